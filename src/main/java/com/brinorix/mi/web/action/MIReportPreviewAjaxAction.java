package com.brinorix.mi.web.action;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.process.ReportOutputProcess;
import com.brinorix.mi.web.form.MIForm;

/**
 * MIReportPreviewAjax.i4 (form bean MIForm): the left navigation's lists of the displayed report.
 * deleteBookmark and deleteSnapshot (subAction = the instance id) delete one and reply with the
 * list; refreshBookmarks, refreshSnapshots and refreshHistory reply with the list.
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
		}
		response.sendError(HttpServletResponse.SC_BAD_REQUEST);
		return null;
	}

	private static Integer id(String s) {
		try {
			return s == null ? null : Integer.valueOf(s.trim());
		} catch (NumberFormatException e) {
			return null;
		}
	}
}
