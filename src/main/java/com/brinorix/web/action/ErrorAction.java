/*
 * A Struts action for the error page. It either snapshots the failing request's attributes into
 * the session form or, on "sendEmail", mails a report built from that snapshot. The first visit,
 * arriving as the container's error dispatch, fills the form; the later send reads it back. A
 * report can therefore only name a request whose snapshot was taken earlier.
 */
package com.brinorix.web.action;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import com.brinorix.data.SessionBean;
import com.brinorix.ip.process.MailSender;
import com.brinorix.util.Const;
import com.brinorix.util.OrgCache;
import com.brinorix.web.form.ErrorForm;

/**
 * Error.i4, behind error.jsp (form bean ErrorForm, session): reached as the error page, it keeps
 * the failing request's attributes (the exception among them) in the form; "sendEmail" mails
 * that report to the organisation's support address (YFSUPPORTEMAIL) and sets the form's
 * emailResult to OK or FAIL.
 */
public class ErrorAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		ErrorForm ef = (ErrorForm) form;
		String action = ef.getAction();
		// The form lives in the session, so the action is cleared at once; a later visit without
		// the parameter takes the snapshot branch and sends no mail.
		ef.setAction(null);
		SessionBean sb = (SessionBean) request.getSession().getAttribute("SessionData");
		if ("sendEmail".equals(action)) {
			// Without session data, the address comes from organisation Const.UNO.
			Integer ipOrg = sb == null ? Const.UNO : sb.getOrgBean().getIpOrg();
			String to = OrgCache.getInstance().getOrgParm(ipOrg, "YFSUPPORTEMAIL");
			try {
				if (to == null || to.trim().length() == 0) {
					// This is thrown inside the try, so a missing address is logged and shown as
					// FAIL, just like a failed send.
					throw new IllegalStateException("No support address (YFSUPPORTEMAIL) is set");
				}
				new MailSender(getServlet().getServletContext()).send(to.trim(), to.trim(),
						OrgCache.getInstance().getAppName() + ": error report", report(ef, sb));
				ef.setEmailResult("OK");
			} catch (Exception e) {
				getServlet().getServletContext().log("The error report could not be mailed", e);
				ef.setEmailResult("FAIL");
			}
			// This branch leaves the snapshot as it was, so the report describes the request
			// captured when the page was first shown.
			return mapping.findForward("error");
		}
		// The map copies the references to every attribute, so the snapshot outlasts this request.
		// On an error dispatch, these include the container's javax.servlet.error entries.
		Map<String, Object> attributes = new HashMap<String, Object>();
		for (Enumeration<?> en = request.getAttributeNames(); en.hasMoreElements();) {
			String name = (String) en.nextElement();
			attributes.put(name, request.getAttribute(name));
		}
		ef.setRequestAttributes(attributes);
		Object uri = attributes.get("javax.servlet.error.request_uri");
		// This is null when the page is opened directly rather than through an error dispatch.
		ef.setRequestURI(uri == null ? null : uri.toString());
		// A new error starts with no outcome, so the OK or FAIL of an earlier report is not shown
		// for it.
		ef.setEmailResult(null);
		return mapping.findForward("error");
	}

	/** The text of the mailed report: user, failing path and the exception with its stack trace. */
	private static String report(ErrorForm ef, SessionBean sb) {
		StringBuilder s = new StringBuilder();
		if (sb != null && sb.getPrsnBean() != null && sb.getPrsnBean().getUserId() != null) {
			s.append("User: ").append(sb.getPrsnBean().getUserId()).append('\n');
		}
		s.append("Request: ").append(ef.getRequestURI()).append('\n');
		// Without a Throwable, only the message attribute is written, and it reads "null" when
		// that attribute is absent too.
		Object t = ef.getRequestAttributes().get("javax.servlet.error.exception");
		if (t instanceof Throwable) {
			StringWriter w = new StringWriter();
			((Throwable) t).printStackTrace(new PrintWriter(w));
			s.append(w);
		} else {
			Object msg = ef.getRequestAttributes().get("javax.servlet.error.message");
			s.append("Error: ").append(msg).append('\n');
		}
		return s.toString();
	}
}
