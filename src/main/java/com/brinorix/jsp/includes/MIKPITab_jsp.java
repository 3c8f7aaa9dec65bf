/*
 * Renders a dashboard's KPI tab as an HTML fragment built from the session's SessionBean and
 * MIForm and from the "cols" and "spacer" request parameters. Up to three rows are drawn: rows 1
 * and 3 are columns of report portlets, each included from MIDashReport.jsp, and row 2 is a KPI
 * table with alert, sparkline, actual, target, variance, bullet plot and last-run cells. A draft
 * dashboard, viewed by a user with create or update rights, also gets drop zones for dragging
 * reports in. Tag pools built in _jspInit serve the message and button helpers, and _jspService
 * stops at once when any helper reports SKIP_PAGE.
 */
package com.brinorix.jsp.includes;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportFieldBean;
import com.brinorix.mi.data.ReportFieldTemplateBean;
import com.brinorix.mi.data.ReportFormatBean;
import com.brinorix.mi.data.ReportGroupEntityBean;
import com.brinorix.mi.data.ReportInstanceBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.process.MIReportProcess;
import com.brinorix.mi.util.DataFormatter;
import com.brinorix.mi.util.FormatTables;
import com.brinorix.mi.util.TranslationCache;
import com.brinorix.mi.web.form.DashboardTabForm;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.util.DSTCache;
import com.brinorix.util.OrgCache;
import com.brinorix.util.SessionUtil;
import com.brinorix.util.UtilString;
import com.brinorix.util.i4DateTime;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

/**
 * Each request goes through _jspService. The private helpers either format KPI values or emit one
 * pooled tag apiece, and the two pool fields are the only per-instance state.
 */
public final class MIKPITab_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {


    private static final String cvsId = "$Id: ";
    private static java.util.List jspDependants;

    /**
     * Pool of Struts MessageTag handlers shared by all fifteen bean_message helpers; it is created
     * in _jspInit and released in _jspDestroy.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_message_key_nobody;
    /**
     * Pool holding the ButtonTag handler used by _jspx_meth_i4_button_0, with the same lifecycle
     * as the message pool.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_i4_button_styleId_onclick_key_nobody;

    /**
     * Formats a raw KPI parameter string by the type of the report field it belongs to. The field
     * is looked up by id and then its template, and the method returns null if either is missing.
     * For a numeric template, "12.50" becomes a BigDecimal before DataFormatter sees it. For "n/a"
     * the BigDecimal constructor throws, the outer catch swallows it, and the unparsed string
     * "n/a" is formatted instead.
     */
    private String displayValue(ReportWrapperBean rwb, String objValue, Integer fieldId, Integer primaryOrg) throws Exception
    {
    	ReportFieldBean rfb = rwb.getFields().get(fieldId);
    	if (rfb == null) return null;
    			
    	ReportFieldTemplateBean rftb = rwb.getReportFieldTemplates().get(rfb.getFieldTemplateId());
    	if (rftb == null) return null;
    	//  Try to convert the string into the appropriate data type.
    	Object obj = null;
    	// A null value skips conversion entirely, so DataFormatter is called with null.
    	if (objValue != null) {
        	try {
            	if (MIReportProcess.isNumeric(rftb.getDataTypeCode())) {
            		obj = new java.math.BigDecimal(objValue);
            	} else if (MIReportProcess.isText(rftb.getDataTypeCode())) {
            		obj = objValue;
    			} else if (MIReportProcess.isDate(rftb.getDataTypeCode())) {
    				//  Try to parse it to a timestamp, then time, then date, in that order.
    				try {
    					obj = UtilString.timestampValueOf(objValue);
    				} catch (Exception e) {
    					try {
    						obj = UtilString.timeValueOf(objValue);
    					} catch (Exception e2) {
    						try {
    							obj = UtilString.dateValueOf(objValue);
    						} catch (Exception e3) {
    						}
    					}
    				}
    			}
        	} catch (Exception e) {
        	}
    	}
    	// The formatter gets the converted object when one was produced and the original string
    	// otherwise, with HTML output turned off; the callers escape the result where they print
    	// it.
    	boolean isHtml = false;
        return DataFormatter.formatValue(obj != null ? obj : objValue, rwb, 1, rftb, rfb, isHtml, null);
    }
    
	/**
	 * Keeps only characters matched by the bracket class: digits, '-', '.', and, because they are
	 * literal inside brackets, '(', ')' and '|'. For example, "$1,234.5" gives "1234.5". If
	 * nothing survives, as with "abc", the original string is returned unchanged, and null returns
	 * null.
	 */
	private String formatScalar(String initString){

		if (initString == null) return null;

		String newString = initString.replaceAll("[^(\\d|-|\\.)]","");

		if (newString.length() > 0) {
			return newString;
		}
		return initString;
	}

  /**
   * Returns jspDependants as the JspSourceDependent interface requires.
   */
  public java.lang.Object getDependants() {
    return jspDependants;
  }

