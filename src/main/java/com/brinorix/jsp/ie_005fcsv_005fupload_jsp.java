/*
 * Renders an HTML dialog for uploading a CSV file. It is a multipart form that posts to
 * MICSVUploadIE.i4 and holds a file picker, two radio groups for the field and decimal separators
 * (each backed by a hidden MIForm property), a charset dropdown and an upload button. _jspInit
 * creates one tag handler pool per tag and attribute combination, _jspService writes the page, and
 * _jspDestroy releases the pools. _jspService borrows handlers through small private helpers that
 * configure one tag, run it, return it to its pool and report whether the tag asked to skip the
 * rest of the page, in which case _jspService returns at once. Inline script keeps the hidden
 * separator values in step with the radios and text boxes, and on load sets the radios from the
 * values the hidden fields were rendered with.
 */
package com.brinorix.jsp;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.tag.ButtonTag;
import com.brinorix.util.UtilString;
import com.brinorix.util.YFBaseTag;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.struts.taglib.bean.MessageTag;
import org.apache.struts.taglib.html.FileTag;
import org.apache.struts.taglib.html.HiddenTag;

/**
 * The container calls _jspInit once, _jspService once per request (possibly on several threads at
 * a time) and _jspDestroy at shutdown, so the pool fields below are the only state shared between
 * requests.
 */
