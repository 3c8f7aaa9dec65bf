/*
 * Wraps the report group that forms a dashboard tab in a serializable holder; the tab stays null
 * until set.
 */
package com.brinorix.mi.data;

import java.io.Serializable;

/**
 * The stored definition of a dashboard tab (DashboardDefinitionCache).
 */
public class DashboardDefinitionBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private ReportGroupBean dashboardTab;

	public ReportGroupBean getDashboardTab() {
		return dashboardTab;
	}

	public void setDashboardTab(ReportGroupBean dashboardTab) {
		this.dashboardTab = dashboardTab;
	}


}
