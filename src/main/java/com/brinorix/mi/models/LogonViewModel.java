/*
 * Decides, once per page build, which of three log-in views to show. The constructor reuses or
 * creates the session's LogonForm and fixes the organisation. When remember-me is enabled and the
 * session is not yet logged on, it then looks up the remember-me cookie. The subclasses add only
 * the redirect URL for a remembered user.
 */
package com.brinorix.mi.models;

import javax.servlet.http.HttpSession;

import com.brinorix.data.SessionBean;
import com.brinorix.ip.process.LogonTokenProcess;
import com.brinorix.ip.web.form.LogonForm;
import com.brinorix.util.Const;
import com.brinorix.util.OrgCache;

/**
 * What a log-in page shows, decided from the request: a valid remember-me cookie logs on at
 * once (RememberMe) unless the user logged off in this browser, when the page offers to log in
 * again as that user (LogonAgain); otherwise the plain log-in form (Normal). The organisation's
 * settings PASSWORDRECOVERY (not "false") and REMEMBERME ("true") switch the forgotten-password
 * link and the remember-me option.
 */
public abstract class LogonViewModel {

	public enum LogonMode {
		Normal, LogonAgain, RememberMe
	}

	private final SessionToken token;
	private final LogonForm logonForm;
	private final Integer ipOrg;
	/**
	 * Normal unless the constructor finds a remembered log-in; it is set nowhere else.
	 */
	private LogonMode logonMode = LogonMode.Normal;
	/**
	 * Set whenever a remembered entry is found, in RememberMe mode as well as LogonAgain mode;
	 * null otherwise.
	 */
	private String loginAgainUsername;

	protected LogonViewModel(SessionToken token) {
		this.token = token;
		HttpSession session = token.getSession();
		// The form is reused from the session, so values typed before a redirect survive; it is
		// stored on first use so that later requests share it.
		LogonForm form = (LogonForm) session.getAttribute("LogonForm");
		if (form == null) {
			form = new LogonForm();
			session.setAttribute("LogonForm", form);
		}
		logonForm = form;
		// This must be assigned before getRememberMeOption is called below, because that method
		// reads the organisation settings through ipOrg.
		ipOrg = Const.UNO;
		// a session already logged on is not logged on again (the entry leads back here)
		SessionBean sb = (SessionBean) session.getAttribute("SessionData");
		if (getRememberMeOption() && (sb == null || !sb.isLoggedOn())) {
			try {
				LogonTokenProcess.Entry e = LogonTokenProcess.find(token.getCookie(LogonTokenProcess.COOKIE));
				if (e != null) {
					loginAgainUsername = e.userName;
					// For example, a valid cookie together with the logged-off cookie set to true
					// gives LogonAgain; the same cookie without it gives RememberMe.
					logonMode = token.isLoggedOff() ? LogonMode.LogonAgain : LogonMode.RememberMe;
				}
			} catch (java.sql.SQLException ex) {
				// no remembered log-in: the plain form
			}
		}
	}

	protected SessionToken getSessionToken() {
		return token;
	}

	public LogonMode getLogonMode() {
		return logonMode;
	}

	/** Where the page sends a remembered user: the log-in action with the remember-me token. */
	public abstract String getRememberMeRedirectURL();

	public LogonForm getLogonForm() {
		return logonForm;
	}

	/** The name of the remembered user, in LogonAgain mode. */
	public String getLoginAgainUsername() {
		return loginAgainUsername;
	}

	/** The organisation the log-in belongs to (the default organisation). */
	public Integer getIpOrg() {
		return ipOrg;
	}

	public boolean getRecoverPassword() {
		// An absent setting reads as null and still yields true: only an explicit false, in any
		// case, hides the link.
		return !"false".equalsIgnoreCase(OrgCache.getInstance().getOrgParm(ipOrg, "PASSWORDRECOVERY"));
	}

	public boolean getRememberMeOption() {
		// This has the opposite default: an absent setting yields false, so remember-me stays off
		// unless it is set to true, in any case.
		return "true".equalsIgnoreCase(OrgCache.getInstance().getOrgParm(ipOrg, "REMEMBERME"));
	}
}