  /**
   * Both pools are built from the servlet config here, so this has to run before any helper below
   * asks a pool for a tag.
   */
  public void _jspInit() {
    _jspx_tagPool_bean_message_key_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_i4_button_styleId_onclick_key_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases every pooled handler when the servlet is taken out of service.
   */
  public void _jspDestroy() {
    _jspx_tagPool_bean_message_key_nobody.release();
    _jspx_tagPool_i4_button_styleId_onclick_key_nobody.release();
  }

  /**
   * Writes the whole tab in document order: the optional add-to-dashboard box, row 1, row 2 and
   * then row 3. Any Throwable except SkipPageException discards the unflushed buffer and goes to
   * handlePageException, and the finally block always returns the page context to the factory.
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
      // The arguments ask for a session, an 8192-byte buffer and autoflush. Only output still in
      // that buffer can be cleared by the error path at the end.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n<!-- start KPI tab -->\n\n");
      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");
      out.write('\n');

	// Both session attributes must be present. A missing SessionData or MIForm throws here and
	// ends up in the page's exception handling.
	SessionBean sb = (SessionBean) session.getAttribute("SessionData");
	MIForm form = (MIForm) session.getAttribute("MIForm");
	DashboardTabForm dtf = form.getCurrentTab();
	TranslationCache tc = TranslationCache.getInstance(sb);
	
	// Editing rights count only on a draft, so a published tab never shows drop zones even to
	// users holding the create or update right.
	boolean draft = "DRAFT".equals( dtf.getRgb().getStatusCode() );
	// The create right may come from either REPORTDASHBOARD or DASHPUBLIC, and the update right
	// below follows the same rule.
	boolean createAccess = (sb.getCurrRole().isCRUD("REPORTDASHBOARD", null, "C") || 
			sb.getCurrRole().isCRUD("DASHPUBLIC", null, "C"))
			&& draft;
	boolean updateAccess = (sb.getCurrRole().isCRUD("REPORTDASHBOARD", null, "U") || 
			sb.getCurrRole().isCRUD("DASHPUBLIC", null, "U"))
			&& draft;

	boolean reportsFound = false;
	// Only draft columns get the i4DashColumn class. The i4RowNum and i4ColNum attributes on each
	// column div mark the cell's position in the layout.
	String colStyle = draft ? "i4DashColumn" : "";
	
	// "cols" is a pipe-separated list of pixel widths and "spacer" is a pixel width. If either is
	// missing or not an integer, an exception is thrown and handled by the catch at the end of the
	// method.
	String cols = request.getParameter("cols");
	String strCols[] = cols.split("\\|");
	String strSpacer = request.getParameter("spacer");
	int spacer = Integer.parseInt(strSpacer);

	int cols2[] = new int[strCols.length];
	int totalWidth = 0;
	// The total is the sum of the columns plus one spacer between each adjacent pair. For
	// cols="300|200|300" and spacer=10 it is 300+200+300+2*10 = 820.
	for (int i=0; i<strCols.length; i++) {
		cols2[i] = Integer.parseInt( strCols[i] );
		totalWidth += cols2[i];
		if (i>0) totalWidth += spacer;
	}
	// Every column after the first is preceded by a spacer cell, so n columns take 2n-1 cells;
	// three columns give a colspan of 5.
	int colspan = (cols2.length*2) - 1;
	
	boolean anyReports = dtf.getEntityList().size() > 0;
	
      out.write("\n   <div style=\"width: ");
      out.print(totalWidth);
      out.write("px\">\n   \n   ");

   boolean hideAddToDashboard = sb.getCurrRole().hasFunction("HIDEADDTODASHBOARD");
   // The add-to-dashboard box appears only when getPfb is null, the user is not a guest, the tab
   // has at least one entity, and the role lacks the HIDEADDTODASHBOARD function.
   if (dtf.getPfb() == null && !sb.getCurrRole().isGuest() && anyReports && !hideAddToDashboard) {
      
      out.write("\n<table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n  <tr>\n    <td colspan=\"");
      out.print(colspan);
      out.write("\" align=\"center\">\n");

			// The box is capped at 500 pixels, so a total of 820 gives 500 while 400 stays 400.
			int w = totalWidth;
			if (w > 500) w = 500;
		
			
      out.write("\n\n      <div id=\"addTabToDashboardBox\" class=\"addTabToDashboardBox\" style=\"margin-bottom: 10px; width: ");
      out.print(w);
      out.write("px;\">\n      \t<div class=\"addTabToDashboardText\">");
      // A true result means a tag ended with SKIP_PAGE. Rendering stops here, and the finally
      // block still releases the page context.
      if (_jspx_meth_bean_message_0(_jspx_page_context))
        return;
      out.write("</div>\n      \t<span class=\"addTabToDashboardButton\">");
      if (_jspx_meth_i4_button_0(_jspx_page_context))
        return;
      out.write("</span>\n      \t<div class=\"addTabToDashboardClose\" onclick=\"$('#addTabToDashboardBox').hide()\">\n\t\t\t<img src=\"images/close_small_white.png\" alt=\"");
      if (_jspx_meth_bean_message_1(_jspx_page_context))
        return;
      out.write("\">\n      \t</div>\n      </div>\n    </td>\n  </tr>\n</table>\n");
}

	ArrayList<ReportGroupEntityBean> reports = null;
	ReportGroupEntityBean rgeb = null;
	// Row 1 is drawn whenever the user can edit, so its drop zones appear even when it is empty,
	// or when row 1 already holds entities (queried with null for the column, unlike the
	// per-column call below).
	boolean row1flag = createAccess || updateAccess || dtf.getEntities(1, null, null, true).size() > 0;
	if (row1flag) {
	
      out.write("\n<table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n  <tr>\n");

  	  // For each column, a spacer cell precedes every column except the first, and a cell holds a
  	  // div tagged with row 1 and the 1-based column number.
  	  for (int i=0; i<cols2.length; i++) {
		reports = dtf.getEntities(1, i+1, null, true);
		if (i>0) {
			
      out.write("\n    <td width=\"");
      out.print(spacer);
      out.write("\">&nbsp;</td>\n");

		}
		
      out.write("\n    <td width=\"");
      out.print(cols2[i]);
      out.write("\" valign=\"top\">\n      <div class=\"");
      out.print(colStyle);
      out.write("\" i4RowNum=\"1\" i4ColNum=\"");
      out.print(i+1);
      out.write("\">\n");

	  // Each entity in this column is rendered by including MIDashReport.jsp. Setting reportsFound
	  // here keeps the empty-dashboard message from showing.
	  for (int j=0; j<reports.size(); j++) {
		rgeb = reports.get(j);
		reportsFound = true;
	
      out.write("\n            \n\t \t");

	// One drop zone before each portlet plus the trailing one after the loop gives a target at
	// every slot, so two reports get three zones.
	if (createAccess || updateAccess) {
	
      out.write("\n\t    \t<div width=\"");
      out.print(cols2[i]);
      out.write("\" align=\"center\" class=\"i4DashColumnDashed\">\n\t        \t<span class=\"addReport\">");
      if (_jspx_meth_bean_message_2(_jspx_page_context))
        return;
      out.write("</span>\n\t      \t</div>\n\t\t");

	}
	 
	
      out.write("           \n            \n      ");
      // The entity type code, entity id, column width, row and column are passed as URL-encoded
      // query parameters in the request's character encoding, and the include runs without
      // flushing. getEntityId must be non-null here because toString is called on it.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "MIDashReport.jsp" + "?" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("entityTypeCode", request.getCharacterEncoding())+ "=" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode(String.valueOf(rgeb.getEntityTypeCode()), request.getCharacterEncoding())+ "&" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("entityId", request.getCharacterEncoding())+ "=" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode(String.valueOf(rgeb.getEntityId().toString()), request.getCharacterEncoding())+ "&" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("width", request.getCharacterEncoding())+ "=" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode(String.valueOf(String.valueOf(cols2[i])), request.getCharacterEncoding())+ "&" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("row", request.getCharacterEncoding())+ "=" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("1", request.getCharacterEncoding())+ "&" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("column", request.getCharacterEncoding())+ "=" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode(String.valueOf(String.valueOf(i+1)), request.getCharacterEncoding()), out, false);
      out.write('\n');
      out.write('\n');
      out.write('\t');
 // A separator goes only between consecutive portlets, never after the last one (j+1 < size), and
 // only on non-draft tabs.
 if (j+1 < reports.size() && !draft) {
	
      out.write("\n\t\t<div class=\"dashboardPortletSpace\"></div>\n\t");
 }
	
      out.write("\n\t\n\t\t");
 } 

	// The trailing drop zone lets a report be dropped below the last portlet, or into an empty
	// column.
	if (createAccess || updateAccess) {
	
      out.write("\n\t    \t<div width=\"");
      out.print(cols2[i]);
      out.write("\" align=\"center\" class=\"i4DashColumnDashed\">\n\t        \t<span class=\"addReport\">");
      if (_jspx_meth_bean_message_3(_jspx_page_context))
        return;
      out.write("</span>\n\t      \t</div>\n\t\t");

	}
	
      out.write("\n      </div>\n    </td>\n");

	 }
	
      out.write("\n  </tr>\n</table>\n");
} 
      // Declares two empty global arrays, bulletPlots and historyPlots, for page scripts; this is
      // written on every request regardless of which rows are drawn.
      out.write("\n\n<script language=\"Javascript\">\nvar bulletPlots = new Array();\nvar historyPlots = new Array();\n</script>\n");

	// Row 2 is a single table, so only column 1 is queried for it.
	reports = dtf.getEntities(2, 1, null, true);
	boolean row2flag = createAccess || updateAccess || reports.size() > 0;
	if (row2flag) {
		// The line break separates row 2 from row 1 only when row 1 was actually drawn.
		if (row1flag) {
		
      out.write("\n<br />\n");

		}
	
      // The header has eight cells (blank alert column, title, trend, actual, target, variance,
      // percentage of total, last run), and every KPI row below writes exactly eight cells to
      // match.
      out.write("\n<table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"100%\" class=\"i4box_home portlet-bg-color portlet-border\">\n  <tr>\n    <td width=\"25\" align=\"center\" class=\"i4tabletitle\">&nbsp;</td>\n    <td width=\"180\" align=\"center\" class=\"i4tabletitle\">");
      if (_jspx_meth_bean_message_4(_jspx_page_context))
        return;
      out.write("</td>\n    <td width=\"89\" align=\"center\" class=\"i4tabletitle\">");
      if (_jspx_meth_bean_message_5(_jspx_page_context))
        return;
      out.write("</td>\n    <td width=\"77\" align=\"center\" class=\"i4tabletitle\">");
      if (_jspx_meth_bean_message_6(_jspx_page_context))
        return;
      out.write("</td>\n    <td width=\"77\" align=\"center\" class=\"i4tabletitle\">");
      if (_jspx_meth_bean_message_7(_jspx_page_context))
        return;
      out.write("</td>\n    <td width=\"77\" align=\"center\" class=\"i4tabletitle\">");
      if (_jspx_meth_bean_message_8(_jspx_page_context))
        return;
      out.write("</td>\n    <td width=\"150\" align=\"center\" class=\"i4tabletitle\">");
      if (_jspx_meth_bean_message_9(_jspx_page_context))
        return;
      out.write("</td>\n    <td width=\"90\" align=\"center\" class=\"i4tabletitle\">");
      if (_jspx_meth_bean_message_10(_jspx_page_context))
        return;
      out.write("</td>\n  </tr>\n");

	ReportWrapperBean rwb = null;
	ReportInstanceBean rib = null;
	ReportFormatBean frmb = null;
	Map<String, Object> param = null;
	Integer reportId = null;
	Integer metricFieldId = null;
	Integer fieldId = null;
	String txt = null;
	String variance = null;
	String varpcnt = null;
	
	String targetType = null;
	
	OrgCache.getInstance();
	// One formatter is shared by all rows. Its time zone is set again for each row before it is
	// used.
	SimpleDateFormat sdf = sb.makeDateFormatter("d", "M", "yyyy", "-");

	String alert = null;
	String url = null;
	String sa[] = null;
	
	BigDecimal bd = null, bd2 = null;
	// The "0" pattern prints whole numbers only, using DecimalFormat's default half-even rounding,
	// so 12.7 prints as "13".
	NumberFormat pctf = new DecimalFormat("0");
	
	// Each KPI entity resolves to a report id and then a wrapper. A missing wrapper skips the row
	// but, because reportsFound is set first, still counts as found. Without a last run, param is
	// an empty map, which leaves the sparkline and the value-dependent cells blank.
	for (ReportGroupEntityBean rgeb2 : reports) {

		reportId = dtf.getReportIdForEntity( rgeb2 );
		rwb = dtf.getReport( reportId );
		reportsFound = true;
		if (rwb == null) continue;
		rib = rwb.getLastRunInstance();
		if (rib == null) {
			param = new HashMap<String, Object>();
		} else {
			param = rib.getKpiParameters();
			if (param == null) param = new HashMap<String, Object>();
			// The alert and trend codes from the run instance are added to the KPI parameters so
			// they can be read below from the same map.
			param.put("ALERT", rib.getAlertCode());
			param.put("TREND", rib.getTrendCode());
		}
		
	
      // The row's class and data-reportid attribute both carry the report id, so page scripts can
      // find the row for a given report.
      out.write("\n  <tr class=\"rpt");
      out.print(reportId);
      out.write("KpiRow dashKPIRow\" data-reportid=\"");
      out.print(reportId);
      out.write("\">\n    <td align=\"center\">\n");

       // An alert is a pipe-separated string, split with -1 so trailing empty fields are kept.
       // "ICON|code|colour" draws an icon span with that class and colour. "CELL", "BAR" or "TEXT"
       // draw a 15px square, so "CELL|#ff0000" gives a coloured square while "CELL|" gives an
       // empty one. Any other type leaves the cell empty.
       alert = (String) param.get("ALERT");
		if (alert != null) {
			sa = alert.split("\\|", -1);
			String alertType = sa[0];
			if ("ICON".equals(alertType)) {
				String alertCode = sa[1];
				String alertColour = sa[2];
		
      out.write("\n        <span class=\"fa-yfTable ");
      out.print(UtilString.xmlEscape(alertCode, true));
      out.write("\" style=\"color: ");
      out.print(UtilString.xmlEscape(alertColour, true));
      out.write("; vertical-align: middle; width: 14px; height: 14px;\"></span>\n");

			} else if ("CELL".equals(alertType) || "BAR".equals(alertType) || "TEXT".equals(alertType)) {
				String alertColour = sa.length > 1 ? sa[1] : null;
				// A colour is applied only when a second field exists and is not blank after
				// trimming.
				boolean b = sa.length > 1 && alertColour != null && alertColour.trim().length() > 0;
			
      out.write("\n      <table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" style=\"width: 15px; height: 15px; border: 1px solid black;\"><tr><td ");
      out.print(b ? "style=\"background-color: " + UtilString.xmlEscape(alertColour, true) + ";\"" : "");
      out.write("></td></tr></table>\n");

			}
		}
		
      // The menu image is swapped on hover, and the title link calls runReport with the report id.
      // The displayed name and its tooltip come from the translation cache, which is given the
      // publish UUID and the header's own text.
      out.write("\n    </td>\n    <td class=\"i4bodytext\">\n      <a href=\"javascript:;\" class=\"dashPortletMenu\" onMouseOut=\"MM_swapImgRestore()\" onMouseOver=\"MM_swapImage('rptMenuImg");
      out.print(reportId);
      out.write("', '', 'images/rpt_dd_menu_on.gif', 1)\"><img name=\"rptMenuImg");
      out.print(reportId);
      out.write("\" src=\"images/rpt_dd_menu.gif\" alt=\"\" id=\"rptMenuImg");
      out.print(reportId);
      out.write("\" border=\"0\" align=\"absmiddle\" /></a>\n      <a title=\"");
      out.print( UtilString.makeHtmlSafe( tc.getReportDescription(rwb.getReportHeader().getPublishUUID(), rwb.getReportHeader().getReportDescription()) ) );
      out.write("\" href=\"javascript:runReport('");
      out.print(reportId);
      out.write("');\">\n      \t");
      out.print( UtilString.makeHtmlSafe( tc.getReportName(rwb.getReportHeader().getPublishUUID(), rwb.getReportHeader().getReportName()) ) );
      out.write("</a>\n    </td>\n\t    \t");

		// The METRICFIELD format selects the field whose template formats the actual value.
		// Without it, actualTxt stays null and the cell is blank.
		frmb = rwb.getReportFormat("KPI", null, "METRICFIELD");
		metricFieldId = frmb == null ? null : frmb.getFormatValue();
		String actualTxt = null;
		if (metricFieldId != null) {
			actualTxt = displayValue( rwb, (String)param.get("ACTUAL"), metricFieldId, form.getIpPrimaryOrg() ); 
		}
		
		frmb = rwb.getReportFormat("KPI", null, "TARGETTYPE");
		// With no TARGETTYPE format, the default from FormatTables is used. FIELD formats the
		// target with the TARGETFIELD's template, MANUAL formats it with the metric field's
		// template, and any other type leaves the target cell blank.
		targetType = frmb == null ? FormatTables.getFilterDefaultValue("KPI", "TARGETTYPE") : frmb.getFormatCode();
		String targetTxt = null;
		if ("FIELD".equals(targetType)) {
			frmb = rwb.getReportFormat("KPI", null, "TARGETFIELD");
			fieldId = frmb == null ? null : frmb.getFormatValue();
			if (fieldId != null) {
				targetTxt = displayValue( rwb, (String)param.get("TARGET"), fieldId, form.getIpPrimaryOrg() );
			}
		} else if ("MANUAL".equals(targetType) && metricFieldId != null) {
			targetTxt = displayValue( rwb, (String)param.get("TARGET"), metricFieldId, form.getIpPrimaryOrg() );
		}
		
	    
      out.write("\n    <td class=\"i4bodytext\">\n      ");
 if (rib != null && param.size() > 0) {
				//  Draw the sparkline.
				
				int limit = 30;
				// Only the last 30 earlier values are kept, found by stepping back one comma at a
				// time. For "1,2,3,4" the steps land on commas at 5, 3 and 1 and then at -1, so
				// the whole list is kept; it becomes "1,2,3,4," and then, with ACTUAL "5",
				// "1,2,3,4,5". With 35 earlier values the loop stops at the 30th comma from the
				// end, keeping the last 30.
				String actList = (String) param.get("PREVACTUAL");
				if (actList == null) actList = "";
				if (actList.length() > 0) {
					int len = actList.length();
					int lastItem = len;
					int itemCount = 0;
					while (lastItem > 0 && itemCount < limit) {
						lastItem = actList.lastIndexOf(",", lastItem-1);
						itemCount++;
					}
					actList = actList.substring(lastItem+1, len);
					actList = actList + ",";
				}
				actList += param.get("ACTUAL");
				// The base URL goes through SessionUtil.encodeURL first, then the UTF-8 encoded
				// data list, size and limit are appended.
				url = SessionUtil.encodeURL("MIDrawSparkLine.i4?color=009eec", response);
				url += "&data="+URLEncoder.encode(actList, "UTF-8")+"&width=89&height=24&limit="+limit;
				
      out.write("\n      \t<img src=\"");
      // Escaping turns & into &amp; inside the attribute, and the browser decodes it back before
      // requesting the image.
      out.print(UtilString.xmlEscape(url, true));
      out.write("\" alt=\"\" border=\"0\" />\n      \t");
} 
      out.write("\n    </td>\n    <td class=\"i4bodytext\" align=\"right\">");
      // Null actual or target text becomes a space and is trimmed, leaving an empty right-aligned
      // cell.
      out.print(UtilString.makeHtmlSafe(UtilString.nullToSpace(actualTxt).trim()));
      out.write("</td>\n    <td class=\"i4bodytext\" align=\"right\">");
      out.print(UtilString.makeHtmlSafe(UtilString.nullToSpace(targetTxt).trim()));
      out.write("</td>\n    <td class=\"i4bodytext\" align=\"right\">\n");

			// Variance is formatted with the metric field's template. The percentage is parsed as
			// a BigDecimal and printed as a whole percent, so "12.7" becomes "13%". An unparseable
			// percentage is dropped and the tooltip then shows only the variance line.
			variance = (String) param.get("VARIANCE");
			if (variance != null) {
				variance = displayValue( rwb, variance, metricFieldId, form.getIpPrimaryOrg() );
			}
			varpcnt = (String) param.get("VARIANCEPCT");
			if (varpcnt != null) {
				try {
					bd = new BigDecimal( varpcnt );
				} catch (Exception e) {
					bd = null;
				}
				if (bd == null) varpcnt = null;
				else varpcnt = pctf.format(bd) + "%";
			}
			
			if (variance == null) { 
			
      out.write("\n      &nbsp;\n");
 } else { 
				// The tooltip puts the localised variance label and value on the first line and,
				// when available, the percentage on a second line; it is XML-escaped where it is
				// printed.
				txt = UtilString.getResourceString(request, "mi.text.variance") + ": " + variance;
				if (varpcnt != null) {
					txt += " \n" + UtilString.getResourceString(request, "mi.text.percentage") + ": " + varpcnt;
				}
			
      out.write("\n      <span title=\"");
      out.print(UtilString.xmlEscape(txt, true) );
      out.write('"');
      out.write('>');
      out.print(variance);
      out.write("</span>\n");
}
			
      out.write("\n    </td>\n    <td class=\"i4bodytext\" align=\"center\">\n");
 
    	//  Draw the bullet plot.
    	if (param.get("ACTUAL") == null || param.get("TARGET") == null) {
    	
      out.write("\n      &nbsp;\n");
 } else {
    		// The plot URL carries ACTUAL and TARGET exactly as stored, URL-encoded after
    		// String.valueOf.
    		url = SessionUtil.encodeURL("MIDrawBulletPlot.i4?width=150&height=24", response);
    		url += "&value="+URLEncoder.encode(String.valueOf(param.get("ACTUAL")), "UTF-8")+"&target="+URLEncoder.encode(String.valueOf(param.get("TARGET")), "UTF-8");
    		txt = "";
    		// The tooltip percentage needs both values to parse and the target to be positive;
    		// otherwise the title stays empty.
    		try {
    			bd = new BigDecimal((String)param.get("ACTUAL"));
    		} catch (Exception e) {
    			bd = null;
    		}
    		try {
    			bd2 = new BigDecimal((String)param.get("TARGET"));
    		} catch (Exception e) {
    			bd2 = null;
    		}
    		// For actual "45.5" and target "50": scale is 1, the quotient is 0.91, times 100 gives
    		// 91.000…, stripping gives 91 at scale 0, which is raised to 91.0, and pctf prints
    		// "91%".
    		if (bd != null && bd2 != null && bd2.doubleValue() > 0) {
    			//  Allow the same number of decimal places as the actual number.
    			int scale = bd.scale();
    			// A negative scale, as with 1E+3, is clamped to 0 so setScale below never shortens
    			// the number.
    			if (scale < 0) scale = 0;
    			//  Round to 50 decimal places.
    			bd = bd.divide(bd2, 50, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(100));
    			//  Trim off any trailing zeros.
    			bd = bd.stripTrailingZeros();
    			//  Set the number of decimal places to be the same as the input.
    			if (bd.scale() < scale) {
    				// setScale is called without a rounding mode only when the scale grows, which
    				// just adds zeros and so never needs rounding.
    				bd = bd.setScale(scale);
    			}
    			txt = pctf.format(bd) + "%";
    		}
    		
      out.write("\n      <img src=\"");
      out.print(UtilString.xmlEscape(url, true));
      out.write("\" alt=\"\" border=\"0\" title=\"");
      out.print(UtilString.xmlEscape(txt, true));
      out.write("\" />\n");
}
      out.write("\n    </td>\n\n    <td class=\"i4bodytext\" align=\"right\">\n      ");
 if (rib != null && rib.getReportGMTDateTime() != null) {
	  		// The last-run time is stored as GMT. It is moved into the user's local time zone,
	  		// falling back to the server default when the lookup yields null.
	  		Calendar cal = i4DateTime.getAsCalendar(rib.getReportGMTDateTime(), "GMT");
	  		TimeZone tz = TimeZone.getTimeZone( DSTCache.getJavaTimeZoneID(sb.getUserLocalTimeZoneCode()) );
	  		if (tz == null) tz = TimeZone.getDefault();
			cal.setTimeZone( tz );
			// The shared formatter gets the same zone as the calendar, otherwise the printed time
			// would use the formatter's previous zone.
			sdf.setTimeZone(tz);
			
      out.write(' ');
      out.print(sdf.format(cal.getTime()));
      out.write(' ');

		} else {
		
      out.write(" &nbsp; ");

		}
		
      out.write("\n    </td>\n  </tr>\n");
 
	}
	
      // The closing row puts a tick scale under the bullet-plot column, labelled 0%, 50, 100 and
      // 150, and leaves the other seven cells blank.
      out.write("\n  <tr>\n    <td>&nbsp;</td>\n    <td>&nbsp;</td>\n    <td>&nbsp;</td>\n    <td>&nbsp;</td>\n    <td>&nbsp;</td>\n    <td>&nbsp;</td>\n    <td align=\"center\">\n    \t<div style=\"width: 100%; height: 90%;\">\n\t    \t<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" style=\"border-top: #000000 1px solid;\" width=\"145\">\n\t    \t\t<tr>\n\t    \t\t\t<td width=\"33%\" style=\"border-left: #000000 1px solid; height: 3px;\"><img src=\"images/c_spacer.gif\" style=\"display: block;\"></td>\n\t    \t\t\t<td width=\"34%\" style=\"border-left: #000000 1px solid; border-right: #000000 1px solid; height: 3px;\"><img src=\"images/c_spacer.gif\" style=\"display: block;\"></td>\n\t    \t\t\t<td width=\"33%\" style=\"border-right: #000000 1px solid; height: 3px;\"><img src=\"images/c_spacer.gif\" style=\"display: block;\"></td>\n\t    \t\t</tr>\n\t    \t</table>\n\t    \t<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"150\">\n\t    \t\t<tr>\n\t    \t\t\t<td width=\"18%\" style=\"font-size: 9px;\" align=\"left\">0%</td>\n\t    \t\t\t<td width=\"32%\" style=\"font-size: 9px;\" align=\"center\">50</td>\n\t    \t\t\t<td width=\"32%\" style=\"font-size: 9px;\" align=\"center\">100</td>\n");
      out.write("\t    \t\t\t<td width=\"18%\" style=\"font-size: 9px;\" align=\"right\">150</td>\n\t    \t\t</tr>\n\t    \t</table>\n\t    </div>\n    </td>\n    <td>&nbsp;</td>\n  </tr>\n</table>\n");

		// Editors get one drop zone for row 2, spanning the full width and tagged as row 2, column
		// 1.
		if (createAccess || updateAccess) {
		
      out.write("\n<br />\n<div class=\"i4DashColumn\" i4RowNum=\"2\" i4ColNum=\"1\">\n<div width=\"");
      out.print(totalWidth);
      out.write("\" align=\"center\" class=\"i4DashColumnDashed\">\n  <span class=\"addReport\">");
      if (_jspx_meth_bean_message_11(_jspx_page_context))
        return;
      out.write("</span>\n</div>\n</div>\n");
}
	}
	
      // This table is always opened. It holds row 3 and the empty-dashboard message, and it is
      // closed in the final write.
      out.write("\n\n<table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n ");

	// Row 3 mirrors row 1, except that its column divs also set an explicit pixel width. A
	// line-break row separates it from whichever earlier row was drawn.
	boolean row3flag = createAccess || updateAccess || dtf.getEntities(3, null, null, true).size() > 0;
	if (row3flag) {
		if (row1flag || row2flag) {
		
      out.write("\n<tr><td><br /></td></tr>\n");

		}
	
      out.write("\n\n  <tr>\n");

	  for (int i=0; i<cols2.length; i++) {
		reports = dtf.getEntities(3, i+1, null, true);
		if (i>0) {
			
      out.write("\n    <td width=\"");
      out.print(spacer);
      out.write("\">&nbsp;</td>\n");

		}
		
      out.write("\n    <td width=\"");
      out.print(cols2[i]);
      out.write("\" valign=\"top\">\n      <div class=\"");
      out.print(colStyle);
      out.write("\" style=\"width: ");
      out.print(cols2[i]);
      out.write("px\" i4RowNum=\"3\" i4ColNum=\"");
      out.print(i+1);
      out.write("\">\n");

	  // Same loop as row 1, with row "3" passed to the included portlet and its own message
	  // helpers for the drop zones.
	  for (int j=0; j<reports.size(); j++) {
		rgeb = reports.get(j);
		reportsFound = true;
	
      out.write("\n            \n\t\t");

	if (createAccess || updateAccess) {
	
      out.write("\n\t    \t<div width=\"");
      out.print(cols2[i]);
      out.write("\" align=\"center\" class=\"i4DashColumnDashed\">\n\t        \t<span class=\"addReport\">");
      if (_jspx_meth_bean_message_12(_jspx_page_context))
        return;
      out.write("</span>\n\t      \t</div>\n\t\t");
}
	 
	
      out.write("  \n            \n      ");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "MIDashReport.jsp" + "?" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("entityTypeCode", request.getCharacterEncoding())+ "=" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode(String.valueOf(rgeb.getEntityTypeCode()), request.getCharacterEncoding())+ "&" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("entityId", request.getCharacterEncoding())+ "=" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode(String.valueOf(rgeb.getEntityId().toString()), request.getCharacterEncoding())+ "&" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("width", request.getCharacterEncoding())+ "=" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode(String.valueOf(String.valueOf(cols2[i])), request.getCharacterEncoding())+ "&" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("row", request.getCharacterEncoding())+ "=" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("3", request.getCharacterEncoding())+ "&" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("column", request.getCharacterEncoding())+ "=" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode(String.valueOf(String.valueOf(i+1)), request.getCharacterEncoding()), out, false);
      out.write("\n      \n\t");
 if (j+1 < reports.size() && !draft) { 
	
      out.write("\n\t\t<div class=\"dashboardPortletSpace\"></div>\n\t");
}
	
      out.write("      \n");
 } 

	if (createAccess || updateAccess) {
	
      out.write("\n      \t\t<div width=\"");
      out.print(cols2[i]);
      out.write("\" align=\"center\" class=\"i4DashColumnDashed\">\n       \t\t<span class=\"addReport\">");
      if (_jspx_meth_bean_message_13(_jspx_page_context))
        return;
      out.write("</span>\n      \t</div>\n");
}
	
      out.write("\n      </div>\n    </td>\n");
 } 
	
      out.write("\n  </tr>\n  ");
	}

// The empty-dashboard message appears only when no row found any entity and the user cannot add
// any, so an editor sees drop zones instead.
if (!reportsFound && !createAccess && !updateAccess) {
      out.write("\n\n  <tr>\n    <td colspan=\"");
      out.print(colspan);
      out.write("\" width=\"");
      out.print(totalWidth);
      out.write("\" align=\"center\">\n\t\t<div style=\"width:400px; margin-top: 25px;\">\n\t\t\t<div style=\"float:left; margin-right:25px;\" class=\"dashboardErrorNoReports\"></div>\n\t\t\t<div style=\"text-align:left;\" class=\"largeGreyErrorText\">");
      if (_jspx_meth_bean_message_14(_jspx_page_context))
        return;
      out.write("</div>\n\t\t</div>\n    </td>\n  </tr>\n");
}
      out.write("\n  \n</table>\n</div>\n\n<!-- end KPI tab -->\n");
    } catch (Throwable t) {
      // SkipPageException means a tag asked to end the page on purpose, so it is neither cleared
      // nor reported.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // The buffered output of the failed page is discarded before the exception is handed to
        // the container's error handling.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Every bean_message helper follows the same pattern: it takes a MessageTag from the pool, sets
   * the page context and a message key, runs the start and end tags, and returns the handler to
   * the pool on both paths. It returns true only when the end tag answers SKIP_PAGE. This one
   * writes the add-to-dashboard prompt.
   */
  private boolean _jspx_meth_bean_message_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mi.text.dashboard.add.perm");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_0);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_0);
    return false;
  }

