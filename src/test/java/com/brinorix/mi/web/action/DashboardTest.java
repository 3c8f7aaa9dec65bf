/*
 * Exercises dashboard tabs end to end against the running server, with reports over a small H2
 * in-memory table of three sales rows. view() builds the data source and view once and keeps the
 * view's id in a static field; report() and tab() store reports and organisation tabs through the
 * process classes. Tests place reports on tabs, drive MIDashboard.i4 and the MIDashboardAjax.i4
 * actions from a logged-on TestServer.Browser, and reload the tab to see what was stored. send()
 * and importTab() speak HTTP directly so that a tab can be exported and imported again through the
 * administration pages. Status codes are checked alongside the pages: 403 for changes that are not
 * allowed, 404 for content not found or not readable, 409 for conflicting changes, 400 for bad
 * input.
 */
package com.brinorix.mi.web.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import org.junit.Test;

import com.brinorix.TestServer;
import com.brinorix.mi.data.ReportFieldBean;
import com.brinorix.mi.data.ReportFieldTemplateBean;
import com.brinorix.mi.data.ReportGroupBean;
import com.brinorix.mi.data.ReportHeaderBean;
import com.brinorix.mi.data.ReportViewBean;
import com.brinorix.mi.data.ReportViewSourceBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.process.DashboardProcess;
import com.brinorix.mi.process.MIReportProcess;
import com.brinorix.mi.process.MIViewProcess;
import com.brinorix.mi.web.form.DashboardTabForm;
import com.brinorix.util.Const;

/** Dashboard tabs through the running server, over reports on an H2 source. */
public class DashboardTest {

	/**
	 * DB_CLOSE_DELAY=-1 keeps the named in-memory database alive after its last connection closes,
	 * so the server can still reach the table through the saved source.
	 */
	private static final String URL = "jdbc:h2:mem:dashboards;DB_CLOSE_DELAY=-1";
	/**
	 * Set once the view is stored and shared by every test in the class, so the Sale table is
	 * created only on the first call.
	 */
	private static Integer viewId;

	/** A source with monthly sales and a view on it (once). */
	private static synchronized ReportViewBean view() throws Exception {
		// synchronized together with the null check stops a second caller from running CREATE
		// TABLE again on a table that already exists.
		if (viewId == null) {
			TestServer.port();
			Connection db = DriverManager.getConnection(URL, "sa", "");
			Statement st = db.createStatement();
			st.execute("CREATE TABLE Sale (Period INT PRIMARY KEY, Region VARCHAR(20), Amount DECIMAL(10,2), Goal DECIMAL(10,2))");
			// Three periods: North 80 and 120, South 90, each with goal 100. The KPI test's trend
			// 80,90,120 and target 100 come from these rows, and the filter test's check boxes
			// from the two regions.
			st.execute("INSERT INTO Sale VALUES (1, 'North', 80, 100), (2, 'South', 90, 100), (3, 'North', 120, 100)");
			ReportViewSourceBean src = new ReportViewSourceBean();
			src.setSourceName("Sales");
			src.setJdbcDriver("org.h2.Driver");
			src.setJdbcUrl(URL);
			src.setUserName("sa");
			src.setPassword("");
			ReportViewBean rvb = new ReportViewBean();
			rvb.setSourceId(MIViewProcess.saveSource(src));
			rvb.setViewDescription("Sales");
			rvb.setViewTypeCode("DRAGANDDROP");
			ReportViewBean e = new ReportViewBean();
			// The element and the field templates carry negative ids only to tie them together
			// before saving: every template's elementViewId -1 names this element.
			e.setViewId(-1);
			e.setTableName("SALE");
			e.setViewTypeCode("TABLE");
			rvb.getElements().add(e);
			String[][] cols = { { "PERIOD", "Period", "INTEGER" }, { "REGION", "Region", "VARCHAR" }, { "AMOUNT", "Amount", "DECIMAL" },
					{ "GOAL", "Goal", "DECIMAL" } };
			for (int i = 0; i < cols.length; i++) {
				ReportFieldTemplateBean f = new ReportFieldTemplateBean();
				// Template ids run -1, -2, -3, -4 for PERIOD, REGION, AMOUNT and GOAL and also key
				// the fields map.
				f.setFieldTemplateId(-1 - i);
				f.setElementViewId(-1);
				f.setColumnName(cols[i][0]);
				f.setShortDescription(cols[i][1]);
				f.setDataTypeCode(cols[i][2]);
				rvb.getFields().put(-1 - i, f);
			}
			viewId = MIViewProcess.saveView(rvb);
		}
		// Reloaded on every call, so callers get the stored view with its stored template ids.
		return MIViewProcess.getView(viewId);
	}

	/** A stored report over the view with fields of those view field names, sorted by the first. */
	static Integer report(String name, String... fields) throws Exception {
		ReportViewBean rvb = view();
		ReportHeaderBean rhb = new ReportHeaderBean();
		rhb.setReportName(name);
		rhb.setReportStatusCode("OPEN");
		rhb.setViewId(rvb.getViewId());
		ReportWrapperBean rwb = new ReportWrapperBean(rhb);
		rwb.setReportView(rvb);
		int id = -1;
		// Each name is matched against the templates' short descriptions (Period, Region, Amount,
		// Goal); a name with no match leaves the field without a template id.
		for (String f : fields) {
			ReportFieldBean rfb = new ReportFieldBean();
			// Field ids count down from -1 as placeholders; id is decremented right after use, so
			// it equals -2 only while the first field is being built.
			rfb.setFieldId(id--);
			for (ReportFieldTemplateBean t : rvb.getFields().values()) {
				if (f.equals(t.getShortDescription())) rfb.setFieldTemplateId(t.getFieldTemplateId());
			}
			// Worked example: for fields Period and Amount, Period gets field id -1, id becomes
			// -2, and Period gets sort order 1; Amount gets -2, id becomes -3, and no sort order.
			if (id == -2) rfb.setSortOrder(1);
			rwb.addField(rfb);
		}
		return MIReportProcess.saveReport(rwb);
	}

