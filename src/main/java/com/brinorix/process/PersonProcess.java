package com.brinorix.process;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import com.brinorix.data.PersonBean;
import com.brinorix.data.PersonSearchBean;
import com.brinorix.data.RoleBean;
import com.brinorix.pool.DBConnectionManager;
import com.brinorix.util.Const;
import com.brinorix.util.PersonCache;

/**
 * People and roles in the repository: reading and storing persons, their password hash and
 * logon state, and the roles with their functions. Every method taking a Connection uses a
 * pool connection of its own when given null.
 */
public class PersonProcess {

	private static final String PERSON_COLUMNS = "IpPerson, UserId, EmailAddress, FirstName, MiddleInitial, LastName, IpOrg, RoleCode,"
			+ " StatusCode, EndDate, FailedAttempts, PrivateKeyId, JobTitle, Description, PreferredLanguageCode, DateOfBirth,"
			+ " TimeZoneCode, DateFormat, PasswordChangeDate, PasswordExpired, LastLogonDate, CreationDate";

	private static final SecureRandom random = new SecureRandom();

	/** A connection supplier that frees only what it took itself. */
	private static class Conn implements AutoCloseable {
		final Connection c;
		final boolean own;

		Conn(Connection given) throws SQLException {
			own = given == null;
			c = own ? DBConnectionManager.getInstance().getConnection() : given;
		}

		public void close() {
			if (own) {
				DBConnectionManager.getInstance().freeConnection(c);
			}
		}
	}

	/** The first administrator of a new repository. */
	public static final String FIRST_ADMIN_USER_ID = "admin@brinorix.com";
	public static final String FIRST_ADMIN_PASSWORD = "test";
	public static final String ADMIN_ROLE = "ADMIN";

	/**
	 * The functions the administrator role grants, each with full access (C, R, U, D): every
	 * function the pages test, except those that hide or switch off a feature (HIDE...,
	 * REPORTSHIDDEN, DISABLECACHEDFILTERS, MYREPORTS).
	 */
	public static final String[] ADMIN_FUNCTIONS = { "ACCESSFILTER", "ACTIVITYSTREAM", "ADMINAPPROVE", "ADVRPTSEARCH",
			"ALLOWTRANSLATE", "BOOKMARKS", "BROADCAST", "CLIENTORGS", "DASHPUBLIC", "DASHREFRESH", "DISCUSSIONADMIN",
			"DISCUSSIONGROUPS", "DRAFTDASHBOARDS", "DRILLTHROUGH", "ERROREMAIL", "ERRORSTACKTRACE", "EXCELREPORTS",
			"EXPORTPDF", "FAVOURITES", "LOGONID", "MANAGETAG", "MIREPORT", "REPORTDASHBOARD", "REPORTEMAIL",
			"RPTCACHEREFRESH", "SOURCEFILTER", "STORYBOARD", "TASKPERSONAL", "TASKPUBLIC", "TASKS", "THEMES", "TIMELINE" };

	/**
	 * Fills a new repository: the default organisation (Const.UNO), the administrator role with
	 * every function of ADMIN_FUNCTIONS, and the first administrator.
	 */
	public static void createFirstAdministrator() throws SQLException {
		try (Conn c = new Conn(null)) {
			PreparedStatement ps = c.c.prepareStatement("MERGE INTO Organisation (IpOrg, OrgName, OrgTypeCode, StatusCode) KEY (IpOrg)"
					+ " VALUES (?, ?, 'PRIMARY', 'OPEN')");
			ps.setInt(1, Const.UNO);
			ps.setString(2, "Default Organisation");
			ps.executeUpdate();
			ps.close();
			RoleBean rb = new RoleBean(Const.UNO, ADMIN_ROLE);
			rb.setDescription("Administrator");
			for (String f : ADMIN_FUNCTIONS) {
				rb.addFunction(f, null, "CRUD");
			}
			saveRole(c.c, rb);
			PersonBean pb = new PersonBean();
			pb.setUserId(FIRST_ADMIN_USER_ID);
			pb.setEmailAddress(FIRST_ADMIN_USER_ID);
			pb.setFirstName("System");
			pb.setLastName("Administrator");
			pb.setIpOrg(Const.UNO);
			pb.setRoleCode(ADMIN_ROLE);
			pb.setJobTitle("Administrator");
			savePerson(c.c, pb, FIRST_ADMIN_PASSWORD);
		}
	}

