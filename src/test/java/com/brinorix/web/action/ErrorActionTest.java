/*
 * Checks that the error page offers to mail the last error report and sends it to the support
 * address held in the YFSUPPORTEMAIL parameter of Const.UNO. The mail goes through TestSmtp, which
 * is started when the class loads. It also checks that .i4 paths no action serves answer 404 and
 * leave the recorded fault in place. Each test sets the parameter and clears it to null in
 * finally, so later tests find no support address.
 */
package com.brinorix.web.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.brinorix.TestServer;
import com.brinorix.ip.process.TestSmtp;
import com.brinorix.util.Const;
import com.brinorix.util.OrgCache;

public class ErrorActionTest {

	static {
		// Runs once, before any test of this class, so the mail server is up before the first
		// sendEmail.
		TestSmtp.start();
	}

	@Test
	public void errorReportIsMailedToSupport() throws Exception {
		TestServer.Browser b = new TestServer.Browser();
		b.get("Error.i4");
		assertTrue(b.body, b.body.contains("on_submit('sendEmail')"));
		b.post("Error.i4", "action", "sendEmail");
		// With no support address set, the report cannot be sent.
		assertTrue("no support address", b.body.contains("could not be emailed"));
		OrgCache.getInstance().setOrgParm(Const.UNO, "YFSUPPORTEMAIL", "support@test");
		try {
			b.get("Error.i4");
			b.post("Error.i4", "action", "sendEmail");
			assertTrue(b.body, b.body.contains("The error report has been emailed to support."));
			// The mail must have reached the test server addressed to the support address.
			assertNotNull(TestSmtp.lastMessageTo("support@test"));
		} finally {
			OrgCache.getInstance().setOrgParm(Const.UNO, "YFSUPPORTEMAIL", null);
		}
	}

	/** An .i4 stylesheet no action serves answers 404 and leaves the report of the user's fault as it was. */
	@Test
	public void unservedI4PathKeepsTheErrorReport() throws Exception {
		TestServer.Browser b = new TestServer.Browser();
		b.get("mi_change_password.jsp"); // fails: no one is changing a password
		assertTrue(b.body, b.body.contains("on_submit('sendEmail')"));
		b.get("css/CustomCSS.i4");
		// The 404s below come after the failed page, so the report mailed afterwards shows which
		// fault the page still keeps.
		assertEquals(404, b.status);
		b.get("reportfilters/FiltersJSAPI.i4");
		assertEquals(404, b.status);
		OrgCache.getInstance().setOrgParm(Const.UNO, "YFSUPPORTEMAIL", "fault@test");
		try {
			b.post("Error.i4", "action", "sendEmail");
			String mail = TestSmtp.lastMessageTo("fault@test");
			// The mail still names the failed JSP request and its NullPointerException, so the
			// 404s did not replace the report.
			assertTrue(mail, mail.contains("Request: /mi_change_password.jsp") && mail.contains("NullPointerException"));
		} finally {
			OrgCache.getInstance().setOrgParm(Const.UNO, "YFSUPPORTEMAIL", null);
		}
	}
}
