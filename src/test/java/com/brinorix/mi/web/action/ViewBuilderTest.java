/*
 * Covers data sources and views through the running server, over an in-memory H2 database that
 * holds a CUSTOMER table, an ORDERS table and a REGION_ORDERS procedure. The static helpers serve
 * as fixtures that ViewEditTest also calls. source() registers that database once and caches the
 * source id. view() saves a draft view over its two tables, report() adds a report on a view, and
 * admin() logs on as the administrator. Each test then works a source or view page and checks the
 * stored result through MIViewProcess.
 */
package com.brinorix.mi.web.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Types;

import org.h2.tools.SimpleResultSet;
import org.junit.Test;

import com.brinorix.TestServer;
import com.brinorix.mi.data.ReportFieldTemplateBean;
import com.brinorix.mi.data.ReportViewBean;
import com.brinorix.mi.data.ReportViewRltshpBean;
import com.brinorix.mi.data.ReportViewSourceBean;
import com.brinorix.mi.process.MIViewProcess;
import com.brinorix.pool.DBConnectionManager;
import com.brinorix.util.Const;

/** Data sources and views through the running server, over a source in an H2 database. */
public class ViewBuilderTest {

	/**
	 * DB_CLOSE_DELAY=-1 keeps the in-memory H2 database alive after its last connection closes, so
	 * the server's own connections see the tables made here.
	 */
	private static final String URL = "jdbc:h2:mem:views;DB_CLOSE_DELAY=-1";
	private static Integer sourceId;

	/** The orders of a region: the stored procedure of the procedure view. */
	public static ResultSet regionOrders(String region) {
		SimpleResultSet rs = new SimpleResultSet();
		rs.addColumn("ORDERID", Types.INTEGER, 10, 0);
		rs.addColumn("AMOUNT", Types.DECIMAL, 10, 2);
		rs.addRow(1, new java.math.BigDecimal("10.50"));
		return rs;
	}

	/** A source over tables CUSTOMER and ORDERS (once). */
	static synchronized Integer source() throws Exception {
		if (sourceId != null) return sourceId;
		TestServer.port();
		Connection db = DriverManager.getConnection(URL, "sa", "");
		Statement st = db.createStatement();
		st.execute("CREATE TABLE CUSTOMER (CUSTID INT PRIMARY KEY, NAME VARCHAR(40), REGION VARCHAR(20))");
		st.execute("INSERT INTO CUSTOMER VALUES (1, 'Ann', 'North'), (2, 'Bob', 'South')");
		st.execute("CREATE TABLE ORDERS (ORDERID INT PRIMARY KEY, CUSTID INT, AMOUNT DECIMAL(10,2))");
		// The alias points at regionOrders, so calling REGION_ORDERS runs that method.
		st.execute("CREATE ALIAS REGION_ORDERS FOR \"" + ViewBuilderTest.class.getName() + ".regionOrders\"");
		ReportViewSourceBean rvsb = new ReportViewSourceBean();
		rvsb.setSourceName("Shop");
		rvsb.setJdbcDriver("org.h2.Driver");
		rvsb.setJdbcUrl(URL);
		rvsb.setUserName("sa");
		rvsb.setPassword("");
		rvsb.setIpOrg(Const.UNO);
		sourceId = MIViewProcess.saveSource(rvsb);
		return sourceId;
	}

	/** A draft view "name" of CUSTOMER and ORDERS (elements -1, -2) with a field on each table, joined when asked. */
	static ReportViewBean view(String name, boolean joined) throws Exception {
		ReportViewBean rvb = new ReportViewBean();
		rvb.setSourceId(source());
		rvb.setIpOrg(Const.UNO);
		rvb.setViewDescription(name);
		rvb.setViewTypeCode("DRAGANDDROP");
		rvb.setStatusCode("DRAFT");
		for (int i = 1; i <= 2; i++) {
			ReportViewBean e = new ReportViewBean();
			e.setViewId(-i);
			e.setTableName(i == 1 ? "CUSTOMER" : "ORDERS");
			e.setViewDescription(i == 1 ? "Customer" : "Orders");
			e.setViewTypeCode("TABLE");
			rvb.getElements().add(e);
			ReportFieldTemplateBean f = new ReportFieldTemplateBean();
			f.setFieldTemplateId(-i);
			f.setElementViewId(-i);
			f.setTableName(e.getTableName());
			f.setColumnName(i == 1 ? "NAME" : "AMOUNT");
			f.setShortDescription(i == 1 ? "Customer Name" : "Order Amount");
			f.setDataTypeCode(i == 1 ? "VARCHAR" : "DECIMAL");
			rvb.getFields().put(-i, f);
		}
		if (joined) {
			ReportViewRltshpBean j = new ReportViewRltshpBean();
			j.setParentViewId(-1);
			j.setChildViewId(-2);
			j.setRelationshipTypeCode("INNERJOIN");
			j.setCardinalityCode("1TON");
			j.getConditions().add(ReportViewRltshpBean.newCondition(null, "CUSTID", "EQUAL", "CUSTID"));
			rvb.getJoins().add(j);
		}
		MIViewProcess.saveView(rvb);
		return MIViewProcess.loadView(rvb.getViewId());
	}

