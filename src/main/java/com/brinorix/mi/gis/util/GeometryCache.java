/*
 * Keeps one process-wide cache of map-region geometries keyed by geometry id, shared through
 * getInstance; every read and write goes straight to one LRUCache built with a capacity of 5000.
 */
package com.brinorix.mi.gis.util;

import com.brinorix.util.LRUCache;

/**
 * The geometries (shapes of map regions) read for map reports, by geometry id.
 */
public class GeometryCache {

	private static final GeometryCache instance = new GeometryCache();

	/**
	 * Keys and values are untyped, so callers must cast what get returns to the type they stored.
	 */
	private final LRUCache<Object, Object> cache = new LRUCache<Object, Object>(5000);

	public static GeometryCache getInstance() {
		return instance;
	}

	public Object get(Object key) {
		return cache.get(key);
	}

	public void put(Object key, Object geometry) {
		cache.put(key, geometry);
	}

	public Object remove(Object key) {
		return cache.remove(key);
	}

	public int getMaxCacheSize() {
		return cache.getCacheSize();
	}

	public int getCurrentCacheSize() {
		return cache.size();
	}
}
