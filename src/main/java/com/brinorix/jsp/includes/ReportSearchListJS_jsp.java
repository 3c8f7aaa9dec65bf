/*
 * Serves a JavaScript file that defines the browser-side ReportSearchList object, with values
 * taken from the HTTP session written straight into the script text. The service method reads the
 * SessionBean, the MIForm view list and any saved ReportSearchListForm state, then turns them into
 * JavaScript literals: the AJAX URLs, the initial search and list types, the scroll offset, and
 * per-source arrays of readable report views. The emitted script drives the rest over AJAX calls
 * to ReportSearchAjax.i4 with actions such as initHtml, loadItems, search and loadItemInfo.
 * Localized labels come from the private message helpers, each of which draws a Struts MessageTag
 * from a pool that _jspInit creates and _jspDestroy releases.
 */
package com.brinorix.jsp.includes;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportViewBean;
import com.brinorix.mi.util.TranslationCache;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.mi.web.form.ReportSearchListForm;
import com.brinorix.util.OrgCache;
import com.brinorix.util.SessionUtil;
import com.brinorix.util.UtilComparator;
import com.brinorix.util.UtilString;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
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
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.MessageTag;

/**
 * Jasper page servlet; HttpJspBase routes each request to _jspService, and the container calls
 * _jspInit once before serving and _jspDestroy at shutdown.
 */
public final class ReportSearchListJS_jsp extends HttpJspBase implements JspSourceDependent {

  // start class ReportSearchListJS_jsp

private static final String cvsId = "$Id: ReportSearchListJS.jsp,v 1.46 2014/10/12 22:53:39 devuser Exp $";
   /**
    * Returned to the container through JspSourceDependent so it can check the files this page
    * depends on; this class never assigns it.
    */
   private static List dependants;
   /**
    * Pool of Struts MessageTag handlers shared by every message helper. Each helper takes a
    * handler with get and hands it back with reuse, so the pool must exist before the first
    * request and must not be used after release.
    */
   private TagHandlerPool messageTagPool;


/**
 * Part of the JspSourceDependent contract; it hands back the static list as it is.
 */
public Object getDependants() {
  return dependants;
}

