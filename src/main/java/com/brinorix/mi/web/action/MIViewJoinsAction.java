/*
 * Edits one join of a view inside the joins popup, and also serves the report builder's sub-query
 * panel. execute sends sub-query requests to subQuery first. Otherwise it makes sure the view is
 * open and editable, opens the requested join into the form as a copy (rvrb plus condition rows in
 * joinList), applies one row action, and rewrites the rows into rvrb's conditions through
 * syncConditions. Only submit and deleteJoin change the view, and both save it at once through
 * save, which also rebuilds the form's maps. The sub-query panel keeps its changes in the form's
 * ReportAssociateBean and subQueryFields map.
 */
package com.brinorix.mi.web.action;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.Globals;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.taglib.html.Constants;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportAssociateBean;
import com.brinorix.mi.data.ReportAssociateFieldBean;
import com.brinorix.mi.data.ReportViewBean;
import com.brinorix.mi.data.ReportViewRltshpBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.data.ViewElementWrapperBean;
import com.brinorix.mi.process.MIReportProcess;
import com.brinorix.mi.process.MIViewProcess;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.util.ApplicationError;
import com.brinorix.util.ApplicationErrors;

/**
 * MIViewJoins.i4 (form bean MIForm), behind the popup mi_view_joins: one join of the form's view
 * (viewId opens another view). element (an element's view id) with rltshpId opens that join of
 * the element, without rltshpId a new join from it. The posted rvrb.relationshipTypeCode,
 * childViewId and cardinalityCode change the join (changeJoin, changeChild: a new child drops the
 * conditions); add appends the posted condition (rvrb.parentColumnName, columnOperator,
 * childColumnName), deleteElements drops the checked ones (chk), moveup / movedown move the
 * checked one, moveRight / moveLeft (row index in subAction) put the row and the one before it
 * into brackets or take them out again, flipJoin swaps parent and child (and the cardinality's
 * and the operators' sides), detectJoins adds a condition for each column
 * name the two tables share. submit stores the join in the view (the view is saved) and deleteJoin
 * removes it; both, and close, end in mi_view_joins_close. childReportId, addAppendJoin and
 * refreshAppend serve the report builder's sub-query panel (see subQuery).
 */
