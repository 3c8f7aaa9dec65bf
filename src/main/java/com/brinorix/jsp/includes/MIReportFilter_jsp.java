/*
 * Renders one prompt filter of a report's filter panel as HTML, choosing the filter by the "index"
 * request parameter from the report wrapper's prompt filters after they are sorted by sort order.
 * It reads the form and session data from the HTTP session, works out the filter's data type,
 * formatter, description, operator text and date flags, and then writes one of three outputs. A
 * hidden child filter gets only hidden inputs. Otherwise the page writes a table row in a compact
 * layout for left or right filter placement, or in a wide layout for any other placement. The
 * value input itself comes from a pooled prompt filter tag, and the prompt icon titles come from
 * pooled Struts message tags. The tag pools are created in _jspInit and released in _jspDestroy.
 */
package com.brinorix.jsp.includes;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.custom.format.DateFormatter;
import com.brinorix.mi.data.ReportFieldTemplateBean;
import com.brinorix.mi.data.ReportFilterBean;
import com.brinorix.mi.data.ReportFormatBean;
import com.brinorix.mi.data.ReportHeaderBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.interfaces.CustomFormatter;
import com.brinorix.mi.util.CustomFormatterList;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.util.OrgCache;
import com.brinorix.util.RefCodeList;
import com.brinorix.util.UtilComparator;
import com.brinorix.util.UtilString;

import java.util.Collections;
import java.util.List;

public final class MIReportFilter_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  private static final String cvsId = "$Id: MIReportFilter.jsp,v 1.33 2014/07/08 00:23:33 devuser Exp $";
  /**
   * Nothing in this class assigns this list, so getDependants returns null.
   */
  private static java.util.List _jspx_dependants;

  /**
   * Pool of Struts message tag handlers, which the four message helpers share; each helper borrows
   * a handler and hands it back with reuse.
   */
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fmessage_0026_005fkey;
  /**
   * Pool of prompt filter tag handlers, which both layouts use; each borrowed handler is returned
   * with reuse before the method goes on or returns.
   */
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fapp_005fpromptfilter_0026_005frwb_005fform_005ffilter_005fnobody;

/**
 * Converts the type name with CustomFormatter.getNativeType and asks the formatter list for that
 * type's default. It returns the formatter's class name, or null when there is no default. It is
 * only called for jasper and birt reports, and a null result is then written into the hidden
 * formatter field as the text "null".
 */
