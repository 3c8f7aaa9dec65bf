/*
 * Declares the running-total function for numeric fields, category cumulative, with no parameters.
 */
package com.brinorix.mi.custom.analytical;

/** The running total of the field over the rows, in row order. */
public class RunningTotal extends BaseAnalyticalFunction {

	public RunningTotal() {
		super("runningtotal", "cumulative", NUMBERS);
	}
}
