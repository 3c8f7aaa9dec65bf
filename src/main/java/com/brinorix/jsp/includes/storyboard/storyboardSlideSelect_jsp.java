/*
 * Lists the slides of the storyboard held by the session's MIForm as clickable rows, and follows
 * each main slide at once with the content slides associated with it. Main rows call
 * StoryboardNavBar.selectSlide with their own id. Associated rows call
 * Storyboard.showAssociatedSlide with their own id and their parent's id. Every row's element id
 * is "slideSelect" plus the slide id, so a script can find a row from a slide id.
 */
package com.brinorix.jsp.includes.storyboard;

import com.brinorix.mi.util.SlideObject;
import com.brinorix.mi.util.StoryboardObject;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.util.UtilString;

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
 * /includes/storyboard/storyboardSlideSelect.jsp: the slide list of the left navigation: the slides of the open storyboard in order, each with its associated content slides.
 */
public final class storyboardSlideSelect_jsp extends HttpJspBase implements JspSourceDependent {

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
      // There is no null check: a missing form or storyboard object throws, and the catch below
      // clears the buffer and hands the error on.
      StoryboardObject sso = form.getSso();
      out.write("<div id=\"storyboardSlideSelect\" class=\"storyboardSlideSelect\">\n");
      for (SlideObject so : sso.getSlides()) {
        out.write("\t<div class=\"slideSelectItem\" id=\"slideSelect");
        out.print(so.getSlideId());
        out.write("\" onclick=\"StoryboardNavBar.selectSlide(");
        out.print(so.getSlideId());
        out.write(")\"><span class=\"slideSelectOrder\">");
        // The number shown is the slide bean's stored order, not the position in this loop.
        out.print(so.getSlideBean().getSlideOrder());
        out.write("</span> <span class=\"slideSelectTitle\">");
        // A null title prints as an empty span instead of the text "null".
        out.print(UtilString.makeHtmlSafe(so.getTitle() == null ? "" : so.getTitle()));
        out.write("</span></div>\n");
        // Associated slides are looked up per main slide and written right after it, as sibling
        // rows with the extra class slideSelectAssociated.
        for (SlideObject child : sso.getAssociatedContentSlides(so.getSlideId())) {
          out.write("\t<div class=\"slideSelectItem slideSelectAssociated\" id=\"slideSelect");
          out.print(child.getSlideId());
          // For child 12 of slide 7 this writes Storyboard.showAssociatedSlide(12, 7, false).
          out.write("\" onclick=\"Storyboard.showAssociatedSlide(");
          out.print(child.getSlideId());
          out.write(", ");
          out.print(so.getSlideId());
          out.write(", false)\">");
          out.print(UtilString.makeHtmlSafe(child.getTitle() == null ? "" : child.getTitle()));
          out.write("</div>\n");
        }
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
