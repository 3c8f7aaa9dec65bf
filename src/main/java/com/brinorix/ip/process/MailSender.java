/*
 * Sends one plain-text message per call through SMTP. The constructor resolves host and port once
 * from the application settings, falling back to the local machine on port 25. send builds a fresh
 * mail Session from them each time, sets sender, recipients, subject, date and UTF-8 body, and
 * hands the message to Transport.send, whose failures reach the caller as MessagingException.
 */
package com.brinorix.ip.process;

import java.util.Date;
import java.util.Properties;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;
import javax.servlet.ServletContext;

import com.brinorix.servlet.hofStartup;

/**
 * Sends plain-text mail through the SMTP server named by the settings brinorix.smtp.host and
 * brinorix.smtp.port (read with hofStartup.getSetting).
 */
public class MailSender {

	private final String host;
	private final String port;

	/**
	 * Reads the settings once, so a MailSender keeps the host and port of the moment it was built.
	 */
	public MailSender(ServletContext context) {
		String h = hofStartup.getSetting(context, "brinorix.smtp.host");
		String p = hofStartup.getSetting(context, "brinorix.smtp.port");
		// A missing or blank setting falls back to the local machine; surrounding spaces in a set
		// value are trimmed.
		host = h == null || h.trim().length() == 0 ? "127.0.0.1" : h.trim();
		port = p == null || p.trim().length() == 0 ? "25" : p.trim();
	}

	public void send(String from, String to, String subject, String text) throws MessagingException {
		Properties props = new Properties();
		props.put("mail.smtp.host", host);
		props.put("mail.smtp.port", port);
		// Connect and read timeouts of ten seconds each, so an unreachable server fails the
		// request instead of holding it.
		props.put("mail.smtp.connectiontimeout", "10000");
		props.put("mail.smtp.timeout", "10000");
		// A new Session per message, built from this sender's host and port alone rather than from
		// system properties.
		Session session = Session.getInstance(props);
		MimeMessage msg = new MimeMessage(session);
		msg.setFrom(new InternetAddress(from));
		// InternetAddress.parse accepts a comma-separated list, so one call can address several
		// people; a malformed address throws before anything is sent.
		msg.setRecipients(Message.RecipientType.TO, InternetAddress.parse(to));
		msg.setSubject(subject, "UTF-8");
		msg.setSentDate(new Date());
		// The body is sent as UTF-8 plain text, matching the subject's charset.
		msg.setText(text, "UTF-8");
		Transport.send(msg);
	}
}
