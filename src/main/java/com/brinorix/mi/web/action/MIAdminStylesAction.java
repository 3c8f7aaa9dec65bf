/*
 * Changes organisation style settings in two requests. A post of style parameters compares each
 * one with the default organisation's stored value. Only the differing ones are kept on the form,
 * together with the client organisation list for the confirm page. A later confirmApply writes the
 * kept values through OrgCache to the default organisation and the ticked clients; cancelApply
 * discards them.
 */
package com.brinorix.mi.web.action;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import com.brinorix.data.OrganisationDisplayBean;
import com.brinorix.data.SessionBean;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.util.Const;
import com.brinorix.util.OrgCache;

/**
 * MIAdminStyles.i4 (form bean MIForm), behind mi_admin_styles_confirm. Posted style parameters
 * (request parameters named as the style settings below) that differ from the default
 * organisation's are listed on the confirm page with the client organisations; "confirmApply"
 * stores them for the default organisation and, when applyClientConfigRad is "true", for the
 * ticked client organisations (chk); "cancelApply" drops them. Both then leave.
 */
public class MIAdminStylesAction extends Action {

	/** The style settings and the message key describing each (several share one). */
	static final Map<String, String> STYLE_PARAMETERS = new LinkedHashMap<String, String>();
	static {
		// The map is a LinkedHashMap, so this insertion order is the order in which changed
		// settings are listed.
		for (String k : new String[] { "CUSTOMTOPNAV", "CUSTOMTOPNAVURL", "STANDARDHEADERURL" }) {
			STYLE_PARAMETERS.put(k, "mi.text.style.header");
		}
		for (String k : new String[] { "CUSTOMFOOTERNAV", "CUSTOMFOOTERNAVURL", "STANDARDFOOTERURL" }) {
			STYLE_PARAMETERS.put(k, "mi.text.style.footer");
		}
		for (String k : new String[] { "NAVIGATION_STYLE", "TOOLBAROFFSET", "SHOWPAGETITLE" }) {
			STYLE_PARAMETERS.put(k, "mi.text.style.navigation");
		}
		for (String k : new String[] { "POWEREDBYTEXT", "POWEREDBYURL" }) {
			STYLE_PARAMETERS.put(k, "mi.text.style.poweredby");
		}
		for (String k : new String[] { "PORTLETTABIMAGES", "PORTLETACTIONBUTTONS", "DASHREPORTLOADINGOVERLAY",
				"DASHREPORTLOADINGMESSAGE", "DASHREPORTLOADINGANIMATION" }) {
			STYLE_PARAMETERS.put(k, "mi.text.style.dashboard");
		}
		// EMAILBACKGROUND is the only setting described by mi.text.style.email.
		STYLE_PARAMETERS.put("EMAILBACKGROUND", "mi.text.style.email");
	}

	public ActionForward execute(ActionMapping mapping, ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		SessionBean sb = (SessionBean) request.getSession().getAttribute("SessionData");
		if (sb == null || !sb.isLoggedOn()) {
			return mapping.findForward("login");
		}
		MIForm form = (MIForm) actionForm;
		String action = form.getAction();
		form.setAction(null);
		OrgCache oc = OrgCache.getInstance();
		if ("confirmApply".equals(action)) {
			List<Integer> orgs = new ArrayList<Integer>();
			// Const.UNO is always added first, so the default organisation is updated even when no
			// client is ticked.
			orgs.add(Const.UNO);
			if ("true".equals(request.getParameter("applyClientConfigRad"))) {
				// A null chk counts as no ticks. Ticks are compared as strings with the client
				// ids, so a ticked id that is not among the clients is ignored.
				List<String> ticked = Arrays.asList(form.getChk() == null ? new String[0] : form.getChk());
				for (OrganisationDisplayBean odb : oc.getClientOrgDisplayList(Const.UNO)) {
					if (ticked.contains(String.valueOf(odb.getIpOrg()))) {
						orgs.add(odb.getIpOrg());
					}
				}
			}
			// Every kept parameter is written to every chosen organisation; for example, two
			// parameters and three organisations make six setOrgParm calls.
			for (OrgCache.ConfigurationParameter cp : form.getParameterList()) {
				for (Integer org : orgs) {
					oc.setOrgParm(org, cp.getKey(), cp.getValue());
				}
			}
			// The list is emptied after applying, so a repeated confirm writes nothing.
			form.setParameterList(new ArrayList<OrgCache.ConfigurationParameter>());
			return mapping.findForward("leave");
		}
		if ("cancelApply".equals(action)) {
			form.setParameterList(new ArrayList<OrgCache.ConfigurationParameter>());
			return mapping.findForward("leave");
		}
		List<OrgCache.ConfigurationParameter> changed = new ArrayList<OrgCache.ConfigurationParameter>();
		for (Map.Entry<String, String> p : STYLE_PARAMETERS.entrySet()) {
			String value = request.getParameter(p.getKey());
			// A setting that was not posted at all is left out, not treated as cleared.
			if (value == null) {
				continue;
			}
			String old = oc.getOrgParm(Const.UNO, p.getKey());
			// A missing stored value compares as "". Example: if nothing is stored, posting "" is
			// no change, while posting "10" is listed.
			if (!value.equals(old == null ? "" : old)) {
				// The third argument is the message key that describes the setting on the confirm
				// page.
				changed.add(new OrgCache.ConfigurationParameter(p.getKey(), value, p.getValue()));
			}
		}
		form.setParameterList(changed);
		form.setClientOrgList(oc.getClientOrgDisplayList(Const.UNO));
		// Ticks are reset each time the list of changes is rebuilt.
		form.setChk(new String[0]);
		return mapping.findForward("success");
	}
}
