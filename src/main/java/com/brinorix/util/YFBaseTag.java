/*
 * A JSP tag that prints one base element whose href is the application root, built from the
 * current request; the tag has no body, and the page after it runs as usual.
 */
package com.brinorix.util;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Writes the page's base element: the root of the application (scheme, host, port and context
 * path), so the pages' relative URLs resolve from there wherever the page itself lies.
 */
public class YFBaseTag extends TagSupport {

	private static final long serialVersionUID = 1L;

	public int doStartTag() throws JspException {
		try {
			pageContext.getOut().print("<base href=\"" + getBaseHref((HttpServletRequest) pageContext.getRequest()) + "\" />");
		} catch (IOException e) {
			throw new JspException(e);
		}
		return SKIP_BODY;
	}

	public int doEndTag() throws JspException {
		return EVAL_PAGE;
	}

	/** http(s)://host:port/context/ of the request's application. */
	public static String getBaseHref(HttpServletRequest request) {
		StringBuilder sb = new StringBuilder();
		sb.append(request.getScheme()).append("://").append(request.getServerName())
			.append(':').append(request.getServerPort()).append(request.getContextPath()).append('/');
		return sb.toString().replace("\"", "%22");
	}
}
