/*
 * Gathers the user's favourites, bookmarks, drafts and recent items in the constructor, then
 * serves them as fixed lists. All content the session can see is loaded once into a map keyed
 * "TYPE|id", and each list is built by looking its entries up there, so items the user can no
 * longer see drop out. Bookmark favourites point at report instances and need one query each to
 * find their report.
 */
package com.brinorix.mi.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import com.brinorix.data.SessionBean;
import com.brinorix.ip.data.PersonFavouriteBean;
import com.brinorix.mi.content.ContentItem;
import com.brinorix.mi.content.ContentItemLocator;
import com.brinorix.mi.content.ReportItem;
import com.brinorix.mi.content.StoryboardItem;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.pool.DBConnectionManager;
import com.brinorix.util.OrgCache;
import com.brinorix.util.UtilString;

/**
 * The user's own content for the "my content" panels: favourite reports (and storyboards),
 * favourite bookmarks, draft reports the user owns, and the reports and storyboards the user
 * opened last (the history, as long as the organisation's HISTORYSIZE, default 10). On a dashboard only what can
 * be shown there is listed (dashboard flag).
 */
public class MyReportsUtil {

	public static final int DEFAULT_HISTORY_LIMIT = 10;

	private final SessionBean sb;
	private final boolean dashboard;
	private final List<ContentItem> favourites = new ArrayList<ContentItem>();
	private final List<PersonFavouriteBean> bookmarkFavourites = new ArrayList<PersonFavouriteBean>();
	private final List<ContentItem> drafts = new ArrayList<ContentItem>();
	private final List<ContentItem> history = new ArrayList<ContentItem>();

	public MyReportsUtil(MIForm form, SessionBean sb, boolean dashboard) throws SQLException {
		this.sb = sb;
		this.dashboard = dashboard;
		Integer ipPerson = sb.getPrsnBean().getIpPerson();
		Map<String, ContentItem> all = ContentItemLocator.loadContent(sb);
		for (PersonFavouriteBean pfb : ContentItemLocator.loadFavourites(ipPerson)) {
			// A bookmark's content id is a report instance id. The bookmark is kept only when that
			// instance exists and its report is in the user's content.
			if ("BOOKMARK".equals(pfb.getContentTypeCode())) {
				Integer reportId = instanceReportId(pfb.getContentId());
				if (reportId != null && all.containsKey("REPORT|" + reportId)) {
					pfb.setAttachedContent(reportId);
					bookmarkFavourites.add(pfb);
				}
				continue;
			}
			// Content missing from the map gives null, which fails both instanceof tests, so stale
			// favourites are skipped.
			ContentItem ci = all.get(pfb.getContentTypeCode() + "|" + pfb.getContentId());
			if (ci instanceof ReportItem || ci instanceof StoryboardItem) {
				favourites.add(ci);
			}
		}
		for (ContentItem ci : all.values()) {
			// ipPerson is the receiver, so an item with no owner compares unequal instead of
			// failing.
			if (ci instanceof ReportItem && ci.isDraft() && ipPerson.equals(ci.getIpOwner())) {
				drafts.add(ci);
			}
		}
		int limit = getHistoryLimit();
		for (String id : ContentItemLocator.recentContentIds(ipPerson)) {
			ContentItem ci = all.get(id);
			// Recent ids are taken in the order returned. Drafts and other types are skipped
			// without counting, so with a limit of 10 the first ten eligible items are listed, and
			// a limit of zero or less lists none.
			if ((ci instanceof ReportItem || ci instanceof StoryboardItem) && !ci.isDraft() && history.size() < limit) {
				history.add(ci);
			}
		}
	}

	private static Integer instanceReportId(Integer instanceId) throws SQLException {
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			PreparedStatement ps = c.prepareStatement("SELECT ReportId FROM ReportInstance WHERE ReportInstanceId = ?");
			ps.setInt(1, instanceId);
			ResultSet rs = ps.executeQuery();
			// Gives null when no instance row matches. The connection goes back to the pool in the
			// finally block even when the query throws.
			Integer id = rs.next() ? rs.getInt(1) : null;
			ps.close();
			return id;
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
	}

	public boolean isDashboard() {
		return dashboard;
	}

	public boolean hasFavourites() {
		return !favourites.isEmpty() || !bookmarkFavourites.isEmpty();
	}

	public boolean hasDrafts() {
		return !drafts.isEmpty();
	}

	public boolean hasHistory() {
		return !history.isEmpty();
	}

	public List<ContentItem> getFavouriteList() {
		return favourites;
	}

	public List<PersonFavouriteBean> getBookmarkFavouriteList() {
		return bookmarkFavourites;
	}

	public List<ContentItem> getDraftList() {
		return drafts;
	}

	public List<ContentItem> getHistoryList() {
		return history;
	}

	/** How many recent items are listed: the organisation's HISTORYSIZE, else 10. */
	public int getHistoryLimit() {
		String v = OrgCache.getInstance().getOrgParm(sb.getOrgBean().getIpOrg(), "HISTORYSIZE");
		try {
			// Surrounding spaces are trimmed, so " 15 " gives 15. A value that is not a number
			// falls back to 10.
			return v == null ? DEFAULT_HISTORY_LIMIT : Integer.parseInt(v.trim());
		} catch (NumberFormatException e) {
			return DEFAULT_HISTORY_LIMIT;
		}
	}

	/** The tooltip of a draft: its title and when it was last changed. */
	public String getDraftInfo(HttpServletRequest request, ContentItem ci, MIForm form) {
		StringBuilder b = new StringBuilder(UtilString.nullToSpace(ci.getTitle(sb)));
		// Without a modification date, the tooltip is just the title.
		if (ci.getModificationDate() != null) {
			SimpleDateFormat f = sb.makeDateFormatter(" HH:mm");
			b.append(" - ").append(UtilString.getResourceString(request, "mi.text.lastmodified")).append(' ')
					.append(f.format(ci.getModificationDate()));
		}
		return b.toString();
	}
}
