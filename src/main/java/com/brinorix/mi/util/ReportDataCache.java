/*
 * Wraps one process-wide LRU cache only to report its size and statistics; nothing here stores or
 * reads report data.
 */
package com.brinorix.mi.util;

import java.util.List;

import com.brinorix.util.KeyValuePair;
import com.brinorix.util.LRUCache;

/**
 * The report data cache whose size and figures info_cache shows. Report runs do not use it: each
 * run queries the source again (a shared data set would carry stale rows and one user's headings).
 */
public class ReportDataCache {

	private static final ReportDataCache instance = new ReportDataCache();

	/**
	 * Holds at most 100 result sets, each kept for up to 600000 ms, which is ten minutes.
	 */
	private final LRUCache<Object, Object> cache = new LRUCache<Object, Object>(100, 600000L);

	public static ReportDataCache instance() {
		return instance;
	}

	/** The most result sets kept. */
	public int getCacheSize() {
		return cache.getCacheSize();
	}

	public List<KeyValuePair<String>> getCacheStats() {
		List<KeyValuePair<String>> stats = cache.getCacheStats();
		// Appends the age limit to the cache's figures as the pair "Max Age" and "600000ms".
		stats.add(new KeyValuePair<String>("Max Age", cache.getMaxAge() + "ms"));
		return stats;
	}
}
