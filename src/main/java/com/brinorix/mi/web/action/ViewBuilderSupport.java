/*
 * Helpers shared by the data-source and view-builder actions: the logged on user and the edit
 * right, integer parameters, opening a source or a view into the form, and loading report headers.
 * openSource and openView fill the form fields the builder pages read. openView also resets the
 * editing state each time, so the joins, selection and results of an earlier view are dropped. All
 * the report queries read the same columns through loadReports, which maps each row onto a
 * ReportHeaderBean and returns the pooled connection in finally.
 */
package com.brinorix.mi.web.action;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportHeaderBean;
import com.brinorix.pool.DBConnectionManager;
import com.brinorix.mi.data.ReportViewBean;
import com.brinorix.mi.data.ReportViewRltshpBean;
import com.brinorix.mi.data.ReportViewSourceBean;
import com.brinorix.mi.data.ViewElementWrapperBean;
import com.brinorix.mi.process.MIViewProcess;
import com.brinorix.mi.web.form.MIForm;

/**
 * What the data-source and view-builder actions share: the logged on user, ids from the
 * request, and opening a source or a view into the form with the state their pages read.
 */
class ViewBuilderSupport {

	/** The logged on user, or null. */
	static SessionBean loggedOn(HttpServletRequest request) {
		SessionBean sb = (SessionBean) request.getSession().getAttribute("SessionData");
		return sb == null || !sb.isLoggedOn() ? null : sb;
	}

	/** Whether the user may edit data sources and views (function MIREPORT with update). */
	static boolean mayEdit(SessionBean sb) {
		// A user without a current role may not edit.
		return sb.getCurrRole() != null && sb.getCurrRole().isCRUD("MIREPORT", "U");
	}

	/**
	 * Blank, missing and non-numeric values all give null, and surrounding spaces are trimmed
	 * first, so callers test only for null.
	 */
	static Integer intParam(HttpServletRequest request, String name) {
		String s = request.getParameter(name);
		if (s == null || s.trim().length() == 0) {
			return null;
		}
		try {
			return Integer.valueOf(s.trim());
		} catch (NumberFormatException e) {
			return null;
		}
	}

	/**
	 * Opens the stored source into the form (rvsb, the organisation's source list); false if none is
	 * stored or it belongs to an organisation other than the user's or the client organisation worked on.
	 */
	static boolean openSource(MIForm form, SessionBean sb, Integer sourceId) throws SQLException {
		ReportViewSourceBean rvsb = MIViewProcess.loadSource(sourceId);
		// A source with no organisation is open to all. Otherwise it must belong to the user's own
		// organisation or to the one searched on.
		if (rvsb == null || (rvsb.getIpOrg() != null && !rvsb.getIpOrg().equals(sb.getOrgBean().getIpOrg())
				&& !rvsb.getIpOrg().equals(sb.getPersonSearchIpOrg()))) {
			return false;
		}
		form.setRvsb(rvsb);
		form.setIpOrg(sb.getPersonSearchIpOrg());
		form.setIpPrimaryOrg(sb.getOrgBean().getIpOrg());
		// The source list is that of the source's organisation, which may differ from the form's
		// ipOrg.
		form.setDataSourceList(MIViewProcess.loadSourceMap(rvsb.getIpOrg()));
		return true;
	}

