/*
 * Copies the report shown on the output page into a new stored report, under a name and folder the
 * user gives. preSaveAs must come first: it seeds the form's tags from the report and puts an
 * empty privacy list in the session, which saveAsReport reads. saveAsReport reloads the stored
 * definition, lays the prompt values of the run over it, clears the fields that tie it to the
 * original, and sets its access. After saving, it writes one READ row per privacy member and
 * replies with the new id.
 */
package com.brinorix.mi.web.action;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForward;

import com.brinorix.data.RefCodeUtilBean;
import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportFilterBean;
import com.brinorix.mi.data.ReportHeaderBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.process.MIReportProcess;
import com.brinorix.mi.process.ReportOutputProcess.PrivacyMember;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.pool.DBConnectionManager;
import com.brinorix.util.OrgCache;

/**
 * The save-as sub-actions of MIReportOutputAjax.i4, on the current report of the form.
 * preSaveAs replies with the dialog (includes/ReportSaveAs.jsp), the form's tags set to the
 * report's. saveAsReport stores a copy of the report (its definition with the prompt values in
 * use) named saveAsRptName, described by saveAsRptDesc, in folder saveAsRptCat and subfolder
 * saveAsRptSubCat (both ones the user may update), with the form's tags, owned by the user, and
 * replies with the new report's id. The report must have run; a missing name or folder is refused.
 * A copy with bookmarkSecurity PRIVATE is its owner's alone (PERSONAL); with the organisation's
 * PRIVATEREPORTSHARE, one with a privacy list (BookmarkPrivacyList, cleared by preSaveAs) is also
 * readable by the people and groups on it (ContentAccess READ), and by no one else. Any other copy
 * is public, also one of a private report.
 */
public class ReportSaveAsAjax {

	/** True for the save-as sub-actions. */
	static boolean handles(String action) {
		return "preSaveAs".equals(action) || "saveAsReport".equals(action);
	}

	static ActionForward execute(String action, MIForm form, SessionBean sb, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// Both sub-actions need a stored report in the form, and an unsaved or absent one gets
		// 404.
		ReportWrapperBean rwb = form.getCurrentRwb();
		if (rwb == null || rwb.getReportId() == null) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return null;
		}
		if (form.getIpOrg() == null) {
			// An organisation already on the form is kept.
			form.setIpOrg(sb.getPersonSearchIpOrg()); // the organisation whose folders are offered
		}
		if ("preSaveAs".equals(action)) {
			form.setTags(new TreeMap<String, RefCodeUtilBean>(rwb.getReportHeader().getTags()));
			request.getSession().setAttribute(MIReportOutputAjaxAction.PRIVACY_LIST, new ArrayList<PrivacyMember>());
			return new ActionForward("/includes/ReportSaveAs.jsp");
		}
		// Only a run without error has prompt values worth copying; otherwise the reply is 409.
		if (rwb.getDataSet() == null || rwb.getRunError() != ReportWrapperBean.RunError.RUN_NOERROR) {
			response.sendError(HttpServletResponse.SC_CONFLICT, "The report has not run");
			return null;
		}
		String name = request.getParameter("saveAsRptName");
		String cat = request.getParameter("saveAsRptCat");
		String sub = request.getParameter("saveAsRptSubCat");
		if (name == null || name.trim().length() == 0 || cat == null || cat.length() == 0) {
			response.sendError(HttpServletResponse.SC_BAD_REQUEST, "A name and a folder are needed");
			return null;
		}
		// An empty subfolder means none, so the access check and the copy both use null.
		if (sub != null && sub.length() == 0) sub = null;
		Integer ipOrg = form.getIpOrg() != null ? form.getIpOrg() : sb.getPersonSearchIpOrg();
		// UPDATE is needed on the target folder and subfolder, not on the folder of the report
		// being copied.
		if (!sb.hasKBAccess(ipOrg, "REPORT", cat, sub, "UPDATE")) {
			response.sendError(HttpServletResponse.SC_FORBIDDEN);
			return null;
		}
		// Works from the definition as stored, and then takes only the filter values from the
		// displayed run.
		ReportWrapperBean copy = MIReportProcess.loadReport(rwb.getReportId(), sb);
		for (ReportFilterBean f : copy.getAllFilters()) {
			// Filters are matched by filter id, and filters absent from the run keep their stored
			// values.
			ReportFilterBean used = rwb.getFilterBean(f.getFilterId());
			if (used != null) {
				f.setValueDataOne(used.getValueDataOne());
				f.setValueDataTwo(used.getValueDataTwo());
			}
		}
		ReportHeaderBean rhb = copy.getReportHeader();
		Integer ipPerson = sb.getPrsnBean() == null ? null : sb.getPrsnBean().getIpPerson();
		// Clearing the id, publish UUID and creation time, and zeroing the hits, means the copy
		// carries none of the original's identity or usage.
		rhb.setReportId(null);
		rhb.setPublishUUID(null);
		rhb.setCreatedGMTDateTime(null);
		rhb.setHitCount(Integer.valueOf(0));
		rhb.setReportName(name.trim());
		rhb.setReportDescription(request.getParameter("saveAsRptDesc"));
		rhb.setCategoryCode(cat);
		rhb.setSubCategoryCode(sub);
		rhb.setIpOwner(ipPerson);
		rhb.setIpCreator(ipPerson);
		rhb.setTags(new TreeMap<String, RefCodeUtilBean>(form.getTags()));
		// Without PRIVATEREPORTSHARE the session list is ignored, so the copy is either personal
		// or public.
		List<PrivacyMember> privacy = Boolean.parseBoolean(OrgCache.getInstance().getOrgParm(ipOrg, "PRIVATEREPORTSHARE"))
				? MIReportOutputAjaxAction.privacyList(request.getSession()) : new ArrayList<PrivacyMember>();
		// A non-empty list gives a null code plus ContentAccess rows. An empty list with PRIVATE
		// gives PERSONAL. Otherwise a PERSONAL code copied from the source is cleared, and any
		// other code is kept.
		if (!privacy.isEmpty() || "PRIVATE".equals(request.getParameter("bookmarkSecurity"))) {
			rhb.setExternalAccessCode(privacy.isEmpty() ? "PERSONAL" : null); // the members listed may read it
		} else if ("PERSONAL".equals(rhb.getExternalAccessCode())) {
			rhb.setExternalAccessCode(null); // a public copy of a private report
		}
		Integer id = MIReportProcess.saveReport(copy);
		// The READ rows need the new id, so they are written after the save, one row per member
		// with its type and id.
		if (!privacy.isEmpty()) {
			Connection c = DBConnectionManager.getInstance().getConnection();
			try {
				PreparedStatement ps = c.prepareStatement("INSERT INTO ContentAccess (ContentTypeCode, ContentId, AccessTypeCode, AccessId, AccessLevelCode) VALUES ('REPORT', ?, ?, ?, 'READ')");
				for (PrivacyMember m : privacy) {
					ps.setInt(1, id.intValue());
					ps.setString(2, m.getType());
					ps.setInt(3, m.getId().intValue());
					ps.executeUpdate();
				}
				ps.close();
			} finally {
				DBConnectionManager.getInstance().freeConnection(c);
			}
			// The list is dropped only after its rows are written, so a save without members
			// leaves the session attribute in place.
			request.getSession().removeAttribute(MIReportOutputAjaxAction.PRIVACY_LIST);
		}
		response.setContentType("text/plain; charset=UTF-8");
		// The plain-text body is only the new report id.
		response.getWriter().write(String.valueOf(id));
		return null;
	}
}
