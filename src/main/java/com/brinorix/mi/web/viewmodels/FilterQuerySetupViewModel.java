/*
 * Holds what the filter query setup include shows, unchanged after construction. That is the way
 * the filter's values are had, the cached filter and values query, the row indent, the script
 * object name, and whether the query is ranged.
 */
package com.brinorix.mi.web.viewmodels;

import com.brinorix.mi.util.CachedFilter;
import com.brinorix.mi.util.CachedFilterQuery;

/**
 * What includes/MIFilterQuerySetup shows under a filter's value options (request attribute
 * "FilterQuerySetupViewModel"): how the filter's values are had, the cached values or the values
 * query, the indent of the rows and the script object whose links edit and refresh the values.
 */
public class FilterQuerySetupViewModel {

	/** How a filter's values are had: cached (now or on demand) or read by a query (now or on demand). */
	public enum QueryType { CACHED, CACHED_ONDEMAND, QUERY, QUERY_ONDEMAND, NONE }

	private final QueryType queryType;
	private final CachedFilter cachedFilter;
	private final CachedFilterQuery cachedFilterQuery;
	private final int optionSelectionPadding;
	private final String jsAPI;
	/**
	 * A flag passed through as given; the model derives nothing from it.
	 */
	private final boolean rangedQuery;

	/**
	 * No argument is checked, so any of the objects may be null; the caller decides which to fill
	 * for the query type it passes.
	 */
	public FilterQuerySetupViewModel(QueryType queryType, CachedFilter cachedFilter, CachedFilterQuery cachedFilterQuery,
			int optionSelectionPadding, String jsAPI, boolean rangedQuery) {
		this.queryType = queryType;
		this.cachedFilter = cachedFilter;
		this.cachedFilterQuery = cachedFilterQuery;
		this.optionSelectionPadding = optionSelectionPadding;
		this.jsAPI = jsAPI;
		this.rangedQuery = rangedQuery;
	}

	public QueryType getQueryType() {
		return queryType;
	}

	public CachedFilter getCachedFilter() {
		return cachedFilter;
	}

	public CachedFilterQuery getCachedFilterQuery() {
		return cachedFilterQuery;
	}

	public int getOptionSelectionPadding() {
		return optionSelectionPadding;
	}

	public String getJSAPI() {
		return jsAPI;
	}

	public boolean isRangedQuery() {
		return rangedQuery;
	}
}
