/*
 * Reads and writes the timeline tables, using one pooled connection per call that is always freed
 * in a finally block. postMessage stores a message and its private recipients and returns a filled
 * item; loadItems reads back only what a person may see. email mails a posted item's recipients,
 * and deleteMessage removes a message together with its access rows. Groups are loaded singly with
 * their members and deleted by status only, while settings and the profile image are upserted with
 * MERGE. Author and member names come from PersonCache after the connection is freed.
 */
package com.brinorix.mi.timeline.process;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletContext;

import com.brinorix.data.PersonBean;
import com.brinorix.data.PersonSearchBean;
import com.brinorix.ip.process.MailSender;
import com.brinorix.ip.web.action.LogonSupport;
import com.brinorix.mi.process.ReportOutputProcess;
import com.brinorix.mi.timeline.content.TimelineContentItem;
import com.brinorix.mi.timeline.content.discussion.DiscussionGroup;
import com.brinorix.pool.DBConnectionManager;
import com.brinorix.process.PersonProcess;
import com.brinorix.util.OrgCache;
import com.brinorix.util.PersonCache;

/**
 * What the timeline stores: messages on a person's timeline (SubjectTypeCode PERSON) or in a
 * discussion group (DISCUSSIONGROUP) in table TimelineMessage, the people a private one is shown
 * to in TimelineMessageAccess (and mailed to); the members of discussion groups;
 * a person's timeline settings (PersonSetting) and profile image (PersonImage).
 */
public class TimelineProcess {

