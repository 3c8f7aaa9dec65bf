/*
 * Immutable, Serializable holder for one ReportWrapperBean; the report is fixed when the context
 * is built and is only read afterwards.
 */
package com.brinorix.report;

import java.io.Serializable;

import com.brinorix.mi.data.ReportWrapperBean;

/**
 * One report shown on the report output page (the main report or a related one), kept in
 * MIForm.getReportContextMap() under its report id.
 */
public class ReportContext implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Final, so a context never switches reports; another report needs a new context.
	 */
	private final ReportWrapperBean report;

	public ReportContext(ReportWrapperBean report) {
		this.report = report;
	}

	public ReportWrapperBean getReport() {
		return report;
	}
}
