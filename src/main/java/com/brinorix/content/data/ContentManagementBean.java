/*
 * Holds the settings one content item is managed by, as plain properties that other code fills and
 * reads; the bean checks nothing itself. Beyond the version history and the display count, it
 * carries the access code, the expert subject and the approval flag, and requiresExpert is its
 * only derived answer.
 */
package com.brinorix.content.data;

import java.io.Serializable;

/**
 * The management settings of a content item (a report: content type REPORT and its id): whether
 * its runs are kept as a version history, and how many of them are listed.
 */
public class ContentManagementBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private String contentTypeCode;
	private Integer contentId;
	/**
	 * Starts as FALSE, so a new bean keeps no version history until set; the setter still accepts
	 * null.
	 */
	private Boolean versionHistoryRequiredFlag = Boolean.FALSE;
	/**
	 * Null until set; no default count is applied here.
	 */
	private Integer maxDisplayCount;

	public String getContentTypeCode() {
		return contentTypeCode;
	}

	public void setContentTypeCode(String contentTypeCode) {
		this.contentTypeCode = contentTypeCode;
	}

	public Integer getContentId() {
		return contentId;
	}

	public void setContentId(Integer contentId) {
		this.contentId = contentId;
	}

	public Boolean getVersionHistoryRequiredFlag() {
		return versionHistoryRequiredFlag;
	}

	public void setVersionHistoryRequiredFlag(Boolean versionHistoryRequiredFlag) {
		this.versionHistoryRequiredFlag = versionHistoryRequiredFlag;
	}

	public Integer getMaxDisplayCount() {
		return maxDisplayCount;
	}

	public void setMaxDisplayCount(Integer maxDisplayCount) {
		this.maxDisplayCount = maxDisplayCount;
	}

	// who may reach the content (ACCESSLEVEL, ACCESSLEVELEDIT, LOGIN, UNSECURE), its expert (a PERSON or GROUP) and approval
	private String loginAccessCode;
	private String expertTypeCode;
	private Integer expertId;
	private String expertName;
	private boolean approvalFlag;

	public String getLoginAccessCode() {
		return loginAccessCode;
	}

	public void setLoginAccessCode(String loginAccessCode) {
		this.loginAccessCode = loginAccessCode;
	}

	public boolean requiresExpert() {
		// Both the type and the id must be set: a PERSON type with a null id, or an id with no
		// type, gives false, and the expert name is not consulted.
		return expertTypeCode != null && expertId != null;
	}

	public String getExpertTypeCode() {
		return expertTypeCode;
	}

	public void setExpertTypeCode(String expertTypeCode) {
		this.expertTypeCode = expertTypeCode;
	}

	public Integer getExpertId() {
		return expertId;
	}

	public void setExpertId(Integer expertId) {
		this.expertId = expertId;
	}

	public String getExpertName() {
		return expertName;
	}

	public void setExpertName(String expertName) {
		this.expertName = expertName;
	}

	public boolean getApprovalFlag() {
		return approvalFlag;
	}

	public void setApprovalFlag(boolean approvalFlag) {
		this.approvalFlag = approvalFlag;
	}
}
