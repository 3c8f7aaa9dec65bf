/*
 * Writes the markup of a hidden annotation editor: a cover layer, a div of hidden state fields,
 * and a table of inputs for title, date or date range, text, tag, visibility and filter. Only the
 * tag list depends on data, which comes from the MIForm in the session. Every label is a message
 * looked up per request and XML-escaped through msg. Nothing here shows the popup or fills its
 * values: the hidden fields start at fixed defaults, and the filter cell is left empty. The page
 * needs a session, and failures go to the container's page error handling.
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

import com.brinorix.data.RefCodeUtilBean;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.util.UtilString;

/**
 * The annotation popup of the report output page (included inside its form): the hidden popup
 * with the fields MIReportOutputAnnotationPopupJS fills and posts (action addAnnotation).
 */
public final class annotationpopup_jsp extends HttpJspBase implements JspSourceDependent {

	private static List _jspx_dependants;

	public Object getDependants() {
		return _jspx_dependants;
	}

	/**
	 * Passes false as the second flag, as every element-text use in this class does; attribute
	 * values, such as the tag option values, pass true instead.
	 */
	private static String msg(HttpServletRequest request, String key) {
		return UtilString.xmlEscape(UtilString.getResourceString(request, key), false);
	}

	/**
	 * Writes three text boxes for one date, named after the prefix: "annoStart" gives annoStart.d
	 * and annoStart.m (2 characters each) and annoStart.y (4). The name is written unescaped, and
	 * both callers here pass fixed prefixes.
	 */
	private static void date(JspWriter out, String name) throws IOException {
		out.write("<input type=\"text\" name=\"" + name + ".d\" size=\"2\" maxlength=\"2\" />");
		out.write(" <input type=\"text\" name=\"" + name + ".m\" size=\"2\" maxlength=\"2\" />");
		out.write(" <input type=\"text\" name=\"" + name + ".y\" size=\"4\" maxlength=\"4\" />");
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
			// The true argument makes a session available, which the MIForm lookup below relies
			// on.
			pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
			_jspx_page_context = pageContext;
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;
			// This is null when the session holds no form, and the tag list then has only the
			// empty "none" option.
			MIForm form = (MIForm) session.getAttribute("MIForm");

			out.write("\n<div id=\"annotationCover\" style=\"display:none;\"></div>\n");
			out.write("<div id=\"annotationDiv\" style=\"display:none;\">\n");
			// CREATE is the starting action; editingAnno and the range colour, filter link, value
			// and display fields start empty.
			out.write("  <input type=\"hidden\" name=\"annotationAction\" value=\"CREATE\" />\n");
			out.write("  <input type=\"hidden\" name=\"editingAnno\" value=\"\" />\n");
			out.write("  <input type=\"hidden\" name=\"annoRangeColour\" value=\"\" />\n");
			out.write("  <input type=\"hidden\" name=\"annoFilterLink\" value=\"\" />\n");
			out.write("  <input type=\"hidden\" name=\"annoFilterVal\" value=\"\" />\n");
			out.write("  <input type=\"hidden\" name=\"annoFilterDisplay\" value=\"\" />\n");
			out.write("  <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\">\n");
			out.write("    <tr><td>" + msg(request, "mi.text.title") + "</td><td><input type=\"text\" name=\"annoTitle\" size=\"40\" /></td></tr>\n");
			// DATE is checked by default, so the form starts in single-date mode.
			out.write("    <tr><td></td><td><label><input type=\"radio\" name=\"annoDateType\" value=\"DATE\" checked=\"checked\" /> "
					+ msg(request, "mi.text.calendar.selectdate") + "</label> <label><input type=\"radio\" name=\"annoDateType\" value=\"DATERANGE\" /> "
					+ msg(request, "mi.text.enddate") + "</label></td></tr>\n");
			out.write("    <tr id=\"dateDiv\"><td>" + msg(request, "mi.text.startdate") + "</td><td>");
			date(out, "annoStart");
			out.write("</td></tr>\n");
			out.write("    <tr id=\"endDateDiv\"><td>" + msg(request, "mi.text.enddate") + "</td><td><div id=\"dateRangeDiv\">");
			date(out, "annoEnd");
			out.write("</div></td></tr>\n");
			out.write("    <tr><td colspan=\"2\"><textarea id=\"annotBox\" name=\"annotBox\" rows=\"6\" cols=\"50\"></textarea></td></tr>\n");
			out.write("    <tr><td>" + msg(request, "mi.text.select.tag") + "</td><td><div id=\"mfddtannoTagDisplayDiv\"><select name=\"annoTag\">\n");
			out.write("      <option value=\"\">" + msg(request, "mi.text.none") + "</option>\n");
			// A missing form and a null tag list both skip the loop instead of failing.
			if (form != null && form.getTagList() != null) {
				for (RefCodeUtilBean tag : form.getTagList()) {
					// Each tag's getValue2 becomes the submitted value and its getValue3 the shown
					// text: values "Q4" and "Quarter end" give an option with value Q4 that reads
					// Quarter end.
					out.write("      <option value=\"" + UtilString.xmlEscape(tag.getValue2(), true) + "\">"
							+ UtilString.xmlEscape(tag.getValue3(), false) + "</option>\n");
				}
			}
			out.write("    </select></div> <input type=\"text\" name=\"newAnnoTagName\" size=\"20\" /></td></tr>\n");
			// The three visibility levels are fixed codes, and REPORT comes first, so the browser
			// preselects it.
			out.write("    <tr><td>" + msg(request, "mi.text.select.visibility") + "</td><td><select name=\"annoLevel\">\n");
			out.write("      <option value=\"REPORT\">" + msg(request, "mi.text.thisreport") + "</option>\n");
			out.write("      <option value=\"VIEW\">" + msg(request, "mi.text.multireport.view") + "</option>\n");
			out.write("      <option value=\"ORGANISATION\">" + msg(request, "mi.text.multireport.global") + "</option>\n");
			out.write("    </select></td></tr>\n");
			out.write("    <tr><td>" + msg(request, "mi.text.select.filter") + "</td><td><div id=\"mfddtannoFilterDisplayDiv\"></div></td></tr>\n");
			out.write("  </table>\n");
			out.write("  <div id=\"annoVis\" style=\"display:none;\"><div id=\"visSpacer\"></div><div id=\"annoViewers\"></div></div>\n");
			out.write("</div>\n");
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
