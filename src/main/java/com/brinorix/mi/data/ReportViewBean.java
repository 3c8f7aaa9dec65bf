/*
 * Models a view and, with the same class, each of its elements, so one bean can be the root of a
 * small tree: a view holds element beans, join beans and a field map, and an element is the same
 * class with masterViewId set. The lookup methods search only this bean's own lists and map, one
 * level deep. getJoinsForElement and getViewLevelFilters build a new list on every call. Field
 * initializers give every new bean empty collections and the DRAFT, ALL and unchanged defaults,
 * which setters may later replace. Identity rests on viewId.
 */
package com.brinorix.mi.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A view: the data model reports are built on, over one data source. A view is made of elements
 * (each itself a ReportViewBean whose masterViewId is the view's id: a table or view of the
 * database, or a sub-query), the joins between the elements and the fields (columns of the
 * elements, or calculations) that reports may use.
 */
public class ReportViewBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer viewId;
	// for an element: the id of the view it belongs to; null for a view
	private Integer masterViewId;
	private Integer sourceId;
	private Integer ipOrg;
	private String viewDescription;
	private String businessDescription;
	// a view: DRAGANDDROP, FREEHANDSQL, COMPOSITE, CUBE, PROCEDURE, THIRDPARTY;
	// an element: TABLE, VIEW, SUBQUERY (a virtual table over an SQL statement)
	private String viewTypeCode;
	private String statusCode = "DRAFT";
	private String accessCode = "ALL";
	private String changeDesc;
	private String publishUUID;
	private String tableName;
	private String schemaName;
	private String catalogName;
	// the SQL of a sub-query element or of a free-hand SQL view
	private String sqlText;
	/**
	 * A primitive int, so an unset order reads as 0 rather than null.
	 */
	private int displayOrder;
	private Date createdDate;
	private Date lastModifiedDate;
	private Integer ipLastModifier;
	/**
	 * Starts at ReportViewSourceBean.UNCHANGED and changes only through setEBChangeStat.
	 */
	private int eBChangeStat = ReportViewSourceBean.UNCHANGED;

	private List<ReportViewBean> elements = new ArrayList<ReportViewBean>();
	private List<ReportViewRltshpBean> joins = new ArrayList<ReportViewRltshpBean>();
	private Map<Integer, ReportFieldTemplateBean> fields = new LinkedHashMap<Integer, ReportFieldTemplateBean>();
	// an element's own conditions (its WHERE clause): column, operator, values
	private List<ReportViewRltshpBean> filters = new ArrayList<ReportViewRltshpBean>();

	/**
	 * The body is empty, but the field initializers have already run, so the collections are
	 * non-null here.
	 */
	public ReportViewBean() {
	}

	/** True for an element (a table or sub-query of a view), false for a view. */
	public boolean isElement() {
		// Depends only on masterViewId, not on viewTypeCode: a bean typed TABLE with no
		// masterViewId still counts as a view.
		return masterViewId != null;
	}

	public boolean isSubQuery() {
		return "SUBQUERY".equals(viewTypeCode);
	}

	/** The element of this view with the given view id, or null. */
	public ReportViewBean getElement(Integer elementViewId) {
		if (elementViewId == null) {
			return null;
		}
		// A linear scan of the direct elements only, returning the first match; elements of
		// elements are not searched, and a null element list would throw NullPointerException
		// here.
		for (ReportViewBean e : elements) {
			if (elementViewId.equals(e.getViewId())) {
				return e;
			}
		}
		return null;
	}

	/** The field of this view with the given field template id, or null. */
	public ReportFieldTemplateBean getField(Integer fieldTemplateId) {
		// The null guard returns null for a null id without looking in the map.
		return fieldTemplateId == null ? null : fields.get(fieldTemplateId);
	}

	/** The joins that touch the given element, on either side. */
	public List<ReportViewRltshpBean> getJoinsForElement(Integer elementViewId) {
		List<ReportViewRltshpBean> list = new ArrayList<ReportViewRltshpBean>();
		for (ReportViewRltshpBean j : joins) {
			// A null id matches no join, so the result is an empty list; a join whose parent and
			// child are both the given element is added once, not twice.
			if (elementViewId != null
					&& (elementViewId.equals(j.getParentViewId()) || elementViewId.equals(j.getChildViewId()))) {
				list.add(j);
			}
		}
		// A new list on each call: adding to it leaves joins unchanged, though the join objects
		// themselves are shared.
		return list;
	}

	public Integer getViewId() {
		return viewId;
	}

	public void setViewId(Integer viewId) {
		this.viewId = viewId;
	}

	public Integer getMasterViewId() {
		return masterViewId;
	}

	public void setMasterViewId(Integer masterViewId) {
		this.masterViewId = masterViewId;
	}

	public Integer getSourceId() {
		return sourceId;
	}

	public void setSourceId(Integer sourceId) {
		this.sourceId = sourceId;
	}

	public Integer getIpOrg() {
		return ipOrg;
	}

	public void setIpOrg(Integer ipOrg) {
		this.ipOrg = ipOrg;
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

	public String getChangeDesc() {
		return changeDesc;
	}

	public void setChangeDesc(String changeDesc) {
		this.changeDesc = changeDesc;
	}

	public String getPublishUUID() {
		return publishUUID;
	}

	public void setPublishUUID(String publishUUID) {
		this.publishUUID = publishUUID;
	}

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public String getSchemaName() {
		return schemaName;
	}

	public void setSchemaName(String schemaName) {
		this.schemaName = schemaName;
	}

	public String getCatalogName() {
		return catalogName;
	}

	public void setCatalogName(String catalogName) {
		this.catalogName = catalogName;
	}

	public String getSqlText() {
		return sqlText;
	}

	public void setSqlText(String sqlText) {
		this.sqlText = sqlText;
	}

	public int getDisplayOrder() {
		return displayOrder;
	}

	public void setDisplayOrder(int displayOrder) {
		this.displayOrder = displayOrder;
	}

	public Date getCreatedDate() {
		return createdDate;
	}

	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}

	public Date getLastModifiedDate() {
		return lastModifiedDate;
	}

	public void setLastModifiedDate(Date lastModifiedDate) {
		this.lastModifiedDate = lastModifiedDate;
	}

	public Integer getIpLastModifier() {
		return ipLastModifier;
	}

	public void setIpLastModifier(Integer ipLastModifier) {
		this.ipLastModifier = ipLastModifier;
	}

	public int getEBChangeStat() {
		return eBChangeStat;
	}

	public void setEBChangeStat(int eBChangeStat) {
		this.eBChangeStat = eBChangeStat;
	}

	/** The elements (tables, views, sub-queries) of this view, in display order. */
	public List<ReportViewBean> getElements() {
		return elements;
	}

	/**
	 * Replaces the list by reference, so later changes the caller makes to that list are seen by
	 * getElement.
	 */
	public void setElements(List<ReportViewBean> elements) {
		this.elements = elements;
	}

	/** The joins between the elements of this view. */
	public List<ReportViewRltshpBean> getJoins() {
		return joins;
	}

	public void setJoins(List<ReportViewRltshpBean> joins) {
		this.joins = joins;
	}

	/** The fields of this view by field template id, in display order. */
	public Map<Integer, ReportFieldTemplateBean> getFields() {
		return fields;
	}

	/**
	 * Accepts any Map; passing a HashMap loses the display order that the LinkedHashMap default
	 * keeps.
	 */
	public void setFields(Map<Integer, ReportFieldTemplateBean> fields) {
		this.fields = fields;
	}

	/** An element's own conditions (applied in the WHERE clause to that element's rows), in order. */
	public List<ReportViewRltshpBean> getFilters() {
		return filters;
	}

	public void setFilters(List<ReportViewRltshpBean> filters) {
		this.filters = filters;
	}

	/** The view-level filters of this view (applied to every report over it), as report filters. */
	public List<ReportViewLevelFilterBean> getViewLevelFilters() {
		List<ReportViewLevelFilterBean> list = new ArrayList<ReportViewLevelFilterBean>();
		for (ReportFieldTemplateBean f : fields.values()) {
			// Only ViewLevelFilterTemplateBean fields count, and a null status passes the check,
			// so only an exact DRAFT is left out. For example, three filter fields with statuses
			// OPEN, DRAFT and null give a list of two.
			if (f instanceof ViewLevelFilterTemplateBean && !"DRAFT".equals(f.getStatusCode())) {
				// Each call wraps the field in a new ReportViewLevelFilterBean, so the results of
				// two calls are not the same objects.
				list.add(new ReportViewLevelFilterBean((ViewLevelFilterTemplateBean) f));
			}
		}
		return list;
	}

	/** Views are equal when they have the same id (a bean not stored yet is equal only to itself). */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// A bean with no id is equal only to itself, and the check above has already returned true
		// for that case.
		if (!(o instanceof ReportViewBean) || viewId == null) {
			return false;
		}
		// Beans with viewId 7 are equal whatever their other fields hold, even when one is a view
		// and the other an element.
		return viewId.equals(((ReportViewBean) o).viewId);
	}

	@Override
	public int hashCode() {
		// Consistent with equals: viewId 7 hashes to 7, and a bean without an id uses its identity
		// hash; setting the id while the bean sits in a hash-based collection changes its hash.
		return viewId == null ? System.identityHashCode(this) : viewId.hashCode();
	}
}
