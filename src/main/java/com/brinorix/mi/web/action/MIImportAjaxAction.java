/*
 * Reads an uploaded export file into the form's import state, replying either with the frame page
 * or with the error text. The form's action and upload are cleared at the start of every request,
 * so a later request on the same form never sees them again.
 */
package com.brinorix.mi.web.action;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.upload.FormFile;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.mi.xml.ImportFiles;
import com.brinorix.util.UtilString;

/**
 * MIImportAjaxAction.i4 (form bean MIForm): "uploadFile" reads the import file (field
 * importUpload, posted by the hidden frame mi_upload_noajax_import with subAction
 * no-ajax-upload) onto the form as the import of its format, and replies with the frame page
 * again, ready for another file (the host page goes on to the summary: MIAdminImportSummary.i4). A
 * file that is not an export file gets the message as a 400 reply.
 */
public class MIImportAjaxAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		SessionBean sb = (SessionBean) request.getSession().getAttribute("SessionData");
		if (sb == null || !sb.isLoggedOn()) {
			response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
			return null;
		}
		MIForm form = (MIForm) actionForm;
		String action = form.getAction();
		// Cleared before the check, so the same upload is never read twice, whatever the action
		// was.
		form.setAction(null);
		FormFile file = form.getImportUpload();
		form.setImportUpload(null);
		if (!"uploadFile".equals(action)) {
			return mapping.findForward("frame");
		}
		// No file and a null from ImportFiles.read are treated alike: as not an export file.
		Object iu = file == null ? null : ImportFiles.read(file.getFileData());
		if (file != null) {
			// Releases the upload's temporary storage once its bytes have been read, before the
			// result is checked.
			file.destroy();
		}
		if (iu == null) {
			// setStatus with a written body, rather than sendError, so the message text itself is
			// what reaches the frame.
			response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			response.setContentType("text/plain; charset=UTF-8");
			response.getWriter().write(UtilString.getResourceString(request, "mi.text.import.notexportfile"));
			return null;
		}
		form.setImportUtil(iu);
		return mapping.findForward("frame");
	}
}
