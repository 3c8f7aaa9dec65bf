/*
 * Serves the report search list: HTML fragments for the list shell and for an item's details, and
 * XML lists of content items. The list to show is held in the form's state map. Each list action
 * only changes that state, and one shared path then finds the items, records them in allItems, and
 * writes them with the folder drop-down data added. loadItemInfo accepts only ids from the last
 * list written, so a list request must come before it. find picks items from the user's loaded
 * content by list type, then filters them by item type and draft status, and caps the result.
 */
package com.brinorix.mi.web.action;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import com.brinorix.data.RefCodeUtilBean;
import com.brinorix.data.SessionBean;
import com.brinorix.ip.data.PersonFavouriteBean;
import com.brinorix.mi.content.ContentItem;
import com.brinorix.mi.content.ContentItemLocator;
import com.brinorix.mi.content.ReportContentItem;
import com.brinorix.mi.process.MIViewProcess;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.mi.web.form.ReportSearchListForm;
import com.brinorix.util.UtilString;

/**
 * ReportSearchAjax.i4 (form bean ReportSearchListForm; the report search list's script):
 * initHtml (itemTypeStr, publicOnly: ReportSearchList.jsp), loadItemInfo (contentId:
 * ReportSearchItemInfo.jsp), and the lists as XML &lt;results&gt; (with the folders the user may
 * read, for the advanced search): loadItems (the list of the
 * current state), recent, new, favourites, search (text), clearSearch, advancedSearch (the posted
 * rslSearch* fields). Found items are kept in the form's allItems by content id.
 */
public class ReportSearchAjaxAction extends Action {

	/**
	 * The cap on the items one list returns; further matches are left out.
	 */
	static final int MAX_ITEMS = 50;

	public ActionForward execute(ActionMapping mapping, ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		SessionBean sb = (SessionBean) request.getSession().getAttribute("SessionData");
		if (sb == null || !sb.isLoggedOn()) {
			response.sendError(HttpServletResponse.SC_FORBIDDEN);
			return null;
		}
		ReportSearchListForm form = (ReportSearchListForm) actionForm;
		Map<String, String> state = form.getStateMap();
		String action = request.getParameter("action");
		if ("initHtml".equals(action)) {
			// publicOnly and itemTypes stay in the form and the state for later list requests.
			form.setPublicContentOnly(Boolean.parseBoolean(request.getParameter("publicOnly")));
			String types = request.getParameter("itemTypeStr");
			state.put("itemTypes", types == null ? "" : types);
			loadSourcesAndViews(request, sb);
			return new ActionForward("/includes/ReportSearchList.jsp");
		}
		if ("loadItemInfo".equals(action)) {
			String contentId = request.getParameter("contentId");
			// Only ids in allItems, the items of the last list written, are served.
			if (contentId == null || !form.getAllItems().containsKey(contentId)) {
				// the page throws on an item the list has not found
				response.sendError(HttpServletResponse.SC_NOT_FOUND);
				return null;
			}
			loadSourcesAndViews(request, sb);
			request.setAttribute("ContentId", contentId);
			return new ActionForward("/includes/ReportSearchItemInfo.jsp");
		}
		// Each list action only updates the state map; loadItems re-runs the state as it stands.
		if ("recent".equals(action)) {
			state.put("listType", "RECENT");
		} else if ("new".equals(action)) {
			state.put("listType", "NEW");
		} else if ("favourites".equals(action)) {
			state.put("listType", "FAVOURITES");
		} else if ("search".equals(action)) {
			state.put("listType", "SEARCH");
			state.put("searchType", "basic");
			state.put("searchText", nvl(request.getParameter("text")));
		} else if ("clearSearch".equals(action)) {
			state.put("listType", "SEARCH");
			state.put("searchText", "");
		} else if ("advancedSearch".equals(action)) {
			// The script's state string is read first, so the posted fields below override any
			// matching keys in it.
			readState(state, request.getParameter("rslState"));
			state.put("listType", "SEARCH");
			state.put("searchType", "advanced");
			// Each rslSearchX parameter becomes the state key searchX. A missing one is stored as
			// empty, which matches treats as no constraint.
			for (String f : new String[] { "Text", "Status", "Security", "Hidden", "SourceId", "ViewId", "Cat", "SubCat", "Tag" }) {
				state.put("search" + f, nvl(request.getParameter("rslSearch" + f)));
			}
		} else if (!"loadItems".equals(action)) {
			response.sendError(HttpServletResponse.SC_BAD_REQUEST);
			return null;
		}
		List<ContentItem> found = find(sb, form);
		// allItems is replaced rather than merged, so it holds exactly the items of this reply.
		form.getAllItems().clear();
		for (ContentItem ci : found) {
			form.getAllItems().put(ci.getContentId(), ci);
		}
		response.setContentType("text/xml; charset=UTF-8");
		response.setHeader("Cache-Control", "no-cache");
		// toXml escapes the item text, so the only literal closing tag it writes is the last one,
		// and the folder XML goes just before it.
		response.getWriter().write(toXml(found, sb, request).replace("</results>", categories(sb, state) + "</results>"));
		return null;
	}

