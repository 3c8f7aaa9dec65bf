/*
 * Serves a JavaScript response that defines the browser-side TimelineUI object, for either the
 * timeline page or the discussion-group page depending on the page request parameter. _jspService
 * reads the SessionBean and TimelineForm from the session, filters and sorts the form's items
 * through TimelineSearchContext, and embeds them as a JSON array of id, draft flag and timestamp,
 * together with a recent-activity cutoff. It then writes the script in fixed text chunks, splicing
 * in encoded Ajax URLs and localized strings from pooled MessageTag handlers through the
 * renderMessage methods. Any of those handlers reporting SKIP_PAGE ends the response early. The
 * two handler pools are created in _jspInit and released in _jspDestroy.
 */
package com.brinorix.jsp.includes.timeline;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.timeline.content.TimelineContentItem;
import com.brinorix.mi.timeline.content.TimelineContentItemComparator;
import com.brinorix.mi.timeline.content.TimelineSearchContext;
import com.brinorix.mi.web.form.TimelineForm;
import com.brinorix.tag.MessageTag;
import com.brinorix.util.DSTCache;
import com.brinorix.util.SessionUtil;
import com.brinorix.util.UtilString;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Each request rebuilds the whole script, so the values baked into it (mode, cutoff time, item
 * list, URLs, subject name) reflect the session at the moment the script is fetched.
 */
