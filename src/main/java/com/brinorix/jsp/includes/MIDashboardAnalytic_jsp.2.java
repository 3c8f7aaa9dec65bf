package com.brinorix.jsp.includes;
import com.brinorix.data.SessionBean;
import com.brinorix.mi.charting.BrushingFilterArgument;
import com.brinorix.mi.charting.BrushingFilterInfo;
import com.brinorix.mi.data.ChartFieldBean;
import com.brinorix.mi.data.ReportFieldBean;
import com.brinorix.mi.data.ReportFieldTemplateBean;
import com.brinorix.mi.data.ReportFilterBean;
import com.brinorix.mi.data.ReportFormatBean;
import com.brinorix.mi.data.ReportGroupEntityBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.process.DashboardProcess;
import com.brinorix.mi.process.ReportChartProcess;
import com.brinorix.mi.util.DashboardLinkReportResultData;
import com.brinorix.mi.util.DashboardUtilObject;
import com.brinorix.mi.util.ReportThumbnailCache;
import com.brinorix.mi.util.TranslationCache;
import com.brinorix.mi.web.form.DashboardTabForm;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.mi.web.viewmodels.DashboardLinkedDataSetupViewModel;
import com.brinorix.util.Const;
import com.brinorix.util.OrgCache;
import com.brinorix.util.RefCodeList;
import com.brinorix.util.UtilArray;
import com.brinorix.util.UtilComparator;
import com.brinorix.util.UtilString;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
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

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.MessageTag;
import org.apache.struts.taglib.html.OptionTag;
import org.apache.struts.taglib.html.SelectTag;

/**
 * Renders the analytic tab of the dashboard edit panel. It lists the tab's reports as thumbnails
 * and lets one be chosen as parent. It sets which of the parent's drill fields, filters, brushing
 * and slider pass on, and, once a child is chosen, how each maps onto the child.
 */
