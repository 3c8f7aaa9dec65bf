/*
 * Gathers everything stored for one report into one serializable object: a header and seven lists
 * that each start empty, so a new definition can be walked without null checks. Each getter
 * returns the live list, and each setter swaps in the caller's own list, so whoever fills the
 * definition shares the lists afterwards. The report id is not stored here but read through the
 * header.
 */
package com.brinorix.mi.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The stored definition of a report, as read from the repository: its header, fields, filters,
 * formats, associations with other content, analytical functions, field parameters and chart
 * fields. ReportWrapperBean is the report loaded for use (with its view, source and data).
 */
public class ReportDefinitionBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private ReportHeaderBean reportHeader;
	private List<ReportFieldBean> fields = new ArrayList<ReportFieldBean>();
	private List<ReportFilterBean> filters = new ArrayList<ReportFilterBean>();
	private List<ReportFormatBean> formats = new ArrayList<ReportFormatBean>();
	private List<ReportAssociateBean> associations = new ArrayList<ReportAssociateBean>();
	/**
	 * The analytical functions applied to fields, one ReportFieldConverterBean each.
	 */
	private List<ReportFieldConverterBean> converters = new ArrayList<ReportFieldConverterBean>();
	private List<ReportFieldParameterBean> fieldParameters = new ArrayList<ReportFieldParameterBean>();
	private List<ChartFieldBean> chartFields = new ArrayList<ChartFieldBean>();

	public ReportHeaderBean getReportHeader() {
		return reportHeader;
	}

	public void setReportHeader(ReportHeaderBean reportHeader) {
		this.reportHeader = reportHeader;
	}

	/**
	 * Null when no header is set, otherwise the header's own id, so there is no second copy to
	 * keep in step.
	 */
	public Integer getReportId() {
		return reportHeader == null ? null : reportHeader.getReportId();
	}

	public List<ReportFieldBean> getFields() {
		return fields;
	}

	/**
	 * Setters accept null, after which the matching getter returns null.
	 */
	public void setFields(List<ReportFieldBean> fields) {
		this.fields = fields;
	}

	public List<ReportFilterBean> getFilters() {
		return filters;
	}

	public void setFilters(List<ReportFilterBean> filters) {
		this.filters = filters;
	}

	public List<ReportFormatBean> getFormats() {
		return formats;
	}

	public void setFormats(List<ReportFormatBean> formats) {
		this.formats = formats;
	}

	public List<ReportAssociateBean> getAssociations() {
		return associations;
	}

	public void setAssociations(List<ReportAssociateBean> associations) {
		this.associations = associations;
	}

	public List<ReportFieldConverterBean> getConverters() {
		return converters;
	}

	public void setConverters(List<ReportFieldConverterBean> converters) {
		this.converters = converters;
	}

	public List<ReportFieldParameterBean> getFieldParameters() {
		return fieldParameters;
	}

	public void setFieldParameters(List<ReportFieldParameterBean> fieldParameters) {
		this.fieldParameters = fieldParameters;
	}

	public List<ChartFieldBean> getChartFields() {
		return chartFields;
	}

	public void setChartFields(List<ChartFieldBean> chartFields) {
		this.chartFields = chartFields;
	}
}
