/*
 * Issues, checks and revokes remember-me tokens. create draws 24 random bytes, returns them as hex
 * for the cookie and stores only their SHA-256 hex digest with the person, shown name and creation
 * time. find and delete hash the presented cookie value the same way and match on that digest.
 * Expiry is never stored: find accepts only rows created within the last DAYS days. Each call
 * borrows a pooled connection from DBConnectionManager and frees it in a finally block.
 */
package com.brinorix.ip.process;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import com.brinorix.pool.DBConnectionManager;

/**
 * The remember-me tokens of the log-in page (table LogonToken). The browser keeps the token in
 * a cookie; the repository keeps only its SHA-256 hash, the person it logs on, and the name the
 * log-in page shows for "log in again as ...".
 */
public class LogonTokenProcess {

	/** The cookie holding the token. */
	public static final String COOKIE = "YFREMEMBERME";
	/** A token lives this many days. */
	public static final int DAYS = 30;

	/**
	 * One shared generator for all tokens; SecureRandom may be used from several request threads
	 * at once.
	 */
	private static final SecureRandom random = new SecureRandom();

	/** A person's token: its id and the name shown on the log-in page. */
	public static class Entry {
		/**
		 * Final fields set only by the package-private constructor, so callers outside the package
		 * can read an Entry but cannot build one.
		 */
		public final Integer ipPerson;
		public final String userName;

		Entry(Integer ipPerson, String userName) {
			this.ipPerson = ipPerson;
			this.userName = userName;
		}
	}

	/** Stores a new token for the person and returns it (to be put in the cookie). */
	public static String create(Integer ipPerson, String userName) throws SQLException {
		// 24 random bytes give 192 bits, written as 48 hex characters.
		byte[] b = new byte[24];
		random.nextBytes(b);
		StringBuilder token = new StringBuilder();
		for (byte x : b) {
			// The & 0xff turns a negative byte into 0..255, so %02x always writes two digits; byte
			// -1 becomes "ff", not a sign-extended value.
			token.append(String.format("%02x", x & 0xff));
		}
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			PreparedStatement ps = c.prepareStatement(
					"INSERT INTO LogonToken (TokenHash, IpPerson, UserName, CreatedDate) VALUES (?, ?, ?, ?)");
			// Only the digest reaches the table, so the cookie value cannot be read back from a
			// stored row; find and delete must hash the same way to match.
			ps.setString(1, hash(token.toString()));
			ps.setInt(2, ipPerson.intValue());
			ps.setString(3, userName);
			// Only the creation time is stored; whether the token has expired is worked out when
			// find reads it.
			ps.setTimestamp(4, new Timestamp(System.currentTimeMillis()));
			ps.executeUpdate();
			ps.close();
		} finally {
			// In finally, so the connection goes back to the pool even when the insert throws.
			DBConnectionManager.getInstance().freeConnection(c);
		}
		return token.toString();
	}

	/** The entry of a token that exists and has not expired; else null. */
	public static Entry find(String token) throws SQLException {
		// A missing or empty cookie returns null without touching the repository.
		if (token == null || token.length() == 0) {
			return null;
		}
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			PreparedStatement ps = c.prepareStatement(
					"SELECT IpPerson, UserName FROM LogonToken WHERE TokenHash = ? AND CreatedDate > ?");
			ps.setString(1, hash(token));
			// The cutoff is now minus 30 days in milliseconds, 30 × 24 × 3600 × 1000 =
			// 2,592,000,000. The 24L makes the product long arithmetic, because as an int it would
			// pass 2,147,483,647 and wrap. A token created exactly at the cutoff is already
			// rejected.
			ps.setTimestamp(2, new Timestamp(System.currentTimeMillis() - DAYS * 24L * 3600L * 1000L));
			ResultSet rs = ps.executeQuery();
			// Only the first matching row is used.
			Entry e = rs.next() ? new Entry(rs.getInt(1), rs.getString(2)) : null;
			ps.close();
			return e;
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
	}

	/** Forgets a token. */
	public static void delete(String token) throws SQLException {
		// A null or empty token deletes nothing and opens no connection.
		if (token == null || token.length() == 0) {
			return;
		}
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			// Deletes by digest, so every row with that hash is removed whether or not it has
			// expired.
			PreparedStatement ps = c.prepareStatement("DELETE FROM LogonToken WHERE TokenHash = ?");
			ps.setString(1, hash(token));
			ps.executeUpdate();
			ps.close();
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
	}

	/**
	 * Gives a 64-character lowercase hex SHA-256 of the UTF-8 bytes. create, find and delete all
	 * go through it, so any change here invalidates every stored token.
	 */
	private static String hash(String token) {
		try {
			byte[] d = MessageDigest.getInstance("SHA-256").digest(token.getBytes("UTF-8"));
			StringBuilder s = new StringBuilder();
			for (byte x : d) {
				s.append(String.format("%02x", x & 0xff));
			}
			return s.toString();
		} catch (Exception e) {
			// Both checked exceptions here, for an unknown algorithm or an unknown charset, come
			// back as an unchecked IllegalStateException, so callers declare only SQLException.
			throw new IllegalStateException(e);
		}
	}
}
