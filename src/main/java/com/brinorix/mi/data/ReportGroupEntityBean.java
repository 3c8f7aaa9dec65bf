/*
 * Records where one report or bookmark sits on a dashboard as a serializable bean of plain fields,
 * adding its own getters and setters on top of EntityBean. The grid position comes from rowNumber
 * and columnNumber and, within one cell, from sequenceNumber. None of these is validated here, so
 * the row range of 1-3 and the meaning of column 0 hold only if the code that writes the bean
 * keeps them.
 */
package com.brinorix.mi.data;

import java.io.Serializable;

/**
 * A report (or bookmark) placed on a dashboard tab or sub-tab (table ReportGroupEntity): GroupId is the
 * sub-tab (or the tab when it has none); RowNumber 1-3 and ColumnNumber from 1, ColumnNumber 0 = an
 * associated report; EntityTypeCode REPORT or BOOKMARK (EntityId the report or the bookmark instance).
 */
public class ReportGroupEntityBean extends com.brinorix.data.EntityBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer entityRowId;
	private Integer groupId;
	private String entityTypeCode;
	private Integer entityId;
	/**
	 * Set independently of entityId and entityTypeCode; no code here keeps the three consistent.
	 */
	private Integer reportId;
	private Integer rowNumber;
	private Integer columnNumber;
	private Integer sequenceNumber;
	/**
	 * A free code string with no default; it is null until set.
	 */
	private String portletStatusCode;

	public Integer getEntityRowId() {
		return entityRowId;
	}

	public void setEntityRowId(Integer entityRowId) {
		this.entityRowId = entityRowId;
	}

	public Integer getGroupId() {
		return groupId;
	}

	public void setGroupId(Integer groupId) {
		this.groupId = groupId;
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

	public Integer getReportId() {
		return reportId;
	}

	public void setReportId(Integer reportId) {
		this.reportId = reportId;
	}

	public Integer getRowNumber() {
		return rowNumber;
	}

	public void setRowNumber(Integer rowNumber) {
		this.rowNumber = rowNumber;
	}

	public Integer getColumnNumber() {
		return columnNumber;
	}

	public void setColumnNumber(Integer columnNumber) {
		this.columnNumber = columnNumber;
	}

	public Integer getSequenceNumber() {
		return sequenceNumber;
	}

	public void setSequenceNumber(Integer sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}

	public String getPortletStatusCode() {
		return portletStatusCode;
	}

	public void setPortletStatusCode(String portletStatusCode) {
		this.portletStatusCode = portletStatusCode;
	}


}
