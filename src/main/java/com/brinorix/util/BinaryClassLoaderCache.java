/*
 * Singleton lookup of plugin class-loader group names. Every id, known or not, yields null.
 */
package com.brinorix.util;

/**
 * The class loader groups of uploaded plugin jars (e.g. JDBC drivers), by group id. Nothing is
 * uploaded in this server, so no group is known and every name is null.
 */
public class BinaryClassLoaderCache {

	private static final BinaryClassLoaderCache instance = new BinaryClassLoaderCache();

	public static BinaryClassLoaderCache getInstance() {
		return instance;
	}

	/** The name of a plugin group: null, as no group is known. */
	public String getGroupName(String groupUUID) {
		return null;
	}
}
