/*
 * Keeps a session's posted fields and the objects that actions load, grouped by area: navigation
 * and search, administration, import/export/translation, views, report building, dashboards, and
 * storyboards. Nearly every member is a bean property, and Struts fills and JSP pages read these
 * properties by name, so renaming a getter or setter changes the request parameter or page
 * expression it binds to. The form lives in the session, so each value persists across requests
 * until an action or a post replaces it; reset clears only the chk multibox. Dashboard state is
 * held in DashboardTabForm objects: currentTab is the one shown and tabList holds them all. A few
 * accessors add behaviour: getRcdb creates its bean on first read, getLinkedDataTargets never
 * returns null, and the linked-data setup models are kept per report id with one chosen as
 * current.
 */
package com.brinorix.mi.web.form;

import com.brinorix.data.PersonBean;
import com.brinorix.data.PersonSearchBean;
import com.brinorix.data.RefCodeUtilBean;
import com.brinorix.mi.data.ReportAssociateBean;
import com.brinorix.mi.data.ReportFieldBean;
import com.brinorix.mi.data.ReportFieldConverterBean;
import com.brinorix.mi.data.ReportFieldTemplateBean;
import com.brinorix.mi.data.ReportFilterBean;
import com.brinorix.mi.data.ReportHeaderBean;
import com.brinorix.mi.data.ReportViewBean;
import com.brinorix.mi.data.ReportViewRltshpBean;
import com.brinorix.mi.data.ReportViewSourceBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.util.OrgCache;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.upload.FormFile;

/**
 * The working state of a logged on user's session (session attribute and form bean "MIForm"):
 * the fields the pages post and the objects the actions load for the pages to show.
 */
public class MIForm extends ActionForm {

	/**
	 * ActionForm is Serializable and this form is kept in the session. The fixed id lets a stored
	 * session be read back as long as the fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;

	/** How the report list shows its content. */
	public enum ReportListView { LIST, FOLDER }

	/** Where the report being shown was opened from, so that closing it returns there. */
	public enum EntryPoint { DASHDRILL }

	// posted on most pages
	private String action;
	/**
	 * Plain strings copied from each post. Because the form is session-held and reset does not
	 * touch them, a value from an earlier post remains when a later post leaves the parameter out.
	 */
	private String subAction;
	private String subSubAction;
	private String menuAction;
	private String returnAction;
	// log in to see content (mi_accesslogin)
	private String username;
	private String password;
	private String agent;
	private String dpr;
	// navigation and search
	private String navigationCurrentPage;
	private String searchString;
	private String searchText;
	private String searchRole;
	/**
	 * Lists and maps start empty, so their getters return an empty collection rather than null
	 * until a setter replaces them.
	 */
	private List<Object> searchResults = new ArrayList<Object>();
	private List<PersonSearchBean> searchBoxResults = new ArrayList<PersonSearchBean>();
	private PersonSearchBean userPsb;
	private int pageStart;
	private int pageSize;
	private String tab;
	/**
	 * Starts at -1 rather than the int default 0, so an edit value that was never set can be told
	 * apart from one set to 0.
	 */
	private int edit = -1;
	private int page;
	private Integer ipOrg;
	private Integer ipPrimaryOrg;
	/**
	 * Starts as an empty array and is emptied again by reset before each post, so after population
	 * it holds only the values ticked in that post.
	 */
	private String[] chk = new String[0];
	private Map<String, String> scrollMap = new HashMap<String, String>();
	private Map<String, String> toggleStatus = new HashMap<String, String>();
	private Map<Object, Object> resultMap = new HashMap<Object, Object>();
	private Map<String, Object> configMap = new HashMap<String, Object>();
	private Map<String, Object> longConfigCodes = new HashMap<String, Object>();
	private Map<Integer, Boolean> warningMap = new HashMap<Integer, Boolean>();
	// user access lists
	private String userAccessEntityType;
	private String userAccessEntityId;
	private String userAccessEntityDescription;
	private List<Object> accessLevelList = new ArrayList<Object>();
	private Map<Integer, Object> accessMap = new HashMap<Integer, Object>();
	// administration
	private List<Object> userList = new ArrayList<Object>();
	private List<Object> memberList = new ArrayList<Object>();
	private ArrayList<PersonBean> memberPeopleFlatPersons = new ArrayList<PersonBean>();
	private String editingReferenceType;
	private String refShortDesc;
	private Map<Integer, Object> dashboardEntities = new HashMap<Integer, Object>();
	private Map<Integer, Object> dashboardReports = new HashMap<Integer, Object>();
	private Map<Integer, Object> dashboardSubscriptions = new HashMap<Integer, Object>();
	private Integer masterSSReport;
	private boolean userHasTab;
	private boolean userTabAccess;
	// import, export and translation
	private Object importUtil;
	/**
	 * Transient, so an uploaded file is not kept when the session is serialized and getUpload
	 * returns null after a restore.
	 */
	private transient FormFile upload;
	private String refTypeRadio;
	private String translationChangedStatus;
	private List<String> translationLanguages = new ArrayList<String>();
	private Map<String, Object> translationTabs = new HashMap<String, Object>();
	private Map<String, Object> translationReports = new HashMap<String, Object>();
	private Map<String, Object> translationView = new HashMap<String, Object>();
	private Map<String, Object> translationRefCode = new HashMap<String, Object>();
	private Map<String, Object> translationConfig = new HashMap<String, Object>();
	private String csvFieldSeparator;
	private String csvDecimalSeparator;
	// data sources and views
	private boolean inEdit;
	private boolean justDetected;
	private boolean sourceFilter;
	private boolean multiEdit;
	private String selectedElement;
	private Map<String, Object> viewElements = new HashMap<String, Object>();
	private Map<String, Map<String, Object>> availableTables = new HashMap<String, Map<String, Object>>();
	private Map<Integer, Object> templateMap = new HashMap<Integer, Object>();
	private List<Object> joinList = new ArrayList<Object>();
	private List<Object> procedureMeta = new ArrayList<Object>();
	private Map<String, Object> procedureParameters = new HashMap<String, Object>();
	private Map<String, Object> procedureColumns = new HashMap<String, Object>();
	private String viewBuilderSavePopupStatus;
	/**
	 * A raw Map: its entries are unchecked, and code reading them must cast.
	 */
	private Map subQueryFields = new HashMap();
	private List<Object> filterList = new ArrayList<Object>();
	private List<Object> paramFilterList = new ArrayList<Object>();
	private int tablesIndex;
	private int tablesDisplayed;
	private int tablesTopBound;
	private String currentOpen;
	private String savedY;
	private String fnName;
	/**
	 * Starts at -1, not 0, so "no argument index chosen" can be told apart from the first index.
	 */
	private int argIndex = -1;
	private Map<Integer, Object> argValues = new HashMap<Integer, Object>();
	private Map<String, Object> editColGroup = new HashMap<String, Object>();
	// report output and building
	private Integer displayReportId;
	private Map<String, Object> reportContextMap = new HashMap<String, Object>();
	private Integer menuFieldId;
	private boolean editAlerts;
	private boolean entryStatusEd;
	private Map<String, Object> jasperMap = new HashMap<String, Object>();
	private Map<String, String> ssrsReports = new HashMap<String, String>();
	private String comment;
	private String filterState;
	private boolean allowUserPrompt;
	private Map<String, Object> formatMap = new HashMap<String, Object>();
	private Map<String, Object> paramFormatMap = new HashMap<String, Object>();
	private String linkedFilterOperator;
	private Integer linkedFilterId;
	private String linkedFilterOffsetOperator;
	private Integer linkedFilterOffsetValue;
	private String linkedFilterOffsetUnit;
	private Map<String, Object> parentFieldMap = new HashMap<String, Object>();
	private ReportFieldBean rfb;
	private Map<Integer, Object> analyticalFields = new HashMap<Integer, Object>();
	private Map<String, Object> analyticalParams = new HashMap<String, Object>();
	private String analyticalGroup;
	private String afClassName;
	private String annoLevel;
	private String annoFilterLink;
	private String annoFilterVal;
	private String annoFilterDisplay;
	private List<Object> annoFilterPossibleVal = new ArrayList<Object>();
	private List<RefCodeUtilBean> tagList = new ArrayList<RefCodeUtilBean>();
	// content lists
	private List<String> selectList = new ArrayList<String>();
	private List<String> filteredContentKeys = new ArrayList<String>();
	private String editKey;
	private List<Object> contentFavouriteList = new ArrayList<Object>();
	// dashboards
	private DashboardTabForm currentTab;
	private List<DashboardTabForm> tabList = new ArrayList<DashboardTabForm>();
	private Integer tabId;
	private boolean tabEditable;
	private Map<String, String> dashDrillMap = new HashMap<String, String>();
	private Map<String, String> dashChildDrillMap = new HashMap<String, String>();
	// storyboards and collaboration
	private String ajaxMessage;
	private String initialSlideSubTitle;
	/**
	 * Unlike the maps around it, this field has no initialiser, so getImageModels returns null
	 * until setImageModels is called.
	 */
	private Map<Integer, Object> imageModels;
	private String commentType;
	private int commentId;
	private Map<Integer, Object> commentSubscribeMap = new HashMap<Integer, Object>();
	// report and view beans
	private ReportWrapperBean rwb;
	private ReportWrapperBean currentRwb;
	private ReportWrapperBean editRwb;
	private ReportWrapperBean popupRwb;
	private ReportHeaderBean cloneRhb;
	/**
	 * Starts as a new bean, so it is not null unless setEditRhb(null) is called.
	 */
	private ReportHeaderBean editRhb = new ReportHeaderBean(); // the report header the library's metadata editor posts into
	private List<ReportHeaderBean> reportList = new ArrayList<ReportHeaderBean>();
	private List<ReportHeaderBean> favouriteList = new ArrayList<ReportHeaderBean>();
	private List<ReportHeaderBean> recentReports = new ArrayList<ReportHeaderBean>();
	private ReportFilterBean editFilter;
	private ReportFieldTemplateBean rftb;
	private ReportFieldConverterBean rfcb;
	private ReportAssociateBean rab;
	private ReportViewBean rvb;
	private ReportViewBean realView;
	private ReportViewBean parentView;
	private ReportViewRltshpBean rvrb;
	private ReportViewSourceBean rvsb;
	private Map<Integer, ReportViewSourceBean> dataSourceList = new HashMap<Integer, ReportViewSourceBean>();
	private List<ReportViewBean> reportViewList = new ArrayList<ReportViewBean>();

