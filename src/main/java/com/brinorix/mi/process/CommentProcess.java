/*
 * Stores and reads comments through TextProcess, and keeps the tables around them directly with
 * JDBC: access lists, insightful marks and subscriptions. Reading works in two passes. First it
 * collects the restricted roots the user may not see, checking TextEntityAccess only when the user
 * is not the author. Then it drops those roots together with their replies. Writing saves the text
 * first, then any access rows keyed on its new id. Every database method takes a pooled connection
 * and returns it in a finally block, so it goes back to the pool on success or failure.
 */
package com.brinorix.mi.process;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.brinorix.data.PersonSearchBean;
import com.brinorix.data.SessionBean;
import com.brinorix.data.TextEntityBean;
import com.brinorix.ip.data.PersonFavouriteBean;
import com.brinorix.pool.DBConnectionManager;
import com.brinorix.process.TextProcess;

/**
 * Comments on a report (EntityTypeCode REPORT) or a storyboard slide (SLIDE) in the TextEntity
 * table: root comments (COMMENT), replies (ParentTextId = the root) and slide notes
 * (BOOKMARK_COMMENT); restricted comments (AccessCode RESTRICTED) are shown only to their author
 * and the people and groups of TextEntityAccess. Insightful marks (TextEntityInsight) and the
 * people following the comments of a report or storyboard (CommentSubscription).
 */
public class CommentProcess {

	public static final String COMMENT = "COMMENT";
	public static final String BOOKMARK_COMMENT = "BOOKMARK_COMMENT";

	/** The comments, replies and notes on the content that the user may read, oldest first. */
	public static List<TextEntityBean> loadComments(String entityType, Integer entityId, SessionBean sb) throws SQLException {
		TextProcess tp = new TextProcess();
		// Comments and slide notes are loaded into one list, COMMENT rows first and
		// BOOKMARK_COMMENT rows after them.
		List<TextEntityBean> all = new ArrayList<TextEntityBean>(tp.loadTexts(COMMENT, entityType, entityId));
		all.addAll(tp.loadTexts(BOOKMARK_COMMENT, entityType, entityId));
		Integer ipPerson = sb.getPrsnBean().getIpPerson();
		List<TextEntityBean> l = new ArrayList<TextEntityBean>();
		List<Integer> hidden = new ArrayList<Integer>();
		for (TextEntityBean teb : all) {
			// A parent id of null or 0 marks a root; only roots are checked for restriction, and a
			// reply is seen or hidden with its root.
			boolean root = teb.getParentTextId() == null || teb.getParentTextId().intValue() == 0;
			// The author test comes before mayRead, so the query runs only for restricted roots by
			// other people.
			if (root && "RESTRICTED".equals(teb.getAccessCode()) && !ipPerson.equals(teb.getIpPerson()) && !mayRead(teb.getTextId(), ipPerson)) {
				hidden.add(teb.getTextId());
			}
		}
		for (TextEntityBean teb : all) {
			// Second pass: a hidden root and every reply pointing at it are dropped. For example,
			// if restricted root 10 is hidden from the user, its replies 11 and 12 (parent 10) go
			// with it.
			if (!hidden.contains(teb.getTextId()) && !hidden.contains(teb.getParentTextId())) {
				l.add(teb);
			}
		}
		return l;
	}

	private static boolean mayRead(Integer textId, Integer ipPerson) throws SQLException {
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			// Counts grants of the text either to the person directly or to any access group that
			// has the person as a PERSON member; one match is enough.
			PreparedStatement ps = c.prepareStatement("SELECT COUNT(*) FROM TextEntityAccess a WHERE a.TextId = ? AND ((a.AccessTypeCode = 'PERSON'"
					+ " AND a.AccessId = ?) OR (a.AccessTypeCode = 'GROUP' AND EXISTS (SELECT 1 FROM AccessGroupMember m WHERE m.AccessGroupId = a.AccessId"
					+ " AND m.SubjectTypeCode = 'PERSON' AND m.SubjectId = ?)))");
			ps.setInt(1, textId);
			ps.setInt(2, ipPerson);
			ps.setInt(3, ipPerson);
			ResultSet rs = ps.executeQuery();
			// COUNT(*) always returns exactly one row, so the result needs no empty check.
			rs.next();
			boolean ok = rs.getInt(1) > 0;
			ps.close();
			return ok;
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
	}

