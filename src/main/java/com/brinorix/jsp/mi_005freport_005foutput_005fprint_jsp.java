/*
 * Renders a printable HTML page for the report the session form marks for display. The service
 * method reads the session bean and form, finds the report's context and wrapper, and builds a
 * JSON map. The map holds the report's definition model plus one model for each related report
 * joined by a co-display relationship. That map is embedded in an inline script whose loader runs
 * on body load: it bootstraps each entry into the client print controller, then fetches and
 * renders the page view for the report key. Three tag pools, created in _jspInit and released in
 * _jspDestroy, supply the base, message and button tags.
 */
package com.brinorix.jsp;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportAssociateBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.models.report.ReportDefinitionModelReportImpl;
import com.brinorix.mi.util.TranslationCache;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.report.ReportContext;
import com.brinorix.util.OrgCache;
import com.brinorix.util.UtilString;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.json.JSONObject;

public final class mi_005freport_005foutput_005fprint_jsp extends HttpJspBase implements JspSourceDependent {

  /**
   * Private and never assigned in this class, so getDependants always returns null.
   */
  private static java.util.List       dependants;

  /**
   * Each pool lends out and takes back tag instances of one class so they are reused across
   * requests; the pools exist only between _jspInit and _jspDestroy.
   */
  private org.apache.jasper.runtime.TagHandlerPool  appBaseTagPool;
  private org.apache.jasper.runtime.TagHandlerPool  messageTagPool;
  private org.apache.jasper.runtime.TagHandlerPool  appButtonTagPool;

  public Object getDependants() {
    return dependants;
  }

