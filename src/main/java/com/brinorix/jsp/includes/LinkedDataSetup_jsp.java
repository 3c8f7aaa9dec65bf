/*
 * Renders one row of the analytic dashboard setup: a checkbox for the linked data setting and its
 * label. The row id carries the linkedDataReportId parameter. The checkbox itself comes from
 * including /includes/Checkbox.jsp, with the property path, the checked state and the onclick
 * script passed as query parameters. The checked state is read from the session's MIForm through
 * its current linked data setup view model.
 */
package com.brinorix.jsp.includes;

import java.io.IOException;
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
import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.jasper.runtime.JspSourceDependent;

import com.brinorix.mi.web.form.MIForm;
import com.brinorix.mi.web.viewmodels.DashboardLinkedDataSetupViewModel;
import com.brinorix.util.UtilString;

/**
 * The linked data switch of the parent report of the analytic dashboard setup (request parameter
 * linkedDataReportId): whether the report passes its result data to the reports it links to,
 * bound to MIForm.currentLinkedDataSetupViewModel.linkedDataSetupEnabled.
 */
public final class LinkedDataSetup_jsp extends HttpJspBase implements JspSourceDependent {

	/**
	 * Never assigned, so getDependants returns null.
	 */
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
			// MIForm must be in the session: without it form is null, the next line throws, and
			// the catch passes the failure to handlePageException.
			MIForm form = (MIForm) session.getAttribute("MIForm");
			DashboardLinkedDataSetupViewModel vm = form.getCurrentLinkedDataSetupViewModel();
			// The request's character encoding is used to URL-encode every name and value of the
			// include query.
			String enc = request.getCharacterEncoding();
			// The report id is escaped for the attribute; a report id of 42 gives the row id
			// linkedDataSetup42.
			out.write("\n<div class=\"analyticCheckboxRow\" id=\"linkedDataSetup" + UtilString.xmlEscape(request.getParameter("linkedDataReportId"), true) + "\">\n");
			out.write("  <div class=\"analyticCheckbox\">");
			// checked is "true" only when the view model exists and its value equals "true"
			// exactly, so a null model or a value such as "TRUE" renders unchecked. The last
			// argument false means out is not flushed before the include. The included page's
			// markup is written through out, so it lands inside the analyticCheckbox div.
			JspRuntimeLibrary.include(request, response, "/includes/Checkbox.jsp?" + JspRuntimeLibrary.URLEncode("property", enc) + "="
					+ JspRuntimeLibrary.URLEncode("currentLinkedDataSetupViewModel.linkedDataSetupEnabled", enc) + "&"
					+ JspRuntimeLibrary.URLEncode("checked", enc) + "="
					+ JspRuntimeLibrary.URLEncode(String.valueOf(vm != null && "true".equals(vm.getLinkedDataSetupEnabled())), enc) + "&"
					+ JspRuntimeLibrary.URLEncode("onclick", enc) + "="
					+ JspRuntimeLibrary.URLEncode("updateDashboardEditPanel('refreshAnalyticSetup');", enc), out, false);
			out.write("</div>\n");
			// The label is escaped as element text and sits in its own div beside the checkbox.
			out.write("  <div class=\"analyticText\">" + UtilString.xmlEscape(UtilString.getResourceString(request, "mi.text.dashboard.linked.data"), false) + "</div>\n");
			out.write("</div>\n");
		} catch (Throwable t) {
			// Apart from SkipPageException, clears buffered output and passes the failure to
			// handlePageException.
			if (!(t instanceof SkipPageException)) {
				out = _jspx_out;
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				if (_jspx_page_context != null)
					_jspx_page_context.handlePageException(t);
			}
		} finally {
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(_jspx_page_context);
		}
	}
}
