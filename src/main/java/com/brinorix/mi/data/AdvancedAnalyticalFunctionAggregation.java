/*
 * Enumerates the aggregation choices as constants; their declaration order fixes each ordinal.
 */
package com.brinorix.mi.data;

/** The aggregations a report field may take in the advanced function editor (NONE: not aggregated). */
public enum AdvancedAnalyticalFunctionAggregation {
	SUM, COUNT, COUNTDISTINCT, MAX, MIN, AVG, NONE
}
