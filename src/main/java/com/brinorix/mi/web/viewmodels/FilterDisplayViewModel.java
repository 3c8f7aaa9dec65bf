/*
 * Copies one report filter's display settings out of the report's formats into a map the caller
 * owns, then answers the editor's questions about which options to show from the filter and that
 * map. apply() writes the map back to the report. The map is cleared first, then filled with
 * stored values and defaults. After a post it may hold string arrays, which value() reads.
 * Construction must precede apply(), and the display style is kept in its own field, not in the
 * map.
 */
package com.brinorix.mi.web.viewmodels;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.brinorix.data.RefCodeUtilBean;
import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportFieldTemplateBean;
import com.brinorix.mi.data.ReportFilterBean;
import com.brinorix.mi.data.ReportFormatBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.util.KeyValuePair;
import com.brinorix.util.UtilString;

/**
 * The display settings of one filter of a report, as the filter display editor shows them. The
 * settings are the filter's FILTER formats (DISPLAYFILTER, DESCRIPTION, ALLOWOMIT, PARENTFILTER,
 * PARENTACCESSFILTER, SAVEFILTER, LISTLEN, ALLOWDATETRAVERSE, TRAVERSAL...): they are copied into
 * the form's format map, which the editor's inputs are bound to (formatMap(CODE)), and back into
 * the report's formats by apply().
 */
public class FilterDisplayViewModel {

	/** The format codes the editor binds. */
	static final String[] CODES = { "DISPLAYFILTER", "DESCRIPTION", "ALLOWOMIT", "PARENTFILTER", "PARENTACCESSFILTER",
			"SAVEFILTER", "LISTLEN", "ALLOWDATETRAVERSE", "TRAVERSALTIMEINTERVAL", "TRAVERSALTIMECODE",
			"TRAVERSALLOWERBOUND", "TRAVERSALUPPERBOUND" };

	private final ReportWrapperBean rwb;
	private final ReportFilterBean rfb;
	/**
	 * Shared with the form; entries may be Strings set here or String arrays posted by the editor.
	 */
	private final Map<String, Object> values;
	private final String nativeType;
	private final SessionBean sb;
	private String displayStyle;

	/** Copies the filter's settings into values (the form's format map). */
	public FilterDisplayViewModel(ReportWrapperBean rwb, ReportFilterBean rfb, Map<String, Object> values, SessionBean sb) {
		this.rwb = rwb;
		this.rfb = rfb;
		this.values = values;
		this.sb = sb;
		ReportFieldTemplateBean rftb = rwb.getTemplateForFilter(rfb.getFilterId());
		this.nativeType = rftb != null ? rftb.getConvertedDataType() : rfb.getConvertedDataType();
		// Clearing first drops values left from a previous filter or post, so only this filter's
		// stored settings and the defaults remain.
		values.clear();
		for (String code : CODES) {
			ReportFormatBean f = rwb.getFormatForFilter(rfb.getFilterId(), code);
			// A description is read from the format's description text; every other code is read
			// from its format code.
			String v = f == null ? null : "DESCRIPTION".equals(code) ? f.getDescription() : f.getFormatCode();
			if (v != null) values.put(code, v);
		}
		// Defaults for settings with no stored format: the filter is shown, it is mandatory or
		// allowed according to the filter, and the description is the report's description of it.
		if (!values.containsKey("DISPLAYFILTER")) values.put("DISPLAYFILTER", "TRUE");
		if (!values.containsKey("ALLOWOMIT")) values.put("ALLOWOMIT", rfb.isMandatory(rwb) ? "MANDATORY" : "ALLOW");
		if (!values.containsKey("DESCRIPTION")) values.put("DESCRIPTION", rwb.getFilterDescription(rfb, sb));
		ReportFormatBean style = rwb.getFormatForFilter(rfb.getFilterId(), "DISPLAYSTYLE");
		// A missing style format, or one with a null code, means POPUP.
		displayStyle = style == null || style.getFormatCode() == null ? "POPUP" : style.getFormatCode();
	}

	/** Writes the settings of the format map (and the display style) to the report's formats. */
	public void apply() {
		for (String code : CODES) {
			String v = value(code);
			// A code with no value is skipped, so its stored format stays as it was.
			if (v == null) continue;
			if ("DESCRIPTION".equals(code)) {
				// The description code is mapped with a null code, then the format is looked up
				// again and given the text, since a description lives in the format's description,
				// not its code.
				rwb.setMappedFormat("FILTER|" + rfb.getFilterId() + "|DESCRIPTION", null);
				rwb.getFormatForFilter(rfb.getFilterId(), "DESCRIPTION").setDescription(v);
				rfb.setFilterAltDescription(v); // the prompt panel shows it in place of field and operator
			} else {
				rwb.setMappedFormat("FILTER|" + rfb.getFilterId() + "|" + code, v);
			}
		}
		// The style is always written, from the field rather than the map.
		rwb.setMappedFormat("FILTER|" + rfb.getFilterId() + "|DISPLAYSTYLE", displayStyle);
		// Mandatory only when ALLOWOMIT is exactly MANDATORY; any other value, or none, clears the
		// flag.
		rfb.setMandatoryFlag(Boolean.valueOf("MANDATORY".equals(value("ALLOWOMIT"))));
	}

	public ReportFilterBean getFilter() {
		return rfb;
	}

	/** The form property the inputs are bound to, as formatMap(CODE). */
	public String getBeanPropertyValueMap() {
		return "formatMap";
	}

	/** The client object that handles the editor's events. */
	public String getJSAPIName() {
		return "FilterDisplayView";
	}

