/*
 * Parses text to an Integer without throwing: " 42 " gives 42, while "4.2", "" or "3000000000"
 * give null.
 */
package com.brinorix.util;

/**
 * Integer helpers.
 */
public final class UtilInteger {

	private UtilInteger() {
	}

	/** The whole number of the text (spaces ignored); null when it is none. */
	public static Integer TryParse(String s) {
		if (s == null) {
			return null;
		}
		try {
			return Integer.valueOf(s.trim());
		} catch (NumberFormatException e) {
			return null;
		}
	}
}
