/*
 * Helpers that edit one related-report link held in the form (form.rab). select prepares the
 * panel. handles gates the sub-actions, and handle applies one of them and then persists the link.
 * comparisonField is the shared step that finds or creates the level -1 field and copies the
 * chosen Where field into it, reading the choice from parentFieldMap key "0". store rewrites the
 * link and all its fields in one transaction and then evicts the parent report's cached
 * definition.
 */
package com.brinorix.mi.web.action;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.content.ContentItemLocator;
import com.brinorix.mi.data.ReportAssociateBean;
import com.brinorix.mi.data.ReportAssociateFieldBean;
import com.brinorix.mi.data.ReportFieldBean;
import com.brinorix.mi.data.ReportFilterBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.util.PromptFilterTag;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.pool.DBConnectionManager;

/**
 * The properties panel of a related-report link (RelatedReportsProperties.jsp), for
 * MIRelatedReportsAjax.i4: the linked content of the chosen link, and the sub-actions
 * changeJoinType (the posted rab.rltshpTypeCode), changeConditionField (the posted Where field
 * parentFieldMap(0)), addCondition and delCondition (subAction = the
 * row) on the link's condition (the values of its comparison field, hierarchy level -1, kept
 * comma-separated). Each change of a stored link is written to the repository. promptCondition
 * gives the value prompt of a condition.
 */
public class RelatedReportsPropertiesSupport {

	/** The link chosen: its linked content becomes the panel's subject. */
	public static void select(MIForm form, SessionBean sb, ReportAssociateBean rab) throws Exception {
		// A link with no content type is treated as a report, and the locator key is type|id, for
		// example REPORT|42.
		String type = rab.getChildContentTypeCode() == null ? "REPORT" : rab.getChildContentTypeCode();
		form.setRelatedReportsContent(new ContentItemLocator(sb).getContentItem(type + "|" + rab.getChildReportId()));
		// the Where field shown is the link's own, not the one posted from the panel shown before
		form.getParentFieldMap().remove("0");
		// Only conditional links carry a comparison field; this call also creates one in memory
		// when the link has none.
		if (isConditional(rab)) {
			ReportAssociateFieldBean f = comparisonField(rab, form);
			if (f.getParentFieldId() != null) form.getParentFieldMap().put("0", f.getParentFieldId().toString());
		}
	}

	/**
	 * handle treats every action other than the two change actions as add or delete, so this is
	 * the check that decides which actions may reach it.
	 */
	public static boolean handles(String action) {
		return "changeJoinType".equals(action) || "changeConditionField".equals(action) || "addCondition".equals(action)
				|| "delCondition".equals(action);
	}

	/** Performs the sub-action on the chosen link (MIForm.rab). */
	public static void handle(String action, MIForm form, HttpServletRequest request) throws Exception {
		ReportAssociateBean rab = form.getRab();
		if ("changeJoinType".equals(action) || "changeConditionField".equals(action)) {
			String type = request.getParameter("rab.rltshpTypeCode");
			if (type != null) {
				rab.setRltshpTypeCode(type);
			}
			// Running this again copies a newly chosen Where field into the comparison field, and
			// when the type has just become conditional it creates that field before store.
			if (isConditional(rab)) {
				comparisonField(rab, form);
			}
		} else {
			ReportAssociateFieldBean field = comparisonField(rab, form);
			List<String> conditions = new ArrayList<String>();
			// A posted list is the panel's current rows and replaces the stored text. Otherwise
			// the stored text is split with limit -1 so empty entries stay, and "a,,b" gives three
			// rows.
			String[] posted = request.getParameterValues("relatedApplyConditions");
			if (posted != null) {
				for (String c : posted) {
					conditions.add(c.trim());
				}
			} else if (field.getSQLWhereClause() != null && field.getSQLWhereClause().length() > 0) {
				for (String c : field.getSQLWhereClause().split(",", -1)) {
					conditions.add(c.trim());
				}
			}
			if ("addCondition".equals(action)) {
				String value = request.getParameter("condition");
				conditions.add(value == null ? "" : value.trim());
			} else {
				// subAction holds the zero-based row; a row out of range is ignored, while a
				// non-numeric one throws NumberFormatException.
				int row = Integer.parseInt(form.getSubAction().trim());
				if (row >= 0 && row < conditions.size()) {
					conditions.remove(row);
				}
			}
			// Rows are rejoined with commas, so a value that itself contains a comma becomes two
			// rows the next time the text is split.
			field.setSQLWhereClause(String.join(",", conditions));
		}
		// Every sub-action is persisted, including a join-type change; store does nothing for a
		// link not yet saved.
		store(rab);
	}

