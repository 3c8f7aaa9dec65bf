/*
 * Finishes a logon that LogonAction parked in the form because the password had expired. Without a
 * pending SessionBean in the form everything goes back to index. Image actions for the pending
 * person run first, and the Ajax mapping always answers with the upload panel. Only "submit"
 * validates and saves the profile and password, skipping the name, email and password fields for
 * LDAP accounts. It then rebuilds the session from the saved person and starts it like a normal
 * logon.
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
import com.brinorix.mi.web.action.MITimelineSettingsAjaxAction;
import com.brinorix.process.PersonProcess;
import com.brinorix.util.ApplicationErrors;
import com.brinorix.util.OrgCache;

/**
 * MILogonExpired.i4, behind mi_change_password: a person whose password has expired (or who
 * logs on for the first time) posts "submit" with the new password and the profile (names,
 * email, job title, description, agreement to the terms). When all is right the password and
 * profile are stored and the person is logged on; else the page shows again with the errors.
 * The profile image: MILogonExpiredAjax.i4 answers preUploadImage with the upload panel of the
 * timeline settings, and imageSelected (imageUpload) stores the upload as the person's image;
 * saveProfileImage (subAction = the crop as JSON) crops it and shows the page again.
 */
public class MILogonExpiredAction extends Action {

	/**
	 * Serves both MILogonExpired.i4 and MILogonExpiredAjax.i4, told apart by the mapping path.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		LogonForm lf = (LogonForm) form;
		// The bean LogonAction left in the form after a correct but expired password; its presence
		// is what authorises every step below.
		SessionBean pending = lf.getSession();
		String action = lf.getAction();
		// Cleared so a kept form bean never replays the action.
		lf.setAction(null);
		if (pending == null) {
			return mapping.findForward("index");
		}
		// the profile image, kept as the timeline settings keep it, for the person changing the password
		Integer ipPerson = pending.getPrsnBean().getIpPerson();
		if ("imageSelected".equals(action)) {
			// Whatever store returns is passed to the page as imageError.
			request.setAttribute("imageError", MITimelineSettingsAjaxAction.store(lf.getImageUpload(), ipPerson));
			// Dropped after storing so the upload is not held in the form.
			lf.setImageUpload(null);
		} else if ("saveProfileImage".equals(action)) {
			// The crop parameters come from subAction as JSON.
			MITimelineSettingsAjaxAction.crop(ipPerson, lf.getSubAction());
		}
		// The Ajax mapping ends here whatever the action, so a submit posted there saves nothing.
		if ("/MILogonExpiredAjax".equals(mapping.getPath())) {
			// preUploadImage and imageSelected: the upload panel of the page's lightbox, on this person's image
			request.setAttribute("ipPerson", ipPerson);
			return mapping.findForward("upload");
		}
		// Any other action, including image ones on the main mapping, shows the change page again.
		if (!"submit".equals(action)) {
			return mapping.findForward("expired");
		}
		// Reloaded from the repository, so the checks use the stored password and organisation.
		PersonBean pb = PersonProcess.loadPerson(null, ipPerson);
		ApplicationErrors errors = new ApplicationErrors();
		// For LDAP accounts the names, email and password are neither checked nor saved here; only
		// the job title, description and terms apply.
		boolean ldap = "LDAP".equals(pb.getPrivateKeyId());
		if (!ldap) {
			if (empty(lf.getFirstName()) || empty(lf.getLastName()) || empty(lf.getEmailAddress())) {
				errors.add("error.logon.profile.fields");
			}
			LogonSupport.checkNewPassword(pb, lf.getCurrentPassword(), lf.getNewPassword(), lf.getNewPassword2(), errors);
		}
		String terms = OrgCache.getInstance().getOrgParm(pb.getIpOrg(), "TERMSANDCONDITIONS");
		// Agreement is required only when the organisation has non-blank TERMSANDCONDITIONS.
		if (terms != null && terms.trim().length() > 0 && !lf.isAgreeTerms()) {
			errors.add("error.logon.terms");
		}
		if (!errors.isEmpty()) {
			// Passwords are cleared so the redisplayed page does not hold them.
			lf.clearPasswords();
			LogonSupport.saveErrors(request, errors);
			return mapping.findForward("expired");
		}
		if (!ldap) {
			pb.setFirstName(lf.getFirstName().trim());
			// A blank middle initial keeps the stored one rather than clearing it.
			pb.setMiddleInitial(empty(lf.getMiddleInitial()) ? pb.getMiddleInitial() : lf.getMiddleInitial().trim());
			pb.setLastName(lf.getLastName().trim());
			pb.setEmailAddress(lf.getEmailAddress().trim());
		}
		// Stored as posted, without trimming, and possibly null.
		pb.setJobTitle(lf.getJobTitle());
		pb.setDescription(lf.getUserDescription() == null ? null : lf.getUserDescription().trim());
		pb.setPasswordExpired(false);
		// The profile and the cleared expiry are saved before the password, so the person is no
		// longer marked expired even if the password step fails.
		PersonProcess.savePerson(null, pb, null);
		if (!ldap) {
			// The new password is the one checkNewPassword already accepted.
			PersonProcess.setPassword(null, pb.getIpPerson(), lf.getNewPassword());
		}
		lf.clearPasswords();
		// Drops the pending bean, so the form cannot be reused to repeat the change.
		lf.setSession(null);
		// A fresh bean is loaded after the save, so the session carries the updated profile rather
		// than the parked one.
		SessionBean sb = LogonSupport.loadSession(request, pb);
		LogonSupport.startSession(request, response, sb);
		if (LogonSupport.isUnsupported(sb.getBrowserInfo())) {
			return mapping.findForward("browser");
		}
		return mapping.findForward("entry");
	}

	/**
	 * Null and whitespace-only count as empty.
	 */
	private static boolean empty(String s) {
		return s == null || s.trim().length() == 0;
	}
}
