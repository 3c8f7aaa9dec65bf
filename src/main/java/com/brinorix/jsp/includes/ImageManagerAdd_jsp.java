/*
 * Renders the HTML fragment for adding an image, as a compiled JSP servlet. It reads the session's
 * SessionBean and MIForm, writes a loading panel, then either an Internet Explorer upload button
 * or a file input, depending on the browser. Next it writes either the form's current image
 * (preview, file name, dimensions, editable name and description, plus an included tag manager) or
 * a placeholder, and then the navigation buttons. Tag handlers come from pools that _jspInit
 * creates and _jspDestroy releases. Each handler returns to its pool after doEndTag, and a
 * SKIP_PAGE result ends rendering of the rest of the page.
 */
package com.brinorix.jsp.includes;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.models.images.ImageViewModel;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.tag.ButtonTag;
import com.brinorix.tag.FileTag;
import com.brinorix.util.BrowserInfo;
import com.brinorix.util.OrgCache;
import com.brinorix.util.SessionUtil;
import com.brinorix.util.UtilString;

import java.io.IOException;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.MessageTag;
import org.apache.struts.taglib.html.ErrorsTag;

public final class ImageManagerAdd_jsp extends HttpJspBase implements JspSourceDependent {


  private static List dependants;

  /**
   * Each pool serves one attribute combination. messageKeyPool serves all five bean:message
   * helpers, and buttonStyleOnclickKeyHighlightPool serves both highlighted buttons (IE upload and
   * save).
   */
  private TagHandlerPool errorsPropertyPool;
  private TagHandlerPool messageKeyPool;
  private TagHandlerPool buttonStyleOnclickKeyHighlightPool;
  private TagHandlerPool fileStyleOnchangeKeyPool;
  private TagHandlerPool buttonStyleOnclickKeyPool;

  public Object getDependants() {
    return dependants;
  }

