/*
 * Renders the HTML for a table-of-contents slide. The storyboard comes from the session's MIForm,
 * and the slide comes from the slideId request parameter. A TableContentsSlideModelImp supplies
 * sizes, colours and CSS. _jspService writes the background layers, a bordered content box and the
 * title, then places section headings and their slide headings into fixed-height columns. A
 * running height counter decides when a column is full, and the helper methods close it and open
 * the next one in the correct position.
 */
package com.brinorix.jsp.includes.storyboard;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.models.storyboard.TableContentsSlideModelImp;
import com.brinorix.mi.util.SlideObject;
import com.brinorix.mi.util.StoryboardObject;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.util.UtilString;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

public final class TableContents_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  private String endColumn() {
    return "</div>";
  }
  
  /**
   * Called when a column fills in the middle of a section's heading list. It closes the list, the
   * section div and the column, opens the next column, then reopens a div and a list so the
   * remaining headings continue there. Both new elements are half the slide width less 20px, e.g.
   * 460px for a 960px slide.
   */
  private String endColInList( String columnName, Integer numColumns, TableContentsSlideModelImp tcsm ) {
    StringBuilder newCol = new StringBuilder();
    newCol.append( "</ul></div>" );
    newCol.append( endColumn() );
    newCol.append(  startNewColumn( columnName, numColumns, tcsm ) );
    newCol.append( "<div style=\"width:" + ( tcsm.getSlideWidth() / 2 - 20 ) + "px\">" );
    newCol.append( "<ul style=\"width:" + ( tcsm.getSlideWidth() / 2 - 20 ) + "px; margin-top:5px; margin-bottom:5px;\">" );
    return newCol.toString();
  }
  
  /**
   * Opens column numColumns, counting from 1. Odd numbers go on the left with the vertical rule at
   * 16px, and even numbers go on the right with it at 506px. The column div is half the slide
   * width less 40px wide and maxContentHeight tall, with columnName as its id. The caller must
   * close it with endColumn or endColInList.
   */
  private String startNewColumn( String columnName, Integer numColumns, TableContentsSlideModelImp tcsm ) {
    StringBuilder newCol = new StringBuilder();
    boolean left = numColumns % 2 == 1;
    String verticalLeftPosition = left ? "16" : "506";
    // Rounding odd numbers up gives both columns of a pair the same top. Columns 1 and 2 get
    // (2/2−1)·570 = 0px, and columns 3 and 4 get (4/2−1)·570 = 570px.
    int multiplierTop = numColumns;
    if ( left ) multiplierTop++;
    // Columns come in pairs; each pair sits 570px below the previous one
    int topAmount = ((multiplierTop) / 2 - 1 ) * 570;
    newCol.append( "<div class=\"tableContentsVerticalHr\" style=\"left: " ).append( verticalLeftPosition )
        .append( "px; height: " ).append( tcsm.getMaxContentHeight() ).append( "px; top: " ).append( topAmount ).append( "px; " )
        .append( tcsm.getVerticalRule() ).append( "\"></div>" );
    // A page separator is written only before the left column of the second and later pairs (3, 5,
    // …), so the first pair has none.
    if ( left && numColumns > 2 ) newCol.append( tcsm.getHorizontalPageSeparator() );
    newCol.append( "<div id=\"" ).append( columnName ).append( "\" style=\"width:" )
        .append( tcsm.getSlideWidth()/2-40 ).append( "px; height:"+( tcsm.getMaxContentHeight() )+"px; float:left; padding: 10px; " )
        .append( tcsm.getTextBackgroundColour() ).append( " \">" );
    return newCol.toString();
  }
  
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
      
      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n");

  // A missing MIForm, a missing or non-numeric slideId, or a null slide makes a later call throw,
  // and the catch block passes the error to the page's error handling.
  MIForm form = (MIForm) session.getAttribute("MIForm");
  SessionBean sb = (SessionBean) session.getAttribute("SessionData");
  StoryboardObject sso = form.getSso();
  Integer slideId = Integer.parseInt( request.getParameter("slideId") );
  SlideObject slideObject = sso.getSlideById( slideId );
  Integer slideOrder = slideObject.getSlideBean().getSlideOrder();
  TableContentsSlideModelImp tcsm = new TableContentsSlideModelImp( sso, slideObject, (String)request.getHeader("User-Agent") );
  sso.getSlideSections();

      out.write("\n\n\n\t");
      // The image layer is written only for a non-blank URL. IE8 gets an img element instead, and
      // its style string stays empty.
      if (tcsm.getBackgroundImageHtml() != null && tcsm.getBackgroundImageHtml().trim().length() != 0) {
        
  String backgroundImageString = tcsm.isIE8() ? "" : "background-image:url('" + tcsm.getBackgroundImageHtml() + "');";

      out.write("\n\t\n\t\t<div id=\"slide");
      out.print(slideOrder);
      out.write("BackgroundImage\" style=\"position:absolute; height:");
      out.print(tcsm.getSlideHeight());
      out.write("px; \n\t\t\t\twidth:");
      out.print(tcsm.getSlideWidth());
      out.write("px; z-index:1; ");
      out.print(backgroundImageString);
      out.write(" background-size:100%; overflow: hidden; background-repeat: no-repeat;\">\n\t\t\t");
 if (tcsm.isIE8()){ 
      out.write("\n\t\t\t\t<img src=\"");
      out.print(tcsm.getBackgroundImageHtml());
      out.write("\" style=\"width:100%;\" unselectable=\"on\" class=\"unselectable\" />\n\t\t\t");
 } 
      out.write("\n\t\t</div>\n\t");
 } 
