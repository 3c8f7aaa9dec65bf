/*
 * Renders the summary step of an import wizard, taking the import helper from the session's MIForm
 * and listing its import objects. _jspService writes the head and its submit script, then picks a
 * header from org parameters: a URL fetched through c:import, a standard page included with query
 * parameters, or nothing. It then includes the wizard navigation and builds a form whose left
 * column shows only items that have errors and are not skipped, while the right column shows every
 * item. A footer is then chosen by similar org-parameter rules. Tag handlers are borrowed from the
 * pools made in _jspInit and handed back with reuse, and each private helper runs one tag and
 * returns true when that tag asks to skip the rest of the page, at which point its caller returns.
 */
package com.brinorix.jsp;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.mi.xml.v1.DashboardTabExportBeanV1;
import com.brinorix.mi.xml.v1.ImportUtilV1;
import com.brinorix.mi.xml.v1.ReportCategoryExportBeanV1;
import com.brinorix.mi.xml.v1.ReportExportBeanV1;
import com.brinorix.mi.xml.v1.SourceExportBeanV1;
import com.brinorix.mi.xml.v1.ViewExportBeanV1;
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
import javax.servlet.jsp.tagext.BodyTag;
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
 * Servlet behind the page; through JspSourceDependent it reports the two included fragments the
 * page depends on.
 */
