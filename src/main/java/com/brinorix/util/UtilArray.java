/*
 * Wrappers over Arrays.sort and Collections.sort that leave a null array or list alone instead of
 * throwing.
 */
package com.brinorix.util;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Sorting in place.
 */
public final class UtilArray {

	private UtilArray() {
	}

	/** Sorts the array in place in the natural order of its elements. */
	public static void sortArray(Object[] array) {
		if (array != null) {
			// Natural order needs mutually Comparable elements; otherwise Arrays.sort throws
			// ClassCastException.
			Arrays.sort(array);
		}
	}

	/** Sorts the array in place in the comparator's order. */
	@SuppressWarnings("unchecked")
	public static void sortArray(Object[] array, Comparator comparator) {
		if (array != null) {
			// A null comparator makes Arrays.sort use natural order; the object sort is stable, so
			// equal elements keep their order.
			Arrays.sort(array, comparator);
		}
	}

	/** Sorts the list in place in the comparator's order. */
	@SuppressWarnings("unchecked")
	public static void sortList(List list, Comparator comparator) {
		if (list != null) {
			Collections.sort(list, comparator);
		}
	}

	/** Sorts the list in place in the natural order of its elements. */
	@SuppressWarnings("unchecked")
	public static void sortList(List list) {
		if (list != null) {
			Collections.sort(list);
		}
	}
}
