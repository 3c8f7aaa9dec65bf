/*
 * Serves a JavaScript response that defines the browser-side SettingsUI object for a timeline
 * settings page. The request handler reads the session's TimelineForm and embeds its section
 * status map as a JSON literal. It also embeds a session-encoded URL as the image upload target,
 * and inserts four localized description strings written by pooled message tags. Each tag helper
 * returns true when its tag asks to skip the rest of the page, and the handler then stops writing.
 * The tag pool is built in _jspInit and released in _jspDestroy, so requests must be served
 * between those two calls.
 */
package com.brinorix.jsp.includes.timeline;

import com.brinorix.mi.web.form.TimelineForm;
import com.brinorix.util.SessionUtil;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.SkipPageException;

import org.json.JSONObject;

public final class SettingsUIJS_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  private static final String cvsId = "$Id: SettingsUIJS.jsp,v 1.13 2014/09/10 06:50:28 jdoe Exp $";

  /**
   * Returned as is by getDependants; nothing in this class assigns it.
   */
  private static java.util.List _jspx_dependants;

  public Object getDependants() {
    return _jspx_dependants;
  }

  /**
   * Pool of MessageTag handlers shared by the four message helpers; each helper borrows one with
   * get and hands it back with reuse.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_message_key_escape_nobody;

  public void _jspInit() {
    // Built from the servlet config once per servlet instance, before any request reaches
    // _jspService.
    _jspx_tagPool_app_message_key_escape_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    // Frees the pooled handlers; no helper may borrow from the pool after this.
    _jspx_tagPool_app_message_key_escape_nobody.release();
  }

  /**
   * Writes the whole script in order, interleaving fixed text with the form's JSON, the encoded
   * URL and four tag outputs. An early return from a tag helper leaves the script cut off, but the
   * finally block still runs.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // Set before the page context and its writer are obtained, so the UTF-8 charset applies to
      // everything written below.
      response.setContentType("text/javascript; charset=UTF-8");
      // No error page, a session is required, an 8192-byte buffer and autoflush on; the nonzero
      // buffer is what lets the catch block clear partial output.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n\n\n\n\n\n\n\n");

   	// The form is taken from the session under the key "TimelineForm"; its section status map
   	// becomes the sections literal written below.
   	TimelineForm tform = (TimelineForm)session.getAttribute("TimelineForm");
   	String myFormAction = "MITimelineSettingsAjax.i4";
	  // The encoded URL is later placed inside single quotes as the post target in imageSelected.
	  myFormAction = SessionUtil.encodeURL(myFormAction, response);

      // toggleSection looks sections up by name and flips 'open' and 'closed'. It also keeps the
      // hidden field sectionStatusMap(name) in step, so the state goes back with the form.
      out.write("\n\nvar SettingsUI = {\n\n   CONTENT_PADDING: 40,\n\n   wrapperDiv: null,\n   contentDiv: null,\n   innerDiv: null,\n\n   sections: ");
      // JSONObject builds an object from the map entries; for example, a map {profile=open} prints
      // as {"profile":"open"}.
      out.print(new JSONObject(tform.getSectionStatusMap()));
      // resizeWrapperDiv sets the content height to the inner height plus padding twice; an inner
      // height of 300 gives 300 + 40 + 40 = 380px. countDescriptionLength cuts the description to
      // 160 characters, so a 170-character text keeps only its first 160. It runs on paste, keyup
      // and blur.
      out.write(",\n\n   init: function() {\n   \n      this.wrapperDiv = getObj('timelineWrapper');\n      this.contentDiv = getObj('timelineMainContentItems');\n      this.innerDiv = getObj('settingsInnerContent');\n\n      this.resizeWrapperDiv();\n      this.countDescriptionLength();\n\n      eventOnObject(window, 'resize', this.updatePageLayout);\n      \n      eventOnObject(document.TimelineForm.userDescription, 'paste', this.countDescriptionLength);\n      eventOnObject(document.TimelineForm.userDescription, 'keyup', this.countDescriptionLength);\n      eventOnObject(document.TimelineForm.userDescription, 'blur', this.countDescriptionLength);\n      \n      ImageCrop.cancelCallback = this.cancelImageCrop;\n      ImageCrop.callbackFunction = this.saveImageCrop;\n\n   },\n\n   updatePageLayout: function() {\n   \n      /* resize the wrapper div */\n      SettingsUI.resizeWrapperDiv();\n      \n   },\n   \n   resizeWrapperDiv: function() {\n\n      // the wrapper must be at least big enough to fill the window\n      // but should not scroll the window unnecessarily \n      var top = getAbsoluteTop(this.wrapperDiv);\n      var wh = getWindowHeight();\n      this.wrapperDiv.style.height = (wh - top) + 'px';\n\n      var ih = this.innerDiv.offsetHeight;\n      this.contentDiv.style.height = (ih + this.CONTENT_PADDING + this.CONTENT_PADDING) + 'px';\n\n   },\n   \n   toggleSection: function(section) {\n      var img = getObj(section + 'SectionImg');\n      if (this.sections[section] == 'open') {\n         hideDiv(section + 'SectionDiv');\n         img.src = 'images/arrow_small_down.png';\n         this.sections[section] = 'closed';\n         document.TimelineForm.elements['sectionStatusMap(' + section + ')'].value = 'closed';\n      } else {\n         showDiv(section + 'SectionDiv');\n         img.src = 'images/arrow_small_up.png';\n         this.sections[section] = 'open';\n         document.TimelineForm.elements['sectionStatusMap(' + section + ')'].value = 'open';\n         \n      }\n      this.resizeWrapperDiv();\n   },\n\n   countDescriptionLength: function(e) {\n\n      var frm = document.TimelineForm;\n      var txt = frm.userDescription.value;\n\n      if (txt.length > 160) {\n         txt = txt.substring(0, 160);\n         frm.userDescription.value = txt;\n      }\n      \n      /*var span = getObj('descLength');\n      span.innerHTML = txt.length;*/\n\n   },\n   \n   imageSelected: function() {\n   \n      var frm = document.TimelineForm;\n      if (frm.imageUpload.value == '') return;\n\n      Lightbox.showLoader('uploadPopupDiv');\n      \n      frm.action.value = 'imageSelected';\n      var fn = function(html, context, xml) {\n      \t Lightbox.hideLoader('uploadPopupDiv');\n         Lightbox.updateContent('uploadPopupDiv', html);\n      };\n      \n      var errFn = function(html, context, xml) {\n      \t Lightbox.hideLoader('uploadPopupDiv');\n      };\n      AjaxRequest.postRequest(document.TimelineForm, '");
      out.print( myFormAction  );
      // The discussion and timeline toggles treat an empty value like "TRUE" and switch it to
      // "FALSE". The comment toggle goes by the checked state and flips the value between "INBOX"
      // and "EMAIL".
      out.write("', fn, null, errFn, true);\n   \n   },\n   \n   cancelImageCrop: function() {\n      hideDiv('uploadPopupDiv');\n   },\n   \n   saveImageCrop: function(dimensions) {\n      hideDiv('uploadPopupDiv');\n      on_submit('saveProfileImage', JSON.stringify(dimensions));\n   },\n\n   displayOptionSwitch: function(option, div) {\n      if('SYSTEM' == getObj(option).value){ \n      \thideDiv(div); \n      }else{ \n      \tshowDiv(div); \n      }\n   },\n   \n   commentNotifyEmailToggle: function() {\n   \t  var el = getObj('commentNotifyEmailChk');\n   \t  var img = getObj('commentNotifyEmailToggleImg');\n      if(el.checked){\n        img.src = 'images/check_off.png';\n        el.checked = false;\n        el.value = \"INBOX\";\n      }else{\n      \timg.src = 'images/check_on.png';\n      \tel.checked = true;\n      \tel.value = \"EMAIL\";\n      }\n   },\n   \n   discussionNotifyEmailToggle : function() {\n   \t  var el = getObj('notifyDiscussionUpdateChk');\n   \t  var img = getObj('notifyDiscussionUpdateToggleImg');\n      if(\"TRUE\" == el.value || \"\" == el.value){\n        img.src = 'images/check_off.png';\n        el.checked = false;\n        el.value = \"FALSE\";\n      }else{\n      \timg.src = 'images/check_on.png';\n      \tel.checked = true;\n      \tel.value = \"TRUE\";\n      }\n   },\n   \n   timelineNotifyEmailToggle : function() {\n   \t  var el = getObj('notifyTimelineUpdateChk');\n   \t  var img = getObj('notifyTimelineUpdateToggleImg');\n      if(\"TRUE\" == el.value || \"\" == el.value){\n        img.src = 'images/check_off.png';\n        el.checked = false;\n        el.value = \"FALSE\";\n      }else{\n      \timg.src = 'images/check_on.png';\n      \tel.checked = true;\n      \tel.value = \"TRUE\";\n      }\n   },\n\n   toggleMessage: function(messageDiv) {\n\t\tif($('#'+messageDiv+'Public').is(':visible')){\n\t\t\t$('#'+messageDiv+'Public').hide();\n\t\t\t$('#'+messageDiv+'Private').show();\n\t\t}else{\n\t\t\t$('#'+messageDiv+'Public').show();\n\t\t\t$('#'+messageDiv+'Private').hide();\n\t\t}\n   },\n   \n   rptDataPreviewToggle: function() {\n      var val = document.TimelineForm.reportDataPreview.value;\n      var $el = $('#rptDataPreviewDesc');\n      if (val == 'true') {\n         $el.text('");
      // Text for the 'true' branch of rptDataPreviewToggle, written between single quotes; a
      // skip-page result ends the response here.
      if (_jspx_meth_app_message_0(_jspx_page_context))
        return;
      out.write("');\n      } else {\n         $el.text('");
      // Text for the other branch of rptDataPreviewToggle.
      if (_jspx_meth_app_message_1(_jspx_page_context))
        return;
      out.write("');\n      } \n   },\n   \n   chartDataPreviewToggle: function() {\n   \t   var val = document.TimelineForm.chartDataPreview.value;\n   \t   var $el = $('#chartDataPreviewDesc');\n   \t   \n   \t   if (val == 'true') {\n          $el.text('");
      // Text for the 'true' branch of chartDataPreviewToggle.
      if (_jspx_meth_app_message_2(_jspx_page_context))
        return;
      out.write("');\n       } else {\n          $el.text('");
      // Text for the other branch of chartDataPreviewToggle.
      if (_jspx_meth_app_message_3(_jspx_page_context))
        return;
      // Closes chartDataPreviewToggle and the SettingsUI object literal.
      out.write("');\n       }\n   } \n};\n");
    } catch (Throwable t) {
      // A SkipPageException is dropped without output. Any other throwable first discards buffered
      // script text, so a half-written object is not sent, and then goes to the page context's
      // exception handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every path, including early returns after a skip-page tag, so the page context is
      // always handed back once the factory exists.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Borrows a MessageTag, keys it to the report data preview "on" text with escape mode "js", and
   * runs it. Returns true only when doEndTag yields SKIP_PAGE. The handler goes back to the pool
   * on both paths, so a borrowed tag is never kept.
   */
  private boolean _jspx_meth_app_message_0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_0 = (com.brinorix.tag.MessageTag) _jspx_tagPool_app_message_key_escape_nobody.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_0.setPageContext(_jspx_page_context);
    // A null parent, since this tag sits in no enclosing tag.
    _jspx_th_app_message_0.setParent(null);
    _jspx_th_app_message_0.setKey("mi.text.report.settings.reportdatapreview.on.desc");
    _jspx_th_app_message_0.setEscape("js");
    // The result of doStartTag is not checked; only doEndTag decides whether the caller stops.
    _jspx_th_app_message_0.doStartTag();
    if (_jspx_th_app_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_0);
      return true;
    }
    _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_0);
    return false;
  }

  /**
   * Same borrow, run and reuse steps as the first helper, for the report data preview "off" text.
   */
  private boolean _jspx_meth_app_message_1(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_1 = (com.brinorix.tag.MessageTag) _jspx_tagPool_app_message_key_escape_nobody.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_1.setPageContext(_jspx_page_context);
    _jspx_th_app_message_1.setParent(null);
    _jspx_th_app_message_1.setKey("mi.text.report.settings.reportdatapreview.off.desc");
    // The same "js" escape mode as the other helpers, since the text lands inside a single-quoted
    // script string.
    _jspx_th_app_message_1.setEscape("js");
    _jspx_th_app_message_1.doStartTag();
    if (_jspx_th_app_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_1);
      return true;
    }
    _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_1);
    return false;
  }

  /**
   * Same steps for the chart data preview "on" text; a true result makes the handler return.
   */
  private boolean _jspx_meth_app_message_2(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_2 = (com.brinorix.tag.MessageTag) _jspx_tagPool_app_message_key_escape_nobody.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_2.setPageContext(_jspx_page_context);
    _jspx_th_app_message_2.setParent(null);
    _jspx_th_app_message_2.setKey("mi.text.report.settings.chartdatapreview.on.desc");
    _jspx_th_app_message_2.setEscape("js");
    _jspx_th_app_message_2.doStartTag();
    if (_jspx_th_app_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_2);
      return true;
    }
    _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_2);
    return false;
  }

  /**
   * Same steps for the chart data preview "off" text, the last tag output before the closing brace
   * of SettingsUI.
   */
  private boolean _jspx_meth_app_message_3(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_3 = (com.brinorix.tag.MessageTag) _jspx_tagPool_app_message_key_escape_nobody.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_3.setPageContext(_jspx_page_context);
    _jspx_th_app_message_3.setParent(null);
    _jspx_th_app_message_3.setKey("mi.text.report.settings.chartdatapreview.off.desc");
    _jspx_th_app_message_3.setEscape("js");
    _jspx_th_app_message_3.doStartTag();
    // Returning the handler before reporting SKIP_PAGE keeps the pool whole even when the page
    // ends early.
    if (_jspx_th_app_message_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_3);
      return true;
    }
    _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_3);
    return false;
  }
}