  /**
   * Emits the add button with id addDashboardTab. Its click handler calls
   * on_submit('addTabToDash'), and the pooled ButtonTag is returned to its pool on both paths.
   */
  private boolean _jspx_meth_i4_button_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  i4:button
    com.brinorix.tag.ButtonTag _jspx_th_i4_button_0 = (com.brinorix.tag.ButtonTag) _jspx_tagPool_i4_button_styleId_onclick_key_nobody.get(com.brinorix.tag.ButtonTag.class);
    _jspx_th_i4_button_0.setPageContext(_jspx_page_context);
    _jspx_th_i4_button_0.setParent(null);
    _jspx_th_i4_button_0.setKey("mi.text.add");
    _jspx_th_i4_button_0.setStyleId("addDashboardTab");
    _jspx_th_i4_button_0.setOnclick("on_submit('addTabToDash');");
    _jspx_th_i4_button_0.doStartTag();
    if (_jspx_th_i4_button_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_i4_button_styleId_onclick_key_nobody.reuse(_jspx_th_i4_button_0);
      return true;
    }
    _jspx_tagPool_i4_button_styleId_onclick_key_nobody.reuse(_jspx_th_i4_button_0);
    return false;
  }

  /**
   * Writes the localised text used as the close image's alt text.
   */
  private boolean _jspx_meth_bean_message_1(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_1 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_1.setParent(null);
    _jspx_th_bean_message_1.setKey("mi.text.close");
    _jspx_th_bean_message_1.doStartTag();
    if (_jspx_th_bean_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_1);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_1);
    return false;
  }

  /**
   * Writes the drag-report prompt shown in row 1's drop zones before each portlet.
   */
  private boolean _jspx_meth_bean_message_2(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_2 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_2.setParent(null);
    _jspx_th_bean_message_2.setKey("mi.text.dashboard.drag.report");
    _jspx_th_bean_message_2.doStartTag();
    if (_jspx_th_bean_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_2);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_2);
    return false;
  }

  /**
   * Writes the same drag-report prompt for the trailing drop zone of a row 1 column.
   */
  private boolean _jspx_meth_bean_message_3(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_3 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_3.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_3.setParent(null);
    _jspx_th_bean_message_3.setKey("mi.text.dashboard.drag.report");
    _jspx_th_bean_message_3.doStartTag();
    if (_jspx_th_bean_message_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_3);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_3);
    return false;
  }

  /**
   * Writes the header for the report title column of the KPI table.
   */
  private boolean _jspx_meth_bean_message_4(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_4 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_4.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_4.setParent(null);
    _jspx_th_bean_message_4.setKey("mi.text.title");
    _jspx_th_bean_message_4.doStartTag();
    if (_jspx_th_bean_message_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_4);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_4);
    return false;
  }

  /**
   * Writes the header for the trend column, which holds the sparkline.
   */
  private boolean _jspx_meth_bean_message_5(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_5 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_5.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_5.setParent(null);
    _jspx_th_bean_message_5.setKey("mi.text.trend");
    _jspx_th_bean_message_5.doStartTag();
    if (_jspx_th_bean_message_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_5);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_5);
    return false;
  }

  /**
   * Writes the header for the actual value column.
   */
  private boolean _jspx_meth_bean_message_6(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_6 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_6.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_6.setParent(null);
    _jspx_th_bean_message_6.setKey("mi.text.actual");
    _jspx_th_bean_message_6.doStartTag();
    if (_jspx_th_bean_message_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_6);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_6);
    return false;
  }

  /**
   * Writes the header for the target value column.
   */
  private boolean _jspx_meth_bean_message_7(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_7 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_7.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_7.setParent(null);
    _jspx_th_bean_message_7.setKey("mi.text.target");
    _jspx_th_bean_message_7.doStartTag();
    if (_jspx_th_bean_message_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_7);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_7);
    return false;
  }

  /**
   * Writes the header for the variance column.
   */
  private boolean _jspx_meth_bean_message_8(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_8 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_8.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_8.setParent(null);
    _jspx_th_bean_message_8.setKey("mi.text.variance");
    _jspx_th_bean_message_8.doStartTag();
    if (_jspx_th_bean_message_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_8);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_8);
    return false;
  }

  /**
   * Writes the header for the percentage-of-total column, which holds the bullet plot.
   */
  private boolean _jspx_meth_bean_message_9(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_9 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_9.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_9.setParent(null);
    _jspx_th_bean_message_9.setKey("mi.text.percentageoftotal");
    _jspx_th_bean_message_9.doStartTag();
    if (_jspx_th_bean_message_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_9);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_9);
    return false;
  }

  /**
   * Writes the header for the last-run time column.
   */
  private boolean _jspx_meth_bean_message_10(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_10 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_10.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_10.setParent(null);
    _jspx_th_bean_message_10.setKey("mi.text.lastrun");
    _jspx_th_bean_message_10.doStartTag();
    if (_jspx_th_bean_message_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_10);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_10);
    return false;
  }

  /**
   * Writes the prompt inside row 2's single drop zone, using a key distinct from the portlet rows.
   */
  private boolean _jspx_meth_bean_message_11(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_11 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_11.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_11.setParent(null);
    _jspx_th_bean_message_11.setKey("mi.text.dashboard.drag.kpi.report");
    _jspx_th_bean_message_11.doStartTag();
    if (_jspx_th_bean_message_11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_11);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_11);
    return false;
  }

  /**
   * Writes the drag-report prompt shown before each portlet in row 3.
   */
  private boolean _jspx_meth_bean_message_12(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_12 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_12.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_12.setParent(null);
    _jspx_th_bean_message_12.setKey("mi.text.dashboard.drag.report");
    _jspx_th_bean_message_12.doStartTag();
    if (_jspx_th_bean_message_12.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_12);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_12);
    return false;
  }

  /**
   * Writes the drag-report prompt for the trailing drop zone of a row 3 column.
   */
  private boolean _jspx_meth_bean_message_13(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_13 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_13.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_13.setParent(null);
    _jspx_th_bean_message_13.setKey("mi.text.dashboard.drag.report");
    _jspx_th_bean_message_13.doStartTag();
    if (_jspx_th_bean_message_13.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_13);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_13);
    return false;
  }

  /**
   * Writes the empty-dashboard error text shown when no reports were found and the user cannot add
   * any.
   */
  private boolean _jspx_meth_bean_message_14(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_14 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_14.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_14.setParent(null);
    _jspx_th_bean_message_14.setKey("error.dashboard.no.reports");
    _jspx_th_bean_message_14.doStartTag();
    if (_jspx_th_bean_message_14.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_14);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_14);
    return false;
  }
}
