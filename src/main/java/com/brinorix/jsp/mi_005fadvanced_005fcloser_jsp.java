/*
 * Renders a page that closes a popup window, first pushing settings for the report field held in
 * the session's MIForm back to the window that opened it. The tag-handler pool is created in
 * _jspInit and released in _jspDestroy. In between, _jspService uses it through
 * _jspx_meth_hof_AppBase_0 to run the app:base tag inside the head. If that tag ends with
 * SKIP_PAGE, the rest of the page is not written. Any other failure clears buffered output and
 * goes to the page's exception handling.
 */
package com.brinorix.jsp;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.Tag;

public final class mi_005fadvanced_005fcloser_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {


  private static java.util.List _jspx_dependants;

  /**
   * Pool shared by all requests; it must be created in _jspInit before any service call and is
   * released only in _jspDestroy.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_hof_AppBase_nobody;

  public java.lang.Object getDependants() {
    return _jspx_dependants;
  }

  public void _jspInit() {
    _jspx_tagPool_hof_AppBase_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    _jspx_tagPool_hof_AppBase_nobody.release();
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
      response.setContentType("text/html");
      // Asks for a session (true), an 8192-character buffer and autoflush (true), so getSession
      // below returns a session rather than null.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n");
      // With no MIForm attribute both miform and rfb are null, and the opener-update script below
      // is left out, though the window still closes.
      com.brinorix.mi.web.form.MIForm miform = (com.brinorix.mi.web.form.MIForm)session.getAttribute("MIForm");
      com.brinorix.mi.data.ReportFieldBean rfb = miform == null ? null : miform.getRfb();
      out.write("\n<html>\n<head>\n");
      // A true result means the tag asked to skip the page; returning here still runs the finally
      // block that releases the page context.
      if (_jspx_meth_hof_AppBase_0(_jspx_page_context))
        return;
      out.write("\n<title>Advanced Metrics - Closing...</title>\n\n<script language=javascript>\n\n\n\nfunction close_window()\n{\n\n   window.opener.focus();\n");
      // miform is non-null inside this block because rfb was taken from it.
      if (rfb != null) {
		out.write("\n   var element = window.opener.getElementByFieldId(");
        out.print(rfb.getFieldId());
        out.write(");\n\n");
	
	    String gf = rfb.getGroupFunctionCode();
	    String advanced = "false";
        // The flag becomes "true" only when the analytical-fields map has an entry for this field
        // id, so a field with id 12 present in the map yields i4Advanced='true'.
        if (miform.getAnalyticalFields().get(rfb.getFieldId()) != null) advanced = "true";
		out.write("\n   element.setAttribute('i4GroupFunction', '");
        // Printed as-is between quotes; a null code appears as the text null.
        out.print( gf );
        out.write("');\n   element.setAttribute('i4Advanced', '");
        out.print( advanced );
        out.write("');\n   window.opener.checkAggregation(element);\n   window.opener.updateElementImage(element);\n");
	
	}
	
      out.write("\n   /*\n   var cobj = window.opener.getElementCell(element, 'LayoutWellElement');\n   var img = window.opener.getElementImg(cobj);\n   var imgsrc = window.opener.getImgSrc(element, false);\n   if (imgsrc != '') img.src = imgsrc;\n   */\n\n   window.close();\n\n}\n\n</script>\n<!-- Include custom css here. This should be after any other css includes. -->\n<link rel=\"stylesheet\" type=\"text/css\" href=\"css/CustomCSS.i4\" />\n<link rel=\"shortcut icon\" type=\"image/vnd.microsoft.icon\" href=\"favicon.ico\">\n</head>\n<body onLoad=\"close_window();\">\n<p><b>Window Closer</b></p>\n<p>If this window does not close automatically, please <a href=\"javascript:close_window();\">click here</a></p>\n</body>\n</html>\n");
    } catch (Throwable t) {
      // SkipPageException means the page stopped on purpose, so it is swallowed; other errors
      // discard partial HTML before the error is handled.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on success, skip and failure alike, returning the page context to its factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  private boolean _jspx_meth_hof_AppBase_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:base
    com.brinorix.util.YFBaseTag _jspx_th_hof_AppBase_0 = (com.brinorix.util.YFBaseTag) _jspx_tagPool_hof_AppBase_nobody.get(com.brinorix.util.YFBaseTag.class);
    _jspx_th_hof_AppBase_0.setPageContext(_jspx_page_context);
    _jspx_th_hof_AppBase_0.setParent(null);
    // The start-tag result is not checked because the tag has no body.
    _jspx_th_hof_AppBase_0.doStartTag();
    if (_jspx_th_hof_AppBase_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_hof_AppBase_nobody.reuse(_jspx_th_hof_AppBase_0);
      return true;
    }
    _jspx_tagPool_hof_AppBase_nobody.reuse(_jspx_th_hof_AppBase_0);
    return false;
  }
}
