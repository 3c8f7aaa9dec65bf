/*
 * Holds one shared LRUCache from user id to distinguished name, with up to 1000 entries, each kept
 * one hour. Nothing in this class puts anything into it.
 */
package com.brinorix.util;

/**
 * STAND-IN: no LDAP directory can be had here, so no user is looked up in one. What is kept is
 * the cache of distinguished names (user id to DN) that directory look-ups fill; it stays empty.
 */
public class LDAPUtil {

	private static final LRUCache<String, String> dnCache = new LRUCache<String, String>(1000, 3600000L);

	public static LRUCache<String, String> getDNCache() {
		return dnCache;
	}
}
