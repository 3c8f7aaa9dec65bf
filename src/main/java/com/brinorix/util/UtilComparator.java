/*
 * Sorts beans by named properties read by reflection. compare walks the property names in order,
 * reads each value from both beans with getProperty and stops at the first property whose values
 * differ; compareValues decides that difference, and the direction flips the final sign.
 */
package com.brinorix.util;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Comparator;

/**
 * Orders beans by one or more of their properties, read through their getters ("Name" reads
 * getName() or isName()). Values that are Comparable compare naturally, text optionally without
 * regard to case; others by their text. A missing value (null) comes first in ascending order.
 */
public class UtilComparator implements Comparator<Object>, Serializable {

	private static final long serialVersionUID = 1L;

	public static final byte ASCENDING = 0;
	public static final byte DESCENDING = 1;

	private final String[] properties;
	private final byte direction;
	/**
	 * Affects only String values and values compared by their text; other Comparable values such
	 * as dates ignore it.
	 */
	private boolean caseSensitive = true;

	public UtilComparator(String property) {
		this(new String[] { property }, ASCENDING);
	}

	/** Ordered by the property, ASCENDING (0) or DESCENDING (1). */
	public UtilComparator(String property, byte direction) {
		this(new String[] { property }, direction);
	}

	/** Ordered by the first property, then the next where equal, and so on. */
	public UtilComparator(String[] properties) {
		this(properties, ASCENDING);
	}

	public UtilComparator(String[] properties, byte direction) {
		this.properties = properties;
		this.direction = direction;
	}

	public boolean isCaseSensitive() {
		return caseSensitive;
	}

	public void setCaseSensitive(boolean caseSensitive) {
		this.caseSensitive = caseSensitive;
	}

	public int compare(Object o1, Object o2) {
		int result = 0;
		for (int i = 0; i < properties.length && result == 0; i++) {
			result = compareValues(getProperty(o1, properties[i]), getProperty(o2, properties[i]));
		}
		// The flip applies to the whole result, so in DESCENDING order null values and null beans
		// come last.
		return direction == DESCENDING ? -result : result;
	}

	@SuppressWarnings("unchecked")
	private int compareValues(Object v1, Object v2) {
		if (v1 == v2) {
			return 0;
		} else if (v1 == null) {
			return -1;
		} else if (v2 == null) {
			return 1;
		}
		// Strings are handled before the Comparable branch so that the case setting applies to
		// them.
		if (v1 instanceof String && v2 instanceof String) {
			return caseSensitive ? ((String) v1).compareTo((String) v2)
					: ((String) v1).compareToIgnoreCase((String) v2);
		}
		// isInstance requires v2 to be of v1's class or a subclass; e.g. Integer 3 against Long 5
		// fails here and falls to the Number branch, giving Double.compare(3.0, 5.0) = -1.
		if (v1 instanceof Comparable && v1.getClass().isInstance(v2)) {
			return ((Comparable<Object>) v1).compareTo(v2);
		}
		if (v1 instanceof Number && v2 instanceof Number) {
			return Double.compare(((Number) v1).doubleValue(), ((Number) v2).doubleValue());
		}
		String s1 = v1.toString();
		String s2 = v2.toString();
		return caseSensitive ? s1.compareTo(s2) : s1.compareToIgnoreCase(s2);
	}

	/** The value of the bean's property; null for a null bean. */
	static Object getProperty(Object bean, String property) {
		if (bean == null) {
			return null;
		}
		// e.g. "name" becomes "Name", so getName() is tried and then isName(); a bean with neither
		// throws, even when the other bean has the getter.
		String name = Character.toUpperCase(property.charAt(0)) + property.substring(1);
		Method m = findGetter(bean.getClass(), name);
		if (m == null) {
			throw new IllegalArgumentException("No property " + property + " on " + bean.getClass().getName());
		}
		try {
			return m.invoke(bean);
		} catch (Exception e) {
			throw new IllegalStateException("Cannot read " + property + " of " + bean.getClass().getName(), e);
		}
	}

	private static Method findGetter(Class<?> type, String name) {
		for (String prefix : new String[] { "get", "is" }) {
			try {
				Method m = type.getMethod(prefix + name);
				if (!java.lang.reflect.Modifier.isPublic(m.getDeclaringClass().getModifiers())) {
					// A public getter declared in a non-public class cannot be invoked
					// reflectively without this; setAccessible lets invoke succeed.
					m.setAccessible(true);
				}
				return m;
			} catch (NoSuchMethodException e) {
				// try the next form
			}
		}
		return null;
	}
}