	/** A stored tab of the organisation (type, status, style) and the tab loaded. */
	static DashboardTabForm tab(String name, String type, String status, String style) throws Exception {
		// view() is called first, so the data source and view exist even when a test builds a tab
		// before any report.
		view();
		ReportGroupBean rgb = new ReportGroupBean();
		rgb.setShortDescription(name);
		rgb.setGroupTypeCode(type);
		rgb.setStatusCode(status);
		rgb.setStyleCode(style);
		rgb.setOwnerTypeCode("ORGANISATION");
		rgb.setIpOrg(Const.UNO);
		// An organisation tab: the owner is the organisation Const.UNO itself.
		rgb.setIpOwner(Const.UNO);
		// Saves the group, then loads it as a tab form, so getRgb().getGroupId() gives the id the
		// tests navigate to.
		return DashboardProcess.loadTab(DashboardProcess.saveGroup(rgb), null);
	}

	static TestServer.Browser admin() throws Exception {
		TestServer.Browser b = new TestServer.Browser();
		b.post("logon.i4", "action", "logon", "email", "admin@brinorix.com", "password", "test");
		return b;
	}

	/**
	 * r1 at row 1, column 1 is drawn as a report with data-reportid; r2 at row 0, column 0 is
	 * listed among the associated reports, drawn as assocImg followed by its id.
	 */
	@Test
	public void opensATabWithItsReports() throws Exception {
		Integer r1 = report("Sales by month", "Period", "Amount");
		Integer r2 = report("Regions", "Region");
		DashboardTabForm dtf = tab("Sales tab", "DASHBOARD", "OPEN", "TWO");
		DashboardProcess.addReport(dtf, r1, 1, 1, null);
		DashboardProcess.addReport(dtf, r2, 0, 0, null);
		TestServer.Browser b = admin();
		String html = b.get("MIDashboard.i4?tabId=" + dtf.getRgb().getGroupId());
		assertEquals(html, 200, b.status);
		assertTrue(html, html.contains("Sales tab"));
		assertTrue(html, html.contains("data-reportid=\"" + r1 + "\""));
		assertTrue(html, html.contains("Sales by month"));
		assertTrue(html, html.contains("assocImg" + r2));
		assertTrue(html, html.contains("function buildTabMenu"));
		// The control links come from the tab last opened in this session, so they carry its group
		// id in the dashboardEditWarning call.
		html = b.post("MIDashboardAjax.i4", "action", "loadControlLinks");
		assertTrue(html, html.contains("dropTabAddMenu()") && html.contains("dashboardEditWarning(" + dtf.getRgb().getGroupId()));
	}

	@Test
	public void aTabThatDoesNotExistIsNotFound() throws Exception {
		TestServer.Browser b = admin();
		String html = b.get("MIDashboard.i4?tabId=987654");
		assertEquals(404, b.status);
		assertTrue(html, html.contains("The dashboard tab does not exist."));
	}

	@Test
	public void addsAndRemovesAReportOnADraftTab() throws Exception {
		Integer r1 = report("Added report", "Region", "Amount");
		DashboardTabForm dtf = tab("Draft tab", "DASHBOARD", "DRAFT", "SINGLE");
		Integer id = dtf.getRgb().getGroupId();
		TestServer.Browser b = admin();
		b.get("MIDashboard.i4?tabId=" + id);
		// the script asks for a bookmark chooser first: an empty reply lets it add the report
		assertEquals("", b.post("MIDashboardAjax.i4", "action", "checkReportBookmarks", "subAction", String.valueOf(r1)));
		assertEquals(200, b.status);
		// subAction packs the report id and three numbers separated by |, such as 42|1|1|1;
		// subSubAction 180 comes back in the page as width: 180 px.
		String html = b.post("MIDashboardAjax.i4", "action", "addReport", "subAction", r1 + "|1|1|1", "subSubAction", "180");
		assertEquals(html, 200, b.status);
		assertTrue(html, html.contains("data-reportid=\"" + r1 + "\""));
		// the report list the report came from stays open at the width the script posted
		assertTrue(html, html.contains("width: 180 px;"));
		// Reloading the tab shows the report as its first entity, so the ajax action stored it and
		// did not only draw it.
		assertEquals(r1, DashboardProcess.loadTab(id, null).getEntityList().get(0).getReportId());
		html = b.post("MIDashboardAjax.i4", "action", "close", "subAction", String.valueOf(r1));
		assertEquals(200, b.status);
		assertFalse(html, html.contains("data-reportid=\"" + r1 + "\""));
		assertTrue(DashboardProcess.loadTab(id, null).getEntityList().isEmpty());
		// currentTab.subtabs true makes this a tab with sub-tabs; after reloading it holds two,
		// the original at index 0 and Second part at index 1.
		html = b.post("MIDashboardAjax.i4", "action", "addSubtab", "subAction", "Second part", "currentTab.subtabs", "true");
		assertTrue(html, html.contains("Second part") && html.contains("changeSubtab('"));
		DashboardTabForm two = DashboardProcess.loadTab(id, null);
		assertEquals(2, two.getSubtabMap().size());
		Integer second = two.getSubtabMapAsList().get(1).getGroupId();
		b.post("MIDashboardAjax.i4", "action", "deleteSubtab", "subAction", String.valueOf(second));
		assertEquals(1, DashboardProcess.loadTab(id, null).getSubtabMap().size());
		// Deleting the only remaining sub-tab is refused with 409, so a tab keeps at least one.
		b.post("MIDashboardAjax.i4", "action", "deleteSubtab", "subAction", String.valueOf(two.getSubtabMapAsList().get(0).getGroupId()));
		assertEquals(409, b.status);
		html = b.post("MIDashboardAjax.i4", "action", "loadDateTimeUnitSelection");
		assertTrue(html, html.contains("setLinkedTimeUnit(this.value)") && html.contains("YEAR"));
		// an unknown report is not added
		b.post("MIDashboardAjax.i4", "action", "addReport", "subAction", "987654|1|1|1");
		assertEquals(404, b.status);
	}

