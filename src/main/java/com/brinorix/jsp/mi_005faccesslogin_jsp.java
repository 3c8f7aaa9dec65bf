/*
 * Renders a login page as HTML and serves it as UTF-8. The page has a head with a base tag and a
 * localized title, then a top navigation block, then a Struts form that posts a username and
 * password to MIRequireLogin.i4, then a footer. Org parameters and the session bean decide whether
 * the header and footer are custom, standard or absent. Tag handlers come from pools created in
 * _jspInit and released in _jspDestroy; each helper borrows a handler, runs it and returns it to
 * its pool. A helper returns true only when its tag asks to skip the rest of the page, and
 * _jspService then returns at once.
 */
package com.brinorix.jsp;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.web.form.MIForm;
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
import org.apache.struts.taglib.html.FormTag;
import org.apache.taglibs.standard.tag.el.core.ImportTag;
import org.apache.taglibs.standard.tag.el.core.ParamTag;
import org.apache.taglibs.standard.tag.el.core.SetTag;

public final class mi_005faccesslogin_jsp extends HttpJspBase implements JspSourceDependent {
   private static final String cvsId = "$Id: mi_accesslogin.jsp,v 1.11 2014/07/08 00:23:18 devuser Exp $";
   /**
    * Paths of the header and footer include files that feed this page, reported through
    * getDependants; the static block fills it once per class load.
    */
   private static List dependants = new ArrayList<>(2);
   /**
    * Each pool holds reusable handlers for one tag shape and is shared across requests. A handler
    * must go back to the pool it came from. The pools are null until _jspInit runs.
    */
   private TagHandlerPool appBaseTagPool;
   private TagHandlerPool messageKeyTagPool;
   private TagHandlerPool setVarTagPool;
   private TagHandlerPool importUrlTagPool;
   private TagHandlerPool paramValueNameTagPool;
   private TagHandlerPool formActionTagPool;
   private TagHandlerPool errorsTagPool;

   static {
      dependants.add("/includes/Header.jsi");
      dependants.add("/includes/Footer.jsi");
   }

   public Object getDependants() {
      return dependants;
   }

   /**
    * Must run before the first request, because every tag helper calls get on these pools.
    */
   public void _jspInit() {
      appBaseTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
      messageKeyTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
      setVarTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
      importUrlTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
      paramValueNameTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
      formActionTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
      errorsTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
   }

   /**
    * Releases the handlers held by each pool. No request may use the pools after this.
    */
   public void _jspDestroy() {
      appBaseTagPool.release();
      messageKeyTagPool.release();
      setVarTagPool.release();
      importUrlTagPool.release();
      paramValueNameTagPool.release();
      formActionTagPool.release();
      errorsTagPool.release();
   }

