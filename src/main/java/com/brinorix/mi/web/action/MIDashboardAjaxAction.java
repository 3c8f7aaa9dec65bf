/*
 * Answers the dashboard's asynchronous requests on the tab held in the form's currentTab, choosing
 * a branch by the posted action through a chain of tests whose order matters. The edit warning
 * needs no open tab. Read-only panels and sub-tab switching come next, then the analytic setup
 * steps that only change form state. Only after those does the DRAFT-and-UPDATE check guard every
 * branch that stores data. Each reply is a forward to a page fragment, an empty response, or an
 * HTTP error sent directly with a null forward. dashboardMetadata is a separate entry point for
 * the content list's editor, and single flattens Struts-filled maps before any branch reads them.
 */
package com.brinorix.mi.web.action;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportGroupBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.process.DashboardProcess;
import com.brinorix.mi.process.MIReportProcess;
import com.brinorix.mi.web.form.DashboardTabForm;
import com.brinorix.mi.web.form.MIForm;

/**
 * MIDashboardAjax.i4 (form bean MIForm): the dashboard's requests on the tab open now, by the
 * posted action:
 * addReport (subAction reportId|row|column|sequence) and close (subAction reportId) place a
 * report on the tab or take it off, then reply with the tab's content;
 * checkReportBookmarks (asked before a dropped report is added) replies empty;
 * loadDateTimeUnitSelection replies with the time unit selection, loadAssociatedReportPanel with
 * the associated reports (both for the side navigation), loadControlLinks with the
 * tab's control links (new, delete or undo, edit);
 * showDashboardPanel (subAction layout, settings, refresh or analytic) replies with that edit panel;
 * changeSubtab (subAction the sub-tab id) shows another sub-tab;
 * addSubtab (subAction its name) and deleteSubtab (subAction its id) change the sub-tabs;
 * saveDashboardLayout, saveDashboardSettings and saveGroupFormats store the tab's layout and
 * settings as posted (style, sub-tabs on/off, mapped formats) and reply with the tab;
 * dashboardEditWarning replies with the warning before a shared tab or report is changed;
 * selectAnalyticParentReport / selectAnalyticChildReport (subAction the report id),
 * closeAnalyticChildReport and refreshAnalyticSetup reply with the analytic setup panel;
 * loadAnalyticFilter and loadFilterValues (request parameter key) reply with a filter of an
 * analytic tab and its value picker;
 * saveAnalyticLink stores the links from the parent to the child report as posted
 * (dashChildDrillMap), resetAnalyticLinks removes the tab's links.
 * Changes need a DRAFT tab the user may change (403 otherwise).
 */
