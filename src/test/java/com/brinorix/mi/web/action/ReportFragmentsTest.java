/*
 * Tests the builder fragments served for an open report: analytical functions, storyboard
 * decisions, the report summary, saving a report again, chart and trend definitions, navigation
 * and menus, metadata, and save-as with privacy. Most tests store a fresh report on the shared H2
 * sales view through ReportFiltersTest.report() and log on with ReportFiltersTest.logon(). They
 * open the report with MIReportOutput.i4 before posting, because the fragment actions act on the
 * session's open report. Some tests write roles, people, org parameters and a folder code straight
 * into the repository, and org parameters are reset in finally blocks so later tests see the
 * defaults.
 */
package com.brinorix.mi.web.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;

import com.brinorix.TestServer;
import com.brinorix.content.data.ContentManagementBean;
import com.brinorix.data.PersonBean;
import com.brinorix.data.RoleBean;
import com.brinorix.mi.data.ReportInstanceBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.process.MIReportProcess;
import com.brinorix.mi.process.ReportOutputProcess;
import com.brinorix.mi.reportsummary.ReportSummary;
import com.brinorix.mi.reportsummary.ReportSummaryProcess;
import com.brinorix.pool.DBConnectionManager;
import com.brinorix.process.PersonProcess;
import com.brinorix.util.Const;
import com.brinorix.util.OrgCache;

/** The builder fragments over an open report (functions, summary, charts, menus, metadata, save as). */
public class ReportFragmentsTest {

	/**
	 * The function's class name is both the posted selected function type and part of its
	 * parameter names, as in analyticalParams(<class>|decimals).
	 */
	private static final String PCT = "com.brinorix.mi.custom.analytical.PercentOfTotal";

	/** The field ids of the stored report: region, amount. */
	private static Integer[] fieldIds(Integer reportId) throws Exception {
		// The field ids in the map's key order; the tests take [0] as region and [1] as amount.
		List<Integer> ids = new ArrayList<Integer>(MIReportProcess.loadReport(reportId, null).getFields().keySet());
		return ids.toArray(new Integer[0]);
	}

	@Test
	public void advancedFunctionsAreListedForAFieldAndSavingSetsIt() throws Exception {
		Integer reportId = ReportFiltersTest.report("D2 functions");
		Integer[] fields = fieldIds(reportId);
		TestServer.Browser b = ReportFiltersTest.logon();
		b.get("MIReportOutput.i4?reportId=" + reportId);
		// Opens the advanced functions panel for the amount field of the open report.
		b.get("MIAdvancedAjax.i4?action=open&fieldId=" + fields[1]);
		assertEquals(b.body, 200, b.status);
		assertTrue(b.body, b.body.contains("Ratio to field"));
		assertTrue(b.body, b.body.contains("<option value=\"Contribution\">Contribution</option>"));
		b.get("includes/AdvAnalyticalFunctionJS.jsp");
		assertTrue(b.body, b.body.contains("MIAdvancedAjax.i4"));
		// Choosing this function renders its own parameters, with decimals preset to 2.
		b.post("MIAdvancedAjax.i4", "action", "changeFunction", "advAnalyticalFunctionViewModel.selectedFunctionType", PCT);
		assertTrue(b.body, b.body.contains("Decimals"));
		assertTrue(b.body, b.body.contains("name=\"analyticalParams(" + PCT + "|decimals)\" value=\"2\""));

		// "many" is not a number for the decimals parameter, so the save is refused with 400.
		b.post("MIAdvancedAjax.i4", "action", "save", "analyticalParams(" + PCT + "|decimals)", "many");
		assertEquals(400, b.status);
		// Cancel ignores the posted COUNT: the returned script sets the field's group function to
		// null.
		b.post("MIAdvancedAjax.i4", "action", "cancel", "rfb.groupFunctionCode", "COUNT");
		assertTrue(b.body, b.body.contains("'i4GroupFunction', 'null'")); // the aggregation posted is dropped
		// A valid save returns a script that finds the field's element by its id and marks it SUM
		// and advanced.
		b.post("MIAdvancedAjax.i4", "action", "save", "rfb.groupFunctionCode", "SUM", "analyticalParams(" + PCT + "|decimals)", "1");
		assertEquals(b.body, 200, b.status);
		assertTrue(b.body, b.body.contains("getElementByFieldId(" + fields[1] + ")"));
		assertTrue(b.body, b.body.contains("'i4GroupFunction', 'SUM'") && b.body.contains("'i4Advanced', 'true'"));
	}

