/*
 * Stores and reads what a report's output page keeps in the database: per-item management
 * settings, saved bookmarks and snapshots, and the report's PDF and other format settings.
 * Bookmarks and snapshots go through createInstance, which saves the instance row through
 * MIReportProcess and then adds its privacy rows and, for a snapshot, a JSON copy of the rows. The
 * other methods keep the database and the in-memory ReportWrapperBean lists (bookmarks, snapshots,
 * formats) matching: each change is written first and then mirrored in the bean. Each method takes
 * a pooled connection from DBConnectionManager and frees it in a finally block. isPrivacyMember
 * and people are the exceptions: they use the caller's connection and leave freeing it to the
 * caller.
 */
package com.brinorix.mi.process;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;

import com.brinorix.content.data.ContentManagementBean;
import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportFilterBean;
import com.brinorix.mi.data.ReportInstanceBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.util.CacheDataSet;
import com.brinorix.pool.DBConnectionManager;

/**
 * The repository side of the report output page: a report's management settings (version
 * history), its bookmarks and snapshots (saved instances with their privacy lists and, for a
 * snapshot, its rows).
 */
public class ReportOutputProcess {

	/** One member of a bookmark's privacy list: PERSON (or GROUP), its id and description. */
	public static class PrivacyMember implements java.io.Serializable {
		private static final long serialVersionUID = 1L;
		/**
		 * Compared with "PERSON" and "GROUP" by people(); any other value stands for nobody.
		 */
		private final String type;
		private final Integer id;
		private final String description;

		public PrivacyMember(String type, Integer id, String description) {
			this.type = type;
			this.id = id;
			this.description = description;
		}

		public String getType() {
			return type;
		}

		public Integer getId() {
			return id;
		}

		public String getDescription() {
			return description;
		}
	}

	// ------------------------------------------------------------------ content management

	/** The settings of a content item; a bean with version history off when none are stored. */
	public static ContentManagementBean loadContentManagement(String contentTypeCode, Integer contentId) {
		// The bean carries the key even when nothing is stored, so saveContentManagement can write
		// it back later.
		ContentManagementBean cmb = new ContentManagementBean();
		cmb.setContentTypeCode(contentTypeCode);
		cmb.setContentId(contentId);
		// With no content id there is no row to look up, so the bean keeps its defaults and no
		// connection is taken.
		if (contentId == null) return cmb;
		Connection c = null;
		try {
			c = DBConnectionManager.getInstance().getConnection();
			PreparedStatement ps = c.prepareStatement("SELECT VersionHistoryRequiredFlag, MaxDisplayCount FROM ContentManagement WHERE ContentTypeCode = ? AND ContentId = ?");
			ps.setString(1, contentTypeCode);
			ps.setInt(2, contentId.intValue());
			ResultSet rs = ps.executeQuery();
			if (rs.next()) {
				cmb.setVersionHistoryRequiredFlag(Boolean.valueOf(rs.getBoolean(1)));
				// wasNull tells a stored NULL from 0, so a missing display count stays null
				// instead of becoming 0.
				int max = rs.getInt(2);
				cmb.setMaxDisplayCount(rs.wasNull() ? null : Integer.valueOf(max));
			}
			ps.close();
		} catch (SQLException e) {
			// Unlike the other methods this one declares no SQLException, so database failures
			// reach the caller unchecked.
			throw new IllegalStateException(e);
		} finally {
			if (c != null) DBConnectionManager.getInstance().freeConnection(c);
		}
		return cmb;
	}

	public static void saveContentManagement(ContentManagementBean cmb) throws SQLException {
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			// MERGE with KEY updates the row matching ContentTypeCode and ContentId or inserts
			// one, so saving twice never duplicates the settings; ContentId must not be null.
			PreparedStatement ps = c.prepareStatement("MERGE INTO ContentManagement (ContentTypeCode, ContentId, VersionHistoryRequiredFlag, MaxDisplayCount) KEY (ContentTypeCode, ContentId) VALUES (?, ?, ?, ?)");
			ps.setString(1, cmb.getContentTypeCode());
			ps.setInt(2, cmb.getContentId().intValue());
			// A null flag is stored as false.
			ps.setBoolean(3, Boolean.TRUE.equals(cmb.getVersionHistoryRequiredFlag()));
			// setObject lets a null MaxDisplayCount be stored as SQL NULL.
			ps.setObject(4, cmb.getMaxDisplayCount());
			ps.executeUpdate();
			ps.close();
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
	}

