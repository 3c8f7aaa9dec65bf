/*
 * Stores one key/value setting for a field, scoped to a report or a view, to an entity given by
 * type code and id, and to the formatter it belongs to. The value is always kept as text, so
 * readers must parse numbers or other types themselves. All values are nullable and set through
 * accessors.
 */
package com.brinorix.mi.data;

import java.io.Serializable;

/**
 * A parameter of a report field or view field: a key and value read by the field's formatter or
 * converter.
 */
public class ReportFieldParameterBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer parameterId;
	private Integer reportId;
	private Integer viewId;
	/**
	 * entityTypeCode and entityId together name what the parameter belongs to; either may be null.
	 */
	private String entityTypeCode;
	private Integer entityId;
	private String formatterCode;
	private String parameterKey;
	private String parameterValue;

	public Integer getParameterId() {
		return parameterId;
	}

	public void setParameterId(Integer parameterId) {
		this.parameterId = parameterId;
	}

	public Integer getReportId() {
		return reportId;
	}

	public void setReportId(Integer reportId) {
		this.reportId = reportId;
	}

	public Integer getViewId() {
		return viewId;
	}

	public void setViewId(Integer viewId) {
		this.viewId = viewId;
	}

	public String getEntityTypeCode() {
		return entityTypeCode;
	}

	public void setEntityTypeCode(String entityTypeCode) {
		this.entityTypeCode = entityTypeCode;
	}

	public Integer getEntityId() {
		return entityId;
	}

	public void setEntityId(Integer entityId) {
		this.entityId = entityId;
	}

	public String getFormatterCode() {
		return formatterCode;
	}

	public void setFormatterCode(String formatterCode) {
		this.formatterCode = formatterCode;
	}

	public String getParameterKey() {
		return parameterKey;
	}

	public void setParameterKey(String parameterKey) {
		this.parameterKey = parameterKey;
	}

	public String getParameterValue() {
		return parameterValue;
	}

	public void setParameterValue(String parameterValue) {
		this.parameterValue = parameterValue;
	}

}