  public void _jspInit() {
    appBaseTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    messageTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    appButtonTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    appBaseTagPool.release();
    messageTagPool.release();
    appButtonTagPool.release();
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    // Declared before the try so the catch and finally blocks can clear the buffer, report the
    // error and release the page context even when setup fails part way.
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;


    try {
      _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // The arguments ask for no error page URL, a session, an 8192-character buffer and
      // autoflush, so failures reach handlePageException in the catch below.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");

// Both attributes must already be in the session; the form supplies the display report id and the
// map of report contexts keyed by that id's string form.
SessionBean sb = (SessionBean)session.getAttribute("SessionData");
MIForm form = (MIForm)session.getAttribute("MIForm");
TranslationCache tc = TranslationCache.getInstance(sb);
OrgCache oc = OrgCache.getInstance();

// This one string keys the context map, is the key the client model fetches with, and is handed to
// the page view.
String reportKey = form.getDisplayReportId().toString();
ReportContext context = (ReportContext)form.getReportContextMap().get(reportKey);
ReportWrapperBean rwb = context.getReport();
// The display name comes from the translation cache by publish UUID, with the header's stored name
// passed alongside it.
String reportName = tc.getReportName(rwb.getReportHeader().getPublishUUID(), 
                                     rwb.getReportHeader().getReportName());
// For a report named Sales and an application named Portal the title is "Sales - Portal", escaped
// for XML when written into the title element.
String hdrTitle = reportName + " - " + oc.getAppName();

// Keys are "ReportDefinition-" plus the report id, so report 42 gives "ReportDefinition-42"; each
// value is the JSON form of a definition model built from that report's wrapper, the session bean
// and the form.
JSONObject docMap = new JSONObject();
docMap.put("ReportDefinition-" + rwb.getReportId(),
           new JSONObject(new ReportDefinitionModelReportImpl(rwb, sb, form)));
// Only associations with type code CODISPLAY or CODISPLAYFILTER add entries; any other
// relationship type adds nothing. Two associations naming the same child write the same key, so
// the later put replaces the earlier one.
for (ReportAssociateBean rab : rwb.getRabList()) {
   if ("CODISPLAY".equals(rab.getRltshpTypeCode()) ||
       "CODISPLAYFILTER".equals(rab.getRltshpTypeCode())) {
      ReportWrapperBean child = (ReportWrapperBean)rwb.getRelatedReports().get(rab.getChildReportId());
      // A child id with no entry in the related-reports map is skipped instead of failing the
      // page.
      if (child == null) {
         continue;
      }
      
      docMap.put("ReportDefinition-" + child.getReportId(),
                 new JSONObject(new ReportDefinitionModelReportImpl(child, sb, form)));
   }
}

      out.write("\n<!DOCTYPE html>\n<html>\n  <head>\n\n    ");
      //  app:base
      com.brinorix.util.YFBaseTag _jspx_th_app_base_0 = (com.brinorix.util.YFBaseTag) appBaseTagPool.get(com.brinorix.util.YFBaseTag.class);
      _jspx_th_app_base_0.setPageContext(_jspx_page_context);
      _jspx_th_app_base_0.setParent(null);
      _jspx_th_app_base_0.doStartTag();
      // When the base tag's end asks to skip the page, the tag still goes back to the pool before
      // returning, and nothing further is written.
      if (_jspx_th_app_base_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        appBaseTagPool.reuse(_jspx_th_app_base_0);
        return;
      }
      appBaseTagPool.reuse(_jspx_th_app_base_0);
      out.write("\n    <title>");
      // The title is escaped for XML so characters such as < or & in a translated report name
      // cannot break the markup.
      out.print( UtilString.escapeText(hdrTitle, "xml") );
      out.write("</title>\n\n    ");
      // jsp:include
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "/includes/YFCommon.jsp?reportBuilder=true&reportOutput=true", out, false);
      // Both includes write into this same writer without flushing it first, as their last
      // argument is false; the common include receives the reportBuilder and reportOutput flags as
      // query parameters.
      out.write("\n    ");
      // jsp:include
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "includes/reportFilters/reportFilters.jsp", out, false);
      out.write("\n\n    <script type=\"text/javascript\" src=\"");
      // encodeURL may append the session id to the script URL when the client is not using
      // cookies.
      out.print( response.encodeURL("includes/ErrorPopupJS.jsp"));
      // The loader only runs from the body's onLoad, once require has loaded the listed modules.
      // Every docMap entry is passed to the controller's bootstrap before the model, whose
      // controller is that same object, fetches by the report key.
      out.write("\"></script>\n\n    <script type=\"text/javascript\">\n    \n    var pageView;\n    function loader() {\n       \n       require(['jquery', 'underscore', 'backbone',\n                'js/documentcontroller/DocumentUtil',\n                'js/backbone/reportoutput/view/ReportOutputPrintPageView',\n                'js/backbone/model/ReportDefinitionModel',\n                'js/backbone/reportoutput/controller/ReportOutputPrintDocumentController',\n                'js/AjaxUtil'],\n          function($, _, Backbone, DocumentUtil, ReportOutputPrintPageView, ReportDefinitionModel, ReportOutputPrintDocumentController, AjaxUtil) {\n\n             var docMap = ");
      // Printing the JSONObject writes its JSON text, which the script reads directly as an object
      // literal.
      out.print( docMap);
      out.write(";\n             for (var k in docMap) {\n                ReportOutputPrintDocumentController.bootstrap(k, docMap[k]);\n             }\n\n             var mdl = new ReportDefinitionModel();\n             mdl.controller = ReportOutputPrintDocumentController;\n             mdl.fetch({\n                key: '");
      out.print(reportKey);
      out.write("'\n             });\n             pageView = new ReportOutputPrintPageView({\n                reportKey: '");
      out.print(reportKey);
      out.write("',\n                appName: '");
      // Escaped for a JavaScript string because it sits between single quotes in the script.
      out.print( UtilString.escapeText(oc.getAppName(), "js"));
      // printit hides the button area first so the print link and close button stay off the
      // printed page. Browsers without window.print get an embedded object inserted and its ExecWB
      // print command called, after which the object is removed.
      out.write("',\n                model: mdl,\n                el: getObj('pagecontent')\n             });\n             pageView.render();\n          \n          }\n       );\n\n       \n    }\n    \n    function printit() {\n       hideDiv('buttonDiv');\n       if (window.print) {\n          window.print();\n       } else {\n          var WebBrowser = '<OBJECT ID=\"WebBrowser1\" WIDTH=0 HEIGHT=0 CLASSID=\"CLSID:8856F961-340A-11D0-A96B-00C04FD705A2\"></OBJECT>';\n          document.body.insertAdjacentHTML('beforeEnd', WebBrowser);\n          WebBrowser1.ExecWB(6, 2);//Use a 1 vs. a 2 for a prompting dialog box\n          WebBrowser1.outerHTML = \"\";\n       }\n    }\n\n\n    </script>\n\n    <!-- Include custom css here. This should be after any other css includes. -->\n    <link rel=\"stylesheet\" type=\"text/css\" href=\"css/CustomCSS.i4\" />\n\n    <link rel=\"shortcut icon\" type=\"image/vnd.microsoft.icon\" href=\"favicon.ico\">\n  </head>\n  <body class=\"i4tab_bkg\" leftmargin=0 topmargin=0 onLoad=\"javascript:loader();\">\n    <div id=\"buttonDiv\">\n      <table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n");
      out.write("        <tr>\n          <td colspan=\"3\">&nbsp;</td>\n        </tr>\n        <tr>\n          <td width=\"20\">&nbsp;</td>\n          <td width=\"*\">\n\n            <div id=\"buttonDiv\">\n            <table width=\"100%\" border=\"0\" cellspacing=\"1\" cellpadding=\"2\">\n              <tr>\n                <td class=\"i4bodytext\">\n                  <a href=\"javascript:printit();\"><img src=\"images/help_printer.gif\" alt=\"");
      // Each helper returns true only when its tag ends with SKIP_PAGE; the service then stops
      // here and the markup stays unfinished.
      if (_jspx_meth_app_message_0(_jspx_page_context))
        return;
      out.write("\" border=\"0\" /></a>\n                  <a href=\"javascript:printit();\">");
      if (_jspx_meth_app_message_1(_jspx_page_context))
        return;
      out.write("</a>\n                </td>\n                <td class=\"i4bodytext\" align=\"right\">\n                  ");
      if (_jspx_meth_app_button_0(_jspx_page_context))
        return;
      out.write("\n                </td>\n              </tr>\n            </table>\n            <hr class=\"i4ruler\" />\n            </div>\n\n          </td>\n          <td width=\"20\">&nbsp;</td>\n        </tr>\n      </table>\n    </div>\n    <div id=\"pagecontent\"></div>\n  </body>\n</html>\n  \n");
    } catch (Throwable t) {
      // A SkipPageException is a request to stop quietly, so it is ignored; any other throwable
      // clears the unflushed buffer and goes to handlePageException.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every path so the pooled page context is handed back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes the localized text for mi.text.print as the printer image's alt text; the tag returns
   * to the pool on both paths.
   */
  private boolean _jspx_meth_app_message_0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_app_message_0 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_app_message_0.setPageContext(_jspx_page_context);
    _jspx_th_app_message_0.setParent(null);
    _jspx_th_app_message_0.setKey("mi.text.print");
    _jspx_th_app_message_0.doStartTag();
    if (_jspx_th_app_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_app_message_0);
      return true;
    }
    messageTagPool.reuse(_jspx_th_app_message_0);
    return false;
  }

  /**
   * Same key as _jspx_meth_app_message_0, rendered this time as the text of the print link beside
   * the image.
   */
  private boolean _jspx_meth_app_message_1(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_app_message_1 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_app_message_1.setPageContext(_jspx_page_context);
    _jspx_th_app_message_1.setParent(null);
    _jspx_th_app_message_1.setKey("mi.text.print");
    _jspx_th_app_message_1.doStartTag();
    if (_jspx_th_app_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_app_message_1);
      return true;
    }
    messageTagPool.reuse(_jspx_th_app_message_1);
    return false;
  }

  /**
   * Writes the mi.text.close button with styleId closeButton, whose click closes the window; true
   * means the page must stop.
   */
  private boolean _jspx_meth_app_button_0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:button
    com.brinorix.tag.ButtonTag _jspx_th_app_button_0 = (com.brinorix.tag.ButtonTag) appButtonTagPool.get(com.brinorix.tag.ButtonTag.class);
    _jspx_th_app_button_0.setPageContext(_jspx_page_context);
    _jspx_th_app_button_0.setParent(null);
    _jspx_th_app_button_0.setKey("mi.text.close");
    _jspx_th_app_button_0.setStyleId("closeButton");
    _jspx_th_app_button_0.setOnclick("window.close()");
    _jspx_th_app_button_0.doStartTag();
    if (_jspx_th_app_button_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      appButtonTagPool.reuse(_jspx_th_app_button_0);
      return true;
    }
    appButtonTagPool.reuse(_jspx_th_app_button_0);
    return false;
  }
}
