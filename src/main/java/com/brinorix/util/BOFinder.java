/*
 * Process-wide registry that maps business interface names to implementation class names. It
 * creates each implementation lazily by reflection and caches it. Both maps are concurrent.
 */
package com.brinorix.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Finds the implementation in use of a business interface (e.g. the user authentication): the
 * built-in choice. One instance per interface is kept.
 */
public final class BOFinder {

	private static final BOFinder instance = new BOFinder();

	private final Map<String, String> classNames = new ConcurrentHashMap<String, String>();
	private final Map<String, Object> objects = new ConcurrentHashMap<String, Object>();

	private BOFinder() {
		// the application's own user store authenticates
		classNames.put("com.brinorix.interfaces.Authentication", "com.brinorix.adapter.YFConfigAuthentication");
	}

	public static BOFinder getInstance() {
		return instance;
	}

	/** The class name of the implementation of the interface; null when there is none. */
	public String queryClassName(String interfaceName) {
		return classNames.get(interfaceName);
	}

	/** The implementation of the interface (made once with its no-argument constructor); null when there is none. */
	public Object find(String interfaceName) throws ReflectiveOperationException {
		String className = queryClassName(interfaceName);
		if (className == null) {
			return null;
		}
		Object o = objects.get(interfaceName);
		if (o == null) {
			o = Class.forName(className).getDeclaredConstructor().newInstance();
			objects.put(interfaceName, o);
		}
		return o;
	}
}
