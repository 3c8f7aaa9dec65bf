/*
 * Describes one field of a view and decides how its values are handled by type. The stored data
 * type code may be any database-style type name. getConvertedDataType returns an explicit override
 * when one is set, and otherwise reduces that code through convertDataType to one of seven kinds;
 * isNumeric and isDate build on that result. isCalculated looks only at whether SQL text is
 * present. The rest are plain accessors, with defaults for field type, status, access, calculation
 * permission and change state.
 */
package com.brinorix.mi.data;

import java.io.Serializable;
import java.util.Locale;

/**
 * A field of a view, that reports use: a column of one of the view's elements (table or
 * sub-query), or a calculation over columns (SQLClause). It carries the business name and
 * description, the data type, the field type (MEASURE / DIMENSION ...), the category (group), the
 * default format and the settings the view builder edits.
 */
public class ReportFieldTemplateBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer fieldTemplateId;
	private Integer viewId;
	// the element (table or sub-query) the column belongs to; null for a calculation
	private Integer elementViewId;
	private String tableName;
	private String columnName;
	private String shortDescription;
	private String longDescription;
	// the DATATYPE code: NUMERIC, INTEGER, DECIMAL, TEXT, DATE, TIMESTAMP, TIME, BOOLEAN, BLOB, CLOB ...
	private String dataTypeCode;
	// set when the data type is to be converted to another one; else derived from dataTypeCode
	private String convertedDataType;
	private String customDataType;
	// MEASURE, NAMEASURE, DIMENSION, CALCMEASURE, CALCDIMENSION, CALCFUNCTION, FILTER, PARAMETER
	private String fieldTypeCode = "DIMENSION";
	// the category of the field
	private String groupCode;
	// OPEN, DRAFT, UNATTACHED, DISCONNECTED
	private String statusCode = "OPEN";
	private String formatCode;
	/**
	 * Defaults to ALL; accessFilterCode is separate and starts null.
	 */
	private String accessCode = "ALL";
	private String accessFilterCode;
	// how the field is made: null for a plain column; CALCFIELD, CALCFIELDSIMPLE, SQL, CUSTOMFUNCTION,
	// CUSTOMFUNCTIONREPORT, GROUPEDVALUES, DATEHIERARCHY, PARAMETER
	private String refRltshpTypeCode;
	/**
	 * Upper-case field name; its accessors are getSQLClause and setSQLClause, and isCalculated
	 * reads the field directly.
	 */
	private String SQLClause;
	private Integer childFieldTemplateId;
	private Integer associatedFieldId;
	/**
	 * A Boolean object defaulting to TRUE; after a null is set, getCalculationPermitted returns
	 * null.
	 */
	private Boolean calculationPermitted = Boolean.TRUE;
	private String validationFunctionName;
	private Integer hierarchyLevel;
	/**
	 * A primitive int, so it is 0 when unset, unlike the Integer hierarchyLevel.
	 */
	private int displayOrder;
	/**
	 * Starts at ReportViewSourceBean.UNCHANGED and changes only through setEBChangeStat.
	 */
	private int eBChangeStat = ReportViewSourceBean.UNCHANGED;

	public ReportFieldTemplateBean() {
	}

	/** The data type the field is handled as: NUMERIC, TEXT, DATE, TIMESTAMP, TIME, BOOLEAN or BINARY. */
	public String getConvertedDataType() {
		// An empty override counts as not set: with an override of "" or null and dataTypeCode
		// VARCHAR(40), the result is TEXT.
		if (convertedDataType != null && convertedDataType.length() > 0) {
			return convertedDataType;
		}
		return convertDataType(dataTypeCode);
	}

	public void setConvertedDataType(String convertedDataType) {
		this.convertedDataType = convertedDataType;
	}

	/** The kind of data (NUMERIC, TEXT, DATE, TIMESTAMP, TIME, BOOLEAN, BINARY) of a data type code or SQL type name. */
	public static String convertDataType(String type) {
		// A missing type is handled as text.
		if (type == null) {
			return "TEXT";
		}
		// Upper-casing in the English locale gives the same result whatever the default locale; a
		// Turkish default, for one, would change the letter i in names such as bigint.
		String t = type.trim().toUpperCase(Locale.ENGLISH);
		// A size or precision suffix is dropped, so " decimal(10,2) " becomes DECIMAL and maps to
		// NUMERIC; because the test is p > 0, a string that starts with '(' is left whole.
		int p = t.indexOf('(');
		if (p > 0) {
			t = t.substring(0, p).trim();
		}
		// Exact names only, after the suffix is dropped: NUMBER and FLOAT are numeric, while CHAR
		// or VARCHAR reach the final TEXT.
		if (t.equals("NUMERIC") || t.equals("NUMBER") || t.equals("DECIMAL") || t.equals("INTEGER") || t.equals("INT")
				|| t.equals("BIGINT") || t.equals("SMALLINT") || t.equals("TINYINT") || t.equals("FLOAT")
				|| t.equals("DOUBLE") || t.equals("DOUBLE PRECISION") || t.equals("REAL") || t.equals("MONEY")
				|| t.equals("DECFLOAT")) {
			return "NUMERIC";
		}
		if (t.equals("DATE")) {
			return "DATE";
		}
		// TIMESTAMP must be tested before TIME, since TIMESTAMP WITH TIME ZONE also starts with
		// TIME; testing TIME first would turn every timestamp into TIME.
		if (t.startsWith("TIMESTAMP") || t.equals("DATETIME")) {
			return "TIMESTAMP";
		}
		// Any remaining name starting with TIME, such as TIME WITH TIME ZONE, is TIME.
		if (t.startsWith("TIME")) {
			return "TIME";
		}
		// BIT(8) has already lost its suffix here, so it counts as boolean too.
		if (t.equals("BOOLEAN") || t.equals("BIT")) {
			return "BOOLEAN";
		}
		// CLOB is not on this list, so it ends as TEXT, while BLOB is BINARY.
		if (t.equals("BLOB") || t.equals("BINARY") || t.equals("VARBINARY") || t.equals("LONGVARBINARY")
				|| t.equals("BINARY VARYING") || t.equals("BINARY LARGE OBJECT")) {
			return "BINARY";
		}
		return "TEXT";
	}

	public boolean isNumeric() {
		// getConvertedDataType never returns null, because convertDataType always returns one of
		// its seven kinds.
		return "NUMERIC".equals(getConvertedDataType());
	}

	/** True for a date, timestamp or time field. */
	public boolean isDate() {
		// Covers all three time kinds, so a time-only field also counts as a date here.
		String t = getConvertedDataType();
		return "DATE".equals(t) || "TIMESTAMP".equals(t) || "TIME".equals(t);
	}

	/** True for a calculation rather than a column of an element. */
	public boolean isCalculated() {
		// Whitespace-only SQL counts as absent, so "  " leaves the field a plain column.
		return SQLClause != null && SQLClause.trim().length() > 0;
	}

	public Integer getFieldTemplateId() {
		return fieldTemplateId;
	}

	public void setFieldTemplateId(Integer fieldTemplateId) {
		this.fieldTemplateId = fieldTemplateId;
	}

	public Integer getViewId() {
		return viewId;
	}

	public void setViewId(Integer viewId) {
		this.viewId = viewId;
	}

	public Integer getElementViewId() {
		return elementViewId;
	}

	public void setElementViewId(Integer elementViewId) {
		this.elementViewId = elementViewId;
	}

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public String getColumnName() {
		return columnName;
	}

	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}

	public String getShortDescription() {
		return shortDescription;
	}

	public void setShortDescription(String shortDescription) {
		this.shortDescription = shortDescription;
	}

	public String getLongDescription() {
		return longDescription;
	}

	public void setLongDescription(String longDescription) {
		this.longDescription = longDescription;
	}

	public String getDataTypeCode() {
		return dataTypeCode;
	}

	public void setDataTypeCode(String dataTypeCode) {
		this.dataTypeCode = dataTypeCode;
	}

	public String getCustomDataType() {
		return customDataType;
	}

	public void setCustomDataType(String customDataType) {
		this.customDataType = customDataType;
	}

	public String getFieldTypeCode() {
		return fieldTypeCode;
	}

	public void setFieldTypeCode(String fieldTypeCode) {
		this.fieldTypeCode = fieldTypeCode;
	}

	public String getGroupCode() {
		return groupCode;
	}

	public void setGroupCode(String groupCode) {
		this.groupCode = groupCode;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public String getFormatCode() {
		return formatCode;
	}

	public void setFormatCode(String formatCode) {
		this.formatCode = formatCode;
	}

	public String getAccessCode() {
		return accessCode;
	}

	public void setAccessCode(String accessCode) {
		this.accessCode = accessCode;
	}

	public String getAccessFilterCode() {
		return accessFilterCode;
	}

	public void setAccessFilterCode(String accessFilterCode) {
		this.accessFilterCode = accessFilterCode;
	}

	public String getRefRltshpTypeCode() {
		return refRltshpTypeCode;
	}

	public void setRefRltshpTypeCode(String refRltshpTypeCode) {
		this.refRltshpTypeCode = refRltshpTypeCode;
	}

	public String getSQLClause() {
		return SQLClause;
	}

	public void setSQLClause(String sqlClause) {
		this.SQLClause = sqlClause;
	}

	public Integer getChildFieldTemplateId() {
		return childFieldTemplateId;
	}

	public void setChildFieldTemplateId(Integer childFieldTemplateId) {
		this.childFieldTemplateId = childFieldTemplateId;
	}

	public Integer getAssociatedFieldId() {
		return associatedFieldId;
	}

	public void setAssociatedFieldId(Integer associatedFieldId) {
		this.associatedFieldId = associatedFieldId;
	}

	public Boolean getCalculationPermitted() {
		return calculationPermitted;
	}

	public void setCalculationPermitted(Boolean calculationPermitted) {
		this.calculationPermitted = calculationPermitted;
	}

	public String getValidationFunctionName() {
		return validationFunctionName;
	}

	public void setValidationFunctionName(String validationFunctionName) {
		this.validationFunctionName = validationFunctionName;
	}

	public Integer getHierarchyLevel() {
		return hierarchyLevel;
	}

	public void setHierarchyLevel(Integer hierarchyLevel) {
		this.hierarchyLevel = hierarchyLevel;
	}

	public int getDisplayOrder() {
		return displayOrder;
	}

	public void setDisplayOrder(int displayOrder) {
		this.displayOrder = displayOrder;
	}

	/**
	 * Returns the change state as set; nothing in this class updates it when the other setters are
	 * called.
	 */
	public int getEBChangeStat() {
		return eBChangeStat;
	}

	public void setEBChangeStat(int eBChangeStat) {
		this.eBChangeStat = eBChangeStat;
	}
}
