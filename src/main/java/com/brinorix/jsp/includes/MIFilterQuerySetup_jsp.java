/*
 * Renders an HTML fragment of filter cache and query setup rows, driven by a
 * FilterQuerySetupViewModel read from the request attribute of the same name. The service method
 * checks the view model's query type. It writes a cached-values table for CACHED and
 * CACHED_ONDEMAND, and an edit-query table for QUERY and QUERY_ONDEMAND. Then it adds a refresh
 * link when the type and state allow it. Localized text comes from Struts MessageTag instances
 * borrowed from two pools that are created at init and released at destroy. Any failure ends in
 * the page context's exception handling, and the page context is always released.
 */
package com.brinorix.jsp.includes;

import com.brinorix.mi.util.CachedFilter;
import com.brinorix.mi.util.CachedFilterQuery;
import com.brinorix.mi.web.viewmodels.FilterQuerySetupViewModel;

import java.io.IOException;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.MessageTag;

/**
 * Servlet whose only request entry point is _jspService. The tag pools must exist before a request
 * arrives, so the container has to call _jspInit first.
 */
public final class MIFilterQuerySetup_jsp extends HttpJspBase implements JspSourceDependent {
  /**
   * Never assigned, so getDependants always returns null.
   */
  private static List dependants = null;

  public Object getDependants() {
    return dependants;
  }

  /**
   * Pool for message tags that set only a key; these are the ones used by the helper methods
   * below.
   */
  private TagHandlerPool keyPool;

  /**
   * Separate pool for message tags that also set arg0, so a reused handler is only ever handed to
   * code that sets the same attributes.
   */
  private TagHandlerPool keyArg0Pool;