	/**
	 * Adds an OPEN report on the view, last modified ten days ago with five hits. When a field
	 * template id is given, the report is also linked to that field.
	 */
	static Integer report(Integer viewId, String name, Integer fieldTemplateId) throws Exception {
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			PreparedStatement ps = c.prepareStatement("INSERT INTO ReportHeader (ViewId, SourceId, IpOrg, ReportName, ReportStatusCode,"
					+ " LastModifiedGMTDateTime, HitCount) VALUES (?, ?, 1, ?, 'OPEN', DATEADD('DAY', -10, CURRENT_TIMESTAMP), 5)",
					Statement.RETURN_GENERATED_KEYS);
			ps.setInt(1, viewId);
			ps.setInt(2, source());
			ps.setString(3, name);
			ps.executeUpdate();
			ResultSet rs = ps.getGeneratedKeys();
			rs.next();
			int id = rs.getInt(1);
			if (fieldTemplateId != null) {
				ps = c.prepareStatement("INSERT INTO ReportField (ReportId, FieldTemplateId) VALUES (?, ?)");
				ps.setInt(1, id);
				ps.setInt(2, fieldTemplateId);
				ps.executeUpdate();
			}
			return id;
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
	}

	static TestServer.Browser admin() throws Exception {
		TestServer.Browser b = new TestServer.Browser();
		b.post("logon.i4", "action", "logon", "email", "admin@brinorix.com", "password", "test");
		return b;
	}

	@Test
	public void editSourceConnection() throws Exception {
		ReportViewSourceBean other = new ReportViewSourceBean();
		other.setSourceName("Other");
		other.setJdbcDriver("org.h2.Driver");
		other.setJdbcUrl("jdbc:h2:mem:views2;DB_CLOSE_DELAY=-1");
		other.setUserName("sa");
		other.setIpOrg(Const.UNO);
		Integer id = MIViewProcess.saveSource(other);
		TestServer.Browser b = admin();
		b.get("MIDataSourceEdit.i4?sourceId=" + id);
		assertEquals(b.body, 200, b.status);
		// The edit page carries the stored URL in its HTML and the source model as JSON.
		assertTrue(b.body.contains("jdbc:h2:mem:views2") && b.body.contains("\"sourceName\":\"Other\""));
		assertTrue(b.body.contains("images/data_source-availability-available.png"));
		// The save sends only the changed properties as JSON, and both the name and the URL are
		// stored.
		b.post("MIDataSourceEdit.i4", "action", "save", "subAction",
				"{\"sourceModel\":{\"sourceName\":\"Renamed\",\"jdbcUrl\":\"jdbc:nosuchdriver:x\"}}");
		assertEquals(200, b.status);
		assertEquals("Renamed", MIViewProcess.loadSource(id).getSourceName());
		assertEquals("jdbc:nosuchdriver:x", MIViewProcess.loadSource(id).getJdbcUrl());
		// a connection that fails
		b.get("MIDataSourceEdit.i4?action=checkConnection");
		assertTrue(b.body, b.body.contains("\"status\":\"UNAVAILABLE\""));
		b.get("MIDataSourceEdit.i4?sourceId=" + source() + "&action=checkConnection");
		assertTrue(b.body, b.body.contains("\"status\":\"AVAILABLE\""));
		// a blank URL is refused and nothing is stored
		b.post("MIDataSourceEdit.i4", "sourceId", String.valueOf(id), "action", "save", "subAction", "{\"jdbcUrl\":\"\"}");
		assertTrue(b.body.contains("Enter the JDBC URL of the data source"));
		assertEquals("jdbc:nosuchdriver:x", MIViewProcess.loadSource(id).getJdbcUrl());
	}

