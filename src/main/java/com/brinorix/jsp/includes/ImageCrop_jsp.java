/*
 * Renders the image-cropping widget as an HTML fragment. The page reads the image size, the crop
 * rectangle and an optional image URL from request parameters, using fixed defaults where a value
 * is missing. It clamps the crop size to the image and works out how wide or tall each of the four
 * masking frames around the rectangle must be. It then writes absolutely positioned divs, optional
 * corner handles, the image itself and a save/cancel button row. The two tag pools are created in
 * _jspInit and released in _jspDestroy, so _jspService relies on _jspInit having run first.
 */
package com.brinorix.jsp.includes;

import com.brinorix.util.UtilString;

public final class ImageCrop_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  private static java.util.List _jspxDependants;

  /**
   * Pool holding ButtonTag handlers for the highlighted save button; the cancel button uses its
   * own pool below.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_mi_highlightButton_onclick_key;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_mi_button_onclick_key;

  public java.lang.Object getDependants() {
    return _jspxDependants;
  }

  public void _jspInit() {
    // Both pools must exist before any request, because the button methods call get and reuse on
    // them.
    _jspx_tagPool_mi_highlightButton_onclick_key = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_mi_button_onclick_key = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    // Hands pooled tag handlers back when the servlet is taken out of service.
    _jspx_tagPool_mi_highlightButton_onclick_key.release();
    _jspx_tagPool_mi_button_onclick_key.release();
  }

  public void _jspService(final javax.servlet.http.HttpServletRequest request, final javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {

    javax.servlet.jsp.JspFactory _jspxFactory = null;
    final javax.servlet.jsp.PageContext pageContext;
    javax.servlet.http.HttpSession session = null;
    final javax.servlet.ServletContext application;
    final javax.servlet.ServletConfig config;
    javax.servlet.jsp.JspWriter out = null;
    javax.servlet.jsp.JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;


    try {
      _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // The arguments give no error page, a session, an 8192-byte output buffer and auto-flush.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n");
 
	// Defaults apply whenever a parameter is absent or not an integer: parseInt throws on null or
	// bad text, and each empty catch keeps the default.
	Integer imageWidth = 640;
	Integer imageHeight = 480;
	Integer croppedWidth = 450;
	Integer croppedHeight = 100;
	Integer croppedLeft = 0;
	Integer croppedTop = 0;
	
	Integer imageId = 0;
	
	try {
		// imageId stays 0 when absent, and that 0 ends up in the fallback image URL.
		imageId = Integer.parseInt(request.getParameter("imageId"));
	} catch (Exception e){}
	
	try {
		imageWidth = Integer.parseInt(request.getParameter("imageWidth"));
	} catch (Exception e) {}
	
	try {
		imageHeight = Integer.parseInt(request.getParameter("imageHeight"));
	} catch (Exception e) {}
	
	try {
		// The crop size is read from the viewWidth and viewHeight parameters, not from parameters
		// named after the cropped fields.
		croppedWidth = Integer.parseInt(request.getParameter("viewWidth"));
	} catch (Exception e){}

	try {
		croppedHeight = Integer.parseInt(request.getParameter("viewHeight"));
	} catch (Exception e) {}

	try {
		croppedLeft = Integer.parseInt(request.getParameter("croppedLeft"));
	} catch (Exception e) {}
	
	try {
		croppedTop = Integer.parseInt(request.getParameter("croppedTop"));
	} catch (Exception e) {}
	
	String imgUrl = request.getParameter("imgUrl");

	if (imgUrl == null) {
		// Only used when no imgUrl parameter is sent; with imageId missing this yields
		// "MIImage.i4?imageId=0".
		imgUrl = "MIImage.i4?imageId=" + imageId;
	}
	
	// parseBoolean returns true only for "true" in any letter case, so a missing parameter gives
	// false.
	boolean allowResize = Boolean.parseBoolean(request.getParameter("allowResize"));
	boolean maintainAspectRatio = Boolean.parseBoolean(request.getParameter("maintainAspectRatio"));
	
	// the cropped area may not be larger than the image
	if (croppedWidth > imageWidth) {
		// Only the sizes are clamped; croppedLeft and croppedTop pass through unchanged.
		croppedWidth = imageWidth;
	}
	
	if (croppedHeight > imageHeight) {
		croppedHeight = imageHeight;
	}
	
	/** first the left side **/
	int leftSize = croppedLeft;

	/** now the right side **/
	int rightStart = croppedLeft + croppedWidth;
	// With the defaults (left 0, width 450, image 640) the right strip starts at 450 and is 190px
	// wide.
	int rightSize = imageWidth - rightStart;
	
	/** now the top side **/
	int topSize = croppedTop;

	/** now the bottom side **/
	int bottomStart = croppedHeight + croppedTop;
	// With the defaults (top 0, height 100, image 480) the bottom strip starts at 100 and is 380px
	// tall.
	int bottomSize = imageHeight - bottomStart;
	
	 
      out.write('\n');
      // The outer container and its background are sized to the full image dimensions.
      out.write("\n<div id=\"cropContainer\" style=\"width:");
      out.print(imageWidth);
      out.write("px; height:");
      out.print(imageHeight);
      out.write("px; background-size: ");
      out.print(imageWidth);
      out.write("px");
      out.write(' ');
      out.print(imageHeight);
      out.write("px; left: 0; top: 0;\">\n");
      // The four frames are anchored to the container edges: left and right get only a width, top
      // and bottom only a height. Together they cover the bands outside the crop rectangle.
      out.write("	<div id=\"frameLeft\" class=\"cropBorder\" style=\"width:");
      out.print(leftSize);
      out.write("px; left: 0; top: 0;\">\n");
      out.write("		");
      out.write("\n");
      out.write("	</div>\n");
      out.write("	<div id=\"frameRight\" class=\"cropBorder\" style=\"width:");
      out.print(rightSize);
      out.write("px; right: 0; top: 0;\">\n");
      out.write("		");
      out.write("\n");
      out.write("	</div>\n");
      out.write("	<div id=\"frameTop\" class=\"cropBorder\" style=\"height:");
      out.print(topSize);
      out.write("px; left: 0; top: 0;\">\n");
      out.write("		");
      out.write("\n");
      out.write("	</div>\n");
      out.write("	<div id=\"frameBottom\" class=\"cropBorder\" style=\"height:");
      out.print(bottomSize);
      out.write("px; bottom: 0; left: 0;\">\n");
      out.write("		");
      out.write("\n");
      out.write("	</div>\n");
      out.write("		\n");
      // This div marks the crop rectangle itself, and its mouse handlers call the client-side
      // ImageCrop functions.
      out.write("	<div id=\"cropArea\" class=\"unselectable\" style=\"width:");
      out.print(croppedWidth);
      out.write("px; height:");
      out.print(croppedHeight);
      out.write("px; left:");
      out.print(croppedLeft);
      out.write("px; top:");
      out.print(croppedTop);
      out.write("px;\"\n");
      out.write("		onmousedown=\"ImageCrop.clickCropArea(event, this);\" onmouseup=\"ImageCrop.releaseCropArea(event, this);\">\n");
      out.write("\n");
      out.write("	</div>\n");
      out.write("	<div id=\"cropBorder\" class=\"targetAreaBorder\" style=\"width:");
      out.print(croppedWidth);
      out.write("px; \n");
      out.write("		height:");
      out.print(croppedHeight);
      out.write("px; left:");
      // The border is offset 5px up and left of the rectangle, the same offset the top and left
      // corner handles use.
      out.print(croppedLeft - 5);
      out.write("px; top:");
      out.print(croppedTop - 5);
      out.write("px;\">\n");
      out.write("		\n");
      out.write("	</div>\n");

