package com.brinorix.interfaces;

/**
 * The way users are authenticated; BOFinder gives the implementation in use (looked up by this
 * interface's class name).
 */
public interface Authentication {

	/** True when the user id and password are those of an active person of the organisation. */
	boolean authenticate(Integer ipOrg, String userId, String password) throws Exception;
}
