/*
 * Renders the HTML fragment of the add-slide panel: a title field, then subtitle or quote fields
 * and an optional section colour picker, each chosen from the request parameters slideType,
 * currentSectionId and associated and from a colour list on the session's MIForm. _jspService
 * writes the markup in order and calls small helpers, each of which prints one localized label
 * through a pooled Struts message tag. A helper returns true when its tag answers SKIP_PAGE, and
 * the service method then returns at once. _jspInit must run before any request so that both tag
 * pools exist, and _jspDestroy releases them. Request text placed into onclick handlers passes
 * through jsString first.
 */
package com.brinorix.jsp.includes.storyboard;

import com.brinorix.mi.web.form.MIForm;
import com.brinorix.tag.ButtonTag;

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
import javax.servlet.jsp.tagext.BodyTag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.MessageTag;

/**
 * The container calls _jspInit once, _jspService once per request and _jspDestroy once, so the two
 * pool fields are shared by all concurrent requests to this page.
 */
public final class addTitleSubtitle_jsp extends HttpJspBase
		implements JspSourceDependent {
	private static List _jspx_dependants;

	/**
	 * Pool of MessageTag handlers used by every label helper below.
	 */
	private TagHandlerPool _jspx_tagPool_bean_message_key;
	/**
	 * Pool of ButtonTag handlers used for the Add button in both the associated and the normal
	 * branch.
	 */
	private TagHandlerPool _jspx_tagPool_mi_button_styleId_key_onclick_highlight;

	public Object getDependants() {
		return _jspx_dependants;
	}

	public void _jspInit() {
		// Both pools are built from the servlet config here, and _jspService and the helpers
		// assume they are non-null.
		_jspx_tagPool_bean_message_key = TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_mi_button_styleId_key_onclick_highlight = TagHandlerPool
				.getTagHandlerPool(getServletConfig());
	}

	public void _jspDestroy() {
		// Returns the pooled handlers; neither pool should be used after this.
		_jspx_tagPool_bean_message_key.release();
		_jspx_tagPool_mi_button_styleId_key_onclick_highlight.release();
	}

	public void _jspService(final HttpServletRequest request, final HttpServletResponse response)
			throws IOException, ServletException {

		JspFactory _jspxFactory = null;
		final PageContext pageContext;
		final HttpSession session;
		JspWriter _jspx_out = null;
		PageContext _jspx_page_context = null;

		try {
			_jspxFactory = JspFactory.getDefaultFactory();
			response.setContentType("text/html; charset=UTF-8");
			// Arguments: no error page URL, a session is required, an 8192-character buffer, and
			// autoflush on.
			pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
			_jspx_page_context = pageContext;
			pageContext.getServletContext();
			pageContext.getServletConfig();
			session = pageContext.getSession();
			_jspx_out = pageContext.getOut();
			final JspWriter out = _jspx_out;

			out.write("\n\n\n\n\n\n\n");
			final String slideType = request.getParameter("slideType");
			final String currentSectionId = request.getParameter("currentSectionId");
			String extraInformation = null;
			String associated = null;
			// The form is read only inside the section-colour branch further down.
			final MIForm form = (MIForm) session.getAttribute("MIForm");

			extraInformation = request.getParameter("extraInformation");
			associated = request.getParameter("associated");
			// parseBoolean is true only for "true" in any letter case, so a missing or other value
			// gives false and selects normal mode.
			final boolean isAssociatedContent = Boolean.parseBoolean(associated);

			out.write("\n\n\t<div style=\"width:248px; height:33px;\" id=\"addTitleSubtitleDiv\" onclick=\"\">\n\t\t<div style=\"padding-top:5px; padding-left:5px;\">\n\t\t\t<div class=\"i4bodytext\">");
			// A true result means the message tag asked to skip the page, so rendering stops here;
			// the finally block still releases the page context.
			if (this.titleMessage(_jspx_page_context)) {
				return;
			}
			out.write(":</div>\n\t\t\t\t<input type=\"text\" name=\"addNewSlideTitle\" id=\"addNewSlideTitle\" class=\"i4GreyInput\"/>\n\t\t\t\t");
			// Hide Title Text: images and if content then only if not associated
			if ("IMAGE".equals(slideType) || ("CONTENT".equals(slideType) && !isAssociatedContent)) {
				// The hide-title checkbox appears for IMAGE slides, or for CONTENT slides only
				// when not associated; for example CONTENT with associated=true gets no checkbox.
				out.write(
						"\n\t\t\t\t\t<input type=\"checkbox\" id=\"hideTitleTextAdd\">\n\t\t\t\t\t<label for=\"hideTitleTextAdd\" class=\"i4bodytext\">");
				if (this.hideTitleTextMessage(_jspx_page_context)) {
					return;
				}
				out.write(
						"</label> \n\t\t\t\t");
			}
			out.write("\n\t\t\t\n");
			// END: Hide Title Text
			if ("QUOTE".equals(slideType)) {
				// QUOTE slides get a quote textarea and an attribute input in place of the
				// subtitle field.
				out.write("\n\t\t<div class=\"i4bodytext\">");
				if (this.quoteMessage(_jspx_page_context)) {
					return;
				}
				out.write(":</div>\n\t\t<textarea name=\"addNewSlideSubtitleQuote\" class=\"i4GreyInput\" id=\"addNewSlideSubtitleQuote\" style=\"width:280px; height:55px;\"></textarea>\t\n\t\t<div class=\"i4bodytext\">");
				if (this.attributeMessage(_jspx_page_context)) {
					return;
				}
				out.write(":</div>\n\t\t<input type=\"text\" name=\"addNewAttributeQuote\" id=\"addNewAttributeQuote\" class=\"i4GreyInput\" />\n\n\t");
			} else {
				out.write("\n");
				out.write("\t\t");
				// Every other slide type shows a subtitle field, but only outside associated mode.
				if (!isAssociatedContent) {
					out.write("\n\t\t\t<div class=\"i4bodytext\">");
					if (this.subtitleMessage(_jspx_page_context)) {
						return;
					}
					out.write(":</div>\n\t\t\t<input type=\"text\" name=\"addNewSlideSubtitle\" id=\"addNewSlideSubtitle\" class=\"i4GreyInput\" />\t\t\n\t\t\t");
					// Hide Subtitle Text
					if ("IMAGE".equals(slideType) || "CONTENT".equals(slideType)) {
							// Inside the non-associated branch, the hide-subtitle checkbox is
							// offered for IMAGE and CONTENT slides whatever their associated state
							// was above.
							out.write(
									"\n\t\t\t\t<input type=\"checkbox\" id=\"hideSubtitleTextAdd\">\n\t\t\t\t<label for=\"hideSubtitleTextAdd\" class=\"i4bodytext\">");
							if (this.hideSubtitleTextMessage(_jspx_page_context)) {
								return;
							}
							out.write(
									"</label> \n\t\t\t");
						}
					
					out.write("\t\n\t\t");
					// END: Hide Subtitle Text
				}
				out.write("\n");
				out.write("\t");
			}
			// Entered for SECTIONTITLE slides or when currentSectionId is exactly the string "0";
			// the inner check skips everything in associated mode or when the colour list is
			// empty.
			if ("SECTIONTITLE".equals(slideType) || "0".equals(currentSectionId)) {
				// Section title slide, or current section id 0
				if (!isAssociatedContent && form.getSso().getSbtb().getColoursAsList().size() > 0) {
						// the first colour is preselected
						final String selectedColour = form.getSso().getSbtb().getColoursAsList().get(0);
							// More than one colour builds a visible picker; exactly one writes
							// only a hidden input holding that colour.
							if (form.getSso().getSbtb().getColoursAsList().size() != 1) {
							out.write("\n");
							out.write("\t\t\t");
							out.write("<div class=\"i4bodytext\">");
							if (this.colourMessage(_jspx_page_context)) {
								return;
							}
							out.write(
									":</div>\n\t\t\t<input type=\"hidden\" name=\"addNewSectionColour\" id=\"addNewSectionColour\" value=\"");
							// The hidden addNewSectionColour input carries the chosen colour; each
							// dropdown entry's onclick overwrites it below.
							out.print(selectedColour);
							out.write("\" />\n\t\t\t\t\t\n\t\t\t<div id=\"currentSection\" style=\"width:150px; height:25px; cursor:pointer; border:1px dotted #CCCCCC; position:relative;\"\n\t\t\t\tonclick=\"Storyboard.showSectionSelector('sectionDropDown');\" class=\"i4bodytext\">\n\t\t\t\t<div id=\"selectedColourNameAdd\" style=\"float:left; line-height: 25px; padding-left: 2px;\">\n\t\t\t\t\t");
							if (this.sectionMessage(_jspx_page_context)) {
								return;
							}
							out.write(' ');
							// Shows the position getSectionPositionInList returns plus one, so a
							// returned 0 displays as section 1.
							out.print(form.getSso().getSectionPositionInList(selectedColour) + 1);
							out.write("\n\t\t\t\t</div>\n\t\t\t\t<div id=\"selectedThemeColourAdd\" style=\"background-color:");
							out.print(selectedColour);
							out.write("; float:left; width:12px; height:12px; position: absolute; right: 34px; top: 6px; border: black 1px solid;\">\n\t\t\t\t\t&nbsp;\n\t\t\t\t</div>\n\t\t\t\t<div style=\"position: absolute; right: 5px; top: 6px;\"><img src=\"images/arrow_small_down.png\" /></div>\t\n\t\t\t</div>\t\n\t\t\t<div id=\"sectionDropDown\" class=\"i4bodytext\" style=\"height:90px; overflow-x:hidden; overflow-y:auto; float:left; position:absolute; display:none;\">\n\t\t\t ");
							// Counter starting at 1 that pairs each entry's sectionNameAdd<i> id
							// with the onclick that copies that label, so both must use the same
							// i.
							int i = 1;
							for (final String colour : form.getSso().getSbtb().getColoursAsList()) {
								// The '#' is stripped so the element id holds only the colour
								// digits, e.g. "#FF0000" gives id sectionColourFF0000.
								final String nonHashColour = colour.replace("#", "");
								out.write("\n\t\t\t\t\t<div class=\"sectionSelections\" id=\"sectionColour");
								out.print(nonHashColour);
								out.write("\" style=\"border:1px solid ");
								out.print(colour);
								// Clicking an entry copies its label into the header, recolours
								// the header swatch, stores the colour in the hidden input and
								// hides the dropdown.
								out.write(";\"\n\t\t\t\t\t\tonclick=\"$('#selectedColourNameAdd').html($('#sectionNameAdd");
								out.print(i);
								out.write("').html()); $('#selectedThemeColourAdd').css('background-color', '");
								out.print(colour);
								out.write("'); \n\t\t\t\t\t\t\t$('#addNewSectionColour').val('");
								out.print(colour);
								out.write("'); hideDiv('sectionDropDown');\">\n\t\t\t\t\t\t<div id=\"sectionNameAdd");
								out.print(i);
								out.write("\" style=\"float:left; padding-left: 2px; line-height: 25px;\">\n\t\t\t\t\t\t\t");
								// Each entry's label uses the same message key, followed by its
								// 1-based number.
								if (this.sectionNameMessage(_jspx_page_context)) {
									return;
								}
								out.write(' ');
								out.print(i);
								out.write("\n\t\t\t\t\t\t</div>\n\t\t\t\t\t\t<div style=\"background-color:");
								out.print(colour);
								out.write("; width:12px; height:12px; position: absolute; right: 34px; top: 6px; border: black 1px solid;\">\n\t\t\t\t\t\t\t&nbsp;\n\t\t\t\t\t\t</div>\n\t\t\t\t\t</div>\n\t\t\t\t\t");
								i++;
							}
							out.write("\n\t\t\t</div>\n\t\t");
						} else {
							// With a single colour there is no choice to make, so only the fixed
							// value is submitted.
							out.write("\n\t\t\t<input type=\"hidden\" name=\"addNewSectionColour\" id=\"addNewSectionColour\" value=\"");
							out.print(selectedColour);
							out.write("\" />\n\t\t");
						}
					}
				}
			
			out.write("\n\t</div>\n\t");
			// Associated mode wires the button to addAssociatedSlideFinal with extraInformation
			// only; the else branch also passes slideType to addSlideFinal.
			if (isAssociatedContent) {// Add associated only mode
					out.write("\t\n\t\n\t\t");

					final String id = "addTitleSubtitle";

					// jsString escapes the request value so it stays inside the single-quoted
					// JavaScript literal of the onclick attribute.
					final String onclickFunction = "Storyboard.addAssociatedSlideFinal('" + jsString(extraInformation)
							+ "')";
					out.write("\n\t\t<div style=\"position: absolute; right: 10px; bottom: 10px;\">\n\t\t\t");
					ButtonTag buttonTag = null;
					// Top-level tag, so its parent is null; the same handler setup is repeated in
					// the else branch.
					buttonTag = (ButtonTag) _jspx_tagPool_mi_button_styleId_key_onclick_highlight.get(ButtonTag.class);
					buttonTag.setPageContext(_jspx_page_context);
					buttonTag.setParent(null);
					buttonTag.setKey("mi.text.add");
					buttonTag.setStyleId(id);
					buttonTag.setOnclick(onclickFunction);
					buttonTag.setHighlight(true);
					buttonTag.doStartTag();
					if (buttonTag.doEndTag() == BodyTag.SKIP_PAGE) {
						// The handler goes back to the pool before the early return so the pool
						// does not lose it.
						_jspx_tagPool_mi_button_styleId_key_onclick_highlight.reuse(buttonTag);
						return;
					}
					_jspx_tagPool_mi_button_styleId_key_onclick_highlight.reuse(buttonTag);
					out.write(" \n\t\t</div>\n\t");
				} else {
					out.write("\n\t\n\t\t");
					final String id = "addTitleSubtitle";

					// Both values are escaped, because each sits in its own single-quoted
					// argument.
					final String onclickFunction = "Storyboard.addSlideFinal('" + jsString(slideType) + "', '"
							+ jsString(extraInformation) + "')";
					out.write("\n\t\t<div style=\"position: absolute; right: 10px; bottom: 10px;\">\n\t\t\t");
					ButtonTag buttonTag = null;
					buttonTag = (ButtonTag) _jspx_tagPool_mi_button_styleId_key_onclick_highlight.get(ButtonTag.class);
					buttonTag.setPageContext(_jspx_page_context);
					buttonTag.setParent(null);
					buttonTag.setKey("mi.text.add");
					buttonTag.setStyleId(id);
					buttonTag.setOnclick(onclickFunction);
					buttonTag.setHighlight(true);
					buttonTag.doStartTag();
					if (buttonTag.doEndTag() == BodyTag.SKIP_PAGE) {
						_jspx_tagPool_mi_button_styleId_key_onclick_highlight.reuse(buttonTag);
						return;
					}
					_jspx_tagPool_mi_button_styleId_key_onclick_highlight.reuse(buttonTag);
					out.write(" \n\t\t</div>\n\t");
				}
		} catch (final Throwable t) {
			// SkipPageException ends the page without error handling; any other throwable discards
			// buffered output, if there is a buffer, before handlePageException runs.
			if (!(t instanceof SkipPageException)) {
				final JspWriter out = _jspx_out;
				if (out != null && out.getBufferSize() != 0) {
					out.clearBuffer();
				}
				if (_jspx_page_context != null) {
					_jspx_page_context.handlePageException(t);
				}
			}
		} finally {
			// Runs on every path, including the early returns after SKIP_PAGE, so the page context
			// is always handed back to the factory.
			if (_jspxFactory != null) {
				_jspxFactory.releasePageContext(_jspx_page_context);
			}
		}
	}

	private static String jsString(final String value) {
		final String text = String.valueOf(value);
		final StringBuilder sb = new StringBuilder(text.length());
		for (int k = 0; k < text.length(); k++) {
			final char c = text.charAt(k);
			if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
				sb.append(c);
			} else {
				sb.append(String.format("\\u%04x", (int) c));
			}
		}
		return sb.toString();
	}

	/**
	 * Every label helper follows this pattern: take a handler from the pool, set the key, run
	 * start and end, then return it to the pool; true means the caller must stop rendering.
	 */
	private boolean titleMessage(final PageContext _jspx_page_context) throws Throwable {
		// The writer returned here is not used; the tag writes through the page context.
		_jspx_page_context.getOut();
		MessageTag messageTag = null;
		messageTag = (MessageTag) _jspx_tagPool_bean_message_key.get(MessageTag.class);
		messageTag.setPageContext(_jspx_page_context);
		messageTag.setParent(null);
		messageTag.setKey("mi.text.title");
		messageTag.doStartTag();
		if (messageTag.doEndTag() == BodyTag.SKIP_PAGE) {
			_jspx_tagPool_bean_message_key.reuse(messageTag);
			return true;
		}
		_jspx_tagPool_bean_message_key.reuse(messageTag);
		return false;
	}

	private boolean hideTitleTextMessage(final PageContext _jspx_page_context) throws Throwable {
		_jspx_page_context.getOut();
		MessageTag messageTag = null;
		messageTag = (MessageTag) _jspx_tagPool_bean_message_key.get(MessageTag.class);
		messageTag.setPageContext(_jspx_page_context);
		messageTag.setParent(null);
		// Key for the hide-title checkbox label, shown only on the IMAGE and CONTENT path above.
		messageTag.setKey("mi.text.storyboard.hide.title.text");
		messageTag.doStartTag();
		if (messageTag.doEndTag() == BodyTag.SKIP_PAGE) {
			_jspx_tagPool_bean_message_key.reuse(messageTag);
			return true;
		}
		_jspx_tagPool_bean_message_key.reuse(messageTag);
		return false;
	}

	private boolean quoteMessage(final PageContext _jspx_page_context) throws Throwable {
		_jspx_page_context.getOut();
		MessageTag messageTag = null;
		messageTag = (MessageTag) _jspx_tagPool_bean_message_key.get(MessageTag.class);
		messageTag.setPageContext(_jspx_page_context);
		messageTag.setParent(null);
		// Key for the quote textarea label, used only on the QUOTE path.
		messageTag.setKey("mi.text.quote");
		messageTag.doStartTag();
		if (messageTag.doEndTag() == BodyTag.SKIP_PAGE) {
			_jspx_tagPool_bean_message_key.reuse(messageTag);
			return true;
		}
		_jspx_tagPool_bean_message_key.reuse(messageTag);
		return false;
	}

	private boolean attributeMessage(final PageContext _jspx_page_context) throws Throwable {
		_jspx_page_context.getOut();
		MessageTag messageTag = null;
		messageTag = (MessageTag) _jspx_tagPool_bean_message_key.get(MessageTag.class);
		messageTag.setPageContext(_jspx_page_context);
		messageTag.setParent(null);
		messageTag.setKey("mi.text.attribute");
		messageTag.doStartTag();
		if (messageTag.doEndTag() == BodyTag.SKIP_PAGE) {
			_jspx_tagPool_bean_message_key.reuse(messageTag);
			return true;
		}
		_jspx_tagPool_bean_message_key.reuse(messageTag);
		return false;
	}

	private boolean subtitleMessage(final PageContext _jspx_page_context) throws Throwable {
		_jspx_page_context.getOut();
		MessageTag messageTag = null;
		messageTag = (MessageTag) _jspx_tagPool_bean_message_key.get(MessageTag.class);
		messageTag.setPageContext(_jspx_page_context);
		messageTag.setParent(null);
		// Key for the subtitle label, used only on the path that is neither QUOTE nor associated.
		messageTag.setKey("mi.text.subtitle");
		messageTag.doStartTag();
		if (messageTag.doEndTag() == BodyTag.SKIP_PAGE) {
			_jspx_tagPool_bean_message_key.reuse(messageTag);
			return true;
		}
		_jspx_tagPool_bean_message_key.reuse(messageTag);
		return false;
	}

	private boolean hideSubtitleTextMessage(final PageContext _jspx_page_context) throws Throwable {
		_jspx_page_context.getOut();
		MessageTag messageTag = null;
		messageTag = (MessageTag) _jspx_tagPool_bean_message_key.get(MessageTag.class);
		messageTag.setPageContext(_jspx_page_context);
		messageTag.setParent(null);
		messageTag.setKey("mi.text.storyboard.hide.subtitle.text");
		messageTag.doStartTag();
		if (messageTag.doEndTag() == BodyTag.SKIP_PAGE) {
			_jspx_tagPool_bean_message_key.reuse(messageTag);
			return true;
		}
		_jspx_tagPool_bean_message_key.reuse(messageTag);
		return false;
	}

	/**
	 * Prints the colour label shown above the multi-colour section picker.
	 */
	private boolean colourMessage(final PageContext _jspx_page_context) throws Throwable {
		_jspx_page_context.getOut();
		MessageTag messageTag = null;
		messageTag = (MessageTag) _jspx_tagPool_bean_message_key.get(MessageTag.class);
		messageTag.setPageContext(_jspx_page_context);
		messageTag.setParent(null);
		messageTag.setKey("mi.text.colour");
		messageTag.doStartTag();
		if (messageTag.doEndTag() == BodyTag.SKIP_PAGE) {
			_jspx_tagPool_bean_message_key.reuse(messageTag);
			return true;
		}
		_jspx_tagPool_bean_message_key.reuse(messageTag);
		return false;
	}

	/**
	 * Prints the label before the selected section number in the picker header.
	 */
	private boolean sectionMessage(final PageContext _jspx_page_context) throws Throwable {
		_jspx_page_context.getOut();
		MessageTag messageTag = null;
		messageTag = (MessageTag) _jspx_tagPool_bean_message_key.get(MessageTag.class);
		messageTag.setPageContext(_jspx_page_context);
		messageTag.setParent(null);
		messageTag.setKey("mi.text.section");
		messageTag.doStartTag();
		if (messageTag.doEndTag() == BodyTag.SKIP_PAGE) {
			_jspx_tagPool_bean_message_key.reuse(messageTag);
			return true;
		}
		_jspx_tagPool_bean_message_key.reuse(messageTag);
		return false;
	}

	/**
	 * Uses the same key as sectionMessage but is called once per colour inside the dropdown loop.
	 */
	private boolean sectionNameMessage(final PageContext _jspx_page_context) throws Throwable {
		_jspx_page_context.getOut();
		MessageTag messageTag = null;
		messageTag = (MessageTag) _jspx_tagPool_bean_message_key.get(MessageTag.class);
		messageTag.setPageContext(_jspx_page_context);
		messageTag.setParent(null);
		messageTag.setKey("mi.text.section");
		messageTag.doStartTag();
		if (messageTag.doEndTag() == BodyTag.SKIP_PAGE) {
			_jspx_tagPool_bean_message_key.reuse(messageTag);
			return true;
		}
		_jspx_tagPool_bean_message_key.reuse(messageTag);
		return false;
	}
}
