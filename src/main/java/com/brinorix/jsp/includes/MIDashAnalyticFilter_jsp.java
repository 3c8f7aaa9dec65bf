/*
 * Renders one analytic filter element of the current dashboard tab as an HTML fragment, chosen by
 * the pipe-separated "key" request parameter, whose third part selects a drill field, report
 * filter, report parameter or filter group. It reads the SessionBean and MIForm from the session
 * and works out a description, which a tab-level DESCRIPTION format can replace through
 * TranslationCache. It then sets up an HtmlFilterExporter with styles, JavaScript hooks and
 * element names built from the escaped key. In edit mode (report group status DRAFT) it writes a
 * list button plus hidden fields; otherwise it writes the full filter table and, for a drill value
 * whose template has a child, includes this same page again for the next drill level.
 */
package com.brinorix.jsp.includes;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportFieldBean;
import com.brinorix.mi.data.ReportFieldTemplateBean;
import com.brinorix.mi.data.ReportFilterBean;
import com.brinorix.mi.data.ReportFormatBean;
import com.brinorix.mi.data.ReportGroupFormatBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.export.HtmlFilterExporter;
import com.brinorix.mi.process.MIReportProcess;
import com.brinorix.mi.util.PromptFilter;
import com.brinorix.mi.util.TranslationCache;
import com.brinorix.mi.web.form.DashboardTabForm;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.util.Const;
import com.brinorix.util.OrgCache;
import com.brinorix.util.RefCodeList;
import com.brinorix.util.UtilString;

import java.util.ArrayList;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

