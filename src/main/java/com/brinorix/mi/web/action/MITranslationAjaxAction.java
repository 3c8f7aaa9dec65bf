package com.brinorix.mi.web.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.mi.xml.TranslationExportUtil;
import com.brinorix.util.UtilString;

/**
 * MITranslationAjax.i4 (form bean MIForm), called by mi_translation_export's script:
 * "stepTwoImport" (subAction the chosen ISO codes, each followed by "|") counts the
 * organisation's content by translation state for those languages and replies with
 * includes/TranslationExport.jsp; with no language chosen it replies 400 with the message.
 */
public class MITranslationAjaxAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		SessionBean sb = (SessionBean) request.getSession().getAttribute("SessionData");
		if (sb == null || !sb.isLoggedOn()) {
			response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
			return null;
		}
		MIForm form = (MIForm) actionForm;
		String action = form.getAction();
		form.setAction(null);
		if (!"stepTwoImport".equals(action)) {
			response.sendError(HttpServletResponse.SC_BAD_REQUEST);
			return null;
		}
		List<String> languages = new ArrayList<String>();
		for (String l : String.valueOf(form.getSubAction()).split("\\|")) {
			if (l.trim().length() > 0 && !"null".equals(l)) {
				languages.add(l.trim());
			}
		}
		if (languages.isEmpty()) {
			response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			response.setContentType("text/plain; charset=UTF-8");
			response.getWriter().write(UtilString.getResourceString(request, "mi.text.translation.nolanguage"));
			return null;
		}
		Map<String, Map<String, Object>> states = TranslationExportUtil.states(sb.getPersonSearchIpOrg(), languages);
		form.setTranslationExportLanguages(languages);
		form.setTranslationTabs(states.get("DASHBOARD"));
		form.setTranslationReports(states.get("REPORT"));
		form.setTranslationView(states.get("VIEW"));
		form.setTranslationRefCode(states.get("CATEGORY"));
		form.setTranslationConfig(states.get("CONFIG"));
		if (form.getRefTypeRadio() == null) {
			form.setRefTypeRadio("EXPORTALL");
		}
		return mapping.findForward("stepTwo");
	}
}
