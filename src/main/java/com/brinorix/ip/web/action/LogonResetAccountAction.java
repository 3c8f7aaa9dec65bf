/*
 * The Struts action for the reset link on failure.jsp. It finds the person by the posted email and
 * accepts the reset only for an account whose end date has passed and whose date of birth matches
 * the posted day, month and year. It then reactivates and saves the account and has LogonSupport
 * mail a new, already-expired password. Every outcome, reset or refused, is reported as messages
 * on failure.jsp.
 */
package com.brinorix.ip.web.action;

import java.util.Calendar;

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
 * LogonResetAccount.i4, the account reset of failure.jsp for an account past its end date: when
 * the email address and the date of birth (dobd, dobm, doby) match the person's, the end date
 * and lockout are cleared and a new password is mailed (to be changed at the next logon).
 */
public class LogonResetAccountAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		LogonForm lf = (LogonForm) form;
		// Cleared so a form bean kept between requests does not carry the action on.
		lf.setAction(null);
		ApplicationErrors errors = new ApplicationErrors();
		// Looked up the same way checkLogon looks up a user id, so the email field holds whatever
		// the person logs on with.
		PersonBean pb = PersonProcess.findPerson(null, null, lf.getEmail());
		// only an account past its end date is reset (not one locked or active)
		if (pb == null || pb.getEndDate() == null || pb.getEndDate().after(new java.util.Date())
				|| !sameDay(pb.getDateOfBirth(), request)) {
			// The same two messages are given for every refusal, whether no such person, no end
			// date, a future end date or a wrong birth date, so the page never says which check
			// failed.
			errors.add("error.logon.reset.invalid");
			errors.add("error.logon.invalid.enddate");
		} else {
			// Clears the end date, sets the status to ACTIVE and resets failed attempts to 0, so a
			// lock from too many attempts is lifted too.
			pb.setEndDate(null);
			pb.setStatusCode("ACTIVE");
			pb.setFailedAttempts(0);
			// Saved before the mail is tried, so when mailing fails the account stays active but
			// keeps its old password, because sendNewPassword stores the new one only after
			// sending.
			PersonProcess.savePerson(null, pb, null);
			try {
				LogonSupport.sendNewPassword(getServlet().getServletContext(), pb);
				errors.add("error.logon.reset.done");
			} catch (Exception e) {
				// A mail failure is logged and turned into a message rather than an error page.
				getServlet().getServletContext().log("The new password could not be mailed", e);
				errors.add("error.logon.password.notsent");
			}
		}
		// Both the refusal and the success are shown through failure.jsp.
		LogonSupport.saveErrors(request, errors);
		request.setAttribute("ContinueLink", "index_mi.jsp");
		return mapping.findForward("failure");
	}

	/** True when the posted day, month and year are the date of birth. */
	private static boolean sameDay(java.util.Date dob, HttpServletRequest request) {
		// A person with no stored date of birth can never pass the check.
		if (dob == null) {
			return false;
		}
		try {
			// Uses the default time zone, so the day read from dob is the day in the server's
			// zone.
			Calendar c = Calendar.getInstance();
			c.setTime(dob);
			// Calendar.MONTH counts from 0, hence the + 1. A birth date of 7 March 1980 matches
			// only dobd=7, dobm=3, doby=1980, and a leading zero such as "07" is fine because
			// parseInt accepts it.
			return c.get(Calendar.DAY_OF_MONTH) == Integer.parseInt(request.getParameter("dobd").trim())
					&& c.get(Calendar.MONTH) + 1 == Integer.parseInt(request.getParameter("dobm").trim())
					&& c.get(Calendar.YEAR) == Integer.parseInt(request.getParameter("doby").trim());
		} catch (Exception e) {
			// A missing field throws on trim() and a non-number throws on parseInt; both count as
			// no match.
			return false;
		}
	}
}
