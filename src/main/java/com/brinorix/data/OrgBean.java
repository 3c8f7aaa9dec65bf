/*
 * Describes one organisation and derives from its parent id whether it is a client organisation
 * and which organisation's settings apply.
 */
package com.brinorix.data;

import java.io.Serializable;

/**
 * An organisation: the primary (default) organisation or a client organisation under it.
 */
public class OrgBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer ipOrg;
	private String orgName;
	/**
	 * A new bean defaults to type PRIMARY and status OPEN, including one built from an id alone.
	 */
	private String orgTypeCode = "PRIMARY";
	private Integer parentIpOrg;
	private String statusCode = "OPEN";
	private String externalReference;

	public OrgBean() {
	}

	public OrgBean(Integer ipOrg) {
		this.ipOrg = ipOrg;
	}

	public Integer getIpOrg() {
		return ipOrg;
	}

	public void setIpOrg(Integer ipOrg) {
		this.ipOrg = ipOrg;
	}

	public String getOrgName() {
		return orgName;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

	public String getOrgTypeCode() {
		return orgTypeCode;
	}

	public void setOrgTypeCode(String orgTypeCode) {
		this.orgTypeCode = orgTypeCode;
	}

	public Integer getParentIpOrg() {
		return parentIpOrg;
	}

	public void setParentIpOrg(Integer parentIpOrg) {
		this.parentIpOrg = parentIpOrg;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public String getExternalReference() {
		return externalReference;
	}

	public void setExternalReference(String externalReference) {
		this.externalReference = externalReference;
	}

	/** A client organisation is any organisation with a parent. */
	public boolean isClientOrg() {
		// A parent id equal to the organisation's own id does not make a client: ipOrg 5 with
		// parentIpOrg 5 gives false, parent 1 gives true, and a null parent gives false.
		return parentIpOrg != null && !parentIpOrg.equals(ipOrg);
	}

	/** The organisation whose settings apply: the parent of a client org, else this one. */
	public Integer getPrimaryIpOrg() {
		// Organisation 7 under parent 1 yields 1; a top organisation yields its own id, which is
		// null for a bean built empty.
		return isClientOrg() ? parentIpOrg : ipOrg;
	}
}
