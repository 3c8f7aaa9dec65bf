/*
 * Renders the run-history popup for the report output left navigation as an HTML fragment.
 * _jspService picks a report wrapper from the MIForm session attribute and checks whether history
 * can be shown; when it cannot, only leading newlines are written. Otherwise it lists report
 * instances up to the configured maximum with their formatted run times, bolds the last run, and
 * adds a refresh link for manually scheduled reports. Two helpers write localized text through
 * pooled Struts MessageTag handlers created in _jspInit and released in _jspDestroy.
 */
package com.brinorix.jsp.includes;

import com.brinorix.mi.data.ReportInstanceBean;
import com.brinorix.mi.data.ReportWrapperBean;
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

public final class MIReportOutputLeftNavHistory_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  private static final java.lang.String cvsId = "$Id: MIReportOutputLeftNavHistory.jsp,v 1.6 2014/10/15 03:49:09 jdoe Exp $";


  private static java.util.List _jspx_dependants;

  /**
   * Tag handler pool used by both helpers; it is created in _jspInit, so it is null before
   * initialization.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_message_key;

  public Object getDependants() {
    return _jspx_dependants;
  }

  public void _jspInit() {
    _jspx_tagPool_bean_message_key = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    _jspx_tagPool_bean_message_key.release();
  }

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
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n\n\n\n\n\n\n\n");
      // Both session attributes must be present; form and the session data object are dereferenced
      // without checks.
      com.brinorix.data.SessionBean sb = (com.brinorix.data.SessionBean)session.getAttribute("SessionData");
      com.brinorix.mi.web.form.MIForm form = (com.brinorix.mi.web.form.MIForm)session.getAttribute("MIForm");

      ReportWrapperBean rwb = null;
      Integer reportId = form.getDisplayReportId();
      // The form's main wrapper is used only when its header's report id equals the display report
      // id. In every other case, including a null wrapper or header, the current wrapper is used.
      if (form.getRwb() != null && form.getRwb().getReportHeader() != null && reportId.equals(form.getRwb().getReportHeader().getReportId())) {
        rwb = form.getRwb();
      }
      else {
        rwb = form.getCurrentRwb();
      }
      SimpleDateFormat sdf = sb.makeDateFormatter(" h:mm a");

      Calendar cal = null;
      // History is shown only when every test passes: status is not DRAFT, the wrapper can
      // refresh, a result-set or OLAP data set exists, at least one instance exists, the max
      // display count is set and above zero, and the version-history flag is true. The null check
      // on the max count also protects its unboxing in the loop below.
      boolean history = !"DRAFT".equals(rwb.getReportHeader().getReportStatusCode()) && rwb.canRefresh()
        && (rwb.getResultSetDataSet() != null || rwb.getOlapDataSet() != null)
        && rwb.getMiInstances().size() > 0
        && rwb.getCmb().getMaxDisplayCount() != null && rwb.getCmb().getMaxDisplayCount() > 0
        && rwb.getCmb().getVersionHistoryRequiredFlag() && rwb.getCmb().getVersionHistoryRequiredFlag();
      // This early exit leaves just the leading newlines in the response; the finally block still
      // releases the page context.
      if (!history) {
        return;
      }
      // The refresh link appears only for the MANUAL schedule type.
      boolean refresh = "MANUAL".equals(rwb.getReportHeader().getScheduleTypeCode());

      out.write("\n\n  <div id=\"reportHistoryTitle\" class=\"reportLeftNavBarPopupTitle\">\n    ");
      if (_jspx_meth_bean_message_0(_jspx_page_context))
        return;
      out.write("\n    <a href=\"javascript:RptLeftNav.closePopup();\" class=\"reportLeftNavBarPopupClose\">x</a>\n  </div>\n\n\t<div id=\"reportHistoryList\" class=\"reportLeftNavList\">\n\n");

      ReportInstanceBean rib = null;
      // Stops at whichever is smaller, the instance count or the max display count. With 12
      // instances and a max of 5, rows 0 to 4 are written.
      for (int i=0; i<rwb.getMiInstances().size() && i<rwb.getCmb().getMaxDisplayCount(); i++) {
        rib = (ReportInstanceBean)rwb.getMiInstances().get(i);
        // The GMT date-time becomes a GMT calendar, whose time the session formatter prints as the
        // row label.
        Calendar cal1 = i4DateTime.getAsCalendar(rib.getReportGMTDateTime(), "GMT");

        // The row's click handler receives the instance id, for example
        // RptLeftNav.historyClick(event, 42);.
        out.write("\n  <div class=\"reportLeftNavBarPopupItem\" onclick=\"RptLeftNav.historyClick(event, ");
        out.print( rib.getReportInstanceId() );
        out.write(");\">\n    <div class=\"reportLeftNavBarPopupHistoryItemLabel\">\n");
      // The row matching the last run instance is bolded; a null last run leaves every row plain.
      if (rwb.getLastRunInstance() != null && rib.getReportInstanceId().equals(rwb.getLastRunInstance().getReportInstanceId())) {
        out.write("\n      <span style=\"font-weight:bold;\">");
        out.print( sdf.format(cal1.getTime()) );
        out.write("</span>\n");
      }
      else {
        out.write("\n      ");
        out.print( sdf.format(cal1.getTime()) );
        out.write('\n');
      }
        out.write("\n    </div>\n  </div>\n");
      }
      // refreshReport receives the header's report id, not an instance id.
      if (refresh) {
        out.write("\n  <div class=\"reportLeftNavBarPopupItemDisabled\">\n      <img src=\"images/rpt_refresh_mini.gif\" alt=\"\" border=\"0\" align=\"absmiddle\" />\n      <a href=\"javascript:refreshReport(");
        out.print( rwb.getReportHeader().getReportId() );
        out.write(");\">");
      if (_jspx_meth_bean_message_1(_jspx_page_context))
        return;
        out.write("</a>\n  </div>\n");
      }
        out.write("\n</div>\n");
    } catch (Throwable t) {
      // Failures other than SkipPageException discard buffered output and go to the page context's
      // error handling.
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
   * Writes the history title. It returns true only when the tag's end returns SKIP_PAGE, in which
   * case the caller stops, and it returns the handler to the pool on both paths.
   */
  private boolean _jspx_meth_bean_message_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mi.text.history");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_0);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_0);
    return false;
  }

  /**
   * Writes the refresh link label, with the same pooling and skip rules.
   */
  private boolean _jspx_meth_bean_message_1(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_1 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_1.setParent(null);
    _jspx_th_bean_message_1.setKey("mi.text.refreshdata");
    _jspx_th_bean_message_1.doStartTag();
    if (_jspx_th_bean_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_1);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_1);
    return false;
  }
}
