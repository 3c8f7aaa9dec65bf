/*
 * Holds a report's query result in memory as a list of column labels plus one Object[] per row.
 * The ResultSet constructor fills it, and the default constructor leaves it empty. The read time
 * is stamped at construction and can be overwritten with setTime, while the caller sets the run
 * time afterwards. Because the class is Serializable, every row value must itself be serializable
 * for the whole set to be written out.
 */
package com.brinorix.mi.util;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * The rows a report run read from its source, held in memory: the column labels, the rows (one
 * Object[] each), when the data was read (getTime, epoch milliseconds) and how long the query
 * took (getRunTime, milliseconds).
 */
public class CacheDataSet implements Serializable {

	private static final long serialVersionUID = 1L;

	private final List<String> columnLabels = new ArrayList<String>();
	private final List<Object[]> rows = new ArrayList<Object[]>();
	private long time;
	private long runTime;
	private boolean truncated;

	public CacheDataSet() {
		time = System.currentTimeMillis();
	}

	/** Reads the columns and (up to maxRows, all when maxRows < 1) the rows of a result set. */
	public CacheDataSet(ResultSet rs, int maxRows) throws SQLException {
		// Calling this() first stamps time with the moment reading starts, before any row is
		// fetched.
		this();
		ResultSetMetaData md = rs.getMetaData();
		int n = md.getColumnCount();
		for (int i = 1; i <= n; i++) {
			columnLabels.add(md.getColumnLabel(i));
		}
		while (rs.next()) {
			// The check runs after rs.next() has already moved on, so truncated is set only when a
			// row beyond the limit really exists. For example, maxRows 2 with exactly 2 rows
			// leaves it false, while 3 rows set it true.
			if (maxRows > 0 && rows.size() >= maxRows) {
				truncated = true;
				break;
			}
			Object[] row = new Object[n];
			// JDBC columns are 1-based and the array is 0-based, hence getObject(i + 1).
			for (int i = 0; i < n; i++) {
				row[i] = rs.getObject(i + 1);
			}
			rows.add(row);
		}
	}

	public List<String> getColumnLabels() {
		return columnLabels;
	}

	public int getColumnCount() {
		return columnLabels.size();
	}

	public List<Object[]> getRows() {
		return rows;
	}

	public int getRowCount() {
		return rows.size();
	}

	public Object getValue(int row, int column) {
		// Both indexes are 0-based, and out-of-range values throw from the list or the array.
		return rows.get(row)[column];
	}

	/** When the data was read, in epoch milliseconds. */
	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}

	/** How long the query took, in milliseconds. */
	public long getRunTime() {
		return runTime;
	}

	public void setRunTime(long runTime) {
		this.runTime = runTime;
	}

	/** More rows were there than the report's row limit. */
	public boolean isTruncated() {
		return truncated;
	}
}
