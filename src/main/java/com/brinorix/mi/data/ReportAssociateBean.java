/*
 * Carries one link from a parent report to a child report or other content: its relationship type,
 * placement, order and the field that acts as the hyperlink, plus the list of field mappings
 * passed to the child. All values are nullable and set through accessors; only the mapping list
 * starts non-null, as an empty list.
 */
package com.brinorix.mi.data;

import java.io.Serializable;

/**
 * An association of a report with a related report or other content: tabbed, co-display (with
 * placement), drill-through or conditional drill, with the field mappings passed to the child.
 */
public class ReportAssociateBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * ReportAssociateFieldBean also has an associationId; nothing here keeps the two in step, so
	 * callers must set both.
	 */
	private Integer associationId;
	private Integer parentReportId;
	private Integer childReportId;
	private String childContentTypeCode;
	private String rltshpTypeCode;
	private String placementCode;
	private Integer sortOrder;
	private Integer hyperlinkFieldId;
	/**
	 * Starts empty, so getReportAssociateFields returns null only after setReportAssociateFields
	 * is given null.
	 */
	private java.util.List<ReportAssociateFieldBean> reportAssociateFields = new java.util.ArrayList<ReportAssociateFieldBean>();

	public Integer getAssociationId() {
		return associationId;
	}

	public void setAssociationId(Integer associationId) {
		this.associationId = associationId;
	}

	public Integer getParentReportId() {
		return parentReportId;
	}

	public void setParentReportId(Integer parentReportId) {
		this.parentReportId = parentReportId;
	}

	public Integer getChildReportId() {
		return childReportId;
	}

	public void setChildReportId(Integer childReportId) {
		this.childReportId = childReportId;
	}

	public String getChildContentTypeCode() {
		return childContentTypeCode;
	}

	public void setChildContentTypeCode(String childContentTypeCode) {
		this.childContentTypeCode = childContentTypeCode;
	}

	public String getRltshpTypeCode() {
		return rltshpTypeCode;
	}

	public void setRltshpTypeCode(String rltshpTypeCode) {
		this.rltshpTypeCode = rltshpTypeCode;
	}

	public String getPlacementCode() {
		return placementCode;
	}

	public void setPlacementCode(String placementCode) {
		this.placementCode = placementCode;
	}

	public Integer getSortOrder() {
		return sortOrder;
	}

	public void setSortOrder(Integer sortOrder) {
		this.sortOrder = sortOrder;
	}

	public Integer getHyperlinkFieldId() {
		return hyperlinkFieldId;
	}

	public void setHyperlinkFieldId(Integer hyperlinkFieldId) {
		this.hyperlinkFieldId = hyperlinkFieldId;
	}

	/**
	 * Returns the live list: adding to it changes this bean.
	 */
	public java.util.List<ReportAssociateFieldBean> getReportAssociateFields() {
		return reportAssociateFields;
	}

	/**
	 * Keeps the caller's list itself, not a copy, so later changes by the caller show here too.
	 */
	public void setReportAssociateFields(java.util.List<ReportAssociateFieldBean> reportAssociateFields) {
		this.reportAssociateFields = reportAssociateFields;
	}

}
