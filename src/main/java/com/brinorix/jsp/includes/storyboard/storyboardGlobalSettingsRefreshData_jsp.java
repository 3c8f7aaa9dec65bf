/*
 * Renders the "refresh data" panel of a storyboard's global settings as an HTML fragment. It walks
 * every slide in the session form's storyboard and collects the reports whose REPORT component
 * points at a snapshot that still exists for that report. It then lists those reports as
 * checkboxes, each carrying report, snapshot instance, slide and component ids in its value.
 * Labels and buttons come from pooled tag handlers that _jspInit creates and _jspDestroy releases.
 * Each tag helper returns true when its tag asks to skip the page, and _jspService then stops
 * writing; with no qualifying report a notice replaces the list and the refresh button is left
 * out.
 */
package com.brinorix.jsp.includes.storyboard;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportInstanceBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.data.SlidePropertyBean;
import com.brinorix.mi.util.SlideComponentObject;
import com.brinorix.mi.util.SlideObject;
import com.brinorix.mi.util.TranslationCache;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.report.ReportContext;
import com.brinorix.util.UtilString;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public final class storyboardGlobalSettingsRefreshData_jsp extends org.apache.jasper.runtime.HttpJspBase
implements org.apache.jasper.runtime.JspSourceDependent {

	private static java.util.List<String> _jspxDependants;

	public Object getDependants() {
		return _jspxDependants;
	}

	/**
	 * One handler pool per distinct tag and attribute set; both app:button tags need their own
	 * pool because only one of them sets highlight.
	 */
	private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_message_key;
	private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_message_key;
	private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_multibox_value_property_name;
	private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_button_styleId_onclick_key_highlight;
	private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_button_styleId_key_onclick;

	/**
	 * Pools must exist before any request reaches _jspService, since the tag helpers take handlers
	 * from them without a null check.
	 */
	public void _jspInit() {
		_jspx_tagPool_app_message_key = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_bean_message_key = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_html_multibox_value_property_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_app_button_styleId_onclick_key_highlight = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_app_button_styleId_key_onclick = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	}

	/**
	 * Returns every pooled handler on shutdown; a pool added to _jspInit needs a matching release
	 * here.
	 */
	public void _jspDestroy() {
		_jspx_tagPool_app_message_key.release();
		_jspx_tagPool_bean_message_key.release();
		_jspx_tagPool_html_multibox_value_property_name.release();
		_jspx_tagPool_app_button_styleId_onclick_key_highlight.release();
		_jspx_tagPool_app_button_styleId_key_onclick.release();
	}

	public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws java.io.IOException, ServletException {

		javax.servlet.jsp.JspFactory _jspxFactory = null;
		javax.servlet.jsp.PageContext pageContext = null;
		javax.servlet.http.HttpSession session = null;
		javax.servlet.jsp.JspWriter out = null;
		javax.servlet.jsp.JspWriter _jspx_out = null;
		javax.servlet.jsp.PageContext _jspx_page_context = null;


		try {
			_jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
			// The content type is set before the page context is built, so the writer it creates
			// encodes UTF-8.
			response.setContentType("text/html; charset=UTF-8");
			// Arguments ask for no error page, a session (created if absent), an 8192-character
			// buffer and auto-flush, so session below is never null.
			pageContext = _jspxFactory.getPageContext(this, request, response,
					null, true, 8192, true);
			_jspx_page_context = pageContext;
			pageContext.getServletContext();
			pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;

			out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");

	// Both attributes must already be in the session; the slide loop dereferences form straight
	// away.
	SessionBean sb = (SessionBean)session.getAttribute("SessionData");
	MIForm form = (MIForm)session.getAttribute("MIForm");
	
	
	TranslationCache tc = TranslationCache.getInstance(sb);
	
	// snapshotReports holds the ids of reports with a usable snapshot, and snapShotMap maps the
	// same id to "instanceId|slideId|componentId" for building checkbox values.
	ArrayList<Integer> snapshotReports = new ArrayList<>();
	HashMap<Integer,String> snapShotMap = new HashMap<>();
	
	// The label lets the inner snapshot loop jump straight to the next slide once the configured
	// snapshot is found.
	slides:
		for(SlideObject slide : form.getSso().getSlides()) {
			// only REPORT component
			SlideComponentObject sco = slide.getSlideComponentObject("REPORT");
			if(sco != null) {
				// type snapshot
				SlidePropertyBean spb = sco.getComponentProperty("REPORTTYPE");
				if(spb != null && "SNAPSHOT".equals(spb.getFormatValue())) {
					// get snapshots
					List<ReportInstanceBean> snapshots = ((ReportContext)sco.getContent()).getReport().getSnapshots();
					SlidePropertyBean spb2 = sco.getComponentProperty("REPORTTYPEID");
					// REPORTTYPEID holds the chosen snapshot's instance id as text; it is parsed
					// so it can be compared with each snapshot's Integer id.
					Integer reportInstanceId = Integer.parseInt(spb2.getFormatValue());
					
					for(ReportInstanceBean rib : snapshots) {
						// is the snapshot that the report has set to use?
						if(reportInstanceId.equals(rib.getReportInstanceId())) {
							// mark report as available
							snapshotReports.add(spb.getFormatLevelId());
							// The id stored comes from the REPORTTYPE property's format level id,
							// which the second loop compares with report ids; if two slides use
							// the same report, the list gets it twice and the map keeps the later
							// slide's entry. Example: REPORTTYPEID "345" on slide 7, component 3
							// stores "345|7|3".
							snapShotMap.put(spb.getFormatLevelId(), spb2.getFormatValue()+"|"+slide.getSlideId()+"|"+sco.getComponentId());
							continue slides;
						}
					}
				}
				
			}
		}
	

      out.write("\n<div id=\"globalSettingRefreshDiv\" style=\"height: 100%; overflow: auto;\">\n\t<div class=\"globalSettingTitle\">");
      // Each helper writes one message; a true result means the tag returned SKIP_PAGE, so the
      // rest of the page is dropped.
      if (_jspx_meth_app_message_0(_jspx_page_context))
        return;
      out.write("</div>\n\t<div class=\"globalSettingText\" style=\"padding-bottom:15px;\">");
      if (_jspx_meth_app_message_1(_jspx_page_context))
        return;
      out.write("</div>\n\t<div class=\"globalSettingSubTitle\">");
      if (_jspx_meth_app_message_2(_jspx_page_context))
        return;
      out.write("</div>\n\t\n\t");
 // An empty list means no slide had a usable snapshot, so only the notice is shown.
 if(snapshotReports == null || snapshotReports.size() == 0) {
      out.write("\n\t\t<div class=\"globalSettingText\" style=\"padding-top:15px;\">\n\t\t\t");
      if (_jspx_meth_bean_message_0(_jspx_page_context))
        return;
      out.write("\n\t\t</div>\n\t");
 
	}	
	else {
      out.write("\n\t\n\t\t<div style=\"padding-bottom: 10px;\">\n\t\t<div class=\"globalSettingText\" style=\"padding-bottom:15px;\">");
      if (_jspx_meth_app_message_3(_jspx_page_context))
        return;
      out.write(":</div>\n\n\t\t\t\t\t\n\t\t");

			// Iterating the storyboard's reports rather than snapshotReports shows each report
			// once per entry in getReports, in that order, even when several slides share it.
			for(ReportWrapperBean rwb : form.getSso().getReports()) {
				// only reports with a usable snapshot on a slide
				if(snapshotReports.contains(rwb.getReportHeader().getReportId())) {
					// The display name is looked up through the translation cache with the
					// report's publish UUID, with the header's own name passed along.
					String reportName = tc.getReportName(rwb.getReportHeader().getPublishUUID(), rwb.getReportHeader().getReportName());
					// Value is the report id joined to the map entry; for report 12 with "345|7|3"
					// stored it becomes "12|345|7|3".
					String value = rwb.getReportHeader().getReportId().toString()+"|"+snapShotMap.get(rwb.getReportHeader().getReportId());
					
		
      out.write("\n\t\t\t\t<div class=\"i4bodytext\">\n\t\t\t\t\t");

      // The Struts multibox renders a checkbox bound to MIForm's chk property with this value,
      // checked when chk already holds the same value.
      org.apache.struts.taglib.html.MultiboxTag _jspx_th_html_multibox_0 = (org.apache.struts.taglib.html.MultiboxTag) _jspx_tagPool_html_multibox_value_property_name.get(org.apache.struts.taglib.html.MultiboxTag.class);
      _jspx_th_html_multibox_0.setPageContext(_jspx_page_context);
      _jspx_th_html_multibox_0.setParent(null);
      _jspx_th_html_multibox_0.setName("MIForm");
      _jspx_th_html_multibox_0.setProperty("chk");
      _jspx_th_html_multibox_0.setValue(value);
      _jspx_th_html_multibox_0.doStartTag();
      // The handler goes back to the pool on both paths, so a SKIP_PAGE does not leak it.
      if (_jspx_th_html_multibox_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_html_multibox_value_property_name.reuse(_jspx_th_html_multibox_0);
        return;
      }
      _jspx_tagPool_html_multibox_value_property_name.reuse(_jspx_th_html_multibox_0);
      out.write(' ');
      // The name is passed through xmlEscape before it is written into the markup.
      out.print( UtilString.xmlEscape(reportName, false) );
      out.write("\n\t\t\t\t</div>\n\t\t\t");

				}
			}
		
      out.write("\n\t\t</div>\n\t");
}
      out.write("\n\t\n\t<table width=\"100%\">\n\t\t<tr>\n\t\t\t<td align=\"right\">\n\t\t\t\t<table cellpadding=\"2\" cellspacing=\"0\" border=\"0\">\n\t\t\t\t\t<tr>\n\t\t\t\t\t\t<td class=\"i4bodytext\">\n\t\t\t\t\t\t\t");

			// An optional status text left on the form is shown beside the buttons only when it
			// holds more than whitespace.
			String message = form.getAjaxMessage();
			
      out.write("\n\t\t\t\t\t\t\t");
if(message != null && message.trim().length() > 0) {
      out.write("\n\t\t\t\t\t\t\t\t<div id=\"ajaxMessage\">\n\t\t\t\t\t\t\t\t\t");
      out.print(message);
      out.write("\n\t\t\t\t\t\t\t\t</div>\n\t\t\t\t\t\t\t");
}
      out.write("\n\t\t\t\t\t\t</td>\n\t\t\t\t\t\t");
// The refresh button is offered only when there is at least one report to refresh; the close
// button below is always written.
if(snapshotReports != null && snapshotReports.size() > 0) {
      out.write("\n\t\t\t\t\t\t<td>\n\t\t\t\t\t\t\t");
      if (_jspx_meth_app_button_0(_jspx_page_context))
        return;
      out.write("\n\t\t\t\t\t\t</td>\n\t\t\t\t\t\t");
}	
      out.write("\n\t\t\t\t\t\t<td>\n\t\t\t\t\t\t\t");
      if (_jspx_meth_app_button_1(_jspx_page_context))
        return;
      out.write("\n\t\t\t\t\t\t</td>\n\t\t\t\t\t</tr>\n\t\t\t\t</table>\n\t\t\t</td>\n\t\t</tr>\n\t</table>\n\t\n</div>");
    } catch (Throwable t) {
      // SkipPageException just ends the page; any other error discards the buffered output and
      // goes to the container's page exception handling.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every path, including the early returns, so the page context always goes back to
      // the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes the panel title; same pattern as the other helpers: borrow a handler, set page context
   * and key, run it, return it to the pool, and report whether the page should stop.
   */
  private boolean _jspx_meth_app_message_0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_0 = (com.brinorix.tag.MessageTag) _jspx_tagPool_app_message_key.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_0.setPageContext(_jspx_page_context);
    _jspx_th_app_message_0.setParent(null);
    _jspx_th_app_message_0.setKey("mi.text.refreshdata");
    _jspx_th_app_message_0.doStartTag();
    if (_jspx_th_app_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key.reuse(_jspx_th_app_message_0);
      return true;
    }
    _jspx_tagPool_app_message_key.reuse(_jspx_th_app_message_0);
    return false;
  }

  private boolean _jspx_meth_app_message_1(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_1 = (com.brinorix.tag.MessageTag) _jspx_tagPool_app_message_key.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_1.setPageContext(_jspx_page_context);
    _jspx_th_app_message_1.setParent(null);
    _jspx_th_app_message_1.setKey("mi.text.refreshdata.storyboard");
    _jspx_th_app_message_1.doStartTag();
    if (_jspx_th_app_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key.reuse(_jspx_th_app_message_1);
      return true;
    }
    _jspx_tagPool_app_message_key.reuse(_jspx_th_app_message_1);
    return false;
  }

  private boolean _jspx_meth_app_message_2(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_2 = (com.brinorix.tag.MessageTag) _jspx_tagPool_app_message_key.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_2.setPageContext(_jspx_page_context);
    _jspx_th_app_message_2.setParent(null);
    _jspx_th_app_message_2.setKey("mi.text.reports");
    _jspx_th_app_message_2.doStartTag();
    if (_jspx_th_app_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key.reuse(_jspx_th_app_message_2);
      return true;
    }
    _jspx_tagPool_app_message_key.reuse(_jspx_th_app_message_2);
    return false;
  }

  /**
   * Uses the Struts bean:message tag instead of app:message, so it draws on its own handler pool.
   */
  private boolean _jspx_meth_bean_message_0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mi.text.storyboard.nosnapshots.msg");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_0);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_0);
    return false;
  }

  private boolean _jspx_meth_app_message_3(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_3 = (com.brinorix.tag.MessageTag) _jspx_tagPool_app_message_key.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_3.setPageContext(_jspx_page_context);
    _jspx_th_app_message_3.setParent(null);
    _jspx_th_app_message_3.setKey("mi.text.refreshdata.storyboard.choose");
    _jspx_th_app_message_3.doStartTag();
    if (_jspx_th_app_message_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key.reuse(_jspx_th_app_message_3);
      return true;
    }
    _jspx_tagPool_app_message_key.reuse(_jspx_th_app_message_3);
    return false;
  }

  /**
   * Refresh button, highlighted, whose click calls StoryboardTopMenu.regenerateSnapShots() in the
   * browser; its styleId gives it a fixed element id.
   */
  private boolean _jspx_meth_app_button_0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:button
    com.brinorix.tag.ButtonTag _jspx_th_app_button_0 = (com.brinorix.tag.ButtonTag) _jspx_tagPool_app_button_styleId_onclick_key_highlight.get(com.brinorix.tag.ButtonTag.class);
    _jspx_th_app_button_0.setPageContext(_jspx_page_context);
    _jspx_th_app_button_0.setParent(null);
    _jspx_th_app_button_0.setKey("mi.text.refresh");
    _jspx_th_app_button_0.setStyleId("storyboardGlobalSettingsSave");
    _jspx_th_app_button_0.setOnclick("StoryboardTopMenu.regenerateSnapShots()");
    _jspx_th_app_button_0.setHighlight(true);
    _jspx_th_app_button_0.doStartTag();
    if (_jspx_th_app_button_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_button_styleId_onclick_key_highlight.reuse(_jspx_th_app_button_0);
      return true;
    }
    _jspx_tagPool_app_button_styleId_onclick_key_highlight.reuse(_jspx_th_app_button_0);
    return false;
  }

  /**
   * Close button whose click hides the storyboardGlobalSettings element through hideDiv.
   */
  private boolean _jspx_meth_app_button_1(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:button
    com.brinorix.tag.ButtonTag _jspx_th_app_button_1 = (com.brinorix.tag.ButtonTag) _jspx_tagPool_app_button_styleId_key_onclick.get(com.brinorix.tag.ButtonTag.class);
    _jspx_th_app_button_1.setPageContext(_jspx_page_context);
    _jspx_th_app_button_1.setParent(null);
    _jspx_th_app_button_1.setKey("mi.text.close");
    _jspx_th_app_button_1.setStyleId("storyboardGlobalSettingsClose");
    _jspx_th_app_button_1.setOnclick("hideDiv('storyboardGlobalSettings')");
    _jspx_th_app_button_1.doStartTag();
    if (_jspx_th_app_button_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_button_styleId_key_onclick.reuse(_jspx_th_app_button_1);
      return true;
    }
    _jspx_tagPool_app_button_styleId_key_onclick.reuse(_jspx_th_app_button_1);
    return false;
  }
}
