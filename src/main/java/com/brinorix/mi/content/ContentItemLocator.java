/*
 * Decides, for one session, which library content the user may see and how they may use it.
 * loadContent gathers reports by query, then dashboards, storyboards and discussion groups when
 * the role has each function. Reports go through mayReadReport and storyboards through mayRead,
 * and every item gets its rights from setRights. Read checks combine folder access from
 * SessionBean with per-item lists in ContentAccess, expanded over nested access groups. Each
 * database helper borrows a pooled connection and returns it in a finally block; access history
 * and favourites are kept with MERGE upserts.
 */
package com.brinorix.mi.content;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.brinorix.data.SessionBean;
import com.brinorix.ip.data.PersonFavouriteBean;
import com.brinorix.mi.data.ReportAssociateBean;
import com.brinorix.mi.data.ReportDefinitionBean;
import com.brinorix.mi.data.ReportGroupBean;
import com.brinorix.mi.data.ReportHeaderBean;
import com.brinorix.mi.process.DashboardProcess;
import com.brinorix.mi.process.MIReportProcess;
import com.brinorix.mi.timeline.content.discussion.DiscussionGroup;
import com.brinorix.mi.web.form.DashboardTabForm;
import com.brinorix.pool.DBConnectionManager;

/**
 * Finds the content a user may see (session attribute "ContentItemLocator" holds one for the
 * logged on user): the reports, dashboards and discussion groups of the user's organisation as
 * ContentItems with the user's rights, one item by its content id "TYPE|id", and the user's
 * favourites (table PersonFavourite).
 */
