/*
 * Edits a tag map that lives as a Map property on a Struts form held in the session, then forwards
 * to the tag manager page so it is redrawn from the changed map. execute checks the session user
 * and resolves the form and property, defaulting to MIForm and tags. It gets the map through
 * tagMap, which creates an empty one when needed, and applies one remove, add or create-and-add
 * according to the action. insertTag scopes everything to the user's organisation through
 * OrgCache. The map is edited in place, so the session form keeps every change.
 */
package com.brinorix.mi.web.action;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import com.brinorix.data.RefCodeUtilBean;
import com.brinorix.data.SessionBean;
import com.brinorix.util.OrgCache;

/**
 * MITagManagerAjax.i4 (TagManagerJS): changes the tag map named by formName (a session bean)
 * and beanName (its property): removeTag (code), addTag (code of an organisation tag), insertTag
 * (desc: a new tag of the organisation, stored, then added); replies with TagManager.jsp.
 */
public class MITagManagerAjaxAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		SessionBean sb = (SessionBean) session.getAttribute("SessionData");
		// Without a session bean and its organisation there is no ipOrg to scope tag lookups, so
		// the request is refused before any form is read.
		if (sb == null || sb.getOrgBean() == null) {
			response.sendError(HttpServletResponse.SC_FORBIDDEN);
			return null;
		}
		String formName = param(request, "formName", "MIForm");
		String beanName = param(request, "beanName", "tags");
		Object formObject = session.getAttribute(formName);
		// only a Struts form in the session, and only a plain (not nested, indexed or mapped) property of it
		if (!(formObject instanceof ActionForm) || !beanName.matches("[A-Za-z_$][A-Za-z0-9_$]*")) {
			response.sendError(HttpServletResponse.SC_BAD_REQUEST);
			return null;
		}
		// tagMap gives null when the property is unreadable or not declared as a Map.
		Map<String, RefCodeUtilBean> tags = tagMap(formObject, beanName);
		if (tags == null) {
			response.sendError(HttpServletResponse.SC_BAD_REQUEST);
			return null;
		}
		Integer ipOrg = sb.getOrgBean().getIpOrg();
		OrgCache oc = OrgCache.getInstance();
		String action = request.getParameter("action");
		String code = request.getParameter("code");
		if ("removeTag".equals(action) && code != null) {
			tags.remove(code);
		} else if ("addTag".equals(action) && code != null) {
			RefCodeUtilBean tag = oc.getOrgRefCode(ipOrg, "TAG", code);
			// An unknown code is skipped quietly and the page is still redrawn.
			if (tag != null) {
				tags.put(code, tag);
			}
		} else if ("insertTag".equals(action)) {
			if (sb.getCurrRole() == null || !sb.getCurrRole().hasFunction("MANAGETAG")) {
				// creating tags is the MANAGETAG function's (MIToolbar: isUserTagCreationAllowed)
				response.sendError(HttpServletResponse.SC_FORBIDDEN);
				return null;
			}
			RefCodeUtilBean tag = insertTag(ipOrg, request.getParameter("desc"));
			if (tag != null) {
				// The created or reused tag is keyed by its getValue2(), whereas addTag keys by
				// the code sent in the request.
				tags.put(tag.getValue2(), tag);
			}
		}
		// Both names come from the request and go into the forward's query string, so they are
		// URL-encoded.
		return new ActionForward("/includes/TagManager.jsp?form=" + java.net.URLEncoder.encode(formName, "UTF-8")
				+ "&bean=" + java.net.URLEncoder.encode(beanName, "UTF-8"));
	}

	/** The tag of the organisation with that description (case aside), created when there is none. */
	static RefCodeUtilBean insertTag(Integer ipOrg, String desc) throws Exception {
		if (desc == null || desc.trim().length() == 0) {
			return null;
		}
		desc = desc.trim();
		OrgCache oc = OrgCache.getInstance();
		int max = 0;
		// One pass both returns a tag whose value3 matches desc ignoring case and tracks the
		// highest display order, so a new tag is placed last at max + 1.
		for (RefCodeUtilBean t : oc.getOrgRefCodes(ipOrg, "TAG")) {
			if (desc.equalsIgnoreCase(t.getValue3())) {
				return t;
			}
			max = Math.max(max, t.getDisplayOrder());
		}
		// Only uppercase letters and digits survive: "Sales Q3!" gives SALESQ3. A description with
		// none, such as "!!!", or a code over 90 characters falls back to TAG.
		String code = desc.toUpperCase().replaceAll("[^A-Z0-9]", "");
		if (code.length() == 0 || code.length() > 90) {
			code = "TAG";
		}
		String unique = code;
		// Suffixes start at 2: if SALESQ3 and SALESQ32 both exist, the loop ends at SALESQ33.
		for (int i = 2; oc.getOrgRefCode(ipOrg, "TAG", unique) != null; i++) {
			unique = code + i;
		}
		oc.saveOrgRefCode(ipOrg, "TAG", unique, desc, null, max + 1);
		// The tag is read back from the cache after saving, so the caller gets the stored bean.
		return oc.getOrgRefCode(ipOrg, "TAG", unique);
	}

	/** The bean's tag map (made when empty), or null when the bean has no such Map property. */
	@SuppressWarnings("unchecked")
	private static Map<String, RefCodeUtilBean> tagMap(Object formObject, String beanName) throws Exception {
		// Checking the declared type first means a non-Map property yields null rather than a
		// ClassCastException at the cast below.
		if (!PropertyUtils.isReadable(formObject, beanName) || !Map.class.isAssignableFrom(PropertyUtils.getPropertyType(formObject, beanName))) {
			return null;
		}
		Map<String, RefCodeUtilBean> tags = (Map<String, RefCodeUtilBean>) PropertyUtils.getProperty(formObject, beanName);
		if (tags == null) {
			// A LinkedHashMap keeps tags in insertion order. It is written back to the form so
			// later requests edit this same map.
			tags = new java.util.LinkedHashMap<String, RefCodeUtilBean>();
			PropertyUtils.setProperty(formObject, beanName, tags);
		}
		return tags;
	}

	private static String param(HttpServletRequest request, String name, String dflt) {
		String v = request.getParameter(name);
		// An empty value counts as absent, so formName= still falls back to the default.
		return v == null || v.length() == 0 ? dflt : v;
	}
}
