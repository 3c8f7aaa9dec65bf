/*
 * Renders the side-navigation items for the session's current role: up to three list entries
 * (favourites, drafts, recent history), each written only when MyReportsUtil reports content for
 * it. A script block follows that sets up scroll bars and popup registration for exactly the
 * panels written. Localised titles come from pooled Struts message tags, and any of those tags can
 * end the page early. The session must hold a SessionBean under "SessionData" and an MIForm under
 * "MIForm"; failures go to the page's error handling.
 */
package com.brinorix.jsp.includes;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.content.ContentItem;
import com.brinorix.mi.content.StoryboardItem;
import com.brinorix.mi.util.MyReportsUtil;
import com.brinorix.mi.util.ReportDefinitionCache;
import com.brinorix.mi.util.ReportThumbnailCache;
import com.brinorix.mi.util.ReportThumbnailId;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.util.RefCodeList;
import com.brinorix.util.UtilString;

import java.io.IOException;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.MessageTag;

public final class MyReports_jsp extends HttpJspBase implements JspSourceDependent {

	private static final String cvsId = "$Id: MyReports.jsp,v 1.17 2014/07/08 00:23:28 devuser Exp $";	
	/* 
	* Function to return the draft Image URL from report id
	*/
	private String getDraftImageURL(Integer reportId) {
		// Looks up the report's thumbnail URL in the shared ReportThumbnailCache at the
		// THUMB_240_140 size and returns it unchanged.
		final ReportThumbnailCache rtc = ReportThumbnailCache.instance();
		final String url = rtc.getReportThumbnailURL(reportId, ReportThumbnailId.ReportThumbSize.THUMB_240_140);
		return url;
	}
	/**
	 * Never assigned in this class, so getDependants returns null.
	 */
	private static List _jspx_dependants;
	public Object getDependants() {
		return _jspx_dependants;
	}
	/**
	 * One pool shared by all five message methods; each borrows a handler with get and returns it
	 * with reuse on every path.
	 */
	private TagHandlerPool _jspx_tagPool_bean_message_key_nobody;
	
	/**
	 * Runs before any request is served, so the pool exists when _jspService calls the message
	 * methods.
	 */
	public void _jspInit() {
		_jspx_tagPool_bean_message_key_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
	}
	
