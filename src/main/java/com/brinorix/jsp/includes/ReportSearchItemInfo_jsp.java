/*
 * Renders an HTML fragment that describes one content item picked from the report search list, for
 * display in an info panel. `_jspService` reads the session bean, the search form and the MI form
 * from the HTTP session, then uses the request attribute "ContentId" to pick the item from the
 * form's item map. It writes a description block, then an info block whose rows depend on whether
 * the item is a report, a storyboard or a dashboard. Each localized label comes from a private
 * helper that borrows a Struts message tag from the shared pool; a true result from any helper
 * ends the page at once. Any other throwable clears the buffered output and is handed to the page
 * context's error handling.
 */
package com.brinorix.jsp.includes;

import com.brinorix.data.RefCodeUtilBean;
import com.brinorix.data.SessionBean;
import com.brinorix.mi.content.ContentItem;
import com.brinorix.mi.content.DashboardItem;
import com.brinorix.mi.content.ReportContentItem;
import com.brinorix.mi.content.StoryboardItem;
import com.brinorix.mi.data.ReportViewBean;
import com.brinorix.mi.data.ReportViewSourceBean;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.mi.web.form.ReportSearchListForm;
import com.brinorix.servlet.RptUsageTask;
import com.brinorix.util.DSTCache;
import com.brinorix.util.OrgCache;
import com.brinorix.util.RefCodeList;
import com.brinorix.util.SessionUtil;
import com.brinorix.util.UtilString;

import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

/**
 * A JSP page class: the container calls `_jspInit` once, `_jspService` once per request, and
 * `_jspDestroy` on shutdown, so the tag pool lives across requests.
 */
