/*
 * Reads access groups and their members, and flattens a group into all the people it reaches
 * through nested groups. Every loader follows one rule: a connection passed in belongs to the
 * caller and is never freed here, while a null connection means a pool connection is taken and
 * freed in finally. loadFlatPersons repeats loadMembers with the same connection argument, so with
 * null each level borrows and returns its own pool connection.
 */
package com.brinorix.mi.process;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.brinorix.data.PersonBean;
import com.brinorix.ip.data.AccessGroupBean;
import com.brinorix.ip.data.AccessGroupMembersBean;
import com.brinorix.pool.DBConnectionManager;
import com.brinorix.process.PersonProcess;

/**
 * Access groups (tables AccessGroup, AccessGroupMember): a group holds people and other groups.
 * Each method takes a connection, or null to use one of the pool.
 */
public class MIGroupProcess {

	/** The group, or null. */
	public static AccessGroupBean loadGroup(Connection conn, Integer accessGroupId) throws SQLException {
		// A null id gives null before any connection is taken.
		if (accessGroupId == null) {
			return null;
		}
		Connection c = conn != null ? conn : DBConnectionManager.getInstance().getConnection();
		try {
			PreparedStatement ps = c.prepareStatement("SELECT AccessGroupId, IpOrg, ShortDescription, LongDescription, StatusCode"
					+ " FROM AccessGroup WHERE AccessGroupId = ?");
			ps.setInt(1, accessGroupId);
			ResultSet rs = ps.executeQuery();
			AccessGroupBean agb = rs.next() ? read(rs) : null;
			ps.close();
			return agb;
		} finally {
			// Only a connection taken here goes back to the pool; the caller's stays open.
			if (conn == null) {
				DBConnectionManager.getInstance().freeConnection(c);
			}
		}
	}

	/** The groups of an organisation, by name. */
	public static List<AccessGroupBean> loadGroups(Connection conn, Integer ipOrg) throws SQLException {
		List<AccessGroupBean> l = new ArrayList<AccessGroupBean>();
		Connection c = conn != null ? conn : DBConnectionManager.getInstance().getConnection();
		try {
			PreparedStatement ps = c.prepareStatement("SELECT AccessGroupId, IpOrg, ShortDescription, LongDescription, StatusCode"
					+ " FROM AccessGroup WHERE IpOrg = ? ORDER BY UPPER(ShortDescription), AccessGroupId");
			ps.setInt(1, ipOrg);
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				l.add(read(rs));
			}
			ps.close();
		} finally {
			if (conn == null) {
				DBConnectionManager.getInstance().freeConnection(c);
			}
		}
		return l;
	}

	/** The direct members of a group (people, then groups), each with its name. */
	public static List<AccessGroupMembersBean> loadMembers(Connection conn, Integer accessGroupId) throws SQLException {
		List<AccessGroupMembersBean> l = new ArrayList<AccessGroupMembersBean>();
		Connection c = conn != null ? conn : DBConnectionManager.getInstance().getConnection();
		try {
			// A member's name comes from whichever join matches its type. A person's is first and
			// last name trimmed, so a missing first name leaves no leading space.
			PreparedStatement ps = c.prepareStatement("SELECT m.SubjectTypeCode, m.SubjectId,"
					+ " CASE WHEN m.SubjectTypeCode = 'GROUP' THEN g.ShortDescription"
					+ " ELSE TRIM(COALESCE(p.FirstName, '') || ' ' || COALESCE(p.LastName, '')) END"
					+ " FROM AccessGroupMember m LEFT JOIN Person p ON m.SubjectTypeCode = 'PERSON' AND p.IpPerson = m.SubjectId"
					+ " LEFT JOIN AccessGroup g ON m.SubjectTypeCode = 'GROUP' AND g.AccessGroupId = m.SubjectId"
					+ " WHERE m.AccessGroupId = ? ORDER BY m.SubjectTypeCode DESC, 3, m.SubjectId");
			ps.setInt(1, accessGroupId);
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				AccessGroupMembersBean m = new AccessGroupMembersBean();
				m.setSubjectTypeCode(rs.getString(1));
				m.setSubjectId(rs.getInt(2));
				m.setSubjectDescription(rs.getString(3));
				l.add(m);
			}
			ps.close();
		} finally {
			if (conn == null) {
				DBConnectionManager.getInstance().freeConnection(c);
			}
		}
		return l;
	}

	/**
	 * Every person in the group, directly or through its nested groups (each once, a group
	 * nested in itself is followed once), by name.
	 */
	public static ArrayList<PersonBean> loadFlatPersons(Connection conn, Integer accessGroupId) throws SQLException {
		// Keyed by person id so that someone in several nested groups is loaded and listed once.
		Map<Integer, PersonBean> people = new LinkedHashMap<Integer, PersonBean>();
		Set<Integer> seen = new HashSet<Integer>();
		List<Integer> todo = new ArrayList<Integer>();
		// A breadth-first walk: the start group is the first item, and nested groups are queued
		// behind it.
		todo.add(accessGroupId);
		while (!todo.isEmpty()) {
			Integer g = todo.remove(0);
			// A group already expanded is skipped, so cycles such as A in B in A stop after one
			// pass.
			if (!seen.add(g)) {
				continue;
			}
			for (AccessGroupMembersBean m : loadMembers(conn, g)) {
				if ("GROUP".equals(m.getSubjectTypeCode())) {
					todo.add(m.getSubjectId());
				} else if (!people.containsKey(m.getSubjectId())) {
					PersonBean pb = PersonProcess.loadPerson(conn, m.getSubjectId());
					if (pb != null) {
						people.put(m.getSubjectId(), pb);
					}
				}
			}
		}
		ArrayList<PersonBean> l = new ArrayList<PersonBean>(people.values());
		java.util.Collections.sort(l, new java.util.Comparator<PersonBean>() {
			public int compare(PersonBean a, PersonBean b) {
				// String.valueOf keeps a null full name from failing the sort; it compares as the
				// text "null".
				return String.valueOf(a.getFormattedFullName()).compareToIgnoreCase(String.valueOf(b.getFormattedFullName()));
			}
		});
		return l;
	}

	/**
	 * Both group SELECTs list their columns in this same order, which the positions here depend
	 * on.
	 */
	private static AccessGroupBean read(ResultSet rs) throws SQLException {
		AccessGroupBean agb = new AccessGroupBean();
		agb.setAccessGroupId(rs.getInt(1));
		agb.setIpOrg((Integer) rs.getObject(2));
		agb.setShortDescription(rs.getString(3));
		agb.setLongDescription(rs.getString(4));
		agb.setStatusCode(rs.getString(5));
		return agb;
	}
}
