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
	private Map<String, String> sectionStatusMap = new HashMap<String, String>();
	private long lastViewedTime;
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
}
