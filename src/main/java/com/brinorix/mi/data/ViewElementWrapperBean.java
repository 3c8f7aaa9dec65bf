/*
 * Wraps a ReportViewBean with the view builder's editing state. The column types and joins live in
 * this bean, but the conditions are read from and written to the wrapped element, so they stay
 * with it. Both maps keep insertion order unless a setter replaces them with a map of another
 * kind.
 */
package com.brinorix.mi.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An element of a view as the view builder edits it: the element (a table, database view or
 * sub-query, a ReportViewBean), the columns it offers with their data types, the joins that touch
 * it (by join id) and its own conditions.
 */
public class ViewElementWrapperBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private ReportViewBean reportView;
	// column name -> data type code, in the table's order
	private Map<String, String> availableFields = new LinkedHashMap<String, String>();
	// join id (as text) -> join
	private Map<String, ReportViewRltshpBean> joins = new LinkedHashMap<String, ReportViewRltshpBean>();
	/**
	 * Starts as ReportViewSourceBean.UNCHANGED. The setter stores any int without checking it.
	 */
	private int eBChangeStat = ReportViewSourceBean.UNCHANGED;

	public ViewElementWrapperBean() {
	}

	public ViewElementWrapperBean(ReportViewBean reportView) {
		this.reportView = reportView;
	}

	public ReportViewBean getReportView() {
		return reportView;
	}

	public void setReportView(ReportViewBean reportView) {
		this.reportView = reportView;
	}

	/** The element's table name (null for a sub-query). */
	public String getTableName() {
		// Also null when no element is wrapped.
		return reportView == null ? null : reportView.getTableName();
	}

	public Map<String, String> getAvailableFields() {
		return availableFields;
	}

	/**
	 * Keeps the caller's map itself, so the caller's later changes and its ordering rules carry
	 * over; a null map is stored as given.
	 */
	public void setAvailableFields(Map<String, String> availableFields) {
		this.availableFields = availableFields;
	}

	public Map<String, ReportViewRltshpBean> getJoins() {
		return joins;
	}

	public void setJoins(Map<String, ReportViewRltshpBean> joins) {
		this.joins = joins;
	}

	/** The element's own conditions (kept on the element), bound by the pages as filters[i]. */
	public List<ReportViewRltshpBean> getFilters() {
		// With no wrapped element, a new empty list is returned on each call, so anything added to
		// it is lost. setFilters likewise keeps nothing in that case.
		if (reportView == null) {
			return new ArrayList<ReportViewRltshpBean>();
		}
		return reportView.getFilters();
	}

	public void setFilters(List<ReportViewRltshpBean> filters) {
		if (reportView != null) {
			reportView.setFilters(filters);
		}
	}

	public int getEBChangeStat() {
		return eBChangeStat;
	}

	public void setEBChangeStat(int eBChangeStat) {
		this.eBChangeStat = eBChangeStat;
	}
}
