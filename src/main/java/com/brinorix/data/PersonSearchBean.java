/*
 * Holds one row of a mixed search result as plain properties. The subject type tells how the id
 * and the name are to be read, and nothing here checks that the id fits the type.
 */
package com.brinorix.data;

import java.io.Serializable;

/**
 * One row of a person search: a person, or a group, role or other subject listed with people
 * (getSubjectType PERSON, GROUP, LDAP, REPORT, ROLE, PLACEHOLDER; for a group getIpPerson holds
 * the group id).
 */
public class PersonSearchBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer ipPerson;
	private String fullName;
	/**
	 * The no-argument constructor keeps PERSON as the subject type, while the three-argument one
	 * sets whatever type is passed, null included.
	 */
	private String subjectType = "PERSON";
	private String roleCode;
	private String userId;
	private String emailAddress;
	private Integer ipOrg;
	/**
	 * There is no default status, unlike PersonBean's ACTIVE, so a row built here has a null
	 * status unless one is set.
	 */
	private String statusCode;
	private String jobTitle;

	public PersonSearchBean() {
	}

	/**
	 * Fills only the id, name and type; role, user id, email, organisation, status and job title
	 * stay null until set.
	 */
	public PersonSearchBean(Integer ipPerson, String fullName, String subjectType) {
		this.ipPerson = ipPerson;
		this.fullName = fullName;
		this.subjectType = subjectType;
	}

	public Integer getIpPerson() {
		return ipPerson;
	}

	public void setIpPerson(Integer ipPerson) {
		this.ipPerson = ipPerson;
	}

	public String getFullName() {
		return fullName;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public String getSubjectType() {
		return subjectType;
	}

	public void setSubjectType(String subjectType) {
		this.subjectType = subjectType;
	}

	public String getRoleCode() {
		return roleCode;
	}

	public void setRoleCode(String roleCode) {
		this.roleCode = roleCode;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getEmailAddress() {
		return emailAddress;
	}

	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}

	public Integer getIpOrg() {
		return ipOrg;
	}

	public void setIpOrg(Integer ipOrg) {
		this.ipOrg = ipOrg;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public String getJobTitle() {
		return jobTitle;
	}

	public void setJobTitle(String jobTitle) {
		this.jobTitle = jobTitle;
	}
}
