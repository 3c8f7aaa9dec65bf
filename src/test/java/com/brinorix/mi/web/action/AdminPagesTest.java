/*
 * Drives the administration actions over HTTP through TestServer.Browser sessions, logged on as
 * the administrator or as people the tests create, and checks the pages, the replies and the
 * database. The static helpers log on, run SQL through the shared connection pool and store people
 * through PersonProcess. Tests seed data through the process classes and with raw inserts, then
 * assert on rendered HTML, on status codes and on rows counted afterwards. Before each test
 * startServer runs, and after each one removeTestData deletes what carries the tests' markers: the
 * test user ids, the 'b2 test' description or audience, client names beginning 'B2 ', and the
 * organisation settings and codes the configuration test stores.
 */
package com.brinorix.mi.web.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.brinorix.TestServer;
import com.brinorix.data.OrgBean;
import com.brinorix.data.PersonBean;
import com.brinorix.mi.data.ReportGroupBean;
import com.brinorix.mi.process.DashboardProcess;
import com.brinorix.pool.DBConnectionManager;
import com.brinorix.process.ClientOrgProcess;
import com.brinorix.process.PersonProcess;
import com.brinorix.servlet.SysSessionListener;
import com.brinorix.util.Const;
import com.brinorix.util.OrgCache;

/**
 * The administration pages, each opened through its action as the administrator. What
 * a test stores is removed afterwards, as the other test classes share the repository.
 */
public class AdminPagesTest {

	/**
	 * Posts the logon form in a fresh browser. A successful logon answers with a 302 redirect, so
	 * any other status fails the test here rather than in a later page check. The returned browser
	 * keeps that session for the requests that follow.
	 */
	static TestServer.Browser logon(String user, String password) throws Exception {
		TestServer.Browser b = new TestServer.Browser();
		b.post("logon.i4", "action", "logon", "email", user, "password", password);
		assertEquals(302, b.status);
		return b;
	}

	/**
	 * The administrator logon every test in this class shares; it goes through logon, so a refused
	 * logon fails at once.
	 */
	static TestServer.Browser admin() throws Exception {
		return logon("admin@brinorix.com", "test");
	}

