/*
 * Test support that starts the web application once per JVM, on a free port, over its own fresh
 * repository. It also provides a Browser class that drives the application over HTTP with its own
 * cookies. Every request first calls port(), so whichever test runs first starts the server, with
 * the system properties set before the start.
 */
package com.brinorix;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import com.brinorix.servlet.Main;

/**
 * The running server the tests share (one per test JVM, on a free port, over a fresh
 * repository), and a small browser with its own cookies.
 */
public class TestServer {

	/**
	 * Stays 0 until the server is started.
	 */
	private static int port;

	/**
	 * Synchronized so that tests running at once start only one server.
	 */
	public static synchronized int port() throws Exception {
		if (port == 0) {
			try (ServerSocket s = new ServerSocket(0)) {
				port = s.getLocalPort();
			}
			// The port and start time in the directory name give every run an empty repository.
			File dir = new File("target/test-repository-" + port + "-" + System.currentTimeMillis());
			System.setProperty("brinorix.jdbc.url", "jdbc:h2:file:" + dir.getAbsolutePath() + "/brinorix");
			System.setProperty("brinorix.home", "target/tomcat-" + port);
			new Main(port).start();
		}
		return port;
	}

	/** A browser: keeps its session cookie; the last reply's status and body. */
	public static class Browser {
		private final CookieManager cookies = new CookieManager();
		public int status;
		public String body;
		public String location;

		public String get(String path) throws Exception {
			return send(path, null);
		}

		/** Posts name/value pairs as a form. */
		public String post(String path, String... pairs) throws Exception {
			StringBuilder b = new StringBuilder();
			// The arguments are names and values in turn; an odd count throws on the last name.
			for (int i = 0; i < pairs.length; i += 2) {
				b.append(i == 0 ? "" : "&").append(URLEncoder.encode(pairs[i], "UTF-8")).append('=')
						.append(URLEncoder.encode(pairs[i + 1], "UTF-8"));
			}
			return send(path, b.toString());
		}

		private String send(String path, String form) throws Exception {
			return send(path, "application/x-www-form-urlencoded", form == null ? null : form.getBytes(StandardCharsets.UTF_8));
		}

		/** Posts a body of that content type (e.g. a multipart form); a null body sends a GET. */
		public String send(String path, String type, byte[] data) throws Exception {
			URL url = new URL("http://127.0.0.1:" + port() + "/" + path);
			// Cookies are stored and looked up against the site root rather than the request URL,
			// so every path shares one session.
			java.net.URI site = new java.net.URI("http://127.0.0.1:" + port() + "/"); // a raw | is no URI
			HttpURLConnection c = (HttpURLConnection) url.openConnection();
			// Redirects are not followed, so tests can read the status and Location of the first
			// reply.
			c.setInstanceFollowRedirects(false);
			java.util.Map<String, java.util.List<String>> h = cookies.get(site, new java.util.HashMap<>());
			for (String v : h.getOrDefault("Cookie", java.util.Collections.emptyList())) {
				c.addRequestProperty("Cookie", v);
			}
			if (data != null) {
				c.setDoOutput(true);
				c.setRequestProperty("Content-Type", type);
				try (OutputStream o = c.getOutputStream()) {
					o.write(data);
				}
			}
			status = c.getResponseCode();
			cookies.put(site, c.getHeaderFields());
			location = c.getHeaderField("Location");
			// getInputStream throws for error statuses, so their body comes from the error stream
			// instead, which may be null.
			InputStream in = status >= 400 ? c.getErrorStream() : c.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			if (in != null) {
				byte[] buf = new byte[8192];
				for (int n; (n = in.read(buf)) > 0;) {
					out.write(buf, 0, n);
				}
			}
			body = out.toString("UTF-8");
			return body;
		}
	}
}
