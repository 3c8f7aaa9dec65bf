/*
 * An immutable pair of a report field and the operator used to filter on it, both set once by the
 * constructor. It is serializable with a fixed version id.
 */
package com.brinorix.mi.charting;

import java.io.Serializable;

import com.brinorix.mi.data.ReportFieldBean;

/** A field of a report's chart that brushing (selecting part of the chart) passes on, with the operator it filters by. */
public class BrushingFilterArgument implements Serializable {

	private static final long serialVersionUID = 1L;

	private final ReportFieldBean field;
	private final String fieldOperator;

	public BrushingFilterArgument(ReportFieldBean field, String fieldOperator) {
		this.field = field;
		this.fieldOperator = fieldOperator;
	}

	public ReportFieldBean getField() {
		return field;
	}

	public String getFieldOperator() {
		return fieldOperator;
	}
}