	@Test
	public void aPublishedTabCannotBeChanged() throws Exception {
		Integer r1 = report("Fixed report", "Region");
		DashboardTabForm dtf = tab("Open tab", "DASHBOARD", "OPEN", "SINGLE");
		TestServer.Browser b = admin();
		b.get("MIDashboard.i4?tabId=" + dtf.getRgb().getGroupId());
		b.post("MIDashboardAjax.i4", "action", "addReport", "subAction", r1 + "|1|1|1");
		assertEquals(403, b.status);
		assertTrue(DashboardProcess.loadTab(dtf.getRgb().getGroupId(), null).getEntityList().isEmpty());
	}

	@Test
	public void editsADraftTabAndStoresLayoutSettingsAndRefresh() throws Exception {
		Integer r1 = report("Refreshed report", "Region", "Amount");
		DashboardTabForm dtf = tab("Edited tab", "DASHBOARD", "DRAFT", "SINGLE");
		Integer id = dtf.getRgb().getGroupId();
		DashboardProcess.addReport(dtf, r1, 1, 1, null);
		TestServer.Browser b = admin();
		String html = b.get("MIDashboard.i4?tabId=" + id);
		assertTrue(html, html.contains("showDashboardPanel('layout')") && html.contains("showDashboardPanel('settings')"));
		String subtab = String.valueOf(DashboardProcess.loadTab(id, null).getCurrentSubtabId());
		// without a sub-tab named the panel shows the current one
		html = b.post("MIDashboardAjax.i4", "action", "showDashboardPanel", "subAction", "layout");
		assertTrue(html, html.contains("setStyle('" + subtab + "', 'THREE')"));
		// The layout panel names its style field tabList[n].rgb.styleCode; n is read from the page
		// so the save posts to the same entry.
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("tabList\\[(\\d+)\\]\\.rgb\\.styleCode").matcher(html);
		assertTrue(html, m.find());
		html = b.post("MIDashboardAjax.i4", "action", "showDashboardPanel", "subAction", "settings", "selectedSubtabId", subtab);
		assertTrue(html, html.contains("saveDashboardSettings()"));
		html = b.post("MIDashboardAjax.i4", "action", "showDashboardPanel", "subAction", "refresh", "selectedSubtabId", subtab,
				"selectedReportId", String.valueOf(r1));
		assertTrue(html, html.contains("refreshReportFrequencyInput" + r1));
		// Report format keys follow REPORTGROUP|tab|REPORT|report| plus a code, for example
		// REPORTGROUP|5|REPORT|9|REFRESHREPORT; tab-wide keys leave the report parts empty, as in
		// REPORTGROUP|5|||HELPON.
		String key = "REPORTGROUP|" + id + "|REPORT|" + r1 + "|";
		b.post("MIDashboardAjax.i4", "action", "saveGroupFormats", "tabList[" + m.group(1) + "].rgb.styleCode", "THREE",
				"currentTab.mappedFormat(" + key + "REFRESHREPORT)", "true", "currentTab.mappedFormat(" + key + "REFRESHREPORTFREQUENCY)", "60",
				"currentTab.mappedFormat(REPORTGROUP|" + id + "|||HELPON)", "true");
		assertEquals(200, b.status);
		DashboardTabForm saved = DashboardProcess.loadTab(id, null);
		assertEquals("THREE", saved.getRgb().getStyleCode());
		// the sub-tab shown takes the saved layout (its style is the one the pages draw)
		assertEquals("THREE", saved.getSubtabMapAsList().get(0).getStyleCode());
		assertEquals("true", saved.getMappedFormat(key + "REFRESHREPORT"));
		assertEquals("60", saved.getMappedFormat(key + "REFRESHREPORTFREQUENCY"));
		assertTrue(saved.isDashboardHelpOn());
		// UNITSELECTION was not posted, yet after the save it reads OFF.
		assertEquals("OFF", saved.getMappedFormat("REPORTGROUP|" + id + "|||UNITSELECTION"));
	}

