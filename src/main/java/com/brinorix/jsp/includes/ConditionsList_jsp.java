/*
 * Renders an HTML fragment listing the filter conditions of the view element selected in the
 * MIForm, followed by a row for adding a condition and, when conditions exist, delete and move
 * buttons. _jspService takes the ConditionsModel from the "model" request attribute and walks its
 * conditions in order. Three bracket-depth counters size the indentation cells. Option lists reach
 * the Struts options tags through the page-scope attributes DYNAMICFILTER, OPERATOR and
 * FILTERVALUES, which must be set before the select that reads them. Tag handlers come from pools
 * built in _jspInit and released in _jspDestroy, and each helper renders one tag and returns true
 * when the page must stop.
 */
package com.brinorix.jsp.includes;

import com.brinorix.data.RefCodeUtilBean;
import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportFieldTemplateBean;
import com.brinorix.mi.data.ViewElementWrapperBean;
import com.brinorix.mi.models.conditions.ConditionModel;
import com.brinorix.mi.models.conditions.ConditionsModel;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.tag.ButtonTag;
import com.brinorix.util.FilterEditTag;
import com.brinorix.util.OrgCache;
import com.brinorix.util.RefCodeList;
import com.brinorix.util.UtilArray;
import com.brinorix.util.UtilString;

import java.io.IOException;
import java.util.ArrayList;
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
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.MessageTag;
import org.apache.struts.taglib.html.ErrorsTag;
import org.apache.struts.taglib.html.HiddenTag;
import org.apache.struts.taglib.html.MultiboxTag;
import org.apache.struts.taglib.html.OptionTag;
import org.apache.struts.taglib.html.OptionsTag;
import org.apache.struts.taglib.html.SelectTag;

