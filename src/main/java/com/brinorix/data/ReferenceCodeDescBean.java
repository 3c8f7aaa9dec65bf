/*
 * Holds one reference code's texts for one language as plain properties, keyed by organisation,
 * type, code and language; nothing here checks that these are set.
 */
package com.brinorix.data;

import java.io.Serializable;

/**
 * One reference code in one language, as the reference code administration edits it.
 */
public class ReferenceCodeDescBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer ipOrg;
	private String refType;
	private String refCode;
	/**
	 * Tells apart the descriptions of the same code in different languages; the
	 * OrgReferenceCodeDescBean constructor leaves it null.
	 */
	private String languageCode;
	private String shortDescription;
	private String longDescription;
	/**
	 * Boxed so that a missing order can be told apart from 0; copying from a RefCodeUtilBean
	 * always gives a number.
	 */
	private Integer screenSortOrder;

	public Integer getIpOrg() {
		return ipOrg;
	}

	public void setIpOrg(Integer ipOrg) {
		this.ipOrg = ipOrg;
	}

	public String getRefType() {
		return refType;
	}

	public void setRefType(String refType) {
		this.refType = refType;
	}

	public String getRefCode() {
		return refCode;
	}

	public void setRefCode(String refCode) {
		this.refCode = refCode;
	}

	public String getLanguageCode() {
		return languageCode;
	}

	public void setLanguageCode(String languageCode) {
		this.languageCode = languageCode;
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

	/** The position in lists; null when none was given. */
	public Integer getScreenSortOrder() {
		return screenSortOrder;
	}

	public void setScreenSortOrder(Integer screenSortOrder) {
		this.screenSortOrder = screenSortOrder;
	}
}