public final class mi_005fadmin_005fimport_005fsummary_005fv1_jsp extends HttpJspBase
    implements JspSourceDependent {

  private static final String cvsId = "$Id: mi_admin_import_summary_v1.jsp,v 1.10 2014/07/08 00:23:19 devuser Exp $";
  /**
   * Static and shared by every instance; filled once in the static block and handed out as it is
   * by getDependants.
   */
  private static List dependants;

  static {
    // The initial capacity matches the two entries added below.
    dependants = new ArrayList(2);
    dependants.add("/includes/Header.jsi");
    dependants.add("/includes/Footer.jsi");
  }

  /**
   * Each pool serves one tag class with one attribute set as used in this page: the two ButtonTag
   * pools are split by whether setHighlight is called, and the MessageTag pool serves every
   * message tag here. All are null until _jspInit runs.
   */
  private TagHandlerPool _jspx_tagPool_fmt_message_key;
  private TagHandlerPool _jspx_tagPool_html_form_action;
  private TagHandlerPool _jspx_tagPool_c_import_url;
  private TagHandlerPool _jspx_tagPool_html_errors_property;
  private TagHandlerPool _jspx_tagPool_c_param_value_name;
  private TagHandlerPool _jspx_tagPool_c_set_var;
  private TagHandlerPool _jspx_tagPool_yf_button_styleId_onclick_key_highlight;
  private TagHandlerPool _jspx_tagPool_yf_button_styleId_onclick_key;
  private TagHandlerPool _jspx_tagPool_yf_baseTag;

  /**
   * Returns the shared static list itself, so a caller that changes it changes it for every
   * instance.
   */
  public Object getDependants() {
    return dependants;
  }

  /**
   * Creates one pool per field from this servlet's config. It must run before _jspService, since
   * the service method and every helper call get on these fields with no null check.
   */
  public void _jspInit() {
    _jspx_tagPool_fmt_message_key = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_form_action = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_import_url = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_errors_property = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_param_value_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_set_var = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_yf_button_styleId_onclick_key_highlight = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_yf_button_styleId_onclick_key = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_yf_baseTag = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases every pool; the fields are not cleared and still point at the released pools.
   */
  public void _jspDestroy() {
    _jspx_tagPool_fmt_message_key.release();
    _jspx_tagPool_html_form_action.release();
    _jspx_tagPool_c_import_url.release();
    _jspx_tagPool_html_errors_property.release();
    _jspx_tagPool_c_param_value_name.release();
    _jspx_tagPool_c_set_var.release();
    _jspx_tagPool_yf_button_styleId_onclick_key_highlight.release();
    _jspx_tagPool_yf_button_styleId_onclick_key.release();
    _jspx_tagPool_yf_baseTag.release();
  }

  /**
   * Handles one request in a fixed order: head and script, header, wizard include, form with both
   * item columns, then footer. Any throwable other than SkipPageException ends up in the outer
   * catch, which discards buffered output and passes the throwable to the page context.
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
      // Set before the page context and its writer are obtained, because a response writer takes
      // its charset from the content type set before it is created.
      response.setContentType("text/html; charset=UTF-8");
      // Passes no error page URL, requires a session, uses an 8192-character buffer and turns
      // autoflush on. So session below is not null, and up to 8192 unflushed characters can still
      // be dropped by clearBuffer in the outer catch.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n");

      // sb may be null and is only used after a null check in the footer logic. form is used at
      // once, so a session without an MIForm attribute makes the getImportUtil call throw, and the
      // outer catch handles it.
      SessionBean sb = (SessionBean) session.getAttribute("SessionData");
      MIForm form = (MIForm) session.getAttribute("MIForm");
      OrgCache.getInstance();
      // iu is the single source for the item list, the per-item SKIP options and the back action;
      // the list size is read again on each loop pass, not cached.
      ImportUtilV1 iu = (ImportUtilV1)form.getImportUtil();

      
      out.write("\n<html>\n<head>\n");
      //Including layout baseTag
      if (_jspx_meth_yf_baseTag_0(_jspx_page_context))
        return;
      out.write("\n<title>");
      if (_jspx_meth_fmt_message_0(_jspx_page_context))
        return;
      out.write("</title>\n");
      out.write("<link rel=\"stylesheet\" href=\"css/ie.css?20170818\" type=\"text/css\" />\n<link rel=\"shortcut icon\" type=\"image/vnd.microsoft.icon\" href=\"favicon.ico\">\n");
      out.write("<script src=\"js/window.js?20170818\"></script>\n");
      out.write("<script src=\"js/js.js?20170818\"></script>\n");
      out.write("<script src=\"js/buttons.js?20170818\"></script>\n");
      // The on_submit script below copies its first argument into the hidden action field of
      // MIForm and, when a second argument is passed, copies that into subAction, then submits.
      // Item links pass 'item' and the item index, e.g. on_submit('item', 2). The two message tags
      // write localized text straight into JavaScript string literals of the alert.
      out.write("<script>\n<!--\n\nfunction validate(dest) {\n\n   var frm = document.MIForm;\n   var strMissingInfo = '';\n\n\n   if (strMissingInfo != '') {\n      strMissingInfo =\n         \"");
      if (_jspx_meth_fmt_message_1(_jspx_page_context))
        return;
      out.write("\\n\" +\n         \"_____________________________\\n\\n\" +\n         strMissingInfo +\n         \"_____________________________\\n\" +\n         \"");
      if (_jspx_meth_fmt_message_2(_jspx_page_context))
        return;
      out.write("\";\n      \n      alert(strMissingInfo);\n      return false;\n   }\n\n   return true;\n}\n\nfunction on_submit(dest) {\n   if (validate(dest)) {\n      document.MIForm.action.value = dest;\n      if (on_submit.arguments.length > 1) {\n         document.MIForm.subAction.value = on_submit.arguments[1];\n      }\n      document.MIForm.submit();\n   }\n}\n\nfunction loader() {\n   MM_preloadImages(\n");
      out.write("   );\n\n   var frm = document.MIForm;\n\n}\n\n//-->\n</script>\n");
      out.write("<!-- Include custom css here. This should be after any other css includes. -->\n");
      // Linked after the other stylesheets so its rules come last and can override theirs.
      out.write("<link rel=\"stylesheet\" type=\"text/css\" href=\"css/CustomCSS.i4");
      out.write("\" />\n</head>\n<body leftmargin=0 topmargin=0 onLoad=\"javascript:loader();\">\n");
  // breadCrumbTitle holds the entity text &gt; between the two resource strings, and is passed on
  // that way to whichever header is used.
  String pageTitle = UtilString.getResourceString(request, "mi.text.import");
  String breadCrumbTitle = UtilString.getResourceString(request, "mi.text.administration") + " &gt; " + pageTitle;
  String pageId = "MIREPORT";
  // Points Back at the last item. With four import objects backAction is "on_submit('item', 3)";
  // with an empty list it becomes "on_submit('item', -1)".
  String backAction = "on_submit('item', " + (iu.getImportObjects().size() - 1) + ")";
  // Shared holders for the current item, assigned afresh by the instanceof chains in both item
  // loops below.
  Object importObject = null;
  SourceExportBeanV1 seb = null;
  ViewExportBeanV1 veb = null;
  ReportCategoryExportBeanV1 rceb = null;
  ReportExportBeanV1 reb = null;
  DashboardTabExportBeanV1 dteb = null;
  String property = null; // used with errors taghandler
  boolean errorsExist = false;
  // Struts keeps action errors under this request attribute key. It is null when none were
  // recorded, and then neither the scan below nor the left item list produces anything.
  ApplicationErrors errors = (ApplicationErrors) request.getAttribute("org.apache.struts.action.ERROR");
  Iterator it = null;
  // Sets errorsExist if any item index has at least one message under IMPORT plus that index, and
  // stops at the first. For example, with messages only under IMPORT2, indexes 0 and 1 find
  // nothing and index 2 sets the flag. hasNext is called directly on what get returns, so get must
  // yield an iterator, possibly empty, for keys with no messages. Skipped items are counted here
  // too.
  if (errors != null) {
      for (int i = 0; i < iu.getImportObjects().size(); i++) {
      	it = errors.get("IMPORT" + i);
      	if (it.hasNext()) {
      	    errorsExist = true;
      	    break;
      	}
      }  
  }

      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');

// Sets the header mode. With no session bean, the Const.UNO org's CUSTOMTOPNAV value is used as
// read, so null or any other value falls through to the standard branch below. Otherwise the
// person-search org's value is used and is normalized to STANDARD unless it is CUSTOM or NONE. A
// custom URL is read only when the mode is CUSTOM, from the same org.
OrgCache tn_oc = OrgCache.getInstance();
SessionBean tn_sb = (SessionBean)session.getAttribute("SessionData");
String tn_customTopNav = null;
String tn_customTopNavURL = null;

// Find out if the header should be standard or custom
if (tn_sb == null) {
    tn_customTopNav = tn_oc.getOrgParm(Const.UNO, "CUSTOMTOPNAV");
    if ("CUSTOM".equals(tn_customTopNav)) {
          tn_customTopNavURL = tn_oc.getOrgParm(Const.UNO, "CUSTOMTOPNAVURL");
    }
} else if (Boolean.TRUE.equals(tn_sb.getYfDisableHeader())) {
    // A set disable-header flag wins over any org setting.
    tn_customTopNav = "NONE";
} else {
	tn_customTopNav = tn_oc.getOrgParm(tn_sb.getPersonSearchIpOrg(), "CUSTOMTOPNAV");
    if ("CUSTOM".equals(tn_customTopNav)) {
          tn_customTopNavURL = tn_oc.getOrgParm(tn_sb.getPersonSearchIpOrg(), "CUSTOMTOPNAVURL");
	}

    // If the custom header is specified, but neither CUSTOM, nor NONE, then we use the STANDARD
    if (!"CUSTOM".equals(tn_customTopNav) && !"NONE".equals(tn_customTopNav)) {
		tn_customTopNav = "STANDARD";
    }
}

// Both flags are reduced to "true" or "false" with opposite defaults. yftoolbar is "true" only for
// exactly "true", so a missing attribute or "TRUE" gives "false". yflogoff is "false" only for
// exactly "false" and "true" otherwise.
String yftoolbar = (String) request.getAttribute("yftoolbar");
    if (!"true".equals(yftoolbar))
      yftoolbar = "false";

String yflogoff = (String) request.getAttribute("yflogoff");
    if (!"false".equals(yflogoff))
      yflogoff = "true";

// A CUSTOM mode with a null or empty URL writes no header at all, not even the standard one.
if ("CUSTOM".equals(tn_customTopNav)) {
    if (tn_customTopNavURL != null && !tn_customTopNavURL.equals("")) {
          try {

            
            // The URL is printed raw into an HTML comment before the import runs, so the page
            // source shows which address was tried.
            out.write("     \n        <!-- including ");
            out.print( tn_customTopNavURL );
            out.write(" -->\n          ");
            //Custom Tag
	SetTag _jspx_th_c_set_0 = (SetTag) _jspx_tagPool_c_set_var.get(SetTag.class);
	_jspx_th_c_set_0.setPageContext(_jspx_page_context);
	_jspx_th_c_set_0.setParent(null);
	_jspx_th_c_set_0.setVar("tn_customTopNavURL");
	int _jspx_eval_c_set_0 = _jspx_th_c_set_0.doStartTag();
	// A BodyContent is pushed only when doStartTag asks for a buffered body; with
	// EVAL_BODY_INCLUDE the body prints straight to the current writer.
	if (_jspx_eval_c_set_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	    if (_jspx_eval_c_set_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		// pushBody swaps out for a BodyContent buffer so the printed value becomes the tag's body
		// instead of page output. popBody restores the outer writer, which is why out is
		// reassigned both times.
		out = _jspx_page_context.pushBody();
		_jspx_th_c_set_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
		_jspx_th_c_set_0.doInitBody();
	    }
	    do {
		out.print( tn_customTopNavURL );
		int evalDoAfterBody = _jspx_th_c_set_0.doAfterBody();
		if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
		    break;
	    } while (true);
	    if (_jspx_eval_c_set_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out = _jspx_page_context.popBody();
	    }
	}
	// A SKIP_PAGE end hands the handler back to the pool before returning, just as the normal path
	// does, so pooled handlers are returned on both exits.
	if (_jspx_th_c_set_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	    _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_0);
	    return;
	}
	_jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_0);
            out.write("\n          ");
            //Custom Tag
	SetTag _jspx_th_c_set_1 = (SetTag) _jspx_tagPool_c_set_var.get(SetTag.class);
	_jspx_th_c_set_1.setPageContext(_jspx_page_context);
	_jspx_th_c_set_1.setParent(null);
	_jspx_th_c_set_1.setVar("yftoolbar");
	int _jspx_eval_c_set_1 = _jspx_th_c_set_1.doStartTag();
	if (_jspx_eval_c_set_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	    if (_jspx_eval_c_set_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out = _jspx_page_context.pushBody();
		_jspx_th_c_set_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
		_jspx_th_c_set_1.doInitBody();
	    }
	    do {
		out.print( yftoolbar );
		int evalDoAfterBody = _jspx_th_c_set_1.doAfterBody();
		if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
		    break;
	    } while (true);
	    if (_jspx_eval_c_set_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out = _jspx_page_context.popBody();
	    }
	}
	if (_jspx_th_c_set_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	    _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_1);
	    return;
	}
	_jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_1);
            out.write("\n          ");
            //Custom Tag
	SetTag _jspx_th_c_set_2 = (SetTag) _jspx_tagPool_c_set_var.get(SetTag.class);
	_jspx_th_c_set_2.setPageContext(_jspx_page_context);
	_jspx_th_c_set_2.setParent(null);
	_jspx_th_c_set_2.setVar("pagetitle");
	int _jspx_eval_c_set_2 = _jspx_th_c_set_2.doStartTag();
	if (_jspx_eval_c_set_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	    if (_jspx_eval_c_set_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out = _jspx_page_context.pushBody();
		_jspx_th_c_set_2.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
		_jspx_th_c_set_2.doInitBody();
	    }
	    do {
		out.print( pageTitle );
		int evalDoAfterBody = _jspx_th_c_set_2.doAfterBody();
		if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
		    break;
	    } while (true);
	    if (_jspx_eval_c_set_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out = _jspx_page_context.popBody();
	    }
	}
	if (_jspx_th_c_set_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	    _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_2);
	    return;
	}
	_jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_2);
            out.write("\n          ");
            //Custom Tag
	SetTag _jspx_th_c_set_3 = (SetTag) _jspx_tagPool_c_set_var.get(SetTag.class);
	_jspx_th_c_set_3.setPageContext(_jspx_page_context);
	_jspx_th_c_set_3.setParent(null);
	_jspx_th_c_set_3.setVar("pagebreadcrumb");
	int _jspx_eval_c_set_3 = _jspx_th_c_set_3.doStartTag();
	if (_jspx_eval_c_set_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	    if (_jspx_eval_c_set_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out = _jspx_page_context.pushBody();
		_jspx_th_c_set_3.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
		_jspx_th_c_set_3.doInitBody();
	    }
	    do {
		out.print( breadCrumbTitle );
		int evalDoAfterBody = _jspx_th_c_set_3.doAfterBody();
		if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
		    break;
	    } while (true);
	    if (_jspx_eval_c_set_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out = _jspx_page_context.popBody();
	    }
	}
	if (_jspx_th_c_set_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	    _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_3);
	    return;
	}
	_jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_3);
            out.write("\n          ");
            //Custom Tag
	SetTag _jspx_th_c_set_4 = (SetTag) _jspx_tagPool_c_set_var.get(SetTag.class);
	_jspx_th_c_set_4.setPageContext(_jspx_page_context);
	_jspx_th_c_set_4.setParent(null);
	_jspx_th_c_set_4.setVar("yflogoff");
	int _jspx_eval_c_set_4 = _jspx_th_c_set_4.doStartTag();
	if (_jspx_eval_c_set_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	    if (_jspx_eval_c_set_4 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out = _jspx_page_context.pushBody();
		_jspx_th_c_set_4.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
		_jspx_th_c_set_4.doInitBody();
	    }
	    do {
		out.print( yflogoff );
		int evalDoAfterBody = _jspx_th_c_set_4.doAfterBody();
		if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
		    break;
	    } while (true);
	    if (_jspx_eval_c_set_4 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out = _jspx_page_context.popBody();
	    }
	}
	if (_jspx_th_c_set_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	    _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_4);
	    return;
	}
	_jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_4);
            out.write("\n          ");
            // Fetches the custom header URL with four query parameters added by nested param tags;
            // its output is written in place here.
            if (_jspx_meth_c_import_0(_jspx_page_context))
	        return;
            out.write("\n         <!-- done ");
            out.print( tn_customTopNavURL );
            out.write(" --> \n");

          } catch (Exception ine) {
             ine.printStackTrace();
             out.write("\n            Problem accessing the absolute URL: ");
             out.print( tn_customTopNavURL );
             out.write("\n");
          } // end catch                
       }
}
else if (!"NONE".equals(tn_customTopNav)) {

	// The standard header URL comes from the Const.UNO org, whatever org the session uses. A null
	// or blank value falls back to includes/StandardHeader.jsp.
	String tn_stdHeaderURL = tn_oc.getOrgParm(Const.UNO, "STANDARDHEADERURL");
	if (tn_stdHeaderURL == null || tn_stdHeaderURL.trim().length() == 0) {
		tn_stdHeaderURL = "includes/StandardHeader.jsp";
	}
      try {     
      out.write('\n');
      // Builds the query by hand: '&' is used when the URL already has a '?' after its first
      // character, otherwise '?'. For example, includes/StandardHeader.jsp becomes
      // includes/StandardHeader.jsp?pageId=MIREPORT&pageTitle=... Each name and value is
      // URL-encoded with the request's character encoding, and the final false means the buffer is
      // not flushed before the include.
      JspRuntimeLibrary.include(request, response, tn_stdHeaderURL +
                ((tn_stdHeaderURL.indexOf('?') > 0) ? '&' : '?') +                 JspRuntimeLibrary.URLEncode("pageId", request.getCharacterEncoding())+"="+JspRuntimeLibrary.URLEncode(String.valueOf(pageId), request.getCharacterEncoding())+"&"+JspRuntimeLibrary.URLEncode("pageTitle", request.getCharacterEncoding())+"="+JspRuntimeLibrary.URLEncode(String.valueOf(pageTitle), request.getCharacterEncoding())+"&"+JspRuntimeLibrary.URLEncode("breadCrumbTitle", request.getCharacterEncoding())+"="+JspRuntimeLibrary.URLEncode(String.valueOf(breadCrumbTitle), request.getCharacterEncoding())+"&"+JspRuntimeLibrary.URLEncode("yftoolbar", request.getCharacterEncoding())+"="+JspRuntimeLibrary.URLEncode(String.valueOf(yftoolbar), request.getCharacterEncoding())+"&"+JspRuntimeLibrary.URLEncode("yflogoff", request.getCharacterEncoding())+"="+JspRuntimeLibrary.URLEncode(String.valueOf(yflogoff), request.getCharacterEncoding()), out, false);
      out.write('\n');
          } catch (Exception e) {
             e.printStackTrace();
             out.write("\n         Problem accessing URL: ");
             out.print( tn_stdHeaderURL );
             out.write('\n');
          } // end catch
}

      out.write('\n');
      // The wizard navigation gets back=TRUE, next=FALSE, cancelAction set to on_submit('cancel')
      // and backAction. The page's own cancel button further down submits 'close' instead. The
      // constant path has no '?', so '?' starts the query.
      JspRuntimeLibrary.include(request, response, "includes/MIImportWizard.jsp" +
                (("includes/MIImportWizard.jsp".indexOf('?') > 0) ? '&' : '?') +                 JspRuntimeLibrary.URLEncode("back", request.getCharacterEncoding())+"="+JspRuntimeLibrary.URLEncode("TRUE", request.getCharacterEncoding())+"&"+JspRuntimeLibrary.URLEncode("next", request.getCharacterEncoding())+"="+JspRuntimeLibrary.URLEncode("FALSE", request.getCharacterEncoding())+"&"+JspRuntimeLibrary.URLEncode("cancelAction", request.getCharacterEncoding())+"="+JspRuntimeLibrary.URLEncode("on_submit('cancel')", request.getCharacterEncoding())+"&"+JspRuntimeLibrary.URLEncode("backAction", request.getCharacterEncoding())+"="+JspRuntimeLibrary.URLEncode(String.valueOf(backAction), request.getCharacterEncoding()), out, false);
      out.write("\n\n");
      out.write("<div class=\"mainContent\" >\n");
      out.write("	");
      //Custom Tag
      FormTag _jspx_th_html_form_0 = (FormTag) _jspx_tagPool_html_form_action
              .get(FormTag.class);
      _jspx_th_html_form_0.setPageContext(_jspx_page_context);
      _jspx_th_html_form_0.setParent(null);
      _jspx_th_html_form_0.setAction("MIAdminImportSummary.i4");
      int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
      if (_jspx_eval_html_form_0 != Tag.SKIP_BODY) {
        do {
            out.write("\n    <input type=\"hidden\" name=\"action\" />\n    <input type=\"hidden\" name=\"subAction\" />\n\n    <br />");
            // Shows only the messages stored under the Struts global key, that is, those not
            // attached to a particular IMPORT index.
            if (_jspx_meth_html_errors_0(_jspx_th_html_form_0,
                    _jspx_page_context))
              return;
            out.write("\n<table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n");
            out.write("  <tr>\n\n");
            out.write("    <td width=\"450\" valign=\"top\">\n");
            out.write("      <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"100%\">\n");
            out.write("        <tr>\n");
            out.write("          <td colspan=\"2\" class=\"i4rptbuild_init_title\">");
            if (_jspx_meth_fmt_message_3(_jspx_th_html_form_0,
                    _jspx_page_context))
              return;
            out.write("</td>\n");
            out.write("        </tr>\n");
            out.write("        <tr>\n");
            out.write("          <td colspan=\"2\" class=\"i4bodytext\">\n");
            // errorsExist, worked out before any output, picks between the errors message and the
            // ok message for the intro text.
            if (errorsExist) {
            out.write("\n");
            out.write("            ");
            if (_jspx_meth_fmt_message_4(_jspx_th_html_form_0,
                    _jspx_page_context))
              return;
            out.write('\n');
            } else {
            out.write("\n");
            out.write("            ");
            if (_jspx_meth_fmt_message_5(_jspx_th_html_form_0,
                    _jspx_page_context))
              return;
            out.write('\n');
}
            out.write("\n");
            out.write("          </td>\n");
            out.write("        </tr>\n");
            out.write("        <tr>\n");
            out.write("          <td colspan=\"2\">&nbsp;</td>\n");
            out.write("        </tr>\n");


		// Builds the left column. An item gets rows only if errors is non-null, it has messages
		// under IMPORT plus its index, and its SKIP option is not exactly "true". For example,
		// with three items and messages only under IMPORT1, the column shows item 1 alone, or
		// nothing if item 1 is skipped. Each item that passes writes an icon-and-name row, its
		// error row and a spacer row.
		for (int i = 0; i < iu.getImportObjects().size(); i++) {
		    if (errors != null) { 
		  	    it = errors.get("IMPORT" + i);
			    if (it.hasNext()) {
				    // A null or any other SKIP option counts as not skipped.
				    if ("true".equals(iu.getOption(i, "SKIP"))) {
				        continue;
					}
					importObject = iu.getImportObject(i);
				
            out.write("\n");
            out.write("        <tr>\n");

                // An object of none of the five handled types still gets a row, but with no cells
                // in it, followed by its error row.
                if (importObject instanceof SourceExportBeanV1) { 
                  seb = (SourceExportBeanV1) importObject;
                
            out.write("\n");
            out.write("          <td class=\"i4bodytext\" width=\"150\">\n");
            out.write("            <img src=\"images/rpt_source.gif\" align=\"absmiddle\" border=\"0\" alt=\"\" />\n");
            out.write("            ");
            if (_jspx_meth_fmt_message_6(_jspx_th_html_form_0, _jspx_page_context))
              return;
            out.write(":\n");
            out.write("          </td>\n");
            out.write("          <td class=\"i4bodytext\" width=\"291\">\n");
            out.write("            <a href=\"javascript:on_submit('item', ");
            out.print(i);
            out.write(");\">");
            // Names go through makeHtmlSafe before output; the view branch uses xmlEscape with
            // true instead.
            out.print(UtilString.makeHtmlSafe(seb.getRvsb().getSourceName()));
            out.write("</a>\n");
            out.write("          </td>\n");
                } else if (importObject instanceof ViewExportBeanV1) { 
                  veb = (ViewExportBeanV1) importObject;
                
            out.write("\n");
            out.write("          <td class=\"i4bodytext\" width=\"150\">\n");
 // The icon follows the view type code. DRAGANDDROP and VIEW share the same image, and an unlisted
 // code writes no image but still writes the label.
 if ("DRAGANDDROP".equals(veb.getReportView().getViewTypeCode())) { 
            out.write("\n");
            out.write("            <img src=\"images/rpt_dbview.gif\" align=\"absmiddle\" border=\"0\" />\n");
 } else if ("FREEHANDSQL".equals(veb.getReportView().getViewTypeCode())) { 
            out.write("\n");
            out.write("            <img src=\"images/rpt_sqlview.gif\" align=\"absmiddle\" border=\"0\" />\n");
 } else if ("COMPOSITE".equals(veb.getReportView().getViewTypeCode())) { 
            out.write("\n");
            out.write("            <img src=\"images/rpt_compview.gif\" align=\"absmiddle\" border=\"0\" />\n");
 } else if ("CUBE".equals(veb.getReportView().getViewTypeCode())) { 
            out.write("\n");
            out.write("            <img src=\"images/rpt_dbcube.gif\" align=\"absmiddle\" border=\"0\" />\n");
 } else if ("TABLE".equals(veb.getReportView().getViewTypeCode())) { 
            out.write("\n");
            out.write("            <img src=\"images/rpt_dbtable.gif\" align=\"absmiddle\" border=\"0\" />\n");
 } else if ("VIEW".equals(veb.getReportView().getViewTypeCode())) { 
            out.write("\n");
            out.write("            <img src=\"images/rpt_dbview.gif\" align=\"absmiddle\" border=\"0\" />\n");
 } 
            out.write("\n");
            out.write("            ");
            if (_jspx_meth_fmt_message_7(_jspx_th_html_form_0, _jspx_page_context))
              return;
            out.write(":\n");
            out.write("          </td>\n");
            out.write("          <td class=\"i4bodytext\" width=\"291\">\n");
            out.write("            <a href=\"javascript:on_submit('item', ");
            out.print(i);
            out.write(");\">");
            out.print(UtilString.xmlEscape(veb.getReportView().getViewDescription(), true));
            out.write("</a>\n");
            out.write("          </td>\n");
                } else if (importObject instanceof ReportCategoryExportBeanV1) { 
                  rceb = (ReportCategoryExportBeanV1) importObject;
                
            out.write("\n");
            out.write("          <td class=\"i4bodytext\" width=\"150\">\n");
            out.write("            <img src=\"images/icon_folder_open.gif\" align=\"absmiddle\" border=\"0\" />\n");
 // Content code INDEX is labelled as a category and any other code as a subcategory; both get the
 // open-folder icon.
 if ("INDEX".equals(rceb.getCmb().getContentCode())) { 
            out.write("\n");
            out.write("            ");
            if (_jspx_meth_fmt_message_8(_jspx_th_html_form_0, _jspx_page_context))
              return;
            out.write(":\n");
 } else { 
            out.write("\n");
            out.write("            ");
            if (_jspx_meth_fmt_message_9(_jspx_th_html_form_0, _jspx_page_context))
              return;
            out.write(":\n");
 } 
            out.write("\n");
            out.write("          </td>\n");
            out.write("          <td class=\"i4bodytext\" width=\"291\">\n");
            out.write("            <a href=\"javascript:on_submit('item', ");
            out.print(i);
            out.write(");\">");
            out.print(UtilString.makeHtmlSafe(rceb.getShortDescription()));
            out.write("</a>\n");
            out.write("          </td>\n");
                } else if (importObject instanceof ReportExportBeanV1) { 
                  reb = (ReportExportBeanV1) importObject;
                
            out.write("\n");
            out.write("          <td class=\"i4bodytext\" width=\"150\">\n");
            out.write("            <img src=\"images/rpt_report_icon.gif\" align=\"absmiddle\" border=\"0\" alt=\"\" />\n");
            out.write("            ");
            if (_jspx_meth_fmt_message_10(_jspx_th_html_form_0, _jspx_page_context))
              return;
            out.write(":\n");
            out.write("          </td>\n");
            out.write("          <td class=\"i4bodytext\" width=\"291\">\n");
            out.write("            <a href=\"javascript:on_submit('item', ");
            out.print(i);
            out.write(");\">");
            out.print(UtilString.makeHtmlSafe(reb.getRhb().getReportName()));
            out.write("</a>\n");
            out.write("          </td>\n");
                } else if (importObject instanceof DashboardTabExportBeanV1) { 
                  dteb = (DashboardTabExportBeanV1) importObject;
                
            out.write("\n");
            out.write("          <td class=\"i4bodytext\" width=\"150\">\n");
            out.write("            <img src=\"images/rpt_dash_chart.gif\" align=\"absmiddle\" border=\"0\" alt=\"\" />\n");
            out.write("            ");
            if (_jspx_meth_fmt_message_11(_jspx_th_html_form_0, _jspx_page_context))
              return;
            out.write(":\n");
            out.write("          </td>\n");
            out.write("          <td class=\"i4bodytext\" width=\"291\">\n");
            out.write("            <a href=\"javascript:on_submit('item', ");
            out.print(i);
            out.write(");\">");
            out.print(UtilString.makeHtmlSafe(dteb.getRgb().getShortDescription()));
            out.write("</a>\n");
            out.write("          </td>\n");
                }
            out.write("\n");
            out.write("        </tr>\n");
            out.write("        <tr>\n");
            out.write("         ");
 // Uses the same IMPORT key as errors.get, so the errors tag below prints exactly the messages for
 // this item.
 property = "IMPORT" + i; 
            out.write("\n");
            out.write("          <td colspan=\"2\" class=\"i4bodytext\">");
            //Custom Tag
	ErrorsTag _jspx_th_html_errors_1 = (ErrorsTag) _jspx_tagPool_html_errors_property.get(ErrorsTag.class);
	_jspx_th_html_errors_1.setPageContext(_jspx_page_context);
	_jspx_th_html_errors_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
	_jspx_th_html_errors_1.setProperty( property );
	_jspx_th_html_errors_1.doStartTag();
	if (_jspx_th_html_errors_1.doEndTag() == Tag.SKIP_PAGE) {
	    _jspx_tagPool_html_errors_property.reuse(_jspx_th_html_errors_1);
	    return;
	}
	_jspx_tagPool_html_errors_property.reuse(_jspx_th_html_errors_1);
            out.write("</td>\n");
            out.write("        </tr>\n");
            out.write("        <tr>\n");
            out.write("          <td colspan=\"2\">&nbsp;</td>\n");
            out.write("        </tr>\n");
 }
 }
 }
 
            out.write("\n");
            out.write("        <tr>\n");
            out.write("          <td colspan=\"2\" align=\"right\" class=\"i4bodytext\">\n");
            out.write("          \t<table class=\"buttonRow\">\n");
            out.write("          \t\t<tr>\n");
            out.write("          \t\t\t<td>\n");
            out.write("          \t\t\t\t");
            // Import is the highlighted button and submits action 'import'; cancel follows it and
            // submits 'close'.
            if (_jspx_meth_yf_button_0(_jspx_th_html_form_0, _jspx_page_context))
              return;
            out.write("\n");
            out.write("          \t\t\t</td>\n");
            out.write("\t\t\t\t\t<td>\n");
            out.write("\t\t\t\t\t\t");
            if (_jspx_meth_yf_button_1(_jspx_th_html_form_0, _jspx_page_context))
              return;
            out.write("\n");
            out.write("\t\t\t\t\t</td>          \t\t\t\n");
            out.write("          \t\t</tr>\n");
            out.write("          \t</table>\n");
            out.write("          </td>\n");
            out.write("        </tr>\n");
            out.write("      </table>\n");
            out.write("\n");
            out.write("      <p>&nbsp;</p>\n");
            out.write("      <p>&nbsp;</p>\n");
            out.write("\n");
            out.write("    </td>\n");
            out.write("\n");
            out.write("    <td width=\"30\">\n");
            out.write("    \t&nbsp;\n");
            out.write("    </td>\n");
            out.write("    \n");
            out.write("\n");
            out.write("    <td width=\"*\" valign=\"top\">\n");
            out.write("      <table width=\"200\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n");
            out.write("        <tr>\n");
            out.write("          <td width=\"13\"><img src=\"images/tab_left_off.gif\" border=\"0\" /></td>\n");
            out.write("          <td class=\"i4tabs_off\" width=\"*\"><span class=\"i4help_title\">");
            if (_jspx_meth_fmt_message_12(_jspx_th_html_form_0, _jspx_page_context))
              return;
            out.write("</span></td>\n");
            out.write("          <td width=\"13\"><img src=\"images/tab_right_off.gif\" border=\"0\" /></td>\n");
            out.write("        </tr>\n");
            out.write("      </table>\n");
            out.write("      <table width=\"200\" border=\"0\" cellpadding=\"2\" cellspacing=\"1\" class=\"i4tabbox\">\n");
 // start right side
 String imgsrc = null; 
 String imgtitlekey = null; 
 String desc = null; 

			    for (int i = 0; i < iu.getImportObjects().size(); i++) {
			            importObject = iu.getImportObject(i);
				    imgsrc = null; 
                    imgtitlekey = null; 
                    desc = null; 
	                if (importObject instanceof SourceExportBeanV1) { 
	                  seb = (SourceExportBeanV1) importObject;
	                  imgsrc = "images/rpt_source.gif";
	                  imgtitlekey = "mi.text.datasource";
	                  desc = seb.getRvsb().getSourceName();
	                } else if (importObject instanceof ViewExportBeanV1) { 
	                  veb = (ViewExportBeanV1) importObject;
	                  if ("DRAGANDDROP".equals(veb.getReportView().getViewTypeCode())) {
	          	        imgsrc = "images/rpt_dbview.gif";
	                  } else if ("FREEHANDSQL".equals(veb.getReportView().getViewTypeCode())) {
	                    imgsrc =  "images/rpt_sqlview.gif";
	                  } else if ("COMPOSITE".equals(veb.getReportView().getViewTypeCode())) {
	                    imgsrc =  "images/rpt_compview.gif";
	                  } else if ("CUBE".equals(veb.getReportView().getViewTypeCode())) {
	                    imgsrc =  "images/rpt_dbcube.gif";
	                  } else if ("TABLE".equals(veb.getReportView().getViewTypeCode())) {
	                    imgsrc =  "images/rpt_dbtable.gif";
	                  } else if ("VIEW".equals(veb.getReportView().getViewTypeCode())) {
	                    imgsrc =  "images/rpt_dbview.gif";
	                  } 
	                  imgtitlekey =  "mi.text.databaseviewtitle";
	                  desc = veb.getReportView().getViewDescription();
	                } else if (importObject instanceof ReportCategoryExportBeanV1) { 
	                  rceb = (ReportCategoryExportBeanV1) importObject;
	                  imgsrc = "images/icon_folder_open.gif";
	                  if ("INDEX".equals(rceb.getCmb().getContentCode())) {
	                      imgtitlekey = "mi.text.category";
	                  } else {
	                      imgtitlekey = "mi.text.subcategory";
	                  }
	        	      desc = rceb.getShortDescription();
	                } else if (importObject instanceof ReportExportBeanV1) { 
	                  reb = (ReportExportBeanV1) importObject;
	                  imgsrc = "images/rpt_report_icon.gif";
	                  imgtitlekey = "mi.text.report";
	        	      desc = reb.getRhb().getReportName();
	                } else if (importObject instanceof DashboardTabExportBeanV1) { 
	                  dteb = (DashboardTabExportBeanV1) importObject;
	                  imgsrc = "images/rpt_dash_chart.gif";
	                  imgtitlekey = "mi.text.dashboardtab";
	        	      desc = dteb.getRgb().getShortDescription();
	                }
	                // A SKIP of exactly "true" replaces the type icon but keeps the title key, so
	                // a skipped report shows icon_prefnot.gif with the report title.
	                if ("true".equals(iu.getOption(i, "SKIP"))) {
					    imgsrc = "images/icon_prefnot.gif";
					}
 
            out.write("\n");
            out.write("        <tr>\n");
            out.write("          <td class=\"i4bodytext\" width=\"25\" align=\"center\">\n");
 // With no icon the title message is not written either, because the title attribute exists only
 // inside the img tag.
 if (imgsrc == null) { 
            out.write("\n");
            out.write("            &nbsp;\n");
 } else { 
            out.write("\n");
            out.write("            <img src=\"");
            out.print(imgsrc);
            out.write("\" border=\"0\" ");
 // The message text is written straight between the title attribute's quotes.
 if (imgtitlekey != null){ 
            out.write(" title=\"");
 //Custom Tag
	MessageTag _jspx_th_fmt_message_13 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
	_jspx_th_fmt_message_13.setPageContext(_jspx_page_context);
	_jspx_th_fmt_message_13.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
	_jspx_th_fmt_message_13.setKey(imgtitlekey);
	_jspx_th_fmt_message_13.doStartTag();
	if (_jspx_th_fmt_message_13.doEndTag() == Tag.SKIP_PAGE) {
	    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_13);
	    return;
	}
	_jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_13);
            out.write("\" ");
 } 
            out.write(" />\n");
 } 
            out.write("\n");
            out.write("          </td>\n");
            out.write("          <td class=\"i4bodytext\" width=\"166\"><a href=\"javascript:on_submit('item', ");
            out.print(i);
            out.write(");\">");
            // desc stays null for an object of none of the five types, and the link is still
            // written.
            out.print(UtilString.makeHtmlSafe(desc));
            out.write("</a></td>\n");
            out.write("        </tr>\n");
 }
 
            out.write("\n");
            out.write("      </table>\n");
            out.write("      <p>&nbsp;</p>\n");
            out.write("      <p>&nbsp;</p>\n");
            out.write("    </td>\n");
            out.write("\n");
            out.write("  </tr>\n");
            out.write("</table>\n");
            out.write("\t");
            // Ends the single pass of the form body; only EVAL_BODY_AGAIN from the Struts form tag
            // would repeat the whole layout.
            int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
        } while (true);
      }
      // Closes the form; on SKIP_PAGE the footer below is not written.
      if (_jspx_th_html_form_0.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_html_form_action.reuse(_jspx_th_html_form_0);
        return;
      }
      _jspx_tagPool_html_form_action.reuse(_jspx_th_html_form_0);
      out.write("\n");
      out.write("</div>\n");
      out.write("<!-- Standard Footer used throughout the site -->\n\n\n\n\n\n");

// Sets the footer mode. For a logged-on session bean, a set disable-footer flag gives NONE.
// Otherwise the person-search org's CUSTOMFOOTERNAV is read, and if it is neither CUSTOM nor NONE
// the user's own org is consulted when it differs. For example, STANDARD for the search org and
// CUSTOM for a different own org gives that own org's custom footer, while CUSTOM for the search
// org never consults the own org. Without a logged-on bean, the Const.UNO org's values are used as
// read.
OrgCache ft_oc = OrgCache.getInstance();

String ft_customFooterNav = null;
String ft_customFooterNavURL = null;

// Find out if the footer should be standard or custom
if (sb != null && sb.isLoggedOn()) {
    if (Boolean.TRUE.equals(sb.getYfDisableFooter())) {
         ft_customFooterNav = "NONE";
    } else {
	    // First check the org used to perform people search
	    ft_customFooterNav = ft_oc.getOrgParm(sb.getPersonSearchIpOrg(), "CUSTOMFOOTERNAV");
	    if ("CUSTOM".equals(ft_customFooterNav)) {
	          ft_customFooterNavURL = ft_oc.getOrgParm(sb.getPersonSearchIpOrg(), "CUSTOMFOOTERNAVURL");
	    }

	    // If the custom footer is specified, but neither CUSTOM, nor NONE, then we use the STANDARD
	    if (!"CUSTOM".equals(ft_customFooterNav) && !"NONE".equals(ft_customFooterNav)) {
	          
		      ft_customFooterNav = "STANDARD";
	          
		      // If the user's own org differs from the people search org, use its footer settings
		      if (!sb.getPersonSearchIpOrg().equals(sb.getOrgBean().getIpOrg())) {
		          ft_customFooterNav = ft_oc.getOrgParm(sb.getOrgBean().getIpOrg(), "CUSTOMFOOTERNAV");
		          if ("CUSTOM".equals(ft_customFooterNav)) {
		                ft_customFooterNavURL = ft_oc.getOrgParm(sb.getOrgBean().getIpOrg(), "CUSTOMFOOTERNAVURL");
		          }
		      }
	    }
    }
} else {
   ft_customFooterNav = ft_oc.getOrgParm(Const.UNO, "CUSTOMFOOTERNAV");
   if ("CUSTOM".equals(ft_customFooterNav)) {
         ft_customFooterNavURL = ft_oc.getOrgParm(Const.UNO, "CUSTOMFOOTERNAVURL");
   }
}

// As with the header, CUSTOM with a null or empty URL writes no footer.
if ("CUSTOM".equals(ft_customFooterNav)) {
    if (ft_customFooterNavURL != null && !ft_customFooterNavURL.equals("")) {
          try {

            
            out.write("     \n");
            out.write("<!-- including ");
            out.print( ft_customFooterNavURL );
            out.write(" -->\n");
            //Custom Tag
	SetTag _jspx_th_c_set_5 = (SetTag) _jspx_tagPool_c_set_var.get(SetTag.class);
	_jspx_th_c_set_5.setPageContext(_jspx_page_context);
	_jspx_th_c_set_5.setParent(null);
	_jspx_th_c_set_5.setVar("ft_customFooterNavURL");
	int _jspx_eval_c_set_5 = _jspx_th_c_set_5.doStartTag();
	if (_jspx_eval_c_set_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	    if (_jspx_eval_c_set_5 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out = _jspx_page_context.pushBody();
		_jspx_th_c_set_5.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
		_jspx_th_c_set_5.doInitBody();
	    }
	    do {
		out.print( ft_customFooterNavURL );
		int evalDoAfterBody = _jspx_th_c_set_5.doAfterBody();
		if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
		    break;
	    } while (true);
	    if (_jspx_eval_c_set_5 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out = _jspx_page_context.popBody();
	    }
	}
	if (_jspx_th_c_set_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	    _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_5);
	    return;
	}
	_jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_5);
            out.write('\n');
            //Custom Tag
	SetTag _jspx_th_c_set_6 = (SetTag) _jspx_tagPool_c_set_var.get(SetTag.class);
	_jspx_th_c_set_6.setPageContext(_jspx_page_context);
	_jspx_th_c_set_6.setParent(null);
	_jspx_th_c_set_6.setVar("pagetitle");
	int _jspx_eval_c_set_6 = _jspx_th_c_set_6.doStartTag();
	if (_jspx_eval_c_set_6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	    if (_jspx_eval_c_set_6 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out = _jspx_page_context.pushBody();
		_jspx_th_c_set_6.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
		_jspx_th_c_set_6.doInitBody();
	    }
	    do {
		out.print( pageTitle );
		int evalDoAfterBody = _jspx_th_c_set_6.doAfterBody();
		if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
		    break;
	    } while (true);
	    if (_jspx_eval_c_set_6 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out = _jspx_page_context.popBody();
	    }
	}
	if (_jspx_th_c_set_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	    _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_6);
	    return;
	}
	_jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_6);
            out.write('\n');
            //Custom Tag
	SetTag _jspx_th_c_set_7 = (SetTag) _jspx_tagPool_c_set_var.get(SetTag.class);
	_jspx_th_c_set_7.setPageContext(_jspx_page_context);
	_jspx_th_c_set_7.setParent(null);
	_jspx_th_c_set_7.setVar("pagebreadcrumb");
	int _jspx_eval_c_set_7 = _jspx_th_c_set_7.doStartTag();
	if (_jspx_eval_c_set_7 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	    if (_jspx_eval_c_set_7 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out = _jspx_page_context.pushBody();
		_jspx_th_c_set_7.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
		_jspx_th_c_set_7.doInitBody();
	    }
	    do {
		out.print( breadCrumbTitle );
		int evalDoAfterBody = _jspx_th_c_set_7.doAfterBody();
		if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
		    break;
	    } while (true);
	    if (_jspx_eval_c_set_7 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out = _jspx_page_context.popBody();
	    }
	}
	if (_jspx_th_c_set_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	    _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_7);
	    return;
	}
	_jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_7);
            out.write('\n');
            // Must follow the three sets, since _jspx_meth_c_import_1 reads all its values through
            // EL.
            if (_jspx_meth_c_import_1(_jspx_page_context))
	        return;
            out.write('\n');

          } catch (Throwable ine) {
             ine.printStackTrace();
             out.write("\nProblem accessing the absolute URL: ");
             out.print( ft_customFooterNavURL );
             out.write("\n");
          } 
    }
   
}
else if (!"NONE".equals(ft_customFooterNav)) {

      // The standard footer URL also comes only from the Const.UNO org. When it is null or blank,
      // the default includes/StandardFooter.jsp is used only if the request attribute
      // allowStdFooter prints as "true".
      String ft_stdFooterURL = ft_oc.getOrgParm(Const.UNO, "STANDARDFOOTERURL");
      if (ft_stdFooterURL == null || ft_stdFooterURL.trim().length() == 0) {
        Object allowStdFooter = request.getAttribute("allowStdFooter");
        if (allowStdFooter != null && allowStdFooter.toString().equals("true")) {
          ft_stdFooterURL = "includes/StandardFooter.jsp";
        }
      }

      // A null URL at this point means no footer is written at all.
      if (ft_stdFooterURL != null) {
        try {
          out.write("\n\t");
      // Unlike the header, no query parameters are added to the standard footer URL.
      JspRuntimeLibrary.include(request, response, ft_stdFooterURL, out, false);
          out.write("\n\t");
	} catch (Throwable ine) {
          ine.printStackTrace();
          out.write("\n\tProblem accessing the absolute URL: ");
          out.print( ft_stdFooterURL );
          out.write("\n\t");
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
      // Runs on every exit, including early returns after SKIP_PAGE, so once the factory was
      // obtained the page context is given back to it.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

/**
 * Runs the layout base tag with no attributes or parent. It returns true if the end tag asks to
 * skip the page, and returns the handler to its pool either way.
 */
private boolean _jspx_meth_yf_baseTag_0(PageContext _jspx_page_context)
        throws Throwable {
    _jspx_page_context.getOut();

    //Custom Tag
    YFBaseTag _jspx_th_yf_baseTag_0 = (YFBaseTag) _jspx_tagPool_yf_baseTag.get(YFBaseTag.class);
    _jspx_th_yf_baseTag_0.setPageContext(_jspx_page_context);
    _jspx_th_yf_baseTag_0.setParent(null);
    _jspx_th_yf_baseTag_0.doStartTag();
    if (_jspx_th_yf_baseTag_0.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_yf_baseTag.reuse(_jspx_th_yf_baseTag_0);
        return true;
    }
    _jspx_tagPool_yf_baseTag.reuse(_jspx_th_yf_baseTag_0);
    return false;
}

/**
 * Page title text, using the same key as pageTitle and as the import button.
 */
private boolean _jspx_meth_fmt_message_0(PageContext _jspx_page_context)
        throws Throwable {
    _jspx_page_context.getOut();

    //Custom Tag
    MessageTag _jspx_th_fmt_message_0 = (MessageTag) _jspx_tagPool_fmt_message_key
            .get(MessageTag.class);
    _jspx_th_fmt_message_0.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_0.setParent(null);
    _jspx_th_fmt_message_0.setKey("mi.text.import");
    _jspx_th_fmt_message_0.doStartTag();
    if (_jspx_th_fmt_message_0.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_0);
        return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_0);
    return false;
}

/**
 * Text for the top of the validation alert, written inside a JavaScript string literal.
 */
private boolean _jspx_meth_fmt_message_1(PageContext _jspx_page_context)
        throws Throwable {
    _jspx_page_context.getOut();

    //Custom Tag
    MessageTag _jspx_th_fmt_message_1 = (MessageTag) _jspx_tagPool_fmt_message_key
            .get(MessageTag.class);
    _jspx_th_fmt_message_1.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_1.setParent(null);
    _jspx_th_fmt_message_1.setKey("mi.text.correctfields");
    _jspx_th_fmt_message_1.doStartTag();
    if (_jspx_th_fmt_message_1.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_1);
        return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_1);
    return false;
}

