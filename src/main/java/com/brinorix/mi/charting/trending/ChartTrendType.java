/*
 * Each trend family has a message key for its name and the variants it offers, in display order.
 * EXPONENTIAL appears under both moving average and regression, and LINEAR under both regression
 * and forecast, so a variant alone does not tell which family it came from.
 */
package com.brinorix.mi.charting.trending;

/** The trend lines a chart series may show, each with its variants. */
public enum ChartTrendType {
	MOVINGAVERAGE("mi.text.trend.movingaverage", new ChartTrendSubType[] { ChartTrendSubType.SIMPLE,
			ChartTrendSubType.WEIGHTED, ChartTrendSubType.EXPONENTIAL }),
	REGRESSION("mi.text.trend.regression", new ChartTrendSubType[] { ChartTrendSubType.LINEAR,
			ChartTrendSubType.POLYNOMIAL, ChartTrendSubType.EXPONENTIAL }),
	FORECAST("mi.text.trend.forecast", new ChartTrendSubType[] { ChartTrendSubType.LINEAR, ChartTrendSubType.SEASONAL });

	public final String trendName;
	/**
	 * Each constant has one array, and every caller that reads it shares that same array.
	 */
	public final ChartTrendSubType[] subTypes;

	ChartTrendType(String trendName, ChartTrendSubType[] subTypes) {
		this.trendName = trendName;
		this.subTypes = subTypes;
	}
}
