/*
 * Writes the metadata editor for the report held in the session MIForm's editRhb. The folder list
 * comes from OrgCache: the REPORT categories the user may READ, with the report's own category
 * selected. The sub-folder list is filled only when the report already has a category. It uses the
 * PRIMARY RPTCATEGORY to RPTSUBCATEGORY relations and keeps the sub-folders the user may UPDATE.
 * The OK button passes the form's editKey to ReportList.saveReportMetadata, so the save returns to
 * the same item.
 */
package com.brinorix.jsp.includes;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;

import com.brinorix.data.RefCodeUtilBean;
import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportHeaderBean;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.util.OrgCache;
import com.brinorix.util.UtilString;

/**
 * The content library's metadata editor of a report (the reply to MIReportsAjax.i4
 * editItemMetadata with editKey REPORT|id, shown in ReportList's lightbox): the fields
 * editRhb.reportStatusCode (hidden), editRhb.reportName, editRhb.categoryCode (the folders the
 * user may read; ReportList.rptCatChanged refills the sub-folders) and editRhb.subCategoryCode
 * (the folder's sub-folders the user may update, the draft folder only for a draft), OK
 * (ReportList.saveReportMetadata) and Cancel (ReportList.cancelEditMetadata).
 */
public final class ContentEditReportMetadata_jsp extends HttpJspBase implements JspSourceDependent {

	private static List _jspx_dependants;

	public Object getDependants() {
		return _jspx_dependants;
	}

