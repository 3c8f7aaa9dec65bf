/*
 * Wraps each value with its creation time in a LinkedHashMap kept in access order. The entry limit
 * is enforced on insertion through removeEldestEntry. Age is checked lazily by get and
 * containsKey, and swept by size and getCacheStats. Every method that touches the map or the
 * counters locks the instance; getCacheSize, getSize and getMaxAge read only final fields.
 */
package com.brinorix.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A cache that keeps at most a given number of entries, dropping the least recently used one
 * first, and (with a maximum age above 0) forgets entries older than that age. Thread safe.
 */
public class LRUCache<K, V> {

	private static class Entry<V> {
		final V value;
		/**
		 * Set on every put, so putting an existing key again restarts its age.
		 */
		final long created;

		Entry(V value, long created) {
			this.value = value;
			this.created = created;
		}
	}

	private final int cacheSize;
	private final long maxAge;
	private final LinkedHashMap<K, Entry<V>> map;
	private long hits;
	private long misses;
	private long evictions;

	/**
	 * @param cacheSize the most entries kept
	 * @param maxAge the age in milliseconds after which an entry is forgotten; 0 or less for never
	 */
	public LRUCache(int cacheSize, long maxAge) {
		this.cacheSize = cacheSize;
		this.maxAge = maxAge;
		// Access order means every get moves the entry to the end, so the eldest entry is always
		// the least recently used.
		this.map = new LinkedHashMap<K, Entry<V>>(16, 0.75f, true) {
			private static final long serialVersionUID = 1L;

			protected boolean removeEldestEntry(Map.Entry<K, Entry<V>> eldest) {
				// Runs after a new key is inserted. With cacheSize 100, the 101st key evicts the
				// least recently used entry. A cacheSize of 0 or less drops every entry as soon as
				// it is put.
				if (size() > LRUCache.this.cacheSize) {
					evictions++;
					return true;
				}
				return false;
			}
		};
	}

	/** A cache of the given size whose entries never grow too old. */
	public LRUCache(int cacheSize) {
		this(cacheSize, 0);
	}

	/** The value of the key; null when it is not cached or has grown too old. */
	public synchronized V get(K key) {
		Entry<V> e = map.get(key);
		// An expired entry is removed on read and counted as a miss.
		if (e != null && isExpired(e, System.currentTimeMillis())) {
			map.remove(key);
			e = null;
		}
		if (e == null) {
			misses++;
			return null;
		}
		hits++;
		return e.value;
	}

	public synchronized boolean containsKey(K key) {
		Entry<V> e = map.get(key);
		// Counts no hit or miss, but map.get still marks the entry as most recently used.
		return e != null && !isExpired(e, System.currentTimeMillis());
	}

	public synchronized void put(K key, V value) {
		// Replacing an existing key moves it to most recently used; eviction happens only when a
		// new key is added.
		map.put(key, new Entry<V>(value, System.currentTimeMillis()));
	}

	public synchronized V remove(K key) {
		Entry<V> e = map.remove(key);
		return e == null ? null : e.value;
	}

	public synchronized void clear() {
		map.clear();
	}

	/** The number of entries held now (too old ones are dropped first). */
	public synchronized int size() {
		// The sweep comes first so that expired entries are not counted.
		removeExpired();
		return map.size();
	}

	/** The most entries kept. */
	public int getCacheSize() {
		return cacheSize;
	}

	/** The entries held now, as the diagnostics page (info_cache) asks for them. */
	public int getCurrentSize() {
		return size();
	}

	/** The most entries kept, as the diagnostics page (info_cache) asks for them. */
	public int getSize() {
		return cacheSize;
	}

	/** The age in milliseconds after which an entry is forgotten; 0 or less for never. */
	public long getMaxAge() {
		return maxAge;
	}

	/** Current size, hits, misses and evictions, for the diagnostics pages. */
	public synchronized List<KeyValuePair<String>> getCacheStats() {
		removeExpired();
		List<KeyValuePair<String>> stats = new ArrayList<KeyValuePair<String>>();
		stats.add(new KeyValuePair<String>("Current Size", String.valueOf(map.size())));
		stats.add(new KeyValuePair<String>("Cache Hits", String.valueOf(hits)));
		stats.add(new KeyValuePair<String>("Cache Misses", String.valueOf(misses)));
		stats.add(new KeyValuePair<String>("Evictions", String.valueOf(evictions)));
		return stats;
	}

	private boolean isExpired(Entry<V> e, long now) {
		// An entry expires only when it is strictly older than maxAge. With maxAge 3600000, an
		// entry put at time t is still returned at t+3600000 and gone at t+3600001.
		return maxAge > 0 && now - e.created > maxAge;
	}

	private void removeExpired() {
		if (maxAge <= 0) {
			return;
		}
		long now = System.currentTimeMillis();
		// Removing through the iterator is what allows entries to be dropped mid-loop. Walking the
		// values does not change the access order.
		for (Iterator<Entry<V>> it = map.values().iterator(); it.hasNext();) {
			if (isExpired(it.next(), now)) {
				it.remove();
			}
		}
	}
}