/**
 * Text for the bottom of the same alert, after the separator line.
 */
private boolean _jspx_meth_fmt_message_2(PageContext _jspx_page_context)
        throws Throwable {
    _jspx_page_context.getOut();

    //Custom Tag
    MessageTag _jspx_th_fmt_message_2 = (MessageTag) _jspx_tagPool_fmt_message_key
            .get(MessageTag.class);
    _jspx_th_fmt_message_2.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_2.setParent(null);
    _jspx_th_fmt_message_2.setKey("mi.text.correctfields2");
    _jspx_th_fmt_message_2.doStartTag();
    if (_jspx_th_fmt_message_2.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_2);
        return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_2);
    return false;
}

/**
 * Runs the custom-header c:import with its URL read from the page-scoped tn_customTopNavURL and
 * four nested parameters. If anything throws, every pushed body is popped so out is restored, and
 * the throwable then goes to the tag's doCatch. If doCatch returns, the method returns false and
 * the page goes on. In every case, finally runs doFinally and returns the handler to the pool.
 */
private boolean _jspx_meth_c_import_0(PageContext _jspx_page_context)
        throws Throwable {
    JspWriter out = _jspx_page_context.getOut();

    //Custom Tag
    ImportTag _jspx_th_c_import_0 = (ImportTag) _jspx_tagPool_c_import_url
            .get(ImportTag.class);
    _jspx_th_c_import_0.setPageContext(_jspx_page_context);
    _jspx_th_c_import_0.setParent(null);
    _jspx_th_c_import_0.setUrl("${tn_customTopNavURL}");
    // number of bodies pushed, so they can be popped again if the tag fails
    int[] _jspx_push_body_count_c_import_0 = new int[1];
    try {
        int _jspx_eval_c_import_0 = _jspx_th_c_import_0.doStartTag();
        if (_jspx_eval_c_import_0 != Tag.SKIP_BODY) {
            if (_jspx_eval_c_import_0 != Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.pushBody();
              // Counted right after the push, so the catch block pops exactly the bodies that were
              // pushed.
              _jspx_push_body_count_c_import_0[0]++;
              _jspx_th_c_import_0.setBodyContent((BodyContent) out);
              _jspx_th_c_import_0.doInitBody();
            }
            do {
                out.write("\n            ");
                // Each nested c:param adds its name and value to the enclosing import's request; a
                // true return means a SKIP_PAGE from that param, passed straight up.
                if (_jspx_meth_c_param_0(_jspx_th_c_import_0, _jspx_page_context))
                  return true;
                out.write("\n            ");
                if (_jspx_meth_c_param_1(_jspx_th_c_import_0, _jspx_page_context))
                  return true;
                out.write("\n            ");
                if (_jspx_meth_c_param_2(_jspx_th_c_import_0, _jspx_page_context))
                  return true;
                out.write("\n            ");
                if (_jspx_meth_c_param_3(_jspx_th_c_import_0, _jspx_page_context))
                  return true;
                out.write("\n          ");
                int evalDoAfterBody = _jspx_th_c_import_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                  break;
            } while (true);
            if (_jspx_eval_c_import_0 != Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.popBody();
              _jspx_push_body_count_c_import_0[0]--;
            }
        }
        // On SKIP_PAGE the finally block still returns the handler to the pool before true reaches
        // the caller.
        if (_jspx_th_c_import_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
    } catch (Throwable _jspx_exception) {
        // Pops once per counted push; the post-decrement leaves the counter below zero, and it is
        // not read again.
        while (_jspx_push_body_count_c_import_0[0]-- > 0) {
            out = _jspx_page_context.popBody();
        }
        _jspx_th_c_import_0.doCatch(_jspx_exception);
        return false;
    } finally {
        _jspx_th_c_import_0.doFinally();
        _jspx_tagPool_c_import_url.reuse(_jspx_th_c_import_0);
    }
    return false;
}

/**
 * The value comes from the page-scoped yftoolbar variable set just before the import, not from the
 * Java local, so it holds "true" or "false".
 */
private boolean _jspx_meth_c_param_0(JspTag _jspx_th_c_import_0, PageContext _jspx_page_context)
        throws Throwable {
    _jspx_page_context.getOut();

    //Custom Tag
    ParamTag _jspx_th_c_param_0 = (ParamTag) _jspx_tagPool_c_param_value_name
            .get(ParamTag.class);
    _jspx_th_c_param_0.setPageContext(_jspx_page_context);
    _jspx_th_c_param_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_import_0);
    _jspx_th_c_param_0.setName("yftoolbar");
    _jspx_th_c_param_0.setValue("${yftoolbar}");
    _jspx_th_c_param_0.doStartTag();
    if (_jspx_th_c_param_0.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_c_param_value_name.reuse(_jspx_th_c_param_0);
        return true;
    }
    _jspx_tagPool_c_param_value_name.reuse(_jspx_th_c_param_0);
    return false;
}

