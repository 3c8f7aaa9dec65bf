/*
 * Renders the image display settings panel for one slide, picked by the slideId request parameter
 * from the storyboard held in the session's MIForm. The code works out the slide's current display
 * option from its image component or the storyboard property, then shows that option's icon and
 * localized description. A dropdown of the four options follows, each calling
 * Storyboard.changeImageDisplay in the browser, and then /includes/ImageCrop.jsp is included. The
 * tag pool lifecycle matches the menu page: created in _jspInit, borrowed and returned per tag in
 * _jspService, released in _jspDestroy.
 */
package com.brinorix.jsp.includes.storyboard;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.SlidePropertyBean;
import com.brinorix.mi.util.SlideComponentObject;
import com.brinorix.mi.util.SlideObject;
import com.brinorix.mi.web.form.MIForm;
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

public final class StoryboardImageSettings_jsp extends HttpJspBase
    implements JspSourceDependent {

  private static List dependants;

  public Object getDependants() {
    return dependants;
  }

  /**
   * Pool of Struts bean:message handlers, created in _jspInit and released in _jspDestroy.
   */
  private TagHandlerPool beanMessageKeyTagPool;

  public void _jspInit() {
    beanMessageKeyTagPool= TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    beanMessageKeyTagPool.release();
  }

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
      response.setContentType("text/html; charset=UTF-8");
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");
      SessionBean sessionData = (SessionBean) session.getAttribute("SessionData");
      session.getId();
      MIForm form = (MIForm) session.getAttribute("MIForm");
      // A missing or non-numeric slideId throws NumberFormatException, and a missing MIForm throws
      // on the next line; both land in the catch below, which clears the buffer and hands the
      // error to the page's handler.
      Integer slideId = Integer.parseInt(request.getParameter("slideId"));
      // The slide is used below without a null check, so the id must name a slide in the form's
      // storyboard.
      SlideObject so = form.getSso().getSlideById(slideId);
      String imageDisplayOption = null;
      // take the display option from the slide's image component, if there is one
      if ("IMAGE".equals(so.getContentType())) {
        SlideComponentObject sco = so.getSlideComponentObject("IMAGE");
        if(sco != null){
          SlidePropertyBean spb = sco.getComponentProperty("IMAGEDISPLAY");
          if(spb != null){
            imageDisplayOption = spb.getFormatValue();
          }
        }
      }
      // The literal text "null" counts as missing too; for example, a format value of "null"
      // becomes FITWIDTH here.
      if (imageDisplayOption == null || "null".equals(imageDisplayOption)) {
        imageDisplayOption = "FITWIDTH";
      }
      // these slide types always read the image property from the form's storyboard
      if ("IMAGE".equals(so.getSlideBean().getSlideTypeCode())
          || "TITLEPAGE".equals(so.getSlideBean().getSlideTypeCode())
          || "SECTIONTITLE".equals(so.getSlideBean().getSlideTypeCode())
          || "QUOTE".equals(so.getSlideBean().getSlideTypeCode())) {
        // For these four type codes the storyboard property replaces whatever was found above,
        // FITWIDTH default included; if it comes back null or empty, the else branch below falls
        // back to fit-width.
        imageDisplayOption = form.getSso().getProperty("IMAGEDISPLAY",so.getSlideId());
      }
      String imageDisplayDesc = null;
      String imageDisplayImage = null;
      // The four checks are independent and at most one matches; a non-empty value that matches
      // none of them leaves both the image and the description null for the prints below.
      if(imageDisplayOption != null && !"".equals(imageDisplayOption)) {
        if ("CROPPED".equals(imageDisplayOption)) {
          imageDisplayImage = "<img src=\"images/storyboard/icon_crop_active.png\" />";
          // The CROPPED option takes its description from the "full" key, the same key used for
          // that option's label in the dropdown.
          imageDisplayDesc = UtilString.getResourceString("mi.text.image.settings.full");
        }
        if ("FITHEIGHT".equals(imageDisplayOption)) {
          imageDisplayImage = "<img src=\"images/storyboard/icon_height_active.png\" />";
          imageDisplayDesc = UtilString.getResourceString("mi.text.image.settings.fitheight");
        }
        if ("FITWIDTH".equals(imageDisplayOption)) {
          imageDisplayImage = "<img src=\"images/storyboard/icon_width_active.png\">";
          imageDisplayDesc = UtilString.getResourceString("mi.text.image.settings.fitwidth");
        }
        if ("FITVIEW".equals(imageDisplayOption)) {
          imageDisplayImage = "<img src=\"images/storyboard/icon_stretch_active.png\" />";
          imageDisplayDesc = UtilString.getResourceString("mi.text.image.settings.fitview");
        }
      } else {
        imageDisplayImage = "<img src=\"images/storyboard/icon_width_active.png\">";
        imageDisplayDesc = UtilString.getResourceString("mi.text.image.settings.fitwidth");
      }
      out.write('\n');
      out.write('\n');
      out.write("\n<div>\n\n<div id=\"currentDisplayType\" class=\"i4bodytext\" style=\"padding-top:5px; height:30px;\" onclick=\"showDiv('imageDisplayDropdown')\">\n\t<div class=\"displayDropdownImg\">\n\t\t");
      // The image tag string is printed as raw markup, so it must remain well-formed HTML.
      out.print(imageDisplayImage);
      out.write("\n\t</div>\n\t<div class=\"displayDropdownText\">\n\t\t");
      out.print(imageDisplayDesc);
      // Each dropdown item passes its option code as a string literal, together with the clicked
      // element, to Storyboard.changeImageDisplay.
      out.write("\n\t</div>\n</div>\n\n<div id=\"imageDisplayDropdown\" class=\"i4bodytext\">\n\t<div class=\"imageDisplayDropdownItem\" onclick=\"Storyboard.changeImageDisplay('");
      out.print( "CROPPED" );
      out.write("', this);\">\n\t\t<div class=\"displayDropdownImg\"><img src=\"images/storyboard/icon_crop.png\" /></div>\n\t\t<div class=\"displayDropdownText\">");
      //  bean:message
      MessageTag _jspx_th_app_message_0 = (MessageTag) beanMessageKeyTagPool.get(MessageTag.class);
      // Same tag sequence as every message below: page context, no parent, key; SKIP_PAGE from
      // doEndTag returns the handler to the pool and ends the page.
      _jspx_th_app_message_0.setPageContext(_jspx_page_context);
      _jspx_th_app_message_0.setParent(null);
      _jspx_th_app_message_0.setKey("mi.text.image.settings.full");
      _jspx_th_app_message_0.doStartTag();
      if (_jspx_th_app_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        beanMessageKeyTagPool.reuse(_jspx_th_app_message_0);
        return;
      }
      beanMessageKeyTagPool.reuse(_jspx_th_app_message_0);
      out.write("</div>\n\t</div> \n\t<div class=\"imageDisplayDropdownItem\" onclick=\"Storyboard.changeImageDisplay('");
      out.print( "FITHEIGHT" );
      out.write("', this);\">\n\t\t<div class=\"displayDropdownImg\"><img src=\"images/storyboard/icon_height.png\" /></div>\n\t\t<div class=\"displayDropdownText\">");
      //  bean:message
      MessageTag _jspx_th_app_message_1 = (MessageTag) beanMessageKeyTagPool.get(MessageTag.class);
      _jspx_th_app_message_1.setPageContext(_jspx_page_context);
      _jspx_th_app_message_1.setParent(null);
      _jspx_th_app_message_1.setKey("mi.text.image.settings.fitheight");
      _jspx_th_app_message_1.doStartTag();
      if (_jspx_th_app_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        beanMessageKeyTagPool.reuse(_jspx_th_app_message_1);
        return;
      }
      beanMessageKeyTagPool.reuse(_jspx_th_app_message_1);
      out.write("</div>\n\t</div> \n\t<div class=\"imageDisplayDropdownItem\" onclick=\"Storyboard.changeImageDisplay('");
      out.print( "FITWIDTH" );
      out.write("', this);\">\n\t\t<div class=\"displayDropdownImg\"><img src=\"images/storyboard/icon_width.png\" /></div>\n\t\t<div class=\"displayDropdownText\">");
      //  bean:message
      MessageTag _jspx_th_app_message_2 = (MessageTag) beanMessageKeyTagPool.get(MessageTag.class);
      _jspx_th_app_message_2.setPageContext(_jspx_page_context);
      _jspx_th_app_message_2.setParent(null);
      _jspx_th_app_message_2.setKey("mi.text.image.settings.fitwidth");
      _jspx_th_app_message_2.doStartTag();
      if (_jspx_th_app_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        beanMessageKeyTagPool.reuse(_jspx_th_app_message_2);
        return;
      }
      beanMessageKeyTagPool.reuse(_jspx_th_app_message_2);
      out.write("</div>\n\t</div> \n\t<div class=\"imageDisplayDropdownItem\" onclick=\"Storyboard.changeImageDisplay('");
      out.print( "FITVIEW" );
      out.write("', this);\">\n\t\t<div class=\"displayDropdownImg\"><img src=\"images/storyboard/icon_stretch.png\" /></div>\n\t\t<div class=\"displayDropdownText\">");
      //  bean:message
      MessageTag _jspx_th_app_message_3 = (MessageTag) beanMessageKeyTagPool.get(MessageTag.class);
      _jspx_th_app_message_3.setPageContext(_jspx_page_context);
      _jspx_th_app_message_3.setParent(null);
      _jspx_th_app_message_3.setKey("mi.text.image.settings.fitview");
      _jspx_th_app_message_3.doStartTag();
      if (_jspx_th_app_message_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        beanMessageKeyTagPool.reuse(_jspx_th_app_message_3);
        return;
      }
      beanMessageKeyTagPool.reuse(_jspx_th_app_message_3);
      out.write("</div>\n\t</div> \n</div>\n<div style=\"position: relative; height: 350px;\">\n\t");
      // The include goes through the same request, so ImageCrop.jsp sees the same parameters,
      // including slideId; the false flag writes its output into this page's buffer without
      // flushing it first.
      JspRuntimeLibrary.include(request, response, "/includes/ImageCrop.jsp", out, false);
      out.write("\n</div>\n\n</div>");
    } catch (Throwable t) {
      // A deliberate SkipPageException is ignored; any other failure, including a bad slideId or a
      // missing form, clears the buffered panel when there is a buffer and goes to the page
      // context's exception handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Always releases the page context, including after the SKIP_PAGE returns inside the try.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
}
