/*
 * A singleton around the installed LicenseManager, which is made with null data when the class
 * loads. Licence questions are passed to that manager. The count methods query the repository,
 * each taking and freeing its own pooled connection. getClients and getClientDataSources walk the
 * organisations held in OrgCache.
 */
package com.brinorix.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import com.brinorix.data.OrgBean;
import com.brinorix.data.RoleBean;
import com.brinorix.pool.DBConnectionManager;
import com.brinorix.process.PersonProcess;

/**
 * The licence in force on this server and what it allows. No licence is valid here (see
 * {@link LicenseManager}): every licensed feature is unset, no days are left, and whatever a
 * licence gates (web services, multicast) stays disabled. The current figures the diagnostics
 * set beside the licensed ones are counted from the running server.
 */
public class LicenceControl {

	/**
	 * These codes are recorded by LicenseManager and turned into text by getErrorString.
	 */
	public static final int ERROR_NO_LICENCE = 1;
	public static final int ERROR_NOT_VERIFIED = 2;
	public static final int ERROR_EMPTY_FILE = 3;

	/** The functions a licence must enable; without a valid licence they are disabled. */
	private static final String[] LICENSED_FUNCTIONS = { "WEBSERVICES", "MULTICAST" };

	private static final LicenceControl instance = new LicenceControl();

	/**
	 * Made once from null data, so it reports ERROR_NO_LICENCE and its answers never change.
	 */
	private final LicenseManager licence = LicenseManager.getInstance(null);

	public static LicenceControl getInstance() {
		return instance;
	}

	/** The build type of this code. */
	public static String getVersion() {
		return "FULLVERSION";
	}

	public static String getErrorString(int code) {
		switch (code) {
		case ERROR_NO_LICENCE:
			return "No licence is installed";
		case ERROR_NOT_VERIFIED:
			return "The licence could not be verified: this server holds no licence key";
		case ERROR_EMPTY_FILE:
			return "The licence file is empty";
		default:
			return "Unknown licence error " + code;
		}
	}

	public boolean isValid() {
		return licence.isValid();
	}

	public List<Integer> getErrorCodes() {
		return licence.getErrorCodes();
	}

	public String getFeature(String name) {
		return licence.getFeature(name);
	}

	/** Days until the licence expires: none without a valid licence. */
	public int getDaysLeft() {
		return 0;
	}

	public boolean hasMulticasts() {
		// Needs both a valid licence and the feature to be present. The installed licence gives
		// neither, so this is false.
		return isValid() && getFeature("MultiCast") != null;
	}

	public Boolean webservicesAllowed() {
		return Boolean.valueOf(isValid() && getFeature("WebServices") != null);
	}

	/** The licensed functions that are disabled. */
	public List<String> getDisabledFunctions() {
		List<String> disabled = new ArrayList<String>();
		// isValid is the same for every function, so either all of them are listed or none.
		for (String f : LICENSED_FUNCTIONS) {
			if (!isValid()) {
				disabled.add(f);
			}
		}
		return disabled;
	}

	/** The processor cores of this server. */
	public int getServerCores() {
		return Runtime.getRuntime().availableProcessors();
	}

	/** The consumers the licence allows (its Consumers feature); none without a valid licence. */
	public int getLicenceConsumers() {
		String consumers = getFeature("Consumers");
		// A missing feature gives 0. Feature text that is not a number would throw
		// NumberFormatException.
		return consumers == null ? 0 : Integer.parseInt(consumers.trim());
	}

	/** The active users of the repository. */
	public int getConsumers() throws SQLException {
		return count("SELECT COUNT(*) FROM Person WHERE StatusCode = ?", "ACTIVE");
	}

	/** The client organisations. */
	public int getClients() {
		int n = 0;
		// Counted from OrgCache in memory, without a query.
		for (OrgBean org : OrgCache.getInstance().getOrgs()) {
			if (org.isClientOrg()) {
				n++;
			}
		}
		return n;
	}

	/** The data sources of the repository. */
	public int getDataSources() throws SQLException {
		return count("SELECT COUNT(*) FROM ReportViewSource");
	}

	/** The data sources of the client organisations. */
	public int getClientDataSources() throws SQLException {
		int n = 0;
		for (OrgBean org : OrgCache.getInstance().getOrgs()) {
			if (org.isClientOrg()) {
				// Runs one query per client organisation, so three client organisations take and
				// free a connection three times in turn.
				n += count("SELECT COUNT(*) FROM ReportViewSource WHERE IpOrg = ?", org.getIpOrg());
			}
		}
		return n;
	}

	/** The active people whose role holds the report-writing function (MIREPORT). */
	public int getWriters() throws SQLException {
		int n = 0;
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			// Grouping by organisation and role means each role is loaded once per group rather
			// than once per person. The group's count is added when the role has MIREPORT.
			PreparedStatement ps = c.prepareStatement("SELECT IpOrg, RoleCode, COUNT(*) FROM Person WHERE StatusCode = ? GROUP BY IpOrg, RoleCode");
			ps.setString(1, "ACTIVE");
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				// the role as log-on finds it (a client organisation's people may hold its parent's roles)
				RoleBean role = PersonProcess.loadRole(c, rs.getInt(1), rs.getString(2));
				if (role != null && role.hasFunction("MIREPORT")) {
					n += rs.getInt(3);
				}
			}
			rs.close();
			ps.close();
		} finally {
			// The connection goes back to the pool whether or not the query throws.
			DBConnectionManager.getInstance().freeConnection(c);
		}
		return n;
	}

	/** The dashboard tabs (not their sub-tabs). */
	public int getDashBoards() throws SQLException {
		// Every group type except SUBTAB is counted. Under SQL comparison rules, a row whose
		// GroupTypeCode is null is not counted either.
		return count("SELECT COUNT(*) FROM ReportGroup WHERE GroupTypeCode <> ?", "SUBTAB");
	}

	/** Multicast broadcasts are sent by no part of this server and not stored, so there are none to count. */
	public int getMulticasts() {
		return 0;
	}

	/** The count a query of the repository gives, with its parameters. */
	private static int count(String sql, Object... params) throws SQLException {
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			PreparedStatement ps = c.prepareStatement(sql);
			for (int i = 0; i < params.length; i++) {
				// JDBC parameters are numbered from 1, so params[0] binds to index 1.
				ps.setObject(i + 1, params[i]);
			}
			ResultSet rs = ps.executeQuery();
			// COUNT(*) always gives exactly one row, so the result of next() is not checked.
			rs.next();
			int n = rs.getInt(1);
			rs.close();
			ps.close();
			return n;
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
	}
}
