/*
 * Lists time units in size order and picks a contiguous range of them by name. The range test uses
 * declaration order, so a new unit must be declared in its place by size.
 */
package com.brinorix.mi.data;

import java.util.ArrayList;
import java.util.List;

/**
 * The units of time a dashboard's date selection offers, smallest first.
 */
public enum TimeUnit {
	MILLISECOND, SECOND, MINUTE, HOUR, DAY, WEEK, MONTH, QUARTER, YEAR;

	/** The message key of the unit's name. */
	public String getKey() {
		return "mi.text.timeunit." + name().toLowerCase();
	}

	/** The units from min to max, both included, in order; a null or unknown bound is the first or the last unit. */
	public static List<TimeUnit> getTimeUnitsBetween(String min, String max) {
		TimeUnit lo = parse(min, MILLISECOND);
		TimeUnit hi = parse(max, YEAR);
		List<TimeUnit> units = new ArrayList<TimeUnit>();
		for (TimeUnit u : values()) {
			// Example: "DAY" to "MONTH" gives DAY, WEEK, MONTH. If min comes after max, as with
			// "YEAR" and "DAY", no unit passes both tests and the list is empty.
			if (u.ordinal() >= lo.ordinal() && u.ordinal() <= hi.ordinal()) {
				units.add(u);
			}
		}
		return units;
	}

	private static TimeUnit parse(String name, TimeUnit dflt) {
		if (name == null) {
			return dflt;
		}
		try {
			// valueOf matches the exact constant name only, so "day" counts as unknown and takes
			// the default.
			return valueOf(name);
		} catch (IllegalArgumentException e) {
			return dflt;
		}
	}
}