	/**
	 * The report list starts in LIST view; only setReportListView changes it.
	 */
	private ReportListView reportListView = ReportListView.LIST;
	/**
	 * Null until a return point is set, meaning that closing the report has no special place to
	 * return to.
	 */
	private EntryPoint returnToEntry;
	/**
	 * May stay null; getLinkedDataTargets hides that from callers by substituting an empty list.
	 */
	private List<?> linkedDataTargets;
	private List<OrgCache.ConfigurationParameter> parameterList = new ArrayList<OrgCache.ConfigurationParameter>();

	// the content chosen for export ("TYPE|id"), the file of the no-AJAX import upload,
	// the languages chosen for the translation export
	private List<String> exportList = new ArrayList<String>();
	/**
	 * Transient like upload, so after the session is serialized and restored this is null and a
	 * new upload must be posted.
	 */
	private transient FormFile importUpload;
	private List<String> translationExportLanguages = new ArrayList<String>();

	public List<String> getExportList() {
		// Returns the form's own list, so entries added by the caller stay on the form for the
		// rest of the session.
		return exportList;
	}

	public void setExportList(List<String> exportList) {
		// Replaces the list itself. A list that an earlier caller still holds no longer reflects
		// the form, and a null passed here is returned as is.
		this.exportList = exportList;
	}

	public FormFile getImportUpload() {
		return importUpload;
	}

	public void setImportUpload(FormFile importUpload) {
		this.importUpload = importUpload;
	}

	public List<String> getTranslationExportLanguages() {
		return translationExportLanguages;
	}

	public void setTranslationExportLanguages(List<String> translationExportLanguages) {
		this.translationExportLanguages = translationExportLanguages;
	}

	/** The organisation's configuration parameters the styles page lists. */
	public List<OrgCache.ConfigurationParameter> getParameterList() {
		return parameterList;
	}

	public void setParameterList(List<OrgCache.ConfigurationParameter> parameterList) {
		this.parameterList = parameterList;
	}

