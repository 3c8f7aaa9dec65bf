/*
 * Renders the advanced analytical function panel of the report editor as an HTML fragment, driven
 * by the MIForm held in the session and its AdvancedAnalyticalFunctionViewModel. _jspService
 * writes, in order, the tabs, the save and cancel buttons, the errors, the aggregation icons and
 * radios, an optional chart-only toggle, a category dropdown and a function list box, and then
 * includes the parameters page. Each private _jspx_meth_ helper borrows a tag handler from a pool
 * made in _jspInit, sets it up, runs its start and end calls and hands it back. A helper returns
 * true when its tag asks to skip the rest of the page, and _jspService then returns at once. The
 * category must be validated and defaulted before either select is built, and the sorted function
 * list must be stored as the "FUNCTIONS" page attribute before the options tag reads it.
 */
package com.brinorix.jsp.includes;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.AdvancedAnalyticalFunctionAggregation;
import com.brinorix.mi.interfaces.AnalyticalFunction;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.mi.web.viewmodels.AdvancedAnalyticalFunctionViewModel;
import com.brinorix.util.SessionUtil;
import com.brinorix.util.TabHeader;
import com.brinorix.util.UtilArray;
import com.brinorix.util.UtilComparator;
import com.brinorix.util.UtilString;

import java.util.Arrays;
import java.util.Collection;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

/**
 * A class representing an "includes/mi_report_advanced.jsp" page.
 */
