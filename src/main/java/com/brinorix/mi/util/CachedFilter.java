/*
 * Wraps an array of filter values, stored as given and not copied, so holders share one array.
 */
package com.brinorix.mi.util;

/**
 * The values a cached filter holds (as CachedFilterCache keeps them per filter).
 */
public class CachedFilter {

	private final Object[] filterValues;

	public CachedFilter(Object[] filterValues) {
		this.filterValues = filterValues;
	}

	public Object[] getFilterValues() {
		return filterValues;
	}
}
