/*
 * Answers the configuration pages' AJAX calls through the MIForm bean. Every call needs a
 * logged-on SessionBean; it then fills the form with organisation ids, the posted tab and a copy
 * of the organisation's parameters, in that order, before any action runs. A refType parameter
 * also loads that reference type's codes into the form. Only action checkForChanges writes a body:
 * each posted JSON object is compared key by key with the stored parameters. Every other call
 * answers 204 with no body, so the filled form matters only to later use of the same form bean.
 */
package com.brinorix.mi.web.action;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.json.JSONObject;

import com.brinorix.data.OrgReferenceCodeDescBean;
import com.brinorix.data.RefCodeUtilBean;
import com.brinorix.data.SessionBean;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.util.OrgCache;

/**
 * MIAdminConfigAjax.i4 (form bean MIForm), the configuration pages' server side. Every call
 * first loads the organisation's configuration (its parameters) into MIForm with the
 * organisation ids, and the posted tab (parameter tab) when one is given, which the
 * configuration scripts read. With parameter refType the codes of that dynamic-filter
 * reference type are loaded for RefCodeCreation. Action checkForChanges compares the posted
 * _configMap and _longConfigCodes (JSON objects of key and value) with the stored values and
 * answers the JSON {"configChanged": true|false}; without an action the reply is empty.
 */
public class MIAdminConfigAjaxAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		SessionBean sb = (SessionBean) request.getSession().getAttribute("SessionData");
		// Without a logged-on session the reply is 403 and the form is left as it was.
		if (sb == null || !sb.isLoggedOn()) {
			response.sendError(HttpServletResponse.SC_FORBIDDEN);
			return null;
		}
		MIForm form = (MIForm) actionForm;
		// The configuration follows the organisation used for person searches, while the primary
		// organisation comes from the session's org bean.
		Integer ipOrg = sb.getPersonSearchIpOrg();
		form.setIpOrg(ipOrg);
		form.setIpPrimaryOrg(sb.getOrgBean().getIpOrg());
		if (request.getParameter("tab") != null) {
			form.setTab(request.getParameter("tab"));
		}
		// A copy of the map, so edits to the form's map do not write into the map OrgCache
		// returned.
		form.setConfigMap(new HashMap<String, Object>(OrgCache.getInstance().getOrgParms(ipOrg)));
		String refType = request.getParameter("refType");
		if (refType != null) {
			// An empty refType is passed on as null, which starts a new type with no codes.
			loadRefCodes(form, ipOrg, refType.length() == 0 ? null : refType);
		}
		if ("checkForChanges".equals(request.getParameter("action"))) {
			// The || stops early, so _longConfigCodes is not read once _configMap already shows a
			// change.
			boolean changed = isChanged(ipOrg, request.getParameter("_configMap"))
					|| isChanged(ipOrg, request.getParameter("_longConfigCodes"));
			response.setContentType("application/json; charset=UTF-8");
			response.getWriter().write(new JSONObject().put("configChanged", changed).toString());
			return null;
		}
		// 204 tells the scripts there is no body to read.
		response.setStatus(HttpServletResponse.SC_NO_CONTENT);
		return null;
	}

	/** True when a posted value differs from the stored one (an unset value counts as empty). */
	static boolean isChanged(Integer ipOrg, String posted) {
		if (posted == null || posted.trim().length() == 0) {
			return false;
		}
		JSONObject o = new JSONObject(posted);
		Iterator<String> keys = o.keys();
		while (keys.hasNext()) {
			String key = keys.next();
			// A JSON null counts as empty, so it matches a parameter that is not stored.
			Object v = o.isNull(key) ? "" : o.get(key);
			String stored = OrgCache.getInstance().getOrgParm(ipOrg, key);
			// Values are compared as text: posted 5 matches stored "5", and posted "" matches a
			// missing parameter. Only posted keys are checked, so a stored parameter missing from
			// the post is never a change.
			if (!String.valueOf(v).equals(stored == null ? "" : stored)) {
				return true;
			}
		}
		return false;
	}

	/** The codes of the reference type (a new type when null) into the form, none in edit. */
	static void loadRefCodes(MIForm form, Integer ipOrg, String refType) {
		List<Object> codes = new ArrayList<Object>();
		if (refType != null) {
			for (RefCodeUtilBean rcub : OrgCache.getInstance().getOrgRefCodes(ipOrg, refType)) {
				codes.add(new OrgReferenceCodeDescBean(ipOrg, rcub));
			}
		}
		// Set even when null, so the form records that a new type is being created.
		form.setEditingReferenceType(refType);
		form.setRefShortDesc(refType == null ? null : OrgCache.getInstance().getOrgRefCodeDesc(ipOrg, "DYNAMICFILTER", refType));
		form.setSearchResults(codes);
		// -1 edit and an empty selection leave the form with no code open and none checked.
		form.setEdit(-1);
		form.setRcdb(null);
		form.setChk(new String[0]);
	}
}
