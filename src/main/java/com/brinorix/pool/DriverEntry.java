/*
 * Describes a JDBC driver by class name, together with the id of the plugin class loader group it
 * came from, or null. getRegisteredDrivers builds such entries, all with a null group, from the
 * drivers DriverManager currently reports.
 */
package com.brinorix.pool;

import java.sql.Driver;
import java.sql.DriverManager;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A JDBC driver the application can use: its class name and, for a driver loaded from an
 * uploaded plugin, the id of the plugin's class loader group (null for a driver on the
 * application's own class path). The application attribute com.brinorix.jdbcdrivers maps the
 * class names to these entries.
 */
public class DriverEntry {

	private final String name;
	private final String groupUUID;

	public DriverEntry(String name, String groupUUID) {
		this.name = name;
		this.groupUUID = groupUUID;
	}

	public String getName() {
		return name;
	}

	public String getGroupUUID() {
		return groupUUID;
	}

	/** The JDBC drivers registered with the JVM now (all on the application's class path), by class name. */
	public static Map<String, DriverEntry> getRegisteredDrivers() {
		// A LinkedHashMap keeps the order in which DriverManager lists the drivers.
		Map<String, DriverEntry> drivers = new LinkedHashMap<String, DriverEntry>();
		for (Enumeration<Driver> e = DriverManager.getDrivers(); e.hasMoreElements();) {
			String name = e.nextElement().getClass().getName();
			// Two registered instances of the same class give one entry, because the second put
			// replaces the first under the same class name.
			drivers.put(name, new DriverEntry(name, null));
		}
		return drivers;
	}
}
