/*
 * Gathers what is needed to show and run one report in one serializable holder: the stored
 * definition (header, fields, filters, formats, associations, converters, field parameters, chart
 * fields), links to other loaded wrappers (related, sub-query, tabbed and parent reports), saved
 * instances, and the outcome of the latest run. Most methods are lookups that join these parts,
 * for example a filter to its field to the view's field template, or a SECTION|ENTITYID|TYPE key
 * to a format bean. Parameter filters are kept in their own map, and getReportDefinition merges
 * them back when the definition is rebuilt. The summary and management settings are read on first
 * use and then cached in the bean.
 */
package com.brinorix.mi.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.brinorix.data.EntityBean;
import com.brinorix.data.RefCodeUtilBean;
import com.brinorix.data.SessionBean;
import com.brinorix.mi.util.CacheDataSet;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.util.OrgCache;

/**
 * A report loaded for use: its header, the view and source it reads, its fields, filters (fixed,
 * prompted and parameter filters), formats, associations with related reports and the loaded
 * related reports, its saved instances (history, bookmarks, snapshots), and after a run the data
 * set, the SQL that was run and the run error.
 */
public class ReportWrapperBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/** The outcome of the last run. */
	public enum RunError {
		RUN_NOERROR,
		// not run yet
		RUN_NOTRUN,
		// the query failed; the message is in getRunErrorMessage()
		RUN_SQLERROR,
		// a mandatory prompt has no value
		RUN_PROMPTINCOMPLETE,
		// the report has no fields, view or source to run on
		RUN_INCOMPLETE,
		// a tabbed co-display child whose parent has not run
		RUN_TABBED_CODISPLAY_PARENT_NOT_RUN
	}

	private ReportHeaderBean reportHeader;
	private ReportViewBean reportView;
	private ReportViewSourceBean source;
	/**
	 * Keyed by field id in a LinkedHashMap, so iteration follows the order the fields were added.
	 */
	private Map<Integer, ReportFieldBean> fields = new LinkedHashMap<Integer, ReportFieldBean>();
	/**
	 * Holds only non-parameter filters; addFilter sends parameter filters to paramFilters. Both
	 * maps are keyed by filter id in insertion order.
	 */
	private Map<Integer, ReportFilterBean> filters = new LinkedHashMap<Integer, ReportFilterBean>();
	private Map<Integer, ReportFilterBean> paramFilters = new LinkedHashMap<Integer, ReportFilterBean>();
	private List<ReportFormatBean> formats = new ArrayList<ReportFormatBean>();
	private ArrayList<ReportAssociateBean> rabList = new ArrayList<ReportAssociateBean>();
	private Map<Integer, ReportWrapperBean> relatedReports = new HashMap<Integer, ReportWrapperBean>();
	private Map<Integer, ReportWrapperBean> subQueryReports = new HashMap<Integer, ReportWrapperBean>();
	private Map<String, Object> relatedContentItems = new HashMap<String, Object>();
	private Map<Integer, ReportFieldConverterBean> converters = new HashMap<Integer, ReportFieldConverterBean>();
	private List<ReportFieldParameterBean> fieldParameters = new ArrayList<ReportFieldParameterBean>();
	private List<ChartFieldBean> chartFields = new ArrayList<ChartFieldBean>();
	private List<ReportWrapperBean> tabbedCodisplayList = new ArrayList<ReportWrapperBean>();
	/**
	 * These are plain references to other wrappers, so serializing this wrapper also writes the
	 * wrappers they point to.
	 */
	private ReportWrapperBean pTab;
	private ReportWrapperBean parent;

	private List<ReportInstanceBean> miInstances = new ArrayList<ReportInstanceBean>();
	private List<ReportInstanceBean> bookmarks = new ArrayList<ReportInstanceBean>();
	private List<ReportInstanceBean> snapshots = new ArrayList<ReportInstanceBean>();
	private ReportInstanceBean lastRunInstance;
	private Integer lastRunBookmarkId;

	private Map<Integer, ReportFilterBean> dashFilters = new LinkedHashMap<Integer, ReportFilterBean>();
	private Map<Integer, Object> dashFilterValues = new HashMap<Integer, Object>();
	private Map<Object, Object> drillDownMap = new HashMap<Object, Object>();

	private Object drillAnywhereObject;
	private List<com.brinorix.data.PersonSearchBean> privatePersonGroupComments = new ArrayList<com.brinorix.data.PersonSearchBean>();
	private Map<Integer, List<Object>> commentInsightfulMap = new HashMap<Integer, List<Object>>();

	private Object dataSet;
	private Object olapDataSet;
	private String lastSQLQuery;
	/**
	 * Starts as RUN_NOTRUN, so a fresh wrapper reports that it has not run.
	 */
	private RunError runError = RunError.RUN_NOTRUN;
	private String runErrorMessage;

	public ReportWrapperBean() {
	}

	public ReportWrapperBean(ReportHeaderBean reportHeader) {
		this.reportHeader = reportHeader;
	}

	// ---- header, view, source

	public ReportHeaderBean getReportHeader() {
		return reportHeader;
	}

	public void setReportHeader(ReportHeaderBean reportHeader) {
		this.reportHeader = reportHeader;
	}

	public Integer getReportId() {
		// Null when there is no header; keys and URLs built from it then carry null.
		return reportHeader == null ? null : reportHeader.getReportId();
	}

	public boolean isDraftStatus() {
		// False when the header is missing.
		return reportHeader != null && reportHeader.isDraft();
	}

	public ReportViewBean getReportView() {
		return reportView;
	}

	public void setReportView(ReportViewBean reportView) {
		this.reportView = reportView;
	}

	public ReportViewSourceBean getSource() {
		return source;
	}

	public void setSource(ReportViewSourceBean source) {
		this.source = source;
	}

	/**
	 * family() and viewType() return null when the header or view is missing, so every is* test
	 * below is simply false then instead of throwing.
	 */
	private String family() {
		return reportHeader == null ? null : reportHeader.getActionFamilyCode();
	}

	private String viewType() {
		return reportView == null ? null : reportView.getViewTypeCode();
	}

	public boolean isBirt() {
		return "BIRT".equals(family());
	}

	public boolean isJasper() {
		return "JASPER".equals(family());
	}

	/** A report written as free-hand SQL (action family SQL): its filters pick access filters, not values. */
	public boolean isDragDropSql() {
		return "SQL".equals(family());
	}

	public boolean isStoredProcedure() {
		return "PROCEDURE".equals(viewType());
	}

	public boolean isThirdParty() {
		return "THIRDPARTY".equals(viewType());
	}

	/** The source is an OLAP cube (its connection method is XMLA), or the view is a cube. */
	public boolean isOlapSource() {
		// Either test is enough: a CUBE view counts whatever the source, and a source counts only
		// when its connection method code is exactly XMLA. A CUBE view over a JDBC source still
		// gives true.
		return "CUBE".equals(viewType()) || (source != null && "XMLA".equals(source.getConnectionMethodCode()));
	}

	public boolean isFreehandMDX() {
		// Both must hold: a family of MDX over any view type other than FREEHANDSQL gives false.
		return "MDX".equals(family()) && "FREEHANDSQL".equals(viewType());
	}

	/** The data can be read again from the source (the report runs on a source, not a snapshot). */
	public boolean canRefresh() {
		// No source gives false. With a source, a report that has never run (no last instance) can
		// refresh, and only a last run whose status code is SNAPSHOT blocks it.
		return source != null && (lastRunInstance == null || !"SNAPSHOT".equals(lastRunInstance.getReportStatusCode()));
	}

	/** The definition as stored: header, fields, filters, formats, associations ... */
	public ReportDefinitionBean getReportDefinition() {
		// Builds a new definition on each call. The header and beans go in as they are, so the
		// definition shares them with this wrapper, and filters and parameter filters land in the
		// same filter collection, filters first.
		ReportDefinitionBean rdb = new ReportDefinitionBean();
		rdb.setReportHeader(reportHeader);
		rdb.getFields().addAll(fields.values());
		rdb.getFilters().addAll(filters.values());
		rdb.getFilters().addAll(paramFilters.values());
		rdb.getFormats().addAll(formats);
		rdb.getAssociations().addAll(rabList);
		rdb.getConverters().addAll(converters.values());
		rdb.getFieldParameters().addAll(fieldParameters);
		rdb.getChartFields().addAll(chartFields);
		return rdb;
	}

	/** The user owns the report or, as in the content library, has the report function's update right and may update its category. */
	public boolean userHasEditAccess(SessionBean sb, MIForm form) {
		// No session or no header means no access.
		if (sb == null || reportHeader == null) {
			return false;
		}
		// The owner match is checked first and grants access on its own, with no role check.
		if (sb.getPrsnBean() != null && sb.getPrsnBean().getIpPerson() != null
				&& sb.getPrsnBean().getIpPerson().equals(reportHeader.getIpOwner())) {
			return true;
		}
		// The organisation for the category check is the report's own, falling back to the form's;
		// with both missing null is passed on.
		Integer ipOrg = reportHeader.getIpOrg() != null ? reportHeader.getIpOrg() : (form == null ? null : form.getIpOrg());
		// Both rights are needed: the role's update right on MIREPORT and UPDATE access to the
		// report's category and sub-category.
		return sb.getCurrRole() != null && sb.getCurrRole().isCRUD("MIREPORT", "U") && sb.hasKBAccess(ipOrg, "REPORT", reportHeader.getCategoryCode(), reportHeader.getSubCategoryCode(), "UPDATE");
	}

	/**
	 * The URL that opens and runs this report (through MIReportOutput.i4), with the prompt values
	 * when withFilters is set; absolute when a base URL is given.
	 */
	public String getExternalRunURL(SessionBean sb, boolean withFilters, boolean escapeValues, String baseURL) {
		StringBuilder url = new StringBuilder();
		// A base without a trailing slash gets one, so the page name always follows a slash.
		if (baseURL != null) {
			url.append(baseURL);
			if (!baseURL.endsWith("/")) url.append('/');
		}
		url.append("MIReportOutput.i4?action=MIREPORT&reportId=").append(getReportId());
		// Only prompted filters that have a first value are added, each as filter followed by its
		// id. For example, filter 3 with value "a b" and escaping on gives &filter3=a+b, since
		// URLEncoder turns a space into '+'.
		if (withFilters) {
			for (ReportFilterBean f : getPromptFilters()) {
				if (f.getValueDataOne() == null) continue;
				String v = f.getValueDataOne();
				if (escapeValues) {
					try {
						v = java.net.URLEncoder.encode(v, "UTF-8");
					} catch (java.io.UnsupportedEncodingException e) {
						// UTF-8 is always there
					}
				}
				url.append("&filter").append(f.getFilterId()).append('=').append(v);
			}
		}
		return url.toString();
	}

	// ---- fields

	/** The report's fields by field id, in display order. */
	public Map<Integer, ReportFieldBean> getFields() {
		return fields;
	}

	public void setFields(Map<Integer, ReportFieldBean> fields) {
		this.fields = fields;
	}

	public void addField(ReportFieldBean rfb) {
		// Replaces any field with the same id, which keeps that id's first position in the map.
		fields.put(rfb.getFieldId(), rfb);
	}

	/** The view's fields by field template id. */
	public Map<Integer, ReportFieldTemplateBean> getReportFieldTemplates() {
		// Without a view, a new empty map is returned on each call, so adding to it does not
		// change the report.
		if (reportView == null) {
			return new LinkedHashMap<Integer, ReportFieldTemplateBean>();
		}
		return reportView.getFields();
	}

	public ReportFieldTemplateBean getTemplateForField(Integer fieldId) {
		// Null at any step (no id, field not in the report, template not in the view) gives null.
		ReportFieldBean rfb = fieldId == null ? null : fields.get(fieldId);
		return rfb == null ? null : getReportFieldTemplates().get(rfb.getFieldTemplateId());
	}

	private ReportFieldTemplateBean templateForFilter(ReportFilterBean rfb) {
		if (rfb == null) return null;
		// The filter's own field template id wins; only a filter without one is resolved through
		// its report field.
		if (rfb.getFieldTemplateId() != null) {
			return getReportFieldTemplates().get(rfb.getFieldTemplateId());
		}
		return getTemplateForField(rfb.getFieldId());
	}

	public ReportFieldTemplateBean getTemplateForFilter(Integer filterId) {
		return templateForFilter(filterId == null ? null : filters.get(filterId));
	}

	public ReportFieldTemplateBean getTemplateForParamFilter(Integer filterId) {
		return templateForFilter(filterId == null ? null : paramFilters.get(filterId));
	}

	/** The field is aggregated (it has a group function) rather than a break. */
	public boolean getGroupForField(Integer fieldId) {
		ReportFieldBean rfb = fieldId == null ? null : fields.get(fieldId);
		// An empty group function code counts as none, the same as null.
		return rfb != null && rfb.getGroupFunctionCode() != null && rfb.getGroupFunctionCode().length() > 0;
	}

	public ReportFieldConverterBean getAnalyticalFunction(Integer fieldId) {
		return fieldId == null ? null : converters.get(fieldId);
	}

	public Map<Integer, ReportFieldConverterBean> getConverters() {
		return converters;
	}

	public List<ReportFieldParameterBean> getFieldParameters() {
		return fieldParameters;
	}

	/**
	 * The parameters of an entity (a REPORTFIELDTEMPLATE of the view, or a REPORTFIELD of the
	 * report) for a formatter, by parameter key.
	 */
	public Map<String, ReportFieldParameterBean> getReportFieldParameters(Integer viewId, Integer reportId,
			String entityTypeCode, Integer entityId, String formatter) {
		Map<String, ReportFieldParameterBean> map = new LinkedHashMap<String, ReportFieldParameterBean>();
		for (ReportFieldParameterBean p : fieldParameters) {
			// View id, report id and formatter narrow the match only when both the argument and
			// the parameter have a value, so a parameter without one matches any; entity type and
			// entity id must be equal when given. A later parameter with the same key replaces an
			// earlier one in the result.
			if (viewId != null && p.getViewId() != null && !viewId.equals(p.getViewId())) continue;
			if (reportId != null && p.getReportId() != null && !reportId.equals(p.getReportId())) continue;
			if (entityTypeCode != null && !entityTypeCode.equals(p.getEntityTypeCode())) continue;
			if (entityId != null && !entityId.equals(p.getEntityId())) continue;
			if (formatter != null && p.getFormatterCode() != null && !formatter.equals(p.getFormatterCode())) continue;
			map.put(p.getParameterKey(), p);
		}
		return map;
	}

	/** The parameters of a report field over those of its view field. */
	public Map<String, ReportFieldParameterBean> getMergedFieldParameters(Integer fieldId, String formatter) {
		Map<String, ReportFieldParameterBean> map = new LinkedHashMap<String, ReportFieldParameterBean>();
		ReportFieldBean rfb = fieldId == null ? null : fields.get(fieldId);
		if (rfb == null) return map;
		// Template parameters go in first and the report field's own parameters after, so on a
		// shared key the field's value wins; for example, template WIDTH 10 and field WIDTH 20
		// give 20.
		map.putAll(getReportFieldParameters(null, null, "REPORTFIELDTEMPLATE", rfb.getFieldTemplateId(), formatter));
		map.putAll(getReportFieldParameters(null, getReportId(), "REPORTFIELD", fieldId, formatter));
		return map;
	}

	// ---- charts

	public List<ChartFieldBean> getChartFields() {
		return chartFields;
	}

	/** The chart shown by default (the lowest chart id), or null. */
	public Integer getDefaultChartId() {
		Integer id = null;
		for (ChartFieldBean c : chartFields) {
			// Chart fields without an id are skipped. Ids 5, 2 and 9 give 2, and an empty list
			// gives null.
			if (c.getChartId() != null && (id == null || c.getChartId().intValue() < id.intValue())) id = c.getChartId();
		}
		return id;
	}

	public ChartFieldBean getChartFieldByLocationFieldId(Integer chartId, String location, Integer fieldId) {
		for (ChartFieldBean c : chartFields) {
			// A null chartId matches any chart, but a null location or field id never matches; the
			// first match in list order is returned.
			if ((chartId == null || chartId.equals(c.getChartId())) && location != null && location.equals(c.getLocation())
					&& fieldId != null && fieldId.equals(c.getFieldId())) {
				return c;
			}
		}
		return null;
	}

	/** The chart type (CHART format CHARTTYPE) of the chart, or of the default chart when chartId is null. */
	public String getChartType(Integer chartId) {
		// Reads the CHART format of that chart with type CHARTTYPE and returns its format code, or
		// null when there is none.
		ReportFormatBean f = getReportFormat("CHART", chartId == null ? getDefaultChartId() : chartId, "CHARTTYPE");
		return f == null ? null : f.getFormatCode();
	}

	/** The report shows a chart that has fields. */
	public boolean hasUsableChart() {
		String t = reportHeader == null ? null : reportHeader.getReportTemplateCode();
		// Both must hold: a template code containing CHART anywhere in it, and at least one chart
		// field.
		return t != null && t.indexOf("CHART") >= 0 && !chartFields.isEmpty();
	}

	/** The chart's field at the location (X when null) is a date or time stamp. */
	public boolean hasTimeSeriesChart(Integer chartId, String location) {
		// A null location tests the X axis. The first matching chart field whose view field is
		// DATE or TIMESTAMP decides, and chart fields without a view field are passed over.
		String loc = location == null ? "X" : location;
		for (ChartFieldBean c : chartFields) {
			if ((chartId == null || chartId.equals(c.getChartId())) && loc.equals(c.getLocation())) {
				ReportFieldTemplateBean rftb = getTemplateForField(c.getFieldId());
				String t = rftb == null ? null : rftb.getConvertedDataType();
				if ("DATE".equals(t) || "TIMESTAMP".equals(t)) return true;
			}
		}
		return false;
	}

	/** The report's table is one paged section: exactly one of its fields breaks the pages (output location PAGE). */
	public boolean hasSinglePagedSection() {
		int pages = 0;
		for (ReportFieldBean rfb : fields.values()) {
			if ("PAGE".equals(rfb.getOutputLocationCode())) pages++;
		}
		// Exactly one: no PAGE field, or two of them, both give false.
		return pages == 1;
	}

	/** The report has more than one chart. */
	public boolean isMultiChart() {
		java.util.Set<Integer> ids = new java.util.HashSet<Integer>();
		for (ChartFieldBean c : chartFields) {
			// A chart field without a chart id adds null to the set, which counts as one more
			// chart.
			ids.add(c.getChartId());
		}
		return ids.size() > 1;
	}

	// ---- filters

	/** The fixed and prompted filters (not the parameter filters), by filter id. */
	public Map<Integer, ReportFilterBean> getFilters() {
		return filters;
	}

	/** Adds a filter to the filters or, for a parameter filter, to the parameter filters. */
	public void addFilter(ReportFilterBean rfb) {
		// rfb must not be null; its isParameter flag alone picks the map.
		if (rfb.isParameter()) {
			paramFilters.values().remove(rfb); // a stored parameter filter comes back under its new id only
			paramFilters.put(rfb.getFilterId(), rfb);
		} else {
			// A filter with the same id is replaced.
			filters.put(rfb.getFilterId(), rfb);
		}
	}

	/** All filters: the filters and the parameter filters. */
	public ArrayList<ReportFilterBean> getAllFilters() {
		// A new list on each call, filters first and then parameter filters, so changing it leaves
		// the maps as they are.
		ArrayList<ReportFilterBean> list = new ArrayList<ReportFilterBean>(filters.values());
		list.addAll(paramFilters.values());
		return list;
	}

	public ArrayList<ReportFilterBean> getParamFilterList() {
		return new ArrayList<ReportFilterBean>(paramFilters.values());
	}

	public boolean hasFilters() {
		return !filters.isEmpty() || !paramFilters.isEmpty();
	}

	private static ArrayList<ReportFilterBean> prompts(Map<Integer, ReportFilterBean> map) {
		ArrayList<ReportFilterBean> list = new ArrayList<ReportFilterBean>();
		for (ReportFilterBean f : map.values()) {
			// Filters marked deleted are dropped, and the rest are sorted by ReportFilterBean's
			// natural ordering, which this call needs it to have.
			if (f.isPrompt() && f.getEBChangeStat() != EntityBean.DELETED) list.add(f);
		}
		Collections.sort(list);
		return list;
	}

	/** The filters the user is prompted for, in order. */
	public List<ReportFilterBean> getPromptFilters() {
		return prompts(filters);
	}

	public boolean hasPromptFilters() {
		// Builds and sorts the whole prompt list only to test whether it is empty.
		return !getPromptFilters().isEmpty();
	}

	/** The parameter filters the user is prompted for, in order. */
	public ArrayList<ReportFilterBean> getParamPromptFilters() {
		return prompts(paramFilters);
	}

	/** The prompts, without those on a field that a sub-query report is appended to. */
	public List<ReportFilterBean> getPromptFiltersExcludingLinkedToSubQueries() {
		List<ReportFilterBean> list = new ArrayList<ReportFilterBean>();
		for (ReportFilterBean f : getPromptFilters()) {
			// A filter without a field is kept; a filter on a field is kept only when no sub-query
			// is appended at that field.
			if (f.getFieldId() == null || getAppendChildReportId(f.getFieldId()) == null) list.add(f);
		}
		return list;
	}

	public ReportFilterBean getPromptFilter(Integer filterId) {
		ReportFilterBean f = filterId == null ? null : filters.get(filterId);
		// Unlike getPromptFilters, this does not pass over filters marked deleted.
		return f != null && f.isPrompt() ? f : null;
	}

	public ReportFilterBean getParamPromptFilter(Integer filterId) {
		ReportFilterBean f = filterId == null ? null : paramFilters.get(filterId);
		return f != null && f.isPrompt() ? f : null;
	}

	/** A filter or parameter filter by id. */
	public ReportFilterBean getFilterBean(Integer filterId) {
		if (filterId == null) return null;
		ReportFilterBean f = filters.get(filterId);
		// The filters map is searched first, so an id found in both maps gives the non-parameter
		// filter.
		return f != null ? f : paramFilters.get(filterId);
	}

	/** The view field of a filter of a BIRT report: its filters are on view fields as any other. */
	public ReportFieldTemplateBean getBirtTemplateForFilter(Integer filterId) {
		return templateForFilter(getFilterBean(filterId));
	}

	public ReportFilterBean getParamFilterBean(Integer filterId) {
		return filterId == null ? null : paramFilters.get(filterId);
	}

	/** The report's filters seen as a filter context. */
	public com.brinorix.mi.util.FilterContext getFilterContext() {
		// A new context on each call, built over this wrapper.
		return new com.brinorix.mi.util.FilterContext(this);
	}

	/** The filter is prompted for. */
	public boolean isAllowPrompt(Integer filterId) {
		ReportFilterBean f = filterId == null ? null : filters.get(filterId);
		return f != null && f.isPrompt();
	}

	/** The prompt may be left out (its FILTER format ALLOWOMIT is TRUE). */
	public boolean isAllowOmit(Integer filterId) {
		// filterId must not be null, because the key's middle part is parsed as an integer and the
		// text null would not parse. With no such format the result is false.
		return "TRUE".equalsIgnoreCase(getMappedFormat("FILTER|" + filterId + "|ALLOWOMIT"));
	}

	/** The prompt of the filter is shown unless the report hides it (FILTER|id|HIDEPROMPT TRUE). */
	public boolean shouldDisplayFilter(Integer filterId) {
		// With no HIDEPROMPT format, or any value other than TRUE ignoring case, the prompt is
		// shown.
		return !"TRUE".equalsIgnoreCase(getMappedFormat("FILTER|" + filterId + "|HIDEPROMPT"));
	}

	/** The name shown for a filter: its own description, else the view field's name. */
	public String getFilterDescription(ReportFilterBean rfb, SessionBean sb) {
		if (rfb == null) return "";
		// Whitespace-only alternative text is passed over, but non-blank text is returned
		// untrimmed.
		if (rfb.getFilterAltDescription() != null && rfb.getFilterAltDescription().trim().length() > 0) {
			return rfb.getFilterAltDescription();
		}
		ReportFieldTemplateBean rftb = templateForFilter(rfb);
		// A second try for a parameter filter: it is looked up by id among the parameter filters
		// and resolved the same way.
		if (rftb == null && rfb.isParameter()) rftb = getTemplateForParamFilter(rfb.getFilterId());
		if (rftb != null && rftb.getShortDescription() != null) {
			return rftb.getShortDescription();
		}
		ReportFieldBean field = rfb.getFieldId() == null ? null : fields.get(rfb.getFieldId());
		// The last fallback is the report field's column heading; with none of the three, the name
		// is the empty string, never null.
		return field != null && field.getColumnHeading() != null ? field.getColumnHeading() : "";
	}

	/** The access filters the organisation defines (reference codes ACCESSFILTER). */
	public ArrayList<RefCodeUtilBean> getAccessFilters(Integer ipOrg) {
		ArrayList<RefCodeUtilBean> list = OrgCache.getInstance().getOrgRefCodes(ipOrg, "ACCESSFILTER");
		// Never null: an organisation without ACCESSFILTER codes gives an empty list.
		return list == null ? new ArrayList<RefCodeUtilBean>() : list;
	}

	/** The filters a dashboard applies to this report, by filter id. */
	public Map<Integer, ReportFilterBean> getDashFilters() {
		return dashFilters;
	}

	/** The values a dashboard gives the filters, by filter id. */
	public Map<Integer, Object> getDashFilterValues() {
		return dashFilterValues;
	}

	/** The drill-down values, by field template id. */
	public Map<Object, Object> getDrillDownMap() {
		return drillDownMap;
	}

	// ---- formats

	public List<ReportFormatBean> getFormats() {
		return formats;
	}

	private static boolean same(Object a, Object b) {
		// Null equals null here, so a null argument matches only a null bean value.
		return a == null ? b == null : a.equals(b);
	}

	/** The format of a section (and entity, or none) with the format type, or null. */
	public ReportFormatBean getReportFormat(String section, Integer entityId, String formatType) {
		for (ReportFormatBean f : formats) {
			// Exact match on all three, nulls included, and the first match in list order wins; a
			// report-level format is looked up with entityId null.
			if (same(section, f.getSectionCode()) && same(entityId, f.getEntityId()) && same(formatType, f.getFormatTypeCode())) {
				return f;
			}
		}
		return null;
	}

	/** The formats of a section, entity (any when null), type and code (any when null). */
	public ArrayList<ReportFormatBean> getReportFormats(String section, Integer entityId, String formatType, String formatCode) {
		ArrayList<ReportFormatBean> list = new ArrayList<ReportFormatBean>();
		for (ReportFormatBean f : formats) {
			// The section must match exactly, while a null entity, type or code matches any value.
			if (same(section, f.getSectionCode()) && (entityId == null || entityId.equals(f.getEntityId()))
					&& (formatType == null || formatType.equals(f.getFormatTypeCode()))
					&& (formatCode == null || formatCode.equals(f.getFormatCode()))) {
				list.add(f);
			}
		}
		return list;
	}

	public ReportFormatBean getFormatForFilter(Integer filterId, String formatType) {
		return getReportFormat("FILTER", filterId, formatType);
	}

	public ReportFormatBean getFormatForParamFilter(Integer filterId, String formatType) {
		// Reads the same FILTER section as getFormatForFilter, so both return the same bean for
		// the same id and type.
		return getReportFormat("FILTER", filterId, formatType);
	}

	private ReportFormatBean mapped(String key, boolean create) {
		// The -1 limit keeps empty pieces, so REPORT||TITLE still splits into three parts with an
		// empty middle.
		String[] k = key.split("\\|", -1);
		String section = k[0];
		Integer entityId = null;
		String type;
		// With three or more pieces the second is the entity id (empty means none) and the last is
		// the type, so FILTER|12|ALLOWOMIT gives FILTER, 12 and ALLOWOMIT. With two pieces,
		// CHART|TYPE gives a null entity and type TYPE, and a key without '|' gives a null type. A
		// middle piece that is not a number throws NumberFormatException.
		if (k.length >= 3) {
			entityId = k[1].length() == 0 ? null : Integer.valueOf(k[1]);
			type = k[k.length - 1];
		} else {
			type = k.length > 1 ? k[1] : null;
		}
		ReportFormatBean f = getReportFormat(section, entityId, type);
		// Only setMappedFormat asks for creation. The new bean carries the report's id and the
		// parsed parts and is appended to formats, so later lookups find it.
		if (f == null && create) {
			f = new ReportFormatBean();
			f.setReportId(getReportId());
			f.setSectionCode(section);
			f.setEntityId(entityId);
			f.setFormatTypeCode(type);
			formats.add(f);
		}
		return f;
	}

	/** A format value by key SECTION|ENTITYID|TYPE (SECTION||TYPE for the report): its code, else its value. */
	public String getMappedFormat(String key) {
		ReportFormatBean f = mapped(key, false);
		if (f == null) return null;
		// The code wins when it is set; otherwise the value's string form is used, or null when
		// there is neither.
		return f.getFormatCode() != null ? f.getFormatCode() : f.getFormatValue() == null ? null : f.getFormatValue().toString();
	}

	public void setMappedFormat(String key, String value) {
		// Creates the format when it is missing and sets only its code, leaving any value as it
		// was.
		mapped(key, true).setFormatCode(value);
	}

	// ---- associations and related reports

	public ArrayList<ReportAssociateBean> getRabList() {
		return rabList;
	}

	public void setRabList(ArrayList<ReportAssociateBean> rabList) {
		this.rabList = rabList;
	}

	/** The loaded related reports, by child report id. */
	public Map<Integer, ReportWrapperBean> getRelatedReports() {
		return relatedReports;
	}

	/** The related content items (reports, dashboards ...) that exist and can be read, by type|id. */
	public Map<String, Object> getRelatedContentItems() {
		return relatedContentItems;
	}

	/** The related content item of the type and id, or null when it is gone or not accessible. */
	public Object getRelatedContentItem(String contentTypeCode, Integer childId) {
		// The key is the type, '|' and the id, so type REPORT with id 7 looks up REPORT|7, and a
		// null id looks up REPORT|null.
		return relatedContentItems.get(contentTypeCode + "|" + childId);
	}

	/** The association lacks settings it needs: a placement for a co-display, field links for a filtered or conditional one. */
	public boolean isIncomplete(ReportAssociateBean rab) {
		String t = rab.getRltshpTypeCode();
		// An association without a type counts as incomplete.
		if (t == null) return true;
		// Any type starting with CODISPLAY needs a non-empty placement code, and this check comes
		// first.
		if (t.startsWith("CODISPLAY") && (rab.getPlacementCode() == null || rab.getPlacementCode().length() == 0)) {
			return true;
		}
		// Types ending in FILTER or starting with CONDITIONAL need at least one field link; a type
		// that meets none of these rules counts as complete.
		if (t.endsWith("FILTER") || t.startsWith("CONDITIONAL")) {
			return rab.getReportAssociateFields() == null || rab.getReportAssociateFields().isEmpty();
		}
		return false;
	}

	/** The sub-queries: reports whose rows are appended to this report's fields. */
	public ArrayList<ReportAssociateBean> getSubQueryList() {
		ArrayList<ReportAssociateBean> list = new ArrayList<ReportAssociateBean>();
		for (ReportAssociateBean rab : rabList) {
			// Exact match on SUBQUERY; ADVANCEDSUBQUERY associations are gathered separately
			// below.
			if ("SUBQUERY".equals(rab.getRltshpTypeCode())) list.add(rab);
		}
		return list;
	}

	public List<ReportAssociateBean> getAdvancedSubQueryList() {
		List<ReportAssociateBean> list = new ArrayList<ReportAssociateBean>();
		for (ReportAssociateBean rab : rabList) {
			if ("ADVANCEDSUBQUERY".equals(rab.getRltshpTypeCode())) list.add(rab);
		}
		return list;
	}

	public Map<Integer, ReportWrapperBean> getSubQueryReports() {
		return subQueryReports;
	}

	/** The sub-query report appended at the field, or null. */
	public Integer getAppendChildReportId(Integer fieldId) {
		ReportAssociateFieldBean f = appendField(fieldId);
		// Two steps: find the sub-query field link for the master field, then map its association
		// id back to the child report id through rabList. A link without an association id gives
		// null.
		return f == null ? null : f.getAssociationId() == null ? null : childOf(f.getAssociationId());
	}

	/** The sub-query field joined to the master field, or null. */
	public Integer getAppendChildFieldId(Integer fieldId) {
		ReportAssociateFieldBean f = appendField(fieldId);
		return f == null ? null : f.getChildFieldId();
	}

	private ReportAssociateFieldBean appendField(Integer fieldId) {
		if (fieldId == null) return null;
		// Scans SUBQUERY associations in list order and returns the first link whose parent field
		// is the given field; getSubQueryList builds a new list on every call.
		for (ReportAssociateBean rab : getSubQueryList()) {
			for (ReportAssociateFieldBean f : rab.getReportAssociateFields()) {
				if (fieldId.equals(f.getParentFieldId())) return f;
			}
		}
		return null;
	}

	private Integer childOf(Integer associationId) {
		for (ReportAssociateBean rab : rabList) {
			// The first association with that id wins, and no match gives null.
			if (associationId.equals(rab.getAssociationId())) return rab.getChildReportId();
		}
		return null;
	}

	/** The report whose tab this report is shown in (its tabbed co-display parent), or null. */
	public ReportWrapperBean getPTab() {
		return pTab;
	}

	public void setPTab(ReportWrapperBean pTab) {
		this.pTab = pTab;
	}

	/** The reports shown as tabs beside this one. */
	public List<ReportWrapperBean> getTabbedCodisplayList() {
		return tabbedCodisplayList;
	}

	/** The report this one is shown or drilled from, or null. */
	public ReportWrapperBean getParent() {
		return parent;
	}

	public void setParent(ReportWrapperBean parent) {
		this.parent = parent;
	}

	/** The drill-anywhere choice (the field drilled from and its value) of the report, or null. */
	public Object getDrillAnywhereObject() {
		return drillAnywhereObject;
	}

	public void setDrillAnywhereObject(Object drillAnywhereObject) {
		this.drillAnywhereObject = drillAnywhereObject;
	}

	// ---- comments

	/** The people and groups the report's private comments are shared with. */
	public List<com.brinorix.data.PersonSearchBean> getPrivatePersonGroupComments() {
		return privatePersonGroupComments;
	}

	public void setPrivatePersonGroupComments(List<com.brinorix.data.PersonSearchBean> privatePersonGroupComments) {
		this.privatePersonGroupComments = privatePersonGroupComments;
	}

	/** Who found each comment insightful, by comment (text) id. */
	public Map<Integer, List<Object>> getCommentInsightfulMap() {
		return commentInsightfulMap;
	}

	// ---- instances

	/** The report's run history, newest first. */
	public List<ReportInstanceBean> getMiInstances() {
		return miInstances;
	}

	public List<ReportInstanceBean> getBookmarks() {
		return bookmarks;
	}

	public List<ReportInstanceBean> getSnapshots() {
		return snapshots;
	}

	public ReportInstanceBean getLastRunInstance() {
		return lastRunInstance;
	}

	public void setLastRunInstance(ReportInstanceBean lastRunInstance) {
		this.lastRunInstance = lastRunInstance;
	}

	/** The bookmark whose values the last run used, or null. */
	public Integer getLastRunBookmarkId() {
		return lastRunBookmarkId;
	}

	public void setLastRunBookmarkId(Integer lastRunBookmarkId) {
		this.lastRunBookmarkId = lastRunBookmarkId;
	}

	// the report's summary (read from the repository on first use) and the filters applied to its result set
	private com.brinorix.mi.reportsummary.ReportSummary reportSummary;
	private com.brinorix.mi.interfaces.ReportFilteringSet reportResultDataSetFilters;

	public com.brinorix.mi.reportsummary.ReportSummary getReportSummary() {
		// Read once on first call and kept. A failed read throws IllegalStateException wrapping
		// the SQLException, and a null result is read again on the next call.
		if (reportSummary == null) {
			try {
				reportSummary = com.brinorix.mi.reportsummary.ReportSummaryProcess.load(getReportId());
			} catch (java.sql.SQLException e) {
				throw new IllegalStateException(e);
			}
		}
		return reportSummary;
	}

	public com.brinorix.mi.interfaces.ReportFilteringSet getReportResultDataSetFilters() {
		return reportResultDataSetFilters;
	}

	private com.brinorix.content.data.ContentManagementBean cmb;

	/** The report's management settings (version history), read from the repository on first use; never null. */
	public com.brinorix.content.data.ContentManagementBean getCmb() {
		// Read on first call and kept until setCmb replaces it.
		if (cmb == null) cmb = com.brinorix.mi.process.ReportOutputProcess.loadContentManagement("REPORT", getReportId());
		return cmb;
	}

	public void setCmb(com.brinorix.content.data.ContentManagementBean cmb) {
		this.cmb = cmb;
	}

	// ---- run

	/** The data of the last run (a CacheDataSet), or null when not run. */
	public Object getDataSet() {
		return dataSet;
	}

	public void setDataSet(Object dataSet) {
		this.dataSet = dataSet;
	}

	/** The rows of the last run read from a relational source, or null. */
	public CacheDataSet getResultSetDataSet() {
		// Null both when nothing has run and when the data held is of another type.
		return dataSet instanceof CacheDataSet ? (CacheDataSet) dataSet : null;
	}

	/** The data of an OLAP source; OLAP servers are not served here, so it stays null. */
	public Object getOlapDataSet() {
		return olapDataSet;
	}

	public void setOlapDataSet(Object olapDataSet) {
		this.olapDataSet = olapDataSet;
	}

	public String getLastSQLQuery() {
		return lastSQLQuery;
	}

	public void setLastSQLQuery(String lastSQLQuery) {
		this.lastSQLQuery = lastSQLQuery;
	}

	public RunError getRunError() {
		return runError;
	}

	public void setRunError(RunError runError) {
		this.runError = runError;
	}

	/** The message of the last run's failure, or null. */
	public String getRunErrorMessage() {
		return runErrorMessage;
	}

	public void setRunErrorMessage(String runErrorMessage) {
		this.runErrorMessage = runErrorMessage;
	}
}
