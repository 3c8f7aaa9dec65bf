/*
 * Handles the dashboard edit page in two modes. A request with an id loads that dashboard into the
 * form. Every other request works on the dashboard the form already holds. Both modes check four
 * things: the dashboard exists, it is not a SUBTAB, it belongs to the user or the user's
 * organisation, and, unless it is person-owned, the current role may update DASHPUBLIC.
 * Access-list edits are held in memory as EntityBean change marks until save hands the whole list
 * to saveDashboard. After every step, load rebuilds the reports, groups and tab flags that the
 * page reads.
 */
package com.brinorix.mi.web.action;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import com.brinorix.data.AccessLevelBean;
import com.brinorix.data.EntityBean;
import com.brinorix.data.SessionBean;
import com.brinorix.mi.content.ContentItemLocator;
import com.brinorix.mi.data.ReportGroupBean;
import com.brinorix.mi.data.ReportGroupEntityBean;
import com.brinorix.mi.process.DashboardAccessProcess;
import com.brinorix.mi.process.DashboardProcess;
import com.brinorix.mi.process.MIGroupProcess;
import com.brinorix.mi.web.form.DashboardTabForm;
import com.brinorix.mi.web.form.MIForm;

/**
 * MIAdminDashboardsEdit.i4 (form bean MIForm), behind mi_admin_dashboards_edit: opens the
 * organisation's dashboard of parameter id with its reports, access list and groups. The
 * posted name, description, audience and access code (rgb.*) and access levels stay in the
 * form until save stores them; addAccess adds the person or group chosen in the search box
 * (userAccessEntityId, userAccessEntityType, userAccessEntityDescription) at the first level,
 * deleteAccess drops the entry at the list index in subAction, deleteReport takes the report
 * of subAction off the dashboard; cancel leaves without storing. viewTab opens the dashboard;
 * addTab adds it to the person's tabs (a DASHBOARD favourite), then opens it.
 */
public class MIAdminDashboardsEditAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// Without a logged-on session bean, the user goes to the login forward before the form is
		// read.
		SessionBean sb = (SessionBean) request.getSession().getAttribute("SessionData");
		if (sb == null || !sb.isLoggedOn()) {
			return mapping.findForward("login");
		}
		MIForm form = (MIForm) actionForm;
		String id = request.getParameter("id");
		// The presence of id, not the action parameter, marks an opening request, so any action
		// posted alongside an id is not run.
		if (id != null) {
			ReportGroupBean rgb;
			try {
				rgb = DashboardProcess.loadGroup(Integer.valueOf(id.trim()));
			} catch (NumberFormatException e) {
				rgb = null;
			}
			// A non-numeric id, an unknown group, a SUBTAB group and another organisation's
			// dashboard all get the same 404, so the reply does not tell them apart.
			if (rgb == null || "SUBTAB".equals(rgb.getGroupTypeCode()) || !isOfOrganisation(rgb, sb)) {
				response.sendError(HttpServletResponse.SC_NOT_FOUND);
				return null;
			}
			// the administrator's right over the organisation's dashboards, not the dashboard's own access list
			if (!"PERSON".equals(rgb.getOwnerTypeCode()) && !sb.getCurrRole().isCRUD("DASHPUBLIC", "U")) {
				response.sendError(HttpServletResponse.SC_FORBIDDEN);
				return null;
			}
			form.setRgb(rgb);
			// The access list is read from storage only here and after save; between those two
			// points, the form's copy is the working list.
			form.setAccessLevelList(DashboardAccessProcess.loadAccessList(rgb.getGroupId()));
			// load reads form.getRgb(), so setRgb must run first.
			load(form, sb);
			return mapping.findForward("success");
		}
		// Without an id, the dashboard is the bean held on the form, whose rgb fields take the
		// posted values.
		ReportGroupBean rgb = form.getRgb();
		if (rgb == null || rgb.getGroupId() == null) {
			// A missing group id means no dashboard is open in this form (cancel leaves an empty
			// bean), so the user is sent away.
			return mapping.findForward("leave");
		}
		// a posted rgb.groupId may name another dashboard: the same checks as on opening, on the stored one
		ReportGroupBean stored = DashboardProcess.loadGroup(rgb.getGroupId());
		if (stored == null || "SUBTAB".equals(stored.getGroupTypeCode()) || !isOfOrganisation(stored, sb)
				|| (!"PERSON".equals(stored.getOwnerTypeCode()) && !sb.getCurrRole().isCRUD("DASHPUBLIC", "U"))) {
			// On posted steps every failed check answers 403, unlike the 404 given on opening.
			response.sendError(HttpServletResponse.SC_FORBIDDEN);
			return null;
		}
		String action = request.getParameter("action");
		String sub = request.getParameter("subAction");
		if ("cancel".equals(action)) {
			form.setRgb(new ReportGroupBean());
			return mapping.findForward("leave");
		} else if ("save".equals(action)) {
			// Any access code other than ACCESSLEVEL, null included, is stored as UNSECURE, so
			// only these two values reach saveDashboard.
			if (!"ACCESSLEVEL".equals(rgb.getAccessCode())) {
				rgb.setAccessCode("UNSECURE");
			}
			// saveDashboard gets the working list with its NEW and DELETED marks, plus the saving
			// person's id. The reload afterwards replaces the marked entries with the stored
			// state.
			DashboardAccessProcess.saveDashboard(rgb, form.getAccessLevelList(), sb.getPrsnBean().getIpPerson());
			form.setAccessLevelList(DashboardAccessProcess.loadAccessList(rgb.getGroupId()));
		} else if ("addAccess".equals(action)) {
			addAccess(form);
		} else if ("deleteAccess".equals(action)) {
			try {
				// Here subAction is an index into the form's access list, and an out-of-range or
				// non-numeric value changes nothing. The entry is only marked DELETED and stays in
				// the list, so the indexes of later entries remain valid until save.
				int i = Integer.parseInt(sub);
				if (i >= 0 && i < form.getAccessLevelList().size()) {
					((EntityBean) form.getAccessLevelList().get(i)).setEBChangeStat(EntityBean.DELETED);
				}
			} catch (NumberFormatException e) {
				// no entry chosen
			}
		} else if ("addTab".equals(action) && DashboardProcess.checkCorpTabAccess(null, stored, sb, "READ", null)) {
			// The favourite uses the stored dashboard's id and short description, not the posted
			// ones.
			ContentItemLocator.addFavourite(sb.getPrsnBean().getIpPerson(), "DASHBOARD", stored.getGroupId(), stored.getShortDescription());
			// Both tab actions redirect to the dashboard page, so the edit data is not reloaded.
			return new ActionForward("/MIDashboard.i4?tabId=" + stored.getGroupId(), true);
		} else if ("viewTab".equals(action)) {
			return new ActionForward("/MIDashboard.i4?tabId=" + stored.getGroupId(), true);
		} else if ("deleteReport".equals(action)) {
			try {
				// Here subAction is a report id, not a list index. A missing value makes
				// Integer.valueOf throw NumberFormatException, the same as a non-numeric one, so
				// nothing is removed.
				DashboardAccessProcess.removeReport(rgb.getGroupId(), Integer.valueOf(sub));
			} catch (NumberFormatException e) {
				// no report chosen
			}
		}
		// Every edit step and every unknown action ends here, so the page data always matches the
		// form's current dashboard.
		load(form, sb);
		return mapping.findForward("success");
	}

	/**
	 * A person-owned dashboard belongs only to its owner. Any other dashboard matches the
	 * organisation through ipOrg, or through ipOwner when the owner type is ORGANISATION. Example:
	 * an ORGANISATION-owned dashboard with ipOwner 7 and ipOrg 9 passes for a user of organisation
	 * 7 by the second test.
	 */
	private static boolean isOfOrganisation(ReportGroupBean rgb, SessionBean sb) {
		Integer ipOrg = sb.getOrgBean().getIpOrg();
		if ("PERSON".equals(rgb.getOwnerTypeCode())) {
			return sb.getPrsnBean().getIpPerson().equals(rgb.getIpOwner());
		}
		return ipOrg.equals(rgb.getIpOrg()) || ("ORGANISATION".equals(rgb.getOwnerTypeCode()) && ipOrg.equals(rgb.getIpOwner()));
	}

	/** Adds the chosen person or group, unless it is on the list already. */
	private static void addAccess(MIForm form) {
		String type = form.getUserAccessEntityType();
		Integer subject;
		try {
			subject = Integer.valueOf(form.getUserAccessEntityId());
		} catch (NumberFormatException e) {
			return;
		}
		// Only PERSON and GROUP subjects are taken; a missing or non-numeric id returns first,
		// leaving the list and the search fields as they were.
		if (!"PERSON".equals(type) && !"GROUP".equals(type)) {
			return;
		}
		for (Object o : form.getAccessLevelList()) {
			AccessLevelBean alb = (AccessLevelBean) o;
			// Entries marked DELETED are skipped, so deleting a subject and adding it again before
			// save gives a second entry marked NEW.
			if (alb.getEBChangeStat() != EntityBean.DELETED && type.equals(alb.getAccessSubjectCode()) && subject.equals(alb.getAccessId())) {
				return;
			}
		}
		AccessLevelBean alb = new AccessLevelBean();
		alb.setAccessSubjectCode(type);
		alb.setAccessId(subject);
		alb.setEntityDescription(form.getUserAccessEntityDescription());
		// New entries start at the READ level; the NEW mark is how saveDashboard sees them as
		// additions.
		alb.setAccessLevelCode("READ");
		alb.setEBChangeStat(EntityBean.NEW);
		form.getAccessLevelList().add(alb);
		// The search fields are cleared only after a successful add, so a refused add leaves the
		// choice in the box.
		form.setUserAccessEntityId(null);
		form.setUserAccessEntityType(null);
		form.setUserAccessEntityDescription(null);
	}

	/** What the page reads besides the dashboard and its access list. */
	private static void load(MIForm form, SessionBean sb) throws Exception {
		ReportGroupBean rgb = form.getRgb();
		DashboardAccessProcess.loadModified(rgb);
		ArrayList<ReportGroupEntityBean> entities = DashboardAccessProcess.loadEntities(rgb.getGroupId());
		// The entity and subscription maps are keyed by this dashboard's group id only, so the
		// page looks them up by that id.
		Map<Integer, Object> em = new HashMap<Integer, Object>();
		em.put(rgb.getGroupId(), entities);
		form.setDashboardEntities(em);
		// Report headers are derived from the same entity list, so they cover exactly the
		// dashboard's reports.
		form.setDashboardReports(DashboardAccessProcess.loadReportHeaders(entities));
		// no subscription store: the repository records no subscribers of a dashboard
		Map<Integer, Object> subs = new HashMap<Integer, Object>();
		subs.put(rgb.getGroupId(), new ArrayList<Object>());
		form.setDashboardSubscriptions(subs);
		// Groups come from the person-search organisation, which may differ from the organisation
		// that isOfOrganisation compares against.
		form.setGroupList(MIGroupProcess.loadGroups(null, sb.getPersonSearchIpOrg()));
		form.setMasterSSReport(null);
		form.setWarningMap(new HashMap<Integer, Boolean>());
		boolean hasTab = false;
		// hasTab becomes true when any of the user's tabs holds this group id; tabs with no rgb
		// are skipped.
		List<DashboardTabForm> tabs = DashboardProcess.loadTabList(sb);
		for (DashboardTabForm t : tabs) {
			if (t.getRgb() != null && rgb.getGroupId().equals(t.getRgb().getGroupId())) {
				hasTab = true;
			}
		}
		form.setUserHasTab(hasTab);
		form.setUserTabAccess(DashboardProcess.checkCorpTabAccess(null, rgb, sb, "READ", null));
	}
}
