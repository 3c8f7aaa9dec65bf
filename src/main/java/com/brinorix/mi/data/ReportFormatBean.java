/*
 * Holds one report format setting as a plain serializable value object: every field starts null
 * and is read and written only through its own getter and setter, with no checks, defaults or
 * logic tying the fields together, so whatever rules link section, entity and format type are kept
 * by the code that fills the bean.
 */
package com.brinorix.mi.data;

import java.io.Serializable;

/**
 * A format setting of a report. The section (REPORT, TITLE, CHART, PDF, FILTER, KPI ...) with the
 * entity it applies to (a filter or field id, or none), the format type (the setting's name, e.g.
 * PROMPTFILTERDISPLAY), its coded value (format code), a number (format value, e.g. a field id)
 * and a description.
 */
public class ReportFormatBean implements Serializable {

	/**
	 * Fixed at 1, so adding or removing fields does not by itself stop older serialized objects
	 * from being read; Java gives missing fields their default values.
	 */
	private static final long serialVersionUID = 1L;

	private Integer formatId;
	private Integer reportId;
	private String sectionCode;
	private Integer entityId;
	private String formatTypeCode;
	private String formatCode;
	/**
	 * An Integer, unlike the String formatValue of ReportGroupFormatBean; it is null when the
	 * setting carries no number.
	 */
	private Integer formatValue;
	private String description;

	public Integer getFormatId() {
		return formatId;
	}

	public void setFormatId(Integer formatId) {
		this.formatId = formatId;
	}

	public Integer getReportId() {
		return reportId;
	}

	public void setReportId(Integer reportId) {
		this.reportId = reportId;
	}

	public String getSectionCode() {
		return sectionCode;
	}

	public void setSectionCode(String sectionCode) {
		this.sectionCode = sectionCode;
	}

	public Integer getEntityId() {
		return entityId;
	}

	public void setEntityId(Integer entityId) {
		this.entityId = entityId;
	}

	public String getFormatTypeCode() {
		return formatTypeCode;
	}

	public void setFormatTypeCode(String formatTypeCode) {
		this.formatTypeCode = formatTypeCode;
	}

	public String getFormatCode() {
		return formatCode;
	}

	public void setFormatCode(String formatCode) {
		this.formatCode = formatCode;
	}

	public Integer getFormatValue() {
		return formatValue;
	}

	public void setFormatValue(Integer formatValue) {
		this.formatValue = formatValue;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

}