public class MIViewJoinsAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		SessionBean sb = ViewBuilderSupport.loggedOn(request);
		if (sb == null) {
			return mapping.findForward("popupUnavailable");
		}
		MIForm form = (MIForm) actionForm;
		// Sub-query requests are recognised before any view checks, because they work on the
		// report in the form rather than on a view.
		if (request.getParameter("childReportId") != null || "addAppendJoin".equals(request.getParameter("action"))
				|| "refreshAppend".equals(request.getParameter("action"))) {
			return subQuery(form, sb, request, response);
		}
		Integer viewId = ViewBuilderSupport.intParam(request, "viewId");
		// A different viewId opens that view; the same id keeps the join in progress.
		if (viewId != null && (form.getRvb() == null || !viewId.equals(form.getRvb().getViewId()))
				&& !ViewBuilderSupport.openView(form, sb, viewId)) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return null;
		}
		if (form.getRvb() == null || form.getViewElements() == null || form.getViewElements().isEmpty()) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return null;
		}
		// Missing edit rights show the unavailable popup with reason FUNCTION instead of an HTTP
		// error.
		if (!MIViewProcess.hasEditAccessForView(form.getRvb(), sb)) {
			request.setAttribute("REASON", "FUNCTION");
			return mapping.findForward("popupUnavailable");
		}
		String element = request.getParameter("element");
		// An element parameter always reopens a join, discarding unsaved rows. Without one, the
		// current join stays unless its element is no longer in the view; in that case a new join
		// from the first element is started.
		if (element != null) {
			if (!form.getViewElements().containsKey(element)) {
				response.sendError(HttpServletResponse.SC_NOT_FOUND);
				return null;
			}
			open(form, element, ViewBuilderSupport.intParam(request, "rltshpId"));
		} else if (form.getSelectedElement() == null || !form.getViewElements().containsKey(form.getSelectedElement())) {
			open(form, form.getViewElements().keySet().iterator().next(), null);
		}
		ReportViewRltshpBean rvrb = form.getRvrb();
		String action = request.getParameter("action");
		ApplicationErrors errors = new ApplicationErrors();
		// Checked row indexes, parsed once for the row actions below.
		List<Integer> checked = checked(form);
		if ("changeChild".equals(action)) {
			// The rows are cleared on every changeChild, even when the posted child is the same as
			// before.
			form.getJoinList().clear();
		} else if ("add".equals(action)) {
			// All three parts must be filled. Otherwise the input stays as posted, with an error,
			// so it can be corrected.
			if (blank(rvrb.getParentColumnName()) || blank(rvrb.getColumnOperator()) || blank(rvrb.getChildColumnName())) {
				errors.add(new ApplicationError("mi.error.join.columns"));
			} else {
				form.getJoinList().add(ReportViewRltshpBean.newCondition(form.getJoinList().isEmpty() ? null : "AND",
						rvrb.getParentColumnName(), rvrb.getColumnOperator(), rvrb.getChildColumnName()));
				// The input row is emptied only after a successful add.
				clearRow(rvrb);
			}
		} else if ("deleteElements".equals(action)) {
			// Rows are kept by index rather than removed in place, so the checked indexes stay
			// valid while the list is walked.
			List<Object> keep = new ArrayList<Object>();
			for (int i = 0; i < form.getJoinList().size(); i++) {
				if (!checked.contains(Integer.valueOf(i))) {
					keep.add(form.getJoinList().get(i));
				}
			}
			form.setJoinList(keep);
		} else if (("moveup".equals(action) || "movedown".equals(action)) && checked.size() == 1) {
			int i = checked.get(0).intValue();
			int j = "moveup".equals(action) ? i - 1 : i + 1;
			if (i >= 0 && j >= 0 && i < form.getJoinList().size() && j < form.getJoinList().size()) {
				// the conditions change places; the brackets and AND / OR stay where they are
				ReportViewRltshpBean a = (ReportViewRltshpBean) form.getJoinList().get(i);
				ReportViewRltshpBean b = (ReportViewRltshpBean) form.getJoinList().get(j);
				String parent = a.getParentColumnName(), operator = a.getColumnOperator(), child = a.getChildColumnName();
				a.setParentColumnName(b.getParentColumnName());
				a.setColumnOperator(b.getColumnOperator());
				a.setChildColumnName(b.getChildColumnName());
				b.setParentColumnName(parent);
				b.setColumnOperator(operator);
				b.setChildColumnName(child);
			}
		} else if ("moveRight".equals(action) || "moveLeft".equals(action)) {
			// A missing or unparsable subAction leaves i at -1, which the range check below
			// rejects.
			int i = -1;
			try {
				i = Integer.parseInt(String.valueOf(form.getSubAction()).trim());
			} catch (NumberFormatException e) {
				// no row
			}
			// Row 0 is never changed, because there is no row before it to bracket with.
			if (i >= 1 && i < form.getJoinList().size()) {
				ReportViewRltshpBean row = (ReportViewRltshpBean) form.getJoinList().get(i);
				if ("moveRight".equals(action)) {
					// the row and the one before it go into brackets
					ReportViewRltshpBean before = (ReportViewRltshpBean) form.getJoinList().get(i - 1);
					// With rows A and B and i = 1, A gets one more opening bracket and B one more
					// closing one, giving (A AND B).
					before.setBracketsBefore(Integer.valueOf(count(before.getBracketsBefore()) + 1));
					row.setBracketsAfter(Integer.valueOf(count(row.getBracketsAfter()) + 1));
				} else if (count(row.getBracketsAfter()) > 0) {
					// the bracket the row closes is taken away with the nearest one opened before it
					for (int j = i - 1; j >= 0; j--) {
						// The search walks back from the row before and stops at the first row
						// with an opening bracket. With ( before row 0 and ) after row 2, moveLeft
						// on row 2 removes both. A row without a closing bracket is left
						// unchanged.
						ReportViewRltshpBean open = (ReportViewRltshpBean) form.getJoinList().get(j);
						if (count(open.getBracketsBefore()) > 0) {
							open.setBracketsBefore(Integer.valueOf(count(open.getBracketsBefore()) - 1));
							row.setBracketsAfter(Integer.valueOf(count(row.getBracketsAfter()) - 1));
							break;
						}
					}
				}
			}
		} else if ("flipJoin".equals(action)) {
			// Swapping sides also swaps the cardinality between 1TON and NTO1; other codes stay as
			// they are.
			Integer p = rvrb.getParentViewId();
			rvrb.setParentViewId(rvrb.getChildViewId());
			rvrb.setChildViewId(p);
			rvrb.setCardinalityCode("1TON".equals(rvrb.getCardinalityCode()) ? "NTO1"
					: "NTO1".equals(rvrb.getCardinalityCode()) ? "1TON" : rvrb.getCardinalityCode());
			for (Object o : form.getJoinList()) {
				ReportViewRltshpBean c = (ReportViewRltshpBean) o;
				String col = c.getParentColumnName();
				c.setParentColumnName(c.getChildColumnName());
				c.setChildColumnName(col);
				String op = c.getColumnOperator();
				// The operator is mirrored so each condition keeps its meaning: LESSEQUAL becomes
				// GREATEREQUAL and GREATER becomes LESS, while EQUAL and NOTEQUAL stay.
				c.setColumnOperator(op == null ? null : op.startsWith("LESS") ? "GREATER" + op.substring(4)
						: op.startsWith("GREATER") ? "LESS" + op.substring(7) : op);
			}
			// The selected element follows the new parent.
			form.setSelectedElement(String.valueOf(rvrb.getParentViewId()));
		} else if ("detectJoins".equals(action) && rvrb.getChildViewId() != null) {
			ViewElementWrapperBean parent = (ViewElementWrapperBean) form.getViewElements().get(form.getSelectedElement());
			// The child element is looked up with its view id as a string key; an unknown child
			// adds nothing.
			ViewElementWrapperBean child = (ViewElementWrapperBean) form.getViewElements().get(rvrb.getChildViewId().toString());
			if (child != null) {
				for (String col : parent.getAvailableFields().keySet()) {
					for (String ccol : child.getAvailableFields().keySet()) {
						// Names are compared ignoring case, and each match is appended as an EQUAL
						// condition without checking the existing rows.
						if (col.equalsIgnoreCase(ccol)) {
							form.getJoinList().add(ReportViewRltshpBean.newCondition(form.getJoinList().isEmpty() ? null : "AND",
									col, "EQUAL", ccol));
						}
					}
				}
			}
			// justDetected stays true only for the response to detectJoins, because every other
			// action resets it below.
			form.setJustDetected(true);
		} else if ("submit".equals(action)) {
			// A child must be chosen and must be an element of the view. Every join type except
			// CROSSJOIN also needs at least one condition.
			if (rvrb.getChildViewId() == null || !form.getViewElements().containsKey(rvrb.getChildViewId().toString())
					|| (!"CROSSJOIN".equals(rvrb.getRelationshipTypeCode()) && form.getJoinList().isEmpty())) {
				errors.add(new ApplicationError("mi.error.join.columns"));
			} else {
				store(form, rvrb);
				return mapping.findForward("close");
			}
		} else if ("deleteJoin".equals(action)) {
			// For a new join without an id, remove finds nothing, but the view is still saved.
			remove(form.getRvb(), rvrb.getReportViewRltshpId());
			save(form);
			return mapping.findForward("close");
		} else if ("close".equals(action)) {
			return mapping.findForward("close");
		}
		if (!"detectJoins".equals(action)) {
			form.setJustDetected(false);
		}
		// Checks are cleared after every action, so a following request does not act on them
		// again.
		form.setChk(new String[0]);
		// Runs on every path that shows the page, so the join's conditions always match the rows
		// shown.
		syncConditions(form);
		if (!errors.isEmpty()) {
			request.setAttribute(Globals.ERROR_KEY, errors);
		}
		return mapping.findForward("success");
	}

	/**
	 * The sub-query panel of the report builder (includes/MIJoinRightNav): childReportId opens that
	 * sub-query of the report reportId (else of the report in the form): the report (rwb), the
	 * sub-query (editRwb), their association (rab) and its field joins (subQueryFields).
	 * addAppendJoin joins the posted appendMasterField to appendChildField with appendOperator;
	 * refreshAppend takes the posted join type (appendJoinType), showDupes, editReportName and
	 * editReportDesc. The changes stay in the form until the report is saved.
	 */
	private static ActionForward subQuery(MIForm form, SessionBean sb, HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		// childReportId opens the panel afresh. Without it, the report, sub-query, association and
		// field map left by an earlier opening must all be in the form.
		Integer childId = ViewBuilderSupport.intParam(request, "childReportId");
		if (childId != null) {
			Integer reportId = ViewBuilderSupport.intParam(request, "reportId");
			ReportWrapperBean rwb = reportId != null ? MIReportProcess.loadReport(reportId, sb) : form.getRwb();
			// Read rights are checked for a report loaded by reportId.
			if (reportId != null && rwb != null && !MIReportOutputAction.canRead(rwb.getReportHeader(), sb)) {
				response.sendError(HttpServletResponse.SC_FORBIDDEN);
				return null;
			}
			ReportAssociateBean rab = null;
			// If several associations have the child id, the last one found is used.
			for (ReportAssociateBean a : rwb == null ? new ArrayList<ReportAssociateBean>() : rwb.getSubQueryList()) {
				if (childId.equals(a.getChildReportId())) {
					rab = a;
				}
			}
			ReportWrapperBean sub = rab == null ? null : rwb.getSubQueryReports().get(childId);
			if (sub == null || sub.getReportView() == null || rwb.getSource() == null) {
				response.sendError(HttpServletResponse.SC_NOT_FOUND);
				return null;
			}
			form.setRwb(rwb);
			form.setEditRwb(sub);
			form.setRab(rab);
			form.setRvsb(rwb.getSource());
			form.setRealView(sub.getReportView());
			form.setIpOrg(sb.getPersonSearchIpOrg());
			form.setIpPrimaryOrg(sb.getOrgBean().getIpOrg());
			Map<String, Object> fields = new HashMap<String, Object>();
			int n = 0;
			// Only pairs with both field ids become numbered entries FIELD|n|PARENT and
			// FIELD|n|CHILD, with n counting from 0, and NUMFIELDS holds the count. For example,
			// two complete pairs give entries 0 and 1 and NUMFIELDS 2.
			for (ReportAssociateFieldBean f : rab.getReportAssociateFields()) {
				if (f.getParentFieldId() != null && f.getChildFieldId() != null) {
					fields.put("FIELD|" + n + "|PARENT", f.getParentFieldId());
					fields.put("FIELD|" + n++ + "|CHILD", f.getChildFieldId());
				}
			}
			fields.put("NUMFIELDS", Integer.valueOf(n));
			form.setSubQueryFields(fields);
		} else if (form.getRwb() == null || form.getEditRwb() == null || form.getRab() == null
				|| !(form.getSubQueryFields().get("NUMFIELDS") instanceof Integer)) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return null;
		}
		String action = request.getParameter("action");
		Map fields = form.getSubQueryFields();
		ReportAssociateBean rab = form.getRab();
		if ("addAppendJoin".equals(action)) {
			Integer parent = ViewBuilderSupport.intParam(request, "appendMasterField");
			Integer child = ViewBuilderSupport.intParam(request, "appendChildField");
			String op = request.getParameter("appendOperator");
			// Both ids must be fields of their own report, otherwise nothing is added. A new pair
			// takes index NUMFIELDS, and NUMFIELDS then grows by one.
			if (form.getRwb().getFields().containsKey(parent) && form.getEditRwb().getFields().containsKey(child)) {
				int n = ((Integer) fields.get("NUMFIELDS")).intValue();
				fields.put("FIELD|" + n + "|PARENT", parent);
				fields.put("FIELD|" + n + "|CHILD", child);
				// An operator outside the listed ones is stored as EQUAL.
				fields.put("FIELD|" + n + "|OPERATOR", op != null && op.matches("EQUAL|NOTEQUAL|LESS|GREATER|LESSEQUAL|GREATEREQUAL") ? op : "EQUAL");
				fields.put("NUMFIELDS", Integer.valueOf(n + 1));
				// the master field is joined now (getAppendChildFieldId), so the page offers it no more
				ReportAssociateFieldBean f = new ReportAssociateFieldBean();
				f.setAssociationId(rab.getAssociationId());
				f.setParentFieldId(parent);
				f.setChildFieldId(child);
				rab.getReportAssociateFields().add(f);
			}
		} else if ("refreshAppend".equals(action)) {
			String placement = String.valueOf(rab.getPlacementCode());
			String type = request.getParameter("appendJoinType");
			// Append placements take the join type: LEFT gives APPENDLEFT, INNER gives APPENDINNER
			// and anything else APPEND. Union placements take showDupes, where true gives
			// UNIONALL. A null placement reads as the text null and matches neither branch.
			if (placement.startsWith("APPEND") && type != null) {
				rab.setPlacementCode("LEFT".equals(type) ? "APPENDLEFT" : "INNER".equals(type) ? "APPENDINNER" : "APPEND");
			} else if (placement.startsWith("UNION") && request.getParameter("showDupes") != null) {
				rab.setPlacementCode("true".equals(request.getParameter("showDupes")) ? "UNIONALL" : "UNION");
			}
			String name = request.getParameter("editReportName");
			// A blank name is ignored, while the description is stored even when it is empty.
			if (name != null && name.trim().length() > 0) {
				form.getEditRwb().getReportHeader().setReportName(name.trim());
			}
			if (request.getParameter("editReportDesc") != null) {
				form.getEditRwb().getReportHeader().setReportDescription(request.getParameter("editReportDesc").trim());
			}
		}
		// the panel's html:hidden without a name reads the enclosing form's bean
		request.setAttribute(Constants.BEAN_KEY, form);
		return new ActionForward("/includes/MIJoinRightNav.jsp");
	}

	/** Opens the join of that id of the element (a copy), or a new inner join from the element. */
	private static void open(MIForm form, String element, Integer rltshpId) {
		form.setSelectedElement(element);
		// A new bean is filled instead of editing the stored join, so the view does not change
		// until submit.
		ReportViewRltshpBean rvrb = new ReportViewRltshpBean();
		List<Object> rows = new ArrayList<Object>();
		ReportViewRltshpBean stored = null;
		if (rltshpId != null) {
			// If several joins share the id, the last one found is opened.
			for (ReportViewRltshpBean j : form.getRvb().getJoins()) {
				if (rltshpId.equals(j.getReportViewRltshpId())) {
					stored = j;
				}
			}
		}
		if (stored != null) {
			rvrb.setReportViewRltshpId(stored.getReportViewRltshpId());
			rvrb.setViewId(stored.getViewId());
			rvrb.setParentViewId(stored.getParentViewId());
			rvrb.setChildViewId(stored.getChildViewId());
			rvrb.setRelationshipTypeCode(stored.getRelationshipTypeCode());
			rvrb.setCardinalityCode(stored.getCardinalityCode());
			for (ReportViewRltshpBean c : stored.getConditions()) {
				// The conditions are copied as well, so row actions never alter the stored join's
				// conditions.
				ReportViewRltshpBean copy = ReportViewRltshpBean.newCondition(c.getWhereClauseOperator(), c.getParentColumnName(),
						c.getColumnOperator(), c.getChildColumnName());
				copy.setBracketsBefore(c.getBracketsBefore());
				copy.setBracketsAfter(c.getBracketsAfter());
				copy.setValueOne(c.getValueOne());
				rows.add(copy);
			}
			// Opening a stored join selects its parent element, which may differ from the element
			// that was asked for.
			form.setSelectedElement(String.valueOf(stored.getParentViewId()));
			form.setInEdit(true);
		} else {
			// A new join starts from the element as parent, as an INNERJOIN with cardinality 1TON
			// and no rows.
			rvrb.setParentViewId(Integer.valueOf(element));
			rvrb.setRelationshipTypeCode("INNERJOIN");
			rvrb.setCardinalityCode("1TON");
			form.setInEdit(false);
		}
		form.setRvrb(rvrb);
		form.setJoinList(rows);
		form.setJustDetected(false);
	}

	/** The join's conditions are the rows of the page (generateJoinSQLDescription reads them there). */
	private static void syncConditions(MIForm form) {
		List<ReportViewRltshpBean> conditions = new ArrayList<ReportViewRltshpBean>();
		for (int i = 0; i < form.getJoinList().size(); i++) {
			ReportViewRltshpBean c = (ReportViewRltshpBean) form.getJoinList().get(i);
			// The first row never has a connector, and a later row without one gets AND. For
			// example, after row 0 is deleted, the new first row loses its AND.
			if (i == 0) {
				c.setWhereClauseOperator(null);
			} else if (c.getWhereClauseOperator() == null) {
				c.setWhereClauseOperator("AND");
			}
			conditions.add(c);
		}
		// The list holds the same row objects as joinList, so later edits to the rows show in the
		// conditions as well.
		form.getRvrb().setConditions(conditions);
	}

	/** Puts the edited join into the view in place of the stored one (a new one is added) and saves the view. */
	private static void store(MIForm form, ReportViewRltshpBean rvrb) throws Exception {
		syncConditions(form);
		// The stored join is a new bean and carries no relationship id of its own.
		ReportViewRltshpBean j = new ReportViewRltshpBean();
		j.setParentViewId(rvrb.getParentViewId());
		j.setChildViewId(rvrb.getChildViewId());
		j.setRelationshipTypeCode(rvrb.getRelationshipTypeCode());
		j.setCardinalityCode(rvrb.getCardinalityCode());
		// Cross joins are stored without conditions, whatever rows the page still had.
		if (!"CROSSJOIN".equals(rvrb.getRelationshipTypeCode())) {
			j.setConditions(new ArrayList<ReportViewRltshpBean>(rvrb.getConditions()));
		}
		ReportViewBean rvb = form.getRvb();
		// The edited join takes the position of the one it replaces, and a new join is added at
		// the end.
		int at = remove(rvb, rvrb.getReportViewRltshpId());
		rvb.getJoins().add(at < 0 ? rvb.getJoins().size() : at, j);
		save(form);
	}

	/** Removes the join of that id from the view; its position, or -1. */
	private static int remove(ReportViewBean rvb, Integer rltshpId) {
		if (rltshpId == null) {
			return -1;
		}
		int i = 0;
		for (Iterator<ReportViewRltshpBean> it = rvb.getJoins().iterator(); it.hasNext(); i++) {
			if (rltshpId.equals(it.next().getReportViewRltshpId())) {
				it.remove();
				return i;
			}
		}
		return -1;
	}

	private static void save(MIForm form) throws Exception {
		ReportViewBean rvb = form.getRvb();
		MIViewProcess.saveView(rvb);
		// After saving, the template and element maps are rebuilt from the view, and the join in
		// edit is dropped with an empty selection.
		form.setTemplateMap(new java.util.LinkedHashMap<Integer, Object>(rvb.getFields()));
		form.setViewElements(new java.util.LinkedHashMap<String, Object>(MIViewProcess.getViewElements(rvb)));
		form.setRvrb(new ReportViewRltshpBean());
		form.setJoinList(new ArrayList<Object>());
		form.setSelectedElement(null);
	}

	private static List<Integer> checked(MIForm form) {
		List<Integer> list = new ArrayList<Integer>();
		if (form.getChk() != null) {
			for (String s : Arrays.asList(form.getChk())) {
				try {
					// Non-numeric checks are skipped.
					list.add(Integer.valueOf(s.trim()));
				} catch (NumberFormatException e) {
					// not a row
				}
			}
		}
		return list;
	}

	private static int count(Integer brackets) {
		// A null bracket count counts as 0.
		return brackets == null ? 0 : brackets.intValue();
	}

	private static void clearRow(ReportViewRltshpBean rvrb) {
		rvrb.setParentColumnName(null);
		rvrb.setColumnOperator(null);
		rvrb.setChildColumnName(null);
	}

	private static boolean blank(String s) {
		return s == null || s.trim().length() == 0;
	}
}
