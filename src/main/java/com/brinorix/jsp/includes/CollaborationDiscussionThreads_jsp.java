/*
 * Lists the discussion comments from the session's MIForm with one include per comment, and falls
 * back to a no-comments message when there are none. _jspService sorts the report comments with a
 * UtilComparator on LastUpdateGMTDateTime and skips those of text type BOOKMARK_COMMENT. For each
 * remaining comment it includes CollaborationComment.jsp, passing the comment's text id as
 * commentId. The single tag pool is created in _jspInit, released in _jspDestroy, and drawn on
 * only by renderNoComments.
 */
package com.brinorix.jsp.includes;

import com.brinorix.data.TextEntityBean;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.util.UtilComparator;

import java.util.Collections;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.JspRuntimeLibrary;

public final class CollaborationDiscussionThreads_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  private static java.util.List _jspx_dependants;

  /**
   * Pool of Struts bean MessageTag handlers, used only for the no-comments message.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_mi_message_key;

  public Object getDependants() {
    return _jspx_dependants;
  }

  public void _jspInit() {
    _jspx_tagPool_mi_message_key = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    _jspx_tagPool_mi_message_key.release();
  }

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
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n\n\n\n\n\n\n\n\n");
  
	// A missing MIForm attribute leaves form null, and the following call then throws into the
	// catch block.
	MIForm form = (MIForm) session.getAttribute("MIForm");
	List<TextEntityBean> reportComments = form.getReportComments();
	//Sort the report comments by LastUpdateGMTDateTime
	UtilComparator lastUpdateSort = new UtilComparator("LastUpdateGMTDateTime", (byte) 1);
	// Sorting in place fixes the order in which the includes below emit the comments.
	Collections.sort(reportComments, lastUpdateSort);
	// Counts only the comments actually included, so a list holding nothing but bookmark comments
	// still shows the no-comments message.
	int commentCount = 0;
	for (TextEntityBean t : reportComments) {
		if ("BOOKMARK_COMMENT".equals(t.getTextTypeCode())) {
			continue;
		}
		commentCount++;

      out.write("\n\t\t");
      // The target has no '?', so the separator is '?': a text id of 17 includes
      // CollaborationComment.jsp?commentId=17, with name and value URL-encoded in the request's
      // character encoding. The false argument means output is not flushed before the include.
      JspRuntimeLibrary.include(request, response,("CollaborationComment.jsp") + (("CollaborationComment.jsp".indexOf('?')>0)? '&': '?') + JspRuntimeLibrary.URLEncode("commentId", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode(String.valueOf(t.getTextId()), request.getCharacterEncoding()), out, false);
      out.write("\n\t");

	}
	if (commentCount == 0) {

      out.write("\n\t\t");
      out.write("\n\t\t<div class=\"comment-no-comments\">");
      // Returns true only if the message tag asked to skip the page, which ends the response here.
      if (renderNoComments(_jspx_page_context))
        return;
      out.write("</div>\n\t\t");
      out.write("\n\t");

	}

    } catch (Throwable t) {
      // SkipPageException ends the page quietly; other failures clear buffered output and go to
      // handlePageException.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes the message for key mi.text.comment.nocomment and returns the handler to the pool
   * before reporting whether the page should stop.
   */
  private boolean renderNoComments(PageContext _jspx_page_context)
              throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_8 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_mi_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_8.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_8.setParent(null);
    _jspx_th_bean_message_8.setKey("mi.text.comment.nocomment");
    _jspx_th_bean_message_8.doStartTag();
    if (_jspx_th_bean_message_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_message_key.reuse(_jspx_th_bean_message_8);
      return true;
    }
    _jspx_tagPool_mi_message_key.reuse(_jspx_th_bean_message_8);
    return false;
  }
}
