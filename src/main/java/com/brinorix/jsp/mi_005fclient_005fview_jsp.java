/*
 * Renders a read-only page for one client organisation held in the session's MIForm: its name,
 * reference id and time zone, then a paged table of the people in the form's search results with
 * their role descriptions. The service method writes the head and a small submit script, picks a
 * top navigation mode from organisation parameters and either imports a custom URL or includes a
 * standard header, then writes a Struts form posting to MIClientEdit.i4, and finally picks a
 * footer the same way. Tag handlers come from pools created in _jspInit and released in
 * _jspDestroy. Each render helper returns true when its tag ends with SKIP_PAGE, and the caller
 * then returns at once.
 */
package com.brinorix.jsp;

import com.brinorix.data.OrganisationDisplayBean;
import com.brinorix.data.PersonSearchBean;
import com.brinorix.data.SessionBean;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.util.Const;
import com.brinorix.util.OrgCache;
import com.brinorix.util.RefCodeList;
import com.brinorix.util.UtilString;
import com.brinorix.util.YFBaseTag;

import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspRuntimeLibrary;

/**
 * Runs as a JSP page servlet on HttpJspBase. The container calls _jspInit once, _jspService for
 * every request and _jspDestroy once, so the pool fields are shared by concurrent requests while
 * all per-request data stays in locals of _jspService.
 */
