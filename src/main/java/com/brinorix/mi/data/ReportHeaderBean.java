/*
 * Carries a report's header as a serializable bean: mostly plain getter and setter pairs, plus a
 * few derived checks on the status code and ad hoc flag, and an identity based on reportId. The
 * derived checks compare a constant against the field, so they return false rather than throwing
 * when the field is null. equals and hashCode both use reportId when it is set and object identity
 * otherwise, which keeps the two consistent. Because of this, a bean's id must not change while
 * the bean sits in a hash-based set or map.
 */
package com.brinorix.mi.data;

import java.io.Serializable;

/**
 * A report: its ids (report, view, source, organisation), name and description, status, category
 * and sub-category, template and action family, the people who own, approve and changed it, its
 * dates, run figures and tags.
 */
public class ReportHeaderBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer reportId;
	private Integer viewId;
	private Integer sourceId;
	private Integer ipOrg;
	private String reportName;
	private String reportDescription;
	private String reportStatusCode;
	private String categoryCode;
	private String subCategoryCode;
	private String reportTemplateCode;
	private String actionFamilyCode;
	private String drillCode;
	private String dataOutputCode;
	private String displayMethodCode;
	private String externalAccessCode;
	private String chartPlacementCode;
	private String accessFilterCode;
	private String roleCode;
	private String scheduleTypeCode;
	private String publishUUID;
	private Integer ipOwner;
	private Integer ipApprover;
	private Integer ipCreator;
	private Integer ipLastModifier;
	/**
	 * Dates are java.util.Date objects; the getters return them and the setters keep the caller's
	 * object, not a copy.
	 */
	private java.util.Date createdGMTDateTime;
	private java.util.Date lastModifiedGMTDateTime;
	/**
	 * Integer fields such as hitCount and maxRowReturnedCount are null until set, not zero.
	 */
	private Integer hitCount;
	private java.math.BigDecimal averageRunTime;
	private java.math.BigDecimal lastRunTime;
	private Integer maxRowReturnedCount;
	/**
	 * The four flags are Boolean wrappers and start null; unboxing a getter result directly throws
	 * NullPointerException when the flag is unset, which isAdHoc avoids for adHocFlag.
	 */
	private Boolean relatedReportsFlag;
	private Boolean rowGrandTotalFlag;
	private Boolean columnGrandTotalFlag;
	private Boolean adHocFlag;
	/**
	 * A LinkedHashMap, so iteration follows insertion order; it starts empty rather than null, so
	 * a new bean can take tags without a setter call.
	 */
	private java.util.Map<String, com.brinorix.data.RefCodeUtilBean> tags = new java.util.LinkedHashMap<String, com.brinorix.data.RefCodeUtilBean>();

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

	public Integer getSourceId() {
		return sourceId;
	}

	public void setSourceId(Integer sourceId) {
		this.sourceId = sourceId;
	}

	public Integer getIpOrg() {
		return ipOrg;
	}

	public void setIpOrg(Integer ipOrg) {
		this.ipOrg = ipOrg;
	}

	public String getReportName() {
		return reportName;
	}

	public void setReportName(String reportName) {
		this.reportName = reportName;
	}

	public String getReportDescription() {
		return reportDescription;
	}

	public void setReportDescription(String reportDescription) {
		this.reportDescription = reportDescription;
	}

	public String getReportStatusCode() {
		return reportStatusCode;
	}

	public void setReportStatusCode(String reportStatusCode) {
		this.reportStatusCode = reportStatusCode;
	}

	public String getCategoryCode() {
		return categoryCode;
	}

	public void setCategoryCode(String categoryCode) {
		this.categoryCode = categoryCode;
	}

	public String getSubCategoryCode() {
		return subCategoryCode;
	}

	public void setSubCategoryCode(String subCategoryCode) {
		this.subCategoryCode = subCategoryCode;
	}

	public String getReportTemplateCode() {
		return reportTemplateCode;
	}

	public void setReportTemplateCode(String reportTemplateCode) {
		this.reportTemplateCode = reportTemplateCode;
	}

	public String getActionFamilyCode() {
		return actionFamilyCode;
	}

	public void setActionFamilyCode(String actionFamilyCode) {
		this.actionFamilyCode = actionFamilyCode;
	}

	public String getDrillCode() {
		return drillCode;
	}

	public void setDrillCode(String drillCode) {
		this.drillCode = drillCode;
	}

	public String getDataOutputCode() {
		return dataOutputCode;
	}

	public void setDataOutputCode(String dataOutputCode) {
		this.dataOutputCode = dataOutputCode;
	}

	public String getDisplayMethodCode() {
		return displayMethodCode;
	}

	public void setDisplayMethodCode(String displayMethodCode) {
		this.displayMethodCode = displayMethodCode;
	}

	public String getExternalAccessCode() {
		return externalAccessCode;
	}

	public void setExternalAccessCode(String externalAccessCode) {
		this.externalAccessCode = externalAccessCode;
	}

	public String getChartPlacementCode() {
		return chartPlacementCode;
	}

	public void setChartPlacementCode(String chartPlacementCode) {
		this.chartPlacementCode = chartPlacementCode;
	}

	public String getAccessFilterCode() {
		return accessFilterCode;
	}

	public void setAccessFilterCode(String accessFilterCode) {
		this.accessFilterCode = accessFilterCode;
	}

	public String getRoleCode() {
		return roleCode;
	}

	public void setRoleCode(String roleCode) {
		this.roleCode = roleCode;
	}

	public String getScheduleTypeCode() {
		return scheduleTypeCode;
	}

	public void setScheduleTypeCode(String scheduleTypeCode) {
		this.scheduleTypeCode = scheduleTypeCode;
	}

	public String getPublishUUID() {
		return publishUUID;
	}

	public void setPublishUUID(String publishUUID) {
		this.publishUUID = publishUUID;
	}

	public Integer getIpOwner() {
		return ipOwner;
	}

	public void setIpOwner(Integer ipOwner) {
		this.ipOwner = ipOwner;
	}

	public Integer getIpApprover() {
		return ipApprover;
	}

	public void setIpApprover(Integer ipApprover) {
		this.ipApprover = ipApprover;
	}

	public Integer getIpCreator() {
		return ipCreator;
	}

	public void setIpCreator(Integer ipCreator) {
		this.ipCreator = ipCreator;
	}

	public Integer getIpLastModifier() {
		return ipLastModifier;
	}

	public void setIpLastModifier(Integer ipLastModifier) {
		this.ipLastModifier = ipLastModifier;
	}

	public java.util.Date getCreatedGMTDateTime() {
		return createdGMTDateTime;
	}

	public void setCreatedGMTDateTime(java.util.Date createdGMTDateTime) {
		this.createdGMTDateTime = createdGMTDateTime;
	}

	public java.util.Date getLastModifiedGMTDateTime() {
		return lastModifiedGMTDateTime;
	}

	public void setLastModifiedGMTDateTime(java.util.Date lastModifiedGMTDateTime) {
		this.lastModifiedGMTDateTime = lastModifiedGMTDateTime;
	}

	public Integer getHitCount() {
		return hitCount;
	}

	public void setHitCount(Integer hitCount) {
		this.hitCount = hitCount;
	}

	public java.math.BigDecimal getAverageRunTime() {
		return averageRunTime;
	}

	public void setAverageRunTime(java.math.BigDecimal averageRunTime) {
		this.averageRunTime = averageRunTime;
	}

	public java.math.BigDecimal getLastRunTime() {
		return lastRunTime;
	}

	public void setLastRunTime(java.math.BigDecimal lastRunTime) {
		this.lastRunTime = lastRunTime;
	}

	public Integer getMaxRowReturnedCount() {
		return maxRowReturnedCount;
	}

	public void setMaxRowReturnedCount(Integer maxRowReturnedCount) {
		this.maxRowReturnedCount = maxRowReturnedCount;
	}

	public Boolean getRelatedReportsFlag() {
		return relatedReportsFlag;
	}

	public void setRelatedReportsFlag(Boolean relatedReportsFlag) {
		this.relatedReportsFlag = relatedReportsFlag;
	}

	public Boolean getRowGrandTotalFlag() {
		return rowGrandTotalFlag;
	}

	public void setRowGrandTotalFlag(Boolean rowGrandTotalFlag) {
		this.rowGrandTotalFlag = rowGrandTotalFlag;
	}

	public Boolean getColumnGrandTotalFlag() {
		return columnGrandTotalFlag;
	}

	public void setColumnGrandTotalFlag(Boolean columnGrandTotalFlag) {
		this.columnGrandTotalFlag = columnGrandTotalFlag;
	}

	public Boolean getAdHocFlag() {
		return adHocFlag;
	}

	public void setAdHocFlag(Boolean adHocFlag) {
		this.adHocFlag = adHocFlag;
	}

	/**
	 * Returns the live map, not a copy, so entries put or removed through the result change this
	 * bean's tags.
	 */
	public java.util.Map<String, com.brinorix.data.RefCodeUtilBean> getTags() {
		return tags;
	}

	/**
	 * Replaces the map outright and accepts null, after which getTags returns null and the
	 * empty-map default is lost.
	 */
	public void setTags(java.util.Map<String, com.brinorix.data.RefCodeUtilBean> tags) {
		this.tags = tags;
	}


	/** The report is a draft (not yet published). */
	public boolean isDraft() {
		// The constant comes first so that a null status gives false instead of a
		// NullPointerException; the match is case-sensitive, so a status of "draft" does not count
		// as a draft.
		return "DRAFT".equals(reportStatusCode);
	}

	/** The report waits for approval. */
	public boolean isPending() {
		// Uses the same null-safe, case-sensitive comparison as isDraft; a status that is neither
		// DRAFT nor PENDING makes both checks false.
		return "PENDING".equals(reportStatusCode);
	}

	/** The report was made ad hoc (not saved in the library). */
	public boolean isAdHoc() {
		// Null counts as false: an unset flag gives false, Boolean.TRUE gives true and
		// Boolean.FALSE gives false.
		return adHocFlag != null && adHocFlag.booleanValue();
	}

	/** The last change, as a date. */
	public java.util.Date getLastModifiedDate() {
		// Returns the same field, and the same object, as getLastModifiedGMTDateTime, so the two
		// getters never differ.
		return lastModifiedGMTDateTime;
	}

	public boolean equals(Object o) {
		// instanceof also rejects null, so equals(null) is false; an instance of a subclass with
		// the same reportId compares equal.
		if (!(o instanceof ReportHeaderBean)) return false;
		ReportHeaderBean other = (ReportHeaderBean) o;
		// With an id, equality is by id value: two beans with reportId 42 are equal whatever their
		// other fields hold. Without an id, a bean equals only itself, even when another unsaved
		// bean has identical fields.
		return reportId == null ? other == this : reportId.equals(other.reportId);
	}

	public int hashCode() {
		// Mirrors equals: beans with reportId 42 share 42.hashCode(), which is 42, and a bean
		// without an id falls back to its identity hash; setting the id later changes the hash.
		return reportId == null ? System.identityHashCode(this) : reportId.hashCode();
	}
}
