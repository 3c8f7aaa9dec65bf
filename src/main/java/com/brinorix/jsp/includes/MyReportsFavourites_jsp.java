/*
 * Renders the favourites side panel as an HTML fragment: a title bar, then a thumbnail list of the
 * user's favourite content items followed by their bookmark favourites, or a "none" message when
 * both lists are empty. _jspService reads the SessionBean and MIForm from the session, builds a
 * MyReportsUtil from them and writes markup while walking its two lists. Localised labels come
 * from six bean:message helpers and one app:message helper, each borrowing a tag handler from one
 * of two pools that _jspInit creates and _jspDestroy releases. A helper returning true stops the
 * page early; any other failure has its buffered output discarded and is passed to the page
 * context's exception handling.
 */
package com.brinorix.jsp.includes;

import com.brinorix.data.SessionBean;
import com.brinorix.ip.data.PersonFavouriteBean;
import com.brinorix.mi.content.ContentItem;
import com.brinorix.mi.content.StoryboardItem;
import com.brinorix.mi.util.MyReportsUtil;
import com.brinorix.mi.util.ReportDefinitionCache;
import com.brinorix.mi.util.ReportThumbnailCache;
import com.brinorix.mi.util.ReportThumbnailId;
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

public final class MyReportsFavourites_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

	/**
	 * Looks up the 240x140 thumbnail URL for a bookmarked report in the shared
	 * ReportThumbnailCache; used only for the bookmark entries, whose beans carry a report id
	 * rather than a thumbnail URL.
	 */
	private String getDraftImageURL(Integer reportId) {

		String imgPath = ReportThumbnailCache.instance().getReportThumbnailURL(reportId, ReportThumbnailId.ReportThumbSize.THUMB_240_140);
		return imgPath;

	}    

	private static java.util.List _jspx_dependants;

  public Object getDependants() {
    return _jspx_dependants;
  }

  /**
   * One pool per tag class: this one serves the five Struts message helpers, the next serves the
   * single app:message helper. Both must exist before _jspService runs, so they are filled in
   * _jspInit and emptied in _jspDestroy.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_message_key;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_message_key;

  public void _jspInit() {
    _jspx_tagPool_bean_message_key = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_message_key = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    _jspx_tagPool_bean_message_key.release();
    _jspx_tagPool_app_message_key.release();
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
      response.setContentType("text/html; charset=UTF-8");
      // Buffer of 8192 characters with auto-flush, and a session is requested, since the code
      // below reads session attributes and would fail without one.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");

	// Both attributes must already be in the session: the MIForm is dereferenced right away and
	// the SessionBean is passed to every title lookup below.
	SessionBean sb = (SessionBean)session.getAttribute("SessionData");
	// These singleton lookups run before MyReportsUtil is built; their return values are not kept
	// here.
	RefCodeList.getInstance(sb);
	ReportDefinitionCache.getInstance();
	
	MIForm form = (MIForm)session.getAttribute("MIForm");
	// The third argument is true only when the form has a current tab selected.
	MyReportsUtil myReports = new MyReportsUtil(form, sb, form.getCurrentTab() != null);
	
      out.write("\n\n<div class=\"sidenav-title-bar\">\n\t<div class=\"sidenav-panel-heading\">\n\t\t");
      // Each label helper returns true when its tag asked to skip the rest of the page, in which
      // case rendering stops here and nothing further is written.
      if (_jspx_meth_bean_message_0(_jspx_page_context))
        return;
      out.write("\n\t</div>\n\t<div class=\"sidenav-close-button\">\n\t\t<img src=\"images/close_large_grey.png\" alt=\"");
      if (_jspx_meth_bean_message_1(_jspx_page_context))
        return;
      out.write("\">\n\t</div>\n</div>\n<div class=\"sidenav-content-area\">\n\t<div id=\"myFavouritesScrollableArea\" class=\"scrollable-window\">\n\t\t<div>\n\t\t\t");

			// Either list being non-empty is enough to draw the list; bookmarks alone still
			// produce the ul wrapper, and only when both are empty is the "none" message shown
			// instead.
			if(myReports.getFavouriteList().size() > 0 || myReports.getBookmarkFavouriteList().size() > 0)
			{
			
      out.write("\n\t\t\t<ul class=\"thumbnail-list\">\n\t\t\t\t");

					for (ContentItem ci : myReports.getFavouriteList())
					{
						// Content ids are split on a literal pipe, so the regex needs escaping;
						// the second field is what the click handler receives. For example "S|42"
						// gives ["S", "42"] and the script is called with 42. An id with no pipe
						// has no second field and the indexing throws, which ends up in the catch
						// block below.
						String[] str = ci.getContentId().split("\\|");
						
				
      out.write("\n\t\t\t\t<li class=\"thumbnail\"\n\t\t\t\t\n\t\t\t\t\t");

						// Storyboards submit the runStoryboard action, every other content item
						// goes through runReport, both with the same second id field.
						if (ci instanceof StoryboardItem)
						{
				
      out.write("\n\t\t\t\t\t\tonclick=\"javascript:on_submit('runStoryboard', '");
      out.print(str[1]);
      out.write("')\";\n\t\t\t\t\t");

						}
						else
						{
				
      out.write("\n\t\t\t\t\t\tonclick=\"javascript:runReport('");
      out.print(str[1]);
      out.write("');\"\n\t\t\t\t\t");

						}
				
      out.write("\n\t\t\t\t\ttitle=\"");
      // The title is escaped twice in different ways: HTML-safe for the title attribute here,
      // XML-escaped for the visible paragraph text below.
      out.print(UtilString.makeHtmlSafe(ci.getTitle(sb)));
      out.write("\">\n\t\t\t\t\t<img src=\"");
      out.print(ci.getThumbnailURL());
      out.write("\" alt=\"\" />\n\t\t\t\t\t<p>\n\t\t\t\t\t\t");
      out.print(UtilString.escapeText(ci.getTitle(sb), "xml"));
      out.write("\n\t\t\t\t\t</p>\n\t\t\t\t\t<ul class=\"thumbnail-menu\">\n\t\t\t\t\t\t<li><img class=\"deleteIcon\" src=\"images/image_delete.png\"\n\t\t\t\t\t\t\talt='");
      if (_jspx_meth_bean_message_2(_jspx_page_context))
        return;
      out.write("'\n\t\t\t\t\t\t\ttitle='");
      if (_jspx_meth_bean_message_3(_jspx_page_context))
        return;
      out.write("'\n\t\t\t\t\t\t\tonclick=\"javascript:deleteX(event, deleteFav, '");
      // The delete handler receives the full unsplit content id, unlike the run handlers, which
      // get only the second field.
      out.print(ci.getContentId());
      out.write("')\" />\n\t\t\t\t\t\t</li>\n\t\t\t\t\t</ul></li>\n\t\t\t\t");

					}
					
					// Bookmark favourites
					
					for (PersonFavouriteBean pfb : myReports.getBookmarkFavouriteList())
	                {
						// Bookmark favourites must hold an Integer report id as their attached
						// content; any other type makes this cast throw.
						Integer reportId = (Integer)pfb.getAttachedContent();
				
      out.write("\n\t\t\t\t<li class=\"thumbnail\"\n\t\t\t\t\tonclick=\"javascript:on_submit('runReportBookmark', '");
      // Bookmarks are run and deleted by their own content id, while the report id is used only
      // for the thumbnail and its alt text.
      out.print(pfb.getContentId());
      out.write("');\">\n\t\t\t\t\t<img src=\"");
      out.print(getDraftImageURL(reportId));
      out.write("\" alt=\"");
      out.print(reportId);
      out.write("\" />\n\t\t\t\t\t<p>");
      // Descriptions are XML-escaped before being written as paragraph text; the second argument
      // is passed as false.
      out.print(UtilString.xmlEscape(pfb.getDescription(), false));
      out.write("</p>\n\t\t\t\t\t<ul class=\"thumbnail-menu\">\n\t\t\t\t\t\t<li><img class=\"deleteIcon\" src=\"images/image_delete.png\"\n\t\t\t\t\t\t\talt='");
      if (_jspx_meth_bean_message_4(_jspx_page_context))
        return;
      out.write("'\n\t\t\t\t\t\t\ttitle='");
      if (_jspx_meth_bean_message_5(_jspx_page_context))
        return;
      out.write("'\n\t\t\t\t\t\t\tonclick=\"javascript:deleteX(event, deleteBookmarkFav, '");
      out.print(pfb.getContentId());
      out.write("')\" />\n\t\t\t\t\t\t</li>\n\t\t\t\t\t</ul></li>\n\t\t\t\t");

	               }
	               
	               
      out.write("\n\t\t\t</ul>\n\t\t\t");

			}
			else
			{
			
      out.write("\n\t\t\t<div class=\"i4bodytext\">");
      if (_jspx_meth_app_message_0(_jspx_page_context))
        return;
      out.write("</div>\n\t\t\t");

			}
			
      out.write("\n\t\t</div>\n\t</div>\n</div>\n\n");
    } catch (Throwable t) {
      // A SkipPageException is a request to stop output and is swallowed; anything else is handled
      // below.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Discards output still held in the buffer so partial panel markup is not sent ahead of
        // the error handling; with an unbuffered writer there is nothing to clear.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on success, early return and failure alike, so the page context is always handed back
      // to the factory once one was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes the panel heading label. The handler is returned to the pool on both paths, and the
   * boolean tells _jspService whether the tag's end returned SKIP_PAGE.
   */
  private boolean _jspx_meth_bean_message_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mi.text.favourites");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_0);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_0);
    return false;
  }

  /**
   * Writes the alt text of the close button image, following the same borrow, run, return pattern
   * as the heading helper.
   */
  private boolean _jspx_meth_bean_message_1(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_1 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_1.setParent(null);
    _jspx_th_bean_message_1.setKey("mi.text.close");
    _jspx_th_bean_message_1.doStartTag();
    if (_jspx_th_bean_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_1);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_1);
    return false;
  }

  /**
   * Alt text for a favourite item's delete icon; the next three helpers use the same message key
   * for the favourite title and both bookmark attributes, each with its own handler borrow.
   */
  private boolean _jspx_meth_bean_message_2(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_2 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_2.setParent(null);
    _jspx_th_bean_message_2.setKey("mi.text.delete");
    _jspx_th_bean_message_2.doStartTag();
    if (_jspx_th_bean_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_2);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_2);
    return false;
  }

  private boolean _jspx_meth_bean_message_3(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_3 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_3.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_3.setParent(null);
    _jspx_th_bean_message_3.setKey("mi.text.delete");
    _jspx_th_bean_message_3.doStartTag();
    if (_jspx_th_bean_message_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_3);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_3);
    return false;
  }

  private boolean _jspx_meth_bean_message_4(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_4 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_4.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_4.setParent(null);
    _jspx_th_bean_message_4.setKey("mi.text.delete");
    _jspx_th_bean_message_4.doStartTag();
    if (_jspx_th_bean_message_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_4);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_4);
    return false;
  }

  private boolean _jspx_meth_bean_message_5(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_5 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_5.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_5.setParent(null);
    _jspx_th_bean_message_5.setKey("mi.text.delete");
    _jspx_th_bean_message_5.doStartTag();
    if (_jspx_th_bean_message_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_5);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_5);
    return false;
  }

  /**
   * Writes the message shown when there are no favourites or bookmarks, using the app's own
   * MessageTag and its separate pool rather than the Struts one.
   */
  private boolean _jspx_meth_app_message_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_0 = (com.brinorix.tag.MessageTag) _jspx_tagPool_app_message_key.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_0.setPageContext(_jspx_page_context);
    _jspx_th_app_message_0.setParent(null);
    _jspx_th_app_message_0.setKey("mi.text.favourites.content.none");
    _jspx_th_app_message_0.doStartTag();
    if (_jspx_th_app_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key.reuse(_jspx_th_app_message_0);
      return true;
    }
    _jspx_tagPool_app_message_key.reuse(_jspx_th_app_message_0);
    return false;
  }
}
