/*
 * Renders the client organisations administration page as HTML: a paged, filterable list of client
 * organisations with checkboxes, add, edit and delete buttons gated by the current role, and a
 * user login access panel that opens a people search popup. _jspService reads the SessionBean and
 * MIForm from the session, writes the head and inline JavaScript, chooses a top header from
 * per-organisation settings in OrgCache, renders the Struts form that posts to MIClients.i4, and
 * then chooses a footer the same way. Paging values are clamped and written back to the form
 * before any rows are drawn. Each tag handler comes from a pool field created in _jspInit, runs in
 * a small helper that returns true when the page must stop, and goes back to its pool afterwards.
 */
package com.brinorix.jsp;

import com.brinorix.data.OrganisationDisplayBean;
import com.brinorix.data.SessionBean;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.util.Const;
import com.brinorix.util.OrgCache;
import com.brinorix.util.SessionUtil;
import com.brinorix.util.UtilString;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

/**
 * Servlet for the page. The container calls _jspInit once, then _jspService for every request, and
 * _jspDestroy on unload. The tag pools are therefore instance fields that every request served by
 * this servlet shares, while all per-request state lives in locals inside _jspService.
 */
public final class mi_005fclients_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  private static final java.lang.String	cvsId = "$Id: mi_clients.jsp,v 1.20 2014/07/08 00:23:15 devuser Exp $";
  /**
   * Paths of the two static includes this page depends on. getDependants hands this list to the
   * JSP container so it can notice when those files change.
   */
  private static java.util.List _jspx_dependants;

  static {
    // The initial capacity of 2 matches the two entries added next. The list is filled once, when
    // the class loads.
    _jspx_dependants = new java.util.ArrayList(2);
    _jspx_dependants.add("/includes/Header.jsi");
    _jspx_dependants.add("/includes/Footer.jsi");
  }

  /**
   * Returns the shared static list itself rather than a copy, so any caller that changes it
   * changes it for every instance.
   */
  public java.lang.Object getDependants() {
    return _jspx_dependants;
  }

  /**
   * One pool exists for each combination of tag class and set attributes. A pooled handler is only
   * reused with the same attribute set, which is why the app:button tag has three pools (plain,
   * highlight, redHighlightRollover) and bean:message has two (key only, key plus arg0).
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_base_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_message_key;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_message_escape;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_set_var;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_import_url;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_param_value_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_form_action;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_hidden_property;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_errors;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_text_styleClass_property_onkeypress;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_multibox_value_property;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_button_styleId_onclick_key_highlight;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_button_styleId_onclick_key;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_button_styleId_onclick_key_redHighlightRollover;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_message_arg0_key;

  /**
   * Builds every pool from the servlet config once. Each pool field must be assigned here before
   * _jspService runs, because the helpers call get on the fields directly. A new tag use that
   * needs a new attribute set needs a new field here and a matching release in _jspDestroy.
   */
  public void _jspInit() {
    _jspx_tagPool_app_base_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_message_key = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_message_escape = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_set_var = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_import_url = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_param_value_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_form_action = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_hidden_property = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_errors = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_text_styleClass_property_onkeypress = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_multibox_value_property = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_button_styleId_onclick_key_highlight = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_button_styleId_onclick_key = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_button_styleId_onclick_key_redHighlightRollover = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_message_arg0_key = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the handlers held by each pool when the servlet is taken out of service. The list
   * mirrors _jspInit one for one.
   */
  public void _jspDestroy() {
    _jspx_tagPool_app_base_nobody.release();
    _jspx_tagPool_bean_message_key.release();
    _jspx_tagPool_app_message_escape.release();
    _jspx_tagPool_c_set_var.release();
    _jspx_tagPool_c_import_url.release();
    _jspx_tagPool_c_param_value_name.release();
    _jspx_tagPool_html_form_action.release();
    _jspx_tagPool_html_hidden_property.release();
    _jspx_tagPool_html_errors.release();
    _jspx_tagPool_html_text_styleClass_property_onkeypress.release();
    _jspx_tagPool_html_multibox_value_property.release();
    _jspx_tagPool_app_button_styleId_onclick_key_highlight.release();
    _jspx_tagPool_app_button_styleId_onclick_key.release();
    _jspx_tagPool_app_button_styleId_onclick_key_redHighlightRollover.release();
    _jspx_tagPool_bean_message_arg0_key.release();
  }

  /**
   * Writes the whole page in one pass: session beans and head, inline script, top header, toolbar,
   * the form with its list, pager, buttons and user access panel, and finally the footer. Every
   * helper returning true makes this method return at once, because a tag has asked for the rest
   * of the page to be skipped. Output goes through out, which is temporarily swapped for a body
   * buffer while buffered tags run.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      // The content type is set before the page context and its writer exist, so the UTF-8 charset
      // applies to everything written. The arguments to getPageContext give no error page URL
      // (null), request a session (true), an 8192-character buffer, and autoflush.
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      // Because the page context was asked to require a session, getSession returns an existing
      // session or a newly created one. A new session does not carry the SessionData or MIForm
      // attributes read below.
      session = pageContext.getSession();
      out = pageContext.getOut();
      // _jspx_out keeps the top-level page writer. Buffered tags replace out with a pushed
      // BodyContent, and the catch block at the end uses this copy to get back to the real
      // response writer before clearing it.
      _jspx_out = out;
      out.write("\n\n\n\n\n\n\n\n");

	// Both beans come from the session and are expected to have been placed there before this page
	// runs. form is used at once, and sb is used later for the role checks on the add, edit and
	// delete buttons and for the footer choice.
	SessionBean sb = (SessionBean) session.getAttribute("SessionData");
	MIForm form = (MIForm) session.getAttribute("MIForm");
	// Stores the navigation marker "adminClient" on the session-held form. Because the form lives
	// in the session, the value persists beyond this request.
	form.setNavigationCurrentPage("adminClient");
	OrgCache.getInstance();
	// URL of the ajax search endpoint MISearchBoxAjax.i4, passed through SessionUtil.encodeURL
	// together with the response. It is printed into the script as the first argument to
	// SearchBox.initSearchBox.
	String ajaxSearchPostAction = SessionUtil.encodeURL("MISearchBoxAjax.i4", response);

      out.write("\n<!DOCTYPE html>\n<html>\n<head>\n");
      // Helper pattern used throughout: a true result means the tag's doEndTag returned SKIP_PAGE,
      // so the service method returns immediately and nothing further is written. The finally
      // block still releases the page context.
      if (_jspx_meth_app_base_0(_jspx_page_context))
        return;
      out.write("\n<title>");
      if (_jspx_meth_bean_message_0(_jspx_page_context))
        return;
      out.write("</title>\n<link rel=\"stylesheet\" href=\"css/ie.css?20170818\" type=\"text/css\" />\n<link rel=\"stylesheet\" href=\"css/SearchBox.css?20170818\" type=\"text/css\" />\n<link rel=\"shortcut icon\" type=\"image/vnd.microsoft.icon\" href=\"favicon.ico\">\n");
      // Request-time include of YFCommon.jsp with flush false. Its output lands in the buffered
      // stream at this point in the head, before the page's own script block.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "includes/YFCommon.jsp", out, false);
      out.write("\n<script>\n\n");
      // The ULA module drives the people search popup. _add copies the chosen entity's id, type
      // and full name into the hidden fields userAccessEntityId, userAccessEntityType and
      // userAccessEntityDescription rendered by html_hidden_1 to html_hidden_3, submits with
      // action 'searchUsers', and hides the popup. init binds $popup to the #userLoginAccess div
      // written further down around the SearchBox.jsp include, so init must run after that element
      // exists, which the jQuery ready handler ensures.
      out.write("\nvar ULA = (function () {\n\tvar $popup = null;\n\t\n\tfunction _add(id, type, fullName) {\n\t\tdocument.MIForm.userAccessEntityId.value = id;\n\t\tdocument.MIForm.userAccessEntityType.value = type; \n\t\tdocument.MIForm.userAccessEntityDescription.value = fullName;\n\t\ton_submit('searchUsers');\n\t\t_close();\n\t}\n\t\n\tfunction _close() {\n\t\t$popup.hide();\n\t}\n\t\n\tfunction _open() {\n\t\t$popup.show();\n\t}\n\t\n\treturn {\n\t\tinit: function () {\n\t\t\t$popup = $('#userLoginAccess');\n\t\t\tSearchBox.initSearchBox('");
      out.print(ajaxSearchPostAction);
      // validate enforces the selection rules before a submit. 'edit' needs exactly one checked
      // chk box and 'delete' needs at least one; any other action passes. For example, with two
      // boxes checked, an edit attempt gives num = 2, so the selectclienteditone message is
      // appended, an alert is shown, and on_submit does not submit.
      out.write("', _add, _close, 'userLoginAccess', 'allpeople');\n\t\t},\n\t\topen: function () {\n\t\t\t_open();\n\t\t}\n\t};\n})(); \n\nfunction checkKey(e) {\n   var key = e.keyCode;\n   if (key == 13) {\n      e.returnValue = false;\n   }\n}\n\nfunction keypress(e, action) {\n   if (e.keyCode == 13) {\n      on_submit(action);\n   }\n}\n\nfunction validate(dest) {\n\n   var frm = document.MIForm;\n   var strMissingInfo = '';\n\n   if (dest == 'edit') {\n      var num = getNumChecked(frm.chk);\n      if (num == 0) {\n         strMissingInfo += '   - ");
      // Each app:message in the script writes its text with escape mode "js", because the text
      // lands inside a JavaScript string literal that the surrounding script is building.
      if (_jspx_meth_app_message_0(_jspx_page_context))
        return;
      out.write("\\n';\n      } else if (num > 1) {\n         strMissingInfo += '   - ");
      if (_jspx_meth_app_message_1(_jspx_page_context))
        return;
      out.write("\\n';\n      }\n   }\n\n   if (dest == 'delete') {\n      if (getNumChecked(frm.chk) == 0)\n         strMissingInfo += '   - ");
      if (_jspx_meth_app_message_2(_jspx_page_context))
        return;
      out.write("\\n';\n   }\n\n   if (strMissingInfo != '') {\n      strMissingInfo =\n         \"");
      if (_jspx_meth_app_message_3(_jspx_page_context))
        return;
      out.write("\\n\" +\n         \"_____________________________\\n\\n\" +\n         strMissingInfo +\n         \"_____________________________\\n\" +\n         \"");
      if (_jspx_meth_app_message_4(_jspx_page_context))
        return;
      // on_submit puts the action name into the plain hidden input 'action' and, when a second
      // argument is passed, into 'subAction'; the viewClient links pass the organisation id this
      // way. loader runs from body onLoad: it preloads the go image and, if the search box is
      // rendered, attaches the search hint text to it.
      out.write("\";\n      \n      alert(strMissingInfo);\n      return false;\n   }\n\n   return true;\n}\n\nfunction on_submit(dest) {\n   if (validate(dest)) {\n      removeElementInfo(document.MIForm);\n      document.MIForm.action.value = dest;\n      if (on_submit.arguments.length > 1) {\n         document.MIForm.subAction.value = on_submit.arguments[1];\n      }\n      document.MIForm.submit();\n   }\n}\n\nfunction loader() {\n   MM_preloadImages(\n      'images/go_over.gif'\n   );\n   \n   var frm = document.MIForm;\n   if (frm.searchText) {\n      addElementInfo(frm.searchText, '");
      if (_jspx_meth_app_message_5(_jspx_page_context))
        return;
      // The ready handler initialises ULA and cancels Enter inside the popup, so typing in the
      // search box there does not submit MIForm. The body-level checkKey separately clears
      // returnValue for Enter.
      out.write("');\n   }\n   \n}\n\nfunction searchUsers() {\n\tULA.open();\t\n}\n\n// function onSearchComplete(action) {\n//    if (action == 'searchUsers') {\n//       on_submit('searchUsers');\n//    }\n// }\n\n$(function () {\n\tULA.init();\n\t\n\t// Prevent the form from stealing [Enter] keypresses. \n\t$('#userLoginAccess').keypress(function (e) {\n\t\tif (e.keyCode === 13) {\n\t\t\te.preventDefault();\n\t\t}\t\n\t});\n});\n\n\n</script>\n\n<!-- Include custom css here. This should be after any other css includes. -->\n<link rel=\"stylesheet\" type=\"text/css\" href=\"css/CustomCSS.i4\" />\n</head>\n<body leftmargin=0 topmargin=0 onLoad=\"javascript:loader();\" onKeyPress=\"checkKey(event)\">\n");
 // Get Page Title
	String pageTitle = UtilString.getResourceString(request, "mi.text.client.organisations");
	// breadCrumbTitle holds the literal entity &gt;, so it is already HTML markup. It is
	// URL-encoded for the standard header and exported by c:set for a custom header. Example:
	// "Administration &gt; Client Organisations".
	String breadCrumbTitle = UtilString.getResourceString(request, "mi.text.administration") + " &gt; " + pageTitle;

	// pageId is only sent to the standard header include. Setting the yftoolbar request attribute
	// to "true" here is what makes the normalisation in the header block keep it as "true".
	String pageId = "MIREPORT";
	request.setAttribute("yftoolbar", "true");
 // End Get Page Title
      out.write('\n');
      out.write("\n\n\n\n\n\n\n");
 // Get Top Nav
	OrgCache tn_oc = OrgCache.getInstance();
	SessionBean tn_sb = (SessionBean) session.getAttribute("SessionData");
	String tn_customTopNav = null;
	String tn_customTopNavURL = null;
	// Header mode rules. With no session bean, the defaults of organisation Const.UNO are used and
	// the value is kept as read, which may be null. With the header disabled the mode is NONE.
	// Otherwise the person search organisation's setting is used, and anything other than CUSTOM
	// or NONE becomes STANDARD. In every case, any value other than CUSTOM or NONE falls through
	// to the standard header branch below.
	if (tn_sb == null) {
		/* Not logged on, use the default org settings */
		tn_customTopNav = tn_oc.getOrgParm(Const.UNO, "CUSTOMTOPNAV");
		// The custom URL is read only when the mode is CUSTOM, so tn_customTopNavURL stays null in
		// the other modes.
		if ( "CUSTOM".equals(tn_customTopNav)) {
			tn_customTopNavURL = tn_oc.getOrgParm(Const.UNO, "CUSTOMTOPNAVURL");
		}
	} else if ( Boolean.TRUE.equals(tn_sb.getYfDisableHeader()) ) {
		// Don't display anything
		tn_customTopNav = "NONE";
	} else {
		tn_customTopNav = tn_oc.getOrgParm(tn_sb.getPersonSearchIpOrg(), "CUSTOMTOPNAV");
		if ( "CUSTOM".equals(tn_customTopNav)) {
			tn_customTopNavURL = tn_oc.getOrgParm(tn_sb.getPersonSearchIpOrg(), "CUSTOMTOPNAVURL");
		}
		// Example: a stored setting of "" or null, or any unrecognised value, becomes "STANDARD".
		if ( !("CUSTOM".equals(tn_customTopNav) || "NONE".equals(tn_customTopNav)) ) { // Standard
			tn_customTopNav = "STANDARD";
		}
	}

	// Normalises both flags to exactly "true" or "false". yftoolbar becomes "false" unless the
	// attribute is exactly "true". yflogoff becomes "true" unless the attribute is exactly
	// "false", so an absent attribute yields "true".
	String yftoolbar = (String) request.getAttribute("yftoolbar");
	if (!"true".equals(yftoolbar)) yftoolbar = "false";
	String yflogoff = (String) request.getAttribute("yflogoff");
	if (!"false".equals(yflogoff)) yflogoff = "true";

	// A CUSTOM mode with a null or empty URL renders no header at all; it does not fall back to
	// the standard header.
	if ( "CUSTOM".equals(tn_customTopNav) ) {
		/* Custom Header */
		if ( tn_customTopNavURL != null && !tn_customTopNavURL.equals("") ) {
			// The try covers the four c:set exports and the c:import. Because the import tag
			// rethrows from doCatch, a failed fetch of the custom URL reaches the catch below,
			// which prints the stack trace and writes an error line in place of the header. Only
			// Exception is caught here.
			try {
      // HTML comments before and after the import mark where the custom header begins and ends,
      // naming its URL.
      out.write("     \n        <!-- including ");
      out.print(tn_customTopNavURL);
      out.write(" -->\n          ");
      //  c:set
      org.apache.taglibs.standard.tag.el.core.SetTag _jspx_th_c_set_var_0 = (org.apache.taglibs.standard.tag.el.core.SetTag) _jspx_tagPool_c_set_var.get(org.apache.taglibs.standard.tag.el.core.SetTag.class);
      _jspx_th_c_set_var_0.setPageContext(_jspx_page_context);
      _jspx_th_c_set_var_0.setParent(null);
      _jspx_th_c_set_var_0.setVar("tn_customTopNavURL");
      int _jspx_eval_c_set_0 = _jspx_th_c_set_var_0.doStartTag();
      // SKIP_BODY skips the body. EVAL_BODY_INCLUDE writes the body straight to the current
      // writer. Any other result means a buffered body, so out is swapped for a pushed BodyContent
      // that the tag reads back when it ends.
      if (_jspx_eval_c_set_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_c_set_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = pageContext.pushBody();
          _jspx_th_c_set_var_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_c_set_var_0.doInitBody();
        }
        // The body repeats only while doAfterBody returns EVAL_BODY_AGAIN; for c:set that is a
        // single pass.
        do {
          out.print(tn_customTopNavURL);
          int evalDoAfterBody = _jspx_th_c_set_var_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        // popBody restores the enclosing writer. It must pair with the pushBody above, or all
        // later page output would go into the tag's body buffer instead of the response.
        if (_jspx_eval_c_set_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = pageContext.popBody();
        }
      }
      // On SKIP_PAGE the handler is still returned to its pool before the method returns. Both
      // exit paths call reuse exactly once.
      if (_jspx_th_c_set_var_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_var_0);
        return;
      }
      _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_var_0);
      out.write("\n          ");
      //  c:set
      org.apache.taglibs.standard.tag.el.core.SetTag _jspx_th_c_set_var_1 = (org.apache.taglibs.standard.tag.el.core.SetTag) _jspx_tagPool_c_set_var.get(org.apache.taglibs.standard.tag.el.core.SetTag.class);
      _jspx_th_c_set_var_1.setPageContext(_jspx_page_context);
      _jspx_th_c_set_var_1.setParent(null);
      _jspx_th_c_set_var_1.setVar("yftoolbar");
      int _jspx_eval_c_set_1 = _jspx_th_c_set_var_1.doStartTag();
      if (_jspx_eval_c_set_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_c_set_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = pageContext.pushBody();
          _jspx_th_c_set_var_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_c_set_var_1.doInitBody();
        }
        do {
          out.print(yftoolbar);
          int evalDoAfterBody = _jspx_th_c_set_var_1.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_c_set_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = pageContext.popBody();
        }
      }
      if (_jspx_th_c_set_var_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_var_1);
        return;
      }
      _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_var_1);
      out.write("\n          ");
      //  c:set
      org.apache.taglibs.standard.tag.el.core.SetTag _jspx_th_c_set_var_2 = (org.apache.taglibs.standard.tag.el.core.SetTag) _jspx_tagPool_c_set_var.get(org.apache.taglibs.standard.tag.el.core.SetTag.class);
      _jspx_th_c_set_var_2.setPageContext(_jspx_page_context);
      _jspx_th_c_set_var_2.setParent(null);
      _jspx_th_c_set_var_2.setVar("pagetitle");
      int _jspx_eval_c_set_2 = _jspx_th_c_set_var_2.doStartTag();
      if (_jspx_eval_c_set_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_c_set_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = pageContext.pushBody();
          _jspx_th_c_set_var_2.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_c_set_var_2.doInitBody();
        }
        do {
          out.print(pageTitle);
          int evalDoAfterBody = _jspx_th_c_set_var_2.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_c_set_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = pageContext.popBody();
        }
      }
      if (_jspx_th_c_set_var_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_var_2);
        return;
      }
      _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_var_2);
      out.write("\n          ");
      //  c:set
      org.apache.taglibs.standard.tag.el.core.SetTag _jspx_th_c_set_var_3 = (org.apache.taglibs.standard.tag.el.core.SetTag) _jspx_tagPool_c_set_var.get(org.apache.taglibs.standard.tag.el.core.SetTag.class);
      _jspx_th_c_set_var_3.setPageContext(_jspx_page_context);
      _jspx_th_c_set_var_3.setParent(null);
      _jspx_th_c_set_var_3.setVar("pagebreadcrumb");
      int _jspx_eval_c_set_3 = _jspx_th_c_set_var_3.doStartTag();
      if (_jspx_eval_c_set_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_c_set_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = pageContext.pushBody();
          _jspx_th_c_set_var_3.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_c_set_var_3.doInitBody();
        }
        do {
          out.print(breadCrumbTitle);
          int evalDoAfterBody = _jspx_th_c_set_var_3.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_c_set_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = pageContext.popBody();
        }
      }
      if (_jspx_th_c_set_var_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_var_3);
        return;
      }
      _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_var_3);
      out.write("\n          ");
      //  c:set
      org.apache.taglibs.standard.tag.el.core.SetTag _jspx_th_c_set_var_4 = (org.apache.taglibs.standard.tag.el.core.SetTag) _jspx_tagPool_c_set_var.get(org.apache.taglibs.standard.tag.el.core.SetTag.class);
      _jspx_th_c_set_var_4.setPageContext(_jspx_page_context);
      _jspx_th_c_set_var_4.setParent(null);
      _jspx_th_c_set_var_4.setVar("yflogoff");
      int _jspx_eval_c_set_4 = _jspx_th_c_set_var_4.doStartTag();
      if (_jspx_eval_c_set_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_c_set_4 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = pageContext.pushBody();
          _jspx_th_c_set_var_4.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_c_set_var_4.doInitBody();
        }
        do {
          out.print(yflogoff);
          int evalDoAfterBody = _jspx_th_c_set_var_4.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_c_set_4 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = pageContext.popBody();
        }
      }
      if (_jspx_th_c_set_var_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_var_4);
        return;
      }
      _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_var_4);
      out.write("\n          ");
      // The import fetches the custom URL with four parameters: yftoolbar, pageTitle,
      // pageBreadcrumb and yflogoff, all taken from the page-scope values set just above.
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
	} else if ( !"NONE".equals(tn_customTopNav)) {
		// STANDARDHEADERURL is always read for Const.UNO, even when the mode came from the person
		// search organisation.
		String tn_stdHeaderURL = tn_oc.getOrgParm(Const.UNO, "STANDARDHEADERURL");
		// A null URL, or one that is blank after trimming, falls back to the bundled default
		// header.
		if (tn_stdHeaderURL == null || tn_stdHeaderURL.trim().length() == 0) {
			/* Not set, so use the default header */
			tn_stdHeaderURL = "includes/StandardHeader.jsp";
		}
		try {
      out.write('\n');
      // Builds the query string. The separator is '&' if the URL already has a '?' after position
      // 0, and '?' otherwise. Example: "hdr.jsp?a=1" has '?' at index 7, so
      // "&pageId=MIREPORT&pageTitle=..." is appended, while "includes/StandardHeader.jsp" gets
      // '?'. Names and values are URL-encoded with the request's character encoding, so the '&' in
      // breadCrumbTitle's entity becomes %26. The include does not flush.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, tn_stdHeaderURL + ((tn_stdHeaderURL.indexOf('?')>0)? '&': '?') + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("pageId", request.getCharacterEncoding())+ "=" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode(String.valueOf(pageId), request.getCharacterEncoding())+ "&" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("pageTitle", request.getCharacterEncoding())+ "=" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode(String.valueOf(pageTitle), request.getCharacterEncoding())+ "&" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("breadCrumbTitle", request.getCharacterEncoding())+ "=" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode(String.valueOf(breadCrumbTitle), request.getCharacterEncoding())+ "&" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("yftoolbar", request.getCharacterEncoding())+ "=" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode(String.valueOf(yftoolbar), request.getCharacterEncoding())+ "&" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("yflogoff", request.getCharacterEncoding())+ "=" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode(String.valueOf(yflogoff), request.getCharacterEncoding()), out, false);
      out.write('\n');
		} catch (Exception e) {
			e.printStackTrace();
      out.write("\n         Problem accessing URL: ");
      out.print(tn_stdHeaderURL);
      out.write('\n');
		}
	}
      out.write('\n');
      // Toolbar include with search=false and onpage=MIAdmin. The literal path has no '?', so the
      // query starts with '?'.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "includes/MIToolbar.jsp" + (("includes/MIToolbar.jsp".indexOf('?')>0)? '&': '?') + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("search", request.getCharacterEncoding())+ "=" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("false", request.getCharacterEncoding())+ "&" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("onpage", request.getCharacterEncoding())+ "=" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("MIAdmin", request.getCharacterEncoding()), out, false);
      out.write("\n<div class=\"mainContent\">\n\t");
      //  html:form
      org.apache.struts.taglib.html.FormTag _jspx_th_html_form_0 = (org.apache.struts.taglib.html.FormTag) _jspx_tagPool_html_form_action.get(org.apache.struts.taglib.html.FormTag.class);
      _jspx_th_html_form_0.setPageContext(_jspx_page_context);
      _jspx_th_html_form_0.setParent(null);
      _jspx_th_html_form_0.setAction("MIClients.i4");
      int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
      if (_jspx_eval_html_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          // The plain inputs action and subAction are the fields on_submit fills in the script;
          // searchKey is written empty.
          out.write("\n    \t<input type=\"hidden\" name=\"action\" />\n      \t<input type=\"hidden\" name=\"subAction\" />\n     \t<input type=\"hidden\" name=\"searchKey\" />\n\t    ");
          // Form-bound hidden fields: menuAction, then the three user access fields that ULA._add
          // fills before submitting 'searchUsers'.
          if (_jspx_meth_html_hidden_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\n\t   \t");
          if (_jspx_meth_html_hidden_1((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\n\t    ");
          if (_jspx_meth_html_hidden_2((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\n\t    ");
          if (_jspx_meth_html_hidden_3((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\n      \t<br />");
          // Writes any Struts errors recorded for this request above the list.
          if (_jspx_meth_html_errors_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\n<table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n  <tr>\n\n    <td width=\"500\" valign=\"top\">\n\n      <table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n        <tr style=\"line-height:11px;\">\n          <td width=\"13\"><img src=\"images/tab_left_off.gif\" style=\"display:block;\" border=\"0\" /></td>\n          <td class=\"i4tabs_off\" width=\"*\"><span class=\"i4help_title\">\n            ");
          if (_jspx_meth_bean_message_1((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write('\n');
          out.write('\n');

		// Paging window over form.getSearchResults(). start is an inclusive index and end is
		// exclusive.
		int start = form.getPageStart();
		int size = form.getPageSize();

		// A page size below 1 falls back to 15. Example: 40 results with start 45 and size 0 gives
		// size 15, start clamped to 39, end min(54, 40) = 40, so the last page shows only row 40.
		// With no results, start becomes -1 and is then raised to 0, giving end 0 and no rows.
		if (size < 1) size = 15; 
		// A start past the last result is pulled back to the last index rather than to the start
		// of the last page.
		if (start >= form.getSearchResults().size()) start = form.getSearchResults().size()-1;
		if (start < 0) start = 0;

		int end = start + size;
		if (end > form.getSearchResults().size())
			end = form.getSearchResults().size();

		// The clamped values are written back to the session form, so the back and forward actions
		// on the next request start from a valid position.
		form.setPageStart(start);
		form.setPageSize(size);

	
          // The range label appears only when the list does not fit in one window. Example: 40
          // results, start 15, size 15 gives "(16 - 30 / 40)". With 10 results, start 0 and size
          // 15, end is 10 and no label is shown.
          if (start > 0 || end < form.getSearchResults().size()) {
          out.write("\n            (");
          out.print(start+1);
          out.write(' ');
          out.write('-');
          out.write(' ');
          out.print(end);
          out.write(' ');
          out.write('/');
          out.write(' ');
          out.print(form.getSearchResults().size());
          out.write(')');
          out.write('\n');
          }
          out.write("\n\n          </span></td>\n          <td width=\"13\"><img src=\"images/tab_right_off.gif\" style=\"display:block;\" border=\"0\" /></td>\n        </tr>\n      </table>\n\n      <div class=\"i4tabbox\">\n");
          // The filter row is shown only when getClientOrgList() has more entries than the page
          // size. This count comes from getClientOrgList, not from the search results that the
          // rows are drawn from.
          if (form.getClientOrgList().size() > size) {
                // A search counts as active only for non-blank text. In that case the filter icon
                // becomes a clear link that submits 'clearSearch'.
                boolean search = form.getSearchText() != null && form.getSearchText().trim().length() > 0;
          out.write("\n        <table width=\"100%\" border=\"0\" cellpadding=\"2\" cellspacing=\"1\" class=\"i4tabledatagrey\">\n          <tr>\n            <td class=\"i4bodytext\">\n");
          if (search) {
          out.write("\n              <a href=\"javascript:on_submit('clearSearch');\"><img src=\"images/filter_remove.gif\" border=\"0\" alt=\"\" align=\"absmiddle\" title=\"");
          if (_jspx_meth_bean_message_2((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\" /></a>\n");
          } else {
          out.write("\n              <img src=\"images/filter.gif\" border=\"0\" alt=\"\" align=\"absmiddle\" />\n");
          }
          out.write("\n              ");
          // Text box bound to searchText. Pressing Enter in it calls keypress(event, 'search'),
          // which submits the search.
          if (_jspx_meth_html_text_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\n              &nbsp;\n              <a href=\"javascript:on_submit('search');\" onMouseOut=\"MM_swapImgRestore()\" onMouseOver=\"MM_swapImage('go', '', 'images/go_over.gif',1)\"><img name=\"go\" alt=\"\" border=\"0\" src=\"images/go.gif\" align=\"absmiddle\" /></a>\n            </td>\n          </tr>\n        </table>\n");
          }
          out.write("\n        <table width=\"100%\" border=\"0\" cellpadding=\"2\" cellspacing=\"1\">\n          <tr>\n            <td class=\"i4tabletitle\" width=\"25\">&nbsp;</td>\n            <td class=\"i4tabletitle\" width=\"230\">");
          if (_jspx_meth_bean_message_3((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("</td>\n            <td class=\"i4tabletitle\" width=\"231\">");
          if (_jspx_meth_bean_message_4((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("</td>\n          </tr>\n");

			OrganisationDisplayBean odb = null;
			// Draws only the current window: for start 15 and end 30 this is indexes 15 to 29.
			// Every result element is cast to OrganisationDisplayBean.
			for (int i = start; i < end; i++) {
				odb = (OrganisationDisplayBean) form.getSearchResults().get(i);
			
          out.write("\n          <tr>\n            <td class=\"i4tabledata\" align=\"center\">");
          //  html:multibox
          org.apache.struts.taglib.html.MultiboxTag _jspx_th_html_multibox_0 = (org.apache.struts.taglib.html.MultiboxTag) _jspx_tagPool_html_multibox_value_property.get(org.apache.struts.taglib.html.MultiboxTag.class);
          _jspx_th_html_multibox_0.setPageContext(_jspx_page_context);
          _jspx_th_html_multibox_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
          _jspx_th_html_multibox_0.setProperty("chk");
          _jspx_th_html_multibox_0.setValue(odb.getIpOrg().toString());
          _jspx_th_html_multibox_0.doStartTag();
          if (_jspx_th_html_multibox_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_html_multibox_value_property.reuse(_jspx_th_html_multibox_0);
            return;
          }
          _jspx_tagPool_html_multibox_value_property.reuse(_jspx_th_html_multibox_0);
          // The name link submits 'viewClient' with the organisation id as its second argument, so
          // on_submit places the id in subAction.
          out.write("</td>\n            <td class=\"i4tabledata\"><a href=\"javascript:on_submit('viewClient', ");
          out.print(odb.getIpOrg());
          out.write(");\">");
          // Organisation names go through UtilString.xmlEscape before being written into the HTML.
          out.print( UtilString.xmlEscape(odb.getOrgName(), true) );
          out.write("</a></td>\n            <td class=\"i4tabledata\">\n");
          // The reference id column links only when the id is non-blank after trimming; otherwise
          // &nbsp; keeps the table cell from collapsing.
          if (odb.getInternalReferenceId() != null && odb.getInternalReferenceId().trim().length() != 0) {
          out.write("\n              <a href=\"javascript:on_submit('viewClient', ");
          out.print(odb.getIpOrg());
          out.write(");\">");
          out.print( UtilString.xmlEscape(odb.getInternalReferenceId(), true) );
          out.write("</a>\n");
          } else {
          out.write("\n              &nbsp;\n");
          }
          out.write("\n            </td>\n          </tr>\n");
          }
          // With no results, a single row spanning all three columns shows the nonefound message.
          if (form.getSearchResults().size() == 0) {
          out.write("\n          <tr>\n            <td class=\"i4tabledata\" colspan=\"3\">");
          if (_jspx_meth_bean_message_5((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write(".</td>\n          </tr>\n");
          }
          // The pager uses the same condition as the range label. Back and Forward are links only
          // when a previous or next window exists, and plain text otherwise. Example: start 0 and
          // end 15 of 40 gives a plain "< Back" and a linked "Forward >".
          if (start > 0 || end < form.getSearchResults().size()) {
          out.write("\n          <tr>\n            <td class=\"i4tabledata\" colspan=\"3\" align=\"center\">\n");
          if (start > 0) {
          out.write("\n              <a href=\"javascript:on_submit('back');\">&lt; ");
          if (_jspx_meth_bean_message_6((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("</a>\n");
          } else {
          out.write("\n              &lt; ");
          if (_jspx_meth_bean_message_7((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write('\n');
          }
          out.write("\n              |\n");
          if (end < form.getSearchResults().size()) {
          out.write("\n              <a href=\"javascript:on_submit('forward');\">");
          if (_jspx_meth_bean_message_8((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write(" &gt;</a>\n");
          } else {
          out.write("\n              ");
          if (_jspx_meth_bean_message_9((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write(" &gt;\n");
          }
          out.write("\n            </td>\n          </tr>\n");
          }
          out.write("\n        </table>\n      </div> <!-- i4tabbox -->\n\n      <table width=\"100%\" border=\"0\" cellpadding=\"2\" cellspacing=\"1\">\n        <tr>\n          <td align=\"right\" class=\"i4bodytext\">\n          <table class=\"buttonRow\">\n          \t<tr>\n");
          // The buttons depend on the role's rights for "CLIENTORGS": "C" shows Add, "U" shows
          // Edit and "D" shows Delete, each checked separately through sb.getCurrRole().isCRUD.
          if (sb.getCurrRole().isCRUD("CLIENTORGS", "C")) {
          out.write("\n\t\t\t<td>\n\t\t\t\t");
          if (_jspx_meth_app_button_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write(" \n\t\t\t</td>      \n");
          }
          // Edit and Delete are additionally guarded by size > 0, on the page size after the
          // clamping above.
          if (size > 0) {
          	if (sb.getCurrRole().isCRUD("CLIENTORGS", "U")) {
          out.write("\n\t\t\t<td>\n\t\t\t\t");
          if (_jspx_meth_app_button_1((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write(" \n\t\t\t</td>         \n");
          	}
          	if (sb.getCurrRole().isCRUD("CLIENTORGS", "D")) {
          out.write("\n\t\t\t<td>\n\t\t\t\t");
          if (_jspx_meth_app_button_2((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write(" \n\t\t\t</td>         \n");
          	}
          }
          out.write("   \t</tr>\n   \t\t\t</table>           \n          </td>\n        </tr>\n      </table>\n      <br />\n      \n      <table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n        <tr style=\"line-height:11px;\">\n          <td width=\"13\"><img src=\"images/tab_left_off.gif\" style=\"display:block;\" border=\"0\" /></td>\n          <td class=\"i4tabs_off\" width=\"*\"><span class=\"i4help_title\">\n            ");
          // Heading of the user login access panel, followed by its explanatory message and the
          // Search button that opens the popup.
          if (_jspx_meth_bean_message_10((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\n          </span></td>\n          <td width=\"13\"><img src=\"images/tab_right_off.gif\" style=\"display:block;\" border=\"0\" /></td>\n        </tr>\n      </table>\n      <table width=\"100%\" border=\"0\" cellpadding=\"2\" cellspacing=\"1\" class=\"i4tabbox\">\n        <tr>\n          <td class=\"i4tabledatagrey\">");
          if (_jspx_meth_bean_message_11((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("</td>\n        </tr>\n        <tr>\n          <td class=\"i4tabledata\">\n          \t");
          if (_jspx_meth_app_button_3((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\n          \t<div id=\"userLoginAccess\" class=\"root-search-box\">\n\t\t\t\t");
          // SearchBox.jsp is included inside #userLoginAccess with key=userLoginAccess, matching
          // the element id passed to SearchBox.initSearchBox in the script. The flags limit the
          // search to people, show all people, and exclude email, recipient reports, LDAP and
          // roles.
          org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "includes/SearchBox.jsp" + (("includes/SearchBox.jsp".indexOf('?')>0)? '&': '?') + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("key", request.getCharacterEncoding())+ "=" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("userLoginAccess", request.getCharacterEncoding())+ "&" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("allowEmail", request.getCharacterEncoding())+ "=" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("false", request.getCharacterEncoding())+ "&" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("allowRecipientReports", request.getCharacterEncoding())+ "=" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("false", request.getCharacterEncoding())+ "&" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("restrictResults", request.getCharacterEncoding())+ "=" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("false", request.getCharacterEncoding())+ "&" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("includeLDAP", request.getCharacterEncoding())+ "=" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("false", request.getCharacterEncoding())+ "&" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("includeRoles", request.getCharacterEncoding())+ "=" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("false", request.getCharacterEncoding())+ "&" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("peopleOnly", request.getCharacterEncoding())+ "=" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("true", request.getCharacterEncoding())+ "&" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("showAllPeople", request.getCharacterEncoding())+ "=" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("true", request.getCharacterEncoding()), out, false);
          out.write("\n          \t</div>\n          </td>\n        </tr>\n        <tr>\n          <td class=\"i4bodytext\">&nbsp;</td>\n        </tr>\n");
          // The access listing appears only once the form holds a chosen user through
          // getUserPsb().
          if (form.getUserPsb() != null) {
          out.write("\n        <tr>\n          <td class=\"i4tabletitle\">");
          //  bean:message
          org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_12 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_arg0_key.get(org.apache.struts.taglib.bean.MessageTag.class);
          _jspx_th_bean_message_12.setPageContext(_jspx_page_context);
          _jspx_th_bean_message_12.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
          _jspx_th_bean_message_12.setKey("mi.text.client.user.access");
          _jspx_th_bean_message_12.setArg0( UtilString.xmlEscape(form.getUserPsb().getFullName(), false ) );
          _jspx_th_bean_message_12.doStartTag();
          if (_jspx_th_bean_message_12.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_arg0_key.reuse(_jspx_th_bean_message_12);
            return;
          }
          _jspx_tagPool_bean_message_arg0_key.reuse(_jspx_th_bean_message_12);
          out.write("</td>\n        </tr>\n");

        // One row for each organisation in the chosen user's client list, each name escaped before
        // output.
        for ( OrganisationDisplayBean client : form.getUserClientList()) {
      
          out.write("\n        <tr>\n          <td class=\"i4tabledata\">");
          out.print(UtilString.xmlEscape( client.getOrgName(), false ));
          out.write("</td>\n        </tr>\n");

      	}
      	// An empty client list for the chosen user shows the nonefound message instead of any
      	// rows.
      	if (form.getUserClientList().size() == 0) {
      
          out.write("\n        <tr>\n          <td class=\"i4tabledata\">");
          if (_jspx_meth_bean_message_13((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("</td>\n        </tr>\n");
      
      	}
      
          out.write("\n        <tr>\n          <td class=\"i4bodytext\">&nbsp;</td>\n        </tr>\n");
          }
          out.write("\n      </table>\n      <br />\n\n      <p>&nbsp;</p>\n      <p>&nbsp;</p>\n\n    </td>\n\n    <td width=\"*\" valign=\"top\">&nbsp;</td>\n\n  </tr>\n</table>\n\t");
          // Ends the form body. The loop repeats only if the form tag returns EVAL_BODY_AGAIN.
          int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // The form's end tag closes the HTML form. SKIP_PAGE here stops the page after returning the
      // handler to its pool.
      if (_jspx_th_html_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_html_form_action.reuse(_jspx_th_html_form_0);
        return;
      }
      _jspx_tagPool_html_form_action.reuse(_jspx_th_html_form_0);
      out.write("\n</div>\n");
      out.write("<!-- Standard Footer used throughout the site -->\n\n\n\n\n\n");
 // Get Footer Nav Links 
	OrgCache ft_oc = OrgCache.getInstance();
	String ft_customFooterNav = null;
	String ft_customFooterNavURL = null;
    	// A missing or not-logged-on session bean uses Const.UNO's footer settings, kept as read,
    	// so the mode may be null.
    	if (sb != null && sb.isLoggedOn()) {
		// A disabled footer gives NONE. As with the header, a null flag counts as not disabled.
		if ( Boolean.TRUE.equals(sb.getYfDisableFooter()) ) {				
			// Don't display anything 
			ft_customFooterNav = "NONE";
		} else {
			/* Custom Footer */
			ft_customFooterNav = ft_oc.getOrgParm(sb.getPersonSearchIpOrg(), "CUSTOMFOOTERNAV");
			if ( "CUSTOM".equals(ft_customFooterNav)) {
				/* Get custom url */
				ft_customFooterNavURL = ft_oc.getOrgParm(sb.getPersonSearchIpOrg(), "CUSTOMFOOTERNAVURL");
			} 

			// Fallback rule. When the person search organisation's setting is neither CUSTOM nor
			// NONE, and that organisation differs from the user's own, the setting is read again
			// from the user's organisation. Example: person search org 12 has STANDARD and the
			// user's org 7 has CUSTOM, so org 7's CUSTOMFOOTERNAVURL is used. The re-read value is
			// not normalised again, so anything other than CUSTOM or NONE still takes the standard
			// branch.
			if ( !("CUSTOM".equals(ft_customFooterNav) || "NONE".equals(ft_customFooterNav)) ){ // Standard
				ft_customFooterNav = "STANDARD";
				/* If the person search org differs from the user's org, use the user's org settings */
				if ( !sb.getPersonSearchIpOrg().equals( sb.getOrgBean().getIpOrg() ) ) {
					/* Custom Footer */
					ft_customFooterNav = ft_oc.getOrgParm(sb.getOrgBean().getIpOrg(), "CUSTOMFOOTERNAV");
					if ( "CUSTOM".equals(ft_customFooterNav)) {
						/* Get custom url */
						ft_customFooterNavURL = ft_oc.getOrgParm(sb.getOrgBean().getIpOrg(), "CUSTOMFOOTERNAVURL");
					}
				}
			}
		}
	} else {
		/* Custom Footer */
		ft_customFooterNav = ft_oc.getOrgParm(Const.UNO, "CUSTOMFOOTERNAV");
		if ( "CUSTOM".equals(ft_customFooterNav)) {
			/* Get custom url */
			ft_customFooterNavURL = ft_oc.getOrgParm(Const.UNO, "CUSTOMFOOTERNAVURL");
		} 
	}
	
	// As with the header, CUSTOM with a null or empty URL renders no footer and no fallback.
	if ( "CUSTOM".equals(ft_customFooterNav) ) {
		/* Custom Footer */
		if ( ft_customFooterNavURL != null && !ft_customFooterNavURL.equals("") ) {
			// The custom footer exports its URL, pagetitle and pagebreadcrumb through c:set, then
			// imports the URL with only pageTitle and pageBreadcrumb; no toolbar or logoff flags
			// are sent.
			try {
      out.write("     \n<!-- including ");
      out.print(ft_customFooterNavURL);
      out.write(" -->\n");
      //  c:set
      org.apache.taglibs.standard.tag.el.core.SetTag _jspx_th_c_set_var_5 = (org.apache.taglibs.standard.tag.el.core.SetTag) _jspx_tagPool_c_set_var.get(org.apache.taglibs.standard.tag.el.core.SetTag.class);
      _jspx_th_c_set_var_5.setPageContext(_jspx_page_context);
      _jspx_th_c_set_var_5.setParent(null);
      _jspx_th_c_set_var_5.setVar("ft_customFooterNavURL");
      int _jspx_eval_c_set_5 = _jspx_th_c_set_var_5.doStartTag();
      if (_jspx_eval_c_set_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_c_set_5 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = pageContext.pushBody();
          _jspx_th_c_set_var_5.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_c_set_var_5.doInitBody();
        }
        do {
          out.print(ft_customFooterNavURL);
          int evalDoAfterBody = _jspx_th_c_set_var_5.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_c_set_5 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = pageContext.popBody();
        }
      }
      if (_jspx_th_c_set_var_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_var_5);
        return;
      }
      _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_var_5);
      out.write('\n');
      //  c:set
      org.apache.taglibs.standard.tag.el.core.SetTag _jspx_th_c_set_var_6 = (org.apache.taglibs.standard.tag.el.core.SetTag) _jspx_tagPool_c_set_var.get(org.apache.taglibs.standard.tag.el.core.SetTag.class);
      _jspx_th_c_set_var_6.setPageContext(_jspx_page_context);
      _jspx_th_c_set_var_6.setParent(null);
      _jspx_th_c_set_var_6.setVar("pagetitle");
      int _jspx_eval_c_set_6 = _jspx_th_c_set_var_6.doStartTag();
      if (_jspx_eval_c_set_6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_c_set_6 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = pageContext.pushBody();
          _jspx_th_c_set_var_6.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_c_set_var_6.doInitBody();
        }
        do {
          out.print(pageTitle);
          int evalDoAfterBody = _jspx_th_c_set_var_6.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_c_set_6 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = pageContext.popBody();
        }
      }
      if (_jspx_th_c_set_var_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_var_6);
        return;
      }
      _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_var_6);
      out.write('\n');
      //  c:set
      org.apache.taglibs.standard.tag.el.core.SetTag _jspx_th_c_set_var_7 = (org.apache.taglibs.standard.tag.el.core.SetTag) _jspx_tagPool_c_set_var.get(org.apache.taglibs.standard.tag.el.core.SetTag.class);
      _jspx_th_c_set_var_7.setPageContext(_jspx_page_context);
      _jspx_th_c_set_var_7.setParent(null);
      _jspx_th_c_set_var_7.setVar("pagebreadcrumb");
      int _jspx_eval_c_set_7 = _jspx_th_c_set_var_7.doStartTag();
      if (_jspx_eval_c_set_7 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_c_set_7 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = pageContext.pushBody();
          _jspx_th_c_set_var_7.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_c_set_var_7.doInitBody();
        }
        do {
          out.print(breadCrumbTitle);
          int evalDoAfterBody = _jspx_th_c_set_var_7.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_c_set_7 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = pageContext.popBody();
        }
      }
      if (_jspx_th_c_set_var_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_var_7);
        return;
      }
      _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_var_7);
      out.write('\n');
      if (_jspx_meth_c_import_1(_jspx_page_context))
        return;
      out.write('\n');
			} catch (Throwable th) {
				th.printStackTrace();
      out.write("\nProblem accessing the absolute URL: ");
      out.print(ft_customFooterNavURL);
      out.write('\n');
 			} 	
		} 
	} else if ( !"NONE".equals(ft_customFooterNav)) {
		// STANDARDFOOTERURL is always read for Const.UNO.
		String ft_stdFooterURL = ft_oc.getOrgParm(Const.UNO, "STANDARDFOOTERURL");
		// A blank or missing URL falls back to the bundled footer only when the request attribute
		// allowStdFooter's toString() is exactly "true"; Boolean.TRUE and the string "true" both
		// pass. Otherwise a null URL leaves the page without a footer.
		if (ft_stdFooterURL == null || ft_stdFooterURL.trim().length() == 0) {
			/* Not set, so use the default footer if allowed */
			Object allowStdFooter = request.getAttribute("allowStdFooter");
			if ( allowStdFooter != null && allowStdFooter.toString().equals("true") ) {
				ft_stdFooterURL = "includes/StandardFooter.jsp";
			}
		}
		if ( ft_stdFooterURL != null ) {
			try {
				/** Default footer */
      out.write('\n');
      out.write('	');
      // The footer is included with no query parameters and without flushing.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, ft_stdFooterURL, out, false);
      out.write('\n');
      out.write('	');

			} catch (Throwable th) {
				th.printStackTrace();
      out.write("\n\tProblem accessing the absolute URL: ");
      out.print(ft_stdFooterURL);
      out.write('\n');
      out.write('	');

			} 				
		} 
	}

      out.write('\n');
      out.write("\n</body>\n</html>\n");
    } catch (Throwable t) {
      // SkipPageException signals a deliberate stop, so it is dropped silently with the output
      // written so far.
      if (!(t instanceof SkipPageException)){
        // out is reset to the top-level writer, since it may still point at a pushed body. Any
        // buffered partial page is cleared, and handlePageException then deals with the error;
        // with no error page URL given to getPageContext, it passes the error on to the container.
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // The page context is always returned to the factory, whether the page finished, stopped
      // early or failed.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Runs the body-less app:base tag in the head. Like every helper here, it takes a handler from
   * the matching pool, sets the page context and parent, runs start and end, puts the handler
   * back, and returns true only for SKIP_PAGE.
   */
  private boolean _jspx_meth_app_base_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:base
    com.brinorix.util.YFBaseTag _jspx_th_app_base_0 = (com.brinorix.util.YFBaseTag) _jspx_tagPool_app_base_nobody.get(com.brinorix.util.YFBaseTag.class);
    _jspx_th_app_base_0.setPageContext(_jspx_page_context);
    _jspx_th_app_base_0.setParent(null);
    _jspx_th_app_base_0.doStartTag();
    if (_jspx_th_app_base_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_base_nobody.reuse(_jspx_th_app_base_0);
      return true;
    }
    _jspx_tagPool_app_base_nobody.reuse(_jspx_th_app_base_0);
    return false;
  }

  /**
   * Writes the page title from the key mi.text.client.organisations. The parent is null because
   * the title sits outside the form tag.
   */
  private boolean _jspx_meth_bean_message_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mi.text.client.organisations");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_0);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_0);
    return false;
  }

  /**
   * Text shown when Edit is pressed with nothing checked; it is placed into the JavaScript
   * strMissingInfo string, so it uses the "js" escape.
   */
  private boolean _jspx_meth_app_message_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_0 = (com.brinorix.tag.MessageTag) _jspx_tagPool_app_message_escape.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_0.setPageContext(_jspx_page_context);
    _jspx_th_app_message_0.setParent(null);
    _jspx_th_app_message_0.setEscape("js");
    _jspx_th_app_message_0.setKey("mi.text.selectclientedit");
    _jspx_th_app_message_0.doStartTag();
    if (_jspx_th_app_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_escape.reuse(_jspx_th_app_message_0);
      return true;
    }
    _jspx_tagPool_app_message_escape.reuse(_jspx_th_app_message_0);
    return false;
  }

  /**
   * Text shown when Edit is pressed with more than one organisation checked.
   */
  private boolean _jspx_meth_app_message_1(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_1 = (com.brinorix.tag.MessageTag) _jspx_tagPool_app_message_escape.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_1.setPageContext(_jspx_page_context);
    _jspx_th_app_message_1.setParent(null);
    _jspx_th_app_message_1.setEscape("js");
    _jspx_th_app_message_1.setKey("mi.text.selectclienteditone");
    _jspx_th_app_message_1.doStartTag();
    if (_jspx_th_app_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_escape.reuse(_jspx_th_app_message_1);
      return true;
    }
    _jspx_tagPool_app_message_escape.reuse(_jspx_th_app_message_1);
    return false;
  }

  /**
   * Text shown when Delete is pressed with nothing checked.
   */
  private boolean _jspx_meth_app_message_2(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_2 = (com.brinorix.tag.MessageTag) _jspx_tagPool_app_message_escape.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_2.setPageContext(_jspx_page_context);
    _jspx_th_app_message_2.setParent(null);
    _jspx_th_app_message_2.setEscape("js");
    _jspx_th_app_message_2.setKey("mi.text.selectclientdelete");
    _jspx_th_app_message_2.doStartTag();
    if (_jspx_th_app_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_escape.reuse(_jspx_th_app_message_2);
      return true;
    }
    _jspx_tagPool_app_message_escape.reuse(_jspx_th_app_message_2);
    return false;
  }

  /**
   * Heading line of the validation alert, printed into a double-quoted JavaScript literal above
   * the underscore separator.
   */
  private boolean _jspx_meth_app_message_3(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_3 = (com.brinorix.tag.MessageTag) _jspx_tagPool_app_message_escape.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_3.setPageContext(_jspx_page_context);
    _jspx_th_app_message_3.setParent(null);
    _jspx_th_app_message_3.setEscape("js");
    _jspx_th_app_message_3.setKey("mi.text.correctfields");
    _jspx_th_app_message_3.doStartTag();
    if (_jspx_th_app_message_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_escape.reuse(_jspx_th_app_message_3);
      return true;
    }
    _jspx_tagPool_app_message_escape.reuse(_jspx_th_app_message_3);
    return false;
  }

  /**
   * Closing line of the validation alert, after the listed problems.
   */
  private boolean _jspx_meth_app_message_4(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_4 = (com.brinorix.tag.MessageTag) _jspx_tagPool_app_message_escape.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_4.setPageContext(_jspx_page_context);
    _jspx_th_app_message_4.setParent(null);
    _jspx_th_app_message_4.setEscape("js");
    _jspx_th_app_message_4.setKey("mi.text.correctfields2");
    _jspx_th_app_message_4.doStartTag();
    if (_jspx_th_app_message_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_escape.reuse(_jspx_th_app_message_4);
      return true;
    }
    _jspx_tagPool_app_message_escape.reuse(_jspx_th_app_message_4);
    return false;
  }

  /**
   * Hint text attached to the searchText box by loader.
   */
  private boolean _jspx_meth_app_message_5(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_5 = (com.brinorix.tag.MessageTag) _jspx_tagPool_app_message_escape.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_5.setPageContext(_jspx_page_context);
    _jspx_th_app_message_5.setParent(null);
    _jspx_th_app_message_5.setEscape("js");
    _jspx_th_app_message_5.setKey("mi.text.search.clients");
    _jspx_th_app_message_5.doStartTag();
    if (_jspx_th_app_message_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_escape.reuse(_jspx_th_app_message_5);
      return true;
    }
    _jspx_tagPool_app_message_escape.reuse(_jspx_th_app_message_5);
    return false;
  }

  /**
   * Imports the custom header URL. The url attribute is the EL ${tn_customTopNavURL}, which
   * resolves only because the c:set in _jspService stored that page-scope value beforehand. The
   * four c:param children add their names and values to the request made to that URL.
   */
  private boolean _jspx_meth_c_import_0(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:import
    org.apache.taglibs.standard.tag.el.core.ImportTag _jspx_th_c_import_0 = (org.apache.taglibs.standard.tag.el.core.ImportTag) _jspx_tagPool_c_import_url.get(org.apache.taglibs.standard.tag.el.core.ImportTag.class);
    _jspx_th_c_import_0.setPageContext(_jspx_page_context);
    _jspx_th_c_import_0.setParent(null);
    _jspx_th_c_import_0.setUrl("${tn_customTopNavURL}");
    // One-element array counting how many bodies this helper has pushed, so the catch block can
    // pop exactly that many and restore the page writer.
    int[] _jspx_push_body_count_c_import_0 = new int[] { 0 };
    try {
      int _jspx_eval_c_import_0 = _jspx_th_c_import_0.doStartTag();
      if (_jspx_eval_c_import_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_c_import_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_push_body_count_c_import_0[0]++;
          _jspx_th_c_import_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_c_import_0.doInitBody();
        }
        do {
          out.write("\n            ");
          // Each c:param helper attaches itself to this import through the parent argument; a true
          // result stops the page, and the finally block still releases the import handler.
          if (_jspx_meth_c_param_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_c_import_0, _jspx_page_context))
            return true;
          out.write("\n            ");
          if (_jspx_meth_c_param_1((javax.servlet.jsp.tagext.JspTag) _jspx_th_c_import_0, _jspx_page_context))
            return true;
          out.write("\n            ");
          if (_jspx_meth_c_param_2((javax.servlet.jsp.tagext.JspTag) _jspx_th_c_import_0, _jspx_page_context))
            return true;
          out.write("\n            ");
          if (_jspx_meth_c_param_3((javax.servlet.jsp.tagext.JspTag) _jspx_th_c_import_0, _jspx_page_context))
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
      if (_jspx_th_c_import_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
    } catch (Throwable _jspx_exception) {
      // Pops every pushed body before calling doCatch. The import tag's doCatch rethrows the
      // exception, which is how a failed fetch reaches the catch around the header in _jspService.
      while (_jspx_push_body_count_c_import_0[0]-- > 0)
        out = _jspx_page_context.popBody();
      _jspx_th_c_import_0.doCatch(_jspx_exception);
    } finally {
      // doFinally runs on every path, and the handler goes back to the pool in the finally block,
      // even after a SKIP_PAGE return or a rethrown exception.
      _jspx_th_c_import_0.doFinally();
      _jspx_tagPool_c_import_url.reuse(_jspx_th_c_import_0);
    }
    return false;
  }

  /**
   * Adds yftoolbar to the header import. The value ${yftoolbar} is the page-scope string set by
   * c:set, either "true" or "false". The parameter name and value are URL-encoded by the import
   * when it builds the request.
   */
  private boolean _jspx_meth_c_param_0(javax.servlet.jsp.tagext.JspTag _jspx_th_c_import_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:param
    org.apache.taglibs.standard.tag.el.core.ParamTag _jspx_th_c_param_0 = (org.apache.taglibs.standard.tag.el.core.ParamTag) _jspx_tagPool_c_param_value_name.get(org.apache.taglibs.standard.tag.el.core.ParamTag.class);
    _jspx_th_c_param_0.setPageContext(_jspx_page_context);
    _jspx_th_c_param_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_import_0);
    _jspx_th_c_param_0.setName("yftoolbar");
    _jspx_th_c_param_0.setValue("${yftoolbar}");
    _jspx_th_c_param_0.doStartTag();
    if (_jspx_th_c_param_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_param_value_name.reuse(_jspx_th_c_param_0);
      return true;
    }
    _jspx_tagPool_c_param_value_name.reuse(_jspx_th_c_param_0);
    return false;
  }

  /**
   * Parameter pageTitle, read from the page-scope var pagetitle.
   */
  private boolean _jspx_meth_c_param_1(javax.servlet.jsp.tagext.JspTag _jspx_th_c_import_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:param
    org.apache.taglibs.standard.tag.el.core.ParamTag _jspx_th_c_param_1 = (org.apache.taglibs.standard.tag.el.core.ParamTag) _jspx_tagPool_c_param_value_name.get(org.apache.taglibs.standard.tag.el.core.ParamTag.class);
    _jspx_th_c_param_1.setPageContext(_jspx_page_context);
    _jspx_th_c_param_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_import_0);
    _jspx_th_c_param_1.setName("pageTitle");
    _jspx_th_c_param_1.setValue("${pagetitle}");
    _jspx_th_c_param_1.doStartTag();
    if (_jspx_th_c_param_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_param_value_name.reuse(_jspx_th_c_param_1);
      return true;
    }
    _jspx_tagPool_c_param_value_name.reuse(_jspx_th_c_param_1);
    return false;
  }

  /**
   * Parameter pageBreadcrumb, read from pagebreadcrumb. The receiving page gets the breadcrumb
   * with its &gt; entity intact.
   */
  private boolean _jspx_meth_c_param_2(javax.servlet.jsp.tagext.JspTag _jspx_th_c_import_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:param
    org.apache.taglibs.standard.tag.el.core.ParamTag _jspx_th_c_param_2 = (org.apache.taglibs.standard.tag.el.core.ParamTag) _jspx_tagPool_c_param_value_name.get(org.apache.taglibs.standard.tag.el.core.ParamTag.class);
    _jspx_th_c_param_2.setPageContext(_jspx_page_context);
    _jspx_th_c_param_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_import_0);
    _jspx_th_c_param_2.setName("pageBreadcrumb");
    _jspx_th_c_param_2.setValue("${pagebreadcrumb}");
    _jspx_th_c_param_2.doStartTag();
    if (_jspx_th_c_param_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_param_value_name.reuse(_jspx_th_c_param_2);
      return true;
    }
    _jspx_tagPool_c_param_value_name.reuse(_jspx_th_c_param_2);
    return false;
  }

  /**
   * Parameter yflogoff, "true" unless the request attribute was exactly "false".
   */
  private boolean _jspx_meth_c_param_3(javax.servlet.jsp.tagext.JspTag _jspx_th_c_import_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:param
    org.apache.taglibs.standard.tag.el.core.ParamTag _jspx_th_c_param_3 = (org.apache.taglibs.standard.tag.el.core.ParamTag) _jspx_tagPool_c_param_value_name.get(org.apache.taglibs.standard.tag.el.core.ParamTag.class);
    _jspx_th_c_param_3.setPageContext(_jspx_page_context);
    _jspx_th_c_param_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_import_0);
    _jspx_th_c_param_3.setName("yflogoff");
    _jspx_th_c_param_3.setValue("${yflogoff}");
    _jspx_th_c_param_3.doStartTag();
    if (_jspx_th_c_param_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_param_value_name.reuse(_jspx_th_c_param_3);
      return true;
    }
    _jspx_tagPool_c_param_value_name.reuse(_jspx_th_c_param_3);
    return false;
  }

  /**
   * Hidden field bound to the form property menuAction.
   */
  private boolean _jspx_meth_html_hidden_0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_0 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_property.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_0.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_0.setProperty("menuAction");
    _jspx_th_html_hidden_0.doStartTag();
    if (_jspx_th_html_hidden_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_html_hidden_property.reuse(_jspx_th_html_hidden_0);
      return true;
    }
    _jspx_tagPool_html_hidden_property.reuse(_jspx_th_html_hidden_0);
    return false;
  }

  /**
   * Hidden field userAccessEntityId, filled by ULA._add with the chosen entity's id before the
   * 'searchUsers' submit.
   */
  private boolean _jspx_meth_html_hidden_1(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_1 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_property.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_1.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_1.setProperty("userAccessEntityId");
    _jspx_th_html_hidden_1.doStartTag();
    if (_jspx_th_html_hidden_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_html_hidden_property.reuse(_jspx_th_html_hidden_1);
      return true;
    }
    _jspx_tagPool_html_hidden_property.reuse(_jspx_th_html_hidden_1);
    return false;
  }

  /**
   * Hidden field userAccessEntityType, filled by ULA._add with the chosen entity's type.
   */
  private boolean _jspx_meth_html_hidden_2(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_2 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_property.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_2.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_2.setProperty("userAccessEntityType");
    _jspx_th_html_hidden_2.doStartTag();
    if (_jspx_th_html_hidden_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_html_hidden_property.reuse(_jspx_th_html_hidden_2);
      return true;
    }
    _jspx_tagPool_html_hidden_property.reuse(_jspx_th_html_hidden_2);
    return false;
  }

  /**
   * Hidden field userAccessEntityDescription, filled by ULA._add with the chosen entity's full
   * name.
   */
  private boolean _jspx_meth_html_hidden_3(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_3 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_property.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_3.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_3.setProperty("userAccessEntityDescription");
    _jspx_th_html_hidden_3.doStartTag();
    if (_jspx_th_html_hidden_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_html_hidden_property.reuse(_jspx_th_html_hidden_3);
      return true;
    }
    _jspx_tagPool_html_hidden_property.reuse(_jspx_th_html_hidden_3);
    return false;
  }

  /**
   * Struts errors tag with no attributes, so it uses the default error key for the request.
   */
  private boolean _jspx_meth_html_errors_0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  html:errors
    org.apache.struts.taglib.html.ErrorsTag _jspx_th_html_errors_0 = (org.apache.struts.taglib.html.ErrorsTag) _jspx_tagPool_html_errors.get(org.apache.struts.taglib.html.ErrorsTag.class);
    _jspx_th_html_errors_0.setPageContext(_jspx_page_context);
    _jspx_th_html_errors_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_errors_0.doStartTag();
    if (_jspx_th_html_errors_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_html_errors.reuse(_jspx_th_html_errors_0);
      return true;
    }
    _jspx_tagPool_html_errors.reuse(_jspx_th_html_errors_0);
    return false;
  }

  /**
   * Tab heading for the list, using the same key as the page title.
   */
  private boolean _jspx_meth_bean_message_1(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_1 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_1.setKey("mi.text.client.organisations");
    _jspx_th_bean_message_1.doStartTag();
    if (_jspx_th_bean_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_1);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_1);
    return false;
  }

  /**
   * Tooltip of the clear-filter icon, shown only while a search is active.
   */
  private boolean _jspx_meth_bean_message_2(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_2 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_2.setKey("mi.text.clear");
    _jspx_th_bean_message_2.doStartTag();
    if (_jspx_th_bean_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_2);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_2);
    return false;
  }

  /**
   * Search box bound to searchText with style class i4med2box. Its onkeypress submits 'search' on
   * Enter, while the body-level checkKey separately clears returnValue.
   */
  private boolean _jspx_meth_html_text_0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  html:text
    org.apache.struts.taglib.html.TextTag _jspx_th_html_text_0 = (org.apache.struts.taglib.html.TextTag) _jspx_tagPool_html_text_styleClass_property_onkeypress.get(org.apache.struts.taglib.html.TextTag.class);
    _jspx_th_html_text_0.setPageContext(_jspx_page_context);
    _jspx_th_html_text_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_text_0.setProperty("searchText");
    _jspx_th_html_text_0.setStyleClass("i4med2box");
    _jspx_th_html_text_0.setOnkeypress("keypress(event, 'search');");
    _jspx_th_html_text_0.doStartTag();
    if (_jspx_th_html_text_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_html_text_styleClass_property_onkeypress.reuse(_jspx_th_html_text_0);
      return true;
    }
    _jspx_tagPool_html_text_styleClass_property_onkeypress.reuse(_jspx_th_html_text_0);
    return false;
  }

  /**
   * Heading of the name column.
   */
  private boolean _jspx_meth_bean_message_3(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_3 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_3.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_3.setKey("mi.text.name");
    _jspx_th_bean_message_3.doStartTag();
    if (_jspx_th_bean_message_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_3);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_3);
    return false;
  }

  /**
   * Heading of the reference id column.
   */
  private boolean _jspx_meth_bean_message_4(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_4 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_4.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_4.setKey("mi.text.client.refid");
    _jspx_th_bean_message_4.doStartTag();
    if (_jspx_th_bean_message_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_4);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_4);
    return false;
  }

  /**
   * No-results text; the caller adds the trailing full stop.
   */
  private boolean _jspx_meth_bean_message_5(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_5 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_5.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_5.setKey("mi.text.nonefound");
    _jspx_th_bean_message_5.doStartTag();
    if (_jspx_th_bean_message_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_5);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_5);
    return false;
  }

  /**
   * Back label inside the link, used when start > 0.
   */
  private boolean _jspx_meth_bean_message_6(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_6 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_6.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_6.setKey("mi.text.back");
    _jspx_th_bean_message_6.doStartTag();
    if (_jspx_th_bean_message_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_6);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_6);
    return false;
  }

  /**
   * The same Back label as plain text, used on the first window.
   */
  private boolean _jspx_meth_bean_message_7(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_7 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_7.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_7.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_7.setKey("mi.text.back");
    _jspx_th_bean_message_7.doStartTag();
    if (_jspx_th_bean_message_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_7);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_7);
    return false;
  }

  /**
   * Forward label inside the link, used when more results follow.
   */
  private boolean _jspx_meth_bean_message_8(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_8 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_8.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_8.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_8.setKey("mi.text.forward");
    _jspx_th_bean_message_8.doStartTag();
    if (_jspx_th_bean_message_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_8);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_8);
    return false;
  }

  /**
   * The same Forward label as plain text, used on the last window.
   */
  private boolean _jspx_meth_bean_message_9(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_9 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_9.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_9.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_9.setKey("mi.text.forward");
    _jspx_th_bean_message_9.doStartTag();
    if (_jspx_th_bean_message_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_9);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_9);
    return false;
  }

  /**
   * Add button, id configCreate, highlighted. It submits 'create', which validate lets through
   * with no selection check.
   */
  private boolean _jspx_meth_app_button_0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:button
    com.brinorix.tag.ButtonTag _jspx_th_app_button_0 = (com.brinorix.tag.ButtonTag) _jspx_tagPool_app_button_styleId_onclick_key_highlight.get(com.brinorix.tag.ButtonTag.class);
    _jspx_th_app_button_0.setPageContext(_jspx_page_context);
    _jspx_th_app_button_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_app_button_0.setKey("mi.text.add");
    _jspx_th_app_button_0.setStyleId("configCreate");
    _jspx_th_app_button_0.setOnclick("on_submit('create')");
    _jspx_th_app_button_0.setHighlight(true);
    _jspx_th_app_button_0.doStartTag();
    if (_jspx_th_app_button_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_button_styleId_onclick_key_highlight.reuse(_jspx_th_app_button_0);
      return true;
    }
    _jspx_tagPool_app_button_styleId_onclick_key_highlight.reuse(_jspx_th_app_button_0);
    return false;
  }

  /**
   * Edit button, id configEdit. Its on_submit('edit') goes through validate, which requires
   * exactly one checked organisation.
   */
  private boolean _jspx_meth_app_button_1(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:button
    com.brinorix.tag.ButtonTag _jspx_th_app_button_1 = (com.brinorix.tag.ButtonTag) _jspx_tagPool_app_button_styleId_onclick_key.get(com.brinorix.tag.ButtonTag.class);
    _jspx_th_app_button_1.setPageContext(_jspx_page_context);
    _jspx_th_app_button_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_app_button_1.setKey("mi.text.edit");
    _jspx_th_app_button_1.setStyleId("configEdit");
    _jspx_th_app_button_1.setOnclick("on_submit('edit')");
    _jspx_th_app_button_1.doStartTag();
    if (_jspx_th_app_button_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_button_styleId_onclick_key.reuse(_jspx_th_app_button_1);
      return true;
    }
    _jspx_tagPool_app_button_styleId_onclick_key.reuse(_jspx_th_app_button_1);
    return false;
  }

  /**
   * Delete button, id configDelete, with the red rollover style. validate requires at least one
   * checked organisation before 'delete' is submitted.
   */
  private boolean _jspx_meth_app_button_2(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:button
    com.brinorix.tag.ButtonTag _jspx_th_app_button_2 = (com.brinorix.tag.ButtonTag) _jspx_tagPool_app_button_styleId_onclick_key_redHighlightRollover.get(com.brinorix.tag.ButtonTag.class);
    _jspx_th_app_button_2.setPageContext(_jspx_page_context);
    _jspx_th_app_button_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_app_button_2.setKey("mi.text.delete");
    _jspx_th_app_button_2.setStyleId("configDelete");
    _jspx_th_app_button_2.setOnclick("on_submit('delete')");
    _jspx_th_app_button_2.setRedHighlightRollover(true);
    _jspx_th_app_button_2.doStartTag();
    if (_jspx_th_app_button_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_button_styleId_onclick_key_redHighlightRollover.reuse(_jspx_th_app_button_2);
      return true;
    }
    _jspx_tagPool_app_button_styleId_onclick_key_redHighlightRollover.reuse(_jspx_th_app_button_2);
    return false;
  }

  /**
   * Heading of the user login access panel.
   */
  private boolean _jspx_meth_bean_message_10(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_10 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_10.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_10.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_10.setKey("mi.text.user.login.access");
    _jspx_th_bean_message_10.doStartTag();
    if (_jspx_th_bean_message_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_10);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_10);
    return false;
  }

  /**
   * Explanatory message above the user search button.
   */
  private boolean _jspx_meth_bean_message_11(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_11 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_11.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_11.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_11.setKey("mi.text.client.user.msg");
    _jspx_th_bean_message_11.doStartTag();
    if (_jspx_th_bean_message_11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_11);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_11);
    return false;
  }

  /**
   * Search button, id searchButton. It calls searchUsers(), which runs ULA.open() to show the
   * #userLoginAccess popup.
   */
  private boolean _jspx_meth_app_button_3(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:button
    com.brinorix.tag.ButtonTag _jspx_th_app_button_3 = (com.brinorix.tag.ButtonTag) _jspx_tagPool_app_button_styleId_onclick_key_highlight.get(com.brinorix.tag.ButtonTag.class);
    _jspx_th_app_button_3.setPageContext(_jspx_page_context);
    _jspx_th_app_button_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_app_button_3.setKey("mi.text.search");
    _jspx_th_app_button_3.setStyleId("searchButton");
    _jspx_th_app_button_3.setOnclick("searchUsers();");
    _jspx_th_app_button_3.setHighlight(true);
    _jspx_th_app_button_3.doStartTag();
    if (_jspx_th_app_button_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_button_styleId_onclick_key_highlight.reuse(_jspx_th_app_button_3);
      return true;
    }
    _jspx_tagPool_app_button_styleId_onclick_key_highlight.reuse(_jspx_th_app_button_3);
    return false;
  }

  /**
   * No-results text for the chosen user's client list. It has its own helper even though
   * bean_message_5 uses the same key.
   */
  private boolean _jspx_meth_bean_message_13(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_13 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_13.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_13.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_13.setKey("mi.text.nonefound");
    _jspx_th_bean_message_13.doStartTag();
    if (_jspx_th_bean_message_13.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_13);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_13);
    return false;
  }

  /**
   * Imports the custom footer URL held in page scope as ft_customFooterNavURL, with only pageTitle
   * and pageBreadcrumb as parameters. Unwinding, doCatch rethrowing and returning the handler to
   * the pool work as in the header import; a rethrow here is caught by the Throwable catch around
   * the footer.
   */
  private boolean _jspx_meth_c_import_1(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:import
    org.apache.taglibs.standard.tag.el.core.ImportTag _jspx_th_c_import_1 = (org.apache.taglibs.standard.tag.el.core.ImportTag) _jspx_tagPool_c_import_url.get(org.apache.taglibs.standard.tag.el.core.ImportTag.class);
    _jspx_th_c_import_1.setPageContext(_jspx_page_context);
    _jspx_th_c_import_1.setParent(null);
    _jspx_th_c_import_1.setUrl("${ft_customFooterNavURL}");
    int[] _jspx_push_body_count_c_import_1 = new int[] { 0 };
    try {
      int _jspx_eval_c_import_1 = _jspx_th_c_import_1.doStartTag();
      if (_jspx_eval_c_import_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_c_import_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_push_body_count_c_import_1[0]++;
          _jspx_th_c_import_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_c_import_1.doInitBody();
        }
        do {
          out.write("\n  ");
          if (_jspx_meth_c_param_4((javax.servlet.jsp.tagext.JspTag) _jspx_th_c_import_1, _jspx_page_context))
            return true;
          out.write("\n  ");
          if (_jspx_meth_c_param_5((javax.servlet.jsp.tagext.JspTag) _jspx_th_c_import_1, _jspx_page_context))
            return true;
          out.write('\n');
          int evalDoAfterBody = _jspx_th_c_import_1.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_c_import_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
          _jspx_push_body_count_c_import_1[0]--;
        }
      }
      if (_jspx_th_c_import_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
    } catch (Throwable _jspx_exception) {
      while (_jspx_push_body_count_c_import_1[0]-- > 0)
        out = _jspx_page_context.popBody();
      _jspx_th_c_import_1.doCatch(_jspx_exception);
    } finally {
      _jspx_th_c_import_1.doFinally();
      _jspx_tagPool_c_import_url.reuse(_jspx_th_c_import_1);
    }
    return false;
  }

  /**
   * Footer parameter pageTitle from pagetitle, which the footer's own c:set refreshes just before
   * the import.
   */
  private boolean _jspx_meth_c_param_4(javax.servlet.jsp.tagext.JspTag _jspx_th_c_import_1, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:param
    org.apache.taglibs.standard.tag.el.core.ParamTag _jspx_th_c_param_4 = (org.apache.taglibs.standard.tag.el.core.ParamTag) _jspx_tagPool_c_param_value_name.get(org.apache.taglibs.standard.tag.el.core.ParamTag.class);
    _jspx_th_c_param_4.setPageContext(_jspx_page_context);
    _jspx_th_c_param_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_import_1);
    _jspx_th_c_param_4.setName("pageTitle");
    _jspx_th_c_param_4.setValue("${pagetitle}");
    _jspx_th_c_param_4.doStartTag();
    if (_jspx_th_c_param_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_param_value_name.reuse(_jspx_th_c_param_4);
      return true;
    }
    _jspx_tagPool_c_param_value_name.reuse(_jspx_th_c_param_4);
    return false;
  }

  /**
   * Footer parameter pageBreadcrumb from pagebreadcrumb, carrying the same breadcrumb text as the
   * header.
   */
  private boolean _jspx_meth_c_param_5(javax.servlet.jsp.tagext.JspTag _jspx_th_c_import_1, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:param
    org.apache.taglibs.standard.tag.el.core.ParamTag _jspx_th_c_param_5 = (org.apache.taglibs.standard.tag.el.core.ParamTag) _jspx_tagPool_c_param_value_name.get(org.apache.taglibs.standard.tag.el.core.ParamTag.class);
    _jspx_th_c_param_5.setPageContext(_jspx_page_context);
    _jspx_th_c_param_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_import_1);
    _jspx_th_c_param_5.setName("pageBreadcrumb");
    _jspx_th_c_param_5.setValue("${pagebreadcrumb}");
    _jspx_th_c_param_5.doStartTag();
    if (_jspx_th_c_param_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_param_value_name.reuse(_jspx_th_c_param_5);
      return true;
    }
    _jspx_tagPool_c_param_value_name.reuse(_jspx_th_c_param_5);
    return false;
  }
}
