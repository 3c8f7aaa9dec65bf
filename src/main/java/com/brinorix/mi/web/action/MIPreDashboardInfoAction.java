/*
 * Answers the tab information popup of a dashboard for a logged-on user. It takes the tab of the
 * posted tabId, loaded only when that id is in the user's tab list, or else the session MIForm's
 * current tab, and puts it on the request for the success forward. Every failure is answered with
 * an HTTP error and a null forward, so no page is rendered.
 */
package com.brinorix.mi.web.action;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.process.DashboardProcess;
import com.brinorix.mi.web.form.DashboardTabForm;
import com.brinorix.mi.web.form.MIForm;

/**
 * MIPreDashboardInfo.i4: the information of a dashboard tab (the tab of tabId, else the tab open
 * now) as request attribute "DashboardTabForm" for the tab information popup.
 */
public class MIPreDashboardInfoAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		SessionBean sb = (SessionBean) request.getSession().getAttribute("SessionData");
		if (sb == null || !sb.isLoggedOn()) {
			response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
			return null;
		}
		MIForm form = (MIForm) request.getSession().getAttribute("MIForm");
		Integer tabId = MIDashboardAction.parse(request.getParameter("tabId"));
		DashboardTabForm dtf = null;
		// Once a tabId is posted, the current tab is never the fallback, even when the id fails
		// the check.
		if (tabId != null) {
			dtf = DashboardProcess.isInTabList(sb, tabId) ? DashboardProcess.loadTab(tabId, sb) : null;
		} else if (form != null) {
			dtf = form.getCurrentTab();
		}
		// A tab with no RGB value is answered as not found too.
		if (dtf == null || dtf.getRgb() == null) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return null;
		}
		request.setAttribute("DashboardTabForm", dtf);
		return mapping.findForward("success");
	}
}
