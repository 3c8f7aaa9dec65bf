/*
 * Describes one field slot of a chart type as immutable values set by a ten-argument constructor.
 * The three analysis flags are stored separately, but ChartDefinitions always passes the same
 * value for all three.
 */
package com.brinorix.mi.charting;

/**
 * One field slot of a chart type: the axis it feeds (X, Y, SERIES ...), how many report fields
 * it takes, whether it must be filled, which data it accepts (its rule), and which analyses
 * (trend, set analysis, variance) it supports.
 */
public class ChartFieldDefinition {

	/** The data a slot accepts. */
	public enum FieldRule {
		/**
		 * The rules ChartDefinitions gives its slots: METRIC for value axes, DIMENSION for
		 * category, series and label, and GEOGRAPHY for the map location.
		 */
		ANY, METRIC, DIMENSION, DATE, GEOGRAPHY
	}

	private final String fieldName;
	private final String axisCode;
	/**
	 * The most report fields the slot takes: 10 for the values slot of the plain column, bar, line
	 * and area forms, and 1 for every other slot.
	 */
	private final int maxFields;
	private final boolean mandatory;
	private final FieldRule fieldRule;
	private final boolean supportsTrend;
	private final boolean supportsSetAnalysis;
	private final boolean supportsVariance;
	/**
	 * Holds another slot's field name, matched by name; it is "values" for the pivot series slot.
	 */
	private final String mandatoryCondition;
	private final boolean hidden;

	public ChartFieldDefinition(String fieldName, String axisCode, int maxFields, boolean mandatory, FieldRule fieldRule,
			boolean supportsTrend, boolean supportsSetAnalysis, boolean supportsVariance, String mandatoryCondition, boolean hidden) {
		this.fieldName = fieldName;
		this.axisCode = axisCode;
		this.maxFields = maxFields;
		this.mandatory = mandatory;
		this.fieldRule = fieldRule;
		this.supportsTrend = supportsTrend;
		this.supportsSetAnalysis = supportsSetAnalysis;
		this.supportsVariance = supportsVariance;
		this.mandatoryCondition = mandatoryCondition;
		this.hidden = hidden;
	}

	public String getFieldName() {
		return fieldName;
	}

	public String getAxisCode() {
		return axisCode;
	}

	/** The CSS class of the slot's icon in the chart builder. */
	public String getImageClass() {
		// The axis code is appended unchanged, so axis "Y" gives the class chartFieldY.
		return "chartField" + axisCode;
	}

	public int getMaxFields() {
		return maxFields;
	}

	public boolean isMandatory() {
		return mandatory;
	}

	public FieldRule getFieldRule() {
		return fieldRule;
	}

	public boolean isSupportsTrend() {
		return supportsTrend;
	}

	public boolean isSupportsSetAnalysis() {
		return supportsSetAnalysis;
	}

	public boolean isSupportsVariance() {
		return supportsVariance;
	}

	/** The slot that, when filled, makes this one mandatory; null when none. */
	public String getMandatoryCondition() {
		return mandatoryCondition;
	}

	public boolean isHidden() {
		return hidden;
	}
}
