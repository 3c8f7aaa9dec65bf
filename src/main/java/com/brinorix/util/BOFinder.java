package com.brinorix.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Finds the implementation in use of a business interface (e.g. the user authentication). The
 * class comes from the setting "brinorix.bo." + interface name (a system property), else from
 * what was registered, else from the built-in choice. One instance per interface is kept.
 */
public final class BOFinder {

	/** The prefix of the settings that name an implementation class. */
	public static final String SETTING_PREFIX = "brinorix.bo.";

	private static final BOFinder instance = new BOFinder();

	private final Map<String, String> classNames = new ConcurrentHashMap<String, String>();
	private final Map<String, Object> objects = new ConcurrentHashMap<String, Object>();

	private BOFinder() {
		// the application's own user store authenticates unless a setting names another way
		classNames.put("com.brinorix.interfaces.Authentication", "com.brinorix.adapter.YFConfigAuthentication");
	}

	public static BOFinder getInstance() {
		return instance;
	}

	/** Makes the class the implementation of the interface (both by full class name). */
	public void register(String interfaceName, String className) {
		classNames.put(interfaceName, className);
		objects.remove(interfaceName);
	}

	/** The class name of the implementation of the interface; null when there is none. */
	public String queryClassName(String interfaceName) {
		String setting = System.getProperty(SETTING_PREFIX + interfaceName);
		if (setting != null && setting.trim().length() > 0) {
			return setting.trim();
		}
		return classNames.get(interfaceName);
	}

	/** The implementation of the interface (made once with its no-argument constructor); null when there is none. */
	public Object find(String interfaceName) throws ReflectiveOperationException {
		String className = queryClassName(interfaceName);
		if (className == null) {
			return null;
		}
		Object o = objects.get(interfaceName);
		if (o == null || !o.getClass().getName().equals(className)) {
			o = Class.forName(className).getDeclaredConstructor().newInstance();
			objects.put(interfaceName, o);
		}
		return o;
	}
}
