package com.brinorix.jsp.includes;

import com.brinorix.data.RefCodeUtilBean;
import com.brinorix.data.SessionBean;
import com.brinorix.mi.content.ContentItem;
import com.brinorix.mi.custom.format.DateFormatter;
import com.brinorix.mi.data.ReportAssociateBean;
import com.brinorix.mi.data.ReportAssociateFieldBean;
import com.brinorix.mi.data.ReportFieldBean;
import com.brinorix.mi.data.ReportFieldTemplateBean;
import com.brinorix.mi.data.ReportFilterBean;
import com.brinorix.mi.data.ReportFormatBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.process.MIReportProcess;
import com.brinorix.mi.process.ReportFilterProcess;
import com.brinorix.mi.util.TranslationCache;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.tag.ButtonTag;
import com.brinorix.util.LanguageInfo;
import com.brinorix.util.OrgCache;
import com.brinorix.util.UtilArray;
import com.brinorix.util.UtilComparator;
import com.brinorix.util.UtilString;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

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
import org.apache.struts.taglib.html.HiddenTag;
import org.apache.struts.taglib.html.OptionTag;
import org.apache.struts.taglib.html.OptionsTag;
import org.apache.struts.taglib.html.RadioTag;
import org.apache.struts.taglib.html.SelectTag;

/**
 * JSP page for the screen that allows the designer to set properties for a related report
 */
