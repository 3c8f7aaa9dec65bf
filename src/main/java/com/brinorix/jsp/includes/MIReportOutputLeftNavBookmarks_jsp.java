/*
 * Renders the bookmarks popup for the report output left navigation as an HTML fragment.
 * _jspService reads the MIForm and SessionData session attributes and picks which report wrapper
 * to show from the requestingPage parameter and the form's display report id. It then writes a
 * title, one item per bookmark with click, hover and rollover markup, and optional empty-list and
 * create-bookmark entries. Localized text comes from four helper methods that borrow Struts
 * MessageTag handlers from a pool created in _jspInit and released in _jspDestroy. If any helper
 * reports SKIP_PAGE, rendering stops at once.
 */
package com.brinorix.jsp.includes;

import com.brinorix.mi.data.ReportInstanceBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.util.UtilString;
import com.brinorix.util.i4DateTime;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

public final class MIReportOutputLeftNavBookmarks_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  private static final java.lang.String cvsId = "$Id: MIReportOutputLeftNavBookmarks.jsp,v 1.12 2014/07/08 00:23:27 jdoe Exp $";


  private static java.util.List _jspx_dependants;

  /**
   * Pool of Struts message tag handlers shared by all four helper methods; it is null until
   * _jspInit runs, so the helpers depend on that order.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_message_key;

  public Object getDependants() {
    return _jspx_dependants;
  }

  public void _jspInit() {
    _jspx_tagPool_bean_message_key = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the pooled tag handlers when the page is taken out of service; no helper may run
   * after this.
   */
  public void _jspDestroy() {
    _jspx_tagPool_bean_message_key.release();
  }

  /**
   * Writes the whole fragment into the page's buffered writer; any Throwable other than
   * SkipPageException discards the buffered output and goes to the page context's error handling.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    javax.servlet.jsp.JspWriter out = null;
    javax.servlet.jsp.JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // Page context with a session, an 8192-character buffer and autoflush; the session is needed
      // because both inputs come from session attributes.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n\n\n\n\n\n\n\n\n");
      // Both session attributes must be present: form is dereferenced without a check below, and
      // so is the session data object when the formatter is made.
      com.brinorix.data.SessionBean sb = (com.brinorix.data.SessionBean)session.getAttribute("SessionData");
      com.brinorix.mi.web.form.MIForm form = (com.brinorix.mi.web.form.MIForm)session.getAttribute("MIForm");

      String requestingPage = request.getParameter("requestingPage");
      boolean reportDecisionType = false;
      // Any requestingPage beginning with REPORTDECISION switches to decision mode, which hides
      // the close link, every delete link and the create link; a null parameter means normal mode.
      if (requestingPage != null && requestingPage.startsWith("REPORTDECISION")) {
        reportDecisionType = true;
      }
      ReportWrapperBean rwb = null;
      Integer reportId = form.getDisplayReportId();
      // The storyboard page always uses the popup wrapper. Otherwise the form's main wrapper is
      // used only when its header's report id matches the display report id (for example display
      // id 7 and header id 7), and a mismatch or a missing wrapper or header falls back to the
      // current wrapper. REPORTDECISIONSTORYBOARD also sets decision mode above.
      if ("REPORTDECISIONSTORYBOARD".equals(requestingPage)) {
        rwb = form.getPopupRwb();
      }
      else if (form.getRwb() != null && form.getRwb().getReportHeader() != null && reportId.equals(form.getRwb().getReportHeader().getReportId())) {
        rwb = form.getRwb();
      }
      else {
        rwb = form.getCurrentRwb();
      }
      // Time formatter obtained from the session data object with the " h:mm a" pattern text; it
      // formats each bookmark's date at the bottom of its rollover.
      SimpleDateFormat sdf = sb.makeDateFormatter(" h:mm a");

      Calendar cal = null;
      // Creating is offered only when all of these hold: report status is OPEN, the current role
      // has the BOOKMARKS function, and the report has prompt filters or a drill code of DRILLDOWN
      // or DRILLANYWHERE. An OPEN report with no prompt filters and no drill code gets no create
      // link.
      boolean canCreateBookmark = "OPEN".equals(rwb.getReportHeader().getReportStatusCode()) 
        && sb.getCurrRole().hasFunction("BOOKMARKS")
        && (rwb.hasPromptFilters() 
            || "DRILLDOWN".equals(rwb.getReportHeader().getDrillCode())
            || "DRILLANYWHERE".equals(rwb.getReportHeader().getDrillCode()));

      out.write("\n\n  <div id=\"reportBookmarksTitle\" class=\"reportLeftNavBarPopupTitle\">\n    ");
      // A true result means the message tag asked to skip the rest of the page, so nothing more is
      // written; the finally block still releases the page context.
      if (_jspx_meth_bean_message_0(_jspx_page_context))
        return;
      out.write("\n    ");
      if (!reportDecisionType) {
	 out.write("\n    \t<a href=\"javascript:RptLeftNav.closePopup();\" class=\"reportLeftNavBarPopupClose\">x</a>\n    ");
      } 
      out.write("\n  </div>\n\t<div id=\"reportBookmarksList\" class=\"reportLeftNavList\">\n");

      String onclick = null;
      String onmouseover = null;
      String onmouseout = null;
      String deleteLink = null;
      String privacyLink = null;

      onmouseout = "RptLeftNav.mouseOutBookmark(event);";
      // The mouse-out handler is the same for every bookmark, so its attribute text is built and
      // escaped once, before the loop.
      onmouseout = new StringBuilder("onmouseout=\"").append(UtilString.xmlEscape(onmouseout, true)).append("\"").toString();

      // Each bookmark yields an item div with the click handler, a label with hover handlers, an
      // optional delete link and a rollover holding the description, the privacy link and the
      // time.
      for (ReportInstanceBean rib : rwb.getBookmarks()) {
        // Handler text is first built as raw JavaScript and then replaced below by its escaped
        // form wrapped as an attribute. For id 42 this gives RptLeftNav.bookmarkClick(event, 42);
        // inside onclick="...".
        onclick = new StringBuilder("RptLeftNav.bookmarkClick(event, ").append(rib.getReportInstanceId()).append(");").toString();
        // The id passed here, rptBookmark followed by the instance id, matches the id given to the
        // rollover div further down, which is how the hover script pairs a label with its
        // rollover.
        onmouseover = new StringBuilder("RptLeftNav.mouseOverBookmark(event, '").append("rptBookmark").append(rib.getReportInstanceId()).append("');").toString();
        // A null delete link suppresses the delete anchor for this item.
        if (reportDecisionType) {
           deleteLink = null;
        }
        else {
           deleteLink = new StringBuilder("javascript:RptLeftNav.deleteBookmark(").append(rib.getReportInstanceId()).append(");").toString();
        }
        privacyLink = new StringBuilder("javascript:RptLeftNav.showBookmarkPrivacy(").append(rib.getReportInstanceId()).append(");").toString();
        // The stored GMT date-time is turned into a calendar in the GMT zone before it is
        // formatted.
        Calendar cal1 = i4DateTime.getAsCalendar(rib.getReportGMTDateTime(), "GMT");

        onclick = new StringBuilder("onclick=\"").append(UtilString.xmlEscape(onclick, true)).append("\"").toString();
        onmouseover = new StringBuilder("onmouseover=\"").append(UtilString.xmlEscape(onmouseover, true)).append("\"").toString();

        out.write("\n\n     <div class=\"reportLeftNavBarPopupItem\" ");
        out.print( onclick );
        out.write(">\n       <div class=\"reportLeftNavBarPopupItemLabel\" ");
        out.print( onmouseover );
        out.write(' ');
        out.print( onmouseout );
        out.write(">\n   ");
      // The bookmark last run on this wrapper has its label in bold.
      if (rib.getReportInstanceId().equals(rwb.getLastRunBookmarkId())) {
        out.write("\n         <b>");
        out.print( UtilString.xmlEscape(rib.getInstanceName(), false) );
        out.write("</b>\n   ");
      }
      else {
        out.write("\n         ");
        out.print( UtilString.xmlEscape(rib.getInstanceName(), false) );
        out.write("\n   ");
      }
        out.write("\n       </div>\n   ");
      if (deleteLink != null) {
        out.write("\n       <a href=\"");
        out.print( UtilString.xmlEscape(deleteLink, true) );
        out.write("\" class=\"reportLeftNavBarPopupClose\">x</a>\n   ");
      }
        out.write("\n\n       <div class=\"reportLeftNavRollover\" id=\"rptBookmark");
        out.print( rib.getReportInstanceId() );
        out.write("\">\n         <img src=\"images/drillpop/drillpop_tarrow.png\" alt=\"\" border=\"0\" class=\"tpng\" style=\"position: absolute; left: 10px; top: -11px;\" />\n   ");
      // A description that is blank after trimming counts as absent, and the escaped name is shown
      // in bold instead. A present description is escaped first, then passed to formatText.
      if (rib.getInstanceDescription() != null && rib.getInstanceDescription().trim().length() > 0) {
        out.write("\n         <p>");
        out.print( UtilString.formatText(UtilString.xmlEscape(rib.getInstanceDescription(), false), 0) );
        out.write("</p>\n   ");
      }
      else {
        out.write("\n         <p><b>");
        out.print( UtilString.xmlEscape(rib.getInstanceName(), false) );
        out.write("</b></p>\n   ");
      }
      // The privacy link and its not-public label appear only for bookmarks whose request type
      // code is PERSON.
      if ("PERSON".equals(rib.getRequestTypeCode())) {
        out.write("\n         <p class=\"reportLeftNavPrivacy\"><a href=\"");
        out.print( UtilString.xmlEscape(privacyLink, true) );
        out.write('"');
        out.write('>');
        if (_jspx_meth_bean_message_1(_jspx_page_context))
          return;
        out.write("</a></p>\n         ");
      }
        out.write("\n         <p class=\"reportLeftNavDate\">");
        out.print( sdf.format(cal1.getTime()) );
        out.write("</p>\n       </div> <!-- reportLeftNavRollover -->\n     </div>      \n\n");
      }
        out.write('\n');
      // With no bookmarks, the list holds only the none message; the create entry below can still
      // follow it.
      if (rwb.getBookmarks().size() == 0) {
        out.write("\n  <div class=\"reportLeftNavBarPopupItemDisabled\">\n    ");
      if (_jspx_meth_bean_message_2(_jspx_page_context))
        return;
        out.write("\n  </div>\n");
      }
      // Decision mode hides the create link even when creating is allowed.
      if (canCreateBookmark && !reportDecisionType) {
        out.write("\n  <div class=\"reportLeftNavBarPopupItemDisabled\">\n    <a href=\"javascript:Bookmarks.showCreateBookmark();\">");
      if (_jspx_meth_bean_message_3(_jspx_page_context))
        return;
        out.write("</a>\n  </div>\n");
      }
        out.write("\n   </div> \n");
    } catch (Throwable t) {
      // SkipPageException ends the page quietly; anything else discards whatever output is still
      // buffered before error handling runs.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit, including the early returns after a message helper.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes the bookmarks title text. Like the other three helpers, it borrows a handler from the
   * pool, sets its key, runs the start and end tag, and returns the handler to the pool on both
   * paths; true means SKIP_PAGE.
   */
  private boolean _jspx_meth_bean_message_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mi.text.bookmarks");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_0);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_0);
    return false;
  }

  /**
   * Writes the not-public label inside a PERSON bookmark's privacy link.
   */
  private boolean _jspx_meth_bean_message_1(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_1 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_1.setParent(null);
    _jspx_th_bean_message_1.setKey("mi.text.notpublic");
    _jspx_th_bean_message_1.doStartTag();
    if (_jspx_th_bean_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_1);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_1);
    return false;
  }

  /**
   * Writes the text shown when the wrapper has no bookmarks.
   */
  private boolean _jspx_meth_bean_message_2(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_2 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_2.setParent(null);
    _jspx_th_bean_message_2.setKey("mi.text.bookmarks.none");
    _jspx_th_bean_message_2.doStartTag();
    if (_jspx_th_bean_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_2);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_2);
    return false;
  }

  /**
   * Writes the label of the create-bookmark link.
   */
  private boolean _jspx_meth_bean_message_3(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_3 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_3.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_3.setParent(null);
    _jspx_th_bean_message_3.setKey("mi.text.bookmark.create");
    _jspx_th_bean_message_3.doStartTag();
    if (_jspx_th_bean_message_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_3);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_3);
    return false;
  }
}
