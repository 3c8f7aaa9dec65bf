/*
 * Answers the two AJAX steps of the translation export page for a logged-on session. stepTwoImport
 * parses the chosen languages from subAction, gets per-content-type counts from
 * TranslationExportUtil.states and keeps them on the form. A later translationInformation request
 * reads those same maps back to list the items behind one count. The form therefore carries state
 * between the two calls, and information answers 400 while stepTwoImport has not filled it.
 */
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
 * "translationInformation" (subAction a count link's type) replies with the items of that count.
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
		// The action is cleared so a later request that reuses the form does not repeat it.
		form.setAction(null);
		if ("translationInformation".equals(action)) {
			return information(form, response);
		}
		if (!"stepTwoImport".equals(action)) {
			response.sendError(HttpServletResponse.SC_BAD_REQUEST);
			return null;
		}
		List<String> languages = new ArrayList<String>();
		// String.valueOf turns a null subAction into the text null, which the check below drops.
		// For "en||fr|", split gives en, an empty piece and fr; the blank piece is skipped,
		// leaving [en, fr].
		for (String l : String.valueOf(form.getSubAction()).split("\\|")) {
			if (l.trim().length() > 0 && !"null".equals(l)) {
				languages.add(l.trim());
			}
		}
		if (languages.isEmpty()) {
			// The status is set and the message written as a plain-text body, instead of using
			// sendError, so the caller receives the localized message itself.
			response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			response.setContentType("text/plain; charset=UTF-8");
			response.getWriter().write(UtilString.getResourceString(request, "mi.text.translation.nolanguage"));
			return null;
		}
		Map<String, Map<String, Object>> states = TranslationExportUtil.states(sb.getPersonSearchIpOrg(), languages);
		form.setTranslationExportLanguages(languages);
		// states is keyed by content type. Each value maps a translation state to its items, which
		// information reads back later.
		form.setTranslationTabs(states.get("DASHBOARD"));
		form.setTranslationReports(states.get("REPORT"));
		form.setTranslationView(states.get("VIEW"));
		form.setTranslationRefCode(states.get("CATEGORY"));
		form.setTranslationConfig(states.get("CONFIG"));
		// The export scope defaults to EXPORTALL only when none was chosen yet, so an earlier
		// choice is kept.
		if (form.getRefTypeRadio() == null) {
			form.setRefTypeRadio("EXPORTALL");
		}
		return mapping.findForward("stepTwo");
	}

	/**
	 * The items counted under a link of the step two table (subAction the content type and
	 * column, e.g. dashall, reportchange, catnone), as the list the information popup shows.
	 */
	private static ActionForward information(MIForm form, HttpServletResponse response) throws Exception {
		String type = String.valueOf(form.getSubAction());
		Map<String, Object> m = null;
		String state = null;
		// The column is taken from the end of the link type. reportchange gives state CHANGED and
		// type report, and catnone gives NONE and cat; only change is renamed, the others are
		// upper-cased.
		for (String column : new String[] { "all", "change", "none" }) {
			if (type.endsWith(column)) {
				state = "change".equals(column) ? "CHANGED" : column.toUpperCase();
				type = type.substring(0, type.length() - column.length());
			}
		}
		if ("dash".equals(type)) {
			m = form.getTranslationTabs();
		} else if ("report".equals(type)) {
			m = form.getTranslationReports();
		} else if ("view".equals(type)) {
			m = form.getTranslationView();
		} else if ("cat".equals(type)) {
			m = form.getTranslationRefCode();
		} else if ("headfoot".equals(type)) {
			m = form.getTranslationConfig();
		}
		// 400 when the type or column is unknown, or when no list of items is stored for that
		// state.
		if (m == null || state == null || !(m.get(state) instanceof List)) {
			response.sendError(HttpServletResponse.SC_BAD_REQUEST);
			return null;
		}
		StringBuilder b = new StringBuilder("<ul class=\"i4bodytext\">");
		for (Object o : (List<?>) m.get(state)) {
			// Item names are XML-escaped before they go into the HTML list.
			b.append("<li>").append(UtilString.xmlEscape(((TranslationExportUtil.Item) o).getName())).append("</li>");
		}
		b.append("</ul>");
		response.setContentType("text/html; charset=UTF-8");
		response.getWriter().write(b.toString());
		return null;
	}
}
