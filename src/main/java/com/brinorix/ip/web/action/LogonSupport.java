/*
 * Static helpers shared by the log-in, reset and password-change actions. checkLogon validates the
 * input, locks an account after repeated failures and ends with checkAccount. loadSession builds a
 * not-yet-logged-on SessionBean, which startSession later puts into a fresh HTTP session. The
 * password helpers generate, mail and check passwords using the organisation parameters read from
 * OrgCache.
 */
package com.brinorix.ip.web.action;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.sql.SQLException;

import javax.servlet.ServletContext;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.Globals;

import com.brinorix.data.PersonBean;
import com.brinorix.data.SessionBean;
import com.brinorix.ip.process.MailSender;
import com.brinorix.mi.models.SessionToken;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.process.PersonProcess;
import com.brinorix.util.ApplicationErrors;
import com.brinorix.util.BrowserInfo;
import com.brinorix.util.MobileWebsiteUtils;
import com.brinorix.util.OrgCache;

/**
 * What the log-in actions share: checking a user id and password against the repository
 * (counting failed attempts and locking the account after the organisation's MAXLOGONATTEMPTS),
 * starting the session of a logged-on person, new random passwords and their mail.
 */
public final class LogonSupport {

	/**
	 * One shared generator for every new password.
	 */
	private static final SecureRandom random = new SecureRandom();
	private static final String PASSWORD_CHARS = "abcdefghijkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ23456789";

	/**
	 * Private, so the class is never instantiated.
	 */
	private LogonSupport() {
	}

	/**
	 * The person when the user id and password are right and the account may log on; else
	 * null, with the reason added to the errors.
	 */
	public static PersonBean checkLogon(String userId, String password, ApplicationErrors errors) throws SQLException {
		// The placeholder text of the field counts as no user id.
		if (userId == null || userId.trim().length() == 0 || "<Type your User Id>".equals(userId.trim())) {
			errors.add("error.logon.enter.user.id");
		}
		if (password == null || password.length() == 0) {
			errors.add("error.logon.enter.password");
		}
		// A missing id and a missing password are reported together, before any repository lookup.
		if (!errors.isEmpty()) {
			return null;
		}
		PersonBean pb = PersonProcess.findPerson(null, null, userId);
		if (pb == null) {
			errors.add("error.logon.invalid.user");
			return null;
		}
		// A locked account is refused before the password is compared, so further tries add no
		// failed attempts.
		if ("LOCKED".equals(pb.getStatusCode())) {
			errors.add("error.logon.maximum.attempts");
			return null;
		}
		if (!PersonProcess.checkPassword(null, pb.getIpPerson(), password)) {
			// Returns the running count of failures, which drives the lockout below.
			int attempts = PersonProcess.recordFailedAttempt(null, pb.getIpPerson());
			int max = 0;
			try {
				// A missing or non-numeric MAXLOGONATTEMPTS leaves max at 0, which turns the
				// lockout off.
				max = Integer.parseInt(OrgCache.getInstance().getOrgParm(pb.getIpOrg(), "MAXLOGONATTEMPTS").trim());
			} catch (Exception e) {
				// no maximum: no lockout
			}
			// With a maximum of 3, the first two wrong passwords say invalid password, and the
			// third locks the account and says maximum attempts.
			if (max > 0 && attempts >= max) {
				PersonProcess.setStatus(null, pb.getIpPerson(), "LOCKED");
				errors.add("error.logon.maximum.attempts");
			} else {
				errors.add("error.logon.invalid.password");
			}
			return null;
		}
		// The account checks run only after a correct password, so an ended or inactive account is
		// reported only to someone who knows the password.
		return checkAccount(pb, errors) ? pb : null;
	}

