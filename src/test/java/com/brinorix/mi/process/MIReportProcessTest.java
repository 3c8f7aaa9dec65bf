/*
 * Stores, loads and runs reports over a view of an in-memory H2 database, and opens one report
 * through the web action. view() builds the database, the source and a two-table view once, and
 * keeps the view's id in a static field that all tests share. report() then builds unsaved report
 * wrappers whose fields point at the view's field templates by name. The running tests read the
 * result rows, the SQL last run, the run error state, and the instance and hit counts that each
 * run adds.
 */
package com.brinorix.mi.process;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.List;

import org.junit.Test;

import com.brinorix.TestServer;
import com.brinorix.mi.data.ReportFieldBean;
import com.brinorix.mi.data.ReportFieldTemplateBean;
import com.brinorix.mi.data.ReportFilterBean;
import com.brinorix.mi.data.ReportHeaderBean;
import com.brinorix.mi.data.ReportViewBean;
import com.brinorix.mi.data.ReportViewRltshpBean;
import com.brinorix.mi.data.ReportViewSourceBean;
import com.brinorix.mi.data.ReportWrapperBean;

public class MIReportProcessTest {

	/**
	 * DB_CLOSE_DELAY=-1 keeps the in-memory database alive after its last connection closes, so
	 * the tables created in view() remain for the source's later connections.
	 */
	private static final String URL = "jdbc:h2:mem:mirptest;DB_CLOSE_DELAY=-1";

	/**
	 * Set once by view() and read by every test; it is null until the first call.
	 */
	private static Integer viewId;

	/** A source over a database with sales and regions, and a view joining them (once). */
	private static synchronized Integer view() throws Exception {
		// This check, together with synchronized, creates the tables only once. A second CREATE
		// TABLE would fail because the database outlives the connection.
		if (viewId != null) return viewId;
		TestServer.port();
		Connection db = DriverManager.getConnection(URL, "sa", "");
		Statement st = db.createStatement();
		st.execute("CREATE TABLE Sale (SaleId INT PRIMARY KEY, Region VARCHAR(20), Amount DECIMAL(10,2))");
		st.execute("CREATE TABLE Region (Region VARCHAR(20) PRIMARY KEY, Manager VARCHAR(40))");
		// West's only sale is 0.5, below the fixed filter's 1 in the first test; North's two
		// sales, 10.50 and 5, sum to 15.5.
		st.execute("INSERT INTO Sale VALUES (1, 'North', 10.50), (2, 'South', 20), (3, 'North', 5), (4, 'West', 0.5)");
		st.execute("INSERT INTO Region VALUES ('North', 'Ann'), ('South', 'Bob'), ('West', 'Cy')");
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
		// The elements get negative temporary ids, -1 for SALE and -2 for REGION, which the join
		// and the field templates refer to before saveView stores the view.
		rvb.getElements().add(element(-1, "SALE"));
		rvb.getElements().add(element(-2, "REGION"));
		ReportViewRltshpBean join = new ReportViewRltshpBean();
		join.setParentViewId(-1);
		join.setChildViewId(-2);
		join.setRelationshipTypeCode("OUTERJOIN");
		// An outer join on REGION equal to REGION. The SQL run later is expected to contain LEFT
		// OUTER JOIN REGION.
		join.getConditions().add(ReportViewRltshpBean.newCondition(null, "REGION", "EQUAL", "REGION"));
		rvb.getJoins().add(join);
		rvb.getFields().put(-1, field(-1, -1, "REGION", "Region", "VARCHAR"));
		rvb.getFields().put(-2, field(-2, -1, "AMOUNT", "Amount", "DECIMAL"));
		rvb.getFields().put(-3, field(-3, -2, "MANAGER", "Manager", "VARCHAR"));
		// A field on a column that REGION lacks. Only the Broken report uses it, to make its SQL
		// fail.
		rvb.getFields().put(-4, field(-4, -2, "NO_SUCH_COLUMN", "Broken", "VARCHAR"));
		viewId = MIViewProcess.saveView(rvb);
		return viewId;
	}

	private static ReportViewBean element(int id, String table) {
		ReportViewBean e = new ReportViewBean();
		e.setViewId(id);
		e.setTableName(table);
		e.setViewTypeCode("TABLE");
		return e;
	}

