/*
 * Renders the bookmark-comment panel from the report comments held on the session's MIForm.
 * _jspService sorts those comments with a UtilComparator on LastUpdateGMTDateTime and picks the
 * first one whose text type code is BOOKMARK_COMMENT. It then writes either an empty editor with
 * Cancel and OK buttons, or the saved text with Cancel and Delete buttons. Each message or button
 * comes from a tag handler borrowed from one of the pools that _jspInit creates and _jspDestroy
 * releases, so _jspInit must run before any request. A render helper returns true when its tag
 * asked to skip the rest of the page, and _jspService then returns at once.
 */
package com.brinorix.jsp.includes;

import com.brinorix.data.TextEntityBean;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.tag.ButtonTag;
import com.brinorix.util.UtilComparator;
import com.brinorix.util.UtilString;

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

public final class CollaborationBookmark_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  private static java.util.List _jspx_dependants;

  /**
   * There is one handler pool per tag and attribute set: message tags, plain buttons (both Cancel
   * buttons), highlighted buttons (OK) and red-rollover buttons (Delete).
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_mi_message_key;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_mi_button_style_onclick_key;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_mi_button_style_onclick_key_highlight;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_mi_button_style_onclick_key_redHighlightRollover;

  public Object getDependants() {
    return _jspx_dependants;
  }

  /**
   * Builds every pool from this servlet's config before any request is served; _jspDestroy empties
   * the same four pools.
   */
  public void _jspInit() {
    _jspx_tagPool_mi_message_key = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_mi_button_style_onclick_key = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_mi_button_style_onclick_key_highlight = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_mi_button_style_onclick_key_redHighlightRollover = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    _jspx_tagPool_mi_message_key.release();
    _jspx_tagPool_mi_button_style_onclick_key.release();
    _jspx_tagPool_mi_button_style_onclick_key_highlight.release();
    _jspx_tagPool_mi_button_style_onclick_key_redHighlightRollover.release();
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    // Locals start as null so the catch and finally blocks can tell how far setup got before a
    // failure.
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // Passes no error page, requires a session (so session below is not null), and sets an
      // 8192-byte buffer with autoflush on; the buffer is what lets the catch block discard
      // partial output.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n\n\n\n\n\n\n\n\n");
  
	// A missing MIForm attribute makes form null, and the next line then throws into the catch
	// block, with any buffered markup cleared.
	MIForm form = (MIForm) session.getAttribute("MIForm");
	List<TextEntityBean> reportComments = form.getReportComments();	
	UtilComparator lastUpdateSort = new UtilComparator("LastUpdateGMTDateTime", (byte) 1);
	// Sorts the list returned by getReportComments in place, so the loop below picks the first
	// bookmark comment in comparator order rather than in the list's earlier order.
	Collections.sort(reportComments, lastUpdateSort);
	TextEntityBean bookmarkComment = null;
	// Stops at the first match, so later BOOKMARK_COMMENT entries are ignored; an empty list or no
	// match leaves bookmarkComment null.
	for (TextEntityBean t : reportComments) {
		if (!"BOOKMARK_COMMENT".equals(t.getTextTypeCode())) {
			continue;
		}
		bookmarkComment = t;
		break;
	}

      out.write('\n');
      out.write('\n');
      out.write('\n');

// Null selects the editing view with an empty textarea, Cancel and OK; otherwise the saved text is
// shown read-only with Cancel and Delete.
if (bookmarkComment == null) {

      out.write("\n\t<div class=\"bookmark-comment-heading\">");
      // Each helper returns true only when its tag's doEndTag answered SKIP_PAGE; returning here
      // stops the page without writing the closing markup.
      if (renderCommentNote(_jspx_page_context))
        return;
      out.write("</div>\n\t<textarea id=\"bookmarkCommentTextArea\" name=\"bookmarkCommentTextArea\" class=\"bookmark-comment-text-area\"></textarea>\n\t<table border=\"0\" cellspacing=\"2\" cellpadding=\"0\" class=\"bookmark-comment-buttons\" id=\"bookmarkCommentButtons\">\n\t\t<tr>\t\n\t\t\t<td style=\"float:right;\">\n\t\t\t\t");
      if (renderCancelButton(_jspx_page_context))
        return;
      out.write("\n\t\t\t</td>\t\n\t\t\t<td style=\"float:right;\">\n\t\t\t\t");
      if (renderOkButton(_jspx_page_context))
        return;
      out.write("\n\t\t\t</td>\n\t\t</tr>\n\t</table>\n");

} else {

      out.write("\n\t<div class=\"bookmark-comment-heading\">");
      if (renderCommentNoteHeading(_jspx_page_context))
        return;
      out.write("</div>\n\t<div class=\"bookmark-comment-text\">");
      // The bookmark text passes through UtilString.formatText before it is printed into the div.
      out.print( UtilString.formatText(bookmarkComment.getText(), 0) );
      out.write("</div>\n\t\t<table border=\"0\" cellspacing=\"2\" cellpadding=\"0\" class=\"bookmark-comment-buttons\" id=\"bookmarkCommentButtons\">\n\t\t<tr>\t\n\t\t\t<td style=\"float:right;\">\n\t\t\t\t");
      if (renderCancelButtonBookmark(_jspx_page_context))
        return;
      out.write("\n\t\t\t</td>\t\n\t\t\t<td style=\"float:right;\">\n\t\t\t\t");

				// Builds the onclick call from the comment's id; for example, a text id of 42
				// gives CollaborationToolbar.deleteCommentBookmark(42).
				String deleteJavascript = 
					new StringBuilder("CollaborationToolbar.deleteCommentBookmark(")
					.append(bookmarkComment.getTextId())
					.append(")")
					.toString();
				
      out.write("\n\t\t\t\t");
 
	// The Delete button is set up inline because its onclick needs deleteJavascript. It reuses the
	// styleId bookmarkCommentOk, which still appears once per response because only one branch
	// renders.
	ButtonTag _jspx_th_mi_button_6 = (ButtonTag) _jspx_tagPool_mi_button_style_onclick_key_redHighlightRollover.get(ButtonTag.class);
	_jspx_th_mi_button_6.setPageContext(_jspx_page_context);
	_jspx_th_mi_button_6.setParent(null);
	_jspx_th_mi_button_6.setKey("mi.text.delete");
	_jspx_th_mi_button_6.setStyleId("bookmarkCommentOk");
	_jspx_th_mi_button_6.setOnclick(deleteJavascript);
	_jspx_th_mi_button_6.setRedHighlightRollover(true);
	_jspx_th_mi_button_6.doStartTag();
	// The handler goes back to its pool on both paths, before the early return and after a normal
	// end.
	if (_jspx_th_mi_button_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	_jspx_tagPool_mi_button_style_onclick_key_redHighlightRollover.reuse(_jspx_th_mi_button_6);
	return;
	}
	_jspx_tagPool_mi_button_style_onclick_key_redHighlightRollover.reuse(_jspx_th_mi_button_6);
      out.write("\n\t\t\t</td>\n\t\t</tr>\n\t</table>\n");

}

      out.write('\n');
    } catch (Throwable t) {
      // SkipPageException ends the page quietly; any other failure clears unflushed output and is
      // passed to handlePageException.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every path, including the early returns, to give the page context back to the
      // factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes the message for key mi.text.comment.note.slide and returns the pooled handler before
   * reporting either result.
   */
  private boolean renderCommentNote(PageContext _jspx_page_context)
              throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_mi_message_7 = (com.brinorix.tag.MessageTag) _jspx_tagPool_mi_message_key.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_mi_message_7.setPageContext(_jspx_page_context);
    _jspx_th_mi_message_7.setParent(null);
    _jspx_th_mi_message_7.setKey("mi.text.comment.note.slide");
    _jspx_th_mi_message_7.doStartTag();
    if (_jspx_th_mi_message_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_message_key.reuse(_jspx_th_mi_message_7);
      return true;
    }
    _jspx_tagPool_mi_message_key.reuse(_jspx_th_mi_message_7);
    return false;
  }

  /**
   * Cancel button for the editing view; its onclick calls
   * CollaborationToolbar.closeCommentBookmark().
   */
  private boolean renderCancelButton(PageContext _jspx_page_context)
              throws Throwable {
    _jspx_page_context.getOut();
    //  app:button
    ButtonTag _jspx_th_mi_button_4 = (ButtonTag) _jspx_tagPool_mi_button_style_onclick_key.get(ButtonTag.class);
    _jspx_th_mi_button_4.setPageContext(_jspx_page_context);
    _jspx_th_mi_button_4.setParent(null);
    _jspx_th_mi_button_4.setKey("mi.text.cancel");
    _jspx_th_mi_button_4.setStyleId("bookmarkCommentCancel");
    _jspx_th_mi_button_4.setOnclick("CollaborationToolbar.closeCommentBookmark()");
    _jspx_th_mi_button_4.doStartTag();
    if (_jspx_th_mi_button_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_button_style_onclick_key.reuse(_jspx_th_mi_button_4);
      return true;
    }
    _jspx_tagPool_mi_button_style_onclick_key.reuse(_jspx_th_mi_button_4);
    return false;
  }

  /**
   * Highlighted OK button whose onclick calls CollaborationToolbar.saveCommentBookmark(); it draws
   * from the highlight pool because its attribute set differs from Cancel's.
   */
  private boolean renderOkButton(PageContext _jspx_page_context)
              throws Throwable {
    _jspx_page_context.getOut();
    //  app:button
    ButtonTag _jspx_th_mi_button_5 = (ButtonTag) _jspx_tagPool_mi_button_style_onclick_key_highlight.get(ButtonTag.class);
    _jspx_th_mi_button_5.setPageContext(_jspx_page_context);
    _jspx_th_mi_button_5.setParent(null);
    _jspx_th_mi_button_5.setKey("mi.text.ok");
    _jspx_th_mi_button_5.setStyleId("bookmarkCommentOk");
    _jspx_th_mi_button_5.setOnclick("CollaborationToolbar.saveCommentBookmark()");
    _jspx_th_mi_button_5.setHighlight(true);
    _jspx_th_mi_button_5.doStartTag();
    if (_jspx_th_mi_button_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_button_style_onclick_key_highlight.reuse(_jspx_th_mi_button_5);
      return true;
    }
    _jspx_tagPool_mi_button_style_onclick_key_highlight.reuse(_jspx_th_mi_button_5);
    return false;
  }

  /**
   * Uses the same message key as renderCommentNote, here as the heading above a saved bookmark
   * comment.
   */
  private boolean renderCommentNoteHeading(PageContext _jspx_page_context)
              throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_mi_message_8 = (com.brinorix.tag.MessageTag) _jspx_tagPool_mi_message_key.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_mi_message_8.setPageContext(_jspx_page_context);
    _jspx_th_mi_message_8.setParent(null);
    _jspx_th_mi_message_8.setKey("mi.text.comment.note.slide");
    _jspx_th_mi_message_8.doStartTag();
    if (_jspx_th_mi_message_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_message_key.reuse(_jspx_th_mi_message_8);
      return true;
    }
    _jspx_tagPool_mi_message_key.reuse(_jspx_th_mi_message_8);
    return false;
  }

  /**
   * Cancel button for the saved-comment view, set up like renderCancelButton and drawn from the
   * same pool.
   */
  private boolean renderCancelButtonBookmark(PageContext _jspx_page_context)
              throws Throwable {
    _jspx_page_context.getOut();
    //  app:button
    ButtonTag _jspx_th_mi_button_7 = (ButtonTag) _jspx_tagPool_mi_button_style_onclick_key.get(ButtonTag.class);
    _jspx_th_mi_button_7.setPageContext(_jspx_page_context);
    _jspx_th_mi_button_7.setParent(null);
    _jspx_th_mi_button_7.setKey("mi.text.cancel");
    _jspx_th_mi_button_7.setStyleId("bookmarkCommentCancel");
    _jspx_th_mi_button_7.setOnclick("CollaborationToolbar.closeCommentBookmark()");
    _jspx_th_mi_button_7.doStartTag();
    if (_jspx_th_mi_button_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_button_style_onclick_key.reuse(_jspx_th_mi_button_7);
      return true;
    }
    _jspx_tagPool_mi_button_style_onclick_key.reuse(_jspx_th_mi_button_7);
    return false;
  }
}
