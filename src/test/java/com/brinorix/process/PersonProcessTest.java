/*
 * Tests person handling against a repository brought up through TestServer: the seeded
 * administrator of organisation Const.UNO with its password, session rights and reference
 * descriptions; the two password storage formats; and a role saved and reloaded with its access
 * letters.
 */
package com.brinorix.process;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.brinorix.TestServer;
import com.brinorix.data.PersonBean;
import com.brinorix.data.SessionBean;
import com.brinorix.util.Const;
import com.brinorix.util.OrgCache;
import com.brinorix.util.RefCodeList;

public class PersonProcessTest {

	@Test
	public void newRepositoryHasTheFirstAdministrator() throws Exception {
		// Called before any repository lookup; the password-format test below does not call it.
		TestServer.port();
		PersonBean pb = PersonProcess.findPerson(null, Const.UNO, "ADMIN@brinorix.com");
		assertNotNull(pb);
		assertEquals(Const.UNO, pb.getIpOrg());
		assertTrue(PersonProcess.checkPassword(null, pb.getIpPerson(), "test"));
		// Differs from the seeded password only in case, so the check is case-sensitive.
		assertFalse(PersonProcess.checkPassword(null, pb.getIpPerson(), "Test"));

		SessionBean sb = SessionBean.load(pb.getIpPerson());
		assertTrue(sb.isLoggedOn());
		assertEquals(Const.UNO, sb.getPersonSearchIpOrg());
		assertTrue(sb.hasFunction("ERRORSTACKTRACE"));
		assertTrue(sb.getCurrRole().isCRUD("CLIENTORGS", "D"));
		assertFalse(sb.getCurrRole().hasFunction("HIDESQL"));
		assertEquals("Administrator", OrgCache.getInstance().getOrgRefCodeDesc(Const.UNO, "ROLE", "ADMIN"));
		assertEquals("English", RefCodeList.getInstance(sb).getRefCodeDesc("ISOLANGUAGE", "EN"));
		assertTrue(com.brinorix.util.RequestListener.isInitialised());
	}

	/** A password is stored as a PBKDF2 hash; a salt:SHA-256 hash stored before still matches. */
	@Test
	public void aPasswordIsStoredAsAPbkdf2HashAndAnOlderOneStillMatches() throws Exception {
		String stored = PersonProcess.hashPassword("secret1");
		assertTrue(stored, stored.startsWith("pbkdf2:") && PersonProcess.checkPassword("secret1", stored));
		assertFalse(PersonProcess.checkPassword("secret2", stored));
		// Older format: SHA-256 of the salt text exactly as written followed by the password,
		// stored as salt, a colon, then the Base64 digest.
		byte[] old = java.security.MessageDigest.getInstance("SHA-256").digest("c2FsdA==secret1".getBytes("UTF-8"));
		assertTrue(PersonProcess.checkPassword("secret1", "c2FsdA==:" + java.util.Base64.getEncoder().encodeToString(old)));
	}

	@Test
	public void aRoleGrantsOnlyItsAccessLetters() throws Exception {
		TestServer.port();
		com.brinorix.data.RoleBean rb = new com.brinorix.data.RoleBean(Const.UNO, "READER");
		rb.addFunction("STORYBOARD", null, "R");
		rb.addFunction("MIREPORT", "TN", "RU");
		PersonProcess.saveRole(null, rb);
		rb = PersonProcess.loadRole(null, Const.UNO, "READER");
		assertTrue(rb.isCRUD("STORYBOARD", "R"));
		assertFalse(rb.isCRUD("STORYBOARD", "U"));
		// Letters granted with the "TN" qualifier apply when that qualifier is passed.
		assertTrue(rb.isCRUD("MIREPORT", "TN", "U"));
		assertFalse(rb.isCRUD("MIREPORT", "TN", "D"));
		// Without the qualifier, the "TN" grant does not count.
		assertFalse(rb.isCRUD("MIREPORT", "U"));
		// A freshly constructed session holds none of the role's functions.
		assertFalse(new SessionBean().hasFunction("STORYBOARD"));
	}
}
