/*
 * Renders an HTML table fragment listing one content item's access entries, taken from a request
 * attribute, or a single message row when there are none. The title comes from a message key
 * passed as a parameter, and every label and value is escaped before it is printed. Each entry row
 * ends in a delete link whose JavaScript names the page's script object, which is checked against
 * an identifier pattern first. The page asks for no session, and any failure clears the buffered
 * output and goes to the container's page error handling.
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

import com.brinorix.data.AccessLevelBean;
import com.brinorix.util.UtilString;

/**
 * The access list of a content item (request attribute "UserAccessList", a list of
 * AccessLevelBean): a titled table of the groups and people with their access level, each with a
 * delete link that calls the page's script object (parameter jsObject) deleteMember(id, type).
 * Parameters: userAccessListTitleKey (the title's message key), jsObject, includeOwnerAccessCode.
 */
public final class UserAccessList_jsp extends HttpJspBase implements JspSourceDependent {

	/**
	 * Nothing in this class assigns it, so getDependants returns null.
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
			// The arguments mean no error page, no session, and an 8192-character buffer with
			// auto-flush; the buffer is what lets the catch below throw away partial output.
			pageContext = _jspxFactory.getPageContext(this, request, response, null, false, 8192, true);
			_jspx_page_context = pageContext;
			out = pageContext.getOut();
			_jspx_out = out;
			String titleKey = request.getParameter("userAccessListTitleKey");
			String jsObject = request.getParameter("jsObject");
			// Only a JavaScript identifier passes; null, empty, or a value such as "list.x" or
			// "a();b" falls back to accessList. The name is printed unescaped into the href, so
			// this check alone decides what appears there.
			if (jsObject == null || !jsObject.matches("[A-Za-z_$][A-Za-z0-9_$]*")) {
				jsObject = "accessList";
			}
			List list = (List) request.getAttribute("UserAccessList");
			out.write("\n<table id=\"userAccessList\" class=\"userAccessList\" width=\"100%\" border=\"0\" cellspacing=\"1\" cellpadding=\"2\">\n");
			out.write("  <tr><td class=\"i4bodytitle\" colspan=\"3\">");
			// A missing title key gives an empty title cell instead of a lookup of null.
			out.print(UtilString.escapeText(titleKey == null ? "" : UtilString.getResourceString(request, titleKey), "xml"));
			out.write("</td></tr>\n");
			// The colspan of 3 keeps message rows as wide as the three member columns.
			if (list == null || list.isEmpty()) {
				out.write("  <tr><td class=\"i4bodytextgrey\" colspan=\"3\">");
				out.print(UtilString.escapeText(UtilString.getResourceString(request, "mi.text.accesslist.empty"), "xml"));
				out.write("</td></tr>\n");
			} else {
				for (Object o : list) {
					AccessLevelBean alb = (AccessLevelBean) o;
					out.write("  <tr class=\"accessMember\">\n    <td class=\"i4bodytext\">");
					out.print(UtilString.escapeText(String.valueOf(alb.getEntityDescription()), "xml"));
					out.write("</td>\n    <td class=\"i4bodytext\">");
					// The middle column shows subject and level together: subject code G and level
					// code R give "G / R".
					out.print(UtilString.escapeText(alb.getAccessSubjectCode() + " / " + alb.getAccessLevelCode(), "xml"));
					out.write("</td>\n    <td class=\"i4bodytext\"><a href=\"javascript:");
					out.print(jsObject);
					out.write(".deleteMember('");
					out.print(alb.getAccessId());
					out.write("', '");
					// The subject code lands inside a single-quoted JavaScript string, so it gets
					// "js" escaping instead of the "xml" escaping used for cell text.
					out.print(UtilString.escapeText(alb.getAccessSubjectCode(), "js"));
					out.write("');\">");
					out.print(UtilString.escapeText(UtilString.getResourceString(request, "mi.text.delete"), "xml"));
					out.write("</a></td>\n  </tr>\n");
				}
			}
			out.write("</table>\n");
		} catch (Throwable t) {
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
