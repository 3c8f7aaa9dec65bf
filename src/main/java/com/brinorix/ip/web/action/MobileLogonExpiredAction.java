/*
 * Completes a log-on that was held back for an expired password on the mobile pages. The LogonForm
 * carries the pending SessionBean set at log-in; without it the request goes to "index". A submit
 * with a valid transaction token checks the passwords through LogonSupport, stores the new one,
 * reloads the person and starts a session flagged as mobile. Anything else shows "mobileExpired"
 * again with a fresh token.
 */
package com.brinorix.ip.web.action;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import com.brinorix.data.PersonBean;
import com.brinorix.data.SessionBean;
import com.brinorix.ip.web.form.LogonForm;
import com.brinorix.process.PersonProcess;
import com.brinorix.util.ApplicationErrors;

/**
 * MobileLogonExpired.i4, behind mobile_change_password: the current and the new password
 * (posted with the page's transaction token); when right the password is stored and the person
 * logged on, else the page shows again with the errors.
 */
public class MobileLogonExpiredAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		LogonForm lf = (LogonForm) form;
		SessionBean pending = lf.getSession();
		String action = lf.getAction();
		// The action is cleared as soon as it is read. If the same form instance serves a later
		// request that posts no action, that request is then not handled as a submit.
		lf.setAction(null);
		if (pending == null) {
			return mapping.findForward("index");
		}
		// isTokenValid(request, true) also resets the token, so a repeated post of the same page
		// fails here and only shows the page again; saveToken issues the token for the next
		// render.
		if (!"submit".equals(action) || !isTokenValid(request, true)) {
			saveToken(request);
			return mapping.findForward("mobileExpired");
		}
		// The person is loaded by the pending session's ipPerson, so the current password is
		// checked against the stored record.
		PersonBean pb = PersonProcess.loadPerson(null, pending.getPrsnBean().getIpPerson());
		ApplicationErrors errors = new ApplicationErrors();
		LogonSupport.checkNewPassword(pb, lf.getCurrentPassword(), lf.getNewPassword(), lf.getNewPassword2(), errors);
		if (!errors.isEmpty()) {
			lf.clearPasswords();
			LogonSupport.saveErrors(request, errors);
			saveToken(request);
			return mapping.findForward("mobileExpired");
		}
		PersonProcess.setPassword(null, pb.getIpPerson(), lf.getNewPassword());
		lf.clearPasswords();
		// Dropping the pending session sends a repeated post to "index" instead of changing the
		// password again.
		lf.setSession(null);
		// The person is loaded once more after setPassword, so the new session is built from the
		// record that holds the new password state.
		SessionBean sb = LogonSupport.loadSession(request, PersonProcess.loadPerson(null, pb.getIpPerson()));
		sb.setYfMobile(true);
		LogonSupport.startSession(request, response, sb);
		return mapping.findForward("entry");
	}
}
