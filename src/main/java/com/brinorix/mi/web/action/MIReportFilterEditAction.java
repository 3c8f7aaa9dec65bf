/*
 * Serves the editors of one filter, of the report in the form or of one of its sub-query reports.
 * The chosen filter is always set as the form's edit filter. The action then picks the link
 * editor, the display settings editor or its save; with any other action the value editor opens.
 * Saving applies the view model kept in the form from the displaySettings call, so that call must
 * come first for the same filter.
 */
package com.brinorix.mi.web.action;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportFilterBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.process.MIReportProcess;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.mi.web.viewmodels.FilterDisplayViewModel;
import com.brinorix.util.Const;

/**
 * MIReportFilterEdit.i4 (form bean MIForm): the editors of one filter of the open report, chosen
 * by filterId (a filter of the report, or of its sub-query report subQueryReportId). action
 * editValue replies with the value editor (includes/mi_report_filter_value.jsp); linkFilter with
 * the link editor (includes/mi_report_linked_filter.jsp), its choices set from the filter's link
 * (the filter it compares with); displaySettings with the display settings editor
 * (includes/FilterDisplayEditorView.jsp), and saveDisplaySettings sets the posted settings
 * (formatMap(CODE), filterDisplayViewModel.displayStyle) as the filter's formats and stores the
 * report, for a user who may edit it.
 */
public class MIReportFilterEditAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		SessionBean sb = (SessionBean) request.getSession().getAttribute("SessionData");
		if (sb == null || !sb.isLoggedOn()) {
			response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
			return null;
		}
		MIForm form = (MIForm) actionForm;
		ReportWrapperBean rwb = form.getRwb();
		if (rwb == null) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return null;
		}
		// An unknown subQueryReportId silently falls back to the main report.
		ReportWrapperBean owner = rwb;
		Integer subQueryReportId = MIReportSummaryAction.integer(request.getParameter("subQueryReportId"));
		if (subQueryReportId != null && rwb.getSubQueryReports().get(subQueryReportId) != null) {
			owner = rwb.getSubQueryReports().get(subQueryReportId);
		}
		ReportFilterBean rfb = owner.getFilterBean(MIReportSummaryAction.integer(request.getParameter("filterId")));
		if (rfb == null) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return null;
		}
		form.setEditFilter(rfb);
		String action = request.getParameter("action");
		if ("linkFilter".equals(action)) {
			// A compare field of null or zero means the filter has no link. The link editor then
			// opens empty with the COPYOP operator.
			boolean linked = rfb.getCompareFieldId() != null && !Const.ZERO.equals(rfb.getCompareFieldId());
			form.setLinkedFilterId(linked ? rfb.getCompareFieldId() : null);
			form.setLinkedFilterOperator(linked ? rfb.getColumnOperator() : "COPYOP");
			return mapping.findForward("linkedFilter");
		}
		if ("displaySettings".equals(action)) {
			form.setFilterDisplayViewModel(new FilterDisplayViewModel(owner, rfb, form.getFormatMap(), sb));
			return mapping.findForward("displaySettings");
		}
		if ("saveDisplaySettings".equals(action)) {
			FilterDisplayViewModel vm = form.getFilterDisplayViewModel();
			// The kept view model must belong to this exact filter instance; a missing one, or one
			// for another filter, means the settings page is stale, so 409 is answered.
			if (vm == null || vm.getFilter() != rfb) {
				response.sendError(HttpServletResponse.SC_CONFLICT);
				return null;
			}
			// The stale check comes before the access check. The report stored is always the main
			// one, even when the filter is in a sub-query report.
			if (!rwb.userHasEditAccess(sb, form)) {
				response.sendError(HttpServletResponse.SC_FORBIDDEN);
				return null;
			}
			vm.apply();
			MIReportProcess.saveReport(rwb);
			// Rebuilt after the save, so the page shows the settings as stored.
			form.setFilterDisplayViewModel(new FilterDisplayViewModel(owner, rfb, form.getFormatMap(), sb)); // as stored
			return mapping.findForward("displaySettings");
		}
		// The value editor opens here with user prompting off.
		form.setAllowUserPrompt(false);
		return mapping.findForward("filterValue");
	}
}