	/**
	 * The messages about a subject that the person may read, by item id, newest first: a private
	 * message (one with people in TimelineMessageAccess) only by its author and those people and
	 * the members of those groups, as comments.
	 */
	public static Map<String, TimelineContentItem> loadItems(String subjectType, Integer subjectId, Integer ipPerson) throws SQLException {
		Map<String, TimelineContentItem> m = new LinkedHashMap<String, TimelineContentItem>();
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			// A row passes in three cases: the reader wrote it, it has no access rows at all, or
			// an access row names the reader. That row may name the reader directly as PERSON, or
			// name a group that has the reader as a PERSON member.
			PreparedStatement ps = c.prepareStatement("SELECT MessageId, IpPerson, SubjectTypeCode, SubjectId, PurposeCode, DecisionRequired,"
					+ " DecisionDueDate, RelatedUrl, MessageText, CreatedGMTDateTime, ContentId, ContentName FROM TimelineMessage t"
					+ " WHERE SubjectTypeCode = ? AND SubjectId = ? AND (t.IpPerson = ? OR NOT EXISTS (SELECT 1 FROM TimelineMessageAccess a"
					+ " WHERE a.MessageId = t.MessageId) OR EXISTS (SELECT 1 FROM TimelineMessageAccess a WHERE a.MessageId = t.MessageId"
					+ " AND ((a.AccessTypeCode = 'PERSON' AND a.AccessId = ?) OR (a.AccessTypeCode = 'GROUP' AND EXISTS (SELECT 1 FROM"
					+ " AccessGroupMember g WHERE g.AccessGroupId = a.AccessId AND g.SubjectTypeCode = 'PERSON' AND g.SubjectId = ?)))))"
					+ " ORDER BY CreatedGMTDateTime DESC, MessageId DESC");
			// Parameters 3 to 5 all take the reader's id, one for each test above. subjectId and
			// ipPerson are unboxed, so a null for either throws before the query runs.
			ps.setString(1, subjectType);
			ps.setInt(2, subjectId);
			ps.setInt(3, ipPerson);
			ps.setInt(4, ipPerson);
			ps.setInt(5, ipPerson);
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				TimelineContentItem tci = new TimelineContentItem();
				tci.setMessageId(rs.getInt(1));
				tci.setIpPerson(rs.getInt(2));
				tci.setSubjectTypeCode(rs.getString(3));
				tci.setSubjectId(rs.getInt(4));
				tci.setPurposeCode(rs.getString(5));
				tci.setDecisionRequired(rs.getBoolean(6));
				tci.setDecisionDueDate(rs.getDate(7));
				tci.setRelatedUrl(rs.getString(8));
				tci.setText(rs.getString(9));
				tci.setTimestamp(rs.getTimestamp(10));
				tci.setContentId(rs.getString(11));
				tci.setContentName(rs.getString(12));
				// The map is a LinkedHashMap, so it keeps the query's order: newest
				// CreatedGMTDateTime first, then the higher MessageId.
				m.put(tci.getItemId(), tci);
			}
			ps.close();
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
		// Names are looked up after the connection is back in the pool, so cache lookups do not
		// hold a database connection.
		for (TimelineContentItem tci : m.values()) {
			tci.setAuthorName(PersonCache.getFullName(null, tci.getIpPerson()));
		}
		return m;
	}

	/** Stores a message, with its content and the people it is private to when there are any; returns it as an item. */
	public static TimelineContentItem postMessage(Integer ipOrg, Integer ipPerson, String subjectType, Integer subjectId, String purpose,
			boolean decisionRequired, Date dueDate, String relatedUrl, String text, String contentId, String contentName,
			List<PersonSearchBean> privateTo) throws SQLException {
		// One timestamp serves both the stored row and the returned item, so the item sorts the
		// same as it will when reloaded.
		Timestamp now = new Timestamp(System.currentTimeMillis());
		TimelineContentItem tci = new TimelineContentItem();
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			PreparedStatement ps = c.prepareStatement("INSERT INTO TimelineMessage (IpOrg, IpPerson, SubjectTypeCode, SubjectId, PurposeCode,"
					+ " DecisionRequired, DecisionDueDate, RelatedUrl, MessageText, CreatedGMTDateTime, ContentId, ContentName)"
					+ " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
					Statement.RETURN_GENERATED_KEYS);
			ps.setInt(1, ipOrg);
			ps.setInt(2, ipPerson);
			ps.setString(3, subjectType);
			ps.setInt(4, subjectId);
			// A null purpose is stored and returned as UPDATE.
			ps.setString(5, purpose == null ? "UPDATE" : purpose);
			ps.setBoolean(6, decisionRequired);
			if (dueDate == null) {
				ps.setNull(7, Types.DATE);
			} else {
				ps.setDate(7, new java.sql.Date(dueDate.getTime()));
			}
			ps.setString(8, relatedUrl);
			ps.setString(9, text);
			ps.setTimestamp(10, now);
			ps.setString(11, contentId);
			ps.setString(12, contentName);
			ps.executeUpdate();
			// The generated MessageId is read from the insert's keys. It must exist before the
			// access rows, which refer to it.
			ResultSet rs = ps.getGeneratedKeys();
			rs.next();
			tci.setMessageId(rs.getInt(1));
			ps.close();
			// MERGE with a KEY over all three columns inserts a row or replaces the matching one,
			// so a recipient listed twice gets only one row.
			ps = c.prepareStatement("MERGE INTO TimelineMessageAccess (MessageId, AccessTypeCode, AccessId) KEY (MessageId, AccessTypeCode, AccessId)"
					+ " VALUES (?, ?, ?)");
			// privateTo must not be null. An empty list stores no access rows, which makes the
			// message visible to every reader in loadItems.
			for (PersonSearchBean psb : privateTo) {
				ps.setInt(1, tci.getMessageId());
				// Anything not marked GROUP is stored as PERSON. The bean's ipPerson is the access
				// id in both cases, and loadItems reads it as an AccessGroupMember group id for a
				// GROUP row.
				ps.setString(2, "GROUP".equals(psb.getSubjectType()) ? "GROUP" : "PERSON");
				ps.setInt(3, psb.getIpPerson());
				ps.executeUpdate();
			}
			ps.close();
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
		tci.setIpPerson(ipPerson);
		tci.setAuthorName(PersonCache.getFullName(null, ipPerson));
		tci.setSubjectTypeCode(subjectType);
		tci.setSubjectId(subjectId);
		tci.setPurposeCode(purpose == null ? "UPDATE" : purpose);
		tci.setDecisionRequired(decisionRequired);
		tci.setDecisionDueDate(dueDate);
		tci.setRelatedUrl(relatedUrl);
		tci.setText(text);
		tci.setTimestamp(now);
		tci.setContentId(contentId);
		tci.setContentName(contentName);
		tci.getPrivateTo().addAll(privateTo);
		return tci;
	}

	public static void deleteMessage(Integer messageId) throws SQLException {
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			// Both statements run on the same connection in this order, each keyed by MessageId.
			// An id with no rows changes nothing and raises no error.
			for (String sql : new String[] { "DELETE FROM TimelineMessage WHERE MessageId = ?", "DELETE FROM TimelineMessageAccess WHERE MessageId = ?" }) {
				PreparedStatement ps = c.prepareStatement(sql);
				ps.setInt(1, messageId);
				ps.executeUpdate();
				ps.close();
			}
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
	}

	/**
	 * Mails a posted message to the people it is private to (and the members of its groups) who
	 * have an address, through the settings' SMTP server; returns the addresses mailed.
	 */
	public static List<String> email(ServletContext context, TimelineContentItem tci, Integer ipOrg) throws Exception {
		List<String> to = new ArrayList<String>();
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			for (PersonSearchBean psb : tci.getPrivateTo()) {
				// ReportOutputProcess.people turns each entry into person ids, under the same
				// GROUP-or-PERSON rule used when the access rows were stored.
				for (Integer ipPerson : ReportOutputProcess.people(c, "GROUP".equals(psb.getSubjectType()) ? "GROUP" : "PERSON", psb.getIpPerson())) {
					PersonBean pb = PersonProcess.loadPerson(c, ipPerson);
					// Addresses are trimmed, and blank or missing ones are skipped. An address
					// already collected is not added again, so a person reached both directly and
					// through a group is mailed once.
					String address = pb == null || pb.getEmailAddress() == null ? "" : pb.getEmailAddress().trim();
					if (address.length() > 0 && !to.contains(address)) {
						to.add(address);
					}
				}
			}
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
		StringBuilder text = new StringBuilder(tci.getText()).append('\n');
		if (tci.getRelatedUrl() != null) {
			text.append('\n').append(tci.getRelatedUrl()).append('\n');
		}
		if (tci.getContentName() != null) {
			text.append('\n').append(tci.getContentName()).append('\n');
		}
		String subject = OrgCache.getInstance().getAppName() + ": a message from " + tci.getAuthorName();
		MailSender sender = new MailSender(context);
		// Each address gets its own mail, sent from the organisation's from address. An exception
		// from one send stops the loop and leaves later addresses unmailed.
		for (String address : to) {
			sender.send(LogonSupport.fromAddress(ipOrg), address, subject, text.toString());
		}
		return to;
	}

	/** The discussion group of that id, or null. */
	public static DiscussionGroup loadGroup(Integer groupId) throws SQLException {
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			PreparedStatement ps = c.prepareStatement("SELECT GroupId, IpOrg, GroupName, Description, IpOwner, StatusCode FROM DiscussionGroup WHERE GroupId = ?");
			ps.setInt(1, groupId);
			ResultSet rs = ps.executeQuery();
			DiscussionGroup dg = null;
			// Only the first matching row is read; with none, the method returns null.
			if (rs.next()) {
				dg = new DiscussionGroup();
				dg.setGroupId(rs.getInt(1));
				dg.setIpOrg(rs.getInt(2));
				dg.setGroupName(rs.getString(3));
				dg.setDescription(rs.getString(4));
				// getObject keeps a NULL owner as null instead of the 0 that getInt would give.
				dg.setIpOwner((Integer) rs.getObject(5));
				dg.setStatusCode(rs.getString(6));
			}
			ps.close();
			return dg;
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
	}

	/** The members of a discussion group, by name. */
	public static List<PersonSearchBean> loadMembers(Integer groupId) throws SQLException {
		List<Integer> ids = new ArrayList<Integer>();
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			// Ids are collected first, and names are looked up only after the connection is freed.
			// The list keeps the query's IpPerson order.
			PreparedStatement ps = c.prepareStatement("SELECT IpPerson FROM DiscussionGroupMember WHERE GroupId = ? ORDER BY IpPerson");
			ps.setInt(1, groupId);
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				ids.add(rs.getInt(1));
			}
			ps.close();
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
		List<PersonSearchBean> l = new ArrayList<PersonSearchBean>();
		for (Integer id : ids) {
			l.add(new PersonSearchBean(id, PersonCache.getFullName(null, id), "PERSON"));
		}
		return l;
	}

	/** Marks the group deleted (it keeps its messages). */
	public static void deleteGroup(Integer groupId) throws SQLException {
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			// Only the status changes. After that, loadDiscussionGroups leaves the group out,
			// while loadGroup still returns it by id.
			PreparedStatement ps = c.prepareStatement("UPDATE DiscussionGroup SET StatusCode = 'DELETED' WHERE GroupId = ?");
			ps.setInt(1, groupId);
			ps.executeUpdate();
			ps.close();
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
	}

	// ---- settings and profile image

	/** The person's settings by code. */
	public static Map<String, String> loadSettings(Integer ipPerson) throws SQLException {
		Map<String, String> m = new LinkedHashMap<String, String>();
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			// Each code maps to its stored value, which may be null. A person with no rows gets an
			// empty map.
			PreparedStatement ps = c.prepareStatement("SELECT SettingCode, SettingValue FROM PersonSetting WHERE IpPerson = ?");
			ps.setInt(1, ipPerson);
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				m.put(rs.getString(1), rs.getString(2));
			}
			ps.close();
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
		return m;
	}

	public static void saveSetting(Integer ipPerson, String code, String value) throws SQLException {
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			// Inserts the setting or replaces the value stored for the same person and code, so
			// repeated saves leave one row per person and code.
			PreparedStatement ps = c.prepareStatement("MERGE INTO PersonSetting (IpPerson, SettingCode, SettingValue) KEY (IpPerson, SettingCode) VALUES (?, ?, ?)");
			ps.setInt(1, ipPerson);
			ps.setString(2, code);
			ps.setString(3, value);
			ps.executeUpdate();
			ps.close();
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
	}

	/** Stores the person's profile image. */
	public static void saveAvatar(Integer ipPerson, String fileName, String contentType, byte[] data) throws SQLException {
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			// Keyed by person alone, so a new image replaces the old one. LastModifiedDate is set
			// to the time of the save.
			PreparedStatement ps = c.prepareStatement("MERGE INTO PersonImage (IpPerson, FileName, ContentType, ImageData, LastModifiedDate) KEY (IpPerson)"
					+ " VALUES (?, ?, ?, ?, ?)");
			ps.setInt(1, ipPerson);
			ps.setString(2, fileName);
			ps.setString(3, contentType);
			ps.setBytes(4, data);
			ps.setTimestamp(5, new Timestamp(System.currentTimeMillis()));
			ps.executeUpdate();
			ps.close();
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
	}

	/** The person's profile image: [content type, bytes], or null. */
	public static Object[] loadAvatar(Integer ipPerson) throws SQLException {
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			PreparedStatement ps = c.prepareStatement("SELECT ContentType, ImageData FROM PersonImage WHERE IpPerson = ?");
			ps.setInt(1, ipPerson);
			ResultSet rs = ps.executeQuery();
			// Element 0 is the content type as a String and element 1 is the image as a byte
			// array. The result is null when the person has no image.
			Object[] r = rs.next() ? new Object[] { rs.getString(1), rs.getBytes(2) } : null;
			ps.close();
			return r;
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
	}
}
