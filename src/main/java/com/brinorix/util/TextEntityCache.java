package com.brinorix.util;

import java.util.List;

/**
 * The text entities (stored texts such as the terms and conditions) loaded from the repository, by text id.
 */
public class TextEntityCache {

	private static final TextEntityCache instance = new TextEntityCache();

	private final LRUCache<Object, Object> cache = new LRUCache<Object, Object>(200, 3600000L);

	public static TextEntityCache getInstance() {
		return instance;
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