public final class MIDashboardAnalytic_jsp extends HttpJspBase
    implements JspSourceDependent {

  /**
   * One handler pool per tag and attribute combination. Each get below is paired with a reuse.
   */
  private TagHandlerPool _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005farg1_005farg0_005fnobody;
  private TagHandlerPool _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005farg0_005fnobody;
  private TagHandlerPool _005fjspx_005ftagPool_005fhtml_005fselect_0026_005fstyleClass_005fproperty_005fonchange_005fname;
  private TagHandlerPool _005fjspx_005ftagPool_005fhtml_005foption_0026_005fvalue_005fdisabled;

  /**
   * Reads and updates the session form while writing: parent id, drill maps, linked data view
   * models and targets are all set as side effects of rendering.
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
      // Set before the writer is obtained, so the UTF-8 charset applies to all output.
      response.setContentType("text/html; charset=UTF-8");
      // No error page, session required, 8 KB buffer, autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n" );
      out.write("<!-- start analytic tab -->\n" );
      out.write("\n" );
      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");

	// Both "SessionData" and "MIForm" must already be in the session, and the form must have a
	// current tab.
	SessionBean sb = (SessionBean) session.getAttribute("SessionData");
	RefCodeList.getInstance(sb);
	OrgCache.getInstance();
	MIForm form = (MIForm) session.getAttribute("MIForm");
	DashboardTabForm dtf = form.getCurrentTab();
	TranslationCache tc = TranslationCache.getInstance(sb);
	
	// Only entities that have a report are kept, so this list can be empty even when the tab has
	// entities.
	ArrayList<ReportGroupEntityBean> entityList = new ArrayList<ReportGroupEntityBean>();
	// if no reports, list will be empty
	for (ReportGroupEntityBean rgeb : dtf.getEntityList())
	{
		if (dtf.getReportForEntity(rgeb) != null)
			entityList.add(rgeb);
	}
	
	// Sorts by RowNumber, then ColumnNumber, then SequenceNumber. For example, row 1 column 2
	// comes after row 1 column 1. parentIndex and the thumbnail and child-table loops all rely on
	// this one order.
	Comparator<Object> cmp = new UtilComparator(new String [] {"RowNumber", "ColumnNumber", "SequenceNumber"});
	UtilArray.sortList(entityList, cmp);
	
	//find index for selected parent
	int parentIndex = -1;
	ReportGroupEntityBean rgeb = null;
	ReportWrapperBean parent = null;
	ReportWrapperBean child = null;
	Integer reportId = null;
	
	// Finds the parent's position in the sorted list and the child's wrapper. The loop does not
	// break, so if a report id appears twice, the last match wins.
	for (int i=0; i< entityList.size(); i++)
	{
		rgeb = entityList.get(i);
		reportId = dtf.getReportIdForEntity(rgeb);
		
		// The null check comes first because the stored parent id may be unset; a null id matches
		// nothing.
		if (form.getRab().getParentReportId() != null && form.getRab().getParentReportId().equals(reportId))
		{
			parentIndex = i;
			parent = dtf.getReport(reportId);
		}
		
		if (form.getRab().getChildReportId() != null && form.getRab().getChildReportId().equals(reportId))
		{
			child = dtf.getReport(reportId);
		}
	}
	// if [parentIndex] not set select first
	if (parentIndex<0 && entityList.size() > 0)
	{
		parentIndex = 0;
		reportId = dtf.getReportIdForEntity(entityList.get(0));	
		parent = dtf.getReport(reportId);
		form.getRab().setParentReportId(reportId);
		
		Map<String, String> map = new HashMap<String, String>();
		DashboardProcess.setupAnalyticParentReport(dtf, parent, map);
		form.setDashDrillMap(map);
	}

      out.write("\n" );
      out.write("<div style=\"height:100%; overflow:hidden;\">\n" );
      out.write("<div id=\"dashboardEditAnalyticTitle\" style=\"height:42px;\">\n" );
      out.write("\t<div style=\"float:right; padding: 5px;\">\n" );
      out.write("\t\t<div style=\"float:left;\">\n" );
      out.write("\t\t\t");
      if (_jspx_meth_app_005fbutton_005f0((PageContext)_jspx_page_context))
        return;
      out.write("\n" );
      out.write("\t\t</div>\n" );
      out.write("\t\t<div style=\"float:left;\">\n" );
      out.write("\t\t\t");
      if (_jspx_meth_app_005fbutton_005f1((PageContext)_jspx_page_context))
        return;
      out.write("\n" );
      out.write("\t\t</div>\n" );
      out.write("\t</div>\n" );
      out.write("\n" );
      out.write("\t<div style=\"font-family: Arial, Helvetica, sans-serif;font-size: 18px;padding: 10px;\">\n" );
      out.write("\t\t");
      if (_jspx_meth_app_005fmessage_005f0((PageContext)_jspx_page_context))
        return;
      out.write("\n" );
      out.write("\t</div>\n" );
      out.write("</div>\n" );
      out.write("\n" );
      out.write("<div id=\"dashEditSettingsArea\" style=\"overflow:hidden;\">\n" );
      out.write("\n" );
      out.write("<div id=\"dashboardPopupLeft\">\n" );
      out.write("\n" );
      out.write("\t<div class=\"blueTableHeading i4bodytextwhiteheading\" id=\"editTabSubHeading\">\n" );
      out.write("\t\t");
      if (_jspx_meth_bean_005fmessage_005f0((PageContext)_jspx_page_context))
        return;
      out.write("\n" );
      out.write("\t</div>\n" );
      out.write("\t<div id=\"dashboardPopupLeftScroll\">\n" );

          ReportWrapperBean rwb = null;
          String url = null;
          String reportName = null;
          for (int i=0; i< entityList.size(); i++)
          {
            rgeb = entityList.get(i);
            rwb = dtf.getReportForEntity(rgeb);
            reportName = tc.getReportName(rwb.getReportHeader().getPublishUUID(), rwb.getReportHeader().getReportName());

            // Thumbnails are requested at 95 by 56, and the img width is also fixed at 95px.
            url = ReportThumbnailCache.instance().getReportThumbnailURL(rwb.getReportHeader(), 95, 56);
            // The selected parent is drawn without an onclick and with the selected marker; every
            // other thumbnail reselects the parent by report id.
            if (i == parentIndex)
            {
    		
      out.write("\n" );
      out.write("          <div class=\"analyticThumbSelect\" style=\"text-indent: 0; height:60px; width:220px; overflow:hidden;\">\n" );
      out.write("            <div class=\"imgDiv\">\n" );
      out.write("\t            <img src=\"");
      out.print(url);
      out.write("\" style=\"width:95px;\">\n" );
      out.write("\t\t\t</div>\n" );
      out.write("\t\t\t\t");

				// Report names are escaped before they go into the HTML.
				String name = UtilString.xmlEscape(reportName, false);
			
      out.write("\n" );
      out.write("            <div class=\"titleDiv\">\n" );
      out.write("\t          \t");
      out.print(name);
      out.write("\n" );
      out.write("\n" );
      out.write("    \t\t</div>\n" );
      out.write("          \t");
      out.write("   \t\t\n" );
      out.write("    \t\t<div class=\"selectedReport\"></div>\n" );
      out.write("          </div>\n" );

            }
            else
            {
  		
      out.write("\n" );
      out.write("          <div class=\"analyticThumbSelect\" onclick=\"updateDashboardEditPanel('selectAnalyticParentReport', ");
      out.print(rwb.getReportHeader().getReportId());
      out.write(");\">\n" );
      out.write("            <div class=\"imgDiv\">\n" );
      out.write("            \t<img src=\"");
      out.print(url);
      out.write("\" style=\"width:95px; overflow:hidden;\">\n" );
      out.write("            </div>\n" );
      out.write("            <div class=\"titleDiv\">\n" );
      out.write("            \t");
      out.print(UtilString.xmlEscape(reportName, false));
      out.write("\n" );
      out.write("            </div>\n" );
      out.write("          </div>\n" );

            }
			
      out.write('\n');
      out.write('\n');

          }
			
      out.write("\n" );
      out.write("\t</div>\n" );
      out.write("</div>\n" );
      out.write("\n" );
      out.write("\n" );
      out.write("\n" );
      out.write("<div id=\"dashboardPopupRightDiv\">\n" );

    // An empty list shows just a message; the whole parent and child setup is skipped.
    if (entityList.size() == 0)
  	{
		
      out.write("\n" );
      out.write("\n" );
      out.write("\t<p class=\"i4bodytextgrey\">");
      if (_jspx_meth_bean_005fmessage_005f1((PageContext)_jspx_page_context))
        return;
      out.write("</p>\n" );
      out.write("\t\n" );

	}
	else
	{
		
      out.write("\n" );
      out.write("\n" );
      out.write("<div class=\"i4bodytextgreylarge lightGreyTableHeading\">\n" );
      out.write("\t");

		// parentIndex is at least 0 here, because the list is non-empty and the fallback above set
		// it when no match was found.
		rgeb = entityList.get(parentIndex);
		rwb = dtf.getReportForEntity(rgeb);
    	
		reportName = tc.getReportName(rwb.getReportHeader().getPublishUUID(), rwb.getReportHeader().getReportName());
		
      out.write('\n');
      out.write('\t');

			// With a child chosen, the heading names both parent and child; otherwise only the
			// parent's name is shown.
			if (child != null)
			{
			
      out.write("\n" );
      out.write("          ");

			    String parentReportName = tc.getReportName(parent.getReportHeader().getPublishUUID(), parent.getReportHeader().getReportName());
			    String childReportName = tc.getReportName(child.getReportHeader().getPublishUUID(), child.getReportHeader().getReportName());
			
      out.write("\n" );
      out.write("          <div class=\"analyticHeading\">\n" );
      out.write("            ");
      // Tag handlers come from a pool and must be handed back with reuse on every path, including
      // the early return.
      MessageTag _jspx_th_bean_005fmessage_005f2 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005farg1_005farg0_005fnobody.get(MessageTag.class);
      _jspx_th_bean_005fmessage_005f2.setPageContext(_jspx_page_context);
      _jspx_th_bean_005fmessage_005f2.setParent(null);
      _jspx_th_bean_005fmessage_005f2.setKey("mi.text.link.reports.msg");
      _jspx_th_bean_005fmessage_005f2.setArg0(UtilString.xmlEscape(parentReportName, false));
      _jspx_th_bean_005fmessage_005f2.setArg1(UtilString.xmlEscape(childReportName, false));
      _jspx_th_bean_005fmessage_005f2.doStartTag();
      // doEndTag() returning 5 (SKIP_PAGE) ends the page
      if (_jspx_th_bean_005fmessage_005f2.doEndTag() == 5) {
        _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005farg1_005farg0_005fnobody.reuse(_jspx_th_bean_005fmessage_005f2);
        return;
      }
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005farg1_005farg0_005fnobody.reuse(_jspx_th_bean_005fmessage_005f2);
      out.write("\n" );
      out.write("\t\t  </div>\n" );
      out.write("\t");

			}
			else
			{
			
      out.write('\n');
      out.write('\t');
      out.write('\t');
      out.print(UtilString.xmlEscape(reportName, false));
      out.write('\n');
      out.write('\t');

			}
		
      out.write("\n" );
      out.write("</div>\n" );
      out.write("<div id=\"dashboardPopupRightDivScroll\">\n" );
      out.write("\n" );
      out.write("<div style=\"");
      // With a child selected, the parent selection area is hidden with CSS but still written out,
      // so its markup and inputs still reach the browser.
      out.print(child != null?"display:none;":"");
      out.write("\">\n" );
      out.write("<div id=\"analyticSetupFilterSection\" class=\"whiteTableHeading\">\n" );

		// Drilldown
		ArrayList<Integer> drillList = new ArrayList<Integer>(); 
		// fields whose template has a child template can drill down
		if ("DRILLDOWN".equals(parent.getReportHeader().getDrillCode()))
		{
			ReportFieldBean rfb = null;
			ReportFieldTemplateBean rftb = null;
			
			for (Object o : parent.getFields().values())
			{
				rfb = (ReportFieldBean) o;
				rftb = (ReportFieldTemplateBean) parent.getReportFieldTemplates().get(rfb.getFieldTemplateId());
				if (rftb != null && rftb.getChildFieldTemplateId() != null && !Const.ZERO.equals(rftb.getChildFieldTemplateId()))
				{
					drillList.add(rfb.getFieldId());
				}
			}
		}
		
		// Prompt Filters
		ArrayList<Integer> promptList = new ArrayList<Integer>();
		ReportFilterBean filb = null;
		// load promptList with filters
		for (Object o : parent.getPromptFilters())
		{
			filb = (ReportFilterBean) o;
			promptList.add(filb.getFilterId());
		}
		
		
		ArrayList<Integer> paramList = new ArrayList<Integer>();
		for (ReportFilterBean filter: parent.getParamPromptFilters())
		{
			paramList.add(filter.getFilterId());
		}
		
		//determine if date range slider has been used
		boolean hasSlider = false;
		// The slider is used only when the default chart is a time-series chart and its
		// SHOWDATESLIDER format is "YES".
		ReportFormatBean sldRfb = parent.getReportFormat("CHART", null, "SHOWDATESLIDER");
		String sliderFieldName = "";

		boolean isTimeSeries = parent.hasTimeSeriesChart(rwb.getDefaultChartId(), null);
		
		if (isTimeSeries && sldRfb != null && "YES".equals(sldRfb.getFormatCode()))
		{
			hasSlider = true;
		}
		
		// determine fieldName of slider
		if (hasSlider)
		{
			// Takes the name of the first field on the default chart's X location. If no field is
			// there, the slider name stays empty.
			for (ReportFieldBean sRfb: (java.util.Collection<ReportFieldBean>) parent.getFields().values())
			{
				ChartFieldBean cfb = parent.getChartFieldByLocationFieldId(rwb.getDefaultChartId(), "X", sRfb.getFieldId());
				if (cfb == null || !"X".equals(cfb.getLocation()))
					continue;
				ReportFieldTemplateBean sRftb = parent.getTemplateForField(sRfb.getFieldId());
				sliderFieldName = tc.getReportFieldName(parent.getReportHeader().getPublishUUID(), sRfb, sRftb, parent.getReportView().getPublishUUID());
				break;
			}
		}
		
		// linkList  type, fieldId 
		ArrayList<String[]> links = new ArrayList<String []>();
		
      out.write(" \n" );
      out.write("\t<div class=\"i4bodytextgreymedium\">");
      if (_jspx_meth_bean_005fmessage_005f3((PageContext)_jspx_page_context))
        return;
      out.write("</div>\n" );
      out.write("\n" );

		// With no drill fields, prompts or parameters, only the "nothing available" message is
		// shown.
		if (drillList.size() == 0 && promptList.size() == 0 && paramList.size() ==0)
		{

			
      out.write("\n" );
      out.write("\t\t<div class=\"i4bodytextgrey\">");
      if (_jspx_meth_bean_005fmessage_005f4((PageContext)_jspx_page_context))
        return;
      out.write("</div>\n" );

		}
		else
		{
		
      out.write("\n" );
      out.write("     <div class=\"analyticParent\">\n" );

			String key = null, property = null;

	 		// Drilldown --------------------------------------------------------------------------------
			if (drillList.size() > 0)
			{
			
      out.write("\n" );
      out.write("         <div class=\"analyticHolderDiv\">\n" );
      out.write("         \t\n" );
      out.write("         \t");

				// The left label column is 50px for one row and 30px per row otherwise. For
				// example, 2 rows give 60px and 3 give 90px.
				String height = "";
				if (drillList.size() == 1)
				{
					height = "50px";
				}
				else
				{
					height = String.valueOf((drillList.size()*30)) + "px";
				}
					
			
      out.write("\n" );
      out.write("\t         <div class=\"analyticLeftSide\" style=\"height: ");
      out.print(height);
      out.write("\">\n" );
      out.write("\t         \t");
      if (_jspx_meth_bean_005fmessage_005f5((PageContext)_jspx_page_context))
        return;
      out.write("\n" );
      out.write("\t         </div>\t\n" );
      out.write("\t         <div class=\"analyticRightSide\"> \n" );
      out.write("\t");

 					ReportFieldBean rfb = null;
					for (Integer id : drillList)
					{
				   		rfb = (ReportFieldBean) parent.getFields().get(id);
						// Key format is "PROMPT|DRILL|<fieldId>", for example "PROMPT|DRILL|12".
						// It is bound to the form through the map property
						// "dashDrillMap(PROMPT|DRILL|12)".
						key = "PROMPT|DRILL|" + id;
						property = "dashDrillMap(" + key + ")";
						boolean b = "true".equals(form.getDashDrillMap().get(key));	
						String linkDrill = dtf.getHasDrillLinking();
						// Drill fields join the link list whenever drill linking is not exactly
						// "false", ticked or not. The checkbox only matters when linking is
						// "false", and null counts as on.
						if (!"false".equals(linkDrill) || b)
							links.add(new String [] {"DRILL", id.toString()});
						
						String reportUUID = parent.getReportHeader().getPublishUUID();
						String viewUUID = parent.getReportView().getPublishUUID();
						ReportFieldTemplateBean rftb = parent.getTemplateForField(rfb.getFieldId());
  					
      out.write("\n" );
      out.write("\t           <div class=\"analyticCheckboxRow\">\n" );
      out.write("\t\t            <div class=\"analyticCheckbox\">  \n" );
      out.write("\t\t\t          \t");
      JspRuntimeLibrary.include(request, response, "/includes/Checkbox.jsp" + "?" + JspRuntimeLibrary.URLEncode("property", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode(String.valueOf(property), request.getCharacterEncoding())+ "&" + JspRuntimeLibrary.URLEncode("checked", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode(String.valueOf(b), request.getCharacterEncoding())+ "&" + JspRuntimeLibrary.URLEncode("onclick", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode("updateDashboardEditPanel('refreshAnalyticSetup', '', options={reloadAnalyticToolbar:true});", request.getCharacterEncoding()), out, false);
      out.write("\n" );
      out.write("\t\t          \t</div>     \n" );
      out.write("\t\t          \t<div class=\"analyticText\">         \n" );
      out.write("\t\t            \t");
      out.print(UtilString.xmlEscape(tc.getReportFieldName(reportUUID, rfb, rftb, viewUUID), false));
      out.write("\n" );
      out.write("\t\t\t\t\t</div>\n" );
      out.write("\t\t\t\t</div>\n" );
      out.write("\t");
 
					}
			
      out.write("\n" );
      out.write("\t\t\t\t</div>\n" );
      out.write("\t\t</div>\n" );

			}
			
			// Prompt --------------------------------------------------
			if (promptList.size() > 0)
			{
			
      out.write("\n" );
      out.write("         <div class=\"analyticHolderDiv\">\n" );
      out.write("         \t");

				String height = "";
				if (promptList.size() == 1)
				{
					height = "50px";
				}
				else
				{
					height = String.valueOf((promptList.size()*30)) + "px";
				}
			
      out.write("       \n" );
      out.write("          <div class=\"analyticLeftSide\" style='height:");
      out.print(height);
      out.write("'>\n" );
      out.write("          \t");
      if (_jspx_meth_bean_005fmessage_005f6((PageContext)_jspx_page_context))
        return;
      out.write("\n" );
      out.write("          </div>\n" );
      out.write("\t\t<div class=\"analyticRightSide\">\n" );

				for (Integer id : promptList)
				{
			   		key = "PROMPT|FILTER|" + id;
					property = "dashDrillMap(" + key + ")";
					boolean b = "true".equals(form.getDashDrillMap().get(key));
					
					// Prompt filters join the link list only when ticked, unlike drill fields.
					if (b)
					{
						links.add(new String [] {"FILTER", id.toString()});
					}
					// {switchFn} is passed through as literal text, and Checkbox.jsp is told
					// switchAsCallback=true along with it.
					String onClickFunc = "onClickDrillThroughFilter({switchFn}, '" + property + "', " + id + ");";
					
			
      out.write("\n" );
      out.write("            <div class=\"analyticCheckboxRow\">\n" );
      out.write("\t            <div class=\"analyticCheckbox\">  \n" );
      out.write("\t\t          \t");
      JspRuntimeLibrary.include(request, response, "/includes/Checkbox.jsp" + "?" + JspRuntimeLibrary.URLEncode("property", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode(String.valueOf(property), request.getCharacterEncoding())+ "&" + JspRuntimeLibrary.URLEncode("checked", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode(String.valueOf(b), request.getCharacterEncoding())+ "&" + JspRuntimeLibrary.URLEncode("switchAsCallback", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode("true", request.getCharacterEncoding())+ "&" + JspRuntimeLibrary.URLEncode("onclick", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode(String.valueOf(onClickFunc), request.getCharacterEncoding()), out, false);
      out.write("\n" );
      out.write("\t          \t</div>    \n" );
      out.write("\t");

	                // Filters that cannot be omitted get the mandatory flag icon.
	                if (parent.isAllowOmit(id) == false)
	                {
		
      out.write("\n" );
      out.write("\t\t        <div style=\"float:left;\">\n" );
      out.write("\t            \t<img src=\"images/mandate_flag.gif\" alt=\"\" border=\"0\" align=\"absmiddle\" title=\"");
      if (_jspx_meth_bean_005fmessage_005f7((PageContext)_jspx_page_context))
        return;
      out.write("\" />\n" );
      out.write("\t\t        </div> \n" );
      out.write("\t");

					}
			
		            // If the filter is not in the filter context, the description stays empty.
		            ReportFilterBean filterBeanForDesc = (ReportFilterBean) parent.getFilterContext().getFilter(id);
		            String filterDesc = "";
		            
		            if (filterBeanForDesc != null)
		            {
		            	filterDesc = parent.getFilterContext().getFilterDescription(filterBeanForDesc, sb);
		            }
		            
			
      out.write("\t          \t\n" );
      out.write("\t\t\t\t<div class=\"analyticText\">         \n" );
      out.write("\t\t            ");
      out.print(UtilString.xmlEscape(filterDesc, false));
      out.write("\n" );
      out.write("\t\t\t\t</div>\n" );
      out.write("            </div>\n" );

				}
			
      out.write("\n" );
      out.write("\t\t\t</div>\n" );
      out.write("\t\t</div>\n" );

			}
			
      out.write('\t');
      out.write('\t');
      out.write('\n');

			if (paramList.size() > 0)
			{
			
      out.write("\n" );
      out.write("         ");

				String height = "";
				if (paramList.size() == 1)
				{
					height = "50px";
				}
				else
				{
					height = String.valueOf((paramList.size()*30)) + "px";
				}
			
      out.write("       \n" );
      out.write("         \n" );
      out.write("         <div class=\"analyticHolderDiv\">\n" );
      out.write("\t\t\t<div class=\"analyticLeftSide\" style='height:");
      out.print(height);
      out.write(";'>\n" );
      out.write("\t\t\t\t");
      if (_jspx_meth_bean_005fmessage_005f8((PageContext)_jspx_page_context))
        return;
      out.write("\n" );
      out.write("\t\t\t</div>\n" );
      out.write("\n" );
      out.write("\t\t\t<div class=\"analyticRightSide\">\n" );

				// Parameter prompts are shown with checkboxes but never added to links, so they
				// get no section in the child view.
				for (Integer id : paramList)
				{
	           		filb = (ReportFilterBean) parent.getParamPromptFilter(id);  
			   		key = "PROMPT|PARAMETER|" + id;
					property = "dashDrillMap(" + key + ")";
					parent.getTemplateForParamFilter(id);
					boolean b = "true".equals(form.getDashDrillMap().get(key));
					
					String onClickFunc = "onClickDrillThroughFilter({switchFn}, '" + property + "', " + id + ");";
			
      out.write("\n" );
      out.write("          \t<div class=\"analyticCheckboxRow\">\n" );
      out.write("\t          \t<div class=\"analyticCheckbox\">\n" );
      out.write("\t\t          \t");
      JspRuntimeLibrary.include(request, response, "/includes/Checkbox.jsp" + "?" + JspRuntimeLibrary.URLEncode("property", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode(String.valueOf(property), request.getCharacterEncoding())+ "&" + JspRuntimeLibrary.URLEncode("checked", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode(String.valueOf(b), request.getCharacterEncoding())+ "&" + JspRuntimeLibrary.URLEncode("switchAsCallback", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode("true", request.getCharacterEncoding())+ "&" + JspRuntimeLibrary.URLEncode("onclick", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode(String.valueOf(onClickFunc), request.getCharacterEncoding()), out, false);
      out.write("         \n" );
      out.write("\t          \t</div>\n" );
      out.write("\t          \t<div class=\"analyticText\">\n" );
      out.write("\t            \t");
      out.print(UtilString.makeHtmlSafe(parent.getFilterDescription(filb, sb)));
      out.write("\n" );
      out.write("\t\t\t\t</div>\n" );
      out.write("\t\t\t</div>\n" );
      out.write("\t");

			     }
			
      out.write("\n" );
      out.write("\t\t\t</div>\n" );
      out.write("\t\t</div>        \n" );
      out.write("         <div class=\"analyticHolderDiv\">\n" );
      out.write("            <div class=\"i4bodytextgreymedium\">");
      if (_jspx_meth_bean_005fmessage_005f9((PageContext)_jspx_page_context))
        return;
      out.write("</div>\n" );
      out.write("      \t</div>\n" );

			}
			
      out.write("\n" );
      out.write("\t</div>\n" );

		}
		
      out.write("\n" );
      out.write("</div>\t\n" );
      out.write("\n" );

                    // Brushing fields are taken from the parent report's chart.
                    BrushingFilterInfo bfi = ReportChartProcess.getLinkBrushFields(rwb);
                    BrushingFilterArgument [] brushFields = bfi.getArgs();
                    
                    HashMap<String, BrushingFilterArgument> brushingMap = new HashMap<String, BrushingFilterArgument>();
                    boolean brushLinkOn = false;
			
      out.write("\n" );
      out.write("<div id=\"linkedDataSetupContainer\">\n" );

			// The setup view model is kept per parent report id. It is created only when the
			// stored one is missing or of another type, since instanceof is false for null.
			Integer parentReportId = parent.getReportHeader().getReportId().intValue();
			if (!(form.getLinkedDataSetupViewModel(parentReportId) instanceof DashboardLinkedDataSetupViewModel))
			{
				form.setLinkedDataSetupViewModel(parentReportId, new DashboardLinkedDataSetupViewModel(sb, dtf, rwb));
			}
			
			// Must run before the reads of the current view model below, which both the disable
			// step and the linkedTargets check use.
			form.setCurrentLinkedDataSetupViewModel(parentReportId);
			
	        if (DashboardLinkReportResultData.isLinkableReport(rwb))
	        {

			
      out.write("\n" );
      out.write("\t");
      JspRuntimeLibrary.include(request, response, "LinkedDataSetup.jsp" + "?" + JspRuntimeLibrary.URLEncode("linkedDataReportId", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode(String.valueOf(parent.getReportHeader().getReportId()), request.getCharacterEncoding()), out, false);
      out.write("\n" );
      out.write("\t\n" );
      out.write("\t");

	        }
	        else
	        {
	            // For reports that cannot be linked, the flag is set to "false", so linkedTargets
	            // below becomes false.
	            form.getCurrentLinkedDataSetupViewModel().setLinkedDataSetupEnabled("false");	
	        }
			
      out.write("\n" );
      out.write("</div>\n" );
      out.write("\n" );
 	
        // The brushing section is shown only when the chart has brushing fields and drill linking
        // is not exactly "true", so the two kinds of linking do not appear together. Brush linking
        // counts as on unless it is exactly "false".
        if (brushFields.length > 0 && !"true".equals(dtf.getHasDrillLinking()))
        {
            // Brushing
            
            String sLinkOn = dtf.getHasBrushLinking();
            brushLinkOn = !"false".equals(sLinkOn);        
            
            // linkList - type, fieldId 
            if (brushLinkOn)
            {
            	// Each brushing field is added to links and indexed by its field-id string, which
            	// is how the BRUSHING sections look it up later.
            	for (BrushingFilterArgument bfa: brushFields)
		        {
					links.add(new String [] {"BRUSHING", bfa.getField().getFieldId().toString()});
					brushingMap.put(bfa.getField().getFieldId().toString(), bfa);
				}
            }
					
		
      out.write("\n" );
      out.write("\t<div id=\"analyticBrushingSection\" class=\"whiteTableHeading\">\n" );
      out.write("\t\t<div  style=\"overflow:hidden;\">\n" );
      out.write("\t\t\t<div style=\"width:204px; float:left;\" class=\"i4bodytextgrey\">\n" );
      out.write("\t\t\t\t<div class=\"i4bodytextgreymedium\">");
      if (_jspx_meth_bean_005fmessage_005f10((PageContext)_jspx_page_context))
        return;
      out.write("</div>\n" );
      out.write("\t  \t\t\t<br />\n" );
      out.write("\t  \t\t\t");
      if (_jspx_meth_bean_005fmessage_005f11((PageContext)_jspx_page_context))
        return;
      out.write("\n" );
      out.write("\t\t\t</div>\n" );
      out.write("\t\t\t<div style=\"width:50%; float:left\">\n" );
      out.write("\t          \t");
      if (_jspx_meth_app_005ftoggleinput_005f0((PageContext)_jspx_page_context))
        return;
      out.write("\n" );
      out.write("\t\t\t</div>\n" );
      out.write("\t\t</div>\n" );
      out.write("\t</div>\n" );
 
        } 
        else if (brushFields.length == 0 && bfi.getBrushNotAvailableMessage() != null && bfi.getBrushNotAvailableMessage().length() > 0)
        {
            
		
      out.write("\n" );
      out.write("\t<div id=\"analyticBrushingSection\" class=\"whiteTableHeading\" style=\"height:65px;\">\n" );
      out.write("\t\t<div style=\"width:204px; float:left;\" class=\"i4bodytextgrey\">\n" );
      out.write("\t\t\t<div class=\"i4bodytextgreymedium\">");
      if (_jspx_meth_bean_005fmessage_005f12((PageContext)_jspx_page_context))
        return;
      out.write(":</div>\n" );
      out.write("\t\t</div>\n" );
      out.write("\t\t<div style=\"width:50%; float:left\" class=\"i4bodytextgrey\">\n" );
      out.write("\t\t\t");
      out.print(bfi.getBrushNotAvailableMessage());
      out.write("\n" );
      out.write("\t\t</div>\n" );
      out.write("\t</div>\n" );

        }
    
		
      out.write('\n');
 

	 // Drill linking toggle
	 if (drillList.size() > 0 && ( !"true".equals(dtf.getHasBrushLinking()) || ("true".equals(dtf.getHasBrushLinking()) && "true".equals(dtf.getHasDrillLinking())) ))
	 {
			
      out.write("\n" );
      out.write("\t<div id=\"drillList\" class=\"whiteTableHeading\" style=\"height:65px;\">\n" );
      out.write("\t\t<div style=\"width:204px; float:left;\" class=\"i4bodytextgrey\">\n" );
      out.write("\t\t\t<div class=\"i4bodytextgreymedium\">\n" );
      out.write("\t\t\t\t");
      if (_jspx_meth_bean_005fmessage_005f13((PageContext)_jspx_page_context))
        return;
      out.write(" \t\n" );
      out.write("\t\t\t</div>\n" );
      out.write("  \t\t\t<br />\n" );
      out.write("  \t\t\t");
      if (_jspx_meth_bean_005fmessage_005f14((PageContext)_jspx_page_context))
        return;
      out.write("\n" );
      out.write("\t\t</div>\n" );
      out.write("\t\t<div style=\"width:50%; float:left\">\n" );
      out.write("          \t");
      if (_jspx_meth_app_005ftoggleinput_005f1((PageContext)_jspx_page_context))
        return;
      out.write("\n" );
      out.write("\t\t</div>\t\t\n" );
      out.write("\t</div>\n" );
 	 }
	
      out.write('\n');
      out.write('\n');
  
 
	// Slider - Date Range
	if (hasSlider)
	{
		String key = null;
		boolean b = false;
		
      out.write("\n" );
      out.write("<div id=\"timeSliderSetupContainer\" class=\"whiteTableHeading\">\n" );
      out.write("\t<div style=\"overflow:hidden;\">\n" );
      out.write("\t\t");
 
			// The slider link uses the fixed id "slider" and is added only when its checkbox is
			// ticked.
			key = "PROMPT|FILTER|SLIDER";
			b = "true".equals(form.getDashDrillMap().get(key));
			if (b)
				links.add(new String [] {"SLIDER", "slider"});
		
      out.write("\n" );
      out.write("\n" );
      out.write("        <div class=\"analyticHolderDiv\">\n" );
      out.write("\t          <div class=\"analyticLeftSide\">\n" );
      out.write("\t          \t<div class=\"i4bodytextgreymedium\">");
      if (_jspx_meth_bean_005fmessage_005f15((PageContext)_jspx_page_context))
        return;
      out.write("</div>\n" );
      out.write("\t          \t<br />\n" );
      out.write("\t          \t<div>\n" );
      out.write("\t          \t\t");
      if (_jspx_meth_bean_005fmessage_005f16((PageContext)_jspx_page_context))
        return;
      out.write("\n" );
      out.write("\t          \t</div>\n" );
      out.write("\t          </div>\n" );
      out.write("\t\t\t\t<div class=\"analyticRightSide\" style=\"margin-left:8px;\">\t  \n" );
      out.write("         \t\t\t");
      if (_jspx_meth_app_005ftoggleinput_005f2((PageContext)_jspx_page_context))
        return;
      out.write("\n" );
      out.write("         \t\t</div>\n" );
      out.write("         \t\t\t\n" );
      out.write("\t\t</div>\n" );
      out.write("\n" );
      out.write("\t</div>\n" );
      out.write("</div>\n" );
      out.write("\t");
 
	}

      out.write("\n" );
      out.write("\n" );
      out.write("\n" );
      out.write("\n" );
      out.write("<div class=\"whiteTableHeading\" style=\"background-color:white;\">\n" );
      out.write("\t<div class=\"i4bodytextgreymedium\">");
      if (_jspx_meth_bean_005fmessage_005f17((PageContext)_jspx_page_context))
        return;
      out.write("</div>\n" );
      out.write("\t<div class=\"i4bodytextgrey\">");
      if (_jspx_meth_bean_005fmessage_005f18((PageContext)_jspx_page_context))
        return;
      out.write("</div>\n" );
      out.write("</div>\n" );
      out.write("</div>\n" );
      out.write('\n');

		// True only when the flag equals "true"; null or any other value turns linked data targets
		// off.
		boolean linkedTargets = "true".equals(form.getCurrentLinkedDataSetupViewModel().getLinkedDataSetupEnabled());
		
      out.write("\n" );
      out.write("\n" );
      out.write("<div style=\"width:577px\">\n" );
      out.write("\n" );

	// With no child chosen, any linked data targets left from an earlier child are cleared, and a
	// table of the other reports is listed.
	if (child == null)
	{
		form.setLinkedDataTargets(null);
		
      out.write("\n" );
      out.write("\n" );
      out.write("\n" );
      out.write("      <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"577\">\n" );
      out.write("        <tr>\n" );
      out.write("          <td class=\"i4bodytextgreybold blueTableCellBackground\" width=\"50\">");
      if (_jspx_meth_bean_005fmessage_005f19((PageContext)_jspx_page_context))
        return;
      out.write("</td>\n" );
      out.write("          <td class=\"i4bodytextgreybold blueTableCellBackground\">");
      if (_jspx_meth_bean_005fmessage_005f20((PageContext)_jspx_page_context))
        return;
      out.write("</td>\n" );
      out.write("          <td class=\"i4bodytextgreybold blueTableCellBackground\">");
      if (_jspx_meth_bean_005fmessage_005f21((PageContext)_jspx_page_context))
        return;
      out.write("</td>\n" );
      out.write("        </tr>\n" );

		for (int i=0; i< entityList.size(); i++)
		{
			if (i == parentIndex)
				continue;
			
			rgeb = entityList.get(i);
			rwb = dtf.getReportForEntity(rgeb);
			reportName = tc.getReportName(rwb.getReportHeader().getPublishUUID(), rwb.getReportHeader().getReportName());
			
			// Both values depend on the parent, and the link count also on this row's report;
			// circular is the same for every row.
			boolean circular = DashboardLinkReportResultData.isCircular(dtf, parent.getReportHeader().getReportId());
			int linkCount = DashboardLinkReportResultData.getLinks(dtf, parent.getReportHeader().getReportId(), rwb.getReportHeader().getReportId()).size();
			
			
      out.write("\n" );
      out.write("        <tr>\n" );
      out.write("          <td class=\"i4bodytextgrey greyTableCellBackground\" align=\"center\">\n" );

	    	// Three icon states. With no links and no linked targets, the plain icon is shown.
	    	// Otherwise the linked icon appears when this report is linked, or when linked data is
	    	// on, not circular and has at least one link; in any other case the not-linked icon
	    	// appears.
	    	if (links.size() > 0 || linkedTargets)
	    	{
	    	    if (isLinked(dtf, entityList, parentIndex, i) || (linkedTargets && !circular && linkCount > 0))
	    		{
			            
      out.write("\n" );
      out.write("            <img src=\"images/icon_defpref.gif\" alt=\"\" title=\"");
      if (_jspx_meth_bean_005fmessage_005f22((PageContext)_jspx_page_context))
        return;
      out.write("\" align=\"absmiddle\" />\n" );

			    }
			    else
			    {
			    	  
      out.write("\n" );
      out.write("            <img src=\"images/icon_defnot.gif\" alt=\"\" title=\"");
      if (_jspx_meth_bean_005fmessage_005f23((PageContext)_jspx_page_context))
        return;
      out.write("\" align=\"absmiddle\" />\n" );

			    }
			    	
			    	
      out.write('\n');
	    	}
	    	else
	    	{
            
      out.write("\n" );
      out.write("            <img src=\"images/icon_pref.gif\" alt=\"\" title=\"");
      if (_jspx_meth_bean_005fmessage_005f24((PageContext)_jspx_page_context))
        return;
      out.write("\" align=\"absmiddle\" />\n" );

	        }
      out.write("\n" );
      out.write("          </td>\n" );
      out.write("          <td class=\"i4bodytextgrey greyTableCellBackground\">\n" );

	    	// Report names are clickable to pick a child only when something could be linked.
	    	if (links.size() > 0 || linkedTargets)
    		{
	            
      out.write("\n" );
      out.write("            <a href=\"javascript:updateDashboardEditPanel('selectAnalyticChildReport', ");
      out.print(rwb.getReportHeader().getReportId());
      out.write(");\">");
      out.print(UtilString.xmlEscape(reportName, false));
      out.write("</a>\n" );

	    	}
	    	else
	    	{
	            
      out.write("\n" );
      out.write("            <span>");
      out.print(UtilString.xmlEscape(reportName, false));
      out.write("</span>\n" );

	        }
      out.write("\n" );
      out.write("          </td>\n" );
      out.write("          <td class=\"i4bodytextgrey greyTableCellBackground\">\n" );
      out.write("\t          ");

	     	List<String> linkTypes = new ArrayList<String>(); 
	    	if (links.size() > 0 || linkedTargets)
	    	{
		    	// "Brushing" is listed when any BRUSHING link exists and the brush link to this
		    	// report is complete. "Fields" is listed when any other kind of link exists. An
		    	// empty link list leaves allBrushing true, so "Fields" is not added.
		    	if (isLinked(dtf, entityList, parentIndex, i))
		    	{
	                boolean allBrushing = true;
	                boolean hasBrush = false;
	                
		    	    boolean brushLinkIsComplete = checkHasCompletedBrushLink(dtf, entityList, parentIndex, i);
	                
		    		for (String [] link : links)
		    		{
		                if ("BRUSHING".equals(link[0]))
		                {
				    		if (brushLinkIsComplete)
				    		{
				    		    hasBrush = true;
				    		}
		                }
		                else
		                {
		                    allBrushing = false;
		                }
		    		}
		    		if (hasBrush)
	    			{
		    		    linkTypes.add(UtilString.getResourceString("mi.text.brushing"));
	    			}
	    			
	    			if (!allBrushing)
	    			{
	    			    linkTypes.add(UtilString.getResourceString("mi.text.fields"));
	    			}
		    	}
		    	// "Data" is added under the same conditions that give the linked icon through data
		    	// links.
		    	if (linkedTargets && !circular && linkCount > 0) {
		    	    linkTypes.add(UtilString.getResourceString("mi.text.data"));
		    	}
	    	}
	    	
	    	// Joins the labels with ", ". For example, ["Brushing", "Fields", "Data"] gives
	    	// "Brushing, Fields, Data", and an empty list gives "".
	    	boolean first = true;
	    	String fieldStr = "";
	    	for (String linkType : linkTypes) {
	    	    if (!first) {
	    	        fieldStr += ", ";
	    	    }
	    	    first = false;
	    	    fieldStr += linkType;
	    	}
		
      out.write("\n" );
      out.write("\t\t\t  <span>");
      out.print(UtilString.xmlEscape(fieldStr, false));
      out.write("</span>\n" );
      out.write("          </td>\n" );
      out.write("        </tr>\n" );

		}
		
      out.write("\n" );
      out.write("      </table>\n" );
      out.write("\n" );

	}
	else
	{
		
      out.write("\n" );
      out.write("\t<div style=\"margin-left:15px;\">\n" );
	  // This checks whether linking this parent to this particular child would create a cycle,
	  // unlike the per-parent check in the report table.
	  boolean circular = DashboardLinkReportResultData.willCreateCircularLink(dtf, parent.getReportHeader().getReportId(), child.getReportHeader().getReportId());
		
		// The targets are built only when linked data is on; otherwise the form holds null.
		form.setLinkedDataTargets(linkedTargets
			? DashboardUtilObject.createLinkedDataTargetViewModels(sb, form, dtf, parent, child)
			: null);
		
      out.write(" \n" );
      out.write("\n" );
      out.write("      <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"100%\">\n" );
      out.write("        <tr>\n" );
      out.write("          <td class=\"i4bodytextgrey\">\n" );
      out.write("          ");
      out.write("\n" );
      out.write("          </td>\n" );
      out.write("        </tr>\n" );
      out.write("      </table>\n" );
		
	    if (links.size() > 0 || linkedTargets)
	    {
	        
      out.write("\n" );
      out.write("            <br/>\n" );

	    }
		
		ArrayList<ReportFieldBean> childDrillList = null;

		List<String[]> flist = null;
		String key = null, property = null, str = null;
		ReportFieldBean rfb = null;
		ReportFieldTemplateBean rftb = null;
		
		// One section per link. The map key is "<type>|<id>|LINKTO", for example
		// "DRILL|12|LINKTO", bound through the form property "dashChildDrillMap(DRILL|12|LINKTO)".
		for (String [] sarr : links)
		{
		
			key = sarr[0] + "|" + sarr[1] + "|LINKTO";
			property = "dashChildDrillMap(" + key + ")";
			str = (String) form.getDashChildDrillMap().get(key);
			childDrillList = null;
			// A stored DRILL choice other than DRILLDOWN or DRILLFILTER is overwritten with NONE
			// in the form map. This happens before the skip check below, so even skipped sections
			// are normalised.
			if ("DRILL".equals(sarr[0]))
	    	{
		    	if (!"DRILLDOWN".equals(str) && !"DRILLFILTER".equals(str))
		    	{
				    // set default to None
			        str = "NONE";
					form.getDashChildDrillMap().put(key, str);
			    }
			    
		    	// determine number of drilldowns for original
		    	int count = 0;
		    	rfb = (ReportFieldBean) parent.getFields().get(Integer.valueOf(sarr[1]));
		    	rftb = (ReportFieldTemplateBean) parent.getReportFieldTemplates().get(rfb.getFieldTemplateId());
		    	while (rftb != null)
		    	{
		    		count++;
			    	rftb = (ReportFieldTemplateBean) parent.getReportFieldTemplates().get(rftb.getChildFieldTemplateId());
		    	}
		    	
				childDrillList = new ArrayList<ReportFieldBean>();
		    	if ("DRILLDOWN".equals(child.getReportHeader().getDrillCode()))
		    	{
					for (Object o : child.getFields().values())
					{
						ReportFieldBean rfb2 = (ReportFieldBean) o;
						rftb = (ReportFieldTemplateBean) child.getReportFieldTemplates().get(rfb2.getFieldTemplateId());
				    	// keep child fields with at least as many drill levels
						int count2 = 0;
						while (rftb != null)
				    	{
				    		count2++;
					    	rftb = (ReportFieldTemplateBean) child.getReportFieldTemplates().get(rftb.getChildFieldTemplateId());
				    	}
						if (count2 >= count)
						{
							ReportFieldTemplateBean rftb2 = child.getTemplateForField(rfb2.getFieldId());
						    String fieldName = tc.getReportFieldName(child.getReportHeader().getPublishUUID(), rfb2, rftb2, child.getReportView().getPublishUUID());
							// Writes the translated name onto the child's field bean. The
							// DRILLDOWN select later matches against this heading, and the options
							// list shows it.
							rfb2.setColumnHeading(fieldName);
							childDrillList.add(rfb2);
						}
					}
		    	}
	    	}
			else if ("FILTER".equals(sarr[0]))
			{
		    	// For FILTER links, any stored value other than FILTER is reset to NONE and
		    	// written back to the form map.
		    	if (!"FILTER".equals(str))
				{
				    // if not available, set to None
					str = "NONE";
					form.getDashChildDrillMap().put(key, str);
				}
			}
			
            // A drill section is left out only when drill linking is exactly "false" and the field
            // was not ticked on the parent. Any other linking value, including null, keeps it.
            if ("DRILL".equals(sarr[0])) 
            {
                String toggleDrillLink = dtf.getHasDrillLinking();
                String tempKey = "PROMPT|DRILL|" + sarr[1];
                boolean b = "true".equals(form.getDashDrillMap().get(tempKey));
                
                //If toggle off and the field wasn't selected on the parent dashboard skip the section
                if ("false".equals(toggleDrillLink) && !b) {
                    continue;
                }
                
            }
            
			
      out.write("\n" );
      out.write("\n" );
      out.write("            <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"100%\">\n" );
      out.write("              <tr>\n" );
      out.write("                <td class=\"i4bodytextgrey\" width=\"180\" valign=\"top\">\n" );

                    if ("DRILL".equals(sarr[0])) 
                    {
						rfb = (ReportFieldBean) parent.getFields().get(Integer.valueOf(sarr[1]));
						rftb = (ReportFieldTemplateBean) parent.getReportFieldTemplates().get(rfb.getFieldTemplateId());
					    String reportUUID = parent.getReportHeader().getPublishUUID();
					    String viewUUID = parent.getReportView().getPublishUUID();
					    String reportFieldName = tc.getReportFieldName(reportUUID, rfb, rftb, viewUUID);
					
      out.write("\n" );
      out.write("                  ");
      MessageTag _jspx_th_bean_005fmessage_005f25 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005farg0_005fnobody.get(MessageTag.class);
      _jspx_th_bean_005fmessage_005f25.setPageContext(_jspx_page_context);
      _jspx_th_bean_005fmessage_005f25.setParent(null);
      _jspx_th_bean_005fmessage_005f25.setKey("mi.text.dashboard.link.field.msg");
      _jspx_th_bean_005fmessage_005f25.setArg0(UtilString.makeHtmlSafe(reportFieldName));
      _jspx_th_bean_005fmessage_005f25.doStartTag();
      if (_jspx_th_bean_005fmessage_005f25.doEndTag() == 5) {
        _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005farg0_005fnobody.reuse(_jspx_th_bean_005fmessage_005f25);
        return;
      }
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005farg0_005fnobody.reuse(_jspx_th_bean_005fmessage_005f25);
      out.write('\n');
                	 }
                    else if ("FILTER".equals(sarr[0]))
                    {
				    	ReportFilterBean dashLinkFilterBean = (ReportFilterBean) parent.getFilterContext().getFilter(Integer.valueOf(sarr[1]));
	            
	            		String filterDesc = "";	
			            if (dashLinkFilterBean != null)
			            {
			            	filterDesc = parent.getFilterContext().getFilterDescription(dashLinkFilterBean, sb);
			            }
                    		
      out.write("\n" );
      out.write("                  ");
      MessageTag _jspx_th_bean_005fmessage_005f26 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005farg0_005fnobody.get(MessageTag.class);
      _jspx_th_bean_005fmessage_005f26.setPageContext(_jspx_page_context);
      _jspx_th_bean_005fmessage_005f26.setParent(null);
      _jspx_th_bean_005fmessage_005f26.setKey("mi.text.dashboard.link.filter.msg");
      _jspx_th_bean_005fmessage_005f26.setArg0(UtilString.makeHtmlSafe(filterDesc));
      _jspx_th_bean_005fmessage_005f26.doStartTag();
      if (_jspx_th_bean_005fmessage_005f26.doEndTag() == 5) {
        _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005farg0_005fnobody.reuse(_jspx_th_bean_005fmessage_005f26);
        return;
      }
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005farg0_005fnobody.reuse(_jspx_th_bean_005fmessage_005f26);
      out.write('\n');
                	 }
		            else if ("SLIDER".equals(sarr[0]))
        		    {
        		        // label
        		        
      out.write("\n" );
      out.write("\t\t\t\t  ");
      if (_jspx_meth_bean_005fmessage_005f27((PageContext)_jspx_page_context))
        return;
      out.write('\n');

       			    	}
                         
                         else if ("BRUSHING".equals(sarr[0]))
                         {
                             // label
                             String fieldId = sarr[1];
                             BrushingFilterArgument bfa = brushingMap.get(fieldId);
							 ReportFieldBean bRfb = bfa.getField();
							 ReportFieldTemplateBean bRftb = (ReportFieldTemplateBean) parent.getTemplateForField(bRfb.getFieldId());
							 String bFieldName = tc.getReportFieldName(parent.getReportHeader().getPublishUUID(), bRfb, bRftb, parent.getReportView().getPublishUUID());
					
      out.write("\n" );
      out.write("\t\t\t\t  ");
      MessageTag _jspx_th_bean_005fmessage_005f28 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005farg0_005fnobody.get(MessageTag.class);
      _jspx_th_bean_005fmessage_005f28.setPageContext(_jspx_page_context);
      _jspx_th_bean_005fmessage_005f28.setParent(null);
      _jspx_th_bean_005fmessage_005f28.setKey("mi.text.dashboard.link.brush.msg");
      _jspx_th_bean_005fmessage_005f28.setArg0(UtilString.makeHtmlSafe(bFieldName));
      _jspx_th_bean_005fmessage_005f28.doStartTag();
      if (_jspx_th_bean_005fmessage_005f28.doEndTag() == 5) {
        _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005farg0_005fnobody.reuse(_jspx_th_bean_005fmessage_005f28);
        return;
      }
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005farg0_005fnobody.reuse(_jspx_th_bean_005fmessage_005f28);
      out.write('\n');
                	     }
                
		
      out.write("\n" );
      out.write("                </td>\n" );
      out.write("                <td class=\"i4bodytextgrey\" width=\"*\" valign=\"top\">\n" );
      out.write("\t\t");

				// Options are "label=VALUE|" pairs, always starting with the no-link choice. For a
				// drill field whose child is a DRILLDOWN report this gives "<no
				// link>=NONE|<drilldown>=DRILLDOWN|<filters>=DRILLFILTER|", with the labels taken
				// from resources.
				String options = "";
				String value = (String) form.getDashChildDrillMap().get(key);
	        
				// None
				options += UtilString.getResourceString("mi.text.no.link") + "=NONE|";
    	    
      out.write('\n');

        	if ("DRILL".equals(sarr[0]))
	        {
                // drill down to field
        		if ("DRILLDOWN".equals(child.getReportHeader().getDrillCode()))
        		{
        			options += UtilString.getResourceString("mi.text.drilldown.field") + "=DRILLDOWN|";
        		}

        		options += UtilString.getResourceString("mi.text.filters") + "=DRILLFILTER|";
	
      out.write("\n                 " );
      out.write('\n');
      out.write('\n');

	        }
        	else if ("FILTER".equals(sarr[0])) 
        	{
	        	options += UtilString.getResourceString("mi.text.filter") + "=FILTER|";
	
      out.write("\n                  " );
      out.write('\n');

	        }
	        else if ("SLIDER".equals(sarr[0])) 
	        {
	        	options += UtilString.getResourceString("mi.text.filter") + "=SLIDERFILTER|";
	
      out.write('\n');
      out.write('\n');

	        }
	        else if ("BRUSHING".equals(sarr[0])) 
	        {
	        	options += UtilString.getResourceString("mi.text.filter") + "=BRUSHINGFILTER|";
	
      out.write('\n');
      out.write('\n');

	        }
    	
      out.write('\n');
      out.write("            \n" );
      out.write("\t\t\t\t");
      // The radio group uses the LINKTO key as its id and NONE as its default. A click refreshes
      // the analytic setup panel, which re-renders this page with the new choice.
      JspRuntimeLibrary.include(request, response, "/includes/RadioButtons.jsp" + "?" + JspRuntimeLibrary.URLEncode("property", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode(String.valueOf(property), request.getCharacterEncoding())+ "&" + JspRuntimeLibrary.URLEncode("value", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode(String.valueOf(value), request.getCharacterEncoding())+ "&" + JspRuntimeLibrary.URLEncode("options", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode(String.valueOf(options), request.getCharacterEncoding())+ "&" + JspRuntimeLibrary.URLEncode("lineBreak", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode("true", request.getCharacterEncoding())+ "&" + JspRuntimeLibrary.URLEncode("onclick", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode("updateDashboardEditPanel('refreshAnalyticSetup');", request.getCharacterEncoding())+ "&" + JspRuntimeLibrary.URLEncode("id", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode(String.valueOf(key), request.getCharacterEncoding())+ "&" + JspRuntimeLibrary.URLEncode("defaultValue", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode("NONE", request.getCharacterEncoding()), out, false);
      out.write("\n" );
      out.write("\n" );
      out.write("                </td>\n" );
      out.write("              </tr>\n" );

        		// if Drilldown to field then get the list
        	if ("DRILLDOWN".equals(str))
					{
					// The child field choice is stored under "<type>|<id>|DRILLDOWN|CHILDFIELD".
					key = sarr[0] + "|" + sarr[1] + "|DRILLDOWN|CHILDFIELD";
					property = "dashChildDrillMap(" + key + ")";
		        	rftb = (ReportFieldTemplateBean) parent.getReportFieldTemplates().get(rfb.getFieldTemplateId());
				    String reportUUID = parent.getReportHeader().getPublishUUID();
				    String viewUUID = parent.getReportView().getPublishUUID();
				    String reportFieldName = tc.getReportFieldName(reportUUID, rfb, rftb, viewUUID);
		  	  		String val = (String) form.getDashChildDrillMap().get(key);
		  	  		String selectedDesc = null;
				  	
		  	  		for (ReportFieldBean fld : childDrillList)
		  	  		{
		  	  			if (fld.getFieldId().toString().equals(val))
		  	  			{
		  	  				selectedDesc = fld.getColumnHeading();
		  	  			}
		  	  		}
		  	  		
		  	  		// When the stored value matches no child field, the visible label falls back
		  	  		// to a localized "- - select - -" text.
		  	  		if (selectedDesc == null) {
		  	            selectedDesc =" - - " + UtilString.getResourceString(request, "mi.text.select") + " - - ";
		  	        }
				
      out.write("\n" );
      out.write("              <tr>\n" );
      out.write("                <td class=\"i4bodytextgrey\">");
      out.print(UtilString.makeHtmlSafe(reportFieldName));
      out.write(":</td>\n" );
      out.write("                <td class=\"i4bodytextgrey\">\n" );
      out.write("                <div class=\"styledSelect customSelect\">\n" );
      out.write("                  <span>");
      out.print(UtilString.escapeText(selectedDesc, "xml"));
      out.write("</span>\n" );
      out.write("                  ");
      SelectTag _jspx_th_html_005fselect_005f0 = (SelectTag) _005fjspx_005ftagPool_005fhtml_005fselect_0026_005fstyleClass_005fproperty_005fonchange_005fname.get(SelectTag.class);
      _jspx_th_html_005fselect_005f0.setPageContext(_jspx_page_context);
      _jspx_th_html_005fselect_005f0.setParent(null);
      _jspx_th_html_005fselect_005f0.setName("MIForm");
      _jspx_th_html_005fselect_005f0.setProperty(property);
      _jspx_th_html_005fselect_005f0.setStyleClass("i4med2box");
      _jspx_th_html_005fselect_005f0.setOnchange("updateCustomSelect(this);");
      int _jspx_eval_html_005fselect_005f0 = _jspx_th_html_005fselect_005f0.doStartTag();
      // 0 = SKIP_BODY, 1 = EVAL_BODY_INCLUDE, 2 = EVAL_BODY_AGAIN
      if (_jspx_eval_html_005fselect_005f0 != 0) {
        if (_jspx_eval_html_005fselect_005f0 != 1) {
          out = _jspx_page_context.pushBody();
          _jspx_th_html_005fselect_005f0.setBodyContent((BodyContent) out);
          _jspx_th_html_005fselect_005f0.doInitBody();
        }
        int evalDoAfterBody;
        do {
          out.write("\n                    <option value=\"\"> - - ");
          if (_jspx_meth_bean_005fmessage_005f29(_jspx_th_html_005fselect_005f0, _jspx_page_context))
            return;
          out.write(" - - </option>\n");
          // The FIELDS attribute must be set before the options tag below runs, because that tag
          // draws its entries from it.
          pageContext.setAttribute("FIELDS", childDrillList);
          out.write("\n                    ");
          if (_jspx_meth_html_005foptions_005f0(_jspx_th_html_005fselect_005f0, _jspx_page_context))
            return;
          out.write("\n                  ");
          evalDoAfterBody = _jspx_th_html_005fselect_005f0.doAfterBody();
        } while (evalDoAfterBody == 2);
        if (_jspx_eval_html_005fselect_005f0 != 1) {
          out = _jspx_page_context.popBody();
        }
      }
      if (_jspx_th_html_005fselect_005f0.doEndTag() == 5) {
        _005fjspx_005ftagPool_005fhtml_005fselect_0026_005fstyleClass_005fproperty_005fonchange_005fname.reuse(_jspx_th_html_005fselect_005f0);
        return;
      }
      _005fjspx_005ftagPool_005fhtml_005fselect_0026_005fstyleClass_005fproperty_005fonchange_005fname.reuse(_jspx_th_html_005fselect_005f0);
      out.write("\n" );
      out.write("                  <div class=\"customSelectIcon\"></div>\n" );
      out.write("                  </div>\n" );
      out.write("                </td>\n" );
      out.write("              </tr>\n" );

					} // End Drilldown to Field
					
					if ("DRILLFILTER".equals(str))
					{
		        	    // determine the fields at the original that have a filter
		        	    // generate a drop-down for each with selections for the child
		        	    flist = new ArrayList<String[]>();
				        String reportUUID = parent.getReportHeader().getPublishUUID();
					    String viewUUID = parent.getReportView().getPublishUUID();
					    // make array for selects
						if (rftb.getChildFieldTemplateId() != null && !Const.ZERO.equals(rftb.getChildFieldTemplateId()))
						{
							String columnName = tc.getReportFieldName(reportUUID, rfb, rftb, viewUUID);			
							// use hierarchyLevel to determine which choice list to use
							flist.add(new String[] {columnName, rfb.getFieldTemplateId().toString(), rftb.getHierarchyLevel().toString()});
						}
						// Builds one entry per drill level that still has a child level, then
						// stops at the first level without one and emits the selects. For a chain
						// A, then B, then C, the list ends as A and B, giving two selects, and C
						// gets none. Each entry holds the display name, the template id and the
						// hierarchy level.
						while (true)
						{
							rftb = (ReportFieldTemplateBean) parent.getReportFieldTemplates().get(rftb.getChildFieldTemplateId());
							String fieldName = tc.getViewFieldName(viewUUID, rftb.getFieldTemplateId(), rftb.getShortDescription());
							
					    	if (rftb == null || rftb.getChildFieldTemplateId() == null || Const.ZERO.equals(rftb.getChildFieldTemplateId()))
					    	{
								// loop through options and build combos
								for (String[] farr : flist)
								{
									// One map entry per level, keyed by hierarchy level, for
									// example "DRILL|12|DRILLFILTER|2|CHILDFILTER". Reading the
									// stored value must use the same key.
									key = sarr[0] + "|" + sarr[1] + "|DRILLFILTER|" + farr[2] + "|CHILDFILTER";
									property = "dashChildDrillMap(" + key + ")";
									rftb = (ReportFieldTemplateBean) parent.getReportFieldTemplates().get(Integer.valueOf(farr[1]));
									List<Map<String, String>> matches = getMatchingFields(rftb, null, child, "EQUAL", sb, str);
									String selectedDesc = null;
			  	  					String val = (String) form.getDashChildDrillMap().get(key);

								
      out.write("\n" );
      out.write("              <tr>\n" );
      out.write("                <td class=\"i4bodytextgrey\">");
      out.print(UtilString.makeHtmlSafe(farr[0]));
      out.write(":</td>\n" );
      out.write("                <td class=\"i4bodytextgrey\">\n" );
      out.write("                <div class=\"styledSelect customSelect\">\n" );
      out.write("                  ");
      SelectTag _jspx_th_html_005fselect_005f1 = (SelectTag) _005fjspx_005ftagPool_005fhtml_005fselect_0026_005fstyleClass_005fproperty_005fonchange_005fname.get(SelectTag.class);
      _jspx_th_html_005fselect_005f1.setPageContext(_jspx_page_context);
      _jspx_th_html_005fselect_005f1.setParent(null);
      _jspx_th_html_005fselect_005f1.setName("MIForm");
      _jspx_th_html_005fselect_005f1.setProperty(property);
      _jspx_th_html_005fselect_005f1.setStyleClass("i4med2box");
      _jspx_th_html_005fselect_005f1.setOnchange("updateCustomSelect(this);");
      int _jspx_eval_html_005fselect_005f1 = _jspx_th_html_005fselect_005f1.doStartTag();
      if (_jspx_eval_html_005fselect_005f1 != 0) {
        if (_jspx_eval_html_005fselect_005f1 != 1) {
          out = _jspx_page_context.pushBody();
          _jspx_th_html_005fselect_005f1.setBodyContent((BodyContent) out);
          _jspx_th_html_005fselect_005f1.doInitBody();
        }
        while (true) {
          out.write("\n                    <option value=\"\"> - - ");
          if (_jspx_meth_bean_005fmessage_005f30(_jspx_th_html_005fselect_005f1, _jspx_page_context))
            return;
          out.write(" - - </option>\n");
          // Entries carry "KEY", "DESC" and "DISABLED". A disabled option never becomes the shown
          // selection, even if its key is the stored value. parseBoolean treats null or any text
          // other than "true" as false. From here on, key holds option values; the map key was
          // already used to read val.
          for (Map<String, String> match : matches) {
            key = match.get("KEY");
            String desc = match.get("DESC");
            boolean disabled = Boolean.parseBoolean(match.get("DISABLED"));
            if (!disabled && key.equals(val)) {
              selectedDesc = desc;
            }
            out.write("\n                    ");
            OptionTag _jspx_th_html_005foption_005f0 = (OptionTag) _005fjspx_005ftagPool_005fhtml_005foption_0026_005fvalue_005fdisabled.get(OptionTag.class);
            _jspx_th_html_005foption_005f0.setPageContext(_jspx_page_context);
            _jspx_th_html_005foption_005f0.setParent(_jspx_th_html_005fselect_005f1);
            _jspx_th_html_005foption_005f0.setValue(key);
            _jspx_th_html_005foption_005f0.setDisabled(disabled);
            int _jspx_eval_html_005foption_005f0 = _jspx_th_html_005foption_005f0.doStartTag();
            if (_jspx_eval_html_005foption_005f0 != 0) {
              if (_jspx_eval_html_005foption_005f0 != 1) {
                out = _jspx_page_context.pushBody();
                _jspx_th_html_005foption_005f0.setBodyContent((BodyContent) out);
                _jspx_th_html_005foption_005f0.doInitBody();
              }
              int evalDoAfterBody;
              do {
                out.print(UtilString.xmlEscape(desc, false));
                evalDoAfterBody = _jspx_th_html_005foption_005f0.doAfterBody();
              } while (evalDoAfterBody == 2);
              if (_jspx_eval_html_005foption_005f0 != 1) {
                out = _jspx_page_context.popBody();
              }
            }
            if (_jspx_th_html_005foption_005f0.doEndTag() == 5) {
              _005fjspx_005ftagPool_005fhtml_005foption_0026_005fvalue_005fdisabled.reuse(_jspx_th_html_005foption_005f0);
              return;
            }
            _005fjspx_005ftagPool_005fhtml_005foption_0026_005fvalue_005fdisabled.reuse(_jspx_th_html_005foption_005f0);
            out.write('\n');
          }
          out.write("\n                  ");
          // Loops while the select tag asks for its body again. Before leaving, the pushed body is
          // popped so that out is restored.
          int evalDoAfterBody = _jspx_th_html_005fselect_005f1.doAfterBody();
          if (evalDoAfterBody != 2) {
            if (_jspx_eval_html_005fselect_005f1 != 1) {
              out = _jspx_page_context.popBody();
            }
            break;
          }
        }
      }
      if (_jspx_th_html_005fselect_005f1.doEndTag() == 5) {
        _005fjspx_005ftagPool_005fhtml_005fselect_0026_005fstyleClass_005fproperty_005fonchange_005fname.reuse(_jspx_th_html_005fselect_005f1);
        return;
      }
      _005fjspx_005ftagPool_005fhtml_005fselect_0026_005fstyleClass_005fproperty_005fonchange_005fname.reuse(_jspx_th_html_005fselect_005f1);
      out.write('\n');

									if (selectedDesc == null) {
										selectedDesc = " - - " + UtilString.getResourceString(request, "mi.text.select") + " - - ";
									}
							  	
      out.write("\n" );
      out.write("                  <span>");
      out.print(UtilString.escapeText(selectedDesc, "xml"));
      out.write("</span>\n" );
      out.write("                  <div class=\"customSelectIcon\"></div>\n" );
      out.write("                 </div>\n" );
      out.write("                </td>\n" );
      out.write("              </tr>\n" );

								}
								break;
							}
				    		flist.add(new String[] { fieldName, rftb.getFieldTemplateId().toString(), rftb.getHierarchyLevel().toString() });
						}
	    		}

					if ("FILTER".equals(str))
					{

	    		  		key = sarr[0] + "|" + sarr[1] + "|CHILDFILTER";
						property = "dashChildDrillMap(" + key + ")";

  		     			filb = (ReportFilterBean) parent.getPromptFilter(Integer.valueOf(sarr[1]));

	           	        rftb = parent.getTemplateForFilter(filb.getFilterId());
	           	        
		           	    // check if it's birt
				    	if (rwb.isBirt())
						{
							rftb = parent.getBirtTemplateForFilter(filb.getFilterId());
						}
						
						List<Map<String, String>> matches = getMatchingFields(rftb, filb.getGroupDescription(), child, filb.getColumnOperator(), sb, str);
						
						String columnName = null;
						
						//Find the correct filterName to show on the popup, add check to test if view is set 
						if (parent.getReportView() != null) {
						    columnName = tc.getViewFieldName(parent.getReportView().getPublishUUID(), rftb.getFieldTemplateId(), rftb.getShortDescription());
                        } else {
                            columnName = filb.getFilterAltDescription();
                        }
						
						String selectedDesc = null;
		  	  			String val = (String) form.getDashChildDrillMap().get(key);
		  	  			
		  	  		
      out.write("\n" );
      out.write("              <tr>\n" );
      out.write("                <td class=\"i4bodytextgrey\">");
      out.print(UtilString.makeHtmlSafe(columnName));
      out.write(":</td>\n" );
      out.write("                <td class=\"i4bodytextgrey\">\n" );
      out.write("                <div class=\"styledSelect customSelect\">\n" );
      out.write("                  ");
      SelectTag _jspx_th_html_005fselect_005f2 = (SelectTag) _005fjspx_005ftagPool_005fhtml_005fselect_0026_005fstyleClass_005fproperty_005fonchange_005fname.get(SelectTag.class);
      _jspx_th_html_005fselect_005f2.setPageContext(_jspx_page_context);
      _jspx_th_html_005fselect_005f2.setParent(null);
      _jspx_th_html_005fselect_005f2.setName("MIForm");
      _jspx_th_html_005fselect_005f2.setProperty(property);
      _jspx_th_html_005fselect_005f2.setStyleClass("i4med2box");
      _jspx_th_html_005fselect_005f2.setOnchange("updateCustomSelect(this);");
      int _jspx_eval_html_005fselect_005f2 = _jspx_th_html_005fselect_005f2.doStartTag();
      if (_jspx_eval_html_005fselect_005f2 != 0) {
        if (_jspx_eval_html_005fselect_005f2 != 1) {
          out = _jspx_page_context.pushBody();
          _jspx_th_html_005fselect_005f2.setBodyContent((BodyContent) out);
          _jspx_th_html_005fselect_005f2.doInitBody();
        }
        while (true) {
          out.write("\n                    <option value=\"\"> - - ");
          if (_jspx_meth_bean_005fmessage_005f31(_jspx_th_html_005fselect_005f2, _jspx_page_context))
            return;
          out.write(" - - </option>\n");
          for (Map<String, String> match : matches) {
            key = match.get("KEY");
            String desc = match.get("DESC");
            boolean disabled = Boolean.parseBoolean(match.get("DISABLED"));
            if (!disabled && key.equals(val)) {
              selectedDesc = desc;
            }
            out.write("\n                    ");
            OptionTag _jspx_th_html_005foption_005f1 = (OptionTag) _005fjspx_005ftagPool_005fhtml_005foption_0026_005fvalue_005fdisabled.get(OptionTag.class);
            _jspx_th_html_005foption_005f1.setPageContext(_jspx_page_context);
            _jspx_th_html_005foption_005f1.setParent(_jspx_th_html_005fselect_005f2);
            _jspx_th_html_005foption_005f1.setValue(key);
            _jspx_th_html_005foption_005f1.setDisabled(disabled);
            int _jspx_eval_html_005foption_005f1 = _jspx_th_html_005foption_005f1.doStartTag();
            if (_jspx_eval_html_005foption_005f1 != 0) {
              if (_jspx_eval_html_005foption_005f1 != 1) {
                out = _jspx_page_context.pushBody();
                _jspx_th_html_005foption_005f1.setBodyContent((BodyContent) out);
                _jspx_th_html_005foption_005f1.doInitBody();
              }
              int evalDoAfterBody;
              do {
                out.print(UtilString.xmlEscape(desc, false));
                evalDoAfterBody = _jspx_th_html_005foption_005f1.doAfterBody();
              } while (evalDoAfterBody == 2);
              if (_jspx_eval_html_005foption_005f1 != 1) {
                out = _jspx_page_context.popBody();
              }
            }
            if (_jspx_th_html_005foption_005f1.doEndTag() == 5) {
              _005fjspx_005ftagPool_005fhtml_005foption_0026_005fvalue_005fdisabled.reuse(_jspx_th_html_005foption_005f1);
              return;
            }
            _005fjspx_005ftagPool_005fhtml_005foption_0026_005fvalue_005fdisabled.reuse(_jspx_th_html_005foption_005f1);
            out.write('\n');
          }
          // This fallback runs inside the body loop, after all options have been checked.
          if (selectedDesc == null) {
            selectedDesc = " - - " + UtilString.getResourceString(request, "mi.text.select") + " - - ";
          }
          out.write("\n                  ");
          int evalDoAfterBody = _jspx_th_html_005fselect_005f2.doAfterBody();
          if (evalDoAfterBody != 2) {
            if (_jspx_eval_html_005fselect_005f2 != 1) {
              out = _jspx_page_context.popBody();
            }
            break;
          }
        }
      }
      if (_jspx_th_html_005fselect_005f2.doEndTag() == 5) {
        _005fjspx_005ftagPool_005fhtml_005fselect_0026_005fstyleClass_005fproperty_005fonchange_005fname.reuse(_jspx_th_html_005fselect_005f2);
        return;
      }
      _005fjspx_005ftagPool_005fhtml_005fselect_0026_005fstyleClass_005fproperty_005fonchange_005fname.reuse(_jspx_th_html_005fselect_005f2);
      out.write("\n" );
      out.write("                  <span>");
      out.print(UtilString.escapeText(selectedDesc, "xml"));
      out.write("</span>\n" );
      out.write("                  <div class=\"customSelectIcon\"></div>\n" );
      out.write("                 </div>\n" );
      out.write("                </td>\n" );
      out.write("              </tr>\n" );
					}
				
				  	else if ("SLIDERFILTER".equals(str)) 
					  	{
	
						  	// The key here has no separator before CHILDFILTER. For the slider
						  	// link it is "SLIDER|sliderCHILDFILTER", and any reader of this entry
						  	// must use the same spelling.
						  	key = sarr[0] + "|" + sarr[1] + "CHILDFILTER";
							property = "dashChildDrillMap(" + key + ")";
							
							// find the field on the chart's x-axis; its template is compared against the child's filters
							ReportFieldTemplateBean sliderTemplate = null;
							String aggregation = null;
							// The first parent field placed on the X location of the parent's
							// default chart supplies the template and aggregation. If none is
							// found, both stay null when passed on. Which field is first depends
							// on the iteration order of getFields().
							for (ReportFieldBean rflb : (java.util.Collection<ReportFieldBean>) parent.getFields().values())
							{
								ChartFieldBean cfb = parent.getChartFieldByLocationFieldId(parent.getDefaultChartId(), "X", rflb.getFieldId());
								if (cfb != null && "X".equals(cfb.getLocation()))
								{
									sliderTemplate = parent.getTemplateForField(rflb.getFieldId());
									aggregation = rflb.getGroupFunctionCode();
									break;
								}
							}
							
							// The slider is matched with the BETWEEN operator, while drill filters
							// use EQUAL and prompt filters use the filter's own operator.
							List<Map<String, String>> matches = getMatchingFields(sliderTemplate, aggregation, child, "BETWEEN", sb, str);
    	    				
							String selectedDesc = null;
	        				String val = (String) form.getDashChildDrillMap().get(key);
	  	  		
					
      out.write("\n" );
      out.write("\t\t\t\t<tr>\n" );
      out.write("\t                <td class=\"i4bodytextgrey\">");
      if (_jspx_meth_bean_005fmessage_005f32((PageContext)_jspx_page_context))
        return;
      out.write(' ');
      out.write('(');
      out.print(UtilString.makeHtmlSafe(sliderFieldName));
      out.write("):</td>\n" );
      out.write("\t                <td class=\"i4bodytextgrey\">\n" );
      out.write("\t                <div class=\"styledSelect customSelect\">\n" );
      out.write("\t                  ");
      SelectTag _jspx_th_html_005fselect_005f3 = (SelectTag) _005fjspx_005ftagPool_005fhtml_005fselect_0026_005fstyleClass_005fproperty_005fonchange_005fname.get(SelectTag.class);
      _jspx_th_html_005fselect_005f3.setPageContext(_jspx_page_context);
      _jspx_th_html_005fselect_005f3.setParent(null);
      _jspx_th_html_005fselect_005f3.setName("MIForm");
      _jspx_th_html_005fselect_005f3.setProperty(property);
      _jspx_th_html_005fselect_005f3.setStyleClass("i4med2box");
      _jspx_th_html_005fselect_005f3.setOnchange("updateCustomSelect(this);");
      int _jspx_eval_html_005fselect_005f3 = _jspx_th_html_005fselect_005f3.doStartTag();
      if (_jspx_eval_html_005fselect_005f3 != 0) {
        if (_jspx_eval_html_005fselect_005f3 != 1) {
          out = _jspx_page_context.pushBody();
          _jspx_th_html_005fselect_005f3.setBodyContent((BodyContent) out);
          _jspx_th_html_005fselect_005f3.doInitBody();
        }
        while (true) {
          out.write("\n\t                    <option value=\"\"> - - ");
          if (_jspx_meth_bean_005fmessage_005f33(_jspx_th_html_005fselect_005f3, _jspx_page_context))
            return;
          out.write(" - - </option>\n");
          for (Map<String, String> match : matches) {
            key = match.get("KEY");
            String desc = match.get("DESC");
            boolean disabled = Boolean.parseBoolean(match.get("DISABLED"));
            if (!disabled && key.equals(val)) {
              selectedDesc = desc;
            }
            out.write("\n                        ");
            OptionTag _jspx_th_html_005foption_005f2 = (OptionTag) _005fjspx_005ftagPool_005fhtml_005foption_0026_005fvalue_005fdisabled.get(OptionTag.class);
            _jspx_th_html_005foption_005f2.setPageContext(_jspx_page_context);
            _jspx_th_html_005foption_005f2.setParent(_jspx_th_html_005fselect_005f3);
            _jspx_th_html_005foption_005f2.setValue(key);
            _jspx_th_html_005foption_005f2.setDisabled(disabled);
            int _jspx_eval_html_005foption_005f2 = _jspx_th_html_005foption_005f2.doStartTag();
            if (_jspx_eval_html_005foption_005f2 != 0) {
              if (_jspx_eval_html_005foption_005f2 != 1) {
                out = _jspx_page_context.pushBody();
                _jspx_th_html_005foption_005f2.setBodyContent((BodyContent) out);
                _jspx_th_html_005foption_005f2.doInitBody();
              }
              int evalDoAfterBody;
              do {
                out.print(UtilString.xmlEscape(desc, false));
                evalDoAfterBody = _jspx_th_html_005foption_005f2.doAfterBody();
              } while (evalDoAfterBody == 2);
              if (_jspx_eval_html_005foption_005f2 != 1) {
                out = _jspx_page_context.popBody();
              }
            }
            if (_jspx_th_html_005foption_005f2.doEndTag() == 5) {
              _005fjspx_005ftagPool_005fhtml_005foption_0026_005fvalue_005fdisabled.reuse(_jspx_th_html_005foption_005f2);
              return;
            }
            _005fjspx_005ftagPool_005fhtml_005foption_0026_005fvalue_005fdisabled.reuse(_jspx_th_html_005foption_005f2);
            out.write('\n');
          }
          if (selectedDesc == null) {
            selectedDesc = " - - " + UtilString.getResourceString(request, "mi.text.select") + " - - ";
          }
          out.write("\n\t                  ");
          int evalDoAfterBody = _jspx_th_html_005fselect_005f3.doAfterBody();
          if (evalDoAfterBody != 2) {
            if (_jspx_eval_html_005fselect_005f3 != 1) {
              out = _jspx_page_context.popBody();
            }
            break;
          }
        }
      }
      if (_jspx_th_html_005fselect_005f3.doEndTag() == 5) {
        _005fjspx_005ftagPool_005fhtml_005fselect_0026_005fstyleClass_005fproperty_005fonchange_005fname.reuse(_jspx_th_html_005fselect_005f3);
        return;
      }
      _005fjspx_005ftagPool_005fhtml_005fselect_0026_005fstyleClass_005fproperty_005fonchange_005fname.reuse(_jspx_th_html_005fselect_005f3);
      out.write("\n" );
      out.write("                     <span>");
      out.print(UtilString.escapeText(selectedDesc, "xml"));
      out.write("</span>\n" );
      out.write("                     <div class=\"customSelectIcon\"></div>\n" );
      out.write("\t                  </div>\n" );
      out.write("\t                </td>\n" );
      out.write("              \t</tr>\n" );
	
					}
				
					else if ("BRUSHINGFILTER".equals(str)) 
					{

				  		// Brushing keys are "BRUSHING|<fieldId>|CHILDFILTER", and the field's own
				  		// aggregation and the brushing operator drive the matching.
				  		String fieldId = sarr[1];
				  		key = sarr[0] + "|" + sarr[1] + "|CHILDFILTER";
						property = "dashChildDrillMap(" + key + ")";
						
						// A BRUSHING link was always added together with its brushingMap entry
						// under the same field-id string, so this lookup matches an earlier put.
						BrushingFilterArgument bfa = brushingMap.get(fieldId);
						ReportFieldBean bRfb = bfa.getField();
						ReportFieldTemplateBean bRftb = (ReportFieldTemplateBean) parent.getTemplateForField(bRfb.getFieldId());
						
						List<Map<String, String>> matches = getMatchingFields(bRftb, bRfb.getGroupFunctionCode(), child, bfa.getFieldOperator(), sb, str);
    	    				
    	    			String bFieldName = tc.getReportFieldName(parent.getReportHeader().getPublishUUID(), bRfb, bRftb, parent.getReportView().getPublishUUID());
	  	  			    
						String selectedDesc = null;
	        			String val = (String) form.getDashChildDrillMap().get(key);
	
						
      out.write("\n" );
      out.write("\t\t\t\t\t<tr>\n" );
      out.write("\t\t\t\t\t\t<td class=\"i4bodytextgrey\">");
      if (_jspx_meth_bean_005fmessage_005f34((PageContext)_jspx_page_context))
        return;
      out.write(' ');
      out.write('(');
      out.print(UtilString.makeHtmlSafe(bFieldName));
      out.write("): </td>\n" );
      out.write("\t\t\t\t\t\t<td class=\"i4bodytextgrey\">\n" );
      out.write("\t                \t\t<div class=\"styledSelect customSelect\">\n" );
      out.write("\t                  \t\t\t");
      SelectTag _jspx_th_html_005fselect_005f4 = (SelectTag) _005fjspx_005ftagPool_005fhtml_005fselect_0026_005fstyleClass_005fproperty_005fonchange_005fname.get(SelectTag.class);
      _jspx_th_html_005fselect_005f4.setPageContext(_jspx_page_context);
      _jspx_th_html_005fselect_005f4.setParent(null);
      _jspx_th_html_005fselect_005f4.setName("MIForm");
      _jspx_th_html_005fselect_005f4.setProperty(property);
      _jspx_th_html_005fselect_005f4.setStyleClass("i4med2box");
      _jspx_th_html_005fselect_005f4.setOnchange("updateCustomSelect(this);");
      int _jspx_eval_html_005fselect_005f4 = _jspx_th_html_005fselect_005f4.doStartTag();
      if (_jspx_eval_html_005fselect_005f4 != 0) {
        if (_jspx_eval_html_005fselect_005f4 != 1) {
          out = _jspx_page_context.pushBody();
          _jspx_th_html_005fselect_005f4.setBodyContent((BodyContent) out);
          _jspx_th_html_005fselect_005f4.doInitBody();
        }
        while (true) {
          out.write("\n\t                    \t\t\t<option value=\"\"> - - ");
          if (_jspx_meth_bean_005fmessage_005f35(_jspx_th_html_005fselect_005f4, _jspx_page_context))
            return;
          out.write(" - - </option>\n");
          for (Map<String, String> match : matches) {
            key = match.get("KEY");
            String desc = match.get("DESC");
            boolean disabled = Boolean.parseBoolean(match.get("DISABLED"));
            if (!disabled && key.equals(val)) {
              selectedDesc = desc;
            }
            out.write("\n                        \t\t\t\t");
            OptionTag _jspx_th_html_005foption_005f3 = (OptionTag) _005fjspx_005ftagPool_005fhtml_005foption_0026_005fvalue_005fdisabled.get(OptionTag.class);
            _jspx_th_html_005foption_005f3.setPageContext(_jspx_page_context);
            _jspx_th_html_005foption_005f3.setParent(_jspx_th_html_005fselect_005f4);
            _jspx_th_html_005foption_005f3.setValue(key);
            _jspx_th_html_005foption_005f3.setDisabled(disabled);
            int _jspx_eval_html_005foption_005f3 = _jspx_th_html_005foption_005f3.doStartTag();
            if (_jspx_eval_html_005foption_005f3 != 0) {
              if (_jspx_eval_html_005foption_005f3 != 1) {
                out = _jspx_page_context.pushBody();
                _jspx_th_html_005foption_005f3.setBodyContent((BodyContent) out);
                _jspx_th_html_005foption_005f3.doInitBody();
              }
              int evalDoAfterBody;
              do {
                out.print(UtilString.xmlEscape(desc, false));
                evalDoAfterBody = _jspx_th_html_005foption_005f3.doAfterBody();
              } while (evalDoAfterBody == 2);
              if (_jspx_eval_html_005foption_005f3 != 1) {
                out = _jspx_page_context.popBody();
              }
            }
            if (_jspx_th_html_005foption_005f3.doEndTag() == 5) {
              _005fjspx_005ftagPool_005fhtml_005foption_0026_005fvalue_005fdisabled.reuse(_jspx_th_html_005foption_005f3);
              return;
            }
            _005fjspx_005ftagPool_005fhtml_005foption_0026_005fvalue_005fdisabled.reuse(_jspx_th_html_005foption_005f3);
            out.write('\n');
          }
          if (selectedDesc == null) {
            selectedDesc = " - - " + UtilString.getResourceString(request, "mi.text.select") + " - - ";
          }
          out.write("\n\t                  \t\t\t");
          int evalDoAfterBody = _jspx_th_html_005fselect_005f4.doAfterBody();
          if (evalDoAfterBody != 2) {
            if (_jspx_eval_html_005fselect_005f4 != 1) {
              out = _jspx_page_context.popBody();
            }
            break;
          }
        }
      }
      if (_jspx_th_html_005fselect_005f4.doEndTag() == 5) {
        _005fjspx_005ftagPool_005fhtml_005fselect_0026_005fstyleClass_005fproperty_005fonchange_005fname.reuse(_jspx_th_html_005fselect_005f4);
        return;
      }
      _005fjspx_005ftagPool_005fhtml_005fselect_0026_005fstyleClass_005fproperty_005fonchange_005fname.reuse(_jspx_th_html_005fselect_005f4);
      out.write("\n" );
      out.write("                              <span>");
      out.print(UtilString.escapeText(selectedDesc, "xml"));
      out.write("</span>\n" );
      out.write("                              <div class=\"customSelectIcon\"></div>\n" );
      out.write("\t                  \t\t</div>\n" );
      out.write("\t                \t</td>\n" );
      out.write("\t\t\t\t\t</tr>\n" );
      out.write("\t\t\t");
					}
					

      out.write("\n" );
      out.write("            </table>\n" );
      out.write("            <br />\n" );
		
		}
		
      out.write("\n" );
      out.write("         ");

         // Included after the linked data targets for this child were set on the form earlier in
         // this branch.
         String filePath = "LinkedDataTargets.jsp";
         JspRuntimeLibrary.include(request, response, filePath, out, false);
      
      out.write('\n');

		// The "nothing to link" message appears only when there are neither links nor linked data
		// targets.
		if (links.size() == 0 && !linkedTargets)
		{
		
      out.write("\n" );
      out.write("            <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"100%\">\n" );
      out.write("              <tr>\n" );
      out.write("                <td class=\"i4bodytextgrey\">");
      if (_jspx_meth_bean_005fmessage_005f36((PageContext)_jspx_page_context))
        return;
      out.write("</td>\n" );
      out.write("              </tr>\n" );
      out.write("            </table>\n" );
      out.write("            <br />\n" );

		}
		
		// The circular-link warning is added below whatever sections were drawn.
		if (circular)
		{
		
      out.write("\n" );
      out.write("\t\t\t<table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"100%\">\n" );
      out.write("              <tr>\n" );
      out.write("                <td class=\"i4bodytextgrey\" style=\"font-weight:bold;\">");
      if (_jspx_meth_bean_005fmessage_005f37((PageContext)_jspx_page_context))
        return;
      out.write("</td>\n" );
      out.write("              </tr>\n" );
      out.write("            </table>\n" );
      out.write("            <br /> \n" );

		}
		
      out.write("\n" );
      out.write("\n" );
      out.write("\t</div>\n" );
      out.write("    ");
 
    }
    
    
      out.write("\n" );
      out.write("\t\t<table align=\"right\">\n" );
      out.write("\t\t\t<tr>\n" );
      out.write("          <td class=\"i4bodytextgrey\" align=\"right\">\n" );
      out.write("          ");
 
          	if (child != null)
          	{
            	
      out.write("\n" );
      out.write("          <table class=\"buttonRow\">\n" );
      out.write("          \t<tr>\n" );

				// Save and clear buttons appear only when there is a link or a linked data target;
				// the last button is always shown.
				if (links.size() > 0 || form.getLinkedDataTargets().size() > 0)
				{ 
				
      out.write("\n" );
      out.write("\t\t\t<td>\n" );
      out.write("\t\t\t\t");
      if (_jspx_meth_app_005fbutton_005f2((PageContext)_jspx_page_context))
        return;
      out.write("\n" );
      out.write("\t\t\t</td>\n" );
      out.write("\n" );
      out.write("\t\t\t<td>\n" );
      out.write("\t\t\t\t");
      if (_jspx_meth_app_005fbutton_005f3((PageContext)_jspx_page_context))
        return;
      out.write("\n" );
      out.write("\t\t\t</td>\n" );

				} 
				
      out.write("\n" );
      out.write("\t\t\t<td>\n" );
      out.write("\t\t\t\t");
      if (_jspx_meth_app_005fbutton_005f4((PageContext)_jspx_page_context))
        return;
      out.write("\n" );
      out.write("\t\t\t</td>\n" );
      out.write("      ");
      out.write("\n" );
      out.write("\n" );
      out.write("\t\t\t</tr>\n" );
      out.write("\t\t\t</table>\n" );
      out.write("\t\t\t");
 
          	}
          
      out.write("\n" );
      out.write("          </td>\n" );
      out.write("          </tr>\t\t\n" );
      out.write("\t\t</table>\n" );
      out.write("</div>\n" );
      out.write("</div>\n" );
      out.write("\n" );
 
}

      out.write("\n" );
      out.write("\n" );
      out.write("</div>\n" );
      out.write("</div>\n" );
      out.write("</div>\n" );
      out.write('\n');
      out.write('\n');
      out.write("\n" );
      out.write("\n" );
      out.write("<!-- end analytic tab -->\n" );
    } catch (Throwable t) {
      // SkipPageException ends the page quietly. For anything else, out is reset to the page
      // writer, since a body push may have replaced it. Buffered output is then discarded before
      // the page context's error handling runs.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Always returns the page context to the factory, even after an error.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
}
