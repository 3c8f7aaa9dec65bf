/*
 * Runs a source's view deletion over two requests, with the session's form carrying state between
 * them. deleteView checks each requested view and stores it in the form's result map as a key. The
 * value is the list of reports built on that view. confirmDeleteView then deletes only the stored
 * keys that still belong to the form's open source. Every other action, cancelDeleteView included,
 * empties the map and shows the connection details again.
 */
package com.brinorix.mi.web.action;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportViewBean;
import com.brinorix.mi.process.MIViewProcess;
import com.brinorix.mi.web.form.MIForm;

/**
 * MIDataSourceEditV71.i4 (form bean MIForm): step 1 of the data-source wizard (the connection
 * details, mi_datasource_source through MIDataSourceEdit.i4) and the deletion of a source's views.
 * action deleteView with viewId (one or more) lists each view of the form's source with the
 * reports built on it (mi_datasource_source_deleteview); confirmDeleteView deletes those views,
 * cancelDeleteView keeps them; both go back to the connection details.
 */
public class MIDataSourceEditV71Action extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// Without a logged-on session the user is forwarded to login before any form state is read
		// or changed.
		SessionBean sb = ViewBuilderSupport.loggedOn(request);
		if (sb == null) {
			return mapping.findForward("login");
		}
		if (!ViewBuilderSupport.mayEdit(sb)) {
			response.sendError(HttpServletResponse.SC_FORBIDDEN);
			return null;
		}
		MIForm form = (MIForm) actionForm;
		Integer sourceId = ViewBuilderSupport.intParam(request, "sourceId");
		// A sourceId parameter switches the form to that source; if openSource refuses it the
		// reply is 404, so the form's earlier source is not used by mistake.
		if (sourceId != null && !ViewBuilderSupport.openSource(form, sb, sourceId)) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return null;
		}
		// With no open source there is nothing whose views could be deleted, so only the
		// connection page can be shown.
		if (form.getRvsb() == null || form.getRvsb().getSourceId() == null) {
			return mapping.findForward("source");
		}
		String action = request.getParameter("action");
		if ("deleteView".equals(action)) {
			Map<Object, Object> views = new LinkedHashMap<Object, Object>();
			String[] ids = request.getParameterValues("viewId");
			// The null check lets a request without any viewId reach the empty-map case below
			// instead of failing.
			for (int i = 0; ids != null && i < ids.length; i++) {
				ReportViewBean rvb = null;
				try {
					rvb = MIViewProcess.loadView(Integer.valueOf(ids[i].trim()));
				} catch (NumberFormatException e) {
					// not an id
				}
				// One bad id fails the whole request with 404 and nothing is stored. An id is bad
				// if it is not numeric, has no view, belongs to another source or has a master
				// view.
				if (rvb == null || !form.getRvsb().getSourceId().equals(rvb.getSourceId()) || rvb.getMasterViewId() != null) {
					response.sendError(HttpServletResponse.SC_NOT_FOUND);
					return null;
				}
				ArrayList<?> reports = ViewBuilderSupport.loadReportsOfView(rvb.getViewId());
				// A view with no reports maps to null rather than an empty list.
				views.put(rvb, reports.isEmpty() ? null : reports);
			}
			if (views.isEmpty()) {
				return mapping.findForward("source");
			}
			form.setResultMap(views);
			return mapping.findForward("success");
		}
		// Each stored view's source is checked again because the map was filled on an earlier
		// request, and a sourceId parameter may have switched the open source since.
		if ("confirmDeleteView".equals(action) && form.getResultMap() != null) {
			for (Object o : form.getResultMap().keySet()) {
				if (o instanceof ReportViewBean && form.getRvsb().getSourceId().equals(((ReportViewBean) o).getSourceId())) {
					MIViewProcess.deleteView(((ReportViewBean) o).getViewId());
				}
			}
		}
		// Emptied after a confirm and after any other action, so a later confirmDeleteView cannot
		// delete an old list a second time.
		form.setResultMap(new LinkedHashMap<Object, Object>());
		return mapping.findForward("source");
	}
}
