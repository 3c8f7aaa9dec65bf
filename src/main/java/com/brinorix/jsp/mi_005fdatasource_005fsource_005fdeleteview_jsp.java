/*
 * Renders the HTML page that asks the user to confirm deleting report views. It takes the MIForm
 * from the session and writes one row per view in its result map, next to the names of the reports
 * tied to that view, followed by cancel and confirm links. _jspService writes the fixed markup and
 * calls the helper methods at set points to run the base and message tags. Each helper returns
 * true when its tag asks to stop the page, and the caller then returns at once. The three tag
 * handler pools are created in _jspInit, borrowed from and returned to during each request, and
 * released in _jspDestroy. The page script's on_submit sets the hidden "action" field to
 * cancelDeleteView or confirmDeleteView and posts the form to MIDataSourceEditV71.i4.
 */
package com.brinorix.jsp;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.tag.MessageTag;
import com.brinorix.util.UtilString;
import com.brinorix.util.YFBaseTag;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.JspTag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;

public final class mi_005fdatasource_005fsource_005fdeleteview_jsp extends HttpJspBase implements JspSourceDependent {

  private static final String cvsId = "$Id: mi_datasource_source_deleteview.jsp,v 1.9 2014/07/08 00:23:24 devuser Exp $";

  private static java.util.List jspxDependants;

  /**
   * Gives the JSP runtime the list of files this page depends on; it returns the shared static
   * list as is.
   */
  public Object getDependants() {
    return jspxDependants;
  }

  /**
   * Each pool recycles handlers of one tag kind across requests; a handler taken with get must be
   * handed back with reuse once its doEndTag has run.
   */
  private TagHandlerPool appBaseNobodyPool;
  private TagHandlerPool htmlFormActionPool;
  private TagHandlerPool appMessageKeyNobodyPool;