/**
 * Sends the page title under the name pageTitle, read from the pagetitle variable.
 */
private boolean _jspx_meth_c_param_1(JspTag _jspx_th_c_import_0, PageContext _jspx_page_context)
        throws Throwable {
    _jspx_page_context.getOut();

    //Custom Tag
    ParamTag _jspx_th_c_param_1 = (ParamTag) _jspx_tagPool_c_param_value_name
            .get(ParamTag.class);
    _jspx_th_c_param_1.setPageContext(_jspx_page_context);
    _jspx_th_c_param_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_import_0);
    _jspx_th_c_param_1.setName("pageTitle");
    _jspx_th_c_param_1.setValue("${pagetitle}");
    _jspx_th_c_param_1.doStartTag();
    if (_jspx_th_c_param_1.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_c_param_value_name.reuse(_jspx_th_c_param_1);
        return true;
    }
    _jspx_tagPool_c_param_value_name.reuse(_jspx_th_c_param_1);
    return false;
}

/**
 * Sends the breadcrumb, which still holds the &gt; entity text, as pageBreadcrumb.
 */
private boolean _jspx_meth_c_param_2(JspTag _jspx_th_c_import_0, PageContext _jspx_page_context)
        throws Throwable {
    _jspx_page_context.getOut();

    //Custom Tag
    ParamTag _jspx_th_c_param_2 = (ParamTag) _jspx_tagPool_c_param_value_name
            .get(ParamTag.class);
    _jspx_th_c_param_2.setPageContext(_jspx_page_context);
    _jspx_th_c_param_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_import_0);
    _jspx_th_c_param_2.setName("pageBreadcrumb");
    _jspx_th_c_param_2.setValue("${pagebreadcrumb}");
    _jspx_th_c_param_2.doStartTag();
    if (_jspx_th_c_param_2.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_c_param_value_name.reuse(_jspx_th_c_param_2);
        return true;
    }
    _jspx_tagPool_c_param_value_name.reuse(_jspx_th_c_param_2);
    return false;
}

