/*
 * Serves the Ajax calls of the related reports editor on the report in the form. It first requires
 * a logon, a report in the form and edit access to it. The action parameter then chooses the step.
 * populatePropertiesPanel must come first, because it sets the form's selected association (rab).
 * The join type, condition and promptCondition calls are honoured only while one is selected. Any
 * other action, or these actions with nothing selected, gets 400.
 */
package com.brinorix.mi.web.action;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportAssociateBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.web.form.MIForm;

/**
 * MIRelatedReportsAjax.i4 (form bean MIForm): the related reports editor's properties panel.
 * populatePropertiesPanel (subAction = association id) selects that association of the edited
 * report and replies with the panel; promptCondition (subAction the nine fields of
 * RelatedReportsPropertiesSupport.promptCondition) replies with the values of the chosen parent
 * field to pick a condition value from.
 */
public class MIRelatedReportsAjaxAction extends Action {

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
		if (!rwb.userHasEditAccess(sb, form)) {
			// the same rule as the editor (MIReportDrill.i4): only who may edit the report changes its links
			response.sendError(HttpServletResponse.SC_FORBIDDEN);
			return null;
		}
		String action = request.getParameter("action");
		if ("populatePropertiesPanel".equals(action)) {
			ReportAssociateBean found = null;
			// The loop does not stop at a match, so with duplicate ids the last match wins.
			for (ReportAssociateBean r : rwb.getRabList()) {
				// The id is compared as text, so subAction "7" matches association 7 but " 7" does
				// not.
				if (r.getAssociationId() != null && String.valueOf(r.getAssociationId()).equals(form.getSubAction())) found = r;
			}
			if (found == null) {
				response.sendError(HttpServletResponse.SC_NOT_FOUND);
				return null;
			}
			form.setRab(found);
			// The selection is set on the form before select runs, so the panel shows this
			// association.
			RelatedReportsPropertiesSupport.select(form, sb, found);
			return mapping.findForward("properties");
		} else if (RelatedReportsPropertiesSupport.handles(action) && form.getRab() != null) {
			// join type and condition of the chosen link
			RelatedReportsPropertiesSupport.handle(action, form, request);
			return mapping.findForward("properties");
		} else if ("promptCondition".equals(action) && form.getRab() != null) {
			// the filter value popup of a condition: the chosen parent field's values
			String html = RelatedReportsPropertiesSupport.promptCondition(rwb, form.getSubAction());
			// A null reply from promptCondition means the nine fields did not name a usable parent
			// field, so the call is answered with 400.
			if (html == null) {
				response.sendError(HttpServletResponse.SC_BAD_REQUEST);
				return null;
			}
			response.setContentType("text/html; charset=UTF-8");
			response.getWriter().write(html);
			return null;
		}
		// This catches an unknown or missing action, and the later actions when no association is
		// selected.
		response.sendError(HttpServletResponse.SC_BAD_REQUEST);
		return null;
	}
}
