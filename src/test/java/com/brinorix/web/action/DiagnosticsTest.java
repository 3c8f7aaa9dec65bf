/*
 * Drives the diagnostics pages and the licence upload over HTTP through TestServer.Browser, which
 * keeps the status and body of its last get or post. It checks what the pages show: threads, cache
 * sizes, the repository driver, the log-on message and the licence refusal. The figures test adds
 * a client, a source, two people and a dashboard tab through the process classes. It then reads
 * four counts from two pages with a regular expression over the HTML with all whitespace stripped,
 * and expects each count to be one higher and both pages to agree.
 */
package com.brinorix.web.action;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import com.brinorix.TestServer;
import com.brinorix.data.OrgBean;
import com.brinorix.data.PersonBean;
import com.brinorix.data.RoleBean;
import com.brinorix.mi.data.ReportGroupBean;
import com.brinorix.mi.data.ReportViewSourceBean;
import com.brinorix.mi.process.DashboardProcess;
import com.brinorix.mi.process.MIViewProcess;
import com.brinorix.mi.util.ReportDefinitionCache;
import com.brinorix.process.PersonProcess;
import com.brinorix.util.Const;
import com.brinorix.util.OrgCache;

/** The diagnostics pages and the licence upload, through the running server. */
public class DiagnosticsTest {

	@Test
	public void threadsShowThePoolAndTheRequestThread() throws Exception {
		TestServer.Browser b = new TestServer.Browser();
		b.get("info_threads.jsp");
		assertEquals(200, b.status);
		// The body is passed as the failure message so a mismatch shows the whole page.
		assertTrue(b.body, b.body.contains("<td>2</td><td>20</td>"));
		assertTrue("the request's own thread", b.body.contains("<td>http-127.0.0.1-" + TestServer.port()));
		assertTrue("code version from the repository", b.body.contains("<td>20170818</td>"));
		// With nodb=1 the page leaves out the connection pool section.
		b.get("info_threads.jsp?nodb=1");
		assertFalse(b.body.contains("Connection Pool Status"));
	}

	@Test
	public void cachesShowTheirFigures() throws Exception {
		TestServer.port();
		// Key -1 gives the cache at least one entry that the page must count.
		ReportDefinitionCache.getInstance().put(Integer.valueOf(-1), "report");
		TestServer.Browser b = new TestServer.Browser();
		b.get("info_cache.jsp");
		// The size is read after the page has been built but before the entry is removed, so it
		// matches the figure on the page. The removal comes ahead of the assertions, so the cache
		// is put back even when one of them fails.
		String size = String.valueOf(ReportDefinitionCache.getInstance().getCurrentSize());
		ReportDefinitionCache.getInstance().remove(Integer.valueOf(-1));
		assertEquals(200, b.status);
		// Only the text between these two headings is searched, so the size found belongs to the
		// report definition cache. Stripping whitespace lets the row match however the page lays
		// out its cells.
		String section = b.body.substring(b.body.indexOf("Report Definition Cache:"), b.body.indexOf("Dashboard Definition Cache:"));
		assertTrue(section, section.replaceAll("\\s+", "").contains("<td>CacheCurrentSize:</td><td>" + size + "</td>"));
		assertTrue(b.body.contains("Event Cache:") && b.body.contains("LDAP DN Cache:"));
	}

	@Test
	public void infoShowsRepositoryDriversAndNoLicence() throws Exception {
		TestServer.Browser b = new TestServer.Browser();
		b.get("info.jsp");
		assertEquals(200, b.status);
		assertTrue(b.body, b.body.contains("H2"));
		assertTrue(b.body.contains("<td>org.h2.Driver</td>"));
		assertTrue(b.body.contains("No licence is installed"));
	}

	@Test
	public void languageTellsTheLocaleInUse() throws Exception {
		TestServer.Browser b = new TestServer.Browser();
		b.get("info_language.jsp");
		// The same Browser carries the session from the logon post into the next get, which is
		// what turns the message into "logged in".
		assertTrue(b.body, b.body.contains("You are not logged in."));
		b.post("logon.i4", "action", "logon", "email", "admin@brinorix.com", "password", "test");
		b.get("info_language.jsp");
		assertTrue(b.body, b.body.contains("You are logged in."));
	}

	@Test
	public void uploadedLicenceIsRefused() throws Exception {
		TestServer.Browser b = new TestServer.Browser();
		b.get("UploadLicence.i4");
		assertEquals(200, b.status);
		assertTrue(b.body, b.body.contains("type=\"file\" name=\"licenceFile\""));
		String page = upload("licence.lic", "Licensee=Someone\nExpiration=2099-01-01\n");
		// Text that cannot be verified is refused with the reason given on the page.
		assertTrue(page, page.contains("The licence file was refused: The licence could not be verified"));
		// A refusal shows the form again instead of leaving the page.
		assertTrue("still the file picker", page.contains("name=\"licenceFile\""));
		// An empty file name with empty content, which is what a browser sends when no file is
		// chosen, gives the prompt to choose one.
		assertTrue(upload("", "").contains("Please choose a licence file"));
	}

