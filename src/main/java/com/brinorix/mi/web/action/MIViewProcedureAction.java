/*
 * Lets a user edit a view whose source is a stored procedure. Each request rereads the procedure's
 * parameter list from JDBC metadata. It then takes the parameter values either from what the form
 * already holds or, on submit and save, from the posted fields. Next it calls the procedure to
 * learn the columns of its result. The form carries state between requests: procedureMeta and
 * procedureColumns are rebuilt every time, while procedureParameters persists until a view is
 * opened again. Saving rebuilds the view's parameter relationships and fields from that state and
 * stores the view.
 */
package com.brinorix.mi.web.action;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.Globals;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportFieldTemplateBean;
import com.brinorix.mi.data.ReportViewBean;
import com.brinorix.mi.data.ReportViewRltshpBean;
import com.brinorix.mi.process.MIViewProcess;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.pool.DBConnectionManager;
import com.brinorix.util.ApplicationError;
import com.brinorix.util.ApplicationErrors;

/**
 * MIViewProcedure.i4 (form bean MIForm), behind mi_view_procedure: a view over a stored procedure
 * of its source (the view's table name, in its schema and catalog; viewId opens another view). The
 * procedure's parameters are read from the source's metadata (procedureMeta), their values and
 * return-value flags from the view (kept as relationships PARAMETER / RETURN of the view with
 * itself, the name and value in their one condition), and the result columns by calling the
 * procedure with those values. submit takes the posted parameterValue&lt;name&gt; and
 * returnValue&lt;name&gt; and reads the result columns again; save does the same and stores the
 * view with one field per result column (fields of columns the result no longer has are dropped).
 * Any other step action goes to that action.
 */
