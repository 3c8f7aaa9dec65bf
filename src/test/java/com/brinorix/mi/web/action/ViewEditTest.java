/*
 * Works the view builder pages through the running server, using ViewBuilderTest's fixtures for
 * the source, views, reports and administrator logon. Most tests first open MIViewFields.i4 or
 * MIViewJoins.i4 for a view; later requests to includes and popup JSPs then render that view. Each
 * test then reads the result back from the HTML or through MIViewProcess. The CSV upload test uses
 * its own session and multipart posts, built by login and send.
 */
package com.brinorix.mi.web.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.Test;

import com.brinorix.TestServer;
import com.brinorix.mi.data.ReportFieldTemplateBean;
import com.brinorix.mi.data.ReportViewBean;
import com.brinorix.mi.data.ReportViewRltshpBean;
import com.brinorix.mi.data.ReportViewSourceBean;
import com.brinorix.mi.process.MIViewProcess;
import com.brinorix.pool.DBConnectionManager;
import com.brinorix.util.Const;

/** The view builder pages through the running server. */
public class ViewEditTest {

	@Test
	public void viewFieldsAndCasePopups() throws Exception {
		ReportViewBean rvb = ViewBuilderTest.view("Fields view", true);
		TestServer.Browser b = ViewBuilderTest.admin();
		b.get("MIViewFields.i4?viewId=" + rvb.getViewId());
		assertEquals(b.body, 200, b.status);
		// The fields page passes the view id and the CSVVIEW type together to its script.
		assertTrue(b.body, b.body.contains("'" + rvb.getViewId() + "', 'CSVVIEW'"));
		// These popups carry no view id, so they list the fields of the view the fields page just
		// opened.
		b.get("mi_view_fields_when.jsp");
		assertEquals(b.body, 200, b.status);
		assertTrue(b.body, b.body.contains("Customer Name") && b.body.contains("Order Amount"));
		b.get("mi_view_fields_else.jsp");
		assertTrue(b.body, b.body.contains("Customer Name") && b.body.contains("Order Amount"));
	}

	/** The Jasper, BIRT and SSRS wizards run from their design page to the preview, which has no next step. */
	@Test
	public void aOneStepWizardHasNoNextOnItsPreview() throws Exception {
		ReportViewBean rvb = ViewBuilderTest.view("One step wizard view", true);
		TestServer.Browser b = ViewBuilderTest.admin();
		// For each report family, the family code is set on a new report, and the report is opened
		// before the wizard pages are asked for.
		for (String family : new String[] { "JASPER", "BIRT", "SSRS" }) {
			Integer id = ViewBuilderTest.report(rvb.getViewId(), family + " wizard report", null);
			ReportOutputTest.update("UPDATE ReportHeader SET ActionFamilyCode = ? WHERE ReportId = ?", family, id);
			b.get("MIReportOutput.i4?reportId=" + id);
			b.get("includes/MIProcessWizard.jsp?page=9");
			// Page 9 is the design page, whose next step leads to the report preview. Page 5 is
			// the preview and ends the wizard without a next button.
			assertTrue(family + b.body, b.status == 200 && b.body.contains("navNext") && b.body.contains("reportpreview"));
			b.get("includes/MIProcessWizard.jsp?page=5");
			assertTrue(family + b.body, b.status == 200 && !b.body.contains("navNext"));
		}
	}

