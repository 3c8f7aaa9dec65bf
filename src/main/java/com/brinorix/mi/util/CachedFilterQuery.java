/*
 * Pairs the SQL text that reads a filter's values with the values it produced. Both are fixed at
 * construction, so recording a new run needs a new instance.
 */
package com.brinorix.mi.util;

/**
 * The query that reads a filter's values, with the values it gave when last run (null: not run yet).
 */
public class CachedFilterQuery {

	private final String sql;
	private final Object[] filterValues;

	public CachedFilterQuery(String sql, Object[] filterValues) {
		this.sql = sql;
		this.filterValues = filterValues;
	}

	public String getSql() {
		return sql;
	}

	public Object[] getFilterValues() {
		return filterValues;
	}
}
