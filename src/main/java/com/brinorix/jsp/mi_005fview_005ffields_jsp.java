/*
 * Renders the MI view-fields HTML page as a servlet on the Jasper JSP runtime. _jspService writes
 * the head, then a Struts form posting to MIViewFields.i4 that holds a top header and the empty
 * content containers, then a script that builds the client-side page view on load. The header is
 * chosen from org parameters and the SessionData bean: a custom URL pulled in by a JSTL import, no
 * header, or a standard header page included with query parameters. On the custom path, five
 * page-scoped values must be stored with c:set before doImport runs, because its URL and params
 * are EL expressions that read those names. Every tag handler is taken from one of six pools built
 * in _jspInit, handed back after use, and the pools are released in _jspDestroy.
 */
package com.brinorix.jsp;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.util.BrowserInfo;
import com.brinorix.util.Const;
import com.brinorix.util.OrgCache;
import com.brinorix.util.SessionUtil;
import com.brinorix.util.UtilString;
import com.brinorix.util.YFBaseTag;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;

public final class mi_005fview_005ffields_jsp extends HttpJspBase implements JspSourceDependent {

    /**
     * Single-entry list naming the header file this page includes statically; getDependants hands
     * it to Jasper so that file is tracked together with this page.
     */
    private static java.util.List dependants;
    static {
        dependants = new java.util.ArrayList(1);
        dependants.add("/includes/Header.jsi");
    }

    public java.lang.Object getDependants() {
        return dependants;
    }

    /**
     * Pools of reusable tag handlers, one per tag class and attribute set. get gives a pooled or
     * new handler and reuse puts it back, so each handler taken below is passed to reuse on every
     * exit path.
     */
    private TagHandlerPool appBaseNoBodyPool;

    /**
     * Shared by the two message tags: the page title and the label passed to the CSV popup.
     */
    private TagHandlerPool messageKeyNoBodyPool;

    private TagHandlerPool formEnctypeActionPool;

    /**
     * Shared by the five c:set tags on the custom header path; each is handed back before the next
     * is taken, so one handler can serve all five in turn.
     */
    private TagHandlerPool setVarPool;

    private TagHandlerPool importUrlPool;

    /**
     * Shared by the four c:param tags nested inside the import.
     */
    private TagHandlerPool paramValueNameNoBodyPool;

