/*
 * Renders the confirmation page for saving style settings: it reads the SessionBean and the MIForm
 * from the HTTP session, lists the description of each configuration parameter about to be saved,
 * and offers a no/yes choice to also apply them to client organisations, which are shown as
 * pre-checked checkboxes. _jspService writes the HTML in document order and hands each localised
 * text or button to a small do* helper. Each helper borrows a handler from one of five tag pools,
 * runs it and returns it to that pool. A helper returns true when its tag ends with SKIP_PAGE, and
 * the caller then stops at once. The pools exist only between _jspInit and _jspDestroy, so
 * requests must be served between those two calls.
 */
package com.brinorix.jsp;

import com.brinorix.data.OrganisationDisplayBean;
import com.brinorix.data.SessionBean;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.tag.ButtonTag;
import com.brinorix.util.OrgCache;
import com.brinorix.util.RefCodeList;
import com.brinorix.util.UtilString;
import com.brinorix.util.YFBaseTag;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.MessageTag;
import org.apache.struts.taglib.html.FormTag;

public final class mi_005fadmin_005fstyles_005fconfirm_jsp extends HttpJspBase implements JspSourceDependent {

	private static final String cvsId = "$Id: mi_admin_styles_confirm.jsp,v 1.6 2014/07/08 00:23:25 devuser Exp $";

	private static List dependants;

	public Object getDependants() {
		return dependants;
	}

	/**
	 * Each pool recycles handler instances of one tag class. Save draws from
	 * buttonHighlightTagPool and Cancel from buttonTagPool, so a ButtonTag whose highlight was set
	 * to true is only ever reused for Save.
	 */
	private TagHandlerPool baseTagPool;
	private TagHandlerPool messageTagPool;
	private TagHandlerPool formTagPool;
	private TagHandlerPool buttonHighlightTagPool;
	private TagHandlerPool buttonTagPool;

	/**
	 * Builds every pool from the servlet config. This must run before _jspService, which
	 * dereferences each pool without a null check.
	 */
	public void _jspInit() {
		baseTagPool				= TagHandlerPool.getTagHandlerPool(getServletConfig());
		messageTagPool			= TagHandlerPool.getTagHandlerPool(getServletConfig());
		formTagPool 			= TagHandlerPool.getTagHandlerPool(getServletConfig());
		buttonHighlightTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		buttonTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
	}

	/**
	 * Returns the pooled handlers at teardown. Every field is dereferenced, so this relies on
	 * _jspInit having run first.
	 */
	public void _jspDestroy() {
		baseTagPool.release();
		messageTagPool.release();
		formTagPool.release();
		buttonHighlightTagPool.release();
		buttonTagPool.release();
	}

  /**
   * Streams the whole page in one pass. Any early return still reaches the finally block, so the
   * page context is always handed back to the factory.
   */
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
      // The content type is set before the page context obtains the writer, because the response
      // character encoding is fixed once the writer exists.
      response.setContentType("text/html; charset=UTF-8");
      // The arguments ask for no error page URL, a session (created if needed), an 8192-character
      // buffer and autoflush. The buffer is what lets the catch block discard partial output.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n\n\n\n\n\n\n\n");
      // The page context was asked to create a session, so session is non-null here, although the
      // SessionData attribute itself may be absent.
      SessionBean SessionData = (SessionBean)session.getAttribute("SessionData");
      RefCodeList.getInstance(SessionData);
      OrgCache.getInstance();

      // The parameter list and the client list below both come from this form. If the attribute is
      // missing, the first use inside the form body throws, and the catch block passes that to
      // handlePageException.
      MIForm MIForm = (MIForm)session.getAttribute("MIForm");

