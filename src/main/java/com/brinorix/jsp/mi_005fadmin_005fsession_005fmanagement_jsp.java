/*
 * Renders an administration page that lists active user sessions and lets the viewer select other
 * sessions for deletion, or refresh the list, by posting to MISessionManagement.i4. _jspService
 * first turns the ActiveSessionBean search results held by the session's MIForm into row maps
 * while holding a lock on SysSessionListener.class. It matches each result to a live HttpSession
 * by its decrypted id, which adds timeout and last-access figures and finds the viewer's own row.
 * It then writes the head and script, an org-configured header, the toolbar, the form built by
 * _jspx_meth_html_form_0 from those rows, and an org-configured footer. Each _jspx_meth_ helper
 * borrows a tag handler from a pool field set up in _jspInit and released in _jspDestroy, and
 * returns true when the tag ends the page, after which every caller returns at once.
 */
package com.brinorix.jsp;

import com.brinorix.data.SessionBean;
import com.brinorix.ip.data.ActiveSessionBean;
import com.brinorix.mi.servlet.ClusterManagement;
import com.brinorix.mi.util.WebServicesSessionManager;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.servlet.SysSessionListener;
import com.brinorix.tag.ButtonTag;
import com.brinorix.util.ApplicationErrors;
import com.brinorix.util.Const;
import com.brinorix.util.OrgCache;
import com.brinorix.util.RefCodeList;
import com.brinorix.util.UtilString;
import com.brinorix.util.YFBaseTag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.struts.taglib.bean.MessageTag;
import org.apache.struts.taglib.html.ErrorsTag;
import org.apache.struts.taglib.html.FormTag;
import org.apache.struts.taglib.html.MultiboxTag;

/**
 * As an HttpJspBase, the container calls _jspInit once, then _jspService for each request, then
 * _jspDestroy at shutdown. A servlet instance serves many requests at once, so all per-request
 * state is kept in locals and parameters; the only instance fields are the tag pools.
 */
