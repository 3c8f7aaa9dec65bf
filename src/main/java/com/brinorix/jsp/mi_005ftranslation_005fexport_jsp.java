/*
 * Renders the administration page for importing and exporting content translations as a full HTML
 * document. _jspService reads the SessionBean and MIForm from the session and writes a head whose
 * inline script runs a three-step export wizard and an import popup; the wizard posts the form
 * over Ajax to MITranslationAjax.i4 or submits it to MITranslationExport.i4. It then picks a top
 * header (a custom URL fetched with c:import, an included standard header, or none), adds the
 * toolbar, and renders the form body with the sorted language list. Each private helper borrows a
 * tag handler from a pool built in _jspInit and released in _jspDestroy, runs it, and returns it.
 * A helper returns true when its tag asks to skip the rest of the page, and _jspService then
 * returns at once.
 */
package com.brinorix.jsp;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.tag.ButtonTag;
import com.brinorix.util.ApplicationErrors;
import com.brinorix.util.Const;
import com.brinorix.util.OrgCache;
import com.brinorix.util.RefCodeList;
import com.brinorix.util.SessionUtil;
import com.brinorix.util.UtilString;
import com.brinorix.util.YFBaseTag;

import java.util.ArrayList;
import java.util.Collections;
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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.struts.taglib.bean.MessageTag;
import org.apache.struts.taglib.html.ErrorsTag;
import org.apache.struts.taglib.html.FormTag;
import org.apache.taglibs.standard.tag.el.core.ImportTag;
import org.apache.taglibs.standard.tag.el.core.ParamTag;
import org.apache.taglibs.standard.tag.el.core.SetTag;

