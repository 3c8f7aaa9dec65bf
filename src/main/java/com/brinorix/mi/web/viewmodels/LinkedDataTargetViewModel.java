/*
 * Lists, for each field of a dashboard's parent report, where its value may go in a child report
 * and which target is stored. create() builds one model per parent field and offers the child's
 * prompt filters and fields as FILTER and FIELD options, disabling those on another view field. It
 * then reads the stored LINKEDDATA associates to preselect a target. NONE is always offered first
 * and is the default.
 */
package com.brinorix.mi.web.viewmodels;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportFieldBean;
import com.brinorix.mi.data.ReportFieldTemplateBean;
import com.brinorix.mi.data.ReportFilterBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.web.form.DashboardTabForm;
import com.brinorix.util.KeyValuePair;
import com.brinorix.util.UtilString;

/**
 * Where one result field of a parent report on an analytic dashboard passes its value in the
 * child report: a target type (NONE, FILTER: a prompt filter of the child, FIELD: a field of the
 * child) and the target of that type.
 */
public class LinkedDataTargetViewModel implements Serializable {

	private static final long serialVersionUID = 1L;

	private final Integer resultFieldId;
	private final String resultFieldName;
	/**
	 * Target type to its options; a LinkedHashMap, so NONE, then FILTER and FIELD, keep the order
	 * they were added.
	 */
	private final Map<String, List<Map<String, String>>> availableOptions = new LinkedHashMap<String, List<Map<String, String>>>();
	private final List<KeyValuePair<String>> targetTypes = new ArrayList<KeyValuePair<String>>();
	private String selectedTargetType = "NONE";
	private String selectedTarget;

	public LinkedDataTargetViewModel(Integer resultFieldId, String resultFieldName) {
		this.resultFieldId = resultFieldId;
		this.resultFieldName = resultFieldName;
		targetTypes.add(new KeyValuePair<String>("NONE", UtilString.getResourceString("mi.text.none")));
		// NONE always has an entry, so the page finds an option list for the default type.
		availableOptions.put("NONE", new ArrayList<Map<String, String>>());
	}

	/** One model per field of the parent; the child's prompt filters and fields on the same view field are the options. */
	public static List<LinkedDataTargetViewModel> create(SessionBean sb, DashboardTabForm tab, ReportWrapperBean parent,
			ReportWrapperBean child) {
		List<LinkedDataTargetViewModel> list = new ArrayList<LinkedDataTargetViewModel>();
		// Either report missing yields an empty list rather than an error.
		if (parent == null || child == null) {
			return list;
		}
		for (ReportFieldBean rfb : parent.getFields().values()) {
			ReportFieldTemplateBean rftb = parent.getTemplateForField(rfb.getFieldId());
			// The heading is used first, then the template's short description, then the field id
			// as text when there is no template.
			String name = rfb.getColumnHeading() != null ? rfb.getColumnHeading() : rftb == null ? String.valueOf(rfb.getFieldId()) : rftb.getShortDescription();
			LinkedDataTargetViewModel vm = new LinkedDataTargetViewModel(rfb.getFieldId(), name);
			List<Map<String, String>> filters = new ArrayList<Map<String, String>>();
			for (ReportFilterBean f : child.getPromptFilters()) {
				// Only an option on the same field template is enabled; a filter with a null
				// template id is always disabled.
				boolean same = f.getFieldTemplateId() != null && f.getFieldTemplateId().equals(rfb.getFieldTemplateId());
				filters.add(option(String.valueOf(f.getFilterId()), child.getFilterDescription(f, sb), !same));
			}
			vm.addType("FILTER", UtilString.getResourceString("mi.text.filter"), filters);
			List<Map<String, String>> fields = new ArrayList<Map<String, String>>();
			for (ReportFieldBean cf : child.getFields().values()) {
				boolean same = cf.getFieldTemplateId() != null && cf.getFieldTemplateId().equals(rfb.getFieldTemplateId());
				ReportFieldTemplateBean ct = child.getTemplateForField(cf.getFieldId());
				String cname = cf.getColumnHeading() != null ? cf.getColumnHeading() : ct == null ? String.valueOf(cf.getFieldId()) : ct.getShortDescription();
				fields.add(option(String.valueOf(cf.getFieldId()), cname, !same));
			}
			vm.addType("FIELD", UtilString.getResourceString("mi.text.field"), fields);
			// the target stored for this field, if any
			for (com.brinorix.mi.data.ReportAssociateBean rab : tab.getAssociates("LINKEDDATA", parent.getReportId(), child.getReportId())) {
				for (com.brinorix.mi.data.ReportAssociateFieldBean f : rab.getReportAssociateFields()) {
					if (rfb.getFieldId().equals(f.getParentFieldId())) {
						// A stored child filter id makes the target a FILTER; otherwise it is
						// taken as a FIELD target.
						vm.setSelectedTargetType(f.getChildFilterId() != null ? "FILTER" : "FIELD");
						vm.setSelectedTarget(String.valueOf(f.getChildFilterId() != null ? f.getChildFilterId() : f.getChildFieldId()));
					}
				}
			}
			list.add(vm);
		}
		return list;
	}

	private static Map<String, String> option(String key, String value, boolean disabled) {
		Map<String, String> m = new HashMap<String, String>();
		m.put("key", key);
		m.put("value", value);
		// The flag is stored as the string true or false for the page.
		m.put("disabled", String.valueOf(disabled));
		return m;
	}

	private void addType(String type, String label, List<Map<String, String>> options) {
		// A type with no options is not offered at all, e.g. a child with no prompt filters offers
		// only NONE and FIELD.
		if (options.isEmpty()) {
			return;
		}
		targetTypes.add(new KeyValuePair<String>(type, label));
		availableOptions.put(type, options);
	}

	public Integer getResultFieldId() {
		return resultFieldId;
	}

	public String getResultFieldName() {
		return resultFieldName;
	}

	public Map<String, List<Map<String, String>>> getAvailableOptions() {
		return availableOptions;
	}

	public List<KeyValuePair<String>> getTargetTypes() {
		return targetTypes;
	}

	public String getSelectedTargetType() {
		return selectedTargetType;
	}

	/**
	 * Not checked against the types offered.
	 */
	public void setSelectedTargetType(String selectedTargetType) {
		this.selectedTargetType = selectedTargetType;
	}

	public String getSelectedTarget() {
		return selectedTarget;
	}

	public void setSelectedTarget(String selectedTarget) {
		this.selectedTarget = selectedTarget;
	}
}
