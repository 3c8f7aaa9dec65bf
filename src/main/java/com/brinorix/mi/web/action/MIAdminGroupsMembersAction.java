/*
 * Shows an access group's members in a popup. A request with an id loads the group and checks it
 * belongs to the person-search organisation. It then fills the form with the group's direct
 * members, the persons reached through nested groups, and the organisation's dashboards. Later
 * requests without an id reuse what the form holds, or get 404 when nothing was loaded.
 */
package com.brinorix.mi.web.action;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import com.brinorix.data.SessionBean;
import com.brinorix.ip.data.AccessGroupBean;
import com.brinorix.mi.data.ReportGroupBean;
import com.brinorix.mi.process.DashboardProcess;
import com.brinorix.mi.process.MIGroupProcess;
import com.brinorix.mi.web.form.DashboardTabForm;
import com.brinorix.mi.web.form.MIForm;

/**
 * MIAdminGroupsMembers.i4 (form bean MIForm), behind the popup mi_admin_groups_members: opens
 * the access group of the posted id (parameter id) of the user's organisation with its direct
 * members and every person in it through nested groups; cancel closes the popup.
 */
public class MIAdminGroupsMembersAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		SessionBean sb = (SessionBean) request.getSession().getAttribute("SessionData");
		if (sb == null || !sb.isLoggedOn()) {
			// A lapsed session goes to popupUnavailable rather than to the login page.
			return mapping.findForward("popupUnavailable");
		}
		MIForm form = (MIForm) actionForm;
		// cancel is tested before id, so it closes the popup even when an id is posted.
		if ("cancel".equals(request.getParameter("action"))) {
			return mapping.findForward("close");
		}
		String id = request.getParameter("id");
		if (id != null) {
			AccessGroupBean agb;
			try {
				agb = MIGroupProcess.loadGroup(null, Integer.valueOf(id.trim()));
			} catch (NumberFormatException e) {
				agb = null;
			}
			// A non-numeric id, an unknown group and a group of another organisation all get the
			// same 404.
			if (agb == null || !sb.getPersonSearchIpOrg().equals(agb.getIpOrg())) {
				response.sendError(HttpServletResponse.SC_NOT_FOUND);
				return null;
			}
			form.setAgb(agb);
			form.setIpOrg(sb.getPersonSearchIpOrg());
			// The form holds both the person-search organisation and the session's own
			// organisation, since the two can differ.
			form.setIpPrimaryOrg(sb.getOrgBean().getIpOrg());
			// The loaded members are copied into a new list of Object before being set on the
			// form.
			form.setMemberList(new ArrayList<Object>(MIGroupProcess.loadMembers(null, agb.getAccessGroupId())));
			form.setMemberPeopleFlatPersons(MIGroupProcess.loadFlatPersons(null, agb.getAccessGroupId()));
			// the organisation's dashboards (corporate tabs)
			List<ReportGroupBean> corp = new ArrayList<ReportGroupBean>();
			for (DashboardTabForm t : DashboardProcess.loadTabList(sb)) {
				// Only tabs whose dashboard is ORGANISATION-owned are kept; person-owned tabs and
				// tabs with no rgb are dropped.
				if (t.getRgb() != null && "ORGANISATION".equals(t.getRgb().getOwnerTypeCode())) {
					corp.add(t.getRgb());
				}
			}
			form.setCorpTabList(corp);
		} else if (form.getAgb() == null) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return null;
		}
		return mapping.findForward("success");
	}
}
