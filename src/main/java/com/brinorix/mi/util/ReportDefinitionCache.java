package com.brinorix.mi.util;

import java.util.List;

import com.brinorix.util.KeyValuePair;
import com.brinorix.util.LRUCache;

/**
 * The report definitions loaded from the repository, by report id, so that a report is not
 * read again for every request.
 */
public class ReportDefinitionCache {

	private static final ReportDefinitionCache instance = new ReportDefinitionCache();

	private final LRUCache<Object, Object> cache = new LRUCache<Object, Object>(500, 3600000L);

	public static ReportDefinitionCache getInstance() {
		return instance;
	}

	/** The cached definition of a report, or null. */
	public com.brinorix.mi.data.ReportDefinitionBean getReportDefinition(Integer reportId) {
		return (com.brinorix.mi.data.ReportDefinitionBean) cache.get(reportId);
	}

	public void putReportDefinition(com.brinorix.mi.data.ReportDefinitionBean rdb) {
		cache.put(rdb.getReportId(), rdb);
	}

	public void removeReportDefinition(Integer reportId) {
		cache.remove(reportId);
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

	/** The entries held now. */
	public int getCurrentSize() {
		return cache.size();
	}

	/** The most entries kept. */
	public int getSize() {
		return cache.getCacheSize();
	}

	/** The age in milliseconds after which an entry is loaded again. */
	public long getMaxAge() {
		return cache.getMaxAge();
	}

	public List<KeyValuePair<String>> getCacheStats() {
		return cache.getCacheStats();
	}
}