	@Test
	public void storyboardDecisionShowsTheReportsBookmarks() throws Exception {
		Integer reportId = ReportFiltersTest.report("D2 storyboard");
		// The bookmark is stored directly through MIReportProcess rather than through the output
		// page, public so the decision page lists it.
		ReportInstanceBean rib = new ReportInstanceBean();
		rib.setReportId(reportId);
		rib.setInstanceTypeCode("BOOKMARK");
		rib.setInstanceName("Northern view");
		rib.setPublicFlag("Y");
		rib.setReportGMTDateTime(new java.util.Date());
		MIReportProcess.saveInstance(rib);
		TestServer.Browser b = ReportFiltersTest.logon();
		b.get("MIReportDecisionType.i4?reportType=BOOKMARK&reportId=" + reportId);
		assertEquals(b.body, 200, b.status);
		assertTrue(b.body, b.body.contains("Northern view"));
		assertFalse(b.body, b.body.contains("No bookmarks"));
		// No snapshot exists for this report, so the SNAPSHOT decision shows its empty message.
		b.get("MIReportDecisionType.i4?reportType=SNAPSHOT&reportId=" + reportId);
		assertTrue(b.body, b.body.contains("No snapshots"));
	}

	@Test
	public void reportSummaryEntitiesAndSettingsAreStored() throws Exception {
		Integer reportId = ReportFiltersTest.report("D2 summary");
		Integer[] fields = fieldIds(reportId);
		TestServer.Browser b = ReportFiltersTest.logon();
		b.get("MIReportOutput.i4?reportId=" + reportId);
		b.get("MIReportSummary.i4?page=Sidebar");
		assertTrue(b.body, b.body.contains("ReportSummary.editPrimaryMetric()"));
		// The amount field becomes the primary metric and the region a dimension titled "Where";
		// the second response renders both.
		b.post("MIReportSummary.i4", "action", "saveEntity", "entityType", "PRIMARY", "fieldId", String.valueOf(fields[1]));
		b.post("MIReportSummary.i4", "action", "saveEntity", "entityType", "DIMENSION", "fieldId", String.valueOf(fields[0]), "title", "Where");
		assertTrue(b.body, b.body.contains("id=\"primary\"") && b.body.contains("Amount") && b.body.contains("Where"));
		// 999999 names no field of the report, so the entity is refused with 400.
		b.post("MIReportSummary.i4", "action", "saveEntity", "entityType", "DIMENSION", "fieldId", "999999");
		assertEquals(400, b.status);
		// Only onDashboard is posted; onReport is not sent, and the stored setting checked below
		// comes out FALSE.
		b.post("MIReportSummary.i4", "action", "saveSettings", "layoutFormat", "SIDE", "onDashboard", "TRUE");
		assertTrue(b.body, b.body.contains("name=\"onDashboard\" value=\"TRUE\" checked=\"checked\""));
		assertTrue(b.body, b.body.contains("name=\"layoutFormat\" value=\"SIDE\""));
		b.get("MIReportSummary.i4?page=Header");
		assertTrue(b.body, b.body.contains("ReportSummary.deleteEntity"));

		// Loaded from the repository to show the entities and settings were stored, not only kept
		// in the session.
		ReportSummary stored = ReportSummaryProcess.load(reportId);
		assertEquals(fields[1], stored.getPrimaryMetric().getFieldId());
		assertEquals("Where", stored.getDimensions().values().iterator().next().getDisplayTitle().getSelectedValue());
		assertEquals("SIDE", stored.getLayoutFormat().getSelectedValue());
		assertEquals("FALSE", stored.getOnReport().getSelectedValue());
	}

