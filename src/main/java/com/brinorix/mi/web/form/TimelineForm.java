/*
 * Carries what a timeline page and its popups post or show, as a Struts form bean kept between
 * requests. That covers the action and sub-action to run, the subject person and name, the open
 * state of sections, the shown items and discussion threads, and the message being written with
 * its attached content and private recipients. It also covers the decision filter and due date and
 * the settings page fields. Collection fields are created with the form and, where no setter
 * exists, callers fill them in place. The upload and the posted message are transient, so they do
 * not survive serialization of the form.
 */
package com.brinorix.mi.web.form;

import java.util.HashMap;
import java.util.Map;

import org.apache.struts.action.ActionForm;

/**
 * The state of the timeline a user is looking at (form bean "TimelineForm").
 */
public class TimelineForm extends ActionForm {

	private static final long serialVersionUID = 1L;

	private String action;
	private String subAction;
	/**
	 * Section key to its status text; the setter replaces the whole map, so a caller still holding
	 * the old map no longer sees the form's changes.
	 */
	private Map<String, String> sectionStatusMap = new HashMap<String, String>();
	/**
	 * A primitive long, so it reads 0 until set.
	 */
	private long lastViewedTime;
	/**
	 * Null until a subject person is set, unlike the primitive fields beside it.
	 */
	private Integer subjectIpPerson;
	private String subjectName;
	private String messagePurposeCode;
	private boolean decisionRequired;

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getSubAction() {
		return subAction;
	}

	public void setSubAction(String subAction) {
		this.subAction = subAction;
	}

	public Map<String, String> getSectionStatusMap() {
		return sectionStatusMap;
	}

	public void setSectionStatusMap(Map<String, String> sectionStatusMap) {
		this.sectionStatusMap = sectionStatusMap;
	}

	public long getLastViewedTime() {
		return lastViewedTime;
	}

	public void setLastViewedTime(long lastViewedTime) {
		this.lastViewedTime = lastViewedTime;
	}

	public Integer getSubjectIpPerson() {
		return subjectIpPerson;
	}

	public void setSubjectIpPerson(Integer subjectIpPerson) {
		this.subjectIpPerson = subjectIpPerson;
	}

	public String getSubjectName() {
		return subjectName;
	}

	public void setSubjectName(String subjectName) {
		this.subjectName = subjectName;
	}

	public String getMessagePurposeCode() {
		return messagePurposeCode;
	}

	public void setMessagePurposeCode(String messagePurposeCode) {
		this.messagePurposeCode = messagePurposeCode;
	}

	public boolean isDecisionRequired() {
		return decisionRequired;
	}

	public void setDecisionRequired(boolean decisionRequired) {
		this.decisionRequired = decisionRequired;
	}

	// the items shown, and the fields the timeline, its message settings and its settings page post
	private Map<String, com.brinorix.mi.timeline.content.TimelineContentItem> itemMap = new java.util.LinkedHashMap<String, com.brinorix.mi.timeline.content.TimelineContentItem>();
	/**
	 * Both item maps are LinkedHashMaps, so iteration follows insertion order; neither has a
	 * setter, so callers fill them through the getters.
	 */
	private Map<String, com.brinorix.mi.timeline.content.TimelineContentItem> discussionThreadMap = new java.util.LinkedHashMap<String, com.brinorix.mi.timeline.content.TimelineContentItem>();
	private Integer discussionGroupId;
	private String userMessageText;
	private String messageSettingsPurposeCode;
	private String relatedUrl;
	private String filterSearchText;
	/**
	 * Starts as ALL rather than null, so it has a value before any post sets it.
	 */
	private String decisionType = "ALL";
	/**
	 * The due date arrives as separately posted parts in this map; decisionDueDate below is its
	 * own field and nothing here derives it from these parts.
	 */
	private Map<String, String> decisionDueDateStr = new HashMap<String, String>();
	private java.util.Date decisionDueDate;
	private String userDescription;
	/**
	 * Transient: Java serialization skips it, so a form restored from a serialized session holds
	 * null here.
	 */
	private transient org.apache.struts.upload.FormFile imageUpload;
	private String reportDataPreview;
	private String chartDataPreview;
	private String formName;

