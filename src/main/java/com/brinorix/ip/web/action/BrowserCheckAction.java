/*
 * The Struts action that follows the unsupported-browser warning page. It reads and clears the
 * form's continue flag, sends anyone without a logged-on SessionBean to index, and otherwise shows
 * the warning again unless the flag is set or the browser passes LogonSupport.isUnsupported,
 * forwarding to entry when it may go on.
 */
package com.brinorix.ip.web.action;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import com.brinorix.data.SessionBean;
import com.brinorix.ip.web.form.LogonForm;

/**
 * BrowserCheck.i4 (form bean LogonForm): the logged-on user with an unsupported browser sees
 * browser_unsupported; its Continue (continue=true) goes on to the entry all the same.
 */
public class BrowserCheckAction extends Action {

	/**
	 * Returns one of three forwards: index, browser or entry.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		LogonForm lf = (LogonForm) form;
		// Read before any return and cleared at once, so the flag applies to this request only,
		// even if the form bean is kept between requests.
		boolean goOn = "true".equals(lf.getContinue());
		lf.setContinue(null);
		SessionBean sb = (SessionBean) request.getSession().getAttribute("SessionData");
		// A missing session bean and one not yet logged on are both sent back to the log-in page.
		if (sb == null || !sb.isLoggedOn()) {
			return mapping.findForward("index");
		}
		// Continue skips the browser test entirely; without it the same warning is shown again.
		if (!goOn && LogonSupport.isUnsupported(sb.getBrowserInfo())) {
			return mapping.findForward("browser");
		}
		return mapping.findForward("entry");
	}
}
