/*
 * Renders an HTML information panel for whatever the user has selected in the report list held in
 * the session's MIForm. _jspService reads the SessionBean and MIForm from the session and stops
 * early when the role hides list details or nothing is selected. Otherwise it splits each
 * pipe-delimited select-list key: several selections give per-type counts, and a single selection
 * gives a category, subcategory, report, dashboard, discussion group or storyboard panel.
 * Localized labels come from private helpers, each borrowing a Struts MessageTag from a pool built
 * in _jspInit and released in _jspDestroy. A helper returning true makes the service method return
 * at once; buttons use ButtonTag handlers from two further pools in the same way.
 */
package com.brinorix.jsp.includes;

import com.brinorix.content.data.ContentManagementBean;
import com.brinorix.data.OrgReferenceCodeDescBean;
import com.brinorix.data.RefCodeUtilBean;
import com.brinorix.data.SessionBean;
import com.brinorix.ip.data.AccessGroupBean;
import com.brinorix.mi.content.ContentItem;
import com.brinorix.mi.content.ContentItemFilter;
import com.brinorix.mi.content.DashboardItem;
import com.brinorix.mi.content.DiscussionGroupItem;
import com.brinorix.mi.content.RelatedReport;
import com.brinorix.mi.content.ReportItem;
import com.brinorix.mi.content.StoryboardItem;
import com.brinorix.mi.data.ReportHeaderBean;
import com.brinorix.mi.data.ReportViewSourceBean;
import com.brinorix.mi.util.ReportThumbnailCache;
import com.brinorix.mi.util.TranslationCache;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.tag.ButtonTag;
import com.brinorix.util.DSTCache;
import com.brinorix.util.OrgCache;
import com.brinorix.util.PersonCache;
import com.brinorix.util.RefCodeList;
import com.brinorix.util.RefComparator;
import com.brinorix.util.UtilString;
import com.brinorix.util.i4DateTime;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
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
 * Generated JSP servlet that renders the report list information panel for
 * the selected category, subcategory, report, dashboard, discussion group
 * and storyboard entries.
 */
