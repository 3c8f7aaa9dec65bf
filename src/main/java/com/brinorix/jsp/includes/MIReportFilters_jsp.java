/*
 * Renders the filter panel of an MI report as an HTML fragment, driven by the SessionData and
 * MIForm beans held in the HTTP session. _jspService picks the report wrapper and stops early in
 * several cases: the last run is a snapshot, no filter is visible, drill filters are hidden, or a
 * co-displayed parent has not run. Otherwise it resolves the panel position, table width,
 * apply-bar location and button style from report formats and an organisation parameter. It writes
 * a title bar, optional apply bars, and one include of MIReportFilterParameter.jsp per parameter
 * filter and of MIReportFilter.jsp per prompt filter, passing each position as the index request
 * parameter. Struts html:hidden and bean:message tags come from two handler pools that _jspInit
 * creates and _jspDestroy releases; every tag helper returns true when its tag asks to skip the
 * page, and the caller then returns at once.
 */
package com.brinorix.jsp.includes;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportFilterBean;
import com.brinorix.mi.data.ReportFormatBean;
import com.brinorix.mi.data.ReportHeaderBean;
import com.brinorix.mi.data.ReportViewLevelFilterBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.process.MIViewProcess;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.util.OrgCache;
import com.brinorix.util.UtilComparator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.MessageTag;
import org.apache.struts.taglib.html.HiddenTag;

/**
 * Servlet for the filter panel; the pools below are per instance and shared by every request this
 * instance serves.
 */
