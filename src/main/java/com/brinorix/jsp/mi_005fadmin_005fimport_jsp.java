/*
 * Renders the administration import page, an HTML page with one multipart form where the user
 * picks a file and presses Next or Cancel; either button posts the form to MIAdminImport.i4 with a
 * different action value. _jspService writes the head and a client-side validation script. It then
 * picks a top navigation from org parameters (a custom URL, the standard header or none), adds the
 * toolbar and the form, and picks a footer the same way. Tag handlers are borrowed from pools
 * created in _jspInit and released in _jspDestroy; each emit helper sets up one tag, runs it,
 * hands it back to its pool and returns true when the tag asks to skip the rest of the page, so
 * the caller returns at once. The c:set steps must run before the matching c:import helper, whose
 * EL reads the page-scope variables they create.
 */
package com.brinorix.jsp;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.tag.ButtonTag;
import com.brinorix.util.ApplicationErrors;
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
import org.apache.struts.taglib.bean.MessageTag;
import org.apache.struts.taglib.html.ErrorsTag;
import org.apache.struts.taglib.html.FileTag;
import org.apache.struts.taglib.html.FormTag;
import org.apache.taglibs.standard.tag.el.core.ImportTag;
import org.apache.taglibs.standard.tag.el.core.ParamTag;
import org.apache.taglibs.standard.tag.el.core.SetTag;

/**
 * Servlet for the import page; through JspSourceDependent it reports, via getDependants, the two
 * include fragments this page is built from.
 */
