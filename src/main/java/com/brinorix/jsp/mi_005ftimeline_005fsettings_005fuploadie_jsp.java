/*
 * Renders an image-upload and crop page that posts a multipart form to
 * MITimelineSettingsUploadImageIE.i4. _jspInit fills four tag handler pools, _jspService and the
 * _jspx_meth helpers borrow handlers from them and hand them back, and _jspDestroy releases them.
 * _jspService reads session and request data, writes the head, runs the base and message tag
 * helpers, includes the shared fragments and then renders the form body. If a helper returns true,
 * a tag has asked to skip the rest of the page, and _jspService stops writing at once.
 */
package com.brinorix.jsp;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.web.form.TimelineForm;
import com.brinorix.util.OrgCache;
import com.brinorix.util.RefCodeList;
import com.brinorix.util.UtilString;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

@SuppressWarnings("unused")
public final class mi_005ftimeline_005fsettings_005fuploadie_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  private static final String cvsId = "$Id: mi_timeline_settings_uploadie.jsp,v 1.3 2014/07/08 00:23:24 jdoe Exp $";

  /**
   * Never assigned in this class, so getDependants returns null.
   */
  private static java.util.List _jspx_dependants;

  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_base_0026_005fnobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_message_0026_005fkey_005fnobody;
  /**
   * Shared by both tag:message helpers. Each helper takes a handler with get and gives it back
   * with reuse, so the two calls can use the same handler in turn.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_tag_message_0026_005fkey_005fescape_005fnobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_form_0026_005fstyleId_005fmethod_005faction;

  public Object getDependants() {
    return _jspx_dependants;
  }

  /**
   * The pools stay null until this runs, so every get in _jspService and the helpers depends on it
   * having run first.
   */
  public void _jspInit() {
    _jspx_tagPool_base_0026_005fnobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_message_0026_005fkey_005fnobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_tag_message_0026_005fkey_005fescape_005fnobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_form_0026_005fstyleId_005fmethod_005faction = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Frees the pooled handlers; the pools must not be used by _jspService after this.
   */
  public void _jspDestroy() {
    _jspx_tagPool_base_0026_005fnobody.release();
    _jspx_tagPool_bean_message_0026_005fkey_005fnobody.release();
    _jspx_tagPool_tag_message_0026_005fkey_005fescape_005fnobody.release();
    _jspx_tagPool_html_form_0026_005fstyleId_005fmethod_005faction.release();
  }

  /**
   * Output goes through the page context's buffered writer. Any Throwable goes to the catch block
   * below, and the finally block releases the page context on every path once the factory is
   * obtained.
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
      _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n");

  SessionBean sessionBean = null;

  // Both are session attributes and are null if absent. A value of another type makes the cast
  // throw ClassCastException, which the catch block passes to handlePageException.
  sessionBean = (SessionBean)session.getAttribute("SessionData");
  TimelineForm timelineForm = (com.brinorix.mi.web.form.TimelineForm)session.getAttribute("TimelineForm");

  OrgCache orgCache = OrgCache.getInstance();
  RefCodeList ref = RefCodeList.getInstance(sessionBean);

  String formName = (String)request.getAttribute("formName");

	
      out.write("\n<!DOCTYPE html>\n<html>\n<head>\n");
      // Returning here skips the rest of the markup; the finally block still releases the page
      // context.
      if (_jspx_meth_base_0(_jspx_page_context))
        return;
      out.write("\n<title>");
      if (_jspx_meth_bean_message_0(_jspx_page_context))
        return;
      out.write("</title>\n");
      // The false flag means the buffer is not flushed before the include, so the response can
      // still be cleared if the fragment fails.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "includes/YFCommon.jsp", out, false);
      // In the script, imageSelected does nothing while the file input is empty. on_submit copies
      // dest into the hidden action field and any second argument into subAction, shows the loader
      // on the body, and then submits.
      out.write("\n<link rel=\"stylesheet\" type=\"text/css\" href=\"css/timeline.css?20170818\" />\n<link rel=\"stylesheet\" type=\"text/css\" href=\"css/profile.css?20170818\" />\n<link rel=\"stylesheet\" type=\"text/css\" href=\"css/ImageCrop.css?20170818\" />\n<script src=\"js/ImageCrop.js?20170818\" type=\"text/javascript\"></script>\n<script type=\"text/javascript\">\n\nfunction imageSelected() {\n\n   var frm = document.TimelineForm;\n   if (frm.imageUpload.value == '') return;\n\n   on_submit('imageSelected');\n}\n\nfunction on_submit(dest) {\n\n   if (validate(dest)) {\n      document.TimelineForm.action.value = dest;\n      if (on_submit.arguments.length > 1)\n          document.TimelineForm.subAction.value = on_submit.arguments[1];\n      \n      $('body').loader();\n      \n      document.TimelineForm.submit();\n   }\n\n}\n\nfunction validate(dest) {\n\n   var frm = document.TimelineForm;\n   var strMissingInfo = '';\n\n   if (strMissingInfo != '') {\n\n      strMissingInfo =\n         \"");
      // This message is written inside a JavaScript string literal, which is why the tag escapes
      // for js.
      if (_jspx_meth_tag_message_0(_jspx_page_context))
        return;
      out.write("\\n\" +\n         \"_____________________________\\n\\n\" +\n         strMissingInfo +\n         \"_____________________________\\n\" +\n         \"");
      if (_jspx_meth_tag_message_1(_jspx_page_context))
        return;
      // The body's onload calls loader, which wires ImageCrop's callbacks. Cancelling closes the
      // window, and saving passes the dimensions to window.opener.saveImageCrop before closing, so
      // the page expects an opener window that defines that function.
      out.write("\";\n      \n      alert(strMissingInfo);\n      return false;\n   }\n\n   return true;\n}\n\nfunction loader() {\n   ImageCrop.cancelCallback = cancelCrop;\n   ImageCrop.callbackFunction = saveCrop;\n}\n\nfunction cancelCrop() {\n   window.close();\n}\n\nfunction saveCrop(dimensions) {\n   window.opener.saveImageCrop(dimensions);\n   window.close();\n}\n\n</script>\n<!-- Include custom css here. This should be after any other css includes. -->\n<link rel=\"stylesheet\" type=\"text/css\" href=\"css/CustomCSS.i4\" />\n</head>\n<body leftmargin=\"0\" topmargin=\"0\" class=\"greyBackground\" onload=\"loader();\">\n");
      //  html:form
      org.apache.struts.taglib.html.FormTag _jspx_th_html_form_0 = (org.apache.struts.taglib.html.FormTag) _jspx_tagPool_html_form_0026_005fstyleId_005fmethod_005faction.get(org.apache.struts.taglib.html.FormTag.class);
      // Parent is null because the form is a top-level tag on this page.
      _jspx_th_html_form_0.setPageContext(_jspx_page_context);
      _jspx_th_html_form_0.setParent(null);
      _jspx_th_html_form_0.setAction("MITimelineSettingsUploadImageIE.i4");
      _jspx_th_html_form_0.setMethod("post");
      // The multipart encoding is needed for the file input posted by the included upload
      // fragment.
      _jspx_th_html_form_0.setEnctype("multipart/form-data");
      int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
      // SKIP_BODY from doStartTag leaves the form empty. Otherwise the body is written once, and
      // written again only while doAfterBody returns EVAL_BODY_AGAIN.
      if (_jspx_eval_html_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\n<input type=\"hidden\" name=\"action\" />\n<input type=\"hidden\" name=\"subAction\" />\n<input type=\"hidden\" name=\"formName\" value=\"");
          // The true flag is passed to xmlEscape along with the value, which goes into an
          // attribute.
          out.print( UtilString.xmlEscape(formName, true) );
          out.write("\" />\n\n");
          // The include sits inside the form body, so the fields it writes are submitted with this
          // form.
          org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "includes/timeline/SettingsUploadImage.jsp", out, false);
          out.write("\n\n");
          int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // The handler goes back to its pool before the early return, so a skipped page does not
      // leave it checked out.
      if (_jspx_th_html_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_html_form_0026_005fstyleId_005fmethod_005faction.reuse(_jspx_th_html_form_0);
        return;
      }
      _jspx_tagPool_html_form_0026_005fstyleId_005fmethod_005faction.reuse(_jspx_th_html_form_0);
      out.write("\n</body>\n</html>\n\n");
    } catch (Throwable t) {
      // SkipPageException only means a tag stopped the page, so it is swallowed. Any other error
      // clears unflushed output when there is a buffer, and then goes to handlePageException.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Runs the base tag and returns true only when its doEndTag asks to skip the page. The
   * doStartTag result is not checked because the tag has no body.
   */
  private boolean _jspx_meth_base_0(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  base
    com.brinorix.util.YFBaseTag _jspx_th_base_0 = (com.brinorix.util.YFBaseTag) _jspx_tagPool_base_0026_005fnobody.get(com.brinorix.util.YFBaseTag.class);
    _jspx_th_base_0.setPageContext(_jspx_page_context);
    _jspx_th_base_0.setParent(null);
    int _jspx_eval_base_0 = _jspx_th_base_0.doStartTag();
    if (_jspx_th_base_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_base_0026_005fnobody.reuse(_jspx_th_base_0);
      return true;
    }
    _jspx_tagPool_base_0026_005fnobody.reuse(_jspx_th_base_0);
    return false;
  }

  /**
   * Writes the page title text for message key mi.text.settings. It returns true, and so stops the
   * page, only on SKIP_PAGE.
   */
  private boolean _jspx_meth_bean_message_0(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_0026_005fkey_005fnobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mi.text.settings");
    int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_0026_005fkey_005fnobody.reuse(_jspx_th_bean_message_0);
      return true;
    }
    _jspx_tagPool_bean_message_0026_005fkey_005fnobody.reuse(_jspx_th_bean_message_0);
    return false;
  }

  /**
   * Writes the first line of the validation alert header from key mi.text.correctfields, escaped
   * for a JavaScript string.
   */
  private boolean _jspx_meth_tag_message_0(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  tag:message
    com.brinorix.tag.MessageTag _jspx_th_tag_message_0 = (com.brinorix.tag.MessageTag) _jspx_tagPool_tag_message_0026_005fkey_005fescape_005fnobody.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_tag_message_0.setPageContext(_jspx_page_context);
    _jspx_th_tag_message_0.setParent(null);
    _jspx_th_tag_message_0.setEscape("js");
    _jspx_th_tag_message_0.setKey("mi.text.correctfields");
    int _jspx_eval_tag_message_0 = _jspx_th_tag_message_0.doStartTag();
    if (_jspx_th_tag_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_tag_message_0026_005fkey_005fescape_005fnobody.reuse(_jspx_th_tag_message_0);
      return true;
    }
    _jspx_tagPool_tag_message_0026_005fkey_005fescape_005fnobody.reuse(_jspx_th_tag_message_0);
    return false;
  }

  /**
   * Writes the closing line of the validation alert from key mi.text.correctfields2, in the same
   * way as _jspx_meth_tag_message_0.
   */
  private boolean _jspx_meth_tag_message_1(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  tag:message
    com.brinorix.tag.MessageTag _jspx_th_tag_message_1 = (com.brinorix.tag.MessageTag) _jspx_tagPool_tag_message_0026_005fkey_005fescape_005fnobody.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_tag_message_1.setPageContext(_jspx_page_context);
    _jspx_th_tag_message_1.setParent(null);
    _jspx_th_tag_message_1.setEscape("js");
    _jspx_th_tag_message_1.setKey("mi.text.correctfields2");
    int _jspx_eval_tag_message_1 = _jspx_th_tag_message_1.doStartTag();
    if (_jspx_th_tag_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_tag_message_0026_005fkey_005fescape_005fnobody.reuse(_jspx_th_tag_message_1);
      return true;
    }
    _jspx_tagPool_tag_message_0026_005fkey_005fescape_005fnobody.reuse(_jspx_th_tag_message_1);
    return false;
  }
}
