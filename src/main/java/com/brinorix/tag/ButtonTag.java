/*
 * Renders a button as a div holding three spans plus a text span, with inline mouseover and
 * mouseout scripts that swap their CSS classes between a resting colour and a rollover colour.
 * doEndTag derives both colours from the three flags, looks up the text through MessageTag and
 * escapes each value for where it goes. Buttons without a styleId get sequential ids counted per
 * request, and release() resets every attribute so a pooled tag starts clean.
 */
package com.brinorix.tag;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Writes a clickable button in three parts (left, middle with the text, right) whose text is the
 * message of the key. The element carries the id and onclick; its parts the ids
 * &lt;id&gt;Left, &lt;id&gt;Mid, &lt;id&gt;Right and &lt;id&gt;Text, which the pages' scripts
 * restyle. A highlighted button is blue, a red-highlighted one red; a plain button turns blue
 * under the mouse, or red with redHighlightRollover (for buttons that delete).
 */
public class ButtonTag extends TagSupport {

	private static final long serialVersionUID = 1L;

	/**
	 * A request attribute name for the id counter, so generated ids stay unique across all pages
	 * and includes that share the request.
	 */
	private static final String COUNTER = ButtonTag.class.getName() + ".count";

	private String key;
	private String styleId;
	private String onclick;
	private boolean highlight;
	private boolean redHighlight;
	private boolean redHighlightRollover;

	public void setKey(String key) {
		this.key = key;
	}

	public void setStyleId(String styleId) {
		this.styleId = styleId;
	}

	public void setOnclick(String onclick) {
		this.onclick = onclick;
	}

	public void setHighlight(boolean highlight) {
		this.highlight = highlight;
	}

	public void setRedHighlight(boolean redHighlight) {
		this.redHighlight = redHighlight;
	}

	public void setRedHighlightRollover(boolean redHighlightRollover) {
		this.redHighlightRollover = redHighlightRollover;
	}

	public int doStartTag() throws JspException {
		// Any body is ignored; all output is written at the end tag.
		return SKIP_BODY;
	}

	public int doEndTag() throws JspException {
		String id = styleId != null ? styleId : nextId();
		// Resting colour: red takes precedence over highlight, and null selects the plain classes.
		String normal = redHighlight ? "Red" : highlight ? "Highlight" : null;
		// Rollover colour is red for red buttons or with redHighlightRollover, otherwise
		// Highlight. Example: a plain button with redHighlightRollover rests as submitLeftButton
		// and turns to hoverLeftRedButton under the mouse.
		String over = redHighlight || redHighlightRollover ? "Red" : "Highlight";
		String text = MessageTag.getMessage(pageContext, key, null);

		StringBuilder sb = new StringBuilder();
		sb.append("<div id=\"").append(attr(id)).append("\" class=\"submitButton\"");
		if (onclick != null)
			sb.append(" onclick=\"").append(attr(onclick)).append('"');
		sb.append(" onmouseover=\"").append(attr(styleScript(id, over))).append('"');
		// Mouseout restores the resting colour, so a highlighted button goes back to Highlight,
		// not to plain.
		sb.append(" onmouseout=\"").append(attr(styleScript(id, normal))).append("\">");
		sb.append("<span id=\"").append(attr(id)).append("Left\" class=\"").append(partClass("Left", normal)).append("\"></span>");
		sb.append("<span id=\"").append(attr(id)).append("Mid\" class=\"").append(partClass("Mid", normal)).append("\">");
		sb.append("<span id=\"").append(attr(id)).append("Text\" class=\"").append(normal == null ? "submitMidText" : "submitMidHighlightText").append("\">");
		sb.append(MessageTag.escape(text, "xml")).append("</span></span>");
		sb.append("<span id=\"").append(attr(id)).append("Right\" class=\"").append(partClass("Right", normal)).append("\"></span>");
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
		// Clears every attribute so a reused tag instance does not carry the last button's key, id
		// or colours.
		key = styleId = onclick = null;
		highlight = redHighlight = redHighlightRollover = false;
	}

	/** submitLeftButton, or hoverLeftHighlightButton / hoverLeftRedButton for a colour. */
	private static String partClass(String part, String colour) {
		return colour == null ? "submit" + part + "Button" : "hover" + part + colour + "Button";
	}

	/** Script that gives the button's parts the classes of the colour (null: plain). */
	private static String styleScript(String id, String colour) {
		// The id is escaped for a script string here, and the caller escapes the finished script
		// again as an attribute value.
		String js = MessageTag.escape(id, "js");
		StringBuilder sb = new StringBuilder();
		for (String part : new String[] { "Left", "Mid", "Right" })
			sb.append("document.getElementById('").append(js).append(part).append("').className='").append(partClass(part, colour)).append("';");
		sb.append("document.getElementById('").append(js).append("Text').className='").append(colour == null ? "submitMidText" : "submitMidHighlightText").append("';");
		return sb.toString();
	}

	/** An id for a button the page gives none, unique within the request. */
	private String nextId() {
		Integer n = (Integer) pageContext.getRequest().getAttribute(COUNTER);
		// The first generated id in a request is button1, then button2, and so on.
		n = n == null ? 1 : n + 1;
		pageContext.getRequest().setAttribute(COUNTER, n);
		return "button" + n;
	}

	private static String attr(String s) {
		return MessageTag.escape(s, "xmlattr");
	}
}
