/*
 * A plain mutable bean that the view builder fills through its setters and reads back through its
 * getters. Only the fields list starts non-null: the ids and texts are null and edit access is
 * false until set. Each field is a loosely typed map, not a bean, so the keys named on getFields
 * are a convention between the code that fills the list and the code that reads it, and nothing
 * enforces them.
 */
package com.brinorix.mi.models.view;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The view being edited as the view builder's client model: each getter becomes one attribute of
 * the JSON object the view-builder pages hand to their ViewEditModel (MIViewFieldsProcess makes it).
 */
public class ViewEditModel {

	private Integer viewId;
	private Integer sourceId;
	private String viewDescription;
	private String businessDescription;
	private String viewTypeCode;
	private String statusCode;
	private String accessCode;
	/**
	 * Defaults to false, so a model built without calling setEditAccess reads as not editable.
	 */
	private boolean editAccess;
	/**
	 * Starts as an empty list so callers can add to it at once; the getter hands back this same
	 * list, not a copy.
	 */
	private List<Map<String, Object>> fields = new ArrayList<Map<String, Object>>();

	public Integer getViewId() {
		return viewId;
	}

	public void setViewId(Integer viewId) {
		this.viewId = viewId;
	}

	public Integer getSourceId() {
		return sourceId;
	}

	public void setSourceId(Integer sourceId) {
		this.sourceId = sourceId;
	}

	public String getViewDescription() {
		return viewDescription;
	}

	public void setViewDescription(String viewDescription) {
		this.viewDescription = viewDescription;
	}

	public String getBusinessDescription() {
		return businessDescription;
	}

	public void setBusinessDescription(String businessDescription) {
		this.businessDescription = businessDescription;
	}

	public String getViewTypeCode() {
		return viewTypeCode;
	}

	public void setViewTypeCode(String viewTypeCode) {
		this.viewTypeCode = viewTypeCode;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public String getAccessCode() {
		return accessCode;
	}

	public void setAccessCode(String accessCode) {
		this.accessCode = accessCode;
	}

	public boolean isEditAccess() {
		return editAccess;
	}

	public void setEditAccess(boolean editAccess) {
		this.editAccess = editAccess;
	}

	/** The view's fields, each a map of fieldTemplateId, shortDescription, columnName, tableName, dataTypeCode, fieldTypeCode, statusCode. */
	public List<Map<String, Object>> getFields() {
		return fields;
	}

	public void setFields(List<Map<String, Object>> fields) {
		// Replaces the whole list, and a null passed here makes getFields return null.
		this.fields = fields;
	}
}