	@Test
	public void savingAReportAgainKeepsItsSummaryAndBookmarks() throws Exception {
		Integer reportId = ReportFiltersTest.report("D2 saved again");
		Integer[] fields = fieldIds(reportId);
		// The region prompt's id before the report is saved again, used to set the filter value
		// that the bookmark records.
		Integer region = MIReportProcess.loadReport(reportId, null).getPromptFilters().get(0).getFilterId();
		TestServer.Browser b = ReportFiltersTest.logon();
		b.get("MIReportOutput.i4?reportId=" + reportId);
		// Order matters: a summary entity, a filter value and a bookmark holding that value exist
		// before the metadata save stores the report again.
		b.post("MIReportSummary.i4", "action", "saveEntity", "entityType", "PRIMARY", "fieldId", String.valueOf(fields[1]));
		b.post("MIReportFilters.i4", "action", "applyFilters", "promptFilters|" + region + "|valueDataOne", "North");
		b.post("MIReportOutputAjax.i4", "action", "createBookmark", "bookmarkName", "North only", "bookmarkSecurity", "PUBLIC");
		b.post("MIReportEditMetadata.i4", "action", "save", "rwb.reportHeader.reportName", "D2 saved twice");
		assertEquals(b.body, 200, b.status);
		// the summary's entity still names a field of the report, and the bookmark's values its filters
		Integer entityId = ReportSummaryProcess.load(reportId).getPrimaryMetric().getEntityId();
		b.post("MIReportSummary.i4", "action", "saveEntity", "entityId", String.valueOf(entityId), "fieldId", String.valueOf(fields[1]),
				"title", "Total");
		assertEquals(b.body, 200, b.status);
		ReportWrapperBean stored = MIReportProcess.loadReport(reportId, null);
		assertEquals(fields[1], ReportSummaryProcess.load(reportId).getPrimaryMetric().getFieldId());
		// The bookmark's filter values must name the current region prompt id, as "<id>=North".
		assertTrue(stored.getBookmarks().get(0).getFilterValues(),
				stored.getBookmarks().get(0).getFilterValues().contains(stored.getPromptFilters().get(0).getFilterId() + "=North"));
	}

	@Test
	public void chartAndTrendDefinitionsAreJson() throws Exception {
		TestServer.Browser b = ReportFiltersTest.logon();
		// The page body is parsed as JSON keyed by chart type code, so any non-JSON output fails
		// the test here.
		b.get("includes/chartdefinitions.jsp");
		JSONObject charts = new JSONObject(b.body);
		assertEquals("Column", charts.getJSONObject("COLUMN").getString("displayName"));
		assertEquals("X", charts.getJSONObject("COLUMN").getJSONArray("fields").getJSONObject(0).getString("axisCode"));
		assertTrue(charts.getJSONObject("GIS").getBoolean("gisLayerType"));
		b.get("includes/charttrenddefinitions.jsp");
		JSONObject trends = new JSONObject(b.body);
		assertEquals("Moving average", trends.getJSONObject("MOVINGAVERAGE").getString("name"));
		// FORECAST's second subtype is flagged as time only.
		assertTrue(trends.getJSONObject("FORECAST").getJSONArray("subTypes").getJSONObject(1).getBoolean("timeonly"));
	}

