/*
 * A singleton whose two readers, getStatistics and getRoughSizeOfCache, both lock the instance.
 * The events map, the dateRanges list and the counters are read only there. getStatistics hands
 * back copies and boxed numbers, so the caller gets a snapshot that later changes do not touch.
 */
package com.brinorix.util;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The figures of the timeline event cache for the diagnostics page (info_cache). Nothing in this
 * server caches timeline events, so the cache holds none and its figures stay at nought.
 */
public class EventCache {

	/** A period whose events are loaded; a null end means up to now. */
	public static class DateRange implements Serializable {

		private static final long serialVersionUID = 1L;

		/**
		 * The Date objects are held as passed in, not copied.
		 */
		private final Date start;
		private final Date end;

		public DateRange(Date start, Date end) {
			this.start = start;
			this.end = end;
		}

		public Date getStart() {
			return start;
		}

		public Date getEnd() {
			return end;
		}
	}

	private static final EventCache instance = new EventCache();

	private final int maxEventCount = 10000;
	/**
	 * The map is in access order (the true argument), so once its size passes maxEventCount, the
	 * least recently used entry is dropped.
	 */
	private final LinkedHashMap<Object, Object> events = new LinkedHashMap<Object, Object>(16, 0.75f, true) {
		private static final long serialVersionUID = 1L;

		protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
			return size() > maxEventCount;
		}
	};
	private final List<DateRange> dateRanges = new ArrayList<DateRange>();
	private int cacheHits;
	private int cacheMisses;

	public static EventCache getInstance() {
		return instance;
	}

	/** DateRangesLoaded, CacheHits, CacheMisses, MaxEventCount and NumEventsCached. */
	public synchronized Map<String, Object> getStatistics() {
		Map<String, Object> stats = new HashMap<String, Object>();
		// The list is copied, so the caller can keep it without holding the lock.
		stats.put("DateRangesLoaded", new ArrayList<DateRange>(dateRanges));
		stats.put("CacheHits", Integer.valueOf(cacheHits));
		stats.put("CacheMisses", Integer.valueOf(cacheMisses));
		stats.put("MaxEventCount", Integer.valueOf(maxEventCount));
		stats.put("NumEventsCached", Integer.valueOf(events.size()));
		return stats;
	}

	/** The bytes the cached events take when serialised (events that cannot be are not counted). */
	public synchronized long getRoughSizeOfCache() {
		// Each event is serialised on its own, so an object shared by several events is counted
		// once for every event that refers to it.
		long size = 0;
		for (Object event : events.values()) {
			if (event instanceof Serializable) {
				try {
					ByteArrayOutputStream bytes = new ByteArrayOutputStream();
					// Serialises into memory only, to measure the bytes; nothing is written
					// anywhere.
					ObjectOutputStream out = new ObjectOutputStream(bytes);
					out.writeObject(event);
					out.close();
					size += bytes.size();
				} catch (Exception e) {
					// not serialisable after all: not counted
				}
			}
		}
		return size;
	}
}
