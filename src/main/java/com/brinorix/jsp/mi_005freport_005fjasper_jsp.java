/*
 * Renders the page that shows the file details of the report design held in the session's MIForm,
 * offers a form to replace that file, lists image entries that still need uploading, and starts
 * the client-side toolbar. _jspService reads the SessionData and MIForm session attributes and
 * writes the head with inline JavaScript. It then opens a multipart form to MIReportJasper.i4 and
 * writes, inside it, a configurable header, the left details panel, the image section and a
 * configurable footer. Every tag comes from a TagHandlerPool built in _jspInit, and a helper
 * returning true makes the caller return at once.
 */
package com.brinorix.jsp;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportHeaderBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.models.report.ReportDefinitionModelReportImpl;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.tag.ButtonTag;
import com.brinorix.util.Const;
import com.brinorix.util.DSTCache;
import com.brinorix.util.OrgCache;
import com.brinorix.util.PersonCache;
import com.brinorix.util.UtilString;
import com.brinorix.util.YFBaseTag;
import com.brinorix.util.i4DateTime;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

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
import org.apache.struts.taglib.html.FileTag;
import org.apache.struts.taglib.html.FormTag;
import org.apache.struts.taglib.html.HiddenTag;
import org.apache.struts.taglib.html.TextareaTag;
import org.apache.taglibs.standard.tag.el.core.ImportTag;
import org.apache.taglibs.standard.tag.el.core.ParamTag;
import org.apache.taglibs.standard.tag.el.core.SetTag;
import org.json.JSONObject;

/**
 * Servlet for the page: the container calls _jspInit once before any request, _jspService for each
 * request and _jspDestroy at unload, so the pool fields below are per-instance state used by every
 * request this instance serves, while all page data lives in locals, the session and the request.
 */
public final class mi_005freport_005fjasper_jsp extends HttpJspBase implements JspSourceDependent {
	private static final String cvsId = "$Id: mi_report_jasper.jsp,v 1.30 2014/07/08 00:23:17 devuser Exp $";

    /**
     * Paths of the two include fragments the page depends on, filled once by the static block;
     * getDependants returns this same raw List rather than a copy, so a caller that changes it
     * changes what later calls see.
     */
    private static List jspDependants;
    static {
        // Capacity two matches the two paths added right after.
        jspDependants = new ArrayList(2);
        jspDependants.add("/includes/Header.jsi");
        jspDependants.add("/includes/Footer.jsi");
    }


    /**
     * Part of JspSourceDependent: lets the container see which included files this page is built
     * from.
     */
    public Object getDependants() {
        return jspDependants;
    }


    /**
     * Each pool serves one tag type with one set of attributes, so handlers are shared by
     * attribute signature rather than by position: every bean:message that sets only key draws
     * from the key pool, the two app:button uses share one pool, the c:set pool serves all eight
     * c:set helpers and the c:param pool serves all six params.
     */
    private TagHandlerPool _jspx_tagPool_app_base_nobody;
    private TagHandlerPool _jspx_tagPool_bean_message_key_nobody;
    private TagHandlerPool _jspx_tagPool_app_message_key_escape_nobody;
    private TagHandlerPool _jspx_tagPool_html_form_style_enctype_action;
    private TagHandlerPool _jspx_tagPool_html_hidden_property_nobody;
    private TagHandlerPool _jspx_tagPool_c_set_var;
    private TagHandlerPool _jspx_tagPool_c_import_url;
    private TagHandlerPool _jspx_tagPool_c_param_value_name_nobody;
    private TagHandlerPool _jspx_tagPool_html_file_style_class_style_property_nobody;
    private TagHandlerPool _jspx_tagPool_html_textarea_style_class_style_rows_property_nobody;
    private TagHandlerPool _jspx_tagPool_app_button_style_id_onclick_key_highlight_nobody;
    private TagHandlerPool _jspx_tagPool_html_file_value_style_class_property_nobody;

