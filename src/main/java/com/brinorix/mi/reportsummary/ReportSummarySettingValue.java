/*
 * An immutable choice: the id, which the form posts and which is compared with the setting's
 * selected value, and the text shown for it in a drop-down.
 */
package com.brinorix.mi.reportsummary;

import java.io.Serializable;

/** One choice of a report summary setting: the value stored and the text shown. */
public class ReportSummarySettingValue implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String idValue;
	private final String displayValue;

	public ReportSummarySettingValue(String idValue, String displayValue) {
		this.idValue = idValue;
		this.displayValue = displayValue;
	}

	public String getIdValue() {
		return idValue;
	}

	public String getDisplayValue() {
		return displayValue;
	}
}
