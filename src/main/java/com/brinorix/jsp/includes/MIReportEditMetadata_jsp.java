/*
 * Renders a padded HTML panel for editing a report's name and description. A Struts text field and
 * a textarea both read from the session form named MIForm through nested property paths, followed
 * by an included TagManager.jsp for report tags and then Save and Cancel buttons. _jspService
 * writes fixed markup in order and calls one private helper per custom tag; each helper borrows a
 * handler from its pool, configures and runs it, then hands it back. The four pools are created in
 * _jspInit and released in _jspDestroy, so the helpers may only run between those two calls. A
 * helper returning true means its tag asked to skip the page, and _jspService stops writing at
 * once.
 */
package com.brinorix.jsp.includes;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.web.form.MIForm;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspRuntimeLibrary;

/**
 * MIReportEditMetadata
 */
public final class MIReportEditMetadata_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  private static final String cvsId = "$Id: MIReportEditMetadata.jsp,v 1.2 2014/07/08 00:23:26 devuser Exp $";
  /**
   * Returned as is by getDependants; nothing in this class assigns it, so it stays null.
   */
  private static java.util.List _jspx_dependants;

  /**
   * There is one pool for each combination of tag class and attribute set. The two app:button
   * pools differ only in whether highlight is set, so each helper must return its handler to the
   * same pool it borrowed from.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_text_styleClass_property_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_textarea_style_styleClass_property_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_button_styleId_onclick_key_highlight;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_button_styleId_onclick_key;

  public Object getDependants() {
    return _jspx_dependants;
  }

  /**
   * The servlet lifecycle runs this before any request is served, so no helper below meets a null
   * pool.
   */
  public void _jspInit() {
    _jspx_tagPool_html_text_styleClass_property_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_textarea_style_styleClass_property_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_button_styleId_onclick_key_highlight = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_button_styleId_onclick_key = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Hands every pooled handler back when the servlet is taken out of service; no helper may be
   * called after this.
   */
  public void _jspDestroy() {
    _jspx_tagPool_html_text_styleClass_property_name.release();
    _jspx_tagPool_html_textarea_style_styleClass_property_name.release();
    _jspx_tagPool_app_button_styleId_onclick_key_highlight.release();
    _jspx_tagPool_app_button_styleId_onclick_key.release();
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
      // The arguments mean no error page URL, a session is required, an 8192-byte buffer, and
      // auto-flush on. Because a session is required, session below is non-null.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n\n\n\n\n\n\n\n\n");
      SessionBean sessionData = (SessionBean)session.getAttribute("SessionData");
      MIForm mIForm = (MIForm)session.getAttribute("MIForm");
      out.write("\n\n<div style=\"padding: 20px;\">\n\n  <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"100%\">\n    <tr>\n      <td colspan=\"2\">");
      // Each helper returns true only when its tag's doEndTag answered SKIP_PAGE. Returning here
      // leaves the rest of the panel unwritten, but the finally block still runs.
      if (_jspx_meth_html_text_0(_jspx_page_context))
        return;
      out.write("</td>\n    </tr>\n    <tr>\n      <td colspan=\"2\">");
      if (_jspx_meth_html_textarea_0(_jspx_page_context))
        return;
      out.write("</td>\n    </tr>\n\n    <tr>\n      <td colspan=\"2\">\n        <div id=\"tags-area\" class=\"tags-area\">\n          ");
      // The separator test is false because the literal path has no '?', so the URL becomes
      // TagManager.jsp?tagType=REPORT&style=saveReport. Each name and value is URL-encoded in the
      // request's character encoding, the path is relative to this page, and the final false means
      // the buffer is not flushed before the include.
      JspRuntimeLibrary.include(request, response, "TagManager.jsp" + (("TagManager.jsp".indexOf('?') > 0) ? '&' : '?') + JspRuntimeLibrary.URLEncode("tagType", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode("REPORT", request.getCharacterEncoding())+ "&" + JspRuntimeLibrary.URLEncode("style", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode("saveReport", request.getCharacterEncoding()), out, false);
      out.write("\n        </div>\n      </td>\n    </tr>\n    <tr>\n      <td colspan=\"2\">&nbsp;</td>\n    </tr>\n    <tr>\n      <td align=\"right\" colspan=\"2\">\n        <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\">\n          <tr>\n            <td>\n              ");
      if (_jspx_meth_app_button_0(_jspx_page_context))
        return;
      out.write("\n            </td>\n            <td>\n              ");
      if (_jspx_meth_app_button_1(_jspx_page_context))
        return;
      out.write("\n            </td>\n          </tr>\n        </table>\n      </td>\n    </tr>\n  </table>\n\n</div>\n");
    } catch (Throwable t) {
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // A buffer size of zero means output went straight to the client and cannot be withdrawn.
        // Otherwise the half-written panel is discarded so that error handling starts from an
        // empty buffer.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit path, including the early returns after SKIP_PAGE, so the page context
      // is released per request.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes an input bound to MIForm's nested property path rwb.reportHeader.reportName. The Struts
   * tag looks up the bean named MIForm and follows that path to fill in the value. The handler is
   * returned to the pool on both return paths.
   */
  private boolean _jspx_meth_html_text_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  html:text
    org.apache.struts.taglib.html.TextTag _jspx_th_html_text_0 = (org.apache.struts.taglib.html.TextTag) _jspx_tagPool_html_text_styleClass_property_name.get(org.apache.struts.taglib.html.TextTag.class);
    _jspx_th_html_text_0.setPageContext(_jspx_page_context);
    // The parent is null because the tag sits directly in the page rather than inside another tag.
    _jspx_th_html_text_0.setParent(null);
    _jspx_th_html_text_0.setName("MIForm");
    _jspx_th_html_text_0.setProperty("rwb.reportHeader.reportName");
    _jspx_th_html_text_0.setStyleClass("broadcastInput");
    _jspx_th_html_text_0.doStartTag();
    if (_jspx_th_html_text_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_text_styleClass_property_name.reuse(_jspx_th_html_text_0);
      return true;
    }
    _jspx_tagPool_html_text_styleClass_property_name.reuse(_jspx_th_html_text_0);
    return false;
  }

  /**
   * Follows the same pattern as the name field, bound to rwb.reportHeader.reportDescription and
   * sized by an inline style of 542 by 80 pixels. It has its own pool because its attribute set
   * adds style.
   */
  private boolean _jspx_meth_html_textarea_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  html:textarea
    org.apache.struts.taglib.html.TextareaTag _jspx_th_html_textarea_0 = (org.apache.struts.taglib.html.TextareaTag) _jspx_tagPool_html_textarea_style_styleClass_property_name.get(org.apache.struts.taglib.html.TextareaTag.class);
    _jspx_th_html_textarea_0.setPageContext(_jspx_page_context);
    _jspx_th_html_textarea_0.setParent(null);
    _jspx_th_html_textarea_0.setName("MIForm");
    _jspx_th_html_textarea_0.setProperty("rwb.reportHeader.reportDescription");
    _jspx_th_html_textarea_0.setStyleClass("broadcastInput");
    _jspx_th_html_textarea_0.setStyle("width: 542px; height: 80px;");
    _jspx_th_html_textarea_0.doStartTag();
    if (_jspx_th_html_textarea_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_textarea_style_styleClass_property_name.reuse(_jspx_th_html_textarea_0);
      return true;
    }
    _jspx_tagPool_html_textarea_style_styleClass_property_name.reuse(_jspx_th_html_textarea_0);
    return false;
  }

  /**
   * Save button with key mi.text.save, the only one with highlight set. The styleId saveRptMDSave
   * gives it a fixed element id, while the onclick value javascript:; runs nothing by itself.
   */
  private boolean _jspx_meth_app_button_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:button
    com.brinorix.tag.ButtonTag _jspx_th_app_button_0 = (com.brinorix.tag.ButtonTag) _jspx_tagPool_app_button_styleId_onclick_key_highlight.get(com.brinorix.tag.ButtonTag.class);
    _jspx_th_app_button_0.setPageContext(_jspx_page_context);
    _jspx_th_app_button_0.setParent(null);
    _jspx_th_app_button_0.setKey("mi.text.save");
    _jspx_th_app_button_0.setHighlight(true);
    _jspx_th_app_button_0.setStyleId("saveRptMDSave");
    _jspx_th_app_button_0.setOnclick("javascript:;");
    _jspx_th_app_button_0.doStartTag();
    if (_jspx_th_app_button_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_app_button_styleId_onclick_key_highlight.reuse(_jspx_th_app_button_0);
      return true;
    }
    _jspx_tagPool_app_button_styleId_onclick_key_highlight.reuse(_jspx_th_app_button_0);
    return false;
  }

  /**
   * Cancel counterpart with key mi.text.cancel and id saveRptMDCancel. Highlight is never set
   * here, which is why it borrows from the pool whose attribute set lacks highlight.
   */
  private boolean _jspx_meth_app_button_1(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:button
    com.brinorix.tag.ButtonTag _jspx_th_app_button_1 = (com.brinorix.tag.ButtonTag) _jspx_tagPool_app_button_styleId_onclick_key.get(com.brinorix.tag.ButtonTag.class);
    _jspx_th_app_button_1.setPageContext(_jspx_page_context);
    _jspx_th_app_button_1.setParent(null);
    _jspx_th_app_button_1.setKey("mi.text.cancel");
    _jspx_th_app_button_1.setStyleId("saveRptMDCancel");
    _jspx_th_app_button_1.setOnclick("javascript:;");
    _jspx_th_app_button_1.doStartTag();
    if (_jspx_th_app_button_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_app_button_styleId_onclick_key.reuse(_jspx_th_app_button_1);
      return true;
    }
    _jspx_tagPool_app_button_styleId_onclick_key.reuse(_jspx_th_app_button_1);
    return false;
  }
}
