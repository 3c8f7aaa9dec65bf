/*
 * Keeps the recipients of a report share in a caller-held list, then sends the report to them in
 * two ways. addRecipient and removeRecipient build that list from "id|type" values. distribute
 * writes one ReportInbox row for each person a PERSON or GROUP recipient reaches. email gathers
 * addresses from people and EMAIL recipients and mails them all the same plain text. Both senders
 * expand groups with ReportOutputProcess.people on one pool connection, and they free it in a
 * finally block.
 */
package com.brinorix.mi.process;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletContext;

import com.brinorix.data.PersonBean;
import com.brinorix.data.SessionBean;
import com.brinorix.ip.process.MailSender;
import com.brinorix.ip.web.action.LogonSupport;
import com.brinorix.mi.data.ReportInstanceBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.util.CacheDataSet;
import com.brinorix.pool.DBConnectionManager;
import com.brinorix.process.PersonProcess;

/**
 * Sharing a report: sending it to people's inboxes (with the chosen filter values and a message)
 * and mailing it (its link and rows) to people or addresses.
 */
public class DistributeProcess {

	/** A recipient: PERSON (id = person id), GROUP (id = access group id) or EMAIL (id = the address), and its description. */
	public static class Recipient implements java.io.Serializable {
		private static final long serialVersionUID = 1L;
		private final String type;
		private final String id;
		private final String description;

		public Recipient(String type, String id, String description) {
			this.type = type;
			this.id = id;
			this.description = description;
		}

		public String getType() {
			return type;
		}

		public String getId() {
			return id;
		}

		public String getDescription() {
			return description;
		}
	}

	/** Adds a recipient from "id|type" and its description; no duplicates, no empty id. */
	public static void addRecipient(List<Recipient> list, String value, String description) {
		if (value == null) return;
		// The last bar splits id from type, so "12|GROUP" gives id "12" and type GROUP. A value
		// with no bar, such as "15", is taken as a PERSON id.
		int bar = value.lastIndexOf('|');
		String id = (bar < 0 ? value : value.substring(0, bar)).trim();
		String type = bar < 0 ? "PERSON" : value.substring(bar + 1).trim();
		if (id.length() == 0) return;
		// Person and group ids must be whole numbers, because distribute and email later pass them
		// to Integer.valueOf. "x|PERSON" is dropped here.
		if ("PERSON".equals(type) || "GROUP".equals(type)) {
			try {
				Integer.parseInt(id);
			} catch (NumberFormatException e) {
				return;
			}
		}
		// Two recipients are duplicates only when both the id and the type match, so "12|PERSON"
		// and "12|GROUP" can both be in the list.
		for (Recipient r : list) {
			if (r.getId().equals(id) && r.getType().equals(type)) return;
		}
		// A missing or empty description falls back to the id, so the list always has something to
		// show.
		list.add(new Recipient(type, id, description == null || description.length() == 0 ? id : description));
	}

	public static void removeRecipient(List<Recipient> list, String id) {
		for (Iterator<Recipient> it = list.iterator(); it.hasNext();) {
			// Removal matches on the trimmed id only, so every recipient with that id goes,
			// whatever its type.
			if (it.next().getId().equals(id == null ? null : id.trim())) it.remove();
		}
	}

	/** The filter values of the choice: a bookmark's (BOOKMARK|id) or the report's current ones. */
	public static String filterValues(ReportWrapperBean rwb, String choice) {
		// A bookmark choice only counts when one of the report's bookmarks has that exact instance
		// id. An unknown bookmark falls through to the report's current filter values.
		if (choice != null && choice.startsWith("BOOKMARK|")) {
			for (ReportInstanceBean rib : rwb.getBookmarks()) {
				if (choice.equals("BOOKMARK|" + rib.getReportInstanceId())) return rib.getFilterValues();
			}
		}
		return ReportOutputProcess.filterValues(rwb);
	}

