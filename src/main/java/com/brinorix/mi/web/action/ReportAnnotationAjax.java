/*
 * Serves the annotation popup: small HTML fragments for the visibility list and the tag drop-down,
 * a forward that re-renders the filter-link fragment, and the storing of a posted annotation. The
 * people an annotation is shown to build up across requests in a session list. setAnnoVisTo and
 * resetAnnoVisTo change that list, and prepare hands it to the stored annotation and then drops
 * it, so the next annotation starts with an empty list. The form carries the tag list and the
 * filter choices between requests, and prepare reloads the tags on every call.
 */
package com.brinorix.mi.web.action;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import com.brinorix.data.RefCodeUtilBean;
import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportFilterBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.process.ReportAnnotationProcess;
import com.brinorix.mi.process.ReportFilterProcess;
import com.brinorix.mi.process.ReportOutputProcess;
import com.brinorix.mi.process.ReportOutputProcess.PrivacyMember;
import com.brinorix.mi.util.PromptFilterTag;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.util.KeyValuePair;
import com.brinorix.util.UtilString;

/**
 * The annotation popup's requests: the sub-actions of MIReportOutputAjax.i4 (setAnnoVisTo,
 * resetAnnoVisTo, selectAnnoLinkFilter, setAnnoFilterValue, addNewAnnoTag) and the addAnnotation
 * action of MIReportOutput.i4 (prepare).
 */
public class ReportAnnotationAjax {

	/** The session attribute holding the people the annotation being written is shown to. */
	public static final String VISIBILITY_LIST = "AnnotationVisibilityList";

	/**
	 * Dispatches on the sub-action. It either writes the reply itself and returns null, or returns
	 * the annoFilters forward for the page to render. An unknown action gets 400.
	 */
	static ActionForward execute(String action, ActionMapping mapping, MIForm form, SessionBean sb, ReportWrapperBean rwb,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		if ("setAnnoVisTo".equals(action) || "resetAnnoVisTo".equals(action)) {
			// The list lives in the session, so each setAnnoVisTo adds to the people chosen by
			// earlier requests until a reset or a stored annotation removes it.
			List<PrivacyMember> list = visibility(session);
			if ("resetAnnoVisTo".equals(action)) {
				list.clear();
			} else {
				// The sub-action field carries the member to add, in whatever form
				// addPrivacyMember reads it.
				ReportOutputProcess.addPrivacyMember(list, form.getSubAction());
			}
			response.setContentType("text/html; charset=UTF-8");
			PrintWriter out = response.getWriter();
			out.write("<div class=\"annoViewerList\">");
			// An empty list means no one is singled out, and it is shown as the resource text for
			// a global annotation.
			if (list.isEmpty()) {
				out.write(UtilString.xmlEscape(UtilString.getResourceString(request, "mi.text.multireport.global"), false));
			}
			for (PrivacyMember m : list) {
				out.write("<div class=\"annoViewer\">" + UtilString.xmlEscape(m.getDescription(), false) + "</div>");
			}
			out.write("</div>");
			return null;
		} else if ("selectAnnoLinkFilter".equals(action) || "setAnnoFilterValue".equals(action)) {
			if ("selectAnnoLinkFilter".equals(action)) {
				// Choosing a new link filter drops the value picked for the previous one.
				form.setAnnoFilterVal(null);
				List<Object> values = new ArrayList<Object>();
				ReportFilterBean link = null;
				for (ReportFilterBean f : rwb.getPromptFilters()) {
					// There is no break, so if two prompt filters share the UUID the last one
					// wins. A filter without a UUID never matches, and with no match the value
					// list stays empty.
					if (f.getFilterUUID() != null && f.getFilterUUID().equals(form.getAnnoFilterLink())) link = f;
				}
				if (link != null) {
					// Each value is used as both key and label, and the call asks for at most
					// PromptFilterTag.MAX_VALUES of them.
					for (String v : ReportFilterProcess.getFilterValues(rwb, link, PromptFilterTag.MAX_VALUES)) {
						values.add(new KeyValuePair<String>(v, v));
					}
				}
				form.setAnnoFilterPossibleVal(values);
			}
			// setAnnoFilterValue only re-renders the fragment with the form's current values.
			return mapping.findForward("annoFilters");
		} else if ("addNewAnnoTag".equals(action)) {
			RefCodeUtilBean tag = ReportAnnotationProcess.addTag(sb.getPersonSearchIpOrg(), form.getSubAction());
			// addTag gives null for an empty or existing tag, and the 409 leaves the script's
			// drop-down as it was.
			if (tag == null) {
				response.sendError(HttpServletResponse.SC_CONFLICT, "The tag is empty or exists");
				return null;
			}
			if (form.getTagList() == null) form.setTagList(new ArrayList<RefCodeUtilBean>());
			form.getTagList().add(tag);
			response.setContentType("text/html; charset=UTF-8");
			PrintWriter out = response.getWriter();
			out.write("<select name=\"annoTag\"><option value=\"\">"
					+ UtilString.xmlEscape(UtilString.getResourceString(request, "mi.text.none"), false) + "</option>");
			for (RefCodeUtilBean t : form.getTagList()) {
				// The identity comparison marks only the tag added by this request as selected.
				// Values are escaped for an attribute (true) and labels for text (false).
				out.write("<option value=\"" + UtilString.xmlEscape(t.getValue2(), true) + "\""
						+ (t == tag ? " selected=\"selected\"" : "") + ">" + UtilString.xmlEscape(t.getValue3(), false) + "</option>");
			}
			out.write("</select>");
			return null;
		}
		response.sendError(HttpServletResponse.SC_BAD_REQUEST);
		return null;
	}

