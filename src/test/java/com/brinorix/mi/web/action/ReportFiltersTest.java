/*
 * Tests the prompt filters of an open report and the filter editors by sending requests to the
 * running test server. view() builds a small sales table in an in-memory H2 database and a view
 * over it, once per JVM. report() stores a new report on that view with a Region and an Amount
 * prompt. Each test logs on, opens the report with MIReportOutput.i4 so the session holds it, and
 * then drives the filter pages. The tests read filter ids back from the stored report rather than
 * using the negative ids set before saving.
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
import com.brinorix.mi.data.ReportInstanceBean;
import com.brinorix.mi.data.ReportViewBean;
import com.brinorix.mi.data.ReportViewSourceBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.process.MIReportProcess;
import com.brinorix.mi.process.MIViewProcess;

/** The prompt filters of an open report, and the filter editors. */
public class ReportFiltersTest {

	/**
	 * DB_CLOSE_DELAY=-1 keeps the named in-memory H2 database alive after its last connection
	 * closes. The source saved below can then reach the same Sale table through this URL when
	 * reports run later.
	 */
	private static final String URL = "jdbc:h2:mem:reportfilters;DB_CLOSE_DELAY=-1";
	/**
	 * Holds the id of the view once it has been built, and stays null until then. Because view()
	 * is synchronized, concurrent first calls cannot build the table twice.
	 */
	private static Integer viewId;

	/** A source over a sales table and a view on it (once). */
	static synchronized Integer view() throws Exception {
		// Later calls return here; a second CREATE TABLE on the same in-memory database would fail
		// because Sale already exists.
		if (viewId != null) return viewId;
		TestServer.port();
		Connection db = DriverManager.getConnection(URL, "sa", "");
		Statement st = db.createStatement();
		st.execute("CREATE TABLE Sale (SaleId INT PRIMARY KEY, Region VARCHAR(20), Amount DECIMAL(10,2))");
		// Four rows: North 10.50 and 5, South 20, West 0.5. Region=North with Amount>6 keeps only
		// the 10.50 row, which is the single row the first test expects.
		st.execute("INSERT INTO Sale VALUES (1, 'North', 10.50), (2, 'South', 20), (3, 'North', 5), (4, 'West', 0.5)");
		ReportViewSourceBean rvsb = new ReportViewSourceBean();
		rvsb.setSourceName("D2 sales");
		rvsb.setJdbcDriver("org.h2.Driver");
		rvsb.setJdbcUrl(URL);
		rvsb.setUserName("sa");
		rvsb.setPassword("");
		ReportViewBean rvb = new ReportViewBean();
		// The source must be stored first: its returned id is what ties the view to this JDBC URL.
		rvb.setSourceId(MIViewProcess.saveSource(rvsb));
		rvb.setViewDescription("D2 sales view");
		rvb.setViewTypeCode("DRAGANDDROP");
		ReportViewBean e = new ReportViewBean();
		// -1 is a temporary element id; both field templates point at it through
		// setElementViewId(-1) in field().
		e.setViewId(-1);
		e.setTableName("SALE");
		e.setViewTypeCode("TABLE");
		rvb.getElements().add(e);
		// The map keys match the template ids. The DECIMAL type of AMOUNT is what the wrong-type
		// test later sees reported as a NUMERIC value.
		rvb.getFields().put(-1, field(-1, "REGION", "Region", "VARCHAR"));
		rvb.getFields().put(-2, field(-2, "AMOUNT", "Amount", "DECIMAL"));
		viewId = MIViewProcess.saveView(rvb);
		return viewId;
	}

	private static ReportFieldTemplateBean field(int id, String column, String name, String type) {
		ReportFieldTemplateBean f = new ReportFieldTemplateBean();
		f.setFieldTemplateId(id);
		f.setElementViewId(-1);
		f.setColumnName(column);
		f.setShortDescription(name);
		f.setDataTypeCode(type);
		return f;
	}