	@Test
	public void tablesBrowserAndWizardBars() throws Exception {
		ReportViewBean rvb = ViewBuilderTest.view("Tables view", true);
		TestServer.Browser b = ViewBuilderTest.admin();
		b.get("MIViewFields.i4?viewId=" + rvb.getViewId());
		b.get("includes/MIViewDBSources.jsp");
		assertEquals(b.body, 200, b.status);
		// The table browser lists both tables of the source, and column types appear under
		// readable labels such as Text.
		assertTrue(b.body, b.body.contains("CUSTOMER") && b.body.contains("ORDERS") && b.body.contains(">Text</td>"));
		// The search is kept in the session, so the next listing shows only tables whose names
		// match "cust".
		b.post("MIViewFields.i4", "action", "searchTables", "searchText", "cust");
		b.get("includes/MIViewDBSources.jsp");
		assertTrue(b.body.contains("CUSTOMER") && !b.body.contains("ORDERS"));
		b.get("includes/MIProcessViewWizard.jsp?page=3");
		assertTrue(b.body, b.body.contains("MIViewFields"));
		b.get("MIReportOutput.i4?reportId=" + ViewBuilderTest.report(rvb.getViewId(), "Wizard report", null));
		b.get("includes/MIProcessWizard.jsp?page=5");
		assertEquals(b.body, 200, b.status);
		assertTrue(b.body, b.body.contains("reportpreview"));
		Integer name = rvb.getFields().keySet().iterator().next();
		// The jsAPI value names the script object that the generated page calls back.
		b.get("MIFilterQuerySetup.i4?fieldTemplateId=" + name + "&jsAPI=regionFilter");
		assertEquals(b.body, 200, b.status);
		assertTrue(b.body, b.body.contains("regionFilter.refreshCachedFiltersEntry()") && b.body.contains("Values not cached yet"));
		// The refresh runs the values query and reports the number of values it has cached.
		b.get("MIFilterQuerySetup.i4?fieldTemplateId=" + name + "&action=refresh&queryType=QUERY");
		assertTrue(b.body, b.body.contains("2 values cached") && b.body.contains(".editFilterValuesQuery()"));
		b.get("MIViewFields.i4?fieldTemplateId=" + rvb.getFields().keySet().iterator().next());
		b.get("includes/MIOldViewFieldsJS.jsp");
		assertEquals(b.body, 200, b.status);
		assertTrue(b.body.contains("function validate("));
	}

	@Test
	public void tablesPagingWhileSearching() throws Exception {
		String url = "jdbc:h2:mem:viewspaging;DB_CLOSE_DELAY=-1";
		Connection db = DriverManager.getConnection(url, "sa", "");
		// Six tables are made so that the search's three matches and the full list give different
		// last pages.
		for (String t : new String[] { "ATAB_1", "ATAB_2", "ATAB_3", "BTAB_1", "BTAB_2", "BTAB_3" }) {
			db.createStatement().execute("CREATE TABLE " + t + " (X INT)");
		}
		ReportViewSourceBean rvsb = new ReportViewSourceBean();
		rvsb.setSourceName("Paging");
		rvsb.setJdbcUrl(url);
		rvsb.setUserName("sa");
		rvsb.setIpOrg(Const.UNO);
		ReportViewBean rvb = new ReportViewBean();
		rvb.setSourceId(MIViewProcess.saveSource(rvsb));
		rvb.setIpOrg(Const.UNO);
		rvb.setViewDescription("Paging view");
		MIViewProcess.saveView(rvb);
		TestServer.Browser b = ViewBuilderTest.admin();
		b.get("MIViewFields.i4?viewId=" + rvb.getViewId());
		// With two tables per page, the three ATAB tables fill pages of ATAB_1, ATAB_2 and then
		// ATAB_3 alone. The last page over all six tables would hold BTAB_2 and BTAB_3.
		b.post("MIViewFields.i4", "action", "searchTables", "searchText", "atab", "tablesDisplayed", "2");
		// the last page of the three tables found, not of all six
		b.post("MIViewFields.i4", "action", "tablesLastPage");
		b.get("includes/MIViewDBSources.jsp");
		assertTrue(b.body, b.body.contains("ATAB_3") && !b.body.contains("ATAB_1"));
	}

