/*
 * Builds an organisation's reference code from a RefCodeUtilBean, mapping value1 to value4 onto
 * the type, the code and the two descriptions.
 */
package com.brinorix.data;

/**
 * A reference code of an organisation (a category, sub-category, tag ...) with its long
 * description.
 */
public class OrgReferenceCodeDescBean extends ReferenceCodeDescBean {

	private static final long serialVersionUID = 1L;

	public OrgReferenceCodeDescBean() {
	}

	public OrgReferenceCodeDescBean(Integer ipOrg, RefCodeUtilBean rcub) {
		setIpOrg(ipOrg);
		setRefType(rcub.getValue1());
		setRefCode(rcub.getValue2());
		setShortDescription(rcub.getValue3());
		setLongDescription(rcub.getValue4());
		// The display order is an int, so an unset one becomes 0 here, never null; the language
		// code is left unset.
		setScreenSortOrder(Integer.valueOf(rcub.getDisplayOrder()));
	}
}
