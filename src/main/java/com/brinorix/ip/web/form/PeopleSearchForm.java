/*
 * Carries a pop-up person search between its page and PeopleSearchAction. The page posts method,
 * returnAction and searchText, the action fills results, and the closing page reads all four back.
 */
package com.brinorix.ip.web.form;

import com.brinorix.data.PersonSearchBean;

import java.util.ArrayList;
import java.util.List;

import org.apache.struts.action.ActionForm;

/**
 * A person search opened from another page (form bean "PeopleSearchForm"): the search mode
 * (SIMPLE picks one person), the text searched for, the people found, and the opener's callback
 * action.
 */
public class PeopleSearchForm extends ActionForm {

	private static final long serialVersionUID = 1L;

	private String method;
	/**
	 * The list starts empty so a page can iterate it before any search; setResults then replaces
	 * it with the search's list.
	 */
	private List<PersonSearchBean> results = new ArrayList<PersonSearchBean>();
	private String returnAction;
	private String searchText;

	public String getMethod() {
		return method;
	}

	public void setMethod(String method) {
		this.method = method;
	}

	public List<PersonSearchBean> getResults() {
		return results;
	}

	public void setResults(List<PersonSearchBean> results) {
		this.results = results;
	}

	public String getReturnAction() {
		return returnAction;
	}

	public void setReturnAction(String returnAction) {
		this.returnAction = returnAction;
	}

	public String getSearchText() {
		return searchText;
	}

	public void setSearchText(String searchText) {
		this.searchText = searchText;
	}
}
