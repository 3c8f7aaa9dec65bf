/*
 * Renders the e-mail panel of the share popup: the recipient block shared with the distribute
 * panel, then a subject line and a message box. The recipients come from the session list
 * MIDistributeAjaxAction.EMAIL_LIST and use the prefix email. So the ids read emailRecipientsDiv,
 * emailRecipientCount and emailSearchSearchBox, and the links call Distribute.emailRemoveRecipient
 * and Distribute.emailAddRecipients.
 */
package com.brinorix.jsp.includes;

import java.io.IOException;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;

import com.brinorix.mi.web.action.MIDistributeAjaxAction;
import com.brinorix.util.UtilString;

/**
 * The e-mail part of the share popup: the recipients chosen (with remove links and their count),
 * the search box holder to add more, the subject line and the message.
 */
public final class DistributeEmail_jsp extends HttpJspBase implements JspSourceDependent {

	/**
	 * Never assigned here, so getDependants returns null.
	 */
	private static List _jspx_dependants;

	public Object getDependants() {
		return _jspx_dependants;
	}

	/**
	 * Looks up the resource string for the key and escapes it as element text.
	 */
	private static String msg(HttpServletRequest request, String key) {
		return UtilString.xmlEscape(UtilString.getResourceString(request, key), false);
	}

	public void _jspService(HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {
		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		HttpSession session = null;
		JspWriter out = null;
		JspWriter _jspx_out = null;
		PageContext _jspx_page_context = null;
		try {
			_jspxFactory = JspFactory.getDefaultFactory();
			response.setContentType("text/html; charset=UTF-8");
			// The session is required because the shared recipient block reads its list from it.
			pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
			_jspx_page_context = pageContext;
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;
			DistributeDistribute_jsp.recipients(out, session, "email", MIDistributeAjaxAction.EMAIL_LIST);
			out.write("<input type=\"text\" id=\"emailSubjectLine\" name=\"emailSubjectLine\" size=\"60\" />\n");
			// Passes 1 to hideAdditonalMessage where the distribute panel passes 0. The id
			// distributeMessage2 keeps this element distinct from distributeMessage when both
			// panels are on one page.
			out.write("<div id=\"distributeMessage2\" onclick=\"Distribute.hideAdditonalMessage(1);\">" + msg(request, "mi.text.email") + "</div>\n");
			out.write("<textarea id=\"emailTextArea\" name=\"emailTextArea\" rows=\"5\" cols=\"60\"></textarea>\n");
		} catch (Throwable t) {
			// Apart from a deliberate SkipPageException, drops any buffered partial output and
			// hands the failure to handlePageException.
			if (!(t instanceof SkipPageException)) {
				out = _jspx_out;
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				if (_jspx_page_context != null)
					_jspx_page_context.handlePageException(t);
			}
		} finally {
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(_jspx_page_context);
		}
	}
}
