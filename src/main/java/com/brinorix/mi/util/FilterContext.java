/*
 * Presents one report wrapper's filters through a single read-only interface, so code that builds
 * filter prompts and descriptions can treat a report, a sub-query report or a view filter group
 * alike. Every method reads the wrapped ReportWrapperBean at call time and keeps no state of its
 * own, so the context always reflects the wrapper's current filters. Sub-query reports are reached
 * by wrapping each child wrapper in a fresh context, which lets callers walk the tree of
 * sub-queries with the same methods.
 */
package com.brinorix.mi.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportFieldTemplateBean;
import com.brinorix.mi.data.ReportFilterBean;
import com.brinorix.mi.data.ReportViewBean;
import com.brinorix.mi.data.ReportViewSourceBean;
import com.brinorix.mi.data.ReportWrapperBean;

/**
 * The filters of one report (or of one of its sub-query reports), seen the same way whether they
 * come from a report or from a view filter group (ViewLevelFilterContext): the filters by id, their
 * view fields and names, the source and view, and the sub-query contexts.
 */
public class FilterContext {

	/**
	 * The wrapped report. Every getter delegates to it, and it is never checked for null.
	 */
	private final ReportWrapperBean rwb;

	public FilterContext(ReportWrapperBean rwb) {
		this.rwb = rwb;
	}

	/** The context of the loaded sub-query report of the id, or null. */
	public FilterContext getSubQueryForContext(Integer reportId) {
		// A null id returns null without touching the sub-query map. Each call builds a new
		// context, so two calls for the same id give the same content but different objects.
		ReportWrapperBean child = reportId == null ? null : rwb.getSubQueryReports().get(reportId);
		return child == null ? null : new FilterContext(child);
	}

	/** The contexts of the loaded sub-query reports. */
	public List<FilterContext> getSubQueryContexts() {
		List<FilterContext> list = new ArrayList<FilterContext>();
		for (ReportWrapperBean child : rwb.getSubQueryReports().values()) {
			list.add(new FilterContext(child));
		}
		return list;
	}

	public ReportFieldTemplateBean getTemplateForFilter(Integer filterId) {
		ReportFieldTemplateBean t = rwb.getTemplateForFilter(filterId);
		// Looks among the plain filters first and falls back to the parameter filters, so one id
		// lookup serves both kinds.
		return t != null ? t : rwb.getTemplateForParamFilter(filterId);
	}

	public String getFilterDescription(ReportFilterBean rfb, SessionBean sb) {
		return rwb.getFilterDescription(rfb, sb);
	}

	public boolean isStoredProcedure() {
		return rwb.isStoredProcedure();
	}

	public boolean isThirdParty() {
		return rwb.isThirdParty();
	}

	public ReportViewSourceBean getSource() {
		return rwb.getSource();
	}

	public ReportViewBean getReportView() {
		return rwb.getReportView();
	}

	public Integer getSourceId() {
		// Returns null when the report has no source, instead of failing on the missing bean.
		return rwb.getSource() == null ? null : rwb.getSource().getSourceId();
	}

	public ReportFilterBean getFilter(Integer filterId) {
		return rwb.getFilterBean(filterId);
	}

	/** The filters (not the parameter filters) by id. */
	public Map<Integer, ? extends ReportFilterBean> getFilters() {
		return rwb.getFilters();
	}

	/** The report's name. */
	public String getContextName() {
		return rwb.getReportHeader() == null ? null : rwb.getReportHeader().getReportName();
	}

	/** The report's id. */
	public Integer getContextId() {
		return rwb.getReportId();
	}

	// what a link to the report can feed (RelatedReportsProperties)
	/** The filters the user is prompted for, in order. */
	public java.util.List<ReportFilterBean> getPromptFilters() {
		return rwb.getPromptFilters();
	}

	/** The parameter filters the user is prompted for, by id in order. */
	public Map<Integer, ReportFilterBean> getParamFilters() {
		// A LinkedHashMap keeps the prompt order. A repeated filter id keeps its first position
		// but holds the later bean.
		Map<Integer, ReportFilterBean> m = new java.util.LinkedHashMap<Integer, ReportFilterBean>();
		for (ReportFilterBean f : rwb.getParamPromptFilters()) {
			m.put(f.getFilterId(), f);
		}
		return m;
	}

	public boolean hasPromptFilters() {
		return !rwb.getPromptFilters().isEmpty();
	}

	public boolean hasParamPromptFilters() {
		return !rwb.getParamPromptFilters().isEmpty();
	}

	public ReportFieldTemplateBean getTemplateForParamFilter(Integer filterId) {
		return rwb.getTemplateForParamFilter(filterId);
	}

	public String getFilterDisplayName(ReportFilterBean rfb, ReportFieldTemplateBean rftb, com.brinorix.util.LanguageInfo lang) {
		return com.brinorix.mi.process.ReportFilterProcess.getFilterDisplayName(rwb, rftb, rfb, lang);
	}
}
