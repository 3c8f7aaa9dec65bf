/*
 * Maps rows of the TextEntity table to and from TextEntityBean. The two loaders share one column
 * list and one row reader, so the select order and the read indices must stay in step. saveText
 * inserts or updates depending on whether the bean already has an id. Every method borrows a
 * pooled connection and returns it in a finally block, and the update and creation times are taken
 * from the server clock rather than from the bean.
 */
package com.brinorix.process;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import com.brinorix.data.TextEntityBean;
import com.brinorix.pool.DBConnectionManager;

/**
 * Stored texts (TextEntity table): reading one by id, the texts about one piece of content,
 * storing and deleting.
 */
public class TextProcess {

	/**
	 * The order of these columns fixes the indices used by read(): TextContent is the 10th column
	 * and is read with getString(10), so adding or moving a column means changing read() to match.
	 */
	private static final String COLUMNS = "TextId, ParentTextId, TextTypeCode, IpOrg, IpPerson, EntityTypeCode, EntityId, AccessCode,"
			+ " StatusCode, TextContent, CreationGMTDateTime, LastUpdateGMTDateTime";

	public TextProcess() {
	}

	/** Reads the text with the id into the bean; returns false (bean unchanged) when there is none. */
	public boolean loadText(TextEntityBean teb, int textId) throws SQLException {
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			PreparedStatement ps = c.prepareStatement("SELECT " + COLUMNS + " FROM TextEntity WHERE TextId = ?");
			ps.setInt(1, textId);
			ResultSet rs = ps.executeQuery();
			// Only the first row is read; the bean is filled only when a row exists.
			boolean found = rs.next();
			if (found) {
				read(rs, teb);
			}
			ps.close();
			return found;
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
	}

	/** The texts of a type about one piece of content, oldest first. */
	public List<TextEntityBean> loadTexts(String textTypeCode, String entityTypeCode, Integer entityId) throws SQLException {
		List<TextEntityBean> l = new ArrayList<TextEntityBean>();
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			// Texts created at the same timestamp are ordered by TextId, so their order is stable
			// between calls.
			PreparedStatement ps = c.prepareStatement("SELECT " + COLUMNS + " FROM TextEntity WHERE TextTypeCode = ? AND EntityTypeCode = ?"
					+ " AND EntityId = ? ORDER BY CreationGMTDateTime, TextId");
			ps.setString(1, textTypeCode);
			ps.setString(2, entityTypeCode);
			ps.setInt(3, entityId);
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				TextEntityBean teb = new TextEntityBean();
				read(rs, teb);
				l.add(teb);
			}
			ps.close();
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
		return l;
	}

	/**
	 * Fills every bean field from the current row in COLUMNS order. ParentTextId uses getInt,
	 * which gives 0 for SQL NULL, matching saveText storing 0 for no parent; IpOrg, IpPerson and
	 * EntityId use getObject so that NULL stays null.
	 */
	private static void read(ResultSet rs, TextEntityBean teb) throws SQLException {
		teb.setTextId(rs.getInt(1));
		teb.setParentTextId(rs.getInt(2));
		teb.setTextTypeCode(rs.getString(3));
		teb.setIpOrg((Integer) rs.getObject(4));
		teb.setIpPerson((Integer) rs.getObject(5));
		teb.setEntityTypeCode(rs.getString(6));
		teb.setEntityId((Integer) rs.getObject(7));
		teb.setAccessCode(rs.getString(8));
		teb.setStatusCode(rs.getString(9));
		teb.setText(rs.getString(10));
		teb.setCreationGMTDateTime(rs.getTimestamp(11));
		teb.setLastUpdateGMTDateTime(rs.getTimestamp(12));
	}

	/** Stores the text: inserts it when getTextId() is null (and sets the new id), else updates it. */
	public void saveText(TextEntityBean teb) throws SQLException {
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			// One timestamp serves as the update time and, on insert, the creation time, so a new
			// text has equal creation and update times.
			Timestamp now = new Timestamp(System.currentTimeMillis());
			boolean insert = teb.getTextId() == null;
			PreparedStatement ps;
			if (insert) {
				// RETURN_GENERATED_KEYS lets the new TextId be read back after the insert.
				ps = c.prepareStatement("INSERT INTO TextEntity (ParentTextId, TextTypeCode, IpOrg, IpPerson, EntityTypeCode, EntityId,"
						+ " AccessCode, StatusCode, TextContent, LastUpdateGMTDateTime, CreationGMTDateTime) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
						Statement.RETURN_GENERATED_KEYS);
			} else {
				ps = c.prepareStatement("UPDATE TextEntity SET ParentTextId = ?, TextTypeCode = ?, IpOrg = ?, IpPerson = ?, EntityTypeCode = ?,"
						+ " EntityId = ?, AccessCode = ?, StatusCode = ?, TextContent = ?, LastUpdateGMTDateTime = ? WHERE TextId = ?");
			}
			// A missing parent is stored as 0, not NULL, so a top-level text loads back with
			// ParentTextId 0 rather than null.
			ps.setInt(1, teb.getParentTextId() == null ? 0 : teb.getParentTextId());
			ps.setString(2, teb.getTextTypeCode());
			setInt(ps, 3, teb.getIpOrg());
			setInt(ps, 4, teb.getIpPerson());
			ps.setString(5, teb.getEntityTypeCode());
			setInt(ps, 6, teb.getEntityId());
			ps.setString(7, teb.getAccessCode());
			ps.setString(8, teb.getStatusCode());
			ps.setString(9, teb.getText());
			ps.setTimestamp(10, now);
			// Parameter 11 differs by case: the insert takes the creation time and the update
			// takes the id for its WHERE clause, so an update never changes CreationGMTDateTime.
			if (insert) {
				ps.setTimestamp(11, now);
			} else {
				ps.setInt(11, teb.getTextId());
			}
			ps.executeUpdate();
			// The bean gets its new id and times only after the statement succeeded; if it throws,
			// the id stays null and a later save inserts again.
			if (insert) {
				ResultSet rs = ps.getGeneratedKeys();
				rs.next();
				teb.setTextId(rs.getInt(1));
				teb.setCreationGMTDateTime(now);
			}
			teb.setLastUpdateGMTDateTime(now);
			ps.close();
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
	}

	/** Deletes the text and its replies. */
	public void deleteText(Integer textId) throws SQLException {
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			// Removes the text and every row whose ParentTextId is this id, that is its direct
			// replies, in one statement.
			PreparedStatement ps = c.prepareStatement("DELETE FROM TextEntity WHERE TextId = ? OR ParentTextId = ?");
			ps.setInt(1, textId);
			ps.setInt(2, textId);
			ps.executeUpdate();
			ps.close();
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
	}

	/**
	 * Binds a nullable Integer, writing SQL NULL for null where setInt would fail on unboxing.
	 */
	private static void setInt(PreparedStatement ps, int i, Integer v) throws SQLException {
		if (v == null) {
			ps.setNull(i, Types.INTEGER);
		} else {
			ps.setInt(i, v);
		}
	}
}