public final class MIDashAnalyticFilter_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  private static final String cvsId = "$Id: MIDashAnalyticFilter.jsp,v 1.45 2014/09/01 03:04:49 devuser Exp $";

  private static java.util.List jspDependants;

  /**
   * Pool of ListButtonTag handlers, created in _jspInit and released in _jspDestroy; each use
   * takes a handler with get and hands it back with reuse.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_yf_listButton_y_3a_width_title_type_selected_onclick_locked_key_downArrow_arrowOnclick_accessKey_nobody;

  public Object getDependants() {
    return jspDependants;
  }

  public void _jspInit() {
    _jspx_tagPool_yf_listButton_y_3a_width_title_type_selected_onclick_locked_key_downArrow_arrowOnclick_accessKey_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    _jspx_tagPool_yf_listButton_y_3a_width_title_type_selected_onclick_locked_key_downArrow_arrowOnclick_accessKey_nobody.release();
  }

  private static String jsLiteral(String s) {
    StringBuilder buf = new StringBuilder(s.length());
    for (char c : s.toCharArray()) {
      if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
          || c == '|' || c == '_' || c == '-' || c == '.') {
        buf.append(c);
      } else {
        // %04x writes the UTF-16 code unit as four lowercase hex digits; a character above U+FFFF
        // arrives as two surrogate chars, and each is escaped separately.
        buf.append(String.format("\\u%04x", (int) c));
      }
    }
    return buf.toString();
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;

    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // No error page, a session is required, the buffer is 8192 bytes and autoflush is on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");

	// Get SessionBean
	
	SessionBean sb = (SessionBean)session.getAttribute("SessionData");
	
	// Make sure that all of the caches are loaded
	RefCodeList rcl = RefCodeList.getInstance(sb);
	OrgCache oc = OrgCache.getInstance();
	
	// The page expects MIForm in the session; the rest of the page reads its current tab for
	// reports, formats and filter keys.
	MIForm form = (MIForm)session.getAttribute("MIForm");
	DashboardTabForm dtf = form.getCurrentTab();
	TranslationCache tc = TranslationCache.getInstance(sb);
	// Only tabs whose report group type is ANALYTIC get output; otherwise the page returns after
	// the blank lines, and the finally block still releases the page context.
	if (dtf == null ||
		!"ANALYTIC".equals(dtf.getRgb().getGroupTypeCode()))
	{
		return;
	}
	boolean edit = "DRAFT".equals(dtf.getRgb().getStatusCode());
	
	String key = request.getParameter("key");
	// A limit of -1 keeps trailing empty fields. For "analyticFilter|12|DRILL|5|40", arr is
	// [analyticFilter, 12, DRILL, 5, 40]: arr[1] is the report id, arr[2] the element type, arr[3]
	// the component id and, for DRILL only, arr[4] the field template id.
	String [] arr = key.split("\\|", -1);
	// keyJs goes into JavaScript strings, element names and the element prefix; keyHtml goes into
	// HTML attributes.
	String keyJs = jsLiteral(key);
	String keyHtml = UtilString.xmlEscape(key, true);
	
	ReportWrapperBean rwb = null;
	ReportGroupFormatBean rgfb = null;
	PromptFilter pf = null;
	String description = null;
	String value = null;
	String state = null;
	boolean firstDrillElement = false;
	
	String entityTypeCode = null;
	Integer entityId = null;
	String componentTypeCode = null;
	// Parsed before the type branch, so arr[3] must be numeric for every key type.
	Integer componentId = Integer.valueOf(arr[3]);
	ReportFieldBean rfb = null;
	// For a drill field, the value comes from the report's drill-down map keyed by field template
	// id; for OLAP sources each map entry is a String array and index 1 holds the value.
	if ("DRILL".equals(arr[2]))
	{
		entityTypeCode = "REPORT";
		entityId = Integer.valueOf(arr[1]);
		componentTypeCode = "REPORTFIELD";
		
		rwb = dtf.getReport(entityId);
		rfb = (ReportFieldBean)rwb.getFields().get(componentId);
		ReportFieldTemplateBean rftb = 
			(ReportFieldTemplateBean)rwb.getReportFieldTemplates().get(Integer.valueOf(arr[4]));
		if (rwb.isOlapSource())
		{
			String [] sarr = (String [])rwb.getDrillDownMap().get(rftb.getFieldTemplateId());
			if (sarr != null) value = sarr[1];
		}
		else
		{
			value = (String)rwb.getDrillDownMap().get(rftb.getFieldTemplateId());
		}
		// A template equal to the field's own template marks the head of the drill chain, which
		// takes the report field name; a later level takes the view field name, with the
		// template's short description passed along.
		if (rfb.getFieldTemplateId().equals(rftb.getFieldTemplateId()))
		{
			String viewUUID = rwb.getReportView().getPublishUUID();
			String reportUUID = rwb.getReportHeader().getPublishUUID();
			description = tc.getReportFieldName(reportUUID, rfb, rftb, viewUUID);
			firstDrillElement = true;
		}
		else
		{
			description = tc.getViewFieldName(
					rwb.getReportView().getPublishUUID(), 
						rftb.getFieldTemplateId(), 
						rftb.getShortDescription());
		}

	}
	else if ("FILTER".equals(arr[2]))
	{
		entityTypeCode = "REPORT";
		entityId = Integer.valueOf(arr[1]);
		componentTypeCode = "FILTER";
		
		rwb = dtf.getReport(entityId);		
		
		// For BIRT reports, every DEFAULTVALUE1 format of this tab that belongs to this report is
		// copied into the matching prompt filter, but only where that filter has no first value
		// yet, before the prompt filter is fetched.
		if (rwb.isBirt())
		{
			ArrayList<ReportGroupFormatBean> rgfbList = dtf.getFormatList();
			ReportFilterBean filter = null;
			for (ReportGroupFormatBean rgfbItem : rgfbList)
			{
				if (!rgfbItem.getFormatKey().equals("DEFAULTVALUE1") ||
					rgfbItem.getEntityId().intValue() != entityId.intValue())
				{
					continue;
				}
	
				// Add the value to the filter
				filter = rwb.getPromptFilter(rgfbItem.getComponentId());
				if (filter != null && filter.getValueDataOne() == null)
				{
					filter.setValueDataOne(rgfbItem.getFormatValue());
				}
			}
			
			// Get the prompt filter
			pf = MIReportProcess.getPromptFilter(rwb, componentId, sb);		}
		else
		{
			// Get the prompt filter
			pf = MIReportProcess.getPromptFilter(rwb, componentId, sb);
		}
		
		// If the filter can be omitted, we are not editing and the report view does not use it, do not display it
		if (pf.canOmit() && !edit && !rwb.shouldDisplayFilter(pf.getFilterId())) 
		{
			return;
		}
		
		// Check for Checkbox display
		if (pf.isDropdownList() && pf.isList())
		{
			rgfb = dtf.getFormatBean(
					entityTypeCode, 
					entityId, 
					componentTypeCode, 
					componentId, 
					"LISTDISPLAY");
			if (rgfb != null)
			{
				if ("CHECKBOX".equals(rgfb.getFormatValue()))
				{
					pf.setDisplay(PromptFilter.Display.CHECKBOX_LIST);					
				}
				else if ("POPUP".equals(rgfb.getFormatValue()))
				{
					pf.setDisplay(PromptFilter.Display.POPUP_LIST);					
				}
			}
		}

		description = pf.getDescription();
	}
	else if ("PARAMETER".equals(arr[2]))
	{
		entityTypeCode = "REPORT";
		entityId = Integer.valueOf(arr[1]);
		componentTypeCode = "PARAMETER";
		
		rwb = dtf.getReport(entityId);

		// Get the prompt Parameter
		pf = MIReportProcess.getPromptParameter(rwb, componentId, sb);
		
		// A parameter's description comes from its filter bean, looked up by the same id held in
		// arr[3].
		description = rwb.getFilterDescription(
				rwb.getParamFilterBean(Integer.valueOf(arr[3])), 
				sb);
	}
	else if ("FILTERGROUP".equals(arr[2]))
	{
		// A filter group belongs to the tab's report group rather than to a report, so pf stays
		// null and only the open/closed state is read.
		entityTypeCode = "REPORTGROUP";
		entityId = dtf.getRgb().getGroupId();
		componentTypeCode = "FILTERGROUP";
		state = dtf.getFilterGroupState(componentId);
	}
	else
	{
		// Any other type writes nothing.
		return;
	}
	
	// The DESCRIPTION override applies to every element except a drill level after the first. A
	// null, empty or whitespace-only format value keeps the description found above; any other
	// value is trimmed and passed to the translation cache together with the tab's publish UUID.
	if (!"DRILL".equals(arr[2]) || firstDrillElement)
	{
		rgfb = dtf.getFormatBean(
				entityTypeCode, 
				entityId, 
				componentTypeCode, 
				componentId, 
				"DESCRIPTION");
		if (rgfb != null &&
			rgfb.getFormatValue() != null &&
			rgfb.getFormatValue().trim().length() > 0)
		{
			if ("PARAMETER".equals(arr[2]))
			{
				description = tc.getDashboardTabParameterName(
						dtf.getRgb().getPublishUUID(), 
						rwb.getReportHeader().getPublishUUID(),
						pf.getFilterId(),
						rgfb.getFormatValue().trim());
			}
			else if ("FILTER".equals(arr[2]))
			{
				description = tc.getDashboardTabFilterName(
						dtf.getRgb().getPublishUUID(), 
						rwb.getReportHeader().getPublishUUID(),
						pf.getFilterId(),
						rgfb.getFormatValue().trim());
			}
			else if ("DRILL".equals(arr[2]))
			{
				description = tc.getDashboardTabFieldName(
						dtf.getRgb().getPublishUUID(), 
						rwb.getReportHeader().getPublishUUID(),
						rfb.getFieldId(),
						rgfb.getFormatValue().trim());
			}
			else if ("FILTERGROUP".equals(arr[2]))
			{
				description = tc.getDashboardTabGroupFilterName(
						dtf.getRgb().getPublishUUID(), 
						rgfb.getComponentId(),
						rgfb.getFormatValue().trim());
			}
			else
			{
				description = rgfb.getFormatValue().trim();
			}
		}
	}
		
	// 230 when editing, 200 otherwise.
	int width = 200;
	if (edit)
	{
		width += 30;
	}
	
	/** Create the exporter */
	HtmlFilterExporter hfe = new HtmlFilterExporter();

	hfe.setTextClassName("i4medbox");
	hfe.setTextStyle("width: 90%;");
	hfe.setTextListStyle("width: 80%;");
	hfe.setSelectClassName("i4medbox");
	hfe.setSelectStyle("width: 90%;");
	hfe.setTimeHClassName("i4tinybox");
	hfe.setTimeMClassName("i4tinybox");
	hfe.setTimeAMPMClassName("i4entryfield");
	hfe.setTimestampClassName("i4medbox");
	hfe.setTimestampStyle("width: 75%;");
	hfe.setDateYClassName("i4shortbox");
	hfe.setDateMClassName("i4tinybox");
	hfe.setDateDClassName("i4tinybox");
	hfe.setSliderTextClassName("i4bodytextsm");
	hfe.setDialTextClassName("i4bodytextsm");
	hfe.setCalendarImgURL("images/cf_calender1_r1_c1.gif");
	hfe.setElementNameIncludeFilterId(false);
	hfe.setBetweenHtml("<br />To:<br />\n");
	// The key and the description both go in through jsLiteral.
	hfe.setListPopupURL("javascript:filterValuePopup('" + keyJs + "','" + (description == null ? "" : jsLiteral(description)) + "');");
	
	if ("FILTER".equals(arr[2]))
	{
		// Min/max value options are turned on only for report filters, not for parameters.
		hfe.setMinMaxValueOption(true);
	}

	// Default min/max sort order
	boolean sortDesc = false;
	if (pf != null)
	{
		// pf is set only for FILTER and PARAMETER. The report's FILTERSORTDIRECTION format for
		// this filter sorts dropdowns descending only when its code is DESCENDING; a missing
		// format or any other code keeps ascending order.
		ReportFormatBean filterSortOrder = rwb.getReportFormat(
			"FILTER", 
			pf.getFilterId(), 
			"FILTERSORTDIRECTION");
		if (filterSortOrder != null)
		{
			sortDesc = "DESCENDING".equals(filterSortOrder.getFormatCode());
		}
	}
	hfe.setSortDropdownDesc(sortDesc);
	
	boolean mandatory = false;
	boolean dep = false;
	if (pf != null)
	{
		String display = pf.getDisplay().toString();
		boolean isList = pf.isList();
		boolean isBetween = pf.isBetween();
		
		mandatory = !pf.canOmit();
		// The flag is cleared first, so it ends up true only when the scan below finds a dependent
		// filter.
		pf.setHasDependencies(false);
		
		if ("FILTER".equals(arr[2]))
		{
			// Only check when filter is a filter
			String[] keyParts = null;
			
			PromptFilter pf2 = null;
			ReportWrapperBean rwb2 = null;
			// Each FILTER key on the tab is loaded as a prompt filter; when its parent filter id
			// equals this componentId, this filter has a dependent. The scan stops at the first
			// match, and keys of other types are skipped.
			for (String key2 : dtf.getAnalyticFilterKeys())
			{
				keyParts = key2.split("\\|", -1);
				if (!"FILTER".equals(keyParts[2]))
				{
					// Only check for filters
					continue;
				}
				
				rwb2 = dtf.getReport(Integer.valueOf(keyParts[1]));
				pf2 = MIReportProcess.getPromptFilter(
					rwb2, 
					Integer.valueOf(keyParts[3]), 
					sb);

				if (pf2 != null &&
					pf2.getParentFilterId() != null &&
					pf2.getParentFilterId().equals(componentId))
				{
					// There is a dependency on this filter
					pf.setHasDependencies(true);
					dep = true;
					break;
				}
			}
			
			// Without a dependency, saveRefreshAF is used directly.
			// With a dependency, filterChkClick is called first.
		}
	}
	
	if (dep)
	{
		// With a dependent, filterChkClick runs with this filter's id before saveRefreshAF, from
		// both a select change and a checkbox click.
		hfe.setSelectOnChange("FilterProcessor.filterChkClick(" + pf.getFilterId() + ", true, true); saveRefreshAF();");
		hfe.setCheckboxOnClick("FilterProcessor.filterChkClick(" + pf.getFilterId() + ", true, true); saveRefreshAF();");
	}
	else
	{
		hfe.setSelectOnChange("saveRefreshAF();");
		hfe.setCheckboxOnClick("saveRefreshAF();");
	}
	hfe.setElementPrefix(keyJs);
	hfe.setSelectAllLink("javascript:FilterProcessor.selectAllOptions('" + keyJs + "', true);");
	hfe.setSelectNoneLink("javascript:FilterProcessor.deselectAllOptions('" + keyJs + "', true);");
	hfe.setListAddLink("javascript:addAFListElement('" + keyJs + "');");
	hfe.setListDeleteLink("javascript:deleteAFListElement('" + keyJs + "', {index});");
	// The string keeps the literal {which} and {index} tokens after the key, in the same way as
	// the {index} token in the list delete link.
	hfe.setCalendarId(keyJs + "|cal|{which}|{index}");
	// 0 is the default. It is replaced only when the LISTSIZE mapped format for a multi-select
	// dropdown parses as an int; a null or non-numeric value throws, and the catch keeps 0.
	hfe.setMultiSelectListSize(0);
		
	String text = null;
	if (pf != null &&
		pf.isDropdownList() &&
		pf.isList())
	{
		// Get the multi-select list size
		text = dtf.getMappedFormat(entityTypeCode + "|" + entityId + "|" + componentTypeCode + "|" + componentId + "|LISTSIZE");
		try
		{
			hfe.setMultiSelectListSize(Integer.parseInt(text));
		}
		catch (Exception e) { /* No Multi-select */ }
		
	}
	
	// Only the head of a drill chain keeps the edit controls, that is the drag image and the
	// settings link.
	boolean editLink = edit;
	if ("DRILL".equals(arr[2]) && !firstDrillElement)
	{
		editLink = false;
	}
	
	if (pf != null && 
		"NUMERIC".equals(pf.getNativeType()))
	{
		// Numeric filters get a keyup handler on their text inputs.
		hfe.setTextOnKeyup("keyup(event);");
	}

	if (edit) {
		String type = null;

		boolean downArrow = false;
		boolean sidewaysArrow = false;
		String arrowOnclick = null;
		

		// Filter groups get a grey button with an arrow: down when the state is CLOSED, sideways
		// otherwise, and the arrow calls toggleFilterGroupEditDash with the raw group id. Every
		// other type gets a blue button.
		if ("FILTERGROUP".equals(arr[2])) {
			type = "grey";
			if ("CLOSED".equals(state)) {
				downArrow = true;
			} else {
				sidewaysArrow = true;
			}
			arrowOnclick = "toggleFilterGroupEditDash(" + arr[3] + ");";
		} else {
			type = "blue";
		}

		String onclick = "toggleDashboardEditPanelFilter('filters', '" + keyJs + "')";

		boolean selected = false;
		String selectedFilter = request.getParameter("selectedFilter");
		// The selected flag compares the raw key, not the escaped one.
		if (!UtilString.isNullOrEmpty(selectedFilter) && selectedFilter.equals(key))
		{
			selected = true;
		}
		
		// Session-wide counter that starts at 0 when absent. It is passed as the button's sequence
		// and stored back incremented once the button is written, so each button rendered in the
		// session gets the next number.
		Integer sequence = (Integer) session.getAttribute("filterCount");
		if (sequence == null) { sequence = new Integer(0); }

	
      out.write("\n\t\n\t");
      //  yf:listButton
      com.brinorix.tag.ListButtonTag _jspx_th_yf_listButton_0 = (com.brinorix.tag.ListButtonTag) _jspx_tagPool_yf_listButton_y_3a_width_title_type_selected_onclick_locked_key_downArrow_arrowOnclick_accessKey_nobody.get(com.brinorix.tag.ListButtonTag.class);
      _jspx_th_yf_listButton_0.setPageContext(_jspx_page_context);
      _jspx_th_yf_listButton_0.setParent(null);
      _jspx_th_yf_listButton_0.setKey(keyJs);
      _jspx_th_yf_listButton_0.setDownArrow(downArrow);
      _jspx_th_yf_listButton_0.setSidewaysArrow(sidewaysArrow);
      _jspx_th_yf_listButton_0.setArrowOnclick(arrowOnclick);
      _jspx_th_yf_listButton_0.setSequence(sequence);
      _jspx_th_yf_listButton_0.setType(type);
      _jspx_th_yf_listButton_0.setStyleId("filter");
      _jspx_th_yf_listButton_0.setTitle(description);
      _jspx_th_yf_listButton_0.setOnclick(onclick);
      // The button width stays 200 even in edit mode, unlike width above.
      _jspx_th_yf_listButton_0.setWidth(new Integer(200));
      _jspx_th_yf_listButton_0.setSelected(selected);
      _jspx_th_yf_listButton_0.setLocked(false);
      _jspx_th_yf_listButton_0.doStartTag();
      if (_jspx_th_yf_listButton_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_yf_listButton_y_3a_width_title_type_selected_onclick_locked_key_downArrow_arrowOnclick_accessKey_nobody.reuse(_jspx_th_yf_listButton_0);
        return;
      }
      _jspx_tagPool_yf_listButton_y_3a_width_title_type_selected_onclick_locked_key_downArrow_arrowOnclick_accessKey_nobody.reuse(_jspx_th_yf_listButton_0);
      out.write("\n\t\n\t");

		session.setAttribute("filterCount", ++sequence);

		// Output hidden fields for a drill field
		if ("DRILL".equals(arr[2]))
		{
			// In edit mode a drill field writes only hidden metadata, grouped in a div with id
			// key|meta: the value as value1, TEXT native type, EQUAL operator, description and
			// TEXT display style. An absent value is sent as an empty string.
			if (value == null) value = "";
			
      out.write("\n        <div id=\"");
      out.print(keyHtml);
      out.write("|meta\">\n          <input type=\"hidden\" name=\"");
      out.print(keyHtml);
      out.write("|value1\" value=\"");
      out.print(UtilString.xmlEscape(value, true));
      out.write("\" />\n          <input type=\"hidden\" name=\"");
      out.print(keyHtml);
      out.write("|nativeType\" value=\"TEXT\" />\n          <input type=\"hidden\" name=\"");
      out.print(keyHtml);
      out.write("|operator\" value=\"EQUAL\" />\n          <input type=\"hidden\" name=\"");
      out.print(keyHtml);
      out.write("|description\" value=\"");
      out.print(UtilString.xmlEscape(description, true));
      out.write("\" />\n          <input type=\"hidden\" name=\"");
      out.print(keyHtml);
      out.write("|displayStyle\" value=\"TEXT\" />\n        </div>\n\t");

		}
	    else if ("FILTER".equals(arr[2]) ||
		         "PARAMETER".equals(arr[2]))
		{
	
      out.write("\n\t        ");
      // Filters and parameters take their hidden fields from the exporter; a filter group writes
      // nothing after its button.
      out.print(hfe.exportHiddenFields(rwb, sb, pf));
      out.write("\n\t");

		}
	
      out.write("\n\n");

	}
	else
	{
	
      // The row id holds the filter id, or is left empty for drill fields and filter groups.
      out.write("\n<div class=\"i4DashFilterElement\" id=\"rptFilter");
      out.print( pf != null ? pf.getFilterId() : "");
      out.write("Row\" style=\"width: ");
      out.print(width);
      out.write("px;\" yfkey=\"");
      out.print(keyHtml);
      out.write("\">\n<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\">\n  <tr>\n");

if (edit) {

      out.write("\n    <td class=\"i4DashFilterDragCol\" width=\"22\" valign=\"top\" align=\"center\">\n");
 if (editLink) { 
      out.write("\n      <img class=\"i4DashFilterDragImg\" src=\"images/rpt_drag.gif\" alt=\"\" border=\"0\" />\n");
 } 
      out.write("\n    </td>\n    <td class=\"i4bodytext\" width=\"208\">\n");

} else {

      out.write("\n    <td class=\"i4bodytext\">\n");
 }
      out.write('\n');
 if ("FILTERGROUP".equals(arr[2])) { 
      out.write("\n      <div class=\"i4DashFilterInner i4DashFilterGroup\">\n");
 } else { 
      out.write("\n      <div class=\"i4DashFilterInner\">\n");
 } 
      out.write("\n        <table width=\"100%\" border=\"0\" cellpadding=\"2\" cellspacing=\"1\" style=\"table-layout: fixed; margin-bottom: 2px;\">\n          <tr>\n");

 if (mandatory) { 
      out.write("\n            <td width=\"10\" align=\"center\">\n              <img src=\"images/mandate_flag.gif\" alt=\"\" border=\"0\" align=\"absmiddle\" />\n            </td>\n");
 } 

// The title cell width starts at 208 when editing and 200 otherwise. It loses 7, 4 and 2 for
// spacing, 15 for the mandatory flag column, 20 for the edit link and 20 more for a group toggle.
// For example, a mandatory filter outside edit mode gives 200-13-15 = 172.
int w = edit ? 208 : 200;
w -= 7;
w -= 4;
w -= 2;
if (mandatory) w -= 15;
if (editLink) w -= 20;

if ("FILTERGROUP".equals(arr[2])) { 
w -= 20;
      out.write("\n            <td width=\"15\" align=\"center\">\n");
 // A CLOSED group shows the expand image and any other state shows the collapse image; both call
 // toggleFilterGroup with the group id, and the image id afGrpExpImg plus that id is what the
 // script can target.
 if ("CLOSED".equals(state)) { 
      out.write("\n              <a href=\"javascript:toggleFilterGroup(");
      out.print(componentId);
      out.write(");\"><img id=\"afGrpExpImg");
      out.print(componentId);
      out.write("\" src=\"images/expand.gif\" alt=\"\" border=\"0\" align=\"absmiddle\" /></a>\n");
 } else { 
      out.write("\n              <a href=\"javascript:toggleFilterGroup(");
      out.print(componentId);
      out.write(");\"><img id=\"afGrpExpImg");
      out.print(componentId);
      out.write("\" src=\"images/collaps.gif\" alt=\"\" border=\"0\" align=\"absmiddle\" /></a>\n");
 } 
      out.write("\n            </td>\n");
 } 
 
text = description;

      out.write("\n            <td width=\"");
      out.print(w);
      out.write("\">\n              <div title=\"");
      // The title attribute is escaped with true and the visible text with false, while the same
      // description string feeds both.
      out.print(UtilString.xmlEscape(description, true));
      out.write("\" style=\"overflow: hidden; text-overflow: ellipsis; width: ");
      out.print(w);
      out.write("px;\">\n              \t<span ");
      out.print("FILTERGROUP".equals(arr[2]) ? "" : "class=\"filterTitleFont\"");
      out.write(">\n              \t\t");
      out.print(UtilString.xmlEscape(text, false));
      out.write("\n              \t</span>\n              </div>\n            </td>\n\n");
 if (editLink) { 
      out.write("\n            <td width=\"15\" align=\"center\">\n              <a href=\"javascript:showFilterEdit('");
      out.print(keyJs);
      out.write("');\"><img src=\"images/filter_settings.png\" class=\"tpng\" width=\"12\" height=\"12\" alt=\"\" border=\"0\" style=\"display: block;\" /></a>\n            </td>\n");
 } 
      out.write("\n          </tr>\n        </table>\n\n\n");
 // A drill level in view mode writes the same hidden metadata as in edit mode, plus a visible text
 // box named and identified by the escaped key and holding the current value.
 if ("DRILL".equals(arr[2])) { 

			if (value == null) value = "";
			
      out.write("\n        <div id=\"");
      out.print(keyHtml);
      out.write("|meta\">\n          <input type=\"hidden\" name=\"");
      out.print(keyHtml);
      out.write("|value1\" value=\"");
      out.print(UtilString.xmlEscape(value, true));
      out.write("\" />\n          <input type=\"hidden\" name=\"");
      out.print(keyHtml);
      out.write("|nativeType\" value=\"TEXT\" />\n          <input type=\"hidden\" name=\"");
      out.print(keyHtml);
      out.write("|operator\" value=\"EQUAL\" />\n          <input type=\"hidden\" name=\"");
      out.print(keyHtml);
      out.write("|description\" value=\"");
      out.print(UtilString.xmlEscape(description, true));
      out.write("\" />\n          <input type=\"hidden\" name=\"");
      out.print(keyHtml);
      out.write("|displayStyle\" value=\"TEXT\" />\n        </div>\n        <input type=\"text\" class=\"i4medbox\" style=\"width: 90%\" name=\"");
      out.print(UtilString.xmlEscape(key, true));
      out.write("\" id=\"");
      out.print(UtilString.xmlEscape(key, true));
      out.write("\" value=\"");
      out.print(UtilString.xmlEscape(value, true));
      out.write("\" />\n        <br /><br />\n");
 } else if ("FILTER".equals(arr[2]) ||
		         "PARAMETER".equals(arr[2]))
		{

      out.write("\n        ");
      // The exporter writes the actual input controls, using the styles, links and handlers set
      // above.
      out.print(hfe.exportFilter(rwb, sb, pf));
      out.write("\n       \t<br /><br />\n");
 } else if ("FILTERGROUP".equals(arr[2])) { 
      // A filter group carries only its description as a hidden field.
      out.write("\n\t<input type=\"hidden\" name=\"");
      out.print(keyHtml);
      out.write("|description\" value=\"");
      out.print(UtilString.xmlEscape(description, true));
      out.write("\" />\n");
 } 
      out.write("\n      </div>\n    </td>\n  </tr>\n</table>\n</div>\n");

	
	// If this is a drill filter and a value, see if there is a child. If so, loop
	if ( "DRILL".equals(arr[2]) && 
		 value != null && 
		 value.trim().length() > 0)
	{
		Integer templateId = Integer.valueOf(arr[4]);
		ReportFieldTemplateBean rftb = 
			(ReportFieldTemplateBean)rwb.getReportFieldTemplates().get(templateId);
		if (rftb != null && 
			rftb.getChildFieldTemplateId() != null &&
			!Const.ZERO.equals(rftb.getChildFieldTemplateId()))
		{
			// We have a child, drill me again.
			key = new StringBuilder("analyticFilter")
			.append("|")
			.append(arr[1])
			.append("|")
			.append("DRILL")
			.append("|")
			.append(arr[3])
			.append("|")
			.append(rftb.getChildFieldTemplateId())
			.toString();
      out.write('\n');
      // The new key is URL-encoded with the request's character encoding and sent as the key
      // parameter; the include does not flush first.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "MIDashAnalyticFilter.jsp" + (("MIDashAnalyticFilter.jsp").indexOf('?')>0? '&': '?') + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("key", request.getCharacterEncoding())+ "=" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode(String.valueOf(key), request.getCharacterEncoding()), out, false);
      out.write('\n');

		}
	}
}

    } catch (Throwable t) {
      // Any throwable other than SkipPageException clears the buffered output and goes to the
      // page's exception handling; the finally block releases the page context in every case,
      // early returns included.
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
}
