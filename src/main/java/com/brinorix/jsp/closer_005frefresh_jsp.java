/*
 * Renders a small popup page that, once loaded, focuses the window that opened it, calls that
 * window's on_submit function with an action name, and closes itself. The action comes from the
 * request attribute "closeAction" and falls back to "refresh". A link on the page repeats the same
 * call in case the window does not close automatically.
 */
package com.brinorix.jsp;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.Tag;

public final class closer_005frefresh_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  private static java.util.List _jspx_dependants;

  public Object getDependants() {
    return _jspx_dependants;
  }

  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_base_href;

  public void _jspInit() {
    _jspx_tagPool_html_base_href = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    _jspx_tagPool_html_base_href.release();
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;
    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // The session is requested but never used on this page; the page context is set up with an
      // 8192-character buffer and auto-flush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write('\n');
      out.write('\n');
 
	String action=null;

	// A non-String attribute throws ClassCastException here, which is swallowed, so action stays
	// null and the default applies.
	try{
		action = (String)request.getAttribute("closeAction");
	
	}
	catch(Exception e){;}
	
	// Null, empty or whitespace-only values become "refresh"; for example, "  " trims to length 0.
	if((action==null)||action.trim().length()<1){
		action = "refresh";
	}

      out.write("\n<html>\n<head>\n");
      if (_jspx_meth_html_base_0(_jspx_page_context))
        return;
      out.write("\n<title>i4 Talent - Closing...</title>\n<script language=javascript>\nfunction close_window()\n{\n\twindow.opener.focus();\n\twindow.opener.on_submit('");
      // The action name becomes the argument of the opener's on_submit call inside the emitted
      // script.
      out.print(action);
      out.write("');\n\twindow.close();\n}\n\n</script>\n</head>\n<body onLoad=\"close_window();\">\n<p><b>Window Closer</b></p>\n<p>If this window does not close automatically, please <a href=\"javascript:close_window();\">click here</a></p>\n</body>\n</html>\n");
    } catch (Throwable t) {
      // Buffered output is cleared before a real error is handed to handlePageException, while a
      // SkipPageException simply ends the page.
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
   * Borrows the pooled base tag handler, runs it with no parent, and returns it to the pool; the
   * caller stops writing when this returns true.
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
}
