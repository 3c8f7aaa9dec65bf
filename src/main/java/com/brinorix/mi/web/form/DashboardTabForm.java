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

	private Integer currentSubtabId;
	private boolean subtabs;
	private boolean filtersSeen;
	private boolean showDashHelp;
	private boolean dashboardHelpOn;
	private String currentTimeUnitSelection;
	private String hasDrillLinking;
	private String hasBrushLinking;
	private Map<Integer, Object> bookmarkMap = new HashMap<Integer, Object>();
	private List<String> analyticFilterKeys = new ArrayList<String>();
	private ArrayList<ReportGroupFormatBean> formatList = new ArrayList<ReportGroupFormatBean>();
	private Map<String, String> mappedFormats = new HashMap<String, String>();
	private Map<Integer, String> filterGroupStates = new HashMap<Integer, String>();

	/** A format setting of the tab by its key; null when it is not set. */
	public String getMappedFormat(String key) {
		return mappedFormats.get(key);
	}

	public void setMappedFormat(String key, String value) {
		mappedFormats.put(key, value);
	}

	/** Whether the filter group of the component is "OPEN" or "CLOSED"; null until it is set. */
	public String getFilterGroupState(Integer componentId) {
		return filterGroupStates.get(componentId);
	}

	public void setFilterGroupState(Integer componentId, String state) {
		filterGroupStates.put(componentId, state);
	}

	public boolean hasAnalyticFilters() {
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

	public void setShowDashHelp(boolean showDashHelp) {
		this.showDashHelp = showDashHelp;
	}

	public boolean isDashboardHelpOn() {
		return dashboardHelpOn;
	}

	public void setDashboardHelpOn(boolean dashboardHelpOn) {
		this.dashboardHelpOn = dashboardHelpOn;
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

	public void setBookmarkMap(Map<Integer, Object> bookmarkMap) {
		this.bookmarkMap = bookmarkMap;
	}

	public List<String> getAnalyticFilterKeys() {
		return analyticFilterKeys;
	}

	public void setAnalyticFilterKeys(List<String> analyticFilterKeys) {
		this.analyticFilterKeys = analyticFilterKeys;
	}

	public ArrayList<ReportGroupFormatBean> getFormatList() {
		return formatList;
	}

	public void setFormatList(ArrayList<ReportGroupFormatBean> formatList) {
		this.formatList = formatList;
	}
}
