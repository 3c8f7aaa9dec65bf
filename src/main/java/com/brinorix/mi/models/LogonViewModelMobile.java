/*
 * Builds the mobile log-in page's state from the shared logon rules; only the redirect differs.
 */
package com.brinorix.mi.models;

/**
 * The view model of the mobile log-in pages: as the desktop one, and the log-in action is told
 * it serves the mobile site.
 */
public class LogonViewModelMobile extends LogonViewModel {

	public LogonViewModelMobile(SessionToken token) {
		super(token);
	}

	public String getRememberMeRedirectURL() {
		// Null outside RememberMe mode; the extra flag tells the quick log-on action to stay on
		// the mobile site.
		return getLogonMode() == LogonMode.RememberMe ? "logon.i4?action=quickLogon&MOBILEWEBSITE=true" : null;
	}
}
