/*
 * Declares the rank function for numeric fields, category ranking, without parameters.
 */
package com.brinorix.mi.custom.analytical;

/** The row's rank by the field's value, the highest first. */
public class Rank extends BaseAnalyticalFunction {

	public Rank() {
		super("rank", "ranking", NUMBERS);
	}
}
