package com.brinorix.mi.interfaces;

/**
 * Filters applied to a report's result data set after it was read (for example by a dashboard or
 * a drill), some of which the user does not see in the report's filter panel.
 */
public interface ReportFilteringSet {

	/** The set holds filters on the report that its filter panel does not show. */
	boolean hasHiddenFilters(Integer reportId);
}
