/*
 * Runs the security step of the data source wizard. After the login, edit-right and source checks
 * it either redirects to another wizard step, or adds or removes a ContentAccess row for the
 * form's source and then shows the access list with the org's groups. The form's rvsb, opened here
 * through sourceId or by an earlier step, is the source every request acts on. Each database
 * helper takes its own pooled connection and frees it in finally, so helpers do not share
 * connections.
 */
package com.brinorix.mi.web.action;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.Globals;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import com.brinorix.data.AccessLevelBean;
import com.brinorix.data.SessionBean;
import com.brinorix.ip.data.AccessGroupBean;
import com.brinorix.mi.data.ReportViewSourceBean;
import com.brinorix.mi.process.MIGroupProcess;
import com.brinorix.mi.process.MIViewProcess;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.pool.DBConnectionManager;
import com.brinorix.process.PersonProcess;
import com.brinorix.util.ApplicationError;
import com.brinorix.util.ApplicationErrors;

/**
 * MIDataSourceAccess.i4 (form bean MIForm), behind mi_datasource_access (wizard step 2,
 * "security"): the people and groups who may use the form's data source (sourceId opens
 * another), kept in ContentAccess as content type SOURCE at level READ; showing the list makes the
 * source's access ACCESSLEVEL. action addUserAccess adds the posted userAccessEntityType (PERSON or
 * GROUP) and userAccessEntityId; deleteMember removes it. The wizard's step actions
 * (MIDataSourceEditV71, MIDataSourceFilter, MIDataSourceClient, MIDataSourceSummary,
 * MIAdminConsole) go to that action; back goes to step 1, next to the summary.
 */