  /**
   * Runs once before any request is served, so every pool exists before _jspService or a helper
   * calls get on it.
   */
  public void _jspInit() {
    appBaseNobodyPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    htmlFormActionPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    appMessageKeyNobodyPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Runs when the page is taken out of service; release lets each pool free the handlers it still
   * holds.
   */
  public void _jspDestroy() {
    appBaseNobodyPool.release();
    htmlFormActionPool.release();
    appMessageKeyNobodyPool.release();
  }

  /**
   * Handles one request by writing the whole page into the page context's writer; any early return
   * still passes through the finally block below.
   */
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
      response.setContentType("text/html; charset=UTF-8");
      // The arguments give no error page URL, require a session, set an 8192-byte buffer and turn
      // on autoflush; because a session is required, getSession below yields a session to read
      // attributes from.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Keeps the top-level writer so the catch block can clear its buffer through a known
      // reference.
      _jspx_out = out;

      out.write("\n\n\n\n\n\n");


			// Getthe form and session objects back from the scopes
			MIForm form = (MIForm) session.getAttribute("MIForm");
			// If the session holds no "MIForm" attribute, form is null and the getResultMap call
			// further down throws; the catch block then handles that throwable like any other.
			SessionBean sessionData = (SessionBean) session.getAttribute("SessionData");
      out.write("\n<!DOCTYPE html>\n<html>\n<head>\n");
      // A true result means the base tag asked to skip the page, so nothing more is written.
      if (appBaseTag0(_jspx_page_context)) return;
      out.write("\n<script src=\"js/js.js?20170818\"></script>\n<link rel=\"stylesheet\" href=\"css/ie.css?20170818\" type=\"text/css\" />\n<link rel=\"shortcut icon\" type=\"image/vnd.microsoft.icon\" href=\"favicon.ico\">\n<title>Delete View</title>\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=iso-8859-1\" />\n<script language=\"JavaScript\">\n<!--\n\nfunction on_submit(dest) {\n   document.MIForm.action.value = dest;\n   document.MIForm.submit();\n}\n\nfunction loader() {\n   MM_preloadImages(\n      'images/big_cancel_over.gif',\n      'images/big_confirm_over.gif'\n   );\n}\n\n//-->\n</script>\n<!-- Include custom css here. This should be after any other css includes. -->\n<link rel=\"stylesheet\" type=\"text/css\" href=\"css/CustomCSS.i4\" />\n</head>\n<body class=\"i4tab_bkg\" leftmargin=0 topmargin=0 onLoad=\"loader()\">\n<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n  ");

    // The form tag has no parent because it is the outermost tag; its doStartTag decides whether
    // the body below is written at all.
    org.apache.struts.taglib.html.FormTag _jspx_th_html_form_0 = (org.apache.struts.taglib.html.FormTag) htmlFormActionPool.get(org.apache.struts.taglib.html.FormTag.class);
    _jspx_th_html_form_0.setPageContext(_jspx_page_context);
    _jspx_th_html_form_0.setParent(null);
    _jspx_th_html_form_0.setAction("MIDataSourceEditV71.i4");
    int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
    // The body is written only when doStartTag returns something other than SKIP_BODY, and the
    // loop writes it again for as long as doAfterBody returns EVAL_BODY_AGAIN.
    if (_jspx_eval_html_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n  <input type=\"hidden\" name=\"action\" />\n  <tr>\n    <td width=\"300\">&nbsp;</td>\n    <td width=\"150\">&nbsp;</td>\n    <td>&nbsp;</td>\n  </tr>\n  <tr>\n    <td height=\"159\" width=\"300\" background=\"images/cf_notification_bkg1_r2_c1.gif\">&nbsp;</td>\n    <td background=\"images/cf_notification_bkg1_r2_c2.gif\" height=\"159\" width=\"150\" valign=\"top\"><img src=\"images/cf_notification_bkg1_r2_c4.gif\" width=\"154\" height=\"83\"></td>\n    <td height=\"159\" background=\"images/cf_notification_bkg1_r2_c3.gif\">&nbsp;</td>\n  </tr>\n  <tr>\n    <td width=\"300\">&nbsp;</td>\n    <td width=\"150\">&nbsp;</td>\n    <td>&nbsp;</td>\n  </tr>\n</table>\n<table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" >\n  <tr> \n    <td width=\"140\" valign=\"top\"> \n      <p>&nbsp;</p>\n      <p>&nbsp;</p>\n      <p>&nbsp;</p>\n      <p>&nbsp;</p>\n    </td>\n    <td width=\"600\" valign=\"top\">\n      <table width=\"465\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n        <tr> \n          <td width=\"30\"><br />\n          </td>\n          <td width=\"427\">&nbsp;</td>\n        </tr>\n");
        out.write("        <tr> \n          <td width=\"30\">&nbsp;</td>\n          <td width=\"427\" valign=\"top\">\n            <p>\n              <hr class=\"i4ruler\" />\n              <span class=\"i4bodytitle\">Delete View</span>\n            </p>\n\n            <table width=\"100%\" border=\"0\" cellspacing=\"1\" cellpadding=\"2\" class=\"i4notificationtext\">\n              <tr> \n                <td colspan=\"2\">\n                  ");
        // A true result ends the request right away, so neither the rest of the body nor the
        // form's end tag is written.
        if (appMessageTag0(_jspx_th_html_form_0, _jspx_page_context)) return;
        out.write("\n                </td>\n              </tr>\n              <tr>\n                <td colspan=\"2\">&nbsp;</td>\n              </tr>\n              <tr>\n                <td width=\"160\" style=\"font-weight:bold;\">");
        if (appMessageTag1(_jspx_th_html_form_0, _jspx_page_context)) return;
        out.write("</td>\n                <td width=\"258\" style=\"font-weight:bold;\">");
        if (appMessageTag2(_jspx_th_html_form_0, _jspx_page_context)) return;
        out.write("</td>\n              </tr>\n");


				// Each key of the result map is a ReportViewBean and its value is a list of
				// ReportHeaderBean, and rows appear in the map's own key order. For example, a map
				// with view X holding reports A and B and view Y holding an empty list gives two
				// rows: X with A and B on separate lines, and Y with a blank cell.
				java.util.Iterator it = form.getResultMap().keySet().iterator();
				java.util.ArrayList al = null;
				com.brinorix.mi.data.ReportViewBean  rvb = null;
				com.brinorix.mi.data.ReportHeaderBean rhb = null;
				while (it.hasNext()) {
					rvb = (com.brinorix.mi.data.ReportViewBean) it.next();
					al = (java.util.ArrayList) form.getResultMap().get(rvb);
        out.write("\n              <tr>\n                <td valign=\"top\">");
        // The view description and, below, each report name are passed through
        // UtilString.makeHtmlSafe before they are written into the markup.
        out.print( UtilString.makeHtmlSafe(rvb.getViewDescription()));
        out.write("</td>\n                <td>\n");

									// A null or empty list takes the else branch, which writes a
									// non-breaking space so the cell still renders.
									if ((al != null) && (al.size() != 0)) {
										for (int i=0; i<al.size(); i++) {
											rhb = (com.brinorix.mi.data.ReportHeaderBean) al.get(i);
        out.write("\n                  ");
        out.print( UtilString.makeHtmlSafe(rhb.getReportName()));
        out.write("<br />\n");

										}
									} else {
        out.write("\n                  &nbsp;\n");

									}
        out.write("\n                </td>\n              </tr>\n");

				}
        // The two links are the only controls that post the form, and each passes its own action
        // name to on_submit.
        out.write("\n              <tr>\n                <td colspan=\"2\" align=\"right\">\n                  <a href=\"javascript:on_submit('cancelDeleteView')\" onMouseOut=\"MM_swapImgRestore()\" onMouseOver=\"MM_swapImage('cancel', '', 'images/big_cancel_over.gif',1)\"><img name=\"cancel\" border=\"0\" src=\"images/big_cancel.gif\" /></a>\n                  <a href=\"javascript:on_submit('confirmDeleteView')\" onMouseOut=\"MM_swapImgRestore()\" onMouseOver=\"MM_swapImage('confirm', '', 'images/big_confirm_over.gif',1)\"><img name=\"confirm\" border=\"0\" src=\"images/big_confirm.gif\" /></a>\n                </td>\n              </tr>\n            </table>\n            <p>&nbsp;</p>\n            <p>&nbsp;</p>\n          </td>\n        </tr>\n      </table>\n    </td>\n    <td width=\"5\">&nbsp;</td>\n    <td>&nbsp;</td>\n  </tr>\n  ");
        // Any value other than EVAL_BODY_AGAIN ends the body loop after a single pass.
        int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // On SKIP_PAGE the handler is still handed back to its pool before returning, but the closing
    // markup written after this block is left out.
    if (_jspx_th_html_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      htmlFormActionPool.reuse(_jspx_th_html_form_0);
      return;
    }
    htmlFormActionPool.reuse(_jspx_th_html_form_0);
    out.write("\n</table>\n<p>&nbsp;</p>\n</body>\n</html>\n");
    } catch (Throwable t) {
      // SkipPageException marks a deliberate stop and is dropped silently. Any other throwable
      // first clears the output not yet sent, so partial markup does not come before the error
      // output, and is then passed to handlePageException.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // A buffer size of zero means the writer is unbuffered and there is nothing to clear.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every path, including the early returns, so the page context is released exactly
      // once per request.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Runs the app:base tag, which is placed inside the head, and returns true only when its end tag
   * asks to skip the rest of the page.
   */
  private boolean appBaseTag0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:base
    YFBaseTag _jspx_th_app_base_0 = (YFBaseTag) appBaseNobodyPool.get(YFBaseTag.class);
    _jspx_th_app_base_0.setPageContext(_jspx_page_context);
    _jspx_th_app_base_0.setParent(null);
    // The start result is not checked because the tag is used without a body.
    _jspx_th_app_base_0.doStartTag();
    // The handler goes back to the pool on both branches, so the pool gets it back whatever the
    // end tag returns.
    if (_jspx_th_app_base_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      appBaseNobodyPool.reuse(_jspx_th_app_base_0);
      return true;
    }
    appBaseNobodyPool.reuse(_jspx_th_app_base_0);
    return false;
  }

