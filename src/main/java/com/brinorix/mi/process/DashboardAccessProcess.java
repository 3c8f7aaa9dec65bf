/*
 * Reads and writes a dashboard's administration data over pooled connections, each method taking
 * its own connection and freeing it in a finally block. loadEntities and loadReportHeaders work as
 * a pair: the entity list gives the report ids, and the header lookup resolves each id once.
 * saveDashboard is the single writer. It stores the group through DashboardProcess and replaces
 * the person and group access rows. It then stamps the change and re-reads the stamp into the same
 * bean through loadModified, so the caller sees the time as the database holds it.
 */
package com.brinorix.mi.process;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import com.brinorix.data.AccessLevelBean;
import com.brinorix.data.EntityBean;
import com.brinorix.ip.data.AccessGroupBean;
import com.brinorix.mi.data.ReportGroupBean;
import com.brinorix.mi.data.ReportGroupEntityBean;
import com.brinorix.mi.data.ReportHeaderBean;
import com.brinorix.pool.DBConnectionManager;
import com.brinorix.process.PersonProcess;

/**
 * The dashboard administration: a dashboard's reports (on it and its sub-tabs), who may reach
 * it (ContentAccess rows of content type DASHBOARD for PERSON and GROUP subjects), and when and
 * by whom it was last changed there (table ReportGroupModified).
 */
public class DashboardAccessProcess {

	/** Fills the last change of the dashboard; one never changed here gets the time 0 and no modifier. */
	public static void loadModified(ReportGroupBean rgb) throws SQLException {
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			PreparedStatement ps = c.prepareStatement("SELECT LastModifiedGMTDateTime, IpLastModifier FROM ReportGroupModified WHERE GroupId = ?");
			ps.setInt(1, rgb.getGroupId());
			ResultSet rs = ps.executeQuery();
			// At most one row per GroupId is expected; the epoch in the else branch gives callers
			// a non-null date to compare or show.
			if (rs.next()) {
				rgb.setLastModifiedGMTDateTime(new Date(rs.getTimestamp(1).getTime()));
				// getObject is used rather than getInt so that a NULL modifier stays null instead
				// of becoming 0.
				rgb.setIpLastModifier((Integer) rs.getObject(2));
			} else {
				rgb.setLastModifiedGMTDateTime(new Date(0));
				rgb.setIpLastModifier(null);
			}
			ps.close();
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
	}

