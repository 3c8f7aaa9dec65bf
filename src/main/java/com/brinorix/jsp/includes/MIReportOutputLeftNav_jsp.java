/*
 * Renders the left navigation bar of a report output page as HTML: a column of icon buttons,
 * followed by one popup container for each button that is shown. _jspService reads the SessionBean
 * and MIForm from the session, picks the report wrapper to display, and derives five flags from
 * role functions, report state and the prompt-filter location. The same flags gate both the
 * buttons and their popups, so each shown button has a matching popup div. Button tooltips come
 * from six private helpers, each borrowing a MessageTag from the pool built in _jspInit and
 * released in _jspDestroy.
 */
package com.brinorix.jsp.includes;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.util.OrgCache;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.JspRuntimeLibrary;

public final class MIReportOutputLeftNav_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  private static final String cvsId = "$Id: MIReportOutputLeftNav.jsp,v 1.15 2014/10/15 03:49:09 devuser Exp $";

  private static java.util.List dependants;

  /**
   * Pool of MessageTag handlers shared by all title helpers; it exists only between _jspInit and
   * _jspDestroy, so helpers can run only in that span.
   */
  private org.apache.jasper.runtime.TagHandlerPool messageTagPool;

  public Object getDependants() {
    return dependants;
  }

  /**
   * Builds the tag pool from the servlet config before any request is served.
   */
  public void _jspInit() {
    messageTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases pooled handlers; no title helper can run after this.
   */
  public void _jspDestroy() {
    messageTagPool.release();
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
      // Session enabled, with an 8192-character buffer and auto-flush; the buffer is what lets the
      // catch block discard partial output on error.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n\n\n\n\n\n");

  // Both session attributes are cast and used without null checks, so the report flow must have
  // stored them before this page runs.
  SessionBean sb = (SessionBean)session.getAttribute("SessionData");
  MIForm form = (MIForm)session.getAttribute("MIForm");
  OrgCache oc = OrgCache.getInstance();

  ReportWrapperBean rwb = null;
  Integer reportId = form.getDisplayReportId();
  // Uses form.getRwb() only when its header's report id equals the display report id. For example,
  // if the stored wrapper holds report 12 but report 15 is displayed, it falls back to
  // getCurrentRwb(). The null checks short-circuit before the id comparison.
  if (form.getRwb() != null && form.getRwb().getReportHeader() != null && reportId.equals(form.getRwb().getReportHeader().getReportId())) {
    rwb = form.getRwb();
  } else {
    rwb = form.getCurrentRwb();
  }

  // The Open button shows unless the role has either REPORTSHIDDEN or HIDERPTMENUOPEN.
  boolean openItem = (!sb.getCurrRole().hasFunction ("REPORTSHIDDEN") && !sb.getCurrRole().hasFunction ("HIDERPTMENUOPEN"));
  // Bookmarks and snapshots both require the BOOKMARKS function, and each also needs a non-empty
  // list on the wrapper.
  boolean bookmarks = (sb.getCurrRole().hasFunction ("BOOKMARKS")) && rwb.getBookmarks().size() > 0;
  boolean snapshots = (sb.getCurrRole().hasFunction ("BOOKMARKS")) && rwb.getSnapshots().size() > 0;
  // History needs every condition: a status other than DRAFT, a refreshable report, a result-set
  // or OLAP data set, at least one instance, a max display count above zero, and the
  // version-history flag set. A null max count fails before the unboxing comparison is reached.
  boolean history = (!"DRAFT".equals(rwb.getReportHeader().getReportStatusCode()) && rwb.canRefresh() && (rwb.getResultSetDataSet() != null || rwb.getOlapDataSet() != null) && rwb.getMiInstances().size() > 0 &&
        rwb.getCmb().getMaxDisplayCount() != null && rwb.getCmb().getMaxDisplayCount() > 0 && rwb.getCmb().getVersionHistoryRequiredFlag() && rwb.getCmb().getVersionHistoryRequiredFlag());
  String promptLoc = rwb.getMappedFormat("REPORT||PROMPTFILTERDISPLAY");
  // Resolves the location in two steps: a blank report format means DEFAULT, and DEFAULT defers to
  // the org's FILTERLOCATION, which itself defaults to TOP. For example, a blank format with no
  // org value gives TOP, so filters is false; only LEFTSIDENAV turns the Filters button on.
  if (promptLoc == null || promptLoc.trim().length() == 0) promptLoc = "DEFAULT";
  if ("DEFAULT".equals(promptLoc)) {
    promptLoc = oc.getOrgParm(form.getIpOrg(), "FILTERLOCATION");
    if (promptLoc == null || promptLoc.trim().length() == 0) promptLoc = "TOP";
  }
  boolean filters = ("LEFTSIDENAV".equals(promptLoc));

      out.write("\n\n<div class=\"reportLeftNavBar\" id=\"reportLeftNav\">\n\n");
 if (openItem) { 
      out.write("\n  <div class=\"reportLeftNavBtn\">\n    <div class=\"reportLeftNavBtnIcon\" style=\"background-image: url(images/sidenav_open.png);\" onclick=\"RptLeftNav.showPopup('Open');\" title=\"");
      // A true return means the tag asked to skip the page, so all remaining output is dropped and
      // the finally block still runs.
      if (writeOpenTitle(_jspx_page_context))
        return;
      out.write("\"></div>\n  </div>\n");
 } 
 if (bookmarks) { 
      out.write("\n  <div class=\"reportLeftNavBtn\">\n    <div class=\"reportLeftNavBtnIcon\" style=\"background-image: url(images/sidenav_bookmark.png);\" onclick=\"RptLeftNav.showPopup('Bookmarks');\" title=\"");
      if (writeBookmarksTitle(_jspx_page_context))
        return;
      out.write("\"></div>\n  </div>\n");
 } 
 if (snapshots) { 
      out.write("\n  <div class=\"reportLeftNavBtn\">\n    <div class=\"reportLeftNavBtnIcon\" style=\"background-image: url(images/sidenav_snapshot.png);\" onclick=\"RptLeftNav.showPopup('Snapshots');\" title=\"");
      if (writeSnapshotsTitle(_jspx_page_context))
        return;
      out.write("\"></div>\n  </div>\n");
 } 
 if (history) { 
      out.write("\n  <div class=\"reportLeftNavBtn\">\n    <div class=\"reportLeftNavBtnIcon\" style=\"background-image: url(images/sidenav_history.png);\" onclick=\"RptLeftNav.showPopup('History');\" title=\"");
      if (writeHistoryTitle(_jspx_page_context))
        return;
      out.write("\"></div>\n  </div>\n");
 } 
 if (filters) { 
      out.write("\n  <div class=\"reportLeftNavBtn\" id=\"reportLeftNavFiltersBtn\">\n    <div class=\"reportLeftNavBtnIcon\" style=\"background-image: url(images/sidenav_filters.png);\" onclick=\"RptLeftNav.showPopup('Filters');\" title=\"");
      if (writeFiltersTitle(_jspx_page_context))
        return;
      out.write("\"></div>\n  </div>\n");
 } 
      // The widget canvas menu button is always written but hidden with display:none, and its
      // popup container further down is likewise unconditional.
      out.write("\n   \n   <div class=\"reportLeftNavBtn\" id=\"reportLeftNavWidgetCanvasMenuBtn\" style=\"display:none;\">\n   \t<div class=\"reportLeftNavBtnIcon\"\n   \t\t style=\"background-image: url(images/chart_builder_grey.png);\" \n   \t\t onclick=\"RptLeftNav.showPopup('WidgetCanvasMenu');\" \n   \t\t title=\"");
      if (writeWidgetCanvasMenuTitle(_jspx_page_context))
        return;
      out.write("\">\n   \t</div>\n   </div>\n\n</div> <!-- reportLeftNav -->\n\n");
 // Popups follow in the same order as the buttons and under the same flags; each id suffix matches
 // the name passed to RptLeftNav.showPopup.
 if (openItem) { 
      out.write("\n<div id=\"reportLeftNavOpen\" class=\"reportLeftNavBarPopup\">\n  <div id=\"reportSearchList\" style=\"position: absolute; top: 0px; bottom: 0px;\"></div>\n</div>\n");
 } 
 if (bookmarks) { 
      out.write("\n<div id=\"reportLeftNavBookmarks\" class=\"reportLeftNavBarPopup\">\n  ");
      // Included with flush set to false, so the included page writes in place into this page's
      // buffered output.
      JspRuntimeLibrary.include(request, response, "MIReportOutputLeftNavBookmarks.jsp", out, false);
      out.write("\n</div>\n");
 } 
 if (snapshots) { 
      out.write("\n<div id=\"reportLeftNavSnapshots\" class=\"reportLeftNavBarPopup\">\n  ");
      JspRuntimeLibrary.include(request, response, "MIReportOutputLeftNavSnapshots.jsp", out, false);
      out.write("\n</div>\n");
 } 
 if (history) { 
      out.write("\n<div id=\"reportLeftNavHistory\" class=\"reportLeftNavBarPopup\">\n  ");
      JspRuntimeLibrary.include(request, response, "MIReportOutputLeftNavHistory.jsp", out, false);
      out.write("\n</div>\n");
 } 
 if (filters) { 
      // The inner filters div is written empty here; this page puts no filter content into it.
      out.write("\n<div id=\"reportLeftNavFilters\" class=\"reportLeftNavBarPopup\">\n   <div id=\"reportLeftNavFiltersInner\" style=\"height: 100%; overflow: visible;\"></div>\n</div>\n");
 } 
      out.write("\n\n<div id=\"reportLeftNavWidgetCanvasMenu\" class=\"reportLeftNavBarPopup\">\n\t<div id=\"reportWidgetCanvasMenuList\" style=\"position: absolute; top: 0px; bottom: 0px;\"></div>\n</div>\n");
    } catch (Throwable t) {
      // SkipPageException ends the page quietly; any other error discards whatever is still
      // buffered and is passed to the container's page-exception handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every path, including the early returns after a skipped tag, so the page context
      // is always released.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes the localized tooltip for key mi.text.open.report through a pooled MessageTag. It
   * returns true only when doEndTag yields SKIP_PAGE, and the tag is returned to the pool on both
   * returns.
   */
  private boolean writeOpenTitle(PageContext _jspx_page_context)
                throws Throwable
  {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_mi_message_0 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_mi_message_0.setPageContext(_jspx_page_context);
    // A null parent marks the tag as not nested inside another tag.
    _jspx_th_mi_message_0.setParent(null);
    // The text lands inside a double-quoted title attribute, so it is written with js escaping.
    _jspx_th_mi_message_0.setEscape("js");
    _jspx_th_mi_message_0.setKey("mi.text.open.report");
    _jspx_th_mi_message_0.doStartTag();
    // The tag is reused before returning so the pooled handler is available to the next helper or
    // request.
    if (_jspx_th_mi_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_mi_message_0);
      return true;
    }
    messageTagPool.reuse(_jspx_th_mi_message_0);
    return false;
  }

  /**
   * Same pooled-tag pattern as writeOpenTitle, for key mi.text.bookmarks; a true result makes the
   * caller stop the page.
   */
  private boolean writeBookmarksTitle(PageContext _jspx_page_context)
                throws Throwable
  {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_mi_message_1 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_mi_message_1.setPageContext(_jspx_page_context);
    _jspx_th_mi_message_1.setParent(null);
    _jspx_th_mi_message_1.setEscape("js");
    _jspx_th_mi_message_1.setKey("mi.text.bookmarks");
    _jspx_th_mi_message_1.doStartTag();
    if (_jspx_th_mi_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_mi_message_1);
      return true;
    }
    messageTagPool.reuse(_jspx_th_mi_message_1);
    return false;
  }

  /**
   * Same pooled-tag pattern, for key mi.text.snapshots, used only when the snapshots flag is set.
   */
  private boolean writeSnapshotsTitle(PageContext _jspx_page_context)
                throws Throwable
  {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_mi_message_2 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_mi_message_2.setPageContext(_jspx_page_context);
    _jspx_th_mi_message_2.setParent(null);
    _jspx_th_mi_message_2.setEscape("js");
    _jspx_th_mi_message_2.setKey("mi.text.snapshots");
    _jspx_th_mi_message_2.doStartTag();
    if (_jspx_th_mi_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_mi_message_2);
      return true;
    }
    messageTagPool.reuse(_jspx_th_mi_message_2);
    return false;
  }

  /**
   * Same pooled-tag pattern, for key mi.text.history, used only when every history condition
   * holds.
   */
  private boolean writeHistoryTitle(PageContext _jspx_page_context)
                throws Throwable
  {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_mi_message_3 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_mi_message_3.setPageContext(_jspx_page_context);
    _jspx_th_mi_message_3.setParent(null);
    _jspx_th_mi_message_3.setEscape("js");
    _jspx_th_mi_message_3.setKey("mi.text.history");
    _jspx_th_mi_message_3.doStartTag();
    if (_jspx_th_mi_message_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_mi_message_3);
      return true;
    }
    messageTagPool.reuse(_jspx_th_mi_message_3);
    return false;
  }

  /**
   * Same pooled-tag pattern, for key mi.text.filters, used only when the prompt location resolves
   * to LEFTSIDENAV.
   */
  private boolean writeFiltersTitle(PageContext _jspx_page_context)
                throws Throwable
  {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_mi_message_4 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_mi_message_4.setPageContext(_jspx_page_context);
    _jspx_th_mi_message_4.setParent(null);
    _jspx_th_mi_message_4.setEscape("js");
    _jspx_th_mi_message_4.setKey("mi.text.filters");
    _jspx_th_mi_message_4.doStartTag();
    if (_jspx_th_mi_message_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_mi_message_4);
      return true;
    }
    messageTagPool.reuse(_jspx_th_mi_message_4);
    return false;
  }

  /**
   * Same pooled-tag pattern, for key mi.text.report.widgetcanvasmenu; unlike the other helpers it
   * is called on every request, because its button is always written.
   */
  private boolean writeWidgetCanvasMenuTitle(PageContext _jspx_page_context)
                throws Throwable
  {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_mi_message_5 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_mi_message_5.setPageContext(_jspx_page_context);
    _jspx_th_mi_message_5.setParent(null);
    _jspx_th_mi_message_5.setEscape("js");
    _jspx_th_mi_message_5.setKey("mi.text.report.widgetcanvasmenu");
    _jspx_th_mi_message_5.doStartTag();
    if (_jspx_th_mi_message_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_mi_message_5);
      return true;
    }
    messageTagPool.reuse(_jspx_th_mi_message_5);
    return false;
  }
}