public class ContentItemLocator implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The session every instance method works for; its organisation, person and role decide what
	 * the static helpers return.
	 */
	private final SessionBean sb;

	public ContentItemLocator(SessionBean sb) {
		this.sb = sb;
	}

	/** The item of that content id the user may see, or null. */
	public ContentItem getContentItem(String contentId) throws SQLException {
		// A null id, or one with no bar, gives null instead of an exception.
		if (contentId == null || contentId.indexOf('|') < 0) {
			return null;
		}
		// The type is the text before the first bar and the id is the trimmed rest: "REPORT| 12"
		// gives REPORT and 12, while "REPORT|x" fails to parse and returns null.
		String type = contentId.substring(0, contentId.indexOf('|'));
		Integer id;
		try {
			id = Integer.valueOf(contentId.substring(contentId.indexOf('|') + 1).trim());
		} catch (NumberFormatException e) {
			return null;
		}
		if ("REPORT".equals(type)) {
			// A report is loaded on its own, with the person's favourites, rather than through the
			// whole library.
			return loadReport(sb, id, favouriteKeys(ipPerson(sb)));
		}
		if ("STORYBOARD".equals(type)) {
			return loadStoryboard(sb, id);
		}
		// Other types come from the full library map, so the result is null when the item is
		// hidden, deleted, or its function is off for the role.
		return loadContent(sb).get(contentId);
	}

	// one storyboard as a content item, and what a storyboard tile needs
	/** The storyboard of the user's organisation as an item (with its comment count), or null. */
	static StoryboardItem loadStoryboard(SessionBean sb, Integer id) throws SQLException {
		com.brinorix.mi.data.StoryboardBean sbb = com.brinorix.mi.process.StoryboardProcess.loadStoryboardBean(id);
		// A storyboard of another organisation is refused; one with no organisation passes this
		// test.
		if (sbb == null || (sbb.getIpOrg() != null && !sbb.getIpOrg().equals(sb.getOrgBean().getIpOrg()))) {
			return null;
		}
		StoryboardItem si = new StoryboardItem(sbb);
		if (!mayRead(sb, si)) {
			return null;
		}
		setRights(si, sb, "STORYBOARD");
		// Only this path counts comments; storyboards built by loadContent keep a count of 0.
		si.setNumComments(com.brinorix.mi.process.CommentProcess.countRootComments("STORYBOARD", id));
		return si;
	}

	/** The URL that opens an item: a storyboard through MIStoryBoardAjax.i4, a report through MIReportOutput.i4. */
	public String getOpenLinkForItem(String contentId) {
		// A null or bar-less id yields ""; the id part is passed on untrimmed and unparsed.
		int bar = contentId == null ? -1 : contentId.indexOf('|');
		if (bar < 0) {
			return "";
		}
		String type = contentId.substring(0, bar);
		String id = contentId.substring(bar + 1);
		if ("STORYBOARD".equals(type)) {
			return "MIStoryBoardAjax.i4?action=openStoryboard&storyboardId=" + id;
		}
		if ("REPORT".equals(type)) {
			return "MIReportOutput.i4?reportId=" + id;
		}
		// Dashboards, discussion groups and unknown types have no open link here.
		return "";
	}

	public int getThumbnailWidth() {
		// The 180 by 150 tile matches the THUMB_CROP_180x150 size that StoryboardItem requests
		// from the image servlet.
		return 180;
	}

	public int getThumbnailHeight() {
		return 150;
	}

	/** Whether items show their comment counts: a logged on user who is not a guest may comment. */
	public boolean enableComments() {
		// A session with no current role gets false.
		return sb.getCurrRole() != null && !sb.getCurrRole().isGuest();
	}

	/** Everything the user may see, by content id: reports, then dashboards, then discussion groups. */
	public static Map<String, ContentItem> loadContent(SessionBean sb) throws SQLException {
		// Insertion order is kept, so the map lists reports by name, then dashboards, storyboards
		// and discussion groups; findItems returns them in this order.
		Map<String, ContentItem> items = new LinkedHashMap<String, ContentItem>();
		// Favourites are read once and handed to every loadReport call, so they cost one query per
		// library load.
		Set<String> favourites = favouriteKeys(ipPerson(sb));
		List<Integer> ids = new ArrayList<Integer>();
		// Ids are collected and the connection freed before any report is loaded, because
		// loadReport and isLinked borrow connections of their own.
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			// Reports with no organisation are shared with every organisation, and ad hoc reports
			// are left out (a null flag counts as not ad hoc). The id breaks ties between reports
			// with the same name.
			PreparedStatement ps = c.prepareStatement("SELECT ReportId FROM ReportHeader WHERE (IpOrg = ? OR IpOrg IS NULL)"
					+ " AND (AdHocFlag IS NULL OR AdHocFlag = FALSE) ORDER BY ReportName, ReportId");
			// The organisation id is unboxed, so a session without one throws here.
			ps.setInt(1, sb.getOrgBean().getIpOrg());
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				ids.add(rs.getInt(1));
			}
			ps.close();
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
		for (Integer id : ids) {
			ReportItem ri = loadReport(sb, id, favourites);
			// Null means the report is gone or the user may not read it; either way it is left
			// out.
			if (ri != null) {
				items.put(ri.getContentId(), ri);
			}
		}
		// Each further kind appears only when the current role has its function code.
		if (sb.hasFunction("REPORTDASHBOARD")) {
			for (DashboardTabForm t : DashboardProcess.loadTabList(sb)) {
				DashboardItem di = new DashboardItem(t.getRgb());
				setRights(di, sb, "REPORTDASHBOARD");
				items.put(di.getContentId(), di);
			}
		}
		if (sb.hasFunction("STORYBOARD")) {
			for (com.brinorix.mi.data.StoryboardBean sbb : com.brinorix.mi.process.StoryboardProcess.loadStoryboards(sb.getOrgBean().getIpOrg())) {
				StoryboardItem si = new StoryboardItem(sbb);
				// Storyboards the user may not read are dropped before rights are computed.
				if (mayRead(sb, si)) {
					setRights(si, sb, "STORYBOARD");
					items.put(si.getContentId(), si);
				}
			}
		}
		if (sb.hasFunction("DISCUSSIONGROUPS")) {
			// Only the organisation's groups whose status is not DELETED come back.
			for (DiscussionGroup dg : loadDiscussionGroups(sb.getOrgBean().getIpOrg())) {
				DiscussionGroupItem dgi = new DiscussionGroupItem(dg);
				setRights(dgi, sb, "DISCUSSIONGROUPS");
				items.put(dgi.getContentId(), dgi);
			}
		}
		return items;
	}

	/** The report as the user sees it, or null when there is none or the user may not read it. */
	static ReportItem loadReport(SessionBean sb, Integer reportId, Set<String> favourites) throws SQLException {
		// One repository read per report, plus one per linked child below.
		ReportDefinitionBean rdb = MIReportProcess.getReportDefinition(reportId);
		if (rdb == null) {
			return null;
		}
		ReportHeaderBean rhb = rdb.getReportHeader();
		if (!mayReadReport(sb, rhb)) {
			return null;
		}
		ReportItem ri = new ReportItem(rhb);
		// The lookup key has the content id form, e.g. REPORT|12, which is the form favouriteKeys
		// produces.
		ri.userFavourite = favourites.contains(ri.getContentId());
		setRights(ri, sb, "MIREPORT");
		for (ReportAssociateBean rab : rdb.getAssociations()) {
			// Only associations naming a child report count, and a null child type is taken as a
			// report. A child whose definition no longer loads is skipped.
			if (rab.getChildReportId() != null && (rab.getChildContentTypeCode() == null || "REPORT".equals(rab.getChildContentTypeCode()))) {
				ReportDefinitionBean child = MIReportProcess.getReportDefinition(rab.getChildReportId());
				if (child != null) {
					ri.relatedReports.add(new RelatedReport(rab, child.getReportHeader()));
				}
			}
		}
		// A separate query marks the report as the child of any report link.
		ri.linked = isLinked(reportId);
		return ri;
	}

	/**
	 * Whether the user may read the report (the library and the report pages alike): its owner
	 * always; others not a draft or PERSONAL report, only with READ access to its folder and, when
	 * the report names who may reach it (ContentAccess), only as one of them.
	 */
	public static boolean mayReadReport(SessionBean sb, ReportHeaderBean rhb) throws SQLException {
		// The checks run in order and stop early, so an owner never reaches a query. For anyone
		// else, a draft or PERSONAL report fails before folder access is asked, and the
		// ContentAccess query runs only when folder READ access holds.
		return isOwner(sb, rhb.getIpOwner()) || !(rhb.isDraft() || "PERSONAL".equals(rhb.getExternalAccessCode())
				|| !sb.hasKBAccess(sb.getOrgBean().getIpOrg(), "REPORT", rhb.getCategoryCode(), rhb.getSubCategoryCode(), "READ")
				|| !hasContentAccess(sb, "REPORT", rhb.getReportId(), "READ"));
	}

	/**
	 * The rights of the user on an item: its owner may do everything; others as their role's
	 * function allows and, for items in a folder, as far as their access to the folder reaches.
	 */
	static void setRights(ContentItem ci, SessionBean sb, String function) {
		// Ownership grants edit and delete but not copy; copy comes from the role alone.
		boolean owner = isOwner(sb, ci.getIpOwner());
		Integer ipOrg = sb.getOrgBean().getIpOrg();
		// Folder access is always checked as the REPORT kind, whatever the item's type. Edit needs
		// both the role's U right and UPDATE access on the folder.
		ci.canEdit = owner || (sb.getCurrRole() != null && sb.getCurrRole().isCRUD(function, "U")
				&& sb.hasKBAccess(ipOrg, "REPORT", ci.getCategoryCode(), ci.getSubCategoryCode(), "UPDATE"));
		ci.canDelete = owner || (sb.getCurrRole() != null && sb.getCurrRole().isCRUD(function, "D")
				&& sb.hasKBAccess(ipOrg, "REPORT", ci.getCategoryCode(), ci.getSubCategoryCode(), "DELETE"));
		ci.canCopy = sb.getCurrRole() != null && sb.getCurrRole().isCRUD(function, "C");
	}

	static boolean isOwner(SessionBean sb, Integer ipOwner) {
		// False when no owner is recorded or the session has no person.
		return ipOwner != null && sb.getPrsnBean() != null && ipOwner.equals(sb.getPrsnBean().getIpPerson());
	}

	static Integer ipPerson(SessionBean sb) {
		return sb.getPrsnBean() == null ? null : sb.getPrsnBean().getIpPerson();
	}

	private static boolean isLinked(Integer reportId) throws SQLException {
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			// Links with a null child type count as report links, as in loadReport.
			PreparedStatement ps = c.prepareStatement("SELECT COUNT(*) FROM ReportAssociate WHERE ChildReportId = ?"
					+ " AND (ChildContentTypeCode IS NULL OR ChildContentTypeCode = 'REPORT')");
			ps.setInt(1, reportId);
			ResultSet rs = ps.executeQuery();
			// COUNT(*) always returns exactly one row, so next() needs no check.
			rs.next();
			boolean linked = rs.getInt(1) > 0;
			ps.close();
			return linked;
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
	}

	private static List<DiscussionGroup> loadDiscussionGroups(Integer ipOrg) throws SQLException {
		List<DiscussionGroup> l = new ArrayList<DiscussionGroup>();
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			PreparedStatement ps = c.prepareStatement("SELECT GroupId, GroupName, Description, IpOwner, StatusCode FROM DiscussionGroup"
					+ " WHERE IpOrg = ? AND StatusCode <> 'DELETED' ORDER BY GroupName, GroupId");
			ps.setInt(1, ipOrg);
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				DiscussionGroup dg = new DiscussionGroup();
				dg.setGroupId(rs.getInt(1));
				// The organisation is not selected by the query, so it is filled from the
				// argument.
				dg.setIpOrg(ipOrg);
				dg.setGroupName(rs.getString(2));
				dg.setDescription(rs.getString(3));
				// getObject keeps a missing owner as null, where getInt would turn it into 0.
				dg.setIpOwner((Integer) rs.getObject(4));
				dg.setStatusCode(rs.getString(5));
				l.add(dg);
			}
			ps.close();
			return l;
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
	}

	// ---- access, sessions, searching and recently opened content

	/** The user the locator finds content for. */
	public SessionBean getSessionBean() {
		return sb;
	}

	/**
	 * Whether the user may read the item (other than a report, which loadReport checks): its owner
	 * always; others not a draft, not a PERSON-owned item, only with READ access to its folder and,
	 * when the item names who may reach it (ContentAccess), only as one of them.
	 */
	static boolean mayRead(SessionBean sb, ContentItem ci) throws SQLException {
		if (isOwner(sb, ci.getIpOwner())) {
			return true;
		}
		// A draft is closed to everyone but its owner, who has already returned above.
		if (ci.isDraft()) {
			return false;
		}
		// a storyboard has no stored owner type (its bean's default PERSON): shared as StoryboardProcess.loadStoryboard opens it
		if (ci instanceof DashboardItem && "PERSON".equals(((DashboardItem) ci).getRgb().getOwnerTypeCode())) {
			return false;
		}
		// Items with no folder code skip the folder check entirely.
		if (ci.getCategoryCode() != null && !sb.hasKBAccess(sb.getOrgBean().getIpOrg(), "REPORT", ci.getCategoryCode(),
				ci.getSubCategoryCode(), "READ")) {
			return false;
		}
		// The ContentAccess list comes last, and it takes a database query.
		return hasContentAccess(sb, ci.getContentType(), ci.getId(), "READ");
	}

	/**
	 * True when the item names nobody in ContentAccess (open to all), or names the user (PERSON) or
	 * an access group the user belongs to, directly or through other groups (GROUP), at the access
	 * level (READ, UPDATE, DELETE) or above.
	 */
	public static boolean hasContentAccess(SessionBean sb, String contentType, Integer contentId, String accessLevel)
			throws SQLException {
		// A session without a person can still pass an empty access list, but it matches no PERSON
		// or GROUP row.
		Integer ipPerson = ipPerson(sb);
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			PreparedStatement ps = c.prepareStatement("SELECT AccessTypeCode, AccessId, AccessLevelCode FROM ContentAccess"
					+ " WHERE ContentTypeCode = ? AND ContentId = ?");
			ps.setString(1, contentType);
			ps.setInt(2, contentId);
			ResultSet rs = ps.executeQuery();
			// rows records whether the item has any access row at all, even one skipped for its
			// low level. Example: an item whose only row gives group 7 READ, asked for UPDATE,
			// ends with rows true and ok false, so access is refused.
			boolean rows = false;
			boolean ok = false;
			Set<Integer> groups = null;
			// Reading stops at the first matching row.
			while (rs.next() && !ok) {
				rows = true;
				// Rows ranked below the requested level cannot grant it; the ranks come from
				// CategoryAccess.rank.
				if (com.brinorix.util.CategoryAccess.rank(rs.getString(3)) < com.brinorix.util.CategoryAccess.rank(accessLevel)) {
					continue;
				}
				if ("PERSON".equals(rs.getString(1))) {
					// A PERSON row matches only the session's own person id.
					ok = ipPerson != null && ipPerson.intValue() == rs.getInt(2);
				} else if ("GROUP".equals(rs.getString(1)) && ipPerson != null) {
					// Group membership is worked out lazily, only when a GROUP row is reached, and
					// at most once per call, on the same connection.
					if (groups == null) {
						groups = groupIds(c, ipPerson);
					}
					ok = groups.contains(rs.getInt(2));
				}
			}
			ps.close();
			// Access is open when no rows exist; otherwise only a matching row grants it.
			return !rows || ok;
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
	}

	/** The access groups the person belongs to, directly or as a member of a member group. */
	private static Set<Integer> groupIds(Connection c, Integer ipPerson) throws SQLException {
		// Walks breadth-first. The first query asks for groups that have the person as a PERSON
		// member; each later query asks for groups that contain an already found group as a GROUP
		// member. Example: person in group 3, and group 3 in group 8, gives {3, 8}.
		Set<Integer> groups = new HashSet<Integer>();
		List<Integer> todo = new ArrayList<Integer>();
		// One statement is reused for every round; the connection belongs to the caller and is not
		// freed here.
		PreparedStatement ps = c.prepareStatement("SELECT AccessGroupId FROM AccessGroupMember WHERE SubjectTypeCode = ? AND SubjectId = ?");
		String type = "PERSON";
		Integer subject = ipPerson;
		while (subject != null) {
			ps.setString(1, type);
			ps.setInt(2, subject);
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				// add returns false for a group already found, so a cycle of groups ends instead
				// of looping.
				if (groups.add(rs.getInt(1))) {
					todo.add(rs.getInt(1));
				}
			}
			type = "GROUP";
			// The queue is taken from its front, and an empty queue ends the loop.
			subject = todo.isEmpty() ? null : todo.remove(0);
		}
		ps.close();
		return groups;
	}

	/** True when the content type code matches the wanted type: null or ALL for any, REPORT or REPORTS ... */
	private static boolean typeMatches(String contentType, String wanted) {
		// The comparison is case-sensitive: for an item of type REPORT, "REPORT", "REPORTS",
		// "ALL", "" and null match, but "reports" does not.
		return wanted == null || wanted.length() == 0 || "ALL".equals(wanted) || contentType.equals(wanted)
				|| (contentType + "S").equals(wanted);
	}

	/**
	 * The content the user may see of the type (REPORT(S), DASHBOARD(S), STORYBOARD(S),
	 * DISCUSSIONGROUP(S); null or ALL for any) whose title, description or a tag holds the text
	 * (all of them for no text), in library order.
	 */
	public List<ContentItem> findItems(String text, String contentType) throws SQLException {
		List<ContentItem> l = new ArrayList<ContentItem>();
		// Every call reloads the whole library from the database and filters it in memory.
		for (ContentItem ci : loadContent(sb).values()) {
			if (typeMatches(ci.getContentType(), contentType) && ci.matches(text)) {
				l.add(ci);
			}
		}
		return l;
	}

	/** The content ids ("TYPE|id") the person opened, the last opened first (table ContentHistory). */
	public static List<String> recentContentIds(Integer ipPerson) throws SQLException {
		List<String> ids = new ArrayList<String>();
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			// Entries with the same access time are ordered by type and id, so the list order is
			// stable.
			PreparedStatement ps = c.prepareStatement("SELECT ContentTypeCode, ContentId FROM ContentHistory WHERE IpPerson = ?"
					+ " ORDER BY AccessedDate DESC, ContentTypeCode, ContentId");
			// The person id is unboxed, so a null person throws here.
			ps.setInt(1, ipPerson);
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				ids.add(rs.getString(1) + "|" + rs.getInt(2));
			}
			ps.close();
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
		return ids;
	}

	/** Notes that the person opened the content now (table ContentHistory). */
	public static void recordAccess(Integer ipPerson, String contentType, Integer contentId) throws SQLException {
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			// MERGE with KEY updates the row for the same person, type and id, or inserts one, so
			// each content keeps a single row holding its last access.
			PreparedStatement ps = c.prepareStatement("MERGE INTO ContentHistory (IpPerson, ContentTypeCode, ContentId, AccessedDate)"
					+ " KEY (IpPerson, ContentTypeCode, ContentId) VALUES (?, ?, ?, ?)");
			ps.setInt(1, ipPerson);
			ps.setString(2, contentType);
			ps.setInt(3, contentId);
			// The time comes from this server's clock.
			ps.setTimestamp(4, new java.sql.Timestamp(System.currentTimeMillis()));
			ps.executeUpdate();
			ps.close();
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
	}

	// ---- favourites

	/** The content ids ("TYPE|id") of the person's favourites. */
	public static Set<String> favouriteKeys(Integer ipPerson) throws SQLException {
		Set<String> keys = new HashSet<String>();
		for (PersonFavouriteBean pfb : loadFavourites(ipPerson)) {
			// Uses the same form as getContentId, so a set lookup tells whether an item is a
			// favourite.
			keys.add(pfb.getContentTypeCode() + "|" + pfb.getContentId());
		}
		return keys;
	}

	/** The person's favourites (of every type), oldest first. */
	public static List<PersonFavouriteBean> loadFavourites(Integer ipPerson) throws SQLException {
		List<PersonFavouriteBean> l = new ArrayList<PersonFavouriteBean>();
		// No person means no favourites, returned without touching the database.
		if (ipPerson == null) {
			return l;
		}
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			PreparedStatement ps = c.prepareStatement("SELECT ContentTypeCode, ContentId, Description FROM PersonFavourite WHERE IpPerson = ?"
					+ " ORDER BY CreatedDate, ContentTypeCode, ContentId");
			ps.setInt(1, ipPerson);
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				PersonFavouriteBean pfb = new PersonFavouriteBean();
				pfb.setIpPerson(ipPerson);
				pfb.setContentTypeCode(rs.getString(1));
				pfb.setContentId(rs.getInt(2));
				pfb.setDescription(rs.getString(3));
				// The attached content is set to the same id as the content id.
				pfb.setAttachedContent(rs.getInt(2));
				l.add(pfb);
			}
			ps.close();
			return l;
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
	}

	public static void addFavourite(Integer ipPerson, String type, Integer id, String description) throws SQLException {
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			// Adding an existing favourite replaces its description instead of adding a second
			// row.
			PreparedStatement ps = c.prepareStatement("MERGE INTO PersonFavourite (IpPerson, ContentTypeCode, ContentId, Description)"
					+ " KEY (IpPerson, ContentTypeCode, ContentId) VALUES (?, ?, ?, ?)");
			ps.setInt(1, ipPerson);
			ps.setString(2, type);
			ps.setInt(3, id);
			ps.setString(4, description);
			ps.executeUpdate();
			ps.close();
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
	}

	public static boolean removeFavourite(Integer ipPerson, String type, Integer id) throws SQLException {
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			PreparedStatement ps = c.prepareStatement("DELETE FROM PersonFavourite WHERE IpPerson = ? AND ContentTypeCode = ? AND ContentId = ?");
			ps.setInt(1, ipPerson);
			ps.setString(2, type);
			ps.setInt(3, id);
			// False when there was no such favourite, so callers can tell that nothing changed.
			boolean done = ps.executeUpdate() > 0;
			ps.close();
			return done;
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
	}
}
