/*
 * Works out, once in the constructor, how one dashboard tab is laid out for the current user. This
 * covers the sorted portlet entities, the edit mode, which side columns show, and the pixel widths
 * of the body columns left after those side columns. The getters then serve these values to the
 * page, sizing each portlet by its row and column number. Rights questions are answered from the
 * session role's CRUD flags and functions. The class also orders a tab's reports so that linked
 * parents run before their children.
 */
package com.brinorix.mi.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import com.brinorix.data.RoleBean;
import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportAssociateBean;
import com.brinorix.mi.data.ReportGroupBean;
import com.brinorix.mi.data.ReportGroupEntityBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.web.form.DashboardTabForm;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.mi.web.viewmodels.LinkedDataTargetViewModel;
import com.brinorix.util.Const;
import com.brinorix.util.OrgCache;
import com.brinorix.util.UtilComparator;

/**
 * The layout and rights of one dashboard tab for the logged on user: the reports of the sub-tab
 * shown, the column widths of the tab's style, the side columns, the edit mode and what the user
 * may do with the tab (personal rights from the role function REPORTDASHBOARD, corporate rights
 * from DASHPUBLIC).
 */
public class DashboardUtilObject {

	/**
	 * The width of each side column in pixels; every side column shown takes this plus one spacer
	 * away from the body width.
	 */
	private static final int SIDE_COLUMN_WIDTH = 200;
	/**
	 * Portlet sizes in pixels: an open portlet is 300 high, a minimised one shows only its 30
	 * pixel title, and the 10 pixel border comes off the inner sizes.
	 */
	private static final int PORTLET_HEIGHT = 300;
	private static final int PORTLET_BORDER = 10;
	private static final int PORTLET_TITLE = 30;

	private final MIForm form;
	private final DashboardTabForm dtf;
	private final List<ReportGroupEntityBean> entityList = new ArrayList<ReportGroupEntityBean>();
	private final int[] columns;
	private final RoleBean role;
	private final boolean editMode;
	private final boolean kpitab;
	private final boolean assocLeft;
	private final boolean assocRight;
	private final boolean assocSideNav;
	private final boolean myReports;
	private final String filtersLocation;

	public DashboardUtilObject(MIForm form, DashboardTabForm dtf, SessionBean sb) {
		this.form = form;
		this.dtf = dtf;
		// A missing session or role falls back to an empty RoleBean, so the rights checks query an
		// empty role instead of failing on null.
		this.role = sb == null || sb.getCurrRole() == null ? new RoleBean() : sb.getCurrRole();
		ReportGroupBean rgb = dtf == null ? null : dtf.getRgb();
		Integer ipOrg = form == null ? null : form.getIpOrg();
		if (dtf != null) {
			entityList.addAll(dtf.getCurrentEntityList());
			// Sorting by row, then column, then sequence makes getEntityList yield the entities
			// row by row and column by column.
			Collections.sort(entityList, new UtilComparator(new String[] { "rowNumber", "columnNumber", "sequenceNumber" }));
		}
		// The rights getters read the role field, so role must already be assigned, as it is
		// above.
		editMode = rgb != null && "DRAFT".equals(rgb.getStatusCode())
				&& (isPersonalUpdateAccess() || isCorporateUpdateAccess() || isPersonalCreateAccess());
		kpitab = rgb != null && "KPI".equals(rgb.getGroupTypeCode());
		// A width of zero or less from the session falls back to SessionBean.DEFAULT_DASH_WIDTH.
		int total = sb == null || sb.getUserDashWidth() <= 0 ? SessionBean.DEFAULT_DASH_WIDTH : sb.getUserDashWidth();
		String assocLocation = OrgCache.getInstance().getOrgParm(ipOrg, "ASSOCREPORTLOCATION");
		// Associated reports show unless the organisation sets OFF, and then only when the tab has
		// some or is being edited. A null or unrecognised location places them on the right,
		// because assocRight takes whatever is neither LEFT nor LEFTSIDENAV.
		boolean assoc = dtf != null && !"OFF".equals(assocLocation) && (editMode || dtf.hasAssociatedReports());
		assocLeft = assoc && "LEFT".equals(assocLocation);
		assocSideNav = assoc && "LEFTSIDENAV".equals(assocLocation);
		assocRight = assoc && !assocLeft && !assocSideNav;
		// the "my content" box (MIMyReports.jsp) shows nothing for roles with MYREPORTS
		myReports = editMode && !role.hasFunction("MYREPORTS");
		String loc = OrgCache.getInstance().getOrgParm(ipOrg, "ANALYTICFILTERS");
		// Filters show only when the tab has analytic filters. A null ANALYTICFILTERS value
		// defaults to RIGHT, and any value other than LEFT or RIGHT is kept, which leaves the
		// filters in neither side column.
		filtersLocation = dtf != null && dtf.hasAnalyticFilters() ? (loc == null ? "RIGHT" : loc) : "OFF";
		// These checks read the flags set above, so the flags must be computed before the width is
		// reduced. For example, a total of 1000 with both side columns becomes 1000 − 400 − 2 ×
		// SPACER_WIDTH.
		if (isLeftColumn()) {
			total -= SIDE_COLUMN_WIDTH + Const.SPACER_WIDTH;
		}
		if (isRightColumn()) {
			total -= SIDE_COLUMN_WIDTH + Const.SPACER_WIDTH;
		}
		// a sub-tab's own style comes before the tab's
		ReportGroupBean sub = dtf == null || dtf.getCurrentSubtabId() == null ? null : dtf.getSubtabMap().get(dtf.getCurrentSubtabId());
		// A null style, or one that columnWidths does not recognise, gives a single full-width
		// column.
		String style = sub != null && sub.getStyleCode() != null ? sub.getStyleCode() : rgb == null ? null : rgb.getStyleCode();
		columns = columnWidths(style, total);
	}