public class MIDashboardAjaxAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		SessionBean sb = (SessionBean) request.getSession().getAttribute("SessionData");
		if (sb == null || !sb.isLoggedOn()) {
			// A call without a logged-on session gets a bare 401 rather than the login page.
			response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
			return null;
		}
		MIForm form = (MIForm) actionForm;
		// These maps are flattened first, so every branch below, saveAnalyticLink included, reads
		// single String values.
		single(form.getDashDrillMap());
		single(form.getDashChildDrillMap());
		single(form.getScrollMap());
		// A missing action becomes "", matches no branch and ends in the 400 at the bottom.
		String action = form.getAction() == null ? "" : form.getAction();
		String sub = form.getSubAction();
		if ("dashboardEditWarning".equals(action)) {
			// the warning page reads contentType, entityId, mode and jsCall from the request
			boolean report = "report".equals(request.getParameter("contentType"));
			Integer id = MIDashboardAction.parse(request.getParameter("entityId"));
			// A report id must name a stored definition the user may read; a dashboard id must be
			// in the user's tab list and have a cached definition. A non-numeric entityId gives
			// null and a 404.
			boolean found = id != null && (report ? MIReportProcess.getReportDefinition(id) != null
					&& com.brinorix.mi.content.ContentItemLocator.mayReadReport(sb, MIReportProcess.getReportDefinition(id).getReportHeader())
					: DashboardProcess.isInTabList(sb, id) && com.brinorix.mi.util.DashboardDefinitionCache.getInstance().getDashboardDefinition(id, null) != null);
			if (!found) {
				response.sendError(HttpServletResponse.SC_NOT_FOUND);
				return null;
			}
			// Both collections are cleared before refilling, so the warning lists only the users
			// of this item and not those of an earlier warning.
			form.getAccessMap().clear();
			form.getContentFavouriteList().clear();
			form.getContentFavouriteList().addAll(DashboardProcess.loadContentUsers(report ? "REPORT" : "DASHBOARD", id, form.getAccessMap()));
			return mapping.findForward("editWarning");
		}
		DashboardTabForm dtf = form.getCurrentTab();
		if (dtf == null || dtf.getRgb() == null) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return null;
		}
		dtf.setDuo(null);
		if ("loadDateTimeUnitSelection".equals(action)) {
			return mapping.findForward("unitSelection");
		}
		if ("loadAssociatedReportPanel".equals(action)) {
			return new ActionForward("/includes/MIDashRelatedReports.jsp");
		}
		if ("checkReportBookmarks".equals(action)) {
			// the script asks this before it adds a dropped report: an empty reply (no bookmark chooser) lets it add the report
			return null;
		}
		if ("loadControlLinks".equals(action)) {
			return mapping.findForward("controlLinks");
		}
		if ("changeSubtab".equals(action)) {
			Integer id = MIDashboardAction.parse(sub);
			// Switching sub-tabs changes only what is shown, so it is allowed before the DRAFT
			// check; a sub-tab id not in the tab's map gives 404.
			if (id == null || !dtf.getSubtabMap().containsKey(id)) {
				response.sendError(HttpServletResponse.SC_NOT_FOUND);
				return null;
			}
			dtf.setCurrentSubtabId(id);
			return mapping.findForward("content");
		}
		// The analytic branches below all read getRab(), so it is created on first use and then
		// kept on the form between requests.
		if (form.getRab() == null) {
			form.setRab(new com.brinorix.mi.data.ReportAssociateBean());
		}
		if ("selectAnalyticParentReport".equals(action) || "selectAnalyticChildReport".equals(action)) {
			Integer reportId = MIDashboardAction.parse(sub);
			// Only a report already on the tab can be chosen; a non-numeric id or a report not on
			// the tab gives 404.
			ReportWrapperBean rwb = dtf.getReport(reportId);
			if (rwb == null) {
				response.sendError(HttpServletResponse.SC_NOT_FOUND);
				return null;
			}
			// Choosing a parent drops any chosen child and replaces the form's drill map with a
			// fresh one built for that parent.
			if ("selectAnalyticParentReport".equals(action)) {
				form.getRab().setParentReportId(reportId);
				form.getRab().setChildReportId(null);
				java.util.Map<String, String> map = new java.util.HashMap<String, String>();
				DashboardProcess.setupAnalyticParentReport(dtf, rwb, map);
				form.setDashDrillMap(map);
			}
			// Both selections clear the child drill map, so choices made for an earlier child
			// never carry over.
			form.getDashChildDrillMap().clear();
			if ("selectAnalyticChildReport".equals(action)) {
				// the links stored from the parent to this child are the setup's choices
				form.getRab().setChildReportId(reportId);
				DashboardProcess.childDrillMapFromLinks(dtf, form.getRab().getParentReportId(), reportId, form.getDashChildDrillMap());
			}
			return mapping.findForward("analytic");
		}
		if ("closeAnalyticChildReport".equals(action)) {
			form.getRab().setChildReportId(null);
			form.getDashChildDrillMap().clear();
			return mapping.findForward("analytic");
		}
		if ("loadAnalyticFilter".equals(action) || "loadFilterValues".equals(action)) {
			// the filter pages read the filter's key (prefix|reportId|FILTER|filterId) from the request
			String[] k = String.valueOf(request.getParameter("key")).split("\\|");
			if (k.length < 4 || dtf.getReport(MIDashboardAction.parse(k[1])) == null) {
				response.sendError(HttpServletResponse.SC_NOT_FOUND);
				return null;
			}
			return mapping.findForward("loadAnalyticFilter".equals(action) ? "analyticFilter" : "filterValues");
		}
		if ("refreshAnalyticSetup".equals(action)) {
			return mapping.findForward("analytic");
		}
		if ("showDashboardPanel".equals(action)) {
			// Only these four names are looked up, so a posted sub cannot reach any other forward
			// of the mapping. When no selectedSubtabId is posted and sub-tab 15 is current, the
			// panel path gets "?selectedSubtabId=15" appended.
			boolean known = "layout".equals(sub) || "settings".equals(sub) || "refresh".equals(sub) || "analytic".equals(sub);
			ActionForward panel = known ? mapping.findForward(sub) : null;
			if (panel == null) {
				response.sendError(HttpServletResponse.SC_NOT_FOUND);
				return null;
			}
			// the layout and refresh panels need the sub-tab to show: the one shown now unless the request names one
			return request.getParameter("selectedSubtabId") != null || dtf.getCurrentSubtabId() == null ? panel
					: new ActionForward(panel.getPath() + "?selectedSubtabId=" + dtf.getCurrentSubtabId());
		}
		// Every branch below stores data, so the tab must still be DRAFT and the user must hold
		// UPDATE access on it; otherwise the reply is 403.
		boolean mayChange = "DRAFT".equals(dtf.getRgb().getStatusCode())
				&& DashboardProcess.checkCorpTabAccess(null, dtf.getRgb(), sb, "UPDATE", null);
		if (!mayChange) {
			response.sendError(HttpServletResponse.SC_FORBIDDEN);
			return null;
		}
		if ("addReport".equals(action)) {
			// The -1 limit keeps empty trailing parts. "42|2||" gives row 2, while the empty
			// column and sequence parse to null, so the column falls back to 1 and the sequence
			// stays null. Plain "42" goes to row 1, column 1.
			String[] p = (sub == null ? "" : sub).split("\\|", -1);
			Integer reportId = MIDashboardAction.parse(p[0]);
			ReportWrapperBean rwb = reportId == null ? null : MIReportProcess.loadReport(reportId, sb);
			// only a report the user may read (as in the library) goes on the tab
			if (rwb == null || !com.brinorix.mi.content.ContentItemLocator.mayReadReport(sb, rwb.getReportHeader())) {
				response.sendError(HttpServletResponse.SC_NOT_FOUND);
				return null;
			}
			Integer row = p.length > 1 ? MIDashboardAction.parse(p[1]) : null;
			Integer col = p.length > 2 ? MIDashboardAction.parse(p[2]) : null;
			Integer seq = p.length > 3 ? MIDashboardAction.parse(p[3]) : null;
			DashboardProcess.addReport(dtf, reportId, row == null ? Integer.valueOf(1) : row, col == null ? Integer.valueOf(1) : col, seq);
			// The loaded bean goes into the tab's report map under its id, so the content reply
			// shows it; on a KPI tab it is run at once for its value.
			dtf.getReports().put(reportId, rwb);
			if ("KPI".equals(dtf.getRgb().getGroupTypeCode())) {
				DashboardProcess.runKpiReport(rwb, sb);
			}
			// the script posts the width of the open report list (subSubAction); the page keeps that column open
			String w = request.getParameter("subSubAction");
			// The width comes from the request, so it is URL-encoded before being appended as a
			// query parameter of the content page.
			return w == null || w.length() == 0 ? mapping.findForward("content")
					: new ActionForward(mapping.findForward("content").getPath() + "?reportListSpacerWidth=" + java.net.URLEncoder.encode(w, "UTF-8"));
		}
		if ("close".equals(action)) {
			Integer reportId = MIDashboardAction.parse(sub);
			// A non-numeric id, or a report that removeReport does not find on the tab, gives 404.
			if (reportId == null || !DashboardProcess.removeReport(dtf, reportId)) {
				response.sendError(HttpServletResponse.SC_NOT_FOUND);
				return null;
			}
			return mapping.findForward("content");
		}
		if ("addSubtab".equals(action)) {
			ReportGroupBean st = new ReportGroupBean();
			st.setParentGroupId(dtf.getRgb().getGroupId());
			st.setGroupTypeCode("SUBTAB");
			st.setIpOrg(dtf.getRgb().getIpOrg());
			st.setIpOwner(dtf.getRgb().getIpOwner());
			st.setOwnerTypeCode(dtf.getRgb().getOwnerTypeCode());
			st.setStatusCode(dtf.getRgb().getStatusCode());
			// The new sub-tab takes org, owner, owner type and status from the tab. With two
			// sub-tabs and a blank name it becomes "Sub-tab 3" with display order 3.
			st.setShortDescription(sub == null || sub.trim().length() == 0 ? "Sub-tab " + (dtf.getSubtabMap().size() + 1) : sub.trim());
			st.setDisplayOrder(Integer.valueOf(dtf.getSubtabMap().size() + 1));
			DashboardProcess.saveGroup(st);
			dtf.getSubtabMap().put(st.getGroupId(), st);
			// The added sub-tab becomes the current one, so the content reply shows it.
			dtf.setCurrentSubtabId(st.getGroupId());
			return mapping.findForward("content");
		}
		if ("deleteSubtab".equals(action)) {
			Integer id = MIDashboardAction.parse(sub);
			if (id == null || !dtf.getSubtabMap().containsKey(id)) {
				response.sendError(HttpServletResponse.SC_NOT_FOUND);
				return null;
			}
			if (dtf.getSubtabMap().size() == 1) {
				// a tab keeps at least one sub-tab
				response.sendError(HttpServletResponse.SC_CONFLICT);
				return null;
			}
			DashboardProcess.deleteSubtab(dtf, id);
			return mapping.findForward("content");
		}
		if ("saveAnalyticLink".equals(action)) {
			// Parent and child come from the form's rab set by the select steps, not from this
			// request; if either is not on the tab, for example because no child was chosen, the
			// reply is 400.
			Integer parent = form.getRab().getParentReportId();
			Integer child = form.getRab().getChildReportId();
			if (dtf.getReport(parent) == null || dtf.getReport(child) == null) {
				response.sendError(HttpServletResponse.SC_BAD_REQUEST);
				return null;
			}
			// A link that would let the child lead back to the parent is refused with 409 before
			// anything changes.
			if (com.brinorix.mi.util.DashboardLinkReportResultData.willCreateCircularLink(dtf, parent, child)) {
				response.sendError(HttpServletResponse.SC_CONFLICT);
				return null;
			}
			// The existing links of this parent and child are removed and rebuilt from the drill
			// map and the data targets, so saving the same pair twice leaves no duplicates.
			dtf.getLinks().removeAll(dtf.getAssociates(null, parent, child));
			dtf.getLinks().addAll(DashboardProcess.linksFromChildDrillMap(parent, child, form.getDashChildDrillMap()));
			// the result data passed on to the child (LinkedDataTargets): a LINKEDDATA link per field given a filter or field
			for (Object o : form.getLinkedDataTargets()) {
				com.brinorix.mi.web.viewmodels.LinkedDataTargetViewModel vm = (com.brinorix.mi.web.viewmodels.LinkedDataTargetViewModel) o;
				Integer target = MIDashboardAction.parse(vm.getSelectedTarget());
				// A target without a numeric selection, or of a type other than FILTER or FIELD,
				// adds no link.
				if (target == null || !("FILTER".equals(vm.getSelectedTargetType()) || "FIELD".equals(vm.getSelectedTargetType()))) {
					continue;
				}
				com.brinorix.mi.data.ReportAssociateBean rab = new com.brinorix.mi.data.ReportAssociateBean();
				rab.setRltshpTypeCode("LINKEDDATA");
				rab.setParentReportId(parent);
				rab.setChildReportId(child);
				com.brinorix.mi.data.ReportAssociateFieldBean f = new com.brinorix.mi.data.ReportAssociateFieldBean();
				f.setParentFieldId(vm.getResultFieldId());
				if ("FILTER".equals(vm.getSelectedTargetType())) {
					f.setChildFilterId(target);
				} else {
					f.setChildFieldId(target);
				}
				rab.getReportAssociateFields().add(f);
				dtf.getLinks().add(rab);
			}
			// All links of the tab are stored once, after the whole set is built; then the child
			// is dropped so the panel returns to the parent-only state.
			DashboardProcess.saveLinks(dtf);
			form.getRab().setChildReportId(null);
			form.getDashChildDrillMap().clear();
			return mapping.findForward("analytic");
		}
		if ("resetAnalyticLinks".equals(action)) {
			// This removes every link of the tab, not only those of the selected pair, and stores
			// the empty set.
			dtf.getLinks().clear();
			DashboardProcess.saveLinks(dtf);
			return mapping.findForward("analytic");
		}
		if ("saveDashboardLayout".equals(action) || "saveDashboardSettings".equals(action) || "saveGroupFormats".equals(action)) {
			// the layout posted for the tab is the layout of the sub-tab being edited, whose style the pages show
			ReportGroupBean st = dtf.getSubtabMap().get(dtf.getCurrentSubtabId());
			// When the current sub-tab is found and the tab carries a style, the style is copied
			// to that sub-tab before the whole tab is saved.
			if (st != null && dtf.getRgb().getStyleCode() != null) {
				st.setStyleCode(dtf.getRgb().getStyleCode());
			}
			DashboardProcess.saveTab(dtf);
			return mapping.findForward("content");
		}
		// Any action not handled above, an empty one included, gets 400.
		response.sendError(HttpServletResponse.SC_BAD_REQUEST);
		return null;
	}

	/**
	 * The metadata editor of a dashboard of the content list (MIReportsAjax.i4, editKey
	 * DASHBOARD|id): editItemMetadata puts a copy of the tab into MIForm.rgb for the editor's
	 * fields; saveDashboardMetadata stores the posted name (not blank), description and audience
	 * and shows the editor again. Needs the right to change the tab (403), an unknown tab is 404.
	 */
	public static ActionForward dashboardMetadata(MIForm form, SessionBean sb, String action, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		String key = form.getEditKey();
		// For "DASHBOARD|57" the text after the first '|' gives 57; a key without '|' is parsed
		// whole, because indexOf gives -1 and the substring then starts at 0.
		Integer id = MIDashboardAction.parse(key.substring(key.indexOf('|') + 1));
		ReportGroupBean rgb = id == null ? null : DashboardProcess.loadGroup(id);
		// Sub-tabs are stored as groups too, but they are not edited here and give 404.
		if (rgb == null || "SUBTAB".equals(rgb.getGroupTypeCode())) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return null;
		}
		if (!DashboardProcess.checkCorpTabAccess(null, rgb, sb, "UPDATE", null)) {
			response.sendError(HttpServletResponse.SC_FORBIDDEN);
			return null;
		}
		if ("saveDashboardMetadata".equals(action)) {
			ReportGroupBean posted = form.getRgb();
			// The posted bean must carry the id of the key, so an editor posted for one dashboard
			// cannot change another; a blank name gives 400.
			if (posted == null || !id.equals(posted.getGroupId()) || posted.getShortDescription() == null
					|| posted.getShortDescription().trim().length() == 0) {
				response.sendError(HttpServletResponse.SC_BAD_REQUEST);
				return null;
			}
			// Only name, long description and audience are taken from the posted bean; every other
			// stored field of the group stays as loaded.
			rgb.setShortDescription(posted.getShortDescription().trim());
			rgb.setLongDescription(posted.getLongDescription());
			rgb.setAudience(posted.getAudience());
			DashboardProcess.saveGroup(rgb);
		}
		// The content list entry under the same key is rebuilt from the stored group, so the list
		// shows the new name after a save.
		form.getContentItems().put(key, new com.brinorix.mi.content.DashboardItem(rgb));
		ReportGroupBean copy = DashboardProcess.loadGroup(id);
		form.setRgb(copy);
		return new ActionForward("/includes/ContentEditDashboardMetadata.jsp");
	}

	/**
	 * Struts puts a posted mapped property of a Map bean property (dashChildDrillMap(key)) into
	 * the map as the request's String[]; the pages read each value as one String.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	static void single(java.util.Map map) {
		for (Object o : map.entrySet()) {
			java.util.Map.Entry e = (java.util.Map.Entry) o;
			// A posted value ["3"] becomes "3" and an empty array becomes null; values already
			// held as Strings stay. Setting the value through the entry is allowed during
			// iteration over the entry set.
			if (e.getValue() instanceof String[]) {
				String[] v = (String[]) e.getValue();
				e.setValue(v.length == 0 ? null : v[0]);
			}
		}
	}
}
