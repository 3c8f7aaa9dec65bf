/*
 * Runs the log-in gate in two steps. Any request without action=login only shows the "login"
 * forward. A posted login is checked through LogonSupport, and failures return to the same page
 * with their errors. If the password has expired, the pending SessionBean is parked in the
 * session's LogonForm for the change page. Otherwise the session is started and the user goes to
 * the path saved under RETURN_PATH, or to "entry" when none was saved.
 */
package com.brinorix.ip.web.action;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import com.brinorix.data.PersonBean;
import com.brinorix.data.SessionBean;
import com.brinorix.ip.web.form.LogonForm;
import com.brinorix.util.ApplicationErrors;

/**
 * MIRequireLogin.i4, behind mi_accesslogin (form bean MIForm): shows the "you need to log in"
 * page; "login" checks the posted username and password and goes on to the content (or to the
 * password change when the password has expired).
 */
public class MIRequireLoginAction extends Action {

	/** Session attribute: the context path of the content that sent the person here, opened after the log-in. */
	public static final String RETURN_PATH = "MIRequireLogin.returnPath";

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// Anything but the login post, including a first visit, only shows the page.
		if (!"login".equals(request.getParameter("action"))) {
			return mapping.findForward("login");
		}
		ApplicationErrors errors = new ApplicationErrors();
		PersonBean pb = LogonSupport.checkLogon(request.getParameter("username"), request.getParameter("password"), errors);
		// A null person means the check failed; the errors it collected are shown on the
		// re-displayed page.
		if (pb == null) {
			LogonSupport.saveErrors(request, errors);
			return mapping.findForward("login");
		}
		SessionBean sb = LogonSupport.loadSession(request, pb);
		// Here the session is not started: the SessionBean is held by the LogonForm for the
		// password change page, which reads it back through getSession().
		if (pb.isPasswordExpired()) {
			HttpSession session = request.getSession(true);
			LogonForm lf = (LogonForm) session.getAttribute("LogonForm");
			// An existing LogonForm in the session is reused, so its other fields are kept; a new
			// one is stored only when none is there.
			if (lf == null) {
				lf = new LogonForm();
				session.setAttribute("LogonForm", lf);
			}
			lf.setSession(sb);
			lf.setFirstName(pb.getFirstName());
			lf.setMiddleInitial(pb.getMiddleInitial());
			lf.setLastName(pb.getLastName());
			lf.setEmailAddress(pb.getEmailAddress());
			lf.setJobTitle(pb.getJobTitle());
			lf.setUserDescription(pb.getDescription());
			return mapping.findForward("expired");
		}
		// the content asked for, read before the logon renews the session
		String next = (String) request.getSession().getAttribute(RETURN_PATH);
		LogonSupport.startSession(request, response, sb);
		if (next != null) {
			// The path is removed so a later log-in does not jump to the same content again. The
			// forward redirects, so the browser's address becomes the content path.
			request.getSession().removeAttribute(RETURN_PATH);
			return new ActionForward(next, true);
		}
		return mapping.findForward("entry");
	}
}
