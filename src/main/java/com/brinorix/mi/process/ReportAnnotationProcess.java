/*
 * Reads and writes report annotations and the organisation's annotation tags in the repository.
 * addAnnotation inserts one ReportAnnotation row stamped with the report, its view, the person's
 * search organisation and the author. It then adds one ReportAnnotationVisibility row for each
 * member the note is limited to. loadAnnotations reads back the rows that match any of the three
 * levels and applies those visibility rows. Tags are unique per organisation by code and by name,
 * which addTag checks through loadTags before inserting; date turns the three text fields of a
 * date input into the SQL date addAnnotation takes.
 */
package com.brinorix.mi.process;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.brinorix.data.RefCodeUtilBean;
import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.process.ReportOutputProcess.PrivacyMember;
import com.brinorix.pool.DBConnectionManager;

/**
 * Annotations of reports: a note (title, text) on a date or a date range, at the level of the
 * report, its view or the organisation, with an optional tag, an optional link to a prompt
 * filter's value, a range colour and the people it is shown to (none: everyone); and the
 * organisation's annotation tags.
 */
public class ReportAnnotationProcess {

	/** The organisation's annotation tags (value2 = code, value3 = name), by name. */
	public static List<RefCodeUtilBean> loadTags(Integer ipOrg) throws SQLException {
		List<RefCodeUtilBean> list = new ArrayList<RefCodeUtilBean>();
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			PreparedStatement ps = c.prepareStatement("SELECT TagCode, TagName FROM AnnotationTag WHERE IpOrg = ? ORDER BY TagName");
			// A null organisation is read as 0, the same value addTag stores for it, so tags added
			// without an organisation are found again.
			ps.setInt(1, ipOrg == null ? 0 : ipOrg.intValue());
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				// The code becomes value2 and the name value3, the fields addTag compares against.
				list.add(new RefCodeUtilBean("ANNOTATIONTAG", rs.getString(1), rs.getString(2)));
			}
			ps.close();
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
		return list;
	}

	/** Stores a new tag of that name for the organisation; null when the name is empty or taken. */
	public static RefCodeUtilBean addTag(Integer ipOrg, String name) throws SQLException {
		if (name == null || name.trim().length() == 0) return null;
		name = name.trim();
		// The code keeps only the letters A to Z and digits of the upper-cased name: "Sales Q1"
		// gives "SALESQ1".
		String code = name.toUpperCase().replaceAll("[^A-Z0-9]", "");
		// A name with none of those characters, such as only punctuation or accented letters,
		// falls back to the upper-case hex of its hash code, so the code is never empty.
		if (code.length() == 0) code = Integer.toHexString(name.hashCode()).toUpperCase();
		for (RefCodeUtilBean t : loadTags(ipOrg)) {
			// A tag is refused when its code, or its name ignoring case, is taken; "Q-1" and "Q1"
			// give the same code, so the second is refused.
			if (t.getValue2().equals(code) || t.getValue3().equalsIgnoreCase(name)) return null;
		}
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			PreparedStatement ps = c.prepareStatement("INSERT INTO AnnotationTag (IpOrg, TagCode, TagName) VALUES (?, ?, ?)");
			ps.setInt(1, ipOrg == null ? 0 : ipOrg.intValue());
			ps.setString(2, code);
			ps.setString(3, name);
			ps.executeUpdate();
			ps.close();
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
		return new RefCodeUtilBean("ANNOTATIONTAG", code, name);
	}

	/**
	 * Stores an annotation on the report: level REPORT (this report), VIEW (every report of its view)
	 * or ORGANISATION; dateType DATE (start only) or DATERANGE. Returns its id.
	 */
	public static Integer addAnnotation(ReportWrapperBean rwb, SessionBean sb, String level, String dateType,
			java.sql.Date start, java.sql.Date end, String title, String text, String tag, String filterLink,
			String filterValue, String rangeColour, List<PrivacyMember> visibleTo) throws SQLException {
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			PreparedStatement ps = c.prepareStatement("INSERT INTO ReportAnnotation (ReportId, ViewId, IpOrg, AnnotationLevel, DateTypeCode, StartDate, EndDate, Title, AnnotationText, TagCode, FilterLink, FilterValue, RangeColour, IpPerson, CreatedGMTDateTime) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
					Statement.RETURN_GENERATED_KEYS);
			ps.setObject(1, rwb.getReportId());
			ps.setObject(2, rwb.getReportHeader().getViewId());
			ps.setObject(3, sb.getPersonSearchIpOrg());
			// An empty level defaults to REPORT; other values are stored as given, but
			// loadAnnotations only reads back REPORT, VIEW and ORGANISATION.
			ps.setString(4, level == null || level.length() == 0 ? "REPORT" : level);
			// Anything but DATERANGE is stored as DATE, and a DATE annotation never keeps an end
			// date even when one is passed.
			ps.setString(5, "DATERANGE".equals(dateType) ? "DATERANGE" : "DATE");
			ps.setDate(6, start);
			ps.setDate(7, "DATERANGE".equals(dateType) ? end : null);
			ps.setString(8, title);
			ps.setString(9, text);
			// Empty optional texts are stored as null, so loadAnnotations returns null for them
			// rather than an empty string.
			ps.setString(10, tag == null || tag.length() == 0 ? null : tag);
			ps.setString(11, filterLink == null || filterLink.length() == 0 ? null : filterLink);
			ps.setString(12, filterValue == null || filterValue.length() == 0 ? null : filterValue);
			ps.setString(13, rangeColour == null || rangeColour.length() == 0 ? null : rangeColour);
			// The author is recorded so that loadAnnotations always shows the note to its writer,
			// whatever the visibility rows say.
			ps.setObject(14, sb.getPrsnBean() == null ? null : sb.getPrsnBean().getIpPerson());
			ps.setTimestamp(15, ReportOutputProcess.now());
			ps.executeUpdate();
			// The new id is needed before the visibility rows, which refer to it.
			Integer id = ReportOutputProcess.generatedKey(ps);
			ps.close();
			// With no members no visibility row is written, which loadAnnotations reads as visible
			// to everyone.
			if (visibleTo != null && !visibleTo.isEmpty()) {
				ps = c.prepareStatement("INSERT INTO ReportAnnotationVisibility (AnnotationId, AccessTypeCode, AccessId, Description) VALUES (?, ?, ?, ?)");
				for (PrivacyMember m : visibleTo) {
					ps.setInt(1, id.intValue());
					ps.setString(2, m.getType());
					ps.setInt(3, m.getId().intValue());
					ps.setString(4, m.getDescription());
					ps.executeUpdate();
				}
				ps.close();
			}
			// Returning inside the try still runs the finally, which frees the connection.
			return id;
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
	}

	/**
	 * The annotations shown on the report for the person: its own, those of its view and of the
	 * organisation, that are visible to everyone, to the person or written by the person; by date.
	 */
	public static List<Map<String, Object>> loadAnnotations(ReportWrapperBean rwb, SessionBean sb) throws SQLException {
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		// Without a session or person, ipPerson stays null; in SQL a comparison with null matches
		// nothing, so only annotations without visibility rows are returned.
		Integer ipPerson = sb == null || sb.getPrsnBean() == null ? null : sb.getPrsnBean().getIpPerson();
		Integer ipOrg = sb == null ? null : sb.getPersonSearchIpOrg();
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			// The visibility test admits the author, annotations with no visibility rows, and
			// those naming the person in a PERSON row; visibility rows of other access types admit
			// no one here.
			PreparedStatement ps = c.prepareStatement("SELECT a.AnnotationId, a.AnnotationLevel, a.DateTypeCode, a.StartDate, a.EndDate, a.Title, a.AnnotationText, a.TagCode, a.FilterLink, a.FilterValue, a.RangeColour FROM ReportAnnotation a"
					+ " WHERE ((a.AnnotationLevel = 'REPORT' AND a.ReportId = ?) OR (a.AnnotationLevel = 'VIEW' AND a.ViewId = ?) OR (a.AnnotationLevel = 'ORGANISATION' AND a.IpOrg = ?))"
					+ " AND (a.IpPerson = ? OR NOT EXISTS (SELECT 1 FROM ReportAnnotationVisibility v WHERE v.AnnotationId = a.AnnotationId)"
					+ " OR EXISTS (SELECT 1 FROM ReportAnnotationVisibility v WHERE v.AnnotationId = a.AnnotationId AND v.AccessTypeCode = 'PERSON' AND v.AccessId = ?))"
					+ " ORDER BY a.StartDate, a.AnnotationId");
			ps.setObject(1, rwb.getReportId());
			ps.setObject(2, rwb.getReportHeader().getViewId());
			ps.setObject(3, ipOrg);
			ps.setObject(4, ipPerson);
			ps.setObject(5, ipPerson);
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				Map<String, Object> m = new LinkedHashMap<String, Object>();
				m.put("annotationId", Integer.valueOf(rs.getInt(1)));
				m.put("level", rs.getString(2));
				m.put("dateType", rs.getString(3));
				// Dates are returned as text in yyyy-mm-dd form, from java.sql.Date.toString.
				m.put("start", rs.getDate(4) == null ? null : rs.getDate(4).toString());
				m.put("end", rs.getDate(5) == null ? null : rs.getDate(5).toString());
				m.put("title", rs.getString(6));
				m.put("text", rs.getString(7));
				m.put("tag", rs.getString(8));
				m.put("filterLink", rs.getString(9));
				m.put("filterValue", rs.getString(10));
				m.put("rangeColour", rs.getString(11));
				list.add(m);
			}
			ps.close();
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
		return list;
	}

	/** A date from its day, month and year fields; null when any is missing or not a date. */
	public static java.sql.Date date(String d, String m, String y) {
		try {
			// A null field throws NullPointerException and a non-number NumberFormatException;
			// both are RuntimeExceptions caught below, as is the DateTimeException of an
			// impossible date such as day 31 of month 2.
			int day = Integer.parseInt(d.trim()), month = Integer.parseInt(m.trim()), year = Integer.parseInt(y.trim());
			java.time.LocalDate ld = java.time.LocalDate.of(year, month, day);
			return java.sql.Date.valueOf(ld);
		} catch (RuntimeException e) {
			return null;
		}
	}
}
