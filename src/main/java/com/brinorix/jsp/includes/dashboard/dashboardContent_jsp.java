/*
 * Renders the dashboard content fragment for the current tab. It reads the MIForm and SessionData
 * session attributes, gets or builds a DashboardUtilObject, and writes an inline script followed
 * by an HTML layout table. The script holds per-report table formats, a JSON list of reports with
 * refresh intervals and prerequisites, a bootstrap map of report models, and client functions that
 * load reports sequentially or concurrently, save scroll offsets, and handle dropping, resizing
 * and removing reports. Message tags are borrowed from four TagHandlerPool fields, which _jspInit
 * creates and _jspDestroy releases. The table then places optional left, report-list and right
 * columns around an included tab page.
 */
package com.brinorix.jsp.includes.dashboard;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportAssociateBean;
import com.brinorix.mi.data.ReportFormatBean;
import com.brinorix.mi.data.ReportGroupEntityBean;
import com.brinorix.mi.data.ReportGroupHelpBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.models.dashboard.DashReportMenuModel;
import com.brinorix.mi.models.dashboard.DashReportModelImpl;
import com.brinorix.mi.models.report.ReportDefinitionModelReportImpl;
import com.brinorix.mi.models.report.ReportDrillDownModelReportImpl;
import com.brinorix.mi.util.DashboardUtilObject;
import com.brinorix.mi.util.TranslationCache;
import com.brinorix.util.BrowserInfo;
import com.brinorix.util.Const;
import com.brinorix.util.OrgCache;
import com.brinorix.util.SessionUtil;
import com.brinorix.util.UtilString;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Servlet run by the Jasper runtime; one instance serves many requests. Its only instance state is
 * the tag handler pools, so all per-request data lives in locals of _jspService and in the
 * session-held form and tab objects.
 */
