/*
 * Renders a small HTML page whose script, run on load, focuses the window that opened it, asks
 * that window to refresh itself if it offers a refreshPage function, and then closes itself.
 * _jspInit creates three tag handler pools, _jspService writes the page and calls three helpers in
 * document order, and _jspDestroy releases the pools. Each helper borrows one handler, runs it
 * with the current page context, returns it, and reports whether the page should stop. A true
 * result makes _jspService return at once, so later markup is never written.
 */
package com.brinorix.jsp;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.SkipPageException;

public final class mi_005fview_005fvirtual_005fcloser_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  private static final String cvsId = "$Id$";

  private static java.util.List _jspx_dependants;

  /**
   * All three pools live from _jspInit to _jspDestroy and are shared across requests; each helper
   * borrows a handler for one use and returns it.
   */
  private org.apache.jasper.runtime.TagHandlerPool appBaseTagPool;
  private org.apache.jasper.runtime.TagHandlerPool messageKeyTagPool;
  private org.apache.jasper.runtime.TagHandlerPool messageKeyArg0TagPool;

  public Object getDependants() {
    return _jspx_dependants;
  }

  /**
   * Has to run before the first request, because every helper takes its handler from one of these
   * pools.
   */
  public void _jspInit() {
    appBaseTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    messageKeyTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    messageKeyArg0TagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    appBaseTagPool.release();
    messageKeyTagPool.release();
    messageKeyArg0TagPool.release();
  }

  /**
   * Writes the head, base tag, title message, script and body, closing-link message and closing
   * markup, in that fixed order.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // The page uses a session, has no error page URL, an 8192-character buffer and auto-flush.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

    

      out.write("\n\n\n\n<html>\n<head>\n");
      // Returning here still runs the finally block, which releases the page context.
      if (appBaseTag(_jspx_page_context))
        return;
      out.write("\n<title>");
      if (messageTagClose(_jspx_page_context))
        return;
      // close_window focuses the opener, calls its refreshPage through setTimeout with a delay of
      // 0 when the opener has one, and then closes this window; the body's onLoad runs it right
      // away.
      out.write("</title>\n<script language=\"Javascript\"><!--\nfunction close_window() {\n   if (window.opener) {\n      window.opener.focus();\n      if (window.opener.refreshPage) {\n         // workaround for firefox ajax bug\n         // window.opener.refreshPage();\n         window.opener.setTimeout('refreshPage()', 0);\n      }\n   }\n   window.close();\n}\n// --></script>\n<!-- Include custom css here. This should be after any other css includes. -->\n<link rel=\"stylesheet\" type=\"text/css\" href=\"css/CustomCSS.i4\" />\n<link rel=\"shortcut icon\" type=\"image/vnd.microsoft.icon\" href=\"favicon.ico\">\n</head>\n<body onLoad=\"close_window();\">\n<p>&nbsp;</p>\n<p>");
      // The close script is passed as the message's first argument, so the rendered text can offer
      // a link that closes the window by hand.
      if (messageTagCloseWindow(_jspx_page_context))
        return;
      out.write("</p>\n</body>\n</html>\n");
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
   * Runs an i4 appBaseTag handler at top level with no parent, then returns it to its pool
   * whichever way doEndTag answers. It returns true only for SKIP_PAGE.
   */
  private boolean appBaseTag(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.brinorix.util.YFBaseTag _jspx_th_i4_appBaseTag_0 = (com.brinorix.util.YFBaseTag) appBaseTagPool.get(com.brinorix.util.YFBaseTag.class);
    _jspx_th_i4_appBaseTag_0.setPageContext(_jspx_page_context);
    _jspx_th_i4_appBaseTag_0.setParent(null);
    _jspx_th_i4_appBaseTag_0.doStartTag();
    if (_jspx_th_i4_appBaseTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      appBaseTagPool.reuse(_jspx_th_i4_appBaseTag_0);
      return true;
    }
    appBaseTagPool.reuse(_jspx_th_i4_appBaseTag_0);
    return false;
  }

  /**
   * Puts the Struts message for key "mi.text.close" into the title. It returns true only when the
   * tag's end gives SKIP_PAGE.
   */
  private boolean messageTagClose(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_m_messageTagClose_0 = (org.apache.struts.taglib.bean.MessageTag) messageKeyTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_m_messageTagClose_0.setPageContext(_jspx_page_context);
    _jspx_th_m_messageTagClose_0.setParent(null);
    _jspx_th_m_messageTagClose_0.setKey("mi.text.close");
    _jspx_th_m_messageTagClose_0.doStartTag();
    if (_jspx_th_m_messageTagClose_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageKeyTagPool.reuse(_jspx_th_m_messageTagClose_0);
      return true;
    }
    messageKeyTagPool.reuse(_jspx_th_m_messageTagClose_0);
    return false;
  }

  /**
   * Writes the message for key "mi.text.closewindow.link" with the close script as arg0, using a
   * handler from its own pool. A true result means SKIP_PAGE and ends the page there.
   */
  private boolean messageTagCloseWindow(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_m_messageTagCloseWindow_0 = (org.apache.struts.taglib.bean.MessageTag) messageKeyArg0TagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_m_messageTagCloseWindow_0.setPageContext(_jspx_page_context);
    _jspx_th_m_messageTagCloseWindow_0.setParent(null);
    _jspx_th_m_messageTagCloseWindow_0.setKey("mi.text.closewindow.link");
    _jspx_th_m_messageTagCloseWindow_0.setArg0("javascript:close_window();");
    _jspx_th_m_messageTagCloseWindow_0.doStartTag();
    if (_jspx_th_m_messageTagCloseWindow_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageKeyArg0TagPool.reuse(_jspx_th_m_messageTagCloseWindow_0);
      return true;
    }
    messageKeyArg0TagPool.reuse(_jspx_th_m_messageTagCloseWindow_0);
    return false;
  }
}
