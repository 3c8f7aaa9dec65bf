/*
 * Holds the fields posted by the log-in, forgotten-password and expired-password pages. Between
 * requests it also holds the pending SessionBean of a person who must change the password. Log-in
 * code stores it in the session as "LogonForm" and fills the profile fields and the pending
 * session. The change-password action reads them back, then calls clearPasswords and
 * setSession(null) when it is done. reset touches only the check boxes, the continue flag and the
 * upload, so text fields and the pending session survive each population.
 */
package com.brinorix.ip.web.form;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.upload.FormFile;

import com.brinorix.data.RefCodeUtilBean;
import com.brinorix.data.SessionBean;

/**
 * The log-in form (session bean "LogonForm"): the log-in fields, the forgotten-password user id,
 * and the expired-password page's new password and profile fields. getSession() holds the
 * SessionBean of a person who has proved the password but must change it before going on.
 */
public class LogonForm extends ActionForm {

	private static final long serialVersionUID = 1L;
	private String email;
	private String password;
	private String action;
	private String subAction;
	private String org;
	private String clientReferenceId;
	private boolean rememberMe;
	private String firstName;
	private String middleInitial;
	private String lastName;
	private String emailAddress;
	private String jobTitle;
	private String currentPassword;
	private String newPassword;
	private String newPassword2;
	private String userDescription;
	private boolean agreeTerms;
	private FormFile imageUpload;
	private String continueFlag;
	/**
	 * A LinkedHashMap keeps tags in the order they were put in. It starts empty, so it is null
	 * only if setTagMap is given null.
	 */
	private Map<String, RefCodeUtilBean> tagMap = new LinkedHashMap<String, RefCodeUtilBean>();
	/**
	 * This field is never posted from a page: only actions set it, and it stays until one of them
	 * sets it to null.
	 */
	private SessionBean session;

	/** Unticked check boxes are not posted, so they are cleared before each population. */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		rememberMe = false;
		agreeTerms = false;
		// The continue flag and the upload are cleared as well, so a warning acknowledgement or
		// file from an earlier post is not seen again.
		continueFlag = null;
		imageUpload = null;
	}

	/** Forgets the typed passwords. */
	public void clearPasswords() {
		// All four are cleared, the log-in password included, so no typed password stays on a form
		// kept in the session.
		password = null;
		currentPassword = null;
		newPassword = null;
		newPassword2 = null;
	}

	/** The user id (or email address) typed on the log-in and forgotten-password pages. */
	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	/** The sub-action the pages post (logon, quickLogon, logonMain, sendnewpassword, submit, ...). */
	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getSubAction() {
		return subAction;
	}

	public void setSubAction(String subAction) {
		this.subAction = subAction;
	}

	public String getOrg() {
		return org;
	}

	public void setOrg(String org) {
		this.org = org;
	}

	public String getClientReferenceId() {
		return clientReferenceId;
	}

	public void setClientReferenceId(String clientReferenceId) {
		this.clientReferenceId = clientReferenceId;
	}

	public boolean isRememberMe() {
		return rememberMe;
	}

	public void setRememberMe(boolean rememberMe) {
		this.rememberMe = rememberMe;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getMiddleInitial() {
		return middleInitial;
	}

	public void setMiddleInitial(String middleInitial) {
		this.middleInitial = middleInitial;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getEmailAddress() {
		return emailAddress;
	}

	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}

	public String getJobTitle() {
		return jobTitle;
	}

	public void setJobTitle(String jobTitle) {
		this.jobTitle = jobTitle;
	}

	public String getCurrentPassword() {
		return currentPassword;
	}

	public void setCurrentPassword(String currentPassword) {
		this.currentPassword = currentPassword;
	}

	public String getNewPassword() {
		return newPassword;
	}

	public void setNewPassword(String newPassword) {
		this.newPassword = newPassword;
	}

	public String getNewPassword2() {
		return newPassword2;
	}

	public void setNewPassword2(String newPassword2) {
		this.newPassword2 = newPassword2;
	}

	public String getUserDescription() {
		return userDescription;
	}

	public void setUserDescription(String userDescription) {
		this.userDescription = userDescription;
	}

	public boolean isAgreeTerms() {
		return agreeTerms;
	}

	public void setAgreeTerms(boolean agreeTerms) {
		this.agreeTerms = agreeTerms;
	}

	public FormFile getImageUpload() {
		return imageUpload;
	}

	public void setImageUpload(FormFile imageUpload) {
		this.imageUpload = imageUpload;
	}

	/** BrowserCheck: true goes on past the unsupported-browser warning. */
	public String getContinue() {
		// The property is named continue for the pages, while the field cannot use that Java
		// keyword as its name.
		return continueFlag;
	}

	public void setContinue(String continueFlag) {
		this.continueFlag = continueFlag;
	}

	/** The interest tags of the profile (tag code -> ref code), kept by the tag manager. */
	public Map<String, RefCodeUtilBean> getTagMap() {
		return tagMap;
	}

	public void setTagMap(Map<String, RefCodeUtilBean> tagMap) {
		// This replaces the map reference, so changes made through a map obtained earlier no
		// longer reach the form.
		this.tagMap = tagMap;
	}

	/** The session of the person who must change the password; null otherwise. */
	public SessionBean getSession() {
		return session;
	}

	public void setSession(SessionBean session) {
		// Setting null ends the pending change; MobileLogonExpiredAction then sends any further
		// post to "index".
		this.session = session;
	}
}