/**
 * Sends yflogoff, already reduced to "true" or "false".
 */
private boolean _jspx_meth_c_param_3(JspTag _jspx_th_c_import_0, PageContext _jspx_page_context)
        throws Throwable {
    _jspx_page_context.getOut();

    //Custom Tag
    ParamTag _jspx_th_c_param_3 = (ParamTag) _jspx_tagPool_c_param_value_name
            .get(ParamTag.class);
    _jspx_th_c_param_3.setPageContext(_jspx_page_context);
    _jspx_th_c_param_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_import_0);
    _jspx_th_c_param_3.setName("yflogoff");
    _jspx_th_c_param_3.setValue("${yflogoff}");
    _jspx_th_c_param_3.doStartTag();
    if (_jspx_th_c_param_3.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_c_param_value_name.reuse(_jspx_th_c_param_3);
        return true;
    }
    _jspx_tagPool_c_param_value_name.reuse(_jspx_th_c_param_3);
    return false;
}

/**
 * Parent is the form tag. It prints only messages under the global key, leaving item messages
 * under IMPORT keys to the per-item errors tag.
 */
private boolean _jspx_meth_html_errors_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable {
    _jspx_page_context.getOut();

    //Custom Tag
    ErrorsTag _jspx_th_html_errors_0 = (ErrorsTag) _jspx_tagPool_html_errors_property.get(ErrorsTag.class);
    _jspx_th_html_errors_0.setPageContext(_jspx_page_context);
    _jspx_th_html_errors_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_errors_0.setProperty("org.apache.struts.action.GLOBAL_MESSAGE");
    _jspx_th_html_errors_0.doStartTag();
    if (_jspx_th_html_errors_0.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_html_errors_property.reuse(_jspx_th_html_errors_0);
        return true;
    }
    _jspx_tagPool_html_errors_property.reuse(_jspx_th_html_errors_0);
    return false;
}

