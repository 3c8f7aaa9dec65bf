/*
 * Decides whether a link needs the session id and splices it in. The request form of encodeURL
 * gets the fragment from getSessionString and, unless the fragment is empty or the URL already
 * carries an id, has insertSessionString put it before any query or anchor.
 */
package com.brinorix.util;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Session URL rewriting: the session id goes into a URL when the browser does not (yet) return
 * the session cookie.
 */
public final class SessionUtil {

	/** The path parameter that carries the session id. */
	public static final String SESSION_PARAMETER = ";jsessionid=";

	private SessionUtil() {
	}

	/** The URL with the session id added when it is needed (as response.encodeURL does). */
	public static String encodeURL(String url, HttpServletResponse response) {
		if (url == null) {
			return null;
		}
		if (response == null) {
			return url;
		}
		return response.encodeURL(url);
	}

	/** The URL with the session id added when the request did not come with the session cookie. */
	public static String encodeURL(String url, HttpServletRequest request) {
		if (url == null || request == null) {
			return url;
		}
		String sessionString = getSessionString(request.getSession(false), request);
		if (sessionString.length() == 0 || url.indexOf(SESSION_PARAMETER) >= 0) {
			return url;
		}
		return insertSessionString(url, sessionString);
	}

	/**
	 * The ";jsessionid=..." fragment to put before the query string of a URL, or "" when the
	 * session cookie does the work (or there is no session).
	 */
	public static String getSessionString(HttpSession session, HttpServletRequest request) {
		if (session == null) {
			return "";
		}
		// The id must match as well: when the session was created or replaced during this request,
		// the cookie still holds another id, so the current one goes in the URL.
		if (request != null && request.isRequestedSessionIdFromCookie()
				&& session.getId().equals(request.getRequestedSessionId())) {
			return "";
		}
		return SESSION_PARAMETER + session.getId();
	}

	/** Puts the fragment before the query string or anchor of the URL. */
	static String insertSessionString(String url, String sessionString) {
		int end = url.length();
		int q = url.indexOf('?');
		int h = url.indexOf('#');
		// e.g. "page.do?x=1#top" gives q=7 and h=11, so end=7 and the result is
		// "page.do;jsessionid=ABC?x=1#top"; h only wins when the anchor comes before any '?'.
		if (q >= 0) {
			end = q;
		}
		if (h >= 0 && h < end) {
			end = h;
		}
		return url.substring(0, end) + sessionString + url.substring(end);
	}
}
