/*
 * Singleton LRU cache of report definitions keyed by report id, with typed get, put and remove
 * wrappers over the inherited methods.
 */
package com.brinorix.mi.util;

import com.brinorix.util.LRUCache;

/**
 * The report definitions loaded from the repository, by report id, so that a report is not
 * read again for every request.
 */
public class ReportDefinitionCache extends LRUCache<Object, Object> {

	private static final ReportDefinitionCache instance = new ReportDefinitionCache();

	private ReportDefinitionCache() {
		// Holds up to 500 definitions, each kept for up to 3600000 ms, which is one hour.
		super(500, 3600000L);
	}

	public static ReportDefinitionCache getInstance() {
		return instance;
	}

	/** The cached definition of a report, or null. */
	public com.brinorix.mi.data.ReportDefinitionBean getReportDefinition(Integer reportId) {
		return (com.brinorix.mi.data.ReportDefinitionBean) get(reportId);
	}

	public void putReportDefinition(com.brinorix.mi.data.ReportDefinitionBean rdb) {
		put(rdb.getReportId(), rdb);
	}

	public void removeReportDefinition(Integer reportId) {
		// After this, getReportDefinition for that id returns null until the definition is put
		// again.
		remove(reportId);
	}
}
