/*
 * Runs a person search for a pop-up. It requires a logged-on SessionBean and otherwise forwards to
 * "popupUnavailable". It searches the persons of sb.getPersonSearchIpOrg() for the form's
 * searchText, stores the list in the form and forwards to "close", where the posted method and
 * returnAction are still on the form.
 */
package com.brinorix.ip.web.action;

import com.brinorix.data.SessionBean;
import com.brinorix.ip.web.form.PeopleSearchForm;
import com.brinorix.process.PersonProcess;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * PeopleSearch.i4 (form bean PeopleSearchForm): searches the active people of the user's
 * organisation for the posted searchText and hands the people found, with the posted method and
 * returnAction, to people_search_close, which returns them to the page that opened the search.
 */
public class PeopleSearchAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// getSession() creates a session when there is none; such a session holds no SessionData,
		// so it takes the unavailable path.
		SessionBean sb = (SessionBean) request.getSession().getAttribute("SessionData");
		if (sb == null || !sb.isLoggedOn()) {
			return mapping.findForward("popupUnavailable");
		}
		PeopleSearchForm psf = (PeopleSearchForm) form;
		// The search result replaces whatever list the form held before.
		psf.setResults(PersonProcess.searchPersons(null, sb.getPersonSearchIpOrg(), psf.getSearchText(), null, true));
		return mapping.findForward("close");
	}
}
