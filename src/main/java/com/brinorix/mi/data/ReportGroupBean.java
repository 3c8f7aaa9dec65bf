/*
 * Carries one dashboard tab or sub-tab row as a serializable bean with no behaviour beyond field
 * access. Both the tab/sub-tab hierarchy and the edit-copy link run through parentGroupId, so that
 * field alone does not tell them apart and groupTypeCode must be checked as well. Every field is a
 * wrapper or reference and starts null, except subtabsOn, which is a primitive and starts false.
 */
package com.brinorix.mi.data;

import java.io.Serializable;

/**
 * A dashboard tab, or a sub-tab of one (table ReportGroup). GroupTypeCode DASHBOARD, ANALYTIC or KPI
 * for a tab, SUBTAB for a sub-tab (ParentGroupId = its tab); a tab whose ParentGroupId is set is the
 * edit copy of that tab. StatusCode DRAFT or OPEN; OwnerTypeCode ORGANISATION (IpOwner = the
 * organisation) or PERSON (IpOwner = the person); AccessCode UNSECURE or ACCESSLEVEL.
 */
public class ReportGroupBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer groupId;
	private Integer parentGroupId;
	private Integer ipOrg;
	private Integer ipOwner;
	private String groupTypeCode;
	private String statusCode;
	private String styleCode;
	private String shortDescription;
	private String longDescription;
	private String audience;
	private String ownerTypeCode;
	/**
	 * Only a code string is stored, and nothing here checks it against UNSECURE or ACCESSLEVEL, so
	 * any other value is kept exactly as given.
	 */
	private String accessCode;
	private String publishUUID;
	/**
	 * An Integer, so it can be null; code that sorts tabs by it has to decide where tabs without
	 * an order go.
	 */
	private Integer displayOrder;
	/**
	 * A primitive boolean, so it is never null: it is false for a new bean and after reading
	 * serialized data that lacks the field.
	 */
	private boolean subtabsOn;

	public Integer getGroupId() {
		return groupId;
	}

	public void setGroupId(Integer groupId) {
		this.groupId = groupId;
	}

	public Integer getParentGroupId() {
		return parentGroupId;
	}

	public void setParentGroupId(Integer parentGroupId) {
		this.parentGroupId = parentGroupId;
	}

	public Integer getIpOrg() {
		return ipOrg;
	}

	public void setIpOrg(Integer ipOrg) {
		this.ipOrg = ipOrg;
	}

	public Integer getIpOwner() {
		return ipOwner;
	}

	public void setIpOwner(Integer ipOwner) {
		this.ipOwner = ipOwner;
	}

	public String getGroupTypeCode() {
		return groupTypeCode;
	}

	public void setGroupTypeCode(String groupTypeCode) {
		this.groupTypeCode = groupTypeCode;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public String getStyleCode() {
		return styleCode;
	}

	public void setStyleCode(String styleCode) {
		this.styleCode = styleCode;
	}

	public String getShortDescription() {
		return shortDescription;
	}

	public void setShortDescription(String shortDescription) {
		this.shortDescription = shortDescription;
	}

	public String getLongDescription() {
		return longDescription;
	}

	public void setLongDescription(String longDescription) {
		this.longDescription = longDescription;
	}

	public String getAudience() {
		return audience;
	}

	public void setAudience(String audience) {
		this.audience = audience;
	}

	public String getOwnerTypeCode() {
		return ownerTypeCode;
	}

	public void setOwnerTypeCode(String ownerTypeCode) {
		this.ownerTypeCode = ownerTypeCode;
	}

	public String getAccessCode() {
		return accessCode;
	}

	public void setAccessCode(String accessCode) {
		this.accessCode = accessCode;
	}

	public String getPublishUUID() {
		return publishUUID;
	}

	public void setPublishUUID(String publishUUID) {
		this.publishUUID = publishUUID;
	}

	public Integer getDisplayOrder() {
		return displayOrder;
	}

	public void setDisplayOrder(Integer displayOrder) {
		this.displayOrder = displayOrder;
	}

	// when and by whom the dashboard was last changed (stored by the dashboard administration)
	private java.util.Date lastModifiedGMTDateTime;
	private Integer ipLastModifier;

	/**
	 * Returns the stored Date object itself, not a copy, so changing the result also changes this
	 * bean.
	 */
	public java.util.Date getLastModifiedGMTDateTime() {
		return lastModifiedGMTDateTime;
	}

	/**
	 * Keeps the caller's Date by reference, so later changes the caller makes to that object show
	 * up here.
	 */
	public void setLastModifiedGMTDateTime(java.util.Date lastModifiedGMTDateTime) {
		this.lastModifiedGMTDateTime = lastModifiedGMTDateTime;
	}

	public Integer getIpLastModifier() {
		return ipLastModifier;
	}

	public void setIpLastModifier(Integer ipLastModifier) {
		this.ipLastModifier = ipLastModifier;
	}

	public boolean isSubtabsOn() {
		return subtabsOn;
	}

	public void setSubtabsOn(boolean subtabsOn) {
		this.subtabsOn = subtabsOn;
	}


}