	@Test
	public void joins() throws Exception {
		ReportViewBean rvb = ViewBuilderTest.view("Join view", false);
		String parent = String.valueOf(rvb.getElements().get(0).getViewId());
		String child = String.valueOf(rvb.getElements().get(1).getViewId());
		TestServer.Browser b = ViewBuilderTest.admin();
		// The element parameter picks the parent table. The page offers its columns and the view's
		// other elements as children.
		b.get("MIViewJoins.i4?viewId=" + rvb.getViewId() + "&element=" + parent);
		assertEquals(b.body, 200, b.status);
		assertTrue(b.body, b.body.contains("<option value=\"CUSTID\">CUSTID</option>") && b.body.contains("Orders</option>"));
		// The child and join type are set before any condition is added, which the SQL preview
		// below then reflects.
		b.post("MIViewJoins.i4", "action", "changeChild", "rvrb.childViewId", child, "rvrb.relationshipTypeCode", "OUTERJOIN");
		b.post("MIViewJoins.i4", "action", "add", "rvrb.parentColumnName", "CUSTID", "rvrb.columnOperator", "EQUAL",
				"rvrb.childColumnName", "CUSTID");
		// OUTERJOIN is shown in the SQL preview as LEFT OUTER JOIN, with CUSTOMER as the parent.
		assertTrue(b.body, b.body.contains("CUSTOMER LEFT OUTER JOIN ORDERS ON"));
		// A condition without a parent column is refused with a message, and is not added.
		b.post("MIViewJoins.i4", "action", "add", "rvrb.parentColumnName", "");
		assertTrue(b.body.contains("Choose the parent column, the operator and the child column of the join"));
		b.post("MIViewJoins.i4", "action", "submit");
		assertTrue(b.body, b.body.contains("refreshJoins"));
		ReportViewBean stored = MIViewProcess.loadView(rvb.getViewId());
		assertEquals(1, stored.getJoins().size());
		ReportViewRltshpBean j = stored.getJoins().get(0);
		assertEquals("OUTERJOIN", j.getRelationshipTypeCode());
		assertEquals("CUSTID", j.getConditions().get(0).getChildColumnName());
		// The saved join is reopened by its id before deleting, so deleteJoin acts on that join.
		b.get("MIViewJoins.i4?element=" + parent + "&rltshpId=" + j.getReportViewRltshpId());
		b.post("MIViewJoins.i4", "action", "deleteJoin");
		assertTrue(MIViewProcess.loadView(rvb.getViewId()).getJoins().isEmpty());
	}

	@Test
	public void flipJoinTurnsOperators() throws Exception {
		ReportViewBean rvb = ViewBuilderTest.view("Flip view", false);
		String parent = String.valueOf(rvb.getElements().get(0).getViewId());
		String child = String.valueOf(rvb.getElements().get(1).getViewId());
		TestServer.Browser b = ViewBuilderTest.admin();
		b.get("MIViewJoins.i4?viewId=" + rvb.getViewId() + "&element=" + parent);
		b.post("MIViewJoins.i4", "action", "changeChild", "rvrb.childViewId", child, "rvrb.relationshipTypeCode", "OUTERJOIN");
		// The conditions are CUSTID < ORDERID and CUSTID >= CUSTID, with CUSTOMER as the parent.
		b.post("MIViewJoins.i4", "action", "add", "rvrb.parentColumnName", "CUSTID", "rvrb.columnOperator", "LESS",
				"rvrb.childColumnName", "ORDERID");
		b.post("MIViewJoins.i4", "action", "add", "rvrb.parentColumnName", "CUSTID", "rvrb.columnOperator", "GREATEREQUAL",
				"rvrb.childColumnName", "CUSTID");
		b.post("MIViewJoins.i4", "action", "submit");
		Integer rltshpId = MIViewProcess.loadView(rvb.getViewId()).getJoins().get(0).getReportViewRltshpId();
		b.get("MIViewJoins.i4?element=" + parent + "&rltshpId=" + rltshpId);
		// Flipping makes ORDERS the parent and swaps each condition's sides, turning its operator
		// to keep the meaning. For example, CUSTID < ORDERID becomes ORDERID > CUSTID, and >=
		// becomes <=.
		b.post("MIViewJoins.i4", "action", "flipJoin");
		b.post("MIViewJoins.i4", "action", "submit");
		ReportViewRltshpBean j = MIViewProcess.loadView(rvb.getViewId()).getJoins().get(0);
		assertEquals(Integer.valueOf(child), j.getParentViewId());
		assertEquals("ORDERID", j.getConditions().get(0).getParentColumnName());
		assertEquals("GREATER", j.getConditions().get(0).getColumnOperator());
		assertEquals("LESSEQUAL", j.getConditions().get(1).getColumnOperator());
	}