public final class MIReportListInfo_jsp extends HttpJspBase
    implements JspSourceDependent {

  private static final String cvsId =
      "$Id: MIReportListInfo.jsp,v 1.81 2014/11/05 02:49:46 devuser Exp $";
  /**
   * Static list handed to the JSP container through getDependants as the files this page depends
   * on; it is shared by every instance of the class.
   */
  private static List _jspx_dependants;
  /**
   * Pool of Struts MessageTag handlers that have only a key attribute; every label helper takes
   * its handler from here and returns it with reuse, so handlers are recycled across requests
   * instead of built for each label.
   */
  private TagHandlerPool _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody;
  /**
   * Pool of ButtonTag handlers whose attributes are styleId, redHighlightRollover, onclick and
   * key; the delete buttons of reports, dashboards, discussion groups and storyboards draw from
   * it.
   */
  private TagHandlerPool _005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fredHighlightRollover_005fonclick_005fkey_005fnobody;
  /**
   * Pool of ButtonTag handlers with styleId, onclick and key but no red rollover; the edit buttons
   * of all four item types draw from it.
   */
  private TagHandlerPool _005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fonclick_005fkey_005fnobody;

  /**
   * Returns the static dependency list so the container can tell which source files this page
   * depends on.
   */
  public Object getDependants() {
    return _jspx_dependants;
  }

  /**
   * Builds the three handler pools from this servlet's configuration; it has to run before
   * _jspService, because every tag lookup there goes through these fields.
   */
  public void _jspInit() {
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody = TagHandlerPool
        .getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fredHighlightRollover_005fonclick_005fkey_005fnobody = TagHandlerPool
        .getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fonclick_005fkey_005fnobody = TagHandlerPool
        .getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the handlers held by all three pools when the servlet is taken out of service; the
   * pools are not used again after this.
   */
  public void _jspDestroy() {
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.release();
    _005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fredHighlightRollover_005fonclick_005fkey_005fnobody
        .release();
    _005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fonclick_005fkey_005fnobody.release();
  }

  /**
   * Writes the panel into the response: after the session and role checks, the size of the select
   * list picks the summary path or one single-item branch, and each early return still passes
   * through the finally block that releases the page context.
   */
  public void _jspService(HttpServletRequest request,
      HttpServletResponse response) throws java.io.IOException,
      ServletException {

    // These locals are declared before the try block so that the catch and finally blocks can
    // reach them; _jspx_out keeps the original writer for the error handling.
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;

    try {
      // Obtains the default factory; the finally block releases the page context only when this
      // factory was obtained.
      _jspxFactory = JspFactory.getDefaultFactory();
      // The UTF-8 HTML content type is set before the page context opens the writer, since the
      // charset has to be fixed before any output is produced.
      response.setContentType("text/html; charset=UTF-8");
      // Asks for a page context that joins the session, with an 8192-character buffer and
      // autoflush on; the catch block relies on this buffer, clearing it only when its size is not
      // zero.
      pageContext = _jspxFactory.getPageContext(this, request, response,
          null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      // Because session participation was requested above, this returns the user's session, from
      // which both beans below are read.
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      // Writes the blank template lines that precede the page logic; they are sent even when the
      // role check below returns at once.
      out.write('\n');
      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");

    // Both beans are read without a null check: the page expects an earlier step to have stored
    // SessionData and MIForm, and a missing one ends in an exception that the catch block passes
    // to handlePageException.
    SessionBean sb = (SessionBean)session.getAttribute("SessionData");
    MIForm form = (MIForm)session.getAttribute("MIForm");
    // OrgCache supplies organisation reference codes, relationships and parameters, RefCodeList
    // supplies reference-code descriptions, and TranslationCache supplies translated category,
    // subcategory and report names for the user's session.
    OrgCache oc = OrgCache.getInstance();
    RefCodeList rcl = RefCodeList.getInstance(sb);
    TranslationCache tc = TranslationCache.getInstance(sb);

    // A role with the HIDERPTLISTDETAILS function gets no panel at all: returning here writes
    // nothing beyond the leading blank lines, and the finally block still releases the page
    // context.
    if (sb.getCurrRole().hasFunction("HIDERPTLISTDETAILS")) {
      return;
    }

    // The view mode matters in two places: in LIST view category and subcategory entries are
    // dropped from the selection, and in any view other than FOLDER the category and subcategory
    // panels are suppressed.
    MIForm.ReportListView rptListView = form.getReportListView();

    if (rptListView == MIForm.ReportListView.LIST) {
      // remove any categories or subcategories from the select list.
      Iterator<String> it = form.getSelectList().iterator();
      // Each select-list entry is a pipe-delimited key whose first field names the item type, for
      // example REPORT|42 splits into REPORT and 42; the pipe is escaped because split takes a
      // regular expression.
      String sa[] = (String[]) null;
      while (it.hasNext()) {
        sa = it.next().split("\\|");
        if ("CATEGORY".equals(sa[0]) || "SUBCATEGORY".equals(sa[0])) {
          // Removing through the iterator instead of through the list avoids
          // ConcurrentModificationException while the loop is still walking the list.
          it.remove();
        }
      }
    }

    // Collects TAG reference codes for the organisation being searched; when that differs from the
    // user's own organisation and the user's organisation has GLOBALANNOTATIONS set to YES, the
    // user's organisation's tags are appended, and the merged list is sorted with RefComparator.
    ArrayList<RefCodeUtilBean> tags = oc.getOrgRefCodes(sb.getPersonSearchIpOrg(), "TAG");
    if (!sb.getOrgBean().getIpOrg().equals(sb.getPersonSearchIpOrg())
        && "YES".equals(oc.getOrgParm(sb.getOrgBean().getIpOrg(), "GLOBALANNOTATIONS"))) {
      tags.addAll(oc.getOrgRefCodes(sb.getOrgBean().getIpOrg(), "TAG"));
    }
    Collections.sort(tags, new RefComparator());

    // An empty selection ends with no panel; more than one entry takes the summary branch, which
    // returns on its own, and exactly one entry falls through to the single-item branches further
    // down.
    if (form.getSelectList().size() == 0) {
      return;
    } else if (form.getSelectList().size() > 1) {
      // Multiple selections - get counts for different selection types
      int catcount = 0;
      int subcount = 0;
      int rptcount = 0;
      int sbcount = 0;
      int dashcount = 0;
      int discussioncount = 0;

      Iterator<String> it = form.getSelectList().iterator();
      String sa[] = (String[]) null;
      // allReportsFav starts true and is cleared once any selected report is missing from the
      // favourites; with no reports selected it stays true, but the favourites links are only
      // written when rptcount is positive.
      boolean allReportsFav = true;
      Integer reportId = null;

      // Tallies each entry by its type field; an entry whose type matches none of the six names is
      // counted nowhere and adds no line to the summary.
      while (it.hasNext()) {
        sa = it.next().split("\\|");
        if ("CATEGORY".equals(sa[0])) {
          catcount++;
        } else if ("SUBCATEGORY".equals(sa[0])) {
          subcount++;
        } else if ("REPORT".equals(sa[0])) {
          rptcount++;
          boolean fav = false;
          // REPORT keys carry the numeric report id in their second field, so a key without one,
          // or with non-numeric text, throws here and reaches the catch block.
          reportId = Integer.valueOf(sa[1]);
          // Linear search of the favourites by report id; for example, selecting reports 7 and 9
          // with only 7 in favourites clears allReportsFav, so the Add link is offered rather than
          // Remove.
          for (ReportHeaderBean rhb : form.getFavouriteList()) {
            if (reportId.equals(rhb.getReportId())) {
              fav = true;
              break;
            }
          }
          if (!fav) {
            allReportsFav = false;
          }
        } else if ("STORYBOARD".equals(sa[0])) {
          sbcount++;
        } else if ("DASHBOARD".equals(sa[0])) {
          dashcount++;
        } else if ("DISCUSSIONGROUP".equals(sa[0])) {
          discussioncount++;
        }
      }
      
      // Opens rptInfoDiv and writes one line for each nonzero count, as the number, a space and a
      // localized plural label; for example 3 reports and 1 storyboard give two lines.
      out.write("\n      <div id=\"rptInfoDiv\">\n      <img src=\"images/dbl_line_grey.gif\" alt=\"\" border=\"0\" width=\"100%\" height=\"3\" />\n      \n      <table border=\"0\" width=\"100%\" cellpadding=\"2\" cellspacing=\"1\">\n        <tr>\n          <td class=\"i4bodytext\">\n");
 if (catcount > 0) { 
      out.write("\n            ");
      out.print(catcount);
      out.write(' ');
      // A helper returns true only when its tag asked to skip the page; the service method then
      // returns at once, leaving the markup written so far unclosed.
      if (_jspx_meth_bean_005fmessage_005f0(_jspx_page_context))
        return;
      out.write("<br />\n");
 } 
 if (subcount > 0) {
      out.write("\n            ");
      out.print(subcount);
      out.write(' ');
      if (_jspx_meth_bean_005fmessage_005f1(_jspx_page_context))
        return;
      out.write("<br />\n");
 } 
 if (rptcount > 0) {
      out.write("\n            ");
      out.print(rptcount);
      out.write(' ');
      if (_jspx_meth_bean_005fmessage_005f2(_jspx_page_context))
        return;
      out.write("<br />\n");
 } 
 if (sbcount > 0) {
      out.write("\n            ");
      out.print(sbcount);
      out.write(' ');
      if (_jspx_meth_bean_005fmessage_005f3(_jspx_page_context))
        return;
      out.write("<br />\n");
 } 
 if (dashcount > 0) {
      out.write("\n            ");
      out.print(dashcount);
      out.write(' ');
      if (_jspx_meth_bean_005fmessage_005f4(_jspx_page_context))
        return;
      out.write("<br />\n");
 }
 if (discussioncount > 0) {
      out.write("\n            ");
      out.print(discussioncount);
      out.write(' ');
      if (_jspx_meth_bean_005fmessage_005f5(_jspx_page_context))
        return;
      out.write("<br />\n");
 }
      out.write("\n          </td>\n        </tr>\n      </table>\n");
 // The action rows depend only on reports being among the selection; folders, storyboards and
 // other types in a mixed selection do not add actions here.
 if (rptcount > 0) { 
      out.write("\n      <table border=\"0\" width=\"100%\" cellpadding=\"2\" cellspacing=\"1\">\n");

        // The delete link appears when the role passes the MIREPORT CRUD check with the D flag,
        // and its script call deleteSelectedRpts acts on the whole selection rather than on one
        // report.
        if (sb.getCurrRole().isCRUD("MIREPORT", "TN", "D")) {

      out.write("\n        <tr>\n          <td class=\"i4bodytextsm\" align=\"center\"><img name=\"delete\" border=\"0\" src=\"images/rpt_mini_delete.gif\" alt=\"\" align=\"absmiddle\" /></td>\n          <td class=\"i4bodytextsm\"><a href=\"javascript:on_submit('deleteSelectedRpts')\">");
      if (_jspx_meth_bean_005fmessage_005f6(_jspx_page_context))
        return;
      out.write("</a></td>\n        </tr>\n");

        }
        
		// Favourites toggle: when every selected report is already a favourite the link removes
		// them, otherwise it adds them, so a mixed selection of favourite and other reports offers
		// Add.
		if (sb.getCurrRole().hasFunction("FAVOURITES")) { 

      out.write("\n        <tr>\n          <td class=\"i4bodytextsm\" align=\"center\"><img src=\"images/rpt_fave_add.gif\" alt=\"\" border=\"0\" align=\"absmiddle\" /></td>\n          <td class=\"i4bodytextsm\">\n");
     if (allReportsFav) { 
      out.write("\n            <a href=\"javascript:on_submit('removeFavourites');\">");
      if (_jspx_meth_bean_005fmessage_005f7(_jspx_page_context))
        return;
      out.write("</a>\n");
     } else { 
      out.write("\n            <a href=\"javascript:on_submit('addFavourites');\">");
      if (_jspx_meth_bean_005fmessage_005f8(_jspx_page_context))
        return;
      out.write("</a>\n");
     } 
      out.write("\n          </td>\n        </tr>\n\n");
 } } 
      // The summary branch closes rptInfoDiv itself because the return that follows skips the
      // shared closing markup at the end of the try block.
      out.write("\n      </table>\n      <br />\n      </div> <!-- rptInfoDiv -->\n");
      return;
    }
    
    // when we get here we have only 1 entry in the select list
    String key = (String)form.getSelectList().get(0);
    // With exactly one key left it is split the same way; the meaning of the second and later
    // fields depends on the type in the first field.
    String selarr[] = key.split("\\|");
    
    // Category branch: shows counts for a dashboards or discussion-groups pseudo-category, or for
    // a real category across its subcategories.
    if ("CATEGORY".equals(selarr[0])) {
      // Category panels exist only in FOLDER view; in any other view a selected category produces
      // no output.
      if (rptListView != MIForm.ReportListView.FOLDER) {
        return;
      }
      // The second field can be the word DASHBOARDS or DISCUSSIONGROUPS instead of an organisation
      // id; these are tested first because Integer.valueOf on such text would throw.
      if ("DASHBOARDS".equals(selarr[1])) {
        ContentItem item = null;
        int dashCount = 0;
        // Counts the dashboards among the filtered content; a key missing from getContentItems
        // gives null, and instanceof is false for null, so such keys are skipped rather than
        // failing.
        for (String ckey : form.getFilteredContentKeys()) {
          item = form.getContentItems().get(ckey);
          if (item instanceof DashboardItem) {
            dashCount++;
          }
        }
        
      // Writes a bold heading with the dashboards label, a spacer row, and one row with the
      // dashboard icon and the count, for example 4 when four dashboards are in the filtered list.
      out.write("\n      <div id=\"rptInfoDiv\">\n      <img src=\"images/dbl_line_grey.gif\" alt=\"\" border=\"0\" width=\"100%\" height=\"3\" />\n\n      <table border=\"0\" width=\"100%\" cellpadding=\"2\" cellspacing=\"1\">\n        <tr>\n          <td class=\"i4bodytextsm\" style=\"white-space:normal; font-weight:bold;\">\n            ");
      if (_jspx_meth_bean_005fmessage_005f9(_jspx_page_context))
        return;
      out.write("\n          </td>\n        </tr>\n        <tr>\n          <td>&nbsp;</td>\n        </tr>\n      </table>\n      <table border=\"0\" width=\"100%\" cellpadding=\"2\" cellspacing=\"1\">\n        <tr>\n          <td width=\"30\" align=\"center\">\n            <img src=\"images/icon_dashboard_small.gif\" alt=\"\" border=\"0\" />\n          </td>\n          <td class=\"i4bodytextsm\" width=\"*\">\n            ");
      if (_jspx_meth_bean_005fmessage_005f10(_jspx_page_context))
        return;
      out.write(':');
      out.write(' ');
      out.print(dashCount);
      out.write("\n          </td>\n        </tr>\n      </table>\n");
   
      } else if ("DISCUSSIONGROUPS".equals(selarr[1])) {
      	
        ContentItem item = null;
        int discussionCount = 0;
        // Same counting as the dashboards pseudo-category, but for discussion group items; the row
        // beside the count shows a blank cell instead of an icon.
        for (String ckey : form.getFilteredContentKeys()) {
          item = form.getContentItems().get(ckey);
          if (item instanceof DiscussionGroupItem) {
            discussionCount++;
          }
        }
        
      out.write("\n      <div id=\"rptInfoDiv\">\n      <img src=\"images/dbl_line_grey.gif\" alt=\"\" border=\"0\" width=\"100%\" height=\"3\" />\n\n      <table border=\"0\" width=\"100%\" cellpadding=\"2\" cellspacing=\"1\">\n        <tr>\n          <td class=\"i4bodytextsm\" style=\"white-space:normal; font-weight:bold;\">\n            ");
      if (_jspx_meth_bean_005fmessage_005f11(_jspx_page_context))
        return;
      out.write("\n          </td>\n        </tr>\n        <tr>\n          <td>&nbsp;</td>\n        </tr>\n      </table>\n      <table border=\"0\" width=\"100%\" cellpadding=\"2\" cellspacing=\"1\">\n        <tr>\n          <td width=\"30\" align=\"center\">\n            &nbsp;\n          </td>\n          <td class=\"i4bodytextsm\" width=\"*\">\n            ");
      if (_jspx_meth_bean_005fmessage_005f12(_jspx_page_context))
        return;
      out.write(':');
      out.write(' ');
      out.print(discussionCount);
      out.write("\n          </td>\n        </tr>\n      </table>\n");
   
      } else {
        // For a real category the second field is the organisation id and the third field names
        // the category to look up in that organisation's RPTCATEGORY codes.
        Integer ipOrg = Integer.valueOf(selarr[1]);
        // get the cat desc 
        RefCodeUtilBean rcub = oc.getOrgRefCode(ipOrg, "RPTCATEGORY", selarr[2]);
        int subcount = 0;
        int rptcount = 0;
        int sbcount = 0;
        int dashCount = 0;
        // Subcategories linked to this category through the PRIMARY relationship; each is tested
        // against the filtered content, and only those that hold some content are counted.
        ArrayList<RefCodeUtilBean> subs = oc.getOrgRltshpList(ipOrg, "PRIMARY", "RPTCATEGORY", rcub.getValue2(), "RPTSUBCATEGORY");
        ContentItem contentItem = null;
        ContentItemFilter filter = null;
        int catRpts, catSboards, catDash;
        // Rescans the whole filtered content for every subcategory, so the work is subcategories
        // times items; an item counts when its filter matches both this category and this
        // subcategory.
        for (RefCodeUtilBean rcub2 : subs) {
          catRpts = 0;
          catSboards = 0;
          catDash = 0;
          // TODO: avoid getting filteredContentKeys repeatedly if possible.
          for (String ckey : form.getFilteredContentKeys()) {
            contentItem = form.getContentItems().get(ckey);
            // Each item supplies a search filter for the session, and that filter decides whether
            // the item belongs to the given category or subcategory code for this organisation and
            // the form's primary organisation.
            filter = contentItem.getSearchFilter(sb);
            if (filter.itemMatchesCategory(ipOrg, form.getIpPrimaryOrg(), rcub.getValue2()) &&
                filter.itemMatchesSubCategory(ipOrg, form.getIpPrimaryOrg(), rcub2.getValue2())) {
              if (contentItem instanceof ReportItem) {
                catRpts++;
              } else if (contentItem instanceof StoryboardItem) {
                catSboards++;
              } else if (contentItem instanceof DashboardItem) {
                catDash++;
              }
            }
          }
          // Only subcategories holding at least one report, storyboard or dashboard add to the
          // totals; for example subcategories with 2 reports, nothing, and 1 dashboard give
          // subcount 2, rptcount 2 and dashCount 1, and an item matching two subcategories is
          // added once for each.
          if (catRpts != 0 || catSboards != 0 || catDash != 0) {
            subcount++;
            rptcount += catRpts;
            sbcount += catSboards;
            dashCount += catDash;
          }
        }
        if (rptcount == 0 && sbcount == 0 && dashCount == 0) {
          return;   // no reports in this category
        }
        
        // display the info for the category
        OrgReferenceCodeDescBean orcdb = form.getCategoryDesc(ipOrg, "RPTCATEGORY", rcub.getValue2());
        
      // Heading is the translated category name run through textToHtml; the row with the long
      // description is added only when a description bean exists and holds a long description.
      out.write("\n      <div id=\"rptInfoDiv\">\n      <img src=\"images/dbl_line_grey.gif\" alt=\"\" border=\"0\" width=\"100%\" height=\"3\" />\n\n      <table border=\"0\" width=\"100%\" cellpadding=\"2\" cellspacing=\"1\">\n        <tr>\n          <td class=\"i4bodytextsm\" style=\"white-space:normal; font-weight:bold;\">\n            ");
      out.print(UtilString.textToHtml(tc.getReportCategoryCode(rcub.getValue2(), ipOrg, rcub.getValue3())));
      out.write("\n          </td>\n        </tr>\n");
 if (orcdb != null && orcdb.getLongDescription() != null) { 
      out.write("\n        <tr>\n          <td class=\"i4bodytextsm\" style=\"white-space:normal;\">\n            ");
      out.print(UtilString.textToHtml(tc.getReportCategoryCodeDesc(rcub.getValue2(), ipOrg, orcdb.getLongDescription())));
      out.write("\n          </td>\n        </tr>\n");
 } 
      out.write("\n        <tr>\n          <td>&nbsp;</td>\n        </tr>\n      </table>\n      <table border=\"0\" width=\"100%\" cellpadding=\"2\" cellspacing=\"1\">\n        <tr>\n          <td width=\"30\" align=\"center\"><img src=\"images/icon_folder_open.gif\" alt=\"\" border=\"0\" align=\"absmiddle\" /></td>\n          <td class=\"i4bodytextsm\" width=\"*\">\n            ");
      // The subcategory row is written without a zero check: any nonzero total was added inside a
      // subcategory that also raised subcount, so subcount is at least 1 by this point.
      if (_jspx_meth_bean_005fmessage_005f13(_jspx_page_context))
        return;
      out.write(':');
      out.write(' ');
      out.print(subcount);
      out.write("\n          </td>\n        </tr>\n");
 // Each type row is written only for a positive count, so a category holding only storyboards
 // shows the subcategory row and the storyboards row.
 if (rptcount > 0) { 
      out.write("\n        <tr>\n          <td align=\"center\"><img src=\"images/rpt_report.gif\" alt=\"\" border=\"0\" align=\"absmiddle\" /></td>\n          <td class=\"i4bodytextsm\">\n            ");
      if (_jspx_meth_bean_005fmessage_005f14(_jspx_page_context))
        return;
      out.write(':');
      out.write(' ');
      out.print(rptcount);
      out.write("\n          </td>\n        </tr>\n");
 } 
 if (sbcount > 0) {
      out.write("\n        <tr>\n          <td align=\"center\">\n            <img src=\"images/icon_storyboard_small.gif\" alt=\"\" border=\"0\" align=\"absmiddle\" />\n          </td>\n          <td class=\"i4bodytextsm\">\n            ");
      if (_jspx_meth_bean_005fmessage_005f15(_jspx_page_context))
        return;
      out.write(':');
      out.write(' ');
      out.print(sbcount);
      out.write("\n          </td>\n        </tr>\n");
 }
 if (dashCount > 0) {
      out.write("\n      <tr>\n        <td width=\"30\" align=\"center\">\n          <img src=\"images/icon_dashboard_small.gif\" alt=\"\" border=\"0\" align=\"absmiddle\" />\n        </td>\n        <td class=\"i4bodytextsm\" width=\"*\">\n          ");
      if (_jspx_meth_bean_005fmessage_005f16(_jspx_page_context))
        return;
      out.write(':');
      out.write(' ');
      out.print(dashCount);
      out.write("\n        </td>\n      </tr>\n");
 }
      out.write("\n      </table>\n");
 
      }
      
    } else if ("SUBCATEGORY".equals(selarr[0])) {
      // Subcategory panels are likewise limited to FOLDER view; for this type the second field is
      // the organisation id and the fourth field the subcategory code, while the third field is
      // not read.
      if (rptListView != MIForm.ReportListView.FOLDER) {
        return;
      }
      Integer ipOrg = Integer.valueOf(selarr[1]);
      // get the subcat desc 
      RefCodeUtilBean rcub = oc.getOrgRefCode(ipOrg, "RPTSUBCATEGORY", selarr[3]);
      // Finds the category that is the PRIMARY parent of this subcategory, so the filter below
      // checks the same category and subcategory pair that the category branch checks.
      String categoryCode = oc.getParent(ipOrg, "PRIMARY", "RPTCATEGORY", "RPTSUBCATEGORY", selarr[3]);

      int rptcount = 0;
      int sbcount = 0;
      int dashCount = 0;
      ContentItem contentItem = null;
      ContentItemFilter filter = null;
      // TODO: avoid getting filteredContentKeys repeatedly if possible.
      for (String ckey : form.getFilteredContentKeys()) {
        contentItem = form.getContentItems().get(ckey);
        filter = contentItem.getSearchFilter(sb);
        if (filter.itemMatchesCategory(ipOrg, form.getIpPrimaryOrg(), categoryCode) &&
            filter.itemMatchesSubCategory(ipOrg, form.getIpPrimaryOrg(), rcub.getValue2())) {
          if (contentItem instanceof ReportItem) {
            rptcount++;
          } else if (contentItem instanceof StoryboardItem) {
            sbcount++;
          } else if (contentItem instanceof DashboardItem) {
            dashCount++;
          }
        }
      }
      if (rptcount == 0 && sbcount == 0 && dashCount == 0) {
        return;   // no reports in this sub category
      }

      // display the info for the sub category
      OrgReferenceCodeDescBean orcdb = form.getCategoryDesc(ipOrg, "RPTSUBCATEGORY", rcub.getValue2());

      // The DRAFTSTORAGE organisation parameter holds a subcategory code; when it equals this
      // subcategory's code the draft-storage row is added, and a null parameter does not match.
      String cDraftFolder = oc.getOrgParm(ipOrg, "DRAFTSTORAGE");
      boolean draftFolder = rcub.getValue2().equals(cDraftFolder);
      // Content management settings read from the form drive the access icon, expert approval and
      // version history rows written after the counts.
      ContentManagementBean cmb = form.getCmb();
      
      // Heading is the translated subcategory name; the long-description row below is added only
      // when a description with a long description exists.
      out.write("\n\n      <div id=\"rptInfoDiv\">\n      <img src=\"images/dbl_line_grey.gif\" alt=\"\" border=\"0\" width=\"100%\" height=\"3\" />\n\n      <table border=\"0\" width=\"100%\" cellpadding=\"2\" cellspacing=\"1\">\n        <tr>\n\t\t  <td class=\"i4bodytextsm\" style=\"white-space:normal; font-weight:bold;\">\n            ");
      out.print(UtilString.textToHtml(tc.getReportSubCategoryCode(rcub.getValue2(), ipOrg, rcub.getValue3())));
      out.write("\n          </td>\n        </tr>\n");
 if (orcdb != null && orcdb.getLongDescription() != null) { 
      out.write("\n        <tr>\n          <td class=\"i4bodytextsm\" style=\"white-space:normal;\">\n            ");
      out.print(UtilString.textToHtml(tc.getReportSubCategoryCodeDesc(orcdb.getRefCode(), ipOrg, orcdb.getLongDescription())));
      out.write("\n          </td>\n        </tr>\n");
 } 
      out.write("\n        <tr>\n          <td>&nbsp;</td>\n        </tr>\n      </table>\n      <table border=\"0\" width=\"100%\" cellpadding=\"2\" cellspacing=\"1\">\n");
 if (rptcount > 0) {	    /* only show something if we have reports in this category  */ 
      out.write("\n        <tr>\n          <td width=\"30\" align=\"center\"><img src=\"images/rpt_report.gif\" alt=\"\" border=\"0\" align=\"absmiddle\" /></td>\n          <td class=\"i4bodytextsm\" width=\"*\">\n            ");
      if (_jspx_meth_bean_005fmessage_005f17(_jspx_page_context))
        return;
      out.write(':');
      out.write(' ');
      out.print(rptcount);
      out.write("\n          </td>\n        </tr>\n");
 } 
 if (sbcount > 0) {
      out.write("\n        <tr>\n          <td width=\"30\" align=\"center\">\n            <img src=\"images/icon_storyboard_small.gif\" alt=\"\" border=\"0\" align=\"absmiddle\" />\n          </td>\n          <td class=\"i4bodytextsm\" width=\"*\">\n            ");
      if (_jspx_meth_bean_005fmessage_005f18(_jspx_page_context))
        return;
      out.write(':');
      out.write(' ');
      out.print(sbcount);
      out.write("\n          </td>\n        </tr>\n");
 }
 if (dashCount > 0) {
      out.write("\n        <tr>\n          <td width=\"30\" align=\"center\">\n            <img src=\"images/icon_dashboard_small.gif\" alt=\"\" border=\"0\" align=\"absmiddle\" />\n          </td>\n          <td class=\"i4bodytextsm\" width=\"*\">\n            ");
      if (_jspx_meth_bean_005fmessage_005f19(_jspx_page_context))
        return;
      out.write(':');
      out.write(' ');
      out.print(dashCount);
      out.write("\n          </td>\n        </tr>\n");
 }


 // category permissions
 
      out.write("\n\n\n\n\n        <tr>\n          <td align=\"center\">\n");
 // Access icon from the login access code: ACCESSLEVEL gives the secure icon, LOGIN the
 // half-secure one, and any other value, null included, the unsecured one; the text beside it is
 // the LOGINACCESS description of the same code.
 if ("ACCESSLEVEL".equals(cmb.getLoginAccessCode())) { 
      out.write("\n            <img src=\"images/secure.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" />\n");
 } else if ("LOGIN".equals(cmb.getLoginAccessCode())) { 
      out.write("\n            <img src=\"images/halfsecure.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" />\n");
 } else { 
      out.write("\n            <img src=\"images/secure_un.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" />\n");
 } 
      out.write("\n          </td>\n          <td class=\"i4bodytextsm\">");
      out.print(rcl.getRefCodeDesc("LOGINACCESS", cmb.getLoginAccessCode()));
      out.write("</td>\n        </tr>\n");

 if (draftFolder) { 
      out.write("\n        <tr>\n          <td align=\"center\"><img src=\"images/icon_folderd_open.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></td>\n          <td class=\"i4bodytextsm\">");
      if (_jspx_meth_bean_005fmessage_005f20(_jspx_page_context))
        return;
      out.write("</td>\n        </tr>\n");
 } 

 // When expert approval is required, adds a row stating it and a row naming the expert: a PERSON
 // expert by full name from PersonCache, a GROUP expert by the short description of a matching
 // group from the form's list.
 if (cmb.requiresExpert()) { 
      out.write("\n        <tr>\n          <td align=\"center\"><img src=\"images/pending.gif\" class=\"tpng\" border=\"0\" /></td>\n          <td class=\"i4bodytextsm\">");
      if (_jspx_meth_bean_005fmessage_005f21(_jspx_page_context))
        return;
      out.write("</td>\n        </tr>\n        <tr>\n          <td>&nbsp;</td>\n          <td class=\"i4bodytextsm\">\n            ");
      if (_jspx_meth_bean_005fmessage_005f22(_jspx_page_context))
        return;
      out.write(':');
      out.write('\n');
 if ("PERSON".equals(cmb.getExpertTypeCode())) { 
      out.write("\n            ");
      out.print(UtilString.textToHtml(UtilString.nullToSpace(PersonCache.getFullName(null, cmb.getExpertId()))));
      out.write('\n');
 } else if ("GROUP".equals(cmb.getExpertTypeCode())) {
      // Linear scan of the form's access groups; each group whose id equals the expert id is
      // printed, and nothing follows the expert label when none match.
      for (AccessGroupBean agb : form.getGroupList()) {
        if (agb.getAccessGroupId().equals(cmb.getExpertId())) { 
      out.write("\n            ");
      out.print(UtilString.textToHtml(agb.getShortDescription()));
      out.write('\n');
 
        }
      }
    } 
      out.write("\n          </td>\n        </tr>\n");
 } 


 // Adds a row noting that version history is kept when the settings require it.
 if (cmb.getVersionHistoryRequiredFlag()) { 
      out.write("\n        <tr>\n          <td>&nbsp;</td>\n          <td class=\"i4bodytextsm\">");
      if (_jspx_meth_bean_005fmessage_005f23(_jspx_page_context))
        return;
      out.write("</td>\n        </tr>\n");
 } 

 // end category permissions 
      out.write("\n      </table>\n\n\n");

      
    } else if ("REPORT".equals(selarr[0])) {
      // A report is fetched by the whole select-list key, which is also its key in
      // getContentItems; a missing item ends the page with no panel.
      ReportItem rpt = (ReportItem)form.getContentItems().get(key);
      if (rpt == null) {
        return;
      }
      // The report's header bean supplies ids, status, codes and dates; viewId is kept for the
      // spreadsheet edit link near the end of this branch.
      ReportHeaderBean rhb = rpt.getRhb();
      Integer viewId = rhb.getViewId();
      sb.getPrsnBean().getIpPerson().equals(rhb.getIpOwner());
      
      // Only EXCEL reports can set this flag, and only when the session has DELETE access on the
      // report's view; it is one of the conditions for the spreadsheet edit row.
      boolean userHasAccessToView = false;
  	  if ("EXCEL".equals(rhb.getActionFamilyCode())) {
  		  if (sb.hasRVAccess(rhb.getViewId(), "DELETE"))	{
  				userHasAccessToView = true;
  		  }
  	  }
  	  
      // Title link: an OPEN report, or a pending one whose approver is the user or whose user
      // holds ADMINAPPROVE, runs the report, for example javascript:RunReport(42); a draft opens
      // the editor instead; anything else leaves link null and the title as plain text.
      String link = null;
      if ("OPEN".equals(rhb.getReportStatusCode()) 
          || (rhb.isPending() && (rhb.getIpApprover().equals(sb.getPrsnBean().getIpPerson())
              || sb.hasFunction("ADMINAPPROVE")))) {
        link = "javascript:RunReport(" + rhb.getReportId() + ");";
     } else if (rhb.isDraft()) {
        link = "javascript:EditReport(" + rhb.getReportId() + ");";
     }
    
     // check datasource of the report
     boolean writableDataSource = false;
    // Looks up the report's data source by its source id; a TARGET platform type marks it
    // writable, and an unknown source id leaves it not writable.
    ReportViewSourceBean rvsb = form.getDataSourceList().get(rhb.getSourceId());
     if (rvsb != null) {
        writableDataSource = "TARGET".equals(rvsb.getPlatformTypeCode());
     }
     
      out.write("\n      <div id=\"rptInfoDiv\">\n      <img src=\"images/dbl_line_grey.gif\" alt=\"\" border=\"0\" width=\"100%\" height=\"3\" />\n\n");
 // The button row appears when the user may edit or delete; each report button passes both the
 // report id and the full select key to its client script.
 if (rpt.userCanEdit() || rpt.userCanDelete()) { 
      out.write("\n      <table border=\"0\" width=\"100%\" cellpadding=\"2\" cellspacing=\"1\">\n        <tr>\n          <td class=\"i4bodytext\" align=\"right\">\n         \t<table class=\"buttonRow\">\n         \t\t<tr>\n\n");
 
         		String onclickString = null;
        				
        		if (rpt.userCanDelete()) {
        			// For report 42 with key REPORT|42 this builds
        			// ReportList.deleteReportItem('42', 'REPORT|42');
        			onclickString = new StringBuilder("ReportList.deleteReportItem('")
        				.append(rhb.getReportId())
        				.append("', '")
        				.append(key)
        				.append("');").toString();
      out.write("\n         \t\t\t<td>\n         \t\t\t\t");
      //  app:button
      ButtonTag _jspx_th_app_button_0 = (ButtonTag) _005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fredHighlightRollover_005fonclick_005fkey_005fnobody.get(ButtonTag.class);
      // Tag life cycle: bind the handler to this page context with no parent, set its attributes,
      // run start and end, then return it to its pool.
      _jspx_th_app_button_0.setPageContext(_jspx_page_context);
      _jspx_th_app_button_0.setParent(null);
      _jspx_th_app_button_0.setKey("mi.text.delete");
      _jspx_th_app_button_0.setStyleId("deleteReportButton");
      _jspx_th_app_button_0.setOnclick(onclickString);
      _jspx_th_app_button_0.setRedHighlightRollover(true);
      _jspx_th_app_button_0.doStartTag();
      // SKIP_PAGE from the button ends the whole page; the handler is returned to its pool first
      // so the pool does not lose it.
      if (_jspx_th_app_button_0.doEndTag() == Tag.SKIP_PAGE) {
        _005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fredHighlightRollover_005fonclick_005fkey_005fnobody.reuse(_jspx_th_app_button_0);
        return;
      }
      _005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fredHighlightRollover_005fonclick_005fkey_005fnobody.reuse(_jspx_th_app_button_0);
      out.write("\n         \t\t\t</td>\n");
 
        		} 
        		// The same onclickString variable is reused, now holding the editReportItem call
        		// with the same id and key arguments.
        		if (rpt.userCanEdit()) {
        			onclickString = new StringBuilder("ReportList.editReportItem('")
    					.append(rhb.getReportId())
    					.append("', '")
    					.append(key)
    					.append("');").toString();
        			
      out.write("\n         \t\t<td>\n         \t\t\t");
      //  app:button
      ButtonTag _jspx_th_app_button_1 = (ButtonTag) _005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fonclick_005fkey_005fnobody.get(ButtonTag.class);
      _jspx_th_app_button_1.setPageContext(_jspx_page_context);
      _jspx_th_app_button_1.setParent(null);
      _jspx_th_app_button_1.setKey("mi.text.edit");
      _jspx_th_app_button_1.setStyleId("EditReportButton");
      _jspx_th_app_button_1.setOnclick(onclickString);
      _jspx_th_app_button_1.doStartTag();
      if (_jspx_th_app_button_1.doEndTag() == Tag.SKIP_PAGE) {
        _005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fonclick_005fkey_005fnobody.reuse(_jspx_th_app_button_1);
        return;
      }
      _005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fonclick_005fkey_005fnobody.reuse(_jspx_th_app_button_1);
      out.write("\n         \t\t</td>         \n");
 
        		}
     	 		
        		
      out.write("\n         \t\t</tr>\n         \t</table>\n          </td>\n        </tr>\n      </table>\n");
 } 
      out.write("\n\n      <table border=\"0\" width=\"100%\" cellpadding=\"2\" cellspacing=\"1\">\n        <tr>\n          <td class=\"i4bodytext\" style=\"white-space:normal; font-weight:bold;\">\n");
      // With no link the title is printed as escaped text; with a link, the link goes into the
      // href with xmlEscape's second argument true, the form this page uses for attribute values,
      // and the title with false, as for element text.
      if (link == null) {
      out.write("\n            ");
      out.print(UtilString.xmlEscape(rpt.getTitle(sb), false));
      out.write('\n');
 } else { 
      out.write("\n            <a href=\"");
      out.print(UtilString.xmlEscape(link, true));
      out.write("\">");
      out.print(UtilString.xmlEscape(rpt.getTitle(sb), false));
      out.write("</a>\n");
 } 
      out.write("\n          </td>\n        </tr>\n");
  // The description row is written only when the item returns a non-null description for the
  // session.
  String desc = rpt.getDescription(sb);
      if (desc != null) {
      out.write("\n        <tr>\n          <td class=\"i4bodytextsm\" style=\"white-space:normal;\">");
      out.print(UtilString.xmlEscape(desc, false));
      out.write("</td>\n        </tr>\n");
 } 
      out.write("\n\n");
 // The edit-metadata row, with an icon and a text link that both call ReportList.editItemMetaData,
 // appears only when the user may edit the item's metadata.
 if (rpt.userCanEditMetadata()) { 
      out.write("\n        <tr>\n          <td class=\"i4bodytext\" align=\"right\">\n              <a href=\"javascript:ReportList.editItemMetaData()\"><img name=\"edit\" border=\"0\" src=\"images/rpt_edit.gif\" alt=\"\" align=\"absmiddle\" /></a>\n              <a href=\"javascript:ReportList.editItemMetaData()\">");
      if (_jspx_meth_bean_005fmessage_005f24(_jspx_page_context))
        return;
      out.write("</a>\n          </td>\n        </tr>\n");
 } 
      out.write("\n        <tr>\n          <td class=\"i4bodytext\" align=\"center\">\n");
      
              // Requests a 120 by 70 thumbnail URL, the size the img tag declares; the
              // clear-thumbnail link is offered only to a user who can edit and when
              // reportHasDynamicThumbnail is true.
              String url = ReportThumbnailCache.instance().getReportThumbnailURL(rhb.getReportId(), 120, 70);
              boolean dynamic = ReportThumbnailCache.instance().reportHasDynamicThumbnail(rhb.getReportId());
              
      out.write("\n            <img src=\"");
      out.print(UtilString.xmlEscape(url, true));
      out.write("\" style=\"border: 1px solid #cccccc;\" alt=\"\" border=\"0\" width=\"120px\" height=\"70px\" /><br />\n");
 if (rpt.userCanEdit() && dynamic) { 
      out.write("\n            <a href=\"javascript:ReportList.clearThumbnail(");
      out.print(rhb.getReportId());
      out.write(");\">");
      if (_jspx_meth_bean_005fmessage_005f25(_jspx_page_context))
        return;
      out.write("</a> \n");
 } 
      out.write("\n          </td>\n        </tr>\n\n        <tr> \n          <td>&nbsp;</td>\n        </tr>\n      </table>\n");

    // Turns the stored GMT last-modified value into the user's zone: DSTCache maps the zone code
    // to a Java zone id, the calendar is read as GMT and then moved to that zone, and a formatter
    // with the same zone renders it using the time pattern ' h:mm:ss a', so 14:30 GMT for a zone
    // ten hours ahead prints 12:30:00 AM.
    String lmod = null;
    if (rhb.getLastModifiedGMTDateTime() != null) {
      // TimeZone.getTimeZone falls back to GMT for an id it does not recognise, so an unknown zone
      // code shows the time in GMT.
      TimeZone utz = TimeZone.getTimeZone(DSTCache.getJavaTimeZoneID(sb.getUserLocalTimeZoneCode()));
      SimpleDateFormat lmdf = sb.makeDateFormatter(" h:mm:ss a");
      lmdf.setTimeZone(utz);
      Calendar cal = i4DateTime.getAsCalendar(rhb.getLastModifiedGMTDateTime(), "GMT");
      cal.setTimeZone(utz);
      lmod = lmdf.format(cal.getTime());
    }
    // The modified table is written only when a modification time exists; within it the
    // modified-by row also needs a non-null modifier name.
    if (lmod != null) {
      
      out.write("\n      <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\">\n        <tr>\n          <td class=\"i4bodytextsm\" valign=\"top\">");
      if (_jspx_meth_bean_005fmessage_005f26(_jspx_page_context))
        return;
      out.write(":</td>\n          <td class=\"i4bodytextsm\">");
      out.print(lmod);
      out.write("</td>\n        </tr>\n");
 if (rpt.getLastModifierFullName() != null) { 
      out.write("\n        <tr>\n          <td class=\"i4bodytextsm\" valign=\"top\">");
      if (_jspx_meth_bean_005fmessage_005f27(_jspx_page_context))
        return;
      out.write(":</td>\n          <td class=\"i4bodytextsm\">");
      out.print(UtilString.xmlEscape(rpt.getLastModifierFullName(), false));
      out.write("</td>\n        </tr>\n");
 } 
      out.write("\n        <tr>\n          <td colspan=\"2\">&nbsp;</td>\n        </tr>\n      </table>\n");
 } 
      // The report's tags are the values of a map, joined with commas in the map's iteration order
      // and not sorted; the first flag suppresses the leading separator, so tags A, B and C print
      // as A, B, C.
      if (rhb.getTags().size() > 0) { 		// report has Tags, show them
      out.write("\n\n\t  <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" >\n\t\t<tr>\n\t\t\t<td class=\"i4bodytextsm\" valign=\"top\">");
      if (_jspx_meth_bean_005fmessage_005f28(_jspx_page_context))
        return;
      out.write(":</td>\n\t\t\t<td class=\"i4bodytextsm\">\n");

	  StringBuilder buf = new StringBuilder();
	  boolean first = true;
	  for (RefCodeUtilBean tag : rhb.getTags().values()) {
        if (!first) {
        	buf.append(", ");
        }
	    buf.append(UtilString.xmlEscape(tag.getValue3(), false));
	    first = false;
      }
      
      out.write("\n              ");
      out.print(buf.toString());
      out.write("\n\t\t\t</td>\n\t\t</tr>\n\t\t<tr>\n\t\t\t<td colspan=\"2\">&nbsp;</td>\n\t\t</tr>\n\t  </table>\n");
} 
      out.write("\n      <table border=\"0\" width=\"100%\" cellpadding=\"2\" cellspacing=\"1\">\n        <tr>\n          <td class=\"i4bodytextsm\" width=\"30\" align=\"center\">\n");

// Template code picks the icon and label: REPORT gives table only, CHART chart only,
// REPORTANDCHART both; any other code leaves an empty label and no icon in the cell.
String reportTemplateType = "";
if ("REPORT".equals(rhb.getReportTemplateCode())) {
	reportTemplateType = UtilString.getResourceString("mi.text.tableonly");
	
      out.write("\n\t<img src=\"images/column.gif\" alt=\"\" border=\"0\" align=\"absmiddle\" />\n");
 
}
else if ("CHART".equals(rhb.getReportTemplateCode())) {
	reportTemplateType = UtilString.getResourceString("mi.text.chartonly");
	
      out.write("\n\t<img src=\"images/chart.gif\" alt=\"\" border=\"0\" align=\"absmiddle\" />\n");
 
}
else if ("REPORTANDCHART".equals(rhb.getReportTemplateCode())) {
	reportTemplateType = UtilString.getResourceString("mi.text.tablechart");
	
      out.write("\n\t<img src=\"images/tablechart.gif\" alt=\"\" border=\"0\" align=\"absmiddle\" />\n");
 	
}

      out.write("\n          </td>\n          <td class=\"i4bodytextsm\" width=\"*\">\n            ");
      out.print(reportTemplateType);
      out.write("\n          </td>\n        </tr>\n        <tr>\n          <td align=\"center\">\n");
 

// Action family picks the run-type label and icon; JASPER, BIRT and SSRS share one icon, EXCEL
// uses the csv label, and an unlisted family leaves both the icon and the label blank.
String runType = "";
if ("SQL".equals(rhb.getActionFamilyCode())) {
	runType = UtilString.getResourceString("mi.text.reporttype.sql");
	
      out.write("\n    <img src=\"images/rpt_sqlview.gif\" alt=\"\" border=\"0\" align=\"absmiddle\" />\n");
 
}
else if ("JASPER".equals(rhb.getActionFamilyCode())) {
	runType = UtilString.getResourceString("mi.text.reporttype.jasper");
	
      out.write("\n\t<img src=\"images/rpt_special12.gif\" alt=\"\" border=\"0\" align=\"absmiddle\" />\n");
 
}
else if ("BIRT".equals(rhb.getActionFamilyCode())) { 
	runType = UtilString.getResourceString("mi.text.reporttype.birt");
	
      out.write("\n\t<img src=\"images/rpt_special12.gif\" alt=\"\" border=\"0\" align=\"absmiddle\" />\n");
 
}
else if ("SSRS".equals(rhb.getActionFamilyCode())) { 
	runType = UtilString.getResourceString("mi.text.reporttype.ssrs");
	
      out.write("\n\t<img src=\"images/rpt_special12.gif\" alt=\"\" border=\"0\" align=\"absmiddle\" />\n");
 
}
else if ("JAVA".equals(rhb.getActionFamilyCode())) { 
	runType = UtilString.getResourceString("mi.text.reporttype.java");
	
      out.write("\n    <img src=\"images/rpt_dbview.gif\" alt=\"\" border=\"0\" align=\"absmiddle\" />\n");
 
}
else if ("EXCEL".equals(rhb.getActionFamilyCode())) { 
	runType = UtilString.getResourceString("mi.text.reporttype.csv");

      out.write("\n    <img src=\"images/button.xls.gif\" alt=\"\" border=\"0\" align=\"absmiddle\" />\n");
 
}
else if ("MDX".equals(rhb.getActionFamilyCode())) { 
	runType = UtilString.getResourceString("mi.text.reporttype.mdx");
	
      out.write("\n\t<img src=\"images/rpt_olap.png\" alt=\"\" border=\"0\" align=\"absmiddle\" />\n");
 
}

      out.write("\n          </td>\n          <td class=\"i4bodytextsm\">");
      out.print(runType);
      out.write("</td>\n        </tr>\n        <tr>\n");
 // draft, pending or open state of the report 
          if (rhb.isDraft() && "CORPORATE".equals(rhb.getExternalAccessCode())
              && !rhb.getIpLastModifier().equals(sb.getPrsnBean().getIpPerson())) {  

      // State row order: a draft with CORPORATE access last changed by someone else gets the
      // corporate-draft icon, other drafts the draft icon, then pending, then OPEN; a report in
      // none of these states leaves the row empty.
      out.write("\n          <td class=\"i4bodytextsm\" align=\"center\"><img src=\"images/icon_corp_draft.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></td>\n          <td class=\"i4bodytextsm\">");
      if (_jspx_meth_bean_005fmessage_005f29(_jspx_page_context))
        return;
      out.write("</td>\n");
 } else if (rhb.isDraft()) { 

      out.write("\n          <td class=\"i4bodytextsm\" align=\"center\"><img src=\"images/icon_draft.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></td>\n          <td class=\"i4bodytextsm\">");
      if (_jspx_meth_bean_005fmessage_005f30(_jspx_page_context))
        return;
      out.write("</td>\n");
 } else if (rhb.isPending()) {

      out.write("\n          <td class=\"i4bodytextsm\" align=\"center\"><img src=\"images/pending.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></td>\n          <td class=\"i4bodytextsm\">");
      if (_jspx_meth_bean_005fmessage_005f31(_jspx_page_context))
        return;
      out.write("</td>\n");
 } else if ("OPEN".equals(rhb.getReportStatusCode())) {

      out.write("\n          <td class=\"i4bodytextsm\" align=\"center\"><img src=\"images/icon_defpref.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></td>\n          <td class=\"i4bodytextsm\">");
      if (_jspx_meth_bean_005fmessage_005f32(_jspx_page_context))
        return;
      out.write("</td>\n");
 }
      out.write("\n        </tr>\n        <tr>\n");
 // Ownership row from the external access code: CORPORATE or PERSONAL each has its own icon and
 // label, and any other code leaves the row empty.
 if ("CORPORATE".equals(rhb.getExternalAccessCode())) {

      out.write("\n          <td class=\"i4bodytextsm\" align=\"center\"><img src=\"images/rpt_corp_small.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></td>\n          <td class=\"i4bodytextsm\">");
      if (_jspx_meth_bean_005fmessage_005f33(_jspx_page_context))
        return;
      out.write("</td>\n");
 } else if ("PERSONAL".equals(rhb.getExternalAccessCode())) {

      out.write("\n          <td class=\"i4bodytextsm\" align=\"center\"><img src=\"images/rpt_pers_small.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></td>\n          <td class=\"i4bodytextsm\">");
      if (_jspx_meth_bean_005fmessage_005f34(_jspx_page_context))
        return;
      out.write("</td>\n");
 }
      out.write("\n        </tr>\n");
 // Speed band from intValue of the average run time: below 1 is fast, below 5 medium, otherwise
 // slow; a fractional value is compared by its integer part, so 4.9 counts as 4 and shows medium,
 // and a null time writes no row.
 if (rhb.getAverageRunTime() != null) {
      out.write("\n        <tr>\n");
 if (rhb.getAverageRunTime().intValue() < 1) {
      out.write("\n          <td class=\"i4bodytextsm\" align=\"center\"><img src=\"images/icon_fast_speed.png\" border=\"0\" alt=\"\" align=\"absmiddle\" /></td>\n          <td class=\"i4bodytextsm\">");
      if (_jspx_meth_bean_005fmessage_005f35(_jspx_page_context))
        return;
      out.write("</td>\n");
 } else if (rhb.getAverageRunTime().intValue() < 5) { 
      out.write("\n          <td class=\"i4bodytextsm\" align=\"center\"><img src=\"images/icon_med_speed.png\" border=\"0\" alt=\"\" align=\"absmiddle\" /></td>\n          <td class=\"i4bodytextsm\">");
      if (_jspx_meth_bean_005fmessage_005f36(_jspx_page_context))
        return;
      out.write("</td>\n");
 } else { 
      out.write("\n          <td class=\"i4bodytextsm\" align=\"center\"><img src=\"images/icon_slow_speed.png\" border=\"0\" alt=\"\" align=\"absmiddle\" /></td>\n          <td class=\"i4bodytextsm\">");
      if (_jspx_meth_bean_005fmessage_005f37(_jspx_page_context))
        return;
      out.write("</td>\n");
 } 
      out.write("\n        </tr>\n");
 } 
      out.write("\n        <tr>\n");
 // DASHBOARD and PERSONALDASHBOARD display methods both count as dashboard-enabled; every other
 // method, null included, shows the not-enabled icon and label.
 if ("DASHBOARD".equals(rhb.getDisplayMethodCode()) || "PERSONALDASHBOARD".equals(rhb.getDisplayMethodCode())) { 
      out.write("\n          <td class=\"i4bodytextsm\" align=\"center\"><img src=\"images/icon_defpref.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></td>\n          <td class=\"i4bodytextsm\">");
      if (_jspx_meth_bean_005fmessage_005f38(_jspx_page_context))
        return;
      out.write("</td>\n");
 } else { 
      out.write("\n          <td class=\"i4bodytextsm\" align=\"center\"><img src=\"images/icon_defnot.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></td>\n          <td class=\"i4bodytextsm\">");
      if (_jspx_meth_bean_005fmessage_005f39(_jspx_page_context))
        return;
      out.write("</td>\n");
 } 
      out.write("\n        </tr>\n");
 // Rows for linked reports and for reports with broadcasts are written independently, so a report
 // can show both, either or neither.
 if (rpt.isLinked()) { 
      out.write("\n        <tr>\n          <td class=\"i4bodytextsm\" align=\"center\"><img src=\"images/linked.png\" alt=\"\" border=\"0\" align=\"absmiddle\" /></td>\n          <td class=\"i4bodytextsm\">");
      if (_jspx_meth_bean_005fmessage_005f40(_jspx_page_context))
        return;
      out.write("</td>\n        </tr>\n");
 } 
 if (rpt.hasBroadcasts()) { 
      out.write("\n        <tr>\n          <td class=\"i4bodytextsm\" align=\"center\"><img src=\"images/schedulereport.png\" alt=\"\" border=\"0\" align=\"absmiddle\" /></td>\n          <td class=\"i4bodytextsm\">");
      if (_jspx_meth_bean_005fmessage_005f41(_jspx_page_context))
        return;
      out.write("</td>\n        </tr>\n");
 } 
 // The related-reports section appears only when the list is non-null and not empty; each
 // relationship gets one row with a type icon and the child report's name.
 if (rpt.getRelatedReports() != null && rpt.getRelatedReports().size() > 0) { 
      out.write("\n        <tr>\n          <td colspan=\"2\">&nbsp;</td>\n        </tr>\n        <tr>\n          <td class=\"i4bodytextsm\" colspan=\"2\">");
      if (_jspx_meth_bean_005fmessage_005f42(_jspx_page_context))
        return;
      out.write(":</td>\n        </tr>\n");
  
          // Collects the ids of the reports in the filtered list, so related reports already on
          // screen become selectable links while the others are printed as plain names.
          Map<Integer, ReportHeaderBean> displayMap = new HashMap<Integer, ReportHeaderBean>();
          ContentItem contentItem = null;
          ReportItem rpt2 = null;

          // collect the reports currently on display
          for (String ckey : form.getFilteredContentKeys()) {
            contentItem = form.getContentItems().get(ckey);
            if (contentItem instanceof ReportItem) {
              rpt2 = (ReportItem)contentItem;
              displayMap.put(rpt2.getRhb().getReportId(), rpt2.getRhb());
            }
          }
          
          for (RelatedReport rr : rpt.getRelatedReports()) {
           
      out.write("\n        <tr>\n          <td class=\"i4bodytextsm\" align=\"center\">\n");
 // Icon and tooltip by relationship type; CODISPLAYFILTER shares the CODISPLAY icon and
 // description, TABBED uses the TABBEDCO description, DIRECT the DIRECTLINK description, and an
 // unknown type leaves the cell empty.
 if ("DRILL".equals(rr.getRab().getRltshpTypeCode())) { 
      out.write("\n            <img src=\"images/drillthrough.gif\" border=\"0\" alt=\"\" title=\"");
      out.print(rcl.getRefCodeDesc("RPTRLTSHP", rr.getRab().getRltshpTypeCode()));
      out.write("\" align=\"absmiddle\" />\n");
 } else if ("CONDITIONALDRILL".equals(rr.getRab().getRltshpTypeCode())) { 
      out.write("\n            <img src=\"images/cond_drill.gif\" border=\"0\" alt=\"\" title=\"");
      out.print(rcl.getRefCodeDesc("RPTRLTSHP", rr.getRab().getRltshpTypeCode()));
      out.write("\" align=\"absmiddle\" />\n");
 } else if ("CONDITIONALDIRECT".equals(rr.getRab().getRltshpTypeCode())) { 
      out.write("\n            <img src=\"images/cond_link.gif\" border=\"0\" alt=\"\" title=\"");
      out.print(rcl.getRefCodeDesc("RPTRLTSHP", rr.getRab().getRltshpTypeCode()));
      out.write("\" align=\"absmiddle\" />\n");
 } else if ("CODISPLAY".equals(rr.getRab().getRltshpTypeCode())||"CODISPLAYFILTER".equals(rr.getRab().getRltshpTypeCode())) { 
      out.write("\n            <img src=\"images/codisplay.gif\" border=\"0\" alt=\"\" title=\"");
      out.print(rcl.getRefCodeDesc("RPTRLTSHP", "CODISPLAY"));
      out.write("\" align=\"absmiddle\" />\n");
 } else if ("TABBED".equals(rr.getRab().getRltshpTypeCode())) { 
      out.write("\n            <img src=\"images/tabbed.gif\" border=\"0\" alt=\"\" title=\"");
      out.print(rcl.getRefCodeDesc("RPTRLTSHP", "TABBEDCO"));
      out.write("\" align=\"absmiddle\" />\n");
 } else if ("DIRECT".equals(rr.getRab().getRltshpTypeCode())) { 
      out.write("\n            <img src=\"images/linked.png\" border=\"0\" alt=\"\" title=\"");
      out.print(rcl.getRefCodeDesc("RPTRLTSHP", "DIRECTLINK"));
      out.write("\" align=\"absmiddle\" />\n");
 } 
      out.write("\n          </td>\n          <td class=\"i4bodytextsm\">\n");
 // Only a child whose report id is among the displayed reports gets a ReportList.selectReport
 // link; in both cases the name comes from the translation cache keyed by the child's publish
 // UUID, with the stored name passed alongside.
 if (displayMap.containsKey(rr.getRab().getChildReportId())) { 
      out.write("\n            <a href=\"javascript:ReportList.selectReport('");
      out.print(rr.getRab().getChildReportId());
      out.write("');\">");
      out.print(UtilString.xmlEscape(tc.getReportName(rr.getChildReport().getPublishUUID(), rr.getChildReport().getReportName()), false));
      out.write("</a>\n");
 } else { 
      out.write("\n            ");
      out.print(UtilString.xmlEscape(tc.getReportName(rr.getChildReport().getPublishUUID(), rr.getChildReport().getReportName()), false));
      out.write('\n');
 } 
      out.write("\n          </td>\n        </tr>\n");
 
          }
        }
        
      out.write("\n\n        <tr>\n          <td colspan=\"2\">&nbsp;</td>\n        </tr>\n");
 // Single-report favourites toggle, shown when the session has the FAVOURITES function; it reads
 // the item's own favourite flag instead of scanning the favourites list as the summary does.
 if(sb.hasFunction("FAVOURITES")) { 
      out.write("\n        <tr>\n          <td class=\"i4bodytextsm\" align=\"center\"><img src=\"images/rpt_fave_add.gif\" alt=\"\" border=\"0\" align=\"absmiddle\" /></td>\n          <td class=\"i4bodytextsm\">\n");
 if (rpt.isUserFavourite()) { 
      out.write("\n\t            <a href=\"javascript:on_submit('removeFavourites');\">");
      if (_jspx_meth_bean_005fmessage_005f43(_jspx_page_context))
        return;
      out.write("</a>\n");
 } else { 
      out.write("\n\t            <a href=\"javascript:on_submit('addFavourites');\">");
      if (_jspx_meth_bean_005fmessage_005f44(_jspx_page_context))
        return;
      out.write("</a>\n");
 } 
      out.write("\n          </td>\n        </tr>\n");
 } 
 // The copy link passes the full select key to copyItem, so the handler receives the type and id
 // together.
 if (rpt.userCanCopy()) { 
      out.write("\n        <tr>\n          <td class=\"i4bodytextsm\" align=\"center\"><img src=\"images/rpt_copy.gif\" alt=\"\" border=\"0\" align=\"absmiddle\" /></td>\n          <td class=\"i4bodytextsm\"><a href=\"javascript:on_submit('copyItem', '");
      out.print(key);
      out.write("');\">");
      if (_jspx_meth_bean_005fmessage_005f45(_jspx_page_context))
        return;
      out.write("</a></td>\n        </tr>\n");
 } 
        
        // The info link is omitted for roles with HIDERPTMENUDETAILS; the report name goes through
        // convertToJavaScriptString before being placed inside the single-quoted argument, and the
        // finished link through xmlEscape for the href.
        if (!sb.getCurrRole().hasFunction("HIDERPTMENUDETAILS")) {
          link = new StringBuilder("javascript:reportInfo('")
    				.append(rhb.getReportId()).append("', '")
    				.append(UtilString.convertToJavaScriptString(rhb.getReportName(), false))
                  .append("');").toString();
      
      out.write("\n        <tr>\n          <td class=\"i4bodytextsm\" align=\"center\"><img src=\"images/icon_help.gif\" alt=\"\" border=\"0\" align=\"absmiddle\" /></td>\n          <td class=\"i4bodytextsm\"><a href=\"");
      out.print(UtilString.xmlEscape(link, true));
      out.write("\">");
      if (_jspx_meth_bean_005fmessage_005f46(_jspx_page_context))
        return;
      out.write("</a></td>\n        </tr>\n");
 
    	}
    	
        // The spreadsheet edit row needs all five conditions: update rights on MIREPORT, an EXCEL
        // report, the EXCELREPORTS function, the view access computed above and a TARGET data
        // source; the popup receives the view id.
        if (
        		// permissions
        		sb.getCurrRole().isCRUD("MIREPORT", "TN", "U") 
        		&& "EXCEL".equals(rhb.getActionFamilyCode())	// excel report
        		&& sb.getCurrRole().hasFunction("EXCELREPORTS") 
        		&& userHasAccessToView	// should have edit access
        		&& writableDataSource // should be a read/write database
        		) {
      
      out.write("\n\t\t<tr>\n\t\t  <td class=\"i4bodytextsm\" align=\"center\"><img src=\"images/button.xls.gif\" alt=\"\" border=\"0\" align=\"absmiddle\" /></td>\n\t\t  <td class=\"i4bodytextsm\"><a href=\"javascript:showCSVTablePopup('");
      out.print(viewId);
      out.write("');\">");
      if (_jspx_meth_bean_005fmessage_005f47(_jspx_page_context))
        return;
      out.write("</a></td>\n\t\t</tr>\n");
 }
        
      out.write("\n      </table>\n");

      
    } else if ("DASHBOARD".equals(selarr[0])) {
      // Dashboards are fetched by the select key and cast; a missing one ends the page with no
      // panel.
      DashboardItem dash = (DashboardItem)form.getContentItems().get(key);
      if (dash == null) {
        return;
      }
      
      out.write("\n      <div id=\"rptInfoDiv\">\n      <img src=\"images/dbl_line_grey.gif\" alt=\"\" border=\"0\" width=\"100%\" height=\"3\" />\n\n");
 // Dashboard buttons pass only the content id to the client script, unlike the report buttons,
 // which also pass the select key.
 if (dash.userCanEdit() || dash.userCanDelete()) { 
      out.write("\n      <table border=\"0\" width=\"100%\" cellpadding=\"2\" cellspacing=\"1\">\n        <tr>\n          <td class=\"i4bodytext\" align=\"right\">\n            <table class=\"buttonRow\">\n                <tr>\n\n");
  
                    String onclickString = null;
      
                    if (dash.userCanDelete()) {
                        onclickString = new StringBuilder("ReportList.deleteItem('")
                            .append(dash.getContentId())
                            .append("');").toString();
      
      out.write("\n                    <td>\n                        ");
      //  app:button
      ButtonTag _jspx_th_app_button_2 = (ButtonTag) _005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fredHighlightRollover_005fonclick_005fkey_005fnobody.get(ButtonTag.class);
      _jspx_th_app_button_2.setPageContext(_jspx_page_context);
      _jspx_th_app_button_2.setParent(null);
      _jspx_th_app_button_2.setKey("mi.text.delete");
      _jspx_th_app_button_2.setStyleId("deleteItemButton");
      _jspx_th_app_button_2.setOnclick(onclickString);
      _jspx_th_app_button_2.setRedHighlightRollover(true);
      _jspx_th_app_button_2.doStartTag();
      if (_jspx_th_app_button_2.doEndTag() == Tag.SKIP_PAGE) {
        _005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fredHighlightRollover_005fonclick_005fkey_005fnobody.reuse(_jspx_th_app_button_2);
        return;
      }
      _005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fredHighlightRollover_005fonclick_005fkey_005fnobody.reuse(_jspx_th_app_button_2);
      out.write("\n                    </td>\n");
 
                    } 
            if (dash.userCanEdit()) {
                onclickString = new StringBuilder("ReportList.editItem('")
                    .append(dash.getContentId())
                    .append("')")
                    .toString();
      
      out.write("\n                <td>\n                    ");
      //  app:button
      ButtonTag _jspx_th_app_button_3 = (ButtonTag) _005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fonclick_005fkey_005fnobody.get(ButtonTag.class);
      _jspx_th_app_button_3.setPageContext(_jspx_page_context);
      _jspx_th_app_button_3.setParent(null);
      _jspx_th_app_button_3.setKey("mi.text.edit");
      _jspx_th_app_button_3.setStyleId("editItemButton");
      _jspx_th_app_button_3.setOnclick(onclickString);
      _jspx_th_app_button_3.doStartTag();
      if (_jspx_th_app_button_3.doEndTag() == Tag.SKIP_PAGE) {
        _005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fonclick_005fkey_005fnobody.reuse(_jspx_th_app_button_3);
        return;
      }
      _005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fonclick_005fkey_005fnobody.reuse(_jspx_th_app_button_3);
      out.write("\n                </td>         \n");
 
            }
      
      out.write("\n                </tr>\n            </table>\n          </td>\n        </tr>\n      </table>\n");
 } 
      // The title links to openDashboard with the dashboard's group id; unlike a report, the title
      // of a dashboard is always written as a link.
      out.write("\n\n      <table border=\"0\" width=\"100%\" cellpadding=\"2\" cellspacing=\"1\">\n        <tr>\n          <td class=\"i4bodytext\" style=\"white-space:normal; font-weight:bold;\">\n            <a href=\"javascript:openDashboard(");
      out.print(dash.getRgb().getGroupId());
      out.write(");\">");
      out.print(UtilString.xmlEscape(dash.getTitle(sb), false));
      out.write("</a>\n          </td>\n        </tr>\n");
 String desc = dash.getDescription(sb);
      if (desc != null) {
      out.write("\n        <tr>\n          <td class=\"i4bodytextsm\" style=\"white-space:normal;\">");
      out.print(UtilString.xmlEscape(desc, false));
      out.write("</td>\n        </tr>\n");
 } 
      if (dash.userCanEditMetadata()) { 
      out.write("\n        <tr>\n          <td class=\"i4bodytext\" align=\"right\">\n              <a href=\"javascript:ReportList.editItemMetaData()\"><img name=\"edit\" border=\"0\" src=\"images/rpt_edit.gif\" alt=\"\" align=\"absmiddle\" /></a>\n              <a href=\"javascript:ReportList.editItemMetaData()\">");
      if (_jspx_meth_bean_005fmessage_005f48(_jspx_page_context))
        return;
      out.write("</a>\n          </td>\n        </tr>\n");
 } 
      out.write("\n\n        <tr>\n          <td class=\"i4bodytext\" align=\"center\">\n            <img src=\"");
      out.print(UtilString.xmlEscape(dash.getThumbnailURL(), true));
      out.write("\" style=\"border: 1px solid #cccccc;\" alt=\"\" border=\"0\" width=\"120px\" height=\"70px\" /><br />\n          </td>\n        </tr>\n\n        <tr> \n          <td>&nbsp;</td>\n        </tr>\n      </table>\n");

    // The modification date is set directly on a calendar built in the user's zone, since it is
    // already an instant, so no GMT step is needed; the formatter carries the same zone and time
    // pattern as in the report branch.
    String lmod = null;
    if (dash.getModificationDate() != null) {
      TimeZone utz = TimeZone.getTimeZone(DSTCache.getJavaTimeZoneID(sb.getUserLocalTimeZoneCode()));
      SimpleDateFormat lmdf = sb.makeDateFormatter(" h:mm:ss a");
      lmdf.setTimeZone(utz);
      Calendar cal = new GregorianCalendar(utz);
      cal.setTime(dash.getModificationDate());
      lmod = lmdf.format(cal.getTime());
    }
    if (lmod != null) {
      
      out.write("\n      <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\">\n        <tr>\n          <td class=\"i4bodytextsm\" valign=\"top\">");
      if (_jspx_meth_bean_005fmessage_005f49(_jspx_page_context))
        return;
      out.write(":</td>\n          <td class=\"i4bodytextsm\">");
      out.print(lmod);
      out.write("</td>\n        </tr>\n");
 if (dash.getLastModifierFullName() != null) { 
      out.write("\n        <tr>\n          <td class=\"i4bodytextsm\" valign=\"top\">");
      if (_jspx_meth_bean_005fmessage_005f50(_jspx_page_context))
        return;
      out.write(":</td>\n          <td class=\"i4bodytextsm\">");
      out.print(UtilString.xmlEscape(dash.getLastModifierFullName(), false));
      out.write("</td>\n        </tr>\n");
 } 
      out.write("\n        <tr>\n          <td colspan=\"2\">&nbsp;</td>\n        </tr>\n      </table>\n");
 } 
      // Dashboard tags arrive as a list that may be null; both null and empty lists skip the tags
      // table.
      List<RefCodeUtilBean> tagList = dash.getTags();
      if (tagList != null && tagList.size() > 0) { 
      out.write("\n\n      <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" >\n        <tr>\n            <td class=\"i4bodytextsm\" valign=\"top\">");
      if (_jspx_meth_bean_005fmessage_005f51(_jspx_page_context))
        return;
      out.write(":</td>\n            <td class=\"i4bodytextsm\">\n");

    	  StringBuilder buf = new StringBuilder();
    	  boolean first = true;
          // Collections.sort reorders the list returned by getTags in place, so the tags are
          // printed in RefComparator order, joined with commas.
          Collections.sort(tagList, new RefComparator());
    	  for (RefCodeUtilBean tag : tagList) {
            if (!first) {
            	buf.append(", ");
            }
    	    buf.append(UtilString.xmlEscape(tag.getValue3(), false));
    	    first = false;
          }
          
      out.write("\n              ");
      out.print(buf.toString());
      out.write("\n            </td>\n        </tr>\n        <tr>\n            <td colspan=\"2\">&nbsp;</td>\n        </tr>\n      </table>\n");
 } 
      out.write("\n\n\n      <table border=\"0\" width=\"100%\" cellpadding=\"2\" cellspacing=\"1\">\n\n        <tr>\n");
 // Status row: draft first, otherwise OPEN from the group bean's status; any other status leaves
 // the row empty.
 if (dash.isDraft()) { 
      out.write("\n          <td class=\"i4bodytextsm\" align=\"center\"><img src=\"images/icon_draft.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></td>\n          <td class=\"i4bodytextsm\">");
      if (_jspx_meth_bean_005fmessage_005f52(_jspx_page_context))
        return;
      out.write("</td>\n");
 } else if ("OPEN".equals(dash.getRgb().getStatusCode())) {
 
      out.write("\n          <td class=\"i4bodytextsm\" align=\"center\"><img src=\"images/icon_defpref.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></td>\n          <td class=\"i4bodytextsm\">");
      if (_jspx_meth_bean_005fmessage_005f53(_jspx_page_context))
        return;
      out.write("</td>\n");
 } 
      out.write("\n        </tr>\n        <tr>\n");
 // Owner row: ORGANISATION and PERSON owner types get the corporate and private icons, and any
 // other type leaves the row empty.
 if ("ORGANISATION".equals(dash.getRgb().getOwnerTypeCode())) { 
      out.write("\n          <td class=\"i4bodytextsm\" align=\"center\"><img src=\"images/rpt_corp_small.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></td>\n          <td class=\"i4bodytextsm\">");
      if (_jspx_meth_bean_005fmessage_005f54(_jspx_page_context))
        return;
      out.write("</td>\n");
 } else if ("PERSON".equals(dash.getRgb().getOwnerTypeCode())) { 
      out.write("\n          <td class=\"i4bodytextsm\" align=\"center\"><img src=\"images/rpt_pers_small.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></td>\n          <td class=\"i4bodytextsm\">");
      if (_jspx_meth_bean_005fmessage_005f55(_jspx_page_context))
        return;
      out.write("</td>\n");
 } 
      out.write("\n        </tr>\n\n");
 if (dash.userCanCopy()) { 
      out.write("\n        <tr>\n          <td class=\"i4bodytextsm\" align=\"center\"><img src=\"images/rpt_copy.gif\" alt=\"\" border=\"0\" align=\"absmiddle\" /></td>\n          <td class=\"i4bodytextsm\"><a href=\"javascript:on_submit('copyItem', '");
      out.print(key);
      out.write("');\">");
      if (_jspx_meth_bean_005fmessage_005f56(_jspx_page_context))
        return;
      out.write("</a></td>\n        </tr>\n");
 } 
    	// The info link calls dashInfo with the group id and the short description converted for a
    	// JavaScript string, and is omitted for roles with HIDERPTMENUDETAILS.
    	if (!sb.getCurrRole().hasFunction("HIDERPTMENUDETAILS")) {
          String link = new StringBuilder("javascript:dashInfo('")
    				.append(dash.getRgb().getGroupId()).append("', '")
    				.append(UtilString.convertToJavaScriptString(dash.getRgb().getShortDescription(), false))
                  .append("');").toString();
      
      out.write("\n        <tr>\n          <td class=\"i4bodytextsm\" align=\"center\"><img src=\"images/icon_help.gif\" alt=\"\" border=\"0\" align=\"absmiddle\" /></td>\n          <td class=\"i4bodytextsm\"><a href=\"");
      out.print(UtilString.xmlEscape(link, true));
      out.write("\">");
      if (_jspx_meth_bean_005fmessage_005f57(_jspx_page_context))
        return;
      out.write("</a></td>\n        </tr>\n");
 
    	}
    	
      out.write("\n\n      </table>\n\n\n");
      
    } else if ("DISCUSSIONGROUP".equals(selarr[0])) {
      // Discussion groups are fetched by the select key and cast; a missing one ends the page with
      // no panel.
      DiscussionGroupItem group = (DiscussionGroupItem)form.getContentItems().get(key);
      if (group == null) {
        return;
      }
      
      out.write("\n      <div id=\"rptInfoDiv\">\n      <img src=\"images/dbl_line_grey.gif\" alt=\"\" border=\"0\" width=\"100%\" height=\"3\" />\n\n");
 // Edit and delete buttons follow the same pattern as the dashboard ones and pass only the content
 // id.
 if (group.userCanEdit() || group.userCanDelete()) { 
      out.write("\n      <table border=\"0\" width=\"100%\" cellpadding=\"2\" cellspacing=\"1\">\n        <tr>\n          <td class=\"i4bodytext\" align=\"right\">\n            <table class=\"buttonRow\">\n                <tr>\n\n");
  
                    String onclickString = null;
      
                    if (group.userCanDelete()) {
                        onclickString = new StringBuilder("ReportList.deleteItem('")
                            .append(group.getContentId())
                            .append("');").toString();
      
      out.write("\n                    <td>\n                        ");
      //  app:button
      ButtonTag _jspx_th_app_button_4 = (ButtonTag) _005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fredHighlightRollover_005fonclick_005fkey_005fnobody.get(ButtonTag.class);
      _jspx_th_app_button_4.setPageContext(_jspx_page_context);
      _jspx_th_app_button_4.setParent(null);
      _jspx_th_app_button_4.setKey("mi.text.delete");
      _jspx_th_app_button_4.setStyleId("deleteItemButton");
      _jspx_th_app_button_4.setOnclick(onclickString);
      _jspx_th_app_button_4.setRedHighlightRollover(true);
      _jspx_th_app_button_4.doStartTag();
      if (_jspx_th_app_button_4.doEndTag() == Tag.SKIP_PAGE) {
        _005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fredHighlightRollover_005fonclick_005fkey_005fnobody.reuse(_jspx_th_app_button_4);
        return;
      }
      _005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fredHighlightRollover_005fonclick_005fkey_005fnobody.reuse(_jspx_th_app_button_4);
      out.write("\n                    </td>\n");
 
                    } 
            if (group.userCanEdit()) {
                onclickString = new StringBuilder("ReportList.editItem('")
                    .append(group.getContentId())
                    .append("')")
                    .toString();
      
      out.write("\n                <td>\n                    ");
      //  app:button
      ButtonTag _jspx_th_app_button_5 = (ButtonTag) _005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fonclick_005fkey_005fnobody.get(ButtonTag.class);
      _jspx_th_app_button_5.setPageContext(_jspx_page_context);
      _jspx_th_app_button_5.setParent(null);
      _jspx_th_app_button_5.setKey("mi.text.edit");
      _jspx_th_app_button_5.setStyleId("editItemButton");
      _jspx_th_app_button_5.setOnclick(onclickString);
      _jspx_th_app_button_5.doStartTag();
      if (_jspx_th_app_button_5.doEndTag() == Tag.SKIP_PAGE) {
        _005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fonclick_005fkey_005fnobody.reuse(_jspx_th_app_button_5);
        return;
      }
      _005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fonclick_005fkey_005fnobody.reuse(_jspx_th_app_button_5);
      out.write("\n                </td>         \n");
 
            }
      
      out.write("\n                </tr>\n            </table>\n          </td>\n        </tr>\n      </table>\n");
 } 
      out.write("\n\n      <table border=\"0\" width=\"100%\" cellpadding=\"2\" cellspacing=\"1\">\n        <tr>\n          <td class=\"i4bodytext\" style=\"white-space:normal; font-weight:bold;\">\n            <a href=\"javascript:openDiscussionGroup(");
      // The title links to openDiscussionGroup with the group id taken from the item's nested
      // group bean.
      out.print(group.getGroup().getDgb().getGroupId());
      out.write(");\">");
      out.print(UtilString.xmlEscape(group.getTitle(sb), false));
      out.write("</a>\n          </td>\n        </tr>\n");

               String desc = group.getDescription(sb);
                  if (desc != null) {
                  
      out.write("\n        <tr>\n          <td class=\"i4bodytextsm\" style=\"white-space:normal;\">");
      out.print(UtilString.xmlEscape(desc, false));
      out.write("</td>\n        </tr>\n");
 
                  } 
                  if (group.userCanEditMetadata()) { 
                  
      out.write("\n        <tr>\n          <td class=\"i4bodytext\" align=\"right\">\n              <a href=\"javascript:ReportList.editItemMetaData()\"><img name=\"edit\" border=\"0\" src=\"images/rpt_edit.gif\" alt=\"\" align=\"absmiddle\" /></a>\n              <a href=\"javascript:ReportList.editItemMetaData()\">");
      if (_jspx_meth_bean_005fmessage_005f58(_jspx_page_context))
        return;
      out.write("</a>\n          </td>\n        </tr>\n");
 
                  } 
                  
      out.write("\n\n        <tr>\n          <td class=\"i4bodytext\" align=\"center\">\n            <img src=\"");
      out.print(UtilString.xmlEscape(group.getThumbnailURL(), true));
      out.write("\" style=\"border: 1px solid #cccccc;\" alt=\"\" border=\"0\" width=\"120px\" height=\"70px\" /><br />\n          </td>\n        </tr>\n\n        <tr> \n          <td>&nbsp;</td>\n        </tr>\n      </table>\n");

    // Same local-time rendering as the dashboard branch, applied to the discussion group's
    // modification date.
    String lmod = null;
    if (group.getModificationDate() != null) {
      TimeZone utz = TimeZone.getTimeZone(DSTCache.getJavaTimeZoneID(sb.getUserLocalTimeZoneCode()));
      SimpleDateFormat lmdf = sb.makeDateFormatter(" h:mm:ss a");
      lmdf.setTimeZone(utz);
      Calendar cal = new GregorianCalendar(utz);
      cal.setTime(group.getModificationDate());
      lmod = lmdf.format(cal.getTime());
    }
    if (lmod != null) {
      
      out.write("\n      <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\">\n        <tr>\n          <td class=\"i4bodytextsm\" valign=\"top\">");
      if (_jspx_meth_bean_005fmessage_005f59(_jspx_page_context))
        return;
      out.write(":</td>\n          <td class=\"i4bodytextsm\">");
      out.print(lmod);
      out.write("</td>\n        </tr>\n");
 if (group.getLastModifierFullName() != null) { 
      out.write("\n        <tr>\n          <td class=\"i4bodytextsm\" valign=\"top\">");
      if (_jspx_meth_bean_005fmessage_005f60(_jspx_page_context))
        return;
      out.write(":</td>\n          <td class=\"i4bodytextsm\">");
      out.print(UtilString.xmlEscape(group.getLastModifierFullName(), false));
      out.write("</td>\n        </tr>\n");
 } 
      out.write("\n        <tr>\n          <td colspan=\"2\">&nbsp;</td>\n        </tr>\n      </table>\n");
 } 
      // A null or empty tag list skips the tags table; otherwise the list is sorted in place
      // before joining.
      List<RefCodeUtilBean> tagList = group.getTags();
      if (tagList != null && tagList.size() > 0) { 
      out.write("\n\n      <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" >\n        <tr>\n            <td class=\"i4bodytextsm\" valign=\"top\">");
      if (_jspx_meth_bean_005fmessage_005f61(_jspx_page_context))
        return;
      out.write(":</td>\n            <td class=\"i4bodytextsm\">\n");

    	  StringBuilder buf = new StringBuilder();
    	  boolean first = true;
          Collections.sort(tagList, new RefComparator());
    	  for (RefCodeUtilBean tag : tagList) {
            if (!first) {
            	buf.append(", ");
            }
    	    buf.append(UtilString.xmlEscape(tag.getValue3(), false));
    	    first = false;
          }
          
      out.write("\n              ");
      out.print(buf.toString());
      out.write("\n            </td>\n        </tr>\n        <tr>\n            <td colspan=\"2\">&nbsp;</td>\n        </tr>\n      </table>\n");
 } 
      out.write("\n\n\n      <table border=\"0\" width=\"100%\" cellpadding=\"2\" cellspacing=\"1\">\n\n        <tr>\n");
 // Status row: draft first, otherwise OPEN from the nested group bean; this panel has no ownership
 // row.
 if (group.isDraft()) { 
      out.write("\n          <td class=\"i4bodytextsm\" align=\"center\"><img src=\"images/icon_draft.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></td>\n          <td class=\"i4bodytextsm\">");
      if (_jspx_meth_bean_005fmessage_005f62(_jspx_page_context))
        return;
      out.write("</td>\n");
 } else if ("OPEN".equals(group.getGroup().getDgb().getStatusCode())) {
 
      out.write("\n          <td class=\"i4bodytextsm\" align=\"center\"><img src=\"images/icon_defpref.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></td>\n          <td class=\"i4bodytextsm\">");
      if (_jspx_meth_bean_005fmessage_005f63(_jspx_page_context))
        return;
      out.write("</td>\n");
 } 
      out.write("\n        </tr>\n\n");
 // The copy link passes the full select key, as in the other branches.
 if (group.userCanCopy()) { 
      out.write("\n        <tr>\n          <td class=\"i4bodytextsm\" align=\"center\"><img src=\"images/rpt_copy.gif\" alt=\"\" border=\"0\" align=\"absmiddle\" /></td>\n          <td class=\"i4bodytextsm\"><a href=\"javascript:on_submit('copyItem', '");
      out.print(key);
      out.write("');\">");
      if (_jspx_meth_bean_005fmessage_005f64(_jspx_page_context))
        return;
      out.write("</a></td>\n        </tr>\n");
 } 
      out.write("\n\n      </table>\n");
 
    } else if ("STORYBOARD".equals(selarr[0])) {
      // Storyboards are found by scanning every content item for one whose content id equals the
      // whole select key, not by map lookup; the first match wins, and a match of another type
      // would fail the cast.
      StoryboardItem sboard = null;
      for(ContentItem item : form.getContentItems().values()) {
        if(item.getContentId().equals(key)) {
          sboard = (StoryboardItem) item;
          break;
        }
      }
      if (sboard == null) {
        return;
      }
      
      out.write("\n      <div id=\"rptInfoDiv\">\n      <img src=\"images/dbl_line_grey.gif\" alt=\"\" border=\"0\" width=\"100%\" height=\"3\" />\n\n");
 // Edit and delete buttons follow the dashboard pattern, with the storyboard's content id as the
 // only argument.
 if (sboard.userCanEdit() || sboard.userCanDelete()) { 
      out.write("\n      <table border=\"0\" width=\"100%\" cellpadding=\"2\" cellspacing=\"1\">\n        <tr>\n          <td class=\"i4bodytext\" align=\"right\">\n            <table class=\"buttonRow\">\n                <tr>\n\n");
  
                    String onclickString = null;
      
                    if (sboard.userCanDelete()) {
                        onclickString = new StringBuilder("ReportList.deleteItem('")
                            .append(sboard.getContentId())
                            .append("');").toString();
      
      out.write("\n                    <td>\n                        ");
      //  app:button
      ButtonTag _jspx_th_app_button_6 = (ButtonTag) _005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fredHighlightRollover_005fonclick_005fkey_005fnobody.get(ButtonTag.class);
      _jspx_th_app_button_6.setPageContext(_jspx_page_context);
      _jspx_th_app_button_6.setParent(null);
      _jspx_th_app_button_6.setKey("mi.text.delete");
      _jspx_th_app_button_6.setStyleId("deleteItemButton");
      _jspx_th_app_button_6.setOnclick(onclickString);
      _jspx_th_app_button_6.setRedHighlightRollover(true);
      _jspx_th_app_button_6.doStartTag();
      if (_jspx_th_app_button_6.doEndTag() == Tag.SKIP_PAGE) {
        _005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fredHighlightRollover_005fonclick_005fkey_005fnobody.reuse(_jspx_th_app_button_6);
        return;
      }
      _005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fredHighlightRollover_005fonclick_005fkey_005fnobody.reuse(_jspx_th_app_button_6);
      out.write("\n                    </td>\n");
 
                    } 
            if (sboard.userCanEdit()) {
                onclickString = new StringBuilder("ReportList.editItem('")
                    .append(sboard.getContentId())
                    .append("')")
                    .toString();
      
      out.write("\n                <td>\n                    ");
      //  app:button
      ButtonTag _jspx_th_app_button_7 = (ButtonTag) _005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fonclick_005fkey_005fnobody.get(ButtonTag.class);
      _jspx_th_app_button_7.setPageContext(_jspx_page_context);
      _jspx_th_app_button_7.setParent(null);
      _jspx_th_app_button_7.setKey("mi.text.edit");
      _jspx_th_app_button_7.setStyleId("editItemButton");
      _jspx_th_app_button_7.setOnclick(onclickString);
      _jspx_th_app_button_7.doStartTag();
      if (_jspx_th_app_button_7.doEndTag() == Tag.SKIP_PAGE) {
        _005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fonclick_005fkey_005fnobody.reuse(_jspx_th_app_button_7);
        return;
      }
      _005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fonclick_005fkey_005fnobody.reuse(_jspx_th_app_button_7);
      out.write("\n                </td>         \n");
 
            }
      
      out.write("\n                </tr>\n            </table>\n          </td>\n        </tr>\n      </table>\n");
 } 
      out.write("\n\n      <table border=\"0\" width=\"100%\" cellpadding=\"2\" cellspacing=\"1\">\n        <tr>\n          <td class=\"i4bodytext\" style=\"white-space:normal; font-weight:bold;\">\n          \t<a href=\"javascript:openStoryboard(");
      // The title links to openStoryboard with the id from the item's storyboard bean.
      out.print(sboard.getSb().getStoryboardId());
      out.write(");\">");
      out.print(UtilString.xmlEscape(sboard.getTitle(sb), false));
      out.write("</a>\n          </td>\n        </tr>\n");

               String desc = sboard.getDescription(sb);
                  if (desc != null) {
                  
      out.write("\n        <tr>\n          <td class=\"i4bodytextsm\" style=\"white-space:normal;\">");
      out.print(UtilString.xmlEscape(desc, false));
      out.write("</td>\n        </tr>\n");
 
                  } 
                  if (sboard.userCanEditMetadata()) { 
                  
      out.write("\n        <tr>\n          <td class=\"i4bodytext\" align=\"right\">\n              <a href=\"javascript:ReportList.editItemMetaData()\"><img name=\"edit\" border=\"0\" src=\"images/rpt_edit.gif\" alt=\"\" align=\"absmiddle\" /></a>\n              <a href=\"javascript:ReportList.editItemMetaData()\">");
      if (_jspx_meth_bean_005fmessage_005f65(_jspx_page_context))
        return;
      out.write("</a>\n          </td>\n        </tr>\n");
 
                  } 
                  
      out.write("\n\n        <tr>\n          <td class=\"i4bodytext\" align=\"center\">\n            <img src=\"");
      out.print(UtilString.xmlEscape(sboard.getThumbnailURL(), true));
      out.write("\" style=\"border: 1px solid #cccccc;\" alt=\"\" border=\"0\" width=\"120px\" height=\"70px\" /><br />\n          </td>\n        </tr>\n\n        <tr> \n          <td>&nbsp;</td>\n        </tr>\n      </table>\n");

    // Same local-time rendering as the dashboard branch, applied to the storyboard's modification
    // date.
    String lmod = null;
    if (sboard.getModificationDate() != null) {
      TimeZone utz = TimeZone.getTimeZone(DSTCache.getJavaTimeZoneID(sb.getUserLocalTimeZoneCode()));
      SimpleDateFormat lmdf = sb.makeDateFormatter(" h:mm:ss a");
      lmdf.setTimeZone(utz);
      Calendar cal = new GregorianCalendar(utz);
      cal.setTime(sboard.getModificationDate());
      lmod = lmdf.format(cal.getTime());
    }
    if (lmod != null) {
      
      out.write("\n      <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\">\n        <tr>\n          <td class=\"i4bodytextsm\" valign=\"top\">");
      if (_jspx_meth_bean_005fmessage_005f66(_jspx_page_context))
        return;
      out.write(":</td>\n          <td class=\"i4bodytextsm\">");
      out.print(lmod);
      out.write("</td>\n        </tr>\n");
 if (sboard.getLastModifierFullName() != null) { 
      out.write("\n        <tr>\n          <td class=\"i4bodytextsm\" valign=\"top\">");
      if (_jspx_meth_bean_005fmessage_005f67(_jspx_page_context))
        return;
      out.write(":</td>\n          <td class=\"i4bodytextsm\">");
      out.print(UtilString.xmlEscape(sboard.getLastModifierFullName(), false));
      out.write("</td>\n        </tr>\n");
 } 
      out.write("\n        <tr>\n          <td colspan=\"2\">&nbsp;</td>\n        </tr>\n      </table>\n");
  } 
      // A null or empty tag list skips the tags table; otherwise the list is sorted in place and
      // joined with commas.
      List<RefCodeUtilBean> tagList = sboard.getTags();
      if ( tagList != null && tagList.size() > 0) { 
      out.write("\n\n      <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" >\n        <tr>\n            <td class=\"i4bodytextsm\" valign=\"top\">");
      if (_jspx_meth_bean_005fmessage_005f68(_jspx_page_context))
        return;
      out.write(":</td>\n            <td class=\"i4bodytextsm\">\n");

    	  StringBuilder buf = new StringBuilder();
    	  boolean first = true;
          Collections.sort(tagList, new RefComparator());
    	  for (RefCodeUtilBean tag : tagList) {
            if (!first) {
            	buf.append(", ");
            }
    	    buf.append(UtilString.xmlEscape(tag.getValue3(), false));
    	    first = false;
          }
          
      out.write("\n              ");
      out.print(buf.toString());
      out.write("\n            </td>\n        </tr>\n        <tr>\n            <td colspan=\"2\">&nbsp;</td>\n        </tr>\n      </table>\n");
 } 
      out.write("\n\n\n      <table border=\"0\" width=\"100%\" cellpadding=\"2\" cellspacing=\"1\">\n\n        <tr>\n");
 // Status row reads draft first, then the OPEN status of the storyboard bean; the owner row below
 // uses the same ORGANISATION and PERSON codes as dashboards.
 if (sboard.isDraft()) { 
      out.write("\n          <td class=\"i4bodytextsm\" align=\"center\"><img src=\"images/icon_draft.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></td>\n          <td class=\"i4bodytextsm\">");
      if (_jspx_meth_bean_005fmessage_005f69(_jspx_page_context))
        return;
      out.write("</td>\n");
 } else if ("OPEN".equals(sboard.getSb().getStatusCode())) {
 
      out.write("\n          <td class=\"i4bodytextsm\" align=\"center\"><img src=\"images/icon_defpref.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></td>\n          <td class=\"i4bodytextsm\">");
      if (_jspx_meth_bean_005fmessage_005f70(_jspx_page_context))
        return;
      out.write("</td>\n");
 } 
      out.write("\n        </tr>\n        <tr>\n");
 if ("ORGANISATION".equals(sboard.getSb().getOwnerTypeCode())) { 
      out.write("\n          <td class=\"i4bodytextsm\" align=\"center\"><img src=\"images/rpt_corp_small.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></td>\n          <td class=\"i4bodytextsm\">");
      if (_jspx_meth_bean_005fmessage_005f71(_jspx_page_context))
        return;
      out.write("</td>\n");
 } else if ("PERSON".equals(sboard.getSb().getOwnerTypeCode())) { 
      out.write("\n          <td class=\"i4bodytextsm\" align=\"center\"><img src=\"images/rpt_pers_small.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></td>\n          <td class=\"i4bodytextsm\">");
      if (_jspx_meth_bean_005fmessage_005f72(_jspx_page_context))
        return;
      out.write("</td>\n");
 } 
      out.write("\n        </tr>\n\n");
 if (sboard.userCanCopy()) { 
      out.write("\n        <tr>\n          <td class=\"i4bodytextsm\" align=\"center\"><img src=\"images/rpt_copy.gif\" alt=\"\" border=\"0\" align=\"absmiddle\" /></td>\n          <td class=\"i4bodytextsm\"><a href=\"javascript:on_submit('copyItem', '");
      out.print(key);
      out.write("');\">");
      if (_jspx_meth_bean_005fmessage_005f73(_jspx_page_context))
        return;
      out.write("</a></td>\n        </tr>\n");
 } 
      out.write("\n\n      </table>\n\n\n\n\n\n");
    } 
      // Closes rptInfoDiv for whichever single-item branch wrote it; when the first field matches
      // none of the branches, only this closing markup is written.
      out.write("\n      <br />\n      </div> <!-- rptInfoDiv -->\n");
    } catch (Throwable t) {
      // SkipPageException is a normal stop and is not reported; any other throwable discards
      // buffered output when there is a buffer and goes to handlePageException for error handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit, including the early returns inside the try block, so the page context
      // is released once per request.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

/**
 * Renders the localized labels of a report list. Each label goes through a pooled Struts
 * MessageTag handler instead of a new instance per use.
 */
  // Each helper below renders one <bean:message> tag and returns true when the rest of the page is to be skipped.

  private boolean _jspx_meth_bean_005fmessage_005f0(PageContext _jspx_page_context) throws Throwable{
    _jspx_page_context.getOut();
    // Borrows a handler from the shared pool and sets the mi.text.folders key, the label printed
    // after the category count in the multi-selection summary.
    MessageTag _jspx_th_message_0 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    _jspx_th_message_0.setPageContext(_jspx_page_context);
    _jspx_th_message_0.setParent(null);
    _jspx_th_message_0.setKey("mi.text.folders");
    _jspx_th_message_0.doStartTag();
    // On SKIP_PAGE the handler still goes back to the pool before true is returned, so the pool
    // keeps every handler it lent out.
    if (_jspx_th_message_0.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_message_0);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_message_0);
    return false;
  }

  /**
   * Prints mi.text.subcategories after the subcategory count in the multi-selection summary.
   */
  private boolean _jspx_meth_bean_005fmessage_005f1(PageContext _jspx_page_context) throws Throwable{
    _jspx_page_context.getOut();
    MessageTag _jspx_th_message_1 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    _jspx_th_message_1.setPageContext(_jspx_page_context);
    _jspx_th_message_1.setParent(null);
    _jspx_th_message_1.setKey("mi.text.subcategories");
    _jspx_th_message_1.doStartTag();
    if (_jspx_th_message_1.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_message_1);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_message_1);
    return false;
  }

  /**
   * Prints mi.text.reports after the report count in the multi-selection summary.
   */
  private boolean _jspx_meth_bean_005fmessage_005f2(PageContext _jspx_page_context) throws Throwable{
    _jspx_page_context.getOut();
    MessageTag _jspx_th_message_2 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    _jspx_th_message_2.setPageContext(_jspx_page_context);
    _jspx_th_message_2.setParent(null);
    _jspx_th_message_2.setKey("mi.text.reports");
    _jspx_th_message_2.doStartTag();
    if (_jspx_th_message_2.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_message_2);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_message_2);
    return false;
  }

  /**
   * Prints mi.text.storyboards after the storyboard count in the multi-selection summary.
   */
  private boolean _jspx_meth_bean_005fmessage_005f3(PageContext _jspx_page_context) throws Throwable{
    _jspx_page_context.getOut();
    MessageTag _jspx_th_message_3 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    _jspx_th_message_3.setPageContext(_jspx_page_context);
    _jspx_th_message_3.setParent(null);
    _jspx_th_message_3.setKey("mi.text.storyboards");
    _jspx_th_message_3.doStartTag();
    if (_jspx_th_message_3.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_message_3);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_message_3);
    return false;
  }

  /**
   * Prints mi.text.dashboard.tabs after the dashboard count in the multi-selection summary.
   */
  private boolean _jspx_meth_bean_005fmessage_005f4(PageContext _jspx_page_context) throws Throwable{
    _jspx_page_context.getOut();
    MessageTag _jspx_th_message_4 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    _jspx_th_message_4.setPageContext(_jspx_page_context);
    _jspx_th_message_4.setParent(null);
    _jspx_th_message_4.setKey("mi.text.dashboard.tabs");
    _jspx_th_message_4.doStartTag();
    if (_jspx_th_message_4.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_message_4);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_message_4);
    return false;
  }

  /**
   * Prints mi.text.discussion.groups after the discussion group count in the multi-selection
   * summary.
   */
  private boolean _jspx_meth_bean_005fmessage_005f5(PageContext _jspx_page_context) throws Throwable{
    _jspx_page_context.getOut();
    MessageTag _jspx_th_message_5 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    _jspx_th_message_5.setPageContext(_jspx_page_context);
    _jspx_th_message_5.setParent(null);
    _jspx_th_message_5.setKey("mi.text.discussion.groups");
    _jspx_th_message_5.doStartTag();
    if (_jspx_th_message_5.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_message_5);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_message_5);
    return false;
  }

  /**
   * Prints mi.text.delete.reports as the text of the link that deletes every selected report.
   */
  private boolean _jspx_meth_bean_005fmessage_005f6(PageContext _jspx_page_context) throws Throwable{
    _jspx_page_context.getOut();
    MessageTag _jspx_th_message_6 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    _jspx_th_message_6.setPageContext(_jspx_page_context);
    _jspx_th_message_6.setParent(null);
    _jspx_th_message_6.setKey("mi.text.delete.reports");
    _jspx_th_message_6.doStartTag();
    if (_jspx_th_message_6.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_message_6);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_message_6);
    return false;
  }

  /**
   * Prints mi.text.remove.from.favourites when every selected report is already a favourite.
   */
  private boolean _jspx_meth_bean_005fmessage_005f7(PageContext _jspx_page_context) throws Throwable{
    _jspx_page_context.getOut();
    MessageTag _jspx_th_message_7 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    _jspx_th_message_7.setPageContext(_jspx_page_context);
    _jspx_th_message_7.setParent(null);
    _jspx_th_message_7.setKey("mi.text.remove.from.favourites");
    _jspx_th_message_7.doStartTag();
    if (_jspx_th_message_7.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_message_7);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_message_7);
    return false;
  }

  /**
   * Prints mi.text.addfav when at least one selected report is not yet a favourite.
   */
  private boolean _jspx_meth_bean_005fmessage_005f8(PageContext _jspx_page_context) throws Throwable{
    _jspx_page_context.getOut();
    MessageTag _jspx_th_message_8 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    _jspx_th_message_8.setPageContext(_jspx_page_context);
    _jspx_th_message_8.setParent(null);
    _jspx_th_message_8.setKey("mi.text.addfav");
    _jspx_th_message_8.doStartTag();
    if (_jspx_th_message_8.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_message_8);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_message_8);
    return false;
  }

  /**
   * Prints mi.text.dashboards as the bold heading of the DASHBOARDS pseudo-category panel.
   */
  private boolean _jspx_meth_bean_005fmessage_005f9(PageContext _jspx_page_context) throws Throwable{
    _jspx_page_context.getOut();
    MessageTag _jspx_th_message_9 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    _jspx_th_message_9.setPageContext(_jspx_page_context);
    _jspx_th_message_9.setParent(null);
    _jspx_th_message_9.setKey("mi.text.dashboards");
    _jspx_th_message_9.doStartTag();
    if (_jspx_th_message_9.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_message_9);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_message_9);
    return false;
  }

  /**
   * Prints mi.text.dashboard.tabs before the colon and dashboard count in the DASHBOARDS panel.
   */
  private boolean _jspx_meth_bean_005fmessage_005f10(PageContext _jspx_page_context) throws Throwable{
    _jspx_page_context.getOut();
    MessageTag _jspx_th_message_10 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    _jspx_th_message_10.setPageContext(_jspx_page_context);
    _jspx_th_message_10.setParent(null);
    _jspx_th_message_10.setKey("mi.text.dashboard.tabs");
    _jspx_th_message_10.doStartTag();
    if (_jspx_th_message_10.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_message_10);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_message_10);
    return false;
  }

  /**
   * Prints mi.text.discussion.groups as the bold heading of the DISCUSSIONGROUPS pseudo-category
   * panel.
   */
  private boolean _jspx_meth_bean_005fmessage_005f11(PageContext _jspx_page_context) throws Throwable{
    _jspx_page_context.getOut();
    MessageTag _jspx_th_message_11 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    _jspx_th_message_11.setPageContext(_jspx_page_context);
    _jspx_th_message_11.setParent(null);
    _jspx_th_message_11.setKey("mi.text.discussion.groups");
    _jspx_th_message_11.doStartTag();
    if (_jspx_th_message_11.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_message_11);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_message_11);
    return false;
  }

  /**
   * Prints the same discussion-groups key again as the label before that panel's count.
   */
  private boolean _jspx_meth_bean_005fmessage_005f12(PageContext _jspx_page_context) throws Throwable{
    _jspx_page_context.getOut();
    MessageTag _jspx_th_message_12 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    _jspx_th_message_12.setPageContext(_jspx_page_context);
    _jspx_th_message_12.setParent(null);
    _jspx_th_message_12.setKey("mi.text.discussion.groups");
    _jspx_th_message_12.doStartTag();
    if (_jspx_th_message_12.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_message_12);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_message_12);
    return false;
  }

  /**
   * Prints mi.text.subcategories before the count of non-empty subcategories in a category panel.
   */
  private boolean _jspx_meth_bean_005fmessage_005f13(PageContext _jspx_page_context) throws Throwable{
    _jspx_page_context.getOut();
    MessageTag _jspx_th_message_13 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    _jspx_th_message_13.setPageContext(_jspx_page_context);
    _jspx_th_message_13.setParent(null);
    _jspx_th_message_13.setKey("mi.text.subcategories");
    _jspx_th_message_13.doStartTag();
    if (_jspx_th_message_13.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_message_13);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_message_13);
    return false;
  }

  /**
   * Prints mi.text.reports before the report count in a category panel, shown only for a positive
   * count.
   */
  private boolean _jspx_meth_bean_005fmessage_005f14(PageContext _jspx_page_context) throws Throwable{
    _jspx_page_context.getOut();
    MessageTag _jspx_th_message_14 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    _jspx_th_message_14.setPageContext(_jspx_page_context);
    _jspx_th_message_14.setParent(null);
    _jspx_th_message_14.setKey("mi.text.reports");
    _jspx_th_message_14.doStartTag();
    if (_jspx_th_message_14.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_message_14);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_message_14);
    return false;
  }

  /**
   * Prints mi.text.storyboards before the storyboard count in a category panel.
   */
  private boolean _jspx_meth_bean_005fmessage_005f15(PageContext _jspx_page_context) throws Throwable{
    _jspx_page_context.getOut();
    MessageTag _jspx_th_message_15 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    _jspx_th_message_15.setPageContext(_jspx_page_context);
    _jspx_th_message_15.setParent(null);
    _jspx_th_message_15.setKey("mi.text.storyboards");
    _jspx_th_message_15.doStartTag();
    if (_jspx_th_message_15.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_message_15);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_message_15);
    return false;
  }

  /**
   * Prints mi.text.dashboard.tabs before the dashboard count in a category panel.
   */
  private boolean _jspx_meth_bean_005fmessage_005f16(PageContext _jspx_page_context) throws Throwable{
    _jspx_page_context.getOut();
    MessageTag _jspx_th_message_16 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    _jspx_th_message_16.setPageContext(_jspx_page_context);
    _jspx_th_message_16.setParent(null);
    _jspx_th_message_16.setKey("mi.text.dashboard.tabs");
    _jspx_th_message_16.doStartTag();
    if (_jspx_th_message_16.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_message_16);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_message_16);
    return false;
  }

  /**
   * Prints mi.text.reports before the report count in a subcategory panel.
   */
  private boolean _jspx_meth_bean_005fmessage_005f17(PageContext _jspx_page_context) throws Throwable{
    _jspx_page_context.getOut();
    MessageTag _jspx_th_message_17 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    _jspx_th_message_17.setPageContext(_jspx_page_context);
    _jspx_th_message_17.setParent(null);
    _jspx_th_message_17.setKey("mi.text.reports");
    _jspx_th_message_17.doStartTag();
    if (_jspx_th_message_17.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_message_17);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_message_17);
    return false;
  }

  /**
   * Prints mi.text.storyboards before the storyboard count in a subcategory panel.
   */
  private boolean _jspx_meth_bean_005fmessage_005f18(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_18 = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_18.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_18.setParent(null);
    _jspx_th_bean_message_18.setKey("mi.text.storyboards");
    _jspx_th_bean_message_18.doStartTag();
    if (_jspx_th_bean_message_18.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_message_18);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_message_18);
    return false;
  }

  /**
   * Prints mi.text.dashboard.tabs before the dashboard count in a subcategory panel.
   */
  private boolean _jspx_meth_bean_005fmessage_005f19(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_19 = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_19.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_19.setParent(null);
    _jspx_th_bean_message_19.setKey("mi.text.dashboard.tabs");
    _jspx_th_bean_message_19.doStartTag();
    if (_jspx_th_bean_message_19.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_message_19);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_message_19);
    return false;
  }

  /**
   * Prints mi.text.draftcontentstorage when the subcategory code equals the DRAFTSTORAGE
   * organisation parameter.
   */
  private boolean _jspx_meth_bean_005fmessage_005f20(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_20 = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_20.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_20.setParent(null);
    _jspx_th_bean_message_20.setKey("mi.text.draftcontentstorage");
    _jspx_th_bean_message_20.doStartTag();
    if (_jspx_th_bean_message_20.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_message_20);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_message_20);
    return false;
  }

  /**
   * Prints mi.text.expert.approval.required beside the pending icon when the content settings
   * require an expert.
   */
  private boolean _jspx_meth_bean_005fmessage_005f21(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_21 = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_21.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_21.setParent(null);
    _jspx_th_bean_message_21.setKey("mi.text.expert.approval.required");
    _jspx_th_bean_message_21.doStartTag();
    if (_jspx_th_bean_message_21.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_message_21);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_message_21);
    return false;
  }

  /**
   * Prints mi.text.expert, the label that precedes the colon and the expert's person or group
   * name.
   */
  private boolean _jspx_meth_bean_005fmessage_005f22(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_22 = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_22.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_22.setParent(null);
    _jspx_th_bean_message_22.setKey("mi.text.expert");
    _jspx_th_bean_message_22.doStartTag();
    if (_jspx_th_bean_message_22.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_message_22);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_message_22);
    return false;
  }

  /**
   * Prints mi.text.version.history.retained when the settings flag version history as required.
   */
  private boolean _jspx_meth_bean_005fmessage_005f23(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_23 = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_23.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_23.setParent(null);
    _jspx_th_bean_message_23.setKey("mi.text.version.history.retained");
    _jspx_th_bean_message_23.doStartTag();
    if (_jspx_th_bean_message_23.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_message_23);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_message_23);
    return false;
  }

  /**
   * Prints mi.text.editmetadata for a report whose metadata the user may edit.
   */
  private boolean _jspx_meth_bean_005fmessage_005f24(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_24 = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_24.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_24.setParent(null);
    _jspx_th_bean_message_24.setKey("mi.text.editmetadata");
    _jspx_th_bean_message_24.doStartTag();
    if (_jspx_th_bean_message_24.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_message_24);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_message_24);
    return false;
  }

  /**
   * Prints mi.text.clear.thumbnail for an editor when the report has a dynamic thumbnail.
   */
  private boolean _jspx_meth_bean_005fmessage_005f25(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_25 = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_25.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_25.setParent(null);
    _jspx_th_bean_message_25.setKey("mi.text.clear.thumbnail");
    _jspx_th_bean_message_25.doStartTag();
    if (_jspx_th_bean_message_25.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_message_25);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_message_25);
    return false;
  }

  /**
   * Prints mi.text.modified before a report's local last-modified time.
   */
  private boolean _jspx_meth_bean_005fmessage_005f26(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_26 = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_26.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_26.setParent(null);
    _jspx_th_bean_message_26.setKey("mi.text.modified");
    _jspx_th_bean_message_26.doStartTag();
    if (_jspx_th_bean_message_26.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_message_26);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_message_26);
    return false;
  }

  /**
   * Prints mi.text.modifiedby before the name of the report's last modifier.
   */
  private boolean _jspx_meth_bean_005fmessage_005f27(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_27 = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_27.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_27.setParent(null);
    _jspx_th_bean_message_27.setKey("mi.text.modifiedby");
    _jspx_th_bean_message_27.doStartTag();
    if (_jspx_th_bean_message_27.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_message_27);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_message_27);
    return false;
  }

  /**
   * Prints mi.text.tags before a report's comma-separated tag list.
   */
  private boolean _jspx_meth_bean_005fmessage_005f28(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_28 = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_28.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_28.setParent(null);
    _jspx_th_bean_message_28.setKey("mi.text.tags");
    _jspx_th_bean_message_28.doStartTag();
    if (_jspx_th_bean_message_28.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_message_28);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_message_28);
    return false;
  }

  /**
   * Prints mi.text.draftreport beside the corporate-draft icon for a corporate draft last changed
   * by another person.
   */
  private boolean _jspx_meth_bean_005fmessage_005f29(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_29 = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_29.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_29.setParent(null);
    _jspx_th_bean_message_29.setKey("mi.text.draftreport");
    _jspx_th_bean_message_29.doStartTag();
    if (_jspx_th_bean_message_29.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_message_29);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_message_29);
    return false;
  }

  /**
   * Prints the same draftreport key beside the ordinary draft icon, so only the icon tells the two
   * draft cases apart.
   */
  private boolean _jspx_meth_bean_005fmessage_005f30(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_30 = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_30.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_30.setParent(null);
    _jspx_th_bean_message_30.setKey("mi.text.draftreport");
    _jspx_th_bean_message_30.doStartTag();
    if (_jspx_th_bean_message_30.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_message_30);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_message_30);
    return false;
  }

  /**
   * Prints mi.text.pending for a pending report that is not a draft.
   */
  private boolean _jspx_meth_bean_005fmessage_005f31(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_31 = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_31.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_31.setParent(null);
    _jspx_th_bean_message_31.setKey("mi.text.pending");
    _jspx_th_bean_message_31.doStartTag();
    if (_jspx_th_bean_message_31.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_message_31);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_message_31);
    return false;
  }

  /**
   * Prints mi.text.active for a report whose status code is OPEN.
   */
  private boolean _jspx_meth_bean_005fmessage_005f32(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_32 = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_32.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_32.setParent(null);
    _jspx_th_bean_message_32.setKey("mi.text.active");
    _jspx_th_bean_message_32.doStartTag();
    if (_jspx_th_bean_message_32.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_message_32);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_message_32);
    return false;
  }

  /**
   * Prints mi.text.corpreport for a report with CORPORATE external access.
   */
  private boolean _jspx_meth_bean_005fmessage_005f33(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_33 = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_33.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_33.setParent(null);
    _jspx_th_bean_message_33.setKey("mi.text.corpreport");
    _jspx_th_bean_message_33.doStartTag();
    if (_jspx_th_bean_message_33.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_message_33);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_message_33);
    return false;
  }

  /**
   * Prints mi.text.personalreport for a report with PERSONAL external access.
   */
  private boolean _jspx_meth_bean_005fmessage_005f34(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_34 = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_34.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_34.setParent(null);
    _jspx_th_bean_message_34.setKey("mi.text.personalreport");
    _jspx_th_bean_message_34.doStartTag();
    if (_jspx_th_bean_message_34.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_message_34);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_message_34);
    return false;
  }

  /**
   * Prints mi.text.fastrun when the integer part of the average run time is below 1.
   */
  private boolean _jspx_meth_bean_005fmessage_005f35(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_35 = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_35.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_35.setParent(null);
    _jspx_th_bean_message_35.setKey("mi.text.fastrun");
    _jspx_th_bean_message_35.doStartTag();
    if (_jspx_th_bean_message_35.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_message_35);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_message_35);
    return false;
  }

  /**
   * Prints mi.text.medrun when the integer part of the average run time is from 1 to 4.
   */
  private boolean _jspx_meth_bean_005fmessage_005f36(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_36 = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_36.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_36.setParent(null);
    _jspx_th_bean_message_36.setKey("mi.text.medrun");
    _jspx_th_bean_message_36.doStartTag();
    if (_jspx_th_bean_message_36.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_message_36);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_message_36);
    return false;
  }

