/*
 * Renders the HTML fragment for a storyboard page's left navigation: a collapsed tab, a hidden
 * button bar whose buttons call client-side SideNavBar and StoryboardNavBar scripts, and a row of
 * side panels, three of which are filled by including other pages. _jspService writes the markup
 * in a fixed order. For each button tooltip it calls one of eight helper methods, and each helper
 * borrows a MessageTag from a shared pool, sets a message key with xmlattr escaping, and runs it
 * so the localized text lands inside the open attribute. A helper returning true stops the page.
 * The pool exists only between _jspInit and _jspDestroy.
 */
package com.brinorix.jsp.includes.storyboard;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.util.SessionUtil;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspRuntimeLibrary;

public final class storyboardLeftSideNav_jsp extends HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {


  private static java.util.List dependants;

  /**
   * Handler pool shared by every request to this servlet instance; each helper takes one
   * MessageTag from it and gives it back through reuse on both of its return paths, so no handler
   * is held beyond a single tag run.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_mi_message_key_escape_nobody;

  public Object getDependants() {
    return dependants;
  }

  public void _jspInit() {
    // Must run before any request is served, since every helper dereferences this pool.
    _jspx_tagPool_mi_message_key_escape_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    // Hands the pooled handlers back; no helper may run after this.
    _jspx_tagPool_mi_message_key_escape_nobody.release();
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
      // Set before the page context is created so the writer obtained from it encodes UTF-8.
      response.setContentType("text/html; charset=UTF-8");
      // Arguments mean no error page URL, a session is required, an 8192-character buffer, and
      // autoflush on; the buffer is what lets the catch block discard partial markup, provided
      // fewer than 8192 characters have been written and nothing was flushed.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n\n\n\n\n\n\n\n\n");

	SessionBean sbean = (SessionBean)session.getAttribute("SessionData");
	String strSessionId = session.getId();
	
	MIForm opForm = (com.brinorix.mi.web.form.MIForm) session.getAttribute("MIForm");
	String op_url = SessionUtil.encodeURL("./MIStoryBoardAjax.i4", response);
	
	

      // Each title attribute is opened by one write and closed by the next, with the helper call
      // writing the text between them, so writes and helper calls must stay in this order and
      // match quote for quote (double quotes here, single quotes for the later buttons).
      out.write("\n\n<div id=\"leftMenuTag\" class=\"leftMenuTag\" title=\"");
      // True means the tag's doEndTag returned SKIP_PAGE; returning here drops the rest of the
      // markup, and the finally block still releases the page context.
      if (_jspx_meth_mi_message_0(_jspx_page_context))
        return;
      // The button bar starts with display:none; the tab's onclick passes the tab id leftMenuTag
      // and the bar id storyboardLeftNav, so those ids must stay in step with the div ids written
      // here.
      out.write("\">\n\t<div id=\"leftMenuTagImage\" class=\"innerLeftMenuTagFilter\" onclick=\"SideNavBar.toggleLeftNavTag(true, 'leftMenuTag', 'storyboardLeftNav');\"></div>\n</div>\n\n<div id=\"storyboardLeftNav\" class=\"leftSideNav\" style=\"display:none;\">\n\n\t<div id=\"leftNavClose\" onclick=\"StoryboardNavBar.toggleLeftNavBar()\" class=\"sideNavButtonSeparator\"\n\t\ttitle='");
      if (_jspx_meth_mi_message_1(_jspx_page_context))
        return;
      // The hover handlers receive the id of their own div, so renaming a button id means changing
      // its handler arguments too.
      out.write("' onmouseover=\"StoryboardNavBar.mouseOverToolbarButton('leftNavClose');\" \n\t\tonmouseout=\"StoryboardNavBar.mouseOffToolbarButton('leftNavClose');\">\n\t\t\t<div class=\"navOptionClose\"></div>\n\t</div>\n\n\t<div id=\"leftNavSlides\" onclick='StoryboardNavBar.openSlidePanel();' class=\"sideNavButtonSeparator\"\n\t\ttitle='");
      if (_jspx_meth_mi_message_2(_jspx_page_context))
        return;
      out.write("' onmouseover=\"StoryboardNavBar.mouseOverToolbarButton('leftNavSlides');\" \n\t\tonmouseout=\"StoryboardNavBar.mouseOffToolbarButton('leftNavSlides');\">\n\t\t\t<div class=\"leftNavOptionSlide\"></div>\n\t</div>\n\t\n\t<div id=\"leftNavFilters\" onclick='StoryboardNavBar.loadFilterPane();' class=\"sideNavButtonSeparator\"\n\t\ttitle='");
      if (_jspx_meth_mi_message_3(_jspx_page_context))
        return;
      // The reports and images buttons get no onclick or hover handlers in this markup, and their
      // inner classes are the Off variants.
      out.write("'>\n\t\t<div id=\"leftNavOptionsFilterButton\" class=\"leftNavOptionFilter\"></div>\t\n\t</div>\n\t\n\t<div id=\"leftNavReports\" class=\"sideNavButtonSeparator\" title='");
      if (_jspx_meth_mi_message_4(_jspx_page_context))
        return;
      out.write("'>\n\t\t<div id=\"leftNavOptionsReportButton\" class=\"leftNavOptionReportOff\"></div>\t\t\n\t</div>\n\t\n\t<div id=\"leftNavImages\" class=\"sideNavButtonSeparator\" title='");
      if (_jspx_meth_mi_message_5(_jspx_page_context))
        return;
      out.write("'>\n\t\t<div id=\"leftNavOptionImageButton\" class=\"leftNavOptionImageOff\"></div>\t\n\t</div>\n\t\n\t");
      out.write("<div id=\"leftNavTemplates\" class=\"sideNavButtonSeparator\" title='");
      if (_jspx_meth_mi_message_6(_jspx_page_context))
        return;
      out.write("'>\n\t\t<div id=\"leftNavOptionTemplateButton\" class=\"leftNavOptionTemplateOff\"></div>\t\n\t</div>\n\t");
      out.write("\n\t\n\t<div id=\"leftNavHistory\" onclick='StoryboardNavBar.toggleStoryboardHistory();' class=\"sideNavButtonSeparator\"\n\t\ttitle='");
      if (_jspx_meth_mi_message_7(_jspx_page_context))
        return;
      // Each panel div after the bar carries the id that its button's script works with, such as
      // leftNavSlideSelect for the slides panel.
      out.write("' onmouseover=\"StoryboardNavBar.mouseOverToolbarButton('leftNavHistory');\" \n\t\tonmouseout=\"StoryboardNavBar.mouseOffToolbarButton('leftNavHistory');\">\n\t\t<div class=\"leftNavOptionHistory\"></div>\t\n\t</div>\n\t\n</div>\n\n<div class=\"sidenav-panel\" id=\"leftNavSlideSelect\">\n\t");
      // The last argument false means the buffer is not flushed before the included page writes
      // into it, so its output still sits in the same buffer the catch block can clear.
      JspRuntimeLibrary.include(request, response, "/includes/storyboard/storyboardSlideSelect.jsp", out, false);
      out.write("\n</div>\n\n<div id=\"slideCreateMenu\" class=\"sidenav-panel slideCreateMenu\">\n</div>\n\n<div id=\"leftNavReportSelect\" class=\"rslReportList storyboardReportList\">\n</div>\n\n<div id=\"leftNavImageList\" class=\"sidenav-panel imageListMenu\">");
      out.write("</div>\n\n<div  id=\"leftNavTemplateMenu\" class=\"sidenav-panel leftNavTemplateMenu\">\n\t");
      // Fills the templates panel in place, between the opening and closing div writes around it.
      JspRuntimeLibrary.include(request, response, "/includes/storyboard/storyboardTemplateMenu.jsp", out, false);
      out.write("\n</div>\n\n<div class=\"sidenav-panel leftNavHistoryPanel\" id=\"leftNavHistoryPanel\">\n\t");
      // Fills the history panel; it is the last include, so any error it raises still reaches the
      // catch with this page's markup unflushed if under the buffer size.
      JspRuntimeLibrary.include(request, response, "/includes/storyboard/storyboardHistoryPanel.jsp", out, false);
      out.write("\n</div>\n");
    } catch (Throwable t) {
      // SkipPageException just ends the page quietly; any other throwable is handled below.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // A zero buffer size means an unbuffered writer, which has nothing that can be cleared.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // If getPageContext itself threw, the context is still null and nothing further is done
        // with the throwable.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on normal completion, on every early return after SKIP_PAGE, and after error
      // handling, so the page context is returned to the factory exactly once per request.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes the tab tooltip for key mi.text.sidenav.open into the current output. The tag has no
   * parent and no body, so doStartTag's result is ignored and only doEndTag decides the outcome:
   * true is returned only for SKIP_PAGE, and the handler is returned to the pool before either
   * return.
   */
  private boolean _jspx_meth_mi_message_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_mi_message_0 = (com.brinorix.tag.MessageTag) _jspx_tagPool_mi_message_key_escape_nobody.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_mi_message_0.setPageContext(_jspx_page_context);
    _jspx_th_mi_message_0.setParent(null);
    _jspx_th_mi_message_0.setKey("mi.text.sidenav.open");
    _jspx_th_mi_message_0.setEscape("xmlattr");
    _jspx_th_mi_message_0.doStartTag();
    // Reuse comes before returning in this branch too, otherwise a SKIP_PAGE would leave the
    // handler out of the pool.
    if (_jspx_th_mi_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_message_key_escape_nobody.reuse(_jspx_th_mi_message_0);
      return true;
    }
    _jspx_tagPool_mi_message_key_escape_nobody.reuse(_jspx_th_mi_message_0);
    return false;
  }

  /**
   * Same steps as the open-tooltip helper, for key mi.text.sidenav.close, written into the close
   * button's single-quoted title.
   */
  private boolean _jspx_meth_mi_message_1(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_mi_message_1 = (com.brinorix.tag.MessageTag) _jspx_tagPool_mi_message_key_escape_nobody.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_mi_message_1.setPageContext(_jspx_page_context);
    _jspx_th_mi_message_1.setParent(null);
    _jspx_th_mi_message_1.setEscape("xmlattr");
    _jspx_th_mi_message_1.setKey("mi.text.sidenav.close");
    _jspx_th_mi_message_1.doStartTag();
    if (_jspx_th_mi_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_message_key_escape_nobody.reuse(_jspx_th_mi_message_1);
      return true;
    }
    _jspx_tagPool_mi_message_key_escape_nobody.reuse(_jspx_th_mi_message_1);
    return false;
  }

  /**
   * Same steps, for key mi.text.storyboard.slides on the slides button.
   */
  private boolean _jspx_meth_mi_message_2(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_mi_message_2 = (com.brinorix.tag.MessageTag) _jspx_tagPool_mi_message_key_escape_nobody.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_mi_message_2.setPageContext(_jspx_page_context);
    _jspx_th_mi_message_2.setParent(null);
    _jspx_th_mi_message_2.setEscape("xmlattr");
    _jspx_th_mi_message_2.setKey("mi.text.storyboard.slides");
    _jspx_th_mi_message_2.doStartTag();
    if (_jspx_th_mi_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_message_key_escape_nobody.reuse(_jspx_th_mi_message_2);
      return true;
    }
    _jspx_tagPool_mi_message_key_escape_nobody.reuse(_jspx_th_mi_message_2);
    return false;
  }

  /**
   * Same steps, for key mi.text.filters on the filters button.
   */
  private boolean _jspx_meth_mi_message_3(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_mi_message_3 = (com.brinorix.tag.MessageTag) _jspx_tagPool_mi_message_key_escape_nobody.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_mi_message_3.setPageContext(_jspx_page_context);
    _jspx_th_mi_message_3.setParent(null);
    _jspx_th_mi_message_3.setEscape("xmlattr");
    _jspx_th_mi_message_3.setKey("mi.text.filters");
    _jspx_th_mi_message_3.doStartTag();
    if (_jspx_th_mi_message_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_message_key_escape_nobody.reuse(_jspx_th_mi_message_3);
      return true;
    }
    _jspx_tagPool_mi_message_key_escape_nobody.reuse(_jspx_th_mi_message_3);
    return false;
  }

  /**
   * Same steps, for key mi.text.reports on the reports button.
   */
  private boolean _jspx_meth_mi_message_4(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_mi_message_4 = (com.brinorix.tag.MessageTag) _jspx_tagPool_mi_message_key_escape_nobody.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_mi_message_4.setPageContext(_jspx_page_context);
    _jspx_th_mi_message_4.setParent(null);
    _jspx_th_mi_message_4.setEscape("xmlattr");
    _jspx_th_mi_message_4.setKey("mi.text.reports");
    _jspx_th_mi_message_4.doStartTag();
    if (_jspx_th_mi_message_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_message_key_escape_nobody.reuse(_jspx_th_mi_message_4);
      return true;
    }
    _jspx_tagPool_mi_message_key_escape_nobody.reuse(_jspx_th_mi_message_4);
    return false;
  }

  /**
   * Same steps, for key mi.text.image on the images button.
   */
  private boolean _jspx_meth_mi_message_5(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_mi_message_5 = (com.brinorix.tag.MessageTag) _jspx_tagPool_mi_message_key_escape_nobody.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_mi_message_5.setPageContext(_jspx_page_context);
    _jspx_th_mi_message_5.setParent(null);
    _jspx_th_mi_message_5.setEscape("xmlattr");
    _jspx_th_mi_message_5.setKey("mi.text.image");
    _jspx_th_mi_message_5.doStartTag();
    if (_jspx_th_mi_message_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_message_key_escape_nobody.reuse(_jspx_th_mi_message_5);
      return true;
    }
    _jspx_tagPool_mi_message_key_escape_nobody.reuse(_jspx_th_mi_message_5);
    return false;
  }

  /**
   * Same steps, for key mi.text.storyboard.templates on the templates button.
   */
  private boolean _jspx_meth_mi_message_6(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_mi_message_6 = (com.brinorix.tag.MessageTag) _jspx_tagPool_mi_message_key_escape_nobody.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_mi_message_6.setPageContext(_jspx_page_context);
    _jspx_th_mi_message_6.setParent(null);
    _jspx_th_mi_message_6.setEscape("xmlattr");
    _jspx_th_mi_message_6.setKey("mi.text.storyboard.templates");
    _jspx_th_mi_message_6.doStartTag();
    if (_jspx_th_mi_message_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_message_key_escape_nobody.reuse(_jspx_th_mi_message_6);
      return true;
    }
    _jspx_tagPool_mi_message_key_escape_nobody.reuse(_jspx_th_mi_message_6);
    return false;
  }

  /**
   * Same steps, for key mi.text.storyboard.versions, used as the title of the leftNavHistory
   * button; a true result here ends the page before any panel is written or included.
   */
  private boolean _jspx_meth_mi_message_7(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_mi_message_7 = (com.brinorix.tag.MessageTag) _jspx_tagPool_mi_message_key_escape_nobody.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_mi_message_7.setPageContext(_jspx_page_context);
    _jspx_th_mi_message_7.setParent(null);
    _jspx_th_mi_message_7.setEscape("xmlattr");
    _jspx_th_mi_message_7.setKey("mi.text.storyboard.versions");
    _jspx_th_mi_message_7.doStartTag();
    if (_jspx_th_mi_message_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_message_key_escape_nobody.reuse(_jspx_th_mi_message_7);
      return true;
    }
    _jspx_tagPool_mi_message_key_escape_nobody.reuse(_jspx_th_mi_message_7);
    return false;
  }
}
