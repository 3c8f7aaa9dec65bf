/*
 * Orders reference codes by value3, then value2, each compared without case first and with case
 * only to break a tie; a null sorts first.
 */
package com.brinorix.util;

import java.io.Serializable;
import java.util.Comparator;

import com.brinorix.data.RefCodeUtilBean;

/**
 * Orders reference codes by their description (value3) without regard to case, then by code.
 */
public class RefComparator implements Comparator<RefCodeUtilBean>, Serializable {

	private static final long serialVersionUID = 1L;

	public int compare(RefCodeUtilBean r1, RefCodeUtilBean r2) {
		int c = compareText(r1.getValue3(), r2.getValue3());
		return c != 0 ? c : compareText(r1.getValue2(), r2.getValue2());
	}

	private static int compareText(String s1, String s2) {
		if (s1 == null) {
			return s2 == null ? 0 : -1;
		} else if (s2 == null) {
			return 1;
		}
		int c = s1.compareToIgnoreCase(s2);
		// "abc" and "ABC" tie without case, so the exact comparison decides and only identical
		// texts give 0.
		return c != 0 ? c : s1.compareTo(s2);
	}
}
