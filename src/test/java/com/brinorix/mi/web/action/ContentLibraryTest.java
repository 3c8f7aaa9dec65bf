/*
 * Integration tests that drive the content library's web actions through a running test server:
 * tagging, people and role search, image upload and thumbnails, the report search list, the
 * library info panel, personal content, report information, related-report links and editing a
 * report's name and folder. Helpers build data directly through the process classes, the cache or
 * SQL, then a logged-on browser session calls the actions and the tests check status codes, HTML,
 * XML or JSON bodies and database rows. All tests share one server database and one organisation
 * cache, so each test gives its data distinct names. Many actions only work after an earlier
 * request in the same session, such as a list selection before an edit, initHtml before a search,
 * or a report output page before its panels.
 */
package com.brinorix.mi.web.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.imageio.ImageIO;

import org.junit.Test;

import com.brinorix.mi.data.ReportHeaderBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.process.MIReportProcess;
import com.brinorix.pool.DBConnectionManager;

import com.brinorix.TestServer;
import com.brinorix.util.Const;
import com.brinorix.util.OrgCache;

public class ContentLibraryTest {

	/**
	 * Logs on as the administrator. The returned browser keeps that session for every later
	 * request the test makes with it.
	 */
	static TestServer.Browser admin() throws Exception {
		TestServer.Browser b = new TestServer.Browser();
		b.post("logon.i4", "action", "logon", "email", "admin@brinorix.com", "password", "test");
		return b;
	}

	@Test
	public void tagsAreShownAddedRemovedAndCreated() throws Exception {
		// The server is reached before the cache and database are touched, as the report and user
		// helpers also do.
		TestServer.port();
		OrgCache.getInstance().saveOrgRefCode(Const.UNO, "TAG", "FINANCE", "Finance", null, 1);
		TestServer.Browser b = admin();
		// Adds an existing organisation tag to the item being edited. The form and bean names tell
		// the action which tag list it works on, and the reply must render the tag's box with the
		// id tag-FINANCE.
		b.get("MITagManagerAjax.i4?action=addTag&code=FINANCE&style=saveReport&formName=MIForm&beanName=tags");
		assertEquals(200, b.status);
		assertTrue(b.body, b.body.contains("id=\"tag-FINANCE\"") && b.body.contains("rpt-tag-box"));
		// insertTag creates a new organisation tag from a free description. The assertion below
		// shows how the code is derived: "Quarterly sales" becomes QUARTERLYSALES, upper-cased
		// with the space removed.
		b.get("MITagManagerAjax.i4?action=insertTag&desc=Quarterly+sales&formName=MIForm&beanName=tags");
		assertTrue(b.body, b.body.contains("Quarterly sales"));
		assertEquals("Quarterly sales", OrgCache.getInstance().getOrgRefCodeDesc(Const.UNO, "TAG", "QUARTERLYSALES"));
		b.get("MITagManagerAjax.i4?action=removeTag&code=FINANCE&formName=MIForm&beanName=tags");
		assertFalse(b.body, b.body.contains("id=\"tag-FINANCE\""));
		// the add box offers the organisation's tags the item lacks
		assertTrue(b.body, b.body.contains("id=\"addtag-FINANCE\""));
		// creating a tag is for those with MANAGETAG
		TestServer.Browser u = user("tagless@example.com", "MIREPORT");
		// This user's role only has MIREPORT, so creating a tag is refused with 403 rather than
		// silently ignored.
		u.get("MITagManagerAjax.i4?action=insertTag&desc=Unasked&formName=MIForm&beanName=tags");
		assertEquals(403, u.status);
	}

	@Test
	public void theSearchBoxFindsPeopleAndRoles() throws Exception {
		TestServer.port();
		Connection db = DBConnectionManager.getInstance().getConnection();
		try {
			// A group named so that the search text "admin" matches it, next to the administrator
			// person and the ADMIN role found by the same search.
			db.createStatement().execute("INSERT INTO AccessGroup (IpOrg, ShortDescription) VALUES (1, 'Admin assistants')");
		} finally {
			DBConnectionManager.getInstance().freeConnection(db);
		}
		TestServer.Browser b = admin();
		// The key "readers" names the search box. Results are wrapped in calls carrying that key
		// and come back HTML-escaped, which is why the expected quotes below are written as &#39;.
		b.post("MISearchBoxAjax.i4", "key", "readers", "subAction", "allpeople", "searchText", "admin");
		assertTrue(b.body, b.body.contains("&#39;GROUP&#39;, &#39;Admin assistants"));
		assertEquals(200, b.status);
		assertTrue(b.body, b.body.contains("searchResultClick(&#39;readers&#39;, &#39;1&#39;, &#39;PERSON"));
		assertTrue(b.body, b.body.contains("&#39;ADMIN&#39;, &#39;ROLE"));
		b.post("MISearchBoxAjax.i4", "key", "readers", "subAction", "allpeople", "searchText", "nobody-by-this-name");
		// An empty search still answers inside the box's own result element, whose id is the key
		// followed by "Result".
		assertTrue(b.body, b.body.contains("readersResult") && b.body.contains("No results returned"));
	}

