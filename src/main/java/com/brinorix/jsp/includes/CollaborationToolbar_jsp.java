/*
 * Renders the collaboration side toolbar HTML for one comment target, reading the type and id
 * request parameters and the session's MIForm. The service method writes three hidden form fields,
 * a column of toolbar buttons whose titles come from message-tag helpers, and hidden panels for
 * root comments, thread comments and subscriptions. It also includes two further pages for
 * root-comment content and people search. A type of exactly SLIDE switches on the bookmark flag,
 * button and panel and changes the close button's handler. Each tag helper borrows a handler from
 * one of two pools set up in _jspInit and gives it back after use, and a true result from any
 * helper stops the page.
 */
package com.brinorix.jsp.includes;

import com.brinorix.ip.data.PersonFavouriteBean;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.tag.MessageTag;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

/**
 * Extends Jasper's HttpJspBase, which routes servlet requests to _jspService and calls _jspInit
 * and _jspDestroy around the servlet's life, while JspSourceDependent lets the container ask for
 * getDependants.
 */
public final class CollaborationToolbar_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  private static java.util.List _jspx_dependants;

  /**
   * Answers the container's dependency query with the static list; no code in this class assigns
   * it, so the call returns null.
   */
  public Object getDependants() {
    return _jspx_dependants;
  }

  /**
   * Pool of Struts HiddenTag handlers shared by the three html:hidden helpers; handlers are taken
   * with get and handed back with reuse.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_hidden_property_name;
  /**
   * Pool of MessageTag handlers shared by the six message helpers, following the same get and
   * reuse cycle.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_mi_message_key_escapeXml_nobody;

  /**
   * Creates both pools from the servlet config; this must run before _jspService, because every
   * tag helper dereferences these fields.
   */
  public void _jspInit() {
    _jspx_tagPool_html_hidden_property_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_mi_message_key_escapeXml_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the handlers held by both pools when the servlet is taken out of service.
   */
  public void _jspDestroy() {
    _jspx_tagPool_html_hidden_property_name.release();
    _jspx_tagPool_mi_message_key_escapeXml_nobody.release();
  }

  /**
   * Writes the toolbar markup to the page's JspWriter in document order; any helper that reports
   * SKIP_PAGE ends the method at once, leaving the rest of the markup unwritten.
   */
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
      // Obtains the page context with no error page, session support (needed for reading MIForm),
      // an 8192-character buffer and auto-flush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      // Because the page context was created with session support, a session exists here even on a
      // first request.
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n\n\n\n");

	// A missing MIForm attribute makes the next use of mf throw NullPointerException, which the
	// catch block below hands to handlePageException.
	MIForm mf = (MIForm) session.getAttribute("MIForm");
	String type = request.getParameter("type");
	// The id parameter must be a decimal integer: id=42 gives 42, while a missing or non-numeric
	// id throws NumberFormatException, and the catch block then clears the newlines already
	// buffered.
	Integer commentId = Integer.parseInt(request.getParameter("id"));
	// Stores the raw type on the session-scoped form, so the change outlives this request and is
	// seen by later readers of the form.
	mf.setCommentType(type);
	PersonFavouriteBean subscription = (PersonFavouriteBean) mf.getCommentSubscribeMap().get(commentId);
	boolean bookMarkAble = false;
	// The match is exact, case-sensitive and tolerates a null type: type=SLIDE gives true, while
	// type=slide or no type gives false. This flag drives the bookmark flag, button and panel, the
	// close handler and the SLIDE and storyboard include parameters.
	if ("SLIDE".equals(type)) {
		bookMarkAble = true;
	}

      out.write("\n\n\n\t");
      // The three hidden fields are written in the order comment, commentId, returnAction, each
      // taking its value from the MIForm bean.
      if (_jspx_meth_html_hidden_0(_jspx_page_context))
        return;
      out.write("\n\t");
      if (_jspx_meth_html_hidden_1(_jspx_page_context))
        return;
      out.write("\n\t");
      if (_jspx_meth_html_hidden_2(_jspx_page_context))
        return;
      out.write("\n\n\t");
 // The bookmark flag div appears only for slides, and its title uses the same message key as the
 // bookmark button.
 if (bookMarkAble) { 
      out.write("\n\t\t<div class=\"bookmark-comment-flag\" id=\"bookmarkFlag\" title=\"");
      if (_jspx_meth_mi_message_0(_jspx_page_context))
        return;
      out.write("\"\n\t\t\tonclick=\"javascript:CollaborationToolbar.toggleBookmarkComment();\"></div>\n\t");
 } 
      out.write("\n\n\t<div class=\"rightSideNav\" id=\"collaborationSideBar\">\n\t\n   ");

   	   		// Slides close through Storyboard.toggleRightNavBar(false), every other type through
   	   		// hideCollaborationRightNav(). The chosen string is printed raw inside a double-quoted
   	   		// onclick attribute, so it must not contain double quotes.
   	   		String closeButtonOnClick = null;
	//Check Slide or Element 
	  if (bookMarkAble) {
		closeButtonOnClick = "Storyboard.toggleRightNavBar(false);";
	  } else {
		 closeButtonOnClick = "hideCollaborationRightNav();";
	  }
    
      out.write("\n\n\t\t<div id=\"rightNavCloseButton\" onclick=\"");
      out.print(closeButtonOnClick);
      out.write("\" class=\"sideNavButtonSeparator sideNavButtonLink\"\n\t\t\ttitle=\"");
      if (_jspx_meth_mi_message_1(_jspx_page_context))
        return;
      out.write("\" onmouseover=\"javascript:CollaborationToolbar.mouseOverToolbarButton('rightNavClose');\" \n\t\t\tonmouseout=\"javascript:CollaborationToolbar.mouseOffToolbarButton('rightNavClose');\">\n\t\t\t\t<div class=\"navOptionClose\"></div>\n\t\t</div>\n\n\t\t<div id=\"rootCommentToolbarButton\"  class=\"sideNavButtonSeparator sideNavButtonLink\" title=\"");
      if (_jspx_meth_mi_message_2(_jspx_page_context))
        return;
      out.write("\"\n\t\t\tonclick=\"javascript:CollaborationToolbar.toggleRootComment();\"\n\t\t\tonmouseover=\"javascript:CollaborationToolbar.mouseOverToolbarButton('rootCommentToolbar');\" \n\t\t\tonmouseout=\"javascript:CollaborationToolbar.mouseOffToolbarButton('rootCommentToolbar');\">\n\t\t\t<div class=\"root-comment-toolbar-button\"></div>\n\t\t</div> \n    \t<div id=\"threadCommentToolbarButton\"  class=\"sideNavButtonSeparator sideNavButtonLink\" title=\"");
      if (_jspx_meth_mi_message_3(_jspx_page_context))
        return;
      out.write("\"\n      \t\tonclick=\"javascript:CollaborationToolbar.toggleThreadComments(");
      // Prints the parsed integer rather than the raw parameter, so id=42 yields
      // toggleThreadComments(42) and the script receives only digits with perhaps a leading minus.
      out.print(commentId);
      out.write(");\"\n      \t\tonmouseover=\"javascript:CollaborationToolbar.mouseOverToolbarButton('threadCommentToolbar');\" \n\t\t\tonmouseout=\"javascript:CollaborationToolbar.mouseOffToolbarButton('threadCommentToolbar');\">\n\t\t\t<div class=\"thread-comment-toolbar-button\"></div>\n\t\t</div> \n\t\t<div id=\"subscribeToolbarButton\"  class=\"sideNavButtonSeparator sideNavButtonLink\" title=\"");
      if (_jspx_meth_mi_message_4(_jspx_page_context))
        return;
      out.write("\"\n      \t\tonclick=\"javascript:CollaborationToolbar.toggleSubscriptionComment();\"\n      \t\tonmouseover=\"javascript:CollaborationToolbar.mouseOverToolbarButton('subscribeToolbar');\" \n\t\t\tonmouseout=\"javascript:CollaborationToolbar.mouseOffToolbarButton('subscribeToolbar');\">\n\t\t\t<div class=\"subscribe-comment-toolbar-button\"></div>\n\t\t</div>\n\n\t\t");
 // Like the flag above, the bookmark button is emitted only when bookMarkAble is true.
 if (bookMarkAble) { 
      out.write("\n\t\t\t<div id=\"bookmarkCommentButton\" class=\"sideNavButtonSeparator sideNavButtonLink\" title=\"");
      if (_jspx_meth_mi_message_5(_jspx_page_context))
        return;
      out.write("\"\n\t      \t\tonclick=\"javascript:CollaborationToolbar.toggleBookmarkComment();\"\n\t      \t\tonmouseover=\"javascript:CollaborationToolbar.mouseOverToolbarButton('bookmarkComment');\" \n\t\t\t\tonmouseout=\"javascript:CollaborationToolbar.mouseOffToolbarButton('bookmarkComment');\">\n\t\t\t\t<div class=\"bookmark-comment-toolbar-button\"></div>\n\t\t\t</div>\n\t\t");
 } 
      out.write("\n\n    </div>\n\n\t<div id=\"rootCommentDivOuter\" class=\"root-comment-div-outer\" style=\"display:none;\">\n\t\t<div id=\"rootCommentDiv\" class=\"root-comment-div\">\n\t\t\t<div id=\"rootCommentContent\" class=\"root-comment-content\">\n\t\t\t\t");
      // Includes the root-comment page without flushing first. The literal has no '?', so the
      // ternary picks '?', giving CollaborationRootComment.jsp?SLIDE=true for a slide and
      // CollaborationRootComment.jsp?SLIDE=false otherwise; names and values are URL-encoded with
      // the request's character encoding.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "CollaborationRootComment.jsp" + (("CollaborationRootComment.jsp".indexOf('?')>0)? '&': '?') + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("SLIDE", request.getCharacterEncoding())+ "=" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode(String.valueOf(bookMarkAble), request.getCharacterEncoding()), out, false);
      out.write("\t\n\t\t\t</div>\n\t\t</div>\n\t</div>\n\t\n\t<div id=\"rootCommentSearchPeople\" class=\"root-comment-search-people\">\n\t\t");
      // Includes the people search box with a fixed query plus the slide flag, for a slide
      // SearchBox.jsp?key=collaborationSearch&allowEmail=false&allowRecipientReports=false&restrictResults=true&storyboard=true.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "SearchBox.jsp" + (("SearchBox.jsp".indexOf('?')>0)? '&': '?') + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("key", request.getCharacterEncoding())+ "=" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("collaborationSearch", request.getCharacterEncoding())+ "&" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("allowEmail", request.getCharacterEncoding())+ "=" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("false", request.getCharacterEncoding())+ "&" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("allowRecipientReports", request.getCharacterEncoding())+ "=" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("false", request.getCharacterEncoding())+ "&" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("restrictResults", request.getCharacterEncoding())+ "=" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("true", request.getCharacterEncoding())+ "&" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("storyboard", request.getCharacterEncoding())+ "=" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode(String.valueOf(bookMarkAble), request.getCharacterEncoding()), out, false);
      // Thread and subscription panels start hidden; the thread panel's close div calls
      // toggleThreadComments with no argument, unlike the toolbar button, which passes commentId.
      out.write("\n\t</div>\n\t\n\t<div id=\"threadCommentDivOuter\" class=\"thread-comment-div-outer\" style=\"display:none;\">\n\t\t<div id=\"threadCommentDiv\" class=\"thread-comment-div\">\n\t\t\t<div id=\"threadCloseDicussion\" class=\"collaboration-thread-close-discussion\" onclick=\"javascript:CollaborationToolbar.toggleThreadComments();\">x</div>      \t\t\n\t\t\t<div id=\"threadCommentContent\" class=\"thread-comment-content\"></div>\n\t\t</div>\n\t</div>\n\t\n\t<div id=\"subscriptionCommentDivOuter\" class=\"subscribe-comment-div-outer\" style=\"display:none;\">\n\t\t<div id=\"closeSubscription\" class=\"subscription-close\" onclick=\"javascript:CollaborationToolbar.toggleSubscriptionComment();\">x</div>      \n\t\t<div id=\"subscriptionCommentDiv\" class=\"subscribe-comment-div\">\n\t\t</div>\n\t</div>\n\t\n\t");
 // The bookmark panel is written only for slides, matching the flag and button that toggle it.
 if (bookMarkAble) { 
      out.write("\n\t\t<div id=\"bookmarkCommentDivOuter\" class=\"bookmark-comment-div-outer\" style=\"display:none;\">   \n\t\t\t<div id=\"closeBookmarkComment\" class=\"bookmark-close\"  onclick=\"javascript:CollaborationToolbar.toggleBookmarkComment();\">x</div>  \n\t\t\t\n\t\t\t<div id=\"bookmarkCommentDiv\" class=\"bookmark-comment-div\">\n\t\t\t\t<div id=\"bookmarkCommentContent\" class=\"bookmark-comment-content\">\n\t\t\t\t</div>\n\t\t\t</div>\n\t\t</div>\n\t");
 } 
      out.write('\n');
      out.write('\t');
    } catch (Throwable t) {
      // SkipPageException is swallowed so a deliberate stop ends quietly; any other failure
      // discards buffered output and is passed to the page context's error handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Returns the page context to the factory after normal completion, an early return from a
      // helper or a handled exception.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Renders a hidden input for the MIForm bean's comment property with a pooled handler. Returns
   * true only when doEndTag asks to skip the rest of the page; on both normal paths the handler
   * goes back to the pool first.
   */
  private boolean _jspx_meth_html_hidden_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_0 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_property_name.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_0.setPageContext(_jspx_page_context);
    // A null parent marks the tag as top level, not nested inside another tag.
    _jspx_th_html_hidden_0.setParent(null);
    _jspx_th_html_hidden_0.setName("MIForm");
    _jspx_th_html_hidden_0.setProperty("comment");
    _jspx_th_html_hidden_0.doStartTag();
    if (_jspx_th_html_hidden_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_html_hidden_property_name.reuse(_jspx_th_html_hidden_0);
      return true;
    }
    _jspx_tagPool_html_hidden_property_name.reuse(_jspx_th_html_hidden_0);
    return false;
  }

  /**
   * Same borrow, run and return pattern as the comment helper, for the commentId property.
   */
  private boolean _jspx_meth_html_hidden_1(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_1 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_property_name.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_1.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_1.setParent(null);
    _jspx_th_html_hidden_1.setName("MIForm");
    _jspx_th_html_hidden_1.setProperty("commentId");
    _jspx_th_html_hidden_1.doStartTag();
    if (_jspx_th_html_hidden_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_html_hidden_property_name.reuse(_jspx_th_html_hidden_1);
      return true;
    }
    _jspx_tagPool_html_hidden_property_name.reuse(_jspx_th_html_hidden_1);
    return false;
  }

  /**
   * Same pattern again, for the returnAction property, the last of the three hidden fields.
   */
  private boolean _jspx_meth_html_hidden_2(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_2 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_property_name.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_2.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_2.setParent(null);
    _jspx_th_html_hidden_2.setName("MIForm");
    _jspx_th_html_hidden_2.setProperty("returnAction");
    _jspx_th_html_hidden_2.doStartTag();
    if (_jspx_th_html_hidden_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_html_hidden_property_name.reuse(_jspx_th_html_hidden_2);
      return true;
    }
    _jspx_tagPool_html_hidden_property_name.reuse(_jspx_th_html_hidden_2);
    return false;
  }

  /**
   * Sets a message key and the xmlattr escape mode on a pooled MessageTag for the bookmark flag's
   * title attribute, returning true when doEndTag returns SKIP_PAGE, after the handler is back in
   * the pool.
   */
  private boolean _jspx_meth_mi_message_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_mi_message_0 = (MessageTag) _jspx_tagPool_mi_message_key_escapeXml_nobody.get(MessageTag.class);
    _jspx_th_mi_message_0.setPageContext(_jspx_page_context);
    _jspx_th_mi_message_0.setParent(null);
    _jspx_th_mi_message_0.setKey("mi.text.comment.note.slide");
    _jspx_th_mi_message_0.setEscape("xmlattr");
    _jspx_th_mi_message_0.doStartTag();
    if (_jspx_th_mi_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_message_key_escapeXml_nobody.reuse(_jspx_th_mi_message_0);
      return true;
    }
    _jspx_tagPool_mi_message_key_escapeXml_nobody.reuse(_jspx_th_mi_message_0);
    return false;
  }

  /**
   * Title for the close button, with the same borrow, run and return pattern as the other message
   * helpers.
   */
  private boolean _jspx_meth_mi_message_1(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_mi_message_1 = (MessageTag) _jspx_tagPool_mi_message_key_escapeXml_nobody.get(MessageTag.class);
    _jspx_th_mi_message_1.setPageContext(_jspx_page_context);
    _jspx_th_mi_message_1.setParent(null);
    _jspx_th_mi_message_1.setKey("mi.text.close.comments");
    _jspx_th_mi_message_1.setEscape("xmlattr");
    _jspx_th_mi_message_1.doStartTag();
    if (_jspx_th_mi_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_message_key_escapeXml_nobody.reuse(_jspx_th_mi_message_1);
      return true;
    }
    _jspx_tagPool_mi_message_key_escapeXml_nobody.reuse(_jspx_th_mi_message_1);
    return false;
  }

  /**
   * Title for the root-comment toolbar button.
   */
  private boolean _jspx_meth_mi_message_2(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_mi_message_2 = (MessageTag) _jspx_tagPool_mi_message_key_escapeXml_nobody.get(MessageTag.class);
    _jspx_th_mi_message_2.setPageContext(_jspx_page_context);
    _jspx_th_mi_message_2.setParent(null);
    _jspx_th_mi_message_2.setKey("mi.text.comment");
    _jspx_th_mi_message_2.setEscape("xmlattr");
    _jspx_th_mi_message_2.doStartTag();
    if (_jspx_th_mi_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_message_key_escapeXml_nobody.reuse(_jspx_th_mi_message_2);
      return true;
    }
    _jspx_tagPool_mi_message_key_escapeXml_nobody.reuse(_jspx_th_mi_message_2);
    return false;
  }

  /**
   * Title for the thread-comments toolbar button.
   */
  private boolean _jspx_meth_mi_message_3(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_mi_message_3 = (MessageTag) _jspx_tagPool_mi_message_key_escapeXml_nobody.get(MessageTag.class);
    _jspx_th_mi_message_3.setPageContext(_jspx_page_context);
    _jspx_th_mi_message_3.setParent(null);
    _jspx_th_mi_message_3.setKey("mi.text.comment.threads");
    _jspx_th_mi_message_3.setEscape("xmlattr");
    _jspx_th_mi_message_3.doStartTag();
    if (_jspx_th_mi_message_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_message_key_escapeXml_nobody.reuse(_jspx_th_mi_message_3);
      return true;
    }
    _jspx_tagPool_mi_message_key_escapeXml_nobody.reuse(_jspx_th_mi_message_3);
    return false;
  }

  /**
   * Title for the subscribe toolbar button.
   */
  private boolean _jspx_meth_mi_message_4(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_mi_message_4 = (MessageTag) _jspx_tagPool_mi_message_key_escapeXml_nobody.get(MessageTag.class);
    _jspx_th_mi_message_4.setPageContext(_jspx_page_context);
    _jspx_th_mi_message_4.setParent(null);
    _jspx_th_mi_message_4.setKey("mi.text.comment.subscribe");
    _jspx_th_mi_message_4.setEscape("xmlattr");
    _jspx_th_mi_message_4.doStartTag();
    if (_jspx_th_mi_message_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_message_key_escapeXml_nobody.reuse(_jspx_th_mi_message_4);
      return true;
    }
    _jspx_tagPool_mi_message_key_escapeXml_nobody.reuse(_jspx_th_mi_message_4);
    return false;
  }

  /**
   * Title for the bookmark button; it uses the same key as the bookmark flag helper, so both show
   * the same text.
   */
  private boolean _jspx_meth_mi_message_5(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_mi_message_5 = (MessageTag) _jspx_tagPool_mi_message_key_escapeXml_nobody.get(MessageTag.class);
    _jspx_th_mi_message_5.setPageContext(_jspx_page_context);
    _jspx_th_mi_message_5.setParent(null);
    _jspx_th_mi_message_5.setKey("mi.text.comment.note.slide");
    _jspx_th_mi_message_5.setEscape("xmlattr");
    _jspx_th_mi_message_5.doStartTag();
    if (_jspx_th_mi_message_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_message_key_escapeXml_nobody.reuse(_jspx_th_mi_message_5);
      return true;
    }
    _jspx_tagPool_mi_message_key_escapeXml_nobody.reuse(_jspx_th_mi_message_5);
    return false;
  }
}
