/*
 * Edits the name, description and tags of the report open in the form. Opening copies the report's
 * tags into the form, where the tag manager changes them. The save action checks edit access and a
 * non-blank name, then writes the form's tags back, stores the report and replies with its id as
 * plain text. Until a save, the report's own tags are not changed.
 */
package com.brinorix.mi.web.action;

import java.util.TreeMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import com.brinorix.data.RefCodeUtilBean;
import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportHeaderBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.process.MIReportProcess;
import com.brinorix.mi.web.form.MIForm;

/**
 * MIReportEditMetadata.i4 (form bean MIForm): the name, description and tags of the open report
 * (includes/MIReportEditMetadata.jsp; the tags are edited in the form's tag map through
 * MITagManagerAjax.i4). Opening copies the report's tags to the form; action save (posting
 * rwb.reportHeader.reportName and .reportDescription) stores name, description and the form's tags
 * with the report, for a user who may edit it. An empty name is refused with 400.
 */
public class MIReportEditMetadataAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		SessionBean sb = (SessionBean) request.getSession().getAttribute("SessionData");
		if (sb == null || !sb.isLoggedOn()) {
			response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
			return null;
		}
		MIForm form = (MIForm) actionForm;
		ReportWrapperBean rwb = form.getRwb();
		// A report without an id has never been stored, so it cannot be edited here.
		if (rwb == null || rwb.getReportHeader() == null || rwb.getReportId() == null) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return null;
		}
		ReportHeaderBean rhb = rwb.getReportHeader();
		if ("save".equals(request.getParameter("action"))) {
			// Only save checks edit access; opening the page needs only a logon.
			if (!rwb.userHasEditAccess(sb, form)) {
				response.sendError(HttpServletResponse.SC_FORBIDDEN);
				return null;
			}
			String name = rhb.getReportName();
			if (name == null || name.trim().length() == 0) {
				// the stored name stays
				rhb.setReportName(MIReportProcess.getReportDefinition(rwb.getReportId()).getReportHeader().getReportName());
				response.sendError(HttpServletResponse.SC_BAD_REQUEST, "A name is needed");
				return null;
			}
			rhb.setReportName(name.trim());
			// The report gets its own copy of the form's tags, ordered by key.
			rhb.setTags(new TreeMap<String, RefCodeUtilBean>(form.getTags()));
			MIReportProcess.saveReport(rwb);
			response.setContentType("text/plain; charset=UTF-8");
			// The reply body is only the report id, for the calling script.
			response.getWriter().write(String.valueOf(rwb.getReportId()));
			return null;
		}
		// A copy, so tag edits in the form reach the report only through save.
		form.setTags(new TreeMap<String, RefCodeUtilBean>(rhb.getTags()));
		return mapping.findForward("success");
	}
}
