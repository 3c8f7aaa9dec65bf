/*
 * Turns a view-level filter field into a report filter, so a report can carry filters taken from
 * its view alongside its own. The constructor copies the template's field, operator, values, data
 * type and name and keeps the view id, and isViewLevelFilter tells the two kinds apart by class
 * alone.
 */
package com.brinorix.mi.data;

/**
 * A filter a report takes over from its view: made from a view-level filter field of the view
 * (ViewLevelFilterTemplateBean), it applies to every report over the view and is not stored with
 * the report.
 */
public class ReportViewLevelFilterBean extends ReportFilterBean {

	private static final long serialVersionUID = 1L;

	private Integer viewId;

	public ReportViewLevelFilterBean() {
	}

	/** The report filter made from a view-level filter field of the view. */
	public ReportViewLevelFilterBean(ViewLevelFilterTemplateBean vf) {
		viewId = vf.getViewId();
		setFieldTemplateId(vf.getFieldTemplateId());
		// Fixed as a plain FILTER joined with AND, whatever the template holds.
		setFilterTypeCode("FILTER");
		setWhereClauseOperator("AND");
		setColumnOperator(vf.getColumnOperator());
		setValueDataOne(vf.getValueOne());
		setValueDataTwo(vf.getValueTwo());
		setConvertedDataType(vf.getConvertedDataType());
		setFilterAltDescription(vf.getShortDescription());
	}

	/** True when the filter comes from the report's view, not from the report. */
	public static boolean isViewLevelFilter(ReportFilterBean rfb) {
		// A null argument gives false, since instanceof is false for null.
		return rfb instanceof ReportViewLevelFilterBean;
	}

	public Integer getViewId() {
		return viewId;
	}

	public void setViewId(Integer viewId) {
		this.viewId = viewId;
	}
}