	private static ReportFieldTemplateBean field(int id, int element, String column, String name, String type) {
		ReportFieldTemplateBean f = new ReportFieldTemplateBean();
		f.setFieldTemplateId(id);
		f.setElementViewId(element);
		f.setColumnName(column);
		f.setShortDescription(name);
		f.setDataTypeCode(type);
		return f;
	}

	/** A report over the view with fields on the view fields of those names (the group function after a ':'). */
	private static ReportWrapperBean report(String name, String... fields) throws Exception {
		ReportViewBean rvb = MIViewProcess.getView(view());
		ReportHeaderBean rhb = new ReportHeaderBean();
		rhb.setReportName(name);
		rhb.setViewId(rvb.getViewId());
		ReportWrapperBean rwb = new ReportWrapperBean(rhb);
		rwb.setReportView(rvb);
		// Report fields take ids -1, -2 and so on in the order given. In the first test 'Region'
		// is -1 and 'Amount:SUM' is -2, and the filters and sort order refer to these ids.
		int id = -1;
		for (String f : fields) {
			// 'Amount:SUM' splits into the template name 'Amount' and the group function 'SUM'. A
			// name without ':' leaves the group function unset.
			String[] p = f.split(":");
			ReportFieldBean rfb = new ReportFieldBean();
			rfb.setFieldId(id--);
			rfb.setFieldTemplateId(template(rvb, p[0]).getFieldTemplateId());
			if (p.length > 1) rfb.setGroupFunctionCode(p[1]);
			rwb.addField(rfb);
		}
		return rwb;
	}

	private static ReportFieldTemplateBean template(ReportViewBean rvb, String name) {
		for (ReportFieldTemplateBean t : rvb.getFields().values()) {
			if (name.equals(t.getShortDescription())) return t;
		}
		// A name no template has fails here, before a field with no template could be built.
		throw new IllegalArgumentException(name);
	}

	private static ReportFilterBean filter(ReportWrapperBean rwb, Integer fieldId, String type, String operator, String value) {
		ReportFilterBean f = new ReportFilterBean();
		f.setFieldId(fieldId);
		// The field id must already be among the wrapper's fields; otherwise get(fieldId) returns
		// null and this line throws.
		f.setFieldTemplateId(rwb.getFields().get(fieldId).getFieldTemplateId());
		f.setFilterTypeCode(type);
		f.setColumnOperator(operator);
		f.setValueDataOne(value);
		// Filter ids count down from -1 using the number of filters already added: the first
		// filter gets -1, the second -2.
		f.setFilterId(-rwb.getAllFilters().size() - 1);
		rwb.addFilter(f);
		return f;
	}

	@Test
	public void storesLoadsAndRunsAReport() throws Exception {
		ReportWrapperBean rwb = report("Sales by region", "Region", "Amount:SUM", "Manager");
		// Sorting on Region puts North before South in the results.
		rwb.getFields().get(-1).setSortOrder(1);
		filter(rwb, -2, "FILTER", "GREATER", "1");
		// A prompt filter with no value. Its alternative description is what getFilterDescription
		// returns for it below.
		filter(rwb, -1, "PROMPT", "EQUAL", null).setFilterAltDescription("Which region");
		Integer reportId = MIReportProcess.saveReport(rwb);

		ReportWrapperBean loaded = MIReportProcess.loadReport(reportId, null);
		MIReportProcess.getReportDefinition(reportId); // cached, as the content library reads it
		assertEquals("Sales by region", loaded.getReportHeader().getReportName());
		assertEquals(viewId, loaded.getReportView().getViewId());
		assertEquals("Sales", loaded.getSource().getSourceName());
		assertEquals(3, loaded.getFields().size());
		assertEquals(1, loaded.getPromptFilters().size());
		ReportFilterBean prompt = loaded.getPromptFilters().get(0);
		assertEquals("Which region", loaded.getFilterDescription(prompt, null));

		// the empty prompt does not filter; West's only sale is filtered out by the fixed filter
		assertTrue(loaded.getRunErrorMessage(), MIReportProcess.runReport(loaded, null));
		assertEquals(ReportWrapperBean.RunError.RUN_NOERROR, loaded.getRunError());
		assertTrue(loaded.getLastSQLQuery().contains("LEFT OUTER JOIN REGION"));
		List<Object[]> rows = loaded.getResultSetDataSet().getRows();
		// Two rows remain, with North first as sorted. North's 10.50 and 5 sum to 15.5, and South
		// has 20.
		assertEquals(2, rows.size());
		assertEquals("North", rows.get(0)[0]);
		assertEquals(15.5, ((Number) rows.get(0)[1]).doubleValue(), 0.001);
		assertEquals("Ann", rows.get(0)[2]);
		assertEquals("South", rows.get(1)[0]);
		assertEquals("Bob", rows.get(1)[2]);
		assertNotNull(loaded.getLastRunInstance());

		// Giving the prompt a value narrows the second run to South alone.
		prompt.setValueDataOne("South");
		assertTrue(MIReportProcess.runReport(loaded, null));
		assertEquals(1, loaded.getResultSetDataSet().getRowCount());
		// Loaded afresh, the report shows both runs as instances, and the cached definition's hit
		// count has also become 2.
		assertEquals(2, MIReportProcess.loadReport(reportId, null).getMiInstances().size());
		assertEquals(Integer.valueOf(2), MIReportProcess.getReportDefinition(reportId).getReportHeader().getHitCount());
	}

