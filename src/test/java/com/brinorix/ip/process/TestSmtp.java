/*
 * Starts one in-memory SMTP server for the tests and lets them read back the messages it received.
 */
package com.brinorix.ip.process;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

import org.subethamail.smtp.server.SMTPServer;
import org.subethamail.wiser.Wiser;
import org.subethamail.wiser.WiserMessage;

/**
 * The local SMTP server of the mail tests, started once on a free 127.0.0.1 port; it sets the
 * settings brinorix.smtp.host/port (system properties, read at each send) to itself.
 */
public class TestSmtp {

	private static Wiser wiser;

	public static synchronized void start() {
		// Later calls do nothing, so every test class can call start.
		if (wiser != null) {
			return;
		}
		try {
			int port;
			try (ServerSocket s = new ServerSocket(0)) {
				port = s.getLocalPort();
			}
			wiser = Wiser.create(SMTPServer.port(port).bindAddress(InetAddress.getByName("127.0.0.1")));
			wiser.start();
			System.setProperty("brinorix.smtp.host", "127.0.0.1");
			// The properties are set only after the server is up, so the application only ever
			// sends to a port that is listening.
			System.setProperty("brinorix.smtp.port", Integer.toString(port));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** The raw text of the last message sent to the address, or null. */
	public static String lastMessageTo(String address) {
		// Every message is scanned and the last match is kept, so a later mail to the same address
		// replaces an earlier one; receivers are compared ignoring case.
		String text = null;
		for (WiserMessage m : wiser.getMessages()) {
			if (address.equalsIgnoreCase(m.getEnvelopeReceiver())) {
				text = new String(m.getData(), StandardCharsets.UTF_8);
			}
		}
		return text;
	}
}
