/*
 * Routes a returning request by log-on state: it reads the SessionBean stored under "SessionData"
 * in the existing session, sends a logged-on user to the "home" forward, and sends everyone else
 * to "index".
 */
package com.brinorix.ip.web.action;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import com.brinorix.data.SessionBean;

/**
 * MIReEntry.i4, the way back into the application (the continue link of failure.jsp, and where
 * a log-in goes on to): a logged-on user goes to the start page, anyone else to the log-in page.
 */
public class MIReEntryAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// getSession(false) means a visitor without a session does not get one created just to be
		// sent to the log-in page.
		HttpSession session = request.getSession(false);
		SessionBean sb = session == null ? null : (SessionBean) session.getAttribute("SessionData");
		if (sb != null && sb.isLoggedOn()) {
			return mapping.findForward("home");
		}
		return mapping.findForward("index");
	}
}
