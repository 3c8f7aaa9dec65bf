/*
 * Checks, through a test browser that keeps its session between requests, that shared page
 * fragments, text scripts and popup closer pages render the expected markup. Most tests log on as
 * the administrator with admin(), then fetch pages and look for fixed substrings in the body. One
 * test stores a discussion group row and briefly sets an organisation parameter, restoring it in a
 * finally block. The last test builds a view, a role without functions and a person holding that
 * role, so that it can reach the access denied page as well as the session timeout page.
 */
package com.brinorix.jsp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.PreparedStatement;

import org.junit.Test;

import com.brinorix.TestServer;
import com.brinorix.data.PersonBean;
import com.brinorix.data.RoleBean;
import com.brinorix.mi.data.ReportViewBean;
import com.brinorix.mi.data.ReportViewSourceBean;
import com.brinorix.mi.process.MIViewProcess;
import com.brinorix.pool.DBConnectionManager;
import com.brinorix.process.PersonProcess;
import com.brinorix.util.Const;
import com.brinorix.util.OrgCache;

/** The page parts and the popup closers, opened in the administrator's session. */
public class PageChromeTest {

	/**
	 * Posts the logon form and fails the test unless the answer is a redirect (302). Each test
	 * calls this for a new browser, so each test has an administrator session of its own.
	 */
	private static TestServer.Browser admin() throws Exception {
		TestServer.Browser b = new TestServer.Browser();
		b.post("logon.i4", "action", "logon", "email", "admin@brinorix.com", "password", "test");
		assertEquals(302, b.status);
		return b;
	}

	@Test
	public void headerAndToolbarShowTheSession() throws Exception {
		TestServer.Browser b = admin();
		b.get("includes/StandardHeader.jsp?pageTitle=Admin");
		assertEquals(200, b.status);
		assertTrue(b.body, b.body.contains("System Administrator (Administrator)"));
		assertTrue(b.body, b.body.contains("on_submit('topNavLogoff')"));
		// The toolbar echoes its request parameters: pageTitle becomes the title div, search=true
		// gives an empty search div, and closeAction is fired as '<closeAction>:event' on the
		// toolbar channel.
		b.get("includes/MIToolbar.jsp?search=true&onpage=MIAdmin&pageTitle=Sessions&closeAction=closeSessions");
		assertTrue(b.body, b.body.contains("<div class=\"toolbarPageTitle\">Sessions</div>"));
		assertTrue(b.body, b.body.contains("<div class=\"toolbarSearch\"></div>"));
		assertTrue(b.body, b.body.contains("Radio.trigger('toolbar', 'closeSessions:event')"));
	}

	@Test
	public void toolbarModelHoldsProfileButtonsAndDiscussionGroups() throws Exception {
		TestServer.Browser b = admin();
		// The row is inserted directly through the pool, and the connection is given back in
		// finally so a failed insert does not keep a pooled connection held.
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			PreparedStatement ps = c.prepareStatement("INSERT INTO DiscussionGroup (IpOrg, GroupName) VALUES (?, ?)");
			ps.setInt(1, Const.UNO);
			ps.setString(2, "Sales team");
			ps.executeUpdate();
			ps.close();
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
		// The toolbar model is only checked with NAVIGATION_STYLE set to TOOLBAR. The finally sets
		// the parameter back to null, so later tests see the organisation without it even if the
		// request throws.
		OrgCache.getInstance().setOrgParm(Const.UNO, "NAVIGATION_STYLE", "TOOLBAR");
		try {
			b.get("includes/MIToolbar.jsp?onpage=MIAdmin");
		} finally {
			OrgCache.getInstance().setOrgParm(Const.UNO, "NAVIGATION_STYLE", null);
		}
		assertTrue(b.body, b.body.contains("\"fullName\":\"System Administrator\""));
		assertTrue(b.body, b.body.contains("\"id\":\"PROFILE\""));
		assertTrue(b.body, b.body.contains("\"id\":\"DASHBOARDS\""));
		assertTrue(b.body, b.body.contains("\"name\":\"Sales team\""));
	}

	@Test
	public void pagePartsAndTextScriptsOpen() throws Exception {
		TestServer.Browser b = admin();
		// Each pair is a page and a substring its body must contain. The encoded options of
		// RadioButtons read 'List=LIST|Grid=GRID', and the expected call shows its quotes escaped
		// as &#39;.
		String[][] pages = {
				{ "includes/StandardFooter.jsp?loginPage=TRUE", "Copyright" },
				{ "includes/YFCommon.jsp", "includes/SessionUtilJS.jsp" },
				{ "includes/SessionUtilJS.jsp", "SessionUtil" },
				{ "includes/ToggleSwitch.jsp?noForm=true&property=showTotals&value=true&leftText=No&rightText=Yes",
						"<input id=\"showTotals\" class=\"null\" type=\"hidden\" name=\"showTotals\" value=\"true\" />" },
				{ "includes/RadioButtons.jsp?noForm=true&property=layout&value=GRID&options=List%3DLIST%7CGrid%3DGRID",
						"toggleRadioButtons(&#39;layout&#39;, &#39;GRID&#39;" },
				{ "includes/calendartext.jsp", "\"Sunday\"" },
				{ "includes/TaskScheduleText.jsp", "The task will run daily" } };
		// The page path is the assertion message, so a failure names the page that did not open or
		// lacked its text.
		for (String[] page : pages) {
			b.get(page[0]);
			assertEquals(page[0], 200, b.status);
			assertTrue(page[0] + ": " + b.body, b.body.contains(page[1]));
		}
	}

