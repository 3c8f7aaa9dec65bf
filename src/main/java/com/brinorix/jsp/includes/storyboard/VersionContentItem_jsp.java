/*
 * Renders one storyboard content item as an HTML fragment: a linked thumbnail, a linked title, a
 * creation-date line and, when comments are allowed, a comment count. _jspService takes the
 * session data and item locator from the session and the item id from the request. It writes
 * nothing more if any of these is missing or the id finds no item. Each of the two private helpers
 * borrows a MessageTag from its own pool, sets a message key, runs the tag and returns it to the
 * pool. A true result from a helper makes _jspService stop writing the page.
 */
package com.brinorix.jsp.includes.storyboard;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.content.ContentItemLocator;
import com.brinorix.mi.content.StoryboardItem;
import com.brinorix.tag.MessageTag;
import com.brinorix.util.OrgCache;
import com.brinorix.util.UtilString;

import java.text.SimpleDateFormat;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.TagHandlerPool;

public final class VersionContentItem_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  private static final String cvsId = "$Id: VersionContentItem.jsp,v 1.2 2014/07/08 00:23:43 jdoe Exp $";

  public Object getDependants() {
    return _jspx_dependants;
  }

  private static java.util.List _jspx_dependants;

  /**
   * Pools for MessageTag handlers, created in _jspInit and released in _jspDestroy; the helpers
   * draw from them on every request.
   */
  private TagHandlerPool messageKeyNoBodyPool;
  private TagHandlerPool messageKeyEscapeNoBodyPool;

  /**
   * Must run before _jspService, since the helpers call get on both pools.
   */
  public void _jspInit() {
    messageKeyNoBodyPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    messageKeyEscapeNoBodyPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    messageKeyNoBodyPool.release();
    messageKeyEscapeNoBodyPool.release();
  }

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
      // Set before any output is written, so the UTF-8 charset applies to the response writer.
      response.setContentType("text/html; charset=UTF-8");
      // Session enabled, an 8192-byte buffer and autoflush; the catch block clears this buffer on
      // error.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;



out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n");
OrgCache.getInstance();

      SessionBean sb = (SessionBean)session.getAttribute("SessionData");
      ContentItemLocator contentItemLocator = (ContentItemLocator)session.getAttribute("ContentItemLocator");
      String contentItemId = (String)request.getAttribute("ContentItemId");

      // Missing input yields only the leading newlines, not an error; the finally block still
      // releases the page context.
      if (sb == null || contentItemLocator == null || contentItemId == null) return;
      StoryboardItem item = (StoryboardItem)contentItemLocator.getContentItem(contentItemId);
      if (item == null) return;
      
      // The formatter comes from the session bean, so the date format follows whatever that bean
      // supplies.
      SimpleDateFormat dateFormatter = sb.makeDateFormatter();

out.write("\n\n  <div class=\"browseContentThumbnail\">\n");

  // The same link is used for the thumbnail anchor and the title anchor, and it is escaped at each
  // href.
  String itemLink = contentItemLocator.getOpenLinkForItem(contentItemId);

out.write("\n    <a href=\"");
out.print(UtilString.xmlEscape(itemLink, true));
out.write("\"><img src=\"");
out.print(item.getThumbnailURL());
out.write("\" alt=\"\" border=\"0\" width=\"");
out.print(contentItemLocator.getThumbnailWidth());
out.write("\" height=\"");
out.print(contentItemLocator.getThumbnailHeight());
out.write("\" /></a>\n  </div>\n  <div class=\"browseContentTitle\">\n    <a href=\"");
out.print(UtilString.xmlEscape(itemLink, true));
out.write("\">");
out.print(UtilString.xmlEscape(item.getTitle(sb), false));
out.write("</a>\n  </div>\n\n  <div class=\"browseContentInfo\">\n    <div class=\"browseContentInfoCat\">\n      ");
          // A true return means the tag asked to skip the rest of the page, so output stops here
          // and the open divs are never closed.
          if (_jspx_meth_messageKey_0(_jspx_page_context))
            return;
          out.write(':');
          out.write(' ');
          out.print(dateFormatter.format(item.getSb().getCreationDate()));
          out.write("\n    </div>\n");
 // When either the locator or the item disallows comments, the info div holds only the date line.
 if (contentItemLocator.enableComments() && item.isCommentsAllowed()) { 
out.write("\n    <div class=\"browseContentInfoComments\">\n      <img src=\"images/list_comment.png\" alt=\"\" border=\"0\" title=\"");
          if (_jspx_meth_messageKey_escape_0(_jspx_page_context))
            return;
          out.write("\" align=\"absmiddle\" />\n      ");
out.print(item.getNumComments());
out.write("\n    </div>\n");
 } 
out.write("\n  </div>\n");
    } catch (Throwable t) {
      // A SkipPageException ends the page silently; any other error discards buffered output and
      // is passed to the page's error handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on early returns too, so the page context is always returned to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes the message for key mi.text.creationdate; the handler goes back to the pool on both
   * return paths.
   */
  private boolean _jspx_meth_messageKey_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_messageKey_0 = (com.brinorix.tag.MessageTag) messageKeyNoBodyPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_messageKey_0.setPageContext(_jspx_page_context);
    _jspx_th_messageKey_0.setParent(null);
    _jspx_th_messageKey_0.setKey("mi.text.creationdate");
    _jspx_th_messageKey_0.doStartTag();
    if (_jspx_th_messageKey_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageKeyNoBodyPool.reuse(_jspx_th_messageKey_0);
      return true;
    }
    messageKeyNoBodyPool.reuse(_jspx_th_messageKey_0);
    return false;
  }

  /**
   * Like _jspx_meth_messageKey_0, but uses xmlattr escaping because the text lands inside the img
   * title attribute.
   */
  private boolean _jspx_meth_messageKey_escape_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_messageKey_escape_0 = (com.brinorix.tag.MessageTag) messageKeyEscapeNoBodyPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_messageKey_escape_0.setPageContext(_jspx_page_context);
    _jspx_th_messageKey_escape_0.setParent(null);
    _jspx_th_messageKey_escape_0.setKey("mi.text.comments");
    _jspx_th_messageKey_escape_0.setEscape("xmlattr");
    _jspx_th_messageKey_escape_0.doStartTag();
    if (_jspx_th_messageKey_escape_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageKeyEscapeNoBodyPool.reuse(_jspx_th_messageKey_escape_0);
      return true;
    }
    messageKeyEscapeNoBodyPool.reuse(_jspx_th_messageKey_escape_0);
    return false;
  }
}