public final class dashboardContent_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  private static final java.lang.String cvsId = "$Id: dashboardContent.jsp,v 1.86 2014/10/15 04:16:20 devuser Exp $";

  /**
   * Returned by getDependants under the JspSourceDependent contract; nothing in this class assigns
   * it.
   */
  private static java.util.List _jspx_dependants;


  public java.lang.Object getDependants() {
    return _jspx_dependants;
  }


  /**
   * Pool of MessageTag handlers set with only a key and an escape mode. Every appMessage helper
   * borrows one and gives it back with reuse on both the skip and the normal path.
   */
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fapp_005fkeyEscape_005fnobody_0026_005fkey_005fescape;


  /**
   * Pool of MessageTag handlers that also take an arg0. Only the two inline tags that format the
   * share and embed labels with the tab name use it.
   */
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fapp_005fkeyEscape_005farg0_005fnobody_0026_005fkey_005fescape_005farg0;


  /**
   * Pool of Struts bean MessageTag handlers set with only a key; beanMessage0 and beanMessage2
   * draw on it.
   */
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fbean_005fkey_005fnobody;


  /**
   * Pool of Struts bean MessageTag handlers that take a key and an arg0; only beanMessage1 uses
   * it.
   */
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fbean_005fkey_005farg0_005fnobody;


  /**
   * Creates the four pools from the servlet config. It must run before _jspService, because every
   * message helper calls get on one of these pools.
   */
  public void _jspInit() {
    _005fjspx_005ftagPool_005fapp_005fkeyEscape_005fnobody_0026_005fkey_005fescape = org.apache.jasper.runtime.TagHandlerPool
        .getTagHandlerPool( getServletConfig() );
    _005fjspx_005ftagPool_005fapp_005fkeyEscape_005farg0_005fnobody_0026_005fkey_005fescape_005farg0 = org.apache.jasper.runtime.TagHandlerPool
        .getTagHandlerPool( getServletConfig() );
    _005fjspx_005ftagPool_005fbean_005fkey_005fnobody = org.apache.jasper.runtime.TagHandlerPool
        .getTagHandlerPool( getServletConfig() );
    _005fjspx_005ftagPool_005fbean_005fkey_005farg0_005fnobody = org.apache.jasper.runtime.TagHandlerPool
        .getTagHandlerPool( getServletConfig() );
  }


  /**
   * Releases every pooled handler at container shutdown; the pools must not be used after this.
   */
  public void _jspDestroy() {
    _005fjspx_005ftagPool_005fapp_005fkeyEscape_005fnobody_0026_005fkey_005fescape.release();
    _005fjspx_005ftagPool_005fapp_005fkeyEscape_005farg0_005fnobody_0026_005fkey_005fescape_005farg0.release();
    _005fjspx_005ftagPool_005fbean_005fkey_005fnobody.release();
    _005fjspx_005ftagPool_005fbean_005fkey_005farg0_005fnobody.release();
  }


  /**
   * Writes the whole fragment in one pass: JavaScript globals and functions first, then the layout
   * table, each shaped by the current tab and org parameters. A Throwable other than
   * SkipPageException clears the unflushed buffer and goes to handlePageException. The page
   * context is released in finally in every case, and each early return follows a message tag that
   * asked to skip the page.
   */
  public void _jspService( final javax.servlet.http.HttpServletRequest request,
      final javax.servlet.http.HttpServletResponse response )
          throws java.io.IOException, javax.servlet.ServletException {

    javax.servlet.jsp.JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.http.HttpSession session = null;
    javax.servlet.jsp.JspWriter out = null;
    javax.servlet.jsp.JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;


    try {
      _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      response.setContentType( "text/html; charset=UTF-8" );
      // Asks for a page context with a session, an 8192-character buffer and autoflush. The
      // exception handler can only clear output that is still in this buffer.
      pageContext = _jspxFactory.getPageContext( this, request, response,
          null, true, 8192, true );
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write( "\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n" );

      // The MIForm and SessionData attributes must both be present, because form and sb are used
      // unconditionally below. The current tab dtf, by contrast, may be null, and each block that
      // needs the tab tests it.
      final com.brinorix.mi.web.form.MIForm form = (com.brinorix.mi.web.form.MIForm) session
          .getAttribute( "MIForm" );
      final com.brinorix.mi.web.form.DashboardTabForm dtf = form.getCurrentTab();
      final SessionBean sb = (SessionBean) session.getAttribute( "SessionData" );
      final TranslationCache tc = TranslationCache.getInstance( sb );
      final OrgCache oc = OrgCache.getInstance();
      ReportWrapperBean rwb = null;
      ReportGroupEntityBean rgeb = null;
      session.getId();
      // Session-encoded URL of the dashboard AJAX endpoint. It is printed into every client
      // AjaxRequest.postRequest call and the filter proxy below.
      final String ajaxPostAction = SessionUtil
          .encodeURL( "MIDashboardAjax.i4", response );
      // Prefers the utility object held by the tab. When there is no tab, or the tab holds none, a
      // new one is built from form, tab and session, so duo is never null below even when dtf is.
      DashboardUtilObject duo = null;
      if ( dtf != null ) {
        duo = dtf.getDuo();
      }
      if ( duo == null ) {
        duo = new DashboardUtilObject( form, dtf, sb );
      }

      // Session-encoded URL that showInfo calls with a GET to fetch the popup's HTML.
      final String dashInfoAction = SessionUtil.encodeURL(
          "MIPreDashboardInfo.i4", response );

      // On IE10 and below, reports dropped onto a KPI tab are added with a
      // full form submit instead of an AJAX call
      boolean msie = false;
      boolean isIE10orBelow = false;
      final BrowserInfo browser = sb.getBrowserInfo();
      msie = browser.isMSIE();
      if ( msie ) {
        // A null version leaves the flag false. Otherwise compareTo against 10 decides: 9.0 and
        // 10.0 set it, 11 does not. Only dropReport reads it.
        final BigDecimal bd = browser.getVersion();
        if ( bd != null ) {
          final BigDecimal mx = new BigDecimal( "10" );
          if ( bd.compareTo( mx ) <= 0 ) {
            isIE10orBelow = true;
          }
        }
      }

      final boolean loadingMessage;
      final boolean loadingOverlay;
      final boolean loadingAnimation;
      // Org parameters choose the loading feedback. The message is on only when the value parses
      // as true; parseBoolean gives false for null. Overlay and animation default to on when the
      // value is null or empty, and are off for any other value that is not 'true'. Example:
      // DASHREPORTLOADINGOVERLAY set to an empty string gives true, 'no' gives false.
      String str = oc.getOrgParm( form.getIpOrg(), "DASHREPORTLOADINGMESSAGE" );
      loadingMessage = Boolean.parseBoolean( str );
      str = oc.getOrgParm( form.getIpOrg(), "DASHREPORTLOADINGOVERLAY" );
      loadingOverlay = UtilString.isNullOrEmpty( str )
          || Boolean.parseBoolean( str );
      str = oc.getOrgParm( form.getIpOrg(), "DASHREPORTLOADINGANIMATION" );
      loadingAnimation = UtilString.isNullOrEmpty( str )
          || Boolean.parseBoolean( str );

      out.write( "\n\n" );
      // Emits a JavaScript object keyed 'rpt' plus the report id that gives each placed report's
      // scrolling mode. Entities without a report, or whose column number equals Const.ZERO, are
      // left out.
      out.write( "<script>\n\n//Dictionary of report table formats\n" );
      out.write( "var tableFormats = { " );
      if ( dtf != null ) {
        for ( int i = 0; i < duo.getEntityList().size(); i++ ) {
          rgeb = (ReportGroupEntityBean) duo.getEntityList().get( i );
          rwb = dtf.getReportForEntity( rgeb );
          if ( ( rwb != null )
              && !Const.ZERO.equals( rgeb.getColumnNumber() ) ) {
            final boolean fixedHeader;
            final boolean fixedColumn;
            final boolean scrollbarOnly;
            // Picks the scrolling mode. Single-paged section reports use the scrollbar only.
            // Reports for which isBirt or isJasper is true get all three flags false. Any other
            // report takes the fixed header and fixed column from its TABLE||DASHFIXEDHEADER and
            // TABLE||DASHFIXEDCOL formats, and a missing or non-'true' value reads as false.
            if ( rwb.hasSinglePagedSection() ) {
              fixedHeader = false;
              fixedColumn = false;
              scrollbarOnly = true;
            }
            else if ( rwb.isBirt() || rwb.isJasper() ) {
              fixedHeader = false;
              fixedColumn = false;
              scrollbarOnly = false;
            }
            else {
              fixedHeader = Boolean.parseBoolean( rwb
                  .getMappedFormat( "TABLE||DASHFIXEDHEADER" ) );
              fixedColumn = Boolean.parseBoolean( rwb
                  .getMappedFormat( "TABLE||DASHFIXEDCOL" ) );
              scrollbarOnly = false;
            }
            out.write( "\n\t\t" );
            out.write( "\n" );
            out.write( "\t\t'rpt" );
            out.print( rwb.getReportHeader().getReportId() );
            out.write( "' : {\n" );
            out.write( "\t\t\tfixedHeader : " );
            out.print( fixedHeader );
            out.write( ",\n" );
            out.write( "\t\t\tfixedColumn : " );
            out.print( fixedColumn );
            out.write( ",\n" );
            out.write( "\t\t\tscrollbarOnly : " );
            out.print( scrollbarOnly );
            out.write( "\n" );
            out.write( "\t\t}" );
            out.print( i < ( duo.getEntityList().size() - 1 ) ? "," : "" );
          }
        }
      }
      out.write( "\n};\n\n" );

      // Largest CONTENTWIDTH PDF format among the reports loaded below. It is written into the
      // hidden contentWidth input after the script, and stays 0 with no tab or no report that sets
      // it.
      int maxContentWidth = 0;

      out.write( "\nfunction loadReports(){\n\n" );

      // With animation on, a loader is attached at z-index 55. It goes on the separate
      // loading-animation divs when a message is also shown, and on the inner report divs
      // otherwise. With animation off, nothing is attached.
      if ( loadingAnimation ) {
        if ( loadingMessage ) {
          out
          .write( "\n   $('div.dashReportLoadingAnim').loader('add', { backgroundColor: 'none', zindex: 55 });\n" );
        }
        else {
          out
          .write( "\n   $('div.i4DashReportInner').loader('add', { zindex: 55 });\n" );
        }
      }

      out
      .write( "\n\n\n\t" );
      // The reports and bootstrap data exist only for a real tab. Without one, loadReports
      // contains at most the loader call.
      if ( dtf != null ) {

        final JSONArray reports = new JSONArray();
        final JSONObject bootstrap = new JSONObject();

        JSONObject obj = null;
        // When no subtab is current, the subtab id falls back to the tab's group id, so each
        // report object carries a subtab id the client can send back.
        final Integer dashId = dtf.getRgb().getGroupId();
        Integer subTabId = dtf.getCurrentSubtabId();
        if ( subTabId == null ) {
          subTabId = dashId;
        }

        ReportFormatBean frmb = null;

        // Reports load concurrently only when DASHBOARDREPORTLOADING is exactly 'CONCURRENT'. Any
        // other value, null included, makes the client load them one at a time.
        final boolean concurrent = "CONCURRENT".equals( oc.getOrgParm(
            form.getIpOrg(), "DASHBOARDREPORTLOADING" ) );
        // Action buttons appear on hover only when PORTLETACTIONBUTTONS is 'OFF' and the browser
        // is not mobile.
        final boolean hoverPortletActionButtons = "OFF".equals( oc.getOrgParm(
            form.getIpOrg(), "PORTLETACTIONBUTTONS" ) )
            && !sb.getBrowserInfo().isMobile();

        // The refresh feedback flags follow the same defaults as the loading ones: the message is
        // off unless set to true, and overlay and animation are on when the parameter is null or
        // empty.
        str = oc.getOrgParm( form.getIpOrg(), "DASHREPORTREFRESHMESSAGE" );
        final boolean displayRefreshMessage = Boolean.parseBoolean( str );
        str = oc.getOrgParm( form.getIpOrg(), "DASHREPORTREFRESHOVERLAY" );
        final boolean displayRefreshOverlay = UtilString.isNullOrEmpty( str )
            || Boolean.parseBoolean( str );
        str = oc.getOrgParm( form.getIpOrg(), "DASHREPORTREFRESHANIMATION" );
        final boolean displayRefreshAnimation = UtilString
            .isNullOrEmpty( str ) || Boolean.parseBoolean( str );

        // shared by the ReportDefinitionModel of every report below
        final Map<String, ReportGroupHelpBean> helpCache = new HashMap<String, ReportGroupHelpBean>();
        // First pass: collects the ids of reports whose portlet is not MINIMISED, that have a
        // report, and whose column number is not Const.ZERO. Minimised portlets therefore get no
        // client view and are never loaded by the script.
        final List<Integer> reportIdList = new ArrayList<Integer>();
        for ( int i = 0; i < duo.getEntityList().size(); i++ ) {
          rgeb = (ReportGroupEntityBean) duo.getEntityList().get( i );
          if ( !"MINIMISED".equals( rgeb.getPortletStatusCode() ) ) {
            rwb = dtf.getReportForEntity( rgeb );
            if ( ( rwb != null )
                && !Const.ZERO.equals( rgeb.getColumnNumber() ) ) {
              reportIdList.add( rwb.getReportId() );
            }
          }
        }
        // The tab and the list are handed to sortReportListByDepenencies. The second pass walks
        // the list after it returns, so any reordering done there sets the order of the reports
        // array and of client loading.
        duo.sortReportListByDepenencies( dtf, reportIdList );

        for ( final Integer reportId : reportIdList ) {

          // Maps each id back to its entity and report; an id with no entity or no report is
          // skipped and produces no client data.
          rgeb = dtf.getEntityForReport( reportId );
          if ( rgeb == null ) {
            continue;
          }
          rwb = dtf.getReportForEntity( rgeb );
          if ( rwb == null ) {
            continue;
          }

          obj = new JSONObject();
          obj.put( "reportId", rwb.getReportHeader().getReportId() );
          obj.put( "dashId", dashId );
          obj.put( "subTabId", subTabId );

          // Key joining the tab id and the report id; tab 12 with report 345 gives '12-345'. It
          // names the ReportDefinition and ReportDrillDown bootstrap entries, whereas the
          // ReportMenu and DashReport entries use the bare report id.
          final String reportKey = dashId + "-" + rwb.getReportId();
          obj.put( "reportKey", reportKey );

          final String refreshReport;
          final String refreshReportFrequency;
          Integer refreshReportFrequencyInt = null;

          // Only reports on the current subtab are emitted, or every report when no subtab is
          // current. The rest reach the continue below and get neither a reports entry nor
          // bootstrap models.
          if ( dtf.getCurrentSubtabId() == null
              || rgeb.getGroupId().equals( dtf.getCurrentSubtabId() ) ) {

            // Refresh settings are tab formats keyed REPORTGROUP|group|REPORT|report|REFRESHREPORT
            // and the matching REFRESHREPORTFREQUENCY.
            refreshReport = dtf.getMappedFormat( "REPORTGROUP|"
                + dtf.getRgb().getGroupId() + "|REPORT|" + rwb.getReportId()
                + "|REFRESHREPORT" );
            refreshReportFrequency = dtf.getMappedFormat( "REPORTGROUP|"
                + dtf.getRgb().getGroupId() + "|REPORT|" + rwb.getReportId()
                + "|REFRESHREPORTFREQUENCY" );

            // A null or non-numeric frequency throws here and is swallowed, which leaves the
            // Integer null and turns refresh off below.
            try {
              refreshReportFrequencyInt = Integer
                  .parseInt( refreshReportFrequency );
            }
            catch ( final Exception ignore ) {
            }

            // Auto-refresh needs view mode, REFRESHREPORT exactly 'true' and a frequency not equal
            // to Const.ZERO. The frequency is multiplied by 1000 for the client, so 30 becomes
            // 30000. Any other case sends -1.
            if ( !duo.isEditMode() && refreshReport != null
                && "true".equals( refreshReport )
                && refreshReportFrequencyInt != null
                && !Const.ZERO.equals( refreshReportFrequencyInt ) ) {
              final long freq = refreshReportFrequencyInt.longValue() * 1000;

              obj.put( "refresh", freq );
            }
            else {
              obj.put( "refresh", -1 );
            }

          }
          else {
            continue;
          }

          // Ids this report depends on. The client's canRunReport holds the report back while any
          // of these ids is still in the pending list.
          obj.put( "prereqReport", duo.getPrerequisiteRunReports( dtf,
              rwb.getReportHeader().getReportId() ) );

          // On a KPI tab, entities whose row number is null, 0 or 2 are flagged kpi and bound to
          // tr.dashKPIRow elements as DashKPIReportView. All others become DashReportView
          // portlets. savePositions uses the opposite test, so KPI rows save no scroll offsets.
          if ( duo.isKpitab() &&
              ( rgeb.getRowNumber() == null ||
              rgeb.getRowNumber().intValue() == 0 ||
              rgeb.getRowNumber().intValue() == 2 ) ) {
            obj.put( "kpi", true );
          }

          // JSONArray.put keeps a reference to obj, so the scroll properties added after this
          // point still appear when the array is printed.
          reports.put( obj );

          // Restores the scroll offsets of RESTORED portlets from the form's scroll map keys
          // DASHREPORT|id|TOP and DASHREPORT|id|LEFT, which savePositions fills on the client. A
          // missing or unparsable value throws, is ignored, and the property is left out.
          if ( "RESTORED".equals( rgeb.getPortletStatusCode() ) ) {

            // set the scroll top for this report, if it exists
            try {
              final String topStr = (String) form
                  .getScrollMap()
                  .get( "DASHREPORT|" + rwb.getReportId() + "|TOP" );
              final int z = Integer.parseInt( topStr );
              obj.put( "scrollTop", z );
            }
            catch ( final Exception e ) {
              // ignore
            }

            // set the scroll left for this report
            try {
              final String leftStr = (String) form
                  .getScrollMap()
                  .get( "DASHREPORT|" + rwb.getReportId() + "|LEFT" );
              final int z = Integer.parseInt( leftStr );
              obj.put( "scrollLeft", z );
            }
            catch ( final Exception e ) {
              // ignore
            }

          }

          // construct the report-specific models
          bootstrap
          .put( "ReportDefinition-" + reportKey,
              new JSONObject( new ReportDefinitionModelReportImpl(
                  rwb, sb, helpCache ) ) );
          bootstrap
          .put( "ReportDrillDown-" + reportKey,
              new JSONObject( new ReportDrillDownModelReportImpl(
                  rwb ) ) );
          bootstrap
          .put(
              "ReportMenu-" + rwb.getReportId(),
              new JSONObject( DashReportMenuModel.createDashReportMenu(
                  dtf, rwb.getReportId(), sb ) ) );
          bootstrap.put( "DashReport-" + rwb.getReportId(),
              new JSONObject( new DashReportModelImpl( dtf, duo,
                  rgeb, sb ) ) );

          // Find out which report has the widest content
          frmb = rwb.getReportFormat( "PDF", 0, "CONTENTWIDTH" );
          // A non-empty format code must be an integer. Integer.parseInt throws on anything else,
          // and the page-level handler then takes over. Example: widths 600, 900 and 750 leave
          // 900.
          if ( ( frmb != null )
              && !UtilString.isNullOrEmpty( frmb.getFormatCode() ) ) {
            final int width = Integer.parseInt( frmb.getFormatCode() );
            maxContentWidth = width > maxContentWidth ? width : maxContentWidth;
          }
        }

        // JSONArray and JSONObject print as JSON text, so reports and bootstrap become JavaScript
        // literals; the booleans print as true or false.
        out
        .write( "\n\n\t   var reports = " );
        out.print( reports );
        out
        .write( ";\n\t   var bootstrap = " );
        out.print( bootstrap );
        out
        .write( ";\n\t   var concurrent = " );
        out.print( concurrent );
        out
        .write( ";\n\t   var hoverPortletActionButtons = " );
        out.print( hoverPortletActionButtons );
        out
        .write( ";\n\t   var displayLoadingMessage = " );
        out.print( loadingMessage );
        out
        .write( ";\n\t   var displayLoadingOverlay = " );
        out.print( loadingOverlay );
        out
        .write( ";\n\t   var displayLoadingAnimation = " );
        out.print( loadingAnimation );
        out
        .write( ";\n      var displayRefreshMessage = " );
        out.print( displayRefreshMessage );
        out
        .write( ";\n      var displayRefreshOverlay = " );
        out.print( displayRefreshOverlay );
        out
        .write( ";\n      var displayRefreshAnimation = " );
        out.print( displayRefreshAnimation );
        // Removes the views of any earlier load and unbinds their events before dashReportList is
        // rebuilt, so repeated loadReports calls do not leave stale views listening.
        out
        .write( ";\n\n\n\t   if (dashReportList) {\n\t      for (var i = 0; i < dashReportList.length; i++) {\n\t         dashReportList[i].view.off();\n\t         dashReportList[i].view.remove();\n\t      }\n\t   }\n\t   dashReportList = [];\n" );
        // Once the modules load, every bootstrap entry is registered first. Then one view per
        // report is rendered with the display flags merged into its options and queued, and
        // loadReportList runs the queue. setDashboardsLoaded is set true before loading and false
        // when the returned promise resolves.
        out
        .write( "\n       require(['js/backbone/dashboard/controller/DashboardDocumentController',\n                'js/backbone/dashboard/view/DashReportView',\n                'js/backbone/dashboard/view/DashKPIReportView'],\n                function(DashboardDocumentController, DashReportView, DashKPIReportView) {\n       \n          for (var k in bootstrap) {\n             DashboardDocumentController.bootstrap(k, bootstrap[k]);\n          }\n\n          var reportsToLoad = [];\n          _.each(reports, function(rpt) {\n\n             var opts = _.extend({}, rpt, {\n                displayLoadingMessage: displayLoadingMessage,\n                displayLoadingOverlay: displayLoadingOverlay,\n                displayLoadingAnimation: displayLoadingAnimation,\n                displayRefreshMessage: displayRefreshMessage,\n                displayRefreshOverlay: displayRefreshOverlay,\n" );
        // A KPI report binds to its table row and any other report to its portlet div, both
        // matched by data-reportid. View events become form submits or helper calls: maximise
        // submits, and actionComplete refreshes the reports named in the result.
        out
        .write( "                displayRefreshAnimation: displayRefreshAnimation,\n                hoverPortletActionButtons: hoverPortletActionButtons\n             });\n             var view;\n             if (rpt.kpi == true) {\n                opts.el = $('tr.dashKPIRow[data-reportid=' + rpt.reportId + ']');\n                view = new DashKPIReportView(opts);\n             } else {\n                opts.el = $('div.dashPortlet[data-reportid=' + rpt.reportId + ']');\n                view = new DashReportView(opts);\n             }\n             view.render();\n\n             opts = _.extend({}, rpt, { view: view });\n             dashReportList.push(opts);\n             reportsToLoad.push(opts);\n\n             view.on('maximise', function() {\n                on_submit_val('maximise', rpt.reportId);\n             });\n             view.on('actionComplete', function(data, result) {\n                if (result != null && result.refreshReports != null) {\n                   refreshReportList(result.refreshReports);\n                }\n             });\n" );
        // drillThrough submits the report id with the JSON drill data, and moveReport sends
        // 'reportId|row|col|seq' to moveReport, for example '345|1|2|0'.
        out
        .write( "             view.on('drillThrough', function(data) {\n                var obj = {\n                   reportId: rpt.reportId,\n                   drill: JSON.stringify(data)\n                };\n                on_submit('drillthrough', JSON.stringify(obj));\n             });\n             view.on('moveReport', function(obj) {\n\n                var str = obj.reportId + '|' + obj.row + '|' + obj.col + '|' + obj.seq;\n                moveReport(str);\n\n             });\n             var myself = this;\n             view.on('newCommentAdded', function() {\n\n            \t myself.openComments();\n\n              });\n\n          });\n\n          setDashboardsLoaded(true);\n          loadReportList(reportsToLoad, concurrent).done(function() {\n             setDashboardsLoaded(false);\n          });\n          \n       });\n\n\n\t" );
      }
      // Concurrent loading runs in waves. Every report whose prerequisites are no longer pending
      // starts at once, and the rest recurse only after the whole wave's promises resolve.
      // Example: A with no prerequisites and B needing A load as [A] and then [B]. An empty list
      // resolves, and a non-empty list where nothing can run rejects.
      out
      .write( "\n}\n\nfunction loadReportList(reportList, concurrent) {\n   var $promise = new $.Deferred();\n   if (concurrent == true) {\n      _concurrentReportLoad(reportList, $promise);\n   } else {\n      _sequentialReportLoad(reportList, $promise);\n   }\n   return $promise.promise();\n}\n\nfunction _concurrentReportLoad(reportList, $promise) {\n   \n   if (reportList.length == 0) {\n      $promise.resolve();\n      return;\n   }\n\n   /* Get a list of all reports that we can run now. */\n   var runNow = [];\n   var defer = [];\n   _.each(reportList, function(rpt) {\n      if (canRunReport(reportList, rpt)) {\n         runNow.push(rpt);\n      } else {\n         defer.push(rpt);\n      }\n   });\n   \n   if (runNow.length == 0) {\n      /* Error - can't run any reports */\n      if (window.console && console.error) {\n         console.error('Report dependency error detected - cannot run any reports');\n      }\n      $promise.reject('Report dependency error detected - cannot run any reports');\n      return;\n   }\n\n   _runAllReports(runNow).done(function() {\n" );
      // A report can run when its prereqReport is empty, or when none of the still-pending reports
      // is among its prerequisites. Prerequisites that were never in the list, such as minimised
      // reports, do not block it.
      out
      .write( "      _concurrentReportLoad(defer, $promise);\n   });\n\n}\n\nfunction _runAllReports(reportList) {\n   \n   var promiseList = [];\n   _.each(reportList, function(rpt) {\n      promiseList.push(rpt.view.loadReport());\n   });\n   \n   return $.when.apply($, promiseList);\n   \n}\n\nfunction canRunReport(reportList, rpt) {\n\n   if (_.isEmpty(rpt.prereqReport)) {\n      /* No pre-requisite reports, so we can run this report. */\n      return true;\n   }\n\n   /* Pre-requisite reports exist. We need to check if any of them\n    * are still to be loaded - i.e. they are still in the reportList.\n    */\n   var otherRpt = _.find(reportList, function(r) {\n      return _.contains(rpt.prereqReport, r.reportId);\n   });\n\n   /* If otherRpt is null, there were no reports in the reportList that\n    * are pre-requisites of rpt, so we can run rpt now.\n    */\n   return otherRpt == null;\n\n}\n\nfunction _sequentialReportLoad(reportList, $promise) {\n\n   if (reportList.length == 0) {\n      $promise.resolve();\n      return;\n   }\n\n   /* Find the first report in the list that is not dependent on any non-loaded reports */\n" );
      // Sequential loading takes the first runnable report, removes it from a copy of the list,
      // and recurses when that report's load resolves, so the caller's array is never changed. It
      // rejects, as concurrent loading does, when nothing can run.
      out
      .write( "   var idx = -1;\n   for (var i = 0; i < reportList.length; i++) {\n      if (canRunReport(reportList, reportList[i])) {\n         idx = i;\n         break;\n      }\n   }\n   if (idx < 0) {\n      /* Error - can't run any reports */\n      if (window.console && console.error) {\n         console.error('Report dependency error detected - cannot run any reports');\n      }\n      $promise.reject('Report dependency error detected - cannot run any reports');\n      return;\n   }\n\n   var rpt = reportList[idx];\n   reportList = reportList.slice();\n   reportList.splice(idx, 1);\n   \n   rpt.view.loadReport().done(function() {\n      _sequentialReportLoad(reportList, $promise);\n   });\n\n}\n\nfunction savePositions() {\n\tvar frm = document.MIForm;\n\t" );
      // For each RESTORED report that is not a KPI row, savePositions copies the inner div's
      // scrollTop and scrollLeft into the scrollMap(DASHREPORT|id|TOP) and LEFT form fields. The
      // next render reads those values back through the form's scroll map.
      if ( dtf != null ) {
        for ( int i = 0; i < duo.getEntityList().size(); i++ ) {
          rgeb = (ReportGroupEntityBean) duo.getEntityList().get( i );
          rwb = dtf.getReportForEntity( rgeb );
          // && binds tighter than ||, so the last test reads: not a KPI tab, or a row number that
          // is neither null, 0 nor 2.
          if ( ( rwb != null )
              && !Const.ZERO.equals( rgeb.getColumnNumber() )
              && ( !duo.isKpitab()
                  || rgeb.getRowNumber() != null
                  && rgeb.getRowNumber().intValue() != 0 && rgeb
                  .getRowNumber().intValue() != 2 ) ) {

            if ( "RESTORED".equals( rgeb.getPortletStatusCode() ) ) {
              out
              .write( "\n\t\t\t\tvar reportInnerObj = getObj('r" );
              out
              .print( rwb.getReportHeader().getReportId() );
              out
              .write( "InnerDiv');\n\t\t\t\tif(reportInnerObj != null) { //Check to make sure report is actually on subtab. \n\t\t   \t\t\tfrm.elements['scrollMap(DASHREPORT|" );
              out
              .print( rwb.getReportHeader().getReportId() );
              out
              .write( "|TOP)'].value = getObj('r" );
              out
              .print( rwb.getReportHeader().getReportId() );
              out
              .write( "InnerDiv').scrollTop;\n\t\t   \t\t\tfrm.elements['scrollMap(DASHREPORT|" );
              out
              .print( rwb.getReportHeader().getReportId() );
              out
              .write( "|LEFT)'].value = getObj('r" );
              out
              .print( rwb.getReportHeader().getReportId() );
              out
              .write( "InnerDiv').scrollLeft;\n\t\t\t\t}\n\t\t\t" );

            }

          }
        }
      }

      out
      .write( "\n}\n\nfunction refreshSidenavFilters(viewModel) {\n\treturn;\n\t" );
      if ( dtf != null ) {
        out
        .write( "\n\t   if (snFilterMenu) {\n\t      var ctxt = snFilterMenu.contextMenu();\n\t      if (ctxt) {\n\t         ctxt.destroy();\n\t      }\n\t      snFilterMenu = null;\n\t   }\n\n\t   if (viewModel == null) viewModel = snFilterViewModel;\n\t   if (viewModel == null) return;\n\n\t   var proxy = new DashboardFilterProxyImp('" );
        out.print( ajaxPostAction );
        out
        .write( "\', " );
        out
        .print( dtf.getRgb().getGroupId() );
        out
        .write( ");\n\t   snFilterMenu = new ReportFilterMenu(viewModel, {\n\t      onAccepted: updateReportsForFilters,\n\t      onCancel: closeSidenavFilters,\n\t      onResetFilters: resetSidenavFilters,\n\t      proxy: proxy.proxy()\n\t   });\n\n\t   var dashFilterContainer = getObj('dashFilterContainer');   \n\t   snFilterMenu.createMenu().addToParent(dashFilterContainer);\n\n\t   snFilterViewModel = viewModel;\n\t" );
      }
      // setupSidenavPanels is shaped on the server. With the left side nav on, the date unit
      // selection and associated reports items are each fetched by AJAX and registered as popups,
      // or hidden when their flag is off. Without it, the side nav is hidden.
      out
      .write( "\n\t}\n\t\n\tfunction setupSidenavPanels() {\n\n\t\t" );
      if ( duo.isShowLeftSideNav() ) {

        out
        .write( "\n\t\t\n\t\t\tLeftSideNav.getInstance().adjustTopOfLeftSideNav();" );
        
        out
        .write( "\n\t\t\n\t\t\tshowDiv('leftSideNav');\n\t\t\t\n\t\t\tcloseSidenavFilters();\n\t\t\tvar dashFilterContainer = getObj('dashFilterContainer');\n\t\t\tif(dashFilterContainer){\n\t\t\t\twhile (dashFilterContainer.hasChildNodes()) {\n\t\t\t\t\tdashFilterContainer.removeChild(dashFilterContainer.lastChild);\n\t\t\t\t}\n\t\t\t}\n\t\t\t\t\n\t\t\t" );
        // With more than one subtab, the divider moves 30px left and is widened by 30 over
        // duo.getTotal(), so a total of 900 gives 930px.
        if ( ( dtf != null ) && ( dtf.getSubtabMap().size() > 1 ) ) {
          out
          .write( "\n\t\t\t\t$('#subtabDividerDiv').css('left', '-30px').css('width', '" );
          out
          .print( duo.getTotal() + 30 );
          out
          .write( "px');\n\t\t\t" );
        }

        out
        .write( "\n\t\t\t// unit selection\n\t\t\t" );

        if ( duo.isDateUnitSelLeftSideNav() ) {

          out
          .write( "\t\n\t\t\t\tvar fn = function(result, context, xml) {\n\t\t\t\t\t$(\'#sideNavUnitSelection\').html(result);\n\t\t\t   \t\tLeftSideNav.getInstance().registerPopup($(\'#dashLeftSideNavDateSelItemIcon\'), \'dashLeftSideNavDateSelDiv\');\n\t\t\t   \t\tshowDiv(\'dashLeftSideNavDateSelItem\');\t\n\t\t\t\t};\n     \n\t\t\t\tdocument.MIForm.action.value = 'loadDateTimeUnitSelection';\n\t\t\t\tAjaxRequest.postRequest(document.MIForm, '" );
          out.print( ajaxPostAction );
          out
          .write( "', fn, {}, handleAjaxErrors);\n\n\t\t\t" );

        }
        else {
          out
          .write( "\n\t\t\t\thideDiv('dashLeftSideNavDateSelItem');\t\n\t\t\t" );

        }
        if ( duo.isAssocReportsLeftSideNav() ) {
          out
          .write( "\n\t\t\n\t\t\t\tvar fn = function(result, context, xml) {\n\t    \t\t\t$(\'#dashAssociatedContainer\').html(result);\n\t\t   \t\t\tLeftSideNav.getInstance().registerPopup($(\'#dashLeftSideNavAssociatedItemIcon\'), \'dashLeftSideNavAssociatedDiv\');\n\t\t   \t\t\tshowDiv(\'dashLeftSideNavAssociatedItem\');\t\n\t\t   \t\t\t\n\t\t   \t\t\tYFScrollBar.createScrollBar({ elementId: \'myAssociatedScrollableArea\', vertical: true });\n\t\t\t\t};\n\t \n\t\t\t\tdocument.MIForm.action.value = \'loadAssociatedReportPanel\';\n\t\t\t\tAjaxRequest.postRequest(document.MIForm, '" );
          out.print( ajaxPostAction );
          out
          .write( "', fn, {}, handleAjaxErrors);\n\n\t\t\t" );
        }
        else {
          out
          .write( "\n\t\t\t\thideDiv('dashLeftSideNavAssociatedItem');\t\n\t\t\t" );

        }
        // The filters item shows only when the flag is on and the tab has at least one entity; an
        // empty tab hides it.
        if ( duo.isDashFiltersLeftSideNav() && dtf.getEntityList().size() > 0 ) {

          out
          .write( "\n\t   \t\t\tLeftSideNav.getInstance().registerPopup($(\'#dashLeftSideNavFiltersItemIcon\'), \'dashLeftSideNavFiltersDiv\', null, null);\n\t\t\t\tshowDiv(\'dashLeftSideNavFiltersItem\');\n\t\t\t" );
        }
        else {
          out
          .write( "\n\t\t\t\thideDiv('dashLeftSideNavFiltersItem');\n\t\t\t" );

        }
        out
        .write( "\n" );
        out
        .write( "\t" );
        out
        .write( "\t" );
      }
      else {
        out
        .write( "\n\t\t\n\t\t\thideDiv('leftSideNav');\n\t\t\t\n\t\t\t" );
        // Without the side nav, the divider sits at 0 with the plain total width.
        if ( ( dtf != null ) && ( dtf.getSubtabMap().size() > 1 ) ) {
          out
          .write( "\n\t\t\t\t$('#subtabDividerDiv').css('left', '0px').css('width', '" );
          out.print( duo.getTotal() );
          out.write( "px');\n\t\t\t" );
        }
        out.write( "\n\t\t\t\n\t\t" );
      }

      out.write( "\n\t\t\n\t\t" );

      // Decides whether the side-nav filters open on load. The tab's FILTERSLOCATION format
      // decides, and only an empty string falls back to the org ANALYTICFILTERS parameter; a null
      // format enables neither path.
      if ( dtf != null ) {
        final String panelStateKey = "REPORTGROUP|" + dtf.getRgb().getGroupId()
            + "|||FILTERPANELSTATE";
        final String filterLocationKey = "REPORTGROUP|"
            + dtf.getRgb().getGroupId() + "|||FILTERSLOCATION";
        String analFilterLoc = null;
        boolean leftSideNav = false;
        final String loc = dtf.getMappedFormat( filterLocationKey );
        if ( "".equals( loc ) ) {
          analFilterLoc = OrgCache.getInstance().getOrgParm(
              form.getIpOrg(), "ANALYTICFILTERS" );
          if ( "LEFTSIDENAV".equals( analFilterLoc ) ) {
            leftSideNav = true;
          }
        }
        if ( "LEFTSIDENAV".equals( loc ) ) {
          leftSideNav = true;
        }
        // Runs only while the tab has not recorded seeing its filters. Opening needs view mode, a
        // panel state of OPEN, side-nav placement, no tab help, at least one entity and the
        // side-nav filters button. The tab records the filters as seen even when none of these
        // hold, so later renders skip the check.
        if ( !dtf.isFiltersSeen() ) {
          if ( !duo.isEditMode()
              && "OPEN".equals( dtf.getMappedFormat( panelStateKey ) ) ) {
            if ( leftSideNav ) {
              if ( !dtf.isShowDashHelp()
                  && dtf.getEntityList().size() > 0 ) {
                // Only show the filters if the filters button is on in the side nav
                if ( duo.isDashFiltersLeftSideNav() ) {
                  out
                  .write( "\n\t\t\t\t\tshowLeftSideNavFilters = true;\n\t\t\t" );
                }
              }
            }
          }
          dtf.setFiltersSeen( true );
        }
      }

      out
      .write( "\n\t}\n\t\n\t" );
      if ( dtf != null ) {

        // Centres a 460 by 500 waiting popup: a 1260 by 900 window gives left 400 and top 200. The
        // popup is then filled with HTML fetched from dashInfoAction, titled with the tab name
        // made HTML-safe and then turned into a JavaScript string.
        out
        .write( "\n\t\tfunction showInfo() {\n\t\n\t\t   var width = 460;\n\t\t   var height = 500;\n\t\n\t\t   var ww = getWindowWidth();\n\t\t   var wh = getWindowHeight();\n\t\t   var top = (wh - height) / 2;\n\t\t   var left = (ww - width) / 2;\n\t\n\t\t   Lightbox.generateWaitingPopup('dashInfoDiv', top, left, width, height, false, '" );
        // A true result means the tag asked to skip the page, so the service method stops writing
        // at once; every later helper call follows the same pattern.
        if ( appMessage0( _jspx_page_context ) ) {
          return;
        }
        out
        .write( "', true);\n\t\t   showDiv('dashInfoDiv');\n\t\n\t\t   /* make an ajax call to get the div contents */\n\t\t   var fn = function(html, context, xml) {\n   \t\t\t\tLightbox.resizePopupAndShow(html, top, left, width, height, 1300, false, 'dashInfoDiv', \n\t\t      \t\t'" );
        out
        .print( UtilString
            .convertToJavaScriptString( UtilString.makeHtmlSafe( tc
                .getDashboardTabName( dtf.getRgb().getPublishUUID(), dtf
                    .getRgb().getShortDescription() ) ),
                    false ) );
        out.write( "', true);\n\t\t   };\n\t\n\t\t   var url = '" );
        out.print( dashInfoAction );
        out.write( "';\n\t\t   AjaxRequest.getRequest(url, fn);\n\t\n\t\t}\n\t" );
      }
      // Handles a report dropped onto the dashboard. On KPI tabs, a drop into row 2 is refused
      // unless the report's role code is KPI. Drops outside any zone and non-REPORT content are
      // ignored.
      out
      .write( "\n\n\tfunction dropReport(reportInfo) {\n\n      var zone = getDropZone(reportInfo.pageX, reportInfo.pageY);\n\n      $('div#dashMoveDiv').hide();\n      $('div.i4DashColumn').removeClass('i4DashColumnHover');\n\n" );
      if ( dtf != null && "KPI".equals( dtf.getRgb().getGroupTypeCode() ) ) {
        out
        .write( "\n      if (zone && zone.row == 2 && reportInfo.reportRoleCode != 'KPI') {\n         // not a KPI report\n         zone = null;\n      }\n" );
      }
      out
      .write( "\n\n      if (zone == null) return;\n      if (reportInfo.contentType != 'REPORT') return;\n\n      var reportId = reportInfo.contentId;\n\n      var addReportFn = function() {\n\n" );
      // On a KPI tab in IE10 or below, the report is added by a full form submit. Otherwise an
      // AJAX addReport post reloads the main dashboard part. Both send 'reportId|row|col|seq' in
      // subAction and the client's reportListSpacerWidth in subSubAction.
      if ( ( dtf != null ) && "KPI".equals( dtf.getRgb().getGroupTypeCode() ) && isIE10orBelow ) {
        out
        .write( "\n         document.MIForm.subAction.value = reportId + \'|\' + zone.row + \'|\' + zone.col + \'|\' + zone.seq;\n\t\t\tdocument.MIForm.subSubAction.value = reportListSpacerWidth;\n         on_submit('addReport');\n" );
      }
      else {
        out
        .write( "\n\n         var context = {\n            action: 'addReport',\n            alternativeErrorImage: true,\n            // loadCSS: true,\n            reportId: reportId\n         };\n\n         document.MIForm.action.value = 'addReport';\n         document.MIForm.subAction.value = reportId + '|' + zone.row + '|' + zone.col + '|' + zone.seq;\n         document.MIForm.subSubAction.value = reportListSpacerWidth;\n         AjaxRequest.postRequest(document.MIForm, '" );
        out.print( ajaxPostAction );
        out
        .write( "', ajaxReloadDashboardMainPart, context, handleAjaxErrors);\n\n" );

      }
      out.write( "\n      };\n\n" );

      // A role with the BOOKMARKS function first asks the server whether the report has bookmarks.
      // An empty reply adds the report at once; otherwise a chooser popup opens, and dashParms
      // keeps the drop position for it.
      if ( sb.getCurrRole().hasFunction( "BOOKMARKS" ) ) {
        out
        .write( "\n\n      /* Make an ajax call to see if this report has bookmarks */\n      var fn = function(result, context, xml) {\n\t\t      \n         if (result == '') {\n            // no bookmarks - just add the report\n            addReportFn();\n         } else {\n\n            // bookmarks exist\n\t\t            \n            var height = 410;\n            var width = 250;\n\n            var ww = getWindowWidth();\n            var wh = getWindowHeight();\n            var top = (wh - height) / 2;\n            var left = (ww - width) / 2;\n\t\t            \n            Lightbox.resizePopupAndShow(result, top, left, width, height, 300, false, 'dashRptBookmarkDiv', '" );
        if ( appMessage1( _jspx_page_context ) ) {
          return;
        }
        out
        .write( "', true);\n            showDiv('dashRptBookmarkDiv');\n\n         }\n\n      };\n\n      document.MIForm.action.value = 'checkReportBookmarks';\n      document.MIForm.subAction.value = reportId;\n      dashParms = reportId + '|' + zone.row + '|' + zone.col + '|' + zone.seq;\n      AjaxRequest.postRequest(document.MIForm, '" );
        out.print( ajaxPostAction );
        out
        .write( "', fn, {}, handleAjaxErrors);\n\n" );
      }
      else {
        out.write( "\n      addReportFn();\n" );
      }

      out
      .write( "\n\t\t   \n   }\n\n\n\tfunction reportResized(reportId) {\n\t\tvar templates = new Array();\n\t\t" );
      // Maps each placed report id to its template code. In reportResized, reports that are
      // neither CHART nor REPORTANDCHART only get glued-header resizing, and only when custom
      // scrollbars are on. Chart reports are requested again with refreshReportChart.
      if ( dtf != null ) {
        for ( int i = 0; i < duo.getEntityList().size(); i++ ) {
          final ReportGroupEntityBean rgeb1 = (ReportGroupEntityBean) duo
              .getEntityList().get( i );
          final ReportWrapperBean rwb1 = dtf.getReportForEntity( rgeb1 );
          if ( ( rwb1 != null )
              && ( !Const.ZERO.equals( rgeb1.getColumnNumber() ) ) ) {
            out
            .write( "   \n\t\t\t\t\n\t\t\t\ttemplates['" );
            out
            .print( rwb1.getReportHeader().getReportId() );
            out
            .write( "'] = '" );
            out
            .print( rwb1.getReportHeader()
                .getReportTemplateCode() );
            out
            .write( "';\n\t\t\t" );
          }
        }
      }

      out
      .write( "\n\n\t\tif (!templates[reportId] || (templates[reportId] != 'CHART' && templates[reportId] != 'REPORTANDCHART')) {\n\t\t\t\n\t\t\t" );
      if ( duo.isCustomDashboardScrollbars() ) {
        out
        .write( "\n\t\t\t\tvar dgh = new DashboardGluedHeaders(reportId, $(\'#r\'+reportId+\'InnerDiv\'));\n\t\t\t\tdgh.resize();\n\t\t\t" );

      }

      out
      .write( "\n\t\t\treturn;\n\t\t}\n\t\t   \n\t\tif (!AjaxRequest.supported()) return;\n\t\tdocument.MIForm.action.value = 'refreshReportChart';\n\t\tdocument.MIForm.subAction.value = reportId;\n\t\tvar context = {\n\t\t\taction: 'refreshReportChart',\n\t\t    id: reportId\n\t\t};\n\t\tcallAjax(context);\n\t}\n\t\n\tfunction removeReportFromDashboard(reportId){\n\t\t" );
      // Removal asks for confirmation with two message lines. The OK handler posts the 'close'
      // action and reloads the main part with the result.
      out
      .write( "\n\t\tvar onsubmitFunction = function(result, context, xml) {\n\t\t\treloadDashboardMainPart(result, false);\n\t\t};\n\t\t\n\t\tvar okFunction = function(){\n\t\t\tdocument.MIForm.action.value = \'close\';\n\t\t\tdocument.MIForm.subAction.value = reportId;\n\t\t\tif($.browser.msie) {\n\t\t\t\ton_submit(\'close\');\n\t\t\t}\n\t\t\tAjaxRequest.postRequest(document.MIForm, '" );
      out.print( ajaxPostAction );
      out
      .write( "', onsubmitFunction, {}, handleAjaxErrors);\n\t\t};\n\t   \n\t     var msg = '" );
      if ( appMessage2( _jspx_page_context ) ) {
        return;
      }
      out.write( "\\n' +\n\t        '" );
      if ( appMessage3( _jspx_page_context ) ) {
        return;
      }
      out.write( "\\n';\n\n\t     " );


      ReportAssociateBean masterRab = null;
      // Labelled block, so the break leaves the while loop and both enclosing ifs at the first
      // association with relationship type LINKEDSERIESSEL and placement MASTER; later matches are
      // ignored.
      MASTERLOOP: if ( dtf != null ) {
        if ( dtf.getSsAssocList() != null ) {
          final java.util.Iterator it = dtf
              .getSsAssocList().iterator();
          while ( it.hasNext() ) {
            final ReportAssociateBean rab = (ReportAssociateBean) it.next();
            if ( rab.getRltshpTypeCode().equals( "LINKEDSERIESSEL" ) ) {
              if ( rab.getPlacementCode().equals( "MASTER" ) ) {
                masterRab = rab; // got it!
                break MASTERLOOP;
              }
            }
          }
        }
      }
      out.write( "\n\n\t     " );
      // When the report being removed is the parent report of that master association, a further
      // warning line is added to the confirmation text.
      if ( masterRab != null ) {
        out
        .write( "\n\t     \tif (reportId == \'" );
        out
        .print( masterRab.getParentReportId() );
        out
        .write( "\') {\n\t         \tmsg = msg + \'\\n<br /><br />" );
        if ( appMessage4( _jspx_page_context ) ) {
          return;
        }
        out.write( "\\n\';\n\t     \t}\n\t     " );

      }
      out.write( "\n\n\t     showConfirmDialog(msg, \'" );
      if ( appMessage5( _jspx_page_context ) ) {
        return;
      }
      out
      .write( "\', okFunction, \'" );
      if ( appMessage6( _jspx_page_context ) ) {
        return;
      }
      out
      .write( "\', function() {});\n\t}\n\n" );

      // Client globals naming the current tab and subtab. In the browser, subTabId falls back to
      // tabIndex, matching the fallback used for the report objects.
      if ( ( dtf != null ) && ( dtf.getRgb() != null ) ) {
        out
        .write( "\n    tabIndex = " );
        out.print( dtf.getRgb().getGroupId() );
        out
        .write( ";\n    subTabId = " );
        out
        .print( dtf.getCurrentSubtabId() );
        out
        .write( ";\n    if (subTabId == null) subTabId = tabIndex;\n" );
      }
      else {
        out
        .write( "\n\ttabIndex = null;\n\tsubTabId = null;\n" );

      }

      // Opens the share lightbox with content type DASHBOARD through requirejs.
      out
      .write( "\n\nfunction callDistributeDashboard(){\n\n\t var self = this;\n\n\t requirejs(['js/backbone/share/view/ShareContentLightboxView'], function(ShareContentView) {\n\t\t self.shareContentView = new ShareContentView({\n\t\t\t contentType : \"DASHBOARD\"\n\t\t });\n\t\t self.shareContentView.render();\n\t });\n\t\n\t/*\n\t" );
      if ( dtf != null ) {

        // The tab name is shortened by UtilString.truncateText with a limit of 40 and made
        // HTML-safe before both tags get it as arg0.
        String tabNameLightbox = tc.getDashboardTabName( dtf.getRgb()
            .getPublishUUID(), dtf.getRgb().getShortDescription() );

        tabNameLightbox = UtilString
            .truncateText( tabNameLightbox, 40, true );
        tabNameLightbox = UtilString.makeHtmlSafe( tabNameLightbox );

        out
        .write( " \n\n\tDistribute.initDistribute( \n    \t\'" );
        // Inline use of the helper pattern: borrow a handler, set page context, key, escape mode
        // and argument, run start and end, and return it with reuse before either stopping or
        // carrying on.
        final com.brinorix.tag.MessageTag _jspx_th_app_005fkeyEscape_005f3 = (com.brinorix.tag.MessageTag) _005fjspx_005ftagPool_005fapp_005fkeyEscape_005farg0_005fnobody_0026_005fkey_005fescape_005farg0
        .get( com.brinorix.tag.MessageTag.class );
        _jspx_th_app_005fkeyEscape_005f3.setPageContext( _jspx_page_context );
        _jspx_th_app_005fkeyEscape_005f3.setParent( null );
        _jspx_th_app_005fkeyEscape_005f3.setEscape( "js" );
        _jspx_th_app_005fkeyEscape_005f3
        .setKey( "mi.text.distribute.share.dash" );
        _jspx_th_app_005fkeyEscape_005f3.setArg0( tabNameLightbox );
        _jspx_th_app_005fkeyEscape_005f3.doStartTag();
        if ( _jspx_th_app_005fkeyEscape_005f3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
          _005fjspx_005ftagPool_005fapp_005fkeyEscape_005farg0_005fnobody_0026_005fkey_005fescape_005farg0
          .reuse( _jspx_th_app_005fkeyEscape_005f3 );
          return;
        }
        _005fjspx_005ftagPool_005fapp_005fkeyEscape_005farg0_005fnobody_0026_005fkey_005fescape_005farg0
        .reuse( _jspx_th_app_005fkeyEscape_005f3 );

        out
        .write( "\', \n    \t\'" );
        final com.brinorix.tag.MessageTag _jspx_th_app_005fkeyEscape_005f4 = (com.brinorix.tag.MessageTag) _005fjspx_005ftagPool_005fapp_005fkeyEscape_005farg0_005fnobody_0026_005fkey_005fescape_005farg0
        .get( com.brinorix.tag.MessageTag.class );
        _jspx_th_app_005fkeyEscape_005f4.setPageContext( _jspx_page_context );
        _jspx_th_app_005fkeyEscape_005f4.setParent( null );
        _jspx_th_app_005fkeyEscape_005f4.setEscape( "js" );
        _jspx_th_app_005fkeyEscape_005f4
        .setKey( "mi.text.distribute.embed.dash" );
        _jspx_th_app_005fkeyEscape_005f4.setArg0( tabNameLightbox );
        _jspx_th_app_005fkeyEscape_005f4.doStartTag();
        if ( _jspx_th_app_005fkeyEscape_005f4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
          _005fjspx_005ftagPool_005fapp_005fkeyEscape_005farg0_005fnobody_0026_005fkey_005fescape_005farg0
          .reuse( _jspx_th_app_005fkeyEscape_005f4 );
          return;
        }
        _005fjspx_005ftagPool_005fapp_005fkeyEscape_005farg0_005fnobody_0026_005fkey_005fescape_005farg0
        .reuse( _jspx_th_app_005fkeyEscape_005f4 );

        out
        .write( "\',\n    \tnull, true, true, false);\n    \t\n   " );

      }
      out
      .write( "\n   Distribute.type = null;\n   Distribute.distributePopup(\'" );
      out
      .print( UtilString.getResourceString( "mi.text.loading" ) );
      out
      .write( "\', \'DASHBOARD\');\n\t*/\n}\n\nfunction openDataDiscoveryCharts(reportId) {\n\n\trequirejs([\t  \t     \n\t  \t     \'js/backbone/activityStream/view/ActivityView\',\n\t  \t   \t \'js/backbone/reportbuilder/view/DataDiscoveryChartListView\',\n\t  \t     \'backbone.radio\'\n\t  \t  ], function(ActivityView,DataDiscoveryChartListView, Radio) {\n\n\t\tif(activityView != null){\n\t\t\tactivityView.remove();\n\t\t\tactivityView = null;\n\t\t}\n\n\t\t\n\t\tactivityView = new DataDiscoveryChartListView({\n\t\t\tcontentId : \"" );
      // Without a tab, both ids print as the text null inside the quotes, so the view receives the
      // string 'null'.
      out
      .print( dtf != null ? dtf.getCurrentSubtabId() : null );
      out
      .write( "\",\n\t\t\tparentContentId: \"" );
      out
      .print( dtf != null ? dtf.getRgb().getGroupId() : null );
      out
      .write( "\",\n\t\t\treportId: reportId\n   \t\t});\n   \t\t\n\t\t\n\t\t\n\t\tactivityView.listenTo(activityView, \'chartListPopulated\', $.proxy(function(div){\n\t\t\t$(\'div.dashboardDataDiscoveryChartList\').height($(window).height());\n\t\t \t$(\'div.dashboardDataDiscoveryChartsToggle\').hide();\n\t\t\tif(!commentsOpen){\n\t\t\t\tcommentsOpen = true;\n\t\t\t\t//activityView.animateDivOpen($(\'div.dashboardActivityStream\'));\n\t\t\t\t$(\'div.dashboardDataDiscoveryChartList\').animate({\n\t\t\t\t\tright: 0\n\t\t\t\t}, \n\t\t\t\t800, \n\t\t\t\t\'easeOutCubic\',\n\t\t\t\t$.proxy(function() {\n\t\t\t\t\t//this.trigger(\"animateDivOpen\");\n\t\t\t\t}, this)\n\t\t\t);\n\t\t\t}\n\t\t\t\n\t\t\tvar $div = $(\'<div>\');\n\t\t\tthis.$(\'div.dashboardDataDiscoveryChartList\').append($div);\n\t\t\t\n\t\t\tactivityView.setElement($div).render();\n       }, this));\n\t\t\n\t\tactivityView.listenTo(activityView, \'closeActivityStream\', function(div){\n\t\t\t$(\'div.dashboardDataDiscoveryChartList\').animate({\n\t\t\t\tright: \'-420px\'\n\t\t\t}, \n\t\t\t800, \n\t\t\t\'easeInCubic\',\n\t\t\t$.proxy(function() {\n\t\t\t\t//this.trigger(\"animateDivClosed\", activityStreamDiv);\n\t\t\t}, this) \n\t\t);\n\t\t\t$(\'div.dashboardDataDiscoveryChartsToggle\').show();\n" );
      out
      .write( "        });\n   \t\t \n\t\tactivityView.listenTo(activityView, 'animateDivClosed', function(div){\n\t\t\t if(div.hasClass('dashboardActivityStream')){\n\t\t\t\t $('div.dashboardCommentsToggle').show();\n\t\t\t }\n\t\t });\n\t\t\n\t\tactivityView.listenTo(activityView, 'maximiseReport', function(arg) {\n\t\t\ton_submit('maximiseReport', JSON.stringify(arg));\n\t\t});\n\t\t\n\t\t\n\t\t//activityView.openActivityStream();\n\t  });\n}\n\n" );

      // Only a real tab gets openComments. It removes any existing activity view and builds one
      // keyed 'DASHBOARD|' plus the current subtab id. Its highlight handler scrolls to the
      // portlet whose data-reportid matches, summing offsetTop up the offsetParent chain.
      if ( dtf != null ) {

        out.write( "\nvar activityView = null;\n\nfunction openComments() {\n\n\trequirejs([\t  \t     \n\t  \t     \'js/backbone/activityStream/view/ActivityView\',\n\t  \t     \'backbone.radio\'\n\t  \t  ], function(ActivityView, Radio) {\n\n\t\tif(activityView != null){\n\t\t\tactivityView.remove();\n\t\t\tactivityView = null;\n\t\t}\n\n\t\t\n\t\tactivityView = new ActivityView({\n\t\t\tcontentId : \"DASHBOARD|\" + " );
        out.print( dtf.getCurrentSubtabId() );
        out.write( ",\n\t\t\tparentContentId: \"" );
        out.print( dtf.getRgb().getGroupId() );
        out.write( "\",\n\t\t\tsnapshotAllowed : false,\n\t\t\tbookmarkAllowed : false,\n\t\t\tactivityStreamPage: \"DASHBOARD\"\n   \t\t});\n   \t\t\n\t\t$('div.dashboardActivityStream').height($(window).height());\n\t \t$('div.dashboardCommentsToggle').hide();\n\t\tif(!commentsOpen){\n\t\t\tcommentsOpen = true;\n\t\t\tactivityView.animateDivOpen($('div.dashboardActivityStream'));\n\t\t}\n\t\t\n\t\tactivityView.listenTo(activityView, 'closeActivityStream', $.proxy(function(div){\n\t\t\t Radio.trigger('activityStream', 'setRetain:event', 1);\n\t\t\t activityView.animateDivClose($('div.dashboardActivityStream'));\n\t\t\t commentsOpen = false;\n        }, this));\n   \t\t \n\t\tactivityView.listenTo(activityView, 'animateDivClosed', function(div){\n\t\t\t if(div.hasClass('dashboardActivityStream')){\n\t\t\t\t $('div.dashboardCommentsToggle').show();\n\t\t\t }\n\t\t });\n\t\t\n\t\tactivityView.listenTo(activityView, 'maximiseReport', function(arg) {\n\t\t\ton_submit('maximiseReport', JSON.stringify(arg));\n\t\t});\n\t\t\t\t\n\t\tactivityView.listenTo(activityView, 'highlight', $.proxy(function(reportid){\n\t\t\tvar dashPortletDivs = this.$('div.dashPortlet');\n" );
        out.write( "\t\t\tfor (var i = 0; i < dashPortletDivs.length; i++) {\n\t\t\t\tif($(dashPortletDivs[i]).attr('data-reportid') == reportid.toString()) {\n\t\t\t\t\t$(this.$('div.dashPortlet')[i]).addClass('dash-report-selected');\n\t\t\t\t\tvar elem = this.$('div.dashPortlet')[i];\n\t\t\t\t    var offsetTop = 0;\n\t\t\t\t    do {\n\t\t\t\t        if ( !isNaN( elem.offsetTop ) ) {\n\t\t\t\t          offsetTop += elem.offsetTop;\n\t\t\t\t      \t}\n\t\t\t\t    } while( elem = elem.offsetParent );\n\t\t\t\t    $(\"html, body\").animate( \n\t\t\t\t    \t    {scrollTop: offsetTop},\n\t\t\t\t    \t    800, function() {\n\t\t\t\t    \t        // Animation complete.\n\t\t\t\t    \t    });\n\t\t\t\t\tbreak;\n\t\t\t\t}\n\t\t\t}\n\t\t\t\n\t\t\t\n       }, this));\n\t\t\n\t\tvar $div = $('<div>');\n\t\tthis.$('div.dashboardActivityStream').append($div);\n\t\t\n\t\tactivityView.setElement($div).render();\n\t\tactivityView.openActivityStream();\n\t  });\n}\n" );

      }

      // The widest content width found while building the report objects goes to the client in
      // this hidden field; it is 0 when none was set.
      out
      .write( "\n\n</script>\n<input type=\"hidden\" name=\"pdfOption|CONTENTWIDTH\" value=\"" );
      out.print( maxContentWidth );
      out
      .write( "\" id=\"contentWidth\" />\n            \n<div id=\"initMenus\">\n\t" );
      org.apache.jasper.runtime.JspRuntimeLibrary.include( request, response,
          "dashboardMenusJS.jsp", out, false );
      out.write( "\n</div>\n\n\n\n<div>\n<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" id=\"dashboardMainPartTable\">\n\t<tr>\n\n\t\t<td width=\"" );
      out.print( Const.SPACER_WIDTH );
      out
      .write( "\" nowrap><img src=\"images/spacer.gif\"\n\t\t\talt=\"\" border=\"0\" width=\"" );
      out.print( Const.SPACER_WIDTH );
      out
      .write( "\" height=\"1\" />\n\t\t</td>\n\n\t\t" );
      // The left column appears only when the utility object asks for it. It can hold the filter
      // div (view mode only), associated reports and my reports, each sized by the left column
      // width.
      if ( duo.isLeftColumn() ) {

        out
        .write( "\n\t\t\t<td width=\"" );
        out.print( duo.getLeftColumnWidth() );
        out
        .write( "\" nowrap valign=\"top\" class=\"dashLeftCol\">\n\t\t\t\t" );
        if ( duo.isDashFiltersLeft() && !duo.isEditMode() ) {

          out
          .write( "\n\t\t\t\t\t<div id=\"dashboardFilterDiv\" divPosition=\"LEFT\">\n\t\t\t\t\t</div> \n\t\t\t\t" );
        }
        if ( duo.isAssocReportsLeft() ) {
          String className = "dashAssocReports";
          // Adds the subtab modifier class when the tab has more than one subtab.
          if ( dtf.getSubtabMap().size() > 1 ) {
            className += " dashAssocReportsWithSubTabs";
          }
          out
          .write( "\n\t\t\t\t\t<div divPosition=\"LEFT\" id=\"assocReportsDiv\" class=\"" );
          out.print( className );
          out.write( "\">\n\t\t\t\t\t\t" );
          // Because the path has no '?', the include gets '?width=' plus the left column width;
          // JspRuntimeLibrary.URLEncode encodes name and value in the request's character
          // encoding.
          org.apache.jasper.runtime.JspRuntimeLibrary
          .include(
              request,
              response,
              "../MIDashRelatedReports.jsp"
              + ( "../MIDashRelatedReports.jsp".indexOf( '?' ) > 0 ? '&' : '?' )
              + org.apache.jasper.runtime.JspRuntimeLibrary
              .URLEncode( "width", request.getCharacterEncoding() )
              + "="
              + org.apache.jasper.runtime.JspRuntimeLibrary
              .URLEncode( String.valueOf( ( duo
                  .getLeftColumnWidth() ) ), request
                  .getCharacterEncoding() ), out, false );
          out.write( "\n\t\t\t\t\t</div> \n\t\t\t\t" );

        }
        if ( duo.isMyReportsLeft() ) {

          out
          .write( "\n\t\t\t\t\t<div id=\"myReportsDiv\" divPosition=\"LEFT\">\n\t\t\t\t\t\t" );
          // Same width parameter as the associated reports include, plus page=dashboard.
          org.apache.jasper.runtime.JspRuntimeLibrary
          .include(
              request,
              response,
              "../MIMyReports.jsp"
              + ( "../MIMyReports.jsp".indexOf( '?' ) > 0 ? '&' : '?' )
              + org.apache.jasper.runtime.JspRuntimeLibrary
              .URLEncode( "width", request.getCharacterEncoding() )
              + "="
              + org.apache.jasper.runtime.JspRuntimeLibrary
              .URLEncode( String.valueOf( ( duo
                  .getLeftColumnWidth() ) ), request
                  .getCharacterEncoding() )
                  + "&"
                  + org.apache.jasper.runtime.JspRuntimeLibrary
                  .URLEncode( "page", request.getCharacterEncoding() )
                  + "="
                  + org.apache.jasper.runtime.JspRuntimeLibrary
                  .URLEncode( "dashboard", request.getCharacterEncoding() ), out, false );
          out.write( "\n\t\t\t\t\t</div>\n\t\t\t\t" );

        }

        out
        .write( "\n\t\t\t</td>\n\t\t\t<td width=\"" );
        out.print( Const.SPACER_WIDTH );
        out
        .write( "\" nowrap><img src=\"images/spacer.gif\"\n\t\t\t\talt=\"\" border=\"0\" width=\"" );
        out.print( Const.SPACER_WIDTH );
        out
        .write( "\" height=\"1\" />\n\t\t\t</td>\n\t\t" );

      }
      // The spacer column is hidden unless the request carries reportListSpacerWidth. When
      // present, that value, HTML-escaped, sets the inner div width; otherwise the utility
      // object's width does. A parameter of 220 gives a visible column with a 220 px div, while
      // the cell itself keeps the utility object's width.
      if ( duo.isRptListColumn() ) {
        final String reportListSpacerWidth = request
            .getParameter( "reportListSpacerWidth" );
        String reportListWidth = Integer.toString( duo
            .getRptListColumnWidth().intValue() );
        if ( !UtilString.isNullOrEmpty( reportListSpacerWidth ) ) {
          reportListWidth = reportListSpacerWidth;
        }
        out
        .write( "\n\t\t\t<td width=\"" );
        out.print( duo.getRptListColumnWidth() );
        out
        .write( "\" valign=\"top\" id=\"reportListSpacerColumn\"\n\t\t\t\t" );
        out
        .print( UtilString.isNullOrEmpty( reportListSpacerWidth ) ? "style=\"display: none;\""
                : "" );
        out
        .write( ">\n\t\t\t\t<div style=\"height: 1px; width: " );
        out.print( UtilString.makeHtmlSafe( reportListWidth ) );
        out.write( " px;\"></div>\n\t\t\t</td>\n\t\t" );
      }

      out
      .write( "\n\n\t\t<td width=\"" );
      out.print( duo.getTotal() );
      out
      .write( "\" valign=\"top\">\n\t\t\t" );
      // Edit mode always shows the edit toolbar and the subtab menu. The menu class is
      // subtabMenuEdit only with more than one subtab and subtabs enabled. View mode shows the
      // subtab menu only when there is more than one subtab.
      if ( duo.isEditMode() ) {

        out
        .write( "\n\t\t\t\t<div id=\"editToolbarContainer\">" );
        org.apache.jasper.runtime.JspRuntimeLibrary.include( request,
            response, "../MIDashEditMenu.jsp", out, false );
        out.write( "</div>\n" );
        String className;
        if ( ( dtf != null ) && ( dtf.getSubtabMap().values().size() > 1 )
            && dtf.isSubtabs() ) {
          className = "subtabMenuEdit";
        }
        else {
          className = "subtabMenuEditNoSubTabs";
        }
        out
        .write( "\n\t\t\t\t<div id=\"subtabMenuDiv\" class=\"" );
        out.print( className );
        out.write( "\">\n\t\t\t\t\t" );
        org.apache.jasper.runtime.JspRuntimeLibrary.include( request,
            response, "subtabMenu.jsp", out, false );
        out.write( "\n\t\t\t\t</div>\n\t\t\t" );

      }
      else {
        if ( ( dtf != null ) && ( dtf.getSubtabMap().size() > 1 ) ) {
          out
          .write( "\n               <div id=\"subtabMenuDiv\" class=\"subtabMenuActive\" style=\"width: " );
          out.print( duo.getTotal() );
          out.write( "px;\">\n\t\t\t\t\t\t" );
          org.apache.jasper.runtime.JspRuntimeLibrary.include( request,
              response, "subtabMenu.jsp", out, false );
          out.write( "\n\t\t\t\t\t</div>\n\t\t\t\t" );

        }
        out.write( "\n\t\t\t" );
      }

      out
      .write( "\n\t\t\t<table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n\t\t\t\t<tr>\n\t\t\t\t\t<td>\n\t\t\t\t\t\t" );
      // With no tab, an error box is shown. A role with REPORTSHIDDEN gets the contact message,
      // and any other role gets the message that links to building a pre-built dashboard.
      if ( dtf == null ) {
        out
        .write( "\n\t\t\t\t\t\t\t\n\t\t\t\t\t\t\t<div class=\"dashboardErrorAssistBox\">\n\t\t\t\t\t\t\t\t<div class=\"dashboardErrorAssistImage\"></div>\n\t\t\t\t\t\t\t\t<div class=\"largeGreyErrorText\">" );
        if ( beanMessage0( _jspx_page_context ) ) {
          return;
        }
        out.write( "</div>\n\t\t\t\t\t\t\t\t" );
        if ( !sb.getCurrRole().hasFunction( "REPORTSHIDDEN" ) ) {
          out
          .write( "\n\t\t\t\t\t\t\t\t<div class=\"largeGreyErrorText\">" );
          if ( beanMessage1( _jspx_page_context ) ) {
            return;
          }
          out.write( "</div>\n\t\t\t\t\t\t\t\t" );

        }
        else {
          out
          .write( "\n\t\t\t\t\t\t\t\t<div class=\"largeGreyErrorText\">" );
          if ( beanMessage2( _jspx_page_context ) ) {
            return;
          }
          out.write( "</div>\n\t\t\t\t\t\t\t\t\n\t\t\t\t\t\t\t\t" );

        }
        out.write( "\n\t\t\t\t\t\t\t</div>\n\n\t\t\t\t\t\t" );

      }
      else if ( !"DASHBOARD".equals( dtf.getRgb().getGroupTypeCode() )
          && !"ANALYTIC".equals( dtf.getRgb().getGroupTypeCode() ) ) {

        // Tabs whose group type is neither DASHBOARD nor ANALYTIC show content only when the
        // utility object marks a KPI tab; otherwise the cell stays empty.
        if ( duo.isKpitab() ) {
          out
          .write( " \n\t\t\t\t\t\t<div id=\"currentDashboardTab\">\n\t\t\t\t\t\t\t" );
          org.apache.jasper.runtime.JspRuntimeLibrary
          .include(
              request,
              response,
              "../MIKPITab.jsp"
              + ( "../MIKPITab.jsp".indexOf( '?' ) > 0 ? '&' : '?' )
              + org.apache.jasper.runtime.JspRuntimeLibrary
              .URLEncode( "cols", request.getCharacterEncoding() )
              + "="
              + org.apache.jasper.runtime.JspRuntimeLibrary
              .URLEncode( String.valueOf( duo
                  .getColString() ), request
                  .getCharacterEncoding() )
                  + "&"
                  + org.apache.jasper.runtime.JspRuntimeLibrary
                  .URLEncode( "spacer", request.getCharacterEncoding() )
                  + "="
                  + org.apache.jasper.runtime.JspRuntimeLibrary
                  .URLEncode( String.valueOf( ( duo.getSpacer() ) ), request
                      .getCharacterEncoding() ), out, false );
          out.write( " \n\t\t\t\t\t\t\t</div>\n\t\t\t\t\t\t" );

        }

      }
      else {

        out
        .write( "\n\t\t\t\t\t\t\t<div id=\"currentDashboardTab\">\n\t\t\t\t\t\t\t\t" );
        // DASHBOARD and ANALYTIC tabs include the dashboard tab page, passing the column string
        // and the spacer as URL-encoded parameters.
        org.apache.jasper.runtime.JspRuntimeLibrary
        .include(
            request,
            response,
            "../MIDashboardTab.jsp"
            + ( "../MIDashboardTab.jsp".indexOf( '?' ) > 0 ? '&' : '?' )
            + org.apache.jasper.runtime.JspRuntimeLibrary
            .URLEncode( "cols", request.getCharacterEncoding() )
            + "="
            + org.apache.jasper.runtime.JspRuntimeLibrary
            .URLEncode( String.valueOf( duo.getColString() ),
                request.getCharacterEncoding() )
                + "&"
                + org.apache.jasper.runtime.JspRuntimeLibrary
                .URLEncode( "spacer", request.getCharacterEncoding() )
                + "="
                + org.apache.jasper.runtime.JspRuntimeLibrary
                .URLEncode( String.valueOf( ( duo.getSpacer() ) ), request
                    .getCharacterEncoding() ), out, false );
        out.write( "\n\t\t\t\t\t\t\t</div> \n\t\t\t\t\t\t" );

      }

      out
      .write( "\n\t\t\t\t\t</td>\n\t\t\t\t</tr>\n\t\t\t\t<tr>\n\t\t\t\t\t<td>&nbsp;</td>\n\t\t\t\t</tr>\n\t\t\t</table>\n\n\t\t\t<p>&nbsp;</p>\n\t\t\t<p>&nbsp;</p>\n\t\t</td>\n\n\t\t" );
      // The right column mirrors the left, adding an optional search box, and sizes its includes
      // by the right column width.
      if ( duo.isRightColumn() ) {

        out
        .write( "\n\t\t\t<td width=\"" );
        out.print( Const.SPACER_WIDTH );
        out
        .write( "\" nowrap><img src=\"images/spacer.gif\"\n\t\t\t\talt=\"\" border=\"0\" width=\"" );
        out.print( Const.SPACER_WIDTH );
        out
        .write( "\" height=\"1\" />\n\t\t\t</td>\n\n\t\t\t<td width=\"" );
        out.print( duo.getRightColumnWidth() );
        out
        .write( "\" valign=\"top\" class=\"i4bodytext dashRightCol\">\n\n\t\t\t\t" );
        // The search box copies the entered text into the hidden searchString field and submits
        // the form with the search action; clearing the box does not trigger a search.
        if ( duo.isSearchBoxRight() ) {

          out
          .write( "\n               <div id=\"dashSearchBoxRight\"></div>\n               <input type=\"hidden\" name=\"searchString\" />\n               <script type=\"text/javascript\">\n               require([\'jquery\', \'js/backbone/view/SearchBoxView\'], function($, SearchBoxView) {\n                  var view = new SearchBoxView({\n                     title: \'" );
          if ( appMessage9( _jspx_page_context ) ) {
            return;
          }
          out
          .write( "\',\n                     triggerSearchOnClear: false\n                  });\n                  view.setElement($(\'div#dashSearchBoxRight\')).render();\n                  view.on(\'search\', function(text) {\n                     document.MIForm.searchString.value = text;\n                     on_submit(\'search\');\n                  });\n               });\n               </script>\n               <br /> \n\t\t\t\t" );

        }
        if ( duo.isDashFiltersRight() && !duo.isEditMode() ) {

          out
          .write( "\n\t\t\t\t\t<div id=\"dashboardFilterDiv\" divPosition=\"RIGHT\">\n" );
          out
          .write( "\n\t\t\t\t\t</div> \n\t\t\t\t" );

        }
        if ( duo.isAssocReportsRight() ) {
          String className = "dashAssocReports";
          if ( dtf.getSubtabMap().size() > 1 ) {
            className += " dashAssocReportsWithSubTabs";
          }
          out
          .write( "\n\t\t\t\t\t<div divPosition=\"RIGHT\" id=\"assocReportsDiv\" class=\"" );
          out.print( className );
          out.write( "\">\n\t\t\t\t\t\t" );
          org.apache.jasper.runtime.JspRuntimeLibrary
          .include(
              request,
              response,
              "../MIDashRelatedReports.jsp"
              + ( "../MIDashRelatedReports.jsp".indexOf( '?' ) > 0 ? '&'
                  : '?' )
                  + org.apache.jasper.runtime.JspRuntimeLibrary
                  .URLEncode( "width",
                      request.getCharacterEncoding() )
                      + "="
                      + org.apache.jasper.runtime.JspRuntimeLibrary
                      .URLEncode(
                          String
                          .valueOf( ( duo
                              .getRightColumnWidth() ) ),
                              request.getCharacterEncoding() ), out, false );
          out.write( "\n\t\t\t\t\t</div> \n\t\t\t\t" );

        }
        if ( duo.isMyReportsRight() ) {

          out
          .write( "\n\t\t\t\t\t<div id=\"myReportsDiv\" divPosition=\"RIGHT\">\n\t\t\t\t\t\t" );
          org.apache.jasper.runtime.JspRuntimeLibrary
          .include(
              request,
              response,
              "../MIMyReports.jsp"
              + ( "../MIMyReports.jsp".indexOf( '?' ) > 0 ? '&' : '?' )
              + org.apache.jasper.runtime.JspRuntimeLibrary
              .URLEncode( "width", request.getCharacterEncoding() )
              + "="
              + org.apache.jasper.runtime.JspRuntimeLibrary
              .URLEncode( String.valueOf( ( duo
                  .getRightColumnWidth() ) ), request
                  .getCharacterEncoding() )
                  + "&"
                  + org.apache.jasper.runtime.JspRuntimeLibrary
                  .URLEncode( "page", request.getCharacterEncoding() )
                  + "="
                  + org.apache.jasper.runtime.JspRuntimeLibrary
                  .URLEncode( "dashboard", request.getCharacterEncoding() ), out, false );
          out.write( "\n\t\t\t\t\t</div> \n\t\t\t\t" );

        }

        out
        .write( "\n\t\t\t</td>\n\t\t" );
      }

      out
      .write( "\n\n\t\t<td width=\"" );
      out.print( Const.SPACER_WIDTH );
      out
      .write( "\" nowrap>&nbsp;</td>\n\t</tr>\n</table>\n</div>\n" );
    }
    catch ( final Throwable t ) {
      // SkipPageException marks a page ended on purpose and is swallowed. For anything else, the
      // unflushed buffer is cleared so partial output is not sent ahead of the error page.
      if ( !( t instanceof javax.servlet.jsp.SkipPageException ) ) {
        out = _jspx_out;
        if ( out != null && out.getBufferSize() != 0 ) {
          out.clearBuffer();
        }
        if ( _jspx_page_context != null ) {
          _jspx_page_context.handlePageException( t );
        }
      }
    }
    finally {
      // Returns the page context to the factory whether the page finished, was skipped or failed.
      if ( _jspxFactory != null ) {
        _jspxFactory.releasePageContext( _jspx_page_context );
      }
    }
  }


  /**
   * Writes the text for key mi.text.loading, escaped for JavaScript, into the showInfo popup call.
   * It returns true only when doEndTag asks to skip the page, and the handler goes back to the
   * pool in both cases.
   */
  private boolean appMessage0(
      final javax.servlet.jsp.PageContext _jspx_page_context )
          throws java.lang.Throwable {
    _jspx_page_context.getOut();
    final com.brinorix.tag.MessageTag _jspx_th_app_005fkeyEscape_005f0 = (com.brinorix.tag.MessageTag) _005fjspx_005ftagPool_005fapp_005fkeyEscape_005fnobody_0026_005fkey_005fescape
    .get( com.brinorix.tag.MessageTag.class );
    _jspx_th_app_005fkeyEscape_005f0.setPageContext( _jspx_page_context );
    _jspx_th_app_005fkeyEscape_005f0.setParent( null );
    _jspx_th_app_005fkeyEscape_005f0.setEscape( "js" );
    _jspx_th_app_005fkeyEscape_005f0.setKey( "mi.text.loading" );
    _jspx_th_app_005fkeyEscape_005f0.doStartTag();
    if ( _jspx_th_app_005fkeyEscape_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
      _005fjspx_005ftagPool_005fapp_005fkeyEscape_005fnobody_0026_005fkey_005fescape
      .reuse( _jspx_th_app_005fkeyEscape_005f0 );
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005fkeyEscape_005fnobody_0026_005fkey_005fescape
    .reuse( _jspx_th_app_005fkeyEscape_005f0 );
    return false;
  }


  /**
   * Writes the JavaScript-escaped text for mi.text.select.report.or.bookmark as the title of the
   * bookmark chooser in dropReport; it returns true when the page must stop.
   */
  private boolean appMessage1(
      final javax.servlet.jsp.PageContext _jspx_page_context )
          throws java.lang.Throwable {
    _jspx_page_context.getOut();
    final com.brinorix.tag.MessageTag _jspx_th_app_005fkeyEscape_005f1 = (com.brinorix.tag.MessageTag) _005fjspx_005ftagPool_005fapp_005fkeyEscape_005fnobody_0026_005fkey_005fescape
    .get( com.brinorix.tag.MessageTag.class );
    _jspx_th_app_005fkeyEscape_005f1.setPageContext( _jspx_page_context );
    _jspx_th_app_005fkeyEscape_005f1.setParent( null );
    _jspx_th_app_005fkeyEscape_005f1
    .setKey( "mi.text.select.report.or.bookmark" );
    _jspx_th_app_005fkeyEscape_005f1.setEscape( "js" );
    _jspx_th_app_005fkeyEscape_005f1.doStartTag();
    if ( _jspx_th_app_005fkeyEscape_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
      _005fjspx_005ftagPool_005fapp_005fkeyEscape_005fnobody_0026_005fkey_005fescape
      .reuse( _jspx_th_app_005fkeyEscape_005f1 );
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005fkeyEscape_005fnobody_0026_005fkey_005fescape
    .reuse( _jspx_th_app_005fkeyEscape_005f1 );
    return false;
  }


  /**
   * Writes the first line of the removal confirmation, escaped for use inside a single-quoted
   * JavaScript string.
   */
  private boolean appMessage2(
      final javax.servlet.jsp.PageContext _jspx_page_context )
          throws java.lang.Throwable {
    _jspx_page_context.getOut();
    final com.brinorix.tag.MessageTag _jspx_th_app_005fkeyEscape_005f2 = (com.brinorix.tag.MessageTag) _005fjspx_005ftagPool_005fapp_005fkeyEscape_005fnobody_0026_005fkey_005fescape
    .get( com.brinorix.tag.MessageTag.class );
    _jspx_th_app_005fkeyEscape_005f2.setPageContext( _jspx_page_context );
    _jspx_th_app_005fkeyEscape_005f2.setParent( null );
    _jspx_th_app_005fkeyEscape_005f2.setEscape( "js" );
    _jspx_th_app_005fkeyEscape_005f2
    .setKey( "mi.text.deletereportareyousure" );
    _jspx_th_app_005fkeyEscape_005f2.doStartTag();
    if ( _jspx_th_app_005fkeyEscape_005f2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
      _005fjspx_005ftagPool_005fapp_005fkeyEscape_005fnobody_0026_005fkey_005fescape
      .reuse( _jspx_th_app_005fkeyEscape_005f2 );
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005fkeyEscape_005fnobody_0026_005fkey_005fescape
    .reuse( _jspx_th_app_005fkeyEscape_005f2 );
    return false;
  }


  /**
   * Writes the second line of the removal confirmation, which follows the first after an escaped
   * newline.
   */
  private boolean appMessage3(
      final javax.servlet.jsp.PageContext _jspx_page_context )
          throws java.lang.Throwable {
    _jspx_page_context.getOut();
    final com.brinorix.tag.MessageTag _jspx_th_app_005fkeyEscape_005f5 = (com.brinorix.tag.MessageTag) _005fjspx_005ftagPool_005fapp_005fkeyEscape_005fnobody_0026_005fkey_005fescape
    .get( com.brinorix.tag.MessageTag.class );
    _jspx_th_app_005fkeyEscape_005f5.setPageContext( _jspx_page_context );
    _jspx_th_app_005fkeyEscape_005f5.setParent( null );
    _jspx_th_app_005fkeyEscape_005f5.setEscape( "js" );
    _jspx_th_app_005fkeyEscape_005f5.setKey( "mi.text.dashboardremove" );
    _jspx_th_app_005fkeyEscape_005f5.doStartTag();
    if ( _jspx_th_app_005fkeyEscape_005f5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
      _005fjspx_005ftagPool_005fapp_005fkeyEscape_005fnobody_0026_005fkey_005fescape
      .reuse( _jspx_th_app_005fkeyEscape_005f5 );
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005fkeyEscape_005fnobody_0026_005fkey_005fescape
    .reuse( _jspx_th_app_005fkeyEscape_005f5 );
    return false;
  }


  /**
   * Writes the extra warning appended when the report being removed is the parent report of the
   * linked-series master association.
   */
  private boolean appMessage4(
      final javax.servlet.jsp.PageContext _jspx_page_context )
          throws java.lang.Throwable {
    _jspx_page_context.getOut();
    final com.brinorix.tag.MessageTag _jspx_th_app_005fkeyEscape_005f6 = (com.brinorix.tag.MessageTag) _005fjspx_005ftagPool_005fapp_005fkeyEscape_005fnobody_0026_005fkey_005fescape
    .get( com.brinorix.tag.MessageTag.class );
    _jspx_th_app_005fkeyEscape_005f6.setPageContext( _jspx_page_context );
    _jspx_th_app_005fkeyEscape_005f6.setParent( null );
    _jspx_th_app_005fkeyEscape_005f6.setEscape( "js" );
    _jspx_th_app_005fkeyEscape_005f6
    .setKey( "mi.text.dashboardremovessmaster" );
    _jspx_th_app_005fkeyEscape_005f6.doStartTag();
    if ( _jspx_th_app_005fkeyEscape_005f6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
      _005fjspx_005ftagPool_005fapp_005fkeyEscape_005fnobody_0026_005fkey_005fescape
      .reuse( _jspx_th_app_005fkeyEscape_005f6 );
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005fkeyEscape_005fnobody_0026_005fkey_005fescape
    .reuse( _jspx_th_app_005fkeyEscape_005f6 );
    return false;
  }


  /**
   * Writes the OK button label for the removal dialog, escaped for JavaScript.
   */
  private boolean appMessage5(
      final javax.servlet.jsp.PageContext _jspx_page_context )
          throws java.lang.Throwable {
    _jspx_page_context.getOut();
    final com.brinorix.tag.MessageTag _jspx_th_app_005fkeyEscape_005f7 = (com.brinorix.tag.MessageTag) _005fjspx_005ftagPool_005fapp_005fkeyEscape_005fnobody_0026_005fkey_005fescape
    .get( com.brinorix.tag.MessageTag.class );
    _jspx_th_app_005fkeyEscape_005f7.setPageContext( _jspx_page_context );
    _jspx_th_app_005fkeyEscape_005f7.setParent( null );
    _jspx_th_app_005fkeyEscape_005f7.setEscape( "js" );
    _jspx_th_app_005fkeyEscape_005f7.setKey( "mi.text.ok" );
    _jspx_th_app_005fkeyEscape_005f7.doStartTag();
    if ( _jspx_th_app_005fkeyEscape_005f7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
      _005fjspx_005ftagPool_005fapp_005fkeyEscape_005fnobody_0026_005fkey_005fescape
      .reuse( _jspx_th_app_005fkeyEscape_005f7 );
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005fkeyEscape_005fnobody_0026_005fkey_005fescape
    .reuse( _jspx_th_app_005fkeyEscape_005f7 );
    return false;
  }


  /**
   * Writes the Cancel button label for the removal dialog; cancelling runs an empty function, so
   * nothing is posted.
   */
  private boolean appMessage6(
      final javax.servlet.jsp.PageContext _jspx_page_context )
          throws java.lang.Throwable {
    _jspx_page_context.getOut();
    final com.brinorix.tag.MessageTag _jspx_th_app_005fkeyEscape_005f8 = (com.brinorix.tag.MessageTag) _005fjspx_005ftagPool_005fapp_005fkeyEscape_005fnobody_0026_005fkey_005fescape
    .get( com.brinorix.tag.MessageTag.class );
    _jspx_th_app_005fkeyEscape_005f8.setPageContext( _jspx_page_context );
    _jspx_th_app_005fkeyEscape_005f8.setParent( null );
    _jspx_th_app_005fkeyEscape_005f8.setEscape( "js" );
    _jspx_th_app_005fkeyEscape_005f8.setKey( "mi.text.cancel" );
    _jspx_th_app_005fkeyEscape_005f8.doStartTag();
    if ( _jspx_th_app_005fkeyEscape_005f8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
      _005fjspx_005ftagPool_005fapp_005fkeyEscape_005fnobody_0026_005fkey_005fescape
      .reuse( _jspx_th_app_005fkeyEscape_005f8 );
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005fkeyEscape_005fnobody_0026_005fkey_005fescape
    .reuse( _jspx_th_app_005fkeyEscape_005f8 );
    return false;
  }


  /**
   * Struts bean message for error.dashboard.no.tabs, written into the no-tab error box with no
   * JavaScript escaping, since it lands in HTML.
   */
  private boolean beanMessage0(
      final javax.servlet.jsp.PageContext _jspx_page_context )
          throws java.lang.Throwable {
    _jspx_page_context.getOut();
    final org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_005fmessage_005f0 = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fkey_005fnobody
    .get( org.apache.struts.taglib.bean.MessageTag.class );
    _jspx_th_bean_005fmessage_005f0.setPageContext( _jspx_page_context );
    _jspx_th_bean_005fmessage_005f0.setParent( null );
    _jspx_th_bean_005fmessage_005f0.setKey( "error.dashboard.no.tabs" );
    _jspx_th_bean_005fmessage_005f0.doStartTag();
    if ( _jspx_th_bean_005fmessage_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
      _005fjspx_005ftagPool_005fbean_005fkey_005fnobody
      .reuse( _jspx_th_bean_005fmessage_005f0 );
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fkey_005fnobody
    .reuse( _jspx_th_bean_005fmessage_005f0 );
    return false;
  }


  /**
   * Struts bean message whose arg0 is a javascript: link that submits MICreatePreBuiltDashboard.
   * It is shown only to roles without REPORTSHIDDEN.
   */
  private boolean beanMessage1(
      final javax.servlet.jsp.PageContext _jspx_page_context )
          throws java.lang.Throwable {
    _jspx_page_context.getOut();
    final org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_005fmessage_005f1 = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fkey_005farg0_005fnobody
    .get( org.apache.struts.taglib.bean.MessageTag.class );
    _jspx_th_bean_005fmessage_005f1.setPageContext( _jspx_page_context );
    _jspx_th_bean_005fmessage_005f1.setParent( null );
    _jspx_th_bean_005fmessage_005f1.setKey( "error.dashboard.no.tabs.msg" );
    _jspx_th_bean_005fmessage_005f1
    .setArg0( "javascript:on_submit('MICreatePreBuiltDashboard');" );
    _jspx_th_bean_005fmessage_005f1.doStartTag();
    if ( _jspx_th_bean_005fmessage_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
      _005fjspx_005ftagPool_005fbean_005fkey_005farg0_005fnobody
      .reuse( _jspx_th_bean_005fmessage_005f1 );
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fkey_005farg0_005fnobody
    .reuse( _jspx_th_bean_005fmessage_005f1 );
    return false;
  }


  /**
   * Struts bean message for the contact text shown instead of the create link when the role has
   * REPORTSHIDDEN.
   */
  private boolean beanMessage2(
      final javax.servlet.jsp.PageContext _jspx_page_context )
          throws java.lang.Throwable {
    _jspx_page_context.getOut();
    final org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_005fmessage_005f2 = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fkey_005fnobody
    .get( org.apache.struts.taglib.bean.MessageTag.class );
    _jspx_th_bean_005fmessage_005f2.setPageContext( _jspx_page_context );
    _jspx_th_bean_005fmessage_005f2.setParent( null );
    _jspx_th_bean_005fmessage_005f2
    .setKey( "error.dashboard.no.tabs.contact" );
    _jspx_th_bean_005fmessage_005f2.doStartTag();
    if ( _jspx_th_bean_005fmessage_005f2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
      _005fjspx_005ftagPool_005fbean_005fkey_005fnobody
      .reuse( _jspx_th_bean_005fmessage_005f2 );
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fkey_005fnobody
    .reuse( _jspx_th_bean_005fmessage_005f2 );
    return false;
  }


  /**
   * Writes the JavaScript-escaped title for the right-column search box; it returns true when the
   * page must stop.
   */
  private boolean appMessage9(
      final javax.servlet.jsp.PageContext _jspx_page_context )
          throws java.lang.Throwable {
    _jspx_page_context.getOut();
    final com.brinorix.tag.MessageTag _jspx_th_app_005fkeyEscape_005f9 = (com.brinorix.tag.MessageTag) _005fjspx_005ftagPool_005fapp_005fkeyEscape_005fnobody_0026_005fkey_005fescape
    .get( com.brinorix.tag.MessageTag.class );
    _jspx_th_app_005fkeyEscape_005f9.setPageContext( _jspx_page_context );
    _jspx_th_app_005fkeyEscape_005f9.setParent( null );
    _jspx_th_app_005fkeyEscape_005f9.setKey( "mi.text.search.content" );
    _jspx_th_app_005fkeyEscape_005f9.setEscape( "js" );
    _jspx_th_app_005fkeyEscape_005f9.doStartTag();
    if ( _jspx_th_app_005fkeyEscape_005f9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
      _005fjspx_005ftagPool_005fapp_005fkeyEscape_005fnobody_0026_005fkey_005fescape
      .reuse( _jspx_th_app_005fkeyEscape_005f9 );
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005fkeyEscape_005fnobody_0026_005fkey_005fescape
    .reuse( _jspx_th_app_005fkeyEscape_005f9 );
    return false;
  }
}
