/*
 * Renders one storyboard slide as an HTML fragment. _jspService reads the MIForm and SessionData
 * session attributes and the slideId request parameter, then looks the slide up in the form's
 * storyboard. It wraps the slide in a ContentSlideModelImp, which supplies the sizes, CSS strings
 * and HTML blocks that are written out. Output is stacked by z-index: an optional colour layer, an
 * optional background image layer, then a content layer with title, subtitle, quote attribute and
 * the layout cells for the slide's layout type. An associated-content bar and hidden inputs for
 * client script follow. The MessageTag pool is created in _jspInit, borrowed and returned inside
 * _jspService, and released in _jspDestroy.
 */
package com.brinorix.jsp.includes.storyboard;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.SlidePropertyBean;
import com.brinorix.mi.models.storyboard.ContentSlideModelImp;
import com.brinorix.mi.process.StoryboardProcess;
import com.brinorix.mi.util.SlideComponentObject;
import com.brinorix.mi.util.SlideObject;
import com.brinorix.mi.util.StoryboardObject;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.util.Const;
import com.brinorix.util.ThemeUtil;
import com.brinorix.util.UtilString;

import java.awt.Color;
import java.io.IOException;
import java.util.Iterator;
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
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.MessageTag;

/*
  screens\ContentSlide content slide jsp
*/

