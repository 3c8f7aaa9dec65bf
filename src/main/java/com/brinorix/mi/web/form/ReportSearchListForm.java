/*
 * Keeps the state of a content search list between requests as a Struts form bean. It holds a
 * replaceable string-to-string state map, a flag for showing public content only, and the items
 * found, held by content id in the order they were added.
 */
package com.brinorix.mi.web.form;

import java.util.HashMap;
import java.util.Map;

import org.apache.struts.action.ActionForm;

/**
 * The state of the content search list (form bean "ReportSearchListForm").
 */
public class ReportSearchListForm extends ActionForm {

	private static final long serialVersionUID = 1L;

	private Map<String, String> stateMap = new HashMap<String, String>();
	private boolean publicContentOnly;

	public Map<String, String> getStateMap() {
		return stateMap;
	}

	public void setStateMap(Map<String, String> stateMap) {
		this.stateMap = stateMap;
	}

	public boolean isPublicContentOnly() {
		return publicContentOnly;
	}

	public void setPublicContentOnly(boolean publicContentOnly) {
		this.publicContentOnly = publicContentOnly;
	}

	// the items the list has found, by content id
	private Map<String, com.brinorix.mi.content.ContentItem> allItems = new java.util.LinkedHashMap<String, com.brinorix.mi.content.ContentItem>();

	/**
	 * No setter: callers fill and clear this map in place, so the form keeps the same map
	 * instance.
	 */
	public Map<String, com.brinorix.mi.content.ContentItem> getAllItems() {
		return allItems;
	}
}
