package com.brinorix.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import com.brinorix.data.OrgBean;
import com.brinorix.pool.DBConnectionManager;

/**
 * The licence in force on this server and what it allows. No licence is valid here (see
 * {@link LicenseManager}): every licensed feature is unset, no days are left, and whatever a
 * licence gates (web services, multicast) stays disabled. The current figures the diagnostics
 * set beside the licensed ones are counted from the running server.
 */
public class LicenceControl {

	public static final int ERROR_NO_LICENCE = 1;
	public static final int ERROR_NOT_VERIFIED = 2;
	public static final int ERROR_EMPTY_FILE = 3;

	/** The functions a licence must enable; without a valid licence they are disabled. */
	private static final String[] LICENSED_FUNCTIONS = { "WEBSERVICES", "MULTICAST" };

	private static final LicenceControl instance = new LicenceControl();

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
		return isValid() && getFeature("MultiCast") != null;
	}

	public Boolean webservicesAllowed() {
		return Boolean.valueOf(isValid() && getFeature("WebServices") != null);
	}

	/** The licensed functions that are disabled. */
	public List<String> getDisabledFunctions() {
		List<String> disabled = new ArrayList<String>();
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
		return consumers == null ? 0 : Integer.parseInt(consumers.trim());
	}

	/** The active users of the repository. */
	public int getConsumers() throws SQLException {
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			PreparedStatement ps = c.prepareStatement("SELECT COUNT(*) FROM Person WHERE StatusCode = ?");
			ps.setString(1, "ACTIVE");
			ResultSet rs = ps.executeQuery();
			rs.next();
			int n = rs.getInt(1);
			rs.close();
			ps.close();
			return n;
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
	}

	/** The client organisations. */
	public int getClients() {
		int n = 0;
		for (OrgBean org : OrgCache.getInstance().getOrgs()) {
			if (org.isClientOrg()) {
				n++;
			}
		}
		return n;
	}

	/*
	 * The figures below count content that this repository does not store yet (data sources,
	 * report writers' rights, dashboards, multicast broadcasts); each is 0 until the part that
	 * stores that content counts it here.
	 */

	public int getDataSources() {
		return 0;
	}

	public int getClientDataSources() {
		return 0;
	}

	public int getWriters() {
		return 0;
	}

	public int getDashBoards() {
		return 0;
	}

	public int getMulticasts() {
		return 0;
	}
}
