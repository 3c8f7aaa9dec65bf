/*
 * Renders the HTML fragment for a report's left-nav snapshots popup: a title, one clickable entry
 * per saved snapshot with a hover rollover, a message when there are none, and optionally a link
 * to create one. _jspService reads the SessionBean and MIForm from the session, picks which
 * ReportWrapperBean to list, then writes markup straight to the page writer. Localized texts come
 * from four helper methods that each borrow a Struts MessageTag from one pool, which is created in
 * _jspInit and released in _jspDestroy. Storyboard mode, chosen by a request parameter, drops the
 * close, delete and create controls so the list is read-only.
 */
package com.brinorix.jsp.includes;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportInstanceBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.util.UtilString;
import com.brinorix.util.i4DateTime;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.MessageTag;

public final class MIReportOutputLeftNavSnapshots_jsp extends HttpJspBase
    implements JspSourceDependent {

  private static final String cvsId="$Id: MIReportOutputLeftNavSnapshots.jsp,v 1.9 2014/07/08 00:23:32 devuser Exp $";


  private static List _jspx_dependants;

  /**
   * Pool of MessageTag handlers shared by all four message helpers; it must exist before
   * _jspService runs, which _jspInit ensures.
   */
  private TagHandlerPool _jspx_tagPool_bean_message_key_nobody;

  public Object getDependants() {
    return _jspx_dependants;
  }

  public void _jspInit() {
    _jspx_tagPool_bean_message_key_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    _jspx_tagPool_bean_message_key_nobody.release();
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // Session is enabled and output is buffered at 8192 bytes with autoflush, which lets the
      // catch block discard partial markup on error.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n\n\n\n\n\n\n\n");

      // Both attributes are used below without a null check, so the page relies on earlier
      // requests having stored them in the session.
      SessionBean sb = (SessionBean) session.getAttribute("SessionData");
      MIForm mf = (MIForm) session.getAttribute("MIForm");

      // In storyboard, get the popup RWB
      String requestingPage = request.getParameter("requestingPage");
      // Comparing from the literal side means a missing parameter gives false rather than an
      // exception.
      boolean isStoryboard = "STORYBOARD".equals(requestingPage);
      ReportWrapperBean rwb = null;
      if (isStoryboard) {
        rwb = mf.getPopupRwb();
      } else {
        // The form's main wrapper is used only when its header's report id matches the displayed
        // id; e.g. displayReportId 42 and header id 42 picks getRwb(), while header id 7 falls
        // back to getCurrentRwb().
        Integer displayReportId = mf.getDisplayReportId();
        if (mf.getRwb() != null && mf.getRwb().getReportHeader() != null
          && displayReportId.equals(mf.getRwb().getReportHeader().getReportId())) {
          rwb = mf.getRwb();
        } else {
          rwb = mf.getCurrentRwb();
        }
      }

      // Built once before the loop and reused for every snapshot's time.
      SimpleDateFormat sdf = sb.makeDateFormatter(" h:mm a");
      Calendar cal = null;
      // If the report does NOT have a version-history as a data set, then
      // we cannot create a snapshot, which is stored as a data set.
      boolean canCreateSnapshot = "OPEN".equals(rwb.getReportHeader().getReportStatusCode())
        && sb.getCurrRole().hasFunction("BOOKMARKS") && rwb.getResultSetDataSet() != null
        && rwb.getCmb().getVersionHistoryRequiredFlag() != null
        && rwb.getCmb().getVersionHistoryRequiredFlag();

      out.write("\n\n  <div id=\"reportSnapshotsTitle\" class=\"reportLeftNavBarPopupTitle\">\n    ");
      // A true return means the tag asked to skip the page, so rendering stops and the closing div
      // tags are not written.
      if (_jspx_meth_bean_message_0(_jspx_page_context)) {
        return;
      }
      out.write("\n    ");
      if (!isStoryboard) {
        out.write("\n    \t<a href=\"javascript:RptLeftNav.closePopup();\" class=\"reportLeftNavBarPopupClose\">x</a>\n    ");
      }
      out.write("\n  </div>\n\n\t<div id=\"reportSnapshotsList\" class=\"reportLeftNavList\">\n\n");

      // Each snapshot's id links three places: the click handler, the mouseover argument and the
      // rollover div id; e.g. id 17 gives 'rptSnapshot17' in both the mouseover call and the div
      // written further down.
      for (ReportInstanceBean rib : rwb.getSnapshots()) {
        // Snapshot times are stored in GMT; converting here gives a Calendar for the date line at
        // the end of this entry.
        cal = i4DateTime.getAsCalendar(rib.getReportGMTDateTime(), "GMT");
        out.write("\n  <div class=\"reportLeftNavBarPopupItem\" onclick=\"RptLeftNav.snapshotClick(event, ");
        out.print(rib.getReportInstanceId());
        out.write(");\">\n    <div class=\"reportLeftNavBarPopupItemLabel\" onmouseover=\"RptLeftNav.mouseOverBookmark(event, 'rptSnapshot");
        out.print(rib.getReportInstanceId());
        out.write("');\" onmouseout=\"RptLeftNav.mouseOutBookmark(event);\">\n");
        // The snapshot matching the last run instance is shown in bold; the null check keeps
        // reports with no last run on the plain branch.
        if (rwb.getLastRunInstance() != null && rib.getReportInstanceId().equals(rwb.getLastRunInstance().getReportInstanceId())) {
          out.write("\n      <span style=\"font-weight:bold;\">");
          // Names are XML-escaped because they are user text placed directly into HTML.
          out.print(UtilString.xmlEscape(rib.getInstanceName(), false));
          out.write("</span>\n");
        } else {
          out.write("\n      ");
          out.print(UtilString.xmlEscape(rib.getInstanceName(), false));
          out.write('\n');
        }
        out.write("\n    </div>\n");
        // Storyboard entries get no delete control.
        if (!isStoryboard) {
          out.write("\n    <a href=\"javascript:RptLeftNav.deleteSnapshot(");
          out.print(rib.getReportInstanceId());
          out.write(");\" class=\"reportLeftNavBarPopupClose\">x</a>\n");
        }
        out.write("\n\n    <div class=\"reportLeftNavRollover\" id=\"rptSnapshot");
        out.print(rib.getReportInstanceId());
        out.write("\">\n      <img src=\"images/drillpop/drillpop_tarrow.png\" alt=\"\" border=\"0\" class=\"tpng\" style=\"position: absolute; left: 10px; top: -11px;\" />\n");
        // A description that is empty or only whitespace falls back to the bold name, so the
        // rollover always has a heading line.
        if (rib.getInstanceDescription() != null && rib.getInstanceDescription().trim().length() > 0) {
          out.write("\n      <p>");
          // Escaping happens before formatText, so any formatting is applied to already-escaped
          // text.
          out.print(UtilString.formatText(UtilString.xmlEscape(rib.getInstanceDescription(), false), 0));
          out.write("</p>\n");
        } else {
          out.write("\n      <p style=\"font-weight:bold;\">");
          out.print(UtilString.xmlEscape(rib.getInstanceName(), false));
          out.write("</p>\n");
        }
        // Only PERSON-type snapshots get the privacy link.
        if ("PERSON".equals(rib.getRequestTypeCode())) {
          out.write("\n      <p class=\"reportLeftNavPrivacy\"><a href=\"javascript:RptLeftNav.showSnapshotPrivacy(");
          out.print(rib.getReportInstanceId());
          out.write(");\">");
          if (_jspx_meth_bean_message_1(_jspx_page_context)) {
            return;
          }
          out.write("</a></p>\n");
        }
        out.write("\n      <p class=\"reportLeftNavDate\">");
        // Uses the Calendar set at the top of this same iteration, so each entry shows its own
        // time.
        out.print(sdf.format(cal.getTime()));
        out.write("</p>\n    </div> <!-- reportLeftNavRollover -->\n\n  </div>\n\n");
      } // for each item
      // When the list is empty the loop writes nothing, and this placeholder entry is shown
      // instead.
      if (rwb.getSnapshots().size() == 0) {
        out.write("\n  <div class=\"reportLeftNavBarPopupItemDisabled\">\n    ");
        if (_jspx_meth_bean_message_2(_jspx_page_context)) {
          return;
        }
        out.write("\n  </div>\n");
      } // no items
      // The create link needs both the permission check above and a non-storyboard page.
      if (canCreateSnapshot && !isStoryboard) {
        out.write("\n  <div class=\"reportLeftNavBarPopupItemDisabled\">\n    <a href=\"javascript:Bookmarks.showCreateSnapshot();\">");
        if (_jspx_meth_bean_message_3(_jspx_page_context)) {
          return;
        }
        out.write("</a>\n  </div>\n");
      } // can create snapshot
      out.write("\n</div>\n");
      return;
    } catch (Throwable t) {
      // SkipPageException ends the page quietly; any other error clears buffered output and is
      // passed to the page's error handling.
      if (!(t instanceof SkipPageException)) {
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0) {
          out.clearBuffer();
        }
        if (_jspx_page_context != null) {
          _jspx_page_context.handlePageException(t);
        }
      }
      return;
    } finally {
      if (_jspxFactory != null) {
        // Runs on every path, including the early returns, so the page context is always released.
        _jspxFactory.releasePageContext(_jspx_page_context);
      }
    }
  }

  /**
   * Writes the localized "mi.text.snapshots" title through a pooled MessageTag; returns true when
   * doEndTag returns 5 (Tag.SKIP_PAGE), and the tag goes back to the pool on both paths.
   */
  private boolean _jspx_meth_bean_message_0(PageContext _jspx_page_context) throws Throwable {
    _jspx_page_context.getOut();
    MessageTag messageTag = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    messageTag.setPageContext(_jspx_page_context);
    messageTag.setParent(null);
    messageTag.setKey("mi.text.snapshots");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == 5) {
      _jspx_tagPool_bean_message_key_nobody.reuse(messageTag);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(messageTag);
    return false;
  }

  /**
   * Same pattern as the title helper, for the "mi.text.notpublic" privacy link text.
   */
  private boolean _jspx_meth_bean_message_1(PageContext _jspx_page_context) throws Throwable {
    _jspx_page_context.getOut();
    MessageTag messageTag = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    messageTag.setPageContext(_jspx_page_context);
    messageTag.setParent(null);
    messageTag.setKey("mi.text.notpublic");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == 5) {
      _jspx_tagPool_bean_message_key_nobody.reuse(messageTag);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(messageTag);
    return false;
  }

  /**
   * Same pattern, for the "mi.text.snapshots.none" empty-list message.
   */
  private boolean _jspx_meth_bean_message_2(PageContext _jspx_page_context) throws Throwable {
    _jspx_page_context.getOut();
    MessageTag messageTag = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    messageTag.setPageContext(_jspx_page_context);
    messageTag.setParent(null);
    messageTag.setKey("mi.text.snapshots.none");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == 5) {
      _jspx_tagPool_bean_message_key_nobody.reuse(messageTag);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(messageTag);
    return false;
  }

  /**
   * Same pattern, for the "mi.text.snapshot.create" link text.
   */
  private boolean _jspx_meth_bean_message_3(PageContext _jspx_page_context) throws Throwable {
    _jspx_page_context.getOut();
    MessageTag messageTag = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    messageTag.setPageContext(_jspx_page_context);
    messageTag.setParent(null);
    messageTag.setKey("mi.text.snapshot.create");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == 5) {
      _jspx_tagPool_bean_message_key_nobody.reuse(messageTag);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(messageTag);
    return false;
  }
}