/**
 * Heading of the left column.
 */
private boolean _jspx_meth_fmt_message_3(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable {
    _jspx_page_context.getOut();

    //Custom Tag
    MessageTag _jspx_th_fmt_message_3 = (MessageTag) _jspx_tagPool_fmt_message_key
            .get(MessageTag.class);
    _jspx_th_fmt_message_3.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_fmt_message_3.setKey("mi.text.import.summary");
    _jspx_th_fmt_message_3.doStartTag();
    if (_jspx_th_fmt_message_3.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_3);
        return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_3);
    return false;
}

/**
 * Intro text used when errorsExist is true.
 */
private boolean _jspx_meth_fmt_message_4(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable {
    _jspx_page_context.getOut();

    //Custom Tag
    MessageTag _jspx_th_fmt_message_4 = (MessageTag) _jspx_tagPool_fmt_message_key
            .get(MessageTag.class);
    _jspx_th_fmt_message_4.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_fmt_message_4.setKey("mi.text.import.summary.errors.msg");
    _jspx_th_fmt_message_4.doStartTag();
    if (_jspx_th_fmt_message_4.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_4);
        return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_4);
    return false;
}

/**
 * Intro text used when no IMPORT key had messages, including when the request carried no errors at
 * all.
 */
private boolean _jspx_meth_fmt_message_5(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable {
    _jspx_page_context.getOut();

    //Custom Tag
    MessageTag _jspx_th_fmt_message_5 = (MessageTag) _jspx_tagPool_fmt_message_key
            .get(MessageTag.class);
    _jspx_th_fmt_message_5.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_fmt_message_5.setKey("mi.text.import.summary.ok.msg");
    _jspx_th_fmt_message_5.doStartTag();
    if (_jspx_th_fmt_message_5.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_5);
        return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_5);
    return false;
}

