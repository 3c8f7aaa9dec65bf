/*
 * A serializable value holder for one access group row: its id, the owning ipOrg, two descriptions
 * and a status code. There is no behaviour beyond getters and setters, and the group's members are
 * carried separately by AccessGroupMembersBean.
 */
package com.brinorix.ip.data;

import java.io.Serializable;

/** An access group of an organisation (table AccessGroup): people and nested groups given access together. */
public class AccessGroupBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer accessGroupId;
	/**
	 * The ipOrg the group belongs to, used as it stands with no check that members share it.
	 */
	private Integer ipOrg;
	private String shortDescription;
	private String longDescription;
	/**
	 * A free status code with no fixed set of values enforced here.
	 */
	private String statusCode;

	public Integer getAccessGroupId() {
		return accessGroupId;
	}

	public void setAccessGroupId(Integer accessGroupId) {
		this.accessGroupId = accessGroupId;
	}

	public Integer getIpOrg() {
		return ipOrg;
	}

	public void setIpOrg(Integer ipOrg) {
		this.ipOrg = ipOrg;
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

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
}
