/*
 * Serves a fixed HTML page with status 503 (service unavailable), saying the repository could not
 * be opened at start-up. It reads no input and needs no session, so it can be shown before anyone
 * has logged in. The cause is left to the server log.
 */
package com.brinorix.jsp;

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

/**
 * The page the log-in pages redirect to when the repository pool did not open at start-up.
 */
public final class startuperror_jsp extends HttpJspBase implements JspSourceDependent {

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
			// The false session argument means this page never creates a session for a visitor who
			// cannot log in anyway.
			pageContext = _jspxFactory.getPageContext(this, request, response, null, false, 8192, true);
			_jspx_page_context = pageContext;
			out = pageContext.getOut();
			_jspx_out = out;
			// The status is set before any output, so it is in place when the buffer is first
			// flushed; clients then see the failure as a 503 instead of a normal page.
			response.setStatus(HttpServletResponse.SC_SERVICE_UNAVAILABLE);
			out.write("<!DOCTYPE html>\n<html>\n<head>\n<title>Start-up Error</title>\n");
			out.write("<link rel=\"stylesheet\" href=\"css/ie.css?20170818\" type=\"text/css\" />\n</head>\n");
			out.write("<body>\n<p class=\"i4bodytitle\">Start-up Error</p>\n");
			out.write("<p class=\"i4bodytext\">The application could not open its repository when it started, ");
			out.write("so nobody can log in. The server log tells why.</p>\n</body>\n</html>\n");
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
