/*
 * Renders a title slide: a holder sized to the slide, an optional centred background image or a
 * solid colour layer, then the title and subtitle unless the model hides them. The storyboard
 * comes from the session's MIForm, and the slide comes from the slideId request parameter.
 * TitleSlideModelImp supplies sizes and CSS, taking the User-Agent header into account. Hidden
 * inputs after the holder carry the slide's section, id, type, title, filter requirement, image id
 * and display mode. They also carry the saved global filters on the first slide.
 */
package com.brinorix.jsp.includes.storyboard;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.models.storyboard.TitleSlideModelImp;
import com.brinorix.mi.process.StoryboardProcess;
import com.brinorix.mi.util.SlideObject;
import com.brinorix.mi.util.StoryboardObject;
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

public final class TitleSlide_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  private static List jspxDependants;

  public Object getDependants() {
    return jspxDependants;
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response) throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      pageContext = _jspxFactory.getPageContext(this, request, response,
          null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;
      
      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");

  // A missing MIForm, a missing or non-numeric slideId, or a null slide makes a later call throw;
  // the catch block passes the error to the page's error handling.
  MIForm form = (MIForm) session.getAttribute("MIForm");
  SessionBean sb = (SessionBean) session.getAttribute("SessionData");
  StoryboardObject sso = form.getSso();  
  Integer slideId = Integer.parseInt( request.getParameter("slideId") );
  SlideObject slideObject = sso.getSlideById( slideId );
  Integer slideOrder = slideObject.getSlideBean().getSlideOrder();
  TitleSlideModelImp tsm = new TitleSlideModelImp( sso, slideObject, (String)request.getHeader("User-Agent") );

      // The holder div stays open around the layers and text and is closed just before the hidden
      // inputs.
      out.write("\n\t<div id=\"holder");
      out.print(slideOrder);
      out.write("\" style=\"width:");
      out.print(tsm.getSlideWidth());
      out.write("px; height:");
      out.print(tsm.getSlideHeight());
      out.write("px; ");
      out.print(tsm.getSlideBorderCss());
      out.write("\">\n\t");
      if (tsm.getBackgroundImageHtml() != null && tsm.getBackgroundImageHtml().trim().length() != 0) {
        
  // Both branches yield an empty string, so the layer gets no CSS background. The image is drawn
  // by the img element below, styled by getBackgroundImageCss.
  String backgroundImageString = tsm.isIE8() ? "" 
  	: "";

      out.write("\n\t\n\t\t<div id=\"slide");
      out.print(slideOrder);
      out.write("BackgroundImage\" style=\"position:absolute; height:");
      out.print(tsm.getSlideHeight());
      out.write("px; \n\t\t\t\twidth:");
      out.print(tsm.getSlideWidth());
      out.write("px; z-index:1; ");
      out.print(backgroundImageString);
      out.write(" overflow: hidden; background-repeat: no-repeat;\">\n\t\t\t");
      // The single-cell table with valign middle centres the image vertically inside the block and
      // centered wrappers.
      out.write("\n\t\t\t<div class=\"block\">\n\t\t\t<div class=\"centered\">\n\t\t\t\t<table cellpadding=\"0\" cellspacing=\"0\"><tr><td valign=\"middle\">\n\t\t\t\t\t<img id=\"slide");
      out.print(slideOrder);
      out.write("Image\" src=\"");
      out.print(tsm.getBackgroundImageHtml());
      out.write("\" style=\"");
      out.print(tsm.getBackgroundImageCss());
      out.write("\" unselectable=\"on\" class=\"unselectable\" ");
      // The onload hook that notifies Storyboard is written only for positive slide ids.
      out.print( slideId > 0 ? "onload=\"Storyboard.onImageLoad()\"" : "" );
      out.write(" />\n\t\t\t\t</td></tr></table>\n\t\t\t</div></div>\n\t\t\t");
      out.write("\n\t\t</div>\n\t");
 } 
      out.write('\n');
      out.write('\t');
// The colour layer is written only when the image URL is null or exactly empty, so a
// whitespace-only URL gets neither layer.
if ( tsm.getBackgroundColour() != null && ( tsm.getBackgroundImageHtml() == null || "".equals( tsm.getBackgroundImageHtml() ) ) ) { 
      out.write("\n\t\t<div style=\"position:absolute; width:");
      out.print(tsm.getSlideWidth() );
      out.write("px; height:");
      out.print(tsm.getSlideHeight() );
      out.write("px;  z-index:0; ");
      out.print(tsm.getBackgroundColour());
      out.write("\"></div>\n\t");
} 
      out.write("\n\t\n\t");
      out.write('\n');
      out.write(' ');
      out.write('\t');
if ( !tsm.isHideTitleText() ) { 
      // For IE8 an empty div carrying the IE title CSS is written before the title text, and the
      // subtitle gets the same treatment. Other browsers get only the text div.
      if (tsm.isIE8()) { 
      out.write("\n\t\t\t<div id=\"ieSlideTitle");
      out.print(slideOrder);
      out.write("\" style=\"");
      out.print(tsm.getTitleCellCssIE());
      out.write("\"></div>\n\t\t");
 } 
      out.write(" \n\t\n\t\t<div id=\"slideTitle");
      out.print(slideOrder);
      out.write("\" style=\"");
      out.print(tsm.getTitleCellCss());
      out.write("\">\n\t\t\t");
      // The title, subtitle and stored title are escaped for XML before going into element text or
      // double-quoted attribute values.
      out.print( UtilString.escapeText( tsm.getSlideTitle(), "xml" ) );
      out.write("\n\t\t</div>\n\t");
 } 
if ( !tsm.isHideSubtitleText() ) { 
      if (tsm.isIE8()) { 
      out.write("\n\t\t\t<div id=\"ieSlideSubtitle");
      out.print(slideOrder);
      out.write("\" style=\"");
      out.print(tsm.getTitleCellCssIE());
      out.write("\"></div>\n\t\t");
 } 
      out.write("\n\t\n\t\t");
 // A shown but null subtitle writes no text div, only the IE8 placeholder when that applies.
 if ( tsm.getSlideSubtitle() != null ) { 
      out.write("\n\t\t\t<div id=\"slideSubtitle");
      out.print(slideOrder);
      out.write("\" style=\"");
      out.print(tsm.getSubtitleCellCss());
      out.write("\">\n\t\t\t\t");
      out.print( UtilString.escapeText( tsm.getSlideSubtitle(), "xml" ) );
      out.write("\n\t\t\t</div>\n\t\t");
 } 
 } 
      out.write("\n\t</div>\n\t");
// The saved filters are read for every slide but written only on the slide with order 1. There
// they are HTML-escaped inside a single-quoted attribute.
String savedGlobalFilters = sso.getProperty( "SAVEDGLOBALFILTER", slideObject.getSlideId() );

      out.write("\n<input type=\"hidden\" id=\"slideSection");
      out.print(slideOrder);
      out.write("\" value=\"");
      out.print( slideObject.getSectionId() );
      out.write("\">\n<input type=\"hidden\" id=\"slideId");
      out.print(slideOrder);
      out.write("\" value=\"");
      out.print(slideId);
      out.write("\" />\n<input type=\"hidden\" id=\"slideType");
      out.print(slideId);
      out.write("\" value=\"");
      out.print(slideObject.getSlideBean().getSlideTypeCode());
      out.write("\">\n<input type=\"hidden\" id=\"slideTitleValue");
      out.print(slideOrder);
      out.write("\" value=\"");
      out.print( UtilString.escapeText( slideObject.getTitle(), "xml" ) );
      out.write("\">\n\n");

// The result is printed as the literal "true" or "false".
boolean requireFilters = StoryboardProcess.slideRequiresFilters( slideObject );

      out.write("\n\n<input type=\"hidden\" id=\"slideRequireFilters");
      out.print(slideId);
      out.write("\" value=\"");
      out.print(requireFilters);
      out.write("\">\n");
  if ( slideObject.getSlideBean().getSlideOrder().intValue()  == 1 && savedGlobalFilters != null ) { 
      out.write("\n<input type=\"hidden\" id='storyboardSavedGlobalFilters' value='");
      out.print(UtilString.makeHtmlSafe( savedGlobalFilters ));
      out.write("' />\n");
} 
      out.write('\n');
 String displayType = sso.getProperty( "IMAGEDISPLAY", slideObject.getSlideId() ); 
 // A missing property and the literal string "null" both fall back to FITWIDTH.
 if ( displayType == null || "null".equals( displayType ) ) displayType = "FITWIDTH"; 
      out.write("\n\n<input type=\"hidden\" id=\"slideImageId");
      out.print(slideId);
      out.write("\" value=\"");
      out.print(tsm.getBackgroundImageId());
      out.write("\" />\n<input type=\"hidden\" id=\"imageDisplayType");
      out.print(slideId);
      out.write("\" value=\"");
      out.print(displayType);
      out.write("\" />");
    } catch (Throwable t) {
      // SkipPageException ends the page without handling. Any other error discards the buffered
      // partial HTML before the page's error handling runs.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // The page context is always released, even after an error.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
}
