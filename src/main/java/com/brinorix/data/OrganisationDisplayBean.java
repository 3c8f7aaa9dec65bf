package com.brinorix.data;

import java.io.Serializable;

/**
 * An organisation as lists show it: id, name, reference id and local time zone.
 */
public class OrganisationDisplayBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer ipOrg;
	private String orgName;
	private String internalReferenceId;
	private String localTimeZoneCode;
	private String statusCode;
	private Integer parentIpOrg;

	public OrganisationDisplayBean() {
	}

	public OrganisationDisplayBean(OrgBean ob, String localTimeZoneCode) {
		ipOrg = ob.getIpOrg();
		orgName = ob.getOrgName();
		internalReferenceId = ob.getExternalReference();
		statusCode = ob.getStatusCode();
		parentIpOrg = ob.getParentIpOrg();
		this.localTimeZoneCode = localTimeZoneCode;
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

	/** The reference the organisation is known by outside (stored as its external reference). */
	public String getInternalReferenceId() {
		return internalReferenceId;
	}

	public void setInternalReferenceId(String internalReferenceId) {
		this.internalReferenceId = internalReferenceId;
	}

	public String getLocalTimeZoneCode() {
		return localTimeZoneCode;
	}

	public void setLocalTimeZoneCode(String localTimeZoneCode) {
		this.localTimeZoneCode = localTimeZoneCode;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public Integer getParentIpOrg() {
		return parentIpOrg;
	}

	public void setParentIpOrg(Integer parentIpOrg) {
		this.parentIpOrg = parentIpOrg;
	}
}
