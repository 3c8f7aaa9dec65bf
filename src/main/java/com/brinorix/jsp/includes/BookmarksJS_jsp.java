/*
 * Serves the browser a JavaScript `Bookmarks` object as `text/javascript`, assembled from fixed
 * script text plus a few values computed per request. Before writing any script, `_jspService`
 * reads the session's `SessionBean` and `MIForm`. It uses them with `OrgCache` to build a map from
 * report category to the subcategories the user may update, leaving out the organisation's draft
 * folder, and embeds that map as JSON. Each localized label in the script comes from an
 * `appMessageN` helper. Each helper borrows a `MessageTag` from the shared `messageTagPool`, which
 * `_jspInit` must create before any request and `_jspDestroy` releases. Two Ajax URLs, run through
 * `SessionUtil.encodeURL`, are printed into every request-posting function.
 */
package com.brinorix.jsp.includes;

import com.brinorix.data.RefCodeUtilBean;
import com.brinorix.data.SessionBean;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.util.OrgCache;
import com.brinorix.util.SessionUtil;
import com.brinorix.util.UtilString;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A Jasper `HttpJspBase` servlet whose only per-instance state is the tag handler pool; all other
 * data lives in locals of `_jspService`, so concurrent requests share nothing but that pool.
 */
public final class BookmarksJS_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  private static final String cvsId = "$Id: BookmarksJS.jsp,v 1.9 2014/07/08 00:23:35 devuser Exp $";

  /**
   * Returned by `getDependants` but never assigned in this class, so it stays null, which reports
   * no dependent resources to the container.
   */
  private static List dependants;

  /**
   * Pool of `MessageTag` handlers shared by every request on this servlet instance. It is null
   * until `_jspInit` runs. Every `appMessageN` takes one handler out and returns it with `reuse`
   * before returning, on both of its exit paths.
   */
  private org.apache.jasper.runtime.TagHandlerPool messageTagPool;

  /**
   * Part of the `JspSourceDependent` contract; hands back the static list unchanged, null here.
   */
  public Object getDependants() {
    return dependants;
  }

  /**
   * The container calls this once before serving. The `appMessageN` helpers dereference
   * `messageTagPool` without a null check, so a request served before this runs would fail at the
   * first label.
   */
  public void _jspInit() {
    messageTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Returns the pooled handlers to the container at shutdown; calling it before `_jspInit` would
   * throw, since the pool would still be null.
   */
  public void _jspDestroy() {
    messageTagPool.release();
  }

  /**
   * Writes the whole script in one pass, in the order: server-side data gathering, the object
   * literal start, then function bodies interleaved with printed URLs and tag-rendered messages.
   * Any helper that reports SKIP_PAGE ends the method early with the script cut off mid-text, and
   * the `finally` block still releases the page context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse  response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type is set before the page context and writer exist, so the header is in
      // place before any byte of script is buffered.
      response.setContentType("text/javascript; charset=UTF-8");
      // Arguments are: no error page URL, a session is required (`true`), an 8192-character output
      // buffer, and autoflush on, so output longer than the buffer is flushed in chunks rather
      // than raising an overflow.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      // Because the page context was created with a session required, this yields a session
      // object. The `SessionData` and `MIForm` attributes read below are expected to be already
      // stored in it.
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;


      // Blank lines sent as-is ahead of the script; they have no effect on how the browser parses
      // it.
      out.write("\n\n\n\n\n\n\n\n\n");

   // `sb` supplies the access checks and `form` supplies the organisation code (`getIpOrg`); both
   // are dereferenced below without null checks, so a session lacking either attribute ends in the
   // catch block.
   SessionBean sb       = (SessionBean) session.getAttribute("SessionData");
   MIForm      form     = (MIForm)      session.getAttribute("MIForm");
   OrgCache    oc       = OrgCache.getInstance();
   // Optional request parameter naming the DOM element the lightbox uses; it ends up inside a
   // JavaScript string literal, which is why it is escaped when printed.
   String      divName  = request.getParameter("div");
   
   // Blank values fall back as well as missing ones: `"   "` trims to length 0 and becomes
   // `bookmarkDiv`. A non-blank value such as `" x "` is kept untrimmed, spaces included.
   if (divName == null || divName.trim().length() == 0) divName = "bookmarkDiv";
   
   // Both Ajax endpoints are encoded once per request and then printed into several functions, so
   // every request-posting function in the script targets the same encoded URL.
   String ajaxAction = SessionUtil.encodeURL("MIReportOutputAjax.i4",  response);
   String ajaxSearchAction = SessionUtil.encodeURL("MISearchBoxAjax.i4", response);
   
   // First gets the REPORT entries readable (READ) for the form's organisation and copies them
   // into a new list. That list is then passed to `getCategoryAccess`, again with READ, which
   // yields the categories that are iterated below.
   ArrayList<RefCodeUtilBean> tempcats   = new ArrayList<RefCodeUtilBean>(oc.getAccessList(sb, form.getIpOrg(), "REPORT", true, "READ"));
   ArrayList<RefCodeUtilBean> cats       = oc.getCategoryAccess(sb, form.getIpOrg(), "REPORT", tempcats, "READ", true);
   // Organisation parameter whose value is compared against each subcategory code so that the
   // draft subcategory is never offered in the Save As choices.
   String                     draftFolder = oc.getOrgParm(form.getIpOrg(), "DRAFTSTORAGE");

   // Shape of the finished map: `{ "<category code>": [ { "code": "<sub code>", "desc": "<sub
   // text>" }, ... ] }`. Category codes come from `getValue2`, subcategory descriptions from
   // `getValue3`.
   JSONObject               rptSubCats = new JSONObject();
   JSONArray                subArr     = null;
   JSONObject               subCat     = null;
   ArrayList<RefCodeUtilBean> subs       = null;
   
   // Every category gets a key, even when no subcategory passes the checks. In that case the value
   // is an empty array, and `saveAsCatChanged` then shows only the placeholder option.
   for (RefCodeUtilBean rcub : cats) {
   
      // Subcategories are looked up through the organisation's PRIMARY relationships from this
      // RPTCATEGORY code to RPTSUBCATEGORY entries.
      subs = oc.getOrgRltshpList(form.getIpOrg(), "PRIMARY", "RPTCATEGORY", rcub.getValue2(), "RPTSUBCATEGORY");
      // A fresh array per category; reusing one across iterations would make every category share
      // the same subcategory list.
      subArr = new JSONArray();
      
      for (RefCodeUtilBean sub : subs) {
         // Categories were filtered with READ, but each subcategory needs UPDATE on the
         // category/subcategory pair. The dropdown therefore lists only places the user can save a
         // report into.
         if (sb.hasKBAccess(form.getIpOrg(), "REPORT", rcub.getValue2(), sub.getValue2(), "UPDATE")) {
            
            // do not add draft folder
            if (sub.getValue2().equals(draftFolder)) continue;
            
            subCat = new JSONObject();
            subCat.put("code", sub.getValue2());
            subCat.put("desc", sub.getValue3());
            subArr.put(subCat);
         }
      }
      // `JSONObject.put` replaces an existing key, so if two categories share a code, the array
      // built later is the one kept.
      rptSubCats.put(rcub.getValue2(), subArr);
   }

      // Opens the object literal. `divName` is passed through `convertToJavaScriptString` because
      // it comes from the request and sits inside single quotes.
      out.write("\nvar Bookmarks = {\n\n   divName: '");
      out.print( UtilString.convertToJavaScriptString(divName, false));
      out.write("',\n   lightboxCreated: false,\n   \n   rptSubCats: ");
      // Printing the `JSONObject` writes its JSON text, which is a valid JavaScript object
      // literal, so `rptSubCats` arrives in the browser ready for lookup by category code.
      out.print( rptSubCats );
      // `showSaveAs` centres a 600x500 popup. For example, a 1280x800 window gives top =
      // (800-500)/2 = 150 and left = (1280-600)/2 = 340. `runReportFn` defaults to the global
      // `runReportAjax` when no option supplies one.
      out.write(",\n\n   showSaveAs: function(options) {\n   \n      options || (options = {});\n\n      Bookmarks.createLightbox();\n      Bookmarks.runReportFn = options.runReportFn || runReportAjax;\n\n      var width = 600;\n      var height = 500;\n\n      var ww = getWindowWidth();\n      var wh = getWindowHeight();\n      var top = (wh - height) / 2;\n      var left = (ww - width) / 2;\n\n      Lightbox.generateWaitingPopup(Bookmarks.divName, top, left, width, height, false, '");
// The helper renders the waiting-popup label between the quotes; a true return means the tag asked
// to skip the rest of the page, so output stops here.
if (appMessage0(_jspx_page_context)) return;
      // The form's hidden action field must be set to `preSaveAs` before posting, because the same
      // Ajax URL serves every action in this script and is told apart only by that field.
      out.write("', true);\n      showDiv(Bookmarks.divName);\n\n      /* make an ajax call to get the div contents */\n      var fn = function(text, context, xml) {\n         Lightbox.resizePopupAndShow(text, top, left, width, height, 3000, false, Bookmarks.divName, '");
if (appMessage1(_jspx_page_context)) return;
      // The privacy search box is wired only when the server-returned markup contains
      // `bookmarkPrivacySearch`; its click and close handlers are the `Bookmarks` methods defined
      // further down.
      out.write("', true);\n         \n         Bookmarks.addInfoText();\n\n         if (getObj('bookmarkPrivacySearch')) {\n            SearchBox.initSearchBox('");
      out.print( ajaxSearchAction );
      // The two custom selects are refreshed after the popup markup is inserted, so their visible
      // span text matches the selected options from the server.
      out.write("',\n               Bookmarks.privSearchClick,\n               Bookmarks.privSearchClose,\n               'bookmarkPrivacySearch');\n         }\n\n         Bookmarks.updateCustomSelect(document.MIForm.saveAsRptCat);\n         Bookmarks.updateCustomSelect(document.MIForm.saveAsRptSubCat);\n\n\n      };\n      document.MIForm.action.value = 'preSaveAs';\n      AjaxRequest.postRequest(document.MIForm, '");
      out.print( ajaxAction );
      // `showCreateBookmark` defers the UI request: `applyFiltersFn`, defaulting to
      // `applyPromptFilters`, receives `loadUI` as a continuation and decides when
      // `preCreateBookmark` is posted.
      out.write("', fn);\n\n   },\n\n   showCreateBookmark: function(options) {\n   \n      options || (options = {});\n   \n      Bookmarks.createLightbox();\n      Bookmarks.applyFiltersFn = options.applyFiltersFn || applyPromptFilters;\n      Bookmarks.bookmarkCreatedFn = options.bookmarkCreatedFn;\n\n      var width = 600;\n      var height = 500;\n\n      var ww = getWindowWidth();\n      var wh = getWindowHeight();\n      var top = (wh - height) / 2;\n      var left = (ww - width) / 2;\n\n      Lightbox.generateWaitingPopup(Bookmarks.divName, top, left, width, height, false, '");
if (appMessage2(_jspx_page_context)) return;
      // Same centring numbers as `showSaveAs`, reused for the bookmark popup once its content
      // arrives.
      out.write("', true);\n      showDiv(Bookmarks.divName);\n      \n      var fn = function(text, context, xml) {\n         Lightbox.resizePopupAndShow(text, top, left, width, height, 3000, false, Bookmarks.divName, '");
if (appMessage3(_jspx_page_context)) return;
      out.write("', true);\n         \n         Bookmarks.addInfoText();\n\n         if (getObj('bookmarkPrivacySearch')) {\n            SearchBox.initSearchBox('");
      out.print( ajaxSearchAction );
      // `loadUI` sets the action only at call time, so a filter function that posts its own
      // request first cannot leave a stale `preCreateBookmark` in the field.
      out.write("',\n               Bookmarks.privSearchClick,\n               Bookmarks.privSearchClose,\n               'bookmarkPrivacySearch');\n         }\n\n      };\n\n      var loadUI = function() {\n         /* make an ajax call to get the div contents */\n         document.MIForm.action.value = 'preCreateBookmark';\n         AjaxRequest.postRequest(document.MIForm, '");
      out.print( ajaxAction );
      // `addInfoText` tolerates any subset of the six fields being present, since one popup shows
      // only the bookmark, snapshot or Save As fields; each present field gets its localized hint.
      out.write("', fn);\n      };\n\n      if (Bookmarks.applyFiltersFn) {\n         Bookmarks.applyFiltersFn(loadUI);\n      } else {\n         loadUI();\n      }\n\n   },\n\n   addInfoText: function() {\n\n      if (document.MIForm.bookmarkName)\n         addElementInfo(document.MIForm.bookmarkName, '");
if (appMessage4(_jspx_page_context)) return;
      out.write("');\n      if (document.MIForm.bookmarkDesc)\n         addElementInfo(document.MIForm.bookmarkDesc, '");
if (appMessage5(_jspx_page_context)) return;
      out.write("');\n\n      if (document.MIForm.snapshotName)\n         addElementInfo(document.MIForm.snapshotName, '");
if (appMessage6(_jspx_page_context)) return;
      out.write("');\n      if (document.MIForm.snapshotDesc)\n         addElementInfo(document.MIForm.snapshotDesc, '");
if (appMessage7(_jspx_page_context)) return;
      out.write("');\n\n      if (document.MIForm.saveAsRptName)\n         addElementInfo(document.MIForm.saveAsRptName, '");
if (appMessage8(_jspx_page_context)) return;
      out.write("');\n      if (document.MIForm.saveAsRptDesc)\n         addElementInfo(document.MIForm.saveAsRptDesc, '");
if (appMessage9(_jspx_page_context)) return;
      // `removeInfoText` mirrors `addInfoText` field for field. `showCreateSnapshot` stores
      // `snapshotCreatedFn` and uses the same 600x500 centring as the other popups.
      out.write("');\n\n   },\n\n   removeInfoText: function() {\n\n      if (document.MIForm.bookmarkName)\n         removeSingleElementInfo(document.MIForm.bookmarkName);\n      if (document.MIForm.bookmarkDesc)\n         removeSingleElementInfo(document.MIForm.bookmarkDesc);\n\n      if (document.MIForm.snapshotName)\n         removeSingleElementInfo(document.MIForm.snapshotName);\n      if (document.MIForm.snapshotDesc)\n         removeSingleElementInfo(document.MIForm.snapshotDesc);\n\n      if (document.MIForm.saveAsRptName)\n         removeSingleElementInfo(document.MIForm.saveAsRptName);\n      if (document.MIForm.saveAsRptDesc)\n         removeSingleElementInfo(document.MIForm.saveAsRptDesc);\n\n   },\n\n   showCreateSnapshot: function(options) {\n\n      options || (options = {});\n\n      Bookmarks.createLightbox();\n      Bookmarks.snapshotCreatedFn = options.snapshotCreatedFn;\n\n      var width = 600;\n      var height = 500;\n\n      var ww = getWindowWidth();\n      var wh = getWindowHeight();\n      var top = (wh - height) / 2;\n      var left = (ww - width) / 2;\n");
      out.write("\n      Lightbox.generateWaitingPopup(Bookmarks.divName, top, left, width, height, false, '");
if (appMessage10(_jspx_page_context)) return;
      // The `fn` callback has the same shape as in `showSaveAs` but with the snapshot label, and
      // it skips the custom-select refresh.
      out.write("', true);\n      showDiv(Bookmarks.divName);\n\n      /* make an ajax call to get the div contents */\n      var fn = function(text, context, xml) {\n         Lightbox.resizePopupAndShow(text, top, left, width, height, 3000, false, Bookmarks.divName, '");
if (appMessage11(_jspx_page_context)) return;
      out.write("', true);\n\n         Bookmarks.addInfoText();\n\n         if (getObj('bookmarkPrivacySearch')) {\n            SearchBox.initSearchBox('");
      out.print( ajaxSearchAction );
      // Posts `preCreateSnapshot` to the shared report-output endpoint.
      out.write("',\n               Bookmarks.privSearchClick,\n               Bookmarks.privSearchClose,\n               'bookmarkPrivacySearch');\n         }\n\n\n      };\n      document.MIForm.action.value = 'preCreateSnapshot';\n      AjaxRequest.postRequest(document.MIForm, '");
      out.print( ajaxAction );
      // `createLightbox` is idempotent through `lightboxCreated`, so the three `show*` methods can
      // all call it first without building the popup twice. `checkReportIsRun` issues a
      // synchronous GET.
      out.write("', fn);\n   },\n\n   createLightbox: function() {\n      if (Bookmarks.lightboxCreated) return;\n      Lightbox.generatePopup(Bookmarks.divName, false, Bookmarks.divName, true, 'lightbox-top-gutter-color', true);\n      Lightbox.setBackgroundColour(Bookmarks.divName, 'greyBackground');\n      Bookmarks.lightboxCreated = true;\n   },\n   \n   checkReportIsRun: function() {\n   \n      var url = '");
      // The query string is part of the encoded URL, so the `action=checkDataSet` parameter
      // survives the encoding step.
      out.print( SessionUtil.encodeURL("MIReportOutputAjax.i4?action=checkDataSet", response) );
      // `checkReportIsRun` is true only for status 200 with a body of exactly `true`; a missing
      // result or any other status yields false. `close` also clears all three callbacks, so a
      // later popup does not inherit an earlier caller's hooks.
      out.write("';\n\n      var result = AjaxRequest.getRequestSynch(url);\n      if (!result) return false;\n      if (result.status != 200) return false;\n      return result.responseText == 'true';\n   \n   },\n\n   close: function() {\n      hideDiv(Bookmarks.divName);\n\n      Bookmarks.applyFiltersFn = null;\n      Bookmarks.bookmarkCreatedFn = null;\n      Bookmarks.snapshotCreatedFn = null;\n   },\n   \n   validateForSaveBookmark: function() {\n\n      var frm = document.MIForm;\n      var strMissingInfo = '';\n      \n      if (!isFieldSet(frm, 'bookmarkName')) {\n         strMissingInfo += '   - ");
// Adds the bookmark-name label as one indented bullet line when the field is empty; the doubled
// backslash in the Java text yields a `\n` escape in the JavaScript.
if (appMessage12(_jspx_page_context)) return;
      out.write("\\n';\n      }\n      \n      if (strMissingInfo != '') {\n         strMissingInfo =\n            '");
// The finished message is: header label, ruler, bullet lines, ruler, footer label. It stays empty
// when nothing is missing, and callers test it against `''`.
if (appMessage13(_jspx_page_context)) return;
      out.write("\\n' +\n            '<hr class=\"i4ruler\" />\\n' +\n            strMissingInfo +\n            '<hr class=\"i4ruler\" />\\n' +\n            '");
if (appMessage14(_jspx_page_context)) return;
      // `saveBookmark` removes the field hints before validating and adds them back only when
      // validation fails and the dialog is shown. `baseZIndex` 41000 places the dialog relative to
      // the lightbox.
      out.write("';\n      }\n\n      return strMissingInfo;\n\n   },\n   \n   saveBookmark: function() {\n   \n      /* validate */\n      Bookmarks.removeInfoText();\n      var msg = Bookmarks.validateForSaveBookmark();\n\n      if (msg != '') {\n\n         Bookmarks.addInfoText();\n\n         ConfirmDialog.showConfirmDialog({\n            message: msg,\n            buttons: [\n               { label: '");
if (appMessage15(_jspx_page_context)) return;
      // `bookmarkCreatedFn` is read into a local before `close()`, because `close()` sets it to
      // null. The left-nav filter view model is saved before `RptLeftNav.init()` and handed to
      // `refreshSidenavFilters`, so filters survive the HTML replacement.
      out.write("' }\n            ],\n            focusBtnIndex: 0,\n            baseZIndex: 41000\n         });\n         return;\n      \n      }\n\n      /* make an ajax call to save the bookmark */\n      var fn = function(html, context, xml) {\n\n         var createdFn = Bookmarks.bookmarkCreatedFn;\n\n         Bookmarks.close();\n      \n         // refresh left nav div\n         var div = getObj('rptLeftNavDiv');\n         if (div) {\n            div.innerHTML = html;\n            \n            var vm = RptLeftNav.filterViewModel;\n            RptLeftNav.init();\n            RptLeftNav.refreshSidenavFilters(vm);\n         }\n         \n         if (createdFn) {\n            createdFn();\n         }\n      \n      };\n      document.MIForm.action.value = 'createBookmark';\n      AjaxRequest.postRequest(document.MIForm, '");
      out.print( ajaxAction );
      // Right after posting, the popup body is replaced with the markup of `bookmarkWaitDiv`, or
      // emptied when that element is absent, until the callback closes it.
      out.write("', fn);\n\n      var div = getObj('bookmarkWaitDiv');\n      var html = div ? div.innerHTML : '';\n      Lightbox.updateContent(Bookmarks.divName, html);\n   \n   },\n\n   validateForSaveSnapshot: function() {\n\n      var frm = document.MIForm;\n      var strMissingInfo = '';\n      \n      if (!isFieldSet(frm, 'snapshotName')) {\n         strMissingInfo += '   - ");
if (appMessage16(_jspx_page_context)) return;
      out.write("\\n';\n      }\n      \n      if (strMissingInfo != '') {\n         strMissingInfo =\n            '");
if (appMessage17(_jspx_page_context)) return;
      out.write("\\n' +\n            '<hr class=\"i4ruler\" />\\n' +\n            strMissingInfo +\n            '<hr class=\"i4ruler\" />\\n' +\n            '");
if (appMessage18(_jspx_page_context)) return;
      // `saveSnapshot` follows the `saveBookmark` flow step for step, with `snapshotCreatedFn`
      // captured before `close()` clears it.
      out.write("';\n      }\n\n      return strMissingInfo;\n\n   },\n   \n   saveSnapshot: function() {\n   \n      /* validate */\n      Bookmarks.removeInfoText();\n      var msg = Bookmarks.validateForSaveSnapshot();\n\n      if (msg != '') {\n\n         Bookmarks.addInfoText();\n\n         ConfirmDialog.showConfirmDialog({\n            message: msg,\n            buttons: [\n               { label: '");
if (appMessage19(_jspx_page_context)) return;
      out.write("' }\n            ],\n            focusBtnIndex: 0,\n            baseZIndex: 41000\n         });\n         return;\n      \n      }\n\n      /* make an ajax call to save the snapshot */\n      var fn = function(html, context, xml) {\n\n         var createdFn = Bookmarks.snapshotCreatedFn;\n\n         Bookmarks.close();\n      \n         // refresh left nav div\n         var div = getObj('rptLeftNavDiv');\n         if (div) {\n            div.innerHTML = html;\n\n            var vm = RptLeftNav.filterViewModel;\n            RptLeftNav.init();\n            RptLeftNav.refreshSidenavFilters(vm);\n\n         }\n\n         if (createdFn) {\n            createdFn();\n         }\n\n      };\n      document.MIForm.action.value = 'createSnapshot';\n      AjaxRequest.postRequest(document.MIForm, '");
      out.print( ajaxAction );
      // `privSearchClick` packs its arguments into `subAction` separated by pipes; for type `P`,
      // id `42` and desc `Team A` it sends `P|42|Team A`. The server returns new markup for the
      // `bookmarkPrivacy` element.
      out.write("', fn);\n\n      var div = getObj('bookmarkWaitDiv');\n      var html = div ? div.innerHTML : '';\n      Lightbox.updateContent(Bookmarks.divName, html);\n   \n   },\n\n   privSearchClick: function(personId, type, desc) {\n      Bookmarks.privSearchClose();\n\n      /* make an ajax call to get the div contents */\n      var fn = function(text, context, xml) {\n\n         var div = getObj('bookmarkPrivacy');\n         if (div) {\n            div.innerHTML = text;\n         }\n\n      };\n      document.MIForm.action.value = 'bookmarkAddPrivacy';\n      document.MIForm.subAction.value = type + '|' + personId + '|' + desc;\n      AjaxRequest.postRequest(document.MIForm, '");
      out.print( ajaxAction );
      // `privDelete` sends only `type|personId`, for example `P|42`, and resets the search box the
      // same way as `privSearchClick`.
      out.write("', fn);\n      \n      SearchBox.reset('bookmarkPrivacySearch');\n\n   },\n   \n   privSearchClose: function() {\n      hideDiv('bookmarkPrivacySearch');\n   },\n   \n   privDelete: function(type, personId) {\n\n      Bookmarks.privSearchClose();\n\n      /* make an ajax call to get the div contents */\n      var fn = function(text, context, xml) {\n\n         var div = getObj('bookmarkPrivacy');\n         if (div) {\n            div.innerHTML = text;\n         }\n\n      };\n      document.MIForm.action.value = 'bookmarkDelPrivacy';\n      document.MIForm.subAction.value = type + '|' + personId;\n      AjaxRequest.postRequest(document.MIForm, '");
      out.print( ajaxAction );
      // `saveAs` treats the whole response text as the new report's id and passes it to
      // `runReportFn`, which was set in `showSaveAs`.
      out.write("', fn);\n\n      SearchBox.reset('bookmarkPrivacySearch');\n\n   },\n\n   saveAs: function() {\n\n      /* validate */\n      Bookmarks.removeInfoText();\n      var msg = Bookmarks.validateForSaveAs();\n\n      if (msg != '') {\n\n         Bookmarks.addInfoText();\n\n         ConfirmDialog.showConfirmDialog({\n            message: msg,\n            buttons: [\n               { label: '");
if (appMessage20(_jspx_page_context)) return;
      out.write("' }\n            ],\n            focusBtnIndex: 0,\n            baseZIndex: 41000\n         });\n         return;\n      \n      }\n\n      /* make an ajax call to save the report */\n      var fn = function(text, context, xml) {\n\n         Bookmarks.close();\n\n         // open new report\n         var reportId = text;\n         \n         if (Bookmarks.runReportFn) {\n            Bookmarks.runReportFn(reportId);\n         }\n\n      };\n      document.MIForm.action.value = 'saveAsReport';\n      AjaxRequest.postRequest(document.MIForm, '");
      out.print( ajaxAction );
      // `validateForSaveAs` checks three fields in a fixed order, so the bullet lines appear in
      // the order name, category, subcategory.
      out.write("', fn);\n\n      var div = getObj('bookmarkWaitDiv');\n      var html = div ? div.innerHTML : '';\n      Lightbox.updateContent(Bookmarks.divName, html);\n   \n   },\n\n   validateForSaveAs: function() {\n\n      var frm = document.MIForm;\n      var strMissingInfo = '';\n      \n      if (!isFieldSet(frm, 'saveAsRptName')) {\n         strMissingInfo += '   - ");
if (appMessage21(_jspx_page_context)) return;
      out.write("\\n';\n      }\n      if (!isFieldSet(frm, 'saveAsRptCat')) {\n         strMissingInfo += '   - ");
if (appMessage22(_jspx_page_context)) return;
      out.write("\\n';\n      }\n      if (!isFieldSet(frm, 'saveAsRptSubCat')) {\n         strMissingInfo += '   - ");
if (appMessage23(_jspx_page_context)) return;
      out.write("\\n';\n      }\n      \n      if (strMissingInfo != '') {\n         strMissingInfo =\n            '");
if (appMessage24(_jspx_page_context)) return;
      out.write("\\n' +\n            '<hr class=\"i4ruler\" />\\n' +\n            strMissingInfo +\n            '<hr class=\"i4ruler\" />\\n' +\n            '");
if (appMessage25(_jspx_page_context)) return;
      // `saveAsCatChanged` looks up the selected category in `rptSubCats` and falls back to an
      // empty list for unknown codes. It removes options from index 0 until the select is empty,
      // then adds a placeholder whose value is `''`.
      out.write("';\n      }\n\n      return strMissingInfo;\n\n   },\n   \n   saveAsCatChanged: function() {\n   \n      var cat = document.MIForm.saveAsRptCat.value;\n      Bookmarks.updateCustomSelect(document.MIForm.saveAsRptCat);\n\n      var subs = Bookmarks.rptSubCats[cat];\n      if (!subs) {\n         subs = [];\n      }\n      \n      var subSel = document.MIForm.saveAsRptSubCat;\n      while (subSel.length > 0) {\n         subSel.remove(0);\n      }\n      \n      var opt = document.createElement('option');\n      opt.value = '';\n      opt.text = ' - - ");
if (appMessage26(_jspx_page_context)) return;
      // Options are added in the server's array order. `updateCustomSelect` copies the selected
      // option's text into the `span` that is a direct child of the select's parent.
      out.write(" - - ';\n      subSel.add(opt);\n      for (var i = 0; i < subs.length; i++) {\n         opt = document.createElement('option');\n         opt.value = subs[i].code;\n         opt.text = subs[i].desc;\n         subSel.add(opt);\n      }\n      Bookmarks.updateCustomSelect(document.MIForm.saveAsRptSubCat);\n   \n   },\n\n   saveAsSubCatChanged: function() {\n      Bookmarks.updateCustomSelect(document.MIForm.saveAsRptSubCat);\n   },\n   \n   updateCustomSelect: function(sel) {\n      var $sel = $(sel);\n      $sel.parent().find('> span').text($sel.find('option:selected').text());\n   }\n\n};\n\n");
    } catch (Throwable t) {
      // `SkipPageException` is a normal early stop and passes silently. Any other error discards
      // buffered output if the buffer still holds it, then goes to the container's page-exception
      // handling.
      if (!(t instanceof SkipPageException)){
        // `out` is reset to the original writer captured at start-up before the buffer is
        // inspected.
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit, including the early returns after a helper reports SKIP_PAGE, so the
      // page context is always handed back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Renders `mi.text.loading` with JavaScript escaping as the waiting label in `showSaveAs`. The
   * handler comes from the pool, gets this request's page context and no parent, and runs start
   * then end tag. The method returns true only when `doEndTag` returns SKIP_PAGE; the caller stops
   * writing when it does.
   */
  private boolean appMessage0(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_0 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_0.setPageContext(_jspx_page_context);
    _jspx_th_app_message_0.setParent(null);
    // JavaScript escaping is requested because every message lands inside a single-quoted string
    // literal in the emitted script.
    _jspx_th_app_message_0.setEscape("js");
    _jspx_th_app_message_0.setKey("mi.text.loading");
    _jspx_th_app_message_0.doStartTag();
    // Only SKIP_PAGE ends the page; any other end-tag result lets the caller continue.
    if (_jspx_th_app_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      // The handler is returned before the early true, so the pool gets it back on the skip path
      // as well.
      messageTagPool.reuse(_jspx_th_app_message_0);
      return true;
    }
    messageTagPool.reuse(_jspx_th_app_message_0);
    return false;
  }

  /**
   * Renders `mi.text.save.as` as the popup label passed to `resizePopupAndShow` in `showSaveAs`,
   * with the same borrow/run/return pattern and return value as `appMessage0`.
   */
  private boolean appMessage1(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_1 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_1.setPageContext(_jspx_page_context);
    _jspx_th_app_message_1.setParent(null);
    _jspx_th_app_message_1.setEscape("js");
    _jspx_th_app_message_1.setKey("mi.text.save.as");
    _jspx_th_app_message_1.doStartTag();
    if (_jspx_th_app_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_app_message_1);
      return true;
    }
    messageTagPool.reuse(_jspx_th_app_message_1);
    return false;
  }

  /**
   * Renders `mi.text.loading` again, this time as the waiting label of `showCreateBookmark`.
   */
  private boolean appMessage2(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_2 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_2.setPageContext(_jspx_page_context);
    _jspx_th_app_message_2.setParent(null);
    _jspx_th_app_message_2.setEscape("js");
    _jspx_th_app_message_2.setKey("mi.text.loading");
    _jspx_th_app_message_2.doStartTag();
    if (_jspx_th_app_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_app_message_2);
      return true;
    }
    messageTagPool.reuse(_jspx_th_app_message_2);
    return false;
  }

  /**
   * Renders `mi.text.bookmark.create` as the label shown once the bookmark popup content has
   * loaded.
   */
  private boolean appMessage3(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_3 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_3.setPageContext(_jspx_page_context);
    _jspx_th_app_message_3.setParent(null);
    _jspx_th_app_message_3.setEscape("js");
    _jspx_th_app_message_3.setKey("mi.text.bookmark.create");
    _jspx_th_app_message_3.doStartTag();
    if (_jspx_th_app_message_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_app_message_3);
      return true;
    }
    messageTagPool.reuse(_jspx_th_app_message_3);
    return false;
  }

  /**
   * Renders `mi.text.bookmark.name` as the hint that `addInfoText` places on `bookmarkName`.
   */
  private boolean appMessage4(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_4 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_4.setPageContext(_jspx_page_context);
    _jspx_th_app_message_4.setParent(null);
    _jspx_th_app_message_4.setEscape("js");
    _jspx_th_app_message_4.setKey("mi.text.bookmark.name");
    _jspx_th_app_message_4.doStartTag();
    if (_jspx_th_app_message_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_app_message_4);
      return true;
    }
    messageTagPool.reuse(_jspx_th_app_message_4);
    return false;
  }

  /**
   * Renders `mi.text.bookmark.description` as the hint for `bookmarkDesc`.
   */
  private boolean appMessage5(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_5 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_5.setPageContext(_jspx_page_context);
    _jspx_th_app_message_5.setParent(null);
    _jspx_th_app_message_5.setEscape("js");
    _jspx_th_app_message_5.setKey("mi.text.bookmark.description");
    _jspx_th_app_message_5.doStartTag();
    if (_jspx_th_app_message_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_app_message_5);
      return true;
    }
    messageTagPool.reuse(_jspx_th_app_message_5);
    return false;
  }

  /**
   * Renders `mi.text.snapshot.name` as the hint for `snapshotName`.
   */
  private boolean appMessage6(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_6 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_6.setPageContext(_jspx_page_context);
    _jspx_th_app_message_6.setParent(null);
    _jspx_th_app_message_6.setEscape("js");
    _jspx_th_app_message_6.setKey("mi.text.snapshot.name");
    _jspx_th_app_message_6.doStartTag();
    if (_jspx_th_app_message_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_app_message_6);
      return true;
    }
    messageTagPool.reuse(_jspx_th_app_message_6);
    return false;
  }

  /**
   * Renders `mi.text.snapshot.description` as the hint for `snapshotDesc`.
   */
  private boolean appMessage7(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_7 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_7.setPageContext(_jspx_page_context);
    _jspx_th_app_message_7.setParent(null);
    _jspx_th_app_message_7.setEscape("js");
    _jspx_th_app_message_7.setKey("mi.text.snapshot.description");
    _jspx_th_app_message_7.doStartTag();
    if (_jspx_th_app_message_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_app_message_7);
      return true;
    }
    messageTagPool.reuse(_jspx_th_app_message_7);
    return false;
  }

  /**
   * Renders `mi.text.reportname` as the hint for `saveAsRptName`.
   */
  private boolean appMessage8(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_8 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_8.setPageContext(_jspx_page_context);
    _jspx_th_app_message_8.setParent(null);
    _jspx_th_app_message_8.setEscape("js");
    _jspx_th_app_message_8.setKey("mi.text.reportname");
    _jspx_th_app_message_8.doStartTag();
    if (_jspx_th_app_message_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_app_message_8);
      return true;
    }
    messageTagPool.reuse(_jspx_th_app_message_8);
    return false;
  }

  /**
   * Renders `mi.text.report.description` as the hint for `saveAsRptDesc`.
   */
  private boolean appMessage9(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_9 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_9.setPageContext(_jspx_page_context);
    _jspx_th_app_message_9.setParent(null);
    _jspx_th_app_message_9.setEscape("js");
    _jspx_th_app_message_9.setKey("mi.text.report.description");
    _jspx_th_app_message_9.doStartTag();
    if (_jspx_th_app_message_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_app_message_9);
      return true;
    }
    messageTagPool.reuse(_jspx_th_app_message_9);
    return false;
  }

  /**
   * Renders `mi.text.loading` as the waiting label of `showCreateSnapshot`.
   */
  private boolean appMessage10(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_10 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_10.setPageContext(_jspx_page_context);
    _jspx_th_app_message_10.setParent(null);
    _jspx_th_app_message_10.setEscape("js");
    _jspx_th_app_message_10.setKey("mi.text.loading");
    _jspx_th_app_message_10.doStartTag();
    if (_jspx_th_app_message_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_app_message_10);
      return true;
    }
    messageTagPool.reuse(_jspx_th_app_message_10);
    return false;
  }

  /**
   * Renders `mi.text.snapshot.create` as the label shown once the snapshot popup content has
   * loaded.
   */
  private boolean appMessage11(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_11 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_11.setPageContext(_jspx_page_context);
    _jspx_th_app_message_11.setParent(null);
    _jspx_th_app_message_11.setEscape("js");
    _jspx_th_app_message_11.setKey("mi.text.snapshot.create");
    _jspx_th_app_message_11.doStartTag();
    if (_jspx_th_app_message_11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_app_message_11);
      return true;
    }
    messageTagPool.reuse(_jspx_th_app_message_11);
    return false;
  }

  /**
   * Renders `mi.text.bookmark.name` as the bullet text that `validateForSaveBookmark` adds when
   * the name is missing.
   */
  private boolean appMessage12(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_12 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_12.setPageContext(_jspx_page_context);
    _jspx_th_app_message_12.setParent(null);
    _jspx_th_app_message_12.setEscape("js");
    _jspx_th_app_message_12.setKey("mi.text.bookmark.name");
    _jspx_th_app_message_12.doStartTag();
    if (_jspx_th_app_message_12.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_app_message_12);
      return true;
    }
    messageTagPool.reuse(_jspx_th_app_message_12);
    return false;
  }

  /**
   * Renders `mi.text.correctfields` as the header line of the bookmark validation message.
   */
  private boolean appMessage13(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_13 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_13.setPageContext(_jspx_page_context);
    _jspx_th_app_message_13.setParent(null);
    _jspx_th_app_message_13.setEscape("js");
    _jspx_th_app_message_13.setKey("mi.text.correctfields");
    _jspx_th_app_message_13.doStartTag();
    if (_jspx_th_app_message_13.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_app_message_13);
      return true;
    }
    messageTagPool.reuse(_jspx_th_app_message_13);
    return false;
  }

  /**
   * Renders `mi.text.correctfields2` as the footer line of the bookmark validation message.
   */
  private boolean appMessage14(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_14 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_14.setPageContext(_jspx_page_context);
    _jspx_th_app_message_14.setParent(null);
    _jspx_th_app_message_14.setEscape("js");
    _jspx_th_app_message_14.setKey("mi.text.correctfields2");
    _jspx_th_app_message_14.doStartTag();
    if (_jspx_th_app_message_14.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_app_message_14);
      return true;
    }
    messageTagPool.reuse(_jspx_th_app_message_14);
    return false;
  }

  /**
   * Renders `mi.text.ok` as the only button label of the dialog in `saveBookmark`.
   */
  private boolean appMessage15(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_15 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_15.setPageContext(_jspx_page_context);
    _jspx_th_app_message_15.setParent(null);
    _jspx_th_app_message_15.setEscape("js");
    _jspx_th_app_message_15.setKey("mi.text.ok");
    _jspx_th_app_message_15.doStartTag();
    if (_jspx_th_app_message_15.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_app_message_15);
      return true;
    }
    messageTagPool.reuse(_jspx_th_app_message_15);
    return false;
  }

  /**
   * Renders `mi.text.snapshot.name` as the missing-field bullet in `validateForSaveSnapshot`.
   */
  private boolean appMessage16(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_16 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_16.setPageContext(_jspx_page_context);
    _jspx_th_app_message_16.setParent(null);
    _jspx_th_app_message_16.setEscape("js");
    _jspx_th_app_message_16.setKey("mi.text.snapshot.name");
    _jspx_th_app_message_16.doStartTag();
    if (_jspx_th_app_message_16.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_app_message_16);
      return true;
    }
    messageTagPool.reuse(_jspx_th_app_message_16);
    return false;
  }

  /**
   * Renders `mi.text.correctfields` as the header of the snapshot validation message.
   */
  private boolean appMessage17(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_17 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_17.setPageContext(_jspx_page_context);
    _jspx_th_app_message_17.setParent(null);
    _jspx_th_app_message_17.setEscape("js");
    _jspx_th_app_message_17.setKey("mi.text.correctfields");
    _jspx_th_app_message_17.doStartTag();
    if (_jspx_th_app_message_17.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_app_message_17);
      return true;
    }
    messageTagPool.reuse(_jspx_th_app_message_17);
    return false;
  }

  /**
   * Renders `mi.text.correctfields2` as the footer of the snapshot validation message.
   */
  private boolean appMessage18(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_18 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_18.setPageContext(_jspx_page_context);
    _jspx_th_app_message_18.setParent(null);
    _jspx_th_app_message_18.setEscape("js");
    _jspx_th_app_message_18.setKey("mi.text.correctfields2");
    _jspx_th_app_message_18.doStartTag();
    if (_jspx_th_app_message_18.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_app_message_18);
      return true;
    }
    messageTagPool.reuse(_jspx_th_app_message_18);
    return false;
  }

  /**
   * Renders `mi.text.ok` as the button label of the dialog in `saveSnapshot`.
   */
  private boolean appMessage19(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_19 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_19.setPageContext(_jspx_page_context);
    _jspx_th_app_message_19.setParent(null);
    _jspx_th_app_message_19.setEscape("js");
    _jspx_th_app_message_19.setKey("mi.text.ok");
    _jspx_th_app_message_19.doStartTag();
    if (_jspx_th_app_message_19.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_app_message_19);
      return true;
    }
    messageTagPool.reuse(_jspx_th_app_message_19);
    return false;
  }

  /**
   * Renders `mi.text.ok` as the button label of the dialog in `saveAs`.
   */
  private boolean appMessage20(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_20 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_20.setPageContext(_jspx_page_context);
    _jspx_th_app_message_20.setParent(null);
    _jspx_th_app_message_20.setEscape("js");
    _jspx_th_app_message_20.setKey("mi.text.ok");
    _jspx_th_app_message_20.doStartTag();
    if (_jspx_th_app_message_20.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_app_message_20);
      return true;
    }
    messageTagPool.reuse(_jspx_th_app_message_20);
    return false;
  }

  /**
   * Renders `mi.text.reportname` as the first possible bullet in `validateForSaveAs`.
   */
  private boolean appMessage21(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_21 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_21.setPageContext(_jspx_page_context);
    _jspx_th_app_message_21.setParent(null);
    _jspx_th_app_message_21.setEscape("js");
    _jspx_th_app_message_21.setKey("mi.text.reportname");
    _jspx_th_app_message_21.doStartTag();
    if (_jspx_th_app_message_21.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_app_message_21);
      return true;
    }
    messageTagPool.reuse(_jspx_th_app_message_21);
    return false;
  }

  /**
   * Renders `mi.text.category` as the bullet added when `saveAsRptCat` is unset.
   */
  private boolean appMessage22(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_22 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_22.setPageContext(_jspx_page_context);
    _jspx_th_app_message_22.setParent(null);
    _jspx_th_app_message_22.setEscape("js");
    _jspx_th_app_message_22.setKey("mi.text.category");
    _jspx_th_app_message_22.doStartTag();
    if (_jspx_th_app_message_22.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_app_message_22);
      return true;
    }
    messageTagPool.reuse(_jspx_th_app_message_22);
    return false;
  }

  /**
   * Renders `mi.text.subcategory` as the bullet added when `saveAsRptSubCat` is unset.
   */
  private boolean appMessage23(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_23 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_23.setPageContext(_jspx_page_context);
    _jspx_th_app_message_23.setParent(null);
    _jspx_th_app_message_23.setEscape("js");
    _jspx_th_app_message_23.setKey("mi.text.subcategory");
    _jspx_th_app_message_23.doStartTag();
    if (_jspx_th_app_message_23.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_app_message_23);
      return true;
    }
    messageTagPool.reuse(_jspx_th_app_message_23);
    return false;
  }

  /**
   * Renders `mi.text.correctfields` as the header of the Save As validation message.
   */
  private boolean appMessage24(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_24 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_24.setPageContext(_jspx_page_context);
    _jspx_th_app_message_24.setParent(null);
    _jspx_th_app_message_24.setEscape("js");
    _jspx_th_app_message_24.setKey("mi.text.correctfields");
    _jspx_th_app_message_24.doStartTag();
    if (_jspx_th_app_message_24.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_app_message_24);
      return true;
    }
    messageTagPool.reuse(_jspx_th_app_message_24);
    return false;
  }

  /**
   * Renders `mi.text.correctfields2` as the footer of the Save As validation message.
   */
  private boolean appMessage25(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_25 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_25.setPageContext(_jspx_page_context);
    _jspx_th_app_message_25.setParent(null);
    _jspx_th_app_message_25.setEscape("js");
    _jspx_th_app_message_25.setKey("mi.text.correctfields2");
    _jspx_th_app_message_25.doStartTag();
    if (_jspx_th_app_message_25.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_app_message_25);
      return true;
    }
    messageTagPool.reuse(_jspx_th_app_message_25);
    return false;
  }

  /**
   * Renders `mi.text.selectsubcat` between the dashes of the empty-valued placeholder option that
   * `saveAsCatChanged` puts first in the subcategory select.
   */
  private boolean appMessage26(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_26 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_26.setPageContext(_jspx_page_context);
    _jspx_th_app_message_26.setParent(null);
    _jspx_th_app_message_26.setEscape("js");
    _jspx_th_app_message_26.setKey("mi.text.selectsubcat");
    _jspx_th_app_message_26.doStartTag();
    if (_jspx_th_app_message_26.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_app_message_26);
      return true;
    }
    messageTagPool.reuse(_jspx_th_app_message_26);
    return false;
  }
}
