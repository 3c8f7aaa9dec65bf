/*
 * Manages dashboard tabs in the repository: a tab (ReportGroup) with its sub-tabs, the reports
 * placed on it (ReportGroupEntity), its settings (ReportGroupSetting) and the links between its
 * reports (ReportGroupLink). loadTab builds a DashboardTabForm that later calls edit in memory and
 * write back: addReport, removeReport and deleteSubtab change both the database and the form.
 * saveTab, saveSettings and saveLinks replace the stored state from the form. Writes that change a
 * tab's layout drop its entry from DashboardDefinitionCache so readers of the cache rebuild it.
 * The analytic helpers convert between stored links and the flat key/value map posted by the setup
 * page, and runKpiReport derives KPI values from a report run.
 */
package com.brinorix.mi.process;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.brinorix.data.AccessLevelBean;
import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportAssociateBean;
import com.brinorix.mi.data.ReportAssociateFieldBean;
import com.brinorix.mi.data.ReportFieldBean;
import com.brinorix.mi.data.ReportFilterBean;
import com.brinorix.mi.data.ReportGroupBean;
import com.brinorix.mi.data.ReportGroupEntityBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.web.form.DashboardTabForm;
import com.brinorix.pool.DBConnectionManager;

/**
 * Dashboard tabs in the repository: a tab (ReportGroup) with its sub-tabs, the reports placed on
 * it (ReportGroupEntity), its settings (ReportGroupSetting) and the links between its reports
 * (ReportGroupLink); and who may change or delete a tab.
 */
public class DashboardProcess {

	/**
	 * Column list shared by every ReportGroup query, so readGroup can read any of their rows by
	 * name.
	 */
	private static final String GROUP_COLUMNS = "GroupId, ParentGroupId, IpOrg, IpOwner, GroupTypeCode, StatusCode, StyleCode, "
			+ "ShortDescription, LongDescription, Audience, OwnerTypeCode, AccessCode, PublishUUID, DisplayOrder, SubtabsFlag";

	private static Connection connect() throws SQLException {
		return DBConnectionManager.getInstance().getConnection();
	}

	private static void free(Connection c) {
		DBConnectionManager.getInstance().freeConnection(c);
	}

	/**
	 * Binds SQL NULL for a null Integer, since setInt cannot take one.
	 */
	private static void setInt(PreparedStatement ps, int i, Integer v) throws SQLException {
		if (v == null) {
			ps.setNull(i, Types.INTEGER);
		} else {
			ps.setInt(i, v.intValue());
		}
	}

	private static Integer getInt(ResultSet rs, String column) throws SQLException {
		// getInt returns 0 for SQL NULL; wasNull tells a real 0 apart from a missing value.
		int v = rs.getInt(column);
		return rs.wasNull() ? null : Integer.valueOf(v);
	}

	private static ReportGroupBean readGroup(ResultSet rs) throws SQLException {
		ReportGroupBean rgb = new ReportGroupBean();
		rgb.setGroupId(getInt(rs, "GroupId"));
		rgb.setParentGroupId(getInt(rs, "ParentGroupId"));
		rgb.setIpOrg(getInt(rs, "IpOrg"));
		rgb.setIpOwner(getInt(rs, "IpOwner"));
		rgb.setGroupTypeCode(rs.getString("GroupTypeCode"));
		rgb.setStatusCode(rs.getString("StatusCode"));
		rgb.setStyleCode(rs.getString("StyleCode"));
		rgb.setShortDescription(rs.getString("ShortDescription"));
		rgb.setLongDescription(rs.getString("LongDescription"));
		rgb.setAudience(rs.getString("Audience"));
		rgb.setOwnerTypeCode(rs.getString("OwnerTypeCode"));
		rgb.setAccessCode(rs.getString("AccessCode"));
		rgb.setPublishUUID(rs.getString("PublishUUID"));
		rgb.setDisplayOrder(getInt(rs, "DisplayOrder"));
		// A NULL SubtabsFlag reads as false.
		rgb.setSubtabsOn(rs.getBoolean("SubtabsFlag"));
		return rgb;
	}

	/**
	 * Stores a tab or sub-tab (a new one when its id is null) and returns its id. A new tab gets
	 * its first sub-tab, named as the tab: the reports of a tab are always on a sub-tab, the
	 * sub-tab strip shows when there are more.
	 */
	public static Integer saveGroup(ReportGroupBean rgb) throws SQLException {
		// Decided before storeGroup, because storeGroup writes the generated id back onto the
		// bean. A new SUBTAB does not get a sub-tab of its own.
		boolean newTab = rgb.getGroupId() == null && !"SUBTAB".equals(rgb.getGroupTypeCode());
		Integer id = storeGroup(rgb);
		if (newTab) {
			ReportGroupBean sub = new ReportGroupBean();
			// The sub-tab copies ownership, status, style and name from the tab so it shows and is
			// filtered like its parent; it is always placed first (display order 1).
			sub.setParentGroupId(id);
			sub.setGroupTypeCode("SUBTAB");
			sub.setIpOrg(rgb.getIpOrg());
			sub.setIpOwner(rgb.getIpOwner());
			sub.setOwnerTypeCode(rgb.getOwnerTypeCode());
			sub.setStatusCode(rgb.getStatusCode());
			sub.setStyleCode(rgb.getStyleCode());
			sub.setShortDescription(rgb.getShortDescription());
			sub.setDisplayOrder(Integer.valueOf(1));
			storeGroup(sub);
		}
		return id;
	}

