package com.brinorix.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The class loader groups of uploaded plugin jars (e.g. JDBC drivers), by group id. Nothing is
 * uploaded in this server yet, so no group is registered until a part that loads plugins adds one.
 */
public class BinaryClassLoaderCache {

	private static final BinaryClassLoaderCache instance = new BinaryClassLoaderCache();

	private final Map<String, String> groupNames = new ConcurrentHashMap<String, String>();

	public static BinaryClassLoaderCache getInstance() {
		return instance;
	}

	public void putGroup(String groupUUID, String name) {
		groupNames.put(groupUUID, name);
	}

	/** The name of a plugin group, or null when the id is unknown. */
	public String getGroupName(String groupUUID) {
		return groupUUID == null ? null : groupNames.get(groupUUID);
	}
}
