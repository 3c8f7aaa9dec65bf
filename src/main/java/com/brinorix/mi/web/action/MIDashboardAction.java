/*
 * Serves the dashboard page. After the session check it picks the tab to show: a posted tabId
 * first, then the tab already held on the form, then the first tab of the user's list. openTab
 * loads that tab into the shared MIForm with the tab list, tab id and edit right, and runs KPI
 * reports. The access is then recorded and a sub-tab may be selected. parse turns parameters into
 * Integers or null, and notFound forwards to the failure page with a 404 and an error message; the
 * Ajax action reuses both helpers.
 */
package com.brinorix.mi.web.action;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.process.DashboardProcess;
import com.brinorix.mi.web.form.DashboardTabForm;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.util.ApplicationErrors;
import org.apache.struts.Globals;

/**
 * MIDashboard.i4 (form bean MIForm): opens a dashboard tab. The tab of the posted tabId (else the
 * tab open now, else the first tab of the user's list) is loaded with its reports into
 * MIForm.currentTab, the user's tab list into MIForm.tabList, the sub-tab of subtabId made
 * current; the reports of a KPI tab are run for their KPI values. Then the dashboard content
 * page. An unknown tab id gives the failure page (404).
 */
public class MIDashboardAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		SessionBean sb = (SessionBean) request.getSession().getAttribute("SessionData");
		if (sb == null || !sb.isLoggedOn()) {
			return mapping.findForward("login");
		}
		MIForm form = (MIForm) actionForm;
		Integer tabId = parse(request.getParameter("tabId"));
		// Only a missing tabId falls back to another tab; a present but non-numeric one such as
		// "abc" parses to null and gives 404.
		if (request.getParameter("tabId") != null && tabId == null) {
			return notFound(mapping, request, response);
		}
		// Without a posted id a reload keeps the tab already open on the form; if none is open,
		// tabId stays null and openTab picks the first tab of the list.
		if (tabId == null && form.getCurrentTab() != null && form.getCurrentTab().getRgb() != null) {
			tabId = form.getCurrentTab().getRgb().getGroupId();
		}
		if (!openTab(form, sb, tabId)) {
			return notFound(mapping, request, response);
		}
		// The form's tab id is null only when the user has no tabs at all, so nothing is recorded
		// then.
		if (form.getTabId() != null) com.brinorix.mi.content.ContentItemLocator.recordAccess(sb.getPrsnBean().getIpPerson(), "DASHBOARD", form.getTabId());
		Integer subtabId = parse(request.getParameter("subtabId"));
		DashboardTabForm dtf = form.getCurrentTab();
		// An unknown or non-numeric subtabId is ignored, leaving the current sub-tab as it was.
		if (dtf != null && subtabId != null && dtf.getSubtabMap().containsKey(subtabId)) {
			dtf.setCurrentSubtabId(subtabId);
		}
		return mapping.findForward("success");
	}

	/**
	 * Loads the user's tab list and the tab (the first of the list when tabId is null) as the
	 * current tab; false when the tab does not exist or is not the user's to see.
	 */
	static boolean openTab(MIForm form, SessionBean sb, Integer tabId) throws Exception {
		form.setIpOrg(sb.getPersonSearchIpOrg());
		form.setIpPrimaryOrg(sb.getOrgBean().getIpOrg());
		List<DashboardTabForm> tabs = DashboardProcess.loadTabList(sb);
		// The form is cleared first so an empty list leaves no earlier tab behind; this is the
		// only path that returns true without a loaded tab.
		if (tabId == null) {
			form.setTabList(tabs);
			form.setCurrentTab(null);
			form.setTabId(null);
			if (tabs.isEmpty()) {
				return true;
			}
			tabId = tabs.get(0).getRgb().getGroupId();
		}
		// Membership in the user's own list is the visibility check: an id that is not listed
		// never reaches loadTab and gives false.
		int index = -1;
		for (int i = 0; i < tabs.size(); i++) {
			if (tabId.equals(tabs.get(i).getRgb().getGroupId())) {
				index = i;
			}
		}
		DashboardTabForm dtf = index < 0 ? null : DashboardProcess.loadTab(tabId, sb);
		if (dtf == null) {
			return false;
		}
		// The list entry is replaced by the fully loaded tab, so the list and the current tab hold
		// the same object.
		tabs.set(index, dtf);
		if ("KPI".equals(dtf.getRgb().getGroupTypeCode())) {
			for (ReportWrapperBean rwb : dtf.getReports().values()) {
				DashboardProcess.runKpiReport(rwb, sb);
			}
		}
		form.setTabList(tabs);
		form.setCurrentTab(dtf);
		form.setTabId(tabId);
		form.setTabEditable(DashboardProcess.checkCorpTabAccess(null, dtf.getRgb(), sb, "UPDATE", null));
		return true;
	}

	static Integer parse(String s) {
		if (s == null) {
			return null;
		}
		try {
			// Surrounding spaces are trimmed, so " 12 " gives 12; text or a value beyond int range
			// such as "99999999999" throws and gives null.
			return Integer.valueOf(s.trim());
		} catch (NumberFormatException e) {
			return null;
		}
	}

	static ActionForward notFound(ActionMapping mapping, HttpServletRequest request, HttpServletResponse response) {
		ApplicationErrors errors = new ApplicationErrors();
		errors.add("error.dashboard.notfound");
		request.setAttribute(Globals.ERROR_KEY, errors);
		// The status is set before forwarding so the failure page is rendered with a 404.
		response.setStatus(HttpServletResponse.SC_NOT_FOUND);
		return mapping.findForward("failure");
	}
}
