/*
 * Renders the HTML fragment for the create-snapshot dialog: a localized prompt, a name field, a
 * description box, and OK and Cancel buttons that call Bookmarks.saveSnapshot() and
 * Bookmarks.close() in the browser. The service method writes fixed markup plus three resource
 * strings, so the output depends only on the request's locale resources, and the page itself posts
 * nothing.
 */
package com.brinorix.jsp.includes;

import java.io.IOException;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;

import com.brinorix.util.UtilString;

/**
 * The body of the create-snapshot dialog (the reply to MIReportOutputAjax.i4 preCreateSnapshot):
 * the snapshot's name and description, OK (Bookmarks.saveSnapshot) and Cancel.
 */
public final class CreateSnapshot_jsp extends HttpJspBase implements JspSourceDependent {

	/**
	 * Never assigned in this class, so it stays null and getDependants reports no other files for
	 * this page.
	 */
	private static List _jspx_dependants;

	public Object getDependants() {
		return _jspx_dependants;
	}

	public void _jspService(HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {
		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		JspWriter out = null;
		JspWriter _jspx_out = null;
		PageContext _jspx_page_context = null;
		try {
			_jspxFactory = JspFactory.getDefaultFactory();
			response.setContentType("text/html; charset=UTF-8");
			// Arguments: no error page, a session is needed, and an 8192-byte buffer that flushes
			// itself when full.
			pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
			_jspx_page_context = pageContext;
			out = pageContext.getOut();
			_jspx_out = out;
			out.write("\n<div style=\"padding: 20px;\">\n  <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"100%\">\n");
			// Resource text is escaped before it goes into the cell; the false form is used for
			// element text, and the true form below for values inside a quoted attribute.
			out.write("    <tr><td class=\"i4bodytextgrey\">" + UtilString.xmlEscape(UtilString.getResourceString(request, "mi.text.snapshot.create"), false) + "</td></tr>\n");
			out.write("    <tr><td><input type=\"text\" name=\"snapshotName\" class=\"broadcastInput\" /></td></tr>\n");
			out.write("    <tr><td><textarea name=\"snapshotDesc\" class=\"broadcastInput\" style=\"width: 542px; height: 80px;\"></textarea></td></tr>\n");
			out.write("    <tr><td align=\"right\"><input type=\"button\" id=\"createSnapshotOk\" value=\""
					+ UtilString.xmlEscape(UtilString.getResourceString(request, "mi.text.ok"), true) + "\" onclick=\"Bookmarks.saveSnapshot();\" />");
			out.write(" <input type=\"button\" id=\"createSnapshotCancel\" value=\""
					+ UtilString.xmlEscape(UtilString.getResourceString(request, "mi.text.cancel"), true) + "\" onclick=\"Bookmarks.close();\" /></td></tr>\n");
			out.write("  </table>\n</div>\n");
		} catch (Throwable t) {
			if (!(t instanceof SkipPageException)) {
				out = _jspx_out;
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				if (_jspx_page_context != null)
					_jspx_page_context.handlePageException(t);
			}
		} finally {
			// Runs on success and failure alike, so the page context always goes back to the
			// factory; the null check covers a failure before the factory was obtained.
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(_jspx_page_context);
		}
	}
}
