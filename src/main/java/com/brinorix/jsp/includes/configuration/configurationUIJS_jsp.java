/*
 * Serves a JavaScript resource (text/javascript, UTF-8) of browser-side helpers for a
 * configuration page. The helpers toggle description divs and format buttons, open and close
 * collapsible sections, drive an image manager popup, relabel name-format options and check for
 * unsaved changes before switching tabs. _jspService writes the script as fixed text in source
 * order. It splices in a session-encoded URL and localized strings from app:message tags. Each tag
 * is rendered by its own _jspx_meth_app_message_N helper, which borrows a MessageTag from the pool
 * created in _jspInit and released in _jspDestroy.
 */
package com.brinorix.jsp.includes.configuration;

import com.brinorix.tag.MessageTag;
import com.brinorix.util.SessionUtil;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.Tag;

/**
 * The servlet container calls _jspInit once, _jspService once per request and _jspDestroy once at
 * the end; only the tag pool field carries state across those calls.
 */
public final class configurationUIJS_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {


  private static java.util.List _jspx_dependants;

  /**
   * Pool of MessageTag handlers shared by all thirteen message helpers and every request; it is
   * null until _jspInit runs, so no helper may run before initialization.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_message_key_escape_nobody;

  public Object getDependants() {
    return _jspx_dependants;
  }

  public void _jspInit() {
    // Builds the pool from this servlet's config so handlers can be reused across requests instead
    // of created per tag.
    _jspx_tagPool_app_message_key_escape_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    // Returns every pooled handler; after this the pool must not be used by a request.
    _jspx_tagPool_app_message_key_escape_nobody.release();
  }

  /**
   * Writes the whole script into the page buffer, stopping early if a message helper reports
   * SKIP_PAGE. Any other failure clears unflushed output and goes to the page's exception
   * handling, and the page context is released in every case.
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
      // Set before the page context and writer are obtained, so the UTF-8 charset applies to all
      // script text and to the localized strings.
      response.setContentType("text/javascript; charset=UTF-8");
      // No error page, session participation on, an 8192-character buffer and autoflush on; output
      // beyond the first buffer's worth reaches the client before the catch block could clear it.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n" );
      out.write("\n" );
      out.write("\n" );
      out.write("\n" );
      // Hides both the on and off description for a property, then shows the one matching state;
      // for property "x" and state "on" the visible div is x_onDesc.
      out.write("function onToggleInput(property, state) {\n" );
      out.write("\n" );
      out.write("\thideDiv(property + \"_onDesc\");\n" );
      out.write("\thideDiv(property + \"_offDesc\");\n" );
      out.write("\tshowDiv(property + \"_\" + state + \"Desc\");\n" );
      out.write("\n" );
      out.write("}\n" );
      out.write("\n" );
      // Hides the description for every listed value, then shows only the one for the field's
      // current value; with values ["A","B"] and current value "B", only property_BDesc stays
      // visible.
      out.write("function onToggleRadioInput(property, possibleValues) {\n" );
      out.write("\t\n" );
      out.write("\tfor (var i = 0; i < possibleValues.length; i++) {\n" );
      out.write("\t\thideDiv(property + \"_\" + possibleValues[i] + \"Desc\");\n" );
      out.write("\t}\n" );
      out.write("\t\n" );
      // Reads the live value at call time, so this must run after the control has changed, not
      // before.
      out.write("\tvar currentValue = $(getObj(property)).val();\n" );
      out.write("\t\n" );
      out.write("\tshowDiv(property + \"_\" + currentValue + \"Desc\");\n" );
      out.write("\n" );
      out.write("}\n" );
      out.write("\n" );
      // A two-way switch is treated as a radio group of exactly its left and right values.
      out.write("function onToggleSwitchInput(property, leftValue, rightValue) {\n" );
      out.write("\n" );
      out.write("\tonToggleRadioInput(property, [leftValue, rightValue]);\n" );
      out.write("\n" );
      out.write("}\n" );
      out.write("\n" );
      // Flips a hidden-value checkbox between mapping.on and mapping.off and swaps its image; any
      // value other than mapping.on counts as off, so the first click turns it on.
      out.write("function onToggleCheckbox(property, mapping) {\n" );
      out.write("\tvar el = getObj(property + \"_chk\");\n" );
      out.write("\tvar img = getObj(property + \"_chkImg\");\n" );
      out.write("\n" );
      // With mapping {on:'Y', off:'N'} and a current value of 'Y', the branch below sets 'N',
      // unchecks the box and shows check_off.png.
      out.write("\tvar checked = el.value == mapping.on;\n" );
      out.write("\n" );
      out.write("\tif (checked) {\n" );
      out.write("\t\timg.src = 'images/check_off.png';\n" );
      out.write("\t\tel.checked = false;\n" );
      out.write("\t\tel.value = mapping.off;\n" );
      out.write("\t} else {\n" );
      out.write("\t\timg.src = 'images/check_on.png';\n" );
      out.write("\t\tel.checked = true;\n" );
      out.write("\t\tel.value = mapping.on;\n" );
      out.write("\t}\n" );
      out.write("}\n" );
      out.write("\n" );
      // Flips the field between BOLD and NORMAL; any other starting value becomes BOLD. The icon
      // is then chosen from the new value.
      out.write("function onChangeFontWeight(property) {\n" );
      out.write("\tvar input = $(getObj(property + \"_chk\"));\n" );
      out.write("\t\n" );
      out.write("\tif (input.val() == \"BOLD\") {\n" );
      out.write("\t\tinput.val(\"NORMAL\");\n" );
      out.write("\t} else {\n" );
      out.write("\t\tinput.val(\"BOLD\");\n" );
      out.write("\t}\n" );
      out.write("\n" );
      // The state is re-read after the flip, so the icon always matches the stored value: BOLD
      // gives format_bold_on.png, and anything else gives format_bold.png.
      out.write("\tvar isOn = (\"BOLD\" == input.val());\n" );
      out.write("\n" );
      out.write("\tvar img = $(getObj(property + \"_img\"));\n" );
      out.write("\timg.attr(\"src\", \"images/format_bold\" + (isOn ? \"_on\" : \"\") + \".png\");\n" );
      out.write("}\n" );
      out.write("\n" );
      // Same toggle pattern as font weight, using UNDERLINE and NONE; any value that is not
      // UNDERLINE turns underline on.
      out.write("function onChangeTextDecoration(property) {\n" );
      out.write("\tvar input = $(getObj(property + \"_chk\"));\n" );
      out.write("\t\n" );
      out.write("\tif (input.val() == \"UNDERLINE\") {\n" );
      out.write("\t\tinput.val(\"NONE\");\n" );
      out.write("\t} else {\n" );
      out.write("\t\tinput.val(\"UNDERLINE\");\n" );
      out.write("\t}\n" );
      out.write("\n" );
      out.write("\tvar isOn = (\"UNDERLINE\" == input.val());\n" );
      out.write("\n" );
      out.write("\tvar img = $(getObj(property + \"_img\"));\n" );
      out.write("\timg.attr(\"src\", \"images/format_underline\" + (isOn ? \"_on\" : \"\") + \".png\");\n" );
      out.write("}\n" );
      out.write("\n" );
      // Same toggle pattern using ITALIC and NORMAL; the icon name gains "_on" only when the new
      // value is ITALIC.
      out.write("function onChangeFontStyle(property) {\n" );
      out.write("\tvar input = $(getObj(property + \"_chk\"));\n" );
      out.write("\t\n" );
      out.write("\tif (input.val() == \"ITALIC\") {\n" );
      out.write("\t\tinput.val(\"NORMAL\");\n" );
      out.write("\t} else {\n" );
      out.write("\t\tinput.val(\"ITALIC\");\n" );
      out.write("\t}\n" );
      out.write("\n" );
      out.write("\tvar isOn = (\"ITALIC\" == input.val());\n" );
      out.write("\n" );
      out.write("\tvar img = $(getObj(property + \"_img\"));\n" );
      out.write("\timg.attr(\"src\", \"images/format_italic\" + (isOn ? \"_on\" : \"\") + \".png\");\n" );
      out.write("}\n" );
      out.write("\n" );
      // Acts as a three-way radio. All three icons are reset to their off images first, so at most
      // one stays lit.
      out.write("function onChangeTextAlignment(property, value) {\n" );
      out.write("\tvar input = $(getObj(property + \"_chk\"));\n" );
      // These ids join the property and the alignment name with no separator, unlike the "_chk"
      // and "_img" ids used elsewhere.
      out.write("\tvar leftImg = $(getObj(property + \"LEFT_img\"));\n" );
      out.write("\tvar centreImg = $(getObj(property + \"CENTER_img\"));\n" );
      out.write("\tvar rightImg = $(getObj(property + \"RIGHT_img\"));\n" );
      out.write("\n" );
      out.write("\tleftImg.attr(\"src\", \"images/format_align_left.png\");\n" );
      out.write("\tcentreImg.attr(\"src\", \"images/format_align_centre.png\");\n" );
      out.write("\trightImg.attr(\"src\", \"images/format_align_right.png\");\n" );
      out.write("\n" );
      // Only LEFT, CENTER or RIGHT lights an icon and stores the value; any other value leaves all
      // icons off and the hidden field unchanged.
      out.write("\tswitch (value) {\n" );
      out.write("\t\tcase \"LEFT\":\n" );
      out.write("\t\t\tleftImg.attr(\"src\", \"images/format_align_left_on.png\");\n" );
      out.write("\t\t\tinput.val(value);\n" );
      out.write("\t\t\tbreak;\n" );
      out.write("\t\tcase \"CENTER\":\n" );
      out.write("\t\t\tcentreImg.attr(\"src\", \"images/format_align_centre_on.png\");\n" );
      out.write("\t\t\tinput.val(value);\n" );
      out.write("\t\t\tbreak;\n" );
      out.write("\t\tcase \"RIGHT\":\n" );
      out.write("\t\t\trightImg.attr(\"src\", \"images/format_align_right_on.png\");\n" );
      out.write("\t\t\tinput.val(value);\n" );
      out.write("\t\t\tbreak;\n" );
      out.write("\t}\n" );
      out.write("}\n" );
      out.write("\n" );
      // Scrolls two containers so the element comes into view: the main content pane by the
      // element's position within its offset parent, and the document by its page offset. Both
      // animations start together.
      out.write("function scrollDownToElement(domId) {\n" );
      out.write("\tvar $el = $(\"#\" + domId);\n" );
      out.write("\tvar elPosition = $el.position();\n" );
      out.write("\t\n" );
      out.write("\t$(\"#configPageMainContent\").animate({\n" );
      out.write("\t\tscrollTop: elPosition.top\n" );
      out.write("\t});\n" );
      out.write("\n" );
      out.write("\tvar elOffset = $el.offset();\n" );
      out.write("\n" );
      out.write("\t$(\"html, body\").animate({\n" );
      out.write("\t\tscrollTop: elOffset.top\n" );
      out.write("\t});\n" );
      out.write("}\n" );
      out.write("\n" );
      out.write("\n" );
      // Expands every enclosing cfgSectionContent at once, without sliding, and flips each sibling
      // title arrow to the up image. The callback then runs once the collection's queue settles,
      // and only if it is a function.
      out.write("function openParentSection(domId, callback) {\n" );
      out.write("\tvar $el = $(\"#\" + domId);\n" );
      out.write("\n" );
      // parents() walks outward from the element, so nested sections are all opened, not just the
      // nearest one.
      out.write("\t$el.parents(\"div.cfgSectionContent\").each(function(idx, contentDiv) {\n" );
      out.write("\t\tvar $contentDiv = $(contentDiv);\n" );
      out.write("\t\tvar $titleDiv = $(this).parent().children(\"div.cfgSectionTitle\");\n" );
      out.write("\n" );
      out.write("\t\t$titleDiv.find(\"img\").attr(\"src\", \"images/arrow_small_up.png\");\n" );
      out.write("\t\t$contentDiv.show();\n" );
      out.write("\t}).promise().done(function() {\n" );
      out.write("\t\tif (typeof callback == \"function\") {\n" );
      out.write("\t\t\tcallback();\n" );
      out.write("\t\t}\n" );
      out.write("\t});\n" );
      out.write("}\n" );
      out.write("\n" );
      out.write("\n" );
      // Only acts on a hidden content div, so calling it on an open section does not replay the
      // slide or reset the arrow.
      out.write("function openSection($configSection) {\n" );
      out.write("\tvar $titleDiv = $configSection.children(\"div.cfgSectionTitle\");\n" );
      out.write("\tvar $contentDiv = $configSection.children(\"div.cfgSectionContent\");\n" );
      out.write("\n" );
      out.write("\tif ($contentDiv.is(\":hidden\")) {\n" );
      out.write("\t\t$titleDiv.find(\"img\").attr(\"src\", \"images/arrow_small_up.png\");\n" );
      out.write("\t\t$contentDiv.slideDown();\n" );
      out.write("\t}\n" );
      out.write("}\n" );
      out.write("\n" );
      out.write("\n" );
      // Mirror of openSection: it only acts when the content is visible, setting the down arrow
      // and sliding it closed.
      out.write("function closeSection($configSection) {\n" );
      out.write("\tvar $titleDiv = $configSection.children(\"div.cfgSectionTitle\");\n" );
      out.write("\tvar $contentDiv = $configSection.children(\"div.cfgSectionContent\");\n" );
      out.write("\n" );
      out.write("\tif (!$contentDiv.is(\":hidden\")) {\n" );
      out.write("\t\t$titleDiv.find(\"img\").attr(\"src\", \"images/arrow_small_down.png\");\n" );
      out.write("\t\t$contentDiv.slideUp();\n" );
      out.write("\t}\n" );
      out.write("}\n" );
      out.write("\n" );
      out.write("\n" );
      // Chooses open or close from the content div's current visibility; a section still mid-slide
      // is judged by its state at call time.
      out.write("function toggleSection($configSection) {\n" );
      out.write("\tvar $contentDiv = $configSection.children(\"div.cfgSectionContent\");\n" );
      out.write("\t\t\n" );
      out.write("\tif ($contentDiv.is(\":hidden\")) {\n" );
      out.write("\t\topenSection($configSection);\n" );
      out.write("\t} else {\n" );
      out.write("\t\tcloseSection($configSection);\n" );
      out.write("\t}\n" );
      out.write("}\n" );
      out.write("\n" );
      out.write("\n" );

	// Runs on the server before the script text that uses it; the encoded action URL is printed
	// into the initImageManager call further down.
	String imageManagerAjaxAction = SessionUtil.encodeURL("MIImageManagerAjax.i4", response);

      out.write("\n" );
      // Collects the selection and setup callbacks, the localized labels and the lightbox
      // settings, and passes them with the Ajax URL to ImageManager.initImageManager.
      out.write("function openImageManager(valName, displayName, divName, purpose, onChangeCallback) {\t\n" );
      out.write("\t\n" );
      out.write("\tvar callbacks = { \n" );
      // imageManagerSelectCallback is called here, so its returned closure, not the factory
      // itself, becomes the select callback bound to these field ids.
      out.write("\t\tselectCallback : imageManagerSelectCallback(valName, displayName, divName, onChangeCallback), \n" );
      out.write("\t\tsetupCallback : imageManagerSetupCallback\n" );
      out.write("\t};\n" );
      out.write("\n" );
      out.write("\tvar strings =  {\n" );
      // Each label is emitted between single quotes by a message helper using the js escape mode.
      // If a helper returns true, _jspService returns at once and the script ends mid-literal.
      out.write("\t\tmainName : '");
      if (_jspx_meth_app_message_0(_jspx_page_context))
        return;
      out.write("', \n" );
      out.write("\t\taddName : '");
      if (_jspx_meth_app_message_1(_jspx_page_context))
        return;
      out.write("', \n" );
      out.write("\t\tdetailsName : '");
      if (_jspx_meth_app_message_2(_jspx_page_context))
        return;
      out.write("', \n" );
      out.write("\t\teditName : '");
      if (_jspx_meth_app_message_3(_jspx_page_context))
        return;
      out.write("',\n" );
      out.write("\t\tdeleteMsg : '");
      if (_jspx_meth_app_message_4(_jspx_page_context))
        return;
      out.write("',\n" );
      out.write("\t\tconfirmMsg : '");
      if (_jspx_meth_app_message_5(_jspx_page_context))
        return;
      out.write("',\n" );
      out.write("\t\tcancelMsg : '");
      if (_jspx_meth_app_message_6(_jspx_page_context))
        return;
      out.write("'\n" );
      out.write("\t};\n" );
      out.write("\t\n" );
      out.write("\tvar settings = {\n" );
      out.write("\t\tlightbox : true,\n" );
      out.write("\t\tpurpose : purpose\n" );
      out.write("\t};\n" );
      out.write("\t\n" );
      out.write("\tImageManager.initImageManager('");
      // The URL computed above is printed raw between the single quotes that open and close this
      // argument.
      out.print(imageManagerAjaxAction);
      out.write("', strings, callbacks, settings);\n" );
      out.write("}\n" );
      out.write("\n" );
      out.write("\n" );
      // Centers a fixed 470 by 688 popup in the window. For a 1280 by 900 window, heightSpace is
      // (900-688)/2 = 106 and widthSpace is (1280-470)/2 = 405; windows smaller than the popup
      // give negative offsets.
      out.write("function imageManagerSetupCallback(data, name, purpose) {\n" );
      out.write("\tvar w = getWindowWidth();\n" );
      out.write("\tvar h = getWindowHeight();\n" );
      out.write("\tvar windowHeight = 688;\n" );
      out.write("\tvar windowWidth = 470;\n" );
      out.write("\tvar heightSpace = (h - windowHeight) /2;\n" );
      out.write("\tvar widthSpace = (w - windowWidth) /2;\n" );
      out.write("\n" );
      out.write("\tLightbox.resizePopupAndShow(data, heightSpace, widthSpace, windowWidth, windowHeight, 300, false, 'imageManagerPopup', name, true);\n" );
      out.write("\n" );
      out.write("\tshowDiv('imageManagerPopup');\n" );
      out.write("}\n" );
      out.write("\n" );
      // Returns a closure over the three element ids and the optional change callback. When the
      // image manager calls it with (data, id), the id goes to the value field, the data goes to
      // the display field and title, and the button icon is updated.
      out.write("function imageManagerSelectCallback(valName, displayName, divName, onChangeCallback) {\n" );
      out.write("\tvar fn = function(data, id) {\n" );
      out.write("\t\t$('#' + valName).val(id);\n" );
      out.write("\t\t$('#' + displayName).val(data);\n" );
      out.write("\t\t$('#' + divName).attr(\"title\", data);\n" );
      out.write("\t\tImageManager.toggleImageButton('#' + divName, data, 12);\n" );
      out.write("\n" );
      // Only an undefined onChangeCallback is skipped, so callers that have no follow-up should
      // leave the argument out.
      out.write("\t\tif (typeof onChangeCallback != 'undefined') {\n" );
      out.write("\t\t\tonChangeCallback();\n" );
      out.write("\t\t}\n" );
      out.write("\t};\n" );
      out.write("\n" );
      out.write("\treturn fn;\n" );
      out.write("}\n" );
      out.write("\n" );
      // Undoes a selection: it empties the value and display fields, clears the title and hides
      // the image button, then calls the optional change callback.
      out.write("function imageManagerRemoveCallback(valName, displayName, divName, onChangeCallback) {\n" );
      out.write("\t$('#' + valName).val('');\n" );
      out.write("\t$('#' + displayName).val('');\n" );
      out.write("\t$('#' + divName).attr(\"title\", \"\");\n" );
      out.write("\t$('#' + divName).hide();\n" );
      out.write("\n" );
      out.write("\tif (typeof onChangeCallback != 'undefined') {\n" );
      out.write("\t\tonChangeCallback();\n" );
      out.write("\t}\n" );
      out.write("}\n" );
      out.write("\n" );
      // Updates the descriptions for the new state, then flips the visibility of the frequency
      // field and its separator. This keeps them in step only if their starting visibility matched
      // the starting state.
      out.write("function forceRefreshHideShow(property, state){\n" );
      out.write("\tonToggleInput(property, state);\n" );
      out.write("\t$('#forcePageRefreshFrequency').toggle();\n" );
      out.write("\t$('#forcePageRefreshFrequencySeperator').toggle();\n" );
      out.write("}\n" );
      out.write("\n" );
      // Updates the descriptions, then rewrites the first two radioTextRight labels in
      // #dateFormatOpt. With names First, Last and M, state "on" gives "First - M - Last" and
      // "Last - First - M"; any other state drops the initial.
      out.write("function toggleMiddleInitial(property, state) {\n" );
      out.write("   onToggleInput(property, state);\n" );
      out.write("   \n" );
      out.write("   var $div = $('div#dateFormatOpt');\n" );
      out.write("   var $labels = $div.find('div.radioTextRight');\n" );
      out.write("   \n" );
      // The three name parts are localized strings inlined into single-quoted literals, with the
      // same early-return rule as the image manager labels.
      out.write("   var fn = '");
      if (_jspx_meth_app_message_7(_jspx_page_context))
        return;
      out.write("';\n" );
      out.write("   var ln = '");
      if (_jspx_meth_app_message_8(_jspx_page_context))
        return;
      out.write("';\n" );
      out.write("   var mi = '");
      if (_jspx_meth_app_message_9(_jspx_page_context))
        return;
      out.write("';\n" );
      out.write("   var t1, t2;\n" );
      out.write("\n" );
      out.write("   if (state == 'on') {\n" );
      out.write("      t1 = fn + ' - ' + mi + ' - ' + ln;\n" );
      out.write("      t2 = ln + ' - ' + fn + ' - ' + mi;\n" );
      out.write("   } else {\n" );
      out.write("      t1 = fn + ' - ' + ln;\n" );
      out.write("      t2 = ln + ' - ' + fn;\n" );
      out.write("   }\n" );
      out.write("   \n" );
      out.write("   $labels.eq(0).text(t1);\n" );
      out.write("   $labels.eq(1).text(t2);\n" );
      out.write("}\n" );
      out.write("\n" );
      // Scans the MIForm form once and splits its fields into two plain objects by name prefix.
      // Each key is the text inside the parentheses, so "configMap(theme)" becomes key "theme",
      // because slice drops the prefix and the final character.
      out.write("function getConfigMaps() {\n" );
      out.write("   var formElements = document.forms.MIForm.elements;\n" );
      out.write("   var configMap = {};\n" );
      out.write("   var cmKeyPrefix = \"configMap(\";\n" );
      out.write("   var longConfigCodes = {};\n" );
      out.write("   var lcKeyPrefix = \"longConfigCodes(\";\n" );
      out.write("   for (var i = 0; i < formElements.length; i++) {\n" );
      out.write("      var element = formElements[i];\n" );
      // The prefix must sit at index 0, so names that only contain "configMap(" further in are
      // ignored. When two fields share a key, the later one overwrites the earlier.
      out.write("      if (element.name.indexOf(cmKeyPrefix) === 0) {\n" );
      out.write("         configMap[element.name.slice(cmKeyPrefix.length, -1)] = element.value;\n" );
      out.write("      } else if (element.name.indexOf(lcKeyPrefix) === 0) {\n" );
      out.write("         longConfigCodes[element.name.slice(lcKeyPrefix.length, -1)] = element.value;\n" );
      out.write("      }\n" );
      out.write("   }\n" );
      out.write("   return {\n" );
      out.write("      configMap: configMap,\n" );
      out.write("      longConfigCodes: longConfigCodes\n" );
      out.write("   };\n" );
      out.write("}\n" );
      out.write("\n" );
      // Sends the current form values to MIAdminConfigAjax.i4 with action checkForChanges before
      // leaving the tab. If the reply flags changes, the user chooses between saving and
      // discarding; otherwise the tab changes at once through the discard path.
      out.write("function changeTab(tab, checkType) {\n" );
      out.write("   var configMaps = getConfigMaps();\n" );
      out.write("   $.ajax({\n" );
      out.write("      url: SessionUtil.getUrl(\"MIAdminConfigAjax.i4\"),\n" );
      // Caching is turned off so every tab switch asks the server again instead of reusing an
      // earlier answer.
      out.write("      cache: false,\n" );
      out.write("      type: 'POST',\n" );
      out.write("      data: {\n" );
      out.write("         action: \"checkForChanges\",\n" );
      out.write("         checkType: checkType,\n" );
      // Both maps are sent as JSON strings, so the server reads two string parameters rather than
      // nested form fields.
      out.write("         _configMap: JSON.stringify(configMaps.configMap),\n" );
      out.write("         _longConfigCodes: JSON.stringify(configMaps.longConfigCodes)\n" );
      out.write("      }\n" );
      // Only a successful reply is handled; if the request fails, neither submit runs and the user
      // stays on the current tab.
      out.write("   }).done(function(data, textStatus, jqXHR) {\n" );
      out.write("      function saveChangesAndChangeTab() {\n" );
      out.write("         on_submit(\"saveChangesAndChangeTab\", tab);\n" );
      out.write("      }\n" );
      out.write("\n" );
      out.write("      function discardChangesAndChangeTab() {\n" );
      out.write("         on_submit(\"discardChangesAndChangeTab\", tab);\n" );
      out.write("      }\n" );
      out.write("\n" );
      out.write("      if (data.configChanged) {\n" );
      out.write("         ConfirmDialog.showConfirmDialog({\n" );
      out.write("            message: \"");
      // The prompt and both button labels are inlined between double quotes by message helpers
      // using the js escape mode.
      if (_jspx_meth_app_message_10(_jspx_page_context))
        return;
      out.write("\",\n" );
      out.write("            buttons: [\n" );
      out.write("               { label: \"");
      if (_jspx_meth_app_message_11(_jspx_page_context))
        return;
      out.write("\", callback: saveChangesAndChangeTab },\n" );
      out.write("               { label: \"");
      if (_jspx_meth_app_message_12(_jspx_page_context))
        return;
      out.write("\", type: 'CANCEL', callback: discardChangesAndChangeTab }\n" );
      out.write("            ],\n" );
      out.write("            focusBtnIndex: 0\n" );
      out.write("         });\n" );
      out.write("      } else {\n" );
      out.write("         discardChangesAndChangeTab();\n" );
      out.write("      }\n" );
      out.write("   });\n" );
      out.write("}\n" );
      out.write("\n" );
      // Runs the change check with checkType "config" for configuration tabs.
      out.write("function changeConfigTab(tab) {\n" );
      out.write("   changeTab(tab, \"config\");\n" );
      out.write("}\n" );
      out.write("\n" );
      // Runs the change check with checkType "styles" for style tabs; the same flow as
      // changeConfigTab applies.
      out.write("function changeStylesTab(tab) {\n" );
      out.write("   changeTab(tab, \"styles\");\n" );
      out.write("}");
    } catch (Throwable t) {
      // SkipPageException means a tag chose to end the page, so it is let through silently; any
      // other throwable is treated as an error.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // clearBuffer drops only output not yet flushed; with autoflush on, script text already
        // sent past the 8192-character buffer stays on the client.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Always runs, so the pooled page context is returned even after an early return on
      // SKIP_PAGE or an exception.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Renders key mi.text.imagemanager as the mainName label. It borrows a handler, sets context,
   * parent, key and escape mode, then runs the start and end tag. It returns true only when
   * doEndTag asks to skip the rest of the page.
   */
  private boolean _jspx_meth_app_message_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_app_message_0 = (MessageTag) _jspx_tagPool_app_message_key_escape_nobody.get(MessageTag.class);
    _jspx_th_app_message_0.setPageContext(_jspx_page_context);
    // A null parent marks this tag as not nested inside another custom tag.
    _jspx_th_app_message_0.setParent(null);
    _jspx_th_app_message_0.setKey("mi.text.imagemanager");
    // The "js" escape mode is requested because the text lands inside a quoted JavaScript string
    // literal.
    _jspx_th_app_message_0.setEscape("js");
    _jspx_th_app_message_0.doStartTag();
    if (_jspx_th_app_message_0.doEndTag() == Tag.SKIP_PAGE) {
      // The handler is returned to the pool before the early return, so a skipped page does not
      // leak it.
      _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_0);
      return true;
    }
    _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_0);
    return false;
  }

  /**
   * Renders key mi.text.imageadd for the addName label, using the same borrow, run and return
   * steps as the mainName helper.
   */
  private boolean _jspx_meth_app_message_1(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_app_message_1 = (MessageTag) _jspx_tagPool_app_message_key_escape_nobody.get(MessageTag.class);
    _jspx_th_app_message_1.setPageContext(_jspx_page_context);
    _jspx_th_app_message_1.setParent(null);
    _jspx_th_app_message_1.setKey("mi.text.imageadd");
    _jspx_th_app_message_1.setEscape("js");
    _jspx_th_app_message_1.doStartTag();
    if (_jspx_th_app_message_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_1);
      return true;
    }
    _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_1);
    return false;
  }

  /**
   * Renders key mi.text.imagedetails for the detailsName label in openImageManager's strings
   * object.
   */
  private boolean _jspx_meth_app_message_2(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_app_message_2 = (MessageTag) _jspx_tagPool_app_message_key_escape_nobody.get(MessageTag.class);
    _jspx_th_app_message_2.setPageContext(_jspx_page_context);
    _jspx_th_app_message_2.setParent(null);
    _jspx_th_app_message_2.setKey("mi.text.imagedetails");
    _jspx_th_app_message_2.setEscape("js");
    _jspx_th_app_message_2.doStartTag();
    if (_jspx_th_app_message_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_2);
      return true;
    }
    _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_2);
    return false;
  }

  /**
   * Renders key mi.text.imageedit for the editName label; the handler returns to the pool on both
   * paths.
   */
  private boolean _jspx_meth_app_message_3(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_app_message_3 = (MessageTag) _jspx_tagPool_app_message_key_escape_nobody.get(MessageTag.class);
    _jspx_th_app_message_3.setPageContext(_jspx_page_context);
    _jspx_th_app_message_3.setParent(null);
    _jspx_th_app_message_3.setKey("mi.text.imageedit");
    _jspx_th_app_message_3.setEscape("js");
    _jspx_th_app_message_3.doStartTag();
    if (_jspx_th_app_message_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_3);
      return true;
    }
    _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_3);
    return false;
  }

  /**
   * Renders key mi.text.deleteimage for the deleteMsg entry of the image manager strings.
   */
  private boolean _jspx_meth_app_message_4(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_app_message_4 = (MessageTag) _jspx_tagPool_app_message_key_escape_nobody.get(MessageTag.class);
    _jspx_th_app_message_4.setPageContext(_jspx_page_context);
    _jspx_th_app_message_4.setParent(null);
    _jspx_th_app_message_4.setKey("mi.text.deleteimage");
    _jspx_th_app_message_4.setEscape("js");
    _jspx_th_app_message_4.doStartTag();
    if (_jspx_th_app_message_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_4);
      return true;
    }
    _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_4);
    return false;
  }

  /**
   * Renders key mi.text.ok for the confirmMsg entry, the image manager's confirm label.
   */
  private boolean _jspx_meth_app_message_5(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_app_message_5 = (MessageTag) _jspx_tagPool_app_message_key_escape_nobody.get(MessageTag.class);
    _jspx_th_app_message_5.setPageContext(_jspx_page_context);
    _jspx_th_app_message_5.setParent(null);
    _jspx_th_app_message_5.setKey("mi.text.ok");
    _jspx_th_app_message_5.setEscape("js");
    _jspx_th_app_message_5.doStartTag();
    if (_jspx_th_app_message_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_5);
      return true;
    }
    _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_5);
    return false;
  }

  /**
   * Renders key mi.text.cancel for cancelMsg, the last entry in the strings object; a true result
   * ends the script before its closing brace.
   */
  private boolean _jspx_meth_app_message_6(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_app_message_6 = (MessageTag) _jspx_tagPool_app_message_key_escape_nobody.get(MessageTag.class);
    _jspx_th_app_message_6.setPageContext(_jspx_page_context);
    _jspx_th_app_message_6.setParent(null);
    _jspx_th_app_message_6.setKey("mi.text.cancel");
    _jspx_th_app_message_6.setEscape("js");
    _jspx_th_app_message_6.doStartTag();
    if (_jspx_th_app_message_6.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_6);
      return true;
    }
    _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_6);
    return false;
  }

  /**
   * Renders key mi.text.firstname into toggleMiddleInitial's first-name variable.
   */
  private boolean _jspx_meth_app_message_7(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_app_message_7 = (MessageTag) _jspx_tagPool_app_message_key_escape_nobody.get(MessageTag.class);
    _jspx_th_app_message_7.setPageContext(_jspx_page_context);
    _jspx_th_app_message_7.setParent(null);
    _jspx_th_app_message_7.setKey("mi.text.firstname");
    _jspx_th_app_message_7.setEscape("js");
    _jspx_th_app_message_7.doStartTag();
    if (_jspx_th_app_message_7.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_7);
      return true;
    }
    _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_7);
    return false;
  }

  /**
   * Renders key mi.text.lastname into toggleMiddleInitial's last-name variable.
   */
  private boolean _jspx_meth_app_message_8(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_app_message_8 = (MessageTag) _jspx_tagPool_app_message_key_escape_nobody.get(MessageTag.class);
    _jspx_th_app_message_8.setPageContext(_jspx_page_context);
    _jspx_th_app_message_8.setParent(null);
    _jspx_th_app_message_8.setKey("mi.text.lastname");
    _jspx_th_app_message_8.setEscape("js");
    _jspx_th_app_message_8.doStartTag();
    if (_jspx_th_app_message_8.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_8);
      return true;
    }
    _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_8);
    return false;
  }

  /**
   * Renders key mi.text.middle.initial, the part that toggleMiddleInitial includes only when the
   * state is "on".
   */
  private boolean _jspx_meth_app_message_9(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_app_message_9 = (MessageTag) _jspx_tagPool_app_message_key_escape_nobody.get(MessageTag.class);
    _jspx_th_app_message_9.setPageContext(_jspx_page_context);
    _jspx_th_app_message_9.setParent(null);
    _jspx_th_app_message_9.setKey("mi.text.middle.initial");
    _jspx_th_app_message_9.setEscape("js");
    _jspx_th_app_message_9.doStartTag();
    if (_jspx_th_app_message_9.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_9);
      return true;
    }
    _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_9);
    return false;
  }

  /**
   * Renders key mi.text.configuration.warning.unsavedchanges.prompt as the confirm dialog's
   * message inside a double-quoted literal.
   */
  private boolean _jspx_meth_app_message_10(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_app_message_10 = (MessageTag) _jspx_tagPool_app_message_key_escape_nobody.get(MessageTag.class);
    _jspx_th_app_message_10.setPageContext(_jspx_page_context);
    _jspx_th_app_message_10.setParent(null);
    _jspx_th_app_message_10.setKey("mi.text.configuration.warning.unsavedchanges.prompt");
    _jspx_th_app_message_10.setEscape("js");
    _jspx_th_app_message_10.doStartTag();
    if (_jspx_th_app_message_10.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_10);
      return true;
    }
    _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_10);
    return false;
  }

  /**
   * Renders key mi.text.yes as the label of the first dialog button, which saves changes and then
   * switches tabs.
   */
  private boolean _jspx_meth_app_message_11(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_app_message_11 = (MessageTag) _jspx_tagPool_app_message_key_escape_nobody.get(MessageTag.class);
    _jspx_th_app_message_11.setPageContext(_jspx_page_context);
    _jspx_th_app_message_11.setParent(null);
    _jspx_th_app_message_11.setKey("mi.text.yes");
    _jspx_th_app_message_11.setEscape("js");
    _jspx_th_app_message_11.doStartTag();
    if (_jspx_th_app_message_11.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_11);
      return true;
    }
    _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_11);
    return false;
  }

  /**
   * Renders key mi.text.no as the label of the CANCEL-type button, which discards changes and then
   * switches tabs.
   */
  private boolean _jspx_meth_app_message_12(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_app_message_12 = (MessageTag) _jspx_tagPool_app_message_key_escape_nobody.get(MessageTag.class);
    _jspx_th_app_message_12.setPageContext(_jspx_page_context);
    _jspx_th_app_message_12.setParent(null);
    _jspx_th_app_message_12.setKey("mi.text.no");
    _jspx_th_app_message_12.setEscape("js");
    _jspx_th_app_message_12.doStartTag();
    if (_jspx_th_app_message_12.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_12);
      return true;
    }
    _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_12);
    return false;
  }
}
