/*
 * Serves the output page's dialogs for whichever report displayed() picks, and
 * MIReportPreviewAjaxAction uses the same method. A bookmark's privacy list is kept in the session
 * between requests. preCreateBookmark starts it empty, bookmarkAddPrivacy and bookmarkDelPrivacy
 * edit it through privacyList(), and createBookmark hands it to the stored instance and then drops
 * it. Every branch first needs a logged-on session and a displayed report. Save-as actions are
 * tried before the local ones. Any action no branch matches goes to ReportAnnotationAjax with the
 * same form, session and report.
 */
package com.brinorix.mi.web.action;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.process.ReportOutputProcess;
import com.brinorix.mi.process.ReportOutputProcess.PrivacyMember;
import com.brinorix.mi.web.form.MIForm;

/**
 * MIReportOutputAjax.i4 (form bean MIForm): the report output page's dialogs. preCreateBookmark
 * and preCreateSnapshot reply with the dialog body; createBookmark and createSnapshot store the
 * instance of the displayed report and reply with the refreshed left navigation;
 * bookmarkAddPrivacy and bookmarkDelPrivacy change the privacy list of the bookmark being made and
 * reply with it; pdfOptions replies with the PDF options of the displayed report, savePdfOptions
 * (the pdfOption|TYPE fields) stores them first. The annotation
 * sub-actions are handled by ReportAnnotationAjax.
 */
public class MIReportOutputAjaxAction extends Action {

	/** The session attribute holding the privacy list of the bookmark being created. */
	public static final String PRIVACY_LIST = "BookmarkPrivacyList";

	public ActionForward execute(ActionMapping mapping, ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		SessionBean sb = (SessionBean) request.getSession().getAttribute("SessionData");
		if (sb == null || !sb.isLoggedOn()) {
			response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
			return null;
		}
		MIForm form = (MIForm) actionForm;
		String action = request.getParameter("action");
		// A null result means neither the main nor the current report is set, and that is answered
		// with 404 before the action is looked at.
		ReportWrapperBean rwb = displayed(form);
		if (rwb == null) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return null;
		}
		HttpSession session = request.getSession();
		// This is checked ahead of the local actions, so an action that ReportSaveAsAjax claims
		// never reaches the branches below.
		if (ReportSaveAsAjax.handles(action)) {
			return ReportSaveAsAjax.execute(action, form, sb, request, response); // save as
		}
		if ("preCreateBookmark".equals(action)) {
			// A fresh list is stored here, so members picked in an earlier, abandoned dialog do
			// not carry into this bookmark.
			session.setAttribute(PRIVACY_LIST, new ArrayList<PrivacyMember>());
			return mapping.findForward("createBookmark");
		} else if ("preCreateSnapshot".equals(action)) {
			return mapping.findForward("createSnapshot");
		} else if ("createBookmark".equals(action) || "createSnapshot".equals(action)) {
			boolean bookmark = "createBookmark".equals(action);
			if (sb.getCurrRole() == null || !sb.getCurrRole().hasFunction("BOOKMARKS")) {
				// the left navigation offers bookmarks and snapshots to the BOOKMARKS function only
				response.sendError(HttpServletResponse.SC_FORBIDDEN);
				return null;
			}
			String name = request.getParameter(bookmark ? "bookmarkName" : "snapshotName");
			if (name == null || name.trim().length() == 0) {
				response.sendError(HttpServletResponse.SC_BAD_REQUEST, "A name is needed");
				return null;
			}
			// A snapshot stores the report's results, so it is refused with 409 until the report
			// has a result set; a bookmark needs no run.
			if (!bookmark && rwb.getResultSetDataSet() == null) {
				response.sendError(HttpServletResponse.SC_CONFLICT, "The report has not run");
				return null;
			}
			// Snapshots get no privacy list, yet the bookmarkSecurity parameter is passed for both
			// kinds.
			List<PrivacyMember> privacy = bookmark ? privacyList(session) : null;
			ReportOutputProcess.createInstance(rwb, sb, bookmark ? "BOOKMARK" : "SNAPSHOT", name.trim(),
					request.getParameter(bookmark ? "bookmarkDesc" : "snapshotDesc"), request.getParameter("bookmarkSecurity"),
					privacy);
			// The list is removed only after createInstance returns, so if that call throws, the
			// session keeps the list for another try.
			session.removeAttribute(PRIVACY_LIST);
			return mapping.findForward("leftNav");
		} else if ("bookmarkAddPrivacy".equals(action)) {
			// privacyList() creates the list if the session has none, so adding and deleting
			// members also work without a preceding preCreateBookmark.
			ReportOutputProcess.addPrivacyMember(privacyList(session), form.getSubAction());
			return mapping.findForward("privacy");
		} else if ("bookmarkDelPrivacy".equals(action)) {
			ReportOutputProcess.removePrivacyMember(privacyList(session), form.getSubAction());
			return mapping.findForward("privacy");
		} else if ("pdfOptions".equals(action)) {
			return mapping.findForward("pdfOptions");
		} else if ("savePdfOptions".equals(action)) {
			if (!rwb.userHasEditAccess(sb, form)) {
				response.sendError(HttpServletResponse.SC_FORBIDDEN);
				return null;
			}
			java.util.Map<String, String> options = new java.util.HashMap<String, String>();
			// Every known option type gets an entry, and a type that was not posted maps to null
			// instead of being left out.
			for (String type : ReportOutputProcess.PDF_OPTIONS) {
				options.put(type, request.getParameter("pdfOption|" + type));
			}
			if (options.get("USEDEFAULTS") == null) options.put("USEDEFAULTS", "false"); // an unticked box posts nothing
			ReportOutputProcess.savePdfOptions(rwb, options);
			return mapping.findForward("pdfOptions");
		}
		return ReportAnnotationAjax.execute(action, mapping, form, sb, rwb, request, response);
	}

	/**
	 * Returns the session's list, first storing a new empty one when none is there. Later calls in
	 * the same session therefore edit the same list object that createBookmark finally reads.
	 */
	@SuppressWarnings("unchecked")
	static List<PrivacyMember> privacyList(HttpSession session) {
		List<PrivacyMember> list = (List<PrivacyMember>) session.getAttribute(PRIVACY_LIST);
		if (list == null) {
			list = new ArrayList<PrivacyMember>();
			session.setAttribute(PRIVACY_LIST, list);
		}
		return list;
	}

	/** The displayed report: the main one when it is the one displayed, else the current one. */
	public static ReportWrapperBean displayed(MIForm form) {
		// Example: with displayReportId 7 and a main report whose header id is 7, the main report
		// is returned. With 8, or with no main header, the current report is returned instead, and
		// it may be null.
		Integer id = form.getDisplayReportId();
		if (form.getRwb() != null && form.getRwb().getReportHeader() != null && id != null
				&& id.equals(form.getRwb().getReportHeader().getReportId())) {
			return form.getRwb();
		}
		return form.getCurrentRwb();
	}
}
