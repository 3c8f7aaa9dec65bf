/*
 * Holds one parent-to-child field mapping inside a report association: ids tying it to the
 * association and to the parent and child fields or child filter, a hierarchy level and a
 * where-clause text. All are nullable and set through plain accessors.
 */
package com.brinorix.mi.data;

import java.io.Serializable;

/**
 * One field mapping of a report association: the parent report field passed to the child, its
 * hierarchy level (-1 for a comparison field) and the conditions.
 */
public class ReportAssociateFieldBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer associationFieldId;
	private Integer associationId;
	private Integer parentFieldId;
	private Integer childFieldId;
	private Integer childFilterId;
	/**
	 * An Integer, so having no level (null) stays distinct from level 0.
	 */
	private Integer hierarchyLevel;
	private String sqlWhereClause;

	public Integer getAssociationFieldId() {
		return associationFieldId;
	}

	public void setAssociationFieldId(Integer associationFieldId) {
		this.associationFieldId = associationFieldId;
	}

	public Integer getAssociationId() {
		return associationId;
	}

	public void setAssociationId(Integer associationId) {
		this.associationId = associationId;
	}

	public Integer getParentFieldId() {
		return parentFieldId;
	}

	public void setParentFieldId(Integer parentFieldId) {
		this.parentFieldId = parentFieldId;
	}

	public Integer getChildFieldId() {
		return childFieldId;
	}

	public void setChildFieldId(Integer childFieldId) {
		this.childFieldId = childFieldId;
	}

	public Integer getChildFilterId() {
		return childFilterId;
	}

	public void setChildFilterId(Integer childFilterId) {
		this.childFilterId = childFilterId;
	}

	public Integer getHierarchyLevel() {
		return hierarchyLevel;
	}

	public void setHierarchyLevel(Integer hierarchyLevel) {
		this.hierarchyLevel = hierarchyLevel;
	}

	/**
	 * The accessors use the SQLWhereClause spelling while the field is sqlWhereClause, so a
	 * JavaBeans property lookup finds it under the name SQLWhereClause.
	 */
	public String getSQLWhereClause() {
		return sqlWhereClause;
	}

	public void setSQLWhereClause(String sqlWhereClause) {
		this.sqlWhereClause = sqlWhereClause;
	}

}
