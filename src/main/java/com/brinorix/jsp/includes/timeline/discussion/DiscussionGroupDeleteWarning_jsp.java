/*
 * Renders an HTML confirmation panel that warns a discussion group is about to be deleted and
 * shows the people it affects. _jspService reads the group, a list of PersonSearchBean entries and
 * two callback strings from request attributes. It then writes, in order, a heading, a one-or-many
 * usage message, up to ten avatar images, an optional count of the rest, a continue prompt and
 * Delete and Cancel buttons. Each message and button comes from a helper that borrows a tag
 * handler from one of four pools, which _jspInit creates and _jspDestroy releases. A helper
 * returns true when its tag ends with SKIP_PAGE, and _jspService then returns at once, so no later
 * markup is written.
 */
package com.brinorix.jsp.includes.timeline.discussion;

import com.brinorix.data.PersonSearchBean;
import com.brinorix.data.SessionBean;
import com.brinorix.mi.timeline.content.discussion.DiscussionGroup;
import com.brinorix.tag.ButtonTag;
import com.brinorix.util.SessionUtil;
import com.brinorix.util.UtilString;

import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.struts.taglib.bean.MessageTag;

public final class DiscussionGroupDeleteWarning_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  private static final String cvsId = "$Id: DiscussionGroupDeleteWarning.jsp,v 1.2 2014/07/08 00:23:47 steve Exp $";

  /**
   * Nothing in this class assigns this list, so getDependants returns whatever the field holds.
   */
  private static java.util.List _jspx_dependants;

  /**
   * Pool shared by the three message helpers that pass arg0: the heading, the many-users count and
   * the remaining-users count.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_fnmap_messageArg0_key;
  /**
   * Pool for message tags without arguments, shared by printUsageOneMessage and
   * printContinueDeleteMessage.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_fnmap_message_key;
  /**
   * Pool used only by the highlighted Delete button helper.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_fnmap_redHighlightButton_onclick_key_styleId_nobody;
  /**
   * Pool used only by the Cancel button helper.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_fnmap_button_onclick_key_styleId_nobody;

  public Object getDependants() {
    return _jspx_dependants;
  }

  /**
   * Every helper calls get on one of these pools, so this must run before _jspService handles a
   * request.
   */
  public void _jspInit() {
    _jspx_fnmap_messageArg0_key = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_fnmap_message_key = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_fnmap_redHighlightButton_onclick_key_styleId_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_fnmap_button_onclick_key_styleId_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the pooled handlers; the pools are not used again after this.
   */
  public void _jspDestroy() {
    _jspx_fnmap_messageArg0_key.release();
    _jspx_fnmap_message_key.release();
    _jspx_fnmap_redHighlightButton_onclick_key_styleId_nobody.release();
    _jspx_fnmap_button_onclick_key_styleId_nobody.release();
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
      // The content type is set before the page context hands out its writer, so the UTF-8 charset
      // applies to everything written below.
      response.setContentType("text/html; charset=UTF-8");
      // Asks for a session and an 8192-byte buffer with auto flush; the buffer is what lets the
      // catch block discard partial output when an error occurs.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n\n\n\n\n\n\n\n\n");

    SessionBean sd = (SessionBean)session.getAttribute("SessionData");
    // Precondition: the caller sets DiscussionGroup, PersonList, deleteCallback and cancelCallback
    // on the request. group and usage are dereferenced directly, so if either is absent the
    // exception goes to the catch block.
    DiscussionGroup group = (DiscussionGroup)request.getAttribute("DiscussionGroup");
    List<PersonSearchBean> usage = (List<PersonSearchBean>)request.getAttribute("PersonList");
    String deleteCallbackUrl = (String)request.getAttribute("deleteCallback");
    String cancelCallbackUrl = (String)request.getAttribute("cancelCallback");

      out.write("\n\n<div class=\"contentChangeConfirm\">\n    <div class=\"contentChangeConfirmInner\">\n        ");
      out.write("\n        <div id=\"contentChangeWarningHeading\">\n            ");
      if (_jspx_meth_messageArg0_0(_jspx_page_context, group))
        return;
      out.write("\n        </div>\n        <br />\n        <div class=\"contentChangeWarningSub\">\n");
      // Only a list of exactly one person takes the singular message. Any other size, zero
      // included, takes the plural message with the size as its argument, so an empty list prints
      // it with "0".
      if (usage.size() == 1){
      out.write("\n            ");
      if (printUsageOneMessage(_jspx_page_context))
        return;
      out.write('\n');
      }else{
      out.write("\n            ");
      if (_jspx_meth_messageArg0_1(_jspx_page_context, usage))
        return;
      out.write('\n');
      }
      out.write("\n        </div>\n        <br />\n        <div style=\"width:100%; height:110px;\">\n");
      // at most 10 avatars are shown; the rest are only counted below
      int maxDisplay = usage.size();
      if (maxDisplay > 10 )
        maxDisplay = 10;
      
      PersonSearchBean person = null;
      // Walks the first maxDisplay entries in list order, so the avatars shown are always the
      // first ones the caller supplied.
      for (int i = 0; i < maxDisplay; i++){
        person = usage.get(i);
      
      out.write("\n            <div class=\"contentChangeWarningImage\">\n                <img src=\"");
      // The image address carries the person's id and a fixed 50x50 thumbnail size; the value
      // printed is what SessionUtil.encodeURL returns for it and the response.
      out.print(SessionUtil.encodeURL("MIAvatarImage.i4?id=" + person.getIpPerson() + "&thumbSize=THUMB_SCALEFILL_50x50", response));
      out.write("\" alt=\"\" title=\"");
      // The name goes into a title attribute, so it is escaped with xmlEscape called with true;
      // the heading helper calls it with false.
      out.print(UtilString.xmlEscape(person.getFullName(), true));
      out.write("\" />\n            </div>\n");
      }
      out.write("\n\n        </div>\n");
      // With 13 people, maxDisplay is 10, the loop shows entries 0 to 9, and this block prints a
      // count of 3. With 10 or fewer people, nothing is printed here.
      if (usage.size() > maxDisplay){
        int remainingUsers = usage.size() - maxDisplay;
      out.write("\n        <div class=\"contentChangeWarningSub\" style=\"margin-top:5px; width:100%; text-align: right\">\n            ");
      if (_jspx_meth_messageArg0_2(_jspx_page_context, remainingUsers))
        return;
      out.write("\n        </div>\n");
      }
      out.write("\n        <br />\n        ");
      out.write("\n                <div class=\"contentChangeBottomWarning\">\n                    <span class=\"contentChangeWarningSub\">\n                        ");
      if (printContinueDeleteMessage(_jspx_page_context))
        return;
      out.write("\n                    </span>\n                </div>\n                <div class=\"contentChangeWarningButtonLine\">\n                <div style=\"float:left;\">\n                    ");
      // The callback string is handed to the button unchanged as its onclick value.
      if (_jspx_meth_redHighlightButton_0(_jspx_page_context, deleteCallbackUrl))
        return;
      out.write("\n                </div>\n            <div style=\"float:left;\">\n                ");
      if (_jspx_meth_button_0(_jspx_page_context, cancelCallbackUrl))
        return;
      out.write("\n            </div>\n        </div>\n");
      out.write("    </div>\n</div>\n");
    } catch (Throwable t) {
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit, including the early returns after SKIP_PAGE, so the page context is
      // always released.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes the heading message with the group name, read through group.getDgb() and XML-escaped,
   * as arg0. Every helper follows the same steps: borrow a handler, set the page context and a
   * null parent because the tag is top-level, set its attributes, then run start and end. The
   * handler goes back to the pool on both return paths, and the result is true only when doEndTag
   * returns SKIP_PAGE.
   */
  private boolean _jspx_meth_messageArg0_0(PageContext _jspx_page_context, DiscussionGroup group)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_struts_messageArg0_0 = (MessageTag) _jspx_fnmap_messageArg0_key.get(MessageTag.class);
    _jspx_th_struts_messageArg0_0.setPageContext(_jspx_page_context);
    _jspx_th_struts_messageArg0_0.setParent(null);
    _jspx_th_struts_messageArg0_0.setKey("mi.text.content.delete.discussiongroup");
    _jspx_th_struts_messageArg0_0.setArg0(UtilString.xmlEscape(group.getDgb().getGroupName(), false));
    _jspx_th_struts_messageArg0_0.doStartTag();
    // The handler is returned to the pool before the early return too; otherwise each skipped page
    // would keep one handler out of the pool.
    if (_jspx_th_struts_messageArg0_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_fnmap_messageArg0_key.reuse(_jspx_th_struts_messageArg0_0);
      return true;
    }
    _jspx_fnmap_messageArg0_key.reuse(_jspx_th_struts_messageArg0_0);
    return false;
  }

  /**
   * Writes the plural usage message with the list size as arg0; _jspService calls it for every
   * size except one.
   */
  private boolean _jspx_meth_messageArg0_1(PageContext _jspx_page_context, List<PersonSearchBean> usage)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_struts_messageArg0_1 = (MessageTag) _jspx_fnmap_messageArg0_key.get(MessageTag.class);
    _jspx_th_struts_messageArg0_1.setPageContext(_jspx_page_context);
    _jspx_th_struts_messageArg0_1.setParent(null);
    _jspx_th_struts_messageArg0_1.setKey("mi.text.content.usage.discussiongroup.msg.many");
    _jspx_th_struts_messageArg0_1.setArg0(String.valueOf(usage.size()));
    _jspx_th_struts_messageArg0_1.doStartTag();
    if (_jspx_th_struts_messageArg0_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_fnmap_messageArg0_key.reuse(_jspx_th_struts_messageArg0_1);
      return true;
    }
    _jspx_fnmap_messageArg0_key.reuse(_jspx_th_struts_messageArg0_1);
    return false;
  }

  /**
   * Writes the message with the count of people left out of the avatar row as arg0; _jspService
   * calls it only when that count is positive.
   */
  private boolean _jspx_meth_messageArg0_2(PageContext _jspx_page_context, int remainingUsers)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_struts_messageArg0_2 = (MessageTag) _jspx_fnmap_messageArg0_key.get(MessageTag.class);
    _jspx_th_struts_messageArg0_2.setPageContext(_jspx_page_context);
    _jspx_th_struts_messageArg0_2.setParent(null);
    _jspx_th_struts_messageArg0_2.setKey("mi.text.edit.others");
    _jspx_th_struts_messageArg0_2.setArg0(String.valueOf(remainingUsers));
    _jspx_th_struts_messageArg0_2.doStartTag();
    if (_jspx_th_struts_messageArg0_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_fnmap_messageArg0_key.reuse(_jspx_th_struts_messageArg0_2);
      return true;
    }
    _jspx_fnmap_messageArg0_key.reuse(_jspx_th_struts_messageArg0_2);
    return false;
  }

  /**
   * Writes the Delete button with the red highlight switched on and the element id
   * warningDeleteButton. Its onclick is the deleteCallback request attribute.
   */
  private boolean _jspx_meth_redHighlightButton_0(PageContext _jspx_page_context, String deleteCallbackUrl)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:button
    ButtonTag _jspx_th_fn_redHighlightButton_0 = (ButtonTag) _jspx_fnmap_redHighlightButton_onclick_key_styleId_nobody.get(ButtonTag.class);
    _jspx_th_fn_redHighlightButton_0.setPageContext(_jspx_page_context);
    _jspx_th_fn_redHighlightButton_0.setParent(null);
    _jspx_th_fn_redHighlightButton_0.setKey("mi.text.delete");
    _jspx_th_fn_redHighlightButton_0.setStyleId("warningDeleteButton");
    _jspx_th_fn_redHighlightButton_0.setOnclick(deleteCallbackUrl);
    _jspx_th_fn_redHighlightButton_0.setRedHighlight(true);
    _jspx_th_fn_redHighlightButton_0.doStartTag();
    if (_jspx_th_fn_redHighlightButton_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_fnmap_redHighlightButton_onclick_key_styleId_nobody.reuse(_jspx_th_fn_redHighlightButton_0);
      return true;
    }
    _jspx_fnmap_redHighlightButton_onclick_key_styleId_nobody.reuse(_jspx_th_fn_redHighlightButton_0);
    return false;
  }

  /**
   * Writes the Cancel button with the id warningCloseButton and the cancelCallback attribute as
   * onclick; it never sets the red highlight.
   */
  private boolean _jspx_meth_button_0(PageContext _jspx_page_context, String cancelCallbackUrl)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:button
    ButtonTag _jspx_th_fn_button_0 = (ButtonTag) _jspx_fnmap_button_onclick_key_styleId_nobody.get(ButtonTag.class);
    _jspx_th_fn_button_0.setPageContext(_jspx_page_context);
    _jspx_th_fn_button_0.setParent(null);
    _jspx_th_fn_button_0.setKey("mi.text.cancel");
    _jspx_th_fn_button_0.setStyleId("warningCloseButton");
    _jspx_th_fn_button_0.setOnclick(cancelCallbackUrl);
    _jspx_th_fn_button_0.doStartTag();
    if (_jspx_th_fn_button_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_fnmap_button_onclick_key_styleId_nobody.reuse(_jspx_th_fn_button_0);
      return true;
    }
    _jspx_fnmap_button_onclick_key_styleId_nobody.reuse(_jspx_th_fn_button_0);
    return false;
  }

    /**
     * Writes the singular usage message, which takes no argument, with a handler taken from the
     * pool for argument-free messages.
     */
    private boolean printUsageOneMessage(PageContext pageContext)throws Throwable{
      pageContext.getOut();
      //  bean:message
      MessageTag _jspx_th_struts_message_0 = (MessageTag) _jspx_fnmap_message_key.get(MessageTag.class);
      _jspx_th_struts_message_0.setPageContext(pageContext);
      _jspx_th_struts_message_0.setParent(null);
      _jspx_th_struts_message_0.setKey("mi.text.content.usage.discussiongroup.msg.one");
      _jspx_th_struts_message_0.doStartTag();
      if (_jspx_th_struts_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_fnmap_message_key.reuse(_jspx_th_struts_message_0);
        return true;
      }
      _jspx_fnmap_message_key.reuse(_jspx_th_struts_message_0);
      return false;
    }
      
    /**
     * Writes the prompt asking whether to continue with the delete, just above the buttons; it
     * uses the same pool as printUsageOneMessage.
     */
    private boolean printContinueDeleteMessage(PageContext pageContext)throws Throwable{
      pageContext.getOut();
      //  bean:message
      MessageTag _jspx_th_struts_message_1 = (MessageTag) _jspx_fnmap_message_key.get(MessageTag.class);
      _jspx_th_struts_message_1.setPageContext(pageContext);
      _jspx_th_struts_message_1.setParent(null);
      _jspx_th_struts_message_1.setKey("mi.text.continue.delete");
      _jspx_th_struts_message_1.doStartTag();
      if (_jspx_th_struts_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_fnmap_message_key.reuse(_jspx_th_struts_message_1);
        return true;
      }
      _jspx_fnmap_message_key.reuse(_jspx_th_struts_message_1);
      return false;
    }
}