	/** A setting's value: as set here, or as posted (the form stores posted values as arrays). */
	private String value(String code) {
		Object v = values.get(code);
		if (v instanceof String[]) {
			String[] a = (String[]) v;
			// The last posted value wins: e.g. {"ALLOW", "MANDATORY"} reads as MANDATORY, and an
			// empty array reads as null.
			return a.length == 0 ? null : a[a.length - 1];
		}
		return v == null ? null : v.toString();
	}

	/** Whether to display the filter may be chosen: for a prompt. */
	public boolean getDisplayOptionEnabled() {
		return rfb.isPrompt();
	}

	public boolean getCanEditDesc() {
		return true;
	}

	public String getDescription() {
		return value("DESCRIPTION");
	}

	public boolean getDisplayFilter() {
		// Shown unless the value is exactly FALSE, so a missing value counts as shown.
		return !"FALSE".equals(value("DISPLAYFILTER"));
	}

	/** The prompt options (omit or mandatory, dependency, saved selection) apply to prompts. */
	public boolean getDisplayUserPromptOptions() {
		return rfb.isPrompt();
	}

	/** The other prompts of the report this one may depend on, keyed FILTER|id. */
	public Map<Integer, KeyValuePair<String>> getDependentFilterList() {
		Map<Integer, KeyValuePair<String>> m = new LinkedHashMap<Integer, KeyValuePair<String>>();
		for (ReportFilterBean f : rwb.getPromptFilters()) {
			// A filter cannot depend on itself, so its own id is left out; the map keeps the order
			// getPromptFilters returns.
			if (f.getFilterId().equals(rfb.getFilterId())) continue;
			m.put(f.getFilterId(), new KeyValuePair<String>("FILTER|" + f.getFilterId(), rwb.getFilterDescription(f, sb)));
		}
		return m;
	}

	/** The organisation's access filters, keyed ACCESSFILTER|code. */
	public Collection<KeyValuePair<String>> getAccessFilters() {
		List<KeyValuePair<String>> list = new ArrayList<KeyValuePair<String>>();
		// The organisation comes from the report's source when it names one, else from the
		// session, else null.
		Integer ipOrg = rwb.getSource() != null && rwb.getSource().getIpOrg() != null ? rwb.getSource().getIpOrg()
				: sb == null ? null : sb.getPersonSearchIpOrg();
		for (RefCodeUtilBean r : rwb.getAccessFilters(ipOrg)) {
			list.add(new KeyValuePair<String>("ACCESSFILTER|" + r.getValue2(), r.getValue3()));
		}
		return list;
	}

	/** Mandatory may be switched on and off (always, for a prompt). */
	public boolean getEnableToggleMandatoryOption() {
		return rfb.isPrompt();
	}

	/** A mandatory filter may depend on another (when there is another prompt). */
	public boolean getAllowMandatoryDependantFilter() {
		return rwb.getPromptFilters().size() > 1;
	}

	/** The values offered are read from the source (a text prompt chosen from a list). */
	public boolean getIsCachedFilterValues() {
		// E.g. a TEXT filter with a between test gives false, and a filter of any other type
		// always does.
		return "TEXT".equals(nativeType) && !rfb.isBetween();
	}

	public boolean getHasParentFilter() {
		// An empty parent value counts as no parent.
		return value("PARENTFILTER") != null && value("PARENTFILTER").length() > 0;
	}

	public boolean getIsParentFilter(String id) {
		return id != null && id.equals(value("PARENTFILTER"));
	}

	public boolean getIsParentAccessFilter(String id) {
		return id != null && id.equals(value("PARENTACCESSFILTER"));
	}

	public boolean isSaveUserSelection() {
		return "TRUE".equals(value("SAVEFILTER"));
	}

	/** The number of values listed may be set for a filter chosen from a list. */
	public boolean isSetListLengthEnabled() {
		// E.g. a list filter on a number field qualifies through isList even though its values are
		// not cached.
		return getIsCachedFilterValues() || rfb.isList();
	}

	public boolean getShowDateFilter() {
		return "DATE".equals(nativeType) || "TIMESTAMP".equals(nativeType);
	}

	/** Date traversal (stepping back and forward) suits a date compared with one value or a range. */
	public boolean isDateTraversalFilterOption() {
		// Offered only for DATE or TIMESTAMP filters that are not list filters.
		return getShowDateFilter() && !rfb.isList();
	}

	public boolean isDateTraversalEnabled() {
		return "TRUE".equals(value("ALLOWDATETRAVERSE"));
	}

	public boolean isTimeStamp() {
		return "TIMESTAMP".equals(nativeType);
	}

	/** The styles a prompt may be shown in. */
	public List<Map<String, String>> getDisplayStyleOptions() {
		List<Map<String, String>> list = new ArrayList<Map<String, String>>();
		list.add(style("POPUP", "mi.text.displaystyle.popup", "false"));
		list.add(style("DROPDOWN", "mi.text.displaystyle.dropdown", "false"));
		// Only LEFTSIDENAV is flagged leftNavOnly; the flags are strings for the page.
		list.add(style("LEFTSIDENAV", "mi.text.displaystyle.leftSideNavOnly", "true"));
		return list;
	}

	private static Map<String, String> style(String key, String text, String leftNavOnly) {
		Map<String, String> m = new HashMap<String, String>();
		m.put("key", key);
		m.put("value", UtilString.getResourceString(text));
		m.put("leftNavOnly", leftNavOnly);
		return m;
	}

	public String getDisplayStyle() {
		return displayStyle;
	}

	public void setDisplayStyle(String displayStyle) {
		this.displayStyle = displayStyle;
	}

	/**
	 * Date bounds are kept as the repository stores them (no region time zone is set for a user
	 * here), so nothing is shifted.
	 */
	public void applyRegionTimezone() {
	}
}
