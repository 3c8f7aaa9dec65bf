/*
 * Describes one chart type with fixed values set once in the constructor. Its display name,
 * description and image path are not stored: each call derives them by lowercasing the code into a
 * message key or a file name. The Category enum carries the message key for the group heading each
 * type appears under.
 */
package com.brinorix.mi.charting;

import com.brinorix.util.UtilString;

/**
 * One chart type the chart builder offers: its code, its name and description (message keys
 * mi.chart.&lt;code&gt;.name / .desc), its image, its category, its field slots (and those of its
 * pivot form), and whether it plots time series or is a map layer.
 */
public class ChartDefinition {

	/** The groups chart types are shown in. */
	public enum Category {
		COMPARISON("mi.chart.category.comparison"), COMPOSITION("mi.chart.category.composition"),
		TREND("mi.chart.category.trend"), DISTRIBUTION("mi.chart.category.distribution"), MAP("mi.chart.category.map");

		public final String displayNameKey;

		Category(String displayNameKey) {
			this.displayNameKey = displayNameKey;
		}
	}

	private final String name;
	private final Category category;
	private final ChartFieldDefinition[] fields;
	private final ChartFieldDefinition[] pivotFields;
	private final boolean supportsTimeSeries;
	private final boolean gisLayerType;

	public ChartDefinition(String name, Category category, ChartFieldDefinition[] fields, ChartFieldDefinition[] pivotFields,
			boolean supportsTimeSeries, boolean gisLayerType) {
		this.name = name;
		this.category = category;
		this.fields = fields;
		this.pivotFields = pivotFields;
		this.supportsTimeSeries = supportsTimeSeries;
		this.gisLayerType = gisLayerType;
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		// For code "COLUMN" the key is mi.chart.column.name, and it is looked up again on every
		// call.
		return UtilString.getResourceString("mi.chart." + name.toLowerCase() + ".name");
	}

	public String getDisplayDesc() {
		return UtilString.getResourceString("mi.chart." + name.toLowerCase() + ".desc");
	}

	public String getImgUrl() {
		// The code "COLUMN" maps to images/charts/column.png.
		return "images/charts/" + name.toLowerCase() + ".png";
	}

	public Category getCategory() {
		return category;
	}

	public ChartFieldDefinition[] getFields() {
		return fields;
	}

	/** The slots of the chart drawn from a pivoted (cross-tab) report, or null when it has no pivot form. */
	public ChartFieldDefinition[] getPivotFields() {
		return pivotFields;
	}

	/**
	 * ChartDefinitions sets this only for COLUMN, LINE and AREA.
	 */
	public boolean isSupportsTimeSeries() {
		return supportsTimeSeries;
	}

	public boolean isGisLayerType() {
		return gisLayerType;
	}
}
