/*
 * Streams a stored profile image straight into the response, but only for a logged-on session. The
 * id is parsed by MIStoryBoardAjaxAction.id, and TimelineProcess.loadAvatar supplies the content
 * type and the bytes.
 */
package com.brinorix.mi.web.action;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.timeline.process.TimelineProcess;

/**
 * MIAvatarImage.i4?id=person (thumbSize accepted, the image is sent as stored): a person's profile
 * image to a logged on user; 404 when the person has none.
 */
public class MIAvatarImageAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		SessionBean sb = (SessionBean) request.getSession().getAttribute("SessionData");
		if (sb == null || !sb.isLoggedOn()) {
			response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
			return null;
		}
		Integer id = MIStoryBoardAjaxAction.id(request.getParameter("id"));
		// loadAvatar's result is read as a pair: index 0 is the content type and index 1 the
		// bytes. Null here covers both an id that does not parse and a person without an image,
		// and both get the 404.
		Object[] avatar = id == null ? null : TimelineProcess.loadAvatar(id);
		if (avatar == null) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return null;
		}
		byte[] data = (byte[]) avatar[1];
		response.setContentType((String) avatar[0]);
		response.setContentLength(data.length);
		response.getOutputStream().write(data);
		return null;
	}
}
