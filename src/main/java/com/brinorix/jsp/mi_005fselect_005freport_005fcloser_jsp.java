/*
 * Renders a small page that, on load, may call back into the opener window and then closes itself.
 * The form from the session and a report id from a request attribute decide whether the callback
 * is written at all. The return action is a dot-separated property path walked from window.opener,
 * and the function it reaches gets the report id. One message tag pool, set up in _jspInit and
 * released in _jspDestroy, supplies the title text.
 */
package com.brinorix.jsp;

import com.brinorix.mi.web.form.MIForm;
import com.brinorix.util.UtilString;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;

public final class mi_005fselect_005freport_005fcloser_jsp extends HttpJspBase implements JspSourceDependent {

  private static final String         cvsId     = "$Id: mi_select_report_closer.jsp,v 1.3 2014/07/08 00:23:25 devuser Exp $";
  /**
   * Private and never assigned in this class, so getDependants always returns null.
   */
  private static java.util.List       dependants;

  private org.apache.jasper.runtime.TagHandlerPool  messageTagPool;

  public Object getDependants() {
    return dependants;
  }

  public void _jspInit() {
    messageTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    messageTagPool.release();
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;


    try {
      _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n");

MIForm form = (MIForm)session.getAttribute("MIForm");
// When this attribute is absent the callback block below is left out of the page.
Integer reportId = (Integer)request.getAttribute("MISelectReportAction.ReportId");

      out.write("\n<html>\n<head>\n<app:base/>\n<title>");
      if (_jspx_meth_app_message_0(_jspx_page_context))
        return;
      out.write("</title>\n<script language=javascript>\nfunction close_window() {\n   window.opener.focus();\n\n");
// The callback needs a return action that is not blank after trimming and a report id; otherwise
// only the focus and close calls are written.
if (form.getReturnAction() != null && form.getReturnAction().trim().length() > 0 && reportId != null) {
      out.write("\n   var returnTarget = window.opener, returnOwner = null;\n   var returnPath = '");
      out.print( UtilString.escapeText(form.getReturnAction().trim(), "js") );
      // For the action "parent.refresh" the path is ['parent','refresh']: the loop moves from
      // opener to opener.parent, then to its refresh member, leaving returnOwner as opener.parent.
      // The page then runs opener.parent.refresh(id) with that owner as this. A missing step stops
      // the loop early, and a falsy final target skips the call.
      out.write("'.split('.');\n   for (var i = 0; i < returnPath.length && returnTarget; i++) {\n      returnOwner = returnTarget;\n      returnTarget = returnTarget[returnPath[i]];\n   }\n   if (returnTarget) {\n      returnTarget.call(returnOwner, ");
      // The Integer prints as a bare number literal, so the callback receives a number and not a
      // string.
      out.print( reportId );
      out.write(");\n   }\n");
}
      // window.close runs whether or not a callback was written; the fallback link calls the same
      // function for when the automatic close on load does not happen.
      out.write("\n   window.close();\n}\n\n</script>\n</head>\n<body onLoad=\"close_window();\">\n<p><b>Window Closer</b></p>\n<p>If this window does not close automatically, please <a href=\"javascript:close_window();\">click here</a></p>\n</body>\n</html>\n");
    } catch (Throwable t) {
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes the localized text for mi.text.addreport as the page title; the tag returns to the pool
   * on both paths, and true tells the service to stop.
   */
  private boolean _jspx_meth_app_message_0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_app_message_0 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_app_message_0.setPageContext(_jspx_page_context);
    _jspx_th_app_message_0.setParent(null);
    _jspx_th_app_message_0.setKey("mi.text.addreport");
    _jspx_th_app_message_0.doStartTag();
    if (_jspx_th_app_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_app_message_0);
      return true;
    }
    messageTagPool.reuse(_jspx_th_app_message_0);
    return false;
  }
}
