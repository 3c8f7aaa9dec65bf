/*
 * End-to-end tests of logging on and off against the shared test server. Each test drives a
 * Browser or a raw connection and checks statuses, redirect targets and page text. Helpers create
 * people directly through PersonProcess in the same JVM. Tests that change organisation parameters
 * in the shared cache restore them in finally blocks, because later tests use the same server.
 */
package com.brinorix.ip.web.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;

import com.brinorix.TestServer;
import com.brinorix.data.PersonBean;
import com.brinorix.process.PersonProcess;
import com.brinorix.util.Const;
import com.brinorix.util.OrgCache;

public class LogonActionTest {

	/**
	 * Opens the logon page first, so the browser holds a session cookie, then posts the logon form
	 * for organisation 1; the caller reads the reply from the returned browser.
	 */
	static TestServer.Browser logon(String user, String password) throws Exception {
		TestServer.Browser b = new TestServer.Browser();
		b.get("index_mi.jsp");
		b.post("logon.i4", "action", "logon", "org", "1", "email", user, "password", password);
		return b;
	}

	/** A new active person of the default organisation with the password. */
	static PersonBean person(String userId, String password) throws Exception {
		// Starts the server first, so the repository exists before PersonProcess writes to it.
		TestServer.port();
		PersonBean pb = new PersonBean();
		pb.setUserId(userId);
		pb.setEmailAddress(userId);
		pb.setFirstName("Test");
		pb.setLastName(userId);
		pb.setIpOrg(Const.UNO);
		// The new person takes the role of the person with id 1.
		pb.setRoleCode(PersonProcess.loadPerson(null, 1).getRoleCode());
		PersonProcess.savePerson(null, pb, password);
		return pb;
	}

	@Test
	public void adminLogsOnAndOff() throws Exception {
		TestServer.Browser b = new TestServer.Browser();
		b.get("index_mi.jsp");
		assertEquals(200, b.status);
		assertTrue(b.body.contains("name=\"LogonForm\"") && b.body.contains("logon.i4"));
		b.post("logon.i4", "action", "logon", "email", "admin@brinorix.com", "password", "test");
		// A successful logon answers with a redirect to MIReEntry.i4.
		assertEquals(302, b.status);
		assertTrue(b.location, b.location.endsWith("/MIReEntry.i4"));
		// BrowserCheck.i4 serves as a probe: it redirects a logged-on session to MIReEntry.i4 and
		// a logged-off one to index_mi.jsp.
		b.get("BrowserCheck.i4");
		assertTrue(b.location, b.location.endsWith("/MIReEntry.i4"));
		b.get("logoff.i4");
		assertTrue(b.location, b.location.endsWith("/index_mi.jsp"));
		b.get("BrowserCheck.i4");
		assertTrue("logged off", b.location.endsWith("/index_mi.jsp"));
	}

	@Test
	public void wrongPasswordOrEmptyFieldShowsFailure() throws Exception {
		TestServer.Browser b = logon("admin@brinorix.com", "wrong");
		assertEquals(200, b.status);
		assertTrue(b.body, b.body.contains("The user id or password is not valid."));
		assertTrue(b.body.contains("href=\"index_mi.jsp\""));
		b = logon("admin@brinorix.com", "");
		assertTrue(b.body.contains("Enter your password"));
	}

	@Test
	public void accountLocksAfterTheMaximumAttempts() throws Exception {
		person("locked@test", "secret1");
		// With a limit of 2, the second failed attempt locks the account.
		OrgCache.getInstance().setOrgParm(Const.UNO, "MAXLOGONATTEMPTS", "2");
		try {
			logon("locked@test", "bad");
			TestServer.Browser b = logon("locked@test", "bad");
			assertTrue(b.body.contains("Your account has been locked"));
			b = logon("locked@test", "secret1");
			assertTrue("locked even with the right password", b.body.contains("Your account has been locked"));
		} finally {
			// Restored because the organisation cache and the server are shared with later tests.
			OrgCache.getInstance().setOrgParm(Const.UNO, "MAXLOGONATTEMPTS", null);
		}
	}

	@Test
	public void rememberedUserLogsOnAgain() throws Exception {
		person("remember@test", "secret1");
		OrgCache.getInstance().setOrgParm(Const.UNO, "REMEMBERME", "true");
		try {
			TestServer.Browser b = new TestServer.Browser();
			b.get("index_mi.jsp");
			assertTrue(b.body.contains("name=\"rememberMe\""));
			b.post("logon.i4", "action", "logon", "email", "remember@test", "password", "secret1", "rememberMe", "true");
			b.get("logoff.i4");
			b.get("index_mi.jsp");
			// After logoff, the page offers a quick log on that names the remembered person by
			// first and last name.
			assertTrue(b.body, b.body.contains("Log in as Test remember@test"));
			// The quick log on posts no user id and no password.
			b.post("logon.i4", "action", "quickLogon");
			assertTrue(b.location, b.location.endsWith("/MIReEntry.i4"));
			b.get("index_mi.jsp");
			assertEquals("a logged-on session is not sent to log on again", 200, b.status);
			// logonMain goes back to the full form, which asks for a password again.
			b.post("logon.i4", "action", "logonMain");
			b.get("index_mi.jsp");
			assertTrue(b.body.contains("name=\"password\""));
		} finally {
			OrgCache.getInstance().setOrgParm(Const.UNO, "REMEMBERME", null);
		}
	}

