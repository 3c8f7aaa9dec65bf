/*
 * Renders one table row for a single prompt parameter of a report, selected by the request's index
 * parameter. _jspService picks the report wrapper from the session form and works out where
 * prompts are placed and what text describes the parameter. It then writes either a stacked layout
 * for LEFT or RIGHT placement or a one-row, three-cell layout for any other placement. The input
 * control itself comes from the app:promptparameter tag. Two helpers run that tag, and they share
 * a single handler pool created in _jspInit and released in _jspDestroy.
 */
package com.brinorix.jsp.includes;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportFieldTemplateBean;
import com.brinorix.mi.data.ReportFilterBean;
import com.brinorix.mi.data.ReportFormatBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.util.PromptParamTag;
import com.brinorix.mi.util.TranslationCache;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.util.OrgCache;
import com.brinorix.util.UtilString;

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
 * Display prompting parameter
 *
 */
public final class MIReportFilterParameter_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  private static final String cvsId = "$Id: MIReportFilterParameter.jsp,v 1.11 2014/07/08 00:23:38 devuser Exp $";
  private static java.util.List _jspx_dependants;

  /**
   * Shared by both helpers because both set the same attributes, rwb and parameter.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_promptparameter_rwb_parameter_nobody;

  public Object getDependants() {
    return _jspx_dependants;
  }

  public void _jspInit() {
    _jspx_tagPool_app_promptparameter_rwb_parameter_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    _jspx_tagPool_app_promptparameter_rwb_parameter_nobody.release();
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
      // The arguments mean no error page, a session is required, and an 8192-byte auto-flushing
      // buffer. The session is therefore present when SessionData and MIForm are read from it.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");

      SessionBean sb = (SessionBean)session.getAttribute("SessionData");
      MIForm form = (MIForm)session.getAttribute("MIForm");

      OrgCache oc = OrgCache.getInstance();
      TranslationCache tc = TranslationCache.getInstance(sb);
      
      ReportWrapperBean rwb = null;
      // Uses the form's rwb only when it has a header whose report id equals the displayed report
      // id by value; otherwise it falls back to getCurrentRwb. For example, display id 12 against
      // header id 15 picks the current wrapper.
      Integer reportId = form.getDisplayReportId();
      if (form.getRwb() != null && form.getRwb().getReportHeader() != null && reportId.equals(form.getRwb().getReportHeader().getReportId()))
        rwb = form.getRwb();
      else
        rwb = form.getCurrentRwb();
      
      java.util.ArrayList<ReportFilterBean> parameterFilters = rwb.getParamPromptFilters();
      rwb.getPromptFilters();
      // index is a position in the parameter-prompt filter list. A missing or non-numeric value
      // makes parseInt throw, and a position outside the list makes get throw; both end in the
      // catch block below.
      int index = Integer.parseInt(request.getParameter("index"));
      ReportFilterBean rfb = parameterFilters.get(index);

      // Placement resolves in up to three steps: the report's mapped format, then the organisation
      // parameter FILTERLOCATION when that format is blank or DEFAULT, then TOP. For example, a
      // blank format with an org value of RIGHT gives RIGHT, while a format of TOP never consults
      // the org.
      String promptLoc = rwb.getMappedFormat("REPORT||PROMPTFILTERDISPLAY");
      if (promptLoc == null || promptLoc.trim().length() == 0)
        promptLoc = "DEFAULT";

      if ("DEFAULT".equals(promptLoc)) {
        promptLoc = oc.getOrgParm(form.getIpOrg(), "FILTERLOCATION");
        if (promptLoc == null || promptLoc.trim().length() == 0)
          promptLoc = "TOP";
      }

      // The match is exact and case-sensitive, so only LEFT and RIGHT select the stacked layout;
      // TOP and every other value use the wide layout.
      boolean shortStyle = "LEFT".equals(promptLoc) || "RIGHT".equals(promptLoc);
      
      // The text comes from a non-blank DESCRIPTION format for this filter if there is one, and
      // otherwise from the translated view field name of the filter's field template. It becomes
      // an empty string when neither yields text, so it is never null when written.
      String paramdesc = null;
      ReportFormatBean frmb = rwb.getFormatForParamFilter(rfb.getFilterId(), "DESCRIPTION");
      ReportFieldTemplateBean rftb = rwb.getTemplateForParamFilter(rfb.getFilterId());
      if (frmb != null && frmb.getDescription() != null && frmb.getDescription().trim().length() > 0)
        paramdesc = frmb.getDescription();
      else if (rftb != null)
        paramdesc = tc.getViewFieldName(rwb.getReportView().getPublishUUID(), rftb.getFieldTemplateId(), rftb.getShortDescription());
      if (paramdesc == null)
        paramdesc = "";

      // Stacked layout for side placement, with the description above the prompt control in a
      // nested table.
      if (shortStyle) {

        // Row and cell ids embed the filter id: filter 7 gives rptFilter7Row and rptFilter7Desc.
        // The hidden field paramFilterShortDesc7 carries the same description, passed through
        // UtilString.makeHtmlSafe like the visible text.
        out.write("\n  <tr id=\"rptFilter");
        out.print(rfb.getFilterId());
        out.write("Row\">\n    <td class=\"i4tabledatafilter2\">\n      <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"100%\">\n        <tr>\n          <td class=\"i4tabledatafilter2\" id=\"rptFilter");
        out.print(rfb.getFilterId());
        out.write("Desc\">\n            ");
        out.print(UtilString.makeHtmlSafe(paramdesc));
        out.write("\n            <input type=\"hidden\" name=\"paramFilterShortDesc");
        out.print(rfb.getFilterId());
        out.write("\" value=\"");
        out.print(UtilString.makeHtmlSafe(paramdesc));
        out.write("\" />\n          </td>\n        </tr>\n        <tr>\n          <td class=\"i4tabledatafilter2\">\n            ");
        if (_jspx_meth_app_promptParameter_0(rwb, rfb, _jspx_page_context))
          return;
        out.write("\n          </td>\n        </tr>\n      </table>\n    </td>\n  </tr>\n");
      }
      else {

        // Wide layout on a single row: a 134-pixel description cell, a 10-pixel spacer, then the
        // 321-pixel control cell, with the same ids and hidden field as the stacked form.
        out.write("\n  <tr id=\"rptFilter");
        out.print(rfb.getFilterId());
        out.write("Row\" >\n    <td width=\"134\" class=\"i4tabledatafilter2\" id=\"rptFilter");
        out.print(rfb.getFilterId());
        out.write("Desc\">\n      ");
        out.print(UtilString.makeHtmlSafe(paramdesc));
        out.write("\n      <input type=\"hidden\" name=\"paramFilterShortDesc");
        out.print(rfb.getFilterId());
        out.write("\" value=\"");
        out.print(UtilString.makeHtmlSafe(paramdesc));
        out.write("\" />\n    </td>\n    <td class=\"i4tabledatafilter2\" align=\"center\" width=\"10\"></td>\n    <td width=\"321\" class=\"i4tabledatafilter2\">\n      ");
        if (_jspx_meth_app_promptParameter_1(rwb, rfb, _jspx_page_context))
          return;
        out.write("\n    </td>\n  </tr>\n");

      }

      out.write('\n');
      out.write('\n');
    } catch (Throwable t) {
      // SkipPageException ends output without error handling. Any other throwable first clears the
      // buffered, unflushed output, and then the page context handles it.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Runs app:promptparameter for the stacked layout with the chosen wrapper and filter. After
   * putting the handler back in the pool, it returns true only if doEndTag asked to skip the rest
   * of the page.
   */
  private boolean _jspx_meth_app_promptParameter_0(ReportWrapperBean rwb, ReportFilterBean rfb, PageContext _jspx_page_context)
          throws Throwable {
    //  app:promptparameter
    PromptParamTag _jspx_th_app_promptParameter_0 = (PromptParamTag) _jspx_tagPool_app_promptparameter_rwb_parameter_nobody.get(PromptParamTag.class);
    _jspx_th_app_promptParameter_0.setPageContext(_jspx_page_context);
    _jspx_th_app_promptParameter_0.setParent(null);
    _jspx_th_app_promptParameter_0.setRwb(rwb);
    _jspx_th_app_promptParameter_0.setParameter(rfb);
    _jspx_th_app_promptParameter_0.doStartTag();
    if (_jspx_th_app_promptParameter_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_app_promptparameter_rwb_parameter_nobody.reuse(_jspx_th_app_promptParameter_0);
      return true;
    }
    _jspx_tagPool_app_promptparameter_rwb_parameter_nobody.reuse(_jspx_th_app_promptParameter_0);
    return false;
  }

  /**
   * Same tag and return rule as the stacked-layout helper, but called from the wide-layout branch.
   * It borrows from and returns to the same pool.
   */
  private boolean _jspx_meth_app_promptParameter_1(ReportWrapperBean rwb, ReportFilterBean rfb, PageContext _jspx_page_context)
          throws Throwable {
    //  app:promptparameter
    PromptParamTag _jspx_th_app_promptParameter_1 = (PromptParamTag) _jspx_tagPool_app_promptparameter_rwb_parameter_nobody.get(PromptParamTag.class);
    _jspx_th_app_promptParameter_1.setPageContext(_jspx_page_context);
    _jspx_th_app_promptParameter_1.setParent(null);
    _jspx_th_app_promptParameter_1.setRwb(rwb);
    _jspx_th_app_promptParameter_1.setParameter(rfb);
    _jspx_th_app_promptParameter_1.doStartTag();
    if (_jspx_th_app_promptParameter_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_app_promptparameter_rwb_parameter_nobody.reuse(_jspx_th_app_promptParameter_1);
      return true;
    }
    _jspx_tagPool_app_promptparameter_rwb_parameter_nobody.reuse(_jspx_th_app_promptParameter_1);
    return false;
  }
}
