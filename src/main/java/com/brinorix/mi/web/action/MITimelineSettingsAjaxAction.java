/*
 * Serves the timeline settings requests of a logged-on person. execute checks the session, picks
 * the action, and then does one of four things: loads the settings into the form, saves the posted
 * settings and section states, stores an uploaded image, or crops the stored image. A request
 * parameter named action overrides the form's action, except the value multipart. Settings are
 * stored per person as key/value pairs through TimelineProcess, and section states use keys
 * prefixed SECTION.; the image goes through loadAvatar and saveAvatar. The static store and crop
 * take only the person id, so they work without a form.
 */
package com.brinorix.mi.web.action;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.upload.FormFile;
import org.json.JSONObject;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.timeline.process.TimelineProcess;
import com.brinorix.mi.web.form.TimelineForm;
import com.brinorix.util.UtilString;

/**
 * MITimelineSettingsAjax.i4 and MITimelineSettingsUploadImageIE.i4 (form bean TimelineForm): the
 * user's timeline settings. openSettings loads them (section states, description, previews) and
 * replies with the SettingsUI script (SettingsUIJS.jsp); saveSettings stores the posted
 * userDescription (at most 160 characters), reportDataPreview, chartDataPreview and
 * sectionStatusMap(...) values; imageSelected (imageUpload, a multipart post) stores the image
 * as the user's profile image (MIAvatarImage.i4 sends it back) and replies with the upload panel
 * (includes/timeline/SettingsUploadImage.jsp) or, on the legacy upload popup, the popup again;
 * saveProfileImage (subAction = the crop as JSON: x, y, width, height) crops it. The popup
 * (no action) is opened with formName; without a logged-on session it shows popup_unavailable.
 * store and crop also keep the image of a person changing an expired password (MILogonExpired).
 */
public class MITimelineSettingsAjaxAction extends Action {

	/**
	 * Upper bound in bytes for an uploaded image, 2 * 1024 * 1024 = 2097152; store rejects larger
	 * files before reading their data.
	 */
	static final int MAX_IMAGE = 2 * 1024 * 1024;

	public ActionForward execute(ActionMapping mapping, ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		SessionBean sb = (SessionBean) request.getSession().getAttribute("SessionData");
		// The popup path changes how failures are answered: it shows a forward instead of sending
		// an HTTP error, both here and for every action but imageSelected below.
		boolean popup = "/MITimelineSettingsUploadImageIE".equals(mapping.getPath());
		if (sb == null || !sb.isLoggedOn()) {
			if (popup) {
				return mapping.findForward("popupUnavailable");
			}
			response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
			return null;
		}
		TimelineForm form = (TimelineForm) actionForm;
		String action = form.getAction();
		// For example, action=saveSettings replaces the form's action, while action=multipart
		// keeps the form's value, such as imageSelected from the upload form.
		if (request.getParameter("action") != null && !"multipart".equals(request.getParameter("action"))) {
			action = request.getParameter("action");
		}
		Integer ipPerson = sb.getPrsnBean().getIpPerson();
		if (popup) {
			// A formName request parameter takes precedence over the form's value and is written
			// back into the form. The page falls back to TimelineForm only when both are null.
			String formName = request.getParameter("formName") != null ? request.getParameter("formName") : form.getFormName();
			form.setFormName(formName);
			request.setAttribute("formName", formName == null ? "TimelineForm" : formName);
		}
		if ("imageSelected".equals(action)) {
			FormFile file = form.getImageUpload();
			String error = store(file, ipPerson);
			// Clearing the upload and action keeps the form from carrying them into a later
			// request that reuses it.
			form.setImageUpload(null);
			form.setAction(null);
			request.setAttribute("imageError", error);
			// SettingsUI puts the reply into its upload lightbox: the upload panel with the stored image
			return popup ? mapping.findForward("popup") : new ActionForward("/includes/timeline/SettingsUploadImage.jsp");
		}
		// On the popup path every action but imageSelected just shows the popup again.
		if (popup) {
			return mapping.findForward("popup");
		}
		if ("openSettings".equals(action)) {
			Map<String, String> settings = TimelineProcess.loadSettings(ipPerson);
			// Cleared first, so states from an earlier load do not stay for sections that have no
			// stored value.
			form.getSectionStatusMap().clear();
			for (Map.Entry<String, String> e : settings.entrySet()) {
				if (e.getKey().startsWith("SECTION.")) {
					// substring(8) drops the SECTION. prefix, so the key SECTION.news is put into
					// the map as news.
					form.getSectionStatusMap().put(e.getKey().substring(8), e.getValue());
				}
			}
			form.setUserDescription(settings.get("DESCRIPTION"));
			form.setReportDataPreview(settings.get("REPORTDATAPREVIEW"));
			form.setChartDataPreview(settings.get("CHARTDATAPREVIEW"));
			return mapping.findForward("settingsJS");
		} else if ("saveSettings".equals(action)) {
			String d = form.getUserDescription();
			// A description over 160 characters is refused before anything is saved. A null
			// description passes and is saved as it is.
			if (d != null && d.length() > 160) {
				response.sendError(HttpServletResponse.SC_BAD_REQUEST);
				return null;
			}
			TimelineProcess.saveSetting(ipPerson, "DESCRIPTION", d);
			TimelineProcess.saveSetting(ipPerson, "REPORTDATAPREVIEW", form.getReportDataPreview());
			TimelineProcess.saveSetting(ipPerson, "CHARTDATAPREVIEW", form.getChartDataPreview());
			// Section states are read from the raw parameter names, not from the bound map. For
			// sectionStatusMap(news)=closed, substring(17, length - 1) strips the 17-character
			// prefix and the closing bracket, which gives news. Any value but closed is stored as
			// open.
			for (java.util.Enumeration<?> names = request.getParameterNames(); names.hasMoreElements();) {
				String name = (String) names.nextElement();
				if (name.startsWith("sectionStatusMap(") && name.endsWith(")")) {
					String section = name.substring(17, name.length() - 1);
					String state = "closed".equals(request.getParameter(name)) ? "closed" : "open";
					form.getSectionStatusMap().put(section, state);
					TimelineProcess.saveSetting(ipPerson, "SECTION." + section, state);
				}
			}
			return reply(response, "{\"result\":true}");
		} else if ("saveProfileImage".equals(action)) {
			// crop returns false only when the person has no stored image, and that case is
			// answered with 404.
			if (!crop(ipPerson, form.getSubAction())) {
				response.sendError(HttpServletResponse.SC_NOT_FOUND);
				return null;
			}
			return reply(response, "{\"result\":true}");
		}
		// Unknown or missing actions end in 400.
		response.sendError(HttpServletResponse.SC_BAD_REQUEST);
		return null;
	}

