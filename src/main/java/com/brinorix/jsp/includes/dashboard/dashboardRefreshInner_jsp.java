/*
 * Renders the HTML fragment for a dashboard tab's report refresh settings, using the MIForm held
 * in the session and the selectedReportId request parameter. _jspService checks the current tab's
 * subtabs and then writes one of three things: a no-reports message, a prompt to pick a report, or
 * the refresh settings for the chosen report. Those settings hold an on/off toggle and a frequency
 * text box, each bound to a mapped format entry of the current tab through a key built from the
 * tab's group id and the report id. Each message or form tag is written by its own private helper,
 * which borrows a handler from a pool that _jspInit creates and _jspDestroy releases. A helper
 * returns true when its tag asks to skip the rest of the page, and _jspService then stops.
 */
package com.brinorix.jsp.includes.dashboard;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportGroupBean;
import com.brinorix.mi.data.ReportGroupEntityBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.web.form.DashboardTabForm;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.util.Const;

import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

public final class dashboardRefreshInner_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Not assigned anywhere in this class, so getDependants returns null.
   */
  private static java.util.List _jspx_dependants;

  public Object getDependants() {
    return _jspx_dependants;
  }

  /**
   * One pool per distinct tag and attribute set, so the message tag with arg0 gets its own pool
   * apart from the plain key form.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_message_key;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_message_key_arg0;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_reports_toggleInput;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_text;

  /**
   * Creates the pools before any request is served; every helper below calls get on one of these
   * fields, so they must exist first.
   */
  public void _jspInit() {
    _jspx_tagPool_bean_message_key = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_message_key_arg0 = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_reports_toggleInput = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_text = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the handlers held by each pool when the servlet is taken out of service.
   */
  public void _jspDestroy() {
    _jspx_tagPool_bean_message_key.release();
    _jspx_tagPool_bean_message_key_arg0.release();
    _jspx_tagPool_reports_toggleInput.release();
    _jspx_tagPool_html_text.release();
  }

  /**
   * The output has an order of checks: return at once if there is no current tab, then test
   * whether any subtab has reports, then whether a report is selected, and only then build the
   * settings for that report.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.http.HttpSession session = null;
    javax.servlet.jsp.JspWriter out = null;
    JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;


    try {
      _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // Arguments are no error page URL, a session required, an 8192-character buffer and
      // autoflush on; the session is needed because both beans below are read from session
      // attributes.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n\n\n\n\n\n\n\n\n");
      //  We need the SessionBean
      SessionBean sb = (SessionBean)session.getAttribute("SessionData");
      // The same attribute name, MIForm, is what the toggle and text tags are given further down,
      // so the inputs they render read their values from this session form.
      MIForm miForm = (MIForm)session.getAttribute("MIForm");

	DashboardTabForm currentTab = miForm.getCurrentTab();
	// The return happens inside the try, so the finally block still releases the page context, and
	// the response holds only the newlines already written.
	if ( currentTab == null ) return;
	Integer selectedReportId = null;
	Integer selectedSubtabId = null;
	
	try{
		// Integer.parseInt throws for a missing (null) or non-numeric parameter; the catch
		// swallows it and the id stays null, which later selects the pick-a-report prompt.
		selectedReportId = Integer.parseInt(request.getParameter("selectedReportId"));
	}catch(Exception E){}
	
	try{
		selectedSubtabId = Integer.parseInt(request.getParameter("selectedSubtabId"));
	}catch(Exception E){}
	
	String property = null;
	String name = null;
	String value = null;
	
	boolean hasReports = false;
	// Stops at the first subtab whose entity list is non-empty; if the tab has no subtabs, or
	// every list is empty, hasReports stays false.
	List<ReportGroupBean> subtabList = currentTab.getSubtabMapAsList();
	for (ReportGroupBean subtabRgb : subtabList) {
		List<ReportGroupEntityBean> rgeList = currentTab.getEntityList(subtabRgb.getGroupId());
		if (rgeList.size()>0) {
			hasReports = true;
			break;
		}
	}

      out.write("\n<div id=\"dashboardRefreshSettingsDetailsDiv\">\n\t");
 // The no-reports check comes first, so even a request with a valid selectedReportId gets only
 // this message when the tab holds no report entities.
 if(!hasReports){ 
      out.write("\n\t\t<div class=\"formatSelectionRequiredText\">");
      if (_jspx_meth_bean_message_key_0(_jspx_page_context))
        return;
      out.write("</div>\n\t");
 }else if(selectedReportId == null || Const.ZERO.equals(selectedReportId)){ 
      // Reached when reports exist but selectedReportId is null, from a missing or unparseable
      // parameter, or equals Const.ZERO; the user is asked to select a report.
      out.write("\n\t\t\t<div class=\"formatSelectionRequiredText\">");
      if (_jspx_meth_bean_message_key_5(_jspx_page_context))
        return;
      out.write("</div>\n\t");

	}
	else{	
		// Looks up the entity for the chosen report and then the report wrapper for that entity;
		// the wrapper supplies the report name for the heading below.
		ReportGroupEntityBean rge = currentTab.getEntityForReport(selectedReportId);
		ReportWrapperBean rwb = currentTab.getReportForEntity(rge);

      out.write("\n\t\t<div class=\"i4bodytextgreylarge lightGreyTableHeading\" style=\"border-top:none;\">\n\t\t\t");
      // Writes the heading message with the selected report's name as its argument.
      if (_jspx_meth_bean_message_key_arg0_0(rwb, _jspx_page_context))
        return;
      out.write("\n\t\t</div>\n\t\n\t\t<div id=\"subtabRefreshSection\" class=\"whiteTableHeading\">\n\t\t\t<div class=\"i4bodytextgreymedium\">");
      if (_jspx_meth_bean_message_key_1(_jspx_page_context))
        return;
      out.write("</div>\n\t\t\t\t<div class=\"analyticParent\">\n\t\t\t\t\t<div class=\"analyticHolderDiv\">\n\t\t\t\t\t");
 
						//	Grab the items to be refreshed
					String formatKey = "REPORTGROUP|"+currentTab.getRgb().getGroupId()+"|REPORT|"+selectedReportId+"|REFRESHREPORT";
					// For group id 7 and report 42 the key is
					// REPORTGROUP|7|REPORT|42|REFRESHREPORT; the stored value drives which on/off
					// text and whether the frequency section start visible.
					String isRefreshReport = currentTab.getMappedFormat(formatKey);

      out.write("\n         \t\t\t\t<div class=\"analyticLeftSide\" style=\"white-space:normal; width:400px;\">\n          \t\t\t\t\t<div ");
      // The on text is visible only when the stored value is exactly "true"; a null or any other
      // value adds display:none.
      out.print(isRefreshReport != null && "true".equals(isRefreshReport)?"":"style=\"display:none;\"");
      out.write(" id=\"dashboardReportRefreshOnText\">\n          \t\t\t\t\t\t");
      if (_jspx_meth_bean_message_key_2(_jspx_page_context))
        return;
      out.write("\n          \t\t\t\t\t</div>\n          \t\t\t\t\t<div ");
      // The off text is hidden when the value is non-null, non-empty and not "false"; for "true"
      // it is hidden, while for null, empty or "false" it shows, so those three read as off.
      out.print(isRefreshReport != null && !"".equals(isRefreshReport) && !"false".equals(isRefreshReport)?"style=\"display:none;\"":"");
      out.write(" id=\"dashboardReportRefreshOffText\">\n          \t\t\t\t\t\t");
      if (_jspx_meth_bean_message_key_3(_jspx_page_context))
        return;
      out.write("\n          \t\t\t\t\t</div>\n          \t\t\t\t</div>\n          \t\t\t");
						// Turns the key into a nested mapped property path, e.g.
						// currentTab.mappedFormat(REPORTGROUP|7|REPORT|42|REFRESHREPORT), which
						// the form tags resolve against MIForm.
						property = "currentTab.mappedFormat("+formatKey+")";
      out.write("\n\t\t\t\t\t<div class=\"analyticRightSide\" style=\"width:150px;\">\n\t\t\t\t\t\t<input type=\"hidden\" id=\"refreshReportsToggleOnOffHiddenProperty\" value=\"");
      // The same path goes into a hidden input so it is available in the page next to the toggle.
      out.print(property);
      out.write("\" />\n\t       \t\t\t\t");
      // The toggle is given this path and the toggleMessagesDashboardRefresh callback name; its id
      // refreshReportsToggleOnOff is fixed, so only one such toggle should be on a page.
      if (_jspx_meth_reports_toggleInput_0(property, _jspx_page_context))
        return;
      out.write("\n\t       \t\t\t</div>\n            \t</div>\n\t\t\t</div>\n\t\t</div>\n\t\t\n\t\t<div id=\"subtabRefreshFrequencySection\" class=\"whiteTableHeading\" ");
      // Uses the same exact "true" test as the on text, so the frequency section and the on text
      // are shown or hidden together.
      out.print("true".equals(isRefreshReport)?"":"style=\"display:none;\"");
      out.write(">\n\t\t\t<div class=\"i4bodytextgreymedium\">");
      if (_jspx_meth_bean_message_key_4(_jspx_page_context))
        return;
      out.write("</div>\n\t\t\t\t<div class=\"analyticParent\">\n\t\t\t\t\t<div class=\"analyticHolderDiv\">\n         \t\t\t\t<div class=\"analyticLeftSide\" style=\"white-space:normal; width:400px;\">\n          \t\t\t\t\t");
      if (_jspx_meth_bean_message_key_6(_jspx_page_context))
        return;
      out.write("\n          \t\t\t\t</div>\n\t\t\t\t\t<div class=\"analyticRightSide\" style=\"width:150px;\">\n\t\t\t\t\t\t");
				// Reuses formatKey and property for the frequency entry, so the REFRESHREPORT path
				// must already have been written to the hidden input and toggle above.
				formatKey = "REPORTGROUP|"+currentTab.getRgb().getGroupId()+"|REPORT|"+selectedReportId+"|REFRESHREPORTFREQUENCY";
				property = "currentTab.mappedFormat("+formatKey+")";
				
				// Adds the report id to the element id, e.g. refreshReportFrequencyInput42, so
				// each report's frequency box gets its own id.
				String id = "refreshReportFrequencyInput"+selectedReportId;
      out.write("\n\t\t\t\t\t\t");
      if (_jspx_meth_html_text_0(id, property, _jspx_page_context))
        return;
      out.write("\n\t\t         \t</div>    \n            \t</div>\n\t\t\t</div>\n\t\t</div>\n\t");
} 
      out.write("\n</div>");
    } catch (Throwable t) {
      // SkipPageException means a tag ended the page on purpose and is not reported; anything else
      // goes to the page context's error handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Clears output still in the buffer, if the writer has one, so that partial markup is not
        // sent ahead of the error handling.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Runs on every path, including the early returns, so the page context is always handed back
      // once a factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Each message helper follows the same pattern: take a handler from the pool, set page context,
   * no parent and the key, run start and end tag, and return it to the pool on both outcomes.
   */
  private boolean _jspx_meth_bean_message_key_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_bean_message_key_0 = (com.brinorix.tag.MessageTag) _jspx_tagPool_bean_message_key.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_bean_message_key_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_key_0.setParent(null);
    _jspx_th_bean_message_key_0.setKey("mi.text.dashboard.noreports.msg");
    _jspx_th_bean_message_key_0.doStartTag();
    // A SKIP_PAGE result makes the helper return true, and _jspService then returns without
    // writing the rest of the fragment.
    if (_jspx_th_bean_message_key_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_key_0);
      return true;
    }
    // Handing the handler back to the pool lets later requests reuse it; skipping this would leave
    // the handler out of the pool.
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_key_0);
    return false;
  }

  private boolean _jspx_meth_bean_message_key_1(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_bean_message_key_1 = (com.brinorix.tag.MessageTag) _jspx_tagPool_bean_message_key.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_bean_message_key_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_key_1.setParent(null);
    _jspx_th_bean_message_key_1.setKey("mi.text.dashboard.report.refresh");
    _jspx_th_bean_message_key_1.doStartTag();
    if (_jspx_th_bean_message_key_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_key_1);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_key_1);
    return false;
  }

  private boolean _jspx_meth_bean_message_key_2(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_bean_message_key_2 = (com.brinorix.tag.MessageTag) _jspx_tagPool_bean_message_key.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_bean_message_key_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_key_2.setParent(null);
    _jspx_th_bean_message_key_2.setKey("mi.text.dashboard.report.refresh.on");
    _jspx_th_bean_message_key_2.doStartTag();
    if (_jspx_th_bean_message_key_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_key_2);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_key_2);
    return false;
  }

  private boolean _jspx_meth_bean_message_key_3(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_bean_message_key_3 = (com.brinorix.tag.MessageTag) _jspx_tagPool_bean_message_key.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_bean_message_key_3.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_key_3.setParent(null);
    _jspx_th_bean_message_key_3.setKey("mi.text.dashboard.report.refresh.off");
    _jspx_th_bean_message_key_3.doStartTag();
    if (_jspx_th_bean_message_key_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_key_3);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_key_3);
    return false;
  }

  /**
   * Renders the on/off toggle bound to the given property path of the MIForm bean, with the same
   * pool and skip-page handling as the message helpers.
   */
  private boolean _jspx_meth_reports_toggleInput_0(String property, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:toggleinput
    com.brinorix.tag.ToggleInputTag _jspx_th_reports_toggleInput_0 = (com.brinorix.tag.ToggleInputTag) _jspx_tagPool_reports_toggleInput.get(com.brinorix.tag.ToggleInputTag.class);
    _jspx_th_reports_toggleInput_0.setPageContext(_jspx_page_context);
    _jspx_th_reports_toggleInput_0.setParent(null);
    _jspx_th_reports_toggleInput_0.setForm("MIForm");
    _jspx_th_reports_toggleInput_0.setStyleId("refreshReportsToggleOnOff");
    // The property is the mapped format path built in _jspService, so the toggle's state comes
    // from and goes back to that one mapped entry.
    _jspx_th_reports_toggleInput_0.setProperty(property);
    _jspx_th_reports_toggleInput_0.setCallback("toggleMessagesDashboardRefresh");
    _jspx_th_reports_toggleInput_0.doStartTag();
    if (_jspx_th_reports_toggleInput_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_reports_toggleInput.reuse(_jspx_th_reports_toggleInput_0);
      return true;
    }
    _jspx_tagPool_reports_toggleInput.reuse(_jspx_th_reports_toggleInput_0);
    return false;
  }

  private boolean _jspx_meth_bean_message_key_4(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_bean_message_key_4 = (com.brinorix.tag.MessageTag) _jspx_tagPool_bean_message_key.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_bean_message_key_4.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_key_4.setParent(null);
    _jspx_th_bean_message_key_4.setKey("mi.text.dashboard.report.refresh.frequency");
    _jspx_th_bean_message_key_4.doStartTag();
    if (_jspx_th_bean_message_key_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_key_4);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_key_4);
    return false;
  }

  private boolean _jspx_meth_bean_message_key_5(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_bean_message_key_5 = (com.brinorix.tag.MessageTag) _jspx_tagPool_bean_message_key.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_bean_message_key_5.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_key_5.setParent(null);
    _jspx_th_bean_message_key_5.setKey("mi.text.dashboard.refresh.message");
    _jspx_th_bean_message_key_5.doStartTag();
    if (_jspx_th_bean_message_key_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_key_5);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_key_5);
    return false;
  }

  /**
   * Draws from the separate arg0 pool because this tag also sets arg0; rwb must be non-null, as
   * its report header is read before the tag runs.
   */
  private boolean _jspx_meth_bean_message_key_arg0_0(ReportWrapperBean rwb, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_bean_message_key_arg0_0 = (com.brinorix.tag.MessageTag) _jspx_tagPool_bean_message_key_arg0.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_bean_message_key_arg0_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_key_arg0_0.setParent(null);
    _jspx_th_bean_message_key_arg0_0.setKey("mi.text.dashboard.refresh.report");
    // The report's name fills the message's first argument, so the heading names the selected
    // report.
    _jspx_th_bean_message_key_arg0_0.setArg0(rwb.getReportHeader().getReportName());
    _jspx_th_bean_message_key_arg0_0.doStartTag();
    if (_jspx_th_bean_message_key_arg0_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_arg0.reuse(_jspx_th_bean_message_key_arg0_0);
      return true;
    }
    _jspx_tagPool_bean_message_key_arg0.reuse(_jspx_th_bean_message_key_arg0_0);
    return false;
  }

  private boolean _jspx_meth_bean_message_key_6(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_bean_message_key_6 = (com.brinorix.tag.MessageTag) _jspx_tagPool_bean_message_key.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_bean_message_key_6.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_key_6.setParent(null);
    _jspx_th_bean_message_key_6.setKey("mi.text.dashboard.report.refresh.frequency.msg");
    _jspx_th_bean_message_key_6.doStartTag();
    if (_jspx_th_bean_message_key_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_key_6);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_key_6);
    return false;
  }

  /**
   * Renders a Struts text input whose id and bound property are passed in from _jspService, so the
   * same helper serves any report id.
   */
  private boolean _jspx_meth_html_text_0(String id, String property, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  html:text
    org.apache.struts.taglib.html.TextTag _jspx_th_html_text_0 = (org.apache.struts.taglib.html.TextTag) _jspx_tagPool_html_text.get(org.apache.struts.taglib.html.TextTag.class);
    _jspx_th_html_text_0.setPageContext(_jspx_page_context);
    _jspx_th_html_text_0.setParent(null);
    _jspx_th_html_text_0.setStyleId(id);
    // Struts reads this nested mapped property from the bean named below to fill the input's
    // value, and uses the same path as the field name when the form is posted.
    _jspx_th_html_text_0.setProperty(property);
    _jspx_th_html_text_0.setStyleClass("broadcastInput");
    _jspx_th_html_text_0.setStyle("width:60px;");
    // Looks up the form bean by the name MIForm, which matches the session attribute read at the
    // top of _jspService.
    _jspx_th_html_text_0.setName("MIForm");
    _jspx_th_html_text_0.doStartTag();
    if (_jspx_th_html_text_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_html_text.reuse(_jspx_th_html_text_0);
      return true;
    }
    _jspx_tagPool_html_text.reuse(_jspx_th_html_text_0);
    return false;
  }
}