	// ------------------------------------------------------------------ bookmarks and snapshots

	/** The prompt filter values of the report, one "filterId=value[|value2]" line a filter. */
	public static String filterValues(ReportWrapperBean rwb) {
		// Example: filter 12 with values "A" and "B" gives "12=A|B\n"; a null first value gives
		// "12=" and a null second value adds no pipe.
		StringBuilder values = new StringBuilder();
		for (ReportFilterBean f : rwb.getPromptFilters()) {
			values.append(f.getFilterId()).append('=').append(f.getValueDataOne() == null ? "" : f.getValueDataOne());
			if (f.getValueDataTwo() != null) values.append('|').append(f.getValueDataTwo());
			values.append('\n');
		}
		return values.toString();
	}

	/**
	 * Stores a bookmark (type BOOKMARK: the report's filter values) or a snapshot (type SNAPSHOT:
	 * also the rows of its last run) of the report for the person, with its privacy list, and adds
	 * it to the report's list. Public when no privacy list is given and the security is not PRIVATE.
	 */
	public static ReportInstanceBean createInstance(ReportWrapperBean rwb, SessionBean sb, String type, String name,
			String description, String security, List<PrivacyMember> privacy) throws SQLException {
		ReportInstanceBean rib = new ReportInstanceBean();
		rib.setReportId(rwb.getReportId());
		rib.setInstanceTypeCode(type);
		rib.setReportStatusCode("OPEN");
		// Example: security "SHARED" with an empty or null list is public; any privacy member, or
		// security "PRIVATE", makes it non-public.
		boolean isPublic = !"PRIVATE".equals(security) && (privacy == null || privacy.isEmpty());
		// the left navigation marks a PERSON instance as not public
		rib.setRequestTypeCode(isPublic ? "PUBLIC" : "PERSON");
		rib.setReportGMTDateTime(new Date());
		rib.setInstanceName(name);
		rib.setInstanceDescription(description);
		rib.setIpPerson(sb.getPrsnBean() == null ? null : sb.getPrsnBean().getIpPerson());
		rib.setPublicFlag(isPublic ? "Y" : "N");
		rib.setFilterValues(filterValues(rwb));
		CacheDataSet ds = rwb.getResultSetDataSet();
		// The row count is recorded only when the report has a result set; a bookmark made before
		// any run has none.
		if (ds != null) rib.setRowCount(Integer.valueOf(ds.getRowCount()));
		// Saved first because the privacy and data rows below are keyed on the instance's
		// ReportInstanceId.
		MIReportProcess.saveInstance(rib);
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			if (privacy != null) {
				PreparedStatement ps = c.prepareStatement("INSERT INTO ReportInstancePrivacy (ReportInstanceId, AccessTypeCode, AccessId, Description) VALUES (?, ?, ?, ?)");
				for (PrivacyMember m : privacy) {
					ps.setInt(1, rib.getReportInstanceId().intValue());
					ps.setString(2, m.getType());
					// A member with a null id would fail on unboxing; members built by
					// addPrivacyMember always carry an id.
					ps.setInt(3, m.getId().intValue());
					ps.setString(4, m.getDescription());
					ps.executeUpdate();
				}
				ps.close();
			}
			if ("SNAPSHOT".equals(type) && ds != null) {
				// The first inner array holds the column labels and each later one a row, e.g.
				// [["Region","Sales"],["North",120]]; loadSnapshotData returns this text
				// unchanged.
				JSONArray data = new JSONArray();
				data.put(new JSONArray(ds.getColumnLabels()));
				for (Object[] row : ds.getRows()) {
					JSONArray r = new JSONArray();
					// Numbers stay JSON numbers, nulls become JSON null and every other value is
					// stored as its string form.
					for (Object v : row) r.put(v == null ? org.json.JSONObject.NULL : (v instanceof Number ? v : v.toString()));
					data.put(r);
				}
				PreparedStatement ps = c.prepareStatement("INSERT INTO ReportInstanceData (ReportInstanceId, DataSet) VALUES (?, ?)");
				ps.setInt(1, rib.getReportInstanceId().intValue());
				ps.setString(2, data.toString());
				ps.executeUpdate();
				ps.close();
			}
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
		("BOOKMARK".equals(type) ? rwb.getBookmarks() : rwb.getSnapshots()).add(0, rib);
		return rib;
	}