	/** The sources and views of the organisation in MIForm, which the advanced search and the item info read. */
	static void loadSourcesAndViews(HttpServletRequest request, SessionBean sb) throws Exception {
		// Without an MIForm in the session, nothing is loaded.
		MIForm mif = (MIForm) request.getSession().getAttribute("MIForm");
		if (mif != null) {
			Integer ipOrg = sb.getOrgBean().getIpOrg();
			// An organisation already set on the form is kept, but sources and views are loaded
			// for the user's own organisation.
			if (mif.getIpOrg() == null) {
				mif.setIpOrg(ipOrg);
			}
			mif.setDataSourceList(MIViewProcess.loadSourceMap(ipOrg));
			mif.setReportViewList(MIViewProcess.loadViewList(ipOrg));
		}
	}

	/** The items of the list the state names, of the types asked for. */
	static List<ContentItem> find(SessionBean sb, ReportSearchListForm form) throws Exception {
		Map<String, String> state = form.getStateMap();
		Map<String, ContentItem> all = ContentItemLocator.loadContent(sb);
		List<ContentItem> items = new ArrayList<ContentItem>();
		String listType = state.get("listType");
		if ("RECENT".equals(listType)) {
			// Ids keep the order given by recentContentIds, and ones no longer in the user's
			// content are skipped.
			for (String id : ContentItemLocator.recentContentIds(sb.getPrsnBean().getIpPerson())) {
				ContentItem ci = all.get(id);
				if (ci != null) {
					items.add(ci);
				}
			}
		} else if ("FAVOURITES".equals(listType)) {
			for (PersonFavouriteBean pfb : ContentItemLocator.loadFavourites(sb.getPrsnBean().getIpPerson())) {
				// Favourites are looked up as type|id, the same key form as the content map.
				ContentItem ci = all.get(pfb.getContentTypeCode() + "|" + pfb.getContentId());
				if (ci != null) {
					items.add(ci);
				}
			}
		} else if ("NEW".equals(listType)) {
			items.addAll(all.values());
			Collections.sort(items, new Comparator<ContentItem>() {
				public int compare(ContentItem a, ContentItem b) {
					Date x = a.getModificationDate();
					Date y = b.getModificationDate();
					// Newest first, and items without a modification date sort after dated ones;
					// for example, times 1, null and 5 come out as 5, 1, null.
					return y == null ? (x == null ? 0 : -1) : (x == null ? 1 : y.compareTo(x));
				}
			});
		} else {
			// Any other list type, SEARCH or unset, filters the whole content through matches.
			for (ContentItem ci : all.values()) {
				if (matches(ci, state)) {
					items.add(ci);
				}
			}
		}
		Set<String> types = new HashSet<String>();
		for (String t : nvl(state.get("itemTypes")).split(",")) {
			if (t.trim().length() > 0) {
				// the scripts name the types in the plural (REPORTS, DASHBOARDS, STORYBOARDS)
				types.add(t.trim().toUpperCase().replaceAll("S$", ""));
			}
		}
		List<ContentItem> l = new ArrayList<ContentItem>();
		for (ContentItem ci : items) {
			// The cap counts only the items already kept, so up to MAX_ITEMS items of the wanted
			// types and status are returned.
			if ((types.isEmpty() || types.contains(ci.getContentType())) && (!form.isPublicContentOnly() || !ci.isDraft())
					&& l.size() < MAX_ITEMS) {
				l.add(ci);
			}
		}
		return l;
	}

	/** Whether an item passes the search of the state: its text, and with advanced search each field set. */
	static boolean matches(ContentItem ci, Map<String, String> state) {
		// Basic and advanced searches both test the text first.
		if (!ci.matches(state.get("searchText"))) {
			return false;
		}
		if (!"advanced".equals(state.get("searchType"))) {
			return true;
		}
		String status = nvl(state.get("searchStatus"));
		// Status DRAFT wants drafts, any other non-empty status wants non-drafts, and an empty
		// status wants either.
		if ("DRAFT".equals(status) != ci.isDraft() && status.length() > 0) {
			return false;
		}
		if (!eq(state.get("searchCat"), ci.getCategoryCode()) || !eq(state.get("searchSubCat"), ci.getSubCategoryCode())) {
			return false;
		}
		String tag = nvl(state.get("searchTag"));
		if (tag.length() > 0) {
			// A tag may come as prefix|code, and only the part after the first bar is compared
			// with each tag's value2; for example, X|SALES compares SALES.
			String code = tag.indexOf('|') >= 0 ? tag.substring(tag.indexOf('|') + 1) : tag;
			boolean has = false;
			for (RefCodeUtilBean t : ci.getTags()) {
				has |= code.equals(t.getValue2());
			}
			if (!has) {
				return false;
			}
		}
		String security = nvl(state.get("searchSecurity"));
		String source = nvl(state.get("searchSourceId"));
		String view = nvl(state.get("searchViewId"));
		if (security.length() > 0 || source.length() > 0 || view.length() > 0) {
			// Security, source and view apply only to reports, so setting any of them excludes
			// every other content type.
			if (!(ci instanceof ReportContentItem)) {
				return false;
			}
			ReportContentItem rci = (ReportContentItem) ci;
			boolean personal = "PERSONAL".equals(rci.getRhb().getExternalAccessCode());
			// PRIVATE wants a PERSONAL access code and PUBLIC wants any other; another value
			// checks nothing here.
			if ((security.equals("PRIVATE") && !personal) || (security.equals("PUBLIC") && personal)) {
				return false;
			}
			// Ids are compared as strings, so a report without a source or view fails once that
			// field is set.
			if (!eq(source, str(rci.getRhb().getSourceId())) || !eq(view, str(rci.getRhb().getViewId()))) {
				return false;
			}
		}
		return true;
	}

