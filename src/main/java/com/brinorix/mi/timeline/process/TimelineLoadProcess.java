/*
 * Reads the active discussion groups of the session's organisation into a map keyed by group id,
 * in the query's name order. It takes a pool connection only when the caller passes null, and
 * frees only that one, leaving a caller's connection open. SQL failures become an
 * ActionErrorsException with key error.database.
 */
package com.brinorix.mi.timeline.process;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.timeline.content.discussion.DiscussionGroup;
import com.brinorix.pool.DBConnectionManager;
import com.brinorix.util.ActionErrorsException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Loads what the timeline shows from the repository.
 */
public class TimelineLoadProcess {

	/**
	 * The active discussion groups of the user's organisation, by group id, in name order. Uses a
	 * pool connection of its own when conn is null.
	 */
	public static Map<Integer, DiscussionGroup> loadDiscussionGroups(Connection conn, SessionBean sb)
			throws ActionErrorsException {
		Map<Integer, DiscussionGroup> groups = new LinkedHashMap<Integer, DiscussionGroup>();
		Connection c = conn;
		try {
			if (c == null) {
				c = DBConnectionManager.getInstance().getConnection();
			}
			PreparedStatement ps = c.prepareStatement("SELECT GroupId, IpOrg, GroupName, Description, IpOwner, StatusCode"
					+ " FROM DiscussionGroup WHERE IpOrg = ? AND StatusCode = 'ACTIVE' ORDER BY GroupName");
			try {
				// A null organisation here throws a NullPointerException, which the SQLException
				// handler does not catch.
				ps.setInt(1, sb.getPersonSearchIpOrg().intValue());
				ResultSet rs = ps.executeQuery();
				while (rs.next()) {
					DiscussionGroup dg = new DiscussionGroup();
					dg.setGroupId(Integer.valueOf(rs.getInt("GroupId")));
					dg.setIpOrg(Integer.valueOf(rs.getInt("IpOrg")));
					dg.setGroupName(rs.getString("GroupName"));
					dg.setDescription(rs.getString("Description"));
					// getInt returns 0 for a NULL column, so wasNull must be checked right after
					// it to keep a missing owner as null.
					int owner = rs.getInt("IpOwner");
					dg.setIpOwner(rs.wasNull() ? null : Integer.valueOf(owner));
					dg.setStatusCode(rs.getString("StatusCode"));
					groups.put(dg.getGroupId(), dg);
				}
			} finally {
				ps.close();
			}
		} catch (SQLException e) {
			throw new ActionErrorsException("error.database", e.getMessage());
		} finally {
			if (conn == null) {
				DBConnectionManager.getInstance().freeConnection(c);
			}
		}
		return groups;
	}
}