      out.write("\n<!DOCTYPE html>\n<html>\n<head>\n");
// A true result means the tag ended with SKIP_PAGE, so the page stops writing here.
if (doBaseTag(_jspx_page_context)) return; 
      out.write("\n");
      out.write("<script src=\"js/js.js?20170818\"></script>");
      out.write("\n");
      out.write("<script src=\"js/buttons.js?20170818\"></script>");
      out.write("\n");
      out.write("<link href=\"css/ie.css?20170818\" rel=\"styleSheet\" type=\"text/css\" />");
      out.write("\n");
      out.write("<link rel=\"shortcut icon\" type=\"image/vnd.microsoft.icon\" href=\"favicon.ico\">"); 
      out.write("\n<title>");
if (doTitleMessage(_jspx_page_context)) return; 
      // on_submit copies the chosen action into the hidden action input and posts the form.
      // selectAll and selectNone walk frm.chk as a collection. With exactly one checkbox the
      // browser exposes a single element with no length, which is why their links are written only
      // when there is more than one client.
      out.write("</title>\n<script language=\"JavaScript\">\n<!--\n\nfunction on_submit(dest) {\n   document.MIForm.action.value = dest;\n   document.MIForm.submit();\n}\n\nfunction loader() {\n}\n\nfunction selectAll() {\n   var frm = document.MIForm;\n   for (var i = 0; i < frm.chk.length; i++) {\n      frm.chk[i].checked = true;\n   }\n}\n\nfunction selectNone() {\n   var frm = document.MIForm;\n   for (var i = 0; i < frm.chk.length; i++) {\n      frm.chk[i].checked = false;\n   }\n}\n\n//-->\n</script>\n<!-- Include custom css here. This should be after any other css includes. -->\n<link rel=\"stylesheet\" type=\"text/css\" href=\"css/CustomCSS.i4\" />\n");
      out.write("</head>\n<body class=\"i4tab_bkg\" leftmargin=\"0\" topmargin=\"0\" onLoad=\"loader()\">\n<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n  <tr>\n    <td width=\"300\">&nbsp;</td>\n    <td width=\"150\">&nbsp;</td>\n    <td>&nbsp;</td>\n  </tr>\n  <tr>\n    <td height=\"159\" width=\"300\" background=\"images/cf_notification_bkg1_r2_c1.gif\">&nbsp;</td>\n    <td background=\"images/cf_notification_bkg1_r2_c2.gif\" height=\"159\" width=\"150\" valign=\"top\"><img src=\"images/cf_notification_bkg1_r2_c4.gif\" width=\"154\" height=\"83\"></td>\n");
      out.write("    <td height=\"159\" background=\"images/cf_notification_bkg1_r2_c3.gif\">&nbsp;</td>\n  </tr>\n  <tr>\n    <td width=\"300\">&nbsp;</td>\n    <td width=\"150\">&nbsp;</td>\n    <td>&nbsp;</td>\n  </tr>\n</table>\n<table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" >\n  <tr> \n    <td width=\"140\" valign=\"top\">\n      <p>&nbsp;</p>\n      <p>&nbsp;</p>\n      <p>&nbsp;</p>\n      <p>&nbsp;</p>\n    </td>\n    <td width=\"600\" valign=\"top\"> \n      <table width=\"465\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n        <tr> \n          <td width=\"30\"><br />\n          </td>\n          <td width=\"427\">&nbsp;</td>\n        </tr>\n        <tr> \n          <td width=\"30\">&nbsp;</td>\n          <td width=\"427\" valign=\"top\">\n            <p>\n              <hr class=\"i4ruler\" />\n              <span class=\"i4bodytitle\">");
if (doHeadingMessage(_jspx_page_context)) return; 
      out.write("</span>\n            </p>\n\n            ");
      // The form is the top-level tag, so its parent is null. Both buttons post to
      // MIAdminStyles.i4, and the hidden action field tells the request which button was pressed.
      FormTag formTag = (FormTag)formTagPool.get(FormTag.class);
      formTag.setPageContext(_jspx_page_context);
      formTag.setParent(null);
      formTag.setAction("MIAdminStyles.i4");

      // The body, including all the nested tags below, is written only when doStartTag does not
      // return SKIP_BODY.
      int formTag_ACTION_EVAL_BODY = formTag.doStartTag();

