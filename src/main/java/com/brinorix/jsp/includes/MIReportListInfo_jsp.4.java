package com.brinorix.jsp.includes;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.MessageTag;

// Helpers that render message tags for the report-list info page. Each one emits a single
// localized message looked up by its key, using a tag taken from the shared pool, and
// returns true when the tag asks to skip the rest of the page.
public final class MIReportListInfo_jsp extends HttpJspBase implements JspSourceDependent {

  /**
   * Single pool shared by every helper below. Each helper borrows one message tag with get and
   * hands it back with reuse, so the pool ends each call as it began.
   */
  private TagHandlerPool _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody;

  /**
   * Writes the text for its key and returns true only when the tag asks to skip the rest of the
   * page.
   */
  private boolean _jspx_meth_bean_005fmessage_005f37(
    PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    // Tags from the pool may carry attributes from an earlier use, so every attribute the tag
    // reads is set again below before it starts.
    MessageTag messageTag_1 = (MessageTag)_005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    // The page context has to be set before doStartTag, because the tag looks up the message and
    // writes it through this context.
    messageTag_1.setPageContext(_jspx_page_context);
    // A null parent marks this as a top-level tag with no enclosing tag to find.
    messageTag_1.setParent(null);
    messageTag_1.setKey("mi.text.slow");
    // The message text is written here. The start result is not checked because this tag has no
    // body to process.
    messageTag_1.doStartTag();
    // SKIP_PAGE from the end tag means nothing after this message may be rendered, so the helper
    // reports true and the caller has to stop writing the page.
    if (messageTag_1.doEndTag() == Tag.SKIP_PAGE) {
      // The tag goes back to the pool on both the skip and normal paths before returning. Once
      // returned, it may be handed to the next borrower and must not be touched here. If
      // doStartTag or doEndTag throws, the tag is not returned and the exception reaches the
      // caller.
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(messageTag_1);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(messageTag_1);
    return false;
  }

  /**
   * Writes the text for its key, with the same steps and return rule as the helper above.
   */
  private boolean _jspx_meth_bean_005fmessage_005f38(
    PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    MessageTag messageTag_1 = (MessageTag)_005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    messageTag_1.setPageContext(_jspx_page_context);
    messageTag_1.setParent(null);
    messageTag_1.setKey("mi.text.dashboardenabled");
    messageTag_1.doStartTag();
    if (messageTag_1.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(messageTag_1);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(messageTag_1);
    return false;
  }

  /**
   * Same pattern as the first helper, for its own key. Returns true only on SKIP_PAGE.
   */
  private boolean _jspx_meth_bean_005fmessage_005f39(
    PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    MessageTag messageTag_1 = (MessageTag)_005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    messageTag_1.setPageContext(_jspx_page_context);
    messageTag_1.setParent(null);
    messageTag_1.setKey("mi.text.not.dashboard.enabled");
    messageTag_1.doStartTag();
    if (messageTag_1.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(messageTag_1);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(messageTag_1);
    return false;
  }

  /**
   * Same pattern as the first helper, for its own key. Returns true only on SKIP_PAGE.
   */
  private boolean _jspx_meth_bean_005fmessage_005f40(
    PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    MessageTag messageTag_1 = (MessageTag)_005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    messageTag_1.setPageContext(_jspx_page_context);
    messageTag_1.setParent(null);
    messageTag_1.setKey("mi.text.report.linked");
    messageTag_1.doStartTag();
    if (messageTag_1.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(messageTag_1);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(messageTag_1);
    return false;
  }

  /**
   * Same pattern as the first helper, for its own key. Returns true only on SKIP_PAGE.
   */
  private boolean _jspx_meth_bean_005fmessage_005f41(
    PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    MessageTag messageTag_1 = (MessageTag)_005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    messageTag_1.setPageContext(_jspx_page_context);
    messageTag_1.setParent(null);
    messageTag_1.setKey("mi.text.report.has.broadcasts");
    messageTag_1.doStartTag();
    if (messageTag_1.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(messageTag_1);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(messageTag_1);
    return false;
  }

  /**
   * Same pattern as the first helper, for its own key. Returns true only on SKIP_PAGE.
   */
  private boolean _jspx_meth_bean_005fmessage_005f42(
    PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    MessageTag messageTag_1 = (MessageTag)_005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    messageTag_1.setPageContext(_jspx_page_context);
    messageTag_1.setParent(null);
    messageTag_1.setKey("mi.text.relatedreports");
    messageTag_1.doStartTag();
    if (messageTag_1.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(messageTag_1);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(messageTag_1);
    return false;
  }

  /**
   * Same pattern as the first helper, for its own key. Returns true only on SKIP_PAGE.
   */
  private boolean _jspx_meth_bean_005fmessage_005f43(
    PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    MessageTag messageTag_1 = (MessageTag)_005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    messageTag_1.setPageContext(_jspx_page_context);
    messageTag_1.setParent(null);
    messageTag_1.setKey("mi.text.remove.from.favourites");
    messageTag_1.doStartTag();
    if (messageTag_1.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(messageTag_1);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(messageTag_1);
    return false;
  }

  /**
   * Same pattern as the first helper, for its own key. Returns true only on SKIP_PAGE.
   */
  private boolean _jspx_meth_bean_005fmessage_005f44(
    PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    MessageTag messageTag_1 = (MessageTag)_005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    messageTag_1.setPageContext(_jspx_page_context);
    messageTag_1.setParent(null);
    messageTag_1.setKey("mi.text.addfav");
    messageTag_1.doStartTag();
    if (messageTag_1.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(messageTag_1);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(messageTag_1);
    return false;
  }

  /**
   * Same pattern as the first helper, for its own key. Returns true only on SKIP_PAGE.
   */
  private boolean _jspx_meth_bean_005fmessage_005f45(
    PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    MessageTag messageTag_1 = (MessageTag)_005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    messageTag_1.setPageContext(_jspx_page_context);
    messageTag_1.setParent(null);
    messageTag_1.setKey("mi.text.copy");
    messageTag_1.doStartTag();
    if (messageTag_1.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(messageTag_1);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(messageTag_1);
    return false;
  }

  /**
   * Same pattern as the first helper, for its own key. Returns true only on SKIP_PAGE.
   */
  private boolean _jspx_meth_bean_005fmessage_005f46(
    PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    MessageTag messageTag_1 = (MessageTag)_005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    messageTag_1.setPageContext(_jspx_page_context);
    messageTag_1.setParent(null);
    messageTag_1.setKey("mi.text.info");
    messageTag_1.doStartTag();
    if (messageTag_1.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(messageTag_1);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(messageTag_1);
    return false;
  }

  /**
   * Same pattern as the first helper, for its own key. Returns true only on SKIP_PAGE.
   */
  private boolean _jspx_meth_bean_005fmessage_005f47(
    PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    MessageTag messageTag_1 = (MessageTag)_005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    messageTag_1.setPageContext(_jspx_page_context);
    messageTag_1.setParent(null);
    messageTag_1.setKey("mi.text.editexcel");
    messageTag_1.doStartTag();
    if (messageTag_1.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(messageTag_1);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(messageTag_1);
    return false;
  }

  /**
   * Same pattern as the first helper, for its own key. Returns true only on SKIP_PAGE.
   */
  private boolean _jspx_meth_bean_005fmessage_005f48(
    PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    MessageTag messageTag_1 = (MessageTag)_005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    messageTag_1.setPageContext(_jspx_page_context);
    messageTag_1.setParent(null);
    messageTag_1.setKey("mi.text.editmetadata");
    messageTag_1.doStartTag();
    if (messageTag_1.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(messageTag_1);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(messageTag_1);
    return false;
  }

  /**
   * Same pattern as the first helper, for its own key. Returns true only on SKIP_PAGE.
   */
  private boolean _jspx_meth_bean_005fmessage_005f49(
    PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    MessageTag messageTag_1 = (MessageTag)_005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    messageTag_1.setPageContext(_jspx_page_context);
    messageTag_1.setParent(null);
    messageTag_1.setKey("mi.text.modified");
    messageTag_1.doStartTag();
    if (messageTag_1.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(messageTag_1);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(messageTag_1);
    return false;
  }

  /**
   * Same pattern as the first helper, for its own key. Returns true only on SKIP_PAGE.
   */
  private boolean _jspx_meth_bean_005fmessage_005f50(
    PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    MessageTag messageTag_1 = (MessageTag)_005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    messageTag_1.setPageContext(_jspx_page_context);
    messageTag_1.setParent(null);
    messageTag_1.setKey("mi.text.modifiedby");
    messageTag_1.doStartTag();
    if (messageTag_1.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(messageTag_1);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(messageTag_1);
    return false;
  }

  /**
   * Same pattern as the first helper, for its own key. Returns true only on SKIP_PAGE.
   */
  private boolean _jspx_meth_bean_005fmessage_005f51(
    PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    MessageTag messageTag_1 = (MessageTag)_005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    messageTag_1.setPageContext(_jspx_page_context);
    messageTag_1.setParent(null);
    messageTag_1.setKey("mi.text.tags");
    messageTag_1.doStartTag();
    if (messageTag_1.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(messageTag_1);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(messageTag_1);
    return false;
  }

  /**
   * Same pattern as the first helper, for its own key. Returns true only on SKIP_PAGE.
   */
  private boolean _jspx_meth_bean_005fmessage_005f52(
    PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    MessageTag messageTag_1 = (MessageTag)_005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    messageTag_1.setPageContext(_jspx_page_context);
    messageTag_1.setParent(null);
    messageTag_1.setKey("mi.text.draft.dashboard");
    messageTag_1.doStartTag();
    if (messageTag_1.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(messageTag_1);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(messageTag_1);
    return false;
  }

  /**
   * Same pattern as the first helper, for its own key. Returns true only on SKIP_PAGE.
   */
  private boolean _jspx_meth_bean_005fmessage_005f53(
    PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    MessageTag messageTag_1 = (MessageTag)_005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    messageTag_1.setPageContext(_jspx_page_context);
    messageTag_1.setParent(null);
    messageTag_1.setKey("mi.text.active");
    messageTag_1.doStartTag();
    if (messageTag_1.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(messageTag_1);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(messageTag_1);
    return false;
  }

  /**
   * Same pattern as the first helper, for its own key. Returns true only on SKIP_PAGE.
   */
  private boolean _jspx_meth_bean_005fmessage_005f54(
    PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
    MessageTag messageTag_1 = (MessageTag)_005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    messageTag_1.setPageContext(_jspx_page_context);
    messageTag_1.setParent(null);
    messageTag_1.setKey("mi.text.corporate.dashboard.tab");
    messageTag_1.doStartTag();
    if (messageTag_1.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(messageTag_1);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(messageTag_1);
    return false;
  }

}
