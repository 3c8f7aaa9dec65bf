/*
 * A value holder for one access group member, extending EntityBean. It adds the member's id, its
 * kind and a display name. How subjectId is read depends on subjectTypeCode.
 */
package com.brinorix.ip.data;

import com.brinorix.data.EntityBean;

/**
 * One member of an access group (table AccessGroupMember): a PERSON (subject id = person id)
 * or a nested GROUP (subject id = group id), with its name.
 */
public class AccessGroupMembersBean extends EntityBean {

	private static final long serialVersionUID = 1L;

	/**
	 * A person id or a group id, depending on subjectTypeCode; the bean does not check that the
	 * two agree.
	 */
	private Integer subjectId;
	private String subjectTypeCode;
	/**
	 * The member's name for display, filled alongside the ids.
	 */
	private String subjectDescription;

	public Integer getSubjectId() {
		return subjectId;
	}

	public void setSubjectId(Integer subjectId) {
		this.subjectId = subjectId;
	}

	public String getSubjectTypeCode() {
		return subjectTypeCode;
	}

	public void setSubjectTypeCode(String subjectTypeCode) {
		this.subjectTypeCode = subjectTypeCode;
	}

	public String getSubjectDescription() {
		return subjectDescription;
	}

	public void setSubjectDescription(String subjectDescription) {
		this.subjectDescription = subjectDescription;
	}
}
