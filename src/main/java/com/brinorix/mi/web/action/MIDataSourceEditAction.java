/*
 * Edits a data source's connection settings. execute checks login and edit right, opens the posted
 * source or a blank new one into the form's rvsb, then either probes the connection, applies and
 * stores posted JSON settings, or just shows the editor. save copies each present JSON key through
 * text, validates the result and stores the source only when no error was found. checkConnection
 * writes its JSON reply straight to the response and returns no forward.
 */
package com.brinorix.mi.web.action;

import java.sql.Connection;
import java.sql.SQLException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.Globals;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.json.JSONObject;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportViewSourceBean;
import com.brinorix.mi.process.MIViewProcess;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.pool.DBConnectionManager;
import com.brinorix.util.ApplicationError;
import com.brinorix.util.ApplicationErrors;

/**
 * MIDataSourceEdit.i4 (form bean MIForm), behind mi_datasource_source: the connection editor of
 * a data source. sourceId opens the stored source, action new a blank one. action save stores the
 * settings the editor posts as JSON in subAction (its sourceModel object, or the object itself):
 * sourceName, sourceDescription, databaseTypeCode, jdbcDriver, jdbcUrl, userName, password (kept
 * when blank), schemaName, catalogName, minConnections, maxConnections. action checkConnection
 * answers JSON {sourceId, status: AVAILABLE | UNAVAILABLE | UNKNOWN, message}: whether a
 * connection to the source's JDBC URL can be had now.
 */
