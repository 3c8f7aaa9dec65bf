package com.brinorix.mi.web.action;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.web.form.MIForm;

/**
 * MIViewFields.i4 (form bean MIForm), behind mi_view_fields: the fields step of the view builder.
 * viewId opens a copy of the stored view into the form (its fields, elements, joins and the
 * source's tables, which the CASE popups mi_view_fields_when / mi_view_fields_else and the tables
 * browser includes/MIViewDBSources read); action searchTables filters the tables browser by the
 * posted searchText from its first page. Any other view-builder step action (navigateTo:
 * MIViewJoins, MIViewProcedure, MIViewActivate, MIAdminConsole ...) goes to that action.
 */
public class MIViewFieldsAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		SessionBean sb = ViewBuilderSupport.loggedOn(request);
		if (sb == null) {
			return mapping.findForward("login");
		}
		if (!ViewBuilderSupport.mayEdit(sb)) {
			response.sendError(HttpServletResponse.SC_FORBIDDEN);
			return null;
		}
		MIForm form = (MIForm) actionForm;
		Integer viewId = ViewBuilderSupport.intParam(request, "viewId");
		if (viewId != null && !ViewBuilderSupport.openView(form, sb, viewId)) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return null;
		}
		if (form.getRvb() == null) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return null;
		}
		String action = request.getParameter("action");
		if (action != null && action.matches("MI[A-Za-z0-9]+") && !"MIViewFields".equals(action)) {
			return new ActionForward("/" + action + ".i4", true);
		}
		if ("searchTables".equals(action)) {
			form.setTablesIndex(0);
		}
		return mapping.findForward("success");
	}
}
