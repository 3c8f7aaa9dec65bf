/*
 * Renders an HTML diagnostic snapshot of the JVM's threads, the application database connection
 * pool and build information. Every thread returned by Thread.getAllStackTraces is listed with its
 * id, state and stack trace. A per-state count map is filled in the same pass and then printed as
 * a summary with the total. A "nodb" request parameter skips both the pool lookup and the pool
 * table. Build data comes from BuildDataProcess; if that call fails, the schema and code version
 * cells stay blank.
 */
package com.brinorix.jsp;

import com.brinorix.pool.DBConnectionManager;
import com.brinorix.process.BuildDataProcess;
import com.brinorix.util.UtilArray;
import com.brinorix.util.UtilComparator;
import com.brinorix.util.UtilString;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

public final class info_005fthreads_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  private static java.util.List _jspx_dependants;

  public Object getDependants() {
    return _jspx_dependants;
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;

    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // No charset is set here, unlike a content type that names UTF-8.
      response.setContentType("text/html");
      pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n\n\n\n\n\n\n\n");
 
   // Only the parameter's presence counts, so ?nodb= and ?nodb=false both skip the database
   // section.
   boolean nodb = false;
   if (request.getParameter("nodb") != null) {
     nodb = true;
   }
   DBConnectionManager dcm = null;
   Date currentDate = new Date(System.currentTimeMillis());
   // The -1 values stay in place and appear in the pool table when DBConnectionManager.getInstance
   // returns null.
   int connectionPoolSize=-1;
   int connectionsAvailable=-1;
   int minConnections=-1;
   int maxConnections=-1;
   if (!nodb) {
     dcm = DBConnectionManager.getInstance();
     if (dcm != null) {
       connectionPoolSize = dcm.getAppPoolSize();
       connectionsAvailable = dcm.getAppPoolAvailableConnections();
       minConnections = dcm.getAppPoolMinimumSize();
       maxConnections = dcm.getAppPoolMaximumSize();
     }
   }

   // build data
   Map buildInformation = null;
   // Any exception is swallowed; buildInformation stays null and the version cells below print an
   // empty string.
   try {
     buildInformation = BuildDataProcess.getBuildData();
   } catch (Exception e) {
     //ignore
   }


      out.write("\n<html>\n<head>\n");
      out.write("<link rel=\"stylesheet\" href=\"css/ie.css?");
      out.print("20170818");
      out.write("\" type=\"text/css\" />\n<style type=\"text/css\">\nbody {\n   margin: 10px;\n}\n</style>\n<script language=\"JavaScript\" src=\"js/js.js?");
      out.print("20170818");
      out.write("\"></script>\n<!-- Include custom css here. This should be after any other css includes. -->\n<link rel=\"stylesheet\" type=\"text/css\" href=\"css/CustomCSS.i4\" />\n");
      out.write("</head>\n<body>\n\n   <h1>Application Threads</h1>\n   <h2>Snapshot time: ");
      out.print(currentDate);
      out.write("</h2>\n\n");

   // Filled during the thread loop. If that loop fails partway, the summary holds counts only for
   // rows already written, while totalThreads already holds the full count.
   HashMap<String, Integer> stateSummary = new HashMap<String, Integer>();
   int totalThreads = 0;
   try {

      out.write("\n   <table border=\"1\" cellpadding=\"2\" cellspacing=\"1\">\n");
    // A single snapshot: the map's keys are the threads alive at that moment, each paired with its
    // stack trace array.
    Map<Thread, StackTraceElement[]> tm = Thread.getAllStackTraces();
    Thread[] threads = new Thread[tm.size()];
    totalThreads = tm.size();
    // The array is pre-sized to the map, so toArray fills it instead of allocating a new one.
    threads = tm.keySet().toArray(threads);

    // Threads are sorted with a case-insensitive UtilComparator keyed on "Name" before any rows
    // are written.
    UtilComparator ucmp = new UtilComparator("Name");
    ucmp.setCaseSensitive(false);
    UtilArray.sortArray(threads, ucmp);

    String key = null;
    StackTraceElement[] traceElements = null;
    Integer stateCount = 0;
    for (Thread t : threads) {
      key = t.getName();
      // A blank name is replaced by the id, so a nameless thread with id 42 shows as "Thread 42".
      if (key == null || key.trim().length() == 0) {
        key = "Thread " + t.getId();
      }
      traceElements = tm.get(t);

      // The first thread in a state, such as RUNNABLE, stores 1; each further thread in that state
      // adds one to the stored count.
      stateCount = stateSummary.get(t.getState().toString());
      if (stateCount == null) {
        stateCount = 1;
      } else {
        stateCount = stateCount + 1;
      }
      stateSummary.put(t.getState().toString(), stateCount);

      out.write("\n     <tr>\n       <td>");
      out.print(key);
      out.write("</td>\n       <td>&nbsp;");
      out.print(t.getId());
      out.write("&nbsp;</td>\n       <td>");
      out.print(t.getState());
      out.write("</td>\n       <td>\n");
// Each stack frame is printed on its own line; a null trace leaves the cell empty.
if (traceElements != null) { 
         for (StackTraceElement s : traceElements) {

      out.write("\n         ");
      out.print(s.toString() );
      out.write("<br />\n");
 }
 }

      out.write("\n       </td>\n     </tr>\n");

    }

      out.write("\n   </table>\n");

   } catch (Throwable t) {

      // The error is written after any rows already produced, so a partial table can precede it.
      out.write("\n   <p>Error: ");
      out.print(t);
      out.write("</p>\n");

   }

      out.write("\n\n<h2>Thread Summary</h2>\n\n<table border=1 cellpadding=2>\n \n  ");
 
  // HashMap iteration order is unspecified, so the summary rows come out in no fixed order.
  Iterator<String> it = stateSummary.keySet().iterator();
  while ( it.hasNext() ) 
  {
	String statekey = it.next();
	Integer statecount = stateSummary.get(statekey);
 
      out.write("\n  <tr>\n\t<td>");
      out.print(statekey);
      out.write("</td><td>");
      out.print(statecount);
      out.write("</td>\n  </tr>\t \n  ");
 
  } 
 
      out.write("\n   <tr>\n\t<td><B>Total Threads</B></td><td><b>");
      out.print(totalThreads);
      out.write("</b></td>\n  </tr>\n</table>\n\n\n");
 // Omitted under nodb, matching the lookup that was skipped earlier.
 if (!nodb) { 
      out.write("\n\n<BR>\n\n<h2>Application Database Connection Pool Status</h2>\n\n<table border=1 cellpadding=2>\n  <tr>\n\t<td>Minimum Pool Size</td><td>Maximum Pool Size</td><td>Current Pool Size</td><td>Connections Available</td>\n  </tr><tr>\n\t<td>");
      out.print(minConnections);
      out.write("</td><td>");
      out.print(maxConnections);
      out.write("</td><td>");
      out.print(connectionPoolSize);
      out.write("</td><td>");
      out.print(connectionsAvailable);
      out.write("</td>\n  </tr>\n</table>\n\n");
 } 
      out.write("\n\n<h2>Application Information</h2>\n\n<table border=\"0\" cellpadding=\"2\" cellspacing=\"1\">\n");

   String version = "7.4";
//Put version here whenever we go to a new release!
   if ("%RELEASEVERSION%".equals(version)) {
     version = null;
   }
   if (version != null) {

      out.write("\n     <tr>\n       <td>Application Version:</td>\n       <td>");
      out.print(version);
      out.write("</td>\n     </tr>\n");

   }

      out.write("\n     <tr>\n       <td>Current Schema Version:</td>\n       <td>");
      // The cast expects the build map to hold these values as Strings; a missing key goes through
      // UtilString.nullToSpace.
      out.print(buildInformation == null ? "" : UtilString.nullToSpace((String)buildInformation.get("SCHEMAVERSION")));
      out.write("</td>\n     </tr>\n     <tr>\n       <td>Original Code Version:</td>\n       <td>");
      out.print(buildInformation == null ? "" : UtilString.nullToSpace((String)buildInformation.get("CODEVERSION")));
      out.write("</td>\n     </tr>\n     <tr>\n       <td>Current Code Version:</td>\n       <td>");
      out.print("20170818");
      out.write("</td>\n     </tr>\n\n</body>\n</html>\n\n");
    } catch (Throwable t) {
      // Same handling as elsewhere: unflushed output is discarded and the error goes to the page
      // context, except for SkipPageException.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Always returns the page context to the factory, whether or not rendering failed.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
}
