/*
 * Renders the drafts side panel as HTML. It reads the SessionData bean and the MIForm from the
 * HTTP session and builds a MyReportsUtil from them. It then writes one thumbnail list item per
 * draft, up to the util's history limit, or a no-drafts message when the list is empty. Localised
 * text comes from Struts bean:message and app:message tags, each rendered by a private helper that
 * borrows a handler from a pool created in _jspInit and released in _jspDestroy. A helper that
 * reports SKIP_PAGE makes _jspService return at once.
 */
package com.brinorix.jsp.includes;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.content.ContentItem;
import com.brinorix.mi.content.StoryboardItem;
import com.brinorix.mi.util.MyReportsUtil;
import com.brinorix.mi.util.ReportDefinitionCache;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.util.RefCodeList;
import com.brinorix.util.UtilString;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

public final class MyReportsDraft_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  private static java.util.List _jspx_dependants;

  /**
   * Pool of Struts bean:message handlers shared by all four bean:message helpers; each helper
   * takes a handler with get and hands it back with reuse.
   */
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fbean_005fmessage_005fkey_0026_005fnobody;
  /**
   * Pool for the application's own app:message handler, used only by the empty-list message
   * helper.
   */
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fapp_005fmessage_005fkey_0026_005fnobody;

  public Object getDependants() {
    return _jspx_dependants;
  }

  /**
   * Both pools must exist before the first request, because every message helper reads from them
   * without a null check.
   */
  public void _jspInit() {
    _005fjspx_005ftagPool_005fbean_005fmessage_005fkey_0026_005fnobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fapp_005fmessage_005fkey_0026_005fnobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the pooled handlers; nothing in this class refills the pools afterwards.
   */
  public void _jspDestroy() {
    _005fjspx_005ftagPool_005fbean_005fmessage_005fkey_0026_005fnobody.release();
    _005fjspx_005ftagPool_005fapp_005fmessage_005fkey_0026_005fnobody.release();
  }

  /**
   * Writes the panel in document order: title bar, close button, then the draft list or the empty
   * message. Any helper that returns true stops the page at that point, after whatever was already
   * written.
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
      // The arguments are no error page URL, session required, an 8192-character buffer and
      // autoflush. The buffer is what lets the catch block discard partial output.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n    \n");

	SessionBean sb = (SessionBean)session.getAttribute("SessionData");
    RefCodeList.getInstance(sb);
	ReportDefinitionCache.getInstance();
	
	// Both session attributes are read without a null check. A missing MIForm makes getCurrentTab
	// throw, and the throw ends in the catch block below.
	MIForm form = (MIForm) session.getAttribute("MIForm");
	// The third argument is true only when the form has a current tab set.
	MyReportsUtil myReports = new MyReportsUtil(form, sb, (form.getCurrentTab() != null));

out.write("\n<div class=\"sidenav-title-bar\">\n\t<div class=\"sidenav-panel-heading\">\n\t\t");
if (_jspx_meth_bean_005fmessage_005f0(_jspx_page_context))
        return;
out.write("\n\t</div>\n\t<div class=\"sidenav-close-button\">\n\t\t<img src=\"images/close_large_grey.png\" alt=\"");
if (_jspx_meth_bean_005fmessage_005f1(_jspx_page_context))
        return;
out.write("\">\n\t</div>\n</div>\n<div class=\"sidenav-content-area\">\n\t<div id=\"myDraftScrollableArea\" class=\"scrollable-window\">\n\t\t<div>\n\t\t\t");
 // A draft list of size zero takes the else branch and shows the mi.text.draft.content.none
 // message instead of an empty ul.
 if(myReports.getDraftList().size() > 0) { 
out.write("\n\t\t\t<ul class=\"thumbnail-list\">\n\t\t\t\t");
// The counter caps how many drafts are drawn. For a limit of 3, the item counts run 1, 2, 3, and
// the counter then reaches 4 > 3 and breaks, so 3 items are drawn. A limit of 0 or less still
// draws one item, because the check comes after the first item is written.
int i = 1; 
   for(ContentItem ci : myReports.getDraftList()) {
out.write("\n\t\t\t\t<li class=\"thumbnail\"\n\t\t\t\t\t");
 // String.split takes a regex, so the pipe is escaped to split on a literal bar. Element 1 is the
 // second field, so an id of "x|y" gives "y".
 String[] parts = ci.getContentId().split("\\|"); 
out.write("\n\t\t\t\t\t\t\n\t\t\t\t\t");
	// Storyboards and reports get different click handlers. A storyboard runs through on_submit
	// with the second id field printed bare, while a report opens with EditReport, the field
	// quoted as a string.
	if(ci instanceof StoryboardItem) {
out.write("\n\t\t\t\t\t\tonclick=\"javascript:on_submit('runStoryboard', ");
out.print(parts[1]);
out.write(", true)\";\n\t\t\t\t\t");
	} else {
out.write("\n\t\t\t\t\t\tonclick=\"javascript:EditReport('");
out.print(parts[1]);
out.write("');\"\n\t\t\t\t\t");
	}
out.write("\n\t\t\t\t\ttitle=\"");
// The tooltip is built from the request, item and form, then XML-escaped so that quotes in it
// cannot close the title attribute.
out.print(UtilString.xmlEscape(myReports.getDraftInfo(request, ci, form), true));
out.write("\">\n\n\t\t\t\t\t<img src=\"");
 out.print(ci.getThumbnailURL()); 
out.write("\" alt=\"\" />\n\t\t\t\t\t<p>");
// The visible caption is the item's title for this session, passed through makeHtmlSafe before it
// goes into the paragraph.
out.print(UtilString.makeHtmlSafe(ci.getTitle(sb)));
out.write("</p>\n\t\t\t\t\t<ul class=\"thumbnail-menu\">\n\t\t\t\t\t\t<li><img class=\"deleteIcon\" src=\"images/image_delete.png\"\n\t\t\t\t\t\t\talt=\"");
// The same mi.text.delete key is rendered twice, once for alt and once for title, each through its
// own helper call.
if (_jspx_meth_bean_005fmessage_005f2(_jspx_page_context))
        return;
out.write("\"\n\t\t\t\t\t\t\ttitle=\"");
if (_jspx_meth_bean_005fmessage_005f3(_jspx_page_context))
        return;
out.write("\"\n\t\t\t\t\t\t\t");
	// The delete callback passed to deleteX depends on the item type, while the argument after it
	// is the full, unsplit content id in both cases.
	if(ci instanceof StoryboardItem) {
out.write("\n\t\t\t\t\t\t\t\tonclick=\"javascript:deleteX(event, deleteDraftStoryboard, \n\t\t\t\t\t\t\t");
	} else {
out.write("\n\t\t\t\t\t\t\t\tonclick=\"javascript:deleteX(event, deleteDraftReport, \n\t\t\t\t\t\t\t");
	}
out.write("\n\t\t\t\t\t\t\t\t'");
out.print(ci.getContentId());
out.write("')\" />\n\t\t\t\t\t\t</li>\n\t\t\t\t\t</ul></li>\n\t\t\t\t");
i++ ; if(i > myReports.getHistoryLimit()) { break; } 
 } 
out.write("\n\t\t\t</ul>\n\t\t\t");
 } 
else { 
out.write("\n\t\t\t\t<div class=\"i4bodytext\">");
if (_jspx_meth_app_005fmessage_005f0(_jspx_page_context))
        return;
out.write("</div>\n\t\t\t");
 } 
out.write("\n\t\t</div>\n\t</div>\n</div>\n\n");
    } catch (Throwable t) {
      // SkipPageException is swallowed so that a deliberate page stop is not treated as an error.
      // Other throwables discard any buffered output before the page context handles them.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Runs on success, error and early return alike, so the page context is released on every
      // path.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Renders the panel heading text for key mi.text.drafts. It returns true only when doEndTag asks
   * to skip the rest of the page, and the handler goes back to the pool on both paths.
   */
  private boolean _jspx_meth_bean_005fmessage_005f0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_005fmessage_005f0 = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_005fkey_0026_005fnobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_005fmessage_005f0.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fmessage_005f0.setParent(null);
    _jspx_th_bean_005fmessage_005f0.setKey("mi.text.drafts");
    _jspx_th_bean_005fmessage_005f0.doStartTag();
    if (_jspx_th_bean_005fmessage_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_005fkey_0026_005fnobody.reuse(_jspx_th_bean_005fmessage_005f0);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_005fkey_0026_005fnobody.reuse(_jspx_th_bean_005fmessage_005f0);
    return false;
  }

  /**
   * Renders the close-button alt text for key mi.text.close, returning true to stop the page if
   * doEndTag says SKIP_PAGE.
   */
  private boolean _jspx_meth_bean_005fmessage_005f1(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_005fmessage_005f1 = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_005fkey_0026_005fnobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_005fmessage_005f1.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fmessage_005f1.setParent(null);
    _jspx_th_bean_005fmessage_005f1.setKey("mi.text.close");
    _jspx_th_bean_005fmessage_005f1.doStartTag();
    if (_jspx_th_bean_005fmessage_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_005fkey_0026_005fnobody.reuse(_jspx_th_bean_005fmessage_005f1);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_005fkey_0026_005fnobody.reuse(_jspx_th_bean_005fmessage_005f1);
    return false;
  }

  /**
   * Renders the delete icon's alt text. Apart from the tag instance, it matches the helper below.
   */
  private boolean _jspx_meth_bean_005fmessage_005f2(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_005fmessage_005f2 = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_005fkey_0026_005fnobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_005fmessage_005f2.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fmessage_005f2.setParent(null);
    _jspx_th_bean_005fmessage_005f2.setKey("mi.text.delete");
    _jspx_th_bean_005fmessage_005f2.doStartTag();
    if (_jspx_th_bean_005fmessage_005f2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_005fkey_0026_005fnobody.reuse(_jspx_th_bean_005fmessage_005f2);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_005fkey_0026_005fnobody.reuse(_jspx_th_bean_005fmessage_005f2);
    return false;
  }

  /**
   * Renders the delete icon's title text with the same key as the alt text, and the same pool and
   * skip handling.
   */
  private boolean _jspx_meth_bean_005fmessage_005f3(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_005fmessage_005f3 = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_005fkey_0026_005fnobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_005fmessage_005f3.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fmessage_005f3.setParent(null);
    _jspx_th_bean_005fmessage_005f3.setKey("mi.text.delete");
    _jspx_th_bean_005fmessage_005f3.doStartTag();
    if (_jspx_th_bean_005fmessage_005f3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_005fkey_0026_005fnobody.reuse(_jspx_th_bean_005fmessage_005f3);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_005fkey_0026_005fnobody.reuse(_jspx_th_bean_005fmessage_005f3);
    return false;
  }

  /**
   * Renders the empty-list message through the application MessageTag from the app pool, with the
   * same start, end and reuse order as the bean helpers.
   */
  private boolean _jspx_meth_app_005fmessage_005f0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_005fmessage_005f0 = (com.brinorix.tag.MessageTag) _005fjspx_005ftagPool_005fapp_005fmessage_005fkey_0026_005fnobody.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_005fmessage_005f0.setPageContext(_jspx_page_context);
    _jspx_th_app_005fmessage_005f0.setParent(null);
    _jspx_th_app_005fmessage_005f0.setKey("mi.text.draft.content.none");
    _jspx_th_app_005fmessage_005f0.doStartTag();
    if (_jspx_th_app_005fmessage_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fapp_005fmessage_005fkey_0026_005fnobody.reuse(_jspx_th_app_005fmessage_005f0);
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005fmessage_005fkey_0026_005fnobody.reuse(_jspx_th_app_005fmessage_005f0);
    return false;
  }
}
