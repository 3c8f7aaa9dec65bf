/*
 * Renders the storyboard top-menu HTML: three labelled link boxes and a close control whose
 * tooltip is localized, with each label written by a pooled app:message tag keyed by a resource
 * key. Each request runs through _jspService, which gets a page context from the default
 * JspFactory, writes static markup between the tag outputs, and releases the context in finally.
 * The tag handler pool is created once in _jspInit, shared by every request, and released in
 * _jspDestroy, so _jspService depends on _jspInit having run first.
 */
package com.brinorix.jsp.includes.storyboard;

import com.brinorix.mi.web.form.MIForm;
import com.brinorix.tag.MessageTag;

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

public final class MIStoryboardMenu_jsp extends HttpJspBase
    implements JspSourceDependent {

  private static List dependants;

  public Object getDependants() {
    return dependants;
  }

  /**
   * Pool of MessageTag handlers shared by all requests; each handler is borrowed with get and
   * handed back with reuse after every use, including on the early-return path.
   */
  private TagHandlerPool appMessageKeyTagPool;

  public void _jspInit() {
    appMessageKeyTagPool= TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    appMessageKeyTagPool.release();
  }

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
      // The arguments give no error page URL, require a session (so session below is non-null), a
      // buffer of 8192 bytes, and autoflush.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n\n");
      MIForm mIForm = (MIForm) session.getAttribute("MIForm");
      out.write("\n\n\n<div id=\"reportMenuContent\" class=\"reportMenuContent unselectable\">\n\n\t<div class=\"storyboardTopMenuBox\">\n\t\t<div class=\"storyboardTopMenuLinks\" id=\"storyboardTopMenuAnchor\">");
      //  app:message
      MessageTag _jspx_th_app_message_0 = (MessageTag) appMessageKeyTagPool.get(MessageTag.class);
      // Each message tag is set up the same way: page context, no parent because it sits at top
      // level, then the resource key; the doStartTag result is ignored because the tag has no
      // body.
      _jspx_th_app_message_0.setPageContext(_jspx_page_context);
      _jspx_th_app_message_0.setParent(null);
      _jspx_th_app_message_0.setKey("mi.text.storyboard");
      _jspx_th_app_message_0.doStartTag();
      // A SKIP_PAGE from doEndTag stops the rest of the menu; the handler still goes back to the
      // pool, and the return still passes through finally, so the page context is released.
      if (_jspx_th_app_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        appMessageKeyTagPool.reuse(_jspx_th_app_message_0);
        return;
      }
      appMessageKeyTagPool.reuse(_jspx_th_app_message_0);
      out.write("</div>\n\t\t<div class=\"storyboardTopMenuLinks\" id=\"slideTopMenuAnchor\">");
      //  app:message
      MessageTag _jspx_th_app_message_1 = (MessageTag) appMessageKeyTagPool.get(MessageTag.class);
      _jspx_th_app_message_1.setPageContext(_jspx_page_context);
      _jspx_th_app_message_1.setParent(null);
      _jspx_th_app_message_1.setKey("mi.text.storyboard.slide");
      _jspx_th_app_message_1.doStartTag();
      if (_jspx_th_app_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        appMessageKeyTagPool.reuse(_jspx_th_app_message_1);
        return;
      }
      appMessageKeyTagPool.reuse(_jspx_th_app_message_1);
      out.write("</div>\n\t\t<div class=\"storyboardTopMenuLinks\" id=\"collaborateTopMenuAnchor\">");
      //  app:message
      MessageTag _jspx_th_app_message_2 = (MessageTag) appMessageKeyTagPool.get(MessageTag.class);
      _jspx_th_app_message_2.setPageContext(_jspx_page_context);
      _jspx_th_app_message_2.setParent(null);
      _jspx_th_app_message_2.setKey("mi.text.collaborate");
      _jspx_th_app_message_2.doStartTag();
      if (_jspx_th_app_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        appMessageKeyTagPool.reuse(_jspx_th_app_message_2);
        return;
      }
      appMessageKeyTagPool.reuse(_jspx_th_app_message_2);
      // The fourth message is written inside the title attribute of the wrapper div, between the
      // opening quote here and the closing quote written next.
      out.write("</div>\n\t</div>\n\t\n\t<div title=\"");
      //  app:message
      MessageTag _jspx_th_app_message_3 = (MessageTag) appMessageKeyTagPool.get(MessageTag.class);
      _jspx_th_app_message_3.setPageContext(_jspx_page_context);
      _jspx_th_app_message_3.setParent(null);
      _jspx_th_app_message_3.setKey("mi.text.close");
      _jspx_th_app_message_3.doStartTag();
      if (_jspx_th_app_message_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        appMessageKeyTagPool.reuse(_jspx_th_app_message_3);
        return;
      }
      appMessageKeyTagPool.reuse(_jspx_th_app_message_3);
      // Clicking the close box calls StoryboardNavBar.closeStoryboard() in the browser; this write
      // also closes every div opened above.
      out.write("\">\n\t\t<div id=\"storyboardMenuClose\" class=\"storyboardTopMenuClose\" onclick=\"StoryboardNavBar.closeStoryboard();\"></div>\n\t</div>\n\t\n</div>\n\n");
    } catch (Throwable t) {
      // SkipPageException means the page was stopped on purpose, so it is swallowed; any other
      // error resets out, clears the buffered, partly written menu when there is a buffer, and
      // passes the error to the page context's handler.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on normal completion, early return and error alike; the null check covers a failure
      // before the factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
}
