/*
 * Runs once when the servlet is initialised and brings the repository up in a fixed order:
 * installation key, connection pool, schema, first administrator, then the caches. A failure at
 * any step logs the error, closes the pool and leaves bootTime null, so a null getBootTime() marks
 * a failed start. Settings are looked up as system properties first and context parameters second.
 */
package com.brinorix.servlet;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.Statement;
import java.util.Date;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;

import com.brinorix.pool.DBConnectionManager;

/**
 * Starts the application: opens the repository pool, creates the schema, the first
 * administrator when the repository is empty, and loads the caches.
 */
public class hofStartup extends HttpServlet {

	private static final long serialVersionUID = 1L;

	private static Date bootTime;

	/** A setting: the system property of that name, else the context parameter. */
	public static String getSetting(ServletContext context, String name) {
		String value = System.getProperty(name);
		return value != null ? value : context.getInitParameter(name);
	}

	public void init() throws ServletException {
		ServletContext context = getServletContext();
		// The installation key is set before the pool opens, so it is already in place for every
		// later step.
		com.brinorix.util.Crypto.setInstallationKey(getSetting(context, com.brinorix.util.Crypto.KEY_SETTING));
		try {
			DBConnectionManager.getInstance().initAppPool(getSetting(context, "brinorix.jdbc.url"),
					getSetting(context, "brinorix.jdbc.user"), getSetting(context, "brinorix.jdbc.password"), 2, 20);
			// The schema script runs on every start, so each of its statements must succeed
			// against an existing repository or the whole start fails.
			createSchema();
			// the first organisation, administrator role and administrator of a new repository
			if (com.brinorix.process.PersonProcess.countPersons(null) == 0) {
				com.brinorix.process.PersonProcess.createFirstAdministrator();
			}
			com.brinorix.util.OrgCache.reload();
			com.brinorix.util.RefCodeList.reload();
			com.brinorix.util.RefCodeList.getInstance();
			context.setAttribute("com.brinorix.jdbcdrivers", com.brinorix.pool.DriverEntry.getRegisteredDrivers());
		} catch (Exception e) {
			log("The repository could not be opened", e);
			// Closing the pool on failure leaves no open connections behind, and bootTime is never
			// set.
			DBConnectionManager.getInstance().closeAppPool();
			return;
		}
		bootTime = new Date();
	}

	/** Runs schema.sql, statement by statement. */
	private static void createSchema() throws Exception {
		BufferedReader in = new BufferedReader(new InputStreamReader(
				hofStartup.class.getResourceAsStream("/schema.sql"), "UTF-8"));
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			Statement st = c.createStatement();
			StringBuilder sql = new StringBuilder();
			for (String line; (line = in.readLine()) != null;) {
				// Only whole lines that start with -- are dropped; a comment after SQL on the same
				// line stays in the statement.
				if (line.trim().startsWith("--")) {
					continue;
				}
				sql.append(line).append('\n');
				// A statement ends at a line ending in a semicolon, which is stripped before it
				// runs. For example, the lines CREATE TABLE A ( and x INT); run as one statement,
				// and text after the last semicolon never runs.
				if (line.trim().endsWith(";")) {
					st.execute(sql.toString().trim().replaceAll(";$", ""));
					sql.setLength(0);
				}
			}
			st.close();
		} finally {
			in.close();
			DBConnectionManager.getInstance().freeConnection(c);
		}
	}

	public static Date getBootTime() {
		return bootTime;
	}
}
