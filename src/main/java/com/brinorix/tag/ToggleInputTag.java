/*
 * Renders a two-state switch bound to a form-bean property. doEndTag reads the property's current
 * value through getValue to choose the starting state and text. It then builds an inline click
 * script that finds the hidden field and the text span by the id with the suffixes "Value" and
 * "Text". The script flips the field between the on and off values, swaps the classes and label,
 * and notifies the optional callback.
 */
package com.brinorix.tag;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Writes an on/off switch bound to a property of a form bean: a hidden field named after the
 * property (so the form posts it) holding the on value ("true" unless onvalue is set) or the off
 * value ("false" unless offvalue is set), and a clickable element showing the state. A click
 * flips the value and calls the page's callback function, if one is named, with the property and
 * "on" or "off". The switch works by its own onclick, so it needs no further script; the
 * includeJavascript attribute is taken for the pages that set it and changes nothing.
 */
public class ToggleInputTag extends TagSupport {

	private static final long serialVersionUID = 1L;

	private String form;
	private String property;
	private String styleId;
	private String callback;
	private String style;
	private String onvalue;
	private String offvalue;
	private boolean includeJavascript = true;

	public void setForm(String form) {
		this.form = form;
	}

	public void setProperty(String property) {
		this.property = property;
	}

	public void setStyleId(String styleId) {
		this.styleId = styleId;
	}

	public void setCallback(String callback) {
		this.callback = callback;
	}

	public void setStyle(String style) {
		this.style = style;
	}

	public void setOnvalue(String onvalue) {
		this.onvalue = onvalue;
	}

	public void setOffvalue(String offvalue) {
		this.offvalue = offvalue;
	}

	public void setIncludeJavascript(boolean includeJavascript) {
		this.includeJavascript = includeJavascript;
	}

	public int doStartTag() throws JspException {
		return SKIP_BODY;
	}

	public int doEndTag() throws JspException {
		String on = onvalue != null ? onvalue : "true";
		String off = offvalue != null ? offvalue : "false";
		// Without a styleId, the id is derived from the property's hash, so the same property
		// always gets the same id. Two switches for one property on a page would therefore
		// collide.
		String id = styleId != null ? styleId : "toggle" + Math.abs(String.valueOf(property).hashCode());
		// The comparison ignores case and goes through String.valueOf, so a Boolean TRUE or the
		// string "TRUE" both match the default on value "true". A null value gives "null" and
		// shows off.
		boolean isOn = on.equalsIgnoreCase(String.valueOf(getValue()));
		String onText = MessageTag.getMessage(pageContext, "mi.text.capitalon", null);
		String offText = MessageTag.getMessage(pageContext, "mi.text.off", null);

		String jsId = MessageTag.escape(id, "js");
		StringBuilder click = new StringBuilder();
		click.append("var h=document.getElementById('").append(jsId).append("Value');");
		// In the script, on means "was not on before the click", so it is the new state that the
		// following lines apply.
		click.append("var on=h.value!='").append(MessageTag.escape(on, "js")).append("';");
		click.append("h.value=on?'").append(MessageTag.escape(on, "js")).append("':'").append(MessageTag.escape(off, "js")).append("';");
		click.append("this.className=on?'toggleInput toggleInputOn':'toggleInput toggleInputOff';");
		// The labels go into innerHTML from inside a JS string literal. They are therefore escaped
		// for xml first and then for js. The whole script is escaped once more as an attribute
		// below.
		click.append("document.getElementById('").append(jsId).append("Text').innerHTML=on?'")
			.append(MessageTag.escape(MessageTag.escape(onText, "xml"), "js")).append("':'")
			.append(MessageTag.escape(MessageTag.escape(offText, "xml"), "js")).append("';");
		// The callback is looked up on window and called only if it is a function, so a misspelled
		// name fails silently.
		if (callback != null && callback.length() > 0)
			click.append("if(typeof window['").append(MessageTag.escape(callback, "js")).append("']=='function')window['")
				.append(MessageTag.escape(callback, "js")).append("']('").append(MessageTag.escape(property, "js")).append("',on?'on':'off');");

		StringBuilder sb = new StringBuilder();
		sb.append("<span id=\"").append(attr(id)).append("\" class=\"toggleInput ").append(isOn ? "toggleInputOn" : "toggleInputOff").append('"');
		if (style != null)
			sb.append(" style=\"").append(attr(style)).append('"');
		sb.append(" onclick=\"").append(attr(click.toString())).append("\">");
		sb.append("<span id=\"").append(attr(id)).append("Text\" class=\"toggleInputText\">")
			.append(MessageTag.escape(isOn ? onText : offText, "xml")).append("</span></span>");
		// The hidden field posts under the property name itself, holding the literal on or off
		// value rather than a boolean.
		sb.append("<input type=\"hidden\" id=\"").append(attr(id)).append("Value\" name=\"").append(attr(property))
			.append("\" value=\"").append(attr(isOn ? on : off)).append("\" />");
		try {
			pageContext.getOut().print(sb.toString());
		} catch (IOException e) {
			throw new JspException(e);
		}
		return EVAL_PAGE;
	}

	public void release() {
		super.release();
		form = property = styleId = callback = style = onvalue = offvalue = null;
		includeJavascript = true;
	}

	/** The property's value on the form bean (found in any scope), or null when it has none. */
	private Object getValue() {
		// findAttribute searches the page, request, session and application scopes in that order.
		// Without a form name the bean "MIForm" is used.
		Object bean = pageContext.findAttribute(form != null ? form : "MIForm");
		if (bean == null || property == null)
			return null;
		try {
			return PropertyUtils.getProperty(bean, property);
		} catch (Exception e) {
			// an unset nested bean or a missing map entry reads as off
			return null;
		}
	}

	private static String attr(String s) {
		return MessageTag.escape(s, "xmlattr");
	}
}
