/*
 * Renders an HTML panel of settings for a timeline message: a purpose picker, a decision-required
 * field, day, month and year fields for a due date, and OK and Cancel buttons. The markup is
 * driven by the TimelineForm bean held in the session. _jspService writes the fixed markup and
 * calls one helper per custom tag. Each helper borrows a handler from a pool, sets it up, runs it
 * and returns it to the pool. The pools are created in _jspInit and released in _jspDestroy, so
 * service calls only work between those two.
 */
package com.brinorix.jsp.includes.timeline;

import com.brinorix.mi.web.form.TimelineForm;
import com.brinorix.tag.ButtonTag;
import com.brinorix.util.OrgCache;
import com.brinorix.util.UtilString;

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
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.MessageTag;
import org.apache.struts.taglib.html.HiddenTag;

/**
 * JSP page servlet whose tag-handler pools are instance fields, so they are shared by every
 * request this instance serves.
 */
public final class UserMessageSettings_jsp extends HttpJspBase implements JspSourceDependent {

	// derived from the file's CVS Id value
	private static final String cvsId = "$Id: UserMessageSettings.jsp,v 1.3 2014/07/08 00:23:39 devuser Exp $";
	private static List dependants;

	/**
	 * Shared by the three message labels: each helper returns its handler before the next helper
	 * borrows one, so one pool serves them all.
	 */
	private TagHandlerPool messageKeyPool;
	private TagHandlerPool hiddenPropertyNamePool;
	/**
	 * Kept apart from buttonStyleOnclickKeyPool because the OK button also sets highlight. If the
	 * Cancel button reused that handler, it would still carry highlight=true, since it never
	 * resets that attribute.
	 */
	private TagHandlerPool buttonStyleOnclickKeyHighlightPool;
	private TagHandlerPool buttonStyleOnclickKeyPool;

	public Object getDependants() {
		return dependants;
	}

	/**
	 * Builds one pool per tag attribute set from the servlet config; the helper methods
	 * dereference these fields, so this must run before any request.
	 */
	public void _jspInit() {
		messageKeyPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		hiddenPropertyNamePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		buttonStyleOnclickKeyHighlightPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		buttonStyleOnclickKeyPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
	}

	/**
	 * Frees the pooled handlers when the page is taken out of service; the pools are unusable
	 * afterwards.
	 */
	public void _jspDestroy() {
		messageKeyPool.release();
		hiddenPropertyNamePool.release();
		buttonStyleOnclickKeyHighlightPool.release();
		buttonStyleOnclickKeyPool.release();
	}

	public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

		JspFactory _jspxFactory = null;
		javax.servlet.jsp.PageContext pageContext = null;
		HttpSession session = null;
		JspWriter out = null;
		JspWriter _jspx_out = null;
		javax.servlet.jsp.PageContext _jspx_page_context = null;