	/** False, with the reason added, when the account is past its end date or not active. */
	public static boolean checkAccount(PersonBean pb, ApplicationErrors errors) {
		// The order fixes the message: locked first, then ended, then any status other than
		// ACTIVE.
		if ("LOCKED".equals(pb.getStatusCode())) {
			errors.add("error.logon.maximum.attempts");
			return false;
		}
		// An end date that is not after now counts as ended, so one equal to the current instant
		// already blocks the logon.
		if (pb.getEndDate() != null && !pb.getEndDate().after(new java.util.Date())) {
			errors.add("error.logon.invalid.enddate");
			return false;
		}
		if (!"ACTIVE".equals(pb.getStatusCode())) {
			errors.add("error.logon.invalid.account");
			return false;
		}
		return true;
	}

	/** The session bean of the person, with the browser of the request; not yet logged on. */
	public static SessionBean loadSession(HttpServletRequest request, PersonBean pb) throws SQLException {
		// Loaded afresh from the repository by person id, so the bean reflects stored data rather
		// than the PersonBean passed in.
		SessionBean sb = SessionBean.load(pb.getIpPerson());
		sb.setBrowserInfo(new BrowserInfo(request));
		// The MOBILEWEBSITE parameter of this request decides the mobile flag that startSession
		// later copies to the session.
		sb.setYfMobile("true".equals(request.getParameter("MOBILEWEBSITE")));
		// Kept false until startSession, so a bean parked for the password change cannot pass the
		// isLoggedOn checks.
		sb.setLoggedOn(false);
		return sb;
	}

	/**
	 * Logs the person on: "SessionData" and a fresh "MIForm" in the session, the logon recorded,
	 * the logged-off mark dropped.
	 */
	public static void startSession(HttpServletRequest request, HttpServletResponse response, SessionBean sb)
			throws SQLException {
		// Any session from before the logon is discarded, so its id and attributes do not carry
		// into the logged-on session.
		HttpSession old = request.getSession(false);
		if (old != null) {
			old.invalidate();
		}
		HttpSession session = request.getSession(true);
		// Marked logged on only now, when the bean is put into the new session.
		sb.setLoggedOn(true);
		session.setAttribute("SessionData", sb);
		session.setAttribute("MIForm", new MIForm());
		MobileWebsiteUtils.setMobileWebsiteSession(session, sb.getYfMobile());
		// the host the session logged on from, listed by the session administration
		session.setAttribute("com.brinorix.remoteHost", request.getRemoteAddr());
		// Records the logon against the person id of the bean's PersonBean.
		PersonProcess.recordLogon(null, sb.getPrsnBean().getIpPerson());
		// Clears the logged-off mark only if the request carries it, so no needless cookie is
		// sent.
		if (new SessionToken(request).isLoggedOff()) {
			setCookie(request, response, SessionToken.LOGGED_OFF_COOKIE, "", 0);
		}
	}

	/** True for the browsers the warning page is for: Internet Explorer before 9, or in compatibility mode. */
	public static boolean isUnsupported(BrowserInfo browser) {
		// Any other browser, a mobile one, or no browser information at all is never warned.
		if (browser == null || !browser.isMSIE() || browser.isMobile()) {
			return false;
		}
		BigDecimal version = browser.getVersion();
		// intValue drops the fraction, so version 8.5 counts as 8 and is warned, while 9.0 is not.
		// An unknown version is warned only in compatibility mode.
		return browser.isCompatibilityMode() || (version != null && version.intValue() < 9);
	}

	/** Stores the errors where failure.jsp and the errors tag read them. */
	public static void saveErrors(HttpServletRequest request, ApplicationErrors errors) {
		// Stored under the Struts error key for this request only.
		request.setAttribute(Globals.ERROR_KEY, errors);
	}

	/**
	 * Sets a cookie scoped to this application's context path. Max age 0 deletes it, -1 keeps it
	 * for the browser session, and a positive age keeps it that many seconds.
	 */
	public static void setCookie(HttpServletRequest request, HttpServletResponse response, String name, String value,
			int maxAge) {
		Cookie c = new Cookie(name, value);
		String path = request.getContextPath();
		// An application at the server root has an empty context path, which is not a valid cookie
		// path, so "/" is used instead.
		c.setPath(path.length() == 0 ? "/" : path);
		c.setMaxAge(maxAge);
		response.addCookie(c);
	}