	@Test
	public void closersReturnToTheOpener() throws Exception {
		TestServer.Browser b = admin();
		b.get("closer_refresh.jsp");
		assertTrue(b.body, b.body.contains("window.opener.on_submit('refresh');"));
		// A SIMPLE search for 'admin@' finds exactly one person. The answer calls back into the
		// opener with the return action, the count (1) and the name found.
		b.post("PeopleSearch.i4", "method", "SIMPLE", "returnAction", "addMember", "searchText", "admin@");
		assertEquals(200, b.status);
		assertTrue(b.body, b.body.contains("window.opener.onSearchComplete('addMember', 1, 'System Administrator');"));
		b.get("mi_advanced_closer.jsp");
		assertTrue(b.body, b.body.contains("window.opener.focus();") && b.body.contains("window.close();"));
		b.get("mi_select_report_closer.jsp");
		assertTrue(b.body, b.body.contains("window.close()"));
	}

	@Test
	public void startupErrorPageTellsWhy() throws Exception {
		// This browser never logs on: the startup error page answers 503 with its reason without
		// any session.
		TestServer.Browser b = new TestServer.Browser();
		b.get("startuperror.jsp");
		assertEquals(503, b.status);
		assertTrue(b.body, b.body.contains("could not open its repository"));
	}

	/** The popup windows answer an ended session, and a missing function, with popup_unavailable. */
	@Test
	public void popupsWithoutSessionOrFunctionAreUnavailable() throws Exception {
		// Each popup is fetched by a fresh browser with no session. It must still answer 200 with
		// the timeout text, not a redirect.
		for (String popup : new String[] { "PeopleSearch.i4?searchText=admin", "MIAdminGroupsMembers.i4?id=1", "MIViewJoins.i4",
				"MICSVUploadIE.i4", "MITimelineSettingsUploadImageIE.i4?formName=LogonForm" }) {
			TestServer.Browser b = new TestServer.Browser();
			b.get(popup);
			assertEquals(popup, 200, b.status);
			assertTrue(popup + ": " + b.body, b.body.contains("Session Timeout") && b.body.contains("Your session has timed out."));
		}
		// a view open from its conditions popup, whose joins the user's role may not edit
		ReportViewBean element = new ReportViewBean();
		// The negative id only ties this element to the unsaved view. The stored view's id is read
		// back from rvb after saveView.
		element.setViewId(-1);
		element.setTableName("CUSTOMER");
		element.setViewTypeCode("TABLE");
		ReportViewSourceBean rvsb = new ReportViewSourceBean();
		rvsb.setSourceName("Popup source");
		rvsb.setJdbcUrl("jdbc:h2:mem:popupview;DB_CLOSE_DELAY=-1");
		rvsb.setUserName("sa");
		rvsb.setIpOrg(Const.UNO);
		ReportViewBean rvb = new ReportViewBean();
		rvb.setSourceId(MIViewProcess.saveSource(rvsb));
		rvb.setIpOrg(Const.UNO);
		rvb.setViewDescription("Popup view");
		rvb.getElements().add(element);
		MIViewProcess.saveView(rvb);
		// NOFUNCTIONS is saved with no functions. Its holder can log on and open the view's
		// conditions, but not the joins page.
		PersonProcess.saveRole(null, new RoleBean(Const.UNO, "NOFUNCTIONS"));
		PersonBean pb = new PersonBean();
		pb.setUserId("nofunctions@test");
		pb.setLastName("None");
		pb.setIpOrg(Const.UNO);
		pb.setRoleCode("NOFUNCTIONS");
		PersonProcess.savePerson(null, pb, "pw");
		TestServer.Browser b = new TestServer.Browser();
		b.post("logon.i4", "action", "logon", "email", "nofunctions@test", "password", "pw");
		// Opening the conditions first makes the view the one the popups work on. MIViewJoins.i4
		// then answers Access Denied for the role, not Session Timeout.
		b.get("MIViewConditions.i4?viewId=" + rvb.getViewId());
		b.get("MIViewJoins.i4");
		assertEquals(200, b.status);
		assertTrue(b.body, b.body.contains("Access Denied") && b.body.contains("You do not have access to this function."));
	}
}
