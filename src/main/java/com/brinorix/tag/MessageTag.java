/*
 * Looks up localized resource messages and escapes text for the context it is written to. The tag
 * prints one message, with up to five arguments, in the chosen escape mode. The two static helpers
 * are shared by the other tags here: getMessage for labels and escape for attribute, element and
 * script text.
 */
package com.brinorix.tag;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

import com.brinorix.util.UtilString;

/**
 * Writes a message text of the application resources (the ones Struts' bean:message reads), in
 * the user's locale, with arguments arg0..arg4 and an optional escape for the place it is written
 * to: "js" or "javascript" (inside a JavaScript string), "xml" (element text) or "xmlattr" (an
 * attribute value). A missing key writes the key itself.
 */
public class MessageTag extends TagSupport {

	private static final long serialVersionUID = 1L;

	private String key;
	private String escape;
	private String arg0;
	private String arg1;
	private String arg2;
	private String arg3;
	private String arg4;

	public void setKey(String key) {
		this.key = key;
	}

	public void setEscape(String escape) {
		this.escape = escape;
	}

	public void setArg0(String arg0) {
		this.arg0 = arg0;
	}

	public void setArg1(String arg1) {
		this.arg1 = arg1;
	}

	public void setArg2(String arg2) {
		this.arg2 = arg2;
	}

	public void setArg3(String arg3) {
		this.arg3 = arg3;
	}

	public void setArg4(String arg4) {
		this.arg4 = arg4;
	}

	public int doStartTag() throws JspException {
		return SKIP_BODY;
	}

	public int doEndTag() throws JspException {
		// All five argument slots are always passed; any that are not set are null.
		String text = getMessage(pageContext, key, new Object[] { arg0, arg1, arg2, arg3, arg4 });
		try {
			// A null text or mode is printed unchanged by escape.
			pageContext.getOut().print(escape(text, escape));
		} catch (IOException e) {
			throw new JspException(e);
		}
		return EVAL_PAGE;
	}

	public void release() {
		super.release();
		key = null;
		escape = null;
		arg0 = arg1 = arg2 = arg3 = arg4 = null;
	}

	/**
	 * The message of the key in the locale of the page's user (the Struts session locale, else
	 * the request's), with {0}.. replaced by the arguments; the key itself when it is missing.
	 */
	public static String getMessage(PageContext pageContext, String key, Object[] args) {
		// A null key short-circuits to an empty string and no lookup is made.
		if (key == null)
			return "";
		// The request carries the locale used for the lookup. Null args become an empty array, so
		// callers such as FileTag may pass null.
		return UtilString.getResourceString((HttpServletRequest) pageContext.getRequest(), key, args == null ? new Object[0] : args);
	}

	/** The text escaped for mode "js"/"javascript", "xml" or "xmlattr"; no or another mode leaves it. */
	public static String escape(String text, String mode) {
		if (text == null || mode == null)
			return text;
		// Only these four mode names reach the escaping helper; any other mode, such as "html",
		// returns the text as it is.
		if ("js".equals(mode) || "javascript".equals(mode) || "xml".equals(mode) || "xmlattr".equals(mode))
			return UtilString.escapeText(text, mode);
		return text;
	}
}
