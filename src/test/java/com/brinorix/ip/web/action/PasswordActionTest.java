/*
 * End-to-end tests of password recovery against the shared test server and the local SMTP server.
 * They cover a forgotten password being mailed, an expired password that must be changed before
 * entry, and an end-dated account being reset by email and birth date. Each test makes its own
 * person, drives the pages with a Browser, and checks the stored result through PersonProcess or
 * the mail received.
 */
package com.brinorix.ip.web.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import org.junit.Test;

import com.brinorix.TestServer;
import com.brinorix.data.PersonBean;
import com.brinorix.ip.process.TestSmtp;
import com.brinorix.mi.timeline.process.TimelineProcess;
import com.brinorix.process.PersonProcess;

/** Forgotten password, the account reset and the expired-password change. */
public class PasswordActionTest {

	static {
		// the SMTP settings before the server starts (they are read again at each send)
		TestSmtp.start();
	}

	/** The title of mi_change_password, where an expired or new password is changed. */
	private static final String CHANGE_PAGE = "<title>Reset Password</title>";

	private static String mailedPassword(String to) {
		String mail = TestSmtp.lastMessageTo(to);
		assertNotNull("mail to " + to, mail);
		// The password is the word that follows the phrase, up to the next white space.
		Matcher m = Pattern.compile("Your new password is (\\S+)").matcher(mail);
		assertTrue(mail, m.find());
		return m.group(1);
	}

	@Test
	public void forgottenPasswordIsStoredAndMailed() throws Exception {
		LogonActionTest.person("forgot@test", "oldpass1");
		TestServer.Browser b = new TestServer.Browser();
		b.get("PasswordForgotten.i4?return=blank");
		assertTrue(b.body.contains("sendnewpassword"));
		b.post("PasswordForgotten.i4", "action", "sendnewpassword", "email", "forgot@test");
		assertTrue(b.body, b.body.contains("A new password has been emailed to you."));
		String password = mailedPassword("forgot@test");
		// Once a new password is mailed, the old one no longer logs on.
		assertTrue(LogonActionTest.logon("forgot@test", "oldpass1").body.contains("not valid"));
		// the mailed password logs on, and must be changed at once
		b = LogonActionTest.logon("forgot@test", password);
		assertEquals(200, b.status);
		// Status 200 showing the change page, rather than a redirect into the application.
		assertTrue(b.body.contains(CHANGE_PAGE));
	}

	@Test
	public void expiredPasswordIsChangedWithTheProfile() throws Exception {
		PersonBean pb = LogonActionTest.person("expired@test", "oldpass1");
		PersonProcess.expirePassword(null, pb.getIpPerson());
		TestServer.Browser b = LogonActionTest.logon("expired@test", "oldpass1");
		assertTrue(b.body.contains(CHANGE_PAGE));
		// newPassword2 differs from newPassword, so the page is shown again.
		b.post("MILogonExpired.i4", "action", "submit", "firstName", "Ann", "lastName", "Lee", "emailAddress", "ann@test",
				"currentPassword", "oldpass1", "newPassword", "newpass1", "newPassword2", "other");
		assertTrue("the page again", b.body.contains(CHANGE_PAGE));
		// The old password still checks, so the new one was not stored.
		assertTrue("nothing stored", PersonProcess.checkPassword(null, pb.getIpPerson(), "oldpass1"));
		b.post("MILogonExpired.i4", "action", "submit", "firstName", "Ann", "lastName", "Lee", "emailAddress", "ann@test",
				"jobTitle", "Analyst", "currentPassword", "oldpass1", "newPassword", "newpass1", "newPassword2", "newpass1");
		// With matching passwords, the profile and password are saved and the browser goes on to
		// MIReEntry.i4.
		assertTrue(b.location, b.location.endsWith("/MIReEntry.i4"));
		PersonBean saved = PersonProcess.loadPerson(null, pb.getIpPerson());
		assertEquals("Lee", saved.getLastName());
		assertEquals("Analyst", saved.getJobTitle());
		assertTrue(LogonActionTest.logon("expired@test", "newpass1").location.endsWith("/MIReEntry.i4"));
	}

