/*
 * Renders one collaboration comment as an HTML fragment, picked by the commentId request parameter
 * from the comment list held by the session's MIForm. _jspInit creates two Struts tag-handler
 * pools, _jspService borrows from them for each localized label, and _jspDestroy releases them.
 * _jspService reads the viewer and the form from the session and finds the comment. It then
 * formats the comment's last-update time, counts its insightful marks and direct replies, and
 * writes the avatar, name, date, text and action links; which links appear depends on who the
 * viewer is and on the DISCUSSIONADMIN function. Each private message helper renders one label and
 * returns true when the tag asks to skip the rest of the page, and the caller then returns at
 * once.
 */
package com.brinorix.jsp.includes;

import com.brinorix.data.SessionBean;
import com.brinorix.data.TextEntityBean;
import com.brinorix.ip.data.PersonFavouriteBean;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.util.OrgCache;
import com.brinorix.util.PersonCache;
import com.brinorix.util.SessionUtil;
import com.brinorix.util.UtilString;
import com.brinorix.util.i4DateTime;

import java.text.SimpleDateFormat;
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

/**
 * Servlet class of a JSP page: the container calls _jspInit once, then _jspService for each
 * request, then _jspDestroy when the page is taken out of service.
 */
public final class CollaborationComment_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {
	
   /**
    * Returns the date pattern that _jspService hands to UtilString.makeFormatter; for a non-null
    * session bean the result comes straight from sb.getDateFormat(). The caller catches any
    * exception thrown here and falls back to the fixed pattern "d MMMM yyyy".
    */
   public String getDateFormat(SessionBean sb) throws Exception {
		if (sb == null) {
			Integer ipPrimaryOrg = sb.getOrgBean().getIpOrg();
			Integer ipClientOrg  = sb.getPersonSearchIpOrg();
			OrgCache oc = OrgCache.getInstance();
			String dfFormat = oc.getOrgParm(ipClientOrg, "DATEFORMAT");
			if (dfFormat == null || "SYSTEM".equals(dfFormat))
			{
				if (!ipPrimaryOrg.equals(ipClientOrg))
					dfFormat = oc.getOrgParm(ipPrimaryOrg, "DATEFORMAT");
			}
			return dfFormat;
		}
		return sb.getDateFormat();
   }

  /**
   * Returned by getDependants; nothing in this class assigns it, so it stays null.
   */
  private static java.util.List _jspx_dependants;

  public Object getDependants() {
    return _jspx_dependants;
  }

