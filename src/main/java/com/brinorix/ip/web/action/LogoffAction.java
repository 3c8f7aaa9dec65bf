/*
 * The Struts action for log-off. It invalidates any current session, then sets a browser-session
 * cookie marking the user as logged off and forwards to index. The remember-me token is neither
 * deleted nor cleared here, which is what lets the log-in page offer it again.
 */
package com.brinorix.ip.web.action;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import com.brinorix.mi.models.SessionToken;

/**
 * logoff.i4: ends the session and goes back to the log-in page, which then offers to log in
 * again as a remembered user instead of logging on by itself.
 */
public class LogoffAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// Passing false means no new session is created only to be invalidated.
		HttpSession session = request.getSession(false);
		if (session != null) {
			session.invalidate();
		}
		// Max age -1 makes this a browser-session cookie, so closing the browser drops the
		// logged-off mark.
		LogonSupport.setCookie(request, response, SessionToken.LOGGED_OFF_COOKIE, "true", -1);
		return mapping.findForward("index");
	}
}
