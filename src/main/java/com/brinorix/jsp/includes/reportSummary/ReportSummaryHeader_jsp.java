/*
 * Renders the header strip of a report summary page: an XML-escaped title from the request, then a
 * row of buttons drawn by ButtonTag instances borrowed from three pools. The service method reads
 * the "update" flag once and uses it twice: to pick the save button's resource key, and to decide
 * whether a delete button appears between cancel and save. Pools are built in _jspInit and
 * released in _jspDestroy, so every tag taken with get goes back through reuse on each path. A tag
 * whose doEndTag answers SKIP_PAGE stops output at once, and the rest of the markup is never
 * written.
 */
package com.brinorix.jsp.includes.reportSummary;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.util.UtilString;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

public final class ReportSummaryHeader_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Never assigned in this class, so getDependants always returns null.
   */
  private static java.util.List _jspx_dependants;

  public Object getDependants() {
    return _jspx_dependants;
  }

  /**
   * Each pool serves tags with one fixed set of attributes: this one serves the cancel button, the
   * next two serve the red delete button and the highlighted save button.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_button_onclick_key_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_button_onclick_key_styleId_redHighlight_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_button_onclick_key_styleId_highlight_nobody;

  /**
   * Runs before any request is served, so the pools exist by the time _jspService or
   * _jspx_meth_button_0 calls get on them.
   */
  public void _jspInit() {
    _jspx_tagPool_button_onclick_key_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_button_onclick_key_styleId_redHighlight_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_button_onclick_key_styleId_highlight_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases pooled tags once no more requests will be served; the pools are not rebuilt
   * afterwards.
   */
  public void _jspDestroy() {
    _jspx_tagPool_button_onclick_key_nobody.release();
    _jspx_tagPool_button_onclick_key_styleId_redHighlight_nobody.release();
    _jspx_tagPool_button_onclick_key_styleId_highlight_nobody.release();
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    javax.servlet.jsp.JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;


    try {
      _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // Joins the session and uses an 8192-byte buffer with autoflush; the catch block relies on
      // this buffer to discard partial output.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n\n\n\n\n\n");

SessionBean sessionData = (SessionBean)session.getAttribute("SessionData");
MIForm miForm = (MIForm)session.getAttribute("MIForm");
// parseBoolean is true only for "true" in any case, so "TRUE" gives update mode while "1" or a
// missing parameter gives create mode.
boolean update = Boolean.parseBoolean(request.getParameter("update"));
// The title is escaped before out.print writes it into the div, so markup in the parameter is
// shown as text.
String pageTitle = UtilString.escapeText(request.getParameter("title"), "xml");

// Example: update=true selects "mi.text.update", and anything else selects "mi.text.save".
String saveLabel = (!update) ? "mi.text.save" : "mi.text.update";

      out.write("\n<div class=\"report-summary-header\">\n\t<div class=\"report-summary-page-title\">");
      out.print( pageTitle );
      out.write("</div>\n\t<div class=\"report-summary-buttons\">\n\t\t<table class=\"i4table\">\n\t\t\t<tr>\n\t\t\t\t<td align=\"right\">\n\t\t\t\t\t<div id=\"clearBtn\">\n\t\t\t\t\t\t");
      // A true result means the cancel tag asked to skip the page, so rendering stops here; the
      // finally block still releases the page context.
      if (_jspx_meth_button_0(_jspx_page_context))
        return;
      out.write("\n\t\t\t \t\t</div>\n");

if(update) {
	
      out.write("\n\t\t\t\t\t<div id=\"deleteBtn\">\n\t\t\t\t\t\t");

String message = UtilString.getResourceString("mi.text.report.summary.delete.entity");
String okText = UtilString.getResourceString("mi.text.ok");
String cancelText = UtilString.getResourceString("mi.text.cancel");
// The three resource strings go into the script call as single-quoted arguments, in the order
// message, OK label, cancel label.
String deleteClickEvent = "ReportSummary.deleteEntity('" + message + "', '" + okText + "', '" + cancelText + "')";

      out.write("\n\t\t\t\t\t\t");
      //  app:button
      com.brinorix.tag.ButtonTag _jspx_th_html_button_1 = (com.brinorix.tag.ButtonTag) _jspx_tagPool_button_onclick_key_styleId_redHighlight_nobody.get(com.brinorix.tag.ButtonTag.class);
      _jspx_th_html_button_1.setPageContext(_jspx_page_context);
      _jspx_th_html_button_1.setParent(null);
      _jspx_th_html_button_1.setKey("mi.text.delete");
      _jspx_th_html_button_1.setOnclick(deleteClickEvent);
      _jspx_th_html_button_1.setStyleId("deleteBtn");
      _jspx_th_html_button_1.setRedHighlight(true);
      int _jspx_eval_html_button_1 = _jspx_th_html_button_1.doStartTag();
      // The tag is returned to its pool before the early return, so a skipped page does not drain
      // the pool.
      if (_jspx_th_html_button_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_button_onclick_key_styleId_redHighlight_nobody.reuse(_jspx_th_html_button_1);
        return;
      }
      _jspx_tagPool_button_onclick_key_styleId_redHighlight_nobody.reuse(_jspx_th_html_button_1);
      out.write("\n\t\t\t \t\t</div>\n");

}

      out.write("\n\t\t\t \t\t<div id=\"submitBtn\">\n\t\t\t\t\t\t");
      //  app:button
      com.brinorix.tag.ButtonTag _jspx_th_html_button_2 = (com.brinorix.tag.ButtonTag) _jspx_tagPool_button_onclick_key_styleId_highlight_nobody.get(com.brinorix.tag.ButtonTag.class);
      _jspx_th_html_button_2.setPageContext(_jspx_page_context);
      _jspx_th_html_button_2.setParent(null);
      _jspx_th_html_button_2.setKey(saveLabel);
      _jspx_th_html_button_2.setOnclick("ReportSummary.saveEntity()");
      _jspx_th_html_button_2.setStyleId("submitBtn");
      _jspx_th_html_button_2.setHighlight(true);
      int _jspx_eval_html_button_2 = _jspx_th_html_button_2.doStartTag();
      if (_jspx_th_html_button_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_button_onclick_key_styleId_highlight_nobody.reuse(_jspx_th_html_button_2);
        return;
      }
      _jspx_tagPool_button_onclick_key_styleId_highlight_nobody.reuse(_jspx_th_html_button_2);
      out.write("\n\t\t\t\t\t</div>\n\t\t\t\t</td>\n\t\t\t</tr>\n\t\t</table>\n\t</div>\n</div>");
    } catch (Throwable t) {
      // SkipPageException ends the page quietly. Any other throwable discards buffered output, if
      // there is a buffer, and is passed to handlePageException.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit, including the early returns after SKIP_PAGE.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Renders the cancel button and returns true only when the tag's doEndTag returned SKIP_PAGE,
   * telling _jspService to stop; the tag goes back to its pool either way.
   */
  private boolean _jspx_meth_button_0(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:button
    com.brinorix.tag.ButtonTag _jspx_th_html_button_0 = (com.brinorix.tag.ButtonTag) _jspx_tagPool_button_onclick_key_nobody.get(com.brinorix.tag.ButtonTag.class);
    _jspx_th_html_button_0.setPageContext(_jspx_page_context);
    _jspx_th_html_button_0.setParent(null);
    _jspx_th_html_button_0.setKey("mi.text.cancel");
    _jspx_th_html_button_0.setOnclick("ReportSummary.cancel()");
    _jspx_th_html_button_0.setStyleId("clearBtn");
    int _jspx_eval_html_button_0 = _jspx_th_html_button_0.doStartTag();
    if (_jspx_th_html_button_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_button_onclick_key_nobody.reuse(_jspx_th_html_button_0);
      return true;
    }
    _jspx_tagPool_button_onclick_key_nobody.reuse(_jspx_th_html_button_0);
    return false;
  }
}