public final class mi_005fadmin_005fimport_jsp extends HttpJspBase
  implements JspSourceDependent
{
  private static final String cvsId = "$Id$";
  /**
   * Filled once by the static block below and only read afterwards, so every instance shares the
   * same two entries.
   */
  private static List dependants = new ArrayList(2);
  /**
   * One pool per kind of tag use on the page. A helper that takes a handler with get() must hand
   * it back with reuse() on every exit path, including the early SKIP_PAGE returns, or that
   * handler never goes back to its pool.
   */
  private TagHandlerPool appBaseTagPool;
  private TagHandlerPool beanMessageTagPool;
  private TagHandlerPool appMessageTagPool;
  private TagHandlerPool cSetTagPool;
  private TagHandlerPool cImportTagPool;
  private TagHandlerPool cParamTagPool;
  private TagHandlerPool htmlFormTagPool;
  private TagHandlerPool htmlErrorsTagPool;
  private TagHandlerPool htmlFileTagPool;
  private TagHandlerPool appButtonTagPool;
  private TagHandlerPool appButtonHighlightTagPool;

  static
  {
    dependants.add("/includes/Header.jsi");
    dependants.add("/includes/Footer.jsi");
  }

  /**
   * Returns the shared list holding the header and footer fragment paths.
   */
  public Object getDependants()
  {
    return dependants;
  }

  /**
   * Creates every pool from the servlet config; this must happen before any request is served,
   * because the emit helpers and _jspService dereference these fields without a null check.
   */
  public void _jspInit()
  {
    this.appBaseTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this.beanMessageTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this.appMessageTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this.cSetTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this.cImportTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this.cParamTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this.htmlFormTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this.htmlErrorsTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this.htmlFileTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this.appButtonTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this.appButtonHighlightTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the handlers held by every pool; after this no pool may be used again.
   */
  public void _jspDestroy()
  {
    this.appBaseTagPool.release();
    this.beanMessageTagPool.release();
    this.appMessageTagPool.release();
    this.cSetTagPool.release();
    this.cImportTagPool.release();
    this.cParamTagPool.release();
    this.htmlFormTagPool.release();
    this.htmlErrorsTagPool.release();
    this.htmlFileTagPool.release();
    this.appButtonTagPool.release();
    this.appButtonHighlightTagPool.release();
  }

  /**
   * Writes the whole page into the page context's buffered writer. Any Throwable ends up in the
   * outer catch, which discards the buffered output and hands the error to the page context, and
   * the finally block always releases the page context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    JspFactory factory = null;
    PageContext jspPageContext = null;
    JspWriter out = null;
    JspWriter lastOut = null;
    try {
      factory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // Arguments: no error page URL, a session is required (created if absent), an 8192-character
      // buffer and auto-flush on.
      PageContext pageContext = factory.getPageContext(this, request, response, null, true, 8192, true);

      jspPageContext = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      HttpSession session = pageContext.getSession();
      out = pageContext.getOut();
      lastOut = out;
      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n");
      // sb may be null and is checked before use in the footer logic; the MIForm session
      // attribute, by contrast, is dereferenced directly, so it must already be in the session
      // when this page runs.
      SessionBean sb = (SessionBean)session.getAttribute("SessionData");
      MIForm form = (MIForm)session.getAttribute("MIForm");
      OrgCache oc = OrgCache.getInstance();
      form.setNavigationCurrentPage("adminImport");
      out.write("\n<!DOCTYPE html>\n<html>\n<head>\n");
      // Each emit helper returns true when its tag returns SKIP_PAGE; the page then stops writing
      // and returns right away, and the finally block still releases the page context.
      if (emitAppBase(jspPageContext)) return;
      out.write("\n<title>");
      if (emitBeanMessage0(jspPageContext)) return;
      out.write("</title>\n<link rel=\"stylesheet\" href=\"css/ie.css?20170818\" type=\"text/css\" />\n<link rel=\"shortcut icon\" type=\"image/vnd.microsoft.icon\" href=\"favicon.ico\">\n");

      // Includes the common fragment inline without flushing the page buffer first, so the catch
      // block below can still clear everything written so far.
      JspRuntimeLibrary.include(request, response, "includes/YFCommon.jsp", out, false);
      // The script only checks the file field when the destination is 'upload', so the Cancel
      // button's 'close' submit always passes validation. The message tags below write their text
      // straight into JavaScript string literals.
      out.write("\n<script language=\"Javascript\">\n<!--\n\nfunction validate(dest) {\n\n   var frm = document.MIForm;\n   var strMissingInfo = '';\n\n   if (dest == 'upload') {\n      if (!isFieldSet(frm, 'upload'))\n         strMissingInfo += '   - ");
      if (emitAppMessage0(jspPageContext)) return;
      // The second message becomes the heading of the alert, followed by a separator line and the
      // list of missing fields.
      out.write("\\n';\n   }\n\n   if (strMissingInfo != '') {\n      strMissingInfo =\n         \"");
      if (emitAppMessage1(jspPageContext)) return;
      out.write("\\n\" +\n         \"_____________________________\\n\\n\" +\n         strMissingInfo +\n         \"_____________________________\\n\" +\n         \"");
      if (emitAppMessage2(jspPageContext)) return;
      // on_submit copies the destination into the hidden action field and, when a second argument
      // is given, into subAction before submitting the form.
      out.write("\";\n      \n      alert(strMissingInfo);\n      return false;\n   }\n\n   return true;\n}\n\n\nfunction on_submit(dest) {\n   if (validate(dest)) {\n      document.MIForm.action.value = dest;\n      if (on_submit.arguments.length > 1)\n         document.MIForm.subAction.value = on_submit.arguments[1];\n      document.MIForm.submit();\n   }\n}\n\nfunction loader() {\n   MM_preloadImages(\n   );\n\n   var frm = document.MIForm;\n\n}\n\n//-->\n</script>\n<!-- Include custom css here. This should be after any other css includes. -->\n<link rel=\"stylesheet\" type=\"text/css\" href=\"css/CustomCSS.i4\" />\n</head>\n<body leftmargin=0 topmargin=0 onLoad=\"javascript:loader();\">\n");

      // Same resource key as the page title tag, so the header and the browser title show the same
      // text.
      String pageTitle = UtilString.getResourceString(request, "mi.text.import");
      // Example: with resource values "Administration" and "Import" this is "Administration &gt;
      // Import". The separator is already HTML-escaped because the value ends up in markup.
      String breadCrumbTitle = UtilString.getResourceString(request, "mi.text.administration") + " &gt; " + pageTitle;
      // Sent to the standard header as the pageId query parameter.
      String pageId = "MIREPORT";

      // Stored as a request attribute so included pages can see it; it is read back just below,
      // which makes yftoolbar "true" on this page.
      request.setAttribute("yftoolbar", "true");
      out.write(10);
      out.write("\n\n\n\n\n\n\n");

      // Fresh lookups with the tn_ prefix so the navigation block does not depend on the page's
      // own oc and sb variables.
      OrgCache tn_oc = OrgCache.getInstance();
      SessionBean tn_sb = (SessionBean)session.getAttribute("SessionData");

      String tn_customTopNav = null;String tn_customTopNavURL = null;

      // Decide which top navigation to show: a custom URL, none, or the standard header
      if (tn_sb == null)
      {
        // Without a session bean the org-wide setting under Const.UNO is used; it is not
        // normalized here, so any value other than CUSTOM or NONE, null included, later leads to
        // the standard header.
        tn_customTopNav = tn_oc.getOrgParm(Const.UNO, "CUSTOMTOPNAV");
        if ("CUSTOM".equals(tn_customTopNav))
        {
          tn_customTopNavURL = tn_oc.getOrgParm(Const.UNO, "CUSTOMTOPNAVURL");
        }
      }
      else if (Boolean.TRUE.equals(tn_sb.getYfDisableHeader()))
      {
        tn_customTopNav = "NONE";
      } else {
        // A session user reads the setting of the org returned by getPersonSearchIpOrg instead of
        // the org-wide one.
        tn_customTopNav = tn_oc.getOrgParm(tn_sb.getPersonSearchIpOrg(), "CUSTOMTOPNAV");

        if ("CUSTOM".equals(tn_customTopNav))
        {
          tn_customTopNavURL = tn_oc.getOrgParm(tn_sb.getPersonSearchIpOrg(), "CUSTOMTOPNAVURL");
        }

        // Maps every other value, null included, to STANDARD, so only three outcomes remain for
        // this branch.
        if (!"CUSTOM".equals(tn_customTopNav) && !"NONE".equals(tn_customTopNav))
        {
          tn_customTopNav = "STANDARD";
        }
      }

      // Defaults: yftoolbar becomes "false" unless the attribute is exactly "true", and yflogoff
      // becomes "true" unless the attribute is exactly "false". With no yflogoff attribute, as on
      // this page, it is "true".
      String yftoolbar = (String)request.getAttribute("yftoolbar");
      if (!"true".equals(yftoolbar))
        yftoolbar = "false";
      String yflogoff = (String)request.getAttribute("yflogoff");
      if (!"false".equals(yflogoff))
        yflogoff = "true";
      // A CUSTOM setting with a null or empty URL writes no top navigation at all; it never falls
      // back to the standard header.
      if ("CUSTOM".equals(tn_customTopNav))
      {
        if ((tn_customTopNavURL != null) && (!tn_customTopNavURL.equals(""))) {
          try {
            // Writes an HTML comment with the URL so the start of the imported content can be
            // found in the page source.
            out.write("     \n        <!-- including ");
            out.print(tn_customTopNavURL);
            out.write(" -->\n          ");

            // EL cannot read Java locals, so each value the import needs is first copied into a
            // page-scope variable with c:set. Its body, the printed value, becomes the variable's
            // content.
            SetTag __jspx_th_c_set_0 = (SetTag)this.cSetTagPool.get(SetTag.class);
            __jspx_th_c_set_0.setPageContext(jspPageContext);
            __jspx_th_c_set_0.setParent(null);
            __jspx_th_c_set_0.setVar("tn_customTopNavURL");
            int __jspx_eval_c_set_0 = __jspx_th_c_set_0.doStartTag();

            // A result of 0 skips the body and 1 writes it straight to the current writer. Any
            // other result buffers it: a body writer is pushed, and the printed text becomes the
            // tag's body content.
            if (__jspx_eval_c_set_0 != 0) {
              if (__jspx_eval_c_set_0 != 1) {
                // pushBody replaces out, so the matching popBody after the loop is needed or later
                // output would land in the tag's body instead of the page.
                out = jspPageContext.pushBody();
                __jspx_th_c_set_0.setBodyContent((BodyContent)out);
                __jspx_th_c_set_0.doInitBody();
              }
              int evalDoAfterBody;
              do {
                out.print(tn_customTopNavURL);
                evalDoAfterBody = __jspx_th_c_set_0.doAfterBody();
              }
              while (evalDoAfterBody == 2);
              if (__jspx_eval_c_set_0 != 1) {
                out = jspPageContext.popBody();
              }
            }

            // A result of 5 is Tag.SKIP_PAGE; the handler goes back to the pool before the page
            // stops.
            if (__jspx_th_c_set_0.doEndTag() == 5) {
              this.cSetTagPool.reuse(__jspx_th_c_set_0);

              return;
            }

            this.cSetTagPool.reuse(__jspx_th_c_set_0);
            out.write("\n          ");

            SetTag __jspx_th_c_set_1 = (SetTag)this.cSetTagPool.get(SetTag.class);
            __jspx_th_c_set_1.setPageContext(jspPageContext);
            __jspx_th_c_set_1.setParent(null);
            // Same pattern, copying the normalized yftoolbar value for the yftoolbar parameter.
            __jspx_th_c_set_1.setVar("yftoolbar");
            int __jspx_eval_c_set_1 = __jspx_th_c_set_1.doStartTag();

            if (__jspx_eval_c_set_1 != 0) {
              if (__jspx_eval_c_set_1 != 1) {
                out = jspPageContext.pushBody();
                __jspx_th_c_set_1.setBodyContent((BodyContent)out);
                __jspx_th_c_set_1.doInitBody();
              }
              int evalDoAfterBody;
              do {
                out.print(yftoolbar);
                evalDoAfterBody = __jspx_th_c_set_1.doAfterBody();
              }
              while (evalDoAfterBody == 2);
              if (__jspx_eval_c_set_1 != 1) {
                out = jspPageContext.popBody();
              }
            }

            if (__jspx_th_c_set_1.doEndTag() == 5) {
              this.cSetTagPool.reuse(__jspx_th_c_set_1);

              return;
            }

            this.cSetTagPool.reuse(__jspx_th_c_set_1);
            out.write("\n          ");

            SetTag __jspx_th_c_set_2 = (SetTag)this.cSetTagPool.get(SetTag.class);
            __jspx_th_c_set_2.setPageContext(jspPageContext);
            __jspx_th_c_set_2.setParent(null);
            // The variable is named pagetitle in lower case, and the import parameters read it as
            // ${pagetitle} while sending it under the name pageTitle.
            __jspx_th_c_set_2.setVar("pagetitle");
            int __jspx_eval_c_set_2 = __jspx_th_c_set_2.doStartTag();

            if (__jspx_eval_c_set_2 != 0) {
              if (__jspx_eval_c_set_2 != 1) {
                out = jspPageContext.pushBody();
                __jspx_th_c_set_2.setBodyContent((BodyContent)out);
                __jspx_th_c_set_2.doInitBody();
              }
              int evalDoAfterBody;
              do {
                out.print(pageTitle);
                evalDoAfterBody = __jspx_th_c_set_2.doAfterBody();
              }
              while (evalDoAfterBody == 2);
              if (__jspx_eval_c_set_2 != 1) {
                out = jspPageContext.popBody();
              }
            }

            if (__jspx_th_c_set_2.doEndTag() == 5) {
              this.cSetTagPool.reuse(__jspx_th_c_set_2);

              return;
            }

            this.cSetTagPool.reuse(__jspx_th_c_set_2);
            out.write("\n          ");

            SetTag __jspx_th_c_set_3 = (SetTag)this.cSetTagPool.get(SetTag.class);
            __jspx_th_c_set_3.setPageContext(jspPageContext);
            __jspx_th_c_set_3.setParent(null);
            // Carries the escaped breadcrumb text, for example "Administration &gt; Import", into
            // page scope.
            __jspx_th_c_set_3.setVar("pagebreadcrumb");
            int __jspx_eval_c_set_3 = __jspx_th_c_set_3.doStartTag();

            if (__jspx_eval_c_set_3 != 0) {
              if (__jspx_eval_c_set_3 != 1) {
                out = jspPageContext.pushBody();
                __jspx_th_c_set_3.setBodyContent((BodyContent)out);
                __jspx_th_c_set_3.doInitBody();
              }
              int evalDoAfterBody;
              do {
                out.print(breadCrumbTitle);
                evalDoAfterBody = __jspx_th_c_set_3.doAfterBody();
              }
              while (evalDoAfterBody == 2);
              if (__jspx_eval_c_set_3 != 1) {
                out = jspPageContext.popBody();
              }
            }

            if (__jspx_th_c_set_3.doEndTag() == 5) {
              this.cSetTagPool.reuse(__jspx_th_c_set_3);

              return;
            }

            this.cSetTagPool.reuse(__jspx_th_c_set_3);
            out.write("\n          ");

            SetTag __jspx_th_c_set_4 = (SetTag)this.cSetTagPool.get(SetTag.class);
            __jspx_th_c_set_4.setPageContext(jspPageContext);
            __jspx_th_c_set_4.setParent(null);
            __jspx_th_c_set_4.setVar("yflogoff");
            int __jspx_eval_c_set_4 = __jspx_th_c_set_4.doStartTag();

            if (__jspx_eval_c_set_4 != 0) {
              if (__jspx_eval_c_set_4 != 1) {
                out = jspPageContext.pushBody();
                __jspx_th_c_set_4.setBodyContent((BodyContent)out);
                __jspx_th_c_set_4.doInitBody();
              }
              int evalDoAfterBody;
              do {
                out.print(yflogoff);
                evalDoAfterBody = __jspx_th_c_set_4.doAfterBody();
              }
              while (evalDoAfterBody == 2);
              if (__jspx_eval_c_set_4 != 1) {
                out = jspPageContext.popBody();
              }
            }

            if (__jspx_th_c_set_4.doEndTag() == 5) {
              this.cSetTagPool.reuse(__jspx_th_c_set_4);

              return;
            }

            this.cSetTagPool.reuse(__jspx_th_c_set_4);
            out.write("\n          ");

            // Must come after all five c:set steps, because the import URL and each parameter
            // value are EL expressions over those page-scope variables.
            if (emitCImport0(jspPageContext)) return;
            out.write("\n         <!-- done ");
            out.print(tn_customTopNavURL);
            out.write(" --> \n");
          }
          catch (Exception e)
          {
            // A failing custom header is reported inline with the URL and a stack trace; the rest
            // of the page is still rendered.
            e.printStackTrace();
            out.write("\n            Problem accessing the absolute URL: ");
            out.print(tn_customTopNavURL);
            out.write(10);
          }
        }
      }
      else if (!"NONE".equals(tn_customTopNav)) {
        // The standard header's location is always read from the org-wide parameters; if it is
        // missing or blank, the bundled StandardHeader.jsp is used.
        String tn_stdHeaderURL = tn_oc.getOrgParm(Const.UNO, "STANDARDHEADERURL");
        if ((tn_stdHeaderURL == null) || (tn_stdHeaderURL.trim().length() == 0))
        {
          tn_stdHeaderURL = "includes/StandardHeader.jsp";
        }
        try
        {
          out.write(10);
          // Adds '&' when the URL already holds '?' after its first character, and '?' otherwise.
          // With the default URL this gives
          // includes/StandardHeader.jsp?pageId=MIREPORT&pageTitle=...&breadCrumbTitle=...&yftoolbar=true&yflogoff=true.
          // Each value is URL-encoded, so the '&' inside "&gt;" cannot split the query.
          JspRuntimeLibrary.include(request, response, tn_stdHeaderURL + (tn_stdHeaderURL.indexOf('?') > 0 ? '&' : '?') + JspRuntimeLibrary.URLEncode("pageId", request.getCharacterEncoding()) + "=" + JspRuntimeLibrary.URLEncode(String.valueOf(pageId), request.getCharacterEncoding()) + "&" + JspRuntimeLibrary.URLEncode("pageTitle", request.getCharacterEncoding()) + "=" + JspRuntimeLibrary.URLEncode(String.valueOf(pageTitle), request.getCharacterEncoding()) + "&" + JspRuntimeLibrary.URLEncode("breadCrumbTitle", request.getCharacterEncoding()) + "=" + JspRuntimeLibrary.URLEncode(String.valueOf(breadCrumbTitle), request.getCharacterEncoding()) + "&" + JspRuntimeLibrary.URLEncode("yftoolbar", request.getCharacterEncoding()) + "=" + JspRuntimeLibrary.URLEncode(String.valueOf(yftoolbar), request.getCharacterEncoding()) + "&" + JspRuntimeLibrary.URLEncode("yflogoff", request.getCharacterEncoding()) + "=" + JspRuntimeLibrary.URLEncode(String.valueOf(yflogoff), request.getCharacterEncoding()), out, false);

          out.write(10);
        }
        catch (Exception e)
        {
          // As with the custom header, a failed include is shown inline and rendering continues.
          e.printStackTrace();
          out.write("\n         Problem accessing URL: ");
          out.print(tn_stdHeaderURL);
          out.write(10);
        }
      }
      out.write(10);
      // The literal path holds no '?', so the separator is always '?', giving
      // includes/MIToolbar.jsp?search=false&onpage=MIAdmin. The toolbar is included whichever top
      // navigation was chosen.
      JspRuntimeLibrary.include(request, response, "includes/MIToolbar.jsp" + ("includes/MIToolbar.jsp".indexOf(63) > 0 ? '&' : '?') + JspRuntimeLibrary.URLEncode("search", request.getCharacterEncoding()) + "=" + JspRuntimeLibrary.URLEncode("false", request.getCharacterEncoding()) + "&" + JspRuntimeLibrary.URLEncode("onpage", request.getCharacterEncoding()) + "=" + JspRuntimeLibrary.URLEncode("MIAdmin", request.getCharacterEncoding()), out, false);

      out.write("\n<div class=\"mainContent\">\n      ");

      FormTag __jspx_th_html_form_0 = (FormTag)this.htmlFormTagPool.get(FormTag.class);
      __jspx_th_html_form_0.setPageContext(jspPageContext);
      __jspx_th_html_form_0.setParent(null);
      __jspx_th_html_form_0.setAction("MIAdminImport.i4");
      // Multipart encoding is needed for the browser to send the chosen file's contents with the
      // form.
      __jspx_th_html_form_0.setEnctype("multipart/form-data");
      int __jspx_eval_html_form_0 = __jspx_th_html_form_0.doStartTag();

      // The form body is written whenever doStartTag returns non-zero, and again for each
      // doAfterBody result of 2.
      if (__jspx_eval_html_form_0 != 0) {
        int evalDoAfterBody;
        do {
          // Empty hidden fields that on_submit fills with the destination and optional sub-action
          // just before submitting.
          out.write("\n      <input type=\"hidden\" name=\"action\" />\n      <input type=\"hidden\" name=\"subAction\" />\n");

          // Errors are read from the standard Struts request key; the errors tag is written only
          // when the iterator has at least one entry, so no stray line break appears when there
          // are none.
          ApplicationErrors errors = (ApplicationErrors)request.getAttribute("org.apache.struts.action.ERROR");
          if ((errors != null) && (errors.get().hasNext())) {
            out.write("\n      <br />");
            // The helpers inside the form get the form tag as their parent so that nested tags can
            // find it.
            if (emitHtmlErrors(__jspx_th_html_form_0, jspPageContext)) return;
            out.write(10);
          }

          out.write("\n\t\t<table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n\t\t  <tr>\n\n\t\t    <td width=\"500\" valign=\"top\">\n\t\t      <table width=\"100%\" border=\"0\" cellpadding=\"2\" cellspacing=\"1\">\n\t\t        <tr>\n\t\t          <td class=\"i4tabletitle\" colspan=\"3\">");
          if (emitBeanMessage1(__jspx_th_html_form_0, jspPageContext)) return;
          out.write("</td>\n\t\t        </tr>\n\t\t        <tr>\n\t\t          <td class=\"i4tabledata\" width=\"150\">");
          if (emitBeanMessage2(__jspx_th_html_form_0, jspPageContext)) return;
          out.write(":</td>\n\t\t          <td class=\"i4tabledata\" width=\"341\">");
          // The file input is bound to property "upload", the same field name the script's
          // validate function checks.
          if (emitHtmlFile(__jspx_th_html_form_0, jspPageContext)) return;
          out.write("</td>\n\t\t        </tr>\n\t\t        <tr>\n\t\t        \t<td class=\"i4bodytext\" colspan=\"2\" align=\"right\">\n\t\t        \t  <table class=\"buttonRow\">\n\t\t        \t  \t<tr>\n\t\t        \t\t<td>\n\t\t        \t\t\t");
          if (emitAppButton0(__jspx_th_html_form_0, jspPageContext)) return;
          out.write("\n\t\t        \t\t</td>\n\t\t        \t\n\t\t        \t\t<td>\n\t\t        \t\t\t");
          if (emitAppButton1(__jspx_th_html_form_0, jspPageContext)) return;
          out.write("\n\t\t        \t\t</td>\n\t\t        \t\t</tr>\n\t\t        \t  </table>\n\t\t          </td>\n\t\t        </tr>\n\t\t      </table>\n\t\t\n\t\t      <p>&nbsp;</p>\n\t\t      <p>&nbsp;</p>\n\t\t\n\t\t    </td>\n\t\t\n\t\t    <td width=\"*\" valign=\"top\">&nbsp;</td>\n\t\t\n\t\t  </tr>\n\t\t</table>\n      ");

          evalDoAfterBody = __jspx_th_html_form_0.doAfterBody();
        }
        while (evalDoAfterBody == 2);
      }

      // Closing the form tag can also ask to skip the rest of the page; the handler goes back to
      // its pool either way.
      if (__jspx_th_html_form_0.doEndTag() == 5) {
        this.htmlFormTagPool.reuse(__jspx_th_html_form_0);

        return;
      }

      this.htmlFormTagPool.reuse(__jspx_th_html_form_0);
      out.write("\n</div>     \n");
      out.write("<!-- Standard Footer used throughout the site -->\n\n\n\n\n\n");

      // The footer choice is made separately from the header choice and uses the sb read at the
      // top of the page.
      OrgCache ft_oc = OrgCache.getInstance();

      String ft_customFooterNav = null;String ft_customFooterNavURL = null;
      // Decide which footer to show; a logged-on user falls back to their own org's setting
      if ((sb != null) && (sb.isLoggedOn()))
      {
        // An explicit TRUE disable-footer flag wins over every org setting.
        if (Boolean.TRUE.equals(sb.getYfDisableFooter()))
        {
          ft_customFooterNav = "NONE";
        }
        else {
          ft_customFooterNav = ft_oc.getOrgParm(sb.getPersonSearchIpOrg(), "CUSTOMFOOTERNAV");

          if ("CUSTOM".equals(ft_customFooterNav))
          {
            ft_customFooterNavURL = ft_oc.getOrgParm(sb.getPersonSearchIpOrg(), "CUSTOMFOOTERNAVURL");
          }

          // If the search org's setting is neither CUSTOM nor NONE, it becomes STANDARD before the
          // fallback check below.
          if (!"CUSTOM".equals(ft_customFooterNav) && !"NONE".equals(ft_customFooterNav))
          {
            ft_customFooterNav = "STANDARD";

            // When the search org differs from the user's own org, the own org's setting replaces
            // STANDARD without being normalized. For example, if the search org has no setting and
            // the own org says CUSTOM with a URL, the own org's custom footer is used; any value
            // other than CUSTOM or NONE still leads to the standard footer.
            if (!sb.getPersonSearchIpOrg().equals(sb.getOrgBean().getIpOrg()))
            {
              ft_customFooterNav = ft_oc.getOrgParm(sb.getOrgBean().getIpOrg(), "CUSTOMFOOTERNAV");

              if ("CUSTOM".equals(ft_customFooterNav))
              {
                ft_customFooterNavURL = ft_oc.getOrgParm(sb.getOrgBean().getIpOrg(), "CUSTOMFOOTERNAVURL");
              }
            }
          }
        }
      } else {
        // Anonymous visitors and sessions that are not logged on get the org-wide footer setting.
        ft_customFooterNav = ft_oc.getOrgParm(Const.UNO, "CUSTOMFOOTERNAV");
        if ("CUSTOM".equals(ft_customFooterNav))
        {
          ft_customFooterNavURL = ft_oc.getOrgParm(Const.UNO, "CUSTOMFOOTERNAVURL");
        }
      }
      if ("CUSTOM".equals(ft_customFooterNav))
      {
        // A CUSTOM setting with a null or empty URL writes no footer; it does not fall back to the
        // standard footer.
        if ((ft_customFooterNavURL != null) && (!ft_customFooterNavURL.equals(""))) {
          try {
            out.write("     \n<!-- including ");
            out.print(ft_customFooterNavURL);
            out.write(" -->\n");

            SetTag __jspx_th_c_set_5 = (SetTag)this.cSetTagPool.get(SetTag.class);
            __jspx_th_c_set_5.setPageContext(jspPageContext);
            __jspx_th_c_set_5.setParent(null);
            // Copies the footer URL into page scope for the EL in emitCImport1.
            __jspx_th_c_set_5.setVar("ft_customFooterNavURL");
            int __jspx_eval_c_set_5 = __jspx_th_c_set_5.doStartTag();

            if (__jspx_eval_c_set_5 != 0) {
              if (__jspx_eval_c_set_5 != 1) {
                out = jspPageContext.pushBody();
                __jspx_th_c_set_5.setBodyContent((BodyContent)out);
                __jspx_th_c_set_5.doInitBody();
              }
              int evalDoAfterBody;
              do {
                out.print(ft_customFooterNavURL);
                evalDoAfterBody = __jspx_th_c_set_5.doAfterBody();
              }
              while (evalDoAfterBody == 2);
              if (__jspx_eval_c_set_5 != 1) {
                out = jspPageContext.popBody();
              }
            }

            if (__jspx_th_c_set_5.doEndTag() == 5) {
              this.cSetTagPool.reuse(__jspx_th_c_set_5);

              return;
            }

            this.cSetTagPool.reuse(__jspx_th_c_set_5);
            out.write(10);

            SetTag __jspx_th_c_set_6 = (SetTag)this.cSetTagPool.get(SetTag.class);
            __jspx_th_c_set_6.setPageContext(jspPageContext);
            __jspx_th_c_set_6.setParent(null);
            // Set again even if the header block already set it, because the header may have taken
            // the standard or NONE branch and never created the variable.
            __jspx_th_c_set_6.setVar("pagetitle");
            int __jspx_eval_c_set_6 = __jspx_th_c_set_6.doStartTag();

            if (__jspx_eval_c_set_6 != 0) {
              if (__jspx_eval_c_set_6 != 1) {
                out = jspPageContext.pushBody();
                __jspx_th_c_set_6.setBodyContent((BodyContent)out);
                __jspx_th_c_set_6.doInitBody();
              }
              int evalDoAfterBody;
              do {
                out.print(pageTitle);
                evalDoAfterBody = __jspx_th_c_set_6.doAfterBody();
              }
              while (evalDoAfterBody == 2);
              if (__jspx_eval_c_set_6 != 1) {
                out = jspPageContext.popBody();
              }
            }

            if (__jspx_th_c_set_6.doEndTag() == 5) {
              this.cSetTagPool.reuse(__jspx_th_c_set_6);

              return;
            }

            this.cSetTagPool.reuse(__jspx_th_c_set_6);
            out.write(10);

            SetTag __jspx_th_c_set_7 = (SetTag)this.cSetTagPool.get(SetTag.class);
            __jspx_th_c_set_7.setPageContext(jspPageContext);
            __jspx_th_c_set_7.setParent(null);
            __jspx_th_c_set_7.setVar("pagebreadcrumb");
            int __jspx_eval_c_set_7 = __jspx_th_c_set_7.doStartTag();

            if (__jspx_eval_c_set_7 != 0) {
              if (__jspx_eval_c_set_7 != 1) {
                out = jspPageContext.pushBody();
                __jspx_th_c_set_7.setBodyContent((BodyContent)out);
                __jspx_th_c_set_7.doInitBody();
              }
              int evalDoAfterBody;
              do {
                out.print(breadCrumbTitle);
                evalDoAfterBody = __jspx_th_c_set_7.doAfterBody();
              }
              while (evalDoAfterBody == 2);
              if (__jspx_eval_c_set_7 != 1) {
                out = jspPageContext.popBody();
              }
            }

            if (__jspx_th_c_set_7.doEndTag() == 5) {
              this.cSetTagPool.reuse(__jspx_th_c_set_7);

              return;
            }

            this.cSetTagPool.reuse(__jspx_th_c_set_7);
            out.write(10);

            // The footer import sends only the title and breadcrumb, not the toolbar or logoff
            // flags.
            if (emitCImport1(jspPageContext)) return;
            out.write(10);
          }
          catch (Throwable ft_th) {
            ft_th.printStackTrace();
            out.write("\nProblem accessing the absolute URL: ");
            out.print(ft_customFooterNavURL);
            out.write(10);
          }
        }
      }
      else if (!"NONE".equals(ft_customFooterNav)) {
        // An org-wide STANDARDFOOTERURL takes precedence; the bundled footer is only a fallback.
        String ft_stdFooterURL = ft_oc.getOrgParm(Const.UNO, "STANDARDFOOTERURL");
        if ((ft_stdFooterURL == null) || (ft_stdFooterURL.trim().length() == 0))
        {
          // When no footer URL is configured, the bundled footer is used only if the request
          // attribute allowStdFooter prints as "true"; comparing its toString result accepts both
          // a Boolean TRUE and the String "true".
          Object allowStdFooter = request.getAttribute("allowStdFooter");
          if ((allowStdFooter != null) && (allowStdFooter.toString().equals("true")))
          {
            ft_stdFooterURL = "includes/StandardFooter.jsp";
          }
        }
        // A null URL here means no footer was configured and none was allowed, so nothing is
        // included.
        if (ft_stdFooterURL != null)
        {
          try {
            out.write(10);
            out.write(9);
            // The standard footer is included without query parameters, unlike the standard
            // header.
            JspRuntimeLibrary.include(request, response, ft_stdFooterURL, out, false);
            out.write(10);
            out.write(9);
          }
          catch (Throwable ft_th) {
            ft_th.printStackTrace();
            out.write("\n\tProblem accessing the absolute URL: ");
            out.print(ft_stdFooterURL);
            out.write(10);
            out.write(9);
          }
        }
      }
      out.write(10);
      out.write("\n</body>\n</html>\n");
    } catch (Throwable t) {
      // SkipPageException means a tag or include asked to stop rendering, so it is dropped
      // silently.
      if (!(t instanceof SkipPageException)) {
        // out may still point at a pushed body writer, so it is reset to the page writer before
        // its buffer is cleared.
        out = lastOut;
        // Discards the partial HTML so the error output does not follow half a page; this is only
        // possible while the content is still in the buffer.
        if ((out != null) && (out.getBufferSize() != 0))
          out.clearBuffer();
        if (jspPageContext != null) jspPageContext.handlePageException(t);
      }
    } finally {
      // Runs on every path, including the early returns from the emit helpers, so the page context
      // is always given back to the factory.
      if (factory != null) factory.releasePageContext(jspPageContext);
    }
  }

  /**
   * Runs the base tag with no body and attributes; its doStartTag result is ignored because no
   * body follows. Returns true only on SKIP_PAGE.
   */
  private boolean emitAppBase(PageContext jspPageContext)
    throws Throwable
  {
    JspWriter out = jspPageContext.getOut();

    YFBaseTag appBaseTag = (YFBaseTag)this.appBaseTagPool.get(YFBaseTag.class);
    appBaseTag.setPageContext(jspPageContext);
    appBaseTag.setParent(null);

    appBaseTag.doStartTag();

    if (appBaseTag.doEndTag() == 5) {
      this.appBaseTagPool.reuse(appBaseTag);
      return true;
    }

    this.appBaseTagPool.reuse(appBaseTag);
    return false;
  }

  /**
   * Writes the localized page title text inside the title element.
   */
  private boolean emitBeanMessage0(PageContext jspPageContext)
    throws Throwable
  {
    JspWriter out = jspPageContext.getOut();

    MessageTag beanMessageTag0 = (MessageTag)this.beanMessageTagPool.get(MessageTag.class);
    beanMessageTag0.setPageContext(jspPageContext);
    beanMessageTag0.setParent(null);
    beanMessageTag0.setKey("mi.text.import");

    beanMessageTag0.doStartTag();

    if (beanMessageTag0.doEndTag() == 5) {
      this.beanMessageTagPool.reuse(beanMessageTag0);
      return true;
    }

    this.beanMessageTagPool.reuse(beanMessageTag0);
    return false;
  }

  /**
   * Writes the "no file" message escaped with mode "js", because the text lands inside a
   * single-quoted JavaScript string.
   */
  private boolean emitAppMessage0(PageContext jspPageContext)
    throws Throwable
  {
    JspWriter out = jspPageContext.getOut();

    com.brinorix.tag.MessageTag appMessageTag0 = (com.brinorix.tag.MessageTag)this.appMessageTagPool.get(com.brinorix.tag.MessageTag.class);
    appMessageTag0.setPageContext(jspPageContext);
    appMessageTag0.setParent(null);
    appMessageTag0.setEscape("js");
    appMessageTag0.setKey("mi.text.nofileattached");

    appMessageTag0.doStartTag();

    if (appMessageTag0.doEndTag() == 5) {
      this.appMessageTagPool.reuse(appMessageTag0);
      return true;
    }

    this.appMessageTagPool.reuse(appMessageTag0);
    return false;
  }

  /**
   * Writes the alert heading inside a double-quoted JavaScript string, also escaped with mode
   * "js".
   */
  private boolean emitAppMessage1(PageContext jspPageContext)
    throws Throwable
  {
    JspWriter out = jspPageContext.getOut();

    com.brinorix.tag.MessageTag appMessageTag1 = (com.brinorix.tag.MessageTag)this.appMessageTagPool.get(com.brinorix.tag.MessageTag.class);
    appMessageTag1.setPageContext(jspPageContext);
    appMessageTag1.setParent(null);
    appMessageTag1.setEscape("js");
    appMessageTag1.setKey("mi.text.correctfields");

    appMessageTag1.doStartTag();

    if (appMessageTag1.doEndTag() == 5) {
      this.appMessageTagPool.reuse(appMessageTag1);
      return true;
    }

    this.appMessageTagPool.reuse(appMessageTag1);
    return false;
  }

  /**
   * Writes the closing line of the alert with the same JavaScript escaping.
   */
  private boolean emitAppMessage2(PageContext jspPageContext)
    throws Throwable
  {
    JspWriter out = jspPageContext.getOut();

    com.brinorix.tag.MessageTag appMessageTag2 = (com.brinorix.tag.MessageTag)this.appMessageTagPool.get(com.brinorix.tag.MessageTag.class);
    appMessageTag2.setPageContext(jspPageContext);
    appMessageTag2.setParent(null);
    appMessageTag2.setEscape("js");
    appMessageTag2.setKey("mi.text.correctfields2");

    appMessageTag2.doStartTag();

    if (appMessageTag2.doEndTag() == 5) {
      this.appMessageTagPool.reuse(appMessageTag2);
      return true;
    }

    this.appMessageTagPool.reuse(appMessageTag2);
    return false;
  }

  /**
   * Imports the custom top navigation from the URL stored in page scope. Returns inside the try
   * skip their own reuse() because the finally block always runs doFinally and hands the handler
   * back to the pool.
   */
  private boolean emitCImport0(PageContext jspPageContext)
    throws Throwable
  {
    JspWriter out = jspPageContext.getOut();

    ImportTag cImportTag0 = (ImportTag)this.cImportTagPool.get(ImportTag.class);
    cImportTag0.setPageContext(jspPageContext);
    cImportTag0.setParent(null);
    cImportTag0.setUrl("${tn_customTopNavURL}");
    // A one-element array so the count of pushed body writers can be passed by reference to the
    // param helpers. The catch block uses it to pop exactly that many writers.
    int[] _jspx_push_body_count_c_import_0 = new int[1];
    try {
      int evalDoStartTag = cImportTag0.doStartTag();
      if (evalDoStartTag != 0)
      {
        if (evalDoStartTag != 1) {
          out = jspPageContext.pushBody();
          _jspx_push_body_count_c_import_0[0] += 1;
          cImportTag0.setBodyContent((BodyContent)out);
          cImportTag0.doInitBody();
        }
        int evalDoAfterBody;
        do
        {
          out.write("\n            ");
          // The four params attach, in order, the toolbar flag, the title, the breadcrumb and the
          // logoff flag to the import.
          if (emitCParam0(cImportTag0, jspPageContext, _jspx_push_body_count_c_import_0)) return true;
          out.write("\n            ");
          if (emitCParam1(cImportTag0, jspPageContext, _jspx_push_body_count_c_import_0)) return true;
          out.write("\n            ");
          if (emitCParam2(cImportTag0, jspPageContext, _jspx_push_body_count_c_import_0)) return true;
          out.write("\n            ");
          if (emitCParam3(cImportTag0, jspPageContext, _jspx_push_body_count_c_import_0)) return true;
          out.write("\n          ");
          evalDoAfterBody = cImportTag0.doAfterBody();
        } while (evalDoAfterBody == 2);

        if (evalDoStartTag != 1) {
          out = jspPageContext.popBody();
          _jspx_push_body_count_c_import_0[0] -= 1;
        }
      }

      if (cImportTag0.doEndTag() == 5) {
        return true;
      }

      return false;
    }
    catch (Throwable _jspx_exception) {
      // Restores out to the page writer by popping every body writer this tag pushed before the
      // error.
      while (_jspx_push_body_count_c_import_0[0]-- > 0)
        out = jspPageContext.popBody();
      // Passes the error to the import tag's own doCatch handling instead of propagating it from
      // here.
      cImportTag0.doCatch(_jspx_exception);
    }
    finally {
      cImportTag0.doFinally();
      this.cImportTagPool.reuse(cImportTag0);
    }

    // Reached only after an error was handed to doCatch, so the page keeps rendering.
    return false;
  }

  /**
   * The parent is the enclosing import tag, which adds the name/value pair to the imported
   * request. Its value is the page-scope yftoolbar variable created by c:set.
   */
  private boolean emitCParam0(JspTag _jspx_th_c_import_0, PageContext jspPageContext, int[] _jspx_push_body_count_c_import_0)
    throws Throwable
  {
    JspWriter out = jspPageContext.getOut();

    ParamTag cParamTag0 = (ParamTag)this.cParamTagPool.get(ParamTag.class);
    cParamTag0.setPageContext(jspPageContext);
    cParamTag0.setParent((Tag)_jspx_th_c_import_0);
    cParamTag0.setName("yftoolbar");
    cParamTag0.setValue("${yftoolbar}");

    cParamTag0.doStartTag();

    if (cParamTag0.doEndTag() == 5) {
      this.cParamTagPool.reuse(cParamTag0);
      return true;
    }

    this.cParamTagPool.reuse(cParamTag0);
    return false;
  }

  /**
   * Sends the pagetitle variable under the name pageTitle.
   */
  private boolean emitCParam1(JspTag _jspx_th_c_import_0, PageContext jspPageContext, int[] _jspx_push_body_count_c_import_0)
    throws Throwable
  {
    JspWriter out = jspPageContext.getOut();

    ParamTag cParamTag1 = (ParamTag)this.cParamTagPool.get(ParamTag.class);
    cParamTag1.setPageContext(jspPageContext);
    cParamTag1.setParent((Tag)_jspx_th_c_import_0);
    cParamTag1.setName("pageTitle");
    cParamTag1.setValue("${pagetitle}");

    cParamTag1.doStartTag();

    if (cParamTag1.doEndTag() == 5) {
      this.cParamTagPool.reuse(cParamTag1);
      return true;
    }

    this.cParamTagPool.reuse(cParamTag1);
    return false;
  }

  /**
   * The custom header gets the breadcrumb as pageBreadcrumb, while the standard header receives it
   * as breadCrumbTitle.
   */
  private boolean emitCParam2(JspTag _jspx_th_c_import_0, PageContext jspPageContext, int[] _jspx_push_body_count_c_import_0)
    throws Throwable
  {
    JspWriter out = jspPageContext.getOut();

    ParamTag cParamTag2 = (ParamTag)this.cParamTagPool.get(ParamTag.class);
    cParamTag2.setPageContext(jspPageContext);
    cParamTag2.setParent((Tag)_jspx_th_c_import_0);
    cParamTag2.setName("pageBreadcrumb");
    cParamTag2.setValue("${pagebreadcrumb}");

    cParamTag2.doStartTag();

    if (cParamTag2.doEndTag() == 5) {
      this.cParamTagPool.reuse(cParamTag2);
      return true;
    }

    this.cParamTagPool.reuse(cParamTag2);
    return false;
  }

  /**
   * Sends the normalized logoff flag, which is "true" unless the request attribute said exactly
   * "false".
   */
  private boolean emitCParam3(JspTag _jspx_th_c_import_0, PageContext jspPageContext, int[] _jspx_push_body_count_c_import_0)
    throws Throwable
  {
    JspWriter out = jspPageContext.getOut();

    ParamTag cParamTag3 = (ParamTag)this.cParamTagPool.get(ParamTag.class);
    cParamTag3.setPageContext(jspPageContext);
    cParamTag3.setParent((Tag)_jspx_th_c_import_0);
    cParamTag3.setName("yflogoff");
    cParamTag3.setValue("${yflogoff}");

    cParamTag3.doStartTag();

    if (cParamTag3.doEndTag() == 5) {
      this.cParamTagPool.reuse(cParamTag3);
      return true;
    }

    this.cParamTagPool.reuse(cParamTag3);
    return false;
  }

  /**
   * Writes the queued Struts errors inside the form; it is called only when at least one error is
   * present.
   */
  private boolean emitHtmlErrors(JspTag _jspx_th_html_form_0, PageContext jspPageContext)
    throws Throwable
  {
    JspWriter out = jspPageContext.getOut();

    ErrorsTag htmlErrorsTag = (ErrorsTag)this.htmlErrorsTagPool.get(ErrorsTag.class);
    htmlErrorsTag.setPageContext(jspPageContext);
    htmlErrorsTag.setParent((Tag)_jspx_th_html_form_0);

    htmlErrorsTag.doStartTag();

    if (htmlErrorsTag.doEndTag() == 5) {
      this.htmlErrorsTagPool.reuse(htmlErrorsTag);
      return true;
    }

    this.htmlErrorsTagPool.reuse(htmlErrorsTag);
    return false;
  }

  /**
   * Writes the heading of the file-selection table.
   */
  private boolean emitBeanMessage1(JspTag _jspx_th_html_form_0, PageContext jspPageContext)
    throws Throwable
  {
    JspWriter out = jspPageContext.getOut();

    MessageTag beanMessageTag1 = (MessageTag)this.beanMessageTagPool.get(MessageTag.class);
    beanMessageTag1.setPageContext(jspPageContext);
    beanMessageTag1.setParent((Tag)_jspx_th_html_form_0);
    beanMessageTag1.setKey("mi.text.import.file.selection");

    beanMessageTag1.doStartTag();

    if (beanMessageTag1.doEndTag() == 5) {
      this.beanMessageTagPool.reuse(beanMessageTag1);
      return true;
    }

    this.beanMessageTagPool.reuse(beanMessageTag1);
    return false;
  }

  /**
   * Writes the label before the file input; the page adds the colon itself.
   */
  private boolean emitBeanMessage2(JspTag _jspx_th_html_form_0, PageContext jspPageContext)
    throws Throwable
  {
    JspWriter out = jspPageContext.getOut();

    MessageTag beanMessageTag2 = (MessageTag)this.beanMessageTagPool.get(MessageTag.class);
    beanMessageTag2.setPageContext(jspPageContext);
    beanMessageTag2.setParent((Tag)_jspx_th_html_form_0);
    beanMessageTag2.setKey("mi.text.upload.file");

    beanMessageTag2.doStartTag();

    if (beanMessageTag2.doEndTag() == 5) {
      this.beanMessageTagPool.reuse(beanMessageTag2);
      return true;
    }

    this.beanMessageTagPool.reuse(beanMessageTag2);
    return false;
  }

  /**
   * File input bound to the form property "upload", styled to fill its table cell.
   */
  private boolean emitHtmlFile(JspTag _jspx_th_html_form_0, PageContext jspPageContext)
    throws Throwable
  {
    JspWriter out = jspPageContext.getOut();

    FileTag htmlFileTag = (FileTag)this.htmlFileTagPool.get(FileTag.class);
    htmlFileTag.setPageContext(jspPageContext);
    htmlFileTag.setParent((Tag)_jspx_th_html_form_0);
    htmlFileTag.setProperty("upload");
    htmlFileTag.setStyleClass("i4longbox");
    htmlFileTag.setStyle("width: 100%");

    htmlFileTag.doStartTag();

    if (htmlFileTag.doEndTag() == 5) {
      this.htmlFileTagPool.reuse(htmlFileTag);
      return true;
    }

    this.htmlFileTagPool.reuse(htmlFileTag);
    return false;
  }

  /**
   * Cancel submits with action 'close'; validation always passes for that destination, so no file
   * is needed.
   */
  private boolean emitAppButton0(JspTag _jspx_th_html_form_0, PageContext jspPageContext)
    throws Throwable
  {
    JspWriter out = jspPageContext.getOut();

    ButtonTag appButtonTag0 = (ButtonTag)this.appButtonTagPool.get(ButtonTag.class);
    appButtonTag0.setPageContext(jspPageContext);
    appButtonTag0.setParent((Tag)_jspx_th_html_form_0);
    appButtonTag0.setKey("mi.text.cancel");
    appButtonTag0.setStyleId("cancelButton");
    appButtonTag0.setOnclick("on_submit('close')");

    appButtonTag0.doStartTag();

    if (appButtonTag0.doEndTag() == 5) {
      this.appButtonTagPool.reuse(appButtonTag0);
      return true;
    }

    this.appButtonTagPool.reuse(appButtonTag0);
    return false;
  }

  /**
   * Next submits with action 'upload', which requires a chosen file. It is highlighted and drawn
   * from its own pool, separate from the plain button.
   */
  private boolean emitAppButton1(JspTag _jspx_th_html_form_0, PageContext jspPageContext)
    throws Throwable
  {
    JspWriter out = jspPageContext.getOut();

    ButtonTag appButtonTag1 = (ButtonTag)this.appButtonHighlightTagPool.get(ButtonTag.class);
    appButtonTag1.setPageContext(jspPageContext);
    appButtonTag1.setParent((Tag)_jspx_th_html_form_0);
    appButtonTag1.setKey("mi.text.next");
    appButtonTag1.setStyleId("nextButton");
    appButtonTag1.setOnclick("on_submit('upload')");
    appButtonTag1.setHighlight(true);

    appButtonTag1.doStartTag();

    if (appButtonTag1.doEndTag() == 5) {
      this.appButtonHighlightTagPool.reuse(appButtonTag1);
      return true;
    }

    this.appButtonHighlightTagPool.reuse(appButtonTag1);
    return false;
  }

  /**
   * Same import pattern as the top navigation, but for the custom footer URL with two params and
   * its own push counter, so an error here never pops writers pushed elsewhere.
   */
  private boolean emitCImport1(PageContext jspPageContext)
    throws Throwable
  {
    JspWriter out = jspPageContext.getOut();

    ImportTag cImportTag1 = (ImportTag)this.cImportTagPool.get(ImportTag.class);
    cImportTag1.setPageContext(jspPageContext);
    cImportTag1.setParent(null);
    cImportTag1.setUrl("${ft_customFooterNavURL}");
    int[] _jspx_push_body_count_c_import_1 = new int[1];
    try {
      int evalDoStartTag = cImportTag1.doStartTag();
      if (evalDoStartTag != 0)
      {
        if (evalDoStartTag != 1) {
          out = jspPageContext.pushBody();
          _jspx_push_body_count_c_import_1[0] += 1;
          cImportTag1.setBodyContent((BodyContent)out);
          cImportTag1.doInitBody();
        }
        int evalDoAfterBody;
        do
        {
          // Writes a newline and two spaces (character codes 10 and 32) as whitespace around each
          // param inside the import body.
          out.write(10);
          out.write(32);
          out.write(32);
          if (emitCParam4(cImportTag1, jspPageContext, _jspx_push_body_count_c_import_1)) return true;
          out.write(10);
          out.write(32);
          out.write(32);
          if (emitCParam5(cImportTag1, jspPageContext, _jspx_push_body_count_c_import_1)) return true;
          out.write(10);
          evalDoAfterBody = cImportTag1.doAfterBody();
        } while (evalDoAfterBody == 2);

        if (evalDoStartTag != 1) {
          out = jspPageContext.popBody();
          _jspx_push_body_count_c_import_1[0] -= 1;
        }
      }

      if (cImportTag1.doEndTag() == 5) {
        return true;
      }

      return false;
    }
    catch (Throwable _jspx_exception) {
      while (_jspx_push_body_count_c_import_1[0]-- > 0)
        out = jspPageContext.popBody();
      cImportTag1.doCatch(_jspx_exception);
    }
    finally {
      cImportTag1.doFinally();
      this.cImportTagPool.reuse(cImportTag1);
    }

    return false;
  }

  /**
   * Sends the pagetitle variable to the footer as pageTitle.
   */
  private boolean emitCParam4(JspTag _jspx_th_c_import_1, PageContext jspPageContext, int[] _jspx_push_body_count_c_import_1)
    throws Throwable
  {
    JspWriter out = jspPageContext.getOut();

    ParamTag cParamTag4 = (ParamTag)this.cParamTagPool.get(ParamTag.class);
    cParamTag4.setPageContext(jspPageContext);
    cParamTag4.setParent((Tag)_jspx_th_c_import_1);
    cParamTag4.setName("pageTitle");
    cParamTag4.setValue("${pagetitle}");

    cParamTag4.doStartTag();

    if (cParamTag4.doEndTag() == 5) {
      this.cParamTagPool.reuse(cParamTag4);
      return true;
    }

    this.cParamTagPool.reuse(cParamTag4);
    return false;
  }

  /**
   * Sends the breadcrumb to the footer under the same name pageBreadcrumb that the custom header
   * uses.
   */
  private boolean emitCParam5(JspTag _jspx_th_c_import_1, PageContext jspPageContext, int[] _jspx_push_body_count_c_import_1)
    throws Throwable
  {
    JspWriter out = jspPageContext.getOut();

    ParamTag cParamTag5 = (ParamTag)this.cParamTagPool.get(ParamTag.class);
    cParamTag5.setPageContext(jspPageContext);
    cParamTag5.setParent((Tag)_jspx_th_c_import_1);
    cParamTag5.setName("pageBreadcrumb");
    cParamTag5.setValue("${pagebreadcrumb}");

    cParamTag5.doStartTag();

    if (cParamTag5.doEndTag() == 5) {
      this.cParamTagPool.reuse(cParamTag5);
      return true;
    }

    this.cParamTagPool.reuse(cParamTag5);
    return false;
  }
}
