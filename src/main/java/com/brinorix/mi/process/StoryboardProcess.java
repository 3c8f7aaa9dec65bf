/*
 * Reads and writes storyboards and their slides, slide components and properties, and the themes
 * they use. loadStoryboard runs a storyboard's security checks and then builds a StoryboardObject
 * from the Storyboard, StoryboardSlide, StoryboardSlideComponent and StoryboardProperty rows, then
 * loads the reports its slides show. The editing methods (addSlide, saveSlideSettings,
 * attachContent, saveImageDisplay) write rows through the shared helpers insertSlide,
 * insertComponent and setProperty, and finish with touch to record the last modifier. Versions
 * form a chain: every version carries its first version's id as RootStoryboardId plus an
 * increasing VersionId, and createNewVersion copies a loaded StoryboardObject into the next
 * version. Each helper takes and frees its own pooled connection.
 */
package com.brinorix.mi.process;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import com.brinorix.data.SessionBean;
import com.brinorix.data.TextEntityBean;
import com.brinorix.ip.data.PersonFavouriteBean;
import com.brinorix.mi.content.ContentItemLocator;
import com.brinorix.mi.data.ReportFilterBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.data.SlideBean;
import com.brinorix.mi.data.SlidePropertyBean;
import com.brinorix.mi.data.StoryboardBean;
import com.brinorix.mi.data.StoryboardThemeBean;
import com.brinorix.mi.util.SlideComponentObject;
import com.brinorix.mi.util.SlideObject;
import com.brinorix.mi.util.StoryboardObject;
import com.brinorix.pool.DBConnectionManager;
import com.brinorix.report.ReportContext;

/**
 * Storyboards in the repository (tables Storyboard, StoryboardSlide, StoryboardSlideComponent,
 * StoryboardProperty, StoryboardTheme): loading one into a StoryboardObject, creating one or a new
 * version, adding slides, storing slide and storyboard settings, and the themes.
 */
public class StoryboardProcess {

	/**
	 * The column order matches the indexes read() uses (1 to 15); change the two together.
	 */
	private static final String SB_COLUMNS = "StoryboardId, RootStoryboardId, VersionId, IpOrg, IpOwner, IpLastModifier, Title, Description,"
			+ " ThemeId, ThumbnailImageId, StatusCode, CategoryCode, SubCategoryCode, CreationDate, LastModifiedDate";

	/** Whether the slide's report needs prompt values before it can show. */
	public static boolean slideRequiresFilters(SlideObject so) {
		// False when the slide has no REPORT component or its content is not a ReportContext.
		SlideComponentObject sco = so.getSlideComponentObject("REPORT");
		if (sco == null || !(sco.getContent() instanceof ReportContext)) {
			return false;
		}
		ReportWrapperBean rwb = ((ReportContext) sco.getContent()).getReport();
		if (rwb == null || rwb.getPromptFilters() == null) {
			return false;
		}
		for (ReportFilterBean rfb : rwb.getPromptFilters()) {
			// One incomplete prompt is enough to need values.
			if (rfb.isPromptIncomplete(rwb)) {
				return true;
			}
		}
		return false;
	}

	// ---- loading

	/** The storyboard bean of that id, or null. */
	public static StoryboardBean loadStoryboardBean(Integer storyboardId) throws SQLException {
		List<StoryboardBean> l = list("SELECT " + SB_COLUMNS + " FROM Storyboard WHERE StoryboardId = ?", storyboardId);
		return l.isEmpty() ? null : l.get(0);
	}

	/** The storyboards of an organisation, newest version of each chain only, by title. */
	public static List<StoryboardBean> loadStoryboards(Integer ipOrg) throws SQLException {
		// NOT EXISTS keeps a row only when no row in the same chain has a higher VersionId: with
		// versions 1, 2 and 3 of one root, only version 3 is listed.
		return list("SELECT " + SB_COLUMNS + " FROM Storyboard s WHERE IpOrg = ? AND NOT EXISTS"
				+ " (SELECT 1 FROM Storyboard n WHERE n.RootStoryboardId = s.RootStoryboardId AND n.VersionId > s.VersionId) ORDER BY Title, StoryboardId", ipOrg);
	}

	/** The versions of a storyboard (those sharing its root), newest first. */
	public static List<StoryboardBean> loadVersions(Integer rootStoryboardId) throws SQLException {
		return list("SELECT " + SB_COLUMNS + " FROM Storyboard WHERE RootStoryboardId = ? ORDER BY VersionId DESC", rootStoryboardId);
	}