	/** A stored report: Region and Amount, prompting for the region (EQUAL) and a minimum amount (GREATER). */
	static Integer report(String name) throws Exception {
		// The view is loaded back from the repository so the field templates carry their stored
		// ids, not the negative ones used when building it.
		ReportViewBean rvb = MIViewProcess.getView(view());
		ReportHeaderBean rhb = new ReportHeaderBean();
		rhb.setReportName(name);
		rhb.setViewId(rvb.getViewId());
		ReportWrapperBean rwb = new ReportWrapperBean(rhb);
		rwb.setReportView(rvb);
		// For each template, one report field and one PROMPT filter share the same negative id,
		// counting down from -1. The first template iterated gets EQUAL and every later one
		// GREATER. The tests assume the region comes first.
		int id = -1;
		for (ReportFieldTemplateBean t : rvb.getFields().values()) {
			ReportFieldBean rfb = new ReportFieldBean();
			rfb.setFieldId(id);
			rfb.setFieldTemplateId(t.getFieldTemplateId());
			rfb.setColumnHeading(t.getShortDescription());
			rwb.addField(rfb);
			ReportFilterBean f = new ReportFilterBean();
			f.setFilterId(id);
			f.setFieldId(id);
			f.setFieldTemplateId(t.getFieldTemplateId());
			f.setFilterTypeCode("PROMPT");
			f.setColumnOperator(id == -1 ? "EQUAL" : "GREATER");
			// -id gives sort orders 1, 2, … in loop order, so the prompts list in the same order
			// as the templates.
			f.setSortOrder(-id);
			rwb.addFilter(f);
			id--;
		}
		// Only for names ending in "prompts" (the first test's "D2 prompts"), a third LESS filter
		// on the amount field is added. It is marked with the PARAMETERFILTER alert code. After
		// the loop id is -3, so this filter takes id -3, and key -2 is the field made in the
		// second pass.
		if (name.endsWith("prompts")) {
			ReportFilterBean p = new ReportFilterBean();
			p.setFilterId(id);
			p.setFieldId(-2);
			p.setFieldTemplateId(rwb.getFields().get(-2).getFieldTemplateId());
			p.setFilterTypeCode("PROMPT");
			p.setFilterAlertCode("PARAMETERFILTER");
			p.setColumnOperator("LESS");
			rwb.addFilter(p);
		}
		// Returns the stored report's id; every call stores a fresh report, so the tests do not
		// share report state.
		return MIReportProcess.saveReport(rwb);
	}

	/**
	 * Each call gives a new Browser with its own session, logged on as the administrator used
	 * throughout these tests.
	 */
	static TestServer.Browser logon() throws Exception {
		TestServer.Browser b = new TestServer.Browser();
		b.post("logon.i4", "action", "logon", "email", "admin@brinorix.com", "password", "test");
		return b;
	}

	/** The filter ids of the stored report: region, amount. */
	private static Integer[] filterIds(Integer reportId) throws Exception {
		// Index 0 is taken as the region prompt and index 1 as the amount prompt, following the
		// sort orders set in report().
		ReportWrapperBean rwb = MIReportProcess.loadReport(reportId, null);
		return new Integer[] { rwb.getPromptFilters().get(0).getFilterId(), rwb.getPromptFilters().get(1).getFilterId() };
	}

	@Test
	public void promptFiltersShowSourceValuesAndApplyingRerunsTheReport() throws Exception {
		Integer reportId = report("D2 prompts");
		Integer[] ids = filterIds(reportId);
		TestServer.Browser b = logon();
		// The report must be opened first: MIReportFilters.i4 works on the report held in the
		// session, not on a request parameter.
		b.get("MIReportOutput.i4?reportId=" + reportId);
		b.get("MIReportFilters.i4");
		assertEquals(b.body, 200, b.status);
		assertTrue(b.body, b.body.contains("id=\"rptFilter" + ids[0] + "Row\""));
		assertTrue(b.body, b.body.contains("Region Equal to"));
		assertTrue(b.body, b.body.contains("Amount Greater than"));
		// the region's values are read from the source
		assertTrue(b.body, b.body.contains("<option value=\"South\">South</option>"));
		assertTrue(b.body, b.body.contains("name=\"promptFilters|" + ids[1] + "|valueDataOne\""));
		// the parameter, with the filters
		Integer param = MIReportProcess.loadReport(reportId, null).getParamPromptFilters().get(0).getFilterId();
		assertTrue(b.body, b.body.contains("Parameters and filters"));
		assertTrue(b.body, b.body.contains("name=\"paramFilterShortDesc" + param + "\" value=\"Amount\""));

		// North, more than 6 and less than 100 match only the 10.50 row (20 is South, 5 fails the
		// minimum), so the new run reports one row.
		b.post("MIReportFilters.i4", "action", "applyFilters", "promptFilters|" + ids[0] + "|valueDataOne", "North",
				"promptFilters|" + ids[1] + "|valueDataOne", "6", "promptFilters|" + param + "|valueDataOne", "100");
		assertEquals(b.body, 200, b.status);
		assertTrue(b.body, b.body.contains("<option value=\"North\" selected=\"selected\">"));
		// The run just made is expected at index 0 of the report's instances.
		ReportInstanceBean run = MIReportProcess.loadReport(reportId, null).getMiInstances().get(0);
		assertEquals(Integer.valueOf(1), run.getRowCount());
		// The run's filter values hold "<filterId>=<value>" pairs, so the region's id is checked
		// with its value.
		assertTrue(run.getFilterValues(), run.getFilterValues().contains(ids[0] + "=North"));
	}