	@Test
	public void showsTabInformationAndTheEditWarning() throws Exception {
		Integer r1 = report("Informed report", "Region");
		DashboardTabForm dtf = tab("Info tab", "DASHBOARD", "OPEN", "SINGLE");
		Integer id = dtf.getRgb().getGroupId();
		DashboardProcess.addReport(dtf, r1, 1, 1, null);
		TestServer.Browser b = admin();
		b.get("MIDashboard.i4?tabId=" + id);
		// The information page describes the tab last opened in this session, listing its style
		// name and its report.
		String html = b.get("MIPreDashboardInfo.i4");
		assertEquals(200, b.status);
		assertTrue(html, html.contains("Standard") && html.contains("Informed report"));
		// jsCall is written into the warning's buttons, so a plain call such as editTab(); shows
		// up there unchanged.
		html = b.post("MIDashboardAjax.i4", "action", "dashboardEditWarning", "contentType", "dashboard", "entityId", String.valueOf(id),
				"mode", "edit", "jsCall", "editTab();");
		assertTrue(html, html.contains("Edit the dashboard Info tab") && html.contains("editTab();\""));
		// only a plain function call goes into the buttons
		html = b.post("MIDashboardAjax.i4", "action", "dashboardEditWarning", "contentType", "dashboard", "entityId", String.valueOf(id),
				"mode", "edit", "jsCall", "alert(document.cookie);editTab()");
		assertTrue(html, html.contains("warningOKButton") && !html.contains("alert("));
		// everyone of the organisation has its tab in the tab list
		int users = DashboardProcess.loadContentUsers("DASHBOARD", id, new java.util.HashMap<Integer, Object>()).size();
		assertTrue(users >= 1);
		assertTrue(html, html.contains(users == 1 ? "One person uses this dashboard." : users + " people use this dashboard."));
		assertTrue(html, html.contains("MIAvatarImage.i4?id="));
		// An unknown entity id answers 404.
		b.post("MIDashboardAjax.i4", "action", "dashboardEditWarning", "contentType", "dashboard", "entityId", "987654", "mode", "edit");
		assertEquals(404, b.status);
	}

	/**
	 * Adds a KPI-section format of the given type and code. When field is given, the format value
	 * becomes the id of the report field whose template's short description equals it, for example
	 * Amount; with field null the value stays unset.
	 */
	private static void kpiFormat(ReportWrapperBean rwb, String type, String code, String field) {
		com.brinorix.mi.data.ReportFormatBean f = new com.brinorix.mi.data.ReportFormatBean();
		f.setSectionCode("KPI");
		f.setFormatTypeCode(type);
		f.setFormatCode(code);
		for (ReportFieldBean rfb : rwb.getFields().values()) {
			if (field != null && field.equals(rwb.getTemplateForField(rfb.getFieldId()).getShortDescription())) f.setFormatValue(rfb.getFieldId());
		}
		rwb.getFormats().add(f);
	}

	@Test
	public void showsAKpiTabWithValuesTargetsAndCharts() throws Exception {
		Integer r1 = report("Monthly sales", "Period", "Amount", "Goal");
		ReportWrapperBean rwb = MIReportProcess.loadReport(r1, null);
		kpiFormat(rwb, "METRICFIELD", null, "Amount");
		kpiFormat(rwb, "TARGETTYPE", "FIELD", null);
		kpiFormat(rwb, "TARGETFIELD", null, "Goal");
		MIReportProcess.saveReport(rwb);
		DashboardTabForm dtf = tab("KPI tab", "KPI", "OPEN", "SINGLE");
		// Placed at row 2, column 1 of the KPI tab.
		DashboardProcess.addReport(dtf, r1, 2, 1, null);
		TestServer.Browser b = admin();
		String html = b.get("MIDashboard.i4?tabId=" + dtf.getRgb().getGroupId());
		assertEquals(200, b.status);
		assertTrue(html, html.contains("class=\"rpt" + r1 + "KpiRow dashKPIRow\""));
		// the last row's actual 120 against its goal 100; the earlier amounts make the trend
		assertTrue(html, html.contains(">120</td>") && html.contains(">100</td>"));
		// The image URLs are HTML-escaped in the page (&amp;), and their comma-separated data is
		// URL-encoded (%2C).
		assertTrue(html, html.contains("MIDrawSparkLine.i4?color=009eec&amp;data=80%2C90%2C120"));
		assertTrue(html, html.contains("MIDrawBulletPlot.i4?width=150&amp;height=24&amp;value=120&amp;target=100"));
		assertTrue(html, html.contains("fa-arrow-up"));
		b.get("MIDrawSparkLine.i4?data=80,90,120&width=89&height=24&limit=30");
		assertEquals(200, b.status);
		assertTrue(b.body.startsWith("\uFFFDPNG") || b.body.contains("PNG"));
		b.get("MIDrawBulletPlot.i4?width=150&height=24&value=120&target=100");
		assertEquals(200, b.status);
		// A value that is not a number answers 400.
		b.get("MIDrawBulletPlot.i4?value=abc&target=100");
		assertEquals(400, b.status);
	}

