/*
 * Tests the report output page and the features attached to it by sending requests to the running
 * test server. These cover bookmarks and snapshots, history, annotations, related and co-displayed
 * reports, left-navigation filters, embed and share, conditional drill, PDF options, an external
 * report server and design files. view() builds its own H2 Sale table (North 10 and 5, South 20)
 * and a view once per JVM. report() stores an OPEN report with Region, the SUM of Amount and an
 * EQUAL prompt on Region, so an unfiltered run gives North 15 and South 20. update() and
 * adminPerson() reach the repository through the connection pool, and multipart() with
 * adminCookie() sends raw HTTP for uploads.
 */
package com.brinorix.mi.web.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import org.junit.Test;

import com.brinorix.TestServer;
import com.brinorix.mi.data.ReportFieldBean;
import com.brinorix.mi.data.ReportFieldTemplateBean;
import com.brinorix.mi.data.ReportFilterBean;
import com.brinorix.mi.data.ReportHeaderBean;
import com.brinorix.mi.data.ReportViewBean;
import com.brinorix.mi.data.ReportViewSourceBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.process.MIReportProcess;
import com.brinorix.mi.process.MIViewProcess;
import com.brinorix.mi.process.ReportOutputProcess;
import com.brinorix.content.data.ContentManagementBean;

/** The report output page and what hangs off it, through the running server. */
public class ReportOutputTest {

	/**
	 * A database name of its own, so this Sale table does not clash with the one built by the
	 * filters test.
	 */
	private static final String URL = "jdbc:h2:mem:reportoutput;DB_CLOSE_DELAY=-1";
	private static Integer viewId;

	/** A view over a table of sales in an H2 source (once). */
	static synchronized Integer view() throws Exception {
		if (viewId != null) return viewId;
		TestServer.port();
		Connection db = DriverManager.getConnection(URL, "sa", "");
		Statement st = db.createStatement();
		// Amount is an INT here, so the sums are whole numbers: North 10+5=15, South 20.
		st.execute("CREATE TABLE Sale (SaleId INT PRIMARY KEY, Region VARCHAR(20), Amount INT)");
		st.execute("INSERT INTO Sale VALUES (1, 'North', 10), (2, 'South', 20), (3, 'North', 5)");
		ReportViewSourceBean rvsb = new ReportViewSourceBean();
		rvsb.setSourceName("Sales");
		rvsb.setJdbcDriver("org.h2.Driver");
		rvsb.setJdbcUrl(URL);
		rvsb.setUserName("sa");
		rvsb.setPassword("");
		ReportViewBean rvb = new ReportViewBean();
		rvb.setSourceId(MIViewProcess.saveSource(rvsb));
		rvb.setViewDescription("Sales view");
		rvb.setViewTypeCode("DRAGANDDROP");
		ReportViewBean e = new ReportViewBean();
		e.setViewId(-1);
		e.setTableName("SALE");
		e.setViewTypeCode("TABLE");
		rvb.getElements().add(e);
		rvb.getFields().put(-1, template(-1, "REGION", "Region", "VARCHAR"));
		rvb.getFields().put(-2, template(-2, "AMOUNT", "Amount", "INTEGER"));
		viewId = MIViewProcess.saveView(rvb);
		return viewId;
	}

	private static ReportFieldTemplateBean template(int id, String column, String name, String type) {
		ReportFieldTemplateBean f = new ReportFieldTemplateBean();
		f.setFieldTemplateId(id);
		f.setElementViewId(-1);
		f.setColumnName(column);
		f.setShortDescription(name);
		f.setDataTypeCode(type);
		return f;
	}

	/** An open report "name" with Region and the sum of Amount, and a prompt on Region. */
	static Integer report(String name) throws Exception {
		ReportViewBean rvb = MIViewProcess.getView(view());
		ReportHeaderBean rhb = new ReportHeaderBean();
		rhb.setReportName(name);
		rhb.setReportDescription(name + " described");
		rhb.setReportStatusCode("OPEN");
		rhb.setViewId(rvb.getViewId());
		ReportWrapperBean rwb = new ReportWrapperBean(rhb);
		rwb.setReportView(rvb);
		int id = -1;
		// Field ids count down from -1. The Amount field gets SUM and every other field a sort
		// order of 1, so rows come one per region.
		for (ReportFieldTemplateBean t : rvb.getFields().values()) {
			ReportFieldBean rfb = new ReportFieldBean();
			rfb.setFieldId(id--);
			rfb.setFieldTemplateId(t.getFieldTemplateId());
			if ("Amount".equals(t.getShortDescription())) rfb.setGroupFunctionCode("SUM");
			else rfb.setSortOrder(1);
			rwb.addField(rfb);
		}
		// The prompt goes on the field without a group function, the region. If there were
		// several, the last one iterated would win.
		ReportFilterBean f = new ReportFilterBean();
		for (ReportFieldBean rfb : rwb.getFields().values()) {
			if (rfb.getGroupFunctionCode() == null) {
				f.setFieldId(rfb.getFieldId());
				f.setFieldTemplateId(rfb.getFieldTemplateId());
			}
		}
		f.setFilterTypeCode("PROMPT");
		f.setColumnOperator("EQUAL");
		// The alternative description is the label "Which region" that the output page shows.
		f.setFilterAltDescription("Which region");
		f.setFilterId(-1);
		rwb.addFilter(f);
		return MIReportProcess.saveReport(rwb);
	}

	static TestServer.Browser admin() throws Exception {
		TestServer.Browser b = new TestServer.Browser();
		b.post("logon.i4", "action", "logon", "email", "admin@brinorix.com", "password", "test");
		return b;
	}

	/** The report opened through its action, its page, template, left navigation and print page. */
	@Test
	public void opensAReport() throws Exception {
		Integer id = report("Sales by region");
		TestServer.Browser b = admin();
		b.get("MIReportOutput.i4?reportId=" + id);
		// The action answers with a redirect; the JSP that follows renders the report now held in
		// the session.
		assertEquals(302, b.status);
		b.get("mi_report_output.jsp");
		assertEquals(b.body, 200, b.status);
		assertTrue(b.body, b.body.contains("<title>Sales by region"));
		assertTrue(b.body, b.body.contains("Sales by region described"));
		assertTrue(b.body, b.body.contains("Which region"));
		// "North",15 is the sum of the two North rows in the page's row data.
		assertTrue(b.body, b.body.contains("\"North\",15"));
		b.get("includes/MIReportOutputTemplate.jsp");
		assertEquals(b.body, 200, b.status);
		assertTrue(b.body, b.body.contains("reportContentInner"));
		b.get("includes/MIReportOutputLeftNav.jsp");
		assertEquals(b.body, 200, b.status);
		b.get("mi_report_output_print.jsp");
		assertEquals(b.body, 200, b.status);
		assertTrue(b.body, b.body.contains("Sales by region described"));
	}