      if (formTag_ACTION_EVAL_BODY != Tag.SKIP_BODY)  {
	// The body is written repeatedly for as long as doAfterBody asks for EVAL_BODY_AGAIN.
	// Otherwise it is written exactly once.
	do {
            out.write("\n            <input type=\"hidden\" name=\"action\">\n\n            <table width=\"100%\" border=\"0\" cellpadding=\"2\" cellspacing=\"1\">\n              <tr>\n                <td colspan=\"2\" class=\"i4bodytext\">");
if (doSaveMsgMessage(formTag, _jspx_page_context)) return; 
            out.write("</td>\n              </tr>\n");
// Map.put returns the previous value for a key, so a non-null result means this description key
// was already written. For example, parameters with keys A, B, A produce rows for A and B only, in
// the order they were first seen.
Map<String, String> keyMap = new HashMap<>();
              for (OrgCache.ConfigurationParameter cp : MIForm.getParameterList()) {
                if (keyMap.put(cp.getDescriptionKey(), cp.getDescriptionKey()) != null) {
                  //skip duplicates
                  continue;
                }
            out.write("\n              <tr>\n                <td width=\"50\">&nbsp;</td>\n                <td width=\"368\" class=\"i4bodytext\">");
// One MessageTag is borrowed and returned for each row, so a single pooled handler can serve every
// iteration. Its parent is the form tag because the row sits inside the form body.
MessageTag keyMessageTag = (MessageTag)messageTagPool.get(MessageTag.class);
javax.servlet.jsp.PageContext keyPageContext = _jspx_page_context;
keyMessageTag.setPageContext(keyPageContext);
keyMessageTag.setParent(formTag);
keyMessageTag.setKey(   cp.getDescriptionKey());
keyMessageTag.doStartTag();
// On SKIP_PAGE the handler goes back to the pool before returning, so the pool does not lose it.
if (keyMessageTag.doEndTag() == Tag.SKIP_PAGE) {
messageTagPool.reuse(keyMessageTag);
return;
}
messageTagPool.reuse(keyMessageTag);
            out.write("</td>\n              </tr>\n");
                 }
            out.write("\n              <tr>\n                <td colspan=\"2\">&nbsp;</td>\n              </tr>\n              <tr>\n                <td colspan=\"2\" class=\"i4bodytext\">");
if (doClientMsgMessage(formTag, _jspx_page_context)) return; 
            // The "false" radio is checked by default, so client organisations are left unchanged
            // unless the user picks yes. Its onclick hides clientOrgDiv, and the yes radio shows
            // it.
            out.write("</td>\n              </tr>\n              <tr>\n                <td>&nbsp;</td>\n                <td class=\"i4bodytext\">\n                  <input type=\"radio\" name=\"applyClientConfigRad\" value=\"false\" id=\"applyClientConfigRadFalse\" onclick=\"hideDiv('clientOrgDiv');\" checked=\"checked\" />\n                  <label for=\"applyClientConfigRadFalse\">");
if (doNoMessage(formTag, _jspx_page_context)) return; 
            out.write("</label>\n                  <input type=\"radio\" name=\"applyClientConfigRad\" value=\"true\" id=\"applyClientConfigRadTrue\" onclick=\"showDiv('clientOrgDiv');\" />\n                  <label for=\"applyClientConfigRadTrue\">");
if (doYesMessage(formTag, _jspx_page_context)) return; 
            out.write("</label>\n                </td>\n              </tr>\n            </table>\n            <br />\n\n            <div id=\"clientOrgDiv\" class=\"child\">\n            <table width=\"100%\" border=\"0\" cellpadding=\"2\" cellspacing=\"1\">\n              <tr>\n                <td class=\"i4bodytext\">");
if (doSelectClientsMessage(formTag, _jspx_page_context)) return; 
            out.write("</td>\n              </tr>\n            </table>\n");
// With more than ten clients, the list is wrapped in a scrolling box 250px high. For example, 11
// clients get the box and 10 do not. The closing div further down uses the same test, so the tags
// stay balanced.
if (MIForm.getClientOrgList().size() > 10) { 
            out.write("\n            <div style=\"height: 250px; overflow: auto; border: 1px solid #c0c0c0;\">\n");
}
            out.write("\n            <table width=\"100%\" border=\"0\" cellpadding=\"2\" cellspacing=\"1\">\n");
 // Each client becomes a checkbox named chk whose value is its getIpOrg. The id chk-<ipOrg>
 // matches the label's for attribute, so clicking the name toggles the box. Every box starts
 // checked.
 for (OrganisationDisplayBean odb : MIForm.getClientOrgList()) { 
            out.write("\n              <tr>\n                <td width=\"50\">&nbsp;</td>\n                <td width=\"368\" class=\"i4bodytext\">\n                  <input type=\"checkbox\" name=\"chk\" value=\"");
out.print( odb.getIpOrg() );
            out.write("\" id=\"chk-");
out.print( odb.getIpOrg() );
            out.write("\" checked=\"checked\" />\n                  <label for=\"chk-");
out.print( odb.getIpOrg() );
            // These two characters close the label's for attribute and its opening tag.
            out.write('"');
            out.write('>');
// The organisation name passes through UtilString.xmlEscape before it is written into the label
// text.
out.print(UtilString.xmlEscape(odb.getOrgName(),false));
            out.write("</label>\n                </td>\n              </tr>\n");
}
            out.write("\n            </table>\n");
if (MIForm.getClientOrgList().size() > 10) { 
            out.write("\n            </div>\n");
}
// The select-all and select-none links appear only for two or more clients, matching the
// collection assumption in selectAll and selectNone.
if (MIForm.getClientOrgList().size() > 1) { 
            out.write("\n            <table width=\"100%\" border=\"0\" cellpadding=\"2\" cellspacing=\"1\">\n              <tr>\n                <td width=\"50\">&nbsp;</td>\n                <td width=\"368\" class=\"i4bodytext\">\n                  <a href=\"javascript:selectAll();\">");
if (doSelectAllMessage(formTag, _jspx_page_context)) return; 
            out.write("</a>\n                  &nbsp;&nbsp;\n                  <a href=\"javascript:selectNone();\">");
if (doSelectNoneMessage(formTag, _jspx_page_context)) return; 
            out.write("</a>\n                </td>\n              </tr>\n            </table>\n");
}
            out.write("\n            </div> <!-- clientOrgDiv -->\n\n            <table width=\"100%\" border=\"0\" cellpadding=\"2\" cellspacing=\"1\">\n              <tr>\n                <td align=\"right\" class=\"i4bodytext\">\n                \t<table class=\"buttonRow\">\n                \t\t<tr>\n\t\t\t\t\t\t\t<td>\n\t\t\t\t\t\t\t\t");
// Save and Cancel are written side by side in one buttonRow table. Each returns true only when its
// tag ends with SKIP_PAGE.
if (doSaveButton(formTag, _jspx_page_context)) return; 
            out.write("\n\t\t\t\t\t\t\t</td>                \t\t\n\t\t\t\t\t\t\t<td>\n\t\t\t\t\t\t\t\t");
if (doCancelButton(formTag, _jspx_page_context)) return; 
            out.write("\n\t\t\t\t\t\t\t</td>\n                \t\t</tr>\n                \t</table>\n               ");
            out.write("\n                </td>\n              </tr>\n            </table>\n\n            ");
            int evalDoAfterBody = formTag.doAfterBody();

            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
	} while (true);
      }
      // doEndTag runs even when the body was skipped. The handler is returned to the pool on both
      // paths.
      if (formTag.doEndTag() == Tag.SKIP_PAGE) {
        formTagPool.reuse(formTag);
        return;
      }
      formTagPool.reuse(formTag);
      out.write("\n            <p>&nbsp;</p>\n            <p>&nbsp;</p>\n            <p>&nbsp;</p>\n          </td>\n        </tr>\n      </table>\n    </td>\n    <td width=\"5\">&nbsp;</td>\n    <td>&nbsp;</td>\n  </tr>\n</table>\n</body>\n</html>\n");
    } catch (Throwable t) {
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // This runs after normal completion, after every early return and after errors, so the page
      // context is always released.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }



/**
 * Runs the base tag in the head, before the script and stylesheet links are written. It has no
 * parent because it sits outside the form. It returns true when the tag ends with SKIP_PAGE, and
 * in every case the handler goes back to baseTagPool.
 */
private boolean doBaseTag(PageContext _jspx_page_context) throws Throwable {
	_jspx_page_context.getOut();
YFBaseTag baseTag = (YFBaseTag)	baseTagPool.get(YFBaseTag.class );
	baseTag.setPageContext(_jspx_page_context);
	baseTag.setParent(null);
	baseTag.doStartTag();
	if (baseTag.doEndTag() == Tag.SKIP_PAGE) {
		baseTagPool.reuse(baseTag);
		return true;
	}
	baseTagPool.reuse(baseTag);
 return false;
}

/**
 * Writes the localised text for mi.text.update.configuration as the window title. Its parent is
 * null because the title lies outside the form.
 */
private boolean doTitleMessage(PageContext _jspx_page_context) throws Throwable {
	_jspx_page_context.getOut();
MessageTag messageTag = (MessageTag)messageTagPool.get(MessageTag.class);
	messageTag.setPageContext(_jspx_page_context);
	messageTag.setParent(null);
	messageTag.setKey( "mi.text.update.configuration" );
	messageTag.doStartTag();
	if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
		messageTagPool.reuse(messageTag);
		return true;
	}
	messageTagPool.reuse(messageTag);
 return false;
}

