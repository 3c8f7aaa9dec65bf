package com.brinorix.mi.custom.format;

import java.util.List;

import com.brinorix.data.RefCodeUtilBean;
import com.brinorix.mi.interfaces.CustomFormatter;
import com.brinorix.util.OrgCache;

/**
 * Shows a code as the description of the organisation's reference code of that code. The reference
 * type and the organisation are the formatter's parameters (set through setParameters); without
 * them the code is shown as it is.
 */
public class OrgRefCodeFormatter implements CustomFormatter {

	private Integer ipOrg;
	private String refType;

	public void setParameters(Integer ipOrg, String refType) {
		this.ipOrg = ipOrg;
		this.refType = refType;
	}

	public String format(Object value) {
		if (value == null) {
			return "";
		}
		String code = value.toString();
		if (refType == null) {
			return code;
		}
		List<RefCodeUtilBean> codes = OrgCache.getInstance().getOrgRefCodes(ipOrg, refType);
		if (codes != null) {
			for (RefCodeUtilBean r : codes) {
				if (code.equals(r.getValue2())) {
					return r.getValue3();
				}
			}
		}
		return code;
	}
}
