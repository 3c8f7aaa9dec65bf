/*
 * Renders a navigation bar as an HTML fragment driven by request parameters: a cancel link,
 * optional back and next arrows, and one link per named step, with the current step highlighted.
 * _jspService reads the parameters, writes the markup through the page's JspWriter, and calls one
 * helper for each localized alt text. Each helper borrows a Struts message tag from a pool that
 * _jspInit creates and _jspDestroy releases. Step names pass through jsEscape before they are
 * placed inside the on_submit JavaScript calls, and a helper reporting SKIP_PAGE stops rendering
 * at that point.
 */
package com.brinorix.jsp.includes;

import com.brinorix.data.SessionBean;
import com.brinorix.util.OrgCache;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.Tag;

public final class MIReportNav_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {


  /**
   * Returned by getDependants; nothing in this class assigns it, so it stays null.
   */
  private static java.util.List _jspx_dependants;

  public Object getDependants() {
    return _jspx_dependants;
  }

  /**
   * Pool of Struts message tag handlers bound to the servlet config; every alt-text helper takes a
   * handler from it and returns it with reuse, so the pool must exist before the first request.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_message_key_nobody;

  /**
   * Runs once before any request is served and builds the pool used by the five alt-text helpers.
   */
  public void _jspInit() {
    _jspx_tagPool_html_message_key_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the pooled handlers when the servlet is taken out of service.
   */
  public void _jspDestroy() {
    _jspx_tagPool_html_message_key_nobody.release();
  }

  // Escapes a value for use inside a single-quoted JavaScript string within an HTML attribute
  private static String jsEscape(String value) {
    // Null passes through unchanged, and out.print then writes it as the text null.
    if (value == null) return null;
    StringBuilder sb = new StringBuilder(value.length());
    for (char c : value.toCharArray()) {
      if (Character.isLetterOrDigit(c) || c == '_' || c == '-' || c == '.' || c == ' ') sb.append(c);
      else if (c < 256) sb.append(String.format("\\x%02x", (int) c));
      else sb.append(String.format("\\u%04x", (int) c));
    }
    return sb.toString();
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
   JspWriter out = null;
   JspWriter _jspx_out = null;
   PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // Gets a page context with a session and an 8192-byte auto-flushing buffer; the buffer lets
      // the catch block discard partial output.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

out.write('\n');
out.write('\n');
out.write('\n');
out.write('\n');
out.write('\n');
out.write('\n');


	SessionBean oSession  = (SessionBean)session.getAttribute("SessionData");
	OrgCache oCache = OrgCache.getInstance();
	
	// The Boolean constructor yields true only for "true" in any letter case; a missing value or
	// one such as "yes" gives false, which hides that arrow.
	Boolean navNext = new Boolean(request.getParameter("navNext"));
  	Boolean navBack = new Boolean(request.getParameter("navBack"));
  	// A missing or non-numeric navCurrentStep makes the Integer constructor throw
  	// NumberFormatException, so nothing past the cancel link is written and control goes to the
  	// catch block.
  	Integer currentStep = new Integer(request.getParameter("navCurrentStep"));
  	String navTitle = request.getParameter("navTitle");
  	// Each navStep value becomes one step link, in the order given; without any navStep parameter
  	// the step loop is skipped.
  	String[] navStep = request.getParameterValues("navStep");
  

out.write("\n  \n<!-- Start Nav -->\n<div style=\"width:100%;background:grey url('images/nav_bkg.png') repeat-x;height:45px;padding-left:40px;\">\n   <a class=\"toolbar\" style=\"padding-right:10px;\" href=\"javascript:on_submit('cancel');\"><img border=\"0\" width=\"21\" height=\"19\" src=\"images/step_close_off.png\" alt=\"");
      // A true result means the message tag asked to skip the page, so the remaining markup is not
      // written.
      if (_jspx_meth_html_message_0(_jspx_page_context))
        return;
      out.write("\"/></a>\n   ");
if (navBack){ 
      out.write("\n   <a class=\"toolbar\" href=\"javascript:on_submit('back');\"><img id=\"navBack\" onmouseout=\"MM_swapImgRestore()\" onmouseover=\"MM_swapImage('navBack', '', 'images/step_left_on.png',1)\" border=\"0\" src=\"images/step_left_off.png\" width=\"26\" height=\"45\"  alt=\"");
      if (_jspx_meth_html_message_1(_jspx_page_context))
        return;
      out.write("\" align=\"absmiddle\" /></a>\n   ");
 } 
if (navNext){ 
      out.write("\n   <a class=\"toolbar\" href=\"javascript:on_submit('next');\"><img border=\"0\" width=\"26\" height=\"45\"  src=\"images/step_right_off.png\" alt=\"");
      if (_jspx_meth_html_message_2(_jspx_page_context))
        return;
      out.write("\"/></a>\n   ");
 } 
if (navStep!=null) {
   	 for(int i=0;i<navStep.length;i++) {
    	 	 
      out.write("\n   \t");
// currentStep is zero-based while image numbers are one-based: with navCurrentStep=1 and three
// steps, the second link uses images/step2on.png and the others use step1off.png and step3off.png.
if (i==currentStep.intValue()) {
      out.write("\n   <a class=\"toolbar\" href=\"javascript:on_submit('");
      // The step name becomes the on_submit argument and comes straight from the request, hence
      // the escaping.
      out.print(jsEscape(navStep[i]));
      out.write("');\"><img border=\"0\" src=\"images/step");
      out.print(i+1);
      out.write("on.png\" alt=\"");
      if (_jspx_meth_html_message_3(_jspx_page_context))
        return;
      out.write("\"/></a>\n   \t");
} else { 
      out.write("\n   <a class=\"toolbar\" href=\"javascript:on_submit('");
      out.print(jsEscape(navStep[i]));
      out.write("');\"><img border=\"0\" src=\"images/step");
      out.print(i+1);
      out.write("off.png\" alt=\"");
      if (_jspx_meth_html_message_4(_jspx_page_context))
        return;
      out.write("\"/></a>\n   \t");
}
}
      out.write("\n   ");
 } 
      out.write("\n</div>\n<!-- End Nav -->");
    } catch (Throwable t) {
      // A SkipPageException means a tag already ended the page, so it is dropped without error
      // handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Discards what is still buffered so the error page does not follow half a nav bar; a
        // writer with buffer size 0 has nothing to clear.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Returns the page context to the factory on every path, including errors and early returns
      // after a tag helper.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes the localized text for key mi.text.cancel as the close icon's alt text; returns true
   * when doEndTag answers SKIP_PAGE, telling the caller to stop rendering.
   */
  private boolean _jspx_meth_html_message_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_html_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_html_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_html_message_0.setPageContext(_jspx_page_context);
    _jspx_th_html_message_0.setParent(null);
    _jspx_th_html_message_0.setKey("mi.text.cancel");
    // The start-tag result goes unused; only doEndTag decides whether the page continues.
    int _jspx_eval_html_message_0 = _jspx_th_html_message_0.doStartTag();
    if (_jspx_th_html_message_0.doEndTag() == Tag.SKIP_PAGE) {
      // The handler goes back to the pool on both paths so it can serve the next use.
      _jspx_tagPool_html_message_key_nobody.reuse(_jspx_th_html_message_0);
      return true;
    }
    _jspx_tagPool_html_message_key_nobody.reuse(_jspx_th_html_message_0);
    return false;
  }

  /**
   * Same steps as the cancel helper, with key mi.text.back for the back arrow.
   */
  private boolean _jspx_meth_html_message_1(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_html_message_1 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_html_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_html_message_1.setPageContext(_jspx_page_context);
    _jspx_th_html_message_1.setParent(null);
    _jspx_th_html_message_1.setKey("mi.text.back");
    int _jspx_eval_html_message_1 = _jspx_th_html_message_1.doStartTag();
    if (_jspx_th_html_message_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_message_key_nobody.reuse(_jspx_th_html_message_1);
      return true;
    }
    _jspx_tagPool_html_message_key_nobody.reuse(_jspx_th_html_message_1);
    return false;
  }

  /**
   * Same steps, with key mi.text.next for the next arrow.
   */
  private boolean _jspx_meth_html_message_2(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_html_message_2 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_html_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_html_message_2.setPageContext(_jspx_page_context);
    _jspx_th_html_message_2.setParent(null);
    _jspx_th_html_message_2.setKey("mi.text.next");
    int _jspx_eval_html_message_2 = _jspx_th_html_message_2.doStartTag();
    if (_jspx_th_html_message_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_message_key_nobody.reuse(_jspx_th_html_message_2);
      return true;
    }
    _jspx_tagPool_html_message_key_nobody.reuse(_jspx_th_html_message_2);
    return false;
  }

  /**
   * Alt text for the highlighted current step, using key mi.text.next.
   */
  private boolean _jspx_meth_html_message_3(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_html_message_3 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_html_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_html_message_3.setPageContext(_jspx_page_context);
    _jspx_th_html_message_3.setParent(null);
    _jspx_th_html_message_3.setKey("mi.text.next");
    int _jspx_eval_html_message_3 = _jspx_th_html_message_3.doStartTag();
    if (_jspx_th_html_message_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_message_key_nobody.reuse(_jspx_th_html_message_3);
      return true;
    }
    _jspx_tagPool_html_message_key_nobody.reuse(_jspx_th_html_message_3);
    return false;
  }

  /**
   * Alt text for each non-current step, also using key mi.text.next; it is checked on every loop
   * pass, so a SKIP_PAGE cuts the step list short.
   */
  private boolean _jspx_meth_html_message_4(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_html_message_4 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_html_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_html_message_4.setPageContext(_jspx_page_context);
    _jspx_th_html_message_4.setParent(null);
    _jspx_th_html_message_4.setKey("mi.text.next");
    int _jspx_eval_html_message_4 = _jspx_th_html_message_4.doStartTag();
    if (_jspx_th_html_message_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_message_key_nobody.reuse(_jspx_th_html_message_4);
      return true;
    }
    _jspx_tagPool_html_message_key_nobody.reuse(_jspx_th_html_message_4);
    return false;
  }
}
