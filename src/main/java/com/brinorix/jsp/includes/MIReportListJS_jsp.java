/*
 * Serves a JavaScript response that defines the browser-side ReportList object for the report list
 * page, with per-user server state written into the script text. It reads the SessionBean and
 * MIForm from the session and works out several values: browser flags, saved scroll offsets, the
 * available and chosen column lists, and the readable report categories with the subcategories the
 * user may update. It also checks which of the dashboard, storyboard and discussion-group
 * functions are enabled. These values are printed as JSON literals, numbers and URLs, or they
 * decide which script fragments are written. Localised labels come from pooled MessageTag
 * handlers, each run by a small helper whose true result stops the page at once.
 */
package com.brinorix.jsp.includes;

import com.brinorix.data.RefCodeUtilBean;
import com.brinorix.data.SessionBean;
import com.brinorix.mi.util.ReportListUtil;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.util.BrowserInfo;
import com.brinorix.util.OrgCache;
import com.brinorix.util.SessionUtil;
import com.brinorix.util.UtilString;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Servlet for the page. One tag-handler pool lives across all requests: _jspInit creates it and
 * _jspDestroy releases it. Each request is answered by _jspService.
 */
public final class MIReportListJS_jsp extends HttpJspBase
    implements JspSourceDependent {

  private static final String cvsId = "$Id: MIReportListJS.jsp,v 1.19 2014/10/20 05:25:47 builder Exp $";

  private static java.util.List dependants;

  /**
   * Part of JspSourceDependent: hands the container the static dependants list.
   */
  public Object getDependants() {
    return dependants;
  }

  /**
   * Shared pool of MessageTag handlers. Every _jspx_meth_message_N takes one with get and hands it
   * back with reuse, so handlers are recycled rather than built for each label.
   */
  private TagHandlerPool messageTagPool;

  /**
   * Builds the pool from this servlet's config once, before requests are served; every message
   * helper uses it.
   */
  public void _jspInit() {
    messageTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Frees the pooled handlers when the servlet is taken out of service.
   */
  public void _jspDestroy() {
    messageTagPool.release();
  }

  /**
   * Writes the whole script for one request. First the server-side values are computed, then the
   * script text is streamed, with print calls and message helpers splicing values in. Any
   * Throwable except SkipPageException clears what is still buffered and goes to the page
   * context's error handling, and the page context is released on every path.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    // All six locals start as null so the catch and finally blocks can test which ones were set
    // before a failure.
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    JspWriter out = null;
    // Keeps the page's own writer so the catch block can clear its buffer even if out were
    // reassigned.
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The script type and UTF-8 charset are set before the page context exists, so the charset
      // is in place before any writer is obtained.
      response.setContentType("text/javascript; charset=UTF-8");
      // Asks for a session-backed context with an 8192-byte buffer that flushes by itself when
      // full. After a flush, clearBuffer in the catch can only drop the part not yet sent.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      
      pageContext.getServletContext();
      pageContext.getServletConfig();
      // The session is needed for the SessionData and MIForm attributes read below.
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      // Twelve leading newlines are whitespace ahead of the script and do not change its meaning.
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
	
	// Both attributes must be present. sb and form are dereferenced below with no fallback, so a
	// missing one throws and the request ends in handlePageException.
	SessionBean sb = (SessionBean) session.getAttribute("SessionData");
	MIForm form = (MIForm) session.getAttribute("MIForm");
	
	OrgCache oc = OrgCache.getInstance();
	// Subcategory code for the primary org's DRAFTSTORAGE parameter. It marks draft subcategories
	// in rptSubCats and picks the draft folder icon in toggleExpand. When it is null, no draft
	// test is written into the script.
	String draftCategory = oc.getOrgParm(form.getIpPrimaryOrg(), "DRAFTSTORAGE");
	
	// Both Ajax endpoint URLs are passed through SessionUtil.encodeURL with the response and later
	// printed inside single-quoted script literals for postRequest and getRequest calls.
	String ajaxPostAction = SessionUtil.encodeURL("MIReportsAjax.i4", response);
	String builderAjaxAction = SessionUtil.encodeURL("ReportBuilderAjax.i4", response);
	
	BrowserInfo browser = sb.getBrowserInfo();
	// isIE6or7 turns on extra script for those browsers: a fixed height for divaroundcontent and
	// disabled placeholder options in empty column lists.
	boolean isIE = browser.isMSIE();
	boolean isIE6or7 = false;
	boolean isFF3 = false;
	
	// BigDecimal.intValue drops the fraction. Versions 6.0 and 7.5 give 6 and 7, which set the
	// flag; 8.0 gives 8 and 5.5 gives 5, which do not. A null version leaves the flag false.
	if (isIE) {
	   BigDecimal bd = browser.getVersion();
	   if (bd != null && bd.intValue() >= 6 && bd.intValue() < 8) {
	      isIE6or7 = true;
      }
	}
	// Any Firefox whose version truncates to 3 (3.0 or 3.6) sets isFF3. That flag makes every
	// column resize also copy header widths onto the cells of each REPORT row.
	if (browser.getFamily() == BrowserInfo.Family.FIREFOX) {
	   BigDecimal bd = browser.getVersion();
	   if (bd != null && bd.intValue() == 3) {
	      isFF3 = true;
      }
   }

      out.write('\n');
      out.write('\n');

// Saved scroll offsets for the list, read from the form's scroll map under REPORTLISTX and
// REPORTLISTY. -1 means nothing to restore.
int x = -1;
int y = -1;
// Any failure leaves -1. This covers a missing key (parseInt of null throws
// NumberFormatException), non-numeric text, a value that is not a String (ClassCastException) and
// a null map. Only values above 0 are written into the script, so 0 and negatives restore nothing.
try {
   y = Integer.parseInt((String) form.getScrollMap().get("REPORTLISTY"));
} catch (Exception ex) { y = -1; }
try {
   x = Integer.parseInt((String) form.getScrollMap().get("REPORTLISTX"));
} catch (Exception ex) { x = -1; }

// Supplies both column lists from the session and form state.
ReportListUtil rlu = new ReportListUtil(sb, form);
// Each available column becomes {key, label}, with the label looked up as a resource string for
// the request, in the order getAvailableColumns returns. cancelColumns uses this array to refill
// the available list, leaving out keys already in selectedCols.
JSONArray availableCols = new JSONArray();
JSONObject colObj = null;
for (Iterator i = rlu.getAvailableColumns().iterator(); i.hasNext(); ) {
   colObj = new JSONObject();
   ReportListUtil.Column col = (ReportListUtil.Column) i.next();
   colObj.put("key", col.getKey());
   colObj.put("label", UtilString.getResourceString(request, col.getLabelKey()));
   availableCols.put(colObj);
}
// The user's chosen columns, in the same {key, label} shape and order. cancelColumns rebuilds the
// My Columns list from this array, so it is the server-side state that unsaved edits fall back to.
JSONArray selectedCols = new JSONArray();
for (Iterator i = rlu.getUserColumns().iterator(); i.hasNext(); ) {
   colObj = new JSONObject();
   ReportListUtil.Column col = (ReportListUtil.Column) i.next();
   colObj.put("key", col.getKey());
   colObj.put("label", UtilString.getResourceString(request, col.getLabelKey()));
   selectedCols.put(colObj);
}

// The categories the user can READ under REPORT are copied into a fresh ArrayList. That list goes,
// with the same org and permission, to getCategoryAccess, whose result is the category list walked
// below.
ArrayList<RefCodeUtilBean> tempcats = new ArrayList<RefCodeUtilBean>(oc.getAccessList(sb, form.getIpOrg(), "REPORT", true, "READ"));
ArrayList<RefCodeUtilBean> cats = oc.getCategoryAccess(sb, form.getIpOrg(), "REPORT", tempcats, "READ",true); 
      
// Maps each category code to an array of {code, desc, draft} subcategories, for example
// {"FIN":[{"code":"Q1","desc":"Quarter 1","draft":false}]}. rptCatChanged and sbCatChanged read it
// to fill the subcategory dropdowns.
JSONObject rptSubCats = new JSONObject();
	
ArrayList<RefCodeUtilBean> subs = null;
JSONArray subArr = null;
JSONObject subCatObj = null;
for (Iterator i = cats.iterator(); i.hasNext(); ) {
   RefCodeUtilBean rcub = (RefCodeUtilBean) i.next();
   // Subcategories come from the org's PRIMARY relationship between RPTCATEGORY and RPTSUBCATEGORY
   // for this category's code, held in getValue2.
   subs = oc.getOrgRltshpList(form.getIpOrg(), "PRIMARY", "RPTCATEGORY", rcub.getValue2(), "RPTSUBCATEGORY");
   subArr = new JSONArray();
   for (Iterator j = subs.iterator(); j.hasNext(); ) {
      RefCodeUtilBean sub = (RefCodeUtilBean) j.next();
      // Categories were chosen by READ access, but a subcategory is kept only when the user has
      // UPDATE access to it within its category. The dropdowns therefore offer only places the
      // user may save into.
      if (!sb.hasKBAccess(form.getIpOrg(), "REPORT", rcub.getValue2(), sub.getValue2(), "UPDATE")) {
         continue;
      }
      subCatObj = new JSONObject();
      subCatObj.put("code", sub.getValue2());
      subCatObj.put("desc", sub.getValue3());
      // The draft flag is true only when the subcategory code equals draftCategory. equals(null)
      // is false, so with no DRAFTSTORAGE value nothing is marked draft.
      subCatObj.put("draft", sub.getValue2().equals(draftCategory));
      subArr.put(subCatObj);
   }
   // Every category gets an entry, even when all its subcategories were filtered out, so the
   // script finds [] rather than undefined. A repeated category code overwrites the earlier entry.
   rptSubCats.put(rcub.getValue2(), subArr);
}

// These three function checks decide which search-type options are written. canChangeSearchType is
// true when any one of them is enabled, and only then is the search-type dropdown built at all.
boolean dashboards = sb.hasFunction("REPORTDASHBOARD");
boolean storyboards = sb.hasFunction("STORYBOARD");
boolean discussionGroups = sb.hasFunction("DISCUSSIONGROUPS");
boolean canChangeSearchType = dashboards || storyboards || discussionGroups;

      // The script builds ReportList by extending an empty object with Backbone.Events through
      // underscore, which lets it listenTo the confirmation view in editReportItem. The null
      // members hold DOM elements and drag state that initialise and the resize handlers fill.
      // COL_SEP_WIDTH is the pixel width counted for every spacer column.
      out.write("\nvar ReportList = _.extend({}, Backbone.Events, {\n\n   COL_SEP_WIDTH: 2,\n\n   listRows: null,\n\n   outerDiv: null,\n   leftDiv: null,\n   infoDiv: null,\n   leftHandleDiv: null,\n   rightDiv: null,\n   headerDiv: null,\n   middleDiv: null,\n   footerDiv: null,\n   rightHandleDiv: null,\n   farRightDiv: null,\n\n   table: null,\n   headerRow: null,\n   rptCntC: null,\n   colDiv: null,\n   colDivWidth: null,\n\n   resizeC: null,\n   resizeL: null,\n   resizeR: null,\n   \n   lastSelectedRow: null,\n   selectedRows: null,\n\n   availableCols: ");
      // The JSON text prints directly as array and object literals, so availableCols, selectedCols
      // and rptSubCats become plain script data with no parsing on the client.
      out.print( availableCols );
      out.write(",\n   selectedCols: ");
      out.print( selectedCols );
      out.write(",\n   rptSubCats: ");
      out.print( rptSubCats );
      // initialise caches the layout elements by id. It sets the search-type image only when the
      // form has a searchType field, then creates the layout dropdown, whose first option,
      // Thumbnails, always submits displayView THUMBNAILS.
      out.write(",\n\n   /* initialisation */\n   initialise: function() {\n\n      this.outerDiv = getObj('rptListOuterDiv');\n      this.leftDiv = getObj('rptListLeftDiv');\n      this.infoDiv = getObj('rptListInfoDiv');\n      this.leftHandleDiv = getObj('rptListLeftHandleDiv');\n      this.rightDiv = getObj('rptListRightDiv');\n      this.headerDiv = getObj('rptListHeaderDiv');\n      this.middleDiv = getObj('rptListMiddleDiv');\n      this.footerDiv = getObj('rptListFooterDiv');\n      this.rightHandleDiv = getObj('rptListRightHandleDiv');\n      this.farRightDiv = getObj('rptListFarRightDiv');\n\n      this.table = getObj('rptListTbl');\n      this.headerRow = getObj('listHdrRow');\n      this.rptCntC = getObj('rptCountC');\n      this.colDiv = getObj('colDiv');\n      \n      if (document.MIForm.searchType)\n         this.changeSearchTypeImg(document.MIForm.searchType.value);\n\n      var sel = new SelectBox('#browseLayoutDropdown', '#browseLayoutAnchor', null, null, { baseZIndex: 100, title: false });\n      sel.addOption('");
      // Each helper call writes one localised label straight into the script. A true result means
      // the tag asked to skip the page, so the method returns at once and the script stays
      // unfinished.
      if (_jspx_meth_message_0(_jspx_page_context))
        return;
      out.write("', 'images/drop_thumb.png', function () { on_submit('displayView', 'THUMBNAILS'); });\n");
// The current layout gets the _on image and no callback, so choosing it does nothing; every other
// layout submits displayView with its own name. With FOLDER current, for example, Folders shows
// drop_folder_on.png inertly and List submits LIST.
if (form.getReportListView() == MIForm.ReportListView.FOLDER) { 
      out.write("\n      sel.addOption('");
      if (_jspx_meth_message_1(_jspx_page_context))
        return;
      out.write("', 'images/drop_folder_on.png');\n");
 } else { 
      out.write("\n      sel.addOption('");
      if (_jspx_meth_message_2(_jspx_page_context))
        return;
      out.write("', 'images/drop_folder.png', function () { on_submit('displayView', 'FOLDER'); });\n");
 } 
// Same rule for the List option: inert with drop_list_on.png when LIST is current, otherwise it
// submits displayView LIST.
if (form.getReportListView() == MIForm.ReportListView.LIST) { 
      out.write("\n      sel.addOption('");
      if (_jspx_meth_message_3(_jspx_page_context))
        return;
      out.write("', 'images/drop_list_on.png');\n");
 } else { 
      out.write("\n      sel.addOption('");
      if (_jspx_meth_message_4(_jspx_page_context))
        return;
      out.write("', 'images/drop_list.png', function () { on_submit('displayView', 'LIST'); });\n");
 } 
// The search-type dropdown is aligned to the right of its anchor. All and Reports are always
// offered inside it, while Dashboards, Discussion groups and Storyboards each need their own
// function. The options appear in that code order.
if (canChangeSearchType) { 
      out.write("\n      sel = new SelectBox('#browseSearchTypeDropdown', '#browseSearchTypeAnchor', null, null, { title: false, boxRight: true });\n      sel.addOption('");
      if (_jspx_meth_message_5(_jspx_page_context))
        return;
      // Each option calls setSearchType with refresh true, which updates the hidden field and
      // image and, for a simple search, resubmits.
      out.write("', 'images/drop_all.png', function () { ReportList.setSearchType('ALL', true); } );\n");
 if (dashboards) { 
      out.write("\n      sel.addOption('");
      if (_jspx_meth_message_6(_jspx_page_context))
        return;
      out.write("', 'images/drop_dash.png', function () { ReportList.setSearchType('DASHBOARDS', true); } );\n");
 } 
 if (discussionGroups) { 
      out.write("\n      sel.addOption('");
      if (_jspx_meth_message_7(_jspx_page_context))
        return;
      out.write("', 'images/drop_discuss.png', function () { ReportList.setSearchType('DISCUSSIONGROUPS', true); } );\n");
 } 
      out.write("\n      sel.addOption('");
      if (_jspx_meth_message_8(_jspx_page_context))
        return;
      out.write("', 'images/drop_report.png', function () { ReportList.setSearchType('REPORTS', true); } );\n");
 if (storyboards) { 
      out.write("\n      sel.addOption('");
      if (_jspx_meth_message_9(_jspx_page_context))
        return;
      out.write("', 'images/drop_story.png', function () { ReportList.setSearchType('STORYBOARDS', true); } );\n");
 } 
 } 
      // Next, initialise sizes the panes through pageResized and attaches the two splitter
      // mousedown handlers. The rightDiv handler returns false while Shift is held, so shift-click
      // range selection does not also select page text. It then sums every column's calculateWidth
      // and gives a resize cursor and mousedown handler to the hdrHndl image of each column that
      // is neither a spacer nor the last one.
      out.write("\n\n      /* requires ElementInfo.js */\n      // the new searchbar takes care of this now.\n      // addElementInfo(document.MIForm.searchText, textMap['mi.text.search']);\n\n      ReportList.pageResized();\n      this.leftHandleDiv.onmousedown = ReportList.resizeLMD;\n      this.rightHandleDiv.onmousedown = ReportList.resizeRMD;\n\n      /* Function that stops the report list from highlighting when selecting multiple reports */\n      var onselectfunc = function(event) {\n          var eo = new EventObj(event, this);\n          //alert(eo);\n          if(eo.event.shiftKey) {\n              return false;\n          }\n      }\n      this.rightDiv.onselectstart = onselectfunc;\n      this.rightDiv.onmousedown = onselectfunc;\n      \n      var cols = ReportList.getTblCols();\n      var total = 0;\n      var img;\n      for (var i = 0; i < cols.length; i++) {\n         total += cols[i].calculateWidth();\n         if (!cols[i].isSpacer && !cols[i].isLastCol) {\n            img = getObj('hdrHndl' + cols[i].colIndex);\n            if (img) {\n");
      // The table is first set to the summed column width; updateTblWidths then stretches the last
      // column so the table fills the middle div.
      out.write("               img.style.cursor = 'w-resize';\n               img.onmousedown = ReportList.resizeCMD;\n            }\n         }\n      }\n\n      this.table.style.width = total + 'px';\n      this.updateTblWidths();\n\n");
 // Restores the horizontal scroll only for a positive saved offset; the number is printed as a
 // bare script literal.
 if (x > 0) { 
      out.write("\n      this.middleDiv.scrollLeft = ");
      out.print( x );
      out.write(";\n");
 } 
 // Same for the vertical offset.
 if (y > 0) { 
      out.write("\n      this.middleDiv.scrollTop = ");
      out.print( y );
      out.write(";\n");
 } 
      // listRows gathers the tr elements with class listItem from the table's first tbody, in
      // document order. A row's position there must match its yfindex attribute and its expImg id,
      // because selection and toggling use those indexes. selectedRows uses keys like 'ROW3'
      // mapped to 3. Rows already marked listItemSel and not hidden as child start selected. Every
      // row gets click and double-click handlers, and the item count is shown. updateTblWidths
      // then begins by measuring the table.
      out.write("\n\n      // get item rows in the table\n      this.listRows = [];\n      this.selectedRows = [];\n      var arr = getDescendants(this.table, 'tbody');\n      if (arr && arr.length > 0) {\n         arr = getDescendants(arr[0], 'tr');\n         for (var i = 0; i < arr.length; i++) {\n            if (hasClassName(arr[i], 'listItem')) {\n               this.listRows.push(arr[i]);\n               if (!hasClassName(arr[i], 'child') && hasClassName(arr[i], 'listItemSel')) {\n                  this.selectedRows['ROW' + (this.listRows.length - 1)] = this.listRows.length - 1;\n               }\n            }\n         }\n      }\n\n      // add event handlers for rows\n      for (var i = 0; i < this.listRows.length; i++) {\n         this.listRows[i].onclick = ReportList.itemClicked;\n         this.listRows[i].ondblclick = ReportList.itemDblClicked;\n         this.listRows[i].style.cursor = 'pointer';\n      }\n\n\n      ReportList.updateReportCount();\n\n   },\n\n   updateTblWidths: function() {\n\n      // get current total table width\n      var tblW = ReportList.table.offsetWidth;\n");
      // The usable width is the middle div's clientWidth when above 0, else offsetWidth minus 2.
      // Only the last column changes: it takes whatever the other columns leave, at least 1 px.
      // Example: table 900 with last column 100 and div 1000 gives x 800, last 200, table 1000.
      // With a div of 700 the last column clamps to 1, the table becomes 801 and scrolls.
      out.write("      var divW = ReportList.middleDiv.offsetWidth - 2;\n      if (ReportList.middleDiv.clientWidth && ReportList.middleDiv.clientWidth > 0) {\n         divW = ReportList.middleDiv.clientWidth;\n      }\n\n      // get current cols\n      var cols = ReportList.getTblCols();\n\n      // update the size of the right col if necessary\n      var newTblW = 0;\n      var newRightColW = 0;\n      for (var i = 0; i < cols.length; i++) {\n         if (cols[i].isLastCol) {\n\n            var x = tblW - cols[i].w; // old table width - old last col size\n            newRightColW = divW - x;\n            if (newRightColW < 1) newRightColW = 1;\n            //newTblW += newRightColW;\n            cols[i].newW = newRightColW;\n         } else {\n            cols[i].newW = cols[i].w;\n         }\n         newTblW += cols[i].newW;\n      }\n\n\n      ReportList.table.style.width = newTblW + 'px';\n      for (var i = 0; i < cols.length; i++) {\n         cols[i].col.style.width = cols[i].newW + 'px';\n      }\n\n");
 // Copies each header cell's new width onto the matching td of every REPORT row by position. Other
 // row types are left alone, and this relies on those rows having the same cell layout as the
 // header.
 if (isFF3) { 
      out.write("\n      if (ReportList.listRows != null) {\n         /* FireFox 3 does weird things with the tables...\n          * need to manually resize the columns in all rows\n          */\n         for (var i = 0; i < ReportList.listRows.length; i++) {\n            if (ReportList.listRows[i].getAttribute('yftype') != 'REPORT') continue;\n            var arr = getDescendants(ReportList.listRows[i], 'td');\n            for (var j = 0; j < arr.length; j++) {\n               arr[j].style.width = cols[j].newW + 'px';\n            }\n         }\n      }\n");
 } 
      // updateReportCount counts every row typed REPORT, STORYBOARD, DASHBOARD or DISCUSSIONGROUP,
      // including rows hidden inside collapsed folders, because the child test does not run. It
      // writes the number followed by the items label into rptCntC.
      out.write("\n\n   },\n\n   /* updates the report count at the bottom of the list based on how many reports are currently visible */\n   updateReportCount: function() {\n\n      var count = 0;\n      for (var i = 0; i < this.listRows.length; i++) {\n         //if (hasClassName(this.listRows[i], 'child')) continue;\n         if (this.listRows[i].getAttribute('yftype') == 'REPORT' ||\n            this.listRows[i].getAttribute('yftype') == 'STORYBOARD' ||\n            this.listRows[i].getAttribute('yftype') == 'DASHBOARD' ||\n            this.listRows[i].getAttribute('yftype') == 'DISCUSSIONGROUP') count++;\n      }\n      this.rptCntC.innerHTML = count + ' ");
      if (_jspx_meth_message_10(_jspx_page_context))
        return;
      // pageResized fits the panes to the viewport. totalh is the viewport height minus the outer
      // div's top minus 8, and the middle div gets that less the header and footer heights, never
      // below 80. Example: 900 − 150 − 8 = 742, then 742 − 30 − 25 = 687. A short window gets 80.
      out.write("';\n\n   },\n\n   /* resizes the report list divs when the page is resized */\n   pageResized: function() {\n\n      var totalh = document.documentElement.clientHeight - getAbsoluteTop(this.outerDiv) - 8;\n      \n      this.leftDiv.style.height = totalh + 'px';\n      this.leftHandleDiv.style.height = totalh + 'px';\n      this.rightHandleDiv.style.height = totalh + 'px';\n        \n      // subtract header and footer div heights\n      var h = totalh;\n      h -= this.headerDiv.offsetHeight;\n      h -= this.footerDiv.offsetHeight;\n      if (h < 80) h = 80;\n\n      this.middleDiv.style.height = h + 'px';\n      \n");
 // For IE6 and 7 the divaroundcontent element is given the same height as the middle div.
 if (isIE6or7) { 
      out.write("\n        getObj('divaroundcontent').style.height = h + \"px\";\n");
 } 
      // getTblCols measures each header td afresh. Spacers are found by class spacerCol and the
      // last column by id rptHdrColRight. Other cells get colIndex from the digits ending their id
      // (rptHdrCol12 gives 12) and key from yfkey. calculateWidth returns COL_SEP_WIDTH for
      // spacers rather than their measured width.
      out.write("\n   },\n\n   /* gets an array of objects representing the column headings in the report list table. */\n   /* includes the current widths of each column when this function is called. */\n   getTblCols: function() {\n\n      // get current widths\n      var cols = [];\n      var arr = getDescendants(this.headerRow, 'td');\n      var match;\n      for (var i = 0; i < arr.length; i++) {\n         cols[i] = {};\n         cols[i].col = arr[i];\n         cols[i].w = arr[i].offsetWidth;\n         cols[i].isSpacer = hasClassName(arr[i], 'spacerCol');\n         cols[i].isLastCol = arr[i].id == 'rptHdrColRight';\n         if (!cols[i].isSpacer && !cols[i].isLastCol) {\n            match = arr[i].id.match(/rptHdrCol(\\d+)$/);\n            if (match) {\n               cols[i].colIndex = parseInt(match[1], 10);\n            }\n            cols[i].key = arr[i].getAttribute('yfkey');\n         }\n         cols[i].calculateWidth = function() {\n\n            var ww = 0;\n            if (this.isSpacer) {\n               ww = ReportList.COL_SEP_WIDTH;\n            } else {\n");
      // resizeCMD records the pointer x and the handle's yfcolindex, then moves mousemove and
      // mouseup onto document.body so the drag keeps tracking outside the small handle. resizeCMM
      // works with dx measured since the last accepted move, because resizeC.x is reset after each
      // one.
      out.write("               ww = this.w;\n            }\n\n            return ww;\n\n         };\n      }\n      return cols;\n\n   },\n\n   /* mousedown event handler for resizing columns */\n   resizeCMD: function(event) {\n\n      var eo = new EventObj(event, this);\n      ReportList.resizeC = {\n         x: eo.pageX,\n         colindex: parseInt(eo.target.getAttribute('yfcolindex'), 10)\n      };\n      document.body.onmousemove = ReportList.resizeCMM;\n      document.body.onmouseup = ReportList.resizeCMU;\n      return false;\n\n   },\n\n   /* mousemove event handler for resizing columns */\n   resizeCMM: function(event) {\n\n      var eo = new EventObj(event, this);\n      var dx = eo.pageX - ReportList.resizeC.x;\n   \n      // get current total table width\n      var tblW = ReportList.table.offsetWidth;\n      var divW = ReportList.middleDiv.offsetWidth - 2;\n      if (ReportList.middleDiv.clientWidth && ReportList.middleDiv.clientWidth > 0) {\n         divW = ReportList.middleDiv.clientWidth;\n      }\n\n      // get current cols\n      var cols = ReportList.getTblCols();\n");
      // Only the dragged column takes dx. A shrink that would leave it under 20 px is dropped,
      // with x reset, so 20 px is the floor while growing has no cap. The last column absorbs the
      // change: divW minus (old table width minus old last width plus dx), at least 1. Example:
      // table 1000, last 200, div 1000, dx +30 gives 830, last 170, table still 1000.
      out.write("      var w;\n      for (var i = 0; i < cols.length; i++) {\n\n         w = cols[i].calculateWidth();\n\n         if (!cols[i].isSpacer && !cols[i].isLastCol) {\n            if (cols[i].colIndex == ReportList.resizeC.colindex) {\n               w += dx;\n               if (dx < 0 && w < 20) {\n\n                  ReportList.resizeC.x = eo.pageX;\n                  return false;\n\n               }\n            }\n         }\n\n         cols[i].newW = w;\n\n      }\n\n      // update the size of the right col\n      var newTblW = 0;\n      for (var i = 0; i < cols.length; i++) {\n         if (cols[i].isLastCol) {\n\n            var x = tblW - cols[i].w; // old table width - old last col size\n            x += dx; // resized table width without last col\n\n            cols[i].newW = divW - x;\n            if (cols[i].newW < 1) cols[i].newW = 1;\n\n         }\n         newTblW += cols[i].newW;\n      }\n\n      ReportList.table.style.width = newTblW + 'px';\n\n      for (var i = 0; i < cols.length; i++) {\n         cols[i].col.style.width = cols[i].newW + 'px';\n");
      out.write("      }\n\n");
 // Firefox 3 gets the same per-row cell width copy during the drag.
 if (isFF3) { 
      out.write("\n      /* FireFox 3 does weird things with the tables...\n       * need to manually resize the columns in all rows\n       */\n      for (var i = 0; i < ReportList.listRows.length; i++) {\n         if (ReportList.listRows[i].getAttribute('yftype') != 'REPORT') continue;\n         var arr = getDescendants(ReportList.listRows[i], 'td');\n         for (var j = 0; j < arr.length; j++) {\n            arr[j].style.width = cols[j].newW + 'px';\n         }\n      }\n");
 } 
      // resizeCMU ends the drag and writes each keyed column's measured width into its hidden
      // field rptListColWidth|key, so the widths travel with the next form submit. resizeLMD
      // starts the left splitter drag the same way as resizeCMD.
      out.write("\n\n      ReportList.resizeC.x = eo.pageX;\n      return false;\n\n   },\n\n   /* mouseup event handler for resizing columns */\n   resizeCMU: function(event) {\n      document.body.onmousemove = null;\n      document.body.onmouseup = null;\n      ReportList.resizeC = null;\n\n      var frm = document.MIForm;\n      var cols = ReportList.getTblCols();\n      for (var i = 0; i < cols.length; i++) {\n         if (cols[i].key) {\n            var ww = cols[i].w;\n            frm.elements['rptListColWidth|' + cols[i].key].value = ww;\n            getObj('rptListMiddleDiv').style.overflow = 'auto';\n         }\n      }\n\n      return false;\n   },\n\n   /* mousedown event handler for resizing the left hand div */\n   resizeLMD: function(event) {\n      var eo = new EventObj(event, this);\n      ReportList.resizeL = { x: eo.pageX };\n      document.body.onmousemove = ReportList.resizeLMM;\n      document.body.onmouseup = ReportList.resizeLMU;\n      return false;\n   },\n\n   /* mousemove event handler for resizing the left hand div */\n   resizeLMM: function(event) {\n");
      // The left and right pane widths live in hidden form fields, and dx moves width from one to
      // the other. A move leaving the left under 250 or the right under 80 is ignored without
      // updating x, so the next move is measured from the last accepted point. Example: 300 and
      // 700 with dx −60 gives 240, rejected. The middle div stays 2 px narrower than the right
      // pane.
      out.write("      var eo = new EventObj(event, this);\n      var dx = eo.pageX - ReportList.resizeL.x;\n\n      var frm = document.MIForm;\n      var lw = parseInt(frm.rptListLeftWidth.value, 10);\n      var rw = parseInt(frm.rptListRightWidth.value, 10);\n      lw += dx;\n      rw -= dx;\n\n      if (lw < 250) return;\n      if (rw < 80) return;\n\n      frm.rptListLeftWidth.value = lw;\n      frm.rptListRightWidth.value = rw;\n      ReportList.resizeL.x = eo.pageX;\n\n      var tblw = ReportList.table.offsetWidth;\n      ReportList.leftDiv.style.width = lw + 'px';\n      ReportList.rightDiv.style.width = rw + 'px';\n      ReportList.middleDiv.style.width = (rw - 2) + 'px';\n\n      ReportList.resizeRightTbl(rw - tblw);\n\n      return false;\n\n   },\n\n   /* mouseup event handler for resizing the left hand div */\n   resizeLMU: function(event) {\n      document.body.onmousemove = null;\n      document.body.onmouseup = null;\n      ReportList.resizeL = null;\n      return false;\n   },\n\n   /* mousedown event handler for resizing the report list table */\n");
      // resizeRMM changes only the right pane, with the same 80 px floor, and recomputes the outer
      // width. It counts the left handle's width for both handles. Example: 300 + 6 + 700 + 6 +
      // 200 + 5 = 1217.
      out.write("   resizeRMD: function(event) {\n      var eo = new EventObj(event, this);\n      ReportList.resizeR = { x: eo.pageX };\n      document.body.onmousemove = ReportList.resizeRMM;\n      document.body.onmouseup = ReportList.resizeRMU;\n      return false;\n   },\n\n   /* mousemove event handler for resizing the report list table */\n   resizeRMM: function(event) {\n      var eo = new EventObj(event, this);\n      var dx = eo.pageX - ReportList.resizeR.x;\n\n      var frm = document.MIForm;\n      var lw = parseInt(frm.rptListLeftWidth.value, 10);\n      var rw = parseInt(frm.rptListRightWidth.value, 10);\n\n      var dragWidth = ReportList.leftHandleDiv.offsetWidth;\n\n      rw += dx;\n\n      if (rw < 80) return;\n\n      frm.rptListRightWidth.value = rw;\n      ReportList.resizeR.x = eo.pageX;\n\n      var tblw = ReportList.table.offsetWidth;\n      ReportList.rightDiv.style.width = rw + 'px';\n      ReportList.middleDiv.style.width = (rw - 2) + 'px';\n\n      var tw = lw + dragWidth + rw + dragWidth + ReportList.farRightDiv.offsetWidth + 5;\n");
      // resizeRightTbl repeats updateTblWidths' last-column fill but sizes the other columns by
      // calculateWidth, so spacers are set back to COL_SEP_WIDTH. Its dx argument is not read by
      // the live code.
      out.write("      ReportList.outerDiv.style.width = tw + 'px';\n\n      ReportList.resizeRightTbl(rw - tblw);\n\n      return false;\n\n   },\n\n   /* mouseup event handler for resizing the report list table */\n   resizeRMU: function(event) {\n      document.body.onmousemove = null;\n      document.body.onmouseup = null;\n      ReportList.resizeR = null;\n      return false;\n   },\n\n   /* resizes columns as necessary when the report list table is resized */\n   resizeRightTbl: function(dx) {\n      var tblW = this.table.offsetWidth;\n      var divW = ReportList.middleDiv.offsetWidth - 2;\n      if (ReportList.middleDiv.clientWidth && ReportList.middleDiv.clientWidth > 0) {\n         divW = ReportList.middleDiv.clientWidth;\n      }\n\n      // resize the last column if necessary\n      var cols = this.getTblCols();\n      var newTblW = 0;\n      for (var i = 0; i < cols.length; i++) {\n         cols[i].newW = cols[i].calculateWidth();\n         if (cols[i].isLastCol) {\n\n            var x = tblW - cols[i].calculateWidth(); // old table width - old last col size\n");
      out.write("\n            cols[i].newW = divW - x;\n            if (cols[i].newW < 1) cols[i].newW = 1;\n         }\n         newTblW += cols[i].newW;\n      }\n\n      this.table.style.width = newTblW + 'px';\n      for (var i = 0; i < cols.length; i++) {\n         cols[i].col.style.width = cols[i].newW + 'px';\n      }\n      /*\n      if (tblW < divW) {\n         // increase the size of the table\n         this.table.style.width = divW + 'px';\n      }\n      */\n\n      /*\n      // increase the size of the last column\n      var cols = this.getTblCols();\n      for (var i = 0; i < cols.length; i++) {\n         cols[i].newW = cols[i].calculateWidth();\n      }\n      for (var i = cols.length - 1; i >= 0; i--) {\n         if (cols[i].isSpacer) continue;\n         cols[i].newW += dx;\n         break;\n      }\n      for (var i = 0; i < cols.length; i++) {\n         cols[i].col.style.width = cols[i].newW + 'px';\n      }\n      // increase the size of the table\n      this.table.style.width = (tblW + dx) + 'px';\n      */\n\n   },\n\n   /* expands a category */\n");
      // showCategory walks the rows after the category until the next CATEGORY. It reveals each
      // SUBCATEGORY row and re-expands those whose yfexpanded is true, so item rows under
      // collapsed subcategories stay hidden. hideCategory hides every subcategory and its items
      // but leaves their yfexpanded values, so reopening restores each folder's previous state.
      out.write("   showCategory: function(index) {\n      for (var i = index + 1; i < this.listRows.length; i++) {\n         if (this.listRows[i].getAttribute('yftype') == 'CATEGORY') break;\n         if (this.listRows[i].getAttribute('yftype') == 'SUBCATEGORY') {\n            removeClassName(this.listRows[i], 'child');\n            if (this.listRows[i].getAttribute('yfexpanded') == 'true') {\n               this.showSubCategory(i);\n            }\n         }\n      }\n   },\n\n   /* contracts a category */\n   hideCategory: function(index) {\n      for (var i = index + 1; i < this.listRows.length; i++) {\n         if (this.listRows[i].getAttribute('yftype') == 'CATEGORY') break;\n         if (this.listRows[i].getAttribute('yftype') == 'SUBCATEGORY') {\n            if (!hasClassName(this.listRows[i], 'child')) {\n               this.listRows[i].className = this.listRows[i].className + ' child';\n            }\n            this.hideSubCategory(i);\n         }\n      }\n   },\n\n   /* expands the dashboards category */\n   showDashCategory: function(index) {\n");
      // The dashboards and discussion-groups categories hold items directly. Showing or hiding
      // them covers every row up to the next CATEGORY or SUBCATEGORY.
      out.write("      for (var i = index + 1; i < this.listRows.length; i++) {\n         if (this.listRows[i].getAttribute('yftype') == 'CATEGORY') break;\n         if (this.listRows[i].getAttribute('yftype') == 'SUBCATEGORY') break;\n         removeClassName(this.listRows[i], 'child');\n      }\n   },\n\n   /* contracts the dashboards category */\n   hideDashCategory: function(index) {\n      for (var i = index + 1; i < this.listRows.length; i++) {\n         if (this.listRows[i].getAttribute('yftype') == 'CATEGORY') break;\n         if (this.listRows[i].getAttribute('yftype') == 'SUBCATEGORY') break;\n         if (!hasClassName(this.listRows[i], 'child')) {\n            this.listRows[i].className = this.listRows[i].className + ' child';\n         }\n      }\n   },\n\n   /* expands the discussion groups category */\n   showDiscussionCategory: function(index) {\n      for (var i = index + 1; i < this.listRows.length; i++) {\n         if (this.listRows[i].getAttribute('yftype') == 'CATEGORY') break;\n         if (this.listRows[i].getAttribute('yftype') == 'SUBCATEGORY') break;\n");
      // showSubCategory reveals the unbroken run of REPORT, STORYBOARD and DASHBOARD rows after
      // it. Any other type, DISCUSSIONGROUP included, ends the run.
      out.write("         removeClassName(this.listRows[i], 'child');\n      }\n   },\n\n   /* contracts the discussion groups category */\n   hideDiscussionCategory: function(index) {\n      for (var i = index + 1; i < this.listRows.length; i++) {\n         if (this.listRows[i].getAttribute('yftype') == 'CATEGORY') break;\n         if (this.listRows[i].getAttribute('yftype') == 'SUBCATEGORY') break;\n         if (!hasClassName(this.listRows[i], 'child')) {\n            this.listRows[i].className = this.listRows[i].className + ' child';\n         }\n      }\n   },\n\n   /* expands a sub category */\n   showSubCategory: function(index) {\n      for (var i = index + 1; i < this.listRows.length; i++) {\n         if (this.listRows[i].getAttribute('yftype') != 'REPORT' &&\n\t\t\tthis.listRows[i].getAttribute('yftype') != 'STORYBOARD' &&\n            this.listRows[i].getAttribute('yftype') != 'DASHBOARD') break;\n         removeClassName(this.listRows[i], 'child');\n      }\n   },\n\n   /* contracts a sub category */\n   hideSubCategory: function(index) {\n      for (var i = index + 1; i < this.listRows.length; i++) {\n");
      // toggleExpand reads the row's current state before changing anything. The dashboards and
      // discussion-groups categories are told apart from ordinary ones by their yfkey.
      out.write("         if (this.listRows[i].getAttribute('yftype') != 'REPORT' &&\n\t\t\tthis.listRows[i].getAttribute('yftype') != 'STORYBOARD' &&\n            this.listRows[i].getAttribute('yftype') != 'DASHBOARD') break;\n         if (!hasClassName(this.listRows[i], 'child')) {\n            this.listRows[i].className = this.listRows[i].className + ' child';\n         }\n      }\n   },\n\n   /* opens or closes a category or subcategory */\n   toggleExpand: function(row) {\n\n      var item = this.listRows[row];\n\n      var exp = item.getAttribute('yfexpanded');\n      var type = item.getAttribute('yftype');\n      var key = item.getAttribute('yfkey');\n      var frm = document.MIForm;\n\n      var df = false;\n      if (type == 'CATEGORY') {\n         if (key == 'DASHBOARDS') {\n            if (exp == 'true') {\n               this.hideDashCategory(row);\n            } else {\n               this.showDashCategory(row);\n            }\n         } else if (key == 'DISCUSSIONGROUPS') {\n            if (exp == 'true') {\n               this.hideDiscussionCategory(row);\n");
      out.write("            } else {\n               this.showDiscussionCategory(row);\n            }\n         } else {\n            if (exp == 'true') {\n               this.hideCategory(row);\n            } else {\n               this.showCategory(row);\n            }\n         }\n      } else if (type == 'SUBCATEGORY') {\n         if (exp == 'true') {\n            this.hideSubCategory(row);\n         } else {\n            this.showSubCategory(row);\n         }\n\n         var arr = key.split('|');\n");
 // Written only when a draft category is configured, with the code printed as text inside the
 // quotes. The key's third '|' part is compared with it, so 'CAT|FIN|DRAFTS' matches a DRAFTS code
 // and switches to the draft icon.
 if (draftCategory != null) { 
      out.write("\n         if (arr[2] == '");
      out.print( draftCategory );
      out.write("')\n            df = true;\n");
 } 
      // The toggle status field is set to CLOSED when the row was open, and yfexpanded is flipped.
      // The icon is icon_folder, plus d for a draft, plus _closed only for a draft being closed,
      // plus _open when opening. A draft opening gives icon_folderd_open.gif and a normal folder
      // closing gives icon_folder.gif. Visible rows below then alternate listItemAlt starting
      // opposite the toggled row, and newly hidden selected rows are deselected.
      out.write("\n\n      }\n\n      frm.elements['reportListToggleStatus(folderDiv' + key + ')'].value = exp == 'true' ? 'CLOSED' : 'OPEN';\n\n      this.listRows[row].setAttribute('yfexpanded', exp == 'true' ? 'false' : 'true');\n      var img = getObj('expImg' + row);\n      var src = 'images/icon_folder';\n      if (df) {\n         src += 'd';\n         if (exp == 'true') {\n            src += '_closed';\n         }\n      }\n      if (exp != 'true') src += '_open';\n      src += '.gif';\n      img.src = src; \n\n      // fix up alternating classes\n      var alt = hasClassName(this.listRows[row], 'listItemAlt');\n      var refresh = false;\n      for (var i = row + 1; i < this.listRows.length; i++) {\n         if (hasClassName(this.listRows[i], 'child')) {\n            if (this.selectedRows['ROW' + i] == i) {\n               this.selectedRows['ROW' + i] = null;\n               refresh = true;\n            }\n            continue;\n         }\n\n         alt = !alt;\n         if (alt) {\n            if (!hasClassName(this.listRows[i], 'listItemAlt')) {\n               this.listRows[i].className = this.listRows[i].className + ' listItemAlt';\n");
      // refreshSelectedInfo runs only if a hidden row lost its selection. It builds 'TYPE|KEY,'
      // for each selected row in list order, keeping the trailing comma, for example
      // 'REPORT|101,DASHBOARD|7,', and syncs the listItemSel class. action and subAction are
      // shared hidden fields that each Ajax call overwrites just before posting.
      out.write("            }\n         } else {\n            removeClassName(this.listRows[i], 'listItemAlt');\n         }\n      }\n\n      //this.updateReportCount();\n      this.updateTblWidths();\n      if (refresh) {\n         this.refreshSelectedInfo();\n      }\n\n   },\n\n   refreshSelectedInfo: function() {\n\n      var txt = '';\n      var item;\n\n      for (var i = 0; i < this.listRows.length; i++) {\n          \n         item = this.listRows[i];\n         if (this.selectedRows['ROW' + i] == i) {\n            txt += item.getAttribute('yftype') + '|' + item.getAttribute('yfkey') + ',';\n            if (!hasClassName(item, 'listItemSel')) {\n               item.className = item.className + ' listItemSel';\n            }\n         } else {\n            if (hasClassName(item, 'listItemSel')) {\n               removeClassName(item, 'listItemSel');\n            }\n         }\n      }\n\n      document.MIForm.action.value = 'updateListSelection';\n      document.MIForm.subAction.value = txt;\n//      this.infoDiv.innerHTML = '';\n\n      var fn = function(result, context, resultXML) {\n");
      // The whole form is posted to the reports endpoint, and its HTML reply goes into infoDiv.
      // Adding and removing an empty span then forces the page to redraw.
      out.write("         ReportList.infoDiv.innerHTML = result;\n         // hack for safari 3\n         var span = document.createElement('span');\n         document.body.appendChild(span);\n         document.body.removeChild(span);\n      };\n\n      AjaxRequest.postRequest(document.MIForm, '");
      out.print( ajaxPostAction );
      // selectReport replaces the selection with the one REPORT row whose yfkey matches, or does
      // nothing if none does. itemClicked lets link clicks through and reads the row index from
      // yfindex. The first click of the page always selects that one row, since no anchor exists
      // yet.
      out.write("', fn, {});\n\n   },\n\n   /* select a single report */\n   selectReport: function(reportId) {\n      // find the report in the item list\n      for (var i = 0; i < this.listRows.length; i++) {\n         if (this.listRows[i].getAttribute('yftype') != 'REPORT') continue;\n         if (this.listRows[i].getAttribute('yfkey') != reportId) continue;\n         // ok\n         this.selectedRows = {};\n         this.selectedRows['ROW' + i] = i;\n         this.lastSelectedRow = i;\n         this.refreshSelectedInfo();\n         break;\n      }\n   },\n\n   /* onclick handler for rows in the report list */\n   itemClicked: function(event) {\n      var eo = new EventObj(event, this);\n      if (eo.target.nodeName) {\n         if (eo.target.nodeName.toUpperCase() == 'A') return true;\n      }\n\n\n      var index = parseInt(this.getAttribute('yfindex'), 10);\n      if (ReportList.lastSelectedRow == null) {\n         // always just a single-select\n         ReportList.selectedRows = {};\n         ReportList.selectedRows['ROW' + index] = index;\n         ReportList.lastSelectedRow = index;\n");
      // Shift selects from the anchor to the clicked row, skipping hidden child rows. It replaces
      // the selection unless Ctrl or Meta is also held, and it does not move the anchor. Example:
      // anchor 2, then shift-click 6 selects visible rows 2 to 6. Ctrl or Meta alone toggles one
      // row and makes it the anchor.
      out.write("      } else {\n         if (eo.event.shiftKey) {\n            // select range\n            \n            if (!eo.event.ctrlKey && !eo.event.metaKey) {\n               // replace previous selection\n               ReportList.selectedRows = {};\n            }\n\n            var min = Math.min(ReportList.lastSelectedRow, index);\n            var max = Math.max(ReportList.lastSelectedRow, index);\n            var item;\n            for (var i = min; i <= max; i++) {\n               item = ReportList.listRows[i];\n               if (hasClassName(item, 'child')) continue;\n               if (ReportList.selectedRows['ROW' + i] != i)\n                  ReportList.selectedRows['ROW' + i] = i;\n            }\n\n         } else if (eo.event.ctrlKey || eo.event.metaKey) {\n            // add single to selection\n            if (ReportList.selectedRows['ROW' + index] != index) {\n               ReportList.selectedRows['ROW' + index] = index;\n            } else {\n               // remove selection\n               ReportList.selectedRows['ROW' + index] = null;\n");
      // After the selection is sent, a click on a category or subcategory row also opens or closes
      // it, and the browser default action is cancelled. itemDblClicked opens only the four item
      // types through openItem; links and folders fall through.
      out.write("            }\n            ReportList.lastSelectedRow = index;\n         } else {\n            // select single\n            ReportList.selectedRows = {};\n            ReportList.selectedRows['ROW' + index] = index;\n            ReportList.lastSelectedRow = index;\n         }\n      }\n\n      ReportList.refreshSelectedInfo();\n\n      // if the item is a category/subcategory, open or close it\n      var type = this.getAttribute('yftype');\n      if (type == 'CATEGORY' || type == 'SUBCATEGORY') {\n         ReportList.toggleExpand(index);\n      }\n\n      if (eo.event.preventDefault) {\n         eo.event.preventDefault();\n      } else {\n         eo.event.returnValue = false;\n      }\n\n      return false;\n\n   },\n\n   /* ondblclick handler for rows in the report list */\n   itemDblClicked: function(event) {\n      var eo = new EventObj(event, this);\n      if (eo.target.nodeName) {\n         if (eo.target.nodeName.toUpperCase() == 'A') return true;\n      }\n\n      var type = this.getAttribute('yftype');\n      if (type != 'REPORT' && type != 'DASHBOARD' && type != 'STORYBOARD' && type != 'DISCUSSIONGROUP') return true;\n");
      // editItemMetaData centres a 500×500 box: top is (window height − 500) / 2, so 900 gives
      // 200, and left works the same way. A waiting popup shows first.
      out.write("      \n      openItem(type, this.getAttribute('yfkey'));\n      return false;\n\n   },\n\n   /* edit metadata for the selected item */\n   editItemMetaData: function() {\n\n      // create a lightbox, and load the html to edit the item's metadata\n\n      var width = 500;\n      var height = 500;\n\n      var ww = getWindowWidth();\n      var wh = getWindowHeight();\n      var top = (wh - height) / 2;\n      var left = (ww - width) / 2;\n\n      Lightbox.generateWaitingPopup('editMetadataDiv', top, left, width, height, false, '");
      if (_jspx_meth_message_11(_jspx_page_context))
        return;
      // The editItemMetadata reply replaces the waiting content in the same editMetadataDiv
      // lightbox at the same position.
      out.write("', true);\n      showDiv('editMetadataDiv');\n\n      /* make an ajax call to get the div contents */\n      var fn = function(html, context, xml) {\n         Lightbox.resizePopupAndShow(html, top, left, width, height, 300, false, 'editMetadataDiv', '");
      if (_jspx_meth_message_12(_jspx_page_context))
        return;
      out.write("', true);\n      };\n      document.MIForm.action.value = 'editItemMetadata';\n      AjaxRequest.postRequest(document.MIForm, '");
      out.print( ajaxPostAction );
      // rptCatChanged empties the subcategory select and refills it from rptSubCats for the chosen
      // category. An unknown category leaves only the placeholder, and draft subcategories are
      // offered only when the report status is DRAFT.
      out.write("', fn);\n\n   },\n\n   /* Cancel editing an item's metadata. Closes the lightbox.\n    */\n   cancelEditMetadata: function() {\n      hideDiv('editMetadataDiv');\n   },\n\n   rptCatChanged: function() {\n\n      var isDraft = document.MIForm.elements['editRhb.reportStatusCode'].value == 'DRAFT';\n\n      var cat = document.MIForm.elements['editRhb.categoryCode'].value;\n      var subs = ReportList.rptSubCats[cat];\n      if (!subs) {\n         subs = [];\n      }\n\n      var subSel = document.MIForm.elements['editRhb.subCategoryCode'];\n      while (subSel.length > 0) {\n         subSel.remove(0);\n      }\n      \n      var opt = document.createElement('option');\n      opt.value = '';\n      opt.text = ' - - ");
      if (_jspx_meth_message_13(_jspx_page_context))
        return;
      // The placeholder has an empty value, so isFieldSet treats it as unset.
      // validateReportMetadata adds one labelled HTML line for each missing field.
      out.write(" - - ';\n      subSel.add(opt);\n      for (var i = 0; i < subs.length; i++) {\n         if (subs[i].draft && !isDraft) continue;\n         opt = document.createElement('option');\n         opt.value = subs[i].code;\n         opt.text = subs[i].desc;\n         subSel.add(opt);\n      }\n\n   },\n\n   validateReportMetadata: function() {\n\n      var frm = document.MIForm;\n      var strMissingInfo = '';\n\n      if (!isFieldSet(frm, 'editRhb.reportName'))\n         strMissingInfo += '   - ");
      if (_jspx_meth_message_14(_jspx_page_context))
        return;
      out.write("<br />\\n';\n      \n       ");
 // The category and subcategory checks are written into the script only when the user lacks the
 // HIDEREPORTCATEGORIES function.
 if (!sb.hasFunction("HIDEREPORTCATEGORIES")) { 
      out.write("   \n      \n      if (!isFieldSet(frm, 'editRhb.categoryCode'))\n         strMissingInfo += '   - ");
      if (_jspx_meth_message_15(_jspx_page_context))
        return;
      out.write("<br />\\n';\n      if (!isFieldSet(frm, 'editRhb.subCategoryCode'))\n         strMissingInfo += '   - ");
      if (_jspx_meth_message_16(_jspx_page_context))
        return;
      out.write("<br />\\n';\n      \n      ");
 } 
      // A non-empty list is wrapped between a heading, two rulers and a closing line. An empty
      // string means the form is valid.
      out.write("\n      \n      if (strMissingInfo != '') {\n         strMissingInfo =\n            '");
      if (_jspx_meth_message_17(_jspx_page_context))
        return;
      out.write("\\n' +\n            '<hr class=\"i4ruler\" />\\n' +\n            strMissingInfo +\n            '<hr class=\"i4ruler\" />\\n' +\n            '");
      if (_jspx_meth_message_18(_jspx_page_context))
        return;
      // saveReportMetadata shows the errors in a dialog with a single OK button at z-index 41000
      // and does not submit. A valid form submits saveReportMetadata.
      out.write("';\n      }\n\n      return strMissingInfo;\n   \n   },\n\n   /* Saves changes to a report's metadata. Closes the lightbox.\n    */\n   saveReportMetadata: function(key) {\n\n      var msg = ReportList.validateReportMetadata();\n      if (msg != '') {\n\n         ConfirmDialog.showConfirmDialog({\n            message: msg,\n            buttons: [\n               { label: '");
      if (_jspx_meth_message_19(_jspx_page_context))
        return;
      // For dashboards the short description is the only required field.
      out.write("' }\n            ],\n            focusBtnIndex: 0,\n            baseZIndex: 41000\n         });\n         return;\n\n      }\n\n      on_submit('saveReportMetadata');\n\n   },\n\n   validateDashboardMetadata: function() {\n\n      var frm = document.MIForm;\n      var strMissingInfo = '';\n\n      if (!isFieldSet(frm, 'rgb.shortDescription'))\n         strMissingInfo += '   - ");
      if (_jspx_meth_message_20(_jspx_page_context))
        return;
      out.write("<br />\\n';\n      \n      if (strMissingInfo != '') {\n         strMissingInfo =\n            '");
      if (_jspx_meth_message_21(_jspx_page_context))
        return;
      out.write("\\n' +\n            '<hr class=\"i4ruler\" />\\n' +\n            strMissingInfo +\n            '<hr class=\"i4ruler\" />\\n' +\n            '");
      if (_jspx_meth_message_22(_jspx_page_context))
        return;
      // saveDashboardMetadata follows the same pattern. sbCatChanged fills the storyboard
      // subcategory select from the same rptSubCats, so storyboards get the same subcategory
      // choices and draft rule as reports.
      out.write("';\n      }\n\n      return strMissingInfo;\n   \n   },\n\n   /* Saves changes to a dashboard's metadata. Closes the lightbox.\n    */\n   saveDashboardMetadata: function(key) {\n\n      var msg = ReportList.validateDashboardMetadata();\n      if (msg != '') {\n\n         ConfirmDialog.showConfirmDialog({\n            message: msg,\n            buttons: [\n               { label: '");
      if (_jspx_meth_message_23(_jspx_page_context))
        return;
      out.write("' }\n            ],\n            focusBtnIndex: 0,\n            baseZIndex: 41000\n         });\n         return;\n\n      }\n\n      on_submit('saveDashboardMetadata');\n\n   },\n\n   sbCatChanged: function() {\n\n      var isDraft = document.MIForm.elements['sso.storyboardBean.statusCode'].value == 'DRAFT';\n\n      var cat = document.MIForm.elements['sso.storyboardBean.categoryCode'].value;\n      var subs = ReportList.rptSubCats[cat];\n      if (!subs) {\n         subs = [];\n      }\n\n      var subSel = document.MIForm.elements['sso.storyboardBean.subCategoryCode'];\n      while (subSel.length > 0) {\n         subSel.remove(0);\n      }\n\n      var opt = document.createElement('option');\n      opt.value = '';\n      opt.text = ' - - ");
      if (_jspx_meth_message_24(_jspx_page_context))
        return;
      // validateStoryboardMetadata always requires title, category and subcategory; unlike the
      // report check, it does not depend on HIDEREPORTCATEGORIES.
      out.write(" - - ';\n      subSel.add(opt);\n      for (var i = 0; i < subs.length; i++) {\n         if (subs[i].draft && !isDraft) continue;\n         opt = document.createElement('option');\n         opt.value = subs[i].code;\n         opt.text = subs[i].desc;\n         subSel.add(opt);\n      }\n\n   },\n\n   validateStoryboardMetadata: function() {\n\n      var frm = document.MIForm;\n      var strMissingInfo = '';\n\n      if (!isFieldSet(frm, 'sso.storyboardBean.title'))\n         strMissingInfo += '   - ");
      if (_jspx_meth_message_25(_jspx_page_context))
        return;
      out.write("<br />\\n';\n      if (!isFieldSet(frm, 'sso.storyboardBean.categoryCode'))\n         strMissingInfo += '   - ");
      if (_jspx_meth_message_26(_jspx_page_context))
        return;
      out.write("<br />\\n';\n      if (!isFieldSet(frm, 'sso.storyboardBean.subCategoryCode'))\n         strMissingInfo += '   - ");
      if (_jspx_meth_message_27(_jspx_page_context))
        return;
      out.write("<br />\\n';\n      \n      if (strMissingInfo != '') {\n         strMissingInfo =\n            '");
      if (_jspx_meth_message_28(_jspx_page_context))
        return;
      out.write("\\n' +\n            '<hr class=\"i4ruler\" />\\n' +\n            strMissingInfo +\n            '<hr class=\"i4ruler\" />\\n' +\n            '");
      if (_jspx_meth_message_29(_jspx_page_context))
        return;
      out.write("';\n      }\n\n      return strMissingInfo;\n   \n   },\n\n   /* Saves changes to a storyboard's metadata. Closes the lightbox.\n    */\n   saveStoryboardMetadata: function(key) {\n\n      var msg = ReportList.validateStoryboardMetadata();\n      if (msg != '') {\n\n         ConfirmDialog.showConfirmDialog({\n            message: msg,\n            buttons: [\n               { label: '");
      if (_jspx_meth_message_30(_jspx_page_context))
        return;
      // showColumns right-aligns colDiv with the header div: left is header left + header width −
      // colDiv width, so 20 + 980 − 300 = 700. The width can only be measured once the div is
      // shown, so the first call shows it before positioning and caches the width. A body click
      // handler then closes it on outside clicks.
      out.write("' }\n            ],\n            focusBtnIndex: 0,\n            baseZIndex: 41000\n         });\n         return;\n\n      }\n\n      on_submit('saveStoryboardMetadata');\n\n   },\n\n   showColumns: function() {\n\n      if (this.colDivWidth) {\n         // reposition the div\n         var r = getAbsoluteLeft(this.headerDiv) + this.headerDiv.offsetWidth;\n         this.colDiv.style.left = (r - this.colDivWidth) + 'px';\n      }\n\n      showDiv('colDiv');\n\n      if (!this.colDivWidth) {\n         // first time - have to wait until the div is displayed before we can get it's width\n         this.colDivWidth = this.colDiv.offsetWidth;\n         // now reposition the div\n         var r = getAbsoluteLeft(this.headerDiv) + this.headerDiv.offsetWidth;\n         this.colDiv.style.left = (r - this.colDivWidth) + 'px';\n      }\n\n      document.body.onclick = this.columnsClick;\n\n   },\n\n   columnsClick: function(event) {\n      var eo = new EventObj(event, this);\n      if (isDescendant(ReportList.colDiv, eo.target))\n         return true; // ignore\n");
      // columnsClick ignores clicks inside colDiv. cancelColumns throws away unsaved moves by
      // rebuilding My Columns from selectedCols, trying the two-argument add first and falling
      // back to one argument.
      out.write("\n      document.body.onclick = null;\n      ReportList.cancelColumns();\n\n   },\n\n   cancelColumns: function() {\n      hideDiv('colDiv');\n      \n      // reset column lists\n      var frm = document.MIForm;\n      var el = frm.elements['rptListMyCols'];\n      while (el.options.length > 0)\n         el.remove(0);\n\n      for (var i = 0; i < this.selectedCols.length; i++) {\n         try {\n            el.add(new Option(this.selectedCols[i].label, this.selectedCols[i].key), null);\n         } catch (e) {\n            // MSIE\n            el.add(new Option(this.selectedCols[i].label, this.selectedCols[i].key));\n         }\n      }\n");
 // For IE6 and 7 an empty list gets a disabled, empty-valued placeholder option.
 if (isIE6or7) { 
      out.write("\n      if (el.options.length == 0) {\n         var opt = new Option('");
      if (_jspx_meth_message_31(_jspx_page_context))
        return;
      out.write("', '');\n         opt.disabled = true;\n         try {\n            el.add(opt, null);\n         } catch (e) {\n            // MSIE\n            el.add(opt);\n         }\n      }\n");
 } 
      // The list is sized to its option count. The available list is availableCols minus any key
      // present in selectedCols.
      out.write("\n      el.size = el.options.length;\n\n      el = frm.elements['rptListAvCols'];\n      while (el.options.length > 0)\n         el.remove(0);\n\n      var found;\n      for (var i = 0; i < this.availableCols.length; i++) {\n         found = false;\n         for (var j = 0; j < this.selectedCols.length; j++) {\n            if (this.availableCols[i].key == this.selectedCols[j].key) {\n               found = true;\n               break;\n            }\n         }\n         if (found) continue;\n         try {\n            el.add(new Option(this.availableCols[i].label, this.availableCols[i].key), null);\n         } catch (e) {\n            // MSIE\n            el.add(new Option(this.availableCols[i].label, this.availableCols[i].key));\n         }\n      }\n");
 if (isIE6or7) { 
      out.write("\n      if (el.options.length == 0) {\n         var opt = new Option('");
      if (_jspx_meth_message_32(_jspx_page_context))
        return;
      out.write("', '');\n         opt.disabled = true;\n         try {\n            el.add(opt, null);\n         } catch (e) {\n            // MSIE\n            el.add(opt);\n         }\n      }\n");
 } 
      // moveColumns collects the selected source options. When at least one moves, it drops any
      // disabled empty-valued placeholder from the target before appending copies of them.
      out.write("\n      el.size = el.options.length;\n\n   },\n\n/*\n   saveColumns: function() {\n      hideDiv('colDiv');\n      on_submit('saveColumns');\n   },\n*/\n   moveColumns: function(fromEl, toEl) {\n\n      var arr = [];\n      var removeArr = [];\n      // get selected options from source list\n      for (var i = 0; i < fromEl.options.length; i++) {\n         if (fromEl.options[i].selected) {\n            arr.push(fromEl.options[i]);\n            removeArr.push(i);\n         }\n      }\n\n      if (arr.length > 0) {\n         // if the \"no columns\" option is in the destination list, remove it\n         for (var i = toEl.options.length - 1; i >= 0; i--) {\n            if (toEl.options[i].disabled && toEl.options[i].value == '') {\n               toEl.remove(i);\n            }\n         }\n      }\n\n      // add new options to destination list\n      for (var i = 0; i < arr.length; i++) {\n         try {\n            toEl.add(new Option(arr[i].text, arr[i].value), null);\n         } catch (e) {\n            // MSIE\n            toEl.add(new Option(arr[i].text, arr[i].value));\n");
      // Lists are sized to their option count with a minimum of 4. Source options are removed from
      // the highest index down, because removing index 1 first would shift index 3 to 2.
      out.write("         }\n      }\n      var sz = toEl.options.length;\n      if (sz < 4) sz = 4;\n      toEl.size = sz;\n\n      // remove options from source list\n      for (var i = removeArr.length - 1; i >= 0; i--) {\n         fromEl.remove(removeArr[i]);\n      }\n");
 // For IE6 and 7 an emptied source list gets the disabled no-columns placeholder.
 if (isIE6or7) { 
      out.write("\n      if (fromEl.options.length == 0) {\n         // add \"no columns\" option\n         var opt = new Option('");
      if (_jspx_meth_message_33(_jspx_page_context))
        return;
      out.write("', '');\n         opt.disabled = true;\n         try {\n            fromEl.add(opt, null);\n         } catch (e) {\n            // MSIE\n            fromEl.add(opt);\n         }\n      }\n");
 } 
      // saveColumns joins the values of the enabled options with '|', for example
      // 'NAME|OWNER|DATE', skipping the placeholder. It passes null when nothing is enabled and
      // submits saveColumns.
      out.write("\n      sz = fromEl.options.length;\n      if (sz < 4) sz = 4;\n      fromEl.size = sz;\n\n   },\n\n   addColumns: function() {\n      var frm = document.MIForm;\n      this.moveColumns(frm.elements['rptListAvCols'], frm.elements['rptListMyCols']);\n   },\n\n   removeColumns: function() {\n      var frm = document.MIForm;\n      this.moveColumns(frm.elements['rptListMyCols'], frm.elements['rptListAvCols']);\n   },\n\n   saveColumns: function() {\n      var frm = document.MIForm;\n      var el = frm.elements['rptListMyCols'];\n      var txt = null;\n      for (var i = 0; i < el.options.length; i++) {\n         if (!el.options[i].disabled) {\n            if (txt == null) {\n               txt = el.options[i].value;\n            } else {\n               txt += '|' + el.options[i].value;\n            }\n         }\n      }\n      on_submit('saveColumns', txt);\n   },\n\n   moveColumnsUp: function() {\n      var frm = document.MIForm;\n      var el = frm.elements['rptListMyCols'];\n      var found = false;\n      var newCols = [];\n      for (var i = 0; i < el.options.length; i++) {\n");
      // moveColumnsUp builds a new order. Selected options above the first unselected one cannot
      // move and stay put; any other selected option is spliced in before the last option already
      // placed. Example: A, B*, C becomes B, A, C.
      out.write("         if (!el.options[i].selected) {\n            found = true;\n            newCols.push(el.options[i]);\n            continue;\n         }\n         if (i == 0 || !found) {\n            newCols.push(el.options[i]);\n            continue;\n         }\n         // add this option before the previous one\n         newCols.splice(i - 1, 0, el.options[i]);\n      }\n\n      // reset list\n      while (el.options.length > 0)\n         el.remove(0);\n      var opt;\n      for (var i = 0; i < newCols.length; i++) {\n         opt = new Option(newCols[i].text, newCols[i].value);\n         opt.disabled = newCols[i].disabled;\n         opt.selected = newCols[i].selected;\n         try {\n            el.add(opt, null);\n         } catch (e) {\n            // MSIE\n            el.add(opt);\n         }\n      }\n\n   },\n\n   moveColumnsDown: function() {\n\n      var frm = document.MIForm;\n      var el = frm.elements['rptListMyCols'];\n      var found = false;\n      var newCols = [];\n      for (var i = el.options.length - 1; i >= 0; i--) {\n");
      // moveColumnsDown mirrors this from the bottom, building the order from the front and
      // placing a movable selected option just after the first one. Example: A*, B, C becomes B,
      // A, C. Both rebuilds copy the disabled and selected flags so repeated clicks keep moving
      // the same options. clearThumbnail posts clearThumbnail with the report id.
      out.write("         if (!el.options[i].selected) {\n            found = true;\n            //newCols.push(el.options[i]);\n            newCols.splice(0, 0, el.options[i]);\n            continue;\n         }\n         if (i == el.options.length - 1 || !found) {\n            //newCols.push(el.options[i]);\n            newCols.splice(0, 0, el.options[i]);\n            continue;\n         }\n         // move this option down\n         newCols.splice(1, 0, el.options[i]);\n      }\n\n      // reset list\n      while (el.options.length > 0)\n         el.remove(0);\n      var opt;\n      for (var i = 0; i < newCols.length; i++) {\n         opt = new Option(newCols[i].text, newCols[i].value);\n         opt.disabled = newCols[i].disabled;\n         opt.selected = newCols[i].selected;\n         try {\n            el.add(opt, null);\n         } catch (e) {\n            // MSIE\n            el.add(opt);\n         }\n      }\n\n   },\n   \n   clearThumbnail: function(reportId) {\n\n      document.MIForm.action.value = 'clearThumbnail';\n      document.MIForm.subAction.value = reportId;\n\n      var fn = function(result, context, resultXML) {\n");
      out.write("         ReportList.infoDiv.innerHTML = result;\n      };\n\n      AjaxRequest.postRequest(document.MIForm, '");
      out.print( ajaxPostAction );
      // changeSearchTypeImg leaves the image unchanged for an unknown code. setSearchType stores
      // the type in the hidden field and, when refresh is true, submits advsearch unless the
      // searchAdvanced field is 'true'.
      out.write("', fn, {});\n\n   },\n\n   /* Updates the search type image based on the passed code.\n    */\n   changeSearchTypeImg: function(code) {\n\n      var img = getObj('browseSearchTypeImg');\n      if (code == 'ALL') {\n         img.src = 'images/drop_all.png';\n      } else if (code == 'DASHBOARDS') {\n         img.src = 'images/drop_dash.png';\n      } else if (code == 'DISCUSSIONGROUPS') {\n         img.src = 'images/drop_discuss.png';\n      } else if (code == 'REPORTS') {\n         img.src = 'images/drop_report.png';\n      } else if (code == 'STORYBOARDS') {\n         img.src = 'images/drop_story.png';\n      }\n\n   },\n   \n   /* Change the search type.\n    */\n   setSearchType: function(type, refresh) {\n   \n      document.MIForm.searchType.value = type;\n      this.changeSearchTypeImg(type);\n\n      if (refresh) {\n         var isSearchAdvanced = document.MIForm.searchAdvanced && document.MIForm.searchAdvanced.value == 'true';\n         if (!isSearchAdvanced) {\n            on_submit('advsearch');\n         }\n      }\n\n   },\n\n   /* Shows the confirmation message for deleting an item.\n");
      // deleteItem asks the server in two steps. The fn2 callback handles the plain-text step: an
      // empty message deletes at once, otherwise OK and Cancel are offered with OK calling
      // confirmDelete.
      out.write("    */\n   deleteItem: function(key) {\n\n      var fn2 = function(txt, context, xml) {\n\n         var deletefn = function() {\n            ReportList.confirmDelete(key);\n         };\n\n         if (txt == '') {\n            // no confirmation message - just delete it now\n            deletefn();\n         } else {\n\n            ConfirmDialog.showConfirmDialog({\n               message: txt,\n               buttons: [\n                  { label: '");
      if (_jspx_meth_message_34(_jspx_page_context))
        return;
      out.write("', callback: deletefn },\n                  { label: '");
      if (_jspx_meth_message_35(_jspx_page_context))
        return;
      out.write("', type: 'CANCEL' }\n               ],\n               focusBtnIndex: 0\n            });\n\n         }\n\n      };\n\n      var url = '");
      out.print( ajaxPostAction );
      // The plain-text message is fetched only when getDeleteConfirmHtml returns an empty string.
      out.write("?action=getDeleteConfirmHtml&key=' + key;\n      var fn = function(html, context, xml) {\n\n         if (html == '') {\n\n            // no confirmation html - see if there's a plain text message\n            url = '");
      out.print( ajaxPostAction );
      // Non-empty HTML opens a centred 330×400 lightbox with id dashEditWarning, no close button
      // and z-index 1200. deleteReportItem instead starts with a checkDelete call to the report
      // builder endpoint.
      out.write("?action=getDeleteConfirmMessage&key=' + key;\n            AjaxRequest.getRequest(url, fn2);\n\n         } else {\n\n            var width = 330;\n            var height = 400;\n    \n            var ww = getWindowWidth();\n            var wh = getWindowHeight();\n            var top = (wh - height) / 2;\n            var left = (ww - width) / 2;\n\n            var params = {\n               id: 'dashEditWarning', \n               result: html, \n               positionTop: top, \n               positionLeft: left, \n               windowWidth: width, \n               windowHeight: height, \n               zindex: 1200, \n               maximise: false, \n               noCloseButton: true, \n               noGutter: true, \n               noBorder: true,\n               show: true\n             };\n    \n             Lightbox.resizePopup(params);\n\n          }\n\n      };\n      AjaxRequest.getRequest(url, fn);\n   },\n\n   deleteReportItem: function(id, key) {\n\n      var confirmFn = function() {\n         ReportList.confirmDelete(key);\n      };\n");
      // When checkDelete allows deletion with messageType deleteDefault or deleteVersion, the
      // HTML-first confirmation is tried.
      out.write("\n      var fn = function(txt, context, xml) {\n\n         var obj = JSON.parse(txt);\n\n         var confirmMsg = null;\n         var confirmButtons = null;\n\n         if (obj.canDelete && (obj.messageType == \"deleteDefault\" || obj.messageType == \"deleteVersion\")) {\n         \n         \tvar url = '");
      out.print( ajaxPostAction );
      // The fallback text is chosen by messageType: the version wording for deleteVersion and the
      // report wording otherwise.
      out.write("?action=getDeleteConfirmHtml&key=' + key;\n     \t\tvar fn2 = function(html, context, xml) {\n\n\t\t\t\tif (html == '') {\n\t\t\t    \t// no confirmation html - see if there's a plain text message\n\t\t\t    \tif(obj.messageType == \"deleteVersion\") {\n\t\t            \tconfirmMsg =  '");
      if (_jspx_meth_message_36(_jspx_page_context))
        return;
      out.write("';\n\t\t            } else {\n\t\t            \tconfirmMsg =  '");
      if (_jspx_meth_message_37(_jspx_page_context))
        return;
      out.write("';\n\t\t            }\n\t\t            confirmButtons = [\n\t\t               { label: '");
      if (_jspx_meth_message_38(_jspx_page_context))
        return;
      out.write("', callback: confirmFn },\n\t\t               { label: '");
      if (_jspx_meth_message_39(_jspx_page_context))
        return;
      out.write("', type: 'CANCEL' }\n\t\t            ];\n\t\t            \n\t\t          \tConfirmDialog.showConfirmDialog({\n            \t\t\tmessage: confirmMsg,\n            \t\t\tbuttons: confirmButtons,\n            \t\t\tfocusBtnIndex: 0\n         \t\t\t});\n\t\t\t\n\t\t\t    } else {\n\t\t\t\n\t\t\t        var width = 330;\n\t\t\t        var height = 400;\n\t\t\t    \n\t\t\t        var ww = getWindowWidth();\n\t\t            var wh = getWindowHeight();\n\t\t            var top = (wh - height) / 2;\n\t\t            var left = (ww - width) / 2;\n\t\t\n\t\t            var params = {\n\t\t               id: 'dashEditWarning', \n\t\t               result: html, \n\t\t               positionTop: top, \n\t\t               positionLeft: left, \n\t\t               windowWidth: width, \n\t\t               windowHeight: height, \n\t\t               zindex: 1200, \n\t\t               maximise: false, \n\t\t               noCloseButton: true, \n\t\t               noGutter: true, \n\t\t               noBorder: true,\n\t\t               show: true\n\t\t             };\n\t\t    \n\t\t             Lightbox.resizePopup(params);\n\t\t\n\t\t          }\n\t\t\t};\n");
      // Otherwise the refusal text is chosen in priority order: draft while logged in, draft,
      // scheduled for broadcasting, used as an access-filter source. Only a cancel-type OK button
      // is offered, and if no case matches, the message stays null.
      out.write("\t\t\tAjaxRequest.getRequest(url, fn2);\n\t\t\t\n         } else {\n            if (obj.messageType == \"deleteDisallowedDraftLoggedIn\") {\n               confirmMsg =  '");
      if (_jspx_meth_message_40(_jspx_page_context))
        return;
      out.write("';\n            } else if (obj.messageType == \"deleteDisallowedDraft\") {\n               confirmMsg =  '");
      if (_jspx_meth_message_41(_jspx_page_context))
        return;
      out.write("';\n            } else if (obj.reportScheduledForBroadcasting) {\n               confirmMsg =  '");
      if (_jspx_meth_message_42(_jspx_page_context))
        return;
      out.write("';\n            } else if (obj.reportUsedAsAccessFilterSource) {\n               confirmMsg =  '");
      if (_jspx_meth_message_43(_jspx_page_context))
        return;
      out.write("';\n            } \n            \n            confirmButtons = [\n               { label: '");
      if (_jspx_meth_message_44(_jspx_page_context))
        return;
      out.write("', type: 'CANCEL' }\n            ];\n            \n\t\t\tConfirmDialog.showConfirmDialog({\n            \tmessage: confirmMsg,\n            \tbuttons: confirmButtons,\n            \tfocusBtnIndex: 0\n         \t});\n         }\n      }\n\n      AjaxRequest.postRequestArray({ action: 'checkDelete', reportId: id }, '");
      out.print( builderAjaxAction );
      // confirmDelete hides the warning box and submits deleteItem with the key. editReportItem
      // defaults showConfirmBox to true when omitted, edits at once when checkEdit reports
      // messageType 'none', and also skips the view when confirmation is off and editAllowed is
      // true. Otherwise it loads the confirmation view module and builds it from the server's
      // object.
      out.write("', fn);      \n\n   },\n   \n   cancelDelete: function() {\n      hideDiv('dashEditWarning');\n   },\n   \n   confirmDelete: function(key) {\n      hideDiv('dashEditWarning');\n      on_submit('deleteItem', key);\n   },\n\n   editReportItem: function(id, key, showConfirmBox) {\n\t\n\tif (_.isUndefined(showConfirmBox))\n    \tshowConfirmBox = true;\n\n      var confirmFn = function() {\n         on_submit('editItem', key);\n      };\n\n\t  var myself = this;\n\n      var fn = function(txt, context, xml) {\n\n         var obj = JSON.parse(txt);\n         if (obj.messageType == 'none') {\n            confirmFn();\n            return;\n         }\n         \n         if (!showConfirmBox && obj.editAllowed) {\n            confirmFn();\n            return;\n         }\n\n         // show confirmation view\n         ReportList.removeConfirmView();\n\n         require(['js/backbone/view/ContentUsageConfirmationView'], function(ContentUsageConfirmationView) {\n\n            ReportList.confirmView = new ContentUsageConfirmationView(obj);\n            ReportList.confirmView.render();\n");
      // Confirming removes the view and repeats editReportItem with showConfirmBox false, so a
      // second check goes straight to editing when editAllowed is true. removeConfirmView closes
      // and removes the view, drops ReportList's listeners on it and clears the reference, so a
      // second call does nothing.
      out.write("            ReportList.listenTo(ReportList.confirmView, 'confirm', function() {\n               ReportList.removeConfirmView();\n               myself.editReportItem(id, key, false);           \n            });\n            ReportList.listenTo(ReportList.confirmView, 'cancel', function() {\n               ReportList.removeConfirmView();\n            });\n\n         });\n\n      };\n\n      AjaxRequest.postRequestArray({ action: 'checkEdit', reportId: id }, '");
      out.print( builderAjaxAction );
      // editItem follows deleteItem's two-step confirmation, using the edit actions and submitting
      // editItem.
      out.write("', fn);\n\n   },\n\n   removeConfirmView: function() {\n      if (ReportList.confirmView) {\n         ReportList.confirmView.close();\n         ReportList.confirmView.remove();\n         ReportList.stopListening(ReportList.confirmView);\n         ReportList.confirmView = null;\n      }\n   },\n\n   editItem: function(key) {\n\n      var fn2 = function(txt, context, xml) {\n\n         var editfn = function() {\n            on_submit('editItem', key);\n         };\n         \n         if (txt == '') {\n            // no confirmation message - just edit it now\n            editfn();\n         } else {\n\n            ConfirmDialog.showConfirmDialog({\n               message: txt,\n               buttons: [\n                  { label: '");
      if (_jspx_meth_message_45(_jspx_page_context))
        return;
      out.write("', callback: editfn },\n                  { label: '");
      if (_jspx_meth_message_46(_jspx_page_context))
        return;
      out.write("', type: 'CANCEL' }\n               ],\n               focusBtnIndex: 0\n            });\n\n         }\n\n      };\n\n      var url = '");
      out.print( ajaxPostAction );
      out.write("?action=getEditConfirmHtml&key=' + key;\n      var fn = function(html, context, xml) {\n\n         if (html == '') {\n\n            // no confirmation html - see if there's a plain text message\n            url = '");
      out.print( ajaxPostAction );
      out.write("?action=getEditConfirmMessage&key=' + key;\n            AjaxRequest.getRequest(url, fn2);\n\n         } else {\n\n            var width = 330;\n            var height = 400;\n    \n            var ww = getWindowWidth();\n            var wh = getWindowHeight();\n            var top = (wh - height) / 2;\n            var left = (ww - width) / 2;\n\n            var params = {\n               id: 'dashEditWarning', \n               result: html, \n               positionTop: top, \n               positionLeft: left, \n               windowWidth: width, \n               windowHeight: height, \n               zindex: 1200, \n               maximise: false, \n               noCloseButton: true, \n               noGutter: true, \n               noBorder: true,\n               show: true\n             };\n    \n             Lightbox.resizePopup(params);\n          }\n      };\n      AjaxRequest.getRequest(url, fn);\n\n   }\n\n});\n");
    } catch (Throwable t) {
      // SkipPageException means a deliberate stop and is not treated as an error.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Drops any script still in the buffer before the error handling writes its own output.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit, including the early returns after a skipping tag, so the page context
      // always goes back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes the Thumbnails option label. Every _jspx_meth_message_N follows these steps: take a
   * handler, bind the page context, set no parent, key and escape mode, run the start and end
   * tags, then return it to the pool. Each one returns true only when doEndTag asks to skip the
   * rest of the page.
   */
  private boolean _jspx_meth_message_0(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_message_0 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_message_0.setPageContext(_jspx_page_context);
    // A null parent marks the tag as top-level, not nested in another tag.
    _jspx_th_message_0.setParent(null);
    _jspx_th_message_0.setKey("mi.text.thumbnails");
    // The js escape mode is requested because the text is placed inside single-quoted script
    // strings.
    _jspx_th_message_0.setEscape("js");
    int _jspx_eval_message_0 = _jspx_th_message_0.doStartTag();
    // The handler goes back to the pool on both outcomes before the result is returned.
    if (_jspx_th_message_0.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_message_0);
      return true;
    }
    messageTagPool.reuse(_jspx_th_message_0);
    return false;
  }

  /**
   * Label for the Folders option when folder view is current.
   */
  private boolean _jspx_meth_message_1(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_message_1 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_message_1.setPageContext(_jspx_page_context);
    _jspx_th_message_1.setParent(null);
    _jspx_th_message_1.setKey("mi.text.folders");
    _jspx_th_message_1.setEscape("js");
    int _jspx_eval_message_1 = _jspx_th_message_1.doStartTag();
    if (_jspx_th_message_1.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_message_1);
      return true;
    }
    messageTagPool.reuse(_jspx_th_message_1);
    return false;
  }

  /**
   * Same key for the Folders option when another view is current and the option submits FOLDER.
   */
  private boolean _jspx_meth_message_2(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_message_2 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_message_2.setPageContext(_jspx_page_context);
    _jspx_th_message_2.setParent(null);
    _jspx_th_message_2.setKey("mi.text.folders");
    _jspx_th_message_2.setEscape("js");
    int _jspx_eval_message_2 = _jspx_th_message_2.doStartTag();
    if (_jspx_th_message_2.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_message_2);
      return true;
    }
    messageTagPool.reuse(_jspx_th_message_2);
    return false;
  }

  /**
   * Label for the List option when list view is current.
   */
  private boolean _jspx_meth_message_3(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_message_3 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_message_3.setPageContext(_jspx_page_context);
    _jspx_th_message_3.setParent(null);
    _jspx_th_message_3.setKey("mi.text.list");
    _jspx_th_message_3.setEscape("js");
    int _jspx_eval_message_3 = _jspx_th_message_3.doStartTag();
    if (_jspx_th_message_3.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_message_3);
      return true;
    }
    messageTagPool.reuse(_jspx_th_message_3);
    return false;
  }

  /**
   * Same key for the List option that submits LIST.
   */
  private boolean _jspx_meth_message_4(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_message_4 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_message_4.setPageContext(_jspx_page_context);
    _jspx_th_message_4.setParent(null);
    _jspx_th_message_4.setKey("mi.text.list");
    _jspx_th_message_4.setEscape("js");
    int _jspx_eval_message_4 = _jspx_th_message_4.doStartTag();
    if (_jspx_th_message_4.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_message_4);
      return true;
    }
    messageTagPool.reuse(_jspx_th_message_4);
    return false;
  }

  /**
   * Label for the All search type.
   */
  private boolean _jspx_meth_message_5(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_message_5 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_message_5.setPageContext(_jspx_page_context);
    _jspx_th_message_5.setParent(null);
    _jspx_th_message_5.setKey("mi.text.all");
    _jspx_th_message_5.setEscape("js");
    int _jspx_eval_message_5 = _jspx_th_message_5.doStartTag();
    if (_jspx_th_message_5.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_message_5);
      return true;
    }
    messageTagPool.reuse(_jspx_th_message_5);
    return false;
  }

  /**
   * Label for the Dashboards search type, written only with REPORTDASHBOARD.
   */
  private boolean _jspx_meth_message_6(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_message_6 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_message_6.setPageContext(_jspx_page_context);
    _jspx_th_message_6.setParent(null);
    _jspx_th_message_6.setKey("mi.text.dashboards");
    _jspx_th_message_6.setEscape("js");
    int _jspx_eval_message_6 = _jspx_th_message_6.doStartTag();
    if (_jspx_th_message_6.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_message_6);
      return true;
    }
    messageTagPool.reuse(_jspx_th_message_6);
    return false;
  }

  /**
   * Label for the Discussion groups search type, written only with DISCUSSIONGROUPS.
   */
  private boolean _jspx_meth_message_7(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_message_7 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_message_7.setPageContext(_jspx_page_context);
    _jspx_th_message_7.setParent(null);
    _jspx_th_message_7.setKey("mi.text.discussion.groups");
    _jspx_th_message_7.setEscape("js");
    int _jspx_eval_message_7 = _jspx_th_message_7.doStartTag();
    if (_jspx_th_message_7.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_message_7);
      return true;
    }
    messageTagPool.reuse(_jspx_th_message_7);
    return false;
  }

  /**
   * Label for the Reports search type, always present inside the dropdown.
   */
  private boolean _jspx_meth_message_8(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_message_8 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_message_8.setPageContext(_jspx_page_context);
    _jspx_th_message_8.setParent(null);
    _jspx_th_message_8.setKey("mi.text.reports");
    _jspx_th_message_8.setEscape("js");
    int _jspx_eval_message_8 = _jspx_th_message_8.doStartTag();
    if (_jspx_th_message_8.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_message_8);
      return true;
    }
    messageTagPool.reuse(_jspx_th_message_8);
    return false;
  }

  /**
   * Label for the Storyboards search type, written only with STORYBOARD.
   */
  private boolean _jspx_meth_message_9(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_message_9 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_message_9.setPageContext(_jspx_page_context);
    _jspx_th_message_9.setParent(null);
    _jspx_th_message_9.setKey("mi.text.storyboards");
    _jspx_th_message_9.setEscape("js");
    int _jspx_eval_message_9 = _jspx_th_message_9.doStartTag();
    if (_jspx_th_message_9.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_message_9);
      return true;
    }
    messageTagPool.reuse(_jspx_th_message_9);
    return false;
  }

  /**
   * Word placed after the number in rptCntC by updateReportCount.
   */
  private boolean _jspx_meth_message_10(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_message_10 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_message_10.setPageContext(_jspx_page_context);
    _jspx_th_message_10.setParent(null);
    _jspx_th_message_10.setKey("mi.text.items");
    _jspx_th_message_10.setEscape("js");
    int _jspx_eval_message_10 = _jspx_th_message_10.doStartTag();
    if (_jspx_th_message_10.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_message_10);
      return true;
    }
    messageTagPool.reuse(_jspx_th_message_10);
    return false;
  }

  /**
   * Text passed to generateWaitingPopup while metadata loads.
   */
  private boolean _jspx_meth_message_11(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_message_11 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_message_11.setPageContext(_jspx_page_context);
    _jspx_th_message_11.setParent(null);
    _jspx_th_message_11.setKey("mi.text.loading");
    _jspx_th_message_11.setEscape("js");
    int _jspx_eval_message_11 = _jspx_th_message_11.doStartTag();
    if (_jspx_th_message_11.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_message_11);
      return true;
    }
    messageTagPool.reuse(_jspx_th_message_11);
    return false;
  }

  /**
   * Text passed to resizePopupAndShow with the loaded metadata HTML.
   */
  private boolean _jspx_meth_message_12(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_message_12 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_message_12.setPageContext(_jspx_page_context);
    _jspx_th_message_12.setParent(null);
    _jspx_th_message_12.setKey("mi.text.editmetadata");
    _jspx_th_message_12.setEscape("js");
    int _jspx_eval_message_12 = _jspx_th_message_12.doStartTag();
    if (_jspx_th_message_12.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_message_12);
      return true;
    }
    messageTagPool.reuse(_jspx_th_message_12);
    return false;
  }

  /**
   * Placeholder text between dashes in the report subcategory select.
   */
  private boolean _jspx_meth_message_13(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_message_13 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_message_13.setPageContext(_jspx_page_context);
    _jspx_th_message_13.setParent(null);
    _jspx_th_message_13.setKey("mi.text.selectsubcat");
    _jspx_th_message_13.setEscape("js");
    int _jspx_eval_message_13 = _jspx_th_message_13.doStartTag();
    if (_jspx_th_message_13.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_message_13);
      return true;
    }
    messageTagPool.reuse(_jspx_th_message_13);
    return false;
  }

  /**
   * Missing-field line for the report name.
   */
  private boolean _jspx_meth_message_14(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_message_14 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_message_14.setPageContext(_jspx_page_context);
    _jspx_th_message_14.setParent(null);
    _jspx_th_message_14.setKey("mi.text.reportname");
    _jspx_th_message_14.setEscape("js");
    int _jspx_eval_message_14 = _jspx_th_message_14.doStartTag();
    if (_jspx_th_message_14.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_message_14);
      return true;
    }
    messageTagPool.reuse(_jspx_th_message_14);
    return false;
  }

  /**
   * Missing-field line for the report category, only when categories are not hidden.
   */
  private boolean _jspx_meth_message_15(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_message_15 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_message_15.setPageContext(_jspx_page_context);
    _jspx_th_message_15.setParent(null);
    _jspx_th_message_15.setKey("mi.text.folder");
    _jspx_th_message_15.setEscape("js");
    int _jspx_eval_message_15 = _jspx_th_message_15.doStartTag();
    if (_jspx_th_message_15.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_message_15);
      return true;
    }
    messageTagPool.reuse(_jspx_th_message_15);
    return false;
  }

  /**
   * Missing-field line for the report subcategory, under the same condition.
   */
  private boolean _jspx_meth_message_16(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_message_16 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_message_16.setPageContext(_jspx_page_context);
    _jspx_th_message_16.setParent(null);
    _jspx_th_message_16.setKey("mi.text.subcategory");
    _jspx_th_message_16.setEscape("js");
    int _jspx_eval_message_16 = _jspx_th_message_16.doStartTag();
    if (_jspx_th_message_16.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_message_16);
      return true;
    }
    messageTagPool.reuse(_jspx_th_message_16);
    return false;
  }

  /**
   * Heading placed above the report's missing-field list.
   */
  private boolean _jspx_meth_message_17(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_message_17 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_message_17.setPageContext(_jspx_page_context);
    _jspx_th_message_17.setParent(null);
    _jspx_th_message_17.setKey("mi.text.correctfields");
    _jspx_th_message_17.setEscape("js");
    int _jspx_eval_message_17 = _jspx_th_message_17.doStartTag();
    if (_jspx_th_message_17.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_message_17);
      return true;
    }
    messageTagPool.reuse(_jspx_th_message_17);
    return false;
  }

  /**
   * Closing line placed below the report's missing-field list.
   */
  private boolean _jspx_meth_message_18(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_message_18 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_message_18.setPageContext(_jspx_page_context);
    _jspx_th_message_18.setParent(null);
    _jspx_th_message_18.setKey("mi.text.correctfields2");
    _jspx_th_message_18.setEscape("js");
    int _jspx_eval_message_18 = _jspx_th_message_18.doStartTag();
    if (_jspx_th_message_18.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_message_18);
      return true;
    }
    messageTagPool.reuse(_jspx_th_message_18);
    return false;
  }

  /**
   * Only button of the report validation dialog.
   */
  private boolean _jspx_meth_message_19(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_message_19 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_message_19.setPageContext(_jspx_page_context);
    _jspx_th_message_19.setParent(null);
    _jspx_th_message_19.setKey("mi.text.ok");
    _jspx_th_message_19.setEscape("js");
    int _jspx_eval_message_19 = _jspx_th_message_19.doStartTag();
    if (_jspx_th_message_19.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_message_19);
      return true;
    }
    messageTagPool.reuse(_jspx_th_message_19);
    return false;
  }

  /**
   * Missing-field line for the dashboard short description.
   */
  private boolean _jspx_meth_message_20(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_message_20 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_message_20.setPageContext(_jspx_page_context);
    _jspx_th_message_20.setParent(null);
    _jspx_th_message_20.setKey("mi.text.dashboard.tab.name");
    _jspx_th_message_20.setEscape("js");
    int _jspx_eval_message_20 = _jspx_th_message_20.doStartTag();
    if (_jspx_th_message_20.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_message_20);
      return true;
    }
    messageTagPool.reuse(_jspx_th_message_20);
    return false;
  }

  /**
   * Heading above the dashboard's missing-field list.
   */
  private boolean _jspx_meth_message_21(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_message_21 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_message_21.setPageContext(_jspx_page_context);
    _jspx_th_message_21.setParent(null);
    _jspx_th_message_21.setKey("mi.text.correctfields");
    _jspx_th_message_21.setEscape("js");
    int _jspx_eval_message_21 = _jspx_th_message_21.doStartTag();
    if (_jspx_th_message_21.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_message_21);
      return true;
    }
    messageTagPool.reuse(_jspx_th_message_21);
    return false;
  }

  /**
   * Closing line below the dashboard's missing-field list.
   */
  private boolean _jspx_meth_message_22(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_message_22 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_message_22.setPageContext(_jspx_page_context);
    _jspx_th_message_22.setParent(null);
    _jspx_th_message_22.setKey("mi.text.correctfields2");
    _jspx_th_message_22.setEscape("js");
    int _jspx_eval_message_22 = _jspx_th_message_22.doStartTag();
    if (_jspx_th_message_22.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_message_22);
      return true;
    }
    messageTagPool.reuse(_jspx_th_message_22);
    return false;
  }

  /**
   * Only button of the dashboard validation dialog.
   */
  private boolean _jspx_meth_message_23(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_message_23 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_message_23.setPageContext(_jspx_page_context);
    _jspx_th_message_23.setParent(null);
    _jspx_th_message_23.setKey("mi.text.ok");
    _jspx_th_message_23.setEscape("js");
    int _jspx_eval_message_23 = _jspx_th_message_23.doStartTag();
    if (_jspx_th_message_23.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_message_23);
      return true;
    }
    messageTagPool.reuse(_jspx_th_message_23);
    return false;
  }

  /**
   * Placeholder text in the storyboard subcategory select.
   */
  private boolean _jspx_meth_message_24(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_message_24 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_message_24.setPageContext(_jspx_page_context);
    _jspx_th_message_24.setParent(null);
    _jspx_th_message_24.setKey("mi.text.selectsubcat");
    _jspx_th_message_24.setEscape("js");
    int _jspx_eval_message_24 = _jspx_th_message_24.doStartTag();
    if (_jspx_th_message_24.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_message_24);
      return true;
    }
    messageTagPool.reuse(_jspx_th_message_24);
    return false;
  }

  /**
   * Missing-field line for the storyboard title.
   */
  private boolean _jspx_meth_message_25(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_message_25 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_message_25.setPageContext(_jspx_page_context);
    _jspx_th_message_25.setParent(null);
    _jspx_th_message_25.setKey("mi.text.title");
    _jspx_th_message_25.setEscape("js");
    int _jspx_eval_message_25 = _jspx_th_message_25.doStartTag();
    if (_jspx_th_message_25.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_message_25);
      return true;
    }
    messageTagPool.reuse(_jspx_th_message_25);
    return false;
  }

  /**
   * Missing-field line for the storyboard category.
   */
  private boolean _jspx_meth_message_26(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_message_26 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_message_26.setPageContext(_jspx_page_context);
    _jspx_th_message_26.setParent(null);
    _jspx_th_message_26.setKey("mi.text.folder");
    _jspx_th_message_26.setEscape("js");
    int _jspx_eval_message_26 = _jspx_th_message_26.doStartTag();
    if (_jspx_th_message_26.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_message_26);
      return true;
    }
    messageTagPool.reuse(_jspx_th_message_26);
    return false;
  }

  /**
   * Missing-field line for the storyboard subcategory.
   */
  private boolean _jspx_meth_message_27(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_message_27 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_message_27.setPageContext(_jspx_page_context);
    _jspx_th_message_27.setParent(null);
    _jspx_th_message_27.setKey("mi.text.subcategory");
    _jspx_th_message_27.setEscape("js");
    int _jspx_eval_message_27 = _jspx_th_message_27.doStartTag();
    if (_jspx_th_message_27.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_message_27);
      return true;
    }
    messageTagPool.reuse(_jspx_th_message_27);
    return false;
  }

  /**
   * Heading above the storyboard's missing-field list.
   */
  private boolean _jspx_meth_message_28(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_message_28 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_message_28.setPageContext(_jspx_page_context);
    _jspx_th_message_28.setParent(null);
    _jspx_th_message_28.setKey("mi.text.correctfields");
    _jspx_th_message_28.setEscape("js");
    int _jspx_eval_message_28 = _jspx_th_message_28.doStartTag();
    if (_jspx_th_message_28.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_message_28);
      return true;
    }
    messageTagPool.reuse(_jspx_th_message_28);
    return false;
  }

  /**
   * Closing line below the storyboard's missing-field list.
   */
  private boolean _jspx_meth_message_29(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_message_29 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_message_29.setPageContext(_jspx_page_context);
    _jspx_th_message_29.setParent(null);
    _jspx_th_message_29.setKey("mi.text.correctfields2");
    _jspx_th_message_29.setEscape("js");
    int _jspx_eval_message_29 = _jspx_th_message_29.doStartTag();
    if (_jspx_th_message_29.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_message_29);
      return true;
    }
    messageTagPool.reuse(_jspx_th_message_29);
    return false;
  }

  /**
   * Only button of the storyboard validation dialog.
   */
  private boolean _jspx_meth_message_30(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_message_30 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_message_30.setPageContext(_jspx_page_context);
    _jspx_th_message_30.setParent(null);
    _jspx_th_message_30.setKey("mi.text.ok");
    _jspx_th_message_30.setEscape("js");
    int _jspx_eval_message_30 = _jspx_th_message_30.doStartTag();
    if (_jspx_th_message_30.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_message_30);
      return true;
    }
    messageTagPool.reuse(_jspx_th_message_30);
    return false;
  }

  /**
   * Placeholder text for an empty My Columns list in IE6 and 7.
   */
  private boolean _jspx_meth_message_31(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_message_31 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_message_31.setPageContext(_jspx_page_context);
    _jspx_th_message_31.setParent(null);
    _jspx_th_message_31.setKey("mi.text.no.columns");
    _jspx_th_message_31.setEscape("js");
    int _jspx_eval_message_31 = _jspx_th_message_31.doStartTag();
    if (_jspx_th_message_31.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_message_31);
      return true;
    }
    messageTagPool.reuse(_jspx_th_message_31);
    return false;
  }

  /**
   * Placeholder text for an empty available-columns list in IE6 and 7.
   */
  private boolean _jspx_meth_message_32(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_message_32 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_message_32.setPageContext(_jspx_page_context);
    _jspx_th_message_32.setParent(null);
    _jspx_th_message_32.setKey("mi.text.no.columns");
    _jspx_th_message_32.setEscape("js");
    int _jspx_eval_message_32 = _jspx_th_message_32.doStartTag();
    if (_jspx_th_message_32.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_message_32);
      return true;
    }
    messageTagPool.reuse(_jspx_th_message_32);
    return false;
  }

  /**
   * Placeholder text for a list emptied by moveColumns in IE6 and 7.
   */
  private boolean _jspx_meth_message_33(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_message_33 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_message_33.setPageContext(_jspx_page_context);
    _jspx_th_message_33.setParent(null);
    _jspx_th_message_33.setKey("mi.text.no.columns");
    _jspx_th_message_33.setEscape("js");
    int _jspx_eval_message_33 = _jspx_th_message_33.doStartTag();
    if (_jspx_th_message_33.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_message_33);
      return true;
    }
    messageTagPool.reuse(_jspx_th_message_33);
    return false;
  }

  /**
   * OK button that calls confirmDelete in deleteItem. This helper and all later ones pass the
   * escape value javascript, where the earlier ones pass js.
   */
  private boolean _jspx_meth_message_34(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_message_34 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_message_34.setPageContext(_jspx_page_context);
    _jspx_th_message_34.setParent(null);
    _jspx_th_message_34.setKey("mi.text.ok");
    _jspx_th_message_34.setEscape("javascript");
    int _jspx_eval_message_34 = _jspx_th_message_34.doStartTag();
    if (_jspx_th_message_34.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_message_34);
      return true;
    }
    messageTagPool.reuse(_jspx_th_message_34);
    return false;
  }

  /**
   * Cancel button of the deleteItem dialog.
   */
  private boolean _jspx_meth_message_35(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_message_35 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_message_35.setPageContext(_jspx_page_context);
    _jspx_th_message_35.setParent(null);
    _jspx_th_message_35.setKey("mi.text.cancel");
    _jspx_th_message_35.setEscape("javascript");
    int _jspx_eval_message_35 = _jspx_th_message_35.doStartTag();
    if (_jspx_th_message_35.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_message_35);
      return true;
    }
    messageTagPool.reuse(_jspx_th_message_35);
    return false;
  }

  /**
   * Fallback confirmation text when messageType is deleteVersion.
   */
  private boolean _jspx_meth_message_36(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_message_36 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_message_36.setPageContext(_jspx_page_context);
    _jspx_th_message_36.setParent(null);
    _jspx_th_message_36.setKey("mi.text.suredeleteversion");
    _jspx_th_message_36.setEscape("javascript");
    int _jspx_eval_message_36 = _jspx_th_message_36.doStartTag();
    if (_jspx_th_message_36.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_message_36);
      return true;
    }
    messageTagPool.reuse(_jspx_th_message_36);
    return false;
  }

  /**
   * Fallback confirmation text for deleteDefault.
   */
  private boolean _jspx_meth_message_37(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_message_37 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_message_37.setPageContext(_jspx_page_context);
    _jspx_th_message_37.setParent(null);
    _jspx_th_message_37.setKey("mi.text.suredeletereport");
    _jspx_th_message_37.setEscape("javascript");
    int _jspx_eval_message_37 = _jspx_th_message_37.doStartTag();
    if (_jspx_th_message_37.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_message_37);
      return true;
    }
    messageTagPool.reuse(_jspx_th_message_37);
    return false;
  }

  /**
   * OK button that calls confirmDelete in deleteReportItem.
   */
  private boolean _jspx_meth_message_38(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_message_38 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_message_38.setPageContext(_jspx_page_context);
    _jspx_th_message_38.setParent(null);
    _jspx_th_message_38.setKey("mi.text.ok");
    _jspx_th_message_38.setEscape("javascript");
    int _jspx_eval_message_38 = _jspx_th_message_38.doStartTag();
    if (_jspx_th_message_38.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_message_38);
      return true;
    }
    messageTagPool.reuse(_jspx_th_message_38);
    return false;
  }

  /**
   * Cancel button of the deleteReportItem confirmation.
   */
  private boolean _jspx_meth_message_39(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_message_39 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_message_39.setPageContext(_jspx_page_context);
    _jspx_th_message_39.setParent(null);
    _jspx_th_message_39.setKey("mi.text.cancel");
    _jspx_th_message_39.setEscape("javascript");
    int _jspx_eval_message_39 = _jspx_th_message_39.doStartTag();
    if (_jspx_th_message_39.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_message_39);
      return true;
    }
    messageTagPool.reuse(_jspx_th_message_39);
    return false;
  }

  /**
   * Refusal text for deleteDisallowedDraftLoggedIn.
   */
  private boolean _jspx_meth_message_40(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_message_40 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_message_40.setPageContext(_jspx_page_context);
    _jspx_th_message_40.setParent(null);
    _jspx_th_message_40.setKey("mi.html.continue.delete.report.logged.in");
    _jspx_th_message_40.setEscape("javascript");
    int _jspx_eval_message_40 = _jspx_th_message_40.doStartTag();
    if (_jspx_th_message_40.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_message_40);
      return true;
    }
    messageTagPool.reuse(_jspx_th_message_40);
    return false;
  }

  /**
   * Refusal text for deleteDisallowedDraft.
   */
  private boolean _jspx_meth_message_41(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_message_41 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_message_41.setPageContext(_jspx_page_context);
    _jspx_th_message_41.setParent(null);
    _jspx_th_message_41.setKey("mi.html.continue.delete.report.draft.disallow");
    _jspx_th_message_41.setEscape("javascript");
    int _jspx_eval_message_41 = _jspx_th_message_41.doStartTag();
    if (_jspx_th_message_41.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_message_41);
      return true;
    }
    messageTagPool.reuse(_jspx_th_message_41);
    return false;
  }

  /**
   * Refusal text when the report is scheduled for broadcasting.
   */
  private boolean _jspx_meth_message_42(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_message_42 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_message_42.setPageContext(_jspx_page_context);
    _jspx_th_message_42.setParent(null);
    _jspx_th_message_42.setKey("mi.html.continue.delete.report.broadcasting.disallow");
    _jspx_th_message_42.setEscape("javascript");
    int _jspx_eval_message_42 = _jspx_th_message_42.doStartTag();
    if (_jspx_th_message_42.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_message_42);
      return true;
    }
    messageTagPool.reuse(_jspx_th_message_42);
    return false;
  }

  /**
   * Refusal text when the report is an access-filter source.
   */
  private boolean _jspx_meth_message_43(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_message_43 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_message_43.setPageContext(_jspx_page_context);
    _jspx_th_message_43.setParent(null);
    _jspx_th_message_43.setKey("mi.html.continue.delete.report.accessfiltersource.disallow");
    _jspx_th_message_43.setEscape("javascript");
    int _jspx_eval_message_43 = _jspx_th_message_43.doStartTag();
    if (_jspx_th_message_43.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_message_43);
      return true;
    }
    messageTagPool.reuse(_jspx_th_message_43);
    return false;
  }

  /**
   * Label of the cancel-type button on refusal dialogs.
   */
  private boolean _jspx_meth_message_44(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_message_44 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_message_44.setPageContext(_jspx_page_context);
    _jspx_th_message_44.setParent(null);
    _jspx_th_message_44.setKey("mi.text.ok");
    _jspx_th_message_44.setEscape("javascript");
    int _jspx_eval_message_44 = _jspx_th_message_44.doStartTag();
    if (_jspx_th_message_44.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_message_44);
      return true;
    }
    messageTagPool.reuse(_jspx_th_message_44);
    return false;
  }

  /**
   * OK button that submits editItem in editItem's dialog.
   */
  private boolean _jspx_meth_message_45(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_message_45 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_message_45.setPageContext(_jspx_page_context);
    _jspx_th_message_45.setParent(null);
    _jspx_th_message_45.setKey("mi.text.ok");
    _jspx_th_message_45.setEscape("javascript");
    int _jspx_eval_message_45 = _jspx_th_message_45.doStartTag();
    if (_jspx_th_message_45.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_message_45);
      return true;
    }
    messageTagPool.reuse(_jspx_th_message_45);
    return false;
  }

  /**
   * Cancel button of editItem's dialog.
   */
  private boolean _jspx_meth_message_46(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_message_46 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_message_46.setPageContext(_jspx_page_context);
    _jspx_th_message_46.setParent(null);
    _jspx_th_message_46.setKey("mi.text.cancel");
    _jspx_th_message_46.setEscape("javascript");
    int _jspx_eval_message_46 = _jspx_th_message_46.doStartTag();
    if (_jspx_th_message_46.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_message_46);
      return true;
    }
    messageTagPool.reuse(_jspx_th_message_46);
    return false;
  }
}
