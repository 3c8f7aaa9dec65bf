/*
 * Serves a JavaScript response that defines the global RptLeftNav object, which runs the report
 * output page's left navigation bar: sliding popups for opening reports, filters, bookmarks,
 * snapshots and history, plus bookmark hover previews, delete confirmations, privacy lightboxes
 * and filter-driven report refreshes. _jspService reads the session bean, builds session-encoded
 * Ajax URLs, then writes the script text in one pass, splicing in those URLs and localized
 * messages. Each message comes from a pooled MessageTag through one of the _jspx_meth_appMessage_N
 * helpers, and a true result from a helper stops the output at once. The tag pool is created in
 * _jspInit and released in _jspDestroy, so those two calls bracket every request.
 */
package com.brinorix.jsp.includes;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.util.BrowserInfo;
import com.brinorix.util.SessionUtil;

import java.math.BigDecimal;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.HttpJspBase;

public final class MIReportOutputLeftNavJS_jsp extends HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  private static final String cvsId = "$Id: MIReportOutputLeftNavJS.jsp,v 1.29 2014/07/08 00:23:37 devuser Exp $";

  private static java.util.List jspxDependants;

  //
  // Tag handler pools
  //

  private org.apache.jasper.runtime.TagHandlerPool
    appMessageTagPool;

  /**
   * Hands the container the static dependency list through JspSourceDependent.
   */
  public Object getDependants() {return jspxDependants;}

  /**
   * Builds the tag handler pool once per servlet instance from the servlet config. Every message
   * helper borrows its handler from this pool, so this must run before any request is served.
   */
  public void _jspInit()
  {
    appMessageTagPool = org.apache.jasper.runtime.TagHandlerPool
      .getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    // Releases every handler the pool still holds when the servlet is taken out of service. No
    // request may call a message helper after this.
    appMessageTagPool.release();
  }

  /**
   * Writes the whole RptLeftNav script for one request. Server-side values enter the script at
   * only two kinds of points: URLs printed with out.print, and messages written by the tag
   * helpers. All other text is fixed.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    JspWriter out = null;
    JspWriter jspxOut = null;
    PageContext jspxPageContext = null;


    try {
      jspxFactory = JspFactory.getDefaultFactory();
      // The content type and charset are set before the page context opens its writer, so the
      // output is sent as UTF-8 and the browser treats the body as script.
      response.setContentType("text/javascript; charset=UTF-8");
      // The arguments are: no error page, a session is required, an 8192-character buffer, and
      // autoflush on. The catch block can clear only the text still in this buffer. With
      // autoflush, output that has already passed 8192 characters may have been sent and cannot be
      // taken back.
      pageContext = jspxFactory.getPageContext(this, request, response,
                  null, true, 8192, true);
      jspxPageContext = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      // The session is never null here, because the page context was asked to create one.
      session = pageContext.getSession();
      out = pageContext.getOut();
      jspxOut = out;

      // The eleven leading newlines are plain whitespace at the top of the emitted script.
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


// sd is dereferenced below without a null check. A session with no SessionData attribute therefore
// throws a NullPointerException, which the catch block passes to handlePageException.
SessionBean sd = (SessionBean) session.getAttribute("SessionData");

MIForm MIForm = (MIForm) session.getAttribute("MIForm");

// Both Ajax endpoints go through SessionUtil.encodeURL with this response. They are later printed
// inside single-quoted JavaScript literals, so whatever the encoded form is must fit inside such a
// literal.
String ajaxAction = SessionUtil.encodeURL("MIReportPreviewAjax.i4", response);
String builderAjaxAction = SessionUtil.encodeURL("ReportBuilderAjax.i4", response);

// the IE-specific display toggling below is never enabled
boolean ieIssue = false;

BrowserInfo bi = sd.getBrowserInfo();
if (bi.isMSIE()) {
   BigDecimal version = bi.getVersion();
   // A null version is treated the same as a version above 6. Both lead to the same assignment.
   if (version == null || version.compareTo(new BigDecimal("6")) > 0) {
      ieIssue = false;
   }
}

      out.write("\n");
      out.write("\n");
      // Backbone.Events is mixed into a fresh object so RptLeftNav can listenTo and stopListening
      // on confirmation views. The name is global, and the string timers below depend on that.
      out.write("var RptLeftNav = _.extend({}, Backbone.Events, {\n");
      out.write("\n");
      // These are pixel widths. closePopup uses them to park a hidden popup left of the bar. A
      // standard popup goes to 40 - 250 - 12 = -222px, and the filters popup to 40 - 265 - 12 =
      // -237px. showPopup brings either one back to left 40px.
      out.write("   LEFTNAVBAR_WIDTH: 40,\n");
      out.write("   POPUP_WIDTH: 250,\n");
      out.write("   FILTERPOPUP_WIDTH: 265,\n");
      out.write("   POPUP_BUFFER_WIDTH: 12,\n");
      out.write("\n");
      // openDiv holds the suffix of the open popup's element id, such as 'Filters' for
      // 'reportLeftNavFilters', or null when no popup is open. The hover handlers do nothing while
      // it is null.
      out.write("   openDiv: null,\n");
      out.write("   menuBottomPos: 0,\n");
      out.write("   hoverItem: null,\n");
      out.write("   hoverTimer: null,\n");
      out.write("   privacyLightboxCreated: false,\n");
      out.write("   filterMenu: null,\n");
      out.write("   filterViewModel: null,\n");
      out.write("   rslInitialised: false,\n");
      out.write("   \n");
      // Resets per-page state so calling init again after the content reloads starts clean, with
      // menuBottomPos set to the toolbar's bottom edge. Both delayed calls wait 500ms, giving the
      // page time to lay out before positions are measured and the search list is looked up.
      out.write("   init: function() {\n");
      out.write("\n");
      out.write("      this.openDiv = null;\n");
      out.write("      this.hoverItem = null;\n");
      out.write("      this.hoverTimer = null;\n");
      out.write("      this.filterMenu = null;\n");
      out.write("      this.filterViewModel = null;\n");
      out.write("      this.rslInitialised = false;\n");
      out.write("\n");
      out.write("      var windowHeight = getWindowHeight();\n");
      out.write("      var reportTopToolbar = getObj('rptOutputTopToolbar');\n");
      out.write("\n");
      out.write("      var topOfMenu = getAbsoluteTop(reportTopToolbar);\n");
      out.write("      var menuHeight = reportTopToolbar.offsetHeight;\n");
      out.write("      this.menuBottomPos = getAbsoluteTop(reportTopToolbar) + reportTopToolbar.offsetHeight;\n");
      out.write("      \n");
      // scrollPage is passed as a bare function, so `this` inside it is not RptLeftNav. It works
      // because scrollPage refers only to globals and never uses `this`.
      out.write("      setTimeout(RptLeftNav.scrollPage, 500);\n");
      out.write("\n");
      // The string form of setTimeout is evaluated in global scope, which is why RptLeftNav must
      // stay a global name.
      out.write("      setTimeout('RptLeftNav.initialiseReportList()', 500);\n");
      out.write("\n");
      // These listeners are bare references too. They are safe for the same reason as the timer
      // above: scrollPage never reads `this`.
      out.write("      eventOnObject(window, 'scroll', this.scrollPage);\n");
      out.write("      eventOnObject(window, 'resize', this.scrollPage);\n");
      out.write("\n");
      out.write("   },\n");
      out.write("\n");
      // This runs at most once. It returns without setting the flag when reportSearchList is
      // absent, so a later showPopup('Open') can try again after that element exists.
      out.write("   initialiseReportList: function() {\n");
      out.write("\n");
      out.write("      if (RptLeftNav.rslInitialised) return;\n");
      out.write("      if (!getObj('reportSearchList')) return;\n");
      out.write("      ReportSearchList.init({\n");
      out.write("         closeFunction: RptLeftNav.closePopup,\n");
      out.write("         openItemFunction: RptLeftNav.openReportCallback,\n");
      out.write("         openItemOnClick: true,\n");
      // The tag is set to escape mode "js", and its output lands directly inside this
      // single-quoted literal.
      out.write("         searchInfoText: '");
      // A true result means the tag asked to skip the rest of the page. The service method returns
      // at once and leaves the script unfinished, but the finally block still releases the page
      // context.
      if (_jspx_meth_appMessage_0(pageContext)) return;
      out.write("'\n");
      out.write("      });\n");
      out.write("      RptLeftNav.rslInitialised = true;\n");
      out.write("\n");
      out.write("   },\n");
      out.write("\n");
      // Handles only ids that start with 'REPORT|'. substring(7) strips that seven-character
      // prefix, so 'REPORT|42' sends reportId '42'. The server's JSON reply decides the outcome:
      // messageType 'none' runs the report right away, and any other value first shows a
      // confirmation view built from that same object.
      out.write("   openReportCallback: function(contentId) {\n");
      out.write("      if (contentId.indexOf('REPORT|') != 0)\n");
      out.write("         return;\n");
      out.write("\n");
      out.write("      var reportId = contentId.substring(7);\n");
      out.write("\n");
      out.write("      var confirmFn = function() {\n");
      // runItemAjax receives the full prefixed contentId, not the stripped reportId.
      out.write("         runItemAjax(contentId);\n");
      out.write("      };\n");
      out.write("\n");
      out.write("      var fn = function(txt, context, xml) {\n");
      out.write("\n");
      out.write("         var obj = JSON.parse(txt);\n");
      out.write("         if (obj.messageType == 'none') {\n");
      out.write("            confirmFn();\n");
      out.write("            return;\n");
      out.write("         }\n");
      out.write("\n");
      out.write("         // show confirmation view\n");
      // Any earlier confirmation view is torn down first, so RptLeftNav listens to at most one
      // view at a time.
      out.write("         RptLeftNav.removeConfirmView();\n");
      out.write("\n");
      out.write("         require(['js/backbone/view/ContentUsageConfirmationView'], function(ContentUsageConfirmationView) {\n");
      out.write("\n");
      out.write("            RptLeftNav.confirmView = new ContentUsageConfirmationView(obj);\n");
      out.write("            RptLeftNav.confirmView.render();\n");
      // Confirm removes the view and then runs the report. Cancel only removes the view.
      out.write("            RptLeftNav.listenTo(RptLeftNav.confirmView, 'confirm', function() {\n");
      out.write("               RptLeftNav.removeConfirmView();\n");
      out.write("               confirmFn();\n");
      out.write("            });\n");
      out.write("            RptLeftNav.listenTo(RptLeftNav.confirmView, 'cancel', function() {\n");
      out.write("               RptLeftNav.removeConfirmView();\n");
      out.write("            });\n");
      out.write("\n");
      out.write("         });\n");
      out.write("\n");
      out.write("      };\n");
      out.write("\n");
      out.write("      AjaxRequest.postRequestArray({ action: 'checkEdit', reportId: reportId, draftOnly: true }, '");
      out.print(builderAjaxAction);
      out.write("', fn);\n");
      out.write("   },\n");
      out.write("\n");
      // Closes and removes the view, then stops listening so its confirm and cancel handlers
      // cannot fire again. Clearing the field lets the truthiness check here and in
      // openReportCallback work on the next call.
      out.write("   removeConfirmView: function() {\n");
      out.write("      if (RptLeftNav.confirmView) {\n");
      out.write("         RptLeftNav.confirmView.close();\n");
      out.write("         RptLeftNav.confirmView.remove();\n");
      out.write("         RptLeftNav.stopListening(RptLeftNav.confirmView);\n");
      out.write("         RptLeftNav.confirmView = null;\n");
      out.write("      }\n");
      out.write("   },\n");
      out.write("\n");
      // Keeps each div inside rptLeftNavDiv aligned with the toolbar's bottom edge as seen in the
      // viewport, and never above the viewport top. For example, a toolbar at top 100 with height
      // 30, scrolled by 50, gives 80px. Scrolled by 200, the value is -70, which is clamped to 0.
      // With no toolbar, the start value is 0, so any scroll clamps to 0.
      out.write("   scrollPage: function() {\n");
      out.write("\t  var offset = 0;\n");
      out.write("\n");
      out.write("      var $toolbar = $('#rptOutputTopToolbar');\n");
      out.write("\t  if ($toolbar.length != 0) {\n");
      out.write("\t     offset = $toolbar.offset().top + $toolbar.height();\n");
      out.write("\t  }\n");
      out.write("\n");
      out.write("      var scrollTop = getScrollTop();\n");
      out.write("\t  offset -= scrollTop;\n");
      out.write("\n");
      out.write("\t  if (offset < 0) offset = 0;\n");
      out.write("\n");
      out.write("\t  var div = getObj('rptLeftNavDiv');\n");
      out.write("\t  var arr = getDescendants(div, 'div');\n");
      out.write("\t  for (var i = 0; i < arr.length; i++) {\n");
      out.write("\t     arr[i].style.top = offset + 'px';\n");
      out.write("\t  }\n");
      out.write("   },\n");
      out.write("\n");
      // Acts as a toggle. Asking for the popup that is already open closes it. Asking for a
      // different one closes the current popup and opens the new one. Opening slides the div to
      // left 40px and then prepares its content by name.
      out.write("   showPopup: function(name) {\n");
      out.write("\n");
      out.write("      var open = true;\n");
      out.write("\n");
      out.write("      if (RptLeftNav.openDiv) {\n");
      out.write("         if (RptLeftNav.openDiv == name) {\n");
      out.write("            open = false;\n");
      out.write("         }\n");
      out.write("         RptLeftNav.closePopup();\n");
      out.write("      }\n");
      out.write("      \n");
      out.write("      if (open) {\n");
      out.write("      \n");
      out.write("         var div = getObj('reportLeftNav' + name);\n");
      out.write("         div.style.left = RptLeftNav.LEFTNAVBAR_WIDTH + 'px';\n");
      // This Java condition decides whether the display line is written into the script at all.
      // When it is false, the popup is shown and hidden only by its left position.
      if (ieIssue) {
      out.write("\n");
      out.write("         div.style.display = 'block';\n");
      }
      out.write("\n");
      out.write("         RptLeftNav.openDiv = name;\n");
      out.write("         \n");
      out.write("         if (name == 'Open') {\n");
      out.write("\n");
      out.write("            RptLeftNav.initialiseReportList();\n");
      out.write("            ReportSearchList.recalculateSearchListHeight();\n");
      out.write("\n");
      out.write("         } else if (name == 'Filters') {\n");
      // Rebuilds the filter menu from the view model that closePopup saved, so edits made before
      // the popup last closed are restored.
      out.write("            RptLeftNav.refreshSidenavFilters(RptLeftNav.filterViewModel);\n");
      out.write("         } else {\n");
      out.write("         \tRptLeftNav.createLeftSideNavScrollbars(name);\n");
      out.write("         }\n");
      out.write("\n");
      out.write("      \n");
      out.write("      }\n");
      out.write("\n");
      out.write("   },\n");
      out.write("   \n");
      // popupName is optional. When it is given and does not match the open popup, the call is
      // ignored, so a close request from one popup cannot shut another. The hover preview is
      // hidden even when nothing is open.
      out.write("   closePopup: function(popupName) {\n");
      out.write("   \n");
      out.write("   \t  if (undefined != popupName && popupName != RptLeftNav.openDiv)\n");
      out.write("   \t  \treturn;\n");
      out.write("   \t  \n");
      out.write("      // just in case a hover item is displayed\n");
      out.write("      RptLeftNav.hideBookmarkHover();\n");
      out.write("\n");
      out.write("      if (!RptLeftNav.openDiv) return;\n");
      out.write("\n");
      // This is captured before openDiv is cleared below, because the filter cleanup at the end
      // still needs to know which popup was open.
      out.write("      var hideFilters = RptLeftNav.openDiv == 'Filters';\n");
      out.write("\n");
      out.write("      var div = getObj('reportLeftNav' + RptLeftNav.openDiv);\n");
      out.write("      if (div) {\n");
      out.write("      \n");
      out.write("         var popupWidth = 0;\n");
      out.write("         if (RptLeftNav.openDiv == 'Filters') {\n");
      out.write("            popupWidth = RptLeftNav.FILTERPOPUP_WIDTH;\n");
      out.write("         } else {\n");
      out.write("            popupWidth = RptLeftNav.POPUP_WIDTH;\n");
      out.write("         }\n");
      // The left offset is the bar width minus the popup width minus the buffer, so the hidden
      // popup sits fully left of its open position.
      out.write("         var l = RptLeftNav.LEFTNAVBAR_WIDTH - popupWidth - RptLeftNav.POPUP_BUFFER_WIDTH;\n");
      out.write("      \n");
      out.write("         div.style.left = l + 'px';\n");
      if (ieIssue) {
      out.write("\n");
      out.write("         div.style.display = 'none';\n");
      }
      out.write("\n");
      out.write("      }\n");
      // openDiv is cleared even when the popup element was not found.
      out.write("      RptLeftNav.openDiv = null;\n");
      out.write("\n");
      out.write("      if (hideFilters && RptLeftNav.filterMenu) {\n");
      // Saves the menu's current view model before closing it, which is the model
      // showPopup('Filters') passes back in later.
      out.write("         RptLeftNav.filterViewModel = RptLeftNav.filterMenu.viewModel();\n");
      out.write("         RptLeftNav.filterMenu.closeMenu();\n");
      out.write("      }\n");
      out.write("\n");
      out.write("   },\n");
      out.write("\n");
      // Shows a confirmation dialog with OK first and focused. Only OK has a callback: it posts
      // the deletion through the shared MIForm and, when the server replies, replaces the
      // bookmarks panel with the returned HTML and rebuilds its scrollbars. Cancel just closes the
      // dialog.
      out.write("   deleteBookmark: function(instanceId) {\n");
      out.write("   \n");
      out.write("      var donefn = function(html, context, xml) {\n");
      out.write("\n");
      out.write("         var div = getObj('reportLeftNavBookmarks');\n");
      out.write("         if (div) {\n");
      out.write("            div.innerHTML = html;\n");
      out.write("         }\n");
      out.write("         RptLeftNav.createLeftSideNavScrollbars('Bookmarks');\n");
      out.write("      };\n");
      out.write("   \n");
      out.write("      var fn = function() {\n");
      out.write("\n");
      // These writes change the shared page form, and the values stay on it after the call.
      // refreshReport and deleteSnapshot write the same two fields before their own posts.
      out.write("         document.MIForm.action.value = 'deleteBookmark';\n");
      out.write("         document.MIForm.subAction.value = instanceId;\n");
      out.write("         AjaxRequest.postRequest(document.MIForm, '");
      out.print(ajaxAction);
      out.write("', donefn);\n");
      out.write("\n");
      out.write("      };\n");
      out.write("\n");
      out.write("      var msg = '';\n");
      // Both messages are rendered into the script on the server. The browser picks one only when
      // the call is made, based on reportHasBroadcasts().
      out.write("      if (reportHasBroadcasts()) {\n");
      out.write("         msg = '");
      if (_jspx_meth_appMessage_1(pageContext)) return;
      out.write("';\n");
      out.write("      } else {\n");
      out.write("         msg = '");
      if (_jspx_meth_appMessage_2(pageContext)) return;
      out.write("';\n");
      out.write("      }\n");
      out.write("\n");
      out.write("      ConfirmDialog.showConfirmDialog({\n");
      out.write("         message: msg,\n");
      out.write("         buttons: [\n");
      out.write("            { label: '");
      if (_jspx_meth_appMessage_3(pageContext)) return;
      out.write("', callback: fn },\n");
      out.write("            { label: '");
      if (_jspx_meth_appMessage_4(pageContext)) return;
      out.write("' }\n");
      out.write("         ],\n");
      out.write("         focusBtnIndex: 0\n");
      out.write("      });\n");
      out.write("      \n");
      out.write("   \n");
      out.write("   },\n");
      out.write("\n");
      // Works only while a popup is open. The hovered item is the target's parent, or its
      // grandparent when the parent is the label element. Events that do not resolve to a popup
      // item are ignored. Hovering the same item again keeps the running timer, and a new item
      // cancels the old preview and starts a 500ms timer.
      out.write("   mouseOverBookmark: function(e, rolloverId) {\n");
      out.write("      if (RptLeftNav.openDiv == null) return;\n");
      out.write("   \n");
      out.write("      var eo = new EventObj(e, this);\n");
      out.write("\n");
      out.write("      var item = eo.target.parentNode;\n");
      out.write("      if (hasClassName(item, 'reportLeftNavBarPopupItemLabel')) {\n");
      out.write("         item = item.parentNode;\n");
      out.write("      }\n");
      out.write("      if (!hasClassName(item, 'reportLeftNavBarPopupItem')) {\n");
      out.write("         return;\n");
      out.write("      }\n");
      out.write("\n");
      out.write("      if (RptLeftNav.hoverItem && RptLeftNav.hoverItem == item) {\n");
      out.write("         // timer already started for this item\n");
      out.write("         return;\n");
      out.write("      }\n");
      out.write("\n");
      out.write("      // hide existing item if it is shown\n");
      out.write("      RptLeftNav.hideBookmarkHover();\n");
      out.write("\n");
      out.write("      RptLeftNav.hoverTimer = setTimeout('RptLeftNav.showBookmarkHover()', 500);\n");
      // hoverItem is assigned after hideBookmarkHover, because that call resets it to null.
      out.write("      RptLeftNav.hoverItem = item;\n");
      out.write("      RptLeftNav.hoverRolloverId = rolloverId;\n");
      out.write("\n");
      out.write("   },   \n");
      out.write("\n");
      // Only a still-pending timer is cancelled here. Once the preview is showing,
      // showBookmarkHover has cleared the timer, and the preview stays until the mousemove check
      // sees the pointer leave.
      out.write("   mouseOutBookmark: function(e) {\n");
      out.write("      if (RptLeftNav.openDiv == null) return;\n");
      out.write("\n");
      out.write("      var eo = new EventObj(e, this);\n");
      out.write("\n");
      out.write("      if (RptLeftNav.hoverTimer) {\n");
      out.write("         RptLeftNav.hideBookmarkHover();\n");
      out.write("      }\n");
      out.write("\n");
      out.write("   },\n");
      out.write("\n");
      out.write("\n");
      // Clearing hoverTimer first marks the preview as shown, which is the state mouseOutBookmark
      // relies on. The body mousemove listener then takes over deciding when to hide it.
      out.write("   showBookmarkHover: function() {\n");
      out.write("      if (RptLeftNav.openDiv == null) return;\n");
      out.write("\n");
      out.write("      RptLeftNav.hoverTimer = null;\n");
      out.write("      \n");
      out.write("      var div = getObj(RptLeftNav.hoverRolloverId);\n");
      out.write("      if (!div) return;\n");
      out.write("\n");
      out.write("      div.style.display = 'block';\n");
      out.write("\n");
      out.write("      eventOnObject(document.body, 'mousemove', RptLeftNav.bookmarkHoverMouseMove);\n");
      out.write("   \n");
      out.write("   },\n");
      out.write("   \n");
      // Hides the preview once the pointer leaves a box whose left and right come from the preview
      // div, whose top comes from the hovered item, and whose bottom comes from the preview's
      // bottom. For an item at top 200, with the preview at left 300, width 200, top 210 and
      // height 100, a pointer at (350, 205) keeps it and one at (350, 320) hides it.
      out.write("   bookmarkHoverMouseMove: function(e) {\n");
      out.write("      var eo = new EventObj(e, this);\n");
      out.write("\n");
      out.write("      var div = getObj(RptLeftNav.hoverRolloverId);\n");
      out.write("      if (!div) return;\n");
      out.write("      \n");
      out.write("      var l = getAbsoluteLeft(div);\n");
      out.write("      var r = l + div.offsetWidth;\n");
      out.write("      var t = getAbsoluteTop(RptLeftNav.hoverItem);\n");
      out.write("      var b = getAbsoluteTop(div) + div.offsetHeight;\n");
      out.write("      \n");
      out.write("      if (eo.pageX < l || eo.pageX > r || eo.pageY < t || eo.pageY > b) {\n");
      out.write("         RptLeftNav.hideBookmarkHover();\n");
      out.write("      }\n");
      out.write("      \n");
      out.write("   },\n");
      out.write("   \n");
      // Can be called in any state, and closePopup calls it unconditionally. It cancels the timer,
      // detaches the mousemove listener, hides the preview only when an item was being tracked,
      // and resets all three hover fields.
      out.write("   hideBookmarkHover: function() {\n");
      out.write("\n");
      out.write("      if (RptLeftNav.hoverTimer) {\n");
      out.write("         clearTimeout(RptLeftNav.hoverTimer);\n");
      out.write("      }\n");
      out.write("\n");
      out.write("      eventOffObject(document.body, 'mousemove', RptLeftNav.bookmarkHoverMouseMove);\n");
      out.write("\n");
      out.write("      if (RptLeftNav.hoverItem) {\n");
      out.write("         var div = getObj(RptLeftNav.hoverRolloverId);\n");
      out.write("         if (div) {\n");
      out.write("            div.style.display = 'none';\n");
      out.write("         }\n");
      out.write("      }\n");
      out.write("\n");
      out.write("      RptLeftNav.hoverTimer = null;\n");
      out.write("      RptLeftNav.hoverItem = null;\n");
      out.write("      RptLeftNav.hoverRolloverId = null;\n");
      out.write("\n");
      out.write("   },\n");
      out.write("   \n");
      // Starts the class check at childEl itself, so childEl is returned when it already has the
      // class. It walks up parentNode links and returns null once the chain runs out.
      out.write("   getAncestorElement: function(childEl, className) {\n");
      out.write("\n");
      out.write("      var el = childEl;\n");
      out.write("      while (el) {\n");
      out.write("         if (hasClassName(el, className)) return el;\n");
      out.write("         el = el.parentNode;\n");
      out.write("      }\n");
      out.write("      return null;\n");
      out.write("      \n");
      out.write("   },\n");
      out.write("   \n");
      // Clicks on an anchor inside the item are left to that anchor. Any other click closes the
      // popup before the bookmark loads.
      out.write("   bookmarkClick: function(e, instanceId) {\n");
      out.write("\n");
      out.write("      var eo = new EventObj(e, this);\n");
      out.write("      if (eo.target.tagName.toUpperCase() == 'A') return;\n");
      out.write("\n");
      out.write("      RptLeftNav.closePopup();\n");
      out.write("      loadReportBookmark(instanceId);\n");
      out.write("\n");
      out.write("   },\n");
      out.write("\n");
      // Same flow as deleteBookmark, but with a single fixed message and the snapshots panel as
      // the refresh target.
      out.write("   deleteSnapshot: function(instanceId) {\n");
      out.write("   \n");
      out.write("      var donefn = function(html, context, xml) {\n");
      out.write("\n");
      out.write("         var div = getObj('reportLeftNavSnapshots');\n");
      out.write("         if (div) {\n");
      out.write("            div.innerHTML = html;\n");
      out.write("         }\n");
      out.write("       \tRptLeftNav.createLeftSideNavScrollbars('Snapshots');\n");
      out.write("\n");
      out.write("      };\n");
      out.write("   \n");
      out.write("      var fn = function() {\n");
      out.write("\n");
      out.write("         document.MIForm.action.value = 'deleteSnapshot';\n");
      out.write("         document.MIForm.subAction.value = instanceId;\n");
      out.write("         AjaxRequest.postRequest(document.MIForm, '");
      out.print(ajaxAction);
      out.write("', donefn);\n");
      out.write("\n");
      out.write("      };\n");
      out.write("   \n");
      out.write("      ConfirmDialog.showConfirmDialog({\n");
      out.write("         message: '");
      if (_jspx_meth_appMessage_5(pageContext)) return;
      out.write("',\n");
      out.write("         buttons: [\n");
      out.write("            { label: '");
      if (_jspx_meth_appMessage_6(pageContext)) return;
      out.write("', callback: fn },\n");
      out.write("            { label: '");
      if (_jspx_meth_appMessage_7(pageContext)) return;
      out.write("' }\n");
      out.write("         ],\n");
      out.write("         focusBtnIndex: 0\n");
      out.write("      });\n");
      out.write("      \n");
      out.write("   \n");
      out.write("   },\n");
      out.write("\n");
      out.write("   snapshotClick: function(e, instanceId) {\n");
      out.write("\n");
      out.write("      var eo = new EventObj(e, this);\n");
      out.write("      if (eo.target.tagName.toUpperCase() == 'A') return;\n");
      out.write("\n");
      // This runs the load before closing the popup, the reverse of the order in bookmarkClick.
      out.write("      loadReportSnapshot(instanceId);\n");
      out.write("\n");
      out.write("      RptLeftNav.closePopup();\n");
      out.write("\n");
      out.write("   },\n");
      out.write("\n");
      // runningReports is a global guard shared with refreshReport. While it is true, the user
      // gets an alert and nothing runs. It is set before the refresh starts, and nothing in this
      // script sets it back to false.
      out.write("   historyClick: function(e, instanceId) {\n");
      out.write("   \n");
      out.write("      var eo = new EventObj(e, this);\n");
      out.write("      if (eo.target.tagName.toUpperCase() == 'A') return;\n");
      out.write("\n");
      out.write("      if (runningReports) {\n");
      out.write("         alert('");
      if (_jspx_meth_appMessage_8(pageContext)) return;
      out.write("');\n");
      out.write("         return;\n");
      out.write("      }\n");
      out.write("\n");
      out.write("      runningReports = true;\n");
      out.write("\n");
      out.write("      RptLeftNav.closePopup();\n");
      out.write("      \n");
      out.write("      instanceRefresh(instanceId);\n");
      out.write("\n");
      out.write("   },\n");
      out.write("\n");
      out.write("   showBookmarkPrivacy: function(instanceId) {\n");
      out.write("      RptLeftNav.showInstancePrivacy('BOOKMARK', instanceId);\n");
      out.write("   },\n");
      out.write("   \n");
      out.write("   showSnapshotPrivacy: function(instanceId) {\n");
      out.write("      RptLeftNav.showInstancePrivacy('SNAPSHOT', instanceId);\n");
      out.write("   },\n");
      out.write("   \n");
      // The lightbox is created only on the first call, and the flag keeps it from being created
      // again. A 400x500 waiting popup is centered in the window: a 1200x800 window gives top 150
      // and left 400. The member list is then fetched and resized into that same box.
      out.write("   showInstancePrivacy: function(type, instanceId) {\n");
      out.write("\n");
      out.write("      if (!RptLeftNav.privacyLightboxCreated) {\n");
      out.write("         Lightbox.generatePopup('rptLeftNavPrivacyPopup', false, 'rptLeftNavPrivacyPopup', true, 'greyBackground');\n");
      out.write("         Lightbox.setBackgroundColour('rptLeftNavPrivacyPopup', 'greyBackground');\n");
      out.write("         RptLeftNav.privacyLightboxCreated = true;\n");
      out.write("      }\n");
      out.write("\n");
      out.write("      var width = 400;\n");
      out.write("      var height = 500;\n");
      out.write("\n");
      out.write("      var ww = getWindowWidth();\n");
      out.write("      var wh = getWindowHeight();\n");
      out.write("      var top = (wh - height) / 2;\n");
      out.write("      var left = (ww - width) / 2;\n");
      out.write("\n");
      out.write("      Lightbox.generateWaitingPopup('rptLeftNavPrivacyPopup', top, left, width, height, false, '");
      if (_jspx_meth_appMessage_9(pageContext)) return;
      out.write("', true);\n");
      out.write("      showDiv('rptLeftNavPrivacyPopup');\n");
      out.write("\n");
      out.write("      var url = ''; \n");
      out.write("      if (type == 'BOOKMARK') {\n");
      out.write("         url = '");
      // The base URL already carries a query string, so the id is added with '&' and escaped by
      // encodeURIComponent.
      out.print(SessionUtil.encodeURL("MIReportPreviewAjax.i4?action=loadBookmarkPrivacyMembers", response));
      out.write("';\n");
      out.write("      } else if (type == 'SNAPSHOT') {\n");
      out.write("         url = '");
      out.print(SessionUtil.encodeURL("MIReportPreviewAjax.i4?action=loadSnapshotPrivacyMembers", response));
      out.write("';\n");
      out.write("      }\n");
      out.write("      url += '&subAction=' + encodeURIComponent(instanceId);\n");
      out.write("\n");
      out.write("      var fn = function(html, context, xml) {\n");
      out.write("         Lightbox.resizePopupAndShow(html, top, left, width, height, 300, false, 'rptLeftNavPrivacyPopup');\n");
      out.write("      };\n");
      out.write("\n");
      out.write("      AjaxRequest.getRequest(url, fn);\n");
      out.write("\n");
      out.write("   },\n");
      out.write("   \n");
      // Any previous menu's context menu is destroyed before a new one is built. The panel and its
      // button are hidden for empty or snapshot view models. The new menu's accept and reset
      // actions both refresh the report, and cancel closes the popup. The model used is saved for
      // the next rebuild.
      out.write("   refreshSidenavFilters: function(viewModel) {\n");
      out.write("\n");
      out.write("      var div = getObj('reportLeftNavFilters');\n");
      out.write("      var btnDiv = getObj('reportLeftNavFiltersBtn');\n");
      out.write("      if (!div || !btnDiv) return;\n");
      out.write("\n");
      out.write("      if (this.filterMenu) {\n");
      out.write("         var ctxt = this.filterMenu.contextMenu();\n");
      out.write("         if (ctxt) {\n");
      out.write("            ctxt.destroy();\n");
      out.write("         }\n");
      out.write("         this.filterMenu = null;\n");
      out.write("      }\n");
      out.write("\n");
      out.write("      if (viewModel.isEmpty || viewModel.isSnapshot) {\n");
      out.write("         // hide filters\n");
      out.write("         div.style.display = 'none';\n");
      out.write("         btnDiv.style.display = 'none';\n");
      out.write("      } else {\n");
      out.write("         // show filters\n");
      out.write("         div.style.display = 'block';\n");
      out.write("         btnDiv.style.display = 'block';\n");
      out.write("      }\n");
      out.write("      \n");
      out.write("\n");
      out.write("      var divContainer = getObj('reportLeftNavFiltersInner');\n");
      out.write("      if (!divContainer) return;\n");
      out.write("      \n");
      // A null argument falls back to the last saved view model. If there is none, no menu is
      // built.
      out.write("      if (viewModel == null) viewModel = this.filterViewModel;\n");
      out.write("      if (viewModel == null) return;\n");
      out.write("\n");
      out.write("      var proxy = getReportFilterProxy();\n");
      out.write("      this.filterMenu = new ReportFilterMenu(viewModel, {\n");
      out.write("         onAccepted: function() { RptLeftNav.refreshReport(); },\n");
      out.write("         onCancel: function() { RptLeftNav.closePopup(); },\n");
      out.write("         onResetFilters: function() { RptLeftNav.refreshReport(); },\n");
      out.write("         proxy: proxy.proxy()\n");
      out.write("      });\n");
      out.write("      this.filterMenu.createMenu().addToParent(divContainer);\n");
      out.write("      \n");
      out.write("      this.filterViewModel = viewModel;\n");
      out.write("\n");
      out.write("   },\n");
      out.write("\n");
      // Guarded by the same runningReports flag as historyClick. It overlays the current report,
      // points the shared form at refreshReport for that report id, and posts it. The context {
      // action: 'setfilter' } is passed through to ajaxCallComplete, and failures go to
      // ajaxErrorCallback.
      out.write("   refreshReport: function() {\n");
      out.write("\n");
      out.write("      if (runningReports) {\n");
      out.write("         alert('");
      if (_jspx_meth_appMessage_10(pageContext)) return;
      out.write("');\n");
      out.write("         return;\n");
      out.write("      }\n");
      out.write("\n");
      out.write("      runningReports = true;\n");
      out.write("      overlay(getCurrentReportId());\n");
      out.write("\n");
      out.write("      document.MIForm.action.value = 'refreshReport';\n");
      out.write("      document.MIForm.subAction.value = getCurrentReportId();\n");
      out.write("\n");
      out.write("      AjaxRequest.postRequest(document.MIForm, '");
      out.print(ajaxAction);
      out.write("', ajaxCallComplete, { action: 'setfilter' }, ajaxErrorCallback);\n");
      out.write("\n");
      out.write("   },\n");
      out.write("   \n");
      // The scrollbars are created before the request is sent, so they are sized against the panel
      // content present now. The callback only swaps in the returned HTML. refreshSnapshots and
      // refreshHistory follow the same order.
      out.write("   refreshBookmarks: function() {\n");
      out.write("\n");
      out.write("      // ajax calls to refresh the bookmarks/history/snapshots menus\n");
      out.write("      var div = getObj('reportLeftNavBookmarks');\n");
      out.write("      if (div) {\n");
      out.write("         var url = '");
      out.print(SessionUtil.encodeURL("MIReportPreviewAjax.i4?action=refreshBookmarks", response));
      out.write("';\n");
      out.write("         var fn = function(html, context, xml) {\n");
      out.write("            div.innerHTML = html;\n");
      out.write("         };\n");
      out.write("       \tRptLeftNav.createLeftSideNavScrollbars('Bookmarks');\n");
      out.write("         \n");
      out.write("         AjaxRequest.getRequest(url, fn, null, ajaxErrorCallback);\n");
      out.write("      }\n");
      out.write("\n");
      out.write("   },\n");
      out.write("\n");
      // Same pattern as refreshBookmarks, for the snapshots panel and the refreshSnapshots action.
      out.write("   refreshSnapshots: function() {\n");
      out.write("\n");
      out.write("      var div = getObj('reportLeftNavSnapshots');\n");
      out.write("      if (div) {\n");
      out.write("         var url = '");
      out.print(SessionUtil.encodeURL("MIReportPreviewAjax.i4?action=refreshSnapshots", response));
      out.write("';\n");
      out.write("         var fn = function(html, context, xml) {\n");
      out.write("            div.innerHTML = html;\n");
      out.write("         };\n");
      out.write("         RptLeftNav.createLeftSideNavScrollbars('Snapshots');\n");
      out.write("         \n");
      out.write("         AjaxRequest.getRequest(url, fn, null, ajaxErrorCallback);\n");
      out.write("      }\n");
      out.write("\n");
      out.write("   },\n");
      out.write("   \n");
      // Same pattern as refreshBookmarks, for the history panel and the refreshHistory action.
      out.write("   refreshHistory: function() {\n");
      out.write("\n");
      out.write("      var div = getObj('reportLeftNavHistory');\n");
      out.write("      if (div) {\n");
      out.write("         var url = '");
      out.print(SessionUtil.encodeURL("MIReportPreviewAjax.i4?action=refreshHistory", response));
      out.write("';\n");
      out.write("         var fn = function(html, context, xml) {\n");
      out.write("            div.innerHTML = html;\n");
      out.write("         };\n");
      out.write("         RptLeftNav.createLeftSideNavScrollbars('History');\n");
      out.write("         \n");
      out.write("         AjaxRequest.getRequest(url, fn, null, ajaxErrorCallback);\n");
      out.write("      }\n");
      out.write("\n");
      out.write("   },\n");
      out.write("   \n");
      // Needs exactly one 'reportLeftNav' + name element. The title is '#report' + name + 'Title',
      // or failing that the container's .rslTitleCell. The list element gets the container height
      // minus the title's outer height and is placed just below the title. A 400px container with
      // a 32px title gives a 368px list at top 32px. Returns the vertical scrollbar, or null when
      // either element is missing.
      out.write("   createLeftSideNavScrollbars : function(name) {\n");
      out.write("\t\tvar containerId = 'reportLeftNav' + name;\n");
      out.write("\t\tvar $container = $('#'+ containerId);\n");
      out.write("\t\tif (1 == $container.length) {\n");
      out.write("\t\t\tvar $title = $('#report' + name + 'Title');\n");
      out.write("\t\t\tif (0 == $title.length) {\n");
      out.write("\t\t\t\t$title = $container.find('.rslTitleCell');\n");
      out.write("\t\t\t}\n");
      out.write("\t\t\t\n");
      out.write("\t\t\tvar height = $('#'+ containerId).height();\n");
      out.write("\t\t\tvar titleHeight = $title.outerHeight();\n");
      out.write("\t\t\t \n");
      out.write("\t\t\theight -= titleHeight;\n");
      out.write("\t\t\tvar scrollAreaId = 'report' + name + 'List';\n");
      out.write("\t\t\tvar $scrollElement = $('#' + scrollAreaId);\n");
      out.write("\t\t\tif ($scrollElement.length > 0) {\n");
      out.write("\t\t\t\t$scrollElement.css('height', height + 'px').css('width', '100%').css('top', titleHeight +'px');\n");
      out.write("\t\t\t\tvar options = {\n");
      out.write("\t\t\t\t    elementId: scrollAreaId, \n");
      out.write("\t\t\t\t\tvertical: true\n");
      out.write("\t\t\t\t};\n");
      out.write("\t\t\t\treturn YFScrollBar.createScrollBar(options).yScrollBar;\n");
      out.write("\t\t\t}\n");
      out.write("\t\t}\n");
      out.write("\t\treturn null;\n");
      out.write("   }\n");
      out.write("\n");
      out.write("});\n");
    } catch (Throwable t) {
      // A SkipPageException ends the page quietly. For anything else, unflushed output is
      // discarded before the error goes to the page context, so a partial script is not sent along
      // with the error output.
      if (!(t instanceof SkipPageException)){
        out = jspxOut;
        if (out != null && out.getBufferSize() != 0) {
          out.clearBuffer();
        }
        if (jspxPageContext != null) {
          jspxPageContext.handlePageException(t);
        }
      }
    } finally {
      if (jspxFactory != null) {
        // Runs on every path, including an early return after a skip request, so the page context
        // is always given back to the factory.
        jspxFactory.releasePageContext(jspxPageContext);
      }
    }
  }

  /**
   * Writes the JavaScript-escaped message for key mi.text.search into the output using a handler
   * borrowed from the pool. The handler goes back to the pool on both return paths. The result is
   * true only when doEndTag returns SKIP_PAGE, and the caller then stops writing. The ten helpers
   * below follow the same steps and differ only in their key.
   */
  private boolean _jspx_meth_appMessage_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_appMessage_0 = (com.brinorix.tag.MessageTag) appMessageTagPool
        .get(com.brinorix.tag.MessageTag.class);
    _jspx_th_appMessage_0.setPageContext(_jspx_page_context);
    // The parent is null because this tag is not nested inside another tag.
    _jspx_th_appMessage_0.setParent(null);
    _jspx_th_appMessage_0.setEscape("js");
    _jspx_th_appMessage_0.setKey("mi.text.search");
    _jspx_th_appMessage_0.doStartTag();
    if (_jspx_th_appMessage_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      appMessageTagPool.reuse(_jspx_th_appMessage_0);
      return true;
    }
    appMessageTagPool.reuse(_jspx_th_appMessage_0);
    return false;
  }

  /**
   * Renders key mi.text.bookmark.delete.bcast.msg, the delete prompt used when the report has
   * broadcasts. It returns true on a skip request.
   */
  private boolean _jspx_meth_appMessage_1(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_appMessage_1 = (com.brinorix.tag.MessageTag) appMessageTagPool
        .get(com.brinorix.tag.MessageTag.class);
    _jspx_th_appMessage_1.setPageContext(_jspx_page_context);
    _jspx_th_appMessage_1.setParent(null);
    _jspx_th_appMessage_1.setEscape("js");
    _jspx_th_appMessage_1.setKey("mi.text.bookmark.delete.bcast.msg");
    _jspx_th_appMessage_1.doStartTag();
    if (_jspx_th_appMessage_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      appMessageTagPool.reuse(_jspx_th_appMessage_1);
      return true;
    }
    appMessageTagPool.reuse(_jspx_th_appMessage_1);
    return false;
  }

  /**
   * Renders key mi.text.bookmark.delete.msg, the delete prompt used when the report has no
   * broadcasts. It returns true on a skip request.
   */
  private boolean _jspx_meth_appMessage_2(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_appMessage_2 = (com.brinorix.tag.MessageTag) appMessageTagPool
        .get(com.brinorix.tag.MessageTag.class);
    _jspx_th_appMessage_2.setPageContext(_jspx_page_context);
    _jspx_th_appMessage_2.setParent(null);
    _jspx_th_appMessage_2.setEscape("js");
    _jspx_th_appMessage_2.setKey("mi.text.bookmark.delete.msg");
    _jspx_th_appMessage_2.doStartTag();
    if (_jspx_th_appMessage_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      appMessageTagPool.reuse(_jspx_th_appMessage_2);
      return true;
    }
    appMessageTagPool.reuse(_jspx_th_appMessage_2);
    return false;
  }

  /**
   * Renders key mi.text.ok as the label of the button that runs the bookmark deletion. It returns
   * true on a skip request.
   */
  private boolean _jspx_meth_appMessage_3(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_appMessage_3 = (com.brinorix.tag.MessageTag) appMessageTagPool
        .get(com.brinorix.tag.MessageTag.class);
    _jspx_th_appMessage_3.setPageContext(_jspx_page_context);
    _jspx_th_appMessage_3.setParent(null);
    _jspx_th_appMessage_3.setEscape("js");
    _jspx_th_appMessage_3.setKey("mi.text.ok");
    _jspx_th_appMessage_3.doStartTag();
    if (_jspx_th_appMessage_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      appMessageTagPool.reuse(_jspx_th_appMessage_3);
      return true;
    }
    appMessageTagPool.reuse(_jspx_th_appMessage_3);
    return false;
  }

  /**
   * Renders key mi.text.cancel as the label of the bookmark dialog's button that has no callback.
   * It returns true on a skip request.
   */
  private boolean _jspx_meth_appMessage_4(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_appMessage_4 = (com.brinorix.tag.MessageTag) appMessageTagPool
        .get(com.brinorix.tag.MessageTag.class);
    _jspx_th_appMessage_4.setPageContext(_jspx_page_context);
    _jspx_th_appMessage_4.setParent(null);
    _jspx_th_appMessage_4.setEscape("js");
    _jspx_th_appMessage_4.setKey("mi.text.cancel");
    _jspx_th_appMessage_4.doStartTag();
    if (_jspx_th_appMessage_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      appMessageTagPool.reuse(_jspx_th_appMessage_4);
      return true;
    }
    appMessageTagPool.reuse(_jspx_th_appMessage_4);
    return false;
  }

  /**
   * Renders key mi.text.snapshot.delete.msg as the snapshot delete prompt. It returns true on a
   * skip request.
   */
  private boolean _jspx_meth_appMessage_5(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_appMessage_5 = (com.brinorix.tag.MessageTag) appMessageTagPool
        .get(com.brinorix.tag.MessageTag.class);
    _jspx_th_appMessage_5.setPageContext(_jspx_page_context);
    _jspx_th_appMessage_5.setParent(null);
    _jspx_th_appMessage_5.setEscape("js");
    _jspx_th_appMessage_5.setKey("mi.text.snapshot.delete.msg");
    _jspx_th_appMessage_5.doStartTag();
    if (_jspx_th_appMessage_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      appMessageTagPool.reuse(_jspx_th_appMessage_5);
      return true;
    }
    appMessageTagPool.reuse(_jspx_th_appMessage_5);
    return false;
  }

  /**
   * Renders key mi.text.ok as the label of the button that runs the snapshot deletion. It returns
   * true on a skip request.
   */
  private boolean _jspx_meth_appMessage_6(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_appMessage_6 = (com.brinorix.tag.MessageTag) appMessageTagPool
        .get(com.brinorix.tag.MessageTag.class);
    _jspx_th_appMessage_6.setPageContext(_jspx_page_context);
    _jspx_th_appMessage_6.setParent(null);
    _jspx_th_appMessage_6.setEscape("js");
    _jspx_th_appMessage_6.setKey("mi.text.ok");
    _jspx_th_appMessage_6.doStartTag();
    if (_jspx_th_appMessage_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      appMessageTagPool.reuse(_jspx_th_appMessage_6);
      return true;
    }
    appMessageTagPool.reuse(_jspx_th_appMessage_6);
    return false;
  }

  /**
   * Renders key mi.text.cancel as the label of the snapshot dialog's button that has no callback.
   * It returns true on a skip request.
   */
  private boolean _jspx_meth_appMessage_7(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_appMessage_7 = (com.brinorix.tag.MessageTag) appMessageTagPool
        .get(com.brinorix.tag.MessageTag.class);
    _jspx_th_appMessage_7.setPageContext(_jspx_page_context);
    _jspx_th_appMessage_7.setParent(null);
    _jspx_th_appMessage_7.setEscape("js");
    _jspx_th_appMessage_7.setKey("mi.text.cancel");
    _jspx_th_appMessage_7.doStartTag();
    if (_jspx_th_appMessage_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      appMessageTagPool.reuse(_jspx_th_appMessage_7);
      return true;
    }
    appMessageTagPool.reuse(_jspx_th_appMessage_7);
    return false;
  }

  /**
   * Renders key mi.text.report.running.msg for the alert historyClick shows while runningReports
   * is set. It returns true on a skip request.
   */
  private boolean _jspx_meth_appMessage_8(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_appMessage_8 = (com.brinorix.tag.MessageTag) appMessageTagPool
        .get(com.brinorix.tag.MessageTag.class);
    _jspx_th_appMessage_8.setPageContext(_jspx_page_context);
    _jspx_th_appMessage_8.setParent(null);
    _jspx_th_appMessage_8.setEscape("js");
    _jspx_th_appMessage_8.setKey("mi.text.report.running.msg");
    _jspx_th_appMessage_8.doStartTag();
    if (_jspx_th_appMessage_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      appMessageTagPool.reuse(_jspx_th_appMessage_8);
      return true;
    }
    appMessageTagPool.reuse(_jspx_th_appMessage_8);
    return false;
  }

  /**
   * Renders key mi.text.loading as the waiting text in the privacy lightbox. It returns true on a
   * skip request.
   */
  private boolean _jspx_meth_appMessage_9(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_appMessage_9 = (com.brinorix.tag.MessageTag) appMessageTagPool
        .get(com.brinorix.tag.MessageTag.class);
    _jspx_th_appMessage_9.setPageContext(_jspx_page_context);
    _jspx_th_appMessage_9.setParent(null);
    _jspx_th_appMessage_9.setEscape("js");
    _jspx_th_appMessage_9.setKey("mi.text.loading");
    _jspx_th_appMessage_9.doStartTag();
    if (_jspx_th_appMessage_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      appMessageTagPool.reuse(_jspx_th_appMessage_9);
      return true;
    }
    appMessageTagPool.reuse(_jspx_th_appMessage_9);
    return false;
  }

  /**
   * Renders key mi.text.report.running.msg again, for the alert in refreshReport. Each use in the
   * script needs its own helper call. It returns true on a skip request.
   */
  private boolean _jspx_meth_appMessage_10(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_appMessage_10 = (com.brinorix.tag.MessageTag) appMessageTagPool
        .get(com.brinorix.tag.MessageTag.class);
    _jspx_th_appMessage_10.setPageContext(_jspx_page_context);
    _jspx_th_appMessage_10.setParent(null);
    _jspx_th_appMessage_10.setEscape("js");
    _jspx_th_appMessage_10.setKey("mi.text.report.running.msg");
    _jspx_th_appMessage_10.doStartTag();
    if (_jspx_th_appMessage_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      appMessageTagPool.reuse(_jspx_th_appMessage_10);
      return true;
    }
    appMessageTagPool.reuse(_jspx_th_appMessage_10);
    return false;
  }
}
