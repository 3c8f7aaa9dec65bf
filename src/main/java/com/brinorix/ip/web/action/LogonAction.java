/*
 * Handles the log-in post through three paths chosen by the form's action field, which is read
 * once and cleared. Password and remember-me logons both end with a PersonBean that has passed the
 * account checks; the password path may also issue a new remember-me token. A SessionBean is then
 * built but not yet logged on. An expired password parks it in the form for the password change;
 * otherwise LogonSupport.startSession makes it live and the browser test picks the browser or
 * entry forward. Failures share failure(), which clears passwords and stores the errors.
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
import com.brinorix.ip.process.LogonTokenProcess;
import com.brinorix.ip.web.form.LogonForm;
import com.brinorix.mi.models.SessionToken;
import com.brinorix.process.PersonProcess;
import com.brinorix.util.ApplicationErrors;
import com.brinorix.util.OrgCache;

/**
 * logon.i4, posted by the log-in pages: "logon" checks the user id and password; "quickLogon"
 * logs on with the remember-me cookie ("log in again as ..."); "logonMain" forgets that cookie
 * and shows the plain log-in form. A logged-on person goes on to the entry; an expired or
 * first-time password goes to the password change; a failure shows failure.jsp.
 */
public class LogonAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		LogonForm lf = (LogonForm) form;
		String action = lf.getAction();
		SessionToken token = new SessionToken(request);
		// Cleared before branching, so a form bean kept across requests never replays the last
		// action.
		lf.setAction(null);

		if ("logonMain".equals(action)) {
			// Revokes the token in the repository as well as in the browser, so a copied cookie no
			// longer logs on.
			LogonTokenProcess.delete(token.getCookie(LogonTokenProcess.COOKIE));
			// Max age 0 deletes each cookie; the path matches the one setCookie used when the
			// cookie was set.
			LogonSupport.setCookie(request, response, LogonTokenProcess.COOKIE, "", 0);
			LogonSupport.setCookie(request, response, SessionToken.LOGGED_OFF_COOKIE, "", 0);
			return mapping.findForward("index");
		}

		ApplicationErrors errors = new ApplicationErrors();
		PersonBean pb;
		if ("quickLogon".equals(action)) {
			// A missing, unknown or expired token returns null and falls back to the plain log-in
			// page without an error.
			LogonTokenProcess.Entry e = LogonTokenProcess.find(token.getCookie(LogonTokenProcess.COOKIE));
			if (e == null) {
				return mapping.findForward("index");
			}
			pb = PersonProcess.loadPerson(null, e.ipPerson);
			// A person who no longer exists leaves no message from checkAccount, so the generic
			// invalid-user message is added for failure.jsp to show.
			if (pb == null || !LogonSupport.checkAccount(pb, errors)) {
				return failure(mapping, request, lf, errors.isEmpty() ? add(errors, "error.logon.invalid.user") : errors);
			}
		} else {
			pb = LogonSupport.checkLogon(lf.getEmail(), lf.getPassword(), errors);
			if (pb == null) {
				return failure(mapping, request, lf, errors);
			}
			// A token is issued only when both the form's box is ticked and the organisation's
			// REMEMBERME parameter reads "true" in any case; a missing parameter means no token.
			if (lf.isRememberMe() && "true".equalsIgnoreCase(OrgCache.getInstance().getOrgParm(pb.getIpOrg(), "REMEMBERME"))) {
				String t = LogonTokenProcess.create(pb.getIpPerson(), pb.getFormattedFullName());
				// The cookie's age matches the token's life: 30 days × 24 × 3600 = 2,592,000
				// seconds.
				LogonSupport.setCookie(request, response, LogonTokenProcess.COOKIE, t, LogonTokenProcess.DAYS * 24 * 3600);
			}
		}
		// From here on the passwords are no longer needed, so they are not left in the form.
		lf.clearPasswords();

		// The bean is built but not yet marked logged on; only startSession does that.
		SessionBean sb = LogonSupport.loadSession(request, pb);
		boolean mobile = "true".equals(request.getParameter("MOBILEWEBSITE"));
		if (pb.isPasswordExpired()) {
			// the person has proved the password but must choose a new one before going on
			lf.setSession(sb);
			// Prefills the profile fields of the password-change page with the stored values.
			// MILogonExpiredAction later reads the pending bean from the form to know who is
			// changing the password.
			lf.setFirstName(pb.getFirstName());
			lf.setMiddleInitial(pb.getMiddleInitial());
			lf.setLastName(pb.getLastName());
			lf.setEmailAddress(pb.getEmailAddress());
			lf.setJobTitle(pb.getJobTitle());
			lf.setUserDescription(pb.getDescription());
			if (mobile) {
				// Saves a Struts transaction token in the session before the mobile change page is
				// shown.
				saveToken(request);
				return mapping.findForward("mobileExpired");
			}
			return mapping.findForward("expired");
		}
		// Drops any pending bean from an earlier expired logon, so MILogonExpiredAction cannot act
		// on it.
		lf.setSession(null);
		LogonSupport.startSession(request, response, sb);
		// The warning page comes after the session starts, so its Continue can rely on the
		// logged-on bean.
		if (LogonSupport.isUnsupported(sb.getBrowserInfo())) {
			return mapping.findForward("browser");
		}
		return mapping.findForward("entry");
	}

	/**
	 * Adds a key and returns the same errors, so the call can sit inside an expression.
	 */
	private static ApplicationErrors add(ApplicationErrors errors, String key) {
		errors.add(key);
		return errors;
	}

	private static ActionForward failure(ActionMapping mapping, HttpServletRequest request, LogonForm lf,
			ApplicationErrors errors) {
		lf.clearPasswords();
		LogonSupport.saveErrors(request, errors);
		// Tells failure.jsp where its continue link leads.
		request.setAttribute("ContinueLink", "index_mi.jsp");
		return mapping.findForward("failure");
	}
}
