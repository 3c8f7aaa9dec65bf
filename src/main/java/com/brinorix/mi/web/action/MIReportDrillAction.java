/*
 * Drives the related reports editor page. editedReport resolves the report and checks edit access,
 * and is shared with other builder pages. The action then adds or deletes an association, storing
 * it at once, or saves the order and redirects to the report output. Every path that stays on the
 * page reloads the list of reports that can be added.
 */
package com.brinorix.mi.web.action;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionRedirect;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportAssociateBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.process.MIReportProcess;
import com.brinorix.mi.process.RelatedReportsProcess;
import com.brinorix.mi.web.form.MIForm;

/**
 * MIReportDrill.i4 (form bean MIForm): the related reports editor of a report. With a reportId the
 * report is loaded into the form; action addReport (subAction childId|row|col|index) relates a
 * report at a drop area, deleteReport (subAction = association id) removes one, both stored at
 * once; updateEnd stores the order and goes back to the report's output, MIREPORT too. Otherwise
 * the editor page is shown. Only a person who may edit the report may change it.
 */
public class MIReportDrillAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		SessionBean sb = (SessionBean) request.getSession().getAttribute("SessionData");
		if (sb == null || !sb.isLoggedOn()) {
			// A page request, so a missing logon is sent to the login forward rather than answered
			// with 401.
			return mapping.findForward("login");
		}
		MIForm form = (MIForm) actionForm;
		ReportWrapperBean rwb = editedReport(form, sb, request, response);
		if (rwb == null) {
			return null;
		}
		// A report with no related reports flag is given FALSE before any action uses it.
		if (rwb.getReportHeader().getRelatedReportsFlag() == null) {
			rwb.getReportHeader().setRelatedReportsFlag(Boolean.FALSE);
		}
		String action = request.getParameter("action");
		if ("addReport".equals(action)) {
			ReportAssociateBean rab = RelatedReportsProcess.addReport(rwb, sb, form.getSubAction());
			// addReport returns null when the subAction does not give a usable drop, and that is
			// answered with 400.
			if (rab == null) {
				response.sendError(HttpServletResponse.SC_BAD_REQUEST);
				return null;
			}
			form.setRab(rab);
			// The new association becomes the selection, so the properties panel opens on it.
			RelatedReportsPropertiesSupport.select(form, sb, rab);
		} else if ("deleteReport".equals(action)) {
			Integer associationId;
			try {
				// A null subAction raises NullPointerException and a non-number raises
				// NumberFormatException. The RuntimeException catch turns both into a 404 below.
				associationId = Integer.valueOf(form.getSubAction().trim());
			} catch (RuntimeException e) {
				associationId = null;
			}
			if (associationId == null || !RelatedReportsProcess.deleteReport(rwb, associationId)) {
				response.sendError(HttpServletResponse.SC_NOT_FOUND);
				return null;
			}
			// If the deleted association was the selected one, the selection and its panel content
			// are cleared, so the form does not keep a removed link.
			if (form.getRab() != null && associationId.equals(form.getRab().getAssociationId())) {
				form.setRab(null);
				form.setRelatedReportsContent(null);
			}
		} else if ("updateEnd".equals(action) || "MIREPORT".equals(action)) {
			RelatedReportsProcess.saveOrder(rwb);
			// The redirect carries reportId, so the output page reopens this report.
			ActionRedirect output = new ActionRedirect(mapping.findForward("output"));
			output.addParameter("reportId", rwb.getReportId());
			return output;
		}
		form.setReportList(RelatedReportsProcess.reportList(sb));
		return mapping.findForward("success");
	}

	/**
	 * The report a builder page edits: the one of the posted reportId, loaded into the form, else
	 * the form's. Null, with 404 or 403 answered, when there is none or the person may not edit it.
	 */
	static ReportWrapperBean editedReport(MIForm form, SessionBean sb, HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		// A blank reportId falls through to the report already in the form.
		String id = request.getParameter("reportId");
		if (id != null && id.trim().length() > 0) {
			ReportWrapperBean rwb;
			try {
				rwb = MIReportProcess.loadReport(Integer.valueOf(id.trim()), sb);
			} catch (NumberFormatException e) {
				rwb = null;
			}
			// A non-numeric id and a report that could not be loaded both give 404.
			if (rwb == null) {
				response.sendError(HttpServletResponse.SC_NOT_FOUND);
				return null;
			}
			form.setRwb(rwb);
			form.setCurrentRwb(rwb);
			form.setDisplayReportId(rwb.getReportId());
			// Loading a new report drops the previous report's selected association and panel
			// content.
			form.setRab(null);
			form.setRelatedReportsContent(null);
		}
		ReportWrapperBean rwb = form.getRwb();
		if (rwb == null) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return null;
		}
		// Edit access is checked on every call, whether the report was loaded now or is already in
		// the form.
		if (!rwb.userHasEditAccess(sb, form)) {
			response.sendError(HttpServletResponse.SC_FORBIDDEN);
			return null;
		}
		return rwb;
	}
}