	/**
	 * Crops the person's stored profile image to the crop the ImageCrop tool gives (JSON: x, y,
	 * width, height) and stores the result as his image; false when he has none.
	 */
	public static boolean crop(Integer ipPerson, String crop) throws Exception {
		Object[] avatar = TimelineProcess.loadAvatar(ipPerson);
		if (avatar == null) {
			return false;
		}
		// A null crop parses as an empty object, so every value below takes its default and the
		// whole image is kept, re-encoded as PNG.
		JSONObject dims = new JSONObject(crop == null ? "{}" : crop);
		// The image bytes are the second element of the array loadAvatar returns.
		BufferedImage img = ImageIO.read(new ByteArrayInputStream((byte[]) avatar[1]));
		int x = dims.optInt("x", 0), y = dims.optInt("y", 0);
		int w = dims.optInt("width", img.getWidth()), h = dims.optInt("height", img.getHeight());
		// Clamping keeps the sub-image inside the picture. On a 100x80 image, x=90 with width=50
		// gives width 100-90 = 10, x=-5 becomes 0, and a width of 0 becomes 1.
		x = Math.max(0, Math.min(x, img.getWidth() - 1));
		y = Math.max(0, Math.min(y, img.getHeight() - 1));
		w = Math.max(1, Math.min(w, img.getWidth() - x));
		h = Math.max(1, Math.min(h, img.getHeight() - y));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The crop is always stored as PNG under the name profile.png, whatever type was uploaded.
		ImageIO.write(img.getSubimage(x, y, w, h), "png", out);
		TimelineProcess.saveAvatar(ipPerson, "profile.png", "image/png", out.toByteArray());
		return true;
	}

	/** Stores an uploaded image as the person's profile image; the error text, or null. */
	public static String store(FormFile file, Integer ipPerson) throws Exception {
		// Checks run from cheapest to costliest: missing or empty, then too large, then not
		// decodable. Each failure returns a localized message instead of throwing.
		if (file == null || file.getFileSize() == 0) {
			return UtilString.getResourceString("error.timeline.image.missing");
		}
		if (file.getFileSize() > MAX_IMAGE) {
			return UtilString.getResourceString("error.timeline.image.large");
		}
		byte[] data = file.getFileData();
		BufferedImage img = ImageIO.read(new ByteArrayInputStream(data));
		// ImageIO.read returns null when no installed reader recognizes the bytes, which is how
		// non-images are caught.
		if (img == null) {
			return UtilString.getResourceString("error.timeline.image.invalid");
		}
		// A content type that is missing or does not start with image/ is recorded as image/png.
		// The bytes themselves are stored as uploaded, not re-encoded.
		String type = file.getContentType() != null && file.getContentType().startsWith("image/") ? file.getContentType() : "image/png";
		TimelineProcess.saveAvatar(ipPerson, file.getFileName(), type, data);
		return null;
	}

	/**
	 * Writes the JSON body itself and returns null, so Struts forwards nowhere afterwards.
	 */
	private static ActionForward reply(HttpServletResponse response, String json) throws Exception {
		response.setContentType("application/json; charset=UTF-8");
		response.getWriter().write(json);
		return null;
	}
}
