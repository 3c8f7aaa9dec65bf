/*
 * Carries one access grant as a change-tracked list entry. The EntityBean base supplies the new,
 * changed or deleted status, and the fields here name the subject and its level.
 */
package com.brinorix.data;

import java.io.Serializable;

/**
 * Who may reach a content item and at which level: a GROUP or PERSON subject, its description and
 * the access level (table ContentAccess).
 */
public class AccessLevelBean extends EntityBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private String accessSubjectCode;
	/**
	 * One id serves both kinds of subject; accessSubjectCode tells which kind it names, and
	 * getAccessId and getAccessGroupId both read it.
	 */
	private Integer accessId;
	private String entityDescription;
	private String accessLevelCode;

	public String getAccessSubjectCode() {
		return accessSubjectCode;
	}

	public void setAccessSubjectCode(String accessSubjectCode) {
		this.accessSubjectCode = accessSubjectCode;
	}

	/** The subject's id: the group id of a GROUP, the person id of a PERSON (same as getAccessId). */
	public Integer getAccessGroupId() {
		return accessId;
	}

	public Integer getAccessId() {
		return accessId;
	}

	public void setAccessId(Integer accessId) {
		this.accessId = accessId;
	}

	public String getEntityDescription() {
		return entityDescription;
	}

	public void setEntityDescription(String entityDescription) {
		this.entityDescription = entityDescription;
	}

	public String getAccessLevelCode() {
		return accessLevelCode;
	}

	public void setAccessLevelCode(String accessLevelCode) {
		this.accessLevelCode = accessLevelCode;
	}


}
