/*
 * Backs the content library page and the "my content" panels. Requests are routed in a fixed
 * order: the discussion group delete warning, the confirm-text actions, the favourite and draft
 * deletions, and then the metadata editors, chosen by the prefix of editKey. Only the remaining
 * actions load the library into the form with loadLibrary, apply their change, and end with
 * setFolderSettings and the info panel. The form holds the library's state between requests. The
 * selection set by updateListSelection is what deleteSelectedRpts, the favourite actions and
 * editItemMetadata act on, and editKey ties an editor's later save to the item it was opened for.
 * Keys have the form TYPE|ID, such as REPORT|42.
 */
package com.brinorix.mi.web.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import com.brinorix.content.data.ContentManagementBean;
import com.brinorix.data.SessionBean;
import com.brinorix.mi.content.ContentItem;
import com.brinorix.mi.content.ContentItemLocator;
import com.brinorix.mi.content.ReportItem;
import com.brinorix.mi.data.ReportHeaderBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.process.MIReportProcess;
import com.brinorix.mi.process.MIViewProcess;
import com.brinorix.mi.util.ReportThumbnailCache;
import com.brinorix.mi.util.ReportThumbnailId;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.pool.DBConnectionManager;
import com.brinorix.util.CategoryAccess;
import com.brinorix.util.UtilString;

/**
 * MIReportsAjax.i4 (form bean MIForm; the content library's script and its info panel):
 * updateListSelection (subAction "TYPE|KEY,..."), displayView (subAction FOLDER or LIST), clearThumbnail (subAction = report id),
 * copyItem, deleteItem (subAction = the item's key), deleteSelectedRpts, addFavourites and
 * removeFavourites (on the selection) reply with the info panel MIReportListInfo.jsp;
 * getDeleteConfirmMessage / getDeleteConfirmHtml / getEditConfirmMessage / getEditConfirmHtml
 * (key) reply with the text to confirm (empty = none). For the "my content" panels: deleteFav,
 * deleteBookmarkFav (subAction = the favourite's content id) reply with MyReportsFavourites.jsp,
 * deleteDraftReport (subAction = REPORT|id) with MyReportsDraft.jsp. editItemMetadata (on the one selected
 * item, kept as editKey REPORT|, DASHBOARD| or STORYBOARD|) and the save of its editor reply with the item's metadata editor.
 */
