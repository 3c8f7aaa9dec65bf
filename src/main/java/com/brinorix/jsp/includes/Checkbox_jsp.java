/*
 * Renders a two-part check box driven by request parameters. The first part is a hidden input
 * named by "property" that holds "true" or "false"; the second is a span whose class shows the
 * state. switchFn is an inline JavaScript function bound to the span that flips both the hidden
 * value and the class. The onclick built from it either runs the switch before the caller's code
 * or, in callback mode, hands the switch to the caller's code.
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
 * A check box bound to a form property (request parameters property, checked "true"/"false",
 * onclick): a hidden field posting "true" or "false" and the box that switches it. With
 * switchAsCallback=true the box does not switch itself: onclick gets the switch as a function in
 * place of its {switchFn} placeholder and calls it when the change is accepted.
 */
public final class Checkbox_jsp extends HttpJspBase implements JspSourceDependent {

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
			String property = request.getParameter("property");
			// Only the exact text true checks the box; a missing or other value renders it
			// unchecked with the value false.
			boolean checked = "true".equals(request.getParameter("checked"));
			String onclick = request.getParameter("onclick");
			boolean callback = "true".equals(request.getParameter("switchAsCallback"));
			// The switch finds the hidden input as the span's previousSibling, so the two elements
			// must be written next to each other with nothing between them, as the writes below
			// do.
			String switchFn = "(function(e){return function(){var h=e.previousSibling;var on=h.value!='true';h.value=on?'true':'false';"
					+ "e.className=on?'checkbox checkboxOn':'checkbox checkboxOff';};})(this)";
			String click;
			if (callback) {
				// In callback mode with no onclick, the switch simply runs. Otherwise every
				// {switchFn} in onclick is replaced, so confirmIt({switchFn}) passes the function
				// to confirmIt. An onclick without the placeholder never switches the box.
				click = onclick == null ? switchFn + "();" : onclick.replace("{switchFn}", switchFn);
			} else {
				// Without callback mode, the switch runs first and the caller's code after it, so
				// that code sees the new value.
				click = switchFn + "();" + (onclick == null ? "" : onclick);
			}
			out.write("<input type=\"hidden\" name=\"" + UtilString.xmlEscape(property, true) + "\" value=\"" + checked + "\" />");
			// The whole handler is escaped as an attribute value; the browser decodes it back
			// before running it.
			out.write("<span class=\"checkbox " + (checked ? "checkboxOn" : "checkboxOff") + "\" onclick=\""
					+ UtilString.xmlEscape(click, true) + "\"></span>");
		} catch (Throwable t) {
			// Failures other than SkipPageException drop any partly written box and go to the page
			// context's error handling.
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
