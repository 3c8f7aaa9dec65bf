/*
 * Serves a small JavaScript file, not HTML, that defines showErrorsLightbox(html, id). The
 * function adds a div with the given HTML to the end of the page body and removes it again when it
 * is clicked.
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

/**
 * The script a page loads to show the errors of its last post: showErrorsLightbox(html, id)
 * shows the error HTML (nothing when it is empty) in a box over the page.
 */
public final class ErrorPopupJS_jsp extends HttpJspBase implements JspSourceDependent {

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
			// The content type marks the response as script rather than HTML.
			response.setContentType("text/javascript; charset=UTF-8");
			// The fifth argument is false: the script needs no session, so loading it neither
			// creates nor touches one.
			pageContext = _jspxFactory.getPageContext(this, request, response, null, false, 8192, true);
			_jspx_page_context = pageContext;
			out = pageContext.getOut();
			_jspx_out = out;
			// Any falsy html (empty string, null or undefined) returns before a box is made. The
			// id only suffixes the element id: id 3 gives errorsLightbox3. Each call makes a new
			// box, so two calls with the same id give two elements sharing that id.
			out.write("function showErrorsLightbox(html, id) {\n"
					+ "   if (!html) return;\n"
					+ "   var box = document.createElement('div');\n"
					+ "   box.id = 'errorsLightbox' + id;\n"
					+ "   box.className = 'errorsLightbox';\n"
					+ "   box.innerHTML = html;\n"
					+ "   box.onclick = function() { box.parentNode.removeChild(box); };\n"
					+ "   document.body.appendChild(box);\n"
					+ "}\n");
		} catch (Throwable t) {
			// Apart from SkipPageException, clears the buffer and hands the failure to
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
