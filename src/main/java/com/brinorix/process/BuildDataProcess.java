/*
 * Reads the schema and code versions of the repository from the single BuildData row with id 1. It
 * returns them in a map under upper-case keys, and returns an empty map when that row is absent.
 * The repository pool must already be open.
 */
package com.brinorix.process;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Map;

import com.brinorix.pool.DBConnectionManager;

/**
 * The versions stored in the repository: the schema version and the code version that created
 * it (table BuildData, one row, written by schema.sql when the repository is new).
 */
public class BuildDataProcess {

	/** SCHEMAVERSION and CODEVERSION of the repository; an empty map when the row is missing. */
	public static Map<String, String> getBuildData() throws Exception {
		Map<String, String> data = new HashMap<String, String>();
		// Fails with SQLException when the repository pool is not initialised.
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			PreparedStatement ps = c.prepareStatement("SELECT SchemaVersion, CodeVersion FROM BuildData WHERE BuildDataId = ?");
			ps.setInt(1, 1);
			ResultSet rs = ps.executeQuery();
			if (rs.next()) {
				data.put("SCHEMAVERSION", rs.getString(1));
				data.put("CODEVERSION", rs.getString(2));
			}
			rs.close();
			ps.close();
		} finally {
			// Runs even when the query fails, so the connection always returns to the pool.
			DBConnectionManager.getInstance().freeConnection(c);
		}
		return data;
	}
}
