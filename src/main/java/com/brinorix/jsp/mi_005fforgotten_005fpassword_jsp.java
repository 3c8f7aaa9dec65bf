/*
 * Renders a reset-user-account page that asks for an email address and posts it, with a hidden
 * action of sendnewpassword, to /PasswordForgotten.i4. Before writing any markup, _jspService
 * checks that the application database pool is initialised and redirects to startuperror.jsp if it
 * is not. It then makes sure the session holds a LogonForm whose email is not null, and calls the
 * OrgCache singleton. The markup is written in a fixed order using Struts and app tags, whose
 * handlers come from four pools that _jspInit creates and _jspDestroy releases. Each tag helper
 * returns true when its tag asks to skip the rest of the page, and every caller then stops writing
 * at once.
 */
package com.brinorix.jsp;

import com.brinorix.ip.web.form.LogonForm;
import com.brinorix.pool.DBConnectionManager;
import com.brinorix.util.OrgCache;
import com.brinorix.util.YFBaseTag;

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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.MessageTag;
import org.apache.struts.taglib.html.ErrorsTag;
import org.apache.struts.taglib.html.FormTag;

public final class mi_005fforgotten_005fpassword_jsp extends HttpJspBase implements JspSourceDependent {

  private static final String cvsId = "$Id: mi_forgotten_password.jsp,v 1.7 2014/07/08 00:23:17 devuser Exp $";

  private static List dependants;

  public Object getDependants() {
    return dependants;
  }

  /**
   * There is one pool per tag and attribute combination, so the bean:message pool serves all three
   * message helpers, and each helper borrows a handler and hands it back through reuse.
   */
  private TagHandlerPool _jspx_tagPool_app_base_nobody;
  private TagHandlerPool _jspx_tagPool_bean_message_key_nobody;
  private TagHandlerPool _jspx_tagPool_html_form_action;
  private TagHandlerPool _jspx_tagPool_html_errors_nobody;

