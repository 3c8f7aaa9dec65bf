/*
 * Renders the HTML settings panel for one storyboard slide, which it picks by the slideId request
 * parameter from the MIForm kept in the session. _jspService first works out display state from
 * the slide: whether the section colour may change, the report data type with the radio options to
 * disable, and the hide-title and hide-subtitle flags. It then writes markup whose branches follow
 * the slide type code. Each localized label comes from a helper that borrows a message tag from
 * one of three pools; _jspInit creates the pools and _jspDestroy releases them, so _jspInit must
 * run before any request is served. The panel ends with a submit button that calls
 * StoryboardTopMenu.saveSettings with the slide id and its order.
 */
package com.brinorix.jsp.includes.storyboard;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.data.SlidePropertyBean;
import com.brinorix.mi.util.SlideComponentObject;
import com.brinorix.mi.util.SlideObject;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.report.ReportContext;
import com.brinorix.tag.ButtonTag;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;

/**
 * Jasper servlet class that renders the panel; HttpJspBase routes each request to _jspService and
 * calls _jspInit and _jspDestroy around the servlet's lifetime.
 */
public final class storyboardSettingsPanel_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * No code in this class assigns this field, so getDependants returns its default of null.
   */
  private static java.util.List _jspx_dependants;

  /**
   * Part of the JspSourceDependent contract; it hands the container the dependants list held in
   * _jspx_dependants.
   */
  public Object getDependants() {
    return _jspx_dependants;
  }

  /**
   * Escapes the five HTML-significant characters so that text is safe inside element content and
   * inside single- or double-quoted attributes. For example, a<b & "c" becomes a&lt;b &amp;
   * &quot;c&quot;. Null comes back as null. The initial capacity is only a hint, and the builder
   * grows when characters expand.
   */
  private static String escapeHtml(String value) {
    if (value == null) return null;
    StringBuilder sb = new StringBuilder(value.length());
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      switch (c) {
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '&': sb.append("&amp;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * Pool of message tag handlers with only a key attribute; the helpers for the slide-type, layout
   * and data-type labels borrow from it.
   */
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_app_005fmessage_005fkey_005fnobody;
  /**
   * Pool for ButtonTag handlers set with styleId, onclick, key and highlight; only the submit
   * button at the end of the panel uses it.
   */
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_app_005fbutton_005fstyleId_005fonclick_005fkey_005fhighlight_005fnobody;
  /**
   * Pool of Struts bean:message handlers; every _jspx_meth_bean_message_N helper borrows from and
   * returns to this one pool.
   */
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_bean_005fmessage_005fkey_005fnobody;

  /**
   * Builds the three pools from the servlet config. The helpers and the button code call get and
   * reuse on these fields, so a request served before this runs would fail with a
   * NullPointerException.
   */
  public void _jspInit() {
    _005fjspx_005ftagPool_app_005fmessage_005fkey_005fnobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_app_005fbutton_005fstyleId_005fonclick_005fkey_005fhighlight_005fnobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_bean_005fmessage_005fkey_005fnobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases every handler still held by the three pools; after this the fields still refer to
   * released pools and must not be used.
   */
  public void _jspDestroy() {
    _005fjspx_005ftagPool_app_005fmessage_005fkey_005fnobody.release();
    _005fjspx_005ftagPool_app_005fbutton_005fstyleId_005fonclick_005fkey_005fhighlight_005fnobody.release();
    _005fjspx_005ftagPool_bean_005fmessage_005fkey_005fnobody.release();
  }

  /**
   * Reads the slide and computes all flags before writing any markup, then writes the panel top to
   * bottom. Any helper that reports SKIP_PAGE ends the method at once, and the finally block still
   * releases the page context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    final javax.servlet.jsp.PageContext pageContext;
    javax.servlet.http.HttpSession session = null;
    javax.servlet.jsp.JspWriter out = null;
    javax.servlet.jsp.JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type is set before the page context takes the writer, so the writer encodes
      // the output as UTF-8.
      response.setContentType("text/html; charset=UTF-8");
      // Arguments: no error page URL, a session is needed, an 8192-byte buffer, and auto-flush on.
      // Because of the buffer, a failure before 8192 bytes have been flushed can still have its
      // partial output cleared in the catch block.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;



      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n");

	SessionBean sessionBean = (SessionBean) session.getAttribute("SessionData");
	session.getId();
	// The form holds the storyboard (getSso). If the session has no "MIForm" attribute, form is
	// null and the slide lookup below throws; the catch block then handles it.
	MIForm form = (MIForm) session.getAttribute("MIForm");
	
	// A missing or non-numeric slideId makes parseInt throw NumberFormatException, which the catch
	// block handles. For example "12" becomes 12, and that value then forms field names such as
	// slideTitle12.
	Integer slideId = Integer.parseInt(request.getParameter("slideId"));
	
	// The returned slide is used directly on the next lines, so the id must match a slide in the
	// storyboard.
	SlideObject so = form.getSso().getSlideById(slideId);
	
	String title = so.getTitle();
	SlideComponentObject subTitleComponent = so.getSlideComponentObject("SUBTITLE");
	// The subtitle defaults to an empty string, so a slide with no SUBTITLE component gets an
	// empty input rather than a null value.
	String subTitle = ""; if (subTitleComponent != null) subTitle = subTitleComponent.getContentHtml();
	
	// Same defaulting as the subtitle: with no QUOTEATTRIBUTE component the quote-attribute input
	// starts empty.
	String quoteAttribute = ""; 
	SlideComponentObject quoteAttributeComponent = so.getSlideComponentObject("QUOTEATTRIBUTE");
	if (quoteAttributeComponent != null) quoteAttribute = quoteAttributeComponent.getContentHtml();
	
	String slideType = so.getSlideBean().getSlideTypeCode();	
	// The slide's order in the storyboard. The branch below may decrement it, and the button's
	// onclick reads getSlideOrder again rather than this local.
	Integer slidePosition = so.getSlideBean().getSlideOrder();
	
	// Result of the rules below: ASSOCIATEDCONTENT slides and themes with fewer than two colours
	// never get the picker, and a TITLEPAGE slide falls through every branch and stays false. Any
	// other slide gets it when the slide before it has section id 0, or, in first position, when
	// its own section id is 0.
	boolean showThemeSectionChange = false;
	if (!"ASSOCIATEDCONTENT".equals(slideType)) {
		
		//not allowed if there are fewer than two section colours
		if (form.getSso().getSbtb().getColoursAsList().size() < 2)
			showThemeSectionChange = false;
		//section titles can always change section
		else if ("SECTIONTITLE".equals(slideType))
			showThemeSectionChange = true;
		else {
			
			if (!"TITLEPAGE".equals(slideType)) {

				//allowed if the previous slide has no section
				if (slidePosition > 1) {
					// The pre-decrement turns the slide's own position into the previous slide's
					// position, so a slide at position 3 inspects the slide at position 2 through
					// getSlide.
					SlideObject previousSlideObject = form.getSso().getSlide(--slidePosition);
					showThemeSectionChange = previousSlideObject.getSectionId().equals(0);
				}
				//first slide: allowed if it has no section
				else if (!"TITLEPAGE".equals(slideType)) {
					showThemeSectionChange = so.getSectionId().equals(0);
				}
			}
			
		}
		
	}
	
	// A null reportType means the data-type radio group further down is not written at all, so
	// only report slides get it.
	String reportType = null;
	boolean chartOnly = false;
	boolean tableOnly = false;
	if (so.isReportSlide()) {
		SlideComponentObject sco = so.getSlideComponentObject("REPORT");
		if (sco != null) {
			SlidePropertyBean spb = sco.getComponentProperty("REPORTDATATYPE");
			// The REPORTDATATYPE property holds which radio is checked: REPORT, REPORTANDCHART or
			// CHART.
			reportType = spb.getFormatValue();
			
			ReportContext context = (ReportContext)sco.getContent();
			// A null context, or a context without a report, leaves both tableOnly and chartOnly
			// false, so no radio is disabled.
			ReportWrapperBean rwb = (context == null ? null : context.getReport());
			if (rwb != null) {
				String reportTemplateCode = rwb.getReportHeader().getReportTemplateCode();
				// The two flags cannot both be true. tableOnly (no usable chart) disables the
				// table-and-chart and chart radios. chartOnly (a usable chart on a CHART template)
				// disables the table and table-and-chart radios.
				if (!rwb.hasUsableChart()) tableOnly = true;
				else if ("CHART".equals(reportTemplateCode)) chartOnly = true;
			}

		}
		
		// When the slide has no REPORT component the group is still shown, but this fallback value
		// matches none of the three radio values, so no radio starts checked.
		if (reportType == null) reportType = "REPORTDATATYPE";  
		
	}
	
	
	String imageDisplay = null;
	if ("IMAGE".equals(so.getContentType())) {
		SlideComponentObject sco = so.getSlideComponentObject("IMAGE");
		if (sco != null) {
			SlidePropertyBean spb = sco.getComponentProperty("IMAGEDISPLAY");
			if (spb != null)
				imageDisplay = spb.getFormatValue();
		}
	}
	
	
	// hide title / subtitle text
	// only available for Image and Content slides.
	boolean hideTitleText = false;
	boolean hideSubtitleText = false;
	String slideTypeCode = so.getSlideBean().getSlideTypeCode();
	// Both flags need the property's format value to equal exactly "true"; a missing property or
	// any other value, "TRUE" included, leaves the matching checkbox unchecked.
	if ("IMAGE".equals(slideTypeCode) || "CONTENT".equals(slideTypeCode)) {
		
		SlidePropertyBean spb = so.getSlideProperty("DISPLAYTITLE");
		if (spb != null && "true".equals(spb.getFormatValue())) hideTitleText = true;
		
		spb = so.getSlideProperty("DISPLAYSUBTITLE");
		if (spb != null && "true".equals(spb.getFormatValue())) hideSubtitleText = true;
		
	}
	

      // Markup starts here. Nothing has been written yet apart from the leading blank lines, so
      // every lookup failure above falls into the catch before any panel markup is produced.
      out.write("\n<div style=\"padding: 5px;\">\n\n\t<div class=\"i4bodytext\" style=\"padding-bottom: 5px;\">\n\t\t<div>");
      // Every helper call follows this pattern: a true result means the tag returned SKIP_PAGE,
      // and the method stops writing at once.
      if (_jspx_meth_app_message_0(_jspx_page_context))
        return;
      out.write(": ");
      out.print(so.getSlideTypeOutput());
      out.write("</div>\n\t</div>\n\n\t");
 // QUOTE slides get their own form: a title input, the subtitle as a seven-row textarea holding
 // the quote text, and a quote-attribute input. Each field name carries the slide id as a suffix,
 // for example slideQuoteAttribute12 for slide 12.
 if ("QUOTE".equals(slideType)) { 
      out.write("\n\n\t\t<div>\n\t\t\t<div>\n\t\t\t\t<div class=\"i4bodytext\">");
      if (_jspx_meth_bean_message_0(_jspx_page_context))
        return;
      out.write(":</div>\n\t\t\t\t<input type=\"text\" name=\"slideTitle");
      out.print(slideId);
      out.write("\" id=\"slideTitleInput\" class=\"i4GreyInput\" value=\"");
      // Escaping keeps a quote character in the title from ending the value attribute. A null
      // title comes back null from escapeHtml, and JspWriter.print writes a null String as the
      // text "null".
      out.print(escapeHtml(title));
      out.write("\" />\n\t\t\t\t<div class=\"i4bodytext\">");
      if (_jspx_meth_bean_message_1(_jspx_page_context))
        return;
      out.write(":</div>\n\t\t\t\t<textarea name=\"slideSubtitle");
      out.print(slideId);
      out.write("\" class=\"i4GreyInput\" id=\"slideSubtitleQuote\" rows=\"7\" cols=\"50\">");
      // Inside the textarea, escaping turns a "</textarea>" typed in the quote into text so it
      // cannot close the element early.
      out.print(escapeHtml(subTitle));
      out.write("</textarea>\t\n\t\t\t\t<div class=\"i4bodytext\">");
      if (_jspx_meth_bean_message_2(_jspx_page_context))
        return;
      out.write(":</div>\n\t\t\t\t<input type=\"text\" name=\"slideQuoteAttribute");
      out.print(slideId);
      out.write("\" id=\"slideQuoteAttribute");
      out.print(slideId);
      out.write("\" class=\"i4GreyInput\" value=\"");
      out.print(escapeHtml(quoteAttribute));
      out.write("\" />\n\t\t\t</div>\n\t\t</div>\n\t\n\t");
} else { 
      out.write("\n\t\n\t\t<div>\n\t\t\t<div>\n\t\t\t\t<div class=\"i4bodytext\">");
      if (_jspx_meth_bean_message_3(_jspx_page_context))
        return;
      out.write(":</div>\n\t\t\t\t<input type=\"text\" name=\"slideTitle");
      out.print(slideId);
      out.write("\" id=\"slideTitleInput\" class=\"i4GreyInput\" value=\"");
      out.print(escapeHtml(title));
      out.write("\" />\n\t\t\t\t");
 if ("IMAGE".equals(slideType) || "CONTENT".equals(slideType)) { 
      // The checkbox has an id but no name attribute, so it is found by its id, and its checked
      // state comes from hideTitleText.
      out.write("\n\t\t\t\t\t<input type=\"checkbox\" id=\"hideTitleText\" ");
      out.print(hideTitleText ? "checked" : "");
      out.write(">\n\t\t\t\t\t<label for=\"hideTitleText\" class=\"i4bodytext\">");
      if (_jspx_meth_bean_message_4(_jspx_page_context))
        return;
      out.write("</label> \n\t\t\t\t");
 } 
      out.write("\n\n\t\t\t\t");
 if (!"ASSOCIATEDCONTENT".equals(slideType)) { 
      out.write("\n\t\t\t\t\t<div class=\"i4bodytext\">");
      if (_jspx_meth_bean_message_5(_jspx_page_context))
        return;
      out.write(":</div>\n\t\t\t\t\t<input type=\"text\" name=\"slideSubtitle");
      out.print(slideId);
      out.write("\" id=\"slideSubtitleInput\" class=\"i4GreyInput\" value=\"");
      out.print(escapeHtml(subTitle));
      out.write("\" />\t\n\t\t\t\t\t");
 if ("IMAGE".equals(slideType) || "CONTENT".equals(slideType)) { 
      // Mirrors the title checkbox: id only, no name, and pre-checked from the DISPLAYSUBTITLE
      // property.
      out.write("\n\t\t\t\t\t\t<input type=\"checkbox\" id=\"hideSubtitleText\" ");
      out.print(hideSubtitleText ? "checked" : "");
      out.write(">\n\t\t\t\t\t\t<label for=\"hideSubtitleText\" class=\"i4bodytext\">");
      if (_jspx_meth_bean_message_6(_jspx_page_context))
        return;
      out.write("</label> \n\t\t\t\t\t");
 } 
      out.write("\t\t\n\t\t\t\t");
 } 
      out.write("\n\t\t\t");
 // Layout picker for CONTENT and ASSOCIATEDCONTENT slides. It scans the slide's components so it
 // can preselect the layout that matches what the slide already holds.
 if ("CONTENT".equals(so.getSlideBean().getSlideTypeCode()) || "ASSOCIATEDCONTENT".equals(slideType)) { 
	boolean content = false;
		boolean text = false;
		// text is set by any TEXT component, and content by any IMAGE, REPORT or VIDEO component.
		// Components [TEXT, REPORT] set both, so contentText is preselected. [IMAGE] alone
		// preselects contentOnly, [TEXT] alone preselects textOnly, and a slide with neither
		// preselects nothing.
		for (SlideComponentObject sco : so.getSlideComponentsAsList()) {
			if ("TEXT".equals(sco.getComponentTypeCode())) text = true;
			if ("IMAGE".equals(sco.getComponentTypeCode())
					|| "REPORT".equals(sco.getComponentTypeCode())
					|| "VIDEO".equals(sco.getComponentTypeCode())) content = true;
		}
		boolean both = content && text;
		
      // The hidden layout field is written with no value. Only a click on a thumbnail fills it,
      // through jQuery val, so a save without a click sends it empty whatever is highlighted.
      out.write("\n\t\t\t\t<input type=\"hidden\" id=\"slideLayoutType");
      out.print(slideId);
      out.write("\" name=\"slideLayoutType");
      out.print(slideId);
      out.write("\" />\n\t\t\t\t<div id=\"slideLayoutTypeDiv\" style=\"height:200px; width:250px; overflow:auto; margin:0 auto; margin-top: 10px; margin-bottom: 10px;\">\n\t\t\t\t<div style=\"width:194px;\">\n\t\t\t\t\t<div id=\"contentTextDiv\" class=\"slideLayoutSelector ");
      out.print(both ? "selectedObject" : "");
      // Each thumbnail's onclick writes its layout name into the hidden field, clears the
      // highlight from every selector and highlights its own wrapper, so only one choice shows as
      // selected.
      out.write("\" style=\"width:100%; height:115px;\">\n\t\t\t\t\t\t<div id=\"contentTemplate\" class=\"templateThumbnail\" onclick=\"$('#slideLayoutType");
      out.print(slideId);
      out.write("').val('contentText'); \n\t\t\t\t\t\t\t$('.slideLayoutSelector').removeClass('selectedObject'); $('#contentTextDiv').addClass('selectedObject');\">\n\t\t\t\t\t\t\t<div class=\"slideThumbnailBackground slideThumbnailContentTemplate\"></div>\n\t\t\t\t\t\t\t<div class=\"slideThumbnailTitle\">\n\t\t\t\t\t\t\t\t<div class=\"slideThumbnailTitleText\">");
      if (_jspx_meth_app_message_1(_jspx_page_context))
        return;
      out.write("</div>\n\t\t\t\t\t\t\t</div>\n\t\t\t\t\t\t</div>\n\t\t\t\t\t</div>\n\t\t\t\t\t\n\t\t\t\t\t<div id=\"contentOnlyDiv\" class=\"slideLayoutSelector ");
      out.print(content && !text ? "selectedObject" : "");
      out.write("\" style=\"width:100%; height:115px;\">\n\t\t\t\t\t\t<div id=\"chartTemplate\" class=\"templateThumbnail\" onclick=\"$('#slideLayoutType");
      out.print(slideId);
      out.write("').val('contentOnly'); \n\t\t\t\t\t\t\t$('.slideLayoutSelector').removeClass('selectedObject'); $('#contentOnlyDiv').addClass('selectedObject');\">\n\t\t\t\t\t\t\t<div class=\"slideThumbnailBackground slideThumbnailChartTemplate\"></div>\n\t\t\t\t\t\t\t<div class=\"slideThumbnailTitle\">\n\t\t\t\t\t\t\t\t<div class=\"slideThumbnailTitleText\">");
      if (_jspx_meth_app_message_2(_jspx_page_context))
        return;
      out.write("</div>\n\t\t\t\t\t\t\t</div>\n\t\t\t\t\t\t</div>\t\t\n\t\t\t\t\t</div>\n\t\t\t\t\t\n\t\t\t\t\t<div id=\"textOnlyDiv\" class=\"slideLayoutSelector ");
      out.print(!content && text ? "selectedObject" : "");
      out.write("\" style=\"width:100%; height:115px;\">\n\t\t\t\t\t\t<div id=\"textTemplate\" class=\"templateThumbnail\" onclick=\"$('#slideLayoutType");
      out.print(slideId);
      out.write("').val('textOnly'); \n\t\t\t\t\t\t\t$('.slideLayoutSelector').removeClass('selectedObject'); $('#textOnlyDiv').addClass('selectedObject');\">\n\t\t\t\t\t\t\t<div class=\"slideThumbnailBackground slideThumbnailTextTemplate\"></div>\n\t\t\t\t\t\t\t<div class=\"slideThumbnailTitle\">\n\t\t\t\t\t\t\t\t<div class=\"slideThumbnailTitleText\">");
      if (_jspx_meth_app_message_3(_jspx_page_context))
        return;
      out.write("</div>\n\t\t\t\t\t\t\t</div>\n\t\t\t\t\t\t</div>\t\t\t\n\t\t\t\t\t</div>\n\t\t\t\t</div>\n\t\t\t\t</div>\n\t\t\t");
 } 
      out.write("\n\t\t\t</div>\n\t\t</div>\n\t");
} 
      out.write("\n\n\t");
 if (showThemeSectionChange) { 
      out.write("\n\t<div>\n\t\t");
	// The colour already assigned to this slide's section. It seeds the hidden changeSectionColour
	// input and the swatch shown in the closed selector.
	String selectedColour = form.getSso().getSectionColour(so.getSectionId());
		
      out.write("\n\t\t<div class=\"i4bodytext\">");
      if (_jspx_meth_bean_message_7(_jspx_page_context))
        return;
      out.write(":</div>\n\t\t\t<input type=\"hidden\" name=\"changeSectionColour\" id=\"changeSectionColour\" value=\"");
      out.print(selectedColour);
      out.write("\" />\n\t\t\t<div id=\"currentSelectedSection\" class=\"i4bodytext\" style=\"width:150px; height:25px; cursor:pointer; border:1px dotted #CCCCCC; position:relative;\"\n\t\t\tonclick=\"Storyboard.showSectionSelector('changeSectionDropDown');\">\n\t\t\t\t<div id=\"selectedColourName\" style=\"float:left; line-height: 25px; padding-left: 2px;\">\n\t\t\t\t\t");
      if (_jspx_meth_bean_message_8(_jspx_page_context))
        return;
      out.write(' ');
      // Positions from getSectionPositionInList are zero-based, so adding 1 shows the first colour
      // as section 1.
      out.print(form.getSso().getSectionPositionInList(selectedColour)+1);
      out.write("\n\t\t\t\t</div>\n\t\t\t\t<div id=\"selectedThemeColour\" style=\"background-color:");
      out.print(selectedColour);
      out.write("; float:left; width:12px; height:12px; position: absolute; right: 34px; top: 6px; border: black 1px solid;\">\n\t\t\t\t\t&nbsp;\n\t\t\t\t</div>\n\t\t\t\t<div style=\"position: absolute; right: 5px; top: 6px;\"><img src=\"images/arrow_small_down.png\" /></div>\t\n\t\t\t</div>\n\t\t\t\t\n\t\t\t<div id=\"changeSectionDropDown\"  class=\"i4bodytext\" style=\"height:100px; overflow-x:hidden; overflow-y:auto; float:left; position:absolute; display:none;\">\n\t\t\t");
	// Running section number. It starts at 1 and is incremented only when printed after the label,
	// so entry n gets the id sectionNamen and shows the number n, matching the numbering of the
	// closed selector.
	int i=1;
	for (String colour: form.getSso().getSbtb().getColoursAsList()) {
		
			// The '#' is removed because the value is used inside an element id; "#FF0000" gives
			// sectionColourFF0000, and a '#' in an id would clash with jQuery's id-selector
			// syntax.
			String nonHashColour = colour.replace("#", "");
			
      out.write("\n\t\t\t\t<div class=\"sectionSelections\" id=\"sectionColour");
      out.print(nonHashColour);
      out.write("\" \n\t\t\t\t\tstyle=\"border:1px solid ");
      out.print(colour);
      // A click copies the entry's label into the closed selector, recolours its swatch, stores
      // the colour in the hidden changeSectionColour input and hides the drop-down, all on the
      // client side.
      out.write("; background-color: white;\"\n\t\t\t\t\tonclick=\"$('#selectedColourName').html($('#sectionName");
      out.print(i);
      out.write("').html()); $('#selectedThemeColour').css('background-color', '");
      out.print(colour);
      out.write("'); \n\t\t\t\t\t\t$('#changeSectionColour').val('");
      out.print(colour);
      out.write("'); hideDiv('changeSectionDropDown');\">\n\t\t\t\t\t\t\n\t\t\t\t\t<div id=\"sectionName");
      out.print(i);
      out.write("\" style=\"float:left; padding-left: 2px; line-height: 25px;\">\n\t\t\t\t\t \t");
      if (_jspx_meth_bean_message_9(_jspx_page_context))
        return;
      out.write(' ');
      out.print(i++);
      out.write("\n\t\t\t\t\t</div>\n\t\t\t\t\t<div style=\"background-color:");
      out.print(colour);
      out.write("; width:12px; height:12px; position: absolute; right: 34px; top: 6px; border: black 1px solid;\">\n\t\t\t\t\t\t&nbsp;\n\t\t\t\t\t</div>\n\t\t\t\t</div>\n\t\t\t");

		}
		
      out.write("\t\t\n\t\t\t\t</div>\n\t</div>\n\t");
} 
      out.write("\n\n\t");
 // Three radios share the name reportTypeRadio, so the browser allows only one choice. The checked
 // one is the radio whose value equals reportType, and the tableOnly and chartOnly flags decide
 // which are disabled.
 if (reportType != null) { 
      out.write("\n\t<div style=\"padding-top: 10px;\">\n\t\t<div class=\"i4bodytext\">");
      if (_jspx_meth_app_message_4(_jspx_page_context))
        return;
      out.write(": </div>\n\t\n\t\t<input type=\"radio\" name=\"reportTypeRadio\" id=\"radioTypeTable\" value=\"");
      out.print("REPORT");
      out.write("\"\n\t\t\t");
      out.print("REPORT".equals(reportType) ? "checked=\"checked\"" : "");
      out.write("\n\t\t\t");
      out.print(chartOnly ? "disabled=\"disabled\"" : "");
      out.write("\n\t\t\t/>\n\t\t<label class=\"i4bodytext\" for=\"radioTypeTable\">");
      if (_jspx_meth_app_message_5(_jspx_page_context))
        return;
      out.write("</label>\n\t\t\t\n\t\t<input type=\"radio\" name=\"reportTypeRadio\" id=\"radioTypeTableChart\" value=\"");
      out.print("REPORTANDCHART");
      out.write("\"\n\t\t\t");
      out.print("REPORTANDCHART".equals(reportType) ? "checked=\"checked\"" : "");
      out.write("\n\t\t\t");
      // At most one of these two prints writes a disabled attribute, because tableOnly and
      // chartOnly are never both true.
      out.print(tableOnly ? "disabled=\"disabled\"" : "");
      out.write("\n\t\t\t");
      out.print(chartOnly ? "disabled=\"disabled\"" : "");
      out.write("\n\t\t\t/>\n\t\t<label class=\"i4bodytext\" for=\"radioTypeTableChart\">");
      if (_jspx_meth_app_message_6(_jspx_page_context))
        return;
      out.write("</label>\n\t\t\n\t\t<input type=\"radio\" name=\"reportTypeRadio\" id=\"radioTypeChart\" value=\"");
      out.print("CHART");
      out.write("\"\n\t\t\t");
      out.print("CHART".equals(reportType) ? "checked=\"checked\"" : "");
      out.write("\n\t\t\t");
      out.print(tableOnly ? "disabled=\"disabled\"" : "");
      out.write("\n\t\t\t/>\n\t\t<label class=\"i4bodytext\" for=\"radioTypeChart\">");
      if (_jspx_meth_app_message_7(_jspx_page_context))
        return;
      out.write("</label>\n\t</div>\n\t");
} 
      out.write("\n\n\t");

		// Builds a call such as StoryboardTopMenu.saveSettings(12,3) for slide 12 at order 3. It
		// reads the order again from the slide bean because the local slidePosition may have been
		// decremented above.
		String onclickFunction = new StringBuilder("StoryboardTopMenu.saveSettings(")
			.append(slideId).append(",")
			.append(so.getSlideBean().getSlideOrder()).append(")").toString();
	
      out.write("\n\t<div style=\"position: absolute; right: 10px; padding-bottom: 10px; padding-top: 15px;\">\n\t\t");
      //  app:button
      ButtonTag _jspx_th_app_button_0 = (ButtonTag) _005fjspx_005ftagPool_app_005fbutton_005fstyleId_005fonclick_005fkey_005fhighlight_005fnobody.get(ButtonTag.class);
      _jspx_th_app_button_0.setPageContext(_jspx_page_context);
      _jspx_th_app_button_0.setParent(null);
      _jspx_th_app_button_0.setKey("mi.text.submit");
      _jspx_th_app_button_0.setStyleId("slideSettings");
      _jspx_th_app_button_0.setOnclick(onclickFunction);
      _jspx_th_app_button_0.setHighlight(true);
      _jspx_th_app_button_0.doStartTag();
      // The handler goes back to the pool on both paths. On SKIP_PAGE the method returns before
      // writing the closing divs.
      if (_jspx_th_app_button_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _005fjspx_005ftagPool_app_005fbutton_005fstyleId_005fonclick_005fkey_005fhighlight_005fnobody.reuse(_jspx_th_app_button_0);
        return;
      }
      _005fjspx_005ftagPool_app_005fbutton_005fstyleId_005fonclick_005fkey_005fhighlight_005fnobody.reuse(_jspx_th_app_button_0);
      out.write(" \n\t</div>\n</div>");
    } catch (java.lang.Throwable t) {
      if (!(t instanceof javax.servlet.jsp.SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit, including the early returns after SKIP_PAGE, so the page context
      // always goes back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
  /**
   * Label helper for the slide-type line. It borrows a message tag, gives it the page context and
   * the key, and runs its start and end; the tag's output fills the label in place. It returns
   * true only when doEndTag gives SKIP_PAGE, and it returns the handler to the pool on both paths,
   * so the pool never loses a handler.
   */
  private boolean _jspx_meth_app_message_0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_0 = (com.brinorix.tag.MessageTag) _005fjspx_005ftagPool_app_005fmessage_005fkey_005fnobody.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_0.setPageContext(_jspx_page_context);
    _jspx_th_app_message_0.setParent(null);
    _jspx_th_app_message_0.setKey("mi.text.storyboard.slide.type");
    _jspx_th_app_message_0.doStartTag();
    if (_jspx_th_app_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_app_005fmessage_005fkey_005fnobody.reuse(_jspx_th_app_message_0);
      return true;
    }
    _005fjspx_005ftagPool_app_005fmessage_005fkey_005fnobody.reuse(_jspx_th_app_message_0);
    return false;
  }

  /**
   * Title label for the QUOTE branch. Struts bean:message looks the key up in the message
   * resources for the request's locale and writes the text into the page.
   */
  private boolean _jspx_meth_bean_message_0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_bean_005fmessage_005fkey_005fnobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mi.text.title");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_bean_005fmessage_005fkey_005fnobody.reuse(_jspx_th_bean_message_0);
      return true;
    }
    _005fjspx_005ftagPool_bean_005fmessage_005fkey_005fnobody.reuse(_jspx_th_bean_message_0);
    return false;
  }

  /**
   * Label above the quote textarea, from the key mi.text.quote; a true result makes _jspService
   * stop at once.
   */
  private boolean _jspx_meth_bean_message_1(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_1 = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_bean_005fmessage_005fkey_005fnobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_1.setParent(null);
    _jspx_th_bean_message_1.setKey("mi.text.quote");
    _jspx_th_bean_message_1.doStartTag();
    if (_jspx_th_bean_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_bean_005fmessage_005fkey_005fnobody.reuse(_jspx_th_bean_message_1);
      return true;
    }
    _005fjspx_005ftagPool_bean_005fmessage_005fkey_005fnobody.reuse(_jspx_th_bean_message_1);
    return false;
  }

  /**
   * Label for the quote-attribute input; it follows the same borrow, run and reuse steps as the
   * other bean:message helpers.
   */
  private boolean _jspx_meth_bean_message_2(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_2 = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_bean_005fmessage_005fkey_005fnobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_2.setParent(null);
    _jspx_th_bean_message_2.setKey("mi.text.attribute");
    _jspx_th_bean_message_2.doStartTag();
    if (_jspx_th_bean_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_bean_005fmessage_005fkey_005fnobody.reuse(_jspx_th_bean_message_2);
      return true;
    }
    _005fjspx_005ftagPool_bean_005fmessage_005fkey_005fnobody.reuse(_jspx_th_bean_message_2);
    return false;
  }

  /**
   * Title label for slides other than QUOTE; it uses the same key as the QUOTE branch because only
   * one of the two branches runs per request.
   */
  private boolean _jspx_meth_bean_message_3(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_3 = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_bean_005fmessage_005fkey_005fnobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_3.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_3.setParent(null);
    _jspx_th_bean_message_3.setKey("mi.text.title");
    _jspx_th_bean_message_3.doStartTag();
    if (_jspx_th_bean_message_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_bean_005fmessage_005fkey_005fnobody.reuse(_jspx_th_bean_message_3);
      return true;
    }
    _005fjspx_005ftagPool_bean_005fmessage_005fkey_005fnobody.reuse(_jspx_th_bean_message_3);
    return false;
  }

  /**
   * Label text for the hide-title checkbox. It is called only for IMAGE and CONTENT slides, and
   * the output goes inside the label element linked to the checkbox.
   */
  private boolean _jspx_meth_bean_message_4(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_4 = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_bean_005fmessage_005fkey_005fnobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_4.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_4.setParent(null);
    _jspx_th_bean_message_4.setKey("mi.text.storyboard.hide.title.text");
    _jspx_th_bean_message_4.doStartTag();
    if (_jspx_th_bean_message_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_bean_005fmessage_005fkey_005fnobody.reuse(_jspx_th_bean_message_4);
      return true;
    }
    _005fjspx_005ftagPool_bean_005fmessage_005fkey_005fnobody.reuse(_jspx_th_bean_message_4);
    return false;
  }

  /**
   * Subtitle label. It is written for every type in the non-QUOTE branch except ASSOCIATEDCONTENT.
   */
  private boolean _jspx_meth_bean_message_5(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_5 = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_bean_005fmessage_005fkey_005fnobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_5.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_5.setParent(null);
    _jspx_th_bean_message_5.setKey("mi.text.subtitle");
    _jspx_th_bean_message_5.doStartTag();
    if (_jspx_th_bean_message_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_bean_005fmessage_005fkey_005fnobody.reuse(_jspx_th_bean_message_5);
      return true;
    }
    _005fjspx_005ftagPool_bean_005fmessage_005fkey_005fnobody.reuse(_jspx_th_bean_message_5);
    return false;
  }

  /**
   * Label for the hide-subtitle checkbox. It is reached only when the slide is IMAGE or CONTENT
   * and also not ASSOCIATEDCONTENT.
   */
  private boolean _jspx_meth_bean_message_6(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_6 = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_bean_005fmessage_005fkey_005fnobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_6.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_6.setParent(null);
    _jspx_th_bean_message_6.setKey("mi.text.storyboard.hide.subtitle.text");
    _jspx_th_bean_message_6.doStartTag();
    if (_jspx_th_bean_message_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_bean_005fmessage_005fkey_005fnobody.reuse(_jspx_th_bean_message_6);
      return true;
    }
    _005fjspx_005ftagPool_bean_005fmessage_005fkey_005fnobody.reuse(_jspx_th_bean_message_6);
    return false;
  }

  /**
   * Caption for the content-and-text layout thumbnail, written through the app message tag pool.
   */
  private boolean _jspx_meth_app_message_1(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_1 = (com.brinorix.tag.MessageTag) _005fjspx_005ftagPool_app_005fmessage_005fkey_005fnobody.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_1.setPageContext(_jspx_page_context);
    _jspx_th_app_message_1.setParent(null);
    _jspx_th_app_message_1.setKey("mi.text.storyboard.template.content");
    _jspx_th_app_message_1.doStartTag();
    if (_jspx_th_app_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_app_005fmessage_005fkey_005fnobody.reuse(_jspx_th_app_message_1);
      return true;
    }
    _005fjspx_005ftagPool_app_005fmessage_005fkey_005fnobody.reuse(_jspx_th_app_message_1);
    return false;
  }

  /**
   * Caption for the content-only layout thumbnail; a SKIP_PAGE result stops the page in the middle
   * of the layout picker.
   */
  private boolean _jspx_meth_app_message_2(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_2 = (com.brinorix.tag.MessageTag) _005fjspx_005ftagPool_app_005fmessage_005fkey_005fnobody.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_2.setPageContext(_jspx_page_context);
    _jspx_th_app_message_2.setParent(null);
    _jspx_th_app_message_2.setKey("mi.text.storyboard.template.richcontent.short");
    _jspx_th_app_message_2.doStartTag();
    if (_jspx_th_app_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_app_005fmessage_005fkey_005fnobody.reuse(_jspx_th_app_message_2);
      return true;
    }
    _005fjspx_005ftagPool_app_005fmessage_005fkey_005fnobody.reuse(_jspx_th_app_message_2);
    return false;
  }

  /**
   * Caption for the text-only layout thumbnail, the last of the three layout choices.
   */
  private boolean _jspx_meth_app_message_3(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_3 = (com.brinorix.tag.MessageTag) _005fjspx_005ftagPool_app_005fmessage_005fkey_005fnobody.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_3.setPageContext(_jspx_page_context);
    _jspx_th_app_message_3.setParent(null);
    _jspx_th_app_message_3.setKey("mi.text.storyboard.template.textonly");
    _jspx_th_app_message_3.doStartTag();
    if (_jspx_th_app_message_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_app_005fmessage_005fkey_005fnobody.reuse(_jspx_th_app_message_3);
      return true;
    }
    _005fjspx_005ftagPool_app_005fmessage_005fkey_005fnobody.reuse(_jspx_th_app_message_3);
    return false;
  }

  /**
   * Label above the section colour picker. It is written only when showThemeSectionChange is true.
   */
  private boolean _jspx_meth_bean_message_7(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_7 = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_bean_005fmessage_005fkey_005fnobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_7.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_7.setParent(null);
    _jspx_th_bean_message_7.setKey("mi.text.colour");
    _jspx_th_bean_message_7.doStartTag();
    if (_jspx_th_bean_message_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_bean_005fmessage_005fkey_005fnobody.reuse(_jspx_th_bean_message_7);
      return true;
    }
    _005fjspx_005ftagPool_bean_005fmessage_005fkey_005fnobody.reuse(_jspx_th_bean_message_7);
    return false;
  }

  /**
   * Section label in the closed colour selector, followed by the current section number.
   */
  private boolean _jspx_meth_bean_message_8(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_8 = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_bean_005fmessage_005fkey_005fnobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_8.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_8.setParent(null);
    _jspx_th_bean_message_8.setKey("mi.text.section");
    _jspx_th_bean_message_8.doStartTag();
    if (_jspx_th_bean_message_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_bean_005fmessage_005fkey_005fnobody.reuse(_jspx_th_bean_message_8);
      return true;
    }
    _005fjspx_005ftagPool_bean_005fmessage_005fkey_005fnobody.reuse(_jspx_th_bean_message_8);
    return false;
  }

  /**
   * Section label repeated for each drop-down entry. Because it runs inside the colour loop, the
   * same pooled tag is borrowed and returned once per theme colour.
   */
  private boolean _jspx_meth_bean_message_9(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_9 = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_bean_005fmessage_005fkey_005fnobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_9.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_9.setParent(null);
    _jspx_th_bean_message_9.setKey("mi.text.section");
    _jspx_th_bean_message_9.doStartTag();
    if (_jspx_th_bean_message_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_bean_005fmessage_005fkey_005fnobody.reuse(_jspx_th_bean_message_9);
      return true;
    }
    _005fjspx_005ftagPool_bean_005fmessage_005fkey_005fnobody.reuse(_jspx_th_bean_message_9);
    return false;
  }

  /**
   * Heading for the report data-type radio group. It is written only when reportType is not null.
   */
  private boolean _jspx_meth_app_message_4(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_4 = (com.brinorix.tag.MessageTag) _005fjspx_005ftagPool_app_005fmessage_005fkey_005fnobody.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_4.setPageContext(_jspx_page_context);
    _jspx_th_app_message_4.setParent(null);
    _jspx_th_app_message_4.setKey("mi.text.displaydataas");
    _jspx_th_app_message_4.doStartTag();
    if (_jspx_th_app_message_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_app_005fmessage_005fkey_005fnobody.reuse(_jspx_th_app_message_4);
      return true;
    }
    _005fjspx_005ftagPool_app_005fmessage_005fkey_005fnobody.reuse(_jspx_th_app_message_4);
    return false;
  }

  /**
   * Label for the table radio, which chartOnly disables.
   */
  private boolean _jspx_meth_app_message_5(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_5 = (com.brinorix.tag.MessageTag) _005fjspx_005ftagPool_app_005fmessage_005fkey_005fnobody.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_5.setPageContext(_jspx_page_context);
    _jspx_th_app_message_5.setParent(null);
    _jspx_th_app_message_5.setKey("mi.text.tableonly");
    _jspx_th_app_message_5.doStartTag();
    if (_jspx_th_app_message_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_app_005fmessage_005fkey_005fnobody.reuse(_jspx_th_app_message_5);
      return true;
    }
    _005fjspx_005ftagPool_app_005fmessage_005fkey_005fnobody.reuse(_jspx_th_app_message_5);
    return false;
  }

  /**
   * Label for the table-and-chart radio, which either flag can disable.
   */
  private boolean _jspx_meth_app_message_6(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_6 = (com.brinorix.tag.MessageTag) _005fjspx_005ftagPool_app_005fmessage_005fkey_005fnobody.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_6.setPageContext(_jspx_page_context);
    _jspx_th_app_message_6.setParent(null);
    _jspx_th_app_message_6.setKey("mi.text.tablechart");
    _jspx_th_app_message_6.doStartTag();
    if (_jspx_th_app_message_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_app_005fmessage_005fkey_005fnobody.reuse(_jspx_th_app_message_6);
      return true;
    }
    _005fjspx_005ftagPool_app_005fmessage_005fkey_005fnobody.reuse(_jspx_th_app_message_6);
    return false;
  }

  /**
   * Label for the chart radio, which tableOnly disables. It is the last label before the submit
   * button.
   */
  private boolean _jspx_meth_app_message_7(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_7 = (com.brinorix.tag.MessageTag) _005fjspx_005ftagPool_app_005fmessage_005fkey_005fnobody.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_7.setPageContext(_jspx_page_context);
    _jspx_th_app_message_7.setParent(null);
    _jspx_th_app_message_7.setKey("mi.text.chartonly");
    _jspx_th_app_message_7.doStartTag();
    if (_jspx_th_app_message_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_app_005fmessage_005fkey_005fnobody.reuse(_jspx_th_app_message_7);
      return true;
    }
    _005fjspx_005ftagPool_app_005fmessage_005fkey_005fnobody.reuse(_jspx_th_app_message_7);
    return false;
  }
}