public class MIReportsAjaxAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		SessionBean sb = (SessionBean) request.getSession().getAttribute("SessionData");
		if (sb == null || !sb.isLoggedOn()) {
			response.sendError(HttpServletResponse.SC_FORBIDDEN);
			return null;
		}
		MIForm form = (MIForm) actionForm;
		String action = form.getAction();
		String sub = form.getSubAction() == null ? "" : form.getSubAction().trim();
		Integer ipPerson = sb.getPrsnBean().getIpPerson();
		// This runs before the generic confirm handling. A group that cannot be loaded, or that
		// belongs to another organisation, falls through to that handling instead.
		if ("getDeleteConfirmHtml".equals(action) && request.getParameter("key") != null
				&& request.getParameter("key").startsWith("DISCUSSIONGROUP|")) {
			// the warning naming the members of the discussion group
			Integer groupId = MIStoryBoardAjaxAction.id(request.getParameter("key").substring(16));
			com.brinorix.mi.timeline.content.discussion.DiscussionGroup dg = groupId == null ? null
					: com.brinorix.mi.timeline.process.TimelineProcess.loadGroup(groupId);
			if (dg != null && sb.getOrgBean().getIpOrg().equals(dg.getIpOrg())) {
				return MITimelineAjaxAction.deleteWarning(dg, request);
			}
		}
		// Every get...Confirm action replies with text, but only getDelete with a found item
		// produces any. The edit confirmations therefore always reply empty, which means no
		// confirmation is needed.
		if (action != null && action.startsWith("get") && action.contains("Confirm")) {
			String key = request.getParameter("key");
			ContentItem ci = ContentItemLocator.loadContent(sb).get(key);
			String text = "";
			if (ci != null && action.startsWith("getDelete")) {
				text = UtilString.getResourceString(request, "mi.text.confirm.delete.item", new Object[] { ci.getTitle(sb) });
				if (action.endsWith("Html")) {
					// The Html variants wrap the same sentence, converted to HTML, in a paragraph.
					text = "<p>" + UtilString.textToHtml(text) + "</p>";
				}
			}
			response.setContentType("text/html; charset=UTF-8");
			response.getWriter().write(text);
			return null;
		}
		if ("deleteFav".equals(action) || "deleteBookmarkFav".equals(action)) {
			// A bookmark favourite always has type BOOKMARK. Otherwise the type comes from the
			// key's prefix, and a bare id such as "42" gives REPORT.
			String type = "deleteBookmarkFav".equals(action) ? "BOOKMARK" : type(sub, "REPORT");
			Integer id = id(sub);
			// An unparsable id removes nothing, but the refreshed favourites panel is still
			// returned.
			if (id != null) {
				ContentItemLocator.removeFavourite(ipPerson, type, id);
			}
			return new ActionForward("/includes/MyReportsFavourites.jsp");
		}
		if ("deleteDraftReport".equals(action)) {
			// A non-numeric id makes the key "REPORT|null", which matches no item. It is refused
			// with 403, the same as a non-draft item or one the user may not delete.
			ContentItem ci = ContentItemLocator.loadContent(sb).get("REPORT|" + id(sub));
			if (ci == null || !ci.isDraft() || !ci.userCanDelete()) {
				response.sendError(HttpServletResponse.SC_FORBIDDEN);
				return null;
			}
			deleteReport(ci.getId());
			return new ActionForward("/includes/MyReportsDraft.jsp");
		}

		// the metadata editors are the library's (ReportList's buttons), as no page tells them page=reportlist
		request.setAttribute("page", "reportlist");
		// Only a single selected item gets an editor. With none or several, editKey becomes null,
		// no editor below matches, and the action ends in the final 400.
		if ("editItemMetadata".equals(action)) {
			// the item selected in the library (updateListSelection); its editor's save uses the same key
			form.setEditKey(form.getSelectList().size() == 1 ? form.getSelectList().get(0) : null);
		}
		// Each editor's save action also needs the matching editKey prefix, so a save cannot reach
		// another kind of editor.
		if (("editItemMetadata".equals(action) || "saveStoryboardMetadata".equals(action)) && form.getEditKey() != null
				&& form.getEditKey().startsWith("STORYBOARD|")) {
			// a storyboard's metadata editor
			return MIStoryBoardAjaxAction.storyboardMetadata(form, sb, action, request, response);
		}
		if (("editItemMetadata".equals(action) || "saveDashboardMetadata".equals(action)) && form.getEditKey() != null
				&& form.getEditKey().startsWith("DASHBOARD|")) {
			// a dashboard's metadata editor
			return MIDashboardAjaxAction.dashboardMetadata(form, sb, action, request, response);
		}
		if (("editItemMetadata".equals(action) || "saveReportMetadata".equals(action)) && form.getEditKey() != null
				&& form.getEditKey().startsWith("REPORT|")) {
			return reportMetadata(form, sb, action, response);
		}
		// The library is loaded for every remaining action, so the checks below see the content as
		// it is now stored.
		loadLibrary(form, sb);
		Map<String, ContentItem> items = form.getContentItems();
		if ("updateListSelection".equals(action)) {
			List<String> sel = new ArrayList<String>();
			// Example: "REPORT|3, ,DASHBOARD|9" becomes [REPORT|3, DASHBOARD|9]; blank entries are
			// dropped and the order is kept.
			for (String k : sub.split(",")) {
				if (k.trim().length() > 0) {
					sel.add(k.trim());
				}
			}
			form.setSelectList(sel);
		} else if ("displayView".equals(action)) {
			// FOLDER or LIST (a list view shows no folder details)
			for (MIForm.ReportListView v : MIForm.ReportListView.values()) {
				// A value that matches no view name leaves the view unchanged.
				if (v.name().equals(sub)) {
					form.setReportListView(v);
				}
			}
		} else if ("clearThumbnail".equals(action)) {
			ContentItem ci = items.get("REPORT|" + id(sub));
			// Only a report the user may edit has its cached thumbnail dropped. Any other item is
			// ignored, and the panel is still returned.
			if (ci != null && ci.userCanEdit()) {
				ReportThumbnailCache.instance().remove(ReportThumbnailId.key(ci.getId()));
			}
		} else if ("deleteItem".equals(action) || "deleteSelectedRpts".equals(action)) {
			// The selection is copied because the loop below removes each deleted key from the
			// form's own list.
			List<String> keys = "deleteItem".equals(action) ? java.util.Collections.singletonList(sub) : new ArrayList<String>(form.getSelectList());
			// Every key is checked before any is deleted, so a single forbidden item stops the
			// request with nothing deleted.
			for (String key : keys) {
				ContentItem ci = items.get(key);
				if (ci == null || !ci.userCanDelete()) {
					response.sendError(HttpServletResponse.SC_FORBIDDEN);
					return null;
				}
			}
			for (String key : keys) {
				ContentItem ci = items.get(key);
				if (ci instanceof com.brinorix.mi.content.DiscussionGroupItem) {
					// a discussion group, deleted from its warning (DiscussionGroupDeleteWarning)
					com.brinorix.mi.timeline.process.TimelineProcess.deleteGroup(ci.getId());
					form.getSelectList().remove(key);
					continue;
				}
				// An item that is neither a group nor a report gets 400, but keys handled earlier
				// in this loop have already been deleted.
				if (!(ci instanceof ReportItem)) {
					response.sendError(HttpServletResponse.SC_BAD_REQUEST);
					return null;
				}
				deleteReport(ci.getId());
				form.getSelectList().remove(key);
			}
			// The library is reloaded so the panel no longer shows the deleted items.
			loadLibrary(form, sb);
		} else if ("copyItem".equals(action)) {
			ContentItem ci = items.get(sub);
			if (!(ci instanceof ReportItem) || !ci.userCanCopy()) {
				response.sendError(HttpServletResponse.SC_FORBIDDEN);
				return null;
			}
			// After the copy the library is reloaded and the new report becomes the only
			// selection, so the panel describes the copy.
			Integer copy = copyReport(ci.getId(), sb, request);
			loadLibrary(form, sb);
			List<String> sel = new ArrayList<String>();
			sel.add("REPORT|" + copy);
			form.setSelectList(sel);
		} else if ("addFavourites".equals(action) || "removeFavourites".equals(action)) {
			for (String key : form.getSelectList()) {
				ContentItem ci = items.get(key);
				// A selected key that is no longer in the library is skipped rather than refused.
				if (ci == null) {
					continue;
				}
				if ("addFavourites".equals(action)) {
					ContentItemLocator.addFavourite(ipPerson, ci.getContentType(), ci.getId(), ci.getTitle(sb));
				} else {
					ContentItemLocator.removeFavourite(ipPerson, ci.getContentType(), ci.getId());
				}
			}
			loadLibrary(form, sb);
		} else {
			response.sendError(HttpServletResponse.SC_BAD_REQUEST);
			return null;
		}
		// This runs after every successful library action, so the panel's access setting matches
		// the selection as it now stands.
		setFolderSettings(form, sb);
		return new ActionForward("/includes/MIReportListInfo.jsp");
	}

	/**
	 * A report's metadata editor (editKey REPORT|id), for one who may edit the report: editItemMetadata
	 * puts a copy of its header into MIForm.editRhb and replies with ContentEditReportMetadata.jsp;
	 * saveReportMetadata stores the posted name (not blank), folder and sub-folder (one the user may
	 * update, as a report saved as) and replies with the editor again.
	 */
	static ActionForward reportMetadata(MIForm form, SessionBean sb, String action, HttpServletResponse response)
			throws Exception {
		ContentItem ci = ContentItemLocator.loadContent(sb).get(form.getEditKey());
		if (!(ci instanceof ReportItem)) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return null;
		}
		if (form.getIpOrg() == null) {
			form.setIpOrg(sb.getOrgBean().getIpOrg());
		}
		ReportHeaderBean posted = form.getEditRhb();
		// Blank folder codes become null, and a sub-folder is kept only together with a folder.
		// For example, folder "" with sub-folder "Q1" gives null and null.
		String cat = posted.getCategoryCode() == null || posted.getCategoryCode().length() == 0 ? null : posted.getCategoryCode();
		String sub = cat == null || posted.getSubCategoryCode() == null || posted.getSubCategoryCode().length() == 0 ? null : posted.getSubCategoryCode();
		// The folder UPDATE right is checked only on save, against the folder the report would
		// move to. Opening the editor needs only edit rights on the item.
		if (!ci.userCanEdit() || ("saveReportMetadata".equals(action) && !sb.hasKBAccess(form.getIpOrg(), "REPORT", cat, sub, "UPDATE"))) {
			response.sendError(HttpServletResponse.SC_FORBIDDEN);
			return null;
		}
		if ("saveReportMetadata".equals(action)) {
			// The posted report id must be the one editKey names, so a post cannot rename a
			// different report through this editor.
			if (!ci.getId().equals(posted.getReportId()) || posted.getReportName() == null
					|| posted.getReportName().trim().length() == 0) {
				response.sendError(HttpServletResponse.SC_BAD_REQUEST, "A name is needed");
				return null;
			}
			ReportWrapperBean rwb = MIReportProcess.loadReport(ci.getId(), sb);
			rwb.getReportHeader().setReportName(posted.getReportName().trim());
			rwb.getReportHeader().setCategoryCode(cat);
			rwb.getReportHeader().setSubCategoryCode(sub);
			MIReportProcess.saveReport(rwb);
		}
		// The header is reloaded from the stored definition, so the editor shows what was saved
		// rather than the posted values.
		form.setEditRhb(MIReportProcess.loadReportDefinition(ci.getId()).getReportHeader());
		return new ActionForward("/includes/ContentEditReportMetadata.jsp");
	}

	/** The content the user may see, the favourites, the sources: what the info panel reads. */
	static void loadLibrary(MIForm form, SessionBean sb) throws Exception {
		Integer ipOrg = sb.getOrgBean().getIpOrg();
		if (form.getIpOrg() == null) {
			form.setIpOrg(ipOrg);
		}
		if (form.getReportListView() == null) {
			form.setReportListView(MIForm.ReportListView.FOLDER);
		}
		Map<String, ContentItem> items = ContentItemLocator.loadContent(sb);
		// The form's own map is cleared and refilled rather than replaced, so a caller holding it,
		// as execute's items does, sees the new content.
		form.getContentItems().clear();
		form.getContentItems().putAll(items);
		// Every loaded key is listed; no filter is applied here.
		form.setFilteredContentKeys(new ArrayList<String>(items.keySet()));
		List<ReportHeaderBean> favourites = new ArrayList<ReportHeaderBean>();
		for (ContentItem ci : items.values()) {
			// Only report items are collected into the favourite list.
			if (ci instanceof ReportItem && ((ReportItem) ci).isUserFavourite()) {
				favourites.add(((ReportItem) ci).getRhb());
			}
		}
		form.setFavouriteList(favourites);
		form.setDataSourceList(MIViewProcess.loadSourceMap(ipOrg));
	}

	/** With one sub-folder chosen, who may reach it: only those given access, or anyone logged on. */
	static void setFolderSettings(MIForm form, SessionBean sb) {
		// A new bean is made on every call, so any selection other than a single sub-folder leaves
		// the access code unset.
		ContentManagementBean cmb = new ContentManagementBean();
		if (form.getSelectList().size() == 1 && form.getSelectList().get(0).startsWith("SUBCATEGORY|")) {
			// Example: "SUBCATEGORY|5|FIN|Q1" gives org 5, folder FIN and sub-folder Q1, while
			// "SUBCATEGORY|5|Q1" gives org 5, no folder and sub-folder Q1.
			String[] sa = form.getSelectList().get(0).split("\\|");
			Integer ipOrg = Integer.valueOf(sa[1]);
			String cat = sa.length > 3 ? sa[2] : null;
			String subCat = sa[sa.length - 1];
			// The sub-folder counts as secured when CategoryAccess.check returns something for the
			// sub-folder itself, or for its folder when there is one.
			boolean secured = CategoryAccess.check(sb, ipOrg, "REPORT", cat, subCat, "READ") != null
					|| (cat != null && CategoryAccess.check(sb, ipOrg, "REPORT", cat, null, "READ") != null);
			cmb.setLoginAccessCode(secured ? "ACCESSLEVEL" : "LOGIN");
		}
		form.setCmb(cmb);
	}

	static void deleteReport(Integer reportId) throws Exception {
		// The report is deleted first, then every person's favourite of it, then its cached
		// thumbnail.
		MIReportProcess.deleteReport(reportId);
		// The connection is given back in the finally block even when the delete statement fails.
		java.sql.Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			java.sql.PreparedStatement ps = c.prepareStatement("DELETE FROM PersonFavourite WHERE ContentTypeCode = 'REPORT' AND ContentId = ?");
			ps.setInt(1, reportId);
			ps.executeUpdate();
			ps.close();
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
		ReportThumbnailCache.instance().remove(ReportThumbnailId.key(reportId));
	}

	/** A copy of the report, owned by the user, named "Copy of ..."; returns its id. */
	static Integer copyReport(Integer reportId, SessionBean sb, HttpServletRequest request) throws Exception {
		ReportWrapperBean rwb = MIReportProcess.loadReport(reportId, sb);
		ReportHeaderBean rhb = rwb.getReportHeader();
		// The id, publish UUID, creation time and hit count are cleared, so the copy does not
		// carry the source's identity or usage. The user becomes owner, creator and last modifier,
		// and the id returned by saveReport is the copy's.
		rhb.setReportId(null);
		rhb.setPublishUUID(null);
		rhb.setCreatedGMTDateTime(null);
		rhb.setHitCount(0);
		rhb.setIpOwner(sb.getPrsnBean().getIpPerson());
		rhb.setIpCreator(sb.getPrsnBean().getIpPerson());
		rhb.setIpLastModifier(sb.getPrsnBean().getIpPerson());
		// The name comes from the mi.text.copy.of resource, with the old name as its argument.
		rhb.setReportName(UtilString.getResourceString(request, "mi.text.copy.of", new Object[] { rhb.getReportName() }));
		return MIReportProcess.saveReport(rwb);
	}

	/**
	 * Example: "BOOKMARK|12" gives "BOOKMARK", while "12" or "|12" gives dflt.
	 */
	private static String type(String key, String dflt) {
		return key.indexOf('|') > 0 ? key.substring(0, key.indexOf('|')) : dflt;
	}

	/**
	 * Parses the text after the first '|', or the whole key when there is none. "REPORT|42" and
	 * "42" both give 42, and "REPORT|x" gives null. The subAction callers pass it already trimmed,
	 * never null.
	 */
	private static Integer id(String key) {
		try {
			return Integer.valueOf(key.substring(key.indexOf('|') + 1).trim());
		} catch (NumberFormatException e) {
			return null;
		}
	}
}
