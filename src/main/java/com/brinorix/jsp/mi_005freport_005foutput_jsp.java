/*
 * Renders the HTML page that shows a report's output, for the report whose id the session form
 * marks as displayed. `_jspService` reads the session's `SessionBean` and `MIForm`, looks up that
 * report's context, and collects its co-display reports and tabbed co-display reports. It turns
 * each collected report's definition into JSON and writes a page whose script bootstraps a
 * client-side controller and page view from that JSON plus role and org flags. It then writes the
 * top navigation (a custom import, the standard header include, or nothing), the layout
 * placeholders, a Struts form and a confirm dialog include. Each private `_jspx_meth_` method runs
 * one tag handler taken from a pool created in `_jspInit` and released in `_jspDestroy`; it
 * returns true when the tag ends with SKIP_PAGE, and `_jspService` then returns at once.
 */
package com.brinorix.jsp;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportAssociateBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.models.report.ReportDefinitionModelReportImpl;
import com.brinorix.mi.util.TranslationCache;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.report.ReportContext;
import com.brinorix.tag.MessageTag;
import com.brinorix.util.BrowserInfo;
import com.brinorix.util.Const;
import com.brinorix.util.OrgCache;
import com.brinorix.util.UtilString;
import com.brinorix.util.YFBaseTag;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.html.FormTag;
import org.apache.taglibs.standard.tag.el.core.ImportTag;
import org.apache.taglibs.standard.tag.el.core.ParamTag;
import org.apache.taglibs.standard.tag.el.core.SetTag;
import org.json.JSONArray;
import org.json.JSONObject;