public final class mi_005freport_005fadvanced_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  private final static String cvsId = "$Id: mi_report_advanced.jsp,v 1.5 2014/07/08 00:23:26 devuser Exp $";
  /**
   * Paths of the files this page includes, reported through getDependants so the JSP container can
   * check whether any of them has changed.
   */
  private static java.util.List jspDependants;

  static {
    // An initial capacity of 1 fits the single path added on the next line.
    jspDependants = new java.util.ArrayList(1);
    jspDependants.add("/includes/AdvAnalyticalFunctionAggr.jsi");
  }

  /**
   * Returns the shared static list itself, so a caller that changes it changes it for every
   * instance.
   */
  public Object getDependants() {
    return jspDependants;
  }

  /**
   * Each pool hands out reusable tag handlers of one class. The two ButtonTag pools (highlighted
   * and plain) and the two SelectTag pools (plain and sized list box) keep handlers whose
   * attribute sets differ apart, so a reused handler gets the same setters it had before.
   */
  private org.apache.jasper.runtime.TagHandlerPool buttonHighlightPool;
  private org.apache.jasper.runtime.TagHandlerPool buttonPool;
  private org.apache.jasper.runtime.TagHandlerPool errorsPool;
  private org.apache.jasper.runtime.TagHandlerPool messagePool;
  private org.apache.jasper.runtime.TagHandlerPool radioPool;
  private org.apache.jasper.runtime.TagHandlerPool toggleInputPool;
  private org.apache.jasper.runtime.TagHandlerPool selectPool;
  private org.apache.jasper.runtime.TagHandlerPool optionPool;
  private org.apache.jasper.runtime.TagHandlerPool selectClassPool;
  private org.apache.jasper.runtime.TagHandlerPool optionsPool;

  /**
   * Every helper calls get on one of these fields, so this must run before the first request.
   * Without it the pools stay null and rendering fails with a NullPointerException.
   */
  public void _jspInit() {
    buttonHighlightPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    buttonPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    errorsPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    messagePool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    radioPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    toggleInputPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    selectPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    optionPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    selectClassPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    optionsPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the handlers held by every pool. No helper may run after this, because the pools no
   * longer hold live handlers.
   */
  public void _jspDestroy() {
    buttonHighlightPool.release();
    buttonPool.release();
    errorsPool.release();
    messagePool.release();
    radioPool.release();
    toggleInputPool.release();
    selectPool.release();
    optionPool.release();
    selectClassPool.release();
    optionsPool.release();
  }

  /**
   * Builds the whole fragment in one pass over a single page context. Any early return, thrown
   * exception or normal end passes through the finally block, which releases that context.
   */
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
      // Asks for a session (true) and an 8192-character buffer with autoflush. The session is
      // required because both the session data and the form are read from it below.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");
   SessionBean sessionData = (SessionBean)session.getAttribute("SessionData"); 
      	// If no MIForm is stored in the session, the next line throws a NullPointerException. The
      	// catch block below clears the buffer and hands that exception to handlePageException.
      	MIForm miForm = (MIForm)session.getAttribute("MIForm");
      	miForm.getRwb().getReportHeader(); 
		SessionUtil.encodeURL("MIAdvancedAjax.i4", response);
		// This single view model feeds the title, the aggregation flags, the category state, the
		// function list and the field drill warning for the rest of the render.
		final AdvancedAnalyticalFunctionViewModel viewModel = miForm.getAdvAnalyticalFunctionViewModel();
      // The <@= count @> and <@= tooltip @> markers inside this text/template script are written
      // unchanged, for client-side script to fill in.
      out.write("\n\n<script type=\"text/template\" id=\"AdvTooltipStep\" >\n  <tr>\n  \t<td class=\"i4bodytext\" valign=\"top\" nowrap><@= count @>:</td>\n  \t<td class=\"i4bodytext\" valign=\"top\"><@= tooltip @></td>\n  </tr>\n</script>\n\n<!-- Tabs -->\n<table width=\"100%\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\">\n  <tr>\n    <td colspan=\"3\">\n");
 // TabHeader writes straight to out, so its start, tab, tab and end calls must run here, between
 // the surrounding table markup.
 final TabHeader th = new TabHeader(out);
        th.start(); 
        // The first tab gets no link and a true flag. The data conversion tab instead gets a link
        // that submits with the 'converters' action.
        th.tab(UtilString.getResourceString("mi.text.advanced.function"), null, true); 
        th.tab(UtilString.getResourceString("mi.text.data.conversion"), "javascript:AdvAnalyticalFunctionAPI.on_submit('converters');", false);
        th.end();
      out.write("\n    </td>\n  </tr>\n</table>\n\n<!-- Save/close -->\n<table width=\"100%\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\">\n   <tr>\n     <td width=\"20\">&nbsp;</td>\n      <td width=\"*\" class=\"i4bodytext\" align=\"right\">\n      \t\t<table class=\"buttonRow\">\n      \t\t\t<tr>\n      \t\t\t\t<td>\n      \t\t\t\t\t");
      // A true result means the button's doEndTag returned SKIP_PAGE. Returning here stops all
      // further output, and the finally block still releases the page context.
      if (_jspx_meth_button_0(_jspx_page_context))
        return;
      out.write("\n      \t\t\t\t<td>\n      \t\t\t\t\t");
      if (_jspx_meth_button_1(_jspx_page_context))
        return;
      out.write("\n      \t\t\t\t</td>\n      \t\t\t</tr>\n      \t\t</table>\n         </td>\n       <td width=\"20\">&nbsp;</td>\n     </tr>\n</table>\n\n<!-- Errors -->\n<br/>\n<table width=\"100%\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\">     \n     <tr>\n      <td width=\"20\">&nbsp;</td>\n      <td>\n         ");
      if (_jspx_meth_errors_0(_jspx_page_context))
        return;
      out.write("\n      </td>\n      <td width=\"20\">&nbsp;</td>\n     </tr>\n</table>\n<br/>\n\n<!-- Aggregation selection -->\n<table width=\"100%\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\">\n   \t<tr>\n   \t\t<td>\n\t   \t\t<table width=\"100%\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\">\n\t\t   \t\t<tr>\n\t\t\t   \t    <td>&nbsp;</td>\n\t\t\t\t    <td width=\"*\" class=\"advAnalyticalFuncHeaderText\" valign=\"top\" style=\"font-weight:bold;\">\n\t\t\t\t     \t");
      // The aggregation title comes from the view model and is passed through makeHtmlSafe before
      // it is printed inside a table cell.
      out.print(UtilString.makeHtmlSafe(viewModel.getAggregationTitle()) );
      out.write("\n\t\t\t\t    </td>\n\t\t\t\t    <td>\n\t\t\t\t    \t");
      // The six availability flags are read once, up front. They decide only which radio appears
      // under each icon. The icon row is written in full whenever aggregation selection is
      // available.
      final boolean aggSum = viewModel.isAggregationModeAvailable(AdvancedAnalyticalFunctionAggregation.SUM);
      final boolean aggCnt = viewModel.isAggregationModeAvailable(AdvancedAnalyticalFunctionAggregation.COUNT);
      final boolean aggMax = viewModel.isAggregationModeAvailable(AdvancedAnalyticalFunctionAggregation.MAX);
      final boolean aggMin = viewModel.isAggregationModeAvailable(AdvancedAnalyticalFunctionAggregation.MIN);
      final boolean aggAvg = viewModel.isAggregationModeAvailable(AdvancedAnalyticalFunctionAggregation.AVG);
      final boolean aggNone = viewModel.isAggregationModeAvailable(AdvancedAnalyticalFunctionAggregation.NONE);
      out.write('\n');
      out.write('\n');
      // When selection is not available, neither the icon row nor the radio row is written, and
      // this header cell stays empty.
      if (viewModel.isAggregationSelectionAvailable()) {
      out.write("\n        <table border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n          <tr>\n            <td align=\"center\"><img alt=\"\" title=\"");
      	 // The message helpers print localized text directly into each image's title attribute.
      	 // The text goes inside an attribute value, between the opening and closing quotes written
      	 // around the call.
      	 if (_jspx_meth_messageTag_0(_jspx_page_context))
        return;
      out.write("\" border=\"0\" src=\"images/rpt_sum_button.png\" onclick=\"AdvAnalyticalFunctionAPI.changeAgg('SUM');\" /></td>\n            <td align=\"center\"><img alt=\"\" title=\"");
      	 if (_jspx_meth_messageTag_1(_jspx_page_context))
        return;
      out.write("\" border=\"0\" src=\"images/rpt_count_button.png\" onclick=\"AdvAnalyticalFunctionAPI.changeAgg('COUNT');\" /></td>\n            <td align=\"center\"><img alt=\"\" title=\"");
      	 if (_jspx_meth_messageTag_2(_jspx_page_context))
        return;
      out.write("\" border=\"0\" src=\"images/rpt_count_dist_button.png\" onclick=\"AdvAnalyticalFunctionAPI.changeAgg('COUNTDISTINCT');\" /></td>\n            <td align=\"center\"><img alt=\"\" title=\"");
      	 if (_jspx_meth_messageTag_3(_jspx_page_context))
        return;
      out.write("\" border=\"0\" src=\"images/rpt_max_button.png\" onclick=\"AdvAnalyticalFunctionAPI.changeAgg('MAX');\" /></td>\n            <td align=\"center\"><img alt=\"\" title=\"");
      	 if (_jspx_meth_messageTag_4(_jspx_page_context))
        return;
      out.write("\" border=\"0\" src=\"images/rpt_avg_button.png\" onclick=\"AdvAnalyticalFunctionAPI.changeAgg('AVG');\" /></td>\n            <td align=\"center\"><img alt=\"\" title=\"");
      	 if (_jspx_meth_messageTag_5(_jspx_page_context))
        return;
      out.write("\" border=\"0\" src=\"images/rpt_min_button.png\" onclick=\"AdvAnalyticalFunctionAPI.changeAgg('MIN');\" /></td>\n            <td align=\"center\"><img alt=\"\" title=\"");
      	 if (_jspx_meth_messageTag_6(_jspx_page_context))
        return;
      // The clear icon calls changeAgg with an empty string, which matches the empty value of the
      // last radio.
      out.write("\" border=\"0\" src=\"images/rpt_clear_button.png\" onclick=\"AdvAnalyticalFunctionAPI.changeAgg('');\" /></td>\n         </tr>\n         <tr>\n           <td>\n");
      // Each radio cell is written even when its flag is false, so the cells below stay in the
      // same columns as the seven icons above. Only the radio inside a cell is conditional.
      if (aggSum) {
      out.write("\n              ");
      	 if (_jspx_meth_radio_0(_jspx_page_context))
        return;
      out.write('\n');
      }
      out.write("\n            </td>\n            <td>\n");
      if (aggCnt) {
      out.write("\n              ");
      	 if (_jspx_meth_radio_1(_jspx_page_context))
        return;
      out.write('\n');
      }
      out.write("\n            </td>\n            <td>\n");
      if (aggCnt) {
      out.write("\n\t\t\t  ");
      	 if (_jspx_meth_radio_2(_jspx_page_context))
        return;
      out.write('\n');
      }
      out.write("\n          \t</td>\n            <td>\n");
      if (aggMax) {
      out.write("\n              ");
      	 if (_jspx_meth_radio_3(_jspx_page_context))
        return;
      out.write('\n');
      }
      out.write("\n            </td>\n            <td>\n");
      if (aggAvg) {
      out.write("\n              ");
      	 if (_jspx_meth_radio_4(_jspx_page_context))
        return;
      out.write('\n');
      }
      out.write("\n            </td>\n            <td>\n");
      if (aggMin) {
      out.write("\n              ");
      	 if (_jspx_meth_radio_5(_jspx_page_context))
        return;
      out.write('\n');
      }
      out.write("\n            </td>\n            <td>\n");
      // This last cell holds the radio with the empty value, under the clear icon.
      if (aggNone) {
      out.write("\n              ");
      	 if (_jspx_meth_radio_6(_jspx_page_context))
        return;
      out.write('\n');
      }
      out.write("\n            </td>\n          </tr>\n        </table>\n");
 } 
      out.write("\n\t\t\t\t    </td>\n\t\t\t\t    ");
      // When the chart-only toggle is disabled, the header row has no third cell at all.
      if (viewModel.isToggleChartOnlyEnabled()) {
      out.write("\n\t\t\t\t    <td>\n\t\t\t\t    \t<table width=\"100%\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\">\n\t\t\t\t\t    \t<tr class=\"advAnalyticalFuncHeaderText\">\n\t\t\t\t\t    \t\t<td style=\"font-weight:bold;\">");
      if (_jspx_meth_displayChartOnlyMessage_0(_jspx_page_context))
        return;
      out.write("</td>\n\t\t\t\t\t    \t</tr>\n\t\t\t\t\t    \t<tr>\n\t\t\t\t\t    \t\t<td class=\"i4bodytext\">\n\t\t\t\t\t    \t\t\t<div style=\"padding-top: 5px;\">\n        \t\t\t\t\t\t\t\t");
      if (_jspx_meth_chartToggle_0(_jspx_page_context))
        return;
      out.write("\n        \t\t\t\t\t\t\t</div>\n\t\t\t\t\t    \t\t</td>\n\t\t\t\t\t    \t</tr>\n\t\t\t\t    \t</table>\n\t\t\t\t    </td>\n\t\t\t\t    ");
}
      out.write("\n\t\t\t    </tr>\n\t\t    </table>\n\t    </td>\n    </tr>\n  <tr>\n      <td width=\"20\">&nbsp;</td>\n  </tr>\n</table>\n\n\n<table width=\"100%\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\">\n  <tr>\n    <td>&nbsp;</td>\n    <td class=\"i4bodytext\">\n\n      <table width=\"100%\" cellspacing=\"0\" cellpadding=\"0\" class=\"i4bodytext\" border=\"0\">\n        <tr>\n          <td valign=\"top\" class=\"i4rptbuild_init_title\">");
      if (_jspx_meth_selectFunctionMessage_0(_jspx_page_context))
        return;
      out.write(":</td>\n        </tr>\n");
  
             // Validation runs before the category is read, so the value read next is whatever the
             // view model keeps after its own check.
             viewModel.validateSelectedCategoryAndFunction();
             String selectedCategory = viewModel.getSelectedCategory();
             // A null or empty selection falls back to the first sorted category and is stored
             // back into the view model. For example, with sorted categories ["Finance",
             // "Statistics"] and no selection, "Finance" is chosen. With a null or empty array,
             // the selection stays null.
             if (UtilString.isNullOrEmpty(selectedCategory)) {
            	 final String[] sortedCategories = viewModel.getSortedCategories();
            	 selectedCategory = sortedCategories != null && sortedCategories.length > 0 ? sortedCategories[0] : null;
            	 viewModel.setSelectedCategory(selectedCategory);
             }
             // Filled in while the select body runs and printed afterwards as the visible label in
             // the span. It stays null only when there are no categories.
             String selectedCategoryDesc = null;
      out.write("\n\n      <tr>  \n          \n          <!-- Group selection -->\n          <td valign=\"top\" width=\"200px\">\n          \t<div class=\"customSelect styledSelect\">\n            \t");
 // The category dropdown is bound to MIForm's advAnalyticalFunctionViewModel.categoryURLEncoded
 // property. Its option values are URL-encoded category names, so the submitted value has the same
 // form as the bound property.
 final org.apache.struts.taglib.html.SelectTag __jm__groupSelect0 = (org.apache.struts.taglib.html.SelectTag)selectPool.get(org.apache.struts.taglib.html.SelectTag.class);
              __jm__groupSelect0.setPageContext(_jspx_page_context);
              __jm__groupSelect0.setParent(null);
              __jm__groupSelect0.setProperty("advAnalyticalFunctionViewModel.categoryURLEncoded");
              __jm__groupSelect0.setOnchange("AdvAnalyticalFunctionAPI.on_submit('refreshGroup');");
__jm__groupSelect0.setName("MIForm");
int __eval_groupSelect0 = __jm__groupSelect0.doStartTag();
// This follows the JSP body tag protocol. SKIP_BODY omits the body. Any result other than
// EVAL_BODY_INCLUDE sends the body's output into a BodyContent pushed here, and popBody below
// restores out. Without that pop, later writes would land in the tag's buffer instead of the page.
if (__eval_groupSelect0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
  if (__eval_groupSelect0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
    out = _jspx_page_context.pushBody();
    __jm__groupSelect0.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
    __jm__groupSelect0.doInitBody();
  }
  // The body is written again for as long as doAfterBody returns EVAL_BODY_AGAIN.
  do {
      out.write('\n');
            		// Each category is compared with categoryURLEncoded in its encoded form. The
            		// matching category becomes the label. If several were to match, the last one
            		// in sorted order wins.
            		for (final String functionCategory : viewModel.getSortedCategories()) { 
            			if (UtilString.URLEncode(functionCategory).equals(viewModel.getCategoryURLEncoded())) {
            				selectedCategoryDesc = functionCategory;
            			}
      out.write("\n              \t\t");
 // The option's parent is the enclosing select. Struts marks an option as selected by comparing
 // its value with the select's current property value.
 final org.apache.struts.taglib.html.OptionTag __jm__o2 = (org.apache.struts.taglib.html.OptionTag)optionPool.get(org.apache.struts.taglib.html.OptionTag.class);
                  __jm__o2.setPageContext(_jspx_page_context);
                  __jm__o2.setParent(__jm__groupSelect0);
                  __jm__o2.setValue(UtilString.URLEncode(functionCategory));
int __eval_o2 = __jm__o2.doStartTag();
if (__eval_o2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
  if (__eval_o2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
    out = _jspx_page_context.pushBody();
    __jm__o2.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
    __jm__o2.doInitBody();
  }
  do {
      // The option's label is the plain category text, while its value is the encoded form set
      // above.
      out.print( functionCategory );
    int evalDoAfterBody = __jm__o2.doAfterBody();
    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
      break;
  } while (true);
  if (__eval_o2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
    out = _jspx_page_context.popBody();
  }
}
// The handler goes back to its pool on the SKIP_PAGE path as well, before returning, so an early
// exit does not keep it out of the pool.
if (__jm__o2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
  optionPool.reuse(__jm__o2);
  return;
}
optionPool.reuse(__jm__o2);
      out.write('\n');
 					}
						// When no encoded category matched, the label falls back to the first
						// sorted category, the same default used for selectedCategory above.
						if (selectedCategoryDesc == null && viewModel.getSortedCategories().length != 0) {
							selectedCategoryDesc = viewModel.getSortedCategories()[0];
						}
						
      out.write("\n            \t");
    int evalDoAfterBody = __jm__groupSelect0.doAfterBody();
    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
      break;
  } while (true);
  if (__eval_groupSelect0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
    out = _jspx_page_context.popBody();
  }
}
// The dropdown's handler is returned to its pool on both the SKIP_PAGE path and the normal path.
if (__jm__groupSelect0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
  selectPool.reuse(__jm__groupSelect0);
  return;
}
selectPool.reuse(__jm__groupSelect0);
      out.write("\n               <span>");
      // The label is escaped for XML before it goes into the span beside the styled select.
      out.print( UtilString.escapeText(selectedCategoryDesc, "xml") );
      out.write("</span>\n               <div class=\"customSelectIcon\"></div>\n            </div>\n          </td>\n          \n          <!-- Function selection -->\n          <td valign=\"top\" width=\"200px\">\n          \n\t          <table width=\"100%\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\">\n\t\t          <tr>\n\t\t          \t<td class=\"search-cell\">\n\t\t\t\t\t\t<div class=\"searchBar\" style=\"width:200px;\">\n\t\t\t\t\t\t\t<input id=\"advFunctionSearch\" type=\"text\" onkeyup=\"AdvAnalyticalFunctionAPI.searchKeyPress(event);\"\n\t\t\t\t\t\t\t onclick=\"$('#advFunctionSearch-text').hide();\" onmouseup=\"this.value='';AdvAnalyticalFunctionAPI.searchKeyPress(event);\"/>\n\t\t\t\t\t\t\t<span id=\"advFunctionSearch-text\" class=\"default-overlay\" onclick=\"AdvAnalyticalFunctionAPI.searchFocus(this, 'advFunctionSearch');\">");
      if (_jspx_meth_searchMessage_0(_jspx_page_context))
        return;
      out.write("</span>\n\t\t\t\t\t\t</div>\n\t\t\t\t\t</td>\n\t\t          </tr>\n\t\t          <tr>\n\t\t\t           <td>\n  \t\t\t               ");
 // The function list box is shown as five visible rows and is bound to selectedFunctionType. Its
 // handler comes from selectClassPool because its attribute set differs from the category
 // dropdown's.
 final org.apache.struts.taglib.html.SelectTag __jm__functionSelect0 = (org.apache.struts.taglib.html.SelectTag)selectClassPool.get(org.apache.struts.taglib.html.SelectTag.class);
              __jm__functionSelect0.setPageContext(_jspx_page_context);
              __jm__functionSelect0.setParent(null);
              __jm__functionSelect0.setProperty("advAnalyticalFunctionViewModel.selectedFunctionType");
              __jm__functionSelect0.setSize("5");
              __jm__functionSelect0.setStyleClass("i4longbox advAnalyticalFuncListBox");
              __jm__functionSelect0.setOnchange("AdvAnalyticalFunctionAPI.changeFunction();");
__jm__functionSelect0.setName("MIForm");
int __eval_functionSelect0 = __jm__functionSelect0.doStartTag();
if (__eval_functionSelect0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
  if (__eval_functionSelect0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
    out = _jspx_page_context.pushBody();
    __jm__functionSelect0.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
    __jm__functionSelect0.doInitBody();
  }
  do {
      out.write("\n\t\t\t\t\n\t\t\t\t           ");
 // The functions are looked up by selectedCategory, the value after validation and defaulting, not
 // by the label found in the dropdown loop.
 Collection<AnalyticalFunction> functions = viewModel.getAvailableFunctions(selectedCategory);
		           	  // Passing a zero-length array makes toArray allocate an array of exactly the
		           	  // collection's size.
		           	  AnalyticalFunction[] function_array = functions.toArray( new AnalyticalFunction[0] );
		           	  UtilArray.sortArray( function_array, new UtilComparator("Name" ) );
		           	  // The sorted list must be in page scope under "FUNCTIONS" before the options
		           	  // helper runs, because that helper reads the collection by this name.
		           	  pageContext.setAttribute( "FUNCTIONS", Arrays.asList(function_array) ); 
      out.write("\n\t\t\t\t   \n\t\t\t\t            ");
      // The select is passed in as the parent, so the options can tell which function type is
      // currently selected.
      if (_jspx_meth_functionOptions_0(__jm__functionSelect0, _jspx_page_context))
        return;
      out.write("\n\t\t\t\t            ");
    int evalDoAfterBody = __jm__functionSelect0.doAfterBody();
    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
      break;
  } while (true);
  if (__eval_functionSelect0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
    out = _jspx_page_context.popBody();
  }
}
if (__jm__functionSelect0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
  selectClassPool.reuse(__jm__functionSelect0);
  return;
}
selectClassPool.reuse(__jm__functionSelect0);
      out.write("\n\t\t\t            </td>\n\t\t          </tr>\n\t          </table>   \n         </td>\n        \n        <!-- Function description -->\n        <td valign=\"top\" id=\"advAnalyticalFunctionDescContainer\" class=\"advAnalyticalFuncDesc\" width=\"200px\"></td>\n        </tr>\n     </table>\n     <br />\n     <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"100%\" class=\"i4imgbox\" ></table>   \n     <br />\n     <table width=\"100%\" cellspacing=\"0\" cellpadding=\"0\" class=\"i4bodytext\" border=\"0\">\n        <tr>\n\t        <td>\n\t\t        <div id=\"advAnalyticalFunctionParams\">\n\t\t        \t");
      // The parameters page is included at this point of the output. The false argument means the
      // buffer is not flushed before the include.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "AdvAnalyticalFunctionParams.jsp", out, false);
      out.write("\n\t\t        </div>\n\t\t    </td>\n        </tr>\n     </table>\n     \n     <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"100%\" class=\"i4imgbox\" id=\"advTooltipStepsContainer\" style=\"display:none;\">\n\t\t<script>\n\t\tAdvAnalyticalTooltipSteps.update(");
      // The boolean prints as the literal true or false inside the script call.
      out.print( viewModel.isFieldDrillWarning() );
      out.write(");\n\t\t</script>\n     </table>\n    </td>\n    <td width=\"20\">&nbsp;</td>\n  </tr>\n</table>");
    } catch (java.lang.Throwable t) {
      // SkipPageException is the normal way a tag ends the page, so it is dropped silently. Any
      // other error clears the unflushed output and is handed to the page context's error
      // handling.
      if (!(t instanceof SkipPageException)){
        // out may still point at a pushed BodyContent when the exception was thrown, so it is
        // reset to the page's own writer before the buffer is cleared.
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit path, so the page context is always given back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Renders the highlighted Save button with the id saveMetricsButtonOne. Clicking it submits the
   * 'save' action. It uses buttonHighlightPool, because setHighlight sets one more attribute than
   * the Cancel button has.
   */
  private boolean _jspx_meth_button_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:button
    com.brinorix.tag.ButtonTag _jspx_th_button_0 = (com.brinorix.tag.ButtonTag) buttonHighlightPool.get(com.brinorix.tag.ButtonTag.class);
    _jspx_th_button_0.setPageContext(_jspx_page_context);
    _jspx_th_button_0.setParent(null);
    _jspx_th_button_0.setKey("mi.text.save");
    _jspx_th_button_0.setStyleId("saveMetricsButtonOne");
    _jspx_th_button_0.setOnclick("AdvAnalyticalFunctionAPI.on_submit('save')");
    _jspx_th_button_0.setHighlight(true);
    _jspx_th_button_0.doStartTag();
    if (_jspx_th_button_0.doEndTag() == Tag.SKIP_PAGE) {
      buttonHighlightPool.reuse(_jspx_th_button_0);
      return true;
    }
    buttonHighlightPool.reuse(_jspx_th_button_0);
    return false;
  }

  /**
   * Renders the Cancel button with the id cancelMetricsButton. Clicking it submits the 'cancel'
   * action. It uses the plain buttonPool.
   */
  private boolean _jspx_meth_button_1(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:button
    com.brinorix.tag.ButtonTag _jspx_th_button_1 = (com.brinorix.tag.ButtonTag) buttonPool.get(com.brinorix.tag.ButtonTag.class);
    _jspx_th_button_1.setPageContext(_jspx_page_context);
    _jspx_th_button_1.setParent(null);
    _jspx_th_button_1.setKey("mi.text.cancel");
    _jspx_th_button_1.setStyleId("cancelMetricsButton");
    _jspx_th_button_1.setOnclick("AdvAnalyticalFunctionAPI.on_submit('cancel')");
    _jspx_th_button_1.doStartTag();
    if (_jspx_th_button_1.doEndTag() == Tag.SKIP_PAGE) {
      buttonPool.reuse(_jspx_th_button_1);
      return true;
    }
    buttonPool.reuse(_jspx_th_button_1);
    return false;
  }

  /**
   * Renders the errors tag with no property set, so it is not limited to messages for one
   * property.
   */
  private boolean _jspx_meth_errors_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  html:errors
    org.apache.struts.taglib.html.ErrorsTag _jspx_th_html_005ferrors_0 = (org.apache.struts.taglib.html.ErrorsTag) errorsPool.get(org.apache.struts.taglib.html.ErrorsTag.class);
    _jspx_th_html_005ferrors_0.setPageContext(_jspx_page_context);
    _jspx_th_html_005ferrors_0.setParent(null);
    _jspx_th_html_005ferrors_0.doStartTag();
    if (_jspx_th_html_005ferrors_0.doEndTag() == Tag.SKIP_PAGE) {
      errorsPool.reuse(_jspx_th_html_005ferrors_0);
      return true;
    }
    errorsPool.reuse(_jspx_th_html_005ferrors_0);
    return false;
  }

  /**
   * Writes the localized text for the key mi.text.sum, used as the tooltip of the SUM icon. All
   * ten message helpers share messagePool, and each one sets only a key.
   */
  private boolean _jspx_meth_messageTag_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_fmt_005fmessage_005f0 = (org.apache.struts.taglib.bean.MessageTag) messagePool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_fmt_005fmessage_005f0.setPageContext(_jspx_page_context);
    _jspx_th_fmt_005fmessage_005f0.setParent(null);
    _jspx_th_fmt_005fmessage_005f0.setKey("mi.text.sum");
    _jspx_th_fmt_005fmessage_005f0.doStartTag();
    if (_jspx_th_fmt_005fmessage_005f0.doEndTag() == Tag.SKIP_PAGE) {
      messagePool.reuse(_jspx_th_fmt_005fmessage_005f0);
      return true;
    }
    messagePool.reuse(_jspx_th_fmt_005fmessage_005f0);
    return false;
  }

  /**
   * Tooltip text for the COUNT icon, using the key mi.text.count.
   */
  private boolean _jspx_meth_messageTag_1(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_fmt_005fmessage_005f1 = (org.apache.struts.taglib.bean.MessageTag) messagePool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_fmt_005fmessage_005f1.setPageContext(_jspx_page_context);
    _jspx_th_fmt_005fmessage_005f1.setParent(null);
    _jspx_th_fmt_005fmessage_005f1.setKey("mi.text.count");
    _jspx_th_fmt_005fmessage_005f1.doStartTag();
    if (_jspx_th_fmt_005fmessage_005f1.doEndTag() == Tag.SKIP_PAGE) {
      messagePool.reuse(_jspx_th_fmt_005fmessage_005f1);
      return true;
    }
    messagePool.reuse(_jspx_th_fmt_005fmessage_005f1);
    return false;
  }

  /**
   * Tooltip text for the COUNTDISTINCT icon.
   */
  private boolean _jspx_meth_messageTag_2(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_fmt_005fmessage_005f2 = (org.apache.struts.taglib.bean.MessageTag) messagePool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_fmt_005fmessage_005f2.setPageContext(_jspx_page_context);
    _jspx_th_fmt_005fmessage_005f2.setParent(null);
    _jspx_th_fmt_005fmessage_005f2.setKey("mi.text.countdistinct");
    _jspx_th_fmt_005fmessage_005f2.doStartTag();
    if (_jspx_th_fmt_005fmessage_005f2.doEndTag() == Tag.SKIP_PAGE) {
      messagePool.reuse(_jspx_th_fmt_005fmessage_005f2);
      return true;
    }
    messagePool.reuse(_jspx_th_fmt_005fmessage_005f2);
    return false;
  }

  /**
   * Tooltip text for the MAX icon. Note the longer key name, mi.text.maximum.
   */
  private boolean _jspx_meth_messageTag_3(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_fmt_005fmessage_005f3 = (org.apache.struts.taglib.bean.MessageTag) messagePool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_fmt_005fmessage_005f3.setPageContext(_jspx_page_context);
    _jspx_th_fmt_005fmessage_005f3.setParent(null);
    _jspx_th_fmt_005fmessage_005f3.setKey("mi.text.maximum");
    _jspx_th_fmt_005fmessage_005f3.doStartTag();
    if (_jspx_th_fmt_005fmessage_005f3.doEndTag() == Tag.SKIP_PAGE) {
      messagePool.reuse(_jspx_th_fmt_005fmessage_005f3);
      return true;
    }
    messagePool.reuse(_jspx_th_fmt_005fmessage_005f3);
    return false;
  }

  /**
   * Tooltip text for the AVG icon, using the key mi.text.average.
   */
  private boolean _jspx_meth_messageTag_4(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_fmt_005fmessage_005f4 = (org.apache.struts.taglib.bean.MessageTag) messagePool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_fmt_005fmessage_005f4.setPageContext(_jspx_page_context);
    _jspx_th_fmt_005fmessage_005f4.setParent(null);
    _jspx_th_fmt_005fmessage_005f4.setKey("mi.text.average");
    _jspx_th_fmt_005fmessage_005f4.doStartTag();
    if (_jspx_th_fmt_005fmessage_005f4.doEndTag() == Tag.SKIP_PAGE) {
      messagePool.reuse(_jspx_th_fmt_005fmessage_005f4);
      return true;
    }
    messagePool.reuse(_jspx_th_fmt_005fmessage_005f4);
    return false;
  }

  /**
   * Tooltip text for the MIN icon, using the key mi.text.minimum.
   */
  private boolean _jspx_meth_messageTag_5(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_fmt_005fmessage_005f5 = (org.apache.struts.taglib.bean.MessageTag) messagePool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_fmt_005fmessage_005f5.setPageContext(_jspx_page_context);
    _jspx_th_fmt_005fmessage_005f5.setParent(null);
    _jspx_th_fmt_005fmessage_005f5.setKey("mi.text.minimum");
    _jspx_th_fmt_005fmessage_005f5.doStartTag();
    if (_jspx_th_fmt_005fmessage_005f5.doEndTag() == Tag.SKIP_PAGE) {
      messagePool.reuse(_jspx_th_fmt_005fmessage_005f5);
      return true;
    }
    messagePool.reuse(_jspx_th_fmt_005fmessage_005f5);
    return false;
  }

  /**
   * Tooltip text for the clear icon, whose click sends an empty aggregation.
   */
  private boolean _jspx_meth_messageTag_6(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_fmt_005fmessage_005f6 = (org.apache.struts.taglib.bean.MessageTag) messagePool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_fmt_005fmessage_005f6.setPageContext(_jspx_page_context);
    _jspx_th_fmt_005fmessage_005f6.setParent(null);
    _jspx_th_fmt_005fmessage_005f6.setKey("mi.text.none");
    _jspx_th_fmt_005fmessage_005f6.doStartTag();
    if (_jspx_th_fmt_005fmessage_005f6.doEndTag() == Tag.SKIP_PAGE) {
      messagePool.reuse(_jspx_th_fmt_005fmessage_005f6);
      return true;
    }
    messagePool.reuse(_jspx_th_fmt_005fmessage_005f6);
    return false;
  }

  /**
   * Each radio is bound to MIForm's rfb.groupFunctionCode property. Struts renders the radio whose
   * value equals that property as checked, and onclick passes the clicked radio's value to
   * changeAgg.
   */
  private boolean _jspx_meth_radio_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  html:radio
    org.apache.struts.taglib.html.RadioTag _jspx_th_html_005fradio_005f0 = (org.apache.struts.taglib.html.RadioTag) radioPool.get(org.apache.struts.taglib.html.RadioTag.class);
    _jspx_th_html_005fradio_005f0.setPageContext(_jspx_page_context);
    _jspx_th_html_005fradio_005f0.setParent(null);
    _jspx_th_html_005fradio_005f0.setProperty("rfb.groupFunctionCode");
    _jspx_th_html_005fradio_005f0.setValue("SUM");
    _jspx_th_html_005fradio_005f0.setOnclick("AdvAnalyticalFunctionAPI.changeAgg(this.value);");
    _jspx_th_html_005fradio_005f0.setName("MIForm");
    _jspx_th_html_005fradio_005f0.doStartTag();
    if (_jspx_th_html_005fradio_005f0.doEndTag() == Tag.SKIP_PAGE) {
      radioPool.reuse(_jspx_th_html_005fradio_005f0);
      return true;
    }
    radioPool.reuse(_jspx_th_html_005fradio_005f0);
    return false;
  }

  /**
   * The COUNT radio. It is written only when the COUNT aggregation is available.
   */
  private boolean _jspx_meth_radio_1(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  html:radio
    org.apache.struts.taglib.html.RadioTag _jspx_th_html_005fradio_005f1 = (org.apache.struts.taglib.html.RadioTag) radioPool.get(org.apache.struts.taglib.html.RadioTag.class);
    _jspx_th_html_005fradio_005f1.setPageContext(_jspx_page_context);
    _jspx_th_html_005fradio_005f1.setParent(null);
    _jspx_th_html_005fradio_005f1.setProperty("rfb.groupFunctionCode");
    _jspx_th_html_005fradio_005f1.setValue("COUNT");
    _jspx_th_html_005fradio_005f1.setOnclick("AdvAnalyticalFunctionAPI.changeAgg(this.value);");
    _jspx_th_html_005fradio_005f1.setName("MIForm");
    _jspx_th_html_005fradio_005f1.doStartTag();
    if (_jspx_th_html_005fradio_005f1.doEndTag() == Tag.SKIP_PAGE) {
      radioPool.reuse(_jspx_th_html_005fradio_005f1);
      return true;
    }
    radioPool.reuse(_jspx_th_html_005fradio_005f1);
    return false;
  }

  /**
   * The COUNTDISTINCT radio, placed under the COUNTDISTINCT icon in the third column.
   */
  private boolean _jspx_meth_radio_2(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  html:radio
    org.apache.struts.taglib.html.RadioTag _jspx_th_html_005fradio_005f2 = (org.apache.struts.taglib.html.RadioTag) radioPool.get(org.apache.struts.taglib.html.RadioTag.class);
    _jspx_th_html_005fradio_005f2.setPageContext(_jspx_page_context);
    _jspx_th_html_005fradio_005f2.setParent(null);
    _jspx_th_html_005fradio_005f2.setProperty("rfb.groupFunctionCode");
    _jspx_th_html_005fradio_005f2.setValue("COUNTDISTINCT");
    _jspx_th_html_005fradio_005f2.setOnclick("AdvAnalyticalFunctionAPI.changeAgg(this.value);");
    _jspx_th_html_005fradio_005f2.setName("MIForm");
    _jspx_th_html_005fradio_005f2.doStartTag();
    if (_jspx_th_html_005fradio_005f2.doEndTag() == Tag.SKIP_PAGE) {
      radioPool.reuse(_jspx_th_html_005fradio_005f2);
      return true;
    }
    radioPool.reuse(_jspx_th_html_005fradio_005f2);
    return false;
  }

  /**
   * The MAX radio, in the fourth column.
   */
  private boolean _jspx_meth_radio_3(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  html:radio
    org.apache.struts.taglib.html.RadioTag _jspx_th_html_005fradio_005f3 = (org.apache.struts.taglib.html.RadioTag) radioPool.get(org.apache.struts.taglib.html.RadioTag.class);
    _jspx_th_html_005fradio_005f3.setPageContext(_jspx_page_context);
    _jspx_th_html_005fradio_005f3.setParent(null);
    _jspx_th_html_005fradio_005f3.setProperty("rfb.groupFunctionCode");
    _jspx_th_html_005fradio_005f3.setValue("MAX");
    _jspx_th_html_005fradio_005f3.setOnclick("AdvAnalyticalFunctionAPI.changeAgg(this.value);");
    _jspx_th_html_005fradio_005f3.setName("MIForm");
    _jspx_th_html_005fradio_005f3.doStartTag();
    if (_jspx_th_html_005fradio_005f3.doEndTag() == Tag.SKIP_PAGE) {
      radioPool.reuse(_jspx_th_html_005fradio_005f3);
      return true;
    }
    radioPool.reuse(_jspx_th_html_005fradio_005f3);
    return false;
  }

  /**
   * The AVG radio. Its column comes fifth, matching the AVG icon's position before MIN.
   */
  private boolean _jspx_meth_radio_4(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  html:radio
    org.apache.struts.taglib.html.RadioTag _jspx_th_html_005fradio_005f4 = (org.apache.struts.taglib.html.RadioTag) radioPool.get(org.apache.struts.taglib.html.RadioTag.class);
    _jspx_th_html_005fradio_005f4.setPageContext(_jspx_page_context);
    _jspx_th_html_005fradio_005f4.setParent(null);
    _jspx_th_html_005fradio_005f4.setProperty("rfb.groupFunctionCode");
    _jspx_th_html_005fradio_005f4.setValue("AVG");
    _jspx_th_html_005fradio_005f4.setOnclick("AdvAnalyticalFunctionAPI.changeAgg(this.value);");
    _jspx_th_html_005fradio_005f4.setName("MIForm");
    _jspx_th_html_005fradio_005f4.doStartTag();
    if (_jspx_th_html_005fradio_005f4.doEndTag() == Tag.SKIP_PAGE) {
      radioPool.reuse(_jspx_th_html_005fradio_005f4);
      return true;
    }
    radioPool.reuse(_jspx_th_html_005fradio_005f4);
    return false;
  }

  /**
   * The MIN radio, in the sixth column.
   */
  private boolean _jspx_meth_radio_5(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  html:radio
    org.apache.struts.taglib.html.RadioTag _jspx_th_html_005fradio_005f5 = (org.apache.struts.taglib.html.RadioTag) radioPool.get(org.apache.struts.taglib.html.RadioTag.class);
    _jspx_th_html_005fradio_005f5.setPageContext(_jspx_page_context);
    _jspx_th_html_005fradio_005f5.setParent(null);
    _jspx_th_html_005fradio_005f5.setProperty("rfb.groupFunctionCode");
    _jspx_th_html_005fradio_005f5.setValue("MIN");
    _jspx_th_html_005fradio_005f5.setOnclick("AdvAnalyticalFunctionAPI.changeAgg(this.value);");
    _jspx_th_html_005fradio_005f5.setName("MIForm");
    _jspx_th_html_005fradio_005f5.doStartTag();
    if (_jspx_th_html_005fradio_005f5.doEndTag() == Tag.SKIP_PAGE) {
      radioPool.reuse(_jspx_th_html_005fradio_005f5);
      return true;
    }
    radioPool.reuse(_jspx_th_html_005fradio_005f5);
    return false;
  }

  /**
   * Its empty value is the same value the clear icon sends through changeAgg.
   */
  private boolean _jspx_meth_radio_6(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  html:radio
    org.apache.struts.taglib.html.RadioTag _jspx_th_html_005fradio_005f6 = (org.apache.struts.taglib.html.RadioTag) radioPool.get(org.apache.struts.taglib.html.RadioTag.class);
    _jspx_th_html_005fradio_005f6.setPageContext(_jspx_page_context);
    _jspx_th_html_005fradio_005f6.setParent(null);
    _jspx_th_html_005fradio_005f6.setProperty("rfb.groupFunctionCode");
    _jspx_th_html_005fradio_005f6.setValue("");
    _jspx_th_html_005fradio_005f6.setOnclick("AdvAnalyticalFunctionAPI.changeAgg(this.value);");
    _jspx_th_html_005fradio_005f6.setName("MIForm");
    _jspx_th_html_005fradio_005f6.doStartTag();
    if (_jspx_th_html_005fradio_005f6.doEndTag() == Tag.SKIP_PAGE) {
      radioPool.reuse(_jspx_th_html_005fradio_005f6);
      return true;
    }
    radioPool.reuse(_jspx_th_html_005fradio_005f6);
    return false;
  }

  /**
   * Localized heading shown above the chart-only toggle, and only when that toggle is enabled.
   */
  private boolean _jspx_meth_displayChartOnlyMessage_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_fmt_005fmessage_005f7 = (org.apache.struts.taglib.bean.MessageTag) messagePool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_fmt_005fmessage_005f7.setPageContext(_jspx_page_context);
    _jspx_th_fmt_005fmessage_005f7.setParent(null);
    _jspx_th_fmt_005fmessage_005f7.setKey("mi.text.report.analysis.displaychartonly");
    _jspx_th_fmt_005fmessage_005f7.doStartTag();
    if (_jspx_th_fmt_005fmessage_005f7.doEndTag() == Tag.SKIP_PAGE) {
      messagePool.reuse(_jspx_th_fmt_005fmessage_005f7);
      return true;
    }
    messagePool.reuse(_jspx_th_fmt_005fmessage_005f7);
    return false;
  }

  /**
   * The toggle input is bound to advAnalyticalFunctionViewModel.chartDisplayOnly on MIForm, with
   * the element id toggleTableVisibility. It is styled inline-block so it sits inside the padded
   * div.
   */
  private boolean _jspx_meth_chartToggle_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:toggleinput
    com.brinorix.tag.ToggleInputTag _jspx_th_toggle_005finput_005f0 = (com.brinorix.tag.ToggleInputTag) toggleInputPool.get(com.brinorix.tag.ToggleInputTag.class);
    _jspx_th_toggle_005finput_005f0.setPageContext(_jspx_page_context);
    _jspx_th_toggle_005finput_005f0.setParent(null);
    _jspx_th_toggle_005finput_005f0.setStyleId("toggleTableVisibility");
    _jspx_th_toggle_005finput_005f0.setProperty("advAnalyticalFunctionViewModel.chartDisplayOnly");
    _jspx_th_toggle_005finput_005f0.setForm("MIForm");
    _jspx_th_toggle_005finput_005f0.setStyle("display:inline-block;");
    _jspx_th_toggle_005finput_005f0.doStartTag();
    if (_jspx_th_toggle_005finput_005f0.doEndTag() == Tag.SKIP_PAGE) {
      toggleInputPool.reuse(_jspx_th_toggle_005finput_005f0);
      return true;
    }
    toggleInputPool.reuse(_jspx_th_toggle_005finput_005f0);
    return false;
  }

  /**
   * Heading text for the category and function selection table. A colon is written after it.
   */
  private boolean _jspx_meth_selectFunctionMessage_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_fmt_005fmessage_005f8 = (org.apache.struts.taglib.bean.MessageTag) messagePool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_fmt_005fmessage_005f8.setPageContext(_jspx_page_context);
    _jspx_th_fmt_005fmessage_005f8.setParent(null);
    _jspx_th_fmt_005fmessage_005f8.setKey("mi.text.selectfunction");
    _jspx_th_fmt_005fmessage_005f8.doStartTag();
    if (_jspx_th_fmt_005fmessage_005f8.doEndTag() == Tag.SKIP_PAGE) {
      messagePool.reuse(_jspx_th_fmt_005fmessage_005f8);
      return true;
    }
    messagePool.reuse(_jspx_th_fmt_005fmessage_005f8);
    return false;
  }

  /**
   * Placeholder text in the overlay span that sits over the function search box.
   */
  private boolean _jspx_meth_searchMessage_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_fmt_005fmessage_005f9 = (org.apache.struts.taglib.bean.MessageTag) messagePool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_fmt_005fmessage_005f9.setPageContext(_jspx_page_context);
    _jspx_th_fmt_005fmessage_005f9.setParent(null);
    _jspx_th_fmt_005fmessage_005f9.setKey("mi.text.search");
    _jspx_th_fmt_005fmessage_005f9.doStartTag();
    if (_jspx_th_fmt_005fmessage_005f9.doEndTag() == Tag.SKIP_PAGE) {
      messagePool.reuse(_jspx_th_fmt_005fmessage_005f9);
      return true;
    }
    messagePool.reuse(_jspx_th_fmt_005fmessage_005f9);
    return false;
  }

  /**
   * Writes one option for each function in the "FUNCTIONS" page attribute, nested inside the
   * function list box passed in as parent.
   */
  private boolean _jspx_meth_functionOptions_0(JspTag parent, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  html:options
    org.apache.struts.taglib.html.OptionsTag _jspx_th_html_005foptions_005f0 = (org.apache.struts.taglib.html.OptionsTag) optionsPool.get(org.apache.struts.taglib.html.OptionsTag.class);
    _jspx_th_html_005foptions_005f0.setPageContext(_jspx_page_context);
    _jspx_th_html_005foptions_005f0.setParent((javax.servlet.jsp.tagext.Tag)parent);
    // The name refers to a page-scope attribute, so the list stored by _jspService just before
    // this call is what gets rendered.
    _jspx_th_html_005foptions_005f0.setCollection("FUNCTIONS");
    // Bean property paths: the option value is getClass().getName() and the label is getName().
    // For example, a function of class p.MovingAvg named "Moving Average" gives value p.MovingAvg
    // and label Moving Average, and that option is preselected when selectedFunctionType holds
    // p.MovingAvg.
    _jspx_th_html_005foptions_005f0.setProperty("class.name");
    _jspx_th_html_005foptions_005f0.setLabelProperty("name");
    _jspx_th_html_005foptions_005f0.doStartTag();
    if (_jspx_th_html_005foptions_005f0.doEndTag() == Tag.SKIP_PAGE) {
      optionsPool.reuse(_jspx_th_html_005foptions_005f0);
      return true;
    }
    optionsPool.reuse(_jspx_th_html_005foptions_005f0);
    return false;
  }
}