public final class ConditionsList_jsp extends HttpJspBase
    implements JspSourceDependent {

  private static List _jspx_dependants;

  public Object getDependants() {
    return _jspx_dependants;
  }

  /**
   * Pools of reusable tag handlers, one per tag kind and attribute set. A handler is taken with
   * get, configured, run, and handed back with reuse before its next use, including on the
   * early-return paths.
   */
  private TagHandlerPool _jspx_th_html_select_onchange;
  private TagHandlerPool _jspx_th_html_option;
  private TagHandlerPool _jspx_th_html_errors;
  private TagHandlerPool _jspx_th_html_multibox;
  private TagHandlerPool _jspx_th_bean_message;
  private TagHandlerPool _jspx_th_html_options;
  private TagHandlerPool _jspx_th_html_select_name;
  private TagHandlerPool _jspx_th_ihtml_filterEdit_index;
  private TagHandlerPool _jspx_th_html_hidden;
  private TagHandlerPool _jspx_th_html_select_disabled;
  private TagHandlerPool _jspx_th_ihtml_filterEdit_form;
  private TagHandlerPool _jspx_th_adt_button;
  private TagHandlerPool _jspx_th_adt_button_style_redHighlight;

  /**
   * Creates every handler pool from the servlet config. It must run before _jspService, because
   * the service code and all helpers call get and reuse on these fields directly.
   */
  public void _jspInit() {
    _jspx_th_html_select_onchange = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_th_html_option = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_th_html_errors = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_th_html_multibox = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_th_bean_message = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_th_html_options = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_th_html_select_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_th_ihtml_filterEdit_index = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_th_html_hidden = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_th_html_select_disabled = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_th_ihtml_filterEdit_form = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_th_adt_button = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_th_adt_button_style_redHighlight = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases each pool created in _jspInit so the handlers they hold are released. No pool may be
   * used after this call.
   */
  public void _jspDestroy() {
    _jspx_th_html_select_onchange.release();
    _jspx_th_html_option.release();
    _jspx_th_html_errors.release();
    _jspx_th_html_multibox.release();
    _jspx_th_bean_message.release();
    _jspx_th_html_options.release();
    _jspx_th_html_select_name.release();
    _jspx_th_ihtml_filterEdit_index.release();
    _jspx_th_html_hidden.release();
    _jspx_th_html_select_disabled.release();
    _jspx_th_ihtml_filterEdit_form.release();
    _jspx_th_adt_button.release();
    _jspx_th_adt_button_style_redHighlight.release();
  }

  /**
   * Builds the whole fragment for one request. Rendering stops early, without error, when any
   * tag's end method returns SKIP_PAGE, and the finally block still releases the page context in
   * that case.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // Obtains a page context that joins the session and buffers 8192 characters of output with
      // automatic flushing; the null argument gives no error page URL.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n");
 //expects model to be of type ConditionsModel 
    	ConditionsModel model = (ConditionsModel)request.getAttribute("model");
    	// RefCodeList is obtained for the session's SessionBean and supplies the native-type and
    	// operator lookups below, while OrgCache supplies organisation reference codes.
    	SessionBean sb =(SessionBean) session.getAttribute("SessionData");
  		RefCodeList rcl = RefCodeList.getInstance(sb);
  		OrgCache oc = OrgCache.getInstance();
  			
      	// Publishes the organisation's DYNAMICFILTER codes in page scope. The options tags of
      	// every dynamic row and of a dynamic new condition read them by that name, using value2 as
      	// the option value and value3 as the label.
      	pageContext.setAttribute("DYNAMICFILTER",oc.getOrgRefCodes(model.getIpOrg(), "DYNAMICFILTER"));		   		
      	
      	MIForm form = (MIForm)request.getAttribute("form");
        // Struts property path of the selected view element. With selected element 3, row 2's
        // AND/OR select binds to viewElements(3).filters[2].whereClauseOperator.
        String propertyBase = "viewElements("+ form.getSelectedElement() + ")";
        // maxdepth is the deepest bracket nesting. depth is the current row's nesting including
        // its own opening brackets, opdepth is the nesting before those brackets, and prevdepth is
        // the depth of the previous row.
        int maxdepth = model.getMaxDepth();
        int depth = 0;
        int opdepth = 0;
        int prevdepth = 0;
        
        String property = null;
        String nativeType = null;
        ArrayList<RefCodeUtilBean> refList = null;
        
        // Finds the selected element's wrapper, then its table entry by the upper-cased table
        // name. The entry's COLUMN_TEMPLATES map gives descriptive labels for field keys.
        ViewElementWrapperBean vewb = (ViewElementWrapperBean)form.getViewElements().get(form.getSelectedElement());
        Map tbl = (Map)form.getAvailableTables().get(vewb.getTableName().toUpperCase());

        Map<String, ReportFieldTemplateBean> rftbMap = null;
        // When the table is not among the available tables an empty map is used, so label lookups
        // in the new-condition column select fall back to the raw field key.
        if (tbl != null) {
            rftbMap = (Map<String, ReportFieldTemplateBean>)tbl.get("COLUMN_TEMPLATES");
		}
        else {
            rftbMap = new HashMap<String, ReportFieldTemplateBean>();
		}

      out.write("\n<table width=\"100%\" border=\"0\" cellpadding=\"2\" cellspacing=\"1\">\n\t");

      // One pass per condition. Each pass writes its rows and updates the depth counters at its
      // end, so the next row is laid out from this row's brackets.
      for (int i=0; i < model.getConditions().size(); i++){
      	ConditionModel condition = (ConditionModel)model.getConditions().get(i);
      	// nativeType is reset for every row, so a row without a column name passes null to its
      	// filter editors rather than the previous row's type.
      	nativeType = null;
      	if (condition.getColumnName() != null &&
      		condition.getColumnName().trim().length() > 0) {
      			// Maps the condition's data type to a native type through the PRIMARY
      			// DATATYPE/NATIVETYPE relationship list. Only the first entry's value2 is used,
      			// and an empty list leaves nativeType null.
      			refList = rcl.getRltshpList("PRIMARY", "DATATYPE", "NATIVETYPE", condition.getDataType());
      			if (refList.size() > 0) {
      				nativeType = refList.get(0).getValue2();
      			}	      		
      	}
      	// OPERATOR is replaced for every row with the operators for this row's data type, before
      	// the operator select below reads it.
      	pageContext.setAttribute("OPERATOR", model.getOperators(condition.getDataType(), rcl));
      	// Opening brackets deepen this row at once; a null count is treated as zero.
      	if (condition.getBracketsBefore() != null) {
    		depth = depth + condition.getBracketsBefore().intValue();
    	}
    	property = propertyBase+".filters["+i+"].whereClauseOperator"; 
      	// Script call for the AND/OR select; for row 2 under element 3 it reads
      	// changeWhereClause('viewElements(3).filters[2].whereClauseOperator', 2).
      	String whereChange = "changeWhereClause('"+property+"', "+i+")";

      out.write("\n\t<tr>\n\t\t");
 // Indents the first row of the pair by two columns per level of nesting that existed before this
 // row's brackets.
 if (opdepth > 0) { 
      out.write("\n\t\t<td colspan=\"");
      out.print(2*opdepth);
      out.write("\">&nbsp;</td>\n\t\t");
 } 
 // The first condition gets two empty cells instead of the bracket arrows and the AND/OR select,
 // since no earlier condition exists to join it to.
 if (i==0){ 
      out.write("\n\t\t<td width=\"24\">&nbsp;</td>\n\t\t<td width=\"50\">&nbsp;</td>\n\t\t");
} else { 
      // Later rows get arrows that call moveRight(i) or moveLeft(i) with this row's index. The
      // image names right<i> and left<i> keep each row's hover swap separate.
      out.write("\n\t\t<td class=\"i4tabledataedit\" rowspan=\"2\" width=\"24\">\n\t\t\t<a href=\"javascript:moveRight(");
      out.print( i );
      out.write(");\" onMouseOut=\"MM_swapImgRestore()\"\n\t\t\tonMouseOver=\"MM_swapImage('right");
      out.print( i );
      out.write("','','images/rpt_bracket_right_over.gif',1)\">\n\t\t\t\t<img name=\"right");
      out.print( i );
      out.write("\" src=\"images/rpt_bracket_right.gif\" alt=\"Move Right\" border=\"0\">\n\t\t\t</a>\n\t\t\t<br /> \n\t\t\t<a href=\"javascript:moveLeft(");
      out.print( i );
      out.write(");\" onMouseOut=\"MM_swapImgRestore()\"\n\t\t\tonMouseOver=\"MM_swapImage('left");
      out.print( i );
      out.write("','','images/rpt_bracket_left_over.gif',1)\">\n\t\t\t\t<img name=\"left");
      out.print( i );
      out.write("\" src=\"images/rpt_bracket_left.gif\" alt=\"Move Left\"\n\t\t\t\tborder=\"0\">\n\t\t\t</a>\n\t\t\t<br />\n\t\t</td>\n\t\t<td class=\"i4tabledataedit\" rowspan=\"2\" width=\"50\">\n\t\t\t");
      // AND/OR select bound to this row's whereClauseOperator; its two options come from
      // _jspx_meth_html_option_0 and _jspx_meth_html_option_1.
      SelectTag _jspx_th_html_select_onchange_0 = (SelectTag) _jspx_th_html_select_onchange.get(SelectTag.class);
      _jspx_th_html_select_onchange_0.setPageContext(_jspx_page_context);
      _jspx_th_html_select_onchange_0.setParent(null);
      _jspx_th_html_select_onchange_0.setProperty(property);
      _jspx_th_html_select_onchange_0.setOnchange(whereChange);
      _jspx_th_html_select_onchange_0.setStyleClass("i4entryfield");
      _jspx_th_html_select_onchange_0.setName("MIForm");
      int _jspx_eval_html_select_onchange_0 = _jspx_th_html_select_onchange_0.doStartTag();
      // Body protocol: SKIP_BODY omits the options and EVAL_BODY_INCLUDE writes them straight
      // through. Any other result buffers them in a pushed BodyContent that out points to until
      // popBody restores the outer writer.
      if (_jspx_eval_html_select_onchange_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_html_select_onchange_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_html_select_onchange_0.setBodyContent((BodyContent) out);
          _jspx_th_html_select_onchange_0.doInitBody();
        }
        do {
          out.write("\n\t\t\t\t");
          // A true result means an inner tag asked to skip the page, so rendering stops here.
          if (_jspx_meth_html_option_0(_jspx_th_html_select_onchange_0, _jspx_page_context))
            return;
          out.write("\n\t\t\t\t");
          if (_jspx_meth_html_option_1(_jspx_th_html_select_onchange_0, _jspx_page_context))
            return;
          out.write("\n\t\t\t");
          int evalDoAfterBody = _jspx_th_html_select_onchange_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_html_select_onchange_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
        }
      }
      // On SKIP_PAGE the handler is handed back to its pool before returning, so a stopped page
      // does not leave pooled handlers checked out.
      if (_jspx_th_html_select_onchange_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_th_html_select_onchange.reuse(_jspx_th_html_select_onchange_0);
        return;
      }
      _jspx_th_html_select_onchange.reuse(_jspx_th_html_select_onchange_0);
      out.write("\n\t\t</td>\n\t\t");
 } 
 // Fills 2*(prevdepth-opdepth) columns for brackets closed by the previous row. Example: if A
 // opens one bracket, B opens none and closes one, and C has none, then at C prevdepth is 1 and
 // opdepth is 0, giving a colspan of 2.
 if (prevdepth > opdepth) { 
      out.write("\n\t\t<td colspan=\"");
      out.print( 2*(prevdepth-opdepth));
      out.write("\">&nbsp;</td>\n\t\t");
}

 // Rows after the first end the operator row here and start the condition row, while the first
 // condition keeps everything in one row.
 if (i > 0) { 
      out.write("\n\t</tr>\n\t<tr>\n\t\t");
}

 if (opdepth > 0) { 
      out.write("\n\t\t<td colspan=\"");
      out.print( 2*opdepth);
      out.write("\">&nbsp;</td>\n\t\t");
} 
 // Indents this row's own opening brackets. depth minus opdepth equals this row's bracketsBefore
 // count, so a row opening one bracket gets a colspan-2 cell.
 if (depth > opdepth) { 
      out.write("\n\t\t<td colspan=\"");
      out.print( 2*(depth - opdepth));
      out.write("\">&nbsp;</td>\n\t\t");
} 
      out.write("\n\t\t<td class=\"i4tabledataedit\" rowspan=\"2\" colspan=\"");
      // The condition cell widens to fill the columns not used by indentation. When depth is at
      // least opdepth, the indentation plus this cell totals 1+2*maxdepth; with maxdepth 2, depth
      // 0 gives colspan 5 and depth 2 gives 1.
      out.print( 1+(2*(maxdepth - depth)));
      out.write("\" height=\"30px\">\n\t\t\t<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n\t\t\t\t");
 // Error messages for this row are keyed FILTER<i>, for example FILTER0 for the first condition.
 property = "FILTER"+i; 
      out.write("\n\t\t\t\t<tr>\n\t\t\t\t\t<td colspan=\"3\">");
      // The errors tag prints any messages filed under that key. It has no body, so only its end
      // result is checked.
      ErrorsTag _jspx_th_html_errors_0 = (ErrorsTag) _jspx_th_html_errors.get(ErrorsTag.class);
      _jspx_th_html_errors_0.setPageContext(_jspx_page_context);
      _jspx_th_html_errors_0.setParent(null);
      _jspx_th_html_errors_0.setProperty(property);
      _jspx_th_html_errors_0.doStartTag();
      if (_jspx_th_html_errors_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_th_html_errors.reuse(_jspx_th_html_errors_0);
        return;
      }
      _jspx_th_html_errors.reuse(_jspx_th_html_errors_0);
      out.write("</td>\n\t\t\t\t</tr>\n\t\t\t\t<tr>\n\t\t\t\t\t<td width=\"140\" class=\"i4tabledataedit\" nowrap>\n\t\t\t\t\t\t");
      // Checkbox on the MIForm's chk property carrying the row index as its value, so several rows
      // can be checked at once and are submitted as their indexes.
      MultiboxTag _jspx_th_html_multibox_0 = (MultiboxTag) _jspx_th_html_multibox.get(MultiboxTag.class);
      _jspx_th_html_multibox_0.setPageContext(_jspx_page_context);
      _jspx_th_html_multibox_0.setParent(null);
      _jspx_th_html_multibox_0.setProperty("chk");
      _jspx_th_html_multibox_0.setValue( String.valueOf(i) );
      _jspx_th_html_multibox_0.setName("MIForm");
      _jspx_th_html_multibox_0.doStartTag();
      if (_jspx_th_html_multibox_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_th_html_multibox.reuse(_jspx_th_html_multibox_0);
        return;
      }
      _jspx_th_html_multibox.reuse(_jspx_th_html_multibox_0);
      out.write(' ');
      // The column description is XML-escaped before it is written into the cell.
      out.print( UtilString.escapeText(condition.getColumnDescription(), "xml" ));
      out.write("\n\t\t\t\t\t</td>\n\t\t\t\t\t<td class=\"i4tabledataedit\" width=\"200\">\n");
 // Dynamic rows pick a dynamic filter code into valueOne, while other rows pick a column operator
 // from OPERATOR.
 if (condition.isDynamic()) { 
						property = propertyBase+".filters["+i+"].valueOne"; 
      out.write("\n\t\t\t\t\t\t");
      // changeRefCodes() fires when a row's dynamic code changes. The blank first option comes
      // from _jspx_meth_html_option_2, followed by the DYNAMICFILTER codes.
      SelectTag _jspx_th_html_select_onchange_1 = (SelectTag) _jspx_th_html_select_onchange.get(SelectTag.class);
      _jspx_th_html_select_onchange_1.setPageContext(_jspx_page_context);
      _jspx_th_html_select_onchange_1.setParent(null);
      _jspx_th_html_select_onchange_1.setProperty(property);
      _jspx_th_html_select_onchange_1.setStyleClass("i4med3box");
      _jspx_th_html_select_onchange_1.setOnchange("changeRefCodes()");
      _jspx_th_html_select_onchange_1.setName("MIForm");
      int _jspx_eval_html_select_onchange_1 = _jspx_th_html_select_onchange_1.doStartTag();
      if (_jspx_eval_html_select_onchange_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_html_select_onchange_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_html_select_onchange_1.setBodyContent((BodyContent) out);
          _jspx_th_html_select_onchange_1.doInitBody();
        }
        do {
          out.write("\n\t\t\t\t\t\t\t");
          if (_jspx_meth_html_option_2(_jspx_th_html_select_onchange_1, _jspx_page_context))
            return;
          out.write("\n\t\t\t\t\t\t\t");
          OptionsTag _jspx_th_html_options_0 = (OptionsTag) _jspx_th_html_options.get(OptionsTag.class);
          _jspx_th_html_options_0.setPageContext(_jspx_page_context);
          _jspx_th_html_options_0.setParent(_jspx_th_html_select_onchange_1);
          _jspx_th_html_options_0.setCollection("DYNAMICFILTER");
          _jspx_th_html_options_0.setProperty("value2");
          _jspx_th_html_options_0.setLabelProperty("value3");
          _jspx_th_html_options_0.doStartTag();
          if (_jspx_th_html_options_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_html_options.reuse(_jspx_th_html_options_0);
            return;
          }
          _jspx_th_html_options.reuse(_jspx_th_html_options_0);
          out.write("\n\t\t\t\t\t\t");
          int evalDoAfterBody = _jspx_th_html_select_onchange_1.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_html_select_onchange_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
        }
      }
      if (_jspx_th_html_select_onchange_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_th_html_select_onchange.reuse(_jspx_th_html_select_onchange_1);
        return;
      }
      _jspx_th_html_select_onchange.reuse(_jspx_th_html_select_onchange_1);
      out.write(' ');
      out.write('\n');
 } else { 
						// Non-dynamic rows bind the select to columnOperator, and its options come
						// from the OPERATOR list set for this row's data type.
						property = propertyBase+".filters["+i+"].columnOperator"; 
      out.write("\t\t\t\t\t\n\t\t\t\t\t\t");
      SelectTag _jspx_th_html_select_onchange_2 = (SelectTag) _jspx_th_html_select_onchange.get(SelectTag.class);
      _jspx_th_html_select_onchange_2.setPageContext(_jspx_page_context);
      _jspx_th_html_select_onchange_2.setParent(null);
      _jspx_th_html_select_onchange_2.setProperty(property);
      _jspx_th_html_select_onchange_2.setStyleClass("i4med3box");
      _jspx_th_html_select_onchange_2.setOnchange("changeColumnOperator(event)");
      _jspx_th_html_select_onchange_2.setName("MIForm");
      int _jspx_eval_html_select_onchange_2 = _jspx_th_html_select_onchange_2.doStartTag();
      if (_jspx_eval_html_select_onchange_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_html_select_onchange_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_html_select_onchange_2.setBodyContent((BodyContent) out);
          _jspx_th_html_select_onchange_2.doInitBody();
        }
        do {
          out.write("\n\t\t\t\t\t\t\t");
          OptionsTag _jspx_th_html_options_1 = (OptionsTag) _jspx_th_html_options.get(OptionsTag.class);
          _jspx_th_html_options_1.setPageContext(_jspx_page_context);
          _jspx_th_html_options_1.setParent(_jspx_th_html_select_onchange_2);
          _jspx_th_html_options_1.setCollection("OPERATOR");
          _jspx_th_html_options_1.setProperty("value2");
          _jspx_th_html_options_1.setLabelProperty("value3");
          _jspx_th_html_options_1.doStartTag();
          if (_jspx_th_html_options_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_html_options.reuse(_jspx_th_html_options_1);
            return;
          }
          _jspx_th_html_options.reuse(_jspx_th_html_options_1);
          out.write("\n\t\t\t\t\t\t");
          int evalDoAfterBody = _jspx_th_html_select_onchange_2.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_html_select_onchange_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
        }
      }
      if (_jspx_th_html_select_onchange_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_th_html_select_onchange.reuse(_jspx_th_html_select_onchange_2);
        return;
      }
      _jspx_th_html_select_onchange.reuse(_jspx_th_html_select_onchange_2);
      out.write(' ');
 } 
      out.write("\n\t\t\t\t\t</td>\n\t\t\t\t\t<td class=\"i4tabledataedit\" width=\"200\">\n");
 if (condition.isDynamic()){ 
							// FILTERVALUES is rebuilt for every dynamic row from the org codes
							// whose type is this row's valueOne. It must be set before the
							// valueTwo select renders its options.
							pageContext.setAttribute("FILTERVALUES", oc.getOrgRefCodes(model.getIpOrg(), condition.getValueOne()));
							property = propertyBase+".filters["+i+"].valueTwo"; 
      out.write(" \n\t\t\t\t\t\t");
      // valueTwo select for a dynamic row: a blank default option, then the FILTERVALUES codes,
      // built by _jspx_meth_html_option_3 and _jspx_meth_html_options_2.
      SelectTag _jspx_th_html_select_name_0 = (SelectTag) _jspx_th_html_select_name.get(SelectTag.class);
      _jspx_th_html_select_name_0.setPageContext(_jspx_page_context);
      _jspx_th_html_select_name_0.setParent(null);
      _jspx_th_html_select_name_0.setProperty(property);
      _jspx_th_html_select_name_0.setStyleClass("i4med3box");
      _jspx_th_html_select_name_0.setName("MIForm");
      int _jspx_eval_html_select_name_0 = _jspx_th_html_select_name_0.doStartTag();
      if (_jspx_eval_html_select_name_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_html_select_name_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_html_select_name_0.setBodyContent((BodyContent) out);
          _jspx_th_html_select_name_0.doInitBody();
        }
        do {
          out.write("\n\t\t\t\t\t\t\t");
          if (_jspx_meth_html_option_3(_jspx_th_html_select_name_0, _jspx_page_context))
            return;
          out.write("\n\t\t\t\t\t\t\t");
          if (_jspx_meth_html_options_2(_jspx_th_html_select_name_0, _jspx_page_context))
            return;
          out.write("\n\t\t\t\t\t\t");
          int evalDoAfterBody = _jspx_th_html_select_name_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_html_select_name_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
        }
      }
      if (_jspx_th_html_select_name_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_th_html_select_name.reuse(_jspx_th_html_select_name_0);
        return;
      }
      _jspx_th_html_select_name.reuse(_jspx_th_html_select_name_0);
      out.write(' ');
 } else { 
							// Non-dynamic rows edit their value through FilterEditTag, which is
							// given the row's filter path, nativeType and index, with value "one"
							// and showAdd false.
							property = propertyBase+".filters["+i+"]"; 
      out.write(" \n \t");
      FilterEditTag _jspx_th_ihtml_filterEdit_index_0 = (FilterEditTag) _jspx_th_ihtml_filterEdit_index.get(FilterEditTag.class);
      _jspx_th_ihtml_filterEdit_index_0.setPageContext(_jspx_page_context);
      _jspx_th_ihtml_filterEdit_index_0.setParent(null);
      _jspx_th_ihtml_filterEdit_index_0.setRvrb(condition.getRvrb());
      _jspx_th_ihtml_filterEdit_index_0.setStyleClass("i4med3box");
      _jspx_th_ihtml_filterEdit_index_0.setFilterProperty(property);
      _jspx_th_ihtml_filterEdit_index_0.setNativeType(nativeType);
      _jspx_th_ihtml_filterEdit_index_0.setValue("one");
      _jspx_th_ihtml_filterEdit_index_0.setIndex( String.valueOf(i) );
      _jspx_th_ihtml_filterEdit_index_0.setShowAdd( false );
      _jspx_th_ihtml_filterEdit_index_0.setForm("MIForm");
      _jspx_th_ihtml_filterEdit_index_0.doStartTag();
      if (_jspx_th_ihtml_filterEdit_index_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_th_ihtml_filterEdit_index.reuse(_jspx_th_ihtml_filterEdit_index_0);
        return;
      }
      _jspx_th_ihtml_filterEdit_index.reuse(_jspx_th_ihtml_filterEdit_index_0);
      out.write(' ');
 } 
 // BETWEEN and NOTBETWEEN take a second bound, so an "and" label and a second editor with value
 // "two" follow. DATE and TIMESTAMP rows put that editor on a new line.
 if (	"BETWEEN".equals(condition.getColumnOperator()) ||
  					"NOTBETWEEN".equals(condition.getColumnOperator()))
  					{ 
      out.write(" \t\n ");
 if(_jspx_meth_bean_message_2(_jspx_page_context))
        return;
      out.write(' ');
      out.write('\n');
 if ("TIMESTAMP".equals(condition.getDataType()) || "DATE".equals(condition.getDataType())) { 
      out.write(" \n <br /> \n");
 } 
      out.write(" \n \t\t");
      FilterEditTag _jspx_th_ihtml_filterEdit_index_1 = (FilterEditTag) _jspx_th_ihtml_filterEdit_index.get(FilterEditTag.class);
      _jspx_th_ihtml_filterEdit_index_1.setPageContext(_jspx_page_context);
      _jspx_th_ihtml_filterEdit_index_1.setParent(null);
      _jspx_th_ihtml_filterEdit_index_1.setRvrb(condition.getRvrb());
      _jspx_th_ihtml_filterEdit_index_1.setStyleClass("i4med3box");
      _jspx_th_ihtml_filterEdit_index_1.setFilterProperty(property);
      _jspx_th_ihtml_filterEdit_index_1.setNativeType(nativeType);
      _jspx_th_ihtml_filterEdit_index_1.setValue("two");
      _jspx_th_ihtml_filterEdit_index_1.setIndex( String.valueOf(i) );
      // Unlike the first editor, this one is created with showAdd true.
      _jspx_th_ihtml_filterEdit_index_1.setShowAdd( true );
      _jspx_th_ihtml_filterEdit_index_1.setForm("MIForm");
      _jspx_th_ihtml_filterEdit_index_1.doStartTag();
      if (_jspx_th_ihtml_filterEdit_index_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_th_ihtml_filterEdit_index.reuse(_jspx_th_ihtml_filterEdit_index_1);
        return;
      }
      _jspx_th_ihtml_filterEdit_index.reuse(_jspx_th_ihtml_filterEdit_index_1);
      out.write(' ');
      out.write('\n');
 } 
      out.write("\n\t\t\t\t\t</td>\n\t\t\t\t</tr>\n\t\t\t</table>\n\t\t</td>\n\t</tr>\n\t");
 // After the last condition, when there is more than one, a spacer row spans 2*(depth+1) columns,
 // for example 2 once all brackets are closed.
 if (i == model.getConditions().size() - 1 && model.getConditions().size() > 1) { 
      out.write("\n\t<tr>\n\t\t<td colspan=\"");
      out.print( 2*(depth+1));
      out.write("\">&nbsp;</td>\n\t</tr>\n\t");
}

		// The counters advance only after the row is written: prevdepth keeps this row's depth,
		// opdepth catches up with this row's opening brackets, and closing brackets lower both. In
		// the A/B/C example, B's operator cells sit one level in and C starts back at depth 0.
		prevdepth = depth;
      	if (condition.getBracketsBefore() != null) {
    		opdepth = opdepth + condition.getBracketsBefore().intValue();
    	}
    	if (condition.getBracketsAfter() != null) {
    		depth = depth - condition.getBracketsAfter().intValue();
    		opdepth = opdepth - condition.getBracketsAfter().intValue();
    	}
    }
    

      out.write("\n</table>\n<table width=\"100%\" border=\"0\" cellpadding=\"2\" cellspacing=\"0\">\n");
 // With no conditions, a single message row stands in for the list.
 if (model.getConditions().isEmpty()) { 
      out.write("\n        <tr>\n          <td colspan=\"5\" class=\"i4tabledata\" align=\"left\">&nbsp;");
 if(_jspx_meth_bean_message_3(_jspx_page_context))
        return;
      out.write(".</td>\n        </tr>\n");
} 
      out.write("\n        <tr>\n          <td></td>\n          <td colspan=\"3\">");
 // Errors keyed FILTERADD belong to the add-condition row.
 if(_jspx_meth_html_errors_1(_jspx_page_context))
        return;
      out.write("</td>\n        </tr>\n");
  
        	// The pending condition comes from the model, built from the form's rvrb bean.
        	// hasColumnName decides whether its operator and value controls are drawn, and
        	// hasSelectedRef picks the edit or create link for dynamic codes.
        	ConditionModel condition = model.loadNewCondition(form.getRvrb());
        	boolean hasColumnName = condition.getColumnName() != null 
        		&& condition.getColumnName().trim().length() > 0;
			boolean hasSelectedRef = condition.getValueOne() != null 
        		&& condition.getValueOne().trim().length() > 0;        	
        		
        	// Field keys, ordered by UtilArray.sortArray, become the options of the new-condition
        	// column select.
        	Object[] fieldKeys = model.getAvailableFields().keySet().toArray();     
        	UtilArray.sortArray(fieldKeys);
        		        	
        	// Native type for the new condition's data type. nativeType is overwritten only when
        	// the list is non-null and has an entry.
        	refList = rcl.getRltshpList("PRIMARY", "DATATYPE", "NATIVETYPE", condition.getDataType());
      		if (refList != null && refList.size() > 0) {
      			nativeType = refList.get(0).getValue2();
    		}

      out.write("        \n   \t<tr class=\"");
      // The row is styled as an edit row only once a column is chosen.
      out.print(hasColumnName?"i4tabledataedit":"");
      out.write("\"> \n          <td class=\"i4bodytext\">\n");
 // With a column chosen, the relationship type code travels as a hidden field, and a checkbox,
 // checked for dynamic conditions, calls dynamicClick with its state.
 if (hasColumnName){ 
      out.write("\n            ");
 if(_jspx_meth_html_hidden_0(_jspx_page_context))
        return;
      out.write("\n            <input type=\"checkbox\" name=\"rltshpTypeChk\" id=\"rltshpTypeChk\" onclick=\"dynamicClick(this.checked);\" ");
      out.print(condition.isDynamic()?"checked=\"checked\"" : "");
      out.write(" />\n            <label for=\"rltshpTypeChk\">");
 if(_jspx_meth_bean_message_4(_jspx_page_context))
        return;
      out.write("</label>\n");
} 
      out.write("\n          </td>\n          <td class=\"i4bodytext\" align=\"left\">\n\t\t\t<div id=\"selNewDiv\" ");
      // Without a column, the select's div gets class child. The New button further down calls
      // showDiv('selNewDiv') for it.
      out.print(!hasColumnName? "class=\"child\"" : "");
      out.write(">\n\t            ");
				// Column select for the new condition. Choosing a column sets
				// rvrb.parentColumnName and calls refreshParentColumn(this), and its first option
				// has a blank value labelled by mi.text.select between dashes.
				SelectTag _jspx_th_html_select_onchange_3 = (SelectTag) _jspx_th_html_select_onchange.get(SelectTag.class);
				_jspx_th_html_select_onchange_3.setPageContext(_jspx_page_context);
				_jspx_th_html_select_onchange_3.setParent(null);
				_jspx_th_html_select_onchange_3.setProperty("rvrb.parentColumnName" );
				_jspx_th_html_select_onchange_3.setStyleClass("i4med3box" );
				_jspx_th_html_select_onchange_3.setOnchange("refreshParentColumn(this)" );
				_jspx_th_html_select_onchange_3.setName("MIForm" );
				int _jspx_eval_html_select_onchange_3 = _jspx_th_html_select_onchange_3.doStartTag();
				if (_jspx_eval_html_select_onchange_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
					if (_jspx_eval_html_select_onchange_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
						out = _jspx_page_context.pushBody();
						_jspx_th_html_select_onchange_3.setBodyContent((BodyContent) out);
						_jspx_th_html_select_onchange_3.doInitBody();
					}
					do {
	              out.write("\n\t              <option value=\"\"> - - ");
	 if(_jspx_meth_bean_message_5(_jspx_th_html_select_onchange_3, _jspx_page_context))
        return;
      out.write(" - - </option>\n");
 String desc = null;
      			ReportFieldTemplateBean rftb = null; 
      			// Option value and title are the escaped raw key. The label is the template's
      			// short description when COLUMN_TEMPLATES has one for the key, and otherwise the
      			// key itself.
      			for (int i=0; i < fieldKeys.length; i++){
      				desc = fieldKeys[i].toString();
      				if (rftbMap != null){
	      				rftb = rftbMap.get(desc);
	      				if (rftb != null){
	      					desc = rftb.getShortDescription();	      				
	      				}
      				}
      				 
      out.write("\n\t              <option value=\"");
      out.print( UtilString.escapeText(fieldKeys[i].toString(), "xml" ) );
      out.write("\" title=\"");
      out.print( UtilString.escapeText(fieldKeys[i].toString(), "xml" ) );
      out.write('\"');
      out.write(' ');
      // Marks the option whose key equals the chosen column name; nothing is selected when no
      // column is chosen.
      out.print(hasColumnName && fieldKeys[i].equals(condition.getColumnName()) ? "selected=\"selected\"" : "");
      out.write('>');
      out.print(UtilString.escapeText(desc, "xml" ));
      out.write("</option>\n\t");
} 
      out.write("\n\t            ");
					int evalDoAfterBody = _jspx_th_html_select_onchange_3.doAfterBody();
					if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
						break;
				} while (true);
				if (_jspx_eval_html_select_onchange_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
					out = _jspx_page_context.popBody();
				}
			}
			if (_jspx_th_html_select_onchange_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_html_select_onchange.reuse(_jspx_th_html_select_onchange_3);      
      			return;
    		}
    		_jspx_th_html_select_onchange.reuse(_jspx_th_html_select_onchange_3);
      out.write("\n            </div>\n          </td>\n          <td class=\"i4bodytext\" align=\"left\">\n");
 if (hasColumnName){ 
  					// A dynamic new condition picks its code into rvrb.valueOne from the same
  					// DYNAMICFILTER list the rows use, calling changeRefCodes(event) on change.
  					if (condition.isDynamic()) { 
      out.write("\n            ");
				SelectTag _jspx_th_html_select_onchange_4 = (SelectTag) _jspx_th_html_select_onchange.get(SelectTag.class);
				_jspx_th_html_select_onchange_4.setPageContext(_jspx_page_context);
				_jspx_th_html_select_onchange_4.setParent(null);
				_jspx_th_html_select_onchange_4.setProperty("rvrb.valueOne" );
				_jspx_th_html_select_onchange_4.setStyleClass("i4med2box" );
				_jspx_th_html_select_onchange_4.setOnchange("changeRefCodes(event);" );
				_jspx_th_html_select_onchange_4.setName("MIForm" );
				int _jspx_eval_html_select_onchange_4 = _jspx_th_html_select_onchange_4.doStartTag();
				if (_jspx_eval_html_select_onchange_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
					if (_jspx_eval_html_select_onchange_4 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
						out = _jspx_page_context.pushBody();
						_jspx_th_html_select_onchange_4.setBodyContent((BodyContent) out);
						_jspx_th_html_select_onchange_4.doInitBody();
					}
					do {
              out.write("\n              ");
 if(_jspx_meth_html_option_4(_jspx_th_html_select_onchange_4, _jspx_page_context))
        return;
      out.write("\n              ");
              OptionsTag _jspx_th_html_options_3 = (OptionsTag) _jspx_th_html_options.get(OptionsTag.class);
              _jspx_th_html_options_3.setPageContext(_jspx_page_context);
              _jspx_th_html_options_3.setParent(_jspx_th_html_select_onchange_4);
              _jspx_th_html_options_3.setCollection("DYNAMICFILTER");
              _jspx_th_html_options_3.setProperty("value2");
              _jspx_th_html_options_3.setLabelProperty("value3");
              _jspx_th_html_options_3.doStartTag();
              if (_jspx_th_html_options_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                _jspx_th_html_options.reuse(_jspx_th_html_options_3);
                return;
              }
              _jspx_th_html_options.reuse(_jspx_th_html_options_3);
      out.write("\n            ");
					int evalDoAfterBody = _jspx_th_html_select_onchange_4.doAfterBody();
					if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
						break;
				} while (true);
				if (_jspx_eval_html_select_onchange_4 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
					out = _jspx_page_context.popBody();
				}
			}
			if (_jspx_th_html_select_onchange_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_html_select_onchange.reuse(_jspx_th_html_select_onchange_4);      
      			return;
    		}
    		_jspx_th_html_select_onchange.reuse(_jspx_th_html_select_onchange_4);
      out.write('\n');
 
      			} else { 
      				// OPERATOR still holds the last row's operators, so it is reset for the new
      				// condition's data type before its operator select.
      				pageContext.setAttribute("OPERATOR", model.getOperators(condition.getDataType(), rcl));
      out.write("\n            ");
				SelectTag _jspx_th_html_select_disabled_0 = (SelectTag) _jspx_th_html_select_disabled.get(SelectTag.class);
				_jspx_th_html_select_disabled_0.setPageContext(_jspx_page_context);
				_jspx_th_html_select_disabled_0.setParent(null);
				_jspx_th_html_select_disabled_0.setProperty("rvrb.columnOperator" );
				_jspx_th_html_select_disabled_0.setStyleClass("i4med3box" );
				_jspx_th_html_select_disabled_0.setOnchange("changeColumnOperator(event)" );
				_jspx_th_html_select_disabled_0.setDisabled( condition.isDynamic() );
				_jspx_th_html_select_disabled_0.setName("MIForm" );
				int _jspx_eval_html_select_disabled_0 = _jspx_th_html_select_disabled_0.doStartTag();
				if (_jspx_eval_html_select_disabled_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
					if (_jspx_eval_html_select_disabled_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
						out = _jspx_page_context.pushBody();
						_jspx_th_html_select_disabled_0.setBodyContent((BodyContent) out);
						_jspx_th_html_select_disabled_0.doInitBody();
					}
					do {
              out.write("\n              ");
              OptionsTag _jspx_th_html_options_4 = (OptionsTag) _jspx_th_html_options.get(OptionsTag.class);
              _jspx_th_html_options_4.setPageContext(_jspx_page_context);
              _jspx_th_html_options_4.setParent(_jspx_th_html_select_disabled_0);
              _jspx_th_html_options_4.setCollection("OPERATOR");
              _jspx_th_html_options_4.setProperty("value2");
              _jspx_th_html_options_4.setLabelProperty("value3");
              _jspx_th_html_options_4.doStartTag();
              if (_jspx_th_html_options_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                _jspx_th_html_options.reuse(_jspx_th_html_options_4);
                return;
              }
              _jspx_th_html_options.reuse(_jspx_th_html_options_4);
      out.write("\n            ");
					int evalDoAfterBody = _jspx_th_html_select_disabled_0.doAfterBody();
					if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
						break;
				} while (true);
				if (_jspx_eval_html_select_disabled_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
					out = _jspx_page_context.popBody();
				}
			}
			if (_jspx_th_html_select_disabled_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_html_select_disabled.reuse(_jspx_th_html_select_disabled_0);
      			return;
    		}
    		_jspx_th_html_select_disabled.reuse(_jspx_th_html_select_disabled_0);
      out.write('\n');
  			} 
  		}
      out.write("\n          </td>\n          <td class=\"i4bodytext\" align=\"left\">\n");
 if (hasColumnName){ 
  					if (condition.isDynamic()) { 
 							// FILTERVALUES for the new condition comes from the form's rvsb
 							// organisation and rvrb valueOne, and the valueTwo select is drawn by
 							// _jspx_meth_html_select_name_1.
 							pageContext.setAttribute("FILTERVALUES", oc.getOrgRefCodes(form.getRvsb().getIpOrg(), form.getRvrb().getValueOne()));
	  						
      out.write("\n            ");
 if(_jspx_meth_html_select_name_1(_jspx_page_context))
        return;
      out.write('\n');
 
    						} else { 
      out.write("\n            ");
      // The non-dynamic new condition edits rvrb directly, with no row index, with value "one" and
      // showAdd false.
      FilterEditTag _jspx_th_ihtml_filterEdit_form_0 = (FilterEditTag) _jspx_th_ihtml_filterEdit_form.get(FilterEditTag.class);
      _jspx_th_ihtml_filterEdit_form_0.setPageContext(_jspx_page_context);
      _jspx_th_ihtml_filterEdit_form_0.setParent(null);
      _jspx_th_ihtml_filterEdit_form_0.setRvrb(condition.getRvrb());
      _jspx_th_ihtml_filterEdit_form_0.setFilterProperty("rvrb");
      _jspx_th_ihtml_filterEdit_form_0.setNativeType(nativeType);
      _jspx_th_ihtml_filterEdit_form_0.setValue("one");
      _jspx_th_ihtml_filterEdit_form_0.setShowAdd(false);
      _jspx_th_ihtml_filterEdit_form_0.setForm("MIForm");
      _jspx_th_ihtml_filterEdit_form_0.doStartTag();
      if (_jspx_th_ihtml_filterEdit_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_th_ihtml_filterEdit_form.reuse(_jspx_th_ihtml_filterEdit_form_0);
        return;
      }
      _jspx_th_ihtml_filterEdit_form.reuse(_jspx_th_ihtml_filterEdit_form_0);
      out.write('\n');
 
    						}
    						// A second bound is offered only for a non-dynamic BETWEEN or
    						// NOTBETWEEN condition, and here both editors have showAdd false.
    						if (!(condition.isDynamic()) && (	
  								"BETWEEN".equals(condition.getColumnOperator())	||
  								"NOTBETWEEN".equals(condition.getColumnOperator()))) { 
      out.write("\n            ");
 if(_jspx_meth_bean_message_8(_jspx_page_context))
        return;
      out.write('\n');
 if ("TIMESTAMP".equals(condition.getDataType()) || "DATE".equals(condition.getDataType())) { 
      out.write("\n            <br />\n");
 } 
      out.write("\n            ");
      FilterEditTag _jspx_th_ihtml_filterEdit_form_1 = (FilterEditTag) _jspx_th_ihtml_filterEdit_form.get(FilterEditTag.class);
      _jspx_th_ihtml_filterEdit_form_1.setPageContext(_jspx_page_context);
      _jspx_th_ihtml_filterEdit_form_1.setParent(null);
      _jspx_th_ihtml_filterEdit_form_1.setRvrb(condition.getRvrb());
      _jspx_th_ihtml_filterEdit_form_1.setFilterProperty("rvrb");
      _jspx_th_ihtml_filterEdit_form_1.setNativeType(nativeType);
      _jspx_th_ihtml_filterEdit_form_1.setValue("two");
      _jspx_th_ihtml_filterEdit_form_1.setShowAdd(false);
      _jspx_th_ihtml_filterEdit_form_1.setForm("MIForm");
      _jspx_th_ihtml_filterEdit_form_1.doStartTag();
      if (_jspx_th_ihtml_filterEdit_form_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_th_ihtml_filterEdit_form.reuse(_jspx_th_ihtml_filterEdit_form_1);
        return;
      }
      _jspx_th_ihtml_filterEdit_form.reuse(_jspx_th_ihtml_filterEdit_form_1);
      out.write('\n');
 } 
 } 
      out.write("\n          </td>\n          <td align=\"right\">\n");
 if (hasColumnName){ 
 	// The Add button calls addDynamicCondition() or addCondition(), depending on whether the
 	// pending condition is dynamic.
 	String add = (condition.isDynamic())?"javascript:addDynamicCondition();" : "javascript:addCondition();";  
      out.write("\n        \t<div id=\"showNewDiv\">\n        \t\t");
      // Add button with style id addConditionButton, labelled by the mi.text.add key.
      ButtonTag _jspx_th_adt_button_0 = (ButtonTag) _jspx_th_adt_button.get(ButtonTag.class);
      _jspx_th_adt_button_0.setPageContext(_jspx_page_context);
      _jspx_th_adt_button_0.setParent(null);
      _jspx_th_adt_button_0.setKey("mi.text.add");
      _jspx_th_adt_button_0.setStyleId("addConditionButton");
      _jspx_th_adt_button_0.setOnclick(add);
      _jspx_th_adt_button_0.doStartTag();
      if (_jspx_th_adt_button_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_th_adt_button.reuse(_jspx_th_adt_button_0);
        return;
      }
      _jspx_th_adt_button.reuse(_jspx_th_adt_button_0);
      out.write("\n        \t</div>\n");
 } else if (!hasColumnName){ 
      out.write("\n\t\t\t<div id=\"showNewDiv\">\n\t\t\t\t");
 // Without a column only the New button is shown, in the same showNewDiv container.
 if(_jspx_meth_adt_button_1(_jspx_page_context))
        return;
      out.write("\n\t\t\t</div>\n");
 } 
 		
      out.write("\n          </td>\n        </tr>\n");
 // Dynamic new conditions get a link to editOrgRef() when a code is already picked in valueOne,
 // and to createOrgRef() otherwise.
 if(condition.isDynamic() && hasColumnName) { 
      out.write("\n        <tr>\n        \t<td>&nbsp;</td>\n        \t<td>&nbsp;</td>\n        \t<td class=\"i4tabledata\" style=\"border-bottom: #ffffff 0px solid;\" align=\"left\">\n");
 if (hasSelectedRef){ 
      out.write("\n        \t\t\t<a href=\"javascript:editOrgRef()\">");
 if(_jspx_meth_bean_message_9(_jspx_page_context))
        return;
      out.write("</a>\n");
 } else { 
      out.write("\n        \t\t\t<a href=\"javascript:createOrgRef()\">");
 if(_jspx_meth_bean_message_10(_jspx_page_context))
        return;
      out.write("</a>\n");
 } 
      out.write("\n        \t</td>\n        </tr>\n");
 } 
      out.write("\n        <tr>\n          <td colspan=\"5\" align=\"right\" class=\"i4bodytext\">\n");
 // Delete, move up and move down are drawn only when the condition list is not empty.
 if (	!(model.getConditions().isEmpty())	 ){ 
      out.write("\n    \t\t<table class=\"buttonRow\">\n    \t\t\t<tr>\n    \t\t\t\t<td>\n            \t\t\t");
 if(_jspx_meth_adt_button_style_redHighlight_0(_jspx_page_context))
        return;
      out.write("\n            \t\t</td>\n            \t\t<td>\n            \t\t\t");
 if(_jspx_meth_adt_button_2(_jspx_page_context))
        return;
      out.write("\n            \t\t</td>\n            \t\t<td>\n            \t\t\t");
 if(_jspx_meth_adt_button_3(_jspx_page_context))
        return;
      out.write("\n\t\t\t\t\t</td>\n\t\t\t\t</tr>\n\t\t\t</table>\n");
} 
      out.write("\n     \t</td>\n  \t</tr>\n</table>");
    } catch (Throwable t) {
      // Any failure other than SkipPageException goes to the page context's error handling. out is
      // first set back to the outer writer, since a pushed body may still be current, and buffered
      // output is cleared so partial HTML is not sent.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on normal end, on early return and on error, handing the page context back to the
      // factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes the "AND" option, with text And, inside the AND/OR select passed as parent. It returns
   * true if the page must stop, after returning the handler to its pool.
   */
  private boolean _jspx_meth_html_option_0(JspTag _jspx_th_html_select_onchange_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    // html:option
    OptionTag _jspx_th_html_option_0 = (OptionTag) _jspx_th_html_option.get(OptionTag.class);
    _jspx_th_html_option_0.setPageContext(_jspx_page_context);
    _jspx_th_html_option_0.setParent((Tag) _jspx_th_html_select_onchange_0);
    _jspx_th_html_option_0.setValue("AND");
    int _jspx_eval_html_option_0 = _jspx_th_html_option_0.doStartTag();
    if (_jspx_eval_html_option_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_html_option_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_option_0.setBodyContent((BodyContent) out);
        _jspx_th_html_option_0.doInitBody();
      }
      // The body repeats while doAfterBody asks for another pass. A buffered body is popped
      // afterwards so out points to the select's writer again.
      do {
        out.write("And");
        int evalDoAfterBody = _jspx_th_html_option_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_option_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_html_option_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_html_option.reuse(_jspx_th_html_option_0);
      return true;
    }
    _jspx_th_html_option.reuse(_jspx_th_html_option_0);
    return false;
  }

  /**
   * Same pattern as the AND option, giving value "OR" and text Or; together these two are the
   * AND/OR select's options.
   */
  private boolean _jspx_meth_html_option_1(JspTag _jspx_th_html_select_onchange_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    // html:option
    OptionTag _jspx_th_html_option_1 = (OptionTag) _jspx_th_html_option.get(OptionTag.class);
    _jspx_th_html_option_1.setPageContext(_jspx_page_context);
    _jspx_th_html_option_1.setParent((Tag) _jspx_th_html_select_onchange_0);
    _jspx_th_html_option_1.setValue("OR");
    int _jspx_eval_html_option_1 = _jspx_th_html_option_1.doStartTag();
    if (_jspx_eval_html_option_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_html_option_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_option_1.setBodyContent((BodyContent) out);
        _jspx_th_html_option_1.doInitBody();
      }
      do {
        out.write("Or");
        int evalDoAfterBody = _jspx_th_html_option_1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_option_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_html_option_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_html_option.reuse(_jspx_th_html_option_1);
      return true;
    }
    _jspx_th_html_option.reuse(_jspx_th_html_option_1);
    return false;
  }

  /**
   * Blank-value first option of a dynamic row's code select, labelled with the mi.text.reftypes
   * message between dashes.
   */
  private boolean _jspx_meth_html_option_2(JspTag _jspx_th_html_select_onchange_1, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    // html:option
    OptionTag _jspx_th_html_option_2 = (OptionTag) _jspx_th_html_option.get(OptionTag.class);
    _jspx_th_html_option_2.setPageContext(_jspx_page_context);
    _jspx_th_html_option_2.setParent((Tag) _jspx_th_html_select_onchange_1);
    _jspx_th_html_option_2.setValue("");
    int _jspx_eval_html_option_2 = _jspx_th_html_option_2.doStartTag();
    if (_jspx_eval_html_option_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_html_option_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_option_2.setBodyContent((BodyContent) out);
        _jspx_th_html_option_2.doInitBody();
      }
      // If the message tag stops the page, this returns true to the caller at once.
      do {
        out.write(" - - ");
        if (_jspx_meth_bean_message_0(_jspx_th_html_option_2, _jspx_page_context))
          return true;
        out.write(" - - ");
        int evalDoAfterBody = _jspx_th_html_option_2.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_option_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_html_option_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_html_option.reuse(_jspx_th_html_option_2);
      return true;
    }
    _jspx_th_html_option.reuse(_jspx_th_html_option_2);
    return false;
  }

  /**
   * Writes the mi.text.reftypes message inside that option's body.
   */
  private boolean _jspx_meth_bean_message_0(JspTag _jspx_th_html_option_2, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    // bean:message
    MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_th_bean_message.get(MessageTag.class);
    _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_0.setParent((Tag) _jspx_th_html_option_2);
    _jspx_th_bean_message_0.setKey("mi.text.reftypes");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_bean_message.reuse(_jspx_th_bean_message_0);
      return true;
    }
    _jspx_th_bean_message.reuse(_jspx_th_bean_message_0);
    return false;
  }

  /**
   * Blank-value first option of a dynamic row's valueTwo select, labelled with mi.text.default.
   */
  private boolean _jspx_meth_html_option_3(JspTag _jspx_th_html_select_name_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    // html:option
    OptionTag _jspx_th_html_option_3 = (OptionTag) _jspx_th_html_option.get(OptionTag.class);
    _jspx_th_html_option_3.setPageContext(_jspx_page_context);
    _jspx_th_html_option_3.setParent((Tag) _jspx_th_html_select_name_0);
    _jspx_th_html_option_3.setValue("");
    int _jspx_eval_html_option_3 = _jspx_th_html_option_3.doStartTag();
    if (_jspx_eval_html_option_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_html_option_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_option_3.setBodyContent((BodyContent) out);
        _jspx_th_html_option_3.doInitBody();
      }
      do {
        out.write(" - - ");
        if (_jspx_meth_bean_message_1(_jspx_th_html_option_3, _jspx_page_context))
          return true;
        out.write(" - - ");
        int evalDoAfterBody = _jspx_th_html_option_3.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_option_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_html_option_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_html_option.reuse(_jspx_th_html_option_3);
      return true;
    }
    _jspx_th_html_option.reuse(_jspx_th_html_option_3);
    return false;
  }

  /**
   * Text of the default option for a dynamic row's value select.
   */
  private boolean _jspx_meth_bean_message_1(JspTag _jspx_th_html_option_3, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    // bean:message
    MessageTag _jspx_th_bean_message_1 = (MessageTag) _jspx_th_bean_message.get(MessageTag.class);
    _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_1.setParent((Tag) _jspx_th_html_option_3);
    _jspx_th_bean_message_1.setKey("mi.text.default");
    _jspx_th_bean_message_1.doStartTag();
    if (_jspx_th_bean_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_bean_message.reuse(_jspx_th_bean_message_1);
      return true;
    }
    _jspx_th_bean_message.reuse(_jspx_th_bean_message_1);
    return false;
  }

  /**
   * Options for a dynamic row's valueTwo select, read from FILTERVALUES, which the caller sets for
   * that row just before; value2 is the value and value3 the label.
   */
  private boolean _jspx_meth_html_options_2(JspTag _jspx_th_html_select_name_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    // html:options
    OptionsTag _jspx_th_html_options_2 = (OptionsTag) _jspx_th_html_options.get(OptionsTag.class);
    _jspx_th_html_options_2.setPageContext(_jspx_page_context);
    _jspx_th_html_options_2.setParent((Tag) _jspx_th_html_select_name_0);
    _jspx_th_html_options_2.setCollection("FILTERVALUES");
    _jspx_th_html_options_2.setProperty("value2");
    _jspx_th_html_options_2.setLabelProperty("value3");
    _jspx_th_html_options_2.doStartTag();
    if (_jspx_th_html_options_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_html_options.reuse(_jspx_th_html_options_2);
      return true;
    }
    _jspx_th_html_options.reuse(_jspx_th_html_options_2);
    return false;
  }

  /**
   * Writes the mi.text.and label between the two bounds of a BETWEEN row.
   */
  private boolean _jspx_meth_bean_message_2(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    // bean:message
    MessageTag _jspx_th_bean_message_2 = (MessageTag) _jspx_th_bean_message.get(MessageTag.class);
    _jspx_th_bean_message_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_2.setParent(null);
    _jspx_th_bean_message_2.setKey("mi.text.and");
    _jspx_th_bean_message_2.doStartTag();
    if (_jspx_th_bean_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_bean_message.reuse(_jspx_th_bean_message_2);
      return true;
    }
    _jspx_th_bean_message.reuse(_jspx_th_bean_message_2);
    return false;
  }

  /**
   * Message shown when the model has no conditions.
   */
  private boolean _jspx_meth_bean_message_3(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    // bean:message
    MessageTag _jspx_th_bean_message_3 = (MessageTag) _jspx_th_bean_message.get(MessageTag.class);
    _jspx_th_bean_message_3.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_3.setParent(null);
    _jspx_th_bean_message_3.setKey("mi.text.noconditionsfound");
    _jspx_th_bean_message_3.doStartTag();
    if (_jspx_th_bean_message_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_bean_message.reuse(_jspx_th_bean_message_3);
      return true;
    }
    _jspx_th_bean_message.reuse(_jspx_th_bean_message_3);
    return false;
  }

  /**
   * Prints errors filed under FILTERADD.
   */
  private boolean _jspx_meth_html_errors_1(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    // html:errors
    ErrorsTag _jspx_th_html_errors_1 = (ErrorsTag) _jspx_th_html_errors.get(ErrorsTag.class);
    _jspx_th_html_errors_1.setPageContext(_jspx_page_context);
    _jspx_th_html_errors_1.setParent(null);
    _jspx_th_html_errors_1.setProperty("FILTERADD");
    _jspx_th_html_errors_1.doStartTag();
    if (_jspx_th_html_errors_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_html_errors.reuse(_jspx_th_html_errors_1);
      return true;
    }
    _jspx_th_html_errors.reuse(_jspx_th_html_errors_1);
    return false;
  }

  /**
   * Hidden field carrying rvrb.relationshipTypeCode for a new condition with a column chosen.
   */
  private boolean _jspx_meth_html_hidden_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    // html:hidden
    HiddenTag _jspx_th_html_hidden_0 = (HiddenTag) _jspx_th_html_hidden.get(HiddenTag.class);
    _jspx_th_html_hidden_0.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_0.setParent(null);
    _jspx_th_html_hidden_0.setProperty("rvrb.relationshipTypeCode");
    _jspx_th_html_hidden_0.setName("MIForm");
    _jspx_th_html_hidden_0.doStartTag();
    if (_jspx_th_html_hidden_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_html_hidden.reuse(_jspx_th_html_hidden_0);
      return true;
    }
    _jspx_th_html_hidden.reuse(_jspx_th_html_hidden_0);
    return false;
  }

  /**
   * Label text of the dynamic checkbox on the add row.
   */
  private boolean _jspx_meth_bean_message_4(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    // bean:message
    MessageTag _jspx_th_bean_message_4 = (MessageTag) _jspx_th_bean_message.get(MessageTag.class);
    _jspx_th_bean_message_4.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_4.setParent(null);
    _jspx_th_bean_message_4.setKey("mi.text.dynamic");
    _jspx_th_bean_message_4.doStartTag();
    if (_jspx_th_bean_message_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_bean_message.reuse(_jspx_th_bean_message_4);
      return true;
    }
    _jspx_th_bean_message.reuse(_jspx_th_bean_message_4);
    return false;
  }

  /**
   * Text of the blank first option of the new-condition column select, whose parent is that
   * select.
   */
  private boolean _jspx_meth_bean_message_5(JspTag _jspx_th_html_select_onchange_3, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    // bean:message
    MessageTag _jspx_th_bean_message_5 = (MessageTag) _jspx_th_bean_message.get(MessageTag.class);
    _jspx_th_bean_message_5.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_5.setParent((Tag) _jspx_th_html_select_onchange_3);
    _jspx_th_bean_message_5.setKey("mi.text.select");
    _jspx_th_bean_message_5.doStartTag();
    if (_jspx_th_bean_message_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_bean_message.reuse(_jspx_th_bean_message_5);
      return true;
    }
    _jspx_th_bean_message.reuse(_jspx_th_bean_message_5);
    return false;
  }

  /**
   * Blank first option of the new condition's code select, labelled with
   * mi.text.dynamicfiltercodes between dashes.
   */
  private boolean _jspx_meth_html_option_4(JspTag _jspx_th_html_select_onchange_4, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    // html:option
    OptionTag _jspx_th_html_option_4 = (OptionTag) _jspx_th_html_option.get(OptionTag.class);
    _jspx_th_html_option_4.setPageContext(_jspx_page_context);
    _jspx_th_html_option_4.setParent((Tag) _jspx_th_html_select_onchange_4);
    _jspx_th_html_option_4.setValue("");
    int _jspx_eval_html_option_4 = _jspx_th_html_option_4.doStartTag();
    if (_jspx_eval_html_option_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_html_option_4 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_option_4.setBodyContent((BodyContent) out);
        _jspx_th_html_option_4.doInitBody();
      }
      do {
        out.write(" - - ");
        if (_jspx_meth_bean_message_6(_jspx_th_html_option_4, _jspx_page_context))
          return true;
        out.write(" - - ");
        int evalDoAfterBody = _jspx_th_html_option_4.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_option_4 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_html_option_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_html_option.reuse(_jspx_th_html_option_4);
      return true;
    }
    _jspx_th_html_option.reuse(_jspx_th_html_option_4);
    return false;
  }

  /**
   * Message text for that blank option.
   */
  private boolean _jspx_meth_bean_message_6(JspTag _jspx_th_html_option_4, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    // bean:message
    MessageTag _jspx_th_bean_message_6 = (MessageTag) _jspx_th_bean_message.get(MessageTag.class);
    _jspx_th_bean_message_6.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_6.setParent((Tag) _jspx_th_html_option_4);
    _jspx_th_bean_message_6.setKey("mi.text.dynamicfiltercodes");
    _jspx_th_bean_message_6.doStartTag();
    if (_jspx_th_bean_message_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_bean_message.reuse(_jspx_th_bean_message_6);
      return true;
    }
    _jspx_th_bean_message.reuse(_jspx_th_bean_message_6);
    return false;
  }

  /**
   * Value select for a dynamic new condition, bound to rvrb.valueTwo. It holds a blank default
   * option and the FILTERVALUES list, and returns true as soon as either inner tag asks to stop.
   */
  private boolean _jspx_meth_html_select_name_1(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    // html:select
    SelectTag _jspx_th_html_select_name_1 = (SelectTag) _jspx_th_html_select_name.get(SelectTag.class);
    _jspx_th_html_select_name_1.setPageContext(_jspx_page_context);
    _jspx_th_html_select_name_1.setParent(null);
    _jspx_th_html_select_name_1.setProperty("rvrb.valueTwo" );
    _jspx_th_html_select_name_1.setStyleClass("i4med2box" );
    _jspx_th_html_select_name_1.setName("MIForm" );
    int _jspx_eval_html_select_name_1 = _jspx_th_html_select_name_1.doStartTag();
    if (_jspx_eval_html_select_name_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_html_select_name_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_select_name_1.setBodyContent((BodyContent) out);
        _jspx_th_html_select_name_1.doInitBody();
      }
      do {
        out.write("\n              ");
        if (_jspx_meth_html_option_5(_jspx_th_html_select_name_1, _jspx_page_context))
          return true;
        out.write("\n              ");
        if (_jspx_meth_html_options_5(_jspx_th_html_select_name_1, _jspx_page_context))
          return true;
        out.write("\n            ");
        int evalDoAfterBody = _jspx_th_html_select_name_1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_select_name_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_html_select_name_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_html_select_name.reuse(_jspx_th_html_select_name_1);
      return true;
    }
    _jspx_th_html_select_name.reuse(_jspx_th_html_select_name_1);
    return false;
  }

  /**
   * Blank default option for the new condition's valueTwo select.
   */
  private boolean _jspx_meth_html_option_5(JspTag _jspx_th_html_select_name_1, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    // html:option
    OptionTag _jspx_th_html_option_5 = (OptionTag) _jspx_th_html_option.get(OptionTag.class);
    _jspx_th_html_option_5.setPageContext(_jspx_page_context);
    _jspx_th_html_option_5.setParent((Tag) _jspx_th_html_select_name_1);
    _jspx_th_html_option_5.setValue("");
    int _jspx_eval_html_option_5 = _jspx_th_html_option_5.doStartTag();
    if (_jspx_eval_html_option_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_html_option_5 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_option_5.setBodyContent((BodyContent) out);
        _jspx_th_html_option_5.doInitBody();
      }
      do {
        out.write(" - - ");
        if (_jspx_meth_bean_message_7(_jspx_th_html_option_5, _jspx_page_context))
          return true;
        out.write(" - - ");
        int evalDoAfterBody = _jspx_th_html_option_5.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_option_5 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_html_option_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_html_option.reuse(_jspx_th_html_option_5);
      return true;
    }
    _jspx_th_html_option.reuse(_jspx_th_html_option_5);
    return false;
  }

  /**
   * Default label for that option.
   */
  private boolean _jspx_meth_bean_message_7(JspTag _jspx_th_html_option_5, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    // bean:message
    MessageTag _jspx_th_bean_message_7 = (MessageTag) _jspx_th_bean_message.get(MessageTag.class);
    _jspx_th_bean_message_7.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_7.setParent((Tag) _jspx_th_html_option_5);
    _jspx_th_bean_message_7.setKey("mi.text.default");
    _jspx_th_bean_message_7.doStartTag();
    if (_jspx_th_bean_message_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_bean_message.reuse(_jspx_th_bean_message_7);
      return true;
    }
    _jspx_th_bean_message.reuse(_jspx_th_bean_message_7);
    return false;
  }

  /**
   * FILTERVALUES options for the new condition; the caller sets the attribute from the form's rvsb
   * and rvrb first.
   */
  private boolean _jspx_meth_html_options_5(JspTag _jspx_th_html_select_name_1, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    // html:options
    OptionsTag _jspx_th_html_options_5 = (OptionsTag) _jspx_th_html_options.get(OptionsTag.class);
    _jspx_th_html_options_5.setPageContext(_jspx_page_context);
    _jspx_th_html_options_5.setParent((Tag) _jspx_th_html_select_name_1);
    _jspx_th_html_options_5.setCollection("FILTERVALUES");
    _jspx_th_html_options_5.setProperty("value2");
    _jspx_th_html_options_5.setLabelProperty("value3");
    _jspx_th_html_options_5.doStartTag();
    if (_jspx_th_html_options_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_html_options.reuse(_jspx_th_html_options_5);
      return true;
    }
    _jspx_th_html_options.reuse(_jspx_th_html_options_5);
    return false;
  }

  /**
   * And label between the two bounds of a non-dynamic BETWEEN new condition.
   */
  private boolean _jspx_meth_bean_message_8(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    // bean:message
    MessageTag _jspx_th_bean_message_8 = (MessageTag) _jspx_th_bean_message.get(MessageTag.class);
    _jspx_th_bean_message_8.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_8.setParent(null);
    _jspx_th_bean_message_8.setKey("mi.text.and");
    _jspx_th_bean_message_8.doStartTag();
    if (_jspx_th_bean_message_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_bean_message.reuse(_jspx_th_bean_message_8);
      return true;
    }
    _jspx_th_bean_message.reuse(_jspx_th_bean_message_8);
    return false;
  }

  /**
   * New button shown while no column is chosen; its onclick hides showNewDiv and shows selNewDiv.
   */
  private boolean _jspx_meth_adt_button_1(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    // app:button
    ButtonTag _jspx_th_adt_button_1 = (ButtonTag) _jspx_th_adt_button.get(ButtonTag.class);
    _jspx_th_adt_button_1.setPageContext(_jspx_page_context);
    _jspx_th_adt_button_1.setParent(null);
    _jspx_th_adt_button_1.setKey("mi.text.new");
    _jspx_th_adt_button_1.setStyleId("addButton");
    _jspx_th_adt_button_1.setOnclick("javascript:hideDiv('showNewDiv'); showDiv('selNewDiv');");
    _jspx_th_adt_button_1.doStartTag();
    if (_jspx_th_adt_button_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_adt_button.reuse(_jspx_th_adt_button_1);
      return true;
    }
    _jspx_th_adt_button.reuse(_jspx_th_adt_button_1);
    return false;
  }

  /**
   * Link text for editing the selected dynamic filter code.
   */
  private boolean _jspx_meth_bean_message_9(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    // bean:message
    MessageTag _jspx_th_bean_message_9 = (MessageTag) _jspx_th_bean_message.get(MessageTag.class);
    _jspx_th_bean_message_9.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_9.setParent(null);
    _jspx_th_bean_message_9.setKey("mi.text.editdynamicfiltercode");
    _jspx_th_bean_message_9.doStartTag();
    if (_jspx_th_bean_message_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_bean_message.reuse(_jspx_th_bean_message_9);
      return true;
    }
    _jspx_th_bean_message.reuse(_jspx_th_bean_message_9);
    return false;
  }

  /**
   * Link text for creating a dynamic filter code.
   */
  private boolean _jspx_meth_bean_message_10(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    // bean:message
    MessageTag _jspx_th_bean_message_10 = (MessageTag) _jspx_th_bean_message.get(MessageTag.class);
    _jspx_th_bean_message_10.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_10.setParent(null);
    _jspx_th_bean_message_10.setKey("mi.text.createdynamicfiltercode");
    _jspx_th_bean_message_10.doStartTag();
    if (_jspx_th_bean_message_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_bean_message.reuse(_jspx_th_bean_message_10);
      return true;
    }
    _jspx_th_bean_message.reuse(_jspx_th_bean_message_10);
    return false;
  }

  /**
   * Delete button, taken from its own pool and configured with redHighlight; it calls
   * deleteCondition().
   */
  private boolean _jspx_meth_adt_button_style_redHighlight_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    // app:button with red highlight
    ButtonTag _jspx_th_adt_button_style_redHighlight_0 = (ButtonTag) _jspx_th_adt_button_style_redHighlight.get(ButtonTag.class);
    _jspx_th_adt_button_style_redHighlight_0.setPageContext(_jspx_page_context);
    _jspx_th_adt_button_style_redHighlight_0.setParent(null);
    _jspx_th_adt_button_style_redHighlight_0.setKey("mi.text.delete");
    _jspx_th_adt_button_style_redHighlight_0.setStyleId("deleteButton");
    _jspx_th_adt_button_style_redHighlight_0.setOnclick("javascript:deleteCondition();");
    _jspx_th_adt_button_style_redHighlight_0.setRedHighlight(true);
    _jspx_th_adt_button_style_redHighlight_0.doStartTag();
    if (_jspx_th_adt_button_style_redHighlight_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_adt_button_style_redHighlight.reuse(_jspx_th_adt_button_style_redHighlight_0);
      return true;
    }
    _jspx_th_adt_button_style_redHighlight.reuse(_jspx_th_adt_button_style_redHighlight_0);
    return false;
  }

  /**
   * Move-up button calling moveUp().
   */
  private boolean _jspx_meth_adt_button_2(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    // app:button
    ButtonTag _jspx_th_adt_button_2 = (ButtonTag) _jspx_th_adt_button.get(ButtonTag.class);
    _jspx_th_adt_button_2.setPageContext(_jspx_page_context);
    _jspx_th_adt_button_2.setParent(null);
    _jspx_th_adt_button_2.setKey("mi.text.moveup");
    _jspx_th_adt_button_2.setStyleId("moveUpButton");
    _jspx_th_adt_button_2.setOnclick("javascript:moveUp();");
    _jspx_th_adt_button_2.doStartTag();
    if (_jspx_th_adt_button_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_adt_button.reuse(_jspx_th_adt_button_2);
      return true;
    }
    _jspx_th_adt_button.reuse(_jspx_th_adt_button_2);
    return false;
  }

  /**
   * Move-down button calling moveDown().
   */
  private boolean _jspx_meth_adt_button_3(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    // app:button
    ButtonTag _jspx_th_adt_button_3 = (ButtonTag) _jspx_th_adt_button.get(ButtonTag.class);
    _jspx_th_adt_button_3.setPageContext(_jspx_page_context);
    _jspx_th_adt_button_3.setParent(null);
    _jspx_th_adt_button_3.setKey("mi.text.movedown");
    _jspx_th_adt_button_3.setStyleId("moveDownButton");
    _jspx_th_adt_button_3.setOnclick("javascript:moveDown();");
    _jspx_th_adt_button_3.doStartTag();
    if (_jspx_th_adt_button_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_adt_button.reuse(_jspx_th_adt_button_3);
      return true;
    }
    _jspx_th_adt_button.reuse(_jspx_th_adt_button_3);
    return false;
  }
}
