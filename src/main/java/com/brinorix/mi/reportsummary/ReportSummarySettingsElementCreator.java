/*
 * Renders one setting as a single HTML control string, picking its kind from the setting's
 * choices: an on/off flag first, then any choices, else free text. The id and name attributes both
 * carry the HTML-escaped idName.
 */
package com.brinorix.mi.reportsummary;

import com.brinorix.util.UtilString;

/**
 * The form control of a report summary setting: a check box for an on/off setting, a drop-down
 * for one with choices, else a text input; named by the setting's idName.
 */
public class ReportSummarySettingsElementCreator {

	public static String generateSettingsFormElement(ReportSummarySetting setting) {
		String name = UtilString.makeHtmlSafe(setting.getIdName());
		String value = setting.getSelectedValue();
		StringBuilder sb = new StringBuilder();
		if (setting.isFlag()) {
			sb.append("<input type=\"checkbox\" id=\"").append(name).append("\" name=\"").append(name).append("\" value=\"TRUE\"");
			// Only TRUE is ever sent: a checked box posts TRUE and an unchecked one posts nothing.
			// The box starts checked only when the value is exactly TRUE.
			if ("TRUE".equals(value)) sb.append(" checked=\"checked\"");
			sb.append(" />");
		} else if (!setting.getOptions().isEmpty()) {
			sb.append("<select id=\"").append(name).append("\" name=\"").append(name).append("\">");
			for (ReportSummarySettingValue v : setting.getOptions().values()) {
				sb.append("<option value=\"").append(UtilString.makeHtmlSafe(v.getIdValue())).append('"');
				// The comparison uses the unescaped id, and a value that matches no option marks
				// none as selected.
				if (v.getIdValue().equals(value)) sb.append(" selected=\"selected\"");
				sb.append('>').append(UtilString.makeHtmlSafe(v.getDisplayValue())).append("</option>");
			}
			sb.append("</select>");
		} else {
			sb.append("<input type=\"text\" id=\"").append(name).append("\" name=\"").append(name).append("\" value=\"")
					.append(UtilString.makeHtmlSafe(value == null ? "" : value)).append("\" />");
		}
		return sb.toString();
	}
}
