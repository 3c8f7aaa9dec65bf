/*
 * Serves the share popup's script calls for the report the form currently displays. Two recipient
 * lists live in the HTTP session under DISTRIBUTE_LIST and EMAIL_LIST. distributePopup replaces
 * both with empty lists, the add and remove actions change one list in place, and the submit
 * actions read them. distributeSubmit and emailReport answer through reply, where an empty body
 * means success. getReportUrls writes its XML directly, and any other action gets 400.
 */
package com.brinorix.mi.web.action;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.process.DistributeProcess;
import com.brinorix.mi.process.DistributeProcess.Recipient;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.mi.web.viewmodels.StandardDistributeViewModel;
import com.brinorix.util.KeyValuePair;
import com.brinorix.util.UtilString;

/**
 * MIDistributeAjax.i4 (form bean MIForm): the share popup of the displayed report.
 * distributePopup (subAction = the mode) starts a new share and replies with the popup;
 * distribute/emailAddRecipient (subAction id|type, subSubAction the description) and
 * distribute/emailRemoveRecipient (subAction id) change the recipients and reply with the popup;
 * distributeSubmit puts the report in the recipients' inboxes (and tells them by mail when
 * notifyByEmail is YES) and emailReport mails it, each
 * replying "" when done or the errors as HTML. getReportUrls replies with the run URL and embed
 * script of each filter value choice as XML (&lt;urls&gt;&lt;url key=..&gt; &lt;script key=..&gt;).
 */
public class MIDistributeAjaxAction extends Action {

	/**
	 * Session attribute name of the inbox recipient list; EMAIL_LIST holds the mail recipients
	 * separately.
	 */
	public static final String DISTRIBUTE_LIST = "DistributeRecipients";
	public static final String EMAIL_LIST = "EmailRecipients";

