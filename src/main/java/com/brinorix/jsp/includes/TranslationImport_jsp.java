/*
 * Renders the translation import box: a label, a file input named upload, an Upload button that
 * calls uploadFile() on the including page, and a loading notice, waitingButton, that starts
 * hidden. This fragment has no form of its own and submits nothing. The file is sent only when the
 * surrounding page's form is posted, and that form must be multipart for the file contents to go
 * with it.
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
import org.apache.jasper.runtime.JspSourceDependent;

import com.brinorix.util.UtilString;

/**
 * The translation import box of mi_translation_export (inside its multipart MIForm form): the
 * translated file (field upload) and the button that runs the page's uploadFile(), which posts
 * uploadFile to MITranslationExport.i4; waitingButton shows while the file uploads.
 */
public final class TranslationImport_jsp extends HttpJspBase implements JspSourceDependent {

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
			// The arguments ask for a session and an 8192-byte buffer that flushes itself, with no
			// error page.
			pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
			_jspx_page_context = pageContext;
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;

			out.write("\n<div class=\"translationImport\">\n  <div class=\"i4bodytext\">");
			// Each resource string is escaped before output: the false form for element text, and
			// the true form for the button's value attribute.
			out.write(UtilString.xmlEscape(UtilString.getResourceString(request, "mi.text.translation.import.file"), false));
			// upload is the field name the posted form carries the file under, so renaming it
			// changes what the receiving side gets.
			out.write("</div>\n  <input type=\"file\" name=\"upload\" id=\"translationUpload\" />\n  <div style=\"float: right;\">\n    <input type=\"button\" class=\"i4button\" id=\"uploadTranslationButton\" value=\"");
			out.write(UtilString.xmlEscape(UtilString.getResourceString(request, "mi.text.upload"), true));
			// waitingButton starts with display:none, and nothing here changes that; it stays
			// hidden unless script on the including page changes its style.
			out.write("\" onclick=\"uploadFile();\" />\n    <div id=\"waitingButton\" class=\"i4bodytext\" style=\"display:none;\">");
			out.write(UtilString.xmlEscape(UtilString.getResourceString(request, "mi.text.loading"), false));
			out.write("</div>\n  </div>\n</div>\n");
		} catch (Throwable t) {
			// Apart from SkipPageException, drops buffered output and hands the failure to
			// handlePageException.
			if (!(t instanceof SkipPageException)) {
				out = _jspx_out;
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				if (_jspx_page_context != null)
					_jspx_page_context.handlePageException(t);
			}
		} finally {
			// Releases the page context on every path; the null check covers a failure before the
			// factory was obtained.
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(_jspx_page_context);
		}
	}
}