public final class mi_005ftranslation_005fexport_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Paths of files whose content is merged into this page; getDependants hands this list to the
   * JSP container, which watches those files for changes.
   */
  private static java.util.List dependants;
  static {
    // Sized for its single entry, the shared header include.
    dependants = new java.util.ArrayList(1);
    dependants.add("/includes/Header.jsi");
  }

  /**
   * One handler pool per tag and attribute combination, so a pooled handler is only reused for the
   * same set of setters; each helper method draws from exactly one of these fields.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_base_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_message_key_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_message_key_escape_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_set_var;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_import_url;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_param_value_name_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_form_enctype_action;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_errors_nobody;
  /**
   * The two button pools differ only in whether highlight is set: the Import, Begin and Close
   * buttons use this one, the Next button uses the next.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_button_style_id_onclick_key_highlight_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_button_style_id_onclick_key_nobody;

  /**
   * Returns the static list built above, shared by all instances, rather than a copy.
   */
  public Object getDependants() {
    return dependants;
  }

  /**
   * Runs once before any request; every pool must exist here because the helper methods call get
   * on these fields without a null check.
   */
  public void _jspInit() {
    _jspx_tagPool_app_base_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_message_key_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_message_key_escape_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_set_var = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_import_url = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_param_value_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_form_enctype_action = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_errors_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_button_style_id_onclick_key_highlight_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_button_style_id_onclick_key_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Frees the handlers held by each pool when the page is taken out of service; no helper may run
   * after this.
   */
  public void _jspDestroy() {
    _jspx_tagPool_app_base_nobody.release();
    _jspx_tagPool_bean_message_key_nobody.release();
    _jspx_tagPool_app_message_key_escape_nobody.release();
    _jspx_tagPool_c_set_var.release();
    _jspx_tagPool_c_import_url.release();
    _jspx_tagPool_c_param_value_name_nobody.release();
    _jspx_tagPool_html_form_enctype_action.release();
    _jspx_tagPool_html_errors_nobody.release();
    _jspx_tagPool_app_button_style_id_onclick_key_highlight_nobody.release();
    _jspx_tagPool_app_button_style_id_onclick_key_nobody.release();
  }

  /**
   * Writes the whole page in document order and returns early whenever a helper reports that its
   * tag asked to skip the page. Any other failure is caught at the end, where the buffer is
   * cleared and the exception is handed to the page context.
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
      // Set before the page context is obtained below, so the writer it creates already encodes
      // its output as UTF-8.
      response.setContentType("text/html; charset=UTF-8");
      // Arguments: no error page URL, session required, an 8192-character buffer and autoflush on;
      // the buffer is what lets the catch block discard partial output while nothing has been
      // flushed yet.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      // The run of newlines comes from the directive lines of the page source and has no effect on
      // rendering.
      out.write("<!DOCTYPE html>\n\n\n\n\n\n\n\n\n\n\n\n");

	// sb may be null here; it is passed as is to RefCodeList.getInstance and is not checked again
	// in this block.
	SessionBean sb = (SessionBean) session.getAttribute("SessionData");
	// The page expects an MIForm in the session: it is dereferenced on the next line and later for
	// the result map and the language list.
	MIForm form = (MIForm) session.getAttribute("MIForm");
	// Records this page's key on the session form so other code that reads the form knows which
	// admin page was last shown.
	form.setNavigationCurrentPage("adminTranslationExport");
	OrgCache.getInstance();
	// rcl is used only in the language list, where it turns ISO language codes into display
	// descriptions.
	RefCodeList rcl = RefCodeList.getInstance(sb);
	// Encoded once and printed into the callAjax function below as the target of every Ajax post
	// from this page.
	String ajaxPostAction = SessionUtil.encodeURL("./MITranslationAjax.i4", response);

      out.write("\n\n<html>\n<head>\n");
      // The base tag runs inside the head so it comes before the stylesheet and script tags that
      // follow.
      if (_jspx_meth_app_base_0(_jspx_page_context))
        return;
      out.write("\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\">\n<title>");
      // The page title comes from the same message key as the Export subheading further down.
      if (_jspx_meth_bean_message_0(_jspx_page_context))
        return;
      out.write("</title>\n<link rel=\"stylesheet\" href=\"css/ie.css?20170818\" type=\"text/css\" />\n<link rel=\"stylesheet\" href=\"css/lightbox.css?20170818\" type=\"text/css\" />\n<link rel=\"shortcut icon\" type=\"image/vnd.microsoft.icon\" href=\"favicon.ico\">\n<!--[if IE]>\n\n   <style type=\"text/css\">\n\n   .lightbox .close a {\n       filter:progid:DXImageTransform.Microsoft.gradient(GradientType=0,startColorstr='#99404040',endColorstr='#99404040');\n       background:#000000;\n       -ms-filter:\"progid:DXImageTransform.Microsoft.Alpha(Opacity=20)\";\n       zoom: 1;\n    } \n\n    </style>\n\n<![endif]-->\n");
      // Included with flush set to false, so its output joins the buffered page. The inline script
      // relies on getObj, showDiv, hideDiv, getSelected, Lightbox and AjaxRequest, none of which
      // it defines itself.
      JspRuntimeLibrary.include(request, response, "includes/YFCommon.jsp", out, false);
      // callAjax posts the whole MIForm and passes a context object through to the callbacks.
      // ajaxCallComplete branches on context.action: stepTwoImport replaces the second step's
      // content, and translationInformation sizes a lightbox to 80% of the window height and 40%
      // of its width, centred. For a 1000x800 window that gives 400 wide by 640 high, with gaps of
      // 300 at the sides and 80 above.
      out.write("\n<script language=\"Javascript\">\n<!--\n\n\tfunction callAjax(context) {\n\t\tAjaxRequest.postRequest(document.MIForm, '");
      // Printed between single quotes in the script, so the encoded URL must not contain a quote.
      out.print( ajaxPostAction );
      // handleAjaxErrors first hides the second step if that request failed, then builds the error
      // box as header, each error description followed by the suffix and a newline, and then the
      // footer.
      out.write("', ajaxCallComplete, context, handleAjaxErrors);\n\t}\n\n\tfunction ajaxCallComplete(result, context, resultXML) {\n\t\t\n\t\thideDiv('pgErrorDiv');\n\t\t\n\t\tif(context.action == 'stepTwoImport'){\n\t\t\t\n\t\t\tvar div = getObj('exportSecondStep');\n\t\t\t\n\t\t\thideDiv('exportSecondStep');\n\t\t\tdiv.innerHTML = result;\n\t\t\tshowDiv('exportSecondStep');\n\t\t} else if(context.action == 'translationInformation'){\n\t\t\t\n\t\t   \tvar w = getWindowWidth();\n\t\t   \tvar h = getWindowHeight();\n\t\t   \tvar windowHeight = h*0.80;\n\t\t   \tvar windowWidth = w*0.4;\n\t\t   \tvar heightSpace = (h - windowHeight) /2;\n\t\t   \tvar widthSpace = (w - windowWidth) /2;\n\n\t\t\tLightbox.resizePopupAndShow(result, heightSpace, widthSpace, windowWidth, windowHeight, 300, false, 'translationInformation');\n\t\t\tshowDiv('translationInformationPopup');\n\t\t}\n\t\t\n\t}\n\n\tfunction handleAjaxErrors(errors, context) {\n\t\t\n\t\tif(context.action == 'stepTwoImport'){\n\t\t\thideDiv('exportSecondStep');\n\t\t}\n\t\t\n\t    var htmlStr = '");
      // The three error fragments use JavaScript escaping because each is written inside a
      // single-quoted script string.
      if (_jspx_meth_app_message_0(_jspx_page_context))
        return;
      out.write("';\n\t\tfor (var i = 0; i < errors.length; i++) {\n\t\t\thtmlStr += errors[i].description + '");
      if (_jspx_meth_app_message_1(_jspx_page_context))
        return;
      out.write("\\n';\n\t\t}\n\t\thtmlStr += '");
      if (_jspx_meth_app_message_2(_jspx_page_context))
        return;
      // stepTwo joins the selected option values with a bar after each, so choosing de and fr
      // sends "de|fr|". The trailing bar is kept, and an empty selection sends an empty string.
      // The hidden action and subAction fields are set before callAjax because the Ajax post sends
      // the form's field values.
      out.write("';\n\n\t   var div = getObj('pgErrorDiv');\n\t   div.innerHTML = htmlStr;\n\t   \n\t}\n\t\n\tfunction stepTwo(){\n\t\t\n\t\t  var options = getSelected(getObj('languageList'));\n    \t  var languageStr = '';\n    \t  for(i=0; i<options.length; i++){\n    \t\t  languageStr+= options[i] + \"|\";   \n    \t  }\n\t\t\n\t\tvar context = {\n\t\t\taction: 'stepTwoImport',\n\t\t\tlanguages: languageStr\n\t\t};\n\t\t\n\t\tvar div = getObj('exportSecondStep');\n\t\t\n\t\tdiv.innerHTML = '<div class=\\\"translationTextLoading\\\">");
      // The loading text is printed with plain resource lookup, not JavaScript escaping, inside a
      // single-quoted string that is itself inside innerHTML markup.
      out.print( UtilString.getResourceString("mi.text.loading") );
      // On its first call importTranslation copies the HTML of the hidden lightboxContent div and
      // removes that div, so later calls reuse the saved markup and the form controls exist only
      // once. The popup is 400 by 135, centred: a 1000x600 window gives gaps of 300 at the sides
      // and 232.5 above.
      out.write("</div><div class=\\\"translationLoading\\\"></div>';\n\t\n\t\tshowDiv('exportSecondStep');\n\t\t\n\t\tdocument.MIForm.action.value = 'stepTwoImport';\n\t\tdocument.MIForm.subAction.value  = languageStr;\n\t\tcallAjax(context);\n\t}\n\t\n\tfunction exportTranslation(){\n\t\t\n\t\tshowDiv('exportThirdStep');\n\t\ton_submit('exportTranslation');\n\t}\n\t\n\tfunction uploadFile(){\n\t\t\n\t\thideDiv('exportTranslationButton');\n\t\n\t\tshowDiv('waitingButton');\n\t\t\n\t\ton_submit('uploadFile');\n\t}\n\t\n\tvar importTranslationHtml = null;\n\tfunction importTranslation(){\n\n    \tvar w = getWindowWidth();\n    \tvar h = getWindowHeight();\n    \tvar heightSpace = (h-135)/2;\n    \tvar widthSpace = (w-400)/2;\n    \t\n\t\tif (!importTranslationHtml) {\n\t\t\tvar contentDiv = getObj('lightboxContent');\n\t\t\tshowDiv('lightboxContent');\n\t\t\timportTranslationHtml = contentDiv.innerHTML;\n\t\t\tcontentDiv.parentNode.removeChild(contentDiv);\n\t\t}\n\t\t\n\t\tshowDiv('importTranslationPopup');\n\t\tLightbox.resizePopupAndShow(importTranslationHtml, heightSpace, widthSpace, 400, 135, 5000, false, 'importPopup', '");
      // The text for mi.text.import.file.selection is passed as an argument of the
      // resizePopupAndShow call.
      if (_jspx_meth_bean_message_1(_jspx_page_context))
        return;
      // After the popup is shown its close control is replaced so that it only hides the popup.
      // translationInformation opens a waiting popup with the same 80% by 40% size and then
      // requests the real content over Ajax, passing the type in subAction. on_submit does a full
      // form submit and sets subAction only when a second argument is given. on_load builds the
      // two lightbox containers that the import and information functions fill later.
      out.write("', true);\n\t\t\n\t\t\n\t\t// close button - override the functionality of this button\n\t\tvar closeLightboxDiv = getObj('closeLightboxPopup' + 'importPopup');\n\t\t\n\t\tcloseLightboxDiv.onclick = (function() {\n    \t    \thideDiv('importTranslationPopup');\n    \t});\n\t}\n\t\n\tfunction translationInformation(translationType){\n\t\t\n\t\t\n\t   \tvar w = getWindowWidth();\n\t   \tvar h = getWindowHeight();\n\t   \tvar windowHeight = h*0.80;\n\t   \tvar windowWidth = w*0.4;\n\t   \tvar heightSpace = (h - windowHeight) /2;\n\t   \tvar widthSpace = (w - windowWidth) /2;\n\t\t\n\t\tLightbox.generateWaitingPopup('translationInformation', heightSpace, widthSpace, windowWidth, windowHeight, false, \"");
      out.print( UtilString.getResourceString("mi.text.loading") );
      out.write("\");\n\t\tshowDiv('translationInformationPopup');\n\t\t\n\t\tvar context = {\n\t\t\taction: 'translationInformation',\n\t\t\ttype: translationType\n\t\t};\n\t\t\n\t\tdocument.MIForm.action.value = 'translationInformation';\n\t\tdocument.MIForm.subAction.value  = translationType;\n\t\tcallAjax(context);\n\t}\n\t\n\tfunction closeExport(){\n\t\thideDiv('exportThirdStep');\n\t\thideDiv('exportSecondStep');\n\t\thideDiv('exportFirstStep');\n\t}\n\t\n\tfunction on_submit(dest) {\n\t\tdocument.MIForm.action.value = dest;\n        if (on_submit.arguments.length > 1)\n           document.MIForm.subAction.value = on_submit.arguments[1];\n      \tdocument.MIForm.submit();\n\t}\n\t\n\tfunction on_load(){\n\t\tLightbox.generatePopup('importTranslationPopup', false, 'importPopup', true, 'lightbox-top-gutter-color', true);\n\t\tLightbox.generatePopup('translationInformationPopup', false, 'translationInformation', true, 'lightbox-top-gutter-color', true);\n\t}\n//-->\n</script>\n<!-- Include custom css here. This should be after any other css includes. -->\n<link rel=\"stylesheet\" type=\"text/css\" href=\"css/CustomCSS.i4\" />\n");
      // The body's onload calls on_load, so the lightbox containers exist only after the document
      // has loaded.
      out.write("</head>\n<body onload=\"on_load()\">\n");

// Used as the header title and, joined to the Administration label, as the breadcrumb below.
String pageTitle = UtilString.getResourceString(request, "mi.text.translation.content");
// The separator is already an HTML entity ("&gt;"). When it is passed to the standard header it is
// URL-encoded like any other character.
String breadCrumbTitle = UtilString.getResourceString(request, "mi.text.administration") + " &gt; " + pageTitle;
// Passed only to the standard header include; the custom header branch does not send a page id.
String pageId = "MIREPORT";
// Set here and read back as yftoolbar below, so this page always asks its header for the toolbar.
request.setAttribute("yftoolbar", "true");

      out.write('\n');
      out.write("\n\n\n\n\n\n");
      out.write('\n');

// Decide which top navigation header to render: custom URL, standard header or none
OrgCache tn_oc = OrgCache.getInstance();
// Read a second time so the header logic stands on its own and does not rely on sb from earlier in
// the page.
SessionBean tn_sb = (SessionBean)session.getAttribute("SessionData");
String tn_customTopNav = null;
String tn_customTopNavURL = null;

// With no session bean the organisation parameter for Const.UNO is used as it comes, without being
// normalised. A value such as null or any word other than CUSTOM or NONE still ends in the
// standard header branch further down, so the outcome matches the normalised case.
if (tn_sb == null) {
    tn_customTopNav = tn_oc.getOrgParm(Const.UNO, "CUSTOMTOPNAV");
    if ("CUSTOM".equals(tn_customTopNav)) {
        tn_customTopNavURL = tn_oc.getOrgParm(Const.UNO, "CUSTOMTOPNAVURL");
    }
} else if (java.lang.Boolean.TRUE.equals(tn_sb.getYfDisableHeader())) {
    tn_customTopNav = "NONE";
} else {
    // For a logged-in user the parameters are looked up for the person search organisation rather
    // than Const.UNO.
    tn_customTopNav = tn_oc.getOrgParm(tn_sb.getPersonSearchIpOrg(), "CUSTOMTOPNAV");
    if ("CUSTOM".equals(tn_customTopNav)) {
        tn_customTopNavURL = tn_oc.getOrgParm(tn_sb.getPersonSearchIpOrg(), "CUSTOMTOPNAVURL");
    }
    // Normalises every value except CUSTOM and NONE to STANDARD, so a null or unknown value picks
    // the standard header.
    if (!"CUSTOM".equals(tn_customTopNav) && !"NONE".equals(tn_customTopNav)) {
        tn_customTopNav = "STANDARD";
    }
}

// Normalised to the literal strings true or false: any attribute other than exactly "true",
// including null, becomes "false".
String yftoolbar = (String) request.getAttribute("yftoolbar");
if (!"true".equals(yftoolbar)) yftoolbar = "false";

// Defaults the other way: anything but exactly "false", including a missing attribute, becomes
// "true", so log-off is shown unless it is turned off.
String yflogoff = (String) request.getAttribute("yflogoff");
if (!"false".equals(yflogoff)) yflogoff = "true";

// A CUSTOM setting with a null or empty URL renders no header at all, not the standard one.
if ( "CUSTOM".equals(tn_customTopNav) ) {
    if (tn_customTopNavURL != null && !tn_customTopNavURL.equals("")) {
        // Any failure while fetching the custom header is logged and reported inline, and the rest
        // of the page still renders.
        try {
    
      out.write("     \n        <!-- including ");
      out.print(tn_customTopNavURL );
      out.write(" -->\n          ");
      //  c:set
      SetTag _jspx_th_c_set_0 = (SetTag) _jspx_tagPool_c_set_var.get(SetTag.class);
      _jspx_th_c_set_0.setPageContext(_jspx_page_context);
      _jspx_th_c_set_0.setParent(null);
      _jspx_th_c_set_0.setVar("tn_customTopNavURL");
      int _jspx_eval_c_set_0 = _jspx_th_c_set_0.doStartTag();
      // SKIP_BODY leaves the body out. Any result other than EVAL_BODY_INCLUDE means a buffered
      // body, so a BodyContent is pushed and handed to the tag before the body is written.
      if (_jspx_eval_c_set_0 != Tag.SKIP_BODY) {
        if (_jspx_eval_c_set_0 != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_c_set_0.setBodyContent((BodyContent) out);
          _jspx_th_c_set_0.doInitBody();
        }
        // The body is written again for as long as doAfterBody returns EVAL_BODY_AGAIN; SetTag
        // captures the first pass.
        do {
          out.print(tn_customTopNavURL);
          int evalDoAfterBody = _jspx_th_c_set_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        // Popping restores the page writer; without it the following markup would end up in the
        // tag's body instead of the response.
        if (_jspx_eval_c_set_0 != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
        }
      }
      // When the tag asks to skip the page, the handler is still returned to its pool before the
      // service method returns.
      if (_jspx_th_c_set_0.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_0);
        return;
      }
      _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_0);
      out.write("\n          ");
      //  c:set
      SetTag _jspx_th_c_set_1 = (SetTag) _jspx_tagPool_c_set_var.get(SetTag.class);
      _jspx_th_c_set_1.setPageContext(_jspx_page_context);
      _jspx_th_c_set_1.setParent(null);
      _jspx_th_c_set_1.setVar("yftoolbar");
      int _jspx_eval_c_set_1 = _jspx_th_c_set_1.doStartTag();
      if (_jspx_eval_c_set_1 != Tag.SKIP_BODY) {
        if (_jspx_eval_c_set_1 != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_c_set_1.setBodyContent((BodyContent) out);
          _jspx_th_c_set_1.doInitBody();
        }
        do {
          out.print(yftoolbar);
          int evalDoAfterBody = _jspx_th_c_set_1.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_c_set_1 != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
        }
      }
      if (_jspx_th_c_set_1.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_1);
        return;
      }
      _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_1);
      out.write("\n          ");
      //  c:set
      SetTag _jspx_th_c_set_2 = (SetTag) _jspx_tagPool_c_set_var.get(SetTag.class);
      _jspx_th_c_set_2.setPageContext(_jspx_page_context);
      _jspx_th_c_set_2.setParent(null);
      _jspx_th_c_set_2.setVar("pagetitle");
      int _jspx_eval_c_set_2 = _jspx_th_c_set_2.doStartTag();
      if (_jspx_eval_c_set_2 != Tag.SKIP_BODY) {
        if (_jspx_eval_c_set_2 != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_c_set_2.setBodyContent((BodyContent) out);
          _jspx_th_c_set_2.doInitBody();
        }
        do {
          out.print(pageTitle);
          int evalDoAfterBody = _jspx_th_c_set_2.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_c_set_2 != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
        }
      }
      if (_jspx_th_c_set_2.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_2);
        return;
      }
      _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_2);
      out.write("\n          ");
      //  c:set
      SetTag _jspx_th_c_set_3 = (SetTag) _jspx_tagPool_c_set_var.get(SetTag.class);
      _jspx_th_c_set_3.setPageContext(_jspx_page_context);
      _jspx_th_c_set_3.setParent(null);
      _jspx_th_c_set_3.setVar("pagebreadcrumb");
      int _jspx_eval_c_set_3 = _jspx_th_c_set_3.doStartTag();
      if (_jspx_eval_c_set_3 != Tag.SKIP_BODY) {
        if (_jspx_eval_c_set_3 != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_c_set_3.setBodyContent((BodyContent) out);
          _jspx_th_c_set_3.doInitBody();
        }
        do {
          out.print(breadCrumbTitle);
          int evalDoAfterBody = _jspx_th_c_set_3.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_c_set_3 != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
        }
      }
      if (_jspx_th_c_set_3.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_3);
        return;
      }
      _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_3);
      out.write("\n          ");
      //  c:set
      SetTag _jspx_th_c_set_4 = (SetTag) _jspx_tagPool_c_set_var.get(SetTag.class);
      _jspx_th_c_set_4.setPageContext(_jspx_page_context);
      _jspx_th_c_set_4.setParent(null);
      _jspx_th_c_set_4.setVar("yflogoff");
      int _jspx_eval_c_set_4 = _jspx_th_c_set_4.doStartTag();
      if (_jspx_eval_c_set_4 != Tag.SKIP_BODY) {
        if (_jspx_eval_c_set_4 != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_c_set_4.setBodyContent((BodyContent) out);
          _jspx_th_c_set_4.doInitBody();
        }
        do {
          out.print(yflogoff);
          int evalDoAfterBody = _jspx_th_c_set_4.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_c_set_4 != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
        }
      }
      if (_jspx_th_c_set_4.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_4);
        return;
      }
      _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_4);
      out.write("\n          ");
      // Runs the c:import that fetches the custom header URL, with the four variables set above as
      // its query parameters.
      if (_jspx_meth_c_import_0(_jspx_page_context))
        return;
      // The URL is echoed inside HTML comments before and after the import so the fetched markup
      // can be located in the page source.
      out.write("\n         <!-- done ");
      out.print(tn_customTopNavURL );
      out.write(" --> \n");

        } catch (Exception ex) {
            // The stack trace goes to standard error, and whatever was written before the failure
            // stays in the output ahead of the message.
            ex.printStackTrace();
    
      out.write("\n            Problem accessing the absolute URL: ");
      out.print(tn_customTopNavURL);
      out.write('\n');

        }
    }
} else if (!"NONE".equals(tn_customTopNav)) {
    // The standard header URL is always read for Const.UNO, even when the user's own organisation
    // was used to pick the header type.
    String tn_stdHeaderURL = tn_oc.getOrgParm(Const.UNO, "STANDARDHEADERURL");
    // A null or blank setting falls back to the bundled standard header page.
    if (tn_stdHeaderURL == null || tn_stdHeaderURL.trim().length() == 0) {
        tn_stdHeaderURL = "includes/StandardHeader.jsp";
    }
    try {

      out.write('\n');
      // Appends the five parameters with & when the URL already has a query mark after its first
      // character, otherwise with a question mark. Each name and value is URL-encoded with the
      // request's character encoding, so a breadcrumb of "Administration &gt; Translation" is sent
      // as Administration+%26gt%3B+Translation.
      JspRuntimeLibrary.include(request, response, tn_stdHeaderURL + (tn_stdHeaderURL.indexOf('?') > 0 ? '&' : '?') + JspRuntimeLibrary.URLEncode("pageId", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode(String.valueOf(pageId), request.getCharacterEncoding())+ "&" + JspRuntimeLibrary.URLEncode("pageTitle", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode(String.valueOf(pageTitle), request.getCharacterEncoding())+ "&" + JspRuntimeLibrary.URLEncode("breadCrumbTitle", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode(String.valueOf(breadCrumbTitle), request.getCharacterEncoding())+ "&" + JspRuntimeLibrary.URLEncode("yftoolbar", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode(String.valueOf(yftoolbar), request.getCharacterEncoding())+ "&" + JspRuntimeLibrary.URLEncode("yflogoff", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode(String.valueOf(yflogoff), request.getCharacterEncoding()), out, false);
      out.write('\n');

    } catch (Exception ex) {
        ex.printStackTrace();

      // The message includes the URL that failed, printed without escaping.
      out.write("\n         Problem accessing URL: ");
      out.print(tn_stdHeaderURL);
      out.write('\n');

    }
}


      out.write('\n');
      out.write('\n');
      // The literal has no question mark, so the path always becomes
      // includes/MIToolbar.jsp?search=false&onpage=MIAdmin.
      JspRuntimeLibrary.include(request, response, "includes/MIToolbar.jsp" + (("includes/MIToolbar.jsp").indexOf('?')>0? '&': '?') + JspRuntimeLibrary.URLEncode("search", request.getCharacterEncoding()) + "=" + JspRuntimeLibrary.URLEncode("false", request.getCharacterEncoding()) + "&" + JspRuntimeLibrary.URLEncode("onpage", request.getCharacterEncoding()) + "=" + JspRuntimeLibrary.URLEncode("MIAdmin", request.getCharacterEncoding()), out, false);
      out.write("\n<div class=\"mainContent\">\n      ");
      //  html:form
      FormTag _jspx_th_html_form_0 = (FormTag) _jspx_tagPool_html_form_enctype_action.get(FormTag.class);
      _jspx_th_html_form_0.setPageContext(_jspx_page_context);
      _jspx_th_html_form_0.setParent(null);
      _jspx_th_html_form_0.setAction("MITranslationExport.i4");
      _jspx_th_html_form_0.setEnctype("multipart/form-data");
      int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
      if (_jspx_eval_html_form_0 != Tag.SKIP_BODY) {
        // The form body is written inside this loop and repeats only if the form tag's doAfterBody
        // asks for another pass.
        do {
          // The two hidden inputs carry the action name and its argument; every script path sets
          // action before posting, and subAction only when it has an argument.
          out.write("\n      <input type=\"hidden\" name=\"action\" />\n      <input type=\"hidden\" name=\"subAction\" />\n\n\t<div id=\"pgErrorDiv\" style=\"width:500px;\"></div>\n\t<div style=\"width:500px;\">\n\t");
          // Struts errors are read from the request under the standard key, and the Struts errors
          // tag renders them only when the iterator has at least one entry, so an empty error set
          // adds no blank line.
          ApplicationErrors errors = (ApplicationErrors) request.getAttribute("org.apache.struts.action.ERROR");
          if (errors != null && errors.get().hasNext()) {
            out.write("\n    \t\t<br />");
            if (_jspx_meth_html_errors_0(_jspx_th_html_form_0, _jspx_page_context))
              return;
            out.write('\n');
            out.write('\t');
          }
          out.write("\n\t</div>\n\n<table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n  <tr> \n\n    <td width=\"500\" valign=\"top\">\n      \n\t\n     ");

     // The result map lives on the session form, so a saved-translation notice survives the
     // redirect or forward that follows a submit.
     if (form.getResultMap() != null){
     	Object translationMessage = form.getResultMap().get("translationMessage");
     	
     			// Only the exact string "ok" shows the banner; any other value is left in the map
     			// untouched.
     			if (translationMessage != null && "ok".equals(translationMessage.toString())){

				
      out.write("\n\n\t\t\t<br />\n            <table  width=\"500\" border=\"0\" cellpadding=\"2\" cellspacing=\"1\" class=\"i4imgbox\">\n              <tr>\n                <td class=\"i4bodytext\" align=\"center\">");
      if (_jspx_meth_bean_message_2(_jspx_th_html_form_0, _jspx_page_context))
        return;
      out.write("</td>\n              </tr>\n\t\t\t</table>\t\n\t");

				// Removing the key right after the banner is written makes it a one-time notice,
				// so a reload does not show it again.
				form.getResultMap().remove("translationMessage");
			}
      }

     
      out.write("\n     \n      <br />\n    \n\t  <div style=\"padding: 0px; width: 520px; margin-bottom: 25px;\">\n\t  \t<div class=\"translationIntro\">");
      if (_jspx_meth_bean_message_3(_jspx_th_html_form_0, _jspx_page_context))
        return;
      out.write("</div>\n\t  </div>\n    \t\n      <div class=\"translationImportBorder\">\n            \n      \t<div class=\"translationSubHeading\">");
      if (_jspx_meth_bean_message_4(_jspx_th_html_form_0, _jspx_page_context))
        return;
      out.write("</div>\n\n \t   \t<div style=\"float: right;\">\n \t   \t\t");
      if (_jspx_meth_app_button_0(_jspx_th_html_form_0, _jspx_page_context))
        return;
      out.write("\n      \t</div>\n      \t\n      \t<div class=\"translationDescription\">\n      \t\t");
      if (_jspx_meth_bean_message_5(_jspx_th_html_form_0, _jspx_page_context))
        return;
      out.write("\n      \t</div>\n\n      </div>\n      \n      <div style=\"padding: 10px; padding-left:0px; width: 500px; margin-top: 20px;\">\n\t  \n\t  \t<div class=\"translationSubHeading\">\n      \t\t");
      if (_jspx_meth_bean_message_6(_jspx_th_html_form_0, _jspx_page_context))
        return;
      out.write("\n      \t</div>\n      \n       \t   \t<div style=\"float: right;\">\n       \t   \t\t");
      if (_jspx_meth_app_button_1(_jspx_th_html_form_0, _jspx_page_context))
        return;
      out.write("\n\n\t      </div>\n      \n          <div class=\"translationDescription\">\n      \t\t");
      if (_jspx_meth_bean_message_7(_jspx_th_html_form_0, _jspx_page_context))
        return;
      out.write("\n      \t  </div>\n      \n      </div>\n      \n\t<div id=\"exportFirstStep\" style=\"padding: 10px; padding-left: 0px; width: 500px; display:none;\">\n      \n      \t<table>\n      \t\t<tr>\n      \t\t\t<td style=\"vertical-align:top;\">\n      \t\t\t\t<div class=\"translationStep\">");
      if (_jspx_meth_bean_message_8(_jspx_th_html_form_0, _jspx_page_context))
        return;
      out.write("</div>\n      \t\t\t</td>\n      \t\t\t<td>      \t\n      \t\t\t\t<select id=\"languageList\" multiple=\"multiple\" size=\"8\" class=\"translationList\">\n\t\t\t\t\t\t");

						// Each ISO code is lower-cased and stored under its reference-code
						// description, so the description is the map key. For codes FR and de with
						// descriptions French and German, the options come out French(fr) then
						// German(de). Two codes that share a description collapse into one option,
						// and the code seen last wins.
						List<String> languages = form.getTranslationLanguages();
						
						Map<String, String> languageMap = new HashMap<String, String>();
						
						for(String isoLang : languages){
							isoLang = isoLang.toLowerCase();
							languageMap.put(rcl.getRefCodeDesc("ISOLANGUAGE", isoLang), isoLang);
						}
						
						List<String> languageDescriptions = new ArrayList<String>(languageMap.keySet());
						
						// Sorted in natural String order, so the ordering is case-sensitive and
						// does not depend on the locale.
						Collections.sort(languageDescriptions);
						
						for(String isoLang : languageDescriptions){
						
      out.write("\n\t\t\t\t\t\t\t<option value=\"");
      // The option value is the lower-cased code that stepTwo later joins into subAction, and the
      // visible text is the description.
      out.print(languageMap.get(isoLang));
      out.write('"');
      out.write('>');
      out.print(isoLang);
      out.write("</option>\n\t\t\t\t\t\t");
 } 
      out.write("\n\t\t\t\t\t</select>\n      \t\t\t</td>\n      \t\t</tr>\n      \t\t<tr>\n      \t\t\t<td>&nbsp;</td>\n      \t\t\t<td style=\"float: right;\">\n      \t\t\t\t");
      // Next calls stepTwo, which loads the second step over Ajax from the languages selected
      // above.
      if (_jspx_meth_app_button_2(_jspx_th_html_form_0, _jspx_page_context))
        return;
      // exportSecondStep starts empty and is filled by ajaxCallComplete; exportThirdStep stays
      // hidden until exportTranslation shows it and submits the form.
      out.write("\n      \t\t\t</td>\n      \t\t</tr>\n      \t</table>\n      \t\n</div>\n      \t\n   \n      \t\n      \t\n\t<div id=\"exportSecondStep\"  style=\"padding: 10px; padding-left: 0px; width: 500px; display:none;\">\n      \t\n    </div>\n    \n    \n    <div id=\"exportThirdStep\" style=\"padding: 10px; padding-left: 0px; padding-top: 30px; width: 500px; display:none; \">\n\n\t\t<div class=\"translationDescription\">");
      if (_jspx_meth_bean_message_9(_jspx_th_html_form_0, _jspx_page_context))
        return;
      out.write("</div>\n\n\t\t<div style=\"float: right;\">\n\t\t\t");
      if (_jspx_meth_app_button_3(_jspx_th_html_form_0, _jspx_page_context))
        return;
      out.write("\n\t\t</div>\n    \n    </div>\n      \t\n\t<div class=\"lightbox\" id=\"importTranslationPopup\" style=\"display:none;\">\n\t\t\n\t</div>\n\t\n\t<div id=\"lightboxContent\" style=\"display:none;\">\n\t\t");
      // The import form is rendered inside a hidden div so that importTranslation can take its
      // markup into the lightbox on first use.
      JspRuntimeLibrary.include(request, response, "includes/TranslationImport.jsp", out, false);
      out.write("\n\t</div>\n\t\t\n\t<div class=\"lightbox\" id=\"translationInformationPopup\" style=\"display:none;\"></div>\n\t\n</td>\n</tr>\n</table>\n\t");
          // Closes the form body loop; the form tag decides whether its body is written again.
          int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_html_form_0.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_html_form_enctype_action.reuse(_jspx_th_html_form_0);
        return;
      }
      // The form handler goes back to its pool only after doEndTag has written the closing form
      // tag.
      _jspx_tagPool_html_form_enctype_action.reuse(_jspx_th_html_form_0);
      out.write("\n</div>\t\n\n</body>\n</html>");
    } catch (Throwable t) {
      // A SkipPageException ends the page without error handling. For any other error the writer
      // is reset to the top-level one, because a pushed body may still be current, and the
      // unflushed buffer is dropped before the page context handles the exception.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every path, including the early returns after a skipped page, so the page context
      // is always released.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Runs the app:base tag with no attributes and returns true only when its end tag asks to skip
   * the page.
   */
  private boolean _jspx_meth_app_base_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:base
    YFBaseTag _jspx_th_app_base_0 = (YFBaseTag) _jspx_tagPool_app_base_nobody.get(YFBaseTag.class);
    _jspx_th_app_base_0.setPageContext(_jspx_page_context);
    _jspx_th_app_base_0.setParent(null);
    _jspx_th_app_base_0.doStartTag();
    if (_jspx_th_app_base_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_app_base_nobody.reuse(_jspx_th_app_base_0);
      return true;
    }
    _jspx_tagPool_app_base_nobody.reuse(_jspx_th_app_base_0);
    return false;
  }

  /**
   * Writes the page title text for key mi.text.translation.export inside the title element.
   */
  private boolean _jspx_meth_bean_message_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mi.text.translation.export");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_0);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_0);
    return false;
  }

  /**
   * Writes the errors.header text with JavaScript escaping; the result opens the htmlStr string in
   * handleAjaxErrors.
   */
  private boolean _jspx_meth_app_message_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_0 = (com.brinorix.tag.MessageTag) _jspx_tagPool_app_message_key_escape_nobody.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_0.setPageContext(_jspx_page_context);
    _jspx_th_app_message_0.setParent(null);
    _jspx_th_app_message_0.setEscape("js");
    _jspx_th_app_message_0.setKey("errors.header");
    _jspx_th_app_message_0.doStartTag();
    if (_jspx_th_app_message_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_0);
      return true;
    }
    _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_0);
    return false;
  }

  /**
   * Writes errors.suffix, escaped for JavaScript, which follows each error description in the
   * client-side loop.
   */
  private boolean _jspx_meth_app_message_1(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_1 = (com.brinorix.tag.MessageTag) _jspx_tagPool_app_message_key_escape_nobody.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_1.setPageContext(_jspx_page_context);
    _jspx_th_app_message_1.setParent(null);
    _jspx_th_app_message_1.setEscape("js");
    _jspx_th_app_message_1.setKey("errors.suffix");
    _jspx_th_app_message_1.doStartTag();
    if (_jspx_th_app_message_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_1);
      return true;
    }
    _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_1);
    return false;
  }

  /**
   * Writes errors.footer, escaped for JavaScript, which closes the error HTML after the loop.
   */
  private boolean _jspx_meth_app_message_2(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_2 = (com.brinorix.tag.MessageTag) _jspx_tagPool_app_message_key_escape_nobody.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_2.setPageContext(_jspx_page_context);
    _jspx_th_app_message_2.setParent(null);
    _jspx_th_app_message_2.setEscape("js");
    _jspx_th_app_message_2.setKey("errors.footer");
    _jspx_th_app_message_2.doStartTag();
    if (_jspx_th_app_message_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_2);
      return true;
    }
    _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_2);
    return false;
  }

  /**
   * Writes the file-selection message used as an argument of the lightbox call in
   * importTranslation.
   */
  private boolean _jspx_meth_bean_message_1(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_1 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_1.setParent(null);
    _jspx_th_bean_message_1.setKey("mi.text.import.file.selection");
    _jspx_th_bean_message_1.doStartTag();
    if (_jspx_th_bean_message_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_1);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_1);
    return false;
  }

  /**
   * Runs the c:import for the custom header with its four c:param children, and returns true when
   * the import or a parameter asks to skip the page. The push count records how many bodies this
   * method pushed, so the catch block pops exactly those before passing the error to doCatch.
   * doFinally and the return to the pool sit in finally so that they run on every exit.
   */
  private boolean _jspx_meth_c_import_0(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:import
    ImportTag _jspx_th_c_import_0 = (ImportTag) _jspx_tagPool_c_import_url.get(ImportTag.class);
    _jspx_th_c_import_0.setPageContext(_jspx_page_context);
    _jspx_th_c_import_0.setParent(null);
    // The URL is an EL expression over the page variable tn_customTopNavURL, set by the first
    // c:set in _jspService.
    _jspx_th_c_import_0.setUrl("${tn_customTopNavURL}");
    int[] _jspx_push_body_count_c_import_0 = new int[] { 0 };
    try {
      int _jspx_eval_c_import_0 = _jspx_th_c_import_0.doStartTag();
      // A buffered body is pushed so that the whitespace written between the parameters goes into
      // the tag's body rather than the page.
      if (_jspx_eval_c_import_0 != Tag.SKIP_BODY) {
        if (_jspx_eval_c_import_0 != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_push_body_count_c_import_0[0]++;
          _jspx_th_c_import_0.setBodyContent((BodyContent) out);
          _jspx_th_c_import_0.doInitBody();
        }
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
          int evalDoAfterBody = _jspx_th_c_import_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_c_import_0 != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
          _jspx_push_body_count_c_import_0[0]--;
        }
      }
      if (_jspx_th_c_import_0.doEndTag() == Tag.SKIP_PAGE)
        return true;
    } catch (Throwable _jspx_exception) {
      // Unwinds only the bodies pushed here, so the writer in effect before the tag is restored
      // even when a parameter fails.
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
   * Adds yftoolbar to the enclosing import; its parent is set to the import handler so the
   * parameter attaches to that tag, and the value comes from the page variable of the same name.
   */
  private boolean _jspx_meth_c_param_0(JspTag _jspx_th_c_import_0, PageContext _jspx_page_context, int[] _push_body_count_c_import_0)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:param
    ParamTag _jspx_th_c_param_0 = (ParamTag) _jspx_tagPool_c_param_value_name_nobody.get(ParamTag.class);
    _jspx_th_c_param_0.setPageContext(_jspx_page_context);
    _jspx_th_c_param_0.setParent((Tag) _jspx_th_c_import_0);
    _jspx_th_c_param_0.setName("yftoolbar");
    _jspx_th_c_param_0.setValue("${yftoolbar}");
    _jspx_th_c_param_0.doStartTag();
    if (_jspx_th_c_param_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_param_value_name_nobody.reuse(_jspx_th_c_param_0);
      return true;
    }
    _jspx_tagPool_c_param_value_name_nobody.reuse(_jspx_th_c_param_0);
    return false;
  }

  /**
   * Sends the page title as pageTitle, read from the lower-case page variable pagetitle.
   */
  private boolean _jspx_meth_c_param_1(JspTag _jspx_th_c_import_0, PageContext _jspx_page_context, int[] _push_body_count_c_import_0)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:param
    ParamTag _jspx_th_c_param_1 = (ParamTag) _jspx_tagPool_c_param_value_name_nobody.get(ParamTag.class);
    _jspx_th_c_param_1.setPageContext(_jspx_page_context);
    _jspx_th_c_param_1.setParent((Tag) _jspx_th_c_import_0);
    _jspx_th_c_param_1.setName("pageTitle");
    _jspx_th_c_param_1.setValue("${pagetitle}");
    _jspx_th_c_param_1.doStartTag();
    if (_jspx_th_c_param_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_param_value_name_nobody.reuse(_jspx_th_c_param_1);
      return true;
    }
    _jspx_tagPool_c_param_value_name_nobody.reuse(_jspx_th_c_param_1);
    return false;
  }

  /**
   * Sends the breadcrumb as pageBreadcrumb, read from the page variable pagebreadcrumb.
   */
  private boolean _jspx_meth_c_param_2(JspTag _jspx_th_c_import_0, PageContext _jspx_page_context, int[] _push_body_count_c_import_0)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:param
    ParamTag _jspx_th_c_param_2 = (ParamTag) _jspx_tagPool_c_param_value_name_nobody.get(ParamTag.class);
    _jspx_th_c_param_2.setPageContext(_jspx_page_context);
    _jspx_th_c_param_2.setParent((Tag) _jspx_th_c_import_0);
    _jspx_th_c_param_2.setName("pageBreadcrumb");
    _jspx_th_c_param_2.setValue("${pagebreadcrumb}");
    _jspx_th_c_param_2.doStartTag();
    if (_jspx_th_c_param_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_param_value_name_nobody.reuse(_jspx_th_c_param_2);
      return true;
    }
    _jspx_tagPool_c_param_value_name_nobody.reuse(_jspx_th_c_param_2);
    return false;
  }

  /**
   * Sends the log-off flag as yflogoff; since the flag was normalised earlier, the custom header
   * always receives true or false.
   */
  private boolean _jspx_meth_c_param_3(JspTag _jspx_th_c_import_0, PageContext _jspx_page_context, int[] _push_body_count_c_import_0)
          throws Throwable {
    _jspx_page_context.getOut();
    //  c:param
    ParamTag _jspx_th_c_param_3 = (ParamTag) _jspx_tagPool_c_param_value_name_nobody.get(ParamTag.class);
    _jspx_th_c_param_3.setPageContext(_jspx_page_context);
    _jspx_th_c_param_3.setParent((Tag) _jspx_th_c_import_0);
    _jspx_th_c_param_3.setName("yflogoff");
    _jspx_th_c_param_3.setValue("${yflogoff}");
    _jspx_th_c_param_3.doStartTag();
    if (_jspx_th_c_param_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_param_value_name_nobody.reuse(_jspx_th_c_param_3);
      return true;
    }
    _jspx_tagPool_c_param_value_name_nobody.reuse(_jspx_th_c_param_3);
    return false;
  }

  /**
   * Renders the Struts errors inside the form; it is called only when the request holds at least
   * one error.
   */
  private boolean _jspx_meth_html_errors_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  html:errors
    ErrorsTag _jspx_th_html_errors_0 = (ErrorsTag) _jspx_tagPool_html_errors_nobody.get(ErrorsTag.class);
    _jspx_th_html_errors_0.setPageContext(_jspx_page_context);
    _jspx_th_html_errors_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_errors_0.doStartTag();
    if (_jspx_th_html_errors_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_errors_nobody.reuse(_jspx_th_html_errors_0);
      return true;
    }
    _jspx_tagPool_html_errors_nobody.reuse(_jspx_th_html_errors_0);
    return false;
  }

  /**
   * Writes the saved-translation notice inside the one-time banner table.
   */
  private boolean _jspx_meth_bean_message_2(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_2 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_2.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_2.setKey("message.translation.saved");
    _jspx_th_bean_message_2.doStartTag();
    if (_jspx_th_bean_message_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_2);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_2);
    return false;
  }

  /**
   * Writes the introduction text above the import and export sections.
   */
  private boolean _jspx_meth_bean_message_3(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_3 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_3.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_3.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_3.setKey("mi.text.translation.export.intro");
    _jspx_th_bean_message_3.doStartTag();
    if (_jspx_th_bean_message_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_3);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_3);
    return false;
  }

  /**
   * Writes the Import subheading; its parent is the form tag because it sits inside the form body.
   */
  private boolean _jspx_meth_bean_message_4(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_4 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_4.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_4.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_4.setKey("mi.text.translation.import");
    _jspx_th_bean_message_4.doStartTag();
    if (_jspx_th_bean_message_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_4);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_4);
    return false;
  }

  /**
   * The highlighted Import button opens the import lightbox through importTranslation.
   */
  private boolean _jspx_meth_app_button_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:button
    ButtonTag _jspx_th_app_button_0 = (ButtonTag) _jspx_tagPool_app_button_style_id_onclick_key_highlight_nobody.get(ButtonTag.class);
    _jspx_th_app_button_0.setPageContext(_jspx_page_context);
    _jspx_th_app_button_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_app_button_0.setKey("mi.text.import");
    _jspx_th_app_button_0.setStyleId("importTranslation");
    _jspx_th_app_button_0.setOnclick("javascript:importTranslation();");
    _jspx_th_app_button_0.setHighlight(true);
    _jspx_th_app_button_0.doStartTag();
    if (_jspx_th_app_button_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_app_button_style_id_onclick_key_highlight_nobody.reuse(_jspx_th_app_button_0);
      return true;
    }
    _jspx_tagPool_app_button_style_id_onclick_key_highlight_nobody.reuse(_jspx_th_app_button_0);
    return false;
  }

  /**
   * Writes the description shown under the Import heading.
   */
  private boolean _jspx_meth_bean_message_5(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_5 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_5.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_5.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_5.setKey("mi.text.translation.import.message");
    _jspx_th_bean_message_5.doStartTag();
    if (_jspx_th_bean_message_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_5);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_5);
    return false;
  }

  /**
   * Reuses the mi.text.translation.export key from the page title as the Export subheading.
   */
  private boolean _jspx_meth_bean_message_6(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_6 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_6.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_6.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_6.setKey("mi.text.translation.export");
    _jspx_th_bean_message_6.doStartTag();
    if (_jspx_th_bean_message_6.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_6);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_6);
    return false;
  }

  /**
   * The Begin button only reveals the first export step; it sets no action and sends no request.
   */
  private boolean _jspx_meth_app_button_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:button
    ButtonTag _jspx_th_app_button_1 = (ButtonTag) _jspx_tagPool_app_button_style_id_onclick_key_highlight_nobody.get(ButtonTag.class);
    _jspx_th_app_button_1.setPageContext(_jspx_page_context);
    _jspx_th_app_button_1.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_app_button_1.setKey("mi.text.begin");
    _jspx_th_app_button_1.setStyleId("beginImport");
    _jspx_th_app_button_1.setOnclick("showDiv('exportFirstStep')");
    _jspx_th_app_button_1.setHighlight(true);
    _jspx_th_app_button_1.doStartTag();
    if (_jspx_th_app_button_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_app_button_style_id_onclick_key_highlight_nobody.reuse(_jspx_th_app_button_1);
      return true;
    }
    _jspx_tagPool_app_button_style_id_onclick_key_highlight_nobody.reuse(_jspx_th_app_button_1);
    return false;
  }

  /**
   * Writes the description shown under the Export heading.
   */
  private boolean _jspx_meth_bean_message_7(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_7 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_7.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_7.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_7.setKey("mi.text.translation.export.message");
    _jspx_th_bean_message_7.doStartTag();
    if (_jspx_th_bean_message_7.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_7);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_7);
    return false;
  }

  /**
   * Writes the step-one label beside the language list.
   */
  private boolean _jspx_meth_bean_message_8(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_8 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_8.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_8.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_8.setKey("mi.text.translation.step.one");
    _jspx_th_bean_message_8.doStartTag();
    if (_jspx_th_bean_message_8.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_8);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_8);
    return false;
  }

  /**
   * The only button without highlight, so it draws from the pool whose handlers never had
   * setHighlight called.
   */
  private boolean _jspx_meth_app_button_2(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:button
    ButtonTag _jspx_th_app_button_2 = (ButtonTag) _jspx_tagPool_app_button_style_id_onclick_key_nobody.get(ButtonTag.class);
    _jspx_th_app_button_2.setPageContext(_jspx_page_context);
    _jspx_th_app_button_2.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_app_button_2.setKey("mi.text.next");
    _jspx_th_app_button_2.setStyleId("nextImport");
    _jspx_th_app_button_2.setOnclick("javascript:stepTwo()");
    _jspx_th_app_button_2.doStartTag();
    if (_jspx_th_app_button_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_app_button_style_id_onclick_key_nobody.reuse(_jspx_th_app_button_2);
      return true;
    }
    _jspx_tagPool_app_button_style_id_onclick_key_nobody.reuse(_jspx_th_app_button_2);
    return false;
  }

  /**
   * Writes the closing message shown in the third export step.
   */
  private boolean _jspx_meth_bean_message_9(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_9 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_9.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_9.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_9.setKey("mi.text.translation.final.message");
    _jspx_th_bean_message_9.doStartTag();
    if (_jspx_th_bean_message_9.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_9);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_9);
    return false;
  }

  /**
   * The Close button runs closeExport, which hides all three export steps but leaves the language
   * selection as it was.
   */
  private boolean _jspx_meth_app_button_3(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:button
    ButtonTag _jspx_th_app_button_3 = (ButtonTag) _jspx_tagPool_app_button_style_id_onclick_key_highlight_nobody.get(ButtonTag.class);
    _jspx_th_app_button_3.setPageContext(_jspx_page_context);
    _jspx_th_app_button_3.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_app_button_3.setKey("mi.text.close");
    _jspx_th_app_button_3.setStyleId("replyCancel");
    _jspx_th_app_button_3.setOnclick("javascript:closeExport()");
    _jspx_th_app_button_3.setHighlight(true);
    _jspx_th_app_button_3.doStartTag();
    if (_jspx_th_app_button_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_app_button_style_id_onclick_key_highlight_nobody.reuse(_jspx_th_app_button_3);
      return true;
    }
    _jspx_tagPool_app_button_style_id_onclick_key_highlight_nobody.reuse(_jspx_th_app_button_3);
    return false;
  }
}
