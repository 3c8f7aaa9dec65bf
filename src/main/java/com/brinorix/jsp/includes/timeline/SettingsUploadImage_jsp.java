package com.brinorix.jsp.includes.timeline;

import com.brinorix.data.SessionBean;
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
 * /includes/timeline/SettingsUploadImage.jsp: the body of the profile image upload popup (inside
 * its multipart form): the file field imageUpload that calls on_submit('imageSelected'), the
 * error of the last upload, and the stored profile image.
 */
public final class SettingsUploadImage_jsp extends HttpJspBase implements JspSourceDependent {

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
      SessionBean sb = (SessionBean) session.getAttribute("SessionData");
      String error = (String) request.getAttribute("imageError");
      out.write("<div id=\"settingsUploadImage\" class=\"settingsUploadImage\">\n");
      out.write("\t<input type=\"file\" name=\"imageUpload\" id=\"imageUpload\" onchange=\"on_submit('imageSelected');\" />\n");
      if (error != null) {
        out.write("\t<div class=\"errorText\" id=\"imageUploadError\">");
        out.print(UtilString.xmlEscape(error, false));
        out.write("</div>\n");
      }
      if (sb != null && sb.getPrsnBean() != null) {
        out.write("\t<div id=\"profileImageCrop\"><img id=\"profileImage\" src=\"MIAvatarImage.i4?id=");
        out.print(sb.getPrsnBean().getIpPerson());
        out.write("&amp;t=");
        out.print(System.currentTimeMillis());
        out.write("\" onerror=\"this.style.display='none'\" /></div>\n");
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
