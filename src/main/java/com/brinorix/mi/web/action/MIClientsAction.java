package com.brinorix.mi.web.action;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.Globals;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import com.brinorix.data.OrganisationDisplayBean;
import com.brinorix.data.PersonSearchBean;
import com.brinorix.data.SessionBean;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.process.ClientOrgProcess;
import com.brinorix.process.PersonProcess;
import com.brinorix.util.ApplicationErrors;
import com.brinorix.util.OrgCache;
import com.brinorix.util.UtilString;

/**
 * MIClients.i4 (form bean MIForm), behind mi_clients: the client organisations of the user's
 * organisation, filtered by searchText (search, clearSearch) and paged (back, forward);
 * create stores a new client (named by searchText, or the default name) and opens it, edit and
 * viewClient (subAction = its id) open one in mi_client_view, delete removes the ticked ones
 * (chk = ids); searchUsers lists the clients the chosen person (userAccessEntityId) may log into.
 */
public class MIClientsAction extends Action {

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
		String action = request.getParameter("action");
		ApplicationErrors errors = new ApplicationErrors();
		if (action == null) {
			// opened afresh
			form.setSearchText(null);
			form.setPageStart(0);
			form.setUserPsb(null);
			form.setUserClientList(new ArrayList<OrganisationDisplayBean>());
		} else if (pageList(form, action)) {
			// filtered or paged
		} else if ("viewClient".equals(action) || "edit".equals(action)) {
			String id = "edit".equals(action) ? (form.getChk().length == 1 ? form.getChk()[0] : null) : form.getSubAction();
			OrganisationDisplayBean client = findClient(primary, id);
			if (client != null) {
				return MIClientEditAction.open(mapping, form, client);
			}
			errors.add("edit".equals(action) ? "mi.text.selectclienteditone" : "mi.text.nonefound");
		} else if ("create".equals(action)) {
			if (!sb.getCurrRole().isCRUD("CLIENTORGS", "C")) {
				response.sendError(HttpServletResponse.SC_FORBIDDEN);
				return null;
			}
			String name = form.getSearchText() != null && form.getSearchText().trim().length() > 0 ? form.getSearchText().trim()
					: UtilString.getResourceString(request, "mi.text.client.new");
			Integer id = ClientOrgProcess.createClient(primary, name);
			form.setSearchText(null);
			return MIClientEditAction.open(mapping, form, OrgCache.getInstance().getOrganisationDisplayBean(id));
		} else if ("delete".equals(action)) {
			if (!sb.getCurrRole().isCRUD("CLIENTORGS", "D")) {
				response.sendError(HttpServletResponse.SC_FORBIDDEN);
				return null;
			}
			if (form.getChk().length == 0) {
				errors.add("mi.text.selectclientdelete");
			}
			for (String id : form.getChk()) {
				OrganisationDisplayBean client = findClient(primary, id);
				if (client == null) {
					continue;
				}
				if (ClientOrgProcess.countOwnUsers(client.getIpOrg()) > 0) {
					errors.add("mi.text.client.delete.hasusers", client.getOrgName());
				} else {
					ClientOrgProcess.deleteClient(client.getIpOrg());
				}
			}
			form.setChk(new String[0]);
		} else if ("searchUsers".equals(action)) {
			PersonSearchBean psb = null;
			try {
				psb = PersonProcess.loadPersonSearchBean(null, Integer.valueOf(form.getUserAccessEntityId()));
			} catch (NumberFormatException e) {
				// no person chosen
			}
			if (psb != null && !primary.equals(psb.getIpOrg()) && findClient(primary, String.valueOf(psb.getIpOrg())) == null) {
				psb = null; // a person of neither the organisation nor one of its clients
			}
			form.setUserPsb(psb);
			form.setUserClientList(psb == null ? new ArrayList<OrganisationDisplayBean>()
					: ClientOrgProcess.loadUserClientList(primary, psb.getIpPerson()));
		}
		if (!errors.isEmpty()) {
			request.setAttribute(Globals.ERROR_KEY, errors);
		}
		loadList(form, primary);
		return mapping.findForward("success");
	}

	/** The client list into the form: all of them, and those the search text matches as the results. */
	static void loadList(MIForm form, Integer primary) {
		List<OrganisationDisplayBean> all = OrgCache.getInstance().getClientOrgDisplayList(primary);
		form.setClientOrgList(all);
		String t = form.getSearchText() == null ? "" : form.getSearchText().trim().toUpperCase();
		List<Object> results = new ArrayList<Object>();
		for (OrganisationDisplayBean odb : all) {
			if (t.length() == 0 || String.valueOf(odb.getOrgName()).toUpperCase().contains(t)
					|| (odb.getInternalReferenceId() != null && odb.getInternalReferenceId().toUpperCase().contains(t))) {
				results.add(odb);
			}
		}
		form.setSearchResults(results);
	}

	/** The filter and paging sub-actions of both client pages (search, clearSearch, back, forward); false for any other. */
	static boolean pageList(MIForm form, String action) {
		int size = form.getPageSize() < 1 ? 15 : form.getPageSize();
		if ("search".equals(action)) {
			form.setPageStart(0);
		} else if ("clearSearch".equals(action)) {
			form.setSearchText(null);
			form.setSearchRole(null);
			form.setPageStart(0);
		} else if ("back".equals(action)) {
			form.setPageStart(Math.max(0, form.getPageStart() - size));
		} else if ("forward".equals(action)) {
			form.setPageStart(form.getPageStart() + size);
		} else {
			return false;
		}
		return true;
	}

	/** The client organisation of the id under the parent, or null. */
	private static OrganisationDisplayBean findClient(Integer primary, String id) {
		if (id == null) {
			return null;
		}
		OrganisationDisplayBean odb;
		try {
			odb = OrgCache.getInstance().getOrganisationDisplayBean(Integer.valueOf(id.trim()));
		} catch (NumberFormatException e) {
			return null;
		}
		return odb != null && primary.equals(odb.getParentIpOrg()) && !primary.equals(odb.getIpOrg()) ? odb : null;
	}
}
