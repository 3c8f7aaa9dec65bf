/*
 * Renders the privacy list of the bookmark being created from the session attribute
 * BookmarkPrivacyList. Each member's description is written escaped, followed by a link that calls
 * Bookmarks.privDelete with the member's type and id. A missing or empty list shows the "public"
 * text instead. The page keeps no state of its own; the list is whatever the session attribute
 * holds when the page runs.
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

import com.brinorix.mi.process.ReportOutputProcess.PrivacyMember;
import com.brinorix.util.UtilString;

/**
 * The privacy list of the bookmark being created (session attribute BookmarkPrivacyList): the
 * people (or groups) it will be shown to, each with a remove link; "public" when there are none.
 */
public final class BookmarkPrivacy_jsp extends HttpJspBase implements JspSourceDependent {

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
			// The attribute is cast unchecked; a value of another type fails here and goes through
			// the error path below.
			List<PrivacyMember> members = (List<PrivacyMember>) session.getAttribute("BookmarkPrivacyList");

			out.write("\n<div class=\"bookmarkPrivacyList\">\n");
			// A missing attribute and an empty list both mean the bookmark is public.
			if (members == null || members.isEmpty()) {
				out.write("  <div class=\"i4bodytextgrey\">" + UtilString.xmlEscape(UtilString.getResourceString(request, "mi.text.public"), false) + "</div>\n");
			} else {
				for (PrivacyMember m : members) {
					// The description is element text, so quotes are left unescaped. The type is
					// escaped for JavaScript because it sits in a quoted literal, and the id is
					// written bare, so type G with id 42 yields privDelete('G', 42).
					out.write("  <div class=\"bookmarkPrivacyMember\">" + UtilString.xmlEscape(m.getDescription(), false)
							+ " <a href=\"javascript:Bookmarks.privDelete('" + UtilString.escapeText(m.getType(), "js") + "', "
							+ m.getId() + ");\">x</a></div>\n");
				}
			}
			out.write("</div>\n");
		} catch (Throwable t) {
			// Failures other than SkipPageException clear the buffered list and go to the page
			// context's error handling.
			if (!(t instanceof SkipPageException)) {
				out = _jspx_out;
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				if (_jspx_page_context != null)
					_jspx_page_context.handlePageException(t);
			}
		} finally {
			// The page context is released whether or not the list was written.
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(_jspx_page_context);
		}
	}
}