	/**
	 * The multibox "chk" posts only the boxes that are ticked, so the ticks of the previous post
	 * are cleared before the request is copied into the form.
	 */
	@Override
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		// Only chk is cleared. Every other property keeps its session value whenever a post leaves
		// it out, so values from an earlier page remain visible to later actions.
		chk = new String[0];
	}

	/** Ticks (checked true) or unticks one value of the multibox "chk". */
	public void setChk(String value, boolean checked) {
		// Builds a new list from the current ticks and treats a null array as no ticks, so the
		// array is replaced rather than changed in place.
		List<String> values = new ArrayList<String>();
		if (chk != null) {
			values.addAll(Arrays.asList(chk));
		}
		// Removing first keeps a value from being listed twice. List.remove drops only the first
		// copy, so unticking "A" in {"A","A"} leaves {"A"}.
		values.remove(value);
		if (checked) {
			// A ticked value goes to the end. For example, {"A","B"} with ("A", true) becomes
			// {"B","A"}, and {"A","B"} with ("C", false) stays {"A","B"}.
			values.add(value);
		}
		// The new array is sized exactly to the list, so the result has no trailing nulls.
		chk = values.toArray(new String[values.size()]);
	}

	public ReportListView getReportListView() {
		return reportListView;
	}

	public void setReportListView(ReportListView reportListView) {
		this.reportListView = reportListView;
	}

	public EntryPoint getReturnToEntry() {
		return returnToEntry;
	}

	public void setReturnToEntry(EntryPoint returnToEntry) {
		this.returnToEntry = returnToEntry;
	}

	/** The targets of the dashboard report being linked; an empty list when there are none. */
	public List<?> getLinkedDataTargets() {
		// When the field is unset, each call hands out a new empty list, so adding to that list
		// stores nothing on the form.
		return linkedDataTargets == null ? new ArrayList<Object>() : linkedDataTargets;
	}

	public void setLinkedDataTargets(List<?> linkedDataTargets) {
		// Null is accepted here and later read back as an empty list by getLinkedDataTargets.
		this.linkedDataTargets = linkedDataTargets;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getSubAction() {
		return subAction;
	}

	public void setSubAction(String subAction) {
		this.subAction = subAction;
	}

	public String getSubSubAction() {
		return subSubAction;
	}

	public void setSubSubAction(String subSubAction) {
		this.subSubAction = subSubAction;
	}

	public String getMenuAction() {
		return menuAction;
	}

	public void setMenuAction(String menuAction) {
		this.menuAction = menuAction;
	}

	public String getReturnAction() {
		return returnAction;
	}

	public void setReturnAction(String returnAction) {
		this.returnAction = returnAction;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getAgent() {
		return agent;
	}

	public void setAgent(String agent) {
		this.agent = agent;
	}

	public String getDpr() {
		return dpr;
	}

	public void setDpr(String dpr) {
		this.dpr = dpr;
	}

	public String getNavigationCurrentPage() {
		return navigationCurrentPage;
	}

	public void setNavigationCurrentPage(String navigationCurrentPage) {
		this.navigationCurrentPage = navigationCurrentPage;
	}

	public String getSearchString() {
		return searchString;
	}

	public void setSearchString(String searchString) {
		this.searchString = searchString;
	}

	public String getSearchText() {
		return searchText;
	}

	public void setSearchText(String searchText) {
		this.searchText = searchText;
	}

	public String getSearchRole() {
		return searchRole;
	}

	public void setSearchRole(String searchRole) {
		this.searchRole = searchRole;
	}

	public List<Object> getSearchResults() {
		return searchResults;
	}

	public void setSearchResults(List<Object> searchResults) {
		this.searchResults = searchResults;
	}

	public List<PersonSearchBean> getSearchBoxResults() {
		return searchBoxResults;
	}

	public void setSearchBoxResults(List<PersonSearchBean> searchBoxResults) {
		this.searchBoxResults = searchBoxResults;
	}

	public PersonSearchBean getUserPsb() {
		return userPsb;
	}

	public void setUserPsb(PersonSearchBean userPsb) {
		this.userPsb = userPsb;
	}

	public int getPageStart() {
		return pageStart;
	}

	public void setPageStart(int pageStart) {
		this.pageStart = pageStart;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		// Stored as posted, with no range check; the same holds for pageStart and page.
		this.pageSize = pageSize;
	}

	public String getTab() {
		return tab;
	}

	public void setTab(String tab) {
		this.tab = tab;
	}

	public int getEdit() {
		return edit;
	}

	public void setEdit(int edit) {
		this.edit = edit;
	}

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public Integer getIpOrg() {
		// getCategoryDesc and DashboardTabForm's API methods take the organisation as an argument
		// rather than reading this field, so callers pass it in explicitly.
		return ipOrg;
	}

	public void setIpOrg(Integer ipOrg) {
		this.ipOrg = ipOrg;
	}

	public Integer getIpPrimaryOrg() {
		return ipPrimaryOrg;
	}

	public void setIpPrimaryOrg(Integer ipPrimaryOrg) {
		this.ipPrimaryOrg = ipPrimaryOrg;
	}

	public String[] getChk() {
		// Returns the form's own array, not a copy, so writing into it changes the ticks directly.
		return chk;
	}

	public void setChk(String[] chk) {
		// Struts fills chk through this one-argument setter with the values ticked in the post.
		// The two-argument setChk above treats a null stored here as no ticks.
		this.chk = chk;
	}

	public Map<String, String> getScrollMap() {
		return scrollMap;
	}

	public void setScrollMap(Map<String, String> scrollMap) {
		this.scrollMap = scrollMap;
	}

	public Map<String, String> getToggleStatus() {
		return toggleStatus;
	}

	public void setToggleStatus(Map<String, String> toggleStatus) {
		this.toggleStatus = toggleStatus;
	}

	public Map<Object, Object> getResultMap() {
		return resultMap;
	}

	public void setResultMap(Map<Object, Object> resultMap) {
		// The map is replaced wholesale. Its keys and values are typed Object, so nothing stops
		// mixed key types from being stored.
		this.resultMap = resultMap;
	}

	public Map<String, Object> getConfigMap() {
		return configMap;
	}

	public void setConfigMap(Map<String, Object> configMap) {
		this.configMap = configMap;
	}

	public Map<String, Object> getLongConfigCodes() {
		return longConfigCodes;
	}

	public void setLongConfigCodes(Map<String, Object> longConfigCodes) {
		this.longConfigCodes = longConfigCodes;
	}

	public Map<Integer, Boolean> getWarningMap() {
		return warningMap;
	}

	public void setWarningMap(Map<Integer, Boolean> warningMap) {
		this.warningMap = warningMap;
	}

	public String getUserAccessEntityType() {
		return userAccessEntityType;
	}

	public void setUserAccessEntityType(String userAccessEntityType) {
		this.userAccessEntityType = userAccessEntityType;
	}

	public String getUserAccessEntityId() {
		return userAccessEntityId;
	}

	public void setUserAccessEntityId(String userAccessEntityId) {
		this.userAccessEntityId = userAccessEntityId;
	}

	public String getUserAccessEntityDescription() {
		return userAccessEntityDescription;
	}

	public void setUserAccessEntityDescription(String userAccessEntityDescription) {
		this.userAccessEntityDescription = userAccessEntityDescription;
	}

	public List<Object> getAccessLevelList() {
		return accessLevelList;
	}

	public void setAccessLevelList(List<Object> accessLevelList) {
		this.accessLevelList = accessLevelList;
	}

	public Map<Integer, Object> getAccessMap() {
		return accessMap;
	}

	public void setAccessMap(Map<Integer, Object> accessMap) {
		// Replaces the access map by reference; a null passed here is returned unchanged by
		// getAccessMap rather than the empty default.
		this.accessMap = accessMap;
	}

	public List<Object> getUserList() {
		return userList;
	}

	public void setUserList(List<Object> userList) {
		this.userList = userList;
	}

	public List<Object> getMemberList() {
		return memberList;
	}

	public void setMemberList(List<Object> memberList) {
		this.memberList = memberList;
	}

	public ArrayList<PersonBean> getMemberPeopleFlatPersons() {
		return memberPeopleFlatPersons;
	}

	public void setMemberPeopleFlatPersons(ArrayList<PersonBean> memberPeopleFlatPersons) {
		this.memberPeopleFlatPersons = memberPeopleFlatPersons;
	}

	public String getEditingReferenceType() {
		return editingReferenceType;
	}

	public void setEditingReferenceType(String editingReferenceType) {
		this.editingReferenceType = editingReferenceType;
	}

	public String getRefShortDesc() {
		return refShortDesc;
	}

	public void setRefShortDesc(String refShortDesc) {
		this.refShortDesc = refShortDesc;
	}

	public Map<Integer, Object> getDashboardEntities() {
		return dashboardEntities;
	}

	public void setDashboardEntities(Map<Integer, Object> dashboardEntities) {
		this.dashboardEntities = dashboardEntities;
	}

	public Map<Integer, Object> getDashboardReports() {
		return dashboardReports;
	}

	public void setDashboardReports(Map<Integer, Object> dashboardReports) {
		this.dashboardReports = dashboardReports;
	}

	public Map<Integer, Object> getDashboardSubscriptions() {
		return dashboardSubscriptions;
	}

	public void setDashboardSubscriptions(Map<Integer, Object> dashboardSubscriptions) {
		this.dashboardSubscriptions = dashboardSubscriptions;
	}

	// administration: access group, client organisations, dashboard access, reference codes
	private com.brinorix.ip.data.AccessGroupBean agb;
	private List<com.brinorix.mi.data.ReportGroupBean> corpTabList = new ArrayList<com.brinorix.mi.data.ReportGroupBean>();
	private List<com.brinorix.data.OrganisationDisplayBean> clientOrgList = new ArrayList<com.brinorix.data.OrganisationDisplayBean>();
	private List<com.brinorix.data.OrganisationDisplayBean> userClientList = new ArrayList<com.brinorix.data.OrganisationDisplayBean>();
	private com.brinorix.data.OrganisationDisplayBean clientOrg;
	/**
	 * Starts as a new empty bean, so getRgb is not null until setRgb(null) is called.
	 */
	private com.brinorix.mi.data.ReportGroupBean rgb = new com.brinorix.mi.data.ReportGroupBean();
	private List<com.brinorix.ip.data.AccessGroupBean> groupList = new ArrayList<com.brinorix.ip.data.AccessGroupBean>();
	private com.brinorix.data.ReferenceCodeDescBean rcdb;

	public com.brinorix.ip.data.AccessGroupBean getAgb() {
		return agb;
	}

	public void setAgb(com.brinorix.ip.data.AccessGroupBean agb) {
		this.agb = agb;
	}

	/** The organisation's dashboards (corporate tabs). */
	public List<com.brinorix.mi.data.ReportGroupBean> getCorpTabList() {
		return corpTabList;
	}

	public void setCorpTabList(List<com.brinorix.mi.data.ReportGroupBean> corpTabList) {
		this.corpTabList = corpTabList;
	}

	public List<com.brinorix.data.OrganisationDisplayBean> getClientOrgList() {
		return clientOrgList;
	}

	public void setClientOrgList(List<com.brinorix.data.OrganisationDisplayBean> clientOrgList) {
		this.clientOrgList = clientOrgList;
	}

	/** The client organisations the chosen person (getUserPsb) may log into. */
	public List<com.brinorix.data.OrganisationDisplayBean> getUserClientList() {
		return userClientList;
	}

	public void setUserClientList(List<com.brinorix.data.OrganisationDisplayBean> userClientList) {
		this.userClientList = userClientList;
	}

	public com.brinorix.data.OrganisationDisplayBean getClientOrg() {
		return clientOrg;
	}

	public void setClientOrg(com.brinorix.data.OrganisationDisplayBean clientOrg) {
		this.clientOrg = clientOrg;
	}

	/** The dashboard being edited. */
	public com.brinorix.mi.data.ReportGroupBean getRgb() {
		// This bean is separate from the rgb that each DashboardTabForm holds, so setting one does
		// not change the other.
		return rgb;
	}

	public void setRgb(com.brinorix.mi.data.ReportGroupBean rgb) {
		this.rgb = rgb;
	}

	/** The organisation's access groups. */
	public List<com.brinorix.ip.data.AccessGroupBean> getGroupList() {
		return groupList;
	}

	public void setGroupList(List<com.brinorix.ip.data.AccessGroupBean> groupList) {
		this.groupList = groupList;
	}

	/** The reference code being edited; a new one when none is set. */
	public com.brinorix.data.ReferenceCodeDescBean getRcdb() {
		// Created on first read so that a page can bind its fields straight away. After
		// setRcdb(null), the next read makes a fresh, empty bean and keeps it.
		if (rcdb == null) {
			rcdb = new com.brinorix.data.ReferenceCodeDescBean();
		}
		return rcdb;
	}

	public void setRcdb(com.brinorix.data.ReferenceCodeDescBean rcdb) {
		this.rcdb = rcdb;
	}

	public Integer getMasterSSReport() {
		return masterSSReport;
	}

	public void setMasterSSReport(Integer masterSSReport) {
		this.masterSSReport = masterSSReport;
	}

	public boolean isUserHasTab() {
		return userHasTab;
	}

	public void setUserHasTab(boolean userHasTab) {
		this.userHasTab = userHasTab;
	}

	public boolean isUserTabAccess() {
		return userTabAccess;
	}

	public void setUserTabAccess(boolean userTabAccess) {
		this.userTabAccess = userTabAccess;
	}

	public Object getImportUtil() {
		return importUtil;
	}

	public void setImportUtil(Object importUtil) {
		// importUtil is typed Object, so it accepts any object and callers must cast what they
		// read back.
		this.importUtil = importUtil;
	}

	public FormFile getUpload() {
		return upload;
	}

	public void setUpload(FormFile upload) {
		this.upload = upload;
	}

	public String getRefTypeRadio() {
		return refTypeRadio;
	}

	public void setRefTypeRadio(String refTypeRadio) {
		this.refTypeRadio = refTypeRadio;
	}

	public String getTranslationChangedStatus() {
		return translationChangedStatus;
	}

	public void setTranslationChangedStatus(String translationChangedStatus) {
		this.translationChangedStatus = translationChangedStatus;
	}

	public List<String> getTranslationLanguages() {
		return translationLanguages;
	}

	public void setTranslationLanguages(List<String> translationLanguages) {
		this.translationLanguages = translationLanguages;
	}

	public Map<String, Object> getTranslationTabs() {
		return translationTabs;
	}

	public void setTranslationTabs(Map<String, Object> translationTabs) {
		this.translationTabs = translationTabs;
	}

	public Map<String, Object> getTranslationReports() {
		return translationReports;
	}

	public void setTranslationReports(Map<String, Object> translationReports) {
		this.translationReports = translationReports;
	}

	public Map<String, Object> getTranslationView() {
		return translationView;
	}

	public void setTranslationView(Map<String, Object> translationView) {
		this.translationView = translationView;
	}

	public Map<String, Object> getTranslationRefCode() {
		return translationRefCode;
	}

	public void setTranslationRefCode(Map<String, Object> translationRefCode) {
		this.translationRefCode = translationRefCode;
	}

	public Map<String, Object> getTranslationConfig() {
		return translationConfig;
	}

	public void setTranslationConfig(Map<String, Object> translationConfig) {
		this.translationConfig = translationConfig;
	}

	public String getCsvFieldSeparator() {
		return csvFieldSeparator;
	}

	public void setCsvFieldSeparator(String csvFieldSeparator) {
		this.csvFieldSeparator = csvFieldSeparator;
	}

	public String getCsvDecimalSeparator() {
		return csvDecimalSeparator;
	}

	public void setCsvDecimalSeparator(String csvDecimalSeparator) {
		this.csvDecimalSeparator = csvDecimalSeparator;
	}

	public boolean isInEdit() {
		return inEdit;
	}

	public void setInEdit(boolean inEdit) {
		this.inEdit = inEdit;
	}

	/**
	 * A boolean getter named get rather than is still gives the bean property justDetected under
	 * JavaBeans naming.
	 */
	public boolean getJustDetected() {
		return justDetected;
	}

	public void setJustDetected(boolean justDetected) {
		this.justDetected = justDetected;
	}

	public boolean isSourceFilter() {
		return sourceFilter;
	}

	public void setSourceFilter(boolean sourceFilter) {
		this.sourceFilter = sourceFilter;
	}

	public boolean isMultiEdit() {
		return multiEdit;
	}

	public void setMultiEdit(boolean multiEdit) {
		this.multiEdit = multiEdit;
	}

	public String getSelectedElement() {
		return selectedElement;
	}

	public void setSelectedElement(String selectedElement) {
		this.selectedElement = selectedElement;
	}

	public Map<String, Object> getViewElements() {
		return viewElements;
	}

	public void setViewElements(Map<String, Object> viewElements) {
		this.viewElements = viewElements;
	}

	public Map<String, Map<String, Object>> getAvailableTables() {
		return availableTables;
	}

	public void setAvailableTables(Map<String, Map<String, Object>> availableTables) {
		this.availableTables = availableTables;
	}

	public Map<Integer, Object> getTemplateMap() {
		return templateMap;
	}

	public void setTemplateMap(Map<Integer, Object> templateMap) {
		this.templateMap = templateMap;
	}

	public List<Object> getJoinList() {
		return joinList;
	}

	public void setJoinList(List<Object> joinList) {
		this.joinList = joinList;
	}

	public List<Object> getProcedureMeta() {
		return procedureMeta;
	}

	public void setProcedureMeta(List<Object> procedureMeta) {
		this.procedureMeta = procedureMeta;
	}

	public Map<String, Object> getProcedureParameters() {
		return procedureParameters;
	}

	public void setProcedureParameters(Map<String, Object> procedureParameters) {
		this.procedureParameters = procedureParameters;
	}

	public Map<String, Object> getProcedureColumns() {
		return procedureColumns;
	}

	public void setProcedureColumns(Map<String, Object> procedureColumns) {
		this.procedureColumns = procedureColumns;
	}

	public String getViewBuilderSavePopupStatus() {
		return viewBuilderSavePopupStatus;
	}

	public void setViewBuilderSavePopupStatus(String viewBuilderSavePopupStatus) {
		this.viewBuilderSavePopupStatus = viewBuilderSavePopupStatus;
	}

	/**
	 * Returns the raw Map itself, so its entries are unchecked and changes made by callers stay on
	 * the form.
	 */
	public Map getSubQueryFields() {
		return subQueryFields;
	}

	public void setSubQueryFields(Map subQueryFields) {
		this.subQueryFields = subQueryFields;
	}

	public List<Object> getFilterList() {
		return filterList;
	}

	public void setFilterList(List<Object> filterList) {
		this.filterList = filterList;
	}

	public List<Object> getParamFilterList() {
		return paramFilterList;
	}

	public void setParamFilterList(List<Object> paramFilterList) {
		this.paramFilterList = paramFilterList;
	}

	public int getTablesIndex() {
		return tablesIndex;
	}

	public void setTablesIndex(int tablesIndex) {
		this.tablesIndex = tablesIndex;
	}

	public int getTablesDisplayed() {
		return tablesDisplayed;
	}

	public void setTablesDisplayed(int tablesDisplayed) {
		this.tablesDisplayed = tablesDisplayed;
	}

	public int getTablesTopBound() {
		return tablesTopBound;
	}

	public void setTablesTopBound(int tablesTopBound) {
		this.tablesTopBound = tablesTopBound;
	}

	public String getCurrentOpen() {
		return currentOpen;
	}

	public void setCurrentOpen(String currentOpen) {
		this.currentOpen = currentOpen;
	}

	public String getSavedY() {
		return savedY;
	}

	public void setSavedY(String savedY) {
		this.savedY = savedY;
	}

	public String getFnName() {
		return fnName;
	}

	public void setFnName(String fnName) {
		this.fnName = fnName;
	}

	public int getArgIndex() {
		return argIndex;
	}

	public void setArgIndex(int argIndex) {
		// Any int is accepted, including -1 again to go back to the unset state the field starts
		// in.
		this.argIndex = argIndex;
	}

	public Map<Integer, Object> getArgValues() {
		return argValues;
	}

	public void setArgValues(Map<Integer, Object> argValues) {
		this.argValues = argValues;
	}

	public Map<String, Object> getEditColGroup() {
		return editColGroup;
	}

	public void setEditColGroup(Map<String, Object> editColGroup) {
		this.editColGroup = editColGroup;
	}

	public Integer getDisplayReportId() {
		return displayReportId;
	}

	public void setDisplayReportId(Integer displayReportId) {
		this.displayReportId = displayReportId;
	}

	public Map<String, Object> getReportContextMap() {
		return reportContextMap;
	}

	public void setReportContextMap(Map<String, Object> reportContextMap) {
		this.reportContextMap = reportContextMap;
	}

	public Integer getMenuFieldId() {
		return menuFieldId;
	}

	public void setMenuFieldId(Integer menuFieldId) {
		this.menuFieldId = menuFieldId;
	}

	public boolean isEditAlerts() {
		return editAlerts;
	}

	public void setEditAlerts(boolean editAlerts) {
		this.editAlerts = editAlerts;
	}

	/**
	 * Like getJustDetected, a boolean getter with the get prefix, giving the property
	 * entryStatusEd.
	 */
	public boolean getEntryStatusEd() {
		return entryStatusEd;
	}

	public void setEntryStatusEd(boolean entryStatusEd) {
		this.entryStatusEd = entryStatusEd;
	}

	public Map<String, Object> getJasperMap() {
		return jasperMap;
	}

	public void setJasperMap(Map<String, Object> jasperMap) {
		this.jasperMap = jasperMap;
	}

	/**
	 * Both design fields have no initialiser and stay null until their setters are called.
	 */
	private com.brinorix.mi.data.ReportDesignBean jasperDesign;
	private com.brinorix.mi.data.ReportDocumentBean jasperDoc;

	/** The design read from the report's design file (report built from a design file). */
	public com.brinorix.mi.data.ReportDesignBean getJasperDesign() {
		return jasperDesign;
	}

	public void setJasperDesign(com.brinorix.mi.data.ReportDesignBean jasperDesign) {
		this.jasperDesign = jasperDesign;
	}

	/** The report's stored design file. */
	public com.brinorix.mi.data.ReportDocumentBean getJasperDoc() {
		return jasperDoc;
	}

	public void setJasperDoc(com.brinorix.mi.data.ReportDocumentBean jasperDoc) {
		this.jasperDoc = jasperDoc;
	}

	public Map<String, String> getSsrsReports() {
		return ssrsReports;
	}

	public void setSsrsReports(Map<String, String> ssrsReports) {
		this.ssrsReports = ssrsReports;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getFilterState() {
		return filterState;
	}

	public void setFilterState(String filterState) {
		this.filterState = filterState;
	}

	public boolean isAllowUserPrompt() {
		return allowUserPrompt;
	}

	public void setAllowUserPrompt(boolean allowUserPrompt) {
		this.allowUserPrompt = allowUserPrompt;
	}

	public Map<String, Object> getFormatMap() {
		return formatMap;
	}

	public void setFormatMap(Map<String, Object> formatMap) {
		this.formatMap = formatMap;
	}

	public Map<String, Object> getParamFormatMap() {
		return paramFormatMap;
	}

	public void setParamFormatMap(Map<String, Object> paramFormatMap) {
		this.paramFormatMap = paramFormatMap;
	}

	public String getLinkedFilterOperator() {
		return linkedFilterOperator;
	}

	public void setLinkedFilterOperator(String linkedFilterOperator) {
		this.linkedFilterOperator = linkedFilterOperator;
	}

	public Integer getLinkedFilterId() {
		return linkedFilterId;
	}

	public void setLinkedFilterId(Integer linkedFilterId) {
		this.linkedFilterId = linkedFilterId;
	}

	public String getLinkedFilterOffsetOperator() {
		return linkedFilterOffsetOperator;
	}

	public void setLinkedFilterOffsetOperator(String linkedFilterOffsetOperator) {
		this.linkedFilterOffsetOperator = linkedFilterOffsetOperator;
	}

	public Integer getLinkedFilterOffsetValue() {
		return linkedFilterOffsetValue;
	}

	public void setLinkedFilterOffsetValue(Integer linkedFilterOffsetValue) {
		this.linkedFilterOffsetValue = linkedFilterOffsetValue;
	}

	public String getLinkedFilterOffsetUnit() {
		return linkedFilterOffsetUnit;
	}

	public void setLinkedFilterOffsetUnit(String linkedFilterOffsetUnit) {
		this.linkedFilterOffsetUnit = linkedFilterOffsetUnit;
	}

	public Map<String, Object> getParentFieldMap() {
		return parentFieldMap;
	}

	public void setParentFieldMap(Map<String, Object> parentFieldMap) {
		this.parentFieldMap = parentFieldMap;
	}

	public ReportFieldBean getRfb() {
		return rfb;
	}

	public void setRfb(ReportFieldBean rfb) {
		this.rfb = rfb;
	}

	public Map<Integer, Object> getAnalyticalFields() {
		return analyticalFields;
	}

	public void setAnalyticalFields(Map<Integer, Object> analyticalFields) {
		this.analyticalFields = analyticalFields;
	}

	public Map<String, Object> getAnalyticalParams() {
		return analyticalParams;
	}

	public void setAnalyticalParams(Map<String, Object> analyticalParams) {
		this.analyticalParams = analyticalParams;
	}

	/**
	 * The matching setter, setAnalyticalGroup, appears further down; together they form the
	 * analyticalGroup property.
	 */
	public String getAnalyticalGroup() {
		return analyticalGroup;
	}

	// the filter display editor's settings
	private com.brinorix.mi.web.viewmodels.FilterDisplayViewModel filterDisplayViewModel;

	public com.brinorix.mi.web.viewmodels.FilterDisplayViewModel getFilterDisplayViewModel() {
		return filterDisplayViewModel;
	}

	public void setFilterDisplayViewModel(com.brinorix.mi.web.viewmodels.FilterDisplayViewModel filterDisplayViewModel) {
		this.filterDisplayViewModel = filterDisplayViewModel;
	}

	// the advanced function editor's state
	private com.brinorix.mi.web.viewmodels.AdvancedAnalyticalFunctionViewModel advAnalyticalFunctionViewModel;

	public com.brinorix.mi.web.viewmodels.AdvancedAnalyticalFunctionViewModel getAdvAnalyticalFunctionViewModel() {
		return advAnalyticalFunctionViewModel;
	}

	public void setAdvAnalyticalFunctionViewModel(com.brinorix.mi.web.viewmodels.AdvancedAnalyticalFunctionViewModel advAnalyticalFunctionViewModel) {
		this.advAnalyticalFunctionViewModel = advAnalyticalFunctionViewModel;
	}

	/**
	 * Pairs with getAnalyticalGroup above to complete the analyticalGroup property.
	 */
	public void setAnalyticalGroup(String analyticalGroup) {
		this.analyticalGroup = analyticalGroup;
	}

	public String getAfClassName() {
		return afClassName;
	}

	public void setAfClassName(String afClassName) {
		this.afClassName = afClassName;
	}

	public String getAnnoLevel() {
		return annoLevel;
	}

	public void setAnnoLevel(String annoLevel) {
		this.annoLevel = annoLevel;
	}

	public String getAnnoFilterLink() {
		return annoFilterLink;
	}

	public void setAnnoFilterLink(String annoFilterLink) {
		this.annoFilterLink = annoFilterLink;
	}

	public String getAnnoFilterVal() {
		return annoFilterVal;
	}

	public void setAnnoFilterVal(String annoFilterVal) {
		this.annoFilterVal = annoFilterVal;
	}

	public String getAnnoFilterDisplay() {
		return annoFilterDisplay;
	}

	public void setAnnoFilterDisplay(String annoFilterDisplay) {
		this.annoFilterDisplay = annoFilterDisplay;
	}

	public List<Object> getAnnoFilterPossibleVal() {
		return annoFilterPossibleVal;
	}

	public void setAnnoFilterPossibleVal(List<Object> annoFilterPossibleVal) {
		this.annoFilterPossibleVal = annoFilterPossibleVal;
	}

	public List<RefCodeUtilBean> getTagList() {
		return tagList;
	}

	public void setTagList(List<RefCodeUtilBean> tagList) {
		this.tagList = tagList;
	}

	// the image being added, the management settings of the chosen folder, the content of the related-report link being edited
	private com.brinorix.mi.models.images.ImageViewModel imageModel;
	private com.brinorix.content.data.ContentManagementBean cmb;
	private com.brinorix.mi.content.ContentItem relatedReportsContent;

	public com.brinorix.mi.models.images.ImageViewModel getImageModel() {
		return imageModel;
	}

	public void setImageModel(com.brinorix.mi.models.images.ImageViewModel imageModel) {
		this.imageModel = imageModel;
	}

	public com.brinorix.content.data.ContentManagementBean getCmb() {
		return cmb;
	}

	public void setCmb(com.brinorix.content.data.ContentManagementBean cmb) {
		this.cmb = cmb;
	}

	public com.brinorix.mi.content.ContentItem getRelatedReportsContent() {
		return relatedReportsContent;
	}

	public void setRelatedReportsContent(com.brinorix.mi.content.ContentItem relatedReportsContent) {
		this.relatedReportsContent = relatedReportsContent;
	}

	/** A folder (RPTCATEGORY) or sub-folder (RPTSUBCATEGORY) of the organisation with its long description, or null. */
	public com.brinorix.data.OrgReferenceCodeDescBean getCategoryDesc(Integer ipOrg, String type, String code) {
		// Looks the folder up in the OrgCache singleton on each call and stores nothing on the
		// form, so the organisation must be passed each time.
		return OrgCache.getInstance().getOrgReferenceCodeDesc(ipOrg, type, code);
	}

	// the tags of the item being edited (TagManager.jsp's default bean)
	private Map<String, RefCodeUtilBean> tags = new java.util.LinkedHashMap<String, RefCodeUtilBean>();

	public Map<String, RefCodeUtilBean> getTags() {
		return tags;
	}

	public void setTags(Map<String, RefCodeUtilBean> tags) {
		// A replacing map brings its own ordering, which need not be insertion order.
		this.tags = tags;
	}

	public List<String> getSelectList() {
		return selectList;
	}

	public void setSelectList(List<String> selectList) {
		this.selectList = selectList;
	}

	public List<String> getFilteredContentKeys() {
		return filteredContentKeys;
	}

	public void setFilteredContentKeys(List<String> filteredContentKeys) {
		this.filteredContentKeys = filteredContentKeys;
	}

	public String getEditKey() {
		return editKey;
	}

	public void setEditKey(String editKey) {
		this.editKey = editKey;
	}

	public List<Object> getContentFavouriteList() {
		return contentFavouriteList;
	}

	public void setContentFavouriteList(List<Object> contentFavouriteList) {
		this.contentFavouriteList = contentFavouriteList;
	}

	public DashboardTabForm getCurrentTab() {
		return currentTab;
	}

	public void setCurrentTab(DashboardTabForm currentTab) {
		// Set independently of tabList; nothing here ties the current tab to an entry of that
		// list.
		this.currentTab = currentTab;
	}

	public List<DashboardTabForm> getTabList() {
		// Returns the live list. Adding a tab to it does not make that tab current; setCurrentTab
		// does that.
		return tabList;
	}

	public void setTabList(List<DashboardTabForm> tabList) {
		this.tabList = tabList;
	}

	public Integer getTabId() {
		return tabId;
	}

	public void setTabId(Integer tabId) {
		this.tabId = tabId;
	}

	/**
	 * A boolean getter named get, giving the bean property tabEditable.
	 */
	public boolean getTabEditable() {
		return tabEditable;
	}

	public void setTabEditable(boolean tabEditable) {
		this.tabEditable = tabEditable;
	}

	public Map<String, String> getDashDrillMap() {
		return dashDrillMap;
	}

	public void setDashDrillMap(Map<String, String> dashDrillMap) {
		this.dashDrillMap = dashDrillMap;
	}

	public Map<String, String> getDashChildDrillMap() {
		return dashChildDrillMap;
	}

	public void setDashChildDrillMap(Map<String, String> dashChildDrillMap) {
		this.dashChildDrillMap = dashChildDrillMap;
	}

	public String getAjaxMessage() {
		return ajaxMessage;
	}

	public void setAjaxMessage(String ajaxMessage) {
		this.ajaxMessage = ajaxMessage;
	}

	public String getInitialSlideSubTitle() {
		return initialSlideSubTitle;
	}

	public void setInitialSlideSubTitle(String initialSlideSubTitle) {
		this.initialSlideSubTitle = initialSlideSubTitle;
	}

	public Map<Integer, Object> getImageModels() {
		// May return null, because the field has no initialiser.
		return imageModels;
	}

	public void setImageModels(Map<Integer, Object> imageModels) {
		this.imageModels = imageModels;
	}

	public String getCommentType() {
		return commentType;
	}

	public void setCommentType(String commentType) {
		this.commentType = commentType;
	}

	public int getCommentId() {
		return commentId;
	}

	/**
	 * commentId is an int, so an unset value reads as 0 rather than null.
	 */
	public void setCommentId(int commentId) {
		this.commentId = commentId;
	}

	public Map<Integer, Object> getCommentSubscribeMap() {
		return commentSubscribeMap;
	}

	public void setCommentSubscribeMap(Map<Integer, Object> commentSubscribeMap) {
		this.commentSubscribeMap = commentSubscribeMap;
	}

	public ReportWrapperBean getRwb() {
		// rwb, currentRwb, editRwb and popupRwb are four independent references; setting one
		// leaves the others as they were.
		return rwb;
	}

	public void setRwb(ReportWrapperBean rwb) {
		this.rwb = rwb;
	}

	public ReportWrapperBean getCurrentRwb() {
		return currentRwb;
	}

	public void setCurrentRwb(ReportWrapperBean currentRwb) {
		this.currentRwb = currentRwb;
	}

	public ReportWrapperBean getEditRwb() {
		return editRwb;
	}

	public void setEditRwb(ReportWrapperBean editRwb) {
		this.editRwb = editRwb;
	}

	public ReportWrapperBean getPopupRwb() {
		return popupRwb;
	}

	public void setPopupRwb(ReportWrapperBean popupRwb) {
		this.popupRwb = popupRwb;
	}

	public ReportHeaderBean getCloneRhb() {
		return cloneRhb;
	}

	public void setCloneRhb(ReportHeaderBean cloneRhb) {
		this.cloneRhb = cloneRhb;
	}

	public ReportHeaderBean getEditRhb() {
		return editRhb;
	}

	public void setEditRhb(ReportHeaderBean editRhb) {
		// Replacing the bean also replaces the one the metadata editor posts into, and setting
		// null here leaves pages with a null bean.
		this.editRhb = editRhb;
	}

	public List<ReportHeaderBean> getReportList() {
		return reportList;
	}

	public void setReportList(List<ReportHeaderBean> reportList) {
		this.reportList = reportList;
	}

	public List<ReportHeaderBean> getFavouriteList() {
		return favouriteList;
	}

	public void setFavouriteList(List<ReportHeaderBean> favouriteList) {
		this.favouriteList = favouriteList;
	}

	public List<ReportHeaderBean> getRecentReports() {
		return recentReports;
	}

	public void setRecentReports(List<ReportHeaderBean> recentReports) {
		this.recentReports = recentReports;
	}

	public ReportFilterBean getEditFilter() {
		return editFilter;
	}

	public void setEditFilter(ReportFilterBean editFilter) {
		this.editFilter = editFilter;
	}

	public ReportFieldTemplateBean getRftb() {
		return rftb;
	}

	public void setRftb(ReportFieldTemplateBean rftb) {
		this.rftb = rftb;
	}

	public ReportFieldConverterBean getRfcb() {
		return rfcb;
	}

	public void setRfcb(ReportFieldConverterBean rfcb) {
		this.rfcb = rfcb;
	}

	public ReportAssociateBean getRab() {
		return rab;
	}

	public void setRab(ReportAssociateBean rab) {
		this.rab = rab;
	}

	// the view builder's data for the field being edited
	private com.brinorix.mi.models.view.ViewEditData viewEditData = new com.brinorix.mi.models.view.ViewEditData();

	public com.brinorix.mi.models.view.ViewEditData getViewEditData() {
		// Starts as a new object, so the view builder can read it before any setter runs.
		return viewEditData;
	}

	public void setViewEditData(com.brinorix.mi.models.view.ViewEditData viewEditData) {
		this.viewEditData = viewEditData;
	}

	// the published report a draft in edit was made from (null for a new report)
	private ReportHeaderBean parent;
	// the reports shown as tabs of the open report
	private List<ReportWrapperBean> reportTabList = new ArrayList<ReportWrapperBean>();

	public ReportHeaderBean getParent() {
		return parent;
	}

	public void setParent(ReportHeaderBean parent) {
		// Null means the draft in edit has no published report behind it.
		this.parent = parent;
	}

	public List<ReportWrapperBean> getReportTabList() {
		return reportTabList;
	}

	public void setReportTabList(List<ReportWrapperBean> reportTabList) {
		this.reportTabList = reportTabList;
	}

	public ReportViewBean getRvb() {
		return rvb;
	}

	public void setRvb(ReportViewBean rvb) {
		this.rvb = rvb;
	}

	public ReportViewBean getRealView() {
		return realView;
	}

	public void setRealView(ReportViewBean realView) {
		this.realView = realView;
	}

	public ReportViewBean getParentView() {
		return parentView;
	}

	public void setParentView(ReportViewBean parentView) {
		this.parentView = parentView;
	}

	public ReportViewRltshpBean getRvrb() {
		return rvrb;
	}

	public void setRvrb(ReportViewRltshpBean rvrb) {
		this.rvrb = rvrb;
	}

	public ReportViewSourceBean getRvsb() {
		return rvsb;
	}

	public void setRvsb(ReportViewSourceBean rvsb) {
		this.rvsb = rvsb;
	}

	public Map<Integer, ReportViewSourceBean> getDataSourceList() {
		return dataSourceList;
	}

	public void setDataSourceList(Map<Integer, ReportViewSourceBean> dataSourceList) {
		// Replaces the source map keyed by Integer; the new map is stored by reference, not
		// copied.
		this.dataSourceList = dataSourceList;
	}

	public List<ReportViewBean> getReportViewList() {
		return reportViewList;
	}

	public void setReportViewList(List<ReportViewBean> reportViewList) {
		this.reportViewList = reportViewList;
	}

	// dashboards: the content items of the content list, the favourites the dashboard menus list
	private Map<String, com.brinorix.mi.content.ContentItem> contentItems = new java.util.LinkedHashMap<String, com.brinorix.mi.content.ContentItem>();
	/**
	 * bookmarkFavList, storyboardFavourites and recentStoryboards have getters only, so callers
	 * fill the lists the getters return.
	 */
	private List<com.brinorix.ip.data.PersonFavouriteBean> bookmarkFavList = new ArrayList<com.brinorix.ip.data.PersonFavouriteBean>();
	private List<com.brinorix.ip.data.PersonFavouriteBean> storyboardFavourites = new ArrayList<com.brinorix.ip.data.PersonFavouriteBean>();
	private List<com.brinorix.mi.data.StoryboardBean> recentStoryboards = new ArrayList<com.brinorix.mi.data.StoryboardBean>();

	/** The content items of the content list by their edit key. */
	public Map<String, com.brinorix.mi.content.ContentItem> getContentItems() {
		// A LinkedHashMap, so items iterate in the order they were put.
		return contentItems;
	}

	public List<com.brinorix.ip.data.PersonFavouriteBean> getBookmarkFavList() {
		return bookmarkFavList;
	}

	public List<com.brinorix.ip.data.PersonFavouriteBean> getStoryboardFavourites() {
		return storyboardFavourites;
	}

	// the linked data setting of each parent report of the analytic dashboard setup, and the one shown
	private Map<Integer, com.brinorix.mi.web.viewmodels.DashboardLinkedDataSetupViewModel> linkedDataSetupViewModels = new HashMap<Integer, com.brinorix.mi.web.viewmodels.DashboardLinkedDataSetupViewModel>();
	/**
	 * The report id of the setup being shown; null until setCurrentLinkedDataSetupViewModel is
	 * called.
	 */
	private Integer currentLinkedDataSetupReportId;

	public Object getLinkedDataSetupViewModel(Integer reportId) {
		// Typed Object although setLinkedDataSetupViewModel stores only
		// DashboardLinkedDataSetupViewModel values, so callers must cast what they read.
		return linkedDataSetupViewModels.get(reportId);
	}

	public void setLinkedDataSetupViewModel(Integer reportId, com.brinorix.mi.web.viewmodels.DashboardLinkedDataSetupViewModel vm) {
		// Replaces any model already stored for the same report id. HashMap also accepts a null id
		// as a key.
		linkedDataSetupViewModels.put(reportId, vm);
	}

	public void setCurrentLinkedDataSetupViewModel(Integer reportId) {
		// Records the id only. A model must also be stored for that id with
		// setLinkedDataSetupViewModel, or getCurrentLinkedDataSetupViewModel returns null.
		currentLinkedDataSetupReportId = reportId;
	}

	public com.brinorix.mi.web.viewmodels.DashboardLinkedDataSetupViewModel getCurrentLinkedDataSetupViewModel() {
		// Returns null when no id has been chosen or no model is stored for it. For example, after
		// choosing report 9 with models stored only for 4 and 7, this returns null.
		return linkedDataSetupViewModels.get(currentLinkedDataSetupReportId);
	}

	public List<com.brinorix.mi.data.StoryboardBean> getRecentStoryboards() {
		return recentStoryboards;
	}

	// storyboards and comments: the open storyboard, the themes to pick from, the comments shown
	private com.brinorix.mi.util.StoryboardObject sso;
	private List<com.brinorix.mi.data.StoryboardThemeBean> availableThemes = new ArrayList<com.brinorix.mi.data.StoryboardThemeBean>();
	private List<com.brinorix.data.TextEntityBean> reportComments = new ArrayList<com.brinorix.data.TextEntityBean>();

	public com.brinorix.mi.util.StoryboardObject getSso() {
		return sso;
	}

	public void setSso(com.brinorix.mi.util.StoryboardObject sso) {
		// Replaces the open storyboard by reference; setting null leaves the form with no
		// storyboard.
		this.sso = sso;
	}

	public List<com.brinorix.mi.data.StoryboardThemeBean> getAvailableThemes() {
		return availableThemes;
	}

	public void setAvailableThemes(List<com.brinorix.mi.data.StoryboardThemeBean> availableThemes) {
		this.availableThemes = availableThemes;
	}

	/** The comments (and replies) on the report or storyboard the collaboration panel is showing. */
	public List<com.brinorix.data.TextEntityBean> getReportComments() {
		// Returns the live list, so comments added by a caller stay on the form until
		// setReportComments replaces it.
		return reportComments;
	}

	public void setReportComments(List<com.brinorix.data.TextEntityBean> reportComments) {
		// The new list is kept by reference; a null passed here is returned by getReportComments
		// as is.
		this.reportComments = reportComments;
	}
}