	/** The report entities of the dashboard and of its sub-tabs, in place order; a report's entity id is its report id. */
	public static ArrayList<ReportGroupEntityBean> loadEntities(Integer groupId) throws SQLException {
		ArrayList<ReportGroupEntityBean> l = new ArrayList<ReportGroupEntityBean>();
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			// Both placeholders take the same id: the dashboard's own entities plus those of every
			// SUBTAB whose parent it is. The order groups rows by group, then by grid position,
			// with EntityRowId as the final tie-breaker.
			PreparedStatement ps = c.prepareStatement("SELECT e.EntityRowId, e.GroupId, e.EntityTypeCode, e.EntityId, e.ReportId FROM ReportGroupEntity e"
					+ " WHERE e.GroupId = ? OR e.GroupId IN (SELECT GroupId FROM ReportGroup WHERE ParentGroupId = ? AND GroupTypeCode = 'SUBTAB')"
					+ " ORDER BY e.GroupId, e.RowNumber, e.ColumnNumber, e.SequenceNumber, e.EntityRowId");
			ps.setInt(1, groupId);
			ps.setInt(2, groupId);
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				ReportGroupEntityBean e = new ReportGroupEntityBean();
				e.setEntityRowId(rs.getInt(1));
				e.setGroupId(rs.getInt(2));
				// A NULL type code is read as REPORT, which is why the entity id check below
				// compares against REPORT.
				e.setEntityTypeCode(rs.getString(3) == null ? "REPORT" : rs.getString(3));
				e.setReportId(rs.getInt(5));
				Integer entityId = (Integer) rs.getObject(4);
				// Example: type CHART with EntityId 12 and ReportId 40 keeps 12; type REPORT, or a
				// NULL EntityId, gives 40.
				e.setEntityId(entityId != null && !"REPORT".equals(e.getEntityTypeCode()) ? entityId : e.getReportId());
				l.add(e);
			}
			ps.close();
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
		return l;
	}

	/** The headers of the reports, by report id (missing reports are left out). */
	public static Map<Integer, Object> loadReportHeaders(List<ReportGroupEntityBean> entities) throws SQLException {
		Map<Integer, Object> m = new HashMap<Integer, Object>();
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			PreparedStatement ps = c.prepareStatement("SELECT ReportId, ReportName, ReportDescription, ReportStatusCode, PublishUUID FROM ReportHeader WHERE ReportId = ?");
			// One prepared statement is rebound per report, and ids already in the map are
			// skipped. A report placed on several sub-tabs is therefore queried only once.
			for (ReportGroupEntityBean e : entities) {
				if (m.containsKey(e.getReportId())) {
					continue;
				}
				ps.setInt(1, e.getReportId());
				ResultSet rs = ps.executeQuery();
				if (rs.next()) {
					ReportHeaderBean rhb = new ReportHeaderBean();
					rhb.setReportId(rs.getInt(1));
					rhb.setReportName(rs.getString(2));
					rhb.setReportDescription(rs.getString(3));
					rhb.setReportStatusCode(rs.getString(4));
					rhb.setPublishUUID(rs.getString(5));
					m.put(rhb.getReportId(), rhb);
				}
				rs.close();
			}
			ps.close();
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
		return m;
	}

	/** The people and groups who may reach the dashboard, each with its name and access level. */
	public static List<Object> loadAccessList(Integer groupId) throws SQLException {
		List<Object> l = new ArrayList<Object>();
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			// DESC on AccessTypeCode lists PERSON rows before GROUP rows, each sorted by id.
			PreparedStatement ps = c.prepareStatement("SELECT AccessTypeCode, AccessId, AccessLevelCode FROM ContentAccess"
					+ " WHERE ContentTypeCode = 'DASHBOARD' AND ContentId = ? AND AccessTypeCode IN ('PERSON', 'GROUP') ORDER BY AccessTypeCode DESC, AccessId");
			ps.setInt(1, groupId);
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				AccessLevelBean alb = new AccessLevelBean();
				alb.setAccessSubjectCode(rs.getString(1));
				alb.setAccessId(rs.getInt(2));
				alb.setAccessLevelCode(rs.getString(3));
				l.add(alb);
			}
			ps.close();
			// Names are filled only after the query's statement is closed, reusing the same
			// connection for the person and group lookups. A group that no longer loads gets a
			// null description instead of failing.
			for (Object o : l) {
				AccessLevelBean alb = (AccessLevelBean) o;
				if ("PERSON".equals(alb.getAccessSubjectCode())) {
					alb.setEntityDescription(PersonProcess.loadFullName(c, alb.getAccessId()));
				} else {
					AccessGroupBean agb = MIGroupProcess.loadGroup(c, alb.getAccessId());
					alb.setEntityDescription(agb == null ? null : agb.getShortDescription());
				}
			}
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
		return l;
	}

	/**
	 * Stores the dashboard's properties, its person and group access (entries marked deleted
	 * are dropped; one subject keeps one level) and the change (now, by the person).
	 */
	public static void saveDashboard(ReportGroupBean rgb, List<Object> accessList, Integer ipPerson) throws SQLException {
		// This must run first: for a new dashboard it assigns the group id on the bean, and every
		// statement below binds that id.
		DashboardProcess.saveGroup(rgb);
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			// Existing person and group grants are wiped and rebuilt from the list, so a subject
			// left out of accessList loses its access.
			PreparedStatement ps = c.prepareStatement("DELETE FROM ContentAccess WHERE ContentTypeCode = 'DASHBOARD' AND ContentId = ?"
					+ " AND AccessTypeCode IN ('PERSON', 'GROUP')");
			ps.setInt(1, rgb.getGroupId());
			ps.executeUpdate();
			ps.close();
			ps = c.prepareStatement("MERGE INTO ContentAccess (ContentTypeCode, ContentId, AccessTypeCode, AccessId, AccessLevelCode)"
					+ " KEY (ContentTypeCode, ContentId, AccessTypeCode, AccessId, AccessLevelCode) VALUES ('DASHBOARD', ?, ?, ?, ?)");
			List<String> done = new ArrayList<String>();
			for (Object o : accessList) {
				AccessLevelBean alb = (AccessLevelBean) o;
				// The key is subject type plus id, e.g. "PERSON|17". The first entry for a subject
				// wins, and later duplicates with another level are ignored.
				String key = alb.getAccessSubjectCode() + "|" + alb.getAccessId();
				if (alb.getEBChangeStat() == EntityBean.DELETED || done.contains(key)) {
					continue;
				}
				done.add(key);
				ps.setInt(1, rgb.getGroupId());
				ps.setString(2, alb.getAccessSubjectCode());
				ps.setInt(3, alb.getAccessId());
				// An entry with no level is stored as READ.
				ps.setString(4, alb.getAccessLevelCode() == null ? "READ" : alb.getAccessLevelCode());
				ps.executeUpdate();
			}
			ps.close();
			Date now = new Date();
			ps = c.prepareStatement("MERGE INTO ReportGroupModified (GroupId, LastModifiedGMTDateTime, IpLastModifier) KEY (GroupId) VALUES (?, ?, ?)");
			ps.setInt(1, rgb.getGroupId());
			// The GMT calendar makes the driver store the instant as GMT wall-clock time, matching
			// the column's name.
			ps.setTimestamp(2, new Timestamp(now.getTime()), java.util.Calendar.getInstance(TimeZone.getTimeZone("GMT")));
			ps.setObject(3, ipPerson);
			ps.executeUpdate();
			ps.close();
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
		// Re-reads the row just merged, so the bean holds the stored time and modifier.
		loadModified(rgb);
	}

	/** Takes the report off the dashboard and its sub-tabs; false when it was not on it. */
	public static boolean removeReport(Integer groupId, Integer reportId) throws SQLException {
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			// Removes every placement of the report on the dashboard and on any of its sub-tabs in
			// one statement; the count of deleted rows decides the result.
			PreparedStatement ps = c.prepareStatement("DELETE FROM ReportGroupEntity WHERE ReportId = ? AND (GroupId = ?"
					+ " OR GroupId IN (SELECT GroupId FROM ReportGroup WHERE ParentGroupId = ? AND GroupTypeCode = 'SUBTAB'))");
			ps.setInt(1, reportId);
			ps.setInt(2, groupId);
			ps.setInt(3, groupId);
			int n = ps.executeUpdate();
			ps.close();
			return n > 0;
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
	}
}