		try {
			_jspxFactory = JspFactory.getDefaultFactory();
			response.setContentType("text/html; charset=UTF-8");
			// The content type is set before the page context opens the writer so that UTF-8
			// applies. The context joins the session, which the TimelineForm lookup below needs,
			// buffers 8192 bytes and flushes automatically when full.
			pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
			_jspx_page_context = pageContext;
			pageContext.getServletContext();
			pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;

			out.write("\n\n\n\n\n\n\n\n");

			// Read under the same attribute name that writeDecisionRequiredHidden passes to its
			// hidden tag, so both read the same form bean.
			TimelineForm timelineForm = (TimelineForm) session.getAttribute("TimelineForm");
			OrgCache.getInstance();

			// Chooses the purpose icon: "OPPORTUNITY" gives drop_opp.png, "ISSUE" gives
			// drop_issue.png, and any other code, null included, gives drop_update.png. Calling
			// equals on the literal keeps a null code from throwing here.
			String purposeImg = null;
			if ("OPPORTUNITY".equals(timelineForm.getMessagePurposeCode())) {
				purposeImg = "images/drop_opp.png";
			}
			else if ("ISSUE".equals(timelineForm.getMessagePurposeCode())) {
				purposeImg = "images/drop_issue.png";
			}
			else {
				purposeImg = "images/drop_update.png";
			}

			out.write("\n<div class=\"timelineMessageSettings\">\n  <table cellpadding=\"2\" cellspacing=\"1\" width=\"100%\">\n    <tr>\n      <td class=\"timelineMessageSettingsCell\" width=\"140\">");
			// Each helper returns true when its tag's doEndTag asks to skip the page. The service
			// method then returns at once, leaving the rest of the markup unwritten, while the
			// finally block still releases the page context.
			if (writeMessagePurposeLabel(_jspx_page_context))
				return;
			out.write(":</td>\n      <td class=\"timelineMessageSettingsCell\" width=\"179\">\n        <input type=\"hidden\" name=\"messageSettingsPurposeCode\" value=\"");
			// Escaped for an XML attribute because the code lands inside value="..."; purposeImg
			// below is printed as is because it is always one of three fixed paths.
			out.print(UtilString.escapeText(timelineForm.getMessagePurposeCode(), "xmlattr"));
			out.write("\" />\n        <div id=\"timelineMessageSettingsPurpose\">\n          <img id=\"timelineMessageSettingsPurposeImg\" src=\"");
			out.print(purposeImg);
			out.write("\" align=\"absmiddle\" />\n          <span id=\"timelineMessageSettingsPurposeLabel\"></span>\n          <img id=\"timelineMessageSettingsPurposeDrop\" src=\"images/menu_select.png\" alt=\"\" border=\"0\" align=\"absmiddle\" /> \n        </div>\n      </td>\n    </tr>\n    <tr>\n      <td class=\"timelineMessageSettingsCell\">");
			if (writeMessageDecisionLabel(_jspx_page_context))
				return;
			out.write(":</td>\n      <td class=\"timelineMessageSettingsCell\">\n        ");
			if (writeDecisionRequiredHidden(_jspx_page_context))
				return;
			out.write("\n        <div id=\"usrMsgDecisionInput\" class=\"toggleInput\"></div>\n      </td>\n    </tr>\n  </table>\n\n  <div id=\"timelineMessageSettingsDecisionDate\" ");
			// With no decision required, the due-date block gets class="child"; when one is
			// required, the div is written with no class, for example as `<div
			// id="timelineMessageSettingsDecisionDate" >`.
			out.print(timelineForm.isDecisionRequired() ? "" : "class=\"child\"");
			out.write(">\n  <table cellpadding=\"2\" cellspacing=\"1\" width=\"100%\">\n    <tr>\n      <td class=\"timelineMessageSettingsCell\" width=\"140\">");
			if (writeDueDateLabel(_jspx_page_context))
				return;
			// The day, month and year hidden inputs and the dueDatePicker div are written empty;
			// nothing on the server fills them here.
			out.write(":</td>\n      <td class=\"timelineMessageSettingsCell\" width=\"179\">\n\t\t<input type=\"hidden\" name=\"decisionDueDateStr.d\"/>\n      \t<input type=\"hidden\" name=\"decisionDueDateStr.m\"/>\n      \t<input type=\"hidden\" name=\"decisionDueDateStr.y\"/>\n      \t<div id=\"dueDatePicker\"></div>\n      </td>\n    </tr>\n  </table>\n  </div>\n\n  <table cellpadding=\"2\" cellspacing=\"1\" width=\"100%\">\n    <tr>\n      <td class=\"timelineMessageSettingsCell\" width=\"140\"></td>\n      <td class=\"timelineMessageSettingsCell\" width=\"179\">\n        <table border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n          <tr>\n            <td>");
			if (writeOkButton(_jspx_page_context))
				return;
			out.write("</td>\n            <td>");
			if (writeCancelButton(_jspx_page_context))
				return;
			out.write("</td>\n          </tr>\n        </table>\n      </td>\n    </tr>\n  </table>\n\n</div>\n");
		}
		catch (Throwable t) {
			// SkipPageException ends the page quietly. For any other throwable, the buffered
			// output is discarded first (only when the writer is buffered), then the page context
			// handles the error.
			if (!(t instanceof SkipPageException)) {
				out = _jspx_out;
				if (out != null && (out.getBufferSize() != 0))
					out.clearBuffer();
				if (_jspx_page_context != null)
					_jspx_page_context.handlePageException(t);
			}
		}
		finally {
			// Runs on every exit, normal, early return or exception, so the page context is always
			// handed back to the factory that issued it.
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(_jspx_page_context);
		}
	}

	/**
	 * Writes the localized "purpose" label. The parent is null because the tag is top level. The
	 * handler goes back to the pool on both branches so the pool keeps it for later requests.
	 */
	private boolean writeMessagePurposeLabel(PageContext pageContext) throws Throwable {
		pageContext.getOut();
		//  bean:message
		MessageTag _jspx_th_mi_message_0 = (MessageTag) messageKeyPool.get(MessageTag.class);
		_jspx_th_mi_message_0.setPageContext(pageContext);
		_jspx_th_mi_message_0.setParent(null);
		_jspx_th_mi_message_0.setKey("mi.text.timeline.sendmessage.purpose");
		_jspx_th_mi_message_0.doStartTag();
		if (_jspx_th_mi_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			messageKeyPool.reuse(_jspx_th_mi_message_0);
			return true;
		}
		messageKeyPool.reuse(_jspx_th_mi_message_0);
		return false;
	}

	/**
	 * Same pattern as writeMessagePurposeLabel, writing the label for the decision row.
	 */
	private boolean writeMessageDecisionLabel(PageContext pageContext) throws Throwable {
		pageContext.getOut();
		//  bean:message
		MessageTag _jspx_th_mi_message_1 = (MessageTag) messageKeyPool.get(MessageTag.class);
		_jspx_th_mi_message_1.setPageContext(pageContext);
		_jspx_th_mi_message_1.setParent(null);
		_jspx_th_mi_message_1.setKey("mi.text.timeline.sendmessage.decision");
		_jspx_th_mi_message_1.doStartTag();
		if (_jspx_th_mi_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			messageKeyPool.reuse(_jspx_th_mi_message_1);
			return true;
		}
		messageKeyPool.reuse(_jspx_th_mi_message_1);
		return false;
	}

	/**
	 * Renders a hidden input for the decisionRequired property of the TimelineForm bean, so the
	 * current value is posted back with the settings.
	 */
	private boolean writeDecisionRequiredHidden(PageContext pageContext) throws Throwable {
		pageContext.getOut();
		//  html:hidden
		HiddenTag _jspx_th_html_hidden_0 = (HiddenTag) hiddenPropertyNamePool.get(HiddenTag.class);
		_jspx_th_html_hidden_0.setPageContext(pageContext);
		_jspx_th_html_hidden_0.setParent(null);
		_jspx_th_html_hidden_0.setName("TimelineForm");
		_jspx_th_html_hidden_0.setProperty("decisionRequired");
		_jspx_th_html_hidden_0.doStartTag();
		if (_jspx_th_html_hidden_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			hiddenPropertyNamePool.reuse(_jspx_th_html_hidden_0);
			return true;
		}
		hiddenPropertyNamePool.reuse(_jspx_th_html_hidden_0);
		return false;
	}

	/**
	 * Writes the due-date label inside the block whose visibility is set by the decisionRequired
	 * check in _jspService.
	 */
	private boolean writeDueDateLabel(PageContext pageContext) throws Throwable {
		pageContext.getOut();
		//  bean:message
		MessageTag _jspx_th_mi_message_2 = (MessageTag) messageKeyPool.get(MessageTag.class);
		_jspx_th_mi_message_2.setPageContext(pageContext);
		_jspx_th_mi_message_2.setParent(null);
		_jspx_th_mi_message_2.setKey("mi.text.timeline.sendmessage.duedate");
		_jspx_th_mi_message_2.doStartTag();
		if (_jspx_th_mi_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			messageKeyPool.reuse(_jspx_th_mi_message_2);
			return true;
		}
		messageKeyPool.reuse(_jspx_th_mi_message_2);
		return false;
	}

	/**
	 * Renders the highlighted OK button with id usrMsgSettingsOkBtn, which calls
	 * TimelineUI.userMessageSaveSettings() when clicked.
	 */
	private boolean writeOkButton(PageContext pageContext) throws Throwable {
		pageContext.getOut();
		//  app:button
		ButtonTag _jspx_th_mi_buttonStyleOnclickKeyHighlight_0 = (ButtonTag) buttonStyleOnclickKeyHighlightPool.get(ButtonTag.class);
		_jspx_th_mi_buttonStyleOnclickKeyHighlight_0.setPageContext(pageContext);
		_jspx_th_mi_buttonStyleOnclickKeyHighlight_0.setParent(null);
		_jspx_th_mi_buttonStyleOnclickKeyHighlight_0.setKey("mi.text.ok");
		_jspx_th_mi_buttonStyleOnclickKeyHighlight_0.setStyleId("usrMsgSettingsOkBtn");
		_jspx_th_mi_buttonStyleOnclickKeyHighlight_0.setOnclick("TimelineUI.userMessageSaveSettings();");
		_jspx_th_mi_buttonStyleOnclickKeyHighlight_0.setHighlight(true);
		_jspx_th_mi_buttonStyleOnclickKeyHighlight_0.doStartTag();
		if (_jspx_th_mi_buttonStyleOnclickKeyHighlight_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			buttonStyleOnclickKeyHighlightPool.reuse(_jspx_th_mi_buttonStyleOnclickKeyHighlight_0);
			return true;
		}
		buttonStyleOnclickKeyHighlightPool.reuse(_jspx_th_mi_buttonStyleOnclickKeyHighlight_0);
		return false;
	}

	/**
	 * Renders the plain Cancel button from its own pool with id usrMsgSettingsCancelBtn, which
	 * calls TimelineUI.userMessageCancelSettings() when clicked.
	 */
	private boolean writeCancelButton(PageContext pageContext) throws Throwable {
		pageContext.getOut();
		//  app:button
		ButtonTag _jspx_th_mi_buttonStyleOnclickKey_0 = (ButtonTag) buttonStyleOnclickKeyPool.get(ButtonTag.class);
		_jspx_th_mi_buttonStyleOnclickKey_0.setPageContext(pageContext);
		_jspx_th_mi_buttonStyleOnclickKey_0.setParent(null);
		_jspx_th_mi_buttonStyleOnclickKey_0.setKey("mi.text.cancel");
		_jspx_th_mi_buttonStyleOnclickKey_0.setStyleId("usrMsgSettingsCancelBtn");
		_jspx_th_mi_buttonStyleOnclickKey_0.setOnclick("TimelineUI.userMessageCancelSettings()");
		_jspx_th_mi_buttonStyleOnclickKey_0.doStartTag();
		if (_jspx_th_mi_buttonStyleOnclickKey_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			buttonStyleOnclickKeyPool.reuse(_jspx_th_mi_buttonStyleOnclickKey_0);
			return true;
		}
		buttonStyleOnclickKeyPool.reuse(_jspx_th_mi_buttonStyleOnclickKey_0);
		return false;
	}
}
