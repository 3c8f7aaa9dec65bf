package com.brinorix.jsp.includes;

import com.brinorix.data.RefCodeUtilBean;
import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportFieldTemplateBean;
import com.brinorix.mi.data.ReportFilterBean;
import com.brinorix.mi.models.report.CustomValue;
import com.brinorix.mi.process.MIReportProcess;
import com.brinorix.mi.util.FilterContext;
import com.brinorix.mi.util.ViewLevelFilterContext;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.mi.web.viewmodels.FilterEditorOperatorViewModel;
import com.brinorix.tag.MessageTag;
import com.brinorix.util.Const;
import com.brinorix.util.KeyValuePair;
import com.brinorix.util.UtilInteger;
import com.brinorix.util.UtilString;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.Tag;

import org.json.JSONObject;

public final class mi_005freport_005flinked_005ffilter_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  private static final java.lang.String cvsId = "$Id: mi_report_linked_filter.jsp,v 1.5 2014/11/13 00:05:41 jdoe Exp $";

  private static java.util.List dependants;

  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_fmt_message_key_nobody;

  public Object getDependants() {
    return dependants;
  }

  public void _jspInit() {
    _jspx_tagPool_fmt_message_key_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    _jspx_tagPool_fmt_message_key_nobody.release();
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.http.HttpSession session = null;
    javax.servlet.jsp.JspWriter out = null;
    javax.servlet.jsp.JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');

  SessionBean sb = (SessionBean)session.getAttribute("SessionData");
  MIForm form = (MIForm)session.getAttribute("MIForm");
  Integer subQueryReportId = null;
  try {subQueryReportId = Integer.valueOf(request.getParameter("subQueryReportId"));} catch (Exception qe) {}
  boolean viewFilterGroup = Boolean.parseBoolean(request.getParameter("viewFilterGroup"));
  Integer viewFilterGroupId = UtilInteger.TryParse(request.getParameter("viewFilterGroupId"));
  FilterContext context = null;
  FilterContext masterCtx = null;
  if (viewFilterGroup) {
  	context = ViewLevelFilterContext.createInstanceForViewFilterGroup(form, viewFilterGroupId);
  }
  else {
  	context = form.getRwb().getFilterContext();
  }
  FilterContext activeContext = context;
  if (subQueryReportId != null) {
    FilterContext child = activeContext.getSubQueryForContext(subQueryReportId);
    if (child != null) activeContext = child;
  }
  ReportFilterBean rfb = form.getEditFilter();
  ReportFieldTemplateBean rftb = activeContext.getTemplateForFilter(rfb.getFilterId());
  String filterName = activeContext.getFilterDescription(rfb, sb);
  String nativeType = rftb.getConvertedDataType();
  if ( "COUNT".equals(rfb.getGroupDescription()) || "COUNTDISTINCT".equals(rfb.getGroupDescription()) )
    nativeType = "NUMERIC";
  
  List<CustomValue<String>> operators = new ArrayList<CustomValue<String>>();
  boolean storedproc = activeContext.isStoredProcedure();
  boolean thirdPartySource = activeContext.isThirdParty();
  boolean isThirdPartyDefinedFilter = false;
  ArrayList<String> tpFilterOperators = new ArrayList<String> ();
  if (thirdPartySource) {			    
	  for (RefCodeUtilBean op : MIReportProcess.getThirdPartyFilterOperators(activeContext.getSource(), activeContext.getReportView(), rftb)) {
		  tpFilterOperators.add(op.getValue2());
		  isThirdPartyDefinedFilter = true;
	  }
  }

  if (!isThirdPartyDefinedFilter)
    operators.add(new CustomValue<String>("COPYOP", UtilString.getResourceString(request, "mi.text.sameoperator")));
  FilterEditorOperatorViewModel vm = new FilterEditorOperatorViewModel(rftb, rfb,
    !storedproc ? context.getSourceId() : null, 
    !storedproc ? activeContext.getSourceId() : null,
    null,
    null, sb, storedproc, isThirdPartyDefinedFilter);

  ReportFilterBean linkFilter = null;
  if (rfb.getCompareFieldId() != null && ! Const.ZERO.equals(rfb.getCompareFieldId()))
    linkFilter = context.getFilter(rfb.getCompareFieldId());
  boolean between = false;
  if (linkFilter != null)
    between = "BETWEEN".equals(linkFilter.getColumnOperator()) || "NOTBETWEEN".equals(linkFilter.getColumnOperator());
  for (RefCodeUtilBean rcub : vm.getStandardOps()) {
  	if (!("ISNULL".equals(rcub.getValue2()) || "ISNOTNULL".equals(rcub.getValue2()))
    	&& (!("BETWEEN".equals(rcub.getValue2()) || "NOTBETWEEN".equals(rcub.getValue2())) || between) 
    	&& (!isThirdPartyDefinedFilter || tpFilterOperators.contains(rcub.getValue2())))
	    	 operators.add(new CustomValue<String>(rcub.getValue2(), rcub.getValue3()));
  	}
  List<ReportFilterBean> masterFilterList = new ArrayList<ReportFilterBean>();
  ReportFilterBean filter = null;
  ReportFieldTemplateBean template = null;
  String fNativeType = null;
  for (Object obj : context.getFilters().values()) {
    if (!(obj instanceof ReportFilterBean)) continue;
    filter = (ReportFilterBean)obj;
    if (filter.getFilterId().equals(rfb.getFilterId()) || filter.getEBChangeStat() == 3
        || "EQUALCOLUMN".equals(filter.getColumnOperator())
        || "GREATERCOLUMN".equals(filter.getColumnOperator())
        || "GREATEREQUALCOLUMN".equals(filter.getColumnOperator())
        || "LESSCOLUMN".equals(filter.getColumnOperator())
        || "LESSEQUALCOLUMN".equals(filter.getColumnOperator())
        || "NOTEQUALCOLUMN".equals(filter.getColumnOperator())
        || "LINKFILTER".equals(filter.getColumnOperator())
        || "MAXIMUMDATE".equals(filter.getColumnOperator())
        || "MINIMUMDATE".equals(filter.getColumnOperator())
      ) continue;
    template = context.getTemplateForFilter(filter.getFilterId());
    fNativeType = template.getConvertedDataType();
    if ( "COUNT".equals(filter.getGroupDescription()) || "COUNTDISTINCT".equals(filter.getGroupDescription()) )
      fNativeType = "NUMERIC";
    if (!nativeType.equals(fNativeType)) continue;
    masterFilterList.add(filter);
  }
  List<KeyValuePair<List<ReportFilterBean>>> subQueryFilterList = new ArrayList<KeyValuePair<List<ReportFilterBean>>>();
  List<ReportFilterBean> flist = null;
  for (FilterContext child : context.getSubQueryContexts()) {
    flist = new ArrayList<ReportFilterBean>();
    for (Object obj : child.getFilters().values()) {
      if (!(obj instanceof ReportFilterBean)) continue;
      filter = (ReportFilterBean)obj;
      if (filter.getFilterId().equals(rfb.getFilterId()) || filter.getEBChangeStat() == 3
          || "EQUALSCOLUMN".equals(filter.getColumnOperator())
          || "GREATERCOLUMN".equals(filter.getColumnOperator())
          || "GREATEREQUALCOLUMN".equals(filter.getColumnOperator())
          || "LESSCOLUMN".equals(filter.getColumnOperator())
          || "LESSEQUALCOLUMN".equals(filter.getColumnOperator())
          || "NOTEQUALCOLUMN".equals(filter.getColumnOperator())
          || "LINKFILTER".equals(filter.getColumnOperator())
        ) continue;
      template = child.getTemplateForFilter(filter.getFilterId());
      fNativeType = template.getConvertedDataType();
      if ( "COUNT".equals(filter.getGroupDescription()) || "COUNTDISTINCT".equals(filter.getGroupDescription()) )
        fNativeType = "NUMERIC";
      if (!nativeType.equals(fNativeType)) continue;
      flist.add(filter);
    }
    if (flist.size() > 0)
      subQueryFilterList.add(new KeyValuePair<List<ReportFilterBean>>(child.getContextName(), flist));
  }
  
  List<CustomValue<Integer>> filterList = new ArrayList<CustomValue<Integer>>();
  filterList.add(new CustomValue<Integer>(null, " - - " + UtilString.getResourceString(request, "mi.text.select.filter") + " - - "));
  if ((masterFilterList.size() > 0 && subQueryFilterList.size() > 0) 
    || (!activeContext.getSubQueryContexts().isEmpty() && !activeContext.getContextId().equals(form.getRwb().getReportId()))) {
    filterList.add(new CustomValue<Integer>(null, " - " + UtilString.getResourceString(request, "mi.text.master.query") + " - ", true));
  }
  Collections.sort(masterFilterList);
  String desc = null;
  for (ReportFilterBean filb : masterFilterList) {
    desc = context.getFilterDescription(filb, sb);
    filterList.add(new CustomValue<Integer>(filb.getFilterId(), desc));
  }
  for (KeyValuePair<List<ReportFilterBean>> kvp : subQueryFilterList) {
    filterList.add(new CustomValue<Integer>(null, " - " + kvp.getKey() + " - ", true));
    Collections.sort(kvp.getValue());
    for (ReportFilterBean filb : kvp.getValue()) {
      desc = context.getFilterDescription(filb, sb);
      filterList.add(new CustomValue<Integer>(filb.getFilterId(), desc));
    }
  }
 
      out.write("\n");
      out.write("<div class=\"reportFilterValues filterValuesSettings\">\n");
      out.write("<p>\n");
      out.write("  <span class=\"i4bodytext\">");
      if (_jspx_meth_fmt_message_0(_jspx_page_context))
        return;
      out.write("</span>\n");
      out.write("</p>\n");
      out.write("\n");
      out.write("<table width=\"100%\" border=\"0\" cellpadding=\"2\" cellspacing=\"1\">\n");
      out.write("  <tr>\n");
      out.write("    <td class=\"i4bodytext\" width=\"50%\">");
      out.print( UtilString.escapeText(filterName, "xml") );
      out.write(' ');
      if (_jspx_meth_fmt_message_1(_jspx_page_context))
        return;
      out.write(":</td>\n");
      out.write("    <td class=\"i4bodytext\" width=\"50%\">\n");
      out.write("      <div class=\"customSelect styledSelect styledSelectMed\" style=\"width: 227px;\">\n");
      out.write("        <select name=\"linkFilterOp\" style=\"width: 257px;\" onchange=\"FilterLogicValues.updateCustomSelect(this);\">\n");

  String val = null;
  String disabled = null;
  String selected = null;
  String selectedDescription = null;
  for (CustomValue<String> cv : operators) {
    val = cv.getValue() == null ? "" : UtilString.escapeText(cv.getValue(), "xmlattr");
    disabled = cv.isDisabled() ? "disabled=\"disabled\"" : "";
    selected = "";
    if (!cv.isDisabled() && cv.getValue() != null && cv.getValue().equals(form.getLinkedFilterOperator())) {
      selected = "selected=\"selected\"";
      if (selectedDescription == null) selectedDescription = cv.getDescription();
    }
      out.write("\n");
      out.write("          <option value=\"");
      out.print(val);
      out.write("\" ");
      out.print(disabled);
      out.write(' ');
      out.print(selected);
      out.write('>');
      out.print( UtilString.escapeText(cv.getDescription(), "xml") );
      out.write("</option>\n");
 } 
  if (selectedDescription == null) {
    for (CustomValue<String> cv : operators) {
      if (! cv.isDisabled()) {
        selectedDescription = cv.getDescription();
        break;
      }
    }
  }
      out.write(" \n");
      out.write("        </select>\n");
      out.write("        <span>");
      out.print( UtilString.escapeText(UtilString.nullToSpace(selectedDescription).trim(), "xml") );
      out.write("</span>\n");
      out.write("        <div class=\"customSelectIcon\"></div>\n");
      out.write("      </div>\n");
      out.write("    </td>\n");
      out.write("  </tr>\n");
      out.write("  <tr>\n");
      out.write("    <td class=\"i4bodytext\">");
      if (_jspx_meth_fmt_message_2(_jspx_page_context))
        return;
      out.write(":</td>\n");
      out.write("    <td class=\"i4bodytext\">\n");
      out.write("      <div class=\"customSelect styledSelect styledSelectMed\" style=\"width: 227px;\">\n");

	JSONObject refreshLinkedFilterOptions = new JSONObject();
	refreshLinkedFilterOptions.put("viewFilterGroup", request.getParameter("viewFilterGroup"));
	refreshLinkedFilterOptions.put("viewFilterGroupId", request.getParameter("viewFilterGroupId"));

      out.write("\n");
      out.write("        <select name=\"linkToFilter\" style=\"width: 257px;\" onchange='FilterLogicValues.refreshLinkedFilter(");
      // the JSON sits in a single-quoted attribute, so quotes and entities are escaped as JSON unicode escapes
      out.print(refreshLinkedFilterOptions.toString().replace("&", "\\u0026").replace("'", "\\u0027"));
      out.write(");'>\n");

  selectedDescription = null;
  for (CustomValue<Integer> cv : filterList) {
    val = cv.getValue() == null ? "" : cv.getValue().toString();
    disabled = cv.isDisabled() ? "disabled=\"disabled\"" : "";
    selected = "";
    if (!cv.isDisabled() && cv.getValue() != null && cv.getValue().equals(form.getLinkedFilterId())) {
      selected = "selected=\"selected\"";
      if (selectedDescription == null) selectedDescription = cv.getDescription();
    }
      out.write("\n");
      out.write("          <option value=\"");
      out.print(val);
      out.write("\" ");
      out.print(disabled);
      out.write(' ');
      out.print(selected);
      out.write('>');
      out.print( UtilString.escapeText(cv.getDescription(), "xml") );
      out.write("</option>\n");
  } 
  if (selectedDescription == null) {
    for (CustomValue<Integer> cv : filterList) {
      if (! cv.isDisabled()) {
        selectedDescription = cv.getDescription();
        break;
      }
    }
  }
      out.write(" \n");
      out.write("        </select>\n");
      out.write("        <span>");
      out.print( UtilString.escapeText(UtilString.nullToSpace(selectedDescription).trim(), "xml") );
      out.write("</span>\n");
      out.write("        <div class=\"customSelectIcon\"></div>\n");
      out.write("      </div>\n");
      out.write("    </td>\n");
      out.write("  </tr>\n");
 if ("DATE".equals(nativeType) || "TIMESTAMP".equals(nativeType)) { 
      out.write("\n");
      out.write("  <tr>\n");
      out.write("    <td class=\"i4bodytext\">");
      if (_jspx_meth_fmt_message_3(_jspx_page_context))
        return;
      out.write(":</td>\n");
      out.write("    <td class=\"i4bodytext\">\n");
      out.write("      <table border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n");
      out.write("        <tr>\n");
      out.write("          <td>\n");
      out.write("            <div class=\"styledSelectSmall\" style=\"width: 60px;\">\n");
      out.write("              <select name=\"linkOffsetOp\" style=\"width: 90px;\">\n");

  selected = "";
  if ("+".equals(form.getLinkedFilterOffsetOperator())) selected = "selected=\"selected\"";
      out.write("\n");
      out.write("                <option value=\"+\" ");
      out.print(selected);
      out.write(">+</option>\n");

  selected = "";
  if ("-".equals(form.getLinkedFilterOffsetOperator())) selected = "selected=\"selected\"";
      out.write("\n");
      out.write("                <option value=\"-\" ");
      out.print(selected);
      out.write(">-</option>\n");
      out.write("              </select>\n");
      out.write("            </div>\n");
      out.write("          </td>\n");
      out.write("          <td width=\"5\">&nbsp;</td>\n");
      out.write("          <td>\n");
      out.write("            <input type=\"text\" name=\"linkOffsetVal\" class=\"broadcastInputShort\" style=\"width: 25px;\" value=\"");
      out.print(form.getLinkedFilterOffsetValue() == null ? "" : UtilString.escapeText(String.valueOf(form.getLinkedFilterOffsetValue()), "xmlattr"));
      out.write("\" />\n");
      out.write("          </td>\n");
      out.write("          <td width=\"5\">&nbsp;</td>\n");
      out.write("          <td>\n");
      out.write("            <div class=\"styledSelectMed\" style=\"width: 120px;\">\n");
      out.write("              <select name=\"linkOffsetUnit\" style=\"width: 150px;\">\n");
 if ("TIMESTAMP".equals(nativeType)) { 
      out.write("              \n");
 selected = "SECONDS".equals(form.getLinkedFilterOffsetUnit()) ? "selected=\"selected\"" : ""; 
      out.write("\n");
      out.write("                <option value=\"SECONDS\" ");
      out.print(selected);
      out.write('>');
      out.print( UtilString.escapeText(UtilString.getResourceString(request, "mi.text.period.seconds"), "xml") );
      out.write("</option>\n");
 selected = "MINUTES".equals(form.getLinkedFilterOffsetUnit()) ? "selected=\"selected\"" : ""; 
      out.write("\n");
      out.write("                <option value=\"MINUTES\" ");
      out.print(selected);
      out.write('>');
      out.print( UtilString.escapeText(UtilString.getResourceString(request, "mi.text.period.minutes"), "xml") );
      out.write("</option>\n");
 selected = "HOURS".equals(form.getLinkedFilterOffsetUnit()) ? "selected=\"selected\"" : ""; 
      out.write("\n");
      out.write("                <option value=\"HOURS\" ");
      out.print(selected);
      out.write('>');
      out.print( UtilString.escapeText(UtilString.getResourceString(request, "mi.text.period.hours"), "xml") );
      out.write("</option>\n");
 } 
      out.write('\n');
 selected = "DAY".equals(form.getLinkedFilterOffsetUnit()) ? "selected=\"selected\"" : ""; 
      out.write("\n");
      out.write("                <option value=\"DAY\" ");
      out.print(selected);
      out.write('>');
      out.print( UtilString.escapeText(UtilString.getResourceString(request, "mi.text.period.days"), "xml") );
      out.write("</option>\n");
 selected = "WEEK".equals(form.getLinkedFilterOffsetUnit()) ? "selected=\"selected\"" : ""; 
      out.write("\n");
      out.write("                <option value=\"WEEK\" ");
      out.print(selected);
      out.write('>');
      out.print( UtilString.escapeText(UtilString.getResourceString(request, "mi.text.period.weeks"), "xml") );
      out.write("</option>\n");
 selected = "MONTH".equals(form.getLinkedFilterOffsetUnit()) ? "selected=\"selected\"" : ""; 
      out.write("\n");
      out.write("                <option value=\"MONTH\" ");
      out.print(selected);
      out.write('>');
      out.print( UtilString.escapeText(UtilString.getResourceString(request, "mi.text.period.months"), "xml") );
      out.write("</option>\n");
 selected = "QUARTER".equals(form.getLinkedFilterOffsetUnit()) ? "selected=\"selected\"" : ""; 
      out.write("\n");
      out.write("                <option value=\"QUARTER\" ");
      out.print(selected);
      out.write('>');
      out.print( UtilString.escapeText(UtilString.getResourceString(request, "mi.text.period.quarters"), "xml") );
      out.write("</option>\n");
      out.write('\n');
 selected = "YEAR".equals(form.getLinkedFilterOffsetUnit()) ? "selected=\"selected\"" : ""; 
      out.write("\n");
      out.write("                <option value=\"YEAR\" ");
      out.print(selected);
      out.write('>');
      out.print( UtilString.escapeText(UtilString.getResourceString(request, "mi.text.period.years"), "xml") );
      out.write("</option>\n");
      out.write("              </select>\n");
      out.write("            </div>\n");
      out.write("          </td>\n");
      out.write("        </tr>\n");
      out.write("      </table>\n");
      out.write("    </td>\n");
      out.write("  </tr>\n");
 } 
      out.write("\n");
      out.write("</table>\n");
      out.write("<div class=\"filterActionButtons\">\n");
      out.write("\t<div id=\"submitButton\" class=\"saveButton\" onclick=\"FilterLogicValues.saveLinkedFilter()\">\n");
      out.write("\t   <div class=\"btn-container btn-flat btn-blue\">");
      if (_jspx_meth_fmt_message_4(_jspx_page_context))
        return;
      out.write("</div>\n");
      out.write("\t</div>\n");
      out.write("</div>\n");
      out.write("</div>\n");
    } catch (Throwable t) {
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

  private boolean _jspx_meth_fmt_message_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_fmt_message_0 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
    _jspx_th_fmt_message_0.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_0.setParent(null);
    _jspx_th_fmt_message_0.setKey("mi.text.filter.link");
    _jspx_th_fmt_message_0.doStartTag();
    if (_jspx_th_fmt_message_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_0);
      return true;
    }
    _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_0);
    return false;
  }

  private boolean _jspx_meth_fmt_message_1(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_fmt_message_1 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
    _jspx_th_fmt_message_1.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_1.setParent(null);
    _jspx_th_fmt_message_1.setKey("mi.text.operator");
    _jspx_th_fmt_message_1.doStartTag();
    if (_jspx_th_fmt_message_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_1);
      return true;
    }
    _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_1);
    return false;
  }

  private boolean _jspx_meth_fmt_message_2(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_fmt_message_2 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
    _jspx_th_fmt_message_2.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_2.setParent(null);
    _jspx_th_fmt_message_2.setKey("mi.text.link.to.filter");
    _jspx_th_fmt_message_2.doStartTag();
    if (_jspx_th_fmt_message_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_2);
      return true;
    }
    _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_2);
    return false;
  }

  private boolean _jspx_meth_fmt_message_3(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_fmt_message_3 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
    _jspx_th_fmt_message_3.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_3.setParent(null);
    _jspx_th_fmt_message_3.setKey("mi.text.offset");
    _jspx_th_fmt_message_3.doStartTag();
    if (_jspx_th_fmt_message_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_3);
      return true;
    }
    _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_3);
    return false;
  }

  private boolean _jspx_meth_fmt_message_4(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_fmt_message_4 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
    _jspx_th_fmt_message_4.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_4.setParent(null);
    _jspx_th_fmt_message_4.setKey("mi.text.submit");
    _jspx_th_fmt_message_4.doStartTag();
    if (_jspx_th_fmt_message_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_4);
      return true;
    }
    _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_4);
    return false;
  }
}