	@Test
	public void newSourceStatusUnknown() throws Exception {
		TestServer.Browser b = admin();
		// A new source has never been checked, so its status and icon are UNKNOWN.
		b.get("MIDataSourceEdit.i4?action=new");
		assertEquals(b.body, 200, b.status);
		assertTrue(b.body, b.body.contains("\"status\":\"UNKNOWN\""));
		assertTrue(b.body, b.body.contains("id=\"sourceConnectionStatusIcon\" src=\"images/data_source-availability-unknown.png\""));
	}

	@Test
	public void logoffFromSourcePage() throws Exception {
		TestServer.Browser b = admin();
		b.get("MIDataSourceEdit.i4?sourceId=" + source());
		// Logging off from the source page redirects to logoff.i4. After that, a builder page
		// sends the user to MIRequireLogin.i4.
		b.post("MIDataSourceEdit.i4", "action", "topNavLogoff");
		assertTrue(b.location, b.status == 302 && b.location.endsWith("/logoff.i4"));
		b.get("logoff.i4");
		b.get("MIViewFields.i4");
		assertTrue(b.location, b.status == 302 && b.location.endsWith("/MIRequireLogin.i4"));
	}

	@Test
	public void sourceAccessList() throws Exception {
		TestServer.Browser b = admin();
		b.get("MIDataSourceAccess.i4?sourceId=" + source());
		assertEquals(b.body, 200, b.status);
		assertTrue(b.body.contains("No one has been given access yet"));
		assertTrue(b.body.contains("on_submit('MIDataSourceEditV71')"));
		b.post("MIDataSourceAccess.i4", "action", "addUserAccess", "userAccessEntityId", "1", "userAccessEntityType", "PERSON");
		assertEquals(b.body, 200, b.status);
		assertTrue(b.body.contains("class=\"accessMember\""));
		// An id that names no person is refused with a message, and nothing is added.
		b.post("MIDataSourceAccess.i4", "action", "addUserAccess", "userAccessEntityId", "9999", "userAccessEntityType", "PERSON");
		assertTrue(b.body.contains("Choose a person or group to give access to"));
		b.post("MIDataSourceAccess.i4", "action", "deleteMember", "userAccessEntityId", "1", "userAccessEntityType", "PERSON");
		assertTrue(b.body.contains("No one has been given access yet"));
		// Back returns to MIDataSourceEditV71.i4, which itself redirects to MIDataSourceEdit.i4.
		b.post("MIDataSourceAccess.i4", "action", "back");
		assertTrue(b.location, b.status == 302 && b.location.endsWith("/MIDataSourceEditV71.i4"));
		b.get("MIDataSourceEditV71.i4");
		assertTrue(b.location, b.status == 302 && b.location.endsWith("/MIDataSourceEdit.i4"));
	}

	@Test
	public void deleteSourceView() throws Exception {
		ReportViewBean rvb = view("Doomed view", false);
		report(rvb.getViewId(), "Doomed report", null);
		TestServer.Browser b = admin();
		// The delete confirmation lists the view along with the reports built on it.
		b.get("MIDataSourceEditV71.i4?sourceId=" + source() + "&action=deleteView&viewId=" + rvb.getViewId());
		assertEquals(b.body, 200, b.status);
		assertTrue(b.body.contains("Doomed view") && b.body.contains("Doomed report"));
		b.post("MIDataSourceEditV71.i4", "action", "cancelDeleteView");
		assertNotNull(MIViewProcess.loadView(rvb.getViewId()));
		b.get("MIDataSourceEditV71.i4?action=deleteView&viewId=" + rvb.getViewId());
		b.post("MIDataSourceEditV71.i4", "action", "confirmDeleteView");
		assertEquals(302, b.status);
		assertNull(MIViewProcess.loadView(rvb.getViewId()));
	}

	/**
	 * A source and view of organisation 2 are answered with 404 for the administrator of
	 * Const.UNO, as if they did not exist.
	 */
	@Test
	public void otherOrganisationRefused() throws Exception {
		ReportViewSourceBean rvsb = new ReportViewSourceBean();
		rvsb.setSourceName("Client source");
		rvsb.setJdbcUrl("jdbc:h2:mem:viewsclient");
		rvsb.setIpOrg(2);
		ReportViewBean rvb = new ReportViewBean();
		rvb.setSourceId(MIViewProcess.saveSource(rvsb));
		rvb.setIpOrg(2);
		rvb.setViewDescription("Client view");
		MIViewProcess.saveView(rvb);
		TestServer.Browser b = admin();
		b.get("MIDataSourceEdit.i4?sourceId=" + rvb.getSourceId());
		assertEquals(404, b.status);
		b.get("MIViewFields.i4?viewId=" + rvb.getViewId());
		assertEquals(404, b.status);
	}
}