	private static Integer storeGroup(ReportGroupBean rgb) throws SQLException {
		Connection c = connect();
		try {
			PreparedStatement ps;
			if (rgb.getGroupId() == null) {
				if (rgb.getPublishUUID() == null) {
					// The generated UUID is written back to the bean, so the caller sees the value
					// that was inserted.
					rgb.setPublishUUID(UUID.randomUUID().toString());
				}
				ps = c.prepareStatement("INSERT INTO ReportGroup (ParentGroupId, IpOrg, IpOwner, GroupTypeCode, StatusCode, StyleCode, "
						+ "ShortDescription, LongDescription, Audience, OwnerTypeCode, AccessCode, PublishUUID, DisplayOrder, SubtabsFlag) "
						+ "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", Statement.RETURN_GENERATED_KEYS);
			} else {
				ps = c.prepareStatement("UPDATE ReportGroup SET ParentGroupId = ?, IpOrg = ?, IpOwner = ?, GroupTypeCode = ?, StatusCode = ?, "
						+ "StyleCode = ?, ShortDescription = ?, LongDescription = ?, Audience = ?, OwnerTypeCode = ?, AccessCode = ?, "
						+ "PublishUUID = ?, DisplayOrder = ?, SubtabsFlag = ? WHERE GroupId = ?");
				// Only the UPDATE has a 15th placeholder; the first 14 bind the same way for both
				// statements.
				setInt(ps, 15, rgb.getGroupId());
			}
			setInt(ps, 1, rgb.getParentGroupId());
			setInt(ps, 2, rgb.getIpOrg());
			setInt(ps, 3, rgb.getIpOwner());
			ps.setString(4, rgb.getGroupTypeCode());
			// Null fields get stored defaults: status DRAFT, style SINGLE, access UNSECURE,
			// display order 0.
			ps.setString(5, rgb.getStatusCode() == null ? "DRAFT" : rgb.getStatusCode());
			ps.setString(6, rgb.getStyleCode() == null ? "SINGLE" : rgb.getStyleCode());
			ps.setString(7, rgb.getShortDescription());
			ps.setString(8, rgb.getLongDescription());
			ps.setString(9, rgb.getAudience());
			ps.setString(10, rgb.getOwnerTypeCode());
			ps.setString(11, rgb.getAccessCode() == null ? "UNSECURE" : rgb.getAccessCode());
			ps.setString(12, rgb.getPublishUUID());
			setInt(ps, 13, rgb.getDisplayOrder() == null ? Integer.valueOf(0) : rgb.getDisplayOrder());
			ps.setBoolean(14, rgb.isSubtabsOn());
			ps.executeUpdate();
			if (rgb.getGroupId() == null) {
				ResultSet rs = ps.getGeneratedKeys();
				// The insert was requested with RETURN_GENERATED_KEYS; the single key row is taken
				// as the new GroupId.
				rs.next();
				rgb.setGroupId(Integer.valueOf(rs.getInt(1)));
			}
			// The cache entry is dropped under the id just stored, which for a sub-tab is the
			// sub-tab's own id.
			com.brinorix.mi.util.DashboardDefinitionCache.getInstance().remove(rgb.getGroupId());
			return rgb.getGroupId();
		} finally {
			free(c);
		}
	}

	/** A tab or sub-tab by id, or null. */
	public static ReportGroupBean loadGroup(Integer groupId) throws SQLException {
		Connection c = connect();
		try {
			PreparedStatement ps = c.prepareStatement("SELECT " + GROUP_COLUMNS + " FROM ReportGroup WHERE GroupId = ?");
			setInt(ps, 1, groupId);
			ResultSet rs = ps.executeQuery();
			return rs.next() ? readGroup(rs) : null;
		} finally {
			free(c);
		}
	}