public class MIDataSourceAccessAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		SessionBean sb = ViewBuilderSupport.loggedOn(request);
		if (sb == null) {
			return mapping.findForward("login");
		}
		if ("topNavLogoff".equals(request.getParameter("action"))) {
			return mapping.findForward("logoff");
		}
		if (!ViewBuilderSupport.mayEdit(sb)) {
			response.sendError(HttpServletResponse.SC_FORBIDDEN);
			return null;
		}
		MIForm form = (MIForm) actionForm;
		Integer sourceId = ViewBuilderSupport.intParam(request, "sourceId");
		// sourceId switches the form to another source (404 when unknown); after that the form
		// must hold a stored source, because access rows are keyed by its id.
		if (sourceId != null && !ViewBuilderSupport.openSource(form, sb, sourceId)) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return null;
		}
		ReportViewSourceBean rvsb = form.getRvsb();
		if (rvsb == null || rvsb.getSourceId() == null) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return null;
		}
		String action = request.getParameter("action");
		// back and next are mapped to step names and then redirected like any other step action.
		if ("back".equals(action)) {
			action = "MIDataSourceEditV71";
		} else if ("next".equals(action)) {
			action = "MIDataSourceSummary";
		}
		// Only names of the form "MI" followed by letters and digits are used as targets, and this
		// step itself is excluded. "MIDataSourceFilter" becomes a client redirect to
		// /MIDataSourceFilter.i4.
		if (action != null && action.matches("MI[A-Za-z0-9]+") && !"MIDataSourceAccess".equals(action)) {
			return new ActionForward("/" + action + ".i4", true);
		}
		// The code is saved only when it differs, so later visits to the step do not store the
		// source again.
		if (!"ACCESSLEVEL".equals(rvsb.getAccessCode())) {
			rvsb.setAccessCode("ACCESSLEVEL");
			MIViewProcess.saveSource(rvsb);
		}
		ApplicationErrors errors = new ApplicationErrors();
		if ("addUserAccess".equals(action) || "deleteMember".equals(action)) {
			Integer id = null;
			try {
				// A missing id throws on trim and a non-numeric one throws on parsing; both are
				// caught as RuntimeException and leave id null. " 12 " gives 12.
				id = Integer.valueOf(form.getUserAccessEntityId().trim());
			} catch (RuntimeException e) {
				// no id posted
			}
			String type = form.getUserAccessEntityType();
			if (id == null || !("PERSON".equals(type) || "GROUP".equals(type))) {
				errors.add(new ApplicationError("mi.error.accesslist.member"));
			} else if ("addUserAccess".equals(action)) {
				if (!addMember(rvsb.getSourceId(), type, id)) {
					errors.add(new ApplicationError("mi.error.accesslist.member"));
				}
			} else {
				// No check is made that the row exists, so deleting a member that has no row
				// changes nothing and adds no error.
				deleteMember(rvsb.getSourceId(), type, id);
			}
			// The picked entry is cleared after every attempt, failed or not, so the picker starts
			// empty on the reply.
			form.setUserAccessEntityId(null);
			form.setUserAccessEntityType(null);
			form.setUserAccessEntityDescription(null);
		}
		if (!errors.isEmpty()) {
			request.setAttribute(Globals.ERROR_KEY, errors);
		}
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			// The group picker lists the groups of the source's org, or of the user's org when the
			// source has none.
			form.setGroupList(new ArrayList<AccessGroupBean>(MIGroupProcess.loadGroups(c, rvsb.getIpOrg() == null
					? sb.getOrgBean().getIpOrg() : rvsb.getIpOrg())));
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
		// The list is read after any add or delete, so the page shows the result of this request.
		request.setAttribute("UserAccessList", loadAccessList(rvsb.getSourceId()));
		return mapping.findForward("success");
	}

	/** The people and groups who may use the source, each with its name and access level. */
	static List<AccessLevelBean> loadAccessList(Integer sourceId) throws SQLException {
		List<AccessLevelBean> l = new ArrayList<AccessLevelBean>();
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			PreparedStatement ps = c.prepareStatement("SELECT AccessTypeCode, AccessId, AccessLevelCode FROM ContentAccess"
					+ " WHERE ContentTypeCode = 'SOURCE' AND ContentId = ? ORDER BY AccessTypeCode DESC, AccessId");
			ps.setInt(1, sourceId.intValue());
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				AccessLevelBean alb = new AccessLevelBean();
				alb.setAccessSubjectCode(rs.getString(1));
				alb.setAccessId(Integer.valueOf(rs.getInt(2)));
				alb.setAccessLevelCode(rs.getString(3));
				l.add(alb);
			}
			rs.close();
			ps.close();
			// Names are resolved after the result set is closed, on the same connection; a group
			// that is no longer stored gets a null name.
			for (AccessLevelBean alb : l) {
				if ("PERSON".equals(alb.getAccessSubjectCode())) {
					alb.setEntityDescription(PersonProcess.loadFullName(c, alb.getAccessId()));
				} else {
					AccessGroupBean agb = MIGroupProcess.loadGroup(c, alb.getAccessId());
					alb.setEntityDescription(agb == null ? null : agb.getShortDescription());
				}
			}
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
		return l;
	}

	/** Gives the person or group READ access to the source; false when no such person or group is stored. */
	static boolean addMember(Integer sourceId, String type, Integer id) throws SQLException {
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			// Existence is checked first, so an unknown person or group id returns false and
			// writes no row.
			PreparedStatement ps = c.prepareStatement("PERSON".equals(type) ? "SELECT COUNT(*) FROM Person WHERE IpPerson = ?"
					: "SELECT COUNT(*) FROM AccessGroup WHERE AccessGroupId = ?");
			ps.setInt(1, id.intValue());
			ResultSet rs = ps.executeQuery();
			boolean exists = rs.next() && rs.getInt(1) > 0;
			rs.close();
			ps.close();
			if (!exists) {
				return false;
			}
			// The key covers all five columns, so adding the same member twice leaves a single
			// READ row.
			ps = c.prepareStatement("MERGE INTO ContentAccess (ContentTypeCode, ContentId, AccessTypeCode, AccessId, AccessLevelCode)"
					+ " KEY (ContentTypeCode, ContentId, AccessTypeCode, AccessId, AccessLevelCode) VALUES ('SOURCE', ?, ?, ?, 'READ')");
			ps.setInt(1, sourceId.intValue());
			ps.setString(2, type);
			ps.setInt(3, id.intValue());
			ps.executeUpdate();
			ps.close();
			return true;
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
	}

	/**
	 * Removes the member's SOURCE rows for the source at every access level; the level is not part
	 * of the condition.
	 */
	static void deleteMember(Integer sourceId, String type, Integer id) throws SQLException {
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			PreparedStatement ps = c.prepareStatement("DELETE FROM ContentAccess WHERE ContentTypeCode = 'SOURCE' AND ContentId = ?"
					+ " AND AccessTypeCode = ? AND AccessId = ?");
			ps.setInt(1, sourceId.intValue());
			ps.setString(2, type);
			ps.setInt(3, id.intValue());
			ps.executeUpdate();
			ps.close();
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
	}
}
