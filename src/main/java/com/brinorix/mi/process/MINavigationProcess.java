/*
 * Decides one thing about the navigation layout from the session's current role and the
 * organisation's NAVIGATION_STYLE setting read through OrgCache.
 */
package com.brinorix.mi.process;

import com.brinorix.data.RoleBean;
import com.brinorix.data.SessionBean;
import com.brinorix.util.OrgCache;

/**
 * Decisions about the navigation a user sees.
 */
public class MINavigationProcess {

	/**
	 * True when the "create content" button floats beside the left-side navigation: the
	 * organisation uses the left-side navigation (NAVIGATION_STYLE other than TOOLBAR) and the user
	 * is no guest and may create dashboards or storyboards.
	 */
	public static boolean isFloatStyleContent(SessionBean sb) {
		RoleBean role = sb.getCurrRole();
		if (role == null || role.isGuest()) {
			return false;
		}
		// Any other value, including a missing setting, counts as left-side navigation.
		if ("TOOLBAR".equals(OrgCache.getInstance().getOrgParm(sb.getPersonSearchIpOrg(), "NAVIGATION_STYLE"))) {
			return false;
		}
		return role.isCRUD("REPORTDASHBOARD", "C") || role.isCRUD("STORYBOARD", "C");
	}
}
