/*
 * Renders the import wizard's button bar: always a Cancel button, and a Back button only when
 * asked for. includedParameter reads each button's script from the query string the including page
 * put on its include. button writes one localized input whose onclick is that script. Cancel falls
 * back to on_submit('cancel') when no cancelAction was passed.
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
 * The import wizard's button bar, included by the import summary pages (which pass next=FALSE):
 * Cancel runs the cancelAction script, Back (when back=TRUE) the backAction script.
 */
public final class MIImportWizard_jsp extends HttpJspBase implements JspSourceDependent {

	private static List _jspx_dependants;

	public Object getDependants() {
		return _jspx_dependants;
	}

	/**
	 * Returns a parameter only if it was named in the include's own query string, read from the
	 * standard javax.servlet.include.query_string attribute. When the page is requested directly,
	 * that attribute is absent and the result is null. The "=" in the test stops a longer name
	 * from matching: cancelActionX=1 does not count for cancelAction. The value itself comes from
	 * request.getParameter, which merges the include's parameters with those of the outer request.
	 */
	private static String includedParameter(HttpServletRequest request, String name) {
		Object query = request.getAttribute("javax.servlet.include.query_string");
		if (!(query instanceof String)) {
			return null;
		}
		for (String pair : ((String) query).split("&")) {
			if (pair.startsWith(name + "=")) {
				return request.getParameter(name);
			}
		}
		return null;
	}

	/**
	 * Both the label and the script are escaped before going into quoted attributes; the id is
	 * written as given.
	 */
	private static void button(JspWriter out, HttpServletRequest request, String id, String key, String script) throws IOException {
		out.write("<input type=\"button\" class=\"i4button\" id=\"" + id + "\" value=\""
				+ UtilString.xmlEscape(UtilString.getResourceString(request, key), true) + "\" onclick=\""
				+ UtilString.xmlEscape(script, true) + "\" />\n");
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
			// Both scripts are looked up before any output, so a failure here leaves nothing half
			// written.
			String cancelAction = includedParameter(request, "cancelAction");
			String backAction = includedParameter(request, "backAction");

			out.write("\n<div class=\"importWizard\" id=\"importWizard\">\n");
			// For example, an include without cancelAction gives the onclick on_submit('cancel').
			button(out, request, "wizardCancelButton", "mi.text.cancel", cancelAction == null ? "on_submit('cancel')" : cancelAction);
			// back is matched case-insensitively, so TRUE and true both work, but the button
			// appears only when a backAction was also passed; back=TRUE alone shows nothing.
			// Unlike the scripts, back is read with plain getParameter.
			if ("TRUE".equalsIgnoreCase(request.getParameter("back")) && backAction != null) {
				button(out, request, "wizardBackButton", "mi.text.back", backAction);
			}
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
