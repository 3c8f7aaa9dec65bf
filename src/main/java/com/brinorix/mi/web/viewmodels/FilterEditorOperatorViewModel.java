/*
 * Builds, once in the constructor, the list of operators a filter editor offers, choosing where
 * the operators come from by the kind of filter.
 */
package com.brinorix.mi.web.viewmodels;

import java.util.ArrayList;
import java.util.List;

import com.brinorix.data.RefCodeUtilBean;
import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportFieldTemplateBean;
import com.brinorix.mi.data.ReportFilterBean;
import com.brinorix.util.RefCodeList;

/**
 * The operators a filter editor offers for a filter on a view field: those the field's native type
 * relates to (reference relationship PRIMARY NATIVETYPE -&gt; OPERATOR); a stored procedure's
 * parameter only takes EQUAL; a filter a third-party source defines takes every operator (the
 * caller keeps those the source names). A COUNT or COUNTDISTINCT filter is numeric.
 */
public class FilterEditorOperatorViewModel {

	private final List<RefCodeUtilBean> standardOps = new ArrayList<RefCodeUtilBean>();

	public FilterEditorOperatorViewModel(ReportFieldTemplateBean rftb, ReportFilterBean rfb, Integer sourceId, Integer subSourceId,
			Object viewFilterGroup, Object procedureParameter, SessionBean sb, boolean storedProcedure, boolean thirdPartyDefined) {
		RefCodeList rcl = RefCodeList.getInstance(sb);
		String nativeType = rftb == null ? null : rftb.getConvertedDataType();
		if (rfb != null && ("COUNT".equals(rfb.getGroupDescription()) || "COUNTDISTINCT".equals(rfb.getGroupDescription()))) {
			// A count is numeric whatever the field's type, so e.g. a COUNT of a text field gets
			// the numeric operators.
			nativeType = "NUMERIC";
		}
		// A stored procedure takes precedence over a third-party source; if no EQUAL code is
		// found, the list stays empty.
		if (storedProcedure) {
			RefCodeUtilBean eq = rcl.getRefCode("OPERATOR", "EQUAL");
			if (eq != null) standardOps.add(eq);
		} else if (thirdPartyDefined) {
			standardOps.addAll(rcl.getRefCodes("OPERATOR"));
		} else {
			// A null type, as when no template is given, is looked up as TEXT.
			standardOps.addAll(rcl.getRltshpList("PRIMARY", "NATIVETYPE", "OPERATOR", nativeType == null ? "TEXT" : nativeType));
		}
	}

	/**
	 * Returns the live list, not a copy, so a caller that changes it changes the model.
	 */
	public List<RefCodeUtilBean> getStandardOps() {
		return standardOps;
	}
}
