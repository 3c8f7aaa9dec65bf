/*
 * Serves a JavaScript include that runs the annotation popup on a report output page. It supports
 * dragging the popup, opening it blank to create an annotation or prefilled to edit one, checking
 * and saving the entry, picking tags, filters and viewers, and posting Ajax requests back to the
 * server. _jspService reads the MIForm and SessionBean from the HTTP session, looks up the
 * organisation's default range colour and encodes the Ajax URL once. It then writes the script as
 * literal text mixed with those server values and localised messages. Each message comes from a
 * pooled MessageTag run by one of the _jspx_meth_msg_message_N helpers, which return true when the
 * tag asks to skip the page; the service method then returns at once. The tag pool is built in
 * _jspInit and released in _jspDestroy, so _jspInit must run before any request is served.
 */
package com.brinorix.jsp.includes;

import com.brinorix.data.RefCodeUtilBean;
import com.brinorix.data.SessionBean;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.util.OrgCache;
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
import javax.servlet.jsp.tagext.Tag;

/**
 * Runs inside the Jasper runtime: HttpJspBase calls _jspInit once, then _jspService for each
 * request, then _jspDestroy when the page is unloaded.
 */
public final class MIReportOutputAnnotationPopupJS_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * No code here assigns this field, so it stays null and getDependants returns null.
   */
  private static List          _jspx_dependants;

  /**
   * Required by JspSourceDependent; it returns the static list as it stands, which here is null.
   */
  public Object getDependants() {
    return _jspx_dependants;
  }

  /**
   * One pool of MessageTag handlers shared by all fifteen message helpers. Each helper borrows a
   * handler with get and hands it back with reuse, so a handler is never held across requests.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_msg_key_escape_nobody;

  /**
   * Builds the pool from this servlet's config. It must run before _jspService, because every
   * message helper calls get on this field.
   */
  public void _jspInit() {
    _jspx_tagPool_msg_key_escape_nobody = org.apache.jasper.runtime.TagHandlerPool
        .getTagHandlerPool(getServletConfig());
  }

  /**
   * Frees the pooled handlers when the page is unloaded; after this the pool must not be used
   * again.
   */
  public void _jspDestroy() {
    _jspx_tagPool_msg_key_escape_nobody.release();
  }

  /**
   * Writes the whole popup script in one pass. Server values are spliced into JS string literals,
   * and each localised message is produced by a helper at the exact point in the text where it
   * must appear. Any helper that reports SKIP_PAGE ends the method early, and the finally block
   * still runs.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
      throws java.io.IOException, ServletException {

    // These start as null so that the catch and finally blocks can tell how far setup got before a
    // failure.
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;

    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The charset has to be set before the page context creates the writer, or the UTF-8
      // encoding would not apply to the script text.
      response.setContentType("text/javascript;charset=UTF-8");
      // No error page, a session is required, an 8192-byte buffer and autoflush on. Output is held
      // until 8 KB builds up and is then flushed automatically, so the catch block can only
      // discard what has not been flushed yet.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      // Because the page context was asked to require a session, a session exists here. The
      // attributes read from it below may still be absent.
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n\n\n\n\n\n\n\n");

      // Both objects are cast straight from session attributes. If MIForm is missing, form is null
      // and the getIpOrg call below throws; that exception goes through the catch block to the
      // page's error handling.
      MIForm form = (MIForm) session.getAttribute("MIForm");
      SessionBean sb = (SessionBean) session.getAttribute("SessionData");

      // ANNORANGECOLOUR is looked up for the form's organisation and later used as the fallback
      // colour for date-range annotations opened for editing.
      OrgCache oc = OrgCache.getInstance();
      String defCol = oc.getOrgParm(form.getIpOrg(), "ANNORANGECOLOUR");

      // A null or empty setting falls back to #FF0000, so the edit function always writes some
      // colour when an end date exists and the stored colour is blank.
      if (UtilString.isNullOrEmpty(defCol)) {
        defCol = "#FF0000";
      }

      // encodeURL may add the session id when cookies are not in use. The URL is computed once
      // here and printed into five Ajax calls below.
      String ajaxPostAction = response.encodeURL("MIReportOutputAjax.i4");

      // Drag support for the popup. setAnnoDrag records the mouse position and the div's offsets
      // and attaches mousemove and mouseup to the document. annoDrag then moves the div by the
      // mouse delta. For example, pressing at clientX 300 with the div at offsetLeft 200 and
      // moving to 340 gives offsetX -40, so left becomes 240px.
      out.write("\n\n/*** annotation code from annotationpopup.jsp ***/\n    var annoMouseX, annoMouseY, annoX, annoY;\n    var annoBeingDragged = false;\n    var _annoEditor = null;\n\n    function setAnnoDrag(event) {\n        annoBeingDragged = true;\n        annoMouseX = event.clientX;\n        annoMouseY = event.clientY;\n        annoX = getObj(\"annotationDiv\").offsetLeft;\n        annoY = getObj(\"annotationDiv\").offsetTop;\n\n        eventOnObject(document, \"mousemove\", annoDrag);\n        eventOnObject(document, \"mouseup\", remAnnoDrag);\n    }\n        \n    function remAnnoDrag() {\n        annoBeingDragged = false;\n\n        eventOffObject(document, \"mousemove\", annoDrag);\n        eventOffObject(document, \"mouseup\", annoDrag);\n    }\n        \n    function annoDrag(event) {\n        var offsetX = annoMouseX - event.clientX;\n        var offsetY = annoMouseY - event.clientY;\n            \n        if (annoBeingDragged) {\n            getObj(\"annotationDiv\").style.left = (annoX - offsetX) + 'px';\n            getObj(\"annotationDiv\").style.top = (annoY - offsetY) + 'px';\n");
      // createEditor builds the nicEditor on annotBox only once and caches it in _annoEditor, so
      // later calls reuse the same instance. showAnno resets the form for a new entry: action
      // CREATE, editingAnno -1, date type DATE, and empty title and text.
      out.write("        }\n    }\n    \n    function createEditor() {\n       if (_annoEditor == null) {\n          \n          _annoEditor = new nicEditor({buttonList : ['bold','italic','underline','left','center','right','justify','ol','ul','indent','outdent']}).panelInstance('annotBox');\n          \n          $('#annotBox').parent().find('div.nicEdit-main').addClass('editableDivTextArea');\n\n       }\n    }\n\n    function showAnno(filters) {\n        var frm = document.MIForm;\n        var d = new Date();\n        \n        frm.elements[\"annotationAction\"].value = \"CREATE\";\n        frm.elements[\"editingAnno\"].value = -1;\n\n        var elList = frm.elements[\"annoDateType\"];\n        \n        for (var i = 0; i < elList.length; i++) {\n            if (elList.item(i).value == \"DATE\") {\n                elList.item(i).checked = true;\n                break;\n            }\n        }\n\n        showDate();\n        \n        frm.elements[\"annoTitle\"].value = \"\";\n        frm.elements[\"annotBox\"].value = \"\";\n        createEditor();\n        var _annoInstance = _annoEditor.instanceById('annotBox');\n");
      // Today's date fills both the start and end day/month/year fields, and the year fields get a
      // change event so that any listeners on them react to the new values. This chunk ends inside
      // an open single-quoted JS string, which is why the message written next is escaped for js.
      out.write("        _annoInstance.setContent('');\n        \n        frm.elements[\"annoTag\"].value = \"\";\n        frm.elements[\"annoLevel\"].value = \"REPORT\";\n\n        frm.elements[\"annoStart.d\"].value = d.getDate();\n        frm.elements[\"annoStart.m\"].value = d.getMonth() + 1;\n        frm.elements[\"annoStart.y\"].value = d.getFullYear();\n\t\t\n\t\t$(frm.elements[\"annoStart.y\"]).trigger('change');\n\t\t\n        frm.elements[\"annoEnd.d\"].value = d.getDate();\n        frm.elements[\"annoEnd.m\"].value = d.getMonth() + 1;\n        frm.elements[\"annoEnd.y\"].value = d.getFullYear();\n\n\t\t$(frm.elements[\"annoEnd.y\"]).trigger('change');\n\n        showDiv('annoVis');\n        hideDiv('visSpacer');\n        \n        annoMenuSettings.filters = filters;\n        \n        annoMenuSettings.setInitialDateDisplay('");
      // A true result means the tag asked to skip the page. The script is left cut off at this
      // point, and the finally block still releases the page context. Each message check below
      // works the same way.
      if (_jspx_meth_msg_message_0(_jspx_page_context))
        return;
      out.write("');\n      annoMenuSettings.setInitialLevelDisplay('");
      if (_jspx_meth_msg_message_1(_jspx_page_context))
        return;
      out.write("');\n      annoMenuSettings.setInitialTagDisplay('");
      if (_jspx_meth_msg_message_2(_jspx_page_context))
        return;
      // The three filter fields are cleared before the initial filter label is set, so a new
      // annotation never carries over the filter from an earlier edit.
      out.write("');\n        \n        frm.elements[\"annoFilterLink\"].value = \"\";\n        frm.elements[\"annoFilterVal\"].value = \"\";\n        frm.elements[\"annoFilterDisplay\"].value = \"\";\n        \n        annoMenuSettings.setInitialFilterDisplay('");
      if (_jspx_meth_msg_message_3(_jspx_page_context))
        return;
      // annoVis closes any open search box and stretches a fixed cover over the whole window at
      // zIndex 49999. It then shows the popup div at 50000 so the div sits above the cover. The
      // div's left is centred: a 1200px window with a 400px-wide div gives left 400px, and top is
      // set to 100px.
      out.write("');\n        \n        annoResetPeople();\n\n        annoVis();\n    }\n\n    function annoVis() {\n        var frm = document.MIForm;\n        \n        var height = getWindowHeight();\n        var width = getWindowWidth();\n                \n        SearchBox.close('annoSearchBox');\n        \n        var annoCover = getObj(\"annotationCover\");\n        \n        annoCover.style.left = \"0px\";\n        annoCover.style.top = \"0px\";\n        annoCover.style.width = width + \"px\";\n        annoCover.style.height = height + \"px\";\n        annoCover.style.zIndex = 49999;\n        annoCover.style.position = \"fixed\";\n        annoCover.style.display = \"inline\";\n        \n        var annoDiv = getObj(\"annotationDiv\");\n    \n        annoDiv.style.display = \"inline\";\n        \n        annoDiv.style.zIndex = 50000;\n\n        var top = ((height / 2) - (annoDiv.offsetHeight / 2) + document.body.scrollTop);\n        var left = ((width / 2) - (annoDiv.offsetWidth / 2));\n\n        if (top < 0) {\n            top = 0;\n        }\n        \n        annoDiv.style.top = 100 + 'px';\n");
      // showAnnoForEdit fills the same form for an existing annotation: action EDIT and
      // editingAnno set to annoId. It ticks the radio button whose value equals dType and shows
      // the range fields only for DATERANGE. sDate must be a Date object because getDate, getMonth
      // and getFullYear are called on it.
      out.write("        annoDiv.style.left = left + 'px';\n        ColourPicker.setUpAllColourPickers();\n    }\n\n    function showAnnoForEdit(subject, text, dType, sDate, eDate, annoId, level, colour, tag, filterField, filterVal, filterDisplay, filters) {\n        var frm = document.MIForm;\n\n        frm.elements[\"annotationAction\"].value = \"EDIT\";\n        frm.elements[\"editingAnno\"].value = annoId;\n\n        var elList = frm.elements[\"annoDateType\"];\n\n        for (var i = 0; i < elList.length; i++) {\n            if (elList.item(i).value == dType) {\n                elList.item(i).checked = true;\n                break;\n            }\n        }\n\n        if (dType == \"DATERANGE\") {\n            showDateRange();\n        } else {\n            showDate();\n        }\n        \n        frm.elements[\"annoTitle\"].value = subject;\n        frm.elements[\"annotBox\"].value = text;\n        createEditor();\n        var _annoInstance = _annoEditor.instanceById('annotBox');\n        _annoInstance.setContent(text);\n        \n        frm.elements[\"annoTag\"].value = tag;\n");
      // A null eDate means a single-date annotation, so the end fields stay as they are and the
      // range colour is cleared. With an end date, a stored colour that is the string 'null' or
      // empty is replaced by the default.
      out.write("        frm.elements[\"annoLevel\"].value = level;\n\n        frm.elements[\"annoStart.d\"].value = sDate.getDate();\n        frm.elements[\"annoStart.m\"].value = sDate.getMonth() + 1;\n        frm.elements[\"annoStart.y\"].value = sDate.getFullYear();\n        \n        $(frm.elements[\"annoStart.y\"]).trigger('change');\n        \n        if (eDate != null) {\n            frm.elements[\"annoEnd.d\"].value = eDate.getDate();\n            frm.elements[\"annoEnd.m\"].value = eDate.getMonth() + 1;\n            frm.elements[\"annoEnd.y\"].value = eDate.getFullYear();\n\n\t\t\t$(frm.elements[\"annoEnd.y\"]).trigger('change');\n\n            if (colour != 'null' && colour != '') {\n                frm.elements[\"annoRangeColour\"].value = colour;\n            } else {\n                frm.elements[\"annoRangeColour\"].value = '");
      // Inserts the organisation's colour, or #FF0000, inside the single-quoted JS literal as the
      // default range colour.
      out.print(defCol);
      out.write("';\n            }\n        } else {\n            frm.elements[\"annoRangeColour\"].value = \"\";\n        }\n\n        hideDiv('annoVis');\n        showDiv('visSpacer');\n        \n        annoMenuSettings.filters = filters;\n        \n        annoMenuSettings.setDateDisplay('");
      // The session's date format is passed into setDateDisplay, so the edit popup shows the start
      // date in the user's format. A missing SessionData attribute makes this call throw.
      out.print(sb.getDateFormat());
      // The level string picks the label: VIEW and ORGANISATION each get their own message, and
      // any other value, REPORT included, falls through to the last branch with REPORT as its
      // code.
      out.write("');\n        \n        if (\"VIEW\" == level) {\n         annoMenuSettings.setLevelDisplay('");
      if (_jspx_meth_msg_message_4(_jspx_page_context))
        return;
      out.write("', 'VIEW');\n      } else if (\"ORGANISATION\" == level) {\n         annoMenuSettings.setLevelDisplay('");
      if (_jspx_meth_msg_message_5(_jspx_page_context))
        return;
      out.write("', 'ORGANISATION');\n      } else {\n         annoMenuSettings.setLevelDisplay('");
      if (_jspx_meth_msg_message_6(_jspx_page_context))
        return;
      // The filter link, value and display text received from the caller are copied into the
      // hidden fields before the filter label is set, because the label is built from those
      // fields.
      out.write("', 'REPORT');\n      }\n      \n      annoMenuSettings.setTagDisplay();\n      \n      frm.elements[\"annoFilterLink\"].value = filterField;\n        frm.elements[\"annoFilterVal\"].value = filterVal;\n        frm.elements[\"annoFilterDisplay\"].value = filterDisplay;\n        \n        annoMenuSettings.setFilterDisplay('");
      if (_jspx_meth_msg_message_7(_jspx_page_context))
        return;
      // Button hover styling. The hover images are applied only while no button is held down.
      // annoButtonOver records the button under the mouse. The default action is cancelled with
      // preventDefault, or with returnValue = false on event objects that lack it.
      out.write("');\n\n      annoSetPeople();\n\n        annoVis();\n    }\n    \n    var annoButtonClicked = null;\n    var annoButtonOver = null;\n\n    function mouseOverAnnoButton(e, but) {\n        var eo = new EventObj(e, this);\n        \n        if (annoButtonClicked == null) {\n            getObj(but.id + 'Left').style.backgroundImage = \"url('images/but_leftov.png')\";\n            getObj(but.id + 'Mid').style.backgroundImage = \"url('images/but_midov.png')\";\n            getObj(but.id + 'Right').style.backgroundImage = \"url('images/but_rightov.png')\";\n        }\n\n        annoButtonOver = but;\n\n        if (eo.event.preventDefault) {\n            eo.event.preventDefault();\n        } else {\n            eo.event.returnValue = false;\n        }\n    }\n\n    function mouseOutAnnoButton(e, but) {\n        var eo = new EventObj(e, this);\n        \n        if (but != annoButtonClicked) {\n            getObj(but.id + 'Left').style.backgroundImage = \"url('images/but_left.gif')\";\n            getObj(but.id + 'Mid').style.backgroundImage = \"url('images/but_mid.gif')\";\n");
      // mouseOut restores the plain images unless this button is the held one. mouseDown applies
      // the pressed images, marks the button as clicked and sets document.body.onmouseup to
      // annoButRaise, so releasing the mouse anywhere on the page ends the press.
      out.write("            getObj(but.id + 'Right').style.backgroundImage = \"url('images/but_right.gif')\";\n        }\n\n        annoButtonOver = null;\n\n        if (eo.event.preventDefault) {\n            eo.event.preventDefault();\n        } else {\n            eo.event.returnValue = false;\n        }\n    }\n\n    function mouseDownAnnoButton(e, but) {\n        var eo = new EventObj(e, this);\n        \n        if (annoButtonClicked == null) {\n            getObj(but.id + 'Left').style.backgroundImage = \"url('images/but_clickleft.gif')\";\n            getObj(but.id + 'Mid').style.backgroundImage = \"url('images/but_clickmid.gif')\";\n            getObj(but.id + 'Right').style.backgroundImage = \"url('images/but_clickright.gif')\";\n        }\n\n        document.body.onmouseup = annoButRaise;\n        annoButtonClicked = but;\n        \n        if (eo.event.preventDefault) {\n            eo.event.preventDefault();\n        } else {\n            eo.event.returnValue = false;\n        }\n    }\n\n    function closeAnno() {\n        var annoDiv = getObj(\"annotationDiv\");\n");
      // doSaveAnno copies the editor's HTML into the annotBox textarea first, because both the
      // check and the form submit read the form field and not the editor. If there are no errors,
      // it hides the popup and submits; otherwise it shows an alert.
      out.write("        var annoCover = getObj(\"annotationCover\");\n        \n        annoDiv.style.display = \"none\";\n        annoCover.style.display = \"none\";\n    }\n    \n    function doSaveAnno() {\n\n       var _annoInstance = _annoEditor.instanceById('annotBox');\n       var val = _annoInstance.getContent();\n       $('textarea#annotBox').val(val);\n\n       var error = isValidAnno();\n\n        if (error.length == 0) {\n          closeAnno();\n            saveAnno();\n        } else {\n         error = \"");
      if (_jspx_meth_msg_message_8(_jspx_page_context))
        return;
      // In Java, \\n becomes the two characters \n in the script, which JS reads as a newline
      // inside the double-quoted alert text. The alert is the heading message, a rule line, the
      // error list, another rule line and the trailing message.
      out.write("\\n_____________________________\\n\\n\" + error +  \"_____________________________\\n");
      if (_jspx_meth_msg_message_9(_jspx_page_context))
        return;
      // showDateRange and showDate toggle the single-date and range panels. setAnnoCols returns a
      // closure bound to one swatch, input and icon. Calling it with '' shows the default picker
      // icon, and any colour shows the normal icon; both cases set the global refreshing flag.
      out.write("\";\n                      \n            alert(error);\n        }\n    }\n\n    function showDateRange() {\n        hideDiv(\"dateDiv\");\n        showDiv(\"dateRangeDiv\");\n        showDiv(\"endDateDiv\");\n    }\n\n    function showDate() {\n        showDiv(\"dateDiv\");\n        hideDiv(\"dateRangeDiv\");\n        hideDiv(\"endDateDiv\");\n    }\n\n    function setAnnoCols(square, container, img) {\n        return function(c) {\n            square.style.backgroundColor = c;\n            container.value = c;\n        \n            if (c == \"\") {\n                img.src = \"images/rpt_colourpicker_def.gif\";\n            } else {\n                img.src = \"images/rpt_colourpicker.gif\";\n            }\n            \n            refreshing = true;\n        }\n    }\n    \n    function isValidAnno() {\n        var frm = document.MIForm;\n        var elList = frm.elements[\"annoDateType\"];\n        var dType;\n        var errorMessage = \"\";\n        \n        for (var i = 0; i < elList.length; i++) {\n            if (elList.item(i).checked) {\n                dType = elList.item(i).value;\n");
      // isValidAnno always checks the start date, checks the end date only for DATERANGE, and
      // requires a title. Each failure appends a line of three spaces, a dash and the message.
      // With DATE chosen, a valid start and an empty title, exactly one line comes back; an empty
      // string means the entry is valid.
      out.write("                break;\n            }\n        }\n\n        if (!isDate(frm.elements[\"annoStart.y\"].value, frm.elements[\"annoStart.m\"].value, frm.elements[\"annoStart.d\"].value)) {\n            errorMessage += '   - ");
      if (_jspx_meth_msg_message_10(_jspx_page_context))
        return;
      out.write("\\n';\n        }\n        \n        if (dType == 'DATERANGE') {\n            if (!isDate(frm.elements[\"annoEnd.y\"].value, frm.elements[\"annoEnd.m\"].value, frm.elements[\"annoEnd.d\"].value)) {\n                errorMessage += '   - ");
      if (_jspx_meth_msg_message_11(_jspx_page_context))
        return;
      out.write("\\n';\n            }\n        }\n\n        if (!isFieldSet(frm, 'annoTitle')) {\n            errorMessage += '   - ");
      if (_jspx_meth_msg_message_12(_jspx_page_context))
        return;
      // annoSetPeople and annoResetPeople store an action name in the form's action field and post
      // the whole form. The reply is HTML written straight into annoViewers. Edit mode uses
      // setAnnoVisTo and create mode uses resetAnnoVisTo.
      out.write("\\n';\n        }\n\n        return errorMessage;\n    }\n\n    function addAnnotation(filters) {\n        showAnno(filters);\n    }\n\n    function annoSetPeople() {\n\n       document.MIForm.action.value = 'setAnnoVisTo';\n       AjaxRequest.postRequest(document.MIForm, '");
      out.print(ajaxPostAction);
      out.write("', updateAnnoViewers, null);\n\n    }\n\n    function annoResetPeople() {\n\n       document.MIForm.action.value = 'resetAnnoVisTo';\n       AjaxRequest.postRequest(document.MIForm, '");
      out.print(ajaxPostAction);
      out.write("', updateAnnoViewers, null);\n\n    }\n    \n    function updateAnnoViewers(result, content, resultXML) {\n       getObj(\"annoViewers\").innerHTML = result;\n    }\n\n\nfunction reloadPossibleAnnoFilterValues() {\n   var frm = document.MIForm;\n   frm.action.value = \"selectAnnoLinkFilter\";\n    AjaxRequest.postRequest(frm, '");
      out.print(ajaxPostAction);
      // Filter picking. setAnnoFilterLink stores the chosen uuid, hides the dropdown and asks the
      // server for the possible values. setAnnoFilterVal stores the value and its display text and
      // posts them. Both replies replace the filter display div.
      out.write("', updateAnnoFilterDisplay);\n}\n\nfunction setAnnoFilterValue() {\n   var frm = document.MIForm;\n   frm.action.value = \"setAnnoFilterValue\";\n    AjaxRequest.postRequest(frm, '");
      out.print(ajaxPostAction);
      out.write("', updateAnnoFilterDisplay);\n}\n\nfunction updateAnnoFilterDisplay(result, context, resultXML) {\n   getObj(\"mfddtannoFilterDisplayDiv\").innerHTML = result;\n}\n\nfunction setAnnoFilterLink(uuid) {\n   var frm = document.MIForm;\n   frm.annoFilterLink.value = uuid;\n   \n   getObj('mfddtannoLinkFilterDiv').style.display = 'none';\n   \n   reloadPossibleAnnoFilterValues();\n}\n\nfunction setAnnoFilterVal(fVal, fDisplay) {\n   var frm = document.MIForm;\n   frm.annoFilterVal.value = fVal;\n   frm.annoFilterDisplay.value = fDisplay;\n   \n   getObj('mfddtannoLinkFilterDiv').style.display = 'none';\n   \n   setAnnoFilterValue();\n}\n\nvar availTags = new Array();\n\nfunction AnnoTagHolder(code, name) {\n   this.code = code;\n   this.name = name;\n}\n\navailTags.push(new AnnoTagHolder(\"\", \"None\"));\n\n");

      // Adds one tag per entry in the form's tag list after the built-in None entry, which has an
      // empty code. An empty list leaves only None. value2 is used as the code and value3 as the
      // name.
      for (RefCodeUtilBean tRcub : form.getTagList()) {

        out.write("\n    availTags.push(new AnnoTagHolder('");
        // Both values are escaped in js mode because each one is printed inside a single-quoted JS
        // string.
        out.print(UtilString.escapeText(tRcub.getValue2(), "js"));
        out.write("', '");
        out.print(UtilString.escapeText(tRcub.getValue3(), "js"));
        out.write("'));\n");

      }

      // addNewTag upper-cases the name and builds a code by removing every character that is not a
      // letter or digit, so "Sales Q1!" gives "SALESQ1". It alerts and stops if the name is empty
      // or setAnnoTagText is not truthy.
      out.write("\n\nfunction addNewTag() {\n    var frm = document.MIForm;\n    var newTag = frm.newAnnoTagName.value.toUpperCase();\n    var newTagCode = newTag.replace(/\\s/gi, \"\");\n    newTagCode = newTag.replace(/[^a-zA-Z0-9]/gi, \"\");\n\n    if (frm.newAnnoTagName.value.length == 0 || !setAnnoTagText) {\n      alert('");
      if (_jspx_meth_msg_message_13(_jspx_page_context))
        return;
      // Duplicates are found by comparing the upper-cased name with each known tag name
      // upper-cased, so "sales" and "Sales" count as the same tag.
      out.write("');\n      return;\n    }\n\n    for (var i = 0; i < availTags.length; i++) {\n        if (newTag == availTags[i].name.toUpperCase()) {\n         alert('");
      if (_jspx_meth_msg_message_14(_jspx_page_context))
        return;
      // The raw name typed by the user goes in subAction, and the context object marks the reply
      // as an addNewAnnoTag result.
      out.write("');\n            return;\n        }\n    }\n    \n    frm.action.value = \"addNewAnnoTag\";\n    frm.subAction.value = frm.newAnnoTagName.value;\n\n    var context = {\n        action: \"addNewAnnoTag\"\n    };\n    \n    AjaxRequest.postRequest(frm, '");
      out.print(ajaxPostAction);
      // The new tag is pushed into availTags right away, without waiting for the server's reply.
      // saveAnno submits the form with the addAnnotation action through on_submit.
      out.write("', updateAnnoDisplay, context);\n    \n    availTags.push(new AnnoTagHolder(newTagCode, frm.newAnnoTagName.value));\n}\n\nfunction updateAnnoDisplay(result, content, resultXML) {\n   getObj(\"mfddtannoTagDisplayDiv\").innerHTML = result;\n}\n\nfunction saveAnno() {\n    on_submit(\"addAnnotation\");\n}\n");
    } catch (Throwable t) {
      // SkipPageException is the signal that the page stopped on purpose, so it is not treated as
      // an error. For any other throwable, the unflushed buffer is discarded so a half-written
      // script is not sent, and the page context handles the error.
      if (!(t instanceof SkipPageException)) {
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null)
          _jspx_page_context.handlePageException(t);
      }
    } finally {
      // This runs on normal completion, on early returns after SKIP_PAGE and on errors, so the
      // page context always goes back to the factory.
      if (_jspxFactory != null)
        _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Runs the pooled MessageTag with key mi.text.calendar.selectdate and js escaping, and its
   * output lands inside the setInitialDateDisplay argument. The tag has no body, so the doStartTag
   * result is not used. The handler is returned to the pool on both paths, and true is returned
   * only for SKIP_PAGE, which tells the caller to stop writing.
   */
  private boolean _jspx_meth_msg_message_0(javax.servlet.jsp.PageContext _jspx_page_context)
      throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_msg_message_0 = (com.brinorix.tag.MessageTag) _jspx_tagPool_msg_key_escape_nobody
        .get(com.brinorix.tag.MessageTag.class);
    _jspx_th_msg_message_0.setPageContext(_jspx_page_context);
    _jspx_th_msg_message_0.setParent(null);
    _jspx_th_msg_message_0.setKey("mi.text.calendar.selectdate");
    _jspx_th_msg_message_0.setEscape("js");
    _jspx_th_msg_message_0.doStartTag();
    if (_jspx_th_msg_message_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_msg_key_escape_nobody.reuse(_jspx_th_msg_message_0);
      return true;
    }
    _jspx_tagPool_msg_key_escape_nobody.reuse(_jspx_th_msg_message_0);
    return false;
  }

  /**
   * The same pattern as the first helper, with key mi.text.select.visibility; the output fills the
   * initial level label of a new annotation.
   */
  private boolean _jspx_meth_msg_message_1(javax.servlet.jsp.PageContext _jspx_page_context)
      throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_msg_message_1 = (com.brinorix.tag.MessageTag) _jspx_tagPool_msg_key_escape_nobody
        .get(com.brinorix.tag.MessageTag.class);
    _jspx_th_msg_message_1.setPageContext(_jspx_page_context);
    _jspx_th_msg_message_1.setParent(null);
    _jspx_th_msg_message_1.setKey("mi.text.select.visibility");
    _jspx_th_msg_message_1.setEscape("js");
    _jspx_th_msg_message_1.doStartTag();
    if (_jspx_th_msg_message_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_msg_key_escape_nobody.reuse(_jspx_th_msg_message_1);
      return true;
    }
    _jspx_tagPool_msg_key_escape_nobody.reuse(_jspx_th_msg_message_1);
    return false;
  }

  /**
   * Key mi.text.select.tag; the output fills the initial tag label shown by showAnno.
   */
  private boolean _jspx_meth_msg_message_2(javax.servlet.jsp.PageContext _jspx_page_context)
      throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_msg_message_2 = (com.brinorix.tag.MessageTag) _jspx_tagPool_msg_key_escape_nobody
        .get(com.brinorix.tag.MessageTag.class);
    _jspx_th_msg_message_2.setPageContext(_jspx_page_context);
    _jspx_th_msg_message_2.setParent(null);
    _jspx_th_msg_message_2.setKey("mi.text.select.tag");
    _jspx_th_msg_message_2.setEscape("js");
    _jspx_th_msg_message_2.doStartTag();
    if (_jspx_th_msg_message_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_msg_key_escape_nobody.reuse(_jspx_th_msg_message_2);
      return true;
    }
    _jspx_tagPool_msg_key_escape_nobody.reuse(_jspx_th_msg_message_2);
    return false;
  }

  /**
   * Key mi.text.select.filter; the output fills the initial filter label after the filter fields
   * are cleared.
   */
  private boolean _jspx_meth_msg_message_3(javax.servlet.jsp.PageContext _jspx_page_context)
      throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_msg_message_3 = (com.brinorix.tag.MessageTag) _jspx_tagPool_msg_key_escape_nobody
        .get(com.brinorix.tag.MessageTag.class);
    _jspx_th_msg_message_3.setPageContext(_jspx_page_context);
    _jspx_th_msg_message_3.setParent(null);
    _jspx_th_msg_message_3.setKey("mi.text.select.filter");
    _jspx_th_msg_message_3.setEscape("js");
    _jspx_th_msg_message_3.doStartTag();
    if (_jspx_th_msg_message_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_msg_key_escape_nobody.reuse(_jspx_th_msg_message_3);
      return true;
    }
    _jspx_tagPool_msg_key_escape_nobody.reuse(_jspx_th_msg_message_3);
    return false;
  }

  /**
   * Key mi.text.multireport.view; used as the level label when an edited annotation has level
   * VIEW.
   */
  private boolean _jspx_meth_msg_message_4(javax.servlet.jsp.PageContext _jspx_page_context)
      throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_msg_message_4 = (com.brinorix.tag.MessageTag) _jspx_tagPool_msg_key_escape_nobody
        .get(com.brinorix.tag.MessageTag.class);
    _jspx_th_msg_message_4.setPageContext(_jspx_page_context);
    _jspx_th_msg_message_4.setParent(null);
    _jspx_th_msg_message_4.setKey("mi.text.multireport.view");
    _jspx_th_msg_message_4.setEscape("js");
    _jspx_th_msg_message_4.doStartTag();
    if (_jspx_th_msg_message_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_msg_key_escape_nobody.reuse(_jspx_th_msg_message_4);
      return true;
    }
    _jspx_tagPool_msg_key_escape_nobody.reuse(_jspx_th_msg_message_4);
    return false;
  }

  /**
   * Key mi.text.multireport.global; used as the level label when an edited annotation has level
   * ORGANISATION.
   */
  private boolean _jspx_meth_msg_message_5(javax.servlet.jsp.PageContext _jspx_page_context)
      throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_msg_message_5 = (com.brinorix.tag.MessageTag) _jspx_tagPool_msg_key_escape_nobody
        .get(com.brinorix.tag.MessageTag.class);
    _jspx_th_msg_message_5.setPageContext(_jspx_page_context);
    _jspx_th_msg_message_5.setParent(null);
    _jspx_th_msg_message_5.setKey("mi.text.multireport.global");
    _jspx_th_msg_message_5.setEscape("js");
    _jspx_th_msg_message_5.doStartTag();
    if (_jspx_th_msg_message_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_msg_key_escape_nobody.reuse(_jspx_th_msg_message_5);
      return true;
    }
    _jspx_tagPool_msg_key_escape_nobody.reuse(_jspx_th_msg_message_5);
    return false;
  }

  /**
   * Key mi.text.thisreport; used for every other level, with REPORT passed as the code.
   */
  private boolean _jspx_meth_msg_message_6(javax.servlet.jsp.PageContext _jspx_page_context)
      throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_msg_message_6 = (com.brinorix.tag.MessageTag) _jspx_tagPool_msg_key_escape_nobody
        .get(com.brinorix.tag.MessageTag.class);
    _jspx_th_msg_message_6.setPageContext(_jspx_page_context);
    _jspx_th_msg_message_6.setParent(null);
    _jspx_th_msg_message_6.setKey("mi.text.thisreport");
    _jspx_th_msg_message_6.setEscape("js");
    _jspx_th_msg_message_6.doStartTag();
    if (_jspx_th_msg_message_6.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_msg_key_escape_nobody.reuse(_jspx_th_msg_message_6);
      return true;
    }
    _jspx_tagPool_msg_key_escape_nobody.reuse(_jspx_th_msg_message_6);
    return false;
  }

  /**
   * Key mi.text.none; passed to setFilterDisplay when an annotation opens for editing.
   */
  private boolean _jspx_meth_msg_message_7(javax.servlet.jsp.PageContext _jspx_page_context)
      throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_msg_message_7 = (com.brinorix.tag.MessageTag) _jspx_tagPool_msg_key_escape_nobody
        .get(com.brinorix.tag.MessageTag.class);
    _jspx_th_msg_message_7.setPageContext(_jspx_page_context);
    _jspx_th_msg_message_7.setParent(null);
    _jspx_th_msg_message_7.setKey("mi.text.none");
    _jspx_th_msg_message_7.setEscape("js");
    _jspx_th_msg_message_7.doStartTag();
    if (_jspx_th_msg_message_7.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_msg_key_escape_nobody.reuse(_jspx_th_msg_message_7);
      return true;
    }
    _jspx_tagPool_msg_key_escape_nobody.reuse(_jspx_th_msg_message_7);
    return false;
  }

  /**
   * Key mi.text.correctfields; the heading of the validation alert, placed before the first rule
   * line.
   */
  private boolean _jspx_meth_msg_message_8(javax.servlet.jsp.PageContext _jspx_page_context)
      throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_msg_message_8 = (com.brinorix.tag.MessageTag) _jspx_tagPool_msg_key_escape_nobody
        .get(com.brinorix.tag.MessageTag.class);
    _jspx_th_msg_message_8.setPageContext(_jspx_page_context);
    _jspx_th_msg_message_8.setParent(null);
    // Setting escape before key has the same effect as the other helpers' order, since both are
    // plain setters called before doStartTag.
    _jspx_th_msg_message_8.setEscape("js");
    _jspx_th_msg_message_8.setKey("mi.text.correctfields");
    _jspx_th_msg_message_8.doStartTag();
    if (_jspx_th_msg_message_8.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_msg_key_escape_nobody.reuse(_jspx_th_msg_message_8);
      return true;
    }
    _jspx_tagPool_msg_key_escape_nobody.reuse(_jspx_th_msg_message_8);
    return false;
  }

  /**
   * Key mi.text.correctfields2; the closing text of the validation alert, after the second rule
   * line.
   */
  private boolean _jspx_meth_msg_message_9(javax.servlet.jsp.PageContext _jspx_page_context)
      throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_msg_message_9 = (com.brinorix.tag.MessageTag) _jspx_tagPool_msg_key_escape_nobody
        .get(com.brinorix.tag.MessageTag.class);
    _jspx_th_msg_message_9.setPageContext(_jspx_page_context);
    _jspx_th_msg_message_9.setParent(null);
    _jspx_th_msg_message_9.setEscape("js");
    _jspx_th_msg_message_9.setKey("mi.text.correctfields2");
    _jspx_th_msg_message_9.doStartTag();
    if (_jspx_th_msg_message_9.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_msg_key_escape_nobody.reuse(_jspx_th_msg_message_9);
      return true;
    }
    _jspx_tagPool_msg_key_escape_nobody.reuse(_jspx_th_msg_message_9);
    return false;
  }

  /**
   * Key mi.text.startdate; the error line added when the start day, month and year do not form a
   * valid date.
   */
  private boolean _jspx_meth_msg_message_10(javax.servlet.jsp.PageContext _jspx_page_context)
      throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_msg_message_10 = (com.brinorix.tag.MessageTag) _jspx_tagPool_msg_key_escape_nobody
        .get(com.brinorix.tag.MessageTag.class);
    _jspx_th_msg_message_10.setPageContext(_jspx_page_context);
    _jspx_th_msg_message_10.setParent(null);
    _jspx_th_msg_message_10.setEscape("js");
    _jspx_th_msg_message_10.setKey("mi.text.startdate");
    _jspx_th_msg_message_10.doStartTag();
    if (_jspx_th_msg_message_10.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_msg_key_escape_nobody.reuse(_jspx_th_msg_message_10);
      return true;
    }
    _jspx_tagPool_msg_key_escape_nobody.reuse(_jspx_th_msg_message_10);
    return false;
  }

  /**
   * Key mi.text.enddate; the error line added only for DATERANGE annotations whose end date is not
   * valid.
   */
  private boolean _jspx_meth_msg_message_11(javax.servlet.jsp.PageContext _jspx_page_context)
      throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_msg_message_11 = (com.brinorix.tag.MessageTag) _jspx_tagPool_msg_key_escape_nobody
        .get(com.brinorix.tag.MessageTag.class);
    _jspx_th_msg_message_11.setPageContext(_jspx_page_context);
    _jspx_th_msg_message_11.setParent(null);
    _jspx_th_msg_message_11.setEscape("js");
    _jspx_th_msg_message_11.setKey("mi.text.enddate");
    _jspx_th_msg_message_11.doStartTag();
    if (_jspx_th_msg_message_11.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_msg_key_escape_nobody.reuse(_jspx_th_msg_message_11);
      return true;
    }
    _jspx_tagPool_msg_key_escape_nobody.reuse(_jspx_th_msg_message_11);
    return false;
  }

  /**
   * Key mi.text.title; the error line added when the title field is not set.
   */
  private boolean _jspx_meth_msg_message_12(javax.servlet.jsp.PageContext _jspx_page_context)
      throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_msg_message_12 = (com.brinorix.tag.MessageTag) _jspx_tagPool_msg_key_escape_nobody
        .get(com.brinorix.tag.MessageTag.class);
    _jspx_th_msg_message_12.setPageContext(_jspx_page_context);
    _jspx_th_msg_message_12.setParent(null);
    _jspx_th_msg_message_12.setEscape("js");
    _jspx_th_msg_message_12.setKey("mi.text.title");
    _jspx_th_msg_message_12.doStartTag();
    if (_jspx_th_msg_message_12.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_msg_key_escape_nobody.reuse(_jspx_th_msg_message_12);
      return true;
    }
    _jspx_tagPool_msg_key_escape_nobody.reuse(_jspx_th_msg_message_12);
    return false;
  }

  /**
   * Key mi.text.no.tag.entered; shown in an alert by addNewTag when the new tag name is empty.
   */
  private boolean _jspx_meth_msg_message_13(javax.servlet.jsp.PageContext _jspx_page_context)
      throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_msg_message_13 = (com.brinorix.tag.MessageTag) _jspx_tagPool_msg_key_escape_nobody
        .get(com.brinorix.tag.MessageTag.class);
    _jspx_th_msg_message_13.setPageContext(_jspx_page_context);
    _jspx_th_msg_message_13.setParent(null);
    _jspx_th_msg_message_13.setEscape("js");
    _jspx_th_msg_message_13.setKey("mi.text.no.tag.entered");
    _jspx_th_msg_message_13.doStartTag();
    if (_jspx_th_msg_message_13.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_msg_key_escape_nobody.reuse(_jspx_th_msg_message_13);
      return true;
    }
    _jspx_tagPool_msg_key_escape_nobody.reuse(_jspx_th_msg_message_13);
    return false;
  }

  /**
   * Key mi.text.tag.exists; shown in an alert when the new name matches an existing tag, ignoring
   * case.
   */
  private boolean _jspx_meth_msg_message_14(javax.servlet.jsp.PageContext _jspx_page_context)
      throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_msg_message_14 = (com.brinorix.tag.MessageTag) _jspx_tagPool_msg_key_escape_nobody
        .get(com.brinorix.tag.MessageTag.class);
    _jspx_th_msg_message_14.setPageContext(_jspx_page_context);
    _jspx_th_msg_message_14.setParent(null);
    _jspx_th_msg_message_14.setEscape("js");
    _jspx_th_msg_message_14.setKey("mi.text.tag.exists");
    _jspx_th_msg_message_14.doStartTag();
    if (_jspx_th_msg_message_14.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_msg_key_escape_nobody.reuse(_jspx_th_msg_message_14);
      return true;
    }
    _jspx_tagPool_msg_key_escape_nobody.reuse(_jspx_th_msg_message_14);
    return false;
  }
}
