/*
 * Renders a styled file-upload control: a label wrapping a message text and a hidden-style file
 * input. The id serves as the label target, the input id and the posted field name at once. All
 * output is built in doEndTag.
 */
package com.brinorix.tag;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Writes a file chooser: a label showing the message of the key around a file input with the id
 * (also its name) and onchange.
 */
public class FileTag extends TagSupport {

	private static final long serialVersionUID = 1L;

	private String key;
	private String onchange;
	private String styleId;

	public void setKey(String key) {
		this.key = key;
	}

	public void setOnchange(String onchange) {
		this.onchange = onchange;
	}

	public void setStyleId(String styleId) {
		this.styleId = styleId;
	}

	public int doStartTag() throws JspException {
		return SKIP_BODY;
	}

	public int doEndTag() throws JspException {
		// The id is escaped once here and reused in three places. Without a styleId every such
		// control is named "file", so two on one form would share an id and a field name.
		String id = styleId != null ? MessageTag.escape(styleId, "xmlattr") : "file";
		StringBuilder sb = new StringBuilder();
		sb.append("<label for=\"").append(id).append("\" class=\"fileButton\">");
		// A null key yields an empty text, because getMessage returns "" for it.
		sb.append("<span class=\"fileButtonText\">").append(MessageTag.escape(MessageTag.getMessage(pageContext, key, null), "xml")).append("</span>");
		sb.append("<input type=\"file\" id=\"").append(id).append("\" name=\"").append(id).append('"');
		if (onchange != null)
			sb.append(" onchange=\"").append(MessageTag.escape(onchange, "xmlattr")).append('"');
		sb.append(" /></label>");
		try {
			pageContext.getOut().print(sb.toString());
		} catch (IOException e) {
			throw new JspException(e);
		}
		return EVAL_PAGE;
	}

	public void release() {
		super.release();
		key = onchange = styleId = null;
	}
}
