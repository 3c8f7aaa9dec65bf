/*
 * Prepares the storyboard panel that chooses how a report is shown. It loads the posted report,
 * refuses it with 403 unless the user may read it, and sets it as the form's popup report. It then
 * forwards to the success path with the chosen reportType in the query string.
 */
package com.brinorix.mi.web.action;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.process.MIReportProcess;
import com.brinorix.mi.web.form.MIForm;

/**
 * MIReportDecisionType.i4 (form bean MIForm): what a storyboard shows for a report. Loads the report
 * reportId (one the user may read) as the form's popup report, with its bookmarks and snapshots,
 * and replies with includes/reportDecisionType.jsp, the panel of reportType (LIVE, BOOKMARK or
 * SNAPSHOT) open.
 */
public class MIReportDecisionTypeAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		SessionBean sb = (SessionBean) request.getSession().getAttribute("SessionData");
		if (sb == null || !sb.isLoggedOn()) {
			response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
			return null;
		}
		MIForm form = (MIForm) actionForm;
		Integer reportId = MIReportSummaryAction.integer(request.getParameter("reportId"));
		// A missing or unparsed reportId skips the load and ends as 404.
		ReportWrapperBean rwb = reportId == null ? null : MIReportProcess.loadReport(reportId, sb);
		if (rwb == null) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return null;
		}
		// The read check comes after the load, so an id that exists but may not be read gets 403
		// rather than 404.
		if (!MIReportOutputAction.canRead(rwb.getReportHeader(), sb)) {
			response.sendError(HttpServletResponse.SC_FORBIDDEN);
			return null;
		}
		form.setPopupRwb(rwb);
		String type = request.getParameter("reportType");
		// A missing reportType becomes LIVE. The value is URL-encoded before it joins the path, so
		// for example "a b" is sent as "a+b".
		return new ActionForward(mapping.findForward("success").getPath() + "?reportType="
				+ java.net.URLEncoder.encode(type == null ? "LIVE" : type, "UTF-8"));
	}
}
