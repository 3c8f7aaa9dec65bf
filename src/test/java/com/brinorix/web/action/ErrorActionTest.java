package com.brinorix.web.action;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.brinorix.TestServer;
import com.brinorix.ip.process.TestSmtp;
import com.brinorix.util.Const;
import com.brinorix.util.OrgCache;

public class ErrorActionTest {

	static {
		TestSmtp.start();
	}

	@Test
	public void errorReportIsMailedToSupport() throws Exception {
		TestServer.Browser b = new TestServer.Browser();
		b.get("Error.i4");
		assertTrue(b.body, b.body.contains("on_submit('sendEmail')"));
		b.post("Error.i4", "action", "sendEmail");
		assertTrue("no support address", b.body.contains("could not be emailed"));
		OrgCache.getInstance().setOrgParm(Const.UNO, "YFSUPPORTEMAIL", "support@test");
		try {
			b.get("Error.i4");
			b.post("Error.i4", "action", "sendEmail");
			assertTrue(b.body, b.body.contains("The error report has been emailed to support."));
			assertNotNull(TestSmtp.lastMessageTo("support@test"));
		} finally {
			OrgCache.getInstance().setOrgParm(Const.UNO, "YFSUPPORTEMAIL", null);
		}
	}
}
