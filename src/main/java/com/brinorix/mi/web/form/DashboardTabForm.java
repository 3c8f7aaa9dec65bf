/*
 * Holds the state of one dashboard tab: the tab's group bean, its sub-tabs, the placings
 * (entities) of reports on it, the loaded reports by id, the links between reports, and the tab's
 * format settings as strings. The query methods filter entityList by the shown sub-tab, row,
 * column and entity type, and resolve a placing to its report through the reports map.
 * currentSubtabId is the shared state that decides which placings these queries see; when it is
 * null they see the whole tab. The format lookups build keys of the form
 * "REPORTGROUP|<groupId>|||<SETTING>" from rgb, so rgb should be set before isDashboardHelpOn or
 * getAvailableTimeUnits is called. The content collections start empty and are filled through the
 * live references their getters return.
 */
package com.brinorix.mi.web.form;

import com.brinorix.mi.data.ReportGroupFormatBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.struts.action.ActionForm;

/**
 * The state of one dashboard tab while a user views or edits it (the current tab of the MIForm,
 * and form bean "DashboardTabForm").
 */
public class DashboardTabForm extends ActionForm {

	private static final long serialVersionUID = 1L;

	/**
	 * The sub-tab being shown. When null, getCurrentEntityList, getEntities, hasAssociatedReports
	 * and getEntityForReport work over every placing of the tab.
	 */
	private Integer currentSubtabId;
	private boolean subtabs;
	private boolean filtersSeen;
	private boolean showDashHelp;
	private String currentTimeUnitSelection;
	private String hasDrillLinking;
	private String hasBrushLinking;
	/**
	 * bookmarkMap, analyticFilterKeys and formatList have getters but no setters, so the same
	 * collections live as long as the form and are filled through the references the getters
	 * return.
	 */
	private Map<Integer, Object> bookmarkMap = new HashMap<Integer, Object>();
	private List<String> analyticFilterKeys = new ArrayList<String>();
	private ArrayList<ReportGroupFormatBean> formatList = new ArrayList<ReportGroupFormatBean>();
	/**
	 * Keys are built as "REPORTGROUP|" + group id + "|||" + setting name, so group 42's help
	 * setting is "REPORTGROUP|42|||HELPON". Values are kept as plain text such as "ON".
	 */
	private Map<String, String> mappedFormats = new HashMap<String, String>();
	private Map<Integer, String> filterGroupStates = new HashMap<Integer, String>();

	/** A format setting of the tab by its key; null when it is not set. */
	public String getMappedFormat(String key) {
		return mappedFormats.get(key);
	}

	public void setMappedFormat(String key, String value) {
		// Overwrites any earlier value for the key. Storing null makes getMappedFormat answer
		// exactly as if the key were missing.
		mappedFormats.put(key, value);
	}

	/** Whether the filter group of the component is "OPEN" or "CLOSED"; null until it is set. */
	public String getFilterGroupState(Integer componentId) {
		return filterGroupStates.get(componentId);
	}

	public boolean hasAnalyticFilters() {
		// True as soon as any key has been added to the list that getAnalyticFilterKeys returns.
		return !analyticFilterKeys.isEmpty();
	}

	public Integer getCurrentSubtabId() {
		return currentSubtabId;
	}

	public void setCurrentSubtabId(Integer currentSubtabId) {
		this.currentSubtabId = currentSubtabId;
	}

	public boolean isSubtabs() {
		return subtabs;
	}

	public void setSubtabs(boolean subtabs) {
		this.subtabs = subtabs;
	}

	public boolean isFiltersSeen() {
		return filtersSeen;
	}

	public void setFiltersSeen(boolean filtersSeen) {
		this.filtersSeen = filtersSeen;
	}

	public boolean isShowDashHelp() {
		return showDashHelp;
	}

	/** The tab's help is on: its HELPON setting, "ON" or (as the settings panel's switch posts it) "true". */
	public boolean isDashboardHelpOn() {
		// With rgb group id 42 the key is "REPORTGROUP|42|||HELPON". With no rgb, string
		// concatenation turns the id part into the text "null", so the setting is found only if
		// that exact key was stored.
		String v = getMappedFormat("REPORTGROUP|" + (rgb == null ? null : rgb.getGroupId()) + "|||HELPON");
		// The constants come first so that a missing setting (null) gives false instead of
		// failing. The match is case-sensitive, so "on" or "TRUE" count as off.
		return "ON".equals(v) || "true".equals(v);
	}

	public String getCurrentTimeUnitSelection() {
		return currentTimeUnitSelection;
	}

	public void setCurrentTimeUnitSelection(String currentTimeUnitSelection) {
		this.currentTimeUnitSelection = currentTimeUnitSelection;
	}

	public String getHasDrillLinking() {
		return hasDrillLinking;
	}

