/*
 * Keeps one process-wide cache of image bytes, bounded by total size. Every method that touches
 * the map is synchronized on the instance, so the running total always matches the stored entries.
 */
package com.brinorix.mi.util;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stored images (of the image manager and of content), by image id, bounded by the bytes they
 * take: the least recently used images are dropped when the total is above the maximum.
 */
public class ImageCache {

	private static final ImageCache instance = new ImageCache();

	private final long maxBytesCached = 20L * 1024 * 1024;
	/**
	 * Access order (true) moves an entry to the end on each get or put, so iteration starts at the
	 * least recently used image.
	 */
	private final LinkedHashMap<Object, byte[]> images = new LinkedHashMap<Object, byte[]>(16, 0.75f, true);
	private long totalBytesCached;

	public static ImageCache getInstance() {
		return instance;
	}

	public synchronized byte[] get(Object key) {
		return images.get(key);
	}

	public synchronized void put(Object key, byte[] image) {
		// Removing first keeps the total right when a key is replaced. An image that is null or
		// over the maximum leaves the key absent.
		remove(key);
		if (image == null || image.length > maxBytesCached) {
			return;
		}
		images.put(key, image);
		totalBytesCached += image.length;
		// Drops entries from the oldest end until the total fits. The new image is last and no
		// larger than the maximum, so it is never the one dropped.
		for (Iterator<Map.Entry<Object, byte[]>> it = images.entrySet().iterator(); totalBytesCached > maxBytesCached
				&& it.hasNext();) {
			totalBytesCached -= it.next().getValue().length;
			it.remove();
		}
	}

	public synchronized byte[] remove(Object key) {
		byte[] old = images.remove(key);
		if (old != null) {
			totalBytesCached -= old.length;
		}
		return old;
	}

	public synchronized int getNumberOfImagesCached() {
		return images.size();
	}

	public synchronized long getTotalBytesCached() {
		return totalBytesCached;
	}

	public long getMaxBytesCached() {
		return maxBytesCached;
	}
}
