/*
 * Keeps filter values for the whole application in one shared instance with four stores: three
 * LRUCaches built with the same limits, and one ConcurrentHashMap for view-level lists. Callers
 * fetch the first, second and fourth maps and read or write them directly. The other methods only
 * report the caches' limits and statistics. Storage is always in memory and joining is always by
 * IN list, as the two fixed getters show.
 */
package com.brinorix.mi.util;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.brinorix.util.KeyValuePair;
import com.brinorix.util.LRUCache;

/**
 * The values of cached filters: the value lists of filters (by filter), the queries that read
 * them (by query), the filter metadata (by filter), and the value lists shared at view level
 * (by view field). The lists are held in memory and joined into report SQL as IN lists.
 */
public class CachedFilterCache {

	/** Where cached filter values are kept. */
	public enum CacheMethod {
		MEMORY
	}

	/** How cached filter values are joined into the report's SQL. */
	public enum JoinMethod {
		INLIST
	}

	private static final CachedFilterCache instance = new CachedFilterCache();

	/**
	 * All three LRU caches take the same constructor arguments, so their size and age limits, as
	 * reported by getCacheSize and getMaxAge, start out equal.
	 */
	private final LRUCache<Object, Object> cachedFilterMap = new LRUCache<Object, Object>(1000, 3600000L);
	private final LRUCache<Object, Object> cachedFilterQueryMap = new LRUCache<Object, Object>(1000, 3600000L);
	/**
	 * No getter hands out this map itself; only its size, timeout and statistics are exposed.
	 */
	private final LRUCache<Object, Object> metaFilterMap = new LRUCache<Object, Object>(1000, 3600000L);
	/**
	 * Unlike the LRU caches, this map has no size or age bound, so entries stay until they are
	 * removed. ConcurrentHashMap also rejects null keys and null values.
	 */
	private final Map<Object, Object> viewLevelCachedFilterMap = new ConcurrentHashMap<Object, Object>();

	public static CachedFilterCache getInstance() {
		return instance;
	}

	public CacheMethod getCacheMethod() {
		return CacheMethod.MEMORY;
	}

	public JoinMethod getJoinMethod() {
		return JoinMethod.INLIST;
	}

	public LRUCache<Object, Object> getCachedFilterMap() {
		return cachedFilterMap;
	}

	public LRUCache<Object, Object> getCachedFilterQueryMap() {
		return cachedFilterQueryMap;
	}

	public Map<Object, Object> getViewLevelCachedFilterMap() {
		return viewLevelCachedFilterMap;
	}

	public int getCachedFilterMapMaxSize() {
		return cachedFilterMap.getCacheSize();
	}

	public long getCachedFilterMapTimeout() {
		return cachedFilterMap.getMaxAge();
	}

	public List<KeyValuePair<String>> getCachedFilterMapStats() {
		return cachedFilterMap.getCacheStats();
	}

	public int getViewLevelCachedFilterMapSize() {
		return viewLevelCachedFilterMap.size();
	}

	public int getCachedFilterQueryMapMaxSize() {
		return cachedFilterQueryMap.getCacheSize();
	}

	public long getCachedFilterQueryMapTimeout() {
		return cachedFilterQueryMap.getMaxAge();
	}

	public List<KeyValuePair<String>> getCachedFilterQueryMapStats() {
		return cachedFilterQueryMap.getCacheStats();
	}

	public int getMetaFilterMapMaxSize() {
		return metaFilterMap.getCacheSize();
	}

	public long getMetaFilterMapTimeout() {
		return metaFilterMap.getMaxAge();
	}

	public List<KeyValuePair<String>> getMetaFilterMapStats() {
		return metaFilterMap.getCacheStats();
	}
}