public final class ReportSearchItemInfo_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  private static final java.lang.String cvsId = "$Id: ReportSearchItemInfo.jsp,v 1.4 2014/08/20 03:02:32 jdoe Exp $";
  private static java.util.List dependants;

  /**
   * Pool of Struts `MessageTag` handlers. It is created in `_jspInit` and released in
   * `_jspDestroy`; every `_jspx_meth_bean_message_N` helper borrows a handler from it and returns
   * it on both exit paths.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_message_nobody_key;

  /**
   * Reports the static dependants list to the container; the code here never assigns it.
   */
  public java.lang.Object getDependants() {
    return dependants;
  }

  /**
   * Builds the tag pool from this servlet's config, so the pool must exist before the first
   * request reaches the message helpers.
   */
  public void _jspInit() {
    _jspx_tagPool_bean_message_nobody_key = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases all pooled message tags; after this no helper may run.
   */
  public void _jspDestroy() {
    _jspx_tagPool_bean_message_nobody_key.release();
  }

  /**
   * Writes the whole fragment in a fixed order: the description table, then the category/tags
   * table, then the data-source/view/modifier table, then the type-specific status table. The
   * output ends early whenever a message helper returns true.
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
      // Arguments are servlet, request, response, no error page URL, session required, an
      // 8192-char buffer and autoflush on. The buffer is what lets the catch block discard partial
      // output with `clearBuffer`.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n\n\n\n\n\n\n\n\n");

  // These three session attributes and the "ContentId" request attribute must already be set by
  // the caller. Nothing here checks them for null, so a missing one throws and ends up in the
  // catch block.
  SessionBean sb = (SessionBean) session.getAttribute("SessionData");
  ReportSearchListForm form = (ReportSearchListForm) session.getAttribute("ReportSearchListForm");
  MIForm miForm = (MIForm) session.getAttribute("MIForm");
  RefCodeList rcl = RefCodeList.getInstance(sb);
  OrgCache oc = OrgCache.getInstance();
  
  String contentId = (String) request.getAttribute("ContentId");
  // The item is looked up by id in the search form's full item map. Every later branch tests its
  // runtime class (`ReportContentItem`, `StoryboardItem`, `DashboardItem`) to decide which rows
  // appear.
  ContentItem item = (ContentItem) form.getAllItems().get(contentId);

      out.write("\n<div id=\"rslInfoDesc\">\n<table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"100%\" id=\"rslInfoDescTbl\">\n  <tr>\n    <td class=\"i4bodytextsm\">\n");

 // The description is resolved through the session bean, and the cell stays empty when it is null.
 // The text is XML-escaped before printing, so markup in a description shows as text.
 String desc = item.getDescription(sb); 
 if (desc != null) {

      out.write("\n      ");
      out.print( UtilString.xmlEscape(desc,false) );
      out.write('\n');

 } 

      out.write("\n    </td>\n  </tr>\n");

 // Only report items get a usage bar. `RptUsageTask` computes the figure from the report's header
 // bean, and the int cast drops any fraction.
 if (item instanceof ReportContentItem) { 
   ReportContentItem rpt = (ReportContentItem) item;
   int usage = (int) RptUsageTask.getInstance().calculateReportUsage(rpt.getRhb()); 

      // The outer div is a fixed 184px frame and the inner bar is `usage*2` pixels wide. For
      // example, a usage of 37 gives a 74px bar and a "37%" tooltip.
      out.write("\n  <tr>\n    <td class=\"i4bodytextsm\">\n      <div style=\"border: 1px solid #cccccc; width: 184px;\" title=\"");
      out.print( usage );
      out.write("%\">\n        <div style=\"background: #E1F0FB; width: ");
      out.print( usage*2 );
      out.write("px; height: 5px;\"></div>\n      </div>\n      ");
      // Prints the "mi.text.usage" label after the bar; like every helper call below, a true
      // result returns from `_jspService` and nothing more is written.
      if (_jspx_meth_bean_message_0(_jspx_page_context))
        return;
      out.write("\n    </td>\n  </tr>\n");

 } 

      out.write("\n</table>\n</div> <!-- rslInfoDesc -->\n\n<div id=\"rslInfoInfo\">\n<table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"100%\">\n  <tr>\n    <td class=\"i4bodytitle\" colspan=\"2\">");
      // Section heading from key "mi.text.info", followed by a blank spacer row.
      if (_jspx_meth_bean_message_1(_jspx_page_context))
        return;
      out.write("</td>\n  </tr>\n  <tr>\n    <td class=\"i4bodytextsm\" colspan=\"2\">&nbsp;</td>\n  </tr>\n");

 // Reports show "category / subcategory". Both descriptions are resolved through the org cache for
 // the report's own org, using the RPTCATEGORY and RPTSUBCATEGORY code types.
 if (item instanceof ReportContentItem) {
   ReportContentItem rpt = (ReportContentItem) item; 

      out.write("\n  <tr>\n    <td class=\"i4bodytextsm\" colspan=\"2\">\n      ");
      out.print( oc.getOrgRefCodeDesc( rpt.getRhb().getIpOrg(), "RPTCATEGORY", rpt.getRhb().getCategoryCode()) );
      out.write(" /\n      ");
      out.print( oc.getOrgRefCodeDesc( rpt.getRhb().getIpOrg(), "RPTSUBCATEGORY", rpt.getRhb().getSubCategoryCode()) );
      out.write("\n    </td>\n  </tr>\n");

 } 
   // The tags row is written only when the item has at least one tag; a null or empty list
   // produces no row at all.
   List<RefCodeUtilBean> tagList = item.getTags();
   if (tagList != null && tagList.size() > 0) {

      out.write("\n  <tr>\n    <td class=\"i4bodytextsm\" valign=\"top\" width=\"40\">");
      if (_jspx_meth_bean_message_2(_jspx_page_context))
        return;
      out.write(":</td>\n");

     // Joins each tag's `getValue3()` with ", " in list order. For example, three tags A, B, C
     // become "A, B, C". The `first` flag keeps a separator from appearing before the first entry.
     StringBuffer buf = new StringBuffer();
     boolean first = true;
     for (RefCodeUtilBean rcub : tagList) {
       if (!first)
         buf.append(", ");
       first = false;
       buf.append(rcub.getValue3());
     }

      out.write("\n    <td class=\"i4bodytextsm\" width=\"191\">");
      // The joined string is escaped once as a whole rather than per tag.
      out.print( UtilString.xmlEscape(buf.toString(),true) );
      out.write("</td>\n  </tr>\n");

   } 

      out.write("\n</table>\n<table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"100%\">\n");

  if (item instanceof ReportContentItem) {
    ReportContentItem rpt = (ReportContentItem) item;    
    // The data source is looked up by the report's source id in the MI form's data source list; an
    // unknown id yields null and the data-source row is omitted.
    ReportViewSourceBean rvsb = (ReportViewSourceBean) miForm.getDataSourceList().get(rpt.getRhb().getSourceId());
    ReportViewBean rvb = null;
    // The view lookup is skipped for the SQL action family and when the report has no view id, so
    // `rvb` stays null and no view row is written in those cases.
    if (!"SQL".equals(rpt.getRhb().getActionFamilyCode()) && rpt.getRhb().getViewId() != null) {
      // Linear scan of the MI form's report views; the first view whose id equals the report's
      // view id wins and the loop stops.
      Iterator iter = miForm.getReportViewList().iterator();
      while (iter.hasNext()) {
        ReportViewBean view = (ReportViewBean) iter.next();
        if (rpt.getRhb().getViewId().equals(view.getViewId())) {
          rvb = view;
          break;
        }
      }
    }
    // Each of the two rows is independent, so a report can show a source, a view, both or neither.
    if (rvsb != null) {

      out.write("\n  <tr>\n    <td class=\"i4bodytextsm\" width=\"80\" valign=\"top\">");
      if (_jspx_meth_bean_message_3(_jspx_page_context))
        return;
      out.write(":</td>\n    <td class=\"i4bodytextsm\" width=\"151\">");
      out.print( UtilString.xmlEscape(rvsb.getSourceName(),false) );
      out.write("</td>\n  </tr>\n");

    }
    if (rvb != null) {

      out.write("\n  <tr>\n    <td class=\"i4bodytextsm\" width=\"80\" valign=\"top\">");
      if (_jspx_meth_bean_message_4(_jspx_page_context))
        return;
      out.write(":</td>\n    <td class=\"i4bodytextsm\" width=\"151\">");
      out.print( UtilString.xmlEscape(rvb.getViewDescription(),false) );
      out.write("</td>\n  </tr>\n");

    }
  }

  // `lmod` stays null when the item has no modification date, and then the whole "modified by" row
  // is skipped.
  String lmod = null;
  if (item.getModificationDate() != null) {
    // Converts the user's local time-zone code to a Java zone id through `DSTCache`. The timestamp
    // is then shown in the user's zone rather than the server's.
    TimeZone utz = TimeZone.getTimeZone(DSTCache.getJavaTimeZoneID(sb.getUserLocalTimeZoneCode()));
    // The formatter is built by the session bean from the given time pattern fragment. The zone
    // must be set before `format` runs, or the server default zone would be used.
    SimpleDateFormat lmdf = sb.makeDateFormatter(" h:mm:ss a");
    lmdf.setTimeZone(utz);
    lmod = lmdf.format(item.getModificationDate());
  }

  if (lmod != null) {

      out.write("\n  <tr>\n    <td class=\"i4bodytextsm\" width=\"80\" valign=\"top\">");
      if (_jspx_meth_bean_message_5(_jspx_page_context))
        return;
      out.write(":</td>\n    <td class=\"i4bodytextsm\" width=\"151\">\n");

    // The avatar image is written only when a last-modifier id exists. Its URL carries that id and
    // a fixed thumbnail size, passed through `SessionUtil.encodeURL` with this response.
    if (item.getIpLastModifier() != null) {

      out.write("\n      <img src=\"");
      out.print( SessionUtil.encodeURL("MIAvatarImage.i4?id="+ item.getIpLastModifier() +"&thumbSize=THUMB_SCALEFILL_50x50",response) );
      out.write("\" alt=\"\" border=\"0\" /><br />\n");

    }

    // The modifier's full name is escaped before printing; the formatted time in `lmod` is printed
    // below it without escaping.
    if (item.getLastModifierFullName() != null) {

      out.write("\n      ");
      out.print( UtilString.xmlEscape(item.getLastModifierFullName(),false) );
      out.write("<br />\n");

    }

      out.write("\n      ");
      out.print( lmod );
      out.write("\n    </td>\n  </tr>\n");

  }

      out.write("\n</table>\n<table border=\"0\" width=\"100%\" cellpadding=\"2\" cellspacing=\"1\">\n");

  // The detail table that follows has a different body for each item type; an item that is none of
  // the three types gets an empty table.
  if (item instanceof ReportContentItem) {
    ReportContentItem rpt = (ReportContentItem) item;

      out.write("\n  <tr>\n    <td class=\"i4bodytextsm\" width=\"30\" align=\"center\">\n");

    // The template code chooses the icon: REPORT, CHART or REPORTANDCHART. Any other code leaves
    // the icon cell empty, but its REPORTTEMPLATE description is still printed next to it.
    if ("REPORT".equals(rpt.getRhb().getReportTemplateCode())) {

      out.write("\n      <img src=\"images/column.gif\" alt=\"\" border=\"0\" align=\"absmiddle\" />\n");

    } else if ("CHART".equals(rpt.getRhb().getReportTemplateCode())) {

      out.write("\n      <img src=\"images/chart.gif\" alt=\"\" border=\"0\" align=\"absmiddle\" />\n");

    } else if ("REPORTANDCHART".equals(rpt.getRhb().getReportTemplateCode())) {

      out.write("\n      <img src=\"images/tablechart.gif\" alt=\"\" border=\"0\" align=\"absmiddle\" />\n");

    }

      out.write("\n    </td>\n    <td class=\"i4bodytextsm\" width=\"211\">\n      ");
      out.print( rcl.getRefCodeDesc("REPORTTEMPLATE", rpt.getRhb().getReportTemplateCode()) );
      out.write("\n    </td>\n  </tr>\n  <tr>\n    <td align=\"center\">\n");

    // The action family code chooses the run-type icon. JASPER and BIRT get a non-breaking space,
    // an unlisted code gets an empty cell, and the RUNTYPE description is printed in every case.
    if ("SQL".equals(rpt.getRhb().getActionFamilyCode())) {

      out.write("\n      <img src=\"images/rpt_sqlview.gif\" alt=\"\" border=\"0\" align=\"absmiddle\" />\n");

    } else if ("JASPER".equals(rpt.getRhb().getActionFamilyCode()) || "BIRT".equals(rpt.getRhb().getActionFamilyCode())) {

      out.write("\n      &nbsp;\n");

    } else if ("JAVA".equals(rpt.getRhb().getActionFamilyCode())) {

      out.write("\n      <img src=\"images/rpt_dbview.gif\" alt=\"\" border=\"0\" align=\"absmiddle\" />\n");

    } else if ("EXCEL".equals(rpt.getRhb().getActionFamilyCode())) {

      out.write("\n      <img src=\"images/button.xls.gif\" alt=\"\" border=\"0\" align=\"absmiddle\" />\n");

    }

      out.write("\n    </td>\n    <td class=\"i4bodytextsm\">");
      out.print( rcl.getRefCodeDesc("RUNTYPE", rpt.getRhb().getActionFamilyCode()) );
      out.write("</td>\n  </tr>\n  <tr>\n");

    // Status uses the first matching branch. A draft that is corporate and was last modified by
    // someone other than the current person gets the corporate draft icon. Any other draft gets
    // the plain draft icon; then come pending, then OPEN status ("active"). If none matches, the
    // row is left with no cells.
    if (rpt.getRhb().isDraft() && "CORPORATE".equals(rpt.getRhb().getExternalAccessCode()) && !rpt.getRhb().getIpLastModifier().equals(sb.getPrsnBean().getIpPerson())) {

      out.write("\n    <td class=\"i4bodytextsm\" align=\"center\"><img src=\"images/icon_corp_draft.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></td>\n    <td class=\"i4bodytextsm\">");
      if (_jspx_meth_bean_message_6(_jspx_page_context))
        return;
      out.write("</td>\n");

    } else if (rpt.getRhb().isDraft()) {

      out.write("\n    <td class=\"i4bodytextsm\" align=\"center\"><img src=\"images/icon_draft.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></td>\n    <td class=\"i4bodytextsm\">");
      if (_jspx_meth_bean_message_7(_jspx_page_context))
        return;
      out.write("</td>\n");

    } else if (rpt.getRhb().isPending()) {

      out.write("\n    <td class=\"i4bodytextsm\" align=\"center\"><img src=\"images/pending.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></td>\n    <td class=\"i4bodytextsm\">");
      if (_jspx_meth_bean_message_8(_jspx_page_context))
        return;
      out.write("</td>\n");

    } else if ("OPEN".equals(rpt.getRhb().getReportStatusCode())) {

      out.write("\n    <td class=\"i4bodytextsm\" align=\"center\"><img src=\"images/icon_defpref.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></td>\n    <td class=\"i4bodytextsm\">");
      if (_jspx_meth_bean_message_9(_jspx_page_context))
        return;
      out.write("</td>\n");

    }

      out.write("\n  </tr>\n  <tr>\n");

    // Only CORPORATE and PERSONAL access codes produce cells; any other code leaves this row
    // empty.
    if ("CORPORATE".equals(rpt.getRhb().getExternalAccessCode())) {

      out.write("\n    <td class=\"i4bodytextsm\" align=\"center\"><img src=\"images/rpt_corp_small.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></td>\n    <td class=\"i4bodytextsm\">");
      if (_jspx_meth_bean_message_10(_jspx_page_context))
        return;
      out.write("</td>\n");

    } else if ("PERSONAL".equals(rpt.getRhb().getExternalAccessCode())) {

      out.write("\n    <td class=\"i4bodytextsm\" align=\"center\"><img src=\"images/rpt_pers_small.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></td>\n    <td class=\"i4bodytextsm\">");
      if (_jspx_meth_bean_message_11(_jspx_page_context))
        return;
      out.write("</td>\n");

    }

      out.write("\n  </tr>\n");

    // Speed row, written only when an average run time exists. `intValue()` truncates toward zero
    // before the comparisons. For example, 0.7 becomes 0 (fast), 4.9 becomes 4 (medium), and 5 or
    // more is slow.
    if (rpt.getRhb().getAverageRunTime() != null) {

      out.write("\n  <tr>\n");

      if (rpt.getRhb().getAverageRunTime().intValue() < 1) {

      out.write("\n    <td class=\"i4bodytextsm\" align=\"center\"><img src=\"images/icon_fast_speed.png\" border=\"0\" alt=\"\" align=\"absmiddle\" /></td>\n    <td class=\"i4bodytextsm\">");
      if (_jspx_meth_bean_message_12(_jspx_page_context))
        return;
      out.write("</td>\n");

      } else if (rpt.getRhb().getAverageRunTime().intValue() < 5) {

      out.write("\n    <td class=\"i4bodytextsm\" align=\"center\"><img src=\"images/icon_med_speed.png\" border=\"0\" alt=\"\" align=\"absmiddle\" /></td>\n    <td class=\"i4bodytextsm\">");
      if (_jspx_meth_bean_message_13(_jspx_page_context))
        return;
      out.write("</td>\n");

      } else {

      out.write("\n    <td class=\"i4bodytextsm\" align=\"center\"><img src=\"images/icon_slow_speed.png\" border=\"0\" alt=\"\" align=\"absmiddle\" /></td>\n    <td class=\"i4bodytextsm\">");
      if (_jspx_meth_bean_message_14(_jspx_page_context))
        return;
      out.write("</td>\n");

      }

      out.write("\n  </tr>\n");

    }

      out.write("\n  <tr>\n");

    // Both DASHBOARD and PERSONALDASHBOARD count as dashboard-enabled; every other display method
    // code, null included, takes the "not enabled" branch.
    if ("DASHBOARD".equals(rpt.getRhb().getDisplayMethodCode()) || "PERSONALDASHBOARD".equals(rpt.getRhb().getDisplayMethodCode())) {

      out.write("\n    <td class=\"i4bodytextsm\" align=\"center\"><img src=\"images/icon_defpref.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></td>\n    <td class=\"i4bodytextsm\">");
      if (_jspx_meth_bean_message_15(_jspx_page_context))
        return;
      out.write("</td>\n");

    } else {

      out.write("\n    <td class=\"i4bodytextsm\" align=\"center\"><img src=\"images/icon_defnot.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></td>\n    <td class=\"i4bodytextsm\">");
      if (_jspx_meth_bean_message_16(_jspx_page_context))
        return;
      out.write("</td>\n");

    }

      out.write("\n  </tr>\n");

    // The linked and broadcast rows are each optional and independent of every earlier status row.
    if (rpt.isLinked()) {

      out.write("\n  <tr>\n    <td class=\"i4bodytextsm\" align=\"center\"><img src=\"images/linked.png\" alt=\"\" border=\"0\" align=\"absmiddle\" /></td>\n    <td class=\"i4bodytextsm\">");
      if (_jspx_meth_bean_message_17(_jspx_page_context))
        return;
      out.write("</td>\n  </tr>\n");

    }

    if (rpt.hasBroadcasts()) {

      out.write("\n  <tr>\n    <td class=\"i4bodytextsm\" align=\"center\"><img src=\"images/schedulereport.png\" alt=\"\" border=\"0\" align=\"absmiddle\" /></td>\n    <td class=\"i4bodytextsm\">");
      if (_jspx_meth_bean_message_18(_jspx_page_context))
        return;
      out.write("</td>\n  </tr>\n");

    }

  } else if (item instanceof StoryboardItem) {

      // Storyboards get a single status row: the draft icon and label when `isDraft()` is true,
      // otherwise the "active" icon and label.
      out.write("\n  <tr>\n");

    if (item.isDraft()) {

      out.write("\n    <td class=\"i4bodytextsm\" align=\"center\"><img src=\"images/icon_draft.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></td>\n    <td class=\"i4bodytextsm\">");
      if (_jspx_meth_bean_message_19(_jspx_page_context))
        return;
      out.write("</td>\n");

    } else {

      out.write("\n    <td class=\"i4bodytextsm\" align=\"center\"><img src=\"images/icon_defpref.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></td>\n    <td class=\"i4bodytextsm\">");
      if (_jspx_meth_bean_message_20(_jspx_page_context))
        return;
      out.write("</td>\n");

    }

      out.write("\n  </tr>\n");

  } else if (item instanceof DashboardItem) {

      // Dashboards mirror the storyboard row, with dashboard-specific label keys.
      out.write("\n  <tr>\n");

    if (item.isDraft()) {

      out.write("\n    <td class=\"i4bodytextsm\" align=\"center\"><img src=\"images/icon_draft.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></td>\n    <td class=\"i4bodytextsm\">");
      if (_jspx_meth_bean_message_21(_jspx_page_context))
        return;
      out.write("</td>\n");

    } else {

      out.write("\n    <td class=\"i4bodytextsm\" align=\"center\"><img src=\"images/icon_defpref.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></td>\n    <td class=\"i4bodytextsm\">");
      if (_jspx_meth_bean_message_22(_jspx_page_context))
        return;
      out.write("</td>\n");

    }

      out.write("\n  </tr>\n");

  }

      out.write("\n</table>\n\n</div> <!-- rslInfoInfo -->\n");
    } catch (Throwable t) {
      // `SkipPageException` means a tag asked to stop the page, so it is swallowed quietly. Any
      // other throwable discards the buffered partial HTML when there is a buffer, then goes to
      // `handlePageException`.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Always returns the page context to the factory, even after an error or an early return, so
      // it is not held past this request.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Prints the "mi.text.usage" label. It borrows a handler from the pool, sets the page context,
   * no parent and the key, and runs the start and end tag. The handler goes back to the pool on
   * both paths, and the method returns true only when `doEndTag` asks to skip the rest of the
   * page.
   */
  private boolean _jspx_meth_bean_message_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_nobody_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mi.text.usage");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_nobody_key.reuse(_jspx_th_bean_message_0);
      return true;
    }
    _jspx_tagPool_bean_message_nobody_key.reuse(_jspx_th_bean_message_0);
    return false;
  }

  /**
   * Writes the "mi.text.info" section heading with the same borrow, run, return cycle; true means
   * the caller must stop writing.
   */
  private boolean _jspx_meth_bean_message_1(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_1 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_nobody_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_1.setParent(null);
    _jspx_th_bean_message_1.setKey("mi.text.info");
    _jspx_th_bean_message_1.doStartTag();
    if (_jspx_th_bean_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_nobody_key.reuse(_jspx_th_bean_message_1);
      return true;
    }
    _jspx_tagPool_bean_message_nobody_key.reuse(_jspx_th_bean_message_1);
    return false;
  }

  /**
   * Writes the "mi.text.tags" label ahead of the joined tag list; the caller adds the colon after
   * it.
   */
  private boolean _jspx_meth_bean_message_2(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_2 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_nobody_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_2.setParent(null);
    _jspx_th_bean_message_2.setKey("mi.text.tags");
    _jspx_th_bean_message_2.doStartTag();
    if (_jspx_th_bean_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_nobody_key.reuse(_jspx_th_bean_message_2);
      return true;
    }
    _jspx_tagPool_bean_message_nobody_key.reuse(_jspx_th_bean_message_2);
    return false;
  }

  /**
   * Writes the "mi.text.datasource" label, used only when the report's data source was found.
   */
  private boolean _jspx_meth_bean_message_3(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_3 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_nobody_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_3.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_3.setParent(null);
    _jspx_th_bean_message_3.setKey("mi.text.datasource");
    _jspx_th_bean_message_3.doStartTag();
    if (_jspx_th_bean_message_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_nobody_key.reuse(_jspx_th_bean_message_3);
      return true;
    }
    _jspx_tagPool_bean_message_nobody_key.reuse(_jspx_th_bean_message_3);
    return false;
  }

  /**
   * Writes the "mi.text.view" label, used only when a matching report view was found in the scan.
   */
  private boolean _jspx_meth_bean_message_4(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_4 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_nobody_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_4.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_4.setParent(null);
    _jspx_th_bean_message_4.setKey("mi.text.view");
    _jspx_th_bean_message_4.doStartTag();
    if (_jspx_th_bean_message_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_nobody_key.reuse(_jspx_th_bean_message_4);
      return true;
    }
    _jspx_tagPool_bean_message_nobody_key.reuse(_jspx_th_bean_message_4);
    return false;
  }

  /**
   * Writes the "mi.text.modifiedby" label, used only when a formatted modification time exists.
   */
  private boolean _jspx_meth_bean_message_5(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_5 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_nobody_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_5.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_5.setParent(null);
    _jspx_th_bean_message_5.setKey("mi.text.modifiedby");
    _jspx_th_bean_message_5.doStartTag();
    if (_jspx_th_bean_message_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_nobody_key.reuse(_jspx_th_bean_message_5);
      return true;
    }
    _jspx_tagPool_bean_message_nobody_key.reuse(_jspx_th_bean_message_5);
    return false;
  }

  /**
   * Writes "mi.text.draftreport" for the corporate-draft-by-another-person branch; the label text
   * matches the plain draft branch, and only the icon differs.
   */
  private boolean _jspx_meth_bean_message_6(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_6 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_nobody_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_6.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_6.setParent(null);
    _jspx_th_bean_message_6.setKey("mi.text.draftreport");
    _jspx_th_bean_message_6.doStartTag();
    if (_jspx_th_bean_message_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_nobody_key.reuse(_jspx_th_bean_message_6);
      return true;
    }
    _jspx_tagPool_bean_message_nobody_key.reuse(_jspx_th_bean_message_6);
    return false;
  }

  /**
   * Writes "mi.text.draftreport" for the plain draft branch, the one taken when the
   * corporate-draft condition fails.
   */
  private boolean _jspx_meth_bean_message_7(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_7 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_nobody_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_7.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_7.setParent(null);
    _jspx_th_bean_message_7.setKey("mi.text.draftreport");
    _jspx_th_bean_message_7.doStartTag();
    if (_jspx_th_bean_message_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_nobody_key.reuse(_jspx_th_bean_message_7);
      return true;
    }
    _jspx_tagPool_bean_message_nobody_key.reuse(_jspx_th_bean_message_7);
    return false;
  }

  /**
   * Writes "mi.text.pending" for reports that are not drafts but report `isPending()`.
   */
  private boolean _jspx_meth_bean_message_8(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_8 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_nobody_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_8.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_8.setParent(null);
    _jspx_th_bean_message_8.setKey("mi.text.pending");
    _jspx_th_bean_message_8.doStartTag();
    if (_jspx_th_bean_message_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_nobody_key.reuse(_jspx_th_bean_message_8);
      return true;
    }
    _jspx_tagPool_bean_message_nobody_key.reuse(_jspx_th_bean_message_8);
    return false;
  }

  /**
   * Writes "mi.text.active" for non-draft, non-pending reports whose status code is OPEN.
   */
  private boolean _jspx_meth_bean_message_9(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_9 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_nobody_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_9.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_9.setParent(null);
    _jspx_th_bean_message_9.setKey("mi.text.active");
    _jspx_th_bean_message_9.doStartTag();
    if (_jspx_th_bean_message_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_nobody_key.reuse(_jspx_th_bean_message_9);
      return true;
    }
    _jspx_tagPool_bean_message_nobody_key.reuse(_jspx_th_bean_message_9);
    return false;
  }

  /**
   * Writes "mi.text.corpreport" beside the corporate access icon.
   */
  private boolean _jspx_meth_bean_message_10(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_10 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_nobody_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_10.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_10.setParent(null);
    _jspx_th_bean_message_10.setKey("mi.text.corpreport");
    _jspx_th_bean_message_10.doStartTag();
    if (_jspx_th_bean_message_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_nobody_key.reuse(_jspx_th_bean_message_10);
      return true;
    }
    _jspx_tagPool_bean_message_nobody_key.reuse(_jspx_th_bean_message_10);
    return false;
  }

  /**
   * Writes "mi.text.personalreport" beside the personal access icon.
   */
  private boolean _jspx_meth_bean_message_11(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_11 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_nobody_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_11.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_11.setParent(null);
    _jspx_th_bean_message_11.setKey("mi.text.personalreport");
    _jspx_th_bean_message_11.doStartTag();
    if (_jspx_th_bean_message_11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_nobody_key.reuse(_jspx_th_bean_message_11);
      return true;
    }
    _jspx_tagPool_bean_message_nobody_key.reuse(_jspx_th_bean_message_11);
    return false;
  }

  /**
   * Writes "mi.text.fastrun" when the truncated average run time is below 1.
   */
  private boolean _jspx_meth_bean_message_12(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_12 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_nobody_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_12.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_12.setParent(null);
    _jspx_th_bean_message_12.setKey("mi.text.fastrun");
    _jspx_th_bean_message_12.doStartTag();
    if (_jspx_th_bean_message_12.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_nobody_key.reuse(_jspx_th_bean_message_12);
      return true;
    }
    _jspx_tagPool_bean_message_nobody_key.reuse(_jspx_th_bean_message_12);
    return false;
  }

  /**
   * Writes "mi.text.medrun" when the truncated average run time is 1 to 4.
   */
  private boolean _jspx_meth_bean_message_13(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_13 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_nobody_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_13.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_13.setParent(null);
    _jspx_th_bean_message_13.setKey("mi.text.medrun");
    _jspx_th_bean_message_13.doStartTag();
    if (_jspx_th_bean_message_13.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_nobody_key.reuse(_jspx_th_bean_message_13);
      return true;
    }
    _jspx_tagPool_bean_message_nobody_key.reuse(_jspx_th_bean_message_13);
    return false;
  }

  /**
   * Writes "mi.text.slow" when the truncated average run time is 5 or more.
   */
  private boolean _jspx_meth_bean_message_14(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_14 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_nobody_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_14.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_14.setParent(null);
    _jspx_th_bean_message_14.setKey("mi.text.slow");
    _jspx_th_bean_message_14.doStartTag();
    if (_jspx_th_bean_message_14.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_nobody_key.reuse(_jspx_th_bean_message_14);
      return true;
    }
    _jspx_tagPool_bean_message_nobody_key.reuse(_jspx_th_bean_message_14);
    return false;
  }

  /**
   * Writes "mi.text.dashboardenabled" for the DASHBOARD and PERSONALDASHBOARD display methods.
   */
  private boolean _jspx_meth_bean_message_15(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_15 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_nobody_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_15.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_15.setParent(null);
    _jspx_th_bean_message_15.setKey("mi.text.dashboardenabled");
    _jspx_th_bean_message_15.doStartTag();
    if (_jspx_th_bean_message_15.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_nobody_key.reuse(_jspx_th_bean_message_15);
      return true;
    }
    _jspx_tagPool_bean_message_nobody_key.reuse(_jspx_th_bean_message_15);
    return false;
  }

  /**
   * Writes "mi.text.not.dashboard.enabled" for every other display method code.
   */
  private boolean _jspx_meth_bean_message_16(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_16 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_nobody_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_16.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_16.setParent(null);
    _jspx_th_bean_message_16.setKey("mi.text.not.dashboard.enabled");
    _jspx_th_bean_message_16.doStartTag();
    if (_jspx_th_bean_message_16.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_nobody_key.reuse(_jspx_th_bean_message_16);
      return true;
    }
    _jspx_tagPool_bean_message_nobody_key.reuse(_jspx_th_bean_message_16);
    return false;
  }

  /**
   * Writes "mi.text.report.linked", used only when the report item says it is linked.
   */
  private boolean _jspx_meth_bean_message_17(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_17 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_nobody_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_17.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_17.setParent(null);
    _jspx_th_bean_message_17.setKey("mi.text.report.linked");
    _jspx_th_bean_message_17.doStartTag();
    if (_jspx_th_bean_message_17.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_nobody_key.reuse(_jspx_th_bean_message_17);
      return true;
    }
    _jspx_tagPool_bean_message_nobody_key.reuse(_jspx_th_bean_message_17);
    return false;
  }

  /**
   * Writes "mi.text.report.has.broadcasts", used only when the report item has broadcasts.
   */
  private boolean _jspx_meth_bean_message_18(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_18 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_nobody_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_18.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_18.setParent(null);
    _jspx_th_bean_message_18.setKey("mi.text.report.has.broadcasts");
    _jspx_th_bean_message_18.doStartTag();
    if (_jspx_th_bean_message_18.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_nobody_key.reuse(_jspx_th_bean_message_18);
      return true;
    }
    _jspx_tagPool_bean_message_nobody_key.reuse(_jspx_th_bean_message_18);
    return false;
  }

  /**
   * Writes "mi.text.draft.storyboard" for storyboard items whose `isDraft()` is true.
   */
  private boolean _jspx_meth_bean_message_19(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_19 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_nobody_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_19.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_19.setParent(null);
    _jspx_th_bean_message_19.setKey("mi.text.draft.storyboard");
    _jspx_th_bean_message_19.doStartTag();
    if (_jspx_th_bean_message_19.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_nobody_key.reuse(_jspx_th_bean_message_19);
      return true;
    }
    _jspx_tagPool_bean_message_nobody_key.reuse(_jspx_th_bean_message_19);
    return false;
  }

  /**
   * Writes "mi.text.active.storyboard" for non-draft storyboard items.
   */
  private boolean _jspx_meth_bean_message_20(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_20 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_nobody_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_20.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_20.setParent(null);
    _jspx_th_bean_message_20.setKey("mi.text.active.storyboard");
    _jspx_th_bean_message_20.doStartTag();
    if (_jspx_th_bean_message_20.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_nobody_key.reuse(_jspx_th_bean_message_20);
      return true;
    }
    _jspx_tagPool_bean_message_nobody_key.reuse(_jspx_th_bean_message_20);
    return false;
  }

  /**
   * Writes "mi.text.draft.dashboard" for dashboard items whose `isDraft()` is true.
   */
  private boolean _jspx_meth_bean_message_21(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_21 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_nobody_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_21.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_21.setParent(null);
    _jspx_th_bean_message_21.setKey("mi.text.draft.dashboard");
    _jspx_th_bean_message_21.doStartTag();
    if (_jspx_th_bean_message_21.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_nobody_key.reuse(_jspx_th_bean_message_21);
      return true;
    }
    _jspx_tagPool_bean_message_nobody_key.reuse(_jspx_th_bean_message_21);
    return false;
  }

  /**
   * Writes "mi.text.active.dashboard" for non-draft dashboard items. This is the last label the
   * page can emit before the closing markup.
   */
  private boolean _jspx_meth_bean_message_22(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_22 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_nobody_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_22.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_22.setParent(null);
    _jspx_th_bean_message_22.setKey("mi.text.active.dashboard");
    _jspx_th_bean_message_22.doStartTag();
    if (_jspx_th_bean_message_22.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_nobody_key.reuse(_jspx_th_bean_message_22);
      return true;
    }
    _jspx_tagPool_bean_message_nobody_key.reuse(_jspx_th_bean_message_22);
    return false;
  }
}
