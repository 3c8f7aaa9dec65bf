/*
 * Serves the fields step of the view builder for a person who may edit views. After the login and
 * rights checks it makes sure a view is in the form and redirects any other builder step named in
 * action. It then updates the tables browser's paging and applies a field delete or opens a field
 * for editing; all of this happens on the form and nothing is saved. The number of tables matching
 * the search is recounted on every request, so the paging bounds always follow the current search
 * text.
 */
package com.brinorix.mi.web.action;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportFieldConverterBean;
import com.brinorix.mi.data.ReportFieldTemplateBean;
import com.brinorix.mi.web.form.MIForm;

/**
 * MIViewFields.i4 (form bean MIForm), behind mi_view_fields: the fields step of the view builder.
 * viewId opens a copy of the stored view into the form (its fields, elements, joins and the
 * source's tables, which the CASE popups mi_view_fields_when / mi_view_fields_else and the tables
 * browser includes/MIViewDBSources read); action searchTables filters the tables browser by the
 * posted searchText from its first page, tablesFirstPage / tablesPreviousPage / tablesNextPage /
 * tablesLastPage page through it; fieldTemplateId opens that field for the field editor (rftb,
 * read by includes/MIOldViewFieldsJS); delete drops the checked fields (chk, field ids) from the
 * edited view (stored when the view is activated). Any other view-builder step action (navigateTo:
 * MIViewJoins, MIViewProcedure, MIViewActivate, MIAdminConsole ...) goes to that action.
 */
public class MIViewFieldsAction extends Action {

	/** How many tables the tables browser shows at once. */
	static final int PAGE_SIZE = 20;

	public ActionForward execute(ActionMapping mapping, ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		SessionBean sb = ViewBuilderSupport.loggedOn(request);
		if (sb == null) {
			return mapping.findForward("login");
		}
		// Logoff is handled before the rights check, so any logged-on user can leave from here.
		if ("topNavLogoff".equals(request.getParameter("action"))) {
			return mapping.findForward("logoff");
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
		// Only names of letters and digits starting with MI are redirected, as a redirect to that
		// .i4 path; this action's own name is not.
		if (action != null && action.matches("MI[A-Za-z0-9]+") && !"MIViewFields".equals(action)) {
			return new ActionForward("/" + action + ".i4", true);
		}
		// A page size of zero or less would break the paging arithmetic below, so it falls back to
		// PAGE_SIZE.
		if (form.getTablesDisplayed() <= 0) {
			form.setTablesDisplayed(PAGE_SIZE);
		}
		// the browser pages through the tables its search leaves (CSV tables by their file name)
		String search = form.getSearchText() == null ? "" : form.getSearchText().trim().toLowerCase();
		int tables = 0;
		for (Object o : form.getAvailableTables().values()) {
			Map<?, ?> t = (Map<?, ?>) o;
			// CSV tables are matched on REMARKS and all others on TABLE_NAME; an empty search
			// matches every table.
			if (String.valueOf(t.get("CSVTABLE".equals(t.get("TABLE_TYPE")) ? "REMARKS" : "TABLE_NAME")).toLowerCase().contains(search)) {
				tables++;
			}
		}
		int size = form.getTablesDisplayed();
		if ("searchTables".equals(action) || "tablesFirstPage".equals(action)) {
			form.setTablesIndex(0);
		} else if ("tablesPreviousPage".equals(action)) {
			// Previous never goes below 0, and next moves only when another page starts before the
			// end.
			form.setTablesIndex(Math.max(0, form.getTablesIndex() - size));
		} else if ("tablesNextPage".equals(action) && form.getTablesIndex() + size < tables) {
			form.setTablesIndex(form.getTablesIndex() + size);
		} else if ("tablesLastPage".equals(action)) {
			// The last page starts at the largest multiple of size below the count. With 45 tables
			// and size 20 that is ((45-1)/20)*20 = 40; with no tables it is 0.
			form.setTablesIndex(tables == 0 ? 0 : ((tables - 1) / size) * size);
		}
		if ("delete".equals(action) && form.getChk() != null) {
			for (String id : form.getChk()) {
				try {
					// Each id is removed both from the view's fields and from the template map the
					// page lists. Non-numeric entries are skipped by the catch.
					form.getRvb().getFields().remove(Integer.valueOf(id.trim()));
					form.getTemplateMap().remove(Integer.valueOf(id.trim()));
				} catch (NumberFormatException e) {
					// not a field id
				}
			}
			form.setChk(new String[0]);
		}
		Integer fieldTemplateId = ViewBuilderSupport.intParam(request, "fieldTemplateId");
		if (fieldTemplateId != null) {
			Object f = form.getTemplateMap().get(fieldTemplateId);
			// 404 when the id is not in the form's template map.
			if (f == null) {
				response.sendError(HttpServletResponse.SC_NOT_FOUND);
				return null;
			}
			form.setRftb((ReportFieldTemplateBean) f);
			// A converter bean is created only when the form has none, so an existing one is kept.
			if (form.getRfcb() == null) {
				form.setRfcb(new ReportFieldConverterBean());
			}
		}
		return mapping.findForward("success");
	}
}
