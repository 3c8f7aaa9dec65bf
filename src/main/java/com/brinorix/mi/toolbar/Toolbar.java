/*
 * Builds the toolbar's top-level entries for the session's current role as a JSON array. Entries
 * come in a fixed order (PROFILE, REPORTS, DASHBOARDS, STORYBOARDS, DISCUSSIONS, LOGOFF), and each
 * appears only when its check passes. Their text comes from the request's resource strings.
 */
package com.brinorix.mi.toolbar;

import com.brinorix.data.RoleBean;
import com.brinorix.data.SessionBean;
import com.brinorix.util.SessionUtil;
import com.brinorix.util.UtilString;

import javax.servlet.http.HttpServletRequest;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The top-level entries of a user's toolbar, from what the user's role allows.
 */
public class Toolbar {

	private final SessionBean sb;

	public Toolbar(SessionBean sb) {
		this.sb = sb;
	}

	/**
	 * One JSON object per entry, each with an "id" and a "text": PROFILE (the user's name) for
	 * users who are no guest, REPORTS unless reports are hidden, DASHBOARDS and STORYBOARDS when
	 * the role may read them, DISCUSSIONS with the discussion groups function, and LOGOFF (with
	 * its "url") unless log off is disabled for the session.
	 */
	public JSONArray getTopLevelEntitiesJSON(HttpServletRequest request) {
		JSONArray arr = new JSONArray();
		RoleBean role = sb.getCurrRole();
		// The session must have a current role. Each later check reads that same role object,
		// except the discussions check, which asks the session.
		if (!role.isGuest()) {
			arr.put(entry("PROFILE", sb.getPrsnBean().getFormattedFullName()));
		}
		if (!role.hasFunction("REPORTSHIDDEN")) {
			arr.put(entry("REPORTS", UtilString.getResourceString(request, "mi.text.reports")));
		}
		if (role.isCRUD("REPORTDASHBOARD", "R")) {
			arr.put(entry("DASHBOARDS", UtilString.getResourceString(request, "mi.text.dashboards")));
		}
		if (role.isCRUD("STORYBOARD", "R")) {
			arr.put(entry("STORYBOARDS", UtilString.getResourceString(request, "mi.text.storyboards")));
		}
		if (sb.hasFunction("DISCUSSIONGROUPS")) {
			arr.put(entry("DISCUSSIONS", UtilString.getResourceString(request, "mi.text.discussions")));
		}
		// Boolean.TRUE.equals treats a null setting as not disabled, so log off is shown unless
		// the value is exactly TRUE.
		if (!Boolean.TRUE.equals(sb.getYfDisableLogoff())) {
			JSONObject logoff = entry("LOGOFF", UtilString.getResourceString(request, "mi.text.logoff"));
			// Only this entry carries a url; the others carry just an id and a text.
			logoff.put("url", SessionUtil.encodeURL("logoff.i4", request));
			arr.put(logoff);
		}
		return arr;
	}

	private static JSONObject entry(String id, String text) {
		JSONObject o = new JSONObject();
		o.put("id", id);
		o.put("text", text);
		return o;
	}
}
