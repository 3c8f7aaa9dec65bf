/*
 * A Struts ActionMessage with a key and its replacement values, created for error reporting.
 */
package com.brinorix.util;

import org.apache.struts.action.ActionMessage;

/**
 * One error message: a key of ApplicationResources with its replacement values.
 */
public class ApplicationError extends ActionMessage {

	private static final long serialVersionUID = 1L;

	public ApplicationError(String key) {
		super(key);
	}

	public ApplicationError(String key, Object... values) {
		super(key, values);
	}
}
