/*
 * Copies a report wrapper's id, its header's drill code and the keys of its drill-down map into
 * final fields when it is built, so the getters only read these copies.
 */
package com.brinorix.mi.models.report;

import java.util.ArrayList;
import java.util.List;

import com.brinorix.mi.data.ReportWrapperBean;

/**
 * The drill-down of a report as the dashboard's script reads it (serialised by its getters): the
 * report and the fields it drills on.
 */
public class ReportDrillDownModelReportImpl {

	private final Integer reportId;
	private final String drillCode;
	private final List<String> drillFields = new ArrayList<String>();

	public ReportDrillDownModelReportImpl(ReportWrapperBean rwb) {
		reportId = rwb.getReportId();
		drillCode = rwb.getReportHeader().getDrillCode();
		// Each key goes through String.valueOf, so keys of any type are accepted and a null key
		// becomes the text "null"; the list keeps the key set's order.
		for (Object k : rwb.getDrillDownMap().keySet()) {
			drillFields.add(String.valueOf(k));
		}
	}

	public Integer getReportId() {
		return reportId;
	}

	public String getDrillCode() {
		return drillCode;
	}

	public List<String> getDrillFields() {
		return drillFields;
	}
}