   /**
    * Writes the page in a fixed order: head, header, login form, footer. Any tag that returns
    * SKIP_PAGE ends the method early. A failure goes through the catch block below. The page
    * context is released in the finally block on every exit path, including the early returns.
    */
   public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
      JspFactory jspFactory = null;
      PageContext pageContext = null;
      HttpSession session = null;
      JspWriter out = null;
      JspWriter errorOut = null;
      PageContext jspPageContext = null;
      try {
         jspFactory = JspFactory.getDefaultFactory();
         // Set before the page context and writer are obtained, so the writer produces UTF-8 from
         // its first byte.
         response.setContentType("text/html; charset=UTF-8");
         // Passes no error page URL and asks for a session, so a session is created if none exists
         // and the session lookups below never see a null session. The 8192-character buffer with
         // autoflush lets the catch block clear output that was written but not yet sent.
         pageContext = jspFactory.getPageContext(this, request, response, null, true, 8192, true);
         jspPageContext = pageContext;
         pageContext.getServletContext();
         pageContext.getServletConfig();
         session = pageContext.getSession();
         out = pageContext.getOut();
         // Keeps the top-level writer. out is swapped for body buffers by pushBody and popBody,
         // and the catch block needs the original writer to clear and report.
         errorOut = out;
         out.write("\n\n\n\n\n\n\n\n");
  // Load some classes we will need
  SessionBean sb = (SessionBean) session.getAttribute("SessionData");
  MIForm miForm = (MIForm) session.getAttribute("MIForm");
  OrgCache oc = OrgCache.getInstance();

         out.write("\n<!DOCTYPE html>\n<html>\n<head>\n");
         // The base tag has no attributes. A true result means SKIP_PAGE, so nothing more is
         // written.
         if (doAppBaseTag0(jspPageContext)) return;
         out.write("\n<title>");
         // Writes the text for key mi.text.login inside the title element.
         if (doMessageTag0(jspPageContext)) return;
         // The inline script works with the form written later. on_submit copies the action name,
         // the browser user agent and the device pixel ratio into the hidden action, agent and dpr
         // inputs, then submits. checkKey cancels Enter at body level. keypress on the password
         // field turns Enter into on_submit('login').
         out.write("</title>\n<link rel=\"stylesheet\" href=\"css/ie.css?20170818\" type=\"text/css\" />\n<link rel=\"shortcut icon\" type=\"image/vnd.microsoft.icon\" href=\"favicon.ico\">\n<script src=\"js/window.js?20170818\"></script>\n<script src=\"js/js.js?20170818\"></script>\n<script language=\"Javascript\">\n<!--\n\nfunction checkKey(e) {\n   var key = e.keyCode;\n   if (key == 13) {\n      e.returnValue = false;\n   }\n}\n\nfunction keypress(e, action) {\n   if (e.keyCode == 13) {\n      on_submit(action);\n   }\n}\n\nfunction on_submit(dest) {\n   document.MIForm.action.value = dest;\n   document.MIForm.agent.value = navigator.userAgent;\n   document.MIForm.dpr.value = window.devicePixelRatio;\n   document.MIForm.submit();\n}\n\nfunction loader() {\n   MM_preloadImages(\n   );\n\n   var frm = document.MIForm;\n\n}\n\n//-->\n</script>\n<!-- Include custom css here. This should be after any other css includes. -->\n<link rel=\"stylesheet\" type=\"text/css\" href=\"css/CustomCSS.i4\" />\n</head>\n<body leftmargin=0 topmargin=0 onLoad=\"javascript:loader();\" onKeyPress=\"checkKey(event)\">\n");
    // Used in three places: the title parameter for the standard header, the pagetitle variable
    // for the custom header, and the custom footer.
    String pageTitle = UtilString.getResourceString(request, "mi.text.login");
    // This builds the breadcrumb as already-escaped HTML; for example "Reports" and "Login" give
    // "Reports &gt; Login". The entity is also passed as-is to the headers.
    String breadCrumbTitle = UtilString.getResourceString(request, "mi.text.reports") + " &gt; " + pageTitle;
         // Sent only to the standard header, as the pageId query parameter.
         String pageId = "MIREPORT";
      // set the yflogoff attribute to false
      request.setAttribute("yflogoff", "false"); 
         out.write('\n');
 // ------------ DEPENDANT JSI's ----------------    
         out.write("\n\n\n\n\n\n\n");
 // Header selection. The value of tn_customTopNav picks one of three paths at the branch further
 // down: CUSTOM imports a URL, NONE writes nothing, and anything else includes the standard
 // header.
 OrgCache tn_oc = OrgCache.getInstance();
       // Reads the same session attribute as sb above.
       SessionBean tn_sb = (SessionBean) session.getAttribute("SessionData"); 

       // pull toolbar and logoff delegate down here, either 
       // true or false by default

       String tn_customTopNav = null;
       String tn_customTopNavURL = null;

       // With no session bean, the raw CUSTOMTOPNAV value of org Const.UNO is kept unnormalized.
       // For example, a value of "FOO", or null, is neither CUSTOM nor NONE, so it later takes the
       // standard-header path.
       if (tn_sb == null) {
           tn_customTopNav = tn_oc.getOrgParm(Const.UNO, "CUSTOMTOPNAV");
           if ("CUSTOM".equals(tn_customTopNav)) {
               tn_customTopNavURL = tn_oc.getOrgParm(Const.UNO, "CUSTOMTOPNAVURL");
           }
       } else {
           // Boolean.TRUE.equals treats a null flag as false, so only an explicit true disables
           // the header.
           if (Boolean.TRUE.equals(tn_sb.getYfDisableHeader())) {
               tn_customTopNav = "NONE";
           } else {
               tn_customTopNav = tn_oc.getOrgParm(tn_sb.getPersonSearchIpOrg(), "CUSTOMTOPNAV");
               if ("CUSTOM".equals(tn_customTopNav)) {
                   tn_customTopNavURL = tn_oc.getOrgParm(tn_sb.getPersonSearchIpOrg(), "CUSTOMTOPNAVURL");
               }
               // For a session user, every value other than CUSTOM and NONE, null included,
               // becomes STANDARD.
               if (! "CUSTOM".equals(tn_customTopNav) && ! "NONE".equals(tn_customTopNav)) {
                   tn_customTopNav = "STANDARD";
               }
           }
       }

       // Normalizes to exactly "true" or "false". Anything other than the exact string "true",
       // such as null or "TRUE", becomes "false".
       String yftoolbar = (String) request.getAttribute("yftoolbar");
       if (! "true".equals(yftoolbar)) yftoolbar = "false";

       // Any value except the exact string "false" becomes "true". This page set "false" above, so
       // the header receives "false".
       String yflogoff = (String) request.getAttribute("yflogoff");
       if (! "false".equals(yflogoff)) yflogoff = "true";

 // A CUSTOM header with a null or empty URL writes no header at all and does not fall back to the
 // standard one.
 if ("CUSTOM".equals(tn_customTopNav)) { 
 if (tn_customTopNavURL != null && !tn_customTopNavURL.equals("")) { 
 // An exception from the set or import steps is printed and reported inline with the URL. Any
 // header output already written before the failure stays in the page.
 try { 
         out.write("     \n        <!-- including ");
         out.print(tn_customTopNavURL);
         out.write(" -->\n          ");
 {
                  // c:set with a body stores the body text in a page-scoped variable named by
                  // setVar. The import tag's EL expressions later read these variables. doStartTag
                  // returns 0 to skip the body, 1 to write it directly, and any other value to
                  // buffer it. Only the buffered case needs a pushed body.
                  SetTag _jspx_th_c_set_0 = (SetTag) setVarTagPool.get(SetTag.class);
                  _jspx_th_c_set_0.setPageContext(jspPageContext);
                  _jspx_th_c_set_0.setParent(null);
                  _jspx_th_c_set_0.setVar("tn_customTopNavURL");
                  int _jspx_eval_c_set_0 = _jspx_th_c_set_0.doStartTag();
                  if (_jspx_eval_c_set_0 != 0) {
                    if (_jspx_eval_c_set_0 != 1) {
                      // Swaps out for a body buffer so the printed URL becomes the tag's value
                      // instead of page output. The matching popBody below restores the enclosing
                      // writer; without it, later page text would land in the buffer.
                      out = jspPageContext.pushBody();
                      _jspx_th_c_set_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                      _jspx_th_c_set_0.doInitBody();
                    }
                    // Prints the body once, and again only while doAfterBody returns
                    // EVAL_BODY_AGAIN.
                    do {
                      out.print(tn_customTopNavURL);
                      int evalDoAfterBody = _jspx_th_c_set_0.doAfterBody();
                      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                    if (_jspx_eval_c_set_0 != 1) {
                       out = jspPageContext.popBody();
                    }
                  }
                  // The handler goes back to the pool on both the skip path and the normal path.
                  if (_jspx_th_c_set_0.doEndTag() == javax.servlet.jsp.tagext.BodyTag.SKIP_PAGE) {
                     setVarTagPool.reuse(_jspx_th_c_set_0);
                     return;
                  }
                  setVarTagPool.reuse(_jspx_th_c_set_0);
               }
         out.write("\n          ");
 {
                  // Stages the normalized toolbar flag as the page variable yftoolbar, which the
                  // first param of the header import reads.
                  SetTag _jspx_th_c_set_1 = (SetTag) setVarTagPool.get(SetTag.class);
                  _jspx_th_c_set_1.setPageContext(jspPageContext);
                  _jspx_th_c_set_1.setParent(null);
                  _jspx_th_c_set_1.setVar("yftoolbar");
                  int _jspx_eval_c_set_1 = _jspx_th_c_set_1.doStartTag();
                  if (_jspx_eval_c_set_1 != 0) {
                    if (_jspx_eval_c_set_1 != 1) {
                      out = jspPageContext.pushBody();
                      _jspx_th_c_set_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                      _jspx_th_c_set_1.doInitBody();
                    }
                    do {
                      out.print(yftoolbar);
                      int evalDoAfterBody = _jspx_th_c_set_1.doAfterBody();
                      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                    if (_jspx_eval_c_set_1 != 1) {
                       out = jspPageContext.popBody();
                    }
                  }
                  if (_jspx_th_c_set_1.doEndTag() == javax.servlet.jsp.tagext.BodyTag.SKIP_PAGE) {
                     setVarTagPool.reuse(_jspx_th_c_set_1);
                     return;
                  }
                  setVarTagPool.reuse(_jspx_th_c_set_1);
               }
         out.write("\n          ");
 {
                  // Stored as lowercase pagetitle. The import's param reads this name but sends it
                  // to the header as pageTitle.
                  SetTag _jspx_th_c_set_2 = (SetTag) setVarTagPool.get(SetTag.class);
                  _jspx_th_c_set_2.setPageContext(jspPageContext);
                  _jspx_th_c_set_2.setParent(null);
                  _jspx_th_c_set_2.setVar("pagetitle");
                  int _jspx_eval_c_set_2 = _jspx_th_c_set_2.doStartTag();
                  if (_jspx_eval_c_set_2 != 0) {
                    if (_jspx_eval_c_set_2 != 1) {
                      out = jspPageContext.pushBody();
                      _jspx_th_c_set_2.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                      _jspx_th_c_set_2.doInitBody();
                    }
                    do {
                      out.print(pageTitle);
                      int evalDoAfterBody = _jspx_th_c_set_2.doAfterBody();
                      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                    if (_jspx_eval_c_set_2 != 1) {
                       out = jspPageContext.popBody();
                    }
                  }
                  if (_jspx_th_c_set_2.doEndTag() == javax.servlet.jsp.tagext.BodyTag.SKIP_PAGE) {
                     setVarTagPool.reuse(_jspx_th_c_set_2);
                     return;
                  }
                  setVarTagPool.reuse(_jspx_th_c_set_2);
               }
         out.write("\n          ");
 {
                  // Stores the already-escaped breadcrumb as the page variable pagebreadcrumb. The
                  // custom header receives it as the pageBreadcrumb parameter, whereas the
                  // standard header gets the same text as breadCrumbTitle.
                  SetTag _jspx_th_c_set_3 = (SetTag) setVarTagPool.get(SetTag.class);
                  _jspx_th_c_set_3.setPageContext(jspPageContext);
                  _jspx_th_c_set_3.setParent(null);
                  _jspx_th_c_set_3.setVar("pagebreadcrumb");
                  int _jspx_eval_c_set_3 = _jspx_th_c_set_3.doStartTag();
                  if (_jspx_eval_c_set_3 != 0) {
                    if (_jspx_eval_c_set_3 != 1) {
                      out = jspPageContext.pushBody();
                      _jspx_th_c_set_3.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                      _jspx_th_c_set_3.doInitBody();
                    }
                    do {
                      out.print(breadCrumbTitle);
                      int evalDoAfterBody = _jspx_th_c_set_3.doAfterBody();
                      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                    if (_jspx_eval_c_set_3 != 1) {
                       out = jspPageContext.popBody();
                    }
                  }
                  if (_jspx_th_c_set_3.doEndTag() == javax.servlet.jsp.tagext.BodyTag.SKIP_PAGE) {
                     setVarTagPool.reuse(_jspx_th_c_set_3);
                     return;
                  }
                  setVarTagPool.reuse(_jspx_th_c_set_3);
               }
         out.write("\n          ");
 {
                  // Stages the normalized logoff flag ("false" on this page) for the last header
                  // param.
                  SetTag _jspx_th_c_set_4 = (SetTag) setVarTagPool.get(SetTag.class);
                  _jspx_th_c_set_4.setPageContext(jspPageContext);
                  _jspx_th_c_set_4.setParent(null);
                  _jspx_th_c_set_4.setVar("yflogoff");
                  int _jspx_eval_c_set_4 = _jspx_th_c_set_4.doStartTag();
                  if (_jspx_eval_c_set_4 != 0) {
                    if (_jspx_eval_c_set_4 != 1) {
                      out = jspPageContext.pushBody();
                      _jspx_th_c_set_4.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                      _jspx_th_c_set_4.doInitBody();
                    }
                    do {
                      out.print(yflogoff);
                      int evalDoAfterBody = _jspx_th_c_set_4.doAfterBody();
                      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                    if (_jspx_eval_c_set_4 != 1) {
                       out = jspPageContext.popBody();
                    }
                  }
                  if (_jspx_th_c_set_4.doEndTag() == javax.servlet.jsp.tagext.BodyTag.SKIP_PAGE) {
                     setVarTagPool.reuse(_jspx_th_c_set_4);
                     return;
                  }
                  setVarTagPool.reuse(_jspx_th_c_set_4);
               }
         out.write("\n          ");
 // Fetches the custom header URL with four parameters built from the page variables set just
 // above. It returns true only when the import tag's end asks to skip the page.
 if (doImportTag0(jspPageContext)) return;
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
 
  // The standard header URL always comes from org Const.UNO, even for a session user. A null or
  // blank value falls back to includes/StandardHeader.jsp.
  String tn_stdHeaderURL = tn_oc.getOrgParm(Const.UNO, "STANDARDHEADERURL");
  if (tn_stdHeaderURL==null || tn_stdHeaderURL.trim().length()==0) tn_stdHeaderURL = "includes/StandardHeader.jsp";

 try { 
         out.write('\n');
         // Adds '&' when the URL already has a '?' after position 0, and '?' otherwise. For
         // example, includes/StandardHeader.jsp becomes
         // includes/StandardHeader.jsp?pageId=MIREPORT&pageTitle=…&breadCrumbTitle=…&yftoolbar=false&yflogoff=false.
         // Each name and value is URL-encoded with the request's character encoding, so the '&'
         // and ';' in the &gt; entity cannot split the query. The final false means the writer is
         // not flushed before the include.
         JspRuntimeLibrary.include(request, response, tn_stdHeaderURL + 
                                                      (tn_stdHeaderURL.indexOf('?') > 0 ? '&' : '?') +
                                                      JspRuntimeLibrary.URLEncode("pageId", request.getCharacterEncoding())+ '=' + JspRuntimeLibrary.URLEncode(String.valueOf(pageId), request.getCharacterEncoding()) + "&" +
                                                      JspRuntimeLibrary.URLEncode("pageTitle", request.getCharacterEncoding())+ '=' + JspRuntimeLibrary.URLEncode(String.valueOf(pageTitle), request.getCharacterEncoding()) + "&" +
                                                      JspRuntimeLibrary.URLEncode("breadCrumbTitle", request.getCharacterEncoding())+ '=' + JspRuntimeLibrary.URLEncode(String.valueOf(breadCrumbTitle), request.getCharacterEncoding()) + "&" +
                                                      JspRuntimeLibrary.URLEncode("yftoolbar", request.getCharacterEncoding())+ '=' + JspRuntimeLibrary.URLEncode(String.valueOf(yftoolbar), request.getCharacterEncoding()) + "&" +
                                                      JspRuntimeLibrary.URLEncode("yflogoff", request.getCharacterEncoding())+ '=' + JspRuntimeLibrary.URLEncode(String.valueOf(yflogoff), request.getCharacterEncoding())
                                                      , out, false);
         out.write('\n');
 } catch (Exception e) { 
                                    e.printStackTrace();
         out.write("\n         Problem accessing URL: ");
         out.print(tn_stdHeaderURL);
         out.write('\n');
 } 
 } 
         // A two-column layout: a 30-pixel spacer cell, then a cell holding the login form.
         out.write("\n<table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n  <tr>\n\n    <td width=\"30\">&nbsp;</td>\n    <td width=\"*\" valign=\"top\">\n\n      ");
 // The form helper returns true only if one of its tags asks to skip the page.
 if (doFormTag0(jspPageContext)) return;
         out.write("\n\n    </td>\n\n  </tr>\n</table>\n");
         out.write("<!-- Standard Footer used throughout the site -->\n\n\n\n\n\n");
 // Footer selection, built like the header but keyed on sb from the top of the method and on the
 // logged-on state.
 OrgCache ft_oc = OrgCache.getInstance(); 

       String ft_customFooterNav = null;
       String ft_customFooterNavURL = null;

       // A missing bean and a bean that is not logged on are treated alike: the footer comes from
       // org Const.UNO, and its value is left unnormalized.
       if (sb == null || !sb.isLoggedOn()) {
           ft_customFooterNav = ft_oc.getOrgParm(Const.UNO, "CUSTOMFOOTERNAV");
           if ("CUSTOM".equals(ft_customFooterNav)) {
               ft_customFooterNavURL = ft_oc.getOrgParm(Const.UNO, "CUSTOMFOOTERNAVURL");
           }
       } else {
           // A null footer flag counts as false, as for the header.
           if (Boolean.TRUE.equals(sb.getYfDisableFooter())) {
               ft_customFooterNav = "NONE";
           } else {
               ft_customFooterNav = ft_oc.getOrgParm(sb.getPersonSearchIpOrg(), "CUSTOMFOOTERNAV");
               if ("CUSTOM".equals(ft_customFooterNav)) {
                   ft_customFooterNavURL = ft_oc.getOrgParm(sb.getPersonSearchIpOrg(), "CUSTOMFOOTERNAVURL");
               }
               // When the person-search org yields neither CUSTOM nor NONE, the org bean's own org
               // gets a second lookup if it differs. For example, a null value for the search org
               // becomes STANDARD, then a CUSTOM value for the bean's org switches to that org's
               // custom footer URL. The result of the second lookup is not normalized again.
               if (! "CUSTOM".equals(ft_customFooterNav) && ! "NONE".equals(ft_customFooterNav)) {
                   ft_customFooterNav = "STANDARD";
                   // Requires getPersonSearchIpOrg() to be non-null here. A null would throw and
                   // reach the outer catch block.
                   if(!sb.getPersonSearchIpOrg().equals(sb.getOrgBean().getIpOrg())) {
                       ft_customFooterNav = ft_oc.getOrgParm(sb.getOrgBean().getIpOrg(), "CUSTOMFOOTERNAV");
                       if ("CUSTOM".equals(ft_customFooterNav)) {
                           ft_customFooterNavURL = ft_oc.getOrgParm(sb.getOrgBean().getIpOrg(), "CUSTOMFOOTERNAVURL");
                       }
                   }
               }
           }
       }

	
 // A CUSTOM footer with a null or empty URL writes no footer.
 if ("CUSTOM".equals(ft_customFooterNav)) { 
 if (ft_customFooterNavURL != null && !ft_customFooterNavURL.equals("")) { 
 // Catches any Throwable, not only Exception, prints it and reports the footer URL inline.
 try { 
         out.write("     \n<!-- including ");
         out.print(ft_customFooterNavURL);
         out.write(" -->\n");
 {
                  // Stages the footer URL as a page variable for the import's url expression.
                  SetTag _jspx_th_c_set_5 = (SetTag) setVarTagPool.get(SetTag.class);
                  _jspx_th_c_set_5.setPageContext(jspPageContext);
                  _jspx_th_c_set_5.setParent(null);
                  _jspx_th_c_set_5.setVar("ft_customFooterNavURL");
                  int _jspx_eval_c_set_5 = _jspx_th_c_set_5.doStartTag();
                  if (_jspx_eval_c_set_5 != 0) {
                    if (_jspx_eval_c_set_5 != 1) {
                      out = jspPageContext.pushBody();
                      _jspx_th_c_set_5.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                      _jspx_th_c_set_5.doInitBody();
                    }
                    do {
                      out.print(ft_customFooterNavURL);
                      int evalDoAfterBody = _jspx_th_c_set_5.doAfterBody();
                      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                    if (_jspx_eval_c_set_5 != 1) {
                       out = jspPageContext.popBody();
                    }
                  }
                  if (_jspx_th_c_set_5.doEndTag() == javax.servlet.jsp.tagext.BodyTag.SKIP_PAGE) {
                     setVarTagPool.reuse(_jspx_th_c_set_5);
                     return;
                  }
                  setVarTagPool.reuse(_jspx_th_c_set_5);
               }
         out.write('\n');
 {
                  // Sets pagetitle again with the same text used for the header, for the footer
                  // import's first param.
                  SetTag _jspx_th_c_set_6 = (SetTag) setVarTagPool.get(SetTag.class);
                  _jspx_th_c_set_6.setPageContext(jspPageContext);
                  _jspx_th_c_set_6.setParent(null);
                  _jspx_th_c_set_6.setVar("pagetitle");
                  int _jspx_eval_c_set_6 = _jspx_th_c_set_6.doStartTag();
                  if (_jspx_eval_c_set_6 != 0) {
                    if (_jspx_eval_c_set_6 != 1) {
                      out = jspPageContext.pushBody();
                      _jspx_th_c_set_6.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                      _jspx_th_c_set_6.doInitBody();
                    }
                    do {
                      out.print(pageTitle);
                      int evalDoAfterBody = _jspx_th_c_set_6.doAfterBody();
                      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                    if (_jspx_eval_c_set_6 != 1) {
                       out = jspPageContext.popBody();
                    }
                  }
                  if (_jspx_th_c_set_6.doEndTag() == javax.servlet.jsp.tagext.BodyTag.SKIP_PAGE) {
                     setVarTagPool.reuse(_jspx_th_c_set_6);
                     return;
                  }
                  setVarTagPool.reuse(_jspx_th_c_set_6);
               }
         out.write('\n');
 {
                  // Sets pagebreadcrumb again for the footer import's second param.
                  SetTag _jspx_th_c_set_7 = (SetTag) setVarTagPool.get(SetTag.class);
                  _jspx_th_c_set_7.setPageContext(jspPageContext);
                  _jspx_th_c_set_7.setParent(null);
                  _jspx_th_c_set_7.setVar("pagebreadcrumb");
                  int _jspx_eval_c_set_7 = _jspx_th_c_set_7.doStartTag();
                  if (_jspx_eval_c_set_7 != 0) {
                    if (_jspx_eval_c_set_7 != 1) {
                      out = jspPageContext.pushBody();
                      _jspx_th_c_set_7.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                      _jspx_th_c_set_7.doInitBody();
                    }
                    do {
                      out.print(breadCrumbTitle);
                      int evalDoAfterBody = _jspx_th_c_set_7.doAfterBody();
                      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                    if (_jspx_eval_c_set_7 != 1) {
                       out = jspPageContext.popBody();
                    }
                  }
                  if (_jspx_th_c_set_7.doEndTag() == javax.servlet.jsp.tagext.BodyTag.SKIP_PAGE) {
                     setVarTagPool.reuse(_jspx_th_c_set_7);
                     return;
                  }
                  setVarTagPool.reuse(_jspx_th_c_set_7);
               }
         out.write('\n');
 // The footer import sends only the title and breadcrumb. It does not send the toolbar or logoff
 // flags.
 if (doImportTag1(jspPageContext)) return;
         out.write('\n');
 } catch (Throwable ft_th) {
	 ft_th.printStackTrace();
         out.write("\nProblem accessing the absolute URL: ");
         out.print(ft_customFooterNavURL);
         out.write('\n');
 } 
 } 
 } else if (!"NONE".equals(ft_customFooterNav)) { 
 
 // When STANDARDFOOTERURL is null or blank, the default footer is used only if the request
 // attribute allowStdFooter prints as "true"; for example, Boolean.TRUE qualifies. This page does
 // not set that attribute, so the value must come from elsewhere in the request. Otherwise the URL
 // stays null and no footer is written.
 String ft_stdFooterURL = ft_oc.getOrgParm(Const.UNO, "STANDARDFOOTERURL");
 if(ft_stdFooterURL==null || ft_stdFooterURL.trim().length()==0) {
     Object allowStdFooter = request.getAttribute("allowStdFooter");
     if(allowStdFooter!=null && allowStdFooter.toString().equals("true")) {
         ft_stdFooterURL =  "includes/StandardFooter.jsp";
     }
 }

 if(ft_stdFooterURL != null) { 
 try { 
         out.write("\n\t");
         // Included with no query parameters and without flushing the writer first.
         JspRuntimeLibrary.include(request, response, ft_stdFooterURL, out, false);
         out.write("\n\t");
 } catch (Throwable ft_th) {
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
      }
      catch (Throwable t) {
         // SkipPageException only ends the page early and is ignored. Any other throwable restores
         // the top-level writer, drops the buffered output when a buffer exists, and hands the
         // throwable to the page context's error handling. clearBuffer, unlike clear, does not
         // throw when part of the page has already been flushed.
         if (!(t instanceof SkipPageException)){
            out = errorOut;
            if (out != null && out.getBufferSize() != 0)
               out.clearBuffer();
            if (jspPageContext != null) jspPageContext.handlePageException(t);
         }
      }
      finally {
         // Runs on every exit path, including the early returns after SKIP_PAGE.
         if (jspFactory != null) jspFactory.releasePageContext(jspPageContext);
      }
   }

   /**
    * Runs the bodiless base tag with no attributes and ignores the result of doStartTag. Only
    * doEndTag decides whether the page stops.
    */
   private boolean doAppBaseTag0(PageContext jspPageContext) throws Throwable
   {
      JspWriter out = jspPageContext.getOut();
      YFBaseTag _jspx_th_com_brinorix_util_AppBaseTag_0 = (YFBaseTag) appBaseTagPool.get(YFBaseTag.class);
      _jspx_th_com_brinorix_util_AppBaseTag_0.setPageContext(jspPageContext);
      _jspx_th_com_brinorix_util_AppBaseTag_0.setParent(null);
      int _jspx_eval_com_brinorix_util_AppBaseTag_0 = _jspx_th_com_brinorix_util_AppBaseTag_0.doStartTag();
      if (_jspx_th_com_brinorix_util_AppBaseTag_0.doEndTag() == javax.servlet.jsp.tagext.BodyTag.SKIP_PAGE) {
         appBaseTagPool.reuse(_jspx_th_com_brinorix_util_AppBaseTag_0);
         return true;
      }
      appBaseTagPool.reuse(_jspx_th_com_brinorix_util_AppBaseTag_0);
      return false;
   }

   /**
    * Writes the message for key mi.text.login into the page head. It returns true only on
    * SKIP_PAGE.
    */
   private boolean doMessageTag0(PageContext jspPageContext) throws Throwable
   {
      JspWriter out = jspPageContext.getOut();
      MessageTag _jspx_th_bean_message_0 = (MessageTag) messageKeyTagPool.get(MessageTag.class);
      _jspx_th_bean_message_0.setPageContext(jspPageContext);
      _jspx_th_bean_message_0.setParent(null);
      _jspx_th_bean_message_0.setKey("mi.text.login");
      int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();
      if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.BodyTag.SKIP_PAGE) {
         messageKeyTagPool.reuse(_jspx_th_bean_message_0);
         return true;
      }
      messageKeyTagPool.reuse(_jspx_th_bean_message_0);
      return false;
   }

   /**
    * Imports the custom header. The url expression reads the page variable tn_customTopNavURL set
    * by _jspService. The four child param tags attach their name and value pairs to this tag,
    * which is their parent. The finally block runs doFinally and returns the handler to its pool
    * on every path, early returns included.
    */
   private boolean doImportTag0(PageContext jspPageContext) throws Throwable
   {
      JspWriter out = jspPageContext.getOut();
      ImportTag _jspx_th_c_import_0 = (ImportTag) importUrlTagPool.get(ImportTag.class);
      _jspx_th_c_import_0.setPageContext(jspPageContext);
      _jspx_th_c_import_0.setParent(null);
      _jspx_th_c_import_0.setUrl("${tn_customTopNavURL}");
      // number of bodies pushed, popped again if the tag fails
      int[] pushBodyCount = new int[1];
      try {
        int _jspx_eval_c_import_0 = _jspx_th_c_import_0.doStartTag();
        if (_jspx_eval_c_import_0 != 0) {
          // Buffers the body when doStartTag asks for it. The whitespace and child tags then write
          // into that buffer rather than into the page.
          if (_jspx_eval_c_import_0 != 1) {
            out = jspPageContext.pushBody();
            pushBodyCount[0]++;
            _jspx_th_c_import_0.setBodyContent((BodyContent) out);
            _jspx_th_c_import_0.doInitBody();
          }
          do {
             out.write("\n            ");
             if (doParamTag0(_jspx_th_c_import_0, jspPageContext))
                return true;
             out.write("\n            ");
             if (doParamTag1(_jspx_th_c_import_0, jspPageContext))
                return true;
             out.write("\n            ");
             if (doParamTag2(_jspx_th_c_import_0, jspPageContext))
                return true;
             out.write("\n            ");
             if (doParamTag3(_jspx_th_c_import_0, jspPageContext))
                return true;
             out.write("\n          ");
            int evalDoAfterBody = _jspx_th_c_import_0.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
          if (_jspx_eval_c_import_0 != 1) {
             out = jspPageContext.popBody();
             pushBodyCount[0]--;
          }
        }
        if (_jspx_th_c_import_0.doEndTag() == javax.servlet.jsp.tagext.BodyTag.SKIP_PAGE) {
           return true;
        }
      } catch (Throwable exception) {
        // Pops every body still pushed so that out matches the enclosing writer again, then gives
        // the failure to the tag's doCatch. Whatever doCatch throws propagates to the caller's try
        // block.
        while (pushBodyCount[0]-- > 0) {
           out = jspPageContext.popBody();
        }
        _jspx_th_c_import_0.doCatch(exception);
        return false;
      } finally {
        _jspx_th_c_import_0.doFinally();
        importUrlTagPool.reuse(_jspx_th_c_import_0);
      }
      return false;
   }

   /**
    * Adds a yftoolbar parameter to the parent import, with its value taken from the page variable
    * yftoolbar. setParent must be the import tag, because c:param locates the import it belongs to
    * through its parent chain.
    */
   private boolean doParamTag0(JspTag _jspx_th_c_import_0, PageContext jspPageContext) throws Throwable
   {
      JspWriter out = jspPageContext.getOut();
      ParamTag _jspx_th_c_param_0 = (ParamTag) paramValueNameTagPool.get(ParamTag.class);
      _jspx_th_c_param_0.setPageContext(jspPageContext);
      _jspx_th_c_param_0.setParent((Tag) _jspx_th_c_import_0);
      _jspx_th_c_param_0.setName("yftoolbar");
      _jspx_th_c_param_0.setValue("${yftoolbar}");
      int _jspx_eval_c_param_0 = _jspx_th_c_param_0.doStartTag();
      if (_jspx_th_c_param_0.doEndTag() == javax.servlet.jsp.tagext.BodyTag.SKIP_PAGE) {
         paramValueNameTagPool.reuse(_jspx_th_c_param_0);
         return true;
      }
      paramValueNameTagPool.reuse(_jspx_th_c_param_0);
      return false;
   }

   /**
    * Sends the page variable pagetitle under the parameter name pageTitle.
    */
   private boolean doParamTag1(JspTag _jspx_th_c_import_0, PageContext jspPageContext) throws Throwable
   {
      JspWriter out = jspPageContext.getOut();
      ParamTag _jspx_th_c_param_1 = (ParamTag) paramValueNameTagPool.get(ParamTag.class);
      _jspx_th_c_param_1.setPageContext(jspPageContext);
      _jspx_th_c_param_1.setParent((Tag) _jspx_th_c_import_0);
      _jspx_th_c_param_1.setName("pageTitle");
      _jspx_th_c_param_1.setValue("${pagetitle}");
      int _jspx_eval_c_param_1 = _jspx_th_c_param_1.doStartTag();
      if (_jspx_th_c_param_1.doEndTag() == javax.servlet.jsp.tagext.BodyTag.SKIP_PAGE) {
         paramValueNameTagPool.reuse(_jspx_th_c_param_1);
         return true;
      }
      paramValueNameTagPool.reuse(_jspx_th_c_param_1);
      return false;
   }

   /**
    * Sends pagebreadcrumb as pageBreadcrumb. The standard header receives the same text under the
    * name breadCrumbTitle.
    */
   private boolean doParamTag2(JspTag _jspx_th_c_import_0, PageContext jspPageContext) throws Throwable
   {
      JspWriter out = jspPageContext.getOut();
      ParamTag _jspx_th_c_param_2 = (ParamTag) paramValueNameTagPool.get(ParamTag.class);
      _jspx_th_c_param_2.setPageContext(jspPageContext);
      _jspx_th_c_param_2.setParent((Tag) _jspx_th_c_import_0);
      _jspx_th_c_param_2.setName("pageBreadcrumb");
      _jspx_th_c_param_2.setValue("${pagebreadcrumb}");
      int _jspx_eval_c_param_2 = _jspx_th_c_param_2.doStartTag();
      if (_jspx_th_c_param_2.doEndTag() == javax.servlet.jsp.tagext.BodyTag.SKIP_PAGE) {
         paramValueNameTagPool.reuse(_jspx_th_c_param_2);
         return true;
      }
      paramValueNameTagPool.reuse(_jspx_th_c_param_2);
      return false;
   }

   /**
    * Sends the normalized logoff flag ("false" on this page) as yflogoff.
    */
   private boolean doParamTag3(JspTag _jspx_th_c_import_0, PageContext jspPageContext) throws Throwable
   {
      JspWriter out = jspPageContext.getOut();
      ParamTag _jspx_th_c_param_3 = (ParamTag) paramValueNameTagPool.get(ParamTag.class);
      _jspx_th_c_param_3.setPageContext(jspPageContext);
      _jspx_th_c_param_3.setParent((Tag) _jspx_th_c_import_0);
      _jspx_th_c_param_3.setName("yflogoff");
      _jspx_th_c_param_3.setValue("${yflogoff}");
      int _jspx_eval_c_param_3 = _jspx_th_c_param_3.doStartTag();
      if (_jspx_th_c_param_3.doEndTag() == javax.servlet.jsp.tagext.BodyTag.SKIP_PAGE) {
         paramValueNameTagPool.reuse(_jspx_th_c_param_3);
         return true;
      }
      paramValueNameTagPool.reuse(_jspx_th_c_param_3);
      return false;
   }

   /**
    * Runs the Struts form tag with action MIRequireLogin.i4. The tag writes the form element
    * around the body below. The body holds the empty hidden action, agent and dpr inputs that
    * on_submit fills in, plus the error area, the login prompt, the username and password fields
    * and the submit link. The body runs once unless doAfterBody asks for another pass.
    */
   private boolean doFormTag0(PageContext jspPageContext) throws Throwable
   {
      JspWriter out = jspPageContext.getOut();
      FormTag _jspx_th_html_form_0 = (FormTag) formActionTagPool.get(FormTag.class);
      _jspx_th_html_form_0.setPageContext(jspPageContext);
      _jspx_th_html_form_0.setParent(null);
      _jspx_th_html_form_0.setAction("MIRequireLogin.i4");
      int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
      if (_jspx_eval_html_form_0 != 0) {
        do {
           out.write("\n      <input type=\"hidden\" name=\"action\" />\n      <input type=\"hidden\" name=\"agent\" />\n      <input type=\"hidden\" name=\"dpr\" />\n      <table>\n       <tr>\n        <td width=\"400\">\n         ");
           if (doErrorsTag0(_jspx_th_html_form_0, jspPageContext))
              return true;
           out.write("\n        </td>\n       </tr>\n      </table>\n      <br />\n\t\n\t  <p class=\"i4bodytext\">\n\t\t");
           if (doMessageTag1(_jspx_th_html_form_0, jspPageContext))
              return true;
           out.write("\n\t  </p> \n\n      <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\">\n        <tr>\n          <td class=\"i4bodytitle\" align=\"right\">");
           if (doMessageTag2(_jspx_th_html_form_0, jspPageContext))
              return true;
           out.write(":</td>\n          <td align=\"left\"><input type=\"text\" name=\"username\" class=\"i4med2box\" /></td>\n        </tr>\n        <tr>\n          <td>&nbsp;</td>\n          <td class=\"i4bodytitle\" align=\"left\">\n            <input type=\"password\" name=\"password\" value=\"\" onkeypress=\"keypress(event, 'login');\" class=\"i4med2box\" />\n            <a href=\"javascript:on_submit('login');\">");
           if (doMessageTag3(_jspx_th_html_form_0, jspPageContext))
              return true;
           out.write("</a>\n          </td>\n        </tr>\n      </table>\n      \n      <p>&nbsp;</p>\n      <p>&nbsp;</p>\n\n      ");
          int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_html_form_0.doEndTag() == javax.servlet.jsp.tagext.BodyTag.SKIP_PAGE) {
         formActionTagPool.reuse(_jspx_th_html_form_0);
         return true;
      }
      formActionTagPool.reuse(_jspx_th_html_form_0);
      return false;
   }

   /**
    * Runs the Struts errors tag inside the form to write any queued error messages above the
    * prompt. It returns true only on SKIP_PAGE.
    */
   private boolean doErrorsTag0(JspTag _jspx_th_html_form_0, PageContext jspPageContext) throws Throwable
   {
      JspWriter out = jspPageContext.getOut();
      ErrorsTag _jspx_th_html_errors_0 = (ErrorsTag) errorsTagPool.get(ErrorsTag.class);
      _jspx_th_html_errors_0.setPageContext(jspPageContext);
      _jspx_th_html_errors_0.setParent((Tag)_jspx_th_html_form_0);
      int _jspx_eval_html_errors_0 = _jspx_th_html_errors_0.doStartTag();
      if (_jspx_th_html_errors_0.doEndTag() == javax.servlet.jsp.tagext.BodyTag.SKIP_PAGE) {
         errorsTagPool.reuse(_jspx_th_html_errors_0);
         return true;
      }
      errorsTagPool.reuse(_jspx_th_html_errors_0);
      return false;
   }

   /**
    * Writes the message for key mi.text.youneedtologon as the prompt paragraph.
    */
   private boolean doMessageTag1(JspTag _jspx_th_html_form_0, PageContext jspPageContext) throws Throwable
   {
      JspWriter out = jspPageContext.getOut();
      MessageTag _jspx_th_bean_message_1 = (MessageTag) messageKeyTagPool.get(MessageTag.class);
      _jspx_th_bean_message_1.setPageContext(jspPageContext);
      _jspx_th_bean_message_1.setParent((Tag) _jspx_th_html_form_0);
      _jspx_th_bean_message_1.setKey("mi.text.youneedtologon");
      int _jspx_eval_bean_message_1 = _jspx_th_bean_message_1.doStartTag();
      if (_jspx_th_bean_message_1.doEndTag() == javax.servlet.jsp.tagext.BodyTag.SKIP_PAGE) {
         messageKeyTagPool.reuse(_jspx_th_bean_message_1);
         return true;
      }
      messageKeyTagPool.reuse(_jspx_th_bean_message_1);
      return false;
   }

   /**
    * Writes the label beside the username field, using the same mi.text.login key as the page
    * title.
    */
   private boolean doMessageTag2(JspTag _jspx_th_html_form_0, PageContext jspPageContext) throws Throwable
   {
      JspWriter out = jspPageContext.getOut();
      MessageTag _jspx_th_bean_message_2 = (MessageTag) messageKeyTagPool.get(MessageTag.class);
      _jspx_th_bean_message_2.setPageContext(jspPageContext);
      _jspx_th_bean_message_2.setParent((Tag) _jspx_th_html_form_0);
      _jspx_th_bean_message_2.setKey("mi.text.login");
      int _jspx_eval_bean_message_2 = _jspx_th_bean_message_2.doStartTag();
      if (_jspx_th_bean_message_2.doEndTag() == javax.servlet.jsp.tagext.BodyTag.SKIP_PAGE) {
         messageKeyTagPool.reuse(_jspx_th_bean_message_2);
         return true;
      }
      messageKeyTagPool.reuse(_jspx_th_bean_message_2);
      return false;
   }

   /**
    * Writes the text of the link that submits with action "login", using the key mi.text.go.
    */
   private boolean doMessageTag3(JspTag _jspx_th_html_form_0, PageContext jspPageContext) throws Throwable
   {
      JspWriter out = jspPageContext.getOut();
      MessageTag _jspx_th_bean_message_3 = (MessageTag) messageKeyTagPool.get(MessageTag.class);
      _jspx_th_bean_message_3.setPageContext(jspPageContext);
      _jspx_th_bean_message_3.setParent((Tag) _jspx_th_html_form_0);
      _jspx_th_bean_message_3.setKey("mi.text.go");
      int _jspx_eval_bean_message_3 = _jspx_th_bean_message_3.doStartTag();
      if (_jspx_th_bean_message_3.doEndTag() == javax.servlet.jsp.tagext.BodyTag.SKIP_PAGE) {
         messageKeyTagPool.reuse(_jspx_th_bean_message_3);
         return true;
      }
      messageKeyTagPool.reuse(_jspx_th_bean_message_3);
      return false;
   }

   /**
    * Imports the custom footer. It works like the header import but reads the page variable
    * ft_customFooterNavURL and has only two child params. It shares the import and param pools
    * with the header, and the handler goes back to its pool in the finally block.
    */
   private boolean doImportTag1(PageContext jspPageContext) throws Throwable
   {
      JspWriter out = jspPageContext.getOut();
      ImportTag _jspx_th_c_import_1 = (ImportTag) importUrlTagPool.get(ImportTag.class);
      _jspx_th_c_import_1.setPageContext(jspPageContext);
      _jspx_th_c_import_1.setParent(null);
      _jspx_th_c_import_1.setUrl("${ft_customFooterNavURL}");
      // number of bodies pushed, popped again if the tag fails
      int[] pushBodyCount = new int[1];
      try {
        int _jspx_eval_c_import_1 = _jspx_th_c_import_1.doStartTag();
        if (_jspx_eval_c_import_1 != 0) {
          if (_jspx_eval_c_import_1 != 1) {
            out = jspPageContext.pushBody();
            pushBodyCount[0]++;
            _jspx_th_c_import_1.setBodyContent((BodyContent) out);
            _jspx_th_c_import_1.doInitBody();
          }
          do {
             out.write('\n');
             out.write(' ');
             out.write(' ');
             if (doParamTag4(_jspx_th_c_import_1, jspPageContext))
                return true;
             out.write('\n');
             out.write(' ');
             out.write(' ');
             if (doParamTag5(_jspx_th_c_import_1, jspPageContext))
                return true;
             out.write('\n');
            int evalDoAfterBody = _jspx_th_c_import_1.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
          if (_jspx_eval_c_import_1 != 1) {
             out = jspPageContext.popBody();
             pushBodyCount[0]--;
          }
        }
        if (_jspx_th_c_import_1.doEndTag() == javax.servlet.jsp.tagext.BodyTag.SKIP_PAGE) {
           return true;
        }
      } catch (Throwable exception) {
        // Pops any pushed bodies before doCatch, so out matches the enclosing writer again when
        // the failure reaches the footer's catch in _jspService.
        while (pushBodyCount[0]-- > 0) {
           out = jspPageContext.popBody();
        }
        _jspx_th_c_import_1.doCatch(exception);
        return false;
      } finally {
        _jspx_th_c_import_1.doFinally();
        importUrlTagPool.reuse(_jspx_th_c_import_1);
      }
      return false;
   }

   /**
    * Sends pagetitle to the footer as pageTitle.
    */
   private boolean doParamTag4(JspTag _jspx_th_c_import_1, PageContext jspPageContext) throws Throwable
   {
      JspWriter out = jspPageContext.getOut();
      ParamTag _jspx_th_c_param_4 = (ParamTag) paramValueNameTagPool.get(ParamTag.class);
      _jspx_th_c_param_4.setPageContext(jspPageContext);
      _jspx_th_c_param_4.setParent((Tag) _jspx_th_c_import_1);
      _jspx_th_c_param_4.setName("pageTitle");
      _jspx_th_c_param_4.setValue("${pagetitle}");
      int _jspx_eval_c_param_4 = _jspx_th_c_param_4.doStartTag();
      if (_jspx_th_c_param_4.doEndTag() == javax.servlet.jsp.tagext.BodyTag.SKIP_PAGE) {
         paramValueNameTagPool.reuse(_jspx_th_c_param_4);
         return true;
      }
      paramValueNameTagPool.reuse(_jspx_th_c_param_4);
      return false;
   }

   /**
    * Sends pagebreadcrumb to the footer as pageBreadcrumb.
    */
   private boolean doParamTag5(JspTag _jspx_th_c_import_1, PageContext jspPageContext) throws Throwable
   {
      JspWriter out = jspPageContext.getOut();
      ParamTag _jspx_th_c_param_5 = (ParamTag) paramValueNameTagPool.get(ParamTag.class);
      _jspx_th_c_param_5.setPageContext(jspPageContext);
      _jspx_th_c_param_5.setParent((Tag) _jspx_th_c_import_1);
      _jspx_th_c_param_5.setName("pageBreadcrumb");
      _jspx_th_c_param_5.setValue("${pagebreadcrumb}");
      int _jspx_eval_c_param_5 = _jspx_th_c_param_5.doStartTag();
      if (_jspx_th_c_param_5.doEndTag() == javax.servlet.jsp.tagext.BodyTag.SKIP_PAGE) {
         paramValueNameTagPool.reuse(_jspx_th_c_param_5);
         return true;
      }
      paramValueNameTagPool.reuse(_jspx_th_c_param_5);
      return false;
   }
}
