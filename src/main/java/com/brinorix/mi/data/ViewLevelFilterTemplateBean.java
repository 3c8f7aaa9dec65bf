/*
 * Extends the report field template with an operator and up to two compare values, and sets field
 * type FILTER when it is constructed. The static check accepts an instance of this class or any
 * field whose type code is FILTER, so a plain field loaded with that code also counts as a
 * view-level filter.
 */
package com.brinorix.mi.data;

/**
 * A view-level filter: a field of a view (field type FILTER) that holds a condition applied to
 * every report over the view: the operator and the one or two values it compares the column with.
 */
public class ViewLevelFilterTemplateBean extends ReportFieldTemplateBean {

	private static final long serialVersionUID = 1L;

	// EQUAL, NOTEQUAL, LESS, GREATER, LESSEQUAL, GREATEREQUAL, INLIST, NOTINLIST, BETWEEN, NOTBETWEEN, ISNULL, ISNOTNULL, LIKE, NOTLIKE
	private String columnOperator;
	private String valueOne;
	private String valueTwo;

	public ViewLevelFilterTemplateBean() {
		// Keeps both tests in isViewLevelFilterTemplate true for a new bean. A later
		// setFieldTypeCode call can change the code, but the instanceof test still holds.
		setFieldTypeCode("FILTER");
	}

	/** True when the field is a view-level filter (such a field skips the category and status checks of other fields). */
	public static boolean isViewLevelFilterTemplate(ReportFieldTemplateBean rftb) {
		return rftb instanceof ViewLevelFilterTemplateBean || (rftb != null && "FILTER".equals(rftb.getFieldTypeCode()));
	}

	public String getColumnOperator() {
		return columnOperator;
	}

	public void setColumnOperator(String columnOperator) {
		this.columnOperator = columnOperator;
	}

	public String getValueOne() {
		return valueOne;
	}

	public void setValueOne(String valueOne) {
		this.valueOne = valueOne;
	}

	public String getValueTwo() {
		return valueTwo;
	}

	public void setValueTwo(String valueTwo) {
		this.valueTwo = valueTwo;
	}
}
