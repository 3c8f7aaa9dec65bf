/*
 * Builds the action list for one dashboard report's menu in a fixed order: the three base actions
 * first, then close, drill-through and bookmarks, each added only when its condition holds.
 */
package com.brinorix.mi.models.dashboard;

import java.util.ArrayList;
import java.util.List;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.util.DashboardUtilObject;
import com.brinorix.mi.web.form.DashboardTabForm;

/**
 * The menu of a report's portlet on a dashboard, as the dashboard's script reads it (serialised
 * by its getters): the actions the user may take on the report.
 */
public class DashReportMenuModel {

	private final Integer reportId;
	private final List<String> actions = new ArrayList<String>();

	private DashReportMenuModel(Integer reportId) {
		this.reportId = reportId;
	}

	/** The menu of one report of the tab: run, refresh, maximise always; close and drill by rights and the report. */
	public static DashReportMenuModel createDashReportMenu(DashboardTabForm dtf, Integer reportId, SessionBean sb) {
		DashReportMenuModel m = new DashReportMenuModel(reportId);
		// A report that is not on the tab gives null, which drops only drill-through.
		ReportWrapperBean rwb = dtf.getReport(reportId);
		m.actions.add("run");
		m.actions.add("refresh");
		m.actions.add("maximise");
		DashboardUtilObject duo = dtf.getDuo();
		// Close is offered only while the dashboard is in edit mode; a missing DashboardUtilObject
		// counts as view mode.
		if (duo != null && duo.isEditMode()) {
			m.actions.add("close");
		}
		if (rwb != null && "DRILLDOWN".equals(rwb.getReportHeader().getDrillCode())) {
			m.actions.add("drillthrough");
		}
		// Bookmarks need a current role that holds the BOOKMARKS function, so a missing session or
		// role hides the action.
		if (sb != null && sb.getCurrRole() != null && sb.getCurrRole().hasFunction("BOOKMARKS")) {
			m.actions.add("bookmarks");
		}
		return m;
	}

	public Integer getReportId() {
		return reportId;
	}

	public List<String> getActions() {
		return actions;
	}
}
