/*
 * Holds two fixed lookup tables, filled once in the static initialiser and only read afterwards.
 * One maps format codes to java.text patterns; the other maps section-and-type keys to default
 * setting values.
 */
package com.brinorix.mi.util;

import java.util.HashMap;
import java.util.Map;

/**
 * The format tables: the display pattern of each field format code, and the value a report format
 * setting takes when the report stores none (by section and format type).
 */
public class FormatTables {

	private static final Map<String, String> PATTERNS = new HashMap<String, String>();
	private static final Map<String, String> DEFAULTS = new HashMap<String, String>();

	static {
		PATTERNS.put("NUMBER", "#,##0.###");
		PATTERNS.put("INTEGER", "#,##0");
		PATTERNS.put("DECIMAL1", "#,##0.0");
		PATTERNS.put("DECIMAL2", "#,##0.00");
		// The leading currency sign placeholder lets DecimalFormat put in the locale's currency
		// symbol. For example, 1234.5 shows as 1,234.50 with that symbol in front.
		PATTERNS.put("CURRENCY", "\u00a4#,##0.00");
		PATTERNS.put("PERCENT", "0.##%");
		PATTERNS.put("SCIENTIFIC", "0.###E0");
		PATTERNS.put("DATE", "yyyy-MM-dd");
		PATTERNS.put("DATETIME", "yyyy-MM-dd HH:mm");
		PATTERNS.put("TIMESTAMP", "yyyy-MM-dd HH:mm:ss");
		PATTERNS.put("TIME", "HH:mm:ss");

		// the KPI target is entered by hand unless a target field is chosen
		DEFAULTS.put("KPI|TARGETTYPE", "MANUAL");
		DEFAULTS.put("FILTER|FILTERPROMPT", "TEXTBOX");
	}

	/** The java.text pattern of a field format code, or null for an unknown code. */
	public static String getFormatPattern(String formatCode) {
		return formatCode == null ? null : PATTERNS.get(formatCode);
	}

	/** The value of a report format setting (section and type) when the report stores none, or null. */
	public static String getFilterDefaultValue(String section, String formatType) {
		// The key joins section and type with a bar, so ("KPI", "TARGETTYPE") finds "MANUAL". A
		// null part becomes "null" in the key and finds nothing.
		return DEFAULTS.get(section + "|" + formatType);
	}
}