  /**
   * Writes the confirmation text for key mi.text.view.delete.confirm. Its parent is the enclosing
   * form tag, and it returns true when the rest of the page must be skipped.
   */
  private boolean appMessageTag0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_app_message_0 = (MessageTag) appMessageKeyNobodyPool.get(MessageTag.class);
    _jspx_th_app_message_0.setPageContext(_jspx_page_context);
    _jspx_th_app_message_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_app_message_0.setKey("mi.text.view.delete.confirm");
    _jspx_th_app_message_0.doStartTag();
    if (_jspx_th_app_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      appMessageKeyNobodyPool.reuse(_jspx_th_app_message_0);
      return true;
    }
    appMessageKeyNobodyPool.reuse(_jspx_th_app_message_0);
    return false;
  }

  /**
   * Writes the left column heading for key mi.text.view, following the same borrow, run and return
   * steps as appMessageTag0.
   */
  private boolean appMessageTag1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_app_message_1 = (MessageTag) appMessageKeyNobodyPool.get(MessageTag.class);
    _jspx_th_app_message_1.setPageContext(_jspx_page_context);
    _jspx_th_app_message_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_app_message_1.setKey("mi.text.view");
    _jspx_th_app_message_1.doStartTag();
    if (_jspx_th_app_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      appMessageKeyNobodyPool.reuse(_jspx_th_app_message_1);
      return true;
    }
    appMessageKeyNobodyPool.reuse(_jspx_th_app_message_1);
    return false;
  }

  /**
   * Writes the right column heading for key mi.text.report; it shares the appMessageKeyNobodyPool
   * with the other two message helpers.
   */
  private boolean appMessageTag2(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_app_message_2 = (MessageTag) appMessageKeyNobodyPool.get(MessageTag.class);
    _jspx_th_app_message_2.setPageContext(_jspx_page_context);
    _jspx_th_app_message_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_app_message_2.setKey("mi.text.report");
    _jspx_th_app_message_2.doStartTag();
    if (_jspx_th_app_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      appMessageKeyNobodyPool.reuse(_jspx_th_app_message_2);
      return true;
    }
    appMessageKeyNobodyPool.reuse(_jspx_th_app_message_2);
    return false;
  }
}
