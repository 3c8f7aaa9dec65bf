/*
 * Renders the edit page for one report group (a dashboard) that an earlier step left in the
 * session's MIForm. The page shows the group's name, description, audience, last-modified stamp,
 * status, access choice, subscribers, access-list widget and contained reports, with save and
 * cancel controls. _jspService reads the SessionBean and MIForm from the session and filters the
 * group's entities down to report headers. It then writes the head with its inline validation
 * script, an org-configured header, the form body through _jspx_meth_html_form_0, and an
 * org-configured footer. Each tag handler is borrowed from a TagHandlerPool created in _jspInit
 * and released in _jspDestroy. Each tag helper returns true only when its tag's doEndTag answers
 * SKIP_PAGE, and the caller then returns at once.
 */
package com.brinorix.jsp;

import com.brinorix.data.PersonSearchBean;
import com.brinorix.data.SessionBean;
import com.brinorix.ip.data.AccessGroupBean;
import com.brinorix.mi.data.ReportGroupBean;
import com.brinorix.mi.data.ReportGroupEntityBean;
import com.brinorix.mi.data.ReportHeaderBean;
import com.brinorix.mi.util.TranslationCache;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.util.ApplicationErrors;
import com.brinorix.util.Const;
import com.brinorix.util.DSTCache;
import com.brinorix.util.OrgCache;
import com.brinorix.util.PersonCache;
import com.brinorix.util.RefCodeList;
import com.brinorix.util.UtilString;
import com.brinorix.util.i4DateTime;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.JspTag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;

/**
 * Servlet for the dashboard edit page. HttpJspBase routes every request to _jspService, and
 * JspSourceDependent lets the JSP container check the listed include files for changes along with
 * the page.
 */
