/*
 * Serializable bean that carries one prompt's settings between the code that builds prompts and
 * the pages that show them. Apart from isList and isBetween, which read the operator, every getter
 * returns what its setter stored.
 */
package com.brinorix.mi.util;

import java.io.Serializable;

/**
 * The prompt a user answers for one filter (or parameter) of a report: its description, its
 * kind of input, its current value(s) and how it is shown.
 */
public class PromptFilter implements Serializable {

	private static final long serialVersionUID = 1L;

	/** How a prompt is shown. */
	public enum Display { TEXT, DROPDOWN, CHECKBOX_LIST, POPUP_LIST, DATE, TIMESTAMP, TIME, SLIDER, DIAL }

	private Integer filterId;
	private Integer parentFilterId;
	private String description;
	private String nativeType;
	/**
	 * isList and isBetween are both derived from this value, so changing the operator changes both
	 * without any other setter.
	 */
	private String operator;
	private String value1;
	private String value2;
	/**
	 * Read through canOmit rather than an is-getter, so JavaBeans naming sees no "omit" property.
	 */
	private boolean omit;
	private boolean dropdownList;
	private boolean parameter;
	private boolean hasDependencies;
	/**
	 * A prompt built without setDisplay reports TEXT.
	 */
	private Display display = Display.TEXT;

	public Integer getFilterId() {
		return filterId;
	}

	public void setFilterId(Integer filterId) {
		this.filterId = filterId;
	}

	/** The filter whose value limits this prompt's choices (dependent prompts), or null. */
	public Integer getParentFilterId() {
		return parentFilterId;
	}

	public void setParentFilterId(Integer parentFilterId) {
		this.parentFilterId = parentFilterId;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/** The kind of value: NUMERIC, TEXT, DATE or TIMESTAMP. */
	public String getNativeType() {
		return nativeType;
	}

	public void setNativeType(String nativeType) {
		this.nativeType = nativeType;
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	/** The value (for a list, the elements joined as the filter stores them). */
	public String getValue1() {
		return value1;
	}

	public void setValue1(String value1) {
		this.value1 = value1;
	}

	public String getValue2() {
		return value2;
	}

	public void setValue2(String value2) {
		this.value2 = value2;
	}

	public boolean canOmit() {
		return omit;
	}

	public void setOmit(boolean omit) {
		this.omit = omit;
	}

	/** The prompt offers the field's values to choose from. */
	public boolean isDropdownList() {
		return dropdownList;
	}

	public void setDropdownList(boolean dropdownList) {
		this.dropdownList = dropdownList;
	}

	public boolean isParameter() {
		return parameter;
	}

	public void setParameter(boolean parameter) {
		this.parameter = parameter;
	}

	public boolean isList() {
		// Covers both the plain and the negated list operators. Any other operator, or null, gives
		// false.
		return "INLIST".equals(operator) || "NOTINLIST".equals(operator);
	}

	public boolean isBetween() {
		// Does the same for the two range operators. A null operator is neither a list nor a
		// range.
		return "BETWEEN".equals(operator) || "NOTBETWEEN".equals(operator);
	}

	/**
	 * The is-prefix on hasDependencies makes the bean property name "hasDependencies".
	 */
	public boolean isHasDependencies() {
		return hasDependencies;
	}

	public void setHasDependencies(boolean hasDependencies) {
		this.hasDependencies = hasDependencies;
	}

	public Display getDisplay() {
		return display;
	}

	public void setDisplay(Display display) {
		this.display = display;
	}
}