	/** The timeline's items by item id. */
	public Map<String, com.brinorix.mi.timeline.content.TimelineContentItem> getItemMap() { return itemMap; }
	/** The discussion group's threads by item id. */
	public Map<String, com.brinorix.mi.timeline.content.TimelineContentItem> getDiscussionThreadMap() { return discussionThreadMap; }
	public Integer getDiscussionGroupId() { return discussionGroupId; }
	public void setDiscussionGroupId(Integer discussionGroupId) { this.discussionGroupId = discussionGroupId; }
	public String getUserMessageText() { return userMessageText; }
	public void setUserMessageText(String userMessageText) { this.userMessageText = userMessageText; }
	public String getMessageSettingsPurposeCode() { return messageSettingsPurposeCode; }
	public void setMessageSettingsPurposeCode(String messageSettingsPurposeCode) { this.messageSettingsPurposeCode = messageSettingsPurposeCode; }
	public String getRelatedUrl() { return relatedUrl; }
	public void setRelatedUrl(String relatedUrl) { this.relatedUrl = relatedUrl; }
	public String getFilterSearchText() { return filterSearchText; }
	public void setFilterSearchText(String filterSearchText) { this.filterSearchText = filterSearchText; }
	/** ALL, PROPOSALS or DECISIONS. */
	public String getDecisionType() { return decisionType; }
	public void setDecisionType(String decisionType) { this.decisionType = decisionType; }
	/** The due date as posted: keys d, m, y. */
	public Map<String, String> getDecisionDueDateStr() { return decisionDueDateStr; }
	public java.util.Date getDecisionDueDate() { return decisionDueDate; }
	public void setDecisionDueDate(java.util.Date decisionDueDate) { this.decisionDueDate = decisionDueDate; }
	public String getUserDescription() { return userDescription; }
	public void setUserDescription(String userDescription) { this.userDescription = userDescription; }
	public org.apache.struts.upload.FormFile getImageUpload() { return imageUpload; }
	public void setImageUpload(org.apache.struts.upload.FormFile imageUpload) { this.imageUpload = imageUpload; }
	public String getReportDataPreview() { return reportDataPreview; }
	public void setReportDataPreview(String reportDataPreview) { this.reportDataPreview = reportDataPreview; }
	public String getChartDataPreview() { return chartDataPreview; }
	public void setChartDataPreview(String chartDataPreview) { this.chartDataPreview = chartDataPreview; }
	public String getFormName() { return formName; }
	public void setFormName(String formName) { this.formName = formName; }

	// the send box: the content attached to the message being written, the people and groups it is
	// private to, and the message just posted (for sendUserMessageEmail)
	private String messageContentId;
	private String messageContentName;
	/**
	 * People and groups the message is private to; callers add to it through the getter, and an
	 * empty list means none were chosen.
	 */
	private java.util.List<com.brinorix.data.PersonSearchBean> messagePrivateList = new java.util.ArrayList<com.brinorix.data.PersonSearchBean>();
	/**
	 * Transient like the upload, so it is lost if the form is serialized and restored.
	 */
	private transient com.brinorix.mi.timeline.content.TimelineContentItem postedMessage;

	/** REPORT|id, REPORT|id|bookmark or snapshot id, DASHBOARD|id, STORYBOARD|id, or null. */
	public String getMessageContentId() { return messageContentId; }
	/**
	 * Set only together with the id by attachMessageContent; with no setter of its own, request
	 * population cannot change it.
	 */
	public String getMessageContentName() { return messageContentName; }
	/** Attaches content (id and name; nulls for none); not a posted field. */
	public void attachMessageContent(String id, String name) { this.messageContentId = id; this.messageContentName = name; }
	/**
	 * No setter: the list is filled and cleared in place, so its identity stays the same for the
	 * form's life.
	 */
	public java.util.List<com.brinorix.data.PersonSearchBean> getMessagePrivateList() { return messagePrivateList; }
	public com.brinorix.mi.timeline.content.TimelineContentItem getPostedMessage() { return postedMessage; }
	public void setPostedMessage(com.brinorix.mi.timeline.content.TimelineContentItem postedMessage) { this.postedMessage = postedMessage; }
}
