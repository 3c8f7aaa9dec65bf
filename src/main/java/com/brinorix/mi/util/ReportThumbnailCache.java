package com.brinorix.mi.util;

import com.brinorix.util.LRUCache;

/**
 * The thumbnail images of reports, by a key of the report and the thumbnail size.
 */
public class ReportThumbnailCache {

	private static final ReportThumbnailCache instance = new ReportThumbnailCache();

	private final LRUCache<Object, byte[]> cache = new LRUCache<Object, byte[]>(500);

	public static ReportThumbnailCache instance() {
		return instance;
	}

	public byte[] get(Object key) {
		return cache.get(key);
	}

	public void put(Object key, byte[] image) {
		cache.put(key, image);
	}

	public byte[] remove(Object key) {
		return cache.remove(key);
	}

	public int getMaxCacheSize() {
		return cache.getCacheSize();
	}

	public int getCurrentCacheSize() {
		return cache.size();
	}
}
