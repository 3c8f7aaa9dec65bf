/*
 * Writes the control of one report parameter by handing it, with the parameter's own view-field
 * template, to PromptFilterTag.render. Parameters and filters therefore share markup, choice lists
 * and field names.
 */
package com.brinorix.mi.util;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import com.brinorix.mi.data.ReportFilterBean;
import com.brinorix.mi.data.ReportWrapperBean;

/**
 * app:promptparameter: the value control of one prompted parameter of a report, named as the prompt
 * filters' (promptFilters|&lt;filterId&gt;|valueDataOne), so one apply sets both.
 */
public class PromptParamTag extends TagSupport {

	private static final long serialVersionUID = 1L;

	private ReportWrapperBean rwb;
	private ReportFilterBean parameter;

	public void setRwb(ReportWrapperBean rwb) {
		this.rwb = rwb;
	}

	public void setParameter(ReportFilterBean parameter) {
		this.parameter = parameter;
	}

	public int doStartTag() throws JspException {
		return SKIP_BODY;
	}

	public int doEndTag() throws JspException {
		try {
			// Looks the template up among the parameter templates, unlike PromptFilterTag, which
			// uses the filter templates.
			pageContext.getOut().print(PromptFilterTag.render(rwb, parameter, rwb.getTemplateForParamFilter(parameter.getFilterId())));
		} catch (IOException e) {
			throw new JspException(e);
		}
		return EVAL_PAGE;
	}

	public void release() {
		super.release();
		rwb = null;
		// Clears both attributes so a reused tag starts empty.
		parameter = null;
	}
}
