/*
 * Builds the view model for a filter's value options on one field of the form's view. The values
 * come from a SELECT DISTINCT on the field's table and are kept in CachedFilterCache's view-level
 * map under the source and field template. Only action refresh runs the query. Every other request
 * shows whatever that map already holds, which may be nothing. The query text itself is rebuilt on
 * every request so the model can show it.
 */
package com.brinorix.mi.web.action;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportFieldTemplateBean;
import com.brinorix.mi.data.ReportViewBean;
import com.brinorix.mi.util.CachedFilter;
import com.brinorix.mi.util.CachedFilterCache;
import com.brinorix.mi.util.CachedFilterQuery;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.mi.web.viewmodels.FilterQuerySetupViewModel;
import com.brinorix.pool.DBConnectionManager;

/**
 * MIFilterQuerySetup.i4 (form bean MIForm): the value options of a filter on a field of the view in
 * the form (fieldTemplateId), shown by includes/MIFilterQuerySetup. queryType (CACHED,
 * CACHED_ONDEMAND, QUERY, QUERY_ONDEMAND; CACHED when absent) says how the values are had, jsAPI
 * names the page's script object. The values are the field's distinct values in the source, kept
 * at view level in CachedFilterCache; action refresh reads them again (refreshCachedFiltersEntry).
 */
public class MIFilterQuerySetupAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		SessionBean sb = ViewBuilderSupport.loggedOn(request);
		if (sb == null) {
			return mapping.findForward("login");
		}
		MIForm form = (MIForm) actionForm;
		ReportViewBean rvb = form.getRvb();
		Integer fieldTemplateId = ViewBuilderSupport.intParam(request, "fieldTemplateId");
		// The field must be one of the form view's fields; a missing view, id or field leaves rftb
		// null and gives 404.
		ReportFieldTemplateBean rftb = rvb == null || fieldTemplateId == null ? null : rvb.getFields().get(fieldTemplateId);
		// A view without a source has no database to read the values from, so it gets 404 too.
		if (rftb == null || rvb.getSourceId() == null) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return null;
		}
		FilterQuerySetupViewModel.QueryType type = FilterQuerySetupViewModel.QueryType.CACHED;
		try {
			// The name must match a QueryType constant exactly, case included; any other value
			// gives 400, and no parameter keeps CACHED.
			if (request.getParameter("queryType") != null) {
				type = FilterQuerySetupViewModel.QueryType.valueOf(request.getParameter("queryType"));
			}
		} catch (IllegalArgumentException e) {
			response.sendError(HttpServletResponse.SC_BAD_REQUEST);
			return null;
		}
		String jsAPI = request.getParameter("jsAPI");
		// Only a dotted identifier such as "page.filters" is accepted; anything else, or none,
		// falls back to filterValuesSetup.
		if (jsAPI == null || !jsAPI.matches("[A-Za-z_$][A-Za-z0-9_$.]*")) {
			jsAPI = "filterValuesSetup";
		}
		// The key holds the source and field template ids but no view id, e.g. "7|42", so views
		// sharing that source and field template share one cached list.
		Object key = rvb.getSourceId() + "|" + rftb.getFieldTemplateId();
		String sql = query(rvb, rftb);
		// Only refresh reads the database, and it does nothing when query returns null; the array
		// replaces any earlier entry.
		if ("refresh".equals(request.getParameter("action")) && sql != null) {
			CachedFilterCache.getInstance().getViewLevelCachedFilterMap().put(key, read(rvb.getSourceId(), sql).toArray());
		}
		Object[] values = (Object[]) CachedFilterCache.getInstance().getViewLevelCachedFilterMap().get(key);
		CachedFilter cf = values == null ? null : new CachedFilter(values);
		// The query object needs both the SQL and cached values. Values cached earlier still give
		// a CachedFilter even when no SQL can be built now.
		CachedFilterQuery cfq = values == null || sql == null ? null : new CachedFilterQuery(sql, values);
		request.setAttribute("FilterQuerySetupViewModel", new FilterQuerySetupViewModel(type, cf, cfq, 20, jsAPI, false));
		return mapping.findForward("success");
	}

	/** SELECT DISTINCT of the field's column over its element's table; null for a field with no one table. */
	private static String query(ReportViewBean rvb, ReportFieldTemplateBean rftb) {
		// A field on an element view takes that element's table and schema; otherwise the field's
		// own table is used without a schema.
		ReportViewBean e = rvb.getElement(rftb.getElementViewId());
		String table = e == null ? rftb.getTableName() : e.getTableName();
		// The table and column are joined into the SQL text, so both must be plain identifiers;
		// anything else gives null and no query.
		if (table == null || rftb.getColumnName() == null || !table.matches("[A-Za-z_][A-Za-z0-9_$]*")
				|| !rftb.getColumnName().matches("[A-Za-z_][A-Za-z0-9_$]*")) {
			return null;
		}
		// A schema that is not a plain identifier is dropped, and the table is then queried
		// without a prefix.
		String schema = e != null && e.getSchemaName() != null && e.getSchemaName().matches("[A-Za-z_][A-Za-z0-9_$]*")
				? e.getSchemaName() + "." : "";
		// E.g. column REGION, table SALES and schema DW give "SELECT DISTINCT REGION FROM DW.SALES
		// ORDER BY 1".
		return "SELECT DISTINCT " + rftb.getColumnName() + " FROM " + schema + table + " ORDER BY 1";
	}

	private static List<String> read(Integer sourceId, String sql) throws Exception {
		List<String> values = new ArrayList<String>();
		DBConnectionManager dbm = DBConnectionManager.getInstance();
		// The connection comes from the pool of the view's source and is handed back in the
		// finally block, even when the query throws.
		Connection c = dbm.getConnection(DBConnectionManager.loadSourceID(sourceId));
		try {
			PreparedStatement ps = c.prepareStatement(sql);
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				// Null values are skipped and every other value is stored as its toString, in the
				// order the query returns them.
				if (rs.getObject(1) != null) {
					values.add(rs.getObject(1).toString());
				}
			}
			rs.close();
			ps.close();
		} finally {
			dbm.freeConnection(sourceId, c);
		}
		return values;
	}
}
