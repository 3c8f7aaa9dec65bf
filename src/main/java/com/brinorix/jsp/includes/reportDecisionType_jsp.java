/*
 * Renders an HTML fragment that offers three choices for a report: live, bookmarks and snapshots.
 * _jspService reads the MIForm from the session and takes the bookmark and snapshot lists from its
 * popup report wrapper. It then writes a top icon menu followed by three panels, and the
 * reportType request parameter decides which panel starts visible. Each localized text or button
 * comes from a private helper that borrows a tag handler from one of two pools. Those pools are
 * created in _jspInit and released in _jspDestroy. A helper returns true when its tag ends the
 * page, and _jspService then stops writing at once.
 */
package com.brinorix.jsp.includes;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportInstanceBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.web.form.MIForm;

import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.JspRuntimeLibrary;

/**
 * The servlet container calls _jspInit once, then _jspService for each request, then _jspDestroy.
 * The pool fields are set up and torn down in that same order.
 */
public final class reportDecisionType_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {


  private static java.util.List _jspx_dependants;

  /**
   * Meets the JspSourceDependent contract by returning the static dependants list as it stands.
   */
  public Object getDependants() {
    return _jspx_dependants;
  }

  /**
   * Shared by all eleven bean:message helpers, _jspx_meth_html_message_0 through
   * _jspx_meth_html_message_10. Each helper gets a handler from this pool and hands it back before
   * returning.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_message_key;
  /**
   * Shared by the three app:button helpers. Each of them sets the same attributes on its handler:
   * key, styleId, onclick and highlight.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_button_styleId_onclick_key_highlight;

  /**
   * Both pools must exist before the first request, because every helper calls get on them without
   * a null check.
   */
  public void _jspInit() {
    _jspx_tagPool_html_message_key = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_button_styleId_onclick_key_highlight = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the handlers held in both pools when the servlet is taken out of service. No helper
   * may run after this point.
   */
  public void _jspDestroy() {
    _jspx_tagPool_html_message_key.release();
    _jspx_tagPool_html_button_styleId_onclick_key_highlight.release();
  }

  /**
   * Sets up the page context, reads session state, then writes the whole fragment top to bottom.
   * If a helper reports SKIP_PAGE, the method returns early, but the finally block still releases
   * the page context.
   */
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
      response.setContentType("text/html; charset=UTF-8");
      // The arguments mean: no error page URL, a session is needed, an 8192-byte buffer, and
      // autoflush on. Because output is buffered, the catch block can still discard it if a
      // failure happens before 8192 bytes have been written.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      // The session is needed here because both SessionData and MIForm are read from its
      // attributes.
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;


out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n");

// Pick up the relevant session parameters for the report
SessionBean userSessionData = (((SessionBean) session.getAttribute("SessionData"))); session.getId();
// The page requires an MIForm stored under the "MIForm" session attribute. If it is absent, the
// call on the next line throws, and the catch block hands that exception to handlePageException.
MIForm miForm = (((com.brinorix.mi.web.form.MIForm) session.getAttribute("MIForm"))); miForm.getDisplayReportId();
// rwb may be null. In that case both lists below stay null, and the bookmark and snapshot panels
// each show their "none" message.
ReportWrapperBean rwb = miForm.getPopupRwb();

List<ReportInstanceBean> bookmarkList = null;
List<ReportInstanceBean> snapshotList = null;
if (rwb != null) {
    bookmarkList = rwb.getBookmarks();
    snapshotList = rwb.getSnapshots();
}
// The exact strings "LIVE", "BOOKMARK" and "SNAPSHOT" each make one panel visible. For example,
// reportType=BOOKMARK leaves reportBookmarks without a style and gives reportLive and
// reportSnapshots display:none. A missing or different value hides all three panels.
String reportType = request.getParameter("reportType");

out.write("\n\n<div id=\"reportDecisionTopMenu\" class=\"reportDecisionTopMenu\">\n");
out.write("\t<div class=\"reportDecisionIcon\" onclick=\"ReportDecisionType.showLiveReport();\" title=\"");
// The message text is written inside the quoted title attribute. A true return means the tag asked
// to skip the page, so nothing more is written.
if (_jspx_meth_html_message_0(_jspx_page_context))
  return;
out.write("\">\n");
out.write("\t\t<div class=\"reportDecisionLiveIcon\"></div>\n");
out.write("\t</div>\n");
out.write("\t<div class=\"reportDecisionIcon\" onclick=\"ReportDecisionType.showBookmarks();\" title=\"");
if (_jspx_meth_html_message_1(_jspx_page_context))
  return;
out.write("\">\n");
out.write("\t\t<div class=\"reportDecisionBookmarkIcon\"></div>\n");
out.write("\t</div>\n");
out.write("\t<div class=\"reportDecisionIcon\"  onclick=\"ReportDecisionType.showSnapshots();\" title=\"");
if (_jspx_meth_html_message_2(_jspx_page_context))
  return;
out.write("\">\n");
out.write("\t\t<div class=\"reportDecisionSnapshotIcon\"></div>\n");
out.write("\t</div>\n");
out.write("</div>\n\n<div id=\"reportLive\" ");
// The constant comes first in the equals call, so a missing parameter (null) simply selects the
// hidden style instead of throwing.
out.print("LIVE".equals(reportType) ? "" : "style=\"display:none;\"");
out.write(">\n");
out.write("\t<div class=\"reportDecisionHeading\">");
if (_jspx_meth_html_message_3(_jspx_page_context))
  return;
out.write("</div>\n");
out.write("\t<div class=\"reportDecisionLive\"></div>\n");
out.write("\t<div class=\"reportDecisionDescription\">");
if (_jspx_meth_html_message_4(_jspx_page_context))
  return;
out.write("</div>\n");
out.write("\t\n");
out.write("\t<div id=\"makeLiveButton\" class=\"reportDecisionButton\">\n");
out.write("\t\t");
// Writes the OK button whose onclick calls ReportDecisionType.setLiveReport(). The id it receives
// is makeLive.
if (_jspx_meth_html_button_0(_jspx_page_context))
  return;
out.write("\n");
out.write("\t</div>\n");
out.write("</div>\n\n<div id=\"reportBookmarks\" ");
// Same choice as for the live panel, made here for the bookmarks panel.
out.print("BOOKMARK".equals(reportType) ? "" : "style=\"display:none;\"");
out.write(">\n");
out.write("\t<div id=\"bookmarkInformation\">\n");
out.write("\t\t<div class=\"reportDecisionHeading\">");
if (_jspx_meth_html_message_5(_jspx_page_context))
  return;
out.write("</div>\n");
out.write("\t\t<div class=\"reportDecisionBookmark\"></div>\n");
out.write("\t\n");
out.write("\t\t<div class=\"reportDecisionDescription\">");
if (_jspx_meth_html_message_6(_jspx_page_context))
  return;
out.write("</div>\n");
out.write("\t\t\n");
out.write("\t\t<div id=\"makeBookmarkButton\" class=\"reportDecisionButton\">\n");
out.write("\t\t\t");
if (_jspx_meth_html_button_1(_jspx_page_context))
  return;
out.write("\n");
out.write("\t\t</div>\n");
out.write("\t</div>\n");
out.write("\t\n");
// This list container starts hidden whatever reportType is. The Select button above names
// ReportDecisionType.showBookmarkList() as its onclick.
out.write("\t<div id=\"bookmarkList\" style=\"display:none;\">\n");
out.write("\t\t");
if (bookmarkList != null && bookmarkList.size() > 0) { 
out.write("\n");
out.write("\t\t\t");
// The included page writes through the same out writer. The requestingPage query value is passed
// to it, and flush=false keeps already buffered output unflushed before the include.
JspRuntimeLibrary.include(request, response, "/includes/MIReportOutputLeftNavBookmarks.jsp?requestingPage=REPORTDECISIONSTORYBOARD", out, false);
out.write("\n");
out.write("\t\t");
 } else  { 
out.write("\n");
out.write("\t\t\t<div class=\"reportDescisionNoList\">");
if (_jspx_meth_html_message_7(_jspx_page_context))
  return;
out.write("</div>\t\n");
out.write("\t\t");
 } 
out.write("\n");
out.write("\t</div>\n");
out.write("</div>\n");
out.write("\n");
out.write("<div id=\"reportSnapshots\" ");
// Same choice as the two panels above, made here for the snapshots panel.
out.print("SNAPSHOT".equals(reportType) ? "" : "style=\"display:none;\"");
out.write(">\n");
out.write("\t<div id=\"snapshotInformation\">\n");
out.write("\t\t<div class=\"reportDecisionHeading\">");
if (_jspx_meth_html_message_8(_jspx_page_context))
  return;
out.write("</div>\n");
out.write("\t\t<div class=\"reportDecisionSnapshot\"></div>\n");
out.write("\t\n");
out.write("\t\t<div class=\"reportDecisionDescription\">");
if (_jspx_meth_html_message_9(_jspx_page_context))
  return;
out.write("</div>\n");
out.write("\t\t\n");
out.write("\t\t<div id=\"makeSnapshotButton\" class=\"reportDecisionButton\">\n");
out.write("\t\t\t");
if (_jspx_meth_html_button_2(_jspx_page_context))
  return;
out.write("\n");
out.write("\t\t</div>\n");
out.write("\t</div>\n");
out.write("\t\n");
// Like bookmarkList, this container starts hidden, and its Select button's onclick names
// ReportDecisionType.showSnapshotList().
out.write("\t<div id=\"snapshotList\" style=\"display:none;\">\n");
out.write("\t\t");
// A null list and an empty list are treated alike here: the mi.text.snapshots.none message appears
// instead of the included list.
if (snapshotList != null && snapshotList.size() > 0) { 
out.write("\n");
out.write("\t \t\t");
// Same include mechanism as for bookmarks, except that requestingPage=STORYBOARD is passed here.
JspRuntimeLibrary.include(request, response, "/includes/MIReportOutputLeftNavSnapshots.jsp?requestingPage=STORYBOARD", out, false);
out.write("\n");
out.write("\t\t");
 } else { 
out.write("\n");
out.write("\t\t\t<div class=\"reportDescisionNoList\">");
if (_jspx_meth_html_message_10(_jspx_page_context))
  return;
out.write("</div>\t\n");
out.write("\t\t");
 } 
out.write("\n");
out.write("\t</div>\n");
out.write("</div>\n");
}
 catch (Throwable t) {
  // SkipPageException signals a deliberate end of the page, not an error, so it is swallowed
  // without clearing output or reporting.
  if (!(t instanceof SkipPageException)){
    out = _jspx_out;
    // Discards buffered but unflushed HTML, so that partial markup does not come before the error
    // handling output. Anything already flushed past the 8192-byte buffer cannot be recalled.
    if (out != null && out.getBufferSize() != 0)
      out.clearBuffer();
    // The page context is null if the failure came before getPageContext returned. In that case
    // the throwable is dropped here.
    if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
  }
} finally {
  // Runs on normal completion, on an early return after SKIP_PAGE, and after an exception. This
  // ensures the page context obtained from the factory is always handed back.
  if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
}
}

  /**
   * Template for every message helper. It takes a MessageTag from the pool, binds it to this page
   * context with no parent (a top-level tag), sets the resource key, and runs doStartTag then
   * doEndTag. It returns true only when doEndTag yields SKIP_PAGE.
   */
  private boolean _jspx_meth_html_message_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_html_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_html_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_html_message_0.setPageContext(_jspx_page_context);
    _jspx_th_html_message_0.setParent(null);
    // The same key is used again by _jspx_meth_html_message_3 for the live panel heading. Here the
    // text becomes the live icon's tooltip.
    _jspx_th_html_message_0.setKey("mi.text.live.report");
    _jspx_th_html_message_0.doStartTag();
    if (_jspx_th_html_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      // The handler goes back to the pool on both return paths. Without this, every request would
      // take a handler out of the pool without returning it.
      _jspx_tagPool_html_message_key.reuse(_jspx_th_html_message_0);
      return true;
    }
    _jspx_tagPool_html_message_key.reuse(_jspx_th_html_message_0);
    return false;
  }

  /**
   * Same steps as _jspx_meth_html_message_0. The mi.text.bookmark text ends up in the bookmarks
   * icon's title attribute.
   */
  private boolean _jspx_meth_html_message_1(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_html_message_1 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_html_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_html_message_1.setPageContext(_jspx_page_context);
    _jspx_th_html_message_1.setParent(null);
    _jspx_th_html_message_1.setKey("mi.text.bookmark");
    _jspx_th_html_message_1.doStartTag();
    if (_jspx_th_html_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_html_message_key.reuse(_jspx_th_html_message_1);
      return true;
    }
    _jspx_tagPool_html_message_key.reuse(_jspx_th_html_message_1);
    return false;
  }

  /**
   * Same steps as _jspx_meth_html_message_0. The mi.text.snapshot text fills the snapshots icon's
   * title attribute.
   */
  private boolean _jspx_meth_html_message_2(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_html_message_2 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_html_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_html_message_2.setPageContext(_jspx_page_context);
    _jspx_th_html_message_2.setParent(null);
    _jspx_th_html_message_2.setKey("mi.text.snapshot");
    _jspx_th_html_message_2.doStartTag();
    if (_jspx_th_html_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_html_message_key.reuse(_jspx_th_html_message_2);
      return true;
    }
    _jspx_tagPool_html_message_key.reuse(_jspx_th_html_message_2);
    return false;
  }

  /**
   * Writes the live panel heading, reusing the key from the live icon tooltip.
   */
  private boolean _jspx_meth_html_message_3(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_html_message_3 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_html_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_html_message_3.setPageContext(_jspx_page_context);
    _jspx_th_html_message_3.setParent(null);
    _jspx_th_html_message_3.setKey("mi.text.live.report");
    _jspx_th_html_message_3.doStartTag();
    if (_jspx_th_html_message_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_html_message_key.reuse(_jspx_th_html_message_3);
      return true;
    }
    _jspx_tagPool_html_message_key.reuse(_jspx_th_html_message_3);
    return false;
  }

  /**
   * Writes the description text inside the live panel's reportDecisionDescription div.
   */
  private boolean _jspx_meth_html_message_4(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_html_message_4 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_html_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_html_message_4.setPageContext(_jspx_page_context);
    _jspx_th_html_message_4.setParent(null);
    _jspx_th_html_message_4.setKey("mi.text.live.report.storyboard.desc");
    _jspx_th_html_message_4.doStartTag();
    if (_jspx_th_html_message_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_html_message_key.reuse(_jspx_th_html_message_4);
      return true;
    }
    _jspx_tagPool_html_message_key.reuse(_jspx_th_html_message_4);
    return false;
  }

  /**
   * Template for the three button helpers. It takes a ButtonTag from the button pool and sets key,
   * styleId, onclick and highlight before running the tag. It has the same SKIP_PAGE return rule
   * and returns the handler to the pool the same way as the message helpers.
   */
  private boolean _jspx_meth_html_button_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:button
    com.brinorix.tag.ButtonTag _jspx_th_html_button_0 = (com.brinorix.tag.ButtonTag) _jspx_tagPool_html_button_styleId_onclick_key_highlight.get(com.brinorix.tag.ButtonTag.class);
    _jspx_th_html_button_0.setPageContext(_jspx_page_context);
    _jspx_th_html_button_0.setParent(null);
    _jspx_th_html_button_0.setKey("mi.text.ok");
    _jspx_th_html_button_0.setStyleId("makeLive");
    // This onclick carries a javascript: prefix, while the other two buttons give a bare call.
    _jspx_th_html_button_0.setOnclick("javascript:ReportDecisionType.setLiveReport();");
    _jspx_th_html_button_0.setHighlight(true);
    _jspx_th_html_button_0.doStartTag();
    if (_jspx_th_html_button_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_html_button_styleId_onclick_key_highlight.reuse(_jspx_th_html_button_0);
      return true;
    }
    _jspx_tagPool_html_button_styleId_onclick_key_highlight.reuse(_jspx_th_html_button_0);
    return false;
  }

  /**
   * Writes the bookmarks panel heading, using the plural key mi.text.bookmarks.
   */
  private boolean _jspx_meth_html_message_5(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_html_message_5 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_html_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_html_message_5.setPageContext(_jspx_page_context);
    _jspx_th_html_message_5.setParent(null);
    _jspx_th_html_message_5.setKey("mi.text.bookmarks");
    _jspx_th_html_message_5.doStartTag();
    if (_jspx_th_html_message_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_html_message_key.reuse(_jspx_th_html_message_5);
      return true;
    }
    _jspx_tagPool_html_message_key.reuse(_jspx_th_html_message_5);
    return false;
  }

  /**
   * Writes the bookmarks panel description inside bookmarkInformation.
   */
  private boolean _jspx_meth_html_message_6(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_html_message_6 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_html_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_html_message_6.setPageContext(_jspx_page_context);
    _jspx_th_html_message_6.setParent(null);
    _jspx_th_html_message_6.setKey("mi.text.bookmarks.storyboard.msg");
    _jspx_th_html_message_6.doStartTag();
    if (_jspx_th_html_message_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_html_message_key.reuse(_jspx_th_html_message_6);
      return true;
    }
    _jspx_tagPool_html_message_key.reuse(_jspx_th_html_message_6);
    return false;
  }

  /**
   * Writes the bookmarks Select button with id makeBookmark. Its onclick targets
   * ReportDecisionType.showBookmarkList().
   */
  private boolean _jspx_meth_html_button_1(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:button
    com.brinorix.tag.ButtonTag _jspx_th_html_button_1 = (com.brinorix.tag.ButtonTag) _jspx_tagPool_html_button_styleId_onclick_key_highlight.get(com.brinorix.tag.ButtonTag.class);
    _jspx_th_html_button_1.setPageContext(_jspx_page_context);
    _jspx_th_html_button_1.setParent(null);
    // The bookmark and snapshot buttons share the mi.text.select key. Only the live panel's button
    // uses mi.text.ok.
    _jspx_th_html_button_1.setKey("mi.text.select");
    _jspx_th_html_button_1.setStyleId("makeBookmark");
    _jspx_th_html_button_1.setOnclick("ReportDecisionType.showBookmarkList()");
    _jspx_th_html_button_1.setHighlight(true);
    _jspx_th_html_button_1.doStartTag();
    if (_jspx_th_html_button_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_html_button_styleId_onclick_key_highlight.reuse(_jspx_th_html_button_1);
      return true;
    }
    _jspx_tagPool_html_button_styleId_onclick_key_highlight.reuse(_jspx_th_html_button_1);
    return false;
  }

  /**
   * Called only when bookmarkList is null or empty, in place of the included bookmark list.
   */
  private boolean _jspx_meth_html_message_7(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_html_message_7 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_html_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_html_message_7.setPageContext(_jspx_page_context);
    _jspx_th_html_message_7.setParent(null);
    _jspx_th_html_message_7.setKey("mi.text.bookmarks.none");
    _jspx_th_html_message_7.doStartTag();
    if (_jspx_th_html_message_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_html_message_key.reuse(_jspx_th_html_message_7);
      return true;
    }
    _jspx_tagPool_html_message_key.reuse(_jspx_th_html_message_7);
    return false;
  }

  /**
   * Writes the snapshots panel heading, using the plural key mi.text.snapshots.
   */
  private boolean _jspx_meth_html_message_8(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_html_message_8 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_html_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_html_message_8.setPageContext(_jspx_page_context);
    _jspx_th_html_message_8.setParent(null);
    _jspx_th_html_message_8.setKey("mi.text.snapshots");
    _jspx_th_html_message_8.doStartTag();
    if (_jspx_th_html_message_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_html_message_key.reuse(_jspx_th_html_message_8);
      return true;
    }
    _jspx_tagPool_html_message_key.reuse(_jspx_th_html_message_8);
    return false;
  }

  /**
   * Writes the snapshots panel description inside snapshotInformation.
   */
  private boolean _jspx_meth_html_message_9(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_html_message_9 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_html_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_html_message_9.setPageContext(_jspx_page_context);
    _jspx_th_html_message_9.setParent(null);
    _jspx_th_html_message_9.setKey("mi.text.snapshots.storyboard.msg");
    _jspx_th_html_message_9.doStartTag();
    if (_jspx_th_html_message_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_html_message_key.reuse(_jspx_th_html_message_9);
      return true;
    }
    _jspx_tagPool_html_message_key.reuse(_jspx_th_html_message_9);
    return false;
  }

  /**
   * Writes the snapshots Select button with id makeSnapshot. Its onclick targets
   * ReportDecisionType.showSnapshotList().
   */
  private boolean _jspx_meth_html_button_2(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:button
    com.brinorix.tag.ButtonTag _jspx_th_html_button_2 = (com.brinorix.tag.ButtonTag) _jspx_tagPool_html_button_styleId_onclick_key_highlight.get(com.brinorix.tag.ButtonTag.class);
    _jspx_th_html_button_2.setPageContext(_jspx_page_context);
    _jspx_th_html_button_2.setParent(null);
    _jspx_th_html_button_2.setKey("mi.text.select");
    _jspx_th_html_button_2.setStyleId("makeSnapshot");
    _jspx_th_html_button_2.setOnclick("ReportDecisionType.showSnapshotList()");
    _jspx_th_html_button_2.setHighlight(true);
    _jspx_th_html_button_2.doStartTag();
    if (_jspx_th_html_button_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_html_button_styleId_onclick_key_highlight.reuse(_jspx_th_html_button_2);
      return true;
    }
    _jspx_tagPool_html_button_styleId_onclick_key_highlight.reuse(_jspx_th_html_button_2);
    return false;
  }

  /**
   * Called only when snapshotList is null or empty, in place of the included snapshot list.
   */
  private boolean _jspx_meth_html_message_10(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_html_message_10 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_html_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_html_message_10.setPageContext(_jspx_page_context);
    _jspx_th_html_message_10.setParent(null);
    _jspx_th_html_message_10.setKey("mi.text.snapshots.none");
    _jspx_th_html_message_10.doStartTag();
    // This is the last helper _jspService can call. A true return here ends the response just
    // before the closing snapshot markup.
    if (_jspx_th_html_message_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_html_message_key.reuse(_jspx_th_html_message_10);
      return true;
    }
    _jspx_tagPool_html_message_key.reuse(_jspx_th_html_message_10);
    return false;
  }
}