public final class ContentSlide_jsp extends HttpJspBase
    implements JspSourceDependent {

  private static List _jspx_dependants;

  public Object getDependants() {
    return _jspx_dependants;
  }

  /**
   * Pool of MessageTag handlers for the "mi.text.storyboard.associated" label; both
   * add-associated-content buttons take a handler from it and give it back.
   */
  private TagHandlerPool _jspx_tagPool_fmt_message_key;

  public void _jspInit() {
    _jspx_tagPool_fmt_message_key = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    _jspx_tagPool_fmt_message_key.release();
  }

  /**
   * Writes the slide fragment in one pass. Any exception thrown along the way, such as a missing
   * session attribute or a bad slideId, ends in the catch block rather than leaving the method.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // Arguments are no error page URL, a session required, an 8192-byte buffer and autoflush on;
      // the buffer lets the catch block discard partial output.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;


out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");

	// If the MIForm attribute is absent, miForm is null and the getSso call below throws, which
	// the catch block hands to the page context.
	MIForm miForm = (MIForm)session.getAttribute("MIForm");
	SessionBean sessionBean = (SessionBean)session.getAttribute("SessionData");
	StoryboardObject sso = miForm.getSso ();
	String browserType = request.getHeader("User-Agent");
	
	// A missing or non-numeric slideId makes parseInt throw NumberFormatException. The value is
	// later compared with -1 and used as a suffix on several element ids.
	Integer slideId = Integer.parseInt(request.getParameter("slideId"));
	SlideObject slideObj = sso.getSlideById(slideId);
	
	// create new content slide model so we can easily manipulate html
	ContentSlideModelImp csm = new ContentSlideModelImp (sso, slideObj, browserType);
	
	// obtain data 
	String contentType = slideObj.getSlideBean().getSlideTypeCode();
	String slideBorderWidth = csm.getSlideBorderWidth();
	String slideBackgroundColour = csm.getBackgroundColour();
	String backgroundImageHtml = csm.getBackgroundImageHtml();
	
	Integer slideOrder = slideObj.getSlideBean().getSlideOrder();
	// Element ids below mostly use this name. For example, slide order 3 gives ids such as
	// "slide3Top", while an associated slide gives "slideassociatedTop".
	String slideIdName = slideObj.getSlideBean().getSlideOrder().toString();
	
	// if associated slide, ignore order 
	if ("ASSOCIATEDCONTENT".equals(contentType))
		slideIdName = "associated";
	
	// At most one of these flags is set. An unrecognised layout type leaves all four false, so the
	// content wrapper is written with no layout cells inside it.
	boolean isTopBottom = false;
	boolean isThirds = false;
	boolean isHalves = false;
	boolean isFull = false;

	String layoutType = slideObj.getSlideLayoutType();
	if ("FULL".equals(layoutType))
		isFull = true;
	else if ("HALVES".equals(layoutType))
		isHalves = true;
	else if ("TOPBOTTOM".equals(layoutType))
		isTopBottom = true;
	else if ("THIRDS".equals(layoutType))
		isThirds = true;
	
	
	// CONTENT SLIDE
	

out.write("\n\t<div style=\"");
out.print(csm.getSlideBorderCss());
out.write("\">\n\t\n");

		/* SLIDE BACKGROUND COLOUR 
		 * only drawn when there is no background image
		 */	
		if (slideBackgroundColour != null && (backgroundImageHtml == null || "".equals(backgroundImageHtml))) {	
		
// Colour layer at z-index 0, drawn only when there is a colour and the image string is null or
// empty. A whitespace-only image string fails this test and also the trimmed test below, so
// neither layer is drawn.
out.write("\n\t\t<div style=\"z-index:0; position:absolute; width:");
out.print(csm.getSlideWidth());
out.write("px; height:");
out.print(csm.getSlideHeight());
out.write("px; ");
out.print(slideBackgroundColour);
out.write("\">\n\t\t</div>\n\t");
} 


out.write("\n\t\n\t");

	// Image layer at z-index 1, sized to the full slide so it sits between the colour layer and
	// the content.
	if (backgroundImageHtml != null && backgroundImageHtml.trim().length() != 0) {

		
out.write('\n');
out.write('\t');
out.write('\t');

		// Stays empty for IE8, where the image is written as an img element inside the div instead
		// of as a CSS background.
		String bgImageCss = "";
		 
		// if IE8 add in as IMG tag
		if (csm.isIE8()) {
			// no CSS
		} else {
			bgImageCss = "background-image: url('"+UtilString.makeHtmlSafe(backgroundImageHtml)+"');";
		}
		
		
out.write("\n\t\t<div style=\"position:absolute; height:");
out.print(csm.getSlideHeight());
out.write("px; width:");
out.print(csm.getSlideWidth());
out.write("px; z-index:1; ");
out.print(bgImageCss);
out.write(" background-size:");
out.print(csm.getSlideWidth());
out.write("px ");
out.print(csm.getSlideHeight());
out.write("px;\">\n\t\t\t");

				// Same IE8 test as above, so exactly one of the two image forms reaches the page.
				if (csm.isIE8()) {
			
out.write("\n\t\t\t\t<img src=\"");
out.print(UtilString.makeHtmlSafe(backgroundImageHtml));
out.write("\" style=\"width:100%; height:100%;\" unselectable=\"on\" class=\"unselectable\" />\n\t\t\t");

				}
			
out.write("\n\t\t</div>\t\n\t");
}


// Content layer at z-index 50 with the slide's width and height; it is closed after the layout
// cells.
out.write("\n\t<div style=\"z-index:50; position:relative; width:");
out.print(csm.getSlideWidth());
out.write("px; height:");
out.print(csm.getSlideHeight());
out.write("px;\">\n\t\n\t");

		if ("ASSOCIATEDCONTENT".equals(contentType)) { 
			// The slide id -1 gets a close element without an onclick handler, so clicking it does
			// nothing.
			if (slideId == -1) {
		 		
out.write("\n\t\t\t\t<div class=\"closeAssociatedContent\"></div>\n\t\t\t");
 
		 	} else {
		 		
out.write("\n\t\t\t\t<div class=\"closeAssociatedContent\" onclick=\"Storyboard.hideAssociatedContent();\"></div>\n\t\t\t");
 
		 	}
		} 
	
out.write("\n\n \t");
 
 		/////////////////////////////////////
 		// TITLE
		/////////////////////////////////////
		if (!csm.isHideTitleText()) {			
			// IE 8 Title
			if(csm.isIE8() && csm.getSlideTitle () != null) {
				
// The title ids use the slide order even for associated slides, while the subtitle and quote ids
// below use slideIdName.
out.write("\n\t\t\t<div id=\"ieSlideTitle");
out.print(slideObj.getSlideBean().getSlideOrder());
out.write("\" style=\"");
out.print(csm.getTitleCellCssIE());
out.write("\">\n\t\t\t</div>\n\t\t");
}
			
			// Title 
			if (csm.getSlideTitle() != null) {
				
out.write("\n\t\t<div class=\"slideHeading\" id=\"slideTitle");
out.print(slideOrder);
out.write("\" style=\"");
out.print(csm.getTitleCellCss());
out.write("\">\n\t\t\t");
out.print(UtilString.makeHtmlSafe(csm.getSlideTitle()));
out.write("\n\t\t</div>\n\t");
}			
		}
	
		/////////////////////////////////////
		// SUBTITLE FOR IE 
		/////////////////////////////////////
		// check for display subtitle settings 
		if(!csm.isHideSubtitleText ()) {
	
			if(csm.isIE8() && csm.getSlideSubtitle () != null) {
			
// Empty positioned div for IE8 that carries only the IE-specific CSS, written before the normal
// subtitle cell.
out.write("\n\t\t\t<div id=\"ieSlideSubtitle");
out.print(slideIdName);
out.write("\" style=\"");
out.print(csm.getSubtitleCssIE());
out.write("\">\n\t\t\t</div>\n\t");
}
			
			if(csm.getSlideSubtitle () != null) {
			
out.write("\n\t\t<div id=\"slideSubtitle");
out.print(slideIdName);
out.write("\" style=\"");
out.print(csm.getSubtitleCellCss());
out.write("\">\n\t\t\t");
out.print(UtilString.makeHtmlSafe(csm.getSlideSubtitle()));
out.write("\n\t\t</div>\n\t");
}
		}
	
out.write("\n\n\n\t");
 
		// quote		
		if ("QUOTE".equals(slideObj.getSlideBean().getSlideTypeCode())) {		
			// Quote attribute cells are written only for QUOTE slides, with the same IE8
			// placeholder pattern as the title and subtitle.
			if(csm.isIE8() && csm.getQuoteAttribute () != null) {
				
out.write("\n\t\t\t<div id=\"ieSlideQuoteAttribute");
out.print(slideIdName);
out.write("\" style=\"");
out.print(csm.getQuoteAttributeCssIE());
out.write("\">\n\t\t\t</div>\n\t\t");
}
			
out.write("\n\t\t");

			if (csm.getQuoteAttribute() != null) {
			
out.write("\n\t\t\t<div id=\"slideQuoteAttribute");
out.print(slideIdName);
out.write("\" style=\"");
out.print(csm.getQuoteAttributeCellCss());
out.write("\">\n\t\t\t\t");
out.print(UtilString.makeHtmlSafe(csm.getQuoteAttribute()));
out.write("\n\t\t\t</div>\n\t\t");
}			
out.write("\n\t");
		} 
	
out.write("\n\t\n");

		   	/*
		   	 * CONTENT OF SLIDE
		   	 */
		   	if (csm.getLeftHtml() != null) {
		
// The layout cells below are written only when the model has left-hand HTML; the closing tag for
// this wrapper is written at the end of the same block.
out.write("\n\t\t\t\n\t<div id=\"slideContent");
out.print(slideIdName);
out.write("\" style=\"");
out.print(csm.getSlideContentCss());
out.write("\">\n\t");

				
				/*
				 * layouts
				 */
				
			/*
			 * TOP BOTTOM
			 */
						
			if (isTopBottom) {
				
out.write("\n\t\t\n\t\t<div class=\"slideTopBottom slideContent\" \n\t\t\tid=\"slide");
out.print(slideIdName);
out.write("Top\"\n\t\t\tstyle=\"height: ");
out.print(csm.getLeftHeight());
out.write("px; width:");
out.print(csm.getLeftWidth());
out.write("px; \n\t\t\tbackground-image:url('images/storyboard/transparent.png'); overflow:hidden;\n\t\t\t");
// The text background goes to whichever side holds text. The bottom cell uses the opposite choice,
// so the two cells never get the same background from this test.
out.print(csm.isLeftHtmlIsText()?csm.getTextContentCellBackground():csm.getContentCellBackground());
out.write("\">\n\t\t\t");
out.print(csm.getLeftHtml());
out.write("\n\t\t</div>\n\t\t");
out.print(csm.getContentPaddingHtml());

				/*
				 * BOTTOM
				 */
				
out.write("\n\t\t<div class=\"slideTopBottom slideContent\" \n\t\t\tid=\"slide");
out.print(slideIdName);
out.write("Bottom\"\n\t\t\tstyle=\"height: ");
out.print(csm.getRightHeight());
out.write("px; width:");
out.print(csm.getRightWidth());
out.write("px;\n\t\t\tbackground-image:url('images/storyboard/transparent.png'); overflow:hidden;\n\t\t\t");
// This is the mirror of the top cell's choice: when the left HTML is text, the bottom gets the
// plain content background.
out.print(csm.isLeftHtmlIsText()?csm.getContentCellBackground():csm.getTextContentCellBackground());
out.write("\">\n\t\t\t");
out.print(csm.getRightHtml());
out.write("\n\t\t</div>\n\t");
} /* end top bottom */
			
			
out.write("\n\t\n\t");
// The flags are exclusive, so this reduces to HALVES or THIRDS. THIRDS uses the same two-cell
// markup, with its widths taken from the model's left and right sizes.
if (((isHalves && !isTopBottom) || isThirds)) { 
out.write("\n\t\t<div class=\"slideHalf slideLeft slideContent\" \n\t\t\tid=\"slide");
out.print(slideIdName);
out.write("Left\"\n\t\t\tstyle=\"height:");
out.print(csm.getLeftHeight());
out.write("px; width:");
out.print(csm.getLeftWidth());
out.write("px; overflow:hidden;\n\t\t\tbackground-image:url('images/storyboard/transparent.png');\n\t\t\t");
out.print(csm.isLeftHtmlIsText()?csm.getTextContentCellBackground():csm.getContentCellBackground());
out.write("\">\n\t\t\t");
out.print(csm.getLeftHtml());
out.write("\n\t\t</div>\n\t\t");
out.print(csm.getContentPaddingHtml());
out.write("\n\t\t<div class=\"slideHalf slideRight slideContent\" \n\t\t\tid=\"slide");
out.print(slideIdName);
out.write("Right\"\n\t\t\tstyle=\"height:");
out.print(csm.getRightHeight());
out.write("px; width:");
out.print(csm.getRightWidth());
out.write("px; overflow:hidden;\n\t\t\tbackground-image:url('images/storyboard/transparent.png');\n\t\t\t");
out.print(csm.isLeftHtmlIsText()?csm.getContentCellBackground():csm.getTextContentCellBackground());
out.write("\">\n\t\t\t");
out.print(csm.getRightHtml());
out.write("\n\t\t</div>\n\t");
	} 
	
out.write("\n\t\n\t");
	// The full layout uses only the left HTML and the left height and width.
	if (isFull) { 
		
out.write("\n\t\t<div id=\"slide");
out.print(slideIdName);
out.write("Full\" class=\"slideContent slideFull\" style=\"overflow:hidden; height:");
out.print(csm.getLeftHeight());
out.write("px; \n\t\t\twidth:");
out.print(csm.getLeftWidth());
out.write("px; background-image:url('images/storyboard/transparent.png');\n\t\t\t");
out.print(csm.isLeftHtmlIsText()?csm.getTextContentCellBackground():csm.getContentCellBackground());
out.write("\">\n\t\t\t");
out.print(csm.getLeftHtml());
out.write("\n\t\t</div>\n\t");
} 

out.write("\n</div>\n");
} /* left HTML */
out.write("\n</div>\n\n");

	/*
	 * ASSOCIATED CONTENT 
	 */
	List<SlideObject> childSlides = sso.getAssociatedContentSlides(slideId);
	// Filled only inside the heading loop, so when hasAssociatedContent is false but child slides
	// exist, the associatedIds input at the end is written with an empty value.
	StringBuffer associatedIdBuffer = new StringBuffer();
	
	// only render if required
	if (csm.hasAssociatedContent()) {
		// A non-empty list gets the heading bar. An empty list gets, in edit mode only, a lone add
		// button.
		if (!childSlides.isEmpty()) { 
			int cellWidth = 0;
			
			int noOfAssocImages = childSlides.size ();
			int divCount = 0;
			// Child cells share the slide width minus the border, which is the width the cell
			// formula below divides up.
			Integer slideContentWidth = csm.getSlideWidth()-csm.getBorderWidth();
			// In edit mode with fewer than five children, each cell has a fixed width of 160 px.
			if(sso.isEditMode() && childSlides.size() < 5) {
				// fixed size of divs 
				cellWidth = 160;
			} else {
				// work out divs width
				divCount = noOfAssocImages-1;
				int divWidth = divCount*5;
				// Gaps of 5 px between cells are removed, then the rest is split evenly and 3 px
				// subtracted. Width 800, border 10, four children: (790-15)/4 = 193 by integer
				// division, minus 3 = 190.
				cellWidth = (slideContentWidth-divWidth)/noOfAssocImages-3;
			}
	
			
			// Heading symbol -> get right colour.
			Color sectionColour = null;
			//Get the section Colour - if it exists
			if(csm.getSectionColour() != null) {
				// Color.decode accepts forms such as "#3366CC"; a string it cannot parse throws
				// NumberFormatException, which ends in the catch block.
				sectionColour = Color.decode(csm.getSectionColour());
			}
			String colourString = null;
			if(sectionColour != null) {		
				// build an "r,g,b" string from the section colour
				String red = String.valueOf(sectionColour.getRed());
				String green = String.valueOf(sectionColour.getGreen());
				String blue = String.valueOf(sectionColour.getBlue());
				// For example, "#3366CC" gives "51,102,204"; without a section colour an empty
				// string is passed on instead.
				colourString = red + "," + green + "," + blue;
			} else {
				colourString = "";
			}
			
			String backgroundTexture = ThemeUtil.getBackgroundTexture(colourString,sso.getProperty("BACKGROUNDTEXTURE",slideObj.getSlideId()));
			// The brightness of the section colour picks a contrasting font colour, which is then
			// used for the heading text, the arrows and the dividers.
			int colourBrightness = UtilString.getColourBrightness(csm.getSectionColour());
			String fontColour = ThemeUtil.getContrastColour(colourBrightness);

			
out.write("\n\t\t\n\t\t<div id=\"slide");
out.print(slideOrder);
out.write("AssociatedBar\"\n\t\t\tclass=\"associatedContent\" \n\t\t\tstyle=\"height: ");
// The bar is fixed at 52 px high; the add buttons below repeat the same height.
out.print(52);
out.write("px; width: ");
out.print(csm.getSlideWidth ());
out.write("px; position:absolute; bottom:");
out.print(slideBorderWidth);
out.write("px;\n\t\t\t");
// In edit mode the outer bar is left without a background unless there are exactly five children,
// while the inner div below always takes the section colour and texture.
out.print((noOfAssocImages!=5 && sso.isEditMode())?"":"background-color:"+ csm.getSectionColour() +"; "+backgroundTexture);
out.write("\">\n\t\t\t\n\t\t<div style=\"background-color: ");
out.print(csm.getSectionColour());
out.write("; ");
out.print(backgroundTexture);
out.write("; float:left; height: ");
out.print(52);
out.write("px;\" >\n\t\t\t\t\n\t\t");

			// render associated content headings
			int assocContentCount = 1;
			Iterator<SlideObject> iter = childSlides.iterator();
			while (iter.hasNext ()) {
				// obtain the associated slide 
				SlideObject so = iter.next();
				
				// keep track of ids 
				associatedIdBuffer.append(so.getSlideId());
				// Ids are joined with a trailing separator: children 12 and 15 give "12|15|".
				associatedIdBuffer.append("|");
				
				
out.write("\n\t\t\t\t<div class=\"associatedContentHeading\" style=\"width: ");
out.print(cellWidth);
out.write("px;  float:left; color:");
out.print(fontColour);
out.write(";\" \n\t\t\t\t\tonclick=\"Storyboard.showAssociatedSlide(");
out.print(so.getSlideBean().getSlideId());
out.write(", ");
out.print(so.getSlideBean().getParentSlideId());
out.write(", false)\">\n\t\t\t\t\t\n\t\t\t\t\t");
// The title is escaped as XML before truncation, so the 20-character limit applies to the escaped
// text.
out.print(UtilString.truncateText(UtilString.escapeText(so.getTitle(), "xml"), 20, true));
out.write("\n\t\t\t\t\t<div class=\"associatedContentArrow\" style=\"position:relative; top: ");
out.print(6);
out.write("px; left: ");
// This centres the arrow under its heading: a 190 px cell gives a left offset of 89 px.
out.print(cellWidth/2-6);
out.write("px; border-top-color:");
out.print(fontColour);
out.write("\"></div>\n\t\t\t\t\n\t\t\t\t</div>\n\t\t\t\t");

				// A divider follows every heading but the last: with three children, the counts 1
				// and 2 are below 3, and the count 3 is not.
				if (childSlides.size() > assocContentCount) {
			
out.write("\n\t\t\t\t\t<div class=\"associatedDivider\" style=\"background-color:");
out.print(fontColour);
out.write(";\"></div>\n\t\t\t \t");
}
			
				// increment count
				assocContentCount++;				
			}
			
			
out.write("\n\t\t\t\n\t\t</div>\t\n\n\t\t");
 
			// if more can be added and is in edit mode 
			if (sso.isEditMode() && !"ASSOCIATEDCONTENT".equals(contentType) && childSlides.size() < Const.ASSOCIATEDCONTENTMAX.intValue()) { 
		
// Add-more button, shown in edit mode on non-associated slides while the child count is below
// Const.ASSOCIATEDCONTENTMAX.
out.write("\n\t\t<div class=\"addMoreAssociatedContent\" style=\"height: ");
out.print(52);
out.write("px;\">\n\t\t\t<div class=\"associatedContentHeading\" style=\"height: ");
out.print(52);
out.write("px;\"\n\t\t\t\tonclick=\"Storyboard.addAssociatedContent();\" id=\"addAssociatedContent");
out.print(slideId);
out.write("\">\n\t\t\t\t\t\t\n\t\t\t\t");

					// A top-level handler is borrowed from the pool, given the page context and
					// message key, and run; it is returned to the pool on both exit paths.
					MessageTag _jspx_th_fmt_message_0 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
					_jspx_th_fmt_message_0.setPageContext(_jspx_page_context);
					_jspx_th_fmt_message_0.setParent(null);
					_jspx_th_fmt_message_0.setKey("mi.text.storyboard.associated");
					_jspx_th_fmt_message_0.doStartTag();
					// SKIP_PAGE ends the service method at once; the finally block still releases
					// the page context.
					if (_jspx_th_fmt_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
						_jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_0);
						return;
					}
					_jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_0);
				
			
out.write(" +\n\t\t\t\t\t\n\t\t\t</div>\n\t\t</div>\n\t\t");
}
			
out.write("\n\t</div>\n");

		} else {
			// make sure ASSOC can be added in.		
			if (sso.isEditMode() && !"ASSOCIATEDCONTENT".equals(contentType)) {
			
// Lone add button for a slide with no children, placed at the slide's bottom border at z-index 100
// so it stays above the content layer.
out.write("\n\t<div class=\"associatedContent\" style=\"height: ");
out.print(52);
out.write("px; min-width: 200px;\">\n\t\t<div class=\"addAssociatedContent\" id=\"addAssociatedContent");
out.print(slideId);
out.write("\" style=\"position:absolute; bottom:");
out.print(slideBorderWidth);
out.write("px; left:0px; z-index:100\"\n\t\t\tonclick=\"Storyboard.addAssociatedContent();\">+ ");

				MessageTag _jspx_th_fmt_message_1 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
				_jspx_th_fmt_message_1.setPageContext(_jspx_page_context);
				_jspx_th_fmt_message_1.setParent(null);
				_jspx_th_fmt_message_1.setKey("mi.text.storyboard.associated");
				_jspx_th_fmt_message_1.doStartTag();
				if (_jspx_th_fmt_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
					_jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_1);
					return;
				}
				_jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_1);
			
			
