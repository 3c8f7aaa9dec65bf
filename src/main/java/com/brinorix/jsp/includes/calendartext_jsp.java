/*
 * Serves a JavaScript file that fills the calendar script's language tables (Calendar._DN, _SDN,
 * _MN, _SMN and the _TT tooltip map) with text from the application's Struts message resources.
 * _jspService writes the fixed script text in order. At each slot that needs translated text it
 * calls one emitMessageN helper, which borrows a MessageTag from the shared messageTagPool,
 * renders one message key into the same buffered writer and hands the tag back. _jspInit must run
 * before any request so that the pool exists, and _jspDestroy releases it. If a helper reports
 * SKIP_PAGE, the service method returns at once and no further script text is written.
 */
package com.brinorix.jsp.includes;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.Tag;

public final class calendartext_jsp
    extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  private static final String cvsId = "$Id: calendartext.jsp,v 1.3 2014/07/08 00:23:32 devuser Exp $";
  private static java.util.List dependants;

  /**
   * Meets the JspSourceDependent contract by returning the static dependants list, which the
   * container can consult when checking what this page depends on.
   */
  public Object getDependants() {
    return dependants;
  }

  /**
   * Shared pool of MessageTag handlers. Each emitMessageN takes one out with get and returns it
   * with reuse on its normal exits, so a few handler instances serve all 51 slots and many
   * requests. It stays null until _jspInit runs.
   */
  private org.apache.jasper.runtime.TagHandlerPool messageTagPool;

  public void _jspInit() {
    // The pool is built from this servlet's config, so its settings come from the container. Every
    // request after init relies on this field being set.
    messageTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    // Frees the pooled tag handlers when the container takes the servlet out of service. No
    // emitMessageN call may run after this.
    messageTagPool.release();
  }

  /**
   * Writes the whole locale script for one request. Control runs straight down through literal
   * writes and helper calls, so the order of the calls is exactly the order of characters in the
   * response.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
      throws java.io.IOException, ServletException {

    // These locals start as null so that the finally block and the catch block can tell what setup
    // actually obtained before a failure.
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    // Holds the writer obtained at setup, so the catch block clears that same buffer.
    JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;

    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type is set before the page context and writer exist, so the header is fixed
      // before any character is buffered. The browser loads the response as script, and UTF-8 lets
      // non-ASCII day and month names come through intact.
      response.setContentType("text/javascript; charset=UTF-8");
      // The arguments give no error page URL, ask for a session, and set an 8192-character buffer
      // with autoflush on. While fewer than 8192 characters have been written, nothing has reached
      // the client, so the catch block can still discard the partial script.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      // From here on, all text goes into this buffered JspWriter rather than straight to the
      // response stream.
      out = pageContext.getOut();
      _jspx_out = out;

      // Blank lines at the top of the response are harmless in JavaScript.
      out.write("\n\n\n\n");
      // Lines that start with // become JavaScript comments in the response; to Java they are only
      // string contents.
      out.write("// ** I18N\n");
      out.write("\n");
      out.write("// Calendar EN language\n");
      out.write("// Author: Jane Doe, <jane.doe@mail.example>\n");
      out.write("// Encoding: any\n");
      out.write("// Distributed under the same terms as the calendar itself.\n");
      out.write("\n");
      out.write("// For translators: please use UTF-8 if possible.  We strongly believe that\n");
      out.write("// Unicode is the answer to a real internationalized world.  Also please\n");
      out.write("// include your contact information in the header, as can be seen above.\n");
      out.write("\n");
      out.write("// full day names\n");
      // Opens the full day-name array. Each entry takes three steps: an opening quote, the
      // helper's localized text, then a closing quote with a comma. If the keys resolve to Sunday
      // and Monday, the output reads ("Sunday", then a newline, then "Monday", and so on.
      out.write("Calendar._DN = new Array\n");
      out.write("(\"");
      // A true result means the tag asked to skip the rest of the page. Returning here ends the
      // response at this point, and the finally block still releases the page context.
      if (emitMessage0(_jspx_page_context))
        return;
      out.write("\",\n");
      out.write(" \"");
      if (emitMessage1(_jspx_page_context))
        return;
      out.write("\",\n");
      out.write(" \"");
      if (emitMessage2(_jspx_page_context))
        return;
      out.write("\",\n");
      out.write(" \"");
      if (emitMessage3(_jspx_page_context))
        return;
      out.write("\",\n");
      out.write(" \"");
      if (emitMessage4(_jspx_page_context))
        return;
      out.write("\",\n");
      out.write(" \"");
      if (emitMessage5(_jspx_page_context))
        return;
      out.write("\",\n");
      out.write(" \"");
      if (emitMessage6(_jspx_page_context))
        return;
      out.write("\",\n");
      out.write(" \"");
      // Eighth entry of _DN, after the seven days Sunday through Saturday. emitMessage7 uses the
      // Sunday key again, so index 7 carries the same text as index 0.
      if (emitMessage7(_jspx_page_context))
        return;
      // Only the last entry ends with a quote, a parenthesis and a semicolon; the entries before
      // it end with a quote and a comma.
      out.write("\");\n");
      out.write("\n");
      out.write("// Please note that the following array of short day names (and the same goes\n");
      out.write("// for short month names, _SMN) isn't absolutely necessary.  We give it here\n");
      out.write("// for exemplification on how one can customize the short day names, but if\n");
      out.write("// they are simply the first N letters of the full name you can simply say:\n");
      out.write("//\n");
      out.write("//   Calendar._SDN_len = N; // short day name length\n");
      out.write("//   Calendar._SMN_len = N; // short month name length\n");
      out.write("//\n");
      out.write("// If N = 3 then this is not needed either since we assume a value of 3 if not\n");
      out.write("// present, to be compatible with translation files that were written before\n");
      out.write("// this feature.\n");
      out.write("\n");
      out.write("// short day names\n");
      // Short day names follow the same quote, helper, quote pattern with eight entries. The
      // helper at index 7, emitMessage15, uses the same short Sunday key as index 0.
      out.write("Calendar._SDN = new Array\n");
      out.write("(\"");
      if (emitMessage8(_jspx_page_context))
        return;
      out.write("\",\n");
      out.write(" \"");
      if (emitMessage9(_jspx_page_context))
        return;
      out.write("\",\n");
      out.write(" \"");
      if (emitMessage10(_jspx_page_context))
        return;
      out.write("\",\n");
      out.write(" \"");
      if (emitMessage11(_jspx_page_context))
        return;
      out.write("\",\n");
      out.write(" \"");
      if (emitMessage12(_jspx_page_context))
        return;
      out.write("\",\n");
      out.write(" \"");
      if (emitMessage13(_jspx_page_context))
        return;
      out.write("\",\n");
      out.write(" \"");
      if (emitMessage14(_jspx_page_context))
        return;
      out.write("\",\n");
      out.write(" \"");
      if (emitMessage15(_jspx_page_context))
        return;
      out.write("\");\n");
      out.write("\n");
      out.write("// First day of the week. \"0\" means display Sunday first, \"1\" means display\n");
      out.write("// Monday first, etc.\n");
      // Fixed at 0, so the week starts on Sunday whatever the locale; this value is not taken from
      // the message resources.
      out.write("Calendar._FD = 0;\n");
      out.write("\n");
      out.write("// full month names\n");
      // Twelve full month names, January at index 0 through December at index 11, come from
      // emitMessage16 through emitMessage27 in that order.
      out.write("Calendar._MN = new Array\n");
      out.write("(\"");
      if (emitMessage16(_jspx_page_context))
        return;
      out.write("\",\n");
      out.write(" \"");
      if (emitMessage17(_jspx_page_context))
        return;
      out.write("\",\n");
      out.write(" \"");
      if (emitMessage18(_jspx_page_context))
        return;
      out.write("\",\n");
      out.write(" \"");
      if (emitMessage19(_jspx_page_context))
        return;
      out.write("\",\n");
      out.write(" \"");
      if (emitMessage20(_jspx_page_context))
        return;
      out.write("\",\n");
      out.write(" \"");
      if (emitMessage21(_jspx_page_context))
        return;
      out.write("\",\n");
      out.write(" \"");
      if (emitMessage22(_jspx_page_context))
        return;
      out.write("\",\n");
      out.write(" \"");
      if (emitMessage23(_jspx_page_context))
        return;
      out.write("\",\n");
      out.write(" \"");
      if (emitMessage24(_jspx_page_context))
        return;
      out.write("\",\n");
      out.write(" \"");
      if (emitMessage25(_jspx_page_context))
        return;
      out.write("\",\n");
      out.write(" \"");
      if (emitMessage26(_jspx_page_context))
        return;
      out.write("\",\n");
      out.write(" \"");
      if (emitMessage27(_jspx_page_context))
        return;
      out.write("\");\n");
      out.write("\n");
      out.write("// short month names\n");
      // Twelve short month names come from emitMessage28 through emitMessage39. The entry at index
      // 4 uses the same key as the full May entry, so both arrays carry identical text there.
      out.write("Calendar._SMN = new Array\n");
      out.write("(\"");
      if (emitMessage28(_jspx_page_context))
        return;
      out.write("\",\n");
      out.write(" \"");
      if (emitMessage29(_jspx_page_context))
        return;
      out.write("\",\n");
      out.write(" \"");
      if (emitMessage30(_jspx_page_context))
        return;
      out.write("\",\n");
      out.write(" \"");
      if (emitMessage31(_jspx_page_context))
        return;
      out.write("\",\n");
      out.write(" \"");
      if (emitMessage32(_jspx_page_context))
        return;
      out.write("\",\n");
      out.write(" \"");
      if (emitMessage33(_jspx_page_context))
        return;
      out.write("\",\n");
      out.write(" \"");
      if (emitMessage34(_jspx_page_context))
        return;
      out.write("\",\n");
      out.write(" \"");
      if (emitMessage35(_jspx_page_context))
        return;
      out.write("\",\n");
      out.write(" \"");
      if (emitMessage36(_jspx_page_context))
        return;
      out.write("\",\n");
      out.write(" \"");
      if (emitMessage37(_jspx_page_context))
        return;
      out.write("\",\n");
      out.write(" \"");
      if (emitMessage38(_jspx_page_context))
        return;
      out.write("\",\n");
      out.write(" \"");
      if (emitMessage39(_jspx_page_context))
        return;
      out.write("\");\n");
      out.write("\n");
      out.write("// tooltips\n");
      // The tooltip map is created empty before any key is assigned. Each later assignment adds
      // one entry, some from message resources and some as fixed English text.
      out.write("Calendar._TT = {};\n");
      out.write("//Calendar._TT[\"INFO\"] = \"About the calendar\";\n");
      out.write("\n");
      // ABOUT and ABOUT_TIME are fixed text, not looked up. Each doubled backslash in the Java
      // strings reaches the browser as a single backslash, so the script engine reads sequences
      // such as \n as its own string escapes.
      out.write("Calendar._TT[\"ABOUT\"] =\n");
      out.write("\"DHTML Date/Time Selector\\n\" +\n");
      out.write("\"(c) vendor.example 2002-2005 / Author: Jane Doe\\n\" + // don't translate this this ;-)\n");
      out.write("\"For latest version visit: http://www.vendor.example/projects/calendar/\\n\" +\n");
      out.write("\"Distributed under GNU LGPL.  See http://gnu.org/licenses/lgpl.html for details.\" +\n");
      out.write("\"\\n\\n\" +\n");
      out.write("\"Date selection:\\n\" +\n");
      out.write("\"- Use the \\xab, \\xbb buttons to select year\\n\" +\n");
      out.write("\"- Use the \" + String.fromCharCode(0x2039) + \", \" + String.fromCharCode(0x203a) + \" buttons to select month\\n\" +\n");
      out.write("\"- Hold mouse button on any of the above buttons for faster selection.\";\n");
      out.write("Calendar._TT[\"ABOUT_TIME\"] = \"\\n\\n\" +\n");
      out.write("\"Time selection:\\n\" +\n");
      out.write("\"- Click on any of the time parts to increase it\\n\" +\n");
      out.write("\"- or Shift-click to decrease it\\n\" +\n");
      out.write("\"- or click and drag for faster selection.\";\n");
      out.write("\n");
      // Each tooltip slot holds a single quoted value. The opening quote ends this write, and the
      // closing quote plus semicolon is written after the helper returns.
      out.write("Calendar._TT[\"PREV_YEAR\"] = \"");
      if (emitMessage40(_jspx_page_context))
        return;
      out.write("\";\n");
      out.write("Calendar._TT[\"PREV_MONTH\"] = \"");
      if (emitMessage41(_jspx_page_context))
        return;
      out.write("\";\n");
      out.write("Calendar._TT[\"GO_TODAY\"] = \"");
      if (emitMessage42(_jspx_page_context))
        return;
      out.write("\";\n");
      out.write("Calendar._TT[\"NEXT_MONTH\"] = \"");
      if (emitMessage43(_jspx_page_context))
        return;
      out.write("\";\n");
      out.write("Calendar._TT[\"NEXT_YEAR\"] = \"");
      if (emitMessage44(_jspx_page_context))
        return;
      out.write("\";\n");
      out.write("Calendar._TT[\"SEL_DATE\"] = \"");
      if (emitMessage45(_jspx_page_context))
        return;
      out.write("\";\n");
      out.write("Calendar._TT[\"DRAG_TO_MOVE\"] = \"");
      if (emitMessage46(_jspx_page_context))
        return;
      out.write("\";\n");
      out.write("Calendar._TT[\"PART_TODAY\"] = \"");
      if (emitMessage47(_jspx_page_context))
        return;
      out.write("\";\n");
      out.write("\n");
      out.write("// the following is to inform that \"%s\" is to be the first day of week\n");
      out.write("// %s will be replaced with the day name.\n");
      // DAY_FIRST stays fixed English text. Its %s placeholder must survive any edit, because the
      // calendar script substitutes a day name into it.
      out.write("Calendar._TT[\"DAY_FIRST\"] = \"Display %s first\";\n");
      out.write("\n");
      out.write("// This may be locale-dependent.  It specifies the week-end days, as an array\n");
      out.write("// of comma-separated numbers.  The numbers are from 0 to 6: 0 means Sunday, 1\n");
      out.write("// means Monday, etc.\n");
      // Weekend days are fixed at 0 and 6, using the same Sunday-based numbering as _FD.
      out.write("Calendar._TT[\"WEEKEND\"] = \"0,6\";\n");
      out.write("\n");
      out.write("Calendar._TT[\"CLOSE\"] = \"");
      if (emitMessage48(_jspx_page_context))
        return;
      out.write("\";\n");
      out.write("Calendar._TT[\"TODAY\"] = \"");
      if (emitMessage49(_jspx_page_context))
        return;
      out.write("\";\n");
      out.write("Calendar._TT[\"TIME_PART\"] = \"(Shift-)Click or drag to change value\";\n");
      out.write("\n");
      out.write("// date formats\n");
      // Both date formats are fixed strings whose % codes the calendar script interprets; they are
      // not localized here.
      out.write("Calendar._TT[\"DEF_DATE_FORMAT\"] = \"%Y-%m-%d\";\n");
      out.write("Calendar._TT[\"TT_DATE_FORMAT\"] = \"%a, %b %e\";\n");
      out.write("\n");
      out.write("Calendar._TT[\"WK\"] = \"");
      if (emitMessage50(_jspx_page_context))
        return;
      out.write("\";\n");
      // Last write of the script. After it the try block ends normally, and the finally block
      // returns the page context to the factory.
      out.write("Calendar._TT[\"TIME\"] = \"Time:\";\n");
    } catch (Throwable t) {
      // SkipPageException means a tag ended the page on purpose, so it is absorbed without
      // clearing output or calling the error handler.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Only a buffered writer can be cleared. Discarding the unflushed text keeps any error
        // output from being appended to half a script.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // Hands every other failure, including anything thrown from an emitMessageN helper, to the
        // container's page error handling.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit path, including the early returns after SKIP_PAGE, so the page context
      // obtained from the factory is given back once per request.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  // Each emitMessageN writes one localized bean:message; returns true when the page must stop.
  private boolean emitMessage0(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    // Borrows a handler from the shared pool. It has to go back through reuse, which is why reuse
    // appears in both exit branches below.
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    // The tag writes through this page context, so its text lands in the same buffered writer as
    // the surrounding out.write calls, between the quotes the caller wrote.
    _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
    // A null parent makes the tag top-level; it is not nested inside another tag.
    _jspx_th_bean_message_0.setParent(null);
    // Index 0 of Calendar._DN. Whatever text this key resolves to appears verbatim inside a
    // double-quoted JavaScript string.
    _jspx_th_bean_message_0.setKey("mi.text.calendar.sunday");
    // The result of doStartTag is not checked; only doEndTag decides whether the page goes on.
    _jspx_th_bean_message_0.doStartTag();
    // Tag.SKIP_PAGE is the only result that stops the page. Any other value lets _jspService
    // continue with its next literal write.
    if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_bean_message_0);
      return true;
    }
    messageTagPool.reuse(_jspx_th_bean_message_0);
    return false;
  }

  /**
   * Fills index 1 of Calendar._DN. The caller has already written the comma, newline, space and
   * opening quote, and writes the closing quote after this returns.
   */
  private boolean emitMessage1(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_1 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_1.setParent(null);
    // The key is the only thing that differs between these helpers, apart from the local variable
    // name. Changing it changes which resource text fills this array slot.
    _jspx_th_bean_message_1.setKey("mi.text.calendar.monday");
    _jspx_th_bean_message_1.doStartTag();
    if (_jspx_th_bean_message_1.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_bean_message_1);
      return true;
    }
    messageTagPool.reuse(_jspx_th_bean_message_1);
    return false;
  }

  /**
   * Fills index 2 of Calendar._DN. It follows the same pool get, configure, render and reuse
   * sequence as emitMessage0.
   */
  private boolean emitMessage2(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_2 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_2.setParent(null);
    _jspx_th_bean_message_2.setKey("mi.text.calendar.tuesday");
    _jspx_th_bean_message_2.doStartTag();
    if (_jspx_th_bean_message_2.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_bean_message_2);
      return true;
    }
    messageTagPool.reuse(_jspx_th_bean_message_2);
    return false;
  }

  /**
   * Fills index 3 of Calendar._DN. If doEndTag returns SKIP_PAGE, the handler is still returned to
   * the pool before true goes back to the caller.
   */
  private boolean emitMessage3(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_3 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_3.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_3.setParent(null);
    _jspx_th_bean_message_3.setKey("mi.text.calendar.wednesday");
    _jspx_th_bean_message_3.doStartTag();
    if (_jspx_th_bean_message_3.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_bean_message_3);
      return true;
    }
    messageTagPool.reuse(_jspx_th_bean_message_3);
    return false;
  }

  /**
   * Fills index 4 of Calendar._DN. It shares messageTagPool with the other helpers, so _jspInit
   * must have run first.
   */
  private boolean emitMessage4(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_4 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_4.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_4.setParent(null);
    _jspx_th_bean_message_4.setKey("mi.text.calendar.thursday");
    _jspx_th_bean_message_4.doStartTag();
    if (_jspx_th_bean_message_4.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_bean_message_4);
      return true;
    }
    messageTagPool.reuse(_jspx_th_bean_message_4);
    return false;
  }

  /**
   * Fills index 5 of Calendar._DN. The rendered text sits between the quotes written immediately
   * before and after the call in _jspService.
   */
  private boolean emitMessage5(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_5 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_5.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_5.setParent(null);
    _jspx_th_bean_message_5.setKey("mi.text.calendar.friday");
    _jspx_th_bean_message_5.doStartTag();
    if (_jspx_th_bean_message_5.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_bean_message_5);
      return true;
    }
    messageTagPool.reuse(_jspx_th_bean_message_5);
    return false;
  }

  /**
   * Fills index 6 of Calendar._DN, the last of the seven distinct day keys before the repeated
   * Sunday entry.
   */
  private boolean emitMessage6(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_6 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_6.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_6.setParent(null);
    _jspx_th_bean_message_6.setKey("mi.text.calendar.saturday");
    _jspx_th_bean_message_6.doStartTag();
    if (_jspx_th_bean_message_6.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_bean_message_6);
      return true;
    }
    messageTagPool.reuse(_jspx_th_bean_message_6);
    return false;
  }

  /**
   * Fills index 7 of Calendar._DN. It uses the same key as emitMessage0, so a change to the Sunday
   * text shows up at both index 0 and index 7.
   */
  private boolean emitMessage7(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_7 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_7.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_7.setParent(null);
    _jspx_th_bean_message_7.setKey("mi.text.calendar.sunday");
    _jspx_th_bean_message_7.doStartTag();
    if (_jspx_th_bean_message_7.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_bean_message_7);
      return true;
    }
    messageTagPool.reuse(_jspx_th_bean_message_7);
    return false;
  }

  /**
   * Fills index 0 of Calendar._SDN with the short Sunday name. This key is separate from the
   * full-name key used in emitMessage0.
   */
  private boolean emitMessage8(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_8 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_8.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_8.setParent(null);
    _jspx_th_bean_message_8.setKey("mi.text.calendar.sun");
    _jspx_th_bean_message_8.doStartTag();
    if (_jspx_th_bean_message_8.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_bean_message_8);
      return true;
    }
    messageTagPool.reuse(_jspx_th_bean_message_8);
    return false;
  }

  /**
   * Fills index 1 of Calendar._SDN. The short names come from their own keys rather than being cut
   * from the full names.
   */
  private boolean emitMessage9(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_9 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_9.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_9.setParent(null);
    _jspx_th_bean_message_9.setKey("mi.text.calendar.mon");
    _jspx_th_bean_message_9.doStartTag();
    if (_jspx_th_bean_message_9.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_bean_message_9);
      return true;
    }
    messageTagPool.reuse(_jspx_th_bean_message_9);
    return false;
  }

  /**
   * Fills index 2 of Calendar._SDN, following the same borrow, render and reuse sequence as the
   * full-name helpers.
   */
  private boolean emitMessage10(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_10 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_10.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_10.setParent(null);
    _jspx_th_bean_message_10.setKey("mi.text.calendar.tue");
    _jspx_th_bean_message_10.doStartTag();
    if (_jspx_th_bean_message_10.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_bean_message_10);
      return true;
    }
    messageTagPool.reuse(_jspx_th_bean_message_10);
    return false;
  }

  /**
   * Fills index 3 of Calendar._SDN. The resource text must not contain anything that would end a
   * double-quoted JavaScript string early.
   */
  private boolean emitMessage11(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_11 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_11.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_11.setParent(null);
    _jspx_th_bean_message_11.setKey("mi.text.calendar.wed");
    _jspx_th_bean_message_11.doStartTag();
    if (_jspx_th_bean_message_11.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_bean_message_11);
      return true;
    }
    messageTagPool.reuse(_jspx_th_bean_message_11);
    return false;
  }

  /**
   * Fills index 4 of Calendar._SDN. The key here is the four-letter form, so the slot shows
   * whatever text that key resolves to.
   */
  private boolean emitMessage12(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_12 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_12.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_12.setParent(null);
    _jspx_th_bean_message_12.setKey("mi.text.calendar.thur");
    _jspx_th_bean_message_12.doStartTag();
    if (_jspx_th_bean_message_12.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_bean_message_12);
      return true;
    }
    messageTagPool.reuse(_jspx_th_bean_message_12);
    return false;
  }

  /**
   * Fills index 5 of Calendar._SDN. A true return makes _jspService stop before the next separator
   * is written.
   */
  private boolean emitMessage13(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_13 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_13.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_13.setParent(null);
    _jspx_th_bean_message_13.setKey("mi.text.calendar.fri");
    _jspx_th_bean_message_13.doStartTag();
    if (_jspx_th_bean_message_13.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_bean_message_13);
      return true;
    }
    messageTagPool.reuse(_jspx_th_bean_message_13);
    return false;
  }

  /**
   * Fills index 6 of Calendar._SDN, the last distinct short day before the repeated Sunday entry.
   */
  private boolean emitMessage14(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_14 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_14.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_14.setParent(null);
    _jspx_th_bean_message_14.setKey("mi.text.calendar.sat");
    _jspx_th_bean_message_14.doStartTag();
    if (_jspx_th_bean_message_14.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_bean_message_14);
      return true;
    }
    messageTagPool.reuse(_jspx_th_bean_message_14);
    return false;
  }

  /**
   * Fills index 7 of Calendar._SDN using the same key as emitMessage8, so indexes 0 and 7 show
   * identical text.
   */
  private boolean emitMessage15(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_15 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_15.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_15.setParent(null);
    _jspx_th_bean_message_15.setKey("mi.text.calendar.sun");
    _jspx_th_bean_message_15.doStartTag();
    if (_jspx_th_bean_message_15.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_bean_message_15);
      return true;
    }
    messageTagPool.reuse(_jspx_th_bean_message_15);
    return false;
  }

  /**
   * Fills index 0 of Calendar._MN, the first of twelve full month names, which run in calendar
   * order.
   */
  private boolean emitMessage16(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_16 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_16.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_16.setParent(null);
    _jspx_th_bean_message_16.setKey("mi.text.calendar.january");
    _jspx_th_bean_message_16.doStartTag();
    if (_jspx_th_bean_message_16.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_bean_message_16);
      return true;
    }
    messageTagPool.reuse(_jspx_th_bean_message_16);
    return false;
  }

  /**
   * Fills index 1 of Calendar._MN. It renders into the page context's writer, so the text is
   * buffered together with the literals around it.
   */
  private boolean emitMessage17(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_17 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_17.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_17.setParent(null);
    _jspx_th_bean_message_17.setKey("mi.text.calendar.february");
    _jspx_th_bean_message_17.doStartTag();
    if (_jspx_th_bean_message_17.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_bean_message_17);
      return true;
    }
    messageTagPool.reuse(_jspx_th_bean_message_17);
    return false;
  }

  /**
   * Fills index 2 of Calendar._MN, following the same get, configure, render and reuse steps.
   */
  private boolean emitMessage18(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_18 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_18.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_18.setParent(null);
    _jspx_th_bean_message_18.setKey("mi.text.calendar.march");
    _jspx_th_bean_message_18.doStartTag();
    if (_jspx_th_bean_message_18.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_bean_message_18);
      return true;
    }
    messageTagPool.reuse(_jspx_th_bean_message_18);
    return false;
  }

  /**
   * Fills index 3 of Calendar._MN. The handler goes back to the pool on both the normal path and
   * the SKIP_PAGE path.
   */
  private boolean emitMessage19(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_19 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_19.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_19.setParent(null);
    _jspx_th_bean_message_19.setKey("mi.text.calendar.april");
    _jspx_th_bean_message_19.doStartTag();
    if (_jspx_th_bean_message_19.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_bean_message_19);
      return true;
    }
    messageTagPool.reuse(_jspx_th_bean_message_19);
    return false;
  }

  /**
   * Fills index 4 of Calendar._MN. emitMessage32 renders this same key for the short May slot.
   */
  private boolean emitMessage20(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_20 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_20.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_20.setParent(null);
    _jspx_th_bean_message_20.setKey("mi.text.calendar.may");
    _jspx_th_bean_message_20.doStartTag();
    if (_jspx_th_bean_message_20.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_bean_message_20);
      return true;
    }
    messageTagPool.reuse(_jspx_th_bean_message_20);
    return false;
  }

  /**
   * Fills index 5 of Calendar._MN, halfway through the twelve month entries.
   */
  private boolean emitMessage21(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_21 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_21.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_21.setParent(null);
    _jspx_th_bean_message_21.setKey("mi.text.calendar.june");
    _jspx_th_bean_message_21.doStartTag();
    if (_jspx_th_bean_message_21.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_bean_message_21);
      return true;
    }
    messageTagPool.reuse(_jspx_th_bean_message_21);
    return false;
  }

  /**
   * Fills index 6 of Calendar._MN. Its text must stay usable inside a double-quoted JavaScript
   * literal.
   */
  private boolean emitMessage22(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_22 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_22.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_22.setParent(null);
    _jspx_th_bean_message_22.setKey("mi.text.calendar.july");
    _jspx_th_bean_message_22.doStartTag();
    if (_jspx_th_bean_message_22.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_bean_message_22);
      return true;
    }
    messageTagPool.reuse(_jspx_th_bean_message_22);
    return false;
  }

  /**
   * Fills index 7 of Calendar._MN, following the same pooled-tag sequence as the day-name helpers.
   */
  private boolean emitMessage23(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_23 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_23.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_23.setParent(null);
    _jspx_th_bean_message_23.setKey("mi.text.calendar.august");
    _jspx_th_bean_message_23.doStartTag();
    if (_jspx_th_bean_message_23.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_bean_message_23);
      return true;
    }
    messageTagPool.reuse(_jspx_th_bean_message_23);
    return false;
  }

  /**
   * Fills index 8 of Calendar._MN. A true result here leaves the rest of the month array and all
   * tooltips unwritten.
   */
  private boolean emitMessage24(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_24 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_24.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_24.setParent(null);
    _jspx_th_bean_message_24.setKey("mi.text.calendar.september");
    _jspx_th_bean_message_24.doStartTag();
    if (_jspx_th_bean_message_24.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_bean_message_24);
      return true;
    }
    messageTagPool.reuse(_jspx_th_bean_message_24);
    return false;
  }

  /**
   * Fills index 9 of Calendar._MN, rendered between the quote pair that _jspService writes around
   * the call.
   */
  private boolean emitMessage25(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_25 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_25.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_25.setParent(null);
    _jspx_th_bean_message_25.setKey("mi.text.calendar.october");
    _jspx_th_bean_message_25.doStartTag();
    if (_jspx_th_bean_message_25.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_bean_message_25);
      return true;
    }
    messageTagPool.reuse(_jspx_th_bean_message_25);
    return false;
  }

  /**
   * Fills index 10 of Calendar._MN, the second-to-last full month.
   */
  private boolean emitMessage26(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_26 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_26.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_26.setParent(null);
    _jspx_th_bean_message_26.setKey("mi.text.calendar.november");
    _jspx_th_bean_message_26.doStartTag();
    if (_jspx_th_bean_message_26.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_bean_message_26);
      return true;
    }
    messageTagPool.reuse(_jspx_th_bean_message_26);
    return false;
  }

  /**
   * Fills index 11 of Calendar._MN, the last entry. After this call the caller writes the closing
   * quote, parenthesis and semicolon instead of a comma.
   */
  private boolean emitMessage27(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_27 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_27.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_27.setParent(null);
    _jspx_th_bean_message_27.setKey("mi.text.calendar.december");
    _jspx_th_bean_message_27.doStartTag();
    if (_jspx_th_bean_message_27.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_bean_message_27);
      return true;
    }
    messageTagPool.reuse(_jspx_th_bean_message_27);
    return false;
  }

  /**
   * Fills index 0 of Calendar._SMN. The short month keys are separate from the full ones, except
   * for May.
   */
  private boolean emitMessage28(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_28 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_28.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_28.setParent(null);
    _jspx_th_bean_message_28.setKey("mi.text.calendar.jan");
    _jspx_th_bean_message_28.doStartTag();
    if (_jspx_th_bean_message_28.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_bean_message_28);
      return true;
    }
    messageTagPool.reuse(_jspx_th_bean_message_28);
    return false;
  }

  /**
   * Fills index 1 of Calendar._SMN, taking the short form from its own key rather than trimming
   * the full name.
   */
  private boolean emitMessage29(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_29 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_29.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_29.setParent(null);
    _jspx_th_bean_message_29.setKey("mi.text.calendar.feb");
    _jspx_th_bean_message_29.doStartTag();
    if (_jspx_th_bean_message_29.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_bean_message_29);
      return true;
    }
    messageTagPool.reuse(_jspx_th_bean_message_29);
    return false;
  }

  /**
   * Fills index 2 of Calendar._SMN, following the same borrow, render and reuse sequence as the
   * other helpers.
   */
  private boolean emitMessage30(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_30 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_30.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_30.setParent(null);
    _jspx_th_bean_message_30.setKey("mi.text.calendar.mar");
    _jspx_th_bean_message_30.doStartTag();
    if (_jspx_th_bean_message_30.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_bean_message_30);
      return true;
    }
    messageTagPool.reuse(_jspx_th_bean_message_30);
    return false;
  }

  /**
   * Fills index 3 of Calendar._SMN. Its output goes into the same 8192-character buffer as the
   * rest of the script.
   */
  private boolean emitMessage31(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_31 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_31.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_31.setParent(null);
    _jspx_th_bean_message_31.setKey("mi.text.calendar.apr");
    _jspx_th_bean_message_31.doStartTag();
    if (_jspx_th_bean_message_31.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_bean_message_31);
      return true;
    }
    messageTagPool.reuse(_jspx_th_bean_message_31);
    return false;
  }

  /**
   * Fills index 4 of Calendar._SMN. The key is the same one emitMessage20 uses, so the short and
   * full May entries carry identical text.
   */
  private boolean emitMessage32(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_32 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_32.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_32.setParent(null);
    _jspx_th_bean_message_32.setKey("mi.text.calendar.may");
    _jspx_th_bean_message_32.doStartTag();
    if (_jspx_th_bean_message_32.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_bean_message_32);
      return true;
    }
    messageTagPool.reuse(_jspx_th_bean_message_32);
    return false;
  }

  /**
   * Fills index 5 of Calendar._SMN. The handler is returned to the pool before the boolean goes
   * back to the caller.
   */
  private boolean emitMessage33(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_33 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_33.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_33.setParent(null);
    _jspx_th_bean_message_33.setKey("mi.text.calendar.jun");
    _jspx_th_bean_message_33.doStartTag();
    if (_jspx_th_bean_message_33.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_bean_message_33);
      return true;
    }
    messageTagPool.reuse(_jspx_th_bean_message_33);
    return false;
  }

  /**
   * Fills index 6 of Calendar._SMN, the seventh of twelve short month names.
   */
  private boolean emitMessage34(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_34 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_34.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_34.setParent(null);
    _jspx_th_bean_message_34.setKey("mi.text.calendar.jul");
    _jspx_th_bean_message_34.doStartTag();
    if (_jspx_th_bean_message_34.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_bean_message_34);
      return true;
    }
    messageTagPool.reuse(_jspx_th_bean_message_34);
    return false;
  }

  /**
   * Fills index 7 of Calendar._SMN. It depends on messageTagPool having been set up by _jspInit.
   */
  private boolean emitMessage35(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_35 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_35.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_35.setParent(null);
    _jspx_th_bean_message_35.setKey("mi.text.calendar.aug");
    _jspx_th_bean_message_35.doStartTag();
    if (_jspx_th_bean_message_35.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_bean_message_35);
      return true;
    }
    messageTagPool.reuse(_jspx_th_bean_message_35);
    return false;
  }

  /**
   * Fills index 8 of Calendar._SMN. If this key resolves to text with a double quote, the script
   * breaks at this slot.
   */
  private boolean emitMessage36(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_36 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_36.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_36.setParent(null);
    _jspx_th_bean_message_36.setKey("mi.text.calendar.sep");
    _jspx_th_bean_message_36.doStartTag();
    if (_jspx_th_bean_message_36.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_bean_message_36);
      return true;
    }
    messageTagPool.reuse(_jspx_th_bean_message_36);
    return false;
  }

  /**
   * Fills index 9 of Calendar._SMN, rendered between the quote pair the caller writes.
   */
  private boolean emitMessage37(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_37 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_37.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_37.setParent(null);
    _jspx_th_bean_message_37.setKey("mi.text.calendar.oct");
    _jspx_th_bean_message_37.doStartTag();
    if (_jspx_th_bean_message_37.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_bean_message_37);
      return true;
    }
    messageTagPool.reuse(_jspx_th_bean_message_37);
    return false;
  }

  /**
   * Fills index 10 of Calendar._SMN, the second-to-last short month.
   */
  private boolean emitMessage38(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_38 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_38.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_38.setParent(null);
    _jspx_th_bean_message_38.setKey("mi.text.calendar.nov");
    _jspx_th_bean_message_38.doStartTag();
    if (_jspx_th_bean_message_38.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_bean_message_38);
      return true;
    }
    messageTagPool.reuse(_jspx_th_bean_message_38);
    return false;
  }

  /**
   * Fills index 11 of Calendar._SMN, the last entry, after which the caller closes the array.
   */
  private boolean emitMessage39(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_39 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_39.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_39.setParent(null);
    _jspx_th_bean_message_39.setKey("mi.text.calendar.dec");
    _jspx_th_bean_message_39.doStartTag();
    if (_jspx_th_bean_message_39.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_bean_message_39);
      return true;
    }
    messageTagPool.reuse(_jspx_th_bean_message_39);
    return false;
  }

  /**
   * Supplies the PREV_YEAR tooltip value. This is the first _TT entry taken from message resources
   * instead of fixed text.
   */
  private boolean emitMessage40(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_40 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_40.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_40.setParent(null);
    _jspx_th_bean_message_40.setKey("mi.text.calendar.prevyear");
    _jspx_th_bean_message_40.doStartTag();
    if (_jspx_th_bean_message_40.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_bean_message_40);
      return true;
    }
    messageTagPool.reuse(_jspx_th_bean_message_40);
    return false;
  }

  /**
   * Supplies the PREV_MONTH tooltip value, written between the opening quote and the closing quote
   * plus semicolon.
   */
  private boolean emitMessage41(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_41 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_41.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_41.setParent(null);
    _jspx_th_bean_message_41.setKey("mi.text.calendar.prevmonth");
    _jspx_th_bean_message_41.doStartTag();
    if (_jspx_th_bean_message_41.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_bean_message_41);
      return true;
    }
    messageTagPool.reuse(_jspx_th_bean_message_41);
    return false;
  }

  /**
   * Supplies the GO_TODAY tooltip value. Its key name differs from the _TT key, so the pairing is
   * set only by call order in _jspService.
   */
  private boolean emitMessage42(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_42 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_42.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_42.setParent(null);
    _jspx_th_bean_message_42.setKey("mi.text.calendar.gotoday");
    _jspx_th_bean_message_42.doStartTag();
    if (_jspx_th_bean_message_42.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_bean_message_42);
      return true;
    }
    messageTagPool.reuse(_jspx_th_bean_message_42);
    return false;
  }

  /**
   * Supplies the NEXT_MONTH tooltip value, following the same pooled-tag sequence as the array
   * helpers.
   */
  private boolean emitMessage43(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_43 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_43.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_43.setParent(null);
    _jspx_th_bean_message_43.setKey("mi.text.calendar.nextmonth");
    _jspx_th_bean_message_43.doStartTag();
    if (_jspx_th_bean_message_43.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_bean_message_43);
      return true;
    }
    messageTagPool.reuse(_jspx_th_bean_message_43);
    return false;
  }

  /**
   * Supplies the NEXT_YEAR tooltip value. A SKIP_PAGE result stops the script before SEL_DATE and
   * the later entries are written.
   */
  private boolean emitMessage44(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_44 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_44.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_44.setParent(null);
    _jspx_th_bean_message_44.setKey("mi.text.calendar.nextyear");
    _jspx_th_bean_message_44.doStartTag();
    if (_jspx_th_bean_message_44.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_bean_message_44);
      return true;
    }
    messageTagPool.reuse(_jspx_th_bean_message_44);
    return false;
  }

  /**
   * Supplies the SEL_DATE tooltip value from the selectdate key.
   */
  private boolean emitMessage45(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_45 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_45.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_45.setParent(null);
    _jspx_th_bean_message_45.setKey("mi.text.calendar.selectdate");
    _jspx_th_bean_message_45.doStartTag();
    if (_jspx_th_bean_message_45.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_bean_message_45);
      return true;
    }
    messageTagPool.reuse(_jspx_th_bean_message_45);
    return false;
  }

  /**
   * Supplies the DRAG_TO_MOVE tooltip value. The handler returns to the pool on both exits, just
   * as in the array helpers.
   */
  private boolean emitMessage46(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_46 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_46.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_46.setParent(null);
    _jspx_th_bean_message_46.setKey("mi.text.calendar.dragtomove");
    _jspx_th_bean_message_46.doStartTag();
    if (_jspx_th_bean_message_46.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_bean_message_46);
      return true;
    }
    messageTagPool.reuse(_jspx_th_bean_message_46);
    return false;
  }

  /**
   * Supplies the PART_TODAY value. It is the last lookup before the fixed DAY_FIRST and WEEKEND
   * entries.
   */
  private boolean emitMessage47(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_47 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_47.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_47.setParent(null);
    _jspx_th_bean_message_47.setKey("mi.text.calendar.todaybracket");
    _jspx_th_bean_message_47.doStartTag();
    if (_jspx_th_bean_message_47.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_bean_message_47);
      return true;
    }
    messageTagPool.reuse(_jspx_th_bean_message_47);
    return false;
  }

  /**
   * Supplies the CLOSE tooltip value, the first lookup after the fixed WEEKEND entry.
   */
  private boolean emitMessage48(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_48 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_48.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_48.setParent(null);
    _jspx_th_bean_message_48.setKey("mi.text.calendar.close");
    _jspx_th_bean_message_48.doStartTag();
    if (_jspx_th_bean_message_48.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_bean_message_48);
      return true;
    }
    messageTagPool.reuse(_jspx_th_bean_message_48);
    return false;
  }

  /**
   * Supplies the TODAY tooltip value. Its key is separate from the one behind PART_TODAY in
   * emitMessage47.
   */
  private boolean emitMessage49(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_49 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_49.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_49.setParent(null);
    _jspx_th_bean_message_49.setKey("mi.text.calendar.today");
    _jspx_th_bean_message_49.doStartTag();
    if (_jspx_th_bean_message_49.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_bean_message_49);
      return true;
    }
    messageTagPool.reuse(_jspx_th_bean_message_49);
    return false;
  }

  /**
   * Supplies the WK value, the last localized entry; after it only the fixed TIME entry is
   * written.
   */
  private boolean emitMessage50(PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_50 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_50.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_50.setParent(null);
    // The last key looked up for this script. If it returns SKIP_PAGE, the final TIME entry is
    // left out of the response.
    _jspx_th_bean_message_50.setKey("mi.text.calendar.week");
    _jspx_th_bean_message_50.doStartTag();
    if (_jspx_th_bean_message_50.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_bean_message_50);
      return true;
    }
    messageTagPool.reuse(_jspx_th_bean_message_50);
    return false;
  }
}