  /**
   * Escapes the five HTML special characters, so the file name can sit both in element text and
   * inside a double-quoted attribute value. For example, a"b<c becomes a&quot;b&lt;c. A null input
   * returns null rather than an empty string.
   */
  private static String escapeHtml(String s) {
    if (s == null) return null;
    StringBuilder sb = new StringBuilder(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * Runs once per servlet instance before any request, so every pool is non-null by the time
   * _jspService borrows from it.
   */
  public void _jspInit() {
    errorsPropertyPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    messageKeyPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    buttonStyleOnclickKeyHighlightPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    fileStyleOnchangeKeyPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    buttonStyleOnclickKeyPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the handlers held by each pool; no request may use the pools after this.
   */
  public void _jspDestroy() {
    errorsPropertyPool.release();
    messageKeyPool.release();
    buttonStyleOnclickKeyHighlightPool.release();
    fileStyleOnchangeKeyPool.release();
    buttonStyleOnclickKeyPool.release();
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type is set before the page context opens the writer, so the output is encoded
      // as UTF-8.
      response.setContentType("text/html; charset=UTF-8");
      // The arguments mean: no error page URL, a session is required, an 8192-byte buffer, and
      // autoflush on. Because output is buffered, the catch block can still discard a partly
      // written page.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n\n\n\n\n\n\n\n");

  // Both session attributes must be present. If either is missing, a later call throws
  // NullPointerException, which the catch block hands to handlePageException.
  SessionBean sb = (SessionBean) session.getAttribute("SessionData");
  MIForm form = (MIForm) session.getAttribute("MIForm");
  ImageViewModel imageModel = null;
  // imageModel stays null when the form holds no image. Null selects the placeholder branch below
  // and leaves out the save button.
  if (form.getImageModel() != null)
    imageModel =  form.getImageModel();
  OrgCache oc = OrgCache.getInstance();
  oc.getOrgRefCodes(sb.getPersonSearchIpOrg(), "TAG");
  BrowserInfo browser = sb.getBrowserInfo();

      out.write("\n<div class=\"image-manager\">\n\t");
      //  html:errors
      ErrorsTag _jspx_th_bean_errors_0 = (ErrorsTag) errorsPropertyPool.get(ErrorsTag.class);
      _jspx_th_bean_errors_0.setPageContext(_jspx_page_context);
      _jspx_th_bean_errors_0.setParent(null);
      _jspx_th_bean_errors_0.setProperty("org.apache.struts.action.GLOBAL_MESSAGE");
      _jspx_th_bean_errors_0.doStartTag();
      if (_jspx_th_bean_errors_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        errorsPropertyPool.reuse(_jspx_th_bean_errors_0);
        return;
      }
      errorsPropertyPool.reuse(_jspx_th_bean_errors_0);
      out.write("\n\t<div id=\"loading-container\" class=\"child\">\n\t\t<br />\n\t\t<span class=\"i4bodytitle\">");
      // Each helper returns true only when its tag's doEndTag asked for SKIP_PAGE; the service
      // method then returns at once without writing any further markup.
      if (_jspx_meth_bean_message_2(_jspx_page_context))
        return;
      out.write("</span>\n\t\t<br />\n\t\t<img id=\"progressbar\" name=\"progressbar\" src=\"images/progress.gif\" />\n\t</div>\n");
 // Internet Explorer gets a button that opens an upload through ImageManager.ieUploadOpen. Other
 // browsers get a file input whose change event starts the upload.
 if (browser.isMSIE()) { 
			String url = SessionUtil.encodeURL("MIPreImageUploadIE.i4", response);
			// The URL goes inside a single-quoted JavaScript string in the onclick attribute, so
			// it is escaped for JavaScript with escapeText before being appended.
			String onclick = new StringBuilder("ImageManager.ieUploadOpen(false, '").append(UtilString.escapeText(url, "js")).append("');").toString();

      out.write("\n\t\t<div class=\"ie-upload\" id=\"ie-upload\">\n\t\t\t");
      //  app:button
      ButtonTag _jspx_th_html_button_0 = (ButtonTag) buttonStyleOnclickKeyHighlightPool.get(ButtonTag.class);
      _jspx_th_html_button_0.setPageContext(_jspx_page_context);
      _jspx_th_html_button_0.setParent(null);
      _jspx_th_html_button_0.setKey("mi.text.upload.image");
      _jspx_th_html_button_0.setStyleId("uploadButton");
      _jspx_th_html_button_0.setOnclick(onclick);
      _jspx_th_html_button_0.setHighlight(true);
      _jspx_th_html_button_0.doStartTag();
      if (_jspx_th_html_button_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        buttonStyleOnclickKeyHighlightPool.reuse(_jspx_th_html_button_0);
        return;
      }
      buttonStyleOnclickKeyHighlightPool.reuse(_jspx_th_html_button_0);
      out.write("\n\t\t</div>\n");
 } else { 
      out.write("\n\t\t<div class=\"upload\" id=\"upload\">\n\t\t\t<table class=\"upload-table\" width=\"100%\" cellspacing=\"0\" cellpadding=\"15\">\n\t\t\t\t<tr>\n\t\t\t\t\t<td class=\"upload-cell\">\n\t\t\t\t\t\t");
      if (_jspx_meth_html_file_0(_jspx_page_context))
        return;
      out.write("\n\t\t\t\t\t</td>\n\t\t\t\t</tr>\n\t\t\t</table>\n\t\t</div>\n");
 } 
      out.write("\n\t<hr />\n");
 if (imageModel != null) { 
      out.write("\n\t<div class=\"edit-image\">\n\t\t<div class=\"large-image-container\">\n\t\t\t<div class=\"image-cell\">\n\t\t\t\t<img src=\"");
      out.print(imageModel.getImageThumbnailUrl(request));
      out.write("\">\n\t\t\t</div>\n\t\t\t<div class=\"image-file-details\">\n\t\t\t\t");
      if (_jspx_meth_bean_message_3(_jspx_page_context))
        return;
      out.write(':');
      out.write(' ');
      // The file name is HTML-escaped here as element text, and again below as a double-quoted
      // attribute value. There, turning " into &quot; keeps a name such as a"b from ending the
      // value attribute early.
      out.print(escapeHtml(imageModel.getFileName()));
      out.write("\n\t\t\t</div>\n\t\t\t<div class=\"image-file-details\">\n\t\t\t\t");
      if (_jspx_meth_bean_message_4(_jspx_page_context))
        return;
      out.write(':');
      out.write(' ');
      out.print(imageModel.getDimensions());
      out.write("\n\t\t\t</div>\n\t\t</div>\n\t\t<table class=\"edit-info\">\n\t\t\t<tr>\n\t\t\t\t<td>\n\t\t\t\t\t<input id=\"imageName\" value=\"");
      out.print(escapeHtml(imageModel.getFileName()));
      out.write("\"/>\n\t\t\t\t</td>\n\t\t\t</tr>\n\t\t\t<tr>\n\t\t\t\t<td>\n");
 // getDescription must not return null here. An empty description shows a clickable overlay with
 // the optional-description prompt. Clicking the overlay hides it and focuses the textarea;
 // clicking or focusing the textarea hides it as well.
 if (imageModel.getDescription().length() == 0) { 
      out.write("\n\t\t\t\t\t<div class=\"image-description-overlay\" id=\"image-description-overlay\" onclick=\"hideDiv('image-description-overlay'); $('textarea[id=\\'imageDescription\\']').focus();\">");
      if (_jspx_meth_bean_message_5(_jspx_page_context))
        return;
      out.write("</div>\n");
 } 
      out.write("\n\t\t\t\t\t<textarea id=\"imageDescription\" onclick=\"hideDiv('image-description-overlay')\" onfocus=\"hideDiv('image-description-overlay')\">");
      // Escaping keeps a description containing </textarea> from ending the element and being read
      // as markup.
      out.print(escapeHtml(imageModel.getDescription()));
      out.write("</textarea>\n\t\t\t\t</td>\n\t\t\t</tr>\n\t\t</table>\n\t\t<div id=\"tags-area\" class=\"tags-area\">\n\t\t\t");
      //  jsp:include
      JspRuntimeLibrary.include(request, response, "TagManager.jsp" + (("TagManager.jsp".indexOf('?')>0)? '&': '?') + JspRuntimeLibrary.URLEncode("tagType", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode("IMAGE", request.getCharacterEncoding()), out, false);
      out.write("\n\t\t</div>\n\t</div>\n");
 } else { 
      out.write("\n\t<div class=\"no-image\">\n\t\t<img src=\"images/upload_image_off.png\" />\n\t\t<br />\n\t\t<span>");
      if (_jspx_meth_bean_message_6(_jspx_page_context))
        return;
      out.write("</span>\n\t</div>\n");
 } 
      out.write("\n\t<div class=\"nav-buttons\">\n\t\t<table>\n\t\t\t<tr align=\"right\">\n\t\t\t\t<td>\n\t\t\t\t\t");
      // The cancel button is always written. The save button in the next branch is written only
      // when an image model exists.
      if (_jspx_meth_html_button_1(_jspx_page_context))
        return;
      out.write("\n\t\t\t\t</td>\n\t\t\t\t");
 if (imageModel != null) { 
      out.write("\n\t\t\t\t<td>\n\t\t\t\t\t");
      if (_jspx_meth_html_button_2(_jspx_page_context))
        return;
      out.write("\n\t\t\t\t</td>\n\t\t\t\t");
 } 
      // The script comes after all the markup, so TagManager.checkAddTags runs once the tag area
      // included above is already in the fragment.
      out.write("\n\t\t\t\t<td>&nbsp;</td>\n\t\t\t</tr>\n\t\t</table>\n\t</div>\n</div>\n<script language=\"Javascript\">\n\tTagManager.checkAddTags();\n</script>");
    } catch (Throwable t) {
      // SkipPageException just ends the page. Any other throwable first clears buffered output so
      // partial HTML is not sent, then goes to the page context's error handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on normal completion, on error, and on every early SKIP_PAGE return, so the page
      // context is always handed back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes the localized "mi.text.pleasewait" text shown in the loading panel. Returns true only
   * if the tag requested SKIP_PAGE. The handler is returned to messageKeyPool on both paths.
   */
  private boolean _jspx_meth_bean_message_2(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_2 = (MessageTag) messageKeyPool.get(MessageTag.class);
    _jspx_th_bean_message_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_2.setParent(null);
    _jspx_th_bean_message_2.setKey("mi.text.pleasewait");
    _jspx_th_bean_message_2.doStartTag();
    if (_jspx_th_bean_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageKeyPool.reuse(_jspx_th_bean_message_2);
      return true;
    }
    messageKeyPool.reuse(_jspx_th_bean_message_2);
    return false;
  }

  /**
   * Renders the file input with style id uploadFile. Its onchange runs ImageManager.upload('add')
   * as soon as a file is chosen, with no separate submit step. Returns true only on SKIP_PAGE.
   */
  private boolean _jspx_meth_html_file_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:file
    FileTag _jspx_th_html_file_0 = (FileTag) fileStyleOnchangeKeyPool.get(FileTag.class);
    _jspx_th_html_file_0.setPageContext(_jspx_page_context);
    _jspx_th_html_file_0.setParent(null);
    _jspx_th_html_file_0.setKey("mi.text.upload.choosefile");
    _jspx_th_html_file_0.setOnchange("ImageManager.upload('add');");
    _jspx_th_html_file_0.setStyleId("uploadFile");
    _jspx_th_html_file_0.doStartTag();
    if (_jspx_th_html_file_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      fileStyleOnchangeKeyPool.reuse(_jspx_th_html_file_0);
      return true;
    }
    fileStyleOnchangeKeyPool.reuse(_jspx_th_html_file_0);
    return false;
  }

  /**
   * Writes the "mi.text.filename" label that the service method follows with ": " and the escaped
   * file name. Returns true only on SKIP_PAGE.
   */
  private boolean _jspx_meth_bean_message_3(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_3 = (MessageTag) messageKeyPool.get(MessageTag.class);
    _jspx_th_bean_message_3.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_3.setParent(null);
    _jspx_th_bean_message_3.setKey("mi.text.filename");
    _jspx_th_bean_message_3.doStartTag();
    if (_jspx_th_bean_message_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageKeyPool.reuse(_jspx_th_bean_message_3);
      return true;
    }
    messageKeyPool.reuse(_jspx_th_bean_message_3);
    return false;
  }

  /**
   * Writes the "mi.text.dimensions" label, which precedes the image dimensions in the same way as
   * the file name label. Returns true only on SKIP_PAGE.
   */
  private boolean _jspx_meth_bean_message_4(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_4 = (MessageTag) messageKeyPool.get(MessageTag.class);
    _jspx_th_bean_message_4.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_4.setParent(null);
    _jspx_th_bean_message_4.setKey("mi.text.dimensions");
    _jspx_th_bean_message_4.doStartTag();
    if (_jspx_th_bean_message_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageKeyPool.reuse(_jspx_th_bean_message_4);
      return true;
    }
    messageKeyPool.reuse(_jspx_th_bean_message_4);
    return false;
  }

  /**
   * Writes the "mi.text.imagedescription.optional" prompt inside the description overlay; it is
   * called only when the description is empty. Returns true only on SKIP_PAGE.
   */
  private boolean _jspx_meth_bean_message_5(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_5 = (MessageTag) messageKeyPool.get(MessageTag.class);
    _jspx_th_bean_message_5.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_5.setParent(null);
    _jspx_th_bean_message_5.setKey("mi.text.imagedescription.optional");
    _jspx_th_bean_message_5.doStartTag();
    if (_jspx_th_bean_message_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageKeyPool.reuse(_jspx_th_bean_message_5);
      return true;
    }
    messageKeyPool.reuse(_jspx_th_bean_message_5);
    return false;
  }

  /**
   * Writes the "mi.text.imagebrowse" text under the placeholder image shown when the form holds no
   * image. Returns true only on SKIP_PAGE.
   */
  private boolean _jspx_meth_bean_message_6(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_6 = (MessageTag) messageKeyPool.get(MessageTag.class);
    _jspx_th_bean_message_6.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_6.setParent(null);
    _jspx_th_bean_message_6.setKey("mi.text.imagebrowse");
    _jspx_th_bean_message_6.doStartTag();
    if (_jspx_th_bean_message_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageKeyPool.reuse(_jspx_th_bean_message_6);
      return true;
    }
    messageKeyPool.reuse(_jspx_th_bean_message_6);
    return false;
  }

  /**
   * Renders the cancel button, which calls ImageManager.cancel(). It takes its handler from
   * buttonStyleOnclickKeyPool, the only pool for buttons that set no highlight. Returns true only
   * on SKIP_PAGE.
   */
  private boolean _jspx_meth_html_button_1(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:button
    ButtonTag _jspx_th_html_button_1 = (ButtonTag) buttonStyleOnclickKeyPool.get(ButtonTag.class);
    _jspx_th_html_button_1.setPageContext(_jspx_page_context);
    _jspx_th_html_button_1.setParent(null);
    _jspx_th_html_button_1.setKey("mi.text.cancel");
    _jspx_th_html_button_1.setStyleId("cancelButton");
    _jspx_th_html_button_1.setOnclick("ImageManager.cancel()");
    _jspx_th_html_button_1.doStartTag();
    if (_jspx_th_html_button_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      buttonStyleOnclickKeyPool.reuse(_jspx_th_html_button_1);
      return true;
    }
    buttonStyleOnclickKeyPool.reuse(_jspx_th_html_button_1);
    return false;
  }

  /**
   * Renders the highlighted save button, which calls ImageManager.saveImage(). It shares
   * buttonStyleOnclickKeyHighlightPool with the IE upload button because both set the same
   * attributes. Returns true only on SKIP_PAGE.
   */
  private boolean _jspx_meth_html_button_2(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:button
    ButtonTag _jspx_th_html_button_2 = (ButtonTag) buttonStyleOnclickKeyHighlightPool.get(ButtonTag.class);
    _jspx_th_html_button_2.setPageContext(_jspx_page_context);
    _jspx_th_html_button_2.setParent(null);
    _jspx_th_html_button_2.setKey("mi.text.save");
    _jspx_th_html_button_2.setStyleId("saveButton");
    _jspx_th_html_button_2.setOnclick("ImageManager.saveImage()");
    _jspx_th_html_button_2.setHighlight(true);
    _jspx_th_html_button_2.doStartTag();
    if (_jspx_th_html_button_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      buttonStyleOnclickKeyHighlightPool.reuse(_jspx_th_html_button_2);
      return true;
    }
    buttonStyleOnclickKeyHighlightPool.reuse(_jspx_th_html_button_2);
    return false;
  }
}
