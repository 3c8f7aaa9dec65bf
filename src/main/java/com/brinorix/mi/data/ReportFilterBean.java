/*
 * Holds one report filter and answers questions about it from its stored codes alone: whether it
 * prompts, is mandatory or still needs a value, whether it takes no value, two values or many, and
 * whether predefined dates are allowed. List values live in valueDataOne, joined by '|', and are
 * read and written through getListElements and setListElements. Filters sort by sortOrder and then
 * by filterId, with null counting as 0 in both.
 */
package com.brinorix.mi.data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A filter of a report on a view field: the operator and values (the values of an INLIST joined
 * by '|'), whether the user is prompted for it (filter type PROMPT) or it is fixed (FILTER),
 * whether it is mandatory, the aggregation it applies to (group description: the filter then goes
 * to HAVING), and its order. A parameter filter (filter alert code PARAMETERFILTER) gives a value
 * to a view parameter.
 */
public class ReportFilterBean implements Serializable, Comparable<ReportFilterBean> {

	private static final long serialVersionUID = 1L;

	private Integer filterId;
	private Integer reportId;
	private Integer fieldId;
	private Integer fieldTemplateId;
	private String filterTypeCode;
	/**
	 * whereClauseOperator and columnOperator are separate values; every check in this class reads
	 * columnOperator only.
	 */
	private String whereClauseOperator;
	private String columnOperator;
	private String valueDataOne;
	private String valueDataTwo;
	private String valueUnitCode;
	private String groupDescription;
	private String filterAltDescription;
	private String filterAlertCode;
	private String filterUUID;
	private Integer alertId;
	private Integer compareFieldId;
	private Boolean mandatoryFlag;
	/**
	 * The filter's own copy of the data type, set by the caller; the date checks below read only
	 * this value, not the view field's type.
	 */
	private String convertedDataType;
	private Integer sortOrder;
	private boolean childHidden;
	// 0 unchanged, 1 new, 2 changed, 3 deleted
	private int eBChangeStat;

	public Integer getFilterId() {
		return filterId;
	}

	public void setFilterId(Integer filterId) {
		this.filterId = filterId;
	}

	public Integer getReportId() {
		return reportId;
	}

	public void setReportId(Integer reportId) {
		this.reportId = reportId;
	}

	public Integer getFieldId() {
		return fieldId;
	}

	public void setFieldId(Integer fieldId) {
		this.fieldId = fieldId;
	}

	public Integer getFieldTemplateId() {
		return fieldTemplateId;
	}

	public void setFieldTemplateId(Integer fieldTemplateId) {
		this.fieldTemplateId = fieldTemplateId;
	}

	public String getFilterTypeCode() {
		return filterTypeCode;
	}

	public void setFilterTypeCode(String filterTypeCode) {
		this.filterTypeCode = filterTypeCode;
	}

	public String getWhereClauseOperator() {
		return whereClauseOperator;
	}

	public void setWhereClauseOperator(String whereClauseOperator) {
		this.whereClauseOperator = whereClauseOperator;
	}

	public String getColumnOperator() {
		return columnOperator;
	}

	public void setColumnOperator(String columnOperator) {
		this.columnOperator = columnOperator;
	}

	public String getValueDataOne() {
		return valueDataOne;
	}

	public void setValueDataOne(String valueDataOne) {
		this.valueDataOne = valueDataOne;
	}

	public String getValueDataTwo() {
		return valueDataTwo;
	}

	public void setValueDataTwo(String valueDataTwo) {
		this.valueDataTwo = valueDataTwo;
	}

	public String getValueUnitCode() {
		return valueUnitCode;
	}

	public void setValueUnitCode(String valueUnitCode) {
		this.valueUnitCode = valueUnitCode;
	}

	public String getGroupDescription() {
		return groupDescription;
	}

	public void setGroupDescription(String groupDescription) {
		this.groupDescription = groupDescription;
	}

	public String getFilterAltDescription() {
		return filterAltDescription;
	}

	public void setFilterAltDescription(String filterAltDescription) {
		this.filterAltDescription = filterAltDescription;
	}

	public String getFilterAlertCode() {
		return filterAlertCode;
	}

	public void setFilterAlertCode(String filterAlertCode) {
		this.filterAlertCode = filterAlertCode;
	}

	public String getFilterUUID() {
		return filterUUID;
	}

	public void setFilterUUID(String filterUUID) {
		this.filterUUID = filterUUID;
	}

	public Integer getAlertId() {
		return alertId;
	}

	public void setAlertId(Integer alertId) {
		this.alertId = alertId;
	}

	public Integer getCompareFieldId() {
		return compareFieldId;
	}

	public void setCompareFieldId(Integer compareFieldId) {
		this.compareFieldId = compareFieldId;
	}

	public Boolean getMandatoryFlag() {
		return mandatoryFlag;
	}

	public void setMandatoryFlag(Boolean mandatoryFlag) {
		this.mandatoryFlag = mandatoryFlag;
	}

	public String getConvertedDataType() {
		return convertedDataType;
	}

	public void setConvertedDataType(String convertedDataType) {
		this.convertedDataType = convertedDataType;
	}

	public Integer getSortOrder() {
		return sortOrder;
	}

	public void setSortOrder(Integer sortOrder) {
		this.sortOrder = sortOrder;
	}


	public boolean getChildHidden() {
		return childHidden;
	}

	public void setChildHidden(boolean childHidden) {
		this.childHidden = childHidden;
	}

	public int getEBChangeStat() {
		return eBChangeStat;
	}

	public void setEBChangeStat(int eBChangeStat) {
		this.eBChangeStat = eBChangeStat;
	}

