/*
 * Serves a page fragment that writes one client-side script block for the form named MIForm. In
 * that script, validate checks the datasource, category and subcategory selects only where they
 * exist on the page, and shows a dialog listing each empty one. Other functions submit the form,
 * open a report search lightbox, fill or clear image fields and swap hover images. _jspService
 * writes the script as fixed text chunks, and between chunks it calls five helper methods. Each
 * helper borrows a message tag from one of two pools built in _jspInit, writes the text for one
 * key and returns the tag.
 */
package com.brinorix.jsp.includes;

import com.brinorix.tag.MessageTag;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;

public final class miAdminValidatev4JS_jsp extends HttpJspBase
    implements JspSourceDependent {

  private static java.util.List _jspx_dependants;

  /**
   * Returns the static dependants list itself, not a copy.
   */
  public Object getDependants() {
    return _jspx_dependants;
  }

  /**
   * Pool for app:message handlers that take key and escape attributes; shared by the three app
   * helper methods.
   */
  private TagHandlerPool _jspx_tagPool_app_message_key_escape_nobody;
  /**
   * Pool for Struts bean:message handlers that take only a key; used by the two bean helper
   * methods.
   */
  private TagHandlerPool _jspx_tagPool_bean_message_key_nobody;

  /**
   * Must run before any request, because every helper takes handlers from these pools without a
   * null check.
   */
  public void _jspInit() {
    _jspx_tagPool_app_message_key_escape_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig()); 
    _jspx_tagPool_bean_message_key_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig()); 
  }

  /**
   * After release the pools must not be used again, so no request may be served once this has run.
   */
  public void _jspDestroy() {
    _jspx_tagPool_app_message_key_escape_nobody.release();
    _jspx_tagPool_bean_message_key_nobody.release();
  }

  /**
   * Writes the script in order, and each helper's text lands inside a string literal that the
   * chunk before it opened and the chunk after it closes.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The charset is set before the page context creates its writer, so the output is encoded as
      // UTF-8.
      response.setContentType("text/html; charset=UTF-8");
      // Passes no error page URL, requests a session, and sets an 8192-character buffer with
      // autoflush; the buffer is what the catch block can clear.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      // Escapes pass through two layers: the Java text \\\\| is written as \\| into a JS string,
      // which becomes \| in the jQuery selector, so the pipe in the field name is matched
      // literally.
      out.write("\n\n\n<script>\n\n\n\nfunction validate(dest) {\n\n   var strMissingInfo = '';\n   \n   //check datasource selection (if applicable)\n   if($('select[name=\\'importUtil.keyedOption(0\\\\|SOURCE)\\']').length != 0){\n	   if($('select[name=\\'importUtil.keyedOption(0\\\\|SOURCE)\\']').val() == '' || \n			   $('select[name=\\'importUtil.keyedOption(0\\\\|SOURCE)\\']').val() == null){\n	       strMissingInfo += '   - ");
      // A true result means a tag asked to skip the page, so output stops partway through the
      // script; finally still releases the context.
      if (_jspx_meth_app_message_0(_jspx_page_context))
        return;
      // Java "\\n" writes a backslash and n, so each missing-field line ends in a newline only
      // when the browser evaluates the string.
      out.write("\\n';\n	   }\n   } \n   \n   //check category selection (if applicable)\n    if($('select[name=\\'importUtil.keyedOption(0\\\\|CATEGORY)\\']').length != 0){\n	   if($('select[name=\\'importUtil.keyedOption(0\\\\|CATEGORY)\\']').val() == '' || \n			   $('select[name=\\'importUtil.keyedOption(0\\\\|CATEGORY)\\']').val() == null){\n	       strMissingInfo += '   - ");
      if (_jspx_meth_app_message_1(_jspx_page_context))
        return;
      out.write("\\n';\n	   }\n   }\n   \n   //check subcategory selection (if applicable)\n   if($('select[name=\\'importUtil.keyedOption(0\\\\|SUBCATEGORY)\\']').length != 0){\n	   if($('select[name=\\'importUtil.keyedOption(0\\\\|SUBCATEGORY)\\']').val() == '' || \n			   $('select[name=\\'importUtil.keyedOption(0\\\\|SUBCATEGORY)\\']').val() == null){\n	       strMissingInfo += '   - ");
      if (_jspx_meth_app_message_2(_jspx_page_context))
        return;
      // Only when at least one select was empty is the list wrapped between two bean messages and
      // separator lines.
      out.write("\\n';\n	   }\n   } \n\n   if (strMissingInfo != '') {\n      strMissingInfo =\n         \"");
      if (_jspx_meth_bean_message_0(_jspx_page_context))
        return;
      out.write("\\n\" +\n         \"_____________________________\\n\\n\" +\n         strMissingInfo +\n         \"_____________________________\\n\" +\n         \"");
      if (_jspx_meth_bean_message_1(_jspx_page_context))
        return;
      // on_submit validates only for dest 'next', sets subAction only when a second argument is
      // given, and then submits. A repeat reportSearch reuses the list and scrolls it to
      // rslOffset.
      out.write("\";\n      \n      \trequire(['js/TemplateLocaliser'], function(TemplateLocaliser) {\n\t\t\tConfirmDialog.showConfirmDialog({\n\t\t        message: strMissingInfo,\n\t\t        buttons: [\n\t\t           { label: TemplateLocaliser.getLocalisedText(\"mi.text.ok\")}\n\t\t        ]\n\t\t    });\n\t\t});\n         \n      return false;\n   }\n\n   return true;\n}\n\nfunction on_submit(dest) {\n\tif (dest == 'next' && !validate(dest))\n\t\treturn;\n\t\n\tif (on_submit.arguments.length > 1) {\n \t \tdocument.MIForm.subAction.value = on_submit.arguments[1];\n\t}\n\tdocument.MIForm.action.value = dest;\n\tdocument.MIForm.submit();\n\t\n}\n\n\nfunction setCategory(sel) {\n   var frm = document.MIForm;\n   frm.elements['impCat'].value = sel;\n}\n\nvar rslInitialised = false;\nvar rslOffset = 0;\nvar currentReportSearchKey = null;\n\nfunction reportSearch(type, index) {\n\n   if (rslInitialised) {\n\n\t   currentReportSearchKey = type + \"|\" + index;\n\t   \n      showDiv('navReportSelectPopup');\n      ReportSearchList.recalculateSearchListHeight();\n      ReportSearchList.scrollbar.scrollElementToPixels(rslOffset);\n");
      // On the first call the popup is centred. For a 1000x600 window, height = 480, left = 500 -
      // 125 = 375 and top = 300 - 240 = 60.
      out.write("\n   } else {\n      require(['js/TemplateLocaliser'], function(TemplateLocaliser) {\n\t\n          // create lightbox and report search list\n          var windowWidth = getWindowWidth();\n          var windowHeight = getWindowHeight();\n          var width = 250;\n          var height = windowHeight * 0.8;\n          var left = (windowWidth / 2) - (width / 2);\n          var top = (windowHeight / 2) - (height / 2);\n\n          currentReportSearchKey = type + \"|\" + index;\n\t      \n\t      Lightbox.resizePopupAndShow('', top, left, width, height, 300, false, \n\t         'navReportSelectPopup', TemplateLocaliser.getLocalisedText('mi.text.reportsearch'), true);\n\t\n\t      var div = getObj('lightboxContentnavReportSelectPopup');\n\t      div.style.overflow = 'hidden';\n\t\n\t      showDiv('navReportSelectPopup');\n\t\n\t      ReportSearchList.init({\n\t         openItemFunction: selectItem,\n\t         openItemOnClick: true,\n\t         containerId: 'lightboxContentnavReportSelectPopup',\n\t         searchInfoText: TemplateLocaliser.getLocalisedText('mi.text.search')\n");
      // setupCallback centres a fixed 470x688 box: a 1270x888 window gives widthSpace 400 and
      // heightSpace 100. The image callback writes the id and data into the named fields and
      // toggles the image button.
      out.write("\t      });\n\t      \n\t      rslInitialised = true;\n      });\n   }\n\n}\n\nfunction openReportListPopup(valName, displayName, divName, purpose) {\t\n\t\n\t\n\t\n}\n\nfunction setupCallback(data) {\n\tvar w = getWindowWidth();\n\tvar h = getWindowHeight();\n\tvar windowHeight = 688;\n\tvar windowWidth = 470;\n\tvar heightSpace = (h - windowHeight) /2;\n\tvar widthSpace = (w - windowWidth) /2;\n\n\tLightbox.resizePopupAndShow(data, heightSpace, widthSpace, windowWidth, windowHeight, 300, false, 'imageManagerPopup', name, true);\n\n\tshowDiv('imageManagerPopup');\n\n}\n\nfunction createImgSelCallback(valName, displayName, divName) {\n\tvar fn = function(data, id) {\n\t\tdocument.MIForm.elements[valName].value = id;\n\t\tdocument.MIForm.elements[displayName].value = data;\n\n\t\tImageManager.toggleImageButton('#'+divName, data, 10);\n\t};\n\n\treturn fn;\n}\n\nfunction removeImage(valName, displayName, divName) {\n\tdocument.MIForm.elements[valName].value = null;\n\tdocument.MIForm.elements[displayName].value = null;\n\n\t$('#'+divName).hide();\n}\n\nfunction mouseOverToggle(img) {\n");
      // Hover swap by file name: icon.png becomes icon_over.png on mouse over, and mouse out cuts
      // at _over and appends .png again.
      out.write("\tif (img.src.indexOf('_over') == -1) {\n\t\timg.src = img.src.substring(0, img.src.indexOf('.png')) + '_over.png';\n\t}\n}\n\nfunction mouseOutToggle(img) {\n\tif (img.src.indexOf('_over') != -1) {\n\t\timg.src = img.src.substring(0, img.src.indexOf('_over')) + '.png';\n\t}\n}\n\n</script>");
    } catch (Throwable t) {
      // SkipPageException marks a deliberate stop, so it is not reported as an error.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Discards buffered partial script so error output is not mixed with it; this applies only
        // when a buffer exists.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on normal end, on early return after SKIP_PAGE and on error, so the page context is
      // always handed back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes the missing-datasource text. It returns true only when doEndTag gives SKIP_PAGE, which
   * makes _jspService stop.
   */
  private boolean _jspx_meth_app_message_0(PageContext _jspx_page_context)
          throws Throwable {
    // The writer returned here is not used; the tag writes through the page context set below.
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_app_message_0 = (MessageTag) _jspx_tagPool_app_message_key_escape_nobody.get(MessageTag.class);
    _jspx_th_app_message_0.setPageContext(_jspx_page_context);
    // A null parent marks the tag as top level, not nested in another tag.
    _jspx_th_app_message_0.setParent(null);
    // Escape mode js is set because the text is placed inside a single-quoted script string.
    _jspx_th_app_message_0.setEscape("js");
    _jspx_th_app_message_0.setKey("mi.text.no.datasource.selected");
    // The result of doStartTag is ignored, since this tag use has no body to evaluate.
    _jspx_th_app_message_0.doStartTag();
    if (_jspx_th_app_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      // The handler goes back to the pool on both paths, so a skip does not leave it checked out.
      _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_0);
      return true;
    }
    _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_0);
    return false;
  }

  /**
   * Same pattern as the datasource helper, for the missing-category text.
   */
  private boolean _jspx_meth_app_message_1(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_app_message_1 = (MessageTag) _jspx_tagPool_app_message_key_escape_nobody.get(MessageTag.class);
    _jspx_th_app_message_1.setPageContext(_jspx_page_context);
    _jspx_th_app_message_1.setParent(null);
    _jspx_th_app_message_1.setEscape("js");
    _jspx_th_app_message_1.setKey("mi.text.no.category.selected");
    _jspx_th_app_message_1.doStartTag();
    if (_jspx_th_app_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_1);
      return true;
    }
    _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_1);
    return false;
  }

  /**
   * Same pattern again, for the missing-subcategory text, which is the last item validate can add.
   */
  private boolean _jspx_meth_app_message_2(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_app_message_2 = (MessageTag) _jspx_tagPool_app_message_key_escape_nobody.get(MessageTag.class);
    _jspx_th_app_message_2.setPageContext(_jspx_page_context);
    _jspx_th_app_message_2.setParent(null);
    _jspx_th_app_message_2.setEscape("js");
    _jspx_th_app_message_2.setKey("mi.text.no.subcategory.selected");
    _jspx_th_app_message_2.doStartTag();
    if (_jspx_th_app_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_2);
      return true;
    }
    _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_2);
    return false;
  }

  /**
   * Writes the heading placed above the missing-field list, inside a double-quoted script string;
   * unlike the app helpers, it sets no escape attribute.
   */
  private boolean _jspx_meth_bean_message_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mi.text.correctfields");
    _jspx_th_bean_message_0.doStartTag();
    // SKIP_PAGE here stops the page after the header string was opened, so the script is left
    // unfinished.
    if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_0);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_0);
    return false;
  }

  /**
   * Writes the closing text that follows the lower separator line in the dialog message.
   */
  private boolean _jspx_meth_bean_message_1(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_1 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_1.setParent(null);
    // This key is distinct from the heading's key, and both are looked up by the Struts message
    // tag.
    _jspx_th_bean_message_1.setKey("mi.text.correctfields2");
    _jspx_th_bean_message_1.doStartTag();
    if (_jspx_th_bean_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_1);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_1);
    return false;
  }
}
