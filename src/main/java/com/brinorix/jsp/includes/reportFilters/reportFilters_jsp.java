/*
 * Writes the head content for the report filter UI: stylesheets, scripts and an inline script
 * block. The desktop filter theme stylesheet is added only for non-mobile sessions. The inline
 * script builds FiltersLocale, a dictionary of translated strings. Each value is produced by a
 * pooled hof:message tag handler with JavaScript escaping, and a lookup function falls back to the
 * key itself. getNumericSeparators returns the organisation's thousand and decimal separators, or
 * "," and "." when they are unset. The tag pool is created in _jspInit and released in
 * _jspDestroy, and each request borrows one handler per string.
 */
package com.brinorix.jsp.includes.reportFilters;

import com.brinorix.data.SessionBean;
import com.brinorix.util.MobileWebsiteUtils;
import com.brinorix.util.OrgCache;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

public final class reportFilters_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  private static java.util.List dependants;

  /**
   * Pool of MessageTag handlers for hof:message tags that set key and escape and have no body. It
   * lives from _jspInit to _jspDestroy.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_hof_message_key_escape_nobody;

  public Object getDependants() {
    return dependants;
  }

  public void _jspInit() {
    // The pool is built from this servlet's config, so it exists before any request is served.
    _jspx_tagPool_hof_message_key_escape_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    // Releases the pooled handlers when the page is taken out of service.
    _jspx_tagPool_hof_message_key_escape_nobody.release();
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
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n\n\n<link rel=\"stylesheet\" href=\"css/contextMenu.css?20170818\" />\n");
      out.write("<link rel=\"stylesheet\" href=\"mobile/css/spinnerWidget.css?20170818\" />\n");
      out.write("<link rel=\"stylesheet\" href=\"css/reportfilters/reportfilters.css?20170818\" />\n");
      out.write("\n");

// Mobile-website sessions skip the desktop theme and keep only the shared stylesheets above.
if(!MobileWebsiteUtils.isMobileWebsiteSession(session))
{

      out.write("\n\t<!--  Desktop filter theme -->\n");
      out.write("\t<link rel=\"stylesheet\" href=\"css/filterTheme.css?20170818\" />\n");

}

      out.write("\n\n");
      out.write("<script src=\"js/jquery.transit.js?20170818\"></script>\n");
      out.write("<script src=\"js/NumericFormatter.js?20170818\"></script>\n");
      out.write("<script src=\"js/yfcal/calendar.js?20170818\"></script>\n");
      out.write("<script src=\"js/yfcal/calendar-setup.js?20170818\"></script>\n");
      out.write("<script src=\"js/yfcal/calendar-en.js?20170818\"></script>\n");
      out.write("<script src=\"reportfilters/FiltersJSAPI.i4\" type=\"text/javascript\"></script>\n");
      out.write("\n");
      out.write("<!-- \n");
      out.write("<script src=\"js/jquery.buttonHighlight.js?20170818\"></script>\n");
      out.write("<script src=\"js/mobile/touch.js?20170818\"></script>\n");
      out.write("<script src=\"js/spinnerWidget.js?20170818\"></script>\n");
      out.write("<script src=\"js/calendarSpinnerWidget.js?20170818\"></script>\n");
      out.write("<script src=\"js/timeSpinnerWidget.js?20170818\"></script>\n");
      out.write("<script src=\"js/reportFilters/PromptListManager.js?20170818\"></script>\n");
      out.write("<script src=\"js/reportfilters/filterProxy.js?20170818\"></script>\n");
      out.write("<script src=\"js/reportfilters/filterMenu.js?20170818\"></script>\n");
      out.write("<script src=\"js/reportfilters/filterView.js?20170818\"></script>\n");
      out.write("<script src=\"js/reportfilters/filterViewModelUtils.js?20170818\"></script>\n");
      out.write("<script src=\"js/reportfilters/filterViewUtils.js?20170818\"></script>\n");
      out.write("<script src=\"js/reportfilters/filterViewText.js?20170818\"></script>\n");
      out.write("<script src=\"js/reportfilters/filterViewDropdown.js?20170818\"></script>\n");
      out.write("<script src=\"js/reportfilters/filterViewModelBoolean.js?20170818\"></script>\n");
      out.write("<script src=\"js/reportfilters/filterViewBoolean.js?20170818\"></script>\n");
      out.write("<script src=\"js/reportfilters/filterViewSlider.js?20170818\"></script>\n");
      out.write("<script src=\"js/reportfilters/filterViewDateTime.js?20170818\"></script>\n");
      out.write("<script src=\"js/reportfilters/filterViewDateDetails.js?20170818\"></script>\n");
      out.write("<script src=\"js/reportfilters/filterViewDateTimeDetails.js?20170818\"></script>\n");
      out.write("<script src=\"js/reportfilters/filterEditorFactory.js?20170818\"></script>\n");
      out.write("<script src=\"js/reportfilters/promptList.js?20170818\"></script>\n");
      out.write("<script src=\"js/reportfilters/promptListView.js?20170818\"></script>\n");
      out.write("-->\n");
      // The dictionary starts empty, and the loop below fills one entry per resource key.
      out.write("\n\n\n<script>\n\nvar FiltersLocale = new Object();\nFiltersLocale._DICT = {};\n");

	// Every key listed here becomes a FiltersLocale._DICT entry on the client. A key left out of
	// this list makes lookup return the key text itself.
	String[] STRING_RESOURCE_NAMES = {
		"mi.text.filters",
		"mi.text.reset",
		"mi.text.go",
		"mi.text.capitalon",
		"mi.text.off",
		"mi.text.revert",
		"mi.text.selectall",
	    "mi.text.none",
	    "mi.text.refresh.cached.filters"
	};
	
	for (String sr  : STRING_RESOURCE_NAMES)
	{


      out.write("\n\tFiltersLocale._DICT['");
      out.print( sr );
      out.write("'] = '");
      // For key mi.text.go this writes FiltersLocale._DICT['mi.text.go'] = '…'; with the
      // JS-escaped translation inside the quotes. If the tag asks to skip the page, the method
      // returns at once and the rest of the script is never written.
      if (_jspx_meth_hof_message_0(sr, _jspx_page_context))
        return;
      out.write("'; ");

	}

      // In the emitted lookup, null != resource is also false for undefined, so both give an empty
      // string. A key missing from _DICT returns the key text unchanged.
      out.write("\n\nFiltersLocale.lookup = function(resource) {\n\tif (null != resource) {\n\t\t// if not found, return the resource id so it's\n\t\t// clear which resource is missing\n\t\tvar val = FiltersLocale._DICT[resource];\n\t\treturn (null != val) ? val : resource;\n\t}\n\treturn '';\n}\n\nfunction getNumericSeparators(){\n\t");

	// When there is no SessionBean, neither organisation parameter is looked up and both defaults
	// apply.
	SessionBean sb = (SessionBean)session.getAttribute("SessionData");
	OrgCache oc = OrgCache.getInstance();
	String decimalSeparator = null;
	if (sb != null) {
		// The decimal separator is read as the DECIMALSEPARATOR parameter of the session's
		// person-search org.
		decimalSeparator = oc.getOrgParm(sb.getPersonSearchIpOrg(), "DECIMALSEPARATOR");
	}
	// A null or whitespace-only value falls back to "." (a parameter of "  " gives "."). A
	// non-blank value such as "," is kept exactly as stored, without trimming.
	if (decimalSeparator == null || "".equals(decimalSeparator.trim())) {
		decimalSeparator = ".";
	}
	String thousandSeparator = null;
	if (sb != null) {
		thousandSeparator = oc.getOrgParm(sb.getPersonSearchIpOrg(), "THOUSANDSEPARATOR");
	}
	// The same rule applies to the thousands separator, with a default of ",". A session with no
	// org values therefore gets thousand "," and decimal ".".
	if (thousandSeparator == null || "".equals(thousandSeparator.trim())) {
		thousandSeparator = ",";
	}

      out.write("\n\t\n\t\n\tvar format = {\n\t\t\tthousand: \"");
      // The separators are printed raw inside double-quoted JavaScript strings.
      out.print(thousandSeparator);
      out.write("\",\n\t\t\tdecimal: \"");
      out.print(decimalSeparator );
      out.write("\"\n\t}\n\t\n\t\n\treturn format;\n}\n\n</script>");
    } catch (Throwable t) {
      // SkipPageException is swallowed. Any other error clears the buffered output and passes to
      // handlePageException.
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
   * Renders one translated string for key sr by borrowing a MessageTag from the pool. It sets the
   * page context, a null parent (the tag is not nested), the key and escape "js", then runs the
   * start and end tag. It returns true only when doEndTag returns SKIP_PAGE, and the caller then
   * stops writing.
   */
  private boolean _jspx_meth_hof_message_0(String sr, PageContext _jspx_page_context)
          throws Throwable {
    //  hof:message
    com.brinorix.tag.MessageTag _jspx_th_hof_message_0 = (com.brinorix.tag.MessageTag) _jspx_tagPool_hof_message_key_escape_nobody.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_hof_message_0.setPageContext(_jspx_page_context);
    _jspx_th_hof_message_0.setParent(null);
    _jspx_th_hof_message_0.setKey(sr);
    _jspx_th_hof_message_0.setEscape("js");
    _jspx_th_hof_message_0.doStartTag();
    // The handler goes back to the pool on both paths, so it can be reused by a later call.
    if (_jspx_th_hof_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_hof_message_key_escape_nobody.reuse(_jspx_th_hof_message_0);
      return true;
    }
    _jspx_tagPool_hof_message_key_escape_nobody.reuse(_jspx_th_hof_message_0);
    return false;
  }
}