	/** The stored rows of a snapshot (first the column headings), as JSON text; null when none. */
	public static String loadSnapshotData(Integer reportInstanceId) throws SQLException {
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			PreparedStatement ps = c.prepareStatement("SELECT DataSet FROM ReportInstanceData WHERE ReportInstanceId = ?");
			ps.setInt(1, reportInstanceId.intValue());
			ResultSet rs = ps.executeQuery();
			// Only the first row is read; a snapshot saved without a result set has no row and
			// gives null.
			String s = rs.next() ? rs.getString(1) : null;
			ps.close();
			return s;
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
	}

	/**
	 * Deletes a bookmark or snapshot of the report (only the person's own, or one with no owner)
	 * and takes it off the report's lists. Returns false when the report has no such instance the
	 * person may delete.
	 */
	public static boolean deleteInstance(ReportWrapperBean rwb, SessionBean sb, Integer reportInstanceId) throws SQLException {
		Integer ipPerson = sb.getPrsnBean() == null ? null : sb.getPrsnBean().getIpPerson();
		ReportInstanceBean found = null;
		List<ReportInstanceBean> list = null;
		// Both lists are searched; if an id were in both, the last match would be the one taken.
		for (List<ReportInstanceBean> l : java.util.Arrays.asList(rwb.getBookmarks(), rwb.getSnapshots())) {
			for (ReportInstanceBean rib : l) {
				if (rib.getReportInstanceId() != null && rib.getReportInstanceId().equals(reportInstanceId)) {
					found = rib;
					list = l;
				}
			}
		}
		// An instance with no owner may be deleted by anyone; one with an owner only by that
		// person, so a session with no person can delete only ownerless ones.
		if (found == null || (found.getIpPerson() != null && !found.getIpPerson().equals(ipPerson))) {
			return false;
		}
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			// The privacy and data rows go first, then the instance row itself.
			for (String sql : new String[] { "DELETE FROM ReportInstancePrivacy WHERE ReportInstanceId = ?",
					"DELETE FROM ReportInstanceData WHERE ReportInstanceId = ?",
					"DELETE FROM ReportInstance WHERE ReportInstanceId = ? AND InstanceTypeCode IN ('BOOKMARK', 'SNAPSHOT')" }) {
				PreparedStatement ps = c.prepareStatement(sql);
				ps.setInt(1, reportInstanceId.intValue());
				ps.executeUpdate();
				ps.close();
			}
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
		// list is set whenever found is, so this removes the instance from the list it was found
		// in.
		list.remove(found);
		return true;
	}

