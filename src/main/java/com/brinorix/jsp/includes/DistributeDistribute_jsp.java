/*
 * Renders the distribute panel of the share popup: the chosen recipients, a message box and an
 * e-mail notification checkbox. The static recipients method holds the recipient markup for both
 * this panel and the e-mail panel, which calls it with the prefix email. The prefix decides every
 * element id and every Distribute script function named, so the two panels can sit on one page
 * without clashing. The recipient list is read from the session through
 * MIDistributeAjaxAction.list under the list name given.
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

import com.brinorix.mi.process.DistributeProcess.Recipient;
import com.brinorix.mi.web.action.MIDistributeAjaxAction;
import com.brinorix.util.UtilString;

/**
 * The distribute (send to inboxes) part of the share popup: the recipients chosen (with remove
 * links and their count), the search box holder to add more, the message, and the e-mail notice.
 */
public final class DistributeDistribute_jsp extends HttpJspBase implements JspSourceDependent {

	/**
	 * Never assigned here, so it stays null and getDependants returns null.
	 */
	private static List _jspx_dependants;

	public Object getDependants() {
		return _jspx_dependants;
	}

	/**
	 * Looks up the resource string for the key and escapes it for use as element text.
	 */
	private static String msg(HttpServletRequest request, String key) {
		return UtilString.xmlEscape(UtilString.getResourceString(request, key), false);
	}

	/**
	 * The recipients of the list with their remove links, the add link, their count and the search
	 * box holder; ids and script functions begin with the prefix (distribute or email).
	 */
	static void recipients(JspWriter out, HttpSession session, String prefix, String listName) throws IOException {
		// The list is read from the session on every render, so each render shows its current
		// contents. An empty list still writes the wrapper, the + link and a count of 0.
		List<Recipient> list = MIDistributeAjaxAction.list(session, listName);
		out.write("\n<div id=\"" + prefix + "RecipientsDiv\" class=\"distributeRecipients\">\n");
		for (Recipient r : list) {
			// The description is escaped as element text. The id goes into a single-quoted script
			// argument, so it is escaped with the js mode of escapeText instead. For the prefix
			// distribute, the link calls Distribute.distributeRemoveRecipient('<id>').
			out.write("  <div class=\"distributeRecipient\">" + UtilString.xmlEscape(r.getDescription(), false)
					+ " <a href=\"javascript:Distribute." + prefix + "RemoveRecipient('" + UtilString.escapeText(r.getId(), "js") + "');\">x</a></div>\n");
		}
		out.write("  <a href=\"javascript:Distribute." + prefix + "AddRecipients();\">+</a>\n</div>\n");
		// Holds list.size(); for example, two recipients under the prefix distribute give id
		// distributeRecipientCount with value 2.
		out.write("<input type=\"hidden\" id=\"" + prefix + "RecipientCount\" value=\"" + list.size() + "\" />\n");
		// An empty, hidden holder (for example distributeSearchSearchBox) kept for a search box to
		// be placed in.
		out.write("<div id=\"" + prefix + "SearchSearchBox\" style=\"display:none;\"></div>\n");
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
			// The session is needed because recipients reads the recipient list from it.
			pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
			_jspx_page_context = pageContext;
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;
			recipients(out, session, "distribute", MIDistributeAjaxAction.DISTRIBUTE_LIST);
			out.write("<div id=\"distributeMessage\" onclick=\"Distribute.hideAdditonalMessage(0);\">" + msg(request, "mi.text.distribute") + "</div>\n");
			out.write("<textarea id=\"distributeTextArea\" name=\"distributeTextArea\" rows=\"5\" cols=\"60\"></textarea>\n");
			// The checkbox starts checked and sends YES under notifyByEmail while it is ticked; an
			// unticked box sends nothing.
			out.write("<div id=\"notifyEmailCheckboxDiv\"><label><input type=\"checkbox\" name=\"notifyByEmail\" value=\"YES\" checked=\"checked\" /> "
					+ msg(request, "mi.text.email") + "</label></div>\n");
		} catch (Throwable t) {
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
