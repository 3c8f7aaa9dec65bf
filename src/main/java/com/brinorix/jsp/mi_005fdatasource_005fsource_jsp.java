/*
 * Serves the page for editing one data source connection. It reads the session's user bean and
 * MIForm, looks up the pool status of the form's source, and writes an HTML document whose inline
 * script starts a client-side editor with a JSON model and a JSON state. The body sits inside a
 * Struts form tag that posts to MIDataSourceEdit.i4. The page header comes from org parameters: a
 * custom URL fetched with a JSTL import, a standard header include, or no header. Tag handlers are
 * borrowed from per-instance pools set up in _jspInit and released in _jspDestroy; when a render
 * helper returns true, _jspService returns at once and writes no more markup.
 */
package com.brinorix.jsp;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.models.SourceConnectionModelSessionImpl;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.pool.DBConnectionManager;
import com.brinorix.util.Const;
import com.brinorix.util.OrgCache;
import com.brinorix.util.RefCodeList;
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
import org.apache.struts.taglib.html.FormTag;
import org.apache.taglibs.standard.tag.el.core.SetTag;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Servlet for the page, run by the JSP runtime base class; JspSourceDependent lets the runtime ask
 * which static fragments the page depends on.
 */
public final class mi_005fdatasource_005fsource_jsp extends HttpJspBase
    implements JspSourceDependent
{

    public mi_005fdatasource_005fsource_jsp()
    {
    }

    /**
     * Returns the list filled by the static initializer, which holds a single header fragment
     * path.
     */
    public Object getDependants()
    {
        return _jspx_dependants;
    }

    /**
     * Creates one handler pool per tag and attribute combination. This must run before
     * _jspService, because every render helper reads these fields and a null pool would fail on
     * the first get.
     */
    public void _jspInit()
    {
        tagPoolAppBaseNobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        tagPoolBeanMessageKeyNobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        tagPoolHtmlFormMethodEnctypeAction = TagHandlerPool.getTagHandlerPool(getServletConfig());
        tagPoolCSetVar = TagHandlerPool.getTagHandlerPool(getServletConfig());
        tagPoolCImportUrl = TagHandlerPool.getTagHandlerPool(getServletConfig());
        tagPoolCParamValueNameNobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases each of the six pools created in _jspInit, which frees the tag handlers they still
     * hold.
     */
    public void _jspDestroy()
    {
        tagPoolAppBaseNobody.release();
        tagPoolBeanMessageKeyNobody.release();
        tagPoolHtmlFormMethodEnctypeAction.release();
        tagPoolCSetVar.release();
        tagPoolCImportUrl.release();
        tagPoolCParamValueNameNobody.release();
    }

    /**
     * Writes the whole page for one request, in a fixed order: server-side setup, then the head
     * with its script, then the form body with the header, toolbar and panes, then the confirm
     * dialog. Any Throwable other than SkipPageException has its buffered output discarded and is
     * passed to handlePageException. The page context is released in finally whenever a factory
     * was obtained.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {
        JspFactory factory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        JspWriter out = null;
        Object initialOut = null;
        PageContext jspPageContext = null;
        try
        {
            factory = JspFactory.getDefaultFactory();
            response.setContentType("text/html; charset=UTF-8");
            // Requests a session and an 8192-character autoflush buffer. Until the buffer first
            // flushes, the catch block below can still clear partial output before the error page
            // is shown.
            pageContext = factory.getPageContext(this, request, response, null, true, 8192, true);
            jspPageContext = pageContext;
            pageContext.getServletContext();
            pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            initialOut = out;
            out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n");
    // Either attribute may be absent. form is null-checked before each use below, and sb is
    // checked before the separator lookups.
    SessionBean sb = (SessionBean)session.getAttribute("SessionData");
	MIForm form = (MIForm)session.getAttribute("MIForm");

	RefCodeList.getInstance(sb);
	OrgCache oc = OrgCache.getInstance();

	// When the session id did not arrive in a cookie, it is added as a ;jsessionid path parameter,
	// so the browser's request for this script stays in the same session.
	String errorPopupJS = "includes/ErrorPopupJS.jsp";
	if ( !request.isRequestedSessionIdFromCookie() )
		errorPopupJS += ";jsessionid=" + session.getId();
	// subAction holds the editor state as JSON text, which is parsed further down; it is null when
	// there is no form.
	String sourceConnectionEditorState = form != null ? form.getSubAction() : null;
	String sourceConnectionStatusIcon = null;
	String sourceConnectionStatusHelpText = null;
	DBConnectionManager connectionManager = DBConnectionManager.getInstance();

	// The id is null when there is no form or the form has no rvsb bean, and getStatus then
	// receives null.
	Integer statusSourceId = form != null && form.getRvsb() != null ? form.getRvsb().getSourceId() : null;
	// Picks the status icon and localized text for the first render. Any status other than
	// AVAILABLE or UNAVAILABLE falls to the last branch. The inline script's
	// updateConnectionStatus uses the same three image paths and message keys, so a later status
	// change looks the same as this server-side choice.
	if ( connectionManager.getStatus(statusSourceId) == DBConnectionManager.PoolStatus.AVAILABLE ) {
		sourceConnectionStatusIcon = "images/data_source-availability-available.png";
		sourceConnectionStatusHelpText = UtilString.getResourceString("mi.text.datasource.available.msg");
	} else if ( connectionManager.getStatus(statusSourceId) == DBConnectionManager.PoolStatus.UNAVAILABLE ) {
		sourceConnectionStatusIcon = "images/data_source-availability-unavailable.png";
		sourceConnectionStatusHelpText = UtilString.getResourceString("mi.text.datasource.unavailable.msg");
	} else {
		sourceConnectionStatusIcon = "images/data_source-availability-unknown.png";
		sourceConnectionStatusHelpText = UtilString.getResourceString("mi.text.datasource.unknown.msg");
	}

      out.write("\n<!DOCTYPE html>\n<html>\n<head>\n   ");
      // Each render helper returns true when its tag ended with SKIP_PAGE; the service method then
      // stops writing and returns.
      if (renderAppBase0(jspPageContext))
          return;
      out.write("\n   <title>");
      if (renderMessageTitle0(jspPageContext))
          return;
      out.write("</title>\n\n   ");
      // Pulls in the shared common include with reportBuilder=true, writing through the current
      // out without flushing first.
      JspRuntimeLibrary.include(request, response, (new StringBuilder("includes/YFCommon.jsp?reportBuilder=true")).toString(), out, false);
      out.write("\n\n   <script src=\"");
      out.print(errorPopupJS);
      // Opens the loader function. It loads the model, views, controller and localiser modules,
      // and defines updateConnectionStatus, which swaps the status image and text on the client
      // according to the status string.
      out.write("\" type=\"text/javascript\"></script>\n\n   <script type=\"text/javascript\">\n  \n   var model, pageView;\n  \n   function loader() {\n\n      requirejs([\n         'js/backbone/admin/model/SourceConnectionModel', \n         'js/backbone/admin/view/AdminPageView',\n         'js/backbone/admin/view/SourceConnectionEditorView',\n         'js/backbone/admin/controller/SourceConnectionDocumentController',\n         'js/TemplateLocaliser'\n      ], function(SourceConnectionModel, AdminPageView, SourceConnectionEditorView, SourceConnectionDocumentController, TemplateLocaliser) {\n\n         function updateConnectionStatus(status) {\n            var sourceConnectionStatusIcon = $(\"img#sourceConnectionStatusIcon\");\n            var sourceConnectionStatusHelpText = $(\"span#sourceConnectionStatusHelpText\");\n            switch (status) {\n               case \"AVAILABLE\":\n                  sourceConnectionStatusIcon.attr(\"src\", \"images/data_source-availability-available.png\");\n                  sourceConnectionStatusHelpText.html(TemplateLocaliser.getLocalisedText(\"mi.text.datasource.available.msg\"));\n");
      out.write("                  break;\n               case \"UNAVAILABLE\":\n                  sourceConnectionStatusIcon.attr(\"src\", \"images/data_source-availability-unavailable.png\");\n                  sourceConnectionStatusHelpText.html(TemplateLocaliser.getLocalisedText(\"mi.text.datasource.unavailable.msg\"));\n                  break;\n               case \"UNKNOWN\":\n               default:\n                  sourceConnectionStatusIcon.attr(\"src\", \"images/data_source-availability-unknown.png\");\n                  sourceConnectionStatusHelpText.html(TemplateLocaliser.getLocalisedText(\"mi.text.datasource.unknown.msg\"));\n                  break;\n            }\n         }\n\n");
      JSONObject state;
		// Malformed subAction text is not treated as an error: the state falls back to an empty
		// object. Example: '{"a":1}' gives state {a:1}, while 'abc' throws JSONException and gives
		// {}.
		try {
			state = sourceConnectionEditorState != null ? new JSONObject(sourceConnectionEditorState) : new JSONObject();
		} catch (JSONException e) {
			state = new JSONObject();
		}
		JSONObject sourceModel;
		// A sourceModel key inside the state seeds the controller and is then removed, so the
		// state passed to the editor view no longer carries it. Without that key, the model is
		// built from the session bean and the form.
		if (state.has("sourceModel")) {
			sourceModel = state.getJSONObject("sourceModel");
			state.remove("sourceModel");
		} else {
			// Uses org.json's bean constructor, which builds the object from the public getters of
			// the new model instance.
			sourceModel = new JSONObject(SourceConnectionModelSessionImpl.newInstance(sb, form));
		}

      out.write("\n         SourceConnectionDocumentController.bootstrap(\"SourceConnection\", ");
      // Both JSON values are printed inside a script block, so they go through toScriptLiteral
      // first.
      out.print( toScriptLiteral(sourceModel) );
      out.write(");\n\n         var state = ");
      out.print( toScriptLiteral(state) );
      out.write(";\n\n         var model = new SourceConnectionModel();\n         model.controller = SourceConnectionDocumentController;\n         model.fetch();\n\n         var pageView = new AdminPageView({\n            el: \"div.adminPageContentWrapper\",\n            contentView: new SourceConnectionEditorView({ model: model, initialState: state }),\n            contentViewEl: \"div.adminPageContent\"\n         });\n         pageView.listenTo(model, \"change:status\", function(m, value) {\n            updateConnectionStatus(value);\n         });\n\n         pageView.render();         \n\n      });\n\n      showErrorsLightbox('");
      // The error HTML is turned into a JavaScript string body, because it is printed between
      // single quotes in the showErrorsLightbox call.
      out.print(UtilString.convertToJavaScriptString(UtilString.getErrorsHtml(request), false) );
      // on_submit copies dest into the hidden action field, and an optional second argument into
      // subAction, before submitting MIForm. getNumericSeparators returns an object with thousand
      // and decimal fields, filled in below.
      out.write("', 20300);\n\n   }\n\n   function on_submit(dest) {\n      var frm = document.MIForm;\n      frm.action.value = dest;\n      if (on_submit.arguments.length > 1) {\n         frm.subAction.value = on_submit.arguments[1];\n      }\n      frm.submit();\n   }\n\n   /*\n    * This function needs to be defined for the TextInputView widget to work\n    *  properly.\n    */\n   function getNumericSeparators(){\n");
      // With no session bean, or a null or blank org parameter, the decimal separator falls back
      // to '.'. Example: a stored value of ' ' trims to empty and becomes '.'.
      String decimalSeparator=null;
	if(sb != null){
	  decimalSeparator = oc.getOrgParm(sb.getPersonSearchIpOrg(),"DECIMALSEPARATOR");
      }
      if(decimalSeparator == null || "".equals(decimalSeparator.trim())){
		decimalSeparator = ".";
      }

      // The same rule applies to the thousands separator, with ',' as the fallback.
      String thousandSeparator=null;
      if(sb != null){
	  thousandSeparator = oc.getOrgParm(sb.getPersonSearchIpOrg(),"THOUSANDSEPARATOR");
      }
      if(thousandSeparator == null || "".equals(thousandSeparator.trim())){
	  thousandSeparator = ",";
      }

      out.write("\n\n      var format = {\n         thousand: \"");
      out.print( thousandSeparator );
      out.write("\",\n         decimal: \"");
      out.print( decimalSeparator );
      out.write("\"\n      }\n\n      return format;\n   }\n\n   </script>\n\n   <link rel=\"stylesheet\" type=\"text/css\" href=\"css/adminPage.css?20170818\" />\n\n   <!-- Include custom css here. This should be after any other css includes. -->\n   <link rel=\"stylesheet\" type=\"text/css\" href=\"css/CustomCSS.i4\" />\n\n   <link rel=\"shortcut icon\" type=\"image/vnd.microsoft.icon\" href=\"favicon.ico\">\n   \n</head>\n<body class=\"adminPage sourceConnectionPage\" leftmargin=\"0\" topmargin=\"0\" onload=\"loader()\">\n   ");
      // Takes a Struts form handler from its pool. Its body, meaning the header, toolbar and
      // panes, is written inside a loop that repeats only while doAfterBody returns 2
      // (EVAL_BODY_AGAIN).
      FormTag _jspx_th_html_form_0 = (FormTag)tagPoolHtmlFormMethodEnctypeAction.get(FormTag.class);
      _jspx_th_html_form_0.setPageContext(jspPageContext);
      _jspx_th_html_form_0.setParent(null);
      _jspx_th_html_form_0.setAction("MIDataSourceEdit.i4");
      _jspx_th_html_form_0.setMethod("post");
      _jspx_th_html_form_0.setEnctype("multipart/form-data");
      // A start result of 0 (SKIP_BODY) skips the whole form body.
      int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
      if (_jspx_eval_html_form_0 != 0)
      {
          do
          {
              out.write("\n      <input type=\"hidden\" name=\"action\" />\n      <input type=\"hidden\" name=\"subAction\" />\n\n");

	String pageTitle = UtilString.getResourceString("mi.text.source.edit.title");
	// The breadcrumb joins two resource strings with an escaped '>', because it is written into
	// HTML.
	String breadCrumbTitle = UtilString.getResourceString(request, "mi.text.administration") + " &gt; " + pageTitle;
	
	String pageId = "MIREPORT";		 	
		
      out.write("\n      ");
      out.write("\n\n\n\n\n\n\n");

	/* Get values for all the sub-tags */ 
	OrgCache tn_oc = OrgCache.getInstance();
	// Reads the session bean again under a separate name; the header logic below uses only the tn_
	// variables.
	SessionBean tn_sb = (SessionBean) session.getAttribute("SessionData");

	String tn_customTopNav = null;
	String tn_customTopNavURL = null;
	// Without a session bean, CUSTOMTOPNAV for Const.UNO is used as stored. With a bean, a
	// disabled header forces NONE, and any other value besides CUSTOM or NONE becomes STANDARD.
	// Example: 'FOO' becomes STANDARD. Without a bean, a null value stays null but still takes the
	// standard-header branch, since it is not NONE.
	if (tn_sb == null) {
		tn_customTopNav = tn_oc.getOrgParm(Const.UNO, "CUSTOMTOPNAV");
		if ("CUSTOM".equals(tn_customTopNav))
			tn_customTopNavURL = tn_oc.getOrgParm(Const.UNO, "CUSTOMTOPNAVURL");
	} else {
		if ( Boolean.TRUE.equals(tn_sb.getYfDisableHeader())) {
			tn_customTopNav = "NONE";
		} else {
			tn_customTopNav = tn_oc.getOrgParm(tn_sb.getPersonSearchIpOrg(), "CUSTOMTOPNAV");
			if ("CUSTOM".equals(tn_customTopNav))
				tn_customTopNavURL = tn_oc.getOrgParm(tn_sb.getPersonSearchIpOrg(), "CUSTOMTOPNAVURL");
			if (!"CUSTOM".equals(tn_customTopNav) && !"NONE".equals(tn_customTopNav))
				tn_customTopNav = "STANDARD";
		}
	}
	
	// Only the exact string "true" keeps the toolbar flag on; null or any other value becomes
	// "false".
	String yftoolbar = (String) request.getAttribute("yftoolbar");
	if (!"true".equals(yftoolbar)) yftoolbar = "false";
	// The logoff flag defaults the other way: only the exact string "false" turns it off, and null
	// becomes "true".
	String yflogoff = (String) request.getAttribute("yflogoff");
	if (!"false".equals(yflogoff)) yflogoff = "true";	
	

	/* Render the custom/standard header */
	if("CUSTOM".equals(tn_customTopNav)) { 
		// A null or empty custom URL writes no header at all, not even the standard one.
		if (tn_customTopNavURL != null && !tn_customTopNavURL.equals("")) {
		
							 // Any exception from the set or import tags is reported inline in the
							 // page, so the rest of the page still renders.
							 try { 
		
      out.write("     \n        <!-- including ");
      out.print(tn_customTopNavURL);
      out.write(" -->\n          ");
      // Five c:set tags copy local values into page variables. The EL expressions in the import
      // and param tags, such as ${tn_customTopNavURL}, read those variables, so all five must run
      // before renderCImport.
      SetTag _jspx_th_c_set_0 = (SetTag)tagPoolCSetVar.get(SetTag.class);
      _jspx_th_c_set_0.setPageContext(jspPageContext);
      _jspx_th_c_set_0.setParent(_jspx_th_html_form_0);
      _jspx_th_c_set_0.setVar("tn_customTopNavURL");
      int _jspx_eval_c_set_0 = _jspx_th_c_set_0.doStartTag();
      // Start result 0 skips the body and 1 writes it straight to out. Any other value buffers it:
      // a body content is pushed so the printed value becomes the body that SetTag stores. The
      // body must be popped afterwards, or later output would land in it.
      if (_jspx_eval_c_set_0 != 0)
      {
          if (_jspx_eval_c_set_0 != 1)
          {
              out = jspPageContext.pushBody();
              _jspx_th_c_set_0.setBodyContent((BodyContent)out);
              _jspx_th_c_set_0.doInitBody();
          }
          do
              out.print(tn_customTopNavURL);
          while (_jspx_th_c_set_0.doAfterBody() == 2);
          if (_jspx_eval_c_set_0 != 1)
              out = jspPageContext.popBody();
      }
      // 5 is SKIP_PAGE. The handler goes back to its pool before the early return so that it is
      // not lost.
      if (_jspx_th_c_set_0.doEndTag() == 5) {
          tagPoolCSetVar.reuse(_jspx_th_c_set_0);
          return;
      }
      tagPoolCSetVar.reuse(_jspx_th_c_set_0);
      out.write("\n          ");
      // Same pattern, storing yftoolbar for the param tag that reads ${yftoolbar}.
      SetTag _jspx_th_c_set_1 = (SetTag)tagPoolCSetVar.get(SetTag.class);
      _jspx_th_c_set_1.setPageContext(jspPageContext);
      _jspx_th_c_set_1.setParent(_jspx_th_html_form_0);
      _jspx_th_c_set_1.setVar("yftoolbar");
      int _jspx_eval_c_set_1 = _jspx_th_c_set_1.doStartTag();
      if (_jspx_eval_c_set_1 != 0)
      {
          if (_jspx_eval_c_set_1 != 1)
          {
              out = jspPageContext.pushBody();
              _jspx_th_c_set_1.setBodyContent((BodyContent)out);
              _jspx_th_c_set_1.doInitBody();
          }
          do
              out.print(yftoolbar);
          while (_jspx_th_c_set_1.doAfterBody() == 2);
          if (_jspx_eval_c_set_1 != 1)
              out = jspPageContext.popBody();
      }
      if (_jspx_th_c_set_1.doEndTag() == 5) {
          tagPoolCSetVar.reuse(_jspx_th_c_set_1);
          return;
      }
      tagPoolCSetVar.reuse(_jspx_th_c_set_1);
      out.write("\n          ");
      // The variable is named pagetitle in lowercase, which matches the ${pagetitle} read in
      // renderCParam1.
      SetTag _jspx_th_c_set_2 = (SetTag)tagPoolCSetVar.get(SetTag.class);
      _jspx_th_c_set_2.setPageContext(jspPageContext);
      _jspx_th_c_set_2.setParent(_jspx_th_html_form_0);
      _jspx_th_c_set_2.setVar("pagetitle");
      int _jspx_eval_c_set_2 = _jspx_th_c_set_2.doStartTag();
      if (_jspx_eval_c_set_2 != 0)
      {
          if (_jspx_eval_c_set_2 != 1)
          {
              out = jspPageContext.pushBody();
              _jspx_th_c_set_2.setBodyContent((BodyContent)out);
              _jspx_th_c_set_2.doInitBody();
          }
          do
              out.print(pageTitle);
          while (_jspx_th_c_set_2.doAfterBody() == 2);
          if (_jspx_eval_c_set_2 != 1)
              out = jspPageContext.popBody();
      }
      if (_jspx_th_c_set_2.doEndTag() == 5) {
          tagPoolCSetVar.reuse(_jspx_th_c_set_2);
          return;
      }
      tagPoolCSetVar.reuse(_jspx_th_c_set_2);
      out.write("\n          ");
      // Stores the breadcrumb as pagebreadcrumb, which renderCParam2 sends under the name
      // pageBreadcrumb.
      SetTag _jspx_th_c_set_3 = (SetTag)tagPoolCSetVar.get(SetTag.class);
      _jspx_th_c_set_3.setPageContext(jspPageContext);
      _jspx_th_c_set_3.setParent(_jspx_th_html_form_0);
      _jspx_th_c_set_3.setVar("pagebreadcrumb");
      int _jspx_eval_c_set_3 = _jspx_th_c_set_3.doStartTag();
      if (_jspx_eval_c_set_3 != 0)
      {
          if (_jspx_eval_c_set_3 != 1)
          {
              out = jspPageContext.pushBody();
              _jspx_th_c_set_3.setBodyContent((BodyContent)out);
              _jspx_th_c_set_3.doInitBody();
          }
          do
              out.print(breadCrumbTitle);
          while (_jspx_th_c_set_3.doAfterBody() == 2);
          if (_jspx_eval_c_set_3 != 1)
              out = jspPageContext.popBody();
      }
      if (_jspx_th_c_set_3.doEndTag() == 5) {
          tagPoolCSetVar.reuse(_jspx_th_c_set_3);
          return;
      }
      tagPoolCSetVar.reuse(_jspx_th_c_set_3);
      out.write("\n          ");
      // Stores yflogoff, the last of the values that the import's params read.
      SetTag _jspx_th_c_set_4 = (SetTag)tagPoolCSetVar.get(SetTag.class);
      _jspx_th_c_set_4.setPageContext(jspPageContext);
      _jspx_th_c_set_4.setParent(_jspx_th_html_form_0);
      _jspx_th_c_set_4.setVar("yflogoff");
      int _jspx_eval_c_set_4 = _jspx_th_c_set_4.doStartTag();
      if (_jspx_eval_c_set_4 != 0)
      {
          if (_jspx_eval_c_set_4 != 1)
          {
              out = jspPageContext.pushBody();
              _jspx_th_c_set_4.setBodyContent((BodyContent)out);
              _jspx_th_c_set_4.doInitBody();
          }
          do
              out.print(yflogoff);
          while (_jspx_th_c_set_4.doAfterBody() == 2);
          if (_jspx_eval_c_set_4 != 1)
              out = jspPageContext.popBody();
      }
      if (_jspx_th_c_set_4.doEndTag() == 5) {
          tagPoolCSetVar.reuse(_jspx_th_c_set_4);
          return;
      }
      tagPoolCSetVar.reuse(_jspx_th_c_set_4);
      out.write("\n          ");
      // Fetches the custom header URL with the four params attached.
      if (renderCImport(_jspx_th_html_form_0, jspPageContext))
          return;
      out.write("\n         <!-- done ");
      out.print(tn_customTopNavURL);
      out.write(" --> \n");
      		} catch (Exception e) {
		         // The stack trace goes to standard error, and the page shows a notice with the
		         // URL that failed.
		         e.printStackTrace();
		         out.write("\n            Problem accessing the absolute URL: ");
        		 out.print(tn_customTopNavURL);
         		 out.write('\n');
		     }
		}
      		
		} else if (!"NONE".equals(tn_customTopNav)) { 
      		
		     	// The standard header URL is read for Const.UNO, not for the user's org; a blank
		     	// value falls back to includes/StandardHeader.jsp.
		     	String tn_stdHeaderURL = tn_oc.getOrgParm(Const.UNO, "STANDARDHEADERURL");
		     	if(tn_stdHeaderURL == null || tn_stdHeaderURL.trim().length() == 0) tn_stdHeaderURL = "includes/StandardHeader.jsp";
		     		
		     	try { 
      out.write('\n');
      // Uses '?' unless the URL contains '?' after its first character, and '&' otherwise.
      // Example: 'h.jsp' gets '?pageId=MIREPORT&...', while 'h.jsp?x=1' gets '&pageId=...'. Each
      // name and value is URL-encoded with the request's character encoding.
      JspRuntimeLibrary.include(request, response, (new StringBuilder(String.valueOf(tn_stdHeaderURL))).append(tn_stdHeaderURL.indexOf('?') <= 0 ? '?' : '&').append(JspRuntimeLibrary.URLEncode("pageId", request.getCharacterEncoding())).append("=").append(JspRuntimeLibrary.URLEncode(String.valueOf(pageId), request.getCharacterEncoding())).append("&").append(JspRuntimeLibrary.URLEncode("pageTitle", request.getCharacterEncoding())).append("=").append(JspRuntimeLibrary.URLEncode(String.valueOf(pageTitle), request.getCharacterEncoding())).append("&").append(JspRuntimeLibrary.URLEncode("breadCrumbTitle", request.getCharacterEncoding())).append("=").append(JspRuntimeLibrary.URLEncode(String.valueOf(breadCrumbTitle), request.getCharacterEncoding())).append("&").append(JspRuntimeLibrary.URLEncode("yftoolbar", request.getCharacterEncoding())).append("=").append(JspRuntimeLibrary.URLEncode(String.valueOf(yftoolbar), request.getCharacterEncoding())).append("&").append(JspRuntimeLibrary.URLEncode("yflogoff", request.getCharacterEncoding())).append("=").append(JspRuntimeLibrary.URLEncode(String.valueOf(yflogoff), request.getCharacterEncoding())).toString(), out, false);
      out.write('\n');
      		} catch (Exception e) {
		         // A failing include is reported inline with the header URL, and rendering
		         // continues.
		         e.printStackTrace();
				 out.write("\n         Problem accessing URL: ");
		         out.print(tn_stdHeaderURL);
		         out.write('\n');
		    }
		}	

      out.write("\n      \n      ");
 // The URL is a constant without '?', so the test always picks '?', which gives
 // includes/MIToolbar.jsp?search=false&onpage=MIAdmin.
 JspRuntimeLibrary.include(request, response, (new StringBuilder("includes/MIToolbar.jsp")).append("includes/MIToolbar.jsp".indexOf('?') > 0 ? '&' : '?').append(JspRuntimeLibrary.URLEncode("search", request.getCharacterEncoding())).append("=").append(JspRuntimeLibrary.URLEncode("false", request.getCharacterEncoding())).append("&").append(JspRuntimeLibrary.URLEncode("onpage", request.getCharacterEncoding())).append("=").append(JspRuntimeLibrary.URLEncode("MIAdmin", request.getCharacterEncoding())).toString(), out, false);
      out.write("\n\n      <div class=\"adminPageContentWrapper\">\n      \n         <div class=\"adminPageLeftPane\">\n            <div class=\"adminPageLeftPaneHeading\">");
      if (renderMessageTitle1(_jspx_th_html_form_0, jspPageContext))
          return;
      out.write("</div>\n            <div class=\"adminPageLeftPaneContent\">\n               <br />\n               ");
      if (renderMessageIntro(_jspx_th_html_form_0, jspPageContext))
          return;
      out.write("<br /><br />\n               ");
      if (renderMessageCapabilities(_jspx_th_html_form_0, jspPageContext))
          return;
      out.write("\n               <br />\n               <div>\n                  <div style=\"font-size:12px;\">\n         ");
 // The help section is written only when the cached application name equals one fixed string.
 if ("Yellowfin".equals(oc.getAppName())) { 
      out.write("\n                     <div class=\"adminPageLeftPaneSection\">\n                        <div class=\"adminPageSubBottomLine\"></div>\n                        <div class=\"adminPageLeftPaneImage\">\n                           <img src=\"images/yf_profile_help.png\" />\n                        </div>\n                        <div class=\"adminPageLeftPaneLinks\">\n                           <div>");
      if (renderMessageHelpTitle(_jspx_th_html_form_0, jspPageContext))
          return;
      out.write("</div>\n                           ");
      if (renderMessageHelpMsg(_jspx_th_html_form_0, jspPageContext))
          return;
      out.write("\n                        </div>\n                     </div>\n         ");
 } 
      out.write("\n                  </div>\n               </div>\n            </div>\n            <br />\n            <div id=\"sourceConnectionStatusInfo\">\n               <div class=\"adminPageLeftPaneImage\">\n                  <img id=\"sourceConnectionStatusIcon\" src=\"");
      // The first icon and text come from the server-side status; the client script replaces them
      // when the model's status changes.
      out.print(sourceConnectionStatusIcon);
      out.write("\" />\n               </div>\n               <div class=\"adminPageLeftPaneHelpText\">\n                  <div class=\"adminPageLeftPaneHelpTextTitle\">");
      if (renderMessageAvailability(_jspx_th_html_form_0, jspPageContext))
          return;
      out.write("</div>\n                  <span id=\"sourceConnectionStatusHelpText\">");
      out.print(sourceConnectionStatusHelpText);
      out.write("</span>\n               </div>\n            </div>\n         </div>\n         \n         <div class=\"adminPageRightPane\">\n            <div class=\"adminPageContent\"></div>\n         </div>\n\n      </div>\n\n   ");
              // Any result other than 2 ends the form body loop after a single pass.
              int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
              if (evalDoAfterBody != 2)
                  break;
          } while (true);
      }
      // SKIP_PAGE from the form's end tag stops the page before the confirm dialog and the closing
      // tags are written.
      if (_jspx_th_html_form_0.doEndTag() == 5)
      {
          tagPoolHtmlFormMethodEnctypeAction.reuse(_jspx_th_html_form_0);
          return;
      }
      tagPoolHtmlFormMethodEnctypeAction.reuse(_jspx_th_html_form_0);
      out.write("\n   ");
      // The confirm dialog include comes after the form has closed, so its markup sits outside
      // MIForm.
      JspRuntimeLibrary.include(request, response, "includes/MIConfirmDialog.jsp", out, false);
      out.write("\n</body>\n</html>\n");
        } catch(Throwable t) {
            // SkipPageException means a tag ended the page on purpose, so it is ignored. For other
            // errors, out is reset to the original writer, because a pushed body may still be
            // active, and its buffer is cleared so the error page does not follow partial output.
            if (!(t instanceof SkipPageException)){
                out = (JspWriter)initialOut;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (jspPageContext != null) jspPageContext.handlePageException(t);
            }
        } finally {
            // Release happens on every path, including the early returns taken when SKIP_PAGE is
            // hit.
            if(factory != null ) factory.releasePageContext(jspPageContext);
        }
    }



    private static String toScriptLiteral(JSONObject json)
    {
        return json.toString().replace("<", "\\u003c").replace(">", "\\u003e");
    }

    /**
     * Runs the application base tag with no parent and no body. It returns true only when doEndTag
     * answers 5 (SKIP_PAGE), and returns the handler to its pool on both paths.
     */
    private boolean renderAppBase0(PageContext pageContext)
        throws Throwable
    {
        pageContext.getOut();
        YFBaseTag _jspx_th_app_base_0 = (YFBaseTag)tagPoolAppBaseNobody.get(YFBaseTag.class);
        _jspx_th_app_base_0.setPageContext(pageContext);
        _jspx_th_app_base_0.setParent(null);
        _jspx_th_app_base_0.doStartTag();
        if(_jspx_th_app_base_0.doEndTag() == 5)
        {
            tagPoolAppBaseNobody.reuse(_jspx_th_app_base_0);
            return true;
        } else
        {
            tagPoolAppBaseNobody.reuse(_jspx_th_app_base_0);
            return false;
        }
    }

    /**
     * Writes the localized title for the title element. Its parent is null because it sits outside
     * the form tag.
     */
    private boolean renderMessageTitle0(PageContext pageContext)
        throws Throwable
    {
        pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag)tagPoolBeanMessageKeyNobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_0.setPageContext(pageContext);
        _jspx_th_bean_message_0.setParent(null);
        _jspx_th_bean_message_0.setKey("mi.text.source.edit.title");
        _jspx_th_bean_message_0.doStartTag();
        if(_jspx_th_bean_message_0.doEndTag() == 5)
        {
            tagPoolBeanMessageKeyNobody.reuse(_jspx_th_bean_message_0);
            return true;
        } else
        {
            tagPoolBeanMessageKeyNobody.reuse(_jspx_th_bean_message_0);
            return false;
        }
    }

    /**
     * Runs a JSTL import of the URL held in page variable tn_customTopNavURL, with four param
     * children. It returns true when the import or any param asks to skip the page. The finally
     * block returns the handler to its pool even on those early returns.
     */
    private boolean renderCImport(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        org.apache.taglibs.standard.tag.el.core.ImportTag _jspx_th_c_import_0 = (org.apache.taglibs.standard.tag.el.core.ImportTag)tagPoolCImportUrl.get(org.apache.taglibs.standard.tag.el.core.ImportTag.class);
        _jspx_th_c_import_0.setPageContext(pageContext);
        _jspx_th_c_import_0.setParent((Tag)parent);
        _jspx_th_c_import_0.setUrl("${tn_customTopNavURL}");
        // Counts the bodies pushed for this import. The array is passed to the param helpers so
        // that the catch block can pop exactly this many.
        int _jspx_push_body_count_c_import_0[] = {
            0
        };
        try
        {
            int _jspx_eval_c_import_0 = _jspx_th_c_import_0.doStartTag();
            if(_jspx_eval_c_import_0 != 0)
            {
                if(_jspx_eval_c_import_0 != 1)
                {
                    out = pageContext.pushBody();
                    _jspx_push_body_count_c_import_0[0]++;
                    _jspx_th_c_import_0.setBodyContent((BodyContent)out);
                    _jspx_th_c_import_0.doInitBody();
                }
                do
                {
                    out.write("\n            ");
                    // Each param attaches a name and value to the enclosing import. When the body
                    // is buffered, the whitespace written between them goes into the body content,
                    // not the page.
                    if(renderCParam0(_jspx_th_c_import_0, pageContext, _jspx_push_body_count_c_import_0))
                        return true;
                    out.write("\n            ");
                    if(renderCParam1(_jspx_th_c_import_0, pageContext, _jspx_push_body_count_c_import_0))
                        return true;
                    out.write("\n            ");
                    if(renderCParam2(_jspx_th_c_import_0, pageContext, _jspx_push_body_count_c_import_0))
                        return true;
                    out.write("\n            ");
                    if(renderCParam3(_jspx_th_c_import_0, pageContext, _jspx_push_body_count_c_import_0))
                        return true;
                    out.write("\n          ");
                    int evalDoAfterBody = _jspx_th_c_import_0.doAfterBody();
                    if(evalDoAfterBody != 2)
                        break;
                } while(true);
                if(_jspx_eval_c_import_0 != 1)
                {
                    out = pageContext.popBody();
                    _jspx_push_body_count_c_import_0[0]--;
                }
            }
            // The finally block still runs on this return, so doFinally and reuse are not skipped.
            if(_jspx_th_c_import_0.doEndTag() == 5)
                return true;
        }
        catch(Throwable _jspx_exception)
        {
            // Pops each body pushed above, counting down to zero, so that out points at the page
            // writer again before doCatch handles the exception.
            for(; _jspx_push_body_count_c_import_0[0]-- > 0; out = pageContext.popBody());
            _jspx_th_c_import_0.doCatch(_jspx_exception);
        }
        finally
        {
            _jspx_th_c_import_0.doFinally();
            tagPoolCImportUrl.reuse(_jspx_th_c_import_0);
        }
        return false;
    }

    /**
     * Sends the page variable yftoolbar to the import as query parameter yftoolbar.
     */
    private boolean renderCParam0(JspTag parent, PageContext pageContext, int _jspx_push_body_count_c_import_0[])
        throws Throwable
    {
        pageContext.getOut();
        org.apache.taglibs.standard.tag.el.core.ParamTag _jspx_th_c_param_0 = (org.apache.taglibs.standard.tag.el.core.ParamTag)tagPoolCParamValueNameNobody.get(org.apache.taglibs.standard.tag.el.core.ParamTag.class);
        _jspx_th_c_param_0.setPageContext(pageContext);
        _jspx_th_c_param_0.setParent((Tag)parent);
        _jspx_th_c_param_0.setName("yftoolbar");
        _jspx_th_c_param_0.setValue("${yftoolbar}");
        _jspx_th_c_param_0.doStartTag();
        if(_jspx_th_c_param_0.doEndTag() == 5)
        {
            tagPoolCParamValueNameNobody.reuse(_jspx_th_c_param_0);
            return true;
        } else
        {
            tagPoolCParamValueNameNobody.reuse(_jspx_th_c_param_0);
            return false;
        }
    }

    /**
     * Sends the page variable pagetitle as pageTitle. The lowercase variable name must match the
     * one set by the c:set before the import.
     */
    private boolean renderCParam1(JspTag parent, PageContext pageContext, int _jspx_push_body_count_c_import_0[])
        throws Throwable
    {
        pageContext.getOut();
        org.apache.taglibs.standard.tag.el.core.ParamTag _jspx_th_c_param_1 = (org.apache.taglibs.standard.tag.el.core.ParamTag)tagPoolCParamValueNameNobody.get(org.apache.taglibs.standard.tag.el.core.ParamTag.class);
        _jspx_th_c_param_1.setPageContext(pageContext);
        _jspx_th_c_param_1.setParent((Tag)parent);
        _jspx_th_c_param_1.setName("pageTitle");
        _jspx_th_c_param_1.setValue("${pagetitle}");
        _jspx_th_c_param_1.doStartTag();
        if(_jspx_th_c_param_1.doEndTag() == 5)
        {
            tagPoolCParamValueNameNobody.reuse(_jspx_th_c_param_1);
            return true;
        } else
        {
            tagPoolCParamValueNameNobody.reuse(_jspx_th_c_param_1);
            return false;
        }
    }

    /**
     * Sends the page variable pagebreadcrumb under the name pageBreadcrumb.
     */
    private boolean renderCParam2(JspTag parent, PageContext pageContext, int _jspx_push_body_count_c_import_0[])
        throws Throwable
    {
        pageContext.getOut();
        org.apache.taglibs.standard.tag.el.core.ParamTag _jspx_th_c_param_2 = (org.apache.taglibs.standard.tag.el.core.ParamTag)tagPoolCParamValueNameNobody.get(org.apache.taglibs.standard.tag.el.core.ParamTag.class);
        _jspx_th_c_param_2.setPageContext(pageContext);
        _jspx_th_c_param_2.setParent((Tag)parent);
        _jspx_th_c_param_2.setName("pageBreadcrumb");
        _jspx_th_c_param_2.setValue("${pagebreadcrumb}");
        _jspx_th_c_param_2.doStartTag();
        if(_jspx_th_c_param_2.doEndTag() == 5)
        {
            tagPoolCParamValueNameNobody.reuse(_jspx_th_c_param_2);
            return true;
        } else
        {
            tagPoolCParamValueNameNobody.reuse(_jspx_th_c_param_2);
            return false;
        }
    }

    /**
     * Sends the page variable yflogoff as yflogoff, the last param of the import.
     */
    private boolean renderCParam3(JspTag parent, PageContext pageContext, int _jspx_push_body_count_c_import_0[])
        throws Throwable
    {
        pageContext.getOut();
        org.apache.taglibs.standard.tag.el.core.ParamTag _jspx_th_c_param_3 = (org.apache.taglibs.standard.tag.el.core.ParamTag)tagPoolCParamValueNameNobody.get(org.apache.taglibs.standard.tag.el.core.ParamTag.class);
        _jspx_th_c_param_3.setPageContext(pageContext);
        _jspx_th_c_param_3.setParent((Tag)parent);
        _jspx_th_c_param_3.setName("yflogoff");
        _jspx_th_c_param_3.setValue("${yflogoff}");
        _jspx_th_c_param_3.doStartTag();
        if(_jspx_th_c_param_3.doEndTag() == 5)
        {
            tagPoolCParamValueNameNobody.reuse(_jspx_th_c_param_3);
            return true;
        } else
        {
            tagPoolCParamValueNameNobody.reuse(_jspx_th_c_param_3);
            return false;
        }
    }

    /**
     * Uses the same title key as renderMessageTitle0, but with the form tag as parent, for the
     * left pane heading.
     */
    private boolean renderMessageTitle1(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_1 = (org.apache.struts.taglib.bean.MessageTag)tagPoolBeanMessageKeyNobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_1.setPageContext(pageContext);
        _jspx_th_bean_message_1.setParent((Tag)parent);
        _jspx_th_bean_message_1.setKey("mi.text.source.edit.title");
        _jspx_th_bean_message_1.doStartTag();
        if(_jspx_th_bean_message_1.doEndTag() == 5)
        {
            tagPoolBeanMessageKeyNobody.reuse(_jspx_th_bean_message_1);
            return true;
        } else
        {
            tagPoolBeanMessageKeyNobody.reuse(_jspx_th_bean_message_1);
            return false;
        }
    }

    /**
     * Writes the left pane introduction message under the form tag.
     */
    private boolean renderMessageIntro(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_2 = (org.apache.struts.taglib.bean.MessageTag)tagPoolBeanMessageKeyNobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_2.setPageContext(pageContext);
        _jspx_th_bean_message_2.setParent((Tag)parent);
        _jspx_th_bean_message_2.setKey("mi.text.source.edit.leftpane.intro");
        _jspx_th_bean_message_2.doStartTag();
        if(_jspx_th_bean_message_2.doEndTag() == 5)
        {
            tagPoolBeanMessageKeyNobody.reuse(_jspx_th_bean_message_2);
            return true;
        } else
        {
            tagPoolBeanMessageKeyNobody.reuse(_jspx_th_bean_message_2);
            return false;
        }
    }

    /**
     * Writes the capabilities message under the introduction.
     */
    private boolean renderMessageCapabilities(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_3 = (org.apache.struts.taglib.bean.MessageTag)tagPoolBeanMessageKeyNobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_3.setPageContext(pageContext);
        _jspx_th_bean_message_3.setParent((Tag)parent);
        _jspx_th_bean_message_3.setKey("mi.text.source.edit.leftpane.capabilities");
        _jspx_th_bean_message_3.doStartTag();
        if(_jspx_th_bean_message_3.doEndTag() == 5)
        {
            tagPoolBeanMessageKeyNobody.reuse(_jspx_th_bean_message_3);
            return true;
        } else
        {
            tagPoolBeanMessageKeyNobody.reuse(_jspx_th_bean_message_3);
            return false;
        }
    }

    /**
     * Writes the help heading. It is called only inside the app-name check, so it may never run.
     */
    private boolean renderMessageHelpTitle(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_4 = (org.apache.struts.taglib.bean.MessageTag)tagPoolBeanMessageKeyNobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_4.setPageContext(pageContext);
        _jspx_th_bean_message_4.setParent((Tag)parent);
        _jspx_th_bean_message_4.setKey("mi.text.admin.leftpane.help.title");
        _jspx_th_bean_message_4.doStartTag();
        if(_jspx_th_bean_message_4.doEndTag() == 5)
        {
            tagPoolBeanMessageKeyNobody.reuse(_jspx_th_bean_message_4);
            return true;
        } else
        {
            tagPoolBeanMessageKeyNobody.reuse(_jspx_th_bean_message_4);
            return false;
        }
    }

    /**
     * Writes the help body under the heading, subject to the same app-name check.
     */
    private boolean renderMessageHelpMsg(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_5 = (org.apache.struts.taglib.bean.MessageTag)tagPoolBeanMessageKeyNobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_5.setPageContext(pageContext);
        _jspx_th_bean_message_5.setParent((Tag)parent);
        _jspx_th_bean_message_5.setKey("mi.text.admin.leftpane.help.msg");
        _jspx_th_bean_message_5.doStartTag();
        if(_jspx_th_bean_message_5.doEndTag() == 5)
        {
            tagPoolBeanMessageKeyNobody.reuse(_jspx_th_bean_message_5);
            return true;
        } else
        {
            tagPoolBeanMessageKeyNobody.reuse(_jspx_th_bean_message_5);
            return false;
        }
    }

    /**
     * Writes the heading over the status icon and status text.
     */
    private boolean renderMessageAvailability(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_6 = (org.apache.struts.taglib.bean.MessageTag)tagPoolBeanMessageKeyNobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_6.setPageContext(pageContext);
        _jspx_th_bean_message_6.setParent((Tag)parent);
        _jspx_th_bean_message_6.setKey("mi.text.availability");
        _jspx_th_bean_message_6.doStartTag();
        if(_jspx_th_bean_message_6.doEndTag() == 5)
        {
            tagPoolBeanMessageKeyNobody.reuse(_jspx_th_bean_message_6);
            return true;
        } else
        {
            tagPoolBeanMessageKeyNobody.reuse(_jspx_th_bean_message_6);
            return false;
        }
    }

    private static final String cvsId = "$Id$";
    /**
     * Holds the single fragment path added by the static initializer, which getDependants returns.
     */
    private static List _jspx_dependants;
    /**
     * Each pool serves one tag type with one attribute set. A handler is borrowed with get and
     * must go back with reuse on every path, including the SKIP_PAGE returns.
     */
    private TagHandlerPool tagPoolAppBaseNobody;
    private TagHandlerPool tagPoolBeanMessageKeyNobody;
    private TagHandlerPool tagPoolHtmlFormMethodEnctypeAction;
    private TagHandlerPool tagPoolCSetVar;
    private TagHandlerPool tagPoolCImportUrl;
    private TagHandlerPool tagPoolCParamValueNameNobody;

    /**
     * Runs once per class load, before any instance can answer getDependants.
     */
    static 
    {
        _jspx_dependants = new ArrayList(1);
        _jspx_dependants.add("/includes/Header.jsi");
    }
}
