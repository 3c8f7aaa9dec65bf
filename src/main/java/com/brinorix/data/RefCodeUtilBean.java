/*
 * Carries one reference code in five generic text slots plus a display order, as plain properties
 * with no checking.
 */
package com.brinorix.data;

import java.io.Serializable;

/**
 * One reference code: its type (value1), code (value2), description in the reader's language
 * (value3), an extra value (value4) and the owning organisation (value5, as text).
 */
public class RefCodeUtilBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private String value1;
	private String value2;
	private String value3;
	private String value4;
	private String value5;
	/**
	 * An int, so an unset order is 0.
	 */
	private int displayOrder;

	public RefCodeUtilBean() {
	}

	/**
	 * Fills only the type, code and description; value4 and value5 stay null and the display order
	 * stays 0.
	 */
	public RefCodeUtilBean(String refType, String value2, String value3) {
		this.value1 = refType;
		this.value2 = value2;
		this.value3 = value3;
	}

	/** The reference type. */
	public String getValue1() {
		return value1;
	}

	public void setValue1(String value1) {
		this.value1 = value1;
	}

	/**
	 * Reads the same field as getValue1; with no matching setter, the type is set through
	 * setValue1 or the constructor.
	 */
	public String getRefType() {
		return value1;
	}

	/** The code. */
	public String getValue2() {
		return value2;
	}

	public void setValue2(String value2) {
		this.value2 = value2;
	}

	/** The description. */
	public String getValue3() {
		return value3;
	}

	public void setValue3(String value3) {
		this.value3 = value3;
	}

	public String getValue4() {
		return value4;
	}

	public void setValue4(String value4) {
		this.value4 = value4;
	}

	/** The organisation the code belongs to, as text. */
	public String getValue5() {
		return value5;
	}

	public void setValue5(String value5) {
		this.value5 = value5;
	}

	public int getDisplayOrder() {
		return displayOrder;
	}

	public void setDisplayOrder(int displayOrder) {
		this.displayOrder = displayOrder;
	}

	public String toString() {
		// Gives the code, so any list or text that prints the bean shows the code; null when
		// value2 is unset.
		return value2;
	}
}