public final class MIReportFilters_jsp extends HttpJspBase
        implements JspSourceDependent {

	private static final String cvsId = "$Id: MIReportFilters.jsp,v 1.45 2014/12/03 02:05:03 devuser Exp $";

    private static java.util.List dependants;

    /**
     * Hands the static dependants list to the JSP container through JspSourceDependent.
     */
    public Object getDependants() {
        return dependants;
    }

	  /**
	   * Pool of Struts MessageTag handlers, borrowed and returned by each writeMessageN helper.
	   */
	  private TagHandlerPool messageTagPool;

	  /**
	   * Pool of Struts HiddenTag handlers, used only by writeHiddenFilterState.
	   */
	  private TagHandlerPool hiddenTagPool;

	  /**
	   * Both pools must exist before the first request, because every tag helper calls get on them
	   * without a null check.
	   */
	  public void _jspInit() {
	    hiddenTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
	    messageTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
	  }

	  /**
	   * Releases the pooled tag handlers when the servlet is taken out of service; no helper can
	   * run after this.
	   */
	  public void _jspDestroy() {
	    hiddenTagPool.release();
	    messageTagPool.release();
	  }

    /**
     * Builds the panel in one pass; each return inside the try still runs the finally block, so
     * the page context is released on every exit.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
          throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        HttpSession session = null;
        JspWriter out = null;
        JspWriter _jspx_out = null;
        javax.servlet.jsp.PageContext _jspx_page_context = null;

        try {
            _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
            // The content type is set before the page context is obtained, so the writer it
            // creates uses UTF-8.
            response.setContentType("text/html; charset=UTF-8");
            // Requests a session-bound page context with an 8192-byte buffer and autoflush on; the
            // buffer lets the catch block clear partial output on error.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            _jspx_page_context = pageContext;
            pageContext.getServletContext();
            pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;
            // These newlines are sent even when a later early return produces no panel.
            out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");

    // If the MIForm attribute is missing, the form dereference below throws, and the catch block
    // passes that to handlePageException.
    SessionBean sb = (SessionBean) session.getAttribute("SessionData");
    MIForm form = (MIForm) session.getAttribute("MIForm");
    OrgCache oc = OrgCache.getInstance();

    ReportWrapperBean rwb = null;
    Integer reportId = form.getDisplayReportId();

    // Uses form.getRwb() only when it exists, has a header and its report id equals the display
    // report id; e.g. display id 12 against a header id of 7 falls back to getCurrentRwb().
    if (!(form.getRwb() != null && form.getRwb().getReportHeader() != null && reportId.equals(form.getRwb().getReportHeader().getReportId()))) {
        rwb = form.getCurrentRwb();
    } else rwb = form.getRwb();

    // A snapshot run shows no filters, so the page ends after the leading newlines with no panel
    // markup.
    if (rwb.getLastRunInstance() != null && "SNAPSHOT".equals(rwb.getLastRunInstance().getReportStatusCode())) return; // no filters
    ReportHeaderBean rhb = rwb.getReportHeader();
    // All four flags compare the same action family code, so at most one of them is true; jasper
    // and birt change the column layout and block allap, and ssrs hides the refresh link.
    boolean jasper = "JASPER".equals(rhb.getActionFamilyCode());
    boolean birt = "BIRT".equals(rhb.getActionFamilyCode());
    boolean sql = "SQL".equals(rhb.getActionFamilyCode());
    boolean ssrs = "SSRS".equals(rhb.getActionFamilyCode());
    boolean storedproc = rwb.isStoredProcedure();

    // Parameter filters and prompt filters are rendered as two separate tables, each by its own
    // included page.
    ArrayList<ReportFilterBean> parameterFilters = rwb.getParamPromptFilters();
    List<ReportFilterBean> promptFilters = rwb.getPromptFiltersExcludingLinkedToSubQueries();

    // may not be any params/filters
    if (parameterFilters == null) parameterFilters = new ArrayList<ReportFilterBean>();
    if (promptFilters == null) promptFilters = new ArrayList<ReportFilterBean>();
    // Sorts the prompt list in place by its SortOrder property, so the index passed to each
    // MIReportFilter.jsp include is the position in this sorted order.
    Collections.sort(promptFilters, new UtilComparator("SortOrder"));

    // check to see if any of the filters are displayed
    boolean showFilters = false;
    // Set when at least one prompt filter has refreshable cached or query values that this user
    // may refresh.
    boolean filterRefresh = false;
    // Set when any prompt filter allows prompting on a non-Jasper, non-BIRT report; it adds a
    // Prompt header column and is passed to every prompt-filter include.
    boolean allap = false ;

    if (promptFilters.size() > 0 || parameterFilters.size() > 0) {
        // One visible parameter filter is enough to show the panel, so this loop stops at the
        // first one that is not child-hidden.
        for (ReportFilterBean rfb : parameterFilters) {
            if (!rfb.getChildHidden()) {
                showFilters = true;
                break;
            }
        }
        ReportFormatBean frmb = null;
        String fPrompt = null;
        String fValues = null;
        // This loop does not break, because allap and filterRefresh depend on every prompt filter,
        // not just on the first visible one.
        for (ReportFilterBean rfb : promptFilters) {
            if (!rfb.getChildHidden()) showFilters = true;
            if (!jasper && !birt
                && rwb.isAllowPrompt(rfb.getFilterId())) allap = true;

            // A missing FILTERPROMPT or FILTERVALUES format gives a null code, which matches none
            // of the constants in the refresh test.
            frmb = rwb.getFormatForFilter(rfb.getFilterId(), "FILTERPROMPT");
            fPrompt = (frmb == null) ? null : frmb.getFormatCode();
            frmb = rwb.getFormatForFilter(rfb.getFilterId(), "FILTERVALUES");
            fValues = (frmb == null) ? null : frmb.getFormatCode();
            // view level filters can only be refreshed by users with edit access to the view
            if ((("DROPDOWN".equals(fPrompt) &&
                ("CACHED_ONDEMAND".equals(fValues) ||
                 "CACHED"         .equals(fValues) ||
                 "QUERY"          .equals(fValues) ||
                 "QUERY_ONDEMAND" .equals(fValues))) ||
                (("NUMERIC_SLIDER".equals(fPrompt) ||
                  "NUMERIC_RANGE" .equals(fPrompt)) &&
                 "QUERY"           .equals(fValues))) &&
                (!ReportViewLevelFilterBean.isViewLevelFilter(rfb) ||
                 MIViewProcess.hasEditAccessForView(rwb.getReportView(), sb))) {
                // Reached for a DROPDOWN prompt with CACHED, CACHED_ONDEMAND, QUERY or
                // QUERY_ONDEMAND values, or a NUMERIC_SLIDER or NUMERIC_RANGE prompt with QUERY
                // values; e.g. DROPDOWN with CACHED on a view-level filter stays false unless the
                // session user can edit the view.
                filterRefresh = true;
            }

        }
    }

	// do not show the filter panel if they are all hidden
	if (!showFilters) return;

    // no refresh link if the FILTERREFRESH format is SCHEDULED
    if (filterRefresh) {
        // The report-level format is looked up only after at least one filter has qualified for
        // refresh.
        ReportFormatBean frmb = rwb.getReportFormat("REPORT", null, "FILTERREFRESH");
        if (frmb != null && "SCHEDULED".equals(frmb.getFormatCode())) filterRefresh = false;
    }

    // Hides the panel when the user returned from a dashboard drill and the report sets
    // TITLE||HIDEDRILLFILTERS to TRUE, or when the run failed because a tabbed co-display parent
    // was not run.
    if ((form.getReturnToEntry() == MIForm.EntryPoint.DASHDRILL &&
        "TRUE".equals(rwb.getMappedFormat("TITLE||HIDEDRILLFILTERS")))
        || rwb.getRunError() == ReportWrapperBean.RunError.RUN_TABBED_CODISPLAY_PARENT_NOT_RUN) {
            return;
    }

    // The location resolves in steps. A blank report format means DEFAULT, DEFAULT defers to the
    // organisation's FILTERLOCATION parameter, and a blank parameter means TOP. E.g. no report
    // format and an org value of LEFT gives LEFT.
    String promptLoc = rwb.getMappedFormat("REPORT||PROMPTFILTERDISPLAY");
    if (promptLoc == null || promptLoc.trim().length() == 0) promptLoc = "DEFAULT";
    if ("DEFAULT".equals(promptLoc)) {
        promptLoc = oc.getOrgParm(form.getIpOrg(), "FILTERLOCATION");
        if (promptLoc == null || promptLoc.trim().length() == 0) promptLoc = "TOP";
    }
    // LEFT or RIGHT selects the narrow layout: 250-wide tables, the parameter-only title and no
    // column definitions for prompt filters.
    boolean shortStyle = "LEFT".equals(promptLoc) || "RIGHT".equals(promptLoc);
    String tblWidth = shortStyle ? "250" : "500";

    // applyLoc (BOTH,TOP,BOTTOM)
    String applyLoc = rwb.getMappedFormat("REPORT||PROMPTFILTERAPPLYLOCATION");
    // Any value other than BOTH or TOP, null included, becomes BOTTOM, so by default the apply bar
    // sits under the filters.
    if (!"BOTH".equals(applyLoc) && !"TOP".equals(applyLoc)) applyLoc = "BOTTOM";

    // Only the exact value FALSE switches to the plain text link; any other value, null included,
    // shows the image button.
    String applyButton = rwb.getMappedFormat("TITLE||APPLYBUTTON");


            out.write('\n');
            // Writes the MIForm filterState property as a hidden input before any panel markup.
            if (writeHiddenFilterState((PageContext) _jspx_page_context))
                return;
            // Writes the resolved location into the filterPosition hidden input.
            out.write("\n<input type=\"hidden\" id=\"filterPosition\" value = \"");
            out.print(promptLoc);
            out.write("\"/>\n\n<div id=\"filterDiv\" class=\"child\">\n<table>\n<tr><td>\n\n<table class=\"i4rptbuild_tbl_title\" width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n  <tr>\n");
            // With both kinds of filter, the wide layout uses the combined title and the narrow
            // layout uses the parameter-only title. The final else can only mean prompt filters
            // alone, because showFilters needs at least one non-empty list.
            if (parameterFilters.size() > 0 && promptFilters.size() > 0) {
                if (shortStyle) {
                    out.write("\n    <td>");
                    if (writeMessage0((PageContext) _jspx_page_context))
                        return;
                    out.write("</td>\n");
                 }
                 else {
                    out.write("\n    <td>");
                    if (writeMessage1((PageContext) _jspx_page_context))
                        return;
                    out.write("</td>\n");
                }
            }
            else if (parameterFilters.size() > 0) {
                out.write("\n    <td>");
                if (writeMessage2((PageContext) _jspx_page_context))
                    return;
                out.write("</td>\n");
            }
            else {
                out.write("\n    <td>");
                if (writeMessage3((PageContext) _jspx_page_context))
                    return;
                out.write("</td> \n");
            }
            // The minimise, maximise and close links call setFilters with the matching state name;
            // their alt texts are localised messages.
            out.write("\n    <td  align=\"right\" style=\"padding-right: 5px;\">\n      <span id=\"filterDataDiv-Minimised\"><a href=\"javascript:setFilters('MINIMISED');\" onMouseOut=\"MM_swapImgRestore()\" onMouseOver=\"MM_swapImage('rptFilterMin','','images/icon_minwin_over.gif',1)\"><img name=\"rptFilterMin\" border=\"0\" src=\"images/icon_minwin.gif\" alt=\"");
            if (writeMessage4((PageContext) _jspx_page_context))
                return;
            out.write("\" align=\"absmiddle\" /></a></span>\n      <span id=\"filterDataDiv-Maximised\"><a href=\"javascript:setFilters('MAXIMISED');\" onMouseOut=\"MM_swapImgRestore()\" onMouseOver=\"MM_swapImage('rptFilterMax','','images/icon_maxwin_over.gif',1)\"><img name=\"rptFilterMax\" border=\"0\" src=\"images/icon_maxwin.gif\" alt=\"");
            if (writeMessage5((PageContext) _jspx_page_context))
                return;
            out.write("\" align=\"absmiddle\" /></a></span>\n    </td>\n    <td width=\"25\" align=\"left\">\n      <a href=\"javascript:setFilters('CLOSED');\" onMouseOut=\"MM_swapImgRestore()\" onMouseOver=\"MM_swapImage('rptFilterClose','','images/icon_closewin_over.gif',1)\"><img name=\"rptFilterClose\" border=\"0\" src=\"images/icon_closewin.gif\" alt=\"");
            if (writeMessage6((PageContext) _jspx_page_context))
                return;
            out.write("\" align=\"absmiddle\" /></a>\n    </td>\n  </tr>\n</table>\n\n<div id=\"filterDataDiv\" class=\"child\">\n");

// Top apply bar, written when the apply location is TOP or BOTH.
if ("TOP".equals(applyLoc) || "BOTH".equals(applyLoc)) {

            out.write("\n\n<table class=\"i4tablefilter2\" border=\"0\" width=\"");
            out.print(tblWidth);
            out.write("\" cellspacing=\"0\" cellpadding=\"0\">\n  <tr>\n");

// Requires applyLoc to be exactly TOP, so with BOTH the refresh link appears only in the bottom
// bar; it also needs a role without DISABLECACHEDFILTERS and a non-SSRS report.
boolean cfdisplay = filterRefresh && "TOP".equals(applyLoc) && // label is only shown once
                    !sb.getCurrRole().hasFunction("DISABLECACHEDFILTERS") && !ssrs;
if (cfdisplay) {

            out.write("\n    <td class=\"i4tabledatafilter2\" style=\"padding: 2px 5px;\">\n      <img src=\"images/rpt_refresh_mini.gif\" alt=\"\" border=\"0\" align=\"absmiddle\" />\n      <a href=\"javascript:on_submit('refreshCachedFilters');\" class=\"i4bodytext\">");
            if (writeMessage7((PageContext) _jspx_page_context))
                return;
            out.write("</a>\n    </td>\n");
}

            out.write("\n    <td class=\"i4tabledatafilter2\" align=\"right\" style=\"padding-right: 5px; padding-top: 2px; padding-bottom: 2px;\">\n");

    // Text link form of the apply action, chosen when TITLE||APPLYBUTTON is FALSE.
    if ("FALSE".equals(applyButton)) {

            out.write("\n      <img src=\"images/rpt_update.gif\" alt=\"\" border=\"0\" align=\"absmiddle\" />\n      <a href=\"javascript:setFilter();\" class=\"i4bodytext\">");
            if (writeMessage8((PageContext) _jspx_page_context))
                return;
            out.write("</a>\n");

    }
    else {

            // Image form of the apply action; the image name filterGoTop keeps its rollover
            // separate from the bottom bar's image.
            out.write("\n      <a href=\"javascript:setFilter();\" onMouseOut=\"MM_swapImgRestore()\" onMouseOver=\"MM_swapImage('filterGoTop','','images/applyfilter_over.gif',1)\"><img name=\"filterGoTop\" border=\"0\" src=\"images/applyfilter.gif\" title=\"");
            if (writeMessage9((PageContext) _jspx_page_context))
                return;
            out.write("\" /></a>\n");

    }

            out.write("\n    </td>\n  </tr>\n</table>\n");
 } 
            // The parameter table is written only when there are parameter filters.
            if (parameterFilters.size() > 0) {

            out.write("\n\n<table class=\"i4tablefilter2\" width=\"");
            out.print(tblWidth);
            out.write("\" border=\"0\" cellspacing=\"1\" cellpadding=\"5\">\n");

// One include per parameter filter; the included page receives only its position in the list.
for (int i=0 ; i<parameterFilters.size() ; i++) {


            out.write('\n');
            // The target has no '?', so indexOf returns -1 and '?' is appended; for i = 0 the URL
            // is MIReportFilterParameter.jsp?index=0. The final false asks the include not to
            // flush the output first.
            org.apache.jasper.runtime.JspRuntimeLibrary
              .include(request, response,
                new StringBuilder()
                      .append("MIReportFilterParameter.jsp")
                      .append("MIReportFilterParameter.jsp".indexOf('?')>0?'&':'?')
                      .append(JspRuntimeLibrary.URLEncode("index", request.getCharacterEncoding()))
                      .append("=").append(JspRuntimeLibrary.URLEncode(String.valueOf(i), request.getCharacterEncoding()))
                      .toString(), out, false);
            out.write('\n');

}

            out.write("\n</table>\n");
}
            // The prompt table is written only when there are prompt filters.
            if (promptFilters.size() > 0) {

            out.write("\n<table class=\"i4tablefilter2\" width=\"");
            out.print(tblWidth);
            out.write("\" border=\"0\" cellspacing=\"1\" cellpadding=\"5\">\n");

    // Column widths are set only in the wide layout; the narrow layout leaves sizing to the
    // 250-wide table.
    if (!shortStyle) {
        // Jasper, BIRT and stored-procedure reports get fixed columns of 134, 10 and 335 and never
        // the Prompt column, because allap stays false for Jasper and BIRT.
        if (jasper || birt || storedproc) {

            out.write("\n  ");
            out.write("<col width=\"134\" />\n  <col width=\"10\" />\n  <col width=\"335\" />\n\n");
}
        else {
          // When some filter allows prompting, a spacer row sets the widths and puts the Prompt
          // label over a fourth, 50-wide column.
          if (allap) {


            out.write("\n    <tr>\n      <td class=\"i4tabledatafilter2\" width=\"134\">&nbsp;</td>\n      <td class=\"i4tabledatafilter2\" width=\"10\">&nbsp;</td>\n      <td class=\"i4tabledatafilter2\" width=\"259\">&nbsp;</td>\n      <td class=\"i4tabledatafilter2\" width=\"50\" align=\"center\">");
            if (writeMessage10((PageContext) _jspx_page_context))
                return;
            out.write("</td>\n    </tr>\n");

         } 
         else {

            out.write("\n    ");
            // Three columns of 144, 20 and 332 for other report types without prompting.
            out.write("<col width=\"144\" />\n    <col width=\"20\" />\n    <col width=\"332\" />\n\n");
         }

    }    
}
// For i = 2 with allap false, the include URL is MIReportFilter.jsp?index=2&allap=false.
for (int i=0 ; i<promptFilters.size() ; i++) {


            out.write('\n');
            org.apache.jasper.runtime.JspRuntimeLibrary
              .include(request, response,
                new StringBuilder()
                      .append("MIReportFilter.jsp")
                      .append("MIReportFilter.jsp".indexOf('?')>0?'&':'?')
                      .append(JspRuntimeLibrary.URLEncode("index", request.getCharacterEncoding()))
                      .append("=").append(JspRuntimeLibrary.URLEncode(String.valueOf(i), request.getCharacterEncoding()))
                      .append("&").append(JspRuntimeLibrary.URLEncode("allap", request.getCharacterEncoding()))
                      .append("=").append(JspRuntimeLibrary.URLEncode(String.valueOf(allap), request.getCharacterEncoding()))
                      .toString(), out, false);
            out.write('\n');

}

            out.write("\n</table>\n");
}
// Bottom apply bar, written for BOTTOM, which is also the default, or for BOTH; it spans 100%
// rather than tblWidth.
if ("BOTTOM".equals(applyLoc) || "BOTH".equals(applyLoc)) {

            out.write("\n<table class=\"i4tablefilter2\" border=\"0\" width=\"100%\" cellspacing=\"0\" cellpadding=\"0\">\n  <tr>\n");

// Unlike the top bar, this test ignores applyLoc, so the refresh link shows here for both BOTTOM
// and BOTH.
boolean cfdisplay = filterRefresh &&  // label is only shown once
                    !sb.getCurrRole().hasFunction("DISABLECACHEDFILTERS") && !ssrs;
if (cfdisplay) {

            out.write("\n    <td class=\"i4tabledatafilter2\" style=\"padding: 2px 5px;\">\n      <img src=\"images/rpt_refresh_mini.gif\" alt=\"\" border=\"0\" align=\"absmiddle\" />\n      <a href=\"javascript:on_submit('refreshCachedFilters');\" class=\"i4bodytext\">");
            if (writeMessage11((PageContext) _jspx_page_context))
                return;
            out.write("</a>\n    </td>\n");
}

            out.write("\n    <td class=\"i4tabledatafilter2\" align=\"right\" style=\"padding-right: 5px; padding-top: 2px; padding-bottom: 2px;\">\n");

    if ("FALSE".equals(applyButton)) {

            out.write("\n      <img src=\"images/rpt_update.gif\" alt=\"\" border=\"0\" align=\"absmiddle\" />\n      <a href=\"javascript:setFilter();\" class=\"i4bodytext\">");
            if (writeMessage12((PageContext) _jspx_page_context))
                return;
            out.write("</a>\n");

        }
        
        else {


            // The distinct image name filterGoBottom lets both apply buttons swap images
            // independently when both bars are shown.
            out.write("\n      <a href=\"javascript:setFilter();\" onMouseOut=\"MM_swapImgRestore()\" onMouseOver=\"MM_swapImage('filterGoBottom','','images/applyfilter_over.gif',1)\"><img name=\"filterGoBottom\" border=\"0\" src=\"images/applyfilter.gif\" title=\"");
            if (writeMessage13((PageContext) _jspx_page_context))
                return;
            out.write("\" /></a>\n");

        }

            out.write("\n    </td>\n  </tr>\n</table>\n");
}

            // Closes filterDataDiv, the outer table and filterDiv; this is reached only when no
            // early return happened.
            out.write("\n</div> <!-- filterDataDiv -->\n</td></tr>\n</table>\n</div> <!-- filterDiv -->\n\n");
        } catch (Throwable t) {
            // SkipPageException ends the page without error handling. Any other throwable clears
            // the buffered output, if there is a buffer, and goes to the page's error handling.
            if (!(t instanceof SkipPageException)) {
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (_jspx_page_context != null)
                    _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Runs on every exit from the try, including the early returns, and gives the page
            // context back to the factory.
            if (_jspxFactory != null)
                _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

    /**
     * Renders html:hidden bound to MIForm.filterState. It returns the handler to the pool on both
     * paths and returns true only when doEndTag asks to skip the rest of the page.
     */
    private boolean writeHiddenFilterState(javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        //  html:hidden
        HiddenTag _jspx_th_bean_005fparam_005f0 = (HiddenTag) hiddenTagPool.get(HiddenTag.class);
        _jspx_th_bean_005fparam_005f0.setPageContext(_jspx_page_context);
        _jspx_th_bean_005fparam_005f0.setParent(null);
        _jspx_th_bean_005fparam_005f0.setName("MIForm");
        _jspx_th_bean_005fparam_005f0.setProperty("filterState");
        int eval_bean_005fparam_005f0 = _jspx_th_bean_005fparam_005f0.doStartTag();
        if (_jspx_th_bean_005fparam_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            hiddenTagPool.reuse(_jspx_th_bean_005fparam_005f0);
            return true;
        }
        hiddenTagPool.reuse(_jspx_th_bean_005fparam_005f0);
        return false;
    }

    /**
     * Writes the mi.text.parameterlist message, used as the title for both filter kinds in the
     * narrow layout. This pattern of borrowing a tag, setting its key, running it, returning it to
     * the pool and reporting SKIP_PAGE repeats in every helper below.
     */
    private boolean writeMessage0(javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_005fmessage_005f0 = (MessageTag) messageTagPool.get(MessageTag.class);
        _jspx_th_bean_005fmessage_005f0.setPageContext(_jspx_page_context);
        _jspx_th_bean_005fmessage_005f0.setParent(null);
        _jspx_th_bean_005fmessage_005f0.setKey("mi.text.parameterlist");
        int _jspx_eval_bean_005fmessage_005f0 = _jspx_th_bean_005fmessage_005f0.doStartTag();
        if (_jspx_th_bean_005fmessage_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            messageTagPool.reuse(_jspx_th_bean_005fmessage_005f0);
            return true;
        }
        messageTagPool.reuse(_jspx_th_bean_005fmessage_005f0);
        return false;
    }

    /**
     * Writes the mi.text.parameterandfilterlist title, used when both filter kinds exist in the
     * wide layout.
     */
    private boolean writeMessage1(javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_005fmessage_005f1 = (MessageTag) messageTagPool.get(MessageTag.class);
        _jspx_th_bean_005fmessage_005f1.setPageContext(_jspx_page_context);
        _jspx_th_bean_005fmessage_005f1.setParent(null);
        _jspx_th_bean_005fmessage_005f1.setKey("mi.text.parameterandfilterlist");
        int _jspx_eval_bean_005fmessage_005f1 = _jspx_th_bean_005fmessage_005f1.doStartTag();
        if (_jspx_th_bean_005fmessage_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            messageTagPool.reuse(_jspx_th_bean_005fmessage_005f1);
            return true;
        }
        messageTagPool.reuse(_jspx_th_bean_005fmessage_005f1);
        return false;
    }

    /**
     * Writes mi.text.parameterlist as the title when only parameter filters exist; it uses the
     * same key as writeMessage0.
     */
    private boolean writeMessage2(javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_005fmessage_005f2 = (MessageTag) messageTagPool.get(MessageTag.class);
        _jspx_th_bean_005fmessage_005f2.setPageContext(_jspx_page_context);
        _jspx_th_bean_005fmessage_005f2.setParent(null);
        _jspx_th_bean_005fmessage_005f2.setKey("mi.text.parameterlist");
        int _jspx_eval_bean_005fmessage_005f2 = _jspx_th_bean_005fmessage_005f2.doStartTag();
        if (_jspx_th_bean_005fmessage_005f2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            messageTagPool.reuse(_jspx_th_bean_005fmessage_005f2);
            return true;
        }
        messageTagPool.reuse(_jspx_th_bean_005fmessage_005f2);
        return false;
    }

    /**
     * Writes the mi.text.filterlist title, used when only prompt filters exist.
     */
    private boolean writeMessage3(javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_005fmessage_005f3 = (MessageTag) messageTagPool.get(MessageTag.class);
        _jspx_th_bean_005fmessage_005f3.setPageContext(_jspx_page_context);
        _jspx_th_bean_005fmessage_005f3.setParent(null);
        _jspx_th_bean_005fmessage_005f3.setKey("mi.text.filterlist");
        int _jspx_eval_bean_005fmessage_005f3 = _jspx_th_bean_005fmessage_005f3.doStartTag();
        if (_jspx_th_bean_005fmessage_005f3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            messageTagPool.reuse(_jspx_th_bean_005fmessage_005f3);
            return true;
        }
        messageTagPool.reuse(_jspx_th_bean_005fmessage_005f3);
        return false;
    }

    /**
     * Writes mi.text.minimise as the alt text of the minimise icon.
     */
    private boolean writeMessage4(javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_005fmessage_005f4 = (MessageTag) messageTagPool.get(MessageTag.class);
        _jspx_th_bean_005fmessage_005f4.setPageContext(_jspx_page_context);
        _jspx_th_bean_005fmessage_005f4.setParent(null);
        _jspx_th_bean_005fmessage_005f4.setKey("mi.text.minimise");
        int _jspx_eval_bean_005fmessage_005f4 = _jspx_th_bean_005fmessage_005f4.doStartTag();
        if (_jspx_th_bean_005fmessage_005f4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            messageTagPool.reuse(_jspx_th_bean_005fmessage_005f4);
            return true;
        }
        messageTagPool.reuse(_jspx_th_bean_005fmessage_005f4);
        return false;
    }

    /**
     * Writes mi.text.maximise as the alt text of the maximise icon.
     */
    private boolean writeMessage5(javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_005fmessage_005f5 = (MessageTag) messageTagPool.get(MessageTag.class);
        _jspx_th_bean_005fmessage_005f5.setPageContext(_jspx_page_context);
        _jspx_th_bean_005fmessage_005f5.setParent(null);
        _jspx_th_bean_005fmessage_005f5.setKey("mi.text.maximise");
        int _jspx_eval_bean_005fmessage_005f5 = _jspx_th_bean_005fmessage_005f5.doStartTag();
        if (_jspx_th_bean_005fmessage_005f5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            messageTagPool.reuse(_jspx_th_bean_005fmessage_005f5);
            return true;
        }
        messageTagPool.reuse(_jspx_th_bean_005fmessage_005f5);
        return false;
    }

    /**
     * Writes mi.text.close as the alt text of the close icon.
     */
    private boolean writeMessage6(javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_005fmessage_005f6 = (MessageTag) messageTagPool.get(MessageTag.class);
        _jspx_th_bean_005fmessage_005f6.setPageContext(_jspx_page_context);
        _jspx_th_bean_005fmessage_005f6.setParent(null);
        _jspx_th_bean_005fmessage_005f6.setKey("mi.text.close");
        int _jspx_eval_bean_005fmessage_005f6 = _jspx_th_bean_005fmessage_005f6.doStartTag();
        if (_jspx_th_bean_005fmessage_005f6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            messageTagPool.reuse(_jspx_th_bean_005fmessage_005f6);
            return true;
        }
        messageTagPool.reuse(_jspx_th_bean_005fmessage_005f6);
        return false;
    }

    /**
     * Writes the refresh-cached-filters link text for the top bar.
     */
    private boolean writeMessage7(javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_005fmessage_005f7 = (MessageTag) messageTagPool.get(MessageTag.class);
        _jspx_th_bean_005fmessage_005f7.setPageContext(_jspx_page_context);
        _jspx_th_bean_005fmessage_005f7.setParent(null);
        _jspx_th_bean_005fmessage_005f7.setKey("mi.text.refresh.cached.filters");
        int _jspx_eval_bean_005fmessage_005f7 = _jspx_th_bean_005fmessage_005f7.doStartTag();
        if (_jspx_th_bean_005fmessage_005f7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            messageTagPool.reuse(_jspx_th_bean_005fmessage_005f7);
            return true;
        }
        messageTagPool.reuse(_jspx_th_bean_005fmessage_005f7);
        return false;
    }

    /**
     * Writes the mi.text.apply link text for the top bar when the apply button is turned off.
     */
    private boolean writeMessage8(javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_005fmessage_005f8 = (MessageTag) messageTagPool.get(MessageTag.class);
        _jspx_th_bean_005fmessage_005f8.setPageContext(_jspx_page_context);
        _jspx_th_bean_005fmessage_005f8.setParent(null);
        _jspx_th_bean_005fmessage_005f8.setKey("mi.text.apply");
        int _jspx_eval_bean_005fmessage_005f8 = _jspx_th_bean_005fmessage_005f8.doStartTag();
        if (_jspx_th_bean_005fmessage_005f8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            messageTagPool.reuse(_jspx_th_bean_005fmessage_005f8);
            return true;
        }
        messageTagPool.reuse(_jspx_th_bean_005fmessage_005f8);
        return false;
    }

    /**
     * Writes link.text.go as the title of the top apply image.
     */
    private boolean writeMessage9(javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_005fmessage_005f9 = (MessageTag) messageTagPool.get(MessageTag.class);
        _jspx_th_bean_005fmessage_005f9.setPageContext(_jspx_page_context);
        _jspx_th_bean_005fmessage_005f9.setParent(null);
        _jspx_th_bean_005fmessage_005f9.setKey("link.text.go");
        int _jspx_eval_bean_005fmessage_005f9 = _jspx_th_bean_005fmessage_005f9.doStartTag();
        if (_jspx_th_bean_005fmessage_005f9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            messageTagPool.reuse(_jspx_th_bean_005fmessage_005f9);
            return true;
        }
        messageTagPool.reuse(_jspx_th_bean_005fmessage_005f9);
        return false;
    }

    /**
     * Writes the mi.text.prompt header over the fourth column, used only when allap is set.
     */
    private boolean writeMessage10(javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_005fmessage_005f10 = (MessageTag) messageTagPool.get(MessageTag.class);
        _jspx_th_bean_005fmessage_005f10.setPageContext(_jspx_page_context);
        _jspx_th_bean_005fmessage_005f10.setParent(null);
        _jspx_th_bean_005fmessage_005f10.setKey("mi.text.prompt");
        int _jspx_eval_bean_005fmessage_005f10 = _jspx_th_bean_005fmessage_005f10.doStartTag();
        if (_jspx_th_bean_005fmessage_005f10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            messageTagPool.reuse(_jspx_th_bean_005fmessage_005f10);
            return true;
        }
        messageTagPool.reuse(_jspx_th_bean_005fmessage_005f10);
        return false;
    }

    /**
     * Writes the refresh-cached-filters link text for the bottom bar, with the same key as
     * writeMessage7.
     */
    private boolean writeMessage11(javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_005fmessage_005f11 = (MessageTag) messageTagPool.get(MessageTag.class);
        _jspx_th_bean_005fmessage_005f11.setPageContext(_jspx_page_context);
        _jspx_th_bean_005fmessage_005f11.setParent(null);
        _jspx_th_bean_005fmessage_005f11.setKey("mi.text.refresh.cached.filters");
        int _jspx_eval_bean_005fmessage_005f11 = _jspx_th_bean_005fmessage_005f11.doStartTag();
        if (_jspx_th_bean_005fmessage_005f11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            messageTagPool.reuse(_jspx_th_bean_005fmessage_005f11);
            return true;
        }
        messageTagPool.reuse(_jspx_th_bean_005fmessage_005f11);
        return false;
    }

    /**
     * Writes the mi.text.apply link text for the bottom bar, with the same key as writeMessage8.
     */
    private boolean writeMessage12(javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_005fmessage_005f12 = (MessageTag) messageTagPool.get(MessageTag.class);
        _jspx_th_bean_005fmessage_005f12.setPageContext(_jspx_page_context);
        _jspx_th_bean_005fmessage_005f12.setParent(null);
        _jspx_th_bean_005fmessage_005f12.setKey("mi.text.apply");
        int _jspx_eval_bean_005fmessage_005f12 = _jspx_th_bean_005fmessage_005f12.doStartTag();
        if (_jspx_th_bean_005fmessage_005f12.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            messageTagPool.reuse(_jspx_th_bean_005fmessage_005f12);
            return true;
        }
        messageTagPool.reuse(_jspx_th_bean_005fmessage_005f12);
        return false;
    }

    /**
     * Writes link.text.go as the title of the bottom apply image, with the same key as
     * writeMessage9.
     */
    private boolean writeMessage13(javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_005fmessage_005f13 = (MessageTag) messageTagPool.get(MessageTag.class);
        _jspx_th_bean_005fmessage_005f13.setPageContext(_jspx_page_context);
        _jspx_th_bean_005fmessage_005f13.setParent(null);
        _jspx_th_bean_005fmessage_005f13.setKey("link.text.go");
        int _jspx_eval_bean_005fmessage_005f13 = _jspx_th_bean_005fmessage_005f13.doStartTag();
        if (_jspx_th_bean_005fmessage_005f13.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            messageTagPool.reuse(_jspx_th_bean_005fmessage_005f13);
            return true;
        }
        messageTagPool.reuse(_jspx_th_bean_005fmessage_005f13);
        return false;
    }
}