	/**
	 * Stores a comment of the user: a root (parentId 0) restricted to the people and groups given
	 * when there are any, a reply, or a slide note (BOOKMARK_COMMENT). Returns it.
	 */
	public static TextEntityBean addComment(SessionBean sb, String textType, String entityType, Integer entityId, Integer parentId, String text,
			List<PersonSearchBean> privateTo) throws SQLException {
		TextEntityBean teb = new TextEntityBean();
		teb.setTextTypeCode(textType);
		teb.setEntityTypeCode(entityType);
		teb.setEntityId(entityId);
		// A null parent is stored as 0, so every root carries the same marker that loadComments
		// and countRootComments test.
		teb.setParentTextId(parentId == null ? Integer.valueOf(0) : parentId);
		teb.setIpOrg(sb.getOrgBean().getIpOrg());
		teb.setIpPerson(sb.getPrsnBean().getIpPerson());
		teb.setStatusCode("OPEN");
		// Restriction applies only to roots with at least one recipient. privateTo on a reply is
		// ignored, because replies follow their root's visibility.
		boolean restricted = privateTo != null && !privateTo.isEmpty() && teb.getParentTextId().intValue() == 0;
		teb.setAccessCode(restricted ? "RESTRICTED" : "PUBLIC");
		teb.setText(text);
		// The text is saved before the access rows are written, because those rows key on
		// teb.getTextId().
		new TextProcess().saveText(teb);
		if (restricted) {
			Connection c = DBConnectionManager.getInstance().getConnection();
			try {
				// MERGE with a KEY clause writes each (text, type, id) row once, so a recipient
				// listed twice gives one row.
				PreparedStatement ps = c.prepareStatement("MERGE INTO TextEntityAccess (TextId, AccessTypeCode, AccessId) KEY (TextId, AccessTypeCode, AccessId)"
						+ " VALUES (?, ?, ?)");
				for (PersonSearchBean psb : privateTo) {
					ps.setInt(1, teb.getTextId());
					// Groups and people both take their access id from getIpPerson; mayRead
					// compares GROUP rows against AccessGroupId and PERSON rows against the person
					// id.
					ps.setString(2, "GROUP".equals(psb.getSubjectType()) ? "GROUP" : "PERSON");
					ps.setInt(3, psb.getIpPerson());
					ps.executeUpdate();
				}
				ps.close();
			} finally {
				DBConnectionManager.getInstance().freeConnection(c);
			}
		}
		return teb;
	}

	/** The comment of that id among the list, or null. */
	public static TextEntityBean find(List<TextEntityBean> comments, Integer textId) {
		for (TextEntityBean teb : comments) {
			if (teb.getTextId().equals(textId)) {
				return teb;
			}
		}
		return null;
	}

	/** Whether the user may delete or resolve the comment: its author or a discussion administrator. */
	public static boolean mayChange(TextEntityBean teb, SessionBean sb) {
		return sb.getPrsnBean().getIpPerson().equals(teb.getIpPerson()) || sb.hasFunction("DISCUSSIONADMIN");
	}

	/** Marks the comment resolved, or open again when it is resolved. */
	public static void toggleResolved(TextEntityBean teb) throws SQLException {
		// Any status other than RESOLVED, OPEN included, becomes RESOLVED.
		teb.setStatusCode("RESOLVED".equals(teb.getStatusCode()) ? "OPEN" : "RESOLVED");
		new TextProcess().saveText(teb);
	}

	/** Deletes the comment, its replies, its access list and insightful marks. */
	public static void deleteComment(Integer textId) throws SQLException {
		// After the text is deleted, the two cleanup statements run on one connection and remove
		// only the rows of this text id.
		new TextProcess().deleteText(textId);
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			for (String sql : new String[] { "DELETE FROM TextEntityAccess WHERE TextId = ?", "DELETE FROM TextEntityInsight WHERE TextId = ?" }) {
				PreparedStatement ps = c.prepareStatement(sql);
				ps.setInt(1, textId);
				ps.executeUpdate();
				ps.close();
			}
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
	}

	/** Marks the comment insightful for the person, or takes the mark back when it is there. */
	public static void toggleInsightful(Integer textId, Integer ipPerson) throws SQLException {
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			PreparedStatement ps = c.prepareStatement("DELETE FROM TextEntityInsight WHERE TextId = ? AND IpPerson = ?");
			ps.setInt(1, textId);
			ps.setInt(2, ipPerson);
			// The number of deleted rows decides the toggle: 1 means the mark existed and is now
			// gone, and 0 means there was none, so one is inserted.
			int n = ps.executeUpdate();
			ps.close();
			if (n == 0) {
				ps = c.prepareStatement("INSERT INTO TextEntityInsight (TextId, IpPerson) VALUES (?, ?)");
				ps.setInt(1, textId);
				ps.setInt(2, ipPerson);
				ps.executeUpdate();
				ps.close();
			}
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
	}

