/*
 * Tests the storing of sources and views with MIViewProcess, and the connection pool that a source
 * gets. The first test builds an in-memory H2 database, saves a source and a two-table view over
 * it, reads both back, queries through the pooled connection, and deletes the source, which must
 * take the view with it. The other tests check that a source whose database cannot be opened is
 * reported unavailable, and that a primary key is read for a table created with a lower-case
 * quoted name.
 */
package com.brinorix.mi.process;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.brinorix.TestServer;
import com.brinorix.mi.data.ReportFieldTemplateBean;
import com.brinorix.mi.data.ReportViewBean;
import com.brinorix.mi.data.ReportViewRltshpBean;
import com.brinorix.mi.data.ReportViewSourceBean;
import com.brinorix.pool.DBConnectionManager;

public class MIViewProcessTest {

	/**
	 * A database name of its own, kept alive between connections by DB_CLOSE_DELAY=-1.
	 */
	private static final String URL = "jdbc:h2:mem:mivptest;DB_CLOSE_DELAY=-1";

	@Test
	public void storesSourceAndViewAndReadsTheSourceRows() throws Exception {
		TestServer.port();
		// This connection is held until the end of the test and closed last, after the source is
		// deleted.
		Connection db = DriverManager.getConnection(URL, "sa", "");
		Statement st = db.createStatement();
		st.execute("CREATE TABLE Sale (SaleId INT PRIMARY KEY, Region VARCHAR(20), Amount DECIMAL(10,2))");
		st.execute("CREATE TABLE Region (Region VARCHAR(20) PRIMARY KEY, Manager VARCHAR(40))");
		st.execute("INSERT INTO Sale VALUES (1, 'North', 10.50), (2, 'South', 20), (3, 'North', 5)");

		ReportViewSourceBean rvsb = new ReportViewSourceBean();
		rvsb.setSourceName("Sales");
		rvsb.setJdbcDriver("org.h2.Driver");
		rvsb.setJdbcUrl(URL);
		rvsb.setUserName("sa");
		rvsb.setPassword("");
		rvsb.setDatabaseTypeCode("H2");
		Integer sourceId = MIViewProcess.saveSource(rvsb);

		ReportViewBean rvb = new ReportViewBean();
		rvb.setSourceId(sourceId);
		rvb.setViewDescription("Sales view");
		rvb.setViewTypeCode("DRAGANDDROP");
		// Temporary ids -1 and -2 link the elements to the join and the fields. The stored ids
		// differ and are read back from the loaded view.
		rvb.getElements().add(element(-1, "SALE"));
		rvb.getElements().add(element(-2, "REGION"));
		ReportViewRltshpBean join = new ReportViewRltshpBean();
		join.setParentViewId(-1);
		join.setChildViewId(-2);
		join.setRelationshipTypeCode("OUTERJOIN");
		join.getConditions().add(ReportViewRltshpBean.newCondition(null, "REGION", "EQUAL", "REGION"));
		rvb.getJoins().add(join);
		rvb.getFields().put(-1, field(-1, "SALE", "REGION", "Region", "TEXT", "DIMENSION"));
		// Both fields are on element -1, SALE, so after loading they both carry SALE's stored id.
		rvb.getFields().put(-2, field(-1, "SALE", "AMOUNT", "Amount", "DECIMAL", "MEASURE"));
		Integer viewId = MIViewProcess.saveView(rvb);

		ReportViewSourceBean s = MIViewProcess.loadSource(sourceId);
		assertEquals("Sales", s.getSourceName());
		assertEquals(URL, s.getJdbcUrl());
		ReportViewBean v = MIViewProcess.getView(viewId);
		assertEquals("Sales view", v.getViewDescription());
		assertEquals(2, v.getElements().size());
		// Elements come back in the order they were added, with SALE first.
		Integer saleId = v.getElements().get(0).getViewId();
		assertEquals("SALE", v.getElements().get(0).getTableName());
		assertEquals(1, v.getJoins().size());
		assertEquals(saleId, v.getJoins().get(0).getParentViewId());
		assertEquals(v.getElements().get(1).getViewId(), v.getJoins().get(0).getChildViewId());
		assertEquals("REGION", v.getJoins().get(0).getConditions().get(0).getChildColumnName());
		// The second field loaded is AMOUNT, which is on SALE and, being DECIMAL, is numeric.
		List<ReportFieldTemplateBean> fields = new ArrayList<ReportFieldTemplateBean>(v.getFields().values());
		assertEquals(2, fields.size());
		assertEquals("AMOUNT", fields.get(1).getColumnName());
		assertEquals(saleId, fields.get(1).getElementViewId());
		assertTrue(fields.get(1).isNumeric());
		// The element map is keyed by the element id as a String, and REGION is the second of
		// SALE's available fields.
		assertEquals("REGION", MIViewProcess.getViewElements(v).get(saleId.toString()).getAvailableFields().keySet().toArray()[1]);

		DBConnectionManager dbm = DBConnectionManager.getInstance();
		// Saving the source gives it a pool, keyed by the source id, that can connect and reports
		// inner join support.
		assertEquals(DBConnectionManager.PoolStatus.AVAILABLE, dbm.getStatus(sourceId));
		assertTrue(dbm.getJDBCInfo(sourceId).supportsInnerJoin());
		// The connection is taken for the loaded source and returned in finally under the same
		// source id.
		Connection c = dbm.getConnection(DBConnectionManager.loadSourceID(sourceId));
		try {
			// Reads North's sales in SaleId order: 10.50 first, then 5.
			ResultSet rs = c.createStatement().executeQuery("SELECT " + fields.get(1).getColumnName() + " FROM "
					+ v.getElements().get(0).getTableName() + " WHERE Region = 'North' ORDER BY SaleId");
			assertTrue(rs.next());
			assertEquals(10.5, rs.getDouble(1), 0.001);
			assertTrue(rs.next());
			assertEquals(5, rs.getDouble(1), 0.001);
		} finally {
			dbm.freeConnection(sourceId, c);
		}

		// Deleting the source also removes its view, so both loads return null.
		MIViewProcess.deleteSource(sourceId);
		assertNull(MIViewProcess.loadView(viewId));
		assertNull(MIViewProcess.loadSource(sourceId));
		db.close();
	}

