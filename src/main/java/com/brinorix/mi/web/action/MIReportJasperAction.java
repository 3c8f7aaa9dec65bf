/*
 * Manages a report whose output comes from an uploaded report-design file. editedReport resolves
 * the report and checks edit access. Next and reportentry redirect to the output, and replace
 * stores a new design. uploadImages stores the images the design names. After any action the
 * stored design is read again, its parsed form is kept in the form and the image map is refilled,
 * so the page shows which images are still missing.
 */
package com.brinorix.mi.web.action;

import java.util.ArrayList;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionRedirect;
import org.apache.struts.upload.FormFile;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportDocumentBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.process.ReportDesignProcess;
import com.brinorix.mi.web.form.MIForm;

/**
 * MIReportJasper.i4 (form bean MIForm, multipart): a report built from a report-design file. With
 * a reportId the report is loaded into the form; action replace stores the uploaded file (upload)
 * as the report's design with its comment; uploadImages stores the uploaded images
 * (jasperMap(IMAGEFILE|file)) the design names; next and reportentry go on to the report's output.
 * The page then shows the stored file's attributes and the images still missing. A report with
 * no design file yet shows nothing until one is posted with replace.
 */
public class MIReportJasperAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		SessionBean sb = (SessionBean) request.getSession().getAttribute("SessionData");
		if (sb == null || !sb.isLoggedOn()) {
			// A page request, so a missing logon goes to the login forward.
			return mapping.findForward("login");
		}
		MIForm form = (MIForm) actionForm;
		ReportWrapperBean rwb = MIReportDrillAction.editedReport(form, sb, request, response);
		if (rwb == null) {
			return null;
		}
		Integer reportId = rwb.getReportId();
		String action = request.getParameter("action");
		if ("next".equals(action) || "reportentry".equals(action)) {
			ActionRedirect output = new ActionRedirect(mapping.findForward("output"));
			output.addParameter("reportId", reportId);
			return output;
		} else if ("topNavLogoff".equals(action)) {
			return mapping.findForward("logoff");
		} else if ("replace".equals(action)) {
			FormFile upload = form.getUpload();
			// Both a missing file and an empty one are refused before anything is stored.
			if (upload == null || upload.getFileSize() == 0) {
				response.sendError(HttpServletResponse.SC_BAD_REQUEST, "No file was attached");
				return null;
			}
			try {
				ReportDesignProcess.store(reportId, sb, "DESIGN", upload.getFileName(), upload.getFileData(), form.getComment());
			} catch (IllegalArgumentException e) {
				response.sendError(HttpServletResponse.SC_BAD_REQUEST, e.getMessage());
				return null;
			} finally {
				upload.destroy();
				form.setUpload(null);
				form.setComment(null);
			}
		} else if ("uploadImages".equals(action)) {
			// The loop walks a copy of the map's entries, not the live map.
			for (Map.Entry<String, Object> e : new ArrayList<Map.Entry<String, Object>>(form.getJasperMap().entrySet())) {
				if (!e.getKey().startsWith("IMAGEFILE|") || !(e.getValue() instanceof FormFile)) continue;
				FormFile f = (FormFile) e.getValue();
				// A key "IMAGEFILE|logo.png" gives the name "logo.png". That file is stored only
				// when it is not empty and the map also holds "IMAGE|logo.png".
				String name = e.getKey().substring("IMAGEFILE|".length());
				if (f.getFileSize() > 0 && form.getJasperMap().containsKey("IMAGE|" + name)) {
					ReportDesignProcess.store(reportId, sb, "IMAGE", name, f.getFileData(), null);
				}
				// Every posted file is released, whether stored or not.
				f.destroy();
			}
		}
		ReportDocumentBean doc = ReportDesignProcess.loadDesignDocument(reportId);
		form.setJasperDoc(doc);
		form.setJasperDesign(doc == null ? null : ReportDesignProcess.readDesign(ReportDesignProcess.loadDesignContent(reportId)));
		// The image map is refilled before the no-design check, so it is also reset for a report
		// with no design.
		ReportDesignProcess.fillImageMap(form.getJasperMap(), form.getJasperDesign(), reportId);
		if (doc == null) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND, "The report has no design file yet");
			return null;
		}
		return mapping.findForward("success");
	}
}