	/** Bookmarks and snapshots created, listed, refreshed and deleted through the left navigation's requests. */
	@Test
	public void bookmarksAndSnapshots() throws Exception {
		Integer id = report("Bookmarked");
		TestServer.Browser b = admin();
		// A filter<filterId>=<value> parameter sets the prompt's value when the report is opened.
		b.get("MIReportOutput.i4?reportId=" + id + "&filter" + prompt(id) + "=North");
		b.post("MIReportOutputAjax.i4", "action", "preCreateBookmark");
		assertTrue(b.body, b.body.contains("name=\"bookmarkName\""));
		b.post("MIReportOutputAjax.i4", "action", "createBookmark", "bookmarkName", "Northern", "bookmarkDesc", "Only north",
				"bookmarkSecurity", "PUBLIC");
		assertEquals(b.body, 200, b.status);
		assertTrue(b.body, b.body.contains("showPopup('Bookmarks')"));
		// A PUBLIC bookmark carries no privacy marker in the left navigation.
		assertTrue(b.body, b.body.contains("Northern") && !b.body.contains("reportLeftNavPrivacy"));
		b.post("MIReportOutputAjax.i4", "action", "preCreateSnapshot");
		assertTrue(b.body, b.body.contains("name=\"snapshotName\""));
		b.post("MIReportOutputAjax.i4", "action", "createSnapshot", "snapshotName", "Frozen", "snapshotDesc", "");
		assertTrue(b.body, b.body.contains("Frozen"));
		ReportWrapperBean stored = MIReportProcess.loadReport(id, null);
		assertEquals(1, stored.getBookmarks().size());
		assertTrue(stored.getBookmarks().get(0).getFilterValues(), stored.getBookmarks().get(0).getFilterValues().contains("=North"));
		Integer snapshotId = stored.getSnapshots().get(0).getReportInstanceId();
		// The snapshot stores the rows as run, including the North row summed to 15.
		assertTrue(ReportOutputProcess.loadSnapshotData(snapshotId).contains("[\"North\",15]"));

		b.get("MIReportPreviewAjax.i4?action=refreshSnapshots");
		assertTrue(b.body, b.body.contains("rptSnapshot" + snapshotId));
		b.post("MIReportPreviewAjax.i4", "action", "deleteSnapshot", "subAction", snapshotId.toString());
		assertEquals(200, b.status);
		assertTrue(b.body, !b.body.contains("rptSnapshot" + snapshotId));
		// After deletion the snapshot is gone from the repository too, not only from the list.
		assertEquals(0, MIReportProcess.loadReport(id, null).getSnapshots().size());
		b.get("MIReportPreviewAjax.i4?action=refreshBookmarks");
		assertTrue(b.body, b.body.contains("Northern"));

		// privacy: a bookmark made with a privacy list is not public; it is listed for the people on it only
		b.post("MIReportOutputAjax.i4", "action", "preCreateBookmark");
		b.post("MIReportOutputAjax.i4", "action", "bookmarkAddPrivacy", "subAction", "PERSON|4242|Some One");
		b.post("MIReportOutputAjax.i4", "action", "bookmarkAddPrivacy", "subAction", "PERSON|77|Someone Else");
		b.post("MIReportOutputAjax.i4", "action", "bookmarkDelPrivacy", "subAction", "PERSON|77");
		assertTrue(b.body, b.body.contains("Some One") && !b.body.contains("Someone Else"));
		b.post("MIReportOutputAjax.i4", "action", "createBookmark", "bookmarkName", "Mine");
		assertTrue(b.body, b.body.contains("Mine") && b.body.contains("reportLeftNavPrivacy"));
		// Person 4242 is on the list and sees the public and the private bookmark (2). Person 4343
		// sees only the public one (1).
		assertEquals(2, MIReportProcess.loadReport(id, person(4242)).getBookmarks().size());
		assertEquals(1, MIReportProcess.loadReport(id, person(4343)).getBookmarks().size());

		// bookmarks and snapshots are the BOOKMARKS function's
		com.brinorix.data.RoleBean rb = new com.brinorix.data.RoleBean(com.brinorix.util.Const.UNO, "D1READER");
		rb.addFunction("MIREPORT", null, "R");
		com.brinorix.process.PersonProcess.saveRole(null, rb);
		com.brinorix.data.PersonBean pb = new com.brinorix.data.PersonBean();
		pb.setUserId("d1reader@brinorix.com");
		pb.setLastName("Reader");
		pb.setIpOrg(com.brinorix.util.Const.UNO);
		pb.setRoleCode("D1READER");
		com.brinorix.process.PersonProcess.savePerson(null, pb, "read");
		TestServer.Browser r = new TestServer.Browser();
		r.post("logon.i4", "action", "logon", "email", "d1reader@brinorix.com", "password", "read");
		r.get("MIReportOutput.i4?reportId=" + id);
		r.post("MIReportOutputAjax.i4", "action", "createBookmark", "bookmarkName", "Not offered");
		assertEquals(403, r.status);
		assertEquals(2, MIReportProcess.loadReport(id, person(4242)).getBookmarks().size());
	}

	/** A session of a person with that id. */
	static com.brinorix.data.SessionBean person(int ipPerson) {
		com.brinorix.data.SessionBean sb = new com.brinorix.data.SessionBean();
		com.brinorix.data.PersonBean pb = new com.brinorix.data.PersonBean();
		pb.setIpPerson(ipPerson);
		sb.setPrsnBean(pb);
		return sb;
	}

