package com.brinorix.jsp.includes;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.MessageTag;

/**
 * Renders the localized labels of a report list. Each label goes through a pooled Struts
 * MessageTag handler instead of a new instance per use.
 */
public final class MIReportListInfo_jsp extends HttpJspBase
    implements JspSourceDependent {

  /**
   * One pool serves every helper and is keyed only by the tag class. Handlers are interchangeable
   * because each helper resets page context, parent and key before use.
   */
  private TagHandlerPool _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody;

  // Each helper below renders one <bean:message> tag and returns true when the rest of the page is to be skipped.

  private boolean _jspx_meth_bean_005fmessage_005f0(PageContext _jspx_page_context) throws Throwable{
    _jspx_page_context.getOut();
    // The handler comes from the shared pool and goes back through reuse on both normal exits. If
    // doStartTag or doEndTag throws, the Throwable reaches the caller unchanged and this handler
    // is not returned to the pool.
    MessageTag _jspx_th_message_0 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    // The page context must be set first, because the tag writes to its output and looks up the
    // message resources through it.
    _jspx_th_message_0.setPageContext(_jspx_page_context);
    // A null parent makes this a top-level tag, not nested inside any enclosing tag handler.
    _jspx_th_message_0.setParent(null);
    // The key must be set before doStartTag, which is where the message is looked up and written.
    _jspx_th_message_0.setKey("mi.text.folders");
    // The start result is not checked because this tag has no body to evaluate.
    _jspx_th_message_0.doStartTag();
    // Only doEndTag decides whether the page stops. SKIP_PAGE is passed up as true after the
    // handler is released.
    if (_jspx_th_message_0.doEndTag() == Tag.SKIP_PAGE) {
      // Release before the early return too, or the pool loses this handler whenever the page is
      // skipped.
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_message_0);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_message_0);
    // False tells the caller to keep rendering the rest of the page.
    return false;
  }

  private boolean _jspx_meth_bean_005fmessage_005f1(PageContext _jspx_page_context) throws Throwable{
    _jspx_page_context.getOut();
    MessageTag _jspx_th_message_1 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    _jspx_th_message_1.setPageContext(_jspx_page_context);
    _jspx_th_message_1.setParent(null);
    // Shares its key with the f13 helper, so both print the same text. Editing one key does not
    // change the other label.
    _jspx_th_message_1.setKey("mi.text.subcategories");
    _jspx_th_message_1.doStartTag();
    if (_jspx_th_message_1.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_message_1);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_message_1);
    return false;
  }

  private boolean _jspx_meth_bean_005fmessage_005f2(PageContext _jspx_page_context) throws Throwable{
    _jspx_page_context.getOut();
    MessageTag _jspx_th_message_2 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    _jspx_th_message_2.setPageContext(_jspx_page_context);
    _jspx_th_message_2.setParent(null);
    // Shares its key with the f14 and f17 helpers.
    _jspx_th_message_2.setKey("mi.text.reports");
    _jspx_th_message_2.doStartTag();
    if (_jspx_th_message_2.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_message_2);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_message_2);
    return false;
  }

  private boolean _jspx_meth_bean_005fmessage_005f3(PageContext _jspx_page_context) throws Throwable{
    _jspx_page_context.getOut();
    MessageTag _jspx_th_message_3 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    _jspx_th_message_3.setPageContext(_jspx_page_context);
    _jspx_th_message_3.setParent(null);
    // Shares its key with the f15 helper.
    _jspx_th_message_3.setKey("mi.text.storyboards");
    _jspx_th_message_3.doStartTag();
    if (_jspx_th_message_3.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_message_3);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_message_3);
    return false;
  }

  private boolean _jspx_meth_bean_005fmessage_005f4(PageContext _jspx_page_context) throws Throwable{
    _jspx_page_context.getOut();
    MessageTag _jspx_th_message_4 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    _jspx_th_message_4.setPageContext(_jspx_page_context);
    _jspx_th_message_4.setParent(null);
    // Shares its key with the f10 and f16 helpers. This is a different key from mi.text.dashboards
    // used by the f9 helper.
    _jspx_th_message_4.setKey("mi.text.dashboard.tabs");
    _jspx_th_message_4.doStartTag();
    if (_jspx_th_message_4.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_message_4);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_message_4);
    return false;
  }

  private boolean _jspx_meth_bean_005fmessage_005f5(PageContext _jspx_page_context) throws Throwable{
    _jspx_page_context.getOut();
    MessageTag _jspx_th_message_5 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    _jspx_th_message_5.setPageContext(_jspx_page_context);
    _jspx_th_message_5.setParent(null);
    // Shares its key with the f11 and f12 helpers.
    _jspx_th_message_5.setKey("mi.text.discussion.groups");
    _jspx_th_message_5.doStartTag();
    if (_jspx_th_message_5.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_message_5);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_message_5);
    return false;
  }

  private boolean _jspx_meth_bean_005fmessage_005f6(PageContext _jspx_page_context) throws Throwable{
    _jspx_page_context.getOut();
    MessageTag _jspx_th_message_6 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    _jspx_th_message_6.setPageContext(_jspx_page_context);
    _jspx_th_message_6.setParent(null);
    _jspx_th_message_6.setKey("mi.text.delete.reports");
    _jspx_th_message_6.doStartTag();
    if (_jspx_th_message_6.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_message_6);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_message_6);
    return false;
  }

  private boolean _jspx_meth_bean_005fmessage_005f7(PageContext _jspx_page_context) throws Throwable{
    _jspx_page_context.getOut();
    MessageTag _jspx_th_message_7 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    _jspx_th_message_7.setPageContext(_jspx_page_context);
    _jspx_th_message_7.setParent(null);
    _jspx_th_message_7.setKey("mi.text.remove.from.favourites");
    _jspx_th_message_7.doStartTag();
    if (_jspx_th_message_7.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_message_7);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_message_7);
    return false;
  }

  private boolean _jspx_meth_bean_005fmessage_005f8(PageContext _jspx_page_context) throws Throwable{
    _jspx_page_context.getOut();
    MessageTag _jspx_th_message_8 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    _jspx_th_message_8.setPageContext(_jspx_page_context);
    _jspx_th_message_8.setParent(null);
    _jspx_th_message_8.setKey("mi.text.addfav");
    _jspx_th_message_8.doStartTag();
    if (_jspx_th_message_8.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_message_8);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_message_8);
    return false;
  }

  private boolean _jspx_meth_bean_005fmessage_005f9(PageContext _jspx_page_context) throws Throwable{
    _jspx_page_context.getOut();
    MessageTag _jspx_th_message_9 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    _jspx_th_message_9.setPageContext(_jspx_page_context);
    _jspx_th_message_9.setParent(null);
    _jspx_th_message_9.setKey("mi.text.dashboards");
    _jspx_th_message_9.doStartTag();
    if (_jspx_th_message_9.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_message_9);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_message_9);
    return false;
  }

  private boolean _jspx_meth_bean_005fmessage_005f10(PageContext _jspx_page_context) throws Throwable{
    _jspx_page_context.getOut();
    MessageTag _jspx_th_message_10 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    _jspx_th_message_10.setPageContext(_jspx_page_context);
    _jspx_th_message_10.setParent(null);
    // Same key as the f4 and f16 helpers.
    _jspx_th_message_10.setKey("mi.text.dashboard.tabs");
    _jspx_th_message_10.doStartTag();
    if (_jspx_th_message_10.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_message_10);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_message_10);
    return false;
  }

  private boolean _jspx_meth_bean_005fmessage_005f11(PageContext _jspx_page_context) throws Throwable{
    _jspx_page_context.getOut();
    MessageTag _jspx_th_message_11 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    _jspx_th_message_11.setPageContext(_jspx_page_context);
    _jspx_th_message_11.setParent(null);
    // Same key as the f5 and f12 helpers.
    _jspx_th_message_11.setKey("mi.text.discussion.groups");
    _jspx_th_message_11.doStartTag();
    if (_jspx_th_message_11.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_message_11);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_message_11);
    return false;
  }

  private boolean _jspx_meth_bean_005fmessage_005f12(PageContext _jspx_page_context) throws Throwable{
    _jspx_page_context.getOut();
    MessageTag _jspx_th_message_12 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    _jspx_th_message_12.setPageContext(_jspx_page_context);
    _jspx_th_message_12.setParent(null);
    // Same key as the f5 and f11 helpers.
    _jspx_th_message_12.setKey("mi.text.discussion.groups");
    _jspx_th_message_12.doStartTag();
    if (_jspx_th_message_12.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_message_12);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_message_12);
    return false;
  }

  private boolean _jspx_meth_bean_005fmessage_005f13(PageContext _jspx_page_context) throws Throwable{
    _jspx_page_context.getOut();
    MessageTag _jspx_th_message_13 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    _jspx_th_message_13.setPageContext(_jspx_page_context);
    _jspx_th_message_13.setParent(null);
    // Same key as the f1 helper.
    _jspx_th_message_13.setKey("mi.text.subcategories");
    _jspx_th_message_13.doStartTag();
    if (_jspx_th_message_13.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_message_13);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_message_13);
    return false;
  }

  private boolean _jspx_meth_bean_005fmessage_005f14(PageContext _jspx_page_context) throws Throwable{
    _jspx_page_context.getOut();
    MessageTag _jspx_th_message_14 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    _jspx_th_message_14.setPageContext(_jspx_page_context);
    _jspx_th_message_14.setParent(null);
    // Same key as the f2 and f17 helpers.
    _jspx_th_message_14.setKey("mi.text.reports");
    _jspx_th_message_14.doStartTag();
    if (_jspx_th_message_14.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_message_14);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_message_14);
    return false;
  }

  private boolean _jspx_meth_bean_005fmessage_005f15(PageContext _jspx_page_context) throws Throwable{
    _jspx_page_context.getOut();
    MessageTag _jspx_th_message_15 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    _jspx_th_message_15.setPageContext(_jspx_page_context);
    _jspx_th_message_15.setParent(null);
    // Same key as the f3 helper.
    _jspx_th_message_15.setKey("mi.text.storyboards");
    _jspx_th_message_15.doStartTag();
    if (_jspx_th_message_15.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_message_15);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_message_15);
    return false;
  }

  private boolean _jspx_meth_bean_005fmessage_005f16(PageContext _jspx_page_context) throws Throwable{
    _jspx_page_context.getOut();
    MessageTag _jspx_th_message_16 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    _jspx_th_message_16.setPageContext(_jspx_page_context);
    _jspx_th_message_16.setParent(null);
    // Same key as the f4 and f10 helpers.
    _jspx_th_message_16.setKey("mi.text.dashboard.tabs");
    _jspx_th_message_16.doStartTag();
    if (_jspx_th_message_16.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_message_16);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_message_16);
    return false;
  }

  private boolean _jspx_meth_bean_005fmessage_005f17(PageContext _jspx_page_context) throws Throwable{
    _jspx_page_context.getOut();
    MessageTag _jspx_th_message_17 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    _jspx_th_message_17.setPageContext(_jspx_page_context);
    _jspx_th_message_17.setParent(null);
    // Same key as the f2 and f14 helpers.
    _jspx_th_message_17.setKey("mi.text.reports");
    _jspx_th_message_17.doStartTag();
    if (_jspx_th_message_17.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_message_17);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_message_17);
    return false;
  }

}
