/*
 * Renders a popup that tells the user why a function is unavailable, choosing message keys from
 * the REASON request attribute. LICENCE and FUNCTION each have their own title and description,
 * and any other value, including a missing one, falls back to the session timeout pair. Struts
 * bean:message tags write the window title, body title, description and close link text by key,
 * all drawn from one shared handler pool. A second pool serves the app:base tag in the head. The
 * close link's script sends the opener to logoff.i4 when there is an opener, then closes the
 * popup.
 */
package com.brinorix.jsp;

import com.brinorix.util.YFBaseTag;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

public final class popup_005funavailable_jsp
    extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

    // location within cvs of file
    private final static String cvsId = "$Id: popup_unavailable.jsp,v 1.6 2014/07/08 00:23:23 devuser Exp $";

 /**
  * Handed out by getDependants; nothing here assigns it, so it stays null.
  */
 private static java.util.List _jspx_dependants;

    /**
     * Pool of YFBaseTag handlers, used only by _jspx_meth_app_base_0.
     */
    private org.apache.jasper.runtime.TagHandlerPool _003c_0040_005fyf_005ftag_005f0026_005fname_005fnobody;
    /**
     * Pool of Struts MessageTag handlers shared by all four message lookups. Each handler is taken
     * for one tag and handed back before the next one runs, so a single instance can serve several
     * tags in a row.
     */
    private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005flogic_005fmessage_0026_005fkey;

    public Object getDependants() {
        return _jspx_dependants;
    }

    /**
     * Both pools are built from the servlet config once, before any request is served, and stay
     * alive until _jspDestroy releases them.
     */
    public void _jspInit() {
        _003c_0040_005fyf_005ftag_005f0026_005fname_005fnobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _005fjspx_005ftagPool_005flogic_005fmessage_0026_005fkey = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    public void _jspDestroy() {
        _003c_0040_005fyf_005ftag_005f0026_005fname_005fnobody.release();
        _005fjspx_005ftagPool_005flogic_005fmessage_0026_005fkey.release();
    }

    /**
     * Writes the popup in document order: the head with the base tag and title, then the body
     * table with the title message, the description message and the close link. Any throwable
     * except SkipPageException clears the unflushed buffer and is passed to the page context's
     * error handling. The finally block releases the page context on every path, including each
     * early return after a tag asks to skip the page.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        JspWriter out = null;
        JspWriter _jspx_out = null;
        PageContext _jspx_page_context = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html; charset=UTF-8");
            // Session use on, a buffer of 8192 bytes and autoflush on; the buffer is what lets the
            // catch block clear output that is only partly written.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
            _jspx_page_context = pageContext;
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

	 out.write("\n\n\n\n\n\n");

	// REASON is read from request attributes, not parameters, so only server code running on the
	// same request can set it. A value that is not a String makes the cast throw, and the catch
	// block then handles it.
	String reason    = (String)request.getAttribute("REASON");
	String titlekey  = null;
	String desckey   = null;

	// Keys are picked in pairs, so the title and description always belong to the same reason. For
	// example, REASON=FUNCTION gives mi.text.access.denied and error.logon.invalid.function, and a
	// null REASON reaches the else branch because "LICENCE".equals(null) is false.
	if ("LICENCE".equals(reason)) {
	   titlekey = "error.licence.breached";
	   desckey  = "error.process.licence";
	} else if ("FUNCTION".equals(reason)) {
	   titlekey = "mi.text.access.denied";
	   desckey  = "error.logon.invalid.function";
	} else {
	   titlekey = "mi.text.session.timeout";
	   desckey  = "error.logon.session.timeout";
	}

	 out.write("\n<html>\n<head>\n");
      if (_jspx_meth_app_base_0(_jspx_page_context))
        return;
      out.write("\n<title>");
      // The window title always uses the fixed key mi.text.timeout, whatever the reason; only the
      // body title below follows titlekey.
      if (_jspx_meth_mi_message_0(_jspx_page_context))
        return;
      // loader does nothing. closePage wraps the redirect of the opener in try/catch, so if the
      // browser refuses access to the opener, window.close() still runs.
      out.write("</title>\n<link rel=\"stylesheet\" href=\"css/ie.css?20170818\" type=\"text/css\" />\n<script src=\"js/window.js?20170818\"></script>\n<script src=\"js/js.js?20170818\"></script>\n<script language=\"Javascript\">\n<!--\n\n\nfunction loader() {\n\n\t\n}\n\nfunction closePage() {\n\n   if (window.opener) {\n      try {\n         window.opener.location = 'logoff.i4';\n      } catch (e) {}\n   }\n\n   window.close();\n}\n\n//-->\n</script>\n<!-- Include custom css here. This should be after any other css includes. -->\n<link rel=\"stylesheet\" type=\"text/css\" href=\"css/CustomCSS.i4\" />\n</head>\n<body leftmargin=\"0\" topmargin=\"0\" onLoad=\"javascript:loader();\">\n<table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n  <tr>\n    <td width=\"20\">&nbsp;</td>\n    <td width=\"*\" valign=\"top\">\n\n      <br />\n      <p align=\"center\"><img src=\"images/cf_notification_bkg1_r2_c4.gif\" /></p>\n      <br />\n\n      <table width=\"100%\" border=\"0\" cellpadding=\"2\" cellspacing=\"1\" class=\"i4imgbox\">\n        <tr>\n          <td class=\"i4bodytitle\" align=\"center\">");
      //  bean:message
      org.apache.struts.taglib.bean.MessageTag _jspx_th_logic_005fmessage_005f0 = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005flogic_005fmessage_0026_005fkey.get(org.apache.struts.taglib.bean.MessageTag.class);
      // The handler is tied to this page context with no parent, then given the key picked from
      // REASON before it runs.
      _jspx_th_logic_005fmessage_005f0.setPageContext(_jspx_page_context);
      _jspx_th_logic_005fmessage_005f0.setParent(null);
      _jspx_th_logic_005fmessage_005f0.setKey(titlekey);
      _jspx_th_logic_005fmessage_005f0.doStartTag();
      // On SKIP_PAGE the handler goes back to the pool before the method returns, so the early
      // exit does not keep a pooled instance.
      if (_jspx_th_logic_005fmessage_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _005fjspx_005ftagPool_005flogic_005fmessage_0026_005fkey.reuse(_jspx_th_logic_005fmessage_005f0);
        return;
      }
      _005fjspx_005ftagPool_005flogic_005fmessage_0026_005fkey.reuse(_jspx_th_logic_005fmessage_005f0);
      out.write("</td>\n        </tr>\n        <tr>\n          <td class=\"i4bodytext\" align=\"center\">");
      //  bean:message
      org.apache.struts.taglib.bean.MessageTag _jspx_th_logic_005fmessage_005f1 = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005flogic_005fmessage_0026_005fkey.get(org.apache.struts.taglib.bean.MessageTag.class);
      _jspx_th_logic_005fmessage_005f1.setPageContext(_jspx_page_context);
      _jspx_th_logic_005fmessage_005f1.setParent(null);
      // Same steps as the body title tag, but with desckey, filling the description cell.
      _jspx_th_logic_005fmessage_005f1.setKey(desckey);
      _jspx_th_logic_005fmessage_005f1.doStartTag();
      if (_jspx_th_logic_005fmessage_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _005fjspx_005ftagPool_005flogic_005fmessage_0026_005fkey.reuse(_jspx_th_logic_005fmessage_005f1);
        return;
      }
      _005fjspx_005ftagPool_005flogic_005fmessage_0026_005fkey.reuse(_jspx_th_logic_005fmessage_005f1);
      out.write("</td>\n        </tr>\n        <tr>\n          <td class=\"i4bodytext\" align=\"center\">\n            <a href=\"javascript:closePage();\">");
      // The close link text comes from the fixed key mi.text.close.
      if (_jspx_meth_mi_message_1(_jspx_page_context))
        return;
      out.write("</a>\n          </td>\n        </tr>\n      </table>\n      \n    </td>\n\n    <td width=\"20\">&nbsp;</td>\n  </tr>\n</table>\n</body>\n</html>\n");
        } catch (Throwable t) {
            // SkipPageException means a tag ended the page on purpose, so no error handling runs
            // for it.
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
     * Runs the app:base tag with no parent and reports through its return value whether the page
     * must stop. The handler returns to its pool on both paths.
     */
    private boolean _jspx_meth_app_base_0(PageContext _jspx_page_context)
        throws Throwable {
        _jspx_page_context.getOut();
        //  app:base
        YFBaseTag _jspx_th_app_base_0 = (YFBaseTag) _003c_0040_005fyf_005ftag_005f0026_005fname_005fnobody.get(YFBaseTag.class);
        _jspx_th_app_base_0.setPageContext(_jspx_page_context);
        _jspx_th_app_base_0.setParent(null);
        _jspx_th_app_base_0.doStartTag();
        if (_jspx_th_app_base_0.doEndTag() == javax.servlet.jsp.tagext.BodyTag.SKIP_PAGE) {
            _003c_0040_005fyf_005ftag_005f0026_005fname_005fnobody.reuse(_jspx_th_app_base_0);
            return true;
        }
        _003c_0040_005fyf_005ftag_005f0026_005fname_005fnobody.reuse(_jspx_th_app_base_0);
        return false;
    }

    /**
     * Writes the fixed mi.text.timeout message into the window title; a true result tells
     * _jspService to stop rendering.
     */
    private boolean _jspx_meth_mi_message_0(PageContext _jspx_page_context)
        throws Throwable {
        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_logic_005fmessage_005f2 = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005flogic_005fmessage_0026_005fkey.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_logic_005fmessage_005f2.setPageContext(_jspx_page_context);
        _jspx_th_logic_005fmessage_005f2.setParent(null);
        _jspx_th_logic_005fmessage_005f2.setKey("mi.text.timeout");
        _jspx_th_logic_005fmessage_005f2.doStartTag();
        if (_jspx_th_logic_005fmessage_005f2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005flogic_005fmessage_0026_005fkey.reuse(_jspx_th_logic_005fmessage_005f2);
            return true;
        }
        _005fjspx_005ftagPool_005flogic_005fmessage_0026_005fkey.reuse(_jspx_th_logic_005fmessage_005f2);
        return false;
    }

    /**
     * Writes the fixed mi.text.close message as the link text, with the same skip handling and
     * return to the pool as the other message helpers.
     */
    private boolean _jspx_meth_mi_message_1(PageContext _jspx_page_context)
        throws Throwable {
        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_logic_005fmessage_005f3 = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005flogic_005fmessage_0026_005fkey.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_logic_005fmessage_005f3.setPageContext(_jspx_page_context);
        _jspx_th_logic_005fmessage_005f3.setParent(null);
        _jspx_th_logic_005fmessage_005f3.setKey("mi.text.close");
        _jspx_th_logic_005fmessage_005f3.doStartTag();
        if (_jspx_th_logic_005fmessage_005f3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005flogic_005fmessage_0026_005fkey.reuse(_jspx_th_logic_005fmessage_005f3);
            return true;
        }
        _005fjspx_005ftagPool_005flogic_005fmessage_0026_005fkey.reuse(_jspx_th_logic_005fmessage_005f3);
        return false;
    }
}