/**
 * Label for a data source row; the right column uses the same key for the icon title.
 */
private boolean _jspx_meth_fmt_message_6(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable {
    _jspx_page_context.getOut();

    //Custom Tag
    MessageTag _jspx_th_fmt_message_6 = (MessageTag) _jspx_tagPool_fmt_message_key
            .get(MessageTag.class);
    _jspx_th_fmt_message_6.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_fmt_message_6.setKey("mi.text.datasource");
    _jspx_th_fmt_message_6.doStartTag();
    if (_jspx_th_fmt_message_6.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_6);
        return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_6);
    return false;
}

/**
 * Label for every view row whatever its type code; the right column uses the same key.
 */
private boolean _jspx_meth_fmt_message_7(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable {
    _jspx_page_context.getOut();

    //Custom Tag
    MessageTag _jspx_th_fmt_message_7 = (MessageTag) _jspx_tagPool_fmt_message_key
            .get(MessageTag.class);
    _jspx_th_fmt_message_7.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_7.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_fmt_message_7.setKey("mi.text.databaseviewtitle");
    _jspx_th_fmt_message_7.doStartTag();
    if (_jspx_th_fmt_message_7.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_7);
        return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_7);
    return false;
}

/**
 * Used only when the category's content code is INDEX.
 */
private boolean _jspx_meth_fmt_message_8(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable {
    _jspx_page_context.getOut();

    //Custom Tag
    MessageTag _jspx_th_fmt_message_8 = (MessageTag) _jspx_tagPool_fmt_message_key
            .get(MessageTag.class);
    _jspx_th_fmt_message_8.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_8.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_fmt_message_8.setKey("mi.text.category");
    _jspx_th_fmt_message_8.doStartTag();
    if (_jspx_th_fmt_message_8.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_8);
        return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_8);
    return false;
}