public class MIViewProcedureAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// A null session bean means no logged-on user, so login is checked before any other step
		// and every later step can rely on sb.
		SessionBean sb = ViewBuilderSupport.loggedOn(request);
		if (sb == null) {
			return mapping.findForward("login");
		}
		if ("topNavLogoff".equals(request.getParameter("action"))) {
			return mapping.findForward("logoff");
		}
		MIForm form = (MIForm) actionForm;
		// A viewId means a view is being opened fresh; if openView fails, the request ends in 404
		// instead of going on with whatever view the form held before.
		Integer viewId = ViewBuilderSupport.intParam(request, "viewId");
		if (viewId != null && !ViewBuilderSupport.openView(form, sb, viewId)) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return null;
		}
		ReportViewBean rvb = form.getRvb();
		// Without a source there is no connection to read procedure metadata from, so the view is
		// refused before any connection is taken.
		if (rvb == null || rvb.getSourceId() == null) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return null;
		}
		if (!MIViewProcess.hasEditAccessForView(rvb, sb)) {
			response.sendError(HttpServletResponse.SC_FORBIDDEN);
			return null;
		}
		String action = request.getParameter("action");
		// Only names made of MI plus letters or digits are followed, as a redirect to that .i4
		// action. For example, action=MIViewFields goes to /MIViewFields.i4, while submit and save
		// fall through. MIViewProcedure itself is excluded so the page never redirects to itself.
		if (action != null && action.matches("MI[A-Za-z0-9]+") && !"MIViewProcedure".equals(action)) {
			return new ActionForward("/" + action + ".i4", true);
		}
		ApplicationErrors errors = new ApplicationErrors();
		String name = rvb.getTableName();
		// The table name is spliced into the CALL text, so it must be a plain identifier.
		// Otherwise all three procedure collections are emptied so the page shows the error with
		// no stale data.
		if (name == null || !name.matches("[A-Za-z_][A-Za-z0-9_$]*")) {
			errors.add(new ApplicationError("mi.error.procedure.name"));
			form.setProcedureMeta(new ArrayList<Object>());
			form.setProcedureParameters(new LinkedHashMap<String, Object>());
			form.setProcedureColumns(new LinkedHashMap<String, Object>());
			request.setAttribute(Globals.ERROR_KEY, errors);
			return mapping.findForward("success");
		}
		// Metadata order decides both the order of parameters rebuilt on submit and the order of
		// placeholders in readColumns; a SQLException here is not caught and leaves execute.
		form.setProcedureMeta(readMeta(rvb));
		// Stored values are loaded only when a view was just opened or the form has none yet; on
		// other requests the form's values are kept, so unsaved edits survive a redisplay.
		if (viewId != null || form.getProcedureParameters() == null) {
			Map<String, Object> params = new LinkedHashMap<String, Object>();
			for (ReportViewRltshpBean j : rvb.getJoins()) {
				if (("PARAMETER".equals(j.getRelationshipTypeCode()) || "RETURN".equals(j.getRelationshipTypeCode()))
						&& !j.getConditions().isEmpty()) {
					// The map is keyed by parameter name; a repeated name keeps the later bean but
					// the first one's position.
					params.put(j.getConditions().get(0).getParentColumnName(), parameter(j.getConditions().get(0).getParentColumnName(),
							j.getConditions().get(0).getValueOne(), "RETURN".equals(j.getRelationshipTypeCode())));
				}
			}
			form.setProcedureParameters(params);
		}
		if ("submit".equals(action) || "save".equals(action)) {
			Map<String, Object> params = new LinkedHashMap<String, Object>();
			// The map is rebuilt from metadata rather than from the stored map, so names the
			// procedure no longer has are dropped and unposted values become null. A return flag
			// counts only when the posted value is exactly TRUE.
			for (Object o : form.getProcedureMeta()) {
				String p = (String) ((Map) o).get("COLUMN_NAME");
				params.put(p, parameter(p, request.getParameter("parameterValue" + p), "TRUE".equals(request.getParameter("returnValue" + p))));
			}
			form.setProcedureParameters(params);
		}
		// A failing call becomes a page error instead of an exception, and because errors is then
		// non-empty it also prevents the save below.
		try {
			form.setProcedureColumns(readColumns(rvb, form.getProcedureMeta(), form.getProcedureParameters()));
		} catch (SQLException e) {
			form.setProcedureColumns(new LinkedHashMap<String, Object>());
			errors.add(new ApplicationError("mi.error.csv.read", String.valueOf(e.getMessage())));
		}
		if ("save".equals(action) && errors.isEmpty()) {
			save(form, rvb, sb);
			form.setViewBuilderSavePopupStatus("SAVED");
		}
		if (!errors.isEmpty()) {
			request.setAttribute(Globals.ERROR_KEY, errors);
		}
		return mapping.findForward("success");
	}

	/**
	 * The parameter name goes in the condition's parent column and the value in valueOne;
	 * readColumns and save read them back from exactly these fields.
	 */
	private static ReportViewRltshpBean parameter(String name, String value, boolean returnValue) {
		ReportViewRltshpBean p = ReportViewRltshpBean.newCondition(null, name, "EQUAL", null);
		p.setValueOne(value);
		p.setRelationshipTypeCode(returnValue ? "RETURN" : "PARAMETER");
		return p;
	}

	/** The procedure's columns as the source's metadata gives them (parameters and return value), in order. */
	private static List<Object> readMeta(ReportViewBean rvb) throws SQLException {
		List<Object> meta = new ArrayList<Object>();
		DBConnectionManager dbm = DBConnectionManager.getInstance();
		Connection c = dbm.getConnection(DBConnectionManager.loadSourceID(rvb.getSourceId()));
		try {
			DatabaseMetaData md = c.getMetaData();
			// The name is tried as stored and then upper-cased, because the metadata lookup may
			// match case exactly; the second lookup runs only if the first found nothing. For
			// example, getOrders is retried as GETORDERS.
			for (String name : new String[] { rvb.getTableName(), rvb.getTableName().toUpperCase() }) {
				ResultSet rs = md.getProcedureColumns(rvb.getCatalogName(), rvb.getSchemaName(), name, null);
				while (rs.next()) {
					HashMap<String, Object> m = new HashMap<String, Object>();
					m.put("COLUMN_NAME", rs.getString("COLUMN_NAME"));
					// COLUMN_TYPE is kept as a string because readColumns compares it with
					// String.valueOf of the DatabaseMetaData constants.
					m.put("COLUMN_TYPE", String.valueOf(rs.getInt("COLUMN_TYPE")));
					m.put("DATA_TYPE", String.valueOf(rs.getInt("DATA_TYPE")));
					m.put("TYPE_NAME", rs.getString("TYPE_NAME"));
					meta.add(m);
				}
				rs.close();
				if (!meta.isEmpty()) {
					break;
				}
			}
		} finally {
			dbm.freeConnection(rvb.getSourceId(), c);
		}
		return meta;
	}

	/** Calls the procedure with the parameter values (return values left out) and reads the columns of its result. */
	private static Map<String, Object> readColumns(ReportViewBean rvb, List<Object> meta, Map<String, Object> params) throws SQLException {
		List<String> values = new ArrayList<String>();
		for (Object o : meta) {
			Map m = (Map) o;
			String p = (String) m.get("COLUMN_NAME");
			ReportViewRltshpBean b = (ReportViewRltshpBean) params.get(p);
			// A column gets no placeholder when metadata marks it as a return or result column, or
			// when the user flagged it RETURN. For example, metadata (return, a, b) with b flagged
			// gives CALL p(?) bound to a's value.
			boolean isReturn = String.valueOf(DatabaseMetaData.procedureColumnReturn).equals(m.get("COLUMN_TYPE"))
					|| String.valueOf(DatabaseMetaData.procedureColumnResult).equals(m.get("COLUMN_TYPE"))
					|| (b != null && "RETURN".equals(b.getRelationshipTypeCode()));
			if (!isReturn) {
				// A metadata column with no entry in params still takes a slot and is bound with a
				// null value.
				values.add(b == null ? null : b.getValueOne());
			}
		}
		StringBuilder sql = new StringBuilder("CALL ");
		// The schema is prefixed only when it is a plain identifier; otherwise the name is left
		// unqualified. The catalog is never used in the call.
		if (rvb.getSchemaName() != null && rvb.getSchemaName().matches("[A-Za-z_][A-Za-z0-9_$]*")) {
			sql.append(rvb.getSchemaName()).append('.');
		}
		sql.append(rvb.getTableName()).append('(');
		for (int i = 0; i < values.size(); i++) {
			// Two values give CALL s.p(?, ?); with no values the call is CALL p().
			sql.append(i == 0 ? "?" : ", ?");
		}
		sql.append(')');
		Map<String, Object> columns = new LinkedHashMap<String, Object>();
		DBConnectionManager dbm = DBConnectionManager.getInstance();
		Connection c = dbm.getConnection(DBConnectionManager.loadSourceID(rvb.getSourceId()));
		try {
			PreparedStatement ps = c.prepareStatement(sql.toString());
			try {
			for (int i = 0; i < values.size(); i++) {
				ps.setString(i + 1, values.get(i));
			}
			// Only the result set's metadata is used; no rows are ever fetched.
			ResultSet rs = ps.executeQuery();
			ResultSetMetaData rmd = rs.getMetaData();
			for (int i = 1; i <= rmd.getColumnCount(); i++) {
				HashMap<String, Object> col = new HashMap<String, Object>();
				col.put("COLUMN_NAME", rmd.getColumnLabel(i));
				col.put("SQL_TYPE", rmd.getColumnTypeName(i));
				col.put("DATA_TYPE", Integer.valueOf(rmd.getColumnType(i)));
				// Columns are keyed by label, so two columns with the same label leave a single
				// entry.
				columns.put(rmd.getColumnLabel(i), col);
			}
			rs.close();
			} finally {
				ps.close();
			}
		} finally {
			dbm.freeConnection(rvb.getSourceId(), c);
		}
		return columns;
	}

	/** Stores the parameters and one field per result column (existing fields kept by column name). */
	private static void save(MIForm form, ReportViewBean rvb, SessionBean sb) throws SQLException {
		// The old PARAMETER and RETURN relationships are removed first, so saving replaces them
		// instead of adding to them; other joins are untouched.
		for (Iterator<ReportViewRltshpBean> it = rvb.getJoins().iterator(); it.hasNext();) {
			ReportViewRltshpBean j = it.next();
			if ("PARAMETER".equals(j.getRelationshipTypeCode()) || "RETURN".equals(j.getRelationshipTypeCode())) {
				it.remove();
			}
		}
		for (Object o : form.getProcedureParameters().values()) {
			ReportViewRltshpBean p = (ReportViewRltshpBean) o;
			ReportViewRltshpBean j = new ReportViewRltshpBean();
			j.setRelationshipTypeCode(p.getRelationshipTypeCode());
			// Parent and child are both the view itself, which is how execute finds these entries
			// again when the view is reopened.
			j.setParentViewId(rvb.getViewId());
			j.setChildViewId(rvb.getViewId());
			ReportViewRltshpBean cond = ReportViewRltshpBean.newCondition(null, p.getParentColumnName(), "EQUAL", null);
			cond.setValueOne(p.getValueOne());
			j.getConditions().add(cond);
			rvb.getJoins().add(j);
		}
		Map<String, ReportFieldTemplateBean> byColumn = new HashMap<String, ReportFieldTemplateBean>();
		for (ReportFieldTemplateBean f : rvb.getFields().values()) {
			if (f.getColumnName() != null) {
				// Existing fields are matched by upper-cased column name, so a field keeps its id
				// and settings even if the result column's case changes.
				byColumn.put(f.getColumnName().toUpperCase(), f);
			}
		}
		Map<Integer, ReportFieldTemplateBean> fields = new LinkedHashMap<Integer, ReportFieldTemplateBean>();
		// New fields get ids counting down from -1 (-1, -2, ...) so they stay distinct from each
		// other as keys of the map.
		int newId = -1;
		for (Object o : form.getProcedureColumns().values()) {
			Map col = (Map) o;
			String name = (String) col.get("COLUMN_NAME");
			ReportFieldTemplateBean f = byColumn.get(name.toUpperCase());
			if (f == null) {
				f = new ReportFieldTemplateBean();
				f.setFieldTemplateId(Integer.valueOf(newId--));
				f.setColumnName(name);
				f.setTableName(rvb.getTableName());
				f.setShortDescription(name);
				f.setFieldTypeCode("ATTRIBUTE");
			}
			// The data type is refreshed for existing fields as well as new ones.
			f.setDataTypeCode(JdbcTypes.dataType(((Integer) col.get("DATA_TYPE")).intValue()));
			fields.put(f.getFieldTemplateId(), f);
		}
		// Only fields matched to a current result column are in the map, so fields of vanished
		// columns are dropped from the view.
		rvb.setFields(new LinkedHashMap<Integer, ReportFieldTemplateBean>(fields));
		rvb.setIpLastModifier(sb.getPrsnBean().getIpPerson());
		MIViewProcess.saveView(rvb);
		form.setTemplateMap(new LinkedHashMap<Integer, Object>(rvb.getFields()));
	}

	/** The standard names of JDBC types. */
	private static class JdbcTypes {
		/**
		 * The code is looked up in java.sql.JDBCType, so 12 gives VARCHAR; a code JDBCType does
		 * not know gives OTHER.
		 */
		static String dataType(int type) {
			try {
				return java.sql.JDBCType.valueOf(type).getName();
			} catch (IllegalArgumentException e) {
				return "OTHER";
			}
		}
	}
}
