/*
 * Renders an HTML error page from an ErrorForm kept in the session. It reads the servlet error
 * exception from the form's saved request attributes and builds an HTML-escaped text dump of that
 * exception, plus one level of its cause, with their stack traces. It then picks the message to
 * show from the form's email result: "OK", "FAIL", or anything else. The dump appears only when
 * the session's SessionBean has the ERRORSTACKTRACE function, and the send-email link appears only
 * in the third case and only when the bean lacks ERROREMAIL. Tag handlers come from four pools
 * built in _jspInit and released in _jspDestroy; each _jspx_meth helper returns true when its tag
 * ends the page, and _jspService then returns at once.
 */
package com.brinorix.jsp;

import com.brinorix.data.SessionBean;
import com.brinorix.util.Const;
import com.brinorix.util.OrgCache;
import com.brinorix.util.UtilString;
import com.brinorix.web.form.ErrorForm;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

public final class error_jsp extends org.apache.jasper.runtime.HttpJspBase
   implements org.apache.jasper.runtime.JspSourceDependent {

	/** CVS id */
	private final static String cvsId = "$Id$";

	private static java.util.List _jspx_dependants;

	/**
	 * Handlers for the base tag with no body; borrowed and returned by _jspx_meth_app_base_0 on
	 * each request.
	 */
	private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_base_nobody;
	/**
	 * Shared by every message helper that sets only a key, so one pool serves the title, heading
	 * and body messages.
	 */
	private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_mi_message_key_nobody;
	/**
	 * Used only by the inline email-failed message, which sets both a key and arg0, so its
	 * handlers are kept apart from the key-only pool.
	 */
	private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_mi_message_key_arg0_nobody;
	/**
	 * Form tag handlers with an action attribute, used by _jspx_meth_mi_form_0.
	 */
	private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_mi_form_action;

	/**
	 * Returns the static dependants list exactly as held in the field.
	 */
	public Object getDependants() {
		return _jspx_dependants;
	}

	/**
	 * All four pools must exist before the first request, because every tag helper calls get on
	 * one of them; each pool is built from this servlet's config.
	 */
	public void _jspInit() {
		_jspx_tagPool_app_base_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_mi_message_key_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_mi_message_key_arg0_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_mi_form_action = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	}

	/**
	 * Releases the handlers held by every pool when the page is taken out of service; the pools
	 * are not refilled here, so no request may use them afterwards.
	 */
	public void _jspDestroy() {
		_jspx_tagPool_app_base_nobody.release();
		_jspx_tagPool_mi_message_key_nobody.release();
		_jspx_tagPool_mi_message_key_arg0_nobody.release();
		_jspx_tagPool_mi_form_action.release();
	}

	/**
	 * Writes the whole page in document order, returning early whenever a tag asks to skip the
	 * rest; the finally block still releases the page context on those returns.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws java.io.IOException, ServletException {

		javax.servlet.jsp.JspFactory _jspxFactory = null;
		javax.servlet.jsp.PageContext pageContext = null;
		HttpSession session = null;
		javax.servlet.ServletContext application = null;
		javax.servlet.ServletConfig config = null;
		javax.servlet.jsp.JspWriter out = null;
		javax.servlet.jsp.JspWriter _jspx_out = null;
		javax.servlet.jsp.PageContext _jspx_page_context = null;


		try {
			_jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
			response.setContentType("text/html; charset=UTF-8");
			// No error page is named (null), a session is required (true), output is buffered in
			// 8192 bytes and auto-flushed, so the catch block can still discard output that has
			// not yet been flushed.
			pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
			_jspx_page_context = pageContext;
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;

      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\n");

    // The exception is taken from the map of request attributes stored in the form, under the
    // standard servlet error attribute name, not from the live request.
    ErrorForm ef = (ErrorForm)session.getAttribute("ErrorForm");
    Throwable cause =
        (Throwable)ef.getRequestAttributes().get("javax.servlet.error.exception");
    // Stack stays null when there is no exception, so the first dump section prints only "Error:
    // null".
    StackTraceElement [] stack = cause == null ? null : cause.getStackTrace();
    StringBuffer buf = new StringBuffer();

    // For an IllegalStateException("x") with two frames, buf becomes "Error:
    // java.lang.IllegalStateException: x", then "At:", then each frame on its own line indented by
    // six spaces; every piece goes through makeHtmlSafe because buf is later printed raw inside a
    // textarea.
    buf.append("Error: ");
    if (cause == null) {
        buf.append("null");
    } else {
        buf.append(UtilString.makeHtmlSafe(cause.toString()));
    }
    buf.append("\n");
    if (stack != null) {
        buf.append("At:\n");
        for (int c = 0; c < stack.length; c++) {
            buf.append("      ");
            buf.append(UtilString.makeHtmlSafe(stack[c].toString()));
            buf.append("\n");
        }
    }
    // Only one step down the cause chain is taken: a ServletException yields getRootCause,
    // anything else yields getCause, and deeper causes are never printed.
    if (cause != null) {
        if (cause instanceof ServletException) {
            cause = ((ServletException)cause).getRootCause();
        } else {
            cause = cause.getCause();
        }
    }
    // Cause now holds the inner exception, if any, and it is dumped in the same layout under a
    // "Root Cause: " header.
    if (cause != null) {
        stack = cause.getStackTrace();
        buf.append("Root Cause: ");
        buf.append(UtilString.makeHtmlSafe(cause.toString()));
        buf.append("\n");
        if (stack != null) {
            buf.append("At:\n");
            for (int c = 0; c < stack.length; c++) {
                buf.append("      ");
                buf.append(UtilString.makeHtmlSafe(stack[c].toString()));
                buf.append("\n");
            }
        }
    }

    // The org is used only to look up the support address in the FAIL branch; without SessionData
    // it falls back to Const.UNO.
    Integer ipPrimaryOrg = null;
    SessionBean sb = (SessionBean)session.getAttribute("SessionData");
    if (sb == null) {
        ipPrimaryOrg = Const.UNO;
    } else {
        ipPrimaryOrg = sb.getOrgBean().getIpOrg();
    }

      out.write("\n");
      out.write("<!DOCTYPE html>\n");
      out.write("<html>\n");
      out.write("<head>\n");
      // Each helper returns true when its tag's doEndTag gives SKIP_PAGE, and the page stops
      // there.
      if (_jspx_meth_app_base_0(_jspx_page_context))
        return;
      out.write("\n");
      out.write("<link href=\"css/ie.css?20170818\" rel=\"styleSheet\" type=\"text/css\" />\n");
      out.write("<script src=\"js/js.js?20170818\"></script>\n");
      // on_submit copies dest into the hidden action field of the form named ErrorForm, which is
      // written near the end of the page, and posts it; the send-email link calls it with
      // 'sendEmail'.
      out.write("<script language=\"JavaScript\"><!--\n");
      out.write("\n");
      out.write("function on_submit(dest) {\n");
      out.write("   var frm = document.ErrorForm;\n");
      out.write("   frm.action.value = dest;\n");
      out.write("   frm.submit();\n");
      out.write("}\n");
      out.write("\n");
      out.write("// --></script>\n");
      out.write("<title>");
      if (_jspx_meth_mi_message_0(_jspx_page_context))
        return;
      out.write("</title>\n");
      out.write("<!-- Include custom css here. This should be after any other css includes. -->\n");
      out.write("<link rel=\"stylesheet\" type=\"text/css\" href=\"css/CustomCSS.i4\" />\n");
      out.write("</head>\n");
      out.write("<body leftmargin=\"0\" topmargin=\"0\">\n");
      out.write("<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n");
      out.write("  <tr>\n");
      out.write("    <td width=\"150\">&nbsp;</td>\n");
      out.write("    <td width=\"460\" valign=\"top\">\n");
      out.write("      <p>&nbsp;</p>\n");
      out.write("      <p>&nbsp;</p>\n");
      out.write("      <p align=\"center\"><img src=\"images/cf_notification_bkg1_r2_c4.gif\" /></p>\n");
      out.write("      <p>&nbsp;</p>\n");
      out.write("\n");
      out.write("      <p>\n");
      out.write("        <hr class=\"i4ruler\" />\n");
      out.write("        <span class=\"i4bodytitle\">");
      if (_jspx_meth_mi_message_1(_jspx_page_context))
        return;
      out.write("</span>\n");
      out.write("      </p>\n");
      out.write("\n");

      // Both the OK and FAIL branches drop the ErrorForm from the session, but ef and buf are
      // already held in locals, so the rest of this request still uses them.
      if ("OK".equals(ef.getEmailResult())) {
          // Looks like the errors were emailed okay...
          session.removeAttribute("ErrorForm");

      out.write("\n");
      out.write("      <p class=\"i4bodytext\">");
      if (_jspx_meth_mi_message_2(_jspx_page_context))
        return;
      out.write("</p>\n");

          // The stack dump is gated on the same function check in all three branches.
          if (sb != null && sb.hasFunction("ERRORSTACKTRACE")) {

      out.write("\n");
      out.write("      <textarea class=\"i4longbox\" rows=\"12\" style=\"width: 100%\">");
      out.print(buf.toString());
      out.write("</textarea>\n");

          }

      out.write('\n');
 } else if ("FAIL".equals(ef.getEmailResult())) {
          // Something went wrong emailing the errors...
          session.removeAttribute("ErrorForm");
          // The support address is looked up per org under the YFSUPPORTEMAIL parameter; any
          // exception from the cache is swallowed, leaving addr null.
          String addr = null;
          try {
              OrgCache oc = OrgCache.getInstance();
              addr = oc.getOrgParm(ipPrimaryOrg, "YFSUPPORTEMAIL");
          } catch (Exception e) {
              // Doesn't matter.
          }
          // A null, empty or blank parameter falls back to a fixed address, so arg0 is never
          // empty.
          if (addr == null || addr.trim().length() == 0) {
              addr = "support@vendor.example";
          }

      out.write("\n");
      out.write("      <p class=\"i4bodytext\">");
      //  bean:message
      org.apache.struts.taglib.bean.MessageTag _jspx_th_mi_message_3 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_mi_message_key_arg0_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
      // This message tag runs inline rather than in a helper because it needs addr as arg0; its
      // handler returns to the key-arg0 pool on both exits.
      _jspx_th_mi_message_3.setPageContext(_jspx_page_context);
      _jspx_th_mi_message_3.setParent(null);
      _jspx_th_mi_message_3.setKey("error.email.failed");
      _jspx_th_mi_message_3.setArg0(addr);
      _jspx_th_mi_message_3.doStartTag();
      // On SKIP_PAGE the handler is returned to its pool before the early return, as in the
      // helpers.
      if (_jspx_th_mi_message_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_mi_message_key_arg0_nobody.reuse(_jspx_th_mi_message_3);
        return;
      }
      _jspx_tagPool_mi_message_key_arg0_nobody.reuse(_jspx_th_mi_message_3);
      out.write("</p>\n");

          if (sb != null && sb.hasFunction("ERRORSTACKTRACE")) {

      out.write("\n");
      out.write("      <textarea class=\"i4longbox\" rows=\"12\" style=\"width: 100%\">");
      out.print(buf.toString());
      out.write("</textarea>\n");

          }

      out.write('\n');
 } else { 

      out.write('\n');
 // Users with ERROREMAIL see the plain error.internal message, while all others see
 // error.internal.msg and, further down, a link to send the email themselves.
 if (sb != null && sb.hasFunction("ERROREMAIL")) { 

      out.write("\n");
      out.write("\t  <p class=\"i4bodytext\">");
      if (_jspx_meth_mi_message_5(_jspx_page_context))
        return;
      out.write("</p>\n");
 } else { 

      out.write("\n");
      out.write("      <p class=\"i4bodytext\">");
      if (_jspx_meth_mi_message_4(_jspx_page_context))
        return;
      out.write("</p>\n");
 } 

      out.write('\n');
 // The dump is printed between the message and the link when the user may see stack traces.
 if (sb != null && sb.hasFunction("ERRORSTACKTRACE")) { 

      out.write("\n");
      out.write("      <textarea class=\"i4longbox\" rows=\"12\" style=\"width: 100%\">");
      out.print(buf.toString());
      out.write("</textarea>\n");

        } 

      out.write('\n');
 // This is the exact negation of the ERROREMAIL check above, so the link goes with the
 // error.internal.msg text.
 if (sb == null || !sb.hasFunction("ERROREMAIL")) { 

      out.write("\n");
      out.write("      <p class=\"i4bodytext\"><a href=\"javascript:on_submit('sendEmail');\">");
      if (_jspx_meth_mi_message_6(_jspx_page_context))
        return;
      out.write("</a></p>\n");
 } 

      out.write('\n');
 } 

      out.write("\n");
      out.write("\n");
      // The logoff link follows all three branches, so it is always shown.
      out.write("      <p class=\"i4bodytext\"><a href=\"logoff.i4\">");
      if (_jspx_meth_mi_message_7(_jspx_page_context))
        return;
      out.write("</a></p>\n");
      out.write("\n");
      out.write("      ");
      // The form is written after every branch, so on_submit always finds its target and its
      // hidden action field.
      if (_jspx_meth_mi_form_0(_jspx_page_context))
        return;
      out.write("\n");
      out.write("\n");
      out.write("      <p>&nbsp;</p>\n");
      out.write("\n");
      out.write("    </td>\n");
      out.write("    <td width=\"*\">&nbsp;</td>\n");
      out.write("  </tr>\n");
      out.write("</table>\n");
      out.write("</body>\n");
      out.write("</html>\n");
    } catch (Throwable t) {
      // SkipPageException ends the page quietly; any other throwable clears the unflushed buffer
      // so the error handling starts from empty output, then goes to the page context.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on normal end, early return and error alike; the factory is null only if
      // getDefaultFactory failed first.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes the base tag in the head; like every helper here it reports SKIP_PAGE as true after
   * returning its handler to the pool.
   */
  private boolean _jspx_meth_app_base_0(PageContext _jspx_page_context) throws Throwable {
    _jspx_page_context.getOut();
    //  app:base
    com.brinorix.util.YFBaseTag _jspx_th_app_base_0 = (com.brinorix.util.YFBaseTag) _jspx_tagPool_app_base_nobody.get(com.brinorix.util.YFBaseTag.class);
    _jspx_th_app_base_0.setPageContext(_jspx_page_context);
    _jspx_th_app_base_0.setParent(null);
    _jspx_th_app_base_0.doStartTag();
    if (_jspx_th_app_base_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_base_nobody.reuse(_jspx_th_app_base_0);
      return true;
    }
    _jspx_tagPool_app_base_nobody.reuse(_jspx_th_app_base_0);
    return false;
  }

  /**
   * Writes the page title from the error.internal key.
   */
  private boolean _jspx_meth_mi_message_0(PageContext _jspx_page_context) throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_mi_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_mi_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_mi_message_0.setPageContext(_jspx_page_context);
    _jspx_th_mi_message_0.setParent(null);
    _jspx_th_mi_message_0.setKey("error.internal");
    _jspx_th_mi_message_0.doStartTag();
    if (_jspx_th_mi_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_message_key_nobody.reuse(_jspx_th_mi_message_0);
      return true;
    }
    _jspx_tagPool_mi_message_key_nobody.reuse(_jspx_th_mi_message_0);
    return false;
  }

  /**
   * Writes the heading text from the mi.text.system.error key.
   */
  private boolean _jspx_meth_mi_message_1(PageContext _jspx_page_context) throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_mi_message_1 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_mi_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_mi_message_1.setPageContext(_jspx_page_context);
    _jspx_th_mi_message_1.setParent(null);
    _jspx_th_mi_message_1.setKey("mi.text.system.error");
    _jspx_th_mi_message_1.doStartTag();
    if (_jspx_th_mi_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_message_key_nobody.reuse(_jspx_th_mi_message_1);
      return true;
    }
    _jspx_tagPool_mi_message_key_nobody.reuse(_jspx_th_mi_message_1);
    return false;
  }

  /**
   * Writes the confirmation shown when the email result is OK.
   */
  private boolean _jspx_meth_mi_message_2(PageContext _jspx_page_context) throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_mi_message_2 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_mi_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_mi_message_2.setPageContext(_jspx_page_context);
    _jspx_th_mi_message_2.setParent(null);
    _jspx_th_mi_message_2.setKey("error.email.sent");
    _jspx_th_mi_message_2.doStartTag();
    if (_jspx_th_mi_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_message_key_nobody.reuse(_jspx_th_mi_message_2);
      return true;
    }
    _jspx_tagPool_mi_message_key_nobody.reuse(_jspx_th_mi_message_2);
    return false;
  }

  /**
   * Writes the longer internal-error text shown to users without ERROREMAIL.
   */
  private boolean _jspx_meth_mi_message_4(PageContext _jspx_page_context) throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_mi_message_4 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_mi_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_mi_message_4.setPageContext(_jspx_page_context);
    _jspx_th_mi_message_4.setParent(null);
    _jspx_th_mi_message_4.setKey("error.internal.msg");
    _jspx_th_mi_message_4.doStartTag();
    if (_jspx_th_mi_message_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_message_key_nobody.reuse(_jspx_th_mi_message_4);
      return true;
    }
    _jspx_tagPool_mi_message_key_nobody.reuse(_jspx_th_mi_message_4);
    return false;
  }

  /**
   * Uses the same error.internal key as the title, for users with ERROREMAIL.
   */
  private boolean _jspx_meth_mi_message_5(PageContext _jspx_page_context) throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_mi_message_5 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_mi_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_mi_message_5.setPageContext(_jspx_page_context);
    _jspx_th_mi_message_5.setParent(null);
    _jspx_th_mi_message_5.setKey("error.internal");
    _jspx_th_mi_message_5.doStartTag();
    if (_jspx_th_mi_message_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_message_key_nobody.reuse(_jspx_th_mi_message_5);
      return true;
    }
    _jspx_tagPool_mi_message_key_nobody.reuse(_jspx_th_mi_message_5);
    return false;
  }

  /**
   * Writes the text of the send-email link.
   */
  private boolean _jspx_meth_mi_message_6(PageContext _jspx_page_context) throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_mi_message_6 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_mi_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_mi_message_6.setPageContext(_jspx_page_context);
    _jspx_th_mi_message_6.setParent(null);
    _jspx_th_mi_message_6.setKey("mi.text.send.email");
    _jspx_th_mi_message_6.doStartTag();
    if (_jspx_th_mi_message_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_message_key_nobody.reuse(_jspx_th_mi_message_6);
      return true;
    }
    _jspx_tagPool_mi_message_key_nobody.reuse(_jspx_th_mi_message_6);
    return false;
  }

  /**
   * Writes the text of the logoff link.
   */
  private boolean _jspx_meth_mi_message_7(PageContext _jspx_page_context) throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_mi_message_7 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_mi_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_mi_message_7.setPageContext(_jspx_page_context);
    _jspx_th_mi_message_7.setParent(null);
    _jspx_th_mi_message_7.setKey("mi.text.click.continue");
    _jspx_th_mi_message_7.doStartTag();
    if (_jspx_th_mi_message_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_message_key_nobody.reuse(_jspx_th_mi_message_7);
      return true;
    }
    _jspx_tagPool_mi_message_key_nobody.reuse(_jspx_th_mi_message_7);
    return false;
  }

  /**
   * Writes the form that posts to Error.i4; its body is just the hidden action input that
   * on_submit fills in.
   */
  private boolean _jspx_meth_mi_form_0(PageContext _jspx_page_context) throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:form
    org.apache.struts.taglib.html.FormTag _jspx_th_mi_form_0 = (org.apache.struts.taglib.html.FormTag) _jspx_tagPool_mi_form_action.get(org.apache.struts.taglib.html.FormTag.class);
    _jspx_th_mi_form_0.setPageContext(_jspx_page_context);
    _jspx_th_mi_form_0.setParent(null);
    _jspx_th_mi_form_0.setAction("Error.i4");
    int _jspx_eval_mi_form_0 = _jspx_th_mi_form_0.doStartTag();
    // The body is skipped when doStartTag returns SKIP_BODY; otherwise it is written at least
    // once.
    if (_jspx_eval_mi_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n");
        out.write("      <input type=\"hidden\" name=\"action\" />\n");
        out.write("      ");
        // The body is written again only while doAfterBody returns EVAL_BODY_AGAIN; any other
        // value ends the loop.
        int evalDoAfterBody = _jspx_th_mi_form_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_mi_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_form_action.reuse(_jspx_th_mi_form_0);
      return true;
    }
    _jspx_tagPool_mi_form_action.reuse(_jspx_th_mi_form_0);
    return false;
  }
}
