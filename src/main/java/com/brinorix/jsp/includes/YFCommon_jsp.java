/*
 * Writes an HTML head fragment in UTF-8: an optional meta tag, stylesheet links, an IE-only style
 * block and a fixed list of script tags. An organisation parameter decides whether phone-number
 * format detection is switched off. The request parameters reportBuilder, reportOutput, csv and
 * dash add stylesheets, and excludeTagManager and excludeColourPicker drop scripts. Output streams
 * in source order through one page context, which is obtained first and released in the finally
 * block whatever happens.
 */
package com.brinorix.jsp.includes;

import com.brinorix.util.Const;
import com.brinorix.util.OrgCache;
import com.brinorix.util.SessionUtil;
import com.brinorix.util.UtilString;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;

public final class YFCommon_jsp extends HttpJspBase
    implements JspSourceDependent {

    private static List dependants;

    public Object getDependants() {
        return dependants;
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
          throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        JspWriter _jspx_out = null;
        PageContext _jspx_page_context = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html; charset=UTF-8");
            // The JspFactory arguments are: no error page URL, a session is required, an 8192-byte
            // buffer, and autoflush on.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            _jspx_page_context = pageContext;
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

      out.write("\n\n\n\n");

String enablePhoneDetection = null;

try
{
   // Only the presence of the parameter matters later, and its value is never inspected.
   enablePhoneDetection =
      OrgCache.getInstance().getOrgParm(Const.UNO,
		      "ENABLE_BROWSER_PHONE_NUMBER_DETECTION");
}
catch(Exception ex)
{
   // a failed lookup is treated like an unset parameter
}

// A missing parameter or a failed lookup switches off phone-number detection, while any non-null
// value, even "false", leaves it on.
if(enablePhoneDetection == null)
{

out.write("\n\t\t<meta name=\"format-detection\" content=\"telephone=no\" />\n\t");

}

      // This encoded token is used in the CSS compressor links, while the later links print the
      // literal directly.
      String dstamp = URLEncoder.encode("20170818", "UTF-8");
      // Flags are appended in a fixed order, so reportBuilder=true and csv=true give
      // "css/YFCommonCompressor.i4?<token>&type=css&extra=true&reportBuilder=true&csv=true".
      String cssLink = "css/YFCommonCompressor.i4?" + dstamp + "&type=css&extra=true";

      boolean extra = false;
      boolean fontAwesome = false;
      
      // Boolean.parseBoolean is true only for "true" in any letter case, so a missing parameter
      // (null) or any other text counts as false.
      boolean reportBuilder = Boolean.parseBoolean(request.getParameter("reportBuilder"));
      if (reportBuilder) {
      	cssLink += "&reportBuilder=true";
      	extra = true;
      	fontAwesome = true;
      }

      boolean reportOutput = Boolean.parseBoolean(request.getParameter("reportOutput"));
      if (reportOutput) {
      	cssLink += "&reportOutput=true";
      	extra = true;
      	fontAwesome = true;
      }
      
      // csv adds to the extra link but, unlike the two report flags, does not pull in Font
      // Awesome.
      boolean csv = Boolean.parseBoolean(request.getParameter("csv"));
      if (csv) {
      	cssLink += "&csv=true";
      	extra = true;
      }

      // dash enables Font Awesome and its own stylesheet below, but does not set extra, so it adds
      // nothing to cssLink.
      boolean dash = Boolean.parseBoolean(request.getParameter("dash"));
      if (dash) fontAwesome = true;
      
      // Both exclusion flags default to false, so the colour picker and tag manager scripts are
      // included unless the request sets the flag to "true".
      boolean excludeTagManager = Boolean.parseBoolean(request.getParameter("excludeTagManager"));
      boolean excludeColourPicker = Boolean.parseBoolean(request.getParameter("excludeColourPicker"));

      // The base stylesheet is always emitted first, so the extra and dash sheets that follow come
      // later in the cascade.
      out.write("\n<link rel=\"stylesheet\" href=\"css/YFCommonCompressor.i4?");
      out.print(dstamp);
      out.write("&type=css\" type=\"text/css\" />\n");

      // Without any of the three flags, cssLink would carry only extra=true, and no second link is
      // written.
      if (extra) {
      	
      out.write("\n<link rel=\"stylesheet\" href=\"");
      out.print( cssLink);
      out.write("\" type=\"text/css\" />\n");

      	
      }

      if (dash) {
      	
      out.write("\n<link rel=\"stylesheet\" href=\"css/YFCommonCompressor.i4?");
      out.print(dstamp);
      out.write("&type=css&dash=true\" type=\"text/css\" />\n");

      	
      }

      // Set by reportBuilder, reportOutput or dash.
      if (fontAwesome) {
      	
      out.write("\n<link rel=\"stylesheet\" href=\"css/font-awesome/css/font-awesome.min.css?");
      out.print("20170818");
      out.write("\" type=\"text/css\" />\n");

      	
      }

      out.write("\n<link rel=\"stylesheet\" href=\"css/aqua/theme.css?");
      out.print("20170818");
      out.write("\" type=\"text/css\" />\n<link rel=\"stylesheet\" href=\"css/reportfilters/reportfilters.css?");
      out.print("20170818");
      out.write("\" type=\"text/css\" />\n<link rel=\"shortcut icon\" type=\"image/vnd.microsoft.icon\" href=\"favicon.ico\">\n<link rel=\"stylesheet\" href=\"css/discussionCreate.css?");
      out.print("20170818");
      out.write("\" type=\"text/css\" />\n");

      // The conditional comment limits the lightbox style to Internet Explorer, and scripts run in
      // the order listed, so each file can rely on those written before it.
      out.write("\n\n<!--[if IE]>\n   \t<style type=\"text/css\">\n\n   \t.lightbox .close a {\n       filter:progid:DXImageTransform.Microsoft.gradient(GradientType=0,startColorstr='#99404040',endColorstr='#99404040');\n       background:#000000;\n       -ms-filter:\"progid:DXImageTransform.Microsoft.Alpha(Opacity=20)\";\n       zoom: 1;\n    } \n\n    </style>\n\n<![endif]-->\n\n<script src=\"js/libs/async/async.js?");
      out.print("20170818");
      out.write("\"></script>\n<script src=\"js/underscore-min.js?");
      out.print("20170818");
      out.write("\"></script>\n<script src=\"js/libs/requirejs/requirejs.js?");
      out.print("20170818");
      out.write("\"></script>\n<script src=\"js/json2.js?");
      out.print("20170818");
      out.write("\"></script>\n<script src=\"js/ajax.js?");
      out.print("20170818");
      out.write("\"></script>\n<script src=\"js/buttons.js?");
      out.print("20170818");
      out.write("\"></script>\n<script src=\"js/DropMenu.js?");
      out.print("20170818");
      out.write("\"></script>\n<script src=\"js/ElementInfo.js?");
      out.print("20170818");
      out.write("\"></script>\n<script src=\"js/EventObj.js?");
      out.print("20170818");
      out.write("\"></script>\n<script src=\"js/FormChek.js?");
      out.print("20170818");
      out.write("\"></script>\n<script src=\"js/hover.js?");
      out.print("20170818");
      out.write("\"></script>\n<script src=\"js/jquery-3.2.1.min.js?");
      out.print("20170818");
      out.write("\"></script>\n<script src=\"js/jquery.browser.js?");
      out.print("20170818");
      out.write("\"></script>\n<script src=\"js/jquery.center.js?");
      out.print("20170818");
      out.write("\"></script>\n<script src=\"js/jquery.ui.touch-punch.js?");
      out.print("20170818");
      out.write("\"></script>\n<script src=\"js/backbone-min.js?");
      out.print("20170818");
      out.write("\"></script>\n<script src=\"js/js.js?");
      out.print("20170818");
      out.write("\"></script>\n<script src=\"js/loader.jquery.js?");
      out.print("20170818");
      out.write("\"></script>\n<script src=\"js/totop.jquery.js?");
      out.print("20170818");
      out.write("\" type=\"text/javascript\"></script>\n<script src=\"js/Lightbox.js?");
      out.print("20170818");
      out.write("\"></script>\n<script src=\"js/searchBox.js?");
      out.print("20170818");
      out.write("\"></script>\n<script src=\"js/slider.js?");
      out.print("20170818");
      out.write("\"></script>\n<script src=\"js/window.js?");
      out.print("20170818");
      out.write("\"></script>\n<script src=\"js/loadingSpinner.js?");
      out.print("20170818");
      out.write("\"></script>\n<script src=\"js/tabScroller.js?");
      out.print("20170818");
      out.write("\"></script>\n<script src=\"js/report.js?");
      out.print("20170818");
      out.write("\"></script>\n<script src=\"js/reportJavascript.js?");
      out.print("20170818");
      out.write("\"></script>\n<script src=\"js/jquery.scrollify.js?");
      out.print("20170818");
      out.write("\"></script>\n<script src=\"js/jquery.scrollifytable.js?");
      out.print("20170818");
      out.write("\"></script>\n<script src=\"js/jquery.transit.js?");
      out.print("20170818");
      out.write("\"></script>\n<script src=\"js/yf.js?");
      out.print("20170818");
      out.write("\"></script>\n<script src=\"js/ToggleInput.js?");
      out.print("20170818");
      out.write("\"></script>\n<script src=\"js/jquery-ui.js?");
      out.print("20170818");
      out.write("\"></script>\n<script src=\"js/jquery.lightbox.js?");
      out.print("20170818");
      out.write("\"></script>\n");

      out.write("<script src=\"js/mobile/touch.js?");
      out.print("20170818");
      out.write("\"></script>\n<script src=\"js/jquery.touchmouseevents.js?");
      out.print("20170818");
      out.write("\"></script>\n<script src=\"js/jquery.getscrollbarwidth.js?");
      out.print("20170818");
      out.write("\" type=\"text/javascript\"></script>\n<script src=\"js/heartcode-canvasloader.js?");
      out.print("20170818");
      out.write("\"></script>\n<script src=\"js/nodeInserted.jquery.js?");
      out.print("20170818");
      out.write("\"></script>\n<script src=\"js/sticky.jquery.js?");
      out.print("20170818");
      out.write("\"></script>\n\n");

      if (!excludeColourPicker) {
      	
      out.write("\n<script src=\"js/ColourPicker.js?");
      out.print("20170818");
      out.write("\"></script>\n");

      }

      // The session script URL and the tag manager URL both go through SessionUtil.encodeURL with
      // the response, and the results are printed into the src attributes unescaped.
      String url = SessionUtil.encodeURL("includes/SessionUtilJS.jsp", response);
      
      out.write(" \n<script src=\"");
      out.print( url );
      out.write("\" type=\"text/javascript\"></script>\n<script src=\"");
      // The URL built from the request is printed as-is as a script source.
      out.print( UtilString.getJSTextURL(request) );
      out.write("\" type=\"text/javascript\"></script>\n");

      if (!excludeTagManager) {
      	
      out.write("\n   <script src=\"");
      out.print( SessionUtil.encodeURL("includes/TagManagerJS.jsp", response) );
      out.write("\" type=\"text/javascript\"></script>\n");

      }

    } catch (Throwable t) {
      // A SkipPageException ends the page with no error handling; any other error first discards
      // buffered output so partial markup is not sent ahead of the error handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // The context is released even after an error; it is skipped only if the factory was never
      // obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
}