	/** Each run of a report that keeps history is listed in the history list. */
	@Test
	public void versionHistory() throws Exception {
		Integer id = report("Kept");
		TestServer.Browser b = admin();
		b.get("MIReportOutput.i4?reportId=" + id);
		b.get("MIReportPreviewAjax.i4?action=refreshHistory");
		// With no content-management record for the report, no history list is rendered.
		assertTrue(b.body, !b.body.contains("reportHistoryList"));
		ContentManagementBean cmb = new ContentManagementBean();
		cmb.setContentTypeCode("REPORT");
		cmb.setContentId(id);
		cmb.setVersionHistoryRequiredFlag(Boolean.TRUE);
		// History is kept for the report with at most 2 entries shown; three runs follow, and the
		// list must show exactly 2.
		cmb.setMaxDisplayCount(2);
		ReportOutputProcess.saveContentManagement(cmb);
		for (int i = 0; i < 3; i++) b.get("MIReportOutput.i4?reportId=" + id);
		b.get("MIReportPreviewAjax.i4?action=refreshHistory");
		assertTrue(b.body, b.body.contains("reportHistoryList"));
		// Splitting on the click handler gives one more part than there are entries: 3 parts means
		// 2 entries.
		assertEquals(b.body, 2, b.body.split("RptLeftNav.historyClick").length - 1);
		b.get("includes/MIReportOutputLeftNav.jsp");
		assertTrue(b.body, b.body.contains("showPopup('History')"));
	}

	/** The filter id of the report's prompt. */
	static Integer prompt(Integer reportId) throws Exception {
		// report() makes a single prompt, so index 0 is always it.
		return MIReportProcess.loadReport(reportId, null).getPromptFilters().get(0).getFilterId();
	}

	/** A tag added, a filter value linked, and an annotation stored and shown back on the report. */
	@Test
	public void annotations() throws Exception {
		Integer id = report("Annotated");
		TestServer.Browser b = admin();
		b.get("MIReportOutput.i4?reportId=" + id);
		// The new tag's code comes out as the description upper-cased without the space,
		// LAUNCHDAY.
		b.post("MIReportOutputAjax.i4", "action", "addNewAnnoTag", "subAction", "Launch day");
		assertTrue(b.body, b.body.contains("value=\"LAUNCHDAY\""));
		b.get("includes/MIReportOutputAnnotationPopupJS.jsp");
		assertTrue(b.body, b.body.contains("new AnnoTagHolder('LAUNCHDAY'"));
		// Annotation links name the filter by its UUID, not by its numeric id.
		String uuid = MIReportProcess.loadReport(id, null).getPromptFilters().get(0).getFilterUUID();
		b.post("MIReportOutputAjax.i4", "action", "selectAnnoLinkFilter", "annoFilterLink", uuid);
		assertEquals(b.body, 200, b.status);
		// Picking the linked filter offers its values from the source, including South.
		assertTrue(b.body, b.body.contains("Which region") && b.body.contains("South"));
		b.post("MIReportOutputAjax.i4", "action", "setAnnoFilterValue", "annoFilterLink", uuid, "annoFilterVal", "South");
		assertTrue(b.body, b.body.contains("value=\"South\""));

		// The day, month and year fields are combined into an ISO year-month-day start in the
		// page's JSON.
		b.post("MIReportOutput.i4", "action", "addAnnotation", "annoTitle", "Opened a shop", "annoDateType", "DATE",
				"annoStart.d", "3", "annoStart.m", "2", "annoStart.y", "2026", "annotBox", "In the south", "annoLevel", "REPORT",
				"annoTag", "LAUNCHDAY", "annoFilterLink", uuid, "annoFilterVal", "South");
		assertEquals(302, b.status);
		b.get("mi_report_output.jsp");
		assertTrue(b.body, b.body.contains("\"title\":\"Opened a shop\"") && b.body.contains("\"start\":\"2026-02-03\""));
		// a range that ends before it starts is refused and stores nothing
		b.post("MIReportOutput.i4", "action", "addAnnotation", "annoTitle", "Backwards", "annoDateType", "DATERANGE",
				"annoStart.d", "3", "annoStart.m", "2", "annoStart.y", "2026", "annoEnd.d", "1", "annoEnd.m", "2", "annoEnd.y", "2026");
		assertEquals(400, b.status);
		b.get("mi_report_output.jsp");
		assertTrue(!b.body.contains("Backwards"));
	}

	/** Related reports added, shown and deleted through the related reports editor, in the repository. */
	@Test
	public void relatedReports() throws Exception {
		Integer parent = report("Parent");
		Integer child = report("Child below");
		TestServer.Browser b = admin();
		b.get("MIReportDrill.i4?reportId=" + parent);
		assertTrue(b.body, b.status == 200 && b.body.contains("</html>"));
		// The definition is loaded into the cache before the change, so the count below shows that
		// adding an association also updates the cached definition.
		MIReportProcess.getReportDefinition(parent); // cached, as the content library reads it
		// The subAction string starts with the child report's id; the test passes the rest as it
		// is.
		b.post("MIReportDrill.i4", "action", "addReport", "subAction", child + "|4|1|0");
		assertEquals(b.body, 200, b.status);
		assertTrue(b.body, b.body.contains("Child below") && b.body.contains("</html>"));
		assertEquals(1, MIReportProcess.getReportDefinition(parent).getAssociations().size());
		ReportWrapperBean stored = MIReportProcess.loadReport(parent, null);
		b.post("MIRelatedReportsAjax.i4", "action", "populatePropertiesPanel", "subAction", stored.getRabList().get(0).getAssociationId().toString());
		assertTrue(b.body, b.status == 200 && b.body.contains("Child below"));
		assertEquals(1, stored.getRabList().size());
		// A report added this way is stored as a CODISPLAY association placed BELOW.
		assertEquals("CODISPLAY", stored.getRabList().get(0).getRltshpTypeCode());
		assertEquals("BELOW", stored.getRabList().get(0).getPlacementCode());
		// updateEnd redirects back to the output, which then names the co-displayed child.
		b.post("MIReportDrill.i4", "action", "updateEnd");
		assertEquals(302, b.status);
		b.get("MIReportOutput.i4?reportId=" + parent);
		b.get("mi_report_output.jsp");
		assertTrue(b.body, b.body.contains("\"childReportName\":\"Child below\""));
		b.get("MIReportDrill.i4?reportId=" + parent);
		// a report cannot be related to itself
		b.post("MIReportDrill.i4", "action", "addReport", "subAction", parent + "|4|1|0");
		assertEquals(400, b.status);
		b.post("MIReportDrill.i4", "action", "deleteReport", "subAction", stored.getRabList().get(0).getAssociationId().toString());
		assertTrue(b.body, b.status == 200 && b.body.contains("</html>"));
		assertEquals(0, MIReportProcess.loadReport(parent, null).getRabList().size());
	}

