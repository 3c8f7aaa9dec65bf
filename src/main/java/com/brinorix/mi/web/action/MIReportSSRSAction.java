/*
 * Lets an editor link a report to one on an external report server. Each request first resolves
 * the edited report through MIReportDrillAction.editedReport. It then reads the server's current
 * list with serverReports and puts it in the form for the page. A selectReport choice is accepted
 * only when it is a path in that freshly read list, and it is then saved as the report's SSRS
 * format. A server that cannot be reached, or whose reply is not a JSON list, ends the request
 * with 502.
 */
package com.brinorix.mi.web.action;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.process.ReportOutputProcess;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.servlet.hofStartup;

/**
 * MIReportSSRS.i4 (form bean MIForm): binds a report to a report on the external report server.
 * With a reportId the report is loaded into the form; the server's report list (GET /reports of
 * the server the setting brinorix.ssrs.url names) is put in the form; action selectReport
 * (subAction = the chosen report's path, one of the list) stores the choice with the report
 * (format SSRS / REPORTPATH). Only a person who may edit the report may bind it.
 */
public class MIReportSSRSAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		SessionBean sb = (SessionBean) request.getSession().getAttribute("SessionData");
		if (sb == null || !sb.isLoggedOn()) {
			// Unlike the Ajax actions, a request without a logged-on session is sent to the login
			// forward instead of getting an error code.
			return mapping.findForward("login");
		}
		MIForm form = (MIForm) actionForm;
		ReportWrapperBean rwb = MIReportDrillAction.editedReport(form, sb, request, response);
		if (rwb == null) {
			// A null report ends the request without a forward.
			return null;
		}
		Map<String, String> reports;
		try {
			reports = serverReports(hofStartup.getSetting(getServlet().getServletContext(), "brinorix.ssrs.url"));
		} catch (java.io.IOException e) {
			response.sendError(HttpServletResponse.SC_BAD_GATEWAY, "The report server cannot be reached: " + e.getMessage());
			return null;
		}
		form.setSsrsReports(reports);
		if ("selectReport".equals(request.getParameter("action"))) {
			String path = form.getSubAction();
			// The path is checked against the list read in this request, so a path the server no
			// longer lists is refused.
			if (path == null || !reports.containsKey(path)) {
				response.sendError(HttpServletResponse.SC_BAD_REQUEST, "No such report on the report server");
				return null;
			}
			ReportOutputProcess.saveReportFormat(rwb, "SSRS", "REPORTPATH", path);
		}
		return mapping.findForward("success");
	}

	/** The reports the server lists: path to name. */
	static Map<String, String> serverReports(String baseURL) throws java.io.IOException {
		String base = baseURL == null || baseURL.trim().length() == 0 ? "http://127.0.0.1:8090" : baseURL.trim();
		if (base.endsWith("/")) base = base.substring(0, base.length() - 1);
		HttpURLConnection c = (HttpURLConnection) new URL(base + "/reports").openConnection();
		c.setConnectTimeout(5000);
		c.setReadTimeout(10000);
		Map<String, String> reports = new LinkedHashMap<String, String>();
		// HttpURLConnection throws IOException here on an error status, so that case also reaches
		// the caller's 502 reply.
		try (InputStream in = c.getInputStream()) {
			JSONArray list = new JSONArray(new JSONTokener(new java.io.InputStreamReader(in, "UTF-8")));
			for (int i = 0; i < list.length(); i++) {
				JSONObject r = list.getJSONObject(i);
				// LinkedHashMap keeps the server's order. A report without a name is listed by its
				// path, and for a repeated path the last name wins.
				reports.put(r.getString("path"), r.optString("name", r.getString("path")));
			}
		} catch (org.json.JSONException e) {
			// Parse errors become IOException, so the caller reports an unreadable list with 502
			// just like a failed connection.
			throw new java.io.IOException("The report server's list cannot be read", e);
		}
		return reports;
	}
}
