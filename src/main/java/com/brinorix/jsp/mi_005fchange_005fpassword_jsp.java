/*
 * Renders an HTML profile and password form for the LogonForm held in the HTTP session, together
 * with the browser-side script that checks and submits it. _jspService reads the form's
 * SessionBean and several per-organisation parameters from OrgCache: the terms text id, the name
 * format, middle-initial display, minimum password length and footer settings. It then writes the
 * head, the script, the form body and the footer, in that order. Each _jspx_meth_ helper sets up
 * one pooled tag handler, runs it against the shared PageContext and returns true when the tag
 * ends with SKIP_PAGE; every caller then returns at once. When the person's private key id is
 * "LDAP", the password section and its script checks are left out and the name and email fields
 * are rendered disabled.
 */
package com.brinorix.jsp;

import com.brinorix.data.SessionBean;
import com.brinorix.data.TextEntityBean;
import com.brinorix.ip.web.form.LogonForm;
import com.brinorix.process.TextProcess;
import com.brinorix.tag.MessageTag;
import com.brinorix.util.BrowserInfo;
import com.brinorix.util.Const;
import com.brinorix.util.OrgCache;
import com.brinorix.util.SessionUtil;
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

import org.apache.struts.taglib.html.ErrorsTag;
import org.apache.struts.taglib.html.FormTag;
import org.apache.struts.taglib.html.PasswordTag;
import org.apache.struts.taglib.html.TextTag;
import org.apache.taglibs.standard.tag.el.core.ParamTag;
import org.apache.taglibs.standard.tag.el.core.SetTag;

/**
 * A servlet built on HttpJspBase: the container calls _jspInit once, then _jspService once per
 * request, then _jspDestroy. Its only instance state is the tag pools, which all requests share.
 */