	/** Who found each of the comments insightful, by comment id (a PersonFavouriteBean each). */
	public static Map<Integer, List<Object>> loadInsightfulMap(List<TextEntityBean> comments) throws SQLException {
		Map<Integer, List<Object>> m = new HashMap<Integer, List<Object>>();
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			// One prepared statement is reused for every comment. Marks come back in creation
			// order, and comments with no marks get no map entry, so callers must treat a missing
			// key as none.
			PreparedStatement ps = c.prepareStatement("SELECT IpPerson FROM TextEntityInsight WHERE TextId = ? ORDER BY CreatedDate");
			for (TextEntityBean teb : comments) {
				ps.setInt(1, teb.getTextId());
				ResultSet rs = ps.executeQuery();
				List<Object> l = new ArrayList<Object>();
				while (rs.next()) {
					PersonFavouriteBean pfb = new PersonFavouriteBean();
					pfb.setIpPerson(rs.getInt(1));
					pfb.setContentTypeCode("COMMENT");
					pfb.setContentId(teb.getTextId());
					l.add(pfb);
				}
				if (!l.isEmpty()) {
					m.put(teb.getTextId(), l);
				}
			}
			ps.close();
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
		return m;
	}

	/** The person's comment subscriptions of a type (REPORT or STORYBOARD), by content id. */
	public static Map<Integer, Object> loadSubscriptions(Integer ipPerson, String entityType) throws SQLException {
		Map<Integer, Object> m = new HashMap<Integer, Object>();
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			// The delivery code travels in the bean's description, and the map is keyed by content
			// id for quick lookup.
			PreparedStatement ps = c.prepareStatement("SELECT EntityId, DeliveryCode FROM CommentSubscription WHERE IpPerson = ? AND EntityTypeCode = ?");
			ps.setInt(1, ipPerson);
			ps.setString(2, entityType);
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				PersonFavouriteBean pfb = new PersonFavouriteBean();
				pfb.setIpPerson(ipPerson);
				pfb.setContentTypeCode(entityType);
				pfb.setContentId(rs.getInt(1));
				pfb.setDescription(rs.getString(2));
				m.put(pfb.getContentId(), pfb);
			}
			ps.close();
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
		return m;
	}

	/** Starts or stops the person following the comments of the content. */
	public static void setSubscribed(Integer ipPerson, String entityType, Integer entityId, boolean subscribe) throws SQLException {
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			// Both statements bind their parameters in the same order, so one binding block serves
			// either. MERGE makes subscribing twice harmless, and deleting a missing row does
			// nothing.
			PreparedStatement ps = c.prepareStatement(subscribe
					? "MERGE INTO CommentSubscription (IpPerson, EntityTypeCode, EntityId) KEY (IpPerson, EntityTypeCode, EntityId) VALUES (?, ?, ?)"
					: "DELETE FROM CommentSubscription WHERE IpPerson = ? AND EntityTypeCode = ? AND EntityId = ?");
			ps.setInt(1, ipPerson);
			ps.setString(2, entityType);
			ps.setInt(3, entityId);
			ps.executeUpdate();
			ps.close();
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
	}

	/** The number of root comments on a report, or on the slides of a storyboard. */
	public static int countRootComments(String entityType, Integer entityId) throws SQLException {
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			// For a storyboard, the count joins slide comments to the slides of that storyboard.
			// Either way only root COMMENT rows count: replies, slide notes and restricted status
			// are not filtered apart.
			PreparedStatement ps = c.prepareStatement("STORYBOARD".equals(entityType)
					? "SELECT COUNT(*) FROM TextEntity t JOIN StoryboardSlide s ON t.EntityTypeCode = 'SLIDE' AND t.EntityId = s.SlideId"
							+ " WHERE s.StoryboardId = ? AND t.TextTypeCode = 'COMMENT' AND t.ParentTextId = 0"
					: "SELECT COUNT(*) FROM TextEntity WHERE EntityTypeCode = 'REPORT' AND EntityId = ? AND TextTypeCode = 'COMMENT' AND ParentTextId = 0");
			ps.setInt(1, entityId);
			ResultSet rs = ps.executeQuery();
			rs.next();
			int n = rs.getInt(1);
			ps.close();
			return n;
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
	}
}
