/*
 * Renders the related reports editor for the report held in the session's MIForm. It sorts the
 * parent report's associations into drill, tabbed, above, right and below groups and draws each
 * group as a box of clickable thumbnails beside a properties panel. The emitted JavaScript posts
 * the same form by AJAX to MIRelatedReportsAjax.i4 to refill that panel and manage conditions and
 * filter prompts, and submits it normally to MIReportDrill.i4 for adds, deletes and the final
 * update. _jspService writes the page in one pass and calls small helpers that each run one pooled
 * tag; a helper returning true means the tag ended the page, and the caller returns at once. The
 * tag handler pools are built in _jspInit, shared by all requests on the instance, and released in
 * _jspDestroy.
 */
package com.brinorix.jsp;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.content.ContentItem;
import com.brinorix.mi.data.ReportAssociateBean;
import com.brinorix.mi.data.ReportHeaderBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.models.report.ReportDefinitionModelReportImpl;
import com.brinorix.mi.process.MIReportProcess;
import com.brinorix.mi.util.ReportThumbnailCache;
import com.brinorix.mi.util.TranslationCache;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.util.BrowserInfo;
import com.brinorix.util.Const;
import com.brinorix.util.OrgCache;
import com.brinorix.util.SessionUtil;
import com.brinorix.util.UtilComparator;
import com.brinorix.util.UtilString;
import com.brinorix.util.YFBaseTag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.json.JSONObject;

/**
 * Compiled page for the related reports editor of a report.
 */
