/*
 * Writes a hidden panel and fills it with one included tile per version of the storyboard open in
 * the session's MIForm. The versions come from StoryboardProcess by the open storyboard's root id.
 * Each include learns which version to draw through the ContentItemId request attribute, set just
 * before it. A storyboard without a root id gives an empty panel.
 */
package com.brinorix.jsp.includes.storyboard;

import com.brinorix.mi.data.StoryboardBean;
import com.brinorix.mi.process.StoryboardProcess;
import com.brinorix.mi.web.form.MIForm;

import org.apache.jasper.runtime.JspRuntimeLibrary;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;

/**
 * /includes/storyboard/storyboardHistoryPanel.jsp: the history panel of the left navigation: a tile (VersionContentItem.jsp) for each version of the open storyboard, newest first.
 */
public final class storyboardHistoryPanel_jsp extends HttpJspBase implements JspSourceDependent {

  public Object getDependants() {
    return null;
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      HttpSession session = pageContext.getSession();
      out = pageContext.getOut();
      MIForm form = (MIForm) session.getAttribute("MIForm");
      // A missing MIForm or storyboard object throws here; the catch below clears what was
      // buffered and passes the error to the page error handling.
      StoryboardBean current = form.getSso().getStoryboardBean();
      out.write("<div id=\"storyboardHistoryPanel\" class=\"storyboardHistoryPanel\" style=\"display:none\">\n");
      if (current.getRootStoryboardId() != null) {
        for (StoryboardBean version : StoryboardProcess.loadVersions(current.getRootStoryboardId())) {
          // The value pairs a type with the id, so version 42 gives "STORYBOARD|42". It is
          // overwritten on every pass, so each include sees only its own version.
          request.setAttribute("ContentItemId", "STORYBOARD|" + version.getStoryboardId());
          JspRuntimeLibrary.include(request, response, "/includes/storyboard/VersionContentItem.jsp", out, false);
        }
        // Removed after the loop so that later code in the same request does not see the last
        // version's id.
        request.removeAttribute("ContentItemId");
      }
      out.write("</div>\n");
    } catch (Throwable t) {
      if (!(t instanceof SkipPageException)) {
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