	@Test
	public void aSourceThatCannotConnectIsUnavailable() throws Exception {
		TestServer.port();
		ReportViewSourceBean rvsb = new ReportViewSourceBean();
		rvsb.setSourceName("Missing");
		// With IFEXISTS=TRUE, H2 does not create a missing file database, so every connection
		// attempt fails.
		rvsb.setJdbcUrl("jdbc:h2:file:./target/no-such-dir/nodb;IFEXISTS=TRUE");
		Integer sourceId = MIViewProcess.saveSource(rvsb);
		DBConnectionManager dbm = DBConnectionManager.getInstance();
		assertEquals(DBConnectionManager.PoolStatus.UNAVAILABLE, dbm.getStatus(sourceId));
		try {
			// The pool throws SQLException for an unavailable source instead of returning a
			// connection.
			dbm.getConnection(sourceId);
			fail("a connection to a missing database");
		} catch (SQLException e) {
			// expected
		}
		MIViewProcess.deleteSource(sourceId);
		// After deletion the pool no longer knows the source, so the status is UNKNOWN rather than
		// UNAVAILABLE.
		assertEquals(DBConnectionManager.PoolStatus.UNKNOWN, dbm.getStatus(sourceId));
	}

	@Test
	public void theKeyOfATableNamedInLowerCaseIsRead() throws Exception {
		TestServer.port();
		Connection db = DriverManager.getConnection(URL, "sa", "");
		// Quoted names stay lower case in H2. IF NOT EXISTS lets the statement run again on the
		// same live database.
		db.createStatement().execute("CREATE TABLE IF NOT EXISTS \"stock\" (\"id\" INT PRIMARY KEY, \"qty\" INT)");
		ReportViewSourceBean rvsb = new ReportViewSourceBean();
		rvsb.setSourceName("Lower");
		rvsb.setJdbcDriver("org.h2.Driver");
		rvsb.setJdbcUrl(URL);
		rvsb.setUserName("sa");
		rvsb.setPassword("");
		Integer sourceId = MIViewProcess.saveSource(rvsb);
		// The available tables are keyed in upper case, 'STOCK', yet the primary key column keeps
		// its stored lower-case name 'id'.
		java.util.Map<String, Object> t = MIViewProcess.loadAvailableTables(sourceId).get("STOCK");
		MIViewProcess.loadTableColumns(sourceId, t, null);
		assertEquals(java.util.Arrays.asList("id"), t.get("PRIMARY_KEY"));
		MIViewProcess.deleteSource(sourceId);
		db.close();
	}

	/**
	 * Builds an unsaved TABLE element; tempId only links it to joins and fields within the same
	 * unsaved view.
	 */
	private static ReportViewBean element(int tempId, String table) {
		ReportViewBean e = new ReportViewBean();
		e.setViewId(tempId);
		e.setViewTypeCode("TABLE");
		e.setTableName(table);
		return e;
	}

	private static ReportFieldTemplateBean field(int elementId, String table, String column, String name, String type,
			String fieldType) {
		ReportFieldTemplateBean f = new ReportFieldTemplateBean();
		f.setElementViewId(elementId);
		f.setTableName(table);
		f.setColumnName(column);
		f.setShortDescription(name);
		f.setDataTypeCode(type);
		f.setFieldTypeCode(fieldType);
		return f;
	}
}
