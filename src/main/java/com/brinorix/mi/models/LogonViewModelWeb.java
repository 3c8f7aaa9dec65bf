/*
 * Builds the desktop log-in page's state; a remembered user is sent to the quick log-on action,
 * otherwise the URL is null.
 */
package com.brinorix.mi.models;

/**
 * The view model of the desktop log-in page (index_mi.jsp).
 */
public class LogonViewModelWeb extends LogonViewModel {

	public LogonViewModelWeb(SessionToken token) {
		super(token);
	}

	public String getRememberMeRedirectURL() {
		return getLogonMode() == LogonMode.RememberMe ? "logon.i4?action=quickLogon" : null;
	}
}
