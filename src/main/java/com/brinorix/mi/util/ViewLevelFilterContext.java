/*
 * Builds a filter context for a view's filter group by wrapping the view in a fresh
 * ReportWrapperBean, together with its source when it has one and its view-level filters. The
 * factory prefers the view being edited in the form and loads the stored view otherwise. The
 * context then names itself after the view's description and id.
 */
package com.brinorix.mi.util;

import java.sql.SQLException;

import com.brinorix.mi.data.ReportViewBean;
import com.brinorix.mi.data.ReportViewLevelFilterBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.process.MIViewProcess;
import com.brinorix.mi.web.form.MIForm;

/**
 * The filters of a view filter group: the view-level filters of a view, each known by the id of
 * its view field, over the view's source.
 */
public class ViewLevelFilterContext extends FilterContext {

	private final ReportViewBean view;

	private ViewLevelFilterContext(ReportWrapperBean rwb, ReportViewBean view) {
		super(rwb);
		this.view = view;
	}

	/**
	 * The context of the view of the id: the view being edited in the form when it is that view (or
	 * no id is given), else the view as stored.
	 */
	public static FilterContext createInstanceForViewFilterGroup(MIForm form, Integer viewId) throws SQLException {
		ReportViewBean rvb = form.getRvb();
		// The form's view is kept when there is one and the id is null or equals its id; otherwise
		// the stored view is loaded, and with no id and no form view none is found.
		if (rvb == null || (viewId != null && !viewId.equals(rvb.getViewId()))) {
			rvb = viewId == null ? null : MIViewProcess.getView(viewId);
		}
		if (rvb == null) {
			throw new IllegalArgumentException("No view " + viewId);
		}
		ReportWrapperBean rwb = new ReportWrapperBean();
		rwb.setReportView(rvb);
		if (rvb.getSourceId() != null) {
			rwb.setSource(MIViewProcess.loadSource(rvb.getSourceId()));
		}
		for (ReportViewLevelFilterBean f : rvb.getViewLevelFilters()) {
			// The filter beans are changed in place, so when the form's view is used, the edited
			// beans get the field template id as their filter id too.
			f.setFilterId(f.getFieldTemplateId());
			rwb.addFilter(f);
		}
		return new ViewLevelFilterContext(rwb, rvb);
	}

	public String getContextName() {
		return view.getViewDescription();
	}

	public Integer getContextId() {
		return view.getViewId();
	}
}