public final class mi_005freport_005foutput_jsp extends HttpJspBase
    implements JspSourceDependent {

  /**
   * Files this page includes at translation time; `getDependants` hands this list to the JSP
   * container so it can check them for changes along with the page itself.
   */
  private static List dependants;
  static {
    dependants = new ArrayList(1);
    dependants.add("/includes/Header.jsi");
  }

  /**
   * One handler pool per tag type and attribute set; a handler is taken with `get` and handed back
   * with `reuse`, so pooled handlers must not keep per-request state between uses.
   */
  private TagHandlerPool _jspx_tagPool_com_brinorix_util_YFBaseTag_nobody;
  private TagHandlerPool _jspx_tagPool_app_message_key_escape_nobody;
  private TagHandlerPool _jspx_tagPool_c_set_var;
  private TagHandlerPool _jspx_tagPool_c_import_url;
  private TagHandlerPool _jspx_tagPool_c_param_value_name_nobody;
  private TagHandlerPool _jspx_tagPool_html_form_styleId_enctype_action;

  public Object getDependants() {
    return dependants;
  }

  /**
   * Every pool must exist before `_jspService` runs, because each tag method calls `get` on its
   * pool with no null check.
   */
  public void _jspInit() {
    _jspx_tagPool_com_brinorix_util_YFBaseTag_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_message_key_escape_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_set_var = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_import_url = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_param_value_name_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_form_styleId_enctype_action = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the pooled handlers when the container takes the page out of service; no tag method
   * may run after this.
   */
  public void _jspDestroy() {
    _jspx_tagPool_com_brinorix_util_YFBaseTag_nobody.release();
    _jspx_tagPool_app_message_key_escape_nobody.release();
    _jspx_tagPool_c_set_var.release();
    _jspx_tagPool_c_import_url.release();
    _jspx_tagPool_c_param_value_name_nobody.release();
    _jspx_tagPool_html_form_styleId_enctype_action.release();
  }

  /**
   * Builds all page data first, then writes the head, the script, the navigation, the layout and
   * the form in that order, since the script text embeds values computed above.
   */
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
      // Asks for a session, an 8192-character output buffer and autoflush; the error path below
      // can discard only output still held in that buffer.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      // Blank lines left behind by the page directives and imports; they only pad the output.
      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n");

// Both session attributes must be present: the code below dereferences `sb` and `form` without a
// check.
SessionBean sb = (SessionBean)session.getAttribute("SessionData");
MIForm form = (MIForm) session.getAttribute("MIForm");
OrgCache oc = OrgCache.getInstance();

TranslationCache tc = TranslationCache.getInstance(sb);
// The report context map is keyed by the id's string form, so an id of 42 is looked up as "42";
// the context must exist for that key.
Integer reportId = form.getDisplayReportId();
ReportContext context = (ReportContext) form.getReportContextMap().get(reportId.toString());
ReportWrapperBean rwb = context.getReport();

// True when the displayed report is the form's main report, false when a related report is shown
// in its place; passed to the client as `isParentReportDisplayed`.
boolean parent = reportId.equals(form.getRwb().getReportId());
// The name comes through the translation cache, keyed by the report's publish UUID, with the
// header's own name also passed in.
String reportName = tc.getReportName(rwb.getReportHeader().getPublishUUID(), rwb.getReportHeader().getReportName());
// A report named "Sales" gives "Sales - " followed by the application name; it is XML-escaped when
// written into the title element.
String hdrTitle = reportName + " - " + oc.getAppName();

//left side navigation
String navigationStyle =  oc.getOrgParm(sb.getPersonSearchIpOrg(), "NAVIGATION_STYLE");
// Left navigation is on unless the org parameter is exactly "TOOLBAR" or the current role is a
// guest; a missing parameter (null) therefore still turns it on for a non-guest.
boolean isLeftSideNav =  (!"TOOLBAR".equals(navigationStyle)) && (!sb.getCurrRole().isGuest()) ;

String pageTitle = null;
// Draft reports get a generic localized preview title instead of their own name; this title feeds
// the header include or the custom top-nav parameters.
if (rwb.getReportHeader().isDraft())
   pageTitle = UtilString.getResourceString(request, "mi.text.reportpreview");
else
   pageTitle = reportName;   


// Both flags start as "true" but are always overwritten below, by the user's setting, the org
// parameter or "false".
String longrunreportredirectemail = "true";
String longrunreportredirecttimeline = "true";
// Without the REPORTEMAIL function the flag is "false"; with it, the user's config value wins
// unless it is missing or "default" (any case), in which case the org parameter is used.
if (sb.getCurrRole().hasFunction("REPORTEMAIL"))
   {
       longrunreportredirectemail = (String)sb.getUserConfigMap().get("REPORTLONGWAITINGREDIRECTEMAIL");
       if(longrunreportredirectemail==null || "default".equalsIgnoreCase(longrunreportredirectemail)) {
           longrunreportredirectemail = (String)oc.getOrgParm(sb.getPersonSearchIpOrg(),"REPORTLONGWAITINGREDIRECTEMAIL"); 
       }    
   }
       else {
       longrunreportredirectemail = "false";
   }

   // Same resolution as the email flag, but gated by the TIMELINE function and keyed by the
   // timeline config and org parameter names.
   if (sb.getCurrRole().hasFunction("TIMELINE"))
   {
       longrunreportredirecttimeline = (String)sb.getUserConfigMap().get("REPORTLONGWAITINGREDIRECTTIMELINE");
       if(longrunreportredirecttimeline==null || "default".equalsIgnoreCase(longrunreportredirecttimeline)) {
           longrunreportredirecttimeline = (String)oc.getOrgParm(sb.getPersonSearchIpOrg(),"REPORTLONGWAITINGREDIRECTTIMELINE");
       }
   }
       else {
       longrunreportredirecttimeline = "false";
   }

// The separator is already the HTML entity for ">", so this string is meant for HTML output; it
// goes to the header as the breadcrumb.
String breadCrumbTitle = UtilString.getResourceString(request, "mi.text.report") + " &gt; " + reportName;

// Only the exact string "true" enables this; any other value, including null, leaves it false.
boolean fitBreadcrumbsToWidth = "true".equals(oc.getOrgParm(sb.getPersonSearchIpOrg(), "FILTERBREADCRUMB_FITCONTENT"));
// Sent to the standard header include as its `pageId` parameter.
String pageId = "MIREPORT";

/// process co-display reports
List<ReportWrapperBean> rwbList = new ArrayList<ReportWrapperBean>();
// The main report is always first, followed by its co-display children in the order of its
// associate list. For example, associates of type CODISPLAY for child 7 and CODISPLAYFILTER for
// child 9, with 9 missing from the related-report map, give the list [main, 7]. Associates of any
// other relationship type are ignored.
rwbList.add(rwb);
for (ReportAssociateBean rab : rwb.getRabList())
{
   if ("CODISPLAY".equals(rab.getRltshpTypeCode()) ||
       "CODISPLAYFILTER".equals(rab.getRltshpTypeCode()))
   {
      ReportWrapperBean child = (ReportWrapperBean)rwb.getRelatedReports().get(rab.getChildReportId());
      // A child id with no entry in the related-report map is skipped rather than added as null.
      if (child == null)
         continue;
      rwbList.add(child); 
   }
}

// Tabs are listed from the report's tab parent when it has one, so every report in one tab group
// shows the same tab list.
ReportWrapperBean tabParent = (rwb.getPTab() == null) ? rwb : rwb.getPTab();
JSONArray tabbedCoDisplayReports = new JSONArray();
List<ReportWrapperBean> tabbedRptList = tabParent.getTabbedCodisplayList();
// The array stays empty when there are no tabbed reports. Otherwise the first entry is the tab
// parent, which alone carries a `draft` flag (true when its status code is "DRAFT"), followed by
// one id/name entry per tabbed report. A parent 10 with tabs 11 and 12 yields three objects in
// that order.
if (!tabbedRptList.isEmpty()) {
   JSONObject obj = new JSONObject();
   obj.put("reportId", tabParent.getReportId());
   obj.put("reportName", tc.getReportName(tabParent.getReportHeader().getPublishUUID(), tabParent.getReportHeader().getReportName()));
   obj.put("draft", "DRAFT".equals(tabParent.getReportHeader().getReportStatusCode()));
   tabbedCoDisplayReports.put(obj);
   for (ReportWrapperBean tRwb : tabParent.getTabbedCodisplayList()) {
      obj = new JSONObject();
      obj.put("reportId", tRwb.getReportId());
      obj.put("reportName", tc.getReportName(tRwb.getReportHeader().getPublishUUID(), tRwb.getReportHeader().getReportName()));
      tabbedCoDisplayReports.put(obj);
   }
}

// Maps "ReportDefinition-<id>" to that report's definition, built by org.json from the model's
// bean getters. A report appearing twice in `rwbList` overwrites its own key, so each id occurs
// once.
JSONObject docMap = new JSONObject();
for (ReportWrapperBean rpt : rwbList)
{ 
    docMap.put("ReportDefinition-" + rpt.getReportId(), 
           new JSONObject(new ReportDefinitionModelReportImpl(rpt, sb, form)));      
}
// Plain id string that the client-side model fetches; the client-side controller is seeded from
// `docMap` before that fetch.
String reportKey = rwb.getReportId().toString();

//determine initial report menu currently being displayed (if any).
BrowserInfo browser = sb.getBrowserInfo();
// An initial menu is opened only for a draft report with a menu field id on the form:
// "conditionalformat" when alerts are being edited, "fieldformat" otherwise. When no menu applies,
// `menu` stays null and prints as the script literal null.
JSONObject menu = null;
if (rwb.isDraftStatus() && (form.getMenuFieldId() != null))
{
   menu = new JSONObject();
   menu.put("fieldId", form.getMenuFieldId());
   if (form.isEditAlerts())
      menu.put("menu", "conditionalformat");
   else
      menu.put("menu", "fieldformat");
}

      out.write("\n<!DOCTYPE html>\n<html>\n  <head>\n    ");
      // The base tag is written first in the head; if it ends with SKIP_PAGE, nothing else is
      // written.
      if (_jspx_meth_com_brinorix_util_YFBaseTag_0(_jspx_page_context))
        return;
      out.write("\n    <title>");
      out.print( UtilString.escapeText(hdrTitle, "xml"));
      out.write("</title>\n\n    ");
      // Common includes run in the current request with `flush` false; the `reportBuilder` and
      // `reportOutput` query flags are passed to the included page.
      JspRuntimeLibrary.include(request, response, "/includes/YFCommon.jsp?reportBuilder=true&reportOutput=true", out, false);
      out.write("\n    ");
      JspRuntimeLibrary.include(request, response, "includes/reportFilters/reportFilters.jsp", out, false);
      out.write("\n\t<style type=\"text/css\">\t\n/* \t\tdiv.reportContainer { */\n/* \t\t\toverflow: auto; */\n/* \t\t} */\n\t</style>\n    <script type=\"text/javascript\" src=\"");
      // `encodeURL` adds the session id to the URL when the servlet container needs it, for
      // example when cookies are not in use.
      out.print( response.encodeURL("includes/ErrorPopupJS.jsp") );
      out.write("\"></script>\n\n    <!-- required for multichart canvas editor -->\n    <link rel=\"stylesheet\" href=\"css/dashboard.css?");
      // The same fixed query value is added to every static stylesheet and script URL here;
      // changing it changes all of those URLs together.
      out.print( "20170818");
      out.write("\" type=\"text/css\" />\n    <link rel=\"stylesheet\" href=\"css/adminPage.css?");
      out.print( "20170818");
      out.write("\" type=\"text/css\" />\n\t<link rel=\"stylesheet\" href=\"css/canvas.css?");
      out.print( "20170818");
      out.write("\" type=\"text/css\" />\n\t\n\t<!-- Overrides css values to make the reportContent div scrollable and the toolbars to slide when the window is smaller.  -->\n\t<link rel=\"stylesheet\" href=\"css/reportoutput_overflow.css?");
      out.print( "20170818");
      out.write("\" type=\"text/css\" />\n\n    <script type=\"text/javascript\" src=\"js/YFScrollBar.js?");
      out.print( "20170818");
      out.write("\"></script>\n    <script type=\"text/javascript\" src=\"");
      out.print( response.encodeURL("includes/ReportSearchListJS.jsp") );
      out.write("\"></script>\n    \n    <!-- report summary -->\n    <script type=\"text/javascript\" src=\"js/ReportSummary.js?");
      out.print( "20170818");
      out.write("\"></script>\n    <script type=\"text/javascript\" src=\"js/dragdroplist.js?");
      out.print( "20170818");
      out.write("\"></script>\n    \n    <!-- share popup -->\n    <script type=\"text/javascript\" src=\"");
      out.print( response.encodeURL("includes/DistributeJS.jsp") );
      out.write("\"></script>\n    \n    <!-- bookmarks -->\n    <script type=\"text/javascript\" src=\"");
      out.print( response.encodeURL("includes/BookmarksJS.jsp?div=bookmarkDiv") );
      out.write("\"></script>\n    \n    <!-- annotations -->\n    <script type=\"text/javascript\" src=\"");
      out.print( response.encodeURL("includes/MIReportOutputAnnotationPopupJS.jsp") );
      out.write("\"></script>\n    <script type=\"text/javascript\" src=\"js/AnnotationMenuSettings.js?");
      out.print( "20170818");
      out.write("\"></script>\n\n    <!-- edit CSV -->\n    <script type=\"text/javascript\" src=\"js/CSVTable.js?");
      out.print( "20170818");
      out.write("\"></script>\n\n    <!-- analytical functions -->\n    <script type=\"text/javascript\" src=\"js/AdvAnalyticalFunction.js?");
      out.print( "20170818");
      out.write("\"></script>\n\n    <script type=\"text/javascript\">\n       var pageView;\n       function loader() {\n          \n          $('div#rptDataLoader').show().loader('add');\n\t\n          requirejs(['underscore', 'jquery', 'backbone',\n                     'js/backbone/model/ReportDefinitionModel',\n                     'js/backbone/reportoutput/view/ReportOutputPageView',\n                     'js/backbone/reportoutput/controller/ReportOutputDocumentController'],\n             function(_, $, Backbone, ReportDefinitionModel, ReportOutputPageView, ReportOutputDocumentController) {\n\n                var docMap = ");
      // The JSON map is printed straight into the script. The loader bootstraps the controller
      // with each entry before the model's fetch, so the fetch for `reportKey` can be answered
      // from the bootstrapped data.
      out.print( docMap );
      out.write(";\n                for (var k in docMap) {\n                   ReportOutputDocumentController.bootstrap(k, docMap[k]);\n                }\n\n                var model = new ReportDefinitionModel();\n                model.controller = ReportOutputDocumentController;\n                model.fetch({ key: '");
      out.print( reportKey );
      out.write("' });\n                \n                var userPermissions = {\n                   openReports: ");
      // Open-reports permission needs the role to lack both REPORTSHIDDEN and HIDERPTMENUOPEN; the
      // other permissions each map to one role function.
      out.print( (!sb.getCurrRole().hasFunction("REPORTSHIDDEN")) &&
       (!sb.getCurrRole().hasFunction("HIDERPTMENUOPEN")) );
      out.write(",\n                   bookmarks: ");
      out.print( sb.getCurrRole().hasFunction("BOOKMARKS") );
      out.write(",\n                   broadcast: ");
      out.print( sb.getCurrRole().hasFunction("BROADCAST") );
      out.write(",\n                   activityStream: ");
      out.print( sb.getCurrRole().hasFunction("ACTIVITYSTREAM") );
      out.write(",\n                   tasks: ");
      out.print( sb.getCurrRole().hasFunction("TASKS") );
      out.write("\n                };\n\n                pageView = new ReportOutputPageView({\n                   reportKey: '");
      out.print( reportKey );
      out.write("',\n                   appName: '");
      // Escaped for JavaScript because it sits inside a single-quoted script string.
      out.print( UtilString.escapeText(oc.getAppName(), "js"));
      out.write("',\n                   model: model,\n                   el: getObj('pagecontent'),\n                   isParentReportDisplayed: ");
      // The booleans, the tab array and the menu object print as script literals. The two
      // long-wait redirect values are printed without quotes, so their text becomes a script
      // expression as it stands.
      out.print( parent );
      out.write(",\n                   userPermissions: userPermissions,\n                   tabbedCoDisplayReports: ");
      out.print( tabbedCoDisplayReports );
      out.write(",\n                   initialMenu: ");
      out.print( menu );
      out.write(",\n                   displayLeftNavigation: ");
      out.print( isLeftSideNav );
      out.write(",\n                   fitBreadcrumbsToWidth: ");
      out.print( fitBreadcrumbsToWidth );
      out.write(",\n                   reportLongWaitingRedirectEmail: ");
      out.print( longrunreportredirectemail );
      out.write(",\n                   reportLongWaitingRedirectTimeline: ");
      out.print( longrunreportredirecttimeline );
      out.write("\n                });\n                pageView.render();\n\n             }\n          );\n\n          Lightbox.generatePopup('csvEditPopup', false, 'csvEditPopup', true, 'lightbox-top-gutter-color', true);\n\n          showErrorsLightbox('");
      // Request errors are turned into HTML, escaped for a single-quoted script string and shown
      // in the error lightbox when the page loads.
      out.print( UtilString.escapeText(UtilString.getErrorsHtml(request), "js"));
      out.write("', 20005);\n          \n       }\n    \n       function on_submit(dest, subAction, otherValues) {\n\n          var frm = document.MIForm;\n          if (validate(dest)) {\n\n             document.MIForm.action.value = dest;\n             if (subAction != null)\n                document.MIForm.subAction.value = subAction;\n             \n             if (otherValues != null) {\n            \t for(var key in otherValues) {\n            \t\t document.MIForm[key].value = otherValues[key];\n            \t }\n             }\n             \n             document.MIForm.submit();\n\n          }\n\n       }\n\n       function validate(dest) {\n          var frm = document.MIForm;\n          var strMissingInfo = '';\n\n          if (strMissingInfo != '') {\n\n             strMissingInfo =\n                \"");
      // The localized message is written inside a double-quoted script string, so each message tag
      // uses js escaping.
      if (_jspx_meth_app_message_0(_jspx_page_context))
        return;
      out.write("\\n\" +\n                \"_____________________________\\n\\n\" +\n                strMissingInfo +\n                \"_____________________________\\n\" +\n                \"");
      if (_jspx_meth_app_message_1(_jspx_page_context))
        return;
      out.write("\";\n             \n             alert(strMissingInfo);\n             return false;\n          }\n          return true;\n       }\n\n       function showCSVTablePopup(updateType) {\n");

          // The CSV editor is set up only for reports whose action family is "EXCEL"; for any
          // other report `showCSVTablePopup` gets an empty body.
          if ("EXCEL".equals(rwb.getReportHeader().getActionFamilyCode())) {

      out.write("\n\n          var deleteCallback = function() {\n             document.MIForm.action.value = \"");
      // After a delete, the form is resubmitted with action MIREPORT.
      out.print( "MIREPORT" );
      out.write("\";\n             document.MIForm.submit();\n          };\n\n          CSVTable.initCSVTable('");
      // Ajax endpoint for CSV edits, with the session id added by `encodeURL` when needed; the
      // report view id and an MSIE flag from the session's browser info follow as arguments.
      out.print( response.encodeURL("MICsvEditAjax.i4") );
      out.write("',\n             '");
      if (_jspx_meth_app_message_2(_jspx_page_context))
        return;
      out.write("', \n             '");
      out.print( rwb.getReportView().getViewId() );
      out.write("', 'REPORT', deleteCallback, ");
      out.print( browser.isMSIE() );
      out.write(", updateType);\n");

          }

      // The rest of the head ends with the custom stylesheet after every other stylesheet, and the
      // body runs `loader()` on load.
      out.write("\n       }\n\n       function advAnalyticalFunctionSaved() {\n          requirejs(['backbone'], function(Backbone) {\n\n             Backbone.trigger('advAnalyticalFunctionSaved');\n\n          });\n       }\n       \n       function annoDelPerson(id, type) {\n          requirejs(['backbone'], function(Backbone) {\n             Backbone.trigger('annoDelPerson', id, type);\n          });\n       }\n\n    </script>\n\n\n    <!-- Include custom css here. This should be after any other css includes. -->\n    <link rel=\"stylesheet\" type=\"text/css\" href=\"css/CustomCSS.i4\" />\n  </head>\n  <body onload=\"loader();\">\n  \n  <div id=\"t\"></div>\n  \n");
      // Line breaks marking the start of the included header text.
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');


// The header section looks up the org cache and session bean again under its own names and allows
// the session bean to be missing.
OrgCache tn_oc = OrgCache.getInstance();
SessionBean tn_sb = (SessionBean) session.getAttribute("SessionData");
String tn_customTopNav = null;
String tn_customTopNavURL = null;

// With no session bean, the custom-nav setting comes from the `Const.UNO` org and is kept as it
// stands, so any value other than "CUSTOM" or "NONE" leads to the standard header.
if (tn_sb == null) {
   tn_customTopNav=(String)tn_oc.getOrgParm(Const.UNO,"CUSTOMTOPNAV");
   if ("CUSTOM".equals(tn_customTopNav)) {
      tn_customTopNavURL=(String)tn_oc.getOrgParm(Const.UNO,"CUSTOMTOPNAVURL");
   }
} else {
   // With a session bean, a disabled-header flag forces "NONE". Otherwise the user's org setting
   // is used, and any value other than "CUSTOM" or "NONE", including null, becomes "STANDARD".
   if (Boolean.TRUE.equals(tn_sb.getYfDisableHeader())) {
      tn_customTopNav = "NONE";
   } else {
      tn_customTopNav=(String)tn_oc.getOrgParm(tn_sb.getPersonSearchIpOrg(),"CUSTOMTOPNAV");
      if ("CUSTOM".equals(tn_customTopNav)) {
         tn_customTopNavURL=(String)tn_oc.getOrgParm(tn_sb.getPersonSearchIpOrg(),"CUSTOMTOPNAVURL");
      }
      if (!"CUSTOM".equals(tn_customTopNav) && !"NONE".equals(tn_customTopNav)) {
         tn_customTopNav = "STANDARD";
      }
   }
}
// Only a request attribute of exactly "true" turns the toolbar on; anything else, including a
// missing attribute, gives "false".
String yftoolbar = (String) request.getAttribute("yftoolbar");
if (!"true".equals(yftoolbar)) yftoolbar = "false";

// The reverse default of the toolbar flag: only exactly "false" turns logoff off, otherwise it is
// "true".
String yflogoff = (String) request.getAttribute("yflogoff");
if (!"false".equals(yflogoff)) yflogoff = "true";

// A custom nav with a null or empty URL writes nothing at all. With a URL, the values are first
// stored as page variables by the set tags, then read by the import tag's expressions, so the sets
// must run before the import.
if ("CUSTOM".equals(tn_customTopNav)){
   if (tn_customTopNavURL != null && !tn_customTopNavURL.equals("")) {
      try {
      
      
      out.write("     \n        <!-- including ");
      out.print(tn_customTopNavURL);
      out.write(" -->\n          ");
      if (_jspx_meth_c_set_0(_jspx_page_context, tn_customTopNavURL))
        return;
      out.write("\n          ");
      if (_jspx_meth_c_set_1(_jspx_page_context, yftoolbar))
        return;
      out.write("\n          ");
      if (_jspx_meth_c_set_2(_jspx_page_context, pageTitle))
        return;
      out.write("\n          ");
      if (_jspx_meth_c_set_3(_jspx_page_context, breadCrumbTitle))
        return;
      out.write("\n          ");
      if (_jspx_meth_c_set_4(_jspx_page_context, yflogoff))
        return;
      out.write("\n          ");
      if (_jspx_meth_c_import_0(_jspx_page_context))
        return;
      out.write("\n         <!-- done ");
      out.print(tn_customTopNavURL);
      out.write(" --> \n");

      } catch (Exception e) {
         e.printStackTrace();
         
      out.write("\n            Problem accessing the absolute URL: ");
      out.print(tn_customTopNavURL);
      out.write('\n');

      }
   }
} else if (!"NONE".equals(tn_customTopNav)) {
   // The standard header URL is read from the `Const.UNO` org, not the user's org, and falls back
   // to "includes/StandardHeader.jsp" when it is null or blank.
   String tn_stdHeaderURL = (String)tn_oc.getOrgParm(Const.UNO,"STANDARDHEADERURL");
   if (tn_stdHeaderURL == null || tn_stdHeaderURL.trim().length() == 0) {
      tn_stdHeaderURL = "includes/StandardHeader.jsp";
   }
   try {
      
      out.write('\n');
      // Parameters are appended with '&' when the URL already has a '?' after its first character,
      // else with '?'. For example, the default URL becomes
      // "includes/StandardHeader.jsp?pageId=MIREPORT&pageTitle=..." with every name and value
      // URL-encoded in the request's character encoding.
      JspRuntimeLibrary.include(request, response, tn_stdHeaderURL + ((tn_stdHeaderURL.indexOf('?')>0? '&': '?') + JspRuntimeLibrary.URLEncode("pageId", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode(String.valueOf(pageId), request.getCharacterEncoding())+ "&" + JspRuntimeLibrary.URLEncode("pageTitle", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode(String.valueOf(pageTitle), request.getCharacterEncoding())+ "&" + JspRuntimeLibrary.URLEncode("breadCrumbTitle", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode(String.valueOf(breadCrumbTitle), request.getCharacterEncoding())+ "&" + JspRuntimeLibrary.URLEncode("yftoolbar", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode(String.valueOf(yftoolbar), request.getCharacterEncoding())+ "&" + JspRuntimeLibrary.URLEncode("yflogoff", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode(String.valueOf(yflogoff), request.getCharacterEncoding())), out, false);
      out.write('\n');

   } catch (Exception e) {
      e.printStackTrace();
      
      out.write("\n         Problem accessing URL: ");
      out.print(tn_stdHeaderURL);
      out.write('\n');

   }
}

      // The loader shows `rptDataLoader`, and the page view is attached to `pagecontent`; renaming
      // either id breaks the script above.
      out.write("\n\n    <div id=\"rptDataLoader\"></div>\n    <div id=\"pagecontent\">\n      <div id=\"rptOutputTopToolbar\">\n        <div class=\"toolbarOuter\"></div>\n      </div>\n      <div class=\"reportOutputContainer\"></div>\n    </div>\n\n    ");
      if (_jspx_meth_html_form_0(_jspx_page_context))
        return;
      out.write("\n    ");
      JspRuntimeLibrary.include(request, response, "includes/MIConfirmDialog.jsp", out, false);
      out.write("\n  </body>\n</html>\n");
    } catch (Throwable t) {
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // The page context is released on every path, including the early returns after a tag asked
      // to skip the page.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * The base tag has no body: it is started and ended, and goes back to its pool on both paths;
   * true means it ended with SKIP_PAGE.
   */
  private boolean _jspx_meth_com_brinorix_util_YFBaseTag_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  com.brinorix.util.YFBaseTag
    YFBaseTag _jspx_th_com_brinorix_util_YFBaseTag_0 = (YFBaseTag) _jspx_tagPool_com_brinorix_util_YFBaseTag_nobody.get(YFBaseTag.class);
    _jspx_th_com_brinorix_util_YFBaseTag_0.setPageContext(_jspx_page_context);
    _jspx_th_com_brinorix_util_YFBaseTag_0.setParent(null);
    _jspx_th_com_brinorix_util_YFBaseTag_0.doStartTag();
    if (_jspx_th_com_brinorix_util_YFBaseTag_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_com_brinorix_util_YFBaseTag_nobody.reuse(_jspx_th_com_brinorix_util_YFBaseTag_0);
      return true;
    }
    _jspx_tagPool_com_brinorix_util_YFBaseTag_nobody.reuse(_jspx_th_com_brinorix_util_YFBaseTag_0);
    return false;
  }

  /**
   * Writes the localized text for `mi.text.correctfields` into the current output, escaped for a
   * JavaScript string.
   */
  private boolean _jspx_meth_app_message_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_app_message_0 = (MessageTag) _jspx_tagPool_app_message_key_escape_nobody.get(MessageTag.class);
    _jspx_th_app_message_0.setPageContext(_jspx_page_context);
    _jspx_th_app_message_0.setParent(null);
    _jspx_th_app_message_0.setKey("mi.text.correctfields");
    _jspx_th_app_message_0.setEscape("js");
    _jspx_th_app_message_0.doStartTag();
    if (_jspx_th_app_message_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_0);
      return true;
    }
    _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_0);
    return false;
  }

  /**
   * Same as the first message tag, for `mi.text.correctfields2`, the text placed after the list of
   * missing fields.
   */
  private boolean _jspx_meth_app_message_1(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_app_message_1 = (MessageTag) _jspx_tagPool_app_message_key_escape_nobody.get(MessageTag.class);
    _jspx_th_app_message_1.setPageContext(_jspx_page_context);
    _jspx_th_app_message_1.setParent(null);
    _jspx_th_app_message_1.setKey("mi.text.correctfields2");
    _jspx_th_app_message_1.setEscape("js");
    _jspx_th_app_message_1.doStartTag();
    if (_jspx_th_app_message_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_1);
      return true;
    }
    _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_1);
    return false;
  }

  /**
   * Writes the localized `mi.text.excelview` text as a single-quoted argument of the CSV table
   * setup, escaped for JavaScript.
   */
  private boolean _jspx_meth_app_message_2(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_app_message_2 = (MessageTag) _jspx_tagPool_app_message_key_escape_nobody.get(MessageTag.class);
    _jspx_th_app_message_2.setPageContext(_jspx_page_context);
    _jspx_th_app_message_2.setParent(null);
    _jspx_th_app_message_2.setKey("mi.text.excelview");
    _jspx_th_app_message_2.setEscape("js");
    _jspx_th_app_message_2.doStartTag();
    if (_jspx_th_app_message_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_2);
      return true;
    }
    _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_2);
    return false;
  }

  /**
   * The set tag stores its evaluated body as a page variable. When the start tag asks for
   * buffering, the body (the passed value) is printed into a pushed body buffer, repeated while
   * `doAfterBody` returns EVAL_BODY_AGAIN, and the writer is popped back before `doEndTag`.
   */
  private boolean _jspx_meth_c_set_0(PageContext _jspx_page_context, String tn_customTopNavURL)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:set
    SetTag _jspx_th_c_set_0 = (SetTag) _jspx_tagPool_c_set_var.get(SetTag.class);
    _jspx_th_c_set_0.setPageContext(_jspx_page_context);
    _jspx_th_c_set_0.setParent(null);
    _jspx_th_c_set_0.setVar("tn_customTopNavURL");
    int _jspx_eval_c_set_0 = _jspx_th_c_set_0.doStartTag();
    if (_jspx_eval_c_set_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_c_set_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_c_set_0.setBodyContent((BodyContent) out);
        _jspx_th_c_set_0.doInitBody();
      }
      do {
        out.print(tn_customTopNavURL);
        int evalDoAfterBody = _jspx_th_c_set_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_c_set_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_c_set_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_0);
      return true;
    }
    _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_0);
    return false;
  }

  /**
   * Stores the toolbar flag under the variable name the import tag's `yftoolbar` parameter
   * expression reads.
   */
  private boolean _jspx_meth_c_set_1(PageContext _jspx_page_context, String yftoolbar)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:set
    SetTag _jspx_th_c_set_1 = (SetTag) _jspx_tagPool_c_set_var.get(SetTag.class);
    _jspx_th_c_set_1.setPageContext(_jspx_page_context);
    _jspx_th_c_set_1.setParent(null);
    _jspx_th_c_set_1.setVar("yftoolbar");
    int _jspx_eval_c_set_1 = _jspx_th_c_set_1.doStartTag();
    if (_jspx_eval_c_set_1 != Tag.SKIP_BODY) {
      if (_jspx_eval_c_set_1 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_c_set_1.setBodyContent((BodyContent) out);
        _jspx_th_c_set_1.doInitBody();
      }
      do {
        out.print(yftoolbar);
        int evalDoAfterBody = _jspx_th_c_set_1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_c_set_1 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_c_set_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_1);
      return true;
    }
    _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_1);
    return false;
  }

  /**
   * The variable name "pagetitle" is lower case and must match the `${pagetitle}` expression in
   * the pageTitle parameter.
   */
  private boolean _jspx_meth_c_set_2(PageContext _jspx_page_context, String pageTitle)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:set
    SetTag _jspx_th_c_set_2 = (SetTag) _jspx_tagPool_c_set_var.get(SetTag.class);
    _jspx_th_c_set_2.setPageContext(_jspx_page_context);
    _jspx_th_c_set_2.setParent(null);
    _jspx_th_c_set_2.setVar("pagetitle");
    int _jspx_eval_c_set_2 = _jspx_th_c_set_2.doStartTag();
    if (_jspx_eval_c_set_2 != Tag.SKIP_BODY) {
      if (_jspx_eval_c_set_2 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_c_set_2.setBodyContent((BodyContent) out);
        _jspx_th_c_set_2.doInitBody();
      }
      do {
        out.print(pageTitle);
        int evalDoAfterBody = _jspx_th_c_set_2.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_c_set_2 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_c_set_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_2);
      return true;
    }
    _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_2);
    return false;
  }

  /**
   * Stores the breadcrumb as "pagebreadcrumb", the name read by the pageBreadcrumb parameter
   * expression.
   */
  private boolean _jspx_meth_c_set_3(PageContext _jspx_page_context, String breadCrumbTitle)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:set
    SetTag _jspx_th_c_set_3 = (SetTag) _jspx_tagPool_c_set_var.get(SetTag.class);
    _jspx_th_c_set_3.setPageContext(_jspx_page_context);
    _jspx_th_c_set_3.setParent(null);
    _jspx_th_c_set_3.setVar("pagebreadcrumb");
    int _jspx_eval_c_set_3 = _jspx_th_c_set_3.doStartTag();
    if (_jspx_eval_c_set_3 != Tag.SKIP_BODY) {
      if (_jspx_eval_c_set_3 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_c_set_3.setBodyContent((BodyContent) out);
        _jspx_th_c_set_3.doInitBody();
      }
      do {
        out.print(breadCrumbTitle);
        int evalDoAfterBody = _jspx_th_c_set_3.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_c_set_3 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_c_set_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_3);
      return true;
    }
    _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_3);
    return false;
  }

  /**
   * Stores the logoff flag as "yflogoff" for the last import parameter.
   */
  private boolean _jspx_meth_c_set_4(PageContext _jspx_page_context, String yflogoff)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:set
    SetTag _jspx_th_c_set_4 = (SetTag) _jspx_tagPool_c_set_var.get(SetTag.class);
    _jspx_th_c_set_4.setPageContext(_jspx_page_context);
    _jspx_th_c_set_4.setParent(null);
    _jspx_th_c_set_4.setVar("yflogoff");
    int _jspx_eval_c_set_4 = _jspx_th_c_set_4.doStartTag();
    if (_jspx_eval_c_set_4 != Tag.SKIP_BODY) {
      if (_jspx_eval_c_set_4 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_c_set_4.setBodyContent((BodyContent) out);
        _jspx_th_c_set_4.doInitBody();
      }
      do {
        out.print(yflogoff);
        int evalDoAfterBody = _jspx_th_c_set_4.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_c_set_4 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_c_set_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_4);
      return true;
    }
    _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_4);
    return false;
  }

  /**
   * The import URL is the `${tn_customTopNavURL}` page variable, so the matching set tag must have
   * run first. The counter records how many body buffers were pushed so the catch block can pop
   * exactly those before `doCatch`. The finally block returns the handler to its pool on every
   * path, including the early returns.
   */
  private boolean _jspx_meth_c_import_0(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:import
    ImportTag _jspx_th_c_import_0 = (ImportTag) _jspx_tagPool_c_import_url.get(ImportTag.class);
    _jspx_th_c_import_0.setPageContext(_jspx_page_context);
    _jspx_th_c_import_0.setParent(null);
    _jspx_th_c_import_0.setUrl("${tn_customTopNavURL}");
    int[] _jspx_push_body_count_c_import_0 = new int[] { 0 };
    try {
      int _jspx_eval_c_import_0 = _jspx_th_c_import_0.doStartTag();
      if (_jspx_eval_c_import_0 != Tag.SKIP_BODY) {
        if (_jspx_eval_c_import_0 != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_push_body_count_c_import_0[0]++;
          _jspx_th_c_import_0.setBodyContent((BodyContent) out);
          _jspx_th_c_import_0.doInitBody();
        }
        do {
          out.write("\n            ");
          // Each param tag adds one name/value pair to this import's request; if any of them ends
          // the page, the method returns at once.
          if (_jspx_meth_c_param_0(_jspx_th_c_import_0, _jspx_page_context, _jspx_push_body_count_c_import_0))
            return true;
          out.write("\n            ");
          if (_jspx_meth_c_param_1(_jspx_th_c_import_0, _jspx_page_context, _jspx_push_body_count_c_import_0))
            return true;
          out.write("\n            ");
          if (_jspx_meth_c_param_2(_jspx_th_c_import_0, _jspx_page_context, _jspx_push_body_count_c_import_0))
            return true;
          out.write("\n            ");
          if (_jspx_meth_c_param_3(_jspx_th_c_import_0, _jspx_page_context, _jspx_push_body_count_c_import_0))
            return true;
          out.write("\n          ");
          int evalDoAfterBody = _jspx_th_c_import_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_c_import_0 != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
          _jspx_push_body_count_c_import_0[0]--;
        }
      }
      if (_jspx_th_c_import_0.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
    } catch (Throwable _jspx_exception) {
      while (_jspx_push_body_count_c_import_0[0]-- > 0)
        out = _jspx_page_context.popBody();
      _jspx_th_c_import_0.doCatch(_jspx_exception);
    } finally {
      _jspx_th_c_import_0.doFinally();
      _jspx_tagPool_c_import_url.reuse(_jspx_th_c_import_0);
    }
    return false;
  }

  /**
   * The enclosing import tag is set as this tag's parent, so the `yftoolbar` parameter is added to
   * that import's request.
   */
  private boolean _jspx_meth_c_param_0(JspTag _jspx_th_c_import_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_import_0)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:param
    ParamTag _jspx_th_c_param_0 = (ParamTag) _jspx_tagPool_c_param_value_name_nobody.get(ParamTag.class);
    _jspx_th_c_param_0.setPageContext(_jspx_page_context);
    _jspx_th_c_param_0.setParent((Tag) _jspx_th_c_import_0);
    _jspx_th_c_param_0.setName("yftoolbar");
    _jspx_th_c_param_0.setValue("${yftoolbar}");
    _jspx_th_c_param_0.doStartTag();
    if (_jspx_th_c_param_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_param_value_name_nobody.reuse(_jspx_th_c_param_0);
      return true;
    }
    _jspx_tagPool_c_param_value_name_nobody.reuse(_jspx_th_c_param_0);
    return false;
  }

  /**
   * Sends the page title to the custom header as `pageTitle`, reading the lower-case `pagetitle`
   * variable.
   */
  private boolean _jspx_meth_c_param_1(JspTag _jspx_th_c_import_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_import_0)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:param
    ParamTag _jspx_th_c_param_1 = (ParamTag) _jspx_tagPool_c_param_value_name_nobody.get(ParamTag.class);
    _jspx_th_c_param_1.setPageContext(_jspx_page_context);
    _jspx_th_c_param_1.setParent((Tag) _jspx_th_c_import_0);
    _jspx_th_c_param_1.setName("pageTitle");
    _jspx_th_c_param_1.setValue("${pagetitle}");
    _jspx_th_c_param_1.doStartTag();
    if (_jspx_th_c_param_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_param_value_name_nobody.reuse(_jspx_th_c_param_1);
      return true;
    }
    _jspx_tagPool_c_param_value_name_nobody.reuse(_jspx_th_c_param_1);
    return false;
  }

  /**
   * Sends the breadcrumb as `pageBreadcrumb`, read from the `pagebreadcrumb` variable.
   */
  private boolean _jspx_meth_c_param_2(JspTag _jspx_th_c_import_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_import_0)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:param
    ParamTag _jspx_th_c_param_2 = (ParamTag) _jspx_tagPool_c_param_value_name_nobody.get(ParamTag.class);
    _jspx_th_c_param_2.setPageContext(_jspx_page_context);
    _jspx_th_c_param_2.setParent((Tag) _jspx_th_c_import_0);
    _jspx_th_c_param_2.setName("pageBreadcrumb");
    _jspx_th_c_param_2.setValue("${pagebreadcrumb}");
    _jspx_th_c_param_2.doStartTag();
    if (_jspx_th_c_param_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_param_value_name_nobody.reuse(_jspx_th_c_param_2);
      return true;
    }
    _jspx_tagPool_c_param_value_name_nobody.reuse(_jspx_th_c_param_2);
    return false;
  }

  /**
   * Sends the logoff flag as `yflogoff`.
   */
  private boolean _jspx_meth_c_param_3(JspTag _jspx_th_c_import_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_import_0)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:param
    ParamTag _jspx_th_c_param_3 = (ParamTag) _jspx_tagPool_c_param_value_name_nobody.get(ParamTag.class);
    _jspx_th_c_param_3.setPageContext(_jspx_page_context);
    _jspx_th_c_param_3.setParent((Tag) _jspx_th_c_import_0);
    _jspx_th_c_param_3.setName("yflogoff");
    _jspx_th_c_param_3.setValue("${yflogoff}");
    _jspx_th_c_param_3.doStartTag();
    if (_jspx_th_c_param_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_param_value_name_nobody.reuse(_jspx_th_c_param_3);
      return true;
    }
    _jspx_tagPool_c_param_value_name_nobody.reuse(_jspx_th_c_param_3);
    return false;
  }

  /**
   * Writes the form that posts to `MIReportOutput.i4` with id MIForm as multipart data. Its hidden
   * `action` and `subAction` fields are filled by `on_submit` and the CSV delete callback before
   * submitting. The lightbox divs are the targets named by the bookmark include's `div` parameter
   * and the CSV popup setup, and the body is written straight to the page output.
   */
  private boolean _jspx_meth_html_form_0(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    HttpServletRequest request = (HttpServletRequest) _jspx_page_context.getRequest();
    HttpServletResponse response = (HttpServletResponse) _jspx_page_context.getResponse();
    //  html:form
    FormTag _jspx_th_html_form_0 = (FormTag) _jspx_tagPool_html_form_styleId_enctype_action.get(FormTag.class);
    _jspx_th_html_form_0.setPageContext(_jspx_page_context);
    _jspx_th_html_form_0.setParent(null);
    _jspx_th_html_form_0.setAction("MIReportOutput.i4");
    _jspx_th_html_form_0.setStyleId("MIForm");
    _jspx_th_html_form_0.setEnctype("multipart/form-data");
    int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
    if (_jspx_eval_html_form_0 != Tag.SKIP_BODY) {
      do {
        out.write("\n      <input type=\"hidden\" name=\"action\" value=\"\" />\n      <input type=\"hidden\" name=\"subAction\" value=\"\" />\n      <input type=\"hidden\" name=\"editChartId\" value=\"\" />\n      <input type=\"hidden\" name=\"menuAction\" value=\"\" />\n      <input type=\"hidden\" name=\"searchKey\" value=\"\" />\n      <div id=\"distributeDiv\" class=\"lightbox\" style=\"display: none;\"></div>\n      <div class=\"lightbox\" id=\"bookmarkDiv\" style=\"display:none;\"></div>\n      ");
        JspRuntimeLibrary.include(request, response, "includes/annotationpopup.jsp", out, false);
        out.write("\n      <div class=\"lightbox\" id=\"metadataDiv\" style=\"display:none;\"></div>\n      <div class=\"lightbox\" id=\"importTranslationPopup\" style=\"display:none;\"></div>\n      <div class=\"lightbox\" id=\"csvEditPopup\" style=\"display:none;\"></div> \n      <div class=\"lightbox\" id=\"advAnalyticalFunctionPopup\" style=\"display:none;\"></div>\n    ");
        int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_html_form_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_form_styleId_enctype_action.reuse(_jspx_th_html_form_0);
      return true;
    }
    _jspx_tagPool_html_form_styleId_enctype_action.reuse(_jspx_th_html_form_0);
    return false;
  }
}