	/** Runs an update on the repository. */
	static void update(String sql, Object... values) throws Exception {
		java.sql.Connection c = com.brinorix.pool.DBConnectionManager.getInstance().getConnection();
		try (java.sql.PreparedStatement ps = c.prepareStatement(sql)) {
			for (int i = 0; i < values.length; i++) ps.setObject(i + 1, values[i]);
			ps.executeUpdate();
		} finally {
			com.brinorix.pool.DBConnectionManager.getInstance().freeConnection(c);
		}
	}

	/** Co-displayed reports run with the report: a CODISPLAYFILTER child with the parent's prompt value, a CODISPLAY one whole. */
	@Test
	public void coDisplayedReports() throws Exception {
		// The parent runs with South. The first child becomes CODISPLAYFILTER with its prompt tied
		// to the parent's, so it shows COUNT for South only: ["South",1], not ["North",2]. The
		// second child stays CODISPLAY and shows MAX for every region: North 10, South 20.
		Integer parent = report("Shown with others");
		Integer counted = report("Counted below");
		Integer largest = report("Largest below");
		// Each child's summed field is switched to COUNT or MAX straight in the repository, so the
		// two children give different numbers.
		update("UPDATE ReportField SET GroupFunctionCode = 'COUNT' WHERE ReportId = ? AND GroupFunctionCode = 'SUM'", counted);
		update("UPDATE ReportField SET GroupFunctionCode = 'MAX' WHERE ReportId = ? AND GroupFunctionCode = 'SUM'", largest);
		TestServer.Browser b = admin();
		b.get("MIReportDrill.i4?reportId=" + parent);
		b.post("MIReportDrill.i4", "action", "addReport", "subAction", counted + "|4|1|0");
		b.post("MIReportDrill.i4", "action", "addReport", "subAction", largest + "|4|1|1");
		// The first association is the one added first, the COUNT report.
		Integer linked = MIReportProcess.loadReport(parent, null).getRabList().get(0).getAssociationId();
		update("UPDATE ReportAssociate SET RltshpTypeCode = 'CODISPLAYFILTER' WHERE AssociationId = ?", linked);
		// Ties the parent's prompt field to the child's prompt filter, which is how the child
		// receives the parent's South.
		update("INSERT INTO ReportAssociateField (AssociationId, ParentFieldId, ChildFilterId) VALUES (?, ?, ?)", linked, prompt(parent), prompt(counted));
		b.get("MIReportOutput.i4?reportId=" + parent + "&filter" + prompt(parent) + "=South");
		// Both the output page and its print page must carry the same co-displayed rows.
		for (String page : new String[] { "mi_report_output.jsp", "mi_report_output_print.jsp" }) {
			b.get(page);
			assertEquals(b.body, 200, b.status);
			assertTrue(page + b.body, b.body.contains("[\"South\",1]") && !b.body.contains("[\"North\",2]"));
			assertTrue(page + b.body, b.body.contains("[[\"North\",10],[\"South\",20]]"));
		}
		// exported and imported again, the copy's link names the copy's prompt
		b.post("MIAdminExportDownload.i4", "content", "REPORT|" + parent);
		b.post("MIAdminExportDownload.i4", "action", "saveFile");
		b.send("MIAdminImport.i4", "multipart/form-data; boundary=d1", ("--d1\r\nContent-Disposition: form-data; name=\"action\"\r\n\r\nupload\r\n"
				+ "--d1\r\nContent-Disposition: form-data; name=\"upload\"; filename=\"d1.xml\"\r\nContent-Type: text/xml\r\n\r\n" + b.body
				+ "\r\n--d1--\r\n").getBytes("UTF-8"));
		b.post("MIAdminImportSummary.i4", "action", "import");
		assertTrue(b.body, b.body.contains("The import is complete."));
		Integer copy;
		java.sql.Connection c = com.brinorix.pool.DBConnectionManager.getInstance().getConnection();
		// The import adds a second report of the same name; MAX(ReportId) picks the newest, the
		// imported copy.
		try (java.sql.Statement st = c.createStatement(); java.sql.ResultSet rs = st.executeQuery("SELECT MAX(ReportId) FROM ReportHeader WHERE ReportName = 'Shown with others'")) {
			rs.next();
			copy = rs.getInt(1);
		} finally {
			com.brinorix.pool.DBConnectionManager.getInstance().freeConnection(c);
		}
		b.get("MIReportOutput.i4?reportId=" + copy + "&filter" + prompt(copy) + "=South");
		b.get("mi_report_output.jsp");
		// The copy differs from the parent and still filters its linked child by the copy's own
		// prompt.
		assertTrue(b.body, !copy.equals(parent) && b.body.contains("[\"South\",1]") && !b.body.contains("[\"North\",2]"));
	}

	/** The privacy list of a stored bookmark (its members) and of a public snapshot, for the left navigation's popup. */
	@Test
	public void instancePrivacy() throws Exception {
		Integer id = report("Kept private");
		TestServer.Browser b = admin();
		b.get("MIReportOutput.i4?reportId=" + id);
		b.post("MIReportOutputAjax.i4", "action", "preCreateBookmark");
		b.post("MIReportOutputAjax.i4", "action", "bookmarkAddPrivacy", "subAction", "PERSON|4242|Some One");
		b.post("MIReportOutputAjax.i4", "action", "createBookmark", "bookmarkName", "Ours");
		b.post("MIReportOutputAjax.i4", "action", "createSnapshot", "snapshotName", "Open to all");
		// Loaded as person 4242 so the private bookmark is included in the list.
		ReportWrapperBean stored = MIReportProcess.loadReport(id, person(4242));
		b.get("MIReportPreviewAjax.i4?action=loadBookmarkPrivacyMembers&subAction=" + stored.getBookmarks().get(0).getReportInstanceId());
		assertEquals(b.body, 200, b.status);
		assertTrue(b.body, b.body.contains("Some One"));
		b.get("MIReportPreviewAjax.i4?action=loadSnapshotPrivacyMembers&subAction=" + stored.getSnapshots().get(0).getReportInstanceId());
		assertEquals(b.body, 200, b.status);
		assertTrue(b.body, b.body.contains("Public") && !b.body.contains("Some One"));
		// A bookmark's id asked for as a snapshot is not found, so the answer is 404.
		b.get("MIReportPreviewAjax.i4?action=loadSnapshotPrivacyMembers&subAction=" + stored.getBookmarks().get(0).getReportInstanceId());
		assertEquals(404, b.status);
	}

