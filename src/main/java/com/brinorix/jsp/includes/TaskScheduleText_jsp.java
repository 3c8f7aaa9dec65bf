/*
 * Serves a JavaScript response that declares a variable, TaskScheduleTextMap, holding an object
 * literal that maps fifty message keys to the text a MessageTag handler writes for each key.
 * _jspService writes the fixed text of the literal: keys, padding, quotes and commas. Between
 * those writes it calls fifty private helpers in a fixed order, and each one puts a single value
 * in place. Each helper borrows a MessageTag from the shared pool, sets its page context, key and
 * the escape setting "js", runs it and hands it back to the pool. A helper returns true when its
 * tag asks to skip the rest of the page, and _jspService then returns at once. The pool is created
 * in _jspInit and released in _jspDestroy, so all requests served by one instance share it.
 */
package com.brinorix.jsp.includes;

import com.brinorix.tag.MessageTag;

import java.io.IOException;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;

/**
 * HttpJspBase sends each request to _jspService, and it calls _jspInit once before any request is
 * served and _jspDestroy when the instance is taken out of service.
 */
public final class TaskScheduleText_jsp extends HttpJspBase
    implements JspSourceDependent {


  /**
   * Static, so one list is shared by every instance; it is exposed only through getDependants.
   */
  private static List _jspx_dependants;

  /**
   * Pool of MessageTag handlers shared by all requests on this instance; the helpers take handlers
   * from it with get and return them with reuse, so one handler object can serve many keys over
   * time.
   */
  private TagHandlerPool _jspx_tagPool_mi_Message;

  /**
   * Part of the JspSourceDependent contract; it returns the static list as it stands, without
   * copying.
   */
  public Object getDependants() {
    return _jspx_dependants;
  }

  /**
   * Runs before any _jspService call, so every helper can count on the pool field being set by the
   * time it calls get.
   */
  public void _jspInit() {
    _jspx_tagPool_mi_Message = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the pooled handlers; no helper may use the pool after this point.
   */
  public void _jspDestroy() {
    _jspx_tagPool_mi_Message.release();
  }

  /**
   * Builds the whole response in one pass. Each helper call stands between the write that opens a
   * quoted value and the write that closes it, so the order of writes and calls decides where each
   * value lands in the literal.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    // Declared null before the try so that the catch and finally blocks can tell how far setup got
    // before a failure.
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      // If this throws, _jspxFactory is still null and the finally block skips releasePageContext.
      _jspxFactory = JspFactory.getDefaultFactory();
      // Set before the page context and writer are obtained, so the UTF-8 charset is already in
      // place when the writer is created.
      response.setContentType("text/javascript; charset=UTF-8");
      // Arguments are the servlet, request, response, no error page URL, a session required, an
      // 8192-character buffer and autoflush on. With autoflush, output beyond the buffer is sent
      // to the client as it fills, instead of raising an overflow error.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      // out is the buffered writer for this request; every write below and every tag output go
      // through it.
      out = pageContext.getOut();
      // Saved copy the catch block uses to reach the writer, even if a failure came while out was
      // being set up.
      _jspx_out = out;

      // Opens the object and the first quoted value. Each later write starts with the quote and
      // comma that close the value before it, e.g. the next write begins "',\n
      // 'mi.text.taskwillrundaily'". The key text written here must match the key the paired
      // helper sets, or the map key and its text will differ.
      out.write("\n\nvar TaskScheduleTextMap = {\n\n   \'mi.text.taskwillrunminutes\':       \'");
      // A true result means the tag asked to skip the page. The return still runs the finally
      // block, so the page context is released, but the client gets an unfinished literal that
      // ends in an open quote.
      if (_jspx_meth_mi_Message_0(_jspx_page_context))
        return;
      out.write("\',\n   \'mi.text.taskwillrundaily\':         \'");
      if (_jspx_meth_mi_Message_1(_jspx_page_context))
        return;
      out.write("\',\n   \'mi.text.taskwillrunweekly\':        \'");
      if (_jspx_meth_mi_Message_2(_jspx_page_context))
        return;
      out.write("\',\n   \'mi.text.taskwillrunfortnightly\':   \'");
      if (_jspx_meth_mi_Message_3(_jspx_page_context))
        return;
      out.write("\',\n   \'mi.text.runmonthly\':               \'");
      if (_jspx_meth_mi_Message_4(_jspx_page_context))
        return;
      out.write("\',\n   \'mi.text.taskwillrunquart\':         \'");
      if (_jspx_meth_mi_Message_5(_jspx_page_context))
        return;
      out.write("\',\n   \'mi.text.funjajo\':                  \'");
      if (_jspx_meth_mi_Message_6(_jspx_page_context))
        return;
      out.write("\',\n   \'mi.text.runfman\':                  \'");
      if (_jspx_meth_mi_Message_7(_jspx_page_context))
        return;
      out.write("\',\n   \'mi.text.runmjsd\':                  \'");
      if (_jspx_meth_mi_Message_8(_jspx_page_context))
        return;
      out.write("\',\n   \'mi.text.runjanjul\':                \'");
      if (_jspx_meth_mi_Message_9(_jspx_page_context))
        return;
      out.write("\',\n   \'mi.text.runfebaug\':                \'");
      if (_jspx_meth_mi_Message_10(_jspx_page_context))
        return;
      out.write("\',\n   \'mi.text.runmarsep\':                \'");
      if (_jspx_meth_mi_Message_11(_jspx_page_context))
        return;
      out.write("\',\n   \'mi.text.runaproct\':                \'");
      if (_jspx_meth_mi_Message_12(_jspx_page_context))
        return;
      out.write("\',\n   \'mi.text.runmaynov\':                \'");
      if (_jspx_meth_mi_Message_13(_jspx_page_context))
        return;
      out.write("\',\n   \'mi.text.runjundec\':                \'");
      if (_jspx_meth_mi_Message_14(_jspx_page_context))
        return;
      out.write("\',\n   \'mi.text.runbiannually\':            \'");
      if (_jspx_meth_mi_Message_15(_jspx_page_context))
        return;
      out.write("\',\n   \'mi.text.runannually\':              \'");
      if (_jspx_meth_mi_Message_16(_jspx_page_context))
        return;
      out.write("\',\n   \'mi.text.dayofmonth\':               \'");
      if (_jspx_meth_mi_Message_17(_jspx_page_context))
        return;
      out.write("\',\n   \'mi.text.endofmonth\':               \'");
      if (_jspx_meth_mi_Message_18(_jspx_page_context))
        return;
      // The empty line in this write starts the group of seven weekday keys, filled by helpers 19
      // through 25.
      out.write("\',\n\n   \'mi.text.calendar.sunday\':          \'");
      if (_jspx_meth_mi_Message_19(_jspx_page_context))
        return;
      out.write("\',\n   \'mi.text.calendar.monday\':          \'");
      if (_jspx_meth_mi_Message_20(_jspx_page_context))
        return;
      out.write("\',\n   \'mi.text.calendar.tuesday\':         \'");
      if (_jspx_meth_mi_Message_21(_jspx_page_context))
        return;
      out.write("\',\n   \'mi.text.calendar.wednesday\':       \'");
      if (_jspx_meth_mi_Message_22(_jspx_page_context))
        return;
      out.write("\',\n   \'mi.text.calendar.thursday\':        \'");
      if (_jspx_meth_mi_Message_23(_jspx_page_context))
        return;
      out.write("\',\n   \'mi.text.calendar.friday\':          \'");
      if (_jspx_meth_mi_Message_24(_jspx_page_context))
        return;
      out.write("\',\n   \'mi.text.calendar.saturday\':        \'");
      if (_jspx_meth_mi_Message_25(_jspx_page_context))
        return;
      // Starts the group of twelve month keys, filled by helpers 26 through 37.
      out.write("\',\n\n   \'mi.text.calendar.january\':         \'");
      if (_jspx_meth_mi_Message_26(_jspx_page_context))
        return;
      out.write("\',\n   \'mi.text.calendar.february\':        \'");
      if (_jspx_meth_mi_Message_27(_jspx_page_context))
        return;
      out.write("\',\n   \'mi.text.calendar.march\':           \'");
      if (_jspx_meth_mi_Message_28(_jspx_page_context))
        return;
      out.write("\',\n   \'mi.text.calendar.april\':           \'");
      if (_jspx_meth_mi_Message_29(_jspx_page_context))
        return;
      out.write("\',\n   \'mi.text.calendar.may\':             \'");
      if (_jspx_meth_mi_Message_30(_jspx_page_context))
        return;
      out.write("\',\n   \'mi.text.calendar.june\':            \'");
      if (_jspx_meth_mi_Message_31(_jspx_page_context))
        return;
      out.write("\',\n   \'mi.text.calendar.july\':            \'");
      if (_jspx_meth_mi_Message_32(_jspx_page_context))
        return;
      out.write("\',\n   \'mi.text.calendar.august\':          \'");
      if (_jspx_meth_mi_Message_33(_jspx_page_context))
        return;
      out.write("\',\n   \'mi.text.calendar.september\':       \'");
      if (_jspx_meth_mi_Message_34(_jspx_page_context))
        return;
      out.write("\',\n   \'mi.text.calendar.october\':         \'");
      if (_jspx_meth_mi_Message_35(_jspx_page_context))
        return;
      out.write("\',\n   \'mi.text.calendar.november\':        \'");
      if (_jspx_meth_mi_Message_36(_jspx_page_context))
        return;
      out.write("\',\n   \'mi.text.calendar.december\':        \'");
      if (_jspx_meth_mi_Message_37(_jspx_page_context))
        return;
      // The tabs here and in the next writes are only padding inside the script; they change the
      // spacing of the text but not the object's keys or values.
      out.write("\',\n   \n   \'mi.text.subject\':\t\t\t\t\t\'");
      if (_jspx_meth_mi_Message_38(_jspx_page_context))
        return;
      out.write("\',\n   \'mi.text.broadcast.code\':\t\t\t\'");
      if (_jspx_meth_mi_Message_39(_jspx_page_context))
        return;
      out.write("\',\n   \'mi.text.emailbody\':\t\t\t\t\t\'");
      if (_jspx_meth_mi_Message_40(_jspx_page_context))
        return;
      out.write("\',\n   \'mi.text.frequency\':\t\t\t\t\t\'");
      if (_jspx_meth_mi_Message_41(_jspx_page_context))
        return;
      out.write("\',\n   \'mi.text.minutes\':\t\t\t\t\t\'");
      if (_jspx_meth_mi_Message_42(_jspx_page_context))
        return;
      out.write("\',\n   \'mi.text.dayofweek\':\t\t\t\t\t\'");
      if (_jspx_meth_mi_Message_43(_jspx_page_context))
        return;
      out.write("\',\n   \'mi.text.frequencycode\':\t\t\t\t\'");
      if (_jspx_meth_mi_Message_44(_jspx_page_context))
        return;
      out.write("\',\n   \'mi.text.scheduledday\':\t\t\t\t\'");
      if (_jspx_meth_mi_Message_45(_jspx_page_context))
        return;
      out.write("\',\n   \'mi.text.timezoneselect\': \t\t\t\'");
      if (_jspx_meth_mi_Message_46(_jspx_page_context))
        return;
      // Adds an entry for "mi.text.correctfields"; as before, the write opens with the quote that
      // closes the prior value.
      out.write("\',\n   \n   \'mi.text.correctfields\': \t\t   \'");
      if (_jspx_meth_mi_Message_47(_jspx_page_context))
        return;
      out.write("\',\n   \'mi.text.correctfields2\': \t\t   \'");
      if (_jspx_meth_mi_Message_48(_jspx_page_context))
        return;
      // Opens the last value; its key is the fiftieth in the literal.
      out.write("\',\n   \n   \'mi.text.minuteslessthanmin\':\t   \'");
      if (_jspx_meth_mi_Message_49(_jspx_page_context))
        return;
      // Closes the last value with no trailing comma, then closes the object and the statement.
      // Any new entry added after this one must add a comma before its key.
      out.write("\'\n};\n");
    } catch (Throwable t) {
      // SkipPageException is a normal way to stop the page, so it gets no error handling; the
      // finally block still runs.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // clearBuffer discards only the text not yet sent. If autoflush has already sent part of
        // the literal, that part stays with the client, and only the unsent remainder is dropped.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // With no error page given to getPageContext, the failure is left for handlePageException
        // to report.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Fills the value for "mi.text.taskwillrunminutes", the first entry. The same steps are used by
   * all fifty helpers, with only the key differing: borrow, configure, run, return to pool, and
   * report whether the page must stop.
   */
  private boolean _jspx_meth_mi_Message_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_mi_Message_0 = (MessageTag) _jspx_tagPool_mi_Message.get(MessageTag.class);
    // The page context must be set before doStartTag so that the tag can reach the request and its
    // writer.
    _jspx_th_mi_Message_0.setPageContext(_jspx_page_context);
    // Null parent, because this tag is not nested inside another tag on the page.
    _jspx_th_mi_Message_0.setParent(null);
    // The value will sit between single quotes in a JavaScript string, so a quote or line break in
    // the text would end the string early; "js" is the escape setting passed for that context.
    _jspx_th_mi_Message_0.setEscape("js");
    // Key of the text to write; it has to match the key written in the literal just before the
    // call to this helper.
    _jspx_th_mi_Message_0.setKey("mi.text.taskwillrunminutes");
    // Its return value is ignored; only the result of doEndTag decides whether the page goes on.
    _jspx_th_mi_Message_0.doStartTag();
    // SKIP_PAGE means the rest of the page must not be run. The true result tells _jspService to
    // return at once.
    if (_jspx_th_mi_Message_0.doEndTag() == Tag.SKIP_PAGE) {
      // The handler is put back in the pool on this path too, so a skip does not take it out of
      // use.
      _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_0);
      return true;
    }
    // Normal path: the handler goes back to the pool before control returns, and may be handed to
    // the next helper for the next key.
    _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_0);
    return false;
  }

  /**
   * Fills the value for "mi.text.taskwillrundaily", the second entry, right after the minutes
   * entry.
   */
  private boolean _jspx_meth_mi_Message_1(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_mi_Message_1 = (MessageTag) _jspx_tagPool_mi_Message.get(MessageTag.class);
    _jspx_th_mi_Message_1.setPageContext(_jspx_page_context);
    _jspx_th_mi_Message_1.setParent(null);
    _jspx_th_mi_Message_1.setEscape("js");
    _jspx_th_mi_Message_1.setKey("mi.text.taskwillrundaily");
    _jspx_th_mi_Message_1.doStartTag();
    if (_jspx_th_mi_Message_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_1);
      return true;
    }
    _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_1);
    return false;
  }

  /**
   * Fills the value for "mi.text.taskwillrunweekly", the third entry.
   */
  private boolean _jspx_meth_mi_Message_2(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_mi_Message_2 = (MessageTag) _jspx_tagPool_mi_Message.get(MessageTag.class);
    _jspx_th_mi_Message_2.setPageContext(_jspx_page_context);
    _jspx_th_mi_Message_2.setParent(null);
    _jspx_th_mi_Message_2.setEscape("js");
    _jspx_th_mi_Message_2.setKey("mi.text.taskwillrunweekly");
    _jspx_th_mi_Message_2.doStartTag();
    if (_jspx_th_mi_Message_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_2);
      return true;
    }
    _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_2);
    return false;
  }

  /**
   * Fills the value for "mi.text.taskwillrunfortnightly", the fourth entry.
   */
  private boolean _jspx_meth_mi_Message_3(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_mi_Message_3 = (MessageTag) _jspx_tagPool_mi_Message.get(MessageTag.class);
    _jspx_th_mi_Message_3.setPageContext(_jspx_page_context);
    _jspx_th_mi_Message_3.setParent(null);
    _jspx_th_mi_Message_3.setEscape("js");
    _jspx_th_mi_Message_3.setKey("mi.text.taskwillrunfortnightly");
    _jspx_th_mi_Message_3.doStartTag();
    if (_jspx_th_mi_Message_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_3);
      return true;
    }
    _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_3);
    return false;
  }

  /**
   * Fills the value for "mi.text.runmonthly", the fifth entry; unlike its neighbours, this key has
   * no "taskwillrun" prefix, and the literal's key matches that.
   */
  private boolean _jspx_meth_mi_Message_4(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_mi_Message_4 = (MessageTag) _jspx_tagPool_mi_Message.get(MessageTag.class);
    _jspx_th_mi_Message_4.setPageContext(_jspx_page_context);
    _jspx_th_mi_Message_4.setParent(null);
    _jspx_th_mi_Message_4.setEscape("js");
    _jspx_th_mi_Message_4.setKey("mi.text.runmonthly");
    _jspx_th_mi_Message_4.doStartTag();
    if (_jspx_th_mi_Message_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_4);
      return true;
    }
    _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_4);
    return false;
  }

  /**
   * Fills the value for "mi.text.taskwillrunquart", the sixth entry.
   */
  private boolean _jspx_meth_mi_Message_5(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_mi_Message_5 = (MessageTag) _jspx_tagPool_mi_Message.get(MessageTag.class);
    _jspx_th_mi_Message_5.setPageContext(_jspx_page_context);
    _jspx_th_mi_Message_5.setParent(null);
    _jspx_th_mi_Message_5.setEscape("js");
    _jspx_th_mi_Message_5.setKey("mi.text.taskwillrunquart");
    _jspx_th_mi_Message_5.doStartTag();
    if (_jspx_th_mi_Message_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_5);
      return true;
    }
    _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_5);
    return false;
  }

  /**
   * Fills the value for "mi.text.funjajo", the seventh entry; the key is used as written in both
   * the literal and setKey.
   */
  private boolean _jspx_meth_mi_Message_6(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_mi_Message_6 = (MessageTag) _jspx_tagPool_mi_Message.get(MessageTag.class);
    _jspx_th_mi_Message_6.setPageContext(_jspx_page_context);
    _jspx_th_mi_Message_6.setParent(null);
    _jspx_th_mi_Message_6.setEscape("js");
    _jspx_th_mi_Message_6.setKey("mi.text.funjajo");
    _jspx_th_mi_Message_6.doStartTag();
    if (_jspx_th_mi_Message_6.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_6);
      return true;
    }
    _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_6);
    return false;
  }

  /**
   * Fills the value for "mi.text.runfman", the eighth entry.
   */
  private boolean _jspx_meth_mi_Message_7(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_mi_Message_7 = (MessageTag) _jspx_tagPool_mi_Message.get(MessageTag.class);
    _jspx_th_mi_Message_7.setPageContext(_jspx_page_context);
    _jspx_th_mi_Message_7.setParent(null);
    _jspx_th_mi_Message_7.setEscape("js");
    _jspx_th_mi_Message_7.setKey("mi.text.runfman");
    _jspx_th_mi_Message_7.doStartTag();
    if (_jspx_th_mi_Message_7.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_7);
      return true;
    }
    _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_7);
    return false;
  }

  /**
   * Fills the value for "mi.text.runmjsd", the ninth entry.
   */
  private boolean _jspx_meth_mi_Message_8(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_mi_Message_8 = (MessageTag) _jspx_tagPool_mi_Message.get(MessageTag.class);
    _jspx_th_mi_Message_8.setPageContext(_jspx_page_context);
    _jspx_th_mi_Message_8.setParent(null);
    _jspx_th_mi_Message_8.setEscape("js");
    _jspx_th_mi_Message_8.setKey("mi.text.runmjsd");
    _jspx_th_mi_Message_8.doStartTag();
    if (_jspx_th_mi_Message_8.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_8);
      return true;
    }
    _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_8);
    return false;
  }

  /**
   * Fills the value for "mi.text.runjanjul", the tenth entry.
   */
  private boolean _jspx_meth_mi_Message_9(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_mi_Message_9 = (MessageTag) _jspx_tagPool_mi_Message.get(MessageTag.class);
    _jspx_th_mi_Message_9.setPageContext(_jspx_page_context);
    _jspx_th_mi_Message_9.setParent(null);
    _jspx_th_mi_Message_9.setEscape("js");
    _jspx_th_mi_Message_9.setKey("mi.text.runjanjul");
    _jspx_th_mi_Message_9.doStartTag();
    if (_jspx_th_mi_Message_9.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_9);
      return true;
    }
    _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_9);
    return false;
  }

  /**
   * Fills the value for "mi.text.runfebaug", the eleventh entry.
   */
  private boolean _jspx_meth_mi_Message_10(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_mi_Message_10 = (MessageTag) _jspx_tagPool_mi_Message.get(MessageTag.class);
    _jspx_th_mi_Message_10.setPageContext(_jspx_page_context);
    _jspx_th_mi_Message_10.setParent(null);
    _jspx_th_mi_Message_10.setEscape("js");
    _jspx_th_mi_Message_10.setKey("mi.text.runfebaug");
    _jspx_th_mi_Message_10.doStartTag();
    if (_jspx_th_mi_Message_10.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_10);
      return true;
    }
    _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_10);
    return false;
  }

  /**
   * Fills the value for "mi.text.runmarsep", the twelfth entry.
   */
  private boolean _jspx_meth_mi_Message_11(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_mi_Message_11 = (MessageTag) _jspx_tagPool_mi_Message.get(MessageTag.class);
    _jspx_th_mi_Message_11.setPageContext(_jspx_page_context);
    _jspx_th_mi_Message_11.setParent(null);
    _jspx_th_mi_Message_11.setEscape("js");
    _jspx_th_mi_Message_11.setKey("mi.text.runmarsep");
    _jspx_th_mi_Message_11.doStartTag();
    if (_jspx_th_mi_Message_11.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_11);
      return true;
    }
    _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_11);
    return false;
  }

  /**
   * Fills the value for "mi.text.runaproct", the thirteenth entry.
   */
  private boolean _jspx_meth_mi_Message_12(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_mi_Message_12 = (MessageTag) _jspx_tagPool_mi_Message.get(MessageTag.class);
    _jspx_th_mi_Message_12.setPageContext(_jspx_page_context);
    _jspx_th_mi_Message_12.setParent(null);
    _jspx_th_mi_Message_12.setEscape("js");
    _jspx_th_mi_Message_12.setKey("mi.text.runaproct");
    _jspx_th_mi_Message_12.doStartTag();
    if (_jspx_th_mi_Message_12.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_12);
      return true;
    }
    _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_12);
    return false;
  }

  /**
   * Fills the value for "mi.text.runmaynov", the fourteenth entry.
   */
  private boolean _jspx_meth_mi_Message_13(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_mi_Message_13 = (MessageTag) _jspx_tagPool_mi_Message.get(MessageTag.class);
    _jspx_th_mi_Message_13.setPageContext(_jspx_page_context);
    _jspx_th_mi_Message_13.setParent(null);
    _jspx_th_mi_Message_13.setEscape("js");
    _jspx_th_mi_Message_13.setKey("mi.text.runmaynov");
    _jspx_th_mi_Message_13.doStartTag();
    if (_jspx_th_mi_Message_13.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_13);
      return true;
    }
    _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_13);
    return false;
  }

  /**
   * Fills the value for "mi.text.runjundec", the fifteenth entry.
   */
  private boolean _jspx_meth_mi_Message_14(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_mi_Message_14 = (MessageTag) _jspx_tagPool_mi_Message.get(MessageTag.class);
    _jspx_th_mi_Message_14.setPageContext(_jspx_page_context);
    _jspx_th_mi_Message_14.setParent(null);
    _jspx_th_mi_Message_14.setEscape("js");
    _jspx_th_mi_Message_14.setKey("mi.text.runjundec");
    _jspx_th_mi_Message_14.doStartTag();
    if (_jspx_th_mi_Message_14.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_14);
      return true;
    }
    _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_14);
    return false;
  }

  /**
   * Fills the value for "mi.text.runbiannually", the sixteenth entry.
   */
  private boolean _jspx_meth_mi_Message_15(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_mi_Message_15 = (MessageTag) _jspx_tagPool_mi_Message.get(MessageTag.class);
    _jspx_th_mi_Message_15.setPageContext(_jspx_page_context);
    _jspx_th_mi_Message_15.setParent(null);
    _jspx_th_mi_Message_15.setEscape("js");
    _jspx_th_mi_Message_15.setKey("mi.text.runbiannually");
    _jspx_th_mi_Message_15.doStartTag();
    if (_jspx_th_mi_Message_15.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_15);
      return true;
    }
    _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_15);
    return false;
  }

  /**
   * Fills the value for "mi.text.runannually", the seventeenth entry.
   */
  private boolean _jspx_meth_mi_Message_16(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_mi_Message_16 = (MessageTag) _jspx_tagPool_mi_Message.get(MessageTag.class);
    _jspx_th_mi_Message_16.setPageContext(_jspx_page_context);
    _jspx_th_mi_Message_16.setParent(null);
    _jspx_th_mi_Message_16.setEscape("js");
    _jspx_th_mi_Message_16.setKey("mi.text.runannually");
    _jspx_th_mi_Message_16.doStartTag();
    if (_jspx_th_mi_Message_16.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_16);
      return true;
    }
    _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_16);
    return false;
  }

  /**
   * Fills the value for "mi.text.dayofmonth", the eighteenth entry.
   */
  private boolean _jspx_meth_mi_Message_17(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_mi_Message_17 = (MessageTag) _jspx_tagPool_mi_Message.get(MessageTag.class);
    _jspx_th_mi_Message_17.setPageContext(_jspx_page_context);
    _jspx_th_mi_Message_17.setParent(null);
    _jspx_th_mi_Message_17.setEscape("js");
    _jspx_th_mi_Message_17.setKey("mi.text.dayofmonth");
    _jspx_th_mi_Message_17.doStartTag();
    if (_jspx_th_mi_Message_17.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_17);
      return true;
    }
    _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_17);
    return false;
  }

  /**
   * Fills the value for "mi.text.endofmonth", the nineteenth entry and the last before the blank
   * line that opens the weekday group.
   */
  private boolean _jspx_meth_mi_Message_18(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_mi_Message_18 = (MessageTag) _jspx_tagPool_mi_Message.get(MessageTag.class);
    _jspx_th_mi_Message_18.setPageContext(_jspx_page_context);
    _jspx_th_mi_Message_18.setParent(null);
    _jspx_th_mi_Message_18.setEscape("js");
    _jspx_th_mi_Message_18.setKey("mi.text.endofmonth");
    _jspx_th_mi_Message_18.doStartTag();
    if (_jspx_th_mi_Message_18.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_18);
      return true;
    }
    _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_18);
    return false;
  }

  /**
   * Fills the value for "mi.text.calendar.sunday", the first of the seven weekday entries; the
   * group starts on Sunday.
   */
  private boolean _jspx_meth_mi_Message_19(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_mi_Message_19 = (MessageTag) _jspx_tagPool_mi_Message.get(MessageTag.class);
    _jspx_th_mi_Message_19.setPageContext(_jspx_page_context);
    _jspx_th_mi_Message_19.setParent(null);
    _jspx_th_mi_Message_19.setEscape("js");
    _jspx_th_mi_Message_19.setKey("mi.text.calendar.sunday");
    _jspx_th_mi_Message_19.doStartTag();
    if (_jspx_th_mi_Message_19.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_19);
      return true;
    }
    _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_19);
    return false;
  }

  /**
   * Fills the value for "mi.text.calendar.monday", the second weekday entry.
   */
  private boolean _jspx_meth_mi_Message_20(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_mi_Message_20 = (MessageTag) _jspx_tagPool_mi_Message.get(MessageTag.class);
    _jspx_th_mi_Message_20.setPageContext(_jspx_page_context);
    _jspx_th_mi_Message_20.setParent(null);
    _jspx_th_mi_Message_20.setEscape("js");
    _jspx_th_mi_Message_20.setKey("mi.text.calendar.monday");
    _jspx_th_mi_Message_20.doStartTag();
    if (_jspx_th_mi_Message_20.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_20);
      return true;
    }
    _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_20);
    return false;
  }

  /**
   * Fills the value for "mi.text.calendar.tuesday", the third weekday entry.
   */
  private boolean _jspx_meth_mi_Message_21(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_mi_Message_21 = (MessageTag) _jspx_tagPool_mi_Message.get(MessageTag.class);
    _jspx_th_mi_Message_21.setPageContext(_jspx_page_context);
    _jspx_th_mi_Message_21.setParent(null);
    _jspx_th_mi_Message_21.setEscape("js");
    _jspx_th_mi_Message_21.setKey("mi.text.calendar.tuesday");
    _jspx_th_mi_Message_21.doStartTag();
    if (_jspx_th_mi_Message_21.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_21);
      return true;
    }
    _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_21);
    return false;
  }

  /**
   * Fills the value for "mi.text.calendar.wednesday", the fourth weekday entry.
   */
  private boolean _jspx_meth_mi_Message_22(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_mi_Message_22 = (MessageTag) _jspx_tagPool_mi_Message.get(MessageTag.class);
    _jspx_th_mi_Message_22.setPageContext(_jspx_page_context);
    _jspx_th_mi_Message_22.setParent(null);
    _jspx_th_mi_Message_22.setEscape("js");
    _jspx_th_mi_Message_22.setKey("mi.text.calendar.wednesday");
    _jspx_th_mi_Message_22.doStartTag();
    if (_jspx_th_mi_Message_22.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_22);
      return true;
    }
    _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_22);
    return false;
  }

  /**
   * Fills the value for "mi.text.calendar.thursday", the fifth weekday entry.
   */
  private boolean _jspx_meth_mi_Message_23(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_mi_Message_23 = (MessageTag) _jspx_tagPool_mi_Message.get(MessageTag.class);
    _jspx_th_mi_Message_23.setPageContext(_jspx_page_context);
    _jspx_th_mi_Message_23.setParent(null);
    _jspx_th_mi_Message_23.setEscape("js");
    _jspx_th_mi_Message_23.setKey("mi.text.calendar.thursday");
    _jspx_th_mi_Message_23.doStartTag();
    if (_jspx_th_mi_Message_23.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_23);
      return true;
    }
    _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_23);
    return false;
  }

  /**
   * Fills the value for "mi.text.calendar.friday", the sixth weekday entry.
   */
  private boolean _jspx_meth_mi_Message_24(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_mi_Message_24 = (MessageTag) _jspx_tagPool_mi_Message.get(MessageTag.class);
    _jspx_th_mi_Message_24.setPageContext(_jspx_page_context);
    _jspx_th_mi_Message_24.setParent(null);
    _jspx_th_mi_Message_24.setEscape("js");
    _jspx_th_mi_Message_24.setKey("mi.text.calendar.friday");
    _jspx_th_mi_Message_24.doStartTag();
    if (_jspx_th_mi_Message_24.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_24);
      return true;
    }
    _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_24);
    return false;
  }

  /**
   * Fills the value for "mi.text.calendar.saturday", the last weekday entry; the write after it
   * opens the month group.
   */
  private boolean _jspx_meth_mi_Message_25(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_mi_Message_25 = (MessageTag) _jspx_tagPool_mi_Message.get(MessageTag.class);
    _jspx_th_mi_Message_25.setPageContext(_jspx_page_context);
    _jspx_th_mi_Message_25.setParent(null);
    _jspx_th_mi_Message_25.setEscape("js");
    _jspx_th_mi_Message_25.setKey("mi.text.calendar.saturday");
    _jspx_th_mi_Message_25.doStartTag();
    if (_jspx_th_mi_Message_25.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_25);
      return true;
    }
    _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_25);
    return false;
  }

  /**
   * Fills the value for "mi.text.calendar.january", the first of the twelve month entries.
   */
  private boolean _jspx_meth_mi_Message_26(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_mi_Message_26 = (MessageTag) _jspx_tagPool_mi_Message.get(MessageTag.class);
    _jspx_th_mi_Message_26.setPageContext(_jspx_page_context);
    _jspx_th_mi_Message_26.setParent(null);
    _jspx_th_mi_Message_26.setEscape("js");
    _jspx_th_mi_Message_26.setKey("mi.text.calendar.january");
    _jspx_th_mi_Message_26.doStartTag();
    if (_jspx_th_mi_Message_26.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_26);
      return true;
    }
    _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_26);
    return false;
  }

  /**
   * Fills the value for "mi.text.calendar.february", the second month entry.
   */
  private boolean _jspx_meth_mi_Message_27(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_mi_Message_27 = (MessageTag) _jspx_tagPool_mi_Message.get(MessageTag.class);
    _jspx_th_mi_Message_27.setPageContext(_jspx_page_context);
    _jspx_th_mi_Message_27.setParent(null);
    _jspx_th_mi_Message_27.setEscape("js");
    _jspx_th_mi_Message_27.setKey("mi.text.calendar.february");
    _jspx_th_mi_Message_27.doStartTag();
    if (_jspx_th_mi_Message_27.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_27);
      return true;
    }
    _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_27);
    return false;
  }

  /**
   * Fills the value for "mi.text.calendar.march", the third month entry.
   */
  private boolean _jspx_meth_mi_Message_28(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_mi_Message_28 = (MessageTag) _jspx_tagPool_mi_Message.get(MessageTag.class);
    _jspx_th_mi_Message_28.setPageContext(_jspx_page_context);
    _jspx_th_mi_Message_28.setParent(null);
    _jspx_th_mi_Message_28.setEscape("js");
    _jspx_th_mi_Message_28.setKey("mi.text.calendar.march");
    _jspx_th_mi_Message_28.doStartTag();
    if (_jspx_th_mi_Message_28.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_28);
      return true;
    }
    _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_28);
    return false;
  }

  /**
   * Fills the value for "mi.text.calendar.april", the fourth month entry.
   */
  private boolean _jspx_meth_mi_Message_29(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_mi_Message_29 = (MessageTag) _jspx_tagPool_mi_Message.get(MessageTag.class);
    _jspx_th_mi_Message_29.setPageContext(_jspx_page_context);
    _jspx_th_mi_Message_29.setParent(null);
    _jspx_th_mi_Message_29.setEscape("js");
    _jspx_th_mi_Message_29.setKey("mi.text.calendar.april");
    _jspx_th_mi_Message_29.doStartTag();
    if (_jspx_th_mi_Message_29.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_29);
      return true;
    }
    _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_29);
    return false;
  }

  /**
   * Fills the value for "mi.text.calendar.may", the fifth month entry.
   */
  private boolean _jspx_meth_mi_Message_30(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_mi_Message_30 = (MessageTag) _jspx_tagPool_mi_Message.get(MessageTag.class);
    _jspx_th_mi_Message_30.setPageContext(_jspx_page_context);
    _jspx_th_mi_Message_30.setParent(null);
    _jspx_th_mi_Message_30.setEscape("js");
    _jspx_th_mi_Message_30.setKey("mi.text.calendar.may");
    _jspx_th_mi_Message_30.doStartTag();
    if (_jspx_th_mi_Message_30.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_30);
      return true;
    }
    _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_30);
    return false;
  }

  /**
   * Fills the value for "mi.text.calendar.june", the sixth month entry.
   */
  private boolean _jspx_meth_mi_Message_31(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_mi_Message_31 = (MessageTag) _jspx_tagPool_mi_Message.get(MessageTag.class);
    _jspx_th_mi_Message_31.setPageContext(_jspx_page_context);
    _jspx_th_mi_Message_31.setParent(null);
    _jspx_th_mi_Message_31.setEscape("js");
    _jspx_th_mi_Message_31.setKey("mi.text.calendar.june");
    _jspx_th_mi_Message_31.doStartTag();
    if (_jspx_th_mi_Message_31.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_31);
      return true;
    }
    _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_31);
    return false;
  }

  /**
   * Fills the value for "mi.text.calendar.july", the seventh month entry.
   */
  private boolean _jspx_meth_mi_Message_32(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_mi_Message_32 = (MessageTag) _jspx_tagPool_mi_Message.get(MessageTag.class);
    _jspx_th_mi_Message_32.setPageContext(_jspx_page_context);
    _jspx_th_mi_Message_32.setParent(null);
    _jspx_th_mi_Message_32.setEscape("js");
    _jspx_th_mi_Message_32.setKey("mi.text.calendar.july");
    _jspx_th_mi_Message_32.doStartTag();
    if (_jspx_th_mi_Message_32.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_32);
      return true;
    }
    _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_32);
    return false;
  }

  /**
   * Fills the value for "mi.text.calendar.august", the eighth month entry.
   */
  private boolean _jspx_meth_mi_Message_33(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_mi_Message_33 = (MessageTag) _jspx_tagPool_mi_Message.get(MessageTag.class);
    _jspx_th_mi_Message_33.setPageContext(_jspx_page_context);
    _jspx_th_mi_Message_33.setParent(null);
    _jspx_th_mi_Message_33.setEscape("js");
    _jspx_th_mi_Message_33.setKey("mi.text.calendar.august");
    _jspx_th_mi_Message_33.doStartTag();
    if (_jspx_th_mi_Message_33.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_33);
      return true;
    }
    _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_33);
    return false;
  }

  /**
   * Fills the value for "mi.text.calendar.september", the ninth month entry.
   */
  private boolean _jspx_meth_mi_Message_34(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_mi_Message_34 = (MessageTag) _jspx_tagPool_mi_Message.get(MessageTag.class);
    _jspx_th_mi_Message_34.setPageContext(_jspx_page_context);
    _jspx_th_mi_Message_34.setParent(null);
    _jspx_th_mi_Message_34.setEscape("js");
    _jspx_th_mi_Message_34.setKey("mi.text.calendar.september");
    _jspx_th_mi_Message_34.doStartTag();
    if (_jspx_th_mi_Message_34.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_34);
      return true;
    }
    _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_34);
    return false;
  }

  /**
   * Fills the value for "mi.text.calendar.october", the tenth month entry.
   */
  private boolean _jspx_meth_mi_Message_35(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_mi_Message_35 = (MessageTag) _jspx_tagPool_mi_Message.get(MessageTag.class);
    _jspx_th_mi_Message_35.setPageContext(_jspx_page_context);
    _jspx_th_mi_Message_35.setParent(null);
    _jspx_th_mi_Message_35.setEscape("js");
    _jspx_th_mi_Message_35.setKey("mi.text.calendar.october");
    _jspx_th_mi_Message_35.doStartTag();
    if (_jspx_th_mi_Message_35.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_35);
      return true;
    }
    _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_35);
    return false;
  }

  /**
   * Fills the value for "mi.text.calendar.november", the eleventh month entry.
   */
  private boolean _jspx_meth_mi_Message_36(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_mi_Message_36 = (MessageTag) _jspx_tagPool_mi_Message.get(MessageTag.class);
    _jspx_th_mi_Message_36.setPageContext(_jspx_page_context);
    _jspx_th_mi_Message_36.setParent(null);
    _jspx_th_mi_Message_36.setEscape("js");
    _jspx_th_mi_Message_36.setKey("mi.text.calendar.november");
    _jspx_th_mi_Message_36.doStartTag();
    if (_jspx_th_mi_Message_36.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_36);
      return true;
    }
    _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_36);
    return false;
  }

  /**
   * Fills the value for "mi.text.calendar.december", the last month entry.
   */
  private boolean _jspx_meth_mi_Message_37(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_mi_Message_37 = (MessageTag) _jspx_tagPool_mi_Message.get(MessageTag.class);
    _jspx_th_mi_Message_37.setPageContext(_jspx_page_context);
    _jspx_th_mi_Message_37.setParent(null);
    _jspx_th_mi_Message_37.setEscape("js");
    _jspx_th_mi_Message_37.setKey("mi.text.calendar.december");
    _jspx_th_mi_Message_37.doStartTag();
    if (_jspx_th_mi_Message_37.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_37);
      return true;
    }
    _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_37);
    return false;
  }

  /**
   * Fills the value for "mi.text.subject", the first entry in the tab-padded group after the month
   * names.
   */
  private boolean _jspx_meth_mi_Message_38(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_mi_Message_38 = (MessageTag) _jspx_tagPool_mi_Message.get(MessageTag.class);
    _jspx_th_mi_Message_38.setPageContext(_jspx_page_context);
    _jspx_th_mi_Message_38.setParent(null);
    _jspx_th_mi_Message_38.setEscape("js");
    _jspx_th_mi_Message_38.setKey("mi.text.subject");
    _jspx_th_mi_Message_38.doStartTag();
    if (_jspx_th_mi_Message_38.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_38);
      return true;
    }
    _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_38);
    return false;
  }

  /**
   * Fills the value for "mi.text.broadcast.code"; this key has two dots after "mi.text", and the
   * literal repeats it exactly.
   */
  private boolean _jspx_meth_mi_Message_39(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_mi_Message_39 = (MessageTag) _jspx_tagPool_mi_Message.get(MessageTag.class);
    _jspx_th_mi_Message_39.setPageContext(_jspx_page_context);
    _jspx_th_mi_Message_39.setParent(null);
    _jspx_th_mi_Message_39.setEscape("js");
    _jspx_th_mi_Message_39.setKey("mi.text.broadcast.code");
    _jspx_th_mi_Message_39.doStartTag();
    if (_jspx_th_mi_Message_39.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_39);
      return true;
    }
    _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_39);
    return false;
  }

  /**
   * Fills the value for "mi.text.emailbody".
   */
  private boolean _jspx_meth_mi_Message_40(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_mi_Message_40 = (MessageTag) _jspx_tagPool_mi_Message.get(MessageTag.class);
    _jspx_th_mi_Message_40.setPageContext(_jspx_page_context);
    _jspx_th_mi_Message_40.setParent(null);
    _jspx_th_mi_Message_40.setEscape("js");
    _jspx_th_mi_Message_40.setKey("mi.text.emailbody");
    _jspx_th_mi_Message_40.doStartTag();
    if (_jspx_th_mi_Message_40.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_40);
      return true;
    }
    _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_40);
    return false;
  }

  /**
   * Fills the value for "mi.text.frequency".
   */
  private boolean _jspx_meth_mi_Message_41(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_mi_Message_41 = (MessageTag) _jspx_tagPool_mi_Message.get(MessageTag.class);
    _jspx_th_mi_Message_41.setPageContext(_jspx_page_context);
    _jspx_th_mi_Message_41.setParent(null);
    _jspx_th_mi_Message_41.setEscape("js");
    _jspx_th_mi_Message_41.setKey("mi.text.frequency");
    _jspx_th_mi_Message_41.doStartTag();
    if (_jspx_th_mi_Message_41.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_41);
      return true;
    }
    _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_41);
    return false;
  }

  /**
   * Fills the value for "mi.text.minutes".
   */
  private boolean _jspx_meth_mi_Message_42(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_mi_Message_42 = (MessageTag) _jspx_tagPool_mi_Message.get(MessageTag.class);
    _jspx_th_mi_Message_42.setPageContext(_jspx_page_context);
    _jspx_th_mi_Message_42.setParent(null);
    _jspx_th_mi_Message_42.setEscape("js");
    _jspx_th_mi_Message_42.setKey("mi.text.minutes");
    _jspx_th_mi_Message_42.doStartTag();
    if (_jspx_th_mi_Message_42.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_42);
      return true;
    }
    _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_42);
    return false;
  }

  /**
   * Fills the value for "mi.text.dayofweek".
   */
  private boolean _jspx_meth_mi_Message_43(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_mi_Message_43 = (MessageTag) _jspx_tagPool_mi_Message.get(MessageTag.class);
    _jspx_th_mi_Message_43.setPageContext(_jspx_page_context);
    _jspx_th_mi_Message_43.setParent(null);
    _jspx_th_mi_Message_43.setEscape("js");
    _jspx_th_mi_Message_43.setKey("mi.text.dayofweek");
    _jspx_th_mi_Message_43.doStartTag();
    if (_jspx_th_mi_Message_43.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_43);
      return true;
    }
    _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_43);
    return false;
  }

  /**
   * Fills the value for "mi.text.frequencycode".
   */
  private boolean _jspx_meth_mi_Message_44(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_mi_Message_44 = (MessageTag) _jspx_tagPool_mi_Message.get(MessageTag.class);
    _jspx_th_mi_Message_44.setPageContext(_jspx_page_context);
    _jspx_th_mi_Message_44.setParent(null);
    _jspx_th_mi_Message_44.setEscape("js");
    _jspx_th_mi_Message_44.setKey("mi.text.frequencycode");
    _jspx_th_mi_Message_44.doStartTag();
    if (_jspx_th_mi_Message_44.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_44);
      return true;
    }
    _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_44);
    return false;
  }

  /**
   * Fills the value for "mi.text.scheduledday".
   */
  private boolean _jspx_meth_mi_Message_45(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_mi_Message_45 = (MessageTag) _jspx_tagPool_mi_Message.get(MessageTag.class);
    _jspx_th_mi_Message_45.setPageContext(_jspx_page_context);
    _jspx_th_mi_Message_45.setParent(null);
    _jspx_th_mi_Message_45.setEscape("js");
    _jspx_th_mi_Message_45.setKey("mi.text.scheduledday");
    _jspx_th_mi_Message_45.doStartTag();
    if (_jspx_th_mi_Message_45.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_45);
      return true;
    }
    _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_45);
    return false;
  }

  /**
   * Fills the value for "mi.text.timezoneselect", the last entry of the tab-padded group.
   */
  private boolean _jspx_meth_mi_Message_46(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_mi_Message_46 = (MessageTag) _jspx_tagPool_mi_Message.get(MessageTag.class);
    _jspx_th_mi_Message_46.setPageContext(_jspx_page_context);
    _jspx_th_mi_Message_46.setParent(null);
    _jspx_th_mi_Message_46.setEscape("js");
    _jspx_th_mi_Message_46.setKey("mi.text.timezoneselect");
    _jspx_th_mi_Message_46.doStartTag();
    if (_jspx_th_mi_Message_46.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_46);
      return true;
    }
    _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_46);
    return false;
  }

  private boolean _jspx_meth_mi_Message_47(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_mi_Message_47 = (MessageTag) _jspx_tagPool_mi_Message.get(MessageTag.class);
    _jspx_th_mi_Message_47.setPageContext(_jspx_page_context);
    _jspx_th_mi_Message_47.setParent(null);
    _jspx_th_mi_Message_47.setEscape("js");
    _jspx_th_mi_Message_47.setKey("mi.text.correctfields");
    _jspx_th_mi_Message_47.doStartTag();
    if (_jspx_th_mi_Message_47.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_47);
      return true;
    }
    _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_47);
    return false;
  }

  /**
   * Fills the value for "mi.text.correctfields2", a separate key from the one before it, with its
   * own entry.
   */
  private boolean _jspx_meth_mi_Message_48(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_mi_Message_48 = (MessageTag) _jspx_tagPool_mi_Message.get(MessageTag.class);
    _jspx_th_mi_Message_48.setPageContext(_jspx_page_context);
    _jspx_th_mi_Message_48.setParent(null);
    _jspx_th_mi_Message_48.setEscape("js");
    _jspx_th_mi_Message_48.setKey("mi.text.correctfields2");
    _jspx_th_mi_Message_48.doStartTag();
    if (_jspx_th_mi_Message_48.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_48);
      return true;
    }
    _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_48);
    return false;
  }

  /**
   * Fills the value for "mi.text.minuteslessthanmin", the last of the fifty entries. After it
   * returns false, _jspService writes the closing quote, brace and semicolon; if it returns true,
   * the object is left open.
   */
  private boolean _jspx_meth_mi_Message_49(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_mi_Message_49 = (MessageTag) _jspx_tagPool_mi_Message.get(MessageTag.class);
    // As in every helper, the page context is set again each time, since a pooled handler may
    // still hold the context of an earlier use.
    _jspx_th_mi_Message_49.setPageContext(_jspx_page_context);
    _jspx_th_mi_Message_49.setParent(null);
    _jspx_th_mi_Message_49.setEscape("js");
    _jspx_th_mi_Message_49.setKey("mi.text.minuteslessthanmin");
    _jspx_th_mi_Message_49.doStartTag();
    if (_jspx_th_mi_Message_49.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_49);
      return true;
    }
    // Returning the handler here leaves the pool with the same handlers it had before the request,
    // ready for the next one.
    _jspx_tagPool_mi_Message.reuse(_jspx_th_mi_Message_49);
    return false;
  }
}
