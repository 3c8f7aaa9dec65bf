/*
 * Holds one setting's posted name, its current value and its choices in the order given.
 * setSelectedValue checks new values against those choices, and isFlag tells the form builder
 * whether to draw a check box.
 */
package com.brinorix.mi.reportsummary;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A setting of a report summary (or of one of its entities): the name its form control posts
 * (idName), the value chosen, and the choices (none for free text).
 */
public class ReportSummarySetting implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String idName;
	private String selectedValue;
	private final Map<String, ReportSummarySettingValue> options = new LinkedHashMap<String, ReportSummarySettingValue>();

	public ReportSummarySetting(String idName, String selectedValue, String... choices) {
		this.idName = idName;
		this.selectedValue = selectedValue;
		// Choices arrive as pairs of stored id then shown text. An unpaired last element is
		// skipped, so ("A", "Alpha", "B") yields only A. A repeated id replaces the text but keeps
		// its first position.
		for (int i = 0; i + 1 < choices.length; i += 2) {
			options.put(choices[i], new ReportSummarySettingValue(choices[i], choices[i + 1]));
		}
	}

	public String getIdName() {
		return idName;
	}

	public String getSelectedValue() {
		return selectedValue;
	}

	/** Sets the value; a value that is not one of the choices (when there are choices) is refused. */
	public void setSelectedValue(String value) {
		if (!options.isEmpty() && !options.containsKey(value)) {
			throw new IllegalArgumentException(idName + ": " + value);
		}
		this.selectedValue = value;
	}

	public Map<String, ReportSummarySettingValue> getOptions() {
		return options;
	}

	/** An on/off setting (its choices are TRUE and FALSE). */
	public boolean isFlag() {
		return options.size() == 2 && options.containsKey("TRUE") && options.containsKey("FALSE");
	}
}
