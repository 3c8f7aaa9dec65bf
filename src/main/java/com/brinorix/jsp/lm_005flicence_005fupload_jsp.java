/*
 * Renders a two-mode licence upload page from a LicenceUploadForm kept in the HTTP session. While
 * the form holds no data it shows a file field with Upload and Cancel buttons; once the form holds
 * data it shows the current and new licence expiration dates with Confirm and Cancel buttons.
 * _jspService writes the static markup and hands each custom tag to a private render helper. Each
 * helper takes a handler from one of the pools built in _jspInit, runs it and returns it to the
 * pool, and returns true when the tag ends the page. Page script puts the clicked button's
 * destination in a hidden action field and posts the multipart form to UploadLicence.i4.
 */
package com.brinorix.jsp;

import com.brinorix.data.SessionBean;
import com.brinorix.tag.ButtonTag;
import com.brinorix.util.DateParser;
import com.brinorix.util.LicenseManager;
import com.brinorix.util.OrgCache;
import com.brinorix.util.RefCodeList;
import com.brinorix.util.YFBaseTag;
import com.brinorix.web.form.LicenceUploadForm;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.html.ErrorsTag;
import org.apache.struts.taglib.html.FileTag;
import org.apache.struts.taglib.html.FormTag;

public final class lm_005flicence_005fupload_jsp
    extends HttpJspBase
    implements JspSourceDependent
{
  private static final String cvsId = "$Id$";

  /**
   * jspxDependants is private and nothing in this class assigns it, so this returns null.
   */
  public Object getDependants() {
    return jspxDependants;
  }

  /**
   * Each pool is built separately so the highlighted and plain buttons never share handlers:
   * renderConfirmButton and renderUploadButton draw from buttonHighlightTagPool and set highlight,
   * while renderClearFileButton and renderCancelButton draw from buttonTagPool and never set it.
   */
  public void _jspInit() {
    baseTagPool             = TagHandlerPool.getTagHandlerPool( getServletConfig() );
    errorsTagPool           = TagHandlerPool.getTagHandlerPool( getServletConfig() );
    formTagPool             = TagHandlerPool.getTagHandlerPool( getServletConfig() );
    buttonHighlightTagPool  = TagHandlerPool.getTagHandlerPool( getServletConfig() );
    buttonTagPool           = TagHandlerPool.getTagHandlerPool( getServletConfig() );
    fileTagPool             = TagHandlerPool.getTagHandlerPool( getServletConfig() );
  }

  /**
   * Releases every pool that _jspInit created; it relies on _jspInit having run first, because
   * each field is null until then.
   */
  public void _jspDestroy() {
    baseTagPool.release();
    errorsTagPool.release();
    formTagPool.release();
    buttonHighlightTagPool.release();
    buttonTagPool.release();
    fileTagPool.release();
  }

  /**
   * Writes the page in document order, so each helper call must stay between the markup strings
   * that surround its tag. Any helper returning true ends the method at once, and the finally
   * block still releases the page context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
  {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    PageContext _page_context = null;

    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // No error page is given, a session is requested, and output goes through an 8192-byte
      // buffer with autoflush on. Because a session is requested, the session used below is
      // expected to be non-null.
      pageContext = _jspxFactory.getPageContext(this, request, response,
            null, true, 8192, true);
      _page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n\n\n\n");

	OrgCache.getInstance();
	// The form is created and stored on first access under "LicenceUploadForm", so later requests
	// in the same session read the same object. That includes any data or expiration set on it
	// between requests.
	LicenceUploadForm licenceForm = (LicenceUploadForm) session.getAttribute("LicenceUploadForm");
	if (licenceForm == null) {
		licenceForm = new LicenceUploadForm();
		session.setAttribute("LicenceUploadForm", licenceForm);
	}

    // The SessionData attribute is passed to RefCodeList as it is found, and may be null if it was
    // never set.
    SessionBean sbSessionData = (SessionBean) session.getAttribute("SessionData");
    RefCodeList.getInstance(sbSessionData);
    // The mode is chosen only by whether getData returns non-null: non-null selects the
    // confirmation view, null selects the file-selection view.
    boolean uploaded = (licenceForm.getData() != null);

      out.write("\n<!DOCTYPE html>\n<html>\n<head>\n");
      // If the base tag's end asks to skip the page, nothing more is written and the method
      // returns.
      if (renderBaseTag(_page_context)) return;
      // validate only checks the licenceFile field, and only for the 'upload' destination. For
      // example, clicking Upload with no file chosen shows an alert listing "Licence File" and
      // submits nothing. The other destinations always pass validation; 'confirm' also hides
      // mainDiv and shows waitDiv before the form is submitted.
      out.write("\n<title>Licence Upload</title>\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=iso-8859-1\">\n<link rel=\"stylesheet\" href=\"css/ie.css?20170818\" type=\"text/css\" />\n<script src=\"js/js.js?20170818\"></script>\n<script src=\"js/buttons.js?20170818\"></script>\n<script language=\"JavaScript\">\n<!--\n\nfunction validate(dest) {\n\n   var frm = document.LicenceUploadForm;\n   var strMissingInfo = '';\n\n   if (dest == 'upload') {\n      if (!isFieldSet(frm, 'licenceFile'))\n         strMissingInfo += '   - Licence File\\n';\n   }\n   \n   if (strMissingInfo != '') {\n      strMissingInfo =\n         \"The following fields are not correctly filled in:\\n\" +\n         \"_____________________________\\n\\n\" +\n         strMissingInfo +\n         \"_____________________________\\n\" +\n         \"Please re-enter these details and re-submit\";\n      \n      alert(strMissingInfo);\n      return false;\n   }\n\n   return true;\n}\n\nfunction on_submit(dest) {\n   if (validate(dest)) {\n      if (dest == 'confirm') {\n         hideDiv('mainDiv');\n         showDiv('waitDiv');\n");
      out.write("      }\n      document.LicenceUploadForm.action.value = dest;\n      document.LicenceUploadForm.submit();\n   }\n}\n\n//-->\n</script>\n<!-- Include custom css here. This should be after any other css includes. -->\n<link rel=\"stylesheet\" type=\"text/css\" href=\"css/CustomCSS.i4\" />\n</head>\n<body class=\"i4tab_bkg\" leftmargin=\"0\" topmargin=\"0\">\n<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n  <tr>\n    <td width=\"300\">&nbsp;</td>\n    <td width=\"150\">&nbsp;</td>\n    <td>&nbsp;</td>\n  </tr>\n  <tr> \n    <td height=\"159\" width=\"300\" background=\"images/cf_notification_bkg1_r2_c1.gif\">&nbsp;</td>\n    <td height=\"159\" width=\"150\" background=\"images/cf_notification_bkg1_r2_c2.gif\" valign=\"top\"><img src=\"images/cf_notification_bkg1_r2_c4.gif\" width=\"154\" height=\"83\"></td>\n    <td height=\"159\" background=\"images/cf_notification_bkg1_r2_c3.gif\">&nbsp;</td>\n  </tr>\n</table>\n<table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n  <tr>\n    <td width=\"140\" valign=\"top\"> \n      <p>&nbsp;</p>\n      <p>&nbsp;</p>\n");
      out.write("      <p>&nbsp;</p>\n      <p>&nbsp;</p>\n    </td>\n    <td width=\"500\" valign=\"top\">\n      <p>&nbsp;</p>\n      ");
      // Writes any Struts error messages above the page title.
      if (renderErrorsTag(_page_context)) return;
      out.write("<br />\n      <p>\n        <hr class=\"i4ruler\" />\n        <span class=\"i4bodytitle\">Licence upload</span>\n      </p>\n\n      <div id=\"mainDiv\">\n\n      ");

      // A multipart encoding is needed for the html:file field to send the file's contents in the
      // POST to UploadLicence.i4.
      FormTag _jspx_th_html_form_0 = (FormTag) formTagPool.get(FormTag.class);
      _jspx_th_html_form_0.setPageContext(_page_context);
      _jspx_th_html_form_0.setParent(null);
      _jspx_th_html_form_0.setAction("UploadLicence.i4");
      _jspx_th_html_form_0.setMethod("post");
      _jspx_th_html_form_0.setEnctype("multipart/form-data");
      int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
      // The body is written at least once unless doStartTag returns SKIP_BODY. The loop then
      // repeats only while doAfterBody asks for EVAL_BODY_AGAIN.
      if (_jspx_eval_html_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\n      <input type=\"hidden\" name=\"action\">\n\n");
          if (uploaded) {
            out.write("\n      <table width=\"100%\" border=\"0\" cellspacing=\"2\" cellpadding=\"1\">\n        <tr>\n          <td class=\"i4bodytext\" colspan=\"2\">Please confirm that you wish to use this new licence.</td>\n        </tr>\n        <tr>\n          <td colspan=\"2\">&nbsp;</td>\n        </tr>\n");
              //  Get licence expiration for current licence
            Date currentLicExp = null;
            // Any exception from the licence lookup or date parsing is swallowed and leaves
            // currentLicExp null, so the cell is blank instead of the page failing.
            try { currentLicExp = DateParser.toUtilDate(LicenseManager.getInstance(null).getFeature("Expiration")); } catch (Exception ex) {}
            // The pattern gives the day without a leading zero, an abbreviated month name and a
            // four-digit year. A new formatter is made for each request, so none is shared between
            // threads.
            SimpleDateFormat sdf = new SimpleDateFormat("d MMM yyyy");
            out.write("\n        <tr>\n          <td class=\"i4bodytext\">Current licence expiration:</td>\n          <td class=\"i4bodytext\">");
            out.print(currentLicExp == null ? "" : sdf.format(currentLicExp));
            out.write("</td>\n        </tr>\n        <tr>\n          <td class=\"i4bodytext\">New licence expiration:</td>\n          <td class=\"i4bodytext\">");
            // The new expiration comes from the session form; a null value prints an empty cell.
            out.print(licenceForm.getExpiration() == null ? "" : sdf.format(licenceForm.getExpiration()));
            out.write("</td>\n        </tr>\n        <tr>\n          <td colspan=\"2\">&nbsp;</td>\n        </tr>\n        <tr> \n          <td class=\"i4bodytext\" align=\"right\" colspan=\"2\">\n          \t<table class=\"buttonRow\">\n          \t\t<tr>\n\t\t\t\t<td>\n\t\t\t\t\t");
            // Confirm submits with action 'confirm', which switches the page to the wait message
            // while the request runs.
            if (renderConfirmButton(_jspx_th_html_form_0, _page_context)) return;
            out.write(" \n\t\t\t\t</td>      \n\t\t\t\t<td>\n\t\t\t\t\t");
            // Although its label key is the cancel text, this button submits with action
            // 'clearFile', not 'cancel'.
            if (renderClearFileButton(_jspx_th_html_form_0, _page_context)) return;
            out.write(" \n\t\t\t\t</td>    \n\t\t\t\t</tr>\n          \t</table>\n          </td>\n        </tr>\n      </table>\n");
          } else {
            out.write("\n      <table width=\"100%\" border=\"0\" cellspacing=\"2\" cellpadding=\"1\">\n        <tr>\n          <td class=\"i4bodytext\">Please select the new licence file you like to use for this instance of Yellowfin.</td>\n        </tr>\n        <tr>\n          <td>&nbsp;</td>\n        </tr>\n        <tr>\n          <td class=\"i4bodytext\">\n            ");
            // The file field binds to the licenceFile property, the same name validate checks
            // before an upload.
            if (renderFileTag(_jspx_th_html_form_0, _page_context)) return;
            out.write("\n          </td>\n        </tr>\n        <tr>\n          <td>&nbsp;</td>\n        </tr>\n        <tr> \n          <td class=\"i4bodytext\" align=\"right\">\n          \t<table class=\"buttonRow\">\n          \t\t<tr>\n\t\t\t\t<td>\n\t\t\t\t\t");
            if (renderUploadButton(_jspx_th_html_form_0, _page_context)) return;
            out.write(" \n\t\t\t\t</td>      \n\t\t\t\t<td>\n\t\t\t\t\t");
            if (renderCancelButton(_jspx_th_html_form_0, _page_context)) return;
            out.write(" \n\t\t\t\t</td>    \n\t\t\t\t</tr>\n          \t</table>\n          </td>\n        </tr>\n      </table>\n");
          }
          out.write("\n\n      ");
          int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // The form handler goes back to the pool on both paths; on the SKIP_PAGE path it is returned
      // before the early return, so it is not lost from the pool.
      if (_jspx_th_html_form_0.doEndTag() == Tag.SKIP_PAGE) {
        formTagPool.reuse(_jspx_th_html_form_0);
        return;
      }
      formTagPool.reuse(_jspx_th_html_form_0);
      out.write("\n      \n      </div>\n      \n      <div id=\"waitDiv\" class=\"child\">\n      <table width=\"100%\" border=\"0\" cellpadding=\"2\" cellspacing=\"1\" class=\"i4imgbox\">\n        <tr>\n          <td class=\"i4bodytitle\" align=\"center\">Please Wait</td>\n        </tr>\n        <tr>\n          <td class=\"i4bodytext\" align=\"center\">Licence file is being uploaded.</td>\n        </tr>\n      </table>\n      </div>\n\n    </td>\n    <td width=\"5\">&nbsp;</td>\n    <td width=\"*\">&nbsp;</td>\n  </tr>\n</table>\n</body>\n</html>");
    } catch (Throwable t) {
      // A SkipPageException ends the page on purpose and is ignored. Any other throwable clears
      // the buffered partial output and goes to the page context's exception handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_page_context != null) _page_context.handlePageException(t);
      }
    } finally {
      // Runs on normal completion, on early returns from the helpers and on exceptions alike, so
      // the page context is always given back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_page_context);
    }
  }

  /**
   * Private and not assigned anywhere in this class.
   */
  private static List jspxDependants;
  /**
   * Each pool below is set in _jspInit and released in _jspDestroy.
   */
  private org.apache.jasper.runtime.TagHandlerPool baseTagPool;
  private org.apache.jasper.runtime.TagHandlerPool errorsTagPool;
  private org.apache.jasper.runtime.TagHandlerPool formTagPool;
  /**
   * Holds ButtonTag handlers that have highlight set.
   */
  private org.apache.jasper.runtime.TagHandlerPool buttonHighlightTagPool;
  /**
   * Holds ButtonTag handlers that never have highlight set.
   */
  private org.apache.jasper.runtime.TagHandlerPool buttonTagPool;
  private org.apache.jasper.runtime.TagHandlerPool fileTagPool;

  /**
   * Runs the app:base tag without attributes or a parent. It returns true only when the tag's end
   * asks to skip the rest of the page, and the handler is returned to baseTagPool on both paths.
   */
  private boolean renderBaseTag(PageContext _page_context)
          throws Throwable
  {
    PageContext _jspx_page_context = _page_context;
    _page_context.getOut();
    //  app:base
    YFBaseTag _jspx_th_yfb_base_0 = (YFBaseTag) baseTagPool.get(YFBaseTag.class);
    _jspx_th_yfb_base_0.setPageContext(_jspx_page_context);
    _jspx_th_yfb_base_0.setParent(null);
    _jspx_th_yfb_base_0.doStartTag();
    if (_jspx_th_yfb_base_0.doEndTag() == Tag.SKIP_PAGE) {
      baseTagPool.reuse(_jspx_th_yfb_base_0);
      return true;
    }
    baseTagPool.reuse(_jspx_th_yfb_base_0);
    return false;
  }

  /**
   * Runs the Struts html:errors tag with default settings; the return value follows the same
   * SKIP_PAGE rule as renderBaseTag.
   */
  private boolean renderErrorsTag(PageContext _page_context)
          throws Throwable
  {
    PageContext _jspx_page_context = _page_context;
    _page_context.getOut();
    //  html:errors
    ErrorsTag _jspx_th_html_errors_0 = (ErrorsTag) errorsTagPool.get(ErrorsTag.class);
    _jspx_th_html_errors_0.setPageContext(_jspx_page_context);
    _jspx_th_html_errors_0.setParent(null);
    _jspx_th_html_errors_0.doStartTag();
    if (_jspx_th_html_errors_0.doEndTag() == Tag.SKIP_PAGE) {
      errorsTagPool.reuse(_jspx_th_html_errors_0);
      return true;
    }
    errorsTagPool.reuse(_jspx_th_html_errors_0);
    return false;
  }

  /**
   * Builds the highlighted Confirm button as a child of the form tag passed in, so it must be
   * called while that form tag is open. Its click sends 'confirm' through on_submit.
   */
  private boolean renderConfirmButton(JspTag _jspx_th_html_form_0, PageContext _page_context)
          throws Throwable
  {
    PageContext _jspx_page_context = _page_context;
    _page_context.getOut();
    //  app:button
    ButtonTag _jspx_th_yfb_button_0 = (ButtonTag) buttonHighlightTagPool.get(ButtonTag.class);
    _jspx_th_yfb_button_0.setPageContext(_jspx_page_context);
    // The form handler must be a Tag for this cast to succeed; _jspService passes a FormTag.
    _jspx_th_yfb_button_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_yfb_button_0.setKey("mi.text.confirm");
    _jspx_th_yfb_button_0.setStyleId("configSave");
    _jspx_th_yfb_button_0.setOnclick("on_submit('confirm')");
    _jspx_th_yfb_button_0.setHighlight(true);
    _jspx_th_yfb_button_0.doStartTag();
    if (_jspx_th_yfb_button_0.doEndTag() == Tag.SKIP_PAGE) {
      buttonHighlightTagPool.reuse(_jspx_th_yfb_button_0);
      return true;
    }
    buttonHighlightTagPool.reuse(_jspx_th_yfb_button_0);
    return false;
  }

  /**
   * Builds the plain button shown in the confirmation view. It uses the cancel label and the
   * configCancel style id, but its click sends 'clearFile', so the server can tell it apart from
   * the cancel on the selection view.
   */
  private boolean renderClearFileButton(JspTag _jspx_th_html_form_0, PageContext _page_context)
          throws Throwable
  {
    PageContext _jspx_page_context = _page_context;
    _page_context.getOut();
    //  app:button
    ButtonTag _jspx_th_yfb_button_1 = (ButtonTag) buttonTagPool.get(ButtonTag.class);
    _jspx_th_yfb_button_1.setPageContext(_jspx_page_context);
    _jspx_th_yfb_button_1.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_yfb_button_1.setKey("mi.text.cancel");
    _jspx_th_yfb_button_1.setStyleId("configCancel");
    _jspx_th_yfb_button_1.setOnclick("javascript:on_submit('clearFile')");
    _jspx_th_yfb_button_1.doStartTag();
    if (_jspx_th_yfb_button_1.doEndTag() == Tag.SKIP_PAGE) {
      buttonTagPool.reuse(_jspx_th_yfb_button_1);
      return true;
    }
    buttonTagPool.reuse(_jspx_th_yfb_button_1);
    return false;
  }

  /**
   * Builds the html:file input bound to the licenceFile property, styled with i4longbox at full
   * width. It is nested in the form tag passed in.
   */
  private boolean renderFileTag(JspTag _jspx_th_html_form_0, PageContext _page_context)
          throws Throwable
  {
    PageContext _jspx_page_context = _page_context;
    _page_context.getOut();
    //  html:file
    FileTag _jspx_th_html_file_0 = (FileTag) fileTagPool.get(FileTag.class);
    _jspx_th_html_file_0.setPageContext(_jspx_page_context);
    _jspx_th_html_file_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_file_0.setProperty("licenceFile");
    _jspx_th_html_file_0.setStyleClass("i4longbox");
    _jspx_th_html_file_0.setStyle("width: 100%");
    _jspx_th_html_file_0.doStartTag();
    if (_jspx_th_html_file_0.doEndTag() == Tag.SKIP_PAGE) {
      fileTagPool.reuse(_jspx_th_html_file_0);
      return true;
    }
    fileTagPool.reuse(_jspx_th_html_file_0);
    return false;
  }

  /**
   * Builds the highlighted Upload button. Its click sends 'upload', the only destination that
   * validate checks for a chosen file.
   */
  private boolean renderUploadButton(JspTag _jspx_th_html_form_0, PageContext _page_context)
          throws Throwable
  {
    PageContext _jspx_page_context = _page_context;
    _page_context.getOut();
    //  app:button
    ButtonTag _jspx_th_yfb_button_2 = (ButtonTag) buttonHighlightTagPool.get(ButtonTag.class);
    _jspx_th_yfb_button_2.setPageContext(_jspx_page_context);
    _jspx_th_yfb_button_2.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_yfb_button_2.setKey("mi.text.upload");
    _jspx_th_yfb_button_2.setStyleId("configSave");
    _jspx_th_yfb_button_2.setOnclick("on_submit('upload')");
    _jspx_th_yfb_button_2.setHighlight(true);
    _jspx_th_yfb_button_2.doStartTag();
    if (_jspx_th_yfb_button_2.doEndTag() == Tag.SKIP_PAGE) {
      buttonHighlightTagPool.reuse(_jspx_th_yfb_button_2);
      return true;
    }
    buttonHighlightTagPool.reuse(_jspx_th_yfb_button_2);
    return false;
  }

  /**
   * Builds the plain Cancel button for the selection view; its click sends 'cancel' with no
   * validation before submitting.
   */
  private boolean renderCancelButton(JspTag _jspx_th_html_form_0, PageContext _page_context)
          throws Throwable
  {
    PageContext _jspx_page_context = _page_context;
    _page_context.getOut();
    //  app:button
    ButtonTag _jspx_th_yfb_button_3 = (ButtonTag) buttonTagPool.get(ButtonTag.class);
    _jspx_th_yfb_button_3.setPageContext(_jspx_page_context);
    _jspx_th_yfb_button_3.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_yfb_button_3.setKey("mi.text.cancel");
    _jspx_th_yfb_button_3.setStyleId("configCancel");
    _jspx_th_yfb_button_3.setOnclick("javascript:on_submit('cancel')");
    _jspx_th_yfb_button_3.doStartTag();
    if (_jspx_th_yfb_button_3.doEndTag() == Tag.SKIP_PAGE) {
      buttonTagPool.reuse(_jspx_th_yfb_button_3);
      return true;
    }
    buttonTagPool.reuse(_jspx_th_yfb_button_3);
    return false;
  }
}
