/*
 * Holds one report filter bean through a plain getter and setter; it stays null until the setter
 * is called.
 */
package com.brinorix.mi.models.view;

import com.brinorix.mi.data.ReportFilterBean;

/**
 * The view builder's working data for the field being edited: the prompt filter of a view-level
 * filter field (page 15 of the legacy field editor).
 */
public class ViewEditData {

	private ReportFilterBean userPromptFilter;

	public ReportFilterBean getUserPromptFilter() {
		return userPromptFilter;
	}

	public void setUserPromptFilter(ReportFilterBean userPromptFilter) {
		this.userPromptFilter = userPromptFilter;
	}
}
