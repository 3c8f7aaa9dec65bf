/*
 * Renders the stored-procedure step of the report view builder as an HTML page. It reads the
 * session bean and the MIForm bean from the HTTP session and asks the report's JDBC source whether
 * stored-procedure metadata exists and which parameter positions are return values. It then writes
 * a parameter table, a result-column table and Accept/Save buttons inside a Struts form that posts
 * to MIViewProcedure.i4. A ViewEditModel built from the same form is serialized to JSON and handed
 * to a browser-side loader that wires the top toolbar and the approval events. Header and footer
 * are chosen from organization parameters and the session, with standard includes as the fallback.
 * Tag handlers come from pools that _jspInit creates and _jspDestroy releases; each helper method
 * returns true when its tag, or a nested one, asks to skip the rest of the page, and _jspService
 * then returns at once.
 */
package com.brinorix.jsp;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportFieldTemplateBean;
import com.brinorix.mi.data.ReportViewRltshpBean;
import com.brinorix.mi.models.view.ViewEditModel;
import com.brinorix.mi.process.MIViewFieldsProcess;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.pool.DBConnectionManager;
import com.brinorix.pool.JDBCInfo;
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

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.struts.taglib.bean.MessageTag;
import org.apache.struts.util.ResponseUtils;
import org.apache.taglibs.standard.tag.el.core.ImportTag;
import org.apache.taglibs.standard.tag.el.core.SetTag;
import org.json.JSONObject;

/**
 * Servlet behind the page. The HttpJspBase runtime calls _jspInit once, _jspService for every
 * request and _jspDestroy when the servlet is unloaded, so the pool fields below live for the
 * servlet's whole life and are shared by concurrent requests.
 */