	@Test
	public void subQueryPanel() throws Exception {
		ReportViewBean rvb = ViewBuilderTest.view("Subquery view", false);
		Integer name = null, amount = null;
		// The two fields are told apart by column name, AMOUNT against the other.
		for (ReportFieldTemplateBean f : rvb.getFields().values()) {
			if ("AMOUNT".equals(f.getColumnName())) amount = f.getFieldTemplateId(); else name = f.getFieldTemplateId();
		}
		Integer master = ViewBuilderTest.report(rvb.getViewId(), "Master report", amount);
		Integer sub = ViewBuilderTest.report(rvb.getViewId(), "Sub report", name);
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			// The master and sub reports are linked directly as a SUBQUERY placed by APPEND, which
			// is what the panel edits.
			PreparedStatement ps = c.prepareStatement("INSERT INTO ReportAssociate (ParentReportId, ChildReportId, RltshpTypeCode, PlacementCode)"
					+ " VALUES (?, ?, 'SUBQUERY', 'APPEND')");
			ps.setInt(1, master);
			ps.setInt(2, sub);
			ps.executeUpdate();
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
		TestServer.Browser b = ViewBuilderTest.admin();
		b.get("MIViewJoins.i4?reportId=" + master + "&childReportId=" + sub);
		assertEquals(b.body, 200, b.status);
		assertTrue(b.body, b.body.contains("Order Amount</option>") && b.body.contains("Customer Name</option>"));
		// (?s) lets "." match across lines. The lazy part stops at the first option after the
		// named select, and $1 keeps only that option's numeric value. If nothing matches, the
		// whole body comes back unchanged.
		String masterField = b.body.replaceAll("(?s).*name=\"appendMasterField\".*?<option value=\"(\\d+)\">.*", "$1");
		String subField = b.body.replaceAll("(?s).*name=\"appendChildField\".*?<option value=\"(\\d+)\">.*", "$1");
		b.post("MIViewJoins.i4", "action", "addAppendJoin", "appendMasterField", masterField, "appendOperator", "GREATER",
				"appendChildField", subField);
		// The condition is listed with its escaped ">" and a delete link at index 0. The master
		// field it uses is no longer offered.
		assertTrue(b.body, b.body.contains("deleteAppendJoin(0)") && b.body.contains("&gt;") && !b.body.contains("Order Amount</option>"));
		// The join type and edited name are kept across the refresh, and shown again as the
		// checked radio and the field value.
		b.post("MIViewJoins.i4", "action", "refreshAppend", "appendJoinType", "INNER", "editReportName", "Joined sub");
		assertTrue(b.body, b.body.contains("id=\"appendJoinInnerRad\" checked") && b.body.contains("value=\"Joined sub\""));
		// a user who may not read the report does not get its sub-query panel
		com.brinorix.util.CategoryAccess.grant(Const.UNO, "REPORT", "PARTC", null, "ROLE", "NOONE", "READ");
		c = DBConnectionManager.getInstance().getConnection();
		try {
			c.createStatement().execute("UPDATE ReportHeader SET CategoryCode = 'PARTC' WHERE ReportId = " + master);
			// The new role may edit reports but is not NOONE, so it cannot read the master report.
			com.brinorix.data.RoleBean rb = new com.brinorix.data.RoleBean(Const.UNO, "PARTCBUILDER");
			rb.setDescription("Builder");
			rb.addFunction("MIREPORT", null, "CRUD");
			com.brinorix.process.PersonProcess.saveRole(c, rb);
			com.brinorix.data.PersonBean pb = new com.brinorix.data.PersonBean();
			pb.setUserId("builder@example.com");
			pb.setEmailAddress("builder@example.com");
			pb.setLastName("Builder");
			pb.setIpOrg(Const.UNO);
			pb.setRoleCode(rb.getRoleCode());
			com.brinorix.process.PersonProcess.savePerson(c, pb, "secret1");
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
		b = new TestServer.Browser();
		b.post("logon.i4", "action", "logon", "email", "builder@example.com", "password", "secret1");
		b.get("MIViewJoins.i4?reportId=" + master + "&childReportId=" + sub);
		// The builder is refused with 403 here, not the 404 given to views of another
		// organisation.
		assertEquals(403, b.status);
	}

	@Test
	public void procedureView() throws Exception {
		ReportViewBean rvb = new ReportViewBean();
		rvb.setSourceId(ViewBuilderTest.source());
		rvb.setIpOrg(Const.UNO);
		rvb.setViewDescription("Procedure view");
		rvb.setViewTypeCode("PROCEDURE");
		// For a PROCEDURE view, the table name holds the procedure, here the H2 alias that
		// ViewBuilderTest made.
		rvb.setTableName("REGION_ORDERS");
		Integer viewId = MIViewProcess.saveView(rvb);
		TestServer.Browser b = ViewBuilderTest.admin();
		b.get("MIViewProcedure.i4?viewId=" + viewId);
		assertEquals(b.body, 200, b.status);
		assertTrue(b.body, b.body.contains("ORDERID") && b.body.contains("AMOUNT"));
		// The parameter input's name is parameterValue plus a suffix, and the suffix is cut out of
		// the page so the save can fill it.
		String param = b.body.replaceAll("(?s).*name=\"parameterValue([A-Za-z0-9_]+)\".*", "$1");
		b.post("MIViewProcedure.i4", "action", "save", "parameterValue" + param, "North");
		assertEquals(b.body, 200, b.status);
		ReportViewBean stored = MIViewProcess.loadView(viewId);
		// The two result columns of regionOrders, ORDERID and AMOUNT, become the view's two
		// fields.
		assertEquals(2, stored.getFields().size());
		boolean found = false;
		for (ReportFieldTemplateBean f : stored.getFields().values()) found |= "AMOUNT".equals(f.getColumnName());
		assertTrue(found);
		// The parameter value is stored as the first value of the first condition of the view's
		// first join.
		assertEquals("North", stored.getJoins().get(0).getConditions().get(0).getValueOne());
	}

	@Test
	public void activateView() throws Exception {
		ReportViewBean rvb = ViewBuilderTest.view("Draft view", true);
		Integer amount = null;
		for (ReportFieldTemplateBean f : rvb.getFields().values()) if ("AMOUNT".equals(f.getColumnName())) amount = f.getFieldTemplateId();
		ViewBuilderTest.report(rvb.getViewId(), "Amount report", amount);
		TestServer.Browser b = ViewBuilderTest.admin();
		b.get("MIViewFields.i4?viewId=" + rvb.getViewId());
		// the edited view loses a field: the activation lists it with the report that uses it
		b.post("MIViewFields.i4", "action", "delete", "chk", String.valueOf(amount));
		b.get("MIViewActivate.i4");
		assertEquals(b.body, 200, b.status);
		assertTrue(b.body, b.body.contains("Amount report") && b.body.contains("Order Amount"));
		// Cancel leaves the view a draft; confirm opens it under the new description.
		b.post("MIViewActivate.i4", "action", "cancel");
		assertEquals("DRAFT", MIViewProcess.loadView(rvb.getViewId()).getStatusCode());
		b.get("MIViewActivate.i4?viewId=" + rvb.getViewId());
		b.post("MIViewActivate.i4", "action", "confirm", "rvb.viewDescription", "Active view", "rvb.changeDesc", "first release");
		ReportViewBean stored = MIViewProcess.loadView(rvb.getViewId());
		assertEquals("OPEN", stored.getStatusCode());
		assertEquals("Active view", stored.getViewDescription());
	}

	@Test
	public void csvUploadAndExample() throws Exception {
		ReportViewBean rvb = ViewBuilderTest.view("Csv view", false);
		TestServer.Browser b = ViewBuilderTest.admin();
		b.get("mi_access_filter_csv_example.jsp");
		assertEquals(200, b.status);
		// The example file shows the CSV layout for access filters.
		assertTrue(b.body, b.body.contains("USERID,admin,CountryISO,AU"));
		// the CSV upload is a multipart post in a session of its own
		String cookie = login();
		send(cookie, "MIViewFields.i4?viewId=" + rvb.getViewId(), null);
		// With ";" as the field separator and "," as the decimal separator, "1,5" is read as 1.5.
		// The quoted "So;uth" keeps its separator as part of the value.
		String csv = "Region;Target\nNorth;1,5\n\"So;uth\";2\n";
		// The text is all ASCII, so its ISO-8859-1 bytes are the same as the UTF-8 charset named
		// in the form.
		String reply = send(cookie, "MICSVUploadIE.i4", new String[] { "action", "uploadCsv", "csvFieldSeparator", ";",
				"csvDecimalSeparator", ",", "csvFileCharset", "UTF-8" }, "targets.csv", csv.getBytes(StandardCharsets.ISO_8859_1));
		assertTrue(reply, reply.contains("refreshPage"));
		// The uploaded rows go into a new CSV_TABLE_DATA_ table in the view's H2 source database,
		// read here by name pattern.
		Connection db = DriverManager.getConnection("jdbc:h2:mem:views;DB_CLOSE_DELAY=-1", "sa", "");
		ResultSet rs = db.getMetaData().getTables(null, null, "CSV_TABLE_DATA_%", null);
		assertTrue(rs.next());
		// Ordering by REGION puts North before So;uth.
		ResultSet data = db.createStatement().executeQuery("SELECT REGION, TARGET FROM " + rs.getString("TABLE_NAME") + " ORDER BY REGION");
		assertTrue(data.next());
		assertEquals("North", data.getString(1));
		assertEquals(1.5, data.getDouble(2), 0.0001);
		assertTrue(data.next());
		assertEquals("So;uth", data.getString(1));
		// An empty file is refused with a message.
		reply = send(cookie, "MICSVUploadIE.i4", new String[] { "action", "uploadCsv" }, "empty.csv", new byte[0]);
		assertTrue(reply.contains("Choose a CSV file to upload"));
	}

	/**
	 * Logs on without following the redirect and returns the JSESSIONID name and value, up to the
	 * first ";" of its Set-Cookie header. Returns null if no such cookie is set.
	 */
	private static String login() throws Exception {
		URL url = new URL("http://127.0.0.1:" + TestServer.port() + "/logon.i4");
		HttpURLConnection c = (HttpURLConnection) url.openConnection();
		c.setInstanceFollowRedirects(false);
		c.setDoOutput(true);
		try (OutputStream o = c.getOutputStream()) {
			o.write("action=logon&email=admin%40brinorix.com&password=test".getBytes(StandardCharsets.UTF_8));
		}
		c.getResponseCode();
		String cookie = null;
		for (String h : c.getHeaderFields().getOrDefault("Set-Cookie", java.util.Collections.emptyList())) {
			if (h.startsWith("JSESSIONID=")) cookie = h.split(";")[0];
		}
		return cookie;
	}

	/**
	 * With no fields, this overload sends a plain GET carrying only the session cookie.
	 */
	private static String send(String cookie, String path, String[] fields) throws Exception {
		return send(cookie, path, fields, null, null);
	}

	private static String send(String cookie, String path, String[] fields, String fileName, byte[] file) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + TestServer.port() + "/" + path).openConnection();
		c.setRequestProperty("Cookie", cookie);
		if (fields != null) {
			// The boundary takes nanoTime so that each body gets a fresh delimiter.
			String boundary = "----views" + System.nanoTime();
			c.setDoOutput(true);
			c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			// The fields alternate name and value, so the array must have even length. Each pair
			// becomes one form-data part.
			for (int i = 0; i < fields.length; i += 2) {
				body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + fields[i] + "\"\r\n\r\n" + fields[i + 1] + "\r\n")
						.getBytes(StandardCharsets.UTF_8));
			}
			// The file always goes in a part named upload, typed text/csv, after all the fields.
			body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"upload\"; filename=\"" + fileName
					+ "\"\r\nContent-Type: text/csv\r\n\r\n").getBytes(StandardCharsets.UTF_8));
			body.write(file);
			body.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
			try (OutputStream o = c.getOutputStream()) {
				o.write(body.toByteArray());
			}
		}
		// Replies of 400 and above are read from the error stream, and a null stream gives an
		// empty string.
		InputStream in = c.getResponseCode() >= 400 ? c.getErrorStream() : c.getInputStream();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		if (in != null) in.transferTo(out);
		return out.toString("UTF-8");
	}
}
