/*
 * Decides once, at construction, whether the linked data setup of a dashboard's parent report
 * starts switched on. It keeps the answer as the string the page binds to.
 */
package com.brinorix.mi.web.viewmodels;

import java.io.Serializable;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.util.DashboardLinkReportResultData;
import com.brinorix.mi.web.form.DashboardTabForm;

/**
 * Whether a parent report of an analytic dashboard passes its result data (linked data) to the
 * reports it links to: "true" or "false", on when the report can pass data and a link from it
 * already does.
 */
public class DashboardLinkedDataSetupViewModel implements Serializable {

	private static final long serialVersionUID = 1L;

	private String linkedDataSetupEnabled;

	public DashboardLinkedDataSetupViewModel(SessionBean sb, DashboardTabForm dtf, ReportWrapperBean rwb) {
		// Both must hold, so a linkable report with no LINKEDDATA associate from it yields
		// "false"; the child report argument is null here.
		boolean on = DashboardLinkReportResultData.isLinkableReport(rwb) && !dtf.getAssociates("LINKEDDATA", rwb.getReportId(), null).isEmpty();
		linkedDataSetupEnabled = String.valueOf(on);
	}

	public String getLinkedDataSetupEnabled() {
		return linkedDataSetupEnabled;
	}

	/**
	 * Takes any posted string; nothing limits it to true or false.
	 */
	public void setLinkedDataSetupEnabled(String linkedDataSetupEnabled) {
		this.linkedDataSetupEnabled = linkedDataSetupEnabled;
	}
}