public final class mi_005fview_005fprocedure_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  private static final java.lang.String cvsId = "$Id: mi_view_procedure.jsp,v 1.19 2014/07/08 00:23:16 devuser Exp $";

  /**
   * Statically included files that this page depends on. getDependants hands the list to the JSP
   * container so it can watch these files for changes together with the page.
   */
  private static java.util.List jspxDependants = new java.util.ArrayList(2);
  static {
    jspxDependants.add("/includes/Header.jsi");
    jspxDependants.add("/includes/Footer.jsi");
  }

  /**
   * One handler pool per tag and attribute combination. A handler is borrowed with get,
   * configured, run, and handed back with reuse before the method returns. The pools are set only
   * in _jspInit, so no helper may run before it.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_m_base_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_m_message_key_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_set_var;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_import_url;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_param_value_name_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_form_action;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_hidden_property_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_errors_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_yft_button;

  /**
   * Returns the shared static list itself, not a copy.
   */
  public java.lang.Object getDependants() {
    return jspxDependants;
  }

  /**
   * Builds every pool from the servlet config. It must run before the first request, because each
   * helper method calls get on one of these fields.
   */
  public void _jspInit() {
    _jspx_tagPool_m_base_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_m_message_key_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_set_var = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_import_url = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_param_value_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_form_action = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_hidden_property_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_errors_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_yft_button = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases each pool so that its pooled handlers get their release callbacks. After this the
   * fields still point at released pools and must not be used again.
   */
  public void _jspDestroy() {
    _jspx_tagPool_m_base_nobody.release();
    _jspx_tagPool_m_message_key_nobody.release();
    _jspx_tagPool_c_set_var.release();
    _jspx_tagPool_c_import_url.release();
    _jspx_tagPool_c_param_value_name_nobody.release();
    _jspx_tagPool_html_form_action.release();
    _jspx_tagPool_html_hidden_property_nobody.release();
    _jspx_tagPool_html_errors_nobody.release();
    _jspx_tagPool_yft_button.release();
  }

  /**
   * Writes the whole page for one request. It runs top to bottom: setup data, head and script,
   * header, form body, footer. Any early return happens when a tag handler reports SKIP_PAGE; the
   * finally block still releases the page context.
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
      // Arguments are: no error page, session required, an 8192-character buffer, and autoflush
      // on. Because output is buffered, the catch at the end can still clear unsent output before
      // handing the exception to the page-exception handling.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write('\n');
      out.write('\n');
      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");

	// Both attributes must already be in the session. sb is dereferenced at once by RefCodeList
	// and the custom-parameter lookup, and form is dereferenced for the source id, so a missing
	// attribute fails here, before any HTML is written.
	SessionBean sb = (SessionBean)session.getAttribute("SessionData");
	MIForm form = (MIForm) session.getAttribute("MIForm");
	
	RefCodeList rcl = RefCodeList.getInstance(sb);

	// need to check the stored procedure metadata for parameter info
	OrgCache oc = OrgCache.getInstance();
	// The connection info is looked up by the source id of the form's report view bean. That info
	// answers both metadata questions asked below.
	JDBCInfo sourceInfo = DBConnectionManager.getInstance().getJDBCInfo(form.getRvb().getSourceId());
	
	// Auto-detection is on unless the organization's custom parameter SP_MANUAL_PARAMETERS is
	// exactly "TRUE". The comparison is case-sensitive, so "true" keeps detection on. With
	// detection off, the table gains a third column where the user ticks return values by hand.
	boolean detect_parameters = true;
	String option = oc.getCustomParm(sb.getOrgBean().getIpOrg(), "SP_MANUAL_PARAMETERS");  // overrides autodetection
	if("TRUE".equals(option)) {
		detect_parameters = false; 	
	}
	// This stays null unless the source reports stored-procedure metadata. The parameter loop
	// reads it only after checking metadataAvailable. Its entries are compared with the loop index
	// pi, so they act as positions in getProcedureMeta().
	ArrayList<Integer> returnValueArray = null;
	boolean metadataAvailable = sourceInfo.hasStoredProcedureMetaData();
	if(metadataAvailable) {
		returnValueArray = sourceInfo.findStoredProcedureReturnValue(form.getProcedureMeta());
	}
	
	// The reference-code lists and the form's group list are stored in page scope under these
	// keys, where tags and EL on this page can read them by name.
	pageContext.setAttribute("RUNTYPE",rcl.getRefCodes("RUNTYPE"));
	form.getRvb();
	pageContext.setAttribute("LOGINACCESS",rcl.getRefCodes("LOGINACCESS"));
	pageContext.setAttribute("ACCESSFILTER", rcl.getRefCodes("ACCESSFILTER"));
    pageContext.setAttribute("GROUPS", form.getGroupList());
		
	ReportFieldTemplateBean rftb = null;
	Iterator it = form.getTemplateMap().values().iterator();
	// stop at the first template field with restricted access
	while (it.hasNext())
	{
		rftb = (ReportFieldTemplateBean)it.next();
		if ("RESTRICTED".equals(rftb.getAccessCode()))
		{
			break;
		}
	}
	
	//load ViewEditModel for backbone
   ViewEditModel viewEditModel = MIViewFieldsProcess.createViewEditModel(form, sb);
	
      // The base tag and the title message run first. If either handler returns SKIP_PAGE, the
      // page stops before any script is written.
      out.write("\n<!DOCTYPE html>\n<html>\n<head>\n");
      if ((_jspx_meth_m_base_0(_jspx_page_context))) {
        return;
      }
      out.write("\n<title>");
      if ((_jspx_meth_m_message_0(_jspx_page_context))) {
        return;
      }
      out.write("</title>\n");
      // Both includes use flush=false, so their output goes into this page's buffer and the
      // buffered error handling still applies.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "/includes/YFCommon.jsp", out, false);
      out.write('\n');
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "includes/MIConfirmDialog.jsp", out, false);
      // The inline script keeps the server round trip in one place. on_submit copies dest into the
      // hidden action field and an optional arg into subAction, then posts MIForm, but only when
      // validate(dest) returns true. getNumChecked treats a missing checkbox as 0, a single
      // checkbox as 0 or 1, and a checkbox group as the count of ticked boxes. toggleFolder and
      // viewInfo pass their argument through subAction.
      out.write("\n<link rel=\"stylesheet\" href=\"css/ie.css?20170818\" type=\"text/css\" />\n<link rel=\"shortcut icon\" type=\"image/vnd.microsoft.icon\" href=\"favicon.ico\">\n<script src=\"js/window.js?20170818\"></script>\n<script src=\"js/js.js?20170818\"></script>\n<script src=\"js/buttons.js?20170818\"></script>\n<script language=\"Javascript\">\n<!--\n\nfunction viewCategoryChanged() {\n}\n\n\nfunction toggleFolder(id) {\n   document.MIForm.subAction.value = id;\n   on_submit('toggleFolder');\n}\n\nfunction getNumChecked(cbox) {\n   if (typeof cbox == 'undefined') return 0;\n   if (typeof cbox.length == 'undefined') return cbox.checked ? 1 : 0;\n   var count = 0;\n   for (var i = 0; i < cbox.length; i++) {\n      if (cbox[i].checked) count++;\n   }\n   return count;\n}\n\nfunction validate(dest) {\n\n   var frm = document.MIForm;\n   var strMissingInfo = '';\n\n if ( dest==\"MIDataSource\" ) {  \n \n   \n }\n\n   if (strMissingInfo != '') {\n      strMissingInfo =\n         \"");
      // The message text ends up inside a double-quoted JavaScript string. It heads the alert that
      // lists missing fields, and correctfields2 closes it.
      if (_jspx_meth_m_message_1(_jspx_page_context)) {
        return;
      }
      out.write("\\n\" +\n         \"_____________________________\\n\\n\" +\n         strMissingInfo +\n         \"_____________________________\\n\" +\n         \"");
      if (_jspx_meth_m_message_2(_jspx_page_context)) {
        return;
      }
      // loader, run from the body's onload, loads the model and view modules through require and
      // builds the page view and the top toolbar. It relays toolbar events: block/unblock shows or
      // hides the overlay loader, navigateTo and the pre-save callback submit the form, and the
      // approved/rejected events submit those actions. The toolbar renders into
      // div#MIProcessViewWizardDiv, which is written later in the body, so it exists by the time
      // onload fires.
      out.write("\";\n      \n      alert(strMissingInfo);\n      return false;\n   }\n\n   return true;\n}\n\nfunction on_submit(dest, arg) {\n   if (validate(dest)) {\n      document.MIForm.action.value = dest;\n      if (arg) {\n         document.MIForm.subAction.value = arg;\n      }\n      document.MIForm.submit();\n   }\n}\n\nfunction loader() {\n\tvar topToolbar;\n\trequire(['js/backbone/viewbuilder/model/ViewEditModel',\n\t         'js/backbone/viewbuilder/view/ViewTopToolbar',\n\t         'js/backbone/viewbuilder/view/ViewApprovalHelper',\n\t         'js/backbone/view/YFView'],\n\t         function(ViewEditModel, ViewTopToolbar, ViewApprovalHelper, YFView) {\n\n      var model = new ViewEditModel(");
      // JSONObject's bean constructor turns the model's public getters into JSON properties. The
      // object literal becomes the argument of the ViewEditModel constructor in the script.
      out.print(new JSONObject(viewEditModel));
      out.write(");\n      \n      var ProcPageView = YFView.extend(ViewApprovalHelper);\n      var pageView = new ProcPageView({\n         model: model\n      });\n      pageView.userPermissions = {\n         tasks: ");
      // Prints the Java boolean as the bare literal true or false, so tasks is a real JavaScript
      // boolean.
      out.print(sb.hasFunction("TASKS"));
      out.write("\n      };\n      \n      pageView.on('approved', function() {\n         on_submit('approved');\n      });\n      pageView.on('rejected', function() {\n         on_submit('rejected');\n      });\n\n\t\ttopToolbar = new ViewTopToolbar({\n\t\t\tpage: 'viewProcedure',\n\t\t\tmodel: model\n\t\t});\n\t\t\n      pageView.listenTo(topToolbar, 'approval', pageView.openTaskViewApproval);\n\n\t\t/*Listeners*/\n\t\ttopToolbar.on('blockUI', function(options) {\n            $('div.pageOverlay').show().loader('add', options);\n        });\n\t\ttopToolbar.on('unblockUI', function(options) {\n            $('div.pageOverlay').loader('remove', options).hide();\n        });\n\t\ttopToolbar.on('navigateTo', function(action) {\n            $('div.pageOverlay').show().loader('add');\n            on_submit(action);\n        });\n\t\t\n\t\ttopToolbar.setElement($('div#MIProcessViewWizardDiv')).render();\n\t\t\n\t\ttopToolbar.setPreSaveViewCallback(function() {\n            $('div.pageOverlay').show().loader('add');\n            on_submit('PreSaveValidate');\n        });\n\t\t\n\t\t");
// When the form carries a save-popup status, the script opens the save view with that value and
// the status is then cleared on the session-held form. The popup therefore appears on one render
// only, and a reload does not show it again.
if (form.getViewBuilderSavePopupStatus() != null) {
      out.write("\n\t\ttopToolbar.showSaveView('");
      out.print(form.getViewBuilderSavePopupStatus());
      out.write("');\t\t\t\n\t\t");

					//reset the form status
					form.setViewBuilderSavePopupStatus(null);
				
}
      // displayTables flips divSqlTableList between OPEN and CLOSED using a status field named
      // toggleStatus(divSqlTableList). Any status other than OPEN counts as closed, so an empty
      // value opens the list. The show/hide message texts are passed to MM_swapImage in its second
      // argument.
      out.write("\t\t\t\n    });\n}\n\nfunction displayTables(){\n\n   var theDiv = getObj('divSqlTableList');\n   var status = getObj('toggleStatus(divSqlTableList)');\n\n   switch (status.value) {\n      case 'OPEN':\n         hideDiv('divSqlTableList');\n         status.value = 'CLOSED';\n         MM_swapImage('tblListImg', \"");
      if (_jspx_meth_m_message_3(_jspx_page_context)) {
        return;
      }
      out.write("\", 'images/rpt_section_open.gif', 1);\n         break;\n      default:\n         MM_swapImage('tblListImg', \"");
      if (_jspx_meth_m_message_4(_jspx_page_context)) {
        return;
      }
      // showtable derives its element names by dropping the first three characters of the id. For
      // example, id "divAbc" gives divname "Abc", which toggles images imgAbc and imgFolderAbc and
      // the status field toggleStatus(divAbc). The folder image is swapped only if that element
      // exists.
      out.write("\", 'images/rpt_section_close.gif', 1);\n         status.value = 'OPEN';\n         showDiv('divSqlTableList');\n         break;\n   }\n}\n\n\nfunction viewInfo(index) {\n   var frm = document.MIForm;\n   frm.subAction.value = index;\n   on_submit('viewInfo');\n}\n\nfunction viewAccessChanged() {\n   on_submit('refresh');\n}\n\nfunction showtable(id) {\n\n   var theDiv = getObj(id);\n   var status = getObj('toggleStatus(' + id + ')');\n   var divname = id.substring(3);\n   var folderImg = getObj('imgFolder' + divname);\n\n   switch (status.value) {\n      case 'CLOSED':\n         MM_swapImage('img' + divname, '', 'images/viewbuilder/option_open.gif', 1);\n         status.value = 'OPEN';\n         if (folderImg) {\n            MM_swapImage('imgFolder' + divname, '', 'images/icon_folder_open.gif', 1);\n         }\n        showDiv(id);\n         break;\n      case 'OPEN':\n         hideDiv(id);\n         status.value = 'CLOSED';\n         MM_swapImage('img' + divname, '', 'images/viewbuilder/option_closed.gif', 1);\n         if (folderImg) {\n            MM_swapImage('imgFolder' + divname, '', 'images/icon_folder.gif', 1);\n");
      // The body's onload runs loader(). The custom stylesheet link comes after the other
      // stylesheets so that its rules can override them.
      out.write("         }\n         break;\n   }\n\n}\n\n//-->\n</script>\n<style type=\"text/css\"><!--\n\ndiv.tblDiv {\n   width: 100%;\n   margin: 0px;\n   padding-top: 0px;\n   padding-bottom: 0px;\n   padding-left: 5px;\n   padding-right: 0px;\n}\ndiv.dragDiv {\n   display: inline;\n   width: 180px;\n   background-color: #ffffff;\n   margin: 0px;\n   padding: 0px;\n   font-size: 12px;\n   color: #000000;\n   line-height: 15px;\n   font-family: Arial, Helvetica, sans-serif;\n   cursor: default;\n}\ndiv.detailDiv {\n   width: 100%;\n}\n\n// --></style>\n<link rel=\"stylesheet\" type=\"text/css\" href=\"css/viewbuilder.css?20170818\" />\n<link rel=\"stylesheet\" type=\"text/css\" href=\"css/viewfields.css?20170818\" />\n<link rel=\"stylesheet\" type=\"text/css\" href=\"css/viewSave.css?20170818\" />\n\n\n<!-- Include custom css here. This should be after any other css includes. -->\n<link rel=\"stylesheet\" type=\"text/css\" href=\"css/CustomCSS.i4\" />\n</head>\n<body leftmargin=0 topmargin=0 onload=\"loader()\">\n");

	String pageTitle = UtilString.getResourceString(request,"mi.text.storedprocedure");
	// The separator is stored as the entity &gt;, not a bare '>'. It is passed on as that literal
	// text, URL-encoded for the standard header and stored as is for the custom one.
	String breadCrumbTitle = UtilString.getResourceString(request,"mi.text.reports") + " &gt; " + pageTitle;
	// Fixed page id that is sent to the standard header as the pageId request parameter.
	String pageId = "MIREPORT";

      // The overlay and its loader are shown as soon as the body starts. The toolbar's
      // blockUI/unblockUI events later add and remove the loader on this same div.
      out.write("\n<div class=\"pageOverlay\"></div>\n<script type=\"text/javascript\">\n\t$('div.pageOverlay').loader('add');\n</script>\n\n");
      out.write("\n\n\n\n\n\n\n");

    // Header selection. tn_customTopNav ends as CUSTOM, NONE, STANDARD or, without a session,
    // whatever the UNO-level parameter holds. Every value other than CUSTOM and NONE, null
    // included, falls through to the standard header below.
    OrgCache tn_oc = OrgCache.getInstance();
    
    SessionBean tn_sb = (SessionBean)session.getAttribute("SessionData");
    
    String tn_customTopNav = null;
    String tn_customTopNavURL = null;
    
    // With no session bean the UNO organization's parameters decide. The value is not normalized
    // here, but any other value is later treated like STANDARD.
    if(tn_sb == null) {
        tn_customTopNav = tn_oc.getOrgParm(Const.UNO, "CUSTOMTOPNAV");
        if("CUSTOM".equals(tn_customTopNav)) {
            tn_customTopNavURL = tn_oc.getOrgParm(Const.UNO, "CUSTOMTOPNAVURL");
        }
    }
    else {
        // A session flag that is exactly Boolean.TRUE suppresses the header. A null flag counts as
        // not disabled.
        if(Boolean.TRUE.equals(tn_sb.getYfDisableHeader())) {
            tn_customTopNav = "NONE";
        }
        else {
            tn_customTopNav = tn_oc.getOrgParm(tn_sb.getPersonSearchIpOrg(), "CUSTOMTOPNAV");
            if("CUSTOM".equals(tn_customTopNav)) {
                tn_customTopNavURL = tn_oc.getOrgParm(tn_sb.getPersonSearchIpOrg(), "CUSTOMTOPNAVURL");
            }
            // Any lookup result that is not CUSTOM or NONE, null included, is turned into
            // STANDARD. For example, an unset CUSTOMTOPNAV gives STANDARD.
            if(!"CUSTOM".equals(tn_customTopNav) && !"NONE".equals(tn_customTopNav)) {
                tn_customTopNav = "STANDARD";
            }
        }
    }
    
    // Only the exact string "true" keeps the toolbar on. A missing attribute or any other value
    // becomes "false", so the toolbar is off by default.
    String yftoolbar = (String)request.getAttribute("yftoolbar");
    if(!"true".equals(yftoolbar)) {
    	yftoolbar = "false";
    }
    
    // The reverse of the toolbar rule: only the exact string "false" turns logoff off, and
    // anything else, a missing attribute included, becomes "true".
    String yflogoff = (String)request.getAttribute("yflogoff");
    if(!"false".equals(yflogoff)) {
    	yflogoff = "true";
    }
    
    // A custom header needs a non-empty URL. CUSTOM with a null or empty URL writes no header at
    // all, not even the standard one.
    if("CUSTOM".equals(tn_customTopNav)) {
        if((tn_customTopNavURL != null) && (!tn_customTopNavURL.equals(""))) {
            try {
                  out.write("     \n        <!-- including ");
                  out.print(tn_customTopNavURL);
                  out.write(" -->\n          ");
                  // Each c:set copies a Java local into a page-scope EL variable by printing it as
                  // the tag body. The c:import and c:param tags that follow can only read values
                  // through EL, so all of these sets must run before the import.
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
                  // Fetches the custom header URL with the toolbar, title, breadcrumb and logoff
                  // values as request parameters. A true result means SKIP_PAGE, and the page
                  // stops.
                  if (_jspx_meth_m_import_0(_jspx_page_context))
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
    }
    else if(!"NONE".equals(tn_customTopNav)) {
        // The standard header URL comes from the UNO parameter STANDARDHEADERURL. A null or blank
        // value falls back to the bundled include.
        String tn_stdHeaderURL = tn_oc.getOrgParm(Const.UNO, "STANDARDHEADERURL");
        if(tn_stdHeaderURL == null || tn_stdHeaderURL.trim().length() == 0) {
            tn_stdHeaderURL = "includes/StandardHeader.jsp";
        }
        
        try {
            out.write('\n');
            // The query string begins with '&' when the URL already has a '?' after its first
            // character, and with '?' otherwise. For example, includes/StandardHeader.jsp becomes
            // includes/StandardHeader.jsp?pageId=MIREPORT&pageTitle=…&breadCrumbTitle=…&yftoolbar=false&yflogoff=true,
            // with each name and value URL-encoded in the request's character encoding.
            org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response,
        		tn_stdHeaderURL +
        		(tn_stdHeaderURL.indexOf('?')>0? '&' :'?') +
        		org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("pageId", request.getCharacterEncoding())+"="+org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode(String.valueOf(pageId), request.getCharacterEncoding())+"&"+org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("pageTitle", request.getCharacterEncoding())+"="+org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode(String.valueOf(pageTitle), request.getCharacterEncoding())+"&"+org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("breadCrumbTitle", request.getCharacterEncoding())+"="+org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode(String.valueOf(breadCrumbTitle), request.getCharacterEncoding())+"&"+org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("yftoolbar", request.getCharacterEncoding())+"="+org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode(String.valueOf(yftoolbar), request.getCharacterEncoding())+"&"+org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("yflogoff", request.getCharacterEncoding())+"="+org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode(String.valueOf(yflogoff), request.getCharacterEncoding()), out, false);
            out.write('\n');
        }
        catch(Exception e) {
            e.printStackTrace();
            out.write("\n         Problem accessing URL: ");
            out.print(tn_stdHeaderURL);
            out.write('\n');
        }
    }
    
      // The toolbar view in loader() renders into this div. The div is written before the form, so
      // it is present when onload fires.
      out.write("\n<div id=\"MIProcessViewWizardDiv\" style=\"width:100%\"><div class=\"toolbarOuter\"></div></div>\n\n\n<table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n  <tr>\n\n    <td width=\"30\">&nbsp;</td>\n \n    <td valign=\"top\" colspan=\"3\">\n      ");
      //  html:form
      org.apache.struts.taglib.html.FormTag _jspx_th_html_form_0 = (org.apache.struts.taglib.html.FormTag) _jspx_tagPool_html_form_action.get(org.apache.struts.taglib.html.FormTag.class);
      _jspx_th_html_form_0.setPageContext(_jspx_page_context);
      _jspx_th_html_form_0.setParent(null);
      // Posts to MIViewProcedure.i4. The form tag binds the nested hidden fields to the form bean.
      _jspx_th_html_form_0.setAction("MIViewProcedure.i4");
      int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
      if (_jspx_eval_html_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          // Plain inputs, not bean-bound, that on_submit fills with the action and its argument
          // just before posting.
          out.write("\n      <input type=\"hidden\" name=\"action\" />\n      <input type=\"hidden\" name=\"subAction\" />\n      ");
          if (_jspx_meth_html_hidden_0(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\n      ");
          // currentOpen and savedY are written from the matching form bean properties, so their
          // values go back to the server on every post.
          if (_jspx_meth_html_hidden_1(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\n      <br />\n    </td>\n\t<td width=\"*\">&nbsp;</td>\n  </tr>\n\n  <tr>\n\n    <td width=\"30\">&nbsp;</td>\n    <td class=\"i4bodytext\" valign=\"top\" width=\"500\"  height=\"480\">\n\n");

    	// The errors are read from the request under the Struts error key. The html:errors block
    	// is written only when the attribute exists and its iterator has at least one entry, so an
    	// empty error set adds no markup.
    	ApplicationErrors errors = 
            (ApplicationErrors) request.getAttribute(org.apache.struts.Globals.ERROR_KEY);
    if ((errors != null) && errors.get().hasNext()) {
      out.write("\n      ");
      if (_jspx_meth_html_errors_0(_jspx_th_html_form_0, _jspx_page_context))
        return;
      out.write("\n      <br />\n");
    }
      out.write("\n\n\n     <table width=\"100%\" border=\"0\" cellpadding=\"2\" cellspacing=\"1\">\n        <tr>\n          <td\n          ");
// The title cell spans all columns: three when return values are picked by hand (name, value,
// return checkbox) and two when they are detected.
if (!detect_parameters) {
      out.write("  \n          \tcolspan=\"3\" \n          ");
}
 else {
      out.write("\n          \tcolspan=\"2\" \n          ");
}
      // The message written here sits inside an HTML comment, so its text is in the source but
      // never shown; the visible title is the literal "Detected Parameters".
      out.write("\n          class=\"i4rptbuild_tbl_title\">Detected Parameters <!--");
      if (_jspx_meth_m_message_6(_jspx_th_html_form_0, _jspx_page_context))
        return;
      out.write("--> </td>\n        </tr>\n       <tr>\n          <td class=\"i4tabletitle\">Parameter Name</td>\n          <td class=\"i4tabletitle\">Value</td>\n        ");
// The Return Value header column exists only in manual mode, matching the checkbox cell written
// for each row below.
if (!detect_parameters) {
      out.write("  \n          <td class=\"i4tabletitle\">Return Value</td>\n        ");
}
      out.write("\n        </tr>\n      ");
 
      // One pass per entry of the procedure metadata list. Each entry is a map keyed by
      // COLUMN_NAME. The name is used both as the visible label and as the suffix of the input
      // names, so the server can match posted values to parameters by name.
      for (int pi=0; pi<form.getProcedureMeta().size();pi++) {
		
		
		HashMap columnDetails = (HashMap)form.getProcedureMeta().get(pi);
		String ColumnName = (String) columnDetails.get("COLUMN_NAME");
	  	// Previously saved parameter settings are looked up by column name. The result may be null
	  	// for a parameter that has none, and the row then starts empty.
	  	ReportViewRltshpBean rvrb = (ReportViewRltshpBean)form.getProcedureParameters().get(ColumnName);
	  	
		boolean returnValue = false;
		// The && chain stops at metadataAvailable before returnValueArray is touched, so a null
		// list is never read. contains(pi) autoboxes pi and compares Integer values. For example,
		// with detection on and a list of [0], parameter 0 gets only a hidden TRUE input and no
		// visible row, while parameters 1 and 2 get normal rows.
		if(detect_parameters && metadataAvailable && returnValueArray.contains(pi)) {
	  
      // A detected return value is sent as returnValue<name>=TRUE on every post, with no field the
      // user can change.
      out.write("\n\t        \t   <input type=\"hidden\" value=\"TRUE\" name=\"returnValue");
      out.print(ResponseUtils.filter(ColumnName));
      out.write("\">\n\t        \t ");
	  
	  	}
		else {
		
		

      out.write("\n        <tr>\n          <td class=\"i4tabledata\">");
      out.print(ResponseUtils.filter(ColumnName));
      out.write("</td>\n          <td class=\"i4tabledata\">\n             <input type=\"text\" name=\"parameterValue");
      out.print(ResponseUtils.filter(ColumnName));
      out.write("\" class=\"i4med2box\" \n             ");

             	     // The text box is prefilled only when a saved relationship exists and its
             	     // first value is not null. The value is HTML-escaped by ResponseUtils.filter
             	     // before it goes into the attribute.
             	     if (rvrb != null) {
			           if (rvrb.getValueOne() != null) {
			     
      out.write("value=\"");
      out.write(ResponseUtils.filter(rvrb.getValueOne()));
      out.write("\"");

                           }
                     // A saved relationship of type RETURN disables the text box and marks the row
                     // as a return value. Browsers do not submit disabled inputs, so that
                     // parameter's value field is left out of the post.
                     if (rvrb!=null && rvrb.getRelationshipTypeCode().equals("RETURN")){

      out.write(" disabled=true");
      		returnValue = true;
		
		                 }
                    }	
		
      out.write("\n             >\n          </td>\n          ");
// In manual mode each row gets a return-value checkbox. It starts checked only when the saved
// relationship is RETURN; a ticked box posts returnValue<name>=TRUE.
if (!detect_parameters) {
      out.write(" \n          <td class=\"i4tabledata\" align=\"center\">\n             <input type=\"checkbox\" value=\"TRUE\" name=\"returnValue");
      out.print(ResponseUtils.filter(ColumnName));
      out.write("\"\n             ");
if (returnValue) {
      out.write(" checked ");
}
      out.write("\n             >\n          </td>\n          ");
}
      out.write("\n        </tr>\n        \n      ");
}
	}
      out.write("\n      </table>\n       <table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n        <tr>\n          <td class=\"i4bodytext\">\n         </td>\n          <td class=\"i4bodytext\" align=\"right\">\n          \t");
      // The Accept button posts action=submit through on_submit, so validate runs first.
      if (_jspx_meth_yft_button_0(_jspx_th_html_form_0, _jspx_page_context))
        return;
      out.write("\n     ");
      out.write("\n     \t  </td> \n        </tr>\n     </table>    \n     <br />\n    \n    \n     <table width=\"100%\" border=\"0\" cellpadding=\"2\" cellspacing=\"1\">\n        <tr>\n          <td colspan=\"2\" class=\"i4rptbuild_tbl_title\">Current Result Set <!--");
      if (_jspx_meth_m_message_7(_jspx_th_html_form_0, _jspx_page_context))
        return;
      out.write("--> </td>\n        </tr>\n        <tr>\n          <td class=\"i4tabletitle\">Column Name</td>\n          <td class=\"i4tabletitle\">Type</td>\n        </tr> \n        \n         ");

         	  // Each value in the procedure-columns map is a row map with COLUMN_NAME and
         	  // SQL_TYPE. Rows appear in the map's iteration order, and both cells are
         	  // HTML-escaped.
         	  Iterator p = form.getProcedureColumns().values().iterator();
		  while (p.hasNext()) {
			 HashMap r = (HashMap)p.next();
		
      out.write("\n        <tr>\n          <td class=\"i4tabledata\">\n           ");
      out.print(ResponseUtils.filter((String)r.get("COLUMN_NAME")));
      out.write("\n          </td>\n          <td class=\"i4tabledata\" align=\"center\"> \n           ");
      out.print(ResponseUtils.filter((String)r.get("SQL_TYPE")));
      out.write("\n          </td>\n        </tr>\n        \n      ");
}
	
      out.write("\n      </table>\n    <br />\n    \n    \n     <table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n        <tr>\n          <td class=\"i4bodytext\">\n         </td>\n          <td class=\"i4bodytext\" align=\"right\">\n          \t");
      // The Save button posts action=save through on_submit.
      if (_jspx_meth_yft_button_1(_jspx_th_html_form_0, _jspx_page_context))
        return;
      out.write("\n          ");
      out.write("\n          \t</td>\n        </tr>\n     </table>    \n     \n\n      <p>&nbsp;</p>\n    </td>\n    <td width=\"*\">&nbsp;</td>\n  </tr>\n  ");
          // The form body is written again only while doAfterBody returns EVAL_BODY_AGAIN; any
          // other result ends the loop.
          int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // The handler goes back to its pool on both paths. On SKIP_PAGE the method returns before
      // the closing table and the footer are written.
      if (_jspx_th_html_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_html_form_action.reuse(_jspx_th_html_form_0);
        return;
      }
      _jspx_tagPool_html_form_action.reuse(_jspx_th_html_form_0);
      out.write("\n</table>\n");
      out.write("<!-- Standard Footer used throughout the site -->\n\n\n\n\n\n");

    // Footer selection. It follows the header's pattern but keys off sb and its logged-on state.
    // It also has a fallback from the person-search organization to the user's own organization.
    OrgCache ft_oc = OrgCache.getInstance();
    
    String ft_customFooterNav = null;
    String ft_customFooterNavURL = null;
    
    // Only a present, logged-on session uses organization-level footer settings. Otherwise the UNO
    // organization's parameters apply.
    if((sb != null) && (sb.isLoggedOn())) {
        if(Boolean.TRUE.equals(sb.getYfDisableFooter())) {
            ft_customFooterNav = "NONE";
        }
        else {
            ft_customFooterNav = ft_oc.getOrgParm(sb.getPersonSearchIpOrg(), "CUSTOMFOOTERNAV");
            if("CUSTOM".equals(ft_customFooterNav)) {
                ft_customFooterNavURL = ft_oc.getOrgParm(sb.getPersonSearchIpOrg(), "CUSTOMFOOTERNAVURL");
            }
            if(!"CUSTOM".equals(ft_customFooterNav) && !"NONE".equals(ft_customFooterNav)) {
                ft_customFooterNav = "STANDARD";
                // When the search organization's setting resolves to STANDARD and that
                // organization differs from the user's own, the user's own organization is asked
                // instead. Its answer is used as returned, so null or an unknown value still ends
                // in the standard-footer branch below.
                if(!sb.getPersonSearchIpOrg().equals(sb.getOrgBean().getIpOrg())) {
                    ft_customFooterNav = ft_oc.getOrgParm(sb.getOrgBean().getIpOrg(), "CUSTOMFOOTERNAV");
                    if("CUSTOM".equals(ft_customFooterNav)) {
                        ft_customFooterNavURL = ft_oc.getOrgParm(sb.getOrgBean().getIpOrg(), "CUSTOMFOOTERNAVURL");
                    }
                }
            }
        }
    }
    else {
        // Without a logged-on session the UNO parameters decide, with no normalization; any value
        // other than CUSTOM or NONE leads to the standard-footer branch.
        ft_customFooterNav = ft_oc.getOrgParm(Const.UNO, "CUSTOMFOOTERNAV");
        if("CUSTOM".equals(ft_customFooterNav)) {
            ft_customFooterNavURL = ft_oc.getOrgParm(Const.UNO, "CUSTOMFOOTERNAVURL");
        }
    }
  
    // As in the header, a CUSTOM footer with a null or empty URL writes nothing.
    if("CUSTOM".equals(ft_customFooterNav)) {
        if((ft_customFooterNavURL != null) && (!ft_customFooterNavURL.equals(""))) {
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
                  // Fetches the custom footer URL with the title and breadcrumb as parameters. Any
                  // Throwable is logged and reported inline, and the page goes on.
                  if (_jspx_meth_m_import_1(_jspx_page_context))
                    return;
                  out.write('\n');
            } catch (Throwable ft_th) {
                  ft_th.printStackTrace();
                  out.write("\nProblem accessing the absolute URL: ");
                  out.print(ft_customFooterNavURL);
                  out.write('\n');
            }
        }
    }
    else if(!"NONE".equals(ft_customFooterNav)) {
        // A null or blank STANDARDFOOTERURL falls back to the bundled footer only when the request
        // attribute allowStdFooter prints as "true". Otherwise the URL stays as it was, and a null
        // URL means no footer.
        String ft_stdFooterURL = ft_oc.getOrgParm(Const.UNO, "STANDARDFOOTERURL");
        if(ft_stdFooterURL == null || ft_stdFooterURL.trim().length() == 0) {
            Object allowStdFooter = request.getAttribute("allowStdFooter");
            if((allowStdFooter != null) && (allowStdFooter.toString().equals("true"))) {
                ft_stdFooterURL = "includes/StandardFooter.jsp";
            }
        }
        
        // Only a non-null URL is included. Failures, Errors included, are logged and reported
        // inline instead of aborting the page.
        if(ft_stdFooterURL != null) {
            try {
                out.write('\n');
                out.write('\t');
                org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, ft_stdFooterURL, out, false);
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
    
      out.write('\n');
      out.write("\n</body>\n</html>\n");
    } catch (Throwable t) {
      // SkipPageException is a normal early stop and is ignored. Anything else clears the
      // still-buffered output, when there is a buffer, and is passed to the page context's
      // exception handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // The page context goes back to the factory on every path, early returns and failures
      // included.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Runs the base tag, which takes no attributes. It returns true only when doEndTag asks to skip
   * the page, and the handler goes back to its pool on both paths.
   */
  private boolean _jspx_meth_m_base_0(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:base
    YFBaseTag _jspx_th_m_base_0 = (YFBaseTag) _jspx_tagPool_m_base_nobody.get(YFBaseTag.class);
    _jspx_th_m_base_0.setPageContext(_jspx_page_context);
    _jspx_th_m_base_0.setParent(null);
    int _jspx_eval_m_base_0 = _jspx_th_m_base_0.doStartTag();
    if (_jspx_th_m_base_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_m_base_nobody.reuse(_jspx_th_m_base_0);
      return true;
    }
    _jspx_tagPool_m_base_nobody.reuse(_jspx_th_m_base_0);
    return false;
  }

  /**
   * Writes the stored-procedure title text into the <title> element.
   */
  private boolean _jspx_meth_m_message_0(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_m_message_0 = (MessageTag) _jspx_tagPool_m_message_key_nobody.get(MessageTag.class);
    _jspx_th_m_message_0.setPageContext(_jspx_page_context);
    _jspx_th_m_message_0.setParent(null);
    _jspx_th_m_message_0.setKey("mi.text.storedprocedure");
    int _jspx_eval_m_message_0 = _jspx_th_m_message_0.doStartTag();
    if (_jspx_th_m_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_m_message_key_nobody.reuse(_jspx_th_m_message_0);
      return true;
    }
    _jspx_tagPool_m_message_key_nobody.reuse(_jspx_th_m_message_0);
    return false;
  }

  /**
   * Supplies the opening line of the missing-fields alert built in the page script.
   */
  private boolean _jspx_meth_m_message_1(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_m_message_1 = (MessageTag) _jspx_tagPool_m_message_key_nobody.get(MessageTag.class);
    _jspx_th_m_message_1.setPageContext(_jspx_page_context);
    _jspx_th_m_message_1.setParent(null);
    _jspx_th_m_message_1.setKey("mi.text.correctfields");
    int _jspx_eval_m_message_1 = _jspx_th_m_message_1.doStartTag();
    if (_jspx_th_m_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_m_message_key_nobody.reuse(_jspx_th_m_message_1);
      return true;
    }
    _jspx_tagPool_m_message_key_nobody.reuse(_jspx_th_m_message_1);
    return false;
  }

  /**
   * Supplies the closing line of the same alert, written after the list of missing fields.
   */
  private boolean _jspx_meth_m_message_2(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_m_message_2 = (MessageTag) _jspx_tagPool_m_message_key_nobody.get(MessageTag.class);
    _jspx_th_m_message_2.setPageContext(_jspx_page_context);
    _jspx_th_m_message_2.setParent(null);
    _jspx_th_m_message_2.setKey("mi.text.correctfields2");
    int _jspx_eval_m_message_2 = _jspx_th_m_message_2.doStartTag();
    if (_jspx_th_m_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_m_message_key_nobody.reuse(_jspx_th_m_message_2);
      return true;
    }
    _jspx_tagPool_m_message_key_nobody.reuse(_jspx_th_m_message_2);
    return false;
  }

  /**
   * Supplies the text that displayTables passes to MM_swapImage when the table list is closed.
   */
  private boolean _jspx_meth_m_message_3(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_m_message_3 = (MessageTag) _jspx_tagPool_m_message_key_nobody.get(MessageTag.class);
    _jspx_th_m_message_3.setPageContext(_jspx_page_context);
    _jspx_th_m_message_3.setParent(null);
    _jspx_th_m_message_3.setKey("mi.text.showtables");
    int _jspx_eval_m_message_3 = _jspx_th_m_message_3.doStartTag();
    if (_jspx_th_m_message_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_m_message_key_nobody.reuse(_jspx_th_m_message_3);
      return true;
    }
    _jspx_tagPool_m_message_key_nobody.reuse(_jspx_th_m_message_3);
    return false;
  }

  /**
   * Supplies the text used when the table list is opened.
   */
  private boolean _jspx_meth_m_message_4(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_m_message_4 = (MessageTag) _jspx_tagPool_m_message_key_nobody.get(MessageTag.class);
    _jspx_th_m_message_4.setPageContext(_jspx_page_context);
    _jspx_th_m_message_4.setParent(null);
    _jspx_th_m_message_4.setKey("mi.text.hidetables");
    int _jspx_eval_m_message_4 = _jspx_th_m_message_4.doStartTag();
    if (_jspx_th_m_message_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_m_message_key_nobody.reuse(_jspx_th_m_message_4);
      return true;
    }
    _jspx_tagPool_m_message_key_nobody.reuse(_jspx_th_m_message_4);
    return false;
  }

  /**
   * Runs c:import for the custom header. The URL is the EL expression ${tn_customTopNavURL}, so
   * the page-scope variable set by _jspx_meth_c_set_0 must exist before this is called. The four
   * nested c:param tags add their parameters to the import.
   */
  private boolean _jspx_meth_m_import_0(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:import
    ImportTag _jspx_th_m_import_0 = (ImportTag) _jspx_tagPool_c_import_url.get(ImportTag.class);
    _jspx_th_m_import_0.setPageContext(_jspx_page_context);
    _jspx_th_m_import_0.setParent(null);
    _jspx_th_m_import_0.setUrl("${tn_customTopNavURL}");
    // The counter lives in an array so the nested parameter methods receive it by reference. It
    // tracks how many body writers this method has pushed.
    int[] _jspx_push_body_count_c_import_0 = new int[] { 0 };
    try {
      int _jspx_eval_c_import_0 = _jspx_th_m_import_0.doStartTag();
      if (_jspx_eval_c_import_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_c_import_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          // When the tag needs its body buffered, out is swapped for a pushed body writer. It is
          // popped after the loop so the page writer is restored.
          out = _jspx_page_context.pushBody();
          _jspx_push_body_count_c_import_0[0]++;
          _jspx_th_m_import_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_m_import_0.doInitBody();
        }
        do {
          out.write("\n            ");
          // A nested parameter returning SKIP_PAGE ends the import early; the finally block still
          // returns the handler to its pool.
          if (_jspx_meth_c_param_0(_jspx_th_m_import_0, _jspx_page_context, _jspx_push_body_count_c_import_0))
            return true;
          out.write("\n            ");
          if (_jspx_meth_c_param_1(_jspx_th_m_import_0, _jspx_page_context, _jspx_push_body_count_c_import_0))
            return true;
          out.write("\n            ");
          if (_jspx_meth_c_param_2(_jspx_th_m_import_0, _jspx_page_context, _jspx_push_body_count_c_import_0))
            return true;
          out.write("\n            ");
          if (_jspx_meth_c_param_3(_jspx_th_m_import_0, _jspx_page_context, _jspx_push_body_count_c_import_0))
            return true;
          out.write("\n          ");
          int evalDoAfterBody = _jspx_th_m_import_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_c_import_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
          _jspx_push_body_count_c_import_0[0]--;
        }
      }
      if (_jspx_th_m_import_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
    } catch (Throwable _jspx_exception) {
      // On failure, every body writer still pushed is popped, so the page's writer stack is back
      // to its state on entry before the tag's doCatch sees the exception.
      while (_jspx_push_body_count_c_import_0[0]-- > 0)
        out = _jspx_page_context.popBody();
      _jspx_th_m_import_0.doCatch(_jspx_exception);
    } finally {
      // doFinally and pool reuse run on every exit path, early returns included.
      _jspx_th_m_import_0.doFinally();
      _jspx_tagPool_c_import_url.reuse(_jspx_th_m_import_0);
    }
    return false;
  }

  /**
   * Adds yftoolbar to the header import. The value is the page-scope variable set by
   * _jspx_meth_c_set_1.
   */
  private boolean _jspx_meth_c_param_0(javax.servlet.jsp.tagext.JspTag _jspx_th_m_import_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_import_0)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:param
    org.apache.taglibs.standard.tag.el.core.ParamTag _jspx_th_c_param_0 = (org.apache.taglibs.standard.tag.el.core.ParamTag) _jspx_tagPool_c_param_value_name_nobody.get(org.apache.taglibs.standard.tag.el.core.ParamTag.class);
    _jspx_th_c_param_0.setPageContext(_jspx_page_context);
    _jspx_th_c_param_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_m_import_0);
    _jspx_th_c_param_0.setName("yftoolbar");
    _jspx_th_c_param_0.setValue("${yftoolbar}");
    int _jspx_eval_c_param_0 = _jspx_th_c_param_0.doStartTag();
    if (_jspx_th_c_param_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_param_value_name_nobody.reuse(_jspx_th_c_param_0);
      return true;
    }
    _jspx_tagPool_c_param_value_name_nobody.reuse(_jspx_th_c_param_0);
    return false;
  }

  /**
   * Adds pageTitle to the header import, read from the lowercase page variable pagetitle that
   * _jspx_meth_c_set_2 sets.
   */
  private boolean _jspx_meth_c_param_1(javax.servlet.jsp.tagext.JspTag _jspx_th_m_import_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_import_0)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:param
    org.apache.taglibs.standard.tag.el.core.ParamTag _jspx_th_c_param_1 = (org.apache.taglibs.standard.tag.el.core.ParamTag) _jspx_tagPool_c_param_value_name_nobody.get(org.apache.taglibs.standard.tag.el.core.ParamTag.class);
    _jspx_th_c_param_1.setPageContext(_jspx_page_context);
    _jspx_th_c_param_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_m_import_0);
    _jspx_th_c_param_1.setName("pageTitle");
    _jspx_th_c_param_1.setValue("${pagetitle}");
    int _jspx_eval_c_param_1 = _jspx_th_c_param_1.doStartTag();
    if (_jspx_th_c_param_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_param_value_name_nobody.reuse(_jspx_th_c_param_1);
      return true;
    }
    _jspx_tagPool_c_param_value_name_nobody.reuse(_jspx_th_c_param_1);
    return false;
  }

  /**
   * Adds pageBreadcrumb, from the variable pagebreadcrumb. The standard header receives the same
   * text under the name breadCrumbTitle instead.
   */
  private boolean _jspx_meth_c_param_2(javax.servlet.jsp.tagext.JspTag _jspx_th_m_import_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_import_0)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:param
    org.apache.taglibs.standard.tag.el.core.ParamTag _jspx_th_c_param_2 = (org.apache.taglibs.standard.tag.el.core.ParamTag) _jspx_tagPool_c_param_value_name_nobody.get(org.apache.taglibs.standard.tag.el.core.ParamTag.class);
    _jspx_th_c_param_2.setPageContext(_jspx_page_context);
    _jspx_th_c_param_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_m_import_0);
    _jspx_th_c_param_2.setName("pageBreadcrumb");
    _jspx_th_c_param_2.setValue("${pagebreadcrumb}");
    int _jspx_eval_c_param_2 = _jspx_th_c_param_2.doStartTag();
    if (_jspx_th_c_param_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_param_value_name_nobody.reuse(_jspx_th_c_param_2);
      return true;
    }
    _jspx_tagPool_c_param_value_name_nobody.reuse(_jspx_th_c_param_2);
    return false;
  }

  /**
   * Adds yflogoff from the page variable set by _jspx_meth_c_set_4.
   */
  private boolean _jspx_meth_c_param_3(javax.servlet.jsp.tagext.JspTag _jspx_th_m_import_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_import_0)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:param
    org.apache.taglibs.standard.tag.el.core.ParamTag _jspx_th_c_param_3 = (org.apache.taglibs.standard.tag.el.core.ParamTag) _jspx_tagPool_c_param_value_name_nobody.get(org.apache.taglibs.standard.tag.el.core.ParamTag.class);
    _jspx_th_c_param_3.setPageContext(_jspx_page_context);
    _jspx_th_c_param_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_m_import_0);
    _jspx_th_c_param_3.setName("yflogoff");
    _jspx_th_c_param_3.setValue("${yflogoff}");
    int _jspx_eval_c_param_3 = _jspx_th_c_param_3.doStartTag();
    if (_jspx_th_c_param_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_param_value_name_nobody.reuse(_jspx_th_c_param_3);
      return true;
    }
    _jspx_tagPool_c_param_value_name_nobody.reuse(_jspx_th_c_param_3);
    return false;
  }

  /**
   * Sets the page variable tn_customTopNavURL by printing the Java value as the tag's body. The
   * c:import URL expression reads this variable.
   */
  private boolean _jspx_meth_c_set_0(PageContext _jspx_page_context, String tn_customTopNavURL)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:set
    SetTag _jspx_th_c_set_0 = (SetTag) _jspx_tagPool_c_set_var.get(SetTag.class);
    _jspx_th_c_set_0.setPageContext(_jspx_page_context);
    _jspx_th_c_set_0.setParent(null);
    _jspx_th_c_set_0.setVar("tn_customTopNavURL");
    int _jspx_eval_c_set_0 = _jspx_th_c_set_0.doStartTag();
    if (_jspx_eval_c_set_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_c_set_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        // The body is buffered so the set tag can take its value from the printed text. The writer
        // is popped after the loop so later output goes back to the page.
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
    if (_jspx_th_c_set_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_0);
      return true;
    }
    _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_0);
    return false;
  }

  /**
   * Sets the page variable yftoolbar, already normalized to "true" or "false", for the header
   * import's parameter.
   */
  private boolean _jspx_meth_c_set_1(PageContext _jspx_page_context, String yftoolbar)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:set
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
      return true;
    }
    _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_1);
    return false;
  }

  /**
   * Sets the page variable pagetitle. The header and footer parameters both read this lowercase
   * name.
   */
  private boolean _jspx_meth_c_set_2(PageContext _jspx_page_context, String pageTitle)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:set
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
      return true;
    }
    _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_2);
    return false;
  }

  /**
   * Sets the page variable pagebreadcrumb from the breadcrumb string, with its &gt; separator kept
   * as literal text.
   */
  private boolean _jspx_meth_c_set_3(PageContext _jspx_page_context, String breadCrumbTitle)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:set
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
      return true;
    }
    _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_3);
    return false;
  }

  /**
   * Sets the page variable yflogoff, already normalized to "true" or "false".
   */
  private boolean _jspx_meth_c_set_4(PageContext _jspx_page_context, String yflogoff)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:set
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
      return true;
    }
    _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_4);
    return false;
  }

  /**
   * Writes a hidden field bound to the form bean's currentOpen property. Its parent is the form
   * tag, which supplies the bean.
   */
  private boolean _jspx_meth_html_hidden_0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_0 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_property_nobody.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_0.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_0.setProperty("currentOpen");
    int _jspx_eval_html_hidden_0 = _jspx_th_html_hidden_0.doStartTag();
    if (_jspx_th_html_hidden_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_html_hidden_property_nobody.reuse(_jspx_th_html_hidden_0);
      return true;
    }
    _jspx_tagPool_html_hidden_property_nobody.reuse(_jspx_th_html_hidden_0);
    return false;
  }

  /**
   * Writes a hidden field bound to the form bean's savedY property, with the same form parent.
   */
  private boolean _jspx_meth_html_hidden_1(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_1 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_property_nobody.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_1.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_1.setProperty("savedY");
    int _jspx_eval_html_hidden_1 = _jspx_th_html_hidden_1.doStartTag();
    if (_jspx_th_html_hidden_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_html_hidden_property_nobody.reuse(_jspx_th_html_hidden_1);
      return true;
    }
    _jspx_tagPool_html_hidden_property_nobody.reuse(_jspx_th_html_hidden_1);
    return false;
  }

  /**
   * Writes the queued Struts errors. It is only called after the page has confirmed that at least
   * one error exists.
   */
  private boolean _jspx_meth_html_errors_0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:errors
    org.apache.struts.taglib.html.ErrorsTag _jspx_th_html_errors_0 = (org.apache.struts.taglib.html.ErrorsTag) _jspx_tagPool_html_errors_nobody.get(org.apache.struts.taglib.html.ErrorsTag.class);
    _jspx_th_html_errors_0.setPageContext(_jspx_page_context);
    _jspx_th_html_errors_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    int _jspx_eval_html_errors_0 = _jspx_th_html_errors_0.doStartTag();
    if (_jspx_th_html_errors_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_html_errors_nobody.reuse(_jspx_th_html_errors_0);
      return true;
    }
    _jspx_tagPool_html_errors_nobody.reuse(_jspx_th_html_errors_0);
    return false;
  }

  /**
   * Writes the mi.text.entersql message text, which the page places inside an HTML comment in the
   * parameter table title.
   */
  private boolean _jspx_meth_m_message_6(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_m_message_6 = (MessageTag) _jspx_tagPool_m_message_key_nobody.get(MessageTag.class);
    _jspx_th_m_message_6.setPageContext(_jspx_page_context);
    _jspx_th_m_message_6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_m_message_6.setKey("mi.text.entersql");
    int _jspx_eval_m_message_6 = _jspx_th_m_message_6.doStartTag();
    if (_jspx_th_m_message_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_m_message_key_nobody.reuse(_jspx_th_m_message_6);
      return true;
    }
    _jspx_tagPool_m_message_key_nobody.reuse(_jspx_th_m_message_6);
    return false;
  }

  /**
   * Writes the highlighted Accept button with id acceptButton; clicking it calls
   * on_submit('submit').
   */
  private boolean _jspx_meth_yft_button_0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:button
    ButtonTag _jspx_th_yft_button_0 = (ButtonTag) _jspx_tagPool_yft_button.get(ButtonTag.class);
    _jspx_th_yft_button_0.setPageContext(_jspx_page_context);
    _jspx_th_yft_button_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_yft_button_0.setKey("mi.text.accept");
    _jspx_th_yft_button_0.setStyleId("acceptButton");
    _jspx_th_yft_button_0.setOnclick("on_submit('submit')");
    _jspx_th_yft_button_0.setHighlight(true);
    int _jspx_eval_yft_button_0 = _jspx_th_yft_button_0.doStartTag();
    if (_jspx_th_yft_button_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_yft_button.reuse(_jspx_th_yft_button_0);
      return true;
    }
    _jspx_tagPool_yft_button.reuse(_jspx_th_yft_button_0);
    return false;
  }

  /**
   * Writes the same mi.text.entersql text, placed inside an HTML comment in the result-set title.
   */
  private boolean _jspx_meth_m_message_7(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_m_message_7 = (MessageTag) _jspx_tagPool_m_message_key_nobody.get(MessageTag.class);
    _jspx_th_m_message_7.setPageContext(_jspx_page_context);
    _jspx_th_m_message_7.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_m_message_7.setKey("mi.text.entersql");
    int _jspx_eval_m_message_7 = _jspx_th_m_message_7.doStartTag();
    if (_jspx_th_m_message_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_m_message_key_nobody.reuse(_jspx_th_m_message_7);
      return true;
    }
    _jspx_tagPool_m_message_key_nobody.reuse(_jspx_th_m_message_7);
    return false;
  }

  /**
   * Writes the highlighted Save button with id saveButton; clicking it calls on_submit('save').
   */
  private boolean _jspx_meth_yft_button_1(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:button
    ButtonTag _jspx_th_yft_button_1 = (ButtonTag) _jspx_tagPool_yft_button.get(ButtonTag.class);
    _jspx_th_yft_button_1.setPageContext(_jspx_page_context);
    _jspx_th_yft_button_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_yft_button_1.setKey("mi.text.save");
    _jspx_th_yft_button_1.setOnclick("on_submit('save')");
    _jspx_th_yft_button_1.setStyleId("saveButton");
    _jspx_th_yft_button_1.setHighlight(true);
    int _jspx_eval_yft_button_1 = _jspx_th_yft_button_1.doStartTag();
    if (_jspx_th_yft_button_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_yft_button.reuse(_jspx_th_yft_button_1);
      return true;
    }
    _jspx_tagPool_yft_button.reuse(_jspx_th_yft_button_1);
    return false;
  }

  /**
   * Sets the page variable ft_customFooterNavURL, which the footer import's URL expression reads.
   */
  private boolean _jspx_meth_c_set_5(PageContext _jspx_page_context, String ft_customFooterNavURL)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:set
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
      return true;
    }
    _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_5);
    return false;
  }

  /**
   * Sets pagetitle again for the footer, under the same name the header used, so it holds the same
   * title text.
   */
  private boolean _jspx_meth_c_set_6(PageContext _jspx_page_context, String pageTitle)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:set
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
      return true;
    }
    _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_6);
    return false;
  }

  /**
   * Sets pagebreadcrumb again for the footer import's breadcrumb parameter.
   */
  private boolean _jspx_meth_c_set_7(PageContext _jspx_page_context, String breadCrumbTitle)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:set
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
      return true;
    }
    _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_7);
    return false;
  }

  /**
   * Runs c:import for the custom footer from ${ft_customFooterNavURL}, passing only the title and
   * breadcrumb parameters. It uses the same push/pop and unwinding rules as the header import.
   */
  private boolean _jspx_meth_m_import_1(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:import
    ImportTag _jspx_th_m_import_1 = (ImportTag) _jspx_tagPool_c_import_url.get(ImportTag.class);
    _jspx_th_m_import_1.setPageContext(_jspx_page_context);
    _jspx_th_m_import_1.setParent(null);
    _jspx_th_m_import_1.setUrl("${ft_customFooterNavURL}");
    int[] _jspx_push_body_count_c_import_1 = new int[] { 0 };
    try {
      int _jspx_eval_c_import_1 = _jspx_th_m_import_1.doStartTag();
      if (_jspx_eval_c_import_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_c_import_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_push_body_count_c_import_1[0]++;
          _jspx_th_m_import_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_m_import_1.doInitBody();
        }
        do {
          out.write('\n');
          out.write(' ');
          out.write(' ');
          if (_jspx_meth_c_param_4(_jspx_th_m_import_1, _jspx_page_context, _jspx_push_body_count_c_import_1))
            return true;
          out.write('\n');
          out.write(' ');
          out.write(' ');
          if (_jspx_meth_c_param_5(_jspx_th_m_import_1, _jspx_page_context, _jspx_push_body_count_c_import_1))
            return true;
          out.write('\n');
          int evalDoAfterBody = _jspx_th_m_import_1.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_c_import_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
          _jspx_push_body_count_c_import_1[0]--;
        }
      }
      if (_jspx_th_m_import_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
    } catch (Throwable _jspx_exception) {
      // Pops every body writer this import still has pushed before the tag's doCatch runs, so the
      // page writer is restored.
      while (_jspx_push_body_count_c_import_1[0]-- > 0)
        out = _jspx_page_context.popBody();
      _jspx_th_m_import_1.doCatch(_jspx_exception);
    } finally {
      _jspx_th_m_import_1.doFinally();
      _jspx_tagPool_c_import_url.reuse(_jspx_th_m_import_1);
    }
    return false;
  }

  /**
   * Adds pageTitle to the footer import from the page variable pagetitle.
   */
  private boolean _jspx_meth_c_param_4(javax.servlet.jsp.tagext.JspTag _jspx_th_m_import_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_import_1)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:param
    org.apache.taglibs.standard.tag.el.core.ParamTag _jspx_th_c_param_4 = (org.apache.taglibs.standard.tag.el.core.ParamTag) _jspx_tagPool_c_param_value_name_nobody.get(org.apache.taglibs.standard.tag.el.core.ParamTag.class);
    _jspx_th_c_param_4.setPageContext(_jspx_page_context);
    _jspx_th_c_param_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_m_import_1);
    _jspx_th_c_param_4.setName("pageTitle");
    _jspx_th_c_param_4.setValue("${pagetitle}");
    int _jspx_eval_c_param_4 = _jspx_th_c_param_4.doStartTag();
    if (_jspx_th_c_param_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_param_value_name_nobody.reuse(_jspx_th_c_param_4);
      return true;
    }
    _jspx_tagPool_c_param_value_name_nobody.reuse(_jspx_th_c_param_4);
    return false;
  }

  /**
   * Adds pageBreadcrumb to the footer import from the page variable pagebreadcrumb.
   */
  private boolean _jspx_meth_c_param_5(javax.servlet.jsp.tagext.JspTag _jspx_th_m_import_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_import_1)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:param
    org.apache.taglibs.standard.tag.el.core.ParamTag _jspx_th_c_param_5 = (org.apache.taglibs.standard.tag.el.core.ParamTag) _jspx_tagPool_c_param_value_name_nobody.get(org.apache.taglibs.standard.tag.el.core.ParamTag.class);
    _jspx_th_c_param_5.setPageContext(_jspx_page_context);
    _jspx_th_c_param_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_m_import_1);
    _jspx_th_c_param_5.setName("pageBreadcrumb");
    _jspx_th_c_param_5.setValue("${pagebreadcrumb}");
    int _jspx_eval_c_param_5 = _jspx_th_c_param_5.doStartTag();
    if (_jspx_th_c_param_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_param_value_name_nobody.reuse(_jspx_th_c_param_5);
      return true;
    }
    _jspx_tagPool_c_param_value_name_nobody.reuse(_jspx_th_c_param_5);
    return false;
  }
}