// The colour layer (z-index 0) sits under the image layer (z-index 1). It is written only when the
// URL is null or exactly empty, so a whitespace-only URL gets neither layer.
if ( tcsm.getBackgroundColour() != null && ( tcsm.getBackgroundImageHtml() == null || "".equals( tcsm.getBackgroundImageHtml() ) ) ) { 
      out.write("\n\t\t<div style=\"position:absolute; width:");
      out.print(tcsm.getSlideWidth() );
      out.write("px; height:");
      out.print(tcsm.getSlideHeight() );
      out.write("px;  z-index:0; ");
      out.print(tcsm.getBackgroundColour());
      out.write("\"></div>\n\t");
} 
      out.write("\n\t\n\t<div class=\"tableContentsContent\" style=\"");
      out.print(tcsm.getSlideBorderCss());
      out.write("; height: ");
      out.print(tcsm.getSlideHeight()-20);
      out.write("px; width: ");
      out.print(tcsm.getSlideWidth()-20);
      out.write("px;\">\n\t\n\t<div id=\"slideTitle");
      out.print(slideOrder);
      out.write("\" style=\"");
      out.print(tcsm.getTitleCellCss());
      out.write("\">\n\t\t");
      out.print(UtilString.makeHtmlSafe(tcsm.getSlideTitle()));
      out.write("\n\t</div>\n\t\n\t<div id=\"tableContentsContentDiv\" style='position: relative; overflow:hidden; height:");
      // The column area is 20px taller than a column and hides overflow, so anything beyond it is
      // clipped.
      out.print(tcsm.getMaxContentHeight()+20);
      out.write("px;'>\n\t\n\t");

		
		// newColumn starts true so that the first section opens column 1. numColumns is
		// incremented before use, so "column0" is never written. currentHeight estimates the
		// pixels already used in the current column.
		boolean newColumn = true;
		int numColumns = 0;
		String columnName = "column" + numColumns;
		int currentHeight = 0;
    List<Integer> sectionNumbers = new ArrayList<Integer>();
		sectionNumbers.addAll( tcsm.getSectionHeadingsList().keySet() );
		// Sections follow the key iteration order of the headings map, and each costs its heading
		// height plus 10px. With maxContentHeight 400 and heading height 30, sections 1–10 reach
		// exactly 400 and fit, while section 11 reaches 440 and starts column 2.
		for ( Integer sectionId : sectionNumbers ) {
			currentHeight += tcsm.getSectionHeadingHeight() + 10;
			// The counter restarts at 0, so the section that overflowed is not counted in the new
			// column.
			if ( currentHeight > tcsm.getMaxContentHeight() ) {
				newColumn = true;
				currentHeight = 0;
	
      out.write("\n\t\t\t\t");
      out.print(endColumn());
      out.write("\n\t\t\t");

			}
			
			
      out.write("\n\t\t\t\n\t\t \t");
 if ( newColumn ) { 
								newColumn = false;
								numColumns++;
								columnName = "column" + numColumns;
				
			
      out.write("\n\t\t\t\t\n\t\t\t\t");
      out.print(startNewColumn( columnName, numColumns, tcsm ));
      out.write("\n\t\t\t");

			} 
			
      out.write("\n\t\t\t\n\t\t\t<div id=\"section");
      out.print(sectionId);
      out.write("\">\n\t\t\t\t\n\t\t\t\t");
      out.print(tcsm.getSectionHeadingsList().get( sectionId ));
      out.write("\n\n\t\t\t\t\t");

				// A non-empty list adds 30px, plus line height + 10 for each heading. A null or
				// empty list adds nothing and writes no list.
				List<String> headingList = tcsm.getSlideHeadingList().get(sectionId);
				if ( headingList != null && ! headingList.isEmpty() ) {
					currentHeight += 30;
				
      out.write("\n\t\t\t\t\t\n\t\t\t\t\t<ul style=\"width: ");
      out.print(tcsm.getSlideWidth()/2);
      out.write("px; margin-top: 5px; margin-bottom: 5px;\">\n\t\t\t\t\t\t");

						for ( String slideHeading : headingList ) {
							currentHeight += tcsm.getSlideLineHeight() + 10;
							// An overflowing heading splits the list across columns through
							// endColInList, and the counter restarts at 20 plus one line height to
							// cover that heading. newColumn stays false, and numColumns keeps
							// counting from the split column.
							if ( currentHeight > tcsm.getMaxContentHeight() ) {
								currentHeight = 20+tcsm.getSlideLineHeight();
								numColumns++;
								columnName = "column" + numColumns;
							
      out.write("\n\t\t\t\t\t\t\t\t\n\t\t\t\t\t\t\t\t");
      out.print(endColInList( columnName, numColumns, tcsm ));
      out.write("\n\t\t\t\t\t\t\t");

							}
							
      out.write("\n\t\t\t\t\t\t\t\n\t\t\t\t\t\t\t");
      out.print(slideHeading);
      out.write("\n\t\t\t\t\t\t");

						}
					
      out.write("\n\t\t\t\t\t</ul>\n\t\t\t\t\t");

				}
				
      // The rule is (slideWidth − 200) / 2 wide, e.g. 380px for a 960px slide. It closes each
      // section.
      out.write("\n\t\t\t\t\t\n\t\t\t\t<hr style=\"width: ");
      out.print((tcsm.getSlideWidth()-200)/2);
      out.write("px; ");
      out.print(tcsm.getHorizontalRule());
      out.write("\" class=\"sectionHr\" />\n\t\t\t</div>\n\t\t");

		}
	
      // Some inputs are keyed by slide order and others by slide id (slideType uses the id), so
      // lookups must use the matching key.
      out.write("\n\t</div>\n\t</div>\n<input type=\"hidden\" id=\"slideId");
      out.print(slideObject.getSlideBean().getSlideOrder());
      out.write("\" value=\"");
      out.print(slideId);
      out.write("\" />\n<input type=\"hidden\" id=\"slideType");
      out.print(slideId);
      out.write("\" value=\"");
      out.print(slideObject.getSlideBean().getSlideTypeCode());
      out.write("\">\n<input type=\"hidden\" id=\"slideTitleValue");
      out.print(slideObject.getSlideBean().getSlideOrder());
      out.write("\" value=\"");
      out.print(UtilString.makeHtmlSafe( slideObject.getTitle() ));
      out.write("\">\n\n");
    } catch (Throwable t) {
      // SkipPageException ends the page without handling. Any other error discards the buffered
      // partial HTML before being handled.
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
}
