package com.brinorix.mi.util;

import java.util.List;

import com.brinorix.util.KeyValuePair;
import com.brinorix.util.LRUCache;

/**
 * The dashboard definitions loaded from the repository, by dashboard id.
 */
public class DashboardDefinitionCache {

	private static final DashboardDefinitionCache instance = new DashboardDefinitionCache();

	private final LRUCache<Object, Object> cache = new LRUCache<Object, Object>(200, 3600000L);

	public static DashboardDefinitionCache getInstance() {
		return instance;
	}

	/**
	 * The definition of a dashboard tab (the tab and its reports), loaded from the repository when
	 * it is not cached; null when there is no such tab. The second argument is not used.
	 */
	public com.brinorix.mi.data.DashboardDefinitionBean getDashboardDefinition(Integer groupId, Object unused) {
		Object d = cache.get(groupId);
		if (d instanceof com.brinorix.mi.data.DashboardDefinitionBean) {
			return (com.brinorix.mi.data.DashboardDefinitionBean) d;
		}
		try {
			com.brinorix.mi.web.form.DashboardTabForm dtf = com.brinorix.mi.process.DashboardProcess.loadTab(groupId, null);
			if (dtf == null) {
				return null;
			}
			com.brinorix.mi.data.DashboardDefinitionBean ddb = new com.brinorix.mi.data.DashboardDefinitionBean();
			ddb.setDashboardTab(dtf.getRgb());
			ddb.setEntities(dtf.getEntityList());
			cache.put(groupId, ddb);
			return ddb;
		} catch (java.sql.SQLException e) {
			throw new IllegalStateException(e);
		}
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
