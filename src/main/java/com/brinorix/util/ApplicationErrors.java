/*
 * Struts message collection whose add methods file each message as a global one, under no field
 * property.
 */
package com.brinorix.util;

import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

/**
 * The errors of a request, stored under org.apache.struts.Globals.ERROR_KEY, where the Struts
 * errors tag reads them too.
 */
public class ApplicationErrors extends ActionMessages {

	private static final long serialVersionUID = 1L;

	public ApplicationErrors() {
		super();
	}

	public ApplicationErrors(ActionMessages messages) {
		// Copies the messages of an existing collection, for example ones built elsewhere, so that
		// they can be extended.
		super(messages);
	}

	/** Adds a message that belongs to no field. */
	public void add(ActionMessage message) {
		add(GLOBAL_MESSAGE, message);
	}

	/** Adds the message of the given key, with its replacement values, to no field. */
	public void add(String key, Object... values) {
		add(GLOBAL_MESSAGE, new ApplicationError(key, values));
	}
}
