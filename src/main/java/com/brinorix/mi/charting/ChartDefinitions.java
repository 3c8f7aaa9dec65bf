/*
 * Builds the fixed table of chart types once, in a static initializer, and exposes it as an
 * unmodifiable map keyed by code. The LinkedHashMap keeps insertion order, so iteration gives
 * COLUMN, BAR, LINE, AREA, PIE, SCATTER, GIS. The helpers slot, xy and pivot build field slots,
 * and each call makes new arrays, so no two chart types share a slot array.
 */
package com.brinorix.mi.charting;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import com.brinorix.mi.charting.ChartDefinition.Category;
import com.brinorix.mi.charting.ChartFieldDefinition.FieldRule;

/**
 * The chart types, by code, in the order the chart builder shows them. The slot axis codes are the
 * locations a report's chart fields are stored with (X, Y, SERIES, GEO).
 */
public class ChartDefinitions {

	private static final Map<String, ChartDefinition> definitions;

	static {
		Map<String, ChartDefinition> m = new LinkedHashMap<String, ChartDefinition>();
		// COLUMN, LINE and AREA support time series; BAR shares their slots but not that flag.
		add(m, new ChartDefinition("COLUMN", Category.COMPARISON, xy(true), pivot(), true, false));
		add(m, new ChartDefinition("BAR", Category.COMPARISON, xy(true), pivot(), false, false));
		add(m, new ChartDefinition("LINE", Category.TREND, xy(true), pivot(), true, false));
		add(m, new ChartDefinition("AREA", Category.TREND, xy(true), pivot(), true, false));
		add(m, new ChartDefinition("PIE", Category.COMPOSITION, new ChartFieldDefinition[] {
				slot("category", "X", 1, true, FieldRule.DIMENSION, false, null),
				slot("value", "Y", 1, true, FieldRule.METRIC, false, null) }, null, false, false));
		add(m, new ChartDefinition("SCATTER", Category.DISTRIBUTION, new ChartFieldDefinition[] {
				slot("xvalue", "X", 1, true, FieldRule.METRIC, false, null),
				slot("yvalue", "Y", 1, true, FieldRule.METRIC, true, null),
				slot("label", "SERIES", 1, false, FieldRule.DIMENSION, false, null) }, null, false, false));
		add(m, new ChartDefinition("GIS", Category.MAP, new ChartFieldDefinition[] {
				slot("location", "GEO", 1, true, FieldRule.GEOGRAPHY, false, null),
				slot("value", "Y", 1, false, FieldRule.METRIC, false, null) }, null, false, true));
		// The map is wrapped read-only, so callers of getDefinitions cannot add or remove types,
		// though they get the same ChartDefinition objects.
		definitions = Collections.unmodifiableMap(m);
	}

	private static void add(Map<String, ChartDefinition> m, ChartDefinition d) {
		// Entries are keyed by code; a repeated code would replace the earlier definition but keep
		// its original position in the order.
		m.put(d.getName(), d);
	}

	private static ChartFieldDefinition slot(String name, String axis, int max, boolean mandatory, FieldRule rule, boolean trend,
			String condition) {
		// The one trend flag fills supportsTrend, supportsSetAnalysis and supportsVariance alike,
		// and the slot is never hidden.
		return new ChartFieldDefinition(name, axis, max, mandatory, rule, trend, trend, trend, condition, false);
	}

	/** Category on X, metrics on Y, an optional series that splits them. */
	private static ChartFieldDefinition[] xy(boolean trend) {
		// Up to ten metric fields can share the Y axis in this plain form, against one in the
		// pivot form.
		return new ChartFieldDefinition[] { slot("category", "X", 1, true, FieldRule.DIMENSION, false, null),
				slot("values", "Y", 10, true, FieldRule.METRIC, trend, null),
				slot("series", "SERIES", 1, false, FieldRule.DIMENSION, false, null) };
	}

	/** The pivoted form: the series is the pivot's column header and is filled once a value is. */
	private static ChartFieldDefinition[] pivot() {
		// The series slot here is hidden, and its condition "values" makes it mandatory once the
		// values slot is filled.
		return new ChartFieldDefinition[] { slot("category", "X", 1, true, FieldRule.DIMENSION, false, null),
				slot("values", "Y", 1, true, FieldRule.METRIC, false, null),
				new ChartFieldDefinition("series", "SERIES", 1, false, FieldRule.DIMENSION, false, false, false, "values", true) };
	}

	public static Map<String, ChartDefinition> getDefinitions() {
		return definitions;
	}
}
