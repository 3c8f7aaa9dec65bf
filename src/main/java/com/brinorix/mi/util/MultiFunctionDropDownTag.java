/*
 * Renders a drop-down whose list is whatever JSP content the tag encloses. The tag buffers its
 * body, then at the end tag writes the box, the hidden list panel holding that body, and an inline
 * script. The script defines the shared show function and the global maps once per page. It then
 * registers this drop-down's cover parent and hide function under its name, so several drop-downs
 * on one page share the code but keep separate state.
 */
package com.brinorix.mi.util;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

import com.brinorix.tag.MessageTag;

/**
 * Writes a drop-down whose list is the tag's body: a box (id mfddt&lt;name&gt;) showing the
 * default value, and the list in a hidden panel (id mfddt&lt;name&gt;Div) that a click on the box
 * opens. While open, a cover element lies in the cover parent (the element of coverParentId, else
 * the page body) and a click anywhere closes the panel. The page's scripts reach these through
 * the globals multiDropHideFn[name] (the closing function), mfDropCoverParents[name] and
 * mfDropCoverDivs[name]. Title and default value come escaped for a JavaScript string.
 */
public class MultiFunctionDropDownTag extends BodyTagSupport {

	private static final long serialVersionUID = 1L;

	private String styleClass;
	private String coverParentId;
	private String defaultValue;
	private String title;
	private String width;
	private String dropDownName;

	public void setStyleClass(String styleClass) {
		this.styleClass = styleClass;
	}

	public void setCoverParentId(String coverParentId) {
		this.coverParentId = coverParentId;
	}

	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setWidth(String width) {
		this.width = width;
	}

	public void setDropDownName(String dropDownName) {
		this.dropDownName = dropDownName;
	}

	public int doStartTag() throws JspException {
		// Buffers the body so that doEndTag can place it inside the list panel rather than where
		// the tag stands.
		return EVAL_BODY_BUFFERED;
	}

	public int doAfterBody() throws JspException {
		// Evaluates the body only once.
		return SKIP_BODY;
	}

	public int doEndTag() throws JspException {
		String name = dropDownName != null ? dropDownName : "";
		String id = attr("mfddt" + name);
		String n = MessageTag.escape(name, "js");
		// A plain number gets a pixel unit, so "150" becomes "150px", while "50%" or "10em" pass
		// unchanged. A null width leaves the width out.
		String w = width != null && width.matches("\\d+") ? width + "px" : width;
		StringBuilder sb = new StringBuilder();
		sb.append("<div id=\"").append(id).append("\" class=\"").append(attr(styleClass != null ? styleClass : "multiFunctionDropDown")).append('"');
		if (w != null)
			sb.append(" style=\"width:").append(attr(w)).append(";cursor:pointer\"");
		// The name is escaped for a JavaScript string and then for an HTML attribute, since it
		// sits inside the onclick value.
		sb.append(" onclick=\"mfDropShow('").append(attr(n)).append("', event);\">");
		sb.append("<span id=\"").append(id).append("Text\"></span></div>");
		sb.append("<div id=\"").append(id).append("Div\" class=\"multiFunctionDropDownList\" style=\"display:none;position:absolute;z-index:1000;");
		if (w != null)
			sb.append("width:").append(attr(w)).append(';');
		sb.append("\">");
		if (bodyContent != null)
			sb.append(bodyContent.getString());
		sb.append("</div>");
		sb.append("<script type=\"text/javascript\">\n");
		sb.append("if (typeof multiDropHideFn == 'undefined') { multiDropHideFn = {}; mfDropCoverParents = {}; mfDropCoverDivs = {}; }\n");
		sb.append("if (typeof mfDropShow == 'undefined') {\n");
		sb.append("  mfDropShow = function(name, e) {\n");
		sb.append("    var list = document.getElementById('mfddt' + name + 'Div');\n");
		// Opening while the panel is already open does nothing, so no second cover is added.
		sb.append("    if (list.style.display != 'none') return;\n");
		sb.append("    var cover = document.createElement('div');\n");
		sb.append("    cover.style.position = 'fixed'; cover.style.left = '0'; cover.style.top = '0';\n");
		// The cover's z-index of 999 is below the list's 1000, so the list stays clickable while
		// the cover catches clicks elsewhere.
		sb.append("    cover.style.width = '100%'; cover.style.height = '100%'; cover.style.zIndex = '999';\n");
		sb.append("    mfDropCoverDivs[name] = cover;\n");
		sb.append("    mfDropCoverParents[name].appendChild(cover);\n");
		sb.append("    list.style.display = '';\n");
		// Stopping the opening click, and adding the document listener only after a zero timeout,
		// keeps that same click from closing the panel at once.
		sb.append("    if (e && e.stopPropagation) e.stopPropagation();\n");
		sb.append("    setTimeout(function() { document.addEventListener('click', multiDropHideFn[name]); }, 0);\n");
		sb.append("  };\n");
		sb.append("}\n");
		sb.append("(function() {\n");
		// This block runs right after the markup above it, so the elements it looks up already
		// exist.
		sb.append("  var name = '").append(n).append("';\n");
		sb.append("  var box = document.getElementById('mfddt' + name);\n");
		// A text node shows the default value as plain text, without HTML parsing.
		sb.append("  document.getElementById('mfddt' + name + 'Text').appendChild(document.createTextNode('")
			.append(defaultValue != null ? js(defaultValue) : "").append("'));\n");
		sb.append("  box.title = '").append(title != null ? js(title) : "").append("';\n");
		sb.append("  mfDropCoverParents[name] = document.getElementById('").append(coverParentId != null ? MessageTag.escape(coverParentId, "js") : "")
			.append("') || document.body;\n");
		sb.append("  multiDropHideFn[name] = function() {\n");
		sb.append("    document.getElementById('mfddt' + name + 'Div').style.display = 'none';\n");
		sb.append("    var cover = mfDropCoverDivs[name];\n");
		sb.append("    if (cover && cover.parentNode) cover.parentNode.removeChild(cover);\n");
		// The listener is removed with the same function object it was added with, so the removal
		// matches.
		sb.append("    document.removeEventListener('click', multiDropHideFn[name]);\n");
		sb.append("  };\n");
		sb.append("})();\n");
		sb.append("</script>");
		try {
			pageContext.getOut().print(sb.toString());
		} catch (IOException e) {
			throw new JspException(e);
		}
		return EVAL_PAGE;
	}

	public void release() {
		super.release();
		// Clears the attributes so a reused tag instance does not carry values into its next use.
		styleClass = coverParentId = defaultValue = title = width = dropDownName = null;
	}

	private static String attr(String s) {
		return MessageTag.escape(s, "xmlattr");
	}

	/** A value that comes escaped for a JavaScript string; only a closing script tag is guarded. */
	private static String js(String s) {
		return s.replace("</", "<\\/");
	}
}
