/*
 * Drives the storyboard and comment features end to end through a running test server. Each test
 * logs on with a TestServer.Browser, posts form actions to the Ajax endpoints, and then checks
 * both the returned HTML and the rows left in the database. The server keeps the current
 * storyboard, the selection and the comment target in each browser's session. So most posts name
 * no storyboard and act on whatever create, openStoryboard or loadToolbar last set, which makes
 * the order of calls within a test matter. The static helpers create people, storyboards and
 * reports, and read single values back over pooled connections.
 */
package com.brinorix.mi.web.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.Test;

import com.brinorix.TestServer;
import com.brinorix.pool.DBConnectionManager;

/** Storyboards, through the running server. */
public class StoryboardTest {

	/**
	 * Each call builds a new Browser with its own session, so two logins of the same account do
	 * not share a current storyboard; the tests give person id 1 the rights meant for this
	 * account.
	 */
	static TestServer.Browser login() throws Exception {
		TestServer.Browser b = new TestServer.Browser();
		b.post("logon.i4", "action", "logon", "email", "admin@brinorix.com", "password", "test");
		return b;
	}

	/** Creates a storyboard through the setup form; returns its id. */
	static int create(TestServer.Browser b, String title) throws Exception {
		// The setup form is opened before saveInitial is posted, and the body is checked for the
		// title input and the text Standard to show the form rendered.
		b.get("MIStoryBoardAjax.i4?action=newStoryboard&defaultThemeId=1");
		assertEquals(200, b.status);
		assertTrue(b.body, b.body.contains("storyboardTitleInput") && b.body.contains("Standard"));
		// The description and the initial slide subtitle are derived from the title. For example,
		// Edit story gives the subtitle Edit story subtitle, which later tests look for on the
		// title page and in the new-version form.
		b.post("MIStoryBoardAjax.i4", "action", "saveInitial", "sso.storyboardBean.title", title, "sso.storyboardBean.description",
				title + " described", "sso.storyboardBean.themeId", "1", "initialSlideSubTitle", title + " subtitle");
		assertEquals(200, b.status);
		// The id is read from the table, not the response. MAX picks the newest row when earlier
		// tests left storyboards with the same title, and if none matched, the NULL maximum reads
		// as 0 through getInt.
		return value("SELECT MAX(StoryboardId) FROM Storyboard WHERE Title = ?", title);
	}

