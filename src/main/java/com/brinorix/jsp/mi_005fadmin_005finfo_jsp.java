/*
 * Renders an administrator page that reports on the running system: JVM and OS details, system
 * properties, security and mail providers, memory, the servlet container, build and licence data,
 * locales, JDBC drivers, native and JSP class paths, and the versions of bundled jars.
 * `_jspService` writes the HTML directly, inside a header and footer chosen from organisation
 * settings. Custom tags are drawn from pools that `_jspInit` creates and `_jspDestroy` releases,
 * through private helpers that return true when the page must stop at once. The `c:set` helpers
 * store page-scope values that the `c:import` helpers read back through EL, so each set must run
 * before its import. Each collapsible section keeps one naming pattern that the page's
 * `toggleSection` script relies on, and most lookups catch their own failures and print them in
 * the table cell.
 */
package com.brinorix.jsp;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.interfaces.birt.BirtEngine;
import com.brinorix.mi.util.BirtEngineLoader;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.pool.DBConnectionManager;
import com.brinorix.pool.DriverEntry;
import com.brinorix.pool.JDBCInfo;
import com.brinorix.process.BuildDataProcess;
import com.brinorix.servlet.SysSessionListener;
import com.brinorix.servlet.hofStartup;
import com.brinorix.util.ApplicationErrors;
import com.brinorix.util.Crypto;
import com.brinorix.util.DateParser;
import com.brinorix.util.LicenceControl;
import com.brinorix.util.OrgCache;
import com.brinorix.util.RequestListener;
import com.brinorix.util.UtilArray;
import com.brinorix.util.UtilString;
import com.brinorix.util.i4RequestRegistry;

import java.io.InputStream;
import java.security.Provider;
import java.security.Security;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.jar.Attributes;
import java.util.jar.JarInputStream;
import java.util.jar.Manifest;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;

import org.apache.jasper.runtime.JspRuntimeLibrary;

public final class mi_005fadmin_005finfo_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

