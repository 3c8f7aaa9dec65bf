/*
 * Builds an export in two requests. First, a post of "content" values stores the chosen "TYPE|id"
 * entries on the form. Later, saveFile writes the export built from that stored list straight to
 * the response. The form's action is cleared as soon as it is read, so the next request does not
 * see it again.
 */
package com.brinorix.mi.web.action;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.mi.xml.v4.ExportUtilV4;

/**
 * MIAdminExportDownload.i4 (form bean MIForm), behind mi_admin_export_finished. The content to
 * export is posted as "content" values "TYPE|id" (SOURCE, VIEW, REPORT, DASHBOARD, STORYBOARD,
 * THEME, IMAGE, CATEGORY|code) and kept on the form; the page then asks for "saveFile", which
 * sends the version 4 export file of that content (with what it rests on) as a download.
 * "close" leaves.
 */
public class MIAdminExportDownloadAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		SessionBean sb = (SessionBean) request.getSession().getAttribute("SessionData");
		if (sb == null || !sb.isLoggedOn()) {
			return mapping.findForward("login");
		}
		MIForm form = (MIForm) actionForm;
		String action = form.getAction();
		form.setAction(null);
		if ("close".equals(action)) {
			form.setExportList(new ArrayList<String>());
			return mapping.findForward("leave");
		}
		if ("saveFile".equals(action)) {
			// The file is built from the list kept since the content post. It is written directly
			// to the response and null is returned, so Struts forwards nowhere.
			byte[] file = ExportUtilV4.export(form.getExportList(), sb);
			response.setContentType("text/xml");
			response.setHeader("Content-Disposition", "attachment; filename=\"export.xml\"");
			response.setContentLength(file.length);
			response.getOutputStream().write(file);
			return null;
		}
		String[] content = request.getParameterValues("content");
		if (content != null) {
			List<String> l = new ArrayList<String>();
			for (String c : content) {
				// A value is kept only if it has a '|' after at least one character, and
				// duplicates are kept once; for example, "|5" and "VIEW" are dropped. A post with
				// no content values leaves the earlier list untouched.
				if (c != null && c.indexOf('|') > 0 && !l.contains(c)) {
					l.add(c);
				}
			}
			form.setExportList(l);
		}
		return mapping.findForward("success");
	}
}
