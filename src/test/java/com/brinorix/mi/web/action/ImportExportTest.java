/*
 * Drives the content import/export, translation and style admin actions over HTTP against the test
 * server, and checks each result both in the returned pages and by querying the repository
 * directly. A one-time setup stores a source, view, report, dashboard and storyboard, and keeps
 * their ids in static fields for the tests to read. A one-time teardown deletes the reports,
 * sources and dashboards named with the "B1 " prefix, along with the storyboard, image, person,
 * categories and style parameter the tests add. The nested Client carries the session cookie from
 * call to call, so each test relies on server-side session state: an export must be chosen before
 * saveFile, and an upload must come before the import summary posts.
 */
package com.brinorix.mi.web.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.brinorix.TestServer;
import com.brinorix.mi.data.ReportFieldBean;
import com.brinorix.mi.data.ReportFieldTemplateBean;
import com.brinorix.mi.data.ReportGroupBean;
import com.brinorix.mi.data.ReportHeaderBean;
import com.brinorix.mi.data.ReportViewBean;
import com.brinorix.mi.data.ReportViewSourceBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.data.StoryboardBean;
import com.brinorix.mi.process.DashboardProcess;
import com.brinorix.mi.process.MIReportProcess;
import com.brinorix.mi.process.MIViewProcess;
import com.brinorix.mi.process.StoryboardProcess;
import com.brinorix.mi.xml.TranslationExportUtil;
import com.brinorix.pool.DBConnectionManager;
import com.brinorix.process.ClientOrgProcess;
import com.brinorix.util.Const;
import com.brinorix.util.OrgCache;

/**
 * Content export and import (version 4 and 1 files, the no-AJAX upload frame), the
 * translation export and import, and the style confirmation, each through its action as the
 * first administrator.
 */
public class ImportExportTest {

	/**
	 * Static because the setup method is static and JUnit builds a new instance for each test; the
	 * tests read these ids but never reassign them.
	 */
	static Integer reportId, groupId, storyboardId;

	/** A browser that keeps its session cookie and can post files. */
	static class Client {
		/**
		 * Holds only the "JSESSIONID=value" part of the server's Set-Cookie header; while it is
		 * null, no Cookie header is sent.
		 */
		String cookie;
		/**
		 * The status, body and disposition are overwritten by every send, so an assertion must
		 * read them before the client's next call.
		 */
		int status;
		String body;
		/**
		 * Read on every response, so it is null unless the last response carried a
		 * Content-Disposition header, as the file downloads do.
		 */
		String disposition;

		/**
		 * With null data, nothing is written and HttpURLConnection makes a GET; otherwise the
		 * bytes are posted with the given content type. The path may carry a query string, as in
		 * "MIDashboard.i4?tabId=7". Returns the response text decoded as UTF-8 and also stores it
		 * in body.
		 */
		String send(String path, String contentType, byte[] data) throws Exception {
			HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + TestServer.port() + "/" + path).openConnection();
			// Redirects are not followed so that tests can assert the 302 returned by logon,
			// close, cancel and confirmApply; following them would replace the status with that of
			// the target page.
			c.setInstanceFollowRedirects(false);
			if (cookie != null) {
				c.setRequestProperty("Cookie", cookie);
			}
			if (data != null) {
				// Enabling output is what makes HttpURLConnection send a POST.
				c.setDoOutput(true);
				c.setRequestProperty("Content-Type", contentType);
				try (OutputStream o = c.getOutputStream()) {
					o.write(data);
				}
			}
			status = c.getResponseCode();
			String set = c.getHeaderField("Set-Cookie");
			// Only a session cookie replaces the stored one; any other cookie header is ignored.
			if (set != null && set.startsWith("JSESSIONID=")) {
				cookie = set.substring(0, set.indexOf(';'));
			}
			disposition = c.getHeaderField("Content-Disposition");
			// getInputStream throws for statuses of 400 and above, so the error stream is read
			// instead; that stream can be null, which leaves the body empty.
			InputStream in = status >= 400 ? c.getErrorStream() : c.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			if (in != null) {
				byte[] buf = new byte[8192];
				// Stops when read returns -1 at the end of the stream.
				for (int n; (n = in.read(buf)) > 0;) {
					out.write(buf, 0, n);
				}
			}
			return body = out.toString("UTF-8");
		}

		/**
		 * The arguments alternate name and value, and a name may repeat, as export() does with
		 * "content". For example ("action", "logon", "x", "a b") encodes to "action=logon&x=a+b".
		 * With no pairs, an empty POST is sent.
		 */
		String post(String path, String... pairs) throws Exception {
			StringBuilder b = new StringBuilder();
			for (int i = 0; i < pairs.length; i += 2) {
				b.append(i == 0 ? "" : "&").append(URLEncoder.encode(pairs[i], "UTF-8")).append('=').append(URLEncoder.encode(pairs[i + 1], "UTF-8"));
			}
			return send(path, "application/x-www-form-urlencoded", b.toString().getBytes(StandardCharsets.UTF_8));
		}

