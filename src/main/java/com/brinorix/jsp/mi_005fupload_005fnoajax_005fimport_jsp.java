/*
 * Renders a small page holding a multipart form, id uploadFileNoAjax, that posts a file field to
 * MIImportAjaxAction.i4 with action uploadFile and subAction no-ajax-upload. On load, script makes
 * any file choice click the submit button and then call parent.noAjaxFrameSubmit, so the page is
 * meant to sit in a frame whose parent defines that function. _jspInit creates two tag handler
 * pools and _jspDestroy releases them. The base and form tag helpers borrow handlers from these
 * pools, and their true return stops _jspService early.
 */
package com.brinorix.jsp;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

@SuppressWarnings("unused")
public final class mi_005fupload_005fnoajax_005fimport_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Never assigned in this class, so getDependants returns null.
   */
  private static java.util.List _jspx_dependants;

  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_base_0026_005fnobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_form_0026_005fstyleId_005fmethod_005faction;

  public Object getDependants() {
    return _jspx_dependants;
  }

  /**
   * Both pools stay null until this runs, and each helper's get depends on them.
   */
  public void _jspInit() {
    _jspx_tagPool_base_0026_005fnobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_form_0026_005fstyleId_005fmethod_005faction = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    _jspx_tagPool_base_0026_005fnobody.release();
    _jspx_tagPool_html_form_0026_005fstyleId_005fmethod_005faction.release();
  }

  /**
   * Output is buffered in the page context's writer. Any Throwable is routed to the catch block,
   * and the page context is released in finally once the factory is obtained.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // No error page URL, a session is required, the buffer is 8192 characters, and autoflush is
      // on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n<!DOCTYPE html>\n<html>\n<head>\n");
      // A true result means the base tag asked to skip the page, so nothing more is written.
      if (_jspx_meth_base_0(_jspx_page_context))
        return;
      out.write("\n<title></title>\n<body onload='loaded()'>\n");
      if (_jspx_meth_html_form_0(_jspx_page_context))
        return;
      // loaded runs from the body's onload, so the listener is attached only after the form markup
      // exists. It looks up the input by id file and the button by id submit-button, which are the
      // ids written in the form helper.
      out.write("\n</body>\n<script type=\"text/javascript\">\nfunction loaded() {\n\tdocument.getElementById(\"file\").addEventListener(\"change\", function(){\n\t\tdocument.getElementById(\"submit-button\").click();\n\t\tparent.noAjaxFrameSubmit();\n\t});\t\n}\n</script>\n</html>");
    } catch (Throwable t) {
      // SkipPageException is ignored as a normal stop. Other errors clear unflushed output and go
      // to handlePageException.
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
   * Returns true only when YFBaseTag's doEndTag returns SKIP_PAGE. The handler is returned to its
   * pool on both paths.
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
   * Renders the upload form and returns true only if the form tag's doEndTag asks to skip the
   * page.
   */
  private boolean _jspx_meth_html_form_0(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:form
    org.apache.struts.taglib.html.FormTag _jspx_th_html_form_0 = (org.apache.struts.taglib.html.FormTag) _jspx_tagPool_html_form_0026_005fstyleId_005fmethod_005faction.get(org.apache.struts.taglib.html.FormTag.class);
    _jspx_th_html_form_0.setPageContext(_jspx_page_context);
    _jspx_th_html_form_0.setParent(null);
    _jspx_th_html_form_0.setAction("MIImportAjaxAction.i4");
    _jspx_th_html_form_0.setStyleId("uploadFileNoAjax");
    // The multipart encoding is what lets the importUpload file field be posted.
    _jspx_th_html_form_0.setEnctype("multipart/form-data");
    int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
    // The body is skipped on SKIP_BODY, and repeated only while doAfterBody returns
    // EVAL_BODY_AGAIN.
    if (_jspx_eval_html_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        // action and subAction carry fixed values on every post, and subSubAction is left empty
        // here.
        out.write("\n<input type=\"hidden\" name=\"action\" value=\"uploadFile\" />\n<input type=\"hidden\" name=\"subAction\" value=\"no-ajax-upload\" />\n<input type=\"hidden\" name=\"subSubAction\" />\n<input class=\"import-upload-input\" type=\"file\" name=\"importUpload\" id=\"file\" />\n<input type=\"submit\" value=\"Go\" id='submit-button'>\t\n");
        int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // The handler is returned to the pool before the early return, as on the normal path below.
    if (_jspx_th_html_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_html_form_0026_005fstyleId_005fmethod_005faction.reuse(_jspx_th_html_form_0);
      return true;
    }
    _jspx_tagPool_html_form_0026_005fstyleId_005fmethod_005faction.reuse(_jspx_th_html_form_0);
    return false;
  }
}