	/**
	 * The tabs a person sees in his tab list: the tabs of his organisation, his own tabs and the
	 * tabs he added to his tabs (his DASHBOARD favourites), not sub-tabs, in display order, each
	 * as a DashboardTabForm holding only its tab.
	 */
	public static List<DashboardTabForm> loadTabList(SessionBean sb) throws SQLException {
		List<DashboardTabForm> tabs = new ArrayList<DashboardTabForm>();
		Connection c = connect();
		try {
			// Three ways into the list: the organisation owns the tab, the person owns it, or the
			// person has it as a DASHBOARD favourite. With no organisation or person in the
			// session the bound value is NULL, so that branch matches no row.
			PreparedStatement ps = c.prepareStatement("SELECT " + GROUP_COLUMNS + " FROM ReportGroup WHERE GroupTypeCode <> 'SUBTAB' "
					+ "AND ((OwnerTypeCode = 'ORGANISATION' AND IpOwner = ?) OR (OwnerTypeCode = 'PERSON' AND IpOwner = ?) "
					+ "OR GroupId IN (SELECT ContentId FROM PersonFavourite WHERE ContentTypeCode = 'DASHBOARD' AND IpPerson = ?)) "
					+ "ORDER BY DisplayOrder, GroupId");
			setInt(ps, 1, sb.getOrgBean() == null ? null : sb.getOrgBean().getIpOrg());
			setInt(ps, 2, sb.getPrsnBean() == null ? null : sb.getPrsnBean().getIpPerson());
			setInt(ps, 3, sb.getPrsnBean() == null ? null : sb.getPrsnBean().getIpPerson());
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				DashboardTabForm t = new DashboardTabForm();
				t.setRgb(readGroup(rs));
				tabs.add(t);
			}
			return tabs;
		} finally {
			free(c);
		}
	}

	/** The tab is in the person's tab list (his organisation's, his own or one he added to his tabs). */
	public static boolean isInTabList(SessionBean sb, Integer tabId) throws SQLException {
		// Rebuilds the whole tab list on every call and compares ids with equals.
		for (DashboardTabForm t : loadTabList(sb)) {
			if (t.getRgb().getGroupId().equals(tabId)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * A tab with everything a page of it reads: its sub-tabs, the reports placed on it (each
	 * report loaded through MIReportProcess), its settings, links and access list. Null when
	 * there is no such tab (or the id is a sub-tab's).
	 */
	public static DashboardTabForm loadTab(Integer groupId, SessionBean sb) throws SQLException {
		ReportGroupBean rgb = loadGroup(groupId);
		// Sub-tabs are only reached through their parent, so asking for one directly gives null.
		if (rgb == null || "SUBTAB".equals(rgb.getGroupTypeCode())) {
			return null;
		}
		DashboardTabForm dtf = new DashboardTabForm();
		dtf.setRgb(rgb);
		dtf.setSubtabs(rgb.isSubtabsOn());
		// The tab's own id goes first, then each sub-tab id in display order; the entity list is
		// filled in that order.
		List<Integer> groups = new ArrayList<Integer>();
		groups.add(groupId);
		Connection c = connect();
		try {
			PreparedStatement ps = c.prepareStatement("SELECT " + GROUP_COLUMNS + " FROM ReportGroup WHERE ParentGroupId = ? "
					+ "AND GroupTypeCode = 'SUBTAB' ORDER BY DisplayOrder, GroupId");
			setInt(ps, 1, groupId);
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				ReportGroupBean sub = readGroup(rs);
				dtf.getSubtabMap().put(sub.getGroupId(), sub);
				groups.add(sub.getGroupId());
			}
			ps.close();
			// Entities are read group by group, so the list holds the tab's own placements first,
			// then each sub-tab's in turn.
			for (Integer gid : groups) {
				ps = c.prepareStatement("SELECT EntityRowId, GroupId, EntityTypeCode, EntityId, ReportId, RowNumber, ColumnNumber, "
						+ "SequenceNumber, PortletStatusCode FROM ReportGroupEntity WHERE GroupId = ? ORDER BY RowNumber, ColumnNumber, SequenceNumber");
				setInt(ps, 1, gid);
				rs = ps.executeQuery();
				while (rs.next()) {
					ReportGroupEntityBean e = new ReportGroupEntityBean();
					e.setEntityRowId(getInt(rs, "EntityRowId"));
					e.setGroupId(getInt(rs, "GroupId"));
					e.setEntityTypeCode(rs.getString("EntityTypeCode"));
					e.setEntityId(getInt(rs, "EntityId"));
					e.setReportId(getInt(rs, "ReportId"));
					e.setRowNumber(getInt(rs, "RowNumber"));
					e.setColumnNumber(getInt(rs, "ColumnNumber"));
					e.setSequenceNumber(getInt(rs, "SequenceNumber"));
					e.setPortletStatusCode(rs.getString("PortletStatusCode"));
					dtf.getEntityList().add(e);
				}
				rs.close();
				ps.close();
			}
			// Settings and links are stored under the tab's id only, never under a sub-tab's.
			ps = c.prepareStatement("SELECT SettingKey, SettingValue FROM ReportGroupSetting WHERE GroupId = ?");
			setInt(ps, 1, groupId);
			rs = ps.executeQuery();
			while (rs.next()) {
				dtf.setMappedFormat(rs.getString(1), rs.getString(2));
			}
			ps.close();
			ps = c.prepareStatement("SELECT LinkId, RltshpTypeCode, ParentReportId, ChildReportId, ParentId, ChildFieldId, ChildFilterId "
					+ "FROM ReportGroupLink WHERE GroupId = ? ORDER BY LinkId");
			setInt(ps, 1, groupId);
			rs = ps.executeQuery();
			while (rs.next()) {
				ReportAssociateBean rab = new ReportAssociateBean();
				rab.setAssociationId(getInt(rs, "LinkId"));
				rab.setRltshpTypeCode(rs.getString("RltshpTypeCode"));
				rab.setParentReportId(getInt(rs, "ParentReportId"));
				rab.setChildReportId(getInt(rs, "ChildReportId"));
				// Each stored link row carries exactly one field mapping, rebuilt here as the
				// link's single ReportAssociateFieldBean.
				ReportAssociateFieldBean f = new ReportAssociateFieldBean();
				f.setAssociationId(rab.getAssociationId());
				f.setParentFieldId(getInt(rs, "ParentId"));
				f.setChildFieldId(getInt(rs, "ChildFieldId"));
				f.setChildFilterId(getInt(rs, "ChildFilterId"));
				rab.getReportAssociateFields().add(f);
				dtf.getLinks().add(rab);
			}
			ps.close();
		} finally {
			free(c);
		}
		for (Object alb : DashboardAccessProcess.loadAccessList(groupId)) {
			dtf.getAccessMapAsList().add((AccessLevelBean) alb);
		}
		// the person's favourite of the tab: the tab is on his own tabs (added with "add to my tabs")
		for (com.brinorix.ip.data.PersonFavouriteBean f : com.brinorix.mi.content.ContentItemLocator.loadFavourites(
				sb == null || sb.getPrsnBean() == null ? null : sb.getPrsnBean().getIpPerson())) {
			if ("DASHBOARD".equals(f.getContentTypeCode()) && groupId.equals(f.getContentId())) {
				dtf.setPfb(f);
			}
		}
		// Each distinct report id is loaded once with the session. A report that no longer loads
		// stays in the entity list but has no entry in the reports map.
		for (ReportGroupEntityBean e : dtf.getEntityList()) {
			if (e.getReportId() != null && !dtf.getReports().containsKey(e.getReportId())) {
				ReportWrapperBean rwb = MIReportProcess.loadReport(e.getReportId(), sb);
				if (rwb != null) {
					dtf.getReports().put(e.getReportId(), rwb);
				}
			}
		}
		if (!dtf.getSubtabMap().isEmpty()) {
			// The first key the sub-tab map yields becomes the current sub-tab.
			dtf.setCurrentSubtabId(dtf.getSubtabMap().keySet().iterator().next());
		}
		// an analytic tab filters its reports by their prompts: one filter key per prompt filter and parameter
		if ("ANALYTIC".equals(rgb.getGroupTypeCode())) {
			for (ReportWrapperBean rwb : dtf.getReports().values()) {
				for (ReportFilterBean f : rwb.getPromptFilters()) {
					// Example: report 42 with prompt filter 7 gives "analyticFilter|42|FILTER|7".
					dtf.getAnalyticFilterKeys().add("analyticFilter|" + rwb.getReportId() + "|FILTER|" + f.getFilterId());
				}
				for (ReportFilterBean f : rwb.getParamPromptFilters()) {
					dtf.getAnalyticFilterKeys().add("analyticFilter|" + rwb.getReportId() + "|PARAMETER|" + f.getFilterId());
				}
			}
		}
		// Example: tab 10 reads its default time unit from the setting key
		// "REPORTGROUP|10|||DEFAULTUNIT".
		dtf.setCurrentTimeUnitSelection(dtf.getMappedFormat("REPORTGROUP|" + groupId + "|||DEFAULTUNIT"));
		return dtf;
	}

	/**
	 * Places a report on the tab's current sub-tab (or the tab) at the row and column, at the
	 * sequence given (null: after the others there). Returns the new entity.
	 */
	public static ReportGroupEntityBean addReport(DashboardTabForm dtf, Integer reportId, Integer row, Integer column, Integer sequence)
			throws SQLException {
		// With no current sub-tab the report goes onto the tab itself.
		Integer groupId = dtf.getCurrentSubtabId() != null ? dtf.getCurrentSubtabId() : dtf.getRgb().getGroupId();
		ReportGroupEntityBean e = new ReportGroupEntityBean();
		e.setGroupId(groupId);
		e.setEntityTypeCode("REPORT");
		e.setEntityId(reportId);
		e.setReportId(reportId);
		e.setRowNumber(row);
		e.setColumnNumber(column);
		e.setPortletStatusCode("RESTORED");
		if (sequence == null) {
			int max = 0;
			// Only placements in the same group, row and column count, and null rows or columns
			// match each other through eq. Sequences 1 and 3 there give 4; an empty cell gives 1.
			for (ReportGroupEntityBean o : dtf.getEntityList(groupId)) {
				if (eq(o.getRowNumber(), row) && eq(o.getColumnNumber(), column) && o.getSequenceNumber() != null) {
					max = Math.max(max, o.getSequenceNumber().intValue());
				}
			}
			sequence = Integer.valueOf(max + 1);
		}
		e.setSequenceNumber(sequence);
		Connection c = connect();
		try {
			PreparedStatement ps = c.prepareStatement("INSERT INTO ReportGroupEntity (GroupId, EntityTypeCode, EntityId, ReportId, RowNumber, "
					+ "ColumnNumber, SequenceNumber, PortletStatusCode) VALUES (?, ?, ?, ?, ?, ?, ?, ?)", Statement.RETURN_GENERATED_KEYS);
			setInt(ps, 1, groupId);
			ps.setString(2, e.getEntityTypeCode());
			// The entity id and report id are both the report's id, as for every REPORT entity.
			setInt(ps, 3, reportId);
			setInt(ps, 4, reportId);
			setInt(ps, 5, row);
			setInt(ps, 6, column);
			setInt(ps, 7, sequence);
			ps.setString(8, e.getPortletStatusCode());
			ps.executeUpdate();
			ResultSet rs = ps.getGeneratedKeys();
			rs.next();
			e.setEntityRowId(Integer.valueOf(rs.getInt(1)));
		} finally {
			free(c);
		}
		// The new entity is also added to the form, so the page shows it without another loadTab.
		dtf.getEntityList().add(e);
		com.brinorix.mi.util.DashboardDefinitionCache.getInstance().remove(dtf.getRgb().getGroupId());
		return e;
	}

	private static boolean eq(Object a, Object b) {
		return a == null ? b == null : a.equals(b);
	}

	/** Takes a report off the tab's current sub-tab (or the tab); false when it was not there. */
	public static boolean removeReport(DashboardTabForm dtf, Integer reportId) throws SQLException {
		// Which placement is removed is decided by getEntityForReport on the form; no query looks
		// it up.
		ReportGroupEntityBean e = dtf.getEntityForReport(reportId);
		if (e == null) {
			return false;
		}
		Connection c = connect();
		try {
			PreparedStatement ps = c.prepareStatement("DELETE FROM ReportGroupEntity WHERE EntityRowId = ?");
			setInt(ps, 1, e.getEntityRowId());
			ps.executeUpdate();
			// Every stored link of the tab that has the report as parent or child is deleted as
			// well.
			ps = c.prepareStatement("DELETE FROM ReportGroupLink WHERE GroupId = ? AND (ParentReportId = ? OR ChildReportId = ?)");
			setInt(ps, 1, dtf.getRgb().getGroupId());
			setInt(ps, 2, reportId);
			setInt(ps, 3, reportId);
			ps.executeUpdate();
		} finally {
			free(c);
		}
		dtf.getEntityList().remove(e);
		com.brinorix.mi.util.DashboardDefinitionCache.getInstance().remove(dtf.getRgb().getGroupId());
		// The loaded report is dropped only if no other placement on the form still shows it.
		if (dtf.getEntityForReport(reportId) == null) {
			dtf.getReports().remove(reportId);
		}
		// The form's links are filtered the same way as the stored ones, keeping memory in step
		// with the database.
		List<ReportAssociateBean> keep = new ArrayList<ReportAssociateBean>();
		for (ReportAssociateBean rab : dtf.getLinks()) {
			if (!reportId.equals(rab.getParentReportId()) && !reportId.equals(rab.getChildReportId())) {
				keep.add(rab);
			}
		}
		dtf.getLinks().clear();
		dtf.getLinks().addAll(keep);
		return true;
	}

	/** Stores the tab's settings (its mapped formats), replacing what was stored. */
	public static void saveSettings(DashboardTabForm dtf) throws SQLException {
		Integer groupId = dtf.getRgb().getGroupId();
		Connection c = connect();
		try {
			// The stored settings are cleared first; null values are then skipped, so a null in
			// the map removes that setting.
			PreparedStatement ps = c.prepareStatement("DELETE FROM ReportGroupSetting WHERE GroupId = ?");
			setInt(ps, 1, groupId);
			ps.executeUpdate();
			ps = c.prepareStatement("INSERT INTO ReportGroupSetting (GroupId, SettingKey, SettingValue) VALUES (?, ?, ?)");
			for (Map.Entry<String, String> m : dtf.getMappedFormats().entrySet()) {
				if (m.getValue() == null) {
					continue;
				}
				setInt(ps, 1, groupId);
				ps.setString(2, m.getKey());
				ps.setString(3, m.getValue());
				ps.executeUpdate();
			}
		} finally {
			free(c);
		}
	}

	/** Stores the tab (style, sub-tabs on/off, names), its sub-tabs and its settings. */
	public static void saveTab(DashboardTabForm dtf) throws SQLException {
		// The sub-tab switch lives on the form while editing and is copied to the bean before it
		// is stored.
		dtf.getRgb().setSubtabsOn(dtf.isSubtabs());
		saveGroup(dtf.getRgb());
		// Sub-tabs already have ids, so saveGroup only updates them and creates no further
		// sub-tab.
		for (ReportGroupBean sub : dtf.getSubtabMap().values()) {
			saveGroup(sub);
		}
		saveSettings(dtf);
	}

	/** Stores the links between the tab's reports, replacing what was stored. */
	public static void saveLinks(DashboardTabForm dtf) throws SQLException {
		Integer groupId = dtf.getRgb().getGroupId();
		Connection c = connect();
		try {
			PreparedStatement ps = c.prepareStatement("DELETE FROM ReportGroupLink WHERE GroupId = ?");
			setInt(ps, 1, groupId);
			ps.executeUpdate();
			ps = c.prepareStatement("INSERT INTO ReportGroupLink (GroupId, RltshpTypeCode, ParentReportId, ChildReportId, ParentId, "
					+ "ChildFieldId, ChildFilterId) VALUES (?, ?, ?, ?, ?, ?, ?)");
			for (ReportAssociateBean rab : dtf.getLinks()) {
				// Only the first field mapping of a link is stored; a link without one is stored
				// with all three ids null.
				ReportAssociateFieldBean f = rab.getReportAssociateFields().isEmpty() ? new ReportAssociateFieldBean()
						: rab.getReportAssociateFields().get(0);
				setInt(ps, 1, groupId);
				ps.setString(2, rab.getRltshpTypeCode());
				setInt(ps, 3, rab.getParentReportId());
				setInt(ps, 4, rab.getChildReportId());
				setInt(ps, 5, f.getParentFieldId());
				setInt(ps, 6, f.getChildFieldId());
				setInt(ps, 7, f.getChildFilterId());
				ps.executeUpdate();
			}
		} finally {
			free(c);
		}
	}

	/**
	 * Whether the person may change (UPDATE) or delete (DELETE) the tab: his own tab always; his
	 * organisation's tab with the role's DASHPUBLIC right (U or D), and when the tab's access is
	 * by access level, only with a ContentAccess grant of that level to him or a group of his.
	 */
	public static boolean checkCorpTabAccess(Object conn, ReportGroupBean rgb, SessionBean sb, String level, Object other) {
		if (rgb == null || sb == null) {
			return false;
		}
		Integer ipPerson = sb.getPrsnBean() == null ? null : sb.getPrsnBean().getIpPerson();
		// A personal tab is only ever its owner's; rights and grants are not consulted.
		if ("PERSON".equals(rgb.getOwnerTypeCode())) {
			return ipPerson != null && ipPerson.equals(rgb.getIpOwner());
		}
		// Any level other than DELETE is checked as an update right.
		String crud = "DELETE".equals(level) ? "D" : "U";
		if (sb.getCurrRole() == null || !sb.getCurrRole().isCRUD("DASHPUBLIC", crud) || sb.getOrgBean() == null
				|| !sb.getOrgBean().getIpOrg().equals(rgb.getIpOwner())) {
			return false;
		}
		// Outside the ACCESSLEVEL mode, the role right and the organisation match decide alone.
		if (!"ACCESSLEVEL".equals(rgb.getAccessCode())) {
			return true;
		}
		try {
			return com.brinorix.mi.content.ContentItemLocator.hasContentAccess(sb, "DASHBOARD", rgb.getGroupId(), level);
		} catch (SQLException e) {
			return false;
		}
	}

	/**
	 * A fresh drill map for a newly chosen parent report of an analytic tab: each drill field,
	 * prompt filter and parameter of the parent is passed on ("true") unless an existing link
	 * from the parent says otherwise.
	 */
	public static void setupAnalyticParentReport(DashboardTabForm dtf, ReportWrapperBean parent, Map<String, String> drillMap) {
		drillMap.clear();
		if (parent == null) {
			return;
		}
		// When the parent has no links yet, every entry defaults to "true"; once it has any, only
		// ids matched by hasLink stay "true".
		boolean linked = !dtf.getAssociates(null, parent.getReportId(), null).isEmpty();
		for (ReportFieldBean rfb : parent.getFields().values()) {
			if (parent.getDrillDownMap().containsKey(rfb.getFieldId())) {
				drillMap.put("PROMPT|DRILL|" + rfb.getFieldId(), String.valueOf(!linked || hasLink(dtf, parent, rfb.getFieldId())));
			}
		}
		for (ReportFilterBean f : parent.getPromptFilters()) {
			drillMap.put("PROMPT|FILTER|" + f.getFilterId(), String.valueOf(!linked || hasLink(dtf, parent, f.getFilterId())));
		}
		for (ReportFilterBean f : parent.getParamPromptFilters()) {
			drillMap.put("PROMPT|PARAMETER|" + f.getFilterId(), String.valueOf(!linked || hasLink(dtf, parent, f.getFilterId())));
		}
		// The slider entry is true only when a SLIDERFILTER link from the parent already exists.
		drillMap.put("PROMPT|FILTER|SLIDER", String.valueOf(!dtf.getAssociates("SLIDERFILTER", parent.getReportId(), null).isEmpty()));
	}

	private static boolean hasLink(DashboardTabForm dtf, ReportWrapperBean parent, Integer id) {
		for (ReportAssociateBean rab : dtf.getAssociates(null, parent.getReportId(), null)) {
			for (ReportAssociateFieldBean f : rab.getReportAssociateFields()) {
				// Filter ids are matched against parentFieldId too, because linksFromChildDrillMap
				// stores the parent's filter id there.
				if (id.equals(f.getParentFieldId())) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Runs a report of a KPI tab and stores its KPI values on the run: ACTUAL, the metric field
	 * (KPI METRICFIELD) of the last row; PREVACTUAL, the metric of the rows before it, joined by
	 * commas (the trend); TARGET, the target field (KPI TARGETTYPE FIELD, TARGETFIELD) of the last
	 * row, or the manual target (KPI TARGETVALUE); VARIANCE and VARIANCEPCT of actual to target;
	 * and the alert ICON|up or down|colour.
	 */
	public static boolean runKpiReport(ReportWrapperBean rwb, SessionBean sb) {
		if (!MIReportProcess.runReport(rwb, sb) || rwb.getLastRunInstance() == null) {
			return false;
		}
		java.util.HashMap<String, Object> kpi = new java.util.HashMap<String, Object>();
		com.brinorix.mi.util.CacheDataSet data = rwb.getResultSetDataSet();
		com.brinorix.mi.data.ReportFormatBean metric = rwb.getReportFormat("KPI", null, "METRICFIELD");
		// With no METRICFIELD format the first result column is used. A metric field not among the
		// report's fields gives -1, and the KPI block is skipped, leaving an empty parameter map.
		int metricCol = metric == null ? 0 : column(rwb, metric.getFormatValue());
		if (data != null && data.getRowCount() > 0 && metricCol >= 0) {
			int last = data.getRowCount() - 1;
			StringBuilder prev = new StringBuilder();
			// Example: metric values 5, 7 and 9 give PREVACTUAL "5,7" and ACTUAL "9"; null values
			// are left out of the trend.
			for (int r = 0; r < last; r++) {
				Object v = data.getValue(r, metricCol);
				if (v != null) {
					prev.append(prev.length() == 0 ? "" : ",").append(plain(v));
				}
			}
			kpi.put("PREVACTUAL", prev.toString());
			Object actual = data.getValue(last, metricCol);
			kpi.put("ACTUAL", actual == null ? null : plain(actual));
			com.brinorix.mi.data.ReportFormatBean type = rwb.getReportFormat("KPI", null, "TARGETTYPE");
			// With no TARGETTYPE format, the default from FormatTables decides between a field
			// target and a manual value.
			String targetType = type == null ? com.brinorix.mi.util.FormatTables.getFilterDefaultValue("KPI", "TARGETTYPE") : type.getFormatCode();
			String target = null;
			if ("FIELD".equals(targetType)) {
				com.brinorix.mi.data.ReportFormatBean tf = rwb.getReportFormat("KPI", null, "TARGETFIELD");
				int tc = tf == null ? -1 : column(rwb, tf.getFormatValue());
				Object t = tc < 0 ? null : data.getValue(last, tc);
				target = t == null ? null : plain(t);
			} else {
				com.brinorix.mi.data.ReportFormatBean tv = rwb.getReportFormat("KPI", null, "TARGETVALUE");
				target = tv == null ? null : tv.getFormatCode();
			}
			kpi.put("TARGET", target);
			try {
				// A null or non-numeric actual or target makes BigDecimal throw, which skips the
				// variance and the alert.
				java.math.BigDecimal a = new java.math.BigDecimal((String) kpi.get("ACTUAL"));
				java.math.BigDecimal t = new java.math.BigDecimal(target);
				java.math.BigDecimal variance = a.subtract(t);
				kpi.put("VARIANCE", variance.toPlainString());
				if (t.signum() != 0) {
					// Dividing by the target's absolute value keeps the sign of the variance.
					// Example: actual 9 and target 10 give VARIANCE -1 and VARIANCEPCT -10.00. A
					// zero target gets no percentage.
					kpi.put("VARIANCEPCT", variance.multiply(java.math.BigDecimal.valueOf(100)).divide(t.abs(), 2, java.math.RoundingMode.HALF_UP).toPlainString());
				}
				// A variance of zero or more counts as up.
				rwb.getLastRunInstance().setAlertCode(variance.signum() >= 0 ? "ICON|fa-arrow-up|#00a651" : "ICON|fa-arrow-down|#e8102b");
			} catch (RuntimeException e) {
				// no number to compare: no variance and no alert
			}
		}
		rwb.getLastRunInstance().setKpiParameters(kpi);
		return true;
	}

	/** The result column of a report field (the fields' order), or -1. */
	private static int column(ReportWrapperBean rwb, Integer fieldId) {
		int i = 0;
		// Column positions follow the iteration order of getFields(), so they match the result set
		// only while that map keeps the report's field order.
		for (Integer id : rwb.getFields().keySet()) {
			if (id.equals(fieldId)) {
				return i;
			}
			i++;
		}
		return -1;
	}

	private static String plain(Object v) {
		if (v instanceof java.math.BigDecimal) {
			// Example: a BigDecimal 9.50 becomes "9.5", and 1E+2 becomes "100".
			return ((java.math.BigDecimal) v).stripTrailingZeros().toPlainString();
		}
		return String.valueOf(v);
	}

	/** Deletes a sub-tab of the tab with the reports on it. */
	public static void deleteSubtab(DashboardTabForm dtf, Integer subtabId) throws SQLException {
		Connection c = connect();
		try {
			// Placements go first, then the group row; only a row whose type is SUBTAB is removed.
			PreparedStatement ps = c.prepareStatement("DELETE FROM ReportGroupEntity WHERE GroupId = ?");
			setInt(ps, 1, subtabId);
			ps.executeUpdate();
			ps = c.prepareStatement("DELETE FROM ReportGroup WHERE GroupId = ? AND GroupTypeCode = 'SUBTAB'");
			setInt(ps, 1, subtabId);
			ps.executeUpdate();
		} finally {
			free(c);
		}
		dtf.getSubtabMap().remove(subtabId);
		com.brinorix.mi.util.DashboardDefinitionCache.getInstance().remove(dtf.getRgb().getGroupId());
		// The form loses the sub-tab's entities too. If it was current, the first remaining
		// sub-tab takes over, or null when none is left.
		dtf.getEntityList().removeAll(dtf.getEntityList(subtabId));
		if (subtabId.equals(dtf.getCurrentSubtabId())) {
			dtf.setCurrentSubtabId(dtf.getSubtabMap().isEmpty() ? null : dtf.getSubtabMap().keySet().iterator().next());
		}
	}

	/**
	 * The people a shared tab or report is used by: for a tab, the active people of the
	 * organisation an organisation's tab belongs to (they all have it in their tab list) or the
	 * owner of a personal tab; for a report, the people who ran it. Each as a favourite of the
	 * content, with the person by id in people.
	 */
	public static List<com.brinorix.ip.data.PersonFavouriteBean> loadContentUsers(String contentType, Integer id,
			Map<Integer, Object> people) throws SQLException {
		List<com.brinorix.ip.data.PersonFavouriteBean> list = new ArrayList<com.brinorix.ip.data.PersonFavouriteBean>();
		Connection c = connect();
		try {
			PreparedStatement ps;
			if ("REPORT".equals(contentType)) {
				// For a report, its users are the distinct people with a recorded run; rows with
				// no person are excluded.
				ps = c.prepareStatement("SELECT DISTINCT IpPerson FROM ReportInstance WHERE ReportId = ? AND IpPerson IS NOT NULL ORDER BY IpPerson");
				setInt(ps, 1, id);
			} else {
				// For a tab, the join yields every active person of an owning organisation, or
				// just the owner of a personal tab.
				ps = c.prepareStatement("SELECT p.IpPerson FROM ReportGroup g JOIN Person p ON (g.OwnerTypeCode = 'ORGANISATION' AND p.IpOrg = g.IpOwner "
						+ "AND p.StatusCode = 'ACTIVE') OR (g.OwnerTypeCode = 'PERSON' AND p.IpPerson = g.IpOwner) WHERE g.GroupId = ? ORDER BY p.IpPerson");
				setInt(ps, 1, id);
			}
			ResultSet rs = ps.executeQuery();
			List<Integer> ids = new ArrayList<Integer>();
			while (rs.next()) {
				ids.add(Integer.valueOf(rs.getInt(1)));
			}
			for (Integer ipPerson : ids) {
				com.brinorix.data.PersonSearchBean psb = com.brinorix.process.PersonProcess.loadPersonSearchBean(c, ipPerson);
				// Ids whose person no longer loads are skipped, so the list and the people map
				// always hold the same ids.
				if (psb == null) {
					continue;
				}
				com.brinorix.ip.data.PersonFavouriteBean pfb = new com.brinorix.ip.data.PersonFavouriteBean();
				pfb.setIpPerson(ipPerson);
				pfb.setContentTypeCode(contentType);
				pfb.setContentId(id);
				pfb.setDescription(psb.getFullName());
				list.add(pfb);
				// people is shared with the caller and filled as a side effect, keyed by person
				// id.
				people.put(ipPerson, psb);
			}
		} finally {
			free(c);
		}
		return list;
	}

	/**
	 * The links from parent to child posted by the analytic setup: for every "type|id|LINKTO"
	 * choice other than NONE, a link of the chosen kind (a drill field: DRILLDOWN or
	 * DRILLFILTER; a prompt filter or parameter: FILTER; the time slider: SLIDERFILTER; chart
	 * brushing: BRUSHFILTER) from the parent's field or filter id to the child's field or filter
	 * picked under the same "type|id|" prefix ("FILTER|id" a filter, "TEMPLATE|id" or an id a field).
	 */
	public static List<ReportAssociateBean> linksFromChildDrillMap(Integer parent, Integer child, Map<String, String> map) {
		List<ReportAssociateBean> links = new ArrayList<ReportAssociateBean>();
		for (Map.Entry<String, String> e : map.entrySet()) {
			// Only three-part keys ending in LINKTO start a link, e.g. "DRILL|5|LINKTO"; keys with
			// four parts such as "DRILL|5|DRILLDOWN|CHILDFIELD" are read only by the inner loop.
			String[] k = e.getKey().split("\\|");
			String choice = e.getValue();
			if (k.length != 3 || !"LINKTO".equals(k[2]) || choice == null || "NONE".equals(choice) || choice.length() == 0) {
				continue;
			}
			String type;
			if ("DRILL".equals(k[0])) {
				// For a drill field the chosen value is itself the link kind (DRILLDOWN or
				// DRILLFILTER); for the other kinds the key alone decides and the value only has
				// to be present.
				type = choice;
			} else if ("FILTER".equals(k[0])) {
				type = "FILTER";
			} else if ("SLIDER".equals(k[0])) {
				type = "SLIDERFILTER";
			} else if ("BRUSHING".equals(k[0])) {
				type = "BRUSHFILTER";
			} else {
				continue;
			}
			ReportAssociateBean rab = new ReportAssociateBean();
			rab.setRltshpTypeCode(type);
			rab.setParentReportId(parent);
			rab.setChildReportId(child);
			ReportAssociateFieldBean f = new ReportAssociateFieldBean();
			// For the slider, k[1] is "slider", which does not parse, so its parent field id is
			// null.
			f.setParentFieldId(number(k[1]));
			// the page writes the slider's child filter under "SLIDER|sliderCHILDFILTER"
			String prefix = "SLIDER".equals(k[0]) ? "SLIDER|slider" : k[0] + "|" + k[1] + "|";
			for (Map.Entry<String, String> t : map.entrySet()) {
				if (!t.getKey().startsWith(prefix) || t.getKey().endsWith("|LINKTO") || t.getValue() == null) {
					continue;
				}
				// The id follows the first bar; a value without one is taken whole. Example:
				// "FILTER|7" gives 7, "TEMPLATE|9" gives 9, "12" gives 12.
				Integer id = number(t.getValue().substring(t.getValue().indexOf('|') + 1));
				if (id == null) {
					continue;
				}
				// Filter values and CHILDFILTER keys set the child filter; anything else sets the
				// child field. When several keys match, the last one read wins.
				if (t.getValue().startsWith("FILTER|") || t.getKey().endsWith("CHILDFILTER")) {
					f.setChildFilterId(id);
				} else {
					f.setChildFieldId(id);
				}
			}
			rab.getReportAssociateFields().add(f);
			links.add(rab);
		}
		return links;
	}

	/** The analytic setup's choices for the stored links from parent to child: what linksFromChildDrillMap reads. */
	public static void childDrillMapFromLinks(DashboardTabForm dtf, Integer parent, Integer child, Map<String, String> map) {
		// A null parent yields an empty map contribution; nothing is cleared here, so existing map
		// entries stay.
		for (ReportAssociateBean rab : parent == null ? new ArrayList<ReportAssociateBean>() : dtf.getAssociates(null, parent, child)) {
			String type = rab.getRltshpTypeCode();
			ReportAssociateFieldBean f = rab.getReportAssociateFields().get(0);
			// LINKEDDATA links have no place in the setup page and are not written back.
			if ("LINKEDDATA".equals(type)) {
				continue;
			}
			// The keys mirror what linksFromChildDrillMap reads. Example: a FILTER link from
			// filter 7 gives "FILTER|7|LINKTO" and "FILTER|7|CHILDFILTER"; a SLIDERFILTER link
			// gives "SLIDER|slider|LINKTO" and "SLIDER|sliderCHILDFILTER".
			String k = "SLIDERFILTER".equals(type) ? "SLIDER|slider"
					: ("FILTER".equals(type) ? "FILTER|" : "BRUSHFILTER".equals(type) ? "BRUSHING|" : "DRILL|") + f.getParentFieldId();
			// The page's value for brushing is BRUSHINGFILTER; on the way back the BRUSHING key
			// alone restores BRUSHFILTER.
			map.put(k + "|LINKTO", "BRUSHFILTER".equals(type) ? "BRUSHINGFILTER" : type);
			if ("DRILLDOWN".equals(type)) {
				map.put(k + "|DRILLDOWN|CHILDFIELD", String.valueOf(f.getChildFieldId()));
			} else if (f.getChildFilterId() != null && !"DRILLFILTER".equals(type)) {
				map.put(k + ("SLIDERFILTER".equals(type) ? "" : "|") + "CHILDFILTER", "FILTER|" + f.getChildFilterId());
			}
		}
	}

	private static Integer number(String s) {
		try {
			// Surrounding blanks are trimmed; null, empty or non-numeric text gives null instead
			// of an exception.
			return Integer.valueOf(s.trim());
		} catch (RuntimeException e) {
			return null;
		}
	}
}
