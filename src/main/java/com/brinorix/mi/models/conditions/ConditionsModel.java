/*
 * Builds the conditions list for the selected view element. The constructor resolves the element,
 * its columns and its table's column templates. It then wraps each stored filter in a
 * ConditionModel, in list order. The helper methods reuse those maps to compute the nesting depth,
 * find a type's operators and model the condition being added.
 */
package com.brinorix.mi.models.conditions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.brinorix.data.RefCodeUtilBean;
import com.brinorix.mi.data.ReportFieldTemplateBean;
import com.brinorix.mi.data.ReportViewRltshpBean;
import com.brinorix.mi.data.ViewElementWrapperBean;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.util.RefCodeList;

/**
 * The conditions of the view element selected in the form (form.getSelectedElement()): each with
 * its column's native type (from the element's columns), the deepest bracket nesting, the
 * operators of a type, the element's columns, and the condition being added (form.getRvrb()).
 */
public class ConditionsModel {

	private final Integer ipOrg;
	private final List<ConditionModel> conditions = new ArrayList<ConditionModel>();
	private final Map<String, String> availableFields;
	private final Map<String, ReportFieldTemplateBean> templates;

	@SuppressWarnings("unchecked")
	public ConditionsModel(MIForm form, Integer ipOrg) {
		this.ipOrg = ipOrg;
		// A missing element leaves vewb null, and every following step checks for that, giving an
		// empty list and empty maps.
		ViewElementWrapperBean vewb = (ViewElementWrapperBean) form.getViewElements().get(form.getSelectedElement());
		availableFields = vewb == null ? new LinkedHashMap<String, String>() : vewb.getAvailableFields();
		// Tables are keyed by upper-case name, so the element's table name is upper-cased to
		// match.
		Map<String, Object> table = vewb == null || vewb.getTableName() == null || form.getAvailableTables() == null ? null
				: form.getAvailableTables().get(vewb.getTableName().toUpperCase());
		Object t = table == null ? null : table.get("COLUMN_TEMPLATES");
		// Anything other than a Map under COLUMN_TEMPLATES is ignored, which leaves no templates.
		templates = t instanceof Map ? (Map<String, ReportFieldTemplateBean>) t : new LinkedHashMap<String, ReportFieldTemplateBean>();
		if (vewb != null) {
			for (ReportViewRltshpBean c : vewb.getFilters()) {
				conditions.add(model(c)); // by the list's index, as the page's inputs name them
			}
		}
	}

	private ConditionModel model(ReportViewRltshpBean c) {
		String col = c.getParentColumnName();
		ReportFieldTemplateBean rftb = col == null ? null : templates.get(col);
		// The element's own column type wins and the template's type is the fallback; a column
		// known to neither gets null.
		String type = col == null ? null : availableFields.get(col);
		if (type == null && rftb != null) type = rftb.getDataTypeCode();
		return new ConditionModel(c, type, rftb);
	}

	public Integer getIpOrg() {
		return ipOrg;
	}

	public List<ConditionModel> getConditions() {
		return conditions;
	}

	/** The deepest bracket nesting reached over the conditions. */
	public int getMaxDepth() {
		int depth = 0;
		int max = 0;
		for (ConditionModel c : conditions) {
			// Opening brackets count before a condition is measured and closing ones after it,
			// with null as zero. For example, c1 opening 2, c2 opening 1 and closing 1, and c3
			// closing 2 give depths 2, 3 and 2, then 0, and the result is 3.
			depth += c.getBracketsBefore() == null ? 0 : c.getBracketsBefore().intValue();
			max = Math.max(max, depth);
			depth -= c.getBracketsAfter() == null ? 0 : c.getBracketsAfter().intValue();
		}
		return max;
	}

	/**
	 * The operators of a database type: those of its native type (reference relationships PRIMARY
	 * DATATYPE -&gt; NATIVETYPE, then NATIVETYPE -&gt; OPERATOR).
	 */
	public Collection<RefCodeUtilBean> getOperators(String dataType, RefCodeList rcl) {
		List<RefCodeUtilBean> nt = rcl.getRltshpList("PRIMARY", "DATATYPE", "NATIVETYPE", dataType);
		// The first mapping's value2 is the native type; when there is no mapping,
		// ReportFieldTemplateBean.convertDataType supplies it.
		String nativeType = nt.isEmpty() ? ReportFieldTemplateBean.convertDataType(dataType) : nt.get(0).getValue2();
		return rcl.getRltshpList("PRIMARY", "NATIVETYPE", "OPERATOR", nativeType);
	}

	/** The condition being added (an empty one when none is). */
	public ConditionModel loadNewCondition(ReportViewRltshpBean rvrb) {
		// A null argument is replaced by an empty bean, so the page always gets a model to render.
		return model(rvrb == null ? new ReportViewRltshpBean() : rvrb);
	}

	/** The element's columns (name -&gt; database type). */
	public Map<String, String> getAvailableFields() {
		return availableFields;
	}
}