  /**
   * Both pools are built from the same servlet config; the service method would throw
   * NullPointerException if called before this.
   */
  public void _jspInit() {
    keyPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    keyArg0Pool = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases both pools; after this the tag handlers must not be borrowed again.
   */
  public void _jspDestroy() {
    keyPool.release();
    keyArg0Pool.release();
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspxOut = null;
    PageContext _jspxPageContext = null;

    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // Requests a session, an 8192-character buffer and autoflush; the buffer is what lets the
      // catch block discard partial output on failure.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspxPageContext = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      // Every write below goes through this writer; _jspxOut keeps a copy for the catch block.
      out = pageContext.getOut();
      _jspxOut = out;

      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");

//This include file shows the cached filter values and the query setup links; the view model
//must be supplied as a request attribute

	FilterQuerySetupViewModel filterQuerySetupViewModel = (FilterQuerySetupViewModel) request
        .getAttribute("FilterQuerySetupViewModel");

      // Thrown inside the try, so it is not propagated as is but passed to handlePageException
      // after the buffer is cleared.
      if (filterQuerySetupViewModel == null) {
      	//A missing view model is not a normal situation
          throw new UnsupportedOperationException(
                  "FilterQuerySetupViewModel instance must be provided");
      }

      // Cached branch: the view model's cached filter decides between a not-cached-yet row and a
      // row with the cached value count.
      if (FilterQuerySetupViewModel.QueryType.CACHED == filterQuerySetupViewModel.getQueryType()
          || FilterQuerySetupViewModel.QueryType.CACHED_ONDEMAND == filterQuerySetupViewModel
                  .getQueryType()) {

          out.write("\n<table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"100%\">\n");

          //Find the cached values for display
          CachedFilter cf = filterQuerySetupViewModel.getCachedFilter();
          // No cached filter yet, so the row shows the not-cached-yet message instead of a count.
          if (cf == null) {

              out.write("\n  <tr>\n    <td class=\"i4bodytextgrey\" width=\"");
              out.print(filterQuerySetupViewModel.getOptionSelectionPadding());
              out.write("\">&nbsp;</td>\n    <td class=\"i4bodytextgrey\" width=\"191\">");
              // A true result means the tag asked to skip the rest of the page, so nothing further
              // is written.
              if (_jspx_meth_mi_005fmessage_005f0(_jspxPageContext))
                return;
              out.write("</td>\n  </tr>\n");

          } else {

              out.write("\n  <tr>\n    <td class=\"i4bodytextgrey\" width=\"");
              out.print(filterQuerySetupViewModel.getOptionSelectionPadding());
              out.write("\">&nbsp;</td>\n    <td class=\"i4bodytextgrey\" width=\"191\">");

              // Inline rather than through a helper because this tag also takes arg0.
              MessageTag _jspx_th_mi_005fmessage_005f1 = (MessageTag) keyArg0Pool.get(MessageTag.class);
              _jspx_th_mi_005fmessage_005f1.setPageContext(_jspxPageContext);
              _jspx_th_mi_005fmessage_005f1.setParent(null);
              _jspx_th_mi_005fmessage_005f1.setKey("mi.text.values.cached");
              // The count is the length of the cached value array; for 12 cached values arg0
              // becomes "12" and fills the first placeholder of the message.
              _jspx_th_mi_005fmessage_005f1.setArg0(String.valueOf(cf.getFilterValues().length));
              _jspx_th_mi_005fmessage_005f1.doStartTag();
              // The handler goes back to the pool before the early return; the finally block still
              // releases the page context.
              if (_jspx_th_mi_005fmessage_005f1.doEndTag() == Tag.SKIP_PAGE) {
                keyArg0Pool.reuse(_jspx_th_mi_005fmessage_005f1);
                return;
              }
              keyArg0Pool.reuse(_jspx_th_mi_005fmessage_005f1);
              out.write("</td>\n  </tr>\n");
          }
          out.write("\n</table>\n");
      }

      // Query branch: always writes an edit link, then a second row that describes the cached
      // query result.
      if (FilterQuerySetupViewModel.QueryType.QUERY == filterQuerySetupViewModel.getQueryType()
              || FilterQuerySetupViewModel.QueryType.QUERY_ONDEMAND == filterQuerySetupViewModel
                      .getQueryType()) {

          out.write("\n<table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"100%\">\n  <tr>\n    <td class=\"i4bodytextgrey\" width=\"");
          out.print(filterQuerySetupViewModel.getOptionSelectionPadding());
          out.write("\">&nbsp;</td>\n    <td class=\"i4bodytextgrey\" width=\"191\">\n      <a href='");
          // Builds a javascript: URL from the view model's script object name; with a name of "mi"
          // this yields "javascript:mi.editFilterValuesQuery();".
          out.print("javascript:"
                  + filterQuerySetupViewModel.getJSAPI()
                  + ".editFilterValuesQuery();");
          out.write("'>");
          if (_jspx_meth_mi_005fmessage_005f2(_jspxPageContext))
            return;
          out.write("</a>\n    </td>\n  </tr>\n");
          CachedFilterQuery cachedFilterQuery = filterQuerySetupViewModel.getCachedFilterQuery();
          // A query object without values counts as not cached, the same as having no query object
          // at all.
          if (cachedFilterQuery == null
                  || cachedFilterQuery.getFilterValues() == null) {
              
              out.write("\n  <tr>\n    <td class=\"i4bodytextgrey\">&nbsp;</td>\n    <td class=\"i4bodytextgrey\">");
              if (_jspx_meth_mi_005fmessage_005f3(_jspxPageContext))
                return;
              out.write("</td>\n  </tr>\n");} else {
              out.write("\n  <tr>\n    <td class=\"i4bodytextgrey\">&nbsp;</td>\n    <td class=\"i4bodytextgrey\">\n");
              // Ranged queries show a range message with no count; other queries show the number
              // of cached values.
              if (filterQuerySetupViewModel.isRangedQuery()) {
                  out.write("\n      ");
                  if (_jspx_meth_mi_005fmessage_005f4(_jspxPageContext))
                    return;
                  out.write('\n');
              } else {
                  
                  out.write("\n      ");

                  MessageTag _jspx_th_mi_005fmessage_005f5 = (MessageTag) keyArg0Pool.get(MessageTag.class);
                  _jspx_th_mi_005fmessage_005f5.setPageContext(_jspxPageContext);
                  _jspx_th_mi_005fmessage_005f5.setParent(null);
                  _jspx_th_mi_005fmessage_005f5.setKey("mi.text.values.cached");
                  // Same count rule as the cached branch, but taken from the cached query's value
                  // array.
                  _jspx_th_mi_005fmessage_005f5.setArg0(String.valueOf(cachedFilterQuery
                          .getFilterValues().length));
                  _jspx_th_mi_005fmessage_005f5.doStartTag();
                  if (_jspx_th_mi_005fmessage_005f5.doEndTag() == Tag.SKIP_PAGE) {
                    keyArg0Pool.reuse(_jspx_th_mi_005fmessage_005f5);
                    return;
                  }
                  keyArg0Pool.reuse(_jspx_th_mi_005fmessage_005f5);
                  out.write('\n');
              }
              out.write("\n    </td>\n  </tr>\n");}
          out.write("\n</table>\n");
      }

      // Decides whether the refresh link appears: query types need a cached query object, cached
      // types always get the link even when no cached filter exists, and any other type gets none.
      boolean canRefresh = true;
      if (FilterQuerySetupViewModel.QueryType.QUERY == filterQuerySetupViewModel.getQueryType()
          || FilterQuerySetupViewModel.QueryType.QUERY_ONDEMAND == filterQuerySetupViewModel.getQueryType()) {
          
          // Only the query object's presence matters here, so a query with null values still gets
          // the refresh link.
          canRefresh = filterQuerySetupViewModel.getCachedFilterQuery() != null;
      } else if (FilterQuerySetupViewModel.QueryType.CACHED == filterQuerySetupViewModel.getQueryType()
          || FilterQuerySetupViewModel.QueryType.CACHED_ONDEMAND == filterQuerySetupViewModel.getQueryType()) {
          canRefresh = true;
      } else {
          canRefresh = false;
      }
      if (canRefresh) {
          
          out.write("\n<table width=\"100%\" border=\"0\" cellpadding=\"2\" cellspacing=\"0\">\n  <tr>\n    <td class=\"i4bodytextgrey\" width=\"");
          out.print(filterQuerySetupViewModel.getOptionSelectionPadding());
          out.write("\">&nbsp;</td>\n    <td class=\"i4bodytextgrey\" width=\"191\"><a href='");
          // Same link scheme as the edit link, but it calls refreshCachedFiltersEntry on the
          // script object.
          out.print("javascript:"
                  + filterQuerySetupViewModel.getJSAPI() + ".refreshCachedFiltersEntry();");
          out.write("'>");
          if (_jspx_meth_mi_005fmessage_005f6(_jspxPageContext))
            return;
          out.write("</a>.</td>\n  </tr>\n</table>\n");}
      out.write('\n');
    } catch (Throwable t) {
      // A SkipPageException only ends rendering; anything else clears buffered output, if the
      // writer has a buffer, and goes to the page's error handling.
      if (!(t instanceof SkipPageException)){
        out = _jspxOut;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspxPageContext != null) _jspxPageContext.handlePageException(t);
      }
    } finally {
      // Runs on every path, including the early returns after SKIP_PAGE, so the page context is
      // never left unreleased.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspxPageContext);
    }
  }

  /**
   * Writes the not-cached-yet message for the cached branch; like every helper here it returns
   * true when the tag ends with SKIP_PAGE, and it returns the handler to keyPool either way.
   */
  private boolean _jspx_meth_mi_005fmessage_005f0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_mi_005fmessage_005f0 = (MessageTag) keyPool
            .get(MessageTag.class);
    _jspx_th_mi_005fmessage_005f0.setPageContext(_jspx_page_context);
    _jspx_th_mi_005fmessage_005f0.setParent(null);
    _jspx_th_mi_005fmessage_005f0.setKey("mi.text.values.not.cached.yet");
    _jspx_th_mi_005fmessage_005f0.doStartTag();
    if (_jspx_th_mi_005fmessage_005f0.doEndTag() == Tag.SKIP_PAGE) {
        keyPool.reuse(_jspx_th_mi_005fmessage_005f0);
        return true;
    }
    keyPool.reuse(_jspx_th_mi_005fmessage_005f0);
    return false;
  }

  /**
   * Writes the text of the edit-query link.
   */
  private boolean _jspx_meth_mi_005fmessage_005f2(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_mi_005fmessage_005f2 = (MessageTag) keyPool
            .get(MessageTag.class);
    _jspx_th_mi_005fmessage_005f2.setPageContext(_jspx_page_context);
    _jspx_th_mi_005fmessage_005f2.setParent(null);
    _jspx_th_mi_005fmessage_005f2.setKey("mi.text.filter.query.edit.msg");
    _jspx_th_mi_005fmessage_005f2.doStartTag();
    if (_jspx_th_mi_005fmessage_005f2.doEndTag() == Tag.SKIP_PAGE) {
        keyPool.reuse(_jspx_th_mi_005fmessage_005f2);
        return true;
    }
    keyPool.reuse(_jspx_th_mi_005fmessage_005f2);
    return false;
  }

  /**
   * Writes the not-cached-yet message for the query branch; it uses the same key as the
   * cached-branch helper.
   */
  private boolean _jspx_meth_mi_005fmessage_005f3(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_mi_005fmessage_005f3 = (MessageTag) keyPool
            .get(MessageTag.class);
    _jspx_th_mi_005fmessage_005f3.setPageContext(_jspx_page_context);
    _jspx_th_mi_005fmessage_005f3.setParent(null);
    _jspx_th_mi_005fmessage_005f3.setKey("mi.text.values.not.cached.yet");
    _jspx_th_mi_005fmessage_005f3.doStartTag();
    if (_jspx_th_mi_005fmessage_005f3.doEndTag() == Tag.SKIP_PAGE) {
        keyPool.reuse(_jspx_th_mi_005fmessage_005f3);
        return true;
    }
    keyPool.reuse(_jspx_th_mi_005fmessage_005f3);
    return false;
  }

  /**
   * Writes the range message shown for ranged queries instead of a value count.
   */
  private boolean _jspx_meth_mi_005fmessage_005f4(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_mi_005fmessage_005f4 = (MessageTag) keyPool
            .get(MessageTag.class);
    _jspx_th_mi_005fmessage_005f4.setPageContext(_jspx_page_context);
    _jspx_th_mi_005fmessage_005f4.setParent(null);
    _jspx_th_mi_005fmessage_005f4.setKey("mi.text.values.cached.range");
    _jspx_th_mi_005fmessage_005f4.doStartTag();
    if (_jspx_th_mi_005fmessage_005f4.doEndTag() == Tag.SKIP_PAGE) {
        keyPool.reuse(_jspx_th_mi_005fmessage_005f4);
        return true;
    }
    keyPool.reuse(_jspx_th_mi_005fmessage_005f4);
    return false;
  }

  /**
   * Writes the refresh link text; the caller adds the closing period after the link.
   */
  private boolean _jspx_meth_mi_005fmessage_005f6(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_mi_005fmessage_005f6 = (MessageTag) keyPool
            .get(MessageTag.class);
    _jspx_th_mi_005fmessage_005f6.setPageContext(_jspx_page_context);
    _jspx_th_mi_005fmessage_005f6.setParent(null);
    _jspx_th_mi_005fmessage_005f6.setKey("mi.text.refresh.now");
    _jspx_th_mi_005fmessage_005f6.doStartTag();
    if (_jspx_th_mi_005fmessage_005f6.doEndTag() == Tag.SKIP_PAGE) {
        keyPool.reuse(_jspx_th_mi_005fmessage_005f6);
        return true;
    }
    keyPool.reuse(_jspx_th_mi_005fmessage_005f6);
    return false;
  }
}
