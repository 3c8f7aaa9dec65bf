/*
 * Writes the input control of one report filter into the page. The tag itself only picks the
 * filter's view field. The static render method decides between a choice list filled from the
 * report's source and plain text inputs, and PromptParamTag reuses it for parameters.
 */
package com.brinorix.mi.util;

import java.io.IOException;
import java.sql.SQLException;
import java.util.List;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import com.brinorix.mi.data.ReportFieldTemplateBean;
import com.brinorix.mi.data.ReportFilterBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.process.ReportFilterProcess;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.util.UtilString;

/**
 * app:promptfilter: the value control of one prompt filter of a report, named
 * promptFilters|&lt;filterId&gt;|valueDataOne (and |valueDataTwo for a range). A text filter
 * compared with one value or a list offers the values its view field holds in the report's
 * source (a list filter as a multiple choice); other filters get text inputs.
 */
public class PromptFilterTag extends TagSupport {

	private static final long serialVersionUID = 1L;

	/** At most this many source values are offered. */
	public static final int MAX_VALUES = 500;

	private ReportWrapperBean rwb;
	private ReportFilterBean filter;
	private MIForm form;

	public void setRwb(ReportWrapperBean rwb) {
		this.rwb = rwb;
	}

	public void setFilter(ReportFilterBean filter) {
		this.filter = filter;
	}

	public void setForm(MIForm form) {
		this.form = form;
	}

	public int doStartTag() throws JspException {
		return SKIP_BODY;
	}

	public int doEndTag() throws JspException {
		try {
			// Uses the plain filter template here; parameters come through PromptParamTag with
			// their own template.
			ReportFieldTemplateBean rftb = rwb.getTemplateForFilter(filter.getFilterId());
			pageContext.getOut().print(render(rwb, filter, rftb));
		} catch (IOException e) {
			throw new JspException(e);
		}
		return EVAL_PAGE;
	}

	public void release() {
		super.release();
		rwb = null;
		filter = null;
		form = null;
	}

	/** The control of the filter (or parameter filter) on the view field rftb. */
	public static String render(ReportWrapperBean rwb, ReportFilterBean rfb, ReportFieldTemplateBean rftb) {
		String name = "promptFilters|" + rfb.getFilterId() + "|";
		StringBuilder sb = new StringBuilder();
		// A filter that takes no value gets no control at all.
		if (rfb.isValueless()) {
			return "";
		}
		// The view field's type wins; the filter's own type is used only when there is no view
		// field.
		String type = rftb != null ? rftb.getConvertedDataType() : rfb.getConvertedDataType();
		List<String> values = null;
		// Values are read for list filters and for single-value text filters, but only when there
		// is a view field and no aggregation. For example, a BETWEEN on text gets two inputs,
		// while an INLIST on numbers still gets a list.
		if ((rfb.isList() || (!rfb.isBetween() && "TEXT".equals(type))) && rftb != null && !rfb.hasAggregation()) {
			try {
				values = ReportFilterProcess.getFilterValues(rwb, rfb, MAX_VALUES);
			} catch (SQLException e) {
				values = null; // the source cannot be read: the value is typed instead
			}
		}
		if (values != null && !values.isEmpty()) {
			// For a list, every stored element is marked selected. A single choice is selected
			// when it equals the first value.
			List<String> chosen = rfb.isList() ? rfb.getListElements() : null;
			sb.append("<select id=\"promptFilter").append(rfb.getFilterId()).append("\" name=\"").append(name).append("valueDataOne\"");
			// The single choice starts with an empty option, so no value can be picked.
			sb.append(rfb.isList() ? " multiple=\"multiple\" size=\"5\">" : "><option value=\"\"></option>");
			for (String v : values) {
				boolean sel = chosen != null ? chosen.contains(v) : v.equals(rfb.getValueDataOne());
				sb.append("<option value=\"").append(UtilString.makeHtmlSafe(v)).append('"');
				if (sel) sb.append(" selected=\"selected\"");
				sb.append('>').append(UtilString.makeHtmlSafe(v)).append("</option>");
			}
			sb.append("</select>");
			return sb.toString();
		}
		// Reached when no values were read or the list came back empty. For filter 42 with a
		// range, the ids are promptFilter42 and promptFilter42b, and the names end in valueDataOne
		// and valueDataTwo.
		input(sb, rfb.getFilterId(), name + "valueDataOne", rfb.getValueDataOne(), "");
		if (rfb.isBetween()) {
			sb.append(" - ");
			input(sb, rfb.getFilterId(), name + "valueDataTwo", rfb.getValueDataTwo(), "b");
		}
		return sb.toString();
	}

	private static void input(StringBuilder sb, Integer filterId, String name, String value, String suffix) {
		sb.append("<input type=\"text\" class=\"i4textinput\" id=\"promptFilter").append(filterId).append(suffix)
				.append("\" name=\"").append(name).append("\" value=\"")
				.append(UtilString.makeHtmlSafe(value == null ? "" : value)).append("\" />");
	}
}