out.write("</div>\n\t</div>\n");
		} 
		}
		
out.write("\n\n</div>\n");
} 
// Hidden inputs pass ids, types and section to client script; their ids mix slideIdName, slideId
// and slide order as suffixes.
out.write("\n<input type=\"hidden\" id=\"slideId");
out.print(slideIdName);
out.write("\" value=\"");
out.print(slideId);
out.write("\" />\n<input type=\"hidden\" id=\"slideContentType");
out.print(slideId);
out.write("\" value=\"");
out.print(slideObj.getContentType());
out.write("\" />\n<input type=\"hidden\" id=\"slideSection");
out.print(slideObj.getSlideBean().getSlideOrder());
out.write("\" value=\"");
out.print(slideObj.getSectionId());
out.write("\">\n<input type=\"hidden\" id=\"slideType");
out.print(slideId);
out.write("\" value=\"");
out.print(contentType);
out.write("\">\n\n");

	if ("IMAGE".equals(slideObj.getContentType())) {
		SlideComponentObject imageComponent = slideObj.getSlideComponentObject("IMAGE");
		
		if(imageComponent != null){
			SlidePropertyBean displayTypeBean = imageComponent.getComponentProperty("IMAGEDISPLAY");
			// FITWIDTH is the default when the IMAGEDISPLAY property is absent or its value is
			// null or the text "null".
			String displayType = null;
			if(displayTypeBean == null){
				displayType = "FITWIDTH";
			} else {
				displayType = displayTypeBean.getFormatValue();
			}
			
			if(displayType == null || "null".equals(displayType)){
				displayType = "FITWIDTH";
			}
			
			// The input is written only when the property exists, so the default reaches the page
			// only when the property is there but its value is null or "null".
			if(displayTypeBean != null) {
		
out.write("\n\t\t\t<input type=\"hidden\" id=\"imageDisplayType");
out.print(slideId);
out.write("\" value=\"");
out.print(UtilString.makeHtmlSafe(displayType));
out.write("\" />\n\t\t");

			}			
		}
		
out.write("\n\t<input type=\"hidden\" id=\"slideImageId");
out.print(slideId);
out.write("\" value=\"");
out.print(slideObj.getContentId());
out.write("\"/>\n\t\n\t\n");
}
out.write("\n\n");

