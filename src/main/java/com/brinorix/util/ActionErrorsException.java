/*
 * Checked exception that carries user-facing errors. Its message is the comma-joined list of the
 * errors' keys.
 */
package com.brinorix.util;

/**
 * An exception that carries the errors to show to the user.
 */
public class ActionErrorsException extends Exception {

	private static final long serialVersionUID = 1L;

	private ApplicationErrors errors;

	public ActionErrorsException(ApplicationErrors errors) {
		// Two errors with the keys "error.a" and "error.b" give the message "error.a, error.b".
		// Null errors give a null message.
		super(describe(errors));
		this.errors = errors;
	}

	/** An exception carrying the one error of the given key. */
	public ActionErrorsException(String key, Object... values) {
		this(single(key, values));
	}

	public ApplicationErrors getErrors() {
		return errors;
	}

	private static ApplicationErrors single(String key, Object... values) {
		ApplicationErrors errors = new ApplicationErrors();
		errors.add(key, values);
		return errors;
	}

	private static String describe(ApplicationErrors errors) {
		if (errors == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder();
		for (java.util.Iterator it = errors.get(); it.hasNext();) {
			Object o = it.next();
			if (sb.length() > 0) {
				sb.append(", ");
			}
			// Entries that are not ActionMessages are described by String.valueOf.
			sb.append(o instanceof org.apache.struts.action.ActionMessage
					? ((org.apache.struts.action.ActionMessage) o).getKey() : String.valueOf(o));
		}
		return sb.toString();
	}
}
