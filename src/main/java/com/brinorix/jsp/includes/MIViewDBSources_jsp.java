/*
 * Renders the HTML fragment that lists a form's data sources (tables, views, ETL tables and CSV
 * tables) for a view-building panel, one page of rows at a time. _jspService reads the MIForm and
 * SessionBean from the session. It filters the form's available tables by the search text, sorts
 * them by display name and clamps the page start. It then writes one entry per table in the page,
 * with its column list when the form already holds column details. The form is shared state: the
 * page writes back the clamped index, the page's top bound and any folder it forces closed, and
 * the hidden and text inputs it renders read those values. Each private helper renders one pooled
 * tag and returns true when the tag ends the page, and _jspService then returns at once.
 */
package com.brinorix.jsp.includes;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportFieldTemplateBean;
import com.brinorix.mi.process.MIReportProcess;
import com.brinorix.mi.process.MIViewProcess;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.pool.DBConnectionManager;
import com.brinorix.pool.JDBCInfo;
import com.brinorix.util.RefCodeList;
import com.brinorix.util.UtilArray;
import com.brinorix.util.UtilString;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.struts.taglib.html.HiddenTag;

public final class MIViewDBSources_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  private static final String cvsId = "$Id: MIViewDBSources.jsp,v 1.26 2014/11/12 23:36:32 devuser Exp $";

  /**
   * Returned by getDependants; nothing in this class assigns it, so it stays null here.
   */
  private static java.util.List _jspx_dependants;

  /**
   * Pool of bean:message tags that take only a key; nine helpers draw from it and each hands its
   * tag back with reuse on both return paths.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_message_key;
  /**
   * Pool of message tags that take a key and an escape mode; only the two helpers that write text
   * into single-quoted JavaScript arguments use it.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_yf_message_key_escape;
  /**
   * Pool for the hidden input written once per listed table, bound to that table's toggleStatus
   * entry.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_hidden_property_name;
  /**
   * Pool for the single text input that shows and edits the page's top bound.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_text_styleClass_property_onkeyup_onchange_name;

  public Object getDependants() {
    return _jspx_dependants;
  }

  /**
   * Creates one pool per tag and attribute set from the servlet config; this must run before any
   * _jspService call, because every helper calls get on these fields.
   */
  public void _jspInit() {
    this._jspx_tagPool_bean_message_key = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    this._jspx_tagPool_yf_message_key_escape = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    this._jspx_tagPool_html_hidden_property_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    this._jspx_tagPool_html_text_styleClass_property_onkeyup_onchange_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases every pool; a service call after this would draw tags from released pools.
   */
  public void _jspDestroy() {
    this._jspx_tagPool_bean_message_key.release();
    this._jspx_tagPool_yf_message_key_escape.release();
    this._jspx_tagPool_html_hidden_property_name.release();
    this._jspx_tagPool_html_text_styleClass_property_onkeyup_onchange_name.release();
  }

  /**
   * Builds the whole fragment in one pass: it filters, sorts and pages the form's tables, then
   * writes either the paged list with its navigation bar or a no-tables message. A tag that ends
   * the page makes it return early, and the finally block still frees the page context.
   */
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
      // The session flag is true because the page reads SessionData and MIForm from the session;
      // output is buffered at 8192 bytes with autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n");

  // The session must already hold both attributes; the form is used with no null check, so any
  // failure from that falls to the catch block below.
  SessionBean sb = (SessionBean)session.getAttribute("SessionData");
  MIForm form = (MIForm)session.getAttribute("MIForm");
  // The code list is used only to turn each column's type code into its DATATYPE description in
  // the column rows.
  RefCodeList rcl = RefCodeList.getInstance(sb);

  ArrayList<Map<String, Object>> tbls = new ArrayList<Map<String, Object>>();
  Map<String, Object> map = null;
  String name = null;
  String type = null;
  // Null, empty or whitespace-only search text shows every available table, unfiltered.
  if ( form.getSearchText() == null || form.getSearchText().trim().length() == 0 ) {
    tbls.addAll(form.getAvailableTables().values());
  } else {
    // Case-insensitive substring match: CSV tables match on REMARKS, their display label, and all
    // other types match on TABLE_NAME. For example, the search " Sales " becomes "sales" and
    // matches TABLE_NAME "MONTHLY_SALES".
    String srch = form.getSearchText().trim().toLowerCase();
    for ( Object o : form.getAvailableTables().values() ) {
      // map and name are declared outside the loop and reused later by the rendering loop, which
      // assigns them again for each row.
      map = (Map)o;
      type = (String)map.get("TABLE_TYPE");
      if ( "CSVTABLE".equals(type) ) {
        name = (String) map.get("REMARKS");
      } else {
        name = (String) map.get("TABLE_NAME");
      }
      if (name.toLowerCase().contains(srch) ){
        tbls.add(map);
      }
    }
  }

  //sort data sources
  Comparator<Map<String, Object>> cmp = new Comparator<Map<String, Object>>(){
    @Override
    public int compare(Map<String, Object> m1, Map<String, Object> m2){
        // Sort key is TABLE_NAME, except when the upper-cased name contains this marker and
        // REMARKS is set; then REMARKS is used, so spreadsheet-backed tables sort by their visible
        // label and not by their stored name.
        String ss = "YF_SPREADSHEET";
        String s1 = (String)m1.get("TABLE_NAME");
        if(m1.get("REMARKS")!=null && s1.toUpperCase().contains(ss)){
            s1 = (String)m1.get("REMARKS");
        }
        String s2 = (String)m2.get("TABLE_NAME");
        if(m2.get("REMARKS")!=null && s2.toUpperCase().contains(ss)){
            s2 = (String)m2.get("REMARKS");
        } 
        // Comparison ignores case, so "Customers" sorts before "orders" even though lowercase
        // letters come after uppercase ones in plain string order.
        return s1.compareToIgnoreCase(s2);
    }
  };
  // Sorting happens before paging, so index and topBound always refer to positions in the sorted,
  // filtered list.
  UtilArray.sortList( tbls, cmp );
  //data source list
  int index = form.getTablesIndex();
  int tablesSize = tbls.size();
  int tablesDisplayed = form.getTablesDisplayed();
  // A start index past the end resets to the first page and is saved to the form. For example, a
  // filter that shrinks 50 tables to 8 while the index is 40 gives index 0, so the next request
  // also starts at the top.
  if ( index >= tablesSize ) {
    index = 0;
    form.setTablesIndex(index);
  }

  // Information about expanded items
  Map<String, String> toggleStatus = form.getToggleStatus();
  // Exclusive end of the page, capped at the list size. For 23 tables, index 20 and 10 per page,
  // topBound is min(23, 30) = 23. It is stored on the form so the tablesTopBound text input shows
  // it.
  int topBound = Math.min(tablesSize, index + tablesDisplayed);
  form.setTablesTopBound(topBound);

  int width;
  try {
    // Parsing a missing or non-numeric width parameter throws, and any exception falls back to 220
    // pixels. The value sets the width of the tablesShown div and of the add-table box in the
    // empty case.
    width = Integer.parseInt(request.getParameter("width"));
  } catch (Exception e) {
    width = 220;
  }
  // Path prefix joined to every icon name in the list and in the navigation bar.
  String directory = "images/viewbuilder";

  // Put nothing out if there are no tables
  if ( tablesSize != 0 ) {
    Integer sourceId = null;
    // The form's view bean supplies the source id that selects the JDBC info, and that info
    // decides whether the virtual table entry is offered.
    sourceId = DBConnectionManager.loadSourceID(form.getRvb().getSourceId());
    JDBCInfo dbInfo = DBConnectionManager.getInstance().getJDBCInfo(sourceId);
    // The virtual table entry appears only when the source supports sub-selects; it is a drag
    // element of type VIRTUAL placed above the real tables.
    if (dbInfo.supportsSubSelect()) {
      // Virtual table
      out.write("\n<div id=\"tblDivYellowfinVirtualTable\" class=\"tblDiv2\">\n\t<img src=\"images/spacer.gif\" width=\"11\" height=\"20\" alt=\"\" />\n  <div id=\"dragDivYellowfinVirtualTable\" class=\"dragDiv\" i4TableName=\"");
      out.print( UtilString.URLEncode("Virtual Table") );
      out.write("\" i4TableType=\"VIRTUAL\" i4FilterName=\"Virtual Table\">\n    <img src=\"");
      out.print( directory );
      out.write("/rpt_dbvirtual.gif\" alt=\"");
      // A true result means the message tag asked to skip the rest of the page, so the method
      // stops writing; every helper call below follows the same pattern.
      if (virtualTableMessage(_jspx_page_context))
        return;
      out.write("\" />\n    <span>");
      if (virtualTableLabelMessage(_jspx_page_context))
        return;
      out.write("</span>\n  </div> <!-- dragDivYellowfinVirtualTable -->\n</div> <!-- tblDivYellowfinVirtualTable -->\n");
    }
    // The tablesShown container scrolls only vertically and takes the width read from the request.
    out.write("\n\n<div id=\"databaseTables\" style=\"position: relative; overflow: none;\">\n\n<div id=\"tablesShown\" style=\"position: relative; float: top; overflow: auto; width: ");
    out.print(width);
    out.write("px; overflow-x: hidden; overflow-y: auto;\">\n");

  String divName = null;
  String tableType = null;
  String hashKey = null;
  String display = null;
  String csvTableName = null;
  String etlTableName = null;
  String schmaName = null;
  Map odetails = null;
  Map columnTypeMap = null;
  Map<String, ReportFieldTemplateBean> rftbMap = null;
  ArrayList<String> primaryKey = null;
  String property = null;
  Map<String, String> pkMap = null;
  ReportFieldTemplateBean rftb = null;
  String desc = null;
  // Writes rows index through topBound - 1 of the sorted list, so at most tablesDisplayed entries.
  for ( int i = index; i < topBound; i++ ) {
    map = tbls.get(i);
    name = (String) map.get("TABLE_NAME");
    // The schema label prefers TABLE_SCHEM, then TABLE_CAT, else empty; it is written only as the
    // altname attribute of plain table and view labels.
    if(map.get("TABLE_SCHEM") != null){
        schmaName = (String) map.get("TABLE_SCHEM");
    } else if ( map.get("TABLE_CAT") != null ){
        schmaName = (String) map.get("TABLE_CAT");
    } else{
        schmaName = "";
    }
    // REMARKS labels CSV tables and UINAME labels ETL tables; both are read for every row but used
    // only for their own type.
    csvTableName = (String) map.get("REMARKS");
    etlTableName = (String) map.get("UINAME");

    // The URL-encoded, trimmed table name forms every element id in this entry and the toggle key,
    // so the client script finds the entry's parts by the same suffix.
    divName = UtilString.URLEncode(name.trim());
    tableType = (String) map.get("TABLE_TYPE");
    hashKey = "folderDiv"+divName;
    // Only the value "OPEN" counts as expanded; a missing entry or any other value renders the
    // folder collapsed.
    display = (String) form.getToggleStatus().get(hashKey);
    odetails = (Map) map.get("COLUMN_INFO");
    columnTypeMap = (Map) map.get("COLUMN_TYPE_INFO");
    rftbMap = (Map<String,ReportFieldTemplateBean>) map.get("COLUMN_TEMPLATES");
    primaryKey = (ArrayList) map.get("PRIMARY_KEY");
    
    // The mapped-property form binds the hidden input to this table's entry in the form's
    // toggleStatus map, so its open or closed state is posted back.
    property = "toggleStatus("+hashKey+")";
    // An entry marked open that has no column info is rendered closed, and the map is updated to
    // match. For example, "folderDivORDERS" = "OPEN" with null COLUMN_INFO becomes "CLOSED" before
    // the hidden input reads it.
    if ( odetails == null && "OPEN".equals(display) ) {
      // No column details available - show the folder closed
      display = "CLOSED";
      toggleStatus.put(hashKey, display);
    }

    out.write("\n\n\t");
    //  html:hidden
    HiddenTag _jspx_th_html_hidden_0 = (HiddenTag) _jspx_tagPool_html_hidden_property_name.get(HiddenTag.class);
    _jspx_th_html_hidden_0.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_0.setParent(null);
    _jspx_th_html_hidden_0.setName("MIForm");
    _jspx_th_html_hidden_0.setProperty(property);
    _jspx_th_html_hidden_0.doStartTag();
    if (_jspx_th_html_hidden_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_html_hidden_property_name.reuse(_jspx_th_html_hidden_0);
      return;
    }
    _jspx_tagPool_html_hidden_property_name.reuse(_jspx_th_html_hidden_0);
    out.write("\n\t<div id=\"tblDiv");
    out.print(divName);
    out.write("\" class=\"tblDiv2\">\n\t  <a href=\"javascript:toggleFolder('");
    out.print(divName);
    out.write("');\" border=\"0\"><img src=\"");
    out.print( directory );
    out.write('/');
    // Shows the collapse icon for an open folder and the expand icon otherwise.
    out.print("OPEN".equals(display) ? "collaps" : "expand" );
    out.write(".gif\" id=\"imgExpand");
    out.print(divName);
    out.write("\" border=\"0\" onmouseover=\"mouseOverExpand('imgExpand");
    out.print(divName);
    out.write("');\" onmouseout=\"mouseOutExpand('imgExpand");
    out.print(divName);
    out.write("');\" /></a>\n\t  <div id=\"dragDiv");
    out.print(divName);
    out.write("\" class=\"dragDiv\" i4TableName=\"");
    // i4TableName carries the encoded id form of the name, while i4FilterName carries the raw name
    // escaped for XML.
    out.print(divName);
    out.write("\" i4TableType=\"");
    out.print(UtilString.escapeText(tableType, "xml"));
    out.write("\" i4FilterName=\"");
    out.print(UtilString.escapeText(name, "xml"));
    out.write("\" style=\"width: 100%\">\n\t");
 // Icon by type: TABLE and ETLTABLE share the table icon, CSVTABLE gets the spreadsheet icon, and
 // every other type falls to the view icon.
 if ( "TABLE".equals(tableType) || "ETLTABLE".equals(tableType) ) { 
    out.write("\n\t    <img src=\"");
    out.print( directory );
    out.write("/rpt_dbtable.gif\" title=\"");
    if (tableMessage(_jspx_page_context))
      return;
    out.write("\" />\n\t");
 } else if ( "CSVTABLE".equals(tableType) ) {
    out.write("\n\t    <img src=\"");
    out.print( directory );
    out.write("/csv_view.png\" title=\"");
    if (excelViewMessage(_jspx_page_context))
      return;
    out.write("\" />\n\t");
 } else { 
    out.write("\n\t    <img src=\"");
    out.print( directory );
    out.write("/rpt_dbview.gif\" title=\"");
    if (viewMessage(_jspx_page_context))
      return;
    out.write("\" />\n\t");
 } 
    out.write("\n\t");
    // The label follows the same type split: CSV and ETL tables show their friendly names, and
    // everything else shows the escaped table name with schema and table attributes.
    if ( "CSVTABLE".equals(tableType) ) { 
    out.write("\n\t    \t<span>");
    out.print(UtilString.escapeText(csvTableName, "xml"));
    out.write("</span>\n\t");
 } else if ( "ETLTABLE".equals(tableType) ) { 
    out.write("\n\t    \t<span>");
    out.print(UtilString.escapeText(etlTableName, "xml"));
    out.write("</span>\n\t");
 } else { 
    out.write("\n\t    \t<span altname=\"");
    out.print(UtilString.escapeText(schmaName, "xml"));
    out.write("\" showschema=\"false\" tblname=\"");
    out.print(UtilString.escapeText(name, "xml"));
    out.write('"');
    out.write('>');
    out.print(UtilString.escapeText(name, "xml"));
    out.write("</span>\n\t");
 } 
    out.write("\n\t  </div> <!-- dragDiv");
    out.print(divName);
    out.write(" -->\n\t  <div id=\"detailDiv");
    out.print(divName);
    out.write("\" class=\"");
    // The detail block is visible only when open; i4ColsLoaded reports whether column rows were
    // written, and "false" pairs with the loading placeholder below.
    out.print("OPEN".equals(display) ? "detailDiv" : "child" );
    out.write("\" i4ColsLoaded=\"");
    out.print( Boolean.valueOf(odetails != null).toString() );
    out.write("\" style=\"width: 100%\">\n\t");
 if ( odetails != null ) { 
    out.write("\n\t    <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" style=\"width: 100%\">\n\t");

    // Keys are upper-cased so the primary-key test ignores case; a key column "Id" marks a column
    // listed as "ID".
    pkMap = new HashMap<String, String>();
        if ( primaryKey != null ) {
            for ( String col : primaryKey ) {
                pkMap.put(col.toUpperCase(), col);
            }
        }
    // The column order comes from getColumnsInOrder on the whole table map, not from the key order
    // of COLUMN_INFO.
    ArrayList<String> columns = MIViewProcess.getColumnsInOrder(map, 1);
    for ( int c = 0; c < columns.size(); c++ ) {
      String colName = columns.get(c);
      // COLUMN_INFO maps each column to a numeric type code held as a string. It is parsed and
      // turned, together with the source id and the type name from COLUMN_TYPE_INFO, into the code
      // later looked up under DATATYPE.
      String colType = (String) odetails.get(colName);
      String coltypename =  (String)columnTypeMap.get(colName);
      colType = MIReportProcess.getColumnType( Integer.parseInt(colType)
          , form.getRvb().getSourceId()
          ,  coltypename  
      );

      // The label defaults to the column name and is replaced by the template's short description
      // when a template exists for that column.
      desc = colName;
      if ( rftbMap != null ) {
      	rftb = (ReportFieldTemplateBean)rftbMap.get(colName);
      	if ( rftb != null ) {
            desc = rftb.getShortDescription();
      	}
      }

    out.write("\n\n\t      <tr>\n            <td class=\"i4bodytextsm\" width=\"20\">\n");
     // Key columns get the key icon with a localised title; other columns get a 20-pixel spacer so
     // the description cells stay aligned.
     if ( pkMap.containsKey(colName.toUpperCase()) ) { 
    out.write("\n              <img src=\"images/rpt_key.gif\" alt=\"\" border=\"0\" title=\"");
    if (primaryKeyMessage(_jspx_page_context))
      return;
    out.write("\" />\n");
 } else { 
    out.write("\n              <img src=\"images/spacer.gif\" width=\"20\" height=\"1\" />\n");
 } 
    out.write("\n            </td>\n\t        <td class=\"i4bodytextsm\">");
    out.print(UtilString.escapeText(desc, "xml"));
    out.write("</td>\n\t        <td class=\"i4bodytextsm\">");
    out.print( rcl.getRefCodeDesc("DATATYPE",colType));
    out.write("</td>\n\t      </tr>\n\t");
 } 
    out.write('\n');
    out.write('\t');
 // CSV tables get one extra row whose link opens the CSV table popup, passing the table name
 // without its first 15 characters.
 if ( "CSVTABLE".equals(tableType ) ) { 
    out.write("\n\t\t  \t\t<tr>\n\t\t  \t\t\t<td class=\"i4bodytextsm\" width=\"20\">\n              \t\t\t<img src=\"images/spacer.gif\" width=\"20\" height=\"1\" />\n            \t\t</td>\n\t        \t\t<td class=\"i4bodytextsm\">&nbsp;</td>\n\t\t\t  \t\t<td class=\"i4bodytextsm\"><a href=\"javascript:showCSVTablePopup('");
    out.print(name.substring(15));
    out.write("');\">");
    if (editTableMessage(_jspx_page_context))
      return;
    out.write("</a></td>\n\t\t  \t\t</tr>\n");
 } 
    out.write("\n\t    </table>\n\t");
 } else { 
    // With no column info, a localised loading message stands in for the column table.
    out.write("\n\t    &nbsp; &nbsp;\n\t    <span class=\"i4bodytext\">");
    if (loadingMessage(_jspx_page_context))
      return;
    out.write("</span>\n\t");
 } 
    out.write("\n\t  </div> <!-- detailDiv");
    out.print(divName);
    out.write(" -->\n\t</div> <!-- tblDiv");
    out.print(divName);
    out.write(" -->\n");
 } // End of for loop through tables 
    // The footer holds the table-info toggle button and the add-table button, whose hover text is
    // written JavaScript-escaped inside a single-quoted argument.
    out.write("\n</div> <!-- tablesShown -->\n<div class=\"tableDataFooter\">\n\t<div class=\"tableDataFooterButton tableDataFooterButtonLeft\" title=\"Toggle table names\" onclick=\"toggleTableInfo()\">\n\t\t<img border=\"0\" src=\"images/toggle_field_names_white.png\">\n\t</div>\n\t<div class=\"tableDataFooterButton reportDataFooterButtonRight\" id=\"createSSTable\" onmouseover=\"hoverOver(event, '");
    if (excelAddTableHoverMessage(_jspx_page_context))
      return;
    out.write("');\" onmouseout=\"hoverOut()\" onmousemove=\"updateHoverLoc(event)\">\n\t\t<a href=\"javascript:on_submit('addtable');\">\n\t\t\t<div id=\"createSSTableInner\">\n\t\t\t\t<img src=\"images/viewbuilder/rpt_add_white.gif\" />\n\t\t\t</div>\n\t\t</a>\n\t</div>\n</div>\n<div id=\"tablesNav\" style=\"position: relative; float: bottom;\">\n  <table border=\"0\" cellpadding=\"2\" cellspacing=\"0\" width=\"100%\" height=\"100%\" class=\"i4DashTitle3\" valign=\"center\">\n    <tr>\n      <td valign=\"center\">\n");
 // On the first page the rewind and previous buttons are drawn as disabled images with no link.
 if ( index == 0 ) { 
    out.write("\n        <img style=\"display: block;\" src=\"");
    out.print( directory );
    out.write("/process_mini_rwd_off.gif\" border=\"0\">\n");
 } else { 
    out.write("\n        <a href=\"javascript:tablesFirstPage();\" border=\"0\"><img style=\"display: block;\" src=\"");
    out.print( directory );
    out.write("/process_mini_rwd.gif\" name=\"rwdTables\" border=\"0\" onMouseOver=\"MM_swapImage('rwdTables', '', '");
    out.print( directory );
    out.write("/process_mini_rwd_over.gif', 1);\" onMouseOut=\"MM_swapImgRestore();\" /></a>\n");
 } 
    out.write("\n      </td>\n      <td valign=\"center\">\n");
 if ( index == 0 ) { 
    out.write("\n        <img style=\"display: block;\" src=\"");
    out.print( directory );
    out.write("/process_mini_previous_off.gif\" border=\"0\">\n");
 } else { 
    out.write("\n        <a href=\"javascript:tablesPreviousPage();\" border=\"0\"><img style=\"display: block;\" src=\"");
    out.print( directory );
    out.write("/process_mini_previous.gif\" name=\"prevTables\" border=\"0\" onMouseOver=\"MM_swapImage('prevTables', '', '");
    out.print( directory );
    out.write("/process_mini_previous_over.gif', 1);\" onMouseOut=\"MM_swapImgRestore();\" /></a>\n");
 } 
    out.write("\n      </td>\n      <td width=\"100%\" align=\"center\" class=\"i4bodytext\" valign=\"center\" nowrap>\n        ");
    // Shows a one-based range with an editable end, then the total. For example, index 20,
    // topBound 23 and 23 tables read "21 - [23] / 23".
    out.print(index+1);
    out.write(" -\n        ");
    out.write("\n        ");
    if (tablesTopBoundText(_jspx_page_context))
      return;
    out.write("\n        / ");
    out.print(tablesSize);
    out.write("\n      </td>\n      <td valign=\"center\">\n");
 // When the page reaches the end of the list, the next and fast-forward buttons are drawn
 // disabled.
 if ( topBound == tablesSize ) { 
    out.write("\n        <img style=\"display: block;\" src=\"");
    out.print( directory );
    out.write("/process_mini_next_off.gif\" border=\"0\">\n");
 } else { 
    out.write("\n        <a href=\"javascript:tablesNextPage();\" border=\"0\"><img style=\"display: block;\" src=\"");
    out.print( directory );
    out.write("/process_mini_next.gif\" name=\"nextTables\" border=\"0\" onMouseOver=\"MM_swapImage('nextTables', '', '");
    out.print( directory );
    out.write("/process_mini_next_over.gif', 1);\" onMouseOut=\"MM_swapImgRestore();\" /></a>\n");
 } 
    out.write("\n      </td>\n      <td valign=\"center\">\n");
 if ( topBound == tablesSize ) { 
    out.write("\n        <img style=\"display: block;\" src=\"");
    out.print( directory );
    out.write("/process_mini_ff_off.gif\" border=\"0\">\n");
 } else { 
    out.write("\n        <a href=\"javascript:tablesLastPage();\" border=\"0\"><img style=\"display: block;\" src=\"");
    out.print( directory );
    out.write("/process_mini_ff.gif\" name=\"ffTables\" border=\"0\" onMouseOver=\"MM_swapImage('ffTables', '', '");
    out.print( directory );
    out.write("/process_mini_ff.gif', 1);\" onMouseOut=\"MM_swapImgRestore();\" /></a>\n");
 } 
    out.write("\n      </td>\n    </tr>\n  </table>\n</div> <!-- tablesNav -->\n</div> <!-- databaseTables -->\n");
 
  } else { // No tables to display
    
    // Empty list: writes the no-tables message and a hidden add-table box sized to the requested
    // width.
    out.write("\n<table cellpadding=\"0\" cellspacing=\"0\">\n  <tr>\n    <td class=\"i4bodytext\" style=\"padding: 5px;\">");
    if (noTablesMessage(_jspx_page_context))
      return;
    out.write("</td>\n  </tr>\n  <tr>\n  \t<td>\n\t\t<div id=\"createSSTable\" style=\"display: none;\" onmouseover=\"hoverOver(event, '");
    if (excelAddTableMessage(_jspx_page_context))
      return;
    out.write("');\" onmouseout=\"hoverOut()\" onmousemove=\"updateHoverLoc(event)\">\n\t\t\t<a href=\"javascript:on_submit('addtable');\">\n\t\t\t\t<div id=\"createSSTableInner\" style=\"width: ");
    out.print(width);
    out.write("px;\">\n\t\t\t\t\t<img src=\"images/viewbuilder/rpt_add_white.gif\" />\t\n\t\t\t\t</div>\n\t\t\t</a>\n\t\t</div>\n  \t</td>\n  </tr>\n</table>\n");
 } 
    out.write('\n');
  } catch (Throwable t) {
    // SkipPageException only signals an early stop, so it is dropped; any other failure clears the
    // buffered output before the page context handles it.
    if (!(t instanceof SkipPageException)){
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
    }
  } finally {
    // Runs on every exit path, including early returns after SKIP_PAGE, so the page context is
    // always returned to the factory.
    if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
  }
}

  /**
   * Writes the localised no-tables text; returns true only when the tag's end reports SKIP_PAGE,
   * and the tag goes back to its pool either way.
   */
  private boolean noTablesMessage(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mi.text.notables");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_0);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_0);
    return false;
  }

  /**
   * Writes the add-table hint JavaScript-escaped, because the caller places it inside a
   * single-quoted hoverOver argument in the empty-list box.
   */
  private boolean excelAddTableMessage(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  yf:message
    com.brinorix.tag.MessageTag _jspx_th_yf_message_0 = (com.brinorix.tag.MessageTag) _jspx_tagPool_yf_message_key_escape.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_yf_message_0.setPageContext(_jspx_page_context);
    _jspx_th_yf_message_0.setParent(null);
    _jspx_th_yf_message_0.setEscape("js");
    _jspx_th_yf_message_0.setKey("mi.text.exceladdtable");
    _jspx_th_yf_message_0.doStartTag();
    if (_jspx_th_yf_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_yf_message_key_escape.reuse(_jspx_th_yf_message_0);
      return true;
    }
    _jspx_tagPool_yf_message_key_escape.reuse(_jspx_th_yf_message_0);
    return false;
  }

  /**
   * Writes the virtual table text for the icon's alt attribute; virtualTableLabelMessage writes
   * the same key as the visible label.
   */
  private boolean virtualTableMessage(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_1 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_1.setParent(null);
    _jspx_th_bean_message_1.setKey("mi.text.virtualtable");
    _jspx_th_bean_message_1.doStartTag();
    if (_jspx_th_bean_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_1);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_1);
    return false;
  }

  /**
   * Same key as virtualTableMessage, written as the text of the virtual table span.
   */
  private boolean virtualTableLabelMessage(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_2 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_2.setParent(null);
    _jspx_th_bean_message_2.setKey("mi.text.virtualtable");
    _jspx_th_bean_message_2.doStartTag();
    if (_jspx_th_bean_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_2);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_2);
    return false;
  }

  /**
   * Title text for the icon shared by TABLE and ETLTABLE entries.
   */
  private boolean tableMessage(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_3 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_3.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_3.setParent(null);
    _jspx_th_bean_message_3.setKey("mi.text.table");
    _jspx_th_bean_message_3.doStartTag();
    if (_jspx_th_bean_message_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_3);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_3);
    return false;
  }

  /**
   * Title text for the CSV table icon.
   */
  private boolean excelViewMessage(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_4 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_4.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_4.setParent(null);
    _jspx_th_bean_message_4.setKey("mi.text.excelview");
    _jspx_th_bean_message_4.doStartTag();
    if (_jspx_th_bean_message_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_4);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_4);
    return false;
  }

  /**
   * Title text for the icon used by every type not matched as a table or CSV table.
   */
  private boolean viewMessage(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_5 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_5.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_5.setParent(null);
    _jspx_th_bean_message_5.setKey("mi.text.view");
    _jspx_th_bean_message_5.doStartTag();
    if (_jspx_th_bean_message_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_5);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_5);
    return false;
  }

  /**
   * Placeholder written in a detail block when no column info is loaded.
   */
  private boolean loadingMessage(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_6 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_6.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_6.setParent(null);
    _jspx_th_bean_message_6.setKey("mi.text.loading");
    _jspx_th_bean_message_6.doStartTag();
    if (_jspx_th_bean_message_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_6);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_6);
    return false;
  }

  /**
   * Title text for the key icon beside primary-key columns.
   */
  private boolean primaryKeyMessage(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_7 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_7.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_7.setParent(null);
    _jspx_th_bean_message_7.setKey("mi.text.primary.key");
    _jspx_th_bean_message_7.doStartTag();
    if (_jspx_th_bean_message_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_7);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_7);
    return false;
  }

  /**
   * Link text for the CSV edit row; the caller writes it between the anchor tags.
   */
  private boolean editTableMessage(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_8 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_8.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_8.setParent(null);
    _jspx_th_bean_message_8.setKey("mi.text.edittable");
    _jspx_th_bean_message_8.doStartTag();
    if (_jspx_th_bean_message_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_8);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_8);
    return false;
  }

  /**
   * Same key and escaping as excelAddTableMessage, used for the footer's add-table button hover.
   */
  private boolean excelAddTableHoverMessage(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  yf:message
    com.brinorix.tag.MessageTag _jspx_th_yf_message_1 = (com.brinorix.tag.MessageTag) _jspx_tagPool_yf_message_key_escape.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_yf_message_1.setPageContext(_jspx_page_context);
    _jspx_th_yf_message_1.setParent(null);
    _jspx_th_yf_message_1.setEscape("js");
    _jspx_th_yf_message_1.setKey("mi.text.exceladdtable");
    _jspx_th_yf_message_1.doStartTag();
    if (_jspx_th_yf_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_yf_message_key_escape.reuse(_jspx_th_yf_message_1);
      return true;
    }
    _jspx_tagPool_yf_message_key_escape.reuse(_jspx_th_yf_message_1);
    return false;
  }

  /**
   * Writes a text input bound to MIForm.tablesTopBound, so it shows the top bound set earlier in
   * this request. Editing it calls updateTables on change and tablePropKeypress on each key
   * release.
   */
  private boolean tablesTopBoundText(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  html:text
    org.apache.struts.taglib.html.TextTag _jspx_th_html_text_0 = (org.apache.struts.taglib.html.TextTag) _jspx_tagPool_html_text_styleClass_property_onkeyup_onchange_name.get(org.apache.struts.taglib.html.TextTag.class);
    _jspx_th_html_text_0.setPageContext(_jspx_page_context);
    _jspx_th_html_text_0.setParent(null);
    _jspx_th_html_text_0.setName("MIForm");
    _jspx_th_html_text_0.setProperty("tablesTopBound");
    _jspx_th_html_text_0.setOnchange("javascript:updateTables();");
    _jspx_th_html_text_0.setOnkeyup("tablePropKeypress(event);");
    _jspx_th_html_text_0.setStyleClass("i4shortbox");
    _jspx_th_html_text_0.doStartTag();
    if (_jspx_th_html_text_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_html_text_styleClass_property_onkeyup_onchange_name.reuse(_jspx_th_html_text_0);
      return true;
    }
    _jspx_tagPool_html_text_styleClass_property_onkeyup_onchange_name.reuse(_jspx_th_html_text_0);
    return false;
  }
}
