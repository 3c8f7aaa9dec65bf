/*
 * Each trend variant pairs a message key for its display name with the timeOnly flag. SEASONAL
 * alone sets the flag, and ChartTrendType groups these variants under trend families, with some
 * variants appearing in more than one family.
 */
package com.brinorix.mi.charting.trending;

/** The variants of a chart trend line; timeOnly ones need a date or time axis. */
public enum ChartTrendSubType {
	SIMPLE("mi.text.trend.subtype.simple", false),
	WEIGHTED("mi.text.trend.subtype.weighted", false),
	EXPONENTIAL("mi.text.trend.subtype.exponential", false),
	LINEAR("mi.text.trend.subtype.linear", false),
	POLYNOMIAL("mi.text.trend.subtype.polynomial", false),
	SEASONAL("mi.text.trend.subtype.seasonal", true);

	public final String nameKey;
	public final boolean timeOnly;

	ChartTrendSubType(String nameKey, boolean timeOnly) {
		this.nameKey = nameKey;
		this.timeOnly = timeOnly;
	}
}
