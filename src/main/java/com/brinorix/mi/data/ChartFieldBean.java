/*
 * Carries one link between a report field and a chart: the chart, report and field ids, where the
 * field sits on the chart and its order there. All values are nullable and set through plain
 * accessors. It must stay Serializable because ReportDefinitionBean, itself Serializable, holds a
 * list of them.
 */
package com.brinorix.mi.data;

import java.io.Serializable;

/**
 * A field placed on a report chart, at a location (X, Y, SERIES ...).
 */
public class ChartFieldBean implements Serializable {

	/**
	 * Kept at 1; changing it makes streams serialized earlier fail to read back.
	 */
	private static final long serialVersionUID = 1L;

	private Integer chartId;
	private Integer reportId;
	private Integer fieldId;
	/**
	 * Free text: setLocation takes any string without checking it.
	 */
	private String location;
	private Integer sortOrder;

	public Integer getChartId() {
		return chartId;
	}

	public void setChartId(Integer chartId) {
		this.chartId = chartId;
	}

	public Integer getReportId() {
		return reportId;
	}

	public void setReportId(Integer reportId) {
		this.reportId = reportId;
	}

	public Integer getFieldId() {
		return fieldId;
	}

	public void setFieldId(Integer fieldId) {
		this.fieldId = fieldId;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public Integer getSortOrder() {
		return sortOrder;
	}

	public void setSortOrder(Integer sortOrder) {
		this.sortOrder = sortOrder;
	}

}
