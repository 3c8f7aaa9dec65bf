/*
 * Holds one saved run of a report as a serializable bean of independent fields, each read and
 * written through its own getter and setter, with nothing derived or checked. The link back to the
 * report is only the reportId number, and the instance type, status and request type are free code
 * strings. No equals or hashCode is defined, so instances compare by identity.
 */
package com.brinorix.mi.data;

import java.io.Serializable;

/**
 * A saved run of a report: a version in its history, a bookmark (saved filter values) or a
 * snapshot (saved data), with its date, name, status and KPI values.
 */
public class ReportInstanceBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer reportInstanceId;
	private Integer reportId;
	private String instanceTypeCode;
	private String reportStatusCode;
	private String requestTypeCode;
	private java.util.Date reportGMTDateTime;
	private String instanceName;
	private String instanceDescription;
	private Integer ipPerson;
	/**
	 * Kept as a String, not a Boolean, so it holds whatever values the writer chose; nothing here
	 * interprets them.
	 */
	private String publicFlag;
	/**
	 * All the filter values sit in one String, and this bean does not split or parse it.
	 */
	private String filterValues;
	/**
	 * Null when unset, which is distinct from a count of 0.
	 */
	private Integer rowCount;
	private java.math.BigDecimal runTime;
	private String alertCode;
	private String trendCode;
	/**
	 * Declared as HashMap rather than Map, so only a HashMap or a subclass of it can be set.
	 * Unlike tags in ReportHeaderBean it starts null, so callers must set a map before adding to
	 * it.
	 */
	private java.util.HashMap<String, Object> kpiParameters;

	public Integer getReportInstanceId() {
		return reportInstanceId;
	}

	public void setReportInstanceId(Integer reportInstanceId) {
		this.reportInstanceId = reportInstanceId;
	}

	public Integer getReportId() {
		return reportId;
	}

	public void setReportId(Integer reportId) {
		this.reportId = reportId;
	}

	public String getInstanceTypeCode() {
		return instanceTypeCode;
	}

	public void setInstanceTypeCode(String instanceTypeCode) {
		this.instanceTypeCode = instanceTypeCode;
	}

	public String getReportStatusCode() {
		return reportStatusCode;
	}

	public void setReportStatusCode(String reportStatusCode) {
		this.reportStatusCode = reportStatusCode;
	}

	public String getRequestTypeCode() {
		return requestTypeCode;
	}

	public void setRequestTypeCode(String requestTypeCode) {
		this.requestTypeCode = requestTypeCode;
	}

	public java.util.Date getReportGMTDateTime() {
		return reportGMTDateTime;
	}

	public void setReportGMTDateTime(java.util.Date reportGMTDateTime) {
		this.reportGMTDateTime = reportGMTDateTime;
	}

	public String getInstanceName() {
		return instanceName;
	}

	public void setInstanceName(String instanceName) {
		this.instanceName = instanceName;
	}

	public String getInstanceDescription() {
		return instanceDescription;
	}

	public void setInstanceDescription(String instanceDescription) {
		this.instanceDescription = instanceDescription;
	}

	public Integer getIpPerson() {
		return ipPerson;
	}

	public void setIpPerson(Integer ipPerson) {
		this.ipPerson = ipPerson;
	}

	public String getPublicFlag() {
		return publicFlag;
	}

	public void setPublicFlag(String publicFlag) {
		this.publicFlag = publicFlag;
	}

	public String getFilterValues() {
		return filterValues;
	}

	public void setFilterValues(String filterValues) {
		this.filterValues = filterValues;
	}

	public Integer getRowCount() {
		return rowCount;
	}

	public void setRowCount(Integer rowCount) {
		this.rowCount = rowCount;
	}

	public java.math.BigDecimal getRunTime() {
		return runTime;
	}

	public void setRunTime(java.math.BigDecimal runTime) {
		this.runTime = runTime;
	}

	public String getAlertCode() {
		return alertCode;
	}

	public void setAlertCode(String alertCode) {
		this.alertCode = alertCode;
	}

	public String getTrendCode() {
		return trendCode;
	}

	public void setTrendCode(String trendCode) {
		this.trendCode = trendCode;
	}

	/**
	 * Returns the live map, so puts through the result change this bean; it returns null until a
	 * map is set.
	 */
	public java.util.HashMap<String, Object> getKpiParameters() {
		return kpiParameters;
	}

	public void setKpiParameters(java.util.HashMap<String, Object> kpiParameters) {
		this.kpiParameters = kpiParameters;
	}

}
