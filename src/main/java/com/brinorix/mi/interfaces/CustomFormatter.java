/*
 * Marks formatter classes a view field may name, and maps a declared data type onto the native
 * type the filter editors use.
 */
package com.brinorix.mi.interfaces;

/**
 * A formatter a view field may name (its custom data type, by class name); the filter editors tell
 * by it how to ask for the field's values. The native type is the data type the formatter reads
 * (TEXT, NUMERIC, DATE, TIMESTAMP, TIME, BOOLEAN).
 */
public interface CustomFormatter {

	/** The native type of a converted data type: upper case, blank as TEXT. */
	static String getNativeType(String dataType) {
		// Null, empty or all-blank input falls back to TEXT, so "  " gives TEXT.
		if (dataType == null || dataType.trim().length() == 0) {
			return "TEXT";
		}
		// This only trims and upper-cases, with no check against the known types: " date " gives
		// DATE, and "money" gives MONEY.
		return dataType.trim().toUpperCase();
	}
}