  /**
   * This must run before _jspService, because every helper calls get on these pools, and each pool
   * is bound to this servlet's config.
   */
  public void _jspInit() {
    _jspx_tagPool_app_base_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_message_key_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_form_action = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_errors_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the handlers each pool still holds, so no pool may be used after this call.
   */
  public void _jspDestroy() {
    _jspx_tagPool_app_base_nobody.release();
    _jspx_tagPool_bean_message_key_nobody.release();
    _jspx_tagPool_html_form_action.release();
    _jspx_tagPool_html_errors_nobody.release();
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    JspWriter _jspx_out = null;
    JspWriter out = null;
    PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // Asks for a session (true) and an autoflushing 8192-character buffer, so the blank lines
      // written so far are still uncommitted if the redirect below runs or an error clears the
      // buffer.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n\n\n \n\n\n\n\n\n\n\n\n");

	/**
 * Reset user account page.
 *
 */
       
	// Before processing this page, we check to see if the application
	// pool is initialised.  If not, someone has tried to call the JSP
	// directly instead of going through the servlet 
    DBConnectionManager pools = DBConnectionManager.getInstance();
    // The return after sendRedirect is what keeps any page markup from following the redirect.
    if (! pools.isAppPoolInitialised()) {
		response.sendRedirect("startuperror.jsp");
		return;
	}
	
	// Get the form created when we tried to login
	
	LogonForm loForm = (LogonForm) session.getAttribute("LogonForm");
	
	// If we didn't get a form object that probably means someone has
	// landed on this page directly without bothering to log in, so we
	// create a fresh one for the session
	
	if (loForm == null) {
		// Storing the new form means later requests in the same session find this same object
		// instead of creating another.
		loForm = new LogonForm();
		session.setAttribute("LogonForm", loForm);
	}
	
	// A null email and one of "   " both end up as "", so readers of getEmail never see null,
	// while a non-blank address is kept as it is, surrounding spaces included.
	if ((loForm.getEmail() == null) || (loForm.getEmail().trim().length() == 0))
		loForm.setEmail("");
	
	// Initialise the org cache
    OrgCache.getInstance();

      out.write("\n<!DOCTYPE html>\n<html>\n");
      // True means app:base ended with SKIP_PAGE, and returning here leaves the rest of the markup
      // unwritten, while the finally block still releases the page context.
      if (_jspx_meth_app_base_0(_jspx_page_context))
        return;
      out.write("\n<head>\n<title>Reset User Account</title>\n<link rel=\"stylesheet\" href=\"css/ie.css?20170818\" type=\"text/css\" />\n<!-- Include custom css here. This should be after any other css includes. -->\n<link rel=\"stylesheet\" type=\"text/css\" href=\"css/CustomCSS.i4\" />\n<link rel=\"shortcut icon\" type=\"image/vnd.microsoft.icon\" href=\"favicon.ico\">\n</head>\n<body>\n<p class=\"i4bodytitle\">");
      if (_jspx_meth_bean_message_0(_jspx_page_context))
        return;
      out.write("</p>\n");
      if (_jspx_meth_html_form_0(_jspx_page_context))
        return;
      out.write("\n</body>\n</html>\n");
    } catch (Throwable t) {
      // SkipPageException only signals that a tag ended the page, so it is dropped quietly, while
      // any other throwable first discards the buffered output and is then passed to
      // handlePageException.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every path, including the early returns, so the page context obtained above is
      // always handed back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * All five helpers follow one pattern: borrow a handler, set the page context and the parent
   * (null at top level, the form tag inside the form), set the attributes, run the start and end
   * tag, and give the handler back with reuse on both return paths.
   */
  private boolean _jspx_meth_app_base_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:base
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

  private boolean _jspx_meth_bean_message_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_0.setParent(null);
    // The title text comes from the message resource under this key, not from literal text on the
    // page.
    _jspx_th_bean_message_0.setKey("mi.text.resetpassword");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_0);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_0);
    return false;
  }

  private boolean _jspx_meth_html_form_0(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:form
    FormTag _jspx_th_html_form_0 = (FormTag) _jspx_tagPool_html_form_action.get(FormTag.class);
    _jspx_th_html_form_0.setPageContext(_jspx_page_context);
    _jspx_th_html_form_0.setParent(null);
    _jspx_th_html_form_0.setAction("/PasswordForgotten.i4");
    // The body is written only when doStartTag does not return SKIP_BODY.
    int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
    if (_jspx_eval_html_form_0 != Tag.SKIP_BODY) {
      // Each pass writes the errors, the label, the email box and the button, and the loop repeats
      // only while doAfterBody returns EVAL_BODY_AGAIN.
      do {
        out.write('\n');
        // A true result from a nested helper is passed straight up, so _jspService stops as well.
        if (_jspx_meth_html_errors_0(_jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("<br />\n<input type=\"hidden\" name=\"action\" value=\"sendnewpassword\" />\n<table border=\"0\" cellpadding=\"2\" cellspacing=\"1\">\n  <tr>\n    <td class=\"i4bodytext\">");
        if (_jspx_meth_bean_message_1(_jspx_th_html_form_0, _jspx_page_context))
          return true;
        // The email box is written with an empty value rather than the email held in the session's
        // LogonForm.
        out.write(":</td>\n    <td class=\"i4bodytext\"><input type=\"text\" name=\"email\" value=\"\" class=\"i4longbox\" /></td>\n  </tr>\n  <tr>\n    <td class=\"i4bodytext\">&nbsp;</td>\n    <td class=\"i4bodytext\"><input type=\"submit\" class=\"i4bodytext\" value=\"");
        if (_jspx_meth_bean_message_2(_jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("\" /></td>\n  </tr>\n</table>\n");
        int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // The end tag is what closes the form, and SKIP_PAGE here likewise stops the rest of the page.
    if (_jspx_th_html_form_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_form_action.reuse(_jspx_th_html_form_0);
      return true;
    }
    _jspx_tagPool_html_form_action.reuse(_jspx_th_html_form_0);
    return false;
  }

  /**
   * The handler's parent is the enclosing form tag, so any errors are written inside the form,
   * above the input table.
   */
  private boolean _jspx_meth_html_errors_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  html:errors
    ErrorsTag _jspx_th_html_errors_0 = (ErrorsTag) _jspx_tagPool_html_errors_nobody.get(ErrorsTag.class);
    _jspx_th_html_errors_0.setPageContext(_jspx_page_context);
    // The cast works because the JspTag passed in is always the FormTag from
    // _jspx_meth_html_form_0.
    _jspx_th_html_errors_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_errors_0.doStartTag();
    if (_jspx_th_html_errors_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_errors_nobody.reuse(_jspx_th_html_errors_0);
      return true;
    }
    _jspx_tagPool_html_errors_nobody.reuse(_jspx_th_html_errors_0);
    return false;
  }

  private boolean _jspx_meth_bean_message_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_1 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_1.setParent((Tag) _jspx_th_html_form_0);
    // This key supplies the label text that is written just before the colon beside the email box.
    _jspx_th_bean_message_1.setKey("mi.text.username");
    _jspx_th_bean_message_1.doStartTag();
    if (_jspx_th_bean_message_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_1);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_1);
    return false;
  }

  private boolean _jspx_meth_bean_message_2(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_2 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_2.setParent((Tag) _jspx_th_html_form_0);
    // This key's text becomes the value of the submit button, so it is written inside an HTML
    // attribute.
    _jspx_th_bean_message_2.setKey("mi.text.reset");
    _jspx_th_bean_message_2.doStartTag();
    if (_jspx_th_bean_message_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_2);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_2);
    return false;
  }
}
