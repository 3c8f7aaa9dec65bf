/*
 * Adds the per-user data that ContentItemLocator.loadReport fills in: whether the report is among
 * the user's favourites, and the reports it links to. Both fields are package-private and written
 * from within this package; getRelatedReports returns the live list.
 */
package com.brinorix.mi.content;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.brinorix.mi.data.ReportHeaderBean;

/** A report of the content library with the user's favourite flag and the reports it links to. */
public class ReportItem extends ReportContentItem {

	private static final long serialVersionUID = 1L;

	boolean userFavourite;
	final List<RelatedReport> relatedReports = new ArrayList<RelatedReport>();

	public ReportItem(ReportHeaderBean rhb) {
		super(rhb);
	}

	public boolean isUserFavourite() {
		return userFavourite;
	}

	public Collection<RelatedReport> getRelatedReports() {
		return relatedReports;
	}
}
