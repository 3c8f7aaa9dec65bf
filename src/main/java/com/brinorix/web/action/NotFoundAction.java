/*
 * A Struts action that answers every request mapped to it with 404 and the requested path, and
 * renders no page.
 */
package com.brinorix.web.action;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * The mapping for unknown paths: an .i4 path that no action serves (e.g. the stylesheet
 * css/CustomCSS.i4 the pages link) answers 404, as any other absent asset does, without running
 * the error page, which would replace the session's report of the user's own fault.
 */
public class NotFoundAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		response.sendError(HttpServletResponse.SC_NOT_FOUND, request.getRequestURI());
		// Returning null tells Struts the response is already complete, so no forward is followed.
		return null;
	}
}
