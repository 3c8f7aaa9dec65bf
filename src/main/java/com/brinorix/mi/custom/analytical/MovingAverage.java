/*
 * Declares the moving-average function: numeric fields only, category trend, with a number
 * parameter periods defaulting to 3.
 */
package com.brinorix.mi.custom.analytical;

/** The average of the field over the row and the rows before it, over a number of periods. */
public class MovingAverage extends BaseAnalyticalFunction {

	public MovingAverage() {
		super("movingaverage", "trend", NUMBERS, param("periods", DISPLAY_NUMBER, Integer.valueOf(3)));
	}
}