	@Test
	public void editsADashboardsMetadataFromTheContentList() throws Exception {
		DashboardTabForm dtf = tab("Named tab", "DASHBOARD", "OPEN", "SINGLE");
		String key = "DASHBOARD|" + dtf.getRgb().getGroupId();
		TestServer.Browser b = admin();
		b.post("MIReportsAjax.i4", "action", "updateListSelection", "subAction", key + ",");
		String html = b.post("MIReportsAjax.i4", "action", "editItemMetadata");
		assertEquals(html, 200, b.status);
		assertTrue(html, html.contains("name=\"rgb.shortDescription\"") && html.contains("value=\"Named tab\""));
		assertTrue(html, html.contains("ReportList.saveDashboardMetadata("));
		html = b.post("MIReportsAjax.i4", "action", "saveDashboardMetadata", "rgb.shortDescription", "Renamed tab",
				"rgb.longDescription", "About sales", "rgb.audience", "Managers");
		assertEquals(200, b.status);
		ReportGroupBean saved = DashboardProcess.loadGroup(dtf.getRgb().getGroupId());
		assertEquals("Renamed tab", saved.getShortDescription());
		assertEquals("Managers", saved.getAudience());
		// A description of a single space is refused with 400, and the stored name is unchanged.
		b.post("MIReportsAjax.i4", "action", "saveDashboardMetadata", "rgb.shortDescription", " ");
		assertEquals(400, b.status);
		assertEquals("Renamed tab", DashboardProcess.loadGroup(dtf.getRgb().getGroupId()).getShortDescription());
		// an administrator of another organisation may not change this organisation's tab
		java.sql.Connection db = com.brinorix.pool.DBConnectionManager.getInstance().getConnection();
		// MERGE keyed on IpOrg adds organisation 77 on the first run and leaves it in place on
		// later ones.
		db.createStatement().execute("MERGE INTO Organisation KEY (IpOrg) VALUES (77, 'Client', 'CLIENT', 1, 'ACTIVE', null)");
		com.brinorix.pool.DBConnectionManager.getInstance().freeConnection(db);
		com.brinorix.data.RoleBean rb = new com.brinorix.data.RoleBean(77, "CLIENTADMIN");
		// The client administrator holds DASHPUBLIC with CRUD, but in organisation 77, while the
		// tab belongs to Const.UNO.
		rb.addFunction("DASHPUBLIC", null, "CRUD");
		com.brinorix.process.PersonProcess.saveRole(null, rb);
		com.brinorix.data.PersonBean pb = new com.brinorix.data.PersonBean();
		pb.setUserId("clientadmin@brinorix.com");
		pb.setEmailAddress("clientadmin@brinorix.com");
		pb.setLastName("Client");
		pb.setIpOrg(77);
		pb.setRoleCode("CLIENTADMIN");
		com.brinorix.process.PersonProcess.savePerson(null, pb, "pw");
		TestServer.Browser other = new TestServer.Browser();
		other.post("logon.i4", "action", "logon", "email", "clientadmin@brinorix.com", "password", "pw");
		other.post("MIReportsAjax.i4", "action", "updateListSelection", "subAction", key + ",");
		other.post("MIReportsAjax.i4", "action", "editItemMetadata");
		// The same session steps as the administrator's above, so only the organisation differs,
		// and the save answers 403.
		other.post("MIReportsAjax.i4", "action", "saveDashboardMetadata", "rgb.shortDescription", "Taken");
		assertEquals(403, other.status);
		// nor see who uses it
		other.post("MIDashboardAjax.i4", "action", "dashboardEditWarning", "contentType", "dashboard", "entityId", String.valueOf(dtf.getRgb().getGroupId()));
		assertEquals(404, other.status);
	}

	/** A user adds to his own tab only reports he may read: not another person's draft. */
	@Test
	public void anotherPersonsDraftReportIsNotAddedToOwnTab() throws Exception {
		Integer draft = report("Someone's draft", "Region");
		ReportWrapperBean rwb = MIReportProcess.loadReport(draft, null);
		// The report becomes a DRAFT owned by person 1, not by the user created below.
		rwb.getReportHeader().setReportStatusCode("DRAFT");
		rwb.getReportHeader().setIpOwner(1);
		MIReportProcess.saveReport(rwb);
		com.brinorix.data.RoleBean rb = new com.brinorix.data.RoleBean(Const.UNO, "DASHUSER");
		rb.addFunction("REPORTDASHBOARD", null, "CRUD");
		com.brinorix.process.PersonProcess.saveRole(null, rb);
		com.brinorix.data.PersonBean pb = new com.brinorix.data.PersonBean();
		pb.setUserId("dashuser@brinorix.com");
		pb.setLastName("User");
		pb.setIpOrg(Const.UNO);
		pb.setRoleCode("DASHUSER");
		com.brinorix.process.PersonProcess.savePerson(null, pb, "pw");
		DashboardTabForm dtf = tab("Own tab", "DASHBOARD", "DRAFT", "SINGLE");
		// Handing the tab to the new person takes a second saveGroup after tab() stored it as an
		// organisation tab.
		dtf.getRgb().setOwnerTypeCode("PERSON");
		dtf.getRgb().setIpOwner(pb.getIpPerson());
		DashboardProcess.saveGroup(dtf.getRgb());
		TestServer.Browser b = new TestServer.Browser();
		b.post("logon.i4", "action", "logon", "email", "dashuser@brinorix.com", "password", "pw");
		b.get("MIDashboard.i4?tabId=" + dtf.getRgb().getGroupId());
		assertEquals(200, b.status);
		b.post("MIDashboardAjax.i4", "action", "addReport", "subAction", draft + "|1|1|1");
		// The draft is answered as not found instead of being added, and the edit warning for it
		// answers 404 too.
		assertEquals(404, b.status);
		b.post("MIDashboardAjax.i4", "action", "dashboardEditWarning", "contentType", "report", "entityId", String.valueOf(draft));
		assertEquals(404, b.status);
	}

