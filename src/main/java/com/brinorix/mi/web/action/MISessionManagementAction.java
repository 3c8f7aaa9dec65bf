/*
 * Lets an administrator see the logged-on sessions held on this server and end chosen ones. Every
 * request rebuilds the list from SysSessionListener and stores it in MIForm.searchResults. A
 * delete first resolves the ticked positions against the list stored by the previous request, so
 * those positions must refer to the list the page showed. Session ids reach the page only after
 * encryptSessionId, and delete turns them back with decryptSessionId before comparing them with
 * the viewer's own id.
 */
package com.brinorix.mi.web.action;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.Globals;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import com.brinorix.data.SessionBean;
import com.brinorix.ip.data.ActiveSessionBean;
import com.brinorix.mi.util.WebServicesSessionManager;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.servlet.SysSessionListener;
import com.brinorix.util.ApplicationErrors;

/**
 * MISessionManagement.i4 (form bean MIForm), behind mi_admin_session_management: lists the
 * logged-on sessions SysSessionListener tracks (refresh, or no action); delete ends the
 * sessions of the ticked rows (chk holds row positions in the list), never the viewer's own.
 */
public class MISessionManagementAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		SessionBean sb = (SessionBean) request.getSession().getAttribute("SessionData");
		if (sb == null || !sb.isLoggedOn()) {
			// Unlike the AJAX actions, a caller who is not logged on is sent to the login forward
			// rather than given an error status.
			return mapping.findForward("login");
		}
		MIForm form = (MIForm) actionForm;
		if ("delete".equals(request.getParameter("action"))) {
			String[] chk = form.getChk();
			// With nothing ticked, the error is put under Globals.ERROR_KEY for the page, and the
			// list is still reloaded below.
			if (chk == null || chk.length == 0) {
				ApplicationErrors errors = new ApplicationErrors();
				errors.add("mi.text.selectedit");
				request.setAttribute(Globals.ERROR_KEY, errors);
			} else {
				String own = request.getSession().getId();
				List<Object> rows = form.getSearchResults();
				// For example, chk {"0","x","5"} with three rows skips "x" as not a number and 5
				// as out of range, so only row 0 is considered.
				for (String c : chk) {
					int i;
					try {
						i = Integer.parseInt(c);
					} catch (NumberFormatException e) {
						continue;
					}
					if (i < 0 || i >= rows.size() || !(rows.get(i) instanceof ActiveSessionBean)) {
						continue;
					}
					String id = WebServicesSessionManager.decryptSessionId(((ActiveSessionBean) rows.get(i)).getSessionId());
					// An id that decrypts to null, or the viewer's own session, is never ended.
					if (id != null && !id.equals(own)) {
						SysSessionListener.endSession(id);
					}
				}
			}
			// The ticks are cleared so the next render starts with no row ticked.
			form.setChk(new String[0]);
		}
		// The list is rebuilt after any delete, so ended sessions drop out of the reply.
		form.setSearchResults(loadSessions());
		return mapping.findForward("success");
	}

	/** The logged-on sessions, oldest first. */
	static List<Object> loadSessions() {
		String node;
		// This is the host name of this server node, and a failed lookup falls back to
		// "localhost"; every row gets the same value.
		try {
			node = InetAddress.getLocalHost().getHostName();
		} catch (Exception e) {
			node = "localhost";
		}
		List<Object> l = new ArrayList<Object>();
		for (HttpSession s : SysSessionListener.getLoggedOnSessionList()) {
			SessionBean other = SysSessionListener.getSessionBean(s);
			// Sessions that carry no SessionBean are left out of the list.
			if (other == null) {
				continue;
			}
			ActiveSessionBean asb = new ActiveSessionBean();
			asb.setSessionId(WebServicesSessionManager.encryptSessionId(s.getId()));
			if (other.getPrsnBean() != null) {
				asb.setEntityName(other.getPrsnBean().getFormattedFullName());
			}
			asb.setOrganisationId(other.getOrgBean() == null ? null : other.getOrgBean().getIpOrg());
			asb.setHost(node);
			// The remote host is the only session data reported, as "HOST=" plus the attribute,
			// and only when the attribute is set.
			Object remote = s.getAttribute(REMOTE_HOST);
			if (remote != null) {
				asb.setSessionData("HOST=" + remote);
			}
			try {
				// getCreationTime throws IllegalStateException on an invalidated session, so a
				// session that ends while the list is built is skipped.
				asb.setCreationTime(new Date(s.getCreationTime()));
			} catch (IllegalStateException e) {
				continue;
			}
			l.add(asb);
		}
		return l;
	}

	/** The session attribute holding the remote host a session logged on from (set at logon). */
	public static final String REMOTE_HOST = "com.brinorix.remoteHost";
}