private static final String cvsId = "$Id: mi_admin_info.jsp,v 1.25 2014/07/08 00:23:19 builder Exp $";

   /**
    * Formats a byte count for display. A unit is only chosen while the scaled value stays under
    * 1000, and each step divides by 1024. For example, 500 gives "500 bytes", 1500 gives 1500/1024
    * = 1.46, shown as "1.5 KB", and 2,000,000 gives 1953.1 KB, which is not under 1000, so it
    * becomes 1.9 MB.
    */
   private String memString(long mem) {
      if (mem < 1000L) {
         return String.valueOf(mem) + " bytes";
      }

      // One decimal place is always shown, so 1000 bytes appears as "1.0 KB" even though it is
      // slightly under a full kilobyte.
      NumberFormat nf = new DecimalFormat("0.0");

      // The division is done in double so fractions survive; the long value is never rounded
      // before formatting.
      double d = (double) mem / 1024.0D;
      if (d < 1000.0D) {
         return nf.format(d) + " KB";
      }

      // Reached only when the kilobyte value is 1000 or more, so megabytes start at about 1000 KB
      // rather than at 1024 KB.
      d = d / 1024.0D;
      if (d < 1000.0D) {
         return nf.format(d) + " MB";
      }

      // Anything of 1000 MB or more falls through to gigabytes, which has no upper limit.
      d = d / 1024.0D;
      return nf.format(d) + " GB";
   }

   /**
    * Returns one main manifest attribute of a jar found under the web application, or null. It
    * returns null when the jar has no manifest, when the attribute is absent, or when anything
    * fails: a missing resource, an unreadable stream or a bad archive all land in the catch block.
    */
   private String getVersion(ServletContext application, String path) {
      try {
         // The path is a context-relative resource path, such as one listed under `/WEB-INF/lib/`,
         // not a file-system path.
         InputStream is = application.getResourceAsStream(path);
         JarInputStream jis = new JarInputStream(is);
         Manifest mf = jis.getManifest();
         // A jar whose manifest is missing or not first in the archive gives null here, so the
         // caller skips that library.
         if (mf == null) {
            return null;
         }

         Attributes attr = mf.getMainAttributes();
         // The version is read only from the main attributes section, not from per-entry sections
         // of the manifest.
         String value = attr.getValue("Yellowfin-Library-Version");

         // Both streams are closed only on the success path.
         jis.close();
         is.close();

         return value;
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Gives the code-source location of a class as a URL string, or null. Classes without a
    * protection domain code source, such as those from the bootstrap loader, make the chain throw,
    * and catching Throwable turns that into null.
    */
   private String getJarLocation(Class<?> clazz) {
      try {
         // The chain is protection domain, then code source, then location; any null link throws
         // and is caught below.
         java.net.URL url = clazz.getProtectionDomain().getCodeSource().getLocation();
         return url.toString();
      } catch (Throwable t) {
         return null;
      }
   }

  /**
   * Lists the included header and footer fragments that this page depends on. The list is returned
   * from `getDependants` so the container can tell when those fragments change.
   */
  private static java.util.List jspDependants = null;
  static {
    jspDependants = new java.util.ArrayList(2);
    jspDependants.add("/includes/Header.jsi");
    jspDependants.add("/includes/Footer.jsi");
  }

  /**
   * Hands back the shared static list itself, not a copy.
   */
  public Object getDependants() {
    return jspDependants;
  }

  /**
   * Each pool holds reusable handlers for one tag and one set of attributes. A helper takes a
   * handler with `get`, configures it and returns it with `reuse`, so a handler is never held
   * across requests.
   */
  private org.apache.jasper.runtime.TagHandlerPool appBaseNobodyPool;
  private org.apache.jasper.runtime.TagHandlerPool messageKeyNobodyPool;
  private org.apache.jasper.runtime.TagHandlerPool setVarPool;
  private org.apache.jasper.runtime.TagHandlerPool importUrlPool;
  private org.apache.jasper.runtime.TagHandlerPool paramValueNameNobodyPool;
  private org.apache.jasper.runtime.TagHandlerPool formActionPool;
  private org.apache.jasper.runtime.TagHandlerPool errorsNobodyPool;
  /**
   * Refresh button handlers come from this pool, and export button handlers come from the next
   * one, which also takes a highlight attribute.
   */
  private org.apache.jasper.runtime.TagHandlerPool buttonStyleIdOnclickKeyNobodyPool;
  private org.apache.jasper.runtime.TagHandlerPool buttonStyleIdOnclickKeyHighlightNobodyPool;

  /**
   * Creates every tag pool from this servlet's configuration. It must run before any request,
   * because `_jspService` and its helpers use the pools without null checks.
   */
  public void _jspInit() {
    appBaseNobodyPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    messageKeyNobodyPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    setVarPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    importUrlPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    paramValueNameNobodyPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    formActionPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    errorsNobodyPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    buttonStyleIdOnclickKeyNobodyPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    buttonStyleIdOnclickKeyHighlightNobodyPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the handlers held by each pool; after this no helper may be called.
   */
  public void _jspDestroy() {
    appBaseNobodyPool.release();
    messageKeyNobodyPool.release();
    setVarPool.release();
    importUrlPool.release();
    paramValueNameNobodyPool.release();
    formActionPool.release();
    errorsNobodyPool.release();
    buttonStyleIdOnclickKeyNobodyPool.release();
    buttonStyleIdOnclickKeyHighlightNobodyPool.release();
  }

  /**
   * Produces the whole page in one pass: head and script, header, toolbar, a form holding the
   * information sections, then the footer. Any helper returning true means a tag asked to skip the
   * rest of the page, and the method returns at once. Any Throwable ends up in the final catch
   * block, where the page context handles it.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // The arguments give no error page URL, require a session, use an 8192-character buffer and
      // flush automatically. Because a session is required, `session` below is never null.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;


 
    // The blank lines come from the page's directives and declarations and are written as-is.
    out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");

 // Used only by the footer logic near the end of the page; it may be null when no one is logged
 // on.
 SessionBean sb = (SessionBean) session.getAttribute("SessionData");

 // The session must already hold an `MIForm`, because the navigation call made on it has no null
 // check; without one the request fails with a NullPointerException handled at the end of the
 // method.
 MIForm mi = (MIForm) session.getAttribute("MIForm");

 OrgCache.getInstance();

      // Formats the licence dates.
      SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");

   // set the location of the current page, within the MI module
   mi.setNavigationCurrentPage( "adminInfo" );


    // The head is opened before the base tag and title so they land inside it.
    out.write("\n<!DOCTYPE html>\n<html>\n<head>\n");
 
   // Emits the base element through a pooled custom tag; a true result means the tag ended the
   // page.
   if (includeAppBase( _jspx_page_context))
     return;	

    out.write("\n<title>");
    // The title text comes from the `mi.text.system.information` message key, the same key used
    // for `pageTitle` below.
    if (includeTitleMessage( _jspx_page_context))
      return;	
    out.write("</title>\n<link rel=\"stylesheet\" href=\"css/ie.css?20170818\" type=\"text/css\" />\n<link rel=\"shortcut icon\" type=\"image/vnd.microsoft.icon\" href=\"favicon.ico\">\n");
    // Pulls in the shared common include at request time, not at translation time.
    JspRuntimeLibrary.include(request, response, "includes/YFCommon.jsp", out, false);
    // The browser-side `validate` starts with an empty message and only alerts when fields are
    // missing; the two message keys written around this point frame that alert text.
    out.write("\n<script>\n<!--\n\nfunction validate(dest) {\n\n   var frm = document.MIForm;\n   var strMissingInfo = '';\n\n   if (strMissingInfo != '') {\n      strMissingInfo =\n         \"");
    if (includeCorrectFieldsMessage( _jspx_page_context))
      return;	
    out.write("\\n\" +\n         \"_____________________________\\n\\n\" +\n         strMissingInfo +\n         \"_____________________________\\n\" +\n         \"");
    if (includeCorrectFields2Message( _jspx_page_context))
      return;	
    // `on_submit` copies the destination into the hidden `action` field, and an optional second
    // argument into `subAction`, then posts the form. `toggleSection(name)` expects a hidden input
    // `nameStat`, an image `nameImg` and a div `nameDiv`, and flips the `Stat` value between
    // `OPEN` and `CLOSED`.
    out.write("\";\n      \n      alert(strMissingInfo);\n      return false;\n   }\n\n   return true;\n}\n\nfunction on_submit(dest) {\n   if (validate(dest)) {\n      document.MIForm.action.value = dest;\n      if (on_submit.arguments.length > 1) {\n         document.MIForm.subAction.value = on_submit.arguments[1];\n      }\n      document.MIForm.submit();\n   }\n}\n\nfunction loader() {\n   MM_preloadImages(\n   );\n}\n\nfunction toggleSection(section) {\n\n   var frm = document.MIForm;\n   var el = frm.elements[section + 'Stat'];\n   \n   if (el.value == 'CLOSED') {\n      // open it\n      el.value = 'OPEN';\n      var img = getObj(section + 'Img');\n      img.src = 'images/arrow_small_up.png';\n      showDiv(section + 'Div');\n   } else {\n      // close it\n      el.value = 'CLOSED';\n      var img = getObj(section + 'Img');\n      img.src = 'images/arrow_small_down.png';\n      hideDiv(section + 'Div');\n   }\n\n}\n\n//-->\n</script>\n<!-- Include custom css here. This should be after any other css includes. -->\n<link rel=\"stylesheet\" type=\"text/css\" href=\"css/CustomCSS.i4\" />\n");
    out.write("</head>\n<body leftmargin=0 topmargin=0 onLoad=\"javascript:loader();\" onKeyPress=\"checkKey(event)\">\n");

 // The localised title is also used as the breadcrumb title and is passed on to whichever header
 // is included.
 String pageTitle = UtilString.getResourceString(request, "mi.text.system.information"); 
 String breadCrumbTitle = pageTitle;


 String pageId = "MIREPORT";

 // Set here so the header logic below reads `"true"`; on this page the toolbar flag is therefore
 // always `"true"`.
 request.setAttribute("yftoolbar", "true");


    out.write('\n');
    out.write('\n');
    out.write('\n');
    out.write('\n');
    out.write('\n');
    out.write('\n');
    out.write('\n');
    out.write('\n');
// Top navigation bar.
//
//   Settings are:
//      NONE, STANDARD and CUSTOM

 OrgCache tn_oc = OrgCache.getInstance();
 // A second read of the same session attribute, kept separate for the header logic.
 SessionBean tn_sb = (SessionBean) session.getAttribute("SessionData");
 String tn_customTopNav =  null;
 String tn_customTopNavURL =  null;

 // With no session data, the header setting comes from the default organisation's parameters. A
 // value other than `CUSTOM` or `NONE` is not normalised here, but it still takes the standard
 // header branch below.
 if (tn_sb == null) {
  tn_customTopNav = tn_oc.getOrgParm(com.brinorix.util.Const.UNO, "CUSTOMTOPNAV");
  if ("CUSTOM".equals(tn_customTopNav)) {
   tn_customTopNavURL = tn_oc.getOrgParm(com.brinorix.util.Const.UNO, "CUSTOMTOPNAVURL");
  }
 } else {
  // A session that disables the header forces `NONE`, so no header is written at all.
  if (Boolean.TRUE.equals(tn_sb.getYfDisableHeader())) {
   tn_customTopNav = "NONE";
  } else {
   // The organisation used for lookup is the session's person-search organisation, not necessarily
   // the user's own.
   tn_customTopNav = tn_oc.getOrgParm(tn_sb.getPersonSearchIpOrg(), "CUSTOMTOPNAV");
   if ("CUSTOM".equals(tn_customTopNav)) {
    tn_customTopNavURL = tn_oc.getOrgParm(tn_sb.getPersonSearchIpOrg(), "CUSTOMTOPNAVURL");
   }
   // Any unknown or missing setting becomes `STANDARD`, so only the three documented values remain
   // after this point.
   if (!("CUSTOM".equals(tn_customTopNav)) && 
       !("NONE".equals(tn_customTopNav))) {
    tn_customTopNav = "STANDARD";
   }
  }
 }

 // Any value other than exactly `"true"` becomes `"false"`, including null.
 String yftoolbar = (String)request.getAttribute("yftoolbar");
 if (!"true".equals(yftoolbar)) {
  yftoolbar = "false";
 }
 // Log-off is on by default: only an explicit `"false"` turns it off, so a missing attribute gives
 // `"true"`.
 String yflogoff = (String)request.getAttribute("yflogoff");
 if (!"false".equals(yflogoff)) {
  yflogoff = "true";
 }

 // The custom header needs a non-empty URL. With `CUSTOM` and an empty or null URL, no header is
 // written.
 if ("CUSTOM".equals(tn_customTopNav)) {

  // Only null or the empty string is rejected; a blank string of spaces still reaches the import.
  if ((tn_customTopNavURL != null) && 
      (!tn_customTopNavURL.equals(""))) 
  {
   try {
 
    out.write("     \n        <!-- including ");
    out.print(tn_customTopNavURL);
    out.write(" -->\n          ");
    // The five `c:set` calls store page-scope values that the `c:import` below reads through EL,
    // so they must stay before it.
    if (_jspx_meth_set_0(_jspx_page_context, tn_customTopNavURL))
      return;
    out.write("\n          ");
    if (_jspx_meth_set_1(_jspx_page_context, yftoolbar))
      return;
    out.write("\n          ");
    if (_jspx_meth_set_2(_jspx_page_context, pageTitle))
      return;
    out.write("\n          ");
    if (_jspx_meth_set_3(_jspx_page_context, breadCrumbTitle))
      return;
    out.write("\n          ");
    if (_jspx_meth_set_4(_jspx_page_context, yflogoff))
      return;
    out.write("\n          ");
    // Fetches the custom header URL with the toolbar, title, breadcrumb and log-off parameters
    // attached by the import's `c:param` children.
    if (_jspx_meth_import_0(_jspx_page_context))
      return;
    out.write("\n         <!-- done ");
    out.print(tn_customTopNavURL);
    out.write(" --> \n");

   } catch(Exception e) { 
    // A failed custom header is logged to the console, and a short message naming the URL is
    // written in its place, so the rest of the page still renders.
    e.printStackTrace();
    out.write("\n            Problem accessing the absolute URL: ");
    out.print(tn_customTopNavURL);
    out.write("\n");
  }

 } 

 } else if (!("NONE".equals(tn_customTopNav))) {

  // The standard header URL is always read from the default organisation, whichever organisation
  // the session uses.
  String tn_stdHeaderURL = tn_oc.getOrgParm(com.brinorix.util.Const.UNO, "STANDARDHEADERURL");
  // Null or whitespace falls back to the bundled standard header page.
  if (tn_stdHeaderURL == null || tn_stdHeaderURL.trim().length() == 0) {
   tn_stdHeaderURL = "includes/StandardHeader.jsp";
  }

  try {
 
    out.write('\n');
    // The page id, title, breadcrumb, toolbar and log-off values are added as encoded query
    // parameters. The separator is `&` only when the URL already has a `?` after its first
    // character. For example, `includes/StandardHeader.jsp` becomes
    // `includes/StandardHeader.jsp?pageId=MIREPORT&pageTitle=...`.
    JspRuntimeLibrary.include(request, response, tn_stdHeaderURL+(tn_stdHeaderURL.indexOf('?')>0? '&' : '?')+JspRuntimeLibrary.URLEncode("pageId", request.getCharacterEncoding())+"="+JspRuntimeLibrary.URLEncode(String.valueOf(pageId), request.getCharacterEncoding())+"&"+JspRuntimeLibrary.URLEncode("pageTitle", request.getCharacterEncoding())+"="+JspRuntimeLibrary.URLEncode(String.valueOf(pageTitle), request.getCharacterEncoding())+"&"+JspRuntimeLibrary.URLEncode("breadCrumbTitle", request.getCharacterEncoding())+"="+JspRuntimeLibrary.URLEncode(String.valueOf(breadCrumbTitle), request.getCharacterEncoding())+"&"+JspRuntimeLibrary.URLEncode("yftoolbar", request.getCharacterEncoding())+"="+JspRuntimeLibrary.URLEncode(String.valueOf(yftoolbar), request.getCharacterEncoding())+"&"+JspRuntimeLibrary.URLEncode("yflogoff", request.getCharacterEncoding())+"="+JspRuntimeLibrary.URLEncode(String.valueOf(yflogoff), request.getCharacterEncoding()), out, false);
    out.write('\n');

  } catch(Exception e) { 
    // As with the custom header, a failure prints its stack trace and a message naming the URL
    // instead of stopping the page.
    e.printStackTrace();
    out.write("\n         Problem accessing URL: ");
    out.print(tn_stdHeaderURL);
    out.write("\n");
  }
 }


    out.write('\n');
    // The toolbar is included with search turned off and `onpage=MIAdmin`; both values are fixed,
    // not read from the request.
    JspRuntimeLibrary.include(request, response, "includes/MIToolbar.jsp"+("includes/MIToolbar.jsp".indexOf('?')>0? '&' : '?')+JspRuntimeLibrary.URLEncode("search", request.getCharacterEncoding())+"="+JspRuntimeLibrary.URLEncode("false", request.getCharacterEncoding())+"&"+JspRuntimeLibrary.URLEncode("onpage", request.getCharacterEncoding())+"="+JspRuntimeLibrary.URLEncode("MIAdmin", request.getCharacterEncoding()), out, false);
    out.write("\n\n<div class=\"mainContent\" >\n    ");
    //  html:form
    org.apache.struts.taglib.html.FormTag _jspx_th_html_form_0 = (org.apache.struts.taglib.html.FormTag) formActionPool.get(org.apache.struts.taglib.html.FormTag.class);
    // The form handler is parentless and posts to `MIAdminInfo.i4`; the hidden `action` and
    // `subAction` fields inside it are what `on_submit` fills in.
    _jspx_th_html_form_0.setPageContext(_jspx_page_context);
    _jspx_th_html_form_0.setParent(null);
    _jspx_th_html_form_0.setAction("MIAdminInfo.i4");
    // A `SKIP_BODY` result skips every section. Otherwise the body is written once, and written
    // again only if `doAfterBody` asks for another pass.
    int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
    if (_jspx_eval_html_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n    <input type=\"hidden\" name=\"action\" />\n    <input type=\"hidden\" name=\"subAction\" />\n\n");

      // Errors are looked up under the request attribute key Struts uses for action errors, and
      // the stored object is cast to the application's error type.
      ApplicationErrors errors = (ApplicationErrors) request.getAttribute("org.apache.struts.action.ERROR");
      // The error tag is written only when at least one error exists; an empty collection writes
      // nothing.
      if (errors != null && errors.get().hasNext()) {
         
    out.write("\n      <br />");
    if (includeFormErrors( _jspx_th_html_form_0, _jspx_page_context))
      return;
    out.write('\n');

      }
      
    // The refresh and export buttons sit in one row above the sections; each submits the form with
    // a different action.
    out.write("\n\n<table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n  <tr>\n\n    <td width=\"650\" valign=\"top\">\n\n      <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"100%\">\n        <tr>\n          <td class=\"i4bodytext\" align=\"right\">\n          \t<table class=\"buttonRow\">\n          \t\t<tr>\n          \t\t\t<td>\n          \t\t\t\t");
    if (includeRefreshButton( _jspx_th_html_form_0, _jspx_page_context))
      return;
    out.write("\n          \t\t\t</td>\n          \t\t\t<td>\n          \t\t\t\t");
    if (includeExportButton( _jspx_th_html_form_0, _jspx_page_context))
      return;
    out.write("\n          \t\t\t</td>\n          \t\t</tr>\n          \t</table>\n          </td>\n        </tr>\n      </table>\n      <br />\n\n      <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"100%\">\n        <tr>\n          <td colspan=\"2\" class=\"i4viewbuild_options_title_closed\">System Information</td>\n        </tr>\n        <tr>\n          <td class=\"i4tabledata\" width=\"150\">Application Version:</td>\n          <td class=\"i4tabledata\" width=\"491\">\n");
 // The release string is reused further down as a scratch variable for jar versions, after both
 // places that print it.
 String version = "7.4";
 // A value still equal to the unreplaced placeholder is treated as unknown and shown as a blank
 // cell.
 if ( "%RELEASEVERSION%".equals(version)) {
  version = null;
 }
 // A null version prints a non-breaking space so the table cell keeps its height.
 if (version == null) {

    out.write("\n            &nbsp;\n");
 } else { 
    out.write("\n            "); out.print(version); out.write("\n");
 }

    out.write("\n          </td>\n        </tr>\n        <tr>\n          <td class=\"i4tabledata\">Build:</td>\n          <td class=\"i4tabledata\">\n");
 // The two literals differ, so this test is false and the else branch prints the build string.
 if ("CODE VERSION TAG".equals("20170818")) { 
    out.write("\n            &nbsp;\n");
 } else { 
    out.write("\n            "); out.print("20170818"); out.write('\n');
 } 
    out.write("\n          </td>\n        </tr>\n        <tr>\n          <td class=\"i4tabledata\">Java Version:</td>\n          <td class=\"i4tabledata\">");
    // Java, OS name, version and architecture come straight from system properties; none of them
    // is escaped.
    out.print(System.getProperty("java.version"));
    out.write("</td>\n        </tr>\n        <tr>\n          <td class=\"i4tabledata\">Operating System:</td>\n          <td class=\"i4tabledata\">\n            ");
    out.print(System.getProperty("os.name"));
    out.write("\n            ");
    out.print(System.getProperty("os.version"));
    out.write("\n            (");
    out.print(System.getProperty("os.arch"));
    // Every collapsible section follows the same pattern: a hidden `xStat` input starting at
    // `CLOSED`, a header whose links call `toggleSection('x')`, and a div `xDiv` ending in a Hide
    // link. A new section needs all three names to match, or the script will not find its
    // elements.
    out.write(")\n          </td>\n        </tr>\n      </table>\n      <br />\n      \n      <input type=\"hidden\" name=\"sysPropStat\" value=\"CLOSED\" />\n      <table border=\"0\" cellpadding=\"0\" cellspacing=\"1\" width=\"100%\">\n        <tr>\n          <td class=\"i4viewbuild_options_title_closed\">\n            <a href=\"javascript:toggleSection('sysProp');\"><img src=\"images/arrow_small_down.png\" alt=\"\" border=\"0\" align=\"absmiddle\" id=\"sysPropImg\" class=\"sysInfoToggleIcon\"/></a>\n            <a href=\"javascript:toggleSection('sysProp');\">System Properties</a>\n          </td>\n        </tr>\n      </table>\n\n      <div class=\"child\" id=\"sysPropDiv\">\n      <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"100%\">\n");
 // Keys are copied to an array so they can be sorted without touching the live properties.
 Object[] keys = System.getProperties().keySet().toArray();
     // Sorting keeps the property list in a stable, readable order from one load to the next.
     UtilArray.sortArray(keys);
     for (int i = 0; i < keys.length; i++) { 
    out.write("\n        <tr>\n          <td class=\"i4tabledata\" width=\"150\" style=\"word-wrap: break-word;\">");
    out.print(keys[i]);
    out.write("</td>\n          <td class=\"i4tabledata\" width=\"491\" style=\"word-wrap: break-word;\">");
    // Values pass through `textToHtml` before printing, but the keys in the cell beside them are
    // printed as they are.
    out.print(UtilString.textToHtml(System.getProperty((String)keys[i])));
    out.write("</td>\n        </tr>\n");
    }
    out.write("\n        <tr>\n          <td class=\"i4bodytext\" colspan=\"2\">[<a href=\"javascript:toggleSection('sysProp');\">Hide</a>]</td>\n        </tr>\n      </table>\n      </div>\n\n      <input type=\"hidden\" name=\"securityProvStat\" value=\"CLOSED\" />\n      <table border=\"0\" cellpadding=\"0\" cellspacing=\"1\" width=\"100%\">\n        <tr>\n          <td class=\"i4viewbuild_options_title_closed\">\n            <a href=\"javascript:toggleSection('securityProv');\"><img src=\"images/arrow_small_down.png\" alt=\"\" border=\"0\" align=\"absmiddle\" id=\"securityProvImg\" class=\"sysInfoToggleIcon\"/></a>\n            <a href=\"javascript:toggleSection('securityProv');\">Security Providers</a>\n          </td>\n        </tr>\n      </table>\n\n      <div class=\"child\" id=\"securityProvDiv\">\n      <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"100%\">\n        <tr>\n          <td class=\"i4viewbuild_options_title_closed\">Name</td>\n          <td class=\"i4viewbuild_options_title_closed\">Class</td>\n          <td class=\"i4viewbuild_options_title_closed\">Version</td>\n");
    out.write("          <td class=\"i4viewbuild_options_title_closed\">Info</td>\n        </tr>\n");

    try {
      // Providers are listed in the JVM's preference order. The whole loop is guarded, so one
      // failure replaces the remaining rows with a single error row.
      Provider[] p = Security.getProviders();
      if (p != null) {
        for (int i = 0; i < p.length; i++) {
        
    out.write("\n        <tr>\n          <td class=\"i4tabledata\">");
    out.print( p[i].getName());
    out.write("</td>\n          <td class=\"i4tabledata\">");
    out.print( p[i].getClass().getName());
    out.write("</td>\n          <td class=\"i4tabledata\">");
    out.print( p[i].getVersion());
    out.write("</td>\n          <td class=\"i4tabledata\">");
    out.print( p[i].getInfo());
    out.write("</td>\n        </tr>\n");

        }
      }
    } catch (Throwable th) {
    
    // The error row spans four columns, matching the four provider headings.
    out.write("\n        <tr>\n          <td colspan=\"4\" class=\"i4tabledata\">Error: ");
    out.print( th);
    out.write("</td>\n        </tr>\n");
 
    } 
    out.write("\n        <tr>\n          <td class=\"i4bodytext\" colspan=\"4\">[<a href=\"javascript:toggleSection('securityProv');\">Hide</a>]</td>\n        </tr>\n      </table>\n      </div>\n\n      <input type=\"hidden\" name=\"javamailProvStat\" value=\"CLOSED\" />\n      <table border=\"0\" cellpadding=\"0\" cellspacing=\"1\" width=\"100%\">\n        <tr>\n          <td class=\"i4viewbuild_options_title_closed\">\n            <a href=\"javascript:toggleSection('javamailProv');\"><img src=\"images/arrow_small_down.png\" alt=\"\" border=\"0\" align=\"absmiddle\" id=\"javamailProvImg\" class=\"sysInfoToggleIcon\"/></a>\n            <a href=\"javascript:toggleSection('javamailProv');\">JavaMail Providers</a>\n          </td>\n        </tr>\n      </table>\n\n      <div class=\"child\" id=\"javamailProvDiv\">\n      <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"100%\">\n        <tr>\n          <td class=\"i4viewbuild_options_title_closed\">Type</td>\n          <td class=\"i4viewbuild_options_title_closed\">Class</td>\n          <td class=\"i4viewbuild_options_title_closed\">Protocol</td>\n");
    out.write("          <td class=\"i4viewbuild_options_title_closed\">Vendor</td>\n          <td class=\"i4viewbuild_options_title_closed\">Version</td>\n        </tr>\n");

    try {
      // `getDefaultInstance` returns the JVM-wide default mail session, creating it from these
      // empty properties only if none exists yet.
      javax.mail.Session msession = javax.mail.Session.getDefaultInstance(new Properties());
      javax.mail.Provider[] mproviders = msession.getProviders();
      if (mproviders != null) {
        for (javax.mail.Provider p: mproviders) { 
    out.write("\n        <tr>\n          <td class=\"i4tabledata\">\n");
 // A provider of neither type leaves the type cell empty but still prints the other columns.
 if (p.getType() == javax.mail.Provider.Type.STORE) { 
    out.write("\n            Store\n");
 } else if (p.getType() == javax.mail.Provider.Type.TRANSPORT) { 
    out.write("\n            Transport\n");
 } 
    out.write("\n          </td>\n          <td class=\"i4tabledata\">");
    out.print( p.getClassName());
    out.write("</td>\n          <td class=\"i4tabledata\">");
    out.print( p.getProtocol());
    out.write("</td>\n          <td class=\"i4tabledata\">");
    out.print( p.getVendor());
    out.write("</td>\n          <td class=\"i4tabledata\">");
    out.print( p.getVersion());
    out.write("</td>\n        </tr>\n");

        }
      }
    } catch (Throwable th) {
    
    out.write("\n        <tr>\n          <td colspan=\"4\" class=\"i4tabledata\">Error: ");
    out.print( th);
    out.write("</td>\n        </tr>\n");
 
    } 
    out.write("\n        <tr>\n          <td class=\"i4bodytext\" colspan=\"4\">[<a href=\"javascript:toggleSection('javamailProv');\">Hide</a>]</td>\n        </tr>\n      </table>\n      </div>\n\n");
 // The runtime figures are read once, so every row in this section describes the same moment.
 Runtime rt = Runtime.getRuntime();
     long maxMem = rt.maxMemory();
     long totalMem = rt.totalMemory();
     long freeMem = rt.freeMemory();
     // In-use memory is what the JVM has taken from the system minus what is still free inside it,
     // not a share of the maximum.
     long usedMem = totalMem - freeMem; 
    out.write("\n      <input type=\"hidden\" name=\"rsrcStat\" value=\"CLOSED\" />\n      <table border=\"0\" cellpadding=\"0\" cellspacing=\"1\" width=\"100%\">\n        <tr>\n          <td class=\"i4viewbuild_options_title_closed\">\n            <a href=\"javascript:toggleSection('rsrc');\"><img src=\"images/arrow_small_down.png\" alt=\"\" border=\"0\" align=\"absmiddle\" id=\"rsrcImg\" class=\"sysInfoToggleIcon\"/></a>\n            <a href=\"javascript:toggleSection('rsrc');\">System Resources</a>\n          </td>\n        </tr>\n      </table>\n\n      <div class=\"child\" id=\"rsrcDiv\">\n      <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"100%\">\n        <tr>\n          <td class=\"i4tabledata\" width=\"150\">Available Processors:</td>\n          <td class=\"i4tabledata\" width=\"491\">");
    out.print(rt.availableProcessors());
    out.write("</td>\n        </tr>\n        <tr>\n          <td class=\"i4tabledata\">JVM max memory:</td>\n          <td class=\"i4tabledata\">");
    // Each figure goes through `memString`, so this section shows scaled units rather than raw
    // byte counts.
    out.print(memString(maxMem));
    out.write("</td>\n        </tr>\n        <tr>\n          <td class=\"i4tabledata\">JVM current total memory:</td>\n          <td class=\"i4tabledata\">\n            ");
    out.print(memString(totalMem));
    out.write('\n');
 // The product is formed in long before dividing, so the percentage is exact to the whole number.
 // For example, a total of 512 MB against a maximum of 1024 MB gives 50.
 int pcnt = (int)((totalMem * 100) / maxMem); 
    out.write("\n            (");
    out.print(pcnt);
    out.write("% of max)\n          </td>\n        </tr>\n        <tr>\n          <td class=\"i4tabledata\">Memory in use:</td>\n          <td class=\"i4tabledata\">\n            ");
    out.print(memString(usedMem));
    out.write('\n');
 // Used memory is measured against current total memory, not against the maximum, so the two
 // percentages here add to about 100.
 pcnt = (int)((usedMem * 100) / totalMem); 
    out.write("\n            (");
    out.print(pcnt);
    out.write("%)\n          </td>\n        </tr>\n        <tr>\n          <td class=\"i4tabledata\">Free memory:</td>\n          <td class=\"i4tabledata\">\n            ");
    out.print(memString(freeMem));
    out.write('\n');
 // Free memory uses the same denominator as the line above.
 pcnt = (int)((freeMem * 100) / totalMem); 
    out.write("\n            (");
    out.print(pcnt);
    out.write("%)\n          </td>\n        </tr>\n        <tr>\n          <td class=\"i4bodytext\" colspan=\"2\">[<a href=\"javascript:toggleSection('rsrc');\">Hide</a>]</td>\n        </tr>\n      </table>\n      </div>\n\n      <input type=\"hidden\" name=\"appServerStat\" value=\"CLOSED\" />\n      <table border=\"0\" cellpadding=\"0\" cellspacing=\"1\" width=\"100%\">\n        <tr>\n          <td class=\"i4viewbuild_options_title_closed\">\n            <a href=\"javascript:toggleSection('appServer');\"><img src=\"images/arrow_small_down.png\" alt=\"\" border=\"0\" align=\"absmiddle\" id=\"appServerImg\" class=\"sysInfoToggleIcon\"/></a>\n            <a href=\"javascript:toggleSection('appServer');\">Application Server</a>\n          </td>\n        </tr>\n      </table>\n\n      <div class=\"child\" id=\"appServerDiv\">\n      <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"100%\">\n        <tr>\n          <td class=\"i4tabledata\" width=\"150\">Application Server:</td>\n          <td class=\"i4tabledata\" width=\"491\">");
    // The container describes itself here; the servlet API version is then built from its major
    // and minor numbers, for example 3 and 1 give "3.1".
    out.print(application.getServerInfo());
    out.write("</td>\n        </tr>\n        <tr>\n          <td class=\"i4tabledata\">Servlet API Version:</td>\n          <td class=\"i4tabledata\">");
    out.print(application.getMajorVersion());
    out.write('.');
    out.print(application.getMinorVersion());
    out.write("</td>\n        </tr>\n        <tr>\n          <td class=\"i4tabledata\">JSP API Version:</td>\n          <td class=\"i4tabledata\">");
    // The JSP specification version comes from the default JSP factory's engine info.
    out.print(JspFactory.getDefaultFactory().getEngineInfo().getSpecificationVersion());
    out.write("</td>\n        </tr>\n        <tr>\n          <td class=\"i4bodytext\" colspan=\"2\">[<a href=\"javascript:toggleSection('appServer');\">Hide</a>]</td>\n        </tr>\n      </table>\n      </div>\n\n");

      // A null map means build data could not be read; every row that uses it then shows a blank
      // cell.
      Map<String, String> buildInformation = null;
      try {
         // Any failure is swallowed, leaving the map null, so a missing build record never stops
         // the page.
         buildInformation = BuildDataProcess.getBuildData();
      } catch (Exception e) {
      } 

    out.write("\n      <input type=\"hidden\" name=\"appInfoStat\" value=\"CLOSED\" />\n      <table border=\"0\" cellpadding=\"0\" cellspacing=\"1\" width=\"100%\">\n        <tr>\n          <td class=\"i4viewbuild_options_title_closed\">\n            <a href=\"javascript:toggleSection('appInfo');\"><img src=\"images/arrow_small_down.png\" alt=\"\" border=\"0\" align=\"absmiddle\" id=\"appInfoImg\" class=\"sysInfoToggleIcon\"/></a>\n            <a href=\"javascript:toggleSection('appInfo');\">Application Details</a>\n          </td>\n        </tr>\n      </table>\n\n      <div class=\"child\" id=\"appInfoDiv\">\n      <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"100%\">\n        <tr>\n          <td class=\"i4tabledata\" width=\"150\">Release:</td>\n          <td class=\"i4tabledata\" width=\"491\">\n");
 if (version == null) { 
    out.write("\n            &nbsp;\n");
 } else { 
    out.write("\n            "); out.print(version); out.write('\n');
 } 
    out.write("\n          </td>\n        </tr>\n        <tr>\n          <td class=\"i4tabledata\">Current Code Version:</td>\n          <td class=\"i4tabledata\">\n");
 if ("CODE VERSION TAG".equals("20170818")) { 
    out.write("\n            &nbsp;\n");
 } else { 
    out.write("\n            "); out.print("20170818"); out.write('\n');
 } 
    out.write("\n          </td>\n        </tr>\n        <tr>\n          <td class=\"i4tabledata\">Original Code Version:</td>\n          <td class=\"i4tabledata\">\n");
 
      // str is reused for several rows. A null or blank value becomes "&nbsp;" so the cell keeps
      // its height.
      String str = null;
      // The original code version comes from the `CODEVERSION` entry of the build data.
      if (buildInformation != null) {
         str = buildInformation.get("CODEVERSION");
      }
      if (str == null || str.trim().length() == 0) {
         str = "&nbsp;";
      }
   
    out.write("\n            ");
    out.print(str);
    out.write("\n        </tr>\n        <tr>\n          <td class=\"i4tabledata\">Current Schema Version:</td>\n          <td class=\"i4tabledata\">\n");
 
      // `str` is reset to null first so a value from the previous row cannot leak into this one.
      str = null;
      if (buildInformation != null) {
         str = buildInformation.get("SCHEMAVERSION");
      }
      if (str == null || str.trim().length() == 0) {
         str = "&nbsp;";
      }
   
    out.write("\n            ");
    out.print(str);
    out.write("\n          </td>\n        </tr>\n        <tr>\n          <td class=\"i4tabledata\">Build Type:</td>\n          <td class=\"i4tabledata\">\n");

      try {
      
    out.write("\n            ");
    // The build type comes from a static licence call; any Throwable, including a class-loading
    // error, is printed in the cell instead.
    out.print( LicenceControl.getVersion());
    out.write('\n');

      } catch (Throwable th) {
      
    out.write("\n            Error: ");
    out.print( th);
    out.write('\n');

      }
      
    out.write("\n          </td>\n        </tr>\n        <tr>\n          <td class=\"i4tabledata\">Current Session Count:</td>\n          <td class=\"i4tabledata\">");
    // The session count is the listener's running tally, not something computed here.
    out.print(SysSessionListener.getCurrentSessions());
    out.write("</td>\n        </tr>\n        <tr>\n          <td class=\"i4tabledata\">Current Session Timeout:</td>\n          <td class=\"i4tabledata\">");
    // This is the current session's own timeout in seconds; per the servlet API, a negative value
    // means the session never times out.
    out.print(session.getMaxInactiveInterval());
    out.write(" seconds</td>\n        </tr>\n        <tr>\n          <td class=\"i4tabledata\">Application Server Boot Time:</td>\n          <td class=\"i4tabledata\">");
    // The boot time is printed with its own string form, so its format is not controlled by this
    // page.
    out.print(hofStartup.getBootTime());
    out.write("</td>\n        </tr>\n        <tr>\n          <td class=\"i4tabledata\">Current Server Time:</td>\n          <td class=\"i4tabledata\">\n            ");
    out.print( new Date().toString());
    out.write('\n');

         // The zone's ID is followed by a numeric offset built by hand in the form `+HHMM` or
         // `-HHMM`.
         TimeZone tz = TimeZone.getDefault();
         if (tz != null) {
         
    out.write("\n         (");
    out.print(tz.getID());
    out.write('\n');

            // Work out the time zone offset.
            int offset = tz.getOffset(System.currentTimeMillis());
            // The sign is taken first and the offset made positive, so the division and remainder
            // below never see negatives.
            if (offset < 0) {
               str = "-";
               offset = -offset;
            } else {
               str = "+";
            }

            // Milliseconds are turned into whole minutes; any seconds left over are dropped.
            offset = offset / 1000;
            offset = offset / 60;

            // For example, an offset of 19,800,000 ms is 330 minutes, so hours = 5 and minutes =
            // 30, giving `+0530`. An offset of −18,000,000 ms gives `-` and 300 minutes, which is
            // `-0500`.
            int minutes = offset % 60;
            int hours = offset / 60;

            // Pads the hours to two digits; an offset of 10 hours or more needs no padding.
            if (hours < 10) {
               str = str + "0";
            }
            str = str + hours;

            // Pads the minutes to two digits, so 5 minutes becomes `05`.
            if (minutes < 10) {
               str = str + "0";
            }
            str = str + minutes;
         
    out.write("\n      ");
    out.print(str);
    out.write(')');
    out.write('\n');

         }
      
    out.write("\n          </td>\n        </tr>\n        <tr>\n          <td class=\"i4tabledata\">Request Listener:</td>\n          <td class=\"i4tabledata\">\n");

      // `ok` records whether the listener class loads at all; only then are its status and the
      // request count shown.
      boolean ok = false;
      try {
         // Any Throwable, such as a missing class, leaves `ok` false and the row reads "Not
         // available".
         Class.forName("com.brinorix.util.RequestListener");
         ok = true;
      } catch (Throwable t) {
      }
      if (ok) {
         if (RequestListener.isInitialised()) {
         
    out.write("\n            Initialised\n");
    
         } else {
         
    out.write("\n            Not initialised\n");
    
         }
      } else {
      
    out.write("\n            Not available\n");
    
      }
      
    out.write("\n          </td>\n        </tr>\n");

      // The request count row appears only while the listener is initialised, so an idle registry
      // is never queried.
      if (ok && RequestListener.isInitialised()) {
      
    out.write("\n        <tr>\n          <td class=\"i4tabledata\">Request Count:</td>\n          <td class=\"i4tabledata\">");
    out.print(i4RequestRegistry.getInstance().getRequestCount());
    out.write("</td>\n        </tr>\n");

      }
      
    out.write("\n        <tr>\n          <td class=\"i4tabledata\">Configuration Database:</td>\n          <td class=\"i4tabledata\">\n");

      try {
         // Describes the configuration database from the connection manager's JDBC metadata; any
         // failure prints an error in the cell.
         DBConnectionManager manager = DBConnectionManager.getInstance();
         // The null argument is passed straight to the manager; what it selects is decided there.
         JDBCInfo info = manager.getJDBCInfo(null);
         
    out.write("\n            ");
    out.print(info.getJdbcProductName());
    out.write('\n');

         // The version line is skipped when the driver reports no version, leaving just the
         // product name.
         if (info.getJdbcProductVersion() != null) {
         
    out.write("\n            ");
    out.print(info.getJdbcProductVersion());
    out.write('\n');

         }
      } catch (Throwable th) {
      
    out.write("\n            Error : ");
    out.print( th);
    out.write('\n');

      }
      
    out.write("\n          </td>\n        </tr>\n        <tr>\n          <td class=\"i4tabledata\">Encryption Functions:</td>\n          <td class=\"i4tabledata\">\n");

      try {
         // The check runs an instance encrypt-and-decrypt round trip and a one-way hash, then a
         // static encrypt-and-decrypt with a fixed key. "Ok" means only that no call threw; the
         // results are never compared with the input.
         com.brinorix.util.Crypto c = new com.brinorix.util.Crypto();
         str = c.encryptStringUTF8("TEST");
         str = c.decryptStringUTF8(str);
         str = Crypto.oneWayHash64(str);
         // The key is a fixed literal used only for this check.
         String key = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
         // `str` is overwritten at each step; only its last value exists after the block, and it
         // is not printed.
         str = Crypto.encryptToString(key, "TEST");
         str = Crypto.decryptFromString(key, str);
         
    // Reached only if all five crypto calls return without throwing.
    out.write("\n            Ok\n");

      } catch (Throwable th) {
      
    out.write("\n            Error: ");
    out.print( th);
    out.write('\n');


      }
      
    out.write("\n          </td>\n        </tr>\n");

      // The engine stays null when loading throws, so the failure shows as "Not available" rather
      // than as an error.
      BirtEngine be = null;
      try {
         // Any Throwable while loading, including a missing class, is caught and ignored.
         be = BirtEngineLoader.getBirtEngine();
      } catch (Throwable t) {
      }
      
    out.write("\n        <tr>\n          <td class=\"i4tabledata\">BIRT Report Engine:</td>\n          <td class=\"i4tabledata\">\n");


         if (be == null) {
            
    out.write("\n            Not available\n");

         } else {
            
    out.write("\n            Available\n");

         }
         
    out.write("\n          </td>\n        </tr>\n");


         // The location, adapter version and report design version rows appear only when the
         // engine loaded.
         if (be != null) {
            
    out.write("\n        <tr>\n          <td class=\"i4tabledata\">BIRT location:</td>\n          <td class=\"i4tabledata\">");
    out.print(be.getConfigurationOption("BirtHomePath"));
    out.write("</td>\n        </tr>\n        <tr>\n          <td class=\"i4tabledata\">BIRT Adapter version:</td>\n          <td class=\"i4tabledata\">");
    out.print(be.getAdapterVersion());
    out.write("</td>\n        </tr>\n        <tr>\n          <td class=\"i4tabledata\">BIRT ReportDesign version:</td>\n          <td class=\"i4tabledata\">");
    out.print(be.getMaxReportVersion());
    out.write("</td>\n        </tr>\n");

         }
         
    out.write("\n        <tr>\n          <td class=\"i4bodytext\" colspan=\"2\">[<a href=\"javascript:toggleSection('appInfo');\">Hide</a>]</td>\n        </tr>\n      </table>\n      </div>\n\n      <input type=\"hidden\" name=\"localeInfoStat\" value=\"CLOSED\" />\n      <table border=\"0\" cellpadding=\"0\" cellspacing=\"1\" width=\"100%\">\n        <tr>\n          <td class=\"i4viewbuild_options_title_closed\">\n            <a href=\"javascript:toggleSection('localeInfo');\"><img src=\"images/arrow_small_down.png\" alt=\"\" border=\"0\" align=\"absmiddle\" id=\"localeInfoImg\" class=\"sysInfoToggleIcon\"/></a>\n            <a href=\"javascript:toggleSection('localeInfo');\">Locale Information</a>\n          </td>\n        </tr>\n      </table>\n\n      <div class=\"child\" id=\"localeInfoDiv\">\n      <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"100%\">\n        <tr>\n          <td class=\"i4tabledata\" width=\"150\">JVM Locale:</td>\n          <td class=\"i4tabledata\" width=\"491\">\n            ");
    // The JVM default locale is shown with its language code; for example `en_US` shows `(en)`.
    out.print( Locale.getDefault());
    out.write("\n            (");
    out.print( Locale.getDefault().getLanguage());
    out.write(")\n          </td>\n        </tr>\n        <tr>\n          <td class=\"i4tabledata\">Request Locale:</td>\n          <td class=\"i4tabledata\">\n");
 // The request locale is checked for null before its language is read.
 if (request.getLocale() == null) { 
    out.write("\n            null\n");
 } else { 
    out.write("\n            ");
    out.print( request.getLocale());
    out.write("\n            (");
    out.print( request.getLocale().getLanguage());
    out.write(")\n");
 } 
    out.write("\n          </td>\n        </tr>\n        <tr>\n          <td class=\"i4tabledata\">Browser interface language:</td>\n          <td class=\"i4tabledata\">\n            <script language=\"JavaScript\"><!--\n              document.write(navigator.userLanguage || navigator.language || 'Unknown');\n            // --></script>\n          </td>\n        </tr>\n        <tr>\n          <td class=\"i4bodytext\" colspan=\"2\">[<a href=\"javascript:toggleSection('localeInfo');\">Hide</a>]</td>\n        </tr>\n      </table>\n      </div>\n\n      <input type=\"hidden\" name=\"localeStat\" value=\"CLOSED\" />\n      <table border=\"0\" cellpadding=\"0\" cellspacing=\"1\" width=\"100%\">\n        <tr>\n          <td class=\"i4viewbuild_options_title_closed\">\n            <a href=\"javascript:toggleSection('locale');\"><img src=\"images/arrow_small_down.png\" alt=\"\" border=\"0\" align=\"absmiddle\" id=\"localeImg\" class=\"sysInfoToggleIcon\"/></a>\n            <a href=\"javascript:toggleSection('locale');\">All Available Locales</a>\n          </td>\n        </tr>\n      </table>\n\n      <div class=\"child\" id=\"localeDiv\">\n");
 
         // Display the locale information.
         
    out.write("      <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"100%\">\n");

         // The available locales are sorted below, so the list shows in the same order on every
         // load.
         Locale[] locales = Locale.getAvailableLocales();

         // Sort the locales.
         Comparator<Locale> cmp = new Comparator<Locale>() {
            // Sorts case-insensitively by the locale's string form, so `de`, `en`, `en_GB` and
            // `en_US` follow each other in that order.
            public int compare(Locale l1, Locale l2) {
               return l1.toString().compareToIgnoreCase(l2.toString());
            }
         };

         // The sort is done in place on the array the JVM returned.
         UtilArray.sortArray(locales, cmp);

         for (int i = 0; i < locales.length; i++) {
         
    out.write("\n        <tr>\n          <td class=\"i4tabledata\">\n            ");
    out.print( locales[i]);
    out.write("\n            (");
    out.print( locales[i].getLanguage());
    out.write(")\n          </td>\n        </tr>\n");

         }
         
    out.write("\n        <tr>\n          <td class=\"i4bodytext\">[<a href=\"javascript:toggleSection('locale');\">Hide</a>]</td>\n        </tr>\n      </table>\n      </div>\n\n      <input type=\"hidden\" name=\"licenceStat\" value=\"CLOSED\" />\n      <table border=\"0\" cellpadding=\"0\" cellspacing=\"1\" width=\"100%\">\n        <tr>\n          <td class=\"i4viewbuild_options_title_closed\">\n            <a href=\"javascript:toggleSection('licence');\"><img src=\"images/arrow_small_down.png\" alt=\"\" border=\"0\" align=\"absmiddle\" id=\"licenceImg\" class=\"sysInfoToggleIcon\"/></a>\n            <a href=\"javascript:toggleSection('licence');\">Licence Details</a>\n          </td>\n        </tr>\n      </table>\n\n      <div class=\"child\" id=\"licenceDiv\">\n");

         // `lc` stays null when the licence cannot be obtained, and the whole licence table is
         // then skipped except for the error.
         LicenceControl lc = null;
         try {
            // Any Throwable from obtaining the licence is shown in a one-row error table.
            lc = LicenceControl.getInstance();
         } catch (Throwable th) {
         
    out.write("\n      <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"100%\">\n        <tr>\n          <td class=\"i4tabledata\">Error: ");
    out.print( th);
    out.write("</td>\n        </tr>\n      </table>\n");
 
            // Set again in the catch block so the check below sees null after any failure.
            lc = null;
         } 

          // All the licence rows below depend on a non-null `lc`; the section's closing div is
          // written outside this block, so it is always closed.
          if (lc != null) {
         
    out.write("\n      <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"100%\">\n        <tr>\n          <td class=\"i4tabledata\" width=\"150\">Licence Valid:</td>\n          <td class=\"i4tabledata\" width=\"491\">\n");
     try {
      // Validity is shown as Yes or No; a throw prints the error instead.
      if (lc.isValid()) {
    
    out.write("\n            Yes\n");

      } else {
    
    out.write("\n            No\n");

      }
   } catch (Throwable th) {
    
    out.write("\n            Error: ");
    out.print( th);
    out.write("\n");

   }
    
    out.write("\n          </td>\n        </tr>\n");
 try {
   // Validity is asked for again here; reason rows appear only when the licence is invalid, one
   // per error code, with each code turned into text by a static lookup.
   if (!lc.isValid()) {
    for (Integer code : lc.getErrorCodes()) {
     
    out.write("\n        <tr>\n          <td class=\"i4tabledata\">Reason:</td>\n          <td class=\"i4tabledata\">");
    out.print(LicenceControl.getErrorString(code));
    out.write("</td>\n        </tr>\n");

    }
   }
  } catch (Throwable th) {
    // A failure while listing reasons writes only a newline, so no reason rows appear.
    out.write('\n');
  }
    out.write("\n        <tr>\n          <td class=\"i4tabledata\">Licenced To:</td>\n          <td class=\"i4tabledata\">\n");
 try { 
    out.write("\n            ");
    // The licensee is read as a named licence feature and printed as it is.
    out.print( lc.getFeature("Licensee"));
    out.write("\n");
 } catch (Throwable th) { 
    out.write("\n            Error: ");
    out.print( th);
    out.write("\n");
 } 
    out.write("\n          </td>\n        </tr>\n      </table>\n      <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"100%\">\n        <tr>\n          <td class=\"i4viewbuild_options_title_closed\" width=\"150\">Feature</td>\n          <td class=\"i4viewbuild_options_title_closed\" width=\"150\">Licence</td>\n          <td class=\"i4viewbuild_options_title_closed\" width=\"336\">Current</td>\n        </tr>\n        <tr>\n          <td class=\"i4tabledata\">Server Name:</td>\n          <td class=\"i4tabledata\">\n");
   try { 
    out.write("\n            ");
    out.print( lc.getFeature("ServerName"));
    out.write("\n");
   } catch (Throwable th) { 
    out.write("\n            Error: ");
    out.print( th);
    out.write("\n");
   } 
    out.write("\n          </td>\n          <td class=\"i4tabledata\">\n");
 
   // Lists every host name of this machine so it can be compared with the licensed server name
   // beside it. The true argument is passed straight to the address helper.
   ArrayList al = com.brinorix.util.UtilAddress.getAllLocalHostNames(true);
   for (int i=0; i<al.size(); i++) { 
    out.write("\n            ");
    out.print(al.get(i));
    out.write("<br />\n");
   } 
    out.write("\n          </td>\n        </tr>\n        <tr>\n          <td class=\"i4tabledata\">Licenced Type:</td>\n          <td class=\"i4tabledata\">\n");
 try { 
    out.write("\n            ");
    out.print( lc.getFeature("LicenseType"));
    out.write("\n");
 } catch (Throwable th) { 
    out.write("\n            Error: ");
    out.print( th);
    out.write("\n");
 } 
    out.write("\n          </td>\n          <td class=\"i4tabledata\">\n            ");
    out.print( com.brinorix.util.LicenceControl.getVersion());
    out.write("\n");
 // The `FULLVERSION` build type also covers development builds, so a note is added next to it.
 if ("FULLVERSION".equals(com.brinorix.util.LicenceControl.getVersion())) { 
    out.write("\n            (or DEVELOPMENT)\n");
 } 
    out.write("\n          </td>\n        </tr>\n        <tr>\n          <td class=\"i4tabledata\">Licence Issue Date:</td>\n          <td class=\"i4tabledata\">\n");
 try { 
    out.write("\n            ");
    // The stored issue date is parsed with English month names and reformatted through `df` as
    // `yyyy-MM-dd`. A parse failure prints an error in the cell instead.
    out.print( df.format(DateParser.toUtilDate(lc.getFeature("IssueDate"), java.util.Locale.ENGLISH)));
    out.write("\n");
 } catch (Throwable th) { 
    out.write("\n            Error: ");
    out.print( th);
    out.write("\n");
 } 
    out.write("\n          </td>\n");
 
          String sqlDate;
          // Today's date uses the same formatter, so the licence and current columns compare in
          // one format.
          sqlDate = df.format(new java.sql.Date((new Date()).getTime()));
         
    out.write("\n          <td class=\"i4tabledata\">");
    out.print( sqlDate);
    out.write("</td>\n        </tr>\n        <tr>\n          <td class=\"i4tabledata\">Expiration Date:</td>\n          <td class=\"i4tabledata\">\n");
 try { 
    out.write("\n            ");
    // The expiration date uses the same English parsing and `yyyy-MM-dd` output as the issue date.
    out.print( df.format(DateParser.toUtilDate(lc.getFeature("Expiration"), java.util.Locale.ENGLISH)));
    out.write("\n");
 } catch (Throwable th) { 
    out.write("\n            Error: ");
    out.print( th);
    out.write("\n");
 } 
    out.write("\n          </td>\n          <td class=\"i4tabledata\">\n");
 try { 
    out.write("\n            ");
    // The days-left figure is computed by the licence class and printed as a bare number before
    // "Days Left".
    out.print( lc.getDaysLeft());
    out.write(" Days Left\n");
 } catch (Throwable th) { 
    out.write("\n            Error: ");
    out.print( th);
    out.write("\n");
 } 
    out.write("\n          </td>\n        </tr>\n        <tr>\n          <td class=\"i4tabledata\">Data Sources:</td>\n          <td class=\"i4tabledata\">\n");
 try { 
    out.write("\n            ");
    out.print( lc.getFeature("DataSources"));
    out.write("\n");
 } catch (Throwable th) { 
    out.write("\n            Error: ");
    out.print( th);
    out.write("\n");
 } 
    out.write("\n          </td>\n          <td class=\"i4tabledata\">\n");
 try { 
    out.write("\n            ");
    out.print( lc.getDataSources());
    out.write("\n");
 } catch (Throwable th) { 
    out.write("\n            Error: ");
    out.print( th);
    out.write("\n");
 } 
    out.write("\n          </td>\n        </tr>\n        <tr>\n          <td class=\"i4tabledata\">Client Data Sources:</td>\n          <td class=\"i4tabledata\">\n");
 try { 
    out.write("\n            ");
    out.print( lc.getFeature("ClientDataSources"));
    out.write("\n");
 } catch (Throwable th) { 
    out.write("\n            Error: ");
    out.print( th);
    out.write("\n");
 } 
    out.write("\n          </td>\n          <td class=\"i4tabledata\">\n");
 try { 
    out.write("\n            ");
    out.print( lc.getClientDataSources());
    out.write("\n");
 } catch (Throwable th) { 
    out.write("\n            Error: ");
    out.print( th);
    out.write("\n");
 } 
    out.write("\n          </td>\n        </tr>\n        <tr>\n          <td class=\"i4tabledata\">Consumers:</td>\n          <td class=\"i4tabledata\">\n");
 try { 
    out.write("\n            ");
    out.print( lc.getFeature("Consumers"));
    out.write(" (");
    // The consumers cell shows the licensed feature value followed, in brackets, by a second
    // consumer figure from the licence.
    out.print( lc.getLicenceConsumers());
    out.write(")\n");
 } catch (Throwable th) { 
    out.write("\n            Error: ");
    out.print( th);
    out.write("\n");
 } 
    out.write("\n          </td>\n          <td class=\"i4tabledata\">\n");
 try { 
    out.write("\n            ");
    out.print( lc.getConsumers());
    out.write("\n");
 } catch (Throwable th) { 
    out.write("\n            Error: ");
    out.print( th);
    out.write("\n");
 } 
    out.write("\n          </td>\n        </tr>\n        <tr>\n          <td class=\"i4tabledata\">Writers:</td>\n          <td class=\"i4tabledata\">\n");
 try { 
    out.write("\n            ");
    out.print( lc.getFeature("Writers"));
    out.write("\n");
 } catch (Throwable th) { 
    out.write("\n            Error: ");
    out.print( th);
    out.write("\n");
 } 
    out.write("\n          </td>\n          <td class=\"i4tabledata\">\n");
 try { 
    out.write("\n            ");
    out.print( lc.getWriters());
    out.write("\n");
 } catch (Throwable th) { 
    out.write("\n            Error: ");
    out.print( th);
    out.write("\n");
 } 
    out.write("\n          </td>\n        </tr>\n        <tr>\n          <td class=\"i4tabledata\">Dashboard:</td>\n          <td class=\"i4tabledata\">\n");
 try { 
    out.write("\n            ");
    out.print( lc.getFeature("Dashboard"));
    out.write("\n");
 } catch (Throwable th) { 
    out.write("\n            Error: ");
    out.print( th);
    out.write("\n");
 } 
    out.write("\n          </td>\n          <td class=\"i4tabledata\">\n");
 try { 
    out.write("\n            ");
    out.print( lc.getDashBoards());
    out.write("\n");
 } catch (Throwable th) { 
    out.write("\n            Error: ");
    out.print( th);
    out.write("\n");
 } 
    out.write("\n          </td>\n        </tr>\n        <tr>\n          <td class=\"i4tabledata\">Multicast:</td>\n          <td class=\"i4tabledata\">\n");
 try { 
    out.write("\n            ");
    out.print( lc.getFeature("MultiCast"));
    out.write("\n");
 } catch (Throwable th) { 
    out.write("\n            Error: ");
    out.print( th);
    out.write("\n");
 } 
    out.write("\n          </td>\n          <td class=\"i4tabledata\">\n");
 try { 
    out.write("\n            ");
    out.print( lc.getMulticasts());
    out.write("\n            (");
    // Shows the multicast count followed by Enabled or Disabled from a separate flag.
    out.print( lc.hasMulticasts()? "Enabled" : "Disabled");
    out.write(")\n");
 } catch (Throwable th) { 
    out.write("\n            Error: ");
    out.print( th);
    out.write("\n");
 } 
    out.write("\n          </td>\n       </tr>\n       <tr>\n          <td class=\"i4tabledata\">Clients:</td>\n          <td class=\"i4tabledata\">\n");
 try { 
    out.write("\n            ");
    out.print( lc.getFeature("Clients"));
    out.write("\n");
 } catch (Throwable th) { 
    out.write("\n            Error: ");
    out.print( th);
    out.write("\n");
 } 
    out.write("\n          </td>\n          <td class=\"i4tabledata\">\n");
 try { 
    out.write("\n            ");
    out.print(lc.getClients());
    out.write("\n");
 } catch (Throwable th) { 
    out.write("\n            Error: ");
    out.print( th);
    out.write("\n");
 } 
    out.write("\n          </td>\n        </tr>\n        <tr>\n          <td class=\"i4tabledata\">Concurrent User Mode:</td>\n          <td class=\"i4tabledata\" colspan=\"2\">\n");
 try { 
    // A blank mode shows "&nbsp;". Any failure shows DISABLED instead of an error, so a missing
    // feature reads as turned off.
    String str3 = lc.getFeature("ConcurrentMode");
    if (str3 == null || str3.trim().length() == 0) {
    str3 = "&nbsp;";
    }
    out.write("\n            ");
    out.print( str3);
    out.write('\n');
 } catch (Throwable th) { 
    out.write("\n            DISABLED\n");
 } 
    out.write("\n          </td>\n        </tr>\n        <tr>\n          <td class=\"i4tabledata\">Restricted Functions:</td>\n          <td class=\"i4tabledata\" colspan=\"2\">\n");
 try { 
   int count = 0;
   // Each restricted function is printed on its own line, and `count` records whether any were
   // printed.
   for(String p : lc.getDisabledFunctions())
{
count++;    
    out.write("\n            ");
    out.print( p);
    out.write("<br />\n");
}
  // An empty list prints "None" rather than an empty cell.
  if (count == 0)
{    
    out.write("\n            None\n");
}
 } catch (Throwable th) { 
    out.write("\n            Error: ");
    out.print( th);
    out.write("\n");
 } 
    out.write("\n          </td>\n        </tr>\n\n        <tr>\n          <td class=\"i4bodytext\" colspan=\"3\">[<a href=\"javascript:toggleSection('licence');\">Hide</a>]</td>\n        </tr>\n      </table>\n");

         }
         
    out.write("\n      </div>\n\n      <input type=\"hidden\" name=\"driversStat\" value=\"CLOSED\" />\n      <table border=\"0\" cellpadding=\"0\" cellspacing=\"1\" width=\"100%\">\n        <tr>\n          <td class=\"i4viewbuild_options_title_closed\">\n            <a href=\"javascript:toggleSection('drivers');\"><img src=\"images/arrow_small_down.png\" alt=\"\" border=\"0\" align=\"absmiddle\" id=\"driversImg\" class=\"sysInfoToggleIcon\"/></a>\n            <a href=\"javascript:toggleSection('drivers');\">JDBC Drivers</a>\n          </td>\n        </tr>\n      </table>\n\n      <div class=\"child\" id=\"driversDiv\">\n      <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"100%\">\n");
  // Drivers are read from a servlet-context attribute, keyed by name; this page expects values of
  // the application's driver entry type.
  java.util.Map<String, DriverEntry> drivers = (java.util.Map<String, DriverEntry>) application.getAttribute("com.brinorix.jdbcdrivers");
         // A null or empty map prints "None Found."; the loop below still runs for an empty map
         // but adds no rows.
         if (drivers == null || drivers.size() == 0) {
         
    out.write("\n        <tr>\n          <td class=\"i4tabledata\">None Found.</td>\n        </tr>\n");

         }
         // Rows appear in the map's iteration order; they are not sorted.
         if (drivers != null) {
               for (DriverEntry e : drivers.values()) {
               String group = null;
               // A driver from a plugin group shows the group's name and ID; other drivers show
               // where their class was loaded from.
               if (e.getGroupUUID() != null) {
                group = "<B>Plugin:</B> " 
                        + com.brinorix.util.BinaryClassLoaderCache.getInstance().getGroupName(e.getGroupUUID()) 
                        + " ( " + e.getGroupUUID() + " )";
               } else {
                // The driver class is loaded by name with the default loader. A name that cannot
                // be loaded throws out of the form body to the error handling at the end of
                // `_jspService`.
                Class<?> d = Class.forName(e.getName());
                // `getJarLocation` may return null, which prints as "null".
                group = getJarLocation(d);
               }
                        
               
    out.write("\n  \t\t\t  <tr>\n   \t\t\t\t <td class=\"i4tabledata\">"); out.print(e.getName()); out.write("</td>\n     \t\t\t <td class=\"i4tabledata\">"); out.print(group); out.write("</td>\n  \t\t\t </tr>\n  \t\t\t");

               }
           }
         
    out.write("\n      </table>\n      </div>\n\n      <input type=\"hidden\" name=\"sysPathStat\" value=\"CLOSED\" />\n      <table border=\"0\" cellpadding=\"0\" cellspacing=\"1\" width=\"100%\">\n        <tr>\n          <td class=\"i4viewbuild_options_title_closed\">\n            <a href=\"javascript:toggleSection('sysPath');\"><img src=\"images/arrow_small_down.png\" alt=\"\" border=\"0\" align=\"absmiddle\" id=\"sysPathImg\" class=\"sysInfoToggleIcon\"/></a>\n            <a href=\"javascript:toggleSection('sysPath');\">System Path</a>\n          </td>\n        </tr>\n      </table>\n\n      <div class=\"child\" id=\"sysPathDiv\">\n      <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"100%\">\n");
 
         // The native library path is split on the platform separator, `:` on Unix and `;` on
         // Windows, giving one row per directory.
         String path = System.getProperty("java.library.path");
         // Empty entries between two separators are skipped by the tokenizer, so no blank rows
         // appear.
         StringTokenizer tok = new StringTokenizer(path, java.io.File.pathSeparator);
         while (tok.hasMoreTokens()) {
         
    out.write("\n        <tr>\n          <td class=\"i4tabledata\">");
    out.print( tok.nextToken());
    out.write("</td>\n        </tr>\n");

         }
         
    out.write("\n        <tr>\n          <td class=\"i4bodytext\">[<a href=\"javascript:toggleSection('sysPath');\">Hide</a>]</td>\n        </tr>\n      </table>\n      </div>\n\n      <input type=\"hidden\" name=\"jspPathStat\" value=\"CLOSED\" />\n      <table border=\"0\" cellpadding=\"0\" cellspacing=\"1\" width=\"100%\">\n        <tr>\n          <td class=\"i4viewbuild_options_title_closed\">\n            <a href=\"javascript:toggleSection('jspPath');\"><img src=\"images/arrow_small_down.png\" alt=\"\" border=\"0\" align=\"absmiddle\" id=\"jspPathImg\" class=\"sysInfoToggleIcon\"/></a>\n            <a href=\"javascript:toggleSection('jspPath');\">JSP ClassPath</a>\n          </td>\n        </tr>\n      </table>\n\n      <div class=\"child\" id=\"jspPathDiv\">\n      <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"100%\">\n");
 
         // Reads the container's JSP classpath context attribute; containers that do not set it
         // give null.
         String cp = (String) application.getAttribute("org.apache.catalina.jsp_classpath");
         if (cp != null) {
            tok = new StringTokenizer(cp, java.io.File.pathSeparator);
            while (tok.hasMoreTokens()) {
            
    out.write("\n        <tr>\n          <td class=\"i4tabledata\">");
    out.print( tok.nextToken());
    out.write("</td>\n        </tr>\n");

            }
            
    out.write("\n        <tr>\n          <td class=\"i4bodytext\">[<a href=\"javascript:toggleSection('jspPath');\">Hide</a>]</td>\n        </tr>\n");

         } else {
            
    // When no classpath is available a single "null" row is shown, and that branch has no Hide
    // link.
    out.write("\n        <tr>\n          <td class=\"i4tabledata\">null</td>\n        </tr>\n");

         }
         
    out.write("\n      </table>\n      </div>\n\n      <input type=\"hidden\" name=\"libsStat\" value=\"CLOSED\" />\n      <table border=\"0\" cellpadding=\"0\" cellspacing=\"1\" width=\"100%\">\n        <tr>\n          <td class=\"i4viewbuild_options_title_closed\">\n            <a href=\"javascript:toggleSection('libs');\"><img src=\"images/arrow_small_down.png\" alt=\"\" border=\"0\" align=\"absmiddle\" id=\"libsImg\" class=\"sysInfoToggleIcon\"/></a>\n            <a href=\"javascript:toggleSection('libs');\">Library Versions</a>\n          </td>\n        </tr>\n      </table>\n\n      <div class=\"child\" id=\"libsDiv\">\n      <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"100%\">\n");
 
       // Lists the entries directly under `/WEB-INF/lib/` and copies them to an array so they can
       // be sorted.
       String[] paths = (String[]) application.getResourcePaths("/WEB-INF/lib/").toArray(new String[0]);
       
       // Orders paths case-insensitively, so `A.jar` and `a.jar` sort together.
       Comparator<String> scmp = new Comparator<String>() {
          public int compare(String s1, String s2) {
             return s1.compareToIgnoreCase(s2);
          }
       };

       // Sort the paths.
       UtilArray.sortArray(paths, scmp);

       for (int i = 0; i < paths.length; i++) {
          path = paths[i];
          // Only names ending in `.jar`, in any letter case, are examined; directories and other
          // files are skipped.
          if (path.toUpperCase().endsWith(".JAR")) {
            // Reuses the release variable; the application release has already been printed above.
            version = getVersion(application, path);

            if (version != null) {
            
    out.write("\n        <tr>\n          <td class=\"i4tabledata\" width=\"150\">");
    // Strips the directory prefix, so `/WEB-INF/lib/foo.jar` shows as `foo.jar`.
    out.print( path.substring("/WEB-INF/lib/".length()));
    out.write("</td>\n          <td class=\"i4tabledata\" width=\"491\">");
    out.print( version);
    out.write("</td>\n        </tr>\n");

            }
         }
       }
      
    out.write("\n        <tr>\n          <td class=\"i4bodytext\">[<a href=\"javascript:toggleSection('libs');\">Hide</a>]</td>\n        </tr>\n      </table>\n      </div>\n\n      <p>&nbsp;</p>\n      <p>&nbsp;</p>\n\n    </td>\n\n    <td width=\"*\" valign=\"top\">&nbsp;</td>\n\n  </tr>\n</table>\n    ");
        // The form body runs again only if the tag asks for another pass; otherwise the loop ends
        // after one.
        int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // When the form tag ends the page, its handler still goes back to the pool before the method
    // returns.
    if (_jspx_th_html_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      formActionPool.reuse(_jspx_th_html_form_0);
      return;
    }
    // On the normal path the handler also goes back to the pool before the footer is written.
    formActionPool.reuse(_jspx_th_html_form_0);
    out.write("\n</div>    \n");
    out.write("<!-- Standard Footer used throughout the site -->\n\n\n\n\n\n");
 OrgCache ft_oc = OrgCache.getInstance();
 String ft_customFooterNav =  null;
 String ft_customFooterNavURL =  null;

 // The footer logic is keyed on the session data read at the start of the request, and it needs a
 // logged-on user for any per-organisation lookup.
 if (sb != null && sb.isLoggedOn()) {
  // A session that disables the footer forces `NONE`.
  if (Boolean.TRUE.equals(sb.getYfDisableFooter())) {
   ft_customFooterNav = "NONE";
  } else {
   // As in the header, the person-search organisation is consulted first.
   ft_customFooterNav = ft_oc.getOrgParm(sb.getPersonSearchIpOrg(), "CUSTOMFOOTERNAV");
   if ("CUSTOM".equals(ft_customFooterNav)) {
    ft_customFooterNavURL = ft_oc.getOrgParm(sb.getPersonSearchIpOrg(), "CUSTOMFOOTERNAVURL");
   }
   // When that organisation gives no usable setting, `STANDARD` is tried first. If the user's own
   // organisation differs, its setting replaces it, and that may bring back any value, including
   // null.
   if (!("CUSTOM".equals(ft_customFooterNav)) && 
       !("NONE".equals(ft_customFooterNav))) {
    ft_customFooterNav = "STANDARD";
    // A null or unrecognised value from the own-organisation lookup is not normalised again, but
    // it still falls into the standard footer branch below.
    if (!(sb.getPersonSearchIpOrg().equals(sb.getOrgBean().getIpOrg()))) {
     ft_customFooterNav = ft_oc.getOrgParm(sb.getOrgBean().getIpOrg(), "CUSTOMFOOTERNAV");
     if ("CUSTOM".equals(ft_customFooterNav)) {
      ft_customFooterNavURL = ft_oc.getOrgParm(sb.getOrgBean().getIpOrg(), "CUSTOMFOOTERNAVURL");
     }
    }
   }
  }
 }  else {
  // Without a logged-on user the default organisation decides, exactly as in the header logic.
  ft_customFooterNav = ft_oc.getOrgParm(com.brinorix.util.Const.UNO, "CUSTOMFOOTERNAV");
  if ("CUSTOM".equals(ft_customFooterNav)) {
   ft_customFooterNavURL = ft_oc.getOrgParm(com.brinorix.util.Const.UNO, "CUSTOMFOOTERNAVURL");
  }
 }

 // A custom footer with a null or empty URL writes nothing.
 if ("CUSTOM".equals(ft_customFooterNav)) {
  if ((ft_customFooterNavURL != null) && 
      (!ft_customFooterNavURL.equals(""))) {
   try {
 
    out.write("     \n");
    out.write("<!-- including ");
    out.print(ft_customFooterNavURL);
    out.write(" -->\n");
    // The URL, title and breadcrumb are placed in page scope before the import reads them through
    // EL.
    if (_jspx_meth_set_6(_jspx_page_context, ft_customFooterNavURL))
      return;
    out.write('\n');
    if (_jspx_meth_set_7(_jspx_page_context, pageTitle))
      return;
    out.write('\n');
    if (_jspx_meth_set_8(_jspx_page_context, breadCrumbTitle))
      return;
    out.write('\n');
    // The footer import passes only the title and breadcrumb, not the toolbar or log-off flags.
    if (_jspx_meth_import_1(_jspx_page_context))
      return;
    out.write('\n');

   } catch(Throwable ft_th) { 
 ft_th.printStackTrace(); 
    out.write("\nProblem accessing the absolute URL: ");
    out.print(ft_customFooterNavURL);
    out.write('\n');
 
   } 
  } 
 } else if (!"NONE".equals(ft_customFooterNav)) {
 
  // The standard footer URL is read from the default organisation, as for the header.
  String ft_stdFooterURL = ft_oc.getOrgParm(com.brinorix.util.Const.UNO, "STANDARDFOOTERURL");

  // Unlike the header, a blank setting falls back to the bundled footer only when the request
  // allows it.
  if (ft_stdFooterURL == null || ft_stdFooterURL.trim().length() == 0) {
   // The attribute counts as allowing the fallback only if its string form is exactly `"true"`.
   Object allowStdFooter = request.getAttribute("allowStdFooter");
   if (allowStdFooter != null && allowStdFooter.toString().equals("true")) {
    ft_stdFooterURL = "includes/StandardFooter.jsp";
   }
  }

  // Only a null URL skips the footer; a blank non-null value is still passed to the include.
  if (ft_stdFooterURL != null) {
   try {
 
    out.write('\n');
    out.write('\t');
    // A failed footer include prints its stack trace and a message naming the URL, and the closing
    // tags are still written.
    JspRuntimeLibrary.include(request, response, ft_stdFooterURL, out, false);
    out.write('\n');
    out.write('\t');
 
   } catch(Throwable ft_th) { 
 ft_th.printStackTrace(); 
    out.write("\n\tProblem accessing the absolute URL: ");
    out.print(ft_stdFooterURL);
    out.write('\n');
    out.write('\t');
 
   } 
  } 
 } 
    out.write('\n');
    out.write("\n</body>\n</html>\n");
    out.write('\n');
  } catch (Throwable t) {
    // A skip-page signal ends the page silently; anything else is handed on.
    if (!(t instanceof SkipPageException)){
      out = _jspx_out;
      // Clears whatever is still buffered so the error response does not follow a half-written
      // page.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // The page context forwards the failure to the container's error handling.
      if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
    }
  } finally {
    // The page context is always released, whether the page finished, stopped early or failed.
    if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
  }
}

/**
 * Writes the base element through a pooled custom tag with no attributes. It returns true only
 * when the tag's end asks to skip the rest of the page, and the handler goes back to the pool on
 * both paths.
 */
private boolean includeAppBase(javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable {
_jspx_page_context.getOut();
//  app:base
com.brinorix.util.YFBaseTag _jspx_th_yf_base_0 = (com.brinorix.util.YFBaseTag) appBaseNobodyPool.get(com.brinorix.util.YFBaseTag.class);
_jspx_th_yf_base_0.setPageContext(_jspx_page_context);
_jspx_th_yf_base_0.setParent(null);
_jspx_th_yf_base_0.doStartTag();
if (_jspx_th_yf_base_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
  appBaseNobodyPool.reuse(_jspx_th_yf_base_0);
  return true;
}
appBaseNobodyPool.reuse(_jspx_th_yf_base_0);
return false;
}

/**
 * Writes the localised page title from `mi.text.system.information`; it returns true when the
 * message tag ends the page.
 */
private boolean includeTitleMessage(javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable {
_jspx_page_context.getOut();
//  bean:message
org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) messageKeyNobodyPool.get(org.apache.struts.taglib.bean.MessageTag.class);
_jspx_th_bean_message_0.setPageContext(_jspx_page_context);
_jspx_th_bean_message_0.setParent(null);
_jspx_th_bean_message_0.setKey("mi.text.system.information");
_jspx_th_bean_message_0.doStartTag();
if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
  messageKeyNobodyPool.reuse(_jspx_th_bean_message_0);
  return true;
}
messageKeyNobodyPool.reuse(_jspx_th_bean_message_0);
return false;
}

/**
 * Writes the `mi.text.correctfields` message into the script's alert text, so the text must not
 * break the surrounding JavaScript string.
 */
private boolean includeCorrectFieldsMessage(javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable {
_jspx_page_context.getOut();
//  bean:message
org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_1 = (org.apache.struts.taglib.bean.MessageTag) messageKeyNobodyPool.get(org.apache.struts.taglib.bean.MessageTag.class);
_jspx_th_bean_message_1.setPageContext(_jspx_page_context);
_jspx_th_bean_message_1.setParent(null);
_jspx_th_bean_message_1.setKey("mi.text.correctfields");
_jspx_th_bean_message_1.doStartTag();
if (_jspx_th_bean_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
  messageKeyNobodyPool.reuse(_jspx_th_bean_message_1);
  return true;
}
messageKeyNobodyPool.reuse(_jspx_th_bean_message_1);
return false;
}

/**
 * Writes the `mi.text.correctfields2` message that closes the same alert text.
 */
private boolean includeCorrectFields2Message(javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable {
_jspx_page_context.getOut();
//  bean:message
org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_2 = (org.apache.struts.taglib.bean.MessageTag) messageKeyNobodyPool.get(org.apache.struts.taglib.bean.MessageTag.class);
_jspx_th_bean_message_2.setPageContext(_jspx_page_context);
_jspx_th_bean_message_2.setParent(null);
_jspx_th_bean_message_2.setKey("mi.text.correctfields2");
_jspx_th_bean_message_2.doStartTag();
if (_jspx_th_bean_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
  messageKeyNobodyPool.reuse(_jspx_th_bean_message_2);
  return true;
}
messageKeyNobodyPool.reuse(_jspx_th_bean_message_2);
return false;
}

/**
 * Stores the custom header URL in the page-scope variable `tn_customTopNavURL` by writing it as
 * the tag body. Unless the tag includes its body directly, a body writer is pushed to capture the
 * printed text and popped afterwards, so later output goes back to the page.
 */
private boolean _jspx_meth_set_0(javax.servlet.jsp.PageContext _jspx_page_context, String tn_customTopNavURL)
        throws Throwable {
JspWriter out = _jspx_page_context.getOut();
//  c:set
org.apache.taglibs.standard.tag.el.core.SetTag _jspx_th_set_0 = (org.apache.taglibs.standard.tag.el.core.SetTag) setVarPool.get(org.apache.taglibs.standard.tag.el.core.SetTag.class);
_jspx_th_set_0.setPageContext(_jspx_page_context);
_jspx_th_set_0.setParent(null);
_jspx_th_set_0.setVar("tn_customTopNavURL");
int _jspx_eval_set_0 = _jspx_th_set_0.doStartTag();
if (_jspx_eval_set_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
  if (_jspx_eval_set_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
    out = _jspx_page_context.pushBody();
    _jspx_th_set_0.setBodyContent((BodyContent) out);
    _jspx_th_set_0.doInitBody();
  }
  do {
    out.print(tn_customTopNavURL);
    int evalDoAfterBody = _jspx_th_set_0.doAfterBody();
    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
      break;
  } while (true);
  if (_jspx_eval_set_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
    out = _jspx_page_context.popBody();
}
if (_jspx_th_set_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
  setVarPool.reuse(_jspx_th_set_0);
  return true;
}
setVarPool.reuse(_jspx_th_set_0);
return false;
}

/**
 * Stores the toolbar flag as `yftoolbar` for the import's first `c:param`, using the same
 * body-capture steps.
 */
private boolean _jspx_meth_set_1(javax.servlet.jsp.PageContext _jspx_page_context, String yftoolbar)
        throws Throwable {
JspWriter out = _jspx_page_context.getOut();
//  c:set
org.apache.taglibs.standard.tag.el.core.SetTag _jspx_th_set_1 = (org.apache.taglibs.standard.tag.el.core.SetTag) setVarPool.get(org.apache.taglibs.standard.tag.el.core.SetTag.class);
_jspx_th_set_1.setPageContext(_jspx_page_context);
_jspx_th_set_1.setParent(null);
_jspx_th_set_1.setVar("yftoolbar");
int _jspx_eval_set_1 = _jspx_th_set_1.doStartTag();
if (_jspx_eval_set_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
  if (_jspx_eval_set_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
    out = _jspx_page_context.pushBody();
    _jspx_th_set_1.setBodyContent((BodyContent) out);
    _jspx_th_set_1.doInitBody();
  }
  do {
    out.print(yftoolbar);
    int evalDoAfterBody = _jspx_th_set_1.doAfterBody();
    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
      break;
  } while (true);
  if (_jspx_eval_set_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
    out = _jspx_page_context.popBody();
}
if (_jspx_th_set_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
  setVarPool.reuse(_jspx_th_set_1);
  return true;
}
setVarPool.reuse(_jspx_th_set_1);
return false;
}

/**
 * Stores the page title under the lower-case name `pagetitle`, which is the name the import
 * parameters read.
 */
private boolean _jspx_meth_set_2(javax.servlet.jsp.PageContext _jspx_page_context, String pageTitle)
        throws Throwable {
JspWriter out = _jspx_page_context.getOut();
//  c:set
org.apache.taglibs.standard.tag.el.core.SetTag _jspx_th_set_2 = (org.apache.taglibs.standard.tag.el.core.SetTag) setVarPool.get(org.apache.taglibs.standard.tag.el.core.SetTag.class);
_jspx_th_set_2.setPageContext(_jspx_page_context);
_jspx_th_set_2.setParent(null);
_jspx_th_set_2.setVar("pagetitle");
int _jspx_eval_set_2 = _jspx_th_set_2.doStartTag();
if (_jspx_eval_set_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
  if (_jspx_eval_set_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
    out = _jspx_page_context.pushBody();
    _jspx_th_set_2.setBodyContent((BodyContent) out);
    _jspx_th_set_2.doInitBody();
  }
  do {
    out.print(pageTitle);
    int evalDoAfterBody = _jspx_th_set_2.doAfterBody();
    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
      break;
  } while (true);
  if (_jspx_eval_set_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
    out = _jspx_page_context.popBody();
}
if (_jspx_th_set_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
  setVarPool.reuse(_jspx_th_set_2);
  return true;
}
setVarPool.reuse(_jspx_th_set_2);
return false;
}

/**
 * Stores the breadcrumb title as `pagebreadcrumb` for the import's breadcrumb parameter.
 */
private boolean _jspx_meth_set_3(javax.servlet.jsp.PageContext _jspx_page_context, String breadCrumbTitle)
        throws Throwable {
JspWriter out = _jspx_page_context.getOut();
//  c:set
org.apache.taglibs.standard.tag.el.core.SetTag _jspx_th_set_3 = (org.apache.taglibs.standard.tag.el.core.SetTag) setVarPool.get(org.apache.taglibs.standard.tag.el.core.SetTag.class);
_jspx_th_set_3.setPageContext(_jspx_page_context);
_jspx_th_set_3.setParent(null);
_jspx_th_set_3.setVar("pagebreadcrumb");
int _jspx_eval_set_3 = _jspx_th_set_3.doStartTag();
if (_jspx_eval_set_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
  if (_jspx_eval_set_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
    out = _jspx_page_context.pushBody();
    _jspx_th_set_3.setBodyContent((BodyContent) out);
    _jspx_th_set_3.doInitBody();
  }
  do {
    out.print(breadCrumbTitle);
    int evalDoAfterBody = _jspx_th_set_3.doAfterBody();
    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
      break;
  } while (true);
  if (_jspx_eval_set_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
    out = _jspx_page_context.popBody();
}
if (_jspx_th_set_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
  setVarPool.reuse(_jspx_th_set_3);
  return true;
}
setVarPool.reuse(_jspx_th_set_3);
return false;
}

/**
 * Stores the log-off flag as `yflogoff` for the import's last parameter.
 */
private boolean _jspx_meth_set_4(javax.servlet.jsp.PageContext _jspx_page_context, String yflogoff)
        throws Throwable {
JspWriter out = _jspx_page_context.getOut();
//  c:set
org.apache.taglibs.standard.tag.el.core.SetTag _jspx_th_set_4 = (org.apache.taglibs.standard.tag.el.core.SetTag) setVarPool.get(org.apache.taglibs.standard.tag.el.core.SetTag.class);
_jspx_th_set_4.setPageContext(_jspx_page_context);
_jspx_th_set_4.setParent(null);
_jspx_th_set_4.setVar("yflogoff");
int _jspx_eval_set_4 = _jspx_th_set_4.doStartTag();
if (_jspx_eval_set_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
  if (_jspx_eval_set_4 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
    out = _jspx_page_context.pushBody();
    _jspx_th_set_4.setBodyContent((BodyContent) out);
    _jspx_th_set_4.doInitBody();
  }
  do {
    out.print(yflogoff);
    int evalDoAfterBody = _jspx_th_set_4.doAfterBody();
    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
      break;
  } while (true);
  if (_jspx_eval_set_4 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
    out = _jspx_page_context.popBody();
}
if (_jspx_th_set_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
  setVarPool.reuse(_jspx_th_set_4);
  return true;
}
setVarPool.reuse(_jspx_th_set_4);
return false;
}

/**
 * Imports the URL held in `tn_customTopNavURL` with four parameters added by child param tags. The
 * one-element counter records how many body writers were pushed, so the catch block can pop
 * exactly that many before calling `doCatch`. `doFinally` and the return to the pool happen on
 * every path.
 */
private boolean _jspx_meth_import_0(javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable {
JspWriter out = _jspx_page_context.getOut();
//  c:import
org.apache.taglibs.standard.tag.el.core.ImportTag _jspx_th_import_0 = (org.apache.taglibs.standard.tag.el.core.ImportTag) importUrlPool.get(org.apache.taglibs.standard.tag.el.core.ImportTag.class);
_jspx_th_import_0.setPageContext(_jspx_page_context);
_jspx_th_import_0.setParent(null);
_jspx_th_import_0.setUrl("${tn_customTopNavURL}");
int[] _jspx_push_body_count_import_0 = new int[] { 0 };
try {
  int _jspx_eval_import_0 = _jspx_th_import_0.doStartTag();
  if (_jspx_eval_import_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    if (_jspx_eval_import_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
      out = _jspx_page_context.pushBody();
      _jspx_push_body_count_import_0[0]++;
      _jspx_th_import_0.setBodyContent((BodyContent) out);
      _jspx_th_import_0.doInitBody();
    }
    do {
      out.write("\n            ");
      if (_jspx_meth_param_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_import_0, _jspx_page_context))
        return true;
      out.write("\n            ");
      if (_jspx_meth_param_1((javax.servlet.jsp.tagext.JspTag) _jspx_th_import_0, _jspx_page_context))
        return true;
      out.write("\n            ");
      if (_jspx_meth_param_2((javax.servlet.jsp.tagext.JspTag) _jspx_th_import_0, _jspx_page_context))
        return true;
      out.write("\n            ");
      if (_jspx_meth_param_3((javax.servlet.jsp.tagext.JspTag) _jspx_th_import_0, _jspx_page_context))
        return true;
      out.write("\n          ");
      int evalDoAfterBody = _jspx_th_import_0.doAfterBody();
      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
        break;
    } while (true);
    if (_jspx_eval_import_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
      out = _jspx_page_context.popBody();
      _jspx_push_body_count_import_0[0]--;
    }
  }
  if (_jspx_th_import_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
} catch (Throwable _jspx_exception) {
  while (_jspx_push_body_count_import_0[0]-- > 0)
    out = _jspx_page_context.popBody();
  _jspx_th_import_0.doCatch(_jspx_exception);
} finally {
  _jspx_th_import_0.doFinally();
  importUrlPool.reuse(_jspx_th_import_0);
}
return false;
}

/**
 * Adds `yftoolbar` from the matching page variable to the parent import.
 */
private boolean _jspx_meth_param_0(javax.servlet.jsp.tagext.JspTag _jspx_th_import_0, javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable {
_jspx_page_context.getOut();
//  c:param
org.apache.taglibs.standard.tag.el.core.ParamTag _jspx_th_param_0 = (org.apache.taglibs.standard.tag.el.core.ParamTag) paramValueNameNobodyPool.get(org.apache.taglibs.standard.tag.el.core.ParamTag.class);
_jspx_th_param_0.setPageContext(_jspx_page_context);
_jspx_th_param_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_import_0);
_jspx_th_param_0.setName("yftoolbar");
_jspx_th_param_0.setValue("${yftoolbar}");
_jspx_th_param_0.doStartTag();
if (_jspx_th_param_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
  paramValueNameNobodyPool.reuse(_jspx_th_param_0);
  return true;
}
paramValueNameNobodyPool.reuse(_jspx_th_param_0);
return false;
}

/**
 * Adds `pageTitle`, read from the lower-case page variable `pagetitle`, to the parent import.
 */
private boolean _jspx_meth_param_1(javax.servlet.jsp.tagext.JspTag _jspx_th_import_0, javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable {
_jspx_page_context.getOut();
//  c:param
org.apache.taglibs.standard.tag.el.core.ParamTag _jspx_th_param_1 = (org.apache.taglibs.standard.tag.el.core.ParamTag) paramValueNameNobodyPool.get(org.apache.taglibs.standard.tag.el.core.ParamTag.class);
_jspx_th_param_1.setPageContext(_jspx_page_context);
_jspx_th_param_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_import_0);
_jspx_th_param_1.setName("pageTitle");
_jspx_th_param_1.setValue("${pagetitle}");
_jspx_th_param_1.doStartTag();
if (_jspx_th_param_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
  paramValueNameNobodyPool.reuse(_jspx_th_param_1);
  return true;
}
paramValueNameNobodyPool.reuse(_jspx_th_param_1);
return false;
}

/**
 * Adds `pageBreadcrumb`, read from `pagebreadcrumb`, to the parent import.
 */
private boolean _jspx_meth_param_2(javax.servlet.jsp.tagext.JspTag _jspx_th_import_0, javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable {
_jspx_page_context.getOut();
//  c:param
org.apache.taglibs.standard.tag.el.core.ParamTag _jspx_th_param_2 = (org.apache.taglibs.standard.tag.el.core.ParamTag) paramValueNameNobodyPool.get(org.apache.taglibs.standard.tag.el.core.ParamTag.class);
_jspx_th_param_2.setPageContext(_jspx_page_context);
_jspx_th_param_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_import_0);
_jspx_th_param_2.setName("pageBreadcrumb");
_jspx_th_param_2.setValue("${pagebreadcrumb}");
_jspx_th_param_2.doStartTag();
if (_jspx_th_param_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
  paramValueNameNobodyPool.reuse(_jspx_th_param_2);
  return true;
}
paramValueNameNobodyPool.reuse(_jspx_th_param_2);
return false;
}

/**
 * Adds `yflogoff` from the matching page variable to the parent import.
 */
private boolean _jspx_meth_param_3(javax.servlet.jsp.tagext.JspTag _jspx_th_import_0, javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable {
_jspx_page_context.getOut();
//  c:param
org.apache.taglibs.standard.tag.el.core.ParamTag _jspx_th_param_3 = (org.apache.taglibs.standard.tag.el.core.ParamTag) paramValueNameNobodyPool.get(org.apache.taglibs.standard.tag.el.core.ParamTag.class);
_jspx_th_param_3.setPageContext(_jspx_page_context);
_jspx_th_param_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_import_0);
_jspx_th_param_3.setName("yflogoff");
_jspx_th_param_3.setValue("${yflogoff}");
_jspx_th_param_3.doStartTag();
if (_jspx_th_param_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
  paramValueNameNobodyPool.reuse(_jspx_th_param_3);
  return true;
}
paramValueNameNobodyPool.reuse(_jspx_th_param_3);
return false;
}

/**
 * Writes the pending errors inside the form, with the form tag as parent; it is called only when
 * at least one error exists.
 */
private boolean includeFormErrors(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable {
_jspx_page_context.getOut();
//  html:errors
org.apache.struts.taglib.html.ErrorsTag _jspx_th_html_errors_0 = (org.apache.struts.taglib.html.ErrorsTag) errorsNobodyPool.get(org.apache.struts.taglib.html.ErrorsTag.class);
_jspx_th_html_errors_0.setPageContext(_jspx_page_context);
_jspx_th_html_errors_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
_jspx_th_html_errors_0.doStartTag();
if (_jspx_th_html_errors_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
  errorsNobodyPool.reuse(_jspx_th_html_errors_0);
  return true;
}
errorsNobodyPool.reuse(_jspx_th_html_errors_0);
return false;
}

/**
 * Writes the refresh button; clicking it calls `on_submit('refresh')`, which posts the form with
 * that action.
 */
private boolean includeRefreshButton(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable {
_jspx_page_context.getOut();
//  app:button
com.brinorix.tag.ButtonTag _jspx_th_yf_button_0 = (com.brinorix.tag.ButtonTag) buttonStyleIdOnclickKeyNobodyPool.get(com.brinorix.tag.ButtonTag.class);
_jspx_th_yf_button_0.setPageContext(_jspx_page_context);
_jspx_th_yf_button_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
_jspx_th_yf_button_0.setKey("mi.text.refresh");
_jspx_th_yf_button_0.setStyleId("refreshButton");
_jspx_th_yf_button_0.setOnclick("on_submit('refresh')");
_jspx_th_yf_button_0.doStartTag();
if (_jspx_th_yf_button_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
  buttonStyleIdOnclickKeyNobodyPool.reuse(_jspx_th_yf_button_0);
  return true;
}
buttonStyleIdOnclickKeyNobodyPool.reuse(_jspx_th_yf_button_0);
return false;
}

/**
 * Writes the highlighted export button, which posts with the `exportXml` action. It uses its own
 * pool because this tag also sets the highlight attribute.
 */
private boolean includeExportButton(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable {
_jspx_page_context.getOut();
//  app:button
com.brinorix.tag.ButtonTag _jspx_th_yf_button_1 = (com.brinorix.tag.ButtonTag) buttonStyleIdOnclickKeyHighlightNobodyPool.get(com.brinorix.tag.ButtonTag.class);
_jspx_th_yf_button_1.setPageContext(_jspx_page_context);
_jspx_th_yf_button_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
_jspx_th_yf_button_1.setKey("mi.text.export");
_jspx_th_yf_button_1.setStyleId("exportButton");
_jspx_th_yf_button_1.setOnclick("on_submit('exportXml')");
_jspx_th_yf_button_1.setHighlight(true);
_jspx_th_yf_button_1.doStartTag();
if (_jspx_th_yf_button_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
  buttonStyleIdOnclickKeyHighlightNobodyPool.reuse(_jspx_th_yf_button_1);
  return true;
}
buttonStyleIdOnclickKeyHighlightNobodyPool.reuse(_jspx_th_yf_button_1);
return false;
}

/**
 * Stores the custom footer URL as `ft_customFooterNavURL` for the footer import, using the same
 * body-capture steps as the header sets.
 */
private boolean _jspx_meth_set_6(javax.servlet.jsp.PageContext _jspx_page_context, String ft_customFooterNavURL)
        throws Throwable {
JspWriter out = _jspx_page_context.getOut();
//  c:set
org.apache.taglibs.standard.tag.el.core.SetTag _jspx_th_set_6 = (org.apache.taglibs.standard.tag.el.core.SetTag) setVarPool.get(org.apache.taglibs.standard.tag.el.core.SetTag.class);
_jspx_th_set_6.setPageContext(_jspx_page_context);
_jspx_th_set_6.setParent(null);
_jspx_th_set_6.setVar("ft_customFooterNavURL");
int _jspx_eval_set_6 = _jspx_th_set_6.doStartTag();
if (_jspx_eval_set_6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
  if (_jspx_eval_set_6 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
    out = _jspx_page_context.pushBody();
    _jspx_th_set_6.setBodyContent((BodyContent) out);
    _jspx_th_set_6.doInitBody();
  }
  do {
    out.print(ft_customFooterNavURL);
    int evalDoAfterBody = _jspx_th_set_6.doAfterBody();
    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
      break;
  } while (true);
  if (_jspx_eval_set_6 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
    out = _jspx_page_context.popBody();
}
if (_jspx_th_set_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
  setVarPool.reuse(_jspx_th_set_6);
  return true;
}
setVarPool.reuse(_jspx_th_set_6);
return false;
}

/**
 * Stores the page title as `pagetitle` again for the footer import; it reuses the name the header
 * sets used.
 */
private boolean _jspx_meth_set_7(javax.servlet.jsp.PageContext _jspx_page_context, String pageTitle)
        throws Throwable {
JspWriter out = _jspx_page_context.getOut();
//  c:set
org.apache.taglibs.standard.tag.el.core.SetTag _jspx_th_set_7 = (org.apache.taglibs.standard.tag.el.core.SetTag) setVarPool.get(org.apache.taglibs.standard.tag.el.core.SetTag.class);
_jspx_th_set_7.setPageContext(_jspx_page_context);
_jspx_th_set_7.setParent(null);
_jspx_th_set_7.setVar("pagetitle");
int _jspx_eval_set_7 = _jspx_th_set_7.doStartTag();
if (_jspx_eval_set_7 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
  if (_jspx_eval_set_7 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
    out = _jspx_page_context.pushBody();
    _jspx_th_set_7.setBodyContent((BodyContent) out);
    _jspx_th_set_7.doInitBody();
  }
  do {
    out.print(pageTitle);
    int evalDoAfterBody = _jspx_th_set_7.doAfterBody();
    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
      break;
  } while (true);
  if (_jspx_eval_set_7 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
    out = _jspx_page_context.popBody();
}
if (_jspx_th_set_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
  setVarPool.reuse(_jspx_th_set_7);
  return true;
}
setVarPool.reuse(_jspx_th_set_7);
return false;
}

/**
 * Stores the breadcrumb as `pagebreadcrumb` again for the footer import.
 */
private boolean _jspx_meth_set_8(javax.servlet.jsp.PageContext _jspx_page_context, String breadCrumbTitle)
        throws Throwable {
JspWriter out = _jspx_page_context.getOut();
//  c:set
org.apache.taglibs.standard.tag.el.core.SetTag _jspx_th_set_8 = (org.apache.taglibs.standard.tag.el.core.SetTag) setVarPool.get(org.apache.taglibs.standard.tag.el.core.SetTag.class);
_jspx_th_set_8.setPageContext(_jspx_page_context);
_jspx_th_set_8.setParent(null);
_jspx_th_set_8.setVar("pagebreadcrumb");
int _jspx_eval_set_8 = _jspx_th_set_8.doStartTag();
if (_jspx_eval_set_8 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
  if (_jspx_eval_set_8 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
    out = _jspx_page_context.pushBody();
    _jspx_th_set_8.setBodyContent((BodyContent) out);
    _jspx_th_set_8.doInitBody();
  }
  do {
    out.print(breadCrumbTitle);
    int evalDoAfterBody = _jspx_th_set_8.doAfterBody();
    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
      break;
  } while (true);
  if (_jspx_eval_set_8 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
    out = _jspx_page_context.popBody();
}
if (_jspx_th_set_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
  setVarPool.reuse(_jspx_th_set_8);
  return true;
}
setVarPool.reuse(_jspx_th_set_8);
return false;
}

/**
 * Imports the custom footer URL with title and breadcrumb parameters. The same pushed-body counter
 * lets the catch block unwind the writers before `doCatch`, and the handler returns to the pool in
 * `finally`.
 */
private boolean _jspx_meth_import_1(javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable {
JspWriter out = _jspx_page_context.getOut();
//  c:import
org.apache.taglibs.standard.tag.el.core.ImportTag _jspx_th_import_1 = (org.apache.taglibs.standard.tag.el.core.ImportTag) importUrlPool.get(org.apache.taglibs.standard.tag.el.core.ImportTag.class);
_jspx_th_import_1.setPageContext(_jspx_page_context);
_jspx_th_import_1.setParent(null);
_jspx_th_import_1.setUrl("${ft_customFooterNavURL}");
int[] _jspx_push_body_count_import_1 = new int[] { 0 };
try {
  int _jspx_eval_import_1 = _jspx_th_import_1.doStartTag();
  if (_jspx_eval_import_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    if (_jspx_eval_import_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
      out = _jspx_page_context.pushBody();
      _jspx_push_body_count_import_1[0]++;
      _jspx_th_import_1.setBodyContent((BodyContent) out);
      _jspx_th_import_1.doInitBody();
    }
    do {
      out.write('\n');
      out.write(' ');
      out.write(' ');
      if (_jspx_meth_param_4((javax.servlet.jsp.tagext.JspTag) _jspx_th_import_1, _jspx_page_context))
        return true;
      out.write('\n');
      out.write(' ');
      out.write(' ');
      if (_jspx_meth_param_5((javax.servlet.jsp.tagext.JspTag) _jspx_th_import_1, _jspx_page_context))
        return true;
      out.write('\n');
      int evalDoAfterBody = _jspx_th_import_1.doAfterBody();
      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
        break;
    } while (true);
    if (_jspx_eval_import_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
      out = _jspx_page_context.popBody();
      _jspx_push_body_count_import_1[0]--;
    }
  }
  if (_jspx_th_import_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
} catch (Throwable _jspx_exception) {
  while (_jspx_push_body_count_import_1[0]-- > 0)
    out = _jspx_page_context.popBody();
  _jspx_th_import_1.doCatch(_jspx_exception);
} finally {
  _jspx_th_import_1.doFinally();
  importUrlPool.reuse(_jspx_th_import_1);
}
return false;
}

/**
 * Adds `pageTitle` from `pagetitle` to the footer import.
 */
private boolean _jspx_meth_param_4(javax.servlet.jsp.tagext.JspTag _jspx_th_import_1, javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable {
_jspx_page_context.getOut();
//  c:param
org.apache.taglibs.standard.tag.el.core.ParamTag _jspx_th_param_4 = (org.apache.taglibs.standard.tag.el.core.ParamTag) paramValueNameNobodyPool.get(org.apache.taglibs.standard.tag.el.core.ParamTag.class);
_jspx_th_param_4.setPageContext(_jspx_page_context);
_jspx_th_param_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_import_1);
_jspx_th_param_4.setName("pageTitle");
_jspx_th_param_4.setValue("${pagetitle}");
_jspx_th_param_4.doStartTag();
if (_jspx_th_param_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
  paramValueNameNobodyPool.reuse(_jspx_th_param_4);
  return true;
}
paramValueNameNobodyPool.reuse(_jspx_th_param_4);
return false;
}

/**
 * Adds `pageBreadcrumb` from `pagebreadcrumb` to the footer import.
 */
private boolean _jspx_meth_param_5(javax.servlet.jsp.tagext.JspTag _jspx_th_import_1, javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable {
_jspx_page_context.getOut();
//  c:param
org.apache.taglibs.standard.tag.el.core.ParamTag _jspx_th_param_5 = (org.apache.taglibs.standard.tag.el.core.ParamTag) paramValueNameNobodyPool.get(org.apache.taglibs.standard.tag.el.core.ParamTag.class);
_jspx_th_param_5.setPageContext(_jspx_page_context);
_jspx_th_param_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_import_1);
_jspx_th_param_5.setName("pageBreadcrumb");
_jspx_th_param_5.setValue("${pagebreadcrumb}");
_jspx_th_param_5.doStartTag();
if (_jspx_th_param_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
  paramValueNameNobodyPool.reuse(_jspx_th_param_5);
  return true;
}
paramValueNameNobodyPool.reuse(_jspx_th_param_5);
return false;
}
}
