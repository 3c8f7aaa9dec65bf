/*
 * Renders the last step of an import wizard as a summary page. It reads the import state from the
 * session form and counts, for each index, whether the item is marked skipped or has errors stored
 * under "IMPORT"+index. It then shows one of three status messages, a row for every skipped or
 * failed item, and Cancel and Import buttons; when every item is skipped it shows only a close
 * link. A sidebar lists every import object with an icon and a link that posts 'item' with its
 * index. The page is wrapped in a header and footer chosen from OrgCache organisation parameters.
 * Every tag handler comes from a pool created in _jspInit and released in _jspDestroy.
 */
package com.brinorix.jsp;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.mi.xml.v4.BinaryGeoPackExportBean;
import com.brinorix.mi.xml.v4.CategoryExportBeanV4;
import com.brinorix.mi.xml.v4.DashboardExportBeanV4;
import com.brinorix.mi.xml.v4.ImageExportBeanV4;
import com.brinorix.mi.xml.v4.ImportUtilV4;
import com.brinorix.mi.xml.v4.ReportExportBeanV4;
import com.brinorix.mi.xml.v4.SourceExportBeanV4;
import com.brinorix.mi.xml.v4.StoryboardExportBeanV4;
import com.brinorix.mi.xml.v4.SubCategoryExportBeanV4;
import com.brinorix.mi.xml.v4.ThemeExportBeanV4;
import com.brinorix.mi.xml.v4.ViewExportBeanV4;
import com.brinorix.tag.ButtonTag;
import com.brinorix.util.ApplicationErrors;
import com.brinorix.util.Const;
import com.brinorix.util.OrgCache;
import com.brinorix.util.UtilString;
import com.brinorix.util.YFBaseTag;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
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
import org.apache.struts.taglib.bean.MessageTag;
import org.apache.struts.taglib.html.ErrorsTag;
import org.apache.struts.taglib.html.FormTag;
import org.apache.taglibs.standard.tag.el.core.ImportTag;
import org.apache.taglibs.standard.tag.el.core.ParamTag;
import org.apache.taglibs.standard.tag.el.core.SetTag;

/**
 * Servlet for the import summary page, run by the JSP runtime through _jspService. The private
 * helper methods each drive one tag from its pool and return true only when that tag's doEndTag
 * answers SKIP_PAGE. Every caller must return at once when a helper returns true, so rendering
 * stops at that point.
 */