	/** The left navigation's filter menu: OK runs the report with the posted values, Reset with its saved ones. */
	@Test
	public void leftNavigationFilters() throws Exception {
		Integer id = report("Filtered from the side");
		TestServer.Browser b = admin();
		b.get("MIReportOutput.i4?reportId=" + id + "&filter" + prompt(id) + "=North");
		// refreshReport with a posted value reruns the report and returns JSON keyed
		// "ReportDefinition-<id>" holding only the South row. The session's page then shows the
		// same row.
		b.post("MIReportPreviewAjax.i4", "action", "refreshReport", "subAction", id.toString(), "filter" + prompt(id), "South");
		assertEquals(b.body, 200, b.status);
		org.json.JSONObject report = new org.json.JSONObject(b.body).getJSONObject("ReportDefinition-" + id);
		assertEquals("[[\"South\",20]]", report.getJSONArray("rows").toString());
		b.get("mi_report_output.jsp");
		assertTrue(b.body, b.body.contains("[[\"South\",20]]"));
		// Without a posted value the report reruns with its saved values. The saved prompt has
		// none, so both regions come back.
		b.post("MIReportPreviewAjax.i4", "action", "refreshReport", "subAction", id.toString());
		report = new org.json.JSONObject(b.body).getJSONObject("ReportDefinition-" + id);
		assertEquals("[[\"North\",15],[\"South\",20]]", report.getJSONArray("rows").toString());
	}

