/*
 * Writes a hidden menu container and fills it by including the storyboard theme list, asking for
 * its changeTheme mode through a query parameter. The include shares this page's writer, so the
 * list's markup lands between the opening and closing div. Any failure clears the buffer and goes
 * to the page error handling.
 */
package com.brinorix.jsp.includes.storyboard;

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
 * /includes/storyboard/storyboardTemplateMenu.jsp: the template (theme) menu of the left navigation: the theme list in its changeTheme mode.
 */
public final class storyboardTemplateMenu_jsp extends HttpJspBase implements JspSourceDependent {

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
      // The div starts with display:none, so the menu takes no room until a style change shows it.
      out.write("<div id=\"storyboardTemplateMenu\" class=\"storyboardTemplateMenu\" style=\"display:none\">\n");
      // The final false means the buffer is not flushed before the include, so the whole fragment
      // can still be cleared if the included page fails.
      JspRuntimeLibrary.include(request, response, "/includes/StoryboardThemeList.jsp?requestingParameter=changeTheme", out, false);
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
