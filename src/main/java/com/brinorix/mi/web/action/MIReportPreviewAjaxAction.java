/*
 * Answers the left navigation's list and refresh requests for the report that
 * MIReportOutputAjaxAction.displayed picks. Most actions only forward to a list fragment, which
 * reads the report from the form. The privacy popup and refreshReport write their reply straight
 * to the response and return null, so Struts forwards nowhere. refreshReport is the only action
 * that changes the report: it sets or resets the prompt values, runs the report, and serialises it
 * and its co-displayed reports through ReportDefinitionModelReportImpl. Any action not named here
 * gets 400.
 */
package com.brinorix.mi.web.action;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import org.json.JSONObject;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportAssociateBean;
import com.brinorix.mi.data.ReportDefinitionBean;
import com.brinorix.mi.data.ReportFilterBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.models.report.ReportDefinitionModelReportImpl;
import com.brinorix.mi.process.MIReportProcess;
import com.brinorix.mi.process.ReportOutputProcess;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.util.UtilString;

/**
 * MIReportPreviewAjax.i4 (form bean MIForm): the left navigation's lists of the displayed report.
 * deleteBookmark and deleteSnapshot (subAction = the instance id) delete one and reply with the
 * list; refreshBookmarks, refreshSnapshots and refreshHistory reply with the list;
 * loadBookmarkPrivacyMembers and loadSnapshotPrivacyMembers (subAction = the instance id) reply with
 * its stored privacy list as HTML; refreshReport sets the posted prompt values (none posted: the
 * report's saved ones), runs the report again and replies with it (and its co-displayed reports)
 * as JSON in the output page's data map form.
 */
public class MIReportPreviewAjaxAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		SessionBean sb = (SessionBean) request.getSession().getAttribute("SessionData");
		if (sb == null || !sb.isLoggedOn()) {
			response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
			return null;
		}
		MIForm form = (MIForm) actionForm;
		ReportWrapperBean rwb = MIReportOutputAjaxAction.displayed(form);
		if (rwb == null) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return null;
		}
		String action = request.getParameter("action");
		if ("deleteBookmark".equals(action) || "deleteSnapshot".equals(action)) {
			// A missing or non-numeric instance id is answered with 404 instead of the list, and
			// so is a delete that deleteInstance reports as not done.
			Integer id = id(form.getSubAction());
			if (id == null || !ReportOutputProcess.deleteInstance(rwb, sb, id)) {
				response.sendError(HttpServletResponse.SC_NOT_FOUND);
				return null;
			}
			return mapping.findForward("deleteBookmark".equals(action) ? "bookmarks" : "snapshots");
		} else if ("refreshBookmarks".equals(action)) {
			return mapping.findForward("bookmarks");
		} else if ("refreshSnapshots".equals(action)) {
			return mapping.findForward("snapshots");
		} else if ("refreshHistory".equals(action)) {
			return mapping.findForward("history");
		} else if ("loadBookmarkPrivacyMembers".equals(action) || "loadSnapshotPrivacyMembers".equals(action)) {
			Integer id = id(form.getSubAction());
			com.brinorix.mi.data.ReportInstanceBean found = null;
			// The action's prefix decides whether bookmarks or snapshots are searched. With a null
			// id nothing matches, and if two instances carried the same id the last one would win.
			for (com.brinorix.mi.data.ReportInstanceBean rib : action.startsWith("loadBookmark") ? rwb.getBookmarks() : rwb.getSnapshots()) {
				if (rib.getReportInstanceId() != null && rib.getReportInstanceId().equals(id)) found = rib;
			}
			if (found == null) {
				response.sendError(HttpServletResponse.SC_NOT_FOUND);
				return null;
			}
			// the popup shows the list as it is sent: the members, else public or not
			response.setContentType("text/html; charset=UTF-8");
			java.io.PrintWriter out = response.getWriter();
			out.write("<div class=\"bookmarkPrivacyList\">\n");
			// The members are read by instance id from what was stored, not from the session list
			// that the create dialog edits.
			List<ReportOutputProcess.PrivacyMember> members = ReportOutputProcess.loadPrivacyMembers(id);
			if (members.isEmpty()) {
				// With no members, the popup only says whether the instance is public, which is
				// true when its publicFlag is "Y".
				String key = "Y".equals(found.getPublicFlag()) ? "mi.text.public" : "mi.text.notpublic";
				out.write("  <div class=\"i4bodytextgrey\">" + UtilString.xmlEscape(UtilString.getResourceString(request, key), false) + "</div>\n");
			}
			for (ReportOutputProcess.PrivacyMember m : members) {
				out.write("  <div class=\"bookmarkPrivacyMember\">" + UtilString.xmlEscape(m.getDescription(), false) + "</div>\n");
			}
			out.write("</div>\n");
			return null;
		} else if ("refreshReport".equals(action)) {
			// the left navigation's filter menu: OK posts the values (filter<filterId>), Reset none
			if (!MIReportOutputAction.setPromptValues(rwb, request)) {
				// This is reached only when setPromptValues found no posted values, as after
				// Reset. The prompts then take back the values of the definition as stored.
				ReportDefinitionBean saved = MIReportProcess.loadReportDefinition(rwb.getReportId());
				// A definition that cannot be loaded gives an empty list, so the prompts keep
				// their current values and the report still runs.
				for (ReportFilterBean f : saved == null ? new ArrayList<ReportFilterBean>() : saved.getFilters()) {
					ReportFilterBean p = rwb.getPromptFilter(f.getFilterId());
					// A saved filter is matched first among the prompt filters and then among the
					// parameter prompts; a filter found in neither is skipped.
					if (p == null) p = rwb.getParamPromptFilter(f.getFilterId());
					if (p == null) continue;
					p.setValueDataOne(f.getValueDataOne());
					p.setValueDataTwo(f.getValueDataTwo());
				}
			}
			MIReportOutputAction.run(rwb, sb);
			// the report and its co-displayed reports as the output page's data map holds them
			JSONObject docMap = new JSONObject();
			// org.json's bean constructor builds the object from the model's getters. The key is
			// the report id prefixed with "ReportDefinition-", for example "ReportDefinition-42".
			docMap.put("ReportDefinition-" + rwb.getReportId(), new JSONObject(new ReportDefinitionModelReportImpl(rwb, sb, form)));
			for (ReportAssociateBean rab : rwb.getRabList()) {
				ReportWrapperBean child = rwb.getRelatedReports().get(rab.getChildReportId());
				// A child is sent only when it is loaded in the related-reports map and its
				// association is CODISPLAY or CODISPLAYFILTER.
				if (child != null && ("CODISPLAY".equals(rab.getRltshpTypeCode()) || "CODISPLAYFILTER".equals(rab.getRltshpTypeCode()))) {
					docMap.put("ReportDefinition-" + child.getReportId(), new JSONObject(new ReportDefinitionModelReportImpl(child, sb, form)));
				}
			}
			response.setContentType("application/json; charset=UTF-8");
			response.getWriter().write(docMap.toString());
			return null;
		}
		response.sendError(HttpServletResponse.SC_BAD_REQUEST);
		return null;
	}

	/**
	 * Parses a trimmed id: " 12 " gives 12, while null or "abc" gives null.
	 */
	private static Integer id(String s) {
		try {
			return s == null ? null : Integer.valueOf(s.trim());
		} catch (NumberFormatException e) {
			return null;
		}
	}
}
