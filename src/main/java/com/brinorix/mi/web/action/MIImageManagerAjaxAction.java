/*
 * Drives the image manager's add panel across requests. An uploaded image is held in the session's
 * MIForm.imageModel and its tags in MIForm.tags until saveImage stores them or add or cancel
 * discards them. Multipart posts are parsed here and their text fields copied into params. The
 * action is then taken from those fields first.
 */
package com.brinorix.mi.web.action;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.apache.commons.fileupload.servlet.ServletFileUpload;
import org.apache.struts.Globals;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.json.JSONObject;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.models.images.ImageViewModel;
import com.brinorix.mi.process.ImageProcess;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.util.ApplicationError;
import com.brinorix.util.ApplicationErrors;

/**
 * MIImageManagerAjax.i4 (the image manager's script): action add (a new empty add panel), upload
 * (a multipart post of the file uploadFile: held in MIForm.imageModel until saved), preview (the
 * held upload's bytes), saveImage (name, description: stores the held image with MIForm.tags;
 * replies JSON {imageId, name}), cancel. add, upload and cancel reply with ImageManagerAdd.jsp.
 */
public class MIImageManagerAjaxAction extends Action {

	/**
	 * The cap is on the whole request, 10 MiB. A larger post makes parseRequest throw, and execute
	 * passes the exception on.
	 */
	private static final int MAX_UPLOAD = 10 * 1024 * 1024;

	public ActionForward execute(ActionMapping mapping, ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		SessionBean sb = (SessionBean) request.getSession().getAttribute("SessionData");
		// The form is read from the session rather than from the actionForm argument, so the held
		// image survives between the panel's requests.
		MIForm form = (MIForm) request.getSession().getAttribute("MIForm");
		if (sb == null || !sb.isLoggedOn() || form == null) {
			response.sendError(HttpServletResponse.SC_FORBIDDEN);
			return null;
		}
		Map<String, String> params = new HashMap<String, String>();
		FileItem file = null;
		if (ServletFileUpload.isMultipartContent(request)) {
			ServletFileUpload upload = new ServletFileUpload(new DiskFileItemFactory());
			upload.setSizeMax(MAX_UPLOAD);
			// Empty file parts are skipped, so an empty file counts as no file; of several
			// non-empty files the last one is kept.
			for (Iterator<?> i = ((List<?>) upload.parseRequest(request)).iterator(); i.hasNext();) {
				FileItem fi = (FileItem) i.next();
				if (fi.isFormField()) {
					params.put(fi.getFieldName(), fi.getString("UTF-8"));
				} else if (fi.getSize() > 0) {
					file = fi;
				}
			}
		}
		// A multipart post carries its action among its fields, so params wins over the request
		// parameters.
		String action = params.containsKey("action") ? params.get("action") : request.getParameter("action");
		// Any post carrying a file is handled as an upload, whatever its action says.
		if ("upload".equals(action) || file != null) {
			ImageViewModel ivm = file == null ? null
					: ImageProcess.readUpload(baseName(file.getName()), file.getContentType(), file.get());
			// No file, or a null from readUpload, adds mi.text.image.invalid to the errors the
			// panel shows. The held image is cleared in that case too.
			if (ivm == null) {
				ApplicationErrors errors = new ApplicationErrors();
				errors.add(ApplicationErrors.GLOBAL_MESSAGE, new ApplicationError("mi.text.image.invalid"));
				request.setAttribute(Globals.ERROR_KEY, errors);
			} else {
				ivm.setIpOrg(sb.getOrgBean().getIpOrg());
				ivm.setIpPerson(sb.getPrsnBean().getIpPerson());
				// Tags of an earlier upload are dropped once a new image is accepted.
				form.getTags().clear();
			}
			form.setImageModel(ivm);
		} else if ("preview".equals(action)) {
			ImageViewModel ivm = form.getImageModel();
			if (ivm == null || ivm.getData() == null) {
				response.sendError(HttpServletResponse.SC_NOT_FOUND);
				return null;
			}
			MIImageAction.send(response, ivm, "THUMB_SCALE_300x300");
			return null;
		} else if ("saveImage".equals(action)) {
			ImageViewModel ivm = form.getImageModel();
			if (ivm == null || ivm.getData() == null) {
				response.sendError(HttpServletResponse.SC_BAD_REQUEST);
				return null;
			}
			String name = request.getParameter("name");
			// A blank or missing name keeps the model's current name; the description is set even
			// when null.
			if (name != null && name.trim().length() > 0) {
				ivm.setName(name.trim());
			}
			ivm.setDescription(request.getParameter("description"));
			ivm.getTags().clear();
			// The form's tags replace the image's own before saving.
			ivm.getTags().putAll(form.getTags());
			Integer id = ImageProcess.saveImage(ivm);
			// After saving, the held image and tags are cleared so the next upload starts empty.
			form.setImageModel(null);
			form.getTags().clear();
			JSONObject o = new JSONObject();
			o.put("imageId", id);
			o.put("name", ivm.getName());
			response.setContentType("application/json; charset=UTF-8");
			response.getWriter().write(o.toString());
			return null;
		} else {
			// add, cancel: an empty panel
			form.setImageModel(null);
			form.getTags().clear();
		}
		// A new forward to the fixed panel path, not a mapping forward.
		return new ActionForward("/includes/ImageManagerAdd.jsp");
	}

	private static String baseName(String name) {
		if (name == null) {
			return "image";
		}
		// Both separators are handled, e.g. "C:\pics\logo.png" gives "logo.png". With neither, the
		// index is -1 and the whole name is kept.
		int i = Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\'));
		return name.substring(i + 1);
	}
}
