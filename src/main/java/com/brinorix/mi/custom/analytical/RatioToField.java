/*
 * Declares the ratio function for numeric fields, category comparison, with one field-choice
 * parameter that has no default.
 */
package com.brinorix.mi.custom.analytical;

/** The field's value divided by the value of another numeric field of the report in the same row. */
public class RatioToField extends BaseAnalyticalFunction {

	public RatioToField() {
		super("ratiotofield", "comparison", NUMBERS, param("field", DISPLAY_FIELD, null));
	}
}
