/*
 * Reads and writes per-category access rows, with levels ranked by rank(). has() asks check()
 * about the sub-category first and falls back to the category. check() runs one query per call on
 * a pooled connection and matches each row against the session's current role and person. A user
 * passes if any matching row ranks at or above the requested level. grant() inserts or replaces a
 * single row.
 */
package com.brinorix.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import com.brinorix.data.SessionBean;

/**
 * Who may reach the content of a category or sub-category, and how far (READ, then UPDATE,
 * then DELETE, each including the ones before). Rows of the CategoryAccess table name a role or
 * a person. A category (or sub-category) without rows is open to everyone; a sub-category
 * without rows follows its category.
 */
public class CategoryAccess {

	/** The rank of an access level: READ 1, UPDATE 2, DELETE 3; anything else 0. */
	public static int rank(String accessLevel) {
		if ("READ".equals(accessLevel)) {
			return 1;
		}
		if ("UPDATE".equals(accessLevel)) {
			return 2;
		}
		if ("DELETE".equals(accessLevel)) {
			return 3;
		}
		// An unknown requested level ranks 0, so any row matching the user satisfies it.
		return 0;
	}

	/** True when the user may reach the (sub-)category with the access level. */
	public static boolean has(SessionBean sb, Integer ipOrg, String contentType, String category, String subCategory,
			String accessLevel) {
		// Sub-category rows, when any exist, decide alone. A sub-category with a ROLE row granting
		// UPDATE to role ADMIN gives an ADMIN user READ (rank 2 >= 1) but not DELETE (2 < 3).
		if (subCategory != null) {
			Boolean b = check(sb, ipOrg, contentType, category, subCategory, accessLevel);
			if (b != null) {
				return b.booleanValue();
			}
		}
		Boolean b = check(sb, ipOrg, contentType, category, null, accessLevel);
		// With neither level having rows, the result is true: unrestricted content is open to
		// everyone.
		return b == null || b.booleanValue();
	}

	/**
	 * True or false when the (sub-)category has access rows (subCategory null = the category
	 * itself), null when it has none (open).
	 */
	public static Boolean check(SessionBean sb, Integer ipOrg, String contentType, String category, String subCategory,
			String accessLevel) {
		Connection c = null;
		try {
			c = com.brinorix.pool.DBConnectionManager.getInstance().getConnection();
			PreparedStatement ps = c.prepareStatement("SELECT SubjectTypeCode, SubjectId, AccessLevelCode FROM CategoryAccess"
					+ " WHERE IpOrg = ? AND ContentTypeCode = ? AND CategoryCode = ? AND SubCategoryCode = ?");
			// A null organisation means Const.UNO, i.e. 1. Null category and sub-category codes
			// are stored and searched as "", which is how the category-level row is addressed.
			ps.setInt(1, ipOrg == null ? Const.UNO : ipOrg);
			ps.setString(2, contentType);
			ps.setString(3, category == null ? "" : category);
			ps.setString(4, subCategory == null ? "" : subCategory);
			ResultSet rs = ps.executeQuery();
			boolean rows = false;
			boolean ok = false;
			// Without a session, role and person stay null and no row can match, so restricted
			// content answers false.
			String role = sb == null || sb.getCurrRole() == null ? null : sb.getCurrRole().getRoleCode();
			Integer person = sb == null || sb.getPrsnBean() == null ? null : sb.getPrsnBean().getIpPerson();
			while (rs.next()) {
				rows = true;
				String subjectType = rs.getString(1);
				String subject = rs.getString(2);
				boolean mine = ("ROLE".equals(subjectType) && subject.equals(role))
						|| ("PERSON".equals(subjectType) && person != null && subject.equals(person.toString()));
				if (mine && rank(rs.getString(3)) >= rank(accessLevel)) {
					ok = true;
				}
			}
			ps.close();
			// rows tells "restricted" apart from "no rule": false means restricted and not
			// granted, while null means open.
			return rows ? Boolean.valueOf(ok) : null;
		} catch (SQLException e) {
			// SQL failures become unchecked, so callers of has() do not handle SQLException.
			throw new IllegalStateException("Category access could not be read", e);
		} finally {
			com.brinorix.pool.DBConnectionManager.getInstance().freeConnection(c);
		}
	}

	/** Gives a role or person (subjectType ROLE or PERSON) access to a (sub-)category. */
	public static void grant(Integer ipOrg, String contentType, String category, String subCategory, String subjectType,
			String subjectId, String accessLevel) throws SQLException {
		Connection c = com.brinorix.pool.DBConnectionManager.getInstance().getConnection();
		try {
			// MERGE with KEY upserts on the six identifying columns. Granting again to the same
			// subject replaces its access level instead of adding a second row.
			PreparedStatement ps = c.prepareStatement("MERGE INTO CategoryAccess (IpOrg, ContentTypeCode, CategoryCode, SubCategoryCode,"
					+ " SubjectTypeCode, SubjectId, AccessLevelCode) KEY (IpOrg, ContentTypeCode, CategoryCode, SubCategoryCode,"
					+ " SubjectTypeCode, SubjectId) VALUES (?, ?, ?, ?, ?, ?, ?)");
			ps.setInt(1, ipOrg);
			ps.setString(2, contentType);
			ps.setString(3, category);
			// The sub-category is normalised to "" just as check() searches it, so a
			// category-level grant is found by check(..., null, ...).
			ps.setString(4, subCategory == null ? "" : subCategory);
			ps.setString(5, subjectType);
			ps.setString(6, subjectId);
			ps.setString(7, accessLevel);
			ps.executeUpdate();
			ps.close();
		} finally {
			com.brinorix.pool.DBConnectionManager.getInstance().freeConnection(c);
		}
	}
}
