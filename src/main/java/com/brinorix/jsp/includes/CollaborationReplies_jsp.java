/*
 * Renders an HTML fragment listing the replies to one discussion comment, followed by a reply text
 * area, an optional bookmark notice and OK and Cancel buttons. _jspService reads the MIForm and
 * SessionBean from the HTTP session and keeps the report comments whose parent id equals the
 * form's comment id. It then writes either just the first of those replies or every one of them,
 * each with avatar, author name, formatted date, escaped text and, for the author or a
 * DISCUSSIONADMIN holder, a delete link. Localised strings come from Struts message tags through
 * the emitMessage helpers, which share messageTagPool. The three tag pools are created in _jspInit
 * and released in _jspDestroy, so they exist for every request served between those calls.
 */
package com.brinorix.jsp.includes;

import com.brinorix.data.SessionBean;
import com.brinorix.data.TextEntityBean;
import com.brinorix.mi.data.ReportFilterBean;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.tag.ButtonTag;
import com.brinorix.util.OrgCache;
import com.brinorix.util.PersonCache;
import com.brinorix.util.SessionUtil;
import com.brinorix.util.UtilString;
import com.brinorix.util.i4DateTime;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

public final class CollaborationReplies_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Returned as-is by getDependants; nothing in this class assigns it.
   */
  private static java.util.List jspxDependants;

  /**
   * Pool of Struts MessageTag handlers shared by all nine emitMessage helpers; each helper takes a
   * handler and hands it back with reuse on every path.
   */
  private org.apache.jasper.runtime.TagHandlerPool messageTagPool;
  /**
   * Supplies the highlighted OK button; kept apart from buttonTagPool so handlers configured with
   * setHighlight(true) are only handed out here.
   */
  private org.apache.jasper.runtime.TagHandlerPool highlightButtonTagPool;
  private org.apache.jasper.runtime.TagHandlerPool buttonTagPool;

  /**
   * Its result is passed as the pattern argument of UtilString.makeFormatter; both callers in
   * _jspService fall back to the pattern "d MMMM yyyy" if this method or the formatter throws. For
   * a non-null bean the value comes straight from sb.getDateFormat().
   */
  public String getDateFormat(SessionBean sb) throws Exception {
    if (sb == null) {
        Integer ipPrimaryOrg = sb.getOrgBean().getIpOrg();
        Integer ipClientOrg = sb.getPersonSearchIpOrg();
        OrgCache oc = OrgCache.getInstance();
        String dfFormat = oc.getOrgParm(ipClientOrg, "DATEFORMAT");
        if ((dfFormat == null) || "SYSTEM".equals(dfFormat)) {
            if (!ipPrimaryOrg.equals(ipClientOrg)) {
                dfFormat = oc.getOrgParm(ipPrimaryOrg, "DATEFORMAT");
            }
        }
        return dfFormat;
    }
    return sb.getDateFormat();
  }

  public Object getDependants() {
    return jspxDependants;
  }

  public void _jspInit() {
    // Each pool is built from the servlet config; they must be ready before _jspService runs,
    // because it and the emitMessage helpers call get and reuse on them.
    messageTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    highlightButtonTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    buttonTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    // Releases the pooled tag handlers; the pools are not recreated afterwards.
    messageTagPool.release();
    highlightButtonTagPool.release();
    buttonTagPool.release();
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
      // Arguments ask for session participation, an 8192-character output buffer and auto-flush;
      // the session is needed because the form and session bean are read from it below.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;


      out.write("\n\n\n\n\n\n\n\n\n\n\n");

	// Both attributes must already be in the session: there is no null check, so a missing MIForm
	// or SessionData fails with an exception that the outer catch passes to handlePageException.
	MIForm form = (MIForm)session.getAttribute("MIForm");
	SessionBean sb = (SessionBean)session.getAttribute("SessionData");
	List<TextEntityBean> reportComments = form.getReportComments();
	// Id of the comment whose replies are shown; it is also written into the text area id and the
	// postReply and closeCommentReplyOk calls, so the client script can pair them.
	int parentCommentId = form.getCommentId();
	
	ArrayList<TextEntityBean> childrenComments = new ArrayList<TextEntityBean>();
    
    Integer ipPerson = sb.getPrsnBean().getIpPerson();
    // Holding this function lets the user see the delete link on every reply, not only on their
    // own.
    boolean discussionAdmin = sb.hasFunction("DISCUSSIONADMIN");
    
    // Bookmark message on Discussion Replies pop-up
    boolean bookmark = false;
    // The bookmark notice is considered only for REPORT comments, and only when there is no last
    // run instance or that instance's status is not SNAPSHOT; otherwise bookmark stays false.
    if ("REPORT".equals(form.getCommentType())) {
        if ((form.getRwb().getLastRunInstance() == null) || !("SNAPSHOT".equals(form.getRwb().getLastRunInstance().getReportStatusCode()))) {
            // Check for filters
            boolean filters = false;
            ReportFilterBean filter = null;
            // Sets filters to true as soon as one prompt filter's value differs from the value
            // held on the matching filter bean (looked up by filter id); the first difference
            // found stops the loop.
            for (ReportFilterBean rfb : form.getRwb().getPromptFilters()) {
                filter = form.getRwb().getFilterBean(rfb.getFilterId());
                // A blank prompt value counts as a difference only if the stored value is
                // non-blank, e.g. prompt "" and stored "2020" sets filters; a non-blank prompt
                // counts unless it equals the stored value exactly, e.g. prompt "A" and stored "A"
                // is skipped, "A" against "B" sets filters.
                if (rfb.getValueDataOne() == null || (rfb.getValueDataOne() != null && rfb.getValueDataOne().trim().length() == 0)) {
                    if (!(filter.getValueDataOne() != null && filter.getValueDataOne().trim().length() > 0)) {
                        continue;
                    }
                } else if (rfb.getValueDataOne().equals(filter.getValueDataOne())) {
                    continue;
                }
                filters = true;
                break;
            }

            // Check for drill down
            boolean drillDown = false;
            // Drill-down only counts when the header's drill code is DRILLDOWN and the drill-down
            // map has at least one entry.
            if ("DRILLDOWN".equals(form.getRwb().getReportHeader().getDrillCode())) {
                if (form.getRwb().getDrillDownMap().size() > 0) {
                	drillDown = true;
                }
            }

            // Check for drill anywhere
            boolean drillAnywhere = false;
            if ("DRILLANYWHERE".equals(form.getRwb().getReportHeader().getDrillCode())) {
                if (form.getRwb().getDrillAnywhereObject() != null) {
                	drillAnywhere = true;
                }
            }
            
            // Any one of the three conditions is enough to show the bookmark message after the
            // text area.
            bookmark = (filters || drillDown || drillAnywhere);
        }
    }
      	      
      // Keeps the order of reportComments; an entry with a null parent text id would throw here,
      // as equals is called on it.
      for (TextEntityBean teb : reportComments) {
    	if (teb.getParentTextId().equals(parentCommentId)) {
    		childrenComments.add(teb);
    	}
      }

      	      
      // With return action "commentReply" and at least one matching reply, only
      // childrenComments.get(0) is written, with no divider; otherwise every matching reply is
      // written. An empty reply list always takes the else branch and writes nothing there.
      if ((form.getReturnAction() != null) && (form.getReturnAction().equals("commentReply")) && (!childrenComments.isEmpty())) {

    	TextEntityBean tebLast = childrenComments.get(0);
            	  
    	SimpleDateFormat datef = null;
        // Builds a formatter from day, month and year parts plus the organisation's date format;
        // any exception, including one from getDateFormat, falls back to a fixed day-month-year
        // pattern.
        try {
            datef = UtilString.makeFormatter("dd", "MMMM", "yyyy", getDateFormat(sb), "", " ");
        } catch (Exception e) {
            datef = new SimpleDateFormat("d MMMM yyyy");
        }
        // The stored timestamp is read as GMT; the text is then produced by datef, which renders
        // the instant in its own time zone.
        Calendar cal = i4DateTime.getAsCalendar(tebLast.getLastUpdateGMTDateTime(), "GMT");
        cal.setTimeZone(datef.getTimeZone());
        String dateString = datef.format(cal.getTime());

      
      out.write("\n\t\t\n\t\t<table id=\"commentReplyBox");
      out.print(tebLast.getTextId());
      out.write("\" class=\"comment-reply-box\" padding=0 cellspacing=0 border=0>\n\t\t\t<tr>\n\t\t\t\t<td class=\"comment-reply-box-avatar\">\n\t\t\t\t\t<img src=\"");
      // The avatar URL carries the author's person id and is passed through SessionUtil.encodeURL
      // with the response.
      out.print(SessionUtil.encodeURL("MIAvatarImage.i4?id=" + tebLast.getIpPerson() + "&thumbSize=THUMB_SCALEFILL_50x50", response));
      out.write("\" style=\"max-width: 30px; max-height: 30px;\" />\n\t\t\t\t</td>\n\t\t\t\t<td class=\"comment-box-content\">\n\t\t\t\t\t<div class=\"comment-person-name\">");
      out.print(PersonCache.getFullName(null, tebLast.getIpPerson()));
      out.write("</div>\n\t\t\t\t\t<div class=\"comment-date\">");
      out.print(dateString);
      out.write("</div>\n\t\t\t\t\t<div class=\"comment-text\">");
      // The reply text is escaped before output so markup typed in a reply is written as text
      // inside the div.
      out.print(UtilString.xmlEscape(tebLast.getText(),false));
      out.write("</div>\n\t\t\t\t</td>\t\n\t\t\t</tr>\n\t\t\t");
 	// The delete link appears only when the reply's person id equals the current user's person id
 	// or the user holds DISCUSSIONADMIN.
 	if (tebLast.getIpPerson().equals(ipPerson) || discussionAdmin) { 
      out.write("\t\n\t\t\t<tr>\n\t\t\t<td>\n\t\t\t\t<div class=\"comment-link-delete\"\n\t\t\t\t\tonclick=\"javascript:CollaborationToolbar.deleteReplyCommentConfirmation(");
      out.print(tebLast.getTextId());
      out.write(", \n\t\t\t\t\t\t'");
      // Each emitMessage call writes one localised string into the JavaScript arguments; a true
      // result means a tag asked to skip the rest of the page, so rendering stops at once.
      if (emitMessage0(_jspx_page_context))
        return;
      out.write("', '");
      if (emitMessage1(_jspx_page_context))
        return;
      out.write("', '");
      if (emitMessage2(_jspx_page_context))
        return;
      out.write("')\">\n\t\t\t\t\t\t\t");
      if (emitMessage3(_jspx_page_context))
        return;
      out.write("\n\t\t\t\t</div>\n\t\t\t</td>\n\t\t\t</tr>\n\t\t\t");
 	} 
      out.write("\n\t\t</table>\n\t\t\n\t");
 } else { 
       int commentCount = 0;
 // Same reply-box markup as the single-reply branch, repeated for each matching reply.
 for (TextEntityBean teb : childrenComments) {
    	  
    	  // The formatter is rebuilt for every reply, so getDateFormat and makeFormatter run once
    	  // per reply.
    	  SimpleDateFormat datef = null;
          try {
              datef = UtilString.makeFormatter("dd", "MMMM", "yyyy", getDateFormat(sb), "", " ");
          } catch (Exception e) {
              datef = new SimpleDateFormat("d MMMM yyyy");
          }
          Calendar cal = i4DateTime.getAsCalendar(teb.getLastUpdateGMTDateTime(), "GMT");
          cal.setTimeZone(datef.getTimeZone());
          String dateString = datef.format(cal.getTime());

      
      out.write("\n\t\t\n\t\t<table id=\"commentReplyBox");
      out.print(teb.getTextId());
      out.write("\" class=\"comment-reply-box\" padding=0 cellspacing=0 border=0>\n\t\t\t<tr>\n\t\t\t\t<td class=\"comment-reply-box-avatar\">\n\t\t\t\t\t<img src=\"");
      out.print(SessionUtil.encodeURL("MIAvatarImage.i4?id=" + teb.getIpPerson() + "&thumbSize=THUMB_SCALEFILL_50x50", response));
      out.write("\" style=\"max-width: 30px; max-height: 30px;\" />\n\t\t\t\t</td>\n\t\t\t\t<td class=\"comment-box-content\">\n\t\t\t\t\t<div class=\"comment-person-name\">");
      out.print(PersonCache.getFullName(null, teb.getIpPerson()));
      out.write("</div>\n\t\t\t\t\t<div class=\"comment-date\">");
      out.print(dateString);
      out.write("</div>\n\t\t\t\t\t<div class=\"comment-text\">");
      out.print(UtilString.xmlEscape(teb.getText(),false));
      out.write("</div>\n\t\t\t\t</td>\t\n\t\t\t</tr>\t\n\t\t\t\n\t\t\t");
 	if (teb.getIpPerson().equals(ipPerson) || discussionAdmin) { 
      out.write("\t\n\t\t\t<tr>\n\t\t\t\t<td>\n\t\t\t\t<div class=\"comment-link-delete\"\n\t\t\t\t\tonclick=\"javascript:CollaborationToolbar.deleteReplyCommentConfirmation(");
      out.print(teb.getTextId());
      out.write(", \n\t\t\t\t\t\t'");
      // Same message keys as in the single-reply branch, taken through separate helpers.
      if (emitMessage4(_jspx_page_context))
        return;
      out.write("', '");
      if (emitMessage5(_jspx_page_context))
        return;
      out.write("', '");
      if (emitMessage6(_jspx_page_context))
        return;
      out.write("')\">\n\t\t\t\t\t\t\t");
      if (emitMessage7(_jspx_page_context))
        return;
      out.write("\n\t\t\t\t</div>\n\t\t\t\t</td>\n\t\t\t</tr>\n\t\t\t");
 	} 
      out.write("\n\t\t</table>\n\t\t\t\n\t\t");
 
       		// A divider is written after every reply except the last, so three replies get two
       		// dividers and a single reply gets none.
       		++commentCount;
       		if (commentCount != childrenComments.size()) {
      
      out.write("\n\t\t\t\n\t\t\t\t<hr class=\"comment-reply-box-divider\"/>\n\t\t\t\n\t\t\t");
 
       		}
      out.write("\n\t");
       		} 
 } 
      // The text area is written in both branches and even when there are no replies, so a first
      // reply can always be typed.
      out.write("\n      \t\t\n\t<textarea id=\"replyCommentTextArea");
      out.print(parentCommentId);
      out.write("\" name=\"replyCommentTextArea\" class=\"reply-comment-text-area\" \n\t\tonkeyup=\"javascript:CollaborationToolbar.limitReplyComment(");
      out.print(parentCommentId);
      out.write(")\"></textarea>\n\n");
 if (bookmark) { 
      out.write("\n        <div class=\"collaboration-bookmark-msg\">");
      // Written only when bookmark was set above; the text comes from the
      // mi.text.comment.bookmark.msg key.
      if (emitMessage8(_jspx_page_context))
        return;
      out.write("</div>\n");
 } 
      out.write("\n\n  \t<table border=\"0\" cellspacing=\"2\" cellpadding=\"0\" style=\"float:right;\">\n\t\t<tr>\n\t\t\t<td>\n\t\t\t\t");
 
			// The parent comment id is embedded in the OK handler so the client posts the reply
			// under that comment.
			String onClickStr = "javascript:CollaborationToolbar.postReply(" + parentCommentId + ");"; 
			
      out.write("\n\t\t\t\t");
      // The handler is returned to its pool on both the normal path and the SKIP_PAGE path, so no
      // handler leaks out of the pool.
      ButtonTag _jspx_th_tab_button_0 = (ButtonTag) highlightButtonTagPool.get(ButtonTag.class);
    _jspx_th_tab_button_0.setPageContext(_jspx_page_context);
    _jspx_th_tab_button_0.setParent(null);
    _jspx_th_tab_button_0.setKey("mi.text.ok");
    _jspx_th_tab_button_0.setStyleId("replyOk");
    _jspx_th_tab_button_0.setOnclick(onClickStr);
    _jspx_th_tab_button_0.setHighlight(true);
    _jspx_th_tab_button_0.doStartTag();
    if (_jspx_th_tab_button_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      highlightButtonTagPool.reuse(_jspx_th_tab_button_0);
      return;
    }
    highlightButtonTagPool.reuse(_jspx_th_tab_button_0);
      out.write("\n\t\t\t</td>\n\t\t\t<td>\n\t\t\t\t");
 
			// The same onClickStr variable is reused, now pointing the Cancel button at the close
			// function for this comment.
			onClickStr = "javascript:CollaborationToolbar.closeCommentReplyOk(" + parentCommentId + ");"; 
			
      out.write("\n\t\t\t\t");
      ButtonTag _jspx_th_tab_button_1 = (ButtonTag) buttonTagPool.get(ButtonTag.class);
    _jspx_th_tab_button_1.setPageContext(_jspx_page_context);
    _jspx_th_tab_button_1.setParent(null);
    _jspx_th_tab_button_1.setKey("mi.text.cancel");
    _jspx_th_tab_button_1.setStyleId("replyCancel");
    _jspx_th_tab_button_1.setOnclick(onClickStr);
    _jspx_th_tab_button_1.doStartTag();
    if (_jspx_th_tab_button_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      buttonTagPool.reuse(_jspx_th_tab_button_1);
      return;
    }
    buttonTagPool.reuse(_jspx_th_tab_button_1);
      out.write("\n\t\t\t\t\n\t\t\t</td>\n  \t\t</tr>\n  \t</table>\n\n  \t\t");
    } catch (Throwable t) {
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // The page context is released in every case once the factory was obtained, including after
      // errors or an early return.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Each emitMessage helper follows the same steps: take a Struts MessageTag from messageTagPool,
   * bind it to the page context, set its resource key, run start and end, and return it to the
   * pool. It returns true only when doEndTag reports SKIP_PAGE, which makes _jspService return
   * without writing more.
   */
  private boolean emitMessage0(PageContext _jspx_page_context) throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mi.text.delete.comment.reply");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_bean_message_0);
      return true;
    }
    messageTagPool.reuse(_jspx_th_bean_message_0);
    return false;
  }

  /**
   * Writes the mi.text.ok string as the second argument of the delete confirmation in the
   * single-reply branch.
   */
  private boolean emitMessage1(PageContext _jspx_page_context) throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_1 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_1.setParent(null);
    _jspx_th_bean_message_1.setKey("mi.text.ok");
    _jspx_th_bean_message_1.doStartTag();
    if (_jspx_th_bean_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_bean_message_1);
      return true;
    }
    messageTagPool.reuse(_jspx_th_bean_message_1);
    return false;
  }

  /**
   * Writes the mi.text.cancel string as the third argument of that confirmation.
   */
  private boolean emitMessage2(PageContext _jspx_page_context) throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_2 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_2.setParent(null);
    _jspx_th_bean_message_2.setKey("mi.text.cancel");
    _jspx_th_bean_message_2.doStartTag();
    if (_jspx_th_bean_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_bean_message_2);
      return true;
    }
    messageTagPool.reuse(_jspx_th_bean_message_2);
    return false;
  }

  /**
   * Writes the mi.text.delete string as the visible text of the delete link.
   */
  private boolean emitMessage3(PageContext _jspx_page_context) throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_3 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_3.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_3.setParent(null);
    _jspx_th_bean_message_3.setKey("mi.text.delete");
    _jspx_th_bean_message_3.doStartTag();
    if (_jspx_th_bean_message_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_bean_message_3);
      return true;
    }
    messageTagPool.reuse(_jspx_th_bean_message_3);
    return false;
  }

  /**
   * Used in the loop branch for the confirmation title, with the same key as emitMessage0.
   */
  private boolean emitMessage4(PageContext _jspx_page_context) throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_4 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_4.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_4.setParent(null);
    _jspx_th_bean_message_4.setKey("mi.text.delete.comment.reply");
    _jspx_th_bean_message_4.doStartTag();
    if (_jspx_th_bean_message_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_bean_message_4);
      return true;
    }
    messageTagPool.reuse(_jspx_th_bean_message_4);
    return false;
  }

  /**
   * Used in the loop branch for the confirmation's OK label.
   */
  private boolean emitMessage5(PageContext _jspx_page_context) throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_5 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_5.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_5.setParent(null);
    _jspx_th_bean_message_5.setKey("mi.text.ok");
    _jspx_th_bean_message_5.doStartTag();
    if (_jspx_th_bean_message_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_bean_message_5);
      return true;
    }
    messageTagPool.reuse(_jspx_th_bean_message_5);
    return false;
  }

  /**
   * Used in the loop branch for the confirmation's cancel label.
   */
  private boolean emitMessage6(PageContext _jspx_page_context) throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_6 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_6.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_6.setParent(null);
    _jspx_th_bean_message_6.setKey("mi.text.cancel");
    _jspx_th_bean_message_6.doStartTag();
    if (_jspx_th_bean_message_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_bean_message_6);
      return true;
    }
    messageTagPool.reuse(_jspx_th_bean_message_6);
    return false;
  }

  /**
   * Used in the loop branch for the visible delete link text.
   */
  private boolean emitMessage7(PageContext _jspx_page_context) throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_7 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_7.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_7.setParent(null);
    _jspx_th_bean_message_7.setKey("mi.text.delete");
    _jspx_th_bean_message_7.doStartTag();
    if (_jspx_th_bean_message_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_bean_message_7);
      return true;
    }
    messageTagPool.reuse(_jspx_th_bean_message_7);
    return false;
  }

  /**
   * Writes the bookmark notice shown when filters, a drill-down map or a drill-anywhere object are
   * in effect.
   */
  private boolean emitMessage8(PageContext _jspx_page_context) throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_8 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_8.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_8.setParent(null);
    _jspx_th_bean_message_8.setKey("mi.text.comment.bookmark.msg");
    _jspx_th_bean_message_8.doStartTag();
    if (_jspx_th_bean_message_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_bean_message_8);
      return true;
    }
    messageTagPool.reuse(_jspx_th_bean_message_8);
    return false;
  }
}
