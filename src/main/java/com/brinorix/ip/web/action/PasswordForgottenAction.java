/*
 * Serves the forgotten-password page. Without the sendnewpassword action only the page is shown.
 * With it, the typed user id is looked up and LogonSupport mails a new password. The outcome,
 * success included, is reported through the ApplicationErrors saved on the request before the
 * "page" forward.
 */
package com.brinorix.ip.web.action;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import com.brinorix.data.PersonBean;
import com.brinorix.ip.web.form.LogonForm;
import com.brinorix.process.PersonProcess;
import com.brinorix.util.ApplicationErrors;

/**
 * PasswordForgotten.i4: shows mi_forgotten_password; "sendnewpassword" stores a new random
 * password for the user id typed (expired, so it is changed at the next logon) and mails it.
 */
public class PasswordForgottenAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		LogonForm lf = (LogonForm) form;
		String action = lf.getAction();
		lf.setAction(null);
		if ("sendnewpassword".equals(action)) {
			ApplicationErrors errors = new ApplicationErrors();
			String userId = lf.getEmail();
			PersonBean pb = PersonProcess.findPerson(null, null, userId);
			if (userId == null || userId.trim().length() == 0) {
				errors.add("error.logon.enter.user.id");
			} else if (pb == null || "LDAP".equals(pb.getPrivateKeyId())) {
				errors.add("error.logon.password.nouser");
			} else {
				try {
					LogonSupport.sendNewPassword(getServlet().getServletContext(), pb);
					// The success notice travels in the same ApplicationErrors list, so the page
					// shows it where it shows errors.
					errors.add("error.logon.password.sent");
				} catch (Exception e) {
					log(e);
					errors.add("error.logon.password.notsent");
				}
			}
			// The typed id is cleared in every outcome, so the page returns with an empty field.
			lf.setEmail("");
			LogonSupport.saveErrors(request, errors);
		}
		return mapping.findForward("page");
	}

	/**
	 * Writes the failure with its stack trace to the servlet context log; the user only sees the
	 * notsent message.
	 */
	private void log(Exception e) {
		getServlet().getServletContext().log("The new password could not be mailed", e);
	}
}
