/*
 * Renders the footer of a dashboard filter-values popup. It reads a pipe-delimited key from the
 * request, finds the report and prompt filter it names in the session form's current dashboard
 * tab, and marks the form's checkboxes for the offered options that match the filter's current
 * value. It then writes an empty values container and a Select button whose onclick passes the
 * escaped key back to FilterProcessor.filterValuePopupSelect. The button tag pool is created in
 * _jspInit, borrowed from on each request and released in _jspDestroy.
 */
package com.brinorix.jsp.includes;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportGroupFormatBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.process.MIReportProcess;
import com.brinorix.mi.process.ReportFilterProcess;
import com.brinorix.mi.util.PromptFilter;
import com.brinorix.mi.web.form.DashboardTabForm;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.tag.ButtonTag;
import com.brinorix.util.KeyValuePair;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

public final class MIDashFilterValues_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  private static final String cvsId = "$Id: MIDashFilterValues.jsp,v 1.10 2014/07/08 00:23:32 devuser Exp $";
  private static java.util.List _jspx_dependants;

  public Object getDependants() {
    return _jspx_dependants;
  }

  /**
   * Pool of ButtonTag handlers; the button helper takes one per request and hands it back with
   * reuse on both of its return paths.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jsp_tagPool_hof_button_onclick_key_highlight_styleId_nobody;

  public void _jspInit() {
    _jsp_tagPool_hof_button_onclick_key_highlight_styleId_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    _jsp_tagPool_hof_button_onclick_key_highlight_styleId_nobody.release();
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // Session enabled, 8192-byte buffer, autoflush on; buffering is what lets the catch block
      // clear partial output before an error page.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");

  // The form is read before the key is checked, and getCurrentTab is called on it whatever the
  // request holds.
  SessionBean sb = (SessionBean) session.getAttribute("SessionData");
  MIForm form = (MIForm) session.getAttribute("MIForm");
  DashboardTabForm dtf = form.getCurrentTab();

  String key = request.getParameter("key");
  String[] arr;
  ReportWrapperBean rwb;
  PromptFilter pf;
  String desc;
  ReportGroupFormatBean rgfb;
  List<KeyValuePair<String>> kvpList;
  Map<String, KeyValuePair<String>> kvpMap;
  
  // A missing or blank key ends the page with only the leading newlines written.
  if (key == null || key.trim().length() == 0) {
    return;
  }
  
  // The -1 limit keeps trailing empty fields; "x|12|FILTER|7" splits to four parts, giving report
  // id 12 and filter id 7, and any third field other than FILTER ends the page.
  arr = key.split("\\|", -1);
  if (! "FILTER".equals(arr[2])) {
    return;
  }

  rwb = dtf.getReport(Integer.valueOf(arr[1]));
  pf = MIReportProcess.getPromptFilter(rwb, Integer.valueOf(arr[3]), sb);
  desc = pf.getDescription();
  
  // A report-level DESCRIPTION format for this filter replaces the filter's own description only
  // when its value is non-blank.
  rgfb = dtf.getFormatBean("REPORT", rwb.getReportHeader().getReportId(), "FILTER", pf.getFilterId(), "DESCRIPTION");
  if (rgfb != null && rgfb.getFormatValue() != null && rgfb.getFormatValue().trim().length() > 0) {
    desc = rgfb.getFormatValue();
  }
  
  // Earlier checkbox marks are cleared so that only the options found below end up checked.
  form.setChk(null);
  kvpList = MIReportProcess.getPromptFilterOptions(rwb, pf, sb, false, false);
  // Options indexed by key for membership tests; if two options share a key the later one wins.
  kvpMap = new HashMap<String, KeyValuePair<String>>();
  for (KeyValuePair<String> kvp : kvpList) {
    kvpMap.put(kvp.getKey(), kvp);
  }
  
  // For a list filter each stored element is checked only if it is among the offered options, so
  // stored A,C against options A,B checks only A; a single value is checked only when it is
  // non-blank and offered.
  if (pf.isList()) {
    for (String str : ReportFilterProcess.getFilterListElements(pf.getValue1())) {
      if (kvpMap.containsKey(str)) { 
        form.setChk(str, true);
      }
    }
  }
  else if (pf.getValue1() != null && pf.getValue1().trim().length() > 0 &&  kvpMap.containsKey(pf.getValue1())) {
    form.setChk(pf.getValue1(), true);
  }
  
  
      out.write("\n\n<!-- Container for the filter values -->\n<div id=\"DashPopupFilterValuesContainer\" style=\"height: 328px;\">\n</div>\n\n<table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"100%\">\n  <tr>\n    <td class=\"i4bodytext\" align=\"right\">\n    ");
 
    // key is placed inside a quoted JavaScript string within an HTML attribute
    String safeKey = key.replace("\\", "\\\\").replace("'", "\\'").replace("\"", "\\x22");
    String onclick = new StringBuilder("FilterProcessor.filterValuePopupSelect('").append(safeKey).append("');").toString();
    
      out.write("\n    \t");
      // True means the tag asked to skip the rest of the page, so nothing more is written.
      if (_jspx_meth_hof_button_0(_jspx_page_context, onclick))
        return;
      out.write("\n    </td>\n  </tr>\n</table>\n\n");
    } catch (Throwable t) {
      // SkipPageException ends the page quietly; any other error discards buffered output and is
      // passed to the page's error handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // The page context is released whether the page finished, returned early or failed.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Sets up a pooled button with label key mi.text.select, the given onclick, highlighting and
   * element id selectButton, and returns true only when doEndTag asks to skip the page.
   */
  private boolean _jspx_meth_hof_button_0(PageContext _jspx_page_context, String onclick)
          throws Throwable {
    //  app:button
    ButtonTag _jspx_th_hof_button_0 = (ButtonTag) _jsp_tagPool_hof_button_onclick_key_highlight_styleId_nobody.get(ButtonTag.class);
    _jspx_th_hof_button_0.setPageContext(_jspx_page_context);
    _jspx_th_hof_button_0.setParent(null);
    _jspx_th_hof_button_0.setKey("mi.text.select");
    _jspx_th_hof_button_0.setOnclick(onclick);
    _jspx_th_hof_button_0.setHighlight(true);
    _jspx_th_hof_button_0.setStyleId("selectButton");
    int _jspx_eval_hof_button_0 = _jspx_th_hof_button_0.doStartTag();
    if (_jspx_th_hof_button_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jsp_tagPool_hof_button_onclick_key_highlight_styleId_nobody.reuse(_jspx_th_hof_button_0);
      return true;
    }
    _jsp_tagPool_hof_button_onclick_key_highlight_styleId_nobody.reuse(_jspx_th_hof_button_0);
    return false;
  }
}