		/** Posts a multipart form: the file under fileField, then the name/value pairs. */
		String upload(String path, String fileField, String file, String... pairs) throws Exception {
			// Precondition: neither the file nor any value may contain this boundary, or the
			// server would split the part at it.
			String boundary = "----b1boundary";
			StringBuilder b = new StringBuilder();
			// Plain fields go before the file part; their names and values are written unescaped.
			for (int i = 0; i < pairs.length; i += 2) {
				b.append("--").append(boundary).append("\r\nContent-Disposition: form-data; name=\"").append(pairs[i])
						.append("\"\r\n\r\n").append(pairs[i + 1]).append("\r\n");
			}
			// The part is always named content.xml with type text/xml, even when the content is
			// CSV, as in the refusal test; the closing delimiter ends with "--".
			b.append("--").append(boundary).append("\r\nContent-Disposition: form-data; name=\"").append(fileField)
					.append("\"; filename=\"content.xml\"\r\nContent-Type: text/xml\r\n\r\n").append(file).append("\r\n--")
					.append(boundary).append("--\r\n");
			return send(path, "multipart/form-data; boundary=" + boundary, b.toString().getBytes(StandardCharsets.UTF_8));
		}
	}

	/**
	 * Logs on as the first administrator. A 302 is the logon success redirect, and the session
	 * cookie is captured from that same response, so the returned client is already authenticated.
	 */
	static Client admin() throws Exception {
		Client c = new Client();
		c.post("logon.i4", "action", "logon", "email", "admin@brinorix.com", "password", "test");
		assertEquals(302, c.status);
		return c;
	}

	/**
	 * Returns the first column of the first row as an int, binding values to the placeholders from
	 * index 1. It serves COUNT(*), MAX(id) and single-id lookups alike.
	 */
	static int count(String sql, Object... values) throws Exception {
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			PreparedStatement ps = c.prepareStatement(sql);
			for (int i = 0; i < values.length; i++) {
				ps.setObject(i + 1, values[i]);
			}
			ResultSet rs = ps.executeQuery();
			rs.next();
			// getInt reads SQL NULL as 0, so a MAX over no matching rows yields 0.
			int n = rs.getInt(1);
			ps.close();
			return n;
		} finally {
			// The pooled connection is returned even when preparing or running the query throws.
			DBConnectionManager.getInstance().freeConnection(c);
		}
	}

	/** A source, a view, a report in category B1CAT, a dashboard with the report and a storyboard. */
	@BeforeClass
	public static void content() throws Exception {
		// The return value is discarded; the call is made before any process below touches the
		// repository.
		TestServer.port();
		ReportViewSourceBean rvsb = new ReportViewSourceBean();
		rvsb.setSourceName("B1 Source");
		rvsb.setJdbcDriver("org.h2.Driver");
		// DB_CLOSE_DELAY=-1 keeps the in-memory H2 database alive after its last connection
		// closes.
		rvsb.setJdbcUrl("jdbc:h2:mem:b1;DB_CLOSE_DELAY=-1");
		rvsb.setIpOrg(Const.UNO);
		ReportViewBean rvb = new ReportViewBean();
		rvb.setSourceId(MIViewProcess.saveSource(rvsb));
		rvb.setIpOrg(Const.UNO);
		rvb.setViewDescription("B1 View");
		rvb.setViewTypeCode("DRAGANDDROP");
		ReportViewBean e = new ReportViewBean();
		// The negative placeholder -1 ties the unsaved element, the field template (through
		// elementViewId) and the fields map key to one another before saveView runs.
		e.setViewId(-1);
		e.setTableName("ITEM");
		e.setViewTypeCode("TABLE");
		rvb.getElements().add(e);
		ReportFieldTemplateBean f = new ReportFieldTemplateBean();
		f.setFieldTemplateId(-1);
		f.setElementViewId(-1);
		f.setColumnName("NAME");
		f.setShortDescription("Name");
		f.setDataTypeCode("VARCHAR");
		rvb.getFields().put(-1, f);
		Integer viewId = MIViewProcess.saveView(rvb);
		// The category is registered before the report below refers to B1CAT by code.
		OrgCache.getInstance().saveOrgRefCode(Const.UNO, "RPTCATEGORY", "B1CAT", "B1 Category", null, 0);
		ReportHeaderBean rhb = new ReportHeaderBean();
		rhb.setReportName("B1 Report");
		rhb.setReportDescription("B1 Report described");
		rhb.setIpOrg(Const.UNO);
		rhb.setViewId(viewId);
		rhb.setCategoryCode("B1CAT");
		ReportWrapperBean rwb = new ReportWrapperBean(rhb);
		ReportFieldBean rfb = new ReportFieldBean();
		rfb.setFieldId(-1);
		// The view holds a single field, so the first key of the reloaded view is that field's
		// template id.
		rfb.setFieldTemplateId(MIViewProcess.loadView(viewId).getFields().keySet().iterator().next());
		rwb.addField(rfb);
		reportId = MIReportProcess.saveReport(rwb);
		ReportGroupBean rgb = new ReportGroupBean();
		rgb.setShortDescription("B1 Dashboard");
		rgb.setIpOrg(Const.UNO);
		groupId = DashboardProcess.saveGroup(rgb);
		// Reads the GroupId of a group whose parent is the new dashboard; count returns the first
		// row, so if there are several such groups only one gets the report, placed at row 1,
		// column 1.
		Integer sub = count("SELECT GroupId FROM ReportGroup WHERE ParentGroupId = ?", groupId);
		AdminSql.run("INSERT INTO ReportGroupEntity (GroupId, ReportId, RowNumber, ColumnNumber, SequenceNumber) VALUES (?, ?, 1, 1, 1)", sub, reportId);
		StoryboardBean sbb = new StoryboardBean();
		sbb.setTitle("B1 Storyboard");
		sbb.setIpOrg(Const.UNO);
		storyboardId = StoryboardProcess.saveStoryboard(sbb);
		// The slide, the component and the property are chained, each using the id returned by the
		// step before it.
		Integer slide = StoryboardProcess.insertSlide(storyboardId, null, "CONTENT", 1, null, "B1 Slide", null, "REPORT");
		Integer component = StoryboardProcess.insertComponent(slide, "REPORT", "REPORT", reportId, null);
		StoryboardProcess.setProperty(storyboardId, slide, component, "REPORTDATATYPE", "REPORT", null);
	}

	/** Removes what the tests stored: the other test classes share the repository. */
	@AfterClass
	public static void removeContent() throws Exception {
		// Translation rows are deleted before the reports because the subquery finds their keys
		// through ReportHeader.PublishUUID; once the reports are gone, it would match nothing.
		AdminSql.run("DELETE FROM Translation WHERE EntityKey IN (SELECT PublishUUID FROM ReportHeader WHERE ReportName LIKE 'B1 %')");
		AdminSql.run("DELETE FROM TranslationSource WHERE EntityKey IN (SELECT PublishUUID FROM ReportHeader WHERE ReportName LIKE 'B1 %')");
		// The LIKE pattern also catches imported copies and the "B1 Old Report" stored by the
		// older-format test.
		for (int id : ids("SELECT ReportId FROM ReportHeader WHERE ReportName LIKE 'B1 %'")) {
			MIReportProcess.deleteReport(id);
		}
		for (int id : ids("SELECT SourceId FROM ReportViewSource WHERE SourceName LIKE 'B1 %'")) {
			MIViewProcess.deleteSource(id);
		}
		// Entity and modified rows are removed before their groups, since both subqueries select
		// through ReportGroup.
		AdminSql.run("DELETE FROM ReportGroupEntity WHERE GroupId IN (SELECT GroupId FROM ReportGroup WHERE ShortDescription LIKE 'B1 %')");
		AdminSql.run("DELETE FROM ReportGroupModified WHERE GroupId IN (SELECT GroupId FROM ReportGroup WHERE ShortDescription LIKE 'B1 %')");
		AdminSql.run("DELETE FROM ReportGroup WHERE ShortDescription LIKE 'B1 %'");
		// Removes the second administrator created by the organisation-tab test.
		AdminSql.run("DELETE FROM Person WHERE UserId LIKE '%@b1.test'");
		// Components, slides and properties go before their storyboards, because each subquery
		// reaches them through the storyboard title.
		AdminSql.run("DELETE FROM StoryboardSlideComponent WHERE SlideId IN (SELECT SlideId FROM StoryboardSlide WHERE StoryboardId IN"
				+ " (SELECT StoryboardId FROM Storyboard WHERE Title = 'B1 Storyboard'))");
		AdminSql.run("DELETE FROM StoryboardSlide WHERE StoryboardId IN (SELECT StoryboardId FROM Storyboard WHERE Title = 'B1 Storyboard')");
		AdminSql.run("DELETE FROM StoryboardProperty WHERE StoryboardId IN (SELECT StoryboardId FROM Storyboard WHERE Title = 'B1 Storyboard')");
		AdminSql.run("DELETE FROM Storyboard WHERE Title = 'B1 Storyboard'");
		AdminSql.run("DELETE FROM ImageTag WHERE ImageId IN (SELECT ImageId FROM Image WHERE ImageName = 'B1 Image')");
		AdminSql.run("DELETE FROM Image WHERE ImageName = 'B1 Image'");
		OrgCache.getInstance().deleteOrgRefCode(Const.UNO, "RPTCATEGORY", "B1CAT");
		OrgCache.getInstance().deleteOrgRefCode(Const.UNO, "RPTCATEGORY", "B1OLD");
		// Clears the style parameter confirmed by the style test; that test deletes its client
		// organisation itself.
		OrgCache.getInstance().setOrgParm(Const.UNO, "EMAILBACKGROUND", null);
	}

	/**
	 * Collects every first-column value, in result order; the list is empty when no row matches.
	 */
	static java.util.List<Integer> ids(String sql) throws Exception {
		java.util.List<Integer> l = new java.util.ArrayList<Integer>();
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			ResultSet rs = c.prepareStatement(sql).executeQuery();
			while (rs.next()) {
				l.add(rs.getInt(1));
			}
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
		return l;
	}

	/** Runs an update statement. */
	static class AdminSql {
		/**
		 * Binds the values from index 1 and runs the update; the returned row count is ignored.
		 */
		static void run(String sql, Object... values) throws Exception {
			Connection c = DBConnectionManager.getInstance().getConnection();
			try {
				PreparedStatement ps = c.prepareStatement(sql);
				for (int i = 0; i < values.length; i++) {
					ps.setObject(i + 1, values[i]);
				}
				ps.executeUpdate();
				ps.close();
			} finally {
				DBConnectionManager.getInstance().freeConnection(c);
			}
		}
	}

	/**
	 * The first post picks the dashboard and the storyboard as "TYPE|id" values of the repeated
	 * "content" field. The second post, on the same session, downloads what was picked, so the two
	 * calls must come in this order.
	 */
	static String export(Client c) throws Exception {
		c.post("MIAdminExportDownload.i4", "content", "DASHBOARD|" + groupId, "content", "STORYBOARD|" + storyboardId);
		assertEquals(200, c.status);
		assertTrue(c.body.contains("The export is complete"));
		return c.post("MIAdminExportDownload.i4", "action", "saveFile");
	}

	@Test
	public void exportSendsTheChosenContentWithWhatItRestsOn() throws Exception {
		Client c = admin();
		String file = export(c);
		assertTrue(c.disposition.startsWith("attachment"));
		// Either alternative passes; the second accepts version="4" wherever it appears in the
		// file.
		assertTrue(file.contains("<brinorixExport subVersion=\"0\" version=\"4\">") || file.contains("version=\"4\""));
		// Only the dashboard and storyboard were picked, so the source, view, category, report and
		// slide must have been added as what they depend on.
		for (String name : new String[] { "B1 Source", "B1 View", "B1 Category", "B1 Report", "B1 Dashboard", "B1 Storyboard", "B1 Slide" }) {
			assertTrue(name, file.contains(name));
		}
		c.post("MIAdminExportDownload.i4", "action", "close");
		assertEquals(302, c.status);
	}

	@Test
	public void importStoresTheExportedObjectsAgainExceptSkippedOnes() throws Exception {
		Client c = admin();
		String file = export(c);
		// The upload answers with a summary page naming each object in the file, before anything
		// is stored.
		String page = c.upload("MIAdminImport.i4", "upload", file, "action", "upload");
		assertEquals(200, c.status);
		for (String name : new String[] { "B1 Source", "B1 View", "B1 Category", "B1 Report", "B1 Dashboard", "B1 Storyboard" }) {
			assertTrue(name, page.contains(name));
		}
		assertTrue(page.contains("wizardBackButton"));
		// Counts are taken before the import so the assertions can compare against them.
		int reports = count("SELECT COUNT(*) FROM ReportHeader WHERE ReportName = 'B1 Report'");
		int storyboards = count("SELECT COUNT(*) FROM Storyboard WHERE Title = 'B1 Storyboard'");
		// the storyboard is the last object: skip it
		Matcher m = Pattern.compile("on_submit\\('item', (\\d+)\\)").matcher(page);
		// Takes the highest item number among the on_submit links; for items 1 to 6, last is 6. If
		// no link matches, last stays 0.
		int last = 0;
		while (m.find()) {
			last = Math.max(last, Integer.parseInt(m.group(1)));
		}
		// The skip option for that item is posted together with the import action, in a single
		// request.
		page = c.post("MIAdminImportSummary.i4", "action", "import", "importUtil.keyedOption(" + last + "|SKIP)", "true");
		assertTrue(page, page.contains("The import is complete."));
		// Exactly one new report is stored, and the skipped storyboard adds no row.
		assertEquals(reports + 1, count("SELECT COUNT(*) FROM ReportHeader WHERE ReportName = 'B1 Report'"));
		assertEquals(storyboards, count("SELECT COUNT(*) FROM Storyboard WHERE Title = 'B1 Storyboard'"));
		// the new report is on a new view and its field on that view's field; the new dashboard shows it
		int newReport = count("SELECT MAX(ReportId) FROM ReportHeader WHERE ReportName = 'B1 Report'");
		// The join requires the field's template to belong to the new report's own view, and that
		// view must not be the original report's view.
		assertEquals(1, count("SELECT COUNT(*) FROM ReportField f, ReportFieldTemplate t, ReportHeader h WHERE h.ReportId = ?"
				+ " AND f.ReportId = h.ReportId AND t.FieldTemplateId = f.FieldTemplateId AND t.ViewId = h.ViewId AND h.ViewId <> ?",
				newReport, MIReportProcess.loadReport(reportId, null).getReportHeader().getViewId()));
		// The new report must sit in a group whose parent group is the "B1 Dashboard" tab.
		assertEquals(1, count("SELECT COUNT(*) FROM ReportGroupEntity e, ReportGroup s, ReportGroup g WHERE e.ReportId = ?"
				+ " AND s.GroupId = e.GroupId AND g.GroupId = s.ParentGroupId AND g.ShortDescription = 'B1 Dashboard'", newReport));
	}

	@Test
	public void importReadsTheOlderFormat() throws Exception {
		// The datasource entry reuses the existing source's id; the other exportIds, 70 to 74, are
		// local to the file and link view, element, field and report together.
		Integer sourceId = MIReportProcess.loadReport(reportId, null).getSource().getSourceId();
		String v1 = "<brinorixExport version=\"1\">"
				+ "<datasource exportId=\"" + sourceId + "\" sourceName=\"B1 Old Source\" jdbcUrl=\"jdbc:h2:mem:b1\"/>"
				+ "<view exportId=\"70\" sourceId=\"" + sourceId + "\" viewDescription=\"B1 Old View\" viewTypeCode=\"TABLE\">"
				+ "<element viewId=\"71\" tableName=\"ITEM\"/><field fieldTemplateId=\"72\" elementViewId=\"71\" columnName=\"NAME\"/></view>"
				+ "<reportcategory contentCode=\"INDEX\" code=\"B1OLD\" description=\"B1 Old Category\"/>"
				+ "<report exportId=\"73\" viewId=\"70\" reportName=\"B1 Old Report\" categoryCode=\"B1OLD\"><field fieldId=\"74\" fieldTemplateId=\"72\"/></report>"
				+ "</brinorixExport>";
		Client c = admin();
		String page = c.upload("MIAdminImport.i4", "upload", v1, "action", "upload");
		for (String name : new String[] { "B1 Old Source", "B1 Old View", "B1 Old Category", "B1 Old Report" }) {
			assertTrue(name, page.contains(name));
		}
		page = c.post("MIAdminImportSummary.i4", "action", "import");
		assertTrue(page.contains("The import is complete."));
		// Passes only if the report was stored under the imported category code and linked to the
		// imported view.
		assertEquals(1, count("SELECT COUNT(*) FROM ReportHeader h, ReportView v WHERE h.ReportName = 'B1 Old Report'"
				+ " AND h.CategoryCode = 'B1OLD' AND v.ViewId = h.ViewId AND v.ViewDescription = 'B1 Old View'"));
		// The category description is stored in the organisation reference codes along with the
		// report.
		assertEquals("B1 Old Category", OrgCache.getInstance().getOrgRefCodeDesc(Const.UNO, "RPTCATEGORY", "B1OLD"));
	}

	@Test
	public void skippedObjectsOfTheOlderFormatAreNotStored() throws Exception {
		String v1 = "<brinorixExport version=\"1\"><dashboardtab shortDescription=\"B1 V1 Kept\" groupTypeCode=\"TAB\"/>"
				+ "<dashboardtab shortDescription=\"B1 V1 Skipped\" groupTypeCode=\"TAB\"/></brinorixExport>";
		Client c = admin();
		c.upload("MIAdminImport.i4", "upload", v1, "action", "upload");
		// The "item" action with subAction 1 records the skip before the import runs; the
		// assertions below require item 1 to be the second tab.
		c.post("MIAdminImportSummary.i4", "action", "item", "subAction", "1", "importUtil.keyedOption(1|SKIP)", "true");
		assertTrue(c.post("MIAdminImportSummary.i4", "action", "import").contains("The import is complete."));
		// The kept tab must be stored once and as a top-level group.
		assertEquals(1, count("SELECT COUNT(*) FROM ReportGroup WHERE ShortDescription = 'B1 V1 Kept' AND ParentGroupId IS NULL"));
		assertEquals(0, count("SELECT COUNT(*) FROM ReportGroup WHERE ShortDescription = 'B1 V1 Skipped'"));
	}

	/** An organisation's tab imported by an administrator whose person id is not the organisation's id. */
	@Test
	public void anImportedOrganisationTabIsTheOrganisations() throws Exception {
		com.brinorix.data.PersonBean pb = new com.brinorix.data.PersonBean();
		pb.setUserId("second@b1.test");
		pb.setEmailAddress("second@b1.test");
		pb.setFirstName("Second");
		pb.setLastName("Admin");
		pb.setIpOrg(Const.UNO);
		pb.setRoleCode(com.brinorix.process.PersonProcess.ADMIN_ROLE);
		// The new person is saved with the administrator role in the same organisation, and gets
		// its own person id.
		com.brinorix.process.PersonProcess.savePerson(null, pb, "pw");
		// The scenario only holds when the person id differs from the organisation id, so this is
		// checked first.
		assertFalse(Const.UNO.equals(pb.getIpPerson()));
		Client c = new Client();
		c.post("logon.i4", "action", "logon", "email", "second@b1.test", "password", "pw");
		// A version 4 file holding only an organisation-owned tab, uploaded by the second
		// administrator.
		c.upload("MIAdminImport.i4", "upload", "<brinorixExport version=\"4\"><dashboards><dashboard shortDescription=\"B1 Org Tab\""
				+ " ownerTypeCode=\"ORGANISATION\" groupTypeCode=\"TAB\" statusCode=\"OPEN\"/></dashboards></brinorixExport>", "action", "upload");
		assertTrue(c.post("MIAdminImportSummary.i4", "action", "import").contains("The import is complete."));
		// The highest id is taken as the tab this import created.
		int tab = count("SELECT MAX(GroupId) FROM ReportGroup WHERE ShortDescription = 'B1 Org Tab' AND ParentGroupId IS NULL");
		String page = c.send("MIAdminDashboardsEdit.i4?id=" + tab, null, null);
		assertEquals(200, c.status);
		assertTrue(page, page.contains("View this dashboard"));
		assertFalse(page, page.contains("You do not have access to this dashboard"));
		// The dashboard itself must also open for the importing administrator.
		c.send("MIDashboard.i4?tabId=" + tab, null, null);
		assertEquals(200, c.status);
	}

	/** Imported content records what a save records: the tab's change, the report's run count. */
	@Test
	public void importedContentHasTheRecordsASaveWrites() throws Exception {
		Client c = admin();
		// export runs first on the same client; its file is then uploaded in the same session.
		c.upload("MIAdminImport.i4", "upload", export(c), "action", "upload");
		assertTrue(c.post("MIAdminImportSummary.i4", "action", "import").contains("The import is complete."));
		int tab = count("SELECT MAX(GroupId) FROM ReportGroup WHERE ShortDescription = 'B1 Dashboard' AND ParentGroupId IS NULL");
		String page = c.send("MIAdminDashboardsEdit.i4?id=" + tab, null, null);
		// The edit page must name the administrator as the one who changed the tab.
		assertTrue(page, page.contains("(System Administrator)"));
		assertFalse(page, page.contains("1970"));
		int report = count("SELECT MAX(ReportId) FROM ReportHeader WHERE ReportName = 'B1 Report'");
		page = c.send("MIReportInfo.i4?reportId=" + report, null, null);
		// The whitespace between the label cell and the value cell may vary; the run count must
		// read 0.
		assertTrue(page, Pattern.compile("Run count:</td>\\s*<td class=\"i4tabledata\">0</td>").matcher(page).find());
	}

	@Test
	public void storyboardSettingsAndImageTagsComeBack() throws Exception {
		Client c = admin();
		c.post("MIAdminExportDownload.i4", "content", "STORYBOARD|" + storyboardId);
		// The replacement takes effect only if the export contains an empty <images/> element
		// verbatim; otherwise the file is unchanged and no image is imported.
		String file = c.post("MIAdminExportDownload.i4", "action", "saveFile").replace("<images/>", "<images><image exportId=\"9\""
				+ " name=\"B1 Image\" width=\"1\" height=\"1\">AAAA<tag code=\"B1TAG\" description=\"B1 Tag\"/></image></images>");
		c.upload("MIAdminImport.i4", "upload", file, "action", "upload");
		assertTrue(c.post("MIAdminImportSummary.i4", "action", "import").contains("The import is complete."));
		int sb = count("SELECT MAX(StoryboardId) FROM Storyboard WHERE Title = 'B1 Storyboard'");
		// The copied property must point to a component and a slide that both belong to the newly
		// imported storyboard.
		assertEquals(1, count("SELECT COUNT(*) FROM StoryboardProperty p, StoryboardSlideComponent k, StoryboardSlide s WHERE p.StoryboardId = ?"
				+ " AND p.PropertyCode = 'REPORTDATATYPE' AND k.ComponentId = p.ComponentId AND s.SlideId = p.SlideId AND s.SlideId = k.SlideId"
				+ " AND s.StoryboardId = p.StoryboardId", sb));
		int imageId = count("SELECT MAX(ImageId) FROM Image WHERE ImageName = 'B1 Image'");
		// Exporting the imported image again must bring back its tag.
		c.post("MIAdminExportDownload.i4", "content", "IMAGE|" + imageId);
		assertTrue(c.post("MIAdminExportDownload.i4", "action", "saveFile").contains("<tag code=\"B1TAG\" description=\"B1 Tag\"/>"));
	}

	@Test
	public void aFileThatIsNotAnExportFileIsRefused() throws Exception {
		Client c = admin();
		// CSV text posted as the import file; the page shows a refusal message and links back to
		// the import page.
		String page = c.upload("MIAdminImport.i4", "upload", "name,amount\nNorth,10\n", "action", "upload");
		assertEquals(200, c.status);
		assertTrue(page.contains("The file is not an export file."));
		assertTrue(page.contains("MIAdminImport.i4"));
		// The no-AJAX upload answers a well-formed but non-export XML document with status 400.
		c.upload("MIImportAjaxAction.i4", "importUpload", "<other/>", "action", "uploadFile", "subAction", "no-ajax-upload");
		assertEquals(400, c.status);
	}

	@Test
	public void theNoAjaxFrameUploadsTheImportFile() throws Exception {
		Client c = admin();
		String file = export(c);
		String frame = c.upload("MIImportAjaxAction.i4", "importUpload", file, "action", "uploadFile", "subAction", "no-ajax-upload");
		assertEquals(200, c.status);
		assertTrue(frame.contains("uploadFileNoAjax"));
		// A post with no fields shows the summary already held in the session from the frame
		// upload.
		String summary = c.post("MIAdminImportSummary.i4");
		assertTrue(summary.contains("B1 Storyboard"));
		// Cancelling the import redirects.
		c.post("MIAdminImportSummary.i4", "action", "cancel");
		assertEquals(302, c.status);
	}

	/**
	 * Extracts the number shown in the link for the given type; for the text
	 * translationInformation('reportnone');">3< the result is 3. The type goes into the regex
	 * unescaped, which is safe for plain letter codes like these.
	 */
	static int countOf(String fragment, String type) {
		Matcher m = Pattern.compile("translationInformation\\('" + type + "'\\);\">(\\d+)<").matcher(fragment);
		assertTrue(type, m.find());
		return Integer.parseInt(m.group(1));
	}

	@Test
	public void translationsExportAndImport() throws Exception {
		Client c = admin();
		String page = c.post("MITranslationExport.i4");
		assertTrue(page.contains("<option value=\"fr\">French</option>"));
		assertTrue(page.contains("id=\"translationUpload\""));
		// "fr|" selects French for the second import step; the counts are read from the returned
		// fragment.
		String step = c.post("MITranslationAjax.i4", "action", "stepTwoImport", "subAction", "fr|");
		int none = countOf(step, "reportnone");
		assertTrue(countOf(step, "reportall") >= 1 && none >= 1);
		// EXPORTNONE downloads only the entries that have no translation yet.
		String file = c.post("MITranslationExport.i4", "action", "exportTranslation", "refTypeRadio", "EXPORTNONE");
		assertTrue(c.disposition.startsWith("attachment"));
		String uuid = MIReportProcess.loadReport(reportId, null).getReportHeader().getPublishUUID();
		// Matches the report's NAME and DESCRIPTION entries with an empty translation; group 2
		// captures the source text.
		Matcher m = Pattern.compile("<text field=\"(NAME|DESCRIPTION)\" key=\"" + uuid + "\" language=\"FR\" type=\"REPORT\">\\s*<source>([^<]*)</source>\\s*<translation/>").matcher(file);
		StringBuffer b = new StringBuffer();
		int found = 0;
		while (m.find()) {
			found++;
			// Fills each match with "FR " plus its source, so "B1 Report" becomes "FR B1 Report".
			// Requires the source text to hold no '$' or '\\', which appendReplacement treats
			// specially.
			m.appendReplacement(b, m.group().replace("<translation/>", "<translation>FR " + m.group(2) + "</translation>"));
		}
		m.appendTail(b);
		// Both fields of the report must have been found untranslated.
		assertEquals(2, found);
		// an entry for another organisation's item is left out
		String file2 = b.toString().replace("</" + TranslationExportUtil.ROOT + ">", "<text field=\"VALUE\" key=\"2|POWEREDBYTEXT\""
				+ " language=\"FR\" type=\"ORGPARM\"><source>x</source><translation>Pris</translation></text></" + TranslationExportUtil.ROOT + ">");
		// The edited file is uploaded back through the same export page.
		page = c.upload("MITranslationExport.i4", "upload", file2, "action", "uploadFile");
		assertTrue(page.contains("The translation has been saved"));
		// The entry keyed to another organisation is not stored.
		assertEquals(0, count("SELECT COUNT(*) FROM Translation WHERE EntityKey = '2|POWEREDBYTEXT'"));
		assertEquals(1, count("SELECT COUNT(*) FROM Translation WHERE EntityKey = ? AND FieldCode = 'NAME' AND TranslatedText = 'FR B1 Report'", uuid));
		step = c.post("MITranslationAjax.i4", "action", "stepTwoImport", "subAction", "fr|");
		// The report is now translated, so the untranslated count drops by exactly one.
		assertEquals(none - 1, countOf(step, "reportnone"));
		int changed = countOf(step, "reportchange");
		// a text changed after its translation makes the item CHANGED
		AdminSql.run("UPDATE ReportHeader SET ReportName = 'B1 Report renamed' WHERE ReportId = ?", reportId);
		step = c.post("MITranslationAjax.i4", "action", "stepTwoImport", "subAction", "fr|");
		// The name is restored right after the count request and before the assertion, so a
		// failing assertion still leaves the report as the other tests expect it.
		AdminSql.run("UPDATE ReportHeader SET ReportName = 'B1 Report' WHERE ReportId = ?", reportId);
		assertEquals(changed + 1, countOf(step, "reportchange"));
		// no language chosen
		c.post("MITranslationAjax.i4", "action", "stepTwoImport", "subAction", "");
		// With no language selected, the step answers 400.
		assertEquals(400, c.status);
	}

	@Test
	public void translationCountsListTheirItems() throws Exception {
		Client c = admin();
		// The export page is loaded first, as in the previous test, before any ajax step.
		c.post("MITranslationExport.i4");
		String step = c.post("MITranslationAjax.i4", "action", "stepTwoImport", "subAction", "fr|");
		String list = c.post("MITranslationAjax.i4", "action", "translationInformation", "subAction", "reportall");
		assertEquals(200, c.status);
		assertTrue(list, list.contains("<li>B1 Report</li>"));
		// split with a limit of -1 keeps trailing empty pieces, so the number of pieces minus one
		// equals the number of "<li>" tags; "a<li>x<li>y" gives 3 pieces, so 2 items.
		assertEquals(countOf(step, "reportall"), list.split("<li>", -1).length - 1);
		assertTrue(c.post("MITranslationAjax.i4", "action", "translationInformation", "subAction", "catall").contains("<li>B1 Category</li>"));
	}

	@Test
	public void styleSettingsAreConfirmedForTheDefaultAndChosenClientOrganisations() throws Exception {
		// The client organisation is deleted in the finally block, even if an assertion fails.
		int client = ClientOrgProcess.createClient(Const.UNO, "B1 Client");
		try {
			Client c = admin();
			// Posting a value shows a confirmation page that lists the setting and the client
			// organisations, without storing anything yet.
			String page = c.post("MIAdminStyles.i4", "EMAILBACKGROUND", "#B1B1B1");
			assertTrue(page.contains("E-mail background"));
			assertTrue(page.contains("B1 Client"));
			c.post("MIAdminStyles.i4", "action", "cancelApply");
			// After cancelApply, the default organisation keeps its earlier value.
			assertFalse("#B1B1B1".equals(OrgCache.getInstance().getOrgParm(Const.UNO, "EMAILBACKGROUND")));
			c.post("MIAdminStyles.i4", "EMAILBACKGROUND", "#B1B1B1");
			// applyClientConfigRad set to true, together with the client id in chk, applies the
			// value to the chosen client as well as to the default organisation.
			c.post("MIAdminStyles.i4", "action", "confirmApply", "applyClientConfigRad", "true", "chk", String.valueOf(client));
			assertEquals(302, c.status);
			assertEquals("#B1B1B1", OrgCache.getInstance().getOrgParm(Const.UNO, "EMAILBACKGROUND"));
			// The client organisation must now carry the same value.
			assertEquals("#B1B1B1", OrgCache.getInstance().getOrgParm(client, "EMAILBACKGROUND"));
		} finally {
			ClientOrgProcess.deleteClient(client);
		}
	}
}