public final class mi_005freport_005fchild_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  private static final java.lang.String cvsId = "$Id: mi_report_child.jsp,v 1.131 2014/07/08 00:23:15 jdoe Exp $";

  /**
   * Paths of the two statically included fragments, filled once by the static block and reported
   * to the JSP container through getDependants.
   */
  private static java.util.List jspxDependants;

  static {
    jspxDependants = new java.util.ArrayList(2);
    jspxDependants.add("/includes/Header.jsi");
    jspxDependants.add("/includes/Footer.jsi");
  }

  /**
   * Each pool keeps reusable handlers for one tag and attribute combination; the suffix names the
   * tag and the attributes set, with nobody meaning no body. This one serves app:base, which sets
   * no attributes.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_base_nobody;
  /**
   * Shared by every bean:message helper; only the key attribute is set on its handlers.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_message_key_nobody;
  /**
   * Serves the app:message tags, which set both key and escape; all of them use js escaping
   * because their text lands inside script strings.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_message_key_escape_nobody;
  /**
   * Serves the single html:form tag that wraps the whole page body.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_form_action;
  /**
   * Serves every c:set in the header and footer blocks; handlers return here after each use, so
   * one instance can serve several tags in turn.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_set_var;
  /**
   * Serves the two c:import tags used for custom header and footer pages.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_import_url;
  /**
   * Serves the c:param children of the imports; each sets a name and an EL value.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_param_value_name_nobody;
  /**
   * Serves the html:errors tag written under pgErrorDiv.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_errors_nobody;

  /**
   * Returns the static list itself, so every caller sees the same two include paths.
   */
  public java.lang.Object getDependants() {
    return jspxDependants;
  }

  /**
   * Creates one pool per tag signature from this servlet's config; _jspService and every helper
   * use these fields, so this must run before the first request.
   */
  public void _jspInit() {
    _jspx_tagPool_app_base_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_message_key_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_message_key_escape_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_form_action = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_set_var = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_import_url = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_param_value_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_errors_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases each pool built in _jspInit when the servlet is taken out of service.
   */
  public void _jspDestroy() {
    _jspx_tagPool_app_base_nobody.release();
    _jspx_tagPool_bean_message_key_nobody.release();
    _jspx_tagPool_app_message_key_escape_nobody.release();
    _jspx_tagPool_html_form_action.release();
    _jspx_tagPool_c_set_var.release();
    _jspx_tagPool_c_import_url.release();
    _jspx_tagPool_c_param_value_name_nobody.release();
    _jspx_tagPool_html_errors_nobody.release();
  }

  /**
   * Reads the session bean and MIForm, groups the parent report's associations, then writes the
   * head and script, the form with header, five relationship boxes, properties panel and footer.
   * Every helper call is followed by a return when it reports SKIP_PAGE; other throwables go to
   * the page context's error handling in the catch block.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    // All page objects start null so the catch and finally blocks can tell how far setup got
    // before a failure.
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;


    try {
      _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      // The content type and UTF-8 charset are set before the page context and its writer exist,
      // since the charset has to be known before the response writer is obtained.
      response.setContentType("text/html; charset=UTF-8");
      // Asks for a session-enabled page context with an 8192-character buffer and auto-flush; the
      // catch block relies on this buffer when it clears partial output on error.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("<!DOCTYPE html>\n\n");
      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");

    // sb is dereferenced directly a few lines down (getBrowserInfo, TranslationCache), so a
    // request reaching this page needs the SessionData attribute set.
    SessionBean sb =  (SessionBean) session.getAttribute ("SessionData");
    String sessionId = session.getId();
    // Used for every co-display and tabbed thumbnail to turn a publish UUID plus the stored name
    // or description into the text shown.
    TranslationCache tc = TranslationCache.getInstance(sb);

    // The session's MIForm supplies the parent report wrapper, the currently selected association
    // and the report header list that everything below is drawn from.
    MIForm form = (MIForm) session.getAttribute ("MIForm");
    
    // Only isMSIE() is read, and only for Excel-family reports, where it is passed to the CSV
    // table script.
    BrowserInfo browser = sb.getBrowserInfo();
    
    // Endpoint used by every callAjax post and by the filter prompt setup; it goes through
    // SessionUtil.encodeURL with the response before being written into the script strings.
    String ajaxPostAction = SessionUtil.encodeURL("./MIRelatedReportsAjax.i4", response);
    // Endpoint for the CSV table editor; it is written into showCSVTablePopup only when the
    // report's action family is EXCEL.
    String csvTableAjaxAction = SessionUtil.encodeURL("MICsvEditAjax.i4", response);
    
    ReportWrapperBean parentRwb = form.getRwb();
    // Written later as the bare rptId number inside promptConditionValue.
    Integer parentReportId = parentRwb.getReportHeader().getReportId();
    ArrayList<ReportAssociateBean> rabList = parentRwb.getRabList();
    // Receives the associations of the four drill-style relationship types; drawn in the drill box
    // and sorted there.
    ArrayList<ReportAssociateBean> drillList = new ArrayList<ReportAssociateBean>();
    
    // One list per co-display position: tabbed across the first row, then above, right and below,
    // each drawn in its own box.
    ArrayList<ReportAssociateBean> coDisplayTabbed = new ArrayList<ReportAssociateBean>();
    ArrayList<ReportAssociateBean> coDisplayTop = new ArrayList<ReportAssociateBean>();
    ArrayList<ReportAssociateBean> coDisplayRight = new ArrayList<ReportAssociateBean>();
    ArrayList<ReportAssociateBean> coDisplayBottom = new ArrayList<ReportAssociateBean>();
    
    // Puts each association in at most one list. One whose child content the parent wrapper cannot
    // resolve is skipped and never drawn. The four drill types are matched exactly first; then
    // types starting with CODISPLAY go by placement and types starting with TABBED go to the
    // tabbed list. Example: CODISPLAY with BELOW lands in coDisplayBottom; CODISPLAY with POPUP,
    // or a type matching none of the tests, lands in no list.
    for(ReportAssociateBean r : rabList){
    	
    	// A null item for this child content type and id means the association is left out of
    	// every box.
    	if(parentRwb.getRelatedContentItem(r.getChildContentTypeCode(), r.getChildReportId()) == null){
    		continue;
    	}
    	
    	if(r.getRltshpTypeCode().equals("DRILL") || r.getRltshpTypeCode().equals("CONDITIONALDRILL")
    		|| r.getRltshpTypeCode().equals("CONDITIONALDIRECT") || r.getRltshpTypeCode().equals("DIRECT")){
    		drillList.add(r);
    	} else if (r.getRltshpTypeCode().startsWith("CODISPLAY")){
    		// Only RIGHT, BELOW and ABOVE are placed; any other placement leaves a co-display
    		// association out of all three co-display boxes.
    		if(r.getPlacementCode().equals("RIGHT")){
    			coDisplayRight.add(r);
    		} else if (r.getPlacementCode().equals("BELOW")){
    			coDisplayBottom.add(r);
    		} else if (r.getPlacementCode().equals("ABOVE")){
    			coDisplayTop.add(r);
    		}
    	} else if (r.getRltshpTypeCode().startsWith("TABBED")){
    		coDisplayTabbed.add(r);
    	}
    }
    
    // Index of the form's report headers by report id, used for names, descriptions and thumbnails
    // of tabbed and co-display children. If two headers share an id, the later one replaces the
    // earlier. Drill children are not looked up here; they load their own content item.
    Map<Integer, ReportHeaderBean> rptIdMap = new HashMap<Integer, ReportHeaderBean>();
    
    for(ReportHeaderBean rhb : form.getReportList()){
    	rptIdMap.put(rhb.getReportId(), rhb);
    }
    
    // The tabbed, above, right and below boxes list thumbnails only when the parent header's
    // related reports flag is set; otherwise each shows the not-selected message instead.
    boolean coDisplaySelected = parentRwb.getReportHeader().getRelatedReportsFlag();
    boolean drillSelected = false;
    
    // The drill box lists thumbnails only for the exact drill code DRILLTHROUGH; the null test
    // comes first, so a header with no drill code just leaves drillSelected false.
    if(parentRwb.getReportHeader().getDrillCode() != null && parentRwb.getReportHeader().getDrillCode().equals("DRILLTHROUGH")){
    	drillSelected = true;
    }
    
    // selected item 
    Integer selectedAssociationId = null;
    
    // The form's current association, if any, is the one drawn with the selected style.
    if(form.getRab() != null) {
    	selectedAssociationId = form.getRab().getAssociationId();
    }
    
    // -1 stands for no selection; each thumbnail compares its own association id against it with
    // equals, so with -1 no thumbnail is styled as selected unless its own id is -1.
    if(selectedAssociationId == null) {
    	selectedAssociationId = -1;
    }

    out.write("\n\n<html>\n<head>\n");
    // Writes the base tag; like every helper call on this page, a true result means the tag
    // returned SKIP_PAGE and nothing further is written.
    if (_jspx_meth_app_base_0(_jspx_page_context))
      return;
    out.write("\n<title>");
    // The title is the mi.text.relatedreports message, a spaced dash, then the parent report name.
    if (_jspx_meth_bean_message_0(_jspx_page_context))
      return;
    out.write(' ');
    out.write('-');
    out.write(' ');
    // The report name passes through makeHtmlSafe before it goes into the title element.
    out.print( UtilString.makeHtmlSafe(parentRwb.getReportHeader().getReportName()) );
    out.write("</title>\n<link rel=\"stylesheet\" href=\"css/csvedit.css?");
    out.write("20170818");
    out.write("\" type=\"text/css\" />\n<style type=\"text/css\">\n.i4DashboardColumnHover {\n   background: #dbebf6;\n}\n</style>\n<!--[if IE]>\n\n   <style type=\"text/css\">\n\n   .lightbox .close a {\n       filter:progid:DXImageTransform.Microsoft.gradient(GradientType=0,startColorstr='#99404040',endColorstr='#99404040');\n       background:#000000;\n       -ms-filter:\"progid:DXImageTransform.Microsoft.Alpha(Opacity=20)\";\n       zoom: 1;\n    } \n\n    </style>\n\n<![endif]-->\n");
    // Includes the shared YFCommon page with reportBuilder=true; the final false means the buffer
    // is not flushed before the include.
    org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "/includes/YFCommon.jsp?reportBuilder=true", out, false);
    out.write("\n<script src=\"js/mi_relatedreports_dragndrop.js?");
    out.write("20170818");
    out.write("\"></script>\n<script src=\"js/mi_relatedreports_dragndrop_reorder.js?");
    out.write("20170818");
    out.write("\"></script>\n<script src=\"js/filterPrompt.js?");
    out.write("20170818");
    out.write("\"></script>\n<script src=\"js/CSVTable.js?");
    out.write("20170818");
    // Starts the inline script. callAjax posts the whole MIForm to the encoded endpoint, so every
    // caller first sets the hidden action and, when needed, subAction; the context object is
    // handed to AjaxRequest.postRequest with both callbacks.
    out.write("\" type=\"text/javascript\"></script>\n\n<script language=\"Javascript\">\n<!--\n\nfunction callAjax(context) {\n\n   AjaxRequest.postRequest(document.MIForm, '");
    out.print( ajaxPostAction);
    // ajaxCallComplete branches on context.action. For promptCondition it centres a 400 by 500
    // lightbox: a 1200 by 900 window gives left (1200-400)/2 = 400 and top (900-500)/2 = 200. It
    // then initialises the filter prompt and replaces the stub PromptFilterSubmit with the
    // function that ReportFilterPrompt.setup returns.
    out.write("', ajaxCallComplete, context, handleAjaxErrors);\n}\n\nvar PromptFilterSubmit = function() { /* stub */ }\n\nfunction ajaxCallComplete(result, context, resultXML) {\n\t\n\tif(context.action == 'promptCondition'){\n\t\t\n    \tvar w = getWindowWidth();\n    \tvar h = getWindowHeight();\n    \tvar heightSpace = (h-500)/2;\n    \tvar widthSpace = (w-400)/2;\n    \t\n\t\tLightbox.resizePopup({\n\t\t\tresult: result, \n\t\t\tpositionTop: heightSpace, \n\t\t\tpositionLeft: widthSpace, \n\t\t\twindowWidth: 400, \n\t\t\twindowHeight: 500, \n\t\t\tzindex: 300, \n\t\t\tmaximise: false, \n\t\t\tid: 'filterPopup',\n\t\t\talternativeCloseButton: true,\n\t\t\ttopGutterText: \"");
    out.print( UtilString.getResourceString("mi.text.filtervalues") );
    // The filter prompt posts to the same encoded endpoint, with params taken from
    // context.subAction, the pipe string built by promptConditionValue; its save handler writes
    // the returned data into the properties panel.
    out.write("\"\n\t\t});\n\t\t\n\t\tYellowfinFilterPrompt.init('promptFilterPopup');\n\t\tshowDiv('promptFilterPopup');\n\t\t\n\t\t// load ReportFilterPrompt module\n\t\trequire(['js/ReportFilterPrompt'], function(ReportFilterPrompt) {\n\t\t\t\n\t\t\tvar fn = function(data, textStatus, jqXHR) {\n\t\t\t\tvar relatedReportsObj = getObj('relatedReportsPropertiesHelp');\n\t\t\t\tif(relatedReportsObj != null && null != result){\n\t\t\t\t\trelatedReportsObj.innerHTML = data;\n\t\t\t\t}\n\t\t\t};\n\t\t\n\t\t\t// setup using factory method\n\t\t\tPromptFilterSubmit = ReportFilterPrompt.setup({\n\t\t\t\turl : '");
    out.print( ajaxPostAction);
    // promptFilterSelect hides the popup and puts the result into the properties panel;
    // promptFilterReverseSort reopens the same centred 400 by 500 popup with the new result. Both
    // popup captions come from the mi.text.filtervalues resource.
    out.write("',\n\t\t\t\tparams : context.subAction,\n\t\t\t\tonSaveMethod : fn\n\t\t\t});\n\n\t\t});\n\t\t\n\t\t\n\t} else if(context.action == 'promptFilterSelect'){\t\t\n\t\thideDiv('promptFilterPopup');\n\t\t\n\t\tvar relatedReportsObj = getObj('relatedReportsPropertiesHelp');\n\t\tif(relatedReportsObj != null){\n\t\t\trelatedReportsObj.innerHTML = result;\n\t\t}\n\t\t\n\t} else if(context.action == 'promptFilterReverseSort'){\n\t\thideDiv('promptFilterPopup');\t\n        var w = getWindowWidth();\n        var h = getWindowHeight();\n        var heightSpace = (h-500)/2;\n        var widthSpace = (w-400)/2;\n\t\tLightbox.resizePopup({\n\t\t\tresult: result, \n\t\t\tpositionTop: heightSpace, \n\t\t\tpositionLeft: widthSpace, \n\t\t\twindowWidth: 400, \n\t\t\twindowHeight: 500, \n\t\t\tzindex: 300, \n\t\t\tmaximise: false, \n\t\t\talternativeCloseButton: true,\n\t\t\tid: 'filterPopup',\n\t\t\ttopGutterText: \"");
    out.print( UtilString.getResourceString("mi.text.filtervalues") );
    // Any other action, such as populatePropertiesPanel, addCondition or delCondition, replaces
    // the properties panel contents and then triggers the Backbone propertiesupdated event.
    out.write("\"\n\t\t});\n\t\tshowDiv('promptFilterPopup');\n\t} else {\n\t\tvar relatedReportsObj = getObj('relatedReportsPropertiesHelp');\n\t\tif(relatedReportsObj != null){\n\t\t\trelatedReportsObj.innerHTML = result;\n\t\t}\n\t\trequire(['backbone'], function(Backbone) {\n\t\t   Backbone.trigger('propertiesupdated');\n\t\t});\n\t}\n\n}\n\nfunction handleAjaxErrors(errors, context) {\n\t\n\n    var htmlStr = '");
    // handleAjaxErrors builds one string: the errors.header message, then for each error its
    // description, errors.suffix and a newline, then errors.footer, and puts it into pgErrorDiv.
    // Two errors A and B give header, A, suffix, newline, B, suffix, newline, footer. The messages
    // use js escaping because they sit inside single-quoted strings.
    if (_jspx_meth_app_message_0(_jspx_page_context))
      return;
    out.write("';\n\tfor (var i = 0; i < errors.length; i++) {\n\t\thtmlStr += errors[i].description + '");
    if (_jspx_meth_app_message_1(_jspx_page_context))
      return;
    out.write("\\n';\n\t}\n\thtmlStr += '");
    if (_jspx_meth_app_message_2(_jspx_page_context))
      return;
    // on_load shows the loader and, through require, bootstraps RelatedReportsDocumentController
    // with the key ReportDefinition- followed by the parent report id and the parent definition as
    // JSON; only then does it create the ReportDefinitionModel, fetch by the same id and render
    // the page view.
    out.write("';\n\n   var div = getObj('pgErrorDiv');\n   div.innerHTML = htmlStr;\n\n}\n\n\nfunction on_load() {\n   \n   showLoader();\n\n   require(['backbone', 'js/backbone/relatedreports/view/RelatedReportsPageView', 'js/backbone/model/ReportDefinitionModel', 'js/backbone/relatedreports/controller/RelatedReportsDocumentController'],\n      function(Backbone, RelatedReportsPageView, ReportDefinitionModel, RelatedReportsDocumentController) {\n      \n         RelatedReportsDocumentController.bootstrap('ReportDefinition-");
    out.print( parentRwb.getReportId() );
    out.write('\'');
    out.write(',');
    out.write(' ');
    // org.json builds this object from the getters of ReportDefinitionModelReportImpl, which wraps
    // the parent report wrapper and session bean; it is written as a JavaScript object literal
    // argument.
    out.print( new JSONObject(new ReportDefinitionModelReportImpl(parentRwb, sb)) );
    out.write(");\n      \n         var model = new ReportDefinitionModel();\n         model.controller = RelatedReportsDocumentController;\n         model.fetch({ reportId: ");
    out.print( parentRwb.getReportId() );
    // Registers the two lightbox popups, promptFilterPopup and csvEditPopup, whose hidden
    // container divs are written near the end of the form body.
    out.write(" });\n         var pageView = new RelatedReportsPageView({\n            model: model\n         });\n         pageView.render();\n\n      }\n   );\n\n    Lightbox.generatePopupParam({\n    \toutsideDivName : 'promptFilterPopup', \n    \tmaximise: false, \n    \tid: 'filterPopup', \n    \ttopGutterColour: 'lightbox-top-gutter-color',\n    \tclickableBackground: true,\n    \talternativeCloseButton: true\n    });\n    Lightbox.generatePopupParam({\n    \toutsideDivName : 'csvEditPopup', \n    \tmaximise: false, \n    \tid: 'csvEditPopup', \n    \tclickableBackground: true, \n    \ttopGutterColour: 'lightbox-top-gutter-color', \n    \talternativeCloseButton: true\n    });\n\n");
    // After the popups, reordering by drag is started on relatedMove. dragReport asks RelatedDrag
    // for the drop position under the pointer: a vertical layout draws relatedMoveDiv as a
    // 2px-high bar across the column width, any other layout as a 2px-wide bar of the column
    // height; with no position it hides the bar, clears highlights and returns false.
    out.write("\n      /*\n      require(['jquery', 'js/backbone/search/view/SearchContentView'], function($, SearchContentView) {\n         var view = new SearchContentView({\n            allowContentTypeChange: false,\n            contentType: 'REPORTS',\n            allowDrag: true\n         });\n         view.setElement($('div#reportSearchList')).render();\n         view.loadItems();\n      });\n      */\n      \n      RelatedReorderDrag.initDrag(\"relatedMove\");\n\n}\n\nfunction dragReport(reportInfo){\n\n\tvar obj = RelatedDrag.getBeamPosition(reportInfo.pageX, reportInfo.pageY);\n\t\n\t var div = getObj('relatedMoveDiv');\n\t   if (obj != null &&  div != null) {\n\t\t  if(obj.layout == 'vertical'){\n\t\t      div.style.display = 'block';\n\t\t      div.style.top = obj.ypos + 'px';\n\t\t      div.style.left = obj.xpos + 'px';\n\t\t      div.style.width = obj.width + 'px';\n\t\t      div.style.height = '2px';\n\t\t  } else {\n\t\t\t  div.style.display = 'block';\n\t\t      div.style.top = obj.ypos + 'px';\n\t\t      div.style.left = obj.xpos + 'px';\n\t\t      div.style.height = obj.height + 'px'\n");
    // dropReport acts only on content ids starting with REPORT|; it removes those seven characters
    // and submits addReport with id, row, column and index joined by pipes. REPORT|123 dropped at
    // row 3, column 2, index 0 gives subAction 123|3|2|0. on_submit_val stores the value in
    // subAction before on_submit sets action and submits.
    out.write("\t\t      div.style.width = '2px';\n\t\t  }\n\t\t  \n\t      RelatedDrag.highlightColumn(obj);\n\t      return true;\n\n\t   } else {\n\t      div.style.display = 'none';\n\n\t      RelatedDrag.removeColumnHighlights();\n\t      return false;\n\n\t   }\n}\n\nfunction dropReport(reportInfo) {\n\tvar div = getObj('relatedMoveDiv');\n\t\n\tif(div != null){\n\t\tdiv.style.display = 'none';\n\n\t\tRelatedDrag.removeColumnHighlights();\n\n\t\tvar obj = RelatedDrag.getBeamPosition(reportInfo.pageX, reportInfo.pageY);\n\n\t\tif (obj != null) {\n\t\t   \n\t\t   if (reportInfo.contentId.indexOf('REPORT|') == 0) {\n              showLoader();\n              var reportId = reportInfo.contentId.substring(7);\n              on_submit_val('addReport', reportId + '|' + obj.row + '|' + obj.col + '|' + obj.rptIndex);\n\t\t   }\n\t\t}\n\t}\n}\n\nfunction showLoader() {\n   $('div#rptDataLoader').show().loader('add');\n}\n\nfunction hideLoader() {\n   $('div#rptDataLoader').loader('remove').hide();\n}\n\nfunction on_submit_val(dest, val) {\n\tdocument.MIForm.subAction.value = val;\n\ton_submit(dest);\n}\n\nfunction on_submit(dest) {\n");
    // on_submit sets action, copies an optional second argument into subAction and submits MIForm
    // to its form action. thumbnailClick restyles the thumbnails first, then loads the clicked
    // association's properties by AJAX with its id as subAction; refreshCodisplay posts with no
    // subAction, and popupClicked sets the placement to POPUP or clears it.
    out.write("\n//    ReportSearchList.saveState();\n\n\tdocument.MIForm.action.value = dest;\n\tif (on_submit.arguments.length > 1) {\n\t   document.MIForm.subAction.value = on_submit.arguments[1];\n\t}\n\tdocument.MIForm.submit();\n}\n\nfunction thumbnailClick(associationId, type, errorRow){\n\n\thighlightCurrent(associationId, type, errorRow);\n\t\n\tvar context = {\n\t\taction: 'populatePropertiesPanel',\n\t\ttype: type,\n\t\tassociationId: associationId\n\t};\n\tdocument.MIForm.action.value = 'populatePropertiesPanel';\n\tdocument.MIForm.subAction.value = associationId;\n\t\n\tcallAjax(context);\n}\n\nfunction refreshCodisplay(){\n\t\n\tvar context = {\n\t\taction: 'refreshCodisplay'\n\t};\n\tdocument.MIForm.action.value = 'refreshCodisplay';\n\t\t\n\tcallAjax(context);\n}\n\n\n// properties javascript\n\nfunction popupClicked(checked) {\n\t   document.MIForm.elements['rab.placementCode'].value = checked ? 'POPUP' : '';\n}\n\t\nfunction delCondition(cNum) {\n\t\n\tvar context = {\n\t\taction: 'delCondition',\n\t\tsubAction: cNum\n\t};\n\t\n\tdocument.MIForm.action.value = 'delCondition';\n\tdocument.MIForm.subAction.value = cNum;\n");
    // promptConditionValue needs a field chosen in parentFieldMap(0); when that value is empty it
    // only shows the correct-fields dialog with an OK button and returns without posting.
    out.write("\tcallAjax(context);\n}\n\nfunction promptConditionValue( field, cond) {\n\n    var list=document.MIForm.elements['parentFieldMap(0)'];\n    if (list.value == '') {\n      var strMissingInfo =\n         \"");
    // The three parts of the missing-field message are separated by underscore rules and newlines;
    // each part uses js escaping since it is written inside a double-quoted string.
    if (_jspx_meth_app_message_3(_jspx_page_context))
      return;
    out.write("\\n\" +\n         \"_____________________________\\n\\n\" +\n         \"");
    if (_jspx_meth_app_message_4(_jspx_page_context))
      return;
    out.write("\\n\" +\n         \"_____________________________\\n\" +\n         \"");
    if (_jspx_meth_app_message_5(_jspx_page_context))
      return;
    // A waiting popup of the same 400 by 500 size and centring is shown before the post, captioned
    // with the mi.text.loading message.
    out.write("\";\n      \n      require(['js/TemplateLocaliser'], function(TemplateLocaliser) {\n       \t  ConfirmDialog.showConfirmDialog({\n   \t        message: strMissingInfo,\n   \t        buttons: [\n   \t           { label: TemplateLocaliser.getLocalisedText(\"mi.text.ok\")}\n   \t        ]\n       \t  });\n      });\n\n      return;\n\n    }\n\t\n\tvar w = getWindowWidth();\n\tvar h = getWindowHeight();\n\tvar heightSpace = (h-500)/2;\n\tvar widthSpace = (w-400)/2;\n\t\n\tLightbox.generateWaitingPopup('filterPopup', heightSpace, widthSpace, 400, 500, false, \"");
    if (_jspx_meth_app_message_6(_jspx_page_context))
      return;
    out.write("\");\n\tshowDiv('promptFilterPopup');\n\t\n\tvar filterId = -1;\n\tvar limit = false;\n\tvar rptId = ");
    // The parent report id goes out as a bare number. params is
    // field|cond|-1|false|rptId|listItem|false|null|conditionaldrill; field 5, condition 2, report
    // 42 and list value abc give 5|2|-1|false|42|abc|false|null|conditionaldrill, sent as
    // subAction and kept in the context.
    out.print( parentReportId );
    // addCondition, changeJoinType and onConditionFieldChange follow the same steps: set the
    // action, plus subAction where needed, on the form, then callAjax, so the server reads the
    // form's current field values. mouseHoverRelatedButton swaps the classes of the three parts of
    // the delete or update button.
    out.write(";\n\tvar listItem = list.value;\n\tvar isDefault = false;\n\tvar promptTemplateId = null;\n\tvar params = field +\"|\"+cond+\"|\"+filterId+\"|\"+limit+\"|\"+rptId+\"|\"+listItem +\"|\"+isDefault+\"|\"+promptTemplateId + \"|conditionaldrill\";\n\tvar context = {\n\t\taction: 'promptCondition',\n\t\tsubAction : params\n\t};\n\n\tdocument.MIForm.action.value = 'promptCondition';\n\tdocument.MIForm.subAction.value = params\n\tcallAjax(context);\t\n}\n\nfunction addCondition(cNum) {\n\t\n\tvar context = {\n\t\taction: 'addCondition'\n\t};\n\t\t\n\tdocument.MIForm.action.value = 'addCondition';\n\tcallAjax(context);\n}\n\nfunction joinTypeClicked(joinType) {\n\tvar context = {\n\t\taction: 'changeJoinType',\n\t\tjoinType: joinType\n\t};\n\t\t\t\n\tdocument.MIForm.action.value = 'changeJoinType';\n\tdocument.MIForm.subAction.value = joinType;\n\tcallAjax(context);\n}\n\nfunction mouseHoverRelatedButton(deleteButton) {\n\tif(deleteButton){\n\t\tgetObj('deleteLeft').className = 'hoverLeftRedButton';\n\t\tgetObj('deleteMid').className = 'hoverMidRedButton';\n\t\tgetObj('deleteRight').className = 'hoverRightRedButton';\n");
    // deleteRelated shows the loader and submits deleteReport with the association id;
    // mouseOnClickRelated reaches it only through the confirmation dialog, while its update path
    // submits updateEnd straight away.
    out.write("\t} else {\n\t\tgetObj('updateLeft').className = 'hoverLeftHighlightButton';\n\t\tgetObj('updateMid').className = 'hoverMidHighlightButton';\n\t\tgetObj('updateRight').className = 'hoverRightHighlightButton';\n\t}\n\t\n}\n\nfunction deleteRelated(associationId) {\n   showLoader();\n   on_submit('deleteReport', associationId);\n}\n\nfunction mouseOnClickRelated(deleteButton, associationId) {\n\tif(deleteButton){\t\n\t\tshowConfirmDialog(\"");
    // The confirmation takes the delete message, then the yes label with the delete callback, then
    // the cancel label with an empty callback; all three messages use js escaping inside
    // double-quoted arguments.
    if (_jspx_meth_app_message_7(_jspx_page_context))
      return;
    out.write('\"');
    out.write(',');
    out.write('\"');
    if (_jspx_meth_app_message_8(_jspx_page_context))
      return;
    out.write("\", function() { deleteRelated(associationId); }, \"");
    if (_jspx_meth_app_message_9(_jspx_page_context))
      return;
    out.write("\", function() { });\n\t\n\t} else {\n        showLoader();\n\t\ton_submit('updateEnd');\n\t}\n}\n\n");

  // Seeds the script's highlight state from the form's current association, so the first click can
  // restore that thumbnail's style before selecting another.
  ReportAssociateBean highlightRab = form.getRab();
  
  if(highlightRab != null && highlightRab.getAssociationId() != null){
    String str = null;
    // Builds the same type key the thumbnails use: relationship type plus placement, unless the
    // placement is null, empty or POPUP. CODISPLAY with RIGHT gives CODISPLAYRIGHT, so association
    // 17 maps to div CODISPLAYRIGHT17Div, the id form written for the top, right and bottom boxes;
    // tabbed and drill divs use the type alone. Changing either id scheme means changing both.
    if(highlightRab.getPlacementCode() != null && !highlightRab.getPlacementCode().equals("POPUP") && !highlightRab.getPlacementCode().equals("") ) {
      str = highlightRab.getRltshpTypeCode() + highlightRab.getPlacementCode();
    } else {
      str = highlightRab.getRltshpTypeCode();
    }

    out.write("\n\t\n\tvar previousRelatedClickedAssociation = ");
    out.print( highlightRab.getAssociationId() );
    out.write(";\n\tvar previousRelatedClickedType = '");
    out.print(str);
    out.write("';\n\t\n\t");
 			
	  			// Records whether the current association is incomplete, so highlightCurrent gives
	  			// it back relatedIncompleteReport rather than relatedUnselectedReport when another
	  			// thumbnail is clicked.
	  			boolean isIncomplete = parentRwb.isIncomplete(highlightRab);
	  		
	  			if(isIncomplete){

    out.write("\n\t\tvar previousRelatedClickedError = true;\n\t");

	  			} else {

    out.write("\n\t\tvar previousRelatedClickedError = false;\n\t");

	  			}
} else {

    // With no current association all three globals start null, and highlightCurrent skips
    // restoring any previous div on the first click.
    out.write("\n\tvar previousRelatedClickedError = null;\n\tvar previousRelatedClickedAssociation = null;\n\tvar previousRelatedClickedType = null;\n");

}

    // highlightCurrent resets the previously selected div to its incomplete or unselected class,
    // stores the new association, type and error flag, and marks the new div
    // relatedSelectedReport; divs that are not found are skipped by the null checks.
    out.write("\n\n\nfunction highlightCurrent(associationId, type, errorRow){\n\t\n\tif(previousRelatedClickedAssociation != null){\n\t\t\n\t\tvar previousRelatedClickedDiv = getObj(previousRelatedClickedType+previousRelatedClickedAssociation+'Div');\n\t\t\n\t\tif(previousRelatedClickedDiv != null){\n\t\t\tif(previousRelatedClickedError){\n\t\t\t\tpreviousRelatedClickedDiv.className = 'relatedIncompleteReport';\n\t\t\t} else {\n\t\t\t\tpreviousRelatedClickedDiv.className = 'relatedUnselectedReport';\n\t\t\t}\n\t\t}\n\t}\n\t\t\n\tpreviousRelatedClickedAssociation = associationId;\n\tpreviousRelatedClickedType = type;\n\tpreviousRelatedClickedError = errorRow;\n\t\n\tvar div = getObj(type+associationId+'Div');\n\t\n\tif(div != null){\n\t\tdiv.className='relatedSelectedReport';\n\t}\n\n}\n\nfunction onConditionFieldChange(associationId) {\n   var context = {\n      action: 'changeConditionField'\n   };\n\n   document.MIForm.action.value = 'changeConditionField';\n   callAjax(context);\n}\n\nfunction showCSVTablePopup(updateType) {\n       \n");

  	// Only for reports whose action family is EXCEL does showCSVTablePopup get a body, opening the
  	// CSV table editor for the report view's id; for any other family the function is written
  	// empty and does nothing.
  	if("EXCEL".equals(form.getRwb().getReportHeader().getActionFamilyCode())) {

    out.write("\n   CSVTable.initCSVTable('");
    out.print(csvTableAjaxAction);
    out.write("', '");
    out.print(UtilString.getResourceString("mi.text.excelview"));
    out.write("', \n      '");
    out.print(form.getRwb().getReportView().getViewId());
    out.write("', 'REPORT', deleteCallback, ");
    // isMSIE is printed as a bare true or false literal argument.
    out.print(browser.isMSIE());
    out.write(", updateType);\n");

    }

    // deleteCallback resubmits the form with action MIREPORT. The body's onload calls on_load, so
    // the Backbone bootstrap and popup registration run only after all the markup below has been
    // parsed.
    out.write("\n}\n\nfunction deleteCallback() {\n   on_submit('MIREPORT');\n}\n\n\n//-->\n</script>\n<!-- Include custom css here. This should be after any other css includes. -->\n<link rel=\"stylesheet\" type=\"text/css\" href=\"css/CustomCSS.i4\" />\n</head>\n<body leftmargin=0 topmargin=0 onload=\"on_load()\">\n");
    org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "includes/MIConfirmDialog.jsp", out, false);
    out.write("\n\n\n");
    //  html:form
    org.apache.struts.taglib.html.FormTag _jspx_th_html_form_0 = (org.apache.struts.taglib.html.FormTag) _jspx_tagPool_html_form_action.get(org.apache.struts.taglib.html.FormTag.class);
    // The form posts to MIReportDrill.i4; the header, all five boxes, the properties panel and the
    // footer are written inside its body, so the tags below take it as parent.
    _jspx_th_html_form_0.setPageContext(_jspx_page_context);
    _jspx_th_html_form_0.setParent(null);
    _jspx_th_html_form_0.setAction("MIReportDrill.i4");
    int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
    // A SKIP_BODY result from doStartTag would skip the whole page body; otherwise the body runs
    // until doAfterBody stops asking for another pass.
    if (_jspx_eval_html_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        // These three hidden fields carry the request to the server: on_submit, on_submit_val and
        // every AJAX helper set action and subAction just before posting.
        out.write("\n      <input type=\"hidden\" name=\"action\" />\n      <input type=\"hidden\" name=\"subAction\" />      \n      <input type=\"hidden\" name=\"drillReportArgs\" />\n      \n");
        //  Header begin
        String pageTitle = UtilString.getResourceString("mi.text.relatedreports");
        // The separator is already the HTML entity &gt;, so whatever shows breadCrumbTitle must
        // write it unescaped for a '>' to appear.
        String breadCrumbTitle = UtilString.getResourceString("mi.text.reports") + " &gt; " + pageTitle;
        // Passed as the pageId parameter to the standard header page.
        String pageId = "MIREPORT";
        out.write('\n');
        out.write('\n');
        out.write('\n');
        out.write('\n');
        out.write('\n');
        out.write('\n');
        out.write('\n');
        out.write('\n');

    // Chooses the top navigation. Without a session bean the base install org's CUSTOMTOPNAV value
    // is used as is; with one, a disabled header forces NONE, otherwise the person-search org's
    // value is read and anything besides CUSTOM or NONE becomes STANDARD. A CUSTOM value also
    // reads the matching URL parameter from the same org.
    OrgCache tn_oc = OrgCache.getInstance();
    SessionBean tn_sb = (SessionBean) session.getAttribute ("SessionData");
    String tn_customTopNav = null;
    String tn_customTopNavURL = null;
    if (tn_sb == null) {
      // Show the base install Top Nav
      tn_customTopNav = tn_oc.getOrgParm(Const.UNO, "CUSTOMTOPNAV");
      if ("CUSTOM".equals(tn_customTopNav)) {
        tn_customTopNavURL = tn_oc.getOrgParm(Const.UNO, "CUSTOMTOPNAVURL");
      }
    } else {
      // Show the logged on org Top Nav
      if( Boolean.TRUE.equals(tn_sb.getYfDisableHeader()) ) {
        tn_customTopNav = "NONE";
      } else {
        tn_customTopNav = tn_oc.getOrgParm(tn_sb.getPersonSearchIpOrg(), "CUSTOMTOPNAV");
        if ("CUSTOM".equals(tn_customTopNav)) {
          tn_customTopNavURL = tn_oc.getOrgParm(tn_sb.getPersonSearchIpOrg(), "CUSTOMTOPNAVURL");
        }
        if (!"CUSTOM".equals(tn_customTopNav) && !"NONE".equals(tn_customTopNav)) {
          tn_customTopNav = "STANDARD";
        }
      }
    }
    // Request attributes are normalised: yftoolbar is the string true only when the attribute is
    // exactly true, and yflogoff is true unless the attribute is exactly false, so a request with
    // neither gets toolbar false and logoff true.
    String yftoolbar = (String) request.getAttribute("yftoolbar");
    if ( !"true".equals(yftoolbar) ) {
      yftoolbar = "false";
    }
    String yflogoff = (String) request.getAttribute("yflogoff");
    if ( !"false".equals(yflogoff) ) {
      yflogoff = "true";
    }
    // A CUSTOM navigation with a null or empty URL writes no header at all. With a URL, five
    // page-scope variables are set first and the custom page is imported; any exception is printed
    // and replaced by a plain message naming the URL.
    if ("CUSTOM".equals(tn_customTopNav)) {
      if (tn_customTopNavURL != null && !tn_customTopNavURL.equals("")) {
        // Custom Top Nav
        try {

          out.write("     \n        <!-- including ");
          out.print(tn_customTopNavURL);
          out.write(" -->\n          ");
          //  c:set
          org.apache.taglibs.standard.tag.el.core.SetTag _jspx_th_c_set_0 = (org.apache.taglibs.standard.tag.el.core.SetTag) _jspx_tagPool_c_set_var.get(org.apache.taglibs.standard.tag.el.core.SetTag.class);
          _jspx_th_c_set_0.setPageContext(_jspx_page_context);
          _jspx_th_c_set_0.setParent((Tag) _jspx_th_html_form_0);
          _jspx_th_c_set_0.setVar("tn_customTopNavURL");
          int _jspx_eval_c_set_0 = _jspx_th_c_set_0.doStartTag();
          if (_jspx_eval_c_set_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // When the tag asks for a buffered body, out is switched to a BodyContent and switched
            // back after the loop; out must be popped back before anything else is written, or
            // later output would go into the tag's buffer.
            if (_jspx_eval_c_set_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.pushBody();
              _jspx_th_c_set_0.setBodyContent((BodyContent) out);
              _jspx_th_c_set_0.doInitBody();
            }
            do {
              out.print(tn_customTopNavURL);
              // The body is printed again only while doAfterBody returns EVAL_BODY_AGAIN.
              int evalDoAfterBody1 = _jspx_th_c_set_0.doAfterBody();
              if (evalDoAfterBody1 != org.apache.taglibs.standard.tag.el.core.SetTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            if (_jspx_eval_c_set_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.popBody();
            }
          }
          // SKIP_PAGE from any tag ends the request: the handler goes back to its pool first, then
          // the method returns.
          if (_jspx_th_c_set_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_0);
            return;
          }
          _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_0);
          out.write("\n          ");
          //  c:set
          org.apache.taglibs.standard.tag.el.core.SetTag _jspx_th_c_set_1 = (org.apache.taglibs.standard.tag.el.core.SetTag) _jspx_tagPool_c_set_var.get(org.apache.taglibs.standard.tag.el.core.SetTag.class);
          _jspx_th_c_set_1.setPageContext(_jspx_page_context);
          _jspx_th_c_set_1.setParent((Tag) _jspx_th_html_form_0);
          // Stores the normalised yftoolbar string for the c:param that reads ${yftoolbar}.
          _jspx_th_c_set_1.setVar("yftoolbar");
          int _jspx_eval_c_set_1 = _jspx_th_c_set_1.doStartTag();
          if (_jspx_eval_c_set_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_c_set_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.pushBody();
              _jspx_th_c_set_1.setBodyContent((BodyContent) out);
              _jspx_th_c_set_1.doInitBody();
            }
            do {
              out.print(yftoolbar);
              int evalDoAfterBody1 = _jspx_th_c_set_1.doAfterBody();
              if (evalDoAfterBody1 != org.apache.taglibs.standard.tag.el.core.SetTag.EVAL_BODY_AGAIN)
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
          //  c:set
          org.apache.taglibs.standard.tag.el.core.SetTag _jspx_th_c_set_2 = (org.apache.taglibs.standard.tag.el.core.SetTag) _jspx_tagPool_c_set_var.get(org.apache.taglibs.standard.tag.el.core.SetTag.class);
          _jspx_th_c_set_2.setPageContext(_jspx_page_context);
          _jspx_th_c_set_2.setParent((Tag) _jspx_th_html_form_0);
          // The lowercase var names pagetitle and pagebreadcrumb are what the import's parameters
          // read; the parameters themselves are named pageTitle and pageBreadcrumb.
          _jspx_th_c_set_2.setVar("pagetitle");
          int _jspx_eval_c_set_2 = _jspx_th_c_set_2.doStartTag();
          if (_jspx_eval_c_set_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_c_set_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.pushBody();
              _jspx_th_c_set_2.setBodyContent((BodyContent) out);
              _jspx_th_c_set_2.doInitBody();
            }
            do {
              out.print(pageTitle);
              int evalDoAfterBody1 = _jspx_th_c_set_2.doAfterBody();
              if (evalDoAfterBody1 != org.apache.taglibs.standard.tag.el.core.SetTag.EVAL_BODY_AGAIN)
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
          //  c:set
          org.apache.taglibs.standard.tag.el.core.SetTag _jspx_th_c_set_3 = (org.apache.taglibs.standard.tag.el.core.SetTag) _jspx_tagPool_c_set_var.get(org.apache.taglibs.standard.tag.el.core.SetTag.class);
          _jspx_th_c_set_3.setPageContext(_jspx_page_context);
          _jspx_th_c_set_3.setParent((Tag) _jspx_th_html_form_0);
          // Holds breadCrumbTitle for the pageBreadcrumb parameter of the custom import.
          _jspx_th_c_set_3.setVar("pagebreadcrumb");
          int _jspx_eval_c_set_3 = _jspx_th_c_set_3.doStartTag();
          if (_jspx_eval_c_set_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_c_set_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.pushBody();
              _jspx_th_c_set_3.setBodyContent((BodyContent) out);
              _jspx_th_c_set_3.doInitBody();
            }
            do {
              out.print(breadCrumbTitle);
              int evalDoAfterBody1 = _jspx_th_c_set_3.doAfterBody();
              if (evalDoAfterBody1 != org.apache.taglibs.standard.tag.el.core.SetTag.EVAL_BODY_AGAIN)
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
          //  c:set
          org.apache.taglibs.standard.tag.el.core.SetTag _jspx_th_c_set_4 = (org.apache.taglibs.standard.tag.el.core.SetTag) _jspx_tagPool_c_set_var.get(org.apache.taglibs.standard.tag.el.core.SetTag.class);
          _jspx_th_c_set_4.setPageContext(_jspx_page_context);
          _jspx_th_c_set_4.setParent((Tag) _jspx_th_html_form_0);
          // Stores the normalised yflogoff string for the c:param that reads ${yflogoff}.
          _jspx_th_c_set_4.setVar("yflogoff");
          int _jspx_eval_c_set_4 = _jspx_th_c_set_4.doStartTag();
          if (_jspx_eval_c_set_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_c_set_4 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.pushBody();
              _jspx_th_c_set_4.setBodyContent((BodyContent) out);
              _jspx_th_c_set_4.doInitBody();
            }
            do {
              out.print(yflogoff);
              int evalDoAfterBody1 = _jspx_th_c_set_4.doAfterBody();
              if (evalDoAfterBody1 != org.apache.taglibs.standard.tag.el.core.SetTag.EVAL_BODY_AGAIN)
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
          // The import must come after all five c:set tags, since its URL and parameter values are
          // EL reads of those page-scope variables.
          if (_jspx_meth_c_import_0(_jspx_th_html_form_0, _jspx_page_context))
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
      // Standard Top Nav
      String tn_stdHeaderURL = tn_oc.getOrgParm(Const.UNO, "STANDARDHEADERURL");
      if( tn_stdHeaderURL == null || tn_stdHeaderURL.trim().length() == 0 ) {
         tn_stdHeaderURL = "includes/StandardHeader.jsp";               
      }
      
    try {

    out.write('\n');
    // Appends pageId, pageTitle, breadCrumbTitle, yftoolbar and yflogoff as query parameters
    // encoded in the request's character encoding. The separator is & when a ? appears after the
    // URL's first character, otherwise ?: includes/StandardHeader.jsp gets
    // ?pageId=MIREPORT&pageTitle=..., while hdr.jsp?x=1 gets &pageId=MIREPORT....
    org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, tn_stdHeaderURL 
          + (tn_stdHeaderURL.indexOf('?') > 0 ? '&' : '?')
          + JspRuntimeLibrary.URLEncode("pageId", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode(String.valueOf(pageId), request.getCharacterEncoding())
          + "&" + JspRuntimeLibrary.URLEncode("pageTitle", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode(String.valueOf(pageTitle), request.getCharacterEncoding())
          + "&" + JspRuntimeLibrary.URLEncode("breadCrumbTitle", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode(String.valueOf(breadCrumbTitle), request.getCharacterEncoding())
          + "&" + JspRuntimeLibrary.URLEncode("yftoolbar", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode(String.valueOf(yftoolbar), request.getCharacterEncoding())
          + "&" + JspRuntimeLibrary.URLEncode("yflogoff", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode(String.valueOf(yflogoff), request.getCharacterEncoding())
      	, out, false);
    out.write('\n');
    } catch (Exception e) {
      e.printStackTrace();
      out.write("\n         Problem accessing URL: ");
      out.print(tn_stdHeaderURL);
      out.write('\n');
    }
    }
        out.write('\n');
        //  Header end
        out.write("<div id=\"rptTopToolbar\"><div class=\"toolbarOuter\"></div></div>\n\n<div id=\"rptDataLoader\"></div>\n\n<div id=\"rptDataOverlayPanelOuter\">\n  <div id=\"rptDataOverlayPanelInner\">\n    <div id=\"rptDataOverlayPanelLoading\"></div>\n    <div id=\"rptDataOverlayPanelContent\"></div>\n  </div>\n</div>\n\n<table id=\"parentLayoutTable\" cellpadding=\"0\" cellspacing=\"0\" style=\"display: none;\">\n<tr>\n<td valign=\"top\">\n\t<div id=\"reportSearchList\"></div>\n</td>\n<td valign=\"top\">\n\n<div id=\"pgErrorDiv\"></div>");
        // Struts errors queued for this request appear right after pgErrorDiv.
        if (_jspx_meth_html_errors_0(_jspx_th_html_form_0, _jspx_page_context))
          return;
        out.write("\n\n<table border=\"0\" cellpadding=\"1\" cellspacing=\"0\" id=\"middleColTbl\">\n<tr><td colspan=\"2\">\n<div style=\"height:130px;\"  id=\"codisplayBox\">\n\t<div id=\"tabbedCoDisplayHeading\" class=\"i4rptbuild_tbl_title_bottomless\">\n\t\t");
        if (_jspx_meth_bean_message_1(_jspx_th_html_form_0, _jspx_page_context))
          return;
        out.write("\n\t</div>\n\n<div class=\"i4box_home\">\n");
        // The tabbed box is marked row 1, column 1 with a horizontal layout; its thumbnails share
        // one table row that scrolls sideways.
        if( coDisplaySelected ) {
        out.write("\n<div id=\"codisplayBoxContent\" class=\"i4DraggableColumn\" style=\"height:100px; overflow-y: hidden; overflow-x: auto; white-space: nowrap;\">\n<div id=\"tabbedCoDisplayContent\" class=\"relatedContentBox\" style=\"height:100px;\"  i4RowNum=\"1\" i4ColNum=\"1\" i4Layout=\"horizontal\">\n<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\" >\n<tr>\n\n");
        	
        		// i counts thumbnails written so far; it gives each its sequence number and, after
        		// the increment, decides whether a separator follows.
        		int i = 0;
        		
        		// Sorts the list in place by its SortOrder property, so thumbnails appear in that
        		// order rather than in association list order.
        		Collections.sort(coDisplayTabbed, new UtilComparator("SortOrder"));
        		
        		for(ReportAssociateBean r : coDisplayTabbed){
        			
        			// Header for the child report from rptIdMap; name, description and thumbnail
        			// of tabbed and co-display children are read from it, so they rely on the
        			// child being in the form's report list.
        			ReportHeaderBean rhb = rptIdMap.get(r.getChildReportId());
        			
        			// A 200 by 117 thumbnail URL from the shared ReportThumbnailCache; it is
        			// XML-escaped with xmlEscape(src, true) before going into the src attribute.
        			String src = ReportThumbnailCache.instance().getReportThumbnailURL(rhb.getReportId(), 200, 117);
      				Integer reportId = r.getChildReportId();
      				String decoration = "";
      				
      				boolean isIncomplete = parentRwb.isIncomplete(r);
      	  			
	        		// Style priority: the selected association wins even when incomplete, then
	        		// incomplete, then unselected. With selectedAssociationId 17, association 17
	        		// is relatedSelectedReport whatever its state, and an incomplete 18 is
	        		// relatedIncompleteReport.
	        		if(r.getAssociationId().equals(selectedAssociationId)){
	          			decoration = "relatedSelectedReport";
	          		} else if (isIncomplete){
	          			decoration = "relatedIncompleteReport";
	          		} else {
	          			decoration = "relatedUnselectedReport";
	          		}
      			
        	
        // i4associationId, i4ReportId and i4SequenceNumber put the association, child report and
        // position on the table element; the table id prefix differs per box,
        // codisplayTabbedThumbnail here.
        out.write("\n\t<td>\n\t<table style=\"width: 269px;\" class=\"i4RelatedBottom\" i4associationId=");
        out.print( r.getAssociationId() );
        out.write(" id=\"codisplayTabbedThumbnail");
        out.print( r.getAssociationId() );
        out.write("Table\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" i4ReportId=\"");
        out.print( reportId );
        out.write("\" i4Row=\"1\" i4Column=\"1\" i4SequenceNumber=\"");
        out.print( i++ );
        out.write("\">\n    <tr>\n    <td>        \n\t<div id=\"");
        // Tabbed div ids and the type passed to thumbnailClick use relationship type plus
        // association id with no placement, matching the key built for previousRelatedClickedType.
        out.print( r.getRltshpTypeCode() + r.getAssociationId()  );
        out.write("Div\" onclick=\"thumbnailClick(");
        out.print( r.getAssociationId() );
        out.write(',');
        out.write(' ');
        out.write('\'');
        out.print( r.getRltshpTypeCode() );
        out.write('\'');
        out.write(',');
        out.write(' ');
        // isIncomplete is printed as a bare boolean and becomes the errorRow argument that
        // highlightCurrent stores.
        out.print( isIncomplete);
        out.write(")\" class=\"");
        out.print( decoration);
        out.write("\">\n\t<table>\n\t\t<tr>\n\t\t\t<td>\n\t\t\t\t<img src=\"");
        out.print( UtilString.xmlEscape(src, true) );
        out.write("\" class=\"rslReportThumb\" alt=\"\" border=\"0\" />\n\t\t\t</td>\n\t\t\t<td class=\"rslReportTitleCell\" style=\"vertical-align:top;\">\n\t\t\t\t<span class=\"rslReportTitle\">");
        // Translated through the cache by publish UUID, then passed through makeHtmlSafe.
        out.print( UtilString.makeHtmlSafe(tc.getReportName(rhb.getPublishUUID(), rhb.getReportName())) );
        out.write("</span><br />\n\t\t\t\t<span class=\"rslReportDesc\">\n");
        	
            // In the tabbed box only, the translated description goes through makeHtmlSafe and is
            // then cut to 70 characters by truncateText; a null result prints as an empty string.
            // The other boxes print the whole description.
            if (rhb.getReportDescription() != null) {
              String reportDescription = UtilString.makeHtmlSafe(tc.getReportDescription(rhb.getPublishUUID(), rhb.getReportDescription()));
            if (reportDescription != null) {
			reportDescription = UtilString.truncateText(reportDescription, 70, true);
            } else {
              reportDescription = "";
            }
	  			
        out.write("\n\t\t\t\t  ");
        out.print( reportDescription );
        out.write('\n');

              }
	  			
        out.write("\n\t\t\t\t</span>\n\t\t\t</td>\n\t\t</tr>\n\t</table>\n\t</div>\n\t</td>\n\t</tr>\n\t</table>\n\t</td>\t\n\t");

		// After the increment i equals the number written so far, so a vertical bar goes between
		// thumbnails but not after the last one: three thumbnails give two bars.
		if(i != coDisplayTabbed.size()){
	
        out.write("\n\t\t<td>\n\t\t\t<div class=\"verticalRelatedSeperationBarReport\"></div>\n\t\t</td>\n\t");

		}
	
        out.write('\n');
        out.write('\n');

        		}
				
				// A trailing full-width cell takes up the remaining row width whenever there is at
				// least one tabbed thumbnail.
				if(coDisplayTabbed.size() > 0){
		
        out.write("\n\n<td id=\"dummyCellRelated\" style=\"width:100%;\">&nbsp;</td>\n\n");

				}
			
				// An empty tabbed list shows the no-tabbed message in a grey box instead.
				if(coDisplayTabbed.size() == 0){
			
        out.write("\n\t\n\t<td>\n\t\t<div class=\"relatedGreyContentBox\" style=\"height:100px; overflow: auto; width:100%;\">\n\t\t<table style=\"vertical-align: middle; height: 100%; margin: 0 auto;\">\n\t\t\t<tr><td>\n\t\t\t<div class=\"relatedNoReports\">");
        if (_jspx_meth_bean_message_2(_jspx_th_html_form_0, _jspx_page_context))
          return;
        out.write("</div>\n\t\t\t</td></tr>\n\t\t</table>\n\t\t</div>\n\t</td>\n");

				}
		
        out.write("\n</tr>\n</table>\n\n</div>\n</div>\n");
} else {
        // Co-display not enabled on the parent: the grey not-selected message replaces the tabbed
        // thumbnails.
        out.write("\n\n\t\t<div class=\"relatedGreyContentBox\" style=\"height:100px; overflow: auto; width:100%;\">\n\t\t<table style=\"vertical-align: middle; height: 100%; margin: 0 auto;\">\n\t\t<tr><td>\n\t\t<div class=\"relatedNotSelected\">");
        if (_jspx_meth_bean_message_3(_jspx_th_html_form_0, _jspx_page_context))
          return;
        out.write("</div>\n\t\t</td></tr>\n\t\t</table>\n\t\t</div>\n\n");
}
        out.write("\n</div>\n</div>\n</td></tr>\n\n\n<tr><td colspan=\"2\">\n<div id=\"codisplayTopBox\" style=\"height:130px; width:100%;\">\n<div id=\"coDisplayTopHeading\" class=\"i4rptbuild_tbl_title_bottomless\">\n\t");
        if (_jspx_meth_bean_message_4(_jspx_th_html_form_0, _jspx_page_context))
          return;
        out.write("\n</div>\n<div class=\"i4box_home\">\n");
        if( coDisplaySelected ) {
        // The above box is marked row 2, column 1 with a vertical layout, its thumbnails stacked
        // in a scrolling column.
        out.write("\n<div class=\"i4DraggableColumn\" style=\"height:100px; overflow: auto; width:100%;\">\n<div id=\"coDisplayTopContent\" class=\"relatedContentBox\" style=\"height:100px;\"  i4RowNum=\"2\" i4ColNum=\"1\" i4Layout=\"vertical\">\n\n");
        	
        		int i = 0;
        		
        		// Sorted in place by SortOrder, like the other boxes.
        		Collections.sort(coDisplayTop, new UtilComparator("SortOrder"));
        		
        		for(ReportAssociateBean r : coDisplayTop){
        			
        			ReportHeaderBean rhb = rptIdMap.get(r.getChildReportId());
        			
        			String src = ReportThumbnailCache.instance().getReportThumbnailURL(rhb.getReportId(), 200, 117);
      				Integer reportId = r.getChildReportId();
      				String decoration = "";
	      			
      				boolean isIncomplete = parentRwb.isIncomplete(r);
      	  			
	        		// Same priority as the tabbed box: selected, then incomplete, then unselected.
	        		if(r.getAssociationId().equals(selectedAssociationId)){
	          			decoration = "relatedSelectedReport";
	          		} else if (isIncomplete){
	          			decoration = "relatedIncompleteReport";
	          		} else {
	          			decoration = "relatedUnselectedReport";
	          		}
      			
	 		
        out.write("\n\t           \n\t<table class=\"i4RelatedBottom\" i4associationId=");
        out.print( r.getAssociationId() );
        out.write(" id=\"codisplayTopThumbnail");
        out.print( r.getAssociationId() );
        out.write("Table\" width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" i4ReportId=\"");
        out.print( reportId );
        out.write("\" i4Row=\"1\" i4Column=\"1\" i4SequenceNumber=\"");
        out.print( i++ );
        out.write("\">\n    <tr><td>        \n\t<div id=\"");
        // Top, right and bottom divs key on type plus placement plus association id, such as
        // CODISPLAYABOVE17Div; the type string passed to thumbnailClick carries the same type and
        // placement.
        out.print( r.getRltshpTypeCode() + r.getPlacementCode() + r.getAssociationId()  );
        out.write("Div\" onclick=\"thumbnailClick(");
        out.print( r.getAssociationId() );
        out.write(',');
        out.write(' ');
        out.write('\'');
        out.print( r.getRltshpTypeCode() + r.getPlacementCode() );
        out.write('\'');
        out.write(',');
        out.write(' ');
        out.print( isIncomplete);
        out.write(")\" class=\"");
        out.print( decoration);
        out.write("\">\n\t<table><tr><td>\n                <img src=\"");
        out.print( UtilString.xmlEscape(src, true) );
        out.write("\" class=\"rslReportThumb\" alt=\"\" border=\"0\" />\n\t</td><td class=\"rslReportTitleCell\" style=\"vertical-align:top;\">\n\t\t<span class=\"rslReportTitle\">");
        out.print( UtilString.makeHtmlSafe(tc.getReportName(rhb.getPublishUUID(), rhb.getReportName())) );
        out.write("</span><br />\n\t\t<span class=\"rslReportDesc\">\n");
        	
            // The above box prints the full translated description, without truncation; a null
            // stored description prints nothing.
            if (rhb.getReportDescription() != null) {
	  			
        out.write("\n\t\t  ");
        out.print( UtilString.makeHtmlSafe(tc.getReportDescription(rhb.getPublishUUID(), rhb.getReportDescription())) );
        out.write('\n');

              }
	  			
        out.write("\n\t\t</span>\n\t</td></tr></table>\n\t</div>\n\t</td></tr></table>\n\t");

		// Same separator rule as the tabbed box, but drawn as a horizontal rule: n thumbnails give
		// n-1 rules.
		if(i != coDisplayTop.size()){
	
        out.write("\n\t\t<hr class=\"relatedSeperationBarReport\"/>\n\t");

		}
	
        out.write('\n');

        		}
				
			
				// With co-display enabled but no above associations, the no-co-display message
				// fills the box.
				if(coDisplayTop.size() == 0){
			
        out.write("\n\t\t<div class=\"relatedGreyContentBox\" style=\"height:100px; overflow: auto; width:100%;\">\n\t\t<table style=\"vertical-align: middle; height: 100%; margin: 0 auto;\">\n\t\t\t<tr><td>\n\t\t\t<div class=\"relatedNoReports\">");
        if (_jspx_meth_bean_message_5(_jspx_th_html_form_0, _jspx_page_context))
          return;
        out.write("</div>\n\t\t\t</td></tr>\n\t\t</table>\n\t\t</div>\n");

				}
		
        out.write("\n\n</div>\n</div>\n");
} else {
        out.write("\n\t<div class=\"relatedGreyContentBox\" style=\"height:100px; overflow: auto; width:100%;\">\n\t<table style=\"vertical-align: middle; height: 100%; margin: 0 auto;\">\n\t\t<tr><td>\n\t\t<div class=\"relatedNotSelected\">");
        if (_jspx_meth_bean_message_6(_jspx_th_html_form_0, _jspx_page_context))
          return;
        out.write("</div>\n\t\t</td></tr>\n\t</table>\n\t</div>\n");
}
        out.write("\n</div>\n</div>\n</td></tr>\n\n<tr><td style=\"width:50%;\">\n<div id=\"drillThroughReports\" style=\"width: 50%; height:300px; width:100%;\">\n<div id=\"drillThroughReportsHeading\" class=\"i4rptbuild_tbl_title_bottomless\">\n\t");
        if (_jspx_meth_bean_message_7(_jspx_th_html_form_0, _jspx_page_context))
          return;
        out.write("\n</div>\n\n<div class=\"i4box_home\">\n");
        if( drillSelected ) {
        // The drill box is marked row 3, column 1 with a vertical layout and a taller 270px
        // scrolling area.
        out.write("\n<div id=\"drillThroughReportsContent\" class=\"i4DraggableColumn\" style=\"height:270px; overflow: auto;\">\n<div class=\"relatedContentBox\" style=\"height:270px;\"  i4RowNum=\"3\" i4ColNum=\"1\" i4Layout=\"vertical\">\n\n");
        	
        		int i = 0;
        		
        		Collections.sort(drillList, new UtilComparator("SortOrder"));
        		
        		// Drill children are not taken from rptIdMap: each is loaded as a content item by
        		// id and the content type code on its association, and its title, description and
        		// thumbnail come from that item.
        		for(ReportAssociateBean r : drillList){
        			Integer contentId = r.getChildReportId();
        			String contentTypeCode = r.getChildContentTypeCode();
        			// One content item load per drill thumbnail, each time the page renders; the
        			// session bean is passed for the user context.
        			ContentItem childContentItem = MIReportProcess.loadRelatedReportContentItem(null, contentId, contentTypeCode, sb, false);
        			// Thumbnail at the same 200 by 117 size, but asked from the content item
        			// rather than the thumbnail cache.
        			String src = childContentItem.getThumbnailURL(200, 117);
        			
	      			String decoration = "";
	      			
	      			boolean isIncomplete = parentRwb.isIncomplete(r);
	      			
	        		if(r.getAssociationId().equals(selectedAssociationId)){
	          			decoration = "relatedSelectedReport";
	          		} else if (isIncomplete){
	          			decoration = "relatedIncompleteReport";
	          		} else {
	          			decoration = "relatedUnselectedReport";
	          		}
      			
        	
        out.write("\n\t \n\t<table class=\"i4RelatedBottom\" i4associationId=");
        out.print( r.getAssociationId() );
        out.write(" id=\"drillthroughThumbnail");
        out.print( r.getAssociationId() );
        out.write("Table\" width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" i4ReportId=\"");
        // The child content id, which may belong to a non-report content type, fills the
        // i4ReportId attribute.
        out.print( contentId );
        out.write("\" i4Row=\"1\" i4Column=\"1\" i4SequenceNumber=\"");
        out.print( i++ );
        out.write("\">\n    <tr><td>        \n\t<div id=\"");
        // Drill div ids use type plus association id without placement, like the tabbed box.
        out.print( r.getRltshpTypeCode() + r.getAssociationId() );
        out.write("Div\" onclick=\"thumbnailClick(");
        out.print( r.getAssociationId() );
        out.write(',');
        out.write(' ');
        out.write('\'');
        out.print( r.getRltshpTypeCode() );
        out.write('\'');
        out.write(',');
        out.write(' ');
        out.print( isIncomplete);
        out.write(")\" class=\"");
        out.print( decoration);
        out.write("\">\n\t<table><tr><td>\n                <img src=\"");
        out.print( UtilString.xmlEscape(src, true) );
        out.write("\" class=\"rslReportThumb\" alt=\"\" border=\"0\" />\n\t</td><td class=\"rslReportTitleCell\" style=\"vertical-align:top;\">\n\t\t<span class=\"rslReportTitle\">");
        // The content item's title for this session, passed through makeHtmlSafe.
        out.print( UtilString.makeHtmlSafe(childContentItem.getTitle(sb)) );
        out.write("</span><br />\n        <span class=\"rslReportDesc\">\n");
        	
            // A null description leaves the description span empty.
            String contentDesc = childContentItem.getDescription(sb);
            
            if(contentDesc != null){
	  			
        out.write("\n          ");
        out.print( UtilString.makeHtmlSafe(contentDesc) );
        out.write('\n');

            }
	  			
        out.write("\n        </span>\n\t</td></tr></table>\n\t</div>\n\t</td></tr></table>\n\t");

		// Horizontal rules between drill thumbnails, none after the last.
		if(i != drillList.size()){
	
        out.write("\n\t\t<hr class=\"relatedSeperationBarReport\"/>\n\t");

		}
	
        out.write('\n');

        		}
				
			
				// With drill-through enabled but no drill associations, the no-drill message fills
				// the 270px box.
				if(drillList.size() == 0){
			
        out.write("\n\t\t<div class=\"relatedGreyContentBox\" style=\"height:270px; overflow: auto; width:100%;\">\n\t\t<table style=\"vertical-align: middle; height: 100%; margin: 0 auto;\">\n\t\t\t<tr><td>\n\t\t\t<div class=\"relatedNoReports\">");
        if (_jspx_meth_bean_message_8(_jspx_th_html_form_0, _jspx_page_context))
          return;
        out.write("</div>\n\t\t\t</td></tr>\n\t\t</table>\n\t\t</div>\n");

				}
		
        out.write("\n\n</div>\n</div>\n");
} else {
        out.write("\n\t<div class=\"relatedGreyContentBox\" style=\"height:270px; overflow: auto; width:100%;\">\n\t<table style=\"vertical-align: middle; height: 100%; margin: 0 auto;\">\n\t\t<tr><td>\n\t\t<div class=\"relatedNotSelected\">");
        // Drill-through not enabled on the parent: the drill not-selected message is shown
        // instead.
        if (_jspx_meth_bean_message_9(_jspx_th_html_form_0, _jspx_page_context))
          return;
        out.write("</div>\n\t\t</td></tr>\n\t</table>\n\t</div>\n");
}
        out.write("\n</div>\n</div>\n</td>\n\n<td style=\"width:50%;\">\n<div id=\"coDisplayRight\" style=\"width: 50%; height:300px; width:100%;\">\n\n\t<div id=\"coDisplayRightHeading\" class=\"i4rptbuild_tbl_title_bottomless\">\n\t\t");
        if (_jspx_meth_bean_message_10(_jspx_th_html_form_0, _jspx_page_context))
          return;
        out.write("\n\t</div>\n\t<div class=\"i4box_home\">\n\t");
        if( coDisplaySelected ) {
        // The right box is marked row 3, column 2, beside the drill box, with a vertical layout.
        out.write("\n\t<div id=\"coDisplayRightContent\" class=\"i4DraggableColumn\" style=\"height:270px; overflow: auto;\">\n\t<div class=\"relatedContentBox\" style=\" height:270px;\"  i4RowNum=\"3\" i4ColNum=\"2\" i4Layout=\"vertical\">\n\t\n");
        	
        		int i = 0;
        		
        		Collections.sort(coDisplayRight, new UtilComparator("SortOrder"));
        		
        		for(ReportAssociateBean r : coDisplayRight){
        			
        			ReportHeaderBean rhb = rptIdMap.get(r.getChildReportId());
        			
        			String src = ReportThumbnailCache.instance().getReportThumbnailURL(rhb.getReportId(), 200, 117);
      				Integer reportId = r.getChildReportId();
      				String decoration = "";
	      			
	      			boolean isIncomplete = parentRwb.isIncomplete(r);
      	  			
	        		// Same selected, incomplete, unselected priority as the other boxes.
	        		if(r.getAssociationId().equals(selectedAssociationId)){
	          			decoration = "relatedSelectedReport";
	          		} else if (isIncomplete){
	          			decoration = "relatedIncompleteReport";
	          		} else {
	          			decoration = "relatedUnselectedReport";
	          		}
      			
	 		
        out.write("\n\t           \n\t<table class=\"i4RelatedBottom\" i4associationId=");
        out.print( r.getAssociationId() );
        out.write(" id=\"codisplayRightThumbnail");
        out.print( r.getAssociationId() );
        out.write("Table\" width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" i4ReportId=\"");
        out.print( reportId );
        out.write("\" i4Row=\"1\" i4Column=\"1\" i4SequenceNumber=\"");
        out.print( i++ );
        out.write("\">\n    <tr><td>        \n\t<div id=\"");
        // Right-box div ids carry the RIGHT placement in the key, e.g. CODISPLAYRIGHT17Div.
        out.print( r.getRltshpTypeCode() + r.getPlacementCode() + r.getAssociationId()  );
        out.write("Div\" onclick=\"thumbnailClick(");
        out.print( r.getAssociationId() );
        out.write(',');
        out.write(' ');
        out.write('\'');
        out.print( r.getRltshpTypeCode() + r.getPlacementCode() );
        out.write('\'');
        out.write(',');
        out.write(' ');
        out.print( isIncomplete);
        out.write(")\" class=\"");
        out.print( decoration);
        out.write("\">\n\t<table><tr><td>\n                <img src=\"");
        out.print( UtilString.xmlEscape(src, true) );
        out.write("\" class=\"rslReportThumb\" alt=\"\" border=\"0\" />\n\t</td><td class=\"rslReportTitleCell\" style=\"vertical-align:top;\">\n\t\t<span class=\"rslReportTitle\">");
        out.print( UtilString.makeHtmlSafe(tc.getReportName(rhb.getPublishUUID(), rhb.getReportName())) );
        out.write("</span><br />\n        <span class=\"rslReportDesc\">\n");
        	
            if (rhb.getReportDescription() != null) {
	  			
        out.write("\n          ");
        out.print( UtilString.makeHtmlSafe(tc.getReportDescription(rhb.getPublishUUID(), rhb.getReportDescription())) );
        out.write('\n');

              }
	  			
        out.write("\n        </span>\n\t</td></tr></table>\n\t</div>\n\t</td></tr></table>\n\t\n\t");

		if(i != coDisplayRight.size()){
	
        out.write("\n\t\t<hr class=\"relatedSeperationBarReport\"/>\n\t");

		}
	
        out.write('\n');

        		}
				
				
				// With co-display enabled but no right associations, the no-co-display message
				// fills the box.
				if(coDisplayRight.size() == 0){
			
        out.write("\n\t\t<div class=\"relatedGreyContentBox\" style=\"height:270px; overflow: auto; width:100%;\">\n\t\t<table style=\"vertical-align: middle; height: 100%; margin: 0 auto;\">\n\t\t\t<tr><td>\n\t\t\t<div class=\"relatedNoReports\">");
        if (_jspx_meth_bean_message_11(_jspx_th_html_form_0, _jspx_page_context))
          return;
        out.write("</div>\n\t\t\t</td></tr>\n\t\t</table>\n\t\t</div>\n");

				}
		
        out.write("\n\n\t</div>\n\t</div>\n\t");
} else {
        out.write("\n\t<div class=\"relatedGreyContentBox\" style=\"height:270px; overflow: auto; width:100%;\">\n\t<table style=\"vertical-align: middle; height: 100%; margin: 0 auto;\">\n\t\t<tr><td>\n\t\t<div class=\"relatedNotSelected\">");
        if (_jspx_meth_bean_message_12(_jspx_th_html_form_0, _jspx_page_context))
          return;
        out.write("</div>\n\t\t</td></tr>\n\t</table>\n\t</div>\n");
}
        out.write("\n\t</div>\n</div>\n</td></tr>\n\n\n<tr>\n<td colspan=\"2\">\n<div id=\"coDisplayBottom\" style=\"height:130px;\">\n\t<div id=\"coDisplayHeading\" class=\"i4rptbuild_tbl_title_bottomless\">\n\t\t");
        if (_jspx_meth_bean_message_13(_jspx_th_html_form_0, _jspx_page_context))
          return;
        out.write("\n\t</div>\n\t\n\t<div class=\"i4box_home\">\n\t");
        if( coDisplaySelected ) {
        // The below box is marked row 4, column 1 with a vertical layout.
        out.write("\n\t<div id=\"coDisplayContent\" class=\"i4DraggableColumn\" style=\"height:100px; overflow: auto;\">\n\t<div class=\"relatedContentBox\" style=\"height:100px;\"  i4RowNum=\"4\" i4ColNum=\"1\" i4Layout=\"vertical\">\n\t\n");
        	
        		int i = 0;
        		
        		Collections.sort(coDisplayBottom, new UtilComparator("SortOrder"));
        		
        		for(ReportAssociateBean r : coDisplayBottom){
        			
        			ReportHeaderBean rhb = rptIdMap.get(r.getChildReportId());
        			
        			String src = ReportThumbnailCache.instance().getReportThumbnailURL(rhb.getReportId(), 200, 117);
      				Integer reportId = r.getChildReportId();
      				
      				String decoration = "";
	      			
	      			boolean isIncomplete = parentRwb.isIncomplete(r);
      	  			
	        		// Same selected, incomplete, unselected priority as the other boxes.
	        		if(r.getAssociationId().equals(selectedAssociationId)){
	          			decoration = "relatedSelectedReport";
	          		} else if (isIncomplete){
	          			decoration = "relatedIncompleteReport";
	          		} else {
	          			decoration = "relatedUnselectedReport";
	          		}
      			
	 		
        out.write("\n\t           \n\t<table class=\"i4RelatedBottom\" i4associationId=");
        out.print( r.getAssociationId() );
        out.write(" id=\"codisplayBottomThumbnail");
        out.print( r.getAssociationId() );
        out.write("Table\" width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" i4ReportId=\"");
        out.print( reportId );
        out.write("\" i4Row=\"1\" i4Column=\"1\" i4SequenceNumber=\"");
        out.print( i++ );
        out.write("\">\n    <tr><td>        \n\t<div id=\"");
        // Below-box div ids carry the BELOW placement in the key.
        out.print( r.getRltshpTypeCode() + r.getPlacementCode() + r.getAssociationId()  );
        out.write("Div\" onclick=\"thumbnailClick(");
        out.print( r.getAssociationId() );
        out.write(',');
        out.write(' ');
        out.write('\'');
        out.print( r.getRltshpTypeCode() + r.getPlacementCode() );
        out.write('\'');
        out.write(',');
        out.write(' ');
        out.print( isIncomplete);
        out.write(")\" class=\"");
        out.print( decoration);
        out.write("\">\n\t<table><tr><td>\n                <img src=\"");
        out.print( UtilString.xmlEscape(src, true) );
        out.write("\" class=\"rslReportThumb\" alt=\"\" border=\"0\" />\n\t</td><td class=\"rslReportTitleCell\" style=\"vertical-align:top;\">\n\t\t<span class=\"rslReportTitle\">");
        out.print( UtilString.makeHtmlSafe(tc.getReportName(rhb.getPublishUUID(), rhb.getReportName())) );
        out.write("</span><br />\n        <span class=\"rslReportDesc\">\n");
        	
            if (rhb.getReportDescription() != null) {
	  			
        out.write("\n          ");
        out.print( UtilString.makeHtmlSafe(tc.getReportDescription(rhb.getPublishUUID(), rhb.getReportDescription())) );
        out.write('\n');

              }
	  			
        out.write("\n        </span>\n\t</td></tr></table>\n\t</div>\n\t</td></tr></table>\n\t\n\t\t");

		// Horizontal rules between below thumbnails, none after the last.
		if(i != coDisplayBottom.size()){
	
        out.write("\n\t\t<hr class=\"relatedSeperationBarReport\"/>\n\t");

		}
	
        out.write('\n');

        		}
				
				// With co-display enabled but no below associations, the no-co-display message
				// fills the box.
				if(coDisplayBottom.size() == 0){
			
        out.write("\n<div class=\"relatedGreyContentBox\" style=\"height:100px; overflow: auto; width:100%;\">\n<table style=\"vertical-align: middle; height: 100%; margin: 0 auto;\">\n\t<tr><td>\n\t<div class=\"relatedNoReports\">");
        if (_jspx_meth_bean_message_14(_jspx_th_html_form_0, _jspx_page_context))
          return;
        out.write("</div>\n\t</td></tr>\n</table>\n</div>\n");

				}
		
        out.write("\n\t\n\t</div>\n\t</div>\n\t");
} else {
        out.write("\n\t<div class=\"relatedGreyContentBox\" style=\"height:100px; overflow: auto; width:100%;\">\n\t<table style=\"vertical-align: middle; height: 100%; margin: 0 auto;\">\n\t\t<tr><td>\n\t\t<div class=\"relatedNotSelected\">");
        if (_jspx_meth_bean_message_15(_jspx_th_html_form_0, _jspx_page_context))
          return;
        out.write("</div>\n\t\t</td></tr>\n\t</table>\n\t</div>\n");
}
        // Closes the boxes and opens the properties column; relatedReportsPropertiesHelp is the
        // element whose contents the AJAX callbacks replace.
        out.write("\n\t</div>\n</div>\n</td></tr>\n</table>\n</td>\n<td valign=\"top\">\n\n<div id=\"relatedReportsProperties\" style=\"background-color:#F5F5F5; width:350px; height: 700px; margin-top: 1px;\">\n<div id=\"relatedReportsPropertiesHelp\">\n\t ");
        // Initial properties panel contents, included inside relatedReportsPropertiesHelp before
        // any AJAX call replaces them.
        org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "includes/RelatedReportsProperties.jsp", out, false);
        out.write("\n</div>\n\n\t</td>\n</tr>\n</table>\n");
        out.write("<!-- Standard Footer used throughout the site -->\n\n\n\n\n\n");

    // Chooses the footer, keyed on sb being logged on rather than merely present. A logged-on user
    // with the footer disabled gets NONE; otherwise the person-search org's CUSTOMFOOTERNAV is
    // read, and any value besides CUSTOM or NONE becomes STANDARD.
    OrgCache ft_oc = OrgCache.getInstance();
    
    String ft_customFooterNav = null;
    String ft_customFooterNavURL = null;
 
    if (sb != null && sb.isLoggedOn()) {
      // Show footer bar
      if( Boolean.TRUE.equals(sb.getYfDisableFooter()) ) {
        ft_customFooterNav = "NONE";
      } else {
        ft_customFooterNav = ft_oc.getOrgParm(sb.getPersonSearchIpOrg(), "CUSTOMFOOTERNAV");
        if ("CUSTOM".equals(ft_customFooterNav)) {
          ft_customFooterNavURL = ft_oc.getOrgParm(sb.getPersonSearchIpOrg(), "CUSTOMFOOTERNAVURL");
        }
        if (!"CUSTOM".equals(ft_customFooterNav) && !"NONE".equals(ft_customFooterNav)) {
          ft_customFooterNav = "STANDARD";
          // Example: a person-search org whose value reads STANDARD, with a user org set to CUSTOM
          // and a URL, ends up with the user org's custom footer; the user org's value is used as
          // read, without normalising to STANDARD.
          if (!sb.getPersonSearchIpOrg().equals(sb.getOrgBean().getIpOrg())) {
            // Fall back to the logged on org when it differs from the person search org
            ft_customFooterNav = ft_oc.getOrgParm(sb.getOrgBean().getIpOrg(), "CUSTOMFOOTERNAV");
            if ("CUSTOM".equals(ft_customFooterNav)) {
              ft_customFooterNavURL = ft_oc.getOrgParm(sb.getOrgBean().getIpOrg(), "CUSTOMFOOTERNAVURL");
            }
          }
        }
      }
    } else {
      // Show the base install footer bar
      ft_customFooterNav = ft_oc.getOrgParm(Const.UNO, "CUSTOMFOOTERNAV");
      if ("CUSTOM".equals(ft_customFooterNav)) {
        ft_customFooterNavURL = ft_oc.getOrgParm(Const.UNO, "CUSTOMFOOTERNAVURL");
      }
    }
    
    // A CUSTOM footer with a null or empty URL writes nothing. Otherwise the URL, pagetitle and
    // pagebreadcrumb are set in page scope and the page is imported with pageTitle and
    // pageBreadcrumb only; any Throwable is printed and replaced by a message naming the URL.
    if ("CUSTOM".equals(ft_customFooterNav)) {
      if (ft_customFooterNavURL != null && !ft_customFooterNavURL.equals("")) {
        // Custom FOOTER
        try {

          out.write("     \n<!-- including ");
          out.print(ft_customFooterNavURL);
          out.write(" -->\n");
          //  c:set
          org.apache.taglibs.standard.tag.el.core.SetTag _jspx_th_c_set_5 = (org.apache.taglibs.standard.tag.el.core.SetTag) _jspx_tagPool_c_set_var.get(org.apache.taglibs.standard.tag.el.core.SetTag.class);
          _jspx_th_c_set_5.setPageContext(_jspx_page_context);
          _jspx_th_c_set_5.setParent((Tag) _jspx_th_html_form_0);
          // Page-scope variable read by the footer import's ${ft_customFooterNavURL} expression.
          _jspx_th_c_set_5.setVar("ft_customFooterNavURL");
          int _jspx_eval_c_set_5 = _jspx_th_c_set_5.doStartTag();
          if (_jspx_eval_c_set_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_c_set_5 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.pushBody();
              _jspx_th_c_set_5.setBodyContent((BodyContent) out);
              _jspx_th_c_set_5.doInitBody();
            }
            do {
              out.print(ft_customFooterNavURL);
              int evalDoAfterBody1 = _jspx_th_c_set_5.doAfterBody();
              if (evalDoAfterBody1 != org.apache.taglibs.standard.tag.el.core.SetTag.EVAL_BODY_AGAIN)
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
          //  c:set
          org.apache.taglibs.standard.tag.el.core.SetTag _jspx_th_c_set_6 = (org.apache.taglibs.standard.tag.el.core.SetTag) _jspx_tagPool_c_set_var.get(org.apache.taglibs.standard.tag.el.core.SetTag.class);
          _jspx_th_c_set_6.setPageContext(_jspx_page_context);
          _jspx_th_c_set_6.setParent((Tag) _jspx_th_html_form_0);
          // pagetitle is set again here, so the footer import's parameter still has a value when
          // the header did not take the custom path.
          _jspx_th_c_set_6.setVar("pagetitle");
          int _jspx_eval_c_set_6 = _jspx_th_c_set_6.doStartTag();
          if (_jspx_eval_c_set_6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_c_set_6 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.pushBody();
              _jspx_th_c_set_6.setBodyContent((BodyContent) out);
              _jspx_th_c_set_6.doInitBody();
            }
            do {
              out.print(pageTitle);
              int evalDoAfterBody1 = _jspx_th_c_set_6.doAfterBody();
              if (evalDoAfterBody1 != org.apache.taglibs.standard.tag.el.core.SetTag.EVAL_BODY_AGAIN)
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
          //  c:set
          org.apache.taglibs.standard.tag.el.core.SetTag _jspx_th_c_set_7 = (org.apache.taglibs.standard.tag.el.core.SetTag) _jspx_tagPool_c_set_var.get(org.apache.taglibs.standard.tag.el.core.SetTag.class);
          _jspx_th_c_set_7.setPageContext(_jspx_page_context);
          _jspx_th_c_set_7.setParent((Tag) _jspx_th_html_form_0);
          // Same breadcrumb text as the header block, again in page scope for the footer import.
          _jspx_th_c_set_7.setVar("pagebreadcrumb");
          int _jspx_eval_c_set_7 = _jspx_th_c_set_7.doStartTag();
          if (_jspx_eval_c_set_7 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_c_set_7 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.pushBody();
              _jspx_th_c_set_7.setBodyContent((BodyContent) out);
              _jspx_th_c_set_7.doInitBody();
            }
            do {
              out.print(breadCrumbTitle);
              int evalDoAfterBody1 = _jspx_th_c_set_7.doAfterBody();
              if (evalDoAfterBody1 != org.apache.taglibs.standard.tag.el.core.SetTag.EVAL_BODY_AGAIN)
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
          // The footer import has to follow the three c:set tags, whose page-scope values it reads
          // by EL.
          if (_jspx_meth_c_import_1(_jspx_th_html_form_0, _jspx_page_context))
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
      // The base install's STANDARDFOOTERURL is used when set. When it is null or blank,
      // includes/StandardFooter.jsp is substituted only if the request attribute allowStdFooter
      // reads true; a URL still null after that means no footer is included.
      String ft_stdFooterURL = ft_oc.getOrgParm(Const.UNO, "STANDARDFOOTERURL");
      if (ft_stdFooterURL == null || ft_stdFooterURL.trim().length() == 0) {
          Object allowStdFooter = request.getAttribute("allowStdFooter"); 
          if (allowStdFooter != null && allowStdFooter.toString().equals("true")) { 
            ft_stdFooterURL = "includes/StandardFooter.jsp"; 
          } 
        }
      // Standard FOOTER
      if (ft_stdFooterURL != null) { 
        try {
        out.write('\n');
		out.write('\t');
      // The standard footer is included with no query parameters and without flushing first.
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

        // relatedMoveDiv is the drop marker moved by dragReport and dropReport; the two hidden
        // lightbox divs are the containers registered in on_load.
        out.write("\n\n<div id=\"relatedMoveDiv\" class=\"relatedMoveBar\">\n</div>\n\n<div class=\"lightbox\" id=\"promptFilterPopup\" style=\"display:none;\"></div>\n<div class=\"lightbox\" id=\"csvEditPopup\" style=\"display:none;\"></div>\n\n");
        // The whole body is written again only if the form tag asks for another pass.
        int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // SKIP_PAGE from the form's end tag returns the handler to its pool and stops before the
    // closing body and html tags.
    if (_jspx_th_html_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_html_form_action.reuse(_jspx_th_html_form_0);
      return;
    }
    _jspx_tagPool_html_form_action.reuse(_jspx_th_html_form_0);
    out.write("\n\n</body>\n</html>");
  } catch (java.lang.Throwable t) {
    // A SkipPageException means a tag already ended the page and is dropped; anything else clears
    // buffered output when there is a buffer and is passed to handlePageException.
    if (!(t instanceof javax.servlet.jsp.SkipPageException)){
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
    }
  } finally {
    // The page context is always released, even after an early return from a helper.
    if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
  }
}

  /**
   * Writes the app:base tag into the head; with no attributes and no body only the end tag result
   * matters, and true is returned when it is SKIP_PAGE. The handler goes back to the pool on both
   * paths.
   */
  private boolean _jspx_meth_app_base_0(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:base
    YFBaseTag _jspx_th_app_base_0 = (YFBaseTag) _jspx_tagPool_app_base_nobody.get(YFBaseTag.class);
    _jspx_th_app_base_0.setPageContext(_jspx_page_context);
    _jspx_th_app_base_0.setParent(null);
    int _jspx_eval_app_base_0 = _jspx_th_app_base_0.doStartTag();
    if (_jspx_th_app_base_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_base_nobody.reuse(_jspx_th_app_base_0);
      return true;
    }
    _jspx_tagPool_app_base_nobody.reuse(_jspx_th_app_base_0);
    return false;
  }

  /**
   * Writes the mi.text.relatedreports message as the first part of the title; returns true only
   * when the end tag asks to skip the page.
   */
  private boolean _jspx_meth_bean_message_0(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mi.text.relatedreports");
    int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_0);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_0);
    return false;
  }

  /**
   * Writes the errors.header message at the start of handleAjaxErrors' string; js escaping keeps
   * it valid inside the single-quoted script literal.
   */
  private boolean _jspx_meth_app_message_0(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_0 = (com.brinorix.tag.MessageTag) _jspx_tagPool_app_message_key_escape_nobody.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_0.setPageContext(_jspx_page_context);
    _jspx_th_app_message_0.setParent(null);
    _jspx_th_app_message_0.setEscape("js");
    _jspx_th_app_message_0.setKey("errors.header");
    int _jspx_eval_app_message_0 = _jspx_th_app_message_0.doStartTag();
    if (_jspx_th_app_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_0);
      return true;
    }
    _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_0);
    return false;
  }

  /**
   * Writes errors.suffix, appended after each error description inside the script's loop.
   */
  private boolean _jspx_meth_app_message_1(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_1 = (com.brinorix.tag.MessageTag) _jspx_tagPool_app_message_key_escape_nobody.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_1.setPageContext(_jspx_page_context);
    _jspx_th_app_message_1.setParent(null);
    _jspx_th_app_message_1.setEscape("js");
    _jspx_th_app_message_1.setKey("errors.suffix");
    int _jspx_eval_app_message_1 = _jspx_th_app_message_1.doStartTag();
    if (_jspx_th_app_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_1);
      return true;
    }
    _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_1);
    return false;
  }

  /**
   * Writes errors.footer, appended once after all errors.
   */
  private boolean _jspx_meth_app_message_2(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_2 = (com.brinorix.tag.MessageTag) _jspx_tagPool_app_message_key_escape_nobody.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_2.setPageContext(_jspx_page_context);
    _jspx_th_app_message_2.setParent(null);
    _jspx_th_app_message_2.setEscape("js");
    _jspx_th_app_message_2.setKey("errors.footer");
    int _jspx_eval_app_message_2 = _jspx_th_app_message_2.doStartTag();
    if (_jspx_th_app_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_2);
      return true;
    }
    _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_2);
    return false;
  }

  /**
   * Writes mi.text.correctfields, the first part of the missing-field dialog text in
   * promptConditionValue.
   */
  private boolean _jspx_meth_app_message_3(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_3 = (com.brinorix.tag.MessageTag) _jspx_tagPool_app_message_key_escape_nobody.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_3.setPageContext(_jspx_page_context);
    _jspx_th_app_message_3.setParent(null);
    _jspx_th_app_message_3.setEscape("js");
    _jspx_th_app_message_3.setKey("mi.text.correctfields");
    int _jspx_eval_app_message_3 = _jspx_th_app_message_3.doStartTag();
    if (_jspx_th_app_message_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_3);
      return true;
    }
    _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_3);
    return false;
  }

  /**
   * Writes mi.text.wherefield, the middle part of the missing-field dialog text, between the two
   * underscore rules.
   */
  private boolean _jspx_meth_app_message_4(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_4 = (com.brinorix.tag.MessageTag) _jspx_tagPool_app_message_key_escape_nobody.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_4.setPageContext(_jspx_page_context);
    _jspx_th_app_message_4.setParent(null);
    _jspx_th_app_message_4.setEscape("js");
    _jspx_th_app_message_4.setKey("mi.text.wherefield");
    int _jspx_eval_app_message_4 = _jspx_th_app_message_4.doStartTag();
    if (_jspx_th_app_message_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_4);
      return true;
    }
    _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_4);
    return false;
  }

  /**
   * Writes mi.text.correctfields2, the last part of the missing-field dialog text.
   */
  private boolean _jspx_meth_app_message_5(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_5 = (com.brinorix.tag.MessageTag) _jspx_tagPool_app_message_key_escape_nobody.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_5.setPageContext(_jspx_page_context);
    _jspx_th_app_message_5.setParent(null);
    _jspx_th_app_message_5.setEscape("js");
    _jspx_th_app_message_5.setKey("mi.text.correctfields2");
    int _jspx_eval_app_message_5 = _jspx_th_app_message_5.doStartTag();
    if (_jspx_th_app_message_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_5);
      return true;
    }
    _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_5);
    return false;
  }

  /**
   * Writes mi.text.loading as the waiting popup's caption before a condition prompt loads.
   */
  private boolean _jspx_meth_app_message_6(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_6 = (com.brinorix.tag.MessageTag) _jspx_tagPool_app_message_key_escape_nobody.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_6.setPageContext(_jspx_page_context);
    _jspx_th_app_message_6.setParent(null);
    _jspx_th_app_message_6.setEscape("js");
    _jspx_th_app_message_6.setKey("mi.text.loading");
    int _jspx_eval_app_message_6 = _jspx_th_app_message_6.doStartTag();
    if (_jspx_th_app_message_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_6);
      return true;
    }
    _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_6);
    return false;
  }

  /**
   * Writes mi.text.deleterelatedreportmessage, the confirmation text shown before a related report
   * is deleted.
   */
  private boolean _jspx_meth_app_message_7(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_7 = (com.brinorix.tag.MessageTag) _jspx_tagPool_app_message_key_escape_nobody.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_7.setPageContext(_jspx_page_context);
    _jspx_th_app_message_7.setParent(null);
    _jspx_th_app_message_7.setEscape("js");
    _jspx_th_app_message_7.setKey("mi.text.deleterelatedreportmessage");
    int _jspx_eval_app_message_7 = _jspx_th_app_message_7.doStartTag();
    if (_jspx_th_app_message_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_7);
      return true;
    }
    _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_7);
    return false;
  }

  /**
   * Writes mi.text.yes, the label of the confirm button that runs deleteRelated.
   */
  private boolean _jspx_meth_app_message_8(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_8 = (com.brinorix.tag.MessageTag) _jspx_tagPool_app_message_key_escape_nobody.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_8.setPageContext(_jspx_page_context);
    _jspx_th_app_message_8.setParent(null);
    _jspx_th_app_message_8.setEscape("js");
    _jspx_th_app_message_8.setKey("mi.text.yes");
    int _jspx_eval_app_message_8 = _jspx_th_app_message_8.doStartTag();
    if (_jspx_th_app_message_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_8);
      return true;
    }
    _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_8);
    return false;
  }

  /**
   * Writes mi.text.cancel, the label of the button whose callback does nothing.
   */
  private boolean _jspx_meth_app_message_9(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_9 = (com.brinorix.tag.MessageTag) _jspx_tagPool_app_message_key_escape_nobody.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_9.setPageContext(_jspx_page_context);
    _jspx_th_app_message_9.setParent(null);
    _jspx_th_app_message_9.setEscape("js");
    _jspx_th_app_message_9.setKey("mi.text.cancel");
    int _jspx_eval_app_message_9 = _jspx_th_app_message_9.doStartTag();
    if (_jspx_th_app_message_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_9);
      return true;
    }
    _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_9);
    return false;
  }

  /**
   * Imports the custom top navigation page named by the page-scope tn_customTopNavURL; its four
   * c:param children add yftoolbar, pageTitle, pageBreadcrumb and yflogoff. doFinally and the
   * return of the handler to its pool run on every path, including an early return.
   */
  private boolean _jspx_meth_c_import_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:import
    org.apache.taglibs.standard.tag.el.core.ImportTag _jspx_th_c_import_0 = (org.apache.taglibs.standard.tag.el.core.ImportTag) _jspx_tagPool_c_import_url.get(org.apache.taglibs.standard.tag.el.core.ImportTag.class);
    _jspx_th_c_import_0.setPageContext(_jspx_page_context);
    _jspx_th_c_import_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_c_import_0.setUrl("${tn_customTopNavURL}");
    // A one-element array lets the pushed-body count be shared by reference with the c:param
    // helpers and read in the catch block.
    int[] _jspx_push_body_count_c_import_0 = new int[] { 0 };
    try {
      int _jspx_eval_c_import_0 = _jspx_th_c_import_0.doStartTag();
      if (_jspx_eval_c_import_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_c_import_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          // Counted up on push and down on pop, so the count says how many bodies are still open
          // if something throws.
          _jspx_push_body_count_c_import_0[0]++;
          _jspx_th_c_import_0.setBodyContent((BodyContent) out);
          _jspx_th_c_import_0.doInitBody();
        }
        do {
          out.write("\n            ");
          // A param helper returning true ends the import with true, which the header code turns
          // into an immediate return.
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
          if (evalDoAfterBody != org.apache.taglibs.standard.tag.el.core.ImportTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_c_import_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
          _jspx_push_body_count_c_import_0[0]--;
        }
      }
      // A SKIP_PAGE end tag is reported to the caller as true.
      if (_jspx_th_c_import_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
    } catch (Throwable _jspx_exception) {
      // Pops every body still open, counting down to zero, so out is back on the page writer
      // before the tag's doCatch sees the exception.
      while (_jspx_push_body_count_c_import_0[0]-- > 0)
        out = _jspx_page_context.popBody();
      _jspx_th_c_import_0.doCatch(_jspx_exception);
    } finally {
      _jspx_th_c_import_0.doFinally();
      _jspx_tagPool_c_import_url.reuse(_jspx_th_c_import_0);
    }
    return false;
  }

  /**
   * Adds yftoolbar to the enclosing import, its value read by EL from the page-scope yftoolbar set
   * by the header's second c:set.
   */
  private boolean _jspx_meth_c_param_0(JspTag _jspx_th_c_import_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_import_0)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:param
    org.apache.taglibs.standard.tag.el.core.ParamTag _jspx_th_c_param_0 = (org.apache.taglibs.standard.tag.el.core.ParamTag) _jspx_tagPool_c_param_value_name_nobody.get(org.apache.taglibs.standard.tag.el.core.ParamTag.class);
    _jspx_th_c_param_0.setPageContext(_jspx_page_context);
    _jspx_th_c_param_0.setParent((Tag) _jspx_th_c_import_0);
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
   * Adds pageTitle to the header import from the page-scope pagetitle.
   */
  private boolean _jspx_meth_c_param_1(JspTag _jspx_th_c_import_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_import_0)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:param
    org.apache.taglibs.standard.tag.el.core.ParamTag _jspx_th_c_param_1 = (org.apache.taglibs.standard.tag.el.core.ParamTag) _jspx_tagPool_c_param_value_name_nobody.get(org.apache.taglibs.standard.tag.el.core.ParamTag.class);
    _jspx_th_c_param_1.setPageContext(_jspx_page_context);
    _jspx_th_c_param_1.setParent((Tag) _jspx_th_c_import_0);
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
   * Adds pageBreadcrumb to the header import from the page-scope pagebreadcrumb.
   */
  private boolean _jspx_meth_c_param_2(JspTag _jspx_th_c_import_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_import_0)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:param
    org.apache.taglibs.standard.tag.el.core.ParamTag _jspx_th_c_param_2 = (org.apache.taglibs.standard.tag.el.core.ParamTag) _jspx_tagPool_c_param_value_name_nobody.get(org.apache.taglibs.standard.tag.el.core.ParamTag.class);
    _jspx_th_c_param_2.setPageContext(_jspx_page_context);
    _jspx_th_c_param_2.setParent((Tag) _jspx_th_c_import_0);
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
   * Adds yflogoff to the header import from the page-scope yflogoff.
   */
  private boolean _jspx_meth_c_param_3(JspTag _jspx_th_c_import_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_import_0)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:param
    org.apache.taglibs.standard.tag.el.core.ParamTag _jspx_th_c_param_3 = (org.apache.taglibs.standard.tag.el.core.ParamTag) _jspx_tagPool_c_param_value_name_nobody.get(org.apache.taglibs.standard.tag.el.core.ParamTag.class);
    _jspx_th_c_param_3.setPageContext(_jspx_page_context);
    _jspx_th_c_param_3.setParent((Tag) _jspx_th_c_import_0);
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
   * Writes the html:errors tag inside the form, right after pgErrorDiv; no attributes are set.
   */
  private boolean _jspx_meth_html_errors_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:errors
    org.apache.struts.taglib.html.ErrorsTag _jspx_th_html_errors_0 = (org.apache.struts.taglib.html.ErrorsTag) _jspx_tagPool_html_errors_nobody.get(org.apache.struts.taglib.html.ErrorsTag.class);
    _jspx_th_html_errors_0.setPageContext(_jspx_page_context);
    _jspx_th_html_errors_0.setParent((Tag) _jspx_th_html_form_0);
    int _jspx_eval_html_errors_0 = _jspx_th_html_errors_0.doStartTag();
    if (_jspx_th_html_errors_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_html_errors_nobody.reuse(_jspx_th_html_errors_0);
      return true;
    }
    _jspx_tagPool_html_errors_nobody.reuse(_jspx_th_html_errors_0);
    return false;
  }

  /**
   * Heading text of the tabbed co-display box.
   */
  private boolean _jspx_meth_bean_message_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_1 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_1.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_1.setKey("mi.text.related.codisplaytab");
    int _jspx_eval_bean_message_1 = _jspx_th_bean_message_1.doStartTag();
    if (_jspx_th_bean_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_1);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_1);
    return false;
  }

  /**
   * Message shown in the tabbed box when co-display is on but no tabbed association was kept.
   */
  private boolean _jspx_meth_bean_message_2(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_2 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_2.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_2.setKey("mi.text.related.no.tabbed");
    int _jspx_eval_bean_message_2 = _jspx_th_bean_message_2.doStartTag();
    if (_jspx_th_bean_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_2);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_2);
    return false;
  }

  /**
   * Message shown in the tabbed box when the parent's related reports flag is off.
   */
  private boolean _jspx_meth_bean_message_3(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_3 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_3.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_3.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_3.setKey("mi.text.related.codisplaynotselected");
    int _jspx_eval_bean_message_3 = _jspx_th_bean_message_3.doStartTag();
    if (_jspx_th_bean_message_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_3);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_3);
    return false;
  }

  /**
   * Heading text of the above box.
   */
  private boolean _jspx_meth_bean_message_4(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_4 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_4.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_4.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_4.setKey("mi.text.related.codisplaytop");
    int _jspx_eval_bean_message_4 = _jspx_th_bean_message_4.doStartTag();
    if (_jspx_th_bean_message_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_4);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_4);
    return false;
  }

  /**
   * Message shown in the above box when co-display is on but it has no associations.
   */
  private boolean _jspx_meth_bean_message_5(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_5 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_5.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_5.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_5.setKey("mi.text.related.no.codisplay");
    int _jspx_eval_bean_message_5 = _jspx_th_bean_message_5.doStartTag();
    if (_jspx_th_bean_message_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_5);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_5);
    return false;
  }

  /**
   * Not-selected message for the above box; same key as the tabbed, right and below boxes.
   */
  private boolean _jspx_meth_bean_message_6(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_6 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_6.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_6.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_6.setKey("mi.text.related.codisplaynotselected");
    int _jspx_eval_bean_message_6 = _jspx_th_bean_message_6.doStartTag();
    if (_jspx_th_bean_message_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_6);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_6);
    return false;
  }

  /**
   * Heading text of the drill box.
   */
  private boolean _jspx_meth_bean_message_7(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_7 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_7.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_7.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_7.setKey("mi.text.drillthrough");
    int _jspx_eval_bean_message_7 = _jspx_th_bean_message_7.doStartTag();
    if (_jspx_th_bean_message_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_7);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_7);
    return false;
  }

  /**
   * Message shown in the drill box when drill-through is on but no drill association was kept.
   */
  private boolean _jspx_meth_bean_message_8(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_8 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_8.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_8.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_8.setKey("mi.text.related.no.drill");
    int _jspx_eval_bean_message_8 = _jspx_th_bean_message_8.doStartTag();
    if (_jspx_th_bean_message_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_8);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_8);
    return false;
  }

  /**
   * Message shown in the drill box when the parent's drill code is not DRILLTHROUGH.
   */
  private boolean _jspx_meth_bean_message_9(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_9 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_9.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_9.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_9.setKey("mi.text.related.drillnotselected");
    int _jspx_eval_bean_message_9 = _jspx_th_bean_message_9.doStartTag();
    if (_jspx_th_bean_message_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_9);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_9);
    return false;
  }

  /**
   * Heading text of the right box.
   */
  private boolean _jspx_meth_bean_message_10(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_10 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_10.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_10.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_10.setKey("mi.text.related.codisplayright");
    int _jspx_eval_bean_message_10 = _jspx_th_bean_message_10.doStartTag();
    if (_jspx_th_bean_message_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_10);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_10);
    return false;
  }

  /**
   * Message shown in the right box when co-display is on but it has no associations.
   */
  private boolean _jspx_meth_bean_message_11(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_11 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_11.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_11.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_11.setKey("mi.text.related.no.codisplay");
    int _jspx_eval_bean_message_11 = _jspx_th_bean_message_11.doStartTag();
    if (_jspx_th_bean_message_11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_11);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_11);
    return false;
  }

  /**
   * Not-selected message for the right box.
   */
  private boolean _jspx_meth_bean_message_12(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_12 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_12.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_12.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_12.setKey("mi.text.related.codisplaynotselected");
    int _jspx_eval_bean_message_12 = _jspx_th_bean_message_12.doStartTag();
    if (_jspx_th_bean_message_12.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_12);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_12);
    return false;
  }

  /**
   * Heading text of the below box.
   */
  private boolean _jspx_meth_bean_message_13(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_13 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_13.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_13.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_13.setKey("mi.text.related.codisplaybottom");
    int _jspx_eval_bean_message_13 = _jspx_th_bean_message_13.doStartTag();
    if (_jspx_th_bean_message_13.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_13);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_13);
    return false;
  }

  /**
   * Message shown in the below box when co-display is on but it has no associations.
   */
  private boolean _jspx_meth_bean_message_14(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_14 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_14.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_14.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_14.setKey("mi.text.related.no.codisplay");
    int _jspx_eval_bean_message_14 = _jspx_th_bean_message_14.doStartTag();
    if (_jspx_th_bean_message_14.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_14);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_14);
    return false;
  }

  /**
   * Not-selected message for the below box.
   */
  private boolean _jspx_meth_bean_message_15(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_15 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_15.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_15.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_15.setKey("mi.text.related.codisplaynotselected");
    int _jspx_eval_bean_message_15 = _jspx_th_bean_message_15.doStartTag();
    if (_jspx_th_bean_message_15.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_15);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_15);
    return false;
  }

  /**
   * Imports the custom footer page named by the page-scope ft_customFooterNavURL, with pageTitle
   * and pageBreadcrumb as its only parameters. Pushed bodies are counted so the catch block can
   * pop each one before doCatch, and doFinally plus the return to the pool run on every path.
   */
  private boolean _jspx_meth_c_import_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:import
    org.apache.taglibs.standard.tag.el.core.ImportTag _jspx_th_c_import_1 = (org.apache.taglibs.standard.tag.el.core.ImportTag) _jspx_tagPool_c_import_url.get(org.apache.taglibs.standard.tag.el.core.ImportTag.class);
    _jspx_th_c_import_1.setPageContext(_jspx_page_context);
    _jspx_th_c_import_1.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_c_import_1.setUrl("${ft_customFooterNavURL}");
    // Shared by reference with the two c:param helpers, as in the header import.
    int[] _jspx_push_body_count_c_import_1 = new int[] { 0 };
    try {
      int _jspx_eval_c_import_1 = _jspx_th_c_import_1.doStartTag();
      if (_jspx_eval_c_import_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_c_import_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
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
          if (evalDoAfterBody != org.apache.taglibs.standard.tag.el.core.ImportTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_c_import_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
          _jspx_push_body_count_c_import_1[0]--;
        }
      }
      if (_jspx_th_c_import_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
    } catch (Throwable _jspx_exception) {
      // Pops each body still open so out is restored before the exception reaches the tag.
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
   * Adds pageTitle to the footer import from the page-scope pagetitle set just before it.
   */
  private boolean _jspx_meth_c_param_4(JspTag _jspx_th_c_import_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_import_1)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:param
    org.apache.taglibs.standard.tag.el.core.ParamTag _jspx_th_c_param_4 = (org.apache.taglibs.standard.tag.el.core.ParamTag) _jspx_tagPool_c_param_value_name_nobody.get(org.apache.taglibs.standard.tag.el.core.ParamTag.class);
    _jspx_th_c_param_4.setPageContext(_jspx_page_context);
    _jspx_th_c_param_4.setParent((Tag) _jspx_th_c_import_1);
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
   * Adds pageBreadcrumb to the footer import from the page-scope pagebreadcrumb set just before
   * it.
   */
  private boolean _jspx_meth_c_param_5(JspTag _jspx_th_c_import_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_import_1)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:param
    org.apache.taglibs.standard.tag.el.core.ParamTag _jspx_th_c_param_5 = (org.apache.taglibs.standard.tag.el.core.ParamTag) _jspx_tagPool_c_param_value_name_nobody.get(org.apache.taglibs.standard.tag.el.core.ParamTag.class);
    _jspx_th_c_param_5.setPageContext(_jspx_page_context);
    _jspx_th_c_param_5.setParent((Tag) _jspx_th_c_import_1);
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
