/*
 * A Struts action for a two-step licence upload. "upload" reads and checks the chosen file, and
 * keeps its bytes in the session form if it passes; "confirm" checks those kept bytes again. Any
 * other action resets the form. Every outcome returns to the same page, showing any refusal
 * reasons.
 */
package com.brinorix.web.action;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.Globals;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.upload.FormFile;

import com.brinorix.util.ApplicationErrors;
import com.brinorix.util.DateParser;
import com.brinorix.util.LicenceControl;
import com.brinorix.util.LicenseManager;
import com.brinorix.web.form.LicenceUploadForm;

/**
 * /UploadLicence, behind lm_licence_upload.jsp. "upload" reads the chosen licence file and
 * checks it; "confirm" checks the accepted file again before it would be put in force;
 * "clearFile" and "cancel" go back to the file picker. No licence is valid on this server (it
 * holds no licence key), so every file is refused with the reasons on the page.
 */
public class LicenceUploadAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		LicenceUploadForm form = (LicenceUploadForm) actionForm;
		String action = form.getAction();
		form.setAction(null);
		ApplicationErrors errors = new ApplicationErrors();

		if ("upload".equals(action)) {
			FormFile file = form.getLicenceFile();
			if (file == null || file.getFileName() == null || file.getFileName().length() == 0) {
				errors.add("error.licence.file.required");
			} else {
				byte[] data = file.getFileData();
				// The bytes are taken before clear, because clear destroys the uploaded file;
				// clearing also drops any file accepted earlier.
				form.clear();
				LicenseManager licence = LicenseManager.getInstance(data);
				check(licence, errors);
				// Only a file with no refusals is kept, so confirm finds data only after an upload
				// that passed.
				if (errors.isEmpty()) {
					form.setData(data);
					form.setExpiration(DateParser.toUtilDate(licence.getFeature("Expiration")));
				}
			}
		} else if ("confirm".equals(action)) {
			// the accepted file is checked again; a file that is not valid is never put in force
			if (form.getData() == null) {
				errors.add("error.licence.file.required");
			} else {
				check(LicenseManager.getInstance(form.getData()), errors);
			}
			// The form is cleared after confirm whether or not the check passed, so a confirm is
			// never repeated on the same bytes.
			form.clear();
		} else {
			// clearFile, cancel, or the first visit
			form.clear();
		}

		if (!errors.isEmpty()) {
			// The errors are stored under the Struts error key, which is where the page's error
			// tags look for messages.
			request.setAttribute(Globals.ERROR_KEY, errors);
		}
		return mapping.findForward("success");
	}

	/** Adds the reasons a licence is refused. */
	private static void check(LicenseManager licence, ApplicationErrors errors) {
		if (!licence.isValid()) {
			for (Integer code : licence.getErrorCodes()) {
				// Each refusal code becomes its own message, carrying that code's text.
				errors.add("error.licence.refused", LicenceControl.getErrorString(code.intValue()));
			}
		}
	}
}