	public void _jspDestroy() {
		_jspx_tagPool_bean_message_key_nobody.release();
	}
	
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException {
		
		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		HttpSession session = null;
		JspWriter out = null;
		JspWriter _jspx_out = null;
		PageContext _jspx_page_context = null;
		
		try {
			_jspxFactory = JspFactory.getDefaultFactory();
			response.setContentType("text/html; charset=UTF-8");
			// Session access, an 8192-character buffer and auto-flush; the buffer lets the catch
			// block discard unflushed output before error handling.
			pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
			_jspx_page_context = pageContext;
			pageContext.getServletContext();
			pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;
			
			
			out.write('\n');
			out.write('\n');
			out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");
			
		// A missing attribute leaves sb null, and the next line then throws into the catch block.
		SessionBean sb = (SessionBean)session.getAttribute("SessionData");
		
		if (!sb.getCurrRole().hasFunction("MYREPORTS")) { // nothing more is rendered for roles with the MYREPORTS function
		
		// Both getInstance results are discarded; only making the calls matters here.
		RefCodeList.getInstance(sb);
		
		ReportDefinitionCache.getInstance();
		
		final MIForm theForm = (MIForm)(session.getAttribute("MIForm"));
		// The third argument is true only when the form has a current tab; theForm is dereferenced
		// directly, so it must be present.
		final MyReportsUtil myReports = new MyReportsUtil(theForm, sb, theForm.getCurrentTab() != null);
		
		
out.write('\n');
out.write('\n');
// The same three checks are repeated in the script below, so no scroll bar or popup is set up for
// a panel that was not written.
if ( myReports.hasFavourites()) {
out.write("\n\t<li id=\"fave\" class=\"sidenav-icon\" title=\"");
// A true return means the tag asked to skip the rest of the page, so writing stops at once; the
// finally block still releases the page context.
if (_jspx_meth_bean_message_0(_jspx_page_context))
return;
out.write("\">\n\t\t<div class=\"sidenav-fave-bg\"></div>\n\t\t<div id=\"myFavourites\" class=\"left-sidenav-popup sidenav-panel\">\n\t\t\t");
// Inserts the included page's output at this point in the list item; false means the writer is not
// flushed first.
JspRuntimeLibrary.include(request, response, "MyReportsFavourites.jsp", out, false);
out.write("\n        </div>\n\t</li>\n");
}
out.write('\n');
out.write('\n');
if ( myReports.hasDrafts()) { 
out.write(" \n\t<li id=\"draft\" class=\"sidenav-icon\" title=\"");
if (_jspx_meth_bean_message_1(_jspx_page_context))
return;
out.write("\">\n\t\t\n\t\t<div class=\"sidenav-draft-bg\"></div>\n\t\t<div id=\"myDraftReports\" class=\"left-sidenav-popup sidenav-panel\">\n\t\t\t");
JspRuntimeLibrary.include(request, response, "MyReportsDraft.jsp", out, false);
out.write("\n\t\t</div>\n\t</li>\n\n");
}
out.write("\t\n\t\n");
if ( myReports.hasHistory()) { 
out.write("\n\t<li id=\"history\" class=\"sidenav-icon\" title=\"");
if (_jspx_meth_bean_message_2(_jspx_page_context))
return;
out.write("\">\n\t\t<div class=\"sidenav-history-bg\"></div>\n\t\t<div id=\"myRecentHistory\" class=\"left-sidenav-popup sidenav-panel\">\n\t\t\t<div class=\"sidenav-title-bar\">\n\t\t\t\t<div class=\"sidenav-panel-heading\">");
// Same key as the history item's title, used here as the visible panel heading.
if (_jspx_meth_bean_message_3(_jspx_page_context))
return;
out.write("</div>\n\t\t\t\t<div class=\"sidenav-close-button\">\n\t\t\t\t\t<img src=\"images/close_large_grey.png\" alt=\"");
if (_jspx_meth_bean_message_4(_jspx_page_context))
return;
out.write("\">\n\t\t\t\t</div>\n\t\t\t</div>\n\t\t\t<div class=\"sidenav-content-area\">  \n\t\t\t\t<div id=\"myRecentHistoryScrollableArea\" class=\"scrollable-window\">  \n\t\t\t\t\t<div>\n\t\t\t\t\t\t<ul  class=\"thumbnail-list\">\n\t\t\t");
// One thumbnail per history item, in the order getHistoryList returns them.
for (final ContentItem ci : myReports.getHistoryList()) {
out.write("          \n\t\t\t\t\t\t\t<li class=\"thumbnail\" \n\t\t\t\t\t\t\t\t");
// Only the second pipe-delimited field is used, e.g. "x|42" gives str[1] = "42"; an id with no
// pipe makes str[1] throw into the catch block.
final String[] str = ci.getContentId().split("\\|");
out.write("\n\t\t\t\t\t\t\t\t\t\n\t\t\t\t\t\t\t\t");
// Storyboards pass the id unquoted to on_submit; other items pass it quoted to runReport.
if ( ci instanceof StoryboardItem ) {
out.write("\n\t\t\t\t\t\t\t\t\tonclick=\"javascript:on_submit('runStoryboard', ");
out.print( str[1] );
out.write(", false)\";\n\t\t\t\t\t\t\t\t");
}else{ 
out.write("\n\t\t\t\t\t\t\t\t\tonclick=\"javascript:runReport('");
out.print( str[1] );
out.write("');\"\n\t\t\t\t\t\t\t\t");
}
out.write("\n\t\t\t\n\t\t\t\t\t\t\t\ttitle=\"");
// Escaped with the flag true for this attribute and with false below for the paragraph text.
out.print( UtilString.xmlEscape(ci.getTitle(sb) , true) );
out.write("\">\n\t\t\t\t\t\t\t\t<img src=\"");
out.print(ci.getThumbnailURL());
out.write("\" alt=\"\"/>\t\t\t\n\t\t\t\t\t\t\t\t<p>");
out.print( UtilString.xmlEscape(ci.getTitle(sb) , false) );
out.write("</p>\n\t\t\t\t\t\t\t</li> \n\t\t\t");
}
out.write("          \n\t\t\t  \t\t  \t</ul>\n\t\t\t    \t</div>\n\t\t    \t</div>\n\t\t    </div>\n\t\t</div>\n\t</li>\n");
} 
// A zero-delay setTimeout defers scroll bar creation until the current script has finished.
out.write("\n<script>\nfunction deleteX(e, deleteFunction, id) {\n\t$.Event(e).stopPropagation();\n\tif ($.isFunction(deleteFunction)) {\n\t\tdeleteFunction(id);\n\t} else {\n\t\talert([\"ERROR: \", deleteFunction, \" is not a function.\"].join(''));\n\t}\n}\n\n\nfunction scrollbarSetupForOnload() {\n\t\n\tsetTimeout(function() {\n\t\n");
// This page writes no element with this id or with myDraftScrollableArea; those must come from the
// included pages' output.
if ( myReports.hasFavourites()) {
out.write("\n   \t\tYFScrollBar.createScrollBar({ elementId: 'myFavouritesScrollableArea', vertical: true });\n");
}
if ( myReports.hasDrafts() ) { 
out.write("\n   \t\tYFScrollBar.createScrollBar({ elementId: 'myDraftScrollableArea', vertical: true });\n");
}
if ( myReports.hasHistory() ) { 
out.write("\n\t\tYFScrollBar.createScrollBar({ elementId: 'myRecentHistoryScrollableArea', vertical: true });\n");
} 
out.write("\n\n\t}, 0);\n}\n\n$(function () {\n");
// Each written list item is found by id among the children of #left-side-nav-list and tied to the
// panel div of the matching id.
if ( myReports.hasFavourites() ) { 
out.write("\n\tLeftSideNav.getInstance().registerPopup($('#left-side-nav-list').children(\"#fave\"), 'myFavourites');\n");
}
out.write('\n');
if ( myReports.hasDrafts() ) { 
out.write("\n\tLeftSideNav.getInstance().registerPopup($('#left-side-nav-list').children(\"#draft\"), 'myDraftReports');\n");
}
out.write('\n');
if ( myReports.hasHistory() ) { 
out.write("\n\tLeftSideNav.getInstance().registerPopup($('#left-side-nav-list').children(\"#history\"), 'myRecentHistory');\n");
}
// Delegated handlers also cover thumbnails and delete icons added after this runs; menus start
// hidden and show only while the pointer is over their item.
out.write("\n\n\t$('.thumbnail-menu').hide();\n\t$('.thumbnail-list').delegate('li', 'mouseover', function () {\n\t\t$(this).children('.thumbnail-menu').show();\n\t});\n\t$('.thumbnail-list').delegate('li', 'mouseout', function () {\n\t\t$(this).children('.thumbnail-menu').hide();\n\t});\n\t$('.thumbnail-list').delegate('img.deleteIcon', 'mouseover', function () {\n\t\t$(this).attr('src', 'images/image_delete_on.png');\n\t});\n\t$('.thumbnail-list').delegate('img.deleteIcon', 'mouseout', function () {\n\t\t$(this).attr('src', 'images/image_delete.png');\n\t});\n});\n</script>\n");
out.write('\n');

		} 
		
		
		
		} catch (Throwable t) {
			// SkipPageException is a normal early stop and is ignored; anything else clears
			// unflushed output and goes to handlePageException.
			if (!(t instanceof SkipPageException)){
				out = _jspx_out;
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
			}
		} finally {
			// Runs on every exit, including the early returns after a message tag.
			if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
		}
	}
	
	
	/**
	 * Writes the localised "mi.text.favourites" message and returns true only when doEndTag asks
	 * to skip the rest of the page; the handler goes back to the pool either way.
	 */
	private boolean _jspx_meth_bean_message_0(PageContext _jspx_page_context)
	throws Throwable {
		_jspx_page_context.getOut();
		//  bean:message
		MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
		_jspx_th_bean_message_0.setPageContext(_jspx_page_context);
		_jspx_th_bean_message_0.setParent(null);
		_jspx_th_bean_message_0.setKey("mi.text.favourites");
		_jspx_th_bean_message_0.doStartTag();
		if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_0);
			return true;
		}
		_jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_0);
		return false;
	}
	
	
	/**
	 * Same steps as _jspx_meth_bean_message_0, for the drafts item's title.
	 */
	private boolean _jspx_meth_bean_message_1(PageContext _jspx_page_context)
	throws Throwable {
		_jspx_page_context.getOut();
		//  bean:message
		MessageTag _jspx_th_bean_message_1 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
		_jspx_th_bean_message_1.setPageContext(_jspx_page_context);
		_jspx_th_bean_message_1.setParent(null);
		_jspx_th_bean_message_1.setKey("mi.text.drafts");
		_jspx_th_bean_message_1.doStartTag();
		if (_jspx_th_bean_message_1.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_1);
			return true;
		}
		_jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_1);
		return false;
	}
	
	
	/**
	 * Same steps, for the history item's title attribute.
	 */
	private boolean _jspx_meth_bean_message_2(PageContext _jspx_page_context)
	throws Throwable {
		_jspx_page_context.getOut();
		//  bean:message
		MessageTag _jspx_th_bean_message_2 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
		_jspx_th_bean_message_2.setPageContext(_jspx_page_context);
		_jspx_th_bean_message_2.setParent(null);
		_jspx_th_bean_message_2.setKey("mi.text.recentaccess");
		_jspx_th_bean_message_2.doStartTag();
		if (_jspx_th_bean_message_2.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_2);
			return true;
		}
		_jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_2);
		return false;
	}
	
	
	/**
	 * Same steps and key as _jspx_meth_bean_message_2, for the history panel heading.
	 */
	private boolean _jspx_meth_bean_message_3(PageContext _jspx_page_context)
	throws Throwable {
		_jspx_page_context.getOut();
		//  bean:message
		MessageTag _jspx_th_bean_message_3 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
		_jspx_th_bean_message_3.setPageContext(_jspx_page_context);
		_jspx_th_bean_message_3.setParent(null);
		_jspx_th_bean_message_3.setKey("mi.text.recentaccess");
		_jspx_th_bean_message_3.doStartTag();
		if (_jspx_th_bean_message_3.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_3);
			return true;
		}
		_jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_3);
		return false;
	}
	
	
	/**
	 * Same steps, for the close image's alt text.
	 */
	private boolean _jspx_meth_bean_message_4(PageContext _jspx_page_context)
	throws Throwable {
		_jspx_page_context.getOut();
		//  bean:message
		MessageTag _jspx_th_bean_message_4 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
		_jspx_th_bean_message_4.setPageContext(_jspx_page_context);
		_jspx_th_bean_message_4.setParent(null);
		_jspx_th_bean_message_4.setKey("mi.text.close");
		_jspx_th_bean_message_4.doStartTag();
		if (_jspx_th_bean_message_4.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_4);
			return true;
		}
		_jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_4);
		return false;
	}
}
