/*
 * Gives the cache key of a report's generated thumbnail and the three fixed sizes thumbnails are
 * made at, which ReportThumbnailCache turns into URLs.
 */
package com.brinorix.mi.util;

/** The key of a report thumbnail in ReportThumbnailCache, and the sizes thumbnails are made at. */
public class ReportThumbnailId {

	public enum ReportThumbSize {
		THUMB_120_70(120, 70), THUMB_200_117(200, 117), THUMB_240_140(240, 140);

		private final int width;
		private final int height;

		ReportThumbSize(int width, int height) {
			this.width = width;
			this.height = height;
		}

		public int getWidth() {
			return width;
		}

		public int getHeight() {
			return height;
		}
	}

	/** The cache key of a report's generated thumbnail. */
	public static String key(Integer reportId) {
		// For example, report 42 gives REPORT|42; a null id gives REPORT|null.
		return "REPORT|" + reportId;
	}
}