	public void setHasDrillLinking(String hasDrillLinking) {
		this.hasDrillLinking = hasDrillLinking;
	}

	public String getHasBrushLinking() {
		return hasBrushLinking;
	}

	public void setHasBrushLinking(String hasBrushLinking) {
		this.hasBrushLinking = hasBrushLinking;
	}

	public Map<Integer, Object> getBookmarkMap() {
		return bookmarkMap;
	}

	public List<String> getAnalyticFilterKeys() {
		return analyticFilterKeys;
	}

	public ArrayList<ReportGroupFormatBean> getFormatList() {
		return formatList;
	}

	// the tab's content (loaded by DashboardProcess.loadTab)
	private com.brinorix.mi.data.ReportGroupBean rgb;
	/**
	 * Transient, so it is left out when the form is serialized. After a session is restored,
	 * getDuo returns null again.
	 */
	private transient com.brinorix.mi.util.DashboardUtilObject duo;
	/**
	 * A LinkedHashMap keeps sub-tabs in the order they were put, and getSubtabMapAsList returns
	 * them in that order.
	 */
	private Map<Integer, com.brinorix.mi.data.ReportGroupBean> subtabMap = new java.util.LinkedHashMap<Integer, com.brinorix.mi.data.ReportGroupBean>();
	private List<com.brinorix.mi.data.ReportGroupEntityBean> entityList = new ArrayList<com.brinorix.mi.data.ReportGroupEntityBean>();
	/**
	 * Loaded reports by report id. A placing whose report id has no entry here counts as not
	 * loaded for getReportForEntity and for getEntities with reportsOnly true.
	 */
	private Map<Integer, com.brinorix.mi.data.ReportWrapperBean> reports = new HashMap<Integer, com.brinorix.mi.data.ReportWrapperBean>();
	private List<com.brinorix.mi.data.ReportAssociateBean> links = new ArrayList<com.brinorix.mi.data.ReportAssociateBean>();
	private Map<String, com.brinorix.data.RefCodeUtilBean> tags = new java.util.TreeMap<String, com.brinorix.data.RefCodeUtilBean>();
	private List<com.brinorix.data.AccessLevelBean> accessMapAsList = new ArrayList<com.brinorix.data.AccessLevelBean>();
	private Object pfb;

	public com.brinorix.mi.data.ReportGroupBean getRgb() {
		return rgb;
	}

	public void setRgb(com.brinorix.mi.data.ReportGroupBean rgb) {
		this.rgb = rgb;
	}

	/** The layout calculator of the tab, once a page has made one; null before. */
	public com.brinorix.mi.util.DashboardUtilObject getDuo() {
		return duo;
	}

	public void setDuo(com.brinorix.mi.util.DashboardUtilObject duo) {
		this.duo = duo;
	}

	/** The favourite entry of the tab on the person's own dashboards; null when it is not there. */
	public Object getPfb() {
		return pfb;
	}

	public void setPfb(Object pfb) {
		this.pfb = pfb;
	}

	/** The sub-tabs of the tab by group id, in display order (empty when the tab has none). */
	public Map<Integer, com.brinorix.mi.data.ReportGroupBean> getSubtabMap() {
		return subtabMap;
	}

	public List<com.brinorix.mi.data.ReportGroupBean> getSubtabMapAsList() {
		// Returns a fresh copy on each call, so changing the returned list leaves the sub-tab map
		// untouched.
		return new ArrayList<com.brinorix.mi.data.ReportGroupBean>(subtabMap.values());
	}

	/** Every report placed on the tab and its sub-tabs. */
	public List<com.brinorix.mi.data.ReportGroupEntityBean> getEntityList() {
		return entityList;
	}

	/** The reports placed on one sub-tab (or on the tab, by the tab's id). */
	public List<com.brinorix.mi.data.ReportGroupEntityBean> getEntityList(Integer groupId) {
		List<com.brinorix.mi.data.ReportGroupEntityBean> list = new ArrayList<com.brinorix.mi.data.ReportGroupEntityBean>();
		for (com.brinorix.mi.data.ReportGroupEntityBean e : entityList) {
			// A null groupId matches nothing, so the result is an empty list rather than a
			// failure.
			if (groupId != null && groupId.equals(e.getGroupId())) {
				list.add(e);
			}
		}
		return list;
	}

	/** The reports of the sub-tab shown now (all of the tab when it has no sub-tabs). */
	public List<com.brinorix.mi.data.ReportGroupEntityBean> getCurrentEntityList() {
		if (currentSubtabId == null) {
			// This branch returns the tab's own list, not a copy. The sub-tab branch below builds
			// a new list, so only changes made through this branch reach entityList.
			return entityList;
		}
		return getEntityList(currentSubtabId);
	}

