/*
 * Caches persons loaded through PersonProcess.loadPerson in an access-ordered LinkedHashMap. Once
 * more than size entries are held, the least recently read one is dropped, and an entry older than
 * maxAge is read again when asked for. Every map access and counter update runs under the
 * singleton's lock, and getFullName goes through the same lookup.
 */
package com.brinorix.util;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.brinorix.data.PersonBean;
import com.brinorix.process.PersonProcess;

/**
 * Persons by id, kept for a while so that names shown beside content are not read again each
 * time: at most {@link #getSize()} persons, each for {@link #getMaxAge()} milliseconds.
 */
public class PersonCache {

	private static final PersonCache instance = new PersonCache();

	private final int size = 1000;
	/**
	 * 10 × 60 × 1000 = 600000 ms, or ten minutes.
	 */
	private final long maxAge = 10 * 60 * 1000L;
	private long hits;
	private long misses;

	private static class Entry {
		final PersonBean person;
		final long loaded = System.currentTimeMillis();

		Entry(PersonBean person) {
			this.person = person;
		}
	}

	/**
	 * The true argument makes get move an entry to the end. After each put, the eldest, least
	 * recently read entry is dropped once the map holds more than 1000.
	 */
	private final LinkedHashMap<Integer, Entry> map = new LinkedHashMap<Integer, Entry>(16, 0.75f, true) {
		private static final long serialVersionUID = 1L;

		protected boolean removeEldestEntry(Map.Entry<Integer, Entry> eldest) {
			return size() > size;
		}
	};

	public static PersonCache getInstance() {
		return instance;
	}

	/** The person, from the cache or the repository; null when there is none. */
	public synchronized PersonBean getPerson(Connection conn, Integer ipPerson) throws SQLException {
		if (ipPerson == null) {
			return null;
		}
		Entry e = map.get(ipPerson);
		// An expired entry is not removed here; the reload below overwrites it, or removes it when
		// the person no longer exists.
		if (e != null && System.currentTimeMillis() - e.loaded < maxAge) {
			hits++;
			return e.person;
		}
		misses++;
		PersonBean pb = PersonProcess.loadPerson(conn, ipPerson);
		if (pb != null) {
			map.put(ipPerson, new Entry(pb));
		} else {
			map.remove(ipPerson);
		}
		return pb;
	}

	/** Forgets a person (after a change). */
	public synchronized void remove(Integer ipPerson) {
		map.remove(ipPerson);
	}

	/** The formatted full name of the person; an empty text when unknown. */
	public static String getFullName(Connection conn, Integer ipPerson) {
		try {
			PersonBean pb = instance.getPerson(conn, ipPerson);
			return pb == null ? "" : pb.getFormattedFullName();
		} catch (SQLException e) {
			return "";
		}
	}

	public synchronized int getCurrentSize() {
		return map.size();
	}

	public int getSize() {
		return size;
	}

	public long getMaxAge() {
		return maxAge;
	}

	/**
	 * The counters run from class load and are never reset.
	 */
	public synchronized Iterable<KeyValuePair<String>> getCacheStats() {
		List<KeyValuePair<String>> l = new ArrayList<KeyValuePair<String>>();
		l.add(new KeyValuePair<String>("Cache Hits", String.valueOf(hits)));
		l.add(new KeyValuePair<String>("Cache Misses", String.valueOf(misses)));
		return l;
	}
}