	// ---- passwords

	/** Starts a hash made by PBKDF2; one without it is the SHA-256 of salt + password, as stored before. */
	private static final String PBKDF2 = "pbkdf2:";
	private static final int PBKDF2_ROUNDS = 600000;

	/** The one-way hash of a password to store: "pbkdf2:salt:hash", a random salt and PBKDF2 (HMAC-SHA256) of the password. */
	public static String hashPassword(String password) {
		byte[] salt = new byte[16];
		random.nextBytes(salt);
		String s = Base64.getEncoder().encodeToString(salt);
		return PBKDF2 + s + ":" + pbkdf2(s, password == null ? "" : password);
	}

	/** True when the password matches a stored "pbkdf2:salt:hash" (or a "salt:hash" stored before). */
	public static boolean checkPassword(String password, String stored) {
		if (stored == null || password == null) {
			return false;
		}
		int i = stored.lastIndexOf(':');
		if (i < 0) {
			return false;
		}
		String salt = stored.substring(0, i);
		String hash = salt.startsWith(PBKDF2) ? pbkdf2(salt.substring(PBKDF2.length()), password) : sha256(salt + password);
		return MessageDigest.isEqual(stored.substring(i + 1).getBytes(StandardCharsets.US_ASCII),
				hash.getBytes(StandardCharsets.US_ASCII));
	}

