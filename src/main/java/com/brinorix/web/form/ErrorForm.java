/*
 * A session form bean that holds the error page's state between the snapshot request and the later
 * mail request; ErrorAction fills it and reads it.
 */
package com.brinorix.web.form;

import java.util.HashMap;
import java.util.Map;

import org.apache.struts.action.ActionForm;

/**
 * The form of the error page (session bean "ErrorForm"): a snapshot of the failing request's
 * attributes (the exception under "javax.servlet.error.exception") and the outcome of mailing
 * the error report ("OK", "FAIL", or null before any attempt).
 */
public class ErrorForm extends ActionForm {

	private static final long serialVersionUID = 1L;

	/**
	 * The map starts empty rather than null, so the report can look up entries even before any
	 * snapshot is taken.
	 */
	private Map<String, Object> requestAttributes = new HashMap<String, Object>();
	private String emailResult;
	/**
	 * The posted step, which ErrorAction clears as soon as it reads it.
	 */
	private String action;
	/**
	 * The error dispatch's request_uri attribute, or null when none was set.
	 */
	private String requestURI;

	public Map<String, Object> getRequestAttributes() {
		return requestAttributes;
	}

	public void setRequestAttributes(Map<String, Object> requestAttributes) {
		this.requestAttributes = requestAttributes;
	}

	public String getEmailResult() {
		return emailResult;
	}

	public void setEmailResult(String emailResult) {
		this.emailResult = emailResult;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	/** The path that failed, for the mailed report. */
	public String getRequestURI() {
		return requestURI;
	}

	public void setRequestURI(String requestURI) {
		this.requestURI = requestURI;
	}
}