// Written for any non-empty child list, including one where hasAssociatedContent was false and the
// buffer stayed empty.
if (!childSlides.isEmpty()) {
out.write("\n\t<input type=\"hidden\" id=\"associatedIds");
out.print(slideIdName);
out.write("\" value=\"");
out.print(associatedIdBuffer.toString());
out.write("\">\n");
}
out.write("\n<input type=\"hidden\" id=\"slideTitleValue");
out.print(slideIdName);
out.write("\" value=\"");
out.print(UtilString.makeHtmlSafe(slideObj.getTitle()));
out.write("\">\n");

	// The boolean prints as "true" or "false".
	boolean requireFilters = StoryboardProcess.slideRequiresFilters(slideObj);
out.write("\n<input type=\"hidden\" id=\"slideRequireFilters");
out.print(slideId);
out.write("\" value=\"");
out.print(requireFilters);
out.write("\">\n");

	// if report, add the id as text
	if ("REPORT".equals(slideObj.getContentType())) {
		
		// determine report type 
		SlideComponentObject report = slideObj.getSlideComponentObject("REPORT");
		// A REPORT slide without a REPORT component makes this line throw, which ends in the catch
		// block; a missing REPORTDATATYPE gives an empty value.
		SlidePropertyBean templateType = (SlidePropertyBean) report.getComponentProperties ().get("REPORTDATATYPE");
		 
out.write("\n\t<input type=\"hidden\" id=\"reportId");
out.print(slideId);
out.write("\" value=\"");
out.print(slideObj.getContentId());
out.write("\">\n\t<input type=\"hidden\" id=\"reportTemplateType");
out.print(slideId);
out.write("\" value=\"");
out.print(templateType != null ? UtilString.makeHtmlSafe(templateType.getFormatValue()) : "");
out.write("\">\n");
}
out.write("\n\n");
    } catch (Throwable t) {
      // SkipPageException is swallowed without output changes. Other errors first discard any
      // buffered output and are then passed to handlePageException.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit path, including the early SKIP_PAGE returns, so the page context is
      // always released.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
}