	/** The current licence figures count the repository's sources, client sources, report writers and dashboard tabs. */
	@Test
	public void licenceFiguresCountTheRepository() throws Exception {
		TestServer.Browser b = new TestServer.Browser();
		b.post("logon.i4", "action", "logon", "email", "admin@brinorix.com", "password", "test");
		int[] before = figures(b, "MIAdminInfo.i4");
		OrgBean client = new OrgBean();
		client.setOrgName("Figures client");
		client.setOrgTypeCode("CLIENT");
		client.setParentIpOrg(Const.UNO);
		client.setStatusCode("ACTIVE");
		// The client's id is read back from the bean after saving, for the source and the people
		// below.
		OrgCache.getInstance().saveOrg(client);
		ReportViewSourceBean rvsb = new ReportViewSourceBean();
		rvsb.setSourceName("Client source");
		rvsb.setIpOrg(client.getIpOrg());
		// This one source of the client raises both the data sources and the client data sources
		// figures by one.
		MIViewProcess.saveSource(rvsb);
		PersonProcess.saveRole(null, new RoleBean(Const.UNO, "FIGURESREADER")); // no report writing
		// Only the administrator can write reports, so two new people raise the writers figure by
		// one.
		for (String role : new String[] { PersonProcess.ADMIN_ROLE, "FIGURESREADER" }) {
			PersonBean pb = new PersonBean();
			pb.setUserId(role + "@figures");
			pb.setLastName(role);
			pb.setIpOrg(client.getIpOrg()); // the client's people hold the roles of its parent
			pb.setRoleCode(role);
			PersonProcess.savePerson(null, pb, "pw");
		}
		ReportGroupBean tab = new ReportGroupBean();
		tab.setShortDescription("Figures tab");
		tab.setGroupTypeCode("DASHBOARD");
		tab.setOwnerTypeCode("ORGANISATION");
		tab.setIpOwner(Const.UNO);
		tab.setIpOrg(Const.UNO);
		DashboardProcess.saveGroup(tab); // with its first sub-tab, which is no dashboard of its own
		int[] after = figures(b, "MIAdminInfo.i4");
		// Each of the four figures must be exactly one higher, so something else changing the
		// repository at the same time would break this test.
		for (int i = 0; i < 4; i++) {
			assertEquals("figure " + i, before[i] + 1, after[i]);
		}
		// info.jsp must show the same four figures as MIAdminInfo.i4.
		assertArrayEquals(after, figures(b, "info.jsp"));
	}

	/** Data sources, client data sources, writers and dashboards as the page shows them in use. */
	private static int[] figures(TestServer.Browser b, String page) throws Exception {
		// Removing all whitespace makes the labels and cells match as single tokens, such as
		// DataSources:.
		String html = b.get(page).replaceAll("\\s+", "");
		int[] n = new int[4];
		String[] labels = { "DataSources:", "ClientDataSources:", "Writers:", "Dashboard:" };
		for (int i = 0; i < 4; i++) {
			// After the label cell one cell is skipped and the number in the following cell is
			// taken, so ">DataSources:</td><td>x</td><td>3<" gives 3.
			Matcher m = Pattern.compile(">" + labels[i] + "</td><td[^>]*>[^<]*</td><td[^>]*>(\\d+)<").matcher(html);
			assertTrue(page + " " + labels[i], m.find());
			n[i] = Integer.parseInt(m.group(1));
		}
		return n;
	}

	/** Posts the licence form as the browser does: multipart, with the file and action=upload. */
	private static String upload(String fileName, String content) throws Exception {
		// The time in nanoseconds makes it unlikely that the boundary text also appears inside the
		// content.
		String boundary = "----diag" + System.nanoTime();
		HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + TestServer.port() + "/UploadLicence.i4")
				.openConnection();
		c.setDoOutput(true);
		c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
		// Each part starts with --boundary and CRLF and has a blank line between its headers and
		// its value; the last boundary ends with --. The action field comes first, then the file
		// part.
		String body = "--" + boundary + "\r\nContent-Disposition: form-data; name=\"action\"\r\n\r\nupload\r\n" + "--"
				+ boundary + "\r\nContent-Disposition: form-data; name=\"licenceFile\"; filename=\"" + fileName
				+ "\"\r\nContent-Type: application/octet-stream\r\n\r\n" + content + "\r\n--" + boundary + "--\r\n";
		try (OutputStream o = c.getOutputStream()) {
			o.write(body.getBytes(StandardCharsets.UTF_8));
		}
		assertEquals(200, c.getResponseCode());
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try (InputStream in = c.getInputStream()) {
			byte[] buf = new byte[8192];
			// read returns -1 at the end of the stream, which stops the loop.
			for (int n; (n = in.read(buf)) > 0;) {
				out.write(buf, 0, n);
			}
		}
		return out.toString("UTF-8");
	}
}