	/** The profile image chosen and cropped on the expired-password page is the person's image once logged on. */
	@Test
	public void expiredPasswordPageKeepsTheProfileImage() throws Exception {
		PersonBean pb = LogonActionTest.person("image@test", "oldpass1");
		PersonProcess.expirePassword(null, pb.getIpPerson());
		TestServer.Browser b = LogonActionTest.logon("image@test", "oldpass1");
		// preUploadImage returns the page with the upload field.
		b.get("MILogonExpiredAjax.i4?a=a&action=preUploadImage");
		assertTrue(b.body, b.body.contains("name=\"imageUpload\""));
		// A 4 by 3 image, black except for one red pixel at (1,1).
		BufferedImage img = new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB);
		img.setRGB(1, 1, 0xFF0000);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(img, "png", png);
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		// A multipart body written by hand with boundary B: first the action part, then the image
		// part with its file name and type.
		body.write(("--B\r\nContent-Disposition: form-data; name=\"action\"\r\n\r\nimageSelected\r\n--B\r\n"
				+ "Content-Disposition: form-data; name=\"imageUpload\"; filename=\"me.png\"\r\nContent-Type: image/png\r\n\r\n").getBytes("UTF-8"));
		body.write(png.toByteArray());
		body.write("\r\n--B--\r\n".getBytes("UTF-8"));
		b.send("MILogonExpiredAjax.i4?a=a", "multipart/form-data; boundary=B", body.toByteArray());
		assertTrue(b.body, b.body.contains("id=\"cropContainer\"") && !b.body.contains("imageUploadError"));
		// A crop from (1,1), 2 by 2, so the saved image is 2 pixels wide and its top-left pixel is
		// the red one.
		b.post("MILogonExpired.i4", "action", "saveProfileImage", "subAction", "{\"x\":1,\"y\":1,\"width\":2,\"height\":2}");
		assertTrue(b.body.contains(CHANGE_PAGE));
		b.post("MILogonExpired.i4", "action", "submit", "firstName", "Ima", "lastName", "Ge", "emailAddress", "image@test",
				"currentPassword", "oldpass1", "newPassword", "newpass1", "newPassword2", "newpass1");
		b.get("MIAvatarImage.i4?id=" + pb.getIpPerson());
		assertEquals(200, b.status);
		// Element 1 of loadAvatar's result is read as the image bytes.
		BufferedImage saved = ImageIO.read(new ByteArrayInputStream((byte[]) TimelineProcess.loadAvatar(pb.getIpPerson())[1]));
		assertEquals(2, saved.getWidth());
		// The mask drops the alpha byte that getRGB includes.
		assertEquals(0xFF0000, saved.getRGB(0, 0) & 0xFFFFFF);
	}

	@Test
	public void mobileExpiredPasswordIsChanged() throws Exception {
		PersonBean pb = LogonActionTest.person("mobile@test", "oldpass1");
		PersonProcess.expirePassword(null, pb.getIpPerson());
		TestServer.Browser b = new TestServer.Browser();
		// MOBILEWEBSITE selects the mobile site, which shows its own expired-password form.
		b.post("logon.i4", "action", "logon", "email", "mobile@test", "password", "oldpass1", "MOBILEWEBSITE", "true");
		assertTrue(b.body, b.body.contains("action=\"MobileLogonExpired.i4") && b.body.contains("id=\"confirmDialog\""));
		// The mobile form carries a Struts transaction token, which the next post must send back.
		Matcher token = Pattern.compile("html.TOKEN\" value=\"(\\w+)\"").matcher(b.body);
		assertTrue(token.find());
		b.post("MobileLogonExpired.i4", "org.apache.struts.taglib.html.TOKEN", token.group(1), "action", "submit",
				"MOBILEWEBSITE", "true", "currentPassword", "oldpass1", "newPassword", "newpass1", "newPassword2", "newpass1");
		assertTrue(b.location, b.location.endsWith("/MIReEntry.i4"));
		assertTrue(PersonProcess.checkPassword(null, pb.getIpPerson(), "newpass1"));
	}

	@Test
	public void endDatedAccountIsResetWithEmailAndBirthDate() throws Exception {
		PersonBean pb = LogonActionTest.person("enddate@test", "oldpass1");
		Calendar c = Calendar.getInstance();
		c.set(1980, Calendar.MARCH, 7);
		pb.setDateOfBirth(c.getTime());
		// An end date one day (86400000 ms) in the past.
		pb.setEndDate(new java.util.Date(System.currentTimeMillis() - 86400000L));
		PersonProcess.savePerson(null, pb, null);
		TestServer.Browser b = LogonActionTest.logon("enddate@test", "oldpass1");
		assertTrue(b.body, b.body.contains("LogonResetAccount.i4"));
		// Day 8 against the stored day 7 matches no account.
		b.post("LogonResetAccount.i4", "action", "submit", "email", "enddate@test", "dobd", "8", "dobm", "3", "doby", "1980");
		assertTrue(b.body.contains("do not match an account"));
		b.post("LogonResetAccount.i4", "action", "submit", "email", "enddate@test", "dobd", "7", "dobm", "3", "doby", "1980");
		assertTrue(b.body, b.body.contains("Your account has been reset"));
		String password = mailedPassword("enddate@test");
		// A second reset is refused, because the account is no longer past its end date.
		b.post("LogonResetAccount.i4", "action", "submit", "email", "enddate@test", "dobd", "7", "dobm", "3", "doby", "1980");
		assertTrue("an account no longer past its end date is not reset again", b.body.contains("do not match an account"));
		// The mailed password logs on, but must be changed at once.
		assertTrue(LogonActionTest.logon("enddate@test", password).body.contains(CHANGE_PAGE));
	}
}
