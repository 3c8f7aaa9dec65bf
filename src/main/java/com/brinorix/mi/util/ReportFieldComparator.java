/*
 * Sorts report fields into display order, with the field id breaking ties so that the order is the
 * same on every run.
 */
package com.brinorix.mi.util;

import java.util.Comparator;

import com.brinorix.mi.data.ReportFieldBean;

/** Orders a report's fields as they are shown: by display order, then by id. */
public class ReportFieldComparator implements Comparator<ReportFieldBean> {

	public int compare(ReportFieldBean a, ReportFieldBean b) {
		// A field with no display order counts as Integer.MAX_VALUE and sorts after all numbered
		// ones.
		int x = a.getDisplayOrder() == null ? Integer.MAX_VALUE : a.getDisplayOrder().intValue();
		int y = b.getDisplayOrder() == null ? Integer.MAX_VALUE : b.getDisplayOrder().intValue();
		if (x != y) {
			return x < y ? -1 : 1;
		}
		int i = a.getFieldId() == null ? 0 : a.getFieldId().intValue();
		int j = b.getFieldId() == null ? 0 : b.getFieldId().intValue();
		// Explicit comparisons rather than subtraction avoid int overflow. A null field id counts
		// as 0.
		return i < j ? -1 : (i == j ? 0 : 1);
	}
}
