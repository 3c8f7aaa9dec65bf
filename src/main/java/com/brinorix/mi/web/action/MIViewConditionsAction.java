/*
 * Edits the filter conditions of one element of a view. execute first makes sure the form holds a
 * view with elements, loading a separate copy when viewId names another view. It then picks the
 * selected element, applies an add or delete to that element's filter list in memory, and hands
 * the page a ConditionsModel built from the form. Nothing here saves the view; the changes stay in
 * the form's element wrappers. open fills the form with the view, its source, its elements and the
 * tables with their columns.
 */
package com.brinorix.mi.web.action;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportViewBean;
import com.brinorix.mi.data.ReportViewRltshpBean;
import com.brinorix.mi.data.ViewElementWrapperBean;
import com.brinorix.mi.models.conditions.ConditionsModel;
import com.brinorix.mi.process.MIViewProcess;
import com.brinorix.mi.web.form.MIForm;

/**
 * MIViewConditions.i4 (form bean MIForm): the conditions of one element of a view
 * (includes/ConditionsList.jsp, given the request attributes model and form). viewId opens the
 * view (with its elements, its source and the element tables' columns) into the form, unless it is
 * the view being edited; element (the element's view id) selects the element. For a user who may
 * edit the view: addCondition adds the posted new condition (rvrb.parentColumnName,
 * rvrb.columnOperator, rvrb.valueOne, rvrb.valueTwo, rvrb.relationshipTypeCode DYNAMIC for
 * reference codes) to the element; deleteCondition removes the checked ones (chk, by index).
 */
public class MIViewConditionsAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		SessionBean sb = (SessionBean) request.getSession().getAttribute("SessionData");
		if (sb == null || !sb.isLoggedOn()) {
			response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
			return null;
		}
		MIForm form = (MIForm) actionForm;
		Integer viewId = MIReportSummaryAction.integer(request.getParameter("viewId"));
		// Only a different view id causes a reload, so pending condition edits on the current view
		// survive.
		if (viewId != null && (form.getRvb() == null || !viewId.equals(form.getRvb().getViewId()))) {
			ReportViewBean rvb = MIViewProcess.loadView(viewId); // its own copy: the cached view stays as stored
			if (rvb == null) {
				response.sendError(HttpServletResponse.SC_NOT_FOUND);
				return null;
			}
			open(form, rvb);
		}
		if (form.getRvb() == null || form.getViewElements() == null || form.getViewElements().isEmpty()) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return null;
		}
		String element = request.getParameter("element");
		// An unknown element parameter is ignored. Without a valid selection, the first element in
		// the map's order is taken.
		if (element != null && form.getViewElements().containsKey(element)) {
			form.setSelectedElement(element);
		} else if (form.getSelectedElement() == null || !form.getViewElements().containsKey(form.getSelectedElement())) {
			form.setSelectedElement(form.getViewElements().keySet().iterator().next());
		}
		ViewElementWrapperBean vewb = (ViewElementWrapperBean) form.getViewElements().get(form.getSelectedElement());
		String action = request.getParameter("action");
		// Viewing conditions needs only a logged-on session, while adding or deleting them also
		// needs edit access to the view.
		if (("addCondition".equals(action) || "deleteCondition".equals(action)) && !MIViewProcess.hasEditAccessForView(form.getRvb(), sb)) {
			response.sendError(HttpServletResponse.SC_FORBIDDEN);
			return null;
		}
		if ("addCondition".equals(action)) {
			ReportViewRltshpBean n = form.getRvrb();
			// The column must be one the selected element offers. Anything else is refused with
			// 400 before the filter list changes.
			if (n.getParentColumnName() == null || !vewb.getAvailableFields().containsKey(n.getParentColumnName())) {
				response.sendError(HttpServletResponse.SC_BAD_REQUEST, "Not a column of the element: " + n.getParentColumnName());
				return null;
			}
			// The first filter gets no connecting operator and every later one gets AND. The
			// operator defaults to EQUAL when none was posted.
			ReportViewRltshpBean c = ReportViewRltshpBean.newCondition(vewb.getFilters().isEmpty() ? null : "AND",
					n.getParentColumnName(), n.getColumnOperator() == null ? "EQUAL" : n.getColumnOperator(), null);
			c.setValueOne(n.getValueOne());
			c.setValueTwo(n.getValueTwo());
			c.setRelationshipTypeCode(n.getRelationshipTypeCode());
			vewb.getFilters().add(c);
			// A fresh bean empties the input row for the next condition.
			form.setRvrb(new ReportViewRltshpBean());
		} else if ("deleteCondition".equals(action) && form.getChk() != null) {
			java.util.List<ReportViewRltshpBean> keep = new java.util.ArrayList<ReportViewRltshpBean>();
			// chk holds row indexes as strings, matched against String.valueOf(i), so non-numeric
			// entries match nothing. A keep list avoids shifting indexes: with rows 0, 1, 2 and
			// chk [0, 2], only row 1 stays.
			java.util.List<String> chk = java.util.Arrays.asList(form.getChk());
			for (int i = 0; i < vewb.getFilters().size(); i++) {
				if (!chk.contains(String.valueOf(i))) keep.add(vewb.getFilters().get(i));
			}
			vewb.setFilters(keep);
			// Clearing chk keeps the same boxes from deleting again on the next request.
			form.setChk(new String[0]);
		}
		if (form.getRvrb() == null) form.setRvrb(new ReportViewRltshpBean());
		// The model gets the source's organisation id, or the session's search organisation when
		// no source is loaded.
		request.setAttribute("model", new ConditionsModel(form, form.getRvsb() == null ? sb.getPersonSearchIpOrg() : form.getRvsb().getIpOrg()));
		request.setAttribute("form", form);
		return mapping.findForward("success");
	}

	/** Opens the view into the form: its elements, its source, and the columns of the element tables with their view fields. */
	private static void open(MIForm form, ReportViewBean rvb) throws Exception {
		form.setRvb(rvb);
		form.setRvsb(rvb.getSourceId() == null ? null : MIViewProcess.loadSource(rvb.getSourceId()));
		Map<String, Object> elements = new LinkedHashMap<String, Object>(MIViewProcess.getViewElements(rvb));
		form.setViewElements(elements);
		// Without a source there are no tables, so no element gets columns loaded.
		Map<String, Map<String, Object>> tables = rvb.getSourceId() == null ? new LinkedHashMap<String, Map<String, Object>>()
				: MIViewProcess.loadAvailableTables(rvb.getSourceId());
		for (Object o : elements.values()) {
			ViewElementWrapperBean w = (ViewElementWrapperBean) o;
			// Table names are looked up upper-cased in the tables map.
			Map<String, Object> t = w.getTableName() == null ? null : tables.get(w.getTableName().toUpperCase());
			if (t != null) MIViewProcess.loadTableColumns(rvb.getSourceId(), t, rvb);
		}
		form.setAvailableTables(tables);
		form.setRvrb(new ReportViewRltshpBean());
		// The selection is reset so that execute picks an element of the newly opened view.
		form.setSelectedElement(null);
	}
}