	private static String pbkdf2(String salt, String password) {
		try {
			javax.crypto.SecretKeyFactory f = javax.crypto.SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
			return Base64.getEncoder().encodeToString(f.generateSecret(new javax.crypto.spec.PBEKeySpec(password.toCharArray(),
					salt.getBytes(StandardCharsets.US_ASCII), PBKDF2_ROUNDS, 256)).getEncoded());
		} catch (java.security.GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	private static String sha256(String s) {
		try {
			MessageDigest md = MessageDigest.getInstance("SHA-256");
			return Base64.getEncoder().encodeToString(md.digest(s.getBytes(StandardCharsets.UTF_8)));
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	/** True when the password is the person's password. */
	public static boolean checkPassword(Connection conn, Integer ipPerson, String password) throws SQLException {
		try (Conn c = new Conn(conn)) {
			PreparedStatement ps = c.c.prepareStatement("SELECT PasswordHash FROM Person WHERE IpPerson = ?");
			ps.setInt(1, ipPerson);
			ResultSet rs = ps.executeQuery();
			String stored = rs.next() ? rs.getString(1) : null;
			ps.close();
			return checkPassword(password, stored);
		}
	}

	/** Stores a new password: its hash, the change date, and clears the expired flag. */
	public static void setPassword(Connection conn, Integer ipPerson, String password) throws SQLException {
		try (Conn c = new Conn(conn)) {
			PreparedStatement ps = c.c.prepareStatement(
					"UPDATE Person SET PasswordHash = ?, PasswordChangeDate = ?, PasswordExpired = FALSE WHERE IpPerson = ?");
			ps.setString(1, hashPassword(password));
			ps.setTimestamp(2, new Timestamp(System.currentTimeMillis()));
			ps.setInt(3, ipPerson);
			ps.executeUpdate();
			ps.close();
		}
	}

	/** Marks the password as expired, so the person must change it at the next logon. */
	public static void expirePassword(Connection conn, Integer ipPerson) throws SQLException {
		update(conn, "UPDATE Person SET PasswordExpired = TRUE WHERE IpPerson = ?", ipPerson);
	}

	// ---- logon state

	/** Counts a failed logon; returns the new number of failed attempts. */
	public static int recordFailedAttempt(Connection conn, Integer ipPerson) throws SQLException {
		update(conn, "UPDATE Person SET FailedAttempts = FailedAttempts + 1 WHERE IpPerson = ?", ipPerson);
		PersonBean pb = loadPerson(conn, ipPerson);
		return pb == null ? 0 : pb.getFailedAttempts();
	}

	/** A successful logon: clears the failed attempts and records the time. */
	public static void recordLogon(Connection conn, Integer ipPerson) throws SQLException {
		try (Conn c = new Conn(conn)) {
			PreparedStatement ps = c.c.prepareStatement("UPDATE Person SET FailedAttempts = 0, LastLogonDate = ? WHERE IpPerson = ?");
			ps.setTimestamp(1, new Timestamp(System.currentTimeMillis()));
			ps.setInt(2, ipPerson);
			ps.executeUpdate();
			ps.close();
		}
	}

	/** Sets the account status (ACTIVE, INACTIVE, LOCKED ...). */
	public static void setStatus(Connection conn, Integer ipPerson, String statusCode) throws SQLException {
		try (Conn c = new Conn(conn)) {
			PreparedStatement ps = c.c.prepareStatement("UPDATE Person SET StatusCode = ? WHERE IpPerson = ?");
			ps.setString(1, statusCode);
			ps.setInt(2, ipPerson);
			ps.executeUpdate();
			ps.close();
		}
		PersonCache.getInstance().remove(ipPerson);
	}

	private static void update(Connection conn, String sql, Integer ipPerson) throws SQLException {
		try (Conn c = new Conn(conn)) {
			PreparedStatement ps = c.c.prepareStatement(sql);
			ps.setInt(1, ipPerson);
			ps.executeUpdate();
			ps.close();
		}
	}

	// ---- persons

	/** The number of persons in the repository. */
	public static int countPersons(Connection conn) throws SQLException {
		try (Conn c = new Conn(conn)) {
			Statement st = c.c.createStatement();
			ResultSet rs = st.executeQuery("SELECT COUNT(*) FROM Person");
			rs.next();
			int n = rs.getInt(1);
			st.close();
			return n;
		}
	}

	/** The person, or null. */
	public static PersonBean loadPerson(Connection conn, Integer ipPerson) throws SQLException {
		if (ipPerson == null) {
			return null;
		}
		try (Conn c = new Conn(conn)) {
			PreparedStatement ps = c.c.prepareStatement("SELECT " + PERSON_COLUMNS + " FROM Person WHERE IpPerson = ?");
			ps.setInt(1, ipPerson);
			ResultSet rs = ps.executeQuery();
			PersonBean pb = rs.next() ? read(rs) : null;
			ps.close();
			return pb;
		}
	}

	/**
	 * The person with the user id (or, failing that, the email address), compared without case;
	 * ipOrg null searches every organisation. Null when none.
	 */
	public static PersonBean findPerson(Connection conn, Integer ipOrg, String userId) throws SQLException {
		if (userId == null || userId.trim().length() == 0) {
			return null;
		}
		try (Conn c = new Conn(conn)) {
			PersonBean pb = findBy(c.c, "UserId", ipOrg, userId);
			return pb != null ? pb : findBy(c.c, "EmailAddress", ipOrg, userId);
		}
	}

	private static PersonBean findBy(Connection c, String column, Integer ipOrg, String value) throws SQLException {
		PreparedStatement ps = c.prepareStatement("SELECT " + PERSON_COLUMNS + " FROM Person WHERE UPPER(" + column + ") = ?"
				+ (ipOrg == null ? "" : " AND IpOrg = ?") + " ORDER BY IpPerson");
		ps.setString(1, value.trim().toUpperCase());
		if (ipOrg != null) {
			ps.setInt(2, ipOrg);
		}
		ResultSet rs = ps.executeQuery();
		PersonBean pb = rs.next() ? read(rs) : null;
		ps.close();
		return pb;
	}

	private static PersonBean read(ResultSet rs) throws SQLException {
		PersonBean pb = new PersonBean();
		pb.setIpPerson(rs.getInt("IpPerson"));
		pb.setUserId(rs.getString("UserId"));
		pb.setEmailAddress(rs.getString("EmailAddress"));
		pb.setFirstName(rs.getString("FirstName"));
		pb.setMiddleInitial(rs.getString("MiddleInitial"));
		pb.setLastName(rs.getString("LastName"));
		pb.setIpOrg(rs.getInt("IpOrg"));
		pb.setRoleCode(rs.getString("RoleCode"));
		pb.setStatusCode(rs.getString("StatusCode"));
		pb.setEndDate(rs.getDate("EndDate"));
		pb.setFailedAttempts(rs.getInt("FailedAttempts"));
		pb.setPrivateKeyId(rs.getString("PrivateKeyId"));
		pb.setJobTitle(rs.getString("JobTitle"));
		pb.setDescription(rs.getString("Description"));
		pb.setPreferredLanguageCode(rs.getString("PreferredLanguageCode"));
		pb.setDateOfBirth(rs.getDate("DateOfBirth"));
		pb.setTimeZoneCode(rs.getString("TimeZoneCode"));
		pb.setDateFormat(rs.getString("DateFormat"));
		pb.setPasswordChangeDate(rs.getTimestamp("PasswordChangeDate"));
		pb.setPasswordExpired(rs.getBoolean("PasswordExpired"));
		pb.setLastLogonDate(rs.getTimestamp("LastLogonDate"));
		pb.setCreationDate(rs.getTimestamp("CreationDate"));
		return pb;
	}

	/**
	 * Stores the person: inserts it when getIpPerson() is null (and sets the new id), else
	 * updates it. The password is set apart (setPassword), or here for a new person when given.
	 */
	public static void savePerson(Connection conn, PersonBean pb, String newPassword) throws SQLException {
		try (Conn c = new Conn(conn)) {
			PreparedStatement ps;
			boolean insert = pb.getIpPerson() == null;
			if (insert) {
				ps = c.c.prepareStatement("INSERT INTO Person (UserId, EmailAddress, FirstName, MiddleInitial, LastName, IpOrg, RoleCode,"
						+ " StatusCode, EndDate, FailedAttempts, PrivateKeyId, JobTitle, Description, PreferredLanguageCode, DateOfBirth,"
						+ " TimeZoneCode, DateFormat, PasswordExpired, PasswordHash, PasswordChangeDate)"
						+ " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", Statement.RETURN_GENERATED_KEYS);
			} else {
				ps = c.c.prepareStatement("UPDATE Person SET UserId = ?, EmailAddress = ?, FirstName = ?, MiddleInitial = ?, LastName = ?,"
						+ " IpOrg = ?, RoleCode = ?, StatusCode = ?, EndDate = ?, FailedAttempts = ?, PrivateKeyId = ?, JobTitle = ?,"
						+ " Description = ?, PreferredLanguageCode = ?, DateOfBirth = ?, TimeZoneCode = ?, DateFormat = ?,"
						+ " PasswordExpired = ? WHERE IpPerson = ?");
			}
			int i = 1;
			ps.setString(i++, pb.getUserId());
			ps.setString(i++, pb.getEmailAddress());
			ps.setString(i++, pb.getFirstName());
			ps.setString(i++, pb.getMiddleInitial());
			ps.setString(i++, pb.getLastName());
			ps.setInt(i++, pb.getIpOrg());
			ps.setString(i++, pb.getRoleCode());
			ps.setString(i++, pb.getStatusCode());
			setDate(ps, i++, pb.getEndDate());
			ps.setInt(i++, pb.getFailedAttempts());
			ps.setString(i++, pb.getPrivateKeyId());
			ps.setString(i++, pb.getJobTitle());
			ps.setString(i++, pb.getDescription());
			ps.setString(i++, pb.getPreferredLanguageCode());
			setDate(ps, i++, pb.getDateOfBirth());
			ps.setString(i++, pb.getTimeZoneCode());
			ps.setString(i++, pb.getDateFormat());
			ps.setBoolean(i++, pb.isPasswordExpired());
			if (insert) {
				ps.setString(i++, newPassword == null ? null : hashPassword(newPassword));
				ps.setTimestamp(i++, newPassword == null ? null : new Timestamp(System.currentTimeMillis()));
			} else {
				ps.setInt(i++, pb.getIpPerson());
			}
			ps.executeUpdate();
			if (insert) {
				ResultSet rs = ps.getGeneratedKeys();
				rs.next();
				pb.setIpPerson(rs.getInt(1));
			}
			ps.close();
			if (!insert && newPassword != null) {
				setPassword(c.c, pb.getIpPerson(), newPassword);
			}
		}
		PersonCache.getInstance().remove(pb.getIpPerson());
	}

	private static void setDate(PreparedStatement ps, int i, java.util.Date d) throws SQLException {
		if (d == null) {
			ps.setNull(i, Types.DATE);
		} else {
			ps.setDate(i, new java.sql.Date(d.getTime()));
		}
	}

	/** The person's formatted full name, or null when there is no such person. */
	public static String loadFullName(Connection conn, Integer ipPerson) throws SQLException {
		PersonBean pb = loadPerson(conn, ipPerson);
		return pb == null ? null : pb.getFormattedFullName();
	}

	/** The person as a search row, or null. */
	public static PersonSearchBean loadPersonSearchBean(Connection conn, Integer ipPerson) throws SQLException {
		PersonBean pb = loadPerson(conn, ipPerson);
		return pb == null ? null : toSearchBean(pb);
	}

	public static PersonSearchBean toSearchBean(PersonBean pb) {
		PersonSearchBean psb = new PersonSearchBean(pb.getIpPerson(), pb.getFormattedFullName(), "PERSON");
		psb.setRoleCode(pb.getRoleCode());
		psb.setUserId(pb.getUserId());
		psb.setEmailAddress(pb.getEmailAddress());
		psb.setIpOrg(pb.getIpOrg());
		psb.setStatusCode(pb.getStatusCode());
		psb.setJobTitle(pb.getJobTitle());
		return psb;
	}

	/**
	 * The people of an organisation whose name, user id or email contains the text (all when
	 * the text is empty), optionally only those with the role and only active ones; by name.
	 */
	public static List<PersonSearchBean> searchPersons(Connection conn, Integer ipOrg, String text, String roleCode,
			boolean activeOnly) throws SQLException {
		List<PersonSearchBean> l = new ArrayList<PersonSearchBean>();
		try (Conn c = new Conn(conn)) {
			StringBuilder sql = new StringBuilder("SELECT " + PERSON_COLUMNS + " FROM Person WHERE IpOrg = ?");
			boolean hasText = text != null && text.trim().length() > 0;
			boolean hasRole = roleCode != null && roleCode.length() > 0;
			if (hasText) {
				sql.append(" AND (UPPER(COALESCE(FirstName, '') || ' ' || COALESCE(LastName, '')) LIKE ?"
						+ " OR UPPER(UserId) LIKE ? OR UPPER(COALESCE(EmailAddress, '')) LIKE ?)");
			}
			if (hasRole) {
				sql.append(" AND RoleCode = ?");
			}
			if (activeOnly) {
				sql.append(" AND StatusCode = 'ACTIVE'");
			}
			sql.append(" ORDER BY LastName, FirstName, IpPerson");
			PreparedStatement ps = c.c.prepareStatement(sql.toString());
			int i = 1;
			ps.setInt(i++, ipOrg);
			if (hasText) {
				String like = "%" + text.trim().toUpperCase() + "%";
				ps.setString(i++, like);
				ps.setString(i++, like);
				ps.setString(i++, like);
			}
			if (hasRole) {
				ps.setString(i++, roleCode);
			}
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				l.add(toSearchBean(read(rs)));
			}
			ps.close();
		}
		return l;
	}

	// ---- roles

	/**
	 * The role with its functions, or null when the organisation (or, for a client
	 * organisation, its parent) has no such role.
	 */
	public static RoleBean loadRole(Connection conn, Integer ipOrg, String roleCode) throws SQLException {
		if (roleCode == null) {
			return null;
		}
		try (Conn c = new Conn(conn)) {
			PreparedStatement ps = c.c.prepareStatement("SELECT Description, GuestFlag FROM OrgRole WHERE IpOrg = ? AND RoleCode = ?");
			ps.setInt(1, ipOrg);
			ps.setString(2, roleCode);
			ResultSet rs = ps.executeQuery();
			if (!rs.next()) {
				ps.close();
				// a client organisation uses the roles of its parent
				com.brinorix.data.OrgBean ob = com.brinorix.util.OrgCache.getInstance().getOrg(ipOrg);
				return ob != null && ob.isClientOrg() ? loadRole(c.c, ob.getParentIpOrg(), roleCode) : null;
			}
			RoleBean rb = new RoleBean(ipOrg, roleCode);
			rb.setDescription(rs.getString(1));
			rb.setGuest(rs.getBoolean(2));
			ps.close();
			ps = c.c.prepareStatement("SELECT FunctionCode, SubTypeCode, CreateFlag, ReadFlag, UpdateFlag, DeleteFlag FROM RoleFunction"
					+ " WHERE IpOrg = ? AND RoleCode = ?");
			ps.setInt(1, ipOrg);
			ps.setString(2, roleCode);
			rs = ps.executeQuery();
			while (rs.next()) {
				String crud = (rs.getBoolean(3) ? "C" : "") + (rs.getBoolean(4) ? "R" : "") + (rs.getBoolean(5) ? "U" : "")
						+ (rs.getBoolean(6) ? "D" : "");
				rb.addFunction(rs.getString(1), rs.getString(2), crud);
			}
			ps.close();
			return rb;
		}
	}

	/** Stores the role and replaces its functions by those of the bean. */
	public static void saveRole(Connection conn, RoleBean rb) throws SQLException {
		try (Conn c = new Conn(conn)) {
			PreparedStatement ps = c.c.prepareStatement("MERGE INTO OrgRole (IpOrg, RoleCode, Description, GuestFlag) KEY (IpOrg, RoleCode)"
					+ " VALUES (?, ?, ?, ?)");
			ps.setInt(1, rb.getIpOrg());
			ps.setString(2, rb.getRoleCode());
			ps.setString(3, rb.getDescription());
			ps.setBoolean(4, rb.isGuest());
			ps.executeUpdate();
			ps.close();
			ps = c.c.prepareStatement("DELETE FROM RoleFunction WHERE IpOrg = ? AND RoleCode = ?");
			ps.setInt(1, rb.getIpOrg());
			ps.setString(2, rb.getRoleCode());
			ps.executeUpdate();
			ps.close();
			ps = c.c.prepareStatement("INSERT INTO RoleFunction (IpOrg, RoleCode, FunctionCode, SubTypeCode, CreateFlag, ReadFlag,"
					+ " UpdateFlag, DeleteFlag) VALUES (?, ?, ?, ?, ?, ?, ?, ?)");
			for (java.util.Map.Entry<String, String> e : rb.getFunctions().entrySet()) {
				String[] k = e.getKey().split("\\|", 2);
				String crud = e.getValue();
				ps.setInt(1, rb.getIpOrg());
				ps.setString(2, rb.getRoleCode());
				ps.setString(3, k[0]);
				ps.setString(4, k.length > 1 ? k[1] : "");
				ps.setBoolean(5, crud.contains("C"));
				ps.setBoolean(6, crud.contains("R"));
				ps.setBoolean(7, crud.contains("U"));
				ps.setBoolean(8, crud.contains("D"));
				ps.executeUpdate();
			}
			ps.close();
		}
		// the roles are listed among the organisation's codes
		com.brinorix.util.OrgCache.reload();
	}
}
