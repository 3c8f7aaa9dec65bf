/*
 * Holds one field as placed on one report and links it, through fieldTemplateId, to the view field
 * it shows. It records how the field is grouped, headed, placed, ordered, sorted, typed and
 * formatted. Every value is nullable and read and written through plain accessors, with no checks
 * or derived values. ReportDefinitionBean keeps these in its field list.
 */
package com.brinorix.mi.data;

import java.io.Serializable;

/**
 * One field of a report: the field id and the group (aggregation) function applied to it, the view
 * field (field template) it shows, its heading, type and output location (BREAK, MEASURE,
 * ROWMEASURE ...), its order and sort, data type and format.
 */
public class ReportFieldBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * ChartFieldBean, ReportFieldConverterBean and ReportFilterBean each carry a fieldId with the
	 * same name.
	 */
	private Integer fieldId;
	private String groupFunctionCode;
	private Integer reportId;
	/**
	 * Joins to ReportFieldTemplateBean.fieldTemplateId.
	 */
	private Integer fieldTemplateId;
	private String columnHeading;
	private String fieldTypeCode;
	private String outputLocationCode;
	/**
	 * displayOrder and sortOrder are independent values; setting one never changes the other.
	 */
	private Integer displayOrder;
	private String sortDirectionCode;
	private Integer sortOrder;
	/**
	 * Unlike ReportFieldTemplateBean.getConvertedDataType, the getter here returns only what was
	 * set and never falls back to a derived type, so it is null until set.
	 */
	private String convertedDataType;
	private String customDataType;
	private String formatCode;
	/**
	 * The two geoPack values are UUID strings held as plain text; nothing here checks their
	 * format.
	 */
	private String geoPackDemographicUUID;
	private String geoPackAliasUUID;

	public Integer getFieldId() {
		return fieldId;
	}

	public void setFieldId(Integer fieldId) {
		this.fieldId = fieldId;
	}

	public String getGroupFunctionCode() {
		return groupFunctionCode;
	}

	public void setGroupFunctionCode(String groupFunctionCode) {
		this.groupFunctionCode = groupFunctionCode;
	}

	public Integer getReportId() {
		return reportId;
	}

	public void setReportId(Integer reportId) {
		this.reportId = reportId;
	}

	public Integer getFieldTemplateId() {
		return fieldTemplateId;
	}

	public void setFieldTemplateId(Integer fieldTemplateId) {
		this.fieldTemplateId = fieldTemplateId;
	}

	public String getColumnHeading() {
		return columnHeading;
	}

	public void setColumnHeading(String columnHeading) {
		this.columnHeading = columnHeading;
	}

	public String getFieldTypeCode() {
		return fieldTypeCode;
	}

	public void setFieldTypeCode(String fieldTypeCode) {
		this.fieldTypeCode = fieldTypeCode;
	}

	public String getOutputLocationCode() {
		return outputLocationCode;
	}

	public void setOutputLocationCode(String outputLocationCode) {
		this.outputLocationCode = outputLocationCode;
	}

	public Integer getDisplayOrder() {
		return displayOrder;
	}

	public void setDisplayOrder(Integer displayOrder) {
		this.displayOrder = displayOrder;
	}

	public String getSortDirectionCode() {
		return sortDirectionCode;
	}

	public void setSortDirectionCode(String sortDirectionCode) {
		this.sortDirectionCode = sortDirectionCode;
	}

	public Integer getSortOrder() {
		return sortOrder;
	}

	public void setSortOrder(Integer sortOrder) {
		this.sortOrder = sortOrder;
	}

	public String getConvertedDataType() {
		return convertedDataType;
	}

	public void setConvertedDataType(String convertedDataType) {
		this.convertedDataType = convertedDataType;
	}

	public String getCustomDataType() {
		return customDataType;
	}

	public void setCustomDataType(String customDataType) {
		this.customDataType = customDataType;
	}

	public String getFormatCode() {
		return formatCode;
	}

	public void setFormatCode(String formatCode) {
		this.formatCode = formatCode;
	}

	public String getGeoPackDemographicUUID() {
		return geoPackDemographicUUID;
	}

	public void setGeoPackDemographicUUID(String geoPackDemographicUUID) {
		this.geoPackDemographicUUID = geoPackDemographicUUID;
	}

	public String getGeoPackAliasUUID() {
		return geoPackAliasUUID;
	}

	public void setGeoPackAliasUUID(String geoPackAliasUUID) {
		this.geoPackAliasUUID = geoPackAliasUUID;
	}
}