	@Test
	public void aGroupGrantLetsItsMembersChangeASecuredTab() throws Exception {
		Integer r1 = report("Secured report", "Region");
		DashboardTabForm dtf = tab("Secured tab", "DASHBOARD", "DRAFT", "SINGLE");
		Integer id = dtf.getRgb().getGroupId();
		dtf.getRgb().setAccessCode("ACCESSLEVEL");
		DashboardProcess.saveGroup(dtf.getRgb());
		com.brinorix.data.RoleBean rb = new com.brinorix.data.RoleBean(Const.UNO, "DASHEDITOR");
		rb.addFunction("DASHPUBLIC", null, "CRUD");
		com.brinorix.process.PersonProcess.saveRole(null, rb);
		com.brinorix.data.PersonBean pb = new com.brinorix.data.PersonBean();
		pb.setUserId("dasheditor@brinorix.com");
		pb.setEmailAddress("dasheditor@brinorix.com");
		pb.setLastName("Editor");
		pb.setIpOrg(Const.UNO);
		pb.setRoleCode("DASHEDITOR");
		com.brinorix.process.PersonProcess.savePerson(null, pb, "pw");
		java.sql.Connection db = com.brinorix.pool.DBConnectionManager.getInstance().getConnection();
		Statement st = db.createStatement();
		// The group id is derived from the tab id, for example tab 12 gives group 9012, so each
		// new tab gets its own group.
		st.execute("INSERT INTO AccessGroup (AccessGroupId, IpOrg, ShortDescription) VALUES (" + (9000 + id) + ", 1, 'Tab editors')");
		st.execute("INSERT INTO AccessGroupMember VALUES (" + (9000 + id) + ", 'PERSON', " + pb.getIpPerson() + ")");
		// ContentAccess values by position: content type, content id, access type, access id,
		// access level.
		st.execute("INSERT INTO ContentAccess VALUES ('DASHBOARD', " + id + ", 'GROUP', " + (9000 + id) + ", 'UPDATE')");
		com.brinorix.pool.DBConnectionManager.getInstance().freeConnection(db);
		TestServer.Browser b = new TestServer.Browser();
		b.post("logon.i4", "action", "logon", "email", "dasheditor@brinorix.com", "password", "pw");
		b.get("MIDashboard.i4?tabId=" + id);
		b.post("MIDashboardAjax.i4", "action", "addReport", "subAction", r1 + "|1|1|1");
		assertEquals(200, b.status);
		// the tab information names the group
		assertTrue(b.body, b.get("MIPreDashboardInfo.i4").contains("Tab editors"));
	}

	/** Sends a request as the session of the cookie given; the reply's body. */
	private static String send(String[] cookie, String path, String type, byte[] data) throws Exception {
		java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:" + TestServer.port() + "/" + path)
				.openConnection();
		// Redirects are not followed, so a logon's reply and its Set-Cookie header reach this
		// method.
		c.setInstanceFollowRedirects(false);
		if (cookie[0] != null) c.setRequestProperty("Cookie", cookie[0]);
		c.setDoOutput(true);
		c.setRequestProperty("Content-Type", type);
		c.getOutputStream().write(data);
		// cookie is a one-element holder: a JSESSIONID from any reply replaces the stored value,
		// cut at its first ;, and is sent with every later request.
		String set = c.getHeaderField("Set-Cookie");
		if (set != null && set.startsWith("JSESSIONID=")) cookie[0] = set.substring(0, set.indexOf(';'));
		// Error replies are read from the error stream; when there is none, the body reads as
		// empty.
		java.io.InputStream in = c.getResponseCode() >= 400 ? c.getErrorStream() : c.getInputStream();
		// The \A delimiter makes the Scanner return the whole stream as one token; an empty stream
		// gives no token and so an empty string.
		java.util.Scanner sc = new java.util.Scanner(in == null ? new java.io.ByteArrayInputStream(new byte[0]) : in, "UTF-8").useDelimiter("\\A");
		return sc.hasNext() ? sc.next() : "";
	}

	/** Exports the tab with its reports through the export page, imports the file again and returns the new (last) tab's id. */
	static Integer importTab(Integer groupId) throws Exception {
		String[] cookie = new String[1];
		String form = "application/x-www-form-urlencoded";
		send(cookie, "logon.i4", form, "action=logon&email=admin%40brinorix.com&password=test".getBytes("UTF-8"));
		// Chooses the content to export, DASHBOARD|id with | encoded as %7C; the saveFile request
		// that follows returns the export file as its body.
		send(cookie, "MIAdminExportDownload.i4", form, ("content=DASHBOARD%7C" + groupId).getBytes("UTF-8"));
		String file = send(cookie, "MIAdminExportDownload.i4", form, "action=saveFile".getBytes("UTF-8"));
		// A hand-built multipart body with boundary b: an action field with the value upload, and
		// the exported text sent as the file tab.xml.
		String part = "--b\r\nContent-Disposition: form-data; name=\"action\"\r\n\r\nupload\r\n--b\r\nContent-Disposition: form-data;"
				+ " name=\"upload\"; filename=\"tab.xml\"\r\nContent-Type: text/xml\r\n\r\n" + file + "\r\n--b--\r\n";
		send(cookie, "MIAdminImport.i4", "multipart/form-data; boundary=b", part.getBytes("UTF-8"));
		// The summary page's import action must report completion before the new tab is looked up.
		assertTrue(send(cookie, "MIAdminImportSummary.i4", form, "action=import".getBytes("UTF-8")).contains("The import is complete."));
		java.sql.Connection db = com.brinorix.pool.DBConnectionManager.getInstance().getConnection();
		try {
			// The highest group id whose type is not SUBTAB is taken as the imported tab, since
			// sub-tabs are rows of ReportGroup too.
			java.sql.ResultSet rs = db.createStatement().executeQuery("SELECT MAX(GroupId) FROM ReportGroup WHERE GroupTypeCode <> 'SUBTAB'");
			rs.next();
			return rs.getInt(1);
		} finally {
			com.brinorix.pool.DBConnectionManager.getInstance().freeConnection(db);
		}
	}

	@Test
	public void opensAnImportedTab() throws Exception {
		DashboardTabForm dtf = tab("Exported tab", "DASHBOARD", "OPEN", "SINGLE");
		DashboardProcess.addReport(dtf, report("Exported report", "Region", "Amount"), 1, 1, null);
		Integer id = importTab(dtf.getRgb().getGroupId());
		// The report id is read from the imported tab instead of reusing the exported one.
		Integer r1 = DashboardProcess.loadTab(id, null).getEntityList().get(0).getReportId();
		TestServer.Browser b = admin();
		String html = b.get("MIDashboard.i4?tabId=" + id);
		assertEquals(html, 200, b.status);
		assertTrue(html, html.contains("data-reportid=\"" + r1 + "\"") && html.contains("Exported report"));
		// the whole page: it ends with the tab's layout table
		assertTrue(html, html.endsWith("</tr>\n</table>\n</div>\n"));
	}