public final class mi_005fclient_005fview_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  private static final String cvsId = "$Id: mi_client_view.jsp,v 1.8 2014/07/08 00:23:23 devuser Exp $";

  /**
   * Fixed list of the header and footer include paths, built once in the static block and handed
   * out by getDependants. It names only those two include files, not the header or footer URLs
   * chosen at request time from organisation parameters.
   */
  private static java.util.List dependants;
  static {
    dependants = new java.util.ArrayList(2);
    dependants.add("/includes/Header.jsi");
    dependants.add("/includes/Footer.jsi");
  }

  /**
   * Each pool holds handlers for one tag used with one fixed set of attributes, which is why two
   * tags with different attribute sets never share a pool. A handler taken with get is returned
   * with reuse once its end tag has run, so it can serve a later request.
   */
  private org.apache.jasper.runtime.TagHandlerPool tagPoolAppBaseNobody;
  private org.apache.jasper.runtime.TagHandlerPool tagPoolBeanMessageKeyNobody;
  private org.apache.jasper.runtime.TagHandlerPool tagPoolCSetVar;
  private org.apache.jasper.runtime.TagHandlerPool tagPoolCImportUrl;
  private org.apache.jasper.runtime.TagHandlerPool tagPoolCParamValueNameNobody;
  private org.apache.jasper.runtime.TagHandlerPool tagPoolHtmlFormAction;
  private org.apache.jasper.runtime.TagHandlerPool tagPoolHtmlErrorsNobody;
  private org.apache.jasper.runtime.TagHandlerPool tagPoolHtmlTextStyleClassPropertyOnkeypressNobody;
  private org.apache.jasper.runtime.TagHandlerPool tagPoolHtmlSelectStyleClassProperty;
  private org.apache.jasper.runtime.TagHandlerPool tagPoolHtmlOptionValue;
  private org.apache.jasper.runtime.TagHandlerPool tagPoolHtmlOptionsPropertyLabelPropertyCollectionNobody;

  /**
   * Returns the shared static list itself to satisfy JspSourceDependent; callers receive the same
   * list object on every call.
   */
  public java.lang.Object getDependants() {
    return dependants;
  }

  /**
   * Creates every pool from the servlet config. It must run before any request is served, because
   * _jspService and the helpers use these fields without null checks.
   */
  public void _jspInit() {
    tagPoolAppBaseNobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    tagPoolBeanMessageKeyNobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    tagPoolCSetVar = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    tagPoolCImportUrl = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    tagPoolCParamValueNameNobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    tagPoolHtmlFormAction = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    tagPoolHtmlErrorsNobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    tagPoolHtmlTextStyleClassPropertyOnkeypressNobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    tagPoolHtmlSelectStyleClassProperty = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    tagPoolHtmlOptionValue = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    tagPoolHtmlOptionsPropertyLabelPropertyCollectionNobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the pooled handlers when the servlet is taken out of service; after this the pools
   * must not be used again.
   */
  public void _jspDestroy() {
    tagPoolAppBaseNobody.release();
    tagPoolBeanMessageKeyNobody.release();
    tagPoolCSetVar.release();
    tagPoolCImportUrl.release();
    tagPoolCParamValueNameNobody.release();
    tagPoolHtmlFormAction.release();
    tagPoolHtmlErrorsNobody.release();
    tagPoolHtmlTextStyleClassPropertyOnkeypressNobody.release();
    tagPoolHtmlSelectStyleClassProperty.release();
    tagPoolHtmlOptionValue.release();
    tagPoolHtmlOptionsPropertyLabelPropertyCollectionNobody.release();
  }

  /**
   * Writes the whole page for one request. It reads the session bean and form, writes the head,
   * resolves and writes the header, writes the form with the organisation details and the paged
   * people table, then resolves and writes the footer. Any Throwable other than SkipPageException
   * goes to the page context's error handling, and the finally block always releases the page
   * context.
   */
  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {

    javax.servlet.jsp.JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.http.HttpSession session = null;

    javax.servlet.jsp.JspWriter out = null;
    javax.servlet.jsp.JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;

    try {
      _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // Asks for a page context that has a session, an 8192-character output buffer and
      // auto-flush. The session is required because the page reads both SessionData and MIForm
      // from it.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n\n\n\n\n\n");

    // The session bean may be absent, and the footer code tests it for null. The form, however, is
    // used at once through getClientOrg, so the page needs an MIForm in the session; without one
    // the NullPointerException reaches the outer catch.
    SessionBean sb = (SessionBean)session.getAttribute("SessionData");
    MIForm form = (MIForm)session.getAttribute("MIForm");
    // Both lookups are fetched once and used further down: rcl supplies the time-zone description,
    // and oc supplies the role list for the filter and each row's role description.
    RefCodeList rcl = RefCodeList.getInstance(sb);
    OrgCache oc = OrgCache.getInstance();
    OrganisationDisplayBean client = form.getClientOrg();

      out.write("\n<!DOCTYPE html>\n<html>\n<head>\n");
      // A true result means the app:base tag ended with SKIP_PAGE, so the rest of the page is not
      // written; the finally block still releases the page context.
      if (renderAppBase(_jspx_page_context))
        return;
      out.write("\n<title>");
      if (renderTitleMessage(_jspx_page_context))
        return;
      // The script below is written into the page as it stands. Its on_submit copies the
      // destination into the hidden action field, puts an optional second argument into subAction
      // and submits MIForm; the search, clearSearch, back, forward and cancel links below use it
      // to tell the server which control was pressed.
      out.write("</title>\n<link rel=\"stylesheet\" href=\"css/ie.css?20170818\" type=\"text/css\" />\n<link rel=\"shortcut icon\" type=\"image/vnd.microsoft.icon\" href=\"favicon.ico\">\n<script src=\"js/window.js?20170818\"></script>\n<script src=\"js/js.js?20170818\"></script>\n<script language=\"Javascript\">\n<!--\n\nfunction validate(dest) {\n\n   var frm = document.MIForm;\n   var strMissingInfo = '';\n\n   if (strMissingInfo != '') {\n      strMissingInfo =\n         \"");
      // The message text lands inside a JavaScript string literal in validate, so it becomes the
      // first line of the alert text rather than visible markup.
      if (renderCorrectFieldsMessage(_jspx_page_context))
        return;
      out.write("\\n\" +\n         \"_____________________________\\n\\n\" +\n         strMissingInfo +\n         \"_____________________________\\n\" +\n         \"");
      if (renderCorrectFields2Message(_jspx_page_context))
        return;
      out.write("\";\n      \n      alert(strMissingInfo);\n      return false;\n   }\n\n   return true;\n}\n\nfunction on_submit(dest) {\n   if (validate(dest)) {\n      document.MIForm.action.value = dest;\n      if (on_submit.arguments.length > 1) {\n         document.MIForm.subAction.value = on_submit.arguments[1];\n      }\n      document.MIForm.submit();\n   }\n}\n\nfunction loader() {\n   MM_preloadImages(\n   );\n\n}\n\n//-->\n</script>\n<!-- Include custom css here. This should be after any other css includes. -->\n<link rel=\"stylesheet\" type=\"text/css\" href=\"css/CustomCSS.i4\" />\n</head>\n<body leftmargin=0 topmargin=0 onLoad=\"javascript:loader();\">\n");

	// Titles come from the resource bundle. The breadcrumb holds the &gt; entity, so it is markup,
	// not plain text.
	String pageTitle = UtilString.getResourceString(request, "mi.text.client.organisations");
        // Example: if the two bundle strings are "Administration" and "Client Organisations", the
        // breadcrumb becomes "Administration &gt; Client Organisations", and that same text is
        // handed to the header and footer.
        String breadCrumbTitle = UtilString.getResourceString(request, "mi.text.administration") + " &gt; " + pageTitle;
	// Sent only to the standard header include, as its pageId parameter; the custom header import
	// does not receive it.
	String pageId = "MIREPORT";
        // Stored on the request so the navigation code below, which reads yftoolbar back from the
        // request, resolves it to "true". Without this attribute the toolbar flag passed to the
        // header would be "false".
        request.setAttribute("yftoolbar", "true");

      out.write('\n');
      out.write("\n\n\n\n\n\n\n");

    // Resolve the top navigation mode: CUSTOM, NONE or STANDARD.
    OrgCache tn_oc = OrgCache.getInstance();
    // Reads the same SessionData attribute as sb. When it is missing, the site-wide organisation
    // Const.UNO supplies the navigation parameters instead of the person-search organisation.
    SessionBean tn_sb = (SessionBean)session.getAttribute("SessionData");

    String tn_customTopNav = null;
    String tn_customTopNavURL = null;
    // Without a session bean the stored value is kept as it is. That is harmless, because the test
    // further down treats any value other than CUSTOM or NONE, including null, as the standard
    // header.
    if (tn_sb == null) {
      tn_customTopNav = tn_oc.getOrgParm(Const.UNO, "CUSTOMTOPNAV");
      if ("CUSTOM".equals(tn_customTopNav)) {
        tn_customTopNavURL = tn_oc.getOrgParm(Const.UNO, "CUSTOMTOPNAVURL");
      }
    }
    else if (Boolean.TRUE.equals(tn_sb.getYfDisableHeader())) {
      tn_customTopNav = "NONE";
    }
    else {
       tn_customTopNav = tn_oc.getOrgParm(tn_sb.getPersonSearchIpOrg(), "CUSTOMTOPNAV");
      if ("CUSTOM".equals(tn_customTopNav)) {
        tn_customTopNavURL = tn_oc.getOrgParm(tn_sb.getPersonSearchIpOrg(), "CUSTOMTOPNAVURL");
      }

      // Any value other than CUSTOM or NONE, including a missing parameter, is normalised to
      // STANDARD. Example: a stored "XYZ" becomes STANDARD and leads to the standard header
      // include.
      if (!"CUSTOM".equals(tn_customTopNav) && !"NONE".equals(tn_customTopNav)) {
        tn_customTopNav = "STANDARD";
      }
    }

    // yftoolbar becomes "true" only for the exact string "true". Since the attribute was set just
    // above, it is "true" here.
    String yftoolbar = (String)request.getAttribute("yftoolbar");
    if (!"true".equals(yftoolbar)) {
      yftoolbar = "false";
    }

    // The logic is the reverse of yftoolbar: yflogoff is "false" only when the request already
    // carries the exact string "false", and a missing attribute gives "true".
    String yflogoff = (String)request.getAttribute("yflogoff");
    if (!"false".equals(yflogoff)) {
      yflogoff = "true";
    }

	// In CUSTOM mode with a null or empty URL, neither the custom nor the standard header is
	// written, so the page has no top navigation at all.
	if ("CUSTOM".equals(tn_customTopNav)) {
		if (tn_customTopNavURL != null && !tn_customTopNavURL.equals("")) {
			// Any Exception raised while the variables are set or the URL is imported is printed
			// to standard error and replaced by an inline message naming the URL. The page body is
			// still written, and output produced before the failure stays in the page.
			try {
				out.write("     \n        <!-- including ");
      out.print(tn_customTopNavURL);
      out.write(" -->\n          ");
      // Copies the scriptlet value into a page-scoped variable through the body of c:set. The EL
      // expressions in renderNavImport and its c:param helpers can read scoped attributes but not
      // Java locals, so these five sets must stay before renderNavImport.
      org.apache.taglibs.standard.tag.el.core.SetTag _jspx_th_c_set_3 = (org.apache.taglibs.standard.tag.el.core.SetTag) tagPoolCSetVar.get(org.apache.taglibs.standard.tag.el.core.SetTag.class);
      _jspx_th_c_set_3.setPageContext(_jspx_page_context);
      _jspx_th_c_set_3.setParent(null);
      _jspx_th_c_set_3.setVar("tn_customTopNavURL");
      // When doStartTag asks for a buffered body, out is redirected into a BodyContent so the
      // printed value becomes the tag's body. The matching popBody below restores the page writer;
      // skipping it would send all later page output into the tag's buffer.
      int tag_eval = _jspx_th_c_set_3.doStartTag();
      if (tag_eval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (tag_eval != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        {
          out = _jspx_page_context.pushBody();
          _jspx_th_c_set_3.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_c_set_3.doInitBody();
        }
        // The body is written once, and written again only while doAfterBody returns
        // EVAL_BODY_AGAIN.
        do {
          out.print(tn_customTopNavURL);
          int evalDoAfterBody = _jspx_th_c_set_3.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) {
            break;
          }
        } while (true);

        if (tag_eval != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        {
          out = _jspx_page_context.popBody();
        }
      }
      // On SKIP_PAGE the handler goes back to its pool before returning, so the pooled instance is
      // not lost when the page stops early.
      if (_jspx_th_c_set_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        tagPoolCSetVar.reuse(_jspx_th_c_set_3);
        return;
      }
      tagPoolCSetVar.reuse(_jspx_th_c_set_3);
      out.write("\n          ");
      org.apache.taglibs.standard.tag.el.core.SetTag _jspx_th_c_set_4 = (org.apache.taglibs.standard.tag.el.core.SetTag) tagPoolCSetVar.get(org.apache.taglibs.standard.tag.el.core.SetTag.class);
      _jspx_th_c_set_4.setPageContext(_jspx_page_context);
      _jspx_th_c_set_4.setParent(null);
      // Publishes the toolbar flag for the yftoolbar parameter of the custom import.
      _jspx_th_c_set_4.setVar("yftoolbar");
      int tag_eval1 = _jspx_th_c_set_4.doStartTag();
      if (tag_eval1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (tag_eval1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        {
          out = _jspx_page_context.pushBody();
          _jspx_th_c_set_4.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_c_set_4.doInitBody();
        }
        do {
          out.print(yftoolbar);
          int evalDoAfterBody = _jspx_th_c_set_4.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) {
            break;
          }
        } while (true);

        if (tag_eval1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        {
          out = _jspx_page_context.popBody();
        }
      }
      if (_jspx_th_c_set_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        tagPoolCSetVar.reuse(_jspx_th_c_set_4);
        return;
      }
      tagPoolCSetVar.reuse(_jspx_th_c_set_4);
      out.write("\n          ");
      org.apache.taglibs.standard.tag.el.core.SetTag _jspx_th_c_set_5 = (org.apache.taglibs.standard.tag.el.core.SetTag) tagPoolCSetVar.get(org.apache.taglibs.standard.tag.el.core.SetTag.class);
      _jspx_th_c_set_5.setPageContext(_jspx_page_context);
      _jspx_th_c_set_5.setParent(null);
      // The page variables pagetitle and pagebreadcrumb are lower case. The c:param helpers read
      // them as ${pagetitle} and ${pagebreadcrumb} and send them under the parameter names
      // pageTitle and pageBreadcrumb.
      _jspx_th_c_set_5.setVar("pagetitle");
      int tag_eval3 = _jspx_th_c_set_5.doStartTag();
      if (tag_eval3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (tag_eval3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        {
          out = _jspx_page_context.pushBody();
          _jspx_th_c_set_5.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_c_set_5.doInitBody();
        }
        do {
          out.print(pageTitle);
          int evalDoAfterBody = _jspx_th_c_set_5.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) {
            break;
          }
        } while (true);

        if (tag_eval3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        {
          out = _jspx_page_context.popBody();
        }
      }
      if (_jspx_th_c_set_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        tagPoolCSetVar.reuse(_jspx_th_c_set_5);
        return;
      }
      tagPoolCSetVar.reuse(_jspx_th_c_set_5);
      out.write("\n          ");
      org.apache.taglibs.standard.tag.el.core.SetTag _jspx_th_c_set_6 = (org.apache.taglibs.standard.tag.el.core.SetTag) tagPoolCSetVar.get(org.apache.taglibs.standard.tag.el.core.SetTag.class);
      _jspx_th_c_set_6.setPageContext(_jspx_page_context);
      _jspx_th_c_set_6.setParent(null);
      _jspx_th_c_set_6.setVar("pagebreadcrumb");
      int tag_eval5 = _jspx_th_c_set_6.doStartTag();
      if (tag_eval5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (tag_eval5 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        {
          out = _jspx_page_context.pushBody();
          _jspx_th_c_set_6.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_c_set_6.doInitBody();
        }
        do {
          out.print(breadCrumbTitle);
          int evalDoAfterBody = _jspx_th_c_set_6.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) {
            break;
          }
        } while (true);

        if (tag_eval5 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        {
          out = _jspx_page_context.popBody();
        }
      }
      if (_jspx_th_c_set_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        tagPoolCSetVar.reuse(_jspx_th_c_set_6);
        return;
      }
      tagPoolCSetVar.reuse(_jspx_th_c_set_6);
      out.write("\n          ");
      org.apache.taglibs.standard.tag.el.core.SetTag _jspx_th_c_set_7 = (org.apache.taglibs.standard.tag.el.core.SetTag) tagPoolCSetVar.get(org.apache.taglibs.standard.tag.el.core.SetTag.class);
      _jspx_th_c_set_7.setPageContext(_jspx_page_context);
      _jspx_th_c_set_7.setParent(null);
      // Publishes the logoff flag for the yflogoff parameter of the custom import.
      _jspx_th_c_set_7.setVar("yflogoff");
      int tag_eval7 = _jspx_th_c_set_7.doStartTag();
      if (tag_eval7 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (tag_eval7 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        {
          out = _jspx_page_context.pushBody();
          _jspx_th_c_set_7.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_c_set_7.doInitBody();
        }
        do {
          out.print(yflogoff);
          int evalDoAfterBody = _jspx_th_c_set_7.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) {
            break;
          }
        } while (true);

        if (tag_eval7 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        {
          out = _jspx_page_context.popBody();
        }
      }
      if (_jspx_th_c_set_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        tagPoolCSetVar.reuse(_jspx_th_c_set_7);
        return;
      }
      tagPoolCSetVar.reuse(_jspx_th_c_set_7);
      out.write("\n          ");
      // Fetches the custom header URL with the four page variables set above as request parameters
      // and writes its content in place; a true result means SKIP_PAGE.
      if (renderNavImport(_jspx_page_context))
        return;
      // The URL is written into an HTML comment both before and after the import, so the page
      // source shows where the custom header begins and ends.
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
	} // if custom top nav
	else if (!"NONE".equals(tn_customTopNav)) {
		// The standard header URL is always read from Const.UNO, whatever organisation the session
		// belongs to.
		String tn_stdHeaderURL = tn_oc.getOrgParm(Const.UNO, "STANDARDHEADERURL");
		// A missing or whitespace-only parameter falls back to the bundled standard header page.
		if (tn_stdHeaderURL == null || tn_stdHeaderURL.trim().length() == 0) {
			tn_stdHeaderURL = "includes/StandardHeader.jsp";
		}
		try {
			out.write('\n');
			// Builds the include path by appending five URL-encoded parameters in the request's
			// character encoding. It uses '&' when the path already has a '?' after its first
			// character, and '?' otherwise. Example: the default path gives
			// "includes/StandardHeader.jsp?pageId=MIREPORT&pageTitle=..." followed by the
			// breadcrumb, yftoolbar and yflogoff. The final false means the page buffer is not
			// flushed before the include.
			JspRuntimeLibrary.include(request, response, String.valueOf(tn_stdHeaderURL) + ((tn_stdHeaderURL.indexOf('?')>0) ? '&' : '?') + JspRuntimeLibrary.URLEncode("pageId", request.getCharacterEncoding())+ '=' + JspRuntimeLibrary.URLEncode(String.valueOf( pageId), request.getCharacterEncoding())+ '&' + JspRuntimeLibrary.URLEncode("pageTitle", request.getCharacterEncoding())+ '=' + JspRuntimeLibrary.URLEncode(String.valueOf( pageTitle), request.getCharacterEncoding())+ '&' + JspRuntimeLibrary.URLEncode("breadCrumbTitle", request.getCharacterEncoding())+ '=' + JspRuntimeLibrary.URLEncode(String.valueOf( breadCrumbTitle), request.getCharacterEncoding())+ '&' + JspRuntimeLibrary.URLEncode("yftoolbar", request.getCharacterEncoding())+ '=' + JspRuntimeLibrary.URLEncode(String.valueOf( yftoolbar), request.getCharacterEncoding())+ '&' + JspRuntimeLibrary.URLEncode("yflogoff", request.getCharacterEncoding())+ '=' + JspRuntimeLibrary.URLEncode(String.valueOf( yflogoff), request.getCharacterEncoding()), out, false);
			out.write('\n');
		} catch (Exception e) {
            e.printStackTrace();
			out.write("\n         Problem accessing URL: ");
      out.print(tn_stdHeaderURL);
      out.write('\n');
		}
	}
      out.write("\n<div class=\"mainContent\">\n\t");
      //  html:form
      org.apache.struts.taglib.html.FormTag _jspx_th_html_form_1 = (org.apache.struts.taglib.html.FormTag) tagPoolHtmlFormAction.get(org.apache.struts.taglib.html.FormTag.class);
      _jspx_th_html_form_1.setPageContext(_jspx_page_context);
      _jspx_th_html_form_1.setParent(null);
      // The form posts to MIClientEdit.i4. The hidden action and subAction fields written inside
      // it carry the values set by on_submit.
      _jspx_th_html_form_1.setAction("MIClientEdit.i4");
      // The form body is written straight to out with no body buffering. The loop repeats only if
      // doAfterBody asks for another pass.
      int _jspx_eval_html_form_1 = _jspx_th_html_form_1.doStartTag();
      if (_jspx_eval_html_form_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\n    \t<input type=\"hidden\" name=\"action\" />\n      \t<input type=\"hidden\" name=\"subAction\" />\n      \t<br />");
          // Writes any pending Struts errors at the top of the form.
          if (renderErrors(_jspx_th_html_form_1, _jspx_page_context))
            return;
          out.write("\n<table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n  <tr>\n\n    <td width=\"500\" valign=\"top\">\n\n      <table width=\"100%\" border=\"0\" cellpadding=\"2\" cellspacing=\"1\">\n        <tr>\n          <td class=\"i4tabletitle\" colspan=\"2\">");
          if (renderOrganisationHeaderMessage(_jspx_th_html_form_1, _jspx_page_context))
            return;
          out.write("</td>\n        </tr>\n");
  // The default notice appears only when the client organisation is the form's primary
  // organisation. equals is called on getIpPrimaryOrg, so that value must not be null.
  if (form.getIpPrimaryOrg().equals(client.getIpOrg())) { 
          out.write("\n        <tr>\n          <td class=\"i4tabledatagrey\" colspan=\"2\" align=\"center\">\n            <img src=\"images/icon_info.gif\" alt=\"\" border=\"0\" align=\"absmiddle\" />\n            <span style=\"font-weight:bold;\">");
          if (renderDefaultMessage(_jspx_th_html_form_1, _jspx_page_context))
            return;
          out.write("</span>\n          </td>\n        </tr>\n");
  } 
          out.write("\n        <tr>\n          <td class=\"i4tabledata\" width=\"150\">");
          if (renderNameLabelMessage(_jspx_th_html_form_1, _jspx_page_context))
            return;
          out.write(":</td>\n          <td class=\"i4tabledata\" width=\"341\">");
          // The name is passed through xmlEscape, so characters such as < and & in the stored name
          // show as text rather than being read as markup.
          out.print( UtilString.xmlEscape(client.getOrgName(), false) );
          out.write("</td>\n        </tr>\n        <tr>\n          <td class=\"i4tabledata\">");
          if (renderRefIdLabelMessage(_jspx_th_html_form_1, _jspx_page_context))
            return;
          out.write(":</td>\n          <td class=\"i4tabledata\">\n");
  // A null or whitespace-only reference id prints &nbsp; so the cell is not left empty.
  if (client.getInternalReferenceId() != null && client.getInternalReferenceId().trim().length() != 0) { 
          out.write("\n            ");
          out.print( UtilString.xmlEscape(client.getInternalReferenceId(), false) );
          out.write('\n');
  } 
  else { 
          out.write("\n            &nbsp;\n");
  } 
          out.write("\n          </td>\n        </tr>\n        <tr>\n          <td class=\"i4tabledata\">");
          if (renderTimezoneLabelMessage(_jspx_th_html_form_1, _jspx_page_context))
            return;
          out.write(":</td>\n          <td class=\"i4tabledata\">\n            ");
          // Shows the description of the client's time-zone code from the TIMEZONE reference list,
          // followed by the offset that UtilString works out for the same code, in brackets.
          out.print( rcl.getRefCodeDesc("TIMEZONE", client.getLocalTimeZoneCode()) );
          out.write("\n            (");
          out.print( UtilString.getOffsetForTimeZone(client.getLocalTimeZoneCode()) );
          out.write(")\n          </td>\n        </tr>\n      </table>\n      <br />\n\n      <table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n        <tr style=\"line-height:11px;\">\n          <td width=\"13\"><img src=\"images/tab_left_off.gif\" border=\"0\" /></td>\n          <td class=\"i4tabs_off\" width=\"*\"><span class=\"i4help_title\">\n            ");
          if (renderUsersHeaderMessage(_jspx_th_html_form_1, _jspx_page_context))
            return;
          out.write('\n');
          out.write('\n');

  // Clamps the saved window to the result list. A page size below 1 becomes 15, a start past the
  // last row moves to the last row, a negative start becomes 0, and end is start plus size capped
  // at the list size. Example: 40 results with start 50 and size 0 give size 15, start 39 and end
  // 40.
  int start = form.getPageStart();
  int size = form.getPageSize();
  if ( size < 1 ) size = 15;
  if (start >= form.getSearchResults().size())
     start = form.getSearchResults().size() - 1;
  // This check must follow the last-row clamp: an empty list sets start to -1 there, and this line
  // raises it back to 0.
  if (start < 0) start = 0;
  int end = start + size;
  if (end > form.getSearchResults().size())
     end = form.getSearchResults().size();
  // The clamped values are written back to the session form, so the handling of the next back or
  // forward submission starts from the window actually shown.
  form.setPageStart(start);
  form.setPageSize(size);
  
  // The counter appears only when the list does not fit in the shown window. Example: start 15,
  // size 15 and 40 results give end 30, and the counter reads "(16 - 30 / 40)", using start + 1
  // for a count that begins at one.
  if (start > 0 || end < form.getSearchResults().size()) {

          out.write("\n            (");
          out.print(start + 1);
          out.write(' ');
          out.write('-');
          out.write(' ');
          out.print( end );
          out.write(' ');
          out.write('/');
          out.write(' ');
          out.print( form.getSearchResults().size() );
          out.write(')');
          out.write('\n');

  }

          out.write("\n          </span></td>\n          <td width=\"13\"><img src=\"images/tab_right_off.gif\" border=\"0\" /></td>\n        </tr>\n      </table>\n\n      <div class=\"i4tabbox\">\n        <table width=\"100%\" border=\"0\" cellpadding=\"2\" cellspacing=\"1\" class=\"i4tabledatagrey\">\n          <tr>\n            <td class=\"i4bodytext\" align=\"center\">\n              <img src=\"images/info.gif\" alt=\"\" border=\"0\" align=\"absmiddle\" />\n              ");
          if (renderUsersInfoMessage(_jspx_th_html_form_1, _jspx_page_context))
            return;
          out.write("\n            </td>\n          </tr>\n");
  // The filter row depends on the size of the form's user list compared with the page size, not on
  // the size of the search results shown below.
  if (form.getUserList().size() > size) {
    // The options tag further down finds its choices by the attribute name ROLE, so this attribute
    // must be set before the select is written.
    request.setAttribute ("ROLE", oc.getOrgRefCodes(form.getIpPrimaryOrg(), "ROLE")); 
    // A search counts as active only for non-blank text. It then shows a clear link that submits
    // clearSearch; otherwise it shows a plain filter icon.
    boolean search = (form.getSearchText() != null && form.getSearchText().trim().length() > 0); 
          out.write("\n          <tr>\n            <td class=\"i4bodytext\" align=\"center\">\n");
  if (search) {
          out.write("\n              <a href=\"javascript:on_submit('clearSearch');\"><img src=\"images/filter_remove.gif\" border=\"0\" alt=\"\" align=\"absmiddle\" title=\"");
          if (renderClearMessage(_jspx_th_html_form_1, _jspx_page_context))
            return;
          out.write("\" /></a>\n");
  } else {
          out.write("\n              <img src=\"images/filter.gif\" border=\"0\" alt=\"\" align=\"absmiddle\" />\n");
  }
          out.write("\n              ");
          if (renderSearchText(_jspx_th_html_form_1, _jspx_page_context))
            return;
          out.write("\n              &nbsp;\n              <img src=\"images/column_title_break.gif\" alt=\"\" border=\"0\" align=\"absmiddle\" />\n              &nbsp;\n              ");
          //  html:select
          org.apache.struts.taglib.html.SelectTag _jspx_th_html_select_0 = (org.apache.struts.taglib.html.SelectTag) tagPoolHtmlSelectStyleClassProperty.get(org.apache.struts.taglib.html.SelectTag.class);
          _jspx_th_html_select_0.setPageContext(_jspx_page_context);
          _jspx_th_html_select_0.setParent(_jspx_th_html_form_1);
          _jspx_th_html_select_0.setProperty("searchRole");
          _jspx_th_html_select_0.setStyleClass("i4med2box");
          int _jspx_eval_html_select_0 = _jspx_th_html_select_0.doStartTag();
          if (_jspx_eval_html_select_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_html_select_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.pushBody();
              _jspx_th_html_select_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
              _jspx_th_html_select_0.doInitBody();
            }
            do {
              out.write("\n                ");
              // Written first, so the list starts with an empty-valued choice labelled with the
              // all-roles message.
              if (renderBlankOption(_jspx_th_html_select_0, _jspx_page_context))
                return;
              out.write("\n                ");
              //  html:options
              org.apache.struts.taglib.html.OptionsTag _jspx_th_html_options_0 = (org.apache.struts.taglib.html.OptionsTag) tagPoolHtmlOptionsPropertyLabelPropertyCollectionNobody.get(org.apache.struts.taglib.html.OptionsTag.class);
              _jspx_th_html_options_0.setPageContext(_jspx_page_context);
              _jspx_th_html_options_0.setParent(_jspx_th_html_select_0);
              _jspx_th_html_options_0.setCollection("ROLE");
              _jspx_th_html_options_0.setProperty("value2");
              _jspx_th_html_options_0.setLabelProperty("value3");
              _jspx_th_html_options_0.doStartTag();
              if (_jspx_th_html_options_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                tagPoolHtmlOptionsPropertyLabelPropertyCollectionNobody.reuse(_jspx_th_html_options_0);
                return;
              }
              tagPoolHtmlOptionsPropertyLabelPropertyCollectionNobody.reuse(_jspx_th_html_options_0);
              out.write("\n              ");
              int evalDoAfterBody = _jspx_th_html_select_0.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) break;
            } while (true);
            if (_jspx_eval_html_select_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.popBody();
            }
          }
          if (_jspx_th_html_select_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            tagPoolHtmlSelectStyleClassProperty.reuse(_jspx_th_html_select_0);
            return;
          }
          tagPoolHtmlSelectStyleClassProperty.reuse(_jspx_th_html_select_0);
          out.write("\n              &nbsp;\n              <a href=\"javascript:on_submit('search');\" onMouseOut=\"MM_swapImgRestore()\" onMouseOver=\"MM_swapImage('go', '', 'images/go_over.gif',1)\"><img name=\"go\" alt=\"\" border=\"0\" src=\"images/go.gif\" align=\"absmiddle\" /></a>\n            </td>\n          </tr>\n");
  }
          out.write("\n        </table>\n\n        <table width=\"100%\" border=\"0\" cellpadding=\"2\" cellspacing=\"1\">\n          <tr>\n            <td class=\"i4tabletitle\" width=\"150\">");
          if (renderNameHeaderMessage(_jspx_th_html_form_1, _jspx_page_context))
            return;
          out.write("</td>\n            <td class=\"i4tabletitle\" width=\"341\">");
          if (renderRoleHeaderMessage(_jspx_th_html_form_1, _jspx_page_context))
            return;
          out.write("</td>\n          </tr>\n");

  // Writes rows from start up to but not including end. With an empty list both are 0, so no rows
  // are written.
  PersonSearchBean psb = null;
  for ( int i = start; i < end; i++) {
    psb = (PersonSearchBean) form.getSearchResults().get(i);

          out.write("\n          <tr>\n            <td class=\"i4tabledata\">");
          out.print( UtilString.xmlEscape(psb.getFullName(), false) );
          out.write("</td>\n            <td class=\"i4tabledata\">");
          // Each row's role code is looked up in the ROLE codes of the form's primary
          // organisation, and the description is escaped before it is written.
          out.print( UtilString.xmlEscape(oc.getOrgRefCodeDesc(form.getIpPrimaryOrg(), "ROLE", psb.getRoleCode()), false) );
          out.write("</td>\n          </tr>\n");

  }

  // The none-found row depends only on the list being empty, not on the window.
  if ( form.getSearchResults().size() == 0 ) {

          out.write("\n          <tr>\n            <td class=\"i4tabledata\" colspan=\"2\">");
          if (renderNoneFoundMessage(_jspx_th_html_form_1, _jspx_page_context))
            return;
          out.write("</td>\n          </tr>\n");

  }

  // Same condition as the counter. Back becomes a link only when start is above 0, and forward
  // only when end is below the list size; otherwise each shows as plain text. Example: start 0,
  // size 15 and 20 results give plain back text and a forward link.
  if (start > 0 || end < form.getSearchResults().size()) {

          out.write("\n          <tr>\n            <td class=\"i4tabledata\" colspan=\"2\" align=\"center\">\n");

    if (start > 0) {

          out.write("\n              <a href=\"javascript:on_submit('back');\">&lt; ");
          if (renderBackLinkMessage(_jspx_th_html_form_1, _jspx_page_context))
            return;
          out.write("</a>\n");
 } else { 
          out.write("\n              &lt; ");
          if (renderBackTextMessage(_jspx_th_html_form_1, _jspx_page_context))
            return;
          out.write('\n');
 } 
          out.write("\n              |\n");

    if (end < form.getSearchResults().size()) {

          out.write("\n              <a href=\"javascript:on_submit('forward');\">");
          if (renderForwardLinkMessage(_jspx_th_html_form_1, _jspx_page_context))
            return;
          out.write(" &gt;</a>\n");
 } else { 
          out.write("\n              ");
          if (renderForwardTextMessage(_jspx_th_html_form_1, _jspx_page_context))
            return;
          out.write(" &gt;\n");
 }
          out.write("\n          </tr>\n");
 } 
          // Both the tick image and the close text submit cancel through on_submit.
          out.write("\n        </table>\n        \n      </div> <!-- i4tabbox -->\n      <br />\n\n      <table width=\"100%\" border=\"0\" cellpadding=\"2\" cellspacing=\"1\">\n        <tr>\n          <td class=\"i4bodytext\" align=\"right\">\n            <a href=\"javascript:on_submit('cancel');\"><img border=\"0\" src=\"images/green_tick.png\" align=\"absmiddle\" alt=\"\" /></a>\n            <a href=\"javascript:on_submit('cancel');\">");
          if (renderCloseMessage(_jspx_th_html_form_1, _jspx_page_context))
            return;
          out.write("</a>\n          </td>\n        </tr>\n      </table>\n\n      <p>&nbsp;</p>\n      <p>&nbsp;</p>\n\n    </td>\n\n    <td width=\"*\" valign=\"top\">&nbsp;</td>\n\n  </tr>\n</table>\n\t");
          // Ends the form body; a further pass is made only if the form tag asks for it.
          int evalDoAfterBody = _jspx_th_html_form_1.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // The form's end tag writes the closing form markup; SKIP_PAGE stops the page after the
      // handler is returned to its pool.
      if (_jspx_th_html_form_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        tagPoolHtmlFormAction.reuse(_jspx_th_html_form_1);
        return;
      }
      tagPoolHtmlFormAction.reuse(_jspx_th_html_form_1);
      out.write("\n</div>\t\n");
      out.write("<!-- Standard Footer used throughout the site -->\n\n\n\n\n\n");

  // Chooses the footer in the same way as the header, with two differences: an anonymous or
  // logged-off session uses Const.UNO's parameters, and a person-search organisation without its
  // own footer setting falls back to the session's own organisation.
  OrgCache ft_oc = OrgCache.getInstance();
  
  String ft_customFooterNav = null;
  String ft_customFooterNavURL = null;

  // A present but logged-off session bean is treated like a missing one, so its organisation
  // settings are not consulted.
  if (sb == null || !sb.isLoggedOn()) {
    ft_customFooterNav = ft_oc.getOrgParm(Const.UNO, "CUSTOMFOOTERNAV");
    if ("CUSTOM".equals(ft_customFooterNav)) {
      ft_customFooterNavURL = ft_oc.getOrgParm(Const.UNO, "CUSTOMFOOTERNAVURL");
    }
  }
  else if (Boolean.TRUE.equals(sb.getYfDisableFooter())) {
    ft_customFooterNav = "NONE";
  }
  else {
    ft_customFooterNav = ft_oc.getOrgParm(sb.getPersonSearchIpOrg(), "CUSTOMFOOTERNAV");
    if ("CUSTOM".equals(ft_customFooterNav)) {
      ft_customFooterNavURL = ft_oc.getOrgParm(sb.getPersonSearchIpOrg(), "CUSTOMFOOTERNAVURL");
    }

    // Example: the person-search organisation stores nothing, so the mode becomes STANDARD. If the
    // session's own organisation differs and stores CUSTOM with a URL, that custom footer is used
    // instead; if it stores nothing, the null value leads to the standard footer path below.
    if (!"CUSTOM".equals(ft_customFooterNav) && !"NONE".equals(ft_customFooterNav)) {
      ft_customFooterNav = "STANDARD";
      if (!sb.getPersonSearchIpOrg().equals(sb.getOrgBean().getIpOrg())) {
        ft_customFooterNav = ft_oc.getOrgParm(sb.getOrgBean().getIpOrg(), "CUSTOMFOOTERNAV");
        if ("CUSTOM".equals(ft_customFooterNav)) {
          ft_customFooterNavURL = ft_oc.getOrgParm(sb.getOrgBean().getIpOrg(), "CUSTOMFOOTERNAVURL");
        }
      }
    }
  }

  // In CUSTOM mode with a null or empty URL, no footer is written at all.
  if ("CUSTOM".equals(ft_customFooterNav)) {
    if (ft_customFooterNavURL != null && !ft_customFooterNavURL.equals("")) {
      // The catch here takes any Throwable, which is wider than the header's Exception. Errors are
      // therefore also printed and turned into an inline message, and the closing body and html
      // tags are still written.
      try {

          out.write("     \n<!-- including ");
          out.print(ft_customFooterNavURL);
          out.write(" -->\n");
          // The footer URL, page title and breadcrumb are set again here because the header's sets
          // run only on the custom-header path, and the EL in renderFooterImport needs them in
          // page scope.
          org.apache.taglibs.standard.tag.el.core.SetTag _jspx_th_c_set_8 = (org.apache.taglibs.standard.tag.el.core.SetTag) tagPoolCSetVar.get(org.apache.taglibs.standard.tag.el.core.SetTag.class);
          _jspx_th_c_set_8.setPageContext(_jspx_page_context);
          _jspx_th_c_set_8.setParent(null);
          _jspx_th_c_set_8.setVar("ft_customFooterNavURL");
          int tag_eval9 = _jspx_th_c_set_8.doStartTag();
          if (tag_eval9 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (tag_eval9 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
            {
              out = _jspx_page_context.pushBody();
              _jspx_th_c_set_8.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
              _jspx_th_c_set_8.doInitBody();
            }
            do {
              out.print(ft_customFooterNavURL);
              int evalDoAfterBody = _jspx_th_c_set_8.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) {
                break;
              }
            } while (true);

            if (tag_eval9 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
            {
              out = _jspx_page_context.popBody();
            }
          }
          if (_jspx_th_c_set_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            tagPoolCSetVar.reuse(_jspx_th_c_set_8);
            return;
          }
          tagPoolCSetVar.reuse(_jspx_th_c_set_8);
          out.write('\n');
          org.apache.taglibs.standard.tag.el.core.SetTag _jspx_th_c_set_9 = (org.apache.taglibs.standard.tag.el.core.SetTag) tagPoolCSetVar.get(org.apache.taglibs.standard.tag.el.core.SetTag.class);
          _jspx_th_c_set_9.setPageContext(_jspx_page_context);
          _jspx_th_c_set_9.setParent(null);
          _jspx_th_c_set_9.setVar("pagetitle");
          int tag_eval11 = _jspx_th_c_set_9.doStartTag();
          if (tag_eval11 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (tag_eval11 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
            {
              out = _jspx_page_context.pushBody();
              _jspx_th_c_set_9.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
              _jspx_th_c_set_9.doInitBody();
            }
            do {
              out.print(pageTitle);
              int evalDoAfterBody = _jspx_th_c_set_9.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) {
                break;
              }
            } while (true);

            if (tag_eval11 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
            {
              out = _jspx_page_context.popBody();
            }
          }
          if (_jspx_th_c_set_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            tagPoolCSetVar.reuse(_jspx_th_c_set_9);
            return;
          }
          tagPoolCSetVar.reuse(_jspx_th_c_set_9);
          out.write('\n');
          org.apache.taglibs.standard.tag.el.core.SetTag _jspx_th_c_set_10 = (org.apache.taglibs.standard.tag.el.core.SetTag) tagPoolCSetVar.get(org.apache.taglibs.standard.tag.el.core.SetTag.class);
          _jspx_th_c_set_10.setPageContext(_jspx_page_context);
          _jspx_th_c_set_10.setParent(null);
          _jspx_th_c_set_10.setVar("pagebreadcrumb");
          int tag_eval13 = _jspx_th_c_set_10.doStartTag();
          if (tag_eval13 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (tag_eval13 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
            {
              out = _jspx_page_context.pushBody();
              _jspx_th_c_set_10.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
              _jspx_th_c_set_10.doInitBody();
            }
            do {
              out.print(breadCrumbTitle);
              int evalDoAfterBody = _jspx_th_c_set_10.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) {
                break;
              }
            } while (true);

            if (tag_eval13 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
            {
              out = _jspx_page_context.popBody();
            }
          }
          if (_jspx_th_c_set_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            tagPoolCSetVar.reuse(_jspx_th_c_set_10);
            return;
          }
          tagPoolCSetVar.reuse(_jspx_th_c_set_10);
          out.write('\n');
          // Imports the custom footer with only the page title and breadcrumb as parameters; a
          // true result means SKIP_PAGE.
          if (renderFooterImport(_jspx_page_context))
            return;
          out.write('\n');

      } catch (Throwable th) {
        th.printStackTrace();

          out.write("\nProblem accessing the absolute URL: ");
          out.print(ft_customFooterNavURL);
          out.write('\n');

      }
    }
  }
  else if (!"NONE".equals(ft_customFooterNav)) {
    // The standard footer URL always comes from Const.UNO. When it is missing or blank, the
    // bundled footer is used only if the request attribute allowStdFooter prints as "true".
    String ft_stdFooterURL = ft_oc.getOrgParm(Const.UNO, "STANDARDFOOTERURL");
    if (ft_stdFooterURL == null || ft_stdFooterURL.trim().length() == 0) {
      Object allowStdFooter = request.getAttribute("allowStdFooter");
      if (allowStdFooter != null && allowStdFooter.toString().equals("true")) {
        ft_stdFooterURL = "includes/StandardFooter.jsp";
      }
    }
    // When the parameter is missing and allowStdFooter is not "true", the URL stays null and no
    // standard footer is written.
    if (ft_stdFooterURL != null) {
      try {
      out.write('\n');
      out.write('\t');
      // Unlike the standard header, the footer include receives no parameters, and the buffer is
      // not flushed first.
      JspRuntimeLibrary.include(request, response, ft_stdFooterURL, out, false);
      out.write('\n');
      out.write('\t');
      } catch (Throwable th) {
        th.printStackTrace();

	out.write("\n\tProblem accessing the absolute URL: ");
          out.print(ft_stdFooterURL);
          out.write('\n');
	out.write('\t');

      }

    }
  }
      out.write('\n');
      out.write("\n</body>\n</html>\n");
    } catch (java.lang.Throwable t) {
      // A SkipPageException only means that the page stopped on purpose, so it is swallowed
      // without error handling.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)){
        out = _jspx_out;
        // Clears whatever is still in the buffer so the error output is not mixed with half a
        // page; anything already flushed has been sent and stays.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // Hands the error to the page context's error handling.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Always returns the page context to the factory, including after an early return caused by
      // SKIP_PAGE.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Pattern shared by the simple helpers below: take a handler from its pool, bind it to this page
   * and to its parent (here none), run start and end, and return the handler to the pool. The
   * result is true only when doEndTag returns SKIP_PAGE.
   */
  private boolean renderAppBase(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:base
    YFBaseTag _jspx_th_app_base_0 = (YFBaseTag) tagPoolAppBaseNobody.get(YFBaseTag.class);
    _jspx_th_app_base_0.setPageContext(_jspx_page_context);
    _jspx_th_app_base_0.setParent(null);
    _jspx_th_app_base_0.doStartTag();
    if (_jspx_th_app_base_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      tagPoolAppBaseNobody.reuse(_jspx_th_app_base_0);
      return true;
    }
    tagPoolAppBaseNobody.reuse(_jspx_th_app_base_0);
    return false;
  }

  /**
   * Writes the localized page title inside the title element, using the same key as the pageTitle
   * string passed to the header and footer.
   */
  private boolean renderTitleMessage(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) tagPoolBeanMessageKeyNobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mi.text.client.organisations");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      tagPoolBeanMessageKeyNobody.reuse(_jspx_th_bean_message_0);
      return true;
    }
    tagPoolBeanMessageKeyNobody.reuse(_jspx_th_bean_message_0);
    return false;
  }

  /**
   * First line of the alert text, written inside a JavaScript string literal in validate.
   */
  private boolean renderCorrectFieldsMessage(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_1 = (org.apache.struts.taglib.bean.MessageTag) tagPoolBeanMessageKeyNobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_1.setParent(null);
    _jspx_th_bean_message_1.setKey("mi.text.correctfields");
    _jspx_th_bean_message_1.doStartTag();
    if (_jspx_th_bean_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      tagPoolBeanMessageKeyNobody.reuse(_jspx_th_bean_message_1);
      return true;
    }
    tagPoolBeanMessageKeyNobody.reuse(_jspx_th_bean_message_1);
    return false;
  }

  /**
   * Closing line of the alert text, written inside another JavaScript string literal in validate.
   */
  private boolean renderCorrectFields2Message(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_2 = (org.apache.struts.taglib.bean.MessageTag) tagPoolBeanMessageKeyNobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_2.setParent(null);
    _jspx_th_bean_message_2.setKey("mi.text.correctfields2");
    _jspx_th_bean_message_2.doStartTag();
    if (_jspx_th_bean_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      tagPoolBeanMessageKeyNobody.reuse(_jspx_th_bean_message_2);
      return true;
    }
    tagPoolBeanMessageKeyNobody.reuse(_jspx_th_bean_message_2);
    return false;
  }

  /**
   * Imports the custom header URL. It counts pushed bodies in a one-element array that the param
   * helpers also receive, so the catch block can pop exactly as many bodies as were pushed and
   * restore the writer before the tag sees the error.
   */
  private boolean renderNavImport(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:import
    org.apache.taglibs.standard.tag.el.core.ImportTag _jspx_th_c_import_2 = (org.apache.taglibs.standard.tag.el.core.ImportTag) tagPoolCImportUrl.get(org.apache.taglibs.standard.tag.el.core.ImportTag.class);
    _jspx_th_c_import_2.setPageContext(_jspx_page_context);
    _jspx_th_c_import_2.setParent(null);
    // The EL expression reads the page variable set just before this helper runs; without that
    // c:set it would find no URL.
    _jspx_th_c_import_2.setUrl("${tn_customTopNavURL}");
    int[] _jspx_push_body_count_c_import_2 = new int[] { 0 };
    try {
      int _jspx_eval_c_import_2 = _jspx_th_c_import_2.doStartTag();
      if (_jspx_eval_c_import_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_c_import_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_push_body_count_c_import_2[0]++;
          _jspx_th_c_import_2.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_c_import_2.doInitBody();
        }
        do {
          out.write("\n            ");
          // Each param helper attaches one name and value to this import, so the four helpers must
          // run inside its body, before the end tag performs the import.
          if (renderNavParamYftoolbar(_jspx_th_c_import_2, _jspx_page_context, _jspx_push_body_count_c_import_2))
            return true;
          out.write("\n            ");
          if (renderNavParamPageTitle(_jspx_th_c_import_2, _jspx_page_context, _jspx_push_body_count_c_import_2))
            return true;
          out.write("\n            ");
          if (renderNavParamPageBreadcrumb(_jspx_th_c_import_2, _jspx_page_context, _jspx_push_body_count_c_import_2))
            return true;
          out.write("\n            ");
          if (renderNavParamLogoff(_jspx_th_c_import_2, _jspx_page_context, _jspx_push_body_count_c_import_2))
            return true;
          out.write("\n          ");
          int evalDoAfterBody = _jspx_th_c_import_2.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) break;
        } while (true);
        if (_jspx_eval_c_import_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
          _jspx_push_body_count_c_import_2[0]--;
        }
      }
      if (_jspx_th_c_import_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
    } catch (Throwable _jspx_exception) {
      // Pops every body still pushed, then passes the exception to the tag's doCatch.
      while (_jspx_push_body_count_c_import_2[0]-- > 0)
        out = _jspx_page_context.popBody();
      _jspx_th_c_import_2.doCatch(_jspx_exception);
    } finally {
      // doFinally runs and the handler goes back to its pool on every path, including the early
      // true returns inside the try.
      _jspx_th_c_import_2.doFinally();
      tagPoolCImportUrl.reuse(_jspx_th_c_import_2);
    }
    return false;
  }

  /**
   * Sets the import handler as the parent, which attaches the yftoolbar parameter to that import.
   * The value comes from the page variable ${yftoolbar}.
   */
  private boolean renderNavParamYftoolbar(JspTag _jspx_th_c_import_2, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_import_2)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:param
    org.apache.taglibs.standard.tag.el.core.ParamTag _jspx_th_c_param_0 = (org.apache.taglibs.standard.tag.el.core.ParamTag) tagPoolCParamValueNameNobody.get(org.apache.taglibs.standard.tag.el.core.ParamTag.class);
    _jspx_th_c_param_0.setPageContext(_jspx_page_context);
    _jspx_th_c_param_0.setParent((Tag) _jspx_th_c_import_2);
    _jspx_th_c_param_0.setName("yftoolbar");
    _jspx_th_c_param_0.setValue("${yftoolbar}");
    _jspx_th_c_param_0.doStartTag();
    if (_jspx_th_c_param_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      tagPoolCParamValueNameNobody.reuse(_jspx_th_c_param_0);
      return true;
    }
    tagPoolCParamValueNameNobody.reuse(_jspx_th_c_param_0);
    return false;
  }

  /**
   * Sends the page variable pagetitle as the pageTitle parameter of the header import.
   */
  private boolean renderNavParamPageTitle(JspTag _jspx_th_c_import_2, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_import_2)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:param
    org.apache.taglibs.standard.tag.el.core.ParamTag _jspx_th_c_param_1 = (org.apache.taglibs.standard.tag.el.core.ParamTag) tagPoolCParamValueNameNobody.get(org.apache.taglibs.standard.tag.el.core.ParamTag.class);
    _jspx_th_c_param_1.setPageContext(_jspx_page_context);
    _jspx_th_c_param_1.setParent((Tag) _jspx_th_c_import_2);
    _jspx_th_c_param_1.setName("pageTitle");
    _jspx_th_c_param_1.setValue("${pagetitle}");
    _jspx_th_c_param_1.doStartTag();
    if (_jspx_th_c_param_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      tagPoolCParamValueNameNobody.reuse(_jspx_th_c_param_1);
      return true;
    }
    tagPoolCParamValueNameNobody.reuse(_jspx_th_c_param_1);
    return false;
  }

  /**
   * Sends the page variable pagebreadcrumb, which holds the &gt; entity, as the pageBreadcrumb
   * parameter.
   */
  private boolean renderNavParamPageBreadcrumb(JspTag _jspx_th_c_import_2, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_import_2)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:param
    org.apache.taglibs.standard.tag.el.core.ParamTag _jspx_th_c_param_2 = (org.apache.taglibs.standard.tag.el.core.ParamTag) tagPoolCParamValueNameNobody.get(org.apache.taglibs.standard.tag.el.core.ParamTag.class);
    _jspx_th_c_param_2.setPageContext(_jspx_page_context);
    _jspx_th_c_param_2.setParent((Tag) _jspx_th_c_import_2);
    _jspx_th_c_param_2.setName("pageBreadcrumb");
    _jspx_th_c_param_2.setValue("${pagebreadcrumb}");
    _jspx_th_c_param_2.doStartTag();
    if (_jspx_th_c_param_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      tagPoolCParamValueNameNobody.reuse(_jspx_th_c_param_2);
      return true;
    }
    tagPoolCParamValueNameNobody.reuse(_jspx_th_c_param_2);
    return false;
  }

  /**
   * Sends the page variable yflogoff as the yflogoff parameter of the header import.
   */
  private boolean renderNavParamLogoff(JspTag _jspx_th_c_import_2, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_import_2)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:param
    org.apache.taglibs.standard.tag.el.core.ParamTag _jspx_th_c_param_3 = (org.apache.taglibs.standard.tag.el.core.ParamTag) tagPoolCParamValueNameNobody.get(org.apache.taglibs.standard.tag.el.core.ParamTag.class);
    _jspx_th_c_param_3.setPageContext(_jspx_page_context);
    _jspx_th_c_param_3.setParent((Tag) _jspx_th_c_import_2);
    _jspx_th_c_param_3.setName("yflogoff");
    _jspx_th_c_param_3.setValue("${yflogoff}");
    _jspx_th_c_param_3.doStartTag();
    if (_jspx_th_c_param_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      tagPoolCParamValueNameNobody.reuse(_jspx_th_c_param_3);
      return true;
    }
    tagPoolCParamValueNameNobody.reuse(_jspx_th_c_param_3);
    return false;
  }

  /**
   * Writes pending Struts errors, with the form handler as parent.
   */
  private boolean renderErrors(JspTag _jspx_th_html_form_1, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  html:errors
    org.apache.struts.taglib.html.ErrorsTag _jspx_th_html_errors_0 = (org.apache.struts.taglib.html.ErrorsTag) tagPoolHtmlErrorsNobody.get(org.apache.struts.taglib.html.ErrorsTag.class);
    _jspx_th_html_errors_0.setPageContext(_jspx_page_context);
    _jspx_th_html_errors_0.setParent((Tag) _jspx_th_html_form_1);
    _jspx_th_html_errors_0.doStartTag();
    if (_jspx_th_html_errors_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      tagPoolHtmlErrorsNobody.reuse(_jspx_th_html_errors_0);
      return true;
    }
    tagPoolHtmlErrorsNobody.reuse(_jspx_th_html_errors_0);
    return false;
  }

  /**
   * Heading of the organisation details table.
   */
  private boolean renderOrganisationHeaderMessage(JspTag _jspx_th_html_form_1, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_3 = (org.apache.struts.taglib.bean.MessageTag) tagPoolBeanMessageKeyNobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_3.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_3.setParent((Tag) _jspx_th_html_form_1);
    _jspx_th_bean_message_3.setKey("mi.text.client.organisation");
    _jspx_th_bean_message_3.doStartTag();
    if (_jspx_th_bean_message_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      tagPoolBeanMessageKeyNobody.reuse(_jspx_th_bean_message_3);
      return true;
    }
    tagPoolBeanMessageKeyNobody.reuse(_jspx_th_bean_message_3);
    return false;
  }

  /**
   * Notice written only when the client organisation is the form's primary organisation.
   */
  private boolean renderDefaultMessage(JspTag _jspx_th_html_form_1, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_4 = (org.apache.struts.taglib.bean.MessageTag) tagPoolBeanMessageKeyNobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_4.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_4.setParent((Tag) _jspx_th_html_form_1);
    _jspx_th_bean_message_4.setKey("mi.text.client.default");
    _jspx_th_bean_message_4.doStartTag();
    if (_jspx_th_bean_message_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      tagPoolBeanMessageKeyNobody.reuse(_jspx_th_bean_message_4);
      return true;
    }
    tagPoolBeanMessageKeyNobody.reuse(_jspx_th_bean_message_4);
    return false;
  }

  /**
   * Uses the same mi.text.name key as the column-header helper further down, so both labels change
   * together with that bundle entry.
   */
  private boolean renderNameLabelMessage(JspTag _jspx_th_html_form_1, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_5 = (org.apache.struts.taglib.bean.MessageTag) tagPoolBeanMessageKeyNobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_5.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_5.setParent((Tag) _jspx_th_html_form_1);
    _jspx_th_bean_message_5.setKey("mi.text.name");
    _jspx_th_bean_message_5.doStartTag();
    if (_jspx_th_bean_message_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      tagPoolBeanMessageKeyNobody.reuse(_jspx_th_bean_message_5);
      return true;
    }
    tagPoolBeanMessageKeyNobody.reuse(_jspx_th_bean_message_5);
    return false;
  }

  /**
   * Label for the reference id row, followed by a colon written by the caller.
   */
  private boolean renderRefIdLabelMessage(JspTag _jspx_th_html_form_1, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_6 = (org.apache.struts.taglib.bean.MessageTag) tagPoolBeanMessageKeyNobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_6.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_6.setParent((Tag) _jspx_th_html_form_1);
    _jspx_th_bean_message_6.setKey("mi.text.client.refid");
    _jspx_th_bean_message_6.doStartTag();
    if (_jspx_th_bean_message_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      tagPoolBeanMessageKeyNobody.reuse(_jspx_th_bean_message_6);
      return true;
    }
    tagPoolBeanMessageKeyNobody.reuse(_jspx_th_bean_message_6);
    return false;
  }

  /**
   * Label for the time-zone row; the caller adds the description and the offset.
   */
  private boolean renderTimezoneLabelMessage(JspTag _jspx_th_html_form_1, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_7 = (org.apache.struts.taglib.bean.MessageTag) tagPoolBeanMessageKeyNobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_7.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_7.setParent((Tag) _jspx_th_html_form_1);
    _jspx_th_bean_message_7.setKey("mi.text.timezoneselect");
    _jspx_th_bean_message_7.doStartTag();
    if (_jspx_th_bean_message_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      tagPoolBeanMessageKeyNobody.reuse(_jspx_th_bean_message_7);
      return true;
    }
    tagPoolBeanMessageKeyNobody.reuse(_jspx_th_bean_message_7);
    return false;
  }

  /**
   * Title of the people tab, followed by the page counter when the list needs more than one
   * window.
   */
  private boolean renderUsersHeaderMessage(JspTag _jspx_th_html_form_1, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_8 = (org.apache.struts.taglib.bean.MessageTag) tagPoolBeanMessageKeyNobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_8.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_8.setParent((Tag) _jspx_th_html_form_1);
    _jspx_th_bean_message_8.setKey("mi.text.users");
    _jspx_th_bean_message_8.doStartTag();
    if (_jspx_th_bean_message_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      tagPoolBeanMessageKeyNobody.reuse(_jspx_th_bean_message_8);
      return true;
    }
    tagPoolBeanMessageKeyNobody.reuse(_jspx_th_bean_message_8);
    return false;
  }

  /**
   * Information line at the top of the people box; it is shown whether or not the filter row
   * appears.
   */
  private boolean renderUsersInfoMessage(JspTag _jspx_th_html_form_1, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_9 = (org.apache.struts.taglib.bean.MessageTag) tagPoolBeanMessageKeyNobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_9.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_9.setParent((Tag) _jspx_th_html_form_1);
    _jspx_th_bean_message_9.setKey("mi.text.client.orgs.users.info");
    _jspx_th_bean_message_9.doStartTag();
    if (_jspx_th_bean_message_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      tagPoolBeanMessageKeyNobody.reuse(_jspx_th_bean_message_9);
      return true;
    }
    tagPoolBeanMessageKeyNobody.reuse(_jspx_th_bean_message_9);
    return false;
  }

  /**
   * Tooltip of the clear-search image link, written inside a title attribute.
   */
  private boolean renderClearMessage(JspTag _jspx_th_html_form_1, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_10 = (org.apache.struts.taglib.bean.MessageTag) tagPoolBeanMessageKeyNobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_10.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_10.setParent((Tag) _jspx_th_html_form_1);
    _jspx_th_bean_message_10.setKey("mi.text.clear");
    _jspx_th_bean_message_10.doStartTag();
    if (_jspx_th_bean_message_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      tagPoolBeanMessageKeyNobody.reuse(_jspx_th_bean_message_10);
      return true;
    }
    tagPoolBeanMessageKeyNobody.reuse(_jspx_th_bean_message_10);
    return false;
  }

  /**
   * Text input bound to the form's searchText property. Its onkeypress passes the event and the
   * destination search to a keypress script function.
   */
  private boolean renderSearchText(JspTag _jspx_th_html_form_1, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  html:text
    org.apache.struts.taglib.html.TextTag _jspx_th_html_text_0 = (org.apache.struts.taglib.html.TextTag) tagPoolHtmlTextStyleClassPropertyOnkeypressNobody.get(org.apache.struts.taglib.html.TextTag.class);
    _jspx_th_html_text_0.setPageContext(_jspx_page_context);
    _jspx_th_html_text_0.setParent((Tag) _jspx_th_html_form_1);
    _jspx_th_html_text_0.setProperty("searchText");
    _jspx_th_html_text_0.setStyleClass("i4med2box");
    _jspx_th_html_text_0.setOnkeypress("keypress(event, 'search');");
    _jspx_th_html_text_0.doStartTag();
    if (_jspx_th_html_text_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      tagPoolHtmlTextStyleClassPropertyOnkeypressNobody.reuse(_jspx_th_html_text_0);
      return true;
    }
    tagPoolHtmlTextStyleClassPropertyOnkeypressNobody.reuse(_jspx_th_html_text_0);
    return false;
  }

  /**
   * Writes the blank option of the role select. Its buffered body holds the all-roles message, and
   * popBody restores the writer after the body passes.
   */
  private boolean renderBlankOption(JspTag _jspx_th_html_select_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:option
    org.apache.struts.taglib.html.OptionTag _jspx_th_html_option_0 = (org.apache.struts.taglib.html.OptionTag) tagPoolHtmlOptionValue.get(org.apache.struts.taglib.html.OptionTag.class);
    _jspx_th_html_option_0.setPageContext(_jspx_page_context);
    _jspx_th_html_option_0.setParent((Tag) _jspx_th_html_select_0);
    _jspx_th_html_option_0.setValue("");
    int _jspx_eval_html_option_0 = _jspx_th_html_option_0.doStartTag();
    if (_jspx_eval_html_option_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_html_option_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        _jspx_th_html_option_0.setBodyContent(_jspx_page_context.pushBody());
        _jspx_th_html_option_0.doInitBody();
      }
      do {
        if (renderAllRolesMessage(_jspx_th_html_option_0, _jspx_page_context))
          return true;
        int evalDoAfterBody = _jspx_th_html_option_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) break;
      } while (true);
      if (_jspx_eval_html_option_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_html_option_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      tagPoolHtmlOptionValue.reuse(_jspx_th_html_option_0);
      return true;
    }
    tagPoolHtmlOptionValue.reuse(_jspx_th_html_option_0);
    return false;
  }

  /**
   * The option handler is the parent here, so the message text becomes the option's label.
   */
  private boolean renderAllRolesMessage(JspTag _jspx_th_html_option_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_11 = (org.apache.struts.taglib.bean.MessageTag) tagPoolBeanMessageKeyNobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_11.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_11.setParent((Tag) _jspx_th_html_option_0);
    _jspx_th_bean_message_11.setKey("mi.text.all.roles");
    _jspx_th_bean_message_11.doStartTag();
    if (_jspx_th_bean_message_11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      tagPoolBeanMessageKeyNobody.reuse(_jspx_th_bean_message_11);
      return true;
    }
    tagPoolBeanMessageKeyNobody.reuse(_jspx_th_bean_message_11);
    return false;
  }

  /**
   * Heading of the name column in the people table.
   */
  private boolean renderNameHeaderMessage(JspTag _jspx_th_html_form_1, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_12 = (org.apache.struts.taglib.bean.MessageTag) tagPoolBeanMessageKeyNobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_12.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_12.setParent((Tag) _jspx_th_html_form_1);
    _jspx_th_bean_message_12.setKey("mi.text.name");
    _jspx_th_bean_message_12.doStartTag();
    if (_jspx_th_bean_message_12.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      tagPoolBeanMessageKeyNobody.reuse(_jspx_th_bean_message_12);
      return true;
    }
    tagPoolBeanMessageKeyNobody.reuse(_jspx_th_bean_message_12);
    return false;
  }

  /**
   * Heading of the role column in the people table.
   */
  private boolean renderRoleHeaderMessage(JspTag _jspx_th_html_form_1, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_13 = (org.apache.struts.taglib.bean.MessageTag) tagPoolBeanMessageKeyNobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_13.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_13.setParent((Tag) _jspx_th_html_form_1);
    _jspx_th_bean_message_13.setKey("mi.text.role");
    _jspx_th_bean_message_13.doStartTag();
    if (_jspx_th_bean_message_13.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      tagPoolBeanMessageKeyNobody.reuse(_jspx_th_bean_message_13);
      return true;
    }
    tagPoolBeanMessageKeyNobody.reuse(_jspx_th_bean_message_13);
    return false;
  }

  /**
   * Row text written only when the search results are empty.
   */
  private boolean renderNoneFoundMessage(JspTag _jspx_th_html_form_1, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_14 = (org.apache.struts.taglib.bean.MessageTag) tagPoolBeanMessageKeyNobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_14.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_14.setParent((Tag) _jspx_th_html_form_1);
    _jspx_th_bean_message_14.setKey("mi.text.nonefound");
    _jspx_th_bean_message_14.doStartTag();
    if (_jspx_th_bean_message_14.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      tagPoolBeanMessageKeyNobody.reuse(_jspx_th_bean_message_14);
      return true;
    }
    tagPoolBeanMessageKeyNobody.reuse(_jspx_th_bean_message_14);
    return false;
  }

  /**
   * Back text used inside the active link; the plain-text helper below uses the same key when
   * start is 0.
   */
  private boolean renderBackLinkMessage(JspTag _jspx_th_html_form_1, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_15 = (org.apache.struts.taglib.bean.MessageTag) tagPoolBeanMessageKeyNobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_15.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_15.setParent((Tag) _jspx_th_html_form_1);
    _jspx_th_bean_message_15.setKey("mi.text.back");
    _jspx_th_bean_message_15.doStartTag();
    if (_jspx_th_bean_message_15.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      tagPoolBeanMessageKeyNobody.reuse(_jspx_th_bean_message_15);
      return true;
    }
    tagPoolBeanMessageKeyNobody.reuse(_jspx_th_bean_message_15);
    return false;
  }

  /**
   * Back text used without a link on the first window.
   */
  private boolean renderBackTextMessage(JspTag _jspx_th_html_form_1, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_16 = (org.apache.struts.taglib.bean.MessageTag) tagPoolBeanMessageKeyNobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_16.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_16.setParent((Tag) _jspx_th_html_form_1);
    _jspx_th_bean_message_16.setKey("mi.text.back");
    _jspx_th_bean_message_16.doStartTag();
    if (_jspx_th_bean_message_16.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      tagPoolBeanMessageKeyNobody.reuse(_jspx_th_bean_message_16);
      return true;
    }
    tagPoolBeanMessageKeyNobody.reuse(_jspx_th_bean_message_16);
    return false;
  }

  /**
   * Forward text used inside the active link while more rows follow the window.
   */
  private boolean renderForwardLinkMessage(JspTag _jspx_th_html_form_1, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_17 = (org.apache.struts.taglib.bean.MessageTag) tagPoolBeanMessageKeyNobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_17.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_17.setParent((Tag) _jspx_th_html_form_1);
    _jspx_th_bean_message_17.setKey("mi.text.forward");
    _jspx_th_bean_message_17.doStartTag();
    if (_jspx_th_bean_message_17.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      tagPoolBeanMessageKeyNobody.reuse(_jspx_th_bean_message_17);
      return true;
    }
    tagPoolBeanMessageKeyNobody.reuse(_jspx_th_bean_message_17);
    return false;
  }

  /**
   * Forward text used without a link on the last window.
   */
  private boolean renderForwardTextMessage(JspTag _jspx_th_html_form_1, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_18 = (org.apache.struts.taglib.bean.MessageTag) tagPoolBeanMessageKeyNobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_18.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_18.setParent((Tag) _jspx_th_html_form_1);
    _jspx_th_bean_message_18.setKey("mi.text.forward");
    _jspx_th_bean_message_18.doStartTag();
    if (_jspx_th_bean_message_18.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      tagPoolBeanMessageKeyNobody.reuse(_jspx_th_bean_message_18);
      return true;
    }
    tagPoolBeanMessageKeyNobody.reuse(_jspx_th_bean_message_18);
    return false;
  }

  /**
   * Text of the close link, which submits cancel.
   */
  private boolean renderCloseMessage(JspTag _jspx_th_html_form_1, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_19 = (org.apache.struts.taglib.bean.MessageTag) tagPoolBeanMessageKeyNobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_19.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_19.setParent((Tag) _jspx_th_html_form_1);
    _jspx_th_bean_message_19.setKey("mi.text.close");
    _jspx_th_bean_message_19.doStartTag();
    if (_jspx_th_bean_message_19.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      tagPoolBeanMessageKeyNobody.reuse(_jspx_th_bean_message_19);
      return true;
    }
    tagPoolBeanMessageKeyNobody.reuse(_jspx_th_bean_message_19);
    return false;
  }

  /**
   * Imports the custom footer with the same body-counting and cleanup scheme as the header import.
   * It sends only pageTitle and pageBreadcrumb, not the toolbar or logoff flags.
   */
  private boolean renderFooterImport(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:import
    org.apache.taglibs.standard.tag.el.core.ImportTag _jspx_th_c_import_3 = (org.apache.taglibs.standard.tag.el.core.ImportTag) tagPoolCImportUrl.get(org.apache.taglibs.standard.tag.el.core.ImportTag.class);
    _jspx_th_c_import_3.setPageContext(_jspx_page_context);
    _jspx_th_c_import_3.setParent(null);
    // Reads the footer URL from the page variable set by the footer's own c:set before this helper
    // runs.
    _jspx_th_c_import_3.setUrl("${ft_customFooterNavURL}");
    int[] _jspx_push_body_count_c_import_3 = new int[] { 0 };
    try {
      int _jspx_eval_c_import_3 = _jspx_th_c_import_3.doStartTag();
      if (_jspx_eval_c_import_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_c_import_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_push_body_count_c_import_3[0]++;
          _jspx_th_c_import_3.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_c_import_3.doInitBody();
        }
        do {
          out.write('\n');
          out.write(' ');
          out.write(' ');
          if (renderFooterParamPageTitle(_jspx_th_c_import_3, _jspx_page_context, _jspx_push_body_count_c_import_3))
            return true;
          out.write('\n');
          out.write(' ');
          out.write(' ');
          if (renderFooterParamPageBreadcrumb(_jspx_th_c_import_3, _jspx_page_context, _jspx_push_body_count_c_import_3))
            return true;
          out.write('\n');
          int evalDoAfterBody = _jspx_th_c_import_3.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) break;
        } while (true);
        if (_jspx_eval_c_import_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
          _jspx_push_body_count_c_import_3[0]--;
        }
      }
      if (_jspx_th_c_import_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
    } catch (Throwable _jspx_exception) {
      // Pops every body still pushed, then passes the exception to the tag's doCatch.
      while (_jspx_push_body_count_c_import_3[0]-- > 0)
        out = _jspx_page_context.popBody();
      _jspx_th_c_import_3.doCatch(_jspx_exception);
    } finally {
      // doFinally runs and the handler goes back to its pool on every path, including early
      // returns.
      _jspx_th_c_import_3.doFinally();
      tagPoolCImportUrl.reuse(_jspx_th_c_import_3);
    }
    return false;
  }

  /**
   * Sends the page variable pagetitle as the pageTitle parameter of the footer import.
   */
  private boolean renderFooterParamPageTitle(JspTag _jspx_th_c_import_3, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_import_3)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:param
    org.apache.taglibs.standard.tag.el.core.ParamTag _jspx_th_c_param_4 = (org.apache.taglibs.standard.tag.el.core.ParamTag) tagPoolCParamValueNameNobody.get(org.apache.taglibs.standard.tag.el.core.ParamTag.class);
    _jspx_th_c_param_4.setPageContext(_jspx_page_context);
    _jspx_th_c_param_4.setParent((Tag) _jspx_th_c_import_3);
    _jspx_th_c_param_4.setName("pageTitle");
    _jspx_th_c_param_4.setValue("${pagetitle}");
    _jspx_th_c_param_4.doStartTag();
    if (_jspx_th_c_param_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      tagPoolCParamValueNameNobody.reuse(_jspx_th_c_param_4);
      return true;
    }
    tagPoolCParamValueNameNobody.reuse(_jspx_th_c_param_4);
    return false;
  }

  /**
   * Sends the page variable pagebreadcrumb as the pageBreadcrumb parameter of the footer import.
   */
  private boolean renderFooterParamPageBreadcrumb(JspTag _jspx_th_c_import_3, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_import_3)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:param
    org.apache.taglibs.standard.tag.el.core.ParamTag _jspx_th_c_param_5 = (org.apache.taglibs.standard.tag.el.core.ParamTag) tagPoolCParamValueNameNobody.get(org.apache.taglibs.standard.tag.el.core.ParamTag.class);
    _jspx_th_c_param_5.setPageContext(_jspx_page_context);
    _jspx_th_c_param_5.setParent((Tag) _jspx_th_c_import_3);
    _jspx_th_c_param_5.setName("pageBreadcrumb");
    _jspx_th_c_param_5.setValue("${pagebreadcrumb}");
    _jspx_th_c_param_5.doStartTag();
    if (_jspx_th_c_param_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      tagPoolCParamValueNameNobody.reuse(_jspx_th_c_param_5);
      return true;
    }
    tagPoolCParamValueNameNobody.reuse(_jspx_th_c_param_5);
    return false;
  }
}
