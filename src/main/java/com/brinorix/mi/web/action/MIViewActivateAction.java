/*
 * Prepares and performs the activation of the view held in the form. execute opens the view if
 * viewId names another one and checks edit access. It then either saves the edited view as OPEN
 * (confirm), drops the comparison copy (cancel), or builds an impact summary. The summary compares
 * the edited view in the form with a freshly loaded stored copy. Reports on removed fields are
 * found with a direct SQL query on ReportField, and only then loaded as report beans.
 */
package com.brinorix.mi.web.action;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportFieldTemplateBean;
import com.brinorix.mi.data.ReportHeaderBean;
import com.brinorix.mi.data.ReportViewBean;
import com.brinorix.mi.process.MIViewProcess;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.pool.DBConnectionManager;

/**
 * MIViewActivate.i4 (form bean MIForm), behind mi_view_activate: activating the view being edited
 * (viewId opens the stored one). It lists what the change touches: the reports built on the stored
 * view (REPORTS) with their sub-queries (SUBQUERIES), and the stored fields the edited view no
 * longer has with the reports that use them (DELETEDFIELDS). confirm stores the edited view with the
 * posted name and change description as OPEN (active); cancel leaves it as it is stored (a draft
 * stays a draft). Both go back to the view's fields.
 */
public class MIViewActivateAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		SessionBean sb = ViewBuilderSupport.loggedOn(request);
		if (sb == null) {
			return mapping.findForward("login");
		}
		MIForm form = (MIForm) actionForm;
		Integer viewId = ViewBuilderSupport.intParam(request, "viewId");
		// The view is reopened only when viewId differs from the one in the form, so edits in
		// progress are not replaced by the stored copy.
		if (viewId != null && (form.getRvb() == null || !viewId.equals(form.getRvb().getViewId()))
				&& !ViewBuilderSupport.openView(form, sb, viewId)) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return null;
		}
		ReportViewBean rvb = form.getRvb();
		// A view without an id has never been stored, so there is nothing to activate or compare.
		if (rvb == null || rvb.getViewId() == null) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return null;
		}
		if (!MIViewProcess.hasEditAccessForView(rvb, sb)) {
			response.sendError(HttpServletResponse.SC_FORBIDDEN);
			return null;
		}
		String action = request.getParameter("action");
		// confirm and cancel both clear the stored copy kept for comparison; only confirm saves,
		// and it records the current person as last modifier.
		if ("confirm".equals(action)) {
			rvb.setStatusCode("OPEN");
			rvb.setIpLastModifier(sb.getPrsnBean().getIpPerson());
			MIViewProcess.saveView(rvb);
			form.setParentView(null);
			return mapping.findForward("fields");
		}
		if ("cancel".equals(action)) {
			form.setParentView(null);
			return mapping.findForward("fields");
		}
		// The stored version is loaded separately from the edited one in the form, and the page
		// compares the two through parentView.
		ReportViewBean stored = MIViewProcess.loadView(rvb.getViewId());
		form.setParentView(stored);
		Map<Object, Object> result = new LinkedHashMap<Object, Object>();
		ArrayList<ReportHeaderBean> reports = ViewBuilderSupport.loadReportsOfView(rvb.getViewId());
		result.put("REPORTS", reports);
		result.put("SUBQUERIES", subQueries(reports));
		ArrayList<Map<String, Object>> deleted = new ArrayList<Map<String, Object>>();
		// A field counts as deleted when its template id is among the stored view's fields but not
		// a key of the edited view's fields. Fields added during the edit are not listed.
		for (ReportFieldTemplateBean f : stored.getFields().values()) {
			if (rvb.getFields().containsKey(f.getFieldTemplateId())) {
				continue;
			}
			Map<String, Object> d = new HashMap<String, Object>();
			ArrayList<ReportHeaderBean> using = reportsUsingField(f.getFieldTemplateId());
			d.put("FIELD", f);
			d.put("REPORTS", using);
			d.put("SUBQUERIES", subQueries(using));
			deleted.add(d);
		}
		result.put("DELETEDFIELDS", deleted);
		form.setResultMap(result);
		return mapping.findForward("success");
	}

	/**
	 * Only reports that have sub-queries get an entry, kept in the order of the given list.
	 */
	private static Map<ReportHeaderBean, ArrayList<ReportHeaderBean>> subQueries(ArrayList<ReportHeaderBean> reports) throws Exception {
		Map<ReportHeaderBean, ArrayList<ReportHeaderBean>> map = new LinkedHashMap<ReportHeaderBean, ArrayList<ReportHeaderBean>>();
		for (ReportHeaderBean rhb : reports) {
			ArrayList<ReportHeaderBean> subs = ViewBuilderSupport.loadSubQueries(rhb.getReportId());
			if (!subs.isEmpty()) {
				map.put(rhb, subs);
			}
		}
		return map;
	}

	/** The reports with a field on the view field of that id. */
	private static ArrayList<ReportHeaderBean> reportsUsingField(Integer fieldTemplateId) throws Exception {
		ArrayList<ReportHeaderBean> list = new ArrayList<ReportHeaderBean>();
		ArrayList<Integer> ids = new ArrayList<Integer>();
		// The connection is freed in finally even when the query throws. Ids are collected first,
		// so the connection is released before the reports are loaded one by one.
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			PreparedStatement ps = c.prepareStatement("SELECT DISTINCT ReportId FROM ReportField WHERE FieldTemplateId = ? ORDER BY ReportId");
			ps.setInt(1, fieldTemplateId.intValue());
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				ids.add(Integer.valueOf(rs.getInt(1)));
			}
			rs.close();
			ps.close();
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
		for (Integer id : ids) {
			ReportHeaderBean rhb = ViewBuilderSupport.loadReport(id);
			// Ids whose report cannot be loaded are skipped.
			if (rhb != null) {
				list.add(rhb);
			}
		}
		return list;
	}
}
