/*
 * Serves a JavaScript response for the content settings configuration page. Most of the script is
 * fixed text, with branches spliced in according to the MIForm held in the session. The form's tab
 * decides whether colour packing and unpacking code (CHART) or the report header and footer editor
 * setup (REPORTSTYLES) is written. Config-map and OrgCache lookups decide which logo placeholders
 * are offered. Two pooled Struts message tags write localised text into the validation alert; the
 * tag pool is created in _jspInit and released in _jspDestroy, so requests rely on it existing
 * between the two calls.
 */
package com.brinorix.jsp.includes.configuration.contentSettings;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.util.OrgCache;

/**
 * Each request runs _jspService against the one shared tag pool; no per-request state is kept in
 * fields.
 */
public final class contentSettingsUIJS_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {



  private static java.util.List _jspx_dependants;

  /**
   * Pool of Struts MessageTag handlers for key-only, bodyless message tags. Both message helper
   * methods borrow a handler from it and return it with reuse, whatever doEndTag answers.
   */
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody;

  public Object getDependants() {
    return _jspx_dependants;
  }

  public void _jspInit() {
    // Built from the servlet config once per servlet instance, before any request reaches the
    // message helpers that borrow from it.
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    // Releases the pooled handlers when the servlet is taken out of service; no request may use
    // the pool after this call.
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.release();
  }