/**
 * Used for every other content code, null included.
 */
private boolean _jspx_meth_fmt_message_9(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable {
    _jspx_page_context.getOut();

    //Custom Tag
    MessageTag _jspx_th_fmt_message_9 = (MessageTag) _jspx_tagPool_fmt_message_key
            .get(MessageTag.class);
    _jspx_th_fmt_message_9.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_9.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_fmt_message_9.setKey("mi.text.subcategory");
    _jspx_th_fmt_message_9.doStartTag();
    if (_jspx_th_fmt_message_9.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_9);
        return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_9);
    return false;
}

/**
 * Label for a report row, also used as the report icon title on the right.
 */
private boolean _jspx_meth_fmt_message_10(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable {
    _jspx_page_context.getOut();

    //Custom Tag
    MessageTag _jspx_th_fmt_message_10 = (MessageTag) _jspx_tagPool_fmt_message_key
            .get(MessageTag.class);
    _jspx_th_fmt_message_10.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_10.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_fmt_message_10.setKey("mi.text.report");
    _jspx_th_fmt_message_10.doStartTag();
    if (_jspx_th_fmt_message_10.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_10);
        return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_10);
    return false;
}

/**
 * Label for a dashboard tab row, also used as that icon's title on the right.
 */
private boolean _jspx_meth_fmt_message_11(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable {
    _jspx_page_context.getOut();

    //Custom Tag
    MessageTag _jspx_th_fmt_message_11 = (MessageTag) _jspx_tagPool_fmt_message_key
            .get(MessageTag.class);
    _jspx_th_fmt_message_11.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_11.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_fmt_message_11.setKey("mi.text.dashboardtab");
    _jspx_th_fmt_message_11.doStartTag();
    if (_jspx_th_fmt_message_11.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_11);
        return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_11);
    return false;
}

/**
 * The import button, the only highlighted one. Its click goes through on_submit, which runs
 * validate before setting action to 'import' and submitting.
 */
private boolean _jspx_meth_yf_button_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable {
    _jspx_page_context.getOut();

    //Custom Tag
    ButtonTag _jspx_th_yf_button_0 = (ButtonTag) _jspx_tagPool_yf_button_styleId_onclick_key_highlight
            .get(ButtonTag.class);
    _jspx_th_yf_button_0.setPageContext(_jspx_page_context);
    _jspx_th_yf_button_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_yf_button_0.setKey("mi.text.import");
    _jspx_th_yf_button_0.setStyleId("importSummaryImportButton");
    _jspx_th_yf_button_0.setOnclick("on_submit('import');");
    _jspx_th_yf_button_0.setHighlight(true);
    _jspx_th_yf_button_0.doStartTag();
    if (_jspx_th_yf_button_0.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_yf_button_styleId_onclick_key_highlight.reuse(_jspx_th_yf_button_0);
        return true;
    }
    _jspx_tagPool_yf_button_styleId_onclick_key_highlight.reuse(_jspx_th_yf_button_0);
    return false;
}

/**
 * The cancel button submits 'close', not the 'cancel' given to the wizard navigation as
 * cancelAction.
 */
private boolean _jspx_meth_yf_button_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable {
    _jspx_page_context.getOut();

    //Custom Tag
    ButtonTag _jspx_th_yf_button_1 = (ButtonTag) _jspx_tagPool_yf_button_styleId_onclick_key
            .get(ButtonTag.class);
    _jspx_th_yf_button_1.setPageContext(_jspx_page_context);
    _jspx_th_yf_button_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_yf_button_1.setKey("mi.text.cancel");
    _jspx_th_yf_button_1.setStyleId("importSummaryCancelButton");
    _jspx_th_yf_button_1.setOnclick("on_submit('close');");
    _jspx_th_yf_button_1.doStartTag();
    if (_jspx_th_yf_button_1.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_yf_button_styleId_onclick_key.reuse(_jspx_th_yf_button_1);
        return true;
    }
    _jspx_tagPool_yf_button_styleId_onclick_key.reuse(_jspx_th_yf_button_1);
    return false;
}

/**
 * Heading of the right column's tab.
 */
private boolean _jspx_meth_fmt_message_12(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable {
    _jspx_page_context.getOut();

    //Custom Tag
    MessageTag _jspx_th_fmt_message_12 = (MessageTag) _jspx_tagPool_fmt_message_key
            .get(MessageTag.class);
    _jspx_th_fmt_message_12.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_12.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_fmt_message_12.setKey("mi.text.import.items");
    _jspx_th_fmt_message_12.doStartTag();
    if (_jspx_th_fmt_message_12.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_12);
        return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_12);
    return false;
}

/**
 * Follows the same pattern as the header import, but reads its URL from ft_customFooterNavURL and
 * has only two nested parameters. A doCatch that returns lets the rest of the page be written.
 */
private boolean _jspx_meth_c_import_1(PageContext _jspx_page_context)
        throws Throwable {
    JspWriter out = _jspx_page_context.getOut();

    //Custom Tag
    ImportTag _jspx_th_c_import_1 = (ImportTag) _jspx_tagPool_c_import_url
            .get(ImportTag.class);
    _jspx_th_c_import_1.setPageContext(_jspx_page_context);
    _jspx_th_c_import_1.setParent(null);
    _jspx_th_c_import_1.setUrl("${ft_customFooterNavURL}");
    // number of bodies pushed, so they can be popped again if the tag fails
    int[] _jspx_push_body_count_c_import_1 = new int[1];
    try {
        int _jspx_eval_c_import_1 = _jspx_th_c_import_1.doStartTag();
        if (_jspx_eval_c_import_1 != Tag.SKIP_BODY) {
            if (_jspx_eval_c_import_1 != Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.pushBody();
              _jspx_push_body_count_c_import_1[0]++;
              _jspx_th_c_import_1.setBodyContent((BodyContent) out);
              _jspx_th_c_import_1.doInitBody();
            }
            do {
                out.write('\n');
                out.write(' ');
                out.write(' ');
                if (_jspx_meth_c_param_4(_jspx_th_c_import_1, _jspx_page_context))
                  return true;
                out.write('\n');
                out.write(' ');
                out.write(' ');
                if (_jspx_meth_c_param_5(_jspx_th_c_import_1, _jspx_page_context))
                  return true;
                out.write('\n');
                int evalDoAfterBody = _jspx_th_c_import_1.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                  break;
            } while (true);
            if (_jspx_eval_c_import_1 != Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.popBody();
              _jspx_push_body_count_c_import_1[0]--;
            }
        }
        if (_jspx_th_c_import_1.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
    } catch (Throwable _jspx_exception) {
        // Pops every body still pushed so out points at the enclosing writer again before doCatch
        // runs.
        while (_jspx_push_body_count_c_import_1[0]-- > 0) {
            out = _jspx_page_context.popBody();
        }
        _jspx_th_c_import_1.doCatch(_jspx_exception);
        return false;
    } finally {
        _jspx_th_c_import_1.doFinally();
        _jspx_tagPool_c_import_url.reuse(_jspx_th_c_import_1);
    }
    return false;
}

/**
 * Sends the page title as pageTitle to the custom footer.
 */
private boolean _jspx_meth_c_param_4(JspTag _jspx_th_c_import_1, PageContext _jspx_page_context)
        throws Throwable {
    _jspx_page_context.getOut();

    //Custom Tag
    ParamTag _jspx_th_c_param_4 = (ParamTag) _jspx_tagPool_c_param_value_name
            .get(ParamTag.class);
    _jspx_th_c_param_4.setPageContext(_jspx_page_context);
    _jspx_th_c_param_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_import_1);
    _jspx_th_c_param_4.setName("pageTitle");
    _jspx_th_c_param_4.setValue("${pagetitle}");
    _jspx_th_c_param_4.doStartTag();
    if (_jspx_th_c_param_4.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_c_param_value_name.reuse(_jspx_th_c_param_4);
        return true;
    }
    _jspx_tagPool_c_param_value_name.reuse(_jspx_th_c_param_4);
    return false;
}

/**
 * Sends the breadcrumb as pageBreadcrumb, the last parameter the footer import adds.
 */
private boolean _jspx_meth_c_param_5(JspTag _jspx_th_c_import_1, PageContext _jspx_page_context)
        throws Throwable {
    _jspx_page_context.getOut();

    //Custom Tag
    ParamTag _jspx_th_c_param_5 = (ParamTag) _jspx_tagPool_c_param_value_name
            .get(ParamTag.class);
    _jspx_th_c_param_5.setPageContext(_jspx_page_context);
    _jspx_th_c_param_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_import_1);
    _jspx_th_c_param_5.setName("pageBreadcrumb");
    _jspx_th_c_param_5.setValue("${pagebreadcrumb}");
    _jspx_th_c_param_5.doStartTag();
    if (_jspx_th_c_param_5.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_c_param_value_name.reuse(_jspx_th_c_param_5);
        return true;
    }
    _jspx_tagPool_c_param_value_name.reuse(_jspx_th_c_param_5);
    return false;
}
}