public final class mi_005fchange_005fpassword_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Holds the one resource path this page's content depends on, the footer include, whose logic
   * appears inline at the end of _jspService. The static block fills it once per class load, and
   * getDependants hands it to the JSP container.
   */
  private static java.util.List dependants;
  static {
    dependants = new java.util.ArrayList(1);
    dependants.add("/includes/Footer.jsi");
  }

  /**
   * Each TagHandlerPool below serves one tag with one fixed combination of attribute setters, so a
   * handler can be taken with get and handed back with reuse instead of being built for every use.
   * All fourteen are created in _jspInit and released in _jspDestroy.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_base;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_message_key;
  /**
   * Serves the app:message tags that set only key and escape; these write every localized string
   * placed inside the page script except the minimum-length message.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_message_key_escape;
  /**
   * Kept apart from the previous pool because its handler also receives arg0, which carries the
   * minimum password length into the message.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_message_key_escape_arg0;
  /**
   * Serves the single html:form tag, whose body holds all visible inputs.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_form;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_errors;
  /**
   * Serves the one bean:message tag that takes an argument, the welcome heading with the person's
   * formatted name.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_message_key_arg0;
  /**
   * Serves the editable name and email inputs, which set property, styleClass and style.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_text_styleClass;
  /**
   * Serves the read-only copies of the name and email inputs shown in the LDAP branch, which add
   * the disabled flag to the same setters.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_text_disabled;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_password;
  /**
   * Serves only the job title input, the one text field that sets a styleId.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_text_styleId;
  /**
   * This pool and the next two serve only the custom footer path: c:set puts values into page
   * scope, c:import pulls in the footer URL, and c:param passes the title and breadcrumb to it.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_set_var;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_import_url;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_param;

  /**
   * Returns the shared static list itself, so every caller sees the same single footer entry.
   */
  public Object getDependants() {
    return dependants;
  }

  /**
   * Creates every tag pool from this servlet's config. It must run before the first _jspService
   * call, because each helper calls get on its pool and a null pool would fail there.
   */
  public void _jspInit() {
    _jspx_tagPool_app_base = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_message_key = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_message_key_escape = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_message_key_escape_arg0 = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_form = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_errors = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_message_key_arg0 = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_text_styleClass = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_text_disabled = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_password = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_text_styleId = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_set_var = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_import_url = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_param = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Hands back every pool's handlers when the servlet is taken out of service. The pools are not
   * rebuilt except by _jspInit, so no request may be served after this.
   */
  public void _jspDestroy() {
    _jspx_tagPool_app_base.release();
    _jspx_tagPool_bean_message_key.release();
    _jspx_tagPool_app_message_key_escape.release();
    _jspx_tagPool_app_message_key_escape_arg0.release();
    _jspx_tagPool_html_form.release();
    _jspx_tagPool_html_errors.release();
    _jspx_tagPool_bean_message_key_arg0.release();
    _jspx_tagPool_html_text_styleClass.release();
    _jspx_tagPool_html_text_disabled.release();
    _jspx_tagPool_html_password.release();
    _jspx_tagPool_html_text_styleId.release();
    _jspx_tagPool_c_set_var.release();
    _jspx_tagPool_c_import_url.release();
    _jspx_tagPool_c_param.release();
  }

  /**
   * Builds the whole response in one pass. It reads session and organisation data, writes the head
   * and a script whose checks depend on that data, writes the form through _jspx_meth_html_form_0,
   * then picks and writes a footer. Any helper returning true stops the page where it stands.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    // All writing happens inside this try, so any Throwable reaches the handler at the end. That
    // includes a failed parse of an org parameter or a missing session attribute. The handler
    // clears buffered output and passes the error to the page context.
    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type and charset are set before the page context obtains the writer, because a
      // response's character encoding must be fixed before its writer is first taken.
      response.setContentType("text/html; charset=UTF-8");
      // The arguments ask for a session, an 8192-character buffer and auto-flush. With the buffer,
      // an error raised before that many characters have been flushed can still be cleared and
      // replaced by the error page.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n\n\n\n\n\n\n\n\n");
    
// The LogonForm session attribute must already exist. If it is missing, logonForm is null and the
// getSession call throws, and the outer catch turns that into a page exception.
LogonForm logonForm = (LogonForm)session.getAttribute("LogonForm");
SessionBean pwsBean = logonForm.getSession();
// When the form carries no SessionBean, a fresh one is used so the rest of the page can still call
// its getters; the new bean is not stored back on the form.
if(pwsBean == null) {
 pwsBean = new SessionBean();
}

// The tag manager script is told the form name and bean name it works on, matching the TagManager
// include inside the form.
String tagManagerJSURL = SessionUtil.encodeURL("includes/TagManagerJS.jsp?form=LogonForm&bean=tagMap", response);
// This URL already has a query string. The script therefore appends &action=preUploadImage to it
// for the upload popup, and posts the whole form to it unchanged when a file is picked.
String ajaxAction = SessionUtil.encodeURL("MILogonExpiredAjax.i4?a=a", response);

// This cache instance serves the terms, name-format and middle-initial lookups. The
// password-length lookup and the footer each call getInstance again.
OrgCache oc = OrgCache.getInstance();

// Terms and Conditions checks
String termsAndConditions = oc.getOrgParm(pwsBean.getOrgBean().getIpOrg(), "TERMSANDCONDITIONS");
// Filled only when the TERMSANDCONDITIONS parameter exists.
TextEntityBean tebText = new TextEntityBean();

// The parameter holds a number; loadText fills tebText from it, and the loaded text then replaces
// the number in termsAndConditions. A value that is not an integer makes parseInt throw and ends
// the page through the outer catch. An absent parameter leaves null, so both the terms section and
// its checkbox check are skipped.
if(termsAndConditions != null) {
	TextProcess tp = new TextProcess();
	tp.loadText(tebText, Integer.parseInt(termsAndConditions));
	termsAndConditions = tebText.getText();
}

//Internet Explorer checks
boolean msie9 = false;
// msie9 becomes true only for a browser reported as MSIE with a known version of 9 or lower.
// BigDecimal.compareTo ignores scale, so 8 gives -1 and both 9 and 9.0 give 0, all true; 10 gives
// 1, and a null version leaves false. The flag picks the upload path in uploadImage.
BrowserInfo browser = pwsBean.getBrowserInfo();
if(browser.isMSIE()) {
	java.math.BigDecimal version = browser.getVersion();
	if(version != null) {
		if(version.compareTo(new java.math.BigDecimal("9")) <= 0) {
			msie9 = true;
		}
	}
}

// Written into the page only in the msie9 branch of uploadImage, where the upload opens in a
// separate 550 by 550 window.
String msieProfileImageUploadAction = SessionUtil.encodeURL("MITimelineSettingsUploadImageIE.i4?formName=LogonForm", response);

// name format
String nameFormat = oc.getOrgParm(pwsBean.getPersonSearchIpOrg(), "NAMEFORMAT");
// Boolean.parseBoolean is true only for "true" in any letter case, so a missing parameter hides
// both the middle-initial field and its hint. nameFormat, read just above from the same org, is
// compared only with "LF" later.
boolean displayMiddleInitial = Boolean.parseBoolean(oc.getOrgParm(pwsBean.getPersonSearchIpOrg(), "DISPLAYMIDDLEINITIAL"));

      out.write("\n<!DOCTYPE html>\n<html>\n<head>\n");
      // Every tag helper returns true when its tag ended with SKIP_PAGE. Returning here stops the
      // page with whatever has been written so far, and the finally block still releases the page
      // context.
      if (_jspx_meth_app_base_0(_jspx_page_context))
        return;
      out.write("\n<title>");
      // The page title comes from the message key mi.text.resetpassword, which is also the source
      // of the footer's page title and breadcrumb.
      if (_jspx_meth_bean_message_0(_jspx_page_context))
        return;
      out.write("</title>\n<script src=\"js/js.js?20170818\"></script>\n<script src=\"js/buttons.js?20170818\"></script>\n<script src=\"js/FormChek.js?20170818\"></script>\n<script src=\"js/Lightbox.js?20170818\"></script>\n<script src=\"js/ElementInfo.js?20170818\"></script>\n\n<link rel=\"stylesheet\" type=\"text/css\" href=\"css/ImageCrop.css?20170818\" />\n<link rel=\"stylesheet\" href=\"css/lightbox.css?20170818\" type=\"text/css\" />\n<link rel=\"stylesheet\" href=\"css/ie.css?20170818\" type=\"text/css\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"css/tagManager.css?20170818\" />\n<link rel=\"stylesheet\" type=\"text/css\" href=\"css/timeline.css?20170818\" />\n<link rel=\"stylesheet\" type=\"text/css\" href=\"css/profile.css?20170818\" />\n<link rel=\"stylesheet\" type=\"text/css\" href=\"css/buttons.css?20170818\" />\n<link rel=\"shortcut icon\" type=\"image/vnd.microsoft.icon\" href=\"favicon.ico\">\n\n<script src=\"");
      // The tag manager script is loaded from the encoded URL built earlier, before the shared
      // scripts and before the common include.
      out.print(tagManagerJSURL);
      out.write("\" type=\"text/javascript\"></script>\n<script src=\"js/json2.js?20170818\" type=\"text/javascript\"></script>\n<script src=\"js/jquery-3.2.1.min.js?20170818\"></script>\n<script src=\"js/ajax.js?20170818\"></script>\n<script src=\"js/EventObj.js?20170818\"></script>\n<script src=\"js/ImageCrop.js?20170818\" type=\"text/javascript\"></script>\n<script src=\"js/window.js?20170818\" type=\"text/javascript\"></script>\n\n");
      // The false argument leaves the buffer unflushed before the include. The excludeTagManager
      // parameter goes to the included page.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "includes/YFCommon.jsp?excludeTagManager=true", out, false);
      // password_onLoad, run from the body's onLoad, sets up the upload lightbox and adds the
      // field hints. It also points ImageCrop's cancel and save callbacks at cancelImageCrop and
      // saveImageCrop, defined further down the same script. Each hint is a localized message
      // escaped for a quoted JavaScript string and shown in #CCCCCC.
      out.write("\n\n\n<script language=\"JavaScript\">\n<!--\n\n\n\n// Start up/on load function\nfunction password_onLoad() \n{\n    \n    Lightbox.generatePopup('uploadPopupDiv', false, 'uploadPopupDiv', true, 'lightbox-top-gutter-color', true);\n    Lightbox.setBackgroundColour('uploadPopupDiv', 'greyBackground');\n    \n    addAllElementInfo();\n\n    ImageCrop.cancelCallback = cancelImageCrop;\n    ImageCrop.callbackFunction = saveImageCrop;\n\n\n} \n\nfunction addAllElementInfo() {\n    addElementInfo(document.LogonForm.jobTitle, '");
      // The job title hint; the message tag writes straight into the single-quoted script
      // argument, which is why these tags ask for js escaping.
      if (_jspx_meth_app_message_0(_jspx_page_context))
        return;
      out.write("', '#CCCCCC');\n    addElementInfo(document.LogonForm.userDescription, '");
      if (_jspx_meth_app_message_1(_jspx_page_context))
        return;
      out.write("', '#CCCCCC');\n    addElementInfo(document.LogonForm.firstName, '");
      if (_jspx_meth_app_message_2(_jspx_page_context))
        return;
      out.write("', '#CCCCCC');\n");
// The middle-initial hint is written only under the same flag that renders the middleInitial
// input. Otherwise document.LogonForm.middleInitial would not exist when the hint is added.
if(displayMiddleInitial) {
      out.write("\n    addElementInfo(document.LogonForm.middleInitial, '");
      if (_jspx_meth_app_message_3(_jspx_page_context))
        return;
      out.write("', '#CCCCCC');\n");
}
      out.write("\n    addElementInfo(document.LogonForm.lastName, '");
      if (_jspx_meth_app_message_4(_jspx_page_context))
        return;
      out.write("', '#CCCCCC');\n    addElementInfo(document.LogonForm.emailAddress, '");
      if (_jspx_meth_app_message_5(_jspx_page_context))
        return;
      // showField and showDefaultText swap a grey placeholder box (id fieldText) with its hidden
      // password input (id fieldActual). Focusing the placeholder calls showField without a second
      // argument, so the password box is shown and focused. Blurring a password box left empty
      // swaps back. validate_fields then collects one line per failed check into strMissingInfo.
      out.write("', '#CCCCCC');\n}\n\nvar currentField;\n\nfunction showField(field, show) {\n\tcurrentField = field;\n\tif(!show) {\n\t\t$('#' + field + 'Actual').show().focus();\n\t\t$('#' + field + 'Text').hide().blur();\n\t}\n}\n\nfunction showDefaultText() {\n\tvar pwField = getObj(currentField + 'Actual');\n\tif(pwField.value == \"\") {\n\t\t$('#' + currentField + 'Actual').hide();\n\t\t$('#' + currentField + 'Text').show();\n\t}\n}\n\n//\n// Validation function\n//\nfunction validate_fields(dest) \n{\n    var strMissingInfo       = \"\";\n\n    // validate required fields\n    if(!isFieldSet(document.LogonForm, 'firstName'))\n        strMissingInfo += \"\\n     -  ");
      // The first-name label used as the line for an empty firstName field.
      if (_jspx_meth_app_message_6(_jspx_page_context))
        return;
      out.write("\";\n\n    if(!isFieldSet(document.LogonForm, 'lastName'))\n    \tstrMissingInfo += \"\\n     -  ");
      // The last-name label used as the line for an empty lastName field.
      if (_jspx_meth_app_message_7(_jspx_page_context))
        return;
      out.write("\";\n\t\n    if(!isFieldSet(document.LogonForm, 'emailAddress')) {\n        strMissingInfo += \"\\n     -  ");
      // An empty email field adds the email label line.
      if (_jspx_meth_app_message_8(_jspx_page_context))
        return;
      out.write("\";\n    } else if(!isEmail(document.LogonForm.emailAddress.value)) {\n    \tstrMissingInfo += \"\\n     -  ");
      // A non-empty email rejected by isEmail adds this line instead, so each submit gets at most
      // one email line.
      if (_jspx_meth_app_message_9(_jspx_page_context))
        return;
      out.write("\";\n\t}  \n\n    ");
// For an "LDAP" private key id, none of the password checks are written, matching the form, which
// then has no password fields. The terms check further down is written in both cases.
if("LDAP".equals(pwsBean.getPrsnBean().getPrivateKeyId())) {
	// do nothing
}else{
      // pwok stays true only if all three password fields are filled, and only then are the two
      // new values compared.
      out.write("\n    \n    var pwok = true;\n    if (!isFieldSet(document.LogonForm,'currentPassword')) {\n        strMissingInfo += \"\\n     -  ");
      // The current-password label line for an empty currentPassword field.
      if (_jspx_meth_app_message_10(_jspx_page_context))
        return;
      out.write("\" ;\n        pwok = false;\n    }\n\n    if (!isFieldSet(document.LogonForm,'newPassword')) {\n        strMissingInfo += \"\\n     -  ");
      // The new-password label line for an empty newPassword field.
      if (_jspx_meth_app_message_11(_jspx_page_context))
        return;
      out.write("\" ;\n        pwok = false;\n    }\n\n    if (!isFieldSet(document.LogonForm,'newPassword2')) {\n        strMissingInfo += \"\\n     -  ");
      // The confirm-password label line for an empty newPassword2 field.
      if (_jspx_meth_app_message_12(_jspx_page_context))
        return;
      out.write("\" ;\n        pwok = false;\n    }\n\n    if (pwok && document.LogonForm.newPassword.value != document.LogonForm.newPassword2.value)\n        strMissingInfo = '   - ");
      // The mismatch line, written when both new-password fields are filled but differ.
      if (_jspx_meth_app_message_13(_jspx_page_context))
        return;
      out.write("\\n';\n\n");

// The minimum length defaults to 4. The PASSWORDLENGTH parameter replaces it when it parses, and
// any exception keeps 4, including parseInt on a missing (null) value. For example, "8" makes the
// script test trimmed length < 8, so "abc" fails and "abcdefgh" passes; a value of 0 or less means
// the test never fires.
int count = 4;
try {
  	String c = OrgCache.getInstance().getOrgParm(pwsBean.getOrgBean().getIpOrg(), "PASSWORDLENGTH");
  	count=Integer.parseInt(c);
}catch(Exception ignore){
}

      out.write(" \n    if (trim(document.LogonForm.newPassword.value).length < ");
      out.print(count);
      out.write(")\n    \t strMissingInfo += '\\n     -  ");
      // The same count is passed to the message as its argument, so the number shown in the
      // message and the number tested in the script agree.
      if (_jspx_meth_app_message_key_escape_arg0_0(_jspx_page_context, count))
        return;
      out.write("';\n    \t \n    ");
}
      out.write("\t \n    \t \n   \t");
// The checkbox check uses the same condition as the form's terms section, so agreeTerms exists
// whenever the script looks it up.
if (!UtilString.isNullOrEmpty(termsAndConditions)) {
      out.write("\n\tvar agreeBox = getObj('agreeTerms');\n\tif(agreeBox.checked == false) {\n        strMissingInfo += \"\\n     -  ");
      if (_jspx_meth_app_message_15(_jspx_page_context))
        return;
      out.write("\\n\" ;\n\t}\n");
}
      // on_submit runs the field checks only when dest is "submit"; other actions, such as
      // saveProfileImage, skip them. On failure it puts the hints back and alerts a header, a
      // separator, the collected lines, another separator and a footer. On success it sets the
      // hidden action to dest, sets subAction when a second argument was passed, and submits.
      out.write(" \n    return   strMissingInfo; \n}\n\n// Validation on submit\n\nfunction on_submit(dest) \n{\n\t\n\tremoveElementInfo(document.LogonForm);\n\t\n\tstrMissingInfo = \"\";\n\tif(dest == \"submit\") {\n\t\tstrMissingInfo = validate_fields(document.LogonForm, dest);\n\t}\n\tif  (strMissingInfo != \"\")\n\t{\n\t       addAllElementInfo();\n\n   \tstrMissingInfo =\n           \"");
      // The header message placed above the list of failed checks in the alert.
      if (_jspx_meth_app_message_16(_jspx_page_context))
        return;
      out.write("\\n\" +\n           \"_____________________________\\n\\n\" +\n           strMissingInfo +\n           \"\\n_____________________________\\n\" +\n           \"");
      // The footer message placed below the list of failed checks in the alert.
      if (_jspx_meth_app_message_17(_jspx_page_context))
        return;
      // checkKey, bound to the body's keypress, stops the Enter key from propagating, using
      // stopPropagation where it exists and cancelBubble otherwise. keypress submits the given
      // action on Enter.
      out.write("\";\n        \n         alert(strMissingInfo);\n\t}\n\telse\n\t{\n\t \t   document.LogonForm.action.value=dest;\n\t \t   if (on_submit.arguments.length > 1)\n\t \t      document.LogonForm.subAction.value = on_submit.arguments[1];\n\t\t   document.LogonForm.submit();\n\t}\n}\n\nfunction checkKey(e) {\n   var key = e.keyCode;\n   if (key == 13) {\n      if (e.stopPropagation) {\n         // W3C standard variant\n         e.stopPropagation()\n      } else {\n         // IE variant\n         e.cancelBubble = true\n      }\n   }\n}\n\nfunction keypress(e, action) {\n   if (e.keyCode == 13) {\n      on_submit(action);\n   }\n}\n\nfunction uploadImage() {\n\n");
// Browsers flagged as MSIE 9 or lower get a separate upload window. All others get the in-page
// lightbox, filled by an ajax request.
if(msie9) {
      out.write("\n\n   NewWindow('");
      out.print(msieProfileImageUploadAction);
      out.write("', 'UploadProfileImage', 550, 550);\n\n");
}else {
      // The popup is 500 by 500 and centred from the window size. For example, a 1200 by 900
      // window gives left (1200-500)/2 = 350 and top (900-500)/2 = 200. The preUploadImage
      // response then replaces the popup content, and errFn only hides the loader.
      out.write("\n\n   var params = {\n      outsideDivName: 'uploadPopupDiv',\n      maximise: false,\n      id: 'uploadPopupDiv',\n      clickableBackground: false,\n      windowWidth: 500,\n      windowHeight: 500,\n      zindex: 300,\n      show: true,\n      topGutterText: '");
      // The lightbox heading text; this tag sets its key before its escape, with the same result
      // as the other message tags.
      if (_jspx_meth_app_message_18(_jspx_page_context))
        return;
      out.write("',\n      alternativeCloseButton: true\n   };\n\n   var ww = getWindowWidth();\n   var wh = getWindowHeight();\n   params.positionTop = (wh - params.windowHeight) / 2;\n   params.positionLeft = (ww - params.windowWidth) / 2;\n\n   Lightbox.resizePopup(params);\n   Lightbox.showLoader(params.id);\n\n   // ajax call\n   var fn = function(html, context, xml) {\n      Lightbox.hideLoader(params.id);\n      Lightbox.updateContent(params.id, html);\n   };\n   var errFn = function(html, context, xml) {\n\t   Lightbox.hideLoader(params.id);\n   };\n\n   AjaxRequest.getRequest('");
      // The GET request reuses the ajax URL and adds action=preUploadImage after the existing a=a
      // parameter.
      out.print(ajaxAction);
      out.write("&action=preUploadImage', fn, null, errFn, true);\n   \n");
}
      // imageSelected does nothing until a file is chosen. It then sets the hidden action to
      // imageSelected and posts the whole multipart form to the ajax URL, putting the reply into
      // the popup. saveImageCrop submits with action saveProfileImage and the crop box as JSON in
      // subAction, which skips the field checks.
      out.write("\n\n}\n\nfunction imageSelected() {\n\n   var frm = document.LogonForm;\n   if (frm.imageUpload.value == '') return;\n\n   Lightbox.showLoader('uploadPopupDiv');\n\n   frm.action.value = 'imageSelected';\n   var fn = function(html, context, xml) {\n\t  Lightbox.hideLoader('uploadPopupDiv');\n      Lightbox.updateContent('uploadPopupDiv', html);\n   };\n   var errFn = function(html, context, xml) {\n\t   Lightbox.hideLoader('uploadPopupDiv');\n   };\n   AjaxRequest.postRequest(document.LogonForm, '");
      out.print(ajaxAction);
      out.write("', fn, null, errFn, true);\n\n}\n\nfunction cancelImageCrop() {\n   hideDiv('uploadPopupDiv');\n}\n\nfunction saveImageCrop(dimensions) {\n   // copy dimensions into a new object to avoid a bug with IE8's native JSON code\n   var obj = {\n      x: dimensions.x,\n      y: dimensions.y,\n      width: dimensions.width,\n      height: dimensions.height\n   };\n   hideDiv('uploadPopupDiv');\n   on_submit('saveProfileImage', JSON.stringify(obj));\n}\n\n\n//-->\n</script>\n\n<!-- Include custom css here. This should be after any other css includes. -->\n<link rel=\"stylesheet\" type=\"text/css\" href=\"css/CustomCSS.i4\" />\n</head>\n<body leftmargin=\"0\" topmargin=\"0\" onLoad=\"password_onLoad();\" onKeyPress=\"checkKey(event)\" style=\"height:100%\">\n");

// Both values come from the same resource key as the page title. They are used only when a custom
// footer is imported, as its pageTitle and pageBreadcrumb parameters.
String breadCrumbTitle = UtilString.getResourceString(request, "mi.text.resetpassword");
String pageTitle = UtilString.getResourceString(request, "mi.text.resetpassword");

      out.write("\n<!-- --------------------------------------------------------------------------------------------------- -->\n");
      // The form helper receives the values computed above because its body branches on them. A
      // true result means one of its tags asked to skip the rest of the page.
      if (_jspx_meth_html_form_0(_jspx_page_context, request, response, logonForm, pwsBean, nameFormat, displayMiddleInitial, termsAndConditions))
        return;
      out.write('\n');
      out.write('\n');
      out.write("<!-- Standard Footer used throughout the site -->\n\n\n\n\n\n");
 
// The footer setting resolves to "NONE", "CUSTOM" or another value. Logged-on users read it from
// their person-search org unless the session bean disables the footer. Anyone not logged on reads
// it from the Const.UNO org. Only "CUSTOM" also reads a footer URL.
OrgCache ft_oc = OrgCache.getInstance();
String ft_customFooterNav = null;
String ft_customFooterNavURL = null;
// pwsBean is never null here, since a fresh bean replaced a missing one earlier; the branch
// therefore turns only on isLoggedOn.
if (pwsBean != null && pwsBean.isLoggedOn()) {
	if (Boolean.TRUE.equals(pwsBean.getYfDisableFooter())) {
		ft_customFooterNav = "NONE";
	} else {
		ft_customFooterNav = ft_oc.getOrgParm(pwsBean.getPersonSearchIpOrg(), "CUSTOMFOOTERNAV");
		if ("CUSTOM".equals(ft_customFooterNav)) {
			ft_customFooterNavURL = ft_oc.getOrgParm(pwsBean.getPersonSearchIpOrg(), "CUSTOMFOOTERNAVURL");
		}
		// Any value other than CUSTOM or NONE, including null, becomes STANDARD first.
		if (!"CUSTOM".equals(ft_customFooterNav) && !"NONE".equals(ft_customFooterNav)) {
			ft_customFooterNav = "STANDARD";
			// When the person-search org differs from the session org's own org, the session org's
			// setting replaces STANDARD. For example, NONE there suppresses the footer, CUSTOM
			// brings that org's URL, and null later falls into the standard path.
			if (!pwsBean.getPersonSearchIpOrg().equals(pwsBean.getOrgBean().getIpOrg())) {
				ft_customFooterNav = ft_oc.getOrgParm(pwsBean.getOrgBean().getIpOrg(), "CUSTOMFOOTERNAV");
				if ("CUSTOM".equals(ft_customFooterNav)) {
					ft_customFooterNavURL = ft_oc.getOrgParm(pwsBean.getOrgBean().getIpOrg(), "CUSTOMFOOTERNAVURL");
				}
			}
		}
	}	
} else {
	// Without a logged-on user, only the Const.UNO org's parameters decide the footer.
	ft_customFooterNav = ft_oc.getOrgParm(Const.UNO, "CUSTOMFOOTERNAV");
	if ("CUSTOM".equals(ft_customFooterNav)) {
		ft_customFooterNavURL = ft_oc.getOrgParm(Const.UNO, "CUSTOMFOOTERNAVURL");
	}
}

// A CUSTOM setting with a null or empty URL writes no footer at all.
if ("CUSTOM".equals(ft_customFooterNav)) {
	// load custom navigation from the URL entered
	if (ft_customFooterNavURL != null && !ft_customFooterNavURL.equals("")) {
		// Any Throwable from the import is caught here. Its stack trace is printed and a "Problem
		// accessing" line naming the URL is written into the page instead of the footer.
		try {
	
      out.write("     \n<!-- including ");
      out.print(ft_customFooterNavURL);
      out.write(" -->\n");
      // The three c:set calls put the URL, title and breadcrumb into page-scope variables, because
      // the import below and its parameters read them as EL expressions.
      if (_jspx_meth_c_set_0(_jspx_page_context, ft_customFooterNavURL))
        return;
      out.write('\n');
      if (_jspx_meth_c_set_1(_jspx_page_context, pageTitle))
        return;
      out.write('\n');
      if (_jspx_meth_c_set_2(_jspx_page_context, breadCrumbTitle))
        return;
      out.write('\n');
      //  c:import
      org.apache.taglibs.standard.tag.el.core.ImportTag _jspx_th_c_import_0 = (org.apache.taglibs.standard.tag.el.core.ImportTag) _jspx_tagPool_c_import_url.get(org.apache.taglibs.standard.tag.el.core.ImportTag.class);
      _jspx_th_c_import_0.setPageContext(_jspx_page_context);
      _jspx_th_c_import_0.setParent(null);
      _jspx_th_c_import_0.setUrl("${ft_customFooterNavURL}");
      // The one-element array counts the bodies pushed for this tag. The catch below pops exactly
      // that many, so out points back at the page writer before doCatch runs.
      int[] _jspx_push_body_count_c_import_0 = new int[] { 0 };
      try {
        int _jspx_eval_c_import_0 = _jspx_th_c_import_0.doStartTag();
        if (_jspx_eval_c_import_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          // A body is pushed only when the tag did not ask for EVAL_BODY_INCLUDE; the matching pop
          // below uses the same test.
          if (_jspx_eval_c_import_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.pushBody();
            _jspx_push_body_count_c_import_0[0]++;
            _jspx_th_c_import_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
            _jspx_th_c_import_0.doInitBody();
          }
          do {
            out.write("\n  ");
            // Both c:param children get this import as their parent, which is how their name and
            // value reach it.
            if (_jspx_meth_c_param_0(_jspx_th_c_import_0, _jspx_page_context, _jspx_push_body_count_c_import_0))
              return;
            out.write("\n  ");
            if (_jspx_meth_c_param_1(_jspx_th_c_import_0, _jspx_page_context, _jspx_push_body_count_c_import_0))
              return;
            out.write('\n');
            // The body repeats only while doAfterBody returns EVAL_BODY_AGAIN.
            int evalDoAfterBody = _jspx_th_c_import_0.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
          if (_jspx_eval_c_import_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.popBody();
            _jspx_push_body_count_c_import_0[0]--;
          }
        }
        // SKIP_PAGE from doEndTag ends the page here, without the closing body and html tags.
        if (_jspx_th_c_import_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
          return;
      } catch (Throwable _jspx_exception) {
        // The counter is decremented as each pushed body is popped, so it ends at zero.
        while (_jspx_push_body_count_c_import_0[0]-- > 0)
          out = _jspx_page_context.popBody();
        _jspx_th_c_import_0.doCatch(_jspx_exception);
      } finally {
        _jspx_th_c_import_0.doFinally();
        _jspx_tagPool_c_import_url.reuse(_jspx_th_c_import_0);
      }
      out.write('\n');
    
		} catch (Throwable t) {
			t.printStackTrace();
	
      out.write("\nProblem accessing the absolute URL: ");
      out.print(ft_customFooterNavURL);
      out.write('\n');
    
		}
	}
} else if (!"NONE".equals(ft_customFooterNav)) {
	// The standard footer URL always comes from the Const.UNO org, whoever is logged on.
	String ft_stdFooterURL = ft_oc.getOrgParm(Const.UNO, "STANDARDFOOTERURL");		
	// A null or blank URL falls back to includes/StandardFooter.jsp only when the request
	// attribute allowStdFooter prints as "true"; for example, Boolean.TRUE or the String "true"
	// both qualify. Otherwise a null URL leaves no footer.
	if (ft_stdFooterURL == null || ft_stdFooterURL.trim().length() == 0) {
		Object allowStdFooter = request.getAttribute("allowStdFooter");
		if (allowStdFooter != null && allowStdFooter.toString().equals("true"))
			ft_stdFooterURL = "includes/StandardFooter.jsp";					
	}
	if (ft_stdFooterURL != null) {
		// Errors from the include are caught the same way as for the custom footer: the stack
		// trace is printed and a "Problem accessing" line names the URL.
		try {
	
      out.write('\n');
      out.write('\t');
      // The false argument includes without flushing the buffer first.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, ft_stdFooterURL, out, false);
      out.write('\n');
      out.write('\t');
    
		} catch (Throwable t) {
			t.printStackTrace();
	
      out.write("\n\tProblem accessing the absolute URL: ");
      out.print(ft_stdFooterURL);
      out.write('\n');
      out.write('\t');
    
		}
	}
}

      out.write('\n');
      out.write("\n</body>\n</html>");
    } catch (Throwable t) {
      // A SkipPageException ends the page with no error handling. Any other Throwable is handled
      // below.
      if (!(t instanceof SkipPageException)){
        // out may still point at a pushed body, so it is reset to the page writer before its
        // buffer is cleared.
        out = _jspx_out;
        // Clearing fails once output has been flushed, so a bufferless writer (size 0) is left
        // alone.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // The page context is released in every case, including the early returns taken when a tag
      // asks to skip the page.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Runs the app:base tag in the head with no parent and no attributes. Like every helper here, it
   * hands the handler back to its pool on both exits and returns true only on SKIP_PAGE.
   */
  private boolean _jspx_meth_app_base_0(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:base
    YFBaseTag _jspx_th_app_base_0 = (YFBaseTag) _jspx_tagPool_app_base.get(YFBaseTag.class);
    _jspx_th_app_base_0.setPageContext(_jspx_page_context);
    _jspx_th_app_base_0.setParent(null);
    int _jspx_eval_app_base_0 = _jspx_th_app_base_0.doStartTag();
    if (_jspx_th_app_base_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_base.reuse(_jspx_th_app_base_0);
      return true;
    }
    _jspx_tagPool_app_base.reuse(_jspx_th_app_base_0);
    return false;
  }

  /**
   * Writes the page title text inside the title element, from the same key the footer uses for its
   * title and breadcrumb.
   */
  private boolean _jspx_meth_bean_message_0(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mi.text.resetpassword");
    int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_0);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_0);
    return false;
  }

  /**
   * Writes the job title hint into addAllElementInfo. Its js escape keeps quotes in the message
   * from ending the single-quoted script string.
   */
  private boolean _jspx_meth_app_message_0(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_app_message_0 = (MessageTag) _jspx_tagPool_app_message_key_escape.get(MessageTag.class);
    _jspx_th_app_message_0.setPageContext(_jspx_page_context);
    _jspx_th_app_message_0.setParent(null);
    _jspx_th_app_message_0.setEscape("js");
    _jspx_th_app_message_0.setKey("mi.text.timeline.settings.job.title");
    int _jspx_eval_app_message_0 = _jspx_th_app_message_0.doStartTag();
    if (_jspx_th_app_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape.reuse(_jspx_th_app_message_0);
      return true;
    }
    _jspx_tagPool_app_message_key_escape.reuse(_jspx_th_app_message_0);
    return false;
  }

  /**
   * Writes the hint for the userDescription textarea into addAllElementInfo.
   */
  private boolean _jspx_meth_app_message_1(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_app_message_1 = (MessageTag) _jspx_tagPool_app_message_key_escape.get(MessageTag.class);
    _jspx_th_app_message_1.setPageContext(_jspx_page_context);
    _jspx_th_app_message_1.setParent(null);
    _jspx_th_app_message_1.setEscape("js");
    _jspx_th_app_message_1.setKey("mi.text.timeline.settings.initial.description");
    int _jspx_eval_app_message_1 = _jspx_th_app_message_1.doStartTag();
    if (_jspx_th_app_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape.reuse(_jspx_th_app_message_1);
      return true;
    }
    _jspx_tagPool_app_message_key_escape.reuse(_jspx_th_app_message_1);
    return false;
  }

  /**
   * Writes the first-name hint; the same key appears again in the required-field list of
   * validate_fields.
   */
  private boolean _jspx_meth_app_message_2(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_app_message_2 = (MessageTag) _jspx_tagPool_app_message_key_escape.get(MessageTag.class);
    _jspx_th_app_message_2.setPageContext(_jspx_page_context);
    _jspx_th_app_message_2.setParent(null);
    _jspx_th_app_message_2.setEscape("js");
    _jspx_th_app_message_2.setKey("mi.text.firstname");
    int _jspx_eval_app_message_2 = _jspx_th_app_message_2.doStartTag();
    if (_jspx_th_app_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape.reuse(_jspx_th_app_message_2);
      return true;
    }
    _jspx_tagPool_app_message_key_escape.reuse(_jspx_th_app_message_2);
    return false;
  }

  /**
   * Writes the middle-initial hint, called only when the middle-initial flag is true.
   */
  private boolean _jspx_meth_app_message_3(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_app_message_3 = (MessageTag) _jspx_tagPool_app_message_key_escape.get(MessageTag.class);
    _jspx_th_app_message_3.setPageContext(_jspx_page_context);
    _jspx_th_app_message_3.setParent(null);
    _jspx_th_app_message_3.setEscape("js");
    _jspx_th_app_message_3.setKey("mi.text.middle.initial");
    int _jspx_eval_app_message_3 = _jspx_th_app_message_3.doStartTag();
    if (_jspx_th_app_message_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape.reuse(_jspx_th_app_message_3);
      return true;
    }
    _jspx_tagPool_app_message_key_escape.reuse(_jspx_th_app_message_3);
    return false;
  }

  /**
   * Writes the last-name hint used by addAllElementInfo.
   */
  private boolean _jspx_meth_app_message_4(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_app_message_4 = (MessageTag) _jspx_tagPool_app_message_key_escape.get(MessageTag.class);
    _jspx_th_app_message_4.setPageContext(_jspx_page_context);
    _jspx_th_app_message_4.setParent(null);
    _jspx_th_app_message_4.setEscape("js");
    _jspx_th_app_message_4.setKey("mi.text.lastname");
    int _jspx_eval_app_message_4 = _jspx_th_app_message_4.doStartTag();
    if (_jspx_th_app_message_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape.reuse(_jspx_th_app_message_4);
      return true;
    }
    _jspx_tagPool_app_message_key_escape.reuse(_jspx_th_app_message_4);
    return false;
  }

  /**
   * Writes the email hint used by addAllElementInfo.
   */
  private boolean _jspx_meth_app_message_5(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_app_message_5 = (MessageTag) _jspx_tagPool_app_message_key_escape.get(MessageTag.class);
    _jspx_th_app_message_5.setPageContext(_jspx_page_context);
    _jspx_th_app_message_5.setParent(null);
    _jspx_th_app_message_5.setEscape("js");
    _jspx_th_app_message_5.setKey("mi.text.email");
    int _jspx_eval_app_message_5 = _jspx_th_app_message_5.doStartTag();
    if (_jspx_th_app_message_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape.reuse(_jspx_th_app_message_5);
      return true;
    }
    _jspx_tagPool_app_message_key_escape.reuse(_jspx_th_app_message_5);
    return false;
  }

  /**
   * Writes the first-name line added when firstName is empty on submit.
   */
  private boolean _jspx_meth_app_message_6(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_app_message_6 = (MessageTag) _jspx_tagPool_app_message_key_escape.get(MessageTag.class);
    _jspx_th_app_message_6.setPageContext(_jspx_page_context);
    _jspx_th_app_message_6.setParent(null);
    _jspx_th_app_message_6.setEscape("js");
    _jspx_th_app_message_6.setKey("mi.text.firstname");
    int _jspx_eval_app_message_6 = _jspx_th_app_message_6.doStartTag();
    if (_jspx_th_app_message_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape.reuse(_jspx_th_app_message_6);
      return true;
    }
    _jspx_tagPool_app_message_key_escape.reuse(_jspx_th_app_message_6);
    return false;
  }

  /**
   * Writes the last-name line added when lastName is empty on submit.
   */
  private boolean _jspx_meth_app_message_7(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_app_message_7 = (MessageTag) _jspx_tagPool_app_message_key_escape.get(MessageTag.class);
    _jspx_th_app_message_7.setPageContext(_jspx_page_context);
    _jspx_th_app_message_7.setParent(null);
    _jspx_th_app_message_7.setEscape("js");
    _jspx_th_app_message_7.setKey("mi.text.lastname");
    int _jspx_eval_app_message_7 = _jspx_th_app_message_7.doStartTag();
    if (_jspx_th_app_message_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape.reuse(_jspx_th_app_message_7);
      return true;
    }
    _jspx_tagPool_app_message_key_escape.reuse(_jspx_th_app_message_7);
    return false;
  }

  /**
   * Writes the email line added when emailAddress is empty on submit.
   */
  private boolean _jspx_meth_app_message_8(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_app_message_8 = (MessageTag) _jspx_tagPool_app_message_key_escape.get(MessageTag.class);
    _jspx_th_app_message_8.setPageContext(_jspx_page_context);
    _jspx_th_app_message_8.setParent(null);
    _jspx_th_app_message_8.setEscape("js");
    _jspx_th_app_message_8.setKey("mi.text.email");
    int _jspx_eval_app_message_8 = _jspx_th_app_message_8.doStartTag();
    if (_jspx_th_app_message_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape.reuse(_jspx_th_app_message_8);
      return true;
    }
    _jspx_tagPool_app_message_key_escape.reuse(_jspx_th_app_message_8);
    return false;
  }

  /**
   * Writes the line added when the email is filled but rejected by isEmail.
   */
  private boolean _jspx_meth_app_message_9(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_app_message_9 = (MessageTag) _jspx_tagPool_app_message_key_escape.get(MessageTag.class);
    _jspx_th_app_message_9.setPageContext(_jspx_page_context);
    _jspx_th_app_message_9.setParent(null);
    _jspx_th_app_message_9.setEscape("js");
    _jspx_th_app_message_9.setKey("mi.text.emailnotvaild");
    int _jspx_eval_app_message_9 = _jspx_th_app_message_9.doStartTag();
    if (_jspx_th_app_message_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape.reuse(_jspx_th_app_message_9);
      return true;
    }
    _jspx_tagPool_app_message_key_escape.reuse(_jspx_th_app_message_9);
    return false;
  }

  /**
   * Writes the line added when the current password is empty; called only outside the LDAP case.
   */
  private boolean _jspx_meth_app_message_10(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_app_message_10 = (MessageTag) _jspx_tagPool_app_message_key_escape.get(MessageTag.class);
    _jspx_th_app_message_10.setPageContext(_jspx_page_context);
    _jspx_th_app_message_10.setParent(null);
    _jspx_th_app_message_10.setEscape("js");
    _jspx_th_app_message_10.setKey("mi.text.currentpassword");
    int _jspx_eval_app_message_10 = _jspx_th_app_message_10.doStartTag();
    if (_jspx_th_app_message_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape.reuse(_jspx_th_app_message_10);
      return true;
    }
    _jspx_tagPool_app_message_key_escape.reuse(_jspx_th_app_message_10);
    return false;
  }

  /**
   * Writes the line added when the new password is empty.
   */
  private boolean _jspx_meth_app_message_11(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_app_message_11 = (MessageTag) _jspx_tagPool_app_message_key_escape.get(MessageTag.class);
    _jspx_th_app_message_11.setPageContext(_jspx_page_context);
    _jspx_th_app_message_11.setParent(null);
    _jspx_th_app_message_11.setEscape("js");
    _jspx_th_app_message_11.setKey("mi.text.newpassword");
    int _jspx_eval_app_message_11 = _jspx_th_app_message_11.doStartTag();
    if (_jspx_th_app_message_11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape.reuse(_jspx_th_app_message_11);
      return true;
    }
    _jspx_tagPool_app_message_key_escape.reuse(_jspx_th_app_message_11);
    return false;
  }

  /**
   * Writes the line added when the repeated new password is empty.
   */
  private boolean _jspx_meth_app_message_12(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_app_message_12 = (MessageTag) _jspx_tagPool_app_message_key_escape.get(MessageTag.class);
    _jspx_th_app_message_12.setPageContext(_jspx_page_context);
    _jspx_th_app_message_12.setParent(null);
    _jspx_th_app_message_12.setEscape("js");
    _jspx_th_app_message_12.setKey("mi.text.confirmpassword");
    int _jspx_eval_app_message_12 = _jspx_th_app_message_12.doStartTag();
    if (_jspx_th_app_message_12.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape.reuse(_jspx_th_app_message_12);
      return true;
    }
    _jspx_tagPool_app_message_key_escape.reuse(_jspx_th_app_message_12);
    return false;
  }

  /**
   * Writes the line used when the two new passwords differ.
   */
  private boolean _jspx_meth_app_message_13(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_app_message_13 = (MessageTag) _jspx_tagPool_app_message_key_escape.get(MessageTag.class);
    _jspx_th_app_message_13.setPageContext(_jspx_page_context);
    _jspx_th_app_message_13.setParent(null);
    _jspx_th_app_message_13.setEscape("js");
    _jspx_th_app_message_13.setKey("mi.text.passwordnotmatch");
    int _jspx_eval_app_message_13 = _jspx_th_app_message_13.doStartTag();
    if (_jspx_th_app_message_13.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape.reuse(_jspx_th_app_message_13);
      return true;
    }
    _jspx_tagPool_app_message_key_escape.reuse(_jspx_th_app_message_13);
    return false;
  }

  /**
   * Writes the minimum-length message with count as its argument, for example "8" when
   * PASSWORDLENGTH is 8. It uses its own pool because this handler also sets arg0.
   */
  private boolean _jspx_meth_app_message_key_escape_arg0_0(PageContext _jspx_page_context, int count)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_app_message_key_escape_arg0_0 = (MessageTag) _jspx_tagPool_app_message_key_escape_arg0.get(MessageTag.class);
    _jspx_th_app_message_key_escape_arg0_0.setPageContext(_jspx_page_context);
    _jspx_th_app_message_key_escape_arg0_0.setParent(null);
    _jspx_th_app_message_key_escape_arg0_0.setEscape("js");
    _jspx_th_app_message_key_escape_arg0_0.setKey("mi.text.passwordnchar");
    _jspx_th_app_message_key_escape_arg0_0.setArg0(Integer.toString(count));
    int _jspx_eval_app_message_key_escape_arg0_0 = _jspx_th_app_message_key_escape_arg0_0.doStartTag();
    if (_jspx_th_app_message_key_escape_arg0_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape_arg0.reuse(_jspx_th_app_message_key_escape_arg0_0);
      return true;
    }
    _jspx_tagPool_app_message_key_escape_arg0.reuse(_jspx_th_app_message_key_escape_arg0_0);
    return false;
  }

  /**
   * Writes the line added when the terms checkbox is left unticked; called only when terms text
   * exists.
   */
  private boolean _jspx_meth_app_message_15(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_app_message_15 = (MessageTag) _jspx_tagPool_app_message_key_escape.get(MessageTag.class);
    _jspx_th_app_message_15.setPageContext(_jspx_page_context);
    _jspx_th_app_message_15.setParent(null);
    _jspx_th_app_message_15.setEscape("js");
    _jspx_th_app_message_15.setKey("mi.text.termsandconditions.notcheck");
    int _jspx_eval_app_message_15 = _jspx_th_app_message_15.doStartTag();
    if (_jspx_th_app_message_15.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape.reuse(_jspx_th_app_message_15);
      return true;
    }
    _jspx_tagPool_app_message_key_escape.reuse(_jspx_th_app_message_15);
    return false;
  }

  /**
   * Writes the alert header shown above the failed checks.
   */
  private boolean _jspx_meth_app_message_16(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_app_message_16 = (MessageTag) _jspx_tagPool_app_message_key_escape.get(MessageTag.class);
    _jspx_th_app_message_16.setPageContext(_jspx_page_context);
    _jspx_th_app_message_16.setParent(null);
    _jspx_th_app_message_16.setEscape("js");
    _jspx_th_app_message_16.setKey("mi.text.correctfields");
    int _jspx_eval_app_message_16 = _jspx_th_app_message_16.doStartTag();
    if (_jspx_th_app_message_16.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape.reuse(_jspx_th_app_message_16);
      return true;
    }
    _jspx_tagPool_app_message_key_escape.reuse(_jspx_th_app_message_16);
    return false;
  }

  /**
   * Writes the alert footer shown below the failed checks.
   */
  private boolean _jspx_meth_app_message_17(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_app_message_17 = (MessageTag) _jspx_tagPool_app_message_key_escape.get(MessageTag.class);
    _jspx_th_app_message_17.setPageContext(_jspx_page_context);
    _jspx_th_app_message_17.setParent(null);
    _jspx_th_app_message_17.setEscape("js");
    _jspx_th_app_message_17.setKey("mi.text.correctfields2");
    int _jspx_eval_app_message_17 = _jspx_th_app_message_17.doStartTag();
    if (_jspx_th_app_message_17.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape.reuse(_jspx_th_app_message_17);
      return true;
    }
    _jspx_tagPool_app_message_key_escape.reuse(_jspx_th_app_message_17);
    return false;
  }

  /**
   * Writes the lightbox heading used in the non-MSIE upload path.
   */
  private boolean _jspx_meth_app_message_18(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_app_message_18 = (MessageTag) _jspx_tagPool_app_message_key_escape.get(MessageTag.class);
    _jspx_th_app_message_18.setPageContext(_jspx_page_context);
    _jspx_th_app_message_18.setParent(null);
    _jspx_th_app_message_18.setKey("mi.text.upload.profile.pic");
    _jspx_th_app_message_18.setEscape("js");
    int _jspx_eval_app_message_18 = _jspx_th_app_message_18.doStartTag();
    if (_jspx_th_app_message_18.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape.reuse(_jspx_th_app_message_18);
      return true;
    }
    _jspx_tagPool_app_message_key_escape.reuse(_jspx_th_app_message_18);
    return false;
  }

  /**
   * Renders the multipart form that posts to MILogonExpired.i4 and holds every input. It takes the
   * session bean, name format, middle-initial flag and terms text as arguments because its body
   * branches on them. Child tags get this form as their parent, which is how the Struts input tags
   * reach the form and its bean.
   */
  private boolean _jspx_meth_html_form_0(PageContext _jspx_page_context, HttpServletRequest request,
          HttpServletResponse response, LogonForm logonForm, SessionBean pwsBean, String nameFormat,
          boolean displayMiddleInitial, String termsAndConditions)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:form
    FormTag _jspx_th_html_form_0 = (FormTag) _jspx_tagPool_html_form.get(FormTag.class);
    _jspx_th_html_form_0.setPageContext(_jspx_page_context);
    _jspx_th_html_form_0.setParent(null);
    _jspx_th_html_form_0.setAction("MILogonExpired.i4");
    _jspx_th_html_form_0.setEnctype("multipart/form-data");
    _jspx_th_html_form_0.setMethod("post");
    int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
    // The form body is written only when doStartTag does not return SKIP_BODY, and it repeats only
    // while doAfterBody asks for EVAL_BODY_AGAIN.
    if (_jspx_eval_html_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        // Both hidden inputs start as "submit". on_submit overwrites action with its destination,
        // and subAction only when a second argument is given.
        out.write("\n<input type=\"hidden\" name=\"action\" value=\"submit\">\n<input type=\"hidden\" name=\"subAction\" value=\"submit\">\n<div id=\"profileSetUp\">\n\t<div id=\"welcomeContent\">\n\t");
        // Shows the Struts error messages at the top of the form.
        if (_jspx_meth_html_errors_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("\n\t\n\t\t<div id=\"welcomeHeading\">\n\t\t\t");
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_1 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_arg0.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_1.setKey("mi.text.timeline.settings.initial.welcome");
        _jspx_th_bean_message_1.setArg0(UtilString.makeHtmlSafe(pwsBean.getPrsnBean().getFormattedFullName()));
        int _jspx_eval_bean_message_1 = _jspx_th_bean_message_1.doStartTag();
        if (_jspx_th_bean_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          _jspx_tagPool_bean_message_key_arg0.reuse(_jspx_th_bean_message_1);
          return true;
        }
        _jspx_tagPool_bean_message_key_arg0.reuse(_jspx_th_bean_message_1);
        out.write("\n\t\t</div>\n\t\t<div class=\"welcomeSubHeading\">\n\t\t\t\t");
        if (_jspx_meth_bean_message_2((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("\n\t\t</div>\n\t\t\n\t\t<div id=\"basicProfile\">\n\t\t\t<div id=\"profileImg\" \n\t\t\t\tonmouseover=\"showDiv('editImageButton');\"\n\t\t\t\tonmouseout=\"hideDiv('editImageButton');\">\n\t\t\t<div style=\"z-index:10; position:relative;\">\n\t\t\t\t<img class=\"profileImgImage\" src=\"");
        // The avatar URL carries the person id and a thumbnail size and is encoded with the
        // response; the default-avatar parameter is appended after encoding.
        out.print(SessionUtil.encodeURL("MIAvatarImage.i4?id=" + pwsBean.getPrsnBean().getIpPerson() + "&thumbSize=THUMB_SCALE_250x250", response));
        out.write("&defaultAvatar=NOAVATAR\" />\n\t\t\t</div>\n\t\t\t\n\t\t\t <div id=\"editImageButton\">\n               <a href=\"javascript:uploadImage();\" onMouseOut=\"MM_swapImgRestore()\" onMouseOver=\"MM_swapImage('editImg', '', 'images/image_edit_on.png', 1)\"><img src=\"images/image_edit.png\" name=\"editImg\" alt=\"\" border=\"0\" style=\"display: block;\" /></a>\n\t\t\t </div>\t\t\t\n\t\t\t");
        out.write("\n\n\t\t\t</div>\n\t   ");
// Outside the LDAP case, the name and email inputs are editable. With "LF", lastName comes first,
// followed by firstName and, when enabled, middleInitial. Any other format gives firstName (plus
// middleInitial) first and lastName after.
if(!"LDAP".equals(pwsBean.getPrsnBean().getPrivateKeyId())) {
        out.write("\n\t\t\t<div>\n         ");
if("LF".equals(nameFormat)) {
        out.write("\n            ");
        if (_jspx_meth_html_text_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("<br />\n");
// With the middle initial enabled, firstName uses the medium box so the initial box fits beside it
// on the same line.
if(displayMiddleInitial) {
        out.write("\n            ");
        if (_jspx_meth_html_text_1((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("\n            ");
        if (_jspx_meth_html_text_2((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("<br />\n");
} else { 
        out.write("\n            ");
        if (_jspx_meth_html_text_3((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("<br />\n");
} 
        out.write("\n         ");
} else { 
        out.write('\n');
// The middle-initial pair here follows the same rule as in the "LF" branch, but both fields sit on
// the first line, before lastName.
if(displayMiddleInitial) {
        out.write("\n            ");
        if (_jspx_meth_html_text_4((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("\n            ");
        if (_jspx_meth_html_text_5((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("<br />\n");
} else { 
        out.write("\n\t\t\t\t");
        if (_jspx_meth_html_text_6((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("<br />\n");
} 
        out.write("\n\t\t\t\t");
        if (_jspx_meth_html_text_7((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("<br />\n         ");
} 
        out.write("\n\t\t\t</div>\n\t\t\t");
        // The editable email field, shown in both name orders.
        if (_jspx_meth_html_text_8((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("<br />\n\t   ");
} else if("LDAP".equals(pwsBean.getPrsnBean().getPrivateKeyId())) {
        out.write("\n\t   \t\t<div>\n            ");
if("LF".equals(nameFormat)) {
        out.write("\n            ");
        if (_jspx_meth_html_text_9((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("<br />\n            ");
        if (_jspx_meth_html_text_10((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("<br />\n            ");
} else { 
        out.write("\n\t\t\t\t");
        if (_jspx_meth_html_text_11((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("<br />\n\t\t\t\t");
        if (_jspx_meth_html_text_12((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("<br />\n            ");
} 
        out.write("\n\t\t\t</div>\n\t\t\t");
        if (_jspx_meth_html_text_13((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("<br />\t\t\t\n\t   ");
} 
        out.write("\n\t\t</div>\n\t\t\n\t\t");
// The password section is rendered only outside the LDAP case, the same condition that writes the
// password checks into the script.
if(!"LDAP".equals(pwsBean.getPrsnBean().getPrivateKeyId())) {
        out.write("\n\t\t\n\t\t<div id=\"password\">\n\t\t\t<div class=\"profileSubTitle\">\n\t\t\t\t");
        if (_jspx_meth_bean_message_3((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("\n\t\t\t\t<div class=\"profileSubTopLine\"></div>\n\t\t\t</div>\n\t\t\t");
out.write("\n\t\t\t");

// Each password input is paired with a grey text box that shows a localized label as its value.
// showField and showDefaultText swap the two, and defaultMessage is reused for all three labels.
String defaultMessage = UtilString.getResourceString("mi.text.currentpassword");

        out.write("\n\t\t\t\n\t\t\t<input type=\"text\" class=\"profileSetUpLongBox profileGrey\" id=\"currentText\" onfocus=\"showField('current');\" value=\"");
        out.print(defaultMessage);
        out.write("\" />\n\t\t\t");
        if (_jspx_meth_html_password_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("\n\t\t\t<br />\n\t\t\t");

defaultMessage = UtilString.getResourceString("mi.text.newpassword");

        out.write("\n\t\t\t<input type=\"text\" class=\"profileSetUpLongBox profileGrey\" id=\"newText\" onfocus=\"showField('new')\" value=\"");
        out.print(defaultMessage);
        out.write("\"/>\n\t\t\t");
        if (_jspx_meth_html_password_1((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("\n\t\t\t<br />\n\t\t\t");

defaultMessage = UtilString.getResourceString("mi.text.newpassword.repeat");

        out.write("\n\t\t\t<input type=\"text\" class=\"profileSetUpLongBox profileGrey\" id=\"new2Text\" onfocus=\"showField('new2')\" value=\"");
        out.print(defaultMessage);
        out.write("\"/>\n\t\t\t");
        if (_jspx_meth_html_password_2((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("\n\t\t</div>\n\t\t\n\t\t");
}
        out.write("\n\t\t\n\t\t<div id=\"jobInfo\">\n\t\t\t<div class=\"profileSubTitle\">\n\t\t\t\t");
        // The heading for the job and description section, shown in every case.
        if (_jspx_meth_bean_message_4((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("\n\t\t\t\t<div class=\"profileSubTopLine\"></div>\n\t\t\t</div>\n\n\n\t\t\t");
        if (_jspx_meth_html_text_14((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("<br />\n\n\t\t\t");

// A null description becomes empty and any other is trimmed. It is then XML-escaped into the
// textarea, whose maxlength of 160 limits what the browser lets the user type.
String userDescription = "";
if(logonForm.getUserDescription() != null) userDescription = logonForm.getUserDescription().trim();

        out.write("\n\n\t\t\t<textarea wrap=\"off\" id=\"describeActual\" name=\"userDescription\" class=\"profileSetUpLongBox\" maxlength=\"160\"\n\t\t\t\tstyle=\"color:#666666;\">");
        out.print(UtilString.xmlEscape(userDescription, false));
        out.write("</textarea>\n\t\t</div>\n\t\t\n\t\t<div id=\"interests\">\n\t\t\t<div class=\"profileSubTitle\">\n\t\t\t\t");
        if (_jspx_meth_bean_message_5((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("\n\t\t\t\t<div class=\"profileSubTopLine\"></div>\n\t\t\t</div>\n\t\t\t<div id=\"tags-area\">\n\t\t\t\t");
        // The include URL is built from "includes/TagManager.jsp". indexOf('?') is -1 there, so
        // '?' is added, and the result is includes/TagManager.jsp?form=LogonForm&bean=tagMap,
        // matching the script URL built earlier.
        org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "includes/TagManager.jsp" + (("includes/TagManager.jsp").indexOf('?')>0? '&': '?') + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("form", request.getCharacterEncoding())+ "=" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("LogonForm", request.getCharacterEncoding())+ "&" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("bean", request.getCharacterEncoding())+ "=" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("tagMap", request.getCharacterEncoding()), out, false);
        out.write("\n\t\t\t</div>\n\t\t</div>\n\t\t\n\t\t");
// The terms text is made HTML-safe before it is written. The agreeTerms checkbox has no name the
// form bean declares here; it is read only by validate_fields.
if (!UtilString.isNullOrEmpty(termsAndConditions)) {
        out.write("\n\t\t\t<div id=\"termsAndConditions\">\n\t\t\t\t<div class=\"profileSubTitle\">\n\t\t\t\t\t");
        if (_jspx_meth_bean_message_6((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("\n\t\t\t\t\t<div class=\"profileSubTopLine\"></div>\n\t\t\t\t</div>\n\n\t\t\t\t<div class=\"termsconditions\">\n\t\t\t\t\t");
        out.print(UtilString.makeHtmlSafe(termsAndConditions));
        out.write("\n\t\t\t\t</div>\n\n\t\t\t\t<div class=\"termsconditionsCheckbox\">\n\t\t\t\t\t<input type=\"checkbox\" name=\"agreeTerms\" id=\"agreeTerms\" /> ");
        if (_jspx_meth_bean_message_7((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("\n\t\t\t\t</div>\n\t\t\t</div>\n\t\t\t\n\t\t");
}
        // The big button calls on_submit('submit'), the only path that runs the field checks.
        out.write("\n<div class=\"bigButtonHolder\">\n\t<div class=\"yfBigButton yfBigButton-blue\"\n\tonclick=\"on_submit('submit');\">\n\t\t<div class=\"yfBigButton-Arrow\">\n\t\t</div>\t\n\t\t<div>\n\t\t\t");
        if (_jspx_meth_bean_message_8((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("\n\t\t</div>\n\t</div>\t\n</div>\t\t\n\t\t\n\t\t\n\t\t<div class=\"bottomSpacing\">\n\t\t</div>\n\t\t\n\t</div>\n</div>\n<div class=\"lightbox\" id=\"uploadPopupDiv\" style=\"display:none;\"></div>\n\n");
        // Any value other than EVAL_BODY_AGAIN ends the body loop after one pass.
        int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_html_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_html_form.reuse(_jspx_th_html_form_0);
      return true;
    }
    _jspx_tagPool_html_form.reuse(_jspx_th_html_form_0);
    return false;
  }

  /**
   * Runs html:errors inside the form with no attributes, so it renders whatever errors the request
   * carries.
   */
  private boolean _jspx_meth_html_errors_0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:errors
    ErrorsTag _jspx_th_html_errors_0 = (ErrorsTag) _jspx_tagPool_html_errors.get(ErrorsTag.class);
    _jspx_th_html_errors_0.setPageContext(_jspx_page_context);
    _jspx_th_html_errors_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    int _jspx_eval_html_errors_0 = _jspx_th_html_errors_0.doStartTag();
    if (_jspx_th_html_errors_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_html_errors.reuse(_jspx_th_html_errors_0);
      return true;
    }
    _jspx_tagPool_html_errors.reuse(_jspx_th_html_errors_0);
    return false;
  }

  /**
   * Writes the subheading below the welcome line.
   */
  private boolean _jspx_meth_bean_message_2(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_2 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_2.setKey("mi.text.timeline.settings.initial.info");
    int _jspx_eval_bean_message_2 = _jspx_th_bean_message_2.doStartTag();
    if (_jspx_th_bean_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_2);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_2);
    return false;
  }

  /**
   * The editable lastName input, written first in the "LF" order.
   */
  private boolean _jspx_meth_html_text_0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:text
    TextTag _jspx_th_html_text_0 = (TextTag) _jspx_tagPool_html_text_styleClass.get(TextTag.class);
    _jspx_th_html_text_0.setPageContext(_jspx_page_context);
    _jspx_th_html_text_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_text_0.setProperty("lastName");
    _jspx_th_html_text_0.setStyleClass("profileSetUpTextBox");
    _jspx_th_html_text_0.setStyle("color:#666666;");
    int _jspx_eval_html_text_0 = _jspx_th_html_text_0.doStartTag();
    if (_jspx_th_html_text_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_html_text_styleClass.reuse(_jspx_th_html_text_0);
      return true;
    }
    _jspx_tagPool_html_text_styleClass.reuse(_jspx_th_html_text_0);
    return false;
  }

  /**
   * The editable firstName input in the medium box, used in the "LF" order when the middle initial
   * is shown.
   */
  private boolean _jspx_meth_html_text_1(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:text
    TextTag _jspx_th_html_text_1 = (TextTag) _jspx_tagPool_html_text_styleClass.get(TextTag.class);
    _jspx_th_html_text_1.setPageContext(_jspx_page_context);
    _jspx_th_html_text_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_text_1.setProperty("firstName");
    _jspx_th_html_text_1.setStyleClass("profileSetUpTextBoxMed");
    _jspx_th_html_text_1.setStyle("color:#666666;");
    int _jspx_eval_html_text_1 = _jspx_th_html_text_1.doStartTag();
    if (_jspx_th_html_text_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_html_text_styleClass.reuse(_jspx_th_html_text_1);
      return true;
    }
    _jspx_tagPool_html_text_styleClass.reuse(_jspx_th_html_text_1);
    return false;
  }

  /**
   * The middleInitial input in the narrow box, following firstName in the "LF" order.
   */
  private boolean _jspx_meth_html_text_2(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:text
    TextTag _jspx_th_html_text_2 = (TextTag) _jspx_tagPool_html_text_styleClass.get(TextTag.class);
    _jspx_th_html_text_2.setPageContext(_jspx_page_context);
    _jspx_th_html_text_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_text_2.setProperty("middleInitial");
    _jspx_th_html_text_2.setStyleClass("profileSetUpTextBoxInitial");
    _jspx_th_html_text_2.setStyle("color:#666666;");
    int _jspx_eval_html_text_2 = _jspx_th_html_text_2.doStartTag();
    if (_jspx_th_html_text_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_html_text_styleClass.reuse(_jspx_th_html_text_2);
      return true;
    }
    _jspx_tagPool_html_text_styleClass.reuse(_jspx_th_html_text_2);
    return false;
  }

  /**
   * The editable firstName input at full width, used in the "LF" order when the middle initial is
   * hidden.
   */
  private boolean _jspx_meth_html_text_3(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:text
    TextTag _jspx_th_html_text_3 = (TextTag) _jspx_tagPool_html_text_styleClass.get(TextTag.class);
    _jspx_th_html_text_3.setPageContext(_jspx_page_context);
    _jspx_th_html_text_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_text_3.setProperty("firstName");
    _jspx_th_html_text_3.setStyleClass("profileSetUpTextBox");
    _jspx_th_html_text_3.setStyle("color:#666666;");
    int _jspx_eval_html_text_3 = _jspx_th_html_text_3.doStartTag();
    if (_jspx_th_html_text_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_html_text_styleClass.reuse(_jspx_th_html_text_3);
      return true;
    }
    _jspx_tagPool_html_text_styleClass.reuse(_jspx_th_html_text_3);
    return false;
  }

  /**
   * The editable firstName input in the medium box, used first in the other order when the middle
   * initial is shown.
   */
  private boolean _jspx_meth_html_text_4(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:text
    TextTag _jspx_th_html_text_4 = (TextTag) _jspx_tagPool_html_text_styleClass.get(TextTag.class);
    _jspx_th_html_text_4.setPageContext(_jspx_page_context);
    _jspx_th_html_text_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_text_4.setProperty("firstName");
    _jspx_th_html_text_4.setStyleClass("profileSetUpTextBoxMed");
    _jspx_th_html_text_4.setStyle("color:#666666;");
    int _jspx_eval_html_text_4 = _jspx_th_html_text_4.doStartTag();
    if (_jspx_th_html_text_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_html_text_styleClass.reuse(_jspx_th_html_text_4);
      return true;
    }
    _jspx_tagPool_html_text_styleClass.reuse(_jspx_th_html_text_4);
    return false;
  }

  /**
   * The middleInitial input in the narrow box, placed after firstName in the other order.
   */
  private boolean _jspx_meth_html_text_5(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:text
    TextTag _jspx_th_html_text_5 = (TextTag) _jspx_tagPool_html_text_styleClass.get(TextTag.class);
    _jspx_th_html_text_5.setPageContext(_jspx_page_context);
    _jspx_th_html_text_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_text_5.setProperty("middleInitial");
    _jspx_th_html_text_5.setStyleClass("profileSetUpTextBoxInitial");
    _jspx_th_html_text_5.setStyle("color:#666666;");
    int _jspx_eval_html_text_5 = _jspx_th_html_text_5.doStartTag();
    if (_jspx_th_html_text_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_html_text_styleClass.reuse(_jspx_th_html_text_5);
      return true;
    }
    _jspx_tagPool_html_text_styleClass.reuse(_jspx_th_html_text_5);
    return false;
  }

  /**
   * The editable firstName input at full width, used in the other order when the middle initial is
   * hidden.
   */
  private boolean _jspx_meth_html_text_6(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:text
    TextTag _jspx_th_html_text_6 = (TextTag) _jspx_tagPool_html_text_styleClass.get(TextTag.class);
    _jspx_th_html_text_6.setPageContext(_jspx_page_context);
    _jspx_th_html_text_6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_text_6.setProperty("firstName");
    _jspx_th_html_text_6.setStyleClass("profileSetUpTextBox");
    _jspx_th_html_text_6.setStyle("color:#666666;");
    int _jspx_eval_html_text_6 = _jspx_th_html_text_6.doStartTag();
    if (_jspx_th_html_text_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_html_text_styleClass.reuse(_jspx_th_html_text_6);
      return true;
    }
    _jspx_tagPool_html_text_styleClass.reuse(_jspx_th_html_text_6);
    return false;
  }

  /**
   * The editable lastName input, written last in the other order.
   */
  private boolean _jspx_meth_html_text_7(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:text
    TextTag _jspx_th_html_text_7 = (TextTag) _jspx_tagPool_html_text_styleClass.get(TextTag.class);
    _jspx_th_html_text_7.setPageContext(_jspx_page_context);
    _jspx_th_html_text_7.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_text_7.setProperty("lastName");
    _jspx_th_html_text_7.setStyleClass("profileSetUpTextBox");
    _jspx_th_html_text_7.setStyle("color:#666666;");
    int _jspx_eval_html_text_7 = _jspx_th_html_text_7.doStartTag();
    if (_jspx_th_html_text_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_html_text_styleClass.reuse(_jspx_th_html_text_7);
      return true;
    }
    _jspx_tagPool_html_text_styleClass.reuse(_jspx_th_html_text_7);
    return false;
  }

  /**
   * The editable emailAddress input, checked by isEmail on submit.
   */
  private boolean _jspx_meth_html_text_8(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:text
    TextTag _jspx_th_html_text_8 = (TextTag) _jspx_tagPool_html_text_styleClass.get(TextTag.class);
    _jspx_th_html_text_8.setPageContext(_jspx_page_context);
    _jspx_th_html_text_8.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_text_8.setProperty("emailAddress");
    _jspx_th_html_text_8.setStyleClass("profileSetUpLongBox");
    _jspx_th_html_text_8.setStyle("color:#666666;");
    int _jspx_eval_html_text_8 = _jspx_th_html_text_8.doStartTag();
    if (_jspx_th_html_text_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_html_text_styleClass.reuse(_jspx_th_html_text_8);
      return true;
    }
    _jspx_tagPool_html_text_styleClass.reuse(_jspx_th_html_text_8);
    return false;
  }

  /**
   * The read-only lastName input, shown first for "LF" in the LDAP case.
   */
  private boolean _jspx_meth_html_text_9(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:text
    TextTag _jspx_th_html_text_9 = (TextTag) _jspx_tagPool_html_text_disabled.get(TextTag.class);
    _jspx_th_html_text_9.setPageContext(_jspx_page_context);
    _jspx_th_html_text_9.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_text_9.setProperty("lastName");
    _jspx_th_html_text_9.setStyleClass("profileSetUpTextBox");
    _jspx_th_html_text_9.setStyle("color:#666666;");
    _jspx_th_html_text_9.setDisabled(true);
    int _jspx_eval_html_text_9 = _jspx_th_html_text_9.doStartTag();
    if (_jspx_th_html_text_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_html_text_disabled.reuse(_jspx_th_html_text_9);
      return true;
    }
    _jspx_tagPool_html_text_disabled.reuse(_jspx_th_html_text_9);
    return false;
  }

  /**
   * The read-only firstName input, shown after lastName for "LF" in the LDAP case.
   */
  private boolean _jspx_meth_html_text_10(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:text
    TextTag _jspx_th_html_text_10 = (TextTag) _jspx_tagPool_html_text_disabled.get(TextTag.class);
    _jspx_th_html_text_10.setPageContext(_jspx_page_context);
    _jspx_th_html_text_10.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_text_10.setProperty("firstName");
    _jspx_th_html_text_10.setStyleClass("profileSetUpTextBox");
    _jspx_th_html_text_10.setStyle("color:#666666;");
    _jspx_th_html_text_10.setDisabled(true);
    int _jspx_eval_html_text_10 = _jspx_th_html_text_10.doStartTag();
    if (_jspx_th_html_text_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_html_text_disabled.reuse(_jspx_th_html_text_10);
      return true;
    }
    _jspx_tagPool_html_text_disabled.reuse(_jspx_th_html_text_10);
    return false;
  }

  /**
   * The read-only firstName input, shown first for other formats in the LDAP case.
   */
  private boolean _jspx_meth_html_text_11(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:text
    TextTag _jspx_th_html_text_11 = (TextTag) _jspx_tagPool_html_text_disabled.get(TextTag.class);
    _jspx_th_html_text_11.setPageContext(_jspx_page_context);
    _jspx_th_html_text_11.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_text_11.setProperty("firstName");
    _jspx_th_html_text_11.setStyleClass("profileSetUpTextBox");
    _jspx_th_html_text_11.setStyle("color:#666666;");
    _jspx_th_html_text_11.setDisabled(true);
    int _jspx_eval_html_text_11 = _jspx_th_html_text_11.doStartTag();
    if (_jspx_th_html_text_11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_html_text_disabled.reuse(_jspx_th_html_text_11);
      return true;
    }
    _jspx_tagPool_html_text_disabled.reuse(_jspx_th_html_text_11);
    return false;
  }

  /**
   * The read-only lastName input, shown after firstName for other formats in the LDAP case.
   */
  private boolean _jspx_meth_html_text_12(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:text
    TextTag _jspx_th_html_text_12 = (TextTag) _jspx_tagPool_html_text_disabled.get(TextTag.class);
    _jspx_th_html_text_12.setPageContext(_jspx_page_context);
    _jspx_th_html_text_12.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_text_12.setProperty("lastName");
    _jspx_th_html_text_12.setStyleClass("profileSetUpTextBox");
    _jspx_th_html_text_12.setStyle("color:#666666;");
    _jspx_th_html_text_12.setDisabled(true);
    int _jspx_eval_html_text_12 = _jspx_th_html_text_12.doStartTag();
    if (_jspx_th_html_text_12.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_html_text_disabled.reuse(_jspx_th_html_text_12);
      return true;
    }
    _jspx_tagPool_html_text_disabled.reuse(_jspx_th_html_text_12);
    return false;
  }

  /**
   * The read-only emailAddress input shown in the LDAP case.
   */
  private boolean _jspx_meth_html_text_13(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:text
    TextTag _jspx_th_html_text_13 = (TextTag) _jspx_tagPool_html_text_disabled.get(TextTag.class);
    _jspx_th_html_text_13.setPageContext(_jspx_page_context);
    _jspx_th_html_text_13.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_text_13.setProperty("emailAddress");
    _jspx_th_html_text_13.setStyleClass("profileSetUpLongBox");
    _jspx_th_html_text_13.setStyle("color:#666666;");
    _jspx_th_html_text_13.setDisabled(true);
    int _jspx_eval_html_text_13 = _jspx_th_html_text_13.doStartTag();
    if (_jspx_th_html_text_13.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_html_text_disabled.reuse(_jspx_th_html_text_13);
      return true;
    }
    _jspx_tagPool_html_text_disabled.reuse(_jspx_th_html_text_13);
    return false;
  }

  /**
   * Writes the heading of the password section.
   */
  private boolean _jspx_meth_bean_message_3(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_3 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_3.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_3.setKey("mi.text.timeline.settings.initial.password.change");
    int _jspx_eval_bean_message_3 = _jspx_th_bean_message_3.doStartTag();
    if (_jspx_th_bean_message_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_3);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_3);
    return false;
  }

  /**
   * The currentPassword input starts hidden with id currentActual; its placeholder box reveals it
   * on focus. Its own focus handler passes true, so showField only records which pair is active,
   * and blur restores the placeholder when the box is empty.
   */
  private boolean _jspx_meth_html_password_0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:password
    PasswordTag _jspx_th_html_password_0 = (PasswordTag) _jspx_tagPool_html_password.get(PasswordTag.class);
    _jspx_th_html_password_0.setPageContext(_jspx_page_context);
    _jspx_th_html_password_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_password_0.setProperty("currentPassword");
    _jspx_th_html_password_0.setStyleId("currentActual");
    _jspx_th_html_password_0.setStyleClass("profileSetUpLongBox");
    _jspx_th_html_password_0.setStyle("display:none;");
    _jspx_th_html_password_0.setOnblur("showDefaultText()");
    _jspx_th_html_password_0.setOnfocus("showField('current', true);");
    int _jspx_eval_html_password_0 = _jspx_th_html_password_0.doStartTag();
    if (_jspx_th_html_password_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_html_password.reuse(_jspx_th_html_password_0);
      return true;
    }
    _jspx_tagPool_html_password.reuse(_jspx_th_html_password_0);
    return false;
  }

  /**
   * The newPassword input, paired with the newText placeholder and subject to the minimum-length
   * and match checks.
   */
  private boolean _jspx_meth_html_password_1(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:password
    PasswordTag _jspx_th_html_password_1 = (PasswordTag) _jspx_tagPool_html_password.get(PasswordTag.class);
    _jspx_th_html_password_1.setPageContext(_jspx_page_context);
    _jspx_th_html_password_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_password_1.setProperty("newPassword");
    _jspx_th_html_password_1.setStyleId("newActual");
    _jspx_th_html_password_1.setStyleClass("profileSetUpLongBox");
    _jspx_th_html_password_1.setOnblur("showDefaultText()");
    _jspx_th_html_password_1.setOnfocus("showField('new', true);");
    _jspx_th_html_password_1.setStyle("display:none;");
    int _jspx_eval_html_password_1 = _jspx_th_html_password_1.doStartTag();
    if (_jspx_th_html_password_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_html_password.reuse(_jspx_th_html_password_1);
      return true;
    }
    _jspx_tagPool_html_password.reuse(_jspx_th_html_password_1);
    return false;
  }

  /**
   * The newPassword2 input, paired with the new2Text placeholder and compared with newPassword on
   * submit.
   */
  private boolean _jspx_meth_html_password_2(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:password
    PasswordTag _jspx_th_html_password_2 = (PasswordTag) _jspx_tagPool_html_password.get(PasswordTag.class);
    _jspx_th_html_password_2.setPageContext(_jspx_page_context);
    _jspx_th_html_password_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_password_2.setProperty("newPassword2");
    _jspx_th_html_password_2.setStyleId("new2Actual");
    _jspx_th_html_password_2.setStyleClass("profileSetUpLongBox");
    _jspx_th_html_password_2.setOnblur("showDefaultText()");
    _jspx_th_html_password_2.setOnfocus("showField('new2', true);");
    _jspx_th_html_password_2.setStyle("display:none;");
    int _jspx_eval_html_password_2 = _jspx_th_html_password_2.doStartTag();
    if (_jspx_th_html_password_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_html_password.reuse(_jspx_th_html_password_2);
      return true;
    }
    _jspx_tagPool_html_password.reuse(_jspx_th_html_password_2);
    return false;
  }

  /**
   * Writes the heading of the job and description section.
   */
  private boolean _jspx_meth_bean_message_4(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_4 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_4.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_4.setKey("mi.text.timeline.settings.initial.title.profile");
    int _jspx_eval_bean_message_4 = _jspx_th_bean_message_4.doStartTag();
    if (_jspx_th_bean_message_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_4);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_4);
    return false;
  }

  /**
   * The jobTitle input; its styleId gives it the id jobTitleActual while the hint script finds it
   * by name.
   */
  private boolean _jspx_meth_html_text_14(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:text
    TextTag _jspx_th_html_text_14 = (TextTag) _jspx_tagPool_html_text_styleId.get(TextTag.class);
    _jspx_th_html_text_14.setPageContext(_jspx_page_context);
    _jspx_th_html_text_14.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_text_14.setStyleId("jobTitleActual");
    _jspx_th_html_text_14.setProperty("jobTitle");
    _jspx_th_html_text_14.setStyleClass("profileSetUpLongBox");
    _jspx_th_html_text_14.setStyle("color:#666666;");
    int _jspx_eval_html_text_14 = _jspx_th_html_text_14.doStartTag();
    if (_jspx_th_html_text_14.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_html_text_styleId.reuse(_jspx_th_html_text_14);
      return true;
    }
    _jspx_tagPool_html_text_styleId.reuse(_jspx_th_html_text_14);
    return false;
  }

  /**
   * Writes the heading of the interests section that holds the tag manager include.
   */
  private boolean _jspx_meth_bean_message_5(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_5 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_5.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_5.setKey("mi.text.timeline.settings.initial.interest");
    int _jspx_eval_bean_message_5 = _jspx_th_bean_message_5.doStartTag();
    if (_jspx_th_bean_message_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_5);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_5);
    return false;
  }

  /**
   * Writes the heading of the terms section.
   */
  private boolean _jspx_meth_bean_message_6(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_6 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_6.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_6.setKey("mi.text.termsandconditions");
    int _jspx_eval_bean_message_6 = _jspx_th_bean_message_6.doStartTag();
    if (_jspx_th_bean_message_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_6);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_6);
    return false;
  }

  /**
   * Writes the agree label beside the terms checkbox.
   */
  private boolean _jspx_meth_bean_message_7(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_7 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_7.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_7.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_7.setKey("mi.text.termsandconditions.agree");
    int _jspx_eval_bean_message_7 = _jspx_th_bean_message_7.doStartTag();
    if (_jspx_th_bean_message_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_7);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_7);
    return false;
  }

  /**
   * Writes the label inside the submit button.
   */
  private boolean _jspx_meth_bean_message_8(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_8 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_8.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_8.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_8.setKey("mi.text.save.personal");
    int _jspx_eval_bean_message_8 = _jspx_th_bean_message_8.doStartTag();
    if (_jspx_th_bean_message_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_8);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_8);
    return false;
  }

  /**
   * The value printed in the body goes into a pushed BodyContent, and c:set stores that text under
   * ft_customFooterNavURL, in page scope by default. The import then reads it through
   * ${ft_customFooterNavURL}; an empty body would store an empty value.
   */
  private boolean _jspx_meth_c_set_0(PageContext _jspx_page_context, String ft_customFooterNavURL)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:set
    SetTag _jspx_th_c_set_0 = (SetTag) _jspx_tagPool_c_set_var.get(SetTag.class);
    _jspx_th_c_set_0.setPageContext(_jspx_page_context);
    _jspx_th_c_set_0.setParent(null);
    _jspx_th_c_set_0.setVar("ft_customFooterNavURL");
    int _jspx_eval_c_set_0 = _jspx_th_c_set_0.doStartTag();
    if (_jspx_eval_c_set_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_c_set_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_c_set_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_c_set_0.doInitBody();
      }
      do {
        out.print(ft_customFooterNavURL);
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
   * Stores pageTitle as the page variable pagetitle, which the first c:param reads.
   */
  private boolean _jspx_meth_c_set_1(PageContext _jspx_page_context, String pageTitle)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:set
    SetTag _jspx_th_c_set_1 = (SetTag) _jspx_tagPool_c_set_var.get(SetTag.class);
    _jspx_th_c_set_1.setPageContext(_jspx_page_context);
    _jspx_th_c_set_1.setParent(null);
    _jspx_th_c_set_1.setVar("pagetitle");
    int _jspx_eval_c_set_1 = _jspx_th_c_set_1.doStartTag();
    if (_jspx_eval_c_set_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_c_set_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_c_set_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_c_set_1.doInitBody();
      }
      do {
        out.print(pageTitle);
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
   * Stores breadCrumbTitle as the page variable pagebreadcrumb, which the second c:param reads.
   */
  private boolean _jspx_meth_c_set_2(PageContext _jspx_page_context, String breadCrumbTitle)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:set
    SetTag _jspx_th_c_set_2 = (SetTag) _jspx_tagPool_c_set_var.get(SetTag.class);
    _jspx_th_c_set_2.setPageContext(_jspx_page_context);
    _jspx_th_c_set_2.setParent(null);
    _jspx_th_c_set_2.setVar("pagebreadcrumb");
    int _jspx_eval_c_set_2 = _jspx_th_c_set_2.doStartTag();
    if (_jspx_eval_c_set_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_c_set_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_c_set_2.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_c_set_2.doInitBody();
      }
      do {
        out.print(breadCrumbTitle);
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
   * Adds pageTitle=${pagetitle} to the footer import through its parent link. It receives the
   * import's push counter but does not change it.
   */
  private boolean _jspx_meth_c_param_0(javax.servlet.jsp.tagext.JspTag _jspx_th_c_import_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_import_0)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:param
    ParamTag _jspx_th_c_param_0 = (ParamTag) _jspx_tagPool_c_param.get(ParamTag.class);
    _jspx_th_c_param_0.setPageContext(_jspx_page_context);
    _jspx_th_c_param_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_import_0);
    _jspx_th_c_param_0.setName("pageTitle");
    _jspx_th_c_param_0.setValue("${pagetitle}");
    int _jspx_eval_c_param_0 = _jspx_th_c_param_0.doStartTag();
    if (_jspx_th_c_param_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_param.reuse(_jspx_th_c_param_0);
      return true;
    }
    _jspx_tagPool_c_param.reuse(_jspx_th_c_param_0);
    return false;
  }

  /**
   * Adds pageBreadcrumb=${pagebreadcrumb} to the footer import the same way.
   */
  private boolean _jspx_meth_c_param_1(javax.servlet.jsp.tagext.JspTag _jspx_th_c_import_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_import_0)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:param
    ParamTag _jspx_th_c_param_1 = (ParamTag) _jspx_tagPool_c_param.get(ParamTag.class);
    _jspx_th_c_param_1.setPageContext(_jspx_page_context);
    _jspx_th_c_param_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_import_0);
    _jspx_th_c_param_1.setName("pageBreadcrumb");
    _jspx_th_c_param_1.setValue("${pagebreadcrumb}");
    int _jspx_eval_c_param_1 = _jspx_th_c_param_1.doStartTag();
    if (_jspx_th_c_param_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_param.reuse(_jspx_th_c_param_1);
      return true;
    }
    _jspx_tagPool_c_param.reuse(_jspx_th_c_param_1);
    return false;
  }
}