  public void _jspService(final javax.servlet.http.HttpServletRequest request, final javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {

    javax.servlet.jsp.JspFactory _jspxFactory = null;
    final javax.servlet.jsp.PageContext pageContext;
    javax.servlet.http.HttpSession session = null;
    javax.servlet.jsp.JspWriter out = null;
    javax.servlet.jsp.JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;


    try {
      _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      // Set before the page context and its writer exist, because a charset set after the response
      // writer is obtained no longer applies.
      response.setContentType("text/javascript; charset=UTF-8");
      // Uses no error page and requires a session, so one is created if absent. It has an
      // 8192-byte output buffer with autoflush on; that buffer is what lets the catch block
      // discard unflushed script when a failure occurs.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n");


	// Both attributes are read straight from the session. If MIForm is absent, the form.getTab()
	// call below throws a NullPointerException, which the catch block hands to
	// handlePageException.
	SessionBean sessionData	= (SessionBean) session.getAttribute("SessionData");
	MIForm form = (MIForm) session.getAttribute("MIForm");


      // The emitted validate function starts with an empty missing-info string. Only when that
      // string is non-empty after the dest checks does it alert and return false, which stops
      // on_submit from posting the form.
      out.write("\n\nfunction validate(dest) {\n\n\tvar frm = document.MIForm;\n\tvar strMissingInfo = '';\n\tvar contI;\n\n\tif (dest == 'submit' || dest == 'changeTab') {\n");

		// For the CHART tab, validate concatenates the values of inputs ct0 to ct35, gct0 to gct35
		// and gisCol0 to gisCol5 into three hidden fields. With values like '#ff0000' and
		// '#00ff00', the result is '#ff0000#00ff00...', which the get*Colours functions later
		// split apart again.
		if ("CHART".equals(form.getTab())) {
	
      out.write("\n\t\tvar colString = \"\";\n   \n\t\tfor (var ctvali = 0; ctvali < 36; ctvali++) {\n\t\t\tcontI = getObj(\"ct\" + ctvali);\n\t\t\tcolString = colString + contI.value;\n\t\t}\n      \n\t\tfrm.currentColours.value = colString;\n      \n\t\tvar gColString = \"\";\n      \n\t\tfor (var gctvali = 0; gctvali < 36; gctvali++) {\n\t\t\tcontI = getObj(\"gct\" + gctvali);\n\t\t\tgColString = gColString + contI.value;\n\t\t}\n      \n\t\tfrm.currentGradientColours.value = gColString;\n      \n\t\tvar gisColString = \"\";\n      \n\t\tfor (var gisvali = 0; gisvali < 6; gisvali++) {\n\t\t\tcontI = getObj(\"gisCol\" + gisvali);\n\t\t\tgisColString = gisColString + contI.value;\n\t\t}\n      \n\t\tfrm.currentGISColours.value = gisColString;\n");

		}
	
      out.write("\n\n\t}\n\n\n\tif (strMissingInfo != '') {\n\t\tstrMissingInfo =\n\t\t\t\"");
      // Writes the localised text for mi.text.correctfields inside the JavaScript string literal.
      // A true result means the tag asked to skip the rest of the page, so writing stops here; the
      // finally block still releases the page context.
      if (_jspx_meth_bean_005fmessage_005f0(_jspx_page_context))
        return;
      out.write("\\n\" +\n\t\t\t\"_____________________________\\n\\n\" +\n\t\t\tstrMissingInfo +\n\t\t\t\"_____________________________\\n\" +\n\t\t\t\"");
      // Writes the closing line of the alert, under the second separator; a true result again ends
      // the response early.
      if (_jspx_meth_bean_005fmessage_005f1(_jspx_page_context))
        return;
      // on_submit copies dest into the form's action field, and an optional second argument into
      // subAction, only after validate passes. The server therefore receives an action only for
      // validated posts. loader sets up the lightbox and colour pickers on every tab.
      out.write("\";\n      \n\t\talert(strMissingInfo);\n\t\treturn false;\n\t}\n\n\treturn true;\n}\n\nfunction on_submit(dest) {\n\tif (validate(dest)) {\n\t\tdocument.MIForm.action.value = dest;\n      \n\t\tif (on_submit.arguments.length > 1) {\n\t\t\tdocument.MIForm.subAction.value = on_submit.arguments[1];\n\t\t}\n      \n\t\tdocument.MIForm.submit();\n\t}\n}\n\nfunction loader() {\n\tLightbox.generatePopup('imageManagerPopup', false, 'imageManagerPopup', true, 'lightbox-top-gutter-color', true);\n\tColourPicker.setUpAllColourPickers();\n\tMM_preloadImages(\n\t);\n\n\tvar frm = document.MIForm;\n\n");

	// On the CHART tab, loader unpacks the hidden colour strings into the individual inputs, the
	// reverse of what validate packs.
	if ("CHART".equals(form.getTab())) {

      out.write("\n\tgetColours();\n\tgetGradientColours();\n\tgetGisColours();\n");

	}

      // numericFilter turns the key code into a character and cleans it with sanitizeNumeric,
      // reformatting it as a whole number for INTEGER. If nothing is left, it cancels the key
      // press. getColours splits on '#', drops the empty first element with shift and puts '#'
      // back: '#ff0000#00ff00' gives ['', 'ff0000', '00ff00'], so '#ff0000' goes into ct0 and
      // '#00ff00' into ct1.
      out.write("\n}\n\nfunction numericFilter(e, type) {\n\n\tvar theEvent = e || window.event;\n\tvar key = theEvent.keyCode || theEvent.which;\n\tvar val = String.fromCharCode( key );\n\n\t //if it must be an integer, removes the decimal part.\n   \t if(type == \"INTEGER\" && val != null && val != \"\") {\n\t\tvar int = parseInt(sanitizeNumeric(val, null), 10);\n\t\tvar newVal = formatRawNumberToDisplay(int+\"\", null, this.unsignedOnly);\n\t\tif(newVal != val) {\n\t\t\tval = newVal;\n\t\t}\n   \t } else if(val != null && val != \"\"){\n   \t \tvar newVal = sanitizeNumeric(val, null, true);\n\t\tif(newVal != val) {\n\t\t\tval = newVal;\n\t\t}\n\t }\n\n   \t if(_.isUndefined(val) || val == ''){\n\t\ttheEvent.returnValue = false;\n\t\tif (theEvent.preventDefault){ \n\t\t\ttheEvent.preventDefault();\n\t\t}\n   \t \treturn false;\n   \t }\n\n   \t return true;\n}\n\nfunction getColours() {\t\n\tvar i;\n\tcolourVals = getObj(\"currentColours\").value.split(\"#\");\n\t\n\tcolourVals.shift();\n\t\n\tfor (i = 0; i < colourVals.length; i++) {\n\t\tcolourVals[i] = \"#\" + colourVals[i];\n\n\t\tcontainer = getObj(\"ct\" + i);\n\t\t\n\t\tcontainer.value = colourVals[i];\n");
      // The gradient and GIS versions repeat that split into gct and gisCol inputs. Each watermark
      // handler returns early when its preview or input element is missing. With an image id set,
      // it shows a 100x100 thumbnail and the position and size sections; with an empty id, it
      // blanks the preview and hides them.
      out.write("\t}\n}\n\nfunction getGradientColours() {\t\n\tvar i;\n\tcolourVals = getObj(\"currentGradientColours\").value.split(\"#\");\n\t\n\tcolourVals.shift();\n\t\n\tfor (i = 0; i < colourVals.length; i++) {\n\t\tcolourVals[i] = \"#\" + colourVals[i];\n\t\n\t\tcontainer = getObj(\"gct\" + i);\n\n\t\tcontainer.value = colourVals[i];\n\t}\n}\n\nfunction getGisColours() {\t\n\tvar i;\n\tcolourVals = getObj(\"currentGISColours\").value.split(\"#\");\n\t\n\tcolourVals.shift();\n\t\n\tfor (i = 0; i < colourVals.length; i++) {\n\t\tcolourVals[i] = \"#\" + colourVals[i];\n\t\n\t\tcontainer = getObj(\"gisCol\" + i);\n\n\t\tcontainer.value = colourVals[i];\n\t}\n}\n\nfunction onChangePrivateWatermark() {\n\tvar imgPreview = getObj('privateWatermarkPreview');\n\tvar imgInput = getObj('privateWatermarkImgId');\n\n\tif (imgPreview == null || imgInput == null) {\n\t\treturn;\n\t}\n\t\n\tvar imgId = imgInput.value;\n\n\tif (imgId == \"\") {\n\t\timgPreview.src = \"images/blank.png\";\n\t\thideDiv(\"privateWatermarkPositionDiv\");\n      hideDiv('privateWatermarkSizeDiv');\n\t} else {\n\t\timgPreview.src = 'MIImage.i4?imageId=' + imgId + '&thumbSize=THUMB_SCALE_100x100';\n");
      out.write("\t\tshowDiv(\"privateWatermarkPositionDiv\");\n      showDiv('privateWatermarkSizeDiv');\n\t}\n}\n\n\nfunction onChangePublicWatermark() {\n\tvar imgPreview = getObj('publicWatermarkPreview');\n\tvar imgInput = getObj('publicWatermarkImgId');\n\n\tif (imgPreview == null || imgInput == null) {\n\t\treturn;\n\t}\n\t\n\tvar imgId = imgInput.value;\n\n\tif (imgId == \"\") {\n\t\timgPreview.src = \"images/blank.png\";\n\t\thideDiv(\"publicWatermarkPositionDiv\");\n      hideDiv('publicWatermarkSizeDiv');\n\t} else {\n\t\timgPreview.src = 'MIImage.i4?imageId=' + imgId + '&thumbSize=THUMB_SCALE_100x100';\n\t\tshowDiv(\"publicWatermarkPositionDiv\");\n      showDiv('publicWatermarkSizeDiv');\n\t}\n}\n\nfunction onChangeApprovedWatermark() {\n   var imgPreview = getObj('approvedWatermarkPreview');\n   var imgInput = getObj('approvedWatermarkImgId');\n\n   if (imgPreview == null || imgInput == null) {\n      return;\n   }\n   \n   var imgId = imgInput.value;\n\n   if (imgId == \"\") {\n      imgPreview.src = \"images/blank.png\";\n      hideDiv(\"approvedWatermarkPositionDiv\");\n      hideDiv('approvedWatermarkSizeDiv');\n");
      // Each toggle handler shows its option section when the state is 'on' and hides it
      // otherwise, then passes the change on to onToggleInput or onToggleSwitchInput.
      // onToggleGoogleApis only shows or hides its section. onMultiTimeAnimationToggle hides the
      // frequency section only for the value ONCE.
      out.write("   } else {\n      imgPreview.src = 'MIImage.i4?imageId=' + imgId + '&thumbSize=THUMB_SCALE_100x100';\n      showDiv(\"approvedWatermarkPositionDiv\");\n      showDiv('approvedWatermarkSizeDiv');\n   }\n}\n\nfunction onAnimatedChartLoadingToggle(property, state) {\n\tif (state == \"on\") {\n\t\tshowDiv(\"animatedChartLoadingOptions\");\n\t} else {\n\t\thideDiv(\"animatedChartLoadingOptions\");\n\t}\n\n\tonToggleInput(property, state);\n}\n\n\nfunction onMultiTimeAnimationToggle(property, leftValue, rightValue) {\n\tvar value = $(getObj(property)).val();\n\t\n\tif (value == \"ONCE\") {\n\t\thideDiv(\"animationFrequencyDiv\");\n\t} else {\n\t\tshowDiv(\"animationFrequencyDiv\");\n\t}\n\n\tonToggleSwitchInput(property, leftValue, rightValue);\t\n}\n\n\nfunction onToggleActiveCharts(property, state) {\n\tif (state == \"on\") {\n\t\tshowDiv(\"activeChartsOptionsDiv\");\n\t} else {\n\t\thideDiv(\"activeChartsOptionsDiv\");\n\t}\n\n\tonToggleInput(property, state);\n}\n\n\nfunction onToggleGoogleApis(property, state) {\n\tif (state == \"on\") {\n\t\tshowDiv(\"googleApisOptionsDiv\");\n\t} else {\n\t\thideDiv(\"googleApisOptionsDiv\");\n");
      // init sizes the wrapper, then keeps it sized on window resize and keeps the buttons placed
      // on content scroll. Clicking a section title closes every sibling configSection and toggles
      // its own, so at most one of those sections is open after a click.
      out.write("\t}\n}\n\n\nfunction onXShowGridlineToggle(property, state) {\n   if (state == \"on\") {\n      showDiv(\"xGridlineOptions\");\n   } else {\n      hideDiv(\"xGridlineOptions\");\n   }\n\n   onToggleInput(property, state);\n}\n\n\nfunction onYShowGridlineToggle(property, state) {\n   if (state == \"on\") {\n      showDiv(\"yGridlineOptions\");\n   } else {\n      hideDiv(\"yGridlineOptions\");\n   }\n\n   onToggleInput(property, state);\n}\n\nfunction onReportApprovalFlagToggle(property, state) {\n   if (state == \"on\") {\n      showDiv(\"approvalPersonOpt\");\n   } else {\n      hideDiv(\"approvalPersonOpt\");\n   }\n\n   onToggleInput(property, state);\n}\n\n\nvar ContentStylesUI = {\n\t\t\n\tinit: function() {\n\t\tthis.wrapperDiv = $(\"#configPageWrapper\");\n\t\tthis.contentDiv = $(\"#configPageMainContent\");\n\t\t\n\t\tthis.resizeWrapperDiv();\n        this.refreshActionButtonsPosition();\n\t\t\n\t\tvar self = this;\n\t\t$(window).resize(function() { self.updatePageLayout(); });\n        $(\"#configPageMainContent\").scroll(function() { self.refreshActionButtonsPosition(); });\n\n\t\t$(\"div.cfgSectionTitle\").click(function() {\n");
      out.write("\t\t\t$(this).parent().siblings(\"div.configSection\").each(function(idx, configSection) {\n\t\t\t\tcloseSection($(configSection));\n\t\t\t});\n\t\t\ttoggleSection($(this).parent());\n\t\t});\n\n\n");

	// The header and footer editor setup is written only for the REPORTSTYLES tab. It loads its
	// view and model through require, so it runs in that callback rather than inline in init.
	if ("REPORTSTYLES".equals(form.getTab())) {

      out.write("\n\t\trequire([\n\t\t\t\"js/backbone/view/HeaderSetupView\",\n\t\t\t\"js/backbone/model/YFModel\"\n\t\t], \n\t\tfunction(HeaderSetupView, YFModel) {\n\t\n\t\t\tvar optionsList = [\n\t\t\t\t{value: '{DATE}', description : \"mi.text.date\"},\n\t\t\t\t{value: '{PAGENO}', description : \"mi.text.page.number\"},\n\t\t\t\t{value: '{DESCRIPTION}', description : \"mi.text.description\"},\n\t\t\t\t{value: '{TITLE}', description : \"mi.text.title\"},\n\t\t\t\t{value: '{TIME}', description : \"mi.text.time\"},\n\t\t\t\t{value: '{SPACE}', description : \"mi.text.space\"},\n\t\t\t\t{value: '{NEWLINE}', description : \"mi.text.newline\"},\n\t\t\t\t{value: '{}', description : 'mi.text.text' },\n");

	// The LOGO placeholder is offered only when the form's config map holds a non-null ORGLOGODOC
	// entry.
	if(form.getConfigMap().get("ORGLOGODOC") != null) {

      out.write("\n\t\t\t\t{value: \"{LOGO}\", description : 'mi.text.company.logo' },\n");

	}

      out.write("\n\n");

		// The CLIENTLOGO placeholder depends on the primary org's CLIENTORGLOGOURL parameter in
		// the shared OrgCache instance, not on the form's config map.
		OrgCache orgCache = OrgCache.getInstance();

		if (orgCache.getOrgParm(form.getIpPrimaryOrg(), "CLIENTORGLOGOURL") != null) {
	
      out.write("\n\t{value: \"{CLIENTLOGO}\", description : 'mi.text.client.org.logo'}\n");

		}
	
      // HeaderFooterStyleModel copies the three named form fields into left, centre and right when
      // it is created. On each change it writes only the changed attributes back to their fields,
      // so the posted form carries the editor's values. The header and footer each get their own
      // model, bound to the HDR or FTR config keys, and both share one options list.
      out.write("\n\t\t\t];\n\n\t\t\tvar HeaderFooterStyleModel = YFModel.YFModel.extend({\n\t\t\t\tinitialize: function(attributes) {\n\t\t\t\t\tthis.leftProperty = attributes.leftProperty;\n\t\t\t\t\tthis.centreProperty = attributes.centreProperty;\n\t\t\t\t\tthis.rightProperty = attributes.rightProperty;\n\t\n\t\t\t\t\tthis.set(\"left\", $(getObj(this.leftProperty)).val());\n\t\t\t\t\tthis.set(\"centre\", $(getObj(this.centreProperty)).val());\n\t\t\t\t\tthis.set(\"right\", $(getObj(this.rightProperty)).val());\n\t\n\t\t\t\t\tthis.listenTo(this, \"change\", function() {\n\t\t\t\t\t\tvar changedAttrs = this.changedAttributes();\n\t\t\t\t\t\tfor (var attr in changedAttrs) {\n\t\t\t\t\t\t\tif (attr == \"left\") {\n\t\t\t\t\t\t\t\t$(getObj(this.leftProperty)).val(changedAttrs[attr]);\n\t\t\t\t\t\t\t} else if (attr == \"centre\") {\n\t\t\t\t\t\t\t\t$(getObj(this.centreProperty)).val(changedAttrs[attr]);\n\t\t\t\t\t\t\t} else if (attr == \"right\") {\n\t\t\t\t\t\t\t\t$(getObj(this.rightProperty)).val(changedAttrs[attr]);\n\t\t\t\t\t\t\t}\n\t\t\t\t\t\t}\n\t\t\t\t\t});\n\t\t\t\t}\n\t\t\t});\n\t\n\t\t\tvar headerStyleView = new HeaderSetupView({\n\t\t\t\tel: \"#headerStyle\",\n\t\t\t\tleftProperty : 'left',\n\t\t\t\tcentreProperty : 'centre',\n");
      out.write("\t\t\t\trightProperty : 'right',\n\t\t\t\toptionsList : optionsList,\n\t\t\t\tmodel: new HeaderFooterStyleModel({\n\t\t\t\t\tleftProperty: \"configMap(REPORTSTYLEFMTHDRLEFT)\",\n\t\t\t\t\tcentreProperty: \"configMap(REPORTSTYLEFMTHDRMID)\",\n\t\t\t\t\trightProperty: \"configMap(REPORTSTYLEFMTHDRRIGHT)\",\n\t\t\t\t}),\n\t\t\t\tuseImageManager : true\n\t\t\t});\n\t\t\t\n\t\t\tvar footerStyleView = new HeaderSetupView({\n\t\t\t\tel: \"#footerStyle\",\n\t\t\t\tleftProperty : 'left',\n\t\t\t\tcentreProperty : 'centre',\n\t\t\t\trightProperty : 'right',\n\t\t\t\toptionsList : optionsList,\n\t\t\t\tmodel : new HeaderFooterStyleModel({\n\t\t\t\t\tleftProperty: \"configMap(REPORTSTYLEFMTFTRLEFT)\",\n\t\t\t\t\tcentreProperty: \"configMap(REPORTSTYLEFMTFTRMID)\",\n\t\t\t\t\trightProperty: \"configMap(REPORTSTYLEFMTFTRRIGHT)\",\t\t\n\t\t\t\t}),\n\t\t\t\tuseImageManager : true\n\t\t\t});\n\t\t\t\n\t\t});\n");

	}
	
      // resizeWrapperDiv sets the wrapper height to the window height minus the wrapper's top
      // offset: a 900px window with the wrapper at 120px gives 780px. refreshActionButtonsPosition
      // sets the button row's top to the content's scroll offset so the row moves with scrolling.
      // init runs once the DOM is ready.
      out.write("\n\n\n\t},\n\n\tresizeWrapperDiv: function() {\n\t\tvar $window = $(window);\n\t\tvar top = this.wrapperDiv.offset().top;\n\t\tvar wh = $window.height();\n\t\tthis.wrapperDiv.css(\"height\", (wh - top) + 'px');\n\t},\n\n\tupdatePageLayout: function() {\n\t\tthis.resizeWrapperDiv();\n\t},\n   \n   refreshActionButtonsPosition: function() {\n      $(\".cfgActionButtons > .buttonRow\").css({ top: $(\"#configPageMainContent\").scrollTop() } );\n   }\n};\n\n$(function() {\n\n\tContentStylesUI.init();\n\n});");
    } catch (Throwable t) {
      // SkipPageException is passed over silently. Any other failure first clears whatever output
      // is still buffered and then goes to handlePageException.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every path, including the early returns taken when a message tag asks to skip the
      // page.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Borrows a MessageTag from the pool and writes the text for key mi.text.correctfields to the
   * page output. It returns true only when doEndTag answers SKIP_PAGE, and the handler goes back
   * to the pool on both paths.
   */
  private boolean _jspx_meth_bean_005fmessage_005f0(final javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    final org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_005fmessage_005f0 = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_005fmessage_005f0.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fmessage_005f0.setParent(null);
    _jspx_th_bean_005fmessage_005f0.setKey("mi.text.correctfields");
    _jspx_th_bean_005fmessage_005f0.doStartTag();
    if (_jspx_th_bean_005fmessage_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_005fmessage_005f0);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_005fmessage_005f0);
    return false;
  }

  /**
   * Works like the first message helper, but for key mi.text.correctfields2, the text placed after
   * the missing fields in the alert.
   */
  private boolean _jspx_meth_bean_005fmessage_005f1(final javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    final org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_005fmessage_005f1 = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_005fmessage_005f1.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fmessage_005f1.setParent(null);
    _jspx_th_bean_005fmessage_005f1.setKey("mi.text.correctfields2");
    _jspx_th_bean_005fmessage_005f1.doStartTag();
    if (_jspx_th_bean_005fmessage_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_005fmessage_005f1);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_005fmessage_005f1);
    return false;
  }
}
