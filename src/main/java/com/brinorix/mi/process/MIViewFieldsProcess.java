/*
 * Builds the client-side edit model of the form's current view. It copies the view's descriptive
 * and status values, asks MIViewProcess whether the session's user may edit the view, and turns
 * each field template into an ordered name-to-value map. The form's template map is used in
 * preference to the view's own fields, so edits held on the form are shown rather than the stored
 * state.
 */
package com.brinorix.mi.process;

import java.util.LinkedHashMap;
import java.util.Map;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportFieldTemplateBean;
import com.brinorix.mi.data.ReportViewBean;
import com.brinorix.mi.models.view.ViewEditModel;
import com.brinorix.mi.web.form.MIForm;

/**
 * The view builder's fields step: the client model of the view being edited.
 */
public class MIViewFieldsProcess {

	/** The model of the form's view (MIForm.getRvb) with the fields of the form's template map. */
	public static ViewEditModel createViewEditModel(MIForm form, SessionBean sb) {
		ViewEditModel m = new ViewEditModel();
		ReportViewBean rvb = form.getRvb();
		// With no view on the form, an empty model is returned rather than null.
		if (rvb == null) {
			return m;
		}
		m.setViewId(rvb.getViewId());
		m.setSourceId(rvb.getSourceId());
		m.setViewDescription(rvb.getViewDescription());
		m.setBusinessDescription(rvb.getBusinessDescription());
		m.setViewTypeCode(rvb.getViewTypeCode());
		m.setStatusCode(rvb.getStatusCode());
		m.setAccessCode(rvb.getAccessCode());
		m.setEditAccess(MIViewProcess.hasEditAccessForView(rvb, sb));
		Map<?, ?> templates = form.getTemplateMap() != null ? form.getTemplateMap() : rvb.getFields();
		for (Object o : templates.values()) {
			// Every value in the chosen map must be a ReportFieldTemplateBean, or this cast throws
			// a ClassCastException.
			ReportFieldTemplateBean f = (ReportFieldTemplateBean) o;
			// LinkedHashMap keeps the keys in the order they are put, so every field map lists its
			// entries the same way.
			Map<String, Object> field = new LinkedHashMap<String, Object>();
			field.put("fieldTemplateId", f.getFieldTemplateId());
			field.put("shortDescription", f.getShortDescription());
			field.put("tableName", f.getTableName());
			field.put("columnName", f.getColumnName());
			field.put("dataTypeCode", f.getDataTypeCode());
			field.put("fieldTypeCode", f.getFieldTypeCode());
			field.put("statusCode", f.getStatusCode());
			m.getFields().add(field);
		}
		return m;
	}
}