public final class TimelineUIJS_jsp
  extends HttpJspBase
  implements JspSourceDependent
{
  private static final String cvsId = "$Id: TimelineUIJS.jsp,v 1.65 2014/07/08 00:23:39 devuser Exp $";
  
  private static List dependants;
  
  /**
   * Pool of MessageTag handlers that only receive a key and an escape mode; every renderMessage
   * method borrows a handler from it and hands it back.
   */
  private TagHandlerPool messagePool;
  /**
   * Pool for MessageTag handlers that also receive setArg0 with the subject's name; only the two
   * inline tag blocks in _jspService use it, so handlers given an argument are never mixed with
   * the key-only ones.
   */
  private TagHandlerPool messageArg0Pool;
  
  /**
   * Satisfies JspSourceDependent by handing back the static dependants list.
   */
  public Object getDependants()
  {
    return dependants;
  }
  
  /**
   * Creates both handler pools from the servlet configuration; they must exist before the first
   * _jspService call, since every localized string goes through one of them.
   */
  public void _jspInit()
  {
    this.messagePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this.messageArg0Pool = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }
  
  /**
   * Counterpart of _jspInit: releases both pools when the servlet is taken out of service.
   */
  public void _jspDestroy()
  {
    this.messagePool.release();
    this.messageArg0Pool.release();
  }
  
  /**
   * Writes the whole TimelineUI script. Server-side values are computed first, then the script is
   * written in order, with mode-specific branches choosing among alternative text chunks; a
   * SKIP_PAGE result from any message tag makes the method return with the script incomplete.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    

    JspWriter out = null;
    // Keeps a second reference to the writer so the catch block can still clear its buffer.
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;
    try
    {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type is set before the page context and writer are obtained, so the response
      // goes out as UTF-8 JavaScript.
      response.setContentType("text/javascript; charset=UTF-8");
      // Arguments: no error page URL, a session is required, an 8192-character buffer and
      // auto-flush on; output still in the buffer when an exception occurs can be discarded in the
      // catch block.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      // Because the page context was asked for a session, this is the session both beans below are
      // read from.
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;
      

      out.write("\n\n\n\n\n\n\n\n\n\n\n\n");
      

      // Both attributes must already be in the session; if either is missing, the first
      // dereference below throws and the error reaches the catch block before any of the
      // TimelineUI script is written.
      SessionBean sb = (SessionBean)session.getAttribute("SessionData");
      TimelineForm form = (TimelineForm)session.getAttribute("TimelineForm");
      
      // Only the exact value discussiongroup selects discussion mode; any other value, or none, is
      // replaced by timeline, so strPage, which is later printed into the script, holds one of
      // just those two words.
      String strPage = request.getParameter("page");
      boolean discussion = "discussiongroup".equals(strPage);
      if (!discussion) {
        strPage = "timeline";
      }
      
      /* recent starts no later than midnight today in the user's time zone */
      long recentStartTime = form.getLastViewedTime();
      // The session's time zone code is mapped to a Java zone ID; TimeZone.getTimeZone falls back
      // to GMT for an ID it does not recognise, in which case the midnight below is GMT midnight.
      TimeZone tz = TimeZone.getTimeZone(DSTCache.getJavaTimeZoneID(sb.getUserLocalTimeZoneCode()));
      // Fields 11 to 14 are Calendar.HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND; zeroing them on
      // a calendar created at the current instant leaves the start of today in zone tz.
      Calendar cal = new GregorianCalendar(tz);
      cal.set(11, 0);
      cal.set(12, 0);
      cal.set(13, 0);
      cal.set(14, 0);
      long today = cal.getTimeInMillis();
      // Worked example: a last-viewed time of 10:00 today is lowered to 00:00 today, so everything
      // posted since midnight still counts as recent, while 15:00 yesterday is kept as is. Both
      // values are epoch milliseconds, the same unit as the ts values sent below.
      if (recentStartTime > today) {
        recentStartTime = today;
      }
      
      // Discussion mode lists the form's discussion threads, timeline mode its items; the map
      // values are copied into a new list, so the sort below leaves the form's maps untouched.
      List<TimelineContentItem> list = null;
      if (discussion) {
        list = new ArrayList(form.getDiscussionThreadMap().values());
      } else {
        list = new ArrayList(form.getItemMap().values());
      }
      // Order comes from TimelineContentItemComparator; the browser feeds the ids in this order to
      // sortItems, so this sort fixes the initial layout order.
      Collections.sort(list, new TimelineContentItemComparator());
      
      // Built from the form; itemMatches then decides per item, with the SessionBean, whether that
      // item is sent to the browser at all.
      TimelineSearchContext context = new TimelineSearchContext(form);
      
      JSONArray items = new JSONArray();
      JSONObject obj = null;
      // Items that fail the match are left out entirely; only id, draft flag and timestamp in
      // epoch milliseconds go into the JSON, while each item's HTML is fetched later through the
      // loadItemHtml action.
      for (TimelineContentItem tci : list) {
        if (context.itemMatches(tci, sb)) {
          obj = new JSONObject();
          obj.put("id", tci.getItemId());
          obj.put("draft", tci.isDraft());
          obj.put("ts", tci.getTimestamp().getTime());
          items.put(obj);
        }
      }
      
      

      // Selects the server endpoint that every Ajax URL and form post in the script targets, so
      // one script body serves both modes.
      String ajaxAction = discussion ? "MIDiscussionGroupAjax.i4" : "MITimelineAjax.i4";
      // Encoded once with the response and inserted into initMessageSecuritySearchBox below.
      String ajaxSearchAction = SessionUtil.encodeURL("MISearchBoxAjax.i4", response);
      






      // Compares the timeline's subject person with the logged-in person; together with the
      // discussion flag this picks one of three text variants for the message box hint, the
      // empty-timeline message and the delete confirmation, with discussion mode checked first.
      boolean viewingOwnTimeline = form.getSubjectIpPerson().equals(sb.getPrsnBean().getIpPerson());
      
      // Opens the TimelineUI object literal; the layout constants are pixels, and recentStartTime
      // is printed as a bare number so browser code can compare it directly with each item's ts.
      out.write("\n\nvar TimelineUI = {\n\n   CONTENT_PADDING: 40,\n   CONTENT_VSPACE: 50,\n   CONTENT_HSPACE: 65,\n   ITEM_WIDTH: 322,\n   PLACEHOLDER_HEIGHT: 300,\n   \n   LOAD_QUEUE_LENGTH: 5,\n\n   recentStartTime: ");
      out.print(recentStartTime);
      // init caches the page's container divs and creates the horizontal layout manager;
      // contentChanged is handed over as a detached callback, which is why that function refers to
      // TimelineUI rather than this.
      out.write(",\n   leftNavDiv: null,\n   wrapperDiv: null,\n   outerDiv: null,\n   containerDiv: null,\n   numCols: 0,\n   contentInitialised: false,\n   contentWidth: 0,\n   loadingMore: false,\n   loadingCount: 0,\n   loadedAll: false,\n   displayedMultiItemId: null,\n   empty: false,\n   messageInfoText: false,\n   rslShown: false,\n   urlEntryShown: false,\n   contentItemType: null,\n   contentItemWait: false,\n   filterPanelShowing: false,\n   \n   init: function() {\n\n      this.leftNavDiv = getObj('timelineLeftNav');\n      this.wrapperDiv = getObj('timelineWrapper');\n      this.contentDiv = getObj('timelineMainContent');\n      this.outerDiv = getObj('timelineMainContentItems');\n      this.containerDiv = getObj('timelineContentInnerDiv');\n      this.timelineDiv = getObj('timelineLine');\n      \n      this.resizeWrapperDiv();\n\n      this.layoutManager = new YFContentHorizontalLayoutManager({\n         elementId: 'timelineContentInnerDiv',\n         repositionCallback: this.contentChanged,\n         verticalSpace: TimelineUI.CONTENT_VSPACE,\n         horizontalSpace: TimelineUI.CONTENT_HSPACE,\n");
      // contentInitialised is set only after the layout manager exists, because resizeTimelineDivs
      // and contentChanged check it before touching layout state.
      out.write("         itemWidth: TimelineUI.ITEM_WIDTH,\n         itemClassName: 'timelineContentItem',\n         animationClassName: 'timelineContentItemAnim',\n         hoverClassName: 'timelineContentItemHover',\n         placeholderHeight: TimelineUI.PLACEHOLDER_HEIGHT\n      });\n      this.contentInitialised = true;\n\n");
      
      // In discussion mode the full thread list is already in initialItems, so loadedAll is set up
      // front and loadMoreItemsFromServer never posts. loadedAllItems runs once the initial ids are
      // sorted in, so its empty check sees the threads.
      if (discussion) {
        out.write("\n      this.loadedAll = true;\n");
      }
      
      // initialItems is the JSONArray printed as JSON text. The send-message box, when present, is
      // pushed first so it leads the sorted list, and sortItems creates placeholders for items
      // whose HTML is not loaded yet.
      out.write("\n\n      var initialItems = ");
      out.print(items);
      out.write(";\n      var ids = [];\n      if (getObj('timelineItemSendMessage')) {\n         ids.push('timelineItemSendMessage');\n      }\n      for (var i = 0; i < initialItems.length; i++) {\n         ids.push(initialItems[i].id);\n      }\n      this.layoutManager.sortItems(ids); // this will create placeholder items for any unloaded items\n");
      if (discussion) {
        out.write("      this.loadedAllItems();\n");
      }
      // Each placeholder gets draft, ts and recent from the embedded data before layout;
      // applyFadeForItem returns at once for placeholders. The message box listeners and the first
      // messageBlur are only set up when the form has a userMessageText field.
      out.write("      var item;\n      for (var i = 0; i < initialItems.length; i++) {\n         item = this.layoutManager.getItem(initialItems[i].id);\n         item.draft = initialItems[i].draft;\n         item.ts = initialItems[i].ts;\n         item.recent = (item.ts > this.recentStartTime);\n         this.applyFadeForItem(item);\n      }\n\n      this.layoutManager.repositionItems();\n\n      this.resizeTimelineDivs();\n\n      if (document.TimelineForm.userMessageText) {\n         eventOnObject(document.TimelineForm.userMessageText, 'click', this.messageFocus);\n         eventOnObject(document.TimelineForm.userMessageText, 'focus', this.messageFocus);\n         eventOnObject(document.TimelineForm.userMessageText, 'blur', this.messageBlur);\n");
      // mouseWheel is bound to all three wheel event names and detaches the redundant ones once it
      // sees which one the browser fires. The item text lightbox can be closed by clicking its
      // background.
      out.write("         this.messageBlur();\n      }\n\n      eventOnObject(window, 'resize', this.updatePageLayout);\n      eventOnObject(this.contentDiv, 'scroll', this.loadMoreItemsIfNecessary);\n\n      // \"wheel\" event is the better, standard event, but is only supported in Firefox 17+ and IE9+\n      // \"mousewheel\" is the older event which is supported on most other browsers\n      // \"DOMMouseScroll\" is an alternate event supported by older Firefox versions\n      eventOnObject(this.contentDiv, 'wheel', this.mouseWheel, false);\n      eventOnObject(this.contentDiv, 'mousewheel', this.mouseWheel, false);\n      eventOnObject(this.contentDiv, 'DOMMouseScroll', this.mouseWheel, false);\n\n      this.initMessageSecuritySearchBox();\n\n      Lightbox.generatePopupParam({\n         id: 'itemTextLightbox',\n         outsideDivName: 'itemTextLightbox',\n         maximise: false,\n         clickableBackground: true,\n         topGutterColour: 'lightbox-top-gutter-color'\n      });\n      Lightbox.setBackgroundColour('itemTextLightbox', 'greyBackground');\n");
      // The message settings and report bookmark lightboxes register close callbacks that undo
      // pending state; initMessageSecuritySearchBox receives the search endpoint encoded at the
      // top of this method.
      out.write("\n      Lightbox.generatePopupParam({\n         id: 'msgSettingsLightbox',\n         outsideDivName: 'msgSettingsLightbox',\n         maximise: false,\n         clickableBackground: false,\n         noBorder: true,\n         topGutterColour: 'lightbox-top-gutter-color',\n         alternativeCloseButton: true,\n         closeLightboxCallback: TimelineUI.userMessageCancelSettings\n      });\n      Lightbox.setBackgroundColour('msgSettingsLightbox', 'greyBackground');\n\n      Lightbox.generatePopupParam({\n         id: 'rptBookmarkDiv',\n         outsideDivName: 'rptBookmarkDiv',\n         maximise: false,\n         clickableBackground: true,\n         topGutterColour: 'lightbox-top-gutter-color',\n         alternativeCloseButton: true,\n         closeLightboxCallback: TimelineUI.cancelReportBookmark\n      });\n      Lightbox.setBackgroundColour('rptBookmarkDiv', 'greyBackground');\n\n      this.setupPurposeDropdown();\n\n   },\n\n   initMessageSecuritySearchBox: function() {\n      if (getObj('messageSecuritySearchBox')) {\n         SearchBox.initSearchBox('");
      out.print(ajaxSearchAction);
      // setupPurposeDropdown empties an existing options container or creates a hidden one on
      // first use, so calling it again after the message box HTML is replaced does not stack
      // duplicate options.
      out.write("',\n            this.userMessageSearchClick,\n            this.userMessageSearchClose,\n            null, null, 'TimelineForm');\n      }\n   },\n   \n   setupPurposeDropdown: function() {\n\n      if (!getObj('timelineMessageContentPurposeAnchor')) return;\n\n      var div = getObj('userMessagePurposeOptions');\n      if (div) {\n         div.innerHTML = '';\n      } else {\n         div = document.createElement('div');\n         div.id = 'userMessagePurposeOptions';\n         div.style.display = 'none';\n         document.body.appendChild(div);\n      }\n\n      var options = new SelectBox('#userMessagePurposeOptions', '#timelineMessageContentPurposeAnchor', null, null, { title: false, boxRight: true });\n      options.addOption('");
      // A true result means the tag asked to skip the rest of the page: the method returns at
      // once, the script stays unfinished, and only the finally block still runs to release the
      // page context.
      if (renderMessage0(_jspx_page_context)) {
        return;
      }
      // The second and third options follow the same pattern; whatever each tag writes fills the
      // single-quoted label between these chunks.
      out.write("', 'images/drop_update.png', function() { TimelineUI.userMessageSetPurpose('UPDATE'); });\n      options.addOption('");
      if (renderMessage1(_jspx_page_context)) {
        return;
      }
      out.write("', 'images/drop_opp.png', function() { TimelineUI.userMessageSetPurpose('OPPORTUNITY'); });\n      options.addOption('");
      if (renderMessage2(_jspx_page_context)) {
        return;
      }
      // mouseWheel: a wheel event removes the mousewheel and DOMMouseScroll listeners, a
      // DOMMouseScroll event removes only mousewheel, so later events come from one source. Any
      // nonzero deltaX returns without preventing the default, leaving horizontal trackpad
      // scrolling to the browser.
      out.write("', 'images/drop_issue.png', function() { TimelineUI.userMessageSetPurpose('ISSUE'); });\n      TimelineUI.userMessageSetPurpose(document.TimelineForm.messagePurposeCode.value);\n\n   },\n   \n   mouseWheel: function(e) {\n      var eo = new EventObj(e, this);\n      \n      if (eo.event.type == 'wheel') {\n         // remove handlers for other events\n         eventOffObject(TimelineUI.contentDiv, 'mousewheel', TimelineUI.mouseWheel, false);\n         eventOffObject(TimelineUI.contentDiv, 'DOMMouseScroll', TimelineUI.mouseWheel, false);\n      } else if (eo.event.type == 'DOMMouseScroll') {\n         // remove handlers for other events\n         eventOffObject(TimelineUI.contentDiv, 'mousewheel', TimelineUI.mouseWheel, false);\n      }\n\n      var amount = 0;\n      if (eo.event.deltaX && eo.event.deltaX != 0) {\n         // horizontal scroll - eg. trackpad\n         return;\n      }\n      if (eo.event.deltaY) {\n         amount = eo.event.deltaY;\n      } else if (eo.event.detail) {\n         amount = eo.event.detail;\n      } else if (eo.event.wheelDelta) {\n");
      // scrollContent reduces any amount to its sign and moves 40 px: deltaY 3 gives +40, while
      // wheelDelta 120 becomes -120 and gives -40. messageFocus clears hint text and makes the
      // three message controls visible.
      out.write("         amount = eo.event.wheelDelta * -1;\n      }\n      TimelineUI.scrollContent(amount);\n      eo.preventDefault();\n      return false;\n   },\n\n   scrollContent: function(amount) {\n      if (amount > 0) {\n         amount = 1;\n      } else if (amount < 0) {\n         amount = -1;\n      }\n      amount *= 40;\n      this.contentDiv.scrollLeft += amount;\n   },\n\n   messageFocus: function(e) {\n      TimelineUI.clearMessageInfo();\n\n      getObj('sendMessageSecurity').style.visibility = 'visible';\n      getObj('sendMessageContent').style.visibility = 'visible';\n      getObj('sendMessagePostBtn').style.visibility = 'visible';\n      getObj('sendMessageSecurity').style.opacity = 1;\n      getObj('sendMessageContent').style.opacity = 1;\n      getObj('sendMessagePostBtn').style.opacity = 1;\n   },\n\n   messageBlur: function(e) {\n      if (!TimelineUI.messageInfoText) {\n         var el = document.TimelineForm.userMessageText;\n         if (el.value == '') {\n");
      // Chooses the hint placed into an empty message box; discussion mode takes priority over the
      // own-timeline check.
      if (discussion) {
        out.write("\n            el.value = '");
        if (renderMessage3(_jspx_page_context)) {
          return;
        }
        // Closes the string literal as single characters 39, 59 and 10, that is a quote, a
        // semicolon and a newline.
        out.write(39);
        out.write(59);
        out.write(10);
      } else if (viewingOwnTimeline) {
        out.write("\n            el.value = '");
        if (renderMessage4(_jspx_page_context)) {
          return;
        }
        out.write(39);
        out.write(59);
        out.write(10);
      } else {
        out.write("\n            el.value = '");
        
        // Inline counterpart of the renderMessage methods, used because this text takes the
        // subject's name as argument 0; the handler therefore comes from messageArg0Pool.
        MessageTag messageTag = (MessageTag)this.messageArg0Pool.get(MessageTag.class);
        messageTag.setPageContext(_jspx_page_context);
        messageTag.setParent(null);
        messageTag.setKey("mi.text.timeline.sendmessage.other.msg");
        messageTag.setArg0(form.getSubjectName());
        messageTag.setEscape("js");
        messageTag.doStartTag();
        // 5 is Tag.SKIP_PAGE; the handler goes back to its pool before the early return, just as
        // on the normal path.
        if (messageTag.doEndTag() == 5)
        {

          this.messageArg0Pool.reuse(messageTag);
          return;
        }
        this.messageArg0Pool.reuse(messageTag);
        out.write(39);
        out.write(59);
        out.write(10);
      }
      // messageBlur fills the hint only when the box is empty and no hint is showing, and marks it
      // with messageInfoText; clearMessageInfo undoes exactly that. contentChanged stores the
      // column count and width from the layout manager and sizes the outer div to content plus 40
      // px on each side, so 1000 px of content gives 1080 px.
      out.write("\n            addClassName(el, 'timelineUserMessageTextInfo');\n            TimelineUI.messageInfoText = true;\n         }\n      }\n\n      TimelineUI.messageBoxHasFocus = false;\n\n   },\n\n   clearMessageInfo: function() {\n      if (TimelineUI.messageInfoText) {\n         var el = document.TimelineForm.userMessageText;\n         el.value = '';\n         removeClassName(el, 'timelineUserMessageTextInfo');\n         TimelineUI.messageInfoText = false;\n      }\n   },\n   \n   showMessageInfo: function() {\n      this.messageBlur();\n   },\n\n   contentChanged: function(dimensions) {\n\n      TimelineUI.numCols = dimensions.numColumns;\n      TimelineUI.contentWidth = dimensions.contentWidth;\n\n      if (TimelineUI.empty) {\n         TimelineUI.outerDiv.style.width = TimelineUI.contentDiv.offsetWidth + 'px';\n      } else {\n         TimelineUI.outerDiv.style.width = (dimensions.contentWidth + TimelineUI.CONTENT_PADDING + TimelineUI.CONTENT_PADDING) + 'px';\n      }\n\n      // resize timeline divs\n      TimelineUI.resizeTimelineDivs();\n\n      TimelineUI.resizeWrapperDiv();\n");
      // Loading more is only triggered once init has finished. resizeTimelineDivs records the
      // highest column holding any recent item and the lowest column holding none.
      out.write("\n      if (TimelineUI.contentInitialised) {\n         TimelineUI.loadMoreItemsIfNecessary();\n      }\n\n   },\n\n   resizeTimelineDivs: function() {\n\n      if (!this.contentInitialised) return;\n      if (!this.timelineDiv) return;\n\n      if (this.empty) {\n         hideDiv('timelineLine');\n         return;\n      }\n\n      var lastRecentCol = -1;\n      var firstOlderCol = -1;\n      var arr;\n      var found;\n      for (var i = 0; i < this.numCols; i++) {\n         // does this col have any 'recent' items?\n         arr = this.layoutManager.getItemsInCol(i);\n         found = false;\n         for (var j = 0; j < arr.length; j++) {\n            if (arr[j].recent) {\n               found = true;\n               break;\n            }\n         }\n         if (found) {\n            lastRecentCol = i;\n         } else {\n            if (firstOlderCol < 0)\n               firstOlderCol = i;\n         }\n      }\n\n      this.timelineDiv.style.width = (this.CONTENT_PADDING + this.contentWidth + this.CONTENT_PADDING) + 'px';\n      var showRecent = false;\n");
      // When an older column sits at or before the last recent column, the older band is moved to
      // start just after it. With 4 columns and recent items in columns 0 and 2, firstOlderCol 1
      // becomes 3; had recent reached column 3, it would become 4, out of range, so -1. With no
      // recent columns, the single older-only band is used instead.
      out.write("      var showOlder = false;\n      var showOlderOnly = false;\n      if (lastRecentCol >= 0) {\n         // at least one \"recent\" column\n         showRecent = true;\n         // make sure \"recent\" and \"older\" don't overlap\n         if (firstOlderCol >= 0 && firstOlderCol <= lastRecentCol) {\n            firstOlderCol = lastRecentCol + 1;\n            if (firstOlderCol >= this.numCols)\n               firstOlderCol = -1;\n         }\n      }\n      if (firstOlderCol >= 0) {\n         // at least one \"older\" column\"\n         showOlder = true;\n      }\n      if (!showRecent && showOlder) {\n         showOlder = false;\n         showOlderOnly = true;\n      }\n\n      if (showRecent) {\n         var div = getObj('timelineRecentActivity');\n         div.style.left = this.CONTENT_PADDING + 'px';\n         div.style.width = (((lastRecentCol + 1) * this.ITEM_WIDTH) + (lastRecentCol * this.CONTENT_HSPACE)) + 'px';\n         showDiv('timelineRecentActivity');\n      } else {\n         hideDiv('timelineRecentActivity');\n      }\n\n      if (showOlder) {\n");
      // Recent band width for lastRecentCol 2 is 3*322 + 2*65 = 1096 px; the older band for
      // firstOlderCol 3 of 4 starts at 40 + 3*387 = 1201 px and spans 1*322 + 0*65 = 322 px.
      // resizeWrapperDiv fills the window height below the wrapper's top.
      out.write("         var div = getObj('timelineOlderActivity');\n         div.style.left = (this.CONTENT_PADDING + (firstOlderCol * (this.ITEM_WIDTH + this.CONTENT_HSPACE))) + 'px';\n         div.style.width = (((this.numCols - firstOlderCol) * this.ITEM_WIDTH) + ((this.numCols - 1 - firstOlderCol) * this.CONTENT_HSPACE)) + 'px';\n         showDiv('timelineOlderActivity');\n      } else {\n         hideDiv('timelineOlderActivity');\n      }\n\n      if (showOlderOnly) {\n         var div = getObj('timelineOlderOnlyActivity');\n         div.style.left = this.CONTENT_PADDING + 'px';\n         div.style.width = ((this.numCols * this.ITEM_WIDTH) + ((this.numCols - 1) * this.CONTENT_HSPACE)) + 'px';\n         showDiv('timelineOlderOnlyActivity');\n      } else {\n         hideDiv('timelineOlderOnlyActivity');\n      }\n\n   },\n\n   resizeWrapperDiv: function() {\n\n      /* resize the wrapper div */\n      var top = getAbsoluteTop(TimelineUI.wrapperDiv);\n      var wh = getWindowHeight();\n      TimelineUI.wrapperDiv.style.height = (wh - top) + 'px';\n");
      // resizeReportSearchList pins the list below the wrapper when it is shown and only sets the
      // inner height when the measured value is a positive number. updatePageLayout runs on every
      // window resize and repeats each sizing step, repositioning an open multi-item popup with
      // animation.
      out.write("\n   },\n\n   resizeReportSearchList: function(recalculate) {\n\n      var rslOuterDiv = getObj('timelineReportSearchList');\n\n      if (TimelineUI.rslShown) {\n         var top = getAbsoluteTop(TimelineUI.wrapperDiv);\n         rslOuterDiv.style.top = top + 'px';\n         rslOuterDiv.style.bottom = '0';\n         rslOuterDiv.style.left = '0';\n      }\n\n      var rslDiv = getObj('reportSearchList');\n      var h = rslOuterDiv.offsetHeight - 1;\n      if (!isNaN(h) && h > 0)\n         rslDiv.style.height = h + 'px';\n      if (TimelineUI.rslShown && recalculate) {\n         ReportSearchList.recalculateSearchListHeight();\n      }\n\n   },\n   \n   resizeThreadReplyPanel: function() {\n\n      if (TimelineUI.threadReplyPanelShown) {\n         CommentThread.resizeCommentThread();\n      }\n      \n   },\n\n   updatePageLayout: function() {\n\n      TimelineUI.resizeWrapperDiv();\n\n      /* reposition content items */\n      TimelineUI.layoutManager.repositionItems();\n\n      if (TimelineUI.displayedMultiItemId) {\n         TimelineUI.repositionMultiItem(TimelineUI.displayedMultiItemId, true);\n");
      // loadPlaceholderItem allows at most LOAD_QUEUE_LENGTH (5) requests in flight: loadingCount
      // rises here and falls in itemLoaded, and items refused now stay placeholders until a later
      // scroll or layout change retries them. The loading div takes the placeholder's position and
      // clears its placeholder flag, so the same item is not requested twice.
      out.write("      }\n\n      TimelineUI.resizeReportSearchList(true);\n      TimelineUI.resizeThreadReplyPanel();\n\n   },\n\n   loadPlaceholderItem: function(item) {\n\n      if (!item || !item.placeholder) return;\n      if (this.loadingCount >= this.LOAD_QUEUE_LENGTH) return;\n\n      this.loadingCount++;\n\n      var div = this.createLoadingItemDiv(item.draft);\n      item.div = div;\n      item.div.style.top = item.top + 'px';\n      item.div.style.left = item.left + 'px';\n      item.loading = true;\n      item.placeholder = false;\n      this.layoutManager.itemContentChanged(item.id);\n\n      var url = '");
      // The action query is part of the URL passed to encodeURL; the script then appends the item
      // id as a further parameter.
      out.print(SessionUtil.encodeURL(new StringBuilder().append(ajaxAction).append("?action=loadItemHtml").toString(), response));
      // loadMoreItemsIfNecessary asks for the next batch when the last laid-out item starts at or
      // before the visible right edge, then loads each on-screen placeholder. isItemOnScreen only
      // checks the left edge, so items scrolled off to the left also count as on screen.
      out.write("&id=' + item.id;\n      AjaxRequest.getRequest(url, TimelineUI.itemLoaded, item);\n\n   },\n\n   loadMoreItemsIfNecessary: function() {\n\n      /* See if we need to load any more items from the server */\n      if (!TimelineUI.loadingMore && !TimelineUI.loadedAll) {\n\n         var item = TimelineUI.layoutManager.getLastItem();\n         if (item && TimelineUI.isItemOnScreen(item)) {\n            TimelineUI.loadMoreItemsFromServer();\n         }\n\n      }\n\n\n      /* Now see if there are placeholder items to be loaded */\n      var arr = TimelineUI.layoutManager.getItems();\n      var item;\n      for (var i = 0; i < arr.length; i++) {\n         item = arr[i];\n         if (item.placeholder && TimelineUI.isItemOnScreen(item)) {\n            TimelineUI.loadPlaceholderItem(item);\n         }\n      }\n\n   },\n\n   isItemOnScreen: function(item) {\n\n      var screenRight = this.contentDiv.scrollLeft + this.contentDiv.offsetWidth;\n      return item.left <= screenRight;\n\n   },\n   \n   loadMoreItemsFromServer: function() {\n\n      if (this.loadingMore || this.loadedAll) return;\n");
      // loadingMore blocks overlapping batch requests. An empty batch marks the end of the list;
      // otherwise the new ids are appended after the current ones and sortItems makes placeholders
      // for them.
      out.write("\n      this.loadingMore = true;\n\n      var frm = document.TimelineForm;\n      frm.action.value = 'loadMoreItems';\n      var fn = function(text, context, xml) {\n\n         var arr = JSON.parse(text);\n         if (arr.length == 0) {\n            TimelineUI.loadingMore = false;\n            TimelineUI.loadedAllItems();\n            return;\n         }\n\n         var ids = [];\n         var items = TimelineUI.layoutManager.getItems();\n         for (var i = 0; i < items.length; i++) {\n            ids.push(items[i].id);\n         }\n         for (var i = 0; i < arr.length; i++) {\n            ids.push(arr[i].id);\n         }\n         TimelineUI.layoutManager.sortItems(ids); // this will create placeholder items for the new items\n         var item;\n         for (var i = 0; i < arr.length; i++) {\n            item = TimelineUI.layoutManager.getItem(arr[i].id);\n            item.draft = arr[i].draft;\n            item.ts = arr[i].ts;\n            item.recent = (item.ts > TimelineUI.recentStartTime);\n         }\n\n         TimelineUI.loadMoreItemsIfNecessary();\n");
      // loadingMore is cleared only after loadMoreItemsIfNecessary, so that inner call loads
      // visible placeholders but cannot start another batch; the next scroll or layout change can.
      // addElementInfo attaches info text to the filter search field only when the form has one.
      out.write("         TimelineUI.loadingMore = false;\n\n      };\n\n      this.postAjax(fn);\n\n   },\n\n   addElementInfo: function() {\n      var frm = document.TimelineForm;\n      if (frm.filterSearchText) {\n         addElementInfo(frm.filterSearchText, '");
      if (renderMessage6(_jspx_page_context)) {
        return;
      }
      // itemLoaded inserts the content through jQuery so scripts in the returned HTML run, then
      // swaps the loading class for the hover class. Re-animation is deferred with a zero timeout.
      // createLoadingItemDiv adds the draft class for draft items and attaches the div to the
      // container.
      out.write("');\n      }\n   },\n\n   itemLoaded: function(text, item, xml) {\n\n      TimelineUI.loadingCount--;\n\n\t  // append via jQuery so any embedded\n\t  // scripts get executed      \n      var itemDiv = $(item.div);\n      itemDiv.empty();\n      itemDiv.append($(text));\n\n      removeClassName(item.div, 'timelineContentItemLoading');\n      addClassName(item.div, 'timelineContentItemHover');\n\n      item.loading = false;\n      TimelineUI.layoutManager.itemContentChanged(item.id);\n      setTimeout(function() { TimelineUI.layoutManager.reanimate(item.id); }, 0);\n      TimelineUI.applyFadeForItem(item);\n\n   },\n   \n   createLoadingItemDiv: function(draft) {\n   \n      var div = document.createElement('div');\n      var cn = 'timelineContentItem timelineContentItemLoading';\n      if (draft) {\n         cn += ' timelineContentItemDraft';\n      }\n      div.className = cn;\n      var img = document.createElement('img');\n      img.src = 'images/small-loading-image.gif';\n      div.appendChild(img);\n      this.containerDiv.appendChild(div);\n");
      // showMultiItems reuses an existing popup div, repositioning it and scrolling it to the top;
      // otherwise it builds one with arrow images, a title and a content area, placed below (top +
      // 50) or above (top - 128) the item.
      out.write("      return div;\n\n   },\n   \n   showMultiItems: function(key) {\n\n      var item = this.layoutManager.getItem(key);\n      if (!item) return;\n\n      if (item.multiItemDiv) {\n         item.multiItemDiv.style.display = 'block';\n         // reposition it, in case the item has moved\n         this.repositionMultiItem(key, false);\n         if (item.multiItemScrollBar) {\n            item.multiItemScrollBar.scrollElementTo(0);\n         }\n      } else {\n      \n         var position = this.getMultiItemBestPosition(key);\n\n         // create the outer div\n         var div = document.createElement('div');\n         div.className = 'timelineMultiItem timelineContentItemAnim';\n         \n         if (position == 'below') {\n            div.style.left = item.left + 'px';\n            div.style.top = (item.top + 50) + 'px';\n         } else if (position == 'above') {\n            div.style.left = item.left + 'px';\n            div.style.top = (item.top - 128) + 'px';\n         }\n\n         var topimg = document.createElement('img');\n         topimg.src = 'images/drillpop/drillpop_tarrow.png';\n");
      // Only the arrow matching the chosen side stays visible: the top arrow for below, the bottom
      // arrow for above.
      out.write("         topimg.style.position = 'absolute';\n         topimg.style.top = '-7px';\n         topimg.style.left = '50px';\n         topimg.style.zIndex = 200;\n         if (position != 'below') {\n            topimg.style.display = 'none';\n         }\n         div.appendChild(topimg);\n\n         var bottomimg = document.createElement('img');\n         bottomimg.src = 'images/drillpop/drillpop_arrow.png';\n         bottomimg.style.position = 'absolute';\n         bottomimg.style.bottom = '-7px';\n         bottomimg.style.left = '50px';\n         bottomimg.style.zIndex = 200;\n         if (position != 'above') {\n            bottomimg.style.display = 'none';\n         }\n         div.appendChild(bottomimg);\n\n         var innerDiv = document.createElement('div');\n         innerDiv.className = 'timelineMultiItemInner';\n         \n         var titleDiv = document.createElement('div');\n         titleDiv.className = 'timelineMultiItemTitle';\n         innerDiv.appendChild(titleDiv);\n      \n         var contentDiv = document.createElement('div');\n");
      out.write("         contentDiv.style.position = 'relative';\n      \n         var d3 = document.createElement('div');\n         d3.className = 'i4imgbox';\n         d3.style.textAlign = 'center';\n         var p = document.createElement('p');\n         p.style.fontWeight = 'bold';\n         p.style.fontSize = '14px';\n         p.style.color = '#6c6c6c';\n         p.appendChild(document.createTextNode('");
      // Loading text shown in the popup until both Ajax responses arrive.
      if (renderMessage7(_jspx_page_context)) {
        return;
      }
      // allDone runs once, from whichever of the two callbacks finishes second, since each only
      // calls it when the other value is no longer null. It measures the content's full height
      // before repositionMultiItem caps it.
      out.write("'));\n         d3.appendChild(p);\n         var img = document.createElement('img');\n         img.src = 'images/small-loading-image.gif';\n         d3.appendChild(img);\n         contentDiv.appendChild(d3);\n         \n         innerDiv.appendChild(contentDiv);\n      \n         div.appendChild(innerDiv);\n      \n         item.multiItemDiv = div;\n         item.multiItemInnerDiv = innerDiv;\n         item.multiItemTitleDiv = titleDiv;\n         item.multiItemContentDiv = contentDiv;\n         item.multiItemTopImg = topimg;\n         item.multiItemBottomImg = bottomimg;\n         item.multiItemPosition = position;\n         this.containerDiv.appendChild(div);\n         \n         // make ajax calls to load title and contents\n         var title = null;\n         var contentHtml = null;\n         \n         var allDone = function() {\n\n            item.multiItemTitleDiv.appendChild(document.createTextNode(title));\n            item.multiItemContentDiv.innerHTML = contentHtml;\n            item.multiItemContentHeight = item.multiItemContentDiv.scrollHeight;\n");
      out.write("            TimelineUI.repositionMultiItem(key, true);\n\n            item.multiItemScrollBar = YFScrollBar.createScrollBar({\n               element: item.multiItemContentDiv,\n               vertical: true\n            }).yScrollBar;\n\n         };\n\n         var url = '");
      out.print(SessionUtil.encodeURL(new StringBuilder().append(ajaxAction).append("?action=loadItemTitle").toString(), response));
      // Title and contents are requested in parallel; the id is URI-encoded here.
      out.write("&id=' + encodeURIComponent(key);\n         var fn = function(text, context, xml) {\n            title = text;\n            if (contentHtml != null) {\n               // both loaded\n               allDone();\n            }\n         };\n         AjaxRequest.getRequest(url, fn);\n\n         // make an ajax call to load the contents\n         var url = '");
      out.print(SessionUtil.encodeURL(new StringBuilder().append(ajaxAction).append("?action=loadMultiItems").toString(), response));
      // A document click listener is registered on every call, and displayedMultiItemId marks the
      // open popup for updatePageLayout. getMultiItemBestPosition prefers below when at least 200
      // px remain under top + 50, then above when top - 7 is at least 200, else below: with a 600
      // px container and top 420, 600 - 470 = 130 fails and 413 passes, giving above.
      out.write("&id=' + encodeURIComponent(key);\n         var fn = function(html, context, xml) {\n            contentHtml = html;\n            if (title != null) {\n               // both loaded\n               allDone();\n            }\n         };\n         AjaxRequest.getRequest(url, fn);\n\n      }\n\n      // set up an onclick event handler to close the div\n      item.multiItemCloseFunc = function(e) {\n         var eo = new EventObj(e, this);\n         TimelineUI.closeMultiItem(eo, key);\n      };\n      \n      eventOnObject(document, 'click', item.multiItemCloseFunc);\n      this.displayedMultiItemId = key;\n\n   },\n   \n   getMultiItemBestPosition: function(id) {\n\n      var item = this.layoutManager.getItem(id);\n      if (!item) return null;\n\n      var containerHeight = this.containerDiv.offsetHeight;\n\n      // first try below the item\n      var t = item.top + 50;\n      var h = containerHeight - t;\n      if (h >= 200) return 'below';\n      \n      // next try above the item\n      var b = item.top - 7;\n      if (b >= 200) return 'above';\n");
      // Without animation the transition class is removed so the move is instant, and re-added
      // after a zero timeout. Below: content height is capped by container height minus top + 50,
      // the 12 px border and the title, and by 600 px; for example 800 - 150 - 12 - 20 = 618
      // becomes 600.
      out.write("      \n      \n      // default to below\n      return 'below';\n\n   },\n   \n   repositionMultiItem: function(id, animate) {\n   \n      var item = this.layoutManager.getItem(id);\n      if (!item) return;\n      if (!item.multiItemDiv) return;\n      \n      if (!animate) {\n         removeClassName(item.multiItemDiv, 'timelineContentItemAnim');\n      }\n\n      // determine where we should display the div in relation to the item\n      item.multiItemPosition = this.getMultiItemBestPosition(id);\n\n      var ch = this.containerDiv.offsetHeight;\n      var titleHeight = item.multiItemTitleDiv.offsetHeight;\n      var borderWidth = 12;\n\n      // set position to the location of the item\n      if (item.multiItemPosition == 'below') {\n         item.multiItemDiv.style.left = item.left + 'px';\n         item.multiItemDiv.style.top = (item.top + 50) + 'px';\n\n         var t = item.top + 50;\n         var availableHeight = ch - t - borderWidth - titleHeight;\n\n         var ih = item.multiItemContentHeight;\n         if (ih > availableHeight) {\n");
      // Above: the full popup height oh is content plus border plus title, and the div's top is
      // set so its bottom sits 7 px above the item.
      out.write("            ih = availableHeight;\n         }\n         if (ih > 600) ih = 600;\n\n         item.multiItemContentDiv.style.height = ih + 'px';\n\n         item.multiItemTopImg.style.display = 'block';\n         item.multiItemBottomImg.style.display = 'none';\n\n      } else if (item.multiItemPosition == 'above') {\n         item.multiItemDiv.style.left = item.left + 'px';\n\n         var b = item.top - 7;\n         var availableHeight = b - borderWidth - titleHeight;         \n\n         var ih = item.multiItemContentHeight;\n         if (ih > availableHeight) {\n            ih = availableHeight;\n         }\n         if (ih > 600) ih = 600;\n         var oh = ih + borderWidth + titleHeight;\n\n         item.multiItemDiv.style.top = (item.top - 7 - oh) + 'px';\n         item.multiItemContentDiv.style.height = ih + 'px';\n\n         item.multiItemTopImg.style.display = 'none';\n         item.multiItemBottomImg.style.display = 'block';\n\n      }\n\n      if (item.multiItemScrollBar) {\n         item.multiItemScrollBar.refresh();\n      }\n\n      if (!animate) {\n");
      // closeMultiItem ignores clicks inside the popup; otherwise it hides it and removes its
      // listener. loadedAllItems sets loadedAll, and only when the layout manager holds no items
      // at all, not even the message box, adds an empty message and hides the timeline line.
      out.write("         setTimeout(function() { addClassName(item.multiItemDiv, 'timelineContentItemAnim'); }, 0);\n      }\n\n   },\n\n   closeMultiItem: function(eo, key) {\n\n      var item = this.layoutManager.getItem(key);\n      if (!item || !item.multiItemDiv) return;\n\n      if (isDescendant(item.multiItemDiv, eo.target)) return;\n      item.multiItemDiv.style.display = 'none';\n      eventOffObject(document, 'click', item.multiItemCloseFunc);\n      item.multiItemCloseFunc = null;\n      this.displayedMultiItemId = null;\n\n   },\n   \n   loadedAllItems: function() {\n   \n      this.loadedAll = true;\n\n      if (this.layoutManager.getItems().length == 0) {\n         // no items available\n         this.empty = true;\n\n         var div = document.createElement('div');\n         div.className = 'timelineEmptyMessage';\n");
      // Same three-way choice as the message hint, here for the empty-timeline text.
      if (discussion) {
        out.write("\n         div.appendChild(document.createTextNode('");
        if (renderMessage8(_jspx_page_context)) {
          return;
        }
        out.write("'));\n");
      } else if (viewingOwnTimeline) {
        out.write("\n         div.appendChild(document.createTextNode('");
        if (renderMessage9(_jspx_page_context)) {
          return;
        }
        out.write("'));\n");
      } else {
        out.write("\n         div.appendChild(document.createTextNode('");
        
        // Inline tag with the subject's name as argument 0, borrowed from messageArg0Pool; the
        // setter order does not matter because all run before doStartTag.
        MessageTag messageTag = (MessageTag)this.messageArg0Pool.get(MessageTag.class);
        messageTag.setPageContext(_jspx_page_context);
        messageTag.setParent(null);
        messageTag.setKey("mi.text.timeline.emptymsg.other");
        messageTag.setEscape("js");
        messageTag.setArg0(form.getSubjectName());
        messageTag.doStartTag();
        // SKIP_PAGE again returns the handler and stops the response.
        if (messageTag.doEndTag() == 5)
        {

          this.messageArg0Pool.reuse(messageTag);
          return;
        }
        this.messageArg0Pool.reuse(messageTag);
        // Closes both the string literal and the createTextNode call.
        out.write("'));\n");
      }
      // postUserMessage chains its posts through callbacks because each step first sets the shared
      // form action field: postUserMessage, then sendUserMessageEmail, then clearUserMessage. The
      // first response also goes through searchCallback to refresh the item list, and the last
      // replaces the message box HTML, so its listeners, search box and purpose dropdown are bound
      // again.
      out.write("\n         this.containerDiv.appendChild(div);\n         \n         var w = this.contentDiv.offsetWidth - TimelineUI.CONTENT_PADDING - TimelineUI.CONTENT_PADDING;\n         this.contentChanged(this.numCols, w);\n         if (this.timelineDiv) {\n            this.timelineDiv.style.display = 'none';\n         }\n\n      }\n   \n   },\n   \n   postUserMessage: function() {\n\n      TimelineUI.clearMessageInfo();\n      if (!validate('postUserMessage')) {\n         TimelineUI.showMessageInfo();\n         return;\n      }\n\n      var frm = document.TimelineForm;\n      frm.action.value = 'postUserMessage';\n\n      var fn3 = function(html, context, xml) {\n         var div = getObj('timelineItemSendMessage');\n         div.innerHTML = html;\n\n         eventOnObject(frm.userMessageText, 'click', TimelineUI.messageFocus);\n         eventOnObject(frm.userMessageText, 'focus', TimelineUI.messageFocus);\n         eventOnObject(frm.userMessageText, 'blur', TimelineUI.messageBlur);\n         TimelineUI.messageBlur();\n         TimelineUI.initMessageSecuritySearchBox();\n");
      // userMessageSearchClick sends the chosen entry as type|id|desc in subAction; the response
      // replaces the access list HTML and the layout manager remeasures the message box.
      out.write("         TimelineUI.setupPurposeDropdown();\n         \n      };\n\n      var fn2 = function(result, context, xml) {\n      \tfrm.action.value = 'clearUserMessage';\n      \tTimelineUI.postAjax(fn3);\n      };\n\n      var fn = function(result, context, xml) {\n         TimelineUI.searchCallback(result, context, xml);\n         // now also clear the send message div\n         frm.action.value = 'sendUserMessageEmail';\n         TimelineUI.postAjax(fn2);\n      };\n      TimelineUI.postAjax(fn);\n\n   },\n   \n   addUserMessagePeople: function() {\n      showDiv('messageSecuritySearchBox');\n      eventOnObject(document, 'click', this.userMessageSearchHide);\n   },\n   \n   userMessageSearchClick: function(id, type, desc) {\n\n      TimelineUI.userMessageSearchClose();\n\n      var frm = document.TimelineForm;\n      frm.action.value = 'userMessageSecurityAdd';\n      frm.subAction.value = type + '|' + id + '|' + desc;\n      var fn = function(html, context, xml) {\n         var div = getObj('sendMessageSecurity');\n         if (div) {\n            div.innerHTML = html;\n");
      // userMessageSearchHide closes the search box only for clicks outside it.
      // deleteUserMessagePerson sends type|id and handles the response the same way.
      out.write("            TimelineUI.layoutManager.itemContentChanged('timelineItemSendMessage');\n         }\n      };\n      TimelineUI.postAjax(fn);\n      \n   },\n   \n   userMessageSearchClose: function() {\n      hideDiv('messageSecuritySearchBox');\n      SearchBox.reset();\n      eventOffObject(document, 'click', this.userMessageSearchHide);\n   },\n   \n   userMessageSearchHide: function(e) {\n      var eo = new EventObj(e, this);\n      if (isDescendant(getObj('messageSecuritySearchBox'), eo.target)) return;\n      TimelineUI.userMessageSearchClose();\n   },\n   \n   deleteUserMessagePerson: function(type, id) {\n\n      document.TimelineForm.action.value = 'userMessageSecurityDelete';\n      document.TimelineForm.subAction.value = type + '|' + id;\n      var fn = function(html, context, xml) {\n         var div = getObj('sendMessageSecurity');\n         if (div) {\n            div.innerHTML = html;\n            TimelineUI.layoutManager.itemContentChanged('timelineItemSendMessage');\n         }\n      };\n      TimelineUI.postAjax(fn);\n\n   },\n");
      // userMessageIsPrivate treats any table under the message security div as an added member.
      // userMessageAddURL runs client validation, then server validation through validateURL,
      // whose JSON carries result, url and message.
      out.write("   \n   userMessageIsPrivate: function() {\n      // see if any members have been added to the access list\n      var div = getObj('sendMessageSecurity');\n      div = getFirstChild(div, 'div', 'timelineMessageSecurity');\n      var arr = getDescendants(div, 'table');\n      return arr.length > 0;\n   },\n\n   userMessageCancelURL: function() {\n      hideDiv('timelineMessageContentURLPlaceholder');\n      document.TimelineForm.relatedUrl.value = this.msgSaveUrl;\n      this.urlEntryShown = false;\n      this.updateMessageContentPlaceholder();\n   },\n\n   userMessageAddURL: function() {\n   \n      if (validate('userMessageAddURL')) {\n      \n      \t var donefn = function(html, context, xml) {\n            var div = getObj('sendMessageContent');\n            if (div) {\n               // replace the HTML with the updated content\n               div.innerHTML = html;\n               TimelineUI.layoutManager.itemContentChanged('timelineItemSendMessage');\n               TimelineUI.setupPurposeDropdown();\n               \n               // re-open the URL edit page\n");
      // On success the returned url replaces the input and a second post with action
      // userMessageAddURL stores it; on failure the error block shows the server's message.
      out.write("               TimelineUI.userMessageSelectContent('URL');\n            }\n         };\n\n         // server-side validation\n         var frm = document.TimelineForm;\n         frm.action.value = 'validateURL';\n         var fn = function(text, context, xml) {\n            var obj = JSON.parse(text);\n            if (obj.result) {\n            \n\t\t\t\t// place validated text input the input\n\t\t\t\t// box\n\t\t\t\t$('input[name=\"relatedUrl\"]').val(obj.url);\n\t\t\t\t\n\t\t\t\t// reset other content\n\t\t\t\tfrm.action.value = 'userMessageAddURL';\n                frm.relatedUrl.value = obj.url;\n                TimelineUI.postAjax(donefn);\n                return;\n            }\n\n            getObj('relatedUrlError').style.display = 'block';\n            getObj('relatedUrlErrorMsg').innerHTML = obj.message;\n         };\n         TimelineUI.postAjax(fn);\n      }\n      \n   },\n\n   userMessageSelectContent: function(type) {\n\n      if (type == 'URL') {\n      \n         if (this.rslShown) {\n            this.userMessageCloseReports();\n         }\n         \n         // hook up blur event, which will post the\n");
      // Picking a report, dashboard or storyboard type closes URL entry and the filter panel, then
      // opens the report search list with the message box as drop target.
      out.write("         // value to the server, which can validate the\n         // URL\n         $('input[name=\"relatedUrl\"]').blur(function(){\n         \tif ( '' != trim($(this).val()) ) {\n         \t\tTimelineUI.userMessageAddURL();\n         \t}\n         });\n\n         this.msgSaveUrl = document.TimelineForm.relatedUrl.value;\n         getObj('relatedUrlError').style.display = 'none';\n         getObj('relatedUrlErrorMsg').innerHTML = '';\n\n         showDiv('timelineMessageContentURLPlaceholder');\n         this.contentItemType = type;\n         this.urlEntryShown = true;\n         this.updateMessageContentPlaceholder();\n\n         return;\n      }\n\n      if (this.urlEntryShown) {\n         hideDiv('timelineMessageContentURLPlaceholder');\n         this.urlEntryShown = false;\n      }\n\n      if (this.filterPanelShowing) {\n         this.closeFilterPanel();\n      }\n\n      showDiv('timelineReportSearchList');\n\n      ReportSearchList.init({\n         dragItemFunction: this.userMessageDragItem,\n         dropItemFunction: this.userMessageDropItem,\n");
      out.write("         closeFunction: this.userMessageCloseReports,\n         searchInfoText: '");
      if (renderMessage11(_jspx_page_context)) {
        return;
      }
      // userMessageClearURL closes the report list first. updateMessageContentPlaceholder has
      // three states, report list open, URL entry open, or neither, and sets the placeholders and
      // toolbar icons to match.
      out.write("',\n         formName: 'TimelineForm',\n         itemType: type,\n         zindex: 400\n      });\n      this.contentItemType = type;\n      this.rslShown = true;\n      this.resizeReportSearchList(false);\n      \n      this.updateMessageContentPlaceholder();\n\n   },\n   \n   userMessageClearURLInput : function() {\n   \t $('input[name=\"relatedUrl\"]').val('');\n   },\n\n   userMessageClearURL: function() {\n      \n      if (this.rslShown) {\n         this.userMessageCloseReports();\n      }\n      \n      var frm = document.TimelineForm;\n      frm.action.value = 'userMessageClearURL';\n      var fn = function(html, context, xml) {\n         var div = getObj('sendMessageContent');\n         if (div) {\n            div.innerHTML = html;\n            TimelineUI.layoutManager.itemContentChanged('timelineItemSendMessage');\n            TimelineUI.setupPurposeDropdown();\n         }\n      };\n      TimelineUI.postAjax(fn);\n      \n   },\n   \n   updateMessageContentPlaceholder: function() {\n\n      if (this.rslShown) {\n\n         hideDiv('timelineMessageContentURLPlaceholder');\n");
      // With the list open, an attached item wins over the spinner, which wins over the
      // type-specific prompt.
      out.write("\n         // is there a content item attached?\n         var div = getObj('timelineMessageContentAttachment');\n         if (div) {\n            // show it\n            showDiv('timelineMessageContentAttachment');\n            // content item attached - don't show the placeholder\n            hideDiv('timelineMessageContentPlaceholder');\n         } else if (this.contentItemWait) {\n         \n            // attaching content in progress.. show spinner\n            div = getObj('timelineMessageContentPlaceholder');\n            div.innerHTML = '<img src=\"images/small-loading-image.gif\" alt=\"\" border=\"0\" />';\n            showDiv('timelineMessageContentPlaceholder');\n\n         } else {\n            // no content item - show the placeholder\n            div = getObj('timelineMessageContentPlaceholder');\n            if (this.contentItemType == 'REPORTS') {\n               div.innerHTML = '");
      if (renderMessage12(_jspx_page_context)) {
        return;
      }
      out.write("';\n            } else if (this.contentItemType == 'DASHBOARDS') {\n               div.innerHTML = '");
      if (renderMessage13(_jspx_page_context)) {
        return;
      }
      out.write("';\n            } else if (this.contentItemType == 'STORYBOARDS') {\n               div.innerHTML = '");
      if (renderMessage14(_jspx_page_context)) {
        return;
      }
      // With the list open, the report, dashboard or storyboard icon matching contentItemType
      // switches to its on image; in URL entry mode only the link icon is on.
      out.write("';\n            }\n\n            showDiv('timelineMessageContentPlaceholder');\n         }\n\n         // is there a url attached?\n         var div = getObj('timelineMessageContentURL');\n         if (div) {\n            // hide it\n            hideDiv('timelineMessageContentURL');\n         }\n\n         getObj('timelineMsgRptImg').src = this.contentItemType == 'REPORTS' ? 'images/list_report_on.png' : 'images/list_report.png';\n         getObj('timelineMsgDashImg').src = this.contentItemType == 'DASHBOARDS' ? 'images/list_dashboard_on.png' : 'images/list_dashboard.png';\n         getObj('timelineMsgSbImg').src = this.contentItemType == 'STORYBOARDS' ? 'images/list_story_on.png' : 'images/list_story.png';\n\n         getObj('timelineMsgUrlImg').src = 'images/post_link.png';\n\n      } else if (this.urlEntryShown) {\n\n         hideDiv('timelineMessageContentPlaceholder');\n\n         // is there a content item attached?\n         var div = getObj('timelineMessageContentAttachment');\n         if (div) {\n            // hide it\n");
      out.write("            hideDiv('timelineMessageContentAttachment');\n         }\n\n         // is there a url attached?\n         var div = getObj('timelineMessageContentURL');\n         if (div) {\n            // hide it\n            hideDiv('timelineMessageContentURL');\n         }\n         \n         showDiv('timelineMessageContentURLPlaceholder');\n\n         getObj('timelineMsgRptImg').src = 'images/list_report.png';\n         getObj('timelineMsgDashImg').src = 'images/list_dashboard.png';\n         getObj('timelineMsgSbImg').src = 'images/list_story.png';\n\n         getObj('timelineMsgUrlImg').src = 'images/post_link_on.png';\n      \n      } else {\n         hideDiv('timelineMessageContentPlaceholder');\n         hideDiv('timelineMessageContentURLPlaceholder');\n\n         // is there a url attached?\n         var div = getObj('timelineMessageContentURL');\n         if (div) {\n            // show it\n            showDiv('timelineMessageContentURL');\n         }\n\n         // is there a content item attached?\n         var div = getObj('timelineMessageContentAttachment');\n         if (div) {\n            // show it\n");
      // In the neither state each icon is reset only if present. Every state ends by remeasuring
      // the message box. userMessageDragItem reports whether the pointer is over the message box.
      out.write("            showDiv('timelineMessageContentAttachment');\n         }\n\n         var img = getObj('timelineMsgRptImg');\n         if (img) img.src = 'images/list_report.png';\n         img = getObj('timelineMsgDashImg');\n         if (img) img.src = 'images/list_dashboard.png';\n         img = getObj('timelineMsgSbImg');\n         if (img) img.src = 'images/list_story.png';\n\n         img = getObj('timelineMsgUrlImg');\n         if (img) img.src = 'images/post_link.png';\n\n      }\n\n      this.layoutManager.itemContentChanged('timelineItemSendMessage');\n\n   },\n\n   userMessageCloseReports: function() {\n      hideDiv('timelineReportSearchList');\n      TimelineUI.rslShown = false;\n      TimelineUI.updateMessageContentPlaceholder();\n   },\n   \n   userMessageDragItem: function(info) {\n      return TimelineUI.isMouseOverMessageBox(info.pageX, info.pageY);\n   },\n   \n   isMouseOverMessageBox: function(x, y) {\n\n      var outerDiv = getObj('timelineItemSendMessage');\n      var div = getFirstChild(outerDiv, 'div', 'timelineSendMessageItem');\n");
      // The box's left edge is shifted by its container scroll and clamped to the right pane's
      // left edge, so positions left of that pane never count as over the box.
      out.write("      if (!div) return false;\n\n      var l = getAbsoluteLeft(div) - getContainerScrollLeft(div);\n      var r = l + div.offsetWidth;\n      l = Math.max(l, getAbsoluteLeft(getObj('timelineRightPane')));\n      var t = getAbsoluteTop(div) - getContainerScrollTop(div);\n      var b = t + div.offsetHeight;\n\n      return x >= l && x <= r && y >= t && y <= b;\n\n   },\n\n   userMessageDropItem: function(info) {\n\n      var droppable = TimelineUI.isMouseOverMessageBox(info.pageX, info.pageY);\n      if (droppable) {\n\n         TimelineUI.contentItemWait = true;\n         TimelineUI.updateMessageContentPlaceholder();\n         \n         var attach = function() {\n\n            var url = '");
      // userMessageDropItem shows the wait spinner, then attaches the content with a GET carrying
      // the content id; attach also clears contentItemWait.
      out.print(SessionUtil.encodeURL(new StringBuilder().append(ajaxAction).append("?action=userMessageAttachContent").toString(), response));
      // Content ids starting with REPORT| first query checkReportBookmarks; every other type
      // attaches directly.
      out.write("&contentId=' + encodeURIComponent(info.contentId);\n            var fn = function(html, context, xml) {\n               var div = getObj('sendMessageContent');\n               if (div) {\n                  div.innerHTML = html;\n                  TimelineUI.layoutManager.itemContentChanged('timelineItemSendMessage');\n                  TimelineUI.setupPurposeDropdown();\n               }\n               TimelineUI.contentItemWait = false;\n               TimelineUI.updateMessageContentPlaceholder();\n            };\n            AjaxRequest.getRequest(url, fn);\n\n         };\n         \n         if (info.contentId.indexOf('REPORT|') == 0) {\n\n            // check if the report has bookmarks/snapshots\n            var url = '");
      out.print(SessionUtil.encodeURL(new StringBuilder().append(ajaxAction).append("?action=checkReportBookmarks").toString(), response));
      // When the report has bookmarks or snapshots, a 250 x 440 lightbox is centred: in a 1280 x
      // 900 window top is (900 - 440) / 2 = 230 and left is (1280 - 250) / 2 = 515.
      // contentItemWait stays true until selectRptBookmark or cancelReportBookmark runs.
      out.write("&contentId=' + encodeURIComponent(info.contentId);\n            var fn = function(text, context, xml) {\n               var obj = JSON.parse(text);\n               if (obj.bookmarks > 0 || obj.snapshots > 0) {\n\n                  // bookmarks/snapshots exist\n\n                  var height = 440;\n                  var width = 250;\n\n                  var ww = getWindowWidth();\n                  var wh = getWindowHeight();\n                  var top = (wh - height) / 2;\n                  var left = (ww - width) / 2;\n\n                  var params = {\n                     positionTop: top,\n                     positionLeft: left,\n                     windowWidth: width,\n                     windowHeight: height,\n                     zindex: 300,\n                     maximise: false,\n                     id: 'rptBookmarkDiv',\n                     topGutterText: '',\n                     alternativeCloseButton: true,\n                     show: true,\n                     result: '<div class=\"lightbox-text-loading\"><img src=\"images/small-loading-image.gif\" alt=\"\" border=\"0\" /></div>'\n");
      out.write("                  };\n\n                  Lightbox.resizePopup(params);\n                  \n                  // load lightbox content\n                  var url = '");
      out.print(SessionUtil.encodeURL(new StringBuilder().append(ajaxAction).append("?action=selectBookmarkPopup").toString(), response));
      // selectRptBookmark attaches the chosen id and hides the lightbox; cancelReportBookmark only
      // hides it and resets the wait state.
      out.write("&contentId=' + encodeURIComponent(info.contentId);\n                  var fn2 = function(html, context, xml) {\n                     Lightbox.updateContent('rptBookmarkDiv', html);\n                  };\n                  AjaxRequest.getRequest(url, fn2);\n                  \n\n               } else {\n                  attach();\n               }\n            };\n            AjaxRequest.getRequest(url, fn);            \n            \n         } else {\n            attach();\n         }\n   \n      }\n\n   },\n   \n   selectRptBookmark: function(contentId) {\n   \n      Lightbox.updateContent('rptBookmarkDiv', '<div class=\"lightbox-text-loading\"><img src=\"images/small-loading-image.gif\" alt=\"\" border=\"0\" /></div>');\n\n      var url = '");
      out.print(SessionUtil.encodeURL(new StringBuilder().append(ajaxAction).append("?action=userMessageAttachContent").toString(), response));
      // userMessageDeleteContent uses a GET whose URL carries no id parameter. deleteItem asks for
      // confirmation first; on success removeFn rebuilds the id list without the deleted id so
      // sortItems drops that item.
      out.write("&contentId=' + encodeURIComponent(contentId);\n      var fn = function(html, context, xml) {\n         var div = getObj('sendMessageContent');\n         if (div) {\n            div.innerHTML = html;\n            TimelineUI.layoutManager.itemContentChanged('timelineItemSendMessage');\n            TimelineUI.setupPurposeDropdown();\n         }\n         TimelineUI.contentItemWait = false;\n         TimelineUI.updateMessageContentPlaceholder();\n\n         hideDiv('rptBookmarkDiv');\n\n      };\n      AjaxRequest.getRequest(url, fn);      \n   \n   },\n   \n   cancelReportBookmark: function() {\n      hideDiv('rptBookmarkDiv');\n      TimelineUI.contentItemWait = false;\n      TimelineUI.updateMessageContentPlaceholder();\n   },\n   \n   userMessageDeleteContent: function() {\n\n      var url = '");
      out.print(SessionUtil.encodeURL(new StringBuilder().append(ajaxAction).append("?action=userMessageDeleteContent").toString(), response));
      out.write("';\n      var fn = function(html, context, xml) {\n         var div = getObj('sendMessageContent');\n         if (div) {\n            div.innerHTML = html;\n            TimelineUI.layoutManager.itemContentChanged('timelineItemSendMessage');\n            TimelineUI.setupPurposeDropdown();\n         }\n         TimelineUI.updateMessageContentPlaceholder();\n      };\n      AjaxRequest.getRequest(url, fn);\n   \n   },\n   \n   deleteItem: function(id) {\n\n      var removeFn = function(txt, context, xml) {\n         var ids = [];\n         var items = TimelineUI.layoutManager.getItems();\n         for (var i = 0; i < items.length; i++) {\n            if (items[i].id !== id) {\n               ids.push(items[i].id);\n            }\n         }\n         TimelineUI.layoutManager.sortItems(ids); // this will remove the deleted item\n      };\n\n      var confirmFn = function() {\n         \n         var frm = document.TimelineForm;\n         frm.action.value = 'deleteItem';\n         frm.subAction.value = id;\n         TimelineUI.postAjax(removeFn);\n");
      out.write("\n      };\n\n      ConfirmDialog.showConfirmDialog({\n");
      // Confirmation text per mode, discussion mode first.
      if (discussion) {
        out.write("\n         message: '");
        if (renderMessage15(_jspx_page_context)) {
          return;
        }
        // Closes the message value as characters 39, 44 and 10: quote, comma, newline.
        out.write(39);
        out.write(44);
        out.write(10);
      } else if (viewingOwnTimeline) {
        out.write("\n         message: '");
        if (renderMessage16(_jspx_page_context)) {
          return;
        }
        out.write(39);
        out.write(44);
        out.write(10);
      } else {
        out.write("\n         message: '");
        if (renderMessage17(_jspx_page_context)) {
          return;
        }
        out.write(39);
        out.write(44);
        out.write(10);
      }
      // OK and Cancel labels; focusBtnIndex 0 gives focus to the OK button.
      out.write("\n         buttons: [\n            { label: '");
      if (renderMessage18(_jspx_page_context)) {
        return;
      }
      out.write("', callback: confirmFn },\n            { label: '");
      if (renderMessage19(_jspx_page_context)) {
        return;
      }
      // applyFadeForItem shows the fade div when the message text is clipped (clientHeight below
      // scrollHeight). If the dotdotdot plugin reports truncation, the show-more link appears and
      // the item name's max-width shrinks by the link width plus 15 px and the poll width plus 15
      // px: 280 px with a 60 px link and 40 px poll ends at 280 - 150 = 130 px.
      out.write("', type: 'CANCEL' }\n         ],\n         focusBtnIndex: 0\n      });\n\n   },\n\n   applyFadeForItem: function(item) {\n   \n      if (item.placeholder) return;\n\n      var body = getFirstChild(item.div, 'div', 'timelineContentItemBody');\n      var msg = getFirstChild(body, 'div', 'timelineContentItemMessage');\n      var msgtxt = getFirstChild(msg, 'div', 'timelineContentItemMessageText');\n      if (!msgtxt) return;\n      \n\n      if (msgtxt.clientHeight < msgtxt.scrollHeight) {\n      \n         // this item is clipped, so show the fade div\n         // if found\n         var fade = getFirstChild(msg, 'div', 'timelineContentItemMessageFade');\n         if (fade) {\n         \tfade.style.display = 'block';\n         }\n      }\n      \n      // has the text been truncated by the jquery 'dotdotdot' plug-in?\n      if ( $(msgtxt).triggerHandler(\"isTruncated\") ) {\n      \n      \t// look for alternative 'show more' item in\n        // the item\n        var $root = $(item.div);\n      \tvar $showMore = $('.timelineCommentThreadItemMore', $root);\n");
      // showItemText centres a 400 x 500 waiting lightbox, then fetches title and HTML in
      // parallel; as in showMultiItems, the second response to arrive calls allDone, which fills
      // the lightbox and scrolls it to the top.
      out.write("      \tif ($showMore) {\n      \t\t// display it\n      \t\t$showMore.show();\n      \t\t\n      \t\t// is there a content item name i.e. a link?\n      \t\tvar $itemName = $('div.timelineItemName', $root);\n      \t\tif ($itemName.length > 0) {\n      \t\t\t// shrink to accomodate the 'show more' item\n      \t\t    var maxWidth = (undefined != $itemName.css('max-width')) ? $itemName.css('max-width').replace('px', '') : undefined;\n      \t\t    if (undefined != maxWidth) {\n      \t\t    \n      \t\t        var w = $showMore.width() + 15;\n      \t\t        \n      \t\t        var $poll = $('div.timelineItemPoll', $root);\n      \t\t        if ($poll) {\n      \t\t           w += $poll.width() + 15;\n      \t\t        }\n      \t\t    \n      \t\t\t\t$itemName.css('max-width', (maxWidth - w) + 'px');\n      \t\t\t}\n      \t\t}\n      \t}\n      }\n   },\n   \n   showItemText: function(id) {\n\n      var width = 400;\n      var height = 500;\n\n      var ww = getWindowWidth();\n      var wh = getWindowHeight();\n      var top = (wh - height) / 2;\n      var left = (ww - width) / 2;\n\n      Lightbox.generateWaitingPopup('itemTextLightbox', top, left, width, height, false, '");
      if (renderMessage20(_jspx_page_context)) {
        return;
      }
      out.write("', true);\n      showDiv('itemTextLightbox');\n      \n      // make ajax calls to get the item title and contents\n      var itemTitle = null;\n      var itemHtml = null;\n\n      var allDone = function() {\n         Lightbox.resizePopupAndShow(itemHtml, top, left, width, height, 300, false, 'itemTextLightbox', itemTitle);\n         getObj('lightboxContentitemTextLightbox').scrollTop = 0;\n      };\n\n      var url = '");
      out.print(SessionUtil.encodeURL(new StringBuilder().append(ajaxAction).append("?action=loadItemTitle").toString(), response));
      out.write("&id=' + encodeURIComponent(id);\n      var fn = function(text, context, xml) {\n         itemTitle = text;\n         if (itemHtml != null) {\n            // both loaded\n            allDone();\n         }\n      };\n      AjaxRequest.getRequest(url, fn);\n      var url = '");
      out.print(SessionUtil.encodeURL(new StringBuilder().append(ajaxAction).append("?action=loadItemHtml").toString(), response));
      // Connection request actions submit the whole page through on_submit with the id; the action
      // menus are built by _setupActionMenu.
      out.write("&id=' + encodeURIComponent(id);\n      var fn = function(html, context, xml) {\n         itemHtml = '<div class=\"timelineItemPopup\">' + html + '</div>';\n         if (itemTitle != null) {\n            // both loaded\n            allDone();\n         }\n      };\n      AjaxRequest.getRequest(url, fn);      \n\n   },\n   \n   rejectConnectionRequest: function(id) {\n      on_submit('rejectConnectionRequest', id);\n   },\n   \n   acceptConnectionRequest: function(id) {\n      on_submit('acceptConnectionRequest', id);\n   },\n\n   timelineConnectionFromMenuSetup : function(idStr) {\n   \n   \t  TimelineUI._setupActionMenu(\n   \t  \t'#timelineActionMenu-'+idStr,\n   \t  \t{\n         items : [\n                  { \n                      key: 'Accept', \n                      value : '");
      // Menu labels here come from UtilString.getResourceString and are printed into quoted script
      // strings as returned.
      out.print(UtilString.getResourceString("mi.text.accept"));
      out.write("', \n                      click : function() { TimelineUI.acceptConnectionRequest(idStr); }\n                  },\n                  { \n                      key: 'Reject', \n                      value : '");
      out.print(UtilString.getResourceString("mi.text.reject"));
      out.write("', \n                      click : function() { TimelineUI.rejectConnectionRequest(idStr); } \n                  },\n                ]\n      });\n      \n   },\n   \n   timelineConnectBackMenuSetup : function(idStr, ipPersonTo) {\n   \n   \t\tTimelineUI._setupActionMenu(\n\t   \t  \t'#timelineActionMenu-'+idStr,\n\t   \t  \t{\n\t         items : [\n                  { \n                      key: 'Connect', \n                      value : '");
      out.print(UtilString.getResourceString("mi.text.accept"));
      // The discussion invite menu takes its labels from MessageTag instead.
      out.write("', \n                      click : function() {  on_submit('addConnection', ipPersonTo);  }\n                  }\n                ]\n       \t});\n   },\n\n   timelineDiscussionInviteMenuSetup : function(idStr) {\n   \n      TimelineUI._setupActionMenu(\n        '#timelineActionMenu-'+idStr,\n        {\n         items : [\n                  { \n                      key: 'Accept', \n                      value : '");
      if (renderMessage21(_jspx_page_context)) {
        return;
      }
      out.write("', \n                      click : function() { TimelineUI.acceptDiscussionInvitation(idStr); }\n                  },\n                  { \n                      key: 'Reject', \n                      value : '");
      if (renderMessage22(_jspx_page_context)) {
        return;
      }
      // _setupActionMenu escapes the built selector before the jQuery lookup. applyTimelineFilter
      // ignores calls while a filter request is pending and resets the horizontal scroll when the
      // response arrives.
      out.write("', \n                      click : function() { TimelineUI.rejectDiscussionInvitation(idStr); } \n                  },\n                ]\n      });\n      \n   },\n\n   acceptDiscussionInvitation: function(id) {\n      on_submit('acceptDiscussionInvitation', id);\n   },\n   \n   rejectDiscussionInvitation: function(id) {\n      on_submit('rejectDiscussionInvitation', id);\n   },\n\n   _setupActionMenu : function(selector, menuOption) {\n   \n   \t  // selector\n      var selectorEscaped = (selector).escapeJquerySelector();\n\n      // setup the menu\n      $(selectorEscaped).timelineActionMenu(menuOption);\n   \n   },\n\n   applyTimelineFilter: function() {\n\n      if (TimelineUI.filtering == true) return;\n      TimelineUI.filtering = true;\n\n      var finished = false;\n\n      var frm = document.TimelineForm;\n      frm.action.value = 'applyFilter';\n      var fn = function(text, context, xml) {\n         finished = true;\n         showDiv('timelineLeftFilterBtn');\n         hideDiv('timelineLeftFilterWait');\n         TimelineUI.contentDiv.scrollLeft = 0;\n");
      // fn2 fires after 300 ms and swaps in the wait indicator only if the response has not
      // arrived, so a fast response never shows it. searchCallback makes the server's list
      // authoritative: sortItems gets only the message box and the returned ids, so items not
      // returned are removed.
      out.write("         TimelineUI.searchCallback(text, context, xml);\n         TimelineUI.filtering = false;\n      };\n      TimelineUI.postAjax(fn);\n      \n      // if not finished in a short period, show the loading image\n      var fn2 = function() {\n         if (!finished) {\n            hideDiv('timelineLeftFilterBtn');\n            showDiv('timelineLeftFilterWait');\n         }\n      };\n      setTimeout(fn2, 300);\n\n   },\n   \n   searchCallback: function(txt, context, xml) {\n\n      var arr = JSON.parse(txt);\n      var ids = [];\n      if (getObj('timelineItemSendMessage')) {\n         ids.push('timelineItemSendMessage');\n      }\n\n      for (var i = 0; i < arr.length; i++) {\n         ids.push(arr[i].id);\n      }\n\n      var lm = TimelineUI.layoutManager;\n      lm.sortItems(ids); // this creates placeholders for any new items, and removes items as necessary\n      \n      var item;\n      for (var i = 0; i < arr.length; i++) {\n         item = lm.getItem(arr[i].id);\n         item.draft = arr[i].draft;\n         item.ts = arr[i].ts;\n         item.recent = (item.ts > TimelineUI.recentStartTime);\n");
      // searchTextKeyPress applies the filter on Enter (keyCode 13). The comment thread panel is
      // placed below the toolbar and fills the rest of the window height. openCommentReplyThread
      // closes the report list first.
      out.write("      }\n\n      TimelineUI.loadMoreItemsIfNecessary();\n\n   },\n   \n   searchTextKeyPress: function(e) {\n      if (e.keyCode == 13) {\n         TimelineUI.applyTimelineFilter();\n      }\n   },\n\n   getCommentThreadTopOffset: function() {\n      var $div = $('div.toolbarOuter');\n      return $div.offset().top;\n   },\n\n   getCommentThreadHeight: function() {\n      return getWindowHeight() - TimelineUI.getCommentThreadTopOffset();\n   },\n   \n   openCommentReplyThread: function(id, reply) {\n\n      if (TimelineUI.rslShown) {\n         TimelineUI.userMessageCloseReports();\n      }\n\n      var options = {\n         itemId: id,\n         page: '");
      // Only timeline or discussiongroup can be printed here, given the normalisation of strPage
      // above.
      out.print(strPage);
      out.write("',\n         //outerDivId: 'timelineRightPane',\n         getTopOffsetCallback: TimelineUI.getCommentThreadTopOffset,\n         getHeightCallback: TimelineUI.getCommentThreadHeight,\n         closeCallback: TimelineUI.closeCommentThread,\n         replyAddedCallback: TimelineUI.reloadCommentItem,\n         deleteThreadCallback: TimelineUI.deleteCommentThread,\n         replyDeletedCallback: TimelineUI.reloadCommentItem,\n         settingsUpdatedCallback: TimelineUI.reloadCommentItem,\n         proposalAcceptedCallback: TimelineUI.reloadCommentItem,\n         proposalRejectedCallback: TimelineUI.reloadCommentItem,\n         voteCastCallback: TimelineUI.reloadCommentItem\n      };\n      if (reply) {\n         options.showReply = true;\n      }\n      CommentThread.openCommentReplyThread(options);\n\n      TimelineUI.threadReplyPanelShown = true;\n\n   },\n\n   closeCommentThread: function() {\n      TimelineUI.threadReplyPanelShown = false;\n   },\n   \n   reloadCommentItem: function(itemId) {\n\n      /* reload the main timeline item */\n");
      // reloadCommentItem increments loadingCount so itemLoaded's decrement stays balanced; it
      // does not check LOAD_QUEUE_LENGTH.
      out.write("      var item = TimelineUI.layoutManager.getItem(itemId);\n      item.loading = true;\n      TimelineUI.loadingCount++;\n\n      var url = '");
      out.print(SessionUtil.encodeURL(new StringBuilder().append(ajaxAction).append("?action=loadItemHtml").toString(), response));
      // deleteCommentThread posts deleteItem without a confirmation, removes the item and closes
      // the thread panel. postAjax is the path for every form post: removeElementInfo runs on the
      // form before posting to the encoded ajaxAction and addElementInfo right after.
      out.write("&id=' + encodeURIComponent(itemId);\n      AjaxRequest.getRequest(url, TimelineUI.itemLoaded, item);\n\n   },\n\n   deleteCommentThread: function(itemId) {\n\n      var removeFn = function(txt, context, xml) {\n         var ids = [];\n         var items = TimelineUI.layoutManager.getItems();\n         for (var i = 0; i < items.length; i++) {\n            if (items[i].id !== itemId) {\n               ids.push(items[i].id);\n            }\n         }\n         TimelineUI.layoutManager.sortItems(ids); // this will remove the deleted item\n         // close the thread lightbox\n         CommentThread.closeCommentReplyThread();\n      };\n\n      var frm = document.TimelineForm;\n      frm.action.value = 'deleteItem';\n      frm.subAction.value = itemId;\n      TimelineUI.postAjax(removeFn);\n\n   },\n\n   openContent: function(typeCode, id) {\n      on_submit('openContent', typeCode + '|' + id);\n   },\n   \n   postAjax: function(callback) {\n\n      var frm = document.TimelineForm;\n      removeElementInfo(frm);\n      AjaxRequest.postRequest(frm, '");
      out.print(SessionUtil.encodeURL(ajaxAction, response));
      // userMessageSetPurpose maps any code other than OPPORTUNITY or ISSUE to UPDATE before
      // storing it, so the form field only ever holds one of those three.
      out.write("', callback);\n      TimelineUI.addElementInfo();\n\n   },\n\n   userMessageSetPurpose: function(purpose) {\n      if (purpose != 'OPPORTUNITY' && purpose != 'ISSUE') purpose = 'UPDATE';\n      document.TimelineForm.messagePurposeCode.value = purpose;\n      var img = getObj('timelineMessageContentPurposeImg');\n      var label = getObj('timelineMessageContentPurposeLabel');\n      if (purpose == 'UPDATE') {\n         img.src = 'images/post_update.png';\n         label.innerHTML = '");
      if (renderMessage23(_jspx_page_context)) {
        return;
      }
      out.write("';\n      } else if (purpose == 'OPPORTUNITY') {\n         img.src = 'images/post_opp.png';\n         label.innerHTML = '");
      if (renderMessage24(_jspx_page_context)) {
        return;
      }
      out.write("';\n      } else if (purpose == 'ISSUE') {\n         img.src = 'images/post_issue.png';\n         label.innerHTML = '");
      if (renderMessage25(_jspx_page_context)) {
        return;
      }
      // userMessageOpenSettings centres a 350 x 200 lightbox with a please-wait message, then
      // replaces its content with the settings HTML from the server.
      out.write("';\n      }\n\n   },\n\n   userMessageOpenSettings: function() {\n\n      var params = {\n         id: 'msgSettingsLightbox',\n         outsideDivName: 'msgSettingsLightbox',\n         maximise: false,\n         clickableBackground: false,\n         noBorder: true,\n         topGutterColour: 'lightbox-top-gutter-color',\n         alternativeCloseButton: true,\n         topGutterText: '");
      if (renderMessage26(_jspx_page_context)) {
        return;
      }
      out.write("',\n         zindex: 300,\n         show: true\n      };\n\n      params.windowHeight = 200;\n      params.windowWidth = 350;\n      params.positionTop = (getWindowHeight() - params.windowHeight) / 2;\n      params.positionLeft = (getWindowWidth() - params.windowWidth) / 2;\n\n      params.result = '<div class=\"lightbox-text-loading\"><br />");
      if (renderMessage27(_jspx_page_context)) {
        return;
      }
      // The decision fields are copied into TimelineUI before editing so userMessageCancelSettings
      // can restore them; the settings purpose dropdown mirrors setupPurposeDropdown with its own
      // container.
      out.write("<br /><br /><img src=\"images/small-loading-image.gif\" alt=\"\" border=\"0\" /></div>';\n      Lightbox.resizePopup(params);\n\n      var frm = document.TimelineForm;\n      frm.action.value = 'userMessageLoadSettings';\n\n      var fn = function(html, context, xml) {\n         \n         params.result = html;\n         Lightbox.resizePopup(params);\n\n         // save values in case the user cancels\n         if (frm.decisionRequired) {\n            TimelineUI.decisionRequiredSave = frm.decisionRequired.value;\n            TimelineUI.decisionDueDSave = frm.elements['decisionDueDateStr.d'].value;\n            TimelineUI.decisionDueMSave = frm.elements['decisionDueDateStr.m'].value;\n            TimelineUI.decisionDueYSave = frm.elements['decisionDueDateStr.y'].value;\n         }\n\n         // set up the purpose dropdown\n         var div = getObj('userMessageSettingsPurposeOptions');\n         if (div) {\n            div.innerHTML = '';\n         } else {\n            div = document.createElement('div');\n            div.id = 'userMessageSettingsPurposeOptions';\n");
      out.write("            div.style.display = 'none';\n            document.body.appendChild(div);\n         }\n\n         var options = new SelectBox('#userMessageSettingsPurposeOptions', '#timelineMessageSettingsPurpose', null, null, { title: false, boxRight: true });\n         options.addOption('");
      if (renderMessage28(_jspx_page_context)) {
        return;
      }
      out.write("', 'images/drop_update.png', function() { TimelineUI.userMessageSettingsSetPurpose('UPDATE'); });\n         options.addOption('");
      if (renderMessage29(_jspx_page_context)) {
        return;
      }
      out.write("', 'images/drop_opp.png', function() { TimelineUI.userMessageSettingsSetPurpose('OPPORTUNITY'); });\n         options.addOption('");
      if (renderMessage30(_jspx_page_context)) {
        return;
      }
      // The decision toggle and date picker are only set up when the returned settings HTML
      // contains a decisionRequired field; toggling calls userMessageDecisionChanged.
      out.write("', 'images/drop_issue.png', function() { TimelineUI.userMessageSettingsSetPurpose('ISSUE'); });\n         TimelineUI.userMessageSettingsSetPurpose(document.TimelineForm.messageSettingsPurposeCode.value);\n\n         if (frm.decisionRequired) {\n            // setup the toggle input\n            ToggleInput.create({\n               id: 'usrMsgDecisionInput',\n               formName: 'TimelineForm',\n               field: 'decisionRequired',\n               onText: '");
      if (renderMessage31(_jspx_page_context)) {
        return;
      }
      out.write("',\n               offText: '");
      if (renderMessage32(_jspx_page_context)) {
        return;
      }
      // userMessageSaveSettings copies the settings purpose to the main purpose, hides the
      // lightbox and sets the decision icon from decisionRequired; userMessageCancelSettings puts
      // back the values saved on open.
      out.write("',\n               callback: TimelineUI.userMessageDecisionChanged\n            });\n\n/*            // set up the calendar\n            Calendar.setup({\n               inputField: 'decisionDueDateStr.d',\n               inputField2: 'decisionDueDateStr.m',\n               inputField3: 'decisionDueDateStr.y',\n               ifFormat: '%d %m %Y',\n               button: 'usrMsgDecisionDateCal',\n               singleClick: true\n            });*/\n            setUpDatePicker(document.TimelineForm, { width : '125px', d : 'decisionDueDateStr.d', m : 'decisionDueDateStr.m', y : 'decisionDueDateStr.y' }, $('#dueDatePicker'));\n            \n         }\n\n      };\n\n      TimelineUI.postAjax(fn);\n\n   },\n   \n   userMessageSaveSettings: function() {\n   \n      if (!validate('userMessageSaveSettings')) {\n         return;\n      }\n      \n      var frm = document.TimelineForm;\n      frm.action.value = 'userMessageSaveSettings';\n      TimelineUI.postAjax();\n      \n      TimelineUI.userMessageSetPurpose(document.TimelineForm.messageSettingsPurposeCode.value);\n");
      out.write("      hideDiv('msgSettingsLightbox');\n\n      var img = getObj('timelineMsgSettingsImg');\n      if (frm.decisionRequired) {\n\t      if (frm.decisionRequired.value == 'true') {\n\t         img.src = 'images/decision_set_on.png';\n\t      } else {\n\t         img.src = 'images/decision_set.png';\n\t      }\n      }\n\n\n   },\n   \n   userMessageCancelSettings: function() {\n      hideDiv('msgSettingsLightbox');\n      \n      var frm = document.TimelineForm;\n      if (frm.decisionRequired) {\n         frm.decisionRequired.value = TimelineUI.decisionRequiredSave;\n         frm.elements['decisionDueDateStr.d'].value = TimelineUI.decisionDueDSave;\n         frm.elements['decisionDueDateStr.m'].value = TimelineUI.decisionDueMSave;\n         frm.elements['decisionDueDateStr.y'].value = TimelineUI.decisionDueYSave;\n      }\n\n   },\n   \n   userMessageDecisionChanged: function(name, state) {\n      if (state == 'on') {\n         showDiv('timelineMessageSettingsDecisionDate');\n      } else {\n         hideDiv('timelineMessageSettingsDecisionDate');\n");
      // userMessageSettingsSetPurpose applies the same three-value normalisation to
      // messageSettingsPurposeCode.
      out.write("      }\n   },\n   \n   userMessageSettingsSetPurpose: function(purpose) {\n\n      if (purpose != 'OPPORTUNITY' && purpose != 'ISSUE') purpose = 'UPDATE';\n      document.TimelineForm.messageSettingsPurposeCode.value = purpose;\n      var img = getObj('timelineMessageSettingsPurposeImg');\n      var label = getObj('timelineMessageSettingsPurposeLabel');\n      if (purpose == 'UPDATE') {\n         img.src = 'images/post_update.png';\n         label.innerHTML = '");
      if (renderMessage33(_jspx_page_context)) {
        return;
      }
      out.write("';\n      } else if (purpose == 'OPPORTUNITY') {\n         img.src = 'images/post_opp.png';\n         label.innerHTML = '");
      if (renderMessage34(_jspx_page_context)) {
        return;
      }
      out.write("';\n      } else if (purpose == 'ISSUE') {\n         img.src = 'images/post_issue.png';\n         label.innerHTML = '");
      if (renderMessage35(_jspx_page_context)) {
        return;
      }
      // filterDecisionType posts only action and decisionType through postRequestArray rather than
      // the whole form, then highlights exactly one of the three filter buttons; any other type
      // leaves the buttons unchanged.
      out.write("';\n      }\n\n   },\n\n   acceptDiscussionInvitation: function(id) {\n      on_submit('acceptDiscussionInvitation', id);\n   },\n\n   joinDiscussion: function() {\n      on_submit('joinDiscussion');\n   },\n\n   rejectDiscussionInvitation: function(id) {\n      on_submit('rejectDiscussionInvitation', id);\n   },\n   \n   filterDecisionType: function(type) {\n      //on_submit('filterDecision', type);\n      \n      var values = {\n         action: 'filterDecision',\n         decisionType: type\n      };\n      \n      var fn = function(text, context, xml) {\n\n         TimelineUI.searchCallback(text, context, xml);\n         TimelineUI.contentDiv.scrollLeft = 0;\n\n         if (type == 'ALL') {\n            addClassName(getObj('timelineDecAll'), 'timelineFilterDecisionSelected');\n            removeClassName(getObj('timelineDecProp'), 'timelineFilterDecisionSelected');\n            removeClassName(getObj('timelineDecDec'), 'timelineFilterDecisionSelected');\n         } else if (type == 'PROPOSALS') {\n            removeClassName(getObj('timelineDecAll'), 'timelineFilterDecisionSelected');\n");
      out.write("            addClassName(getObj('timelineDecProp'), 'timelineFilterDecisionSelected');\n            removeClassName(getObj('timelineDecDec'), 'timelineFilterDecisionSelected');\n         } else if (type == 'DECISIONS') {\n            removeClassName(getObj('timelineDecAll'), 'timelineFilterDecisionSelected');\n            removeClassName(getObj('timelineDecProp'), 'timelineFilterDecisionSelected');\n            addClassName(getObj('timelineDecDec'), 'timelineFilterDecisionSelected');\n         }\n\n      };\n      \n      AjaxRequest.postRequestArray(values, '");
      // The script only defines TimelineUI; nothing in it calls init.
      out.print(SessionUtil.encodeURL(ajaxAction, response));
      out.write("', fn);\n      \n   }\n\n};\n");
    }
    catch (Throwable t)
    {
      // SkipPageException is how a page stops early, so it is swallowed; any other error discards
      // buffered output and is passed to the page context's error handling.
      if (!(t instanceof SkipPageException))
      {
        out = _jspx_out;
        if ((out != null) && (out.getBufferSize() != 0)) {
          out.clearBuffer();
        }
        if (_jspx_page_context != null) {
          _jspx_page_context.handlePageException(t);
        }
      }
    }
    finally
    {
      // Runs on every exit, including the early returns after SKIP_PAGE, so the page context is
      // always released.
      if (_jspxFactory != null) {
        _jspxFactory.releasePageContext(_jspx_page_context);
      }
    }
  }
  
  /**
   * Runs a pooled MessageTag for mi.text.update; whatever it writes fills the UPDATE option label
   * of the message purpose dropdown. Returns true only when doEndTag reports SKIP_PAGE, and hands
   * the handler back to messagePool on both paths.
   */
  private boolean renderMessage0(PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    
    MessageTag messageTag = (MessageTag)this.messagePool.get(MessageTag.class);
    messageTag.setPageContext(_jspx_page_context);
    messageTag.setParent(null);
    messageTag.setKey("mi.text.update");
    messageTag.setEscape("js");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == 5)
    {

      this.messagePool.reuse(messageTag);
      return true;
    }
    this.messagePool.reuse(messageTag);
    return false;
  }
  
  /**
   * Same pattern for mi.text.opportunity, filling the OPPORTUNITY option label in
   * setupPurposeDropdown.
   */
  private boolean renderMessage1(PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    
    MessageTag messageTag = (MessageTag)this.messagePool.get(MessageTag.class);
    messageTag.setPageContext(_jspx_page_context);
    messageTag.setParent(null);
    messageTag.setKey("mi.text.opportunity");
    messageTag.setEscape("js");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == 5)
    {

      this.messagePool.reuse(messageTag);
      return true;
    }
    this.messagePool.reuse(messageTag);
    return false;
  }
  
  /**
   * Same pattern for mi.text.issue, filling the ISSUE option label in setupPurposeDropdown.
   */
  private boolean renderMessage2(PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    
    MessageTag messageTag = (MessageTag)this.messagePool.get(MessageTag.class);
    messageTag.setPageContext(_jspx_page_context);
    messageTag.setParent(null);
    messageTag.setKey("mi.text.issue");
    messageTag.setEscape("js");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == 5)
    {

      this.messagePool.reuse(messageTag);
      return true;
    }
    this.messagePool.reuse(messageTag);
    return false;
  }
  
  /**
   * Supplies the message box hint for discussion mode, written inside the quoted value that
   * messageBlur assigns.
   */
  private boolean renderMessage3(PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    
    MessageTag messageTag = (MessageTag)this.messagePool.get(MessageTag.class);
    messageTag.setPageContext(_jspx_page_context);
    messageTag.setParent(null);
    messageTag.setKey("mi.text.timeline.discussion.post.msg");
    messageTag.setEscape("js");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == 5)
    {

      this.messagePool.reuse(messageTag);
      return true;
    }
    this.messagePool.reuse(messageTag);
    return false;
  }
  
  /**
   * Supplies the message box hint shown when users view their own timeline.
   */
  private boolean renderMessage4(PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    
    MessageTag messageTag = (MessageTag)this.messagePool.get(MessageTag.class);
    messageTag.setPageContext(_jspx_page_context);
    messageTag.setParent(null);
    messageTag.setKey("mi.text.timeline.sendmessage.self.msg");
    messageTag.setEscape("js");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == 5)
    {

      this.messagePool.reuse(messageTag);
      return true;
    }
    this.messagePool.reuse(messageTag);
    return false;
  }
  
  /**
   * Supplies mi.text.search as the info text that addElementInfo attaches to the filter search
   * field.
   */
  private boolean renderMessage6(PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    
    MessageTag messageTag = (MessageTag)this.messagePool.get(MessageTag.class);
    messageTag.setPageContext(_jspx_page_context);
    messageTag.setParent(null);
    messageTag.setKey("mi.text.search");
    messageTag.setEscape("js");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == 5)
    {

      this.messagePool.reuse(messageTag);
      return true;
    }
    this.messagePool.reuse(messageTag);
    return false;
  }
  
  /**
   * Supplies the loading text placed in a newly built multi-item popup.
   */
  private boolean renderMessage7(PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    
    MessageTag messageTag = (MessageTag)this.messagePool.get(MessageTag.class);
    messageTag.setPageContext(_jspx_page_context);
    messageTag.setParent(null);
    messageTag.setKey("mi.text.loading");
    messageTag.setEscape("js");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == 5)
    {

      this.messagePool.reuse(messageTag);
      return true;
    }
    this.messagePool.reuse(messageTag);
    return false;
  }
  
  /**
   * Supplies the empty message for a discussion group with no threads, used by loadedAllItems.
   */
  private boolean renderMessage8(PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    
    MessageTag messageTag = (MessageTag)this.messagePool.get(MessageTag.class);
    messageTag.setPageContext(_jspx_page_context);
    messageTag.setParent(null);
    messageTag.setKey("mi.text.discussiongroup.empty.msg");
    messageTag.setEscape("js");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == 5)
    {

      this.messagePool.reuse(messageTag);
      return true;
    }
    this.messagePool.reuse(messageTag);
    return false;
  }
  
  /**
   * Supplies the empty message for users viewing their own timeline with no items.
   */
  private boolean renderMessage9(PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    
    MessageTag messageTag = (MessageTag)this.messagePool.get(MessageTag.class);
    messageTag.setPageContext(_jspx_page_context);
    messageTag.setParent(null);
    messageTag.setKey("mi.text.timeline.emptymsg.self");
    messageTag.setEscape("js");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == 5)
    {

      this.messagePool.reuse(messageTag);
      return true;
    }
    this.messagePool.reuse(messageTag);
    return false;
  }
  
  /**
   * Supplies mi.text.search again, this time as searchInfoText for ReportSearchList; setting the
   * escape mode before the key makes no difference, as both are set before doStartTag.
   */
  private boolean renderMessage11(PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    
    MessageTag messageTag = (MessageTag)this.messagePool.get(MessageTag.class);
    messageTag.setPageContext(_jspx_page_context);
    messageTag.setParent(null);
    messageTag.setEscape("js");
    messageTag.setKey("mi.text.search");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == 5)
    {

      this.messagePool.reuse(messageTag);
      return true;
    }
    this.messagePool.reuse(messageTag);
    return false;
  }
  
  /**
   * Supplies the prompt assigned to the placeholder's innerHTML when contentItemType is REPORTS
   * and nothing is attached.
   */
  private boolean renderMessage12(PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    
    MessageTag messageTag = (MessageTag)this.messagePool.get(MessageTag.class);
    messageTag.setPageContext(_jspx_page_context);
    messageTag.setParent(null);
    messageTag.setEscape("js");
    messageTag.setKey("mi.text.timeline.sendmessage.attachreport");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == 5)
    {

      this.messagePool.reuse(messageTag);
      return true;
    }
    this.messagePool.reuse(messageTag);
    return false;
  }
  
  /**
   * Supplies the placeholder prompt for the DASHBOARDS type.
   */
  private boolean renderMessage13(PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    
    MessageTag messageTag = (MessageTag)this.messagePool.get(MessageTag.class);
    messageTag.setPageContext(_jspx_page_context);
    messageTag.setParent(null);
    messageTag.setEscape("js");
    messageTag.setKey("mi.text.timeline.sendmessage.attachdashboard");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == 5)
    {

      this.messagePool.reuse(messageTag);
      return true;
    }
    this.messagePool.reuse(messageTag);
    return false;
  }
  
  /**
   * Supplies the placeholder prompt for the STORYBOARDS type.
   */
  private boolean renderMessage14(PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    
    MessageTag messageTag = (MessageTag)this.messagePool.get(MessageTag.class);
    messageTag.setPageContext(_jspx_page_context);
    messageTag.setParent(null);
    messageTag.setEscape("js");
    messageTag.setKey("mi.text.timeline.sendmessage.attachstoryboard");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == 5)
    {

      this.messagePool.reuse(messageTag);
      return true;
    }
    this.messagePool.reuse(messageTag);
    return false;
  }
  
  /**
   * Supplies the delete confirmation text for discussion mode.
   */
  private boolean renderMessage15(PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    
    MessageTag messageTag = (MessageTag)this.messagePool.get(MessageTag.class);
    messageTag.setPageContext(_jspx_page_context);
    messageTag.setParent(null);
    messageTag.setEscape("js");
    messageTag.setKey("mi.text.discussiongroup.deletethread.msg.self");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == 5)
    {

      this.messagePool.reuse(messageTag);
      return true;
    }
    this.messagePool.reuse(messageTag);
    return false;
  }
  
  /**
   * Supplies the delete confirmation text when users view their own timeline.
   */
  private boolean renderMessage16(PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    
    MessageTag messageTag = (MessageTag)this.messagePool.get(MessageTag.class);
    messageTag.setPageContext(_jspx_page_context);
    messageTag.setParent(null);
    messageTag.setEscape("js");
    messageTag.setKey("mi.text.timeline.deleteitem.msg.self");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == 5)
    {

      this.messagePool.reuse(messageTag);
      return true;
    }
    this.messagePool.reuse(messageTag);
    return false;
  }
  
  /**
   * Supplies the delete confirmation text for another person's timeline; unlike the other-person
   * hint and empty message, this key is rendered without an argument.
   */
  private boolean renderMessage17(PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    
    MessageTag messageTag = (MessageTag)this.messagePool.get(MessageTag.class);
    messageTag.setPageContext(_jspx_page_context);
    messageTag.setParent(null);
    messageTag.setEscape("js");
    messageTag.setKey("mi.text.timeline.deleteitem.msg.other");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == 5)
    {

      this.messagePool.reuse(messageTag);
      return true;
    }
    this.messagePool.reuse(messageTag);
    return false;
  }
  
  /**
   * Supplies the label of the confirm dialog's OK button, which runs confirmFn.
   */
  private boolean renderMessage18(PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    
    MessageTag messageTag = (MessageTag)this.messagePool.get(MessageTag.class);
    messageTag.setPageContext(_jspx_page_context);
    messageTag.setParent(null);
    messageTag.setEscape("js");
    messageTag.setKey("mi.text.ok");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == 5)
    {

      this.messagePool.reuse(messageTag);
      return true;
    }
    this.messagePool.reuse(messageTag);
    return false;
  }
  
  /**
   * Supplies the label of the confirm dialog's CANCEL button.
   */
  private boolean renderMessage19(PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    
    MessageTag messageTag = (MessageTag)this.messagePool.get(MessageTag.class);
    messageTag.setPageContext(_jspx_page_context);
    messageTag.setParent(null);
    messageTag.setEscape("js");
    messageTag.setKey("mi.text.cancel");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == 5)
    {

      this.messagePool.reuse(messageTag);
      return true;
    }
    this.messagePool.reuse(messageTag);
    return false;
  }
  
  /**
   * Supplies the loading text passed to generateWaitingPopup in showItemText.
   */
  private boolean renderMessage20(PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    
    MessageTag messageTag = (MessageTag)this.messagePool.get(MessageTag.class);
    messageTag.setPageContext(_jspx_page_context);
    messageTag.setParent(null);
    messageTag.setEscape("js");
    messageTag.setKey("mi.text.loading");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == 5)
    {

      this.messagePool.reuse(messageTag);
      return true;
    }
    this.messagePool.reuse(messageTag);
    return false;
  }
  
  /**
   * Supplies the Accept label of the discussion invite action menu.
   */
  private boolean renderMessage21(PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    
    MessageTag messageTag = (MessageTag)this.messagePool.get(MessageTag.class);
    messageTag.setPageContext(_jspx_page_context);
    messageTag.setParent(null);
    messageTag.setKey("mi.text.accept");
    messageTag.setEscape("js");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == 5)
    {

      this.messagePool.reuse(messageTag);
      return true;
    }
    this.messagePool.reuse(messageTag);
    return false;
  }
  
  /**
   * Supplies the Reject label of the discussion invite action menu.
   */
  private boolean renderMessage22(PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    
    MessageTag messageTag = (MessageTag)this.messagePool.get(MessageTag.class);
    messageTag.setPageContext(_jspx_page_context);
    messageTag.setParent(null);
    messageTag.setKey("mi.text.reject");
    messageTag.setEscape("js");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == 5)
    {

      this.messagePool.reuse(messageTag);
      return true;
    }
    this.messagePool.reuse(messageTag);
    return false;
  }
  
  /**
   * Supplies the UPDATE label assigned to the main purpose label's innerHTML in
   * userMessageSetPurpose.
   */
  private boolean renderMessage23(PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    
    MessageTag messageTag = (MessageTag)this.messagePool.get(MessageTag.class);
    messageTag.setPageContext(_jspx_page_context);
    messageTag.setParent(null);
    messageTag.setKey("mi.text.update");
    messageTag.setEscape("js");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == 5)
    {

      this.messagePool.reuse(messageTag);
      return true;
    }
    this.messagePool.reuse(messageTag);
    return false;
  }
  
  /**
   * Supplies the OPPORTUNITY label for userMessageSetPurpose.
   */
  private boolean renderMessage24(PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    
    MessageTag messageTag = (MessageTag)this.messagePool.get(MessageTag.class);
    messageTag.setPageContext(_jspx_page_context);
    messageTag.setParent(null);
    messageTag.setKey("mi.text.opportunity");
    messageTag.setEscape("js");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == 5)
    {

      this.messagePool.reuse(messageTag);
      return true;
    }
    this.messagePool.reuse(messageTag);
    return false;
  }
  
  /**
   * Supplies the ISSUE label for userMessageSetPurpose.
   */
  private boolean renderMessage25(PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    
    MessageTag messageTag = (MessageTag)this.messagePool.get(MessageTag.class);
    messageTag.setPageContext(_jspx_page_context);
    messageTag.setParent(null);
    messageTag.setKey("mi.text.issue");
    messageTag.setEscape("js");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == 5)
    {

      this.messagePool.reuse(messageTag);
      return true;
    }
    this.messagePool.reuse(messageTag);
    return false;
  }
  
  /**
   * Supplies the topGutterText of the message settings lightbox.
   */
  private boolean renderMessage26(PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    
    MessageTag messageTag = (MessageTag)this.messagePool.get(MessageTag.class);
    messageTag.setPageContext(_jspx_page_context);
    messageTag.setParent(null);
    messageTag.setKey("mi.text.timeline.sendmessage.settings.title");
    messageTag.setEscape("js");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == 5)
    {

      this.messagePool.reuse(messageTag);
      return true;
    }
    this.messagePool.reuse(messageTag);
    return false;
  }
  
  /**
   * Supplies the please-wait text shown in that lightbox until the settings HTML arrives.
   */
  private boolean renderMessage27(PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    
    MessageTag messageTag = (MessageTag)this.messagePool.get(MessageTag.class);
    messageTag.setPageContext(_jspx_page_context);
    messageTag.setParent(null);
    messageTag.setKey("mi.text.pleasewait");
    messageTag.setEscape("js");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == 5)
    {

      this.messagePool.reuse(messageTag);
      return true;
    }
    this.messagePool.reuse(messageTag);
    return false;
  }
  
  /**
   * Supplies the UPDATE option label of the settings purpose dropdown built inside
   * userMessageOpenSettings.
   */
  private boolean renderMessage28(PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    
    MessageTag messageTag = (MessageTag)this.messagePool.get(MessageTag.class);
    messageTag.setPageContext(_jspx_page_context);
    messageTag.setParent(null);
    messageTag.setKey("mi.text.update");
    messageTag.setEscape("js");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == 5)
    {

      this.messagePool.reuse(messageTag);
      return true;
    }
    this.messagePool.reuse(messageTag);
    return false;
  }
  
  /**
   * Supplies the OPPORTUNITY option label of the settings purpose dropdown.
   */
  private boolean renderMessage29(PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    
    MessageTag messageTag = (MessageTag)this.messagePool.get(MessageTag.class);
    messageTag.setPageContext(_jspx_page_context);
    messageTag.setParent(null);
    messageTag.setKey("mi.text.opportunity");
    messageTag.setEscape("js");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == 5)
    {

      this.messagePool.reuse(messageTag);
      return true;
    }
    this.messagePool.reuse(messageTag);
    return false;
  }
  
  /**
   * Supplies the ISSUE option label of the settings purpose dropdown.
   */
  private boolean renderMessage30(PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    
    MessageTag messageTag = (MessageTag)this.messagePool.get(MessageTag.class);
    messageTag.setPageContext(_jspx_page_context);
    messageTag.setParent(null);
    messageTag.setKey("mi.text.issue");
    messageTag.setEscape("js");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == 5)
    {

      this.messagePool.reuse(messageTag);
      return true;
    }
    this.messagePool.reuse(messageTag);
    return false;
  }
  
  /**
   * Supplies the onText of the decision toggle created by ToggleInput.create.
   */
  private boolean renderMessage31(PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    
    MessageTag messageTag = (MessageTag)this.messagePool.get(MessageTag.class);
    messageTag.setPageContext(_jspx_page_context);
    messageTag.setParent(null);
    messageTag.setKey("mi.text.capitalon");
    messageTag.setEscape("js");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == 5)
    {

      this.messagePool.reuse(messageTag);
      return true;
    }
    this.messagePool.reuse(messageTag);
    return false;
  }
  
  /**
   * Supplies the offText of the decision toggle.
   */
  private boolean renderMessage32(PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    
    MessageTag messageTag = (MessageTag)this.messagePool.get(MessageTag.class);
    messageTag.setPageContext(_jspx_page_context);
    messageTag.setParent(null);
    messageTag.setKey("mi.text.off");
    messageTag.setEscape("js");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == 5)
    {

      this.messagePool.reuse(messageTag);
      return true;
    }
    this.messagePool.reuse(messageTag);
    return false;
  }
  
  /**
   * Supplies the UPDATE label for userMessageSettingsSetPurpose.
   */
  private boolean renderMessage33(PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    
    MessageTag messageTag = (MessageTag)this.messagePool.get(MessageTag.class);
    messageTag.setPageContext(_jspx_page_context);
    messageTag.setParent(null);
    messageTag.setKey("mi.text.update");
    messageTag.setEscape("js");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == 5)
    {

      this.messagePool.reuse(messageTag);
      return true;
    }
    this.messagePool.reuse(messageTag);
    return false;
  }
  
  /**
   * Supplies the OPPORTUNITY label for userMessageSettingsSetPurpose.
   */
  private boolean renderMessage34(PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    
    MessageTag messageTag = (MessageTag)this.messagePool.get(MessageTag.class);
    messageTag.setPageContext(_jspx_page_context);
    messageTag.setParent(null);
    messageTag.setKey("mi.text.opportunity");
    messageTag.setEscape("js");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == 5)
    {

      this.messagePool.reuse(messageTag);
      return true;
    }
    this.messagePool.reuse(messageTag);
    return false;
  }
  
  /**
   * Supplies the ISSUE label for userMessageSettingsSetPurpose, the last localized string in the
   * script.
   */
  private boolean renderMessage35(PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    
    MessageTag messageTag = (MessageTag)this.messagePool.get(MessageTag.class);
    messageTag.setPageContext(_jspx_page_context);
    messageTag.setParent(null);
    messageTag.setKey("mi.text.issue");
    messageTag.setEscape("js");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == 5)
    {

      this.messagePool.reuse(messageTag);
      return true;
    }
    this.messagePool.reuse(messageTag);
    return false;
  }
}