	/**
	 * Returns column 1 of the first row as an int, so callers pass a query expected to yield a
	 * row; SQL NULL, such as MAX over no rows, comes back as 0.
	 */
	static int value(String sql, Object... args) throws Exception {
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			PreparedStatement ps = c.prepareStatement(sql);
			// Arguments bind in order to the ? marks, and JDBC positions are 1-based, so args[0]
			// fills the first mark; setObject lets ints and strings share the one helper.
			for (int i = 0; i < args.length; i++) {
				ps.setObject(i + 1, args[i]);
			}
			ResultSet rs = ps.executeQuery();
			rs.next();
			int v = rs.getInt(1);
			ps.close();
			return v;
		} finally {
			// The connection goes back to the pool whether the query returns or throws.
			DBConnectionManager.getInstance().freeConnection(c);
		}
	}

	/**
	 * Binds like value, but returns column 1 as a string, giving null both when no row matches and
	 * when the column is NULL.
	 */
	static String text(String sql, Object... args) throws Exception {
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			PreparedStatement ps = c.prepareStatement(sql);
			for (int i = 0; i < args.length; i++) {
				ps.setObject(i + 1, args[i]);
			}
			ResultSet rs = ps.executeQuery();
			String v = rs.next() ? rs.getString(1) : null;
			ps.close();
			return v;
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
	}

	/** A stored storyboard opened by id shows its slides, menu, bottom bar and navigation. */
	@Test
	public void openStoryboardShowsSlides() throws Exception {
		TestServer.Browser b = login();
		int id = create(b, "Quarterly story");
		// No storyboard id is posted, so each addSlide goes into the storyboard create just made
		// current in this session; the table of contents later shows both the section and the
		// content slide.
		b.post("MIStoryBoardAjax.i4", "action", "addSlide", "slideType", "SECTIONTITLE", "addNewSlideTitle", "Sales section",
				"addNewSectionColour", "#3A9A4A");
		b.post("MIStoryBoardAjax.i4", "action", "addSlide", "slideType", "CONTENT", "extraInformation", "textOnly", "addNewSlideTitle",
				"Sales text", "addNewSlideSubtitle", "Up ten percent");
		b.post("MIStoryBoardAjax.i4", "action", "addSlide", "slideType", "TABLECONTENTS", "addNewSlideTitle", "Contents");

		// A second, separate logon opens the storyboard by id, so what it sees comes from stored
		// rows rather than from the creating session.
		TestServer.Browser other = login();
		other.get("MIStoryBoardAjax.i4?action=openStoryboard&storyboardId=" + id);
		assertEquals(200, other.status);
		assertTrue(other.body, other.body.contains("storyboardLeftNav") && other.body.contains("Sales section")
				&& other.body.contains("Contents") && other.body.contains("storyboardHistoryPanel") && other.body.contains("Quarterly story"));
		// The title page slide comes from saveInitial itself, not from an addSlide call, and holds
		// the title and the subtitle create derived from it.
		int title = value("SELECT SlideId FROM StoryboardSlide WHERE StoryboardId = ? AND SlideTypeCode = 'TITLEPAGE'", id);
		other.get("MIStoryBoardAjax.i4?action=loadSlide&slideId=" + title);
		assertTrue(other.body, other.body.contains("Quarterly story") && other.body.contains("Quarterly story subtitle"));
		int content = value("SELECT SlideId FROM StoryboardSlide WHERE StoryboardId = ? AND Title = 'Sales text'", id);
		other.get("MIStoryBoardAjax.i4?action=loadSlide&slideId=" + content);
		// slideType followed by the slide id is looked for, so the markup carries the id of the
		// slide just loaded.
		assertTrue(other.body, other.body.contains("Sales text") && other.body.contains("Up ten percent") && other.body.contains("slideType" + content));
		int toc = value("SELECT SlideId FROM StoryboardSlide WHERE StoryboardId = ? AND SlideTypeCode = 'TABLECONTENTS'", id);
		other.get("MIStoryBoardAjax.i4?action=loadSlide&slideId=" + toc);
		assertTrue(other.body, other.body.contains("Sales section") && other.body.contains("<li>Sales text</li>"));
		// loadMenu and loadBottomBar take no id and render for the storyboard this second session
		// opened.
		other.get("MIStoryBoardAjax.i4?action=loadMenu");
		assertTrue(other.body, other.body.contains("collaborateTopMenuAnchor"));
		other.get("MIStoryBoardAjax.i4?action=loadBottomBar");
		assertTrue(other.body, other.body.contains("Quarterly story"));
	}

	/** A storyboard id that does not exist, and a slide that is not in it. */
	@Test
	public void unknownStoryboardIsNotFound() throws Exception {
		TestServer.Browser b = login();
		// 987654 is used as an id that matches no stored storyboard or slide, and the answer must
		// be 404.
		b.get("MIStoryBoardAjax.i4?action=openStoryboard&storyboardId=987654");
		assertEquals(404, b.status);
		// Small story is created last, so it is current in the session, while Other story's id is
		// at hand to post.
		int other = create(b, "Other story");
		int id = create(b, "Small story");
		b.get("MIStoryBoardAjax.i4?action=loadSlide&slideId=987654");
		assertEquals(404, b.status);
		// posted bean fields do not change which storyboard is saved
		b.post("MIStoryBoardAjax.i4", "action", "saveSettingsGlobal", "sso.storyboardBean.storyboardId", "" + other,
				"sso.storyboardBean.title", "Small story renamed");
		// Both titles are read back: a save to the posted id would rename Other story and leave
		// Small story as created.
		assertEquals("Other story", text("SELECT Title FROM Storyboard WHERE StoryboardId = ?", other));
		assertEquals("Small story renamed", text("SELECT Title FROM Storyboard WHERE StoryboardId = ?", id));
		b.get("MIStoryBoardAjax.i4?action=runOpenStoryboard");
		assertEquals(404, b.status);
		b.get("MIStoryBoardAjax.i4?action=saveStoryboard");
		// The response to saveStoryboard is not checked here, only the status column, which reads
		// OPEN afterwards.
		assertEquals("OPEN", text("SELECT StatusCode FROM Storyboard WHERE StoryboardId = ?", id));
	}

	/** A storyboard, or a report's comments, in a folder the user may not read stay closed to the user, as in the content library. */
	@Test
	public void contentInClosedFolderIsNotFound() throws Exception {
		TestServer.Browser b = login();
		int id = create(b, "Folder story");
		b.get("MIStoryBoardAjax.i4?action=saveStoryboard");
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			// The storyboard is moved into folder GRIFOLDER, and a READ row for person 1 is the
			// one access entry this test adds. That row names content type REPORT, and the test
			// expects it to govern both the storyboard and the report filed there.
			c.createStatement().executeUpdate("UPDATE Storyboard SET CategoryCode = 'GRIFOLDER' WHERE StoryboardId = " + id);
			c.createStatement().executeUpdate("INSERT INTO CategoryAccess (IpOrg, ContentTypeCode, CategoryCode, SubjectTypeCode, SubjectId,"
					+ " AccessLevelCode) VALUES (1, 'REPORT', 'GRIFOLDER', 'PERSON', '1', 'READ')");
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
		// The role grants only R on the STORYBOARD function, so the reader may view storyboards in
		// general and is kept out only by the folder.
		com.brinorix.data.RoleBean rb = new com.brinorix.data.RoleBean(com.brinorix.util.Const.UNO, "GREADER");
		rb.addFunction("STORYBOARD", null, "R");
		com.brinorix.process.PersonProcess.saveRole(null, rb);
		com.brinorix.data.PersonBean pb = new com.brinorix.data.PersonBean();
		pb.setUserId("greader@brinorix.com");
		pb.setLastName("Reader");
		pb.setIpOrg(com.brinorix.util.Const.UNO);
		pb.setRoleCode("GREADER");
		// The third argument is the password, as the logon below uses the same string.
		com.brinorix.process.PersonProcess.savePerson(null, pb, "read");
		TestServer.Browser r = new TestServer.Browser();
		r.post("logon.i4", "action", "logon", "email", "greader@brinorix.com", "password", "read");
		r.get("MIStoryBoardAjax.i4?action=openStoryboard&storyboardId=" + id);
		// The refusal is 404, the same answer as for an id that does not exist.
		assertEquals(404, r.status);
		com.brinorix.mi.data.ReportHeaderBean rhb = new com.brinorix.mi.data.ReportHeaderBean();
		rhb.setReportName("Folder report");
		rhb.setReportStatusCode("OPEN");
		rhb.setIpOrg(com.brinorix.util.Const.UNO);
		rhb.setIpOwner(1);
		// The report is filed in the same folder, so its comment toolbar is refused to the reader
		// too.
		rhb.setCategoryCode("GRIFOLDER");
		int report = com.brinorix.mi.process.MIReportProcess.saveReport(new com.brinorix.mi.data.ReportWrapperBean(rhb));
		r.get("MICollaborationAjax.i4?action=loadToolbar&type=REPORT&id=" + report);
		assertEquals(404, r.status);
		// The administrator, covered by the READ row for person 1, still opens the storyboard, so
		// the reader's 404 comes from folder access and not from the move itself.
		b.get("MIStoryBoardAjax.i4?action=openStoryboard&storyboardId=" + id);
		assertEquals(200, b.status);
	}

	/** A report goes on a slide only when the user may read it: not another person's draft. */
	@Test
	public void anotherPersonsDraftReportIsNotAttached() throws Exception {
		// port() is called before the process classes are used directly, as the other tests and
		// report() do before their first direct process call.
		TestServer.port();
		com.brinorix.mi.data.ReportHeaderBean rhb = new com.brinorix.mi.data.ReportHeaderBean();
		rhb.setReportName("Admin draft");
		rhb.setReportStatusCode("DRAFT");
		rhb.setIpOrg(com.brinorix.util.Const.UNO);
		rhb.setIpOwner(1);
		int report = com.brinorix.mi.process.MIReportProcess.saveReport(new com.brinorix.mi.data.ReportWrapperBean(rhb));
		com.brinorix.data.RoleBean rb = new com.brinorix.data.RoleBean(com.brinorix.util.Const.UNO, "GWRITER");
		// CRUD on storyboards lets the writer create and edit its own storyboard, so the final 404
		// comes from the report being another person's draft.
		rb.addFunction("STORYBOARD", null, "CRUD");
		com.brinorix.process.PersonProcess.saveRole(null, rb);
		com.brinorix.data.PersonBean pb = new com.brinorix.data.PersonBean();
		pb.setUserId("gwriter@brinorix.com");
		pb.setLastName("Writer");
		pb.setIpOrg(com.brinorix.util.Const.UNO);
		pb.setRoleCode("GWRITER");
		com.brinorix.process.PersonProcess.savePerson(null, pb, "write");
		TestServer.Browser w = new TestServer.Browser();
		w.post("logon.i4", "action", "logon", "email", "gwriter@brinorix.com", "password", "write");
		create(w, "Writer story");
		w.post("MIStoryBoardAjax.i4", "action", "addSlide", "slideType", "CONTENT", "extraInformation", "contentOnly", "addNewSlideTitle", "Writer slide");
		// MAX picks the newest slide with this title, so a slide left by an earlier test is not
		// chosen.
		int slide = value("SELECT MAX(SlideId) FROM StoryboardSlide WHERE Title = 'Writer slide'");
		// subAction is REPORT, a pipe and the report id; refreshDataListsAReportOnce adds a second
		// pipe and a snapshot id.
		w.post("MIStoryBoardAjax.i4", "action", "attachContent", "slideId", "" + slide, "subAction", "REPORT|" + report);
		assertEquals(404, w.status);
	}

	/** Create, add slides, change a slide's and the storyboard's settings, a new version; each stored and shown back. */
	@Test
	public void editStoryboardStoresChanges() throws Exception {
		TestServer.Browser b = login();
		int id = create(b, "Edit story");
		b.get("MIStoryBoardAjax.i4?action=slideCreateMenu");
		assertTrue(b.body, b.body.contains("Storyboard.addSlide"));
		b.get("MIStoryBoardAjax.i4?action=addTitleSubtitle&slideType=QUOTE&currentSectionId=0&extraInformation=");
		assertTrue(b.body, b.body.contains("addNewAttributeQuote") && b.body.contains("#1F6FB2"));
		// The quote goes in addNewSlideSubtitleQuote and the attribution in addNewAttributeQuote;
		// the response renders the new slide, so both show in it at once.
		b.post("MIStoryBoardAjax.i4", "action", "addSlide", "slideType", "QUOTE", "addNewSlideTitle", "Wise words",
				"addNewSlideSubtitleQuote", "Less is more", "addNewAttributeQuote", "An architect");
		assertTrue(b.body, b.body.contains("Less is more") && b.body.contains("An architect"));
		int quote = value("SELECT SlideId FROM StoryboardSlide WHERE StoryboardId = ? AND SlideTypeCode = 'QUOTE'", id);

		b.get("MIStoryBoardAjax.i4?action=settingsPanel&slideId=" + quote);
		assertTrue(b.body, b.body.contains("Wise words") && b.body.contains("StoryboardTopMenu.saveSettings(" + quote));
		// Settings fields carry the slide id as a suffix, for example slideTitle42 for slide 42,
		// and the stored Title is read back to confirm the save reached the table.
		b.post("MIStoryBoardAjax.i4", "action", "saveSettings", "slideId", "" + quote, "slideTitle" + quote, "Wiser words",
				"slideSubtitle" + quote, "Less is less", "slideQuoteAttribute" + quote, "A builder");
		assertTrue(b.body, b.body.contains("Wiser words") && b.body.contains("Less is less"));
		assertEquals("Wiser words", text("SELECT Title FROM StoryboardSlide WHERE SlideId = ?", quote));

		b.post("MIStoryBoardAjax.i4", "action", "addSlide", "slideType", "IMAGE", "addNewSlideTitle", "Picture");
		int image = value("SELECT SlideId FROM StoryboardSlide WHERE StoryboardId = ? AND SlideTypeCode = 'IMAGE'", id);
		// The display choice is stored as a StoryboardProperty row with code IMAGEDISPLAY on the
		// image slide.
		b.post("MIStoryBoardAjax.i4", "action", "changeImageDisplay", "slideId", "" + image, "subAction", "FITHEIGHT");
		assertTrue(b.body, b.body.contains("icon_height_active") && b.body.contains("Fit height"));
		assertEquals("FITHEIGHT", text("SELECT FormatValue FROM StoryboardProperty WHERE SlideId = ? AND PropertyCode = 'IMAGEDISPLAY'", image));

		b.get("MIStoryBoardAjax.i4?action=globalSettings");
		assertTrue(b.body, b.body.contains("globalSettingStoryboardTitle") && b.body.contains("Edit story"));
		// The title saved here is checked again after the new version, to show that the version
		// does not overwrite the original.
		b.post("MIStoryBoardAjax.i4", "action", "saveSettingsGlobal", "sso.storyboardBean.title", "Renamed story",
				"sso.storyboardBean.description", "New words", "storyboardThumbnailId", "0");
		assertTrue(b.body, b.body.contains("Renamed story") && b.body.contains("The settings are saved."));
		assertEquals("New words", text("SELECT Description FROM Storyboard WHERE StoryboardId = ?", id));
		// No snapshot is on any slide yet, so refreshData has nothing to list.
		b.get("MIStoryBoardAjax.i4?action=refreshData");
		assertTrue(b.body, b.body.contains("This storyboard has no snapshots to refresh."));

		b.get("MIStoryBoardAjax.i4?action=newVersionForm&requestingAction=createNewVersion");
		// The version form is prefilled with the subtitle given when the storyboard was created.
		assertTrue(b.body, b.body.contains("addNewVersion") && b.body.contains("Edit story subtitle"));
		b.post("MIStoryBoardAjax.i4", "action", "createNewVersion", "sso.storyboardBean.title", "Second take", "sso.storyboardBean.description",
				"v2", "sso.storyboardBean.themeId", "1", "initialSlideSubTitle", "Take two");
		// The new version points back to the first through RootStoryboardId and is numbered 2.
		int v2 = value("SELECT StoryboardId FROM Storyboard WHERE RootStoryboardId = ? AND VersionId = 2", id);
		assertTrue(b.body, b.body.contains("Second take") && b.body.contains("Wiser words"));
		// Three slides are copied: the title page from saveInitial, the quote and the image. Wiser
		// words in the response shows the quote was copied with its edited title.
		assertEquals(3, value("SELECT COUNT(*) FROM StoryboardSlide WHERE StoryboardId = ?", v2));
		assertEquals("Renamed story", text("SELECT Title FROM Storyboard WHERE StoryboardId = ?", id));
	}

	/** A storyboard's metadata edited from the content list, and its tile. */
	@Test
	public void storyboardMetadataAndTile() throws Exception {
		TestServer.Browser b = login();
		int id = create(b, "Meta story");
		// The selection is a comma-terminated list of type|id entries, here a single storyboard;
		// editItemMetadata then opens the editor for it without naming an id.
		b.post("MIReportsAjax.i4", "action", "updateListSelection", "subAction", "STORYBOARD|" + id + ",");
		b.post("MIReportsAjax.i4", "action", "editItemMetadata");
		assertEquals(200, b.status);
		// &#39; is the HTML escape of a single quote, so the onclick passes STORYBOARD|id as a
		// quoted script string.
		assertTrue(b.body, b.body.contains("Meta story") && b.body.contains("saveStoryboardMetadata(&#39;STORYBOARD|" + id + "&#39;)"));
		// No id is posted; the save goes to the storyboard selected above.
		b.post("MIReportsAjax.i4", "action", "saveStoryboardMetadata", "sso.storyboardBean.title", "Meta renamed",
				"sso.storyboardBean.description", "About it");
		assertTrue(b.body, b.body.contains("Meta renamed"));
		assertEquals("About it", text("SELECT Description FROM Storyboard WHERE StoryboardId = ?", id));
		b.get("MIStoryBoardAjax.i4?action=versionTile&storyboardId=" + id);
		// &amp; is the HTML escape of the & between the link's query parameters.
		assertTrue(b.body, b.body.contains("Meta renamed") && b.body.contains("MIStoryBoardAjax.i4?action=openStoryboard&amp;storyboardId=" + id));
	}

	/** Comments on a slide: stored and listed, private people, replies, insightful and resolve marks, subscribe. */
	@Test
	public void slideComments() throws Exception {
		TestServer.Browser b = login();
		int id = create(b, "Talk story");
		// A new storyboard's only slide is its title page, so this query finds exactly one row.
		int slide = value("SELECT SlideId FROM StoryboardSlide WHERE StoryboardId = ?", id);
		// Loading the toolbar for type SLIDE sets the comment target for the posts that follow,
		// none of which name the slide.
		b.get("MICollaborationAjax.i4?action=loadToolbar&type=SLIDE&id=" + slide);
		assertEquals(200, b.status);
		assertTrue(b.body, b.body.contains("rootCommentTextArea") && b.body.contains("Storyboard.toggleRightNavBar(false);"));
		// subAction is type, id and display name separated by pipes; adding person 1 as private is
		// what makes the next root comment RESTRICTED.
		b.post("MICollaborationAjax.i4", "action", "addPrivate", "subAction", "PERSON|1|System Administrator");
		assertTrue(b.body, b.body.contains("collaborationPrivateBox1"));
		b.post("MICollaborationAjax.i4", "action", "rootCommentSave", "comment", "Numbers look odd");
		assertTrue(b.body, b.body.contains("Numbers look odd"));
		// ParentTextId 0 picks the root comment rather than any reply.
		int comment = value("SELECT TextId FROM TextEntity WHERE EntityTypeCode = 'SLIDE' AND EntityId = ? AND ParentTextId = 0", slide);
		assertEquals("RESTRICTED", text("SELECT AccessCode FROM TextEntity WHERE TextId = ?", comment));

		b.post("MICollaborationAjax.i4", "action", "commentReply", "commentId", "" + comment, "comment", "Checked, they are right");
		assertTrue(b.body, b.body.contains("Checked, they are right") && b.body.contains("replyCommentTextArea" + comment));
		b.post("MICollaborationAjax.i4", "action", "markInsightful", "commentId", "" + comment);
		// One post gives a count of one.
		assertTrue(b.body, b.body.contains("Insightful (1)"));
		b.post("MICollaborationAjax.i4", "action", "markResolved", "commentId", "" + comment);
		assertTrue(b.body, b.body.contains("Resolved"));
		assertEquals("RESOLVED", text("SELECT StatusCode FROM TextEntity WHERE TextId = ?", comment));

		// The subscription is kept per storyboard: the row is keyed STORYBOARD and the storyboard
		// id, even though the toolbar was loaded for a slide.
		b.post("MICollaborationAjax.i4", "action", "subscribe");
		assertTrue(b.body, b.body.contains("You are subscribed to the comments on this storyboard."));
		assertEquals(1, value("SELECT COUNT(*) FROM CommentSubscription WHERE EntityTypeCode = 'STORYBOARD' AND EntityId = ?", id));
		b.post("MICollaborationAjax.i4", "action", "unsubscribe");
		assertTrue(b.body, b.body.contains("You are not subscribed to the comments on this storyboard."));

		b.post("MICollaborationAjax.i4", "action", "saveCommentBookmark", "comment", "Check before the board meeting");
		assertTrue(b.body, b.body.contains("Check before the board meeting") && b.body.contains("deleteCommentBookmark("));

		b.post("MICollaborationAjax.i4", "action", "deleteComment", "commentId", "" + comment);
		assertTrue(b.body, !b.body.contains("Numbers look odd"));
		// The count covers every COMMENT row on the slide, not only the root comment.
		assertEquals(0, value("SELECT COUNT(*) FROM TextEntity WHERE EntityTypeCode = 'SLIDE' AND EntityId = ? AND TextTypeCode = 'COMMENT'", slide));
	}

	/** Comments on a report, shown in its comment panel; a report put on a slide. */
	@Test
	public void reportComments() throws Exception {
		TestServer.port();
		com.brinorix.mi.data.ReportHeaderBean rhb = new com.brinorix.mi.data.ReportHeaderBean();
		rhb.setReportName("Comment report");
		rhb.setReportStatusCode("OPEN");
		rhb.setIpOrg(com.brinorix.util.Const.UNO);
		rhb.setIpOwner(1);
		int report = com.brinorix.mi.process.MIReportProcess.saveReport(new com.brinorix.mi.data.ReportWrapperBean(rhb));
		TestServer.Browser b = login();
		b.get("MICollaborationAjax.i4?action=loadToolbar&type=REPORT&id=" + report);
		assertEquals(200, b.status);
		// A report's toolbar closes with hideCollaborationRightNav, whereas the slide toolbar used
		// Storyboard.toggleRightNavBar.
		assertTrue(b.body, b.body.contains("hideCollaborationRightNav();") && b.body.contains("rootCommentTextArea"));
		b.post("MICollaborationAjax.i4", "action", "rootCommentSave", "comment", "Where is March?");
		assertTrue(b.body, b.body.contains("Where is March?"));
		assertEquals(1, value("SELECT COUNT(*) FROM TextEntity WHERE EntityTypeCode = 'REPORT' AND EntityId = ?", report));
		// An unknown report id answers 404, as unknown storyboards and slides do.
		b.get("MICollaborationAjax.i4?action=loadToolbar&type=REPORT&id=987654");
		assertEquals(404, b.status);

		int story = create(b, "Report story");
		b.post("MIStoryBoardAjax.i4", "action", "addSlide", "slideType", "CONTENT", "extraInformation", "contentOnly", "addNewSlideTitle", "Numbers",
				"addNewSlideSubtitle", "This year");
		int slide = value("SELECT MAX(SlideId) FROM StoryboardSlide WHERE Title = 'Numbers'");
		// Attaching REPORT and an id with no instance puts the report itself on the slide; the
		// response shows its name and a template type field keyed by the slide id.
		b.post("MIStoryBoardAjax.i4", "action", "attachContent", "slideId", "" + slide, "subAction", "REPORT|" + report);
		assertTrue(b.body, b.body.contains("Comment report") && b.body.contains("reportTemplateType" + slide));
		// a new version keeps the report on the slide
		b.post("MIStoryBoardAjax.i4", "action", "createNewVersion");
		// The copy is found through the newest storyboard rooted at the original, then by the
		// slide title.
		int copy = value("SELECT SlideId FROM StoryboardSlide WHERE Title = 'Numbers' AND StoryboardId ="
				+ " (SELECT MAX(StoryboardId) FROM Storyboard WHERE RootStoryboardId = ?)", story);
		b.get("MIStoryBoardAjax.i4?action=loadSlide&slideId=" + copy);
		assertTrue(b.body, b.body.contains("id=\"reportId" + copy + "\" value=\"" + report + "\""));
		// The original storyboard is reopened so that slide, which belongs to it and not to the
		// new version, is again in the current storyboard before its settings are loaded and
		// saved.
		b.get("MIStoryBoardAjax.i4?action=openStoryboard&storyboardId=" + story);
		b.get("MIStoryBoardAjax.i4?action=settingsPanel&slideId=" + slide);
		assertTrue(b.body, b.body.contains("reportTypeRadio") && b.body.contains("id=\"contentOnlyDiv\" class=\"slideLayoutSelector selectedObject\""));
		// the layout chosen is what the slide then holds and what the panel shows chosen
		b.post("MIStoryBoardAjax.i4", "action", "saveSettings", "slideId", "" + slide, "slideLayoutType" + slide, "textOnly");
		// Choosing textOnly drops the report template field from the slide, and the reopened panel
		// marks textOnlyDiv as selected instead of contentOnlyDiv.
		assertTrue(b.body, !b.body.contains("reportTemplateType" + slide));
		b.get("MIStoryBoardAjax.i4?action=settingsPanel&slideId=" + slide);
		assertTrue(b.body, b.body.contains("id=\"textOnlyDiv\" class=\"slideLayoutSelector selectedObject\""));
	}

	/** A person with a role that may do everything with storyboards; logged on. */
	static TestServer.Browser editor(String userId) throws Exception {
		// Each call saves the GEDITOR role again before saving the person, so the role is in place
		// however many editors a test makes; the password is always edit.
		com.brinorix.data.RoleBean rb = new com.brinorix.data.RoleBean(com.brinorix.util.Const.UNO, "GEDITOR");
		rb.addFunction("STORYBOARD", null, "CRUD");
		com.brinorix.process.PersonProcess.saveRole(null, rb);
		com.brinorix.data.PersonBean pb = new com.brinorix.data.PersonBean();
		pb.setUserId(userId);
		pb.setLastName("Editor");
		pb.setIpOrg(com.brinorix.util.Const.UNO);
		pb.setRoleCode("GEDITOR");
		com.brinorix.process.PersonProcess.savePerson(null, pb, "edit");
		TestServer.Browser e = new TestServer.Browser();
		e.post("logon.i4", "action", "logon", "email", userId, "password", "edit");
		return e;
	}

	/** An open report of the administrator's with one public instance (type SNAPSHOT or BOOKMARK) of that name: {report id, instance id}. */
	static int[] report(String name, String type, String instance) throws Exception {
		// port() comes before the process call, because this helper may run before any logon.
		TestServer.port();
		com.brinorix.mi.data.ReportHeaderBean rhb = new com.brinorix.mi.data.ReportHeaderBean();
		rhb.setReportName(name);
		rhb.setReportStatusCode("OPEN");
		rhb.setIpOrg(com.brinorix.util.Const.UNO);
		rhb.setIpOwner(1);
		int report = com.brinorix.mi.process.MIReportProcess.saveReport(new com.brinorix.mi.data.ReportWrapperBean(rhb));
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			// The instance is inserted directly, public and made by person 1, with the given type
			// written to both InstanceTypeCode and ReportStatusCode.
			PreparedStatement ps = c.prepareStatement("INSERT INTO ReportInstance (ReportId, InstanceTypeCode, ReportStatusCode, ReportGMTDateTime,"
					+ " InstanceName, IpPerson, PublicFlag) VALUES (?, ?, ?, CURRENT_TIMESTAMP, ?, 1, 'Y')");
			ps.setInt(1, report);
			ps.setString(2, type);
			ps.setString(3, type);
			ps.setString(4, instance);
			ps.executeUpdate();
			ps.close();
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
		// The report has only the instance just inserted, so the MAX id is that instance.
		return new int[] { report, value("SELECT MAX(ReportInstanceId) FROM ReportInstance WHERE ReportId = ?", report) };
	}

	/** A report whose snapshot is on two slides is listed once to refresh. */
	@Test
	public void refreshDataListsAReportOnce() throws Exception {
		TestServer.Browser b = login();
		int[] ids = report("Twice shown report", "SNAPSHOT", "March");
		int report = ids[0];
		int snapshot = ids[1];
		create(b, "Twice story");
		for (String title : new String[] { "Twice first", "Twice second" }) {
			b.post("MIStoryBoardAjax.i4", "action", "addSlide", "slideType", "CONTENT", "extraInformation", "contentOnly", "addNewSlideTitle", title);
			int slide = value("SELECT MAX(SlideId) FROM StoryboardSlide WHERE Title = ?", title);
			// The same report and snapshot go on both slides, which is the duplicate that
			// refreshData must collapse.
			b.post("MIStoryBoardAjax.i4", "action", "attachContent", "slideId", "" + slide, "subAction", "REPORT|" + report + "|" + snapshot);
			assertEquals(200, b.status);
		}
		b.get("MIStoryBoardAjax.i4?action=refreshData");
		// split with limit -1 keeps trailing empty pieces, so the piece count is occurrences plus
		// one. One listing gives 2 and two would give 3, and a name at the very end of the body
		// still counts.
		assertEquals(b.body, 2, b.body.split("Twice shown report", -1).length);
	}

	/** The metadata editor opened from the content library calls the library's script object. */
	@Test
	public void metadataEditorFromLibraryCallsReportList() throws Exception {
		TestServer.Browser b = login();
		int id = create(b, "Library story");
		b.post("MIReportsAjax.i4", "action", "updateListSelection", "subAction", "STORYBOARD|" + id + ",");
		b.post("MIReportsAjax.i4", "action", "editItemMetadata");
		assertEquals(200, b.status);
		// The editor must call ReportList, the library's script object, and make no BrowseContent
		// call.
		assertTrue(b.body, b.body.contains("ReportList.saveStoryboardMetadata(") && b.body.contains("ReportList.cancelEditMetadata()")
				&& !b.body.contains("BrowseContent."));
	}

	/** A draft last changed by another person who is logged on is not changed by an editor it is locked to. */
	@Test
	public void draftLockedToLoggedOnModifier() throws Exception {
		TestServer.Browser owner = login();
		// Creating the storyboard makes the owner its last modifier while still logged on, which
		// locks the draft against other editors.
		int id = create(owner, "Locked story");
		TestServer.Browser other = editor("glock@brinorix.com");
		other.get("MIStoryBoardAjax.i4?action=openStoryboard&storyboardId=" + id);
		assertEquals(200, other.status);
		// The bottom bar names who holds the draft instead of offering Edit.
		other.get("MIStoryBoardAjax.i4?action=loadBottomBar");
		assertTrue(other.body, other.body.contains("This storyboard is being edited by"));
		other.post("MIStoryBoardAjax.i4", "action", "addSlide", "slideType", "CONTENT", "extraInformation", "textOnly", "addNewSlideTitle", "Intruder slide");
		// The edit is refused with 403 rather than 404, since this editor may read the storyboard;
		// the count shows nothing was stored.
		assertEquals(403, other.status);
		assertEquals(0, value("SELECT COUNT(*) FROM StoryboardSlide WHERE Title = 'Intruder slide'"));
		// The owner, who holds the lock, still edits.
		owner.post("MIStoryBoardAjax.i4", "action", "addSlide", "slideType", "CONTENT", "extraInformation", "textOnly", "addNewSlideTitle", "Owner slide");
		assertEquals(200, owner.status);

		// exactly the bar's rule: no edits on the mobile site, where it offers no Edit
		TestServer.Browser mobile = new TestServer.Browser();
		// MOBILEWEBSITE true marks this as a mobile-site logon. Even the owner's own account is
		// then refused, so the lock is not the only cause of 403.
		mobile.post("logon.i4", "action", "logon", "email", "admin@brinorix.com", "password", "test", "MOBILEWEBSITE", "true");
		mobile.get("MIStoryBoardAjax.i4?action=openStoryboard&storyboardId=" + id);
		mobile.post("MIStoryBoardAjax.i4", "action", "addSlide", "slideType", "CONTENT", "extraInformation", "textOnly", "addNewSlideTitle", "Mobile slide");
		assertEquals(403, mobile.status);
		// and edits where it offers Edit: on the draft as opened, its last modifier then logged off
		TestServer.Browser first = editor("gfirst@brinorix.com");
		// The first editor creates, and so last modifies, Freed story, then logs off, which frees
		// the lock.
		int freed = create(first, "Freed story");
		first.get("logoff.i4");
		TestServer.Browser second = editor("gsecond@brinorix.com");
		TestServer.Browser third = editor("gthird@brinorix.com");
		// Both editors open the draft before either edits. The lock is judged on the draft as
		// opened, so the second editor's edit does not lock out the third.
		second.get("MIStoryBoardAjax.i4?action=openStoryboard&storyboardId=" + freed);
		third.get("MIStoryBoardAjax.i4?action=openStoryboard&storyboardId=" + freed);
		for (TestServer.Browser e : new TestServer.Browser[] { second, third }) {
			e.post("MIStoryBoardAjax.i4", "action", "addSlide", "slideType", "CONTENT", "extraInformation", "textOnly", "addNewSlideTitle", "Freed slide");
			assertEquals(200, e.status);
			e.get("MIStoryBoardAjax.i4?action=loadBottomBar");
			assertTrue(e.body, e.body.contains("bottomNavBarEdit"));
		}
	}

	/** A new storyboard without a title is refused with the message the global settings give. */
	@Test
	public void newStoryboardWithoutTitleSaysSo() throws Exception {
		TestServer.Browser b = login();
		// The count is taken after the form is opened, so only the effect of saveInitial is
		// measured.
		b.get("MIStoryBoardAjax.i4?action=newStoryboard&defaultThemeId=1");
		int before = value("SELECT COUNT(*) FROM Storyboard");
		// A single space counts as a blank title; the setup form comes back with the message and
		// status 200, not an error.
		b.post("MIStoryBoardAjax.i4", "action", "saveInitial", "sso.storyboardBean.title", " ", "sso.storyboardBean.themeId", "1");
		assertEquals(200, b.status);
		assertTrue(b.body, b.body.contains("storyboardTitleInput") && b.body.contains("A storyboard needs a title."));
		assertEquals(before, value("SELECT COUNT(*) FROM Storyboard"));
	}
}