	@Test
	public void aReportWhoseSqlFailsGetsARunError() throws Exception {
		ReportWrapperBean rwb = report("Broken", "Region", "Broken");
		Integer reportId = MIReportProcess.saveReport(rwb);
		ReportWrapperBean loaded = MIReportProcess.loadReport(reportId, null);
		// When the SQL fails, runReport answers false rather than throwing, records the SQL error,
		// and leaves no data set.
		assertFalse(MIReportProcess.runReport(loaded, null));
		assertEquals(ReportWrapperBean.RunError.RUN_SQLERROR, loaded.getRunError());
		assertNotNull(loaded.getRunErrorMessage());
		assertNull(loaded.getDataSet());
	}

	@Test
	public void theActionOpensAReportForALoggedOnUser() throws Exception {
		Integer reportId = MIReportProcess.saveReport(report("Opened", "Region", "Amount:SUM"));
		TestServer.Browser b = new TestServer.Browser();
		// Without a session the action redirects to the require-login page. After logon, the same
		// request redirects to the output page.
		b.get("MIReportOutput.i4?reportId=" + reportId);
		assertEquals(302, b.status);
		assertTrue(b.location, b.location.contains("/MIRequireLogin.i4"));
		b.post("logon.i4", "action", "logon", "email", "admin@brinorix.com", "password", "test");
		b.get("MIReportOutput.i4?reportId=" + reportId);
		assertEquals(302, b.status);
		assertTrue(b.location, b.location.contains("/mi_report_output.jsp"));
		// the columns are headed by the fields' names, and the opening is noted as recently used
		assertTrue(b.get("mi_report_output.jsp"), b.body.contains("\"columns\":[\"Region\",\"Amount\"]") && b.body.contains("[\"South\",20]"));
		java.sql.Connection c = com.brinorix.pool.DBConnectionManager.getInstance().getConnection();
		try {
			// Opening the report must leave a ContentHistory row for it; next() is true only if
			// such a row exists.
			assertTrue(c.createStatement().executeQuery("SELECT * FROM ContentHistory WHERE ContentTypeCode = 'REPORT' AND ContentId = " + reportId).next());
		} finally {
			com.brinorix.pool.DBConnectionManager.getInstance().freeConnection(c);
		}
		// A report id that was never stored gives 404.
		b.get("MIReportOutput.i4?reportId=999999");
		assertEquals(404, b.status);
		// another person's draft is kept from others, as in the content library
		ReportWrapperBean draft = report("Someone's draft", "Region");
		// The draft is owned by another person and has DRAFT status, so the administrator is
		// refused with 403.
		draft.getReportHeader().setIpOwner(910101);
		draft.getReportHeader().setReportStatusCode("DRAFT");
		b.get("MIReportOutput.i4?reportId=" + MIReportProcess.saveReport(draft));
		assertEquals(403, b.status);
	}
}