/**
 * Writes the heading text for mi.text.save.style.settings above the form. Like the title, it has
 * no parent tag.
 */
private boolean doHeadingMessage(PageContext _jspx_page_context) throws Throwable {
	_jspx_page_context.getOut();

MessageTag messageTag = (MessageTag) messageTagPool.get(MessageTag.class);
	messageTag.setPageContext(_jspx_page_context);
	messageTag.setParent(null);
	messageTag.setKey( "mi.text.save.style.settings" );
	messageTag.doStartTag();
	if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
		messageTagPool.reuse(messageTag);
		return true;
	}
	messageTagPool.reuse(messageTag);
 return false;
}

/**
 * Writes the mi.text.save.style.msg introduction at the top of the form body. The form tag is
 * passed in as a JspTag and cast to Tag so it can become the message's parent.
 */
private boolean doSaveMsgMessage(JspTag formTag, PageContext _jspx_page_context) throws Throwable {
	_jspx_page_context.getOut();
MessageTag messageTag = (MessageTag) messageTagPool.get(MessageTag.class);
	messageTag.setPageContext(_jspx_page_context);
	messageTag.setParent((Tag) formTag);
	messageTag.setKey( "mi.text.save.style.msg" );
	messageTag.doStartTag();
	if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
		messageTagPool.reuse(messageTag);
		return true;
	}
	messageTagPool.reuse(messageTag);
 return false;
}