	@Test
	public void navigationMenuLinksAndMetadata() throws Exception {
		TestServer.Browser b = ReportFiltersTest.logon();
		// Step 2 of three named steps with next and back: the buttons submit 'next' and the step
		// names such as 'format'.
		b.get("includes/MIReportNav.jsp?navCurrentStep=2&navNext=true&navBack=true&navStep=fields&navStep=filters&navStep=format");
		assertEquals(b.body, 200, b.status);
		assertTrue(b.body, b.body.contains("on_submit('next')") && b.body.contains("on_submit('format')"));

		// a viewer without RPTCACHEREFRESH sees when the data of a report kept in history was read
		Integer reportId = ReportFiltersTest.report("D2 menu");
		// Version history is switched on for the report before the viewer opens it.
		ContentManagementBean cmb = new ContentManagementBean();
		cmb.setContentTypeCode("REPORT");
		cmb.setContentId(reportId);
		cmb.setVersionHistoryRequiredFlag(Boolean.TRUE);
		ReportOutputProcess.saveContentManagement(cmb);
		// The viewer's role has read access to STORYBOARD only.
		RoleBean rb = new RoleBean(Const.UNO, "D2VIEWER");
		rb.addFunction("STORYBOARD", null, "R");
		PersonProcess.saveRole(null, rb);
		PersonBean pb = new PersonBean();
		pb.setUserId("d2viewer@brinorix.com");
		pb.setEmailAddress("d2viewer@brinorix.com");
		pb.setLastName("Viewer");
		pb.setIpOrg(Const.UNO);
		pb.setRoleCode("D2VIEWER");
		PersonProcess.savePerson(null, pb, "view");
		TestServer.Browser v = new TestServer.Browser();
		v.post("logon.i4", "action", "logon", "email", "d2viewer@brinorix.com", "password", "view");
		v.get("MIReportOutput.i4?reportId=" + reportId);
		// Closing the filters makes the menu offer the show-filters link checked below.
		v.post("MIReportFilters.i4", "filterState", "CLOSED");
		v.get("includes/MIReportMenuLinks.jsp");
		assertEquals(v.body, 200, v.status);
		assertTrue(v.body, v.body.contains("Cached report from"));
		assertTrue(v.body, v.body.contains("<div id=\"showFiltersLinkDiv\" >"));
		// a viewer may not change another person's report
		v.post("MIReportEditMetadata.i4", "action", "save", "rwb.reportHeader.reportName", "Not mine");
		assertEquals(403, v.status);

		b.get("MIReportOutput.i4?reportId=" + reportId);
		b.get("MIReportEditMetadata.i4");
		assertTrue(b.body, b.body.contains("name=\"rwb.reportHeader.reportName\" value=\"D2 menu\""));
		// The tag is added in the session and stored by the save that follows, giving the single
		// tag checked below.
		b.get("MITagManagerAjax.i4?action=insertTag&desc=Quarterly");
		b.post("MIReportEditMetadata.i4", "action", "save", "rwb.reportHeader.reportName", "D2 menu renamed",
				"rwb.reportHeader.reportDescription", "What sold where");
		assertEquals(b.body, 200, b.status);
		ReportWrapperBean stored = MIReportProcess.loadReport(reportId, null);
		assertEquals("D2 menu renamed", stored.getReportHeader().getReportName());
		assertEquals("What sold where", stored.getReportHeader().getReportDescription());
		assertEquals(1, stored.getReportHeader().getTags().size());
		// A blank name is refused with 400 and the stored name stays as it was.
		b.post("MIReportEditMetadata.i4", "action", "save", "rwb.reportHeader.reportName", " ");
		assertEquals(400, b.status);
		assertEquals("D2 menu renamed", MIReportProcess.loadReport(reportId, null).getReportHeader().getReportName());
	}

	/** The folder D2CAT (D2 folder). */
	private static void folder() throws Exception {
		TestServer.port();
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			PreparedStatement ps = c.prepareStatement("MERGE INTO RefCode (IpOrg, RefType, RefCode, LanguageCode, Description, DisplayOrder)"
					+ " KEY (IpOrg, RefType, RefCode, LanguageCode) VALUES (1, 'RPTCATEGORY', 'D2CAT', 'EN', 'D2 folder', 1)");
			ps.executeUpdate();
			ps.close();
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
		OrgCache.reload();
	}

	@Test
	public void saveAsStoresACopyInTheChosenFolder() throws Exception {
		folder();
		Integer reportId = ReportFiltersTest.report("D2 original");
		TestServer.Browser b = ReportFiltersTest.logon();
		b.get("MIReportOutput.i4?reportId=" + reportId);
		b.post("MIReportOutputAjax.i4", "action", "preSaveAs");
		assertEquals(b.body, 200, b.status);
		// preSaveAs proposes "<name> (copy)" and lists the D2CAT folder.
		assertTrue(b.body, b.body.contains("name=\"saveAsRptName\" class=\"broadcastInput\" value=\"D2 original (copy)\""));
		assertTrue(b.body, b.body.contains("<option value=\"D2CAT\" >D2 folder"));
		b.post("MIReportOutputAjax.i4", "action", "saveAsReport", "saveAsRptName", "D2 copy", "saveAsRptDesc", "A copy",
				"saveAsRptCat", "D2CAT", "saveAsRptSubCat", "");
		assertEquals(b.body, 200, b.status);
		// The saveAsReport response body is the new report's id.
		ReportWrapperBean copy = MIReportProcess.loadReport(Integer.valueOf(b.body.trim()), null);
		assertEquals("D2 copy", copy.getReportHeader().getReportName());
		assertEquals("D2CAT", copy.getReportHeader().getCategoryCode());
		assertEquals(2, copy.getPromptFilters().size());
		// The original keeps its name: save-as stores a separate report.
		assertEquals("D2 original", MIReportProcess.loadReport(reportId, null).getReportHeader().getReportName());
		// An empty name is refused with 400.
		b.post("MIReportOutputAjax.i4", "action", "saveAsReport", "saveAsRptName", "", "saveAsRptCat", "D2CAT");
		assertEquals(400, b.status);
	}

