/*
 * Writes the upload part of the profile image popup and, when a stored image exists, the crop tool
 * on it. The person is the ipPerson request attribute, or failing that the logged-on person in the
 * SessionBean. Their stored avatar is loaded through TimelineProcess and decoded with ImageIO only
 * to learn its size. That size sets the crop tool's first square view, while the browser fetches
 * the image itself from an avatar URL passed to the included crop page.
 */
package com.brinorix.jsp.includes.timeline;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.timeline.process.TimelineProcess;
import com.brinorix.util.UtilString;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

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
import org.apache.jasper.runtime.JspSourceDependent;

/**
 * /includes/timeline/SettingsUploadImage.jsp: the body of the profile image upload popup (inside
 * its multipart form): the file field imageUpload that calls on_submit('imageSelected'), the
 * error of the last upload (request attribute imageError), and the crop tool
 * (/includes/ImageCrop.jsp) on the stored profile image of the person (request attribute
 * ipPerson, else the session's person).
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
      // The error div is written only when the request carries imageError; otherwise the popup
      // shows just the file field.
      if (error != null) {
        out.write("\t<div class=\"errorText\" id=\"imageUploadError\">");
        out.print(UtilString.xmlEscape(error, false));
        out.write("</div>\n");
      }
      // the person whose image it is: the request attribute ipPerson when the forwarding action
      // sets it (a person not logged on yet), else the session's person
      Integer ipPerson = (Integer) request.getAttribute("ipPerson");
      if (ipPerson == null && sb != null && sb.getPrsnBean() != null) {
        ipPerson = sb.getPrsnBean().getIpPerson();
      }
      // With no person or no stored avatar, avatar stays null and the crop tool is skipped;
      // otherwise element 1 of the returned array is read as the image bytes.
      Object[] avatar = ipPerson == null ? null : TimelineProcess.loadAvatar(ipPerson);
      // ImageIO.read returns null for bytes that no installed reader can decode, which also skips
      // the crop tool instead of failing.
      BufferedImage img = avatar == null ? null : ImageIO.read(new ByteArrayInputStream((byte[]) avatar[1]));
      if (img != null) {
        // the crop tool on the stored image (a square from its top left to start with); its Save
        // hands the crop to ImageCrop.callbackFunction (SettingsUI.saveImageCrop, or the popup's saveCrop)
        int side = Math.min(img.getWidth(), img.getHeight());
        // The current time in t makes each render's URL different, so the browser fetches the
        // newly stored image instead of a cached one.
        String imgUrl = "MIAvatarImage.i4?id=" + ipPerson + "&t=" + System.currentTimeMillis();
        out.write("\t<div id=\"profileImageCrop\" style=\"position: relative;\">");
        // The avatar URL is encoded because its own ? and & would otherwise split into separate
        // ImageCrop parameters; encoded, it arrives as the single value imgUrl. The view is the
        // largest square that fits, so an 800×600 image gives viewWidth and viewHeight of 600.
        JspRuntimeLibrary.include(request, response, "/includes/ImageCrop.jsp?imgUrl=" + JspRuntimeLibrary.URLEncode(imgUrl, "UTF-8")
            + "&imageWidth=" + img.getWidth() + "&imageHeight=" + img.getHeight() + "&viewWidth=" + side + "&viewHeight=" + side
            + "&allowResize=true&maintainAspectRatio=true", out, false);
        out.write("</div>\n");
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
