/*
 * Keeps a report's related-report associations in step between the ReportAssociate tables and the
 * parent ReportWrapperBean held in memory. addReport parses the editor's drop value and maps the
 * drop area through dropArea to a relationship and placement. It then inserts the row, sets the
 * header flags that relationship needs, and adds the loaded child to the parent's association
 * list, its related-report maps and, for tabbed, its tab list. deleteReport undoes the same steps,
 * and saveOrder writes back sort orders and placements after the list has been rearranged in
 * memory. Each writing method ends by dropping the parent from ReportDefinitionCache, so the next
 * load reads the changed definition.
 */
package com.brinorix.mi.process;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.content.ContentItem;
import com.brinorix.mi.content.ContentItemLocator;
import com.brinorix.mi.content.ReportContentItem;
import com.brinorix.mi.data.ReportAssociateBean;
import com.brinorix.mi.data.ReportHeaderBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.util.ReportDefinitionCache;
import com.brinorix.pool.DBConnectionManager;

/**
 * A report's related reports as the related reports editor changes them: an association is added
 * by the drop area it was dropped on (row and column), or deleted, in the repository and in the
 * loaded report.
 */
public class RelatedReportsProcess {

	/** The headers of the reports the person may see (the editor's report list). */
	public static List<ReportHeaderBean> reportList(SessionBean sb) throws SQLException {
		// Only report items are kept and other content types are skipped; the list follows the
		// iteration order of the map that loadContent returns.
		List<ReportHeaderBean> list = new ArrayList<ReportHeaderBean>();
		for (ContentItem ci : ContentItemLocator.loadContent(sb).values()) {
			if (ci instanceof ReportContentItem) list.add(((ReportContentItem) ci).getRhb());
		}
		return list;
	}

	/**
	 * The relationship and placement of a drop area: 1/1 tabbed, 2/1 co-display above, 3/1 drill
	 * through, 3/2 co-display right, 4/1 co-display below; null for any other.
	 */
	public static String[] dropArea(int row, int col) {
		// The first element is the relationship type code stored as RltshpTypeCode, the second the
		// placement code, which is empty for tabbed and drill through; for example row 3, column 2
		// gives CODISPLAY and RIGHT.
		if (row == 1 && col == 1) return new String[] { "TABBED", "" };
		if (row == 2 && col == 1) return new String[] { "CODISPLAY", "ABOVE" };
		if (row == 3 && col == 1) return new String[] { "DRILL", "" };
		if (row == 3 && col == 2) return new String[] { "CODISPLAY", "RIGHT" };
		if (row == 4 && col == 1) return new String[] { "CODISPLAY", "BELOW" };
		return null;
	}

