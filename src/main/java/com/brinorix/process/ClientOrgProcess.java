/*
 * Creates and deletes client organisations through OrgCache, and counts or filters people against
 * the Person table. loadUserClientList combines both sources. It reads the person's own
 * organisation id from the repository, then keeps only those entries of the parent's cached client
 * list whose id matches. The repository pool must be open for the methods that query Person.
 */
package com.brinorix.process;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import com.brinorix.data.OrgBean;
import com.brinorix.data.OrganisationDisplayBean;
import com.brinorix.pool.DBConnectionManager;
import com.brinorix.util.OrgCache;

/**
 * Client organisations (organisations with a parent) and who may log into them: the people of
 * the client itself.
 */
public class ClientOrgProcess {

	/** Stores a new, open client organisation under the parent; returns its id. */
	public static Integer createClient(Integer parentIpOrg, String name) throws SQLException {
		// The bean carries no id yet. OrgCache.saveOrg is relied on to set it, since the id is
		// read back from the bean afterwards.
		OrgBean ob = new OrgBean();
		ob.setOrgName(name);
		ob.setOrgTypeCode("CLIENT");
		ob.setParentIpOrg(parentIpOrg);
		ob.setStatusCode("OPEN");
		OrgCache.getInstance().saveOrg(ob);
		return ob.getIpOrg();
	}

	/** The number of people whose own organisation is the client. */
	public static int countOwnUsers(Integer ipOrg) throws SQLException {
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			// Counts only people whose IpOrg is the client itself, not people of its parent.
			PreparedStatement ps = c.prepareStatement("SELECT COUNT(*) FROM Person WHERE IpOrg = ?");
			// ipOrg must not be null, because setInt unboxes it.
			ps.setInt(1, ipOrg);
			ResultSet rs = ps.executeQuery();
			// COUNT(*) always yields one row, so next() is not checked.
			rs.next();
			int n = rs.getInt(1);
			ps.close();
			return n;
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
	}

	/** Removes the client organisation and its settings. */
	public static void deleteClient(Integer ipOrg) throws SQLException {
		// Goes through the cache so that its copy and the stored organisation are removed
		// together.
		OrgCache.getInstance().deleteOrg(ipOrg);
	}

	/** The client organisations under the parent the person may log into, by name. */
	public static List<OrganisationDisplayBean> loadUserClientList(Integer parentIpOrg, Integer ipPerson) throws SQLException {
		List<Integer> ids = new ArrayList<Integer>();
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			// IpPerson identifies one person, so this normally yields at most one id: the person's
			// own organisation.
			PreparedStatement ps = c.prepareStatement("SELECT IpOrg FROM Person WHERE IpPerson = ?");
			ps.setInt(1, ipPerson);
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				ids.add(rs.getInt(1));
			}
			ps.close();
		} finally {
			// The connection is freed before the cache is read, so OrgCache work does not hold a
			// pooled connection.
			DBConnectionManager.getInstance().freeConnection(c);
		}
		List<OrganisationDisplayBean> l = new ArrayList<OrganisationDisplayBean>();
		// Filtering the cached list keeps its order, which is by name. A person whose own
		// organisation is not a client of this parent gets an empty list.
		for (OrganisationDisplayBean odb : OrgCache.getInstance().getClientOrgDisplayList(parentIpOrg)) {
			if (ids.contains(odb.getIpOrg())) {
				l.add(odb);
			}
		}
		return l;
	}
}