	static String toXml(List<ContentItem> items, SessionBean sb, HttpServletRequest request) {
		// The reply has one group with an empty title. sessionRun and roleCode are always written
		// as false and empty.
		StringBuilder x = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<results><group title=\"\">");
		for (ContentItem ci : items) {
			x.append("<item><sessionRun>false</sessionRun><draft>").append(ci.isDraft()).append("</draft><contentId>")
					.append(UtilString.xmlEscape(ci.getContentId(), false)).append("</contentId><roleCode></roleCode><thumbnailURL>")
					.append(UtilString.xmlEscape(ci.getThumbnailURL(), false)).append("</thumbnailURL><name>")
					.append(UtilString.xmlEscape(nvl(ci.getTitle(sb)), false)).append("</name><desc>")
					.append(UtilString.xmlEscape(ci.getDescription(sb), false)).append("</desc></item>");
		}
		x.append("</group><footer>");
		// An empty list gets the no-items text in the footer.
		if (items.isEmpty()) {
			x.append(UtilString.xmlEscape(UtilString.getResourceString(request, "mi.text.no.items.found"), false));
		}
		x.append("</footer></results>");
		return x.toString();
	}

	/** The folders and sub-folders the user may read, for the advanced search's drop-downs, and those the state chose. */
	static String categories(SessionBean sb, Map<String, String> state) {
		com.brinorix.util.OrgCache oc = com.brinorix.util.OrgCache.getInstance();
		Integer ipOrg = sb.getOrgBean().getIpOrg();
		StringBuilder x = new StringBuilder("<categories>");
		// A sub-folder is listed under a readable folder only if READ also holds for that folder
		// and sub-folder pair.
		for (RefCodeUtilBean cat : oc.getAccessList(sb, ipOrg, "REPORT", true, "READ")) {
			x.append("<category><key>").append(UtilString.xmlEscape(cat.getValue2(), false)).append("</key><desc>")
					.append(UtilString.xmlEscape(cat.getValue3(), false)).append("</desc>");
			for (RefCodeUtilBean sub : oc.getOrgRltshpList(ipOrg, "PRIMARY", "RPTCATEGORY", cat.getValue2(), "RPTSUBCATEGORY")) {
				if (sb.hasKBAccess(ipOrg, "REPORT", cat.getValue2(), sub.getValue2(), "READ")) {
					x.append("<subcategory><key>").append(UtilString.xmlEscape(sub.getValue2(), false)).append("</key><desc>")
							.append(UtilString.xmlEscape(sub.getValue3(), false)).append("</desc></subcategory>");
				}
			}
			x.append("</category>");
		}
		// The chosen folder and sub-folder are returned so the script can preselect them.
		return x.append("<selectedCat>").append(UtilString.xmlEscape(nvl(state.get("searchCat")), false)).append("</selectedCat><selectedSubCat>")
				.append(UtilString.xmlEscape(nvl(state.get("searchSubCat")), false)).append("</selectedSubCat></categories>").toString();
	}

	/** The state the script keeps: "key=value|key=value|". */
	static void readState(Map<String, String> state, String s) {
		// Pairs are split on the bar. A pair without = or starting with it is skipped, and the
		// value is everything after the first =, so a=b=c stores b=c under a.
		if (s == null) {
			return;
		}
		for (String pair : Arrays.asList(s.split("\\|"))) {
			int i = pair.indexOf('=');
			if (i > 0) {
				state.put(pair.substring(0, i), pair.substring(i + 1));
			}
		}
	}

	/**
	 * A null or empty wanted value matches anything.
	 */
	private static boolean eq(String wanted, String value) {
		return wanted == null || wanted.length() == 0 || wanted.equals(value);
	}

	private static String str(Integer i) {
		return i == null ? null : i.toString();
	}

	private static String nvl(String s) {
		return s == null ? "" : s;
	}
}
