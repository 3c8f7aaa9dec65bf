/*
 * Second step of content import: acts on the reader that the upload step left on the form. cancel
 * and close drop the reader. Without a reader, the user goes back to the upload page. import calls
 * store on the reader's format with one shared error list, and clears the reader only when store
 * added nothing.
 */
package com.brinorix.mi.web.action;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.Globals;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.mi.xml.v1.ImportUtilV1;
import com.brinorix.mi.xml.v4.ImportUtilV4;
import com.brinorix.util.ApplicationErrors;

/**
 * MIAdminImportSummary.i4 (form bean MIForm), behind mi_admin_import_summary_v1/v4: "import"
 * stores the objects of the uploaded file that are not skipped; when one fails the summary shows
 * again with its messages (under IMPORT + index), else the import page shows that the import is
 * complete. "item" (subAction the index) comes back to the summary (the item step pages are not
 * among the pages); "cancel" and "close" drop the file and leave. The options of each object are
 * posted as importUtil.keyedOption(index|NAME).
 */
public class MIAdminImportSummaryAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		SessionBean sb = (SessionBean) request.getSession().getAttribute("SessionData");
		if (sb == null || !sb.isLoggedOn()) {
			return mapping.findForward("login");
		}
		MIForm form = (MIForm) actionForm;
		String action = form.getAction();
		form.setAction(null);
		Object iu = form.getImportUtil();
		// Leaving is handled before the reader is tested, so it works even when no reader is held.
		if ("cancel".equals(action) || "close".equals(action)) {
			form.setImportUtil(null);
			return mapping.findForward("leave");
		}
		// A missing reader, or one already cleared by a successful import, sends the user back to
		// the upload page.
		if (!(iu instanceof ImportUtilV4) && !(iu instanceof ImportUtilV1)) {
			return mapping.findForward("start");
		}
		if ("import".equals(action)) {
			ApplicationErrors errors = new ApplicationErrors();
			if (iu instanceof ImportUtilV4) {
				((ImportUtilV4) iu).store(sb, errors);
			} else {
				((ImportUtilV1) iu).store(sb, errors);
			}
			if (errors.isEmpty()) {
				form.setImportUtil(null);
				// The success message travels in the error list under Globals.ERROR_KEY, so the
				// upload page shows it as its message.
				errors.add("mi.text.import.complete");
				request.setAttribute(Globals.ERROR_KEY, errors);
				return mapping.findForward("start");
			}
			// After a failure, the reader stays on the form, so the user can change the options
			// and run the import again.
			request.setAttribute(Globals.ERROR_KEY, errors);
		}
		return mapping.findForward(iu instanceof ImportUtilV1 ? "summaryV1" : "summaryV4");
	}
}