	/**
	 * The value prompt of a condition (promptCondition; subAction
	 * field|cond|filterId|limit|reportId|parentFieldId|isDefault|promptTemplateId|conditionaldrill):
	 * the chosen parent field's values in the source, as the prompt control of filter filterId;
	 * null when the field is not the report's.
	 */
	static String promptCondition(ReportWrapperBean rwb, String subAction) {
		// Exactly nine pipe-separated parts are required, and only filterId (index 2) and
		// parentFieldId (index 5) are used. For example, x|c|7|10|3|15|N|0|Y gives filter 7 and
		// field 15. Since split drops trailing empty parts, a string ending in empty parts fails
		// this check.
		String[] p = subAction == null ? new String[0] : subAction.split("\\|");
		if (p.length != 9) {
			return null;
		}
		ReportFilterBean f = new ReportFilterBean();
		ReportFieldBean rfb;
		try {
			rfb = rwb.getFields().get(Integer.valueOf(p[5].trim()));
			f.setFilterId(Integer.valueOf(p[2].trim()));
		} catch (NumberFormatException e) {
			return null;
		}
		if (rfb == null) {
			return null;
		}
		f.setFieldId(rfb.getFieldId());
		f.setFieldTemplateId(rfb.getFieldTemplateId());
		f.setColumnOperator("EQUAL");
		// The filter exists only in memory, with an EQUAL operator, and is rendered together with
		// the field's template.
		return PromptFilterTag.render(rwb, f, rwb.getReportFieldTemplates().get(rfb.getFieldTemplateId()));
	}

	static boolean isConditional(ReportAssociateBean rab) {
		return "CONDITIONALDRILL".equals(rab.getRltshpTypeCode()) || "CONDITIONALDIRECT".equals(rab.getRltshpTypeCode());
	}

	/**
	 * The link's comparison field (hierarchy level -1), made first in the list when missing; its
	 * parent field is the one chosen as the condition field (parentFieldMap(0)).
	 */
	static ReportAssociateFieldBean comparisonField(ReportAssociateBean rab, MIForm form) {
		ReportAssociateFieldBean found = null;
		// The first field at level -1 wins if there are several.
		for (ReportAssociateFieldBean f : rab.getReportAssociateFields()) {
			if (f.getHierarchyLevel() != null && f.getHierarchyLevel().intValue() == -1) {
				found = f;
				break;
			}
		}
		if (found == null) {
			found = new ReportAssociateFieldBean();
			found.setAssociationId(rab.getAssociationId());
			found.setHierarchyLevel(-1);
			found.setSQLWhereClause("");
			// It is inserted at index 0, so store writes it before the other fields.
			rab.getReportAssociateFields().add(0, found);
		}
		Object chosen = form.getParentFieldMap().get("0");
		if (chosen instanceof String[]) {
			chosen = ((String[]) chosen).length == 0 ? null : ((String[]) chosen)[0]; // as Struts puts a posted value
		}
		if (chosen != null) {
			String s = chosen.toString();
			try {
				// The id is the text after the first pipe, so "12|34" gives 34 and a plain "34"
				// also gives 34; non-numeric text leaves the previous parent field in place.
				found.setParentFieldId(Integer.valueOf(s.substring(s.indexOf('|') + 1)));
			} catch (NumberFormatException e) {
				// no field chosen
			}
		}
		return found;
	}

	/** Writes a stored link's type, placement, hyperlink field and fields to the repository. */
	static void store(ReportAssociateBean rab) throws Exception {
		// A link not yet stored (null or non-positive id) is skipped entirely: nothing is written
		// and the cache is left alone.
		if (rab.getAssociationId() == null || rab.getAssociationId().intValue() <= 0) {
			return;
		}
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			// The update, delete and inserts form one transaction, so any failure rolls back and
			// leaves the stored link and its fields as they were.
			c.setAutoCommit(false);
			PreparedStatement ps = c.prepareStatement("UPDATE ReportAssociate SET RltshpTypeCode = ?, PlacementCode = ?, HyperlinkFieldId = ?"
					+ " WHERE AssociationId = ?");
			ps.setString(1, rab.getRltshpTypeCode());
			ps.setString(2, rab.getPlacementCode());
			ps.setObject(3, rab.getHyperlinkFieldId());
			ps.setInt(4, rab.getAssociationId());
			ps.executeUpdate();
			ps.close();
			// The fields are replaced wholesale: every stored row is deleted and every field in
			// memory is inserted, so rows removed in memory disappear.
			ps = c.prepareStatement("DELETE FROM ReportAssociateField WHERE AssociationId = ?");
			ps.setInt(1, rab.getAssociationId());
			ps.executeUpdate();
			ps.close();
			ps = c.prepareStatement("INSERT INTO ReportAssociateField (AssociationId, ParentFieldId, ChildFieldId, ChildFilterId, HierarchyLevel,"
					+ " SQLWhereClause) VALUES (?, ?, ?, ?, ?, ?)");
			for (ReportAssociateFieldBean f : rab.getReportAssociateFields()) {
				ps.setInt(1, rab.getAssociationId());
				ps.setObject(2, f.getParentFieldId());
				ps.setObject(3, f.getChildFieldId());
				ps.setObject(4, f.getChildFilterId());
				ps.setObject(5, f.getHierarchyLevel());
				ps.setString(6, f.getSQLWhereClause());
				ps.executeUpdate();
			}
			ps.close();
			c.commit();
		} catch (Exception e) {
			c.rollback();
			throw e;
		} finally {
			c.setAutoCommit(true);
			DBConnectionManager.getInstance().freeConnection(c);
		}
		// The parent report's cached definition is evicted only after a successful commit, so its
		// next load reads the new link.
		com.brinorix.mi.util.ReportDefinitionCache.getInstance().removeReportDefinition(rab.getParentReportId());
	}
}
