/*
 * Renders the security page for a data source as HTML, from the SessionBean and MIForm held in the
 * session. It writes, in order, a head with form validation and a script that builds an AccessList
 * object, then a header, the MISourceWizard.jsp include with page=2, a Struts form posting to
 * MIDataSourceAccess.i4 that holds the user access list include, and a footer. Org parameters set
 * the header and the footer each to one of three modes: CUSTOM fetches a URL with parameters, NONE
 * leaves it out, and any other value includes a page by path. Tag handlers come from pools that
 * _jspInit creates and _jspDestroy releases, so _jspInit must run before any request. Each private
 * helper runs one tag and returns true when that tag ends the page, and _jspService then returns
 * at once.
 */
package com.brinorix.jsp;

import com.brinorix.data.SessionBean;
import com.brinorix.ip.data.AccessGroupBean;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.util.Const;
import com.brinorix.util.OrgCache;
import com.brinorix.util.RefCodeList;
import com.brinorix.util.UtilString;
import com.brinorix.util.YFBaseTag;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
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
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.MessageTag;
import org.apache.struts.taglib.html.ErrorsTag;
import org.apache.struts.taglib.html.FormTag;
import org.apache.struts.taglib.html.HiddenTag;
import org.apache.taglibs.standard.tag.el.core.ImportTag;
import org.apache.taglibs.standard.tag.el.core.ParamTag;
import org.apache.taglibs.standard.tag.el.core.SetTag;

/**
 * Page used to set security for the datasource.
 */