	public ActionForward execute(ActionMapping mapping, ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// A missing or logged-off session gets 401 rather than a forward to login.
		SessionBean sb = (SessionBean) request.getSession().getAttribute("SessionData");
		if (sb == null || !sb.isLoggedOn()) {
			response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
			return null;
		}
		MIForm form = (MIForm) actionForm;
		HttpSession session = request.getSession();
		String action = request.getParameter("action");
		// Every action needs a displayed report, so without one even distributePopup ends in 404.
		ReportWrapperBean rwb = MIReportOutputAjaxAction.displayed(form);
		if (rwb == null) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return null;
		}
		// Built once per request, it supplies the permission checks, the filter value choices and
		// the external run URL used below.
		StandardDistributeViewModel vm = new StandardDistributeViewModel(sb, form, request);
		if ("distributePopup".equals(action)) {
			// Fresh lists, so a new share never inherits recipients left over from an earlier
			// popup.
			session.setAttribute(DISTRIBUTE_LIST, new ArrayList<Recipient>());
			session.setAttribute(EMAIL_LIST, new ArrayList<Recipient>());
			return mapping.findForward("popup");
		} else if ("distributeAddRecipient".equals(action) || "emailAddRecipient".equals(action)) {
			// The action's prefix picks the list: emailAddRecipient changes EMAIL_LIST,
			// distributeAddRecipient changes DISTRIBUTE_LIST. list creates the list if the session
			// has none.
			DistributeProcess.addRecipient(list(session, action.startsWith("email") ? EMAIL_LIST : DISTRIBUTE_LIST),
					form.getSubAction(), form.getSubSubAction());
			return mapping.findForward("popup");
		} else if ("distributeRemoveRecipient".equals(action) || "emailRemoveRecipient".equals(action)) {
			DistributeProcess.removeRecipient(list(session, action.startsWith("email") ? EMAIL_LIST : DISTRIBUTE_LIST),
					form.getSubAction());
			return mapping.findForward("popup");
		} else if ("distributeSubmit".equals(action)) {
			List<String> errors = new ArrayList<String>();
			List<Recipient> recipients = list(session, DISTRIBUTE_LIST);
			// Errors are collected as resource keys and turned into text only in reply. Because
			// the branches exclude each other, this action reports at most one key. A distribute
			// result of 0 is reported as no recipient.
			if (!vm.getIsDistributeAllowed()) errors.add("mi.text.accessdenied");
			else if (DistributeProcess.distribute(rwb, sb, recipients, request.getParameter("distributeFilterValues"),
					request.getParameter("distributeTextArea"), "YES".equals(request.getParameter("notifyByEmail"))) == 0) {
				errors.add("error.email.norecipient");
			} else if ("YES".equals(request.getParameter("notifyByEmail"))) {
				// the people it was sent to are told by mail
				try {
					// The notice goes to the same DISTRIBUTE_LIST recipients, with the report name
					// as subject. It runs after distribute has already returned a non-zero result,
					// so error.email.notsent can be reported while the distribution itself has
					// gone through.
					DistributeProcess.email(getServlet().getServletContext(), rwb, sb, recipients, rwb.getReportHeader().getReportName(),
							request.getParameter("distributeTextArea"), vm.getExternalRunURL());
				} catch (javax.mail.MessagingException e) {
					errors.add("error.email.notsent");
				}
			}
			return reply(request, response, errors);
		} else if ("emailReport".equals(action)) {
			List<String> errors = new ArrayList<String>();
			String subject = request.getParameter("emailSubjectLine");
			if (!vm.getIsEmailAllowed()) {
				errors.add("mi.text.accessdenied");
			} else if (subject == null || subject.trim().length() == 0) {
				errors.add("error.email.nosubject");
			} else {
				try {
					// An empty result from email is reported as error.email.norecipient.
					if (DistributeProcess.email(getServlet().getServletContext(), rwb, sb, list(session, EMAIL_LIST), subject.trim(),
							request.getParameter("emailTextArea"), vm.getExternalRunURL()).isEmpty()) {
						errors.add("error.email.norecipient");
					}
				} catch (javax.mail.MessagingException e) {
					errors.add("error.email.notsent");
				}
			}
			return reply(request, response, errors);
		} else if ("getReportUrls".equals(action)) {
			// the run URL and embed script of each filter value choice the popup offers
			List<KeyValuePair<String>> choices = new ArrayList<KeyValuePair<String>>();
			// Plain choices come first and bookmarked ones after, which fixes the order of the
			// elements in the reply.
			for (KeyValuePair<String> k : vm.getFilterValueOptions()) choices.add(k);
			choices.addAll(vm.getFilterValueBookmarkedOptions());
			response.setContentType("text/xml; charset=UTF-8");
			PrintWriter out = response.getWriter();
			out.write("<urls>");
			for (KeyValuePair<String> k : choices) {
				// The escaped key is reused on both the url and the script element, so the client
				// can pair the two by key.
				String key = UtilString.xmlEscape(k.getKey(), true);
				String url = vm.getExternalRunURL(k.getKey());
				out.write("<url key=\"" + key + "\">" + UtilString.xmlEscape(url, false) + "</url>");
				// The URL ends up escaped twice. embedScript escapes it into the iframe's src
				// attribute, then the whole iframe markup is escaped again as element text, so
				// parsing the XML gives back the iframe markup itself.
				out.write("<script key=\"" + key + "\">" + UtilString.xmlEscape(embedScript(url), false) + "</script>");
			}
			out.write("</urls>");
			return null;
		}
		response.sendError(HttpServletResponse.SC_BAD_REQUEST);
		return null;
	}

	/** The HTML that embeds the report's run URL in another page. */
	public static String embedScript(String url) {
		// The size is fixed at 800 by 600 pixels without a border.
		return "<iframe src=\"" + UtilString.xmlEscape(url, true) + "\" width=\"800\" height=\"600\" frameborder=\"0\"></iframe>";
	}

	/** "" when there are no errors, else the errors as an HTML list. */
	private static ActionForward reply(HttpServletRequest request, HttpServletResponse response, List<String> errors) throws Exception {
		// The content type is set even when nothing is written, because an empty body is the
		// success reply.
		response.setContentType("text/html; charset=UTF-8");
		PrintWriter out = response.getWriter();
		if (!errors.isEmpty()) {
			out.write("<ul class=\"errors\">");
			for (String key : errors) {
				// Each key is looked up in the request's resources and the text escaped, so a
				// message cannot break the list markup.
				out.write("<li>" + UtilString.xmlEscape(UtilString.getResourceString(request, key), false) + "</li>");
			}
			out.write("</ul>");
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	public static List<Recipient> list(HttpSession session, String name) {
		// The attribute is cast to a recipient list. A missing list is created and stored at once,
		// so add and remove work even before distributePopup, and changes to the returned list
		// change the session's list.
		List<Recipient> list = (List<Recipient>) session.getAttribute(name);
		if (list == null) {
			list = new ArrayList<Recipient>();
			session.setAttribute(name, list);
		}
		return list;
	}
}