	/**
	 * Puts the report in the inbox of each PERSON recipient and each person of a GROUP one, with
	 * the filter values and the message, from the session's person. Returns how many were sent.
	 */
	public static int distribute(ReportWrapperBean rwb, SessionBean sb, List<Recipient> recipients, String filterChoice,
			String message, boolean notifyByEmail) throws SQLException {
		int n = 0;
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			// Every row starts unread (ReadFlag FALSE) and records whether the recipient also
			// asked for mail.
			PreparedStatement ps = c.prepareStatement("INSERT INTO ReportInbox (IpPerson, ReportId, FilterValues, Message, IpSender, SentGMTDateTime, NotifyByEmail, ReadFlag) VALUES (?, ?, ?, ?, ?, ?, ?, FALSE)");
			for (Recipient r : recipients) {
				// EMAIL recipients have no inbox and are skipped here; only email reaches them.
				if (!"PERSON".equals(r.getType()) && !"GROUP".equals(r.getType())) continue;
				// Integer.valueOf is safe here because addRecipient only admits numeric ids for
				// these types. A GROUP expands to its people and a PERSON to itself.
				for (Integer ipPerson : ReportOutputProcess.people(c, r.getType(), Integer.valueOf(r.getId()))) {
					ps.setInt(1, ipPerson.intValue());
					ps.setInt(2, rwb.getReportId().intValue());
					ps.setString(3, filterValues(rwb, filterChoice));
					ps.setString(4, message);
					// With no person in the session, the sender column is stored as null.
					ps.setObject(5, sb.getPrsnBean() == null ? null : sb.getPrsnBean().getIpPerson());
					ps.setTimestamp(6, ReportOutputProcess.now());
					ps.setBoolean(7, notifyByEmail);
					ps.executeUpdate();
					// n counts rows written. A person reached through two recipients gets two rows
					// and counts twice.
					n++;
				}
			}
			ps.close();
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
		return n;
	}

	/** The reports in a person's inbox, newest first: report id, name, message and filter values. */
	public static List<Map<String, Object>> inbox(Integer ipPerson) throws SQLException {
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			// InboxId breaks ties between rows sent at the same time, which keeps the order
			// stable.
			PreparedStatement ps = c.prepareStatement("SELECT i.ReportId, h.ReportName, i.Message, i.FilterValues, i.IpSender FROM ReportInbox i JOIN ReportHeader h ON h.ReportId = i.ReportId WHERE i.IpPerson = ? ORDER BY i.SentGMTDateTime DESC, i.InboxId DESC");
			ps.setInt(1, ipPerson.intValue());
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				Map<String, Object> m = new LinkedHashMap<String, Object>();
				m.put("reportId", Integer.valueOf(rs.getInt(1)));
				m.put("reportName", rs.getString(2));
				m.put("message", rs.getString(3));
				m.put("filterValues", rs.getString(4));
				// getObject keeps a null sender as null instead of turning it into 0.
				m.put("ipSender", rs.getObject(5));
				list.add(m);
			}
			ps.close();
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
		return list;
	}

	/**
	 * Mails the report to each recipient (a person's address, or the address given) through the
	 * settings' SMTP server: the message, the report's name, description and link, and its rows.
	 * Returns the addresses mailed.
	 */
	public static List<String> email(ServletContext context, ReportWrapperBean rwb, SessionBean sb, List<Recipient> recipients,
			String subject, String message, String runURL) throws Exception {
		List<String> to = new ArrayList<String>();
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			for (Recipient r : recipients) {
				// People without an address are left out silently, so the returned list can be
				// shorter than the number of people reached.
				if ("PERSON".equals(r.getType()) || "GROUP".equals(r.getType())) {
					for (Integer ipPerson : ReportOutputProcess.people(c, r.getType(), Integer.valueOf(r.getId()))) {
						PersonBean pb = PersonProcess.loadPerson(c, ipPerson);
						if (pb != null && pb.getEmailAddress() != null && pb.getEmailAddress().length() > 0) to.add(pb.getEmailAddress());
					}
				} else if (r.getId().indexOf('@') > 0) {
					to.add(r.getId());
				}
			}
		} finally {
			// The connection goes back to the pool before any mail is sent, so it is not held
			// during SMTP.
			DBConnectionManager.getInstance().freeConnection(c);
		}
		StringBuilder text = new StringBuilder();
		// The text is laid out as the trimmed message and a blank line, then the report name, the
		// description if any, the link and a blank line. After that come a tab-separated header
		// row and one line per data row.
		if (message != null && message.trim().length() > 0) text.append(message.trim()).append("\n\n");
		text.append(rwb.getReportHeader().getReportName()).append('\n');
		if (rwb.getReportHeader().getReportDescription() != null) text.append(rwb.getReportHeader().getReportDescription()).append('\n');
		text.append(runURL).append("\n\n");
		// Without a data set in the wrapper, the mail carries the message, name and link but no
		// rows.
		CacheDataSet ds = rwb.getResultSetDataSet();
		if (ds != null) {
			text.append(join(ds.getColumnLabels().toArray())).append('\n');
			for (Object[] row : ds.getRows()) {
				text.append(join(row)).append('\n');
			}
		}
		String from = LogonSupport.fromAddress(sb.getPersonSearchIpOrg());
		MailSender sender = new MailSender(context);
		// All addresses get the same text, one send each, with no de-duplication. An address
		// reached twice is mailed twice.
		for (String address : to) {
			sender.send(from, address, subject, text.toString());
		}
		return to;
	}

	private static String join(Object[] values) {
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < values.length; i++) {
			if (i > 0) b.append('\t');
			// A null cell becomes an empty field, so every row keeps its column count.
			b.append(values[i] == null ? "" : values[i].toString());
		}
		return b.toString();
	}
}
