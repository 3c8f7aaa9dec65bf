/*
 * Reads the JDBC metadata of one connection once in the constructor and keeps the answers as
 * immutable flags. Callers use the getters to choose which SQL to generate for a database. The
 * flags are derived from driver-reported support, so they are only as exact as the driver's
 * answers. findStoredProcedureReturnValue works on procedure column rows already turned into maps
 * by the caller.
 */
package com.brinorix.pool;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * What a database is and what its SQL supports, read once from the JDBC metadata of a
 * connection to it (the repository, or a data source).
 */
public class JDBCInfo {

	/**
	 * Name and version exactly as the driver reports them. Either may be null if the driver gives
	 * none.
	 */
	private final String jdbcProductName;
	private final String jdbcProductVersion;
	private final boolean ansi92;
	private final boolean innerJoin;
	private final boolean leftOuterJoin;
	private final boolean fullOuterJoin;
	private final boolean subSelect;
	private final boolean storedProcedures;

	public JDBCInfo(Connection c) throws SQLException {
		// Every DatabaseMetaData call may throw, and any failure aborts construction with that
		// SQLException.
		DatabaseMetaData md = c.getMetaData();
		jdbcProductName = md.getDatabaseProductName();
		jdbcProductVersion = md.getDatabaseProductVersion();
		ansi92 = md.supportsANSI92EntryLevelSQL();
		// INNER JOIN is entry level SQL-92; a driver with outer joins has inner joins too
		innerJoin = ansi92 || md.supportsOuterJoins();
		// Set from general outer join support, not from a separate left join check.
		leftOuterJoin = md.supportsOuterJoins();
		fullOuterJoin = md.supportsFullOuterJoins();
		// Set when the driver supports sub-queries in either EXISTS or IN; the driver reports
		// nothing narrower here for sub-queries in FROM.
		subSelect = md.supportsSubqueriesInExists() || md.supportsSubqueriesInIns();
		storedProcedures = md.supportsStoredProcedures();
	}

	public String getJdbcProductName() {
		return jdbcProductName;
	}

	public String getJdbcProductVersion() {
		return jdbcProductVersion;
	}

	/** Aggregate functions over calculated expressions (SUM(a * b)): part of SQL-92 entry level. */
	public boolean supportsCalculationAggregation() {
		return ansi92;
	}

	public boolean supportsInnerJoin() {
		return innerJoin;
	}

	public boolean supportsLeftOuterJoin() {
		return leftOuterJoin;
	}

	public boolean supportsFullOuterJoin() {
		return fullOuterJoin;
	}

	/** A sub-select in the FROM clause (a virtual table). */
	public boolean supportsSubSelect() {
		return subSelect;
	}

	/** Whether the driver describes stored procedures and their parameters. */
	public boolean hasStoredProcedureMetaData() {
		return storedProcedures;
	}

	/**
	 * The positions, in the list of procedure columns (maps as DatabaseMetaData.getProcedureColumns
	 * gives them, keyed by column label), of the columns that are the procedure's return value.
	 */
	public ArrayList<Integer> findStoredProcedureReturnValue(List procedureMeta) {
		// Returns an empty list, never null, for a null or empty input.
		ArrayList<Integer> positions = new ArrayList<Integer>();
		if (procedureMeta == null) {
			return positions;
		}
		for (int i = 0; i < procedureMeta.size(); i++) {
			// Each element must be a Map (a ClassCastException otherwise). A row without
			// COLUMN_TYPE is skipped.
			Object type = ((Map) procedureMeta.get(i)).get("COLUMN_TYPE");
			// The value is compared as trimmed text against
			// DatabaseMetaData.procedureColumnReturn, so a Short, an Integer or a string of that
			// number all match. For rows typed [in, return, out], the result is [1], a 0-based
			// position in the list.
			if (type != null && String.valueOf(DatabaseMetaData.procedureColumnReturn).equals(type.toString().trim())) {
				positions.add(i);
			}
		}
		return positions;
	}
}