	public void _jspService(HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {
		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		HttpSession session = null;
		JspWriter out = null;
		JspWriter _jspx_out = null;
		PageContext _jspx_page_context = null;
		try {
			_jspxFactory = JspFactory.getDefaultFactory();
			response.setContentType("text/html; charset=UTF-8");
			pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
			_jspx_page_context = pageContext;
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;
			SessionBean sb = (SessionBean) session.getAttribute("SessionData");
			// The session must hold the MIForm with editRhb set by the request that asked for this
			// editor; a missing form or report ends in the error path below.
			MIForm form = (MIForm) session.getAttribute("MIForm");
			ReportHeaderBean rhb = form.getEditRhb();
			OrgCache oc = OrgCache.getInstance();
			// The READ access list is copied into a new ArrayList, so the list getAccessList
			// returned is not the one passed to getCategoryAccess.
			List<RefCodeUtilBean> cats = oc.getCategoryAccess(sb, form.getIpOrg(), "REPORT",
					new ArrayList<RefCodeUtilBean>(oc.getAccessList(sb, form.getIpOrg(), "REPORT", true, "READ")), "READ", true);
			// The DRAFTSTORAGE parameter gives the code of the draft sub-folder, used in the
			// filter below.
			String draftFolder = oc.getOrgParm(form.getIpOrg(), "DRAFTSTORAGE");

			out.write("\n<div style=\"padding: 20px;\">\n");
			// The status is posted back unchanged in a hidden field. It also decides below whether
			// the draft sub-folder is offered.
			out.write("<input type=\"hidden\" name=\"editRhb.reportStatusCode\" value=\"" + UtilString.xmlEscape(rhb.getReportStatusCode(), true) + "\" />\n");
			out.write("<table border=\"0\" cellpadding=\"2\" cellspacing=\"1\">\n");
			out.write("  <tr>\n    <td class=\"i4bodytextgrey\" width=\"120\">" + UtilString.xmlEscape(UtilString.getResourceString(request, "mi.text.reportname"), false) + ":</td>\n");
			out.write("    <td class=\"i4bodytextgrey\" width=\"331\"><input type=\"text\" name=\"editRhb.reportName\" value=\""
					+ UtilString.xmlEscape(rhb.getReportName(), true) + "\" class=\"broadcastInput\" style=\"width: 300px;\" /></td>\n  </tr>\n");
			out.write("  <tr>\n    <td class=\"i4bodytextgrey\">" + UtilString.xmlEscape(UtilString.getResourceString(request, "mi.text.folder"), false) + ":</td>\n");
			out.write("    <td class=\"i4bodytextgrey\"><select name=\"editRhb.categoryCode\" class=\"broadcastInput\" style=\"width: 340px;\" onchange=\"ReportList.rptCatChanged();\">\n");
			// The empty first option lets the page post no folder. Changing the folder calls
			// rptCatChanged, so the sub-folder list is rebuilt in the browser rather than by this
			// code.
			out.write("      <option value=\"\"> - - " + UtilString.xmlEscape(UtilString.getResourceString(request, "mi.text.selectfolder"), false) + " - - </option>\n");
			for (RefCodeUtilBean cat : cats) {
				// An option is selected when its code equals the report's categoryCode. With a
				// null categoryCode nothing is selected and the empty option shows.
				out.write("      <option value=\"" + UtilString.xmlEscape(cat.getValue2(), true) + "\"" + (cat.getValue2().equals(rhb.getCategoryCode()) ? " selected=\"selected\"" : "")
						+ ">" + UtilString.xmlEscape(cat.getValue3(), false) + "</option>\n");
			}
			out.write("    </select></td>\n  </tr>\n");
			out.write("  <tr>\n    <td class=\"i4bodytextgrey\">&nbsp;</td>\n");
			out.write("    <td class=\"i4bodytextgrey\"><select name=\"editRhb.subCategoryCode\" class=\"broadcastInput\" style=\"width: 340px;\">\n");
			out.write("      <option value=\"\"> - - " + UtilString.xmlEscape(UtilString.getResourceString(request, "mi.text.selectsubcat"), false) + " - - </option>\n");
			// With no category only the empty sub-folder option is written, until rptCatChanged
			// fills the list.
			if (rhb.getCategoryCode() != null) {
				for (RefCodeUtilBean sub : oc.getOrgRltshpList(form.getIpOrg(), "PRIMARY", "RPTCATEGORY", rhb.getCategoryCode(), "RPTSUBCATEGORY")) {
					// Two kinds of sub-folder are skipped: those the user may not UPDATE, and the
					// draft sub-folder for any report whose status is not DRAFT. If DRAFTSTORAGE
					// is null, equals(null) is false, so no sub-folder is dropped for that reason
					// alone.
					if (!sb.hasKBAccess(form.getIpOrg(), "REPORT", rhb.getCategoryCode(), sub.getValue2(), "UPDATE")
							|| (sub.getValue2().equals(draftFolder) && !"DRAFT".equals(rhb.getReportStatusCode()))) {
						continue;
					}
					out.write("      <option value=\"" + UtilString.xmlEscape(sub.getValue2(), true) + "\"" + (sub.getValue2().equals(rhb.getSubCategoryCode()) ? " selected=\"selected\"" : "")
							+ ">" + UtilString.xmlEscape(sub.getValue3(), false) + "</option>\n");
				}
			}
			out.write("    </select></td>\n  </tr>\n");
			// editKey is first made a JavaScript string and then the whole call is
			// attribute-escaped, so quotes in the key survive both layers.
			out.write("  <tr>\n    <td colspan=\"2\" align=\"right\"><input type=\"button\" id=\"editRptMDOk\" value=\""
					+ UtilString.xmlEscape(UtilString.getResourceString(request, "mi.text.ok"), true) + "\" onclick=\""
					+ UtilString.xmlEscape("ReportList.saveReportMetadata('" + UtilString.convertToJavaScriptString(form.getEditKey(), false) + "');", true) + "\" />");
			out.write(" <input type=\"button\" id=\"editRptMDCancel\" value=\""
					+ UtilString.xmlEscape(UtilString.getResourceString(request, "mi.text.cancel"), true) + "\" onclick=\"ReportList.cancelEditMetadata();\" /></td>\n  </tr>\n");
			out.write("</table>\n</div>\n");
		} catch (Throwable t) {
			// Failures other than SkipPageException discard the partly written editor and go to
			// the page context's error handling.
			if (!(t instanceof SkipPageException)) {
				out = _jspx_out;
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				if (_jspx_page_context != null)
					_jspx_page_context.handlePageException(t);
			}
		} finally {
			// The page context is released in every outcome.
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(_jspx_page_context);
		}
	}
}