	/** Runs the statement with the values; returns the generated key of an insert, or 0. */
	static int sql(String sql, Object... values) throws Exception {
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			// Generated keys are asked for on every statement, so one helper serves both inserts,
			// whose new key it returns, and deletes, which give no key and so return 0.
			PreparedStatement ps = c.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
			for (int i = 0; i < values.length; i++) {
				// JDBC parameters are 1-based, so values[0] binds the first ?.
				ps.setObject(i + 1, values[i]);
			}
			ps.executeUpdate();
			ResultSet rs = ps.getGeneratedKeys();
			// Only the first generated column is read; the tests use it as the new row's id, for
			// example the AccessGroup ids outer, inner and group.
			int key = rs.next() ? rs.getInt(1) : 0;
			ps.close();
			return key;
		} finally {
			// The connection goes back to the pool in finally, so a failing statement does not
			// keep it.
			DBConnectionManager.getInstance().freeConnection(c);
		}
	}

	/**
	 * Runs a query whose first row's first column is the answer, such as SELECT COUNT(*); the
	 * tests compare it with the rows an action should have stored or removed.
	 */
	static int count(String sql, Object... values) throws Exception {
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			PreparedStatement ps = c.prepareStatement(sql);
			for (int i = 0; i < values.length; i++) {
				ps.setObject(i + 1, values[i]);
			}
			ResultSet rs = ps.executeQuery();
			// A COUNT(*) query returns exactly one row, so the result of next() is not needed
			// before reading it.
			rs.next();
			int n = rs.getInt(1);
			ps.close();
			return n;
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
	}

	/**
	 * Stores a person whose user id and e-mail are both userId, with role PersonProcess.ADMIN_ROLE
	 * and password pw, in organisation ipOrg, and returns the id savePerson set on the bean.
	 * Passing a client organisation's id makes the person a user of that client, which the client
	 * and search tests rely on.
	 */
	static int person(String userId, String first, String last, Integer ipOrg) throws Exception {
		PersonBean pb = new PersonBean();
		pb.setUserId(userId);
		pb.setEmailAddress(userId);
		pb.setFirstName(first);
		pb.setLastName(last);
		pb.setIpOrg(ipOrg);
		pb.setRoleCode(PersonProcess.ADMIN_ROLE);
		PersonProcess.savePerson(null, pb, "pw");
		return pb.getIpPerson();
	}

	/**
	 * Runs before each test; every test depends on TestServer.port() having been called before its
	 * first request.
	 */
	@Before
	public void startServer() throws Exception {
		TestServer.port();
	}

	/**
	 * Runs after each test, whether it passed or failed.
	 */
	@After
	public void removeTestData() throws Exception {
		sql("DELETE FROM Person WHERE UserId LIKE '%@b2.test'");
		// Child rows go before their parents: members before access groups; grants, modification
		// records, favourites, sub-groups and entities before the report groups they point at.
		// Each of these deletes selects through the parent's marker, so the parent must still be
		// there.
		sql("DELETE FROM AccessGroupMember WHERE AccessGroupId IN (SELECT AccessGroupId FROM AccessGroup WHERE LongDescription = 'b2 test')");
		sql("DELETE FROM AccessGroup WHERE LongDescription = 'b2 test'");
		sql("DELETE FROM ContentAccess WHERE ContentTypeCode = 'DASHBOARD' AND ContentId IN (SELECT GroupId FROM ReportGroup WHERE Audience = 'b2 test')");
		sql("DELETE FROM ReportGroupModified WHERE GroupId IN (SELECT GroupId FROM ReportGroup WHERE Audience = 'b2 test')");
		sql("DELETE FROM PersonFavourite WHERE ContentTypeCode = 'DASHBOARD' AND ContentId IN (SELECT GroupId FROM ReportGroup WHERE Audience = 'b2 test')");
		sql("DELETE FROM ReportGroup WHERE ParentGroupId IN (SELECT GroupId FROM ReportGroup WHERE Audience = 'b2 test')");
		sql("DELETE FROM ReportGroupEntity WHERE GroupId IN (SELECT GroupId FROM ReportGroup WHERE Audience = 'b2 test')");
		sql("DELETE FROM ReportGroup WHERE Audience = 'b2 test'");
		sql("DELETE FROM ReportHeader WHERE ReportDescription = 'b2 test'");
		// Client organisations are found in the organisation cache by the 'B2 ' prefix and removed
		// with ClientOrgProcess.deleteClient; String.valueOf turns a null name into "null", so an
		// unnamed client is skipped instead of throwing.
		for (OrgBean ob : OrgCache.getInstance().getClientOrgs(Const.UNO)) {
			if (String.valueOf(ob.getOrgName()).startsWith("B2 ")) {
				ClientOrgProcess.deleteClient(ob.getIpOrg());
			}
		}
		OrgCache oc = OrgCache.getInstance();
		// Setting these three organisation parameters to null clears what the configuration test
		// stored.
		for (String key : new String[] { "FINANCIALSTARTMONTH", "TIMEZONE", "ORGLOGODOC" }) {
			oc.setOrgParm(Const.UNO, key, null);
		}
		// Removes the REGION code NTH before the DYNAMICFILTER entry REGION, the reverse of the
		// order the configuration test stores them in.
		oc.deleteOrgRefCode(Const.UNO, "REGION", "NTH");
		oc.deleteOrgRefCode(Const.UNO, "DYNAMICFILTER", "REGION");
	}

	/**
	 * The refresh page shows the running JVM's java.version; the XML export carries it as the
	 * javaVersion element and schema version 7.4 as schemaVersion.
	 */
	@Test
	public void systemInformationShowsAndExports() throws Exception {
		TestServer.Browser b = admin();
		b.post("MIAdminInfo.i4", "action", "refresh");
		assertEquals(b.body, 200, b.status);
		assertTrue(b.body, b.body.contains(System.getProperty("java.version")));
		b.post("MIAdminInfo.i4", "action", "exportXml");
		assertTrue(b.body, b.body.startsWith("<?xml"));
		assertTrue(b.body, b.body.contains("<javaVersion>" + System.getProperty("java.version") + "</javaVersion>"));
		assertTrue(b.body, b.body.contains("<schemaVersion>7.4</schemaVersion>"));
	}

	/**
	 * Sam logs on in a separate browser, so there is a session besides the administrator's to end.
	 * Ending it is checked three ways: the listener's session count drops by one, Sam's name
	 * leaves the page, and Sam's next request is answered with a redirect.
	 */
	@Test
	public void sessionsListedAndTickedOnesEnded() throws Exception {
		person("sam@b2.test", "Sam", "Sessionuser", Const.UNO);
		TestServer.Browser other = logon("sam@b2.test", "pw");
		TestServer.Browser b = admin();
		b.get("MISessionManagement.i4");
		assertEquals(b.body, 200, b.status);
		assertTrue(b.body, b.body.contains("Default Organisation"));
		assertTrue(b.body, b.body.contains("<td class=\"i4tabledata\">127.0.0.1</td>"));
		// the other session's row: its checkbox, then its name (the viewer's own box is disabled)
		Matcher m = Pattern.compile("name=\"chk\" value=\"(\\d+)\"[^>]*>\\s*</td>\\s*<td class=\"i4tabledata\">Sam Sessionuser<").matcher(b.body);
		assertTrue(b.body, m.find());
		// The test reads SysSessionListener's list in the same JVM as the server, so live sessions
		// are counted directly.
		int before = SysSessionListener.getLoggedOnSessionList().size();
		b.post("MISessionManagement.i4", "action", "delete", "chk", m.group(1));
		assertEquals(before - 1, SysSessionListener.getLoggedOnSessionList().size());
		assertFalse(b.body, b.body.contains("Sam Sessionuser"));
		other.get("MISessionManagement.i4");
		assertEquals(302, other.status);
	}

	/**
	 * Posting delete without any chk value must answer 200 with the prompt to select an item and
	 * leave the session count unchanged.
	 */
	@Test
	public void deletingNothingTickedEndsNoSession() throws Exception {
		TestServer.Browser b = admin();
		b.get("MISessionManagement.i4");
		int before = SysSessionListener.getLoggedOnSessionList().size();
		b.post("MISessionManagement.i4", "action", "delete");
		assertEquals(200, b.status);
		assertTrue(b.body, b.body.contains("Select at least one item"));
		assertEquals(before, SysSessionListener.getLoggedOnSessionList().size());
	}

	/**
	 * Builds outer, then inner, then Nora, plus inner pointing back at outer, so the groups form a
	 * cycle; the members page of outer must still answer 200 and list Nora through the nested
	 * group.
	 */
	@Test
	public void groupMembersIncludeNestedGroupsPeople() throws Exception {
		int pid = person("nora@b2.test", "Nora", "Nested", Const.UNO);
		int outer = sql("INSERT INTO AccessGroup (IpOrg, ShortDescription, LongDescription) VALUES (1, 'Finance Team', 'b2 test')");
		int inner = sql("INSERT INTO AccessGroup (IpOrg, ShortDescription, LongDescription) VALUES (1, 'Auditors', 'b2 test')");
		// AccessGroupMember values are given by position: group id, member type (GROUP or PERSON),
		// member id.
		sql("INSERT INTO AccessGroupMember VALUES (?, 'GROUP', ?)", outer, inner);
		sql("INSERT INTO AccessGroupMember VALUES (?, 'PERSON', ?)", inner, pid);
		sql("INSERT INTO AccessGroupMember VALUES (?, 'GROUP', ?)", inner, outer);
		TestServer.Browser b = admin();
		b.get("MIAdminGroupsMembers.i4?id=" + outer);
		assertEquals(b.body, 200, b.status);
		assertTrue(b.body, b.body.contains("Finance Team"));
		assertTrue(b.body, b.body.contains("Nora Nested"));
		// Cancel answers with a page that carries close_window rather than a redirect.
		b.post("MIAdminGroupsMembers.i4", "action", "cancel");
		assertTrue(b.body, b.body.contains("close_window"));
	}

	/**
	 * Creates client B2 Acme with the create action, its name posted as searchText, then walks the
	 * list, search, per-client user view, login-access search and delete. Search matches
	 * regardless of case: 'acme' finds B2 Acme but not B2 Other.
	 */
	@Test
	public void clientsListedSearchedCreatedDeletedAndUsersShown() throws Exception {
		TestServer.Browser b = admin();
		b.post("MIClients.i4", "action", "create", "searchText", "B2 Acme");
		assertEquals(b.body, 200, b.status);
		assertTrue(b.body, b.body.contains("B2 Acme"));
		Integer acme = null;
		// The create action returns no id, so the new client is looked up by its exact name; acme
		// stays null if nothing was created, and the steps that follow fail.
		for (OrgBean ob : OrgCache.getInstance().getClientOrgs(Const.UNO)) {
			if ("B2 Acme".equals(ob.getOrgName())) acme = ob.getIpOrg();
		}
		int pid = person("carl@b2.test", "Carl", "Client", acme);
		int other = ClientOrgProcess.createClient(Const.UNO, "B2 Other");
		b.get("MIClients.i4");
		assertTrue(b.body, b.body.contains("B2 Acme") && b.body.contains("B2 Other"));
		b.post("MIClients.i4", "action", "search", "searchText", "acme");
		assertTrue(b.body, b.body.contains("B2 Acme") && !b.body.contains("B2 Other"));
		// one client: its users, filtered
		b.post("MIClients.i4", "action", "viewClient", "subAction", String.valueOf(acme));
		assertTrue(b.body, b.body.contains("Carl Client"));
		// Within a client's page the search filters its users: 'nobody' matches no name, so Carl
		// is no longer listed.
		b.post("MIClientEdit.i4", "action", "search", "searchText", "nobody");
		assertFalse(b.body, b.body.contains("Carl Client"));
		b.post("MIClientEdit.i4", "action", "cancel");
		assertEquals(302, b.status);
		// which clients a person may log into
		b.post("MIClients.i4", "action", "searchUsers", "userAccessEntityId", String.valueOf(pid));
		assertTrue(b.body, b.body.contains("Client organisations Carl Client may log into"));
		// a person of neither the organisation nor one of its clients is not shown
		int stranger = person("sam@b2.test", "Sam", "Stranger", ClientOrgProcess.createClient(acme, "B2 Acme Branch"));
		b.post("MIClients.i4", "action", "searchUsers", "userAccessEntityId", String.valueOf(stranger));
		assertFalse(b.body, b.body.contains("Sam Stranger"));
		// a client with users is kept; one without is deleted
		b.post("MIClients.i4", "action", "delete", "chk", String.valueOf(acme), "chk", String.valueOf(other));
		assertTrue(b.body, b.body.contains("still has users"));
		assertTrue(OrgCache.getInstance().getOrg(acme) != null);
		assertTrue(OrgCache.getInstance().getOrg(other) == null);
	}

	@Test
	public void deletingNoClientTickedAsksForOne() throws Exception {
		TestServer.Browser b = admin();
		b.post("MIClients.i4", "action", "delete");
		assertEquals(200, b.status);
		assertTrue(b.body, b.body.contains("Select at least one client organisation to delete"));
	}

	/**
	 * An organisation-owned TAB is stored through DashboardProcess, with one report placed at row
	 * 1, column 1 by a raw insert and an access group ready to grant. Access changes wait in the
	 * session form until save, so addAccess and deleteAccess are each followed by a save before
	 * the rows are counted. deleteReport, by contrast, removes the ReportGroupEntity row at once.
	 */
	@Test
	public void dashboardPropertiesAccessAndReportsEdited() throws Exception {
		ReportGroupBean rgb = new ReportGroupBean();
		rgb.setIpOrg(Const.UNO);
		rgb.setIpOwner(1);
		rgb.setOwnerTypeCode("ORGANISATION");
		rgb.setGroupTypeCode("TAB");
		rgb.setStatusCode("OPEN");
		rgb.setShortDescription("Sales Board");
		rgb.setAudience("b2 test");
		int dash = DashboardProcess.saveGroup(rgb);
		int report = sql("INSERT INTO ReportHeader (IpOrg, ReportName, ReportDescription, ReportStatusCode) VALUES (1, 'Revenue by Region', 'b2 test', 'OPEN')");
		sql("INSERT INTO ReportGroupEntity (GroupId, EntityTypeCode, ReportId, RowNumber, ColumnNumber) VALUES (?, 'REPORT', ?, 1, 1)", dash, report);
		int group = sql("INSERT INTO AccessGroup (IpOrg, ShortDescription, LongDescription) VALUES (1, 'Board Viewers', 'b2 test')");
		TestServer.Browser b = admin();
		b.get("MIAdminDashboardsEdit.i4?id=" + dash);
		assertEquals(b.body, 200, b.status);
		assertTrue(b.body, b.body.contains("Sales Board") && b.body.contains("Revenue by Region"));
		// access list: add the group, shown by the widget; save stores name, access code and the grant
		b.post("MIAdminDashboardsEdit.i4", "action", "addAccess", "userAccessEntityId", String.valueOf(group),
				"userAccessEntityType", "GROUP", "userAccessEntityDescription", "Board Viewers");
		assertTrue(b.body, b.body.contains("Board Viewers"));
		// accessLevelList[0] is the entry addAccess just appended, the only one in the list; save
		// stores its level UPDATE in ContentAccess with AccessTypeCode GROUP and the group's id.
		b.post("MIAdminDashboardsEdit.i4", "action", "save", "rgb.shortDescription", "Sales Board 2", "rgb.accessCode", "ACCESSLEVEL",
				"accessLevelList[0].accessLevelCode", "UPDATE");
		assertEquals("Sales Board 2", DashboardProcess.loadGroup(dash).getShortDescription());
		assertEquals("ACCESSLEVEL", DashboardProcess.loadGroup(dash).getAccessCode());
		assertEquals(1, count("SELECT COUNT(*) FROM ContentAccess WHERE ContentTypeCode = 'DASHBOARD' AND ContentId = ?"
				+ " AND AccessTypeCode = 'GROUP' AND AccessId = ? AND AccessLevelCode = 'UPDATE'", dash, group));
		// secured for a group without the administrator: still opened by the administration page
		b.get("MIAdminDashboardsEdit.i4?id=" + dash);
		assertEquals(b.body, 200, b.status);
		assertTrue(b.body, b.body.contains("(System Administrator)"));
		// subAction 0 removes the access list entry at position 0, the group added above.
		b.post("MIAdminDashboardsEdit.i4", "action", "deleteAccess", "subAction", "0");
		b.post("MIAdminDashboardsEdit.i4", "action", "save");
		assertEquals(0, count("SELECT COUNT(*) FROM ContentAccess WHERE ContentTypeCode = 'DASHBOARD' AND ContentId = ?", dash));
		// The report to take off the dashboard is named by its ReportHeader id in subAction.
		b.post("MIAdminDashboardsEdit.i4", "action", "deleteReport", "subAction", String.valueOf(report));
		assertFalse(b.body, b.body.contains("Revenue by Region"));
		assertEquals(0, count("SELECT COUNT(*) FROM ReportGroupEntity WHERE GroupId = ?", dash));
		// Cancel redirects and drops the posted description, so the stored name stays Sales Board
		// 2.
		b.post("MIAdminDashboardsEdit.i4", "action", "cancel", "rgb.shortDescription", "Not stored");
		assertEquals(302, b.status);
		assertEquals("Sales Board 2", DashboardProcess.loadGroup(dash).getShortDescription());
	}

	/** A dashboard not among the administrator's tabs is added to them and opened; then it is viewed. */
	@Test
	public void dashboardAddedToMyTabsAndViewed() throws Exception {
		ReportGroupBean rgb = new ReportGroupBean();
		rgb.setIpOrg(Const.UNO);
		rgb.setIpOwner(1);
		rgb.setGroupTypeCode("DASHBOARD");
		rgb.setStatusCode("OPEN");
		rgb.setShortDescription("Ops Board");
		rgb.setAudience("b2 test");
		int dash = DashboardProcess.saveGroup(rgb);
		int report = sql("INSERT INTO ReportHeader (IpOrg, ReportName, ReportDescription, ReportStatusCode) VALUES (1, 'Ops Report', 'b2 test', 'OPEN')");
		sql("INSERT INTO ReportGroupEntity (GroupId, EntityTypeCode, ReportId, EntityId, RowNumber, ColumnNumber) VALUES (?, 'REPORT', ?, ?, 1, 1)",
				dash, report, report);
		TestServer.Browser b = admin();
		b.get("MIAdminDashboardsEdit.i4?id=" + dash);
		// on_submit('addTab') in the page is the control that posts the addTab action sent next.
		assertTrue(b.body, b.body.contains("on_submit('addTab')"));
		b.post("MIAdminDashboardsEdit.i4", "action", "addTab");
		assertEquals(302, b.status);
		assertTrue(b.location, b.location.endsWith("/MIDashboard.i4?tabId=" + dash));
		b.get("MIDashboard.i4?tabId=" + dash);
		assertEquals(b.body, 200, b.status);
		assertTrue(b.body, b.body.contains("Ops Board"));
		// on the person's tabs now: the tab no longer offers to be added to them
		assertFalse(b.body, b.body.contains("Add this tab to my dashboards"));
		b.get("MIAdminDashboardsEdit.i4?id=" + dash);
		assertTrue(b.body, b.body.contains("on_submit('viewTab')"));
		b.post("MIAdminDashboardsEdit.i4", "action", "viewTab");
		assertEquals(302, b.status);
		assertTrue(b.location, b.location.endsWith("/MIDashboard.i4?tabId=" + dash));
	}

	/** A posted rgb.groupId naming another person's private tab changes nothing. */
	@Test
	public void anotherPersonsPrivateTabIsNotSaved() throws Exception {
		ReportGroupBean rgb = new ReportGroupBean();
		rgb.setIpOrg(Const.UNO);
		rgb.setIpOwner(person("owner@b2.test", "Own", "Er", Const.UNO));
		rgb.setOwnerTypeCode("PERSON");
		rgb.setGroupTypeCode("TAB");
		rgb.setShortDescription("Private Board");
		rgb.setAudience("b2 test");
		int dash = DashboardProcess.saveGroup(rgb);
		TestServer.Browser b = admin();
		b.get("MIAdminDashboardsEdit.i4?id=" + dash);
		assertEquals(404, b.status);
		b.post("MIAdminDashboardsEdit.i4", "action", "save", "rgb.groupId", String.valueOf(dash), "rgb.shortDescription", "Taken");
		assertEquals(403, b.status);
		assertEquals("Private Board", DashboardProcess.loadGroup(dash).getShortDescription());
	}

	/**
	 * Three records share the text zebra: a group and a person of the organisation, and a person
	 * of client B2 Zoo. The accessLevelListKey search returns the group and Zed but not Zak, while
	 * the allpeople search with peopleOnly true returns both people and no group.
	 */
	@Test
	public void searchBoxShownAndFindsPeopleAndGroups() throws Exception {
		sql("INSERT INTO AccessGroup (IpOrg, ShortDescription, LongDescription) VALUES (1, 'Zebra Keepers', 'b2 test')");
		person("zed@b2.test", "Zed", "Zebrafield", Const.UNO);
		person("zak@b2.test", "Zak", "Zebraclient", ClientOrgProcess.createClient(Const.UNO, "B2 Zoo"));
		TestServer.Browser b = admin();
		b.get("MIClients.i4");
		// The client page carries the user login access search box, with its peopleOnly field
		// preset to true.
		assertTrue(b.body, b.body.contains("id=\"userLoginAccessText\""));
		assertTrue(b.body, b.body.contains("id=\"userLoginAccess_peopleOnly\" value=\"true\""));
		b.post("MISearchBoxAjax.i4", "key", "accessLevelListKey", "subAction", "search", "searchText", "zebra");
		assertTrue(b.body, b.body.contains("Zebra Keepers") && b.body.contains("Zed Zebrafield"));
		assertFalse(b.body, b.body.contains("Zak Zebraclient"));
		// the access list widget's box (includeRoles false) offers no roles, which it could not add
		b.post("MISearchBoxAjax.i4", "key", "accessLevelListKey", "subAction", "search", "searchText", "admin", "includeRoles", "false");
		// The search for admin still lists System Administrator, but no entry carrying ROLE.
		assertTrue(b.body, b.body.contains("System Administrator") && !b.body.contains("ROLE"));
		// mi_clients' user login access box searches all people, those of the client organisations too
		b.post("MISearchBoxAjax.i4", "key", "userLoginAccess", "subAction", "allpeople", "searchText", "zebra", "peopleOnly", "true");
		assertTrue(b.body, !b.body.contains("Zebra Keepers") && b.body.contains("Zed Zebrafield") && b.body.contains("Zak Zebraclient"));
	}

	/**
	 * Stores three organisation parameters and two reference codes directly through OrgCache, then
	 * checks that the configuration JSP scripts render them. checkForChanges compares a posted
	 * JSON map of settings with the stored ones. The first map repeats the stored TIMEZONE and
	 * gives an empty SMTPHOST, and answers configChanged false; the second changes TIMEZONE and
	 * answers true.
	 */
	@Test
	public void configurationScriptsShowStoredSettingsAndChangesAreDetected() throws Exception {
		OrgCache oc = OrgCache.getInstance();
		oc.setOrgParm(Const.UNO, "FINANCIALSTARTMONTH", "7");
		oc.setOrgParm(Const.UNO, "TIMEZONE", "Europe/Paris");
		oc.setOrgParm(Const.UNO, "ORGLOGODOC", "12");
		oc.saveOrgRefCode(Const.UNO, "DYNAMICFILTER", "REGION", "Sales Regions", null, 1);
		oc.saveOrgRefCode(Const.UNO, "REGION", "NTH", "Northern Region", null, 1);
		TestServer.Browser b = admin();
		b.get("MIAdminConfigAjax.i4?tab=REGIONAL&refType=REGION");
		// The REGIONAL tab is selected first with a 204 reply and no body; the JSPs for that tab
		// are then fetched in the same session.
		assertEquals(204, b.status);
		b.get("includes/configuration/adminSettings/adminSettingsUIJS.jsp");
		// FINANCIALSTARTMONTH 7 comes out as the script value finMonth, and TIMEZONE as the value
		// set on the configMap(TIMEZONE) field.
		assertTrue(b.body, b.body.contains("var finMonth = 7;"));
		assertTrue(b.body, b.body.contains("frm.elements['configMap(TIMEZONE)'].value = 'Europe/Paris';"));
		b.get("includes/configuration/configurationUIJS.jsp");
		assertTrue(b.body, b.body.contains("MIAdminConfigAjax.i4"));
		b.get("includes/RefCodeCreation.jsp");
		assertTrue(b.body, b.body.contains("Sales Regions") && b.body.contains("Northern Region"));
		// REPORTSTYLES is selected before the content settings script, whose output must contain
		// {LOGO}.
		b.get("MIAdminConfigAjax.i4?tab=REPORTSTYLES");
		b.get("includes/configuration/contentSettings/contentSettingsUIJS.jsp");
		assertTrue(b.body, b.body.contains("{LOGO}"));
		b.post("MIAdminConfigAjax.i4", "action", "checkForChanges", "checkType", "config",
				"_configMap", "{\"TIMEZONE\":\"Europe/Paris\",\"SMTPHOST\":\"\"}", "_longConfigCodes", "{}");
		assertEquals("{\"configChanged\":false}", b.body.trim());
		b.post("MIAdminConfigAjax.i4", "action", "checkForChanges", "checkType", "config",
				"_configMap", "{\"TIMEZONE\":\"Asia/Tokyo\"}", "_longConfigCodes", "{}");
		assertEquals("{\"configChanged\":true}", b.body.trim());
	}
}
