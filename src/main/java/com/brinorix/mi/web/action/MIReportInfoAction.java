/*
 * Shows the information popup of a report and serves its SQL as a download. A view request checks
 * that the content library lists the report for the user and loads it. It builds its SQL when none
 * is kept and reads which groups and people have access. It then keeps the report in the session
 * as ReportInfoRWB. The sql action reads only that session report, so it serves the report of the
 * last view request.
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

import com.brinorix.data.AccessLevelBean;
import com.brinorix.data.SessionBean;
import com.brinorix.mi.content.ContentItemLocator;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.process.MIReportProcess;
import com.brinorix.pool.DBConnectionManager;

/**
 * MIReportInfo.i4: reportId (and page = details, columns or sql) loads the report the user may
 * see into the session as ReportInfoRWB, with its SQL and the groups given access to it
 * (ReportInfoAccessList), and shows ReportInfo.jsp; action=sql sends the SQL (or MDX) of the
 * report last shown as a file.
 */
public class MIReportInfoAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		SessionBean sb = (SessionBean) request.getSession().getAttribute("SessionData");
		if (sb == null || !sb.isLoggedOn()) {
			// This popup answers a missing logon with 403 rather than 401.
			response.sendError(HttpServletResponse.SC_FORBIDDEN);
			return null;
		}
		if ("sql".equals(request.getParameter("action"))) {
			ReportWrapperBean rwb = (ReportWrapperBean) request.getSession().getAttribute("ReportInfoRWB");
			// A role with the HIDESQL function gets 404, as if there were no SQL.
			if (rwb == null || rwb.getLastSQLQuery() == null || sb.getCurrRole().hasFunction("HIDESQL")) {
				response.sendError(HttpServletResponse.SC_NOT_FOUND);
				return null;
			}
			boolean mdx = rwb.isOlapSource() || "MDX".equals(rwb.getReportHeader().getActionFamilyCode());
			// Runs of other characters become one underscore, so the name "Sales Q1/2" gives
			// "Sales_Q1_2.sql", or .mdx for an OLAP or MDX report.
			String name = rwb.getReportHeader().getReportName().replaceAll("[^A-Za-z0-9_-]+", "_") + (mdx ? ".mdx" : ".sql");
			response.setContentType("text/plain; charset=UTF-8");
			response.setHeader("Content-Disposition", "attachment; filename=\"" + name + "\"");
			response.getWriter().write(rwb.getLastSQLQuery());
			return null;
		}
		Integer reportId;
		try {
			// A missing reportId makes Integer.valueOf throw NumberFormatException as well, so it
			// is also answered with 400.
			reportId = Integer.valueOf(request.getParameter("reportId"));
		} catch (NumberFormatException e) {
			response.sendError(HttpServletResponse.SC_BAD_REQUEST);
			return null;
		}
		// The content library lookup decides visibility before the report is loaded.
		if (new ContentItemLocator(sb).getContentItem("REPORT|" + reportId) == null) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return null;
		}
		ReportWrapperBean rwb = MIReportProcess.loadReport(reportId, sb);
		// The SQL is built only for a report with a view and at least one field.
		if (rwb.getLastSQLQuery() == null && rwb.getReportView() != null && !rwb.getFields().isEmpty()) {
			rwb.setLastSQLQuery(MIReportProcess.buildQuery(rwb).getSql());
		}
		List<AccessLevelBean> access = loadAccessList(reportId);
		if (rwb.getCmb().getLoginAccessCode() == null) {
			// When no login access code is set, one is derived: LOGIN when no group or person has
			// access rows, else ACCESSLEVEL.
			rwb.getCmb().setLoginAccessCode(access.isEmpty() ? "LOGIN" : "ACCESSLEVEL");
		}
		request.getSession().setAttribute("ReportInfoRWB", rwb);
		String page = request.getParameter("page");
		// The page defaults to details.
		request.setAttribute("ReportInfoPage", page == null ? "details" : page);
		request.setAttribute("ReportInfoAccessList", access);
		return new ActionForward("/includes/ReportInfo.jsp");
	}

	/** The groups (and people) given access to the report, with their level. */
	static List<AccessLevelBean> loadAccessList(Integer reportId) throws Exception {
		List<AccessLevelBean> l = new ArrayList<AccessLevelBean>();
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			// The name is the group's short description for a group row, else the person's first
			// and last name, trimmed. Rows are ordered by access type, then by that name (column
			// 4).
			PreparedStatement ps = c.prepareStatement("SELECT a.AccessTypeCode, a.AccessId, a.AccessLevelCode,"
					+ " COALESCE(g.ShortDescription, TRIM(COALESCE(p.FirstName, '') || ' ' || COALESCE(p.LastName, '')))"
					+ " FROM ContentAccess a LEFT JOIN AccessGroup g ON a.AccessTypeCode = 'GROUP' AND g.AccessGroupId = a.AccessId"
					+ " LEFT JOIN Person p ON a.AccessTypeCode = 'PERSON' AND p.IpPerson = a.AccessId"
					+ " WHERE a.ContentTypeCode = 'REPORT' AND a.ContentId = ? ORDER BY a.AccessTypeCode, 4");
			ps.setInt(1, reportId);
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				AccessLevelBean alb = new AccessLevelBean();
				alb.setAccessSubjectCode(rs.getString(1));
				alb.setAccessId(rs.getInt(2));
				alb.setAccessLevelCode(rs.getString(3));
				alb.setEntityDescription(rs.getString(4));
				l.add(alb);
			}
			ps.close();
		} finally {
			// The connection goes back to the pool in every case, including a failed query.
			DBConnectionManager.getInstance().freeConnection(c);
		}
		return l;
	}
}
