/*
 * Holds one join of a view and, in its conditions list, the column comparisons of that join, each
 * kept as a bare instance of the same class built by newCondition. The join fields (view ids,
 * type, cardinality) matter on the outer bean and the condition fields (operator, columns,
 * brackets, values) on the inner ones. The sequence and eBChangeStat fields let a caller order the
 * beans and mark each as unchanged, new, changed or deleted.
 */
package com.brinorix.mi.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A join between two elements of a view (the parent and the child element, by view id), with its
 * join type and cardinality, and its conditions: the pairs of columns (parent column, operator,
 * child column) linked by AND / OR, with the brackets around them. Each condition is itself a
 * ReportViewRltshpBean that carries only the condition fields; the editing page keeps the row being
 * added in the same bean as the join's type and child.
 */
public class ReportViewRltshpBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Null on a new bean; nothing here assigns it.
	 */
	private Integer reportViewRltshpId;
	// the view the join belongs to
	private Integer viewId;
	private Integer parentViewId;
	private Integer childViewId;
	// OUTERJOIN (left outer), INNERJOIN, CROSSJOIN, FULLOUTERJOIN; for a procedure parameter its kind
	private String relationshipTypeCode;
	// 1TO1, 1TON, NTO1, NTON
	private String cardinalityCode;
	// condition fields
	private String whereClauseOperator;
	/**
	 * Bracket counts start at 0 rather than null, so a condition built by newCondition already has
	 * a count on both sides.
	 */
	private Integer bracketsBefore = Integer.valueOf(0);
	private String parentColumnName;
	// EQUAL, NOTEQUAL, LESS, GREATER, LESSEQUAL, GREATEREQUAL, EQUALSDATE
	private String columnOperator;
	private String childColumnName;
	private Integer bracketsAfter = Integer.valueOf(0);
	private String valueOne;
	private String valueTwo;
	/**
	 * Position among sibling beans; it defaults to 0, so beans never given a sequence all share
	 * it.
	 */
	private int sequence;
	/**
	 * Takes one of ReportViewSourceBean's UNCHANGED, NEW, CHANGED or DELETED codes and starts as
	 * UNCHANGED.
	 */
	private int eBChangeStat = ReportViewSourceBean.UNCHANGED;
	/**
	 * Starts as an empty list, so getConditions returns null only after setConditions is given
	 * null.
	 */
	private List<ReportViewRltshpBean> conditions = new ArrayList<ReportViewRltshpBean>();

	public ReportViewRltshpBean() {
	}

	/** A condition of a join: parent column, operator and child column. */
	public static ReportViewRltshpBean newCondition(String whereClauseOperator, String parentColumnName,
			String columnOperator, String childColumnName) {
		// Only the four condition fields are set; ids, view ids, type, cardinality, sequence and
		// edit state keep their defaults, and the new bean gets its own empty conditions list.
		ReportViewRltshpBean c = new ReportViewRltshpBean();
		c.setWhereClauseOperator(whereClauseOperator);
		c.setParentColumnName(parentColumnName);
		c.setColumnOperator(columnOperator);
		c.setChildColumnName(childColumnName);
		return c;
	}

	public Integer getReportViewRltshpId() {
		return reportViewRltshpId;
	}

	public void setReportViewRltshpId(Integer reportViewRltshpId) {
		this.reportViewRltshpId = reportViewRltshpId;
	}

	public Integer getViewId() {
		return viewId;
	}

	public void setViewId(Integer viewId) {
		this.viewId = viewId;
	}

	public Integer getParentViewId() {
		return parentViewId;
	}

	public void setParentViewId(Integer parentViewId) {
		this.parentViewId = parentViewId;
	}

	public Integer getChildViewId() {
		return childViewId;
	}

	public void setChildViewId(Integer childViewId) {
		this.childViewId = childViewId;
	}

	public String getRelationshipTypeCode() {
		return relationshipTypeCode;
	}

	public void setRelationshipTypeCode(String relationshipTypeCode) {
		this.relationshipTypeCode = relationshipTypeCode;
	}

	public String getCardinalityCode() {
		return cardinalityCode;
	}

	public void setCardinalityCode(String cardinalityCode) {
		this.cardinalityCode = cardinalityCode;
	}

	public String getWhereClauseOperator() {
		return whereClauseOperator;
	}

	public void setWhereClauseOperator(String whereClauseOperator) {
		this.whereClauseOperator = whereClauseOperator;
	}

	public Integer getBracketsBefore() {
		return bracketsBefore;
	}

	public void setBracketsBefore(Integer bracketsBefore) {
		this.bracketsBefore = bracketsBefore;
	}

	public String getParentColumnName() {
		return parentColumnName;
	}

	public void setParentColumnName(String parentColumnName) {
		this.parentColumnName = parentColumnName;
	}

	public String getColumnOperator() {
		return columnOperator;
	}

	public void setColumnOperator(String columnOperator) {
		this.columnOperator = columnOperator;
	}

	public String getChildColumnName() {
		return childColumnName;
	}

	public void setChildColumnName(String childColumnName) {
		this.childColumnName = childColumnName;
	}

	public Integer getBracketsAfter() {
		return bracketsAfter;
	}

	public void setBracketsAfter(Integer bracketsAfter) {
		this.bracketsAfter = bracketsAfter;
	}

	public String getValueOne() {
		return valueOne;
	}

	public void setValueOne(String valueOne) {
		this.valueOne = valueOne;
	}

	public String getValueTwo() {
		return valueTwo;
	}

	public void setValueTwo(String valueTwo) {
		this.valueTwo = valueTwo;
	}

	public int getSequence() {
		return sequence;
	}

	public void setSequence(int sequence) {
		this.sequence = sequence;
	}

	public int getEBChangeStat() {
		return eBChangeStat;
	}

	public void setEBChangeStat(int eBChangeStat) {
		this.eBChangeStat = eBChangeStat;
	}

	/** The conditions of this join, in order. */
	public List<ReportViewRltshpBean> getConditions() {
		// The live list, not a copy: adding or removing through it changes this join's conditions
		// directly.
		return conditions;
	}

	public void setConditions(List<ReportViewRltshpBean> conditions) {
		// Replaces the list reference, so the caller's list becomes this join's list and later
		// changes to it show here.
		this.conditions = conditions;
	}
}