    /**
     * Builds all six pools from the servlet config before any request is served; _jspService and
     * the helpers use them without null checks.
     */
    public void _jspInit() {
        appBaseNoBodyPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        messageKeyNoBodyPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        formEnctypeActionPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        setVarPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        importUrlPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        paramValueNameNoBodyPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases the handlers held by every pool when the servlet is taken out of service.
     */
    public void _jspDestroy() {
        appBaseNoBodyPool.release();
        messageKeyNoBodyPool.release();
        formEnctypeActionPool.release();
        setVarPool.release();
        importUrlPool.release();
        paramValueNameNoBodyPool.release();
    }

    /**
     * Writes the whole page in document order; whenever a tag returns SKIP_PAGE the method returns
     * at once, and the finally block still releases the page context on those returns.
     */
    public void _jspService(HttpServletRequest request,
                            HttpServletResponse response)
                                     throws java.io.IOException,
                                            ServletException {

        JspFactory __jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        HttpSession session = null;
        JspWriter out = null;
        JspWriter pageOut = null;
        javax.servlet.jsp.PageContext _jspx_page_context = null;

        try {
            __jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html; charset=UTF-8");
            // Arguments: no error page, a session is required so session is non-null for the
            // SessionData and MIForm lookups, an 8192-byte buffer and auto-flush. Output beyond
            // the buffer is flushed as it goes, so the error path can only discard what is still
            // buffered.
            pageContext = __jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            _jspx_page_context = pageContext;
            pageContext.getServletContext();
            pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // the page writer, kept so its buffer can be cleared on error
            pageOut = out;

            out.write("\n\n\n\n\n\n<!DOCTYPE html>\n<html>\n  <head>\n    ");

            // A true result means the YFBaseTag ended the page, so nothing more is written, not
            // even the title.
            if (doAppBase(_jspx_page_context))
                return;

            out.write("\n    <title>");

            if (doTitleMessage(_jspx_page_context))
                return;

            out.write("</title>\n    ");

            // includes/YFCommon.jsp is included at request time into the head, through the current
            // out and without flushing it first (the false argument).
            org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "includes/YFCommon.jsp", out, false);

            out.write("\n    <link rel=\"stylesheet\" type=\"text/css\" href=\"css/viewfields.css?20170818\" />\n    <link rel=\"stylesheet\" type=\"text/css\" href=\"css/chartbuilder.css?20170818\" /> <!-- for fields panel -->\n    <link rel=\"stylesheet\" type=\"text/css\" href=\"css/csvedit.css?20170818\" /> <!-- for csv popup -->\n    <link rel=\"stylesheet\" type=\"text/css\" href=\"css/datapreview.css?20170818\" /> <!-- for data preview -->\n    <link rel=\"stylesheet\" type=\"text/css\" href=\"css/groupedData.css?20170818\" /> <!-- for grouped data -->\n    <link rel=\"stylesheet\" type=\"text/css\" href=\"css/adminPage.css?20170818\" /> <!-- for access filter popup -->\n    <link rel=\"stylesheet\" href=\"css/report_builder.css?20170818\" type=\"text/css\" /> <!-- for geopack setup -->\n    <link rel=\"stylesheet\" href=\"css/SearchBox.css?20170818\" type=\"text/css\" /> <!-- for inline user search -->\n    <link rel=\"stylesheet\" href=\"css/orgrefpopup.css?20170818\" type=\"text/css\" /> <!-- for org ref code popup -->\n    <link rel=\"stylesheet\" href=\"css/filteroutput.css?20170818\" type=\"text/css\" /> <!-- for filter options panel -->\n");

            out.write("    <link rel=\"stylesheet\" href=\"css/viewSave.css?20170818\" type=\"text/css\" /> <!-- for view save popup -->\n\n    <!-- Include custom css here. This should be after any other css includes. -->\n    <link rel=\"stylesheet\" type=\"text/css\" href=\"css/CustomCSS.i4\" />\n  </head>\n  <body onload=\"loader();\">\n  \t");

            // The confirm dialog include appears here and again just before the closing body tag,
            // so its markup is written twice per page.
            org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "includes/MIConfirmDialog.jsp", out, false);

            // The overlay starts visible with a loader added; the client code later hides it
            // through the unblockUI event.
            out.write("\n    <div class=\"pageOverlay\"></div>\n    <script type=\"text/javascript\">\n      $('div.pageOverlay').loader('add');\n    </script>\n\n    ");

            // Top-level tag, so its parent is null. Its hidden action and subAction inputs are
            // filled by on_submit before the form is submitted, and the header and content
            // containers below are written inside its body.
            org.apache.struts.taglib.html.FormTag _jspx_th_html_0 = (org.apache.struts.taglib.html.FormTag) formEnctypeActionPool.get(org.apache.struts.taglib.html.FormTag.class);
            _jspx_th_html_0.setPageContext(_jspx_page_context);
            _jspx_th_html_0.setParent(null);
            _jspx_th_html_0.setAction("MIViewFields.i4");
            _jspx_th_html_0.setEnctype("multipart/form-data");

            int _jspx_eval_org_apache_struts_taglib_html_form_0 = _jspx_th_html_0.doStartTag();

            if (_jspx_eval_org_apache_struts_taglib_html_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {

                do {

                    out.write("\n      <input type=\"hidden\" name=\"action\" />\n      <input type=\"hidden\" name=\"subAction\" />\n\n");

                    // Title and breadcrumb come from the same resource key; pageId is a fixed
                    // value passed only to the standard header.
                    String breadCrumbTitle = UtilString.getResourceString(request, "mi.text.viewfields");
                    String pageTitle = breadCrumbTitle;
                    String pageId = "MIREPORT";

            out.write('\n');
            out.write("\n\n\n\n\n\n\n");

  /* Decide which header to show: a custom one, none, or the standard one. */
  OrgCache tn_oc = OrgCache.getInstance();  
  // SessionData may be absent; in that case the header setting is read for Const.UNO instead of
  // for the user's person-search org.
  SessionBean tn_sb = (SessionBean) session.getAttribute("SessionData");
  String tn_customTopNav = null;
  String tn_customTopNavURL = null;

  // Without a session bean the setting is not normalised: null or any unknown value later falls
  // through to the standard header, and only NONE hides it.
  if (tn_sb == null) {
    tn_customTopNav = tn_oc.getOrgParm(Const.UNO, "CUSTOMTOPNAV");
    if ("CUSTOM".equals(tn_customTopNav)) {
        tn_customTopNavURL = tn_oc.getOrgParm(Const.UNO, "CUSTOMTOPNAVURL");        
    }
  } 
  else { 
    // Boolean.TRUE.equals treats a null flag as false, so only an explicit true hides the header.
    if (Boolean.TRUE.equals(tn_sb.getYfDisableHeader())) {
     tn_customTopNav = "NONE";
    }  
    else {
      tn_customTopNav = tn_oc.getOrgParm(tn_sb.getPersonSearchIpOrg(), "CUSTOMTOPNAV");
      if ("CUSTOM".equals(tn_customTopNav)) {
        tn_customTopNavURL = tn_oc.getOrgParm(tn_sb.getPersonSearchIpOrg(), "CUSTOMTOPNAVURL");       
      }
      // Turns every other value, null included, into STANDARD; for example an org set to BLANK
      // ends up with the standard header.
      if (!"CUSTOM".equals(tn_customTopNav) &&
          !"NONE".equals(tn_customTopNav)) {
        tn_customTopNav = "STANDARD";
      } 
    }
  } 

  // Gives the header a definite literal: yftoolbar is false unless the attribute is exactly the
  // text true, so TRUE or a missing attribute both give false.
  String yftoolbar = (String) request.getAttribute("yftoolbar");
  if (!"true".equals(yftoolbar)) {
      yftoolbar = "false";
  }

  // yflogoff works the other way round: only the exact text false turns it off, while null or no
  // leave it as true.
  String yflogoff = (String) request.getAttribute("yflogoff");
  if (!"false".equals(yflogoff)) {
      yflogoff = "true";
  }

  // A CUSTOM setting with a null or empty URL writes no header at all; there is no fallback to the
  // standard one.
  if ("CUSTOM".equals(tn_customTopNav)) {
    /* as long as we didn't get some null */
    if (tn_customTopNavURL != null && 
        !tn_customTopNavURL.equals("")) {

            // Any Exception while storing the values or importing the URL is caught below and
            // shown as an inline message, so the rest of the page still renders.
            try {                  

            out.write("     \n        <!-- including ");
            out.print(tn_customTopNavURL);
            out.write(" -->\n          ");

            // Each c:set stores its body text as a page-scoped attribute under its var name.
            // doImport's EL reads tn_customTopNavURL, yftoolbar, pagetitle, pagebreadcrumb and
            // yflogoff, so all five sets must run before the import.
            org.apache.taglibs.standard.tag.el.core.SetTag _jspx_th_c_set_0 = (org.apache.taglibs.standard.tag.el.core.SetTag) setVarPool.get(org.apache.taglibs.standard.tag.el.core.SetTag.class);
            _jspx_th_c_set_0.setPageContext(_jspx_page_context);
            // The parent is the form tag because these tags sit inside the form body.
            _jspx_th_c_set_0.setParent(_jspx_th_html_0);
            _jspx_th_c_set_0.setVar("tn_customTopNavURL");

            int _jspx_eval_c_set_0 = _jspx_th_c_set_0.doStartTag();

            if (_jspx_eval_c_set_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {

                // When the tag asks for a buffered body, out is swapped for a BodyContent so the
                // printed text becomes the tag's value instead of page output. popBody below
                // restores the outer writer; without it the rest of the page would go into the
                // buffer.
                if (_jspx_eval_c_set_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.pushBody();
                    _jspx_th_c_set_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                    _jspx_th_c_set_0.doInitBody();
                }

                do {

                out.print(tn_customTopNavURL);

                } while (_jspx_th_c_set_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);

                if (_jspx_eval_c_set_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.popBody();
                }
            }

            // On SKIP_PAGE the handler still goes back to its pool before the return, and the
            // outer finally releases the page context.
            if (_jspx_th_c_set_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                setVarPool.reuse(_jspx_th_c_set_0);
                return;
            }

            setVarPool.reuse(_jspx_th_c_set_0);

            out.write("\n          ");

            org.apache.taglibs.standard.tag.el.core.SetTag _jspx_th_c_set_1 = (org.apache.taglibs.standard.tag.el.core.SetTag) setVarPool.get(org.apache.taglibs.standard.tag.el.core.SetTag.class);
            _jspx_th_c_set_1.setPageContext(_jspx_page_context);
            _jspx_th_c_set_1.setParent(_jspx_th_html_0);
            _jspx_th_c_set_1.setVar("yftoolbar");

            int _jspx_eval_c_set_1 = _jspx_th_c_set_1.doStartTag();

            if (_jspx_eval_c_set_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {

                if (_jspx_eval_c_set_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.pushBody();
                    _jspx_th_c_set_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                    _jspx_th_c_set_1.doInitBody();
                }

                do {

                out.print(yftoolbar);

                } while (_jspx_th_c_set_1.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);

                if (_jspx_eval_c_set_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.popBody();
                }
            }

            if (_jspx_th_c_set_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                setVarPool.reuse(_jspx_th_c_set_1);
                return;
            }

            setVarPool.reuse(_jspx_th_c_set_1);

            out.write("\n          ");

            // Stored in lower case as pagetitle; doParam1 reads ${pagetitle} and sends it as
            // pageTitle.
            org.apache.taglibs.standard.tag.el.core.SetTag _jspx_th_c_set_2 = (org.apache.taglibs.standard.tag.el.core.SetTag) setVarPool.get(org.apache.taglibs.standard.tag.el.core.SetTag.class);
            _jspx_th_c_set_2.setPageContext(_jspx_page_context);
            _jspx_th_c_set_2.setParent(_jspx_th_html_0);
            _jspx_th_c_set_2.setVar("pagetitle");

            int _jspx_eval_c_set_2 = _jspx_th_c_set_2.doStartTag();

            if (_jspx_eval_c_set_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {

                if (_jspx_eval_c_set_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.pushBody();
                    _jspx_th_c_set_2.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                    _jspx_th_c_set_2.doInitBody();
                }

                do {

                out.print(pageTitle);

                } while (_jspx_th_c_set_2.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);

                if (_jspx_eval_c_set_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.popBody();
                }
            }

            if (_jspx_th_c_set_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                setVarPool.reuse(_jspx_th_c_set_2);
                return;
            }

            setVarPool.reuse(_jspx_th_c_set_2);

            out.write("\n          ");

            // Stored as pagebreadcrumb; doParam2 sends it to the custom header as pageBreadcrumb,
            // whereas the standard header receives it as breadCrumbTitle.
            org.apache.taglibs.standard.tag.el.core.SetTag _jspx_th_c_set_3 = (org.apache.taglibs.standard.tag.el.core.SetTag) setVarPool.get(org.apache.taglibs.standard.tag.el.core.SetTag.class);
            _jspx_th_c_set_3.setPageContext(_jspx_page_context);
            _jspx_th_c_set_3.setParent(_jspx_th_html_0);
            _jspx_th_c_set_3.setVar("pagebreadcrumb");

            int _jspx_eval_c_set_3 = _jspx_th_c_set_3.doStartTag();

            if (_jspx_eval_c_set_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {

                if (_jspx_eval_c_set_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.pushBody();
                    _jspx_th_c_set_3.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                    _jspx_th_c_set_3.doInitBody();
                }

                do {

                out.print(breadCrumbTitle);

                } while (_jspx_th_c_set_3.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);

                if (_jspx_eval_c_set_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.popBody();
                }
            }

            if (_jspx_th_c_set_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                setVarPool.reuse(_jspx_th_c_set_3);
                return;
            }

            setVarPool.reuse(_jspx_th_c_set_3);

            out.write("\n          ");

            // yflogoff is the last value; once it is set, every name the import reads is in page
            // scope.
            org.apache.taglibs.standard.tag.el.core.SetTag _jspx_th_c_set_4 = (org.apache.taglibs.standard.tag.el.core.SetTag) setVarPool.get(org.apache.taglibs.standard.tag.el.core.SetTag.class);
            _jspx_th_c_set_4.setPageContext(_jspx_page_context);
            _jspx_th_c_set_4.setParent(_jspx_th_html_0);
            _jspx_th_c_set_4.setVar("yflogoff");

            int _jspx_eval_c_set_4 = _jspx_th_c_set_4.doStartTag();

            if (_jspx_eval_c_set_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {

                if (_jspx_eval_c_set_4 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.pushBody();
                    _jspx_th_c_set_4.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                    _jspx_th_c_set_4.doInitBody();
                }

                do {

                out.print(yflogoff);

                } while (_jspx_th_c_set_4.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);

                if (_jspx_eval_c_set_4 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.popBody();
                }
            }

            if (_jspx_th_c_set_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                setVarPool.reuse(_jspx_th_c_set_4);
                return;
            }

            setVarPool.reuse(_jspx_th_c_set_4);

            out.write("\n          ");

            // Fetches the custom URL with the four params; true means the import or one of its
            // params ended the page.
            if (doImport(_jspx_th_html_0, _jspx_page_context))
                return;

            out.write("\n         <!-- done ");
            out.print(tn_customTopNavURL);
            out.write(" --> \n");

            } catch (Exception e) { /* catching ANY exception that may occur when
                                       attempting to include the URL.  
                                    */ 
                e.printStackTrace();

            // The stack trace goes to standard error, and the page shows the failing URL where the
            // header would have been.
            out.write("\n            Problem accessing the absolute URL: ");
            out.print(tn_customTopNavURL);
            out.write('\n');

           }
        }
    } else {
      if (!"NONE".equals(tn_customTopNav)) {
          // The standard header URL is always read for Const.UNO, even when a user session exists.
          // A null or blank value, such as three spaces, falls back to
          // includes/StandardHeader.jsp.
          String tn_stdHeaderURL = tn_oc.getOrgParm(Const.UNO, "STANDARDHEADERURL");
          if (tn_stdHeaderURL == null || 
              tn_stdHeaderURL.trim().length() == 0) {
             tn_stdHeaderURL = "includes/StandardHeader.jsp";
          }
          try {
        
            // The include URL carries five params, each URL-encoded with the request's character
            // encoding. The default page becomes
            // includes/StandardHeader.jsp?pageId=MIREPORT&pageTitle=..., while hdr.jsp?v=2 gets
            // &pageId=... appended. String.valueOf turns a null value into the text null.
            out.write('\n');
            // append the parameters with & if the URL already has a query string
            org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, tn_stdHeaderURL + (tn_stdHeaderURL.indexOf('?') > 0? '&' : '?') + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("pageId", request.getCharacterEncoding())+ "=" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode(String.valueOf(pageId), request.getCharacterEncoding())+ "&" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("pageTitle", request.getCharacterEncoding())+ "=" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode(String.valueOf(pageTitle), request.getCharacterEncoding())+ "&" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("breadCrumbTitle", request.getCharacterEncoding())+ "=" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode(String.valueOf(breadCrumbTitle), request.getCharacterEncoding())+ "&" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("yftoolbar", request.getCharacterEncoding())+ "=" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode(String.valueOf(yftoolbar), request.getCharacterEncoding())+ "&" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("yflogoff", request.getCharacterEncoding())+ "=" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode(String.valueOf(yflogoff), request.getCharacterEncoding()), out, false);
            out.write('\n');
          } catch (Exception e) { 
           
            // As in the custom branch, the error goes to standard error and the page names the
            // header URL that failed, so the form and scripts are still written.
            e.printStackTrace();      
            out.write("\n         Problem accessing URL: ");
            out.print(tn_stdHeaderURL);
            out.write('\n');
          }
     
      } 
     
    } 
  
            // These containers start empty and are filled on the client: div.pagecontent becomes
            // the page view's element, and csvEditPopup is turned into a lightbox by loader().
            out.write("\n\n      <div class=\"pagecontent\"></div>\n\n      <div class=\"lightbox\" id=\"csvEditPopup\" style=\"display:none;\"></div>\n      <div id=\"rptDataOverlayPanelOuter\">\n          <div id=\"rptDataOverlayPanelInner\">\n                <div id=\"rptDataOverlayPanelLoading\"></div>\n                <div id=\"rptDataOverlayPanelContent\"></div>\n          </div>\n       </div>\n    ");

                    // The form body is repeated only when doAfterBody returns EVAL_BODY_AGAIN; any
                    // other result leaves the loop.
                    int evalDoAfterBody = _jspx_th_html_0.doAfterBody();

                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;

                } while (true);

            }

            // The form tag's end writes the closing form markup; SKIP_PAGE returns here, before
            // any script is written.
            if (_jspx_th_html_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                formEnctypeActionPool.reuse(_jspx_th_html_0);
                return;
            }

            formEnctypeActionPool.reuse(_jspx_th_html_0);

            out.write('\n');
            out.write('\n');

            // Unlike the header code, the lines below call sb without a null check, so a missing
            // SessionData attribute throws and the outer catch handles the page.
            SessionBean sb = (SessionBean) session.getAttribute("SessionData");

            out.write("\n    <script src=\"js/CSVTable.js?20170818\"></script>\n    <script src=\"js/GISLinkSetupLoad.js?20170818\"></script>\n    <script type=\"text/javascript\">\n       var pageView;\n       function loader() {\n          Lightbox.generatePopup('csvEditPopup', false, 'csvEditPopup', true, 'lightbox-top-gutter-color', true);\n          require(['js/backbone/viewbuilder/view/ViewFieldsPageView'], function(ViewFieldsPageView) {\n             \n             var userPermissions = {\n                tasks: ");

            // The result of hasFunction("TASKS") is printed unquoted as the tasks permission the
            // page view receives.
            out.print(sb.hasFunction("TASKS"));

            // on_submit copies its first argument into the hidden action input and, when a second
            // is given, into subAction, then submits; the approved, rejected and navigateTo events
            // all go through it.
            out.write("\n             };\n             \n             pageView = new ViewFieldsPageView({\n                el: $('div.pagecontent'),\n                userPermissions: userPermissions\n             });\n\n             pageView.on('blockUI', function(options) {\n                $('div.pageOverlay').show().loader('add', options);\n             });\n             pageView.on('unblockUI', function(options) {\n                $('div.pageOverlay').loader('remove', options).hide();\n             });\n             pageView.on('approved', function() {\n                on_submit('approved');\n             });\n             pageView.on('rejected', function() {\n                on_submit('rejected');\n             });\n\n             pageView.render();\n             pageView.on('navigateTo', function(action) {\n                $('div.pageOverlay').show().loader('add');\n                on_submit(action);\n             });\n\n          });\n       }\n\n       function on_submit(action) {\n          document.MIForm.action.value = action;\n          if (arguments.length > 1) {\n");
            out.write("             document.MIForm.subAction.value = arguments[1];\n          }\n          document.MIForm.submit();\n       }\n\n       ");


            // MIForm is read from the session, not the request, and its getRvb() result is
            // dereferenced below for the view id.
            MIForm form = (MIForm) session.getAttribute("MIForm");

            BrowserInfo browser = sb.getBrowserInfo();

            // The CSV AJAX URL goes through SessionUtil.encodeURL with the response and is then
            // printed inside a quoted script string.
            String csvTableAjaxAction = SessionUtil.encodeURL("MICsvEditAjax.i4", response);
            
            out.write("\n\n       function showCSVTablePopup(updateType) {\n          CSVTable.initCSVTable('");
            out.print(csvTableAjaxAction);
            out.write("', '");

            // The mi.text.excelview message is written straight into the second single-quoted
            // argument of CSVTable.initCSVTable.
            if (doCsvMessage(_jspx_page_context))
                return;

            out.write("', '");
            // After the label come the view id, the CSVVIEW type, deleteCallback, the MSIE flag
            // printed as a literal, and the updateType given to showCSVTablePopup.
            out.print(form.getRvb().getViewId());
            out.write("', 'CSVVIEW', deleteCallback, ");
            out.print(browser.isMSIE());
            // deleteCallback, handed to CSVTable, submits the form with the action MIAdminConsole.
            out.write(", updateType);\n       }\n       \n       function deleteCallback() {\n          on_submit('MIAdminConsole');\n       }\n\n    </script>\n\n    ");
            org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "includes/MIConfirmDialog.jsp", out, false);
            out.write("\n\n  </body>\n</html>\n");
        } catch (Throwable t) {
            // SkipPageException is dropped silently. Any other throwable first discards output
            // still in the buffer, then goes to handlePageException. pageOut is used rather than
            // out because out may still point at a pushed body.
            if (!(t instanceof SkipPageException)) {
                if (pageOut != null && pageOut.getBufferSize() != 0)
                    pageOut.clearBuffer();
                if (_jspx_page_context != null)
                    _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Runs on every exit once the factory is obtained, the early SKIP_PAGE returns
            // included, so the page context goes back to the factory.
            if (__jspxFactory != null)
                __jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

    /**
     * Runs the body-less YFBaseTag at top level and returns true only when its doEndTag gives
     * SKIP_PAGE; the handler goes back to appBaseNoBodyPool on both paths.
     */
    private boolean doAppBase(javax.servlet.jsp.PageContext _jspx_page_context)
                throws Throwable {
        _jspx_page_context.getOut();
        YFBaseTag _jspx_th_yf_appBase_0 = (YFBaseTag) appBaseNoBodyPool.get(YFBaseTag.class);
        _jspx_th_yf_appBase_0.setPageContext(_jspx_page_context);
        _jspx_th_yf_appBase_0.setParent(null);
        _jspx_th_yf_appBase_0.doStartTag();
        if (_jspx_th_yf_appBase_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            appBaseNoBodyPool.reuse(_jspx_th_yf_appBase_0);
            return true;
        }
        appBaseNoBodyPool.reuse(_jspx_th_yf_appBase_0);
        return false;
    }

    /**
     * Writes the text for key mi.text.viewfields through a pooled MessageTag; a true result makes
     * _jspService return before the title is closed.
     */
    private boolean doTitleMessage(javax.servlet.jsp.PageContext _jspx_page_context)
                throws Throwable {
        _jspx_page_context.getOut();
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) messageKeyNoBodyPool.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_0.setParent(null);
        _jspx_th_bean_message_0.setKey("mi.text.viewfields");
        _jspx_th_bean_message_0.doStartTag();
        if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            messageKeyNoBodyPool.reuse(_jspx_th_bean_message_0);
            return true;
        }
        messageKeyNoBodyPool.reuse(_jspx_th_bean_message_0);
        return false;
    }

    /**
     * Imports the URL held in page-scoped tn_customTopNavURL, and the four nested param tags add
     * their names and values to that import. The int[] counter records how many bodies were
     * pushed, so the catch can pop exactly those. Returns true if the import or any param returns
     * SKIP_PAGE.
     */
    private boolean doImport(javax.servlet.jsp.tagext.JspTag _jspx_th_html_0, javax.servlet.jsp.PageContext _jspx_page_context)
                throws Throwable {
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();

        org.apache.taglibs.standard.tag.el.core.ImportTag _jspx_th_c_import_0 = (org.apache.taglibs.standard.tag.el.core.ImportTag) importUrlPool.get(org.apache.taglibs.standard.tag.el.core.ImportTag.class);
        _jspx_th_c_import_0.setPageContext(_jspx_page_context);
        _jspx_th_c_import_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_0);
        // The URL is an EL expression read from page scope, which is why the c:set for
        // tn_customTopNavURL has to run first.
        _jspx_th_c_import_0.setUrl("${tn_customTopNavURL}");

        int[] _jspx_push_body_count_c_import_0 = new int[1];

        try {
            int _jspx_eval_c_import_0 = _jspx_th_c_import_0.doStartTag();

            if (_jspx_eval_c_import_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {

                // If the import buffers its body, the writes and params go into a BodyContent; the
                // counter goes up here and back down after popBody.
                if (_jspx_eval_c_import_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.pushBody();
                    _jspx_push_body_count_c_import_0[0]++;
                    _jspx_th_c_import_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                    _jspx_th_c_import_0.doInitBody();
                }

                do {

                    out.write("\n            ");

                    // Params run in the order yftoolbar, pageTitle, pageBreadcrumb, yflogoff. An
                    // early true return skips the rest, while finally still hands the handler
                    // back.
                    if (doParam0(_jspx_th_c_import_0, _jspx_page_context, _jspx_push_body_count_c_import_0))
                        return true;

                    out.write("\n            ");

                    if (doParam1(_jspx_th_c_import_0, _jspx_page_context, _jspx_push_body_count_c_import_0))
                        return true;

                    out.write("\n            ");

                    if (doParam2(_jspx_th_c_import_0, _jspx_page_context, _jspx_push_body_count_c_import_0))
                        return true;

                    out.write("\n            ");

                    if (doParam3(_jspx_th_c_import_0, _jspx_page_context, _jspx_push_body_count_c_import_0))
                        return true;

                    out.write("\n          ");

                    int evalDoAfterBody = _jspx_th_c_import_0.doAfterBody();

                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;

                } while (true);

                if (_jspx_eval_c_import_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.popBody();
                    _jspx_push_body_count_c_import_0[0]--;
                }
            }

            if (_jspx_th_c_import_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                return true;
        } catch (Throwable _jspx_exception) {
            // Pops every body this method pushed (one if the failure came inside the body, zero if
            // doStartTag failed), then hands the throwable to the tag's doCatch.
            while (_jspx_push_body_count_c_import_0[0]-- > 0)
                out = _jspx_page_context.popBody();

            _jspx_th_c_import_0.doCatch(_jspx_exception);
        } finally {
            // doFinally and the return to importUrlPool run on success, on an exception and on the
            // early returns alike.
            _jspx_th_c_import_0.doFinally();
            importUrlPool.reuse(_jspx_th_c_import_0);
        }

        return false;
    }

    /**
     * Adds yftoolbar=${yftoolbar} to the enclosing import. The parent is set to the import tag
     * because the param passes its name and value to it. Returns true only on SKIP_PAGE.
     */
    private boolean doParam0(javax.servlet.jsp.tagext.JspTag _jspx_th_c_import_0, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count_c_import_0)
                throws Throwable {
        _jspx_page_context.getOut();
        org.apache.taglibs.standard.tag.el.core.ParamTag _jspx_th_c_param_0 = (org.apache.taglibs.standard.tag.el.core.ParamTag) paramValueNameNoBodyPool.get(org.apache.taglibs.standard.tag.el.core.ParamTag.class);
        _jspx_th_c_param_0.setPageContext(_jspx_page_context);
        _jspx_th_c_param_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_import_0);
        _jspx_th_c_param_0.setName("yftoolbar");
        _jspx_th_c_param_0.setValue("${yftoolbar}");
        _jspx_th_c_param_0.doStartTag();
        if (_jspx_th_c_param_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            paramValueNameNoBodyPool.reuse(_jspx_th_c_param_0);
            return true;
        }
        paramValueNameNoBodyPool.reuse(_jspx_th_c_param_0);
        return false;
    }

    /**
     * Same as doParam0 for pageTitle, whose value is the page-scoped pagetitle stored by the third
     * c:set.
     */
    private boolean doParam1(javax.servlet.jsp.tagext.JspTag _jspx_th_c_import_0, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count_c_import_0)
                throws Throwable {
        _jspx_page_context.getOut();
        org.apache.taglibs.standard.tag.el.core.ParamTag _jspx_th_c_param_1 = (org.apache.taglibs.standard.tag.el.core.ParamTag) paramValueNameNoBodyPool.get(org.apache.taglibs.standard.tag.el.core.ParamTag.class);
        _jspx_th_c_param_1.setPageContext(_jspx_page_context);
        _jspx_th_c_param_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_import_0);
        _jspx_th_c_param_1.setName("pageTitle");
        _jspx_th_c_param_1.setValue("${pagetitle}");
        _jspx_th_c_param_1.doStartTag();
        if (_jspx_th_c_param_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            paramValueNameNoBodyPool.reuse(_jspx_th_c_param_1);
            return true;
        }
        paramValueNameNoBodyPool.reuse(_jspx_th_c_param_1);
        return false;
    }

    /**
     * Sends the breadcrumb under the name pageBreadcrumb, reading the page-scoped pagebreadcrumb
     * value.
     */
    private boolean doParam2(javax.servlet.jsp.tagext.JspTag _jspx_th_c_import_0, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count_c_import_0)
                throws Throwable {
        _jspx_page_context.getOut();
        org.apache.taglibs.standard.tag.el.core.ParamTag _jspx_th_c_param_2 = (org.apache.taglibs.standard.tag.el.core.ParamTag) paramValueNameNoBodyPool.get(org.apache.taglibs.standard.tag.el.core.ParamTag.class);
        _jspx_th_c_param_2.setPageContext(_jspx_page_context);
        _jspx_th_c_param_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_import_0);
        _jspx_th_c_param_2.setName("pageBreadcrumb");
        _jspx_th_c_param_2.setValue("${pagebreadcrumb}");
        _jspx_th_c_param_2.doStartTag();
        if (_jspx_th_c_param_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            paramValueNameNoBodyPool.reuse(_jspx_th_c_param_2);
            return true;
        }
        paramValueNameNoBodyPool.reuse(_jspx_th_c_param_2);
        return false;
    }

    /**
     * Sends yflogoff, already set to true unless the request attribute was exactly false.
     */
    private boolean doParam3(javax.servlet.jsp.tagext.JspTag _jspx_th_c_import_0, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count_c_import_0)
                throws Throwable {
        _jspx_page_context.getOut();
        org.apache.taglibs.standard.tag.el.core.ParamTag _jspx_th_c_param_3 = (org.apache.taglibs.standard.tag.el.core.ParamTag) paramValueNameNoBodyPool.get(org.apache.taglibs.standard.tag.el.core.ParamTag.class);
        _jspx_th_c_param_3.setPageContext(_jspx_page_context);
        _jspx_th_c_param_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_import_0);
        _jspx_th_c_param_3.setName("yflogoff");
        _jspx_th_c_param_3.setValue("${yflogoff}");
        _jspx_th_c_param_3.doStartTag();
        if (_jspx_th_c_param_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            paramValueNameNoBodyPool.reuse(_jspx_th_c_param_3);
            return true;
        }
        paramValueNameNoBodyPool.reuse(_jspx_th_c_param_3);
        return false;
    }

    /**
     * Writes the mi.text.excelview message inside the script, between single quotes, rather than
     * into markup; true means SKIP_PAGE, and the caller stops before the script is closed.
     */
    private boolean doCsvMessage(javax.servlet.jsp.PageContext _jspx_page_context)
                throws Throwable {
        _jspx_page_context.getOut();
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_1 = (org.apache.struts.taglib.bean.MessageTag) messageKeyNoBodyPool.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_1.setParent(null);
        _jspx_th_bean_message_1.setKey("mi.text.excelview");
        _jspx_th_bean_message_1.doStartTag();
        if (_jspx_th_bean_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            messageKeyNoBodyPool.reuse(_jspx_th_bean_message_1);
            return true;
        }
        messageKeyNoBodyPool.reuse(_jspx_th_bean_message_1);
        return false;
    }
}
