/*
 * A body-less JSP tag. doEndTag picks valueOne or valueTwo from value, reads that property from
 * rvrb with PropertyUtils, and writes one input whose attributes are all escaped with
 * MessageTag.escape. release clears every attribute so a reused handler starts empty.
 */
package com.brinorix.util;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.commons.beanutils.PropertyUtils;

import com.brinorix.tag.MessageTag;

/**
 * Writes the editor of one value of a view condition: a text field posted as
 * &lt;filterProperty&gt;.valueOne or .valueTwo (value "one" or "two") of the form, showing that
 * value of the condition's relationship bean (rvrb). The native type of the field goes along as a
 * class of the field (filterEdit-DATE ...). showAdd is taken but the pages tell of no control it
 * adds, so none is written.
 */
public class FilterEditTag extends TagSupport {

	private static final long serialVersionUID = 1L;

	/** The condition's relationship bean (it has valueOne and valueTwo). */
	private Object rvrb;
	private String styleClass;
	private String filterProperty;
	private String nativeType;
	private String value;
	private String index;
	private String form;
	private boolean showAdd;

	public void setRvrb(Object rvrb) {
		this.rvrb = rvrb;
	}

	public void setStyleClass(String styleClass) {
		this.styleClass = styleClass;
	}

	public void setFilterProperty(String filterProperty) {
		this.filterProperty = filterProperty;
	}

	public void setNativeType(String nativeType) {
		this.nativeType = nativeType;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public void setIndex(String index) {
		this.index = index;
	}

	public void setForm(String form) {
		this.form = form;
	}

	public void setShowAdd(boolean showAdd) {
		this.showAdd = showAdd;
	}

	public int doStartTag() throws JspException {
		return SKIP_BODY;
	}

	public int doEndTag() throws JspException {
		// Any value other than "two", including null, edits valueOne.
		String field = "two".equals(value) ? "valueTwo" : "valueOne";
		// For example, filterProperty "filters[2]" with value "two" gives the name
		// "filters[2].valueTwo". Without a filterProperty, the name is just the property name.
		String name = (filterProperty != null ? filterProperty + "." : "") + field;
		Object current = null;
		if (rvrb != null) {
			try {
				// PropertyUtils reads the getter. A bean without one throws, and that is reported
				// as a JspException naming the bean's class.
				current = PropertyUtils.getProperty(rvrb, field);
			} catch (Exception e) {
				throw new JspException("No " + field + " on " + rvrb.getClass().getName(), e);
			}
		}
		StringBuilder sb = new StringBuilder();
		sb.append("<input type=\"text\" name=\"").append(attr(name)).append('"');
		// With index 3 the id is "filterEdit3-valueOne"; without an index it is
		// "filterEdit-valueOne".
		sb.append(" id=\"").append(attr("filterEdit" + (index != null ? index : "") + "-" + field)).append('"');
		// A nativeType of DATE appends the class filterEdit-DATE after styleClass.
		sb.append(" class=\"").append(attr(styleClass != null ? styleClass : "")).append(nativeType != null ? " filterEdit-" + attr(nativeType) : "").append('"');
		// A null value shows an empty field; any other value is shown through toString.
		sb.append(" value=\"").append(attr(current == null ? "" : current.toString())).append("\" />");
		try {
			pageContext.getOut().print(sb.toString());
		} catch (IOException e) {
			throw new JspException(e);
		}
		return EVAL_PAGE;
	}

	public void release() {
		super.release();
		rvrb = null;
		styleClass = filterProperty = nativeType = value = index = form = null;
		showAdd = false;
	}

	private static String attr(String s) {
		return MessageTag.escape(s, "xmlattr");
	}
}
