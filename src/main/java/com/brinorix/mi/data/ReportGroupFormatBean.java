/*
 * Holds one key/value format setting for a dashboard tab, scoped by an entity and a component
 * within it, as a serializable bean with plain getters and setters and no checks. It does not
 * override equals or hashCode, so two beans with the same key fields are still different objects
 * to sets and maps.
 */
package com.brinorix.mi.data;

import java.io.Serializable;

/**
 * A format setting of a report group (a dashboard tab): a key and value for an entity and
 * component of the group.
 */
public class ReportGroupFormatBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer groupId;
	private String entityTypeCode;
	private Integer entityId;
	private String componentTypeCode;
	private Integer componentId;
	private String formatKey;
	/**
	 * Stored as text, unlike the Integer formatValue of ReportFormatBean, so any typed meaning is
	 * up to the code that reads it.
	 */
	private String formatValue;

	public Integer getGroupId() {
		return groupId;
	}

	public void setGroupId(Integer groupId) {
		this.groupId = groupId;
	}

	public String getEntityTypeCode() {
		return entityTypeCode;
	}

	public void setEntityTypeCode(String entityTypeCode) {
		this.entityTypeCode = entityTypeCode;
	}

	public Integer getEntityId() {
		return entityId;
	}

	public void setEntityId(Integer entityId) {
		this.entityId = entityId;
	}

	public String getComponentTypeCode() {
		return componentTypeCode;
	}

	public void setComponentTypeCode(String componentTypeCode) {
		this.componentTypeCode = componentTypeCode;
	}

	public Integer getComponentId() {
		return componentId;
	}

	public void setComponentId(Integer componentId) {
		this.componentId = componentId;
	}

	public String getFormatKey() {
		return formatKey;
	}

	public void setFormatKey(String formatKey) {
		this.formatKey = formatKey;
	}

	public String getFormatValue() {
		return formatValue;
	}

	public void setFormatValue(String formatValue) {
		this.formatValue = formatValue;
	}

}
