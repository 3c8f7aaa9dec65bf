package com.brinorix.adapter;

import com.brinorix.data.PersonBean;
import com.brinorix.interfaces.Authentication;
import com.brinorix.process.PersonProcess;

/**
 * The built-in authentication: the application's own user store (the Person table). An
 * organisation may still name LDAP as its AUTHTYPE parameter.
 */
public class YFConfigAuthentication implements Authentication {

	public boolean authenticate(Integer ipOrg, String userId, String password) throws Exception {
		PersonBean pb = PersonProcess.findPerson(null, ipOrg, userId);
		return pb != null && "ACTIVE".equals(pb.getStatusCode())
				&& PersonProcess.checkPassword(null, pb.getIpPerson(), password);
	}
}