	@Test
	public void aNewTwoColumnTabDrawsBothColumns() throws Exception {
		Integer r1 = report("Left report", "Region");
		Integer r2 = report("Right report", "Amount");
		DashboardTabForm dtf = tab("Two columns", "DASHBOARD", "OPEN", "TWO");
		DashboardProcess.addReport(dtf, r1, 2, 1, null);
		DashboardProcess.addReport(dtf, r2, 2, 2, null);
		String html = admin().get("MIDashboard.i4?tabId=" + dtf.getRgb().getGroupId());
		assertTrue(html, html.contains("data-reportid=\"" + r1 + "\"") && html.contains("data-reportid=\"" + r2 + "\""));
		assertEquals("TWO", DashboardProcess.loadTab(dtf.getRgb().getGroupId(), null).getSubtabMapAsList().get(0).getStyleCode());
	}

	@Test
	public void offersTheTimeUnitPickerWhenTheTabsSettingsTurnItOn() throws Exception {
		Integer r1 = report("Unit report", "Period", "Amount");
		Integer r2 = report("Side report", "Region");
		DashboardTabForm dtf = tab("Unit tab", "DASHBOARD", "DRAFT", "SINGLE");
		Integer id = dtf.getRgb().getGroupId();
		DashboardProcess.addReport(dtf, r1, 1, 1, null);
		DashboardProcess.addReport(dtf, r2, 0, 0, null);
		TestServer.Browser b = admin();
		String html = b.get("MIDashboard.i4?tabId=" + id);
		assertTrue(html, html.contains("hideDiv('leftSideNav')") && !html.contains("'loadDateTimeUnitSelection'"));
		b.post("MIDashboardAjax.i4", "action", "showDashboardPanel", "subAction", "settings");
		// Settings keys are tab-wide formats: REPORTGROUP|id||| followed by the code and the
		// closing bracket.
		String key = "currentTab.mappedFormat(REPORTGROUP|" + id + "|||";
		b.post("MIDashboardAjax.i4", "action", "saveDashboardSettings", key + "UNITSELECTION)", "ON", key + "DEFAULTUNIT)", "MONTH",
				key + "MINUNIT)", "DAY", key + "MAXUNIT)", "QUARTER");
		assertEquals(200, b.status);
		html = b.get("MIDashboard.i4?tabId=" + id);
		assertTrue(html, html.contains("showDiv('leftSideNav')") && html.contains("document.MIForm.action.value = 'loadDateTimeUnitSelection'"));
		assertFalse(html, html.contains("'loadAssociatedReportPanel'"));
		html = b.post("MIDashboardAjax.i4", "action", "loadDateTimeUnitSelection");
		assertTrue(html, html.contains("value=\"MONTH\" selected") && html.contains("value=\"QUARTER\""));
		assertFalse(html, html.contains("value=\"HOUR\"") || html.contains("value=\"YEAR\""));
		// where the side navigation holds the associated reports, the tab asks for them there
		com.brinorix.util.OrgCache.getInstance().setOrgParm(Const.UNO, "ASSOCREPORTLOCATION", "LEFTSIDENAV");
		// The finally block resets ASSOCREPORTLOCATION even when an assertion fails, so later
		// tests see the default location.
		try {
			html = b.get("MIDashboard.i4?tabId=" + id);
			assertTrue(html, html.contains("'loadAssociatedReportPanel'") && !html.contains("id=\"assocImg" + r2));
			html = b.post("MIDashboardAjax.i4", "action", "loadAssociatedReportPanel");
			assertEquals(html, 200, b.status);
			assertTrue(html, html.contains("id=\"assocImg" + r2) && html.contains("Side report"));
		} finally {
			com.brinorix.util.OrgCache.getInstance().setOrgParm(Const.UNO, "ASSOCREPORTLOCATION", null);
		}
	}

	/**
	 * Calls linksFromChildDrillMap directly, without the server: with the arguments 1 and 2, the
	 * LINKTO entry gives the relationship type and the CHILDFILTER value FILTER|7 gives child
	 * filter id 7.
	 */
	@Test
	public void storesTheTimeSlidersChildFilter() {
		// the analytic setup writes the slider's child filter under "SLIDER|sliderCHILDFILTER"
		java.util.Map<String, String> map = new java.util.HashMap<String, String>();
		map.put("SLIDER|slider|LINKTO", "SLIDERFILTER");
		map.put("SLIDER|sliderCHILDFILTER", "FILTER|7");
		com.brinorix.mi.data.ReportAssociateBean rab = DashboardProcess.linksFromChildDrillMap(1, 2, map).get(0);
		assertEquals("SLIDERFILTER", rab.getRltshpTypeCode());
		assertEquals(Integer.valueOf(7), rab.getReportAssociateFields().get(0).getChildFilterId());
	}

	/** A stored report with a prompt filter on its first field, and that filter's id. */
	private static Integer[] promptReport(String name, String operator) throws Exception {
		ReportWrapperBean rwb = MIReportProcess.loadReport(report(name, "Region", "Amount"), null);
		com.brinorix.mi.data.ReportFilterBean f = new com.brinorix.mi.data.ReportFilterBean();
		// The filter goes on the first field the fields map yields, with its template, as a PROMPT
		// filter using the given operator.
		ReportFieldBean region = rwb.getFields().values().iterator().next();
		f.setFieldId(region.getFieldId());
		f.setFieldTemplateId(region.getFieldTemplateId());
		f.setFilterTypeCode("PROMPT");
		f.setColumnOperator(operator);
		// -1 marks the filter as new; its stored id is read back from the reloaded report.
		f.setFilterId(-1);
		rwb.addFilter(f);
		Integer id = MIReportProcess.saveReport(rwb);
		// Returns the report id at index 0 and the stored prompt filter id at index 1.
		return new Integer[] { id, MIReportProcess.loadReport(id, null).getPromptFilters().get(0).getFilterId() };
	}