    /**
     * Creates every pool from the servlet config. This must run before _jspService, because each
     * helper calls get on these fields and a missing pool would end the request with a
     * NullPointerException.
     */
    public void _jspInit() {
        _jspx_tagPool_app_base_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_bean_message_key_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_app_message_key_escape_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_form_style_enctype_action = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_hidden_property_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_c_set_var = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_c_import_url = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_c_param_value_name_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_file_style_class_style_property_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_textarea_style_class_style_rows_property_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_app_button_style_id_onclick_key_highlight_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_file_value_style_class_property_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases each pool's handlers when the servlet is taken out of service; no request may use
     * the pools after this.
     */
    public void _jspDestroy() {
        _jspx_tagPool_app_base_nobody.release();
        _jspx_tagPool_bean_message_key_nobody.release();
        _jspx_tagPool_app_message_key_escape_nobody.release();
        _jspx_tagPool_html_form_style_enctype_action.release();
        _jspx_tagPool_html_hidden_property_nobody.release();
        _jspx_tagPool_c_set_var.release();
        _jspx_tagPool_c_import_url.release();
        _jspx_tagPool_c_param_value_name_nobody.release();
        _jspx_tagPool_html_file_style_class_style_property_nobody.release();
        _jspx_tagPool_html_textarea_style_class_style_rows_property_nobody.release();
        _jspx_tagPool_app_button_style_id_onclick_key_highlight_nobody.release();
        _jspx_tagPool_html_file_value_style_class_property_nobody.release();
    }

    /**
     * Writes the whole response in one pass: read session state, write the head and scripts, then
     * run the form tag whose body holds the header, details panel, image section and footer. Any
     * helper returning true makes this method return early, skipping the rest of the markup; any
     * Throwable reaches the outer catch.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
          throws IOException, ServletException {
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        JspWriter out = null;
        JspWriter _jspx_out = null;

        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // The content type and UTF-8 charset are set before the page context creates the
            // writer, since a charset set after the writer exists no longer applies to it.
            response.setContentType("text/html; charset=UTF-8");
            // No error page URL, session required, an 8192-byte buffer and auto-flush on. The
            // buffer lets the catch block below clear output that hasn't been flushed yet when an
            // error occurs.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n");

	// Both attributes are read from the session by fixed names. MIForm must be present: the form,
	// its report wrapper and its header are dereferenced straight away, and a missing one throws a
	// NullPointerException that the outer catch passes to handlePageException.
	SessionBean sb = (SessionBean) session.getAttribute("SessionData");
	MIForm form = (MIForm)session.getAttribute("MIForm");

	ReportWrapperBean rwb = form.getRwb();
	ReportHeaderBean rhb = rwb.getReportHeader();
	// Text form of the report id from the header bean; it is printed twice into the script, once
	// after the 'ReportDefinition-' prefix for the controller's bootstrap call and once bare as
	// the model's fetch key. An id of 42 gives 'ReportDefinition-42' and key: '42'.
	String reportKey = rhb.getReportId().toString();

out.write("\n");
out.write("<!DOCTYPE html>\n");
out.write("<html>\n");
out.write("<head>\n");
out.write("\t");
// app:base is written first inside head; its helper returns true only when the tag ends the page,
// in which case nothing more is written.
if (_jspx_meth_app_base_0(pageContext)) {
	return;
}
out.write("\n");
out.write("\t<title>");
if (_jspx_meth_bean_message_0(pageContext)) {
	return;
}
out.write("</title>\n");
out.write("\n");
out.write("\t");
// Includes the common script and style fragment with reportBuilder=true; flush is false so the
// buffered head isn't flushed and committed before the include runs.
JspRuntimeLibrary.include(request, response, "includes/YFCommon.jsp?reportBuilder=true", out, false);
out.write("\n");
out.write("\t<script type=\"text/javascript\">\n");
out.write("\t<!--\n");

out.write("\n");
// Only destinations 'submit' and 'replace' require the 'upload' file field, so 'next',
// 'reportentry', 'topNavLogoff' and 'uploadImages' always pass. For 'replace' with no file chosen,
// the alert reads: the correctfields line, a rule, '   - ' plus the nofileattached text, a rule,
// then the correctfields2 line, and the submit is refused.
out.write("function validate(dest) {\n");
out.write("\n");
out.write("   var frm = document.MIForm;\n");
out.write("   var strMissingInfo = '';\n");
out.write("\n");
out.write("   if (dest == 'submit' || dest == 'replace') {\n");
out.write("      if (!isFieldSet(frm, 'upload'))\n");
out.write("         strMissingInfo += '   - ");
// Its output lands inside a single-quoted script string; the tag is configured with escape "js",
// as are the other three app:message tags in the script.
if (_jspx_meth_app_message_0(pageContext)) {
	return;
}
out.write("\\n';\n");
out.write("   }\n");
out.write("\n");
out.write("   if (strMissingInfo != '') {\n");
out.write("\n");
out.write("      strMissingInfo =\n");
out.write("         \"");
if (_jspx_meth_app_message_1(pageContext)) {
	return;
}
out.write("\\n\" +\n");
out.write("         \"_____________________________\\n\\n\" +\n");
out.write("         strMissingInfo +\n");
out.write("         \"_____________________________\\n\" +\n");
out.write("         \"");
if (_jspx_meth_app_message_2(pageContext)) {
	return;
}
out.write("\";\n");
out.write("      \n");
out.write("      alert(strMissingInfo);\n");
out.write("      return false;\n");
out.write("   }\n");
out.write("   return true;\n");
out.write("}\n");
out.write("\n");
out.write("function on_submit(dest) {\n");
out.write("   if (validate(dest)) {\n");
// The condition is fixed when the page renders: the server prints true or false for "header
// present and report not ad hoc", so the browser only checks the destination. When true and the
// destination is 'reportentry' or 'topNavLogoff', a reactivate value is sent along with the
// action.
out.write("     if ((dest=='reportentry' || dest=='topNavLogoff') && ");
out.print( rhb != null && !rhb.isAdHoc());
out.write(") {\n");
out.write("   \t\tvar message = '");
if (_jspx_meth_app_message_3(pageContext)) {
	return;
}
out.write("';\n");
out.write("   \t\tvar reactivate = ");
// Also decided at render time: if getEntryStatusEd() is true the script reads 'var reactivate =
// false' and no prompt appears; otherwise it reads 'confirm(message);' and the user's OK or Cancel
// becomes true or false in the hidden reactivate field.
out.print( form.getEntryStatusEd() ? "false" : "confirm(message);");
out.write("\n");
out.write("   \t\t\n");
// action and reactivate are the two hidden inputs written at the top of the form body; the server
// receives dest in action, e.g. 'reportentry', and 'true' or 'false' in reactivate.
out.write("   \t\tdocument.MIForm.action.value = dest;\n");
out.write("   \t\tdocument.MIForm.reactivate.value = reactivate;\n");
out.write("   \t\tdocument.MIForm.submit();\n");
out.write("   \t } else {  \n");
out.write("       document.MIForm.action.value = dest;\n");
out.write("       document.MIForm.submit();\n");
out.write("     }\n");
out.write("   }\n");
out.write("}\n");
out.write("\n");
out.write("\n");
// loader runs from the body's onload, after the toolbar and main divs exist. The resize handler
// sizes the main div to the window height less the toolbar's top offset and height; with a 900px
// window, toolbar top 60 and height 40, the main div gets 800px.
out.write("function loader() {\n");
out.write("\tMM_preloadImages(\n");
out.write("\t\t// no images to preload\t   \n");
out.write("   \t);\n");
out.write("\n");
// The toolbar element is looked up once, outside the handler, and each resize reads its current
// position and height.
out.write("\tvar $toolbarDiv = $(\"#jasperRptDataTopToolbar\");\n");
out.write("\t$(window).resize(function() {\n");
out.write("\t\tvar $dataDiv = $(\"#jasperRptDataMain\");\n");
out.write("\t\t$dataDiv.height(getWindowHeight() - $toolbarDiv.position().top - $toolbarDiv.height());\n");
out.write("\t});\n");
out.write("\t\n");
// requirejs loads the three modules asynchronously, so everything in the callback, including
// rendering the toolbar, happens after loader itself has returned.
out.write("\trequirejs([\n");
out.write("\t\t'js/backbone/model/ReportDefinitionModel',\n");
out.write("\t\t'js/backbone/reportbuilder/view/ReportTopToolbarView',\n");
out.write("\t\t'js/backbone/reportdata/controller/ReportDataDocumentController'\n");
out.write("\t], function(ReportDefinitionModel, ReportTopToolbarView, ReportDataDocumentController) {\n");
out.write("\t\tReportDataDocumentController.bootstrap('ReportDefinition-");
out.print(reportKey);
out.write('\'');
out.write(',');
out.write(' ');
// org.json's JSONObject bean constructor builds the object from the public getters of a
// ReportDefinitionModelReportImpl built from the report wrapper and session bean; the JSON text is
// printed directly as the second bootstrap argument.
out.print( new JSONObject(new ReportDefinitionModelReportImpl(rwb, sb)));
out.write(");\n");
out.write("\n");
out.write("\t\tvar model = new ReportDefinitionModel();\n");
out.write("\t\tmodel.controller = ReportDataDocumentController;\n");
out.write("\t\tmodel.fetch({ key: '");
out.print(reportKey);
out.write("' });\n");
out.write("\t\t\n");
out.write("\t\tvar topToolbarView = new ReportTopToolbarView({\n");
out.write("\t\t\tel: $toolbarDiv,\n");
out.write("\t\t\tmodel: model,\n");
out.write("\t\t\treportDropDown: false,\n");
out.write("\t\t\tcurrentPage: 'jasper'\n");
out.write("\t\t});\n");
// Only the 'output' target is handled, and it submits with destination 'next'; other targets do
// nothing. Closing the toolbar submits 'reportentry', which can bring up the reactivate prompt
// described in on_submit.
out.write("\t\ttopToolbarView.on('navigate', function(target) {\n");
out.write("\t\t\tswitch(target) {\n");
out.write("\t\t\tcase \"output\":\n");
out.write("\t\t\t\ton_submit('next');\n");
out.write("\t\t\t\tbreak;\n");
out.write("\t\t\t\n");
out.write("\t\t\t}\n");
out.write("\t\t});\n");
out.write("\t\ttopToolbarView.on('close', function() {\n");
out.write("\t\t\ton_submit('reportentry');\n");
out.write("\t\t});\n");
out.write("\n");
out.write("\t\ttopToolbarView.render();\n");
out.write("\t\t\n");
// Fires the resize handler once after the toolbar has rendered, so the main div is sized from the
// toolbar's real height instead of waiting for the user to resize the window.
out.write("\t\t$(window).resize();\n");
out.write("\t});\n");
out.write("\n");
out.write("}\n");
out.write("\n");
// Searches for suffix starting at the last possible position; for 'images/check_off.png' (20
// chars) and 'off.png' (7 chars) the search starts at 13 and finds it there, so the result is
// true.
out.write("function strEndsWith(str, suffix) {\n");
out.write("\treturn str.indexOf(suffix, str.length - suffix.length) !== -1;\n");
out.write("}\n");
out.write("\n");
// The checkbox image starts as check_off.png, so the first click finds the 'off.png' suffix,
// switches the image to check_on.png and shows replaceDiv; the next click reverses both.
out.write("function onToggleReplace() {\n");
out.write("\tvar $replaceChkImg = $(\"#replace_chkImg\");\n");
out.write("\tvar showReplaceForm = strEndsWith($replaceChkImg.attr(\"src\"), \"off.png\");\n");
out.write("\t\n");
out.write("\tif (showReplaceForm) {\n");
out.write("\t\t $replaceChkImg.attr(\"src\", \"images/check_on.png\");\n");
out.write("\t} else {\n");
out.write("\t\t $replaceChkImg.attr(\"src\", \"images/check_off.png\");\n");
out.write("\t}\n");
out.write("\ttoggleDiv('replaceDiv', showReplaceForm);\n");
out.write("}\n");

out.write("\n");
out.write("\t//-->\n");
out.write("\t</script>\n");
out.write("\n");
out.write("\n");
// Stylesheets are linked in this order, and the custom sheet comes last so its rules win over the
// earlier ones for selectors of equal specificity.
out.write("\t<link rel=\"stylesheet\" href=\"css/ie.css?20170818\" type=\"text/css\" />\n");
out.write("\t<link rel=\"stylesheet\" type=\"text/css\" href=\"css/jasperReport.css?20170818\" />\n");

out.write("\n");
out.write("\t<!-- Include custom css here. This should be after any other css includes. -->\n");
out.write("\t<link rel=\"stylesheet\" type=\"text/css\" href=\"css/CustomCSS.i4\" />\n");
out.write("</head>\n");
// onload calls loader only after the whole body, including the toolbar and main divs written
// below, has been parsed.
out.write("<body leftmargin=\"0\" topmargin=\"0\" onload=\"loader()\">\n");
out.write("\t");

        //  html:form
        FormTag _jspx_th_html_form_0 = (FormTag) _jspx_tagPool_html_form_style_enctype_action.get(FormTag.class);
        _jspx_th_html_form_0.setPageContext(pageContext);
        _jspx_th_html_form_0.setParent(null);
        // Posts to MIReportJasper.i4; multipart encoding is needed because the form carries the
        // 'upload' file input and one file input per missing image.
        _jspx_th_html_form_0.setAction("MIReportJasper.i4");
        _jspx_th_html_form_0.setStyle("margin: 0;");
        _jspx_th_html_form_0.setEnctype("multipart/form-data");
        int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
        // The form body is written by this loop once; it repeats only if doAfterBody returns
        // EVAL_BODY_AGAIN. Header, details panel, image section and footer all sit inside the
        // form, so every button and on_submit call posts this same form.
        if (_jspx_eval_html_form_0 != Tag.SKIP_BODY) {
            do {
                out.write("\n");
                out.write("\t\t");
                // Writes the Struts hidden input for the form's action property, the field
                // on_submit fills with the destination before submitting.
                if (_jspx_meth_html_hidden_0(_jspx_th_html_form_0, pageContext))
                    return;
                out.write("\n");
                out.write("\t\t<input type=\"hidden\" name=\"reactivate\" />\n");
                out.write("\n");

	// breadCrumbTitle already holds "&gt;" as an HTML entity, and that entity is URL-encoded as it
	// stands when passed to the header.
	String pageTitle = "Jasper Report";
	String breadCrumbTitle = "Reports &gt; " + pageTitle;
	// pageId is passed only to the standard header include; the custom header import receives
	// title, breadcrumb, toolbar and logoff values but not pageId.
	String pageId = "MIREPORT";

	// The design name, the file name and the result of PersonCache.getFullName for the document's
	// last modifier are passed through UtilString.makeHtmlSafe before being printed into element
	// text and title attributes further down.
	String name = UtilString.makeHtmlSafe(form.getJasperDesign().getName());
	String fileName = UtilString.makeHtmlSafe(form.getJasperDoc().getFileName());
	String uploaderName = UtilString.makeHtmlSafe(PersonCache.getFullName(null, form.getJasperDoc().getIpLastModifier()));

                out.write("\n");
                out.write("\n");
                out.write("\n\n\n\n\n\n\n");

          // Picks the header mode. With no session bean, CUSTOMTOPNAV is read for Const.UNO and
          // left as read, so any value other than CUSTOM or NONE, null included, leads to the
          // standard header. A session with getYfDisableHeader() true gives NONE. Otherwise the
          // person-search org's value is read and anything other than CUSTOM or NONE becomes
          // STANDARD. The URL is read only in CUSTOM cases.
          OrgCache tn_oc = OrgCache.getInstance();
          SessionBean tn_sb = (SessionBean) session.getAttribute("SessionData");
          String tn_customTopNav = null;
          String tn_customTopNavURL = null;
          if (tn_sb == null) {
            tn_customTopNav = tn_oc.getOrgParm(Const.UNO, "CUSTOMTOPNAV");
            if ("CUSTOM".equals(tn_customTopNav)) {
              tn_customTopNavURL = tn_oc.getOrgParm(Const.UNO, "CUSTOMTOPNAVURL");
            }
          } else if (Boolean.TRUE.equals(tn_sb.getYfDisableHeader())) {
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

          // Request attributes are normalised with opposite defaults: yftoolbar stays 'true' only
          // when exactly 'true' and is otherwise 'false', while yflogoff stays 'false' only when
          // exactly 'false' and is otherwise 'true'. A missing attribute therefore gives toolbar
          // false and logoff true.
          String yftoolbar = (String) request.getAttribute("yftoolbar");
          if (!"true".equals(yftoolbar)) {
            yftoolbar = "false";
          }
          String yflogoff = (String) request.getAttribute("yflogoff");
          if (!"false".equals(yflogoff)) {
            yflogoff = "true";
          }

          // CUSTOM header with a null or empty URL writes no header at all; with a URL, the values
          // are first stored as page variables by c:set and then read by the c:param tags of the
          // import.
          if("CUSTOM".equals(tn_customTopNav)) {
            if(tn_customTopNavURL != null && !tn_customTopNavURL.equals("")) {
              try {
          
out.write("     \n");
out.write("        <!-- including ");
out.print(tn_customTopNavURL);
out.write(" -->\n");
out.write("          ");
// The five c:set calls must come before the import: its params evaluate ${yftoolbar},
// ${pagetitle}, ${pagebreadcrumb} and ${yflogoff} when they run, and the import URL is
// ${tn_customTopNavURL}.
if (_jspx_meth_c_set_28(_jspx_th_html_form_0, pageContext, tn_customTopNavURL))
	return;
out.write("\n");
out.write("          ");
if (_jspx_meth_c_set_29(_jspx_th_html_form_0, pageContext, yftoolbar))
	return;
out.write("\n");
out.write("          ");
if (_jspx_meth_c_set_30(_jspx_th_html_form_0, pageContext, pageTitle))
	return;
out.write("\n");
out.write("          ");
if (_jspx_meth_c_set_31(_jspx_th_html_form_0, pageContext, breadCrumbTitle))
	return;
out.write("\n");
out.write("          ");
if (_jspx_meth_c_set_32(_jspx_th_html_form_0, pageContext, yflogoff))
	return;
out.write("\n");
out.write("          ");
if (_jspx_meth_c_import_0(_jspx_th_html_form_0, pageContext))
	return;
out.write("\n");
out.write("         <!-- done ");
out.print(tn_customTopNavURL);
out.write(" --> \n");

              } catch (Exception e) {
                e.printStackTrace();
                out.write("\n            Problem accessing the absolute URL: ");
                out.print(tn_customTopNavURL);
                out.write('\n');
              }
            }        
          }
          
          // check for NONE
          else if(! "NONE".equals(tn_customTopNav)) { 
          
            // STANDARDHEADERURL is always read for Const.UNO, not for the user's org; null or
            // blank falls back to includes/StandardHeader.jsp.
            String tn_stdHeaderURL = tn_oc.getOrgParm(Const.UNO, "STANDARDHEADERURL");
            if(tn_stdHeaderURL == null || tn_stdHeaderURL.trim().length() == 0) {
				tn_stdHeaderURL = "includes/StandardHeader.jsp";
			}
            
            try {
          
out.write('\n');
// Appends the five values as a query string, each name and value URL-encoded with the request's
// character encoding. The separator is '&' only if the URL has a '?' after its first character.
// With the fallback URL and default flags the target is
// includes/StandardHeader.jsp?pageId=MIREPORT&pageTitle=Jasper+Report&breadCrumbTitle=Reports+%26gt%3B+Jasper+Report&yftoolbar=false&yflogoff=true.
JspRuntimeLibrary.include(request, response, tn_stdHeaderURL + (tn_stdHeaderURL.indexOf('?')>0? '&' : '?') + JspRuntimeLibrary.URLEncode("pageId", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode(String.valueOf(pageId), request.getCharacterEncoding())+ "&" + JspRuntimeLibrary.URLEncode("pageTitle", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode(String.valueOf(pageTitle), request.getCharacterEncoding())+ "&" + JspRuntimeLibrary.URLEncode("breadCrumbTitle", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode(String.valueOf(breadCrumbTitle), request.getCharacterEncoding())+ "&" + JspRuntimeLibrary.URLEncode("yftoolbar", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode(String.valueOf(yftoolbar), request.getCharacterEncoding())+ "&" + JspRuntimeLibrary.URLEncode("yflogoff", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode(String.valueOf(yflogoff), request.getCharacterEncoding()), out, false);
out.write('\n');

              } catch (Exception e) {
                e.printStackTrace();
                out.write("\n         Problem accessing URL: ");
                out.print(tn_stdHeaderURL);
                out.write('\n');
              }          
          
          }
           
out.write("\n");
out.write("\n");
// These ids are what loader binds to: the toolbar view renders into jasperRptDataTopToolbar and
// the resize handler sets the height of jasperRptDataMain.
out.write("\t\t<div id=\"jasperRptDataTopToolbar\"></div>\n");
out.write("\t\t<div id=\"jasperRptDataMain\" style=\"display: block;\">\n");
out.write("\t\t\t<div id=\"jasperRptDataLeftNav\">\n");
out.write("\t\t\t\t<div id=\"jasperRptDataLeftNavHeader\">\n");
out.write("\t\t\t\t\t<div id=\"jasperRptDataLeftNavHeaderTitle\">");
if (_jspx_meth_jasperReportLabel_0(_jspx_th_html_form_0, pageContext))
	return;
out.write("</div>\n");
out.write("\t\t\t\t</div>\n");
out.write("\t\t\t\t<div class=\"jasperRptDataLeftNavSection\">\n");
out.write("\t\t\t\t\t<div class=\"jasperRptDataLeftNavSectionTitle\">");
if (_jspx_meth_fileAttributes_0(_jspx_th_html_form_0, pageContext))
	return;
out.write("</div>\n");
out.write("\t\t\t\t\t<div class=\"jasperRptDataLeftNavSectionContent\">\n");
out.write("\t\t\t\t\t\t<div class=\"jasperRptDataDataInfo\">\n");
out.write("\t\t\t\t\t\t\t<div class=\"jasperRptDataDataTitle\">");
if (_jspx_meth_name_0(_jspx_th_html_form_0, pageContext))
	return;
out.write("</div>\n");
out.write("\t\t\t\t\t\t\t<div class=\"jasperRptDataDataValue\" title=\"");
out.print(name);
out.write("\">");
out.print(name);
out.write("</div>\n");
out.write("\t\t\t\t\t\t</div>\n");
out.write("\t\t\t\t\t\t<div class=\"jasperRptDataDataInfo\">\n");
out.write("\t\t\t\t\t\t\t<div class=\"jasperRptDataDataTitle\">");
if (_jspx_meth_fileName_0(_jspx_th_html_form_0, pageContext))
	return;
out.write("</div>\n");
out.write("\t\t\t\t\t\t\t<div class=\"jasperRptDataDataValue\" title=\"");
out.print(fileName);
out.write("\">");
out.print(fileName);
out.write("</div>\n");
out.write("\t\t\t\t\t\t</div>\n");
out.write("\t\t\t\t\t\t<hr />\n");

	// The stored modify time is read as a GMT calendar, then the calendar and the formatter are
	// both given the zone that DSTCache.getJavaTimeZoneID maps the user's zone code to. Only the
	// formatter's zone affects the printed text; for 23:30 GMT and a zone two hours ahead, the
	// printed day is the following one. TimeZone.getTimeZone returns GMT for an unrecognised ID.
	SimpleDateFormat sdf = sb.makeDateFormatter("d", "MMM", "yyyy", "", " ");
	Calendar cal = i4DateTime.getAsCalendar(form.getJasperDoc().getModifyGMTDateTime(), "GMT");
	cal.setTimeZone(TimeZone.getTimeZone(DSTCache.getJavaTimeZoneID(sb.getUserLocalTimeZoneCode())));
	sdf.setTimeZone(cal.getTimeZone());

out.write("\n");
out.write("\t\t\t\t\t\t<div class=\"jasperRptDataDataInfo\">\n");
out.write("\t\t\t\t\t\t\t<div class=\"jasperRptDataDataTitle\">");
if (_jspx_meth_uploadedOn_0(_jspx_th_html_form_0, pageContext))
	return;
out.write("</div>\n");
out.write("\t\t\t\t\t\t\t<div class=\"jasperRptDataDataValue\">");
out.print(sdf.format(cal.getTime()));
out.write("</div>\n");
out.write("\t\t\t\t\t\t</div>\n");
out.write("\t\t\t\t\t\t<div class=\"jasperRptDataDataInfo\">\n");
out.write("\t\t\t\t\t\t\t<div class=\"jasperRptDataDataTitle\">");
if (_jspx_meth_uploadedBy_0(_jspx_th_html_form_0, pageContext))
	return;
out.write("</div>\n");
out.write("\t\t\t\t\t\t\t<div class=\"jasperRptDataDataValue\" title=\"");
out.print(uploaderName);
out.write("\">");
out.print(uploaderName);
out.write("</div>\n");
out.write("\t\t\t\t\t\t</div>\n");
out.write("\t\t\t\t\t\t<hr />\n");
 // The comment row appears only when getRevisionComments() is non-null and not blank after
 // trimming; a value of three spaces shows nothing.
 if(form.getJasperDoc().getRevisionComments() != null && form.getJasperDoc().getRevisionComments().trim().length() > 0) { 
out.write("\n");
out.write("\t\t\t\t\t\t<div class=\"jasperRptDataDataInfo\" style=\"height: auto; line-height: 15px;\">\n");
out.write("\t\t\t\t\t\t\t<span style=\"margin-right: 16px;\">");
if (_jspx_meth_comment_0(_jspx_th_html_form_0, pageContext))
	return;
out.write("</span>\n");
out.write("\t\t\t\t\t\t\t<span>");
out.print(UtilString.makeHtmlSafe(form.getJasperDoc().getRevisionComments()));
out.write("</span>\n");
out.write("\t\t\t\t\t\t</div>\n");
 } 
out.write("\n");
out.write("\t\t\t\t\t</div>\n");
out.write("\t\t\t\t</div>\n");
out.write("\t\t\t\t<div class=\"jasperRptDataLeftNavSection\">\n");
out.write("\t\t\t\t\t<div class=\"jasperRptDataLeftNavSectionTitle\">\n");
out.write("\t\t\t\t\t\t");
// The replace panel starts hidden and is shown by onToggleReplace. Its Replace button calls
// on_submit('replace'), which refuses to submit while the 'upload' input is empty.
if (_jspx_meth_replaceFile_0(_jspx_th_html_form_0, pageContext))
	return;
out.write("\n");
out.write("\t\t\t\t\t\t<img src=\"images/check_off.png\" id=\"replace_chkImg\" align=\"absmiddle\" onclick=\"onToggleReplace();\" style=\"position: absolute; top: 6px; right: 8px;\" />\n");
out.write("\t\t\t\t\t</div>\n");
out.write("\t\t\t\t\t<div id=\"replaceDiv\" class=\"jasperRptDataLeftNavSectionContent\" style=\"display: none;\">\n");
out.write("\t\t\t\t\t\t<table width=\"100%\" border=\"0\" cellpadding=\"2\" cellspacing=\"1\">\n");
out.write("\t\t\t\t\t\t<tr>\n");
out.write("\t\t\t\t\t\t\t<td class=\"i4bodytext\" width=\"150\">");
if (_jspx_meth_file_0(_jspx_th_html_form_0, pageContext))
	return;
out.write(":</td>\n");
out.write("\t\t\t\t\t\t\t<td class=\"i4bodytext\" width=\"341\">");
if (_jspx_meth_uploadFile_0(_jspx_th_html_form_0, pageContext))
	return;
out.write("</td>\n");
out.write("\t\t\t\t\t\t</tr>\n");
out.write("\t\t\t\t\t\t<tr>\n");
out.write("\t\t\t\t\t\t\t<td class=\"i4bodytext\" valign=\"top\">");
if (_jspx_meth_commentLabel_0(_jspx_th_html_form_0, pageContext))
	return;
out.write(":</td>\n");
out.write("\t\t\t\t\t\t\t<td class=\"i4bodytext\">");
if (_jspx_meth_commentTextarea_0(_jspx_th_html_form_0, pageContext))
	return;
out.write("</td>\n");
out.write("\t\t\t\t\t\t</tr>\n");
out.write("\t\t\t\t\t\t<tr>\n");
out.write("\t\t\t\t\t\t\t<td class=\"i4bodytext\" colspan=\"2\" align=\"right\">\n");
out.write("\t\t\t\t\t\t\t\t");
if (_jspx_meth_replaceButton_0(_jspx_th_html_form_0, pageContext))
	return;
out.write("\n");
out.write("\t\t\t\t\t\t\t</td>\n");
out.write("\t\t\t\t\t\t</tr>\n");
out.write("\t\t\t\t\t\t</table>\n");
out.write("\t\t\t\t\t</div>\n");
out.write("\t\t\t\t</div>\n");
out.write("\t\t\t</div>\n");
out.write("\t\t\t<div id=\"jasperRptDataRightPane\">\n");
out.write("\t\t\t\t<div id=\"jasperRptDataRightPaneTopBar\"></div>\n");
out.write("\t\t\t\t<div id=\"jasperRptDataRightPaneContent\">\n");
out.write("\t\t\t\t\t<table width=\"100%\" border=\"0\" cellpadding=\"16\" cellspacing=\"0\">\n");

	// Scans the form's jasperMap for keys starting with 'IMAGE|'; keys must be Strings or the cast
	// throws. Rows follow the order of the map's key set. properties and locs are parallel lists:
	// index i of each belongs to the same entry and is used later to build the i-th file input.
	Iterator it = form.getJasperMap().keySet().iterator();
	String key = null;
	boolean found = false;
	String property = null, loc = null;
	List properties = new ArrayList();
	List locs = new ArrayList();

	while (it.hasNext()) {
		key = (String)it.next();

		if (key.startsWith("IMAGE|")) {
			loc = (String)form.getJasperMap().get(key);
			// Drops the six-character 'IMAGE|' prefix; the map value for that key was read into
			// loc before the key was shortened.
			key = key.substring(6);

			if (!found) { found = true; //only show this area once for all images that need to upload
out.write("\n");
out.write("\t\t\t\t\t<tr>\n");
out.write("\t\t\t\t\t\t<td class=\"i4bodytext\" style=\"font-weight:bold;\">\n");
out.write("\t\t\t\t\t\t\t");
if (_jspx_meth_elementsNotFound_0(_jspx_th_html_form_0, pageContext))
	return;
out.write("<br />\n");
out.write("\t\t\t\t\t\t</td>\n");
out.write("\t\t\t\t\t</tr>\n");
 } 

			// Builds a Struts mapped-property name under jasperMap: key 'IMAGE|logo.png' becomes
			// 'jasperMap(IMAGEFILE|logo.png)', so the file input for that image is named with the
			// IMAGEFILE| key, distinct from the IMAGE| key it was listed under.
			property = "jasperMap(IMAGEFILE|" + key + ")";
			properties.add(property);
			locs.add(loc);
out.write("\n");
out.write("\t\t\t\t\t<tr>\n");
out.write("\t\t\t\t\t\t<td class=\"i4bodytext\">");
out.print(loc == null ? null : UtilString.makeHtmlSafe(loc));
out.write("</td>\n");
out.write("\t\t\t\t\t</tr>\n");
 }
	}

	// The upload block is written only if at least one IMAGE| key was seen. It holds one file
	// input per collected entry, in the same order as the listed rows, and a single Save button
	// that submits 'uploadImages'; validate does not check that destination, so it submits even
	// with every input empty.
	if (found) {
out.write("\n");
out.write("\t\t\t\t\t<tr>\n");
out.write("\t\t\t\t\t\t<td class=\"i4bodytext\">\n");
out.write("\t\t\t\t\t\t\t");
if (_jspx_meth_uploadCorrespondingFiles_0(_jspx_th_html_form_0, pageContext))
	return;
out.write("\n");
out.write("\t\t\t\t\t\t\t<br />\n");
out.write("\t\t\t\t\t\t\t<table cellspacing=\"0\" cellpadding=\"8\">\n");
out.write("\t\t\t\t\t\t\t<tr>\n");
out.write("\t\t\t\t\t\t\t\t<td>");
// Inputs after the first are preceded by a line break; each call draws a handler from the pool and
// returns it before the next iteration.
for (int i = 0; i < properties.size(); i++) {
	if (i > 0) out.write("<br />");
	if (_jspx_meth_html_file_0(_jspx_th_html_form_0, pageContext, (String) properties.get(i), (String) locs.get(i)))
		return;
}
out.write("</td>\n");
out.write("\t\t\t\t\t\t\t\t<td>");
if (_jspx_meth_saveButton_0(_jspx_th_html_form_0, pageContext))
	return;
out.write("</td>\n");
out.write("\t\t\t\t\t\t\t</tr>\n");
out.write("\t\t\t\t\t\t\t</table>\n");
out.write("\t\t\t\t\t\t</td>\n");
out.write("\t\t\t\t\t</tr>\n");
 } 
out.write("\n");
out.write("\t\t\t\t\t</table>\n");
out.write("\t\t\t\t</div>\n");
out.write("\t\t\t</div>\n");
out.write("\t\t</div>\n");
out.write("\t\t");
out.write("<!-- Standard Footer used throughout the site -->\n\n\n\n\n\n");

                  // Picks the footer mode from the same sb read at the top of the page. For a
                  // logged-on session, getYfDisableFooter() true gives NONE; otherwise the
                  // person-search org's CUSTOMFOOTERNAV is read, CUSTOM or NONE is kept, and
                  // anything else becomes STANDARD. Without a logged-on session, the Const.UNO
                  // value is used as read.
                  OrgCache ft_oc = OrgCache.getInstance();
                  String ft_customFooterNav = null;
                  String ft_customFooterNavURL = null;
                  if (sb != null && sb.isLoggedOn()) {
                    if (Boolean.TRUE.equals(sb.getYfDisableFooter())) {
                      ft_customFooterNav = "NONE";
                    } else {
                      ft_customFooterNav = ft_oc.getOrgParm(sb.getPersonSearchIpOrg(), "CUSTOMFOOTERNAV");
                      if ("CUSTOM".equals(ft_customFooterNav)) {
                        ft_customFooterNavURL = ft_oc.getOrgParm(sb.getPersonSearchIpOrg(), "CUSTOMFOOTERNAVURL");
                      }
                      if (!"CUSTOM".equals(ft_customFooterNav) && !"NONE".equals(ft_customFooterNav)) {
                        ft_customFooterNav = "STANDARD";
                        // fall back to the user's own organisation when searching as another one
                        if (!sb.getPersonSearchIpOrg().equals(sb.getOrgBean().getIpOrg())) {
                          // The own-org value replaces STANDARD without being normalised again, so
                          // CUSTOM reads that org's URL, NONE hides the footer, and any other
                          // value, null included, leads to the standard footer path.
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

                 // CUSTOM footer with a null or empty URL writes nothing. Otherwise the URL, title
                 // and breadcrumb are stored as page variables and then imported; unlike the
                 // header import, only pageTitle and pageBreadcrumb are passed. Any Throwable here
                 // is caught, logged and reported in the page.
                 if("CUSTOM".equals(ft_customFooterNav)) { 
                                                      if(ft_customFooterNavURL != null && !ft_customFooterNavURL.equals("")) { 
                                                        try { 
                                                      
out.write("     \n");
out.write("<!-- including ");
out.print(ft_customFooterNavURL);
out.write(" -->\n");
                                   if(_jspx_meth_c_set_33(_jspx_th_html_form_0, pageContext, ft_customFooterNavURL)) { 
                                     return; 
                                    } else { 
out.write('\n');
                                }
                                    if(_jspx_meth_c_set_34(_jspx_th_html_form_0, pageContext, pageTitle)) { 
                                     return; 
                                    } else { 
out.write('\n');
                                } 
                                    if(_jspx_meth_c_set_35(_jspx_th_html_form_0, pageContext, breadCrumbTitle)) { 
                                      return; 
                                    } else { 
out.write('\n');
                                } 
                                     if(_jspx_meth_footerImport_0(_jspx_th_html_form_0, pageContext)) { 
                                      return; 
                                    } else { 
out.write('\n');
                                } 
                                                        } catch(Throwable ft_th) { 
                                                          ft_th.printStackTrace(); 
                                                          out.write("\nProblem accessing the absolute URL: ");
                                                          out.print(ft_customFooterNavURL);
                                                          out.write('\n');
                                                        } 
                                                      }        
                                                    }
                  // check for NONE
                  else if(!"NONE".equals(ft_customFooterNav)) {
                    // STANDARDFOOTERURL is read for Const.UNO. When it is null or blank,
                    // includes/StandardFooter.jsp is used only if the request attribute
                    // allowStdFooter prints as 'true'; when the parameter is null and that
                    // attribute isn't 'true', ft_stdFooterURL stays null and no footer is written.
                    String ft_stdFooterURL = ft_oc.getOrgParm(Const.UNO, "STANDARDFOOTERURL");
                    
                    // if no URL set, check for StandardFooter.jsp override
                    if(ft_stdFooterURL == null || ft_stdFooterURL.trim().length() == 0) {
                      Object allowStdFooter = request.getAttribute("allowStdFooter");
                      if(allowStdFooter != null && allowStdFooter.toString().equals("true")) {
                        ft_stdFooterURL = "includes/StandardFooter.jsp";
                      }
                    }
                    if(ft_stdFooterURL != null) {
                      try {
                  
out.write("\n\t");

				// The standard footer is included without query parameters, and with flush false
				// so the buffer is kept.
				JspRuntimeLibrary.include(request, response, ft_stdFooterURL , out, false);
			
out.write("\n\t");

		} catch(Throwable ft_th) {
			ft_th.printStackTrace();
			out.write("\n\tProblem accessing the absolute URL: ");
			out.print(ft_stdFooterURL);
			out.write("\n\t");
		}
	}
    }
                
out.write("\n");
out.write("\n");
out.write("\t");
// End of the form body: FormTag decides here whether the body runs again.
int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        // If the form's end tag asks to skip the page, the handler is still returned to its pool
        // before returning, and the closing body and html tags are not written.
        if (_jspx_th_html_form_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_html_form_style_enctype_action.reuse(_jspx_th_html_form_0);
            return;
        }
        _jspx_tagPool_html_form_style_enctype_action.reuse(_jspx_th_html_form_0);
out.write("\n");
out.write("</body>\n");
out.write("</html>\n");

          } catch (Throwable t) {
            // SkipPageException means a tag asked to stop the page, so it is not treated as an
            // error. Any other Throwable discards unflushed output and goes to
            // handlePageException; the page context is released in finally whatever happened.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (pageContext != null) pageContext.handlePageException(t);
            }
          } finally {
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
          }
    }

    /**
     * Every simple tag helper follows this shape: take a handler from the pool, give it the page
     * context and a parent (null for tags outside the form), run doStartTag and doEndTag, and hand
     * the handler back with reuse on both paths. It returns true only when doEndTag returns
     * SKIP_PAGE, which tells _jspService to stop writing.
     */
    private boolean _jspx_meth_app_base_0(PageContext _jspx_page_context)
            throws Throwable {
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
     * Writes the mi.text.jasperreport message into the title element; the same key is rendered
     * again as the left panel header by _jspx_meth_jasperReportLabel_0.
     */
    private boolean _jspx_meth_bean_message_0(PageContext _jspx_page_context)
            throws Throwable {
        //  bean:message
        MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
        _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_0.setParent(null);
        _jspx_th_bean_message_0.setKey("mi.text.jasperreport");
        _jspx_th_bean_message_0.doStartTag();
        if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_0);
            return true;
        }
        _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_0);
        return false;
    }

    /**
     * Text of the missing-file line in validate, key mi.text.nofileattached, written inside a
     * single-quoted script string.
     */
    private boolean _jspx_meth_app_message_0(PageContext _jspx_page_context)
            throws Throwable {
        //  app:message
        com.brinorix.tag.MessageTag _jspx_th_app_message_0 = (com.brinorix.tag.MessageTag) _jspx_tagPool_app_message_key_escape_nobody.get(com.brinorix.tag.MessageTag.class);
        _jspx_th_app_message_0.setPageContext(_jspx_page_context);
        _jspx_th_app_message_0.setParent(null);
        _jspx_th_app_message_0.setKey("mi.text.nofileattached");
        _jspx_th_app_message_0.setEscape("js");
        _jspx_th_app_message_0.doStartTag();
        if (_jspx_th_app_message_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_0);
            return true;
        }
        _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_0);
        return false;
    }

    /**
     * Key mi.text.correctfields: first line of the validation alert, placed inside a double-quoted
     * script string and followed by the first rule.
     */
    private boolean _jspx_meth_app_message_1(PageContext _jspx_page_context)
            throws Throwable {
        //  app:message
        com.brinorix.tag.MessageTag _jspx_th_app_message_1 = (com.brinorix.tag.MessageTag) _jspx_tagPool_app_message_key_escape_nobody.get(com.brinorix.tag.MessageTag.class);
        _jspx_th_app_message_1.setPageContext(_jspx_page_context);
        _jspx_th_app_message_1.setParent(null);
        _jspx_th_app_message_1.setKey("mi.text.correctfields");
        _jspx_th_app_message_1.setEscape("js");
        _jspx_th_app_message_1.doStartTag();
        if (_jspx_th_app_message_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_1);
            return true;
        }
        _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_1);
        return false;
    }

    /**
     * Key mi.text.correctfields2: last part of the validation alert, after the second rule.
     */
    private boolean _jspx_meth_app_message_2(PageContext _jspx_page_context)
            throws Throwable {
        //  app:message
        com.brinorix.tag.MessageTag _jspx_th_app_message_2 = (com.brinorix.tag.MessageTag) _jspx_tagPool_app_message_key_escape_nobody.get(com.brinorix.tag.MessageTag.class);
        _jspx_th_app_message_2.setPageContext(_jspx_page_context);
        _jspx_th_app_message_2.setParent(null);
        _jspx_th_app_message_2.setKey("mi.text.correctfields2");
        _jspx_th_app_message_2.setEscape("js");
        _jspx_th_app_message_2.doStartTag();
        if (_jspx_th_app_message_2.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_2);
            return true;
        }
        _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_2);
        return false;
    }

    /**
     * Key mi.text.activatereport: the text stored in the script's message variable, which
     * confirm() shows when the entry status flag is false.
     */
    private boolean _jspx_meth_app_message_3(PageContext _jspx_page_context)
            throws Throwable {
        //  app:message
        com.brinorix.tag.MessageTag _jspx_th_app_message_3 = (com.brinorix.tag.MessageTag) _jspx_tagPool_app_message_key_escape_nobody.get(com.brinorix.tag.MessageTag.class);
        _jspx_th_app_message_3.setPageContext(_jspx_page_context);
        _jspx_th_app_message_3.setParent(null);
        _jspx_th_app_message_3.setKey("mi.text.activatereport");
        _jspx_th_app_message_3.setEscape("js");
        _jspx_th_app_message_3.doStartTag();
        if (_jspx_th_app_message_3.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_3);
            return true;
        }
        _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_3);
        return false;
    }

    /**
     * Hidden input for the form property action; its parent is the form handler, as for every tag
     * written inside the form body.
     */
    private boolean _jspx_meth_html_hidden_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
            throws Throwable {
        //  html:hidden
        HiddenTag _jspx_th_html_hidden_0 = (HiddenTag) _jspx_tagPool_html_hidden_property_nobody.get(HiddenTag.class);
        _jspx_th_html_hidden_0.setPageContext(_jspx_page_context);
        _jspx_th_html_hidden_0.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_html_hidden_0.setProperty("action");
        _jspx_th_html_hidden_0.doStartTag();
        if (_jspx_th_html_hidden_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_html_hidden_property_nobody.reuse(_jspx_th_html_hidden_0);
            return true;
        }
        _jspx_tagPool_html_hidden_property_nobody.reuse(_jspx_th_html_hidden_0);
        return false;
    }

    /**
     * Stores the custom header URL in the page variable tn_customTopNavURL. With no value
     * attribute, c:set takes its body: when doStartTag asks for a buffered body, pushBody swaps
     * out for a BodyContent, the URL is printed into it, and popBody restores the page writer.
     * Each push must be paired with its pop, or later output would go into the tag's buffer
     * instead of the response.
     */
    private boolean _jspx_meth_c_set_28(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context, String tn_customTopNavURL)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:set
        SetTag _jspx_th_c_set_28 = (SetTag) _jspx_tagPool_c_set_var.get(SetTag.class);
        _jspx_th_c_set_28.setPageContext(_jspx_page_context);
        _jspx_th_c_set_28.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_c_set_28.setVar("tn_customTopNavURL");
        int _jspx_eval_c_set_28 = _jspx_th_c_set_28.doStartTag();
        if (_jspx_eval_c_set_28 != Tag.SKIP_BODY) {
            if (_jspx_eval_c_set_28 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_c_set_28.setBodyContent((BodyContent) out);
                _jspx_th_c_set_28.doInitBody();
            }
            do {
                out.print(tn_customTopNavURL);
                int evalDoAfterBody = _jspx_th_c_set_28.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_c_set_28 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.popBody();
            }
        }
        if (_jspx_th_c_set_28.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_28);
            return true;
        }
        _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_28);
        return false;
    }

    /**
     * Stores the normalised yftoolbar flag, 'true' or 'false', in the page variable yftoolbar for
     * the import's first param.
     */
    private boolean _jspx_meth_c_set_29(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context, String yftoolbar)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:set
        SetTag _jspx_th_c_set_29 = (SetTag) _jspx_tagPool_c_set_var.get(SetTag.class);
        _jspx_th_c_set_29.setPageContext(_jspx_page_context);
        _jspx_th_c_set_29.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_c_set_29.setVar("yftoolbar");
        int _jspx_eval_c_set_29 = _jspx_th_c_set_29.doStartTag();
        if (_jspx_eval_c_set_29 != Tag.SKIP_BODY) {
            if (_jspx_eval_c_set_29 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_c_set_29.setBodyContent((BodyContent) out);
                _jspx_th_c_set_29.doInitBody();
            }
            do {
                out.print(yftoolbar);
                int evalDoAfterBody = _jspx_th_c_set_29.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_c_set_29 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.popBody();
            }
        }
        if (_jspx_th_c_set_29.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_29);
            return true;
        }
        _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_29);
        return false;
    }

    /**
     * Stores the page title under the lower-case name pagetitle, the name the ${pagetitle} param
     * expressions read; renaming one side without the other breaks the link.
     */
    private boolean _jspx_meth_c_set_30(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context, String pageTitle)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:set
        SetTag _jspx_th_c_set_30 = (SetTag) _jspx_tagPool_c_set_var.get(SetTag.class);
        _jspx_th_c_set_30.setPageContext(_jspx_page_context);
        _jspx_th_c_set_30.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_c_set_30.setVar("pagetitle");
        int _jspx_eval_c_set_30 = _jspx_th_c_set_30.doStartTag();
        if (_jspx_eval_c_set_30 != Tag.SKIP_BODY) {
            if (_jspx_eval_c_set_30 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_c_set_30.setBodyContent((BodyContent) out);
                _jspx_th_c_set_30.doInitBody();
            }
            do {
                out.print(pageTitle);
                int evalDoAfterBody = _jspx_th_c_set_30.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_c_set_30 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.popBody();
            }
        }
        if (_jspx_th_c_set_30.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_30);
            return true;
        }
        _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_30);
        return false;
    }

    /**
     * Stores breadCrumbTitle, still holding the &gt; entity, under pagebreadcrumb for the
     * pageBreadcrumb param.
     */
    private boolean _jspx_meth_c_set_31(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context, String breadCrumbTitle)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:set
        SetTag _jspx_th_c_set_31 = (SetTag) _jspx_tagPool_c_set_var.get(SetTag.class);
        _jspx_th_c_set_31.setPageContext(_jspx_page_context);
        _jspx_th_c_set_31.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_c_set_31.setVar("pagebreadcrumb");
        int _jspx_eval_c_set_31 = _jspx_th_c_set_31.doStartTag();
        if (_jspx_eval_c_set_31 != Tag.SKIP_BODY) {
            if (_jspx_eval_c_set_31 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_c_set_31.setBodyContent((BodyContent) out);
                _jspx_th_c_set_31.doInitBody();
            }
            do {
                out.print(breadCrumbTitle);
                int evalDoAfterBody = _jspx_th_c_set_31.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_c_set_31 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.popBody();
            }
        }
        if (_jspx_th_c_set_31.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_31);
            return true;
        }
        _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_31);
        return false;
    }

    /**
     * Stores the normalised yflogoff flag in the page variable yflogoff.
     */
    private boolean _jspx_meth_c_set_32(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context, String yflogoff)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:set
        SetTag _jspx_th_c_set_32 = (SetTag) _jspx_tagPool_c_set_var.get(SetTag.class);
        _jspx_th_c_set_32.setPageContext(_jspx_page_context);
        _jspx_th_c_set_32.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_c_set_32.setVar("yflogoff");
        int _jspx_eval_c_set_32 = _jspx_th_c_set_32.doStartTag();
        if (_jspx_eval_c_set_32 != Tag.SKIP_BODY) {
            if (_jspx_eval_c_set_32 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_c_set_32.setBodyContent((BodyContent) out);
                _jspx_th_c_set_32.doInitBody();
            }
            do {
                out.print(yflogoff);
                int evalDoAfterBody = _jspx_th_c_set_32.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_c_set_32 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.popBody();
            }
        }
        if (_jspx_th_c_set_32.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_32);
            return true;
        }
        _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_32);
        return false;
    }

    /**
     * Imports the custom header from the URL held in the tn_customTopNavURL page variable, passing
     * four params. The push counter records whether a body was pushed, so the catch block pops
     * exactly that many bodies before handing the Throwable to doCatch; doFinally and reuse run in
     * finally on every path, including the early returns when a param helper ends the page.
     */
    private boolean _jspx_meth_c_import_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:import
        ImportTag _jspx_th_c_import_0 = (ImportTag) _jspx_tagPool_c_import_url.get(ImportTag.class);
        _jspx_th_c_import_0.setPageContext(_jspx_page_context);
        _jspx_th_c_import_0.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_c_import_0.setUrl("${tn_customTopNavURL}");
        int[] _jspx_push_body_count_c_import_0 = new int[] { 0 };
        try {
            int _jspx_eval_c_import_0 = _jspx_th_c_import_0.doStartTag();
            if (_jspx_eval_c_import_0 != Tag.SKIP_BODY) {
                if (_jspx_eval_c_import_0 != Tag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.pushBody();
                    _jspx_push_body_count_c_import_0[0]++;
                    _jspx_th_c_import_0.setBodyContent((BodyContent) out);
                    _jspx_th_c_import_0.doInitBody();
                }
                do {
                    out.write("\n");
                    out.write("            ");
                    if (_jspx_meth_c_param_0(_jspx_th_c_import_0, _jspx_page_context))
                        return true;
                    out.write("\n");
                    out.write("            ");
                    if (_jspx_meth_c_param_1(_jspx_th_c_import_0, _jspx_page_context))
                        return true;
                    out.write("\n");
                    out.write("            ");
                    if (_jspx_meth_c_param_2(_jspx_th_c_import_0, _jspx_page_context))
                        return true;
                    out.write("\n");
                    out.write("            ");
                    if (_jspx_meth_c_param_3(_jspx_th_c_import_0, _jspx_page_context))
                        return true;
                    out.write("\n");
                    out.write("          ");
                    int evalDoAfterBody = _jspx_th_c_import_0.doAfterBody();
                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
                if (_jspx_eval_c_import_0 != Tag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.popBody();
                    _jspx_push_body_count_c_import_0[0]--;
                }
            }
            // Unlike the simple helpers, reuse is left to the finally block, so this return still
            // hands the handler back.
            if (_jspx_th_c_import_0.doEndTag() == Tag.SKIP_PAGE) {
                return true;
            }
        } catch (Throwable _jspx_exception) {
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
     * Param yftoolbar, taking ${yftoolbar} from the page variable set by _jspx_meth_c_set_29.
     */
    private boolean _jspx_meth_c_param_0(JspTag _jspx_th_c_import_0, PageContext _jspx_page_context)
            throws Throwable {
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
     * Param pageTitle, read from ${pagetitle}.
     */
    private boolean _jspx_meth_c_param_1(JspTag _jspx_th_c_import_0, PageContext _jspx_page_context)
            throws Throwable {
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
     * Param pageBreadcrumb; the custom header receives the breadcrumb under this name, whereas the
     * standard header include passes it as breadCrumbTitle.
     */
    private boolean _jspx_meth_c_param_2(JspTag _jspx_th_c_import_0, PageContext _jspx_page_context)
            throws Throwable {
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
     * Param yflogoff, read from ${yflogoff}.
     */
    private boolean _jspx_meth_c_param_3(JspTag _jspx_th_c_import_0, PageContext _jspx_page_context)
            throws Throwable {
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
     * Left panel header; same message key as the page title, drawn from the same pool but with the
     * form handler as parent.
     */
    private boolean _jspx_meth_jasperReportLabel_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
            throws Throwable {
        //  bean:message
        MessageTag _jspx_th_bean_message_1 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
        _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_1.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_1.setKey("mi.text.jasperreport");
        _jspx_th_bean_message_1.doStartTag();
        if (_jspx_th_bean_message_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_1);
            return true;
        }
        _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_1);
        return false;
    }

    /**
     * Section title above the name, file name, upload time and uploader rows, key
     * mi.text.fileattributes.
     */
    private boolean _jspx_meth_fileAttributes_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
            throws Throwable {
        //  bean:message
        MessageTag _jspx_th_bean_message_2 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
        _jspx_th_bean_message_2.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_2.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_2.setKey("mi.text.fileattributes");
        _jspx_th_bean_message_2.doStartTag();
        if (_jspx_th_bean_message_2.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_2);
            return true;
        }
        _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_2);
        return false;
    }

    /**
     * Label for the design name row, key mi.text.name.
     */
    private boolean _jspx_meth_name_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
            throws Throwable {
        //  bean:message
        MessageTag _jspx_th_bean_message_3 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
        _jspx_th_bean_message_3.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_3.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_3.setKey("mi.text.name");
        _jspx_th_bean_message_3.doStartTag();
        if (_jspx_th_bean_message_3.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_3);
            return true;
        }
        _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_3);
        return false;
    }

    /**
     * Label for the file name row, key mi.text.filename.
     */
    private boolean _jspx_meth_fileName_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
            throws Throwable {
        //  bean:message
        MessageTag _jspx_th_bean_message_4 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
        _jspx_th_bean_message_4.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_4.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_4.setKey("mi.text.filename");
        _jspx_th_bean_message_4.doStartTag();
        if (_jspx_th_bean_message_4.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_4);
            return true;
        }
        _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_4);
        return false;
    }

    /**
     * Label for the upload time row, whose value is the zone-adjusted date formatted in
     * _jspService.
     */
    private boolean _jspx_meth_uploadedOn_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
            throws Throwable {
        //  bean:message
        MessageTag _jspx_th_bean_message_5 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
        _jspx_th_bean_message_5.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_5.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_5.setKey("mi.text.uploadedon");
        _jspx_th_bean_message_5.doStartTag();
        if (_jspx_th_bean_message_5.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_5);
            return true;
        }
        _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_5);
        return false;
    }

    /**
     * Label for the uploader row, key mi.text.uploadedby.
     */
    private boolean _jspx_meth_uploadedBy_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
            throws Throwable {
        //  bean:message
        MessageTag _jspx_th_bean_message_6 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
        _jspx_th_bean_message_6.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_6.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_6.setKey("mi.text.uploadedby");
        _jspx_th_bean_message_6.doStartTag();
        if (_jspx_th_bean_message_6.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_6);
            return true;
        }
        _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_6);
        return false;
    }

    /**
     * Label for the revision comment row, written only when a comment exists;
     * _jspx_meth_commentLabel_0 renders the same key in the replace form.
     */
    private boolean _jspx_meth_comment_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
            throws Throwable {
        //  bean:message
        MessageTag _jspx_th_bean_message_7 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
        _jspx_th_bean_message_7.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_7.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_7.setKey("mi.text.comment");
        _jspx_th_bean_message_7.doStartTag();
        if (_jspx_th_bean_message_7.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_7);
            return true;
        }
        _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_7);
        return false;
    }

    /**
     * Title of the replace section, written next to the checkbox image that toggles the panel.
     */
    private boolean _jspx_meth_replaceFile_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
            throws Throwable {
        //  bean:message
        MessageTag _jspx_th_bean_message_8 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
        _jspx_th_bean_message_8.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_8.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_8.setKey("mi.text.replacefile");
        _jspx_th_bean_message_8.doStartTag();
        if (_jspx_th_bean_message_8.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_8);
            return true;
        }
        _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_8);
        return false;
    }

    /**
     * Label for the file input row of the replace form.
     */
    private boolean _jspx_meth_file_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
            throws Throwable {
        //  bean:message
        MessageTag _jspx_th_bean_message_9 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
        _jspx_th_bean_message_9.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_9.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_9.setKey("mi.text.file");
        _jspx_th_bean_message_9.doStartTag();
        if (_jspx_th_bean_message_9.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_9);
            return true;
        }
        _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_9);
        return false;
    }

    /**
     * File input bound to the form property upload, the one field validate checks through
     * isFieldSet for 'submit' and 'replace'.
     */
    private boolean _jspx_meth_uploadFile_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
            throws Throwable {
        //  html:file
        FileTag _jspx_th_html_file_0 = (FileTag) _jspx_tagPool_html_file_style_class_style_property_nobody.get(FileTag.class);
        _jspx_th_html_file_0.setPageContext(_jspx_page_context);
        _jspx_th_html_file_0.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_html_file_0.setProperty("upload");
        _jspx_th_html_file_0.setStyleClass("i4longbox");
        _jspx_th_html_file_0.setStyle("width: 100%");
        _jspx_th_html_file_0.doStartTag();
        if (_jspx_th_html_file_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_html_file_style_class_style_property_nobody.reuse(_jspx_th_html_file_0);
            return true;
        }
        _jspx_tagPool_html_file_style_class_style_property_nobody.reuse(_jspx_th_html_file_0);
        return false;
    }

    /**
     * Label for the comment textarea, same key mi.text.comment as the revision comment row.
     */
    private boolean _jspx_meth_commentLabel_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
            throws Throwable {
        //  bean:message
        MessageTag _jspx_th_bean_message_10 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
        _jspx_th_bean_message_10.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_10.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_10.setKey("mi.text.comment");
        _jspx_th_bean_message_10.doStartTag();
        if (_jspx_th_bean_message_10.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_10);
            return true;
        }
        _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_10);
        return false;
    }

    /**
     * Five-row textarea for the comment property, posted with the replacement file; its style
     * allows vertical resizing only.
     */
    private boolean _jspx_meth_commentTextarea_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
            throws Throwable {
        //  html:textarea
        TextareaTag _jspx_th_html_textarea_0 = (TextareaTag) _jspx_tagPool_html_textarea_style_class_style_rows_property_nobody.get(TextareaTag.class);
        _jspx_th_html_textarea_0.setPageContext(_jspx_page_context);
        _jspx_th_html_textarea_0.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_html_textarea_0.setProperty("comment");
        _jspx_th_html_textarea_0.setStyleClass("i4longbox");
        _jspx_th_html_textarea_0.setRows("5");
        _jspx_th_html_textarea_0.setStyle("width: 100%; resize: vertical;");
        _jspx_th_html_textarea_0.doStartTag();
        if (_jspx_th_html_textarea_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_html_textarea_style_class_style_rows_property_nobody.reuse(_jspx_th_html_textarea_0);
            return true;
        }
        _jspx_tagPool_html_textarea_style_class_style_rows_property_nobody.reuse(_jspx_th_html_textarea_0);
        return false;
    }

    /**
     * Replace button with id buttonRplace; clicking runs on_submit('replace'), so validate must
     * find a file before the form posts.
     */
    private boolean _jspx_meth_replaceButton_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
            throws Throwable {
        //  app:button
        ButtonTag _jspx_th_app_button_0 = (ButtonTag) _jspx_tagPool_app_button_style_id_onclick_key_highlight_nobody.get(ButtonTag.class);
        _jspx_th_app_button_0.setPageContext(_jspx_page_context);
        _jspx_th_app_button_0.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_app_button_0.setKey("mi.text.replace");
        _jspx_th_app_button_0.setStyleId("buttonRplace");
        _jspx_th_app_button_0.setOnclick("on_submit('replace')");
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
     * Bold heading written once above the list of image entries from jasperMap.
     */
    private boolean _jspx_meth_elementsNotFound_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
            throws Throwable {
        //  bean:message
        MessageTag _jspx_th_bean_message_11 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
        _jspx_th_bean_message_11.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_11.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_11.setKey("mi.text.elementsnotfound");
        _jspx_th_bean_message_11.doStartTag();
        if (_jspx_th_bean_message_11.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_11);
            return true;
        }
        _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_11);
        return false;
    }

    /**
     * Instruction text written above the file inputs in the upload block.
     */
    private boolean _jspx_meth_uploadCorrespondingFiles_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
            throws Throwable {
        //  bean:message
        MessageTag _jspx_th_bean_message_12 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
        _jspx_th_bean_message_12.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_12.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_12.setKey("mi.text.uploadcorrespondingfiles");
        _jspx_th_bean_message_12.doStartTag();
        if (_jspx_th_bean_message_12.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_12);
            return true;
        }
        _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_12);
        return false;
    }

    /**
     * File input for one image entry: property is the jasperMap(IMAGEFILE|...) name and value is
     * the entry's location string. The pool is keyed by attribute set, not by entry, so the same
     * handler can come back on later loop iterations with new values each time.
     */
    private boolean _jspx_meth_html_file_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context, String property, String loc)
            throws Throwable {
        //  html:file
        FileTag _jspx_th_html_file_1 = (FileTag) _jspx_tagPool_html_file_value_style_class_property_nobody.get(FileTag.class);
        _jspx_th_html_file_1.setPageContext(_jspx_page_context);
        _jspx_th_html_file_1.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_html_file_1.setProperty(property);
        _jspx_th_html_file_1.setStyleClass("i4longbox");
        _jspx_th_html_file_1.setValue(loc);
        _jspx_th_html_file_1.doStartTag();
        if (_jspx_th_html_file_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_html_file_value_style_class_property_nobody.reuse(_jspx_th_html_file_1);
            return true;
        }
        _jspx_tagPool_html_file_value_style_class_property_nobody.reuse(_jspx_th_html_file_1);
        return false;
    }

    /**
     * Save button with id buttonUploadImages; it posts with action 'uploadImages', a destination
     * validate does not check.
     */
    private boolean _jspx_meth_saveButton_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
            throws Throwable {
        //  app:button
        ButtonTag _jspx_th_app_button_1 = (ButtonTag) _jspx_tagPool_app_button_style_id_onclick_key_highlight_nobody.get(ButtonTag.class);
        _jspx_th_app_button_1.setPageContext(_jspx_page_context);
        _jspx_th_app_button_1.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_app_button_1.setKey("mi.text.save");
        _jspx_th_app_button_1.setStyleId("buttonUploadImages");
        _jspx_th_app_button_1.setOnclick("on_submit('uploadImages')");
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
     * Stores the custom footer URL in the page variable ft_customFooterNavURL, read by the footer
     * import's URL expression; body handling uses the same push and pop pairing as the header
     * c:set helpers.
     */
    private boolean _jspx_meth_c_set_33(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context, String ft_customFooterNavURL)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:set
        SetTag _jspx_th_c_set_33 = (SetTag) _jspx_tagPool_c_set_var.get(SetTag.class);
        _jspx_th_c_set_33.setPageContext(_jspx_page_context);
        _jspx_th_c_set_33.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_c_set_33.setVar("ft_customFooterNavURL");
        int _jspx_eval_c_set_33 = _jspx_th_c_set_33.doStartTag();
        if (_jspx_eval_c_set_33 != Tag.SKIP_BODY) {
            if (_jspx_eval_c_set_33 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_c_set_33.setBodyContent((BodyContent) out);
                _jspx_th_c_set_33.doInitBody();
            }
            do {
                out.print(ft_customFooterNavURL);
                int evalDoAfterBody = _jspx_th_c_set_33.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_c_set_33 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.popBody();
            }
        }
        if (_jspx_th_c_set_33.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_33);
            return true;
        }
        _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_33);
        return false;
    }

    /**
     * Stores the title again under pagetitle for the footer import.
     */
    private boolean _jspx_meth_c_set_34(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context, String pageTitle)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:set
        SetTag _jspx_th_c_set_34 = (SetTag) _jspx_tagPool_c_set_var.get(SetTag.class);
        _jspx_th_c_set_34.setPageContext(_jspx_page_context);
        _jspx_th_c_set_34.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_c_set_34.setVar("pagetitle");
        int _jspx_eval_c_set_34 = _jspx_th_c_set_34.doStartTag();
        if (_jspx_eval_c_set_34 != Tag.SKIP_BODY) {
            if (_jspx_eval_c_set_34 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_c_set_34.setBodyContent((BodyContent) out);
                _jspx_th_c_set_34.doInitBody();
            }
            do {
                out.print(pageTitle);
                int evalDoAfterBody = _jspx_th_c_set_34.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_c_set_34 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.popBody();
            }
        }
        if (_jspx_th_c_set_34.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_34);
            return true;
        }
        _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_34);
        return false;
    }

    /**
     * Stores the breadcrumb again under pagebreadcrumb for the footer import.
     */
    private boolean _jspx_meth_c_set_35(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context, String breadCrumbTitle)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:set
        SetTag _jspx_th_c_set_35 = (SetTag) _jspx_tagPool_c_set_var.get(SetTag.class);
        _jspx_th_c_set_35.setPageContext(_jspx_page_context);
        _jspx_th_c_set_35.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_c_set_35.setVar("pagebreadcrumb");
        int _jspx_eval_c_set_35 = _jspx_th_c_set_35.doStartTag();
        if (_jspx_eval_c_set_35 != Tag.SKIP_BODY) {
            if (_jspx_eval_c_set_35 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_c_set_35.setBodyContent((BodyContent) out);
                _jspx_th_c_set_35.doInitBody();
            }
            do {
                out.print(breadCrumbTitle);
                int evalDoAfterBody = _jspx_th_c_set_35.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_c_set_35 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.popBody();
            }
        }
        if (_jspx_th_c_set_35.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_35);
            return true;
        }
        _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_35);
        return false;
    }

    /**
     * Imports the custom footer from ${ft_customFooterNavURL} with two params; the body push
     * count, catch and finally behave as in the header import, so the handler returns to the pool
     * on every path.
     */
    private boolean _jspx_meth_footerImport_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:import
        ImportTag _jspx_th_c_import_1 = (ImportTag) _jspx_tagPool_c_import_url.get(ImportTag.class);
        _jspx_th_c_import_1.setPageContext(_jspx_page_context);
        _jspx_th_c_import_1.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_c_import_1.setUrl("${ft_customFooterNavURL}");
        int[] _jspx_push_body_count_c_import_1 = new int[] { 0 };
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
                    out.write("\n");
                    out.write("  ");
                    if (_jspx_meth_c_param_4(_jspx_th_c_import_1, _jspx_page_context))
                        return true;
                    out.write("\n");
                    out.write("  ");
                    if (_jspx_meth_c_param_5(_jspx_th_c_import_1, _jspx_page_context))
                        return true;
                    out.write("\n");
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
     * Footer param pageTitle, read from ${pagetitle}.
     */
    private boolean _jspx_meth_c_param_4(JspTag _jspx_th_c_import_1, PageContext _jspx_page_context)
            throws Throwable {
        //  c:param
        ParamTag _jspx_th_c_param_4 = (ParamTag) _jspx_tagPool_c_param_value_name_nobody.get(ParamTag.class);
        _jspx_th_c_param_4.setPageContext(_jspx_page_context);
        _jspx_th_c_param_4.setParent((Tag) _jspx_th_c_import_1);
        _jspx_th_c_param_4.setName("pageTitle");
        _jspx_th_c_param_4.setValue("${pagetitle}");
        _jspx_th_c_param_4.doStartTag();
        if (_jspx_th_c_param_4.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_param_value_name_nobody.reuse(_jspx_th_c_param_4);
            return true;
        }
        _jspx_tagPool_c_param_value_name_nobody.reuse(_jspx_th_c_param_4);
        return false;
    }

    /**
     * Footer param pageBreadcrumb, read from ${pagebreadcrumb}.
     */
    private boolean _jspx_meth_c_param_5(JspTag _jspx_th_c_import_1, PageContext _jspx_page_context)
            throws Throwable {
        //  c:param
        ParamTag _jspx_th_c_param_5 = (ParamTag) _jspx_tagPool_c_param_value_name_nobody.get(ParamTag.class);
        _jspx_th_c_param_5.setPageContext(_jspx_page_context);
        _jspx_th_c_param_5.setParent((Tag) _jspx_th_c_import_1);
        _jspx_th_c_param_5.setName("pageBreadcrumb");
        _jspx_th_c_param_5.setValue("${pagebreadcrumb}");
        _jspx_th_c_param_5.doStartTag();
        if (_jspx_th_c_param_5.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_param_value_name_nobody.reuse(_jspx_th_c_param_5);
            return true;
        }
        _jspx_tagPool_c_param_value_name_nobody.reuse(_jspx_th_c_param_5);
        return false;
    }
}