	/** The storyboards a query with one id parameter selects. */
	private static List<StoryboardBean> list(String sql, Integer id) throws SQLException {
		List<StoryboardBean> l = new ArrayList<StoryboardBean>();
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			PreparedStatement ps = c.prepareStatement(sql);
			// The id is unboxed, so a null id fails here.
			ps.setInt(1, id);
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				l.add(read(rs));
			}
			ps.close();
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
		return l;
	}

	private static StoryboardBean read(ResultSet rs) throws SQLException {
		StoryboardBean sbb = new StoryboardBean();
		// The storyboard id is read with getInt; the nullable columns go through getObject so SQL
		// NULL stays null.
		sbb.setStoryboardId(rs.getInt(1));
		sbb.setRootStoryboardId((Integer) rs.getObject(2));
		sbb.setVersionId((Integer) rs.getObject(3));
		sbb.setIpOrg((Integer) rs.getObject(4));
		sbb.setIpOwner((Integer) rs.getObject(5));
		sbb.setIpLastModifier((Integer) rs.getObject(6));
		sbb.setTitle(rs.getString(7));
		sbb.setDescription(rs.getString(8));
		sbb.setThemeId((Integer) rs.getObject(9));
		sbb.setThumbnailImageId((Integer) rs.getObject(10));
		sbb.setStatusCode(rs.getString(11));
		sbb.setCategoryCode(rs.getString(12));
		sbb.setSubCategoryCode(rs.getString(13));
		sbb.setCreationDate(rs.getTimestamp(14));
		sbb.setLastModifiedDate(rs.getTimestamp(15));
		return sbb;
	}

	/**
	 * The storyboard with its slides, components, settings and theme as the user may see it, or
	 * null when there is none in the user's organisation.
	 */
	public static StoryboardObject loadStoryboard(Integer storyboardId, SessionBean sb) throws SQLException {
		StoryboardBean sbb = loadStoryboardBean(storyboardId);
		// A storyboard with a null IpOrg passes the organisation check.
		if (sbb == null || (sbb.getIpOrg() != null && !sbb.getIpOrg().equals(sb.getOrgBean().getIpOrg()))) {
			return null;
		}
		Integer ipPerson = sb.getPrsnBean() == null ? null : sb.getPrsnBean().getIpPerson();
		boolean owner = ipPerson != null && ipPerson.equals(sbb.getIpOwner());
		// A draft is shown to someone other than its owner only when their current role may update
		// storyboards.
		if (!owner && "DRAFT".equals(sbb.getStatusCode()) && !(sb.getCurrRole() != null && sb.getCurrRole().isCRUD("STORYBOARD", "U"))) {
			return null;
		}
		// a storyboard in a folder the user may not read stays closed, as in the content library
		if (!owner && sbb.getCategoryCode() != null
				&& !sb.hasKBAccess(sb.getOrgBean().getIpOrg(), "REPORT", sbb.getCategoryCode(), sbb.getSubCategoryCode(), "READ")) {
			return null;
		}
		StoryboardObject sso = new StoryboardObject();
		sso.setStoryboardBean(sbb);
		// The owner or a role with delete rights gets DELETE, a role with update rights UPDATE;
		// otherwise the object keeps the access level it starts with.
		if (owner || (sb.getCurrRole() != null && sb.getCurrRole().isCRUD("STORYBOARD", "D"))) {
			sso.setAccessLevel("DELETE");
		} else if (sb.getCurrRole() != null && sb.getCurrRole().isCRUD("STORYBOARD", "U")) {
			sso.setAccessLevel("UPDATE");
		}
		StoryboardThemeBean theme = sbb.getThemeId() == null ? null : loadTheme(sbb.getThemeId());
		if (theme != null) {
			sso.setSbtb(theme);
		}
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			PreparedStatement ps = c.prepareStatement("SELECT SlideId, ParentSlideId, SlideTypeCode, SlideOrder, SectionId, Title, LayoutTypeCode,"
					+ " ContentTypeCode, ContentId FROM StoryboardSlide WHERE StoryboardId = ? ORDER BY ParentSlideId, SlideOrder, SlideId");
			ps.setInt(1, storyboardId);
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				SlideBean slb = new SlideBean();
				slb.setSlideId(rs.getInt(1));
				slb.setStoryboardId(storyboardId);
				// getInt turns a NULL parent or section into 0, which the code treats as none.
				slb.setParentSlideId(rs.getInt(2));
				slb.setSlideTypeCode(rs.getString(3));
				slb.setSlideOrder(rs.getInt(4));
				slb.setSectionId(rs.getInt(5));
				slb.setTitle(rs.getString(6));
				slb.setLayoutTypeCode(rs.getString(7));
				slb.setContentTypeCode(rs.getString(8));
				slb.setContentId((Integer) rs.getObject(9));
				sso.addSlide(new SlideObject(slb));
			}
			ps.close();
			ps = c.prepareStatement("SELECT k.ComponentId, k.SlideId, k.ComponentName, k.ComponentTypeCode, k.ContentId, k.ContentText"
					+ " FROM StoryboardSlideComponent k JOIN StoryboardSlide s ON s.SlideId = k.SlideId WHERE s.StoryboardId = ?"
					+ " ORDER BY k.DisplayOrder, k.ComponentId");
			ps.setInt(1, storyboardId);
			rs = ps.executeQuery();
			List<SlideComponentObject> reports = new ArrayList<SlideComponentObject>();
			while (rs.next()) {
				SlideObject so = sso.getSlideById(rs.getInt(2));
				// A component whose slide was not loaded is skipped.
				if (so == null) {
					continue;
				}
				SlideComponentObject sco = new SlideComponentObject();
				sco.setComponentId(rs.getInt(1));
				sco.setSlideId(so.getSlideId());
				sco.setComponentName(rs.getString(3));
				sco.setComponentTypeCode(rs.getString(4));
				sco.setContentId((Integer) rs.getObject(5));
				if (so.getContentId() == null && ("REPORT".equals(sco.getComponentName()) || "IMAGE".equals(sco.getComponentName()))) {
					// a slide copied to a new version or imported keeps its report or image as a component only
					so.getSlideBean().setContentId(sco.getContentId());
				}
				// the slide's text (TEXT), subtitle or quote (SUBTITLE) and quote attribute (QUOTEATTRIBUTE); the settings panel takes TEXT for the text alone
				if (!"REPORT".equals(sco.getComponentTypeCode()) && !"IMAGE".equals(sco.getComponentTypeCode())) {
					TextEntityBean teb = new TextEntityBean();
					teb.setText(rs.getString(6));
					sco.setContent(teb);
				} else if ("REPORT".equals(sco.getComponentTypeCode())) {
					reports.add(sco);
				}
				// Components are added in DisplayOrder, so a slide's components keep that order.
				so.getSlideComponentsAsList().add(sco);
			}
			ps.close();
			ps = c.prepareStatement("SELECT SlideId, ComponentId, PropertyCode, FormatValue, FormatLevelId FROM StoryboardProperty WHERE StoryboardId = ?");
			ps.setInt(1, storyboardId);
			rs = ps.executeQuery();
			while (rs.next()) {
				SlidePropertyBean spb = new SlidePropertyBean(rs.getString(3), rs.getString(4), (Integer) rs.getObject(5));
				// getInt gives 0 for NULL, and 0 picks the level: slide 0 for a storyboard
				// setting, component 0 for a slide setting, otherwise the matching component.
				int slideId = rs.getInt(1);
				int componentId = rs.getInt(2);
				SlideObject so = sso.getSlideById(slideId);
				if (slideId == 0) {
					sso.getProperties().put(spb.getPropertyCode(), spb);
				} else if (so != null && componentId == 0) {
					so.getSlideProperties().put(spb.getPropertyCode(), spb);
				} else if (so != null) {
					for (SlideComponentObject sco : so.getSlideComponentsAsList()) {
						if (sco.getComponentId().intValue() == componentId) {
							sco.getComponentProperties().put(spb.getPropertyCode(), spb);
						}
					}
				}
			}
			ps.close();
			if (sbb.getRootStoryboardId() != null) {
				// Tells the object whether another version in the same chain is OPEN; a storyboard
				// with no root skips the query.
				ps = c.prepareStatement("SELECT COUNT(*) FROM Storyboard WHERE RootStoryboardId = ? AND StoryboardId <> ? AND StatusCode = 'OPEN'");
				ps.setInt(1, sbb.getRootStoryboardId());
				ps.setInt(2, storyboardId);
				rs = ps.executeQuery();
				rs.next();
				sso.setOpenStoryboardExists(rs.getInt(1) > 0);
				ps.close();
			}
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
		// Reports are loaded after the connection is freed, each through
		// MIReportProcess.loadReport with the user's session; a report that does not load leaves
		// its component without content.
		for (SlideComponentObject sco : reports(sso)) {
			ReportWrapperBean rwb = sco.getContentId() == null ? null : MIReportProcess.loadReport(sco.getContentId(), sb);
			if (rwb != null) {
				sco.setContent(new ReportContext(rwb));
				// a report shown on several slides is one of the storyboard's reports
				boolean listed = false;
				for (ReportWrapperBean r : sso.getReports()) {
					listed |= r.getReportId().equals(rwb.getReportId());
				}
				if (!listed) {
					sso.getReports().add(rwb);
				}
			}
		}
		if (ipPerson != null) {
			for (PersonFavouriteBean pfb : ContentItemLocator.loadFavourites(ipPerson)) {
				// Matched by content type and id; if several favourites match, the last one is
				// kept.
				if ("STORYBOARD".equals(pfb.getContentTypeCode()) && storyboardId.equals(pfb.getContentId())) {
					sso.setStoryboardFavourite(pfb);
				}
			}
		}
		return sso;
	}

	private static List<SlideComponentObject> reports(StoryboardObject sso) {
		List<SlideComponentObject> l = new ArrayList<SlideComponentObject>();
		// Top-level slides first, then every associated content slide of each, so reports on both
		// kinds are found.
		List<SlideObject> all = new ArrayList<SlideObject>(sso.getSlides());
		for (SlideObject so : sso.getSlides()) {
			all.addAll(sso.getAssociatedContentSlides(so.getSlideId()));
		}
		for (SlideObject so : all) {
			for (SlideComponentObject sco : so.getSlideComponentsAsList()) {
				if ("REPORT".equals(sco.getComponentTypeCode())) {
					l.add(sco);
				}
			}
		}
		return l;
	}

	// ---- storing

	/** Inserts the storyboard when it has no id (setting its id, and root and version for a first version), else updates it. */
	public static Integer saveStoryboard(StoryboardBean sbb) throws SQLException {
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			Timestamp now = new Timestamp(System.currentTimeMillis());
			// A null id means a new row; any other id updates that row.
			boolean insert = sbb.getStoryboardId() == null;
			PreparedStatement ps;
			if (insert) {
				ps = c.prepareStatement("INSERT INTO Storyboard (RootStoryboardId, VersionId, IpOrg, IpOwner, IpLastModifier, Title, Description, ThemeId,"
						+ " ThumbnailImageId, StatusCode, CategoryCode, SubCategoryCode, LastModifiedDate, CreationDate) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
						Statement.RETURN_GENERATED_KEYS);
			} else {
				ps = c.prepareStatement("UPDATE Storyboard SET RootStoryboardId = ?, VersionId = ?, IpOrg = ?, IpOwner = ?, IpLastModifier = ?, Title = ?,"
						+ " Description = ?, ThemeId = ?, ThumbnailImageId = ?, StatusCode = ?, CategoryCode = ?, SubCategoryCode = ?, LastModifiedDate = ?"
						+ " WHERE StoryboardId = ?");
			}
			setInt(ps, 1, sbb.getRootStoryboardId());
			// A missing version is stored as 1.
			setInt(ps, 2, sbb.getVersionId() == null ? Integer.valueOf(1) : sbb.getVersionId());
			setInt(ps, 3, sbb.getIpOrg());
			setInt(ps, 4, sbb.getIpOwner());
			setInt(ps, 5, sbb.getIpLastModifier());
			ps.setString(6, sbb.getTitle());
			ps.setString(7, sbb.getDescription());
			setInt(ps, 8, sbb.getThemeId());
			setInt(ps, 9, sbb.getThumbnailImageId());
			// A missing status is stored as DRAFT.
			ps.setString(10, sbb.getStatusCode() == null ? "DRAFT" : sbb.getStatusCode());
			ps.setString(11, sbb.getCategoryCode());
			ps.setString(12, sbb.getSubCategoryCode());
			ps.setTimestamp(13, now);
			// Parameter 14 is CreationDate on insert but the WHERE id on update, so the creation
			// date is never overwritten.
			if (insert) {
				ps.setTimestamp(14, now);
			} else {
				ps.setInt(14, sbb.getStoryboardId());
			}
			ps.executeUpdate();
			if (insert) {
				ResultSet rs = ps.getGeneratedKeys();
				rs.next();
				sbb.setStoryboardId(rs.getInt(1));
				sbb.setCreationDate(now);
				// A first version is its own root; its id exists only after the insert, so root
				// and version are written in a second update.
				if (sbb.getRootStoryboardId() == null) {
					sbb.setRootStoryboardId(sbb.getStoryboardId());
					sbb.setVersionId(1);
					PreparedStatement u = c.prepareStatement("UPDATE Storyboard SET RootStoryboardId = ?, VersionId = 1 WHERE StoryboardId = ?");
					u.setInt(1, sbb.getStoryboardId());
					u.setInt(2, sbb.getStoryboardId());
					u.executeUpdate();
					u.close();
				}
			}
			sbb.setLastModifiedDate(now);
			ps.close();
			return sbb.getStoryboardId();
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
	}

	/**
	 * A new draft storyboard of the user with a title page (its subtitle a SUBTITLE text);
	 * returns its id.
	 */
	public static Integer createStoryboard(SessionBean sb, String title, String description, Integer themeId, String subtitle) throws SQLException {
		StoryboardBean sbb = new StoryboardBean();
		sbb.setIpOrg(sb.getOrgBean().getIpOrg());
		// Requires a person in the session; getPrsnBean is used without a null check.
		sbb.setIpOwner(sb.getPrsnBean().getIpPerson());
		sbb.setIpLastModifier(sb.getPrsnBean().getIpPerson());
		sbb.setTitle(title);
		sbb.setDescription(description);
		sbb.setThemeId(themeId);
		sbb.setStatusCode("DRAFT");
		Integer id = saveStoryboard(sbb);
		// The title page is slide 1 at top level, in no section, full layout and showing text.
		Integer slideId = insertSlide(id, 0, "TITLEPAGE", 1, 0, title, "FULL", "TEXT");
		if (subtitle != null && subtitle.trim().length() > 0) {
			insertComponent(slideId, "SUBTITLE", "SUBTITLE", null, subtitle);
		}
		return id;
	}

	/**
	 * A new draft version of the open storyboard: the same slides, components and settings under a
	 * new id in the same chain, with the title, description, theme and title page subtitle given.
	 */
	public static Integer createNewVersion(StoryboardObject sso, SessionBean sb, String title, String description, Integer themeId,
			String subtitle) throws SQLException {
		StoryboardBean old = loadStoryboardBean(sso.getStoryboardId());
		StoryboardBean sbb = new StoryboardBean();
		sbb.setRootStoryboardId(old.getRootStoryboardId() == null ? old.getStoryboardId() : old.getRootStoryboardId());
		// The next number after the highest in the chain: with versions 1 to 3 this is 4; a chain
		// with no rows gives MAX NULL, read as 0, so version 1.
		sbb.setVersionId(maxVersion(sbb.getRootStoryboardId()) + 1);
		sbb.setIpOrg(old.getIpOrg());
		sbb.setIpOwner(sb.getPrsnBean().getIpPerson());
		sbb.setIpLastModifier(sb.getPrsnBean().getIpPerson());
		// A blank title keeps the old one, and a null theme keeps the old theme; the description
		// is taken as given, even null.
		sbb.setTitle(title == null || title.trim().length() == 0 ? old.getTitle() : title);
		sbb.setDescription(description);
		sbb.setThemeId(themeId == null ? old.getThemeId() : themeId);
		sbb.setThumbnailImageId(old.getThumbnailImageId());
		sbb.setCategoryCode(old.getCategoryCode());
		sbb.setSubCategoryCode(old.getSubCategoryCode());
		sbb.setStatusCode("DRAFT");
		Integer id = saveStoryboard(sbb);
		// Storyboard-level settings are copied with slide and component 0.
		for (SlidePropertyBean spb : sso.getProperties().values()) {
			setProperty(id, 0, 0, spb.getPropertyCode(), spb.getFormatValue(), spb.getFormatLevelId());
		}
		for (SlideObject so : sso.getSlides()) {
			Integer newId = copySlide(id, so, 0, subtitle);
			for (SlideObject child : sso.getAssociatedContentSlides(so.getSlideId())) {
				// Associated slides are copied under the new id of their parent, with a null
				// subtitle so their subtitle text is copied unchanged.
				copySlide(id, child, newId, null);
			}
		}
		return id;
	}

	private static Integer copySlide(Integer storyboardId, SlideObject so, Integer parentId, String subtitle) throws SQLException {
		SlideBean slb = so.getSlideBean();
		Integer newId = insertSlide(storyboardId, parentId, slb.getSlideTypeCode(), slb.getSlideOrder(), slb.getSectionId(), slb.getTitle(),
				slb.getLayoutTypeCode(), slb.getContentTypeCode());
		// The subtitle is replaced only on a title page and only when one was given; other slides
		// copy their text as it is.
		boolean titlePage = "TITLEPAGE".equals(slb.getSlideTypeCode()) && subtitle != null;
		boolean subtitleDone = false;
		for (SlidePropertyBean spb : so.getSlideProperties().values()) {
			setProperty(storyboardId, newId, 0, spb.getPropertyCode(), spb.getFormatValue(), spb.getFormatLevelId());
		}
		for (SlideComponentObject sco : so.getSlideComponentsAsList()) {
			String text = sco.getText();
			if (titlePage && "SUBTITLE".equals(sco.getComponentName())) {
				text = subtitle;
				subtitleDone = true;
			}
			Integer cid = insertComponent(newId, sco.getComponentName(), sco.getComponentTypeCode(), sco.getContentId(), text);
			for (SlidePropertyBean spb : sco.getComponentProperties().values()) {
				// Component settings are stored under the new component id, so they stay attached
				// to the copy.
				setProperty(storyboardId, newId, cid, spb.getPropertyCode(), spb.getFormatValue(), spb.getFormatLevelId());
			}
		}
		// A title page with no SUBTITLE component gets one, unless the new subtitle is blank.
		if (titlePage && !subtitleDone && subtitle.trim().length() > 0) {
			insertComponent(newId, "SUBTITLE", "SUBTITLE", null, subtitle);
		}
		return newId;
	}

	private static int maxVersion(Integer rootId) throws SQLException {
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			PreparedStatement ps = c.prepareStatement("SELECT MAX(VersionId) FROM Storyboard WHERE RootStoryboardId = ?");
			ps.setInt(1, rootId);
			ResultSet rs = ps.executeQuery();
			// MAX over no rows is SQL NULL, which getInt reads as 0.
			int v = rs.next() ? rs.getInt(1) : 0;
			ps.close();
			return v;
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
	}

	/**
	 * Adds a slide at the end of the storyboard (or, with a parent, as associated content of it).
	 * variant: "" content with text beside it, "contentOnly", "textOnly". A section title opens the
	 * section of the chosen colour (or the next one); other slides stay in the section of the slide
	 * before them. Returns the new slide's id.
	 */
	public static Integer addSlide(StoryboardObject sso, SessionBean sb, String slideType, String variant, String title, String subtitle,
			String quoteAttribute, String sectionColour, Integer parentSlideId, boolean hideTitle, boolean hideSubtitle) throws SQLException {
		Integer storyboardId = sso.getStoryboardId();
		// A parent id of 0 or null means a top-level slide; with a real parent the type is forced
		// to ASSOCIATEDCONTENT.
		boolean associated = parentSlideId != null && parentSlideId.intValue() != 0;
		if (associated) {
			slideType = "ASSOCIATEDCONTENT";
		}
		// The new slide goes last: a storyboard with 4 slides gives order 5; an associated slide
		// is numbered among its parent's associated slides.
		int order = associated ? sso.getAssociatedContentSlides(parentSlideId).size() + 1 : sso.getSlides().size() + 1;
		int section = 0;
		// A top-level slide starts in the section of the last slide, or section 0 when the
		// storyboard is empty.
		if (!associated && !sso.getSlides().isEmpty()) {
			section = sso.getSlides().get(sso.getSlides().size() - 1).getSectionId();
		}
		// A section title, or a colour given while no section is open yet, picks a section.
		if ("SECTIONTITLE".equals(slideType) || (sectionColour != null && sectionColour.length() > 0 && section == 0)) {
			int pos = sectionColour == null ? -1 : sso.getSectionPositionInList(sectionColour);
			// A colour found at position 2 gives section 3. With no colour, or one not found, the
			// next section is taken but kept between 1 and the theme's colour count: section 1 of
			// a 4-colour theme gives 2, section 4 stays 4. This needs a theme on the object.
			section = pos >= 0 ? pos + 1 : Math.min(section + 1, Math.max(1, sso.getSbtb().getColoursAsList().size()));
		}
		// the content (a report or image) is attached afterwards (attachContent); until then the slide shows text
		String layout = "FULL";
		String contentType = "TEXT";
		// A content slide with the default variant splits into halves; contentOnly, textOnly and
		// every other slide type stay full width.
		if (("CONTENT".equals(slideType) || "ASSOCIATEDCONTENT".equals(slideType)) && !"contentOnly".equals(variant)
				&& !"textOnly".equals(variant)) {
			layout = "HALVES";
		}
		// Associated slides always go into section 0.
		Integer slideId = insertSlide(storyboardId, associated ? parentSlideId : 0, slideType, order, associated ? 0 : section, title, layout, contentType);
		if ("QUOTE".equals(slideType)) {
			// A quote slide always gets its SUBTITLE (the quote), even when empty or null; other
			// slides get one only when the subtitle is non-empty.
			insertComponent(slideId, "SUBTITLE", "SUBTITLE", null, subtitle);
			if (quoteAttribute != null && quoteAttribute.length() > 0) {
				insertComponent(slideId, "QUOTEATTRIBUTE", "QUOTEATTRIBUTE", null, quoteAttribute);
			}
		} else if (subtitle != null && subtitle.length() > 0) {
			insertComponent(slideId, "SUBTITLE", "SUBTITLE", null, subtitle);
		}
		// A halves slide or a textOnly slide gets an empty TEXT component for its text.
		if (!"FULL".equals(layout) || "textOnly".equals(variant)) {
			insertComponent(slideId, "TEXT", "TEXT", null, "");
		}
		if (hideTitle) {
			// Hiding stores the value "true" under DISPLAYTITLE (and DISPLAYSUBTITLE below); when
			// the flag is false nothing is stored.
			setProperty(storyboardId, slideId, 0, "DISPLAYTITLE", "true", null);
		}
		if (hideSubtitle) {
			setProperty(storyboardId, slideId, 0, "DISPLAYSUBTITLE", "true", null);
		}
		touch(sso, sb);
		return slideId;
	}

	/**
	 * Stores a slide's settings: title, subtitle (the quote of a quote slide), quote attribute, the
	 * hide flags, layout (contentText, contentOnly, textOnly), section colour and report display
	 * (REPORT, REPORTANDCHART, CHART). A null value leaves that setting as it is.
	 */
	public static void saveSlideSettings(StoryboardObject sso, SessionBean sb, SlideObject so, String title, String subtitle, String quoteAttribute,
			Boolean hideTitle, Boolean hideSubtitle, String layout, String sectionColour, String reportDataType) throws SQLException {
		Integer storyboardId = sso.getStoryboardId();
		SlideBean slb = so.getSlideBean();
		// The in-memory bean is changed first, and the UPDATE below writes its values.
		if (title != null) {
			slb.setTitle(title);
		}
		// contentText maps to HALVES, contentOnly and textOnly to FULL; any other layout leaves
		// the layout as it is.
		if ("contentText".equals(layout)) {
			slb.setLayoutTypeCode("HALVES");
		} else if ("contentOnly".equals(layout) || "textOnly".equals(layout)) {
			slb.setLayoutTypeCode("FULL");
		}
		// Read before the new section is set, so the loop below can find the slides still in the
		// old section.
		Integer oldSection = so.getSectionId();
		if (sectionColour != null && sectionColour.length() > 0) {
			// The colour is looked up with a leading "#", added when missing; a colour not in the
			// list leaves the section as it is.
			int pos = sso.getSectionPositionInList(sectionColour.startsWith("#") ? sectionColour : "#" + sectionColour);
			if (pos >= 0) {
				slb.setSectionId(pos + 1);
			}
		}
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			PreparedStatement ps = c.prepareStatement("UPDATE StoryboardSlide SET Title = ?, LayoutTypeCode = ?, SectionId = ? WHERE SlideId = ?");
			ps.setString(1, slb.getTitle());
			ps.setString(2, slb.getLayoutTypeCode());
			// A null section is stored as 0.
			ps.setInt(3, slb.getSectionId() == null ? 0 : slb.getSectionId());
			ps.setInt(4, slb.getSlideId());
			ps.executeUpdate();
			// the settings panel reads the layout from what the slide holds: contentOnly drops its text, textOnly its report or image
			if ("contentOnly".equals(layout) || "textOnly".equals(layout)) {
				PreparedStatement d = c.prepareStatement("DELETE FROM StoryboardSlideComponent WHERE SlideId = ? AND ComponentName IN "
						+ ("textOnly".equals(layout) ? "('REPORT', 'IMAGE', 'VIDEO')" : "('TEXT')"));
				d.setInt(1, slb.getSlideId());
				d.executeUpdate();
				d.close();
				if ("textOnly".equals(layout)) {
					d = c.prepareStatement("UPDATE StoryboardSlide SET ContentTypeCode = 'TEXT', ContentId = NULL WHERE SlideId = ?");
					d.setInt(1, slb.getSlideId());
					d.executeUpdate();
					d.close();
				}
			}
			// a section title takes the slides of its section (up to the next section title) to its new colour
			boolean after = false;
			for (SlideObject other : sso.getSlides()) {
				String type = other.getSlideBean().getSlideTypeCode();
				// A slide that is not a section title ends the loop at once. For a section title,
				// the loop stops at the next section title after it.
				if (!"SECTIONTITLE".equals(slb.getSlideTypeCode()) || (after && "SECTIONTITLE".equals(type))) {
					break;
				}
				// Reuses the slide update with parameter 3 still holding the section title's new
				// section, so each later slide in the old section moves to it while keeping its
				// own title and layout.
				if (after && oldSection.equals(other.getSectionId())) {
					ps.setString(1, other.getSlideBean().getTitle());
					ps.setString(2, other.getSlideBean().getLayoutTypeCode());
					ps.setInt(4, other.getSlideId());
					ps.executeUpdate();
				}
				// Set once the edited slide is passed, so only slides after it are moved.
				after |= other.getSlideId().equals(so.getSlideId());
			}
			ps.close();
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
		// Tested on the in-memory components, so a slide already holding TEXT does not get a
		// second one.
		if (("contentText".equals(layout) || "textOnly".equals(layout)) && so.getSlideComponentObject("TEXT") == null) {
			insertComponent(so.getSlideId(), "TEXT", "TEXT", null, "");
		}
		if (subtitle != null) {
			saveText(so, "SUBTITLE", subtitle);
		}
		if (quoteAttribute != null) {
			saveText(so, "QUOTEATTRIBUTE", quoteAttribute);
		}
		if (hideTitle != null) {
			// Unlike addSlide, this also stores "false", so a hidden title can be shown again.
			setProperty(storyboardId, so.getSlideId(), 0, "DISPLAYTITLE", hideTitle.toString(), null);
		}
		if (hideSubtitle != null) {
			setProperty(storyboardId, so.getSlideId(), 0, "DISPLAYSUBTITLE", hideSubtitle.toString(), null);
		}
		SlideComponentObject report = so.getSlideComponentObject("REPORT");
		// Skipped for textOnly because the report component was deleted above.
		if (reportDataType != null && report != null && !"textOnly".equals(layout)) {
			setProperty(storyboardId, so.getSlideId(), report.getComponentId(), "REPORTDATATYPE", reportDataType, null);
		}
		touch(sso, sb);
	}

	/**
	 * Puts a report or an image (type REPORT or IMAGE, its id) on a slide in place of what it
	 * shows: a report is shown as a table (REPORTDATATYPE REPORT), an image fitted to the width.
	 */
	public static void attachContent(StoryboardObject sso, SessionBean sb, SlideObject so, String type, Integer contentId) throws SQLException {
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			// Only one report or image is kept: any earlier one is removed before the new one is
			// attached.
			PreparedStatement ps = c.prepareStatement("DELETE FROM StoryboardSlideComponent WHERE SlideId = ? AND ComponentName IN ('REPORT', 'IMAGE')");
			ps.setInt(1, so.getSlideId());
			ps.executeUpdate();
			ps.close();
			ps = c.prepareStatement("UPDATE StoryboardSlide SET ContentTypeCode = ?, ContentId = ? WHERE SlideId = ?");
			ps.setString(1, type);
			// The id is unboxed, so contentId must not be null.
			ps.setInt(2, contentId);
			ps.setInt(3, so.getSlideId());
			ps.executeUpdate();
			ps.close();
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
		Integer cid = insertComponent(so.getSlideId(), type, type, contentId, null);
		if ("REPORT".equals(type)) {
			// New content starts with defaults: a report shown as a table, an image fitted to the
			// width.
			setProperty(sso.getStoryboardId(), so.getSlideId(), cid, "REPORTDATATYPE", "REPORT", null);
		} else {
			setProperty(sso.getStoryboardId(), so.getSlideId(), cid, "IMAGEDISPLAY", "FITWIDTH", null);
		}
		touch(sso, sb);
	}

	/** Sets a slide's image display (CROPPED, FITHEIGHT, FITWIDTH, FITVIEW) on its image, else on the slide. */
	public static void saveImageDisplay(StoryboardObject sso, SessionBean sb, SlideObject so, String display) throws SQLException {
		SlideComponentObject image = so.getSlideComponentObject("IMAGE");
		// A slide with no image component gets the setting at slide level (component 0).
		setProperty(sso.getStoryboardId(), so.getSlideId(), image == null ? 0 : image.getComponentId(), "IMAGEDISPLAY", display, null);
		touch(sso, sb);
	}

	private static void saveText(SlideObject so, String name, String text) throws SQLException {
		SlideComponentObject sco = so.getSlideComponentObject(name);
		if (sco == null) {
			// A missing component is created only for non-empty text; an existing one is updated,
			// even to "", so text must not be null.
			if (text.length() > 0) {
				insertComponent(so.getSlideId(), name, name, null, text);
			}
			return;
		}
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			PreparedStatement ps = c.prepareStatement("UPDATE StoryboardSlideComponent SET ContentText = ? WHERE ComponentId = ?");
			ps.setString(1, text);
			ps.setInt(2, sco.getComponentId());
			ps.executeUpdate();
			ps.close();
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
	}

	/** Records who changed the open storyboard last, and when. */
	private static void touch(StoryboardObject sso, SessionBean sb) throws SQLException {
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			PreparedStatement ps = c.prepareStatement("UPDATE Storyboard SET IpLastModifier = ?, LastModifiedDate = ? WHERE StoryboardId = ?");
			// Requires a person in the session.
			ps.setInt(1, sb.getPrsnBean().getIpPerson());
			ps.setTimestamp(2, new Timestamp(System.currentTimeMillis()));
			ps.setInt(3, sso.getStoryboardId());
			ps.executeUpdate();
			ps.close();
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
	}

	/** Stores a setting of the storyboard (slideId 0), a slide (componentId 0) or a component. */
	public static void setProperty(Integer storyboardId, Integer slideId, Integer componentId, String code, String value, Integer levelId)
			throws SQLException {
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			PreparedStatement ps = c.prepareStatement("MERGE INTO StoryboardProperty (StoryboardId, SlideId, ComponentId, PropertyCode, FormatValue,"
					+ " FormatLevelId) KEY (StoryboardId, SlideId, ComponentId, PropertyCode) VALUES (?, ?, ?, ?, ?, ?)");
			ps.setInt(1, storyboardId);
			// Null slide and component ids are stored as 0, the values loadStoryboard reads as the
			// storyboard or slide level.
			ps.setInt(2, slideId == null ? 0 : slideId);
			ps.setInt(3, componentId == null ? 0 : componentId);
			ps.setString(4, code);
			ps.setString(5, value);
			setInt(ps, 6, levelId);
			ps.executeUpdate();
			ps.close();
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
	}

	/** Adds a slide row; returns its id. */
	public static Integer insertSlide(Integer storyboardId, Integer parentSlideId, String type, int order, Integer sectionId, String title,
			String layout, String contentType) throws SQLException {
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			PreparedStatement ps = c.prepareStatement("INSERT INTO StoryboardSlide (StoryboardId, ParentSlideId, SlideTypeCode, SlideOrder, SectionId,"
					+ " Title, LayoutTypeCode, ContentTypeCode) VALUES (?, ?, ?, ?, ?, ?, ?, ?)", Statement.RETURN_GENERATED_KEYS);
			ps.setInt(1, storyboardId);
			// A null parent or section is stored as 0, the top-level and no-section value
			// loadStoryboard reads back.
			ps.setInt(2, parentSlideId == null ? 0 : parentSlideId);
			ps.setString(3, type);
			ps.setInt(4, order);
			ps.setInt(5, sectionId == null ? 0 : sectionId);
			ps.setString(6, title);
			ps.setString(7, layout);
			ps.setString(8, contentType);
			ps.executeUpdate();
			ResultSet rs = ps.getGeneratedKeys();
			rs.next();
			// The generated SlideId is what the component and property rows of this slide are
			// keyed on.
			Integer id = rs.getInt(1);
			ps.close();
			return id;
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
	}

	/** Adds a component to a slide: a text (contentText), an image or a report (contentId); returns its id. */
	public static Integer insertComponent(Integer slideId, String name, String type, Integer contentId, String contentText) throws SQLException {
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			PreparedStatement ps = c.prepareStatement("INSERT INTO StoryboardSlideComponent (SlideId, ComponentName, ComponentTypeCode, ContentId,"
					+ " ContentText) VALUES (?, ?, ?, ?, ?)", Statement.RETURN_GENERATED_KEYS);
			ps.setInt(1, slideId);
			ps.setString(2, name);
			ps.setString(3, type);
			// Text components store a null ContentId; image and report components store the
			// content id.
			setInt(ps, 4, contentId);
			ps.setString(5, contentText);
			ps.executeUpdate();
			ResultSet rs = ps.getGeneratedKeys();
			rs.next();
			Integer id = rs.getInt(1);
			ps.close();
			return id;
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
	}

	// ---- themes

	/** The themes an organisation may use: its own and the shared ones (IpOrg 0), by name. */
	public static List<StoryboardThemeBean> loadThemes(Integer ipOrg) throws SQLException {
		List<StoryboardThemeBean> l = new ArrayList<StoryboardThemeBean>();
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			PreparedStatement ps = c.prepareStatement("SELECT ThemeId, IpOrg, ThemeName, ThemeDescription, ThumbImageId, Colours, BackgroundColour,"
					+ " FontColour FROM StoryboardTheme WHERE (IpOrg = ? OR IpOrg = 0) AND StatusCode = 'OPEN' ORDER BY ThemeName, ThemeId");
			ps.setInt(1, ipOrg);
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				l.add(readTheme(rs));
			}
			ps.close();
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
		return l;
	}

	public static StoryboardThemeBean loadTheme(Integer themeId) throws SQLException {
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			// Looked up by id alone, with no status or organisation filter, so a storyboard keeps
			// a theme that is no longer listed.
			PreparedStatement ps = c.prepareStatement("SELECT ThemeId, IpOrg, ThemeName, ThemeDescription, ThumbImageId, Colours, BackgroundColour,"
					+ " FontColour FROM StoryboardTheme WHERE ThemeId = ?");
			ps.setInt(1, themeId);
			ResultSet rs = ps.executeQuery();
			StoryboardThemeBean t = rs.next() ? readTheme(rs) : null;
			ps.close();
			return t;
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
	}

	private static StoryboardThemeBean readTheme(ResultSet rs) throws SQLException {
		StoryboardThemeBean t = new StoryboardThemeBean();
		t.setThemeId(rs.getInt(1));
		t.setIpOrg((Integer) rs.getObject(2));
		t.setThemeName(rs.getString(3));
		t.setThemeDescription(rs.getString(4));
		t.setThumbImageId((Integer) rs.getObject(5));
		t.setColours(rs.getString(6));
		// A null colour leaves whatever background or font colour the new bean starts with.
		if (rs.getString(7) != null) {
			t.setBackgroundColour(rs.getString(7));
		}
		if (rs.getString(8) != null) {
			t.setFontColour(rs.getString(8));
		}
		return t;
	}

	private static void setInt(PreparedStatement ps, int i, Integer v) throws SQLException {
		// A null value is bound as SQL NULL instead of failing when unboxed.
		if (v == null) {
			ps.setNull(i, Types.INTEGER);
		} else {
			ps.setInt(i, v);
		}
	}
}
