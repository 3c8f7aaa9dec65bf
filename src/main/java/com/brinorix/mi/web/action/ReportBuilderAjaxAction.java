/*
 * Answers two JSON checks that the content library and the report output make before deleting or
 * editing a report. Every request must come from a logged on user, carry a numeric reportId, and
 * name a report the content locator finds for this user; otherwise it fails with 403, 400 or 404.
 * The rights come from the content item. The delete message depends on a count of saved runs, read
 * straight from ReportInstance.
 */
package com.brinorix.mi.web.action;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.json.JSONObject;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.content.ContentItem;
import com.brinorix.mi.content.ContentItemLocator;
import com.brinorix.mi.data.ReportHeaderBean;
import com.brinorix.mi.process.MIReportProcess;
import com.brinorix.pool.DBConnectionManager;

/**
 * ReportBuilderAjax.i4 (the content library's and the report output's scripts), replying JSON:
 * checkDelete (reportId): {canDelete, messageType deleteDefault | deleteVersion,
 * reportScheduledForBroadcasting, reportUsedAsAccessFilterSource}; checkEdit (reportId):
 * {editAllowed, messageType: none = edit at once, editDisallowed}.
 */
public class ReportBuilderAjaxAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		SessionBean sb = (SessionBean) request.getSession().getAttribute("SessionData");
		if (sb == null || !sb.isLoggedOn()) {
			response.sendError(HttpServletResponse.SC_FORBIDDEN);
			return null;
		}
		String action = request.getParameter("action");
		Integer reportId;
		try {
			// A missing reportId also makes valueOf throw NumberFormatException, so it too ends as
			// 400.
			reportId = Integer.valueOf(request.getParameter("reportId"));
		} catch (NumberFormatException e) {
			response.sendError(HttpServletResponse.SC_BAD_REQUEST);
			return null;
		}
		// The locator is keyed by type and id joined with a bar, for example REPORT|42.
		ContentItem ci = new ContentItemLocator(sb).getContentItem("REPORT|" + reportId);
		if (ci == null) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return null;
		}
		ReportHeaderBean rhb = MIReportProcess.getReportDefinition(reportId).getReportHeader();
		JSONObject o = new JSONObject();
		if ("checkDelete".equals(action)) {
			// (another's draft is not found at all: the locator shows a draft to its owner only)
			o.put("canDelete", ci.userCanDelete());
			// Any bookmark or snapshot switches the message to deleteVersion, so the script can
			// warn that those runs go too.
			o.put("messageType", versionCount(reportId) > 0 ? "deleteVersion" : "deleteDefault");
			o.put("reportScheduledForBroadcasting", false);
			o.put("reportUsedAsAccessFilterSource", false);
		} else if ("checkEdit".equals(action)) {
			boolean draftOnly = Boolean.parseBoolean(request.getParameter("draftOnly"));
			// With draftOnly=true, an editable report still gets false unless it is a draft.
			// messageType reflects only the edit right, so "none" may come with editAllowed false.
			o.put("editAllowed", ci.userCanEdit() && (!draftOnly || rhb.isDraft()));
			o.put("messageType", !ci.userCanEdit() ? "editDisallowed" : "none");
		} else {
			response.sendError(HttpServletResponse.SC_BAD_REQUEST);
			return null;
		}
		response.setContentType("application/json; charset=UTF-8");
		response.getWriter().write(o.toString());
		return null;
	}

	/** How many saved runs (bookmarks, snapshots) the report has that its deletion removes. */
	private static int versionCount(Integer reportId) throws Exception {
		// The connection goes back to the pool in finally, whatever the query does.
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			PreparedStatement ps = c.prepareStatement("SELECT COUNT(*) FROM ReportInstance WHERE ReportId = ? AND InstanceTypeCode IN ('BOOKMARK', 'SNAPSHOT')");
			ps.setInt(1, reportId);
			ResultSet rs = ps.executeQuery();
			// COUNT(*) always returns one row, so next() needs no check.
			rs.next();
			int n = rs.getInt(1);
			ps.close();
			return n;
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
	}
}