public final class mi_005fdatasource_005faccess_jsp extends HttpJspBase
                    implements JspSourceDependent {


  private static final String cvsId = "$Id: mi_datasource_access.jsp,v 1.32 2014/07/08 00:23:18 devuser Exp $";

    /**
     * Paths of the two fragments listed as this page's dependants, filled once in the static block
     * and returned as is by getDependants, so every instance and caller sees the same list.
     */
    private static List jspxDependants;
    /**
     * Each pool hands out and takes back handlers for one tag with one set of attributes, so
     * handlers are reused across requests instead of being built for every tag use; all eight stay
     * null until _jspInit runs.
     */
    private TagHandlerPool _005fjspx_005ftagPool_005fapp_005fbase_005fnobody;
    private TagHandlerPool _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody;
    /**
     * One pool serves all eight c:set uses in the header and footer blocks; each use returns its
     * handler before the next one takes a handler.
     */
    private TagHandlerPool _005fjspx_005ftagPool_005fc_005fset_0026_005fvar;
    private TagHandlerPool _005fjspx_005ftagPool_005fc_005fimport_0026_005furl;
    /**
     * Shared by the six c:param uses: four under the header import and two under the footer
     * import.
     */
    private TagHandlerPool _005fjspx_005ftagPool_005fc_005fparam_0026_005fvalue_005fname_005fnobody;
    private TagHandlerPool _005fjspx_005ftagPool_005fhtml_005fform_0026_005faction;
    private TagHandlerPool _005fjspx_005ftagPool_005fhtml_005fhidden_0026_005fproperty_005fnobody;
    private TagHandlerPool _005fjspx_005ftagPool_005fhtml_005ferrors_005fnobody;

  static {
    // Initial capacity 2 matches the two entries added next.
    jspxDependants = new ArrayList(2);
    jspxDependants.add("/includes/Header.jsi");
    jspxDependants.add("/includes/Footer.jsi");
  }

  /**
   * Returns the shared static list itself, not a copy.
   */
  public Object getDependants() {
    return jspxDependants;
  }

  /**
   * Builds every pool from this servlet's config. This must happen before _jspService, which calls
   * get on these pools and would throw a NullPointerException on any pool still null.
   */
  public void _jspInit() {
    _005fjspx_005ftagPool_005fapp_005fbase_005fnobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fc_005fset_0026_005fvar = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fc_005fimport_0026_005furl = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fc_005fparam_0026_005fvalue_005fname_005fnobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fhtml_005fform_0026_005faction = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fhtml_005fhidden_0026_005fproperty_005fnobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fhtml_005ferrors_005fnobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the handlers each pool holds; once this runs the pools must not be used, so no
   * request may be served after the page is destroyed.
   */
  public void _jspDestroy() {
    _005fjspx_005ftagPool_005fapp_005fbase_005fnobody.release();
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.release();
    _005fjspx_005ftagPool_005fc_005fset_0026_005fvar.release();
    _005fjspx_005ftagPool_005fc_005fimport_0026_005furl.release();
    _005fjspx_005ftagPool_005fc_005fparam_0026_005fvalue_005fname_005fnobody.release();
    _005fjspx_005ftagPool_005fhtml_005fform_0026_005faction.release();
    _005fjspx_005ftagPool_005fhtml_005fhidden_0026_005fproperty_005fnobody.release();
    _005fjspx_005ftagPool_005fhtml_005ferrors_005fnobody.release();
  }

  /**
   * Writes the whole page in one pass: session data first, then head and script, header, wizard
   * include, form and footer, in that order because output is written as it is produced. Any
   * Throwable ends in the outer catch, and the finally block releases the page context even after
   * an early return.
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
      // Set before the page context and its writer are obtained, so the text is encoded as UTF-8
      // and the browser is told so.
      response.setContentType("text/html; charset=UTF-8");
      // No error page URL, a session is required, the output buffer holds 8192 characters, and
      // autoflush is on, so a full buffer is sent to the client instead of raising an overflow
      // error.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Keeps the top-level writer. out can later point at a pushed body buffer, and the outer
      // catch restores out from this copy before it clears the buffer.
      _jspx_out = out;
 
      out.write("\n\n\n\n\n\n\n\n\n");
 
 
// Both objects are read from the session under fixed names. A missing MIForm makes
// form.getGroupList() throw a NullPointerException, which the outer catch passes to
// handlePageException before any page markup is written.
SessionBean sb = (SessionBean) session.getAttribute("SessionData");
MIForm form = (MIForm)session.getAttribute("MIForm");
RefCodeList rcl = RefCodeList.getInstance(sb);
OrgCache oc = OrgCache.getInstance();
// Page-scope attributes, which last only while this page is processed.
pageContext.setAttribute("GROUPS",form.getGroupList());
pageContext.setAttribute("ACCESSLEVEL", rcl.getRefCodes("ACCESSLEVEL"));
 
// Becomes true only when the connection method code is one of three OLAP codes. The literal comes
// first in each equals, so a null code gives false instead of an exception.
boolean includeEngineAccessCode = false;
 
if ("XMLAOLAP".equals(form.getRvsb().getConnectionMethodCode()) || "MONDRIANOLAP".equals(form.getRvsb().getConnectionMethodCode())
		|| "MSOLAP".equals(form.getRvsb().getConnectionMethodCode())) {
	includeEngineAccessCode = true;
}
 
// Indexes the form's groups by access group id. When two groups share an id the later one replaces
// the earlier, so groups 5, 7, 5 give a map of two entries that holds the second group 5.
Map<Integer, AccessGroupBean> groupMap = new HashMap<Integer, AccessGroupBean>();
 
for (AccessGroupBean agb:form.getGroupList()) {
	groupMap.put(agb.getAccessGroupId(), agb);
}
 
// Boolean.parseBoolean returns true only for "true" in any letter case. A missing parameter
// (null), "yes" or "1" gives false, while "TRUE" gives true. The result is passed to the user
// access list include further down.
boolean includeOwnerAccessCode =  Boolean.parseBoolean(oc.getOrgParm(Const.UNO, "RESTRICT_SOURCE_ACCESS"));

      out.write(" \n\n<!DOCTYPE html>\n<html>\n<head>\n");

  // Each tag helper returns true only when its tag ends with SKIP_PAGE. Returning here stops the
  // page, and the finally block still releases the page context.
  if (_jspx_meth_app_005fbase_005f0(_jspx_page_context))
	return;
      out.write("\n<title>");
      if (_jspx_meth_bean_005fmessage_005f0(_jspx_page_context))
	return;
      out.write("</title>\n<link rel=\"stylesheet\" href=\"css/ie.css?20170818\" type=\"text/css\" />\n<link rel=\"stylesheet\" href=\"css/SearchBox.css?20170818\" type=\"text/css\" />\n\n");
      // Inserts the common include into the head. false means the buffered output is not flushed
      // before the include, so what has been written so far stays in the buffer.
      JspRuntimeLibrary.include(request, response, "includes/YFCommon.jsp",out,false);
      // In the script, validate checks the group field only when dest is 'addGroup'. on_submit
      // copies dest into the hidden action input before submitting, so the server action is chosen
      // by that field. The localized messages written between these chunks become part of the
      // alert text.
      out.write("\n<script src=\"js/window.js?20170818\"></script>\n<script src=\"js/js.js?20170818\"></script>\n<script src=\"js/FormChek.js?20170818\"></script>\n<script src=\"js/Lightbox.js?20170818\"></script>\n<script src=\"js/EventObj.js?20170818\"></script>\n<script src=\"js/searchBox.js?20170818\"></script>\n<script src=\"js/ajax.js?20170818\"></script>\n<script src=\"js/buttons.js?20170818\"></script>\n<script src=\"js/YFScrollBar.js?20170818\"></script>\n<script src=\"js/AccessList.js?20170818\"></script>\n\n<script>\n<!--\nfunction validate(dest) {\n\n   var frm = document.MIForm;\n   var strMissingInfo = '';\n\n   if (dest == 'addGroup') {\n      if (!isFieldSet(frm, 'alb.accessGroupId'))\n         strMissingInfo += '   - ");
      if (_jspx_meth_bean_005fmessage_005f1(_jspx_page_context))
	return;
      out.write("\\n';\n   }\n\n   if (strMissingInfo != '') {\n      strMissingInfo =\n         \"");
      if (_jspx_meth_bean_005fmessage_005f2(_jspx_page_context))
	return;
      out.write(":\\n\" +\n         \"_____________________________\\n\\n\" +\n         strMissingInfo +\n         \"_____________________________\\n\" +\n         \"");
      if (_jspx_meth_bean_005fmessage_005f3(_jspx_page_context))
	return;
      out.write("\";\n      \n      alert(strMissingInfo);\n      return false;\n   }\n\n   return true;\n}\n\nfunction on_submit(dest) {   \n   if (validate(dest)) {\n      document.MIForm.action.value = dest;\n      document.MIForm.submit();\n   }\n}\nvar dataSourceSecurity;\n\nfunction loader() {\n   MM_preloadImages(\n\t\t   \n   );\n   var frm = document.MIForm;\n   //dataSourceAccessSearch = new dataSourceAccessSearchNewSearch('dataSourceAccessSearch');\n  \t");
// The same name is used for the browser variable that holds the AccessList and for the jsObject
// parameter of the user access list include below. Both places refer to one script object, so the
// two must stay equal.
String objectName = "dataSourceSecurity";
      out.write("\n   var params = {\n\t\t   \tobjectName : '");
      out.print(objectName);
      // Builds the AccessList when the body loads, with the add and delete action names and the
      // search URL. The Enter key is blocked in the access level key box so that typing there does
      // not submit the form.
      out.write("',\n\t\t\taddAction : 'addUserAccess',\n\t\t\tdeleteAction : 'deleteMember',\n\t\t\tajaxSearchAction : './MISearchBoxAjax.i4',\n\t\t\tajaxSubmit : false\n\t};\n   \t\n   \tdataSourceSecurity = new AccessList(params);\n}\n\n$(function () {\n\t// Prevent the form from stealing [Enter] keypresses. \n\t$('#accessLevelListKeyBox').keypress(function (e) {\n\t\tif (e.keyCode === 13) {\n\t\t\te.preventDefault();\n\t\t}\t\n\t});\n});\n\n//-->\n</script>\n<!-- Include custom css here. This should be after any other css includes. -->\n<link rel=\"stylesheet\" type=\"text/css\" href=\"css/CustomCSS.i4\" />\n</head>\n<body leftmargin=0 topmargin=0 onLoad=\"javascript:loader();\">\n");
 String pageTitle = UtilString.getResourceString(request,"mi.text.security");
 // "&gt;" is already an HTML entity, so it shows as ">" in the page. If the two texts were "Data
 // Source" and "Security", the header URL would carry "Data+Source+%26gt%3B+Security".
 String breadCrumbTitle = UtilString.getResourceString(request,"mi.text.datasource") + " &gt; " + pageTitle;
 // Sent to the standard header as its pageId parameter.
 String pageId="MIREPORT";
      out.write('\n');
      out.write("\n\n\n\n\n\n\n");
 
  // Decides the header mode in tn_customTopNav. With no SessionBean, the raw org value for
  // Const.UNO is kept as it is. With one, a disabled header gives "NONE"; otherwise the value for
  // the person search org is kept if it is "CUSTOM" or "NONE" and becomes "STANDARD" in every
  // other case, null included. For example, "MINIMAL" becomes "STANDARD" for a session user but
  // stays "MINIMAL" without a session, and both then take the standard branch below.
  OrgCache tn_oc = OrgCache.getInstance();
  SessionBean tn_sb = (SessionBean)session.getAttribute("SessionData");
  String tn_customTopNav = null, tn_customTopNavURL = null;

  if (tn_sb == null) {
    tn_customTopNav = tn_oc.getOrgParm(Const.UNO, "CUSTOMTOPNAV");
    if ("CUSTOM".equals(tn_customTopNav))
      tn_customTopNavURL = tn_oc.getOrgParm(Const.UNO, "CUSTOMTOPNAVURL");
  }
  else{
  	// Boolean.TRUE.equals treats a null flag as false, so only an explicit TRUE hides the header.
  	if (Boolean.TRUE.equals(tn_sb.getYfDisableHeader())) {
  		tn_customTopNav = "NONE"; 
  	} else {
	    // The URL is read only in the "CUSTOM" case, so tn_customTopNavURL stays null in every
	    // other mode.
	    tn_customTopNav = tn_oc.getOrgParm(tn_sb.getPersonSearchIpOrg(), "CUSTOMTOPNAV");
	    if ("CUSTOM".equals(tn_customTopNav))
    	  tn_customTopNavURL = tn_oc.getOrgParm(tn_sb.getPersonSearchIpOrg(),"CUSTOMTOPNAVURL");
	    if ("CUSTOM".equals(tn_customTopNav) || "NONE".equals(tn_customTopNav))
	    {
	      // nothing to do
	    } else {
	      tn_customTopNav = "STANDARD";
	    }
  	}
  }
  // The toolbar flag is "false" unless the request attribute is exactly "true", so "TRUE" and null
  // both give "false". A request attribute that is not a String would throw ClassCastException at
  // the cast.
  String yftoolbar = (String)request.getAttribute("yftoolbar");
  if ("true".equals(yftoolbar)){
  } else {
    yftoolbar="false";
  }
  // The logoff flag works the other way round: it is "true" unless the attribute is exactly
  // "false".
  String yflogoff = (String)request.getAttribute("yflogoff");
  if ("false".equals(yflogoff)){
  }else{
    yflogoff="true";
  }

  // A CUSTOM header whose URL is null or empty writes nothing at all, neither a header nor an
  // error text.
  if ("CUSTOM".equals(tn_customTopNav)) {
    if (tn_customTopNavURL != null && ! tn_customTopNavURL.equals("")) {
      // Errors while loading the custom header are reported in the page
      try {
        out.write("     \n        <!-- including ");
        out.print(tn_customTopNavURL);
        out.write(" -->\n          ");
        {
          // Each c:set below stores its printed body text as a page-scope variable named by
          // setVar. They must run before the import, because its URL reads ${tn_customTopNavURL}
          // and its parameters read ${yftoolbar}, ${pagetitle}, ${pagebreadcrumb} and ${yflogoff}.
          SetTag _jspx_th_c_005fset_005f0 = (SetTag) _005fjspx_005ftagPool_005fc_005fset_0026_005fvar.get(SetTag.class);
          _jspx_th_c_005fset_005f0.setPageContext(_jspx_page_context);
          _jspx_th_c_005fset_005f0.setParent(null);
          _jspx_th_c_005fset_005f0.setVar("tn_customTopNavURL");
          int _jspx_eval_c_005fset_005f0 = _jspx_th_c_005fset_005f0.doStartTag();
          // Unless the tag skips its body, output goes to a pushed body buffer when the tag asks
          // for buffering, so the printed value becomes the tag's body instead of page text.
          // popBody afterwards restores the page writer.
          if (_jspx_eval_c_005fset_005f0 != Tag.SKIP_BODY) {
            if (_jspx_eval_c_005fset_005f0 != Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.pushBody();
              _jspx_th_c_005fset_005f0.setBodyContent((BodyContent) out);
              _jspx_th_c_005fset_005f0.doInitBody();
            }
            int evalDoAfterBody;
            // Prints the body once, and again only while doAfterBody asks for another pass.
            do {
              out.print(tn_customTopNavURL);
              evalDoAfterBody = _jspx_th_c_005fset_005f0.doAfterBody();
            } while (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
            if (_jspx_eval_c_005fset_005f0 != Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.popBody();
            }
          }
          // On SKIP_PAGE the handler is still returned to the pool before the page stops, so the
          // pool does not lose it.
          if (_jspx_th_c_005fset_005f0.doEndTag() == Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fc_005fset_0026_005fvar.reuse(_jspx_th_c_005fset_005f0);
            return;
          }
          _005fjspx_005ftagPool_005fc_005fset_0026_005fvar.reuse(_jspx_th_c_005fset_005f0);
        }
        out.write("\n          ");
        {
          // Same pattern as above, storing the toolbar flag as "yftoolbar".
          SetTag _jspx_th_c_005fset_005f1 = (SetTag) _005fjspx_005ftagPool_005fc_005fset_0026_005fvar.get(SetTag.class);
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
            int evalDoAfterBody;
            do {
              out.print(yftoolbar);
              evalDoAfterBody = _jspx_th_c_005fset_005f1.doAfterBody();
            } while (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
            if (_jspx_eval_c_005fset_005f1 != Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.popBody();
            }
          }
          if (_jspx_th_c_005fset_005f1.doEndTag() == Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fc_005fset_0026_005fvar.reuse(_jspx_th_c_005fset_005f1);
            return;
          }
          _005fjspx_005ftagPool_005fc_005fset_0026_005fvar.reuse(_jspx_th_c_005fset_005f1);
        }
        out.write("\n          ");
        {
          // Stores the page title for the import's pageTitle parameter.
          SetTag _jspx_th_c_005fset_005f2 = (SetTag) _005fjspx_005ftagPool_005fc_005fset_0026_005fvar.get(SetTag.class);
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
            int evalDoAfterBody;
            do {
              out.print(pageTitle);
              evalDoAfterBody = _jspx_th_c_005fset_005f2.doAfterBody();
            } while (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
            if (_jspx_eval_c_005fset_005f2 != Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.popBody();
            }
          }
          if (_jspx_th_c_005fset_005f2.doEndTag() == Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fc_005fset_0026_005fvar.reuse(_jspx_th_c_005fset_005f2);
            return;
          }
          _005fjspx_005ftagPool_005fc_005fset_0026_005fvar.reuse(_jspx_th_c_005fset_005f2);
        }
        out.write("\n          ");
        {
          // Stores the breadcrumb, which still holds the literal "&gt;" entity, for the import's
          // pageBreadcrumb parameter.
          SetTag _jspx_th_c_005fset_005f3 = (SetTag) _005fjspx_005ftagPool_005fc_005fset_0026_005fvar.get(SetTag.class);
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
            int evalDoAfterBody;
            do {
              out.print(breadCrumbTitle);
              evalDoAfterBody = _jspx_th_c_005fset_005f3.doAfterBody();
            } while (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
            if (_jspx_eval_c_005fset_005f3 != Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.popBody();
            }
          }
          if (_jspx_th_c_005fset_005f3.doEndTag() == Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fc_005fset_0026_005fvar.reuse(_jspx_th_c_005fset_005f3);
            return;
          }
          _005fjspx_005ftagPool_005fc_005fset_0026_005fvar.reuse(_jspx_th_c_005fset_005f3);
        }
        out.write("\n          ");
        {
          // Stores the logoff flag for the import's yflogoff parameter.
          SetTag _jspx_th_c_005fset_005f4 = (SetTag) _005fjspx_005ftagPool_005fc_005fset_0026_005fvar.get(SetTag.class);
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
            int evalDoAfterBody;
            do {
              out.print(yflogoff);
              evalDoAfterBody = _jspx_th_c_005fset_005f4.doAfterBody();
            } while (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
            if (_jspx_eval_c_005fset_005f4 != Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.popBody();
            }
          }
          if (_jspx_th_c_005fset_005f4.doEndTag() == Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fc_005fset_0026_005fvar.reuse(_jspx_th_c_005fset_005f4);
            return;
          }
          _005fjspx_005ftagPool_005fc_005fset_0026_005fvar.reuse(_jspx_th_c_005fset_005f4);
        }
        out.write("\n          ");
        // Fetches the custom header URL with four parameters through c:import.
        if (_jspx_meth_c_005fimport_005f0(_jspx_page_context))
          return;
        out.write("\n         <!-- done ");
        out.print(tn_customTopNavURL);
        out.write(" --> \n");
      } catch (Exception e) {
         // Any Exception from this block is printed to standard error and reported in the page
         // together with the URL. Text the header wrote before it failed stays in the page, and
         // rendering goes on.
         e.printStackTrace();
         out.write("\n            Problem accessing the absolute URL: ");
          out.print(tn_customTopNavURL);
          out.write('\n');
      }
    }
  } else if (!"NONE".equals(tn_customTopNav)) {
    // The standard header path comes from the Const.UNO org parameter. It falls back to the
    // bundled path when that parameter is null or holds only whitespace.
    String tn_stdHeaderURL = tn_oc.getOrgParm(Const.UNO, "STANDARDHEADERURL");
    if ( tn_stdHeaderURL == null || tn_stdHeaderURL.trim().length() == 0)
      tn_stdHeaderURL = "includes/StandardHeader.jsp";
    try {
      out.write('\n');
      // Builds the header URL with a query string. '&' is used when the configured URL already has
      // a '?' after its first character, and '?' otherwise. With the default path this gives
      // "includes/StandardHeader.jsp?pageId=MIREPORT&pageTitle=...&breadCrumbTitle=...&yftoolbar=false&yflogoff=true".
      // Names and values are encoded with the request's character encoding, so the '&' inside
      // "&gt;" in the breadcrumb is not read as a separator.
      JspRuntimeLibrary.include(request, response, tn_stdHeaderURL  + (tn_stdHeaderURL.indexOf('?')>0? '&': '?') + JspRuntimeLibrary.URLEncode((String.valueOf("pageId")), request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode((String.valueOf(pageId)), request.getCharacterEncoding())+ "&" + JspRuntimeLibrary.URLEncode((String.valueOf("pageTitle")), request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode((String.valueOf(pageTitle)), request.getCharacterEncoding())+ "&" + JspRuntimeLibrary.URLEncode((String.valueOf("breadCrumbTitle")), request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode((String.valueOf(breadCrumbTitle)), request.getCharacterEncoding())+ "&" + JspRuntimeLibrary.URLEncode((String.valueOf("yftoolbar")), request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode((String.valueOf(yftoolbar)), request.getCharacterEncoding())+ "&" + JspRuntimeLibrary.URLEncode((String.valueOf("yflogoff")), request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode((String.valueOf(yflogoff)), request.getCharacterEncoding()), out, false);
      out.write('\n');
    } catch (Exception e) {
      // A failed header include is printed and reported in the page, and the page goes on to the
      // wizard include.
      e.printStackTrace();
      out.write("\n         Problem accessing URL: ");
      out.print(tn_stdHeaderURL);
      out.write('\n');
    }
  } //end if

      out.write('\n');
      // The literal path has no '?', so indexOf returns -1 and '?' is chosen, giving
      // "includes/MISourceWizard.jsp?page=2".
      JspRuntimeLibrary.include(request, response, "includes/MISourceWizard.jsp" + (("includes/MISourceWizard.jsp".indexOf('?')>0? '&': '?') + JspRuntimeLibrary.URLEncode((String.valueOf("page")), request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode((String.valueOf("2")), request.getCharacterEncoding())), out, false);
      out.write('\n');
      out.write('\n');
      //  html:form
      FormTag _jspx_th_html_005fform_005f0 = (FormTag) _005fjspx_005ftagPool_005fhtml_005fform_0026_005faction
              .get(FormTag.class);
      // The form posts to MIDataSourceAccess.i4. The hidden fields and the errors tag below take
      // this form tag as their parent, because they work only inside it.
      _jspx_th_html_005fform_005f0.setPageContext(_jspx_page_context);
      _jspx_th_html_005fform_005f0.setParent(null);
      _jspx_th_html_005fform_005f0.setAction("MIDataSourceAccess.i4");
      // The body is written straight to the page and repeated only if doAfterBody returns
      // EVAL_BODY_AGAIN.
      int _jspx_eval_html_005fform_005f0 = _jspx_th_html_005fform_005f0.doStartTag();
      if (_jspx_eval_html_005fform_005f0 != Tag.SKIP_BODY) {
        do {
          // on_submit fills in the plain action input before it submits; subAction and searchKey
          // start empty.
          out.write("\n    <input type=\"hidden\" name=\"action\" />\n  \t<input type=\"hidden\" name=\"subAction\" />\n  \t");
          // Four hidden fields bound to form bean properties carry the chosen menu action and the
          // user access entity's id, type and description through the post.
          if (_jspx_meth_html_005fhidden_005f0(_jspx_th_html_005fform_005f0, _jspx_page_context))
            return;
          out.write("\n    ");
          if (_jspx_meth_html_005fhidden_005f1(_jspx_th_html_005fform_005f0, _jspx_page_context))
            return;
          out.write("\n    ");
          if (_jspx_meth_html_005fhidden_005f2(_jspx_th_html_005fform_005f0, _jspx_page_context))
            return;
          out.write("\n    ");
          if (_jspx_meth_html_005fhidden_005f3(_jspx_th_html_005fform_005f0, _jspx_page_context))
            return;
          out.write("\n    <input type=\"hidden\" name=\"searchKey\" />\n\t<table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n\t  \t<tr> \n\n\t\t<td width=\"30\">&nbsp;</td>\n\t    <td width=\"500\" valign=\"top\">\n\t      <br />");
          // Shows any stored Struts error messages above the instructions.
          if (_jspx_meth_html_005ferrors_005f0(_jspx_th_html_005fform_005f0, _jspx_page_context))
            return;
          out.write("\n\t      <table width=\"100%\" border=\"0\" cellpadding=\"2\" cellspacing=\"1\" class=\"i4imgbox\">\n\t        <tr>\n\t          <td valign=\"top\"><img src=\"images/icon_instructions.gif\" alt=\"\" border=\"0\" /></td>\n\t          <td valign=\"top\" class=\"i4bodytext\">");
          if (_jspx_meth_bean_005fmessage_005f4(_jspx_th_html_005fform_005f0, _jspx_page_context))
            return;
          out.write("</td>\n\t        </tr>\n\t      </table>\n\t      <br />\n\t      \n\t      \n\t\t");
          out.write("\n\t<div class=\"i4bodytext\">\n\t\t<table><tr><td valign=\"top\">\n\t\t");
          if (_jspx_meth_bean_005fmessage_005f5(_jspx_th_html_005fform_005f0, _jspx_page_context))
            return;
          out.write(": \n\t\t</td><td>\n\t\t</td></tr>\n\t\t</table>\n\t</div>\t\n\n\t\t");
          // With owner access off, the include URL becomes
          // "includes/UserAccessList.jsp?userAccessListTitleKey=mi.text.accesslist&jsObject=dataSourceSecurity&includeOwnerAccessCode=false";
          // String.valueOf prints the flag as "true" or "false".
          JspRuntimeLibrary.include(request, response, "includes/UserAccessList.jsp" + (("includes/UserAccessList.jsp".indexOf('?')>0? '&': '?') + JspRuntimeLibrary.URLEncode((String.valueOf("userAccessListTitleKey")), request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode((String.valueOf("mi.text.accesslist")), request.getCharacterEncoding())+ "&" + JspRuntimeLibrary.URLEncode((String.valueOf("jsObject")), request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode((String.valueOf(objectName)), request.getCharacterEncoding())+ "&" + JspRuntimeLibrary.URLEncode((String.valueOf("includeOwnerAccessCode")), request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode((String.valueOf(includeOwnerAccessCode)), request.getCharacterEncoding())), out, false);
          out.write('\n');
          out.write('\t');
          out.write('\t');
          out.write("\n\t      <p>&nbsp;</p>\n\t      <p>&nbsp;</p>\n\t    </td>\n\t    <td width=\"30\">&nbsp;</td>\n\t    <td width=\"*\" valign=\"top\">&nbsp;</td>\n\t  </tr>\n\t</table>\n");
          int evalDoAfterBody = _jspx_th_html_005fform_005f0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // The form handler goes back to the pool on both paths, and SKIP_PAGE ends the page before
      // the footer.
      if (_jspx_th_html_005fform_005f0.doEndTag() == Tag.SKIP_PAGE) {
        _005fjspx_005ftagPool_005fhtml_005fform_0026_005faction.reuse(_jspx_th_html_005fform_005f0);
        return;
      }
      _005fjspx_005ftagPool_005fhtml_005fform_0026_005faction.reuse(_jspx_th_html_005fform_005f0);
      out.write('\n');
      out.write("<!-- Standard Footer used throughout the site -->\n\n\n\n\n\n");
 
  // Decides the footer mode in ft_customFooterNav, reusing sb read at the top. Unlike the header,
  // a SessionBean whose user is not logged on counts as no session. If the person search org gives
  // a value other than "CUSTOM" or "NONE" and that org differs from the org bean's ip org, the
  // value for the org bean's ip org replaces "STANDARD" and is not normalized again. "NONE" there
  // hides the footer, while null falls through to the standard branch.
  OrgCache ft_oc = OrgCache.getInstance();
  String ft_customFooterNav = null, ft_customFooterNavURL = null;

  if ((sb == null) || (! sb.isLoggedOn())) { 
    // Case 1 - not logged on
    ft_customFooterNav = ft_oc.getOrgParm(Const.UNO, "CUSTOMFOOTERNAV");
    if ("CUSTOM".equals(ft_customFooterNav))
      ft_customFooterNavURL = ft_oc.getOrgParm(Const.UNO, "CUSTOMFOOTERNAVURL");
  } else {
    // Only an explicit TRUE hides the footer; a null flag counts as false.
    if (Boolean.TRUE.equals(sb.getYfDisableFooter())) {
    	ft_customFooterNav = "NONE"; 
    } else {
	    // Case 2 - have sb and logged on
	    ft_customFooterNav = ft_oc.getOrgParm(sb.getPersonSearchIpOrg(), "CUSTOMFOOTERNAV");
	    if ("CUSTOM".equals(ft_customFooterNav))
	      ft_customFooterNavURL = ft_oc.getOrgParm(sb.getPersonSearchIpOrg(), "CUSTOMFOOTERNAVURL");
	
	    if ("CUSTOM".equals(ft_customFooterNav) || "NONE".equals(ft_customFooterNav))
	    {
	      // nothing else to do
	    } else {
	      ft_customFooterNav = "STANDARD";
	      if (!sb.getPersonSearchIpOrg().equals(sb.getOrgBean().getIpOrg())) {
	        // Case 3 - fall back to the ip org of sb.getOrgBean()
	        ft_customFooterNav = ft_oc.getOrgParm(sb.getOrgBean().getIpOrg(), "CUSTOMFOOTERNAV");
	        if ("CUSTOM".equals(ft_customFooterNav))
	          ft_customFooterNavURL = ft_oc.getOrgParm(sb.getOrgBean().getIpOrg(),"CUSTOMFOOTERNAVURL");
	      }
	    }
    }
  }

  // header footer common code - render to the jsp page
  if ("CUSTOM".equals(ft_customFooterNav)) {
    // As with the header, a CUSTOM footer without a URL writes nothing.
    if (ft_customFooterNavURL != null && ! ft_customFooterNavURL.equals("")) {
      // Errors while loading the custom footer are reported in the page
      try { 
      out.write("     \n<!-- including ");
      out.print(ft_customFooterNavURL);
      out.write(" -->\n");
        {
          // The footer import reads ${ft_customFooterNavURL}, ${pagetitle} and ${pagebreadcrumb},
          // so these three c:set tags must come first. pagetitle and pagebreadcrumb overwrite,
          // with the same text, any values the header set.
          SetTag _jspx_th_c_005fset_005f5 = (SetTag) _005fjspx_005ftagPool_005fc_005fset_0026_005fvar.get(SetTag.class);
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
            int evalDoAfterBody;
            do {
              out.print(ft_customFooterNavURL);
              evalDoAfterBody = _jspx_th_c_005fset_005f5.doAfterBody();
            } while (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
            if (_jspx_eval_c_005fset_005f5 != Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.popBody();
            }
          }
          if (_jspx_th_c_005fset_005f5.doEndTag() == Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fc_005fset_0026_005fvar.reuse(_jspx_th_c_005fset_005f5);
            return;
          }
          _005fjspx_005ftagPool_005fc_005fset_0026_005fvar.reuse(_jspx_th_c_005fset_005f5);
        }
        out.write('\n');
        {
          // Stores the page title again for the footer's pageTitle parameter.
          SetTag _jspx_th_c_005fset_005f6 = (SetTag) _005fjspx_005ftagPool_005fc_005fset_0026_005fvar.get(SetTag.class);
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
            int evalDoAfterBody;
            do {
              out.print(pageTitle);
              evalDoAfterBody = _jspx_th_c_005fset_005f6.doAfterBody();
            } while (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
            if (_jspx_eval_c_005fset_005f6 != Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.popBody();
            }
          }
          if (_jspx_th_c_005fset_005f6.doEndTag() == Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fc_005fset_0026_005fvar.reuse(_jspx_th_c_005fset_005f6);
            return;
          }
          _005fjspx_005ftagPool_005fc_005fset_0026_005fvar.reuse(_jspx_th_c_005fset_005f6);
        }
        out.write('\n');
        {
          // Stores the breadcrumb again for the footer's pageBreadcrumb parameter.
          SetTag _jspx_th_c_005fset_005f7 = (SetTag) _005fjspx_005ftagPool_005fc_005fset_0026_005fvar.get(SetTag.class);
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
            int evalDoAfterBody;
            do {
              out.print(breadCrumbTitle);
              evalDoAfterBody = _jspx_th_c_005fset_005f7.doAfterBody();
            } while (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
            if (_jspx_eval_c_005fset_005f7 != Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.popBody();
            }
          }
          if (_jspx_th_c_005fset_005f7.doEndTag() == Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fc_005fset_0026_005fvar.reuse(_jspx_th_c_005fset_005f7);
            return;
          }
          _005fjspx_005ftagPool_005fc_005fset_0026_005fvar.reuse(_jspx_th_c_005fset_005f7);
        }
        out.write('\n');
        // Fetches the custom footer with two parameters.
        if (_jspx_meth_c_005fimport_005f1(_jspx_page_context))
          return;
        out.write('\n');
      } catch (Throwable ft_th) {
          // This catch takes Throwable, not only Exception, so errors are printed and reported in
          // the page too, and the page still closes.
          ft_th.printStackTrace();
          // Report the error and move on
      out.write("\nProblem accessing the absolute URL: ");
      out.print(ft_customFooterNavURL);
      out.write('\n');
      }
    }
  } else if (!"NONE".equals(ft_customFooterNav)) {
    // standard footer common code - render to the jsp page
    String ft_stdFooterURL = ft_oc.getOrgParm(Const.UNO, "STANDARDFOOTERURL");
    // When no standard footer URL is set, the bundled footer is used only if the request attribute
    // allowStdFooter prints as "true", for example Boolean.TRUE or the string "true". If the URL
    // is still null after this, no footer is written.
    if ( ft_stdFooterURL == null || ft_stdFooterURL.trim().length() == 0 ) {
      // Only use the standard footer if the request allows it
      Object allowStdFooter = request.getAttribute("allowStdFooter");
      if (allowStdFooter != null && allowStdFooter.toString().equals("true"))
        ft_stdFooterURL = "includes/StandardFooter.jsp";
    }
    if (ft_stdFooterURL != null) {
      try {
      out.write('\n');
      out.write('\t');
      // Included without flushing the buffer first.
      JspRuntimeLibrary.include(request, response, ft_stdFooterURL, out, false);
      out.write('\n');
      out.write('\t');
      }
      catch (Throwable ft_th) {
         // A failed include is reported in the page, and the closing tags are still written.
         ft_th.printStackTrace();
         // Report the error and move on
      out.write("\n\tProblem accessing the absolute URL: ");
      out.print(ft_stdFooterURL);
      out.write('\n');
      out.write('\t');
      }
    }
  }

      out.write('\n');
      out.write("\n</body>\n</html>");
    } catch (Throwable t) {
      // SkipPageException means a tag stopped the page on purpose, so it is dropped. Any other
      // Throwable clears buffered text not yet sent and goes to handlePageException.
      if (!(t instanceof SkipPageException)){
        // out may still point at a pushed body buffer when the failure happened, so the top-level
        // writer is restored first.
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit, early SKIP_PAGE returns included, so the page context is always
      // released.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Runs the base tag, with no attributes, in the head. Like every helper below, it takes a
   * handler from its pool, runs start and end, returns the handler, and reports true only when the
   * end tag asks to skip the rest of the page.
   */
  private boolean _jspx_meth_app_005fbase_005f0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:base
    YFBaseTag _jspx_th_app_005fbase_005f0 = (YFBaseTag) _005fjspx_005ftagPool_005fapp_005fbase_005fnobody
            .get(YFBaseTag.class);
    _jspx_th_app_005fbase_005f0.setPageContext(_jspx_page_context);
    _jspx_th_app_005fbase_005f0.setParent(null);
    _jspx_th_app_005fbase_005f0.doStartTag();
    if (_jspx_th_app_005fbase_005f0.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fapp_005fbase_005fnobody.reuse(_jspx_th_app_005fbase_005f0);
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005fbase_005fnobody.reuse(_jspx_th_app_005fbase_005f0);
    return false;
  }

  /**
   * Writes the message for key "mi.text.security" as the text of the title element.
   */
  private boolean _jspx_meth_bean_005fmessage_005f0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_005fmessage_005f0 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody
            .get(MessageTag.class);
    _jspx_th_bean_005fmessage_005f0.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fmessage_005f0.setParent(null);
    _jspx_th_bean_005fmessage_005f0.setKey("mi.text.security");
    _jspx_th_bean_005fmessage_005f0.doStartTag();
    if (_jspx_th_bean_005fmessage_005f0.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_005fmessage_005f0);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_005fmessage_005f0);
    return false;
  }

  /**
   * Writes the message for "mi.text.selectgroup2" as the missing-field line in the script.
   */
  private boolean _jspx_meth_bean_005fmessage_005f1(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_005fmessage_005f1 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody
            .get(MessageTag.class);
    _jspx_th_bean_005fmessage_005f1.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fmessage_005f1.setParent(null);
    _jspx_th_bean_005fmessage_005f1.setKey("mi.text.selectgroup2");
    _jspx_th_bean_005fmessage_005f1.doStartTag();
    if (_jspx_th_bean_005fmessage_005f1.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_005fmessage_005f1);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_005fmessage_005f1);
    return false;
  }

  /**
   * Writes "mi.text.correctfields" as the heading of the validation alert.
   */
  private boolean _jspx_meth_bean_005fmessage_005f2(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_005fmessage_005f2 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody
            .get(MessageTag.class);
    _jspx_th_bean_005fmessage_005f2.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fmessage_005f2.setParent(null);
    _jspx_th_bean_005fmessage_005f2.setKey("mi.text.correctfields");
    _jspx_th_bean_005fmessage_005f2.doStartTag();
    if (_jspx_th_bean_005fmessage_005f2.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_005fmessage_005f2);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_005fmessage_005f2);
    return false;
  }

  /**
   * Writes "mi.text.correctfields2" as the closing line of the validation alert.
   */
  private boolean _jspx_meth_bean_005fmessage_005f3(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_005fmessage_005f3 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody
            .get(MessageTag.class);
    _jspx_th_bean_005fmessage_005f3.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fmessage_005f3.setParent(null);
    _jspx_th_bean_005fmessage_005f3.setKey("mi.text.correctfields2");
    _jspx_th_bean_005fmessage_005f3.doStartTag();
    if (_jspx_th_bean_005fmessage_005f3.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_005fmessage_005f3);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_005fmessage_005f3);
    return false;
  }

  /**
   * Runs c:import for the custom header. The tag evaluates its URL, an EL expression, against the
   * page-scope variable set just before. The four c:param helpers add their name and value pairs
   * to this tag, which they receive as parent.
   */
  private boolean _jspx_meth_c_005fimport_005f0(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:import
    ImportTag _jspx_th_c_005fimport_005f0 = (ImportTag) _005fjspx_005ftagPool_005fc_005fimport_0026_005furl
            .get(ImportTag.class);
    _jspx_th_c_005fimport_005f0.setPageContext(_jspx_page_context);
    _jspx_th_c_005fimport_005f0.setParent(null);
    _jspx_th_c_005fimport_005f0.setUrl("${tn_customTopNavURL}");
    // A one-element array counts the pushed body buffers. The catch block can then undo exactly
    // the pushes made, and the param helpers receive the same counter by reference.
    int[] _jspx_push_body_count_c_005fimport_005f0 = new int[] { 0 };
    try {
      int _jspx_eval_c_005fimport_005f0 = _jspx_th_c_005fimport_005f0.doStartTag();
      if (_jspx_eval_c_005fimport_005f0 != Tag.SKIP_BODY) {
        // Body output is buffered only when the tag asks for it; the counter goes up with each
        // push and down with each pop.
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
      // Returns true on SKIP_PAGE. The finally block still runs, so the handler goes back to the
      // pool in that case too.
      if (_jspx_th_c_005fimport_005f0.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
    } catch (Throwable _jspx_exception) {
      // Pops each buffer still pushed: with a count of 1 the loop pops once and leaves the count
      // at -1. The tag's doCatch then receives the exception.
      while (_jspx_push_body_count_c_005fimport_005f0[0]-- > 0)
        out = _jspx_page_context.popBody();
      _jspx_th_c_005fimport_005f0.doCatch(_jspx_exception);
    } finally {
      // doFinally and reuse run on every path: normal end, page stop or exception.
      _jspx_th_c_005fimport_005f0.doFinally();
      _005fjspx_005ftagPool_005fc_005fimport_0026_005furl.reuse(_jspx_th_c_005fimport_005f0);
    }
    return false;
  }

  /**
   * Adds parameter "yftoolbar", taken from the page-scope variable of the same name, to the import
   * given as parent; the param tag finds that import through the parent it is given.
   */
  private boolean _jspx_meth_c_005fparam_005f0(JspTag _jspx_th_c_005fimport_005f0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_005fimport_005f0)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:param
    ParamTag _jspx_th_c_005fparam_005f0 = (ParamTag) _005fjspx_005ftagPool_005fc_005fparam_0026_005fvalue_005fname_005fnobody
            .get(ParamTag.class);
    _jspx_th_c_005fparam_005f0.setPageContext(_jspx_page_context);
    _jspx_th_c_005fparam_005f0.setParent((Tag) _jspx_th_c_005fimport_005f0);
    _jspx_th_c_005fparam_005f0.setName("yftoolbar");
    _jspx_th_c_005fparam_005f0.setValue("${yftoolbar}");
    _jspx_th_c_005fparam_005f0.doStartTag();
    if (_jspx_th_c_005fparam_005f0.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fparam_0026_005fvalue_005fname_005fnobody.reuse(_jspx_th_c_005fparam_005f0);
      return true;
    }
    _005fjspx_005ftagPool_005fc_005fparam_0026_005fvalue_005fname_005fnobody.reuse(_jspx_th_c_005fparam_005f0);
    return false;
  }

  /**
   * Adds "pageTitle" from ${pagetitle}; the parameter name and the variable name differ in letter
   * case.
   */
  private boolean _jspx_meth_c_005fparam_005f1(JspTag _jspx_th_c_005fimport_005f0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_005fimport_005f0)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:param
    ParamTag _jspx_th_c_005fparam_005f1 = (ParamTag) _005fjspx_005ftagPool_005fc_005fparam_0026_005fvalue_005fname_005fnobody
            .get(ParamTag.class);
    _jspx_th_c_005fparam_005f1.setPageContext(_jspx_page_context);
    _jspx_th_c_005fparam_005f1.setParent((Tag) _jspx_th_c_005fimport_005f0);
    _jspx_th_c_005fparam_005f1.setName("pageTitle");
    _jspx_th_c_005fparam_005f1.setValue("${pagetitle}");
    _jspx_th_c_005fparam_005f1.doStartTag();
    if (_jspx_th_c_005fparam_005f1.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fparam_0026_005fvalue_005fname_005fnobody.reuse(_jspx_th_c_005fparam_005f1);
      return true;
    }
    _005fjspx_005ftagPool_005fc_005fparam_0026_005fvalue_005fname_005fnobody.reuse(_jspx_th_c_005fparam_005f1);
    return false;
  }

  /**
   * Adds "pageBreadcrumb" from ${pagebreadcrumb}; the standard header receives the same text under
   * the name breadCrumbTitle instead.
   */
  private boolean _jspx_meth_c_005fparam_005f2(JspTag _jspx_th_c_005fimport_005f0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_005fimport_005f0)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:param
    ParamTag _jspx_th_c_005fparam_005f2 = (ParamTag) _005fjspx_005ftagPool_005fc_005fparam_0026_005fvalue_005fname_005fnobody
            .get(ParamTag.class);
    _jspx_th_c_005fparam_005f2.setPageContext(_jspx_page_context);
    _jspx_th_c_005fparam_005f2.setParent((Tag) _jspx_th_c_005fimport_005f0);
    _jspx_th_c_005fparam_005f2.setName("pageBreadcrumb");
    _jspx_th_c_005fparam_005f2.setValue("${pagebreadcrumb}");
    _jspx_th_c_005fparam_005f2.doStartTag();
    if (_jspx_th_c_005fparam_005f2.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fparam_0026_005fvalue_005fname_005fnobody.reuse(_jspx_th_c_005fparam_005f2);
      return true;
    }
    _005fjspx_005ftagPool_005fc_005fparam_0026_005fvalue_005fname_005fnobody.reuse(_jspx_th_c_005fparam_005f2);
    return false;
  }

  /**
   * Adds "yflogoff" from the page-scope flag, which is "true" unless the request attribute was
   * exactly "false".
   */
  private boolean _jspx_meth_c_005fparam_005f3(JspTag _jspx_th_c_005fimport_005f0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_005fimport_005f0)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:param
    ParamTag _jspx_th_c_005fparam_005f3 = (ParamTag) _005fjspx_005ftagPool_005fc_005fparam_0026_005fvalue_005fname_005fnobody
            .get(ParamTag.class);
    _jspx_th_c_005fparam_005f3.setPageContext(_jspx_page_context);
    _jspx_th_c_005fparam_005f3.setParent((Tag) _jspx_th_c_005fimport_005f0);
    _jspx_th_c_005fparam_005f3.setName("yflogoff");
    _jspx_th_c_005fparam_005f3.setValue("${yflogoff}");
    _jspx_th_c_005fparam_005f3.doStartTag();
    if (_jspx_th_c_005fparam_005f3.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fparam_0026_005fvalue_005fname_005fnobody.reuse(_jspx_th_c_005fparam_005f3);
      return true;
    }
    _005fjspx_005ftagPool_005fc_005fparam_0026_005fvalue_005fname_005fnobody.reuse(_jspx_th_c_005fparam_005f3);
    return false;
  }

  /**
   * Hidden field for menuAction. Its value comes from the form bean of the enclosing form tag, so
   * the form tag is set as its parent.
   */
  private boolean _jspx_meth_html_005fhidden_005f0(JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  html:hidden
    HiddenTag _jspx_th_html_005fhidden_005f0 = (HiddenTag) _005fjspx_005ftagPool_005fhtml_005fhidden_0026_005fproperty_005fnobody
            .get(HiddenTag.class);
    _jspx_th_html_005fhidden_005f0.setPageContext(_jspx_page_context);
    _jspx_th_html_005fhidden_005f0.setParent((Tag) _jspx_th_html_005fform_005f0);
    _jspx_th_html_005fhidden_005f0.setProperty("menuAction");
    _jspx_th_html_005fhidden_005f0.doStartTag();
    if (_jspx_th_html_005fhidden_005f0.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fhtml_005fhidden_0026_005fproperty_005fnobody.reuse(_jspx_th_html_005fhidden_005f0);
      return true;
    }
    _005fjspx_005ftagPool_005fhtml_005fhidden_0026_005fproperty_005fnobody.reuse(_jspx_th_html_005fhidden_005f0);
    return false;
  }

  /**
   * Hidden field for userAccessEntityId, read from the same form bean.
   */
  private boolean _jspx_meth_html_005fhidden_005f1(JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  html:hidden
    HiddenTag _jspx_th_html_005fhidden_005f1 = (HiddenTag) _005fjspx_005ftagPool_005fhtml_005fhidden_0026_005fproperty_005fnobody
            .get(HiddenTag.class);
    _jspx_th_html_005fhidden_005f1.setPageContext(_jspx_page_context);
    _jspx_th_html_005fhidden_005f1.setParent((Tag) _jspx_th_html_005fform_005f0);
    _jspx_th_html_005fhidden_005f1.setProperty("userAccessEntityId");
    _jspx_th_html_005fhidden_005f1.doStartTag();
    if (_jspx_th_html_005fhidden_005f1.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fhtml_005fhidden_0026_005fproperty_005fnobody.reuse(_jspx_th_html_005fhidden_005f1);
      return true;
    }
    _005fjspx_005ftagPool_005fhtml_005fhidden_0026_005fproperty_005fnobody.reuse(_jspx_th_html_005fhidden_005f1);
    return false;
  }

  /**
   * Hidden field for userAccessEntityType, read from the same form bean.
   */
  private boolean _jspx_meth_html_005fhidden_005f2(JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  html:hidden
    HiddenTag _jspx_th_html_005fhidden_005f2 = (HiddenTag) _005fjspx_005ftagPool_005fhtml_005fhidden_0026_005fproperty_005fnobody
            .get(HiddenTag.class);
    _jspx_th_html_005fhidden_005f2.setPageContext(_jspx_page_context);
    _jspx_th_html_005fhidden_005f2.setParent((Tag) _jspx_th_html_005fform_005f0);
    _jspx_th_html_005fhidden_005f2.setProperty("userAccessEntityType");
    _jspx_th_html_005fhidden_005f2.doStartTag();
    if (_jspx_th_html_005fhidden_005f2.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fhtml_005fhidden_0026_005fproperty_005fnobody.reuse(_jspx_th_html_005fhidden_005f2);
      return true;
    }
    _005fjspx_005ftagPool_005fhtml_005fhidden_0026_005fproperty_005fnobody.reuse(_jspx_th_html_005fhidden_005f2);
    return false;
  }

  /**
   * Hidden field for userAccessEntityDescription, read from the same form bean.
   */
  private boolean _jspx_meth_html_005fhidden_005f3(JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  html:hidden
    HiddenTag _jspx_th_html_005fhidden_005f3 = (HiddenTag) _005fjspx_005ftagPool_005fhtml_005fhidden_0026_005fproperty_005fnobody
            .get(HiddenTag.class);
    _jspx_th_html_005fhidden_005f3.setPageContext(_jspx_page_context);
    _jspx_th_html_005fhidden_005f3.setParent((Tag) _jspx_th_html_005fform_005f0);
    _jspx_th_html_005fhidden_005f3.setProperty("userAccessEntityDescription");
    _jspx_th_html_005fhidden_005f3.doStartTag();
    if (_jspx_th_html_005fhidden_005f3.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fhtml_005fhidden_0026_005fproperty_005fnobody.reuse(_jspx_th_html_005fhidden_005f3);
      return true;
    }
    _005fjspx_005ftagPool_005fhtml_005fhidden_0026_005fproperty_005fnobody.reuse(_jspx_th_html_005fhidden_005f3);
    return false;
  }

  /**
   * Writes the stored error messages inside the form, or nothing when there are none.
   */
  private boolean _jspx_meth_html_005ferrors_005f0(JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  html:errors
    ErrorsTag _jspx_th_html_005ferrors_005f0 = (ErrorsTag) _005fjspx_005ftagPool_005fhtml_005ferrors_005fnobody
            .get(ErrorsTag.class);
    _jspx_th_html_005ferrors_005f0.setPageContext(_jspx_page_context);
    _jspx_th_html_005ferrors_005f0.setParent((Tag) _jspx_th_html_005fform_005f0);
    _jspx_th_html_005ferrors_005f0.doStartTag();
    if (_jspx_th_html_005ferrors_005f0.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fhtml_005ferrors_005fnobody.reuse(_jspx_th_html_005ferrors_005f0);
      return true;
    }
    _005fjspx_005ftagPool_005fhtml_005ferrors_005fnobody.reuse(_jspx_th_html_005ferrors_005f0);
    return false;
  }

  /**
   * Writes the instruction text for "mi.text.datasource.security.message" beside the instructions
   * icon.
   */
  private boolean _jspx_meth_bean_005fmessage_005f4(JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_005fmessage_005f4 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody
            .get(MessageTag.class);
    _jspx_th_bean_005fmessage_005f4.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fmessage_005f4.setParent((Tag) _jspx_th_html_005fform_005f0);
    _jspx_th_bean_005fmessage_005f4.setKey("mi.text.datasource.security.message");
    _jspx_th_bean_005fmessage_005f4.doStartTag();
    if (_jspx_th_bean_005fmessage_005f4.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_005fmessage_005f4);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_005fmessage_005f4);
    return false;
  }

  /**
   * Writes the label for "mi.text.accesslist", the same key passed to the user access list include
   * as its title key.
   */
  private boolean _jspx_meth_bean_005fmessage_005f5(JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_005fmessage_005f5 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody
            .get(MessageTag.class);
    _jspx_th_bean_005fmessage_005f5.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fmessage_005f5.setParent((Tag) _jspx_th_html_005fform_005f0);
    _jspx_th_bean_005fmessage_005f5.setKey("mi.text.accesslist");
    _jspx_th_bean_005fmessage_005f5.doStartTag();
    if (_jspx_th_bean_005fmessage_005f5.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_005fmessage_005f5);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_005fmessage_005f5);
    return false;
  }

  /**
   * Same flow as the header import, but the URL comes from ${ft_customFooterNavURL} and only two
   * parameters are added.
   */
  private boolean _jspx_meth_c_005fimport_005f1(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:import
    ImportTag _jspx_th_c_005fimport_005f1 = (ImportTag) _005fjspx_005ftagPool_005fc_005fimport_0026_005furl
            .get(ImportTag.class);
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
      // Undoes every body push still open before handing the exception to doCatch.
      while (_jspx_push_body_count_c_005fimport_005f1[0]-- > 0)
        out = _jspx_page_context.popBody();
      _jspx_th_c_005fimport_005f1.doCatch(_jspx_exception);
    } finally {
      _jspx_th_c_005fimport_005f1.doFinally();
      _005fjspx_005ftagPool_005fc_005fimport_0026_005furl.reuse(_jspx_th_c_005fimport_005f1);
    }
    return false;
  }

  /**
   * Adds "pageTitle" from ${pagetitle} to the footer import.
   */
  private boolean _jspx_meth_c_005fparam_005f4(JspTag _jspx_th_c_005fimport_005f1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_005fimport_005f1)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:param
    ParamTag _jspx_th_c_005fparam_005f4 = (ParamTag) _005fjspx_005ftagPool_005fc_005fparam_0026_005fvalue_005fname_005fnobody
            .get(ParamTag.class);
    _jspx_th_c_005fparam_005f4.setPageContext(_jspx_page_context);
    _jspx_th_c_005fparam_005f4.setParent((Tag) _jspx_th_c_005fimport_005f1);
    _jspx_th_c_005fparam_005f4.setName("pageTitle");
    _jspx_th_c_005fparam_005f4.setValue("${pagetitle}");
    _jspx_th_c_005fparam_005f4.doStartTag();
    if (_jspx_th_c_005fparam_005f4.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fparam_0026_005fvalue_005fname_005fnobody.reuse(_jspx_th_c_005fparam_005f4);
      return true;
    }
    _005fjspx_005ftagPool_005fc_005fparam_0026_005fvalue_005fname_005fnobody.reuse(_jspx_th_c_005fparam_005f4);
    return false;
  }

  /**
   * Adds "pageBreadcrumb" from ${pagebreadcrumb} to the footer import.
   */
  private boolean _jspx_meth_c_005fparam_005f5(JspTag _jspx_th_c_005fimport_005f1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_005fimport_005f1)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:param
    ParamTag _jspx_th_c_005fparam_005f5 = (ParamTag) _005fjspx_005ftagPool_005fc_005fparam_0026_005fvalue_005fname_005fnobody
            .get(ParamTag.class);
    _jspx_th_c_005fparam_005f5.setPageContext(_jspx_page_context);
    _jspx_th_c_005fparam_005f5.setParent((Tag) _jspx_th_c_005fimport_005f1);
    _jspx_th_c_005fparam_005f5.setName("pageBreadcrumb");
    _jspx_th_c_005fparam_005f5.setValue("${pagebreadcrumb}");
    _jspx_th_c_005fparam_005f5.doStartTag();
    if (_jspx_th_c_005fparam_005f5.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fparam_0026_005fvalue_005fname_005fnobody.reuse(_jspx_th_c_005fparam_005f5);
      return true;
    }
    _005fjspx_005ftagPool_005fc_005fparam_0026_005fvalue_005fname_005fnobody.reuse(_jspx_th_c_005fparam_005f5);
    return false;
  }
}
