/*
 * Captures one portlet's position, inner size, title and state at construction; the getters only
 * return these copies, so after a layout change a new model must be built.
 */
package com.brinorix.mi.models.dashboard;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportGroupEntityBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.util.DashboardUtilObject;
import com.brinorix.mi.web.form.DashboardTabForm;

/**
 * One report portlet of a dashboard as the dashboard's script reads it (serialised by its
 * getters): where it sits, its size and title.
 */
public class DashReportModelImpl {

	private final Integer reportId;
	private final Integer dashboardId;
	private final Integer row;
	private final Integer column;
	private final int width;
	private final int height;
	private final String title;
	private final boolean editMode;
	private final boolean minimised;

	public DashReportModelImpl(DashboardTabForm dtf, DashboardUtilObject duo, ReportGroupEntityBean rgeb, SessionBean sb) {
		// Looked up only to decide the title: a report missing from the tab gets an empty title
		// instead of one from duo.
		ReportWrapperBean rwb = dtf.getReportForEntity(rgeb);
		reportId = rgeb.getReportId();
		dashboardId = dtf.getRgb().getGroupId();
		row = rgeb.getRowNumber();
		column = rgeb.getColumnNumber();
		// Width and height are the portlet's inner area as duo computes it for this entity, not
		// the outer frame.
		width = duo.getInnerWidth(rgeb);
		height = duo.getInnerHeight(rgeb);
		title = rwb == null ? "" : duo.getPortletTitle(reportId);
		editMode = duo.isEditMode();
		// Any other status, including null, counts as shown.
		minimised = "MINIMISED".equals(rgeb.getPortletStatusCode());
	}

	public Integer getReportId() {
		return reportId;
	}

	public Integer getDashboardId() {
		return dashboardId;
	}

	public Integer getRow() {
		return row;
	}

	public Integer getColumn() {
		return column;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public String getTitle() {
		return title;
	}

	public boolean isEditMode() {
		return editMode;
	}

	public boolean isMinimised() {
		return minimised;
	}
}
