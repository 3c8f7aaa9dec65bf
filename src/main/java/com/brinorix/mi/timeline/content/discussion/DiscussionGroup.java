/*
 * A mutable bean for one DiscussionGroup row, filled field by field by the timeline loaders.
 * getDgb returns the object itself, so reading a field through it or directly gives the same
 * value.
 */
package com.brinorix.mi.timeline.content.discussion;

import java.io.Serializable;

/**
 * A discussion group of an organisation, as stored in the repository.
 */
public class DiscussionGroup implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer groupId;
	private Integer ipOrg;
	private String groupName;
	private String description;
	/**
	 * May be null: both loaders keep a NULL owner column as null rather than 0.
	 */
	private Integer ipOwner;
	/**
	 * The shown queries use ACTIVE and DELETED, and deleting a group only sets DELETED.
	 */
	private String statusCode;

	/** The group's stored fields (this object holds them; the pages read them through getDgb()). */
	public DiscussionGroup getDgb() {
		return this;
	}

	public Integer getGroupId() {
		return groupId;
	}

	public void setGroupId(Integer groupId) {
		this.groupId = groupId;
	}

	public Integer getIpOrg() {
		return ipOrg;
	}

	public void setIpOrg(Integer ipOrg) {
		this.ipOrg = ipOrg;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Integer getIpOwner() {
		return ipOwner;
	}

	public void setIpOwner(Integer ipOwner) {
		this.ipOwner = ipOwner;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
}