  /**
   * Pool of bean:message handlers for tags that set only a key; every private helper method
   * borrows from it.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_message_key_nobody;
  /**
   * Pool of bean:message handlers that also set arg0, used inline for the insightful count and the
   * reply count.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_message_key_arg0_nobody;

  /**
   * Both pools must exist before the first _jspService call, since every label goes through get
   * and reuse on one of them.
   */
  public void _jspInit() {
    _jspx_tagPool_bean_message_key_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_message_key_arg0_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the pooled handlers once the page is taken out of service.
   */
  public void _jspDestroy() {
    _jspx_tagPool_bean_message_key_nobody.release();
    _jspx_tagPool_bean_message_key_arg0_nobody.release();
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
      // The content type is set before the page context is created, so the writer it opens encodes
      // in UTF-8.
      response.setContentType("text/html; charset=UTF-8");
      // Asks for a session (true) and an 8192-character buffer with auto-flush; the buffer lets
      // the catch block below clear partial output before the page's error handling runs.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;




      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n");

	// Both session attributes are taken as present; if either is missing, the dereferences below
	// throw a NullPointerException, which falls to the outer catch and handlePageException.
	MIForm miform = (MIForm)session.getAttribute("MIForm");
	
	SessionBean sb = (SessionBean)session.getAttribute("SessionData");
	// Person id of the viewer, compared below with each comment's author to decide who may resolve
	// or delete.
	Integer ipPerson = sb.getPrsnBean().getIpPerson();
    boolean discussionAdmin = sb.hasFunction("DISCUSSIONADMIN");

	List<TextEntityBean> comments = miform.getReportComments();
	
	miform.getCurrentRwb();

	TextEntityBean teb = null;

	// A missing or non-numeric commentId makes parseInt throw; the exception is printed and the
	// method returns with only the leading newlines written, and the finally block still releases
	// the page context.
	try {
		Integer commentId = Integer.parseInt(request.getParameter("commentId"));
		
       if (commentId == null) return;

       // Scans the whole list without breaking, so if two entries share the id the last one wins;
       // for example, ids 7, 9, 7 with commentId 7 leave teb at the third entry.
       for (TextEntityBean t : comments) {
   		if (t.getTextId().equals(commentId)) {
   		  teb = t;
   		}
       }

	
	} catch (Exception e) { e.printStackTrace(); return;
	}

	// An id not found in the form's list produces no comment markup at all.
	if (teb == null) return;

    // Only the exact string "true" turns on discussion mode; an absent or any other value leaves
    // it false, so the root check below then skips replies.
    boolean forDiscussion = false;
    String discussion = request.getParameter("discussion");
    if (discussion != null) {
      forDiscussion = ("true".equals(discussion));
    }

	
	SimpleDateFormat datef = null;
	try {
		// The formatter is built from day, month and year parts plus the pattern from
		// getDateFormat; if building fails for any reason the fixed pattern "d MMMM yyyy" is used,
		// so datef is never null after this block.
		datef = UtilString.makeFormatter("dd", "MMMM", "yyyy", getDateFormat(sb), "", " ");
	} catch (Exception e) {
		datef = new SimpleDateFormat("d MMMM yyyy");
	}

	// The stored timestamp is read as a GMT calendar; its instant does not change with the
	// calendar's time zone.
	Calendar cal = i4DateTime.getAsCalendar(teb.getLastUpdateGMTDateTime(), "GMT");
	cal.setTimeZone(datef.getTimeZone()); // Set the calendar's time zone to that of the date format
  
    // format renders the instant in datef's own time zone, so the text shows the day in that zone,
    // which can differ from the GMT day.
    String dateString = datef.format(cal.getTime());

	
	// only root comments are rendered, unless rendering for a discussion
	if (teb.getParentTextId().intValue() == 0 || forDiscussion) {
	
    // Insightful marks come from a map keyed by text id: on the slide object for comments of type
    // SLIDE, otherwise on the Rwb. A missing key or an empty list leaves the count at 0; a list of
    // three PersonFavouriteBean entries makes arg0 "3".
    Integer insightfulCount = 0;
    List<PersonFavouriteBean> insightfulCountArray = null;
    if ("SLIDE".equals(miform.getCommentType())){
    	insightfulCountArray = (List) miform.getSso().getCommentInsightfulMap().get(teb.getTextId());
    } else {
    	insightfulCountArray = (List) miform.getRwb().getCommentInsightfulMap().get(teb.getTextId());
    }
       
    if (insightfulCountArray != null && !insightfulCountArray.isEmpty()) {
      insightfulCount = insightfulCountArray.size();
    }
    
    // Counts only direct replies, comments whose parent id equals this comment's id; deeper
    // replies are not included. Example: replies 12 and 13 to comment 10, plus 14 replying to 12,
    // give comment 10 a count of 2.
    Integer countOfChildComments = 0;
    for (TextEntityBean teb2 : comments) {
    	if (teb2.getParentTextId().equals(teb.getTextId())) {
    		countOfChildComments = countOfChildComments + 1;
    	}
    }
       

      // Element ids carry the text id so the CollaborationToolbar scripts can address this box,
      // its reply count, its arrow and its reply container.
      out.write("\n\n<table id=\"commentReplyBox");
      out.print(teb.getTextId());
      out.write("\" class=\"comment-box\" padding=\"0\" cellspacing=\"0\" border=\"0\">\n\t<tr>\n\t\t<td class=\"comment-box-avatar\"><img\n\t\t\tsrc=\"");
      // The avatar URL goes through SessionUtil.encodeURL with the response and asks for a 50x50
      // thumbnail of the comment's author.
      out.print(SessionUtil.encodeURL("MIAvatarImage.i4?id="+teb.getIpPerson()+"&thumbSize=THUMB_SCALEFILL_50x50", response));
      out.write("\" style=\"max-width: 50px; max-height: 50px;\" /></td>\n\t\t<td class=\"comment-box-content\">\n\n\t\t\t<table style=\"width: 100%;\">\n\t\t\t\t<tr>\n\t\t\t\t\t<td>\n\t\t\t\t\t\t<div class=\"comment-person-name\">");
      out.print(PersonCache.getFullName(null, teb.getIpPerson()));
      out.write("</div>\n\t\t\t\t\t</td>\n\t\t\t\t\t<td style=\"text-align: right;\">\n\t\t\t\t\t\t");
// Restricted comments get a private indicator whose click handler receives the text id and the
// loading label as a single-quoted string.
if ("RESTRICTED".equals(teb.getAccessCode())) {
      out.write("\n\t\t\t\t\t\t<div class=\"comment-private-indicator\"\n\t\t\t\t\t\t\tonclick=\"CollaborationToolbar.viewAllPeoplePrivateDiscussion(");
      out.print(teb.getTextId());
      out.write(',');
      out.write(' ');
      out.write('\'');
      // Each helper returns true only when its tag signals SKIP_PAGE; returning here stops the
      // rendering, and the finally block still releases the page context.
      if (_jspx_meth_bean_message_1_key_nobody(_jspx_page_context))
        return;
      out.write("')\">\n\t\t\t\t\t\t\t");
      if (_jspx_meth_bean_message_2_key_nobody(_jspx_page_context))
        return;
      out.write("\n\t\t\t\t\t\t</div> ");
}
      out.write("\n\t\t\t\t\t</td>\n\t\t\t\t</tr>\n\t\t\t</table>\n\t\t\t<div class=\"comment-date\">");
      out.print(dateString);
      out.write("</div>\n\t\t\t<div class=\"comment-text\">");
      // The stored text is first converted from HTML to plain text and then XML-escaped, so markup
      // inside a comment is shown as text rather than interpreted.
      out.print(UtilString.xmlEscape(UtilString.convertHtmlToText(teb.getText()), false));
      out.write("</div>\n");
      out.write("\n\t\t\t<div class=\"comment-link-box\">\n\t\t\t\t<span id=\"comment-reply\"\n\t\t\t\t\tonclick=\"javascript:CollaborationToolbar.commentReply(");
      out.print(teb.getTextId());
      out.write(")\"\n\t\t\t\t\tclass=\"comment-link\">");
      if (_jspx_meth_bean_message_3_key_nobody(_jspx_page_context))
        return;
      out.write("</span>\n\t\t\t\t<span id=\"comment-insightful\"\n\t\t\t\t\tonclick=\"javascript:CollaborationToolbar.markInsightful(");
      out.print(teb.getTextId());
      out.write(")\"\n\t\t\t\t\tclass=\"comment-link\">");
      //  bean:message
      org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_4_key_nobody = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_arg0_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
      _jspx_th_bean_message_4_key_nobody.setPageContext(_jspx_page_context);
      _jspx_th_bean_message_4_key_nobody.setParent(null);
      _jspx_th_bean_message_4_key_nobody.setKey("mi.text.insightful");
      _jspx_th_bean_message_4_key_nobody.setArg0(insightfulCount.toString());
      _jspx_th_bean_message_4_key_nobody.doStartTag();
      if (_jspx_th_bean_message_4_key_nobody.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_bean_message_key_arg0_nobody.reuse(_jspx_th_bean_message_4_key_nobody);
        return;
      }
      _jspx_tagPool_bean_message_key_arg0_nobody.reuse(_jspx_th_bean_message_4_key_nobody);
      out.write("</span>\n\t\t\t\t");
// Three cases: a RESOLVED comment shows a plain resolved label to every viewer, an unresolved
// comment shows a Resolve link only to its author, and anyone else sees nothing here.
if (teb.getStatusCode() != null && teb.getStatusCode().equals("RESOLVED")) {
      out.write("\n\t\t\t\t<span id=\"comment-resolved\"\n\t\t\t\t\t\tclass=\"comment-link-plain-text\">");
      if (_jspx_meth_bean_message_5_key_nobody(_jspx_page_context))
        return;
      out.write("</span>\n\t\t\t\t");
} else if (ipPerson.equals(teb.getIpPerson())) {
      out.write("\n\t\t\t\t<span id=\"comment-resolved\"\n\t\t\t\t\tonclick=\"javascript:CollaborationToolbar.markResolved(");
      out.print(teb.getTextId());
      out.write(")\"\n\t\t\t\t\tclass=\"comment-link\">");
      if (_jspx_meth_bean_message_6_key_nobody(_jspx_page_context))
        return;
      out.write("</span>\n\t\t\t\t");
}
// Delete appears for the author or for a viewer with DISCUSSIONADMIN, and the confirmation handler
// receives three single-quoted labels after the text id.
if (ipPerson.equals(teb.getIpPerson()) || discussionAdmin) {
      out.write("\n\t\t\t\t<span id=\"comment-delete\"\n\t\t\t\t\tclass=\"comment-link-delete\"\n\t\t\t\t\tonclick=\"javascript:CollaborationToolbar.deleteRootCommentConfirmation(");
      out.print(teb.getTextId());
      out.write(", \n\t\t\t\t\t\t\t\t\t\t\t'");
      if (_jspx_meth_bean_message_7_key_nobody(_jspx_page_context))
        return;
      out.write("', '");
      if (_jspx_meth_bean_message_8_key_nobody(_jspx_page_context))
        return;
      out.write("', '");
      if (_jspx_meth_bean_message_9_key_nobody(_jspx_page_context))
        return;
      out.write("')\">\n\t\t\t\t\t");
      if (_jspx_meth_bean_message_10_key_nobody(_jspx_page_context))
        return;
      out.write("\n\t\t\t\t</span>\n\t\t\t\t");
}
      out.write("\n\t\t\t\t<span id=\"comment-discuss\"\n\t\t\t\t\tclass=\"comment-link\">\n\t\t\t\t</span>\n\t\t\t</div>\n\t\t\t<div id=\"repliesDiv\">\n\t\t\t\t");
// The reply counter and its toggle arrow appear only when at least one direct reply exists, while
// the commentReplies container below is written in every case.
if (countOfChildComments > 0) {
      out.write("\n\t\t\t\t\t\t<div id=\"commentCountReplies");
      out.print(teb.getTextId());
      out.write("\" class=\"comment-reply-count\" onclick=\"javascript:CollaborationToolbar.showReplies(");
      out.print(teb.getTextId());
      out.write(")\">\n\t\t\t\t\t\t\t<span class=\"comment-link\">");
      //  bean:message
      org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_11_key_nobody = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_arg0_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
      _jspx_th_bean_message_11_key_nobody.setPageContext(_jspx_page_context);
      _jspx_th_bean_message_11_key_nobody.setParent(null);
      _jspx_th_bean_message_11_key_nobody.setKey("mi.text.number.comments");
      _jspx_th_bean_message_11_key_nobody.setArg0(countOfChildComments.toString());
      _jspx_th_bean_message_11_key_nobody.doStartTag();
      if (_jspx_th_bean_message_11_key_nobody.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_bean_message_key_arg0_nobody.reuse(_jspx_th_bean_message_11_key_nobody);
        return;
      }
      _jspx_tagPool_bean_message_key_arg0_nobody.reuse(_jspx_th_bean_message_11_key_nobody);
      out.write("</span>\n\t\t\t\t\t\t\t<div class=\"comment-link-arrow\" id=\"commentLinkArrow");
      out.print(teb.getTextId());
      out.write("\"></div>\n\t\t\t\t\t\t</div>\n\t\t\t\t");
}
      out.write("\n\n\t\t\t\t<div id=\"commentReplies");
      out.print(teb.getTextId());
      out.write("\"></div>\n\t\t\t</div>\n\t\t</td>\n\t</tr>\n</table>\n<div id=\"commentNotifications\" style=\"display:none;\"></div>\n<hr class=\"comment-box-divider\" />\n");
	}
      out.write('\n');
      out.write('\n');
    } catch (Throwable t) {
      // A SkipPageException ends the page quietly; any other throwable discards buffered output
      // when the writer has a buffer and is then passed to the page context's error handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on normal completion, early returns and exceptions alike, handing the page context
      // back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Key-only label helper: it borrows a handler, renders message key mi.text.loading, returns the
   * handler to the pool and reports true when the page should stop. The helpers after it follow
   * the same steps with other keys.
   */
  private boolean _jspx_meth_bean_message_1_key_nobody(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_1_key_nobody = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_1_key_nobody.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_1_key_nobody.setParent(null);
    _jspx_th_bean_message_1_key_nobody.setKey("mi.text.loading");
    _jspx_th_bean_message_1_key_nobody.doStartTag();
    // The handler is put back before returning true so the pool does not lose it on the early
    // exit.
    if (_jspx_th_bean_message_1_key_nobody.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_1_key_nobody);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_1_key_nobody);
    return false;
  }

  /**
   * Renders key mi.text.personal as the visible text of the private indicator.
   */
  private boolean _jspx_meth_bean_message_2_key_nobody(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_2_key_nobody = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_2_key_nobody.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_2_key_nobody.setParent(null);
    _jspx_th_bean_message_2_key_nobody.setKey("mi.text.personal");
    _jspx_th_bean_message_2_key_nobody.doStartTag();
    if (_jspx_th_bean_message_2_key_nobody.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_2_key_nobody);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_2_key_nobody);
    return false;
  }

