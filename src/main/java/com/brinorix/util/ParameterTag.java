/*
 * Prints one form input for a function parameter at the tag's end, since the body is always
 * skipped. The field name is formkey(class name|key), and the id is formkey plus index. A select
 * is built when the page attribute named by fields is a non-empty collection, and a text field
 * otherwise. Attribute values are escaped with "xmlattr" and option texts with "xml", through
 * MessageTag.escape. release resets every setting to its default.
 */
package com.brinorix.util;

import java.io.IOException;
import java.util.Collection;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.commons.beanutils.PropertyUtils;

import com.brinorix.tag.MessageTag;

/**
 * Writes the input of one parameter of an analytical function, posted as the mapped form
 * property &lt;formkey&gt;(&lt;function class&gt;|&lt;key&gt;) and showing the value. When the
 * page attribute named by fields holds a non-empty list, the input is a choice of those fields
 * (option value the bean property fieldProperty, label fieldLabelProperty), led by a "select"
 * entry when addSelect is set; otherwise it is a text field. The form's name (form) is taken; the
 * value comes from the page.
 */
public class ParameterTag extends TagSupport {

	private static final long serialVersionUID = 1L;

	/** The function the parameter belongs to; only its class name is used. */
	private Object input;
	private String key;
	private Object value;
	private String formkey;
	private String fields;
	private String fieldProperty;
	private String fieldLabelProperty;
	private int index;
	private String onchange;
	private boolean addSelect;
	private String form;

	public void setInput(Object input) {
		this.input = input;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public void setValue(Object value) {
		this.value = value;
	}

	public void setFormkey(String formkey) {
		this.formkey = formkey;
	}

	public void setFields(String fields) {
		this.fields = fields;
	}

	public void setFieldProperty(String fieldProperty) {
		this.fieldProperty = fieldProperty;
	}

	public void setFieldLabelProperty(String fieldLabelProperty) {
		this.fieldLabelProperty = fieldLabelProperty;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public void setOnchange(String onchange) {
		this.onchange = onchange;
	}

	public void setAddSelect(boolean addSelect) {
		this.addSelect = addSelect;
	}

	public void setForm(String form) {
		this.form = form;
	}

	public int doStartTag() throws JspException {
		return SKIP_BODY;
	}

	public int doEndTag() throws JspException {
		// Example: formkey null, input an instance of a.B and key "period" give
		// "analyticalParams(a.B|period)". A null input leaves the class part empty.
		String name = (formkey != null ? formkey : "analyticalParams") + "(" + (input != null ? input.getClass().getName() : "") + "|" + key + ")";
		// Example: formkey null and index 2 give "param2".
		String id = (formkey != null ? formkey : "param") + index;
		String current = value == null ? "" : value.toString();
		// findAttribute searches the page, request, session and application scopes in turn. A
		// missing or non-collection attribute leads to the text field.
		Object list = fields == null ? null : pageContext.findAttribute(fields);

		StringBuilder sb = new StringBuilder();
		if (list instanceof Collection && !((Collection<?>) list).isEmpty()) {
			sb.append("<select id=\"").append(attr(id)).append("\" name=\"").append(attr(name)).append('"');
			if (onchange != null)
				sb.append(" onchange=\"").append(attr(onchange)).append('"');
			sb.append('>');
			if (addSelect)
				sb.append("<option value=\"\">").append(MessageTag.escape(MessageTag.getMessage(pageContext, "mi.text.select", null), "xml")).append("</option>");
			for (Object bean : (Collection<?>) list) {
				// With no fieldProperty, read returns the bean, so its toString is the value. A
				// null property value becomes the text "null". The option is marked selected when
				// this value equals the current value.
				String v = String.valueOf(read(bean, fieldProperty));
				Object label = read(bean, fieldLabelProperty);
				sb.append("<option value=\"").append(attr(v)).append('"').append(v.equals(current) ? " selected=\"selected\"" : "").append('>')
					.append(MessageTag.escape(label == null ? v : label.toString(), "xml")).append("</option>");
			}
			sb.append("</select>");
		} else {
			sb.append("<input type=\"text\" id=\"").append(attr(id)).append("\" name=\"").append(attr(name)).append("\" value=\"").append(attr(current)).append('"');
			if (onchange != null)
				sb.append(" onchange=\"").append(attr(onchange)).append('"');
			sb.append(" />");
		}
		try {
			pageContext.getOut().print(sb.toString());
		} catch (IOException e) {
			throw new JspException(e);
		}
		// EVAL_PAGE lets the rest of the page run.
		return EVAL_PAGE;
	}

	public void release() {
		super.release();
		input = value = null;
		key = formkey = fields = fieldProperty = fieldLabelProperty = onchange = form = null;
		index = 0;
		addSelect = false;
	}

	private static Object read(Object bean, String property) {
		// A null property or null bean returns the bean itself. A failed read is turned into an
		// IllegalArgumentException naming the property and class.
		if (bean == null || property == null)
			return bean;
		try {
			return PropertyUtils.getProperty(bean, property);
		} catch (Exception e) {
			throw new IllegalArgumentException("No property " + property + " on " + bean.getClass().getName(), e);
		}
	}

	private static String attr(String s) {
		return MessageTag.escape(s, "xmlattr");
	}
}
