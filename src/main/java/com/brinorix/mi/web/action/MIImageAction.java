/*
 * Sends a stored image to a logged-on user, either as stored or as a PNG that ImageProcess.picture
 * produces for the thumbSize. send is shared with the image manager's preview.
 */
package com.brinorix.mi.web.action;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.models.images.ImageViewModel;
import com.brinorix.mi.process.ImageProcess;

/**
 * MIImage.i4?imageId=&amp;thumbSize=: a stored image of the user's organisation, at the size the
 * thumbSize names (THUMB_SCALE_WxH, THUMB_CROP_WxH, THUMB_SCALEFILL_WxH; none = as stored).
 */
public class MIImageAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		SessionBean sb = (SessionBean) request.getSession().getAttribute("SessionData");
		if (sb == null || !sb.isLoggedOn()) {
			// A missing or logged-off session gets 403 rather than a forward to login.
			response.sendError(HttpServletResponse.SC_FORBIDDEN);
			return null;
		}
		ImageViewModel ivm = null;
		try {
			// A missing imageId also makes Integer.valueOf throw NumberFormatException, so it ends
			// in the same 404 as an unknown id.
			ivm = ImageProcess.loadImage(Integer.valueOf(request.getParameter("imageId")));
		} catch (NumberFormatException e) {
			// no such image
		}
		// An image with no organisation goes to any logged-on user. One of another organisation
		// gets 404, the same reply as a missing image.
		if (ivm == null || (ivm.getIpOrg() != null && !ivm.getIpOrg().equals(sb.getOrgBean().getIpOrg()))) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return null;
		}
		send(response, ivm, request.getParameter("thumbSize"));
		return null;
	}

	/** Sends the image at the size the thumbSize names: a PNG, or the stored bytes as they are. */
	static void send(HttpServletResponse response, ImageViewModel ivm, String thumbSize) throws java.io.IOException {
		byte[] bytes = ImageProcess.picture(ivm, thumbSize);
		// The arrays are compared by identity. When picture hands back the stored array itself,
		// the stored content type is kept; any other array is sent as a PNG.
		response.setContentType(bytes == ivm.getData() ? ivm.getContentType() : "image/png");
		response.setContentLength(bytes.length);
		response.getOutputStream().write(bytes);
	}
}
