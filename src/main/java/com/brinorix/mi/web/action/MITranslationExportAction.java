/*
 * Handles the translation export page for a logged-on user. An export request streams an XML file
 * of the chosen languages and scope and ends the request, and an upload request imports a file
 * into the translations of the person-search organisation. Otherwise, and after a failed export or
 * any upload, the language list is rebuilt, errors go under the Struts error key, and the page is
 * forwarded.
 */
package com.brinorix.mi.web.action;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.Globals;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.upload.FormFile;

import com.brinorix.data.RefCodeUtilBean;
import com.brinorix.data.SessionBean;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.mi.xml.TranslationExportUtil;
import com.brinorix.util.ApplicationErrors;
import com.brinorix.util.RefCodeList;

/**
 * MITranslationExport.i4 (form bean MIForm), behind mi_translation_export: shows the page with
 * the languages (ISOLANGUAGE codes) to choose from; "exportTranslation" sends the translation
 * file of the languages chosen in step two (MITranslationAjax.i4 stepTwoImport) for the scope
 * of refTypeRadio; "uploadFile" stores the translations of an uploaded translation file (field
 * upload) and shows the "saved" notice once.
 */
public class MITranslationExportAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		SessionBean sb = (SessionBean) request.getSession().getAttribute("SessionData");
		if (sb == null || !sb.isLoggedOn()) {
			return mapping.findForward("login");
		}
		MIForm form = (MIForm) actionForm;
		// Action and upload are taken from the form and cleared at once, so the form holds neither
		// after this request.
		String action = form.getAction();
		form.setAction(null);
		FormFile upload = form.getUpload();
		form.setUpload(null);
		ApplicationErrors errors = new ApplicationErrors();
		if ("exportTranslation".equals(action)) {
			if (form.getTranslationExportLanguages().isEmpty()) {
				errors.add("mi.text.translation.nolanguage");
			} else {
				byte[] file = TranslationExportUtil.export(sb.getPersonSearchIpOrg(), form.getTranslationExportLanguages(),
						form.getRefTypeRadio());
				response.setContentType("text/xml");
				response.setHeader("Content-Disposition", "attachment; filename=\"translation.xml\"");
				response.setContentLength(file.length);
				response.getOutputStream().write(file);
				// The file is already written to the response, so no forward is returned.
				return null;
			}
		} else if ("uploadFile".equals(action)) {
			// A missing or empty upload gives -1, the same value importFile returns for bytes that
			// are not a translation file, so both show the notfile error.
			int n = upload == null || upload.getFileSize() == 0 ? -1 : TranslationExportUtil.importFile(sb.getPersonSearchIpOrg(), upload.getFileData());
			if (upload != null) {
				// Releases the upload's storage whether or not the import succeeded.
				upload.destroy();
			}
			if (n < 0) {
				errors.add("mi.text.translation.notfile");
			} else {
				// Any count of zero or more counts as success, so a file whose entries were all
				// skipped still shows "ok".
				form.getResultMap().put("translationMessage", "ok");
			}
		}
		// Rebuilt from the ISOLANGUAGE codes on every pass that reaches the page, including after
		// an error.
		List<String> languages = new ArrayList<String>();
		for (RefCodeUtilBean r : RefCodeList.getInstance(sb).getRefCodes("ISOLANGUAGE")) {
			languages.add(r.getValue2());
		}
		form.setTranslationLanguages(languages);
		if (!errors.isEmpty()) {
			request.setAttribute(Globals.ERROR_KEY, errors);
		}
		return mapping.findForward("success");
	}
}
