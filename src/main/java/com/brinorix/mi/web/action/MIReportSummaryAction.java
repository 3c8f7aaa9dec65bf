/*
 * Drives the summary editor of the open report. Each request may apply one change to the
 * ReportSummary held by the report wrapper and then replies with the fragment named by page.
 * Changes go through ReportSummaryProcess. When it throws IllegalArgumentException for a bad
 * field, type or value, the reply is 400 with that message. The current entity set by editEntity
 * stays on the summary between requests, so a later Header request can report whether that entity
 * is being updated and give its title.
 */
package com.brinorix.mi.web.action;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.reportsummary.ReportSummary;
import com.brinorix.mi.reportsummary.ReportSummaryProcess;
import com.brinorix.mi.reportsummary.ReportSummarySetting;
import com.brinorix.mi.web.form.MIForm;

/**
 * MIReportSummary.i4 (form bean MIForm): the summary editor of the open report (form.getRwb()).
 * page Sidebar, Settings or Header replies with that fragment (Header with update and title of the
 * entity being edited). Sub-actions, for a user who may edit the report: editEntity (entityId)
 * makes an entity the one edited; saveSettings stores the posted settings; saveEntity stores an
 * entity (entityId for a change, else entityType PRIMARY / DIMENSION / SECONDARY; fieldId, a field
 * of the report; title); deleteEntity (entityId). A field not of the report or a value not offered
 * is refused with 400.
 */
public class MIReportSummaryAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		SessionBean sb = (SessionBean) request.getSession().getAttribute("SessionData");
		if (sb == null || !sb.isLoggedOn()) {
			response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
			return null;
		}
		MIForm form = (MIForm) actionForm;
		ReportWrapperBean rwb = form.getRwb();
		if (rwb == null || rwb.getReportId() == null) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return null;
		}
		ReportSummary rs = rwb.getReportSummary();
		String action = request.getParameter("action");
		String page = request.getParameter("page");
		// Only editEntity and requests with no action skip the edit-access check, because they
		// store nothing.
		if (action != null && action.length() > 0 && !"editEntity".equals(action) && !rwb.userHasEditAccess(sb, form)) {
			response.sendError(HttpServletResponse.SC_FORBIDDEN);
			return null;
		}
		try {
			if ("editEntity".equals(action)) {
				// A non-numeric entityId reaches getEntity as null.
				rs.setCurrentEntity(rs.getEntity(integer(request.getParameter("entityId"))));
			} else if ("saveSettings".equals(action)) {
				Map<String, String> values = new HashMap<String, String>();
				for (ReportSummarySetting s : rs.getSettings().values()) {
					// Only settings present in the request are put in the map; a setting that was
					// not posted is left out rather than sent as empty.
					if (request.getParameter(s.getIdName()) != null) values.put(s.getIdName(), request.getParameter(s.getIdName()));
				}
				ReportSummaryProcess.saveSettings(rs, values);
				// A save with no page given replies with the settings fragment, so the editor
				// shows what was stored.
				if (page == null) page = "Settings";
			} else if ("saveEntity".equals(action)) {
				Integer entityId = integer(request.getParameter("entityId"));
				// For an existing entity the stored type is used and the posted entityType is
				// ignored, so a change cannot move an entity to another type.
				String type = entityId != null && rs.getEntity(entityId) != null ? rs.getEntity(entityId).getEntityTypeCode()
						: request.getParameter("entityType");
				ReportSummaryProcess.saveEntity(rs, rwb, entityId, type, integer(request.getParameter("fieldId")), request.getParameter("title"));
			} else if ("deleteEntity".equals(action)) {
				ReportSummaryProcess.deleteEntity(rs, integer(request.getParameter("entityId")));
			}
		} catch (IllegalArgumentException e) {
			// integer() already catches NumberFormatException, so this handler only sees refusals
			// from ReportSummaryProcess.
			response.sendError(HttpServletResponse.SC_BAD_REQUEST, e.getMessage());
			return null;
		}
		if ("Settings".equals(page)) {
			return mapping.findForward("settings");
		}
		if ("Header".equals(page)) {
			// Example: a current entity with id 5 titled "Sales & Cost" gives
			// "?update=true&title=Sales+%26+Cost", while a new entity without an id gives
			// "?update=false&title=".
			boolean update = rs.getCurrentEntity() != null && rs.getCurrentEntity().getEntityId() != null;
			String title = update ? rs.getCurrentEntity().getDisplayTitle().getSelectedValue() : "";
			return new ActionForward(mapping.findForward("header").getPath() + "?update=" + update + "&title="
					+ java.net.URLEncoder.encode(title == null ? "" : title, "UTF-8"));
		}
		return mapping.findForward("sidebar");
	}

	/**
	 * Trimmed digits give the number; null or anything else gives null.
	 */
	static Integer integer(String s) {
		try {
			return s == null ? null : Integer.valueOf(s.trim());
		} catch (NumberFormatException e) {
			return null;
		}
	}
}