	/**
	 * Opens a copy of the stored view into the form for editing: the view (rvb) with its fields
	 * (template map), its source, its elements with their columns and joins, and the source's
	 * tables (empty when the source does not answer). False if no such view is stored or the user
	 * may not edit it (nothing is opened then).
	 */
	static boolean openView(MIForm form, SessionBean sb, Integer viewId) throws SQLException {
		ReportViewBean rvb = MIViewProcess.loadView(viewId);
		if (rvb == null || !MIViewProcess.hasEditAccessForView(rvb, sb)) {
			return false;
		}
		form.setRvb(rvb);
		// The form gets its own map of the fields, in the view's order, so adding or removing
		// fields there leaves the map of rvb as it is.
		form.setTemplateMap(new LinkedHashMap<Integer, Object>(rvb.getFields()));
		form.setIpOrg(sb.getPersonSearchIpOrg());
		form.setIpPrimaryOrg(sb.getOrgBean().getIpOrg());
		if (rvb.getSourceId() != null) {
			form.setRvsb(MIViewProcess.loadSource(rvb.getSourceId()));
			// When no source is stored under that id, rvsb becomes null and the list is asked for
			// a null organisation.
			form.setDataSourceList(MIViewProcess.loadSourceMap(form.getRvsb() == null ? null : form.getRvsb().getIpOrg()));
		}
		form.setViewElements(new LinkedHashMap<String, Object>(MIViewProcess.getViewElements(rvb)));
		Map<String, Map<String, Object>> tables = new LinkedHashMap<String, Map<String, Object>>();
		// Without a source the table map stays empty, and every element gets no columns.
		if (rvb.getSourceId() != null) {
			try {
				tables = MIViewProcess.loadAvailableTables(rvb.getSourceId());
				for (Map<String, Object> t : tables.values()) {
					// Tables whose names start with the CSV upload prefix and that carry remarks
					// are marked as CSV tables and named by their remarks.
					if (String.valueOf(t.get("TABLE_NAME")).startsWith(MICSVUploadIEAction.TABLE_PREFIX) && t.get("REMARKS") != null) {
						t.put("TABLE_TYPE", "CSVTABLE");
						t.put("UINAME", t.get("REMARKS"));
					}
				}
				for (Object o : form.getViewElements().values()) {
					ViewElementWrapperBean w = (ViewElementWrapperBean) o;
					// Tables are keyed in upper case, so element table names are upper-cased for
					// the lookup. An element with no table or an unknown one gets no columns.
					Map<String, Object> t = w.getTableName() == null ? null : tables.get(w.getTableName().toUpperCase());
					if (t != null) {
						MIViewProcess.loadTableColumns(rvb.getSourceId(), t, rvb);
					}
				}
			} catch (SQLException e) {
				// the source does not answer: no tables to offer
			}
		}
		// The steps below clear the editing state left by any view opened before.
		form.setAvailableTables(tables);
		form.setTablesIndex(0);
		form.setRvrb(new ReportViewRltshpBean());
		form.setJoinList(new ArrayList<Object>());
		form.setSelectedElement(null);
		form.setResultMap(new LinkedHashMap<Object, Object>());
		return true;
	}

	private static final String REPORT_COLUMNS = "ReportId, ViewId, SourceId, IpOrg, ReportName, ReportDescription,"
			+ " ReportStatusCode, LastModifiedGMTDateTime, HitCount";

	/** The reports built on the view (report headers only), by name. */
	static ArrayList<ReportHeaderBean> loadReportsOfView(Integer viewId) throws SQLException {
		// Ordered by name ignoring case, with ties broken by id, so the order is stable.
		return loadReports("SELECT " + REPORT_COLUMNS + " FROM ReportHeader WHERE ViewId = ? ORDER BY UPPER(ReportName), ReportId", viewId);
	}

	/** The sub-queries of a report (its SUBQUERY and ADVANCEDSUBQUERY children), by name. */
	static ArrayList<ReportHeaderBean> loadSubQueries(Integer reportId) throws SQLException {
		return loadReports("SELECT " + REPORT_COLUMNS + " FROM ReportHeader WHERE ReportId IN (SELECT ChildReportId FROM ReportAssociate"
				+ " WHERE ParentReportId = ? AND RltshpTypeCode IN ('SUBQUERY', 'ADVANCEDSUBQUERY')) ORDER BY UPPER(ReportName), ReportId", reportId);
	}

	/** The report header of that id, or null. */
	static ReportHeaderBean loadReport(Integer reportId) throws SQLException {
		ArrayList<ReportHeaderBean> l = loadReports("SELECT " + REPORT_COLUMNS + " FROM ReportHeader WHERE ReportId = ?", reportId);
		return l.isEmpty() ? null : l.get(0);
	}

	private static ArrayList<ReportHeaderBean> loadReports(String sql, Integer id) throws SQLException {
		ArrayList<ReportHeaderBean> list = new ArrayList<ReportHeaderBean>();
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			PreparedStatement ps = c.prepareStatement(sql);
			// Every query has exactly one parameter, and the id must not be null.
			ps.setInt(1, id.intValue());
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				ReportHeaderBean rhb = new ReportHeaderBean();
				rhb.setReportId(Integer.valueOf(rs.getInt("ReportId")));
				// getObject keeps SQL NULL as null where getInt would give 0, whereas ReportId,
				// the key, is read as an int.
				rhb.setViewId((Integer) rs.getObject("ViewId"));
				rhb.setSourceId((Integer) rs.getObject("SourceId"));
				rhb.setIpOrg((Integer) rs.getObject("IpOrg"));
				rhb.setReportName(rs.getString("ReportName"));
				rhb.setReportDescription(rs.getString("ReportDescription"));
				rhb.setReportStatusCode(rs.getString("ReportStatusCode"));
				rhb.setLastModifiedGMTDateTime(rs.getTimestamp("LastModifiedGMTDateTime"));
				rhb.setHitCount((Integer) rs.getObject("HitCount"));
				list.add(rhb);
			}
			rs.close();
			ps.close();
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
		return list;
	}
}
