/*
 * Declares the percent-of-total function for numeric fields, category contribution, with a number
 * parameter decimals defaulting to 2.
 */
package com.brinorix.mi.custom.analytical;

/** The field's value as a percentage of the total over all rows, to a number of decimals. */
public class PercentOfTotal extends BaseAnalyticalFunction {

	public PercentOfTotal() {
		super("percentoftotal", "contribution", NUMBERS, param("decimals", DISPLAY_NUMBER, Integer.valueOf(2)));
	}
}
