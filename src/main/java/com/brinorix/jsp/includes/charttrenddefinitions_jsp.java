/*
 * Writes a JSON object with one entry per ChartTrendType constant, keyed by the constant's name,
 * in the order values() returns them. Each entry holds the text that UtilString.getResourceString
 * gives for trendName, plus a subTypes array. Each item of that array holds the subtype's code,
 * its resource text and its timeOnly flag. Two counters place the commas: i for types and j for
 * each type's subtypes.
 */
package com.brinorix.jsp.includes;

import com.brinorix.mi.charting.trending.ChartTrendSubType;
import com.brinorix.mi.charting.trending.ChartTrendType;
import com.brinorix.util.UtilString;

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

public final class charttrenddefinitions_jsp extends HttpJspBase
    implements JspSourceDependent {


  private static List _jspx_dependants;

  public Object getDependants() {
    return _jspx_dependants;
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // Must run before the writer is obtained for the UTF-8 charset to apply.
      response.setContentType("application/json; charset=UTF-8");
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

out.write("\n\n\n\n{\n\t");
 // A comma follows every type except the last, so three types produce two commas.
 int i = 0; 
 for(ChartTrendType ctt: ChartTrendType.values()){ 
 // Resets for each type so each subTypes array counts its own commas; an empty subTypes array
 // comes out as [].
 int j = 0; 
out.write("\n\t\t\"");
out.print(ctt.name());
out.write("\" : {\n\t\t\t\"name\" : \"");
out.print(UtilString.getResourceString(ctt.trendName));
out.write("\",\n\t\t\t\"subTypes\" : [\n\t\t\t\t");
 for(ChartTrendSubType ctst: ctt.subTypes){ 
out.write("\n\t\t\t\t\t{\n\t\t\t\t\t\t\"code\" : \"");
out.print(ctst.name());
out.write("\",\n\t\t\t\t\t\t\"name\" : \"");
out.print(UtilString.getResourceString(ctst.nameKey));
out.write("\",\n\t\t\t\t\t\t\"timeonly\" : ");
out.print(ctst.timeOnly);
out.write("\n\t\t\t\t\t}");
// Uses the length of the same subTypes array being looped over, so the last subtype gets no comma.
out.print(j++ < ctt.subTypes.length - 1 ? "," : "");
out.write("\n\t\t\t\t\t");
 } 
out.write("\n\t\t\t]\n\t\t}");
// values() returns a new array on each call, so this check copies it once per type; the length is
// always the same.
out.print(i++ < ChartTrendType.values().length - 1 ? "," : "");
out.write(' ');
out.write('\n');
out.write('\t');
 } 
out.write("\n}");
    } catch (Throwable t) {
      // SkipPageException is not treated as an error, so no error page is produced for it.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs in finally, so the page context is released even when writing fails.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
}