	/** A new random password of the organisation's PASSWORDLENGTH (at least 8 characters). */
	public static String newPassword(Integer ipOrg) {
		int length = 8;
		try {
			// Length is max(8, PASSWORDLENGTH): a parameter of 6 still gives 8 characters, while
			// 12 gives 12. A missing or bad parameter leaves 8. The result therefore always meets
			// minPasswordLength.
			length = Math.max(length, Integer.parseInt(OrgCache.getInstance().getOrgParm(ipOrg, "PASSWORDLENGTH").trim()));
		} catch (Exception e) {
			// the default length
		}
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < length; i++) {
			// Each character is drawn independently and uniformly from the 56 allowed.
			s.append(PASSWORD_CHARS.charAt(random.nextInt(PASSWORD_CHARS.length())));
		}
		return s.toString();
	}

	/** The minimum length of a chosen password: the organisation's PASSWORDLENGTH, else 4. */
	public static int minPasswordLength(Integer ipOrg) {
		try {
			// Unlike newPassword there is no floor of 8 here: the organisation's value is used as
			// it stands, and only a missing or non-numeric one gives 4.
			return Integer.parseInt(OrgCache.getInstance().getOrgParm(ipOrg, "PASSWORDLENGTH").trim());
		} catch (Exception e) {
			return 4;
		}
	}

	/**
	 * Stores a new random password for the person, marked expired so it must be changed at
	 * the next logon, and mails it to the person's email address.
	 */
	public static void sendNewPassword(ServletContext context, PersonBean pb) throws Exception {
		// Falls back to the user id as the recipient when no email address is stored.
		String to = pb.getEmailAddress();
		if (to == null || to.trim().length() == 0) {
			to = pb.getUserId();
		}
		// Generated from the person's organisation, so its length follows that organisation's
		// PASSWORDLENGTH.
		String password = newPassword(pb.getIpOrg());
		// Mailed before anything is stored, so a mail failure throws here and the old password
		// stays valid.
		new MailSender(context).send(fromAddress(pb.getIpOrg()), to, OrgCache.getInstance().getAppName() + ": your new password",
				"Your user id is " + pb.getUserId() + "\nYour new password is " + password
						+ "\n\nPlease log in with it and choose a password of your own.\n");
		// Stored only after the mail has gone, then marked expired so the next logon leads to the
		// password change.
		PersonProcess.setPassword(null, pb.getIpPerson(), password);
		PersonProcess.expirePassword(null, pb.getIpPerson());
	}

	/** The sender of the application's mail: the organisation's support address, if set. */
	public static String fromAddress(Integer ipOrg) {
		String from = OrgCache.getInstance().getOrgParm(ipOrg, "YFSUPPORTEMAIL");
		// A blank or missing YFSUPPORTEMAIL falls back to a fixed placeholder sender.
		return from == null || from.trim().length() == 0 ? "noreply@localhost" : from.trim();
	}

	/**
	 * Checks a new password as the change-password pages post it: the current password right,
	 * the new one long enough, typed twice alike, and not the current one.
	 */
	public static void checkNewPassword(PersonBean pb, String current, String newPassword, String newPassword2,
			ApplicationErrors errors) throws SQLException {
		// A wrong or missing current password stops the checks, so it is the only message given.
		if (current == null || !PersonProcess.checkPassword(null, pb.getIpPerson(), current)) {
			errors.add("error.logon.password.current");
			return;
		}
		// The minimum is computed after the current password has been confirmed.
		int min = minPasswordLength(pb.getIpOrg());
		// Length is measured after trimming, so with a minimum of 6 the input "  abc  " fails even
		// though it is 7 characters long.
		if (newPassword == null || newPassword.trim().length() < min) {
			errors.add("error.logon.password.length", Integer.toString(min));
		} else if (!newPassword.equals(newPassword2)) {
			errors.add("error.logon.password.mismatch");
		} else if (newPassword.equals(current)) {
			errors.add("error.logon.password.same");
		}
	}
}