	/** The widths of the style's columns filling total pixels with spacers between them. */
	private static int[] columnWidths(String style, int total) {
		// Integer division drops remainders, so the columns plus spacers can come up a few pixels
		// short of total. Taking a spacer of 10 and a total of 1000 as an example, TWO gives 495
		// and 495, and WIDENARROW gives w = 330 with columns of 660 and 330.
		int s = Const.SPACER_WIDTH;
		if ("TWO".equals(style)) {
			int w = (total - s) / 2;
			return new int[] { w, w };
		} else if ("WIDENARROW".equals(style)) {
			int w = (total - s) / 3;
			return new int[] { total - s - w, w };
		} else if ("NARROWWIDE".equals(style)) {
			int w = (total - s) / 3;
			return new int[] { w, total - s - w };
		} else if ("THREE".equals(style)) {
			// With the same example numbers, THREE gives three columns of 326, which with two
			// spacers fill 998 of the 1000 pixels.
			int w = (total - 2 * s) / 3;
			return new int[] { w, w, w };
		}
		return new int[] { total };
	}

	public List<ReportGroupEntityBean> getEntityList() {
		return entityList;
	}

	/** The column widths in pixels, joined by '|'. */
	public String getColString() {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < columns.length; i++) {
			// For example, columns of 660 and 330 give "660|330".
			sb.append(i == 0 ? "" : "|").append(columns[i]);
		}
		return sb.toString();
	}

	public int getSpacer() {
		return Const.SPACER_WIDTH;
	}

	/** The width of the tab's body: the columns and the spacers between them. */
	public int getTotal() {
		int t = 0;
		for (int c : columns) {
			t += c;
		}
		// Adds one spacer between each pair of columns, so the result can fall slightly below the
		// width given to columnWidths when its division rounded down.
		return t + (columns.length - 1) * Const.SPACER_WIDTH;
	}

	private int columnWidth(ReportGroupEntityBean e) {
		Integer row = e.getRowNumber();
		Integer col = e.getColumnNumber();
		// Only entities in row 2 whose column number lies within the style's columns get that
		// column's width. Column 0, in any row, gets the side width. Everything else, including
		// null numbers and out-of-range columns, spans the whole body.
		if (row != null && row.intValue() == 2 && col != null && col.intValue() >= 1 && col.intValue() <= columns.length) {
			return columns[col.intValue() - 1];
		}
		if (col != null && col.intValue() == 0) {
			return SIDE_COLUMN_WIDTH;
		}
		return getTotal();
	}

	public int getOuterWidth(ReportGroupEntityBean e) {
		return columnWidth(e);
	}

	public int getInnerWidth(ReportGroupEntityBean e) {
		// The border is subtracted and the result clamped at 0, so a tiny column never yields a
		// negative width.
		return Math.max(columnWidth(e) - PORTLET_BORDER, 0);
	}

	public int getOuterHeight(ReportGroupEntityBean e) {
		return "MINIMISED".equals(e.getPortletStatusCode()) ? PORTLET_TITLE : PORTLET_HEIGHT;
	}

	public int getInnerHeight(ReportGroupEntityBean e) {
		// For example, an open portlet gives 300 − 30 − 10 = 260, and a minimised one gives 30 −
		// 30 − 10, clamped to 0.
		return Math.max(getOuterHeight(e) - PORTLET_TITLE - PORTLET_BORDER, 0);
	}

	/** The report's name (translated) as the title of its portlet. */
	public String getPortletTitle(Integer reportId) {
		// A null tab, or a report not on the tab, gives an empty title.
		ReportWrapperBean rwb = dtf == null ? null : dtf.getReport(reportId);
		if (rwb == null) {
			return "";
		}
		return rwb.getReportHeader().getReportName();
	}

	public boolean isEditMode() {
		return editMode;
	}

	public boolean isKpitab() {
		return kpitab;
	}

	// side navigation: shown when it holds something
	public boolean isShowLeftSideNav() {
		return isDateUnitSelLeftSideNav() || isAssocReportsLeftSideNav() || isDashFiltersLeftSideNav();
	}

	/** The time unit picker: unit selection ON in the tab's settings. */
	public boolean isDateUnitSelLeftSideNav() {
		// The setting's key is built from the group id with empty middle parts; for example, group
		// 42 gives "REPORTGROUP|42|||UNITSELECTION".
		return dtf != null && dtf.getRgb() != null
				&& "ON".equals(dtf.getMappedFormat("REPORTGROUP|" + dtf.getRgb().getGroupId() + "|||UNITSELECTION"));
	}

	/** The associated reports, where the organisation's ASSOCREPORTLOCATION is LEFTSIDENAV. */
	public boolean isAssocReportsLeftSideNav() {
		return assocSideNav;
	}

	public boolean isDashFiltersLeftSideNav() {
		return false;
	}

	public boolean isCustomDashboardScrollbars() {
		return "ON".equals(OrgCache.getInstance().getOrgParm(form == null ? null : form.getIpOrg(), "DASHBOARDSCROLLBARS"));
	}

	public boolean isDashFiltersLeft() {
		return "LEFT".equals(filtersLocation);
	}

	public boolean isDashFiltersRight() {
		return "RIGHT".equals(filtersLocation);
	}

	public boolean isAssocReportsLeft() {
		return assocLeft;
	}

	public boolean isAssocReportsRight() {
		return assocRight;
	}

	public boolean isMyReportsLeft() {
		return false;
	}

	public boolean isMyReportsRight() {
		return myReports;
	}

	public boolean isSearchBoxRight() {
		return false;
	}

	public boolean isLeftColumn() {
		// The constructor calls this method and isRightColumn to shrink the body width, so
		// changing either one also changes every column width.
		return isDashFiltersLeft() || assocLeft || isMyReportsLeft();
	}

	public boolean isRightColumn() {
		return isDashFiltersRight() || assocRight || myReports || isSearchBoxRight();
	}

	public int getLeftColumnWidth() {
		return SIDE_COLUMN_WIDTH;
	}

	public int getRightColumnWidth() {
		return SIDE_COLUMN_WIDTH;
	}

	/** In edit mode a hidden column opens beside the tab while reports are dragged from the list. */
	public boolean isRptListColumn() {
		return editMode;
	}

	public Integer getRptListColumnWidth() {
		return Integer.valueOf(SIDE_COLUMN_WIDTH);
	}

	// rights
	public boolean isPersonalReadAccess() {
		return role.isCRUD("REPORTDASHBOARD", "R");
	}

	public boolean isPersonalCreateAccess() {
		return role.isCRUD("REPORTDASHBOARD", "C");
	}

	public boolean isPersonalUpdateAccess() {
		return role.isCRUD("REPORTDASHBOARD", "U");
	}

	public boolean isPersonalDeleteAccess() {
		return role.isCRUD("REPORTDASHBOARD", "D");
	}

	public boolean isCorporateReadAccess() {
		return role.isCRUD("DASHPUBLIC", "R");
	}

	public boolean isCorporateCreateAccess() {
		return role.isCRUD("DASHPUBLIC", "C");
	}

	public boolean isCorporateUpdateAccess() {
		return role.isCRUD("DASHPUBLIC", "U");
	}

	public boolean isCorporateDeleteAccess() {
		return role.isCRUD("DASHPUBLIC", "D");
	}

	/** The user may change this tab: corporate rights for an organisation's tab, personal ones for his own. */
	public boolean isUpdateAccess() {
		ReportGroupBean rgb = dtf == null ? null : dtf.getRgb();
		if (rgb == null) {
			return false;
		}
		// Any owner type other than ORGANISATION, including null, is treated as personal.
		return "ORGANISATION".equals(rgb.getOwnerTypeCode()) ? isCorporateUpdateAccess() : isPersonalUpdateAccess();
	}

	/** New tabs may be filed in a category when the organisation has dashboard categories. */
	public boolean isCategoriesAvailable() {
		// Checks only whether at least one DASHBOARDCATEGORY code exists for the organisation.
		return OrgCache.getInstance().getOrgRefCodes(form == null ? null : form.getIpOrg(), "DASHBOARDCATEGORY").iterator().hasNext();
	}

	/** The tab is the edit copy of another tab. */
	public boolean isParentExists() {
		return dtf != null && dtf.getRgb() != null && dtf.getRgb().getParentGroupId() != null;
	}

	public boolean isDocExportAllowed() {
		return role.hasFunction("EXPORTPDF");
	}

	public boolean isPdfExportAllowed() {
		return role.hasFunction("EXPORTPDF");
	}

	public boolean isXlsExportAllowed() {
		return role.hasFunction("EXCELREPORTS");
	}

	/** A report of the tab is a map. */
	public boolean isHasGmap() {
		// When dtf is null the entity list stays empty, so the loop never dereferences dtf.
		for (ReportGroupEntityBean e : entityList) {
			ReportWrapperBean rwb = dtf.getReportForEntity(e);
			if (rwb != null) {
				String type = rwb.getChartType(null);
				// Any chart type beginning with GIS counts as a map, and the chart type is asked
				// for with a null argument.
				if (type != null && type.startsWith("GIS")) {
					return true;
				}
			}
		}
		return false;
	}

	public boolean isDistribute() {
		return role.hasFunction("REPORTEMAIL");
	}

	public boolean isAllowFavourites() {
		return role.hasFunction("FAVOURITES");
	}

	/** The tabs of the tab list the user sees, in order. */
	public List<DashboardTabForm> getVisibleTabs() {
		List<DashboardTabForm> tabs = new ArrayList<DashboardTabForm>();
		if (form != null) {
			for (DashboardTabForm t : form.getTabList()) {
				// Tabs without a group bean are left out, and a null form gives an empty list.
				if (t.getRgb() != null) {
					tabs.add(t);
				}
			}
		}
		return tabs;
	}

	private int tabIndex(MIForm f) {
		List<DashboardTabForm> tabs = f.getTabList();
		for (int i = 0; i < tabs.size(); i++) {
			// A tab matches either by identity or by an equal group id, so a reloaded copy of this
			// tab is still found; -1 means the tab is not in the list.
			if (tabs.get(i) == dtf || (dtf != null && dtf.getRgb() != null && tabs.get(i).getRgb() != null
					&& dtf.getRgb().getGroupId().equals(tabs.get(i).getRgb().getGroupId()))) {
				return i;
			}
		}
		return -1;
	}

	public boolean canMoveLeft(MIForm f) {
		return tabIndex(f) > 0;
	}

	public boolean canMoveRight(MIForm f) {
		int i = tabIndex(f);
		// A tab that is not found (index -1) and a tab in the last position both give false.
		return i >= 0 && i < f.getTabList().size() - 1;
	}

	/** The reports of the tab this report must wait for: the parents of the links into it. */
	public Collection<Integer> getPrerequisiteRunReports(DashboardTabForm tab, Integer reportId) {
		Set<Integer> ids = new LinkedHashSet<Integer>();
		for (ReportAssociateBean rab : tab.getLinks()) {
			// Only links into this report count, and only when their parent is on the tab and is
			// not the report itself. The LinkedHashSet drops repeated parents and keeps link
			// order.
			if (reportId != null && reportId.equals(rab.getChildReportId()) && tab.getReport(rab.getParentReportId()) != null
					&& !reportId.equals(rab.getParentReportId())) {
				ids.add(rab.getParentReportId());
			}
		}
		return ids;
	}

	/** Orders the report ids so that every report comes after the reports it waits for (a cycle keeps its order). */
	public void sortReportListByDepenencies(DashboardTabForm tab, List<Integer> reportIds) {
		// Each pass moves the first report whose prerequisites are no longer waiting, then rescans
		// from the start. A pass that moves nothing ends the loop, and the remaining circle is
		// appended in its original order. Prerequisites outside the list are ignored. For example,
		// reports A, B, C with links A→C and C→B come out as A, C, B.
		List<Integer> todo = new ArrayList<Integer>(reportIds);
		List<Integer> done = new ArrayList<Integer>();
		boolean progress = true;
		while (!todo.isEmpty() && progress) {
			progress = false;
			for (int i = 0; i < todo.size(); i++) {
				Integer id = todo.get(i);
				boolean ready = true;
				for (Integer pre : getPrerequisiteRunReports(tab, id)) {
					if (todo.contains(pre)) {
						ready = false;
						break;
					}
				}
				if (ready) {
					done.add(id);
					todo.remove(i);
					progress = true;
					break;
				}
			}
		}
		done.addAll(todo);
		// The caller's list is refilled in place, so it must be modifiable.
		reportIds.clear();
		reportIds.addAll(done);
	}

	/** One target view model per field of the parent that can feed the child. */
	public static List<LinkedDataTargetViewModel> createLinkedDataTargetViewModels(SessionBean sb, MIForm form,
			DashboardTabForm tab, ReportWrapperBean parent, ReportWrapperBean child) {
		// Only the session, tab and two reports are passed on; form is not used.
		return LinkedDataTargetViewModel.create(sb, tab, parent, child);
	}
}
