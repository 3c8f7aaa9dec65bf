/*
 * Records which analytical function class is applied to which field of which report, together with
 * its analytical group. The values are nullable and set through accessors; ReportDefinitionBean
 * keeps these in its converters list.
 */
package com.brinorix.mi.data;

import java.io.Serializable;

/**
 * The analytical function (converter) applied to a report field: its class and group.
 */
public class ReportFieldConverterBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer converterId;
	private Integer reportId;
	private Integer fieldId;
	/**
	 * Held as a class name string; nothing here loads or checks the class.
	 */
	private String className;
	private String analyticalGroup;

	public Integer getConverterId() {
		return converterId;
	}

	public void setConverterId(Integer converterId) {
		this.converterId = converterId;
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

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public String getAnalyticalGroup() {
		return analyticalGroup;
	}

	public void setAnalyticalGroup(String analyticalGroup) {
		this.analyticalGroup = analyticalGroup;
	}

}