private String getDefaultFormatter(String nt) throws Exception {
	CustomFormatterList cfl = CustomFormatterList.getInstance();
	CustomFormatter cf = cfl.getDefaultFormatter(CustomFormatter.getNativeType(nt));
	return (cf == null) ? null : cf.getClass().getName();
}

  public Object getDependants() {
    return _jspx_dependants;
  }

  public void _jspInit() {
    // Both pools must exist before the first request, since _jspService and the helpers take
    // handlers from them without any null check.
    _005fjspx_005ftagPool_005fmessage_0026_005fkey = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fapp_005fpromptfilter_0026_005frwb_005fform_005ffilter_005fnobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    // Releases the pooled handlers when the page is taken out of service; the pools are not used
    // after this.
    _005fjspx_005ftagPool_005fmessage_0026_005fkey.release();
    _005fjspx_005ftagPool_005fapp_005fpromptfilter_0026_005frwb_005fform_005ffilter_005fnobody.release();
  }

  /**
   * Reads the form and report wrapper from the session, takes the filter at the requested index,
   * derives its display values, and writes hidden inputs or a table row. Any failure along the way
   * is handled by the catch at the end.
   */
  public void _jspService(final javax.servlet.http.HttpServletRequest request, final javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {

    javax.servlet.jsp.JspFactory _jspxFactory = null;
    final javax.servlet.jsp.PageContext pageContext;
    javax.servlet.http.HttpSession session = null;
    javax.servlet.jsp.JspWriter out = null;
    javax.servlet.jsp.JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;


    try {
      _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // The arguments ask for a session, an 8192-byte buffer and autoflush. The buffer is what
      // lets the catch below discard partial output before the error is handled.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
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
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');

    // Both attributes are expected. If "MIForm" is missing, form is null, the next call throws,
    // and the error goes to handlePageException.
    SessionBean sb = (SessionBean)session.getAttribute("SessionData");
    MIForm form = (MIForm)session.getAttribute("MIForm");
    RefCodeList rcl = RefCodeList.getInstance(sb);
    OrgCache oc = OrgCache.getInstance();
    CustomFormatterList cfl = CustomFormatterList.getInstance();

    ReportWrapperBean rwb = null;
    // The form's own wrapper is used only when its header's report id equals the displayed report
    // id. For example, display id 42 with a header id of 17 falls back to getCurrentRwb.
    Integer reportId = (Integer)form.getDisplayReportId();
    if ((form.getRwb() != null) && (form.getRwb().getReportHeader() != null) 
            && (reportId.equals(form.getRwb().getReportHeader().getReportId()))) {
    	rwb = (ReportWrapperBean) form.getRwb();
    }
    else {
    	rwb = (ReportWrapperBean) form.getCurrentRwb();
    }

	ReportHeaderBean rhb = (ReportHeaderBean)rwb.getReportHeader();
	// Exact, case-sensitive matches on the action family code; a null code leaves all three flags
	// false.
	boolean jasper = "JASPER".equals(rhb.getActionFamilyCode());
	boolean birt = "BIRT".equals(rhb.getActionFamilyCode());
	boolean ssrs = "SSRS".equals(rhb.getActionFamilyCode());
	
	// report with stored procedure
	boolean storedproc = rwb.isStoredProcedure();
		
	rwb.getParamPromptFilters();
	// Collections.sort reorders the returned list in place, so the index parameter must refer to a
	// position in this sorted order.
	List<ReportFilterBean> filters = rwb.getPromptFiltersExcludingLinkedToSubQueries();
	// prompt filters are shown in their sort order
	Collections.sort(filters, new UtilComparator("SortOrder"));

    // Boolean of a string is true only for "true" in any letter case, so a missing parameter gives
    // false. A missing or non-numeric index makes parseInt throw, and the catch handles that
    // error. Jasper, birt and stored procedure reports always drop the prompt icon column; ssrs
    // reports keep it.
    boolean allap = new Boolean(request.getParameter("allap")).booleanValue();
    int index = Integer.parseInt(request.getParameter("index"));
    if ((jasper || birt || storedproc)) {
    	allap = false;
    }

	// The placement is resolved in steps: the report's own format first, a blank value counts as
	// DEFAULT, DEFAULT defers to the organisation's FILTERLOCATION setting, and a blank setting
	// falls back to TOP. For example, an empty report format with an org setting of "LEFT" gives
	// shortStyle true. The checks are case-sensitive.
	String promptLoc = (String)rwb.getMappedFormat("REPORT||PROMPTFILTERDISPLAY");
	if ((promptLoc == null) || (promptLoc.trim().length() == 0)) {
		promptLoc = "DEFAULT";
	}
	if ("DEFAULT".equals(promptLoc)) {
		promptLoc = oc.getOrgParm(form.getIpOrg(), "FILTERLOCATION");
		if ((promptLoc == null) || (promptLoc.trim().length() == 0)) {
			promptLoc = "TOP";
		}
	}
	boolean shortStyle = ("LEFT".equals(promptLoc) || "RIGHT".equals(promptLoc));

    // An index outside the list throws IndexOutOfBoundsException, which the catch handles like any
    // other error.
    ReportFilterBean rfb = (ReportFilterBean)filters.get(index);
	ReportFieldTemplateBean templateBean = (ReportFieldTemplateBean)rwb.getTemplateForFilter(rfb.getFilterId());
	
	// determine hidden field parms
	String nativeType = null;
	String formatter = null;
	String desc = null;
	boolean isdaterange = false;
	boolean preset = false;
	boolean formatAsDate = false;
	ReportFormatBean frmb2 = null;
	ReportFormatBean frmb3 = null;
	// Every family other than jasper and birt, including ssrs, takes its type, formatter and
	// description from the field template.
	if ((!jasper) && (!birt)) {
		templateBean = (ReportFieldTemplateBean)rwb.getTemplateForFilter(rfb.getFilterId());
       
        // convert sql datatype to java datatype (if applicable)
        nativeType = templateBean.getConvertedDataType();
        
        // any group description sets the native type to numeric
        if ((rfb.getGroupDescription() != null) && (rfb.getGroupDescription().trim().length() != 0)) {
        	// A non-blank group description overrides the template type whatever that type was.
        	nativeType = "NUMERIC"; 
        }

        // The formatter is the template's custom data type name. It counts as a date format only
        // when it equals DateFormatter's class name, and that also turns on the date format
        // lookups below for non-date native types.
        formatter = templateBean.getCustomDataType();
        cfl.getCustomFormatter(formatter);
        formatAsDate = DateFormatter.class.getName().equals(formatter);
        desc = rwb.getFilterDescription(rfb, sb);

        // Only date, timestamp or date-formatted filters read DEFCHOICE and ALLOWPRESET. A missing
        // format bean leaves its flag false.
        if (("DATE".equals(nativeType)) || ("TIMESTAMP".equals(nativeType)) || (formatAsDate)) {
        	frmb2 = (ReportFormatBean)rwb.getFormatForFilter(rfb.getFilterId(), "DEFCHOICE");
        	frmb3 = (ReportFormatBean)rwb.getFormatForFilter(rfb.getFilterId(), "ALLOWPRESET");
	        if (frmb2 != null) {
	        	// A non-blank DEFCHOICE code marks a date range. For example, a code of "  "
	        	// counts as blank and gives false.
	        	if ((frmb2.getFormatCode() != null) && (frmb2.getFormatCode().trim().length() > 0)) {
	        		isdaterange = true;
	        	}
	        	else {
	        		isdaterange = false;
	        	}
	        }
	        if (frmb3 != null) {
	        	// Only the exact code "TRUE" enables presets; "true" gives false.
	        	if ("TRUE".equals(frmb3.getFormatCode()))
	        		preset = true;
	        	else
	        		preset = false;
	        }
        }
	}
	else {
		// For jasper and birt reports the filter bean supplies the converted type and the
		// alternate description, and the formatter is the type's default.
		nativeType = rfb.getConvertedDataType();
		formatter = getDefaultFormatter(nativeType);
		desc = rfb.getFilterAltDescription();
	}

	String operator = "";
	ReportFormatBean frmb = null;
	// Operator text is only used in the wide layout, and only when no non-blank DESCRIPTION format
	// exists for the filter. In all other cases it stays empty.
	if (!shortStyle) {
		frmb = (ReportFormatBean)rwb.getFormatForFilter(rfb.getFilterId(), "DESCRIPTION");
		if ((frmb == null) || (frmb.getDescription() == null) || (frmb.getDescription().trim().length() == 0)) {
			operator = rcl.getRefCodeDesc("OPERATOR", rfb.getColumnOperator());
		}
	}
	
	// Between and not-between filters have a second value, so they get a second prompt icon linked
	// to valueDataTwo.
	boolean bw = "BETWEEN".equals(rfb.getColumnOperator()) || "NOTBETWEEN".equals(rfb.getColumnOperator());

	String val1 = rfb.getValueDataOne();
	String val2 = rfb.getValueDataTwo();
	// Null values become empty strings so the escaped hidden inputs hold "" rather than "null".
	if (val1 == null) val1 = "";
	if (val2 == null) val2 = "";

	// mandatory flag image
	String mandatoryImage = "<img src=\"images/mandate_flag.gif\" title=\"" 
					+ UtilString.getResourceString("mi.text.mandatory") + "\" />"; 

    // A hidden child filter writes only hidden inputs and returns early. For filter id 7 the first
    // field is named "promptFilters|7|valueDataOne". The values and description are escaped, while
    // the type, formatter and operator are written as they are. The input field mirrors the first
    // value.
    if (rfb.getChildHidden()) {
      out.write("\n");
      out.write("\t<input type=\"hidden\" name=\"promptFilters|");
      out.print(rfb.getFilterId());
      out.write("|valueDataOne\" value=\"");
      out.print(UtilString.makeHtmlSafe(val1));
      out.write("\" />\n");
      out.write("\t<input type=\"hidden\" name=\"promptFilters|");
      out.print(rfb.getFilterId());
      out.write("|valueDataTwo\" value=\"");
      out.print(UtilString.makeHtmlSafe(val2));
      out.write("\" />\n");
      out.write("\t<input type=\"hidden\" name=\"filterNativeType");
      out.print(rfb.getFilterId());
      out.write("\" value=\"");
      out.print(nativeType);
      out.write("\" />\n");
      out.write("\t<input type=\"hidden\" name=\"filterFormatter");
      out.print(rfb.getFilterId());
      out.write("\" value=\"");
      out.print(formatter);
      out.write("\" />\n");
      out.write("\t<input type=\"hidden\" name=\"filterColumnOperator");
      out.print(rfb.getFilterId());
      out.write("\" value=\"");
      out.print(rfb.getColumnOperator());
      out.write("\" />\n");
      out.write("\t<input type=\"hidden\" name=\"filterShortDesc");
      out.print(rfb.getFilterId());
      out.write("\" value=\"");
      out.print(UtilString.makeHtmlSafe(desc));
      out.write("\" />\n");
      out.write("\t<input type=\"hidden\" name=\"filterDateRange");
      out.print(rfb.getFilterId());
      out.write("\" value=\"");
      out.print(isdaterange);
      out.write("\" />\n");
      out.write("\t<input type=\"hidden\" name=\"filterPreset");
      out.print(rfb.getFilterId());
      out.write("\" value=\"");
      out.print(preset);
      out.write("\" />\n");
      out.write("\t<input type=\"hidden\" name=\"filterFormatAsDate");
      out.print(rfb.getFilterId());
      out.write("\" value=\"");
      out.print(formatAsDate);
      out.write("\" />\n");
      out.write("\t<input type=\"hidden\" name=\"promptFilters|");
      out.print(rfb.getFilterId());
      out.write("|disabled\" value=\"false\" />\n");
      out.write("\t<input type=\"hidden\" name=\"input");
      out.print(rfb.getFilterId());
      out.write("\" value=\"");
      out.print(UtilString.makeHtmlSafe(val1));
      out.write("\" />\n");
      out.write("\t");

      // Returning from inside try still runs the finally block, which releases the page context.
      return;
  	}

	// The compact layout uses a nested table: the first row holds the description with the
	// mandatory flag and, when allap is set, an icon cell; the second row holds the value input.
	if (shortStyle) {
      out.write("\n");
      out.write("  <tr id=\"rptFilter");
      out.print(rfb.getFilterId());
      out.write("Row\">\n");
      out.write("    <td class=\"i4tabledatafilter2\" valign=\"top\">\n");
      out.write("      <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"100%\">\n");
      out.write("        <tr>\n");
      out.write("          <td id=\"rptFilter");
      out.print(rfb.getFilterId());
      out.write("Desc\" class=\"i4tabledatafilter2\">");
      out.print(UtilString.makeHtmlSafe(desc));
      out.write(' ');
      out.print(rfb.isMandatory(rwb) ? mandatoryImage : "");
      out.write("</td>\n");
		// colspan counts the cells in the first row so the input cell spans them all. For example,
		// allap true gives 2.
		int colspan = 1;
		if (allap) {
			colspan++;
      out.write("\n");
      out.write("          <td class=\"i4tabledatafilter2\" align=\"right\">\n");
			// When prompting is not allowed the icon cell is still written but left empty, which
			// keeps colspan correct.
			if (rwb.isAllowPrompt(rfb.getFilterId())) {
      out.write("\n");
      out.write("            <a href=\"javascript:promptFilterValue(");
      out.print(rfb.getFilterId());
      out.write(", 'valueDataOne');\"><img src=\"images/rpt_filterprompt.gif\" border=\"0\" title=\"");
        // A true result means a message tag ended with SKIP_PAGE, so the rest of the page is not
        // written.
        if (_jspx_meth_message_005f0(_jspx_page_context))
        return;
      out.write("\" align=\"absmiddle\" /></a>\n");
				if (bw) {
      out.write("\n");
      out.write("            &nbsp;\n");
      out.write("            <a href=\"javascript:promptFilterValue(");
      out.print(rfb.getFilterId());
      out.write(", 'valueDataTwo');\"><img src=\"images/rpt_filterprompt.gif\" border=\"0\" title=\"");
        if (_jspx_meth_message_005f1(_jspx_page_context))
        return;
      out.write("\" align=\"absmiddle\" /></a>\n");
				}
			}
      out.write("\n");
      out.write("          </td>\n");
		}
      out.write("\n");
      out.write("        </tr>\n");
      out.write("        <tr>\n");
      out.write("          <td class=\"i4tabledatafilter2\" colspan=\"");
      out.print(colspan);
      out.write("\">\n");
      out.write("            ");
      //  app:promptfilter
      com.brinorix.mi.util.PromptFilterTag _jspx_th_ql_005fpromptFilter_005f0 = (com.brinorix.mi.util.PromptFilterTag) _005fjspx_005ftagPool_005fapp_005fpromptfilter_0026_005frwb_005fform_005ffilter_005fnobody.get(com.brinorix.mi.util.PromptFilterTag.class);
      _jspx_th_ql_005fpromptFilter_005f0.setPageContext(_jspx_page_context);
      _jspx_th_ql_005fpromptFilter_005f0.setParent(null);
      _jspx_th_ql_005fpromptFilter_005f0.setRwb(rwb);
      _jspx_th_ql_005fpromptFilter_005f0.setFilter(rfb);
      _jspx_th_ql_005fpromptFilter_005f0.setForm(form);
      _jspx_th_ql_005fpromptFilter_005f0.doStartTag();
      if (_jspx_th_ql_005fpromptFilter_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _005fjspx_005ftagPool_005fapp_005fpromptfilter_0026_005frwb_005fform_005ffilter_005fnobody.reuse(_jspx_th_ql_005fpromptFilter_005f0);
        return;
      }
      _005fjspx_005ftagPool_005fapp_005fpromptfilter_0026_005frwb_005fform_005ffilter_005fnobody.reuse(_jspx_th_ql_005fpromptFilter_005f0);
      out.write("\n");
      out.write("          </td>\n");
      out.write("        </tr>\n");
      out.write("      </table>\n");
      out.write("    </td>\n");
      out.write("  </tr>\n");
	}
	else {
   		// anything other than the left/right filter layout
		// ssrs filters show the description without the operator
		String filterDescription = UtilString.makeHtmlSafe(desc) + " " + operator;
		if (ssrs) filterDescription = UtilString.makeHtmlSafe(desc);

      out.write("\n");
      out.write("\n");
      out.write("  <tr id=\"rptFilter");
      out.print(rfb.getFilterId());
      out.write("Row\">\n");
      out.write("    <td id=\"rptFilter");
      out.print(rfb.getFilterId());
      out.write("Desc\" class=\"i4tabledatafilter2\" valign=\"top\">");
      out.print(filterDescription);
      out.write("</td>\n");
      out.write("    <td class=\"i4tabledatafilter2\" align=\"center\">");
      // The flag image is shown when the filter reports itself mandatory for this wrapper;
      // otherwise the cell is empty.
      out.print(rfb.isMandatory(rwb) ? mandatoryImage : "");
      out.write("</td>\n");
      out.write("    <td class=\"i4tabledatafilter2\" valign=\"top\">\n");
      out.write("      ");
      //  app:promptfilter
      com.brinorix.mi.util.PromptFilterTag _jspx_th_ql_005fpromptFilter_005f1 = (com.brinorix.mi.util.PromptFilterTag) _005fjspx_005ftagPool_005fapp_005fpromptfilter_0026_005frwb_005fform_005ffilter_005fnobody.get(com.brinorix.mi.util.PromptFilterTag.class);
      _jspx_th_ql_005fpromptFilter_005f1.setPageContext(_jspx_page_context);
      _jspx_th_ql_005fpromptFilter_005f1.setParent(null);
      _jspx_th_ql_005fpromptFilter_005f1.setRwb(rwb);
      _jspx_th_ql_005fpromptFilter_005f1.setFilter(rfb);
      _jspx_th_ql_005fpromptFilter_005f1.setForm(form);
      _jspx_th_ql_005fpromptFilter_005f1.doStartTag();
      if (_jspx_th_ql_005fpromptFilter_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _005fjspx_005ftagPool_005fapp_005fpromptfilter_0026_005frwb_005fform_005ffilter_005fnobody.reuse(_jspx_th_ql_005fpromptFilter_005f1);
        return;
      }
      _005fjspx_005ftagPool_005fapp_005fpromptfilter_0026_005frwb_005fform_005ffilter_005fnobody.reuse(_jspx_th_ql_005fpromptFilter_005f1);
      out.write("\n");
      out.write("    </td>\n");
      out.write("    \n");
      out.write("\n");

		// In the wide layout the icon column exists only when allap is set. A non-breaking space
		// fills the cell when prompting is not allowed, and a second icon is stacked below the
		// first for between filters.
		if (allap) {
      out.write("\n");
      out.write("    <td class=\"i4tabledatafilter2\" align=\"center\">\n");
			if (rwb.isAllowPrompt(rfb.getFilterId())) {
      out.write("\n");
      out.write("      <a href=\"javascript:promptFilterValue(");
      out.print(rfb.getFilterId());
      out.write(", 'valueDataOne');\"><img src=\"images/rpt_filterprompt.gif\" border=\"0\" title=\"");
        if (_jspx_meth_message_005f2(_jspx_page_context))
        return;
      out.write("\" /></a>\n");
				if (bw) {
      out.write("\n");
      out.write("      <br />\n");
      out.write("      <a href=\"javascript:promptFilterValue(");
      out.print(rfb.getFilterId());
      out.write(", 'valueDataTwo');\"><img src=\"images/rpt_filterprompt.gif\" border=\"0\" title=\"");
        if (_jspx_meth_message_005f3(_jspx_page_context))
        return;
      out.write("\" /></a>\n");
				}
			}
			else {
      out.write("\n");
      out.write("      &nbsp;\n");
			}
      out.write("\n");
      out.write("    </td>\n");
      out.write("\n");
	 	}
      out.write("\n");
      out.write("  </tr>\n");
   	}
      out.write('\n');
    } catch (java.lang.Throwable t) {
      // SkipPageException ends the page quietly. Any other error discards buffered output, when a
      // buffer exists, before handlePageException deals with it.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every path, including the early returns, so the page context is always given back
      // to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes the localised message for "mi.text.promptforfiltervalues" as the title of the first
   * value icon in the compact layout. It returns true only when the tag ends with SKIP_PAGE, and
   * it returns the handler to the pool either way.
   */
  private boolean _jspx_meth_message_005f0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_message_005f0 = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fmessage_0026_005fkey.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_message_005f0.setPageContext(_jspx_page_context);
    _jspx_th_message_005f0.setParent(null);
    _jspx_th_message_005f0.setKey("mi.text.promptforfiltervalues");
    _jspx_th_message_005f0.doStartTag();
    if (_jspx_th_message_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fmessage_0026_005fkey.reuse(_jspx_th_message_005f0);
      return true;
    }
    _005fjspx_005ftagPool_005fmessage_0026_005fkey.reuse(_jspx_th_message_005f0);
    return false;
  }

  /**
   * Same message and contract as the first helper; used for the second value icon of a between
   * filter in the compact layout.
   */
  private boolean _jspx_meth_message_005f1(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_message_005f1 = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fmessage_0026_005fkey.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_message_005f1.setPageContext(_jspx_page_context);
    _jspx_th_message_005f1.setParent(null);
    _jspx_th_message_005f1.setKey("mi.text.promptforfiltervalues");
    _jspx_th_message_005f1.doStartTag();
    if (_jspx_th_message_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fmessage_0026_005fkey.reuse(_jspx_th_message_005f1);
      return true;
    }
    _005fjspx_005ftagPool_005fmessage_0026_005fkey.reuse(_jspx_th_message_005f1);
    return false;
  }

  /**
   * Same message and contract; used for the first value icon in the wide layout.
   */
  private boolean _jspx_meth_message_005f2(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_message_005f2 = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fmessage_0026_005fkey.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_message_005f2.setPageContext(_jspx_page_context);
    _jspx_th_message_005f2.setParent(null);
    _jspx_th_message_005f2.setKey("mi.text.promptforfiltervalues");
    _jspx_th_message_005f2.doStartTag();
    if (_jspx_th_message_005f2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fmessage_0026_005fkey.reuse(_jspx_th_message_005f2);
      return true;
    }
    _005fjspx_005ftagPool_005fmessage_0026_005fkey.reuse(_jspx_th_message_005f2);
    return false;
  }

  /**
   * Same message and contract; used for the second value icon of a between filter in the wide
   * layout.
   */
  private boolean _jspx_meth_message_005f3(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_message_005f3 = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fmessage_0026_005fkey.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_message_005f3.setPageContext(_jspx_page_context);
    _jspx_th_message_005f3.setParent(null);
    _jspx_th_message_005f3.setKey("mi.text.promptforfiltervalues");
    _jspx_th_message_005f3.doStartTag();
    if (_jspx_th_message_005f3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fmessage_0026_005fkey.reuse(_jspx_th_message_005f3);
      return true;
    }
    _005fjspx_005ftagPool_005fmessage_0026_005fkey.reuse(_jspx_th_message_005f3);
    return false;
  }
}
