/*
 * Moves report summaries between the database and ReportSummary objects, each public method taking
 * a pooled connection and freeing it in finally. load builds a summary from its default settings
 * and overlays the stored rows. saveSettings and saveEntity update the in-memory summary and write
 * it back, and deleteEntity removes a row and then the entity. Callers pass the same ReportSummary
 * through these calls, since saveEntity and deleteEntity decide whether an entity is new, replaced
 * or unknown from what the summary already holds.
 */
package com.brinorix.mi.reportsummary;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Map;

import com.brinorix.mi.data.ReportFieldBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.pool.DBConnectionManager;

/**
 * Reads and stores report summaries: the settings (table ReportSummarySetting, one row a setting)
 * and the entities (table ReportSummaryEntity: primary metric, dimensions, secondary metrics, each
 * on one field of the report).
 */
public class ReportSummaryProcess {

	/** The summary of the report as stored (the defaults when none is). */
	public static ReportSummary load(Integer reportId) throws SQLException {
		ReportSummary rs = new ReportSummary(reportId);
		// With no report id, the defaults are returned without touching the database.
		if (reportId == null) return rs;
		DBConnectionManager dbm = DBConnectionManager.getInstance();
		Connection c = dbm.getConnection();
		try {
			PreparedStatement ps = c.prepareStatement("SELECT SettingCode, SettingValue FROM ReportSummarySetting WHERE ReportId = ?");
			ps.setInt(1, reportId.intValue());
			ResultSet r = ps.executeQuery();
			while (r.next()) {
				// A stored code that names no current setting is skipped.
				ReportSummarySetting s = rs.getSettings().get(r.getString(1));
				if (s != null) {
					try {
						s.setSelectedValue(r.getString(2));
					} catch (IllegalArgumentException e) {
						// a value no longer offered: the default stays
					}
				}
			}
			r.close();
			ps.close();
			ps = c.prepareStatement("SELECT EntityId, EntityTypeCode, FieldId, SequenceNo, DisplayTitle FROM ReportSummaryEntity"
					+ " WHERE ReportId = ? ORDER BY SequenceNo, EntityId");
			ps.setInt(1, reportId.intValue());
			r = ps.executeQuery();
			while (r.next()) {
				rs.put(new ReportSummaryEntity(Integer.valueOf(r.getInt(1)), r.getString(2), Integer.valueOf(r.getInt(3)),
						Integer.valueOf(r.getInt(4)), r.getString(5)));
			}
			r.close();
			ps.close();
		} finally {
			dbm.freeConnection(c);
		}
		return rs;
	}

	/** Sets and stores the general settings posted (by setting name); an unchecked flag posts nothing and is FALSE. */
	public static void saveSettings(ReportSummary rs, Map<String, String> values) throws SQLException {
		for (ReportSummarySetting s : rs.getSettings().values()) {
			String v = values.get(s.getIdName());
			// A non-flag setting that is not posted keeps its current value; all five settings are
			// written below whether they changed or not.
			if (v == null && s.isFlag()) v = "FALSE";
			if (v != null) s.setSelectedValue(v);
		}
		DBConnectionManager dbm = DBConnectionManager.getInstance();
		Connection c = dbm.getConnection();
		try {
			// Inserts the row for the report and setting code, or replaces its value if one
			// exists.
			PreparedStatement ps = c.prepareStatement("MERGE INTO ReportSummarySetting (ReportId, SettingCode, SettingValue) KEY (ReportId, SettingCode) VALUES (?, ?, ?)");
			for (ReportSummarySetting s : rs.getSettings().values()) {
				ps.setInt(1, rs.getReportId().intValue());
				ps.setString(2, s.getIdName());
				ps.setString(3, s.getSelectedValue());
				ps.executeUpdate();
			}
			ps.close();
		} finally {
			dbm.freeConnection(c);
		}
	}

