/*
 * Wraps one stored condition together with the column type and label that ConditionsModel
 * resolved, and reads everything else straight from the bean for the conditions list.
 */
package com.brinorix.mi.models.conditions;

import com.brinorix.mi.data.ReportFieldTemplateBean;
import com.brinorix.mi.data.ReportViewRltshpBean;

/**
 * One condition of a view element as the conditions list shows it: the stored condition (rvrb),
 * its column with the column's database type and name, and whether it is dynamic (its values are
 * the organisation's reference codes of the type in valueOne: relationship type DYNAMIC).
 */
public class ConditionModel {

	private final ReportViewRltshpBean rvrb;
	private final String dataType;
	private final String columnDescription;

	/**
	 * Built by ConditionsModel, which resolves dataType before calling this.
	 */
	ConditionModel(ReportViewRltshpBean rvrb, String dataType, ReportFieldTemplateBean template) {
		this.rvrb = rvrb;
		this.dataType = dataType;
		// The label is the template's short description when there is one; otherwise it is the raw
		// column name, which is what a condition with no template shows.
		this.columnDescription = template != null && template.getShortDescription() != null ? template.getShortDescription()
				: rvrb.getParentColumnName();
	}

	public ReportViewRltshpBean getRvrb() {
		return rvrb;
	}

	public String getColumnName() {
		return rvrb.getParentColumnName();
	}

	/** The database type of the column (VARCHAR, DECIMAL, DATE ...). */
	public String getDataType() {
		return dataType;
	}

	public String getColumnDescription() {
		return columnDescription;
	}

	public String getValueOne() {
		return rvrb.getValueOne();
	}

	public String getColumnOperator() {
		return rvrb.getColumnOperator();
	}

	public Integer getBracketsBefore() {
		return rvrb.getBracketsBefore();
	}

	public Integer getBracketsAfter() {
		return rvrb.getBracketsAfter();
	}

	/**
	 * Exact, case-sensitive match: any other code, or null, counts as not dynamic.
	 */
	public boolean isDynamic() {
		return "DYNAMIC".equals(rvrb.getRelationshipTypeCode());
	}
}