	@Test
	public void aFilterValueOfTheWrongTypeIsRefused() throws Exception {
		Integer reportId = report("D2 wrong type");
		Integer[] ids = filterIds(reportId);
		TestServer.Browser b = logon();
		b.get("MIReportOutput.i4?reportId=" + reportId);
		// The run count is taken before the bad post, so the equality below shows that a refused
		// value starts no run.
		int runs = MIReportProcess.loadReport(reportId, null).getMiInstances().size();
		b.post("MIReportFilters.i4", "action", "applyFilters", "promptFilters|" + ids[1] + "|valueDataOne", "lots");
		assertEquals(400, b.status);
		assertTrue(b.body, b.body.contains("The value lots of Amount is not a valid NUMERIC"));
		assertEquals(runs, MIReportProcess.loadReport(reportId, null).getMiInstances().size());
		b.get("MIReportFilters.i4");
		// After the refusal the amount field is shown empty: the rejected text is not kept in the
		// form.
		assertTrue(b.body, b.body.contains("name=\"promptFilters|" + ids[1] + "|valueDataOne\" value=\"\""));
	}

	@Test
	public void theValueAndLinkEditorsOpenForAFilterOfTheOpenReport() throws Exception {
		Integer reportId = report("D2 editors");
		Integer[] ids = filterIds(reportId);
		TestServer.Browser b = logon();
		b.get("MIReportOutput.i4?reportId=" + reportId);
		// editValue on the amount filter returns its settings as a script variable with the
		// NUMERIC native type.
		b.get("MIReportFilterEdit.i4?action=editValue&filterId=" + ids[1]);
		assertEquals(b.body, 200, b.status);
		assertTrue(b.body, b.body.contains("var filterSettings = "));
		assertTrue(b.body, b.body.contains("\"nativeType\":\"NUMERIC\""));
		assertTrue(b.body, b.body.contains("name=\"input0\"")); // a typed value, not an access filter
		b.get("MIReportFilterEdit.i4?action=linkFilter&filterId=" + ids[0]);
		assertEquals(b.body, 200, b.status);
		assertTrue(b.body, b.body.contains("name=\"linkFilterOp\""));
		assertTrue(b.body, b.body.contains("Same operator"));
		// 999999 is no filter of the open report, so the editor answers 404.
		b.get("MIReportFilterEdit.i4?action=editValue&filterId=999999");
		assertEquals(404, b.status);
	}

	@Test
	public void conditionsOfAViewElementAndFilterDisplaySettings() throws Exception {
		Integer reportId = report("D2 display");
		Integer[] ids = filterIds(reportId);
		TestServer.Browser b = logon();
		// The conditions page works on the view itself; the new view starts with none.
		b.get("MIViewConditions.i4?viewId=" + view());
		assertEquals(b.body, 200, b.status);
		assertTrue(b.body, b.body.contains("No conditions found"));
		// Adding a REGION EQUAL North condition re-renders the page with it as the first editable
		// condition, a text box holding North.
		b.post("MIViewConditions.i4", "action", "addCondition", "rvrb.parentColumnName", "REGION", "rvrb.columnOperator", "EQUAL",
				"rvrb.valueOne", "North");
		assertEquals(b.body, 200, b.status);
		assertTrue(b.body, b.body.contains("filters[0].valueOne\" id=\"filterEdit0-valueOne\" class=\"i4med3box filterEdit-TEXT\" value=\"North\""));
		assertTrue(b.body, b.body.contains("<option value=\"EQUAL\" selected=\"selected\">Equal to</option>"));

		b.get("MIReportOutput.i4?reportId=" + reportId);
		// The display settings of the amount filter also list the other prompt as FILTER|<region
		// id>.
		b.get("MIReportFilterEdit.i4?action=displaySettings&filterId=" + ids[1]);
		assertEquals(b.body, 200, b.status);
		assertTrue(b.body, b.body.contains("name=\"formatMap(DESCRIPTION)\" value=\"Amount\""));
		assertTrue(b.body, b.body.contains("FILTER|" + ids[0]));
		// ALLOWOMIT set to MANDATORY is what makes isMandatory true for the stored filter checked
		// at the end.
		b.post("MIReportFilterEdit.i4", "action", "saveDisplaySettings", "filterId", String.valueOf(ids[1]),
				"formatMap(DESCRIPTION)", "Least amount", "formatMap(ALLOWOMIT)", "MANDATORY");
		assertTrue(b.body, b.body.contains("name=\"formatMap(DESCRIPTION)\" value=\"Least amount\""));
		b.get("MIReportFilters.i4");
		// The saved description replaces the field name as the filter's label on the filters page.
		assertTrue(b.body, b.body.contains("valign=\"top\">Least amount </td>"));
		ReportWrapperBean stored = MIReportProcess.loadReport(reportId, null);
		// The stored report is loaded again to show that the description and the mandatory flag
		// were saved, not only shown in the session.
		assertEquals("Least amount", stored.getFormatForFilter(stored.getPromptFilters().get(1).getFilterId(), "DESCRIPTION").getDescription());
		assertTrue(stored.getPromptFilters().get(1).isMandatory(stored));
	}
}
