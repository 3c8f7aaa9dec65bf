/*
 * Marks a session as belonging to the mobile web site with a Boolean attribute and reads that mark
 * back.
 */
package com.brinorix.util;

import javax.servlet.http.HttpSession;

/**
 * Tells a session of the mobile web site from a desktop one.
 */
public final class MobileWebsiteUtils {

	/** The session attribute the mobile log on sets to Boolean.TRUE. */
	public static final String MOBILE_WEBSITE_SESSION = "MobileWebsiteSession";

	private MobileWebsiteUtils() {
	}

	/** True when the session was opened through the mobile web site. */
	public static boolean isMobileWebsiteSession(HttpSession session) {
		// Only Boolean.TRUE counts. A missing attribute, FALSE, the string "true" or a null
		// session all give false.
		return session != null && Boolean.TRUE.equals(session.getAttribute(MOBILE_WEBSITE_SESSION));
	}

	/** Marks the session as one of the mobile web site (or not). */
	public static void setMobileWebsiteSession(HttpSession session, boolean mobile) {
		// Stores FALSE instead of removing the attribute, and the reader treats FALSE as not
		// mobile. A null session throws NullPointerException here.
		session.setAttribute(MOBILE_WEBSITE_SESSION, Boolean.valueOf(mobile));
	}
}