	@Test
	public void oldBrowserIsWarnedAndMayContinue() throws Exception {
		// A raw connection, so that the User-Agent can name an old browser; unlike Browser, it
		// follows redirects, as is the default.
		URL url = new URL("http://127.0.0.1:" + TestServer.port() + "/logon.i4");
		HttpURLConnection c = (HttpURLConnection) url.openConnection();
		c.setRequestProperty("User-Agent", "Mozilla/4.0 (compatible; MSIE 7.0; Windows NT 6.1)");
		c.setDoOutput(true);
		c.getOutputStream().write("action=logon&email=admin%40brinorix.com&password=test".getBytes("UTF-8"));
		String page = new String(readAll(c), "UTF-8");
		assertTrue(page, page.contains("continueBtn") && page.contains("is not supported by"));
		// The session cookie as name=value, which is the part before the first semicolon.
		String cookie = c.getHeaderField("Set-Cookie").split(";")[0];
		// continue=true accepts the warning, and the logon goes on to MIReEntry.i4.
		c = (HttpURLConnection) new URL("http://127.0.0.1:" + TestServer.port() + "/BrowserCheck.i4?continue=true").openConnection();
		c.setInstanceFollowRedirects(false);
		c.setRequestProperty("Cookie", cookie);
		assertEquals(302, c.getResponseCode());
		assertTrue(c.getHeaderField("Location").endsWith("/MIReEntry.i4"));
	}

	@Test
	public void requireLoginPageLogsOn() throws Exception {
		TestServer.Browser b = new TestServer.Browser();
		// Protected content requested without a session redirects to the require-login page.
		b.get("MIReportOutput.i4?reportId=424242");
		assertTrue(b.location, b.location.contains("/MIRequireLogin.i4"));
		b.get("MIRequireLogin.i4");
		assertTrue(b.body, b.body.contains("You need to log in to see this content.") && !b.body.contains("(GUEST)"));
		b.post("MIRequireLogin.i4", "action", "login", "username", "admin@brinorix.com", "password", "nope");
		assertTrue(b.body.contains("The user id or password is not valid."));
		b.post("MIRequireLogin.i4", "action", "login", "username", "admin@brinorix.com", "password", "test");
		// After logging on there, the browser is sent back to the URL it first asked for, query
		// string included.
		assertTrue("on to the content asked for", b.location.endsWith("/MIReportOutput.i4?reportId=424242"));
	}

	@Test
	public void logonRenewsTheSession() throws Exception {
		String site = "http://127.0.0.1:" + TestServer.port() + "/";
		HttpURLConnection c = (HttpURLConnection) new URL(site + "index_mi.jsp").openConnection();
		// The session id issued before logging on.
		String before = c.getHeaderField("Set-Cookie").split(";")[0];
		c = (HttpURLConnection) new URL(site + "logon.i4").openConnection();
		c.setInstanceFollowRedirects(false);
		c.setRequestProperty("Cookie", before);
		c.setDoOutput(true);
		c.getOutputStream().write("action=logon&email=admin%40brinorix.com&password=test".getBytes("UTF-8"));
		assertEquals(302, c.getResponseCode());
		// the id the browser had before the logon is not logged on
		c = (HttpURLConnection) new URL(site + "BrowserCheck.i4").openConnection();
		c.setInstanceFollowRedirects(false);
		c.setRequestProperty("Cookie", before);
		// The old id is sent to the logon page, so the logon issued a new session id rather than
		// logging on the old one.
		assertTrue(c.getHeaderField("Location"), c.getHeaderField("Location").endsWith("/index_mi.jsp"));
	}

	@Test
	public void popupUnavailableShowsTheTimeout() throws Exception {
		TestServer.Browser b = new TestServer.Browser();
		b.get("popup_unavailable.jsp");
		assertTrue(b.body.contains("Your session has timed out.") && b.body.contains("logoff.i4"));
	}

	private static byte[] readAll(HttpURLConnection c) throws Exception {
		// For error statuses, the body is on the error stream.
		java.io.InputStream in = c.getResponseCode() >= 400 ? c.getErrorStream() : c.getInputStream();
		java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		for (int n; (n = in.read(buf)) > 0;) {
			out.write(buf, 0, n);
		}
		return out.toByteArray();
	}
}