public final class mi_005fadmin_005fsession_005fmanagement_jsp extends org.apache.jasper.runtime.HttpJspBase
  implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Holds the paths of the two included fragments this page depends on. It is filled once by the
   * static initializer and returned unchanged by getDependants.
   */
  private static java.util.List _jspx_dependants;

  static {
    _jspx_dependants = new java.util.ArrayList(2);
    _jspx_dependants.add("/includes/Header.jsi");
    _jspx_dependants.add("/includes/Footer.jsi");
  }

  /**
   * Each pool below holds handlers for one tag used with one fixed set of attributes, as its name
   * lists. A handler taken from a pool is only ever used again with that same attribute set.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_base_nobody;
  /**
   * Shared by the four app:message tags that write text into the page script, all of which set key
   * and escape.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_message_key_escape_nobody;
  /**
   * Shared by all eight c:set tags, header (0 to 4) and footer (5 to 7), each of which sets only
   * var.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_set_var;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_import_url;
  /**
   * Shared by the c:param tags of both imports, each of which sets name and value.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_param_value_name_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_form_action;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_errors_nobody;
  /**
   * Shared by the table headings and the "unknown" timeout text, each of which sets only a key.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_message_key_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_multibox_value_property_nobody;
  /**
   * Used for durations of one minute or more, with minutes as arg0 and seconds as arg1.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_message_key_arg1_arg0_nobody;
  /**
   * Used for durations under one minute, with the seconds as arg0.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_message_key_arg0_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_button_styleId_onclick_key_highlight_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_button_styleId_redHighlightRollover_onclick_key_nobody;

  /**
   * Satisfies JspSourceDependent by returning the shared list built in the static initializer, not
   * a copy.
   */
  public Object getDependants() {
    return _jspx_dependants;
  }

  /**
   * Creates every pool from the servlet config before any request is served. The helper methods
   * rely on these fields being set and do not check them for null.
   */
  public void _jspInit() {
    _jspx_tagPool_app_base_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_message_key_escape_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_set_var = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_import_url = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_param_value_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_form_action = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_errors_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_message_key_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_multibox_value_property_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_message_key_arg1_arg0_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_message_key_arg0_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_button_styleId_onclick_key_highlight_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_button_styleId_redHighlightRollover_onclick_key_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the handlers held by each pool. No helper may run after this, because the pools are
   * not created again.
   */
  public void _jspDestroy() {
    _jspx_tagPool_app_base_nobody.release();
    _jspx_tagPool_app_message_key_escape_nobody.release();
    _jspx_tagPool_c_set_var.release();
    _jspx_tagPool_c_import_url.release();
    _jspx_tagPool_c_param_value_name_nobody.release();
    _jspx_tagPool_html_form_action.release();
    _jspx_tagPool_html_errors_nobody.release();
    _jspx_tagPool_bean_message_key_nobody.release();
    _jspx_tagPool_html_multibox_value_property_nobody.release();
    _jspx_tagPool_bean_message_key_arg1_arg0_nobody.release();
    _jspx_tagPool_bean_message_key_arg0_nobody.release();
    _jspx_tagPool_app_button_styleId_onclick_key_highlight_nobody.release();
    _jspx_tagPool_app_button_styleId_redHighlightRollover_onclick_key_nobody.release();
  }

  /**
   * Builds the row data, then writes the whole page in document order. Any helper that returns
   * true stops the method with a bare return, and everything not yet written is left out. Any
   * Throwable reaches the catch at the end, which clears buffered output unless the page was
   * skipped on purpose.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type is set before the page context creates its writer, so that the page's
      // output is encoded in UTF-8.
      response.setContentType("text/html; charset=UTF-8");
      // The arguments ask for an HttpSession, so session below is never null. They also ask for an
      // 8192-character buffer with auto-flush: once more than a buffer's worth is written, earlier
      // output has gone to the client and can no longer be cleared by the error handling at the
      // end.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");

    // sb can be null; the footer code checks it before using it. theForm is used without a check,
    // so the page needs an MIForm in the session whose search results hold ActiveSessionBean
    // entries.
    SessionBean sb = (SessionBean) session.getAttribute("SessionData");
    MIForm theForm = (MIForm) session.getAttribute("MIForm");
    
    // Records this page as the form's current navigation page before any output is produced.
    theForm.setNavigationCurrentPage("adminSessionManagement");

    RefCodeList.getInstance(sb);
    OrgCache oc = OrgCache.getInstance();
    
    // The Menu setup
    String pageId = "MIREPORT";
    // The localized title is printed into the title element and also passed on to whichever header
    // and footer are chosen below.
    String pageTitle = UtilString.getResourceString(request, "mi.text.sessionmanagement");
    // The separator is already the HTML entity "&gt;", so the breadcrumb is meant to be written
    // into HTML as is. It is URL-encoded only when passed to the standard header.
    String breadCrumbTitle = UtilString.getResourceString(request, "mi.text.administration") + " &gt; " + pageTitle;
  
    //Setup the toolbar properties
    request.setAttribute("yftoolbar", "true");
    
    // Stays null when the viewer's own session is not among the listed rows. In that case the form
    // writer enables the checkbox on every row.
    String this_session_index = null;
    // Each row map uses the keys SESSIONID, FULLNAME, ORGNAME, REMOTEHOST, NODEHOST and
    // CREATIONTIME. TIMEOUTPERIOD and LASTACCESSTIME are added only when a live session on this
    // node matches.
    ArrayList<Map<String,Object>> sessions = new ArrayList<Map<String, Object>>();
    HashMap<String,Object> map = null;
    ActiveSessionBean asb = null;
    // Reset for every result below, so that one entry's remote host never carries over into the
    // next row.
    String host = "";
    int j;
    // The row building runs while holding the monitor of the SysSessionListener class object. Any
    // other code that synchronizes on the same class waits until the lookups of intervals and
    // access times are done.
    synchronized (SysSessionListener.class) {
      ArrayList<HttpSession> sessionList = SysSessionListener.getCurrentSessionList();
      HashMap<String,HttpSession> sessionMap = new HashMap<String,HttpSession>();
      // Indexes the current sessions by id so each search result can be matched in one map lookup.
      // If two entries share an id, the later one wins.
      for (j=0;j<sessionList.size();j++) {
        sessionMap.put(sessionList.get(j).getId(),sessionList.get(j));
      }
      // j is the position in the full search-result list and still advances over skipped entries.
      // For example, if entry 2 is skipped, entry 3 keeps index 3, so indices in the rows can have
      // gaps.
      for (j=0;j<theForm.getSearchResults().size();j++) {
        asb = (ActiveSessionBean) theForm.getSearchResults().get(j);
        // Entries whose getEBChangeStat() returns 3 get no row and so cannot be selected.
        if (asb.getEBChangeStat()==3) {
          continue;
        }
          // Only session data of the form "HOST=..." yields a remote host. For example, "HOST=abc"
          // gives "abc" after dropping the five prefix characters. Null or other data gives an
          // empty cell.
          if (asb.getSessionData()!=null && asb.getSessionData().startsWith("HOST=")) {
              host = asb.getSessionData().substring(5);
          } else {
              host = "";
          }
          map = new HashMap<String,Object>();
          // The position j, boxed as an Integer, is stored here and not the session id. It becomes
          // the checkbox value posted back as chk, so a posted value names a position in theForm's
          // search results.
          map.put("SESSIONID", j);
          map.put("FULLNAME", asb.getEntityName());
          // The organisation id is turned into a display name through the shared OrgCache.
          map.put("ORGNAME", oc.getOrgName(asb.getOrganisationId()));
          map.put("REMOTEHOST", host);
          // NODEHOST comes from the bean's own host field, while REMOTEHOST above is parsed from
          // its session data; they are separate columns.
          map.put("NODEHOST", asb.getHost());
          // Stored as epoch milliseconds; the form writer reads this entry back as a Long and
          // subtracts it from the current time.
          map.put("CREATIONTIME", asb.getCreationTime().getTime());
          // The bean keeps its session id in encrypted form, so it is decrypted before it is
          // compared with HttpSession ids. A result whose session lives on another node finds
          // nothing here.
          HttpSession httpsession = sessionMap.get(WebServicesSessionManager.decryptSessionId(asb.getSessionId()));
          if (httpsession != null) {
            // These two are always stored together, so whenever the form writer sees a
            // TIMEOUTPERIOD it can unbox LASTACCESSTIME without a null check.
            map.put("TIMEOUTPERIOD", httpsession.getMaxInactiveInterval());
            map.put("LASTACCESSTIME", httpsession.getLastAccessedTime());
            // Marks the row for the session making this request, so the viewer cannot select their
            // own session for deletion.
            if(httpsession.getId().equals(session.getId())) {
                this_session_index = Integer.toString(j);
            } 
          } else {
            // With session replication on, a result that has no matching session on this node gets
            // no row. With it off, the row is kept without timing data and its timeout cell shows
            // the "unknown" text.
            if(ClusterManagement.isSessionReplication()){
              continue;
            }
          }
          sessions.add(map);           
      }
      sessionList=null;
      sessionMap=null;
    }
      // The lock has been released by here; all page output happens outside it.
      out.write("\n<!DOCTYPE html>\n<html>\n<head>\n\t");
      // The base tag is written first inside the head. A true result means the tag ended the page,
      // so nothing further is written.
      if (_jspx_meth_app_base_0(_jspx_page_context))
        return;
      out.write("\n\t\t<title>");
      out.print(pageTitle);
      out.write("</title>\n");
      JspRuntimeLibrary.include(request, response, "includes/YFCommon.jsp", out, false);
      // The script's validate function only checks the delete action. It counts the checked chk
      // boxes, alerts when there are none, and otherwise returns the answer of a confirm dialog.
      // The message tags that follow fill in the text inside the quoted JavaScript strings.
      out.write("\n\t\t<link rel=\"stylesheet\" href=\"css/ie.css?20170818\" type=\"text/css\" />\n\t\t<link rel=\"shortcut icon\" type=\"image/vnd.microsoft.icon\" href=\"favicon.ico\">\n\t\t<script>\n\t\t\t<!--\n\t\t\t\n\t\t\tfunction validate(dest) {\n\t\t\t   var frm = document.MIForm;\n\t\t\t   var strMissingInfo = '';\n\t\t\t   \n\t\t\t   if (dest == 'delete') {\n      \t\t       var num = getNumChecked(frm.chk);\n\t\t\t       if (num == 0) {\n\t\t\t          strMissingInfo += '   - ");
      if (_jspx_meth_app_message_0(_jspx_page_context))
        return;
      out.write("\\n';\n\t\t\t       } else {\n\t\t\t\t       if (confirm(\"");
      if (_jspx_meth_app_message_1(_jspx_page_context))
        return;
      out.write("\")) {\n\t\t\t\t\t\t   return true;\n\t\t\t\t\t   } else {\n\t\t\t\t\t\t   return false;\n\t\t\t\t\t   }\n\t\t\t\t   }\n\t\t\t   }\n\t\t\t   \t\t\t\n\t\t\t   if (strMissingInfo != '') {\n\t\t\t      strMissingInfo =\n\t\t\t         \"");
      if (_jspx_meth_app_message_2(_jspx_page_context))
        return;
      out.write("\\n\" +\n\t\t\t         \"_____________________________\\n\\n\" +\n\t\t\t         strMissingInfo +\n\t\t\t         \"_____________________________\\n\" +\n\t\t\t         \"");
      if (_jspx_meth_app_message_3(_jspx_page_context))
        return;
      // on_submit copies dest into the hidden action field and any second argument into subAction,
      // then submits MIForm. Both buttons in the form call it.
      out.write("\";\n\t\t\t      \n\t\t\t      alert(strMissingInfo);\n\t\t\t      return false;\n\t\t\t   }\n\t\t\t\n\t\t\t   return true;\n\t\t\t}\n\t\t\t\n\t\t\tfunction on_submit(dest) {\n\t\t\t   if (validate(dest)) {\n\t\t\t      document.MIForm.action.value = dest;\n                  if (on_submit.arguments.length > 1)\n                     document.MIForm.subAction.value = on_submit.arguments[1];\n\t\t\t      document.MIForm.submit();\n\t\t\t   }\n\t\t\t}\n\t\t\t\n\t\t\tfunction loader() {\n\t\t\t}\n\t\t\t-->\n\t\t</script>\n<!-- Include custom css here. This should be after any other css includes. -->\n<link rel=\"stylesheet\" type=\"text/css\" href=\"css/CustomCSS.i4\" />\n</head>\n<body leftmargin=0 topmargin=0 onLoad=\"loader()\">\n\t\t");
      out.write("\n\n\n\n\n\n\n");
      // The header block reads the session bean again under its own name, from the same
      // SessionData attribute as sb.
      OrgCache tn_oc = OrgCache.getInstance();
      SessionBean tn_sb = (SessionBean) session.getAttribute("SessionData");
      
      String tn_customTopNav = null;
      String tn_customTopNavURL = null;
      
      if (tn_sb == null) {//user is not logged on
        //get the org parms for UNO
        tn_customTopNav = tn_oc.getOrgParm(Const.UNO, "CUSTOMTOPNAV");
        // This branch does not turn other values into STANDARD. A null or unrecognised setting
        // still reaches the standard-header branch below, because only "NONE" is excluded there.
        if ("CUSTOM".equals(tn_customTopNav)) {
          tn_customTopNavURL = tn_oc.getOrgParm(Const.UNO, "CUSTOMTOPNAVURL");
        }
      } else {//user is logged on
        // Boolean.TRUE.equals also treats a null flag as "header shown".
        if (Boolean.TRUE.equals(tn_sb.getYfDisableHeader())) {//header disabled for this session
          tn_customTopNav = "NONE";
        } else {
          // For a logged-on user, the header settings come from the person-search org of the
          // session bean, not from Const.UNO.
          tn_customTopNav = tn_oc.getOrgParm(tn_sb.getPersonSearchIpOrg(), "CUSTOMTOPNAV");
          if ("CUSTOM".equals(tn_customTopNav)) {
            tn_customTopNavURL = tn_oc.getOrgParm(tn_sb.getPersonSearchIpOrg(), "CUSTOMTOPNAVURL");
          }
          // After this step a logged-on user's setting is exactly one of CUSTOM, NONE or STANDARD.
          if (!"CUSTOM".equals(tn_customTopNav) && !"NONE".equals(tn_customTopNav)) {
            tn_customTopNav = "STANDARD";
          }
        }
      }
      
      // The page set this attribute to "true" above; any value other than "true", including null,
      // becomes "false".
      String yftoolbar = (String) request.getAttribute("yftoolbar"); 
      if(!"true".equals(yftoolbar)) {
        yftoolbar="false";
      }
      // The opposite default applies here: only an explicit "false" hides log-off, and null
      // becomes "true".
      String yflogoff = (String) request.getAttribute("yflogoff"); 
      if(!"false".equals(yflogoff)) {
        yflogoff="true";
      }
      
      if ("CUSTOM".equals(tn_customTopNav)) {
        // A custom setting with a null or empty URL writes no header at all, and does not fall
        // back to the standard one.
        if (tn_customTopNavURL != null && !tn_customTopNavURL.equals("")) {
          //use try for one banner file not existing does not prevent all others from loading.
          try {
              out.write("     \n        <!-- including ");
              out.print(tn_customTopNavURL);
              out.write(" -->\n          ");
              // The five c:set calls store page-scoped variables that the import's params read
              // through EL. The var names set in these helpers must match the expressions in
              // _jspx_meth_c_param_0 to _jspx_meth_c_param_3.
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
              // Runs last, after every variable its params read has been set.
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
        // The standard header URL always comes from Const.UNO's settings, whatever the user's org.
        // A null or blank value falls back to the bundled header page.
        String tn_stdHeaderURL = tn_oc.getOrgParm(Const.UNO, "STANDARDHEADERURL");
        if (tn_stdHeaderURL == null || tn_stdHeaderURL.trim().length() == 0) {
          tn_stdHeaderURL = "includes/StandardHeader.jsp";
        }
          try {
            out.write('\n');
            // The query is joined with '&' only when the URL already has a '?' after position 0.
            // For example, "includes/StandardHeader.jsp" becomes
            // "includes/StandardHeader.jsp?pageId=MIREPORT&pageTitle=...&yflogoff=true", with
            // every name and value encoded in the request's character encoding.
            JspRuntimeLibrary.include(request, response, tn_stdHeaderURL + (tn_stdHeaderURL.indexOf('?')>0? '&' : '?') + JspRuntimeLibrary.URLEncode("pageId", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode(String.valueOf(pageId), request.getCharacterEncoding())+ "&" + JspRuntimeLibrary.URLEncode("pageTitle", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode(String.valueOf(pageTitle), request.getCharacterEncoding())+ "&" + JspRuntimeLibrary.URLEncode("breadCrumbTitle", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode(String.valueOf(breadCrumbTitle), request.getCharacterEncoding())+ "&" + JspRuntimeLibrary.URLEncode("yftoolbar", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode(String.valueOf(yftoolbar), request.getCharacterEncoding())+ "&" + JspRuntimeLibrary.URLEncode("yflogoff", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode(String.valueOf(yflogoff), request.getCharacterEncoding()), out, false);
            out.write('\n');
          } catch (Exception e) {
            e.printStackTrace();
            out.write("\n         Problem accessing URL: ");
            out.print(tn_stdHeaderURL);
            out.write('\n');
          }
      }
      out.write('\n');
      out.write('\t');
      out.write('\t');
      // The toolbar URL is a literal without '?', so the check always picks '?' and the result is
      // "includes/MIToolbar.jsp?search=false&onpage=MIAdmin".
      JspRuntimeLibrary.include(request, response, "includes/MIToolbar.jsp" + (("includes/MIToolbar.jsp").indexOf('?')>0? '&': '?') + JspRuntimeLibrary.URLEncode("search", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode("false", request.getCharacterEncoding())+ "&" + JspRuntimeLibrary.URLEncode("onpage", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode("MIAdmin", request.getCharacterEncoding()), out, false);
      out.write("\n\t<div class=\"mainContent\">\n\t\t");
      // The form writer receives the rows and the viewer's own index, both built under the lock
      // above.
      if (_jspx_meth_html_form_0(_jspx_page_context, request, sessions, this_session_index))
        return;
      out.write("\n\t\t</div>\t\t    \n\t\t");
      out.write("<!-- Standard Footer used throughout the site -->\n\n\n\n\n\n");

// The footer uses sb, read at the top of the method, and counts the user as logged on only when
// isLoggedOn() is true. The header checked only that a session bean exists.
OrgCache ft_oc = OrgCache.getInstance();

String ft_customFooterNav = null;
String ft_customFooterNavURL = null;

if(sb!=null && sb.isLoggedOn()) {
  // As with the header, a null flag does not disable the footer.
  if (Boolean.TRUE.equals(sb.getYfDisableFooter())) {//footer disabled for this session
    ft_customFooterNav = "NONE";
  } else {
    ft_customFooterNav = ft_oc.getOrgParm(sb.getPersonSearchIpOrg(), "CUSTOMFOOTERNAV");
    if ("CUSTOM".equals(ft_customFooterNav)) {
      ft_customFooterNavURL = ft_oc.getOrgParm(sb.getPersonSearchIpOrg(), "CUSTOMFOOTERNAVURL");
    }
    if (!"CUSTOM".equals(ft_customFooterNav) && !"NONE".equals(ft_customFooterNav)) {
      ft_customFooterNav = "STANDARD";
      // When the person-search org differs from the user's own org, for example while searching
      // another org, the footer settings are read again from the user's own org. That second value
      // is not turned into STANDARD, but anything other than CUSTOM or NONE still reaches the
      // standard branch.
      if(!sb.getPersonSearchIpOrg().equals(sb.getOrgBean().getIpOrg())){
        ft_customFooterNav = ft_oc.getOrgParm(sb.getOrgBean().getIpOrg(), "CUSTOMFOOTERNAV");
        if ("CUSTOM".equals(ft_customFooterNav)) {
          ft_customFooterNavURL = ft_oc.getOrgParm(sb.getOrgBean().getIpOrg(), "CUSTOMFOOTERNAVURL");
        }
      }     
    }
  }
} else {//not logged on
  // Visitors who are not logged on get the footer settings of Const.UNO.
  ft_customFooterNav = ft_oc.getOrgParm(Const.UNO, "CUSTOMFOOTERNAV");
  if ("CUSTOM".equals(ft_customFooterNav)) {
    ft_customFooterNavURL = ft_oc.getOrgParm(Const.UNO, "CUSTOMFOOTERNAVURL");
  }
}

if ("CUSTOM".equals(ft_customFooterNav)) {
  // A custom footer with a null or empty URL writes nothing, the same as the header.
  if (ft_customFooterNavURL != null && !ft_customFooterNavURL.equals("")) {
    //use try for one banner file not existing does not prevent all others from loading.
    try {

      out.write("     \n<!-- including ");
      out.print(ft_customFooterNavURL);
      out.write(" -->\n");
      // The footer import gets only the title and breadcrumb variables; toolbar and log-off values
      // are not passed to it.
      if (_jspx_meth_c_set_5(_jspx_page_context, ft_customFooterNavURL))
        return;
      out.write('\n');
      if (_jspx_meth_c_set_6(_jspx_page_context, pageTitle))
        return;
      out.write('\n');
      if (_jspx_meth_c_set_7(_jspx_page_context, breadCrumbTitle))
        return;
      out.write('\n');
      if (_jspx_meth_c_import_1(_jspx_page_context))
        return;
      out.write('\n');
    } catch (Throwable ft_th) {
      ft_th.printStackTrace();
      out.write("\nProblem accessing the absolute URL: ");
      out.print(ft_customFooterNavURL);
      out.write('\n');
    }
  }
} else if (!"NONE".equals(ft_customFooterNav)) {
  String ft_stdFooterURL = ft_oc.getOrgParm(Const.UNO, "STANDARDFOOTERURL");
  // When Const.UNO sets no standard footer URL, the default footer is used only if the request
  // attribute allowStdFooter prints as "true". Otherwise the URL stays null and no footer is
  // written.
  if (ft_stdFooterURL == null || ft_stdFooterURL.trim().length() == 0) {
    Object allowStdFooter = request.getAttribute("allowStdFooter");
    if (allowStdFooter != null && allowStdFooter.toString().equals("true"))
      ft_stdFooterURL = "includes/StandardFooter.jsp";
  }
  
  if (ft_stdFooterURL != null) {
    try {

      out.write('\n');
      out.write('\t');

        // Passing false means the buffered page output is not flushed before the include.
        JspRuntimeLibrary.include(request, response, ft_stdFooterURL, out, false);

      out.write('\n');
      out.write('\t');
    } catch (Throwable ft_th) {
      ft_th.printStackTrace();
      out.write("\n\tProblem accessing the absolute URL: ");
      out.print(ft_stdFooterURL);
      out.write('\n');
      out.write('\t');
    }
  }
}

      // The closing tags are written only when no helper ended the page early.
      out.write('\n');
      out.write("\n\t</body>\n</html>");
    } catch (Throwable t) {
      // SkipPageException marks a deliberate end of the page, so its output is kept and no error
      // handling runs.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Only output still in the buffer is discarded; anything already auto-flushed has reached
        // the client.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // The page context forwards to the configured error page if one is set, and otherwise
        // rethrows the exception wrapped for the container.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Always runs, so the page context goes back to the factory on success, on a skipped page
      // and on error alike.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * A body-less tag with no parent and no attributes. It runs start and end, goes back to its
   * pool, and returns true only when doEndTag asks to skip the rest of the page.
   */
  private boolean _jspx_meth_app_base_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  app:base
    YFBaseTag _jspx_th_app_base_0 = (YFBaseTag) _jspx_tagPool_app_base_nobody.get(YFBaseTag.class);
    _jspx_th_app_base_0.setPageContext(_jspx_page_context);
    _jspx_th_app_base_0.setParent(null);
    int _jspx_eval_app_base_0 = _jspx_th_app_base_0.doStartTag();
    if (_jspx_th_app_base_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_app_base_nobody.reuse(_jspx_th_app_base_0);
      return true;
    }
    _jspx_tagPool_app_base_nobody.reuse(_jspx_th_app_base_0);
    return false;
  }

  /**
   * Writes the "select at least one" text into the single-quoted string in validate. The js escape
   * keeps the message from breaking the script quoting.
   */
  private boolean _jspx_meth_app_message_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_0 = (com.brinorix.tag.MessageTag) _jspx_tagPool_app_message_key_escape_nobody.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_0.setPageContext(_jspx_page_context);
    _jspx_th_app_message_0.setParent(null);
    _jspx_th_app_message_0.setEscape("js");
    _jspx_th_app_message_0.setKey("mi.text.selectedit");
    int _jspx_eval_app_message_0 = _jspx_th_app_message_0.doStartTag();
    if (_jspx_th_app_message_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_0);
      return true;
    }
    _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_0);
    return false;
  }

  /**
   * Writes the delete confirmation text into the double-quoted confirm call, using the same js
   * escaping.
   */
  private boolean _jspx_meth_app_message_1(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_1 = (com.brinorix.tag.MessageTag) _jspx_tagPool_app_message_key_escape_nobody.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_1.setPageContext(_jspx_page_context);
    _jspx_th_app_message_1.setParent(null);
    _jspx_th_app_message_1.setEscape("js");
    _jspx_th_app_message_1.setKey("mi.text.destroy.session.text");
    int _jspx_eval_app_message_1 = _jspx_th_app_message_1.doStartTag();
    if (_jspx_th_app_message_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_1);
      return true;
    }
    _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_1);
    return false;
  }

  /**
   * Writes the first line of the alert that lists missing input.
   */
  private boolean _jspx_meth_app_message_2(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_2 = (com.brinorix.tag.MessageTag) _jspx_tagPool_app_message_key_escape_nobody.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_2.setPageContext(_jspx_page_context);
    _jspx_th_app_message_2.setParent(null);
    _jspx_th_app_message_2.setEscape("js");
    _jspx_th_app_message_2.setKey("mi.text.correctfields");
    int _jspx_eval_app_message_2 = _jspx_th_app_message_2.doStartTag();
    if (_jspx_th_app_message_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_2);
      return true;
    }
    _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_2);
    return false;
  }

  /**
   * Writes the closing line of the same alert, after the underline and the collected items.
   */
  private boolean _jspx_meth_app_message_3(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_3 = (com.brinorix.tag.MessageTag) _jspx_tagPool_app_message_key_escape_nobody.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_3.setPageContext(_jspx_page_context);
    _jspx_th_app_message_3.setParent(null);
    _jspx_th_app_message_3.setEscape("js");
    _jspx_th_app_message_3.setKey("mi.text.correctfields2");
    int _jspx_eval_app_message_3 = _jspx_th_app_message_3.doStartTag();
    if (_jspx_th_app_message_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_3);
      return true;
    }
    _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_3);
    return false;
  }

  /**
   * Stores the custom header URL as the page variable tn_customTopNavURL, read by the header
   * import's url expression. The value comes from the tag body, which prints the Java string.
   */
  private boolean _jspx_meth_c_set_0(PageContext _jspx_page_context, String tn_customTopNavURL)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:set
    org.apache.taglibs.standard.tag.el.core.SetTag _jspx_th_c_set_0 = (org.apache.taglibs.standard.tag.el.core.SetTag) _jspx_tagPool_c_set_var.get(org.apache.taglibs.standard.tag.el.core.SetTag.class);
    _jspx_th_c_set_0.setPageContext(_jspx_page_context);
    _jspx_th_c_set_0.setParent(null);
    _jspx_th_c_set_0.setVar("tn_customTopNavURL");
    int _jspx_eval_c_set_0 = _jspx_th_c_set_0.doStartTag();
    // A body-content tag: unless the handler asks to include the body directly, output is
    // redirected into a pushed BodyContent that the tag reads. The matching popBody then restores
    // the page writer for the code after it.
    if (_jspx_eval_c_set_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_c_set_0 != BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_c_set_0.setBodyContent((BodyContent) out);
        _jspx_th_c_set_0.doInitBody();
      }
      // The body runs at least once and repeats only while doAfterBody asks for it again.
      do {
        out.print( tn_customTopNavURL );
      } while (_jspx_th_c_set_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      if (_jspx_eval_c_set_0 != BodyTag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_c_set_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_0);
      return true;
    }
    _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_0);
    return false;
  }

  /**
   * Stores yftoolbar as a page variable for the header import's yftoolbar param.
   */
  private boolean _jspx_meth_c_set_1(PageContext _jspx_page_context, String yftoolbar)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:set
    org.apache.taglibs.standard.tag.el.core.SetTag _jspx_th_c_set_1 = (org.apache.taglibs.standard.tag.el.core.SetTag) _jspx_tagPool_c_set_var.get(org.apache.taglibs.standard.tag.el.core.SetTag.class);
    _jspx_th_c_set_1.setPageContext(_jspx_page_context);
    _jspx_th_c_set_1.setParent(null);
    _jspx_th_c_set_1.setVar("yftoolbar");
    int _jspx_eval_c_set_1 = _jspx_th_c_set_1.doStartTag();
    if (_jspx_eval_c_set_1 != Tag.SKIP_BODY) {
      if (_jspx_eval_c_set_1 != BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_c_set_1.setBodyContent((BodyContent) out);
        _jspx_th_c_set_1.doInitBody();
      }
      do {
        out.print( yftoolbar );
      } while (_jspx_th_c_set_1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      if (_jspx_eval_c_set_1 != BodyTag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_c_set_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_1);
      return true;
    }
    _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_1);
    return false;
  }

  /**
   * The variable is named pagetitle in lower case; the params read ${pagetitle}, while the header
   * and footer get it under the param name pageTitle.
   */
  private boolean _jspx_meth_c_set_2(PageContext _jspx_page_context, String pageTitle)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:set
    org.apache.taglibs.standard.tag.el.core.SetTag _jspx_th_c_set_2 = (org.apache.taglibs.standard.tag.el.core.SetTag) _jspx_tagPool_c_set_var.get(org.apache.taglibs.standard.tag.el.core.SetTag.class);
    _jspx_th_c_set_2.setPageContext(_jspx_page_context);
    _jspx_th_c_set_2.setParent(null);
    _jspx_th_c_set_2.setVar("pagetitle");
    int _jspx_eval_c_set_2 = _jspx_th_c_set_2.doStartTag();
    if (_jspx_eval_c_set_2 != Tag.SKIP_BODY) {
      if (_jspx_eval_c_set_2 != BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_c_set_2.setBodyContent((BodyContent) out);
        _jspx_th_c_set_2.doInitBody();
      }
      do {
        out.print( pageTitle );
      } while (_jspx_th_c_set_2.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      if (_jspx_eval_c_set_2 != BodyTag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_c_set_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_2);
      return true;
    }
    _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_2);
    return false;
  }

  /**
   * Stores the breadcrumb text, which already contains "&gt;", as pagebreadcrumb for the
   * pageBreadcrumb param.
   */
  private boolean _jspx_meth_c_set_3(PageContext _jspx_page_context, String breadCrumbTitle)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:set
    org.apache.taglibs.standard.tag.el.core.SetTag _jspx_th_c_set_3 = (org.apache.taglibs.standard.tag.el.core.SetTag) _jspx_tagPool_c_set_var.get(org.apache.taglibs.standard.tag.el.core.SetTag.class);
    _jspx_th_c_set_3.setPageContext(_jspx_page_context);
    _jspx_th_c_set_3.setParent(null);
    _jspx_th_c_set_3.setVar("pagebreadcrumb");
    int _jspx_eval_c_set_3 = _jspx_th_c_set_3.doStartTag();
    if (_jspx_eval_c_set_3 != Tag.SKIP_BODY) {
      if (_jspx_eval_c_set_3 != BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_c_set_3.setBodyContent((BodyContent) out);
        _jspx_th_c_set_3.doInitBody();
      }
      do {
        out.print( breadCrumbTitle );
      } while (_jspx_th_c_set_3.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      if (_jspx_eval_c_set_3 != BodyTag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_c_set_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_3);
      return true;
    }
    _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_3);
    return false;
  }

  /**
   * Stores yflogoff for the header import's last param.
   */
  private boolean _jspx_meth_c_set_4(PageContext _jspx_page_context, String yflogoff)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:set
    org.apache.taglibs.standard.tag.el.core.SetTag _jspx_th_c_set_4 = (org.apache.taglibs.standard.tag.el.core.SetTag) _jspx_tagPool_c_set_var.get(org.apache.taglibs.standard.tag.el.core.SetTag.class);
    _jspx_th_c_set_4.setPageContext(_jspx_page_context);
    _jspx_th_c_set_4.setParent(null);
    _jspx_th_c_set_4.setVar("yflogoff");
    int _jspx_eval_c_set_4 = _jspx_th_c_set_4.doStartTag();
    if (_jspx_eval_c_set_4 != Tag.SKIP_BODY) {
      if (_jspx_eval_c_set_4 != BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_c_set_4.setBodyContent((BodyContent) out);
        _jspx_th_c_set_4.doInitBody();
      }
      do {
        out.print( yflogoff );
      } while (_jspx_th_c_set_4.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      if (_jspx_eval_c_set_4 != BodyTag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_c_set_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_4);
      return true;
    }
    _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_4);
    return false;
  }

  /**
   * Imports the custom header from the URL in the page variable tn_customTopNavURL, with four
   * params added by the nested c:param tags.
   */
  private boolean _jspx_meth_c_import_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:import
    org.apache.taglibs.standard.tag.el.core.ImportTag _jspx_th_c_import_0 = (org.apache.taglibs.standard.tag.el.core.ImportTag) _jspx_tagPool_c_import_url.get(org.apache.taglibs.standard.tag.el.core.ImportTag.class);
    _jspx_th_c_import_0.setPageContext(_jspx_page_context);
    _jspx_th_c_import_0.setParent(null);
    _jspx_th_c_import_0.setUrl("${tn_customTopNavURL}");
    // A one-element array lets the nested param helpers share the count of pushed bodies, so the
    // catch below knows how many to pop.
    int[] _jspx_push_body_count_c_import_0 = new int[]{0};
    try {
      int _jspx_eval_c_import_0 = _jspx_th_c_import_0.doStartTag();
      if (_jspx_eval_c_import_0 != Tag.SKIP_BODY) {
        if (_jspx_eval_c_import_0 != BodyTag.EVAL_BODY_INCLUDE) {
          out = pageContext.pushBody();
          _jspx_push_body_count_c_import_0[0]++;
          _jspx_th_c_import_0.setBodyContent((BodyContent) out);
          _jspx_th_c_import_0.doInitBody();
        }
        // The body writes whitespace and runs each param tag; the import collects them through the
        // parent link.
        do {
          out.write("\n            ");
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
          // The loop repeats the body only while the import returns EVAL_BODY_AGAIN.
          int evalDoAfterBody = _jspx_th_c_import_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_c_import_0 != BodyTag.EVAL_BODY_INCLUDE) {
          out = pageContext.popBody();
          _jspx_push_body_count_c_import_0[0]--;
        }
      }
      if (_jspx_th_c_import_0.doEndTag() == Tag.SKIP_PAGE)
        return true;
    } catch (Throwable _jspx_exception) {
      // Pops every body pushed here, so out points at the page writer again before the exception
      // is handed on.
      while (_jspx_push_body_count_c_import_0[0]-- > 0)
        out = pageContext.popBody();
      // As a TryCatchFinally tag, the import gets the Throwable through doCatch instead of it
      // propagating directly from here.
      _jspx_th_c_import_0.doCatch(_jspx_exception);
    } finally {
      // Because this runs in finally, the import handler goes back to its pool on every path,
      // error and early return included.
      _jspx_th_c_import_0.doFinally();
      _jspx_tagPool_c_import_url.reuse(_jspx_th_c_import_0);
    }
    return false;
  }

  /**
   * Adds the yftoolbar param from the page variable ${yftoolbar}. The parent is set to the import
   * handler, and the param tag finds the import through that link to attach itself.
   */
  private boolean _jspx_meth_c_param_0(JspTag _jspx_th_c_import_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_import_0)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:param
    org.apache.taglibs.standard.tag.el.core.ParamTag _jspx_th_c_param_0 = (org.apache.taglibs.standard.tag.el.core.ParamTag) _jspx_tagPool_c_param_value_name_nobody.get(org.apache.taglibs.standard.tag.el.core.ParamTag.class);
    _jspx_th_c_param_0.setPageContext(_jspx_page_context);
    _jspx_th_c_param_0.setParent((Tag) _jspx_th_c_import_0);
    _jspx_th_c_param_0.setName("yftoolbar");
    _jspx_th_c_param_0.setValue("${yftoolbar}");
    int _jspx_eval_c_param_0 = _jspx_th_c_param_0.doStartTag();
    if (_jspx_th_c_param_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_param_value_name_nobody.reuse(_jspx_th_c_param_0);
      return true;
    }
    _jspx_tagPool_c_param_value_name_nobody.reuse(_jspx_th_c_param_0);
    return false;
  }

  /**
   * Adds pageTitle, taking its value from the lower-case page variable pagetitle.
   */
  private boolean _jspx_meth_c_param_1(JspTag _jspx_th_c_import_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_import_0)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:param
    org.apache.taglibs.standard.tag.el.core.ParamTag _jspx_th_c_param_1 = (org.apache.taglibs.standard.tag.el.core.ParamTag) _jspx_tagPool_c_param_value_name_nobody.get(org.apache.taglibs.standard.tag.el.core.ParamTag.class);
    _jspx_th_c_param_1.setPageContext(_jspx_page_context);
    _jspx_th_c_param_1.setParent((Tag) _jspx_th_c_import_0);
    _jspx_th_c_param_1.setName("pageTitle");
    _jspx_th_c_param_1.setValue("${pagetitle}");
    int _jspx_eval_c_param_1 = _jspx_th_c_param_1.doStartTag();
    if (_jspx_th_c_param_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_param_value_name_nobody.reuse(_jspx_th_c_param_1);
      return true;
    }
    _jspx_tagPool_c_param_value_name_nobody.reuse(_jspx_th_c_param_1);
    return false;
  }

  /**
   * Adds pageBreadcrumb from the page variable pagebreadcrumb set by _jspx_meth_c_set_3.
   */
  private boolean _jspx_meth_c_param_2(JspTag _jspx_th_c_import_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_import_0)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:param
    org.apache.taglibs.standard.tag.el.core.ParamTag _jspx_th_c_param_2 = (org.apache.taglibs.standard.tag.el.core.ParamTag) _jspx_tagPool_c_param_value_name_nobody.get(org.apache.taglibs.standard.tag.el.core.ParamTag.class);
    _jspx_th_c_param_2.setPageContext(_jspx_page_context);
    _jspx_th_c_param_2.setParent((Tag) _jspx_th_c_import_0);
    _jspx_th_c_param_2.setName("pageBreadcrumb");
    _jspx_th_c_param_2.setValue("${pagebreadcrumb}");
    int _jspx_eval_c_param_2 = _jspx_th_c_param_2.doStartTag();
    if (_jspx_th_c_param_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_param_value_name_nobody.reuse(_jspx_th_c_param_2);
      return true;
    }
    _jspx_tagPool_c_param_value_name_nobody.reuse(_jspx_th_c_param_2);
    return false;
  }

  /**
   * Adds yflogoff, whose value is always "true" or "false" after the normalisation in _jspService.
   */
  private boolean _jspx_meth_c_param_3(JspTag _jspx_th_c_import_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_import_0)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:param
    org.apache.taglibs.standard.tag.el.core.ParamTag _jspx_th_c_param_3 = (org.apache.taglibs.standard.tag.el.core.ParamTag) _jspx_tagPool_c_param_value_name_nobody.get(org.apache.taglibs.standard.tag.el.core.ParamTag.class);
    _jspx_th_c_param_3.setPageContext(_jspx_page_context);
    _jspx_th_c_param_3.setParent((Tag) _jspx_th_c_import_0);
    _jspx_th_c_param_3.setName("yflogoff");
    _jspx_th_c_param_3.setValue("${yflogoff}");
    int _jspx_eval_c_param_3 = _jspx_th_c_param_3.doStartTag();
    if (_jspx_th_c_param_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_param_value_name_nobody.reuse(_jspx_th_c_param_3);
      return true;
    }
    _jspx_tagPool_c_param_value_name_nobody.reuse(_jspx_th_c_param_3);
    return false;
  }

  /**
   * Writes the Struts form containing the sessions table and the two buttons. One row is written
   * per entry in sessions, in list order, and the row whose index equals this_session_index gets a
   * disabled checkbox.
   */
  private boolean _jspx_meth_html_form_0(PageContext _jspx_page_context, HttpServletRequest request, ArrayList<Map<String,Object>> sessions, String this_session_index)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:form
    FormTag _jspx_th_html_form_0 = (FormTag) _jspx_tagPool_html_form_action.get(FormTag.class);
    _jspx_th_html_form_0.setPageContext(_jspx_page_context);
    _jspx_th_html_form_0.setParent(null);
    // The action receives the hidden action and subAction fields together with the checked chk
    // values.
    _jspx_th_html_form_0.setAction("MISessionManagement.i4");
    int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
    if (_jspx_eval_html_form_0 != Tag.SKIP_BODY) {
      do {
        // Both hidden fields start empty and are filled by on_submit just before the form is
        // submitted.
        out.write("\n\t\t\t<input type=\"hidden\" name=\"action\" />\n\t\t\t<input type=\"hidden\" name=\"subAction\" />\n");
        // Errors are read from the standard Struts error attribute and cast to the application's
        // own error type.
        ApplicationErrors errors = (ApplicationErrors) request.getAttribute("org.apache.struts.action.ERROR");
        // The errors block and its line break are written only when the list has at least one
        // entry.
        if (errors != null && errors.get().hasNext()) {
          out.write("\n    \t\t<br />");
          if (_jspx_meth_html_errors_0((JspTag) _jspx_th_html_form_0, _jspx_page_context))
            return true;
          out.write('\n');
        }
        // The heading tab shows the session-list title; the table below has one blank checkbox
        // column followed by six labelled columns.
        out.write("\n\t<table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n\t\t\t<tr>\n\n\t\t\t\t<td width=\"700\" valign=\"top\">\n\t\t\t\t\t<table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n        \t\t\t\t<tr style=\"line-height:11px;\">\n\t\t        \t\t\t<td width=\"13\"><img src=\"images/tab_left_off.gif\" border=\"0\" style=\"display:block;\"/></td>\n\t\t\t    \t\t\t<td class=\"i4tabs_off\" width=\"*\"><span class=\"i4help_title\">");
        if (_jspx_meth_bean_message_0((JspTag) _jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("</span></td>\n  \t\t\t\t\t        <td width=\"13\"><img src=\"images/tab_right_off.gif\" border=\"0\" style=\"display:block;\" /></td>\n\t    \t\t        </tr>\n\t\t\t        </table>\n\t\t\t        <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" class=\"i4tabbox\">\n\t\t\t\t        <tr>\n\t\t\t\t        \t<td width=\"25\" class=\"i4tabletitle\">&nbsp;</td>\n \t\t\t\t\t        <td width=\"130\" class=\"i4tabletitle\">");
        if (_jspx_meth_bean_message_1((JspTag) _jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("</td>\n          \t\t\t\t\t<td width=\"130\" class=\"i4tabletitle\">");
        if (_jspx_meth_bean_message_2((JspTag) _jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("</td>\n          \t\t\t\t\t<td width=\"191\" class=\"i4tabletitle\">");
        if (_jspx_meth_bean_message_3((JspTag) _jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("</td>\n          \t\t\t\t\t<td width=\"191\" class=\"i4tabletitle\">");
        if (_jspx_meth_bean_message_4((JspTag) _jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("</td>\n          \t\t\t\t\t<td width=\"191\" class=\"i4tabletitle\">");
        if (_jspx_meth_bean_message_5((JspTag) _jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("</td>\n          \t\t\t\t\t<td width=\"191\" class=\"i4tabletitle\">");
        if (_jspx_meth_bean_message_6((JspTag) _jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("</td>\n        \t\t\t\t</tr>\n");
        // The rows come from sessions in the order they were added, which follows the order of the
        // search results.
        String sid = null;
        Iterator<Map<String,Object>> itr = sessions.iterator();
        while(itr.hasNext()) {
          Map<String,Object> map = itr.next();
          // The Integer index turns into a string such as "4", matching the form of
          // this_session_index from Integer.toString.
          sid = map.get("SESSIONID").toString();
          Integer timeoutPeriod = (Integer)map.get("TIMEOUTPERIOD");
          Long lastAccessTime = (Long)map.get("LASTACCESSTIME");
          Long creationTime = (Long)map.get("CREATIONTIME");
        
          out.write("\n                        <tr>\n\t\t\t\t        \t<td class=\"i4tabledata\">\n");
          // For example, if the viewer's session was search result 4, the row with SESSIONID 4
          // gets a plain disabled box that is never posted.
          if(sid.equals(this_session_index)) {
            out.write("\n                                   <input type=\"checkbox\" disabled=\"true\" />\n");
          } else {
            out.write("\n\t\t\t\t        \t       ");
            // This tag is handled inline instead of through a helper method, but it follows the
            // same borrow, run and reuse steps.
            MultiboxTag _jspx_th_html_multibox_0 = (MultiboxTag) _jspx_tagPool_html_multibox_value_property_nobody.get(MultiboxTag.class);
            _jspx_th_html_multibox_0.setPageContext(_jspx_page_context);
            _jspx_th_html_multibox_0.setParent((Tag) _jspx_th_html_form_0);
            _jspx_th_html_multibox_0.setProperty("chk");
            // A Struts multibox is written checked when the form's chk property already contains
            // this value, so selections survive a redisplay.
            _jspx_th_html_multibox_0.setValue(String.valueOf(sid));
            int _jspx_eval_html_multibox_0 = _jspx_th_html_multibox_0.doStartTag();
            if (_jspx_th_html_multibox_0.doEndTag() == Tag.SKIP_PAGE) {
              _jspx_tagPool_html_multibox_value_property_nobody.reuse(_jspx_th_html_multibox_0);
              return true;
            }
            _jspx_tagPool_html_multibox_value_property_nobody.reuse(_jspx_th_html_multibox_0);
            out.write('\n');
          }
          out.write("\n\t\t\t\t        \t</td>\n \t\t\t\t\t        <td class=\"i4tabledata\">");
          // Names, org names and remote hosts are escaped with makeHtmlSafe before they are
          // written into table cells.
          out.print( UtilString.makeHtmlSafe((String)map.get("FULLNAME")) );
          out.write("</td>\n          \t\t\t\t\t<td class=\"i4tabledata\">");
          out.print( UtilString.makeHtmlSafe((String)map.get("ORGNAME")) );
          out.write("</td>\n          \t\t\t\t\t<td class=\"i4tabledata\">");
          out.print( UtilString.makeHtmlSafe((String)map.get("REMOTEHOST")) );
          out.write("</td>\n          \t\t\t\t\t<td class=\"i4tabledata\">");
          // String.valueOf turns a null node host into the text "null" before it is escaped.
          out.print( UtilString.makeHtmlSafe(String.valueOf(map.get("NODEHOST"))) );
          out.write("</td>\n          \t\t\t\t\t<td class=\"i4tabledata\">\n");
          // Timing figures exist only for sessions matched on this node; other rows fall through
          // to the "unknown" text.
          if(timeoutPeriod != null)
          {
          out.write('\n');
          // Remaining time is the timeout in seconds minus the seconds since last access. For
          // example, a timeout of 1800 with the last access 125000 ms ago gives 1800 - 125 = 1675,
          // shown as 27 minutes 55 seconds.
          int sec = (int)(timeoutPeriod - ((System.currentTimeMillis() - lastAccessTime) / 1000));
          // Sixty seconds or more are split into minutes and seconds. Smaller values, including
          // zero and negatives, use the seconds-only text.
          if (sec >= 60) {        				
  
          out.write("\n\t\t\t\t\t\t\t\t   ");
          MessageTag _jspx_th_bean_message_7 = (MessageTag) _jspx_tagPool_bean_message_key_arg1_arg0_nobody.get(MessageTag.class);
          _jspx_th_bean_message_7.setPageContext(_jspx_page_context);
          _jspx_th_bean_message_7.setParent((Tag) _jspx_th_html_form_0);
          _jspx_th_bean_message_7.setKey("mi.text.sessiontime.minutes.seconds");
          // Integer division and remainder: 1675 / 60 = 27 and 1675 % 60 = 55.
          _jspx_th_bean_message_7.setArg0(String.valueOf(sec / 60));
          _jspx_th_bean_message_7.setArg1(String.valueOf(sec % 60));
          int _jspx_eval_bean_message_7 = _jspx_th_bean_message_7.doStartTag();
          if (_jspx_th_bean_message_7.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key_arg1_arg0_nobody.reuse(_jspx_th_bean_message_7);
            return true;
          }
          _jspx_tagPool_bean_message_key_arg1_arg0_nobody.reuse(_jspx_th_bean_message_7);
          out.write('\n');
        } else {
          out.write("\n                                   ");
          MessageTag _jspx_th_bean_message_8 = (MessageTag) _jspx_tagPool_bean_message_key_arg0_nobody.get(MessageTag.class);
          _jspx_th_bean_message_8.setPageContext(_jspx_page_context);
          _jspx_th_bean_message_8.setParent((Tag) _jspx_th_html_form_0);
          _jspx_th_bean_message_8.setKey("mi.text.sessiontime.seconds");
          // Values under a minute, including negative ones, are passed through as they are.
          _jspx_th_bean_message_8.setArg0(String.valueOf(sec));
          int _jspx_eval_bean_message_8 = _jspx_th_bean_message_8.doStartTag();
          if (_jspx_th_bean_message_8.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key_arg0_nobody.reuse(_jspx_th_bean_message_8);
            return true;
          }
          _jspx_tagPool_bean_message_key_arg0_nobody.reuse(_jspx_th_bean_message_8);
          out.write('\n');
        }
          out.write('\n');
          } else {
          out.write("\n\t\t\t\t\t\t\t\t   ");
          // Shown for rows kept without a matching live session, which only happens when session
          // replication is off.
          if (_jspx_meth_bean_message_9((JspTag) _jspx_th_html_form_0, _jspx_page_context))
            return true;
          out.write('\n');
          }
          out.write("\n          \t\t\t\t\t</td>\n          \t\t\t\t\t<td class=\"i4tabledata\">\n");
          // Logon time is the seconds since the session bean's creation time. For example, 3725000
          // ms gives 3725 seconds, shown as 62 minutes 5 seconds.
          int sec = (int)((System.currentTimeMillis() - creationTime) / 1000);
          if (sec >= 60) {        				

          out.write("\n                                   ");
          MessageTag _jspx_th_bean_message_10 = (MessageTag) _jspx_tagPool_bean_message_key_arg1_arg0_nobody.get(MessageTag.class);
          _jspx_th_bean_message_10.setPageContext(_jspx_page_context);
          _jspx_th_bean_message_10.setParent((Tag) _jspx_th_html_form_0);
          _jspx_th_bean_message_10.setKey("mi.text.sessiontime.minutes.seconds");
          _jspx_th_bean_message_10.setArg0(String.valueOf(sec / 60));
          _jspx_th_bean_message_10.setArg1(String.valueOf(sec % 60));
          int _jspx_eval_bean_message_10 = _jspx_th_bean_message_10.doStartTag();
          if (_jspx_th_bean_message_10.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key_arg1_arg0_nobody.reuse(_jspx_th_bean_message_10);
            return true;
          }
          _jspx_tagPool_bean_message_key_arg1_arg0_nobody.reuse(_jspx_th_bean_message_10);
          out.write('\n');
        } else {
          out.write("\n                                   ");
          MessageTag _jspx_th_bean_message_11 = (MessageTag) _jspx_tagPool_bean_message_key_arg0_nobody.get(MessageTag.class);
          _jspx_th_bean_message_11.setPageContext(_jspx_page_context);
          _jspx_th_bean_message_11.setParent((Tag) _jspx_th_html_form_0);
          _jspx_th_bean_message_11.setKey("mi.text.sessiontime.seconds");
          _jspx_th_bean_message_11.setArg0(String.valueOf(sec));
          int _jspx_eval_bean_message_11 = _jspx_th_bean_message_11.doStartTag();
          if (_jspx_th_bean_message_11.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key_arg0_nobody.reuse(_jspx_th_bean_message_11);
            return true;
          }
          _jspx_tagPool_bean_message_key_arg0_nobody.reuse(_jspx_th_bean_message_11);
          out.write('\n');
        }
          out.write("\n          \t\t\t\t\t</td>\n                        </tr>\n");
        }
        // The two buttons follow the table, Refresh first and Delete second.
        out.write("\n\n        \t\t\t</table>\n        \t\t\t<table width=\"100%\" border=\"0\" cellpadding=\"2\" cellspacing=\"1\">\n        \t\t\t\t<tr>\n        \t\t\t\t\t<td align=\"right\" class=\"i4bodytext\">\n        \t\t\t\t\t\t<table class=\"buttonRow\">\n        \t\t\t\t\t\t\t<tr>\n        \t\t\t\t\t\t\t\t<td>\n        \t\t\t\t\t\t\t\t\t");
        if (_jspx_meth_app_button_0((JspTag) _jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("\n        \t\t\t\t\t\t\t\t</td>\n        \t\t\t\t\t\t\t\t<td>\n        \t\t\t\t\t\t\t\t\t");
        if (_jspx_meth_app_button_1((JspTag) _jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("\n        \t\t\t\t\t\t\t\t</td>\t\n        \t\t\t\t\t\t\t\t\n        \t\t\t\t\t\t\t</tr>\n        \t\t\t\t\t\t</table>\n\t\t\t\t\t        </td>\n\t\t\t\t\t    </tr>\n\t\t\t\t\t</table>\n\t\t\t\t\t\n\t\t\t\t\t<p>&nbsp;</p>\n\t\t\t\t\t<p>&nbsp;</p>\n\t\t\t\t\t<p>&nbsp;</p>\n\t\t\t\t\t\n\t\t\t    </td>\n\t\t\t    <td width=\"*\">&nbsp;</td>\n\t\t    </tr>\n\t\t    <tr> \n\t        \t<td align=\"right\" colspan=\"5\" class=\"i4bodytext\">\n\t\t          &nbsp;\n\t            </td>\n\t        </tr>\n\t\t</table>\n\t\t    ");
        // The form body is written again only if the form tag asks for another pass.
        int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // doEndTag closes the form; a true result stops the page like any other helper.
    if (_jspx_th_html_form_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_form_action.reuse(_jspx_th_html_form_0);
      return true;
    }
    _jspx_tagPool_html_form_action.reuse(_jspx_th_html_form_0);
    return false;
  }

  /**
   * Writes the Struts error list inside the form. It is called only when the error check above
   * found at least one error.
   */
  private boolean _jspx_meth_html_errors_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:errors
    ErrorsTag _jspx_th_html_errors_0 = (ErrorsTag) _jspx_tagPool_html_errors_nobody.get(ErrorsTag.class);
    _jspx_th_html_errors_0.setPageContext(_jspx_page_context);
    _jspx_th_html_errors_0.setParent((Tag) _jspx_th_html_form_0);
    int _jspx_eval_html_errors_0 = _jspx_th_html_errors_0.doStartTag();
    if (_jspx_th_html_errors_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_errors_nobody.reuse(_jspx_th_html_errors_0);
      return true;
    }
    _jspx_tagPool_html_errors_nobody.reuse(_jspx_th_html_errors_0);
    return false;
  }

  /**
   * The tab title above the table.
   */
  private boolean _jspx_meth_bean_message_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_0.setKey("mi.text.sessionlist");
    int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_0);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_0);
    return false;
  }

  /**
   * Heading of the column showing FULLNAME.
   */
  private boolean _jspx_meth_bean_message_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_1 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_1.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_1.setKey("mi.text.name");
    int _jspx_eval_bean_message_1 = _jspx_th_bean_message_1.doStartTag();
    if (_jspx_th_bean_message_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_1);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_1);
    return false;
  }

  /**
   * Heading of the column showing ORGNAME.
   */
  private boolean _jspx_meth_bean_message_2(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_2 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_2.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_2.setKey("mi.text.organisation");
    int _jspx_eval_bean_message_2 = _jspx_th_bean_message_2.doStartTag();
    if (_jspx_th_bean_message_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_2);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_2);
    return false;
  }

  /**
   * Heading of the column showing REMOTEHOST, the host parsed from the session data.
   */
  private boolean _jspx_meth_bean_message_3(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_3 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_3.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_3.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_3.setKey("mi.text.ipaddress");
    int _jspx_eval_bean_message_3 = _jspx_th_bean_message_3.doStartTag();
    if (_jspx_th_bean_message_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_3);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_3);
    return false;
  }

  /**
   * Heading of the column showing NODEHOST, taken from the bean's host field.
   */
  private boolean _jspx_meth_bean_message_4(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_4 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_4.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_4.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_4.setKey("mi.text.servername");
    int _jspx_eval_bean_message_4 = _jspx_th_bean_message_4.doStartTag();
    if (_jspx_th_bean_message_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_4);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_4);
    return false;
  }

  /**
   * Heading of the column showing the remaining time before timeout.
   */
  private boolean _jspx_meth_bean_message_5(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_5 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_5.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_5.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_5.setKey("mi.text.timeout");
    int _jspx_eval_bean_message_5 = _jspx_th_bean_message_5.doStartTag();
    if (_jspx_th_bean_message_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_5);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_5);
    return false;
  }

  /**
   * Heading of the column showing the time elapsed since the session was created.
   */
  private boolean _jspx_meth_bean_message_6(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_6 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_6.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_6.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_6.setKey("mi.text.logon.time");
    int _jspx_eval_bean_message_6 = _jspx_th_bean_message_6.doStartTag();
    if (_jspx_th_bean_message_6.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_6);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_6);
    return false;
  }

  /**
   * The text used in the timeout column for rows without live session data.
   */
  private boolean _jspx_meth_bean_message_9(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_9 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_9.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_9.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_9.setKey("mi.text.unknown");
    int _jspx_eval_bean_message_9 = _jspx_th_bean_message_9.doStartTag();
    if (_jspx_th_bean_message_9.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_9);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_9);
    return false;
  }

  /**
   * Refresh calls on_submit('refresh'); validate lets that action through without any check.
   */
  private boolean _jspx_meth_app_button_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  app:button
    ButtonTag _jspx_th_app_button_0 = (ButtonTag) _jspx_tagPool_app_button_styleId_onclick_key_highlight_nobody.get(ButtonTag.class);
    _jspx_th_app_button_0.setPageContext(_jspx_page_context);
    _jspx_th_app_button_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_app_button_0.setKey("mi.text.refresh");
    _jspx_th_app_button_0.setStyleId("sessionsRefreshButton");
    _jspx_th_app_button_0.setOnclick("on_submit('refresh');");
    _jspx_th_app_button_0.setHighlight(true);
    int _jspx_eval_app_button_0 = _jspx_th_app_button_0.doStartTag();
    if (_jspx_th_app_button_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_app_button_styleId_onclick_key_highlight_nobody.reuse(_jspx_th_app_button_0);
      return true;
    }
    _jspx_tagPool_app_button_styleId_onclick_key_highlight_nobody.reuse(_jspx_th_app_button_0);
    return false;
  }

  /**
   * Delete calls on_submit('delete'), so validate requires at least one checked box and a
   * confirmed dialog before the form is submitted.
   */
  private boolean _jspx_meth_app_button_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  app:button
    ButtonTag _jspx_th_app_button_1 = (ButtonTag) _jspx_tagPool_app_button_styleId_redHighlightRollover_onclick_key_nobody.get(ButtonTag.class);
    _jspx_th_app_button_1.setPageContext(_jspx_page_context);
    _jspx_th_app_button_1.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_app_button_1.setKey("mi.text.delete");
    _jspx_th_app_button_1.setStyleId("sessionDeleteButton");
    _jspx_th_app_button_1.setOnclick("on_submit('delete')");
    _jspx_th_app_button_1.setRedHighlightRollover(true);
    int _jspx_eval_app_button_1 = _jspx_th_app_button_1.doStartTag();
    if (_jspx_th_app_button_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_app_button_styleId_redHighlightRollover_onclick_key_nobody.reuse(_jspx_th_app_button_1);
      return true;
    }
    _jspx_tagPool_app_button_styleId_redHighlightRollover_onclick_key_nobody.reuse(_jspx_th_app_button_1);
    return false;
  }

  /**
   * Stores the custom footer URL as ft_customFooterNavURL, the page variable read by the footer
   * import's url expression.
   */
  private boolean _jspx_meth_c_set_5(PageContext _jspx_page_context, String ft_customFooterNavURL)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:set
    org.apache.taglibs.standard.tag.el.core.SetTag _jspx_th_c_set_5 = (org.apache.taglibs.standard.tag.el.core.SetTag) _jspx_tagPool_c_set_var.get(org.apache.taglibs.standard.tag.el.core.SetTag.class);
    _jspx_th_c_set_5.setPageContext(_jspx_page_context);
    _jspx_th_c_set_5.setParent(null);
    _jspx_th_c_set_5.setVar("ft_customFooterNavURL");
    int _jspx_eval_c_set_5 = _jspx_th_c_set_5.doStartTag();
    if (_jspx_eval_c_set_5 != Tag.SKIP_BODY) {
      if (_jspx_eval_c_set_5 != BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_c_set_5.setBodyContent((BodyContent) out);
        _jspx_th_c_set_5.doInitBody();
      }
      do {
        out.print( ft_customFooterNavURL );
      } while (_jspx_th_c_set_5.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      if (_jspx_eval_c_set_5 != BodyTag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_c_set_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_5);
      return true;
    }
    _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_5);
    return false;
  }

  /**
   * Sets pagetitle again with the same title for the footer params; it overwrites the header's
   * value with an equal one.
   */
  private boolean _jspx_meth_c_set_6(PageContext _jspx_page_context, String pageTitle)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:set
    org.apache.taglibs.standard.tag.el.core.SetTag _jspx_th_c_set_6 = (org.apache.taglibs.standard.tag.el.core.SetTag) _jspx_tagPool_c_set_var.get(org.apache.taglibs.standard.tag.el.core.SetTag.class);
    _jspx_th_c_set_6.setPageContext(_jspx_page_context);
    _jspx_th_c_set_6.setParent(null);
    _jspx_th_c_set_6.setVar("pagetitle");
    int _jspx_eval_c_set_6 = _jspx_th_c_set_6.doStartTag();
    if (_jspx_eval_c_set_6 != Tag.SKIP_BODY) {
      if (_jspx_eval_c_set_6 != BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_c_set_6.setBodyContent((BodyContent) out);
        _jspx_th_c_set_6.doInitBody();
      }
      do {
        out.print( pageTitle );
      } while (_jspx_th_c_set_6.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      if (_jspx_eval_c_set_6 != BodyTag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_c_set_6.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_6);
      return true;
    }
    _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_6);
    return false;
  }

  /**
   * Sets pagebreadcrumb again for the footer's pageBreadcrumb param.
   */
  private boolean _jspx_meth_c_set_7(PageContext _jspx_page_context, String breadCrumbTitle)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:set
    org.apache.taglibs.standard.tag.el.core.SetTag _jspx_th_c_set_7 = (org.apache.taglibs.standard.tag.el.core.SetTag) _jspx_tagPool_c_set_var.get(org.apache.taglibs.standard.tag.el.core.SetTag.class);
    _jspx_th_c_set_7.setPageContext(_jspx_page_context);
    _jspx_th_c_set_7.setParent(null);
    _jspx_th_c_set_7.setVar("pagebreadcrumb");
    int _jspx_eval_c_set_7 = _jspx_th_c_set_7.doStartTag();
    if (_jspx_eval_c_set_7 != Tag.SKIP_BODY) {
      if (_jspx_eval_c_set_7 != BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_c_set_7.setBodyContent((BodyContent) out);
        _jspx_th_c_set_7.doInitBody();
      }
      do {
        out.print( breadCrumbTitle );
      } while (_jspx_th_c_set_7.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      if (_jspx_eval_c_set_7 != BodyTag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_c_set_7.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_7);
      return true;
    }
    _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_7);
    return false;
  }

  /**
   * Imports the custom footer with only two params. Its body-count array and cleanup work the same
   * way as the header import's.
   */
  private boolean _jspx_meth_c_import_1(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:import
    org.apache.taglibs.standard.tag.el.core.ImportTag _jspx_th_c_import_1 = (org.apache.taglibs.standard.tag.el.core.ImportTag) _jspx_tagPool_c_import_url.get(org.apache.taglibs.standard.tag.el.core.ImportTag.class);
    _jspx_th_c_import_1.setPageContext(_jspx_page_context);
    _jspx_th_c_import_1.setParent(null);
    _jspx_th_c_import_1.setUrl("${ft_customFooterNavURL}");
    int[] _jspx_push_body_count_c_import_1 = new int[]{0};
    try {
      int _jspx_eval_c_import_1 = _jspx_th_c_import_1.doStartTag();
      if (_jspx_eval_c_import_1 != Tag.SKIP_BODY) {
        if (_jspx_eval_c_import_1 != BodyTag.EVAL_BODY_INCLUDE) {
          out = pageContext.pushBody();
          _jspx_push_body_count_c_import_1[0]++;
          _jspx_th_c_import_1.setBodyContent((BodyContent) out);
          _jspx_th_c_import_1.doInitBody();
        }
        do {
          out.write('\n');
          out.write(' ');
          out.write(' ');
          if (_jspx_meth_c_param_4(_jspx_th_c_import_1, _jspx_page_context, _jspx_push_body_count_c_import_1))
            return true;
          out.write('\n');
          out.write(' ');
          out.write(' ');
          if (_jspx_meth_c_param_5(_jspx_th_c_import_1, _jspx_page_context, _jspx_push_body_count_c_import_1))
            return true;
          out.write('\n');
          int evalDoAfterBody = _jspx_th_c_import_1.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_c_import_1 != BodyTag.EVAL_BODY_INCLUDE) {
          out = pageContext.popBody();
          _jspx_push_body_count_c_import_1[0]--;
        }
      }
      if (_jspx_th_c_import_1.doEndTag() == Tag.SKIP_PAGE)
        return true;
    } catch (Throwable _jspx_exception) {
      while (_jspx_push_body_count_c_import_1[0]-- > 0)
        out = pageContext.popBody();
      _jspx_th_c_import_1.doCatch(_jspx_exception);
    } finally {
      _jspx_th_c_import_1.doFinally();
      _jspx_tagPool_c_import_url.reuse(_jspx_th_c_import_1);
    }
    return false;
  }

  /**
   * Adds pageTitle to the footer import from the page variable pagetitle.
   */
  private boolean _jspx_meth_c_param_4(JspTag _jspx_th_c_import_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_import_1)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:param
    org.apache.taglibs.standard.tag.el.core.ParamTag _jspx_th_c_param_4 = (org.apache.taglibs.standard.tag.el.core.ParamTag) _jspx_tagPool_c_param_value_name_nobody.get(org.apache.taglibs.standard.tag.el.core.ParamTag.class);
    _jspx_th_c_param_4.setPageContext(_jspx_page_context);
    _jspx_th_c_param_4.setParent((Tag) _jspx_th_c_import_1);
    _jspx_th_c_param_4.setName("pageTitle");
    _jspx_th_c_param_4.setValue("${pagetitle}");
    int _jspx_eval_c_param_4 = _jspx_th_c_param_4.doStartTag();
    if (_jspx_th_c_param_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_param_value_name_nobody.reuse(_jspx_th_c_param_4);
      return true;
    }
    _jspx_tagPool_c_param_value_name_nobody.reuse(_jspx_th_c_param_4);
    return false;
  }

  /**
   * Adds pageBreadcrumb to the footer import from the page variable pagebreadcrumb.
   */
  private boolean _jspx_meth_c_param_5(JspTag _jspx_th_c_import_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_import_1)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:param
    org.apache.taglibs.standard.tag.el.core.ParamTag _jspx_th_c_param_5 = (org.apache.taglibs.standard.tag.el.core.ParamTag) _jspx_tagPool_c_param_value_name_nobody.get(org.apache.taglibs.standard.tag.el.core.ParamTag.class);
    _jspx_th_c_param_5.setPageContext(_jspx_page_context);
    _jspx_th_c_param_5.setParent((Tag) _jspx_th_c_import_1);
    _jspx_th_c_param_5.setName("pageBreadcrumb");
    _jspx_th_c_param_5.setValue("${pagebreadcrumb}");
    int _jspx_eval_c_param_5 = _jspx_th_c_param_5.doStartTag();
    if (_jspx_th_c_param_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_param_value_name_nobody.reuse(_jspx_th_c_param_5);
      return true;
    }
    _jspx_tagPool_c_param_value_name_nobody.reuse(_jspx_th_c_param_5);
    return false;
  }
}