public final class mi_005fadmin_005fimport_005fsummary_005fv4_jsp extends HttpJspBase
    implements JspSourceDependent {
  private static final String cvsId =
    "$Id: mi_admin_import_summary_v4.jsp,v 1.26 2014/12/01 03:54:59 builder Exp $";


  /**
   * Holds the include files this page depends on; getDependants hands it to the runtime under the
   * JspSourceDependent contract. The list is filled once in the static block, is the same for
   * every instance, and nothing here changes it after that.
   */
  private static List dependants;
  static {
    // Initial capacity 2 matches the two include paths added on the next lines.
    dependants = new ArrayList(2);
    dependants.add("/includes/Header.jsi");
    dependants.add("/includes/Footer.jsi");
  }

  /**
   * Each pool keeps tag handler instances for reuse across requests; get hands out one handler and
   * reuse returns it. All bean:message tags that only set a key share messageKeyPool, and all
   * c:set tags share setVarPool. The Import button is the only caller of setHighlight(true) and it
   * draws only from highlightButtonPool, so the cancel button, which never calls setHighlight,
   * takes its handlers from buttonPool, where highlight is never set here.
   */
  private TagHandlerPool appBasePool;
  private TagHandlerPool messageKeyPool;
  private TagHandlerPool setVarPool;
  private TagHandlerPool importUrlPool;
  private TagHandlerPool paramPool;
  private TagHandlerPool formActionPool;
  private TagHandlerPool errorsPropertyPool;
  private TagHandlerPool buttonPool;
  private TagHandlerPool highlightButtonPool;

  /**
   * Returns the static dependants list itself rather than a copy, so callers see the two include
   * paths set in the static block.
   */
  public Object getDependants() {
    return dependants;
  }

  /**
   * Runs once per servlet instance before any request is served, and must do so: every tag helper
   * calls get on these fields, and a request before init would find them null. All pools are built
   * from the same servlet config.
   */
  public void _jspInit() {
    appBasePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    messageKeyPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    setVarPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    importUrlPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    paramPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    formActionPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    errorsPropertyPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    buttonPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    highlightButtonPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Hands every pool's handlers back when the servlet is taken out of service. After this no pool
   * can serve a request, so it must run only after the last _jspService call.
   */
  public void _jspDestroy() {
    appBasePool.release();
    messageKeyPool.release();
    setVarPool.release();
    importUrlPool.release();
    paramPool.release();
    formActionPool.release();
    errorsPropertyPool.release();
    buttonPool.release();
    highlightButtonPool.release();
  }

  /**
   * Writes the whole page in document order: head and script, header, wizard strip, the form with
   * the status table and sidebar, then footer. Every early return happens inside the try, so the
   * finally block still releases the page context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    // The locals start as null so that the catch and finally blocks can tell how far setup got
    // before a failure.
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;

    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type and charset are set before the page context is made, because a charset
      // only applies to a writer obtained after it is set.
      response.setContentType("text/html; charset=UTF-8");
      // The arguments mean: no error page URL, a session is required, an 8192-character buffer,
      // and auto-flush on. A session is needed because both the SessionBean and the MIForm are
      // read from it.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;
      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");
 
	
	// May be null when no session data is stored; only the footer code reads sb, and it tests for
	// null before using it.
	SessionBean sb = (SessionBean) session.getAttribute("SessionData");
	// The page needs an MIForm under "MIForm" in the session; all import state shown here comes
	// from the ImportUtilV4 it holds.
	MIForm form = (MIForm) session.getAttribute("MIForm");
	OrgCache.getInstance();
	
	// Index i into iu's import object list is the key for everything on this page: it matches the
	// option lookups, the "IMPORT"+i error property, and the number posted back by
	// on_submit('item', i).
	ImportUtilV4 iu = (ImportUtilV4) form.getImportUtil();
	// These typed references are shared by the row loop and the sidebar loop. Each loop reassigns
	// the one that matches the current object, so a value left over from an earlier index is never
	// read for a different type.
	Object current = null;
	SourceExportBeanV4 seb = null;
	ViewExportBeanV4 veb = null;
	CategoryExportBeanV4 ceb = null;
	SubCategoryExportBeanV4 sceb = null;
	ReportExportBeanV4 reb = null;
	DashboardExportBeanV4 deb = null;
	ImageExportBeanV4 ieb = null;
	ThemeExportBeanV4 stb = null;
	StoryboardExportBeanV4 sbb = null;
	
	// Struts error messages stored on the request by the action. This is null when the action
	// stored none, and every per-item lookup below is guarded by a null test on it.
	ApplicationErrors errors = (ApplicationErrors) request.getAttribute(org.apache.struts.Globals.ERROR_KEY);

      out.write("\n<!DOCTYPE html>\n<html>\n<head>\n");
      // The base tag is written first in the head so that the relative script, style and image
      // paths that follow resolve against it.
      if (_jspx_meth_app_005fbase_005f0(_jspx_page_context))
        return;
      out.write("\n<title>");
      // The title text comes from message key mi.text.import, the same key later used for the
      // Import button label.
      if (_jspx_meth_bean_005fmessage_005f0(_jspx_page_context))
        return;
      out.write("</title>\n");
      // The common include is pulled in with flush false, so its output joins the page buffer
      // without forcing the response to commit.
      JspRuntimeLibrary.include(request, response, "includes/YFCommon.jsp", out, false);
      // The inline script defines the client side of the form. validate starts strMissingInfo
      // empty and never adds to it, so it returns true and the two message tags written inside its
      // string are not shown. on_submit stores the destination in the hidden action field, stores
      // an optional second argument in subAction, and submits. importContent hides the Import
      // button, starts the loader, and submits 'import'.
      out.write("\n<link rel=\"stylesheet\" href=\"css/ie.css?20170818\" type=\"text/css\" />\n<script src=\"js/window.js?20170818\"></script>\n<script src=\"js/js.js?20170818\"></script>\n<script src=\"js/buttons.js?20170818\"></script>\n<script language=\"Javascript\">\n<!--\n\nfunction validate(dest) {\n\n   var frm = document.MIForm;\n   var strMissingInfo = '';\n\n\n   if (strMissingInfo != '') {\n      strMissingInfo =\n         \"");
      // The message text is written straight into a JavaScript double-quoted string literal, so a
      // quote or line break in the text would end that literal.
      if (_jspx_meth_bean_005fmessage_005f1(_jspx_page_context))
        return;
      out.write("\\n\" +\n         \"_____________________________\\n\\n\" +\n         strMissingInfo +\n         \"_____________________________\\n\" +\n         \"");
      if (_jspx_meth_bean_005fmessage_005f2(_jspx_page_context))
        return;
      out.write("\";\n      \n      alert(strMissingInfo);\n      return false;\n   }\n\n   return true;\n}\n\nfunction on_submit(dest) {\n   if (validate(dest)) {\n      document.MIForm.action.value = dest;\n      if (on_submit.arguments.length > 1) {\n         document.MIForm.subAction.value = on_submit.arguments[1];\n      }\n      document.MIForm.submit();\n   }\n}\n\nfunction loader() {\n   MM_preloadImages(\n   );\n\n   var frm = document.MIForm;\n\n}\n\nfunction importContent(){\n\t\n\t$('#bottomNextButton').hide();\n\t$('.importContentLoader').show().loader('add');\n\t\n\ton_submit('import');\n}\n\n//-->\n</script>\n<!-- Include custom css here. This should be after any other css includes. -->\n<link rel=\"stylesheet\" type=\"text/css\" href=\"css/CustomCSS.i4\" />\n</head>\n<body leftmargin=0 topmargin=0 onLoad=\"javascript:loader();\">\n");
 
	// The page title comes from the resource key mi.text.import. It is reused in the header
	// parameters and in the custom header and footer variables.
	String pageTitle = UtilString.getResourceString(request, "mi.text.import");
	// The separator is already the HTML entity &gt;, so this string is meant to go into markup as
	// it is. When it is passed to the standard header it is URL-encoded with the entity left
	// unchanged.
	String breadCrumbTitle = UtilString.getResourceString(request, "mi.text.administration") + " &gt; " + pageTitle;
	String pageId = "MIREPORT";
	
	// The Back button reopens the last import object. With 3 objects the size is 3, so the action
	// becomes on_submit('item', 2); with an empty list it becomes on_submit('item', -1).
	String backAction = "on_submit('item', " + (iu.getImportObjects().size() - 1) +")";
	
	String cancelAction = "on_submit('cancel')";

      out.write('\n');
      out.write("\n\n\n\n\n\n\n");

      // Header selection. The result is one of CUSTOM (import a configured URL), NONE (no header)
      // or, in the other cases, the standard header include.
      OrgCache tn_oc = OrgCache.getInstance();
      SessionBean tn_sb = (SessionBean) session.getAttribute("SessionData");
      String tn_customTopNav = null;
      String tn_customTopNavURL = null;

      // With no session bean, the parameters are read from the Const.UNO organisation, and the
      // value is not normalised. A null or unknown value still reaches the standard header,
      // because later code only tests for CUSTOM and NONE.
      if (tn_sb == null) {
         tn_customTopNav = tn_oc.getOrgParm(Const.UNO, "CUSTOMTOPNAV");
         if ("CUSTOM".equals(tn_customTopNav)) {
            tn_customTopNavURL = tn_oc.getOrgParm(Const.UNO, "CUSTOMTOPNAVURL");
         }
      } else if (Boolean.TRUE.equals(tn_sb.getYfDisableHeader())) {
         tn_customTopNav = "NONE";
      } else {
         // For a known session the header setting comes from the organisation returned by
         // getPersonSearchIpOrg. The URL is read only when that setting is CUSTOM.
         tn_customTopNav = tn_oc.getOrgParm(tn_sb.getPersonSearchIpOrg(), "CUSTOMTOPNAV");
         if ("CUSTOM".equals(tn_customTopNav)) {
            tn_customTopNavURL = tn_oc.getOrgParm(tn_sb.getPersonSearchIpOrg(), "CUSTOMTOPNAVURL");
         }
         // Any value other than CUSTOM or NONE, including null, becomes STANDARD here. The
         // standard-header branch below is therefore taken for every other value.
         if (!("CUSTOM".equals(tn_customTopNav) || "NONE".equals(tn_customTopNav))) {
            tn_customTopNav = "STANDARD";
         }
      }

      // The toolbar flag is "true" only when the request attribute is exactly the string "true". A
      // missing attribute or any other value becomes "false".
      String yftoolbar = (String) request.getAttribute("yftoolbar");
      if (!"true".equals(yftoolbar)) {
         yftoolbar = "false";
      }
      // The logoff flag is the opposite case: it is "false" only when the attribute is exactly
      // "false", so a missing attribute gives "true".
      String yflogoff = (String) request.getAttribute("yflogoff");
      if (!"false".equals(yflogoff)) {
         yflogoff = "true";
      }

      // A CUSTOM header with a null or empty URL writes no header at all; there is no fall-back to
      // the standard header on this path.
      if ("CUSTOM".equals(tn_customTopNav)) {
         if (!(tn_customTopNavURL == null || tn_customTopNavURL.equals(""))) {
            // A failure while importing the custom header is caught here. The stack trace is
            // printed, a plain-text notice with the URL is written into the page, and the rest of
            // the page still renders.
            try {

      out.write("     \n        <!-- including ");
      // The URL is printed without escaping inside an HTML comment, both before and after the
      // import, to mark where the imported markup begins and ends.
      out.print(tn_customTopNavURL);
      out.write(" -->\n          ");
      // The c:set calls store page-scoped variables that the c:import tag and its c:param children
      // read through EL expressions. They must therefore run before _jspx_meth_c_005fimport_005f0.
      // A true return means SKIP_PAGE and ends the page.
      if (_jspx_meth_c_005fset_005f0(_jspx_page_context, tn_customTopNavURL))
        return;
      out.write("\n          ");
      if (_jspx_meth_c_005fset_005f1(_jspx_page_context, yftoolbar))
        return;
      out.write("\n          ");
      // pageTitle and breadCrumbTitle are stored as pagetitle and pagebreadcrumb in lower case,
      // and the EL values of the import parameters read those exact names.
      if (_jspx_meth_c_005fset_005f2(_jspx_page_context, pageTitle))
        return;
      out.write("\n          ");
      if (_jspx_meth_c_005fset_005f3(_jspx_page_context, breadCrumbTitle))
        return;
      out.write("\n          ");
      if (_jspx_meth_c_005fset_005f4(_jspx_page_context, yflogoff))
        return;
      out.write("\n          ");
      // Fetches the configured URL with the four parameters attached. The helper returns true only
      // if the import tag asks to skip the rest of the page.
      if (_jspx_meth_c_005fimport_005f0(_jspx_page_context))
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
      } else if (!("NONE".equals(tn_customTopNav))) {
         // The standard header path comes from the Const.UNO organisation for every user. A null
         // or whitespace-only value falls back to includes/StandardHeader.jsp.
         String tn_stdHeaderURL = tn_oc.getOrgParm(Const.UNO, "STANDARDHEADERURL");
         if (tn_stdHeaderURL == null || tn_stdHeaderURL.trim().length() == 0) {
            tn_stdHeaderURL = "includes/StandardHeader.jsp";
         }
         try {

      out.write('\n');
      // Appends five URL-encoded name=value pairs using the request's character encoding. The
      // first separator is '&' only when a '?' appears after position 0, so
      // "includes/StandardHeader.jsp" becomes
      // "includes/StandardHeader.jsp?pageId=MIREPORT&pageTitle=..." and a URL that already has a
      // query keeps it. String.valueOf turns a null title into the text "null" rather than
      // failing.
      JspRuntimeLibrary.include(request, response, new StringBuilder().append(tn_stdHeaderURL).append(tn_stdHeaderURL.indexOf('?')>0? '&': '?').append(JspRuntimeLibrary.URLEncode("pageId", request.getCharacterEncoding())).append("=").append(JspRuntimeLibrary.URLEncode(String.valueOf(pageId), request.getCharacterEncoding())).append("&").append(JspRuntimeLibrary.URLEncode("pageTitle", request.getCharacterEncoding())).append("=").append(JspRuntimeLibrary.URLEncode(String.valueOf(pageTitle), request.getCharacterEncoding())).append("&").append(JspRuntimeLibrary.URLEncode("breadCrumbTitle", request.getCharacterEncoding())).append("=").append(JspRuntimeLibrary.URLEncode(String.valueOf(breadCrumbTitle), request.getCharacterEncoding())).append("&").append(JspRuntimeLibrary.URLEncode("yftoolbar", request.getCharacterEncoding())).append("=").append(JspRuntimeLibrary.URLEncode(String.valueOf(yftoolbar), request.getCharacterEncoding())).append("&").append(JspRuntimeLibrary.URLEncode("yflogoff", request.getCharacterEncoding())).append("=").append(JspRuntimeLibrary.URLEncode(String.valueOf(yflogoff), request.getCharacterEncoding())).toString(), out, false);
      out.write('\n');

         } catch (Exception e) {
            // A failed standard header include is reported the same way as a failed custom one: a
            // stack trace plus a visible notice, and the page carries on.
            e.printStackTrace();

      out.write("\n         Problem accessing URL: ");
      out.print(tn_stdHeaderURL);
      out.write('\n');

         }
      }

      out.write("\n\n    ");
      // Draws the wizard step strip with Back shown (TRUE), Next hidden (FALSE), and the cancel
      // and back JavaScript passed as encoded parameters. The literal path has no '?', so the
      // query always starts with '?'.
      JspRuntimeLibrary.include(request, response, new StringBuilder().append("includes/MIImportWizard.jsp").append("includes/MIImportWizard.jsp".indexOf('?')>0? '&': '?').append(JspRuntimeLibrary.URLEncode("back", request.getCharacterEncoding())).append("=").append(JspRuntimeLibrary.URLEncode("TRUE", request.getCharacterEncoding())).append("&").append(JspRuntimeLibrary.URLEncode("next", request.getCharacterEncoding())).append("=").append(JspRuntimeLibrary.URLEncode("FALSE", request.getCharacterEncoding())).append("&").append(JspRuntimeLibrary.URLEncode("cancelAction", request.getCharacterEncoding())).append("=").append(JspRuntimeLibrary.URLEncode(String.valueOf(cancelAction), request.getCharacterEncoding())).append("&").append(JspRuntimeLibrary.URLEncode("backAction", request.getCharacterEncoding())).append("=").append(JspRuntimeLibrary.URLEncode(String.valueOf(backAction), request.getCharacterEncoding())).toString(), out, false);
      out.write("\n\n<div class=\"mainContent\" >\n\t");
      //  html:form
      FormTag _jspx_th_html_005fform_005f0 = (FormTag) formActionPool.get(FormTag.class);
      _jspx_th_html_005fform_005f0.setPageContext(_jspx_page_context);
      _jspx_th_html_005fform_005f0.setParent(null);
      _jspx_th_html_005fform_005f0.setAction("MIAdminImportSummary.i4");
      int _jspx_eval_html_005fform_005f0 = _jspx_th_html_005fform_005f0.doStartTag();
      // The body is written only when doStartTag does not return SKIP_BODY. The loop repeats the
      // body only while doAfterBody returns EVAL_BODY_AGAIN.
      if (_jspx_eval_html_005fform_005f0 != Tag.SKIP_BODY) {
        do {
        // These hidden fields are filled by on_submit before submit: action carries the
        // destination ('item', 'cancel' or 'import') and subAction carries the optional item
        // index.
        out.write("\n\t<input type=\"hidden\" name=\"action\" />\n\t<input type=\"hidden\" name=\"subAction\" />\n\n    <br />");
        // Writes only the global messages; per-item messages are written later beside their rows
        // using the "IMPORT"+i property.
        if (_jspx_meth_html_005ferrors_005f0(_jspx_th_html_005fform_005f0, _jspx_page_context))
          return;
        out.write("\n\n<table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n  <tr>\n\n    <td width=\"450\" valign=\"top\">\n      <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"100%\">\n        <tr>\n          <td colspan=\"2\" class=\"i4rptbuild_init_title\">");
        if (_jspx_meth_bean_005fmessage_005f3(_jspx_th_html_005fform_005f0, _jspx_page_context))
          return;
        out.write("</td>\n        </tr>\n        <tr>\n          <td colspan=\"2\" class=\"i4bodytext\">\n");
 
      // First pass over the import objects. anyErrors becomes true if any index has at least one
      // error message. anyNoErrors becomes true if any index is not marked skipped. For example,
      // with 3 items where 2 are skipped and the third has an error, both flags end true and the
      // errors message is shown.
      boolean anyErrors = false;
      boolean anyNoErrors = false;
      Iterator ierrors = null;
      for (int i = 0; i < iu.getImportObjects().size(); i++) {
        if (errors != null) {
	      ierrors = errors.get("IMPORT"+i);
          if (ierrors.hasNext()) anyErrors = true;
	    }
	    // An item counts as skipped only when its SKIP option is exactly "true". null or any other
	    // value counts as not skipped and sets anyNoErrors.
	    if (!"true".equals(iu.getOption(i, "SKIP"))) anyNoErrors = true;
      }
      
      // Only one status line is shown, checked in this order: all items skipped; otherwise some
      // item has errors; otherwise the success message. A run with no errors but some skipped
      // items gets the success message.
      if (!anyNoErrors) {

      out.write("\n            ");
      if (_jspx_meth_bean_005fmessage_005f4(_jspx_th_html_005fform_005f0, _jspx_page_context))
        return;
      out.write('\n');
 } else if (anyErrors) { 
      out.write("\n            ");
      if (_jspx_meth_bean_005fmessage_005f5(_jspx_th_html_005fform_005f0, _jspx_page_context))
        return;
      out.write('\n');
 } else { 
      out.write("\n            ");
      if (_jspx_meth_bean_005fmessage_005f6(_jspx_th_html_005fform_005f0, _jspx_page_context))
        return;
      out.write('\n');
 } 
      out.write("\n          </td>\n        </tr>\n        <tr>\n          <td colspan=\"2\">&nbsp;</td>\n        </tr>\n\n");
 // The detail rows and the Cancel and Import buttons appear only when something is left to import.
 // When every item is skipped, the else branch shows only a close link.
 if (anyNoErrors) { 

      String property = null;
      boolean err = false;
      boolean skip = false;
      // Second pass. err is reset for each index and set only when the error iterator exists and
      // has a next element. Without the reset, an earlier item's errors would mark later items.
      for (int i = 0; i < iu.getImportObjects().size(); i++) {
         err = false;
         if (errors != null) {
            ierrors = errors.get("IMPORT"+i);
            err = ierrors != null && ierrors.hasNext();
         }
         skip = "true".equals(iu.getOption(i, "SKIP"));
         // Rows are written only for skipped or failed items. Items that will import cleanly
         // appear only in the sidebar list.
         if (err || skip) {
            current = iu.getImportObject(i);

      out.write("\n        <tr>\n");
            // The first matching type draws a label cell and a name cell. An object that matches
            // none of the types still gets an empty row in the table.
            if (current instanceof ImageExportBeanV4) {
               ieb = (ImageExportBeanV4) current;
      out.write("\n          <td class=\"i4bodytext\" width=\"150\">\n");
               // The image type code picks both the icon and the label. A code other than MAP,
               // IMAGE or WMSLAYER leaves the label cell with no icon or text.
               if ("MAP".equals(ieb.getImageTypeCode())) {
      out.write("  \n            <img src=\"images/icon_map.gif\" align=\"absmiddle\" border=\"0\" alt=\"\" />\n            ");
      if (_jspx_meth_bean_005fmessage_005f7(_jspx_th_html_005fform_005f0, _jspx_page_context))
        return;
      out.write(':');
      out.write('\n');
               } else if ("IMAGE".equals(ieb.getImageTypeCode())) {
      out.write(" \n            <img src=\"images/icon_image.gif\" align=\"absmiddle\" border=\"0\" alt=\"\" />\n            ");
      if (_jspx_meth_bean_005fmessage_005f8(_jspx_th_html_005fform_005f0, _jspx_page_context))
        return;
      out.write(':');
      out.write('\n');
               } else if ("WMSLAYER".equals(ieb.getImageTypeCode())) {
      out.write(" \n            <img src=\"images/icon_mapwms.gif\" align=\"absmiddle\" border=\"0\" alt=\"\" />\n            ");
      if (_jspx_meth_bean_005fmessage_005f9(_jspx_th_html_005fform_005f0, _jspx_page_context))
        return;
      out.write(':');
      out.write('\n');
               }
      // The link posts 'item' with this index, so the wizard reopens the step for this item. Names
      // go through makeHtmlSafe before being written into the markup.
      out.write("  \n          </td>\n          <td class=\"i4bodytext\" width=\"291\">\n            <a href=\"javascript:on_submit('item', ");
      out.print(i);
      out.write(");\">");
      out.print(UtilString.makeHtmlSafe(ieb.getImageName()));
      out.write("</a>\n          </td>\n");
            } else if (current instanceof SourceExportBeanV4) {
               seb = (SourceExportBeanV4) current;
      out.write("\n          <td class=\"i4bodytext\" width=\"150\">\n            <img src=\"images/rpt_source.gif\" align=\"absmiddle\" border=\"0\" alt=\"\" />\n            ");
      if (_jspx_meth_bean_005fmessage_005f10(_jspx_th_html_005fform_005f0, _jspx_page_context))
        return;
      out.write(":\n          </td>\n          <td class=\"i4bodytext\" width=\"291\">\n            <a href=\"javascript:on_submit('item', ");
      out.print(i);
      out.write(");\">");
      out.print(UtilString.makeHtmlSafe(seb.getSourceName()));
      out.write("</a>\n          </td>\n");
            } else if (current instanceof ViewExportBeanV4) {
               veb = (ViewExportBeanV4) current;
      out.write("\n          <td class=\"i4bodytext\" width=\"150\">\n");
               // The view type code picks only the icon; the label is always the database view
               // title. DRAGANDDROP, VIEW and THIRDPARTY share one icon, and a code not listed
               // gets no icon.
               if ("DRAGANDDROP".equals(veb.getViewTypeCode())) {
      out.write("\n            <img src=\"images/rpt_dbview.gif\" align=\"absmiddle\" border=\"0\" />\n");
               } else if ("FREEHANDSQL".equals(veb.getViewTypeCode())) {
      out.write("\n            <img src=\"images/rpt_sqlview.gif\" align=\"absmiddle\" border=\"0\" />\n");
               } else if ("COMPOSITE".equals(veb.getViewTypeCode())) {
      out.write("\n            <img src=\"images/rpt_compview.gif\" align=\"absmiddle\" border=\"0\" />\n");
               } else if ("CUBE".equals(veb.getViewTypeCode())) {
      out.write("\n            <img src=\"images/rpt_dbcube.gif\" align=\"absmiddle\" border=\"0\" />\n");
               } else if ("TABLE".equals(veb.getViewTypeCode())) {
      out.write("\n            <img src=\"images/rpt_dbtable.gif\" align=\"absmiddle\" border=\"0\" />\n");
               } else if ("VIEW".equals(veb.getViewTypeCode())) {
      out.write("\n            <img src=\"images/rpt_dbview.gif\" align=\"absmiddle\" border=\"0\" />\n");
               } else if ("THIRDPARTY".equals(veb.getViewTypeCode())) {
      out.write("\n            <img src=\"images/rpt_dbview.gif\" align=\"absmiddle\" border=\"0\" />\n");
               }
      out.write("\n            ");
      if (_jspx_meth_bean_005fmessage_005f11(_jspx_th_html_005fform_005f0, _jspx_page_context))
        return;
      out.write(":\n          </td>\n          <td class=\"i4bodytext\" width=\"291\">\n            <a href=\"javascript:on_submit('item', ");
      out.print(i);
      out.write(");\">");
      out.print(UtilString.makeHtmlSafe(veb.getViewDescription()));
      out.write("</a>\n          </td>\n");
            } else if (current instanceof CategoryExportBeanV4) {
               ceb = (CategoryExportBeanV4) current;
      out.write("\n          <td class=\"i4bodytext\" width=\"150\">\n            <img src=\"images/icon_folder_open.gif\" align=\"absmiddle\" border=\"0\" />\n            ");
      if (_jspx_meth_bean_005fmessage_005f12(_jspx_th_html_005fform_005f0, _jspx_page_context))
        return;
      out.write(":\n          </td>\n          <td class=\"i4bodytext\" width=\"291\">\n            <a href=\"javascript:on_submit('item', ");
      out.print(i);
      out.write(");\">");
      out.print(UtilString.makeHtmlSafe(ceb.getShortDescription()));
      out.write("</a>\n          </td>\n");
            } else if (current instanceof SubCategoryExportBeanV4) {
               sceb = (SubCategoryExportBeanV4) current;
      out.write("\n          <td class=\"i4bodytext\" width=\"150\">\n            <img src=\"images/icon_folder_open.gif\" align=\"absmiddle\" border=\"0\" />\n            ");
      if (_jspx_meth_bean_005fmessage_005f13(_jspx_th_html_005fform_005f0, _jspx_page_context))
        return;
      out.write(":\n          </td>\n          <td class=\"i4bodytext\" width=\"291\">\n            <a href=\"javascript:on_submit('item', ");
      out.print(i);
      out.write(");\">");
      out.print(UtilString.makeHtmlSafe(sceb.getShortDescription()));
      out.write("</a>\n          </td>\n");
            } else if (current instanceof ReportExportBeanV4) {
               reb = (ReportExportBeanV4) current;
      out.write("\n          <td class=\"i4bodytext\" width=\"150\">\n            <img src=\"images/rpt_report_icon.gif\" align=\"absmiddle\" border=\"0\" alt=\"\" />\n            ");
      if (_jspx_meth_bean_005fmessage_005f14(_jspx_th_html_005fform_005f0, _jspx_page_context))
        return;
      out.write(":\n          </td>\n          <td class=\"i4bodytext\" width=\"291\">\n            <a href=\"javascript:on_submit('item', ");
      out.print(i);
      out.write(");\">");
      out.print(UtilString.makeHtmlSafe(reb.getReportName()));
      out.write("</a>\n          </td>\n");
            } else if (current instanceof ThemeExportBeanV4) {
               stb = (ThemeExportBeanV4) current;
      out.write("\n          <td class=\"i4bodytext\" width=\"150\">\n            <img src=\"images/rpt_report_icon.gif\" align=\"absmiddle\" border=\"0\" alt=\"\" />\n            ");
      if (_jspx_meth_bean_005fmessage_005f15(_jspx_th_html_005fform_005f0, _jspx_page_context))
        return;
      out.write(":\n          </td>\n          <td class=\"i4bodytext\" width=\"291\">\n            <a href=\"javascript:on_submit('item', ");
      out.print(i);
      out.write(");\">");
      out.print(UtilString.makeHtmlSafe(stb.getThemeName()));
      out.write("</a>\n          </td>  \n");
            } else if (current instanceof StoryboardExportBeanV4) {
               sbb = (StoryboardExportBeanV4) current;
      out.write("\n          <td class=\"i4bodytext\" width=\"150\">\n            <img src=\"images/icon_storyboard_med.gif\" align=\"absmiddle\" border=\"0\" alt=\"\" />\n            ");
      if (_jspx_meth_bean_005fmessage_005f16(_jspx_th_html_005fform_005f0, _jspx_page_context))
        return;
      out.write(":\n          </td>\n          <td class=\"i4bodytext\" width=\"291\">\n            <a href=\"javascript:on_submit('item', ");
      out.print(i);
      out.write(");\">");
      out.print(UtilString.makeHtmlSafe(sbb.getTitle()));
      out.write("</a>\n          </td>          \n");
            } else if (current instanceof DashboardExportBeanV4) {
               deb = (DashboardExportBeanV4) current;
      out.write("\n          <td class=\"i4bodytext\" width=\"150\">\n            <img src=\"images/rpt_dash_chart.gif\" align=\"absmiddle\" border=\"0\" alt=\"\" />\n            ");
      if (_jspx_meth_bean_005fmessage_005f17(_jspx_th_html_005fform_005f0, _jspx_page_context))
        return;
      out.write(":\n          </td>\n          <td class=\"i4bodytext\" width=\"291\">\n            <a href=\"javascript:on_submit('item', ");
      out.print(i);
      out.write(");\">");
      out.print(UtilString.makeHtmlSafe(deb.getShortDescription()));
      out.write("</a>\n          </td>\n");
            } else if (current instanceof BinaryGeoPackExportBean) {
               // The geo pack reference is local to this branch rather than one of the shared
               // typed references declared above.
               BinaryGeoPackExportBean gpeb = (BinaryGeoPackExportBean) current;
      out.write("\n\t\t\t<td class=\"i4bodytext\" width=\"150\">\n            \t<img src=\"images/icon_map.gif\" align=\"absmiddle\" border=\"0\" alt=\"\" />\n            \t");
      if (_jspx_meth_bean_005fmessage_005f18(_jspx_th_html_005fform_005f0, _jspx_page_context))
        return;
      out.write(":\n          \t</td>\n          \t<td class=\"i4bodytext\" width=\"291\">\n            \t<a href=\"javascript:on_submit('item', ");
      out.print(i);
      out.write(");\">");
      out.print(UtilString.makeHtmlSafe(gpeb.getPackName()));
      out.write("</a>\n          \t</td>\n");
            }
      out.write("\n        </tr>\n");
            // A skipped item shows only the skipped notice, even if it also has errors, because
            // skip is tested before err.
            if (skip) {
      out.write("\n        <tr>\n          <td colspan=\"2\" class=\"i4bodytext\" style=\"font-weight:bold;\">");
      if (_jspx_meth_bean_005fmessage_005f19(_jspx_th_html_005fform_005f0, _jspx_page_context))
        return;
      out.write("</td>\n        </tr>\n");
            } else if (err) {
               // The property is the same "IMPORT"+i key used to look up errors, so the errors tag
               // writes only this item's messages.
               property = "IMPORT" + i;
      out.write("\n        <tr>\n          <td colspan=\"2\" class=\"i4bodytext\">");
      if (_jspx_meth_html_005ferrors_005f1(_jspx_th_html_005fform_005f0, _jspx_page_context, property))
        return;
      out.write("</td>\n        </tr>\n");
            }
      out.write("\n        <tr>\n          <td colspan=\"2\">&nbsp;</td>\n        </tr>\n");
         }
      }

      // The button row is shown only when something is left to import. Cancel posts 'cancel';
      // Import calls importContent, which hides this button and shows the loader before posting
      // 'import'.
      out.write("\n\n        <tr>\n          <td colspan=\"2\" align=\"right\" class=\"i4bodytext\">\n          <table class=\"buttonRow\">\n          \t<tr>\n          \t\t<td>\n          \t\t\t");
      if (_jspx_meth_app_005fbutton_005f0(_jspx_th_html_005fform_005f0, _jspx_page_context))
        return;
      // This empty loader element is what importContent shows with the loader animation while the
      // import request runs.
      out.write("\n          \t\t</td>\n\n          \t\t<td>\n          \t\t\t<div class=\"importContentLoader\"\"></div>\n          \t\t\t");
      if (_jspx_meth_app_005fbutton_005f1(_jspx_th_html_005fform_005f0, _jspx_page_context))
        return;
      out.write("\n          \t\t</td>          \t\t\n          \t</tr>\n          </table>\n          </td>\n        </tr>\n\n");
 } else { 
      // When every item is skipped, a close link takes the place of the buttons. Both the icon and
      // the text post 'cancel', the same action the Cancel button uses.
      out.write("\n\n        <tr>\n          <td colspan=\"2\">&nbsp;</td>\n        </tr>\n        <tr>\n          <td colspan=\"2\" align=\"right\" class=\"i4bodytext\">\n            <a href=\"javascript:on_submit('cancel');\"><img src=\"images/icon_cancel.gif\" title=\"\" border=\"0\" align=\"absmiddle\" /></a>\n            <a href=\"javascript:on_submit('cancel');\">");
      if (_jspx_meth_bean_005fmessage_005f20(_jspx_th_html_005fform_005f0, _jspx_page_context))
        return;
      out.write("</a>\n          </td>\n        </tr>\n\n");
 } 
      // The sidebar header text comes from mi.text.import.items. The list under it includes every
      // item, whatever its status.
      out.write("\n      </table>\n\n      <p>&nbsp;</p>\n      <p>&nbsp;</p>\n\n    </td>\n    <td width=\"30\">\n    \t&nbsp;\n    </td>\n    \n\n    <td width=\"*\" valign=\"top\">\n      <table width=\"200\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n        <tr style=\"line-height:11px;\">\n          <td width=\"13\"><img src=\"images/tab_left_off.gif\" border=\"0\" /></td>\n          <td class=\"i4tabs_off\" width=\"*\"><span class=\"i4help_title\">");
      if (_jspx_meth_bean_005fmessage_005f21(_jspx_th_html_005fform_005f0, _jspx_page_context))
        return;
      out.write("</span></td>\n          <td width=\"13\"><img src=\"images/tab_right_off.gif\" border=\"0\" /></td>\n        </tr>\n      </table>\n      <table width=\"200\" border=\"0\" cellpadding=\"2\" cellspacing=\"1\" class=\"i4tabbox\">\n");
 

      // These three values are reset at the start of every pass so that a type matched on an
      // earlier index never leaks its icon, title or name into an unmatched object.
      String imgsrc = null;
      String imgtitlekey = null;
      String desc = null;

      // Third pass over all import objects. Each gets one sidebar row, in list order, with a link
      // that posts its index.
      for (int i = 0; i < iu.getImportObjects().size(); i++) {
         current = iu.getImportObject(i);
         imgsrc = null;
         imgtitlekey = null;
         desc = null;
         if (current instanceof SourceExportBeanV4) { 
            imgsrc = "images/rpt_source.gif";
            imgtitlekey = "mi.text.datasource";
            seb = (SourceExportBeanV4) current; 
            desc = seb.getSourceName();
         } else if (current instanceof ViewExportBeanV4) { 
            veb = (ViewExportBeanV4) current; 
            // Maps the view type code to an icon. For example, "CUBE" gives images/rpt_dbcube.gif
            // and "REPORT" gives the report-based view icon. A code not listed gives null, which
            // is drawn as a blank cell.
            imgsrc = "DRAGANDDROP".equals(veb.getViewTypeCode()) ? "images/rpt_dbview.gif" :
                    ("FREEHANDSQL".equals(veb.getViewTypeCode()) ? "images/rpt_sqlview.gif" :
                    ("COMPOSITE".equals(veb.getViewTypeCode()) ? "images/rpt_compview.gif" :
                    ("CUBE".equals(veb.getViewTypeCode()) ? "images/rpt_dbcube.gif" :
                    ("TABLE".equals(veb.getViewTypeCode()) ? "images/rpt_dbtable.gif" :
                    ("REPORT".equals(veb.getViewTypeCode()) ? "images/rpt_reportbasedview_icon.gif" :
                   ("VIEW".equals(veb.getViewTypeCode()) ? "images/rpt_dbview.gif" :
                   ("THIRDPARTY".equals(veb.getViewTypeCode()) ? "images/rpt_dbview.gif" : null )))))));
            imgtitlekey = "mi.text.databaseviewtitle";
            desc = veb.getViewDescription();
         } else if (current instanceof CategoryExportBeanV4) { 
            imgsrc = "images/icon_folder_open.gif";
            imgtitlekey = "mi.text.category";
            ceb = (CategoryExportBeanV4) current; 
            desc = ceb.getShortDescription();
         } else if (current instanceof SubCategoryExportBeanV4) { 
            imgsrc = "images/icon_folder_open.gif";
            imgtitlekey = "mi.text.subcategory";
            sceb = (SubCategoryExportBeanV4) current; 
            desc = sceb.getShortDescription();
         } else if (current instanceof ReportExportBeanV4) { 
            imgsrc = "images/rpt_report_icon.gif";
            imgtitlekey = "mi.text.report";
            reb = (ReportExportBeanV4) current; 
            desc = reb.getReportName();
         } else if (current instanceof ThemeExportBeanV4) { 
            imgsrc = "images/rpt_dash_chart.gif";
            imgtitlekey = "mi.text.theme";
            stb = (ThemeExportBeanV4) current; 
            desc = stb.getThemeName();
         } else if (current instanceof StoryboardExportBeanV4) { 
            imgsrc = "images/icon_storyboard_med.gif";
            imgtitlekey = "mi.text.storyboard";
            sbb = (StoryboardExportBeanV4) current; 
            desc = sbb.getTitle();
         } else if (current instanceof DashboardExportBeanV4) { 
            imgsrc = "images/rpt_dash_chart.gif";
            imgtitlekey = "mi.text.dashboardtab";
            deb = (DashboardExportBeanV4) current; 
            desc = deb.getShortDescription();
         } else if (current instanceof ImageExportBeanV4) { 
            ieb = (ImageExportBeanV4) current; 
            // MAP, IMAGE and WMSLAYER each get their own icon; any other code gives null and a
            // blank cell.
            imgsrc = "MAP".equals(ieb.getImageTypeCode()) ? "images/icon_map.gif" :
                    ("IMAGE".equals(ieb.getImageTypeCode()) ? "images/icon_image.gif" :
                    ("WMSLAYER".equals(ieb.getImageTypeCode()) ? "images/icon_mapwms.gif" : null));
            // The title key is chosen separately from the icon. MAP gives mi.text.map, WMSLAYER
            // gives mi.text.wmslayer, and every other code, IMAGE included, gives mi.text.image.
            imgtitlekey = "MAP".equals(ieb.getImageTypeCode()) ? "mi.text.map" : ("WMSLAYER".equals(ieb.getImageTypeCode()) ? "mi.text.wmslayer" : "mi.text.image");
            desc = ieb.getImageName();
         } else if (current instanceof BinaryGeoPackExportBean) {
        	BinaryGeoPackExportBean bgpeb = (BinaryGeoPackExportBean) current;
            imgsrc = "images/icon_map.gif";
            imgtitlekey = "mi.text.geopack";
            desc = bgpeb.getPackName();
         }
         // A skipped item always shows the skip icon, whatever its type, even when no type
         // matched. Its title key stays as set above, so a matched type keeps its tooltip.
         if ("true".equals(iu.getOption(i, "SKIP"))) imgsrc = "images/icon_prefnot.gif";

      out.write("\n        <tr>\n          <td class=\"i4bodytext\" width=\"25\" align=\"center\">\n");
 // With no icon path the cell holds only a non-breaking space. The title attribute is written only
 // when a key exists, so an unmatched type gets neither.
 if (imgsrc == null) { 
      out.write("\n            &nbsp;\n");
 } else { 
      out.write("\n            <img src=\"");
      out.print(imgsrc);
      out.write("\" border=\"0\" ");
      if (imgtitlekey != null) { 
      out.write(" title=\"");
      // The message is written straight into the title attribute, using whichever key this row
      // chose.
      if (_jspx_meth_bean_005fmessage_005f22(_jspx_th_html_005fform_005f0, _jspx_page_context, imgtitlekey))
        return;
      out.write('"');
      out.write(' ');
 } 
      out.write(" />\n");
 } 
      out.write("\n          </td>\n          <td class=\"i4bodytext\" width=\"166\">\n          \t<div style=\"word-wrap: break-word; width: 166px;\"><a href=\"javascript:on_submit('item', ");
      out.print(i);
      out.write(");\"> ");
      // desc stays null for an object that matches no type; it is passed to makeHtmlSafe as it is.
      out.print(UtilString.makeHtmlSafe(desc));
      out.write("</a></div></td>\n        </tr>\n");
     }
      out.write("\n        <tr>\n          <td class=\"i4bodytext\">&nbsp;</td>\n          <td class=\"i4bodytext\" style=\"font-weight:bold;\">");
      // The closing sidebar row shows the mi.text.summary text in bold under the item list.
      if (_jspx_meth_bean_005fmessage_005f23(_jspx_th_html_005fform_005f0, _jspx_page_context))
        return;
      out.write("</td>\n        </tr>\n      </table>\n      <p>&nbsp;</p>\n      <p>&nbsp;</p>\n    </td>\n\n  </tr>\n</table>\n\t");
          // Ends the form body loop unless the form tag asks for its body to be written again.
          int evalDoAfterBody = _jspx_th_html_005fform_005f0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // The form handler goes back to its pool on both paths. On SKIP_PAGE it is returned first,
      // and then the method returns before writing the closing div and the footer.
      if (_jspx_th_html_005fform_005f0.doEndTag() == Tag.SKIP_PAGE) {
        formActionPool.reuse(_jspx_th_html_005fform_005f0);
        return;
      }
      formActionPool.reuse(_jspx_th_html_005fform_005f0);
      out.write("\n</div>\n");
      out.write("<!-- Standard Footer used throughout the site -->\n\n\n\n\n\n");
 
      // Footer selection, in the same style as the header. CUSTOM imports a URL, NONE writes
      // nothing, and any other value tries the standard footer.
      OrgCache ftoc;
      String customFooterNav=null;
      String customFooterNavURL=null;
      
      ftoc = OrgCache.getInstance();
 
         // The session's own footer settings apply only when a SessionBean exists and is logged
         // on. Otherwise the Const.UNO organisation's settings are used.
         if (!(sb == null || (!sb.isLoggedOn()))) {
            // A session that has asked to hide the footer gets none, without looking at the
            // organisation.
            if (Boolean.TRUE.equals(sb.getYfDisableFooter())) {
               customFooterNav = "NONE";
            } else {
               customFooterNav = ftoc.getOrgParm(sb.getPersonSearchIpOrg(), "CUSTOMFOOTERNAV");
 
               if ("CUSTOM".equals(customFooterNav)) {
                  customFooterNavURL = ftoc.getOrgParm(sb.getPersonSearchIpOrg(), "CUSTOMFOOTERNAVURL");
               }
 
               // When the search organisation's setting is not CUSTOM or NONE, it first becomes
               // STANDARD. If the search organisation differs from the user's own organisation,
               // that organisation's setting replaces it. For example, the search organisation
               // gives null and the own organisation gives CUSTOM, so the footer is imported from
               // the own organisation's URL.
               if (!("CUSTOM".equals(customFooterNav) || "NONE".equals(customFooterNav))) {
                  customFooterNav = "STANDARD";
 
                  if (!sb.getPersonSearchIpOrg().equals(sb.getOrgBean().getIpOrg())) {
                     customFooterNav = ftoc.getOrgParm(sb.getOrgBean().getIpOrg(), "CUSTOMFOOTERNAV");
 
                     if ("CUSTOM".equals(customFooterNav)) {
                        customFooterNavURL = ftoc.getOrgParm(sb.getOrgBean().getIpOrg(), "CUSTOMFOOTERNAVURL");
                     }
                  }
               }
            }
         } else {
            // Anonymous or logged-off users get the Const.UNO organisation's footer. That value is
            // not normalised, so null leads to the standard footer check below.
            customFooterNav = ftoc.getOrgParm(Const.UNO, "CUSTOMFOOTERNAV");
 
            if ("CUSTOM".equals(customFooterNav)) {
               customFooterNavURL = ftoc.getOrgParm(Const.UNO, "CUSTOMFOOTERNAVURL");
            }
         }
 
         // A CUSTOM footer with a null or empty URL writes no footer; there is no fall-back to the
         // standard footer on this path.
         if ("CUSTOM".equals(customFooterNav)) {
            if (!(customFooterNavURL == null || customFooterNavURL.equals(""))) {
               /* Import Footer - Begin */
               try {
 
      out.write("     \n");
      out.write("<!-- including ");
      out.print(customFooterNavURL);
      out.write(" -->\n");
      // These variables must be set before _jspx_meth_c_005fimport_005f1 runs, because its URL and
      // parameters are EL reads of ft_customFooterNavURL, pagetitle and pagebreadcrumb. pagetitle
      // and pagebreadcrumb are set again here even if the custom header already set them.
      if (_jspx_meth_c_005fset_005f5(_jspx_page_context, customFooterNavURL))
        return;
      out.write('\n');
      if (_jspx_meth_c_005fset_005f6(_jspx_page_context, pageTitle))
        return;
      out.write('\n');
      if (_jspx_meth_c_005fset_005f7(_jspx_page_context, breadCrumbTitle))
        return;
      out.write('\n');
      if (_jspx_meth_c_005fimport_005f1(_jspx_page_context))
        return;
      out.write('\n');
 
                } catch (Throwable th) {
                    th.printStackTrace();
                    
      out.write("\nProblem accessing the absolute URL: ");
      out.print(customFooterNavURL);
      out.write('\n');
 
                }
            }
         } else if (!("NONE".equals(customFooterNav))) {
            // The standard footer URL comes from the Const.UNO organisation. When it is null or
            // blank, the default footer is used only if the request attribute allowStdFooter
            // prints as "true"; otherwise standardFooterURL stays null and no footer is written.
            String standardFooterURL = ftoc.getOrgParm(Const.UNO, "STANDARDFOOTERURL");
            if (standardFooterURL == null || standardFooterURL.trim().length() == 0) {
               Object obj = request.getAttribute("allowStdFooter");
               if (obj != null && obj.toString().equals("true")) {
                  standardFooterURL = "includes/StandardFooter.jsp";
               }
            }
            if (standardFooterURL != null) {  /* Include Footer - Begin */
               try {
 
      out.write('\n');
      out.write('\t');
      // The footer is included with flush false, so its output joins the buffer the page already
      // holds.
      JspRuntimeLibrary.include(request, response, standardFooterURL, out, false);
      out.write('\n');
      out.write('\t');
 
               } catch (Throwable th) {
                   th.printStackTrace();
                   
      out.write("\n\tProblem accessing the absolute URL: ");
      out.print(standardFooterURL);
      out.write('\n');
      out.write('\t');
 
               }
            }
         }
 
      out.write('\n');
      out.write("\n</body>\n</html>\n");
    } catch (Throwable t) {
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Always runs, including after a SKIP_PAGE return, so the page context taken from the
      // factory is given back on every path. It is skipped only if the factory itself was never
      // obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Drives the base tag with no attributes and no body. It returns true only when doEndTag asks to
   * skip the page, and the handler goes back to appBasePool on both paths.
   */
  private boolean _jspx_meth_app_005fbase_005f0(PageContext _jspx_page_context)
        throws Throwable {
    _jspx_page_context.getOut();
    //  app:base
    YFBaseTag _jspx_th_app_005fbase_005f0 = (YFBaseTag) appBasePool.get(YFBaseTag.class);
    _jspx_th_app_005fbase_005f0.setPageContext(_jspx_page_context);
    _jspx_th_app_005fbase_005f0.setParent(null);
    _jspx_th_app_005fbase_005f0.doStartTag();
    if (_jspx_th_app_005fbase_005f0.doEndTag() == Tag.SKIP_PAGE) {
      appBasePool.reuse(_jspx_th_app_005fbase_005f0);
      return true;
    }
    appBasePool.reuse(_jspx_th_app_005fbase_005f0);
    return false;
  }

  /**
   * Writes the message for key mi.text.import into the title element. Like every bean:message
   * helper here, it takes a handler from messageKeyPool, sets only the key, and returns the
   * handler before answering.
   */
  private boolean _jspx_meth_bean_005fmessage_005f0(PageContext _jspx_page_context)
        throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_005fmessage_005f0 = (MessageTag) messageKeyPool.get(MessageTag.class);
    _jspx_th_bean_005fmessage_005f0.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fmessage_005f0.setParent(null);
    _jspx_th_bean_005fmessage_005f0.setKey("mi.text.import");
    _jspx_th_bean_005fmessage_005f0.doStartTag();
    if (_jspx_th_bean_005fmessage_005f0.doEndTag() == Tag.SKIP_PAGE) {
      messageKeyPool.reuse(_jspx_th_bean_005fmessage_005f0);
      return true;
    }
    messageKeyPool.reuse(_jspx_th_bean_005fmessage_005f0);
    return false;
  }

  /**
   * Writes the mi.text.correctfields text into the opening line of the alert string built in
   * validate.
   */
  private boolean _jspx_meth_bean_005fmessage_005f1(PageContext _jspx_page_context)
        throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_005fmessage_005f1 = (MessageTag) messageKeyPool.get(MessageTag.class);
    _jspx_th_bean_005fmessage_005f1.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fmessage_005f1.setParent(null);
    _jspx_th_bean_005fmessage_005f1.setKey("mi.text.correctfields");
    _jspx_th_bean_005fmessage_005f1.doStartTag();
    if (_jspx_th_bean_005fmessage_005f1.doEndTag() == Tag.SKIP_PAGE) {
      messageKeyPool.reuse(_jspx_th_bean_005fmessage_005f1);
      return true;
    }
    messageKeyPool.reuse(_jspx_th_bean_005fmessage_005f1);
    return false;
  }

  /**
   * Writes the mi.text.correctfields2 text into the closing line of the same alert string, after
   * the list of missing fields.
   */
  private boolean _jspx_meth_bean_005fmessage_005f2(PageContext _jspx_page_context)
        throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_005fmessage_005f2 = (MessageTag) messageKeyPool.get(MessageTag.class);
    _jspx_th_bean_005fmessage_005f2.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fmessage_005f2.setParent(null);
    _jspx_th_bean_005fmessage_005f2.setKey("mi.text.correctfields2");
    _jspx_th_bean_005fmessage_005f2.doStartTag();
    if (_jspx_th_bean_005fmessage_005f2.doEndTag() == Tag.SKIP_PAGE) {
      messageKeyPool.reuse(_jspx_th_bean_005fmessage_005f2);
      return true;
    }
    messageKeyPool.reuse(_jspx_th_bean_005fmessage_005f2);
    return false;
  }


  /**
   * Stores the custom header URL in the page variable tn_customTopNavURL. When doStartTag asks for
   * a buffered body, pushBody sends the printed value into a BodyContent that the set tag keeps as
   * the variable's value. popBody must follow so that later output goes back to the page writer.
   */
  private boolean _jspx_meth_c_005fset_005f0(PageContext _jspx_page_context, String value)
          throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:set
        SetTag _jspx_th_c_005fset_005f0 = (SetTag) setVarPool.get(SetTag.class);
        _jspx_th_c_005fset_005f0.setPageContext(_jspx_page_context);
        _jspx_th_c_005fset_005f0.setParent(null);
        _jspx_th_c_005fset_005f0.setVar("tn_customTopNavURL");
        int _jspx_eval_c_005fset_005f0 = _jspx_th_c_005fset_005f0.doStartTag();
        if (_jspx_eval_c_005fset_005f0 != Tag.SKIP_BODY) {
          if (_jspx_eval_c_005fset_005f0 != Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.pushBody();
            _jspx_th_c_005fset_005f0.setBodyContent((BodyContent) out);
            _jspx_th_c_005fset_005f0.doInitBody();
          }
          do {
            // The value is printed as the tag body; JspWriter prints a null String as the text
            // "null". The header caller passes only a URL it has already checked to be non-empty.
            out.print(value);
            int evalDoAfterBody = _jspx_th_c_005fset_005f0.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
          if (_jspx_eval_c_005fset_005f0 != Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.popBody();
          }
        }
        if (_jspx_th_c_005fset_005f0.doEndTag() == Tag.SKIP_PAGE) {
          setVarPool.reuse(_jspx_th_c_005fset_005f0);
          return true;
        }
        setVarPool.reuse(_jspx_th_c_005fset_005f0);
        return false;
      }


  /**
   * Stores the normalised toolbar flag as page variable yftoolbar, which the first header
   * parameter reads through ${yftoolbar}.
   */
  private boolean _jspx_meth_c_005fset_005f1(PageContext _jspx_page_context, String value)
          throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:set
        SetTag _jspx_th_c_005fset_005f1 = (SetTag) setVarPool.get(SetTag.class);
        _jspx_th_c_005fset_005f1.setPageContext(_jspx_page_context);
        _jspx_th_c_005fset_005f1.setParent(null);
        _jspx_th_c_005fset_005f1.setVar("yftoolbar");
        int _jspx_eval_c_005fset_005f1 = _jspx_th_c_005fset_005f1.doStartTag();
        if (_jspx_eval_c_005fset_005f1 != Tag.SKIP_BODY) {
          if (_jspx_eval_c_005fset_005f1 != Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.pushBody();
            _jspx_th_c_005fset_005f1.setBodyContent((BodyContent) out);
            _jspx_th_c_005fset_005f1.doInitBody();
          }
          do {
            out.print(value);
            int evalDoAfterBody = _jspx_th_c_005fset_005f1.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
          if (_jspx_eval_c_005fset_005f1 != Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.popBody();
          }
        }
        if (_jspx_th_c_005fset_005f1.doEndTag() == Tag.SKIP_PAGE) {
          setVarPool.reuse(_jspx_th_c_005fset_005f1);
          return true;
        }
        setVarPool.reuse(_jspx_th_c_005fset_005f1);
        return false;
      }


  /**
   * Stores the page title as page variable pagetitle. The name is lower case because the pageTitle
   * parameter's EL reads ${pagetitle}.
   */
  private boolean _jspx_meth_c_005fset_005f2(PageContext _jspx_page_context, String value)
          throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:set
        SetTag _jspx_th_c_005fset_005f2 = (SetTag) setVarPool.get(SetTag.class);
        _jspx_th_c_005fset_005f2.setPageContext(_jspx_page_context);
        _jspx_th_c_005fset_005f2.setParent(null);
        _jspx_th_c_005fset_005f2.setVar("pagetitle");
        int _jspx_eval_c_005fset_005f2 = _jspx_th_c_005fset_005f2.doStartTag();
        if (_jspx_eval_c_005fset_005f2 != Tag.SKIP_BODY) {
          if (_jspx_eval_c_005fset_005f2 != Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.pushBody();
            _jspx_th_c_005fset_005f2.setBodyContent((BodyContent) out);
            _jspx_th_c_005fset_005f2.doInitBody();
          }
          do {
            out.print(value);
            int evalDoAfterBody = _jspx_th_c_005fset_005f2.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
          if (_jspx_eval_c_005fset_005f2 != Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.popBody();
          }
        }
        if (_jspx_th_c_005fset_005f2.doEndTag() == Tag.SKIP_PAGE) {
          setVarPool.reuse(_jspx_th_c_005fset_005f2);
          return true;
        }
        setVarPool.reuse(_jspx_th_c_005fset_005f2);
        return false;
      }


  /**
   * Stores the breadcrumb as page variable pagebreadcrumb, read by the pageBreadcrumb parameter of
   * the header import.
   */
  private boolean _jspx_meth_c_005fset_005f3(PageContext _jspx_page_context, String value)
          throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:set
        SetTag _jspx_th_c_005fset_005f3 = (SetTag) setVarPool.get(SetTag.class);
        _jspx_th_c_005fset_005f3.setPageContext(_jspx_page_context);
        _jspx_th_c_005fset_005f3.setParent(null);
        _jspx_th_c_005fset_005f3.setVar("pagebreadcrumb");
        int _jspx_eval_c_005fset_005f3 = _jspx_th_c_005fset_005f3.doStartTag();
        if (_jspx_eval_c_005fset_005f3 != Tag.SKIP_BODY) {
          if (_jspx_eval_c_005fset_005f3 != Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.pushBody();
            _jspx_th_c_005fset_005f3.setBodyContent((BodyContent) out);
            _jspx_th_c_005fset_005f3.doInitBody();
          }
          do {
            out.print(value);
            int evalDoAfterBody = _jspx_th_c_005fset_005f3.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
          if (_jspx_eval_c_005fset_005f3 != Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.popBody();
          }
        }
        if (_jspx_th_c_005fset_005f3.doEndTag() == Tag.SKIP_PAGE) {
          setVarPool.reuse(_jspx_th_c_005fset_005f3);
          return true;
        }
        setVarPool.reuse(_jspx_th_c_005fset_005f3);
        return false;
      }


  /**
   * Stores the normalised logoff flag as page variable yflogoff, read by the last header import
   * parameter.
   */
  private boolean _jspx_meth_c_005fset_005f4(PageContext _jspx_page_context, String value)
          throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:set
        SetTag _jspx_th_c_005fset_005f4 = (SetTag) setVarPool.get(SetTag.class);
        _jspx_th_c_005fset_005f4.setPageContext(_jspx_page_context);
        _jspx_th_c_005fset_005f4.setParent(null);
        _jspx_th_c_005fset_005f4.setVar("yflogoff");
        int _jspx_eval_c_005fset_005f4 = _jspx_th_c_005fset_005f4.doStartTag();
        if (_jspx_eval_c_005fset_005f4 != Tag.SKIP_BODY) {
          if (_jspx_eval_c_005fset_005f4 != Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.pushBody();
            _jspx_th_c_005fset_005f4.setBodyContent((BodyContent) out);
            _jspx_th_c_005fset_005f4.doInitBody();
          }
          do {
            out.print(value);
            int evalDoAfterBody = _jspx_th_c_005fset_005f4.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
          if (_jspx_eval_c_005fset_005f4 != Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.popBody();
          }
        }
        if (_jspx_th_c_005fset_005f4.doEndTag() == Tag.SKIP_PAGE) {
          setVarPool.reuse(_jspx_th_c_005fset_005f4);
          return true;
        }
        setVarPool.reuse(_jspx_th_c_005fset_005f4);
        return false;
      }


  /**
   * Stores the custom footer URL in ft_customFooterNavURL, the variable the footer import's URL
   * expression reads.
   */
  private boolean _jspx_meth_c_005fset_005f5(PageContext _jspx_page_context, String value)
          throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:set
        SetTag _jspx_th_c_005fset_005f5 = (SetTag) setVarPool.get(SetTag.class);
        _jspx_th_c_005fset_005f5.setPageContext(_jspx_page_context);
        _jspx_th_c_005fset_005f5.setParent(null);
        _jspx_th_c_005fset_005f5.setVar("ft_customFooterNavURL");
        int _jspx_eval_c_005fset_005f5 = _jspx_th_c_005fset_005f5.doStartTag();
        if (_jspx_eval_c_005fset_005f5 != Tag.SKIP_BODY) {
          if (_jspx_eval_c_005fset_005f5 != Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.pushBody();
            _jspx_th_c_005fset_005f5.setBodyContent((BodyContent) out);
            _jspx_th_c_005fset_005f5.doInitBody();
          }
          do {
            out.print(value);
            int evalDoAfterBody = _jspx_th_c_005fset_005f5.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
          if (_jspx_eval_c_005fset_005f5 != Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.popBody();
          }
        }
        if (_jspx_th_c_005fset_005f5.doEndTag() == Tag.SKIP_PAGE) {
          setVarPool.reuse(_jspx_th_c_005fset_005f5);
          return true;
        }
        setVarPool.reuse(_jspx_th_c_005fset_005f5);
        return false;
      }


  /**
   * Sets pagetitle again for the footer import. The value is the same pageTitle the header used,
   * so both imports get the same title.
   */
  private boolean _jspx_meth_c_005fset_005f6(PageContext _jspx_page_context, String value)
          throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:set
        SetTag _jspx_th_c_005fset_005f6 = (SetTag) setVarPool.get(SetTag.class);
        _jspx_th_c_005fset_005f6.setPageContext(_jspx_page_context);
        _jspx_th_c_005fset_005f6.setParent(null);
        _jspx_th_c_005fset_005f6.setVar("pagetitle");
        int _jspx_eval_c_005fset_005f6 = _jspx_th_c_005fset_005f6.doStartTag();
        if (_jspx_eval_c_005fset_005f6 != Tag.SKIP_BODY) {
          if (_jspx_eval_c_005fset_005f6 != Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.pushBody();
            _jspx_th_c_005fset_005f6.setBodyContent((BodyContent) out);
            _jspx_th_c_005fset_005f6.doInitBody();
          }
          do {
            out.print(value);
            int evalDoAfterBody = _jspx_th_c_005fset_005f6.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
          if (_jspx_eval_c_005fset_005f6 != Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.popBody();
          }
        }
        if (_jspx_th_c_005fset_005f6.doEndTag() == Tag.SKIP_PAGE) {
          setVarPool.reuse(_jspx_th_c_005fset_005f6);
          return true;
        }
        setVarPool.reuse(_jspx_th_c_005fset_005f6);
        return false;
      }


  /**
   * Sets pagebreadcrumb again for the footer import, from the same breadCrumbTitle string the
   * header used.
   */
  private boolean _jspx_meth_c_005fset_005f7(PageContext _jspx_page_context, String value)
          throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:set
        SetTag _jspx_th_c_005fset_005f7 = (SetTag) setVarPool.get(SetTag.class);
        _jspx_th_c_005fset_005f7.setPageContext(_jspx_page_context);
        _jspx_th_c_005fset_005f7.setParent(null);
        _jspx_th_c_005fset_005f7.setVar("pagebreadcrumb");
        int _jspx_eval_c_005fset_005f7 = _jspx_th_c_005fset_005f7.doStartTag();
        if (_jspx_eval_c_005fset_005f7 != Tag.SKIP_BODY) {
          if (_jspx_eval_c_005fset_005f7 != Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.pushBody();
            _jspx_th_c_005fset_005f7.setBodyContent((BodyContent) out);
            _jspx_th_c_005fset_005f7.doInitBody();
          }
          do {
            out.print(value);
            int evalDoAfterBody = _jspx_th_c_005fset_005f7.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
          if (_jspx_eval_c_005fset_005f7 != Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.popBody();
          }
        }
        if (_jspx_th_c_005fset_005f7.doEndTag() == Tag.SKIP_PAGE) {
          setVarPool.reuse(_jspx_th_c_005fset_005f7);
          return true;
        }
        setVarPool.reuse(_jspx_th_c_005fset_005f7);
        return false;
      }


  /**
   * Imports the custom header from the URL held in tn_customTopNavURL. The four c:param children
   * run inside its body with this tag as their parent, so each one adds a parameter to this
   * import. A parameter helper that returns true makes this method return true at once.
   */
  private boolean _jspx_meth_c_005fimport_005f0(PageContext _jspx_page_context)
        throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:import
    ImportTag _jspx_th_c_005fimport_005f0 = (ImportTag) importUrlPool.get(ImportTag.class);
    _jspx_th_c_005fimport_005f0.setPageContext(_jspx_page_context);
    _jspx_th_c_005fimport_005f0.setParent(null);
    _jspx_th_c_005fimport_005f0.setUrl("${tn_customTopNavURL}");
    // Counts pushBody calls that have not yet been popped. It is a one-element array so the count
    // can be passed to the parameter helpers as a mutable value, and so the catch block knows how
    // many bodies to unwind.
    int[] _jspx_push_body_count_c_005fimport_005f0 = new int[] { 0 };
    try {
      int _jspx_eval_c_005fimport_005f0 = _jspx_th_c_005fimport_005f0.doStartTag();
      if (_jspx_eval_c_005fimport_005f0 != Tag.SKIP_BODY) {
        if (_jspx_eval_c_005fimport_005f0 != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_push_body_count_c_005fimport_005f0[0]++;
          _jspx_th_c_005fimport_005f0.setBodyContent((BodyContent) out);
          _jspx_th_c_005fimport_005f0.doInitBody();
        }
        do {
          out.write("\n            ");
          if (_jspx_meth_c_005fparam_005f0(_jspx_th_c_005fimport_005f0, _jspx_page_context, _jspx_push_body_count_c_005fimport_005f0))
            return true;
          out.write("\n            ");
          if (_jspx_meth_c_005fparam_005f1(_jspx_th_c_005fimport_005f0, _jspx_page_context, _jspx_push_body_count_c_005fimport_005f0))
            return true;
          out.write("\n            ");
          if (_jspx_meth_c_005fparam_005f2(_jspx_th_c_005fimport_005f0, _jspx_page_context, _jspx_push_body_count_c_005fimport_005f0))
            return true;
          out.write("\n            ");
          if (_jspx_meth_c_005fparam_005f3(_jspx_th_c_005fimport_005f0, _jspx_page_context, _jspx_push_body_count_c_005fimport_005f0))
            return true;
          out.write("\n          ");
          int evalDoAfterBody = _jspx_th_c_005fimport_005f0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_c_005fimport_005f0 != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
          _jspx_push_body_count_c_005fimport_005f0[0]--;
        }
      }
      // A SKIP_PAGE answer returns true from inside the try, so the finally block below still
      // calls doFinally and returns the handler to importUrlPool.
      if (_jspx_th_c_005fimport_005f0.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
    } catch (Throwable _jspx_exception) {
      // Pops every body still pushed before doCatch runs, so the page writer is restored even when
      // the failure happens in the middle of the body.
      while (_jspx_push_body_count_c_005fimport_005f0[0]-- > 0)
        out = _jspx_page_context.popBody();
      _jspx_th_c_005fimport_005f0.doCatch(_jspx_exception);
    } finally {
      // doFinally and reuse run on every path: normal end, early return and exception. The handler
      // is therefore never left out of importUrlPool.
      _jspx_th_c_005fimport_005f0.doFinally();
      importUrlPool.reuse(_jspx_th_c_005fimport_005f0);
    }
    return false;
  }

  /**
   * Adds parameter yftoolbar, valued from the page variable of the same name, to the enclosing
   * import. setParent on the import tag is what ties the parameter to that import's request.
   */
  private boolean _jspx_meth_c_005fparam_005f0(JspTag _jspx_th_c_005fimport_005f0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_005fimport_005f0)
        throws Throwable {
    _jspx_page_context.getOut();
    //  c:param
    ParamTag _jspx_th_c_005fparam_005f0 = (ParamTag) paramPool.get(ParamTag.class);
    _jspx_th_c_005fparam_005f0.setPageContext(_jspx_page_context);
    _jspx_th_c_005fparam_005f0.setParent((Tag) _jspx_th_c_005fimport_005f0);
    _jspx_th_c_005fparam_005f0.setName("yftoolbar");
    _jspx_th_c_005fparam_005f0.setValue("${yftoolbar}");
    _jspx_th_c_005fparam_005f0.doStartTag();
    if (_jspx_th_c_005fparam_005f0.doEndTag() == Tag.SKIP_PAGE) {
      paramPool.reuse(_jspx_th_c_005fparam_005f0);
      return true;
    }
    paramPool.reuse(_jspx_th_c_005fparam_005f0);
    return false;
  }

  /**
   * Adds pageTitle from ${pagetitle}. The parameter name is mixed case while the variable it reads
   * is all lower case.
   */
  private boolean _jspx_meth_c_005fparam_005f1(JspTag _jspx_th_c_005fimport_005f0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_005fimport_005f0)
        throws Throwable {
    _jspx_page_context.getOut();
    //  c:param
    ParamTag _jspx_th_c_005fparam_005f1 = (ParamTag) paramPool.get(ParamTag.class);
    _jspx_th_c_005fparam_005f1.setPageContext(_jspx_page_context);
    _jspx_th_c_005fparam_005f1.setParent((Tag) _jspx_th_c_005fimport_005f0);
    _jspx_th_c_005fparam_005f1.setName("pageTitle");
    _jspx_th_c_005fparam_005f1.setValue("${pagetitle}");
    _jspx_th_c_005fparam_005f1.doStartTag();
    if (_jspx_th_c_005fparam_005f1.doEndTag() == Tag.SKIP_PAGE) {
      paramPool.reuse(_jspx_th_c_005fparam_005f1);
      return true;
    }
    paramPool.reuse(_jspx_th_c_005fparam_005f1);
    return false;
  }

  /**
   * Adds pageBreadcrumb from the lower-case page variable pagebreadcrumb set just before the
   * import.
   */
  private boolean _jspx_meth_c_005fparam_005f2(JspTag _jspx_th_c_005fimport_005f0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_005fimport_005f0)
        throws Throwable {
    _jspx_page_context.getOut();
    //  c:param
    ParamTag _jspx_th_c_005fparam_005f2 = (ParamTag) paramPool.get(ParamTag.class);
    _jspx_th_c_005fparam_005f2.setPageContext(_jspx_page_context);
    _jspx_th_c_005fparam_005f2.setParent((Tag) _jspx_th_c_005fimport_005f0);
    _jspx_th_c_005fparam_005f2.setName("pageBreadcrumb");
    _jspx_th_c_005fparam_005f2.setValue("${pagebreadcrumb}");
    _jspx_th_c_005fparam_005f2.doStartTag();
    if (_jspx_th_c_005fparam_005f2.doEndTag() == Tag.SKIP_PAGE) {
      paramPool.reuse(_jspx_th_c_005fparam_005f2);
      return true;
    }
    paramPool.reuse(_jspx_th_c_005fparam_005f2);
    return false;
  }

  /**
   * Adds yflogoff, the last header parameter, from the page variable set by
   * _jspx_meth_c_005fset_005f4.
   */
  private boolean _jspx_meth_c_005fparam_005f3(JspTag _jspx_th_c_005fimport_005f0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_005fimport_005f0)
        throws Throwable {
    _jspx_page_context.getOut();
    //  c:param
    ParamTag _jspx_th_c_005fparam_005f3 = (ParamTag) paramPool.get(ParamTag.class);
    _jspx_th_c_005fparam_005f3.setPageContext(_jspx_page_context);
    _jspx_th_c_005fparam_005f3.setParent((Tag) _jspx_th_c_005fimport_005f0);
    _jspx_th_c_005fparam_005f3.setName("yflogoff");
    _jspx_th_c_005fparam_005f3.setValue("${yflogoff}");
    _jspx_th_c_005fparam_005f3.doStartTag();
    if (_jspx_th_c_005fparam_005f3.doEndTag() == Tag.SKIP_PAGE) {
      paramPool.reuse(_jspx_th_c_005fparam_005f3);
      return true;
    }
    paramPool.reuse(_jspx_th_c_005fparam_005f3);
    return false;
  }

  /**
   * Writes only messages stored under Struts' global message key, inside the form just below the
   * hidden fields. Per-item messages are left for _jspx_meth_html_005ferrors_005f1.
   */
  private boolean _jspx_meth_html_005ferrors_005f0(JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
        throws Throwable {
    _jspx_page_context.getOut();
    //  html:errors
    ErrorsTag _jspx_th_html_005ferrors_005f0 = (ErrorsTag) errorsPropertyPool.get(ErrorsTag.class);
    _jspx_th_html_005ferrors_005f0.setPageContext(_jspx_page_context);
    _jspx_th_html_005ferrors_005f0.setParent((Tag) _jspx_th_html_005fform_005f0);
    _jspx_th_html_005ferrors_005f0.setProperty("org.apache.struts.action.GLOBAL_MESSAGE");
    _jspx_th_html_005ferrors_005f0.doStartTag();
    if (_jspx_th_html_005ferrors_005f0.doEndTag() == Tag.SKIP_PAGE) {
      errorsPropertyPool.reuse(_jspx_th_html_005ferrors_005f0);
      return true;
    }
    errorsPropertyPool.reuse(_jspx_th_html_005ferrors_005f0);
    return false;
  }

  /**
   * Writes only the messages stored under the given property. The caller passes "IMPORT"+i, so
   * each failed row shows its own errors.
   */
  private boolean _jspx_meth_html_005ferrors_005f1(JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context, String property)
        throws Throwable {
    _jspx_page_context.getOut();
    //  html:errors
    ErrorsTag _jspx_th_html_005ferrors_005f1 = (ErrorsTag) errorsPropertyPool.get(ErrorsTag.class);
    _jspx_th_html_005ferrors_005f1.setPageContext(_jspx_page_context);
    _jspx_th_html_005ferrors_005f1.setParent((Tag) _jspx_th_html_005fform_005f0);
    _jspx_th_html_005ferrors_005f1.setProperty(property);
    _jspx_th_html_005ferrors_005f1.doStartTag();
    if (_jspx_th_html_005ferrors_005f1.doEndTag() == Tag.SKIP_PAGE) {
      errorsPropertyPool.reuse(_jspx_th_html_005ferrors_005f1);
      return true;
    }
    errorsPropertyPool.reuse(_jspx_th_html_005ferrors_005f1);
    return false;
  }

  /**
   * Writes the summary heading from mi.text.import.summary at the top of the left column.
   */
  private boolean _jspx_meth_bean_005fmessage_005f3(JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
        throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_005fmessage_005f3 = (MessageTag) messageKeyPool.get(MessageTag.class);
    _jspx_th_bean_005fmessage_005f3.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fmessage_005f3.setParent((Tag) _jspx_th_html_005fform_005f0);
    _jspx_th_bean_005fmessage_005f3.setKey("mi.text.import.summary");
    _jspx_th_bean_005fmessage_005f3.doStartTag();
    if (_jspx_th_bean_005fmessage_005f3.doEndTag() == Tag.SKIP_PAGE) {
      messageKeyPool.reuse(_jspx_th_bean_005fmessage_005f3);
      return true;
    }
    messageKeyPool.reuse(_jspx_th_bean_005fmessage_005f3);
    return false;
  }

  /**
   * Writes the mi.text.import.all.skipped text, chosen when no item is left to import.
   */
  private boolean _jspx_meth_bean_005fmessage_005f4(JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
        throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_005fmessage_005f4 = (MessageTag) messageKeyPool.get(MessageTag.class);
    _jspx_th_bean_005fmessage_005f4.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fmessage_005f4.setParent((Tag) _jspx_th_html_005fform_005f0);
    _jspx_th_bean_005fmessage_005f4.setKey("mi.text.import.all.skipped");
    _jspx_th_bean_005fmessage_005f4.doStartTag();
    if (_jspx_th_bean_005fmessage_005f4.doEndTag() == Tag.SKIP_PAGE) {
      messageKeyPool.reuse(_jspx_th_bean_005fmessage_005f4);
      return true;
    }
    messageKeyPool.reuse(_jspx_th_bean_005fmessage_005f4);
    return false;
  }

  /**
   * Writes the mi.text.import.summary.errors.msg text, chosen when at least one item is not
   * skipped and some item has errors.
   */
  private boolean _jspx_meth_bean_005fmessage_005f5(JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
        throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_005fmessage_005f5 = (MessageTag) messageKeyPool.get(MessageTag.class);
    _jspx_th_bean_005fmessage_005f5.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fmessage_005f5.setParent((Tag) _jspx_th_html_005fform_005f0);
    _jspx_th_bean_005fmessage_005f5.setKey("mi.text.import.summary.errors.msg");
    _jspx_th_bean_005fmessage_005f5.doStartTag();
    if (_jspx_th_bean_005fmessage_005f5.doEndTag() == Tag.SKIP_PAGE) {
      messageKeyPool.reuse(_jspx_th_bean_005fmessage_005f5);
      return true;
    }
    messageKeyPool.reuse(_jspx_th_bean_005fmessage_005f5);
    return false;
  }

  /**
   * Writes the mi.text.import.summary.ok.msg text, chosen when something will be imported and no
   * item has errors.
   */
  private boolean _jspx_meth_bean_005fmessage_005f6(JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
        throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_005fmessage_005f6 = (MessageTag) messageKeyPool.get(MessageTag.class);
    _jspx_th_bean_005fmessage_005f6.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fmessage_005f6.setParent((Tag) _jspx_th_html_005fform_005f0);
    _jspx_th_bean_005fmessage_005f6.setKey("mi.text.import.summary.ok.msg");
    _jspx_th_bean_005fmessage_005f6.doStartTag();
    if (_jspx_th_bean_005fmessage_005f6.doEndTag() == Tag.SKIP_PAGE) {
      messageKeyPool.reuse(_jspx_th_bean_005fmessage_005f6);
      return true;
    }
    messageKeyPool.reuse(_jspx_th_bean_005fmessage_005f6);
    return false;
  }

  /**
   * Label for a MAP image row; the caller writes a colon after it.
   */
  private boolean _jspx_meth_bean_005fmessage_005f7(JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
        throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_005fmessage_005f7 = (MessageTag) messageKeyPool.get(MessageTag.class);
    _jspx_th_bean_005fmessage_005f7.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fmessage_005f7.setParent((Tag) _jspx_th_html_005fform_005f0);
    _jspx_th_bean_005fmessage_005f7.setKey("mi.text.map");
    _jspx_th_bean_005fmessage_005f7.doStartTag();
    if (_jspx_th_bean_005fmessage_005f7.doEndTag() == Tag.SKIP_PAGE) {
      messageKeyPool.reuse(_jspx_th_bean_005fmessage_005f7);
      return true;
    }
    messageKeyPool.reuse(_jspx_th_bean_005fmessage_005f7);
    return false;
  }

  /**
   * Label for an IMAGE row; the caller writes a colon after it.
   */
  private boolean _jspx_meth_bean_005fmessage_005f8(JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
        throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_005fmessage_005f8 = (MessageTag) messageKeyPool.get(MessageTag.class);
    _jspx_th_bean_005fmessage_005f8.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fmessage_005f8.setParent((Tag) _jspx_th_html_005fform_005f0);
    _jspx_th_bean_005fmessage_005f8.setKey("mi.text.image");
    _jspx_th_bean_005fmessage_005f8.doStartTag();
    if (_jspx_th_bean_005fmessage_005f8.doEndTag() == Tag.SKIP_PAGE) {
      messageKeyPool.reuse(_jspx_th_bean_005fmessage_005f8);
      return true;
    }
    messageKeyPool.reuse(_jspx_th_bean_005fmessage_005f8);
    return false;
  }

  /**
   * Label for a WMSLAYER image row; the caller writes a colon after it.
   */
  private boolean _jspx_meth_bean_005fmessage_005f9(JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
        throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_005fmessage_005f9 = (MessageTag) messageKeyPool.get(MessageTag.class);
    _jspx_th_bean_005fmessage_005f9.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fmessage_005f9.setParent((Tag) _jspx_th_html_005fform_005f0);
    _jspx_th_bean_005fmessage_005f9.setKey("mi.text.wmslayer");
    _jspx_th_bean_005fmessage_005f9.doStartTag();
    if (_jspx_th_bean_005fmessage_005f9.doEndTag() == Tag.SKIP_PAGE) {
      messageKeyPool.reuse(_jspx_th_bean_005fmessage_005f9);
      return true;
    }
    messageKeyPool.reuse(_jspx_th_bean_005fmessage_005f9);
    return false;
  }

  /**
   * Label for a data source row, drawn next to the source icon.
   */
  private boolean _jspx_meth_bean_005fmessage_005f10(JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
        throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_005fmessage_005f10 = (MessageTag) messageKeyPool.get(MessageTag.class);
    _jspx_th_bean_005fmessage_005f10.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fmessage_005f10.setParent((Tag) _jspx_th_html_005fform_005f0);
    _jspx_th_bean_005fmessage_005f10.setKey("mi.text.datasource");
    _jspx_th_bean_005fmessage_005f10.doStartTag();
    if (_jspx_th_bean_005fmessage_005f10.doEndTag() == Tag.SKIP_PAGE) {
      messageKeyPool.reuse(_jspx_th_bean_005fmessage_005f10);
      return true;
    }
    messageKeyPool.reuse(_jspx_th_bean_005fmessage_005f10);
    return false;
  }

  /**
   * Label for every view row, whatever its view type code; only the icon depends on the code.
   */
  private boolean _jspx_meth_bean_005fmessage_005f11(JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
        throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_005fmessage_005f11 = (MessageTag) messageKeyPool.get(MessageTag.class);
    _jspx_th_bean_005fmessage_005f11.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fmessage_005f11.setParent((Tag) _jspx_th_html_005fform_005f0);
    _jspx_th_bean_005fmessage_005f11.setKey("mi.text.databaseviewtitle");
    _jspx_th_bean_005fmessage_005f11.doStartTag();
    if (_jspx_th_bean_005fmessage_005f11.doEndTag() == Tag.SKIP_PAGE) {
      messageKeyPool.reuse(_jspx_th_bean_005fmessage_005f11);
      return true;
    }
    messageKeyPool.reuse(_jspx_th_bean_005fmessage_005f11);
    return false;
  }

  /**
   * Label for a category row; sub-categories use their own key in the next helper.
   */
  private boolean _jspx_meth_bean_005fmessage_005f12(JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
        throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_005fmessage_005f12 = (MessageTag) messageKeyPool.get(MessageTag.class);
    _jspx_th_bean_005fmessage_005f12.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fmessage_005f12.setParent((Tag) _jspx_th_html_005fform_005f0);
    _jspx_th_bean_005fmessage_005f12.setKey("mi.text.category");
    _jspx_th_bean_005fmessage_005f12.doStartTag();
    if (_jspx_th_bean_005fmessage_005f12.doEndTag() == Tag.SKIP_PAGE) {
      messageKeyPool.reuse(_jspx_th_bean_005fmessage_005f12);
      return true;
    }
    messageKeyPool.reuse(_jspx_th_bean_005fmessage_005f12);
    return false;
  }

  /**
   * Label for a sub-category row, drawn with the same open-folder icon as categories.
   */
  private boolean _jspx_meth_bean_005fmessage_005f13(JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
        throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_005fmessage_005f13 = (MessageTag) messageKeyPool.get(MessageTag.class);
    _jspx_th_bean_005fmessage_005f13.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fmessage_005f13.setParent((Tag) _jspx_th_html_005fform_005f0);
    _jspx_th_bean_005fmessage_005f13.setKey("mi.text.subcategory");
    _jspx_th_bean_005fmessage_005f13.doStartTag();
    if (_jspx_th_bean_005fmessage_005f13.doEndTag() == Tag.SKIP_PAGE) {
      messageKeyPool.reuse(_jspx_th_bean_005fmessage_005f13);
      return true;
    }
    messageKeyPool.reuse(_jspx_th_bean_005fmessage_005f13);
    return false;
  }

  /**
   * Label for a report row.
   */
  private boolean _jspx_meth_bean_005fmessage_005f14(JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
        throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_005fmessage_005f14 = (MessageTag) messageKeyPool.get(MessageTag.class);
    _jspx_th_bean_005fmessage_005f14.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fmessage_005f14.setParent((Tag) _jspx_th_html_005fform_005f0);
    _jspx_th_bean_005fmessage_005f14.setKey("mi.text.report");
    _jspx_th_bean_005fmessage_005f14.doStartTag();
    if (_jspx_th_bean_005fmessage_005f14.doEndTag() == Tag.SKIP_PAGE) {
      messageKeyPool.reuse(_jspx_th_bean_005fmessage_005f14);
      return true;
    }
    messageKeyPool.reuse(_jspx_th_bean_005fmessage_005f14);
    return false;
  }

  /**
   * Label for a theme row in the detail table.
   */
  private boolean _jspx_meth_bean_005fmessage_005f15(JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
        throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_005fmessage_005f15 = (MessageTag) messageKeyPool.get(MessageTag.class);
    _jspx_th_bean_005fmessage_005f15.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fmessage_005f15.setParent((Tag) _jspx_th_html_005fform_005f0);
    _jspx_th_bean_005fmessage_005f15.setKey("mi.text.theme");
    _jspx_th_bean_005fmessage_005f15.doStartTag();
    if (_jspx_th_bean_005fmessage_005f15.doEndTag() == Tag.SKIP_PAGE) {
      messageKeyPool.reuse(_jspx_th_bean_005fmessage_005f15);
      return true;
    }
    messageKeyPool.reuse(_jspx_th_bean_005fmessage_005f15);
    return false;
  }

  /**
   * Label for a storyboard row.
   */
  private boolean _jspx_meth_bean_005fmessage_005f16(JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
        throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_005fmessage_005f16 = (MessageTag) messageKeyPool.get(MessageTag.class);
    _jspx_th_bean_005fmessage_005f16.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fmessage_005f16.setParent((Tag) _jspx_th_html_005fform_005f0);
    _jspx_th_bean_005fmessage_005f16.setKey("mi.text.storyboard");
    _jspx_th_bean_005fmessage_005f16.doStartTag();
    if (_jspx_th_bean_005fmessage_005f16.doEndTag() == Tag.SKIP_PAGE) {
      messageKeyPool.reuse(_jspx_th_bean_005fmessage_005f16);
      return true;
    }
    messageKeyPool.reuse(_jspx_th_bean_005fmessage_005f16);
    return false;
  }

  /**
   * Label for a dashboard row, from key mi.text.dashboardtab.
   */
  private boolean _jspx_meth_bean_005fmessage_005f17(JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
        throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_005fmessage_005f17 = (MessageTag) messageKeyPool.get(MessageTag.class);
    _jspx_th_bean_005fmessage_005f17.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fmessage_005f17.setParent((Tag) _jspx_th_html_005fform_005f0);
    _jspx_th_bean_005fmessage_005f17.setKey("mi.text.dashboardtab");
    _jspx_th_bean_005fmessage_005f17.doStartTag();
    if (_jspx_th_bean_005fmessage_005f17.doEndTag() == Tag.SKIP_PAGE) {
      messageKeyPool.reuse(_jspx_th_bean_005fmessage_005f17);
      return true;
    }
    messageKeyPool.reuse(_jspx_th_bean_005fmessage_005f17);
    return false;
  }

  /**
   * Label for a geo pack row, drawn with the map icon.
   */
  private boolean _jspx_meth_bean_005fmessage_005f18(JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
        throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_005fmessage_005f18 = (MessageTag) messageKeyPool.get(MessageTag.class);
    _jspx_th_bean_005fmessage_005f18.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fmessage_005f18.setParent((Tag) _jspx_th_html_005fform_005f0);
    _jspx_th_bean_005fmessage_005f18.setKey("mi.text.geopack");
    _jspx_th_bean_005fmessage_005f18.doStartTag();
    if (_jspx_th_bean_005fmessage_005f18.doEndTag() == Tag.SKIP_PAGE) {
      messageKeyPool.reuse(_jspx_th_bean_005fmessage_005f18);
      return true;
    }
    messageKeyPool.reuse(_jspx_th_bean_005fmessage_005f18);
    return false;
  }

  /**
   * Bold notice under a skipped item's row. It is shown instead of that item's errors when both
   * apply.
   */
  private boolean _jspx_meth_bean_005fmessage_005f19(JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
        throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_005fmessage_005f19 = (MessageTag) messageKeyPool.get(MessageTag.class);
    _jspx_th_bean_005fmessage_005f19.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fmessage_005f19.setParent((Tag) _jspx_th_html_005fform_005f0);
    _jspx_th_bean_005fmessage_005f19.setKey("mi.text.import.item.skipped");
    _jspx_th_bean_005fmessage_005f19.doStartTag();
    if (_jspx_th_bean_005fmessage_005f19.doEndTag() == Tag.SKIP_PAGE) {
      messageKeyPool.reuse(_jspx_th_bean_005fmessage_005f19);
      return true;
    }
    messageKeyPool.reuse(_jspx_th_bean_005fmessage_005f19);
    return false;
  }

  /**
   * Cancel button with element id bottomCancelButton that posts 'cancel'. It never sets highlight,
   * and it draws from buttonPool, whose handlers never have highlight set here.
   */
  private boolean _jspx_meth_app_005fbutton_005f0(JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
        throws Throwable {
    _jspx_page_context.getOut();
    //  app:button
    ButtonTag _jspx_th_app_005fbutton_005f0 = (ButtonTag) buttonPool.get(ButtonTag.class);
    _jspx_th_app_005fbutton_005f0.setPageContext(_jspx_page_context);
    _jspx_th_app_005fbutton_005f0.setParent((Tag) _jspx_th_html_005fform_005f0);
    _jspx_th_app_005fbutton_005f0.setKey("mi.text.cancel");
    _jspx_th_app_005fbutton_005f0.setStyleId("bottomCancelButton");
    _jspx_th_app_005fbutton_005f0.setOnclick("on_submit('cancel')");
    _jspx_th_app_005fbutton_005f0.doStartTag();
    if (_jspx_th_app_005fbutton_005f0.doEndTag() == Tag.SKIP_PAGE) {
      buttonPool.reuse(_jspx_th_app_005fbutton_005f0);
      return true;
    }
    buttonPool.reuse(_jspx_th_app_005fbutton_005f0);
    return false;
  }

  /**
   * Highlighted Import button. Its element id bottomNextButton is the one importContent hides,
   * which stops the button from being pressed again while the import request runs.
   */
  private boolean _jspx_meth_app_005fbutton_005f1(JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
        throws Throwable {
    _jspx_page_context.getOut();
    //  app:button
    ButtonTag _jspx_th_app_005fbutton_005f1 = (ButtonTag) highlightButtonPool.get(ButtonTag.class);
    _jspx_th_app_005fbutton_005f1.setPageContext(_jspx_page_context);
    _jspx_th_app_005fbutton_005f1.setParent((Tag) _jspx_th_html_005fform_005f0);
    _jspx_th_app_005fbutton_005f1.setKey("mi.text.import");
    _jspx_th_app_005fbutton_005f1.setStyleId("bottomNextButton");
    _jspx_th_app_005fbutton_005f1.setOnclick("importContent();");
    _jspx_th_app_005fbutton_005f1.setHighlight(true);
    _jspx_th_app_005fbutton_005f1.doStartTag();
    if (_jspx_th_app_005fbutton_005f1.doEndTag() == Tag.SKIP_PAGE) {
      highlightButtonPool.reuse(_jspx_th_app_005fbutton_005f1);
      return true;
    }
    highlightButtonPool.reuse(_jspx_th_app_005fbutton_005f1);
    return false;
  }

  /**
   * Text of the close link shown when every item is skipped; the link posts 'cancel'.
   */
  private boolean _jspx_meth_bean_005fmessage_005f20(JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
        throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_005fmessage_005f20 = (MessageTag) messageKeyPool.get(MessageTag.class);
    _jspx_th_bean_005fmessage_005f20.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fmessage_005f20.setParent((Tag) _jspx_th_html_005fform_005f0);
    _jspx_th_bean_005fmessage_005f20.setKey("mi.text.close");
    _jspx_th_bean_005fmessage_005f20.doStartTag();
    if (_jspx_th_bean_005fmessage_005f20.doEndTag() == Tag.SKIP_PAGE) {
      messageKeyPool.reuse(_jspx_th_bean_005fmessage_005f20);
      return true;
    }
    messageKeyPool.reuse(_jspx_th_bean_005fmessage_005f20);
    return false;
  }

  /**
   * Title of the sidebar tab above the full item list.
   */
  private boolean _jspx_meth_bean_005fmessage_005f21(JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
        throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_005fmessage_005f21 = (MessageTag) messageKeyPool.get(MessageTag.class);
    _jspx_th_bean_005fmessage_005f21.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fmessage_005f21.setParent((Tag) _jspx_th_html_005fform_005f0);
    _jspx_th_bean_005fmessage_005f21.setKey("mi.text.import.items");
    _jspx_th_bean_005fmessage_005f21.doStartTag();
    if (_jspx_th_bean_005fmessage_005f21.doEndTag() == Tag.SKIP_PAGE) {
      messageKeyPool.reuse(_jspx_th_bean_005fmessage_005f21);
      return true;
    }
    messageKeyPool.reuse(_jspx_th_bean_005fmessage_005f21);
    return false;
  }

  /**
   * Writes the message for whichever key the sidebar row chose; the caller calls it only when that
   * key is non-null. The output lands inside a title attribute, so the tooltip is the localised
   * type name.
   */
  private boolean _jspx_meth_bean_005fmessage_005f22(JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context, String imgtitlekey)
        throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_005fmessage_005f22 = (MessageTag) messageKeyPool.get(MessageTag.class);
    _jspx_th_bean_005fmessage_005f22.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fmessage_005f22.setParent((Tag) _jspx_th_html_005fform_005f0);
    _jspx_th_bean_005fmessage_005f22.setKey(imgtitlekey);
    _jspx_th_bean_005fmessage_005f22.doStartTag();
    if (_jspx_th_bean_005fmessage_005f22.doEndTag() == Tag.SKIP_PAGE) {
      messageKeyPool.reuse(_jspx_th_bean_005fmessage_005f22);
      return true;
    }
    messageKeyPool.reuse(_jspx_th_bean_005fmessage_005f22);
    return false;
  }

  /**
   * Writes the closing sidebar line from key mi.text.summary.
   */
  private boolean _jspx_meth_bean_005fmessage_005f23(JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
        throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_005fmessage_005f23 = (MessageTag) messageKeyPool.get(MessageTag.class);
    _jspx_th_bean_005fmessage_005f23.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fmessage_005f23.setParent((Tag) _jspx_th_html_005fform_005f0);
    _jspx_th_bean_005fmessage_005f23.setKey("mi.text.summary");
    _jspx_th_bean_005fmessage_005f23.doStartTag();
    if (_jspx_th_bean_005fmessage_005f23.doEndTag() == Tag.SKIP_PAGE) {
      messageKeyPool.reuse(_jspx_th_bean_005fmessage_005f23);
      return true;
    }
    messageKeyPool.reuse(_jspx_th_bean_005fmessage_005f23);
    return false;
  }

  /**
   * Imports the custom footer from ft_customFooterNavURL with two parameters. The body push count,
   * early return, catch and finally handling work the same way as in the header import, so the
   * handler always goes back to importUrlPool.
   */
  private boolean _jspx_meth_c_005fimport_005f1(PageContext _jspx_page_context)
        throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:import
    ImportTag _jspx_th_c_005fimport_005f1 = (ImportTag) importUrlPool.get(ImportTag.class);
    _jspx_th_c_005fimport_005f1.setPageContext(_jspx_page_context);
    _jspx_th_c_005fimport_005f1.setParent(null);
    _jspx_th_c_005fimport_005f1.setUrl("${ft_customFooterNavURL}");
    int[] _jspx_push_body_count_c_005fimport_005f1 = new int[] { 0 };
    try {
      int _jspx_eval_c_005fimport_005f1 = _jspx_th_c_005fimport_005f1.doStartTag();
      if (_jspx_eval_c_005fimport_005f1 != Tag.SKIP_BODY) {
        if (_jspx_eval_c_005fimport_005f1 != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_push_body_count_c_005fimport_005f1[0]++;
          _jspx_th_c_005fimport_005f1.setBodyContent((BodyContent) out);
          _jspx_th_c_005fimport_005f1.doInitBody();
        }
        do {
          out.write('\n');
          out.write(' ');
          out.write(' ');
          if (_jspx_meth_c_005fparam_005f4(_jspx_th_c_005fimport_005f1, _jspx_page_context, _jspx_push_body_count_c_005fimport_005f1))
            return true;
          out.write('\n');
          out.write(' ');
          out.write(' ');
          if (_jspx_meth_c_005fparam_005f5(_jspx_th_c_005fimport_005f1, _jspx_page_context, _jspx_push_body_count_c_005fimport_005f1))
            return true;
          out.write('\n');
          int evalDoAfterBody = _jspx_th_c_005fimport_005f1.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_c_005fimport_005f1 != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
          _jspx_push_body_count_c_005fimport_005f1[0]--;
        }
      }
      if (_jspx_th_c_005fimport_005f1.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
    } catch (Throwable _jspx_exception) {
      // Unwinds any body still pushed before passing the failure to doCatch, so the footer's
      // caller writes to the page writer again.
      while (_jspx_push_body_count_c_005fimport_005f1[0]-- > 0)
        out = _jspx_page_context.popBody();
      _jspx_th_c_005fimport_005f1.doCatch(_jspx_exception);
    } finally {
      _jspx_th_c_005fimport_005f1.doFinally();
      importUrlPool.reuse(_jspx_th_c_005fimport_005f1);
    }
    return false;
  }

  /**
   * Adds pageTitle from the page variable pagetitle to the footer import. setParent on the footer
   * import tag is what attaches it there.
   */
  private boolean _jspx_meth_c_005fparam_005f4(JspTag _jspx_th_c_005fimport_005f1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_005fimport_005f1)
        throws Throwable {
    _jspx_page_context.getOut();
    //  c:param
    ParamTag _jspx_th_c_005fparam_005f4 = (ParamTag) paramPool.get(ParamTag.class);
    _jspx_th_c_005fparam_005f4.setPageContext(_jspx_page_context);
    _jspx_th_c_005fparam_005f4.setParent((Tag) _jspx_th_c_005fimport_005f1);
    _jspx_th_c_005fparam_005f4.setName("pageTitle");
    _jspx_th_c_005fparam_005f4.setValue("${pagetitle}");
    _jspx_th_c_005fparam_005f4.doStartTag();
    if (_jspx_th_c_005fparam_005f4.doEndTag() == Tag.SKIP_PAGE) {
      paramPool.reuse(_jspx_th_c_005fparam_005f4);
      return true;
    }
    paramPool.reuse(_jspx_th_c_005fparam_005f4);
    return false;
  }

  /**
   * Adds pageBreadcrumb from pagebreadcrumb, the last footer import parameter.
   */
  private boolean _jspx_meth_c_005fparam_005f5(JspTag _jspx_th_c_005fimport_005f1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_005fimport_005f1)
        throws Throwable {
    _jspx_page_context.getOut();
    //  c:param
    ParamTag _jspx_th_c_005fparam_005f5 = (ParamTag) paramPool.get(ParamTag.class);
    _jspx_th_c_005fparam_005f5.setPageContext(_jspx_page_context);
    _jspx_th_c_005fparam_005f5.setParent((Tag) _jspx_th_c_005fimport_005f1);
    _jspx_th_c_005fparam_005f5.setName("pageBreadcrumb");
    _jspx_th_c_005fparam_005f5.setValue("${pagebreadcrumb}");
    _jspx_th_c_005fparam_005f5.doStartTag();
    if (_jspx_th_c_005fparam_005f5.doEndTag() == Tag.SKIP_PAGE) {
      paramPool.reuse(_jspx_th_c_005fparam_005f5);
      return true;
    }
    paramPool.reuse(_jspx_th_c_005fparam_005f5);
    return false;
  }
}