	/** The share popup's run URL and embed script for the current values and for each bookmark. */
	@Test
	public void embedUrls() throws Exception {
		Integer id = report("Embedded");
		String filter = "filter" + prompt(id);
		TestServer.Browser b = admin();
		b.get("MIReportOutput.i4?reportId=" + id + "&" + filter + "=North");
		b.post("MIReportOutputAjax.i4", "action", "preCreateBookmark");
		b.post("MIReportOutputAjax.i4", "action", "createBookmark", "bookmarkName", "Northern", "bookmarkSecurity", "PUBLIC");
		// Reopening with South changes the current values while the bookmark keeps North, so the
		// two URLs below differ.
		b.get("MIReportOutput.i4?reportId=" + id + "&" + filter + "=South");
		Integer bookmark = MIReportProcess.loadReport(id, null).getBookmarks().get(0).getReportInstanceId();
		b.post("MIDistributeAjax.i4", "action", "distributePopup", "subAction", "EMBED");
		b.get("MIDistributeAjax.i4?action=getReportUrls");
		assertEquals(b.body, 200, b.status);
		org.w3c.dom.Document xml = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new java.io.ByteArrayInputStream(b.body.getBytes("UTF-8")));
		java.util.Map<String, String> urls = new java.util.HashMap<>(), scripts = new java.util.HashMap<>();
		// Collects the url and script elements into maps by their key attribute: DEFAULT for the
		// current values, BOOKMARK|<id> for each bookmark.
		for (String tag : new String[] { "url", "script" }) {
			org.w3c.dom.NodeList l = xml.getDocumentElement().getElementsByTagName(tag);
			for (int i = 0; i < l.getLength(); i++) {
				org.w3c.dom.Element e = (org.w3c.dom.Element) l.item(i);
				(tag.equals("url") ? urls : scripts).put(e.getAttribute("key"), e.getTextContent());
			}
		}
		// The expected run URL is built from the server's port and the report's prompt parameter
		// name.
		String run = "http://127.0.0.1:" + TestServer.port() + "/MIReportOutput.i4?action=MIREPORT&reportId=" + id + "&" + filter;
		assertEquals(run + "=South", urls.get("DEFAULT"));
		assertEquals(run + "=North", urls.get("BOOKMARK|" + bookmark));
		// The embed script is an iframe whose src has each & escaped as &amp;.
		assertTrue(scripts.toString(), scripts.get("BOOKMARK|" + bookmark).startsWith("<iframe src=\"" + run.replace("&", "&amp;") + "=North\""));
	}

	/** Conditional drill: the chosen Where field stored, and the condition value popup offering its values from the source. */
	@Test
	public void conditionalDrill() throws Exception {
		Integer parent = report("Drilled on a condition");
		Integer child = report("Drill target");
		Integer region = null;
		// The region is the report's only field without a group function.
		for (com.brinorix.mi.data.ReportFieldBean f : MIReportProcess.loadReport(parent, null).getFields().values()) {
			if (f.getGroupFunctionCode() == null) region = f.getFieldId();
		}
		TestServer.Browser b = admin();
		b.get("MIReportDrill.i4?reportId=" + parent);
		b.post("MIReportDrill.i4", "action", "addReport", "subAction", child + "|4|1|0");
		b.post("MIRelatedReportsAjax.i4", "action", "changeJoinType", "rab.rltshpTypeCode", "CONDITIONALDRILL");
		// parentFieldMap(0) picks the Where field for the conditional drill, stored on the
		// association's first field link.
		b.post("MIRelatedReportsAjax.i4", "action", "changeConditionField", "rab.rltshpTypeCode", "CONDITIONALDRILL", "parentFieldMap(0)", region.toString());
		assertEquals(b.body, 200, b.status);
		com.brinorix.mi.data.ReportAssociateBean rab = MIReportProcess.loadReport(parent, null).getRabList().get(0);
		assertEquals("CONDITIONALDRILL", rab.getRltshpTypeCode());
		assertEquals(region, rab.getReportAssociateFields().get(0).getParentFieldId());
		// the panel opened again shows the link's own Where field, whatever the panel before posted
		b.post("MIRelatedReportsAjax.i4", "action", "populatePropertiesPanel", "subAction", rab.getAssociationId().toString(), "parentFieldMap(0)", "");
		assertTrue(b.body, b.body.contains("<option value=\"" + region + "\" selected=\"selected\">"));
		// The condition popup renders a prompt for the region with its values read from the
		// source.
		b.post("MIRelatedReportsAjax.i4", "action", "promptCondition", "parentFieldMap(0)", region.toString(), "subAction",
				"valueDataOne|condDrill0|-1|false|" + parent + "|" + region + "|false|null|conditionaldrill");
		assertEquals(b.body, 200, b.status);
		assertTrue(b.body, b.body.contains("name=\"promptFilters|-1|valueDataOne\"") && b.body.contains("<option value=\"North\">")
				&& b.body.contains("<option value=\"South\">"));
	}

	/** PDF options saved with "use defaults" unticked (nothing posted) stay unticked. */
	@Test
	public void pdfUseDefaults() throws Exception {
		Integer id = report("Printed my way");
		TestServer.Browser b = admin();
		b.get("MIReportOutput.i4?reportId=" + id);
		// The first save stores USEDEFAULTS as true.
		b.post("MIReportOutputAjax.i4", "action", "savePdfOptions", "pdfOption|USEDEFAULTS", "true");
		assertEquals("true", MIReportProcess.loadReport(id, null).getReportFormat("PDF", null, "USEDEFAULTS").getFormatCode());
		// The second post does not send USEDEFAULTS, as an unticked checkbox would not, and the
		// stored value becomes false. The page then shows the advanced options unticked and
		// visible.
		b.post("MIReportOutputAjax.i4", "action", "savePdfOptions", "pdfOption|PAGESIZE", "A3");
		assertEquals(b.body, 200, b.status);
		assertEquals("false", MIReportProcess.loadReport(id, null).getReportFormat("PDF", null, "USEDEFAULTS").getFormatCode());
		b.get("includes/PdfOptions.jsp");
		assertTrue(b.body, !b.body.contains("id=\"useDefaultChk\" checked") && b.body.contains("style=\"\" id=\"advancedPdfOptions\""));
	}

	/** A stored CJK font is shown chosen, so saving the options again keeps it. */
	@Test
	public void pdfOptionsShowTheStoredCjkFont() throws Exception {
		Integer id = report("Printed in CJK");
		TestServer.Browser b = admin();
		b.get("MIReportOutput.i4?reportId=" + id);
		// CHANGECJKFONT is on only while the options are saved and the page is read; finally
		// clears it even if a request fails.
		com.brinorix.util.OrgCache.getInstance().setOrgParm(com.brinorix.util.Const.UNO, "CHANGECJKFONT", "true");
		try {
			b.post("MIReportOutputAjax.i4", "action", "savePdfOptions", "pdfOption|CJKFONT", "DEFAULT");
			b.get("includes/PdfOptions.jsp");
		} finally {
			com.brinorix.util.OrgCache.getInstance().setOrgParm(com.brinorix.util.Const.UNO, "CHANGECJKFONT", null);
		}
		// (?s) lets .* span line breaks, so the match finds the DEFAULT option marked selected
		// anywhere in the page.
		assertTrue(b.body, b.body.matches("(?s).*<option value=\"DEFAULT\"[^>]*selected.*"));
	}

	/** The first administrator's person id and address. */
	static Object[] adminPerson() throws Exception {
		// Reads the person id and address of the logon account. rs.next() is assumed to find the
		// row.
		java.sql.Connection c = com.brinorix.pool.DBConnectionManager.getInstance().getConnection();
		try (java.sql.PreparedStatement ps = c.prepareStatement("SELECT IpPerson, EmailAddress FROM Person WHERE UserId = ?")) {
			ps.setString(1, "admin@brinorix.com");
			java.sql.ResultSet rs = ps.executeQuery();
			rs.next();
			return new Object[] { rs.getInt(1), rs.getString(2) };
		} finally {
			com.brinorix.pool.DBConnectionManager.getInstance().freeConnection(c);
		}
	}

	/** The share popup; the report sent to an inbox and mailed. */
	@Test
	public void share() throws Exception {
		com.brinorix.ip.process.TestSmtp.start();
		Integer id = report("Shared");
		Object[] me = adminPerson();
		TestServer.Browser b = admin();
		b.get("MIReportOutput.i4?reportId=" + id + "&filter" + prompt(id) + "=South");
		// The share popup carries the current filter value, South, in its links.
		b.post("MIDistributeAjax.i4", "action", "distributePopup", "subAction", "DISTRIBUTE");
		assertTrue(b.body, b.body.contains("distributeButton") && b.body.contains("filter" + prompt(id) + "=South"));
		// nobody chosen: an error, nothing sent
		b.post("MIDistributeAjax.i4", "action", "distributeSubmit", "distributeFilterValues", "DEFAULT");
		assertTrue(b.body, b.body.contains("recipient"));
		// The recipient is given as "<id>|PERSON" with its display name; the form then counts one
		// recipient.
		b.post("MIDistributeAjax.i4", "action", "distributeAddRecipient", "subAction", me[0] + "|PERSON", "subSubAction", "Me");
		b.post("includes/DistributeDistribute.jsp");
		assertTrue(b.body, b.body.contains("Me") && b.body.contains("value=\"1\""));
		b.post("MIDistributeAjax.i4", "action", "distributeSubmit", "distributeFilterValues", "DEFAULT", "distributeTextArea", "Have a look",
				"notifyByEmail", "YES");
		// An empty response body means the report was distributed.
		assertEquals(b.body, "", b.body);
		assertTrue(String.valueOf(com.brinorix.ip.process.TestSmtp.lastMessageTo((String) me[1])).contains("Have a look"));
		java.util.List<java.util.Map<String, Object>> inbox = com.brinorix.mi.process.DistributeProcess.inbox((Integer) me[0]);
		assertEquals("Shared", inbox.get(0).get("reportName"));
		assertEquals("Have a look", inbox.get(0).get("message"));
		assertTrue(((String) inbox.get(0).get("filterValues")).contains("=South"));
		// a group chosen: the report goes to each person in it
		java.sql.Connection c = com.brinorix.pool.DBConnectionManager.getInstance().getConnection();
		try {
			// Group 930001 with the administrator as its only member; distributing to the group
			// puts the message into that person's inbox, read at index 0.
			c.createStatement().executeUpdate("INSERT INTO AccessGroup (AccessGroupId, IpOrg, ShortDescription) VALUES (930001, 1, 'Team')");
			c.createStatement().executeUpdate("INSERT INTO AccessGroupMember VALUES (930001, 'PERSON', " + me[0] + ")");
		} finally {
			com.brinorix.pool.DBConnectionManager.getInstance().freeConnection(c);
		}
		b.post("MIDistributeAjax.i4", "action", "distributePopup", "subAction", "DISTRIBUTE");
		b.post("MIDistributeAjax.i4", "action", "distributeAddRecipient", "subAction", "930001|GROUP", "subSubAction", "Team");
		b.post("MIDistributeAjax.i4", "action", "distributeSubmit", "distributeFilterValues", "DEFAULT", "distributeTextArea", "For the team");
		assertEquals(b.body, "", b.body);
		assertEquals("For the team", com.brinorix.mi.process.DistributeProcess.inbox((Integer) me[0]).get(0).get("message"));

		b.post("MIDistributeAjax.i4", "action", "emailAddRecipient", "subAction", "someone@example.com|EMAIL", "subSubAction", "Someone");
		b.post("MIDistributeAjax.i4", "action", "emailReport", "emailSubjectLine", "Sales", "emailTextArea", "See below");
		assertEquals(b.body, "", b.body);
		String mail = com.brinorix.ip.process.TestSmtp.lastMessageTo("someone@example.com");
		// The mailed report carries the filtered row as tab-separated text, South then 20.
		assertTrue(mail, mail.contains("Subject: Sales") && mail.contains("See below") && mail.contains("South\t20"));
		// a mail server that cannot be reached: an error to show, not a failed request
		String port = System.getProperty("brinorix.smtp.port");
		System.setProperty("brinorix.smtp.port", "1");
		try {
			b.post("MIDistributeAjax.i4", "action", "emailReport", "emailSubjectLine", "Sales", "emailTextArea", "See below");
		} finally {
			System.setProperty("brinorix.smtp.port", port);
		}
		assertTrue(b.body, b.status == 200 && b.body.contains("could not be emailed"));
		// The embed panel shows the iframe markup escaped, with the current filter value in its
		// URL.
		b.post("includes/DistributeEmbed.jsp");
		assertTrue(b.body, b.body.contains("&lt;iframe src=\"http://127.0.0.1:") && b.body.contains("filter" + prompt(id) + "=South"));
	}

	/** The PDF options shown from the report's stored options; saved with the password encrypted. */
	@Test
	public void pdfOptions() throws Exception {
		Integer id = report("Printed");
		TestServer.Browser b = admin();
		b.get("MIReportOutput.i4?reportId=" + id);
		b.post("MIReportOutputAjax.i4", "action", "savePdfOptions", "pdfOption|PAGESIZE", "A3", "pdfOption|ORIENTATION", "LANDSCAPE",
				"pdfOption|SECUREPASSWORD", "s3cret");
		assertEquals(b.body, 200, b.status);
		ReportWrapperBean stored = MIReportProcess.loadReport(id, null);
		assertEquals("A3", stored.getReportFormat("PDF", null, "PAGESIZE").getFormatCode());
		String password = stored.getReportFormat("PDF", null, "SECUREPASSWORD").getFormatCode();
		// The stored password must not contain the posted text, and decryptPDFPassword must give
		// it back.
		assertTrue(password, !password.contains("s3cret"));
		assertEquals("s3cret", com.brinorix.mi.process.MIAdminProcess.decryptPDFPassword(password));
		// A second session reads the options from the stored report, not from the first session.
		TestServer.Browser b2 = admin();
		b2.get("MIReportOutput.i4?reportId=" + id);
		b2.get("includes/PdfOptions.jsp");
		assertEquals(b2.body, 200, b2.status);
		assertTrue(b2.body, b2.body.matches("(?s).*value=\"A3\"[^>]*selected.*") && b2.body.contains("s3cret"));
	}

	/** The external report server's list shown (from the stand-in) and the choice stored. */
	@Test
	public void externalReportServer() throws Exception {
		// A temporary folder holding Sales/Monthly.rdl is the content that the separate report
		// server process lists.
		java.io.File folder = java.nio.file.Files.createTempDirectory("reports").toFile();
		new java.io.File(folder, "Sales").mkdir();
		new java.io.File(folder, "Sales/Monthly.rdl").createNewFile();
		int port;
		// Binding port 0 and closing the socket at once finds a free port for the child process.
		try (java.net.ServerSocket s = new java.net.ServerSocket(0)) {
			port = s.getLocalPort();
		}
		Process stub = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/ReportServerStub.java", folder.getPath(),
				Integer.toString(port)).redirectErrorStream(true).start();
		try {
			// Tries to connect up to 100 times, 200 ms apart (about 20 s), until the child process
			// accepts connections.
			for (int i = 0; i < 100; i++) {
				try (java.net.Socket s = new java.net.Socket("127.0.0.1", port)) {
					break;
				} catch (java.io.IOException e) {
					Thread.sleep(200);
				}
			}
			// The report server URL is read from this system property, so it is set before the
			// page is opened.
			System.setProperty("brinorix.ssrs.url", "http://127.0.0.1:" + port);
			Integer id = report("Bound");
			TestServer.Browser b = admin();
			b.get("MIReportSSRS.i4?reportId=" + id);
			assertEquals(b.body, 200, b.status);
			// The listing shows the file as /Sales/Monthly without its extension.
			assertTrue(b.body, b.body.contains("\"value\":\"/Sales/Monthly\"") && b.body.contains("\"description\":\"Monthly\""));
			// A path the server does not list is refused with 400.
			b.post("MIReportSSRS.i4", "action", "selectReport", "subAction", "/Sales/Nothing");
			assertEquals(400, b.status);
			b.post("MIReportSSRS.i4", "action", "selectReport", "subAction", "/Sales/Monthly");
			assertTrue(b.body, b.body.contains("\"externalReportPath\":\"/Sales/Monthly\""));
			assertEquals("/Sales/Monthly", MIReportProcess.loadReport(id, null).getReportFormat("SSRS", null, "REPORTPATH").getFormatCode());
		} finally {
			// The child process is stopped in finally so it never outlives the test.
			stub.destroy();
		}
	}

	/** A report id that does not exist: not found, on every report page that takes one. */
	@Test
	public void aReportThatDoesNotExist() throws Exception {
		TestServer.Browser b = admin();
		// Every page that takes a report id answers 404 for the unknown id 987654.
		for (String page : new String[] { "MIReportOutput.i4", "MIReportDrill.i4", "MIReportSSRS.i4", "MIReportJasper.i4" }) {
			b.get(page + "?reportId=987654");
			assertEquals(page, 404, b.status);
		}
	}

	/** Posts a multipart form (text fields, then files as name, file name, content) with the session of the cookie. */
	static String multipart(String cookie, String path, String[] fields, String[] files) throws Exception {
		// fields holds name/value pairs and files holds name, file name and content triples.
		// Redirects are not followed, so a 302 stays visible to the caller.
		java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:" + TestServer.port() + "/" + path)
				.openConnection();
		c.setInstanceFollowRedirects(false);
		c.setDoOutput(true);
		c.setRequestProperty("Cookie", cookie);
		c.setRequestProperty("Content-Type", "multipart/form-data; boundary=XyZbOuNdArY");
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < fields.length; i += 2) {
			b.append("--XyZbOuNdArY\r\nContent-Disposition: form-data; name=\"").append(fields[i]).append("\"\r\n\r\n").append(fields[i + 1]).append("\r\n");
		}
		for (int i = 0; i < files.length; i += 3) {
			b.append("--XyZbOuNdArY\r\nContent-Disposition: form-data; name=\"").append(files[i]).append("\"; filename=\"").append(files[i + 1])
					.append("\"\r\nContent-Type: application/octet-stream\r\n\r\n").append(files[i + 2]).append("\r\n");
		}
		b.append("--XyZbOuNdArY--\r\n");
		c.getOutputStream().write(b.toString().getBytes("UTF-8"));
		int status = c.getResponseCode();
		// Bodies of 4xx/5xx answers come from the error stream; a missing stream gives an empty
		// body.
		java.io.InputStream in = status >= 400 ? c.getErrorStream() : c.getInputStream();
		// The result is the status code, a newline, then the body, so callers test it with
		// startsWith("200") and similar.
		return status + "\n" + (in == null ? "" : new String(in.readAllBytes(), "UTF-8"));
	}

	/** The session cookie of the administrator's logon, for the multipart requests. */
	private static String adminCookie() throws Exception {
		java.net.HttpURLConnection login = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:" + TestServer.port()
				+ "/logon.i4").openConnection();
		login.setInstanceFollowRedirects(false);
		login.setDoOutput(true);
		login.getOutputStream().write("action=logon&email=admin%40brinorix.com&password=test".getBytes("UTF-8"));
		login.getResponseCode();
		// Keeps only name=value from the Set-Cookie header, dropping its attributes, to send back
		// as the Cookie header.
		return login.getHeaderField("Set-Cookie").split(";")[0];
	}

	/** A report's design file stored with a comment, its attributes shown, its missing image uploaded. */
	@Test
	public void reportDesignFile() throws Exception {
		Integer id = report("Designed");
		String cookie = adminCookie();
		String design = "<?xml version=\"1.0\"?><jasperReport xmlns=\"http://jasperreports.sourceforge.net/jasperreports\" name=\"MonthlySales\">"
				+ "<title><band height=\"50\"><image><reportElement x=\"0\" y=\"0\" width=\"100\" height=\"50\"/>"
				+ "<imageExpression><![CDATA[\"logo.png\"]]></imageExpression></image></band></title></jasperReport>";

		String page = multipart(cookie, "MIReportJasper.i4?reportId=" + id, new String[] { "action", "" }, new String[0]);
		assertTrue(page, page.startsWith("404"));
		// A file that is not a report design is refused with 400.
		page = multipart(cookie, "MIReportJasper.i4", new String[] { "action", "replace", "comment", "First cut" },
				new String[] { "upload", "not-a-design.txt", "hello" });
		assertTrue(page, page.startsWith("400"));
		// A valid design is parsed: its name, file name and comment are shown, with an upload
		// field for the image it names but the report lacks.
		page = multipart(cookie, "MIReportJasper.i4", new String[] { "action", "replace", "comment", "First cut" },
				new String[] { "upload", "monthly.jrxml", design });
		assertTrue(page, page.startsWith("200") && page.contains("MonthlySales") && page.contains("monthly.jrxml")
				&& page.contains("First cut") && page.contains("jasperMap(IMAGEFILE|logo.png)"));
		// Uploading the image under its jasperMap field name stores it, and the field is no longer
		// offered.
		page = multipart(cookie, "MIReportJasper.i4", new String[] { "action", "uploadImages" },
				new String[] { "jasperMap(IMAGEFILE|logo.png)", "logo.png", "PNGDATA" });
		assertTrue(page, page.startsWith("200") && !page.contains("jasperMap(IMAGEFILE|logo.png)"));
		assertEquals(java.util.Arrays.asList("logo.png"), com.brinorix.mi.process.ReportDesignProcess.loadImageNames(id));
		// on to the output, then the page opened again by its report id
		assertTrue(multipart(cookie, "MIReportJasper.i4", new String[] { "action", "next" }, new String[0]).startsWith("302"));
		assertTrue(multipart(cookie, "MIReportJasper.i4?reportId=" + id, new String[0], new String[0]).startsWith("200"));
		assertEquals("First cut", com.brinorix.mi.process.ReportDesignProcess.loadDesignDocument(id).getRevisionComments());
	}

	/** A design naming two missing images offers an upload for each, and both are stored. */
	@Test
	public void reportDesignTwoImages() throws Exception {
		Integer id = report("Two images");
		String cookie = adminCookie();
		// %s is replaced by each image's file name, so the design names two images.
		String image = "<image><reportElement x=\"0\" y=\"0\" width=\"100\" height=\"50\"/><imageExpression><![CDATA[\"%s\"]]></imageExpression></image>";
		String design = "<?xml version=\"1.0\"?><jasperReport xmlns=\"http://jasperreports.sourceforge.net/jasperreports\" name=\"TwoImages\">"
				+ "<title><band height=\"50\">" + String.format(image, "header.png") + String.format(image, "logo.png") + "</band></title></jasperReport>";
		multipart(cookie, "MIReportJasper.i4?reportId=" + id, new String[] { "action", "" }, new String[0]);
		String page = multipart(cookie, "MIReportJasper.i4", new String[] { "action", "replace", "comment", "" },
				new String[] { "upload", "two.jrxml", design });
		assertTrue(page, page.contains("name=\"jasperMap(IMAGEFILE|header.png)\"") && page.contains("name=\"jasperMap(IMAGEFILE|logo.png)\""));
		// Both images are sent in one request, each under its own jasperMap field name.
		page = multipart(cookie, "MIReportJasper.i4", new String[] { "action", "uploadImages" }, new String[] {
				"jasperMap(IMAGEFILE|header.png)", "header.png", "HEADER", "jasperMap(IMAGEFILE|logo.png)", "logo.png", "LOGO" });
		assertTrue(page, page.startsWith("200") && !page.contains("jasperMap(IMAGEFILE|"));
		java.util.List<String> stored = new java.util.ArrayList<String>(com.brinorix.mi.process.ReportDesignProcess.loadImageNames(id));
		// Sorted because loadImageNames gives no order the test relies on.
		java.util.Collections.sort(stored);
		assertEquals(java.util.Arrays.asList("header.png", "logo.png"), stored);
	}
}