	/**
	 * The reports of the current sub-tab in a row (and column when not null), ordered by column
	 * and sequence; row 0 column 0 are the associated reports. With reportsOnly false bookmarks
	 * whose report is not loaded are kept too.
	 */
	public ArrayList<com.brinorix.mi.data.ReportGroupEntityBean> getEntities(int row, Integer column, String entityType, boolean reportsOnly) {
		ArrayList<com.brinorix.mi.data.ReportGroupEntityBean> list = new ArrayList<com.brinorix.mi.data.ReportGroupEntityBean>();
		for (com.brinorix.mi.data.ReportGroupEntityBean e : getCurrentEntityList()) {
			// A placing with no row number counts as row 0.
			int r = e.getRowNumber() == null ? 0 : e.getRowNumber().intValue();
			// A null column accepts every column. For example, row 2 with column null takes all of
			// row 2, and row 0 with column 0 takes the associated reports.
			if (r != row || (column != null && !column.equals(e.getColumnNumber()))) {
				continue;
			}
			// A null entityType keeps placings of every type.
			if (entityType != null && !entityType.equals(e.getEntityTypeCode())) {
				continue;
			}
			// Drops placings whose report id has no loaded report in the reports map.
			if (reportsOnly && getReportForEntity(e) == null) {
				continue;
			}
			list.add(e);
		}
		// Sorting happens after filtering, by column number and then sequence number;
		// UtilComparator is given these bean property names.
		java.util.Collections.sort(list, new com.brinorix.util.UtilComparator(new String[] { "columnNumber", "sequenceNumber" }));
		return list;
	}

	public Map<Integer, com.brinorix.mi.data.ReportWrapperBean> getReports() {
		return reports;
	}

	/** A report of the tab by its id, or null. */
	public com.brinorix.mi.data.ReportWrapperBean getReport(Integer reportId) {
		return reportId == null ? null : reports.get(reportId);
	}

	public Integer getReportIdForEntity(com.brinorix.mi.data.ReportGroupEntityBean e) {
		return e == null ? null : e.getReportId();
	}

	public com.brinorix.mi.data.ReportWrapperBean getReportForEntity(com.brinorix.mi.data.ReportGroupEntityBean e) {
		return e == null ? null : getReport(e.getReportId());
	}

	/** The placing of a report on the current sub-tab (else anywhere on the tab), or null. */
	public com.brinorix.mi.data.ReportGroupEntityBean getEntityForReport(Integer reportId) {
		com.brinorix.mi.data.ReportGroupEntityBean found = null;
		for (com.brinorix.mi.data.ReportGroupEntityBean e : entityList) {
			if (reportId != null && reportId.equals(e.getReportId())) {
				// A placing on the shown sub-tab is returned at once. With no sub-tab chosen, the
				// first match in list order is returned.
				if (currentSubtabId == null || currentSubtabId.equals(e.getGroupId())) {
					return e;
				}
				// Otherwise only the first match elsewhere is kept. For example, if report 7 is
				// placed on sub-tabs 3 and 5, showing sub-tab 5 returns the placing on 5, while
				// showing sub-tab 9 returns whichever of the two comes first in entityList.
				if (found == null) {
					found = e;
				}
			}
		}
		return found;
	}

	public boolean isEmpty() {
		return entityList.isEmpty();
	}

	public boolean isSubTabEmpty(Integer groupId) {
		return getEntityList(groupId).isEmpty();
	}

	public boolean hasAssociatedReports() {
		for (com.brinorix.mi.data.ReportGroupEntityBean e : getCurrentEntityList()) {
			// Column 0 marks an associated report. Comparing from Integer.valueOf(0) keeps a null
			// column number from failing.
			if (Integer.valueOf(0).equals(e.getColumnNumber())) {
				return true;
			}
		}
		return false;
	}

	/** True when a report of the tab is published (OPEN). */
	public boolean hasActiveReports() {
		// Scans every loaded report of the tab, whichever sub-tab it sits on.
		for (com.brinorix.mi.data.ReportWrapperBean rwb : reports.values()) {
			if ("OPEN".equals(rwb.getReportHeader().getReportStatusCode())) {
				return true;
			}
		}
		return false;
	}

	/** The links between the tab's reports (analytic dashboards), each a ReportAssociateBean. */
	public List<com.brinorix.mi.data.ReportAssociateBean> getLinks() {
		return links;
	}

