package com.brinorix.web.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

import com.brinorix.TestServer;
import com.brinorix.mi.util.ReportDefinitionCache;

/** The diagnostics pages and the licence upload, through the running server. */
public class DiagnosticsTest {

	@Test
	public void threadsShowThePoolAndTheRequestThread() throws Exception {
		TestServer.Browser b = new TestServer.Browser();
		b.get("info_threads.jsp");
		assertEquals(200, b.status);
		assertTrue(b.body, b.body.contains("<td>2</td><td>20</td>"));
		assertTrue("the request's own thread", b.body.contains("<td>http-127.0.0.1-" + TestServer.port()));
		assertTrue("code version from the repository", b.body.contains("<td>20170818</td>"));
		b.get("info_threads.jsp?nodb=1");
		assertFalse(b.body.contains("Connection Pool Status"));
	}

	@Test
	public void cachesShowTheirFigures() throws Exception {
		TestServer.port();
		ReportDefinitionCache.getInstance().put(Integer.valueOf(-1), "report");
		TestServer.Browser b = new TestServer.Browser();
		b.get("info_cache.jsp");
		String size = String.valueOf(ReportDefinitionCache.getInstance().getCurrentSize());
		ReportDefinitionCache.getInstance().remove(Integer.valueOf(-1));
		assertEquals(200, b.status);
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
		assertTrue(page, page.contains("The licence file was refused: The licence could not be verified"));
		assertTrue("still the file picker", page.contains("name=\"licenceFile\""));
		assertTrue(upload("", "").contains("Please choose a licence file"));
	}

	/** Posts the licence form as the browser does: multipart, with the file and action=upload. */
	private static String upload(String fileName, String content) throws Exception {
		String boundary = "----diag" + System.nanoTime();
		HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + TestServer.port() + "/UploadLicence.i4")
				.openConnection();
		c.setDoOutput(true);
		c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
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
			for (int n; (n = in.read(buf)) > 0;) {
				out.write(buf, 0, n);
			}
		}
		return out.toString("UTF-8");
	}
}
