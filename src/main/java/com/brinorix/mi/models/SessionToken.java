/*
 * Wraps one request and gives the log-in models its session and its cookie values by name.
 */
package com.brinorix.mi.models;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * What the log-in view models read of a request: its cookies and its session.
 */
public class SessionToken {

	/** The cookie logoff sets, so the log-in page offers "log in again" instead of logging on by itself. */
	public static final String LOGGED_OFF_COOKIE = "YFLOGGEDOFF";

	private final HttpServletRequest request;

	public SessionToken(HttpServletRequest request) {
		this.request = request;
	}

	public HttpServletRequest getRequest() {
		return request;
	}

	/** The session, created when absent. */
	public HttpSession getSession() {
		// Creating the session matters, because LogonViewModel stores the LogonForm in it on the
		// first visit.
		return request.getSession(true);
	}

	/** The value of a cookie, or null. */
	public String getCookie(String name) {
		Cookie[] cookies = request.getCookies();
		// getCookies returns null when the request carries no cookies, so that case falls through
		// to null.
		if (cookies != null) {
			for (Cookie c : cookies) {
				// name must not be null; when several cookies share a name, the first match wins.
				if (name.equals(c.getName())) {
					return c.getValue();
				}
			}
		}
		return null;
	}

	/** True after an explicit logoff in this browser. */
	public boolean isLoggedOff() {
		// Case-sensitive, unlike the organisation settings: only the exact value true counts.
		return "true".equals(getCookie(LOGGED_OFF_COOKIE));
	}
}
