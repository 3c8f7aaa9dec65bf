/*
 * Turns a report header into a library item, copying its id, organisation, name, folder codes,
 * status, owner, last modifier, date and tags, and keeps the header for later calls. Draft status,
 * title, description and thumbnails are answered from the header rather than the copied fields.
 * When a session is given, title and description are translated through TranslationCache by the
 * report's publish UUID. The report's filters are loaded on first request and cached for the
 * item's lifetime.
 */
package com.brinorix.mi.content;

import java.sql.SQLException;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportHeaderBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.process.MIReportProcess;
import com.brinorix.mi.util.FilterContext;
import com.brinorix.mi.util.ReportThumbnailCache;
import com.brinorix.mi.util.ReportThumbnailId;
import com.brinorix.mi.util.TranslationCache;

/** A report of the content library. */
public class ReportContentItem extends ContentItem {

	private static final long serialVersionUID = 1L;

	protected ReportHeaderBean rhb;
	protected boolean linked;
	protected boolean broadcasts;
	/**
	 * Transient, so a deserialized item reads the filters again on its next use.
	 */
	private transient FilterContext filterContext;

	public ReportContentItem(ReportHeaderBean rhb) {
		super("REPORT", rhb.getReportId());
		this.rhb = rhb;
		ipOrg = rhb.getIpOrg();
		title = rhb.getReportName();
		description = rhb.getReportDescription();
		categoryCode = rhb.getCategoryCode();
		subCategoryCode = rhb.getSubCategoryCode();
		statusCode = rhb.getReportStatusCode();
		ipOwner = rhb.getIpOwner();
		ipLastModifier = rhb.getIpLastModifier();
		// Falls back to the creation time when the report was never modified.
		modificationDate = rhb.getLastModifiedGMTDateTime() != null ? rhb.getLastModifiedGMTDateTime() : rhb.getCreatedGMTDateTime();
		// The tags are the values of the header's tag map, in that map's iteration order.
		tags.addAll(rhb.getTags().values());
	}

	public ReportHeaderBean getRhb() {
		return rhb;
	}

	public boolean isDraft() {
		return rhb.isDraft();
	}

	/** The report's name in the user's language. */
	public String getTitle(SessionBean sb) {
		return sb == null ? rhb.getReportName() : TranslationCache.getInstance(sb).getReportName(rhb.getPublishUUID(), rhb.getReportName());
	}

	/** The report's description in the user's language ("" when it has none). */
	public String getDescription(SessionBean sb) {
		String d = rhb.getReportDescription() == null ? "" : rhb.getReportDescription();
		return sb == null ? d : TranslationCache.getInstance(sb).getReportDescription(rhb.getPublishUUID(), d);
	}

	public String getThumbnailURL(int width, int height) {
		return ReportThumbnailCache.instance().getReportThumbnailURL(rhb.getReportId(), width, height);
	}

	/** The filters of the report, read from the repository on first use. */
	public FilterContext getFilterContext() {
		if (filterContext == null) {
			try {
				ReportWrapperBean rwb = MIReportProcess.loadReport(rhb.getReportId(), null);
				// A report that no longer loads gets the empty context from the base class.
				filterContext = rwb == null ? super.getFilterContext() : rwb.getFilterContext();
			} catch (SQLException e) {
				// The field stays null after a failure, so the next call tries again.
				throw new IllegalStateException("The filters of report " + rhb.getReportId() + " could not be read", e);
			}
		}
		return filterContext;
	}

	public String getThumbnailURL() {
		// Reports have no static image, so even the size-less call goes through the thumbnail
		// cache.
		return ReportThumbnailCache.instance().getReportThumbnailURL(rhb.getReportId(), ReportThumbnailId.ReportThumbSize.THUMB_120_70);
	}

	/** True when the report is the child of another report's link. */
	public boolean isLinked() {
		return linked;
	}

	public boolean hasBroadcasts() {
		return broadcasts;
	}
}
