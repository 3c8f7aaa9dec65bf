package com.brinorix.mi.util;

import java.util.List;

import com.brinorix.util.KeyValuePair;
import com.brinorix.util.LRUCache;

/**
 * The result sets of reports that were run, by a key of the report and its filters, so that the
 * same report with the same filters is not queried again while the data is fresh.
 */
public class ReportDataCache {

	private static final ReportDataCache instance = new ReportDataCache();

	private final LRUCache<Object, Object> cache = new LRUCache<Object, Object>(100, 600000L);

	public static ReportDataCache instance() {
		return instance;
	}

	/** The rows of a report run with that SQL and those values while still fresh, or null. */
	public CacheDataSet getDataSet(Integer reportId, String sql, List<Object> parameters) {
		return (CacheDataSet) cache.get(reportId + "|" + sql + "|" + parameters);
	}

	public void putDataSet(Integer reportId, String sql, List<Object> parameters, CacheDataSet ds) {
		cache.put(reportId + "|" + sql + "|" + parameters, ds);
	}

	public Object get(Object key) {
		return cache.get(key);
	}

	public void put(Object key, Object value) {
		cache.put(key, value);
	}

	public Object remove(Object key) {
		return cache.remove(key);
	}

	public void clear() {
		cache.clear();
	}

	/** The most result sets kept. */
	public int getCacheSize() {
		return cache.getCacheSize();
	}

	public List<KeyValuePair<String>> getCacheStats() {
		List<KeyValuePair<String>> stats = cache.getCacheStats();
		stats.add(new KeyValuePair<String>("Max Age", cache.getMaxAge() + "ms"));
		return stats;
	}
}
