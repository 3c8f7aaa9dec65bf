/*
 * Renders the embed panel of the share popup: a read-only text area holding the HTML snippet that
 * embeds the current report. StandardDistributeViewModel builds the run URL from the session's
 * SessionData bean, the session's MIForm and the request. MIDistributeAjaxAction.embedScript then
 * wraps that URL into the snippet.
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

import com.brinorix.mi.process.DistributeProcess.Recipient;
import com.brinorix.mi.web.action.MIDistributeAjaxAction;
import com.brinorix.util.UtilString;

/**
 * The embed part of the share popup: the HTML that embeds the report (its run URL in a frame),
 * replaced per filter value choice by the script.
 */
public final class DistributeEmbed_jsp extends HttpJspBase implements JspSourceDependent {

	private static List _jspx_dependants;

	public Object getDependants() {
		return _jspx_dependants;
	}

	private static String msg(HttpServletRequest request, String key) {
		return UtilString.xmlEscape(UtilString.getResourceString(request, key), false);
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
			// A session is required because the view model's inputs are read from it.
			pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
			_jspx_page_context = pageContext;
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;
			// Both attributes come straight from the session; whatever they hold, including null,
			// is handed to the view model.
			com.brinorix.data.SessionBean sb = (com.brinorix.data.SessionBean) session.getAttribute("SessionData");
			com.brinorix.mi.web.form.MIForm form = (com.brinorix.mi.web.form.MIForm) session.getAttribute("MIForm");
			String url = new com.brinorix.mi.web.viewmodels.StandardDistributeViewModel(sb, form, request).getExternalRunURL();
			// The snippet is escaped as text, so the browser shows the HTML source in the box
			// instead of rendering it. Being read-only, with a click that selects all of it, makes
			// the box ready to copy from.
			out.write("\n<textarea id=\"embedTextArea\" rows=\"5\" cols=\"60\" readonly=\"readonly\" onclick=\"this.select();\">"
					+ UtilString.xmlEscape(MIDistributeAjaxAction.embedScript(url), false) + "</textarea>\n");
		} catch (Throwable t) {
			// Apart from SkipPageException, clears any buffered output and passes the failure to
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
