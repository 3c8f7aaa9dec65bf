package com.brinorix.mi.web.action;

import java.math.BigDecimal;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportFieldTemplateBean;
import com.brinorix.mi.data.ReportFilterBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.process.MIReportProcess;
import com.brinorix.mi.util.CachedFilterCache;
import com.brinorix.mi.util.PromptFilterTag;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.util.UtilString;

/**
 * MIReportFilters.i4 (form bean MIForm): the prompt filter panel of the displayed report
 * (includes/MIReportFilters.jsp, with one row per parameter and prompt filter and the values the
 * source holds). Sub-actions: applyFilters sets the posted values
 * (promptFilters|&lt;filterId&gt;|valueDataOne, |valueDataTwo) and runs the report again with
 * them; a value not of its filter's type (a number, a date yyyy-MM-dd, a time stamp) is refused
 * with 400 and the message, and nothing is set or run. refreshCachedFilters forgets the filter
 * values of the report's filters read from the source, so they are read again.
 */
public class MIReportFiltersAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		SessionBean sb = (SessionBean) request.getSession().getAttribute("SessionData");
		if (sb == null || !sb.isLoggedOn()) {
			response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
			return null;
		}
		MIForm form = (MIForm) actionForm;
		ReportWrapperBean rwb = MIReportOutputAjaxAction.displayed(form);
		if (rwb == null || rwb.getReportHeader() == null) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return null;
		}
		if (form.getIpOrg() == null) {
			form.setIpOrg(sb.getPersonSearchIpOrg()); // the organisation whose settings place the filters
		}
		String action = request.getParameter("action");
		if ("applyFilters".equals(action)) {
			Map<ReportFilterBean, String[]> values = new LinkedHashMap<ReportFilterBean, String[]>();
			String error = readValues(rwb, request, values, sb);
			if (error != null) {
				response.setContentType("text/plain; charset=UTF-8");
				response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
				response.getWriter().write(error);
				return null;
			}
			for (Map.Entry<ReportFilterBean, String[]> e : values.entrySet()) {
				ReportFilterBean f = e.getKey();
				String[] v = e.getValue();
				if (f.isList()) {
					f.setListElements(java.util.Arrays.asList(v[0].split("\u0000")));
				} else {
					if (v[0] != null) f.setValueDataOne(v[0]);
					if (v[1] != null) f.setValueDataTwo(v[1]);
				}
			}
			MIReportProcess.runReport(rwb, sb);
		} else if ("refreshCachedFilters".equals(action) && rwb.getSource() != null) {
			// the value lists of the report's filters (as ReportFilterProcess keeps them) are read again
			for (ReportFilterBean f : rwb.getAllFilters()) {
				ReportFieldTemplateBean t = rwb.getReportFieldTemplates().get(f.getFieldTemplateId());
				if (t != null) {
					CachedFilterCache.getInstance().getCachedFilterMap()
							.remove(rwb.getSource().getSourceId() + "|" + t.getFieldTemplateId() + "|" + PromptFilterTag.MAX_VALUES);
				}
			}
		}
		return mapping.findForward("filters");
	}

	/**
	 * Reads the posted values by filter into values ([one, two]; a list's values joined by NUL in
	 * one); returns the message of the first value that is not of its filter's type, else null.
	 */
	static String readValues(ReportWrapperBean rwb, HttpServletRequest request, Map<ReportFilterBean, String[]> values, SessionBean sb) {
		Enumeration<?> names = request.getParameterNames();
		while (names.hasMoreElements()) {
			String name = (String) names.nextElement();
			String[] p = name.split("\\|");
			if (p.length != 3 || !"promptFilters".equals(p[0])) continue;
			boolean two = "valueDataTwo".equals(p[2]);
			if (!two && !"valueDataOne".equals(p[2])) continue;
			ReportFilterBean f;
			try {
				Integer id = Integer.valueOf(p[1]);
				f = rwb.getPromptFilter(id);
				if (f == null) f = rwb.getParamPromptFilter(id);
			} catch (NumberFormatException e) {
				continue;
			}
			if (f == null) continue;
			ReportFieldTemplateBean rftb = rwb.getTemplateForFilter(f.getFilterId());
			if (rftb == null) rftb = rwb.getTemplateForParamFilter(f.getFilterId());
			String type = f.hasAggregation() ? "NUMERIC" : rftb != null ? rftb.getConvertedDataType() : f.getConvertedDataType();
			String[] posted = request.getParameterValues(name);
			StringBuilder joined = new StringBuilder();
			for (String v : posted) {
				if (!validValue(v, type)) {
					return UtilString.getResourceString(request, "errors.filter.value.type")
							.replace("{0}", v).replace("{1}", rwb.getFilterDescription(f, sb)).replace("{2}", String.valueOf(type));
				}
				if (joined.length() > 0) joined.append('\u0000');
				joined.append(v);
			}
			String[] pair = values.get(f);
			if (pair == null) {
				pair = new String[2];
				values.put(f, pair);
			}
			pair[two ? 1 : 0] = f.isList() && !two ? joined.toString() : posted[0];
		}
		return null;
	}

	/** The value is empty, a predefined date, or of the type (NUMERIC, DATE yyyy-MM-dd, TIMESTAMP). */
	static boolean validValue(String v, String type) {
		String s = v == null ? "" : v.trim();
		if (s.length() == 0 || s.startsWith("PREDEF")) return true;
		try {
			if ("NUMERIC".equals(type)) {
				new BigDecimal(s);
			} else if ("DATE".equals(type)) {
				java.sql.Date.valueOf(s.length() > 10 ? s.substring(0, 10) : s);
			} else if ("TIMESTAMP".equals(type)) {
				java.sql.Timestamp.valueOf(s.length() == 10 ? s + " 00:00:00" : s);
			}
			return true;
		} catch (IllegalArgumentException e) {
			return false;
		}
	}
}
