/*
 * Opens and runs a report for the output page. With a reportId, the report is loaded, checked for
 * read access and set into the form as the main, current and displayed report. Its tabs and
 * context are also reset and the access is recorded. Without one, the report already in the form
 * is run again. In both cases posted prompt values are set and annotations prepared before run
 * executes the report and its co-displayed reports.
 */
package com.brinorix.mi.web.action;

import java.util.Enumeration;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportFilterBean;
import com.brinorix.mi.data.ReportHeaderBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.process.MIReportProcess;
import com.brinorix.mi.web.form.MIForm;

/**
 * MIReportOutput.i4 (form bean MIForm): opens the report of the posted reportId into MIForm (the
 * report with its view and source, as the main, current and displayed report) and runs it, then
 * goes to the report output page. With no reportId (action MIREPORT, as the output page
 * resubmits) the open report is run again. Prompt values come as filter&lt;filterId&gt; (and
 * filter&lt;filterId&gt;_2 for the second value of a range).
 */
public class MIReportOutputAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		SessionBean sb = (SessionBean) request.getSession().getAttribute("SessionData");
		if (sb == null || !sb.isLoggedOn()) {
			// The query string is kept only when there is one, so a plain form post after logon
			// does not reopen a report.
			if (request.getQueryString() != null) {
				// the report linked to is opened once MIRequireLogin.i4 has logged the person on
				request.getSession().setAttribute(com.brinorix.ip.web.action.MIRequireLoginAction.RETURN_PATH,
						"/MIReportOutput.i4?" + request.getQueryString());
			}
			return mapping.findForward("login");
		}
		MIForm form = (MIForm) actionForm;
		String id = request.getParameter("reportId");
		ReportWrapperBean rwb;
		if (id != null && id.trim().length() > 0) {
			Integer reportId;
			try {
				reportId = Integer.valueOf(id.trim());
			} catch (NumberFormatException e) {
				// A non-numeric reportId is answered as not found, not as a bad request.
				response.sendError(HttpServletResponse.SC_NOT_FOUND);
				return null;
			}
			rwb = MIReportProcess.loadReport(reportId, sb);
			if (rwb == null) {
				response.sendError(HttpServletResponse.SC_NOT_FOUND);
				return null;
			}
			if (!canRead(rwb.getReportHeader(), sb)) {
				response.sendError(HttpServletResponse.SC_FORBIDDEN);
				return null;
			}
			form.setRwb(rwb);
			form.setCurrentRwb(rwb);
			form.setDisplayReportId(reportId);
			// The context is keyed by the id as text, for example "42".
			form.getReportContextMap().put(reportId.toString(), new com.brinorix.report.ReportContext(rwb));
			form.getReportTabList().clear();
			// The tab list is cleared first, so only this report's tabbed co-displays remain.
			form.getReportTabList().addAll(rwb.getTabbedCodisplayList());
			com.brinorix.mi.content.ContentItemLocator.recordAccess(sb.getPrsnBean().getIpPerson(), "REPORT", reportId);
			// the sources and views the page's search list script (ReportSearchListJS) offers
			ReportSearchAjaxAction.loadSourcesAndViews(request, sb);
		} else {
			rwb = form.getRwb();
			if (rwb == null) {
				response.sendError(HttpServletResponse.SC_NOT_FOUND);
				return null;
			}
		}
		// Prompt values are applied before the run, so both a fresh open and a rerun use the
		// posted values.
		setPromptValues(rwb, request);
		// the annotation tags, and an annotation posted with action addAnnotation
		String annotationError = ReportAnnotationAjax.prepare(form, sb, request);
		// An annotation error stops the request before the report runs.
		if (annotationError != null) { response.sendError(HttpServletResponse.SC_BAD_REQUEST, annotationError); return null; }
		run(rwb, sb);
		return mapping.findForward("success");
	}

	/**
	 * Runs the report, then each report co-displayed with it (CODISPLAY, CODISPLAYFILTER); the
	 * child prompts a CODISPLAYFILTER links to a parent prompt filter take the parent's values.
	 */
	static void run(ReportWrapperBean rwb, SessionBean sb) {
		// The parent runs first. The co-displayed reports then run in the order of the association
		// list.
		MIReportProcess.runReport(rwb, sb);
		for (com.brinorix.mi.data.ReportAssociateBean rab : rwb.getRabList()) {
			ReportWrapperBean child = rwb.getRelatedReports().get(rab.getChildReportId());
			// Only CODISPLAY and CODISPLAYFILTER links are run here; other relationship types are
			// skipped, as are children not loaded into the related reports.
			if (child == null || !"CODISPLAY".equals(rab.getRltshpTypeCode()) && !"CODISPLAYFILTER".equals(rab.getRltshpTypeCode())) continue;
			for (com.brinorix.mi.data.ReportAssociateFieldBean f : rab.getReportAssociateFields()) {
				// Only CODISPLAYFILTER copies values. For CODISPLAY, from is null, so the child
				// runs with its own values.
				ReportFilterBean from = "CODISPLAYFILTER".equals(rab.getRltshpTypeCode()) ? rwb.getPromptFilter(f.getParentFieldId()) : null;
				ReportFilterBean to = child.getPromptFilter(f.getChildFilterId());
				// A child prompt filter not found by id is looked up among its parameter prompt
				// filters.
				if (to == null) to = child.getParamPromptFilter(f.getChildFilterId());
				if (from == null || to == null) continue;
				to.setValueDataOne(from.getValueDataOne());
				to.setValueDataTwo(from.getValueDataTwo());
			}
			MIReportProcess.runReport(child, sb);
		}
	}

	/** Whether the person may read the report: the content library's rule. */
	static boolean canRead(ReportHeaderBean rhb, SessionBean sb) throws java.sql.SQLException {
		return com.brinorix.mi.content.ContentItemLocator.mayReadReport(sb, rhb);
	}

	/** Sets the posted prompt values on the report; false when none was posted. */
	static boolean setPromptValues(ReportWrapperBean rwb, HttpServletRequest request) {
		boolean set = false;
		Enumeration<?> names = request.getParameterNames();
		while (names.hasMoreElements()) {
			String name = (String) names.nextElement();
			// Names are read as "filter" plus a filter id, with "_2" for the second value.
			// "filter12" sets value one of filter 12, and "filter12_2" sets its value two.
			if (!name.startsWith("filter")) continue;
			boolean second = name.endsWith("_2");
			String num = name.substring(6, second ? name.length() - 2 : name.length());
			ReportFilterBean f;
			try {
				f = rwb.getPromptFilter(Integer.valueOf(num));
				if (f == null) f = rwb.getParamPromptFilter(Integer.valueOf(num));
			} catch (NumberFormatException e) {
				// A name whose middle is not a number, such as "filterX", is skipped.
				continue;
			}
			if (f == null) continue;
			String[] values = request.getParameterValues(name);
			if (second) {
				f.setValueDataTwo(values[0]);
			} else if (f.isList()) {
				f.setListElements(java.util.Arrays.asList(values));
			} else {
				f.setValueDataOne(values[0]);
			}
			// true once any known filter received a value.
			set = true;
		}
		return set;
	}
}
