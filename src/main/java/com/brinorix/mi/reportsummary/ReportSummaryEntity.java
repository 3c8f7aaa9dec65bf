/*
 * Holds one stored entity row as the values it was built with; only the id can change after
 * construction, and saveEntity builds a new instance for each change instead.
 */
package com.brinorix.mi.reportsummary;

import java.io.Serializable;

/** A stored report summary entity (a row of ReportSummaryEntity). */
public class ReportSummaryEntity implements ReportSummaryEntityInterface, Serializable {

	private static final long serialVersionUID = 1L;

	private Integer entityId;
	private String entityTypeCode;
	private Integer fieldId;
	private Integer sequence;
	/**
	 * A displayTitle setting whose selected value is the title given to the constructor.
	 */
	private final ReportSummarySetting displayTitle = new ReportSummarySetting("displayTitle", null);

	public ReportSummaryEntity(Integer entityId, String entityTypeCode, Integer fieldId, Integer sequence, String title) {
		this.entityId = entityId;
		this.entityTypeCode = entityTypeCode;
		this.fieldId = fieldId;
		this.sequence = sequence;
		this.displayTitle.setSelectedValue(title);
	}

	public Integer getEntityId() {
		return entityId;
	}

	void setEntityId(Integer entityId) {
		this.entityId = entityId;
	}

	public String getEntityTypeCode() {
		return entityTypeCode;
	}

	public Integer getFieldId() {
		return fieldId;
	}

	public Integer getSequence() {
		return sequence;
	}

	public ReportSummarySetting getDisplayTitle() {
		return displayTitle;
	}
}
