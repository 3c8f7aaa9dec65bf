/*
 * First step of content import: reads an uploaded export file and sends the user to the summary
 * page for its format. The parsed reader stays on the form for the summary step. Every outcome
 * other than a successful read clears it, so an earlier file never carries over.
 */
package com.brinorix.mi.web.action;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.Globals;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.upload.FormFile;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.mi.xml.ImportFiles;
import com.brinorix.mi.xml.v1.ImportUtilV1;
import com.brinorix.util.ApplicationErrors;

/**
 * MIAdminImport.i4 (form bean MIForm), behind mi_admin_import: step 1 of the content import.
 * "upload" reads the uploaded file (field upload) and goes on to the summary of its format
 * (version 4 or version 1); a file that is not an export file stays on the page with an error.
 * "close" leaves; anything else shows the page with no file read.
 */
public class MIAdminImportAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		SessionBean sb = (SessionBean) request.getSession().getAttribute("SessionData");
		if (sb == null || !sb.isLoggedOn()) {
			return mapping.findForward("login");
		}
		MIForm form = (MIForm) actionForm;
		String action = form.getAction();
		form.setAction(null);
		FormFile upload = form.getUpload();
		// The upload is taken off the form at once, so it is not kept on the form past this
		// request.
		form.setUpload(null);
		if ("close".equals(action)) {
			form.setImportUtil(null);
			return mapping.findForward("leave");
		}
		if ("upload".equals(action)) {
			// The upload's temporary data is released right after the read, whether or not the
			// read succeeded.
			Object iu = upload == null ? null : ImportFiles.read(upload.getFileData());
			if (upload != null) {
				upload.destroy();
			}
			if (iu != null) {
				form.setImportUtil(iu);
				// The reader's class picks the page: an ImportUtilV1 goes to summaryV1, any other
				// reader to summaryV4.
				return mapping.findForward(iu instanceof ImportUtilV1 ? "summaryV1" : "summaryV4");
			}
			ApplicationErrors errors = new ApplicationErrors();
			// A missing or zero-byte upload gets mi.text.nofileattached; a non-empty file that the
			// read rejected gets mi.text.import.notexportfile.
			errors.add(upload == null || upload.getFileSize() == 0 ? "mi.text.nofileattached" : "mi.text.import.notexportfile");
			request.setAttribute(Globals.ERROR_KEY, errors);
		}
		form.setImportUtil(null);
		return mapping.findForward("success");
	}
}
