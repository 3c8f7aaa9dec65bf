/*
 * Keeps thumbnail image bytes in one shared least-recently-used cache of 500 entries, reached
 * through instance(), and builds the URLs that ask the server for a report thumbnail. get, put and
 * remove pass straight to LRUCache, so eviction and any locking are LRUCache's.
 * reportHasDynamicThumbnail only looks under ReportThumbnailId.key, so an image held under any
 * other key is not seen by it.
 */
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

	// thumbnail URLs of the content library, and the generated (dynamic) thumbnail of a report
	public String getReportThumbnailURL(Integer reportId, int width, int height) {
		// For example, reportId 7 at 120 by 70 gives
		// MIReportThumbnail.i4?reportId=7&width=120&height=70; a null reportId is written as the
		// text null.
		return "MIReportThumbnail.i4?reportId=" + reportId + "&width=" + width + "&height=" + height;
	}

	public String getReportThumbnailURL(com.brinorix.mi.data.ReportHeaderBean rhb, int width, int height) {
		// rhb must not be null, as its id is read before anything else happens.
		return getReportThumbnailURL(rhb.getReportId(), width, height);
	}

	public String getReportThumbnailURL(Integer reportId, ReportThumbnailId.ReportThumbSize size) {
		return getReportThumbnailURL(reportId, size.getWidth(), size.getHeight());
	}

	/** True when a thumbnail made from the report's output is held for it (it can then be cleared). */
	public boolean reportHasDynamicThumbnail(Integer reportId) {
		return get(ReportThumbnailId.key(reportId)) != null;
	}
}