	@Test
	public void aPrivateCopyIsReadByItsOwnerAndTheMembersListedOnly() throws Exception {
		folder();
		RoleBean rb = new RoleBean(Const.UNO, "D2READER");
		rb.addFunction("MIREPORT", null, "R");
		PersonProcess.saveRole(null, rb);
		PersonBean pb = new PersonBean();
		pb.setUserId("d2reader@brinorix.com");
		pb.setEmailAddress("d2reader@brinorix.com");
		pb.setLastName("Reader");
		pb.setIpOrg(Const.UNO);
		pb.setRoleCode("D2READER");
		PersonProcess.savePerson(null, pb, "read");
		TestServer.Browser r = new TestServer.Browser();
		r.post("logon.i4", "action", "logon", "email", "d2reader@brinorix.com", "password", "read");
		TestServer.Browser b = ReportFiltersTest.logon();
		b.get("MIReportOutput.i4?reportId=" + ReportFiltersTest.report("D2 to copy"));
		// A PRIVATE copy can be opened by its owner (302 to the output page) but not by the reader
		// (403).
		b.post("MIReportOutputAjax.i4", "action", "saveAsReport", "saveAsRptName", "D2 mine", "saveAsRptCat", "D2CAT", "bookmarkSecurity", "PRIVATE");
		String mine = b.body.trim();
		r.get("MIReportOutput.i4?reportId=" + mine);
		assertEquals(403, r.status);
		b.get("MIReportOutput.i4?reportId=" + mine);
		assertEquals(302, b.status);
		// a public copy of the private copy is readable
		b.post("MIReportOutputAjax.i4", "action", "saveAsReport", "saveAsRptName", "D2 public again", "saveAsRptCat", "D2CAT", "bookmarkSecurity", "PUBLIC");
		r.get("MIReportOutput.i4?reportId=" + b.body.trim());
		assertEquals(302, r.status);
		// with private sharing, also the people on the privacy list
		OrgCache.getInstance().setOrgParm(Const.UNO, "PRIVATEREPORTSHARE", "true");
		try {
			String[] copies = new String[2];
			// The first copy lists someone else only and the second lists the reader, read from
			// the id savePerson left on pb. Only the second copy may be opened by the reader.
			String[] members = { "PERSON|4242|Some One", "PERSON|" + pb.getIpPerson() + "|Reader" };
			for (int i = 0; i < 2; i++) {
				// Each round posts preSaveAs before adding that round's one member and saving, so
				// each copy gets its own list.
				b.post("MIReportOutputAjax.i4", "action", "preSaveAs");
				b.post("MIReportOutputAjax.i4", "action", "bookmarkAddPrivacy", "subAction", members[i]);
				b.post("MIReportOutputAjax.i4", "action", "saveAsReport", "saveAsRptName", "D2 shared " + i, "saveAsRptCat", "D2CAT");
				copies[i] = b.body.trim();
			}
			r.get("MIReportOutput.i4?reportId=" + copies[0]);
			assertEquals(403, r.status);
			r.get("MIReportOutput.i4?reportId=" + copies[1]);
			assertEquals(302, r.status);
		} finally {
			OrgCache.getInstance().setOrgParm(Const.UNO, "PRIVATEREPORTSHARE", null);
		}
	}
}
