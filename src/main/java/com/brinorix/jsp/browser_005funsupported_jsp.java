/*
 * Renders a page telling the user that their browser is not supported, and lets them continue by
 * posting a hidden continue flag to the BrowserCheck action. On each request it reads the browser
 * details from the session bean under "SessionData". It then decides whether the browser is very
 * old or in compatibility mode and writes a matching pair of localized messages, each taking the
 * application name as argument. Pooled tag handlers are created in _jspInit, borrowed and returned
 * by the helper methods during _jspService, and released in _jspDestroy. When a helper returns
 * true, a tag has asked to skip the rest of the page, so the service returns at once.
 */
package com.brinorix.jsp;

import com.brinorix.data.SessionBean;
import com.brinorix.tag.ButtonTag;
import com.brinorix.tag.MessageTag;
import com.brinorix.util.BrowserInfo;
import com.brinorix.util.OrgCache;

import java.math.BigDecimal;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.struts.taglib.html.FormTag;

public final class browser_005funsupported_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

    static final private String cvsId = "$Id: browser_unsupported.jsp,v 1.5 2014/07/08 00:23:15 devuser Exp $";

  private static java.util.List _jspx_dependants;

  public Object getDependants() {
    return _jspx_dependants;
  }

  /**
   * Each pool holds reusable handlers for one tag and attribute combination and is shared across
   * requests to this servlet instance; all four are null until _jspInit runs.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_base_href;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_message_key_arg0_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_button_style_styleId_onclick_key_highlight_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_form_action;

  /**
   * Must run before the first _jspService, because every helper method dereferences these pools.
   */
  public void _jspInit() {
    _jspx_tagPool_html_base_href = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_message_key_arg0_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_button_style_styleId_onclick_key_highlight_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_form_action = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Hands pooled handlers back; the pools must not be used after this.
   */
  public void _jspDestroy() {
    _jspx_tagPool_html_base_href.release();
    _jspx_tagPool_html_message_key_arg0_nobody.release();
    _jspx_tagPool_html_button_style_styleId_onclick_key_highlight_nobody.release();
    _jspx_tagPool_html_form_action.release();
  }

  /**
   * Writes the page strictly top to bottom, so each helper call lands its tag output at the exact
   * point in the HTML between the surrounding literal writes.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;
    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // No error page URL, session required (the bean below is read from it), 8192-character
      // buffer, auto-flush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n\n\n\n\n\n\n");

	  // Precondition: the session must hold the bean under "SessionData"; if it is absent, sb is
	  // null, the next line throws, and the outer catch hands the exception to
	  // handlePageException.
	  SessionBean sb = (SessionBean)session.getAttribute("SessionData");
	  BrowserInfo browser = sb.getBrowserInfo();
	  boolean oldBrowser = false;
	  boolean veryOldBrowser = false;
	  // Desktop Internet Explorer below version 9 is treated as very old
	  if(browser.isMSIE() && !browser.isMobile())
	  {
		// Any failure while reading or converting the version, such as a null version, is
		// swallowed and leaves veryOldBrowser false, so the page falls through to the later
		// checks.
		try
		{
			BigDecimal ver = browser.getVersion();
			// intValue drops the fraction: 8.0 and 8.9 both give 8 and mark the browser very old,
			// while 9.0 gives 9 and does not.
			int iVer = ver.intValue();
			if(iVer < 9)
				veryOldBrowser = true;
		}
		catch(Exception e) {}
	  }
	  
	  // The application name is passed as arg0 to every message so the text can name the
	  // application.
	  OrgCache oc = OrgCache.getInstance();
	  String appName = oc.getAppName();

      out.write("\n<!DOCTYPE html>\n<html>\n<head>\n");
      if (_jspx_meth_html_base_0(_jspx_page_context))
        return;
      out.write("\n<title>Unsupported Browser</title>\n<link rel=\"stylesheet\" href=\"css/ie.css?20170818\" type=\"text/css\" />\n<script src=\"js/window.js?20170818\"></script>\n<script src=\"js/js.js?20170818\"></script>\n");
      // The shared include is written into the head at this point, with flush set to false.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "includes/YFCommon.jsp", out, false);
      out.write("\n<script type=\"text/javascript\">\n\n</script>\n<!-- Include custom css here. This should be after any other css includes. -->\n<link rel=\"stylesheet\" type=\"text/css\" href=\"css/CustomCSS.i4\" />\n</head>\n<body leftmargin=\"0\" topmargin=\"0\">\n\n<div class=\"unsupportedBrowser\">\n  <table border=\"0\" width=\"100%\" height=\"100%\">\n    <tr>\n      <td align=\"center\">\n\n  <img src=\"images/error/error_big.png\" alt=\"\" border=\"0\" />\n");
// Branches are tested in order, so the very-old messages take precedence over compatibility mode;
// when no branch matches, only the image and the button are shown.
if(veryOldBrowser) { 
      out.write("\n  <p>");
      if (_jspx_meth_html_message_0(_jspx_page_context, appName))
        return;
      out.write("</p>\n  <p>");
      if (_jspx_meth_html_message_1(_jspx_page_context, appName))
        return;
      out.write("</p>\n");
} else if(oldBrowser) { 
      out.write("\n  <p>");
      if (_jspx_meth_html_message_2(_jspx_page_context, appName))
        return;
      out.write("</p>\n  <p>");
      if (_jspx_meth_html_message_3(_jspx_page_context, appName))
        return;
      out.write("</p>\n");
} else if(browser.isCompatibilityMode()) { 
      out.write("\n  <p>");
      if (_jspx_meth_html_message_4(_jspx_page_context, appName))
        return;
      out.write("</p>\n  <p>");
      if (_jspx_meth_html_message_5(_jspx_page_context, appName))
        return;
      out.write("</p>\n");
} 
      out.write("\n\n  ");
      // The button's click script submits a form looked up as document.LogonForm, so such a form
      // must exist by the time the user clicks, not when the button is written.
      if (_jspx_meth_html_button_0(_jspx_page_context))
        return;
      out.write("\n\n      </td>\n    </tr>\n  </table>\n  \n</div>\n\n");
      // The form is written after the closing div, so the only thing it adds to the page is the
      // hidden continue field.
      if (_jspx_meth_html_form_0(_jspx_page_context))
        return;
      out.write("\n\n</body>\n</html>\n");
    } catch (Throwable t) {
      // SkipPageException means a tag stopped the page on purpose, so it is not handled as an
      // error; for other errors, buffered output is discarded before the exception is passed on.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // The page context is returned to the factory on every path, including the early returns
      // taken after a skip-page helper.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Borrows a base tag handler, runs it as a top-level tag with no parent, and returns it to the
   * pool on both paths; it returns true only when doEndTag yields SKIP_PAGE.
   */
  private boolean _jspx_meth_html_base_0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.brinorix.util.YFBaseTag _jspx_th_html_base_0 = (com.brinorix.util.YFBaseTag) _jspx_tagPool_html_base_href.get(com.brinorix.util.YFBaseTag.class);
    _jspx_th_html_base_0.setPageContext(_jspx_page_context);
    _jspx_th_html_base_0.setParent(null);
    _jspx_th_html_base_0.doStartTag();
    if (_jspx_th_html_base_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_base_href.reuse(_jspx_th_html_base_0);
      return true;
    }
    _jspx_tagPool_html_base_href.reuse(_jspx_th_html_base_0);
    return false;
  }

  /**
   * Writes the message for key "error.browser.unsupported" with the application name as arg0; the
   * tag has no body, so the result of doStartTag is ignored. Like the other message helpers, it
   * always returns the handler to the pool and returns true only on SKIP_PAGE.
   */
  private boolean _jspx_meth_html_message_0(javax.servlet.jsp.PageContext _jspx_page_context, String appName)
          throws Throwable {
    MessageTag _jspx_th_html_message_0 = (MessageTag) _jspx_tagPool_html_message_key_arg0_nobody.get(MessageTag.class);
    _jspx_th_html_message_0.setPageContext(_jspx_page_context);
    _jspx_th_html_message_0.setParent(null);
    _jspx_th_html_message_0.setKey("error.browser.unsupported");
    _jspx_th_html_message_0.setArg0(appName);
    _jspx_th_html_message_0.doStartTag();
    if (_jspx_th_html_message_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_message_key_arg0_nobody.reuse(_jspx_th_html_message_0);
      return true;
    }
    _jspx_tagPool_html_message_key_arg0_nobody.reuse(_jspx_th_html_message_0);
    return false;
  }

  /**
   * Supplies the second very-old paragraph, using the key "error.browser.veryold".
   */
  private boolean _jspx_meth_html_message_1(javax.servlet.jsp.PageContext _jspx_page_context, String appName)
          throws Throwable {
    MessageTag _jspx_th_html_message_1 = (MessageTag) _jspx_tagPool_html_message_key_arg0_nobody.get(MessageTag.class);
    _jspx_th_html_message_1.setPageContext(_jspx_page_context);
    _jspx_th_html_message_1.setParent(null);
    _jspx_th_html_message_1.setKey("error.browser.veryold");
    _jspx_th_html_message_1.setArg0(appName);
    _jspx_th_html_message_1.doStartTag();
    if (_jspx_th_html_message_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_message_key_arg0_nobody.reuse(_jspx_th_html_message_1);
      return true;
    }
    _jspx_tagPool_html_message_key_arg0_nobody.reuse(_jspx_th_html_message_1);
    return false;
  }

  /**
   * Reuses the "error.browser.unsupported" text for the first paragraph of the old-browser branch,
   * paired with "error.browser.old" in the next helper.
   */
  private boolean _jspx_meth_html_message_2(javax.servlet.jsp.PageContext _jspx_page_context, String appName)
          throws Throwable {
    MessageTag _jspx_th_html_message_2 = (MessageTag) _jspx_tagPool_html_message_key_arg0_nobody.get(MessageTag.class);
    _jspx_th_html_message_2.setPageContext(_jspx_page_context);
    _jspx_th_html_message_2.setParent(null);
    _jspx_th_html_message_2.setKey("error.browser.unsupported");
    _jspx_th_html_message_2.setArg0(appName);
    _jspx_th_html_message_2.doStartTag();
    if (_jspx_th_html_message_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_message_key_arg0_nobody.reuse(_jspx_th_html_message_2);
      return true;
    }
    _jspx_tagPool_html_message_key_arg0_nobody.reuse(_jspx_th_html_message_2);
    return false;
  }

  private boolean _jspx_meth_html_message_3(javax.servlet.jsp.PageContext _jspx_page_context, String appName)
          throws Throwable {
    MessageTag _jspx_th_html_message_3 = (MessageTag) _jspx_tagPool_html_message_key_arg0_nobody.get(MessageTag.class);
    _jspx_th_html_message_3.setPageContext(_jspx_page_context);
    _jspx_th_html_message_3.setParent(null);
    _jspx_th_html_message_3.setKey("error.browser.old");
    _jspx_th_html_message_3.setArg0(appName);
    _jspx_th_html_message_3.doStartTag();
    if (_jspx_th_html_message_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_message_key_arg0_nobody.reuse(_jspx_th_html_message_3);
      return true;
    }
    _jspx_tagPool_html_message_key_arg0_nobody.reuse(_jspx_th_html_message_3);
    return false;
  }

  /**
   * Supplies the first compatibility-mode paragraph; the following helper adds the ".msg" detail
   * text.
   */
  private boolean _jspx_meth_html_message_4(javax.servlet.jsp.PageContext _jspx_page_context, String appName)
          throws Throwable {
    MessageTag _jspx_th_html_message_4 = (MessageTag) _jspx_tagPool_html_message_key_arg0_nobody.get(MessageTag.class);
    _jspx_th_html_message_4.setPageContext(_jspx_page_context);
    _jspx_th_html_message_4.setParent(null);
    _jspx_th_html_message_4.setKey("error.browser.compatibility");
    _jspx_th_html_message_4.setArg0(appName);
    _jspx_th_html_message_4.doStartTag();
    if (_jspx_th_html_message_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_message_key_arg0_nobody.reuse(_jspx_th_html_message_4);
      return true;
    }
    _jspx_tagPool_html_message_key_arg0_nobody.reuse(_jspx_th_html_message_4);
    return false;
  }

  private boolean _jspx_meth_html_message_5(javax.servlet.jsp.PageContext _jspx_page_context, String appName)
          throws Throwable {
    MessageTag _jspx_th_html_message_5 = (MessageTag) _jspx_tagPool_html_message_key_arg0_nobody.get(MessageTag.class);
    _jspx_th_html_message_5.setPageContext(_jspx_page_context);
    _jspx_th_html_message_5.setParent(null);
    _jspx_th_html_message_5.setKey("error.browser.compatibility.msg");
    _jspx_th_html_message_5.setArg0(appName);
    _jspx_th_html_message_5.doStartTag();
    if (_jspx_th_html_message_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_message_key_arg0_nobody.reuse(_jspx_th_html_message_5);
      return true;
    }
    _jspx_tagPool_html_message_key_arg0_nobody.reuse(_jspx_th_html_message_5);
    return false;
  }

  /**
   * Renders the highlighted continue button, labelled by key "mi.text.continue" and given the id
   * continueBtn; it has no body, so only the start and end calls are made.
   */
  private boolean _jspx_meth_html_button_0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    ButtonTag _jspx_th_html_button_0 = (ButtonTag) _jspx_tagPool_html_button_style_styleId_onclick_key_highlight_nobody.get(ButtonTag.class);
    _jspx_th_html_button_0.setPageContext(_jspx_page_context);
    _jspx_th_html_button_0.setParent(null);
    _jspx_th_html_button_0.setKey("mi.text.continue");
    _jspx_th_html_button_0.setStyleId("continueBtn");
    _jspx_th_html_button_0.setOnclick("document.LogonForm.submit();");
    _jspx_th_html_button_0.setHighlight(true);
    _jspx_th_html_button_0.doStartTag();
    if (_jspx_th_html_button_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_button_style_styleId_onclick_key_highlight_nobody.reuse(_jspx_th_html_button_0);
      return true;
    }
    _jspx_tagPool_html_button_style_styleId_onclick_key_highlight_nobody.reuse(_jspx_th_html_button_0);
    return false;
  }

  /**
   * Renders the form that posts to BrowserCheck, with the hidden continue=true field as its body.
   */
  private boolean _jspx_meth_html_form_0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    FormTag _jspx_th_html_form_0 = (FormTag) _jspx_tagPool_html_form_action.get(FormTag.class);
    _jspx_th_html_form_0.setPageContext(_jspx_page_context);
    _jspx_th_html_form_0.setParent(null);
    _jspx_th_html_form_0.setAction("BrowserCheck");
    int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
    // The hidden field is written only if doStartTag does not return SKIP_BODY.
    if (_jspx_eval_html_form_0 != Tag.SKIP_BODY) {
      do {
        out.write("\n  <input type=\"hidden\" name=\"continue\" value=\"true\" />\n");
        // The body is repeated while doAfterBody returns EVAL_BODY_AGAIN; for any other result it
        // is written once.
        int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // The form handler is reused only after doEndTag, which closes the form around the body
    // already written.
    if (_jspx_th_html_form_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_form_action.reuse(_jspx_th_html_form_0);
      return true;
    }
    _jspx_tagPool_html_form_action.reuse(_jspx_th_html_form_0);
    return false;
  }
}