	/** True when the person is on the privacy list of the bookmark or snapshot, or in a group on it. */
	public static boolean isPrivacyMember(Connection c, Integer reportInstanceId, Integer ipPerson) throws SQLException {
		// A missing person or instance is never a member, and no query runs.
		if (ipPerson == null || reportInstanceId == null) return false;
		PreparedStatement ps = c.prepareStatement("SELECT AccessTypeCode, AccessId FROM ReportInstancePrivacy WHERE ReportInstanceId = ?");
		try {
			ps.setInt(1, reportInstanceId.intValue());
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				// Groups are expanded row by row, and the search stops at the first row that
				// contains the person.
				if (people(c, rs.getString(1), Integer.valueOf(rs.getInt(2))).contains(ipPerson)) return true;
			}
			return false;
		} finally {
			ps.close();
		}
	}

	/** The people a privacy member or recipient stands for: the person (PERSON), or everyone in the group (GROUP). */
	public static List<Integer> people(Connection c, String type, Integer id) throws SQLException {
		// An unknown type gives an empty list, so that row admits no one.
		List<Integer> people = new ArrayList<Integer>();
		if ("PERSON".equals(type)) people.add(id);
		if ("GROUP".equals(type)) {
			for (com.brinorix.data.PersonBean pb : MIGroupProcess.loadFlatPersons(c, id)) people.add(pb.getIpPerson());
		}
		return people;
	}

	/** The stored privacy list of a bookmark or snapshot. */
	public static List<PrivacyMember> loadPrivacyMembers(Integer reportInstanceId) throws SQLException {
		List<PrivacyMember> list = new ArrayList<PrivacyMember>();
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			PreparedStatement ps = c.prepareStatement("SELECT AccessTypeCode, AccessId, Description FROM ReportInstancePrivacy WHERE ReportInstanceId = ?");
			ps.setInt(1, reportInstanceId.intValue());
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				list.add(new PrivacyMember(rs.getString(1), Integer.valueOf(rs.getInt(2)), rs.getString(3)));
			}
			ps.close();
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
		return list;
	}

	/** Adds a member (from "type|id|description") to a privacy list being built; no duplicates. */
	public static void addPrivacyMember(List<PrivacyMember> list, String subAction) {
		// The limit of 3 keeps any further pipes in the description: "GROUP|7|Sales|East" gives
		// type GROUP, id 7 and description "Sales|East".
		String[] p = subAction == null ? new String[0] : subAction.split("\\|", 3);
		if (p.length < 2) return;
		Integer id;
		try {
			// A non-numeric id leaves the list as it was.
			id = Integer.valueOf(p[1].trim());
		} catch (NumberFormatException e) {
			return;
		}
		for (PrivacyMember m : list) {
			// A duplicate has the same type and id; its description is not compared, so the first
			// description stays.
			if (m.getType().equals(p[0]) && m.getId().equals(id)) return;
		}
		list.add(new PrivacyMember(p[0], id, p.length > 2 ? p[2] : ""));
	}

	/** Removes a member (from "type|id") from a privacy list being built. */
	public static void removePrivacyMember(List<PrivacyMember> list, String subAction) {
		String[] p = subAction == null ? new String[0] : subAction.split("\\|", 3);
		if (p.length < 2) return;
		for (Iterator<PrivacyMember> it = list.iterator(); it.hasNext();) {
			PrivacyMember m = it.next();
			// Ids are compared as text after trimming, so "PERSON| 5" removes PERSON 5.
			if (m.getType().equals(p[0]) && String.valueOf(m.getId()).equals(p[1].trim())) it.remove();
		}
	}

	// ------------------------------------------------------------------ PDF options

	/** The PDF option types the export dialog offers (its inputs are named pdfOption|TYPE). */
	public static final List<String> PDF_OPTIONS = java.util.Arrays.asList("PAGESIZE", "ORIENTATION", "FITWIDTH",
			"SECUREPASSWORD", "PAGEBREAKSECTION", "PAGEBREAKCODISPLAYS", "MAXWIDTH", "MAXHEIGHT", "CJKFONT", "HEADERSIZE",
			"FOOTERSIZE", "LEFTSIZE", "RIGHTSIZE", "USEDEFAULTS", "SCALETOFIT");

	/**
	 * Stores the report's PDF options (formats of section PDF), replacing those it had: one format
	 * a known type with a non-empty value; the password (SECUREPASSWORD) encrypted through
	 * MIAdminProcess, and any plain PASSWORD dropped.
	 */
	public static void savePdfOptions(ReportWrapperBean rwb, java.util.Map<String, String> options) throws SQLException,
			java.security.GeneralSecurityException {
		List<com.brinorix.mi.data.ReportFormatBean> formats = new ArrayList<com.brinorix.mi.data.ReportFormatBean>();
		for (String type : PDF_OPTIONS) {
			String value = options.get(type);
			// Blank values are skipped, so clearing an option in the dialog deletes its stored
			// row.
			if (value == null || value.trim().length() == 0) continue;
			if ("SECUREPASSWORD".equals(type)) value = MIAdminProcess.encryptPDFPassword(value);
			com.brinorix.mi.data.ReportFormatBean f = new com.brinorix.mi.data.ReportFormatBean();
			f.setReportId(rwb.getReportId());
			f.setSectionCode("PDF");
			f.setFormatTypeCode(type);
			f.setFormatCode(value.trim());
			formats.add(f);
		}
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			// All of the report's PDF rows without an entity go before the new set is written;
			// entity-specific rows stay.
			PreparedStatement ps = c.prepareStatement("DELETE FROM ReportFormat WHERE ReportId = ? AND SectionCode = 'PDF' AND EntityId IS NULL");
			ps.setInt(1, rwb.getReportId().intValue());
			ps.executeUpdate();
			ps.close();
			ps = c.prepareStatement("INSERT INTO ReportFormat (ReportId, SectionCode, FormatTypeCode, FormatCode) VALUES (?, 'PDF', ?, ?)",
					Statement.RETURN_GENERATED_KEYS);
			for (com.brinorix.mi.data.ReportFormatBean f : formats) {
				ps.setInt(1, rwb.getReportId().intValue());
				ps.setString(2, f.getFormatTypeCode());
				ps.setString(3, f.getFormatCode());
				ps.executeUpdate();
				// The generated key is null when the driver returns none.
				f.setFormatId(generatedKey(ps));
			}
			ps.close();
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
		// The bean's formats are brought in line with the database: the same PDF rows are dropped
		// and the new set added.
		for (Iterator<com.brinorix.mi.data.ReportFormatBean> it = rwb.getFormats().iterator(); it.hasNext();) {
			com.brinorix.mi.data.ReportFormatBean f = it.next();
			if ("PDF".equals(f.getSectionCode()) && f.getEntityId() == null) it.remove();
		}
		rwb.getFormats().addAll(formats);
	}

	/** Stores one format of the report (section, no entity, type) with its code, replacing the one it had. */
	public static void saveReportFormat(ReportWrapperBean rwb, String section, String type, String code) throws SQLException {
		Connection c = DBConnectionManager.getInstance().getConnection();
		com.brinorix.mi.data.ReportFormatBean f = new com.brinorix.mi.data.ReportFormatBean();
		try {
			// Delete then insert replaces the one row for this section, type and no entity, so the
			// type is never stored twice.
			PreparedStatement ps = c.prepareStatement("DELETE FROM ReportFormat WHERE ReportId = ? AND SectionCode = ? AND FormatTypeCode = ? AND EntityId IS NULL");
			ps.setInt(1, rwb.getReportId().intValue());
			ps.setString(2, section);
			ps.setString(3, type);
			ps.executeUpdate();
			ps.close();
			ps = c.prepareStatement("INSERT INTO ReportFormat (ReportId, SectionCode, FormatTypeCode, FormatCode) VALUES (?, ?, ?, ?)",
					Statement.RETURN_GENERATED_KEYS);
			ps.setInt(1, rwb.getReportId().intValue());
			ps.setString(2, section);
			ps.setString(3, type);
			ps.setString(4, code);
			ps.executeUpdate();
			f.setFormatId(generatedKey(ps));
			ps.close();
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
		// The in-memory entry is swapped only after the database write succeeds.
		com.brinorix.mi.data.ReportFormatBean old = rwb.getReportFormat(section, null, type);
		if (old != null) rwb.getFormats().remove(old);
		f.setReportId(rwb.getReportId());
		f.setSectionCode(section);
		f.setFormatTypeCode(type);
		f.setFormatCode(code);
		rwb.getFormats().add(f);
	}

	static Timestamp now() {
		return new Timestamp(System.currentTimeMillis());
	}

	static Integer generatedKey(Statement ps) throws SQLException {
		ResultSet rs = ps.getGeneratedKeys();
		// Null when the statement produced no key.
		return rs.next() ? Integer.valueOf(rs.getInt(1)) : null;
	}
}
