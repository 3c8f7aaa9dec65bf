/*
 * Renders the HTML page shown when a logon or request fails, and chooses extra content from the
 * Struts error list that the request carries. _jspInit builds one tag-handler pool per tag and
 * attribute set, and _jspService borrows handlers from those pools through the private helper
 * methods, which hand them back when done. If the global errors include the invalid end date key,
 * the page shows an account reset form posting to LogonResetAccount.i4. Otherwise, if they include
 * the maximum attempts key, it shows a lockout message. Every variant ends with a continue link
 * chosen from a request attribute or the request URL.
 */
package com.brinorix.jsp;

import com.brinorix.data.SessionBean;
import com.brinorix.util.ApplicationError;
import com.brinorix.util.ApplicationErrors;
import com.brinorix.util.Const;
import com.brinorix.util.OrgCache;
import com.brinorix.util.YFBaseTag;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.MessageTag;
import org.apache.struts.taglib.html.ErrorsTag;
import org.apache.struts.taglib.html.FormTag;
import org.apache.struts.taglib.html.TextTag;

public final class failure_jsp extends HttpJspBase
    implements JspSourceDependent {

  private static final String cvsId = "$Id: failure.jsp,v 1.25 2014/07/08 00:23:25 devuser Exp $";

  private static List _jspx_dependants;

  /**
   * Pools hold reusable tag handlers, one pool per tag plus attribute combination, so a handler
   * set up with one attribute set is never handed out where a different set is expected.
   */
  private TagHandlerPool _jspx_tagPool_app_base_nobody;
  private TagHandlerPool _jspx_tagPool_bean_message_key_nobody;
  private TagHandlerPool _jspx_tagPool_html_errors_nobody;
  private TagHandlerPool _jspx_tagPool_html_form_action;
  private TagHandlerPool _jspx_tagPool_html_text_styleClass_property_nobody;
  private TagHandlerPool _jspx_tagPool_bean_message_key_arg0_nobody;

  public Object getDependants() {
    return _jspx_dependants;
  }

  /**
   * Must run before any request is served, since each helper calls get on these pools and would
   * fail on a null pool.
   */
  public void _jspInit() {
    _jspx_tagPool_app_base_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_message_key_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_errors_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_form_action = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_text_styleClass_property_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_message_key_arg0_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Gives every pooled handler back through release once the page is taken out of service, and
   * after that no request can be served.
   */
  public void _jspDestroy() {
    _jspx_tagPool_app_base_nobody.release();
    _jspx_tagPool_bean_message_key_nobody.release();
    _jspx_tagPool_html_errors_nobody.release();
    _jspx_tagPool_html_form_action.release();
    _jspx_tagPool_html_text_styleClass_property_nobody.release();
    _jspx_tagPool_bean_message_key_arg0_nobody.release();
  }

  /**
   * Writes the page top to bottom into the page context's writer. Each helper call returns true
   * when its tag ends with SKIP_PAGE, and the method then returns at once, leaving the rest of the
   * page unwritten.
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
      response.setContentType("text/html; charset=UTF-8");
      // Asks for a session-bound page context with an 8192-character buffer that flushes
      // automatically, so output stays discardable until the buffer first fills.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

    
    out.write("\n\n\n\n\n\n\n\n\n\n");
    SessionBean sb = (SessionBean)session.getAttribute("SessionData");
    Integer ipOrg = null;
    if (sb != null && sb.getOrgBean() != null) {
      ipOrg = sb.getOrgBean().getIpOrg();
    }
    if (ipOrg == null) {
      ipOrg = Const.UNO;
    }
    
      out.write("\n<html>\n<head>\n");
      // The base tag is written inside the head before the script and stylesheet links that
      // follow.
      if (_jspx_meth_app_base_0(_jspx_page_context))
        return;
      // The on_submit function puts its argument into the form's hidden action field before
      // submitting, and the reset form's go link calls it with 'submit'.
      out.write("\n<script src=\"js/js.js?20170818\"></script>\n<script src=\"js/window.js?20170818\"></script>\n<link href=\"css/ie.css?20170818\" rel=\"styleSheet\" type=\"text/css\">\n<script><!--\nfunction support() {\n   window.open('http://www.helpdesk.example/support.htm', 'i4Support', 'toolbar=1,location=1,status=1,menubar=1,width=550,height=600,resizable=yes,scrollbars=1');\n}\nfunction on_submit(dest) {\n   var frm = document.forms[0];\n   frm.action.value = dest;\n   frm.submit();\n}\n// --></script>\n<title>");
      if (_jspx_meth_bean_message_0(_jspx_page_context))
        return;
      out.write("</title>\n<!-- Include custom css here. This should be after any other css includes. -->\n<link rel=\"stylesheet\" type=\"text/css\" href=\"css/CustomCSS.i4\" />\n</head>\n<body leftmargin=\"0\" topmargin=\"0\">\n<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n  <tr>\n    <td width=\"150\">&nbsp;</td>\n    <td width=\"460\" valign=\"top\">\n      <p>&nbsp;</p>\n      <p>&nbsp;</p>\n      <p align=\"center\"><img src=\"images/cf_notification_bkg1_r2_c4.gif\" /></p>\n      <p>&nbsp;</p>\n\n      <p>\n        <hr class=\"i4ruler\" />\n        <span class=\"i4bodytitle\">");
      if (_jspx_meth_bean_message_1(_jspx_page_context))
        return;
      out.write("</span>\n      </p>\n      \n      ");
      // Prints the messages held in the request's Struts errors before this page inspects those
      // same errors itself below.
      if (_jspx_meth_html_errors_0(_jspx_page_context))
        return;
      out.write('\n');
      // Scans every global message and raises a flag for each of the two keys it knows about. With
      // errors holding both keys, both flags end up true, and the enddate branch wins because it
      // is tested first. With no errors attribute, both flags stay false and neither extra block
      // is shown.
      ApplicationErrors errors = (ApplicationErrors)request.getAttribute("org.apache.struts.action.ERROR");
      boolean lockout = false;
      boolean enddate = false;
      if (errors != null) {
        Iterator it = errors.get("org.apache.struts.action.GLOBAL_MESSAGE");
        ApplicationError ae = null;
        while (it.hasNext()) {
          ae = (ApplicationError)it.next();
          if ("error.logon.maximum.attempts".equals(ae.getKey())) {
            lockout = true;
          }
          
          if ("error.logon.invalid.enddate".equals(ae.getKey())) {
            enddate = true;
          }
        }
      }
      if (enddate) {
        
      
        out.write("\n      ");
        if (_jspx_meth_html_form_0(_jspx_page_context))
          return;
        out.write('\n');
 } else if (lockout) {
        // The product name shown in the lockout text comes from the org cache when one exists, and
        // otherwise falls back to the fixed default just above.
        OrgCache oc = OrgCache.getInstance();
        String aName = "Yellowfin";
        if (oc != null) {
          aName = oc.getAppName();
        }
        
      
        out.write("\n      <p class=\"i4bodytext\">");
        // Done inline, unlike the other message tags, because arg0 carries the runtime name into
        // the message's first placeholder.
        MessageTag _jspx_th_bean_message_2 = (MessageTag) _jspx_tagPool_bean_message_key_arg0_nobody.get(MessageTag.class);
        _jspx_th_bean_message_2.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_2.setParent(null);
        _jspx_th_bean_message_2.setKey("mi.text.lockout");
        _jspx_th_bean_message_2.setArg0(aName);
        _jspx_th_bean_message_2.doStartTag();
        // The handler goes back to its pool before the early return, so skipping the page does not
        // leak it.
        if (_jspx_th_bean_message_2.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_tagPool_bean_message_key_arg0_nobody.reuse(_jspx_th_bean_message_2);
          return;
        }
        _jspx_tagPool_bean_message_key_arg0_nobody.reuse(_jspx_th_bean_message_2);
        out.write("</p>\n");
      }
      out.write("\n      <p class=\"i4bodytext\" align=\"right\">\n\n");

          // A ContinueLink request attribute takes precedence. Without one, the link is picked by
          // a substring match on the request URL. For example, .../MIReports.i4 contains
          // "/MIReports" and gets logoff.i4, while .../MIAdmin.i4 matches none of the seven paths
          // and gets MIReEntry.i4.
          String continueLink = (String)request.getAttribute("ContinueLink");
          if (continueLink == null) {
            if (request.getRequestURL().indexOf("/MIDashboard") != -1 ||
                request.getRequestURL().indexOf("/MIPreDashboard") != -1 ||
                request.getRequestURL().indexOf("/MIPreReports") != -1 ||
                request.getRequestURL().indexOf("/MIReports") != -1 ||
                request.getRequestURL().indexOf("/MIEntry") != -1 ||
                request.getRequestURL().indexOf("/MIReEntry") != -1 ||
                request.getRequestURL().indexOf("/MILogonExpired") != -1) {
            continueLink = "logoff.i4";
            } else {
            continueLink = "MIReEntry.i4";
            }
          }
          
          
        out.write("\n\n          <a href=\"");
        out.print(continueLink);
        out.write('"');
        out.write('>');
        if (_jspx_meth_bean_message_3(_jspx_page_context))
          return;
        out.write("</a><br />\n\n      </p>\n\n      <p>&nbsp;</p>\n\n    </td>\n    <td width=\"*\">&nbsp;</td>\n  </tr>\n</table>\n</body>\n</html>\n");
    } catch (Throwable t) {
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on success, early return and error alike, so the page context is always handed back
      // once the factory exists.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Runs the app:base tag with no parent and no body, and returns true only when the tag asks for
   * the rest of the page to be skipped.
   */
  private boolean _jspx_meth_app_base_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    // app:base
    YFBaseTag _jspx_th_app_base_0 = (YFBaseTag) _jspx_tagPool_app_base_nobody.get(YFBaseTag.class);
    _jspx_th_app_base_0.setPageContext(_jspx_page_context);
    _jspx_th_app_base_0.setParent(null);
    _jspx_th_app_base_0.doStartTag();
    if (_jspx_th_app_base_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_app_base_nobody.reuse(_jspx_th_app_base_0);
      return true;
    }
    _jspx_tagPool_app_base_nobody.reuse(_jspx_th_app_base_0);
    return false;
  }

  /**
   * Supplies the text inside the title element from the mi.text.failure message key.
   */
  private boolean _jspx_meth_bean_message_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    // bean:message
    MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mi.text.failure");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_0);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_0);
    return false;
  }

  /**
   * Supplies the bold heading under the ruler from the mi.text.system.error key.
   */
  private boolean _jspx_meth_bean_message_1(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    // bean:message
    MessageTag _jspx_th_bean_message_1 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_1.setParent(null);
    _jspx_th_bean_message_1.setKey("mi.text.system.error");
    _jspx_th_bean_message_1.doStartTag();
    if (_jspx_th_bean_message_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_1);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_1);
    return false;
  }

  /**
   * Runs the Struts errors tag with no attributes, so it prints whatever errors are stored under
   * the default request key.
   */
  private boolean _jspx_meth_html_errors_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    // html:errors
    ErrorsTag _jspx_th_html_errors_0 = (ErrorsTag) _jspx_tagPool_html_errors_nobody.get(ErrorsTag.class);
    _jspx_th_html_errors_0.setPageContext(_jspx_page_context);
    _jspx_th_html_errors_0.setParent(null);
    _jspx_th_html_errors_0.doStartTag();
    if (_jspx_th_html_errors_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_errors_nobody.reuse(_jspx_th_html_errors_0);
      return true;
    }
    _jspx_tagPool_html_errors_nobody.reuse(_jspx_th_html_errors_0);
    return false;
  }

  /**
   * Opens the reset form and writes its body once, then again for as long as doAfterBody returns
   * EVAL_BODY_AGAIN. Only the email field comes from a tag; the hidden action field and the three
   * date-of-birth boxes are plain inputs.
   */
  private boolean _jspx_meth_html_form_0(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    // html:form
    FormTag _jspx_th_html_form_0 = (FormTag) _jspx_tagPool_html_form_action.get(FormTag.class);
    _jspx_th_html_form_0.setPageContext(_jspx_page_context);
    _jspx_th_html_form_0.setParent(null);
    _jspx_th_html_form_0.setAction("LogonResetAccount.i4");
    int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
    if (_jspx_eval_html_form_0 != Tag.SKIP_BODY) {
      do {
        out.write("\n      <input type=\"hidden\" name=\"action\" />\n      <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\">\n        <tr>\n          <td class=\"i4bodytitle\" colspan=\"2\">To reset your account, enter your details here:</td>\n        </tr>\n        <tr>\n          <td class=\"i4bodytext\">Email Address:</td>\n          <td class=\"i4bodytext\">");
        if (_jspx_meth_html_text_0(_jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("</td>\n        </tr>\n        <tr>\n          <td class=\"i4bodytext\">Date of Birth:</td>\n          <td class=\"i4bodytext\">\n            <input type=\"text\" name=\"dobd\" class=\"i4tinybox\" /> /\n            <input type=\"text\" name=\"dobm\" class=\"i4tinybox\" /> /\n            <input type=\"text\" name=\"doby\" class=\"i4shortbox\" />\n            <a href=\"javascript:on_submit('submit');\" onMouseOut=\"MM_swapImgRestore()\" onMouseOver=\"MM_swapImage('go','','images/go_over.gif',1)\"><img name=\"go\" border=\"0\" src=\"images/go.gif\" align=\"absmiddle\" /></a>\n          </td>\n        </tr>\n      </table>\n      ");
        int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_html_form_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_form_action.reuse(_jspx_th_html_form_0);
      return true;
    }
    _jspx_tagPool_html_form_action.reuse(_jspx_th_html_form_0);
    return false;
  }

  /**
   * The form handler is set as this tag's parent, so the text field can find the bean of the
   * enclosing form and fill the email property from it.
   */
  private boolean _jspx_meth_html_text_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    // html:text
    TextTag _jspx_th_html_text_0 = (TextTag) _jspx_tagPool_html_text_styleClass_property_nobody.get(TextTag.class);
    _jspx_th_html_text_0.setPageContext(_jspx_page_context);
    _jspx_th_html_text_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_text_0.setProperty("email");
    _jspx_th_html_text_0.setStyleClass("i4med2box");
    _jspx_th_html_text_0.doStartTag();
    if (_jspx_th_html_text_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_text_styleClass_property_nobody.reuse(_jspx_th_html_text_0);
      return true;
    }
    _jspx_tagPool_html_text_styleClass_property_nobody.reuse(_jspx_th_html_text_0);
    return false;
  }

  /**
   * Supplies the anchor text of the continue link from the mi.text.click.continue key.
   */
  private boolean _jspx_meth_bean_message_3(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    // bean:message
    MessageTag _jspx_th_bean_message_3 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_3.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_3.setParent(null);
    _jspx_th_bean_message_3.setKey("mi.text.click.continue");
    _jspx_th_bean_message_3.doStartTag();
    if (_jspx_th_bean_message_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_3);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_3);
    return false;
  }
}
