/*
 * Copies an organisation's fields once, at construction, into a read-only view for lists, and adds
 * the time zone code the caller supplies.
 */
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
	private Integer parentIpOrg;

	public OrganisationDisplayBean(OrgBean ob, String localTimeZoneCode) {
		ipOrg = ob.getIpOrg();
		orgName = ob.getOrgName();
		// The external reference becomes what getInternalReferenceId returns; later changes to the
		// OrgBean are not seen here, and a null OrgBean fails in this constructor.
		internalReferenceId = ob.getExternalReference();
		parentIpOrg = ob.getParentIpOrg();
		this.localTimeZoneCode = localTimeZoneCode;
	}

	public Integer getIpOrg() {
		return ipOrg;
	}

	public String getOrgName() {
		return orgName;
	}

	/** The reference the organisation is known by outside (stored as its external reference). */
	public String getInternalReferenceId() {
		return internalReferenceId;
	}

	public String getLocalTimeZoneCode() {
		return localTimeZoneCode;
	}

	public Integer getParentIpOrg() {
		return parentIpOrg;
	}
}
