/*
 * Renders the HTML side panel that offers slide templates for a storyboard, in one of two modes
 * chosen by the contentOnly request parameter. It first reads the MIForm held in the session and
 * scans its slides to learn whether a title page or a table of contents already exists, then
 * writes a fixed sequence of template thumbnails whose click handlers call the client-side
 * Storyboard object. Full mode shows all nine templates and calls Storyboard.addSlide; contentOnly
 * mode shows only the content, rich and text-only templates and calls
 * Storyboard.addAssociatedSlideTitle. Localized labels come from small helper methods that each
 * borrow a pooled message tag handler; a helper returning true makes the page stop writing at
 * once. The two handler pools are created in _jspInit and released in _jspDestroy, so every helper
 * depends on _jspInit having run first.
 */
package com.brinorix.jsp.includes.storyboard;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.util.SlideObject;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.util.UtilString;

import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

public final class storyboardSlideCreate_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  private static java.util.List jspDependants;

  /**
   * Pool of Struts bean:message handlers that are configured with a message key only; the
   * bean_message helpers borrow from it and hand the handler back after each use.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_message_key;
  /**
   * Pool of app MessageTag handlers that are configured with both a key and an escape mode; kept
   * apart from the key-only pool so each pool holds handlers of one configuration.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_message_key_escape;

  /**
   * Returns the static jspDependants list exactly as held, with no copy.
   */
  public Object getDependants() {
    return jspDependants;
  }

  /**
   * Builds both handler pools from this servlet's configuration once per instance; _jspService
   * calls helpers that read these fields, so this must complete before any request is served.
   */
  public void _jspInit() {
    _jspx_tagPool_bean_message_key = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_message_key_escape = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the handlers held by both pools; after this the helpers cannot borrow from them.
   */
  public void _jspDestroy() {
    _jspx_tagPool_bean_message_key.release();
    _jspx_tagPool_app_message_key_escape.release();
  }

  // Writes text for a single-quoted script string inside a double-quoted HTML attribute.
  private static String escapeForScriptAttr(String s) {
    // String.valueOf turns a null input into the four letters null, so the loop always has a
    // string to walk; the builder starts at the input length because most characters are copied
    // one for one.
    String text = String.valueOf(s);
    StringBuilder sb = new StringBuilder(text.length());
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      // Backslash and both quote kinds could end the script string or the HTML attribute, the
      // angle brackets and ampersand could be read as markup or an entity, and control characters
      // below 0x20 could break the string across lines, so all of these are rewritten.
      if (c == '\\' || c == '\'' || c == '"' || c == '<' || c == '>' || c == '&' || c < 0x20) {
        sb.append(String.format("\\u%04x", (int) c));
      } else {
        // Every other character, including letters outside ASCII, is copied unchanged.
        sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * Writes the whole panel in document order; any Throwable is caught below, and the page context
   * is released in the finally block on every path, including the early returns taken when a
   * message helper asks to skip the page.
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
      response.setContentType("text/html; charset=UTF-8");
      // No error page URL is given, a session is required so one is created when absent, output is
      // buffered in 8192 characters and flushed automatically when that buffer fills.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;


   /*  ---  session variables  ---  */
    SessionBean sessionData = (SessionBean) session.getAttribute("SessionData");
    String sessId = session.getId();
    // The MIForm must already be stored in the session under this name when the page runs, because
    // the slide scan below reads its slide list directly.
    MIForm miForm = (MIForm)session.getAttribute("MIForm");

    // Only the exact lowercase value true enables contentOnly mode; a missing parameter, an empty
    // value or TRUE all give full mode.
    boolean contentOnly = "true".equals(request.getParameter("contentOnly"));

   // a title page and a table of contents can each exist only once; an existing one disables its template
    boolean titleExists = false;
    boolean tableContentsExists = false;
    // A title page and a table of contents may each exist only once, so the scan only records
    // whether either type code appears; the constant is compared first, so a slide with a null
    // type code matches neither, and a second slide of the same type just leaves the flag true.
    List<SlideObject> slides = miForm.getSso().getSlides();
    for (SlideObject so : slides){
        String slideTypeCode = so.getSlideBean().getSlideTypeCode();
        if ("TABLECONTENTS".equals(slideTypeCode)) {
            tableContentsExists = true;
        }
        if ("TITLEPAGE".equals(slideTypeCode)) {
            titleExists = true;
        }
    }

      // The leading blank lines are written unchanged into the response ahead of the panel markup.
      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n");
      out.write("\n\t<div class=\"sidenav-title-bar\">\n\t\t<div class=\"sidenav-panel-heading\">");
      // Every helper call follows this pattern: a true result means the tag returned SKIP_PAGE, so
      // the method returns, the response keeps only what was written so far and the finally block
      // still releases the page context.
      if (_jspx_meth_bean_message_0(_jspx_page_context))
        return;
      out.write("</div>\n\t\t");
// The two close buttons hide different menu elements, associatedContentCreateMenu in contentOnly
// mode and slideCreateMenu otherwise, and both take their alt text from the mi.text.close key.
if(contentOnly){ 
      out.write("\n\t\t\t<div class=\"sidenav-close-button\" onclick=\"$('#associatedContentCreateMenu').hide()\"><img src=\"images/close_large_grey.png\" alt=\"");
      if (_jspx_meth_bean_message_1(_jspx_page_context))
        return;
      out.write("\"></div>\n\t\t");
}else{ 
      out.write("\n\t\t\t<div class=\"sidenav-close-button\" onclick=\"$('#slideCreateMenu').hide()\"><img src=\"images/close_large_grey.png\" alt=\"");
      if (_jspx_meth_bean_message_2(_jspx_page_context))
        return;
      out.write("\"></div>\n\t\t");
 } 
      out.write("\n\t</div>\n\t<div id=\"createContent\" style=\"overflow:hidden; width:100%;\">\n\t");
// The title template appears only in full mode, since the associated-content menu offers no title
// slide.
if(!contentOnly){ 
      out.write("\n\t\t<div id=\"titleTemplate\" class=\"templateThumbnail ");
      // When a title page already exists the thumbnail gets the disabledCreateSlide class so it is
      // styled as unavailable.
      out.print( titleExists?"disabledCreateSlide":"" );
      out.write("\" style=\"float:left;\" \n\t\t\t");
      // When a title page exists no onclick attribute is written, so clicking this thumbnail calls
      // nothing from this markup. Otherwise the label comes from UtilString instead of a message
      // tag and passes through escapeForScriptAttr, because it lands inside a single-quoted script
      // string that sits in a double-quoted attribute; a label of Title yields
      // addSlide(StoryboardConst.slideType['title'], '', 'Title').
      out.print( titleExists?"":"onclick=\"Storyboard.addSlide(StoryboardConst.slideType['title'], '', '"+escapeForScriptAttr(UtilString.getResourceString("mi.text.storyboard.template.title"))+"')\"" );
      out.write(">\n\t\t\t<div class=\"slideThumbnailBackground slideThumbnailTitleTemplate\"></div>\n\t\t\t<div class=\"slideThumbnailTitle\">\n\t\t\t\t<div class=\"slideThumbnailTitleText\">");
      if (_jspx_meth_bean_message_3(_jspx_page_context))
        return;
      out.write("</div>\n\t\t\t</div>\n\t\t</div>\n\t");
}
      // The content template is written in both modes, with only its click handler changing
      // between them.
      out.write("\n\t\n\t<div id=\"contentTemplate\" class=\"templateThumbnail\" style=\"float:right;\" \n\t\t");
if(contentOnly){ 
      // In contentOnly mode the handler gets just the slide type, with no variant and no label.
      out.write("\n\t\t\tonclick=\"Storyboard.addAssociatedSlideTitle(StoryboardConst.slideType['content'])\"\n\t\t");
}else{ 
      out.write("\n\t\t\tonclick=\"Storyboard.addSlide(StoryboardConst.slideType['content'], '', '");
      // The label is written as the third addSlide argument inside single quotes, so the app tag
      // is asked for its js escape mode instead of the plain bean tag used for the visible
      // caption.
      if (_jspx_meth_app_message_0(_jspx_page_context))
        return;
      out.write("')\"\n\t\t");
 } 
      out.write(" \n\t\t>\n\t\t<div class=\"slideThumbnailBackground slideThumbnailContentTemplate\"></div>\n\t\t<div class=\"slideThumbnailTitle\">\n\t\t\t<div class=\"slideThumbnailTitleText\">");
      if (_jspx_meth_bean_message_4(_jspx_page_context))
        return;
      out.write("</div>\n\t\t</div>\n\t</div>\n\n\t");
// The section template appears only in full mode and always calls addSlide with the js-escaped
// section label.
if(!contentOnly){ 
      out.write("\n\t\t<div id=\"sectionTemplate\" class=\"templateThumbnail\" style=\"float:left;\" \n\t\t\tonclick=\"Storyboard.addSlide(StoryboardConst.slideType['sectiontitle'], '', '");
      if (_jspx_meth_app_message_1(_jspx_page_context))
        return;
      out.write("')\">\n\t\t\t<div class=\"slideThumbnailBackground slideThumbnailSectionTemplate\"></div>\n\t\t\t<div class=\"slideThumbnailTitle\">\n\t\t\t\t<div class=\"slideThumbnailTitleText\">");
      if (_jspx_meth_bean_message_5(_jspx_page_context))
        return;
      out.write("</div>\n\t\t\t</div>\n\t\t</div>\n\t");
}
      out.write("\t\n\t\n\t<div id=\"richTemplate\" class=\"templateThumbnail\" style=\"float:right;\"\n\t\t");
// The rich template reuses the content slide type and tells itself apart through the literal
// second argument contentOnly, a script string unrelated to the request flag of the same name.
if(contentOnly){ 
      out.write("\n\t\t\tonclick=\"Storyboard.addAssociatedSlideTitle(StoryboardConst.slideType['content'], 'contentOnly')\"\n\t\t");
}else{ 
      out.write("\n\t\t\tonclick=\"Storyboard.addSlide(StoryboardConst.slideType['content'], 'contentOnly', '");
      if (_jspx_meth_app_message_2(_jspx_page_context))
        return;
      out.write("')\"\n\t\t");
 } 
      out.write(" \n\t\t>\n\t\t<div class=\"slideThumbnailBackground slideThumbnailChartTemplate\"></div>\n\t\t<div class=\"slideThumbnailTitle\">\n\t\t\t<div class=\"slideThumbnailTitleText\">");
      if (_jspx_meth_bean_message_6(_jspx_page_context))
        return;
      out.write("</div>\n\t\t</div>\n\t</div>\n\t\n\t");
// The table of contents template appears only in full mode and, like the title template, is
// disabled by class and left without an onclick when one already exists.
if(!contentOnly){ 
      out.write("\n\t\t<div id=\"tableContentsTemplate\" class=\"templateThumbnail ");
      out.print( tableContentsExists?"disabledCreateSlide":"" );
      out.write("\" style=\"float:left;\" \n\t\t\t");
      // Unlike the other addSlide calls this one passes only the slide type, with no variant and
      // no label argument.
      out.print( tableContentsExists?"":"onclick=\"Storyboard.addSlide(StoryboardConst.slideType['tablecontents'])\"" );
      out.write(" >\n\t\t\t<div class=\"slideThumbnailBackground slideThumbnailTocTemplate\"></div>\n\t\t\t<div class=\"slideThumbnailTitle \">\n\t\t\t\t<div class=\"slideThumbnailTitleText\">");
      if (_jspx_meth_bean_message_7(_jspx_page_context))
        return;
      out.write("</div>\n\t\t\t</div>\n\t\t</div>\n\t");
}
      out.write("\n\t\n\t<div id=\"textOnlyTemplate\" class=\"templateThumbnail\" style=\"float:right;\"\n\t\t");
// The text-only template again reuses the content slide type, marked by the literal textOnly as
// the second argument in both modes.
if(contentOnly){ 
      out.write("\n\t\t\tonclick=\"Storyboard.addAssociatedSlideTitle(StoryboardConst.slideType['content'], 'textOnly')\"\n\t\t");
}else{ 
      out.write("\n\t\t\tonclick=\"Storyboard.addSlide(StoryboardConst.slideType['content'], 'textOnly', '");
      if (_jspx_meth_app_message_3(_jspx_page_context))
        return;
      out.write("')\"\n\t\t");
 } 
      out.write(" \n\t\t>\n\t\t<div class=\"slideThumbnailBackground slideThumbnailTextTemplate\"></div>\n\t\t<div class=\"slideThumbnailTitle\">\n\t\t\t<div class=\"slideThumbnailTitleText\">");
      if (_jspx_meth_bean_message_8(_jspx_page_context))
        return;
      out.write("</div>\n\t\t</div>\n\t</div>\n\n\t");
// The quote template appears only in full mode; its handler ends with a semicolon, which the
// script engine accepts the same as the handlers without one.
if(!contentOnly){ 
      out.write("\t\n\t\t<div id=\"quoteTemplate\" class=\"templateThumbnail\" style=\"float:left;\" \n\t\t\t\tonclick=\"Storyboard.addSlide(StoryboardConst.slideType['quote'], '', '");
      if (_jspx_meth_app_message_4(_jspx_page_context))
        return;
      out.write("');\">\n\t\t\t<div class=\"slideThumbnailBackground slideThumbnailQuoteTemplate\"></div>\n\t\t\t<div class=\"slideThumbnailTitle\">\n\t\t\t\t<div class=\"slideThumbnailTitleText\">");
      if (_jspx_meth_bean_message_9(_jspx_page_context))
        return;
      out.write("</div>\n\t\t\t</div>\n\t\t</div>\n\t");
}
      out.write("\n\t\n\t");
// The image template appears only in full mode and uses the mi.text.image key for both its script
// label and its caption.
if(!contentOnly){ 
      out.write("\n\t\t<div id=\"imageTemplate\" class=\"templateThumbnail\" style=\"float:right;\" \n\t\t\t\tonclick=\"Storyboard.addSlide(StoryboardConst.slideType['image'], '', '");
      if (_jspx_meth_app_message_5(_jspx_page_context))
        return;
      out.write("');\">\n\t\t\t<div class=\"slideThumbnailBackground slideThumbnailImageTemplate\"></div>\n\t\t\t<div class=\"slideThumbnailTitle\">\n\t\t\t\t<div class=\"slideThumbnailTitleText\">");
      if (_jspx_meth_bean_message_10(_jspx_page_context))
        return;
      out.write("</div>\n\t\t\t</div>\n\t\t</div>\n\t");
}
      out.write("\n\t\n\t");
      // This closes the createContent container opened before the templates, so every thumbnail
      // above sits inside it whatever the mode.
      out.write("\n\t\n\t</div>\n\t");
// The divider is written only in full mode.
if(!contentOnly){ 
      out.write("\n\t\t<div id=\"templateDivider\" class=\"templateDivider\"></div>\n\t");
}
      out.write("\n\t\n\t");
// The arrow element's id differs by mode, templateAssociatedArrow for contentOnly and
// templateArrow otherwise, while both share the templateArrow class.
if(contentOnly){ 
      out.write("\n\t\t<div id=\"templateAssociatedArrow\" class=\"templateArrow\"></div>\n\t");
}else{ 
      out.write("\n\t\t<div id=\"templateArrow\" class=\"templateArrow\"></div>\n\t");
 } 
    } catch (Throwable t) {
      // SkipPageException marks a deliberate early end of the page and is passed over with no
      // error handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Output still in the buffer is discarded before the error is handled; anything already
        // flushed once the 8192-character buffer filled stays in the response.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // The page context is null only when getPageContext itself failed, in which case the error
        // is not passed on here.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on normal completion, early return and error alike, so the page context obtained at
      // the start of the request is always given back to the factory when it was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes the panel heading. Every helper works the same way: borrow a handler from the pool,
   * bind it to this page context with no parent because the tag is not nested, set the key, run
   * the start and end tags, and return the handler to the pool on both the skip and the normal
   * path.
   */
  private boolean _jspx_meth_bean_message_0(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_0.setParent(null);
    // The key selects the localized heading text for the panel title bar.
    _jspx_th_bean_message_0.setKey("mi.text.storyboard.template");
    int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();
    // Only SKIP_PAGE from the end tag makes the helper report true; any other end result lets the
    // page carry on writing.
    if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_0);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_0);
    return false;
  }

  /**
   * Supplies the close image's alt text for the contentOnly close button.
   */
  private boolean _jspx_meth_bean_message_1(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_1 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_1.setParent(null);
    _jspx_th_bean_message_1.setKey("mi.text.close");
    int _jspx_eval_bean_message_1 = _jspx_th_bean_message_1.doStartTag();
    if (_jspx_th_bean_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_1);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_1);
    return false;
  }

  /**
   * Supplies the same mi.text.close alt text for the full-mode close button; it is a separate
   * helper because it is written from the other branch.
   */
  private boolean _jspx_meth_bean_message_2(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_2 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_2.setParent(null);
    _jspx_th_bean_message_2.setKey("mi.text.close");
    int _jspx_eval_bean_message_2 = _jspx_th_bean_message_2.doStartTag();
    if (_jspx_th_bean_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_2);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_2);
    return false;
  }

  /**
   * Supplies the visible caption under the title thumbnail, while the title's script label comes
   * from UtilString instead.
   */
  private boolean _jspx_meth_bean_message_3(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_3 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_3.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_3.setParent(null);
    _jspx_th_bean_message_3.setKey("mi.text.storyboard.template.title");
    int _jspx_eval_bean_message_3 = _jspx_th_bean_message_3.doStartTag();
    if (_jspx_th_bean_message_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_3);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_3);
    return false;
  }

  /**
   * Supplies the content label inside the full-mode addSlide call; the escape mode is set before
   * the start tag so it applies when the tag writes its text.
   */
  private boolean _jspx_meth_app_message_0(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_0 = (com.brinorix.tag.MessageTag) _jspx_tagPool_app_message_key_escape.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_0.setPageContext(_jspx_page_context);
    _jspx_th_app_message_0.setParent(null);
    _jspx_th_app_message_0.setKey("mi.text.storyboard.template.content");
    _jspx_th_app_message_0.setEscape("js");
    int _jspx_eval_app_message_0 = _jspx_th_app_message_0.doStartTag();
    if (_jspx_th_app_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape.reuse(_jspx_th_app_message_0);
      return true;
    }
    _jspx_tagPool_app_message_key_escape.reuse(_jspx_th_app_message_0);
    return false;
  }

  /**
   * Supplies the visible caption of the content thumbnail in both modes.
   */
  private boolean _jspx_meth_bean_message_4(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_4 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_4.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_4.setParent(null);
    _jspx_th_bean_message_4.setKey("mi.text.storyboard.template.content");
    int _jspx_eval_bean_message_4 = _jspx_th_bean_message_4.doStartTag();
    if (_jspx_th_bean_message_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_4);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_4);
    return false;
  }

  /**
   * Supplies the js-escaped section label for the section template's addSlide call.
   */
  private boolean _jspx_meth_app_message_1(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_1 = (com.brinorix.tag.MessageTag) _jspx_tagPool_app_message_key_escape.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_1.setPageContext(_jspx_page_context);
    _jspx_th_app_message_1.setParent(null);
    _jspx_th_app_message_1.setKey("mi.text.storyboard.template.section");
    _jspx_th_app_message_1.setEscape("js");
    int _jspx_eval_app_message_1 = _jspx_th_app_message_1.doStartTag();
    if (_jspx_th_app_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape.reuse(_jspx_th_app_message_1);
      return true;
    }
    _jspx_tagPool_app_message_key_escape.reuse(_jspx_th_app_message_1);
    return false;
  }

  /**
   * Supplies the visible caption of the section thumbnail.
   */
  private boolean _jspx_meth_bean_message_5(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_5 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_5.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_5.setParent(null);
    _jspx_th_bean_message_5.setKey("mi.text.storyboard.template.section");
    int _jspx_eval_bean_message_5 = _jspx_th_bean_message_5.doStartTag();
    if (_jspx_th_bean_message_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_5);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_5);
    return false;
  }

  /**
   * Supplies the short rich-content label for the addSlide call, which is a different key from the
   * longer caption shown under the thumbnail.
   */
  private boolean _jspx_meth_app_message_2(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_2 = (com.brinorix.tag.MessageTag) _jspx_tagPool_app_message_key_escape.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_2.setPageContext(_jspx_page_context);
    _jspx_th_app_message_2.setParent(null);
    _jspx_th_app_message_2.setKey("mi.text.storyboard.template.richcontent.short");
    _jspx_th_app_message_2.setEscape("js");
    int _jspx_eval_app_message_2 = _jspx_th_app_message_2.doStartTag();
    if (_jspx_th_app_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape.reuse(_jspx_th_app_message_2);
      return true;
    }
    _jspx_tagPool_app_message_key_escape.reuse(_jspx_th_app_message_2);
    return false;
  }

  /**
   * Supplies the visible caption of the rich template, written in both modes.
   */
  private boolean _jspx_meth_bean_message_6(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_6 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_6.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_6.setParent(null);
    _jspx_th_bean_message_6.setKey("mi.text.storyboard.template.richcontent");
    int _jspx_eval_bean_message_6 = _jspx_th_bean_message_6.doStartTag();
    if (_jspx_th_bean_message_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_6);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_6);
    return false;
  }

  /**
   * Supplies the visible caption of the table of contents thumbnail; no script label is needed
   * since its addSlide call takes none.
   */
  private boolean _jspx_meth_bean_message_7(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_7 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_7.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_7.setParent(null);
    _jspx_th_bean_message_7.setKey("mi.text.storyboard.template.tablecontents");
    int _jspx_eval_bean_message_7 = _jspx_th_bean_message_7.doStartTag();
    if (_jspx_th_bean_message_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_7);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_7);
    return false;
  }

  /**
   * Supplies the short text-only label for the full-mode addSlide call.
   */
  private boolean _jspx_meth_app_message_3(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_3 = (com.brinorix.tag.MessageTag) _jspx_tagPool_app_message_key_escape.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_3.setPageContext(_jspx_page_context);
    _jspx_th_app_message_3.setParent(null);
    _jspx_th_app_message_3.setKey("mi.text.storyboard.template.textonly.short");
    _jspx_th_app_message_3.setEscape("js");
    int _jspx_eval_app_message_3 = _jspx_th_app_message_3.doStartTag();
    if (_jspx_th_app_message_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape.reuse(_jspx_th_app_message_3);
      return true;
    }
    _jspx_tagPool_app_message_key_escape.reuse(_jspx_th_app_message_3);
    return false;
  }

  /**
   * Supplies the visible caption of the text-only thumbnail, written in both modes.
   */
  private boolean _jspx_meth_bean_message_8(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_8 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_8.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_8.setParent(null);
    _jspx_th_bean_message_8.setKey("mi.text.storyboard.template.textonly");
    int _jspx_eval_bean_message_8 = _jspx_th_bean_message_8.doStartTag();
    if (_jspx_th_bean_message_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_8);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_8);
    return false;
  }

  /**
   * Supplies the js-escaped quote label for the quote template's addSlide call.
   */
  private boolean _jspx_meth_app_message_4(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_4 = (com.brinorix.tag.MessageTag) _jspx_tagPool_app_message_key_escape.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_4.setPageContext(_jspx_page_context);
    _jspx_th_app_message_4.setParent(null);
    _jspx_th_app_message_4.setKey("mi.text.storyboard.template.quote");
    _jspx_th_app_message_4.setEscape("js");
    int _jspx_eval_app_message_4 = _jspx_th_app_message_4.doStartTag();
    if (_jspx_th_app_message_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape.reuse(_jspx_th_app_message_4);
      return true;
    }
    _jspx_tagPool_app_message_key_escape.reuse(_jspx_th_app_message_4);
    return false;
  }

  /**
   * Supplies the visible caption of the quote thumbnail.
   */
  private boolean _jspx_meth_bean_message_9(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_9 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_9.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_9.setParent(null);
    _jspx_th_bean_message_9.setKey("mi.text.storyboard.template.quote");
    int _jspx_eval_bean_message_9 = _jspx_th_bean_message_9.doStartTag();
    if (_jspx_th_bean_message_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_9);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_9);
    return false;
  }

  /**
   * Supplies the js-escaped image label for the image template's addSlide call.
   */
  private boolean _jspx_meth_app_message_5(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_5 = (com.brinorix.tag.MessageTag) _jspx_tagPool_app_message_key_escape.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_5.setPageContext(_jspx_page_context);
    _jspx_th_app_message_5.setParent(null);
    _jspx_th_app_message_5.setKey("mi.text.image");
    _jspx_th_app_message_5.setEscape("js");
    int _jspx_eval_app_message_5 = _jspx_th_app_message_5.doStartTag();
    if (_jspx_th_app_message_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape.reuse(_jspx_th_app_message_5);
      return true;
    }
    _jspx_tagPool_app_message_key_escape.reuse(_jspx_th_app_message_5);
    return false;
  }

  /**
   * Supplies the visible caption of the image thumbnail from the same mi.text.image key.
   */
  private boolean _jspx_meth_bean_message_10(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_10 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_10.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_10.setParent(null);
    _jspx_th_bean_message_10.setKey("mi.text.image");
    int _jspx_eval_bean_message_10 = _jspx_th_bean_message_10.doStartTag();
    if (_jspx_th_bean_message_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_10);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_10);
    return false;
  }

  /**
   * Follows the same borrow, render and return cycle for the key
   * mi.text.storyboard.template.template, returning true only when the end tag asks to skip the
   * page.
   */
  private boolean _jspx_meth_bean_message_11(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_11 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_11.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_11.setParent(null);
    _jspx_th_bean_message_11.setKey("mi.text.storyboard.template.template");
    int _jspx_eval_bean_message_11 = _jspx_th_bean_message_11.doStartTag();
    if (_jspx_th_bean_message_11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_11);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_11);
    return false;
  }
}
