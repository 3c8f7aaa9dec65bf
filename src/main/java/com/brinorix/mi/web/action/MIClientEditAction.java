/*
 * Shows the users of one client organisation to a holder of the CLIENTORGS function, keeping the
 * chosen client in the form between requests. A request with id opens a client afresh through
 * open, which MIClientsAction also calls. Without id the page reuses form.getClientOrg, lets
 * MIClientsAction.pageList adjust the filter or page, then searches PersonProcess again.
 */
package com.brinorix.mi.web.action;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import com.brinorix.data.OrganisationDisplayBean;
import com.brinorix.data.SessionBean;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.process.PersonProcess;
import com.brinorix.util.OrgCache;

/**
 * MIClientEdit.i4 (form bean MIForm), behind mi_client_view: the client organisation in the
 * form (or the one of parameter id) with the people who may log into it, filtered by
 * searchText and searchRole (search, clearSearch) and paged (back, forward); cancel goes back
 * to the client list.
 */
public class MIClientEditAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		SessionBean sb = (SessionBean) request.getSession().getAttribute("SessionData");
		if (sb == null || !sb.isLoggedOn()) {
			return mapping.findForward("login");
		}
		if (!sb.hasFunction("CLIENTORGS")) {
			response.sendError(HttpServletResponse.SC_FORBIDDEN);
			return null;
		}
		MIForm form = (MIForm) actionForm;
		Integer primary = sb.getOrgBean().getIpOrg();
		form.setIpOrg(sb.getPersonSearchIpOrg());
		form.setIpPrimaryOrg(primary);
		String id = request.getParameter("id");
		if (id != null) {
			OrganisationDisplayBean odb = null;
			try {
				odb = OrgCache.getInstance().getOrganisationDisplayBean(Integer.valueOf(id.trim()));
			} catch (NumberFormatException e) {
				// not an id
			}
			// Only a direct child of the user's own organisation may be opened. An id that does
			// not parse, names no organisation or has another parent all get the same 404.
			if (odb == null || !primary.equals(odb.getParentIpOrg())) {
				response.sendError(HttpServletResponse.SC_NOT_FOUND);
				return null;
			}
			return open(mapping, form, odb);
		}
		// No client has been chosen in this form yet, so the client list is shown instead.
		if (form.getClientOrg() == null) {
			return mapping.findForward("list");
		}
		String action = request.getParameter("action");
		if ("cancel".equals(action)) {
			form.setClientOrg(null);
			return mapping.findForward("list");
		}
		// pageList only moves pageStart or clears the filter. The search below runs for every
		// action that reaches here, including unknown ones, so searchResults always follows the
		// current searchText and searchRole.
		MIClientsAction.pageList(form, action);
		form.setSearchResults(new ArrayList<Object>(
				PersonProcess.searchPersons(null, form.getClientOrg().getIpOrg(), form.getSearchText(), form.getSearchRole(), false)));
		return mapping.findForward("success");
	}

	/** Opens the client in mi_client_view: all its users, no filter, first page. */
	static ActionForward open(ActionMapping mapping, MIForm form, OrganisationDisplayBean client) throws Exception {
		form.setClientOrg(client);
		form.setSearchText(null);
		form.setSearchRole(null);
		form.setPageStart(0);
		// userList keeps the full set and searchResults starts as a copy of it, so later searches
		// replace searchResults without touching userList.
		form.setUserList(new ArrayList<Object>(PersonProcess.searchPersons(null, client.getIpOrg(), null, null, false)));
		form.setSearchResults(new ArrayList<Object>(form.getUserList()));
		return mapping.findForward("view");
	}
}
