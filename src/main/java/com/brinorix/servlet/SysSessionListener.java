/*
 * Tracks every live HTTP session in one static, insertion-ordered map, filled by the container's
 * create and destroy callbacks. All map access goes through the class monitor. The query methods
 * copy the sessions out first and read their attributes outside the lock, and logged-on status
 * comes from each session's SessionData attribute.
 */
package com.brinorix.servlet;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;

import com.brinorix.data.SessionBean;

/**
 * Registered in web.xml: keeps the live sessions of the server, so that the administration can
 * list and end them and content can tell whether a person is logged on. Readers that walk the
 * list hold the monitor of this class, as the changes here do.
 */
public class SysSessionListener implements HttpSessionListener {

	/**
	 * Keyed by session id; LinkedHashMap keeps creation order, which is why the list comes out
	 * oldest first.
	 */
	private static final Map<String, HttpSession> sessions = new LinkedHashMap<String, HttpSession>();

	public void sessionCreated(HttpSessionEvent event) {
		synchronized (SysSessionListener.class) {
			sessions.put(event.getSession().getId(), event.getSession());
		}
	}

	public void sessionDestroyed(HttpSessionEvent event) {
		synchronized (SysSessionListener.class) {
			sessions.remove(event.getSession().getId());
		}
	}

	/** The number of live sessions. */
	public static int getCurrentSessions() {
		synchronized (SysSessionListener.class) {
			return sessions.size();
		}
	}

	/** The live sessions, oldest first (a copy). */
	public static ArrayList<HttpSession> getCurrentSessionList() {
		synchronized (SysSessionListener.class) {
			return new ArrayList<HttpSession>(sessions.values());
		}
	}

	/** The live session with the id, or null. */
	public static HttpSession getSession(String sessionId) {
		synchronized (SysSessionListener.class) {
			return sessions.get(sessionId);
		}
	}

	/** The logged-on user of a session, or null (none yet, or the session has ended). */
	public static SessionBean getSessionBean(HttpSession session) {
		// getAttribute throws IllegalStateException on a session that was invalidated after it was
		// listed, so an ended session counts as having no user.
		try {
			Object o = session.getAttribute("SessionData");
			return o instanceof SessionBean ? (SessionBean) o : null;
		} catch (IllegalStateException e) {
			return null;
		}
	}

	/** The live sessions in which someone is logged on (a copy). */
	public static ArrayList<HttpSession> getLoggedOnSessionList() {
		ArrayList<HttpSession> l = new ArrayList<HttpSession>();
		// Iterates a copy taken under the lock, so session attributes are read without holding the
		// monitor.
		for (HttpSession s : getCurrentSessionList()) {
			SessionBean sb = getSessionBean(s);
			if (sb != null && sb.isLoggedOn()) {
				l.add(s);
			}
		}
		return l;
	}

	/** True when the person is logged on in a live session. */
	public static boolean isUserLoggedIn(Integer ipPerson) {
		if (ipPerson == null) {
			return false;
		}
		for (HttpSession s : getLoggedOnSessionList()) {
			SessionBean sb = getSessionBean(s);
			if (sb.getPrsnBean() != null && ipPerson.equals(sb.getPrsnBean().getIpPerson())) {
				return true;
			}
		}
		return false;
	}

	/** Ends the live session with the id; false when there is none. */
	public static boolean endSession(String sessionId) {
		// The lookup releases the monitor before invalidating, so the sessionDestroyed callback
		// the container fires on invalidation can take it and remove the entry.
		HttpSession s = getSession(sessionId);
		if (s == null) {
			return false;
		}
		try {
			s.invalidate();
		} catch (IllegalStateException e) {
			// already ended
		}
		// A session that ended between the lookup and the invalidate still counts as found.
		return true;
	}
}
