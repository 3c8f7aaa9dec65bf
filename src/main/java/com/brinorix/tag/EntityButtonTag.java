/*
 * Renders a removable chip as one HTML block when the tag closes. The setters hold the attributes
 * until doEndTag builds the markup and prints it to the page. release clears them again. Every
 * attribute value goes through the xmlattr escape, and the visible name goes through the xml
 * escape.
 */
package com.brinorix.tag;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Writes a chip for a person, group, tag or image: its name (clickable when onclick is set), a
 * class telling its type, and a delete mark calling deleteonclick when that is set.
 */
public class EntityButtonTag extends TagSupport {

	private static final long serialVersionUID = 1L;

	private String type;
	private String name;
	private String onclick;
	private String deleteonclick;
	private String styleId;

	public void setType(String type) {
		this.type = type;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOnclick(String onclick) {
		this.onclick = onclick;
	}

	public void setDeleteonclick(String deleteonclick) {
		this.deleteonclick = deleteonclick;
	}

	public void setStyleId(String styleId) {
		this.styleId = styleId;
	}

	public int doStartTag() throws JspException {
		return SKIP_BODY;
	}

	public int doEndTag() throws JspException {
		StringBuilder sb = new StringBuilder();
		sb.append("<div");
		if (styleId != null)
			sb.append(" id=\"").append(attr(styleId)).append('"');
		sb.append(" class=\"entityButton");
		// A null or empty type adds no modifier class; otherwise it is lower-cased, so "Person"
		// gives the class "entityButton-person".
		if (type != null && type.length() > 0)
			sb.append(" entityButton-").append(attr(type.toLowerCase()));
		sb.append("\"><span class=\"entityButtonName\" title=\"").append(attr(name)).append('"');
		if (onclick != null && onclick.length() > 0)
			sb.append(" onclick=\"").append(attr(onclick)).append("\" style=\"cursor:pointer\"");
		// A null name writes an empty span and, through attr, an empty title, rather than the text
		// "null".
		sb.append('>').append(name == null ? "" : MessageTag.escape(name, "xml")).append("</span>");
		// The delete mark is written only for a non-empty handler, so a chip without one cannot be
		// removed from the page.
		if (deleteonclick != null && deleteonclick.length() > 0)
			sb.append("<span class=\"entityButtonDelete\" onclick=\"").append(attr(deleteonclick)).append("\" style=\"cursor:pointer\">&times;</span>");
		sb.append("</div>");
		try {
			pageContext.getOut().print(sb.toString());
		} catch (IOException e) {
			throw new JspException(e);
		}
		return EVAL_PAGE;
	}

	public void release() {
		super.release();
		// The container may pool and reuse tag instances, so every attribute is cleared and no
		// value leaks into the next use.
		type = name = onclick = deleteonclick = styleId = null;
	}

	private static String attr(String s) {
		return s == null ? "" : MessageTag.escape(s, "xmlattr");
	}
}