/**
 * Writes the question text for mi.text.save.style.client.msg that sits above the no/yes radio
 * pair.
 */
private boolean doClientMsgMessage(JspTag formTag, PageContext _jspx_page_context) throws Throwable {
 _jspx_page_context.getOut();
 MessageTag messageTag = (MessageTag) messageTagPool.get(MessageTag.class);
	 messageTag.setPageContext(_jspx_page_context);
	 messageTag.setParent((Tag) formTag);
	 messageTag.setKey( "mi.text.save.style.client.msg" );
	 messageTag.doStartTag();
	 if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
		 messageTagPool.reuse(messageTag);
		 return true;
	 }
	 messageTagPool.reuse(messageTag);
  return false;
 } 

 /**
  * Writes the label for the default "false" radio button, from the key mi.text.no.
  */
 private boolean doNoMessage(JspTag formTag, PageContext _jspx_page_context) throws Throwable {
 _jspx_page_context.getOut();
 MessageTag messageTag = (MessageTag) messageTagPool.get(MessageTag.class);
	 messageTag.setPageContext(_jspx_page_context);
	 messageTag.setParent((Tag) formTag);
	 messageTag.setKey( "mi.text.no" );
	 messageTag.doStartTag();
	 if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
		 messageTagPool.reuse(messageTag);
		 return true;
	 }
	 messageTagPool.reuse(messageTag);
  return false;
 }
 
 /**
  * Writes the label for the "true" radio button, from the key mi.text.yes.
  */
 private boolean doYesMessage(JspTag formTag, PageContext _jspx_page_context) throws Throwable {
 _jspx_page_context.getOut();
 MessageTag	messageTag = (MessageTag) messageTagPool.get(MessageTag.class);
	 messageTag.setPageContext(_jspx_page_context);
	 messageTag.setParent((Tag) formTag);
	 messageTag.setKey( "mi.text.yes" );
	 messageTag.doStartTag();
	 if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
		 messageTagPool.reuse(messageTag);
		 return true;
	 }
	 messageTagPool.reuse(messageTag);
  return false;
 } 

 /**
  * Writes the prompt for mi.text.save.style.selectclients.msg inside clientOrgDiv, above the
  * client checkboxes.
  */
 private boolean doSelectClientsMessage(JspTag formTag, PageContext _jspx_page_context) throws Throwable {
 _jspx_page_context.getOut();
 MessageTag	messageTag = (MessageTag) messageTagPool.get(MessageTag.class);
	 messageTag.setPageContext(_jspx_page_context);
	 messageTag.setParent((Tag) formTag);
	 messageTag.setKey( "mi.text.save.style.selectclients.msg" );
	 messageTag.doStartTag();
	 if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
		 messageTagPool.reuse(messageTag);
		 return true;
	 }
	 messageTagPool.reuse(messageTag);
  return false;
 }   
 
 /**
  * Writes the text of the link that calls selectAll, from the key mi.text.selectall. It is reached
  * only when there are two or more clients.
  */
 private boolean doSelectAllMessage(JspTag formTag, PageContext _jspx_page_context) throws Throwable {
 _jspx_page_context.getOut();
 MessageTag	messageTag = (MessageTag) messageTagPool.get(MessageTag.class);
	 messageTag.setPageContext(_jspx_page_context);
	 messageTag.setParent((Tag) formTag);
	 messageTag.setKey( "mi.text.selectall" );
	 messageTag.doStartTag();
	 if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
		 messageTagPool.reuse(messageTag);
		 return true;
	 }
	 messageTagPool.reuse(messageTag);
  return false;
 }  
 
 /**
  * Writes the text of the link that calls selectNone, from the key mi.text.select.none, under the
  * same two-or-more condition.
  */
 private boolean doSelectNoneMessage(JspTag formTag, PageContext _jspx_page_context) throws Throwable {
 _jspx_page_context.getOut();
 MessageTag	messageTag = (MessageTag) messageTagPool.get(MessageTag.class);
	 messageTag.setPageContext(_jspx_page_context);
	 messageTag.setParent((Tag) formTag);
	 messageTag.setKey( "mi.text.select.none" );
	 messageTag.doStartTag();
	 if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
		 messageTagPool.reuse(messageTag);
		 return true;
	 }
	 messageTagPool.reuse(messageTag);
  return false;
 }
 

 /**
  * Builds the highlighted Save button with id styleSaveButton. Its onclick sends confirmApply
  * through on_submit. Because highlight is set to true on a pooled handler, this method alone uses
  * buttonHighlightTagPool.
  */
 private boolean doSaveButton(JspTag formTag, PageContext _jspx_page_context) throws Throwable {
	 _jspx_page_context.getOut();
	 ButtonTag	buttonTag = (ButtonTag) buttonHighlightTagPool.get(ButtonTag.class);
		 buttonTag.setPageContext(_jspx_page_context);
		 buttonTag.setParent((Tag) formTag);
		 buttonTag.setKey("mi.text.save");
		 buttonTag.setStyleId("styleSaveButton");
		 buttonTag.setOnclick("on_submit('confirmApply');");
		 buttonTag.setHighlight(true);
		 buttonTag.doStartTag();
		 if (buttonTag.doEndTag() == Tag.SKIP_PAGE) {
			 buttonHighlightTagPool.reuse(buttonTag);
			 return true;
	}
	buttonHighlightTagPool.reuse(buttonTag);
		return false;
	}			

 /**
  * Builds the Cancel button with id styleCancelButton. Its onclick sends cancelApply, and
  * highlight is never set here. It draws from the separate buttonTagPool, so it never receives a
  * handler that Save configured.
  */
 private boolean doCancelButton(JspTag formTag, PageContext _jspx_page_context) throws Throwable {
	 _jspx_page_context.getOut();
	 ButtonTag	buttonTag = (ButtonTag) buttonTagPool.get(ButtonTag.class);
		buttonTag.setPageContext(_jspx_page_context);
		buttonTag.setParent((Tag) formTag);
		buttonTag.setKey("mi.text.cancel");
		buttonTag.setStyleId("styleCancelButton");
		buttonTag.setOnclick("on_submit('cancelApply');");
		buttonTag.doStartTag();
		if (buttonTag.doEndTag() == Tag.SKIP_PAGE) {
			 buttonTagPool.reuse(buttonTag);
			 return true;
		}
		buttonTagPool.reuse(buttonTag);
	return false;
}

}