	/** The links of a type (DRILLDOWN, DRILLFILTER, FILTER, SLIDERFILTER, BRUSHFILTER) from parent to child; a null id matches any. */
	public java.util.Collection<com.brinorix.mi.data.ReportAssociateBean> getAssociates(String type, Integer parentReportId, Integer childReportId) {
		List<com.brinorix.mi.data.ReportAssociateBean> list = new ArrayList<com.brinorix.mi.data.ReportAssociateBean>();
		for (com.brinorix.mi.data.ReportAssociateBean rab : links) {
			// Each null argument widens the match. For example, ("DRILLDOWN", 5, null) returns
			// every drill-down link whose parent is report 5, and (null, null, null) returns a new
			// list holding all links.
			if ((type == null || type.equals(rab.getRltshpTypeCode()))
					&& (parentReportId == null || parentReportId.equals(rab.getParentReportId()))
					&& (childReportId == null || childReportId.equals(rab.getChildReportId()))) {
				list.add(rab);
			}
		}
		return list;
	}

	/** The series-selection links between the tab's reports (LINKEDSERIESSEL); null when there are none. */
	public java.util.Collection<com.brinorix.mi.data.ReportAssociateBean> getSsAssocList() {
		List<com.brinorix.mi.data.ReportAssociateBean> list = new ArrayList<com.brinorix.mi.data.ReportAssociateBean>();
		// Reads the links held on each loaded report rather than the tab's links list.
		for (com.brinorix.mi.data.ReportWrapperBean rwb : reports.values()) {
			for (com.brinorix.mi.data.ReportAssociateBean rab : rwb.getRabList()) {
				// Keeps only links whose child report is also loaded on this tab.
				if ("LINKEDSERIESSEL".equals(rab.getRltshpTypeCode()) && reports.containsKey(rab.getChildReportId())) {
					list.add(rab);
				}
			}
		}
		// Returns null rather than an empty list when nothing matches, which is the condition
		// hasSeriesSelection tests.
		return list.isEmpty() ? null : list;
	}

	public boolean hasSeriesSelection(com.brinorix.data.SessionBean sb) {
		return getSsAssocList() != null;
	}

	/** A format of the tab for an entity and component (analytic filter defaults), or null. */
	public ReportGroupFormatBean getFormatBean(String entityType, Integer entityId, String componentType, Integer componentId, String formatKey) {
		for (ReportGroupFormatBean f : formatList) {
			// Unlike getAssociates, null is not a wildcard here: a null argument matches only a
			// format whose field is also null.
			if (eq(entityType, f.getEntityTypeCode()) && eq(entityId, f.getEntityId()) && eq(componentType, f.getComponentTypeCode())
					&& eq(componentId, f.getComponentId()) && eq(formatKey, f.getFormatKey())) {
				return f;
			}
		}
		return null;
	}

	private static boolean eq(Object a, Object b) {
		// Null-safe equality: two nulls are equal, and null never equals a value.
		return a == null ? b == null : a.equals(b);
	}

	/** The time units offered, from the tab's minimum to its maximum unit. */
	public List<com.brinorix.mi.data.TimeUnit> getAvailableTimeUnits() {
		// Uses the same key scheme as isDashboardHelpOn. For group 42 the settings read are
		// "REPORTGROUP|42|||MINUNIT" and "REPORTGROUP|42|||MAXUNIT", and either is null when not
		// set.
		String prefix = "REPORTGROUP|" + (rgb == null ? null : rgb.getGroupId()) + "|||";
		return com.brinorix.mi.data.TimeUnit.getTimeUnitsBetween(getMappedFormat(prefix + "MINUNIT"), getMappedFormat(prefix + "MAXUNIT"));
	}

	/** Every format setting of the tab, by key (what DashboardProcess stores). */
	public Map<String, String> getMappedFormats() {
		return mappedFormats;
	}

	public Map<String, com.brinorix.data.RefCodeUtilBean> getTags() {
		return tags;
	}

	public List<com.brinorix.data.AccessLevelBean> getAccessMapAsList() {
		return accessMapAsList;
	}

	/** The organisation may embed content through the external API (organisation parameter EXTERNALAPI ON). */
	public boolean canUseExternalApi(Integer ipOrg) {
		// Read from the OrgCache singleton on each call. Only the exact value "ON" enables it.
		return "ON".equals(com.brinorix.util.OrgCache.getInstance().getOrgParm(ipOrg, "EXTERNALAPI"));
	}

	/** The address that opens the tab directly. */
	public String getExternalRunURL(com.brinorix.data.SessionBean sb, boolean withFilters, boolean escape) {
		// Only rgb's group id goes into the address. With no rgb the address ends in "tabId=" with
		// nothing after it.
		return "MIDashboard.i4?tabId=" + (rgb == null ? "" : rgb.getGroupId());
	}

	/** The address the external API serves the tab at. */
	public String getExternalApiURL(Integer ipOrg) {
		// For example, group 42 and ipOrg 12 give "MIDashboard.i4?tabId=42&ipOrg=12". A null ipOrg
		// is appended as the text "null".
		return "MIDashboard.i4?tabId=" + (rgb == null ? "" : rgb.getGroupId()) + "&ipOrg=" + ipOrg;
	}
}