  /**
   * Renders key mi.text.reply as the text of the link that calls commentReply.
   */
  private boolean _jspx_meth_bean_message_3_key_nobody(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_3_key_nobody = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_3_key_nobody.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_3_key_nobody.setParent(null);
    _jspx_th_bean_message_3_key_nobody.setKey("mi.text.reply");
    _jspx_th_bean_message_3_key_nobody.doStartTag();
    if (_jspx_th_bean_message_3_key_nobody.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_3_key_nobody);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_3_key_nobody);
    return false;
  }

  /**
   * Renders key mi.text.resolved inside the plain-text span shown for resolved comments.
   */
  private boolean _jspx_meth_bean_message_5_key_nobody(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_5_key_nobody = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_5_key_nobody.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_5_key_nobody.setParent(null);
    _jspx_th_bean_message_5_key_nobody.setKey("mi.text.resolved");
    _jspx_th_bean_message_5_key_nobody.doStartTag();
    if (_jspx_th_bean_message_5_key_nobody.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_5_key_nobody);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_5_key_nobody);
    return false;
  }

  /**
   * Renders key mi.text.resolve as the text of the link that calls markResolved, shown only to the
   * author.
   */
  private boolean _jspx_meth_bean_message_6_key_nobody(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_6_key_nobody = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_6_key_nobody.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_6_key_nobody.setParent(null);
    _jspx_th_bean_message_6_key_nobody.setKey("mi.text.resolve");
    _jspx_th_bean_message_6_key_nobody.doStartTag();
    if (_jspx_th_bean_message_6_key_nobody.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_6_key_nobody);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_6_key_nobody);
    return false;
  }

  /**
   * Renders key mi.text.delete.comment.root as the first quoted argument to
   * deleteRootCommentConfirmation.
   */
  private boolean _jspx_meth_bean_message_7_key_nobody(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_7_key_nobody = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_7_key_nobody.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_7_key_nobody.setParent(null);
    _jspx_th_bean_message_7_key_nobody.setKey("mi.text.delete.comment.root");
    _jspx_th_bean_message_7_key_nobody.doStartTag();
    if (_jspx_th_bean_message_7_key_nobody.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_7_key_nobody);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_7_key_nobody);
    return false;
  }

  /**
   * Renders key mi.text.ok as the second quoted argument to deleteRootCommentConfirmation.
   */
  private boolean _jspx_meth_bean_message_8_key_nobody(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_8_key_nobody = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_8_key_nobody.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_8_key_nobody.setParent(null);
    _jspx_th_bean_message_8_key_nobody.setKey("mi.text.ok");
    _jspx_th_bean_message_8_key_nobody.doStartTag();
    if (_jspx_th_bean_message_8_key_nobody.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_8_key_nobody);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_8_key_nobody);
    return false;
  }

  /**
   * Renders key mi.text.cancel as the third quoted argument to deleteRootCommentConfirmation.
   */
  private boolean _jspx_meth_bean_message_9_key_nobody(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_9_key_nobody = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_9_key_nobody.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_9_key_nobody.setParent(null);
    _jspx_th_bean_message_9_key_nobody.setKey("mi.text.cancel");
    _jspx_th_bean_message_9_key_nobody.doStartTag();
    if (_jspx_th_bean_message_9_key_nobody.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_9_key_nobody);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_9_key_nobody);
    return false;
  }

  /**
   * Renders key mi.text.delete as the visible text of the delete link.
   */
  private boolean _jspx_meth_bean_message_10_key_nobody(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_10_key_nobody = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_10_key_nobody.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_10_key_nobody.setParent(null);
    _jspx_th_bean_message_10_key_nobody.setKey("mi.text.delete");
    _jspx_th_bean_message_10_key_nobody.doStartTag();
    if (_jspx_th_bean_message_10_key_nobody.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_10_key_nobody);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_10_key_nobody);
    return false;
  }
}