	/**
	 * Adds the child report to the parent at the drop area ("childId|row|col|index"), stores the
	 * association and loads the child into the parent. Returns the association, or null when the
	 * value, the drop area or the child is not valid (the child must be another report the person
	 * may see, not already related the same way).
	 */
	public static ReportAssociateBean addReport(ReportWrapperBean parent, SessionBean sb, String value) throws SQLException {
		// A null value gives no parts and fails the length check below; "42|3|2" gives child 42,
		// drop area row 3, column 2, and no index.
		String[] p = value == null ? new String[0] : value.split("\\|");
		// Child id, row and column are required; the index is optional.
		if (p.length < 3) return null;
		Integer childId;
		String[] area;
		int index;
		try {
			// Any part that is not an integer ends the add with null rather than an exception.
			childId = Integer.valueOf(p[0].trim());
			area = dropArea(Integer.parseInt(p[1].trim()), Integer.parseInt(p[2].trim()));
			// Without an index the association goes after the existing ones: with two associations
			// already, the sort order is 2.
			index = p.length > 3 ? Integer.parseInt(p[3].trim()) : parent.getRabList().size();
		} catch (NumberFormatException e) {
			return null;
		}
		// A report cannot be related to itself, and a drop area outside the five known ones is
		// refused.
		if (area == null || childId.equals(parent.getReportId())) return null;
		// The same child may be related again only under another relationship type; placement does
		// not count, so a child already co-displayed above cannot also be co-displayed right.
		for (ReportAssociateBean r : parent.getRabList()) {
			if (childId.equals(r.getChildReportId()) && area[0].equals(r.getRltshpTypeCode())) return null;
		}
		// The content locator decides whether the person may see the child; null means it is not
		// visible or not found, and nothing is stored.
		ContentItem ci = new ContentItemLocator(sb).getContentItem("REPORT|" + childId);
		if (ci == null) return null;
		ReportWrapperBean child = MIReportProcess.loadReport(childId, sb);
		if (child == null) return null;
		ReportAssociateBean rab = new ReportAssociateBean();
		rab.setParentReportId(parent.getReportId());
		rab.setChildReportId(childId);
		rab.setChildContentTypeCode("REPORT");
		rab.setRltshpTypeCode(area[0]);
		rab.setPlacementCode(area[1]);
		rab.setSortOrder(Integer.valueOf(index));
		// All database steps come before any change to the in-memory parent, so an SQLException
		// leaves the loaded report as it was.
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			PreparedStatement ps = c.prepareStatement("INSERT INTO ReportAssociate (ParentReportId, ChildReportId, ChildContentTypeCode, RltshpTypeCode, PlacementCode, SortOrder) VALUES (?, ?, ?, ?, ?, ?)",
					Statement.RETURN_GENERATED_KEYS);
			ps.setInt(1, parent.getReportId().intValue());
			ps.setInt(2, childId.intValue());
			ps.setString(3, "REPORT");
			ps.setString(4, area[0]);
			ps.setString(5, area[1]);
			ps.setInt(6, index);
			ps.executeUpdate();
			// The generated key becomes the association id that deleteReport and saveOrder look
			// up.
			rab.setAssociationId(ReportOutputProcess.generatedKey(ps));
			ps.close();
			// A tabbed or co-display association needs the header's related reports flag; it is
			// written, in memory and in ReportHeader, only when not already true.
			if (!"DRILL".equals(area[0]) && !Boolean.TRUE.equals(parent.getReportHeader().getRelatedReportsFlag())) {
				parent.getReportHeader().setRelatedReportsFlag(Boolean.TRUE);
				ps = c.prepareStatement("UPDATE ReportHeader SET RelatedReportsFlag = TRUE WHERE ReportId = ?");
				ps.setInt(1, parent.getReportId().intValue());
				ps.executeUpdate();
				ps.close();
			}
			// A drill association switches the parent's drill code to DRILLTHROUGH, again only
			// when it differs.
			if ("DRILL".equals(area[0]) && !"DRILLTHROUGH".equals(parent.getReportHeader().getDrillCode())) {
				parent.getReportHeader().setDrillCode("DRILLTHROUGH");
				ps = c.prepareStatement("UPDATE ReportHeader SET DrillCode = 'DRILLTHROUGH' WHERE ReportId = ?");
				ps.setInt(1, parent.getReportId().intValue());
				ps.executeUpdate();
				ps.close();
			}
		} finally {
			// The connection goes back to the pool even when a statement fails.
			DBConnectionManager.getInstance().freeConnection(c);
		}
		// Dropping the cached definition makes later loads of the parent see the new association.
		ReportDefinitionCache.getInstance().removeReportDefinition(parent.getReportId());
		parent.getRabList().add(rab);
		child.setParent(parent);
		// Children are keyed by report id, so a child related in two ways shares one loaded
		// instance in these maps.
		parent.getRelatedReports().put(childId, child);
		parent.getRelatedContentItems().put("REPORT|" + childId, child.getReportHeader());
		// Only tabbed children join the parent's tab list and point back to it as their tab
		// parent.
		if ("TABBED".equals(area[0])) {
			child.setPTab(parent);
			parent.getTabbedCodisplayList().add(child);
		}
		return rab;
	}

	/** Deletes the parent's association of that id (and its field links); false when it has none. */
	public static boolean deleteReport(ReportWrapperBean parent, Integer associationId) throws SQLException {
		// Should several associations carry the same id, the last one found is deleted.
		ReportAssociateBean found = null;
		for (ReportAssociateBean r : parent.getRabList()) {
			if (r.getAssociationId() != null && r.getAssociationId().equals(associationId)) found = r;
		}
		if (found == null) return false;
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			// Field links are deleted before the association row they belong to.
			for (String sql : new String[] { "DELETE FROM ReportAssociateField WHERE AssociationId = ?",
					"DELETE FROM ReportAssociate WHERE AssociationId = ?" }) {
				PreparedStatement ps = c.prepareStatement(sql);
				ps.setInt(1, associationId.intValue());
				ps.executeUpdate();
				ps.close();
			}
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
		ReportDefinitionCache.getInstance().removeReportDefinition(parent.getReportId());
		// The in-memory removal follows the database deletion, so a failed delete leaves the
		// parent unchanged.
		parent.getRabList().remove(found);
		Integer childId = found.getChildReportId();
		// The child stays loaded while another association still names it, for example drill and
		// tabbed on the same child; only removing its last association drops it from the maps.
		boolean stillRelated = false;
		for (ReportAssociateBean r : parent.getRabList()) {
			if (childId != null && childId.equals(r.getChildReportId())) stillRelated = true;
		}
		if (!stillRelated) {
			parent.getRelatedReports().remove(childId);
			// The key is rebuilt as type|id, which matches the REPORT|id key addReport uses.
			parent.getRelatedContentItems().remove(found.getChildContentTypeCode() + "|" + childId);
		}
		// The child's tab entries go whenever the deleted association was tabbed, even if the
		// child stays related in another way.
		if (found.getRltshpTypeCode() != null && found.getRltshpTypeCode().startsWith("TABBED")) {
			for (Iterator<ReportWrapperBean> it = parent.getTabbedCodisplayList().iterator(); it.hasNext();) {
				if (childId.equals(it.next().getReportId())) it.remove();
			}
		}
		return true;
	}

	/** Stores the order of the parent's associations (their sort orders). */
	public static void saveOrder(ReportWrapperBean parent) throws SQLException {
		// Each association's sort order and placement are written from its bean, so callers change
		// those values before calling; the order of the list itself is not stored.
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			PreparedStatement ps = c.prepareStatement("UPDATE ReportAssociate SET SortOrder = ?, PlacementCode = ? WHERE AssociationId = ?");
			for (ReportAssociateBean r : parent.getRabList()) {
				// An association without an id has no row to update and is skipped.
				if (r.getAssociationId() == null) continue;
				// setObject lets a null sort order be written as null.
				ps.setObject(1, r.getSortOrder());
				ps.setString(2, r.getPlacementCode());
				ps.setInt(3, r.getAssociationId().intValue());
				ps.executeUpdate();
			}
			ps.close();
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
		ReportDefinitionCache.getInstance().removeReportDefinition(parent.getReportId());
	}
}