	/**
	 * For MIReportOutput.i4: loads the organisation's annotation tags into the form, and with action
	 * addAnnotation stores the posted annotation on the displayed report. Returns an error message
	 * when the annotation lacks a title or a valid date, else null.
	 */
	public static String prepare(MIForm form, SessionBean sb, HttpServletRequest request) throws Exception {
		// Tags are loaded on every call, so the page has them whatever the action.
		form.setTagList(ReportAnnotationProcess.loadTags(sb.getPersonSearchIpOrg()));
		if (!"addAnnotation".equals(request.getParameter("action"))) return null;
		ReportWrapperBean rwb = MIReportOutputAjaxAction.displayed(form);
		if (rwb == null) return "No report";
		String dateType = request.getParameter("annoDateType");
		java.sql.Date start = ReportAnnotationProcess.date(request.getParameter("annoStart.d"), request.getParameter("annoStart.m"),
				request.getParameter("annoStart.y"));
		java.sql.Date end = ReportAnnotationProcess.date(request.getParameter("annoEnd.d"), request.getParameter("annoEnd.m"),
				request.getParameter("annoEnd.y"));
		String title = request.getParameter("annoTitle");
		// A title of only spaces counts as missing. DATERANGE needs an end on or after the start,
		// while other date types ignore the end; for example, a start on day 10 and an end on day
		// 9 of the same month is refused.
		if (title == null || title.trim().length() == 0 || start == null || ("DATERANGE".equals(dateType) && (end == null || end.before(start)))) {
			return UtilString.getResourceString(request, "mi.text.correctfields");
		}
		HttpSession session = request.getSession();
		ReportAnnotationProcess.addAnnotation(rwb, sb, request.getParameter("annoLevel"), dateType, start, end, title.trim(),
				request.getParameter("annotBox"), request.getParameter("annoTag"), request.getParameter("annoFilterLink"),
				request.getParameter("annoFilterVal"), request.getParameter("annoRangeColour"), visibility(session));
		// The list is removed only after an annotation is stored, so a refused form keeps the
		// chosen viewers for the retry.
		session.removeAttribute(VISIBILITY_LIST);
		return null;
	}

	@SuppressWarnings("unchecked")
	static List<PrivacyMember> visibility(HttpSession session) {
		List<PrivacyMember> list = (List<PrivacyMember>) session.getAttribute(VISIBILITY_LIST);
		if (list == null) {
			list = new ArrayList<PrivacyMember>();
			session.setAttribute(VISIBILITY_LIST, list);
		}
		return list;
	}
}
