/*
 * Answers the search box's AJAX request with matching people and, unless peopleOnly is posted as
 * true, matching groups and roles too. The search text is read from searchText, else from text.
 * Blank or absent text leaves the result list empty, but the results page is still rendered.
 * People are searched in the session's person-search organisation, plus its client organisations
 * when subAction is allpeople, while roles are searched in the session's own organisation. One
 * pooled connection serves every query and is handed back in the finally block.
 */
package com.brinorix.mi.web.action;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import com.brinorix.data.PersonSearchBean;
import com.brinorix.data.SessionBean;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.pool.DBConnectionManager;
import com.brinorix.process.PersonProcess;

/**
 * MISearchBoxAjax.i4 (form bean MIForm; the SearchBox script posts key, subAction = the area
 * searched, searchText = the typed text, peopleOnly, includeRoles, showInactiveUsers): finds the people of the
 * user's organisation and, unless peopleOnly, its access groups and roles whose name holds the text,
 * puts them in MIForm.searchBoxResults and replies with SearchBoxResults.jsp.
 */
public class MISearchBoxAjaxAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		SessionBean sb = (SessionBean) request.getSession().getAttribute("SessionData");
		if (sb == null || !sb.isLoggedOn()) {
			// A caller who is not logged on gets a bare 403, and returning null tells Struts the
			// response is already complete.
			response.sendError(HttpServletResponse.SC_FORBIDDEN);
			return null;
		}
		MIForm form = (MIForm) actionForm;
		if (form.getSubAction() == null) {
			form.setSubAction("search");
		}
		String text = request.getParameter("searchText");
		if (text == null) {
			text = request.getParameter("text");
		}
		if (text == null) {
			text = "";
		}
		// Boolean.parseBoolean is true only for "true" in any case, so an absent showInactiveUsers
		// leaves activeOnly true and an absent peopleOnly leaves it false.
		boolean peopleOnly = Boolean.parseBoolean(request.getParameter("peopleOnly"));
		boolean activeOnly = !Boolean.parseBoolean(request.getParameter("showInactiveUsers"));
		List<PersonSearchBean> found = new ArrayList<PersonSearchBean>();
		Integer ipOrg = sb.getPersonSearchIpOrg();
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			// Only this emptiness test and the name matches below trim the text; searchPersons
			// receives it as posted.
			if (text.trim().length() > 0) {
				found.addAll(PersonProcess.searchPersons(c, ipOrg, text, null, activeOnly));
				// This reads the request parameter and not the form's subAction, so the "search"
				// default set above never selects this branch.
				if ("allpeople".equals(request.getParameter("subAction"))) {
					// everyone who may log in (mi_clients' user login access): the people of the client organisations too
					for (com.brinorix.data.OrgBean ob : com.brinorix.util.OrgCache.getInstance().getClientOrgs(ipOrg)) {
						found.addAll(PersonProcess.searchPersons(c, ob.getIpOrg(), text, null, activeOnly));
					}
				}
				if (!peopleOnly) {
					// the organisation's access groups whose name holds the text (subject GROUP, id = group id)
					for (com.brinorix.ip.data.AccessGroupBean agb : com.brinorix.mi.process.MIGroupProcess.loadGroups(c, ipOrg)) {
						// The match ignores case and uses the trimmed text, so a posted " ab "
						// finds a group described as "Lab Users".
						if (String.valueOf(agb.getShortDescription()).toUpperCase().contains(text.trim().toUpperCase())) {
							found.add(new PersonSearchBean(agb.getAccessGroupId(), agb.getShortDescription(), "GROUP"));
						}
					}
					// Roles are added unless includeRoles is exactly "false", so an absent
					// parameter counts as included.
					if (!"false".equals(request.getParameter("includeRoles"))) {
						// roles only where the box allows them (the access list widget takes people and groups)
						found.addAll(searchRoles(c, sb.getOrgBean().getIpOrg(), text));
					}
				}
			}
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
		form.setSearchBoxResults(found);
		return new ActionForward("/includes/SearchBoxResults.jsp");
	}

	/** The roles of the organisation whose code or description holds the text. */
	static List<PersonSearchBean> searchRoles(Connection c, Integer ipOrg, String text) throws Exception {
		List<PersonSearchBean> l = new ArrayList<PersonSearchBean>();
		PreparedStatement ps = c.prepareStatement("SELECT RoleCode, Description FROM OrgRole WHERE IpOrg = ?"
				+ " AND (UPPER(RoleCode) LIKE ? OR UPPER(COALESCE(Description, '')) LIKE ?) ORDER BY Description, RoleCode");
		// For example, " ab " becomes "%AB%", which is matched against the upper-cased role code
		// and description, a null description counting as empty.
		String like = "%" + text.trim().toUpperCase() + "%";
		ps.setInt(1, ipOrg);
		ps.setString(2, like);
		ps.setString(3, like);
		ResultSet rs = ps.executeQuery();
		while (rs.next()) {
			// The label is the description, or the code when the description is null; the entry
			// has no id, so the code is kept through setRoleCode.
			PersonSearchBean psb = new PersonSearchBean(null, rs.getString(2) == null ? rs.getString(1) : rs.getString(2), "ROLE");
			psb.setRoleCode(rs.getString(1));
			l.add(psb);
		}
		ps.close();
		return l;
	}
}