	@Test
	public void linksTheReportsOfAnAnalyticTab() throws Exception {
		Integer[] parent = promptReport("Parent report", "EQUAL");
		Integer[] child = promptReport("Child report", "EQUAL");
		DashboardTabForm dtf = tab("Analytic tab", "ANALYTIC", "DRAFT", "TWO");
		Integer id = dtf.getRgb().getGroupId();
		DashboardProcess.addReport(dtf, parent[0], 2, 1, null);
		DashboardProcess.addReport(dtf, child[0], 2, 2, null);
		TestServer.Browser b = admin();
		b.get("MIDashboard.i4?tabId=" + id);
		String html = b.post("MIDashboardAjax.i4", "action", "showDashboardPanel", "subAction", "analytic");
		assertEquals(html, 200, b.status);
		assertTrue(html, html.contains("selectAnalyticChildReport', " + child[0]) || html.contains("selectAnalyticChildReport', '" + child[0]));
		assertTrue(html, html.contains("name=\"dashDrillMap(PROMPT|FILTER|" + parent[1] + ")\" value=\"true\""));
		html = b.post("MIDashboardAjax.i4", "action", "selectAnalyticChildReport", "subAction", String.valueOf(child[0]));
		assertTrue(html, html.contains("dashChildDrillMap(FILTER|" + parent[1] + "|LINKTO)"));
		// the parent's result data is passed on too (LinkedDataTargets): its first field to the child's filter
		html = b.post("MIDashboardAjax.i4", "action", "refreshAnalyticSetup", "currentLinkedDataSetupViewModel.linkedDataSetupEnabled", "true");
		assertTrue(html, html.contains("linkedDataTargets[0].selectedTarget"));
		b.post("MIDashboardAjax.i4", "action", "saveAnalyticLink", "dashChildDrillMap(FILTER|" + parent[1] + "|LINKTO)", "FILTER",
				"dashChildDrillMap(FILTER|" + parent[1] + "|CHILDFILTER)", "FILTER|" + child[1], "linkedDataTargets[0].selectedTargetType", "FILTER",
				"linkedDataTargets[0].selectedTarget", String.valueOf(child[1]));
		assertEquals(200, b.status);
		DashboardTabForm saved = DashboardProcess.loadTab(id, null);
		// One association of each type, FILTER and LINKEDDATA, from parent to child.
		assertEquals(1, saved.getAssociates("FILTER", parent[0], child[0]).size());
		assertEquals(child[1], saved.getLinks().get(0).getReportAssociateFields().get(0).getChildFilterId());
		assertEquals(1, saved.getAssociates("LINKEDDATA", parent[0], child[0]).size());
		html = b.post("MIDashboardAjax.i4", "action", "selectAnalyticChildReport", "subAction", String.valueOf(child[0]));
		assertTrue(html, html.contains("name=\"linkedDataTargets[0].selectedTargetType\" value=\"FILTER\""));
		// the stored link is the setup's choice again
		assertTrue(html, html.contains("name=\"dashChildDrillMap(FILTER|" + parent[1] + "|LINKTO)\" value=\"FILTER\""));
		// the child now waits for its parent when the tab loads
		assertTrue(b.get("MIDashboard.i4?tabId=" + id).contains("[" + parent[0] + "]"));
		// a link back from the child to the parent would go round in a circle
		b.post("MIDashboardAjax.i4", "action", "selectAnalyticParentReport", "subAction", String.valueOf(child[0]));
		b.post("MIDashboardAjax.i4", "action", "selectAnalyticChildReport", "subAction", String.valueOf(parent[0]));
		b.post("MIDashboardAjax.i4", "action", "saveAnalyticLink", "dashChildDrillMap(FILTER|" + child[1] + "|LINKTO)", "FILTER");
		assertEquals(409, b.status);
		assertEquals(2, DashboardProcess.loadTab(id, null).getLinks().size());
	}

	@Test
	public void showsTheValuesOfAnAnalyticFilterFromTheSource() throws Exception {
		Integer[] r = promptReport("Filtered report", "INLIST");
		DashboardTabForm dtf = tab("Filter tab", "ANALYTIC", "OPEN", "SINGLE");
		DashboardProcess.addReport(dtf, r[0], 1, 1, null);
		TestServer.Browser b = admin();
		String html = b.get("MIDashboard.i4?tabId=" + dtf.getRgb().getGroupId());
		assertTrue(html, html.contains("dashboardFilterDiv"));
		String key = "analyticFilter|" + r[0] + "|FILTER|" + r[1];
		html = b.post("MIDashboardAjax.i4", "action", "loadAnalyticFilter", "key", key);
		assertEquals(html, 200, b.status);
		// one check box per region in the source's Sale table
		for (String region : new String[] { "North", "South" }) {
			assertTrue(html, html.contains("type=\"checkbox\" name=\"" + key + "|value1\"") && html.contains("value=\"" + region + "\""));
		}
		html = b.post("MIDashboardAjax.i4", "action", "loadFilterValues", "key", key);
		assertEquals(200, b.status);
		assertTrue(html, html.contains("FilterProcessor.filterValuePopupSelect("));
		// An unknown report id in the key answers 404.
		b.post("MIDashboardAjax.i4", "action", "loadAnalyticFilter", "key", "analyticFilter|987654|FILTER|1");
		assertEquals(404, b.status);
	}
}
