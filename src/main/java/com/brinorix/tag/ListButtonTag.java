/*
 * Renders one list entry as a div with classes, inline width, tooltip, click handler and data
 * attributes. The attributes come through setters and are combined only in doEndTag. release
 * resets them all. An optional arrow span comes first, then the text span, then a lock mark when
 * locked.
 */
package com.brinorix.tag;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Writes a button of a list (dashboard sub-tabs, filters, report summary entities): a coloured
 * bar ("blue", "grey", "yellow" ...) of the given width showing the title, marked when selected
 * or locked, with an optional down or sideways arrow that has its own onclick. The key (the
 * item's key, not a message key) and the sequence number go along as data attributes.
 */
public class ListButtonTag extends TagSupport {

	private static final long serialVersionUID = 1L;

	private String type;
	private String styleId;
	private String title;
	private String onclick;
	private String key;
	private String arrowOnclick;
	private Integer width;
	private boolean selected;
	private Integer sequence;
	private boolean locked;
	private boolean downArrow;
	private boolean sidewaysArrow;

	public void setType(String type) {
		this.type = type;
	}

	public void setStyleId(String styleId) {
		this.styleId = styleId;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setOnclick(String onclick) {
		this.onclick = onclick;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public void setArrowOnclick(String arrowOnclick) {
		this.arrowOnclick = arrowOnclick;
	}

	public void setWidth(Integer width) {
		this.width = width;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public void setSequence(Integer sequence) {
		this.sequence = sequence;
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
	}

	public void setDownArrow(boolean downArrow) {
		this.downArrow = downArrow;
	}

	public void setSidewaysArrow(boolean sidewaysArrow) {
		this.sidewaysArrow = sidewaysArrow;
	}

	public int doStartTag() throws JspException {
		return SKIP_BODY;
	}

	public int doEndTag() throws JspException {
		StringBuilder sb = new StringBuilder();
		sb.append("<div");
		if (styleId != null)
			sb.append(" id=\"").append(attr(styleId)).append('"');
		// No type falls back to "blue", giving "listButton listButton-blue". Selected and locked
		// each append one more class to the same attribute.
		sb.append(" class=\"listButton listButton-").append(attr(type != null ? type : "blue"));
		if (selected)
			sb.append(" listButtonSelected");
		if (locked)
			sb.append(" listButtonLocked");
		sb.append('"');
		if (width != null)
			sb.append(" style=\"width:").append(width).append("px\"");
		if (title != null)
			sb.append(" title=\"").append(attr(title)).append('"');
		if (onclick != null)
			sb.append(" onclick=\"").append(attr(onclick)).append('"');
		if (key != null)
			sb.append(" data-key=\"").append(attr(key)).append('"');
		if (sequence != null)
			sb.append(" data-sequence=\"").append(sequence).append('"');
		sb.append('>');
		if (downArrow || sidewaysArrow) {
			// When both arrow flags are set, the down arrow wins. Without an arrowOnclick the
			// arrow is only decoration, and clicks on it reach the button's own onclick.
			sb.append("<span class=\"").append(downArrow ? "listButtonArrowDown" : "listButtonArrowSideways").append('"');
			if (arrowOnclick != null)
				// the arrow's click does not also click the button
				sb.append(" onclick=\"").append(attr(arrowOnclick + ";if(event.stopPropagation)event.stopPropagation();event.cancelBubble=true;")).append('"');
			sb.append("></span>");
		}
		// The title serves twice: as the tooltip (attribute-escaped) and as the visible text
		// (xml-escaped). A null title leaves the text empty.
		sb.append("<span class=\"listButtonText\">").append(title == null ? "" : MessageTag.escape(title, "xml")).append("</span>");
		if (locked)
			sb.append("<span class=\"listButtonLock\"></span>");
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
		type = styleId = title = onclick = key = arrowOnclick = null;
		width = sequence = null;
		// The booleans go back to false and the Integers to null, because pooled instances keep
		// field values between uses.
		selected = locked = downArrow = sidewaysArrow = false;
	}

	private static String attr(String s) {
		return MessageTag.escape(s, "xmlattr");
	}
}