	/** The user is asked for the value when the report runs. */
	public boolean isPrompt() {
		// Only the exact upper-case code PROMPT gives true; FILTER or null give false.
		return "PROMPT".equals(filterTypeCode);
	}

	/** The user is asked for the value of this filter on the given view field of the report. */
	public boolean isUserPrompt(ReportFieldTemplateBean rftb, ReportWrapperBean rwb) {
		// The answer comes from the filter type alone; the view field and report passed in do not
		// change it.
		return isPrompt();
	}

	/** The user is asked for the value of this filter in the filter context. */
	public boolean isUserPrompt(com.brinorix.mi.util.FilterContext context) {
		// Same rule as the other isUserPrompt: only filter type PROMPT gives true.
		return isPrompt();
	}

	/** The filter gives a value to a view parameter. */
	public boolean isParameter() {
		return "PARAMETERFILTER".equals(filterAlertCode);
	}

	/** The filter applies to an aggregated value (it goes to the HAVING clause). */
	public boolean hasAggregation() {
		// A whitespace-only group description counts as no aggregation.
		return groupDescription != null && groupDescription.trim().length() > 0;
	}

	/** A prompt that must have a value before the report runs. */
	public boolean isMandatory(ReportWrapperBean rwb) {
		// Only an explicit TRUE counts; a null flag means not mandatory.
		return mandatoryFlag != null && mandatoryFlag.booleanValue();
	}

	/** A prompt that must have a value before the report runs (the filter context of a link). */
	public boolean isMandatory(com.brinorix.mi.util.FilterContext context) {
		return mandatoryFlag != null && mandatoryFlag.booleanValue();
	}

	/** A mandatory prompt that has no value yet. */
	public boolean isPromptIncomplete(ReportWrapperBean rwb) {
		// A valueless operator never needs a value, so a mandatory ISNULL prompt is always
		// complete.
		if (!isMandatory(rwb) || isValueless()) {
			return false;
		}
		// A blank first value is incomplete whatever the operator, as with "  " and EQUAL. After
		// that only a range can still lack a value: BETWEEN with 100 and an empty second value is
		// incomplete, while BETWEEN with a PREDEF value is not.
		if (valueDataOne == null || valueDataOne.trim().length() == 0) {
			return true;
		}
		// a predefined period (PREDEF...) stands for both ends of a range
		return isBetween() && !valueDataOne.startsWith("PREDEF") && (valueDataTwo == null || valueDataTwo.trim().length() == 0);
	}

	/** The operator takes no value (ISNULL, ISNOTNULL). */
	public boolean isValueless() {
		// Constant-first comparisons, so a null operator is simply not valueless, not a range and
		// not a list.
		return "ISNULL".equals(columnOperator) || "ISNOTNULL".equals(columnOperator);
	}

	public boolean isBetween() {
		return "BETWEEN".equals(columnOperator) || "NOTBETWEEN".equals(columnOperator);
	}

	public boolean isList() {
		return "INLIST".equals(columnOperator) || "NOTINLIST".equals(columnOperator);
	}

	private boolean isDateType() {
		// TIME is not included, so a time filter never offers predefined dates.
		return "DATE".equals(convertedDataType) || "TIMESTAMP".equals(convertedDataType);
	}

	/** A predefined date range (this month, last year ...) may be used: a date filter with BETWEEN. */
	public boolean canUseBetweenDatePredef() {
		return isDateType() && isBetween();
	}

	/** A predefined single date (today, start of month ...) may be used: a date filter comparing with one value. */
	public boolean canUseSingleDatePredef() {
		// Only the six single-value comparisons qualify; a date filter with INLIST or BETWEEN gets
		// no single predefined date.
		return isDateType() && ("EQUAL".equals(columnOperator) || "NOTEQUAL".equals(columnOperator)
				|| "GREATER".equals(columnOperator) || "GREATEREQUAL".equals(columnOperator)
				|| "LESS".equals(columnOperator) || "LESSEQUAL".equals(columnOperator));
	}

	/** The values of an INLIST / NOTINLIST filter. */
	public ArrayList<String> getListElements() {
		ArrayList<String> list = new ArrayList<String>();
		// Null or empty gives an empty list. Otherwise the value is split on a literal '|',
		// escaped because split takes a regex. Split drops trailing empty pieces but keeps inner
		// ones, so "a||b|" gives [a, "", b].
		if (valueDataOne != null && valueDataOne.length() > 0) {
			for (String v : valueDataOne.split("\\|")) {
				list.add(v);
			}
		}
		return list;
	}

	/**
	 * Null and empty entries are skipped, so [a, null, "", b] stores "a|b". An empty input stores
	 * the empty string, which getListElements reads back as an empty list. A value that itself
	 * holds '|' comes back as two elements.
	 */
	public void setListElements(java.util.List<String> elements) {
		StringBuilder sb = new StringBuilder();
		for (String v : elements) {
			if (v == null || v.length() == 0) continue;
			if (sb.length() > 0) sb.append('|');
			sb.append(v);
		}
		valueDataOne = sb.toString();
	}

	public int compareTo(ReportFilterBean o) {
		// A null sortOrder sorts as 0, so it lands among the filters with order 0, before the
		// positive ones.
		int a = sortOrder == null ? 0 : sortOrder.intValue();
		int b = o.sortOrder == null ? 0 : o.sortOrder.intValue();
		// Explicit comparisons rather than subtraction avoid int overflow on extreme values.
		if (a != b) return a < b ? -1 : 1;
		// Ties on order fall to filterId, so [order 1 id 7, order 1 id 3] sorts id 3 first; two
		// filters that both have null ids compare as equal.
		int x = filterId == null ? 0 : filterId.intValue();
		int y = o.filterId == null ? 0 : o.filterId.intValue();
		return x < y ? -1 : (x == y ? 0 : 1);
	}
}
