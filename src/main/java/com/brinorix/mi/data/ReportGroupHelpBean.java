/*
 * Pairs a dashboard tab id and a report id with the help text shown for that report, as a
 * serializable bean with plain getters and setters and no checks.
 */
package com.brinorix.mi.data;

import java.io.Serializable;

/**
 * The help text shown on a dashboard for one of its reports.
 */
public class ReportGroupHelpBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer groupId;
	private Integer reportId;
	private String helpText;

	public Integer getGroupId() {
		return groupId;
	}

	public void setGroupId(Integer groupId) {
		this.groupId = groupId;
	}

	public Integer getReportId() {
		return reportId;
	}

	public void setReportId(Integer reportId) {
		this.reportId = reportId;
	}

	public String getHelpText() {
		return helpText;
	}

	public void setHelpText(String helpText) {
		this.helpText = helpText;
	}


}
