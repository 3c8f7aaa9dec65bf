/*
 * Renders the page that ends a people search popup. It reads the PeopleSearchForm left in the
 * session and removes it, then writes a script whose loader passes the return action and the found
 * people to window.opener.onSearchComplete and closes the window. In SIMPLE mode only the first
 * result, if there is one, is passed as an id and a name. Otherwise all results are written into
 * two parallel arrays, ipArr and nameArr. The return action goes through jsStringContent before it
 * is placed inside a single-quoted script literal.
 */
package com.brinorix.jsp;

import com.brinorix.ip.web.form.PeopleSearchForm;
import com.brinorix.util.TabHeader;
import com.brinorix.util.UtilString;
import com.brinorix.util.YFBaseTag;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

public final class people_005fsearch_005fclose_jsp
    extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

    // location within cvs of file
    private final static String cvsId = "$Id: people_search_close.jsp,v 1.11 2014/07/08 00:23:20 devuser Exp $";

 /**
  * Returned by getDependants; nothing here assigns it, so it stays null.
  */
 private static java.util.List _jspx_dependants;

    /**
     * Pool of YFBaseTag handlers: built in _jspInit, borrowed and handed back on each request in
     * _jspx_meth_app_base_0, and released in _jspDestroy.
     */
    private org.apache.jasper.runtime.TagHandlerPool _003c_0040_005fyf_005ftag_005f0026_005fname_005fnobody;

    public Object getDependants() {
        return _jspx_dependants;
    }

    public void _jspInit() {
        _003c_0040_005fyf_005ftag_005f0026_005fname_005fnobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    public void _jspDestroy() {
        _003c_0040_005fyf_005ftag_005f0026_005fname_005fnobody.release();
    }

    /**
     * Writes the whole close page in one pass. Any throwable other than SkipPageException clears
     * the unflushed buffer and goes to the page context's error handling. The finally block
     * releases the page context on every path, including the early return after the base tag.
     */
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
            // The arguments turn session use on, set an 8192-byte buffer and turn autoflush on;
            // the buffer is what lets the catch block discard output that is only partly written.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
            _jspx_page_context = pageContext;
            pageContext.getServletContext();
            pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

	 out.write("\n\n\n\n\n\n\n\n");

	// The attribute is removed right after it is read, so the form serves only this one rendering
	// and a reload of the page finds no form in the session.
	PeopleSearchForm theForm        = (PeopleSearchForm)session.getAttribute("PeopleSearchForm");
	session.removeAttribute("PeopleSearchForm");

	 out.write("\n<html>\n<head>\n");
      // If the base tag asks to skip the page, rendering stops here with only part of the head
      // written.
      if (_jspx_meth_app_base_0(_jspx_page_context))
        return;
      // The script's if (window.opener.onSearchComplete) has no braces, so the one statement or
      // block that a branch below writes next is what it guards; the window.close() written after
      // the branches runs either way.
      out.write("\n<title>Search</title>\n<script src=\"js/js.js?20170818\"></script>\n<script src=\"js/FormChek.js?20170818\"></script>\n<link rel=\"stylesheet\" href=\"css/ie.css?20170818\" type=\"text/css\" />\n<script language=\"JavaScript\"><!--\n\nfunction loader() {\n   closePage();\n}\n\nfunction closePage() {\n   if (window.opener.onSearchComplete)\n");


                  // Only the exact value SIMPLE passes a single person; any other method,
                  // including null, takes the array branch, because "SIMPLE".equals(null) is
                  // false.
                  if ("SIMPLE".equals(theForm.getMethod())) {
                     com.brinorix.data.PersonSearchBean psb = null;
                     if (theForm.getResults().size() > 0)
                        psb = (com.brinorix.data.PersonSearchBean)theForm.getResults().get(0);

                     // With no results the callback gets only the return action, e.g.
                     // onSearchComplete('act'). With results it also gets the first person's id
                     // unquoted and the full name quoted, e.g. onSearchComplete('act', 42, 'Ann
                     // Lee').
                     if (psb == null) {

                        
	 out.write("\n      window.opener.onSearchComplete('");
	 out.print(jsStringContent(theForm.getReturnAction()));
	 out.write("');\n");

                     } else {

                        
	 out.write("\n      window.opener.onSearchComplete('");
	 out.print(jsStringContent(theForm.getReturnAction()));
	 out.write('\'');
	 out.write(',');
	 out.write(' ');
	 out.print(psb.getIpPerson());
	 out.write(',');
	 out.write(' ');
	 out.write('\'');
	 out.print(UtilString.xmlEscape(psb.getFullName(), true));
	 out.write("');\n");

                     }
                  } else {

                     
	 // The braces make the array setup and the callback a single block, so the unbraced if guards
	 // all of it.
	 out.write("\n   {\n   \t\tvar ipArr = new Array();\n   \t\tvar nameArr = new Array();\n\t   ");

   	
   			   java.util.List<com.brinorix.data.PersonSearchBean> al = theForm.getResults();
			       int arraySize = al.size();
			       if(al != null)
			       {
				       // Each pass writes one pair of assignments with the same index, so ipArr[i]
				       // and nameArr[i] describe the same person; here ids are written as quoted
				       // strings, unlike in the SIMPLE branch.
				       for(int i = 0 ; i < arraySize ; i++)
				       {

				       
	 out.write("\n\t\t\t\tipArr[");
	 out.print(i);
	 out.write("] = \"");
	 out.print(al.get(i).getIpPerson());
	 out.write("\";\n\t\t\t\tnameArr[");
	 out.print(i);
	 out.write("] = \"");
	 out.print(UtilString.xmlEscape(al.get(i).getFullName(), true));
	 out.write("\";\n\t   \t   ");

				       }
		           }

                     
	 out.write("\n   \n      window.opener.onSearchComplete('");
	 out.print(jsStringContent(theForm.getReturnAction()));
	 out.write("', ipArr, nameArr);\n   }\n");

                     
                  }

 out.write("\n   window.close();\n}\n\n// --></script>\n<!-- Include custom css here. This should be after any other css includes. -->\n<link rel=\"stylesheet\" type=\"text/css\" href=\"css/CustomCSS.i4\" />\n</head>\n<body leftmargin=0 topmargin=0 onLoad=\"loader()\">\n");

   // Writes a header with one tab labelled Search through the page writer, calling start, tab and
   // end in that order.
   TabHeader th = new TabHeader(out);
   th.start();
   th.tab("Search", null, true);
   th.end();

 out.write("\n<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n  <col width=\"20\" />\n  <col />\n  <col width=\"20\" />\n\n  <tr>\n    <td colspan=\"3\">&nbsp;</td>\n  </tr>\n\n  <tr>\n    <td>&nbsp;</td>\n    <td>\n      <p class=\"i4bodytext\">Search Finished. Please <a href=\"javascript:closePage();\">click here</a> if the page does not close.</p>\n    </td>\n    <td>&nbsp;</td>\n  </tr>\n</table>\n</body>\n</html>\n");
        } catch (Throwable t) {
            // SkipPageException means a tag ended the page on purpose, so it is ignored rather
            // than reported.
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

    private static String jsStringContent(Object value) {
        String s = String.valueOf(value);
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c < 0x20 || c == '\'' || c == '"' || c == '\\' || c == '<' || c == '>'
                    || c == '&' || c == '\u2028' || c == '\u2029') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Runs the app:base tag with no parent and returns true when its end tag asks to skip the rest
     * of the page. The handler goes back to the pool on both paths, so it can serve the next
     * request.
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
}