// Corner handles are written only when resizing is allowed. With the defaults, TL sits at (-5,-5)
// and BR at (450,100). maintainAspectRatio is printed as a bare true/false literal into each
// clickBorder call.
if (allowResize) { 
	
      out.write("\n");
      out.write("    <div id=\"cropBorderTL\" style=\"left: ");
      out.print(croppedLeft - 5);
      out.write("px; top: ");
      out.print(croppedTop - 5);
      out.write("px;\" onmousedown=\"ImageCrop.clickBorder(event, this, ");
      out.print(maintainAspectRatio);
      out.write(");\"></div>\n");
      out.write("    <div id=\"cropBorderTR\" style=\"left: ");
      out.print(croppedLeft + croppedWidth);
      out.write("px; top: ");
      out.print(croppedTop - 5);
      out.write("px;\" onmousedown=\"ImageCrop.clickBorder(event, this, ");
      out.print(maintainAspectRatio);
      out.write(");\"></div>\n");
      out.write("    <div id=\"cropBorderBL\" style=\"left: ");
      out.print(croppedLeft - 5);
      out.write("px; top: ");
      out.print(croppedTop + croppedHeight);
      out.write("px;\" onmousedown=\"ImageCrop.clickBorder(event, this, ");
      out.print(maintainAspectRatio);
      out.write(");\"></div>\n");
      out.write("    <div id=\"cropBorderBR\" style=\"left: ");
      out.print(croppedLeft + croppedWidth);
      out.write("px; top: ");
      out.print(croppedTop + croppedHeight);
      out.write("px;\" onmousedown=\"ImageCrop.clickBorder(event, this, ");
      out.print(maintainAspectRatio);
      out.write(");\"></div>\n");
 } 
      out.write("\n");
      out.write("	\n");
      out.write("	<div id=\"cropImage\" class=\"unselectable\" style=\"width:");
      out.print(imageWidth);
      out.write("px; height:");
      out.print(imageHeight);
      // The image sits on its own layer at z-index 5, sized to the same dimensions as the
      // container.
      out.write("px; position:absolute; z-index:5; left: 0; right: 0;\">\n");
      out.write("		<img src=\"");
      // imgUrl can come straight from the request parameter, so it is passed through
      // UtilString.xmlEscape before being placed in the src attribute.
      out.print( UtilString.xmlEscape(imgUrl, true));
      out.write("\" style=\"width:");
      out.print(imageWidth);
      out.write("px; height:");
      out.print(imageHeight);
      out.write("px;\" />\n");
      out.write("	</div> \n");
      out.write("</div>\n");
      out.write("\n");
      // The button row is pinned 5px from the bottom-right at z-index 11.
      out.write("<div style=\"right:5px; bottom:5px; position:absolute; z-index:11;\">\n");
      out.write("	<table class=\"buttonRow\">\n");
      out.write("		<tr>\n");
      out.write("			<td>\n");
      out.write("				");
      // A true result means the tag ended with SKIP_PAGE, so the rest of the page is not written.
      if (_jspx_meth_mi_highlightButton_0(_jspx_page_context))
        return;
      out.write("\n");
      out.write("			</td>\n");
      out.write("			<td>\n");
      out.write("				");
      if (_jspx_meth_mi_button_0(_jspx_page_context))
        return;
      out.write("\n");
      out.write("			</td>\n");
      out.write("		</tr>\n");
      out.write("	</table>\n");
      out.write("</div>");
    } catch (final java.lang.Throwable t) {
      // SkipPageException ends the page quietly. Any other throwable discards the buffered output
      // and goes to the page context's error handling.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // The page context is released on every path, including after an exception.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Borrows a handler from the pool and sets the save key, highlight, id and onclick. It then runs
   * the start and end tags and returns the handler to the pool on both return paths.
   */
  private boolean _jspx_meth_mi_highlightButton_0(final javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    _jspx_page_context.getOut();
    final com.brinorix.tag.ButtonTag _jspx_th_mi_highlightButton_0 = (com.brinorix.tag.ButtonTag) _jspx_tagPool_mi_highlightButton_onclick_key.get(com.brinorix.tag.ButtonTag.class);
    _jspx_th_mi_highlightButton_0.setPageContext(_jspx_page_context);
    _jspx_th_mi_highlightButton_0.setParent(null);
    _jspx_th_mi_highlightButton_0.setKey("mi.text.save");
    _jspx_th_mi_highlightButton_0.setHighlight(true);
    _jspx_th_mi_highlightButton_0.setStyleId("cropImageSaveButton");
    _jspx_th_mi_highlightButton_0.setOnclick("ImageCrop.save();");
    _jspx_th_mi_highlightButton_0.doStartTag();
    // SKIP_PAGE from doEndTag becomes a true result, which makes _jspService return early.
    if (_jspx_th_mi_highlightButton_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_highlightButton_onclick_key.reuse(_jspx_th_mi_highlightButton_0);
      return true;
    }
    _jspx_tagPool_mi_highlightButton_onclick_key.reuse(_jspx_th_mi_highlightButton_0);
    return false;
  }

  /**
   * Works like the save-button method but uses the cancel pool and key, and never calls
   * setHighlight.
   */
  private boolean _jspx_meth_mi_button_0(final javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    _jspx_page_context.getOut();
    final com.brinorix.tag.ButtonTag _jspx_th_mi_button_0 = (com.brinorix.tag.ButtonTag) _jspx_tagPool_mi_button_onclick_key.get(com.brinorix.tag.ButtonTag.class);
    _jspx_th_mi_button_0.setPageContext(_jspx_page_context);
    _jspx_th_mi_button_0.setParent(null);
    _jspx_th_mi_button_0.setKey("mi.text.cancel");
    _jspx_th_mi_button_0.setStyleId("cropImageCancelButton");
    _jspx_th_mi_button_0.setOnclick("ImageCrop.cancel();");
    _jspx_th_mi_button_0.doStartTag();
    // Like the save button, the handler is reused before either return, so none stays borrowed.
    if (_jspx_th_mi_button_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_button_onclick_key.reuse(_jspx_th_mi_button_0);
      return true;
    }
    _jspx_tagPool_mi_button_onclick_key.reuse(_jspx_th_mi_button_0);
    return false;
  }
}
