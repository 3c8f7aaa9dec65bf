package com.brinorix.mi.data;

import java.io.Serializable;

/**
 * The stored definition of a dashboard tab: the tab and its reports (DashboardDefinitionCache).
 */
public class DashboardDefinitionBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private ReportGroupBean dashboardTab;
	private java.util.List<ReportGroupEntityBean> entities;

	public ReportGroupBean getDashboardTab() {
		return dashboardTab;
	}

	public void setDashboardTab(ReportGroupBean dashboardTab) {
		this.dashboardTab = dashboardTab;
	}

	public java.util.List<ReportGroupEntityBean> getEntities() {
		return entities;
	}

	public void setEntities(java.util.List<ReportGroupEntityBean> entities) {
		this.entities = entities;
	}


}
