/*
 * Serves a downloadable example CSV file: it looks up a localized file name and builds a
 * Content-Disposition filename parameter suited to the browser. It then writes a localized header
 * row and three fixed sample rows. Browser details come from the session's SessionBean when one is
 * stored, otherwise from the request itself.
 */
package com.brinorix.jsp;

import com.brinorix.data.SessionBean;
import com.brinorix.util.BrowserInfo;
import com.brinorix.util.UtilString;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.util.List;
import java.util.regex.Pattern;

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

public final class mi_005faccess_005ffilter_005fcsv_005fexample_jsp extends HttpJspBase
    implements JspSourceDependent {

  private static List dependants;

  /**
   * Turns one byte into a percent escape with two lowercase hex digits. For example, byte 0xC3
   * (-61) gives (-61 & 0xF0) = 0xC0, which shifts down to 12 ('c'), and a low nibble of 3 ('3'),
   * yielding "%c3". The mask clears the sign-extended bits, so the index stays within 0 to 15.
   */
  private String encodeByte(byte orig) {
        char[] hex = { '0', '1', '2', '3', '4',
                       '5', '6', '7', '8', '9',
                       'a', 'b', 'c', 'd', 'e', 'f'};
        int b = ((int)orig) & 0xF0;
        b >>= 4;
        char high = hex[b];
        b = orig & 0x0F;
        char low = hex[b];
        return "%"+high+low;
      }

  public Object getDependants() {
    return dependants;
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;


		// The session exists here because the page context was requested with a session. The two
		// checks below make sure browser is set before isMSIE is called.
		SessionBean sb = (SessionBean) session.getAttribute( "SessionData" );
	    BrowserInfo browser = null;

	    if (sb != null)
	    	browser = sb.getBrowserInfo();

	    if (sb == null)
	    	browser = new BrowserInfo(request);

		String fileName = UtilString.getResourceString(request, "mi.text.accessfilter.setup.csv.example.filename" );
    	String contentFn = null;
        if (browser.isMSIE()) {
		// Internet Explorer: percent-encode the UTF-8 bytes of every character outside the safe set
		StringBuffer buf = new StringBuffer();
		// Each character is tested on its own. Letters, digits, dot, hyphen, underscore and space
		// are kept as they are, so a space stays literal inside the quoted value.
		Pattern ptn = Pattern.compile("[a-zA-Z0-9\\.\\-_ ]");
		byte[] data = null;
		for (int i=0; i<fileName.length(); i++) {
			String str = fileName.substring(i, i+1);
			if (!ptn.matcher(str).matches()) {
				data = str.getBytes("UTF-8");
				for (int j=0; j<data.length; j++) {
					buf.append(encodeByte(data[j]));
				}
			}
			else {
				buf.append(str);
			}
		}
          contentFn = "filename=\"" + buf.toString()+"\"";
       }
       else {
            // ASCII-only names are sent raw and are quoted only when they contain a space. Any
            // other name uses the UTF-8 filename* form.
            CharsetEncoder asciiEncoder = Charset.forName("US-ASCII").newEncoder();
            if (asciiEncoder.canEncode(fileName)) {
                   if (fileName.indexOf(' ') < 0) {
                      contentFn = "filename=" + fileName;
                   }
                   else {
                      contentFn = "filename=\"" + fileName + "\"";
                   }
            }
            else {
                   String str = URLEncoder.encode(fileName, "UTF-8");
                   // URLEncoder turns a space into '+', which filename* does not read as a space.
                   // For example, "a b" becomes "a+b" and then "a%20b".
                   str = str.replaceAll("\\+", "%20");
                   contentFn = "filename*=utf-8''" + str;
            }
       }

      // Replaces the earlier text/html type while nothing has been written yet, so the headers can
      // still change.
      response.setContentType("text/csv");
      response.setHeader("Content-Disposition", "attachment; " + contentFn);

     // The header row joins four resource strings with commas and does no CSV quoting.
     out.print(UtilString.getResourceString(request, "mi.text.identifier.type"));
     out.write(',');
     out.print(UtilString.getResourceString(request, "mi.text.identifier"));
     out.write(',');
     out.print(UtilString.getResourceString(request, "mi.text.reftype"));
     out.write(',');
     out.print(UtilString.getResourceString(request, "mi.text.reference.id"));
     out.write("\nYFPERSONID,5,Gender,FEMALE\nEMAIL,admin@company.example,Gender,MALE\nUSERID,admin,CountryISO,AU");
    } catch (Throwable t) {
      // SkipPageException ends the page without error handling. Any other failure first discards
      // buffered output, then goes to the page context's exception handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // The page context is released whether the page succeeds or fails.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
}