  /**
   * Builds the tag pool from this servlet's config; _jspService relies on it being set, because
   * every message helper reads it.
   */
  public void _jspInit() {
    messageTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Frees the pooled tag handlers when the servlet is taken out of service.
   */
  public void _jspDestroy() {
    messageTagPool.release();
  }

  /**
   * Writes the whole script in one pass: it reads session state, works out defaults, then
   * interleaves fixed JavaScript text with printed values and localized labels. Any message helper
   * that reports SKIP_PAGE makes this method return at once, leaving the script cut short at that
   * point.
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
      // The factory is kept so the finally block can hand the page context back even when a later
      // step throws.
      _jspxFactory = JspFactory.getDefaultFactory();
      // Set before any output so the body is sent as UTF-8 script, which matters because
      // translated view names and labels are printed into it.
      response.setContentType("text/javascript; charset=UTF-8");
      // Arguments: no error page, a session is required, an 8192-byte buffer and auto-flush. Only
      // output still in that buffer can be discarded by the catch block; anything flushed earlier
      // has already gone to the client.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      // The same context is kept under a second name for the catch and finally blocks and for the
      // message helpers.
      _jspx_page_context = pageContext;
      // These two calls are made only for their effect; the returned objects are not kept.
      pageContext.getServletContext();
      pageContext.getServletConfig();
      // A session always exists here because the page context was requested with a session, so
      // getAttribute below is called on a live session.
      session = pageContext.getSession();
      // _jspx_out keeps the original writer so the catch block can clear its buffer.
      out = pageContext.getOut();
      _jspx_out = out;

      
      

// Blank lines are written ahead of the script; they have no effect on the JavaScript.
out.write("\n\n\n\n\n\n\n\n\n\n");


   // This URL becomes ReportSearchList.ajaxAction, the target that advancedSearch posts the whole
   // form to.
   String ajaxAction = SessionUtil.encodeURL("ReportSearchAjax.i4", response);
   // Called only for its effect; the returned instance is not kept.
   OrgCache.getInstance();
   // Nothing checks these session attributes for null; if one is missing, the first method call on
   // it throws, and the catch block passes the error to handlePageException.
   SessionBean sb = (SessionBean)session.getAttribute("SessionData");
   // Used later to look up the translated description of each view by its publish UUID.
   TranslationCache tc = TranslationCache.getInstance(sb);
   MIForm miForm = (MIForm)session.getAttribute("MIForm");

   // for javascript array of views for the advanced search drop-down
   Map<Integer,ArrayList<ReportViewBean>> viewMap = new HashMap<Integer,ArrayList<ReportViewBean>>();
   {
      // Groups the readable views by source id. For example, views A and B on source 3 and view C
      // on source 7, with READ access to A and C only, give {3: [A], 7: [C]}. A source with no
      // readable view gets no key, so no JavaScript array is emitted for it.
      ArrayList<ReportViewBean> views = null;
      for (ReportViewBean rvb : miForm.getReportViewList()) {
         // Views the SessionBean does not grant READ access to are left out, so they never reach
         // the advanced-search drop-down.
         if (!sb.hasRVAccess(rvb.getViewId(), "READ")) continue;
         // Creates the list the first time a source id is seen and reuses it afterwards, so each
         // source keeps one growing list.
         views = viewMap.get(rvb.getSourceId());
         if (views == null) {
            views = new ArrayList<ReportViewBean>();
            viewMap.put(rvb.getSourceId(), views);
         }
         views.add(rvb);
      }
   }

   // retrieve saved state
   ReportSearchListForm form = (ReportSearchListForm)session.getAttribute("ReportSearchListForm");
   // With no saved form, an empty map makes every lookup below return null, so each setting falls
   // back to its default.
   Map<String,String> stateMap = form == null ? new HashMap<String,String>() : form.getStateMap();
   
   // Comment lists the expected values, but any non-blank value is kept as is; it is escaped
   // before being printed into the script.
   String listType = stateMap.get("listType"); // SEARCH, RECENT, NEW or FAVOURITES
   // Blank text counts as missing: "  " trims to length 0 and becomes SEARCH.
   if (listType == null || listType.trim().length() == 0) listType = "SEARCH";
   
   // Stays 0 when the value is absent or not a number: parseInt(null) and parseInt("abc") both
   // throw and are ignored, while "240" gives 240.
   int scrollTop = 0;
   try {
      scrollTop = Integer.parseInt(stateMap.get("scrollTop"));
   } catch (Exception ignore) {}

   // Only the exact string "advanced" survives, and only when the session has the ADVRPTSEARCH
   // function. For example, null, "Advanced" or "basic" all end as basic, because equals is
   // case-sensitive. Since the value is always one of two literals, it is printed into the script
   // without escaping.
   String searchType = stateMap.get("searchType");
   if (!sb.hasFunction("ADVRPTSEARCH")) {
      searchType = "basic";
   }
   if (!"advanced".equals(searchType))
      searchType = "basic";  // anything other than advanced falls back to basic

   
// Opens the ReportSearchList object literal; the encoded ajaxAction URL is printed between single
// quotes.
out.write("\nvar ReportSearchList = {\n\n   ajaxAction: '");
out.print(ajaxAction);
// init records the caller's callbacks and options, defaulting containerId to 'reportSearchList',
// itemType to 'REPORTS' and formName to 'MIForm'. publicOnly is true only when the caller passes
// the boolean true, because of the strict comparison.
out.write("',\n\n   init: function(params) {\n\n      if (!params) params = {};\n\n      this.containerId = params.containerId || 'reportSearchList';\n\n      this.closeFunction = params.closeFunction;\n      this.openItemFunction = params.openItemFunction;\n      this.dragItemFunction = params.dragItemFunction;\n      this.dropItemFunction = params.dropItemFunction;\n      \n      this.openItemOnClick = params.openItemOnClick;\n      this.openItemOnDoubleClick = params.openItemOnDoubleClick;\n      this.minimise = params.minimise;\n      this.searchInfoText = params.searchInfoText;\n      this.itemType = params.itemType || 'REPORTS';\n\n      this.formName = params.formName || 'MIForm';\n      this.formObj = document.forms[this.formName];\n      \n      this.publicOnly = params.publicOnly === true;\n\n      this.searchType = '");
out.print(searchType);
out.write("';\n      this.listType = '");
// listType comes from saved state, so it is escaped for a JavaScript string before being placed
// inside single quotes.
out.print(UtilString.convertToJavaScriptString(listType, true));
// init empties the container and builds one loading div. basicSearch, clearSearch, advancedSearch
// and changeListType later move that same div into the content area while a request runs.
out.write("';\n      this.setState('INITIALISING');\n\n      this.container = getObj(this.containerId);\n      this.scrollbar = null;\n      this.menu = null;\n      this.zindex = params.zindex;\n\n      while (this.container.firstChild)\n         this.container.removeChild(this.container.firstChild);\n\n      // create a generic loading div\n      this.loadingDiv = document.createElement('div');\n      this.loadingDiv.className = 'rslLoadingDiv';\n      var img = document.createElement('img');\n      img.src = 'images/progress.gif';\n      this.loadingDiv.appendChild(img);\n\n      // set up arrays for source->view drop downs in the advanced search\n      this.views = [];\n");


      // Quotes are escaped because each label ends up inside a single-quoted string that sits
      // inside a double-quoted JavaScript string.
      boolean escapeQuotes = true;
      // Prompt text comes from the mi.text.selectview resource, wrapped as " - - label - - ", and
      // becomes the first entry of every view array.
      String promptAll = UtilString.convertToJavaScriptString(
         " - - " + UtilString.getResourceString(request, "mi.text.selectview") + " - - ", escapeQuotes);


// The 's' key with no source id holds only the prompt, so advSearchSourceChanged still finds an
// array when the source select has an empty value and looks up 's' + ''.
out.write("\n      this.views['s'] = new Array(\"(\'");
out.print(promptAll);
out.write("\', '', true, true)\");\n");

         // sort views by description
         UtilComparator cmp = new UtilComparator("ViewDescription");
         // Case-insensitive, so views named "alpha" and "Beta" sort alpha then Beta rather than by
         // character code.
         cmp.setCaseSensitive(false);
         ArrayList<ReportViewBean> views;
         // Gathers every per-source array declaration so the whole block can be printed in one
         // call.
         StringBuilder buf = new StringBuilder();
         // HashMap iteration order is unspecified, so the arrays may come out in any order; the
         // script reads them by key, so order does not matter.
         for (Integer sourceId:viewMap.keySet()) {
            views = viewMap.get(sourceId);
            // Sorts each source's list in place before its entries are written, so the drop-down
            // shows views in description order.
            Collections.sort(views, cmp);
            // Produces one array per source. For source 7 with a single view "Sales" whose id is
            // 12, the output is this.views['s7'] = new Array("('<prompt>', '', true, true)",
            // "('Sales', '12')"); with one string per option for populate_dropdown.
            buf.append("      this.views['s");
            buf.append(sourceId.toString());
            buf.append("'] = new Array(\n");
            buf.append("         \"(\'");
            buf.append(promptAll);
            buf.append("\', \'\', true, true)\"");
            for (ReportViewBean rvb:views) {
               buf.append(",\n");
               buf.append("         \"(\'");
               // The translated description is looked up by publish UUID, with the bean's own
               // description passed as the fallback, then escaped for the nested quotes.
               buf.append(UtilString.convertToJavaScriptString(
                  tc.getViewDescription(rvb.getPublishUUID(), rvb.getViewDescription()), escapeQuotes));
               buf.append("\', \'");
               // The view id is an Integer, so its text is plain digits and is written without
               // escaping.
               buf.append(rvb.getViewId().toString());
               buf.append("\')\"");
            }
            // Closes the Array call for this source before the next source starts.
            buf.append(");\n");
         }

out.write('\n');
// The buffered array declarations are inserted inside init, so this.views is filled before any
// dropdown needs it.
out.print(buf.toString());
// The initHtml callback puts the returned markup into the container, shows the close icon when a
// closeFunction exists and otherwise the minimise icon when minimise is set, and shows the search
// box only for the SEARCH list. Only then does it request loadItems, because itemsLoaded needs the
// elements that initHtml creates.
out.write("\n\n      this.subcats = [];\n\n      // make an ajax call to get the initial html\n      var completefn = function(text, context, xml) {\n\n         ReportSearchList.container.innerHTML = text;\n         \n         if (ReportSearchList.closeFunction) {\n            getObj('rslCloseImg').style.display = 'block';\n         } else if (ReportSearchList.minimise) {\n            getObj('rslMinImg').style.display = 'block';\n         }\n\n         toggleDiv('rslSearchBox', ReportSearchList.listType == 'SEARCH');\n\n         ReportSearchList.setState('LOADINGITEMS');\n\n         // load item list\n         AjaxRequest.getRequest('");
out.print(SessionUtil.encodeURL("ReportSearchAjax.i4?action=loadItems", response));
// The encoded URL already carries ?action=initHtml, so the item type and public flag are appended
// with &; the item type is URI-encoded in the browser.
out.write("', ReportSearchList.itemsLoaded, {});\n\n      };\n\n      var url = '");
out.print(SessionUtil.encodeURL("ReportSearchAjax.i4?action=initHtml", response));
// populateItemList clears the content area and walks each group element in the XML. A group with a
// non-empty title gets a divider div, then each of its items is rendered.
out.write("' + '&itemTypeStr=' + encodeURIComponent(this.itemType) + '&publicOnly=' + this.publicOnly;\n      AjaxRequest.getRequest(url, completefn, {});\n\n   },\n\n   setState: function(state) {\n      ReportSearchList.state = state;\n   },\n\n   close: function() {\n      if (ReportSearchList.closeFunction) {\n         ReportSearchList.closeFunction();\n      }\n      ReportSearchList.setState('CLOSED');\n   },\n\n   populateItemList: function(root) {\n\n      if (!root) return;\n\n      var div = ReportSearchList.getContentDiv();\n      while (div.firstChild)\n         div.removeChild(div.firstChild);\n\n      var arr = getDescendants(root, 'group');\n      var el, d2, d3, d4, d5, tbl, tbody, tr, td, img, a, contentId, txt, arr2, session, span, tags, innerDiv, innerTextDiv, titleCellDiv, draft;\n      var num = 0;\n\n      var imgOverFn = function(name, src) {\n         return function() { MM_swapImage(name, '', src, 1); };\n      };\n\n      for (var i = 0; arr && i < arr.length; i++) {\n      \n         txt = arr[i].getAttribute('title') || '';\n         if (txt != '') {\n");
// Item classes are built from flags. For example, sessionRun true, draft false, and an
// openItemFunction with openItemOnClick gives 'rslReport rslReportSession rslReportLinked'. The
// drag class is added only when the item is not already linked for click-open.
out.write("            d2 = document.createElement('div');\n            d2.className = 'rslDivider';\n            d2.appendChild(document.createTextNode(txt));\n            div.appendChild(d2);\n         }\n\n         arr2 = getDescendants(arr[i], 'item');\n         for (var j = 0; arr2 && j < arr2.length; j++) {\n\n            session = false;\n            el = getFirstChild(arr2[j], 'sessionRun');\n            if (el) {\n               session = getTextChildValue(el) == 'true';\n            }\n\n            draft = false;\n            el = getFirstChild(arr2[j], 'draft');\n            if (el) {\n               draft = getTextChildValue(el) == 'true';\n            }\n\n            el = getFirstChild(arr2[j], 'contentId');\n            contentId = getTextChildValue(el) || '';\n\n            d2 = document.createElement('div');\n            txt = 'rslReport';\n            if (session) txt += ' rslReportSession';\n            if (draft) txt += ' rslReportDraft';\n            if (ReportSearchList.openItemFunction && ReportSearchList.openItemOnClick) {\n");
// The contentId and roleCode attributes set here are what getItemDiv, clickItem, markItemAsRead
// and the drag handlers read back. When openItemOnClick is set it wins, so the double-click
// handler is attached only when click-open is off.
out.write("               txt += ' rslReportLinked';\n            } else if (ReportSearchList.dragItemFunction || ReportSearchList.dropItemFunction) {\n               txt += ' rslReportDrag';\n            }\n            d2.className = txt;\n            d2.setAttribute('contentId', contentId);\n\n            el = getFirstChild(arr2[j], 'roleCode');\n            d2.setAttribute('roleCode', getTextChildValue(el) || '');\n\n            if (typeof d2.onmouseenter === 'object') {\n               // IE\n               d2.onmouseenter = ReportSearchList.mouseOverItem;\n               d2.onmouseleave = ReportSearchList.mouseOutItem;\n            } else {\n               d2.onmouseover = ReportSearchList.mouseOverItem;\n               d2.onmouseout = ReportSearchList.mouseOutItem;\n            }\n            if (ReportSearchList.openItemFunction) {\n               if (ReportSearchList.openItemOnClick) {\n                  d2.onclick = ReportSearchList.clickItem;\n               } else if (ReportSearchList.openItemOnDoubleClick) {\n                  d2.ondblclick = ReportSearchList.clickItem;\n");
// A missing thumbnailURL falls back to the unavailable image; the thumbnail id includes contentId
// so each image can be found on its own.
out.write("               }\n            }\n            if (ReportSearchList.dragItemFunction || ReportSearchList.dropItemFunction) {\n               d2.onmousedown = ReportSearchList.mouseDownItem;\n            }\n\n            d3 = document.createElement('div');\n            d3.className = 'rslReportInner';\n\n            el = getFirstChild(arr2[j], 'thumbnailURL');\n            txt = getTextChildValue(el) || 'images/thumb_unavailable120.png';\n\n            innerDiv = document.createElement('div');\n            \n            img = document.createElement('img');\n            img.className = 'rslReportThumb';\n            img.id = 'rslReportThumb' + contentId;\n            img.src = txt;\n            img.alt = '';\n            img.border = 0;\n            innerDiv.appendChild(img);\n\n            el = getFirstChild(arr2[j], 'name');\n            txt = getTextChildValue(el) || '';\n            d4 = document.createElement('div');\n            if (tags == '') {\n               d4.className = 'rslReportTitle rslReportTitleNoTags';\n            } else {\n");
// The hover title joins the name, read back from the text node's innerHTML, with the description
// on a second line.
out.write("               d4.className = 'rslReportTitle';\n            }\n            \n\n            innerTextDiv = document.createElement('div');\n            \n            innerTextDiv.appendChild(document.createTextNode(txt));\n            \n\t\t\tel = getFirstChild(arr2[j], 'desc');\n\t\t\ttxt = getTextChildValue(el) || '';\n            \n            innerDiv.title = innerTextDiv.innerHTML + \"\\n\" + txt;\n\t\t\tinnerTextDiv.className = 'rslReportTitleInner';\n\t\t\tinnerTextDiv.id = 'rslReportNameText' + contentId;\n\t\t\t\n\t\t\td4.appendChild(innerTextDiv);\n\t\t\t\n\t\t\ttitleCellDiv = document.createElement('div');\n\t\t\ttitleCellDiv.className = 'rslReportTitleCell';\n\t\t\ttitleCellDiv.appendChild(d4);\n\n            innerDiv.appendChild(titleCellDiv);\n\n            d4 = document.createElement('div');\n            d4.className = 'rslReportMoreInfo';\n            innerDiv.appendChild(d4);\n\n            d3.appendChild(innerDiv);\n\n            d4 = document.createElement('div');\n            d4.className = 'rslReportInfoLink';\n            \n            d5 = document.createElement('div');\n");
// Each link calls showMoreInfo or showLessInfo with the item's contentId. imgOverFn builds a
// separate closure per image name; this is needed because img is reassigned on every pass of the
// loop.
out.write("            d5.className = 'rslReportMoreInfoLink';\n            a = document.createElement('a');\n            a.href = 'javascript:ReportSearchList.showMoreInfo(\\'' + contentId + '\\');';\n            img = document.createElement('img');\n            img.className = 'rslShowInfoIcon';\n            img.src = 'images/image_more.png';\n            img.style.display = 'block';\n            img.name = 'rslmore' + contentId;\n            img.border = 0;\n            eventOnObject(a, 'mouseout', MM_swapImgRestore);\n            eventOnObject(a, 'mouseover', imgOverFn(img.name, 'images/image_more_on.png'));\n            a.appendChild(img);\n            d5.appendChild(a);\n            d4.appendChild(d5);\n\n            d5 = document.createElement('div');\n            d5.className = 'rslReportLessInfoLink';\n            a = document.createElement('a');\n            a.href = 'javascript:ReportSearchList.showLessInfo(\\'' + contentId + '\\');';\n            img = document.createElement('img');\n            img.className = 'rslShowInfoIcon';\n            img.src = 'images/image_less.png';\n");
// num counts rendered items across all groups; when it is zero, a single message div replaces the
// list.
out.write("            img.style.display = 'block';\n            img.name = 'rslless' + contentId;\n            img.border = 0;\n            eventOnObject(a, 'mouseout', MM_swapImgRestore);\n            eventOnObject(a, 'mouseover', imgOverFn(img.name, 'images/image_less_on.png'));\n            a.appendChild(img);\n            d5.appendChild(a);\n            d4.appendChild(d5);\n\n            d3.appendChild(d4);\n\n            d2.appendChild(d3);\n            div.appendChild(d2);\n            \n            num++;\n         }\n\n      }\n\n      if (num == 0) {\n\n         d2 = document.createElement('div');\n         d2.className = 'rslLoadingDiv';\n         d2.appendChild(document.createTextNode('");
// A true result means the tag asked to skip the rest of the page, so the service method stops here
// and the finally block still releases the context.
if (messageNoItemsFound(_jspx_page_context)) return;
// The footer text comes from the response's footer element, or '' when it is absent.
// populateCategories returns early when there is no categories element or no rslSearchCat select,
// which is the case when the advanced search is not on the page.
out.write("'));\n         div.appendChild(d2);\n\n      }\n\n      el = getFirstChild(root, 'footer');\n      ReportSearchList.footerText = getTextChildValue(el) || '';\n\n      var div = getObj('rslSearchFooter');\n      while (div.firstChild)\n         div.removeChild(div.firstChild);\n      div.appendChild(document.createTextNode(ReportSearchList.footerText));\n\n   },\n\n   populateCategories: function(root) {\n\n      if (!root) return;\n      var catel = getFirstChild(root, 'categories');\n      if (!catel) return;\n\n      var frm = ReportSearchList.formObj;\n      var catSel = frm.rslSearchCat;\n      if (!catSel) return; // no advanced search\n\n      var subCatSel = frm.rslSearchSubCat;\n      // first remove all options from categories and sub categories lists\n      while (catSel.options.length > 0) {\n         catSel.remove(0);\n      }\n      while (subCatSel.options.length > 0) {\n         subCatSel.remove(0);\n      }\n\n      ReportSearchList.subcats = [];\n\n      var arr = getDescendants(catel, 'category');\n      var opt = document.createElement('option');\n");
out.write("      opt.value = '';\n      opt.text = ' - - ");
// Label for the empty first option of the folder (category) select.
if (messageSelectFolder(_jspx_page_context)) return;
// Each category key maps to a list of {key, desc} subcategory pairs in ReportSearchList.subcats;
// advSearchCatChanged reads that list to refill the subcategory select.
out.write(" - - ';\n\n      try {\n         catSel.add(opt, null);\n      } catch (e) {\n         catSel.add(opt);\n      }\n\n      var el, ckey, arr2, skey;\n      for (var i = 0; i < arr.length; i++) {\n         opt = document.createElement('option');\n         el = getFirstChild(arr[i], 'key');\n         ckey = getTextChildValue(el) || '';\n         opt.value = ckey;\n         el = getFirstChild(arr[i], 'desc');\n         opt.text = getTextChildValue(el) || '';\n         try {\n            catSel.add(opt, null);\n         } catch (e) {\n            catSel.add(opt);\n         }\n         \n         ReportSearchList.subcats[ckey] = [];\n         arr2 = getDescendants(arr[i], 'subcategory');\n         for (var j = 0; j < arr2.length; j++) {\n            el = getFirstChild(arr2[j], 'key');\n            skey = getTextChildValue(el) || '';\n            el = getFirstChild(arr2[j], 'desc');\n            ReportSearchList.subcats[ckey].push({ key: skey, desc: (getTextChildValue(el) || '') });\n         }\n\n      }\n\n      opt = document.createElement('option');\n");
out.write("      opt.value = '';\n      opt.text = ' - - ");
// Label for the empty first option of the subcategory select.
if (messageSelectSubcat(_jspx_page_context)) return;
// Order matters when the saved selection is restored: the category is set first,
// advSearchCatChanged then rebuilds the subcategory options for it, and only then is the
// subcategory value set; otherwise that value would match no option. itemsLoaded then fills both
// the list and the categories and shows the search panel.
out.write(" - - ';\n      try {\n         subCatSel.add(opt, null);\n      } catch (e) {\n         subCatSel.add(opt);\n      }\n\n      var catVal = '';\n      var subCatVal = '';\n\n      el = getFirstChild(catel, 'selectedCat');\n      if (el) catVal = getTextChildValue(el) || '';\n      el = getFirstChild(catel, 'selectedSubCat');\n      if (el) subCatVal = getTextChildValue(el) || '';\n\n      catSel.value = catVal;\n      ReportSearchList.advSearchCatChanged();\n      subCatSel.value = subCatVal;\n\n   },\n\n   itemsLoaded: function(text, context, xml) {\n\n      var root = getFirstChild(xml, 'results');\n      ReportSearchList.populateItemList(root);\n      ReportSearchList.populateCategories(root);\n      hideDiv('rslLoading');\n      showDiv('rslReportSearch');\n      hideDiv('rslReportInfo');\n\n      ReportSearchList.recalculateSearchListHeight();      \n\n      ReportSearchList.setState('ITEMLIST');\n\n      if (ReportSearchList.searchInfoText && window.addElementInfo) {\n         el = getObj('rslSearchText');\n         if (el) {\n            addElementInfo(el, ReportSearchList.searchInfoText);\n");
// The scrollbar is created after the content is in place and its height has been recalculated, so
// it measures the filled list.
out.write("         }\n      }\n\n      ReportSearchList.scrollbar = YFScrollBar.createScrollBar({ elementId: 'rslSearchContent', vertical: true }).yScrollBar;\n");
// The saved scroll offset is restored only when it is positive; 0 or a negative value leaves the
// list at the top.
if (scrollTop > 0) {
out.write("\n      ReportSearchList.scrollbar.scrollElementToPixels(");
// Printed as a plain int, so it is a numeric literal in the script.
out.print(scrollTop);
out.write(");\n");
}
// The list height is the container height less its 1px bottom border and any title, search box and
// footer present. For example, 501 - 1 - 30 - 60 - 20 = 390px. basicSearch trims leading and
// trailing whitespace from the text before sending it.
out.write("\n\n   },\n\n   recalculateSearchListHeight: function() {\n      // calculate height\n      var containerInnerHeight = ReportSearchList.container.offsetHeight - 1; // bottom border\n      \n      var titleTbl = getObj('rslTitleTable');\n      var searchBox = getObj('rslSearchBox');\n      var searchFooter = getObj('rslSearchFooter');\n\n      var h = containerInnerHeight;\n      if (titleTbl) h -= titleTbl.offsetHeight;\n      if (searchBox) h -= searchBox.offsetHeight;\n      if (searchFooter) h -= searchFooter.offsetHeight;\n\n      var searchContent = getObj('rslSearchContent');\n      if (searchContent) searchContent.style.height = h + 'px';\n\n      if (ReportSearchList.scrollbar) {\n         ReportSearchList.scrollbar.refresh();\n      }\n      \n   },\n\n   basicSearch: function() {\n\n      // in case ElementInfo has been applied\n      if (window.removeSingleElementInfo) {\n         removeSingleElementInfo(getObj('rslSearchText'));\n      }\n\n      // replace content with a loading div\n      \n      var div = ReportSearchList.getContentDiv();\n");
out.write("      while (div.firstChild)\n         div.removeChild(div.firstChild);\n      div.appendChild(ReportSearchList.loadingDiv);\n\n      var searchText = getObj('rslSearchText').value;\n\n      searchText = searchText.replace(/^\\s*/, '');\n      searchText = searchText.replace(/\\s*$/, '');\n\n      AjaxRequest.getRequest('");
// The search text is appended URI-encoded in the browser; results go to searchComplete, which
// refills only the item list.
out.print(SessionUtil.encodeURL("ReportSearchAjax.i4?action=search", response));
// searchComplete does not touch the category selects. searchKeypress reacts only to Enter, key
// code 13, and stops the form from submitting. clearSearch empties the text, fires its onblur
// handler, and returns to basic search before reloading.
out.write("' + '&text=' + encodeURIComponent(searchText), ReportSearchList.searchComplete, {});\n\n      ReportSearchList.setState('LOADINGITEMS');\n\n   },\n   \n   searchComplete: function(text, context, xml) {\n      var root = getFirstChild(xml, 'results');\n      ReportSearchList.populateItemList(root);\n      ReportSearchList.setState('ITEMLIST');\n\n      ReportSearchList.recalculateSearchListHeight();\n\n   },\n   \n   searchKeypress: function(e) {\n      if (e.keyCode == 13) {\n         ReportSearchList.basicSearch();\n         var eo = new EventObj(e, this);\n         eo.preventDefault();\n         return false;\n      }\n   },\n   \n   clearSearch: function() {\n\n      var el = getObj('rslSearchText');\n      el.value = '';\n      if (el.onblur)\n         el.onblur();\n      ReportSearchList.hideAdvancedSearch();\n\n      // replace content with a loading div\n      var div = ReportSearchList.getContentDiv();\n      while (div.firstChild)\n         div.removeChild(div.firstChild);\n      div.appendChild(ReportSearchList.loadingDiv);\n\n      ReportSearchList.setState('LOADINGITEMS');\n");
out.write("      AjaxRequest.getRequest('");
// Reloads the default list through the clearSearch action, with the same searchComplete handler as
// a search.
out.print(SessionUtil.encodeURL("ReportSearchAjax.i4?action=clearSearch", response));
// getEnclosingItemElement climbs offsetParent links until it reaches an rslReport element, or
// returns null at BODY. clickItem ignores clicks on the more/less icons so they do not also open
// the item.
out.write("', ReportSearchList.searchComplete, {});\n\n   },\n   \n   getEnclosingItemElement: function(el) {\n      while (el) {\n         if (el.tagName && el.tagName.toUpperCase() == 'BODY') break;\n         if (hasClassName(el, 'rslReport')) return el;\n         el = el.offsetParent;\n      }\n      return null;\n   },\n   \n   mouseOverItem: function(e) {\n      var eo = new EventObj(e, this);\n      addClassName(this, 'rslReportHover');\n   },\n   \n   mouseOutItem: function(e) {\n      var eo = new EventObj(e, this);\n      removeClassName(this, 'rslReportHover');\n   },\n\n   clickItem: function(e) {\n\n      var eo = new EventObj(e, this);\n      if (hasClassName(eo.target, 'rslShowInfoIcon')) return; // ignore\n      \n      if (!ReportSearchList.openItemFunction) return;\n\n      var target = null;\n      if (hasClassName(this, 'rslReport')) {\n         target = this;\n      } else if (hasClassName(eo.target, 'rslReport')) {\n         target = eo.target;\n      }\n      if (!target) {\n         //alert(eo.event.srcElement.className);\n         return;\n");
// mouseDownItem records at most one drag at a time: the pressed element, its ids and the start
// position. It listens on the body so moves outside the list are still tracked.
out.write("      }\n\n      ReportSearchList.openItemFunction(target.getAttribute('contentId'));\n\n   },\n\n   mouseDownItem: function(e) {\n      if (ReportSearchList.dragObject) return;\n\n      var eo = new EventObj(e, this);\n\n      ReportSearchList.dragObject = {\n         element: eo.element,\n         contentId: eo.element.getAttribute('contentId'),\n         roleCode: eo.element.getAttribute('roleCode'),\n         prevX: eo.pageX,\n         prevY: eo.pageY\n      };\n\n      eventOnObject(document.body, 'mousemove', ReportSearchList.dragItem);\n      eventOnObject(document.body, 'mouseup', ReportSearchList.dropItem);\n\n      eo.preventDefault();\n      return false;\n\n   },\n\n   dragItem: function(e) {\n      if (!ReportSearchList.dragObject) return;\n\n      var eo = new EventObj(e);\n      var el = ReportSearchList.dragObject.element;\n\n      if (!ReportSearchList.dragObject.dragElement) {\n\n         // has the mouse moved far enough to constitute a drag?\n         var dx = eo.pageX - ReportSearchList.dragObject.prevX;\n         var dy = eo.pageY - ReportSearchList.dragObject.prevY;\n");
// A drag starts only after the pointer moves more than 5 pixels. For example, dx 3 and dy 4 give
// exactly 5, so nothing happens yet, while dx 4 and dy 4 give about 5.66, so a clone is made. The
// clone starts at the element's page position less any container scroll.
out.write("         var distance = Math.sqrt((dx * dx) + (dy * dy));\n         if (distance > 5) {\n\n            var clone = el.cloneNode(true);\n            addClassName(clone, 'rslReportDragging');\n            clone.style.top = (getAbsoluteTop(el) - getContainerScrollTop(el)) + 'px';\n            clone.style.left = (getAbsoluteLeft(el) - getContainerScrollLeft(el)) + 'px';\n            if (ReportSearchList.zindex) {\n               clone.style.zIndex = ReportSearchList.zindex + 1;\n            }\n            ReportSearchList.dragObject.dragElement = clone;\n            document.body.appendChild(clone);\n\n         }\n\n      }\n\n      if (ReportSearchList.dragObject.dragElement) {\n         var dx = eo.pageX - ReportSearchList.dragObject.prevX;\n         var dy = eo.pageY - ReportSearchList.dragObject.prevY;\n         el = ReportSearchList.dragObject.dragElement;\n         el.style.top = (getAbsoluteTop(el) - getContainerScrollTop(el) + dy) + 'px';\n         el.style.left = (getAbsoluteLeft(el) - getContainerScrollLeft(el) + dx) + 'px';\n");
// The clone moves by the change since the last event, and prevX/prevY are updated so the next move
// is relative again. Only a strict true from dragItemFunction shows the copy cursor.
out.write("\n         ReportSearchList.dragObject.prevX = eo.pageX;\n         ReportSearchList.dragObject.prevY = eo.pageY;\n\n         if (ReportSearchList.dragItemFunction) {\n            var itemInfo = {\n               contentId: ReportSearchList.dragObject.contentId,\n               roleCode: ReportSearchList.dragObject.roleCode,\n               pageX: eo.pageX,\n               pageY: eo.pageY\n            };\n            var droppable = ReportSearchList.dragItemFunction(itemInfo);\n            if (droppable === true) {\n               ReportSearchList.dragObject.dragElement.style.cursor = 'copy';\n            } else {\n               ReportSearchList.dragObject.dragElement.style.cursor = 'auto'; // or maybe 'no-drop' ?\n            }\n         }\n\n      }\n\n\n      eo.preventDefault();\n      return false;\n\n   },\n\n   dropItem: function(e) {\n\n      eventOffObject(document.body, 'mousemove', ReportSearchList.dragItem);\n      eventOffObject(document.body, 'mouseup', ReportSearchList.dropItem);\n\n      if (!ReportSearchList.dragObject) return;\n");
// dropItem removes both body listeners before anything else, so they go even when no drag is
// recorded. If the pointer never passed the threshold, there is no clone to remove, yet
// dropItemFunction is still called with the release position.
out.write("      var eo = new EventObj(e);\n\n      if (ReportSearchList.dragObject.dragElement)\n         document.body.removeChild(ReportSearchList.dragObject.dragElement);\n\n      if (ReportSearchList.dropItemFunction) {\n\n         var itemInfo = {\n            contentId: ReportSearchList.dragObject.contentId,\n            roleCode: ReportSearchList.dragObject.roleCode,\n            pageX: eo.pageX,\n            pageY: eo.pageY\n         };\n\n         ReportSearchList.dropItemFunction(itemInfo);\n      }\n\n      ReportSearchList.dragObject = null;\n\n   },\n\n\tshowAdvancedSearch: function() {\n\t\thideDiv('rslBasicSearchGo');\n      \thideDiv('rslBasicSearchAdv');\n      \tshowDiv('rslAdvSearch');\n      \tReportSearchList.searchType = 'advanced';      \n      \tReportSearchList.recalculateSearchListHeight();\n   \t},\n   \n   \thideAdvancedSearch: function() {\n\t    hideDiv('rslAdvSearch');\n      \tshowDiv('rslBasicSearchGo');\n      \tshowDiv('rslBasicSearchAdv');\n      \tReportSearchList.searchType = 'basic';      \n      \tReportSearchList.recalculateSearchListHeight();      \n");
// advancedSearch sets the form's action field and posts the whole form to ajaxAction, so every
// advanced-search field is sent. getItemDiv turns contentId into a string because the attribute
// compare is strict.
out.write("   },\n\n   advancedSearch: function() {\n\n      // in case ElementInfo has been applied\n      if (window.removeSingleElementInfo) {\n         removeSingleElementInfo(getObj('rslSearchText'));\n      }\n\n      // replace content with a loading div\n      var div = ReportSearchList.getContentDiv();\n      while (div.firstChild)\n         div.removeChild(div.firstChild);\n      div.appendChild(ReportSearchList.loadingDiv);\n\n      ReportSearchList.formObj.action.value = 'advancedSearch';\n      AjaxRequest.postRequest(ReportSearchList.formObj, ReportSearchList.ajaxAction, ReportSearchList.searchComplete, {});\n\n      ReportSearchList.setState('LOADINGITEMS');\n\n   },\n\n   getItemDiv: function(contentId) {\n   \n      contentId = '' + contentId;\n   \n      var div = ReportSearchList.getContentDiv();\n      var arr = getDescendants(div, 'div');\n      for (var i = 0; i < arr.length; i++) {\n         if (arr[i].getAttribute('contentId') === contentId) return arr[i];\n      }\n      return null;\n   \n   },\n\n   showMoreInfo: function(contentId) {\n");
// showMoreInfo swaps the more and less links and fetches the details only once: the loaded
// attribute stops repeat requests, and later calls just show the panel again.
out.write("   \n      var div = this.getItemDiv(contentId);\n      if (!div) return;\n      \n      // get item inner div\n      var innerDiv = getFirstChild(div, 'div', 'rslReportInner');\n      div = getFirstChild(innerDiv, 'div');\n      div = getFirstChild(div, 'div', 'rslReportMoreInfo');\n      if (!div) return;\n      \n      div.setAttribute('more', 'true');\n      \n      var linkDiv = getFirstChild(innerDiv, 'div', 'rslReportInfoLink');\n      if (linkDiv) {\n         var div2 = getFirstChild(linkDiv, 'div', 'rslReportMoreInfoLink');\n         if (div2) div2.style.display = 'none';\n         div2 = getFirstChild(linkDiv, 'div', 'rslReportLessInfoLink');\n         if (div2) div2.style.display = 'block';\n      }\n\n      if (div.getAttribute('loaded') != 'true') {\n\n         // load more info\n\t\t $(innerDiv).loader('add', {fade: true, diameter: 60});\n         var fn = function(result, context, xml) {\n            div.innerHTML = result;\n            $(innerDiv).loader('remove');\n            div.style.display = 'block';\n            div.setAttribute('loaded', 'true');\n");
out.write("\n            if (ReportSearchList.scrollbar)\n               ReportSearchList.scrollbar.refresh();\n\n         };\n         AjaxRequest.getRequest('");
// The contentId is appended as given; the returned HTML goes into the more-info panel.
out.print(SessionUtil.encodeURL("ReportSearchAjax.i4?action=loadItemInfo", response));
// showLessInfo hides the panel without clearing it, so a later showMoreInfo shows the cached
// content again. advSearchSourceChanged refills the view select from the array for the chosen
// source.
out.write("' + '&contentId=' + contentId, fn);\n\n      }\n\n      if (ReportSearchList.scrollbar)\n         ReportSearchList.scrollbar.refresh();\n\n   },\n\n   showLessInfo: function(contentId) {\n   \n      var div = this.getItemDiv(contentId);\n      if (!div) return;\n      \n      // get item inner div\n      var innerDiv = getFirstChild(div, 'div', 'rslReportInner');\n      div = getFirstChild(innerDiv, 'div');\n      div = getFirstChild(div, 'div', 'rslReportMoreInfo');\n      if (!div) return;\n      \n      div.style.display = 'none';\n      div.setAttribute('more', 'false');\n\n      var linkDiv = getFirstChild(innerDiv, 'div', 'rslReportInfoLink');\n      if (linkDiv) {\n         var div2 = getFirstChild(linkDiv, 'div', 'rslReportMoreInfoLink');\n         if (div2) div2.style.display = 'block';\n         div2 = getFirstChild(linkDiv, 'div', 'rslReportLessInfoLink');\n         if (div2) div2.style.display = 'none';\n      }\n\n      if (ReportSearchList.scrollbar)\n         ReportSearchList.scrollbar.refresh();\n\n   },\n\n   advSearchSourceChanged: function() {\n");
// dropMenu builds the menu on first use only and reuses it after that.
out.write("      var frm = ReportSearchList.formObj;\n      var sourceId = frm.rslSearchSourceId.value;\n      var arr = ReportSearchList.views['s' + sourceId];\n      populate_dropdown(frm, 'rslSearchViewId', arr);\n   },\n\n   dropMenu: function() {\n   \n      if (!ReportSearchList.menu) {\n         // create the menu\n         var menu = new DropMenu({ baseZIndex: 5000, imagelessMenu: true });\n         menu.addItem('");
// Label for the SEARCH menu entry.
if (messageSearchMenu(_jspx_page_context)) return;
// The RECENT entry is added only when itemType is 'REPORTS'.
out.write("', 'javascript:ReportSearchList.changeListType(\\'SEARCH\\');', '', true);\n         if (ReportSearchList.itemType == 'REPORTS') {\n            // only reports support recent status currently\n            menu.addItem('");
// Label for the RECENT menu entry.
if (messageRecentMenu(_jspx_page_context)) return;
out.write("', 'javascript:ReportSearchList.changeListType(\\'RECENT\\');', '', true);\n         }\n         menu.addItem('");
// Label for the NEW menu entry.
if (messageNewMenu(_jspx_page_context)) return;
out.write("', 'javascript:ReportSearchList.changeListType(\\'NEW\\');', '', true);\n         menu.addItem('");
// Label for the FAVOURITES menu entry.
if (messageFavouritesMenu(_jspx_page_context)) return;
// changeListType hides the menu, shows the search box only for SEARCH, resizes, then replaces the
// content with the loading div before requesting the new list.
out.write("', 'javascript:ReportSearchList.changeListType(\\'FAVOURITES\\');', '', true);\n         ReportSearchList.menu = menu;\n      }\n\n      ReportSearchList.menu.activateBelowObj(getObj('rslMenuIcon'));\n\n   },\n   \n   changeListType: function(type) {\n      ReportSearchList.menu.hideMenu();\n\n      if (ReportSearchList.state == 'ITEMINFO') {\n         ReportSearchList.closeItemInfo();\n      }\n\n      toggleDiv('rslSearchBox', type == 'SEARCH');\n      ReportSearchList.recalculateSearchListHeight();      \n\n      if (type == ReportSearchList.type) return;\n\n      ReportSearchList.listType = type;\n      ReportSearchList.setState('LOADINGITEMS');\n\n      // replace content with a loading div\n      var div = ReportSearchList.getContentDiv();\n      while (div.firstChild)\n         div.removeChild(div.firstChild);\n      div.appendChild(ReportSearchList.loadingDiv);\n\n      if (type == 'SEARCH') {\n         // clear the search text\n         getObj('rslSearchText').value = '';\n         ReportSearchList.hideAdvancedSearch();\n   //      var obj = getObj('rslFilterIcon');\n");
// Choosing SEARCH clears the text and returns to basic mode before the request, so the unfiltered
// list is fetched.
out.write("   //      obj.innerHTML = '<img border=\"0\" align=\"absmiddle\" alt=\"\" src=\"images/filter.gif\" />';\n      }\n\n      var url = '';\n      var cell = getObj('rslTitleCell');\n      if (type == 'SEARCH') {\n         url = '");
// Each list type has its own action URL and title label. A type outside the four leaves url as ''
// and the title cell unchanged.
out.print(SessionUtil.encodeURL("ReportSearchAjax.i4?action=search", response));
out.write("';\n         cell.innerHTML = '");
// Title for the SEARCH list.
if (messageSearchCell(_jspx_page_context)) return;
out.write("';\n      } else if (type == 'RECENT') {\n         url = '");
out.print(SessionUtil.encodeURL("ReportSearchAjax.i4?action=recent", response));
out.write("';\n         cell.innerHTML = '");
// Title for the RECENT list.
if (messageRecentCell(_jspx_page_context)) return;
out.write("';\n      } else if (type == 'NEW') {\n         url = '");
out.print(SessionUtil.encodeURL("ReportSearchAjax.i4?action=new", response));
out.write("';\n         cell.innerHTML = '");
// Title for the NEW list.
if (messageNewCell(_jspx_page_context)) return;
out.write("';\n      } else if (type == 'FAVOURITES') {\n         url = '");
out.print(SessionUtil.encodeURL("ReportSearchAjax.i4?action=favourites", response));
out.write("';\n         cell.innerHTML = '");
// Title for the FAVOURITES list.
if (messageFavouritesCell(_jspx_page_context)) return;
// markItemAsRead adds the session class to the first item whose contentId matches and stops there.
// advSearchCatChanged empties the subcategory select and refills it from subcats; an unknown
// category leaves only the prompt option.
out.write("';\n      }\n\n      AjaxRequest.getRequest(url, ReportSearchList.searchComplete, {});\n\n   },\n\n   markItemAsRead: function(contentId) {\n      var div = ReportSearchList.getContentDiv();\n      if (!div) return;\n      var arr = getDescendants(div, 'div');\n      if (!arr) return;\n      for (var i = 0; i < arr.length; i++) {\n         if (!hasClassName(arr[i], 'rslReport')) continue;\n         if (arr[i].getAttribute('contentId') != contentId) continue;\n\n         addClassName(arr[i], 'rslReportSession');\n         break;\n\n      }\n   },\n\n   advSearchCatChanged: function() {\n      var frm = ReportSearchList.formObj;\n      var cat = frm.rslSearchCat.value;\n      var subSel = frm.rslSearchSubCat;\n      var arr = ReportSearchList.subcats[cat];\n      \n      // remove options\n      while (subSel.options.length > 0) {\n         subSel.remove(0);\n      }\n\n      var opt = document.createElement('option');\n      opt.value = '';\n      opt.text = ' - - ");
// Label for the prompt option when the category changes.
if (messageSelectSubcatCat(_jspx_page_context)) return;
// minimiseList saves the container height less the 1px border, then shrinks both height and
// min-height to the title table so only the title row stays visible.
out.write(" - - ';\n      try {\n         subSel.add(opt, null);\n      } catch (e) {\n         subSel.add(opt);\n      }\n\n      var arr = ReportSearchList.subcats[cat];\n      for (var i = 0; arr && i < arr.length; i++) {\n         opt = document.createElement('option');\n         opt.value = arr[i].key;\n         opt.text = arr[i].desc;\n         try {\n            subSel.add(opt, null);\n         } catch (e) {\n            subSel.add(opt);\n         }\n      }\n\n   },\n   \n   minimiseList: function() {\n      getObj('rslMinImg').style.display = 'none';\n      getObj('rslMaxImg').style.display = 'block';\n      hideDiv('rslReportSearch');\n      hideDiv('rslReportInfo');\n\n      var h = ReportSearchList.container.offsetHeight;\n      h -= 1; // bottom-border\n      ReportSearchList.saveHeight = h;\n      h = getObj('rslTitleTable').offsetHeight;\n      ReportSearchList.container.style.height = h + 'px';\n      ReportSearchList.container.style.minHeight = h + 'px';\n\n   },\n   \n   maximiseList: function() {\n      getObj('rslMinImg').style.display = 'block';\n");
// maximiseList restores the saved height with a 500px minimum and shows the list again only in the
// LOADINGITEMS or ITEMLIST states. saveState writes pipe-separated key=value pairs. For example,
// 'listType=SEARCH|scrollTop=120|searchType=basic|searchText=abc|', whose keys match those this
// servlet reads from the saved state map.
out.write("      getObj('rslMaxImg').style.display = 'none';\n\n      ReportSearchList.container.style.height = ReportSearchList.saveHeight + 'px';\n      ReportSearchList.container.style.minHeight = 500 + 'px';\n\n      if (ReportSearchList.state == 'LOADINGITEMS' ||\n         ReportSearchList.state == 'ITEMLIST') {\n         showDiv('rslReportSearch');\n         ReportSearchList.recalculateSearchListHeight();      \n      }\n      \n   },\n   \n   saveState: function() {\n\n      var frm = ReportSearchList.formObj;\n\n      var txt = 'listType=' + ReportSearchList.listType + '|';\n      if (ReportSearchList.scrollbar)\n         txt += 'scrollTop=' + ReportSearchList.scrollbar.getScrollOffset() + '|';\n      if (ReportSearchList.listType == 'SEARCH') {\n         txt += 'searchType=' + ReportSearchList.searchType + '|';\n\n         // in case ElementInfo has been applied\n         if (window.removeSingleElementInfo) {\n            removeSingleElementInfo(getObj('rslSearchText'));\n         }\n         txt += 'searchText=' + encodeURIComponent(getObj('rslSearchText').value) + '|';\n");
// Advanced fields are added only in advanced mode, and searchSecurity only when that radio group
// exists. The string goes into the rslState form field. getContentDiv prefers the scrollbar's
// scroll element, since content placed there scrolls with the bar.
out.write("\n         if (ReportSearchList.searchType == 'advanced') {\n            txt += 'searchStatus=' + getRadioButtonValue(frm.rslSearchStatus) + '|';\n            if (frm.rslSearchSecurity) {\n               txt += 'searchSecurity=' + getRadioButtonValue(frm.rslSearchSecurity) + '|';\n            }\n            txt += 'searchHidden=' + frm.rslSearchHidden.value + '|';\n            txt += 'searchSourceId=' + frm.rslSearchSourceId.value + '|';\n            txt += 'searchViewId=' + frm.rslSearchViewId.value + '|';\n            txt += 'searchCat=' + encodeURIComponent(frm.rslSearchCat.value) + '|';\n            txt += 'searchSubCat=' + encodeURIComponent(frm.rslSearchSubCat.value) + '|';\n            txt += 'searchTag=' + frm.rslSearchTag.value + '|';\n         }\n      }\n\n      frm.rslState.value = txt;\n\n   },\n   \n   getContentDiv: function() {\n\n      var div = null;\n\n      if (ReportSearchList.scrollbar) {\n         div = ReportSearchList.scrollbar.scrollElement;\n      }\n      \n      if (div == null) {\n         div = getObj('rslSearchContent');\n");
out.write("      }\n      \n      return div;\n\n   }\n   \n};\n");
  } catch (Throwable t) {
    // A SkipPageException only ends the page early and needs no handling; any other error clears
    // whatever output is still buffered so the error page is not mixed with partial script.
    if (!(t instanceof SkipPageException)){
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // When getPageContext itself failed, the context is null and nothing is reported.
      if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
    }
  } finally {
    // Runs on every path, including the early returns after a message helper, so the page context
    // always goes back to the factory.
    if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
  }
}

  /**
   * Writes the localized text for mi.text.no.items.found into the script. It returns true only
   * when the tag's doEndTag asks to skip the rest of the page, and the caller then stops.
   */
  private boolean messageNoItemsFound(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    MessageTag _jspx_th_bean_message_0
            = (MessageTag) messageTagPool.get(MessageTag.class);
    _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
    // No enclosing tag: the message is used at the top level of the page.
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mi.text.no.items.found");
    // The message is written here; only the doEndTag result decides whether the page goes on.
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
      // The handler goes back to the pool on both return paths, so it can be reused by a later
      // request.
      messageTagPool.reuse(_jspx_th_bean_message_0);
      return true;
    }
    messageTagPool.reuse(_jspx_th_bean_message_0);
    return false;
  }

  /**
   * Same pattern as the no-items helper, for the mi.text.selectfolder label.
   */
  private boolean messageSelectFolder(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    MessageTag _jspx_th_bean_message_1
            = (MessageTag) messageTagPool.get(MessageTag.class);
    _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_1.setParent(null);
    _jspx_th_bean_message_1.setKey("mi.text.selectfolder");
    _jspx_th_bean_message_1.doStartTag();
    if (_jspx_th_bean_message_1.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_bean_message_1);
      return true;
    }
    messageTagPool.reuse(_jspx_th_bean_message_1);
    return false;
  }

  /**
   * Same pattern for mi.text.selectsubcat, used in populateCategories.
   */
  private boolean messageSelectSubcat(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    MessageTag _jspx_th_bean_message_2
            = (MessageTag) messageTagPool.get(MessageTag.class);
    _jspx_th_bean_message_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_2.setParent(null);
    _jspx_th_bean_message_2.setKey("mi.text.selectsubcat");
    _jspx_th_bean_message_2.doStartTag();
    if (_jspx_th_bean_message_2.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_bean_message_2);
      return true;
    }
    messageTagPool.reuse(_jspx_th_bean_message_2);
    return false;
  }

  /**
   * Same pattern for mi.text.search as the menu entry label.
   */
  private boolean messageSearchMenu(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    MessageTag _jspx_th_bean_message_3
            = (MessageTag) messageTagPool.get(MessageTag.class);
    _jspx_th_bean_message_3.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_3.setParent(null);
    _jspx_th_bean_message_3.setKey("mi.text.search");
    _jspx_th_bean_message_3.doStartTag();
    if (_jspx_th_bean_message_3.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_bean_message_3);
      return true;
    }
    messageTagPool.reuse(_jspx_th_bean_message_3);
    return false;
  }

  /**
   * Same pattern for mi.text.recentaccess as the menu entry label.
   */
  private boolean messageRecentMenu(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    MessageTag _jspx_th_bean_message_4
            = (MessageTag) messageTagPool.get(MessageTag.class);
    _jspx_th_bean_message_4.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_4.setParent(null);
    _jspx_th_bean_message_4.setKey("mi.text.recentaccess");
    _jspx_th_bean_message_4.doStartTag();
    if (_jspx_th_bean_message_4.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_bean_message_4);
      return true;
    }
    messageTagPool.reuse(_jspx_th_bean_message_4);
    return false;
  }

  /**
   * Same pattern for mi.text.new.content as the menu entry label.
   */
  private boolean messageNewMenu(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    MessageTag _jspx_th_bean_message_5
            = (MessageTag) messageTagPool.get(MessageTag.class);
    _jspx_th_bean_message_5.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_5.setParent(null);
    _jspx_th_bean_message_5.setKey("mi.text.new.content");
    _jspx_th_bean_message_5.doStartTag();
    if (_jspx_th_bean_message_5.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_bean_message_5);
      return true;
    }
    messageTagPool.reuse(_jspx_th_bean_message_5);
    return false;
  }

  /**
   * Same pattern for mi.text.favourites as the menu entry label.
   */
  private boolean messageFavouritesMenu(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    MessageTag _jspx_th_bean_message_6
            = (MessageTag) messageTagPool.get(MessageTag.class);
    _jspx_th_bean_message_6.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_6.setParent(null);
    _jspx_th_bean_message_6.setKey("mi.text.favourites");
    _jspx_th_bean_message_6.doStartTag();
    if (_jspx_th_bean_message_6.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_bean_message_6);
      return true;
    }
    messageTagPool.reuse(_jspx_th_bean_message_6);
    return false;
  }

  /**
   * Uses the same key as the SEARCH menu label, here for the title cell, so both show the same
   * text.
   */
  private boolean messageSearchCell(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    MessageTag _jspx_th_bean_message_7
            = (MessageTag) messageTagPool.get(MessageTag.class);
    _jspx_th_bean_message_7.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_7.setParent(null);
    _jspx_th_bean_message_7.setKey("mi.text.search");
    _jspx_th_bean_message_7.doStartTag();
    if (_jspx_th_bean_message_7.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_bean_message_7);
      return true;
    }
    messageTagPool.reuse(_jspx_th_bean_message_7);
    return false;
  }

  /**
   * Uses the same key as the RECENT menu label, for the title cell.
   */
  private boolean messageRecentCell(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    MessageTag _jspx_th_bean_message_8
            = (MessageTag) messageTagPool.get(MessageTag.class);
    _jspx_th_bean_message_8.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_8.setParent(null);
    _jspx_th_bean_message_8.setKey("mi.text.recentaccess");
    _jspx_th_bean_message_8.doStartTag();
    if (_jspx_th_bean_message_8.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_bean_message_8);
      return true;
    }
    messageTagPool.reuse(_jspx_th_bean_message_8);
    return false;
  }

  /**
   * Uses the same key as the NEW menu label, for the title cell.
   */
  private boolean messageNewCell(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    MessageTag _jspx_th_bean_message_9
            = (MessageTag) messageTagPool.get(MessageTag.class);
    _jspx_th_bean_message_9.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_9.setParent(null);
    _jspx_th_bean_message_9.setKey("mi.text.new.content");
    _jspx_th_bean_message_9.doStartTag();
    if (_jspx_th_bean_message_9.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_bean_message_9);
      return true;
    }
    messageTagPool.reuse(_jspx_th_bean_message_9);
    return false;
  }

  /**
   * Uses the same key as the FAVOURITES menu label, for the title cell.
   */
  private boolean messageFavouritesCell(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    MessageTag _jspx_th_bean_message_10
            = (MessageTag) messageTagPool.get(MessageTag.class);
    _jspx_th_bean_message_10.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_10.setParent(null);
    _jspx_th_bean_message_10.setKey("mi.text.favourites");
    _jspx_th_bean_message_10.doStartTag();
    if (_jspx_th_bean_message_10.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_bean_message_10);
      return true;
    }
    messageTagPool.reuse(_jspx_th_bean_message_10);
    return false;
  }

  /**
   * Same key as the populateCategories subcategory prompt, written into advSearchCatChanged so
   * both prompts read the same.
   */
  private boolean messageSelectSubcatCat(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    MessageTag _jspx_th_bean_message_11
            = (MessageTag) messageTagPool.get(MessageTag.class);
    _jspx_th_bean_message_11.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_11.setParent(null);
    _jspx_th_bean_message_11.setKey("mi.text.selectsubcat");
    _jspx_th_bean_message_11.doStartTag();
    if (_jspx_th_bean_message_11.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_bean_message_11);
      return true;
    }
    messageTagPool.reuse(_jspx_th_bean_message_11);
    return false;
  }

  // end class ReportSearchListJS_jsp

}