public final class RelatedReportsProperties_jsp extends HttpJspBase
    implements JspSourceDependent {

  private static List dependants;

  /**
   * Each pool below hands out and takes back handler instances for one tag with one fixed set of
   * attributes. This message pool is shared by every bean:message helper, because they all set
   * only a key and sometimes a parent.
   */
  private TagHandlerPool _jspx_tagPool_bean_message_key;
  /**
   * Shared by all six radio helpers, which each set the form name, the rab.rltshpTypeCode
   * property, a value, a styleId and an onclick script.
   */
  private TagHandlerPool _jspx_tagPool_html_radio_value_styleId_property_onclick;
  /**
   * Used only by the hidden input that submits TABBEDFILTER as the relationship type for the
   * tabbed variants.
   */
  private TagHandlerPool _jspx_tagPool_html_hidden_value_property;
  /**
   * Serves both the per-filter parent select built inline in _jspService and the hyperlink-field
   * select, since both set only name, property and styleClass.
   */
  private TagHandlerPool _jspx_tagPool_html_select_styleClass_property_name;
  /**
   * Serves the three Omit options, whose value is either FILTER|-1 or FIELD|-1 depending on which
   * kind of list they head.
   */
  private TagHandlerPool _jspx_tagPool_html_option_value;
  /**
   * Serves all six options tags; each one reads a page-scope collection by attribute name and
   * pulls a value property and a label property from every element.
   */
  private TagHandlerPool _jspx_tagPool_html_options_property_name_labelProperty_collection;
  /**
   * Used for the hidden rab.placementCode input that sits behind the popup checkbox.
   */
  private TagHandlerPool _jspx_tagPool_html_hidden_property_name;
  /**
   * Used only by the condition-field select, the one select on the page that also sets an onchange
   * script.
   */
  private TagHandlerPool _jspx_tagPool_html_select_property_onchange_name_styleClass;
  /**
   * Used only by the hidden fullCondition input that carries the whole stored condition clause.
   */
  private TagHandlerPool _jspx_tagPool_html_hidden_styleId_property_name;
  /**
   * Pool for the highlighted update button in the bottom button bar.
   */
  private TagHandlerPool _jspx_tagPool_mi_button_styleId_onclick_key_highlight;
  /**
   * Pool for the red-highlighted delete button in the bottom button bar.
   */
  private TagHandlerPool _jspx_tagPool_mi_button_styleId_onclick_key_redHighlight;

  /**
   * Returns the report field template data type category.
   * 
   * @param rftb The report field template.
   * @param groupFunctionCode The group function code for the field.
   * @return The DataTypeCat (NUMERIC, CHAR, BOOLEAN, DATE, TIME, TIMESTAMP), or null.
   */
  private String getDataTypeCat(ReportFieldTemplateBean rftb, String groupFunctionCode) {
    return getDataTypeCat(rftb, groupFunctionCode, false);
  }

  /**
   * Classifies a type code into one of the categories that the linking dropdowns compare on. A
   * parent choice is offered for a child filter only when both produce the same category string.
   */
  private String getDataTypeCat(ReportFieldTemplateBean rftb, String groupFunctionCode, boolean useConvertedType) {
    if (rftb == null) {
      return null;
    }
    // Fields call this with true and read the converted data type, while filters pass false and
    // read the declared type code, so the same template can classify differently depending on the
    // caller.
    String checkType = useConvertedType ? rftb.getConvertedDataType(): rftb.getDataTypeCode();
    // The numeric SQL types are tested first, so a numeric column stays NUMERIC whatever group
    // function is applied to it.
    if ("BIGINT".equals(checkType) || "DECIMAL".equals(checkType) || "DOUBLE".equals(checkType) 
        || "FLOAT".equals(checkType) || "INTEGER".equals(checkType) || "NUMERIC".equals(checkType) 
        || "REAL".equals(checkType) || "SMALLINT".equals(checkType) || "TINYINT".equals(checkType)) {
      return "NUMERIC";
    }
    // A COUNT or COUNTDISTINCT aggregate yields a number whatever it counts. This check therefore
    // comes before the boolean, character and date tests: a COUNT over a DATE column returns
    // NUMERIC here instead of DATE.
    if (!UtilString.isNullOrEmpty(groupFunctionCode) && ("COUNT".equals(groupFunctionCode) || "COUNTDISTINCT".equals(groupFunctionCode))) {
      return "NUMERIC";
    }
    if ("BIT".equals(checkType) || "BOOLEAN".equals(checkType)) {
      // BIT and BOOLEAN share one category, so a BIT field can be linked to a BOOLEAN filter.
      return "BOOLEAN";
    }
    if ("CHAR".equals(checkType) || "LONGVARCHAR".equals(checkType) || "VARCHAR".equals(checkType) 
        || "TEXT".equals(checkType)) {
      // All four character types collapse into CHAR, so a VARCHAR parent field can feed a TEXT
      // child filter.
      return "CHAR";
    }
    // Date-like types keep their own names as categories, so a DATE field never pairs with a
    // TIMESTAMP or TIME filter.
    if ("DATE".equals(checkType) || "TIME".equals(checkType) || "TIMESTAMP".equals(checkType)) {
      return checkType;
    }
    // Any other type code, null included, falls through to null, and an equals comparison of a
    // non-null category against null never matches.
    return null;
  }

  /**
   * Gets all the user prompt filters for the parent report.
   * 
   * @param rwb The parent Report Wrapper Bean.
   * @return ArrayList of ReportFilterBeans.
   */
  private ArrayList getPromptFilters(ReportWrapperBean rwb) {
    // Builds a new list on each call. A filter qualifies if it has a template and is either a user
    // prompt or a date range filter with a default choice.
    ArrayList al = new ArrayList();
    Iterator i = rwb.getAllFilters().iterator();
    ReportFilterBean rfb = null;
    ReportFieldTemplateBean rftb = null;
    while (i.hasNext()) {
      rfb = (ReportFilterBean) i.next();
      // Only the regular filter templates are searched here, so a parameter filter finds no
      // template and is dropped by the null check below.
      rftb = rwb.getTemplateForFilter(rfb.getFilterId());
      if (rftb != null && (rfb.isUserPrompt(rftb, rwb) || isDateRangeFilter(rwb, rfb, rftb))) {
        al.add(rfb);
      }
    }
    return al;
  }

  /**
   * Determines if a filter is a date range filter
   * 
   * @param rwb The parent report
   * @param rfb The ReportFilterBean to use
   * @param rftb The underlying ReportFieldTemplateBean
   * @return true if the filter is a date range filter
   */
  private boolean isDateRangeFilter(ReportWrapperBean rwb, ReportFilterBean rfb, ReportFieldTemplateBean rftb) {
    // A filter counts as date-like when its converted type is DATE or TIMESTAMP, or when its
    // template's custom data type equals the full DateFormatter class name.
    if ("DATE".equals(rfb.getConvertedDataType()) || "TIMESTAMP".equals(rfb.getConvertedDataType()) 
        || DateFormatter.class.getName().equals(rftb.getCustomDataType())) {
      // Being date-like is not enough; the filter also needs a DEFCHOICE format whose code is
      // non-blank after trimming, so a code of three spaces returns false.
      ReportFormatBean frmb = rwb.getFormatForFilter(rfb.getFilterId(), "DEFCHOICE");
      if (frmb != null && frmb.getFormatCode() != null && frmb.getFormatCode().trim().length() > 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Gets the prompt, date range and parameter filters of the parent report that match the given data type category
   * and whose operator is compatible with the match filter.
   * 
   * @param rwb The parent Report Wrapper Bean.
   * @param cat The data type category to match.
   * @param match The filter to match operators against, or null.
   * @param lang The language used for the display names.
   * @return ArrayList of RefCodeUtilBeans.
   */
  private ArrayList getFilters(ReportWrapperBean rwb, String cat, ReportFilterBean match, LanguageInfo lang) {
    // Collects the parent's filters as dropdown entries, keyed and labelled for the options tags;
    // the match argument narrows the list by operator kind.
    ArrayList al = new ArrayList();
    ArrayList filters = rwb.getAllFilters();
    ReportFilterBean rfb = null;
    ReportFieldTemplateBean rftb = null;
    RefCodeUtilBean rcub = null;
    // Parameter filters are appended after the regular filters, so both kinds are scanned in one
    // pass and parameter filters come last in the dropdown.
    filters.addAll(rwb.getParamFilterList());
    String columnName = null;
    
    TranslationCache.getInstance(lang);
    
    for (int i = 0; i < filters.size(); i ++) {
      rfb = (ReportFilterBean) filters.get(i);
      // Parameter filters are recognised by their PARAMETERFILTER alert code. They take their
      // template from the parameter template set and qualify without having to be prompts.
      boolean isParameterFilter = "PARAMETERFILTER".equals(rfb.getFilterAlertCode());
      if (isParameterFilter) {
        rftb = rwb.getTemplateForParamFilter(rfb.getFilterId());
      } else {
        rftb = rwb.getTemplateForFilter(rfb.getFilterId());
      }
      // A filter with no template is skipped entirely, whatever its kind.
      if (rftb != null && (rfb.isUserPrompt(rftb, rwb) || isDateRangeFilter(rwb, rfb, rftb) || isParameterFilter)) {
        // Check for group function
        String groupFunctionCode = rfb.getGroupDescription();

        // The group description is passed in as the group function code, so a COUNT filter over a
        // text column is treated as NUMERIC and matches numeric child filters.
        if (cat.equals(getDataTypeCat(rftb, groupFunctionCode))) {
          // Between and in list operators only match the same kind of operator
          if (match == null || (("BETWEEN".equals(rfb.getColumnOperator()) || "NOTBETWEEN".equals(rfb.getColumnOperator())) && ("BETWEEN"
              .equals(match.getColumnOperator()) || "NOTBETWEEN".equals(match.getColumnOperator()))) || (!"BETWEEN".equals(rfb.getColumnOperator())
              && !"NOTBETWEEN".equals(rfb.getColumnOperator()) && !"BETWEEN".equals(match.getColumnOperator()) && !"NOTBETWEEN".equals(match
              .getColumnOperator())) && (("INLIST".equals(rfb.getColumnOperator()) || "NOTINLIST".equals(rfb.getColumnOperator())) && ("INLIST"
              .equals(match.getColumnOperator()) || "NOTINLIST".equals(match.getColumnOperator())) || (!"INLIST".equals(rfb.getColumnOperator())
              && !"NOTINLIST".equals(rfb.getColumnOperator()) && !"INLIST".equals(match.getColumnOperator()) && !"NOTINLIST".equals(match
              .getColumnOperator())))) {
            if (cat.equals(getDataTypeCat(rftb, groupFunctionCode))) {
              // The display name is resolved for the session's language and HTML-escaped before it
              // becomes the option label.
              columnName = ReportFilterProcess.getFilterDisplayName(rwb, rftb, rfb, lang);

              // The FILTER| prefix keeps a selected filter distinct from FIELD| keys stored in the
              // same parentFieldMap; the Omit option reuses this prefix with id -1.
              rcub = new RefCodeUtilBean(null, "FILTER|" + rfb.getFilterId().toString(), UtilString.makeHtmlSafe(columnName));
              al.add(rcub);
            }
          }
        }
      }
    }
    return al;
  }

  /**
   * Gets the non-measure fields of the parent report that match the given data type category.
   * 
   * @param rwb The parent Report Wrapper Bean.
   * @param cat The data type category to match.
   * @param lang The language used for the display names.
   * @return ArrayList of RefCodeUtilBeans.
   */
  private ArrayList getFields(ReportWrapperBean rwb, String cat, LanguageInfo lang) {
    // Fields come in the iteration order of the report's field map, unsorted, and each one that
    // matches the category becomes a dropdown entry.
    ArrayList al = new ArrayList();
    Iterator i = rwb.getFields().values().iterator();
    ReportFieldBean rfb = null;
    ReportFieldTemplateBean rftb = null;
    RefCodeUtilBean rcub = null;
    rwb.getReportHeader().getPublishUUID();
    rwb.getReportView().getPublishUUID();
    
    TranslationCache.getInstance(lang);
    
    while (i.hasNext()) {
      rfb = (ReportFieldBean) i.next();
      // Fields placed in the MEASURE output location are never offered as link sources for a child
      // filter.
      if ("MEASURE".equals(rfb.getOutputLocationCode())) {
        continue;
      }
      rftb = rwb.getTemplateForField(rfb.getFieldId());
      // Passing true makes the comparison use the field's converted data type together with the
      // field's own group function code.
      if (cat.equals(getDataTypeCat(rftb, rfb.getGroupFunctionCode(), true))) {
        String columnName = MIReportProcess.getFieldDisplayName(rwb, rftb, rfb, lang);
        // Each entry is keyed on FIELD| plus the field id, the same form as the FIELD|-1 Omit
        // option that heads the list when the child filter is optional.
        rcub = new RefCodeUtilBean(null, "FIELD|" + rfb.getFieldId().toString(), UtilString.makeHtmlSafe(columnName));
        al.add(rcub);
      }
    }
    return al;
  }

  public Object getDependants() {
    return dependants;
  }

  /**
   * Creates one handler pool per tag-and-attribute combination from the servlet config. This must
   * run before any request is served, because every tag helper takes its handler from these
   * fields.
   */
  public void _jspInit() {
    _jspx_tagPool_bean_message_key = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_radio_value_styleId_property_onclick = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_hidden_value_property = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_select_styleClass_property_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_option_value = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_options_property_name_labelProperty_collection = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_hidden_property_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_select_property_onchange_name_styleClass = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_hidden_styleId_property_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_mi_button_styleId_onclick_key_highlight = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_mi_button_styleId_onclick_key_redHighlight = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases each pool created in _jspInit when the page is taken out of service, so the pooled
   * handlers are let go.
   */
  public void _jspDestroy() {
    _jspx_tagPool_bean_message_key.release();
    _jspx_tagPool_html_radio_value_styleId_property_onclick.release();
    _jspx_tagPool_html_hidden_value_property.release();
    _jspx_tagPool_html_select_styleClass_property_name.release();
    _jspx_tagPool_html_option_value.release();
    _jspx_tagPool_html_options_property_name_labelProperty_collection.release();
    _jspx_tagPool_html_hidden_property_name.release();
    _jspx_tagPool_html_select_property_onchange_name_styleClass.release();
    _jspx_tagPool_html_hidden_styleId_property_name.release();
    _jspx_tagPool_mi_button_styleId_onclick_key_highlight.release();
    _jspx_tagPool_mi_button_styleId_onclick_key_redHighlight.release();
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    // The whole rendering runs inside this try, so any failure reaches the catch block, and the
    // finally block always returns the page context.
    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type and charset are set before the page context and its writer are obtained,
      // so the writer already encodes UTF-8.
      response.setContentType("text/html; charset=UTF-8");
      // The arguments ask for a session, an 8192-byte output buffer and auto-flush, with no error
      // page URL. The buffer is what lets the catch block discard output that has not yet been
      // sent.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      // The doctype is written first, ahead of any panel markup.
      out.write("<!DOCTYPE html>\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");

  // Both session attributes must be present. The form carries the parent report wrapper, the
  // association being edited and the related content item that the whole page reads.
  MIForm form = (MIForm) session.getAttribute("MIForm");
  SessionBean sb = (SessionBean) session.getAttribute("SessionData");
  
  OrgCache.getInstance();
  
  // Instance of translation cache...
  TranslationCache tc = TranslationCache.getInstance(sb);
  // Everything up to the matching else renders the properties panel. When no related content item
  // is set, the page shows only the help panel at the end.
  if (form.getRelatedReportsContent() != null) {
    // The association bean being edited; its relationship type code decides nearly every branch
    // below, and some branches also change it.
    ReportAssociateBean rab = form.getRab();
    ReportFilterBean rfb = null;
    ReportFieldTemplateBean rftb = null;
    ArrayList al = null;
    // A parent with PIVOT output limits which fields may carry the hyperlink; see the pass over
    // hyperlinkFields further down.
    boolean pivot = "PIVOT".equals(form.getRwb().getReportHeader().getDataOutputCode());
    
    // The related content item
    ContentItem child = form.getRelatedReportsContent();
    List<ReportFilterBean> filterList = null;
    if (child != null) {
      filterList = new ArrayList<ReportFilterBean>(child.getFilterContext().getPromptFilters());
      filterList.addAll(child.getFilterContext().getParamFilters().values());
    }
    // This list fixes the order of the mapping rows: prompt filters first, then the parameter
    // filter values in whatever order their map returns them.
    al = new ArrayList<ReportFilterBean>(child.getFilterContext().getPromptFilters());
    al.addAll(child.getFilterContext().getParamFilters().values());

      out.write("\n\n<table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" style=\"width:350px;\">\n");
      out.write("\t<tr> \n    \t<td class=\"i4rptbuild_tbl_title_bottomless\" style=\"border-right: 0;\">\n");
      out.write("    \t\n");
      out.write("    \t");
 // The title is resolved through the session bean so it follows the user's settings.
 String reportName = child.getTitle(sb); 
      out.write("\n");
      out.write("    \t\n");
      out.write("    \t<div title=\"");
      // The name is escaped for XML in both the tooltip attribute and the visible text, so quotes
      // and angle brackets in a report name are written as entities.
      out.print(UtilString.escapeText(reportName, "xml"));
      // The fixed width with hidden overflow clips long names on one line; the full name remains
      // readable in the tooltip.
      out.write("\" style=\"overflow-x:hidden; width:320px; white-space: nowrap;\"> ");
      out.print(UtilString.escapeText(reportName, "xml"));
      out.write("</div>\n");
      out.write("    \t</td>\n");
      out.write("    </tr>\n");
      out.write("</table>\n");
      out.write("<div class=\"i4box_home\" style=\"width:349px; height:665px; border-right: 0;\">\n\n");
      out.write("\t<div style=\"height:15px;\">&nbsp;</div>\n\n");

    // A draft child gets a notice on top of the rest of the panel, not instead of it.
    if (child.isDraft()) {
  
      out.write("\n");
      out.write("    <div style=\"padding: 5px;\">\n");
      out.write("    <table width=\"100%\" cellpadding=\"2\" cellspacing=\"1\" border=\"0\" class=\"i4imgbox\">\n");
      out.write("      <tr>\n");
      out.write("        <td class=\"i4bodytext\" align=\"center\">\n");
      out.write("          <span style=\"font-weight:bold;\">");
      // Like every tag helper call below, a true result means the tag asked for SKIP_PAGE, so
      // rendering stops right away and the finally block still releases the page context.
      if (_jspx_meth_bean_message_0(_jspx_page_context))
        return;
      out.write("</span><br />\n");
      out.write("          ");
      if (_jspx_meth_bean_message_1(_jspx_page_context))
        return;
      out.write("\n");
      out.write("        </td>\n");
      out.write("      </tr>\n");
      out.write("    </table>\n");
      out.write("    </div>\n");

    }

      out.write('\n');
      out.write('\n');
      out.write('\t');
// The link-type chooser appears only when the type code starts with neither CODISPLAY nor TABBED.
// Because startsWith is used, CODISPLAYFILTER and TABBEDFILTER also hide it.
if (!rab.getRltshpTypeCode().startsWith("CODISPLAY")
      && !rab.getRltshpTypeCode().startsWith("TABBED")) {
      out.write("\n");
      out.write("\t<table width=\"100%\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\">\n");
      out.write("    <tr id=\"joinTableRow\">\n");
      out.write("        <td width=\"12\"><img src=\"images/option_topleft_cnr.png\" width=\"12\" height=\"20\" border=\"0\" alt=\"\" style=\"display: block;\" /></td>\n");
      out.write("        <td class=\"i4rptbuild_options_join_title\" width=\"1%\" nowrap>");
      if (_jspx_meth_bean_message_2(_jspx_page_context))
        return;
      out.write("</td>\n");
      out.write("        <td style=\"background-image: url(images/option_top.png);\" width=\"99%\"></td>\n");
      out.write("        <td width=\"12\"><img src=\"images/option_topright_cnr.png\" width=\"12\" height=\"20\" border=\"0\" alt=\"\" style=\"display: block;\" /></td>\n");
      out.write("    </tr>\n");
      out.write("\t<tr>\n");
      out.write("\t\t<td style=\"background-image: url(images/option_left.png);\"></td>\n");
      out.write("\t\t<td colspan=\"2\">\n");
      out.write("\t\t\t<table width=\"100%\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\" class=\"i4rptbuild_options_join_box\">\n");
      out.write("\t\t\t\t<tr>\n");
      out.write("\t\t\t\t<td>\n");
      out.write("\t\t\t\t\t");
      // CONDITIONALDIRECT is always offered. The radios bind to rab.rltshpTypeCode, so the one
      // whose value equals the current type is rendered checked.
      if (_jspx_meth_html_radio_0(_jspx_page_context))
        return;
      out.write("\n");
      out.write("   \t\t\t\t\t<label for=\"linktoRad\">");
      if (_jspx_meth_bean_message_3(_jspx_page_context))
        return;
      out.write("</label><br />\n");
      out.write("   \t\t\t\t\t");
      // The two drill choices need prompt filters on the child; parameter filters alone do not
      // make them appear.
      if (child.getFilterContext().getPromptFilters().size() > 0) {
        out.write("\n");
        out.write("    \t\t\t\t");
        if (_jspx_meth_html_radio_1(_jspx_page_context))
          return;
        out.write("\n");
        out.write("    \t\t\t\t<label for=\"drillRad\">");
        if (_jspx_meth_bean_message_4(_jspx_page_context))
          return;
        out.write("</label><br />\n");
        out.write("    \t\t\t\t");
        if (_jspx_meth_html_radio_2(_jspx_page_context))
          return;
        out.write("\n");
        out.write("    \t\t\t\t<label for=\"condDrillRad\">");
        if (_jspx_meth_bean_message_5(_jspx_page_context))
          return;
        out.write("</label><br />\n");
        out.write("    \t\t\t\t\n");
        out.write("    \t\t\t\t");
      }
      out.write("\n");
      out.write("    \t\t\t\t");

    	// DIRECT is offered only when the parent uses the REPORTANDCHART or CHART template and
    	// also has a usable chart. A report-only template never shows the choice.
    	boolean chartAvailable = false;
    	String reportTemplateCode = form.getRwb().getReportHeader().getReportTemplateCode();
    	if ("REPORTANDCHART".equals(reportTemplateCode) || "CHART".equals(reportTemplateCode)) {
    		if (form.getRwb().hasUsableChart()) {
    			chartAvailable = true;
    		}
    	}
      if (chartAvailable) {
        out.write("\n");
        out.write("\t\t\t\t\t\t");
        if (_jspx_meth_html_radio_3(_jspx_page_context))
          return;
        out.write("\n");
        out.write("    \t\t\t\t\t<label for=\"directRad\">");
        if (_jspx_meth_bean_message_6(_jspx_page_context))
          return;
        out.write("</label><br />\n");
        out.write("    \t\t\t\t");
}
      out.write("\n");
      out.write("\n");
      out.write("    \t\t\t\t\n");
      out.write("\t\t\t\t</td>\n");
      out.write("\t\t\t\t</tr>\n");
      out.write("\t  \t\t</table>\n");
      out.write("\t\t</td>\n");
      out.write("\t\t<td style=\"background-image: url(images/option_right.png);\"></td>\n");
      out.write("\t</tr>\n");
      out.write("\t<tr>\n");
      out.write("\t\t<td style=\"line-height:0;\"><img src=\"images/option_bottomleft_cnr.png\" width=\"12\" height=\"20\" border=\"0\" alt=\"\"></td>\n");
      out.write("\t\t<td colspan=\"2\" style=\"background-image: url(images/option_bottom.png);\"></td>\n");
      out.write("\t\t<td style=\"line-height:0;\"><img src=\"images/option_bottomright_cnr.png\" width=\"12\" height=\"20\" border=\"0\" alt=\"\"></td>\n");
      out.write("\t</tr>\n");
      out.write("\t</table>\n");
      out.write("\t");
}
      out.write('\n');
      out.write('\t');
      out.write('\n');
// The mapping table is written for every type except DIRECT and CONDITIONALDIRECT; those two types
// get no mapping rows.
if (!"DIRECT".equals(rab.getRltshpTypeCode()) && !"CONDITIONALDIRECT".equals(rab.getRltshpTypeCode())) {
      out.write("\n");
      out.write("\n");
      out.write("\t<table width=\"100%\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\">\n");
      out.write("    <tr id=\"joinTableRow\">\n");
      out.write("        <td width=\"12\"><img src=\"images/option_topleft_cnr.png\" width=\"12\" height=\"20\" border=\"0\" alt=\"\" style=\"display: block;\" /></td>\n");
      out.write("        <td class=\"i4rptbuild_options_join_title\" width=\"1%\" nowrap>");
      if (_jspx_meth_bean_message_7(_jspx_page_context))
        return;
      out.write("</td>\n");
      out.write("        <td style=\"background-image: url(images/option_top.png);\" width=\"99%\"></td>\n");
      out.write("        <td width=\"12\"><img src=\"images/option_topright_cnr.png\" width=\"12\" height=\"20\" border=\"0\" alt=\"\" style=\"display: block;\" /></td>\n");
      out.write("    </tr>\n");
      out.write("\t<tr>\n");
      out.write("\t\t<td style=\"background-image: url(images/option_left.png);\"></td>\n");
      out.write("\t\t<td colspan=\"2\">\n");
      out.write("\t\t\t<table width=\"100%\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\" class=\"i4rptbuild_options_join_box\">\n");
      out.write("\n");
// Mapping rows need either prompt filters or parameter prompt filters on the child. With neither,
// the no-linkage message further down is written instead.
if (child.getFilterContext().hasPromptFilters() || child.getFilterContext().hasParamPromptFilters()) {
    // For the two co-display types, a pair of radios lets the designer switch between linking on
    // parent fields and on parent filters.
    if ("CODISPLAY".equals(rab.getRltshpTypeCode()) 
        || "CODISPLAYFILTER".equals(rab.getRltshpTypeCode())) {
      out.write("\n");
      out.write("        <tr>\n");
      out.write("          <td class=\"i4bodytext\" valign=\"top\" colspan=\"2\">");
      if (_jspx_meth_bean_message_8(_jspx_page_context))
        return;
      out.write(":</td>\n");
      out.write("        </tr>\n");
      out.write("        <tr>\n");
      out.write("          <td style=\"width:100%\" class=\"i4bodytext\" valign=\"top\" colspan=\"2\">\n");
      out.write("            ");
      if (_jspx_meth_html_radio_4(_jspx_page_context))
        return;
      out.write("\n");
      out.write("            <label for=\"coDispFieldRad\">");
      if (_jspx_meth_bean_message_9(_jspx_page_context))
        return;
      out.write("</label><br />\n");
      out.write("            ");
      if (_jspx_meth_html_radio_5(_jspx_page_context))
        return;
      out.write("\n");
      out.write("            <label for=\"coDispFilterRad\">");
      if (_jspx_meth_bean_message_10(_jspx_page_context))
        return;
      out.write("</label><br /><br />\n");
      out.write("          </td>\n");
      out.write("        </tr>\n");
      out.write("        \n");
      out.write("        <tr>\n");
      out.write("          <td colspan=\"2\" class=\"i4bodytext\">\n");
// The explanatory text differs between plain CODISPLAY and CODISPLAYFILTER.
if ("CODISPLAY".equals(rab.getRltshpTypeCode())) {
      out.write("\n");
      out.write("            ");
      if (_jspx_meth_bean_message_11(_jspx_page_context))
        return;
      out.write("<br /><br />\n");
} else {
      out.write("\n");
      out.write("            ");
      if (_jspx_meth_bean_message_12(_jspx_page_context))
        return;
      out.write("<br /><br />\n");
}
      out.write("\n");
      out.write("          </td>\n");
      out.write("        </tr>\n");
} else if ("TABBED".equals(rab.getRltshpTypeCode()) 
      || "TABBEDFILTER".equals(rab.getRltshpTypeCode())) {
      out.write("\n");
      out.write("\t\t\t<tr>\n");
      out.write("\t\t\t\t<td colspan=\"2\" class=\"i4bodytext\">\n");
      out.write("\t\t\t\t\t");
      // Both tabbed variants show the same text that CODISPLAYFILTER uses.
      if (_jspx_meth_bean_message_13(_jspx_page_context))
        return;
      out.write("\n");
      out.write("\t\t\t\t\t");
      // For both tabbed codes, a hidden input posts TABBEDFILTER under rab.rltshpTypeCode, so the
      // form submits TABBEDFILTER whichever tabbed code was loaded.
      if (_jspx_meth_html_hidden_0(_jspx_page_context))
        return;
      out.write("<br /><br />\n");
      out.write("\t\t\t\t</td>\n");
      out.write("\t\t\t</tr>\n");
      out.write("\n");
}
      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\t\t<td class=\"i4bodytext\" style=\"width:50%; padding-right:10px;\">\n");
// Types that map onto parent filters title the left column as a filter, the others as a field.
// This must agree with the list each row builds below.
if ("CODISPLAYFILTER".equals(rab.getRltshpTypeCode()) 
      || "TABBED".equals(rab.getRltshpTypeCode()) 
      || "TABBEDFILTER".equals(rab.getRltshpTypeCode())) {
      out.write("\n");
      out.write("            <div style=\"font-weight: bold;\">");
      if (_jspx_meth_bean_message_14(_jspx_page_context))
        return;
      out.write("</div>\n");
} else {
      out.write("\n");
      out.write("            <div style=\"font-weight: bold;\">");
      if (_jspx_meth_bean_message_15(_jspx_page_context))
        return;
      out.write("</div>\n");
}
      out.write("\n");
      out.write("\t\t</td>\n");
      out.write("\t\t<td class=\"i4bodytext\" style=\"width:50%;\">\n");
      out.write("          \t<div style=\"font-weight: bold;\">");
      if (_jspx_meth_bean_message_16(_jspx_page_context))
        return;
      out.write("</div>\n");
      out.write("\t\t</td>\n");
      out.write("\n");
      out.write("        </tr>\n");

int pInd;
String property = null;
ArrayList list = null;
// One row per child filter: the left cell is a parent dropdown bound under the child filter id,
// and the right cell names the child filter.
for (int i = 0; i < al.size(); i++) {
  pInd = i;
  rfb = (ReportFilterBean) al.get(i);
  if (rfb != null) {
    if (form.getRab().getRltshpTypeCode().equals("CONDITIONALDRILL")) {
      pInd ++;
    }
    // Because al mixes both kinds, the template is looked up among prompt filter templates first
    // and then among parameter filter templates. A filter found in neither gets no row.
    rftb = child.getFilterContext().getTemplateForFilter(rfb.getFilterId());
    if (rftb == null) {
      rftb = child.getFilterContext().getTemplateForParamFilter(rfb.getFilterId());
    }
    if (rftb != null) {
      // For a child filter with id 42 this yields parentFieldMap(42), a Struts mapped property, so
      // the chosen FILTER|n or FIELD|n key is stored in the form under that id.
      property = "parentFieldMap(" + rfb.getFilterId() + ")";
      // canOmit controls two things: whether an Omit choice is added to the dropdown, and whether
      // the mandatory flag is drawn beside the filter name.
      boolean canOmit = !rfb.isMandatory(child.getFilterContext());
      // Check for group function
      String groupFunctionCode = rfb.getGroupDescription();

      out.write("\n");
      out.write("        <tr>\n");
      out.write("          \n");
      out.write("          <td class=\"i4bodytext\" style=\"width:50%; padding-right:10px;\">\n");
      out.write("            ");

            // The select is driven inline rather than through a helper because its options depend
            // on this row's filter. Its handler comes from the same pool as the hyperlink select
            // and is given back below.
            SelectTag parentFieldSelect = (SelectTag) _jspx_tagPool_html_select_styleClass_property_name.get(SelectTag.class);
            parentFieldSelect.setPageContext(_jspx_page_context);
            parentFieldSelect.setParent(null);
            parentFieldSelect.setName("MIForm");
            parentFieldSelect.setProperty(property);
            parentFieldSelect.setStyleClass("i4med2box");
            int parentFieldEval = parentFieldSelect.doStartTag();
            // Unless the tag skips its body, a buffered body replaces out so the option markup is
            // captured by the tag. popBody restores the page writer afterwards; without that
            // restore, later output would go into the tag's buffer.
            if (parentFieldEval != Tag.SKIP_BODY) {
              if (parentFieldEval != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                parentFieldSelect.setBodyContent((BodyContent) out);
                parentFieldSelect.doInitBody();
              }
              // The body is written again only while doAfterBody answers EVAL_BODY_AGAIN.
              do {
                out.write('\n');

                    // Filter-based types list only the parent filters whose category and operator
                    // kind match this child filter.
                    if ("CODISPLAYFILTER".equals(rab.getRltshpTypeCode()) 
                        || "TABBED".equals(rab.getRltshpTypeCode()) 
                        || "TABBEDFILTER".equals(rab.getRltshpTypeCode())) {
                      list = getFilters(form.getRwb(), getDataTypeCat(rftb, groupFunctionCode), rfb, sb);
                      // The options tag reads FIELDLIST from page scope by name. The attribute
                      // must therefore be set right before each options helper runs, and it
                      // overwrites the previous row's list.
                      pageContext.setAttribute("FIELDLIST", list);

                out.write("\n");
                out.write("              <option value=\"\"> - - ");
                if (_jspx_meth_bean_message_17(parentFieldSelect, _jspx_page_context))
                  return;
                out.write(" - - </option>\n");
                out.write("              ");
                // The && short-circuits, so for a mandatory filter the Omit helper does not run at
                // all. Its value FILTER|-1 marks a child filter that is left unmapped.
                if (canOmit && _jspx_meth_html_option_0(parentFieldSelect, _jspx_page_context))
                  return;
                out.write("\n");
                out.write("              ");
                if (_jspx_meth_html_options_0(parentFieldSelect, _jspx_page_context))
                  return;
                out.write('\n');
}
                     else if ("DRILL".equals(rab.getRltshpTypeCode()) 
                        || "CONDITIONALDRILL".equals(rab.getRltshpTypeCode())) {

                      // Drill types put parent fields and parent filters in one select, separated
                      // by disabled heading options that cannot be chosen.
                      list = getFields(form.getRwb(), getDataTypeCat(rftb, groupFunctionCode), sb);
                      pageContext.setAttribute("FIELDLIST", list);
  
                out.write("\n");
                out.write("               <option value=\"\">");
                // In drill mode the empty choice is labelled as the child's default value rather
                // than as a select prompt.
                if (_jspx_meth_bean_message_19(parentFieldSelect, _jspx_page_context))
                  return;
                out.write("</option>\n");
                out.write("               ");
                if (canOmit && _jspx_meth_html_option_1(parentFieldSelect, _jspx_page_context))
                  return;
                out.write("\n");
                out.write("               <option value=\"selectField\" disabled=\"disabled\"> - - ");
                if (_jspx_meth_bean_message_21(parentFieldSelect, _jspx_page_context))
                  return;
                out.write(" - - </option>\n");
                out.write("               ");
                if (_jspx_meth_html_options_1(parentFieldSelect, _jspx_page_context))
                  return;
                out.write('\n');

                    // FIELDLIST is switched to the filter list only after the field options have
                    // been written, so the first options tag shows fields and the second shows
                    // filters.
                    list = getFilters(form.getRwb(), getDataTypeCat(rftb, groupFunctionCode), rfb, sb);
                    pageContext.setAttribute("FIELDLIST", list);
  
                out.write("\n");
                out.write("              <option value=\"selectFilter\" disabled=\"disabled\"> - - ");
                if (_jspx_meth_bean_message_22(parentFieldSelect, _jspx_page_context))
                  return;
                out.write(" - - </option>\n");
                out.write("              ");
                if (_jspx_meth_html_options_2(parentFieldSelect, _jspx_page_context))
                  return;
                out.write('\n');
}
                     else {

                      // Every other type, plain CODISPLAY among them, offers only parent fields of
                      // the matching category.
                      list = getFields(form.getRwb(), getDataTypeCat(rftb, groupFunctionCode), sb);
                      pageContext.setAttribute("FIELDLIST", list);

                out.write("\n");
                out.write("              <option value=\"\"> - - ");
                if (_jspx_meth_bean_message_23(parentFieldSelect, _jspx_page_context))
                  return;
                out.write(" - - </option>\n");
                out.write("              ");
                // Optional filters get FIELD|-1 here, not FILTER|-1, because this list holds
                // fields.
                if (canOmit && _jspx_meth_html_option_2(parentFieldSelect, _jspx_page_context))
                  return;
                out.write("\n");
                out.write("              ");
                if (_jspx_meth_html_options_3(parentFieldSelect, _jspx_page_context))
                  return;
                out.write('\n');
}
                
                out.write("\n");
                out.write("            ");
                // The field and filter lists are rebuilt on each pass of the body, since each call
                // re-evaluates the lookups.
                int evalDoAfterBody = parentFieldSelect.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                  break;
              } while (true);
              if (parentFieldEval != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.popBody();
              }
            }
            // On SKIP_PAGE the handler is still handed back to its pool before the page returns,
            // so it stays available for later requests.
            if (parentFieldSelect.doEndTag() == Tag.SKIP_PAGE) {
              _jspx_tagPool_html_select_styleClass_property_name.reuse(parentFieldSelect);
              return;
            }
            _jspx_tagPool_html_select_styleClass_property_name.reuse(parentFieldSelect);
            out.write("\n");
            out.write("          </td>\n");
            out.write("          <td class=\"i4bodytext\">\n");
            out.write("            ");

              // The child filter's display name comes from the child's own filter context,
              // translated for the session, and is HTML-escaped when printed.
              String targetFilterName = child.getFilterContext().getFilterDisplayName(rfb, rftb, sb);

            out.write("\n");
            out.write("          \t");
            out.print(UtilString.makeHtmlSafe(targetFilterName));
            out.write("\n");
            out.write("          \t");
// Mandatory filters get a flag icon whose tooltip is the translated mandatory label.
if (!canOmit) {
            out.write("\n");
            out.write("          \t\t<img src=\"images/mandate_flag.gif\" alt=\"\" border=\"0\" align=\"absmiddle\" title=\"");
            if (_jspx_meth_bean_message_25(_jspx_page_context))
              return;
            out.write("\" />\n");
            out.write("          \t");
}
            out.write("\n");
            out.write("          </td>\n");
            out.write("        </tr>\n");

    }
  }
}

      out.write("\n\n\t  \t\t");
      out.write("\n\n\t");
 } else if (!child.getFilterContext().hasPromptFilters() && !child.getFilterContext().hasParamPromptFilters()) {  
      out.write("\n");
      out.write("\t<tr><td>");
      // Written when the child has neither prompt filters nor parameter prompt filters, the exact
      // complement of the condition that builds the mapping rows.
      if (_jspx_meth_bean_message_26(_jspx_page_context))
        return;
      out.write("</td></tr>\n");
      out.write("\t");
 }  
      out.write("\n");
      out.write("\t</table>\n");
      out.write("</td>\n");
      out.write("<td style=\"background-image: url(images/option_right.png);\"></td>\n");
      out.write("</tr>\n");
      out.write("<tr>\n");
      out.write("<td style=\"line-height:0;\"><img src=\"images/option_bottomleft_cnr.png\" width=\"12\" height=\"20\" border=\"0\" alt=\"\"></td>\n");
      out.write("<td colspan=\"2\" style=\"background-image: url(images/option_bottom.png);\"></td>\n");
      out.write("<td style=\"line-height:0;\"><img src=\"images/option_bottomright_cnr.png\" width=\"12\" height=\"20\" border=\"0\" alt=\"\"></td>\n");
      out.write("</tr>\n");
      out.write("</table>\n ");

}

// The options section appears only for the two drill and two direct types; the co-display and
// tabbed variants have no hyperlink field and no conditions.
if (("DRILL".equals(rab.getRltshpTypeCode())) || ("DIRECT".equals(rab.getRltshpTypeCode()))
      || ("CONDITIONALDRILL".equals(rab.getRltshpTypeCode())) || ("CONDITIONALDIRECT"
      .equals(rab.getRltshpTypeCode()))) {
  // Sort fields by column heading
  Object[] o1 = form.getRwb().getFields().values().toArray();
  // The sort uses the column headings as they stand before the loop below replaces them with
  // translated names.
  UtilArray.sortArray(o1, new UtilComparator("ColumnHeading"));
  // al is reused to hold the sorted fields; the filter list it held before is not needed after the
  // mapping rows.
  al = new ArrayList((Collection) Arrays.asList(o1));
  ArrayList<ReportFieldBean> fieldsToLinkOn = new ArrayList<ReportFieldBean>();
  for (int i = 0; i < al.size(); i++) {
    ReportFieldBean field = (ReportFieldBean) al.get(i);
    ReportFieldTemplateBean rftb2 = form.getRwb().getTemplateForField(field.getFieldId());
    // Use the translated field name as the column heading
    String columnName = tc.getReportFieldName(form.getRwb().getReportHeader().getPublishUUID(), field, rftb2, form.getRwb().getReportView().getPublishUUID());
    // The translated name, looked up with the report header and view publish UUIDs, is written
    // onto the field bean itself. The options tags later read it from there as columnHeading.
    field.setColumnHeading(columnName);
    // Grouped fields are not offered for linking
    if (!form.getRwb().getGroupForField(field.getFieldId()))
      fieldsToLinkOn.add(field);
  }
  // Fields offered as the hyperlink field
  ArrayList<ReportFieldBean> hyperlinkFields = new ArrayList<ReportFieldBean>(fieldsToLinkOn);
  // Pivot tables are only hyperlinked on "MEASURE" and "ROWMEASURE" fields
  if (pivot) {
    ReportFieldBean field = null;
    // Walking from the end lets remove(i) drop elements without shifting ones not yet visited.
    // With three fields where only index 1 is a measure, indexes 2 and 0 are removed and index 1
    // stays.
    for (int i = hyperlinkFields.size() - 1; i >= 0; i--) {
      field = (ReportFieldBean) hyperlinkFields.get(i);
      if (!"MEASURE".equals(field.getOutputLocationCode()) 
          && !"ROWMEASURE".equals(field.getOutputLocationCode())) {
        hyperlinkFields.remove(i);
      }
    }
  }
  // Break fields are never used as the hyperlink field
  ReportFieldBean field = null;
  // This pass runs for every report, pivot or not, and also walks backwards so that removing by
  // index is correct.
  for (int i = hyperlinkFields.size() - 1; i >= 0; i--) {
    field = (ReportFieldBean) hyperlinkFields.get(i);
    if ("BREAK".equals(field.getOutputLocationCode())) {
      hyperlinkFields.remove(i);
    }
  }
  // ALLFIELDS feeds the condition-field select and MEASUREFIELDS the hyperlink-field select. Both
  // hold the same field objects, so the translated headings appear in both.
  pageContext.setAttribute("ALLFIELDS", fieldsToLinkOn);
  pageContext.setAttribute("MEASUREFIELDS", hyperlinkFields);

  // The options box is skipped only when both are true: the type is DIRECT and the child is a
  // DASHBOARD. Any other combination shows it.
  if (!("DIRECT".equals(rab.getRltshpTypeCode())) || !("DASHBOARD"
          .equals(rab.getChildContentTypeCode()))) { 
      out.write("\n");
      out.write("         \n");
      out.write("         <table cellpadding=\"0\" cellspacing=\"0\" border=\"0\">\n");
      out.write("            <tr id=\"optionsTableRow\">\n");
      out.write("              <td width=\"12\"><img src=\"images/option_topleft_cnr.png\" width=\"12\" height=\"20\" border=\"0\" alt=\"\" style=\"display: block;\" /></td>\n");
      out.write("              <td class=\"i4rptbuild_options_join_title\" width=\"1%\" nowrap>");
      if (_jspx_meth_bean_message_27(_jspx_page_context))
        return;
      out.write("</td>\n");
      out.write("              <td style=\"background-image: url(images/option_top.png);\" width=\"99%\"></td>\n");
      out.write("              <td width=\"12\"><img src=\"images/option_topright_cnr.png\" width=\"12\" height=\"20\" border=\"0\" alt=\"\" style=\"display: block;\" /></td>\n");
      out.write("            </tr>\n");
      out.write("\n");
      out.write("\t\t\t<tr>\n");
      out.write("\t\t\t\t<td style=\"background-image: url(images/option_left.png);\"></td>\n");
      out.write("\t\t\t\t<td colspan=\"2\">\n");
      out.write("\t\t\t\t\t<table width=\"100%\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\" class=\"i4rptbuild_options_join_box\">\n");
      out.write("         \n");
      out.write("         \n");
      out.write("      \t");
 // The hyperlink field row is shown for every type in this section except DIRECT.
 if (!("DIRECT".equals(rab.getRltshpTypeCode()))) { 
      out.write("\n");
      out.write("        <tr>\n");
      out.write("          <td width=\"150\" class=\"i4bodytext\">");
      if (_jspx_meth_bean_message_28(_jspx_page_context))
        return;
      out.write(":</td>\n");
      out.write("          <td width=\"341\" class=\"i4bodytext\">\n");
      out.write("            ");
      // The hyperlink select lists MEASUREFIELDS, which for pivot reports has already been reduced
      // to measure fields.
      if (_jspx_meth_html_select_1(_jspx_page_context))
        return;
      out.write("\n");
      out.write("            <span style=\"vertical-align: middle; display: inline-block;\">\n");
      out.write("            \t<img src=\"images/icon_help.gif\" title=\"");
      // The help icon's tooltip text is read from the resource bundle key for related links.
      out.print(UtilString.getResourceString("mi.text.related.link.msg"));
      out.write("\" />\n");
      out.write("            </span>\n");
      out.write("          </td>\n");
      out.write("        </tr>\n");
 } 
 // The popup row is left out whenever the child content is a dashboard.
 if (!("DASHBOARD".equals(rab.getChildContentTypeCode()))) { 
      out.write("\n");
      out.write("        <tr>\n");
      out.write("            <td width=\"150\" class=\"i4bodytext\">");
      if (_jspx_meth_bean_message_30(_jspx_page_context))
        return;
      out.write(":</td>\n");
      out.write("            <td width=\"341\" class=\"i4bodytext\">\n");
 // A DIRECT link to a child with prompt filters cannot open as a popup. placementCode is cleared
 // to an empty string on the bean, and a message is shown in place of the checkbox.
 if ("DIRECT".equals(rab.getRltshpTypeCode()) && child.getFilterContext().hasPromptFilters()) { 
 rab.setPlacementCode(""); 
      out.write("\n");
      out.write("            \t");
      if (_jspx_meth_bean_message_31(_jspx_page_context))
        return;
      out.write('\n');
 } else { 
      out.write("\n");
      out.write("            \t");
      // The hidden input carries rab.placementCode with the form. The checkbox after it has no
      // name attribute, so it is not posted itself.
      if (_jspx_meth_html_hidden_1(_jspx_page_context))
        return;
      out.write("\n");
      out.write("            \t<input type=\"checkbox\" onclick=\"popupClicked(this.checked);\" ");
      // The checkbox is pre-checked only when the placement code is exactly POPUP.
      out.print("POPUP".equals(rab.getPlacementCode()) ? "checked=\"checked\"" : "");
      out.write(" />\n");
} 
      out.write("\n");
      out.write("            </td>\n");
      out.write("        </tr>\n");
 } 
      out.write("\n");
      out.write("        </table>\n");
      out.write("\t\t\t\t</td>\n");
      out.write("\t\t\t\t<td style=\"background-image: url(images/option_right.png);\"></td>\n");
      out.write("\t\t\t</tr>\n");
      out.write("\n");
      out.write("\t\t\t<tr>\n");
      out.write("\t\t\t\t<td style=\"line-height:0;\"><img src=\"images/option_bottomleft_cnr.png\" width=\"12\" height=\"20\" border=\"0\" alt=\"\"></td>\n");
      out.write("\t\t\t\t<td colspan=\"2\" style=\"background-image: url(images/option_bottom.png);\"></td>\n");
      out.write("\t\t\t\t<td style=\"line-height:0;\"><img src=\"images/option_bottomright_cnr.png\" width=\"12\" height=\"20\" border=\"0\" alt=\"\"></td>\n");
      out.write("\t\t\t</tr>\n");
      out.write("\t\t</table>\n");
 } 
      out.write("\n");
      out.write("      \n");
      out.write("      ");
 // The conditions box belongs only to the two conditional types.
 if ("CONDITIONALDRILL".equals(rab.getRltshpTypeCode()) || "CONDITIONALDIRECT"
              .equals(rab.getRltshpTypeCode())) {

        ReportAssociateFieldBean crafb = null;
        // Find the comparison field
        if (rab.getReportAssociateFields() != null && rab.getReportAssociateFields().size() > 0) {
          for (Iterator i = rab.getReportAssociateFields().iterator(); i.hasNext();) {
            ReportAssociateFieldBean r = (ReportAssociateFieldBean) i.next();
            if ((r.getHierarchyLevel() != null) && (r.getHierarchyLevel().intValue() == -1)) {
              crafb = r;
              break;
            }
          }
        }
      out.write("\n");
      out.write("<table width=\"100%\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\">\n");
      out.write("    <tr id=\"conditionsTableRow\">\n");
      out.write("        <td width=\"12\"><img src=\"images/option_topleft_cnr.png\" width=\"12\" height=\"20\" border=\"0\" alt=\"\" style=\"display: block;\" /></td>\n");
      out.write("        <td class=\"i4rptbuild_options_join_title\" width=\"1%\" nowrap>");
      if (_jspx_meth_bean_message_32(_jspx_page_context))
        return;
      out.write("</td>\n");
      out.write("        <td style=\"background-image: url(images/option_top.png);\" width=\"99%\"></td>\n");
      out.write("        <td width=\"12\"><img src=\"images/option_topright_cnr.png\" width=\"12\" height=\"20\" border=\"0\" alt=\"\" style=\"display: block;\" /></td>\n");
      out.write("    </tr>\n");
      out.write("\t<tr>\n");
      out.write("\t\t<td style=\"background-image: url(images/option_left.png);\"></td>\n");
      out.write("\t\t<td colspan=\"2\">\n");
      out.write("\t\t\t<table width=\"100%\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\" class=\"i4rptbuild_options_join_box\">\n\n");
      out.write("        \t<tr>\n");
      out.write("        \t\t<td width=\"150\" class=\"i4bodytext\">");
      if (_jspx_meth_bean_message_33(_jspx_page_context))
        return;
      out.write(":</td>\n");
      out.write("        \t\t<td width=\"341\">\n");
      out.write("        \t\t\t");
      // The condition-field select offers ALLFIELDS, the non-grouped parent fields sorted and
      // translated above.
      if (_jspx_meth_html_select_2(_jspx_page_context))
        return;
      out.write("\n");
      out.write("            \t</td>\n");
      out.write("            </tr>\n");
      out.write("            <tr>\n");
      out.write("            \t<td class=\"i4bodytext\">");
      if (_jspx_meth_bean_message_35(_jspx_page_context))
        return;
      out.write(":</td>\n");
      out.write("            \t<td class=\"i4bodytext\">\n");
      out.write("            \t\n");
      out.write("            \t\t");
      // The hidden fullCondition input holds the stored condition clause.
      if (_jspx_meth_html_hidden_2(_jspx_page_context))
        return;
      out.write("\n");
      out.write("            \t\t");
 
					// allowPrompt starts as true and any one of the checks below turns it off. It
					// only decides whether the prompt-value icon appears beside the condition
					// inputs.
					boolean allowPrompt = true; 
					// Drag-and-drop SQL reports with filters cannot prompt
	            	if (form.getRwb().isDragDropSql() && form.getRwb().getFilters().size() > 0) {
	            		allowPrompt = false;
	            	}
	            	// Freehand MDX reports cannot prompt
	            	if (form.getRwb().isFreehandMDX()) {
	            		allowPrompt = false;
	            	}
	            	//If the source is a stored procedure
	            	if (form.getRwb().isStoredProcedure()) {
	            		allowPrompt = false;
	            	}
	            	ReportFieldBean conditionField = null;
	            	if (crafb != null) {
	            		// The comparison record's parent field id is the key into the report's
	            		// field map. A missing key leaves conditionField null, and the field-based
	            		// checks are skipped.
	            		conditionField = (ReportFieldBean) form.getRwb().getFields().get(crafb.getParentFieldId());
	            	}
	            	if (conditionField != null) {
		            	//If the field is grouped then don't allow prompt
		            	if (conditionField.getGroupFunctionCode() != null && conditionField.getGroupFunctionCode().length() != 0) {
		            		allowPrompt = false;
		            	}
		            	//If the field is a measure field and the source is an OLAP system
		            	if (form.getRwb().isOlapSource() && "MEASURE".equals(conditionField.getFieldTypeCode())) {
		            		allowPrompt = false;
		            	}
	            	}
					// Display the conditions...
					if (crafb != null && crafb.getSQLWhereClause() != null) {
						// The stored clause is a comma-separated list of values. Splitting with
						// limit -1 keeps trailing empty parts, so "A, B," becomes three inputs
						// holding A, B and an empty string after trimming.
						String[] conditions = crafb.getSQLWhereClause().split(",", -1);
						int condCount = 0;
			            for (int i = 0; i < conditions.length; i++) {
							String cond = conditions[i].trim();
							condCount ++;
			
			      out.write("\n");
			      // Delete links and inputs are numbered by position, from condDrill0 upward; that
			      // number is the index delCondition receives.
			      out.write("            \t\t\t\t<a href=\"javascript:delCondition(");
			      out.print(i);
			      out.write(")\"><img border=\"0\" alt=\"\" src=\"images/Icon_delete.gif\"/></a>\n");
			      out.write("            \t\t\t\t<input type=\"text\" name=\"relatedApplyConditions\" value=\"");
			      // Each stored value is XML-escaped before being placed in the input's value
			      // attribute.
			      out.print(UtilString.escapeText(cond, "xml"));
			      out.write("\" class=\"i4med2box\" id=\"condDrill");
			      out.print(i);
			      out.write("\" style=\"margin-bottom: 2px;\">\n");
			 					// Only the first condition input, at i == 0, gets the prompt icon,
			 					// and only when prompting is allowed.
			 					if (allowPrompt && i == 0) { 
			      out.write("\n");
			      out.write("            \t\t\t\t<a href=\"javascript:promptConditionValue('valueDataOne', 'condDrill");
			      out.print(i);
			      out.write("') \"><img src=\"images/rpt_filterprompt.gif\" border=\"0\" title=\"");
			      if (_jspx_meth_bean_message_36(_jspx_page_context))
			        return;
			      out.write("\" align=\"absmiddle\" /></a>\n");
			 					} 
			      out.write("\n");
			      out.write("            \t\t\t\t<br />\n");
			      out.write("            \t\t\t");

						}
						out.write("\n");
						out.write("            \t\t");

					} else { 
					
			      // With no stored clause, three blank inputs condDrill0 to condDrill2 are
			      // written, and each gets its own prompt icon when prompting is allowed.
			      out.write("\n");
			      out.write("            \t\t\t<a href=\"javascript:delCondition(0)\"><img border=\"0\" alt=\"\" src=\"images/Icon_delete.gif\"/></a>\n");
			      out.write("            \t\t\t<input type=\"text\" value=\"\" class=\"i4med2box\" id=\"condDrill0\" style=\"margin-bottom: 2px;\">\n");
			 					if (allowPrompt) { 
			      out.write("\n");
			      out.write("            \t\t\t<a href=\"javascript:promptConditionValue('valueDataOne', 'condDrill0') \"><img src=\"images/rpt_filterprompt.gif\" border=\"0\" title=\"");
			      if (_jspx_meth_bean_message_37(_jspx_page_context))
			        return;
			      out.write("\" align=\"absmiddle\" /></a>\n");
			 					} 
			      out.write("\n");
			      out.write("            \t\t\t<br />\n");
			      out.write("            \t\t\t<a href=\"javascript:delCondition(1)\"><img border=\"0\" alt=\"\" src=\"images/Icon_delete.gif\"/></a>\n");
			      out.write("            \t\t\t<input type=\"text\" value=\"\" class=\"i4med2box\" id=\"condDrill1\" style=\"margin-bottom: 2px;\">\n");
			 					if (allowPrompt) { 
			      out.write("\n");
			      out.write("            \t\t\t<a href=\"javascript:promptConditionValue('valueDataOne', 'condDrill1') \"><img src=\"images/rpt_filterprompt.gif\" border=\"0\" title=\"");
			      if (_jspx_meth_bean_message_38(_jspx_page_context))
			        return;
			      out.write("\" align=\"absmiddle\" /></a>\n");
			 					} 
			      out.write("\n");
			      out.write("            \t\t\t<br />\n");
			      out.write("            \t\t\t<a href=\"javascript:delCondition(2)\"><img border=\"0\" alt=\"\" src=\"images/Icon_delete.gif\"/></a>\n");
			      out.write("            \t\t\t<input type=\"text\" value=\"\" class=\"i4med2box\" id=\"condDrill2\" style=\"margin-bottom: 2px;\">\n");
			 					if (allowPrompt) { 
			      out.write("\n");
			      out.write("            \t\t\t<a href=\"javascript:promptConditionValue('valueDataOne', 'condDrill2') \"><img src=\"images/rpt_filterprompt.gif\" border=\"0\" title=\"");
			      if (_jspx_meth_bean_message_39(_jspx_page_context))
			        return;
			      out.write("\" align=\"absmiddle\" /></a>\n");
			 					} 
			      out.write("\n");
			      out.write("            \t\t\t<br />\n");
			      out.write("            \t\t");
 } 
			      out.write("\n");
			      // The add link below the inputs calls addCondition in the browser.
			      out.write("            \t\t<a href=\"javascript:addCondition();\">");
			      if (_jspx_meth_bean_message_40(_jspx_page_context))
			        return;
			      out.write("</a>\n");
			      out.write("            \t</td>\n");
			      out.write("            </tr>\n");
			      out.write("        </table>\n");
			      out.write("        </td>\n");
			      out.write("\t\t<td style=\"background-image: url(images/option_right.png);\"></td>\n");
			      out.write("\t</tr>\n");
			      out.write("\t<tr>\n");
			      out.write("\t\t<td style=\"line-height:0;\"><img src=\"images/option_bottomleft_cnr.png\" width=\"12\" height=\"20\" border=\"0\" alt=\"\"></td>\n");
			      out.write("\t\t<td colspan=\"2\" style=\"background-image: url(images/option_bottom.png);\"></td>\n");
			      out.write("\t\t<td style=\"line-height:0;\"><img src=\"images/option_bottomright_cnr.png\" width=\"12\" height=\"20\" border=\"0\" alt=\"\"></td>\n");
			      out.write("\t</tr>\n");
			      out.write("\t</table>\n");
			      out.write("        \n");
			      out.write("      ");
 } 
			      out.write('\n');
}
			      out.write("\n");
			      out.write("\n");
			      out.write("<div align=\"right\">\n");
			      out.write("\t<table>\n");
			      out.write("\t\t<tr>\n");
			      out.write("\t\t");
			 // The update button appears when the child has prompt filters, or when the type is
			 // anything other than TABBED or CODISPLAY. A TABBED link to a child without prompt
			 // filters therefore shows only the delete button.
			 if ( child.getFilterContext().hasPromptFilters() 
		      	|| !(rab.getRltshpTypeCode().equals("TABBED") 
		      		|| rab.getRltshpTypeCode().equals("CODISPLAY") )) {
        
			      out.write("\n");
			      out.write("\t\t<td>\n");
			      out.write("\t\t\n");
			      out.write("\t\t");
// For association id 17 this builds mouseOnClickRelated(false, '17'); the delete button below
// builds the same call with true.
StringBuilder onClickStr = new StringBuilder();
            onClickStr.append("mouseOnClickRelated(");
            onClickStr.append("false");
            onClickStr.append(", '");
            onClickStr.append(rab.getAssociationId());
            onClickStr.append("'");
            onClickStr.append(")");
	   
			      out.write('\n');
			      out.write('\t');
			      out.write('\t');
			      //  mi:button
			      ButtonTag _jspx_th_mi_button_0 = (ButtonTag) _jspx_tagPool_mi_button_styleId_onclick_key_highlight.get(ButtonTag.class);
			      _jspx_th_mi_button_0.setPageContext(_jspx_page_context);
			      _jspx_th_mi_button_0.setParent(null);
			      _jspx_th_mi_button_0.setKey("mi.text.update");
			      _jspx_th_mi_button_0.setStyleId("update");
			      _jspx_th_mi_button_0.setOnclick(onClickStr.toString());
			      _jspx_th_mi_button_0.setHighlight(true);
			      _jspx_th_mi_button_0.doStartTag();
			      if (_jspx_th_mi_button_0.doEndTag() == Tag.SKIP_PAGE) {
			        _jspx_tagPool_mi_button_styleId_onclick_key_highlight.reuse(_jspx_th_mi_button_0);
			        return;
			      }
			      _jspx_tagPool_mi_button_styleId_onclick_key_highlight.reuse(_jspx_th_mi_button_0);
			      out.write("\n");
			      out.write("\n");
			      out.write("\t\t</td>\n");
			      out.write("\t\t");
}
			      out.write("\n");
			      out.write("\t\t<td>\n");
			      out.write("\t\t\n");
			      out.write("\t\t");
StringBuilder onClickDelStr = new StringBuilder();
	          onClickDelStr.append("mouseOnClickRelated(");
	          onClickDelStr.append("true");
	          onClickDelStr.append(", '");
	          onClickDelStr.append(rab.getAssociationId());
	          onClickDelStr.append("'");
	          onClickDelStr.append(")");
	   
			      out.write('\n');
			      out.write('\t');
			      out.write('\t');
			      //  mi:button
			      ButtonTag _jspx_th_mi_button_1 = (ButtonTag) _jspx_tagPool_mi_button_styleId_onclick_key_redHighlight.get(ButtonTag.class);
			      _jspx_th_mi_button_1.setPageContext(_jspx_page_context);
			      _jspx_th_mi_button_1.setParent(null);
			      _jspx_th_mi_button_1.setKey("mi.text.delete");
			      _jspx_th_mi_button_1.setStyleId("delete");
			      _jspx_th_mi_button_1.setOnclick(onClickDelStr.toString());
			      _jspx_th_mi_button_1.setRedHighlight(true);
			      _jspx_th_mi_button_1.doStartTag();
			      if (_jspx_th_mi_button_1.doEndTag() == Tag.SKIP_PAGE) {
			        _jspx_tagPool_mi_button_styleId_onclick_key_redHighlight.reuse(_jspx_th_mi_button_1);
			        return;
			      }
			      _jspx_tagPool_mi_button_styleId_onclick_key_redHighlight.reuse(_jspx_th_mi_button_1);
			      out.write("\n");
			      out.write("\t\t\n");
			      out.write("\t\t</td>\n");
			      out.write("\t\t</tr>\n");
			      out.write("\t</table>\n");
			      out.write("</div>\n");
			      out.write("\n");
			      out.write("</div>\n");
 } else { 
      // Without a related content item the panel shows a title and three help texts, each followed
      // by its illustration.
      out.write("\n");
      out.write("<table width=\"100%\"  border=\"0\" cellpadding=\"0\" cellspacing=\"0\"  style=\"width:350px;\">\n");
      out.write("\t<tr>\n");
      out.write("    \t<td class=\"i4rptbuild_tbl_title_bottomless\" style=\"border-right: 0;\">");
      if (_jspx_meth_bean_message_41(_jspx_page_context))
        return;
      out.write("</td></tr>\n");
      out.write("</table>\n");
      out.write("<div class=\"i4box_home\" style=\"width:349px; overflow:auto; height:665px; border-right: 0;\">\n");
      out.write("<table width=\"100%\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\">\n");
      out.write("<tr><td>\n");
      out.write("<div class=\"relatedHelpReports\">");
      if (_jspx_meth_bean_message_42(_jspx_page_context))
        return;
      out.write("</div>\n");
      out.write("<img src=\"images/related_help_3.png\"   style=\"display: block; margin-left: auto; margin-right: auto\"/>\n");
      out.write("<div class=\"relatedHelpReports\">");
      if (_jspx_meth_bean_message_43(_jspx_page_context))
        return;
      out.write("</div>\n");
      out.write("<img src=\"images/related_help_2.png\" style=\"display: block; margin-left: auto; margin-right: auto\" />\n");
      out.write("<div class=\"relatedHelpReports\">");
      if (_jspx_meth_bean_message_44(_jspx_page_context))
        return;
      out.write("</div>\n");
      out.write("<img src=\"images/related_help_1.png\" style=\"display: block; margin-left: auto; margin-right: auto\" />\n");
      out.write("</td></tr></table>\n");
      out.write("<br />\n");
      out.write("</div>\n");
 } 
      out.write('\n');
      out.write('\n');
      out.write('\n');

    } catch (Throwable t) {
      // SkipPageException is an intended stop and is dropped quietly. Anything else clears the
      // buffered output not yet sent and is handed to the page context's exception handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // The page context is released on every path, including the early returns after SKIP_PAGE.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes the message for the draft-report heading. Like every message helper, it gives the
   * handler back to the shared message pool on both paths and returns true only when the tag
   * answers SKIP_PAGE.
   */
  private boolean _jspx_meth_bean_message_0(PageContext _jspx_page_context)
          throws Throwable {
    //  bean:message
    MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_tagPool_bean_message_key.get(MessageTag.class);
    _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mi.text.report.draft.msg");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_0);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_0);
    return false;
  }

  /**
   * Writes the second line of the draft notice under the bold heading.
   */
  private boolean _jspx_meth_bean_message_1(PageContext _jspx_page_context)
          throws Throwable {
    //  bean:message
    MessageTag _jspx_th_bean_message_1 = (MessageTag) _jspx_tagPool_bean_message_key.get(MessageTag.class);
    _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_1.setParent(null);
    _jspx_th_bean_message_1.setKey("mi.text.related.draft.msg");
    _jspx_th_bean_message_1.doStartTag();
    if (_jspx_th_bean_message_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_1);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_1);
    return false;
  }

  /**
   * Writes the join-type title for the link-type chooser box.
   */
  private boolean _jspx_meth_bean_message_2(PageContext _jspx_page_context)
          throws Throwable {
    //  bean:message
    MessageTag _jspx_th_bean_message_2 = (MessageTag) _jspx_tagPool_bean_message_key.get(MessageTag.class);
    _jspx_th_bean_message_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_2.setParent(null);
    _jspx_th_bean_message_2.setKey("mi.text.jointype");
    _jspx_th_bean_message_2.doStartTag();
    if (_jspx_th_bean_message_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_2);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_2);
    return false;
  }

  /**
   * Radio bound to rab.rltshpTypeCode with the value CONDITIONALDIRECT. Struts renders it checked
   * when the form's current type equals that value, and clicking it calls joinTypeClicked with the
   * same code.
   */
  private boolean _jspx_meth_html_radio_0(PageContext _jspx_page_context)
          throws Throwable {
    //  html:radio
    RadioTag _jspx_th_html_radio_0 = (RadioTag) _jspx_tagPool_html_radio_value_styleId_property_onclick.get(RadioTag.class);
    _jspx_th_html_radio_0.setPageContext(_jspx_page_context);
    _jspx_th_html_radio_0.setParent(null);
    _jspx_th_html_radio_0.setName("MIForm");
    _jspx_th_html_radio_0.setProperty("rab.rltshpTypeCode");
    _jspx_th_html_radio_0.setValue("CONDITIONALDIRECT");
    _jspx_th_html_radio_0.setStyleId("linktoRad");
    _jspx_th_html_radio_0.setOnclick("javascript:joinTypeClicked('CONDITIONALDIRECT');");
    _jspx_th_html_radio_0.doStartTag();
    if (_jspx_th_html_radio_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_radio_value_styleId_property_onclick.reuse(_jspx_th_html_radio_0);
      return true;
    }
    _jspx_tagPool_html_radio_value_styleId_property_onclick.reuse(_jspx_th_html_radio_0);
    return false;
  }

  /**
   * Label text for the CONDITIONALDIRECT radio, tied to it through the linktoRad id.
   */
  private boolean _jspx_meth_bean_message_3(PageContext _jspx_page_context)
          throws Throwable {
    //  bean:message
    MessageTag _jspx_th_bean_message_3 = (MessageTag) _jspx_tagPool_bean_message_key.get(MessageTag.class);
    _jspx_th_bean_message_3.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_3.setParent(null);
    _jspx_th_bean_message_3.setKey("mi.text.related.conditionaldirect");
    _jspx_th_bean_message_3.doStartTag();
    if (_jspx_th_bean_message_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_3);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_3);
    return false;
  }

  /**
   * DRILL radio, written only when the child has prompt filters. It binds to the same property as
   * the other radios, so at most one of them is checked.
   */
  private boolean _jspx_meth_html_radio_1(PageContext _jspx_page_context)
          throws Throwable {
    //  html:radio
    RadioTag _jspx_th_html_radio_1 = (RadioTag) _jspx_tagPool_html_radio_value_styleId_property_onclick.get(RadioTag.class);
    _jspx_th_html_radio_1.setPageContext(_jspx_page_context);
    _jspx_th_html_radio_1.setParent(null);
    _jspx_th_html_radio_1.setName("MIForm");
    _jspx_th_html_radio_1.setProperty("rab.rltshpTypeCode");
    _jspx_th_html_radio_1.setValue("DRILL");
    _jspx_th_html_radio_1.setStyleId("drillRad");
    _jspx_th_html_radio_1.setOnclick("javascript:joinTypeClicked('DRILL');");
    _jspx_th_html_radio_1.doStartTag();
    if (_jspx_th_html_radio_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_radio_value_styleId_property_onclick.reuse(_jspx_th_html_radio_1);
      return true;
    }
    _jspx_tagPool_html_radio_value_styleId_property_onclick.reuse(_jspx_th_html_radio_1);
    return false;
  }

  /**
   * Label text for the DRILL radio.
   */
  private boolean _jspx_meth_bean_message_4(PageContext _jspx_page_context)
          throws Throwable {
    //  bean:message
    MessageTag _jspx_th_bean_message_4 = (MessageTag) _jspx_tagPool_bean_message_key.get(MessageTag.class);
    _jspx_th_bean_message_4.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_4.setParent(null);
    _jspx_th_bean_message_4.setKey("mi.text.drillthrough");
    _jspx_th_bean_message_4.doStartTag();
    if (_jspx_th_bean_message_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_4);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_4);
    return false;
  }

  /**
   * CONDITIONALDRILL radio, written under the same prompt-filter condition as DRILL.
   */
  private boolean _jspx_meth_html_radio_2(PageContext _jspx_page_context)
          throws Throwable {
    //  html:radio
    RadioTag _jspx_th_html_radio_2 = (RadioTag) _jspx_tagPool_html_radio_value_styleId_property_onclick.get(RadioTag.class);
    _jspx_th_html_radio_2.setPageContext(_jspx_page_context);
    _jspx_th_html_radio_2.setParent(null);
    _jspx_th_html_radio_2.setName("MIForm");
    _jspx_th_html_radio_2.setProperty("rab.rltshpTypeCode");
    _jspx_th_html_radio_2.setValue("CONDITIONALDRILL");
    _jspx_th_html_radio_2.setStyleId("condDrillRad");
    _jspx_th_html_radio_2.setOnclick("javascript:joinTypeClicked('CONDITIONALDRILL');");
    _jspx_th_html_radio_2.doStartTag();
    if (_jspx_th_html_radio_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_radio_value_styleId_property_onclick.reuse(_jspx_th_html_radio_2);
      return true;
    }
    _jspx_tagPool_html_radio_value_styleId_property_onclick.reuse(_jspx_th_html_radio_2);
    return false;
  }

  /**
   * Label text for the CONDITIONALDRILL radio.
   */
  private boolean _jspx_meth_bean_message_5(PageContext _jspx_page_context)
          throws Throwable {
    //  bean:message
    MessageTag _jspx_th_bean_message_5 = (MessageTag) _jspx_tagPool_bean_message_key.get(MessageTag.class);
    _jspx_th_bean_message_5.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_5.setParent(null);
    _jspx_th_bean_message_5.setKey("mi.text.related.conditionaldrill");
    _jspx_th_bean_message_5.doStartTag();
    if (_jspx_th_bean_message_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_5);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_5);
    return false;
  }

  /**
   * DIRECT radio, written only when the parent has a usable chart under a chart template.
   */
  private boolean _jspx_meth_html_radio_3(PageContext _jspx_page_context)
          throws Throwable {
    //  html:radio
    RadioTag _jspx_th_html_radio_3 = (RadioTag) _jspx_tagPool_html_radio_value_styleId_property_onclick.get(RadioTag.class);
    _jspx_th_html_radio_3.setPageContext(_jspx_page_context);
    _jspx_th_html_radio_3.setParent(null);
    _jspx_th_html_radio_3.setName("MIForm");
    _jspx_th_html_radio_3.setProperty("rab.rltshpTypeCode");
    _jspx_th_html_radio_3.setValue("DIRECT");
    _jspx_th_html_radio_3.setStyleId("directRad");
    _jspx_th_html_radio_3.setOnclick("javascript:joinTypeClicked('DIRECT');");
    _jspx_th_html_radio_3.doStartTag();
    if (_jspx_th_html_radio_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_radio_value_styleId_property_onclick.reuse(_jspx_th_html_radio_3);
      return true;
    }
    _jspx_tagPool_html_radio_value_styleId_property_onclick.reuse(_jspx_th_html_radio_3);
    return false;
  }

  /**
   * Label text for the DIRECT radio.
   */
  private boolean _jspx_meth_bean_message_6(PageContext _jspx_page_context)
          throws Throwable {
    //  bean:message
    MessageTag _jspx_th_bean_message_6 = (MessageTag) _jspx_tagPool_bean_message_key.get(MessageTag.class);
    _jspx_th_bean_message_6.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_6.setParent(null);
    _jspx_th_bean_message_6.setKey("mi.text.link.to");
    _jspx_th_bean_message_6.doStartTag();
    if (_jspx_th_bean_message_6.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_6);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_6);
    return false;
  }

  /**
   * Title of the mapping box, shown for every type except the two direct ones.
   */
  private boolean _jspx_meth_bean_message_7(PageContext _jspx_page_context)
          throws Throwable {
    //  bean:message
    MessageTag _jspx_th_bean_message_7 = (MessageTag) _jspx_tagPool_bean_message_key.get(MessageTag.class);
    _jspx_th_bean_message_7.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_7.setParent(null);
    _jspx_th_bean_message_7.setKey("mi.text.joins");
    _jspx_th_bean_message_7.doStartTag();
    if (_jspx_th_bean_message_7.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_7);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_7);
    return false;
  }

  /**
   * Heading above the co-display radio pair.
   */
  private boolean _jspx_meth_bean_message_8(PageContext _jspx_page_context)
          throws Throwable {
    //  bean:message
    MessageTag _jspx_th_bean_message_8 = (MessageTag) _jspx_tagPool_bean_message_key.get(MessageTag.class);
    _jspx_th_bean_message_8.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_8.setParent(null);
    _jspx_th_bean_message_8.setKey("mi.text.link.on");
    _jspx_th_bean_message_8.doStartTag();
    if (_jspx_th_bean_message_8.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_8);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_8);
    return false;
  }

  /**
   * Co-display radio for linking on parent fields. Unlike the join-type radios, its click calls
   * refreshCodisplay.
   */
  private boolean _jspx_meth_html_radio_4(PageContext _jspx_page_context)
          throws Throwable {
    //  html:radio
    RadioTag _jspx_th_html_radio_4 = (RadioTag) _jspx_tagPool_html_radio_value_styleId_property_onclick.get(RadioTag.class);
    _jspx_th_html_radio_4.setPageContext(_jspx_page_context);
    _jspx_th_html_radio_4.setParent(null);
    _jspx_th_html_radio_4.setName("MIForm");
    _jspx_th_html_radio_4.setProperty("rab.rltshpTypeCode");
    _jspx_th_html_radio_4.setValue("CODISPLAY");
    _jspx_th_html_radio_4.setStyleId("coDispFieldRad");
    _jspx_th_html_radio_4.setOnclick("refreshCodisplay();");
    _jspx_th_html_radio_4.doStartTag();
    if (_jspx_th_html_radio_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_radio_value_styleId_property_onclick.reuse(_jspx_th_html_radio_4);
      return true;
    }
    _jspx_tagPool_html_radio_value_styleId_property_onclick.reuse(_jspx_th_html_radio_4);
    return false;
  }

  /**
   * Label text for the co-display fields radio.
   */
  private boolean _jspx_meth_bean_message_9(PageContext _jspx_page_context)
          throws Throwable {
    //  bean:message
    MessageTag _jspx_th_bean_message_9 = (MessageTag) _jspx_tagPool_bean_message_key.get(MessageTag.class);
    _jspx_th_bean_message_9.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_9.setParent(null);
    _jspx_th_bean_message_9.setKey("mi.text.fields");
    _jspx_th_bean_message_9.doStartTag();
    if (_jspx_th_bean_message_9.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_9);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_9);
    return false;
  }

  /**
   * Co-display radio for linking on parent filters, value CODISPLAYFILTER.
   */
  private boolean _jspx_meth_html_radio_5(PageContext _jspx_page_context)
          throws Throwable {
    //  html:radio
    RadioTag _jspx_th_html_radio_5 = (RadioTag) _jspx_tagPool_html_radio_value_styleId_property_onclick.get(RadioTag.class);
    _jspx_th_html_radio_5.setPageContext(_jspx_page_context);
    _jspx_th_html_radio_5.setParent(null);
    _jspx_th_html_radio_5.setName("MIForm");
    _jspx_th_html_radio_5.setProperty("rab.rltshpTypeCode");
    _jspx_th_html_radio_5.setValue("CODISPLAYFILTER");
    _jspx_th_html_radio_5.setStyleId("coDispFilterRad");
    _jspx_th_html_radio_5.setOnclick("refreshCodisplay();");
    _jspx_th_html_radio_5.doStartTag();
    if (_jspx_th_html_radio_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_radio_value_styleId_property_onclick.reuse(_jspx_th_html_radio_5);
      return true;
    }
    _jspx_tagPool_html_radio_value_styleId_property_onclick.reuse(_jspx_th_html_radio_5);
    return false;
  }

  /**
   * Label text for the co-display filters radio.
   */
  private boolean _jspx_meth_bean_message_10(PageContext _jspx_page_context)
          throws Throwable {
    //  bean:message
    MessageTag _jspx_th_bean_message_10 = (MessageTag) _jspx_tagPool_bean_message_key.get(MessageTag.class);
    _jspx_th_bean_message_10.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_10.setParent(null);
    _jspx_th_bean_message_10.setKey("mi.text.filters");
    _jspx_th_bean_message_10.doStartTag();
    if (_jspx_th_bean_message_10.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_10);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_10);
    return false;
  }

  /**
   * Explanatory text shown for plain CODISPLAY.
   */
  private boolean _jspx_meth_bean_message_11(PageContext _jspx_page_context)
          throws Throwable {
    //  bean:message
    MessageTag _jspx_th_bean_message_11 = (MessageTag) _jspx_tagPool_bean_message_key.get(MessageTag.class);
    _jspx_th_bean_message_11.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_11.setParent(null);
    _jspx_th_bean_message_11.setKey("mi.text.codisplay.prompt.msg");
    _jspx_th_bean_message_11.doStartTag();
    if (_jspx_th_bean_message_11.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_11);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_11);
    return false;
  }

  /**
   * Explanatory text shown for CODISPLAYFILTER; the tabbed helper below uses the same key.
   */
  private boolean _jspx_meth_bean_message_12(PageContext _jspx_page_context)
          throws Throwable {
    //  bean:message
    MessageTag _jspx_th_bean_message_12 = (MessageTag) _jspx_tagPool_bean_message_key.get(MessageTag.class);
    _jspx_th_bean_message_12.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_12.setParent(null);
    _jspx_th_bean_message_12.setKey("mi.text.codisplay.filter.msg");
    _jspx_th_bean_message_12.doStartTag();
    if (_jspx_th_bean_message_12.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_12);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_12);
    return false;
  }

  /**
   * Explanatory text for the tabbed variants, using the same key as the CODISPLAYFILTER text.
   */
  private boolean _jspx_meth_bean_message_13(PageContext _jspx_page_context)
          throws Throwable {
    //  bean:message
    MessageTag _jspx_th_bean_message_13 = (MessageTag) _jspx_tagPool_bean_message_key.get(MessageTag.class);
    _jspx_th_bean_message_13.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_13.setParent(null);
    _jspx_th_bean_message_13.setKey("mi.text.codisplay.filter.msg");
    _jspx_th_bean_message_13.doStartTag();
    if (_jspx_th_bean_message_13.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_13);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_13);
    return false;
  }

  /**
   * Hidden input that submits TABBEDFILTER under rab.rltshpTypeCode for both tabbed codes.
   */
  private boolean _jspx_meth_html_hidden_0(PageContext _jspx_page_context)
          throws Throwable {
    //  html:hidden
    HiddenTag _jspx_th_html_hidden_0 = (HiddenTag) _jspx_tagPool_html_hidden_value_property.get(HiddenTag.class);
    _jspx_th_html_hidden_0.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_0.setParent(null);
    _jspx_th_html_hidden_0.setName("MIForm");
    _jspx_th_html_hidden_0.setProperty("rab.rltshpTypeCode");
    _jspx_th_html_hidden_0.setValue("TABBEDFILTER");
    _jspx_th_html_hidden_0.doStartTag();
    if (_jspx_th_html_hidden_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_hidden_value_property.reuse(_jspx_th_html_hidden_0);
      return true;
    }
    _jspx_tagPool_html_hidden_value_property.reuse(_jspx_th_html_hidden_0);
    return false;
  }

  /**
   * Left column heading used when the parent side lists filters.
   */
  private boolean _jspx_meth_bean_message_14(PageContext _jspx_page_context)
          throws Throwable {
    //  bean:message
    MessageTag _jspx_th_bean_message_14 = (MessageTag) _jspx_tagPool_bean_message_key.get(MessageTag.class);
    _jspx_th_bean_message_14.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_14.setParent(null);
    _jspx_th_bean_message_14.setKey("mi.text.master.filter");
    _jspx_th_bean_message_14.doStartTag();
    if (_jspx_th_bean_message_14.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_14);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_14);
    return false;
  }

  /**
   * Left column heading used when the parent side lists fields.
   */
  private boolean _jspx_meth_bean_message_15(PageContext _jspx_page_context)
          throws Throwable {
    //  bean:message
    MessageTag _jspx_th_bean_message_15 = (MessageTag) _jspx_tagPool_bean_message_key.get(MessageTag.class);
    _jspx_th_bean_message_15.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_15.setParent(null);
    _jspx_th_bean_message_15.setKey("mi.text.master.field");
    _jspx_th_bean_message_15.doStartTag();
    if (_jspx_th_bean_message_15.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_15);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_15);
    return false;
  }

  /**
   * Right column heading naming the child filter.
   */
  private boolean _jspx_meth_bean_message_16(PageContext _jspx_page_context)
          throws Throwable {
    //  bean:message
    MessageTag _jspx_th_bean_message_16 = (MessageTag) _jspx_tagPool_bean_message_key.get(MessageTag.class);
    _jspx_th_bean_message_16.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_16.setParent(null);
    _jspx_th_bean_message_16.setKey("mi.text.child.filter");
    _jspx_th_bean_message_16.doStartTag();
    if (_jspx_th_bean_message_16.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_16);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_16);
    return false;
  }

  /**
   * Label of the empty first option in the filter-based select. Its parent is set to the enclosing
   * select handler.
   */
  private boolean _jspx_meth_bean_message_17(JspTag _jspx_th_html_select_0, PageContext _jspx_page_context)
          throws Throwable {
    //  bean:message
    MessageTag _jspx_th_bean_message_17 = (MessageTag) _jspx_tagPool_bean_message_key.get(MessageTag.class);
    _jspx_th_bean_message_17.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_17.setParent((Tag) _jspx_th_html_select_0);
    _jspx_th_bean_message_17.setKey("mi.text.select.filter");
    _jspx_th_bean_message_17.doStartTag();
    if (_jspx_th_bean_message_17.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_17);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_17);
    return false;
  }

  /**
   * Renders the Omit option with value FILTER|-1; its label comes from a nested message tag. The
   * body is buffered unless the tag includes it directly, and popBody is called without taking the
   * writer back because this method writes nothing itself.
   */
  private boolean _jspx_meth_html_option_0(JspTag _jspx_th_html_select_0, PageContext _jspx_page_context)
          throws Throwable {
    //  html:option
    OptionTag _jspx_th_html_option_0 = (OptionTag) _jspx_tagPool_html_option_value.get(OptionTag.class);
    _jspx_th_html_option_0.setPageContext(_jspx_page_context);
    _jspx_th_html_option_0.setParent((Tag) _jspx_th_html_select_0);
    _jspx_th_html_option_0.setValue("FILTER|-1");
    int _jspx_eval_html_option_0 = _jspx_th_html_option_0.doStartTag();
    if (_jspx_eval_html_option_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_option_0 != Tag.EVAL_BODY_INCLUDE) {
        _jspx_th_html_option_0.setBodyContent((BodyContent) _jspx_page_context.pushBody());
        _jspx_th_html_option_0.doInitBody();
      }
      do {
        if (_jspx_meth_bean_message_18(_jspx_th_html_option_0, _jspx_page_context))
          return true;
        int evalDoAfterBody = _jspx_th_html_option_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_option_0 != Tag.EVAL_BODY_INCLUDE)
        _jspx_page_context.popBody();
    }
    if (_jspx_th_html_option_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_0);
      return true;
    }
    _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_0);
    return false;
  }

  /**
   * Omit label nested inside the FILTER|-1 option.
   */
  private boolean _jspx_meth_bean_message_18(JspTag _jspx_th_html_option_0, PageContext _jspx_page_context)
          throws Throwable {
    //  bean:message
    MessageTag _jspx_th_bean_message_18 = (MessageTag) _jspx_tagPool_bean_message_key.get(MessageTag.class);
    _jspx_th_bean_message_18.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_18.setParent((Tag) _jspx_th_html_option_0);
    _jspx_th_bean_message_18.setKey("mi.text.omit");
    _jspx_th_bean_message_18.doStartTag();
    if (_jspx_th_bean_message_18.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_18);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_18);
    return false;
  }

  /**
   * Reads FIELDLIST from page scope at the moment it runs, using value2 as each option value and
   * value3 as its label. The enclosing select marks the entry equal to the bound parentFieldMap
   * value.
   */
  private boolean _jspx_meth_html_options_0(JspTag _jspx_th_html_select_0, PageContext _jspx_page_context)
          throws Throwable {
    //  html:options
    OptionsTag _jspx_th_html_options_0 = (OptionsTag) _jspx_tagPool_html_options_property_name_labelProperty_collection.get(OptionsTag.class);
    _jspx_th_html_options_0.setPageContext(_jspx_page_context);
    _jspx_th_html_options_0.setParent((Tag) _jspx_th_html_select_0);
    _jspx_th_html_options_0.setCollection("FIELDLIST");
    _jspx_th_html_options_0.setProperty("value2");
    _jspx_th_html_options_0.setLabelProperty("value3");
    _jspx_th_html_options_0.doStartTag();
    if (_jspx_th_html_options_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_options_property_name_labelProperty_collection.reuse(_jspx_th_html_options_0);
      return true;
    }
    _jspx_tagPool_html_options_property_name_labelProperty_collection.reuse(_jspx_th_html_options_0);
    return false;
  }

  /**
   * Label of the empty first option in drill mode, naming the child's default value.
   */
  private boolean _jspx_meth_bean_message_19(JspTag _jspx_th_html_select_0, PageContext _jspx_page_context)
          throws Throwable {
    //  bean:message
    MessageTag _jspx_th_bean_message_19 = (MessageTag) _jspx_tagPool_bean_message_key.get(MessageTag.class);
    _jspx_th_bean_message_19.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_19.setParent((Tag) _jspx_th_html_select_0);
    _jspx_th_bean_message_19.setKey("mi.text.default.value.child");
    _jspx_th_bean_message_19.doStartTag();
    if (_jspx_th_bean_message_19.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_19);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_19);
    return false;
  }

  /**
   * Omit option with value FIELD|-1 in drill mode, labelled through its own nested message helper.
   */
  private boolean _jspx_meth_html_option_1(JspTag _jspx_th_html_select_0, PageContext _jspx_page_context)
          throws Throwable {
    //  html:option
    OptionTag _jspx_th_html_option_1 = (OptionTag) _jspx_tagPool_html_option_value.get(OptionTag.class);
    _jspx_th_html_option_1.setPageContext(_jspx_page_context);
    _jspx_th_html_option_1.setParent((Tag) _jspx_th_html_select_0);
    _jspx_th_html_option_1.setValue("FIELD|-1");
    int _jspx_eval_html_option_1 = _jspx_th_html_option_1.doStartTag();
    if (_jspx_eval_html_option_1 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_option_1 != Tag.EVAL_BODY_INCLUDE) {
        _jspx_th_html_option_1.setBodyContent((BodyContent) _jspx_page_context.pushBody());
        _jspx_th_html_option_1.doInitBody();
      }
      do {
        if (_jspx_meth_bean_message_20(_jspx_th_html_option_1, _jspx_page_context))
          return true;
        int evalDoAfterBody = _jspx_th_html_option_1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_option_1 != Tag.EVAL_BODY_INCLUDE)
        _jspx_page_context.popBody();
    }
    if (_jspx_th_html_option_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_1);
      return true;
    }
    _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_1);
    return false;
  }

  /**
   * Omit label nested inside the drill-mode FIELD|-1 option.
   */
  private boolean _jspx_meth_bean_message_20(JspTag _jspx_th_html_option_1, PageContext _jspx_page_context)
          throws Throwable {
    //  bean:message
    MessageTag _jspx_th_bean_message_20 = (MessageTag) _jspx_tagPool_bean_message_key.get(MessageTag.class);
    _jspx_th_bean_message_20.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_20.setParent((Tag) _jspx_th_html_option_1);
    _jspx_th_bean_message_20.setKey("mi.text.omit");
    _jspx_th_bean_message_20.doStartTag();
    if (_jspx_th_bean_message_20.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_20);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_20);
    return false;
  }

  /**
   * Text of the disabled heading option placed above the field entries in drill mode.
   */
  private boolean _jspx_meth_bean_message_21(JspTag _jspx_th_html_select_0, PageContext _jspx_page_context)
          throws Throwable {
    //  bean:message
    MessageTag _jspx_th_bean_message_21 = (MessageTag) _jspx_tagPool_bean_message_key.get(MessageTag.class);
    _jspx_th_bean_message_21.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_21.setParent((Tag) _jspx_th_html_select_0);
    _jspx_th_bean_message_21.setKey("mi.text.selectfield");
    _jspx_th_bean_message_21.doStartTag();
    if (_jspx_th_bean_message_21.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_21);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_21);
    return false;
  }

  /**
   * Drill-mode field entries, read from FIELDLIST while it still holds the field list.
   */
  private boolean _jspx_meth_html_options_1(JspTag _jspx_th_html_select_0, PageContext _jspx_page_context)
          throws Throwable {
    //  html:options
    OptionsTag _jspx_th_html_options_1 = (OptionsTag) _jspx_tagPool_html_options_property_name_labelProperty_collection.get(OptionsTag.class);
    _jspx_th_html_options_1.setPageContext(_jspx_page_context);
    _jspx_th_html_options_1.setParent((Tag) _jspx_th_html_select_0);
    _jspx_th_html_options_1.setCollection("FIELDLIST");
    _jspx_th_html_options_1.setProperty("value2");
    _jspx_th_html_options_1.setLabelProperty("value3");
    _jspx_th_html_options_1.doStartTag();
    if (_jspx_th_html_options_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_options_property_name_labelProperty_collection.reuse(_jspx_th_html_options_1);
      return true;
    }
    _jspx_tagPool_html_options_property_name_labelProperty_collection.reuse(_jspx_th_html_options_1);
    return false;
  }

  /**
   * Text of the disabled heading option placed above the filter entries in drill mode.
   */
  private boolean _jspx_meth_bean_message_22(JspTag _jspx_th_html_select_0, PageContext _jspx_page_context)
          throws Throwable {
    //  bean:message
    MessageTag _jspx_th_bean_message_22 = (MessageTag) _jspx_tagPool_bean_message_key.get(MessageTag.class);
    _jspx_th_bean_message_22.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_22.setParent((Tag) _jspx_th_html_select_0);
    _jspx_th_bean_message_22.setKey("mi.text.select.filter");
    _jspx_th_bean_message_22.doStartTag();
    if (_jspx_th_bean_message_22.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_22);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_22);
    return false;
  }

  /**
   * Drill-mode filter entries, read after FIELDLIST has been replaced with the filter list.
   */
  private boolean _jspx_meth_html_options_2(JspTag _jspx_th_html_select_0, PageContext _jspx_page_context)
          throws Throwable {
    //  html:options
    OptionsTag _jspx_th_html_options_2 = (OptionsTag) _jspx_tagPool_html_options_property_name_labelProperty_collection.get(OptionsTag.class);
    _jspx_th_html_options_2.setPageContext(_jspx_page_context);
    _jspx_th_html_options_2.setParent((Tag) _jspx_th_html_select_0);
    _jspx_th_html_options_2.setCollection("FIELDLIST");
    _jspx_th_html_options_2.setProperty("value2");
    _jspx_th_html_options_2.setLabelProperty("value3");
    _jspx_th_html_options_2.doStartTag();
    if (_jspx_th_html_options_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_options_property_name_labelProperty_collection.reuse(_jspx_th_html_options_2);
      return true;
    }
    _jspx_tagPool_html_options_property_name_labelProperty_collection.reuse(_jspx_th_html_options_2);
    return false;
  }

  /**
   * Label of the empty first option for the field-only types such as CODISPLAY.
   */
  private boolean _jspx_meth_bean_message_23(JspTag _jspx_th_html_select_0, PageContext _jspx_page_context)
          throws Throwable {
    //  bean:message
    MessageTag _jspx_th_bean_message_23 = (MessageTag) _jspx_tagPool_bean_message_key.get(MessageTag.class);
    _jspx_th_bean_message_23.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_23.setParent((Tag) _jspx_th_html_select_0);
    _jspx_th_bean_message_23.setKey("mi.text.selectfield");
    _jspx_th_bean_message_23.doStartTag();
    if (_jspx_th_bean_message_23.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_23);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_23);
    return false;
  }

  /**
   * Omit option with value FIELD|-1 for the field-only types.
   */
  private boolean _jspx_meth_html_option_2(JspTag _jspx_th_html_select_0, PageContext _jspx_page_context)
          throws Throwable {
    //  html:option
    OptionTag _jspx_th_html_option_2 = (OptionTag) _jspx_tagPool_html_option_value.get(OptionTag.class);
    _jspx_th_html_option_2.setPageContext(_jspx_page_context);
    _jspx_th_html_option_2.setParent((Tag) _jspx_th_html_select_0);
    _jspx_th_html_option_2.setValue("FIELD|-1");
    int _jspx_eval_html_option_2 = _jspx_th_html_option_2.doStartTag();
    if (_jspx_eval_html_option_2 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_option_2 != Tag.EVAL_BODY_INCLUDE) {
        _jspx_th_html_option_2.setBodyContent((BodyContent) _jspx_page_context.pushBody());
        _jspx_th_html_option_2.doInitBody();
      }
      do {
        if (_jspx_meth_bean_message_24(_jspx_th_html_option_2, _jspx_page_context))
          return true;
        int evalDoAfterBody = _jspx_th_html_option_2.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_option_2 != Tag.EVAL_BODY_INCLUDE)
        _jspx_page_context.popBody();
    }
    if (_jspx_th_html_option_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_2);
      return true;
    }
    _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_2);
    return false;
  }

  /**
   * Omit label nested inside the field-only FIELD|-1 option.
   */
  private boolean _jspx_meth_bean_message_24(JspTag _jspx_th_html_option_2, PageContext _jspx_page_context)
          throws Throwable {
    //  bean:message
    MessageTag _jspx_th_bean_message_24 = (MessageTag) _jspx_tagPool_bean_message_key.get(MessageTag.class);
    _jspx_th_bean_message_24.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_24.setParent((Tag) _jspx_th_html_option_2);
    _jspx_th_bean_message_24.setKey("mi.text.omit");
    _jspx_th_bean_message_24.doStartTag();
    if (_jspx_th_bean_message_24.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_24);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_24);
    return false;
  }

  /**
   * Field entries for the field-only types, read from FIELDLIST.
   */
  private boolean _jspx_meth_html_options_3(JspTag _jspx_th_html_select_0, PageContext _jspx_page_context)
          throws Throwable {
    //  html:options
    OptionsTag _jspx_th_html_options_3 = (OptionsTag) _jspx_tagPool_html_options_property_name_labelProperty_collection.get(OptionsTag.class);
    _jspx_th_html_options_3.setPageContext(_jspx_page_context);
    _jspx_th_html_options_3.setParent((Tag) _jspx_th_html_select_0);
    _jspx_th_html_options_3.setCollection("FIELDLIST");
    _jspx_th_html_options_3.setProperty("value2");
    _jspx_th_html_options_3.setLabelProperty("value3");
    _jspx_th_html_options_3.doStartTag();
    if (_jspx_th_html_options_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_options_property_name_labelProperty_collection.reuse(_jspx_th_html_options_3);
      return true;
    }
    _jspx_tagPool_html_options_property_name_labelProperty_collection.reuse(_jspx_th_html_options_3);
    return false;
  }

  /**
   * Tooltip text of the mandatory flag icon beside a child filter name.
   */
  private boolean _jspx_meth_bean_message_25(PageContext _jspx_page_context)
          throws Throwable {
    //  bean:message
    MessageTag _jspx_th_bean_message_25 = (MessageTag) _jspx_tagPool_bean_message_key.get(MessageTag.class);
    _jspx_th_bean_message_25.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_25.setParent(null);
    _jspx_th_bean_message_25.setKey("mi.text.mandatory");
    _jspx_th_bean_message_25.doStartTag();
    if (_jspx_th_bean_message_25.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_25);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_25);
    return false;
  }

  /**
   * Message written when the child has nothing to link on.
   */
  private boolean _jspx_meth_bean_message_26(PageContext _jspx_page_context)
          throws Throwable {
    //  bean:message
    MessageTag _jspx_th_bean_message_26 = (MessageTag) _jspx_tagPool_bean_message_key.get(MessageTag.class);
    _jspx_th_bean_message_26.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_26.setParent(null);
    _jspx_th_bean_message_26.setKey("mi.text.related.no.linkage");
    _jspx_th_bean_message_26.doStartTag();
    if (_jspx_th_bean_message_26.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_26);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_26);
    return false;
  }

  /**
   * Title of the options box that holds the hyperlink and popup rows.
   */
  private boolean _jspx_meth_bean_message_27(PageContext _jspx_page_context)
          throws Throwable {
    //  bean:message
    MessageTag _jspx_th_bean_message_27 = (MessageTag) _jspx_tagPool_bean_message_key.get(MessageTag.class);
    _jspx_th_bean_message_27.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_27.setParent(null);
    _jspx_th_bean_message_27.setKey("mi.text.options");
    _jspx_th_bean_message_27.doStartTag();
    if (_jspx_th_bean_message_27.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_27);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_27);
    return false;
  }

  /**
   * Row label for the hyperlink field select.
   */
  private boolean _jspx_meth_bean_message_28(PageContext _jspx_page_context)
          throws Throwable {
    //  bean:message
    MessageTag _jspx_th_bean_message_28 = (MessageTag) _jspx_tagPool_bean_message_key.get(MessageTag.class);
    _jspx_th_bean_message_28.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_28.setParent(null);
    _jspx_th_bean_message_28.setKey("mi.text.hyperlink.field");
    _jspx_th_bean_message_28.doStartTag();
    if (_jspx_th_bean_message_28.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_28);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_28);
    return false;
  }

  /**
   * Hyperlink-field select bound to rab.hyperlinkFieldId. It takes its own writer from the page
   * context and reassigns it on push and pop, so its body writes land in the tag's buffer and
   * later writes go back to the page.
   */
  private boolean _jspx_meth_html_select_1(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:select
    SelectTag _jspx_th_html_select_1 = (SelectTag) _jspx_tagPool_html_select_styleClass_property_name.get(SelectTag.class);
    _jspx_th_html_select_1.setPageContext(_jspx_page_context);
    _jspx_th_html_select_1.setParent(null);
    _jspx_th_html_select_1.setName("MIForm");
    _jspx_th_html_select_1.setProperty("rab.hyperlinkFieldId");
    _jspx_th_html_select_1.setStyleClass("i4med2box");
    int _jspx_eval_html_select_1 = _jspx_th_html_select_1.doStartTag();
    if (_jspx_eval_html_select_1 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_select_1 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_select_1.setBodyContent((BodyContent) out);
        _jspx_th_html_select_1.doInitBody();
      }
      do {
        out.write("\n");
        out.write("            \t<option value=\"\"> - - ");
        if (_jspx_meth_bean_message_29(_jspx_th_html_select_1, _jspx_page_context))
          return true;
        out.write(" - - </option>\n");
        out.write("              ");
        if (_jspx_meth_html_options_4(_jspx_th_html_select_1, _jspx_page_context))
          return true;
        out.write("\n");
        out.write("            ");
        int evalDoAfterBody = _jspx_th_html_select_1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_select_1 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_select_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_select_styleClass_property_name.reuse(_jspx_th_html_select_1);
      return true;
    }
    _jspx_tagPool_html_select_styleClass_property_name.reuse(_jspx_th_html_select_1);
    return false;
  }

  /**
   * Label of the empty first option in the hyperlink select.
   */
  private boolean _jspx_meth_bean_message_29(JspTag _jspx_th_html_select_1, PageContext _jspx_page_context)
          throws Throwable {
    //  bean:message
    MessageTag _jspx_th_bean_message_29 = (MessageTag) _jspx_tagPool_bean_message_key.get(MessageTag.class);
    _jspx_th_bean_message_29.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_29.setParent((Tag) _jspx_th_html_select_1);
    _jspx_th_bean_message_29.setKey("mi.text.selectfield");
    _jspx_th_bean_message_29.doStartTag();
    if (_jspx_th_bean_message_29.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_29);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_29);
    return false;
  }

  /**
   * Lists MEASUREFIELDS, using each field's id as the value and its translated column heading as
   * the label.
   */
  private boolean _jspx_meth_html_options_4(JspTag _jspx_th_html_select_1, PageContext _jspx_page_context)
          throws Throwable {
    //  html:options
    OptionsTag _jspx_th_html_options_4 = (OptionsTag) _jspx_tagPool_html_options_property_name_labelProperty_collection.get(OptionsTag.class);
    _jspx_th_html_options_4.setPageContext(_jspx_page_context);
    _jspx_th_html_options_4.setParent((Tag) _jspx_th_html_select_1);
    _jspx_th_html_options_4.setCollection("MEASUREFIELDS");
    _jspx_th_html_options_4.setProperty("fieldId");
    _jspx_th_html_options_4.setLabelProperty("columnHeading");
    _jspx_th_html_options_4.doStartTag();
    if (_jspx_th_html_options_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_options_property_name_labelProperty_collection.reuse(_jspx_th_html_options_4);
      return true;
    }
    _jspx_tagPool_html_options_property_name_labelProperty_collection.reuse(_jspx_th_html_options_4);
    return false;
  }

  /**
   * Row label for the popup window option.
   */
  private boolean _jspx_meth_bean_message_30(PageContext _jspx_page_context)
          throws Throwable {
    //  bean:message
    MessageTag _jspx_th_bean_message_30 = (MessageTag) _jspx_tagPool_bean_message_key.get(MessageTag.class);
    _jspx_th_bean_message_30.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_30.setParent(null);
    _jspx_th_bean_message_30.setKey("mi.text.popup.window");
    _jspx_th_bean_message_30.doStartTag();
    if (_jspx_th_bean_message_30.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_30);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_30);
    return false;
  }

  /**
   * Message shown in place of the popup checkbox when a DIRECT child has prompt filters.
   */
  private boolean _jspx_meth_bean_message_31(PageContext _jspx_page_context)
          throws Throwable {
    //  bean:message
    MessageTag _jspx_th_bean_message_31 = (MessageTag) _jspx_tagPool_bean_message_key.get(MessageTag.class);
    _jspx_th_bean_message_31.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_31.setParent(null);
    _jspx_th_bean_message_31.setKey("mi.text.popup.userprompt.msg");
    _jspx_th_bean_message_31.doStartTag();
    if (_jspx_th_bean_message_31.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_31);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_31);
    return false;
  }

  /**
   * Hidden input bound to rab.placementCode. It is written without a value attribute, so Struts
   * fills it from the form's current placement code.
   */
  private boolean _jspx_meth_html_hidden_1(PageContext _jspx_page_context)
          throws Throwable {
    //  html:hidden
    HiddenTag _jspx_th_html_hidden_1 = (HiddenTag) _jspx_tagPool_html_hidden_property_name.get(HiddenTag.class);
    _jspx_th_html_hidden_1.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_1.setParent(null);
    _jspx_th_html_hidden_1.setName("MIForm");
    _jspx_th_html_hidden_1.setProperty("rab.placementCode");
    _jspx_th_html_hidden_1.doStartTag();
    if (_jspx_th_html_hidden_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_hidden_property_name.reuse(_jspx_th_html_hidden_1);
      return true;
    }
    _jspx_tagPool_html_hidden_property_name.reuse(_jspx_th_html_hidden_1);
    return false;
  }

  /**
   * Title of the conditions box for the conditional link types.
   */
  private boolean _jspx_meth_bean_message_32(PageContext _jspx_page_context)
          throws Throwable {
    //  bean:message
    MessageTag _jspx_th_bean_message_32 = (MessageTag) _jspx_tagPool_bean_message_key.get(MessageTag.class);
    _jspx_th_bean_message_32.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_32.setParent(null);
    _jspx_th_bean_message_32.setKey("mi.text.applycondition");
    _jspx_th_bean_message_32.doStartTag();
    if (_jspx_th_bean_message_32.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_32);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_32);
    return false;
  }

  /**
   * Row label for the condition-field select.
   */
  private boolean _jspx_meth_bean_message_33(PageContext _jspx_page_context)
          throws Throwable {
    //  bean:message
    MessageTag _jspx_th_bean_message_33 = (MessageTag) _jspx_tagPool_bean_message_key.get(MessageTag.class);
    _jspx_th_bean_message_33.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_33.setParent(null);
    _jspx_th_bean_message_33.setKey("mi.text.wherefield");
    _jspx_th_bean_message_33.doStartTag();
    if (_jspx_th_bean_message_33.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_33);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_33);
    return false;
  }

  /**
   * Condition-field select bound to parentFieldMap(0), so the chosen field id is kept under key 0
   * of the map that also holds the per-filter mappings. Changing it runs onConditionFieldChange in
   * the browser.
   */
  private boolean _jspx_meth_html_select_2(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:select
    SelectTag _jspx_th_html_select_2 = (SelectTag) _jspx_tagPool_html_select_property_onchange_name_styleClass.get(SelectTag.class);
    _jspx_th_html_select_2.setPageContext(_jspx_page_context);
    _jspx_th_html_select_2.setParent(null);
    _jspx_th_html_select_2.setName("MIForm");
    _jspx_th_html_select_2.setProperty("parentFieldMap(0)");
    _jspx_th_html_select_2.setStyleClass("i4med2box");
    _jspx_th_html_select_2.setOnchange("onConditionFieldChange()");
    int _jspx_eval_html_select_2 = _jspx_th_html_select_2.doStartTag();
    if (_jspx_eval_html_select_2 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_select_2 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_select_2.setBodyContent((BodyContent) out);
        _jspx_th_html_select_2.doInitBody();
      }
      do {
        out.write("\n");
        out.write("        \t\t\t<option value=\"\"> - - ");
        if (_jspx_meth_bean_message_34(_jspx_th_html_select_2, _jspx_page_context))
          return true;
        out.write(" - - </option>\n");
        out.write("              \t\t\t");
        if (_jspx_meth_html_options_5(_jspx_th_html_select_2, _jspx_page_context))
          return true;
        out.write("\n");
        out.write("            \t\t");
        int evalDoAfterBody = _jspx_th_html_select_2.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_select_2 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_select_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_select_property_onchange_name_styleClass.reuse(_jspx_th_html_select_2);
      return true;
    }
    _jspx_tagPool_html_select_property_onchange_name_styleClass.reuse(_jspx_th_html_select_2);
    return false;
  }

  /**
   * Label of the empty first option in the condition-field select.
   */
  private boolean _jspx_meth_bean_message_34(JspTag _jspx_th_html_select_2, PageContext _jspx_page_context)
          throws Throwable {
    //  bean:message
    MessageTag _jspx_th_bean_message_34 = (MessageTag) _jspx_tagPool_bean_message_key.get(MessageTag.class);
    _jspx_th_bean_message_34.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_34.setParent((Tag) _jspx_th_html_select_2);
    _jspx_th_bean_message_34.setKey("mi.text.selectfield");
    _jspx_th_bean_message_34.doStartTag();
    if (_jspx_th_bean_message_34.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_34);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_34);
    return false;
  }

  /**
   * Lists ALLFIELDS: every non-grouped parent field, sorted and translated, with the field id as
   * the value and the column heading as the label.
   */
  private boolean _jspx_meth_html_options_5(JspTag _jspx_th_html_select_2, PageContext _jspx_page_context)
          throws Throwable {
    //  html:options
    OptionsTag _jspx_th_html_options_5 = (OptionsTag) _jspx_tagPool_html_options_property_name_labelProperty_collection.get(OptionsTag.class);
    _jspx_th_html_options_5.setPageContext(_jspx_page_context);
    _jspx_th_html_options_5.setParent((Tag) _jspx_th_html_select_2);
    _jspx_th_html_options_5.setCollection("ALLFIELDS");
    _jspx_th_html_options_5.setProperty("fieldId");
    _jspx_th_html_options_5.setLabelProperty("columnHeading");
    _jspx_th_html_options_5.doStartTag();
    if (_jspx_th_html_options_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_options_property_name_labelProperty_collection.reuse(_jspx_th_html_options_5);
      return true;
    }
    _jspx_tagPool_html_options_property_name_labelProperty_collection.reuse(_jspx_th_html_options_5);
    return false;
  }

  /**
   * Row label for the list of condition values.
   */
  private boolean _jspx_meth_bean_message_35(PageContext _jspx_page_context)
          throws Throwable {
    //  bean:message
    MessageTag _jspx_th_bean_message_35 = (MessageTag) _jspx_tagPool_bean_message_key.get(MessageTag.class);
    _jspx_th_bean_message_35.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_35.setParent(null);
    _jspx_th_bean_message_35.setKey("mi.text.inlist");
    _jspx_th_bean_message_35.doStartTag();
    if (_jspx_th_bean_message_35.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_35);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_35);
    return false;
  }

  /**
   * Hidden input with id fullCondition, bound to the SQLWhereClause of the first associate field
   * in the form's list.
   */
  private boolean _jspx_meth_html_hidden_2(PageContext _jspx_page_context)
          throws Throwable {
    //  html:hidden
    HiddenTag _jspx_th_html_hidden_2 = (HiddenTag) _jspx_tagPool_html_hidden_styleId_property_name.get(HiddenTag.class);
    _jspx_th_html_hidden_2.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_2.setParent(null);
    _jspx_th_html_hidden_2.setName("MIForm");
    _jspx_th_html_hidden_2.setProperty("rab.reportAssociateFields[0].SQLWhereClause");
    _jspx_th_html_hidden_2.setStyleId("fullCondition");
    _jspx_th_html_hidden_2.doStartTag();
    if (_jspx_th_html_hidden_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_hidden_styleId_property_name.reuse(_jspx_th_html_hidden_2);
      return true;
    }
    _jspx_tagPool_html_hidden_styleId_property_name.reuse(_jspx_th_html_hidden_2);
    return false;
  }

  /**
   * Tooltip of the prompt icon next to the first stored condition value.
   */
  private boolean _jspx_meth_bean_message_36(PageContext _jspx_page_context)
          throws Throwable {
    //  bean:message
    MessageTag _jspx_th_bean_message_36 = (MessageTag) _jspx_tagPool_bean_message_key.get(MessageTag.class);
    _jspx_th_bean_message_36.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_36.setParent(null);
    _jspx_th_bean_message_36.setKey("mi.text.promptforconditionvalues");
    _jspx_th_bean_message_36.doStartTag();
    if (_jspx_th_bean_message_36.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_36);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_36);
    return false;
  }

  /**
   * Tooltip of the prompt icon next to the first blank condition input.
   */
  private boolean _jspx_meth_bean_message_37(PageContext _jspx_page_context)
          throws Throwable {
    //  bean:message
    MessageTag _jspx_th_bean_message_37 = (MessageTag) _jspx_tagPool_bean_message_key.get(MessageTag.class);
    _jspx_th_bean_message_37.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_37.setParent(null);
    _jspx_th_bean_message_37.setKey("mi.text.promptforconditionvalues");
    _jspx_th_bean_message_37.doStartTag();
    if (_jspx_th_bean_message_37.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_37);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_37);
    return false;
  }

  /**
   * Tooltip of the prompt icon next to the second blank condition input.
   */
  private boolean _jspx_meth_bean_message_38(PageContext _jspx_page_context)
          throws Throwable {
    //  bean:message
    MessageTag _jspx_th_bean_message_38 = (MessageTag) _jspx_tagPool_bean_message_key.get(MessageTag.class);
    _jspx_th_bean_message_38.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_38.setParent(null);
    _jspx_th_bean_message_38.setKey("mi.text.promptforconditionvalues");
    _jspx_th_bean_message_38.doStartTag();
    if (_jspx_th_bean_message_38.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_38);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_38);
    return false;
  }

  /**
   * Tooltip of the prompt icon next to the third blank condition input.
   */
  private boolean _jspx_meth_bean_message_39(PageContext _jspx_page_context)
          throws Throwable {
    //  bean:message
    MessageTag _jspx_th_bean_message_39 = (MessageTag) _jspx_tagPool_bean_message_key.get(MessageTag.class);
    _jspx_th_bean_message_39.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_39.setParent(null);
    _jspx_th_bean_message_39.setKey("mi.text.promptforconditionvalues");
    _jspx_th_bean_message_39.doStartTag();
    if (_jspx_th_bean_message_39.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_39);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_39);
    return false;
  }

  /**
   * Text of the link that adds another condition input.
   */
  private boolean _jspx_meth_bean_message_40(PageContext _jspx_page_context)
          throws Throwable {
    //  bean:message
    MessageTag _jspx_th_bean_message_40 = (MessageTag) _jspx_tagPool_bean_message_key.get(MessageTag.class);
    _jspx_th_bean_message_40.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_40.setParent(null);
    _jspx_th_bean_message_40.setKey("mi.text.additem");
    _jspx_th_bean_message_40.doStartTag();
    if (_jspx_th_bean_message_40.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_40);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_40);
    return false;
  }

  /**
   * Title of the help panel shown when no related content item is selected.
   */
  private boolean _jspx_meth_bean_message_41(PageContext _jspx_page_context)
          throws Throwable {
    //  bean:message
    MessageTag _jspx_th_bean_message_41 = (MessageTag) _jspx_tagPool_bean_message_key.get(MessageTag.class);
    _jspx_th_bean_message_41.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_41.setParent(null);
    _jspx_th_bean_message_41.setKey("mi.text.relatedreports.properties");
    _jspx_th_bean_message_41.doStartTag();
    if (_jspx_th_bean_message_41.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_41);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_41);
    return false;
  }

  /**
   * First help text, placed above the first illustration.
   */
  private boolean _jspx_meth_bean_message_42(PageContext _jspx_page_context)
          throws Throwable {
    //  bean:message
    MessageTag _jspx_th_bean_message_42 = (MessageTag) _jspx_tagPool_bean_message_key.get(MessageTag.class);
    _jspx_th_bean_message_42.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_42.setParent(null);
    _jspx_th_bean_message_42.setKey("mi.text.related.help.one");
    _jspx_th_bean_message_42.doStartTag();
    if (_jspx_th_bean_message_42.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_42);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_42);
    return false;
  }

  /**
   * Second help text, placed above the second illustration.
   */
  private boolean _jspx_meth_bean_message_43(PageContext _jspx_page_context)
          throws Throwable {
    //  bean:message
    MessageTag _jspx_th_bean_message_43 = (MessageTag) _jspx_tagPool_bean_message_key.get(MessageTag.class);
    _jspx_th_bean_message_43.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_43.setParent(null);
    _jspx_th_bean_message_43.setKey("mi.text.related.help.two");
    _jspx_th_bean_message_43.doStartTag();
    if (_jspx_th_bean_message_43.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_43);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_43);
    return false;
  }

  /**
   * Third help text, placed above the last illustration.
   */
  private boolean _jspx_meth_bean_message_44(PageContext _jspx_page_context)
          throws Throwable {
    //  bean:message
    MessageTag _jspx_th_bean_message_44 = (MessageTag) _jspx_tagPool_bean_message_key.get(MessageTag.class);
    _jspx_th_bean_message_44.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_44.setParent(null);
    _jspx_th_bean_message_44.setKey("mi.text.related.help.three");
    _jspx_th_bean_message_44.doStartTag();
    if (_jspx_th_bean_message_44.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_44);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_44);
    return false;
  }
}