	/** A raw request with the session cookie; a multipart body when file is given. */
	static byte[] send(String cookie, String path, byte[] file) throws Exception {
		// Redirects are not followed, so the Set-Cookie read below comes from the logon response
		// itself and not from the page it redirects to.
		HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + TestServer.port() + "/" + path).openConnection();
		c.setInstanceFollowRedirects(false);
		if (cookie != null) c.setRequestProperty("Cookie", cookie);
		// The multipart body has two parts: an action field set to upload, then the file under
		// uploadFile named chart.png. The boundary written here must match the one declared in the
		// Content-Type header.
		if (file != null) {
			c.setDoOutput(true);
			c.setRequestProperty("Content-Type", "multipart/form-data; boundary=XyZ");
			// The body has to be written and its stream closed before any header or status is
			// read, because reading those sends the request and the output can no longer be
			// written.
			try (OutputStream o = c.getOutputStream()) {
				o.write(("--XyZ\r\nContent-Disposition: form-data; name=\"action\"\r\n\r\nupload\r\n--XyZ\r\n"
						+ "Content-Disposition: form-data; name=\"uploadFile\"; filename=\"chart.png\"\r\nContent-Type: image/png\r\n\r\n")
						.getBytes(StandardCharsets.UTF_8));
				o.write(file);
				o.write("\r\n--XyZ--\r\n".getBytes(StandardCharsets.UTF_8));
			}
		}
		String setCookie = c.getHeaderField("Set-Cookie");
		// With no cookie given this is a logon call. It returns only the name=value part of the
		// first Set-Cookie header, so the logon response must set a cookie.
		if (cookie == null) return setCookie.split(";")[0].getBytes(StandardCharsets.UTF_8);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Responses of 400 and above are read from the error stream. That stream can be null, and
		// try-with-resources skips closing a null resource.
		try (InputStream in = c.getResponseCode() >= 400 ? c.getErrorStream() : c.getInputStream()) {
			byte[] buf = new byte[8192];
			// Copies the body until read returns 0 or -1. A null stream leaves the result empty.
			for (int n; in != null && (n = in.read(buf)) > 0;) out.write(buf, 0, n);
		}
		return out.toByteArray();
	}

	@Test
	public void anUploadedImageIsStoredWithItsTagsAndSentAtTheSizeAsked() throws Exception {
		// the session the logon starts (a logon renews the session id)
		String cookie = new String(send(null, "logon.i4?action=logon&email=admin%40brinorix.com&password=test", null), StandardCharsets.UTF_8);
		// A 400 by 200 image. Its 2:1 shape decides the scaled thumbnail size checked further
		// down.
		BufferedImage img = new BufferedImage(400, 200, BufferedImage.TYPE_INT_RGB);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(img, "png", png);
		// The upload replies with an HTML panel that shows the file name, the pixel size written
		// as "400 x 200" and an area for tags.
		String panel = new String(send(cookie, "MIImageManagerAjax.i4", png.toByteArray()), StandardCharsets.UTF_8);
		assertTrue(panel, panel.contains("chart.png") && panel.contains("400 x 200") && panel.contains("tags-area"));
		OrgCache.getInstance().saveOrgRefCode(Const.UNO, "TAG", "CHARTS", "Charts", null, 2);
		// The tag goes onto the image being uploaded in this session, and it is stored when
		// saveImage runs next.
		send(cookie, "MITagManagerAjax.i4?action=addTag&code=CHARTS", null);
		String json = new String(send(cookie, "MIImageManagerAjax.i4?action=saveImage&name=Sales+chart&description=Monthly", null), StandardCharsets.UTF_8);
		// saveImage answers with JSON holding the new image's id.
		int imageId = new org.json.JSONObject(json).getInt("imageId");
		Connection db = DBConnectionManager.getInstance().getConnection();
		try {
			// The inner join only returns rows for an image that has at least one tag, so a row
			// here shows the CHARTS tag was stored with the image.
			PreparedStatement ps = db.prepareStatement("SELECT i.ImageName, i.Description, t.TagCode FROM Image i JOIN ImageTag t ON t.ImageId = i.ImageId WHERE i.ImageId = ?");
			ps.setInt(1, imageId);
			ResultSet rs = ps.executeQuery();
			assertTrue(rs.next());
			assertEquals("Sales chart|Monthly|CHARTS", rs.getString(1) + "|" + rs.getString(2) + "|" + rs.getString(3));
		} finally {
			DBConnectionManager.getInstance().freeConnection(db);
		}
		// A scale thumbnail keeps the aspect ratio within 100 by 100. The wider side of 400 is
		// divided by 4, so the height of 200 becomes 50.
		BufferedImage thumb = ImageIO.read(new java.io.ByteArrayInputStream(send(cookie, "MIImage.i4?imageId=" + imageId + "&thumbSize=THUMB_SCALE_100x100", null)));
		assertEquals(100, thumb.getWidth());
		assertEquals(50, thumb.getHeight());
		// A crop thumbnail is cut to exactly 180 by 150 whatever the source shape.
		thumb = ImageIO.read(new java.io.ByteArrayInputStream(send(cookie, "MIImage.i4?imageId=" + imageId + "&thumbSize=THUMB_CROP_180x150", null)));
		assertEquals(180, thumb.getWidth());
		assertEquals(150, thumb.getHeight());
		// The crop page is given the image's size and must point its preview at MIImage.i4 for
		// this image and offer ImageCrop.save().
		String crop = new String(send(cookie, "includes/ImageCrop.jsp?imageId=" + imageId + "&imageWidth=400&imageHeight=200", null), StandardCharsets.UTF_8);
		assertTrue(crop, crop.contains("MIImage.i4?imageId=" + imageId) && crop.contains("ImageCrop.save()"));
		// a file that is no image is refused
		String refused = new String(send(cookie, "MIImageManagerAjax.i4", "not an image".getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		assertTrue(refused, refused.contains("not an image that can be read") && refused.contains("no-image"));
	}

	/** A report of the default organisation owned by the administrator (person 1). */
	static Integer report(String name, String status, String description) throws Exception {
		// Delegates with person 1 as the owner.
		return report(name, status, description, 1);
	}

	/**
	 * Saves a bare report header with no view or fields and returns the id saveReport gives it.
	 * The status, such as OPEN or DRAFT, decides which personal lists the report later appears in.
	 */
	static Integer report(String name, String status, String description, int owner) throws Exception {
		TestServer.port();
		ReportHeaderBean rhb = new ReportHeaderBean();
		rhb.setReportName(name);
		rhb.setReportDescription(description);
		rhb.setReportStatusCode(status);
		rhb.setIpOrg(Const.UNO);
		rhb.setIpOwner(owner);
		rhb.setLastModifiedGMTDateTime(new java.util.Date());
		// The last-modified time is set to now, so these reports count as new in the search list's
		// new action.
		return MIReportProcess.saveReport(new ReportWrapperBean(rhb));
	}

	@Test
	public void theSearchListFindsContentByTextNewAndFavourite() throws Exception {
		// Two reports, so that a search for "margin" can be shown to return one and leave out the
		// other.
		Integer id = report("Regional margin", "OPEN", "Margin by region");
		report("Headcount", "OPEN", "People");
		TestServer.Browser b = admin();
		// the script, opened with the report output page before its list, offers the organisation's views
		b.get("MIReportOutput.i4?reportId=" + reportOverAView("Stock count"));
		b.get("includes/ReportSearchListJS.jsp");
		assertTrue(b.body, b.status == 200 && b.body.contains("var ReportSearchList") && b.body.contains("Stock view"));
		// initHtml fixes the item type and the public-only flag for this session. The later
		// search, new, favourites and recent actions use that setting.
		b.get("ReportSearchAjax.i4?action=initHtml&itemTypeStr=REPORTS&publicOnly=false");
		assertTrue(b.body, b.body.contains("rslSearchText"));
		// the first list names the folders the advanced search offers
		OrgCache.getInstance().saveOrgRefCode(Const.UNO, "RPTCATEGORY", "SALESF", "Sales folder", null, 1);
		b.get("ReportSearchAjax.i4?action=loadItems");
		assertTrue(b.body, b.body.contains("<category><key>SALESF</key><desc>Sales folder</desc>"));
		b.get("ReportSearchAjax.i4?action=search&text=margin");
		assertTrue(b.body, b.body.contains("<contentId>REPORT|" + id + "</contentId>") && !b.body.contains("Headcount"));
		// The content id is TYPE|id. The separator is sent as a raw bar, the way the page script
		// builds it.
		b.get("ReportSearchAjax.i4?action=loadItemInfo&contentId=REPORT|" + id); // a raw | as the script builds it
		assertTrue(b.body, b.status == 200 && b.body.contains("Margin by region"));
		b.get("ReportSearchAjax.i4?action=new");
		assertTrue(b.body, b.body.contains("Headcount") && b.body.contains("Regional margin"));
		b.get("ReportSearchAjax.i4?action=favourites");
		// Before addFavourite the favourites list does not contain the report.
		assertFalse(b.body, b.body.contains("Regional margin"));
		com.brinorix.mi.content.ContentItemLocator.addFavourite(1, "REPORT", id, "Regional margin");
		b.get("ReportSearchAjax.i4?action=favourites");
		assertTrue(b.body, b.body.contains("<contentId>REPORT|" + id + "</contentId>"));
		// After recordAccess only the report that was accessed shows under recent, and Headcount
		// does not.
		com.brinorix.mi.content.ContentItemLocator.recordAccess(1, "REPORT", id);
		b.get("ReportSearchAjax.i4?action=recent");
		assertTrue(b.body, b.body.contains("Regional margin") && !b.body.contains("Headcount"));
		// Switching the session to public dashboards hides the report from new. The next initHtml
		// switches back to reports for the rest of the test.
		b.get("ReportSearchAjax.i4?action=initHtml&itemTypeStr=DASHBOARDS&publicOnly=true");
		b.get("ReportSearchAjax.i4?action=new");
		assertFalse(b.body, b.body.contains("Regional margin"));
		b.get("ReportSearchAjax.i4?action=initHtml&itemTypeStr=REPORTS&publicOnly=false");
		// a search that finds nothing
		b.get("ReportSearchAjax.i4?action=search&text=zzzz-nothing");
		assertTrue(b.body, !b.body.contains("<item>") && b.body.contains("No items found"));
		// The same item id, this time with the separator encoded as %7C, is asked for after a
		// search that found nothing, and the action answers 404.
		b.get("ReportSearchAjax.i4?action=loadItemInfo&contentId=REPORT%7C" + id);
		assertEquals(404, b.status);
		// another person's open storyboard is shown to a storyboard user, as the storyboard opens for them
		Connection db = DBConnectionManager.getInstance().getConnection();
		try {
			db.createStatement().executeUpdate("INSERT INTO Storyboard (IpOrg, IpOwner, Title, Description, StatusCode) VALUES (1, 1, 'Shared story', 'Told to all', 'OPEN')");
		} finally {
			DBConnectionManager.getInstance().freeConnection(db);
		}
		TestServer.Browser u = user("storyreader@example.com", "STORYBOARD");
		u.get("ReportSearchAjax.i4?action=search&text=Shared");
		// Looks up the new storyboard's id with count, since count returns the first column of the
		// first row. The search just before is made in the same session before loading the item's
		// info.
		u.get("ReportSearchAjax.i4?action=loadItemInfo&contentId=STORYBOARD%7C" + count("SELECT MAX(StoryboardId) FROM Storyboard WHERE Title = ?", "Shared story"));
		assertTrue(u.body, u.status == 200 && u.body.contains("Told to all"));
	}

	/**
	 * Runs a query that takes positional parameters and returns the int in the first column of the
	 * first row. It serves both COUNT(*) queries and id lookups, and it expects at least one row.
	 * The pooled connection is always returned to the pool.
	 */
	static int count(String sql, Object... args) throws Exception {
		Connection db = DBConnectionManager.getInstance().getConnection();
		try {
			PreparedStatement ps = db.prepareStatement(sql);
			for (int i = 0; i < args.length; i++) ps.setObject(i + 1, args[i]);
			ResultSet rs = ps.executeQuery();
			rs.next();
			return rs.getInt(1);
		} finally {
			DBConnectionManager.getInstance().freeConnection(db);
		}
	}

	@Test
	public void theLibraryInfoPanelShowsTheSelectionAndActsOnIt() throws Exception {
		Integer id = report("Stock levels", "OPEN", "Stock by warehouse");
		Integer other = report("Stock turns", "OPEN", "Turns");
		TestServer.Browser b = admin();
		// A selection is a comma-separated list of TYPE|id entries with a trailing comma. The
		// reply is the info panel for what is selected, and here it offers a delete for this
		// report id.
		b.post("MIReportsAjax.i4", "action", "updateListSelection", "subAction", "REPORT|" + id + ",");
		assertEquals(200, b.status);
		assertTrue(b.body, b.body.contains("rptInfoDiv") && b.body.contains("Stock by warehouse")
				&& b.body.contains("ReportList.deleteReportItem(&#39;" + id + "&#39;"));
		b.get("includes/MIReportListJS.jsp");
		assertTrue(b.body, b.status == 200 && b.body.contains("var ReportList") && b.body.contains("MIReportsAjax.i4"));
		// With two items selected the panel shows the count, so the reply holds "2 ".
		b.post("MIReportsAjax.i4", "action", "updateListSelection", "subAction", "REPORT|" + id + ",REPORT|" + other + ",");
		assertTrue(b.body, b.body.contains("2 "));
		// addFavourites and removeFavourites take no ids. They act on the selection stored by the
		// last updateListSelection, and that is why both reports are counted.
		b.post("MIReportsAjax.i4", "action", "addFavourites");
		assertEquals(2, count("SELECT COUNT(*) FROM PersonFavourite WHERE IpPerson = 1 AND ContentId IN (?, ?)", id, other));
		b.post("MIReportsAjax.i4", "action", "removeFavourites");
		assertEquals(0, count("SELECT COUNT(*) FROM PersonFavourite WHERE IpPerson = 1 AND ContentId IN (?, ?)", id, other));
		// Copying names the new report "Copy of" followed by the source name.
		b.post("MIReportsAjax.i4", "action", "copyItem", "subAction", "REPORT|" + id);
		assertEquals(1, count("SELECT COUNT(*) FROM ReportHeader WHERE ReportName = 'Copy of Stock levels'"));
		// checkDelete and checkEdit answer with JSON. For an unused report that nobody else is
		// editing, the deletion may go ahead with the default message and editing needs no
		// message.
		b.post("ReportBuilderAjax.i4", "action", "checkDelete", "reportId", String.valueOf(other));
		assertEquals(true, new org.json.JSONObject(b.body).getBoolean("canDelete"));
		assertEquals("deleteDefault", new org.json.JSONObject(b.body).getString("messageType"));
		b.post("ReportBuilderAjax.i4", "action", "checkEdit", "reportId", String.valueOf(other));
		assertEquals("none", new org.json.JSONObject(b.body).getString("messageType"));
		b.post("MIReportsAjax.i4", "action", "deleteItem", "subAction", "REPORT|" + other);
		assertEquals(200, b.status);
		assertEquals(0, count("SELECT COUNT(*) FROM ReportHeader WHERE ReportId = ?", other));
		// a folder and a sub-folder holding a report
		OrgCache oc = OrgCache.getInstance();
		oc.saveOrgRefCode(Const.UNO, "RPTCATEGORY", "FIN", "Finance", null, 1);
		oc.saveOrgRefCode(Const.UNO, "RPTSUBCATEGORY", "FINQ", "Quarterly", null, 1);
		// Ties the sub-folder to the folder. The report is then filed under both, so the folder
		// view has content to show.
		oc.saveOrgRltshp(Const.UNO, "PRIMARY", "RPTCATEGORY", "FIN", "RPTSUBCATEGORY", "FINQ");
		ReportHeaderBean rhb = MIReportProcess.loadReportDefinition(id).getReportHeader();
		rhb.setCategoryCode("FIN");
		rhb.setSubCategoryCode("FINQ");
		MIReportProcess.saveReport(new ReportWrapperBean(rhb));
		// Switches the library to the folder view. Folder and sub-folder selections then use the
		// CATEGORY|…|code and SUBCATEGORY|…|code|code forms below.
		b.post("MIReportsAjax.i4", "action", "displayView", "subAction", "FOLDER");
		b.post("MIReportsAjax.i4", "action", "updateListSelection", "subAction", "SUBCATEGORY|1|FIN|FINQ");
		assertTrue(b.body, b.status == 200 && b.body.contains("Quarterly"));
		b.post("MIReportsAjax.i4", "action", "updateListSelection", "subAction", "CATEGORY|1|FIN");
		assertTrue(b.body, b.status == 200 && b.body.contains("Finance"));
	}

	/** A person whose role has the given functions (all rights), logged in. */
	static TestServer.Browser user(String userId, String... functions) throws Exception {
		// Creates a role and a person through PersonProcess on one pooled connection, then logs
		// the person on in a fresh browser.
		TestServer.port();
		Connection db = DBConnectionManager.getInstance().getConnection();
		try {
			com.brinorix.data.RoleBean rb = new com.brinorix.data.RoleBean(Const.UNO, userId.toUpperCase().replaceAll("[^A-Z]", ""));
			rb.setDescription("Role of " + userId);
			// Each function is granted with CRUD rights. The second argument of addFunction is
			// left null.
			for (String f : functions) rb.addFunction(f, null, "CRUD");
			com.brinorix.process.PersonProcess.saveRole(db, rb);
			com.brinorix.data.PersonBean pb = new com.brinorix.data.PersonBean();
			pb.setUserId(userId);
			pb.setEmailAddress(userId);
			pb.setFirstName("Ann");
			// The last name is the part of the user id before '@', so the user id must contain
			// '@'.
			pb.setLastName(userId.substring(0, userId.indexOf('@')));
			pb.setIpOrg(Const.UNO);
			pb.setRoleCode(rb.getRoleCode());
			com.brinorix.process.PersonProcess.savePerson(db, pb, "secret1");
		} finally {
			DBConnectionManager.getInstance().freeConnection(db);
		}
		TestServer.Browser b = new TestServer.Browser();
		b.post("logon.i4", "action", "logon", "email", userId, "password", "secret1");
		return b;
	}

	static int ipPerson(String userId) throws Exception {
		// Uses count to read the person id that savePerson stored for this user.
		return count("SELECT IpPerson FROM Person WHERE UserId = ?", userId);
	}

	@Test
	public void myContentShowsFavouritesDraftsAndRecentAndDeletesThem() throws Exception {
		TestServer.Browser b = user("analyst@example.com", "FAVOURITES", "MIREPORT", "REPORTDASHBOARD");
		int me = ipPerson("analyst@example.com");
		// Only the draft belongs to this user. The favourite and the recently run report belong to
		// person 1, which shows those lists are not limited to the user's own reports.
		Integer draft = report("Draft forecast", "DRAFT", "Work in progress", me);
		Integer fav = report("Weekly sales", "OPEN", "Sales", 1);
		Integer ran = report("Daily orders", "OPEN", "Orders", 1);
		com.brinorix.mi.content.ContentItemLocator.addFavourite(me, "REPORT", fav, "Weekly sales");
		com.brinorix.mi.content.ContentItemLocator.recordAccess(me, "REPORT", ran);
		b.get("includes/MyReports.jsp");
		assertEquals(200, b.status);
		assertTrue(b.body, b.body.contains("Draft forecast") && b.body.contains("Weekly sales") && b.body.contains("Daily orders"));
		// the "my content" box of a draft dashboard tab the user edits
		com.brinorix.mi.data.ReportGroupBean rgb = new com.brinorix.mi.data.ReportGroupBean();
		rgb.setShortDescription("Analyst tab");
		rgb.setGroupTypeCode("DASHBOARD");
		rgb.setStatusCode("DRAFT");
		rgb.setOwnerTypeCode("PERSON");
		rgb.setIpOrg(Const.UNO);
		rgb.setIpOwner(me);
		// Opens a draft personal dashboard tab owned by this user, whose "my content" box must
		// offer to delete the draft and to run the recently accessed report.
		b.get("MIDashboard.i4?tabId=" + com.brinorix.mi.process.DashboardProcess.saveGroup(rgb));
		assertTrue(b.body, b.body.contains("deleteDraftReport('REPORT|" + draft + "')") && b.body.contains("runReportInbox(" + ran + ")"));
		// Removing a favourite re-renders the box without it and deletes this user's row from
		// PersonFavourite.
		b.post("MIReportsAjax.i4", "action", "deleteFav", "subAction", "REPORT|" + fav);
		assertTrue(b.body, b.status == 200 && !b.body.contains("Weekly sales"));
		assertEquals(0, count("SELECT COUNT(*) FROM PersonFavourite WHERE IpPerson = ?", me));
		b.post("MIReportsAjax.i4", "action", "deleteDraftReport", "subAction", "REPORT|" + draft);
		assertEquals(0, count("SELECT COUNT(*) FROM ReportHeader WHERE ReportId = ?", draft));
		// another's report is no draft of his to delete
		b.post("MIReportsAjax.i4", "action", "deleteDraftReport", "subAction", "REPORT|" + fav);
		assertEquals(403, b.status);
	}

	/** A report over a one-table view of a small H2 source, with the fields Item and Qty. */
	static Integer reportOverAView(String name) throws Exception {
		TestServer.port();
		// DB_CLOSE_DELAY=-1 keeps the in-memory H2 database alive after its connections close.
		// CREATE TABLE IF NOT EXISTS lets every test call this helper against the same source.
		String url = "jdbc:h2:mem:contentlibrary;DB_CLOSE_DELAY=-1";
		java.sql.Connection src = java.sql.DriverManager.getConnection(url, "sa", "");
		src.createStatement().execute("CREATE TABLE IF NOT EXISTS STOCK (ITEM VARCHAR(20), QTY INT)");
		com.brinorix.mi.data.ReportViewSourceBean rvsb = new com.brinorix.mi.data.ReportViewSourceBean();
		rvsb.setSourceName("Stock source");
		rvsb.setJdbcDriver("org.h2.Driver");
		rvsb.setJdbcUrl(url);
		rvsb.setUserName("sa");
		rvsb.setPassword("");
		com.brinorix.mi.data.ReportViewBean rvb = new com.brinorix.mi.data.ReportViewBean();
		rvb.setSourceId(com.brinorix.mi.process.MIViewProcess.saveSource(rvsb));
		rvb.setViewDescription("Stock view");
		rvb.setIpOrg(Const.UNO);
		rvb.setViewTypeCode("DRAGANDDROP");
		// The table element and the field templates use the negative id -1 to link each template
		// to the table. The templates themselves get the distinct negative keys -1 and -2, so they
		// stay apart in the map.
		com.brinorix.mi.data.ReportViewBean e = new com.brinorix.mi.data.ReportViewBean();
		e.setViewId(-1);
		e.setTableName("STOCK");
		e.setViewTypeCode("TABLE");
		rvb.getElements().add(e);
		String[][] cols = { { "ITEM", "Item", "VARCHAR" }, { "QTY", "Qty", "INTEGER" } };
		for (int i = 0; i < cols.length; i++) {
			com.brinorix.mi.data.ReportFieldTemplateBean t = new com.brinorix.mi.data.ReportFieldTemplateBean();
			t.setFieldTemplateId(-1 - i);
			t.setElementViewId(-1);
			t.setColumnName(cols[i][0]);
			t.setShortDescription(cols[i][1]);
			t.setDataTypeCode(cols[i][2]);
			rvb.getFields().put(-1 - i, t);
		}
		// Reloads the view through the value saveView returns, so the templates iterated below are
		// the ones that were stored.
		rvb = com.brinorix.mi.process.MIViewProcess.getView(com.brinorix.mi.process.MIViewProcess.saveView(rvb));
		ReportHeaderBean rhb = new ReportHeaderBean();
		rhb.setReportName(name);
		rhb.setReportStatusCode("OPEN");
		rhb.setIpOrg(Const.UNO);
		rhb.setIpOwner(1);
		rhb.setViewId(rvb.getViewId());
		ReportWrapperBean rwb = new ReportWrapperBean(rhb);
		rwb.setReportView(rvb);
		// Adds one report field for each template, numbered -1, -2 and so on, each pointing at its
		// template's id.
		int id = -1;
		for (com.brinorix.mi.data.ReportFieldTemplateBean t : rvb.getFields().values()) {
			com.brinorix.mi.data.ReportFieldBean f = new com.brinorix.mi.data.ReportFieldBean();
			f.setFieldId(id--);
			f.setFieldTemplateId(t.getFieldTemplateId());
			rwb.addField(f);
		}
		return MIReportProcess.saveReport(rwb);
	}

	@Test
	public void reportInformationShowsDetailsAndSendsTheSql() throws Exception {
		Integer id = reportOverAView("Stock on hand");
		TestServer.Browser b = admin();
		// The info page names the report and its source and includes the generated SQL, which
		// mentions the STOCK table.
		b.get("MIReportInfo.i4?reportId=" + id);
		assertEquals(200, b.status);
		assertTrue(b.body, b.body.contains("rptInfoDetails") && b.body.contains("Stock on hand") && b.body.contains("Stock source"));
		assertTrue(b.body, b.body.contains("sqlTextM") && b.body.contains("STOCK"));
		// With no report id, action=sql returns the SQL of the report opened by the previous
		// request as plain text.
		b.get("MIReportInfo.i4?action=sql");
		assertEquals(200, b.status);
		assertTrue(b.body, b.body.startsWith("SELECT") && b.body.contains("STOCK"));
		// An unknown report id answers 404 instead of an empty page.
		b.get("MIReportInfo.i4?reportId=999999");
		assertEquals(404, b.status);
	}

	@Test
	public void relatedReportPropertiesShowTheLinkAndStoreItsCondition() throws Exception {
		Integer child = report("Order lines", "OPEN", "Lines");
		Integer parent = reportOverAView("Orders with lines");
		// The parent gets the folder LINKS so that folder access can be granted on it at the end
		// of the test.
		ReportWrapperBean rwb = MIReportProcess.loadReport(parent, null);
		rwb.getReportHeader().setCategoryCode("LINKS");
		com.brinorix.mi.data.ReportAssociateBean rab = new com.brinorix.mi.data.ReportAssociateBean();
		rab.setChildReportId(child);
		rab.setChildContentTypeCode("REPORT");
		rab.setRltshpTypeCode("DRILL");
		rwb.getRabList().add(rab);
		MIReportProcess.saveReport(rwb);
		// The association id is read from the bean after saveReport.
		Integer assoc = rab.getAssociationId();
		TestServer.Browser b = admin();
		// The related-report actions follow the output page of the parent, like the search list
		// script after its output page.
		b.get("MIReportOutput.i4?reportId=" + parent);
		b.post("MIRelatedReportsAjax.i4", "action", "populatePropertiesPanel", "subAction", String.valueOf(assoc));
		assertTrue(b.body, b.status == 200 && b.body.contains("Order lines") && b.body.contains("rab.rltshpTypeCode"));
		// Changing the link type to a conditional drill makes the panel show the condition field.
		b.post("MIRelatedReportsAjax.i4", "action", "changeJoinType", "rab.rltshpTypeCode", "CONDITIONALDRILL");
		assertTrue(b.body, b.body.contains("fullCondition"));
		b.post("MIRelatedReportsAjax.i4", "action", "addCondition", "condition", "North");
		// The conditions already applied are posted back with the new one. Together they are
		// stored as the single clause 'North,South' at hierarchy level -1.
		b.post("MIRelatedReportsAjax.i4", "action", "addCondition", "relatedApplyConditions", "North", "condition", "South");
		assertTrue(b.body, b.body.contains("value=\"South\""));
		assertEquals(1, count("SELECT COUNT(*) FROM ReportAssociate a JOIN ReportAssociateField f ON f.AssociationId = a.AssociationId"
				+ " WHERE a.AssociationId = ? AND a.RltshpTypeCode = 'CONDITIONALDRILL' AND f.HierarchyLevel = -1 AND f.SQLWhereClause = 'North,South'", assoc));
		// delCondition removes the condition at index 0 of the posted list, which is North, and
		// leaves 'South' stored.
		b.post("MIRelatedReportsAjax.i4", "action", "delCondition", "subAction", "0", "relatedApplyConditions", "North", "relatedApplyConditions", "South");
		assertEquals(1, count("SELECT COUNT(*) FROM ReportAssociateField WHERE AssociationId = ? AND SQLWhereClause = 'South'", assoc));
		// one who may only read the report's folder may not change its links
		TestServer.Browser r = user("linkreader@example.com", "MIREPORT");
		// READ access on the LINKS folder lets this user open the report but is not enough to
		// change its links, so the panel answers 403.
		com.brinorix.util.CategoryAccess.grant(Const.UNO, "REPORT", "LINKS", null, "PERSON", String.valueOf(ipPerson("linkreader@example.com")), "READ");
		r.get("MIReportOutput.i4?reportId=" + parent);
		r.post("MIRelatedReportsAjax.i4", "action", "populatePropertiesPanel", "subAction", String.valueOf(assoc));
		assertEquals(403, r.status);
	}

	@Test
	public void aReportsNameAndFolderAreEditedFromTheLibrary() throws Exception {
		OrgCache oc = OrgCache.getInstance();
		oc.saveOrgRefCode(Const.UNO, "RPTCATEGORY", "MDSALES", "Sales reports", null, 1);
		oc.saveOrgRefCode(Const.UNO, "RPTSUBCATEGORY", "MDWEEK", "Weekly", null, 1);
		oc.saveOrgRltshp(Const.UNO, "PRIMARY", "RPTCATEGORY", "MDSALES", "RPTSUBCATEGORY", "MDWEEK");
		Integer id = report("Unfiled sales", "OPEN", "Sales");
		String key = "REPORT|" + id;
		TestServer.Browser b = admin();
		b.post("MIReportsAjax.i4", "action", "updateListSelection", "subAction", key + ",");
		// Opens the editor for the single selected report. The reply pre-fills the name, lists the
		// folders and wires the save to the same TYPE|id key.
		b.post("MIReportsAjax.i4", "action", "editItemMetadata");
		assertEquals(b.body, 200, b.status);
		assertTrue(b.body, b.body.contains("name=\"editRhb.reportName\" value=\"Unfiled sales\"")
				&& b.body.contains("<option value=\"MDSALES\">Sales reports</option>") && b.body.contains("ReportList.saveReportMetadata(&#39;" + key + "&#39;)"));
		// The save re-renders the form with the chosen sub-folder selected and stores the name and
		// both folder codes on the report header.
		b.post("MIReportsAjax.i4", "action", "saveReportMetadata", "editRhb.reportName", "Weekly sales",
				"editRhb.categoryCode", "MDSALES", "editRhb.subCategoryCode", "MDWEEK");
		assertTrue(b.body, b.status == 200 && b.body.contains("<option value=\"MDWEEK\" selected=\"selected\">Weekly</option>"));
		ReportHeaderBean rhb = MIReportProcess.loadReportDefinition(id).getReportHeader();
		assertEquals("Weekly sales|MDSALES|MDWEEK", rhb.getReportName() + "|" + rhb.getCategoryCode() + "|" + rhb.getSubCategoryCode());
		// A blank name is refused with 400 and the stored name stays unchanged.
		b.post("MIReportsAjax.i4", "action", "saveReportMetadata", "editRhb.reportName", " ");
		assertEquals(400, b.status);
		assertEquals("Weekly sales", MIReportProcess.loadReportDefinition(id).getReportHeader().getReportName());
		// a save posted in a session that never opened the editor is refused
		TestServer.Browser fresh = admin();
		fresh.post("MIReportsAjax.i4", "action", "updateListSelection", "subAction", key + ",");
		// This session selected the report but never ran editItemMetadata, so the save has no open
		// editor and is refused with 400.
		fresh.post("MIReportsAjax.i4", "action", "saveReportMetadata", "editRhb.reportName", "Unopened");
		assertEquals(400, fresh.status);
		// one who may only read the folder may not change its report, nor move his own report into it
		TestServer.Browser r = user("mdreader@example.com", "MIREPORT");
		int reader = ipPerson("mdreader@example.com");
		// Read-only access to the folder blocks both editing a report filed in it and moving the
		// reader's own report into it.
		com.brinorix.util.CategoryAccess.grant(Const.UNO, "REPORT", "MDSALES", null, "PERSON", String.valueOf(reader), "READ");
		r.post("MIReportsAjax.i4", "action", "updateListSelection", "subAction", key + ",");
		r.post("MIReportsAjax.i4", "action", "editItemMetadata");
		assertEquals(403, r.status);
		Integer own = report("Own notes", "OPEN", "Mine", reader);
		r.post("MIReportsAjax.i4", "action", "updateListSelection", "subAction", "REPORT|" + own + ",");
		r.post("MIReportsAjax.i4", "action", "editItemMetadata");
		r.post("MIReportsAjax.i4", "action", "saveReportMetadata", "editRhb.reportName", "Own notes",
				"editRhb.categoryCode", "MDSALES");
		assertEquals(403, r.status);
		// The refused move leaves the reader's own report with no folder at all.
		assertEquals(null, MIReportProcess.loadReportDefinition(own).getReportHeader().getCategoryCode());
	}

	@Test
	public void theReportTemplateIsNamed() throws Exception {
		Integer id = reportOverAView("Charted stock");
		ReportWrapperBean rwb = MIReportProcess.loadReport(id, null);
		// The template code REPORTANDCHART is shown on the info page as "Table and chart".
		rwb.getReportHeader().setReportTemplateCode("REPORTANDCHART");
		MIReportProcess.saveReport(rwb);
		TestServer.Browser b = admin();
		b.get("MIReportInfo.i4?reportId=" + id);
		assertTrue(b.body, b.status == 200 && b.body.contains("Table and chart"));
		// a report saved without a template is a table
		Integer plain = report("Plain table", "OPEN", "Rows");
		// The plain report's info is reached through the search list. A report saved without any
		// template code is described as "Table only".
		b.get("ReportSearchAjax.i4?action=initHtml&itemTypeStr=REPORTS&publicOnly=false");
		b.get("ReportSearchAjax.i4?action=search&text=Plain+table");
		b.get("ReportSearchAjax.i4?action=loadItemInfo&contentId=REPORT|" + plain);
		assertTrue(b.body, b.status == 200 && b.body.contains("Table only"));
	}

	@Test
	public void theChartTypeOfTheDefaultChartIsShown() throws Exception {
		Integer id = reportOverAView("Pie of stock");
		ReportWrapperBean rwb = MIReportProcess.loadReport(id, null);
		rwb.getReportHeader().setReportTemplateCode("CHART");
		// The default chart has id 1. Its X axis is the report's first field, taken from the field
		// map's first key.
		com.brinorix.mi.data.ChartFieldBean x = new com.brinorix.mi.data.ChartFieldBean();
		x.setChartId(1);
		x.setFieldId(rwb.getFields().keySet().iterator().next());
		x.setLocation("X");
		rwb.getChartFields().add(x);
		// The format with section CHART, entity 1 and type CHARTTYPE gives chart 1 its chart type,
		// PIE, which the info page names "Pie Chart".
		com.brinorix.mi.data.ReportFormatBean type = new com.brinorix.mi.data.ReportFormatBean();
		type.setSectionCode("CHART");
		type.setEntityId(1);
		type.setFormatTypeCode("CHARTTYPE");
		type.setFormatCode("PIE");
		rwb.getFormats().add(type);
		MIReportProcess.saveReport(rwb);
		TestServer.Browser b = admin();
		b.get("MIReportInfo.i4?reportId=" + id);
		assertTrue(b.body, b.status == 200 && b.body.contains("Pie Chart"));
	}

	@Test
	public void theSearchListScriptKeepsAnAdvancedSearch() throws Exception {
		TestServer.Browser b = admin();
		b.get("MIReportOutput.i4?reportId=" + reportOverAView("Advanced kept"));
		b.get("ReportSearchAjax.i4?action=initHtml&itemTypeStr=REPORTS&publicOnly=false");
		// The advanced search is posted after initHtml. The script fetched afterwards starts in
		// advanced mode, so the search kept in the session carries over.
		b.post("ReportSearchAjax.i4", "action", "advancedSearch", "rslSearchText", "kept");
		b.get("includes/ReportSearchListJS.jsp");
		assertTrue(b.body, b.body.contains("this.searchType = 'advanced'"));
	}

	@Test
	public void myContentShowsForTheFirstAdministrator() throws Exception {
		// A draft owned by person 1, the administrator, must show in that administrator's own
		// content list.
		report("Admin draft", "DRAFT", "Unfinished");
		TestServer.Browser b = admin();
		b.get("includes/MyReports.jsp");
		assertTrue(b.body, b.status == 200 && b.body.contains("Admin draft"));
	}
}