public class MIDataSourceEditAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		SessionBean sb = ViewBuilderSupport.loggedOn(request);
		if (sb == null) {
			return mapping.findForward("login");
		}
		if ("topNavLogoff".equals(request.getParameter("action"))) {
			return mapping.findForward("logoff");
		}
		if (!ViewBuilderSupport.mayEdit(sb)) {
			response.sendError(HttpServletResponse.SC_FORBIDDEN);
			return null;
		}
		MIForm form = (MIForm) actionForm;
		String action = request.getParameter("action");
		Integer sourceId = ViewBuilderSupport.intParam(request, "sourceId");
		if (sourceId != null && !ViewBuilderSupport.openSource(form, sb, sourceId)) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return null;
		}
		// A blank JDBC source for the user's org, marked NEW, is made on action new or when the
		// form holds none. With new it replaces the source even when a sourceId was also posted
		// and opened.
		if ("new".equals(action) || form.getRvsb() == null) {
			ReportViewSourceBean rvsb = new ReportViewSourceBean();
			rvsb.setIpOrg(sb.getOrgBean().getIpOrg());
			rvsb.setConnectionMethodCode("JDBC");
			rvsb.setEBChangeStat(ReportViewSourceBean.NEW);
			form.setRvsb(rvsb);
		}
		if ("checkConnection".equals(action)) {
			// A source without an id, such as a new unsaved one, is reported as UNKNOWN, since
			// there is no pool to ask.
			return checkConnection(form.getRvsb(), response);
		}
		if ("save".equals(action)) {
			ApplicationErrors errors = save(form, sb, form.getSubAction());
			// On errors the editor is shown with subAction still holding the posted JSON; only a
			// successful save or a plain showing clears it.
			if (!errors.isEmpty()) {
				request.setAttribute(Globals.ERROR_KEY, errors);
				return mapping.findForward("success");
			}
		}
		form.setSubAction("");
		return mapping.findForward("success");
	}

	/** Applies the posted settings to the form's source and stores it; the errors found (nothing stored then). */
	static ApplicationErrors save(MIForm form, SessionBean sb, String posted) throws SQLException {
		ApplicationErrors errors = new ApplicationErrors();
		JSONObject m;
		try {
			// A null or empty post becomes "", which is not a JSON object, so it gives the
			// settings error and nothing is changed.
			m = new JSONObject(posted == null ? "" : posted);
		} catch (Exception e) {
			errors.add(new ApplicationError("mi.error.datasource.settings"));
			return errors;
		}
		// Both {"sourceModel":{...}} and the flat object are accepted; the wrapped form wins when
		// the key is present.
		if (m.has("sourceModel")) {
			m = m.getJSONObject("sourceModel");
		}
		ReportViewSourceBean rvsb = form.getRvsb();
		rvsb.setSourceName(text(m, "sourceName", rvsb.getSourceName()));
		rvsb.setSourceDescription(text(m, "sourceDescription", rvsb.getSourceDescription()));
		rvsb.setDatabaseTypeCode(text(m, "databaseTypeCode", rvsb.getDatabaseTypeCode()));
		rvsb.setJdbcDriver(text(m, "jdbcDriver", rvsb.getJdbcDriver()));
		rvsb.setJdbcUrl(text(m, "jdbcUrl", rvsb.getJdbcUrl()));
		rvsb.setUserName(text(m, "userName", rvsb.getUserName()));
		// The password defaults to null, so a missing, JSON-null or empty password keeps the
		// stored one.
		String password = text(m, "password", null);
		if (password != null && password.length() > 0) {
			rvsb.setPassword(password);
		}
		rvsb.setSchemaName(text(m, "schemaName", rvsb.getSchemaName()));
		rvsb.setCatalogName(text(m, "catalogName", rvsb.getCatalogName()));
		// optInt keeps the current value when the key is missing or its value is not a number.
		rvsb.setMinConnections(m.optInt("minConnections", rvsb.getMinConnections()));
		rvsb.setMaxConnections(m.optInt("maxConnections", rvsb.getMaxConnections()));
		// Validation runs after the fields are applied, so a failed save still leaves the posted
		// values on the form's bean, but nothing is stored. Pool sizes of min 5 and max 2 fail;
		// min 0 and max 1 pass.
		if (rvsb.getSourceName() == null || rvsb.getSourceName().trim().length() == 0) {
			errors.add(new ApplicationError("mi.error.datasource.name"));
		}
		if (rvsb.getJdbcUrl() == null || rvsb.getJdbcUrl().trim().length() == 0) {
			errors.add(new ApplicationError("mi.error.datasource.url"));
		}
		if (rvsb.getMaxConnections() < 1 || rvsb.getMinConnections() < 0 || rvsb.getMinConnections() > rvsb.getMaxConnections()) {
			errors.add(new ApplicationError("mi.error.datasource.poolsize"));
		}
		if (!errors.isEmpty()) {
			return errors;
		}
		rvsb.setIpLastModifier(sb.getPrsnBean().getIpPerson());
		MIViewProcess.saveSource(rvsb);
		// The source list is reloaded after storing, so lists on the form show the saved name.
		form.setDataSourceList(MIViewProcess.loadSourceMap(rvsb.getIpOrg()));
		return errors;
	}

	private static String text(JSONObject m, String key, String current) {
		// A missing key keeps the current value, a JSON null clears it, and any other value is
		// turned into text, so 5 becomes "5".
		if (!m.has(key)) {
			return current;
		}
		if (m.isNull(key)) {
			return null;
		}
		return m.get(key).toString();
	}

	private static ActionForward checkConnection(ReportViewSourceBean rvsb, HttpServletResponse response) throws Exception {
		JSONObject reply = new JSONObject();
		reply.put("sourceId", rvsb.getSourceId() == null ? JSONObject.NULL : rvsb.getSourceId());
		if (rvsb.getSourceId() == null) {
			reply.put("status", DBConnectionManager.PoolStatus.UNKNOWN.name());
		} else {
			DBConnectionManager dbm = DBConnectionManager.getInstance();
			Connection c = null;
			try {
				// Any SQLException from getting a connection marks the source UNAVAILABLE;
				// String.valueOf turns a missing message into "null".
				c = dbm.getConnection(rvsb.getSourceId());
				reply.put("status", DBConnectionManager.PoolStatus.AVAILABLE.name());
			} catch (SQLException e) {
				reply.put("status", DBConnectionManager.PoolStatus.UNAVAILABLE.name());
				reply.put("message", String.valueOf(e.getMessage()));
			} finally {
				dbm.freeConnection(rvsb.getSourceId(), c);
			}
		}
		// The content type is set before the writer is obtained, so the writer uses UTF-8.
		response.setContentType("application/json; charset=UTF-8");
		response.getWriter().print(reply.toString());
		return null;
	}
}
