/*
 * Exposes one report for JSON serialisation. The three public constructors set the context: a
 * session only, a form for the parent check, or a help cache. Each getter reads the wrapper or the
 * header when it is called. Serialisation calls every public getter, so computed getters such as
 * the annotation lookup run each time the bean becomes JSON, and any new public getter adds a
 * field.
 */
package com.brinorix.mi.models.report;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportAssociateBean;
import com.brinorix.mi.data.ReportFilterBean;
import com.brinorix.mi.data.ReportGroupHelpBean;
import com.brinorix.mi.data.ReportHeaderBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.util.CacheDataSet;
import com.brinorix.mi.util.TranslationCache;
import com.brinorix.mi.web.form.MIForm;

/**
 * A report's definition as the pages' scripts read it: the pages pass it to new JSONObject(bean),
 * so each public getter is one field of the JSON. Id, name, description, template, prompts and
 * help text (the dashboard's script); status, family, the prompt filters with their values, the
 * related reports and the columns and rows of the last run (the report output page's script).
 */
public class ReportDefinitionModelReportImpl {

	private final ReportWrapperBean rwb;
	private final ReportHeaderBean rhb;
	private final SessionBean sb;
	private final MIForm form;
	/**
	 * Evaluated once at construction, so later changes to the wrapper's prompt filters do not
	 * change it.
	 */
	private final boolean prompts;
	private final String helpText;

	public ReportDefinitionModelReportImpl(ReportWrapperBean rwb, SessionBean sb) {
		this(rwb, sb, null, null);
	}

	public ReportDefinitionModelReportImpl(ReportWrapperBean rwb, SessionBean sb, MIForm form) {
		this(rwb, sb, form, null);
	}

	public ReportDefinitionModelReportImpl(ReportWrapperBean rwb, SessionBean sb, Map<String, ReportGroupHelpBean> helpCache) {
		this(rwb, sb, null, helpCache);
	}

	private ReportDefinitionModelReportImpl(ReportWrapperBean rwb, SessionBean sb, MIForm form, Map<String, ReportGroupHelpBean> helpCache) {
		this.rwb = rwb;
		this.rhb = rwb.getReportHeader();
		this.sb = sb;
		this.form = form;
		prompts = rwb.hasPromptFilters();
		// Help is keyed by the report id as text; with no cache, or no entry for the report,
		// helpText is null.
		ReportGroupHelpBean help = helpCache == null ? null : helpCache.get(String.valueOf(rwb.getReportId()));
		helpText = help == null ? null : help.getHelpText();
	}

	public Integer getReportId() {
		return rhb.getReportId();
	}

	public String getName() {
		return rhb.getReportName();
	}

	public String getDescription() {
		return rhb.getReportDescription();
	}

	public String getTemplate() {
		return rhb.getReportTemplateCode();
	}

	public boolean isPrompts() {
		return prompts;
	}

	public String getHelpText() {
		return helpText;
	}

	/** The name in the session's language. */
	public String getReportName() {
		String name = rhb.getReportName();
		// Without a session the stored name is returned as is; getName always gives the stored,
		// untranslated name.
		return sb == null ? name : TranslationCache.getInstance(sb).getReportName(rhb.getPublishUUID(), name);
	}

	/** The description in the session's language. */
	public String getReportDescription() {
		String desc = rhb.getReportDescription();
		return sb == null ? desc : TranslationCache.getInstance(sb).getReportDescription(rhb.getPublishUUID(), desc);
	}

	public String getReportStatusCode() {
		return rhb.getReportStatusCode();
	}

	public String getActionFamilyCode() {
		return rhb.getActionFamilyCode();
	}

	public boolean isDraft() {
		return rhb.isDraft();
	}

	/** True when this report is the form's main report. */
	public boolean isParentReport() {
		// Compared by id, so a separate wrapper of the same report still counts; false when there
		// is no form or no main report.
		return form != null && form.getRwb() != null && rhb.getReportId() != null
				&& rhb.getReportId().equals(form.getRwb().getReportId());
	}

	/** The prompt filters: id, description, operator and values. */
	public List<Map<String, Object>> getFilters() {
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		for (ReportFilterBean f : rwb.getPromptFilters()) {
			Map<String, Object> m = new LinkedHashMap<String, Object>();
			m.put("filterId", f.getFilterId());
			m.put("description", rwb.getFilterDescription(f, sb));
			m.put("operator", f.getColumnOperator());
			m.put("valueOne", f.getValueDataOne());
			m.put("valueTwo", f.getValueDataTwo());
			// Whether a filter is mandatory is decided with the wrapper as well as the filter, so
			// rwb is passed in.
			m.put("mandatory", f.isMandatory(rwb));
			list.add(m);
		}
		return list;
	}

	/** The related reports: association, type, placement and the child's id and name. */
	public List<Map<String, Object>> getRelatedReports() {
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		for (ReportAssociateBean rab : rwb.getRabList()) {
			Map<String, Object> m = new LinkedHashMap<String, Object>();
			m.put("associationId", rab.getAssociationId());
			m.put("type", rab.getRltshpTypeCode());
			m.put("placement", rab.getPlacementCode());
			m.put("childReportId", rab.getChildReportId());
			ReportWrapperBean child = rwb.getRelatedReports().get(rab.getChildReportId());
			// childReportName is added only when the child is loaded in the wrapper, so the key
			// may be missing.
			if (child != null) m.put("childReportName", child.getReportHeader().getReportName());
			list.add(m);
		}
		return list;
	}

	/** The column headings of the last run (empty when not run). */
	public List<String> getColumns() {
		CacheDataSet ds = rwb.getResultSetDataSet();
		// A report that has not run has no data set and yields an empty list, not null.
		return ds == null ? new ArrayList<String>() : ds.getColumnLabels();
	}

	/** The rows of the last run (empty when not run). */
	public List<List<Object>> getRows() {
		List<List<Object>> rows = new ArrayList<List<Object>>();
		CacheDataSet ds = rwb.getResultSetDataSet();
		if (ds == null) return rows;
		for (Object[] r : ds.getRows()) {
			List<Object> row = new ArrayList<Object>();
			// Numbers and booleans pass through so the JSON keeps their type, and nulls stay null;
			// every other value, such as a date, becomes its toString text.
			for (Object v : r) row.add(v == null ? null : (v instanceof Number || v instanceof Boolean ? v : v.toString()));
			rows.add(row);
		}
		return rows;
	}

	/** The annotations shown on the report for the session's person (none without a session). */
	public List<Map<String, Object>> getAnnotations() {
		// Without a session, or for a report with no id, an empty list is returned and no lookup
		// is made.
		if (sb == null || rhb.getReportId() == null) return new ArrayList<Map<String, Object>>();
		try {
			return com.brinorix.mi.process.ReportAnnotationProcess.loadAnnotations(rwb, sb);
		} catch (java.sql.SQLException e) {
			// A database failure surfaces as an unchecked IllegalStateException that wraps the
			// SQLException.
			throw new IllegalStateException(e);
		}
	}

	/** The report on the external report server the report is bound to (its path), or null. */
	public String getExternalReportPath() {
		com.brinorix.mi.data.ReportFormatBean f = rwb.getReportFormat("SSRS", null, "REPORTPATH");
		// The format entry found by these codes holds the path in its format code; with no such
		// entry, the result is null.
		return f == null ? null : f.getFormatCode();
	}

	/** The message of the last run's error, or null. */
	public String getRunErrorMessage() {
		return rwb.getRunErrorMessage();
	}
}