public final class ie_005fcsv_005fupload_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Static list handed out through getDependants to meet the JspSourceDependent contract.
   */
  private static java.util.List dependants;

  /**
   * Each pool holds handlers for one tag class used with one fixed set of attributes, so a handler
   * taken from a pool only needs those same setters called again before it runs.
   */
  private org.apache.jasper.runtime.TagHandlerPool appBaseNobodyPool;
  /**
   * Shared by beanMessageTag0 and beanMessageTag1, which both set only a key.
   */
  private org.apache.jasper.runtime.TagHandlerPool beanMessageKeyNobodyPool;
  /**
   * Shared by all twelve app:message helpers, appMessageTag0 through appMessageTag11, each of
   * which sets a key and an escape mode.
   */
  private org.apache.jasper.runtime.TagHandlerPool appMessageKeyEscapeNobodyPool;
  private org.apache.jasper.runtime.TagHandlerPool htmlFormMethodEnctypeActionPool;
  /**
   * Used only by htmlHiddenTag0, which sets a property and a literal value; htmlHiddenTag1 and
   * htmlHiddenTag2 set a bean name instead and use their own pool.
   */
  private org.apache.jasper.runtime.TagHandlerPool htmlHiddenValuePropertyNobodyPool;
  private org.apache.jasper.runtime.TagHandlerPool htmlErrorsPropertyNobodyPool;
  private org.apache.jasper.runtime.TagHandlerPool htmlFileStyleClassPropertyOnchangeNobodyPool;
  private org.apache.jasper.runtime.TagHandlerPool htmlHiddenPropertyNameNobodyPool;
  private org.apache.jasper.runtime.TagHandlerPool appButtonStyleIdOnclickKeyHighlightNobodyPool;

  /**
   * Returns the static dependants list unchanged.
   */
  public Object getDependants() {
    return dependants;
  }

  /**
   * Must run before any request, because every helper and the form code call get on these pools
   * and would fail with a NullPointerException on an unset field.
   */
  public void _jspInit() {
    appBaseNobodyPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    beanMessageKeyNobodyPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    appMessageKeyEscapeNobodyPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    htmlFormMethodEnctypeActionPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    htmlHiddenValuePropertyNobodyPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    htmlErrorsPropertyNobodyPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    htmlFileStyleClassPropertyOnchangeNobodyPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    htmlHiddenPropertyNameNobodyPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    appButtonStyleIdOnclickKeyHighlightNobodyPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases every pool created in _jspInit; after this the pools must not hand out handlers
   * again.
   */
  public void _jspDestroy() {
    appBaseNobodyPool.release();
    beanMessageKeyNobodyPool.release();
    appMessageKeyEscapeNobodyPool.release();
    htmlFormMethodEnctypeActionPool.release();
    htmlHiddenValuePropertyNobodyPool.release();
    htmlErrorsPropertyNobodyPool.release();
    htmlFileStyleClassPropertyOnchangeNobodyPool.release();
    htmlHiddenPropertyNameNobodyPool.release();
    appButtonStyleIdOnclickKeyHighlightNobodyPool.release();
  }

  /**
   * Writes the whole page in document order: head with title, scripts and styles, then the form
   * body built from tag helpers and inline HTML. Any helper returning true ends the method early;
   * the finally block still releases the page context in that case.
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
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type is set before the page context creates its writer, so the UTF-8 charset
      // applies to everything written afterwards.
      response.setContentType("text/html; charset=UTF-8");
      // The arguments ask for no error page URL, a session, an 8192-character output buffer and
      // automatic flushing when that buffer fills.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      // Because a session was requested above, this is not null, so the getAttribute calls below
      // can run without a null check.
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;
      
      out.write("\n\n\n\n\n\n\n\n\n\n\n");
  
	// Both attributes may be absent and then come back null. If one holds an object of another
	// type, the cast throws ClassCastException, which the catch block passes to
	// handlePageException.
	SessionBean sessData = (SessionBean)session.getAttribute("SessionData");
	MIForm form = (MIForm)session.getAttribute("MIForm");

      out.write('\n');
      out.write("<!DOCTYPE html>\n");
      out.write("<html>\n");
      out.write("<head>\n");

// The base tag runs in the head before the stylesheet and script links are written. If it signals
// SKIP_PAGE, the response ends with only the head opened.
if (appBaseTag0(_jspx_page_context))
  return;
		
      out.write("\n");
      out.write("<title>");
      
 // The page title text comes from the message key mi.text.csv.upload and is written by the shared
 // Struts bean:message pool.
 if (beanMessageTag0(_jspx_page_context))
   return;
 
      out.write("</title>\n");
      // The stylesheet and script includes come before the inline script. Its functions call
      // helpers such as getRadioButtonValue, setRadioButtonValue and showDiv that the inline block
      // itself does not define.
      out.write("<link rel=\"stylesheet\" href=\"css/ie.css?20170818\" type=\"text/css\" />\n");
      out.write("<script src=\"js/js.js?20170818\"></script>\n");
      out.write("<script src=\"js/buttons.js?20170818\"></script>\n");
      out.write("<script src=\"js/CSVTable.js?20170818\"></script>\t\t\n");
      out.write("<script src=\"js/jquery-3.2.1.min.js?20170818\"></script>\n");
      out.write("<script type=\"text/javascript\">\n");
      out.write("\n");
      // Client-side check before upload. If OTHER is chosen in either radio group and its
      // one-character box is empty, an alert is shown and nothing is sent. Otherwise the form is
      // submitted and then the opener window's CSVTable.ieUploadSubmit is called, so the dialog
      // must have been opened from a window that has CSVTable.
      out.write("function ieUpload() {\n");
      out.write("\n");
      out.write("   var frm = document.MIForm;\n");
      out.write("   if (getRadioButtonValue(frm.csvFieldSeparatorRad) == 'OTHER') {\n");
      out.write("      // make sure a separator character has been entered\n");
      out.write("      var str = frm.csvFieldSeparatorChar.value;\n");
      out.write("      if (str == null || str == '') {\n");
      // The alert text is placed inside a single-quoted script string, so this message tag is run
      // with escape mode js, while the labels in the HTML body use xml.
      out.write("         alert('");
if (appMessageTag0(_jspx_page_context))
  return;
      out.write("');\n");
      out.write("         return;\n");
      out.write("      }\n");
      out.write("   }\n");
      out.write("\n");
      // Same check for the decimal separator, with its own message key through appMessageTag1.
      out.write("   if (getRadioButtonValue(frm.csvDecimalSeparatorRad) == 'OTHER') {\n");
      out.write("      // make sure a decimal separator character has been entered\n");
      out.write("      var str = frm.csvDecimalSeparatorChar.value;\n");
      out.write("      if (str == null || str == '') {\n");
      out.write("         alert('");
if (appMessageTag1(_jspx_page_context))
  return;
      out.write("');\n");
      out.write("         return;\n");
      out.write("      }\n");
      out.write("   }\n");
      out.write("\n");
      // The submit is issued before the opener is notified; the two steps run in this order in the
      // same click handler.
      out.write("\tdocument.MIForm.submit();\n");
      out.write("\t\n");
      out.write("\twindow.opener.CSVTable.ieUploadSubmit();\n");
      out.write("}\n");
      out.write("\n");
      // Copies the chosen field separator into the hidden csvFieldSeparator input: COMMA gives
      // ',', TAB a tab, SEMICOLON ';', and OTHER whatever is in the text box. For example,
      // choosing OTHER and typing '|' leaves the hidden field as '|'. The text box is enabled only
      // while OTHER is selected.
      out.write("function updateSeparator() {\n");
      out.write("\n");
      out.write("   var frm = document.MIForm;\n");
      out.write("   var rad = getRadioButtonValue(frm.csvFieldSeparatorRad);\n");
      out.write("   if (rad == 'COMMA') {\n");
      out.write("      frm.csvFieldSeparator.value = ',';\n");
      out.write("   } else if (rad == 'TAB') {\n");
      // The Java string holds a backslash followed by t, so the browser's script sees the escape
      // for a single tab character.
      out.write("      frm.csvFieldSeparator.value = '\\t';\n");
      out.write("   } else if (rad == 'SEMICOLON') {\n");
      out.write("      frm.csvFieldSeparator.value = ';';\n");
      out.write("   } else if (rad == 'OTHER') {\n");
      out.write("      frm.csvFieldSeparator.value = frm.csvFieldSeparatorChar.value;\n");
      out.write("   }\n");
      // A disabled input is not sent with the form, so the text box value reaches the server only
      // when OTHER is selected.
      out.write("   frm.csvFieldSeparatorChar.disabled = rad != 'OTHER';\n");
      out.write("\n");
      out.write("}\n");
      out.write("\n");
      // Same mapping for the decimal separator: PERIOD gives '.', COMMA ',', and OTHER the typed
      // character.
      out.write("function updateDecimalSeparator() {\n");
      out.write("\n");
      out.write("   var frm = document.MIForm;\n");
      out.write("   var rad = getRadioButtonValue(frm.csvDecimalSeparatorRad);\n");
      out.write("   if (rad == 'PERIOD') {\n");
      out.write("      frm.csvDecimalSeparator.value = '.';\n");
      out.write("   } else if (rad == 'COMMA') {\n");
      out.write("      frm.csvDecimalSeparator.value = ',';\n");
      out.write("   } else if (rad == 'OTHER') {\n");
      out.write("      frm.csvDecimalSeparator.value = frm.csvDecimalSeparatorChar.value;\n");
      out.write("   }\n");
      out.write("   frm.csvDecimalSeparatorChar.disabled = rad != 'OTHER';\n");
      out.write("\n");
      out.write("}\n");
      out.write("\n");
      // Runs on body load and does the reverse of the update functions, choosing radios from the
      // values the hidden fields were rendered with. For the field separator, ';' selects
      // SEMICOLON and a tab selects TAB. Any other non-empty value except ',' selects OTHER and
      // copies the value into the enabled box. ',' or an empty value selects COMMA and forces the
      // hidden value to ','.
      out.write("function loader() {\n");
      out.write("   \n");
      out.write("   var frm = document.MIForm;\n");
      out.write("   var sep = frm.csvFieldSeparator.value;\n");
      out.write("   if (sep == ';') {\n");
      out.write("      setRadioButtonValue(frm.csvFieldSeparatorRad, 'SEMICOLON');\n");
      out.write("      frm.csvFieldSeparatorChar.disabled = true;\n");
      // The doubled backslash is the same tab escape used in updateSeparator, so a tab stored in
      // the form maps back to the TAB radio.
      out.write("   } else if (sep == '\\t') {\n");
      out.write("      setRadioButtonValue(frm.csvFieldSeparatorRad, 'TAB');\n");
      out.write("      frm.csvFieldSeparatorChar.disabled = true;\n");
      out.write("   } else if (sep != ',' && sep != '') {\n");
      out.write("      setRadioButtonValue(frm.csvFieldSeparatorRad, 'OTHER');\n");
      out.write("      frm.csvFieldSeparatorChar.value = sep;\n");
      out.write("      frm.csvFieldSeparatorChar.disabled = false;\n");
      out.write("   } else {\n");
      out.write("      setRadioButtonValue(frm.csvFieldSeparatorRad, 'COMMA');\n");
      out.write("      frm.csvFieldSeparator.value = ',';\n");
      out.write("      frm.csvFieldSeparatorChar.disabled = true;\n");
      out.write("   }\n");
      out.write("\n");
      // The decimal separator follows the same pattern. ',' selects COMMA, any other non-empty
      // value except '.' selects OTHER, and '.' or empty selects PERIOD with the hidden value
      // forced to '.'. Declaring sep a second time with var is legal in this script and just
      // reuses the variable.
      out.write("   var sep = frm.csvDecimalSeparator.value;\n");
      out.write("   if (sep == ',') {\n");
      out.write("      setRadioButtonValue(frm.csvDecimalSeparatorRad, 'COMMA');\n");
      out.write("      frm.csvDecimalSeparatorChar.disabled = true;\n");
      out.write("   } else if (sep != '.' && sep != '') {\n");
      out.write("      setRadioButtonValue(frm.csvDecimalSeparatorRad, 'OTHER');\n");
      out.write("      frm.csvDecimalSeparatorChar.value = sep;\n");
      out.write("      frm.csvDecimalSeparatorChar.disabled = false;\n");
      out.write("   } else {\n");
      out.write("      setRadioButtonValue(frm.csvDecimalSeparatorRad, 'PERIOD');\n");
      out.write("      frm.csvDecimalSeparator.value = '.';\n");
      out.write("      frm.csvDecimalSeparatorChar.disabled = true;\n");
      out.write("   }\n");
      out.write("\n");
      out.write("}\n");
      out.write("                  \n");
      out.write("\n");
      out.write("</script>\n");
      out.write("<!-- Include custom css here. This should be after any other css includes. -->\n");
      // A stylesheet linked later wins over earlier ones for rules of equal specificity.
      out.write("<link rel=\"stylesheet\" type=\"text/css\" href=\"css/CustomCSS.i4\" />\n");
      out.write("</head>\n");
      // loader needs the form inputs to exist, so it is hooked to the body's load event rather
      // than called inline from the head script.
      out.write("<body onload=\"loader();\">\n");
      out.write("    ");
      //  html:form
      org.apache.struts.taglib.html.FormTag _jspx_th_html_form_0 = (org.apache.struts.taglib.html.FormTag) htmlFormMethodEnctypeActionPool.get(org.apache.struts.taglib.html.FormTag.class);
      // A top-level tag, so its parent is null. The same handler must be returned to its pool on
      // every path that completes normally.
      _jspx_th_html_form_0.setPageContext(_jspx_page_context);
      _jspx_th_html_form_0.setParent(null);
      // Multipart encoding with POST is needed for the browser to send the chosen file's contents
      // along with the other fields.
      _jspx_th_html_form_0.setAction("MICSVUploadIE.i4");
      _jspx_th_html_form_0.setMethod("post");
      _jspx_th_html_form_0.setEnctype("multipart/form-data");
      // When doStartTag returns SKIP_BODY, no form content is written, but doEndTag below still
      // runs.
      int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
      if (_jspx_eval_html_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        // Writes the form body once and repeats only while doAfterBody returns EVAL_BODY_AGAIN.
        do {
          out.write("\n");
          out.write("\t    ");
          // Writes the hidden input named action with the fixed value uploadCsv as the form's
          // first field.
          if (htmlHiddenTag0((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write('\n');
          out.write('	');
          out.write('	');
          //  html:errors
          org.apache.struts.taglib.html.ErrorsTag _jspx_th_html_errors_0 = (org.apache.struts.taglib.html.ErrorsTag) htmlErrorsPropertyNobodyPool.get(org.apache.struts.taglib.html.ErrorsTag.class);
          // Shows the messages stored under Struts' global message key at the top of the form,
          // nested inside the form tag.
          _jspx_th_html_errors_0.setPageContext(_jspx_page_context);
          _jspx_th_html_errors_0.setParent(_jspx_th_html_form_0);
          _jspx_th_html_errors_0.setProperty("org.apache.struts.action.GLOBAL_MESSAGE");
          _jspx_th_html_errors_0.doStartTag();
          // Handled inline rather than through a helper, but with the same rule: the handler goes
          // back to its pool before the early return as well as after a normal end.
          if (_jspx_th_html_errors_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            htmlErrorsPropertyNobodyPool.reuse(_jspx_th_html_errors_0);
            return;
          }
          htmlErrorsPropertyNobodyPool.reuse(_jspx_th_html_errors_0);
          out.write("\n");
          out.write("\t\t<table class=\"upload-table\">\n");
          out.write("\t\t\t<tr>\n");
          out.write("            <td class=\"i4bodytext\">");
          
            // Label for the file row, from mi.text.upload.file, followed by a colon.
            if (beanMessageTag1(_jspx_th_html_form_0, _jspx_page_context))
            return;
            
          out.write(":</td>\n");
          out.write("\t\t\t\t<td class=\"i4bodytext\" width=\"200px\">\n");
          out.write("              ");
          // The file input for the MIForm property upload. Choosing a file calls showDiv on
          // addDiv, the div that holds the upload button further down.
          if (fileTag0(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\n");
          out.write("\t\t\t\t</td>\n");
          out.write("         </tr>\n");
          out.write("         <tr>\n");
          out.write("           <td class=\"i4bodytext\">");
          // Label of the field separator row, escaped as XML because it is plain HTML text.
          if (appMessageTag2(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write(":</td>\n");
          out.write("           <td class=\"i4bodytext\">\n");
          out.write("             ");
          // The hidden csvFieldSeparator input is the value the radios and text box feed. Its
          // initial value comes from the MIForm bean, and loader reads it to preselect a radio.
          if (htmlHiddenTag1(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\n");
          // These radio values must match the strings tested in updateSeparator and loader
          // exactly, or no branch applies.
          out.write("             <input type=\"radio\" name=\"csvFieldSeparatorRad\" value=\"COMMA\" id=\"csvFieldSepCommaRad\" onclick=\"updateSeparator()\" />\n");
          out.write("             <label for=\"csvFieldSepCommaRad\">");
          if (appMessageTag3(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("</label>\n");
          out.write("             <input type=\"radio\" name=\"csvFieldSeparatorRad\" value=\"SEMICOLON\" id=\"csvFieldSepSemiRad\" onclick=\"updateSeparator()\" />\n");
          out.write("             <label for=\"csvFieldSepSemiRad\">");
          if (appMessageTag4(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("</label>\n");
          out.write("             <input type=\"radio\" name=\"csvFieldSeparatorRad\" value=\"TAB\" id=\"csvFieldSepTabRad\" onclick=\"updateSeparator()\" />\n");
          out.write("             <label for=\"csvFieldSepTabRad\">");
          if (appMessageTag5(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("</label>\n");
          out.write("           </td>\n");
          out.write("         </tr>\n");
          out.write("         <tr>\n");
          out.write("           <td class=\"i4bodytext\"></td>\n");
          out.write("           <td class=\"i4bodytext\">\n");
          out.write("             <input type=\"radio\" name=\"csvFieldSeparatorRad\" value=\"OTHER\" id=\"csvFieldSepOtherRad\" onclick=\"updateSeparator()\" />\n");
          out.write("             <label for=\"csvFieldSepOtherRad\">");
          if (appMessageTag6(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write(":</label>\n");
          // maxlength keeps a custom separator to one character. onkeyup updates the hidden field
          // on every key press, so it is current even if the user clicks Upload without leaving
          // the box.
          out.write("             <input type=\"text\" name=\"csvFieldSeparatorChar\" maxlength=\"1\" class=\"i4shortbox\" onchange=\"updateSeparator()\" onkeyup=\"updateSeparator()\" />\n");
          out.write("           </td>\n");
          out.write("         </tr>\n");
          out.write("         <tr>\n");
          out.write("            <td class=\"i4bodytext\">");
          if (appMessageTag7(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write(":</td>\n");
          out.write("            <td class=\"i4bodytext\">\n");
          out.write("             ");
          // The hidden csvDecimalSeparator input, also read from MIForm, plays the same role for
          // the decimal radios.
          if (htmlHiddenTag2(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\n");
          // Only PERIOD and COMMA are offered for decimals; the OTHER radio and its box follow in
          // the next row.
          out.write("             <input type=\"radio\" name=\"csvDecimalSeparatorRad\" value=\"PERIOD\" id=\"csvDecimalSepPeriodRad\" onclick=\"updateDecimalSeparator()\" />\n");
          out.write("             <label for=\"csvDecimalSepPeriodRad\">");
          if (appMessageTag8(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("</label>\n");
          out.write("             <input type=\"radio\" name=\"csvDecimalSeparatorRad\" value=\"COMMA\" id=\"csvDecimalSepCommaRad\" onclick=\"updateDecimalSeparator()\" />\n");
          out.write("             <label for=\"csvDecimalSepCommaRad\">");
          if (appMessageTag9(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("</label>\n");
          out.write("           </td>\n");
          out.write("         </tr>\n");
          out.write("         <tr>\n");
          out.write("           <td class=\"i4bodytext\"></td>\n");
          out.write("           <td class=\"i4bodytext\">\n");
          out.write("             <input type=\"radio\" name=\"csvDecimalSeparatorRad\" value=\"OTHER\" id=\"csvDecimalSepOtherRad\" onclick=\"updateDecimalSeparator()\" />\n");
          out.write("             <label for=\"csvDecimalSepOtherRad\">");
          if (appMessageTag10(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write(":</label>\n");
          // The one-character decimal box, disabled by loader unless the stored value selected
          // OTHER.
          out.write("             <input type=\"text\" name=\"csvDecimalSeparatorChar\" maxlength=\"1\" class=\"i4shortbox\" onchange=\"updateDecimalSeparator()\" onkeyup=\"updateDecimalSeparator()\" />\n");
          out.write("           </td>\n");
          out.write("         </tr>\n");
          out.write("         <tr>\n");
          out.write("           <td class=\"i4bodytext\">");
          if (appMessageTag11(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write(":</td>\n");
          out.write("           <td class=\"i4bodytext\">\n");
          out.write("              <div class=\"styledSelect customSelect\">\n");
          // The charset list is built on the server from the JVM's available charsets, with
          // updateCustomSelect called on every change.
          out.write("                 <select name=\"csvFileCharset\" onchange=\"updateCustomSelect(this);\">\n");
          // Holds the text written into the span beside the select. It ends up as UTF-8's display
          // name, else the first charset's, else an empty string.
          String firstEncoding = null;
          // availableCharsets returns a map sorted by canonical name. Each entry becomes one
          // option whose value is the canonical name and whose text is the display name.
          for (java.util.Map.Entry<String,java.nio.charset.Charset> e : java.nio.charset.Charset.availableCharsets().entrySet()) {
    		    java.nio.charset.Charset c = (java.nio.charset.Charset)e.getValue();
            // The exact canonical name UTF-8 is matched, so at most one entry sets the label and
            // at most one option is marked selected.
            if ("UTF-8".equals(c.name()))
    				  firstEncoding = c.displayName();
            out.write("\n");
            out.write("                    <option value=\"");
            out.print( c.name() );
            out.write('"');
            // Marks the UTF-8 option as preselected so the form sends UTF-8 unless the user
            // changes it.
            out.print( "UTF-8".equals(c.name()) ? " selected=\"selected\"" : "" );
            out.write('>');
            out.print( c.displayName() );
            out.write("</option>\n");
          }
          // without UTF-8 the label shows the first available charset
          if (firstEncoding == null) {
              // A fresh map is requested just to read its first entry, which is the first charset
              // in canonical-name order.
              java.util.Iterator<java.util.Map.Entry<String,java.nio.charset.Charset>> it = java.nio.charset.Charset.availableCharsets().entrySet().iterator();
              if (it.hasNext()) {
        	      java.util.Map.Entry<String,java.nio.charset.Charset> e = it.next();
        	      java.nio.charset.Charset c = (java.nio.charset.Charset)e.getValue();
        		    firstEncoding = c.displayName();
          	    }
          }
          // Reached only when the JVM reports no charsets at all; the span then gets an empty
          // string instead of null.
          if (firstEncoding == null)
               firstEncoding = "";
          out.write("\n");
          out.write("                 </select>\n");
          out.write("                 <span>");
          // The display name goes into HTML text, so it is escaped in xml mode first.
          out.print( UtilString.escapeText(firstEncoding, "xml") );
          out.write("</span>\n");
          out.write("                 <div class=\"customSelectIcon\"></div>\n");
          out.write("              </div>\n");
          out.write("           </td>\n");
          out.write("         </tr>\n");
          out.write("         <tr>\n");
          out.write("            <td></td>\n");
          out.write("\t\t\t\t<td>\n");
          out.write("\t\t\t\t\t<div class=\"child\" id=\"addDiv\" align=\"right\">\n");
          out.write("\t\t\t\t\t\t");
          // The upload button whose click runs ieUpload; it sits inside addDiv, the div the file
          // input's onchange passes to showDiv.
          if (buttonTag0((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\n");
          out.write("\t\t\t\t\t</div>\n");
          out.write("\t\t\t\t</td>\n");
          out.write("\t\t\t</tr>\n");
          out.write("\t\t</table>\n");
          out.write("\t");
          // The form tag decides whether its body is written again.
          int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // The form's closing markup is written by doEndTag. SKIP_PAGE ends the response after the
      // handler is returned to its pool.
      if (_jspx_th_html_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        htmlFormMethodEnctypeActionPool.reuse(_jspx_th_html_form_0);
        return;
      }
      // Normal path: the form handler goes back to its pool before the closing body and html tags
      // are written.
      htmlFormMethodEnctypeActionPool.reuse(_jspx_th_html_form_0);
      out.write("\n");
      out.write("</body>\n");
      out.write("</html>");
    } catch (Throwable t) {
      // A SkipPageException means a tag chose to stop the page, so it is swallowed without error
      // handling. Any other throwable goes to the page context's error handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Only a buffered writer is cleared, so text of a failed request that has not yet been
        // flushed is dropped before the error output.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit, including the early returns after a tag helper signals SKIP_PAGE, so
      // the page context is always given back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Pattern shared by every helper below: take a handler from its pool, set the page context,
   * parent and attributes, run doStartTag and doEndTag, and return it to the pool. The helper
   * returns true only when doEndTag returns SKIP_PAGE, which makes _jspService return.
   */
  private boolean appBaseTag0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:base
    YFBaseTag _jspx_th_app_base_0 = (YFBaseTag) appBaseNobodyPool.get(YFBaseTag.class);
    _jspx_th_app_base_0.setPageContext(_jspx_page_context);
    _jspx_th_app_base_0.setParent(null);
    _jspx_th_app_base_0.doStartTag();
    if (_jspx_th_app_base_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      appBaseNobodyPool.reuse(_jspx_th_app_base_0);
      return true;
    }
    appBaseNobodyPool.reuse(_jspx_th_app_base_0);
    return false;
  }

  /**
   * Title message in the head, outside the form, so its parent is null.
   */
  private boolean beanMessageTag0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_0 = (MessageTag) beanMessageKeyNobodyPool.get(MessageTag.class);
    _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mi.text.csv.upload");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      beanMessageKeyNobodyPool.reuse(_jspx_th_bean_message_0);
      return true;
    }
    beanMessageKeyNobodyPool.reuse(_jspx_th_bean_message_0);
    return false;
  }

  /**
   * Alert text for an empty custom field separator, with js escaping because it goes inside the
   * script string of ieUpload.
   */
  private boolean appMessageTag0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_0 = (com.brinorix.tag.MessageTag) appMessageKeyEscapeNobodyPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_0.setPageContext(_jspx_page_context);
    _jspx_th_app_message_0.setParent(null);
    _jspx_th_app_message_0.setKey("mi.text.csv.select.separator");
    _jspx_th_app_message_0.setEscape("js");
    _jspx_th_app_message_0.doStartTag();
    if (_jspx_th_app_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      appMessageKeyEscapeNobodyPool.reuse(_jspx_th_app_message_0);
      return true;
    }
    appMessageKeyEscapeNobodyPool.reuse(_jspx_th_app_message_0);
    return false;
  }

  /**
   * Alert text for an empty custom decimal separator, escaped for the script string like
   * appMessageTag0.
   */
  private boolean appMessageTag1(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_1 = (com.brinorix.tag.MessageTag) appMessageKeyEscapeNobodyPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_1.setPageContext(_jspx_page_context);
    _jspx_th_app_message_1.setParent(null);
    _jspx_th_app_message_1.setKey("mi.text.csv.select.decimalseparator");
    _jspx_th_app_message_1.setEscape("js");
    _jspx_th_app_message_1.doStartTag();
    if (_jspx_th_app_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      appMessageKeyEscapeNobodyPool.reuse(_jspx_th_app_message_1);
      return true;
    }
    appMessageKeyEscapeNobodyPool.reuse(_jspx_th_app_message_1);
    return false;
  }

  /**
   * The hidden action field has a literal value, so nothing is read from a bean. Its parent is the
   * form tag passed in by _jspService.
   */
  private boolean htmlHiddenTag0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  html:hidden
    HiddenTag _jspx_th_html_hidden_0 = (HiddenTag) htmlHiddenValuePropertyNobodyPool.get(HiddenTag.class);
    _jspx_th_html_hidden_0.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_0.setProperty("action");
    _jspx_th_html_hidden_0.setValue("uploadCsv");
    _jspx_th_html_hidden_0.doStartTag();
    if (_jspx_th_html_hidden_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      htmlHiddenValuePropertyNobodyPool.reuse(_jspx_th_html_hidden_0);
      return true;
    }
    htmlHiddenValuePropertyNobodyPool.reuse(_jspx_th_html_hidden_0);
    return false;
  }

  /**
   * Label text for the file input row, nested under the form tag.
   */
  private boolean beanMessageTag1(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_1 = (MessageTag) beanMessageKeyNobodyPool.get(MessageTag.class);
    _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_1.setKey("mi.text.upload.file");
    _jspx_th_bean_message_1.doStartTag();
    if (_jspx_th_bean_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      beanMessageKeyNobodyPool.reuse(_jspx_th_bean_message_1);
      return true;
    }
    beanMessageKeyNobodyPool.reuse(_jspx_th_bean_message_1);
    return false;
  }

  /**
   * Renders the file input bound to the upload property, with its onchange handler and style class
   * set on each use because the handler comes from a shared pool.
   */
  private boolean fileTag0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  html:file
    FileTag _jspx_th_html_file_0 = (FileTag) htmlFileStyleClassPropertyOnchangeNobodyPool.get(FileTag.class);
    _jspx_th_html_file_0.setPageContext(_jspx_page_context);
    _jspx_th_html_file_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_file_0.setProperty("upload");
    _jspx_th_html_file_0.setOnchange("showDiv('addDiv')");
    _jspx_th_html_file_0.setStyleClass("i4longbox");
    _jspx_th_html_file_0.doStartTag();
    if (_jspx_th_html_file_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      htmlFileStyleClassPropertyOnchangeNobodyPool.reuse(_jspx_th_html_file_0);
      return true;
    }
    htmlFileStyleClassPropertyOnchangeNobodyPool.reuse(_jspx_th_html_file_0);
    return false;
  }

  /**
   * Field separator row label with xml escaping.
   */
  private boolean appMessageTag2(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_2 = (com.brinorix.tag.MessageTag) appMessageKeyEscapeNobodyPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_2.setPageContext(_jspx_page_context);
    _jspx_th_app_message_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_app_message_2.setKey("mi.text.csv.separator");
    _jspx_th_app_message_2.setEscape("xml");
    _jspx_th_app_message_2.doStartTag();
    if (_jspx_th_app_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      appMessageKeyEscapeNobodyPool.reuse(_jspx_th_app_message_2);
      return true;
    }
    appMessageKeyEscapeNobodyPool.reuse(_jspx_th_app_message_2);
    return false;
  }

  /**
   * Bound to the bean named MIForm, so the hidden input's value is that bean's csvFieldSeparator
   * property, which loader later turns into a radio choice.
   */
  private boolean htmlHiddenTag1(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  html:hidden
    HiddenTag _jspx_th_html_hidden_1 = (HiddenTag) htmlHiddenPropertyNameNobodyPool.get(HiddenTag.class);
    _jspx_th_html_hidden_1.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_1.setName("MIForm");
    _jspx_th_html_hidden_1.setProperty("csvFieldSeparator");
    _jspx_th_html_hidden_1.doStartTag();
    if (_jspx_th_html_hidden_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      htmlHiddenPropertyNameNobodyPool.reuse(_jspx_th_html_hidden_1);
      return true;
    }
    htmlHiddenPropertyNameNobodyPool.reuse(_jspx_th_html_hidden_1);
    return false;
  }

  /**
   * Label text for the COMMA field separator radio.
   */
  private boolean appMessageTag3(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_3 = (com.brinorix.tag.MessageTag) appMessageKeyEscapeNobodyPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_3.setPageContext(_jspx_page_context);
    _jspx_th_app_message_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_app_message_3.setKey("mi.text.csv.separator.comma");
    _jspx_th_app_message_3.setEscape("xml");
    _jspx_th_app_message_3.doStartTag();
    if (_jspx_th_app_message_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      appMessageKeyEscapeNobodyPool.reuse(_jspx_th_app_message_3);
      return true;
    }
    appMessageKeyEscapeNobodyPool.reuse(_jspx_th_app_message_3);
    return false;
  }

  /**
   * Label text for the SEMICOLON field separator radio.
   */
  private boolean appMessageTag4(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_4 = (com.brinorix.tag.MessageTag) appMessageKeyEscapeNobodyPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_4.setPageContext(_jspx_page_context);
    _jspx_th_app_message_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_app_message_4.setKey("mi.text.csv.separator.semicolon");
    _jspx_th_app_message_4.setEscape("xml");
    _jspx_th_app_message_4.doStartTag();
    if (_jspx_th_app_message_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      appMessageKeyEscapeNobodyPool.reuse(_jspx_th_app_message_4);
      return true;
    }
    appMessageKeyEscapeNobodyPool.reuse(_jspx_th_app_message_4);
    return false;
  }

  /**
   * Label text for the TAB field separator radio.
   */
  private boolean appMessageTag5(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_5 = (com.brinorix.tag.MessageTag) appMessageKeyEscapeNobodyPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_5.setPageContext(_jspx_page_context);
    _jspx_th_app_message_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_app_message_5.setKey("mi.text.csv.separator.tab");
    _jspx_th_app_message_5.setEscape("xml");
    _jspx_th_app_message_5.doStartTag();
    if (_jspx_th_app_message_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      appMessageKeyEscapeNobodyPool.reuse(_jspx_th_app_message_5);
      return true;
    }
    appMessageKeyEscapeNobodyPool.reuse(_jspx_th_app_message_5);
    return false;
  }

  /**
   * Label text for the OTHER field separator radio; the page adds a colon after it before the text
   * box.
   */
  private boolean appMessageTag6(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_6 = (com.brinorix.tag.MessageTag) appMessageKeyEscapeNobodyPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_6.setPageContext(_jspx_page_context);
    _jspx_th_app_message_6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_app_message_6.setKey("mi.text.csv.separator.other");
    _jspx_th_app_message_6.setEscape("xml");
    _jspx_th_app_message_6.doStartTag();
    if (_jspx_th_app_message_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      appMessageKeyEscapeNobodyPool.reuse(_jspx_th_app_message_6);
      return true;
    }
    appMessageKeyEscapeNobodyPool.reuse(_jspx_th_app_message_6);
    return false;
  }

  /**
   * Decimal separator row label with xml escaping.
   */
  private boolean appMessageTag7(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_7 = (com.brinorix.tag.MessageTag) appMessageKeyEscapeNobodyPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_7.setPageContext(_jspx_page_context);
    _jspx_th_app_message_7.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_app_message_7.setKey("mi.text.csv.decimalseparator");
    _jspx_th_app_message_7.setEscape("xml");
    _jspx_th_app_message_7.doStartTag();
    if (_jspx_th_app_message_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      appMessageKeyEscapeNobodyPool.reuse(_jspx_th_app_message_7);
      return true;
    }
    appMessageKeyEscapeNobodyPool.reuse(_jspx_th_app_message_7);
    return false;
  }

  /**
   * Like htmlHiddenTag1 but for the csvDecimalSeparator property of MIForm, whose rendered value
   * loader maps to PERIOD, COMMA or OTHER.
   */
  private boolean htmlHiddenTag2(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  html:hidden
    HiddenTag _jspx_th_html_hidden_2 = (HiddenTag) htmlHiddenPropertyNameNobodyPool.get(HiddenTag.class);
    _jspx_th_html_hidden_2.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_2.setName("MIForm");
    _jspx_th_html_hidden_2.setProperty("csvDecimalSeparator");
    _jspx_th_html_hidden_2.doStartTag();
    if (_jspx_th_html_hidden_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      htmlHiddenPropertyNameNobodyPool.reuse(_jspx_th_html_hidden_2);
      return true;
    }
    htmlHiddenPropertyNameNobodyPool.reuse(_jspx_th_html_hidden_2);
    return false;
  }

  /**
   * Label text for the PERIOD decimal radio.
   */
  private boolean appMessageTag8(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_8 = (com.brinorix.tag.MessageTag) appMessageKeyEscapeNobodyPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_8.setPageContext(_jspx_page_context);
    _jspx_th_app_message_8.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_app_message_8.setKey("mi.text.csv.decimalseparator.period");
    _jspx_th_app_message_8.setEscape("xml");
    _jspx_th_app_message_8.doStartTag();
    if (_jspx_th_app_message_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      appMessageKeyEscapeNobodyPool.reuse(_jspx_th_app_message_8);
      return true;
    }
    appMessageKeyEscapeNobodyPool.reuse(_jspx_th_app_message_8);
    return false;
  }

  /**
   * Label text for the COMMA decimal radio.
   */
  private boolean appMessageTag9(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_9 = (com.brinorix.tag.MessageTag) appMessageKeyEscapeNobodyPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_9.setPageContext(_jspx_page_context);
    _jspx_th_app_message_9.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_app_message_9.setKey("mi.text.csv.decimalseparator.comma");
    _jspx_th_app_message_9.setEscape("xml");
    _jspx_th_app_message_9.doStartTag();
    if (_jspx_th_app_message_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      appMessageKeyEscapeNobodyPool.reuse(_jspx_th_app_message_9);
      return true;
    }
    appMessageKeyEscapeNobodyPool.reuse(_jspx_th_app_message_9);
    return false;
  }

  /**
   * Label text for the OTHER decimal radio, followed by a colon and the one-character box.
   */
  private boolean appMessageTag10(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_10 = (com.brinorix.tag.MessageTag) appMessageKeyEscapeNobodyPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_10.setPageContext(_jspx_page_context);
    _jspx_th_app_message_10.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_app_message_10.setKey("mi.text.csv.decimalseparator.other");
    _jspx_th_app_message_10.setEscape("xml");
    _jspx_th_app_message_10.doStartTag();
    if (_jspx_th_app_message_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      appMessageKeyEscapeNobodyPool.reuse(_jspx_th_app_message_10);
      return true;
    }
    appMessageKeyEscapeNobodyPool.reuse(_jspx_th_app_message_10);
    return false;
  }

  /**
   * Label text for the file encoding row that holds the charset select.
   */
  private boolean appMessageTag11(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_11 = (com.brinorix.tag.MessageTag) appMessageKeyEscapeNobodyPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_11.setPageContext(_jspx_page_context);
    _jspx_th_app_message_11.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_app_message_11.setKey("mi.text.csv.file.encoding");
    _jspx_th_app_message_11.setEscape("xml");
    _jspx_th_app_message_11.doStartTag();
    if (_jspx_th_app_message_11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      appMessageKeyEscapeNobodyPool.reuse(_jspx_th_app_message_11);
      return true;
    }
    appMessageKeyEscapeNobodyPool.reuse(_jspx_th_app_message_11);
    return false;
  }

  /**
   * Configures the upload button with its message key, the element id uploadButton, ieUpload as
   * the click handler and highlighting enabled, all reset on each use because the handler is
   * pooled.
   */
  private boolean buttonTag0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:button
    ButtonTag _jspx_th_app_button_0 = (ButtonTag) appButtonStyleIdOnclickKeyHighlightNobodyPool.get(ButtonTag.class);
    _jspx_th_app_button_0.setPageContext(_jspx_page_context);
    _jspx_th_app_button_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_app_button_0.setKey("mi.text.upload");
    _jspx_th_app_button_0.setStyleId("uploadButton");
    _jspx_th_app_button_0.setOnclick("ieUpload()");
    _jspx_th_app_button_0.setHighlight(true);
    _jspx_th_app_button_0.doStartTag();
    if (_jspx_th_app_button_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      appButtonStyleIdOnclickKeyHighlightNobodyPool.reuse(_jspx_th_app_button_0);
      return true;
    }
    appButtonStyleIdOnclickKeyHighlightNobodyPool.reuse(_jspx_th_app_button_0);
    return false;
  }
}