	/**
	 * Stores an entity on a field of the report: a new one (entityId null; a new primary metric
	 * replaces the old) or a change of an existing one. The title defaults to the field's heading.
	 * Returns the entity. A field that is not the report's, or an unknown kind, is refused.
	 */
	public static ReportSummaryEntityInterface saveEntity(ReportSummary rs, ReportWrapperBean rwb, Integer entityId, String typeCode,
			Integer fieldId, String title) throws SQLException {
		if (!"PRIMARY".equals(typeCode) && !"DIMENSION".equals(typeCode) && !"SECONDARY".equals(typeCode)) {
			throw new IllegalArgumentException("entity type " + typeCode);
		}
		// A null field id, or one the report does not have, fails before any database work.
		ReportFieldBean rfb = fieldId == null ? null : rwb.getFields().get(fieldId);
		if (rfb == null) {
			throw new IllegalArgumentException("not a field of the report: " + fieldId);
		}
		if (title == null || title.trim().length() == 0) {
			// The template's short description is used only when the field has a template and a
			// null or empty heading; otherwise the heading is kept, even when it is empty and
			// there is no template.
			title = rwb.getTemplateForField(fieldId) != null && (rfb.getColumnHeading() == null || rfb.getColumnHeading().length() == 0)
					? rwb.getTemplateForField(fieldId).getShortDescription() : rfb.getColumnHeading();
		}
		DBConnectionManager dbm = DBConnectionManager.getInstance();
		Connection c = dbm.getConnection();
		ReportSummaryEntity e;
		try {
			// An id the summary does not hold, including null, counts as a new entity.
			ReportSummaryEntityInterface old = rs.getEntity(entityId);
			// There is only one primary metric: adding a new one first deletes the old row and
			// entity.
			if (old == null && "PRIMARY".equals(typeCode) && rs.getPrimaryMetric() != null) {
				delete(c, rs.getPrimaryMetric().getEntityId());
				rs.remove(rs.getPrimaryMetric().getEntityId());
			}
			if (old != null) {
				PreparedStatement ps = c.prepareStatement("UPDATE ReportSummaryEntity SET FieldId = ?, DisplayTitle = ? WHERE EntityId = ?");
				ps.setInt(1, fieldId.intValue());
				ps.setString(2, title);
				ps.setInt(3, old.getEntityId().intValue());
				ps.executeUpdate();
				ps.close();
				// The kind and sequence stay as stored; typeCode only sets the kind of a new
				// entity.
				e = new ReportSummaryEntity(old.getEntityId(), old.getEntityTypeCode(), fieldId, old.getSequence(), title);
			} else {
				int seq = 1;
				Map<Integer, ReportSummaryEntityInterface> same = "DIMENSION".equals(typeCode) ? rs.getDimensions() : rs.getSecondaryMetrics();
				if (!"PRIMARY".equals(typeCode)) {
					for (ReportSummaryEntityInterface x : same.values()) {
						// The new sequence is one more than the highest of the same kind, and at
						// least 1: dimensions at 1 and 3 give 4, and a primary metric is always 1.
						seq = Math.max(seq, x.getSequence().intValue() + 1);
					}
				}
				PreparedStatement ps = c.prepareStatement("INSERT INTO ReportSummaryEntity (ReportId, EntityTypeCode, FieldId, SequenceNo, DisplayTitle)"
						+ " VALUES (?, ?, ?, ?, ?)", Statement.RETURN_GENERATED_KEYS);
				ps.setInt(1, rs.getReportId().intValue());
				ps.setString(2, typeCode);
				ps.setInt(3, fieldId.intValue());
				ps.setInt(4, seq);
				ps.setString(5, title);
				ps.executeUpdate();
				ResultSet k = ps.getGeneratedKeys();
				k.next();
				e = new ReportSummaryEntity(Integer.valueOf(k.getInt(1)), typeCode, fieldId, Integer.valueOf(seq), title);
				k.close();
				ps.close();
			}
		} finally {
			dbm.freeConnection(c);
		}
		// The summary is updated only after the write succeeds and the connection is freed, and
		// the saved entity becomes the one being edited.
		rs.put(e);
		rs.setCurrentEntity(e);
		return e;
	}

	/** Deletes an entity of the summary. */
	public static void deleteEntity(ReportSummary rs, Integer entityId) throws SQLException {
		// Only ids the summary holds are deleted, so an unknown id changes nothing.
		if (rs.getEntity(entityId) == null) return;
		DBConnectionManager dbm = DBConnectionManager.getInstance();
		Connection c = dbm.getConnection();
		try {
			delete(c, entityId);
		} finally {
			dbm.freeConnection(c);
		}
		rs.remove(entityId);
	}

	private static void delete(Connection c, Integer entityId) throws SQLException {
		PreparedStatement ps = c.prepareStatement("DELETE FROM ReportSummaryEntity WHERE EntityId = ?");
		ps.setInt(1, entityId.intValue());
		ps.executeUpdate();
		ps.close();
	}
}
