/*
 * Renders the associated-reports box for the current dashboard tab, sized by an optional width
 * request parameter. Edit mode needs a tab, create rights on REPORTDASHBOARD for the current role
 * and a tab in DRAFT status. The box is written only if the organisation parameter
 * ASSOCREPORTLOCATION is not OFF and the page is either in edit mode or the tab has associated
 * reports. Edit mode draws a plain header, a dashed drop column and a drag hint; view mode draws
 * an image-capped header. Each entity then becomes a row with a run link and a dropdown menu icon.
 * The three message helpers share one tag pool set up in _jspInit and released in _jspDestroy.
 */
package com.brinorix.jsp.includes;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportGroupEntityBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.util.DashboardUtilObject;
import com.brinorix.mi.util.TranslationCache;
import com.brinorix.mi.web.form.DashboardTabForm;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.util.OrgCache;
import com.brinorix.util.RefCodeList;
import com.brinorix.util.UtilString;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.struts.taglib.bean.MessageTag;

public final class MIDashRelatedReports_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  private static java.util.List _jspx_dependants;

  public Object getDependants() {
    return _jspx_dependants;
  }

  /**
   * Pool of Struts message tags shared by the three message helpers, each of which returns its
   * handler with reuse before returning.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jsp_tagPool_bean_message_key_nobody;

  public void _jspInit() {
    _jsp_tagPool_bean_message_key_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    _jsp_tagPool_bean_message_key_nobody.release();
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
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n");

  SessionBean sb = (SessionBean) session.getAttribute("SessionData");
  RefCodeList rcl = RefCodeList.getInstance(sb);
  OrgCache oc = OrgCache.getInstance();
  MIForm form = (MIForm) session.getAttribute("MIForm");
  DashboardTabForm dtf = form.getCurrentTab();
  TranslationCache tc = TranslationCache.getInstance(sb);
  // Default width in pixels, used for both header tables and as the base for the title cell width.
  int width = 200;
  try {
    width = Integer.parseInt(request.getParameter("width"));
  }
  catch (Exception ex) {
    // missing or invalid width keeps the default
  }
  
  boolean editMode = false;
  // The conditions are tested left to right, so a missing tab stops the test before the role or
  // the tab status is read.
  if (dtf != null && sb.getCurrRole().isCRUD("REPORTDASHBOARD", null, "C") && "DRAFT".equals(dtf.getRgb().getStatusCode())) {
    editMode = true;
  }
  
  // In edit mode the box is shown even with no associated reports, so reports can be dragged into
  // the empty column.
  boolean assocRpts = false;
  if (dtf != null) {
    String assocLoc = oc.getOrgParm(form.getIpOrg(), "ASSOCREPORTLOCATION");
    if (! "OFF".equals(assocLoc)) {
      if (editMode) {
        assocRpts = true;
      }
      else {
        assocRpts = dtf.hasAssociatedReports();
      }
    }
  }
  
  // When no box is shown the response holds only the leading newlines.
  if (! assocRpts) return;
  
  // Supplies the portlet titles used for the link text of each report row.
  DashboardUtilObject duo = new DashboardUtilObject(form, dtf, sb);
  
      out.write("\n\n<!-- Dashboard Associated Reports -->\n");
 // Edit mode opens the dashed column div and view mode opens the i4box_home div; the closing tag
 // written at the end serves either branch.
 if (editMode) {
      out.write("\n<table width=\"");
      out.print(width);
      out.write("\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n  <tr>\n    <td class=\"associated-content-header\">");
      if (_jspx_meth_bean_message_0(_jspx_page_context))
        return;
      out.write("</td>\n  </tr>\n</table>\n<div class=\"i4DashColumnDashed\">\n");
 }
    else {
      out.write("\n<table width=\"");
      out.print(width);
      out.write("\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n  <tr>\n    <td width=\"2\"><img style=\"display:block\" src=\"images/dash_left.gif\"/></td>\n    <td class=\"i4dashbackground\">");
      if (_jspx_meth_bean_message_1(_jspx_page_context))
        return;
      out.write("</td>\n    <td width=\"2\"><img style=\"display:block\" src=\"images/dash_right.gif\"/></td>\n  </tr>\n </table>\n  <div class=\"i4box_home\">\n");
 }
        
      out.write("\n\n");
 // Only edit mode gives the inner div the i4DashColumn class; together with the i4RowNum and
 // i4ColNum values of 0 it marks the drop column for row 0, column 0.
 String className = editMode ? "i4DashColumn" : ""; 
      out.write("\n  <div class=\"");
      out.print(className);
      out.write("\" i4RowNum=\"0\" i4ColNum=\"0\">\n\n");
 // Title cell width is the box width minus 32 and 14; the default 200 gives 154 pixels, which is
 // used for both the cell and its clipping div.
 int w = width - 32 - 14;
     ReportWrapperBean rwb = null;
     // Each entity at row 0, column 0 is mapped to its report wrapper; its report id feeds the
     // i4ReportId attribute, the run and menu links and the assocImg image id that MM_swapImage
     // looks up on hover.
     for (ReportGroupEntityBean rgeb : dtf.getEntities(0, 0, null, true)) {
       rwb = dtf.getReportForEntity(rgeb);
       String title = duo.getPortletTitle(rwb.getReportId());
       
      out.write("\n    <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"100%\" style=\"background: #ffffff;\" i4Column=\"0\" i4ReportId=\"");
      out.print(rwb.getReportHeader().getReportId());
      out.write("\" i4SequenceNumber=\"");
      out.print(rgeb.getSequenceNumber());
      out.write("\">\n      <tr>\n        <td width=\"16\" valign=\"top\" align=\"center\"><img src=\"images/rpt_report.gif\" border=\"0\" alt=\"\" /></td>\n        <td width=\"");
      out.print(w);
      out.write("\" class=\"i4bodytext\">\n          <div style=\"width: ");
      out.print(w);
      out.write("px; overflow: hidden; text-overflow: ellipsis; white-space: normal;\">\n            <a href=\"javascript:runAssocReport(");
      out.print(rwb.getReportHeader().getReportId());
      out.write(");\">");
      // The title is XML-escaped because it is written as link text into the HTML.
      out.print(UtilString.escapeText(title, "xml"));
      out.write("</a>\n          </div>\n        </td>\n        <td width=\"16\" align=\"center\">\n          <a href=\"javascript:dropAssocMenu(");
      out.print(rwb.getReportHeader().getReportId());
      out.write(");\"  onMouseOver=\"MM_swapImage('assocImg");
      out.print(rwb.getReportHeader().getReportId());
      out.write("', '', 'images/rpt_dd_menu_on.gif', 1)\"  onMouseOut=\"MM_swapImgRestore()\"><img src=\"images/rpt_dd_menu.gif\" alt=\"\" id=\"assocImg");
      out.print(rwb.getReportHeader().getReportId());
      out.write("\" border=\"0\" align=\"absmiddle\" /></a>\n        </td>\n      </tr>\n    </table>\n");
 } 
 // Only edit mode adds the drag hint below the report rows.
 if (editMode) {
      out.write("\n    <div align=\"center\" style=\"padding: 2.5px 5px;\">\n      <span class=\"addReport\">");
      if (_jspx_meth_bean_message_2(_jspx_page_context))
        return;
      out.write("</span>\n    </div>\n");
 } 
      // Echoes the inner div's class name in an HTML comment; in view mode the name is empty.
      out.write("\n\n  </div> <!-- ");
      out.print(className);
      out.write(" -->\n</div> <!-- i4box_home -->\n<br />\n\n");
    } catch (Throwable t) {
      // SkipPageException ends the page quietly; other errors discard buffered output and go to
      // the page's error handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // The page context is released on every path, including the early return when no box is
      // shown.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes the associated-reports heading for the edit-mode header and returns true only when
   * doEndTag asks to skip the rest of the page.
   */
  private boolean _jspx_meth_bean_message_0(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_0 = (MessageTag) _jsp_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mi.text.associated.reports");
    int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jsp_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_0);
      return true;
    }
    _jsp_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_0);
    return false;
  }

  /**
   * Same heading key as the edit-mode helper, used in the view-mode header cell between the two
   * cap images.
   */
  private boolean _jspx_meth_bean_message_1(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_1 = (MessageTag) _jsp_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_1.setParent(null);
    _jspx_th_bean_message_1.setKey("mi.text.associated.reports");
    int _jspx_eval_bean_message_1 = _jspx_th_bean_message_1.doStartTag();
    if (_jspx_th_bean_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jsp_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_1);
      return true;
    }
    _jsp_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_1);
    return false;
  }

  /**
   * Writes the drag hint text under the report rows; a true result makes the page return before
   * the closing tags are written.
   */
  private boolean _jspx_meth_bean_message_2(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_2 = (MessageTag) _jsp_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_2.setParent(null);
    _jspx_th_bean_message_2.setKey("mi.text.dashboard.drag.report");
    int _jspx_eval_bean_message_2 = _jspx_th_bean_message_2.doStartTag();
    if (_jspx_th_bean_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jsp_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_2);
      return true;
    }
    _jsp_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_2);
    return false;
  }
}