// Helpers that render message tags for the report-list info page. Each one emits a single
// localized message looked up by its key, using a tag taken from the shared pool, and
// returns true when the tag asks to skip the rest of the page.
  private boolean _jspx_meth_bean_005fmessage_005f37(
    PageContext _jspx_page_context)
    throws Throwable
  {
    // Prints mi.text.slow when the integer part of the average run time is 5 or more.
    _jspx_page_context.getOut();
    MessageTag messageTag_1 = (MessageTag)_005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    messageTag_1.setPageContext(_jspx_page_context);
    messageTag_1.setParent(null);
    messageTag_1.setKey("mi.text.slow");
    messageTag_1.doStartTag();
    if (messageTag_1.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(messageTag_1);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(messageTag_1);
    return false;
  }

  /**
   * Prints mi.text.dashboardenabled for the DASHBOARD and PERSONALDASHBOARD display methods.
   */
  private boolean _jspx_meth_bean_005fmessage_005f38(
    PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    MessageTag messageTag_1 = (MessageTag)_005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    messageTag_1.setPageContext(_jspx_page_context);
    messageTag_1.setParent(null);
    messageTag_1.setKey("mi.text.dashboardenabled");
    messageTag_1.doStartTag();
    if (messageTag_1.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(messageTag_1);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(messageTag_1);
    return false;
  }

  /**
   * Prints mi.text.not.dashboard.enabled for any other display method, a null one included.
   */
  private boolean _jspx_meth_bean_005fmessage_005f39(
    PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    MessageTag messageTag_1 = (MessageTag)_005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    messageTag_1.setPageContext(_jspx_page_context);
    messageTag_1.setParent(null);
    messageTag_1.setKey("mi.text.not.dashboard.enabled");
    messageTag_1.doStartTag();
    if (messageTag_1.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(messageTag_1);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(messageTag_1);
    return false;
  }

  /**
   * Prints mi.text.report.linked when the report item reports itself as linked.
   */
  private boolean _jspx_meth_bean_005fmessage_005f40(
    PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    MessageTag messageTag_1 = (MessageTag)_005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    messageTag_1.setPageContext(_jspx_page_context);
    messageTag_1.setParent(null);
    messageTag_1.setKey("mi.text.report.linked");
    messageTag_1.doStartTag();
    if (messageTag_1.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(messageTag_1);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(messageTag_1);
    return false;
  }

  /**
   * Prints mi.text.report.has.broadcasts when the report item has broadcasts.
   */
  private boolean _jspx_meth_bean_005fmessage_005f41(
    PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    MessageTag messageTag_1 = (MessageTag)_005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    messageTag_1.setPageContext(_jspx_page_context);
    messageTag_1.setParent(null);
    messageTag_1.setKey("mi.text.report.has.broadcasts");
    messageTag_1.doStartTag();
    if (messageTag_1.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(messageTag_1);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(messageTag_1);
    return false;
  }

  /**
   * Prints mi.text.relatedreports as the heading above the related-report rows.
   */
  private boolean _jspx_meth_bean_005fmessage_005f42(
    PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    MessageTag messageTag_1 = (MessageTag)_005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    messageTag_1.setPageContext(_jspx_page_context);
    messageTag_1.setParent(null);
    messageTag_1.setKey("mi.text.relatedreports");
    messageTag_1.doStartTag();
    if (messageTag_1.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(messageTag_1);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(messageTag_1);
    return false;
  }

  /**
   * Prints mi.text.remove.from.favourites for a single report that is already a favourite.
   */
  private boolean _jspx_meth_bean_005fmessage_005f43(
    PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    MessageTag messageTag_1 = (MessageTag)_005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    messageTag_1.setPageContext(_jspx_page_context);
    messageTag_1.setParent(null);
    messageTag_1.setKey("mi.text.remove.from.favourites");
    messageTag_1.doStartTag();
    if (messageTag_1.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(messageTag_1);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(messageTag_1);
    return false;
  }

  /**
   * Prints mi.text.addfav for a single report that is not a favourite.
   */
  private boolean _jspx_meth_bean_005fmessage_005f44(
    PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    MessageTag messageTag_1 = (MessageTag)_005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    messageTag_1.setPageContext(_jspx_page_context);
    messageTag_1.setParent(null);
    messageTag_1.setKey("mi.text.addfav");
    messageTag_1.doStartTag();
    if (messageTag_1.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(messageTag_1);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(messageTag_1);
    return false;
  }

  /**
   * Prints mi.text.copy for the copy link of a single report.
   */
  private boolean _jspx_meth_bean_005fmessage_005f45(
    PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    MessageTag messageTag_1 = (MessageTag)_005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    messageTag_1.setPageContext(_jspx_page_context);
    messageTag_1.setParent(null);
    messageTag_1.setKey("mi.text.copy");
    messageTag_1.doStartTag();
    if (messageTag_1.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(messageTag_1);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(messageTag_1);
    return false;
  }

  /**
   * Prints mi.text.info for a report's info link, which is omitted for roles with
   * HIDERPTMENUDETAILS.
   */
  private boolean _jspx_meth_bean_005fmessage_005f46(
    PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    MessageTag messageTag_1 = (MessageTag)_005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    messageTag_1.setPageContext(_jspx_page_context);
    messageTag_1.setParent(null);
    messageTag_1.setKey("mi.text.info");
    messageTag_1.doStartTag();
    if (messageTag_1.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(messageTag_1);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(messageTag_1);
    return false;
  }

  /**
   * Prints mi.text.editexcel for the spreadsheet edit link once all five of its conditions hold.
   */
  private boolean _jspx_meth_bean_005fmessage_005f47(
    PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    MessageTag messageTag_1 = (MessageTag)_005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    messageTag_1.setPageContext(_jspx_page_context);
    messageTag_1.setParent(null);
    messageTag_1.setKey("mi.text.editexcel");
    messageTag_1.doStartTag();
    if (messageTag_1.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(messageTag_1);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(messageTag_1);
    return false;
  }

  /**
   * Prints mi.text.editmetadata for a dashboard whose metadata the user may edit.
   */
  private boolean _jspx_meth_bean_005fmessage_005f48(
    PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    MessageTag messageTag_1 = (MessageTag)_005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    messageTag_1.setPageContext(_jspx_page_context);
    messageTag_1.setParent(null);
    messageTag_1.setKey("mi.text.editmetadata");
    messageTag_1.doStartTag();
    if (messageTag_1.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(messageTag_1);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(messageTag_1);
    return false;
  }

  /**
   * Prints mi.text.modified before a dashboard's local modification time.
   */
  private boolean _jspx_meth_bean_005fmessage_005f49(
    PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    MessageTag messageTag_1 = (MessageTag)_005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    messageTag_1.setPageContext(_jspx_page_context);
    messageTag_1.setParent(null);
    messageTag_1.setKey("mi.text.modified");
    messageTag_1.doStartTag();
    if (messageTag_1.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(messageTag_1);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(messageTag_1);
    return false;
  }

  /**
   * Prints mi.text.modifiedby before the name of the dashboard's last modifier.
   */
  private boolean _jspx_meth_bean_005fmessage_005f50(
    PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    MessageTag messageTag_1 = (MessageTag)_005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    messageTag_1.setPageContext(_jspx_page_context);
    messageTag_1.setParent(null);
    messageTag_1.setKey("mi.text.modifiedby");
    messageTag_1.doStartTag();
    if (messageTag_1.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(messageTag_1);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(messageTag_1);
    return false;
  }

  /**
   * Prints mi.text.tags before a dashboard's sorted tag list.
   */
  private boolean _jspx_meth_bean_005fmessage_005f51(
    PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    MessageTag messageTag_1 = (MessageTag)_005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    messageTag_1.setPageContext(_jspx_page_context);
    messageTag_1.setParent(null);
    messageTag_1.setKey("mi.text.tags");
    messageTag_1.doStartTag();
    if (messageTag_1.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(messageTag_1);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(messageTag_1);
    return false;
  }

  /**
   * Prints mi.text.draft.dashboard for a dashboard in draft.
   */
  private boolean _jspx_meth_bean_005fmessage_005f52(
    PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    MessageTag messageTag_1 = (MessageTag)_005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    messageTag_1.setPageContext(_jspx_page_context);
    messageTag_1.setParent(null);
    messageTag_1.setKey("mi.text.draft.dashboard");
    messageTag_1.doStartTag();
    if (messageTag_1.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(messageTag_1);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(messageTag_1);
    return false;
  }

  /**
   * Prints mi.text.active for a dashboard that is not a draft and whose group status is OPEN.
   */
  private boolean _jspx_meth_bean_005fmessage_005f53(
    PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    MessageTag messageTag_1 = (MessageTag)_005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    messageTag_1.setPageContext(_jspx_page_context);
    messageTag_1.setParent(null);
    messageTag_1.setKey("mi.text.active");
    messageTag_1.doStartTag();
    if (messageTag_1.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(messageTag_1);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(messageTag_1);
    return false;
  }

  /**
   * Prints mi.text.corporate.dashboard.tab for a dashboard owned by an ORGANISATION.
   */
  private boolean _jspx_meth_bean_005fmessage_005f54(
    PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    MessageTag messageTag_1 = (MessageTag)_005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    messageTag_1.setPageContext(_jspx_page_context);
    messageTag_1.setParent(null);
    messageTag_1.setKey("mi.text.corporate.dashboard.tab");
    messageTag_1.doStartTag();
    if (messageTag_1.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(messageTag_1);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(messageTag_1);
    return false;
  }

    /**
     * Prints mi.text.private.dashboard for a dashboard owned by a PERSON.
     */
    private boolean _jspx_meth_bean_005fmessage_005f55(javax.servlet.jsp.PageContext c55_pageContext) throws Throwable {
        c55_pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag c55_thisTag = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        c55_thisTag.setPageContext(c55_pageContext);
        c55_thisTag.setParent(null);
        c55_thisTag.setKey("mi.text.private.dashboard");
        c55_thisTag.doStartTag();
        if (c55_thisTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c55_thisTag);
            return true;
        }
        _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c55_thisTag);
        return false;
    }

    /**
     * Prints mi.text.copy for the copy link of a dashboard.
     */
    private boolean _jspx_meth_bean_005fmessage_005f56(javax.servlet.jsp.PageContext c56_pageContext) throws Throwable {
        c56_pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag c56_thisTag = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        c56_thisTag.setPageContext(c56_pageContext);
        c56_thisTag.setParent(null);
        c56_thisTag.setKey("mi.text.copy");
        c56_thisTag.doStartTag();
        if (c56_thisTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c56_thisTag);
            return true;
        }
        _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c56_thisTag);
        return false;
    }

    /**
     * Prints mi.text.info for a dashboard's info link, shown only when the role lacks
     * HIDERPTMENUDETAILS.
     */
    private boolean _jspx_meth_bean_005fmessage_005f57(javax.servlet.jsp.PageContext c57_pageContext) throws Throwable {
        c57_pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag c57_thisTag = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        c57_thisTag.setPageContext(c57_pageContext);
        c57_thisTag.setParent(null);
        c57_thisTag.setKey("mi.text.info");
        c57_thisTag.doStartTag();
        if (c57_thisTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c57_thisTag);
            return true;
        }
        _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c57_thisTag);
        return false;
    }

    /**
     * Prints mi.text.editmetadata for a discussion group whose metadata the user may edit.
     */
    private boolean _jspx_meth_bean_005fmessage_005f58(javax.servlet.jsp.PageContext c58_pageContext) throws Throwable {
        c58_pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag c58_thisTag = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        c58_thisTag.setPageContext(c58_pageContext);
        c58_thisTag.setParent(null);
        c58_thisTag.setKey("mi.text.editmetadata");
        c58_thisTag.doStartTag();
        if (c58_thisTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c58_thisTag);
            return true;
        }
        _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c58_thisTag);
        return false;
    }

    /**
     * Prints mi.text.modified before a discussion group's local modification time.
     */
    private boolean _jspx_meth_bean_005fmessage_005f59(javax.servlet.jsp.PageContext c59_pageContext) throws Throwable {
        c59_pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag c59_thisTag = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        c59_thisTag.setPageContext(c59_pageContext);
        c59_thisTag.setParent(null);
        c59_thisTag.setKey("mi.text.modified");
        c59_thisTag.doStartTag();
        if (c59_thisTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c59_thisTag);
            return true;
        }
        _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c59_thisTag);
        return false;
    }

    /**
     * Prints mi.text.modifiedby before the name of the discussion group's last modifier.
     */
    private boolean _jspx_meth_bean_005fmessage_005f60(javax.servlet.jsp.PageContext c60_pageContext) throws Throwable {
        c60_pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag c60_thisTag = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        c60_thisTag.setPageContext(c60_pageContext);
        c60_thisTag.setParent(null);
        c60_thisTag.setKey("mi.text.modifiedby");
        c60_thisTag.doStartTag();
        if (c60_thisTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c60_thisTag);
            return true;
        }
        _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c60_thisTag);
        return false;
    }

    /**
     * Prints mi.text.tags before a discussion group's sorted tag list.
     */
    private boolean _jspx_meth_bean_005fmessage_005f61(javax.servlet.jsp.PageContext c61_pageContext) throws Throwable {
        c61_pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag c61_thisTag = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        c61_thisTag.setPageContext(c61_pageContext);
        c61_thisTag.setParent(null);
        c61_thisTag.setKey("mi.text.tags");
        c61_thisTag.doStartTag();
        if (c61_thisTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c61_thisTag);
            return true;
        }
        _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c61_thisTag);
        return false;
    }

    /**
     * Prints mi.text.draft.discussiongroup for a discussion group in draft.
     */
    private boolean _jspx_meth_bean_005fmessage_005f62(javax.servlet.jsp.PageContext c62_pageContext) throws Throwable {
        c62_pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag c62_thisTag = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        c62_thisTag.setPageContext(c62_pageContext);
        c62_thisTag.setParent(null);
        c62_thisTag.setKey("mi.text.draft.discussiongroup");
        c62_thisTag.doStartTag();
        if (c62_thisTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c62_thisTag);
            return true;
        }
        _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c62_thisTag);
        return false;
    }

    /**
     * Prints mi.text.active for a discussion group that is not a draft and whose status is OPEN.
     */
    private boolean _jspx_meth_bean_005fmessage_005f63(javax.servlet.jsp.PageContext c63_pageContext) throws Throwable {
        c63_pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag c63_thisTag = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        c63_thisTag.setPageContext(c63_pageContext);
        c63_thisTag.setParent(null);
        c63_thisTag.setKey("mi.text.active");
        c63_thisTag.doStartTag();
        if (c63_thisTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c63_thisTag);
            return true;
        }
        _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c63_thisTag);
        return false;
    }

    /**
     * Prints mi.text.copy for the copy link of a discussion group.
     */
    private boolean _jspx_meth_bean_005fmessage_005f64(javax.servlet.jsp.PageContext c64_pageContext) throws Throwable {
        c64_pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag c64_thisTag = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        c64_thisTag.setPageContext(c64_pageContext);
        c64_thisTag.setParent(null);
        c64_thisTag.setKey("mi.text.copy");
        c64_thisTag.doStartTag();
        if (c64_thisTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c64_thisTag);
            return true;
        }
        _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c64_thisTag);
        return false;
    }

    /**
     * Prints mi.text.editmetadata for a storyboard whose metadata the user may edit.
     */
    private boolean _jspx_meth_bean_005fmessage_005f65(javax.servlet.jsp.PageContext c65_pageContext) throws Throwable {
        c65_pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag c65_thisTag = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        c65_thisTag.setPageContext(c65_pageContext);
        c65_thisTag.setParent(null);
        c65_thisTag.setKey("mi.text.editmetadata");
        c65_thisTag.doStartTag();
        if (c65_thisTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c65_thisTag);
            return true;
        }
        _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c65_thisTag);
        return false;
    }

    /**
     * Prints mi.text.modified before a storyboard's local modification time.
     */
    private boolean _jspx_meth_bean_005fmessage_005f66(javax.servlet.jsp.PageContext c66_pageContext) throws Throwable {
        c66_pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag c66_thisTag = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        c66_thisTag.setPageContext(c66_pageContext);
        c66_thisTag.setParent(null);
        c66_thisTag.setKey("mi.text.modified");
        c66_thisTag.doStartTag();
        if (c66_thisTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c66_thisTag);
            return true;
        }
        _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c66_thisTag);
        return false;
    }

    /**
     * Prints mi.text.modifiedby before the name of the storyboard's last modifier.
     */
    private boolean _jspx_meth_bean_005fmessage_005f67(javax.servlet.jsp.PageContext c67_pageContext) throws Throwable {
        c67_pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag c67_thisTag = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        c67_thisTag.setPageContext(c67_pageContext);
        c67_thisTag.setParent(null);
        c67_thisTag.setKey("mi.text.modifiedby");
        c67_thisTag.doStartTag();
        if (c67_thisTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c67_thisTag);
            return true;
        }
        _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c67_thisTag);
        return false;
    }

    /**
     * Prints mi.text.tags before a storyboard's sorted tag list.
     */
    private boolean _jspx_meth_bean_005fmessage_005f68(javax.servlet.jsp.PageContext c68_pageContext) throws Throwable {
        c68_pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag c68_thisTag = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        c68_thisTag.setPageContext(c68_pageContext);
        c68_thisTag.setParent(null);
        c68_thisTag.setKey("mi.text.tags");
        c68_thisTag.doStartTag();
        if (c68_thisTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c68_thisTag);
            return true;
        }
        _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c68_thisTag);
        return false;
    }

    /**
     * Prints mi.text.draft.storyboard for a storyboard in draft.
     */
    private boolean _jspx_meth_bean_005fmessage_005f69(javax.servlet.jsp.PageContext c69_pageContext) throws Throwable {
        c69_pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag c69_thisTag = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        c69_thisTag.setPageContext(c69_pageContext);
        c69_thisTag.setParent(null);
        c69_thisTag.setKey("mi.text.draft.storyboard");
        c69_thisTag.doStartTag();
        if (c69_thisTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c69_thisTag);
            return true;
        }
        _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c69_thisTag);
        return false;
    }

    /**
     * Prints mi.text.active for a storyboard that is not a draft and whose status is OPEN.
     */
    private boolean _jspx_meth_bean_005fmessage_005f70(javax.servlet.jsp.PageContext c70_pageContext) throws Throwable {
        c70_pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag c70_thisTag = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        c70_thisTag.setPageContext(c70_pageContext);
        c70_thisTag.setParent(null);
        c70_thisTag.setKey("mi.text.active");
        c70_thisTag.doStartTag();
        if (c70_thisTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c70_thisTag);
            return true;
        }
        _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c70_thisTag);
        return false;
    }

    /**
     * Prints mi.text.corporate.storyboard for a storyboard owned by an ORGANISATION.
     */
    private boolean _jspx_meth_bean_005fmessage_005f71(javax.servlet.jsp.PageContext c71_pageContext) throws Throwable {
        c71_pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag c71_thisTag = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        c71_thisTag.setPageContext(c71_pageContext);
        c71_thisTag.setParent(null);
        c71_thisTag.setKey("mi.text.corporate.storyboard");
        c71_thisTag.doStartTag();
        if (c71_thisTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c71_thisTag);
            return true;
        }
        _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c71_thisTag);
        return false;
    }

    /**
     * Prints mi.text.private.storyboard for a storyboard owned by a PERSON.
     */
    private boolean _jspx_meth_bean_005fmessage_005f72(javax.servlet.jsp.PageContext c72_pageContext) throws Throwable {
        c72_pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag c72_thisTag = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        c72_thisTag.setPageContext(c72_pageContext);
        c72_thisTag.setParent(null);
        c72_thisTag.setKey("mi.text.private.storyboard");
        c72_thisTag.doStartTag();
        if (c72_thisTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c72_thisTag);
            return true;
        }
        _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c72_thisTag);
        return false;
    }

    /**
     * Prints mi.text.copy for the copy link of a storyboard, the last label the page can emit.
     */
    private boolean _jspx_meth_bean_005fmessage_005f73(javax.servlet.jsp.PageContext c73_pageContext) throws Throwable {
        c73_pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag c73_thisTag = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        c73_thisTag.setPageContext(c73_pageContext);
        c73_thisTag.setParent(null);
        c73_thisTag.setKey("mi.text.copy");
        c73_thisTag.doStartTag();
        if (c73_thisTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c73_thisTag);
            return true;
        }
        _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(c73_thisTag);
        return false;
    }
}
