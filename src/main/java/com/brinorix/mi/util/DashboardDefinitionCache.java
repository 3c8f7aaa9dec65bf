/*
 * An LRU cache of dashboard tab definitions keyed by group id and filled on demand. A miss loads
 * the tab through DashboardProcess.loadTab, wraps its group bean in a DashboardDefinitionBean and
 * stores the result.
 */
package com.brinorix.mi.util;

import com.brinorix.util.LRUCache;

/**
 * The dashboard definitions loaded from the repository, by dashboard id.
 */
public class DashboardDefinitionCache extends LRUCache<Object, Object> {

	private static final DashboardDefinitionCache instance = new DashboardDefinitionCache();

	private DashboardDefinitionCache() {
		super(200, 3600000L);
	}

	public static DashboardDefinitionCache getInstance() {
		return instance;
	}

	/**
	 * The definition of a dashboard tab, loaded from the repository when
	 * it is not cached; null when there is no such tab. The second argument is not used.
	 */
	public com.brinorix.mi.data.DashboardDefinitionBean getDashboardDefinition(Integer groupId, Object unused) {
		Object d = get(groupId);
		// The instanceof test also covers a missing or evicted entry, since null is never an
		// instance. Anything else stored under the key is ignored and reloaded.
		if (d instanceof com.brinorix.mi.data.DashboardDefinitionBean) {
			return (com.brinorix.mi.data.DashboardDefinitionBean) d;
		}
		try {
			com.brinorix.mi.web.form.DashboardTabForm dtf = com.brinorix.mi.process.DashboardProcess.loadTab(groupId, null);
			if (dtf == null) {
				// A missing tab is not cached, so each later call for it queries the repository
				// again.
				return null;
			}
			com.brinorix.mi.data.DashboardDefinitionBean ddb = new com.brinorix.mi.data.DashboardDefinitionBean();
			ddb.setDashboardTab(dtf.getRgb());
			put(groupId, ddb);
			return ddb;
		} catch (java.sql.SQLException e) {
			// The SQLException is wrapped unchecked so callers need not declare it.
			throw new IllegalStateException(e);
		}
	}
}
