/*
 * Wraps one LRUCache behind an eager singleton, so every caller shares the same member entries.
 * get and put pass straight through, and the size, maximum age and statistics getters report that
 * cache for diagnostics. Keys and members are typed only as Object, so callers must agree on what
 * they store.
 */
package com.brinorix.mi.olap;

import java.util.List;

import com.brinorix.util.KeyValuePair;
import com.brinorix.util.LRUCache;

/**
 * STAND-IN: the members of OLAP cube dimensions, by member key. No OLAP server can be had here,
 * so nothing reads members and this plain cache stays empty; the diagnostics show it only when
 * the org parameter OLAPMEMBERCACHEENABLED is true.
 */
public class OlapMemberCache {

	/**
	 * Created when the class loads, so getInstance never returns null and needs no locking.
	 */
	private static final OlapMemberCache instance = new OlapMemberCache();

	private final LRUCache<Object, Object> cache = new LRUCache<Object, Object>(10000, 3600000L);

	public static OlapMemberCache getInstance() {
		return instance;
	}

	public Object get(Object key) {
		return cache.get(key);
	}

	public void put(Object key, Object member) {
		cache.put(key, member);
	}

	public int getCacheSize() {
		return cache.getCacheSize();
	}

	public long getMaxAge() {
		return cache.getMaxAge();
	}

	public List<KeyValuePair<String>> getCacheStats() {
		return cache.getCacheStats();
	}
}
