/*
 * Resolves time zone codes to Java zone ids. getJavaTimeZoneID trims the code and checks the cache
 * first. On a miss, resolve tries a case-insensitive match against every JVM zone id, then a UTC
 * or GMT offset, then falls back to the default zone. The cache and the upper-case id table are
 * both built lazily and shared by all threads.
 */
package com.brinorix.util;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Maps the application's time zone codes (reference codes of type TIMEZONE, stored with a user or
 * client) to Java time zone ids, which carry the daylight saving rules. A code is a zone id
 * written in any case ("AUSTRALIA/SYDNEY") or a fixed offset ("GMT+10", "UTC-05:30"). The answers
 * are cached.
 */
public final class DSTCache {

	/**
	 * Keyed by the trimmed code as written, so "gmt+10" and "GMT+10" take separate entries with
	 * the same answer. An unknown code caches the default zone id as it was at that moment.
	 */
	private static final Map<String, String> cache = new ConcurrentHashMap<String, String>();

	private static volatile Map<String, String> idsByUpperCase;

	private DSTCache() {
	}

	/** The Java time zone id of the code; the JVM default zone when the code is empty or unknown. */
	public static String getJavaTimeZoneID(String code) {
		if (code == null || code.trim().length() == 0) {
			return TimeZone.getDefault().getID();
		}
		String key = code.trim();
		String id = cache.get(key);
		if (id == null) {
			// Two threads may resolve the same code at once; both store the same answer.
			id = resolve(key);
			cache.put(key, id);
		}
		return id;
	}

	/** The Java time zone of the code (see getJavaTimeZoneID). */
	public static TimeZone getTimeZone(String code) {
		return TimeZone.getTimeZone(getJavaTimeZoneID(code));
	}

	private static String resolve(String code) {
		String id = ids().get(code.toUpperCase());
		if (id != null) {
			return id;
		}
		String upper = code.toUpperCase();
		if (upper.startsWith("UTC") || upper.startsWith("GMT")) {
			// For example, "UTC-05:30" leaves "-05:30", which is then passed on as "GMT-05:30".
			String offset = upper.substring(3);
			if (offset.length() == 0) {
				return "GMT";
			}
			// TimeZone understands "GMT+10", "GMT+10:00" and "GMT-0530" and names them GMT+10:00
			TimeZone tz = TimeZone.getTimeZone("GMT" + offset);
			// TimeZone.getTimeZone returns GMT for an id it cannot read, so GMT here means the
			// offset was not understood.
			if (!"GMT".equals(tz.getID())) {
				return tz.getID();
			}
		}
		return TimeZone.getDefault().getID();
	}

	private static Map<String, String> ids() {
		// Read once into a local so the volatile field is not read twice. Two threads may both
		// build the table, but they build equal tables.
		Map<String, String> m = idsByUpperCase;
		if (m == null) {
			m = new HashMap<String, String>();
			for (String id : TimeZone.getAvailableIDs()) {
				m.put(id.toUpperCase(), id);
			}
			idsByUpperCase = m;
		}
		return m;
	}
}