public final class mi_005fadmin_005fdashboards_005fedit_jsp extends HttpJspBase implements 
  JspSourceDependent {

	private static final String cvsId = 
	  "$Id: mi_admin_dashboards_edit.jsp,v 1.33 2014/07/08 00:23:21 devuser Exp $";

    /**
     * Paths of the header and footer include files that this page depends on. The static block
     * fills the list once per class load, and getDependants hands it to the container.
     */
    private static java.util.List jspDependants;
  
    static {
        // The capacity of 2 matches the two include paths added on the next lines.
        jspDependants = new java.util.ArrayList(2);
        jspDependants.add("/includes/Header.jsi");
        jspDependants.add("/includes/Footer.jsi");
    }
  
    /**
     * Returns the shared static list itself, reached through this; callers see the same two
     * entries.
     */
    public Object getDependants() {
        return this.jspDependants;
    }

    // Tag Handler Pool
    private TagHandlerPool _jspx_th_i4_base_0_nobody;
    /**
     * Each pool keeps reusable handlers for one tag with one fixed set of attributes, and the
     * field name spells out the tag and that attribute set. Helpers whose tag and attributes match
     * share a pool: for example, every hof:message with key and escape draws from
     * _jspx_th_hof_message_0_key_escape, and every c:set draws from _jspx_th_c_set_0_var.
     */
    private TagHandlerPool _jspx_th_bean_message_0_key;
    private TagHandlerPool _jspx_th_hof_message_0_key_escape;
    private TagHandlerPool _jspx_th_c_set_0_var;
    private TagHandlerPool _jspx_th_c_import_0_url;
    private TagHandlerPool _jspx_th_c_param_0_name_value_nobody;
    private TagHandlerPool _jspx_th_html_form_0_action;
    private TagHandlerPool _jspx_th_html_hidden_0_property_nobody;
    private TagHandlerPool _jspx_th_html_errors_0_nobody;
    private TagHandlerPool _jspx_th_html_text_0_property_styleClass_nobody;
    private TagHandlerPool _jspx_th_html_textarea_0_styleClass_rows_property_nobody;
    private TagHandlerPool _jspx_th_html_radio_0_value_styleId_property_onclick_nobody;
    private TagHandlerPool _jspx_th_bean_message_0_key_arg0_nobody;
    /**
     * The save button sets highlight and the cancel button does not, so the two hof:button uses
     * draw from separate pools.
     */
    private TagHandlerPool _jspx_th_hof_button_0_styleId_onclick_key_highlight__highlight_nobody;
    private TagHandlerPool _jspx_th_hof_button_0_styleId_onclick_key_nobody;

    /**
     * Creates every pool once, before the first request, from this servlet's config. All tag
     * helpers below call get and reuse on these fields and assume none of them is null, so a new
     * pool field needs a line here.
     */
    public void _jspInit() {
        _jspx_th_i4_base_0_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_bean_message_0_key = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_hof_message_0_key_escape = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_c_set_0_var = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_c_import_0_url = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_c_param_0_name_value_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_html_form_0_action = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_html_hidden_0_property_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_html_errors_0_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_html_text_0_property_styleClass_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_html_textarea_0_styleClass_rows_property_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_html_radio_0_value_styleId_property_onclick_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_bean_message_0_key_arg0_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_hof_button_0_styleId_onclick_key_highlight__highlight_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_hof_button_0_styleId_onclick_key_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases the handlers held by each pool when the container takes the servlet out of service.
     * Any pool added to _jspInit also needs a release call here.
     */
    public void _jspDestroy() {
        _jspx_th_i4_base_0_nobody.release();
        _jspx_th_bean_message_0_key.release();
        _jspx_th_hof_message_0_key_escape.release();
        _jspx_th_c_set_0_var.release();
        _jspx_th_c_import_0_url.release();
        _jspx_th_c_param_0_name_value_nobody.release();
        _jspx_th_html_form_0_action.release();
        _jspx_th_html_hidden_0_property_nobody.release();
        _jspx_th_html_errors_0_nobody.release();
        _jspx_th_html_text_0_property_styleClass_nobody.release();
        _jspx_th_html_textarea_0_styleClass_rows_property_nobody.release();
        _jspx_th_html_radio_0_value_styleId_property_onclick_nobody.release();
        _jspx_th_bean_message_0_key_arg0_nobody.release();
        _jspx_th_hof_button_0_styleId_onclick_key_highlight__highlight_nobody.release();
        _jspx_th_hof_button_0_styleId_onclick_key_nobody.release();
    }

    /**
     * Handles one request. It sets up the page context and writer, builds the list of reports for
     * the group being edited, and writes head, header, toolbar, form body and footer in that
     * order. Any tag that asks to skip the page ends rendering through a plain return. Throwables
     * other than SkipPageException are passed to the page context's exception handling. The
     * finally block always releases the page context.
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
      response.setContentType("text/html; charset=UTF-8");
      // The arguments give no error page URL, session participation, an 8192-byte output buffer
      // and autoflush. Because output is buffered, the catch block at the end can still discard
      // unsent text before handling an exception.
      pageContext = _jspxFactory.getPageContext(this, request, response,
               null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;


      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");


	// The page expects an earlier action to have stored both attributes, under "SessionData" and
	// "MIForm". form is dereferenced below with no null check, so a request without an MIForm in
	// the session fails before any HTML after the blank lines is written.
	SessionBean sb = (SessionBean) session.getAttribute("SessionData");
	MIForm form = (MIForm)session.getAttribute("MIForm");
	
	// The translation cache built from the session bean is passed into the form helper, which uses
	// it to show report names and descriptions.
	TranslationCache tc = TranslationCache.getInstance(sb);

	session.getId();
	
	RefCodeList.getInstance(sb);
	OrgCache.getInstance();
	
	// rgb is the group being edited. Its group id keys the form's maps of entities, reports and
	// subscriptions, so every lookup on this page goes through rgb.getGroupId().
	ReportGroupBean rgb = form.getRgb();
	// The map value is cast to a list of ReportGroupEntityBean. A group with no entry yields null,
	// which the next check turns into an empty report list.
	ArrayList<ReportGroupEntityBean> entities = (ArrayList<ReportGroupEntityBean>) form.getDashboardEntities().get(rgb.getGroupId());
	
	// Keeps only entities whose type code is "REPORT" and whose change status is not 3. Each
	// entity id is then looked up in the form's report map, and ids with no header are skipped.
	// Example: entities (REPORT 10, stat 0), (REPORT 11, stat 3) and (a non-report 12) give at
	// most one row, report 10, and only if dashboardReports holds key 10.
	ArrayList<ReportHeaderBean> reports = new ArrayList<ReportHeaderBean>();
	// A null entity list leaves reports empty, and the form then shows its "none found" row in the
	// reports table.
	if (entities != null) {
		ReportHeaderBean rhb = null;
		for (ReportGroupEntityBean rgeb : entities) {
			if ("REPORT".equals(rgeb.getEntityTypeCode()) && rgeb.getEBChangeStat() != 3) {
				rhb = (ReportHeaderBean) form.getDashboardReports().get(rgeb.getEntityId());
				if (rhb != null)
					reports.add(rhb);
			}
		}
	}
	
	Map<Integer, AccessGroupBean> groups = new HashMap<Integer, AccessGroupBean>();
	for (AccessGroupBean agb : form.getGroupList())
		groups.put(agb.getAccessGroupId(), agb);




      out.write("\n<!DOCTYPE html>\n<html>\n<head>\n");
      // Each tag helper returns true only on SKIP_PAGE. Returning here stops all further output,
      // and the finally block still releases the page context.
      if (_jspx_meth_i4_base_0(_jspx_page_context))
        return;
      out.write("\n<title>");
      // The page title in the title element comes from the mi.text.manage.dashboards message, the
      // same key used for pageTitle further down.
      if (_jspx_meth_bean_message_0(_jspx_page_context))
        return;
      // Starts the inline script. validate(dest) checks the form before on_submit posts it. For
      // 'deleteReport' it asks for confirmation with a js-escaped message, and for 'submitAccess'
      // it lists missing access fields. Other destinations pass straight through.
      out.write("</title>\n<link rel=\"stylesheet\" href=\"css/ie.css?20170818\" type=\"text/css\" />\n<link rel=\"stylesheet\" href=\"css/SearchBox.css?20170818\" type=\"text/css\" />\n<link rel=\"shortcut icon\" type=\"image/vnd.microsoft.icon\" href=\"favicon.ico\">\n<script src=\"js/window.js?20170818\"></script>\n<script src=\"js/js.js?20170818\"></script>\n<script src=\"js/buttons.js?20170818\"></script>\n<script src=\"js/Lightbox.js?20170818\"></script>\n<script src=\"js/EventObj.js?20170818\"></script>\n<script src=\"js/searchBox.js?20170818\"></script>\n<script src=\"js/ajax.js?20170818\"></script>\n<script src=\"js/jquery-3.2.1.min.js?20170818\"></script>\n<script>\n<!--\n\nfunction validate(dest) {\n\n   var frm = document.MIForm;\n   var strMissingInfo = '';\n\n   if (dest == 'deleteReport') {\n\t  var msg = '");
      if (_jspx_meth_hof_message_0(_jspx_page_context))
        return;
      out.write("';\n\t  ");

		// Only when the form names a master SS report does the script gain an extra check.
		// Deleting that report, whose id on_submit places in subAction, appends a second warning
		// line to the confirmation text.
		if (form.getMasterSSReport() != null) {
		
      out.write("\n\t\t  if (frm.subAction.value == ");
      // The master report value is printed straight into the script as the number that subAction
      // is compared against.
      out.print( form.getMasterSSReport() );
      out.write(") {\n\t\t\t  msg = msg + '\\n\\n");
      if (_jspx_meth_hof_message_1(_jspx_page_context))
        return;
      out.write("';\n\t\t  }\n\t  ");

		}
	  
      // For 'submitAccess', the checked alb.accessSubjectCode radio decides which field is
      // required. GROUP needs alb2.accessGroupId, PERSON needs alb.accessGroupId, and no choice
      // adds the "type" line instead. Each message is indented and ends with a newline.
      out.write("\n\t   \n      if (!confirm(msg)) return false;\n   }\n\n   if (dest == 'submitAccess') {\n      var type = getRadioButtonValue(frm.elements['alb.accessSubjectCode']);\n      if (type == 'GROUP') {\n         if (!isFieldSet(frm, 'alb2.accessGroupId'))\n            strMissingInfo += '   - ");
      if (_jspx_meth_hof_message_2(_jspx_page_context))
        return;
      out.write("\\n';\n      } else if (type == 'PERSON') {\n         if (!isFieldSet(frm, 'alb.accessGroupId'))\n            strMissingInfo += '   - ");
      if (_jspx_meth_hof_message_3(_jspx_page_context))
        return;
      out.write("\\n';\n      } else {\n         strMissingInfo += '   - ");
      if (_jspx_meth_hof_message_4(_jspx_page_context))
        return;
      // No checked alb.accessLevelCode box adds one more line, so one submission can report up to
      // two missing items.
      out.write("\\n';\n      }\n      if (getNumChecked(frm.elements['alb.accessLevelCode']) == 0)\n         strMissingInfo += '   - ");
      if (_jspx_meth_hof_message_5(_jspx_page_context))
        return;
      // A non-empty list is wrapped between two js-escaped messages and separator lines and shown
      // in an alert. validate then returns false and on_submit does not submit the form.
      out.write("\\n';\n   }\n\n\n   if (strMissingInfo != '') {\n      strMissingInfo =\n         \"");
      if (_jspx_meth_hof_message_6(_jspx_page_context))
        return;
      out.write("\\n\" +\n         \"_____________________________\\n\\n\" +\n         strMissingInfo +\n         \"_____________________________\\n\" +\n         \"");
      if (_jspx_meth_hof_message_7(_jspx_page_context))
        return;
      // on_submit stores dest in the hidden action field, copies an optional second argument into
      // subAction, and submits only when validate agrees. loader builds the dashboardSecurity
      // search object whose name the access widget include receives as jsObject. onSearchComplete
      // writes the chosen person's id and name into the form.
      out.write("\";\n      \n      alert(strMissingInfo);\n      return false;\n   }\n\n   return true;\n}\n\nfunction on_submit(dest) {\n   document.MIForm.action.value = dest;\n    \n   if (on_submit.arguments.length > 1) {\n      document.MIForm.subAction.value = on_submit.arguments[1];\n   }\n\t\n   if (validate(dest)) {      \n      document.MIForm.submit();\n   }\n}\n\nfunction loader() {\n   MM_preloadImages(\n   );\n\n   var frm = document.MIForm;\n\n   dashboardSecurity = new dashboardSecurityNewSearch('dashboardSecurity');\n\n}\n\nfunction accessTypeClick() {\n\n   var frm = document.MIForm;\n   var type = getRadioButtonValue(frm.elements['alb.accessSubjectCode']);\n   toggleDiv('accessPrsnDiv', type == 'PERSON');\n   toggleDiv('accessGrpDiv', type == 'GROUP');\n\n}\n\nfunction onSearchComplete(action, id, name) {\n   ReplaceTextOnLayer('accessPrsnNameSpan', name);\n   document.MIForm.elements['alb.accessGroupId'].value = id;\n   document.MIForm.elements['accessPrsnName'].value = name;\n}\n\n//-->\n</script>\n<!-- Include custom css here. This should be after any other css includes. -->\n");
      // The body's onLoad runs loader(), so the dashboardSecurity object exists before the user
      // touches the access widget.
      out.write("<link rel=\"stylesheet\" type=\"text/css\" href=\"css/CustomCSS.i4\" />\n</head>\n<body leftmargin=\"0\" topmargin=\"0\" onLoad=\"javascript:loader();\">\n");

// Title, breadcrumb and page id are passed on to whichever header is chosen below. Setting the
// request attribute "yftoolbar" to "true" is what the header block reads back to turn its toolbar
// on.
String pageTitle=UtilString.getResourceString(request, "mi.text.manage.dashboards");
String breadCrumbTitle = pageTitle;
String pageId="MIREPORT";
request.setAttribute("yftoolbar", "true");

      out.write('\n');
      out.write("\n\n\n\n\n\n\n");
 // used for disabling/enabling the footer and/or header

   	OrgCache tn_oc = OrgCache.getInstance();
   	SessionBean tn_sb;
   	String tn_customTopNav = null;
    String tn_customTopNavURL = null;
    
    // Reads the session bean again under the same key as sb above, so the two refer to the same
    // attribute.
    tn_sb = (SessionBean)session.getAttribute("SessionData");

	// With no session bean, the CUSTOMTOPNAV parameter of Const.UNO is used as is. A null or
	// unknown value then falls through to the standard header at the else branch below.
	if (tn_sb == null) { // no one is logged on
		tn_customTopNav = tn_oc.getOrgParm(Const.UNO, "CUSTOMTOPNAV");
		if ("CUSTOM".equals(tn_customTopNav))
			tn_customTopNavURL = tn_oc.getOrgParm(Const.UNO, "CUSTOMTOPNAVURL");
	} else if (Boolean.TRUE.equals(tn_sb.getYfDisableHeader())) {
		tn_customTopNav = "NONE";
	} else { // someone is logged on.  check the person's ip
		// For a logged-on user, the parameter comes from the org returned by getPersonSearchIpOrg.
		// Only CUSTOM and NONE are kept, and every other value, null included, becomes STANDARD.
		// Example: a stored value "LEGACY" renders the standard header.
		tn_customTopNav = tn_oc.getOrgParm(tn_sb.getPersonSearchIpOrg(), "CUSTOMTOPNAV");
		if ("CUSTOM".equals(tn_customTopNav))
			tn_customTopNavURL = tn_oc.getOrgParm(tn_sb.getPersonSearchIpOrg(), "CUSTOMTOPNAVURL");
		if ("CUSTOM".equals(tn_customTopNav) || "NONE".equals(tn_customTopNav)) {
			// use person's setting
		} else {
			tn_customTopNav = "STANDARD";
		}
	}
	
	// Normalises both flags to the exact strings "true" or "false" before they go into URLs.
	// Toolbar is "true" only when the attribute is exactly "true". Logoff is "false" only when the
	// attribute is exactly "false", so a missing attribute gives toolbar "false" and logoff
	// "true".
	String yftoolbar = (String) request.getAttribute("yftoolbar");
	if (!"true".equals(yftoolbar))
		yftoolbar = "false";
	String yflogoff = (String) request.getAttribute("yflogoff");
	if (!"false".equals(yflogoff))
		yflogoff = "true";

	// A CUSTOM choice with a null or empty URL writes no header at all; it does not fall back to
	// the standard one.
	if ("CUSTOM".equals(tn_customTopNav)) {
		if (tn_customTopNavURL != null && !tn_customTopNavURL.equals("")) {
		  // The c:set calls store five page-scope variables that the c:import tag then reads
		  // through EL. They must run before the import. A failure in any step prints the stack
		  // trace, writes the URL into the page, and lets rendering continue.
		  try {
			  out.write("     \n        <!-- including ");
			  out.print(tn_customTopNavURL);
			  out.write(" -->\n          ");
			  // Stores the URL under "tn_customTopNavURL", the name that c:import's url expression
			  // ${tn_customTopNavURL} reads.
			  if (_jspx_meth_c_set_0(_jspx_page_context, tn_customTopNavURL))
			    return;
			  out.write("\n          ");
			  if (_jspx_meth_c_set_1(_jspx_page_context, yftoolbar))
			    return;
			  out.write("\n          ");
			  // pageTitle is stored as "pagetitle" and breadCrumbTitle as "pagebreadcrumb". The
			  // c:param tags read these lower-case names and send them as pageTitle and
			  // pageBreadcrumb.
			  if (_jspx_meth_c_set_2(_jspx_page_context, pageTitle))
			    return;
			  out.write("\n          ");
			  if (_jspx_meth_c_set_3(_jspx_page_context, breadCrumbTitle))
			    return;
			  out.write("\n          ");
			  if (_jspx_meth_c_set_4(_jspx_page_context, yflogoff))
			    return;
			  out.write("\n          ");
			  if (_jspx_meth_c_import_0(_jspx_page_context))
			    return;
			  out.write("\n         <!-- done ");
			  out.print(tn_customTopNavURL);
			  out.write(" --> \n");
		  }
		  catch (Exception e) {
			  e.printStackTrace();
			  out.write("\n            Problem accessing the absolute URL: ");
			  out.print(tn_customTopNavURL);
			  out.write('\n');
		  }
		}	
	} else if ("NONE".equals(tn_customTopNav)) {
		// don't use a header
	} else {
		// use a standard version of the header
		String tn_stdHeaderURL = tn_oc.getOrgParm(Const.UNO, "STANDARDHEADERURL");
		// A missing or blank STANDARDHEADERURL falls back to includes/StandardHeader.jsp.
		if (tn_stdHeaderURL == null || tn_stdHeaderURL.trim().length() == 0)
			tn_stdHeaderURL = "includes/StandardHeader.jsp";
		try {
		
      out.write('\n');
 // Appends the five page values as URL-encoded query parameters in the request's character
 // encoding. '&' is used only when the URL already holds a '?' after its first character. Example:
 // "includes/StandardHeader.jsp" becomes
 // "includes/StandardHeader.jsp?pageId=MIREPORT&pageTitle=...&breadCrumbTitle=...&yftoolbar=true&yflogoff=true".
 // flush is false, so the buffered output is not forced out first.
 JspRuntimeLibrary.include(request, response, "" + tn_stdHeaderURL + ((tn_stdHeaderURL.indexOf('?') > 0) ? '&' : '?') + JspRuntimeLibrary.URLEncode("pageId", request.getCharacterEncoding()) + "=" + JspRuntimeLibrary.URLEncode(String.valueOf(pageId), request.getCharacterEncoding()) + "&" + JspRuntimeLibrary.URLEncode("pageTitle", request.getCharacterEncoding()) + "=" + JspRuntimeLibrary.URLEncode(String.valueOf(pageTitle), request.getCharacterEncoding()) + "&" + JspRuntimeLibrary.URLEncode("breadCrumbTitle", request.getCharacterEncoding()) + "=" + JspRuntimeLibrary.URLEncode(String.valueOf(breadCrumbTitle), request.getCharacterEncoding()) + "&" + JspRuntimeLibrary.URLEncode("yftoolbar", request.getCharacterEncoding()) + "=" + JspRuntimeLibrary.URLEncode(String.valueOf(yftoolbar), request.getCharacterEncoding()) + "&" + JspRuntimeLibrary.URLEncode("yflogoff", request.getCharacterEncoding()) + "=" + JspRuntimeLibrary.URLEncode(String.valueOf(yflogoff), request.getCharacterEncoding()), out, false);
out.write('\n');

	} catch (Exception e) {
		e.printStackTrace();
		out.write("\n         Problem accessing URL: ");
		out.print(tn_stdHeaderURL);
		out.write('\n');
	}
		

	}

      // The toolbar's cancel and save images call on_submit with 'cancel' or 'save'. On mouseover
      // they swap in the "on" image and show a js-escaped hint in the description span, and
      // mouseout clears it.
      out.write("\n<div style=\"width:100%;\" class=\"toolbarOuter\">\n  <div class=\"toolbar\" style=\"padding-left:30px;\">\n\t<table width=\"60\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n\t\t<tr>\n\t\t\t<td>\n\t\t\t\t<a class=\"toolbar\" style=\"padding-right:5px;\" href=\"javascript:on_submit('cancel');\"><img border=\"0\" onmouseover=\"MM_swapImage('cancelBtn', '', 'images/step_cancel_on.png', 1); ReplaceTextOnLayer('description', '");
      if (_jspx_meth_hof_message_8(_jspx_page_context))
        return;
      out.write("');\" onmouseout=\"MM_swapImgRestore(); ReplaceTextOnLayer('description', '');\" id=\"cancelBtn\" src=\"images/step_cancel_off.png\" alt=\"");
      // The alt text uses a plain Struts message with the same key as the hover hint. The alt text
      // sits in an HTML attribute, while the hint sits in a quoted script string that gets the js
      // escape.
      if (_jspx_meth_bean_message_1(_jspx_page_context))
        return;
      out.write("\"/></a>\n\t\t\t</td>\n\t\t\t<td>\n\t\t\t\t<a class=\"toolbar\" href=\"javascript:on_submit('save');\">\n\t\t\t\t<img border=\"0\" onmouseover=\"MM_swapImage('saveBtn', '', 'images/step_save_on.png', 1); ReplaceTextOnLayer('description', '");
      if (_jspx_meth_hof_message_9(_jspx_page_context))
        return;
      out.write("');\" onmouseout=\"MM_swapImgRestore(); ReplaceTextOnLayer('description', '');\" id=\"saveBtn\" src=\"images/step_save_off.png\" alt=\"");
      if (_jspx_meth_bean_message_2(_jspx_page_context))
        return;
      out.write("\"/></a>\n\t\t\t</td>\n\t\t\t<td>\n\t\t\t\t<span class=\"navBar i4bodytext\" id=\"description\" ></span>\n\t\t\t</td>\n\t\t</tr>\n\t</table>\n\t</div>\n</div>\n<div class=\"mainContent\" >\n\t");
 // The form helper receives the request, response and the locals built above as arguments, because
 // it writes the body in a separate method from _jspService.
 if (_jspx_meth_html_form_0(_jspx_page_context, request, response, sb, form, rgb, tc, reports))
        return; 
      out.write("\n</div>\t\n");
      out.write("<!-- Standard Footer used throughout the site -->\n\n\n\n\n\n");

	// Chooses the footer in the same three-way way as the header, with two differences.
	// Not-logged-on also covers a session bean whose isLoggedOn is false. A user whose search IP
	// org differs from their own org's IP org gets that own org's footer setting.
	OrgCache ft_oc = OrgCache.getInstance();
   	String ft_customFooterNav = null;
    String ft_customFooterNavURL = null;    
	if (sb == null || !sb.isLoggedOn()) {
		ft_customFooterNav = ft_oc.getOrgParm(Const.UNO, "CUSTOMFOOTERNAV");
		if ("CUSTOM".equals(ft_customFooterNav))
			ft_customFooterNavURL = ft_oc.getOrgParm(Const.UNO, "CUSTOMFOOTERNAVURL");
	} else if (Boolean.TRUE.equals(sb.getYfDisableFooter())) {
		ft_customFooterNav = "NONE";
	} else { // someone is logged on.  check the person's and org's IP
		// check the person's ip to see if we need to override the org's footer choice
		ft_customFooterNav = ft_oc.getOrgParm(sb.getPersonSearchIpOrg(), "CUSTOMFOOTERNAV");
		if ("CUSTOM".equals(ft_customFooterNav))
			ft_customFooterNavURL = ft_oc.getOrgParm(sb.getPersonSearchIpOrg(), "CUSTOMFOOTERNAVURL");
		if ("CUSTOM".equals(ft_customFooterNav) || "NONE".equals(ft_customFooterNav)) {
			// use person's setting
		} else { // check individual's org
			ft_customFooterNav = "STANDARD";
			// Example: search IP org A with no CUSTOMFOOTERNAV, own org B with CUSTOM plus a URL,
			// gives B's custom footer. If B has no value, the null choice also falls to the
			// standard-footer branch. Unlike the person's value, B's value is not narrowed to
			// CUSTOM, NONE or STANDARD.
			if (!sb.getPersonSearchIpOrg().equals(sb.getOrgBean().getIpOrg())) {
				ft_customFooterNav = ft_oc.getOrgParm(sb.getOrgBean().getIpOrg(), "CUSTOMFOOTERNAV");
				if ("CUSTOM".equals(ft_customFooterNav))
					ft_customFooterNavURL = ft_oc.getOrgParm(sb.getOrgBean().getIpOrg(), "CUSTOMFOOTERNAVURL");
			}
		}
	}
	
	// A custom footer sets three page variables and imports the URL with the title and breadcrumb
	// as parameters. This branch catches Throwable, not Exception, so even errors during the
	// import only leave a message in the page.
	if ("CUSTOM".equals(ft_customFooterNav)) {
		if (ft_customFooterNavURL != null && !ft_customFooterNavURL.equals("")) {
		  try {
			  out.write("     \n<!-- including ");
			  out.print(ft_customFooterNavURL);
			  out.write(" -->\n");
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
		  }
		  catch (Throwable th) {
			  th.printStackTrace();
			  out.write("\nProblem accessing the absolute URL: ");
			  out.print(ft_customFooterNavURL);
			  out.write('\n');
		  }
		}
	} else if ("NONE".equals(ft_customFooterNav)) {
		// don't use a footer
	} else {
		// use a standard version of the footer
		String ft_stdFooterURL = ft_oc.getOrgParm(Const.UNO, "STANDARDFOOTERURL");
		if (ft_stdFooterURL == null || ft_stdFooterURL.trim().length() == 0) {
			Object allowStdFooter = request.getAttribute("allowStdFooter");
			if (allowStdFooter != null && allowStdFooter.toString().equals("true")) {
				ft_stdFooterURL = "includes/StandardFooter.jsp";
			}
		}
		// A null URL skips the include. A configured URL is included as is, with no query
		// parameters added.
		if (ft_stdFooterURL != null) {
			try {
				out.write('\n');
				out.write('\t');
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
      // Closes the document. This is reached only when no tag asked to skip the page.
      out.write("\n</body>\n</html>\n");
    } catch (Throwable t) {
      // SkipPageException means a tag ended the page on purpose, so it is swallowed. Anything else
      // clears the unsent buffer, so a half-written page is not mixed with the error output, and
      // goes to handlePageException.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Releasing the page context in finally returns the writer and page state on every path,
      // including the early returns after SKIP_PAGE.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes the i4:base tag at the top of the head. The steps are the lifecycle that every bodiless
   * tag helper here follows: borrow from the pool, set page context and parent, run start and end,
   * and give the handler back to the pool. A null parent marks a tag that is not nested in another
   * tag.
   */
  private boolean _jspx_meth_i4_base_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  i4:base
    com.brinorix.util.YFBaseTag _jspx_th_i4_base_0 = (com.brinorix.util.YFBaseTag) _jspx_th_i4_base_0_nobody.get(com.brinorix.util.YFBaseTag.class);
    _jspx_th_i4_base_0.setPageContext(_jspx_page_context);
    _jspx_th_i4_base_0.setParent(null);
    _jspx_th_i4_base_0.doStartTag();
    // The handler goes back to the pool on both branches. Skipping reuse would leave it out of the
    // pool for later requests.
    if (_jspx_th_i4_base_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_i4_base_0_nobody.reuse(_jspx_th_i4_base_0);
      return true;
    }
    _jspx_th_i4_base_0_nobody.reuse(_jspx_th_i4_base_0);
    return false;
  }

  /**
   * Prints the mi.text.manage.dashboards message inside the title element.
   */
  private boolean _jspx_meth_bean_message_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_0_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mi.text.manage.dashboards");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_bean_message_0_key.reuse(_jspx_th_bean_message_0);
      return true;
    }
    _jspx_th_bean_message_0_key.reuse(_jspx_th_bean_message_0);
    return false;
  }

  /**
   * Prints the delete-report confirmation text into a single-quoted script string. The escape
   * attribute is set to "js" for that reason, as for every hof:message on this page.
   */
  private boolean _jspx_meth_hof_message_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  hof:message
    com.brinorix.tag.MessageTag _jspx_th_hof_message_0 = (com.brinorix.tag.MessageTag) _jspx_th_hof_message_0_key_escape.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_hof_message_0.setPageContext(_jspx_page_context);
    _jspx_th_hof_message_0.setParent(null);
    _jspx_th_hof_message_0.setEscape("js");
    _jspx_th_hof_message_0.setKey("mi.text.delete.dash.report.msg");
    _jspx_th_hof_message_0.doStartTag();
    if (_jspx_th_hof_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hof_message_0_key_escape.reuse(_jspx_th_hof_message_0);
      return true;
    }
    _jspx_th_hof_message_0_key_escape.reuse(_jspx_th_hof_message_0);
    return false;
  }

  /**
   * Supplies the extra warning that the script appends when the report being deleted is the master
   * SS report.
   */
  private boolean _jspx_meth_hof_message_1(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  hof:message
    com.brinorix.tag.MessageTag _jspx_th_hof_message_1 = (com.brinorix.tag.MessageTag) _jspx_th_hof_message_0_key_escape.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_hof_message_1.setPageContext(_jspx_page_context);
    _jspx_th_hof_message_1.setParent(null);
    _jspx_th_hof_message_1.setEscape("js");
    _jspx_th_hof_message_1.setKey("mi.text.dashboardremovessmaster");
    _jspx_th_hof_message_1.doStartTag();
    if (_jspx_th_hof_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hof_message_0_key_escape.reuse(_jspx_th_hof_message_1);
      return true;
    }
    _jspx_th_hof_message_0_key_escape.reuse(_jspx_th_hof_message_1);
    return false;
  }

  /**
   * Each of the next helpers supplies one line of the missing-fields alert: group, person, type
   * and access level.
   */
  private boolean _jspx_meth_hof_message_2(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  hof:message
    com.brinorix.tag.MessageTag _jspx_th_hof_message_2 = (com.brinorix.tag.MessageTag) _jspx_th_hof_message_0_key_escape.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_hof_message_2.setPageContext(_jspx_page_context);
    _jspx_th_hof_message_2.setParent(null);
    _jspx_th_hof_message_2.setEscape("js");
    _jspx_th_hof_message_2.setKey("mi.text.group");
    _jspx_th_hof_message_2.doStartTag();
    if (_jspx_th_hof_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hof_message_0_key_escape.reuse(_jspx_th_hof_message_2);
      return true;
    }
    _jspx_th_hof_message_0_key_escape.reuse(_jspx_th_hof_message_2);
    return false;
  }

  private boolean _jspx_meth_hof_message_3(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  hof:message
    com.brinorix.tag.MessageTag _jspx_th_hof_message_3 = (com.brinorix.tag.MessageTag) _jspx_th_hof_message_0_key_escape.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_hof_message_3.setPageContext(_jspx_page_context);
    _jspx_th_hof_message_3.setParent(null);
    _jspx_th_hof_message_3.setEscape("js");
    _jspx_th_hof_message_3.setKey("mi.text.person");
    _jspx_th_hof_message_3.doStartTag();
    if (_jspx_th_hof_message_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hof_message_0_key_escape.reuse(_jspx_th_hof_message_3);
      return true;
    }
    _jspx_th_hof_message_0_key_escape.reuse(_jspx_th_hof_message_3);
    return false;
  }

  private boolean _jspx_meth_hof_message_4(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  hof:message
    com.brinorix.tag.MessageTag _jspx_th_hof_message_4 = (com.brinorix.tag.MessageTag) _jspx_th_hof_message_0_key_escape.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_hof_message_4.setPageContext(_jspx_page_context);
    _jspx_th_hof_message_4.setParent(null);
    _jspx_th_hof_message_4.setEscape("js");
    _jspx_th_hof_message_4.setKey("mi.text.type");
    _jspx_th_hof_message_4.doStartTag();
    if (_jspx_th_hof_message_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hof_message_0_key_escape.reuse(_jspx_th_hof_message_4);
      return true;
    }
    _jspx_th_hof_message_0_key_escape.reuse(_jspx_th_hof_message_4);
    return false;
  }

  private boolean _jspx_meth_hof_message_5(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  hof:message
    com.brinorix.tag.MessageTag _jspx_th_hof_message_5 = (com.brinorix.tag.MessageTag) _jspx_th_hof_message_0_key_escape.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_hof_message_5.setPageContext(_jspx_page_context);
    _jspx_th_hof_message_5.setParent(null);
    _jspx_th_hof_message_5.setEscape("js");
    _jspx_th_hof_message_5.setKey("mi.text.accesslevel");
    _jspx_th_hof_message_5.doStartTag();
    if (_jspx_th_hof_message_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hof_message_0_key_escape.reuse(_jspx_th_hof_message_5);
      return true;
    }
    _jspx_th_hof_message_0_key_escape.reuse(_jspx_th_hof_message_5);
    return false;
  }

  /**
   * The alert text is wrapped between this message and mi.text.correctfields2, which come before
   * and after the list of missing fields.
   */
  private boolean _jspx_meth_hof_message_6(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  hof:message
    com.brinorix.tag.MessageTag _jspx_th_hof_message_6 = (com.brinorix.tag.MessageTag) _jspx_th_hof_message_0_key_escape.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_hof_message_6.setPageContext(_jspx_page_context);
    _jspx_th_hof_message_6.setParent(null);
    _jspx_th_hof_message_6.setEscape("js");
    _jspx_th_hof_message_6.setKey("mi.text.correctfields");
    _jspx_th_hof_message_6.doStartTag();
    if (_jspx_th_hof_message_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hof_message_0_key_escape.reuse(_jspx_th_hof_message_6);
      return true;
    }
    _jspx_th_hof_message_0_key_escape.reuse(_jspx_th_hof_message_6);
    return false;
  }

  private boolean _jspx_meth_hof_message_7(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  hof:message
    com.brinorix.tag.MessageTag _jspx_th_hof_message_7 = (com.brinorix.tag.MessageTag) _jspx_th_hof_message_0_key_escape.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_hof_message_7.setPageContext(_jspx_page_context);
    _jspx_th_hof_message_7.setParent(null);
    _jspx_th_hof_message_7.setEscape("js");
    _jspx_th_hof_message_7.setKey("mi.text.correctfields2");
    _jspx_th_hof_message_7.doStartTag();
    if (_jspx_th_hof_message_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hof_message_0_key_escape.reuse(_jspx_th_hof_message_7);
      return true;
    }
    _jspx_th_hof_message_0_key_escape.reuse(_jspx_th_hof_message_7);
    return false;
  }

  /**
   * A c:set whose value is its body. The method prints tn_customTopNavURL as the tag body, and
   * SetTag stores that text in the page-scope variable tn_customTopNavURL when doEndTag runs.
   */
  private boolean _jspx_meth_c_set_0(PageContext _jspx_page_context, String tn_customTopNavURL)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:set
    org.apache.taglibs.standard.tag.el.core.SetTag _jspx_th_c_set_0 = (org.apache.taglibs.standard.tag.el.core.SetTag) _jspx_th_c_set_0_var.get(org.apache.taglibs.standard.tag.el.core.SetTag.class);
    _jspx_th_c_set_0.setPageContext(_jspx_page_context);
    _jspx_th_c_set_0.setParent(null);
    _jspx_th_c_set_0.setVar("tn_customTopNavURL");
    int _jspx_eval_c_set_0 = _jspx_th_c_set_0.doStartTag();
    if (_jspx_eval_c_set_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // Only when the tag did not ask for EVAL_BODY_INCLUDE is the body captured into a pushed
      // BodyContent, so the printed URL becomes the variable's value and is not written to the
      // page.
      if (_jspx_eval_c_set_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_c_set_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_c_set_0.doInitBody();
      }
      // The body is printed again for as long as doAfterBody answers EVAL_BODY_AGAIN. With a
      // single print per pass, one pass gives the plain value.
      do {
        { out.print(tn_customTopNavURL);  }
        int evalDoAfterBody = _jspx_th_c_set_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // popBody restores the outer writer. It runs under the same condition as pushBody, so the
      // writer stack stays balanced.
      if (_jspx_eval_c_set_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_c_set_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_c_set_0_var.reuse(_jspx_th_c_set_0);
      return true;
    }
    _jspx_th_c_set_0_var.reuse(_jspx_th_c_set_0);
    return false;
  }

  /**
   * Stores the normalised yftoolbar string in the page variable "yftoolbar" for the custom
   * header's first c:param.
   */
  private boolean _jspx_meth_c_set_1(PageContext _jspx_page_context, String yftoolbar)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:set
    org.apache.taglibs.standard.tag.el.core.SetTag _jspx_th_c_set_1 = (org.apache.taglibs.standard.tag.el.core.SetTag) _jspx_th_c_set_0_var.get(org.apache.taglibs.standard.tag.el.core.SetTag.class);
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
        { out.print(yftoolbar);  }
        int evalDoAfterBody = _jspx_th_c_set_1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_c_set_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_c_set_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_c_set_0_var.reuse(_jspx_th_c_set_1);
      return true;
    }
    _jspx_th_c_set_0_var.reuse(_jspx_th_c_set_1);
    return false;
  }

  /**
   * The variable name is "pagetitle" in lower case. c_param_1 and c_param_4 read it through
   * ${pagetitle}.
   */
  private boolean _jspx_meth_c_set_2(PageContext _jspx_page_context, String pageTitle)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:set
    org.apache.taglibs.standard.tag.el.core.SetTag _jspx_th_c_set_2 = (org.apache.taglibs.standard.tag.el.core.SetTag) _jspx_th_c_set_0_var.get(org.apache.taglibs.standard.tag.el.core.SetTag.class);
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
        { out.print(pageTitle);  }
        int evalDoAfterBody = _jspx_th_c_set_2.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_c_set_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_c_set_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_c_set_0_var.reuse(_jspx_th_c_set_2);
      return true;
    }
    _jspx_th_c_set_0_var.reuse(_jspx_th_c_set_2);
    return false;
  }

  /**
   * Stores the breadcrumb under "pagebreadcrumb", the name that c_param_2 reads.
   */
  private boolean _jspx_meth_c_set_3(PageContext _jspx_page_context, String breadCrumbTitle)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:set
    org.apache.taglibs.standard.tag.el.core.SetTag _jspx_th_c_set_3 = (org.apache.taglibs.standard.tag.el.core.SetTag) _jspx_th_c_set_0_var.get(org.apache.taglibs.standard.tag.el.core.SetTag.class);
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
        { out.print(breadCrumbTitle);  }
        int evalDoAfterBody = _jspx_th_c_set_3.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_c_set_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_c_set_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_c_set_0_var.reuse(_jspx_th_c_set_3);
      return true;
    }
    _jspx_th_c_set_0_var.reuse(_jspx_th_c_set_3);
    return false;
  }

  /**
   * Stores "true" or "false" under "yflogoff" for the custom header's last parameter.
   */
  private boolean _jspx_meth_c_set_4(PageContext _jspx_page_context, String yflogoff)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:set
    org.apache.taglibs.standard.tag.el.core.SetTag _jspx_th_c_set_4 = (org.apache.taglibs.standard.tag.el.core.SetTag) _jspx_th_c_set_0_var.get(org.apache.taglibs.standard.tag.el.core.SetTag.class);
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
        { out.print(yflogoff);  }
        int evalDoAfterBody = _jspx_th_c_set_4.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_c_set_4 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_c_set_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_c_set_0_var.reuse(_jspx_th_c_set_4);
      return true;
    }
    _jspx_th_c_set_0_var.reuse(_jspx_th_c_set_4);
    return false;
  }

  /**
   * Imports the custom header from the URL held in the page variable set by c_set_0. The four
   * nested c:param tags add yftoolbar, pageTitle, pageBreadcrumb and yflogoff to the request.
   * doCatch and doFinally follow the handler's try/catch/finally protocol, and the handler is
   * returned to the pool in finally on every path.
   */
  private boolean _jspx_meth_c_import_0(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:import
    org.apache.taglibs.standard.tag.el.core.ImportTag _jspx_th_c_import_0 = (org.apache.taglibs.standard.tag.el.core.ImportTag) _jspx_th_c_import_0_url.get(org.apache.taglibs.standard.tag.el.core.ImportTag.class);
    _jspx_th_c_import_0.setPageContext(_jspx_page_context);
    _jspx_th_c_import_0.setParent(null);
    _jspx_th_c_import_0.setUrl("${tn_customTopNavURL}");
    // The counter is a one-element array so the nested parameter helpers can receive the same
    // mutable count. It records how many body buffers are pushed and still open.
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
          // A true result from a nested param returns from inside the try. The finally block still
          // runs doFinally and puts the import handler back in the pool.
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
      // On an exception, the code pops every buffer still open, so out is the page writer again
      // before doCatch handles the error.
      while (_jspx_push_body_count_c_import_0[0]-- > 0)
        out = _jspx_page_context.popBody();
      _jspx_th_c_import_0.doCatch(_jspx_exception);
    } finally {
      _jspx_th_c_import_0.doFinally();
      _jspx_th_c_import_0_url.reuse(_jspx_th_c_import_0);
    }
    return false;
  }

  /**
   * Adds the yftoolbar request parameter with value ${yftoolbar}. The import tag is set as parent
   * so the parameter attaches to that import.
   */
  private boolean _jspx_meth_c_param_0(JspTag _parent, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_import_0)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:param
    org.apache.taglibs.standard.tag.el.core.ParamTag _jspx_th_c_param_0 = (org.apache.taglibs.standard.tag.el.core.ParamTag) _jspx_th_c_param_0_name_value_nobody.get(org.apache.taglibs.standard.tag.el.core.ParamTag.class);
    _jspx_th_c_param_0.setPageContext(_jspx_page_context);
    _jspx_th_c_param_0.setParent((javax.servlet.jsp.tagext.Tag) _parent);
    _jspx_th_c_param_0.setName("yftoolbar");
    _jspx_th_c_param_0.setValue("${yftoolbar}");
    _jspx_th_c_param_0.doStartTag();
    if (_jspx_th_c_param_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_c_param_0_name_value_nobody.reuse(_jspx_th_c_param_0);
      return true;
    }
    _jspx_th_c_param_0_name_value_nobody.reuse(_jspx_th_c_param_0);
    return false;
  }

  /**
   * Sends the title under the name "pageTitle", read from the lower-case page variable
   * "pagetitle".
   */
  private boolean _jspx_meth_c_param_1(JspTag _parent, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_import_0)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:param
    org.apache.taglibs.standard.tag.el.core.ParamTag _jspx_th_c_param_1 = (org.apache.taglibs.standard.tag.el.core.ParamTag) _jspx_th_c_param_0_name_value_nobody.get(org.apache.taglibs.standard.tag.el.core.ParamTag.class);
    _jspx_th_c_param_1.setPageContext(_jspx_page_context);
    _jspx_th_c_param_1.setParent((javax.servlet.jsp.tagext.Tag) _parent);
    _jspx_th_c_param_1.setName("pageTitle");
    _jspx_th_c_param_1.setValue("${pagetitle}");
    _jspx_th_c_param_1.doStartTag();
    if (_jspx_th_c_param_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_c_param_0_name_value_nobody.reuse(_jspx_th_c_param_1);
      return true;
    }
    _jspx_th_c_param_0_name_value_nobody.reuse(_jspx_th_c_param_1);
    return false;
  }

  /**
   * Sends the breadcrumb as "pageBreadcrumb". The standard header include above uses the name
   * "breadCrumbTitle" for the same value.
   */
  private boolean _jspx_meth_c_param_2(JspTag _parent, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_import_0)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:param
    org.apache.taglibs.standard.tag.el.core.ParamTag _jspx_th_c_param_2 = (org.apache.taglibs.standard.tag.el.core.ParamTag) _jspx_th_c_param_0_name_value_nobody.get(org.apache.taglibs.standard.tag.el.core.ParamTag.class);
    _jspx_th_c_param_2.setPageContext(_jspx_page_context);
    _jspx_th_c_param_2.setParent((javax.servlet.jsp.tagext.Tag) _parent);
    _jspx_th_c_param_2.setName("pageBreadcrumb");
    _jspx_th_c_param_2.setValue("${pagebreadcrumb}");
    _jspx_th_c_param_2.doStartTag();
    if (_jspx_th_c_param_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_c_param_0_name_value_nobody.reuse(_jspx_th_c_param_2);
      return true;
    }
    _jspx_th_c_param_0_name_value_nobody.reuse(_jspx_th_c_param_2);
    return false;
  }

  /**
   * Sends the logoff flag from the page variable "yflogoff".
   */
  private boolean _jspx_meth_c_param_3(JspTag _parent, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_import_0)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:param
    org.apache.taglibs.standard.tag.el.core.ParamTag _jspx_th_c_param_3 = (org.apache.taglibs.standard.tag.el.core.ParamTag) _jspx_th_c_param_0_name_value_nobody.get(org.apache.taglibs.standard.tag.el.core.ParamTag.class);
    _jspx_th_c_param_3.setPageContext(_jspx_page_context);
    _jspx_th_c_param_3.setParent((javax.servlet.jsp.tagext.Tag) _parent);
    _jspx_th_c_param_3.setName("yflogoff");
    _jspx_th_c_param_3.setValue("${yflogoff}");
    _jspx_th_c_param_3.doStartTag();
    if (_jspx_th_c_param_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_c_param_0_name_value_nobody.reuse(_jspx_th_c_param_3);
      return true;
    }
    _jspx_th_c_param_0_name_value_nobody.reuse(_jspx_th_c_param_3);
    return false;
  }

  /**
   * Hover hint for the toolbar cancel image, js-escaped because it lands inside
   * ReplaceTextOnLayer's quoted argument.
   */
  private boolean _jspx_meth_hof_message_8(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  hof:message
    com.brinorix.tag.MessageTag _jspx_th_hof_message_8 = (com.brinorix.tag.MessageTag) _jspx_th_hof_message_0_key_escape.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_hof_message_8.setPageContext(_jspx_page_context);
    _jspx_th_hof_message_8.setParent(null);
    _jspx_th_hof_message_8.setEscape("js");
    _jspx_th_hof_message_8.setKey("mi.text.cancel");
    _jspx_th_hof_message_8.doStartTag();
    if (_jspx_th_hof_message_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hof_message_0_key_escape.reuse(_jspx_th_hof_message_8);
      return true;
    }
    _jspx_th_hof_message_0_key_escape.reuse(_jspx_th_hof_message_8);
    return false;
  }

  private boolean _jspx_meth_bean_message_1(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_1 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_0_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_1.setParent(null);
    _jspx_th_bean_message_1.setKey("mi.text.cancel");
    _jspx_th_bean_message_1.doStartTag();
    if (_jspx_th_bean_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_bean_message_0_key.reuse(_jspx_th_bean_message_1);
      return true;
    }
    _jspx_th_bean_message_0_key.reuse(_jspx_th_bean_message_1);
    return false;
  }

  /**
   * Hover hint for the toolbar save image, escaped the same way as the cancel hint.
   */
  private boolean _jspx_meth_hof_message_9(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  hof:message
    com.brinorix.tag.MessageTag _jspx_th_hof_message_9 = (com.brinorix.tag.MessageTag) _jspx_th_hof_message_0_key_escape.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_hof_message_9.setPageContext(_jspx_page_context);
    _jspx_th_hof_message_9.setParent(null);
    _jspx_th_hof_message_9.setEscape("js");
    _jspx_th_hof_message_9.setKey("mi.text.save");
    _jspx_th_hof_message_9.doStartTag();
    if (_jspx_th_hof_message_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hof_message_0_key_escape.reuse(_jspx_th_hof_message_9);
      return true;
    }
    _jspx_th_hof_message_0_key_escape.reuse(_jspx_th_hof_message_9);
    return false;
  }

  /**
   * Alt text for the toolbar save image.
   */
  private boolean _jspx_meth_bean_message_2(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_2 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_0_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_2.setParent(null);
    _jspx_th_bean_message_2.setKey("mi.text.save");
    _jspx_th_bean_message_2.doStartTag();
    if (_jspx_th_bean_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_bean_message_0_key.reuse(_jspx_th_bean_message_2);
      return true;
    }
    _jspx_th_bean_message_0_key.reuse(_jspx_th_bean_message_2);
    return false;
  }

  /**
   * Writes the Struts form that posts to MIAdminDashboardsEdit.i4 and everything inside it. This
   * covers hidden fields, errors, the details table, subscribers, the access widget, the report
   * list, tab links and the button row. It returns true only when a nested tag or the form tag
   * itself asks to skip the page, and _jspService then stops.
   */
  private boolean _jspx_meth_html_form_0(PageContext _jspx_page_context, HttpServletRequest request,
          HttpServletResponse response, SessionBean sb, MIForm form, ReportGroupBean rgb, TranslationCache tc,
          ArrayList<ReportHeaderBean> reports)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:form
    org.apache.struts.taglib.html.FormTag _jspx_th_html_form_0 = (org.apache.struts.taglib.html.FormTag) _jspx_th_html_form_0_action.get(org.apache.struts.taglib.html.FormTag.class);
    _jspx_th_html_form_0.setPageContext(_jspx_page_context);
    _jspx_th_html_form_0.setParent(null);
    _jspx_th_html_form_0.setAction("MIAdminDashboardsEdit.i4");
    int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
    if (_jspx_eval_html_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        // action, subAction and menuAction are plain inputs with no value. The script's on_submit
        // fills action and subAction before each post.
        out.write("\n\t\t<input type=\"hidden\" name=\"action\" />\n\t\t<input type=\"hidden\" name=\"subAction\" />\n\t\t<input type=\"hidden\" name=\"menuAction\" />\n\t\t");
        // The three html:hidden fields carry the form bean's userAccessEntityId,
        // userAccessEntityType and userAccessEntityDescription values back on each post.
        if (_jspx_meth_html_hidden_0(_jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("\n\t    ");
        if (_jspx_meth_html_hidden_1(_jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("\n\t    ");
        if (_jspx_meth_html_hidden_2(_jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("\n\t\t<input type=\"hidden\" name=\"searchKey\" />\n\t\n\t\n\n");

      // The errors come from the request attribute under the Struts action error key, cast to
      // ApplicationErrors. The errors tag and its line break are written only when that object
      // exists and its iterator has at least one entry.
      ApplicationErrors errors = (ApplicationErrors) request.getAttribute("org.apache.struts.action.ERROR");		
      if (errors != null && errors.get().hasNext()) {
      
        out.write("\n      <br />");
        if (_jspx_meth_html_errors_0(_jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write('\n');
      }
      
        out.write("\n\n<table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n  <tr>\n    <td width=\"500\" valign=\"top\">\n\n      <table border=\"0\" width=\"100%\" cellpadding=\"2\" cellspacing=\"1\">\n        <tr>\n          <td class=\"i4tabletitle\" colspan=\"2\">");
        if (_jspx_meth_bean_message_3(_jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("</td>\n        </tr>\n        <tr>\n          <td class=\"i4tabledata\" width=\"150\">");
        if (_jspx_meth_bean_message_4(_jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write(":</td>\n          <td class=\"i4tabledata\" width=\"341\">&nbsp;&nbsp;");
        // The property "rgb.shortDescription" is a nested Struts property, read through the form
        // bean's getRgb().getShortDescription() and posted back to the same path.
        if (_jspx_meth_html_text_0(_jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("</td>\n        </tr>\n        <tr>\n          <td class=\"i4tabledata\" valign=\"top\">");
        if (_jspx_meth_bean_message_5(_jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write(":</td>\n          <td class=\"i4tabledata\" valign=\"top\">&nbsp;&nbsp;");
        if (_jspx_meth_html_textarea_0(_jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("</td>\n        </tr>\n        <tr>\n          <td class=\"i4tabledata\" valign=\"top\">");
        if (_jspx_meth_bean_message_6(_jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write(":</td>\n          <td class=\"i4tabledata\" valign=\"top\">&nbsp;&nbsp;");
        if (_jspx_meth_html_textarea_1(_jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("</td>\n        </tr>\n        <tr>\n          <td class=\"i4tabledata\">");
        if (_jspx_meth_bean_message_7(_jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write(":</td>\n          <td class=\"i4tabledata\">&nbsp;\n");

            // The last-modified value is stored in GMT. It is read as a GMT calendar and shown in
            // the user's local zone, with the formatter's pattern ending in ", h:mm a". Example:
            // 14:05 GMT for a user five hours behind GMT shows a time part of "9:05 AM".
            TimeZone tz = TimeZone.getTimeZone(DSTCache.getJavaTimeZoneID(sb.getUserLocalTimeZoneCode()));
            SimpleDateFormat sdf = sb.makeDateFormatter(", h:mm a");
            sdf.setTimeZone(tz);
            
            Calendar cal = i4DateTime.getAsCalendar(rgb.getLastModifiedGMTDateTime(), "GMT");
            cal.setTimeZone(tz);
		
		
        out.write("\n            ");
        out.print(sdf.format(cal.getTime()));
        out.write('\n');
        
            // The modifier's full name is XML-escaped before output. A null or blank name leaves
            // out the parentheses entirely.
            String name = UtilString.xmlEscape(PersonCache.getFullName(null, rgb.getIpLastModifier()), true);
            if (name != null && name.trim().length() > 0) {
            
        out.write("\n            (");
        out.print(name);
        out.write(")\n");
        
              }
            
        out.write("\n          </td>\n        </tr>\n        ");
        out.write("\n        <tr>\n          <td class=\"i4tabledata\">");
        if (_jspx_meth_bean_message_8(_jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write(":</td>\n          <td class=\"i4tabledata\">&nbsp;\n");
        // Only OPEN, shown with the active icon, and DRAFT, shown with the draft icon, produce
        // anything. Any other status code leaves the status cell empty.
        if ("OPEN".equals(rgb.getStatusCode())) {
          out.write("\n            <img src=\"images/icon_defpref.gif\" alt=\"\" title=\"");
          if (_jspx_meth_bean_message_9(_jspx_th_html_form_0, _jspx_page_context))
            return true;
          out.write("\" border=\"0\" align=\"absmiddle\" />\n            ");
          if (_jspx_meth_bean_message_10(_jspx_th_html_form_0, _jspx_page_context))
            return true;
          out.write('\n');
        } else if ("DRAFT".equals(rgb.getStatusCode())) {
          out.write("\n            <img src=\"images/icon_draft.gif\" alt=\"\" title=\"");
          if (_jspx_meth_bean_message_11(_jspx_th_html_form_0, _jspx_page_context))
            return true;
          out.write("\" border=\"0\" align=\"absmiddle\" />\n            ");
          if (_jspx_meth_bean_message_12(_jspx_th_html_form_0, _jspx_page_context))
            return true;
          out.write('\n');
        }
        out.write("\n          </td>\n        </tr>\n        <tr>\n          <td class=\"i4tabledata\">");
        if (_jspx_meth_bean_message_13(_jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write(":</td>\n          <td class=\"i4tabledata\">\n");

            // Normalises the access code before the radios render. When the code is not
            // ACCESSLEVEL and the owner type is not PERSON, it becomes UNSECURE, so the unsecure
            // radio is checked. Example: code null, owner GROUP gives UNSECURE. A PERSON-owned
            // group keeps its code unchanged. The call writes into the session's bean, so the new
            // value stays for the next post.
            if (!"ACCESSLEVEL".equals(rgb.getAccessCode()) && !"PERSON".equals(rgb.getOwnerTypeCode()))
              rgb.setAccessCode("UNSECURE");
          
        out.write("\n            ");
        // The two radios share the property rgb.accessCode. Choosing UNSECURE hides securityDiv
        // and choosing ACCESSLEVEL shows it, matching the class set on that div below.
        if (_jspx_meth_html_radio_0(_jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("\n            <img src=\"images/secure_un.gif\" alt=\"\" title=\"");
        if (_jspx_meth_bean_message_14(_jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("\" border=\"0\" align=\"absmiddle\" />\n            <label for=\"accessRadUnsec\">");
        if (_jspx_meth_bean_message_15(_jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("</label>\n            ");
        out.write("\n            &nbsp;&nbsp;\n\n            ");
        if (_jspx_meth_html_radio_1(_jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("\n            <img src=\"images/secure.gif\" alt=\"\" title=\"");
        if (_jspx_meth_bean_message_16(_jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("\" border=\"0\" align=\"absmiddle\" />\n            <label for=\"accessRadSec\">");
        if (_jspx_meth_bean_message_17(_jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("</label>\n\n          </td>\n        </tr>\n      </table>\n      <br />\n\n      <table border=\"0\" cellpadding=\"2\" cellspacing=\"0\" width=\"100%\">\n        <tr>\n          <td class=\"i4tabletitle\">");
        if (_jspx_meth_bean_message_18(_jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("</td>\n        </tr>\n      </table>\n");


      // Process Audience    
	
      ArrayList<PersonSearchBean> psbList = (ArrayList<PersonSearchBean>) form.getDashboardSubscriptions().get(rgb.getGroupId());
      // More than ten subscribers puts the list in a 500 by 150 pixel scrolling box. Example:
      // eleven names scroll, while exactly ten render at full height.
      if (psbList.size() > 10) {
	
        out.write("\n      <div class=\"i4tabbox\" style=\"width: 500px; height: 150px; overflow: auto;\">\n");
 } else { 
        out.write("\n      <div class=\"i4tabbox\">\n");
 } 
        out.write("\n      <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"100%\">\n");


        for (PersonSearchBean psb : psbList) {
        
        out.write("\n        <tr>\n          <td class=\"i4tabledata\">");
        // Each subscriber's full name goes through makeHtmlSafe before it is written into the
        // cell.
        out.print(UtilString.makeHtmlSafe(psb.getFullName()));
        out.write("</td>\n        </tr>\n");

	    }
        // An empty list gets a single row with the no-subscriptions message, so the table is never
        // left without rows.
        if (psbList.size() == 0) {
      
        out.write("\n        <tr>\n          <td class=\"i4tabledata\">");
        if (_jspx_meth_bean_message_19(_jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("</td>\n        </tr>\n");
 } 
        out.write("\n      </table>\n      </div>\n      <br />\n\n      <div id=\"securityDiv\" ");
        // The security div gets no class when the access code is ACCESSLEVEL. Otherwise it gets
        // class child, and the radios' onclick handlers show or hide the div.
        out.print( "ACCESSLEVEL".equals(rgb.getAccessCode()) ? "" : "class=\"child\"" );
        out.write(">\n\t\t");
        // Includes the shared access widget, passing message keys, the list name accessLevelList,
        // the ACCESSLEVEL option set, and the script object name dashboardSecurity. The add and
        // delete action names reach on_submit through the widget. The '?' test runs on a fixed
        // path with no query, so '?' is always used.
        JspRuntimeLibrary.include(request, response, "includes/UserAccessWidget.jsp" + (("includes/UserAccessWidget.jsp".indexOf('?')>0? '&': '?') + JspRuntimeLibrary.URLEncode("userAccessTitleKey", request.getCharacterEncoding()) + "=" + JspRuntimeLibrary.URLEncode("mi.text.security", request.getCharacterEncoding()) + "&" + JspRuntimeLibrary.URLEncode("userAccessListTitleKey", request.getCharacterEncoding()) + "=" + JspRuntimeLibrary.URLEncode("mi.text.accesslist", request.getCharacterEncoding()) + "&" + JspRuntimeLibrary.URLEncode("dataAccessWarning", request.getCharacterEncoding()) + "=" + JspRuntimeLibrary.URLEncode("true", request.getCharacterEncoding()) + "&" + JspRuntimeLibrary.URLEncode("list", request.getCharacterEncoding()) + "=" + JspRuntimeLibrary.URLEncode("accessLevelList", request.getCharacterEncoding()) + "&" + JspRuntimeLibrary.URLEncode("listOptions", request.getCharacterEncoding()) + "=" + JspRuntimeLibrary.URLEncode("ACCESSLEVEL", request.getCharacterEncoding()) + "&" + JspRuntimeLibrary.URLEncode("optionAttribute", request.getCharacterEncoding()) + "=" + JspRuntimeLibrary.URLEncode("accessLevelCode", request.getCharacterEncoding()) + "&" + JspRuntimeLibrary.URLEncode("jsObject", request.getCharacterEncoding()) + "=" + JspRuntimeLibrary.URLEncode("dashboardSecurity", request.getCharacterEncoding()) + "&" + JspRuntimeLibrary.URLEncode("addAction", request.getCharacterEncoding()) + "=" + JspRuntimeLibrary.URLEncode("addAccess", request.getCharacterEncoding()) + "&" + JspRuntimeLibrary.URLEncode("deleteAction", request.getCharacterEncoding()) + "=" + JspRuntimeLibrary.URLEncode("deleteAccess", request.getCharacterEncoding())), out, false);
        out.write("\n      </div> <!-- securityDiv -->\n\n      <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"100%\">\n        <tr>\n          <td class=\"i4tabletitle\" colspan=\"2\">");
        if (_jspx_meth_bean_message_20(_jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("</td>\n        </tr>\n");

          
		  // One row per report kept at the top of _jspService. The delete icon calls
		  // on_submit('deleteReport', id), so the report id lands in subAction, where validate
		  // compares it with the master SS report.
		  for (ReportHeaderBean rhb : reports) {
	   
        out.write("\n        <tr height=\"25\">\n          <td class=\"i4tabledata\" width=\"465\">\n            <a href=\"javascript:on_submit('deleteReport', ");
        out.print(rhb.getReportId());
        out.write(");\"><img src=\"images/Icon_delete.gif\" alt=\"\" border=\"0\" align=\"absmiddle\" /></a>\n            <span title=\"");
        // Name and description are looked up in the translation cache by publish UUID, with the
        // report's own text passed as the second argument. The description goes into the title
        // attribute XML-escaped, and the name goes through makeHtmlSafe.
        out.print(UtilString.xmlEscape(tc.getReportDescription(rhb.getPublishUUID(), rhb.getReportDescription()), true));
        out.write("\">\n            ");
        out.print(UtilString.makeHtmlSafe(tc.getReportName(rhb.getPublishUUID(), rhb.getReportName())));
        out.write("</span>\n          </td>\n          <td class=\"i4tabledata\" width=\"30\" align=\"right\">\n");

              // DELETED shows a warning icon and DRAFT a draft icon. Any other report status
              // leaves only a non-breaking space in the narrow cell.
              if ("DELETED".equals(rhb.getReportStatusCode())) {
            
        out.write("\n            <img src=\"images/icon_warning.gif\" alt=\"\" border=\"0\" align=\"absmiddle\" title=\"");
        if (_jspx_meth_bean_message_21(_jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("\" />\n");
 } else if ("DRAFT".equals(rhb.getReportStatusCode())) { 
        out.write("\n            <img src=\"images/icon_draft.gif\" alt=\"\" border=\"0\" align=\"absmiddle\" title=\"");
        if (_jspx_meth_bean_message_22(_jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("\" />\n");
 } else { 
        out.write("\n            &nbsp;\n");
 } 
        out.write("\n          </td>\n        </tr>\n");
 } 
        // With no reports left after filtering, the table gets one full-width row with the
        // none-found message.
        if (reports.size() == 0) {
        
        out.write("\n        <tr>\n          <td colspan=\"2\" class=\"i4tabledata\">");
        if (_jspx_meth_bean_message_23(_jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("</td>\n        </tr>\n");
} 
        out.write("\n      </table>\n      <br />\n\n");

    		// The tab section appears only when the current role has the REPORTDASHBOARD function.
    		// Its four cases are tested in order: an existing tab gives a viewTab link; otherwise
    		// a draft group gives the edited-by message; otherwise tab access gives an addTab
    		// link; otherwise a no-access message. Example: a draft group for a user who already
    		// has the tab still shows the viewTab link.
    		if (sb.getCurrRole().hasFunction("REPORTDASHBOARD")) {
		
            if (form.isUserHasTab()) {
            
        out.write("\n      <p class=\"i4bodytext\"><a href=\"javascript:on_submit('viewTab');\">");
        if (_jspx_meth_bean_message_24(_jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("</a>.</p>\n");
      } else if ("DRAFT".equals(rgb.getStatusCode())) {
        
        out.write("\n      <p class=\"i4bodytext\">");
         if (_jspx_meth_bean_message_25(_jspx_th_html_form_0, _jspx_page_context, rgb))
          return true;
        out.write("</p>\n");
} else if (form.isUserTabAccess()) {
        
        out.write("\n      <p class=\"i4bodytext\"><a href=\"javascript:on_submit('addTab');\">");
        if (_jspx_meth_bean_message_26(_jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("</a>.</p>\n");
      } else {   
        out.write("\n      <p class=\"i4bodytext\">");
        if (_jspx_meth_bean_message_27(_jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("</p>\n");
 }  } 
        out.write("\n\n      <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"100%\">\n        <tr>\n          <td class=\"i4bodytext\" align=\"right\">\n          \t<table class=\"buttonRow\">\n          \t\t<tr>\n\t\t\t\t\t<td>\n\t\t\t\t\t\t");
        // Save is the highlighted button and cancel the plain one. Both go through on_submit, so
        // save is checked by validate like the toolbar save image.
        if (_jspx_meth_hof_button_0(_jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("\n\t\t\t\t\t</td>          \t\t\n\t\t\t\t\t<td>\n\t\t\t\t\t\t");
        if (_jspx_meth_hof_button_1(_jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("\n\t\t\t\t\t</td>\n          \t\t</tr>\n          \t</table>\n          </td>\n        </tr>\n      </table>\n\n\n      <p>&nbsp;</p>\n      <p>&nbsp;</p>\n\n    </td>\n\n    <td width=\"*\" valign=\"top\">&nbsp;</td>\n  </tr>\n</table>\n\t");
        // The whole body is written again while the form tag answers EVAL_BODY_AGAIN. Each pass
        // writes every field once.
        int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // Reaching doEndTag closes the form element. SKIP_PAGE here stops the footer from being
    // written.
    if (_jspx_th_html_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_html_form_0_action.reuse(_jspx_th_html_form_0);
      return true;
    }
    _jspx_th_html_form_0_action.reuse(_jspx_th_html_form_0);
    return false;
  }

  /**
   * The hidden fields name the form as parent so the Struts tag can find the enclosing form and
   * read the value from its bean.
   */
  private boolean _jspx_meth_html_hidden_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_0 = (org.apache.struts.taglib.html.HiddenTag) _jspx_th_html_hidden_0_property_nobody.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_0.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_0.setProperty("userAccessEntityId");
    _jspx_th_html_hidden_0.doStartTag();
    if (_jspx_th_html_hidden_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_html_hidden_0_property_nobody.reuse(_jspx_th_html_hidden_0);
      return true;
    }
    _jspx_th_html_hidden_0_property_nobody.reuse(_jspx_th_html_hidden_0);
    return false;
  }

  private boolean _jspx_meth_html_hidden_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_1 = (org.apache.struts.taglib.html.HiddenTag) _jspx_th_html_hidden_0_property_nobody.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_1.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_1.setProperty("userAccessEntityType");
    _jspx_th_html_hidden_1.doStartTag();
    if (_jspx_th_html_hidden_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_html_hidden_0_property_nobody.reuse(_jspx_th_html_hidden_1);
      return true;
    }
    _jspx_th_html_hidden_0_property_nobody.reuse(_jspx_th_html_hidden_1);
    return false;
  }

  private boolean _jspx_meth_html_hidden_2(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_2 = (org.apache.struts.taglib.html.HiddenTag) _jspx_th_html_hidden_0_property_nobody.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_2.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_2.setProperty("userAccessEntityDescription");
    _jspx_th_html_hidden_2.doStartTag();
    if (_jspx_th_html_hidden_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_html_hidden_0_property_nobody.reuse(_jspx_th_html_hidden_2);
      return true;
    }
    _jspx_th_html_hidden_0_property_nobody.reuse(_jspx_th_html_hidden_2);
    return false;
  }

  /**
   * Writes the queued messages. It is called only when the check in the form helper found at least
   * one entry.
   */
  private boolean _jspx_meth_html_errors_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  html:errors
    org.apache.struts.taglib.html.ErrorsTag _jspx_th_html_errors_0 = (org.apache.struts.taglib.html.ErrorsTag) _jspx_th_html_errors_0_nobody.get(org.apache.struts.taglib.html.ErrorsTag.class);
    _jspx_th_html_errors_0.setPageContext(_jspx_page_context);
    _jspx_th_html_errors_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_errors_0.doStartTag();
    if (_jspx_th_html_errors_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_html_errors_0_nobody.reuse(_jspx_th_html_errors_0);
      return true;
    }
    _jspx_th_html_errors_0_nobody.reuse(_jspx_th_html_errors_0);
    return false;
  }

  private boolean _jspx_meth_bean_message_3(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_3 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_0_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_3.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_3.setKey("mi.text.dashboard");
    _jspx_th_bean_message_3.doStartTag();
    if (_jspx_th_bean_message_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_bean_message_0_key.reuse(_jspx_th_bean_message_3);
      return true;
    }
    _jspx_th_bean_message_0_key.reuse(_jspx_th_bean_message_3);
    return false;
  }

  private boolean _jspx_meth_bean_message_4(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_4 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_0_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_4.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_4.setKey("mi.text.name");
    _jspx_th_bean_message_4.doStartTag();
    if (_jspx_th_bean_message_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_bean_message_0_key.reuse(_jspx_th_bean_message_4);
      return true;
    }
    _jspx_th_bean_message_0_key.reuse(_jspx_th_bean_message_4);
    return false;
  }

  private boolean _jspx_meth_html_text_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  html:text
    org.apache.struts.taglib.html.TextTag _jspx_th_html_text_0 = (org.apache.struts.taglib.html.TextTag) _jspx_th_html_text_0_property_styleClass_nobody.get(org.apache.struts.taglib.html.TextTag.class);
    _jspx_th_html_text_0.setPageContext(_jspx_page_context);
    _jspx_th_html_text_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_text_0.setProperty("rgb.shortDescription");
    _jspx_th_html_text_0.setStyleClass("i4longbox");
    _jspx_th_html_text_0.doStartTag();
    if (_jspx_th_html_text_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_html_text_0_property_styleClass_nobody.reuse(_jspx_th_html_text_0);
      return true;
    }
    _jspx_th_html_text_0_property_styleClass_nobody.reuse(_jspx_th_html_text_0);
    return false;
  }

  private boolean _jspx_meth_bean_message_5(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_5 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_0_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_5.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_5.setKey("mi.text.description");
    _jspx_th_bean_message_5.doStartTag();
    if (_jspx_th_bean_message_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_bean_message_0_key.reuse(_jspx_th_bean_message_5);
      return true;
    }
    _jspx_th_bean_message_0_key.reuse(_jspx_th_bean_message_5);
    return false;
  }

  /**
   * A five-row textarea bound to rgb.longDescription, styled like the name field.
   */
  private boolean _jspx_meth_html_textarea_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  html:textarea
    org.apache.struts.taglib.html.TextareaTag _jspx_th_html_textarea_0 = (org.apache.struts.taglib.html.TextareaTag) _jspx_th_html_textarea_0_styleClass_rows_property_nobody.get(org.apache.struts.taglib.html.TextareaTag.class);
    _jspx_th_html_textarea_0.setPageContext(_jspx_page_context);
    _jspx_th_html_textarea_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_textarea_0.setProperty("rgb.longDescription");
    _jspx_th_html_textarea_0.setStyleClass("i4longbox");
    _jspx_th_html_textarea_0.setRows("5");
    _jspx_th_html_textarea_0.doStartTag();
    if (_jspx_th_html_textarea_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_html_textarea_0_styleClass_rows_property_nobody.reuse(_jspx_th_html_textarea_0);
      return true;
    }
    _jspx_th_html_textarea_0_styleClass_rows_property_nobody.reuse(_jspx_th_html_textarea_0);
    return false;
  }

  private boolean _jspx_meth_bean_message_6(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_6 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_0_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_6.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_6.setKey("mi.text.Audience");
    _jspx_th_bean_message_6.doStartTag();
    if (_jspx_th_bean_message_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_bean_message_0_key.reuse(_jspx_th_bean_message_6);
      return true;
    }
    _jspx_th_bean_message_0_key.reuse(_jspx_th_bean_message_6);
    return false;
  }

  /**
   * A five-row textarea bound to rgb.audience. Its label key is mi.text.Audience, with a capital
   * A.
   */
  private boolean _jspx_meth_html_textarea_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  html:textarea
    org.apache.struts.taglib.html.TextareaTag _jspx_th_html_textarea_1 = (org.apache.struts.taglib.html.TextareaTag) _jspx_th_html_textarea_0_styleClass_rows_property_nobody.get(org.apache.struts.taglib.html.TextareaTag.class);
    _jspx_th_html_textarea_1.setPageContext(_jspx_page_context);
    _jspx_th_html_textarea_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_textarea_1.setProperty("rgb.audience");
    _jspx_th_html_textarea_1.setStyleClass("i4longbox");
    _jspx_th_html_textarea_1.setRows("5");
    _jspx_th_html_textarea_1.doStartTag();
    if (_jspx_th_html_textarea_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_html_textarea_0_styleClass_rows_property_nobody.reuse(_jspx_th_html_textarea_1);
      return true;
    }
    _jspx_th_html_textarea_0_styleClass_rows_property_nobody.reuse(_jspx_th_html_textarea_1);
    return false;
  }

  /**
   * Label for the last-modified row. The value beside it comes from the time and name code in the
   * form helper.
   */
  private boolean _jspx_meth_bean_message_7(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_7 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_0_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_7.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_7.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_7.setKey("mi.text.last.modified");
    _jspx_th_bean_message_7.doStartTag();
    if (_jspx_th_bean_message_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_bean_message_0_key.reuse(_jspx_th_bean_message_7);
      return true;
    }
    _jspx_th_bean_message_0_key.reuse(_jspx_th_bean_message_7);
    return false;
  }

  private boolean _jspx_meth_bean_message_8(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_8 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_0_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_8.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_8.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_8.setKey("mi.text.status");
    _jspx_th_bean_message_8.doStartTag();
    if (_jspx_th_bean_message_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_bean_message_0_key.reuse(_jspx_th_bean_message_8);
      return true;
    }
    _jspx_th_bean_message_0_key.reuse(_jspx_th_bean_message_8);
    return false;
  }

  /**
   * Tooltip text for the active-status icon. The next helper prints the same key as the visible
   * label.
   */
  private boolean _jspx_meth_bean_message_9(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_9 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_0_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_9.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_9.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_9.setKey("mi.text.active");
    _jspx_th_bean_message_9.doStartTag();
    if (_jspx_th_bean_message_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_bean_message_0_key.reuse(_jspx_th_bean_message_9);
      return true;
    }
    _jspx_th_bean_message_0_key.reuse(_jspx_th_bean_message_9);
    return false;
  }

  private boolean _jspx_meth_bean_message_10(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_10 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_0_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_10.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_10.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_10.setKey("mi.text.active");
    _jspx_th_bean_message_10.doStartTag();
    if (_jspx_th_bean_message_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_bean_message_0_key.reuse(_jspx_th_bean_message_10);
      return true;
    }
    _jspx_th_bean_message_0_key.reuse(_jspx_th_bean_message_10);
    return false;
  }

  /**
   * Title and label for the draft status, printed by two helpers in a row.
   */
  private boolean _jspx_meth_bean_message_11(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_11 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_0_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_11.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_11.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_11.setKey("mi.text.draft");
    _jspx_th_bean_message_11.doStartTag();
    if (_jspx_th_bean_message_11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_bean_message_0_key.reuse(_jspx_th_bean_message_11);
      return true;
    }
    _jspx_th_bean_message_0_key.reuse(_jspx_th_bean_message_11);
    return false;
  }

  private boolean _jspx_meth_bean_message_12(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_12 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_0_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_12.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_12.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_12.setKey("mi.text.draft");
    _jspx_th_bean_message_12.doStartTag();
    if (_jspx_th_bean_message_12.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_bean_message_0_key.reuse(_jspx_th_bean_message_12);
      return true;
    }
    _jspx_th_bean_message_0_key.reuse(_jspx_th_bean_message_12);
    return false;
  }

  private boolean _jspx_meth_bean_message_13(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_13 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_0_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_13.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_13.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_13.setKey("mi.text.access");
    _jspx_th_bean_message_13.doStartTag();
    if (_jspx_th_bean_message_13.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_bean_message_0_key.reuse(_jspx_th_bean_message_13);
      return true;
    }
    _jspx_th_bean_message_0_key.reuse(_jspx_th_bean_message_13);
    return false;
  }

  /**
   * The unsecure radio. Its value UNSECURE is what the normalisation in the form helper sets for
   * non-PERSON groups without ACCESSLEVEL.
   */
  private boolean _jspx_meth_html_radio_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  html:radio
    org.apache.struts.taglib.html.RadioTag _jspx_th_html_radio_0 = (org.apache.struts.taglib.html.RadioTag) _jspx_th_html_radio_0_value_styleId_property_onclick_nobody.get(org.apache.struts.taglib.html.RadioTag.class);
    _jspx_th_html_radio_0.setPageContext(_jspx_page_context);
    _jspx_th_html_radio_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_radio_0.setProperty("rgb.accessCode");
    _jspx_th_html_radio_0.setValue("UNSECURE");
    _jspx_th_html_radio_0.setStyleId("accessRadUnsec");
    _jspx_th_html_radio_0.setOnclick("hideDiv('securityDiv');");
    _jspx_th_html_radio_0.doStartTag();
    if (_jspx_th_html_radio_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_html_radio_0_value_styleId_property_onclick_nobody.reuse(_jspx_th_html_radio_0);
      return true;
    }
    _jspx_th_html_radio_0_value_styleId_property_onclick_nobody.reuse(_jspx_th_html_radio_0);
    return false;
  }

  private boolean _jspx_meth_bean_message_14(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_14 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_0_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_14.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_14.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_14.setKey("mi.text.public");
    _jspx_th_bean_message_14.doStartTag();
    if (_jspx_th_bean_message_14.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_bean_message_0_key.reuse(_jspx_th_bean_message_14);
      return true;
    }
    _jspx_th_bean_message_0_key.reuse(_jspx_th_bean_message_14);
    return false;
  }

  private boolean _jspx_meth_bean_message_15(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_15 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_0_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_15.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_15.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_15.setKey("mi.text.public");
    _jspx_th_bean_message_15.doStartTag();
    if (_jspx_th_bean_message_15.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_bean_message_0_key.reuse(_jspx_th_bean_message_15);
      return true;
    }
    _jspx_th_bean_message_0_key.reuse(_jspx_th_bean_message_15);
    return false;
  }

  /**
   * The secured radio. It is checked only when rgb.accessCode equals ACCESSLEVEL, the same test
   * that leaves securityDiv visible.
   */
  private boolean _jspx_meth_html_radio_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  html:radio
    org.apache.struts.taglib.html.RadioTag _jspx_th_html_radio_1 = (org.apache.struts.taglib.html.RadioTag) _jspx_th_html_radio_0_value_styleId_property_onclick_nobody.get(org.apache.struts.taglib.html.RadioTag.class);
    _jspx_th_html_radio_1.setPageContext(_jspx_page_context);
    _jspx_th_html_radio_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_radio_1.setProperty("rgb.accessCode");
    _jspx_th_html_radio_1.setValue("ACCESSLEVEL");
    _jspx_th_html_radio_1.setStyleId("accessRadSec");
    _jspx_th_html_radio_1.setOnclick("showDiv('securityDiv');");
    _jspx_th_html_radio_1.doStartTag();
    if (_jspx_th_html_radio_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_html_radio_0_value_styleId_property_onclick_nobody.reuse(_jspx_th_html_radio_1);
      return true;
    }
    _jspx_th_html_radio_0_value_styleId_property_onclick_nobody.reuse(_jspx_th_html_radio_1);
    return false;
  }

  private boolean _jspx_meth_bean_message_16(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_16 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_0_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_16.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_16.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_16.setKey("mi.text.personal");
    _jspx_th_bean_message_16.doStartTag();
    if (_jspx_th_bean_message_16.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_bean_message_0_key.reuse(_jspx_th_bean_message_16);
      return true;
    }
    _jspx_th_bean_message_0_key.reuse(_jspx_th_bean_message_16);
    return false;
  }

  private boolean _jspx_meth_bean_message_17(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_17 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_0_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_17.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_17.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_17.setKey("mi.text.personal");
    _jspx_th_bean_message_17.doStartTag();
    if (_jspx_th_bean_message_17.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_bean_message_0_key.reuse(_jspx_th_bean_message_17);
      return true;
    }
    _jspx_th_bean_message_0_key.reuse(_jspx_th_bean_message_17);
    return false;
  }

  /**
   * Heading for the subscriber list that follows it.
   */
  private boolean _jspx_meth_bean_message_18(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_18 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_0_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_18.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_18.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_18.setKey("mi.text.subscriptions");
    _jspx_th_bean_message_18.doStartTag();
    if (_jspx_th_bean_message_18.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_bean_message_0_key.reuse(_jspx_th_bean_message_18);
      return true;
    }
    _jspx_th_bean_message_0_key.reuse(_jspx_th_bean_message_18);
    return false;
  }

  /**
   * Message for the single row shown when no one subscribes to the group.
   */
  private boolean _jspx_meth_bean_message_19(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_19 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_0_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_19.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_19.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_19.setKey("mi.text.dashboard.sub.none.msg");
    _jspx_th_bean_message_19.doStartTag();
    if (_jspx_th_bean_message_19.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_bean_message_0_key.reuse(_jspx_th_bean_message_19);
      return true;
    }
    _jspx_th_bean_message_0_key.reuse(_jspx_th_bean_message_19);
    return false;
  }

  private boolean _jspx_meth_bean_message_20(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_20 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_0_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_20.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_20.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_20.setKey("mi.text.reports");
    _jspx_th_bean_message_20.doStartTag();
    if (_jspx_th_bean_message_20.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_bean_message_0_key.reuse(_jspx_th_bean_message_20);
      return true;
    }
    _jspx_th_bean_message_0_key.reuse(_jspx_th_bean_message_20);
    return false;
  }

  /**
   * Tooltip on the warning icon for a report whose status is DELETED.
   */
  private boolean _jspx_meth_bean_message_21(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_21 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_0_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_21.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_21.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_21.setKey("mi.text.report.deleted.msg");
    _jspx_th_bean_message_21.doStartTag();
    if (_jspx_th_bean_message_21.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_bean_message_0_key.reuse(_jspx_th_bean_message_21);
      return true;
    }
    _jspx_th_bean_message_0_key.reuse(_jspx_th_bean_message_21);
    return false;
  }

  /**
   * Tooltip on the draft icon for a report whose status is DRAFT.
   */
  private boolean _jspx_meth_bean_message_22(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_22 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_0_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_22.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_22.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_22.setKey("mi.text.report.draft.msg");
    _jspx_th_bean_message_22.doStartTag();
    if (_jspx_th_bean_message_22.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_bean_message_0_key.reuse(_jspx_th_bean_message_22);
      return true;
    }
    _jspx_th_bean_message_0_key.reuse(_jspx_th_bean_message_22);
    return false;
  }

  /**
   * Message for the single row shown when the filtered report list is empty.
   */
  private boolean _jspx_meth_bean_message_23(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_23 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_0_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_23.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_23.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_23.setKey("mi.text.nonefound");
    _jspx_th_bean_message_23.doStartTag();
    if (_jspx_th_bean_message_23.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_bean_message_0_key.reuse(_jspx_th_bean_message_23);
      return true;
    }
    _jspx_th_bean_message_0_key.reuse(_jspx_th_bean_message_23);
    return false;
  }

  /**
   * Link text for the viewTab link, shown when the user already has the tab.
   */
  private boolean _jspx_meth_bean_message_24(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_24 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_0_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_24.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_24.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_24.setKey("mi.text.dashboard.tab.link");
    _jspx_th_bean_message_24.doStartTag();
    if (_jspx_th_bean_message_24.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_bean_message_0_key.reuse(_jspx_th_bean_message_24);
      return true;
    }
    _jspx_th_bean_message_0_key.reuse(_jspx_th_bean_message_24);
    return false;
  }

  /**
   * The edited-by message with the last modifier's name, passed through makeHtmlSafe, as argument
   * 0. Setting arg0 changes the tag's attribute set, so this helper draws from its own pool, not
   * the shared key-only one.
   */
  private boolean _jspx_meth_bean_message_25(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context, ReportGroupBean rgb)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_25 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_0_key_arg0_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_25.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_25.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_25.setKey("mi.text.dashboard.tab.edited");
    _jspx_th_bean_message_25.setArg0(UtilString.makeHtmlSafe(PersonCache.getFullName(null, rgb.getIpLastModifier())));
    _jspx_th_bean_message_25.doStartTag();
    if (_jspx_th_bean_message_25.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_bean_message_0_key_arg0_nobody.reuse(_jspx_th_bean_message_25);
      return true;
    }
    _jspx_th_bean_message_0_key_arg0_nobody.reuse(_jspx_th_bean_message_25);
    return false;
  }

  /**
   * Link text for the addTab link, shown when the user has tab access but no tab yet.
   */
  private boolean _jspx_meth_bean_message_26(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_26 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_0_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_26.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_26.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_26.setKey("mi.text.dashboard.add.link");
    _jspx_th_bean_message_26.doStartTag();
    if (_jspx_th_bean_message_26.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_bean_message_0_key.reuse(_jspx_th_bean_message_26);
      return true;
    }
    _jspx_th_bean_message_0_key.reuse(_jspx_th_bean_message_26);
    return false;
  }

  /**
   * Message shown when none of the earlier tab cases apply.
   */
  private boolean _jspx_meth_bean_message_27(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_27 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_0_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_27.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_27.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_27.setKey("mi.text.dashboard.edit.noaccess.msg");
    _jspx_th_bean_message_27.doStartTag();
    if (_jspx_th_bean_message_27.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_bean_message_0_key.reuse(_jspx_th_bean_message_27);
      return true;
    }
    _jspx_th_bean_message_0_key.reuse(_jspx_th_bean_message_27);
    return false;
  }

  /**
   * The highlighted save button. Its onclick posts 'save' through on_submit, so validate runs
   * first.
   */
  private boolean _jspx_meth_hof_button_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  hof:button
    com.brinorix.tag.ButtonTag _jspx_th_hof_button_0 = (com.brinorix.tag.ButtonTag) _jspx_th_hof_button_0_styleId_onclick_key_highlight__highlight_nobody.get(com.brinorix.tag.ButtonTag.class);
    _jspx_th_hof_button_0.setPageContext(_jspx_page_context);
    _jspx_th_hof_button_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_hof_button_0.setKey("mi.text.save");
    _jspx_th_hof_button_0.setStyleId("editSaveButton");
    _jspx_th_hof_button_0.setOnclick("on_submit('save');");
    _jspx_th_hof_button_0.setHighlight(true);
    _jspx_th_hof_button_0.doStartTag();
    if (_jspx_th_hof_button_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hof_button_0_styleId_onclick_key_highlight__highlight_nobody.reuse(_jspx_th_hof_button_0);
      return true;
    }
    _jspx_th_hof_button_0_styleId_onclick_key_highlight__highlight_nobody.reuse(_jspx_th_hof_button_0);
    return false;
  }

  /**
   * The cancel button. Its onclick has no trailing semicolon, unlike the save button's.
   */
  private boolean _jspx_meth_hof_button_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  hof:button
    com.brinorix.tag.ButtonTag _jspx_th_hof_button_1 = (com.brinorix.tag.ButtonTag) _jspx_th_hof_button_0_styleId_onclick_key_nobody.get(com.brinorix.tag.ButtonTag.class);
    _jspx_th_hof_button_1.setPageContext(_jspx_page_context);
    _jspx_th_hof_button_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_hof_button_1.setKey("mi.text.cancel");
    _jspx_th_hof_button_1.setStyleId("editCancelButton");
    _jspx_th_hof_button_1.setOnclick("on_submit('cancel')");
    _jspx_th_hof_button_1.doStartTag();
    if (_jspx_th_hof_button_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hof_button_0_styleId_onclick_key_nobody.reuse(_jspx_th_hof_button_1);
      return true;
    }
    _jspx_th_hof_button_0_styleId_onclick_key_nobody.reuse(_jspx_th_hof_button_1);
    return false;
  }

  /**
   * Stores the custom footer URL under "ft_customFooterNavURL" for the footer import's url
   * expression, using the same body-capture steps as the header's c:set.
   */
  private boolean _jspx_meth_c_set_5(PageContext _jspx_page_context, String ft_customFooterNavURL)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:set
    org.apache.taglibs.standard.tag.el.core.SetTag _jspx_th_c_set_5 = (org.apache.taglibs.standard.tag.el.core.SetTag) _jspx_th_c_set_0_var.get(org.apache.taglibs.standard.tag.el.core.SetTag.class);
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
        { out.print(ft_customFooterNavURL);  }
        int evalDoAfterBody = _jspx_th_c_set_5.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_c_set_5 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_c_set_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_c_set_0_var.reuse(_jspx_th_c_set_5);
      return true;
    }
    _jspx_th_c_set_0_var.reuse(_jspx_th_c_set_5);
    return false;
  }

  /**
   * Stores the title as "pagetitle" for the footer's pageTitle parameter.
   */
  private boolean _jspx_meth_c_set_6(PageContext _jspx_page_context, String pageTitle)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:set
    org.apache.taglibs.standard.tag.el.core.SetTag _jspx_th_c_set_6 = (org.apache.taglibs.standard.tag.el.core.SetTag) _jspx_th_c_set_0_var.get(org.apache.taglibs.standard.tag.el.core.SetTag.class);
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
        { out.print(pageTitle);  }
        int evalDoAfterBody = _jspx_th_c_set_6.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_c_set_6 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_c_set_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_c_set_0_var.reuse(_jspx_th_c_set_6);
      return true;
    }
    _jspx_th_c_set_0_var.reuse(_jspx_th_c_set_6);
    return false;
  }

  /**
   * Stores the breadcrumb as "pagebreadcrumb" for the footer's pageBreadcrumb parameter.
   */
  private boolean _jspx_meth_c_set_7(PageContext _jspx_page_context, String breadCrumbTitle)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:set
    org.apache.taglibs.standard.tag.el.core.SetTag _jspx_th_c_set_7 = (org.apache.taglibs.standard.tag.el.core.SetTag) _jspx_th_c_set_0_var.get(org.apache.taglibs.standard.tag.el.core.SetTag.class);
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
        { out.print(breadCrumbTitle);  }
        int evalDoAfterBody = _jspx_th_c_set_7.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_c_set_7 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_c_set_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_c_set_0_var.reuse(_jspx_th_c_set_7);
      return true;
    }
    _jspx_th_c_set_0_var.reuse(_jspx_th_c_set_7);
    return false;
  }

  /**
   * Imports the custom footer URL with only the pageTitle and pageBreadcrumb parameters; the
   * toolbar and logoff flags are not sent. The buffer counter and the catch/finally handling work
   * as in the header import.
   */
  private boolean _jspx_meth_c_import_1(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:import
    org.apache.taglibs.standard.tag.el.core.ImportTag _jspx_th_c_import_1 = (org.apache.taglibs.standard.tag.el.core.ImportTag) _jspx_th_c_import_0_url.get(org.apache.taglibs.standard.tag.el.core.ImportTag.class);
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
      // Pops every buffer still open before doCatch, so the footer error handling writes to the
      // page writer.
      while (_jspx_push_body_count_c_import_1[0]-- > 0)
        out = _jspx_page_context.popBody();
      _jspx_th_c_import_1.doCatch(_jspx_exception);
    } finally {
      _jspx_th_c_import_1.doFinally();
      _jspx_th_c_import_0_url.reuse(_jspx_th_c_import_1);
    }
    return false;
  }

  /**
   * Footer parameter pageTitle, read from the page variable set by c_set_6.
   */
  private boolean _jspx_meth_c_param_4(JspTag _parent, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_import_1)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:param
    org.apache.taglibs.standard.tag.el.core.ParamTag _jspx_th_c_param_4 = (org.apache.taglibs.standard.tag.el.core.ParamTag) _jspx_th_c_param_0_name_value_nobody.get(org.apache.taglibs.standard.tag.el.core.ParamTag.class);
    _jspx_th_c_param_4.setPageContext(_jspx_page_context);
    _jspx_th_c_param_4.setParent((javax.servlet.jsp.tagext.Tag) _parent);
    _jspx_th_c_param_4.setName("pageTitle");
    _jspx_th_c_param_4.setValue("${pagetitle}");
    _jspx_th_c_param_4.doStartTag();
    if (_jspx_th_c_param_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_c_param_0_name_value_nobody.reuse(_jspx_th_c_param_4);
      return true;
    }
    _jspx_th_c_param_0_name_value_nobody.reuse(_jspx_th_c_param_4);
    return false;
  }

  /**
   * Footer parameter pageBreadcrumb, read from the page variable set by c_set_7.
   */
  private boolean _jspx_meth_c_param_5(JspTag _parent, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_import_1)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:param
    org.apache.taglibs.standard.tag.el.core.ParamTag _jspx_th_c_param_5 = (org.apache.taglibs.standard.tag.el.core.ParamTag) _jspx_th_c_param_0_name_value_nobody.get(org.apache.taglibs.standard.tag.el.core.ParamTag.class);
    _jspx_th_c_param_5.setPageContext(_jspx_page_context);
    _jspx_th_c_param_5.setParent((javax.servlet.jsp.tagext.Tag) _parent);
    _jspx_th_c_param_5.setName("pageBreadcrumb");
    _jspx_th_c_param_5.setValue("${pagebreadcrumb}");
    _jspx_th_c_param_5.doStartTag();
    if (_jspx_th_c_param_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_c_param_0_name_value_nobody.reuse(_jspx_th_c_param_5);
      return true;
    }
    _jspx_th_c_param_0_name_value_nobody.reuse(_jspx_th_c_param_5);
    return false;
  }
}
