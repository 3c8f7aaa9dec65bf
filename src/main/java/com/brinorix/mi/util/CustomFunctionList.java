/*
 * Reads custom functions from the repository on every call, with no caching. The first query reads
 * the function rows, either all of them or one by name. The second reads every argument row and
 * attaches each to a function just read. getFunction and getFunctions both go through load, so
 * each lookup costs one pooled connection and two queries.
 */
package com.brinorix.mi.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.LinkedHashMap;
import java.util.Map;

import com.brinorix.pool.DBConnectionManager;

/**
 * The custom SQL functions of the repository (tables CustomFunction and CustomFunctionArgument),
 * read at each lookup so that a function an administrator adds is seen at once.
 */
public class CustomFunctionList {

	private static final CustomFunctionList instance = new CustomFunctionList();

	public static CustomFunctionList getInstance() {
		return instance;
	}

	/** The function of that name, or null when none is stored. */
	public CustomFunction getFunction(String name) {
		if (name == null) {
			return null;
		}
		return load(name).get(name);
	}

	/** Every stored function by name. */
	public Map<String, CustomFunction> getFunctions() {
		return load(null);
	}

	private Map<String, CustomFunction> load(String name) {
		Map<String, CustomFunction> map = new LinkedHashMap<String, CustomFunction>();
		Connection c = null;
		try {
			c = DBConnectionManager.getInstance().getConnection();
			// The name is bound as a parameter rather than joined into the SQL text. The ORDER BY,
			// together with the LinkedHashMap, makes getFunctions iterate in the database's
			// FunctionName order.
			PreparedStatement ps = c.prepareStatement("SELECT FunctionName, SqlText FROM CustomFunction"
					+ (name == null ? "" : " WHERE FunctionName = ?") + " ORDER BY FunctionName");
			if (name != null) {
				ps.setString(1, name);
			}
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				map.put(rs.getString(1), new CustomFunction(rs.getString(1), rs.getString(2)));
			}
			rs.close();
			ps.close();
			// All argument rows are read even when only one function was asked for. Rows of
			// functions missing from the map are skipped by the null check below.
			ps = c.prepareStatement("SELECT FunctionName, ArgIndex, ArgName, DataTypeCode, AggregateFlag"
					+ " FROM CustomFunctionArgument ORDER BY FunctionName, ArgIndex");
			rs = ps.executeQuery();
			while (rs.next()) {
				CustomFunction f = map.get(rs.getString(1));
				if (f != null) {
					// DataType.valueOf throws IllegalArgumentException for a code that is not an
					// enum name, and NullPointerException for a null code. Neither is caught by
					// the SQLException handler.
					f.getArguments().add(new CustomFunction.Argument(rs.getInt(2), rs.getString(3),
							CustomFunction.DataType.valueOf(rs.getString(4)), rs.getBoolean(5)));
				}
			}
			rs.close();
			ps.close();
		} catch (SQLException e) {
			throw new IllegalStateException("The custom functions could not be read", e);
		} finally {
			// The connection is handed back on every path, including when getConnection failed and
			// c is still null.
			DBConnectionManager.getInstance().freeConnection(c);
		}
		return map;
	}
}
