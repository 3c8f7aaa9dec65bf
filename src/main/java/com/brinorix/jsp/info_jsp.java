/*
 * Renders one diagnostic HTML page describing the JVM, the servlet container, the application's
 * own subsystems and its licence. _jspService drives everything from top to bottom, writing markup
 * through the JspWriter and asking static helpers and singletons for each section's values.
 * memString formats byte counts, getVersion reads one manifest attribute from a jar, and
 * getJarLocation reports where a driver class was loaded from. Most sections wrap their lookups in
 * their own try block, so a failing subsystem prints an error in its own table cell and the rest
 * of the page still renders. An optional gc request parameter triggers a collection before the
 * memory figures are read, and a note about it is printed at the very end.
 */
package com.brinorix.jsp;

import com.brinorix.mi.interfaces.birt.BirtEngine;
import com.brinorix.mi.servlet.ClusterManagement;
import com.brinorix.mi.servlet.TaskScheduler;
import com.brinorix.mi.util.BirtEngineLoader;
import com.brinorix.mi.xml.v4.ImportUtilV4;
import com.brinorix.pool.DBConnectionManager;
import com.brinorix.pool.DriverEntry;
import com.brinorix.pool.JDBCInfo;
import com.brinorix.process.BuildDataProcess;
import com.brinorix.servlet.SysSessionListener;
import com.brinorix.servlet.SystemTaskManager;
import com.brinorix.servlet.hofStartup;
import com.brinorix.util.BinaryClassLoaderCache;
import com.brinorix.util.Crypto;
import com.brinorix.util.DateParser;
import com.brinorix.util.LicenceControl;
import com.brinorix.util.RefCodeList;
import com.brinorix.util.RequestListener;
import com.brinorix.util.UtilAddress;
import com.brinorix.util.UtilArray;
import com.brinorix.util.UtilString;
import com.brinorix.util.i4RequestRegistry;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.management.ManagementFactory;
import java.lang.management.RuntimeMXBean;
import java.net.URL;
import java.security.Provider;
import java.security.Security;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.jar.Attributes;
import java.util.jar.JarInputStream;
import java.util.jar.Manifest;

import javax.servlet.ServletContext;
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
* Displays environment information about the application server and
* application resources.
*
* <pre>
* Pass request parameters as follows:
*    gc (any value) will call the garbage collector.
* </pre>
* 
*/
public final class info_jsp extends HttpJspBase
    implements JspSourceDependent {

    /**
     * Formats a byte count with one decimal place, dividing by 1024 while the value is still at
     * least 1000, so no figure shows four integer digits; counts under 1000 print as whole bytes.
     * Example: 5,242,880 bytes gives 5120 KB, which is not below 1000, so it is divided again and
     * prints "5.0 MB".
     */
    private String memString(long mem) {
        if (mem < 1000) {
            return "" + mem + " bytes";
        }
        NumberFormat nf = new DecimalFormat("0.0");
        // The first division is done on longs before widening, so d starts as a whole number of
        // kilobytes; the later divisions are in double and keep their fractions.
        double d = mem / 1024;
        if (d < 1000) {
            return nf.format(d) + " KB";
        }
        d /= 1024;
        if (d < 1000) {
            return nf.format(d) + " MB";
        }
        d /= 1024;
        // GB is the largest unit, so larger values just print more digits.
        return nf.format(d) + " GB";
    }

    /* Gets the version string from the Manifest file in a jar */
    private String getVersion(ServletContext context, String path)
        throws Exception {
        // Opens the resource as a jar stream and reads its main manifest attributes; any failure,
        // including a missing resource, ends in the catch and returns null, which the library
        // listing treats as "leave this jar out".
        try {
            InputStream is = context.getResourceAsStream(path);
            JarInputStream jis = new JarInputStream(is);
            Manifest mf = jis.getManifest();
            // A jar without a manifest also yields null.
            if (mf == null) return null;
            Attributes attr = mf.getMainAttributes();
            // Only this one named attribute is read; jars that lack it return null and are also
            // left out of the list.
            String value = attr.getValue("Yellowfin-Library-Version");
            jis.close();
            is.close();
            return value;
        } catch (Exception e) {
            /* Just suppress */
        }
        return null;
    }

    /* Gets the location of a class */
    private String getJarLocation(Class clazz) {

        try {
            // getCodeSource can be null, for example for classes from the bootstrap loader, and
            // the resulting exception lands in the catch, so the caller gets null instead of a
            // location.
            URL url = clazz.getProtectionDomain().getCodeSource().getLocation();
            return url.toString();
        } catch (Throwable e) {
            return null;
        }
    }

  /**
   * Nothing in this class assigns the list, so getDependants returns null.
   */
  private static List _jspx_dependants;

  /**
   * Required by JspSourceDependent to report the files this page depends on.
   */
  public Object getDependants() {
    return _jspx_dependants;
  }

  /**
   * Handles every request for the page: all output is produced in one pass inside a single try, a
   * catch hands unexpected failures to the page context, and a finally always releases that
   * context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // Arguments mean no error page, a session is required, an 8192-character buffer and
      // auto-flush on; because a session is requested, viewing the page creates one if the caller
      // has none.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // _jspx_out keeps the original writer so the catch block can still clear its buffer.
      _jspx_out = out;

      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");

    boolean gc = false;
    // Any value, even an empty one, turns this on; the collection runs before the memory rows are
    // read, so those figures reflect its result.
    if (request.getParameter("gc") != null) {
        gc = true;
        System.gc();
    }

    // Used later for the licence issue and expiry dates and for today's date in the Current
    // column.
    SimpleDateFormat shortDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    // Long date and long time in the JVM default locale, used only for the Current Server Time
    // row.
    DateFormat longDateFormat = DateFormat.getDateTimeInstance(
                SimpleDateFormat.LONG, SimpleDateFormat.LONG);

      out.write('\n');
      out.write('\n');
      // In the emitted script only 'properties' gets a starting state; other ids start undefined,
      // which is not 'OPEN', so their first toggle opens them too.
      out.write("\n<html>\n<head>\n<link rel=\"stylesheet\" href=\"css/ie.css?20170818\" type=\"text/css\" />\n<script language=\"JavaScript\" src=\"js/js.js?20170818\"></script>\n<script language=\"JavaScript\"><!--\n\nvar toggleStatus = [];\ntoggleStatus['properties'] = 'CLOSED';\n\nfunction toggle(id) {\n   var open = toggleStatus[id] == 'OPEN';\n   toggleDiv(id, !open);\n   toggleStatus[id] = open ? 'CLOSED' : 'OPEN';\n}\n\n// --></script>\n<style type=\"text/css\">\nbody {\n   margin: 5px;\n}\n</style>\n<!-- Include custom css here. This should be after any other css includes. -->\n<link rel=\"stylesheet\" type=\"text/css\" href=\"css/CustomCSS.i4\" />\n</head>\n<body>\n   <h1>Operating Environment</h1>\n\n   <h2>System Properties</h2>\n   <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\">\n");

    /* An unsubstituted release placeholder means no version is shown */
    String version = "7.4";
    if ("%RELEASEVERSION%".equals(version)) {
        version = null;
    }
    if (version != null) {

      out.write("\n     <tr>\n       <td>Application Version:</td>\n       <td>");
      out.print(version);
      out.write("</td>\n     </tr>\n");
}
      out.write("\n   ");
      out.write("\n     <tr>\n       <td>java.version:</td>\n       <td>");
      out.print(System.getProperty("java.version"));
      out.write("</td>\n     </tr>\n     ");
      out.write("\n     <tr>\n       <td>os.name:</td>\n       <td>");
      out.print(System.getProperty("os.name"));
      out.write("</td>\n     </tr>\n     <tr>\n       <td>os.arch:</td>\n       <td>");
      out.print(System.getProperty("os.arch"));
      out.write("</td>\n     </tr>\n     <tr>\n       <td>os.version:</td>\n       <td>");
      out.print(System.getProperty("os.version"));
      // The "properties" div opened here also wraps the security provider and startup parameter
      // tables; it is closed only after the startup parameters, so Show All reveals all three.
      out.write("</td>\n     </tr>\n     <tr>\n       <td colspan=\"2\">[<a href=\"javascript:toggle('properties');\">Show All</a>]</td>\n     </tr>\n   </table>\n   <div id=\"properties\" class=\"child\">\n   <table border=\"1\" cellpadding=\"2\" cellspacing=\"1\">\n");

    // Keys are copied to an array so they can be sorted by UtilArray.sortArray before printing;
    // the cast to String below assumes every property key is a String.
    Object[] keys = System.getProperties().keySet().toArray();
    UtilArray.sortArray(keys);
    for (int i = 0; i < keys.length; i++) {

      out.write("\n     <tr>\n       <td>");
      out.print(keys[i]);
      out.write("</td>\n       <td>");
      out.print(System.getProperty((String) keys[i]));
      out.write("</td>\n     </tr>\n");
}

      out.write("\n   </table>\n   <br />\n   <table border=\"1\" cellpadding=\"2\" cellspacing=\"1\">\n     <tr>\n       <td colspan=\"2\">Security Providers:</td>\n     </tr>\n");

      try {
          // Each provider row shows its name, implementing class, version and info text; an
          // exception anywhere ends the list with a single Error row.
          Provider[] p = Security.getProviders();
          if (p != null) {
              for (int i = 0; i < p.length; i++) {

      out.write("\n     <tr>\n       <td>");
      out.print(p[i].getName());
      out.write(" [class=");
      out.print(p[i].getClass().getName());
      out.write(", version=");
      out.print(p[i].getVersion());
      out.write(", info=");
      out.print(p[i].getInfo());
      out.write("]</td>\n     </tr>\n");

              }
          }
      } catch (Exception e) {

      out.write("\n     <tr>\n       <td>Error: ");
      out.print(e);
      out.write("</td>\n     </tr>\n");

      }

      out.write("\n\t</table>\n\t<br />\n\t<table border=\"1\" cellpadding=\"2\" cellspacing=\"1\">   \n");
 // Any exception from the management bean lookup is caught below and shown as an Error row inside
 // the same table.
 try {
      out.write("\n\t<tr><td>Startup Parameters:</td></tr>\n    ");

       	// getInputArguments returns the options passed to the JVM itself, not the arguments given
       	// to main.
       	RuntimeMXBean bean = ManagementFactory.
       			getRuntimeMXBean();
       	List<String> aList = bean.getInputArguments();
        for (int i = 0; i < aList.size(); i++) {
  
      out.write("\n       <tr><td>\n       \t");
      out.print(aList.get(i));
      out.write("\n       </td></tr>\n       ");

        }

      out.write('\n');

       }  catch (Exception e) {

      out.write("\n     <tr>\n       <td>Error: ");
      out.print(e);
      out.write("</td>\n     </tr>\n");

      }

      out.write("\n   </table>\n   </div>\n   <br />\n\n   <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\">\n");

    // Runtime figures are read here, after the optional collection at the top of the page.
    Runtime rt = Runtime.getRuntime();

      out.write("\n     <tr>\n       <td>Available Processors:</td>\n       <td>");
      out.print(rt.availableProcessors());
      out.write("</td>\n     </tr>\n      <tr>\n       <td>Memory in Use:</td>\n       <td>");
      // Memory in use is the heap currently reserved minus its free part, so it excludes heap the
      // JVM could still grow into up to maxMemory.
      out.print(memString(rt.totalMemory() - rt.freeMemory()));
      out.write("</td>\n     </tr>\n     <tr>\n       <td>JVM current total memory:</td>\n       <td>");
      out.print(memString(rt.totalMemory()));
      out.write("</td>\n     </tr>\n     <tr>\n       <td>Free memory:</td>\n       <td>");
      out.print(memString(rt.freeMemory()));
      out.write("</td>\n     </tr>\n     <tr>\n       <td>JVM max memory:</td>\n       <td>");
      out.print(memString(rt.maxMemory()));
      out.write("</td>\n     </tr>\n     <tr>\n       <td>Application Server:</td>\n       <td>");
      out.print(application.getServerInfo());
      out.write("</td>\n     </tr>\n     <tr>\n       <td>Servlet API Version:</td>\n       <td>");
      out.print(application.getMajorVersion());
      out.write('.');
      out.print(application.getMinorVersion());
      out.write("</td>\n     </tr>\n     <tr>\n       <td>JSP API Version:</td>\n       <td>");
      out.print(JspFactory.getDefaultFactory().getEngineInfo().getSpecificationVersion());
      out.write("</td>\n     </tr>\n     \n   </table>\n");

    Map buildInformation = null;

    // Any failure leaves buildInformation null, and the two version rows below then print empty
    // cells.
    try {
        // build data may be unavailable
        buildInformation = BuildDataProcess.getBuildData();
    } catch (Exception e) {}

      out.write("\n   <h2>Application Details</h2>\n   <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\">\n     <tr>\n       <td>Current Schema Version:</td>\n       <td>");
      // nullToSpace covers a build data map that lacks the key.
      out.print(buildInformation == null ? "" : UtilString.nullToSpace((String)buildInformation.get("SCHEMAVERSION")));
      out.write("</td>\n     </tr>\n     <tr>\n       <td>Original Code Version:</td>\n       <td>");
      out.print(buildInformation == null ? "" : UtilString.nullToSpace((String)buildInformation.get("CODEVERSION")));
      out.write("</td>\n     </tr>\n     <tr>\n       <td>Current Code Version:</td>\n       <td>");
      out.print("20170818");
      out.write("</td>\n     </tr>\n      <tr>\n       <td>Import Version:</td>\n       <td>4.");
      // The import version is printed as "4." followed by the sub version constant.
      out.print(ImportUtilV4.IMPORT_FILE_SUB_VERSION);
      out.write("</td>\n     </tr>\n     <tr>\n      <td>Build Type:</td>\n      <td>");
      out.print(LicenceControl.getVersion());
      out.write("</td>\n     </tr>\n      <tr>\n       <td>Current Session Count:</td>\n       <td>");
      out.print(SysSessionListener.getCurrentSessions());
      out.write("</td>\n     </tr>\n     <tr>\n       <td>Current Session Timeout:</td>\n       <td>");
      // This is the timeout of the viewer's own session, in seconds.
      out.print(session.getMaxInactiveInterval());
      out.write(" seconds</td>\n     </tr>\n      <tr>\n       <td>Application Server Boot Time:</td>\n       <td>");
      out.print(hofStartup.getBootTime());
      out.write("</td>\n     </tr>\n     <tr>\n       <td>Current Server Time:</td>\n       <td>\n         ");
      out.print(longDateFormat.format(new Date()));
      out.write('\n');

     TimeZone tz = TimeZone.getDefault();
     if (tz != null) {

      out.write("\n         (");
      out.print(tz.getID());
      out.write('\n');

       String str = null;
       // The offset is taken for the current instant, so any daylight saving shift in force now is
       // included.
       int offset = tz.getOffset(System.currentTimeMillis());

       // The sign is split off first so the hour and minute arithmetic below always works on a
       // positive value.
       if (offset < 0) {
           str = "-";
           offset  = -offset;
       } else {
           str = "+";
       }

       offset /= 1000; // to seconds
       offset /= 60;   // to minutes
       // Example: an offset of -19,800,000 ms gives "-", then 19,800 seconds, then 330 minutes,
       // which is 5 hours and 30 minutes and prints "-0530"; 3,600,000 ms prints "+0100".
       int minutes = offset % 60;
       int hours = offset / 60;
       // Pads each part to two digits; hours of 10 or more print unchanged.
       if (hours < 10) {
           str += "0";
       }
       str += hours;
       if (minutes < 10) {
           str += "0";
       }
       str += minutes;

      out.write("\n      ");
      out.print(str);
      out.write(')');
      out.write('\n');

     }

      out.write("\n       </td>\n     </tr>\n     <tr>\n       <td>Request Listener:</td>\n       <td>\n");

         boolean ok = false;

         try {
             // Probing the class by name first keeps a missing class from failing the page; ok
             // becomes true only when it loads.
             Class.forName("com.brinorix.util.RequestListener");
             ok = true;
         } catch (Throwable e) {}

         if (ok) {
             if (RequestListener.isInitialised()) {

      out.write("\n         Initialised\n");

             } else {

      out.write("\n         Not initialised\n");

             }
         } else {

      out.write("\n         Not available\n");

         }

      out.write("\n       </td>\n     </tr>\n");
 // The request count row appears only when the listener both loads and reports itself initialised,
 // matching the status text above.
 if (ok && RequestListener.isInitialised()) {

      out.write("\n     <tr>\n       <td>Request Count:</td>\n       <td>");
      out.print(i4RequestRegistry.getInstance().getRequestCount());
      out.write("</td>\n     </tr>\n");
}

      out.write("\n     <tr>\n       <td>Configuration Database:</td>\n       <td>\n");

       try {
           DBConnectionManager manager = DBConnectionManager.getInstance();
           // Any exception while getting or reading the connection info is printed in the cell
           // instead of the product name and version.
           JDBCInfo info = manager.getJDBCInfo(null);

      out.write("\n         ");
      out.print(info.getJdbcProductName());
      out.write('\n');

           // The version line is written only when the driver reports one; the product name is
           // always printed.
           if (info.getJdbcProductVersion() != null) {

      out.write("\n         ");
      out.print(info.getJdbcProductVersion());
      out.write('\n');

           }

      out.write('\n');

       } catch (Exception e) {

      out.write("\n         Exception : ");
      out.print(e);
      out.write('\n');

       }

      out.write("\n       </td>\n     </tr>\n     <tr>\n       <td>Encryption Functions:</td>\n       <td>\n");

      try {
          // Runs a round trip through each encryption routine; the results are discarded, and only
          // whether any call throws matters, so the cell shows either Ok or the error.
          Crypto c = new Crypto();
          String str = c.encryptStringUTF8("TEST");
          str = c.decryptStringUTF8(str);
          str = Crypto.oneWayHash64(str);
          String key = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
          str = Crypto.encryptToString(key, "TEST");
          str = Crypto.decryptFromString(key, str);

      out.write("\n         Ok\n");

      } catch (Throwable t) {

      out.write("\n         Error: ");
      out.print(t);
      out.write('\n');

      }

      out.write("\n       </td>\n     </tr>\n");

      // be stays null when the loader throws, and both of the BIRT rows below branch on that.
      BirtEngine be = null;
      try {
          be = BirtEngineLoader.getBirtEngine();
      } catch (Throwable e) {
          // BIRT Engine not set up
      }

      out.write("\n     <tr>\n       <td>BIRT Report Engine:</td>\n       <td>\n");
 if (be == null) { 

      out.write("\n         Not available\n");
} else { 

      out.write("\n         Available\n");
 } 
      out.write("\n       </td>\n     </tr>\n");
 if (be != null) { 

      out.write("\n     <tr>\n       <td>BIRT location:</td>\n       <td>");
      out.print(be.getConfigurationOption("BirtHomePath"));
      out.write("</td>\n     </tr>\n     <tr>\n       <td>BIRT Adapter version:</td>\n       <td>");
      out.print(be.getAdapterVersion());
      out.write("</td>\n     </tr>\n     <tr>\n       <td>BIRT ReportDesign version:</td>\n       <td>");
      out.print(be.getMaxReportVersion());
      out.write("</td>\n     </tr>\n");
} 

      out.write("\n\n     <tr>\n       <td>Task Schedule Enabled:</td>\n       <td>\n");

      try {
          // Negating isDisabled gives the Enabled value, boxed so that toString can be written.
          Boolean p = !TaskScheduler.getInstance().isDisabled();

      out.write(p.toString());

      } catch (Throwable t) {

      out.write("\n         ");
      out.print(t);
      out.write('\n');

      }

      out.write("\n       </td>\n     </tr>\n       <tr>\n       <td>System Task Manager Enabled:</td>\n       <td>\n");

      try {
          Boolean p = SystemTaskManager.getInstance().isEnabled();

      out.write(p.toString());

      } catch (Throwable t) {

      out.write("\n         ");
      out.print(t);
      out.write('\n');

      }

      out.write("\n       </td>\n     </tr>\n      <tr>\n       <td>Webservices Enabled:</td>\n       <td>\n");

      try {
          Boolean p = LicenceControl.getInstance().webservicesAllowed();

      out.write(p.toString());

      } catch (Throwable t) {

      out.write("\n         ");
      out.print(t);
      out.write('\n');

      }

      out.write("\n       </td>\n     </tr>\n     </tr>\n       <tr>\n       <td>Hardware Hash:</td>\n       <td>\n");

      try {

      // Any Throwable from this lookup, or from writing its result, is printed in the cell
      // instead.
      out.write(UtilAddress.getMacAddressString());

      } catch (Throwable t) {

      out.write("\n         ");
      out.print(t);
      out.write('\n');

      }

      out.write("\n       </td>\n     </tr>\n\n   </table>\n\n   <h2>Locale Information</h2>\n\n   <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\">\n      <tr>\n       <td nowrap>JVM Locale:</td>\n       <td>");
      out.print(Locale.getDefault());
      out.write(' ');
      out.write('(');
      out.print(Locale.getDefault().getLanguage());
      out.write(")</td>\n     </tr>\n     <tr>\n       <td nowrap>Request Locale:</td>\n       <td>\n");
 // A null request locale prints the word null instead of being dereferenced.
 if (request.getLocale() == null) { 

      out.write("\n         null\n");
 } else { 

      out.write("\n         ");
      out.print(request.getLocale());
      out.write(' ');
      out.write('(');
      out.print(request.getLocale().getLanguage());
      out.write(')');
      out.write('\n');
 } 

      out.write("\n       </td>\n     </tr>\n     <tr>\n       <td nowrap>RefCode languages:</td>\n       <td>\n");

       try {
           // The languages are joined as a comma-separated list; an empty list leaves the cell
           // blank.
           ArrayList<String> languages = RefCodeList.getInstance().getLanguages();
           StringBuffer buf = new StringBuffer();
           for (int i = 0; i < languages.size(); i++) {
               if (i > 0) {
                   buf.append(", ");
               }
               buf.append(languages.get(i));
           }

      out.write("\n         ");
      out.print(buf.toString());
      out.write('\n');

      } catch (Throwable t) {

      out.write("\n         Error: ");
      out.print(t);
      out.write('\n');

      }

      out.write("\n       </td>\n     </tr>\n     <tr>\n       <td nowrap>Browser interface language:</td>\n       <td>\n         <script language=\"JavaScript\"><!--\n           document.write(navigator.userLanguage || navigator.language || 'Unknown');\n         // --></script>\n       </td>\n     </tr>\n     <tr>\n       <td colspan=\"2\">[<a href=\"javascript:toggle('locales');\">Show all locales</a>]</td>\n     </tr>\n   </table>\n   \n   <div id=\"locales\" class=\"child\">\n   <table border=\"1\" cellpadding=\"2\" cellspacing=\"1\">\n     <tr>\n       <td>\n");

      Locale[] locales = Locale.getAvailableLocales();
      // A separator is written before every locale except the first.
      for (int y = 0; y < locales.length; y++) {
          if (y > 0) {

      out.write("\n      ,\n");
 }

      out.write("\n      ");
      out.print(locales[y]);
      out.write(' ');
      out.write('(');
      out.print(locales[y].getLanguage());
      out.write(')');
      out.write('\n');

      }

      out.write("\n        </td>\n     </tr>\n    </table>\n    </div>\n\n   <h2>Licence</h2>\n");

    LicenceControl lc = null;
    // If the licence singleton cannot be obtained, the error is printed and the whole licence
    // table is skipped.
    try {
        lc = LicenceControl.getInstance();
    } catch (Exception e) {

      out.write("\n   Error getting licence details: ");
      out.print(e);
      out.write("<br />\n");

        lc = null;
    }

    if (lc != null) {

      out.write("\n   <table border=\"1\" cellpadding=\"2\" cellspacing=\"1\">\n     <tr>\n       <td>Licence Valid:</td>\n       <td colspan=\"2\">\n");

    try {
        // Each licence cell has its own try, so one unreadable feature shows "Exception:" only in
        // that cell.
        if (lc.isValid()) {

      out.write("\n         Yes\n");

        } else {

      out.write("\n         No\n");

        }
    } catch (Exception e) {

      out.write("\n         Exception: ");
      out.print(e);
      out.write('\n');

    }

      out.write("\n       </td>\n     </tr>\n");
 // Reason rows appear only for an invalid licence, one per error code; an exception here writes
 // only a newline, so nothing visible appears.
 try {
              if (!lc.isValid()) {
                  for (Integer code : lc.getErrorCodes()) {

      out.write("\n     <tr>\n       <td>Reason:</td>\n       <td colspan=\"2\">");
      out.print(LicenceControl.getErrorString(code.intValue()));
      out.write("</td>\n     </tr>\n");
 }
              }  
            }  catch (Exception e) {
              
      out.write('\n');

            }

      out.write("\n     <tr>\n       <td>Licenced To:</td>\n       <td colspan=\"2\">\n");

    try {

      out.write("\n         ");
      out.print(lc.getFeature("Licensee"));
      out.write('\n');

    } catch (Exception e) {

      out.write("\n         Exception: ");
      out.print(e);
      out.write('\n');

    }

      // From here on the table has three columns: the feature name, the value recorded in the
      // licence, and what the server currently has.
      out.write("\n       </td>\n     \n     </tr>\n\n       <tr>\n       <td><b>Feature</b></td>\n       <td><b>Licence</b></td>\n       <td><b>Current</b></td>\n     </tr>\n     <tr>\n       <td>Server Name:</td>\n       <td>\n");

      try {

      out.write("\n         ");
      out.print(lc.getFeature("ServerName"));
      out.write('\n');

      } catch (Exception e) {

      out.write("\n         Exception: ");
      out.print(e);
      out.write('\n');

      }

      out.write("\n       </td>\n       <td>\n");

             // The Current column lists every local host name from UtilAddress, one per line; this
             // call is outside any inner try, so a failure goes to the page-level handler.
             ArrayList al = UtilAddress.getAllLocalHostNames(true);
             for (int i = 0; i < al.size(); i++) {

      out.write("\n         ");
      out.print(al.get(i));
      out.write("<br />\n");
 }

      out.write("\n       </td>\n     </tr>\n     <tr>\n       <td>Licenced Type:</td>\n       <td>\n");

      try {

      out.write("\n         ");
      out.print(lc.getFeature("LicenseType"));
      out.write('\n');

      } catch (Exception e) {

      out.write("\n         Exception: ");
      out.print(e);
      out.write('\n');

      }

      out.write("\n       </td>\n       <td>\n");
      out.print(LicenceControl.getVersion());
      out.write(' ');
// The FULLVERSION build type gets an extra note next to it.
if (LicenceControl.getVersion().equals("FULLVERSION")) {
      out.write("(or DEVELOPMENT)");
}
      out.write("\n       </td>\n     </tr>\n     <tr>\n       <td>Licence Issue Date:</td>\n       <td>\n");

      try {

      out.write("\n         ");
      // Licence dates are parsed with the English locale and reprinted as yyyy-MM-dd; parse
      // failures show in the cell.
      out.print(shortDateFormat.format(DateParser.toUtilDate(lc.getFeature("IssueDate"),Locale.ENGLISH)));
      out.write('\n');

      } catch (Exception e) {

      out.write("\n         Exception: ");
      out.print(e);
      out.write('\n');

      }

      out.write("\n       </td>\n");

             // Today's date for the Current column, formatted with the same yyyy-MM-dd pattern as
             // the licence dates.
             java.sql.Date sqlDate = new java.sql.Date(System.currentTimeMillis());

      out.write("\n       <td>");
      out.print(shortDateFormat.format(sqlDate));
      out.write("</td>\n     </tr>\n     <tr>\n       <td>Expiration Date:</td>\n       <td>\n");

      try {

      out.write("\n         ");
      out.print(shortDateFormat.format(DateParser.toUtilDate(lc.getFeature("Expiration"),Locale.ENGLISH)));
      out.write('\n');

      } catch (Exception e) {

      out.write("\n         Exception: ");
      out.print(e);
      out.write('\n');

      }

      out.write("\n       </td>\n       <td>\n");

      try {

      out.write("\n         ");
      out.print(lc.getDaysLeft());
      out.write(" Days Left\n");

      } catch (Exception e) {

      out.write("\n         Exception: ");
      out.print(e);
      out.write('\n');

      }

      out.write("\n       </td>\n     </tr>\n     <tr>\n       <td>Data Sources:</td>\n       <td>\n");

      try {

      out.write("\n         ");
      out.print(lc.getFeature("DataSources"));
      out.write('\n');

      } catch (Exception e) {

      out.write("\n         Exception: ");
      out.print(e);
      out.write('\n');

      }

      out.write("\n       </td>\n       <td>\n");

      try {

      out.write("\n         ");
      out.print(lc.getDataSources());
      out.write('\n');

      } catch (Exception e) {

      out.write("\n         Exception: ");
      out.print(e);
      out.write('\n');

      }

      out.write("\n       </td>\n     </tr>\n         <tr>\n       <td>Client Data Sources:</td>\n       <td>\n");

      try {

      out.write("\n         ");
      out.print(lc.getFeature("ClientDataSources"));
      out.write('\n');

      } catch (Exception e) {

      out.write("\n         Exception: ");
      out.print(e);
      out.write('\n');

      }

      out.write("\n       </td>\n       <td>\n");

      try {

      out.write("\n         ");
      out.print(lc.getClientDataSources());
      out.write('\n');

      } catch (Exception e) {

      out.write("\n         Exception: ");
      out.print(e);
      out.write('\n');

      }

      out.write("\n       </td>\n     </tr>\n     <tr>\n       <td>Consumers:</td>\n       <td>\n");

      try {

      out.write("\n         ");
      out.print(lc.getFeature("Consumers"));
      out.write(' ');
      out.write('(');
      // The licence value is followed by getLicenceConsumers in brackets.
      out.print(lc.getLicenceConsumers());
      out.write(')');
      out.write('\n');

      } catch (Exception e) {

      out.write("\n         Exception: ");
      out.print(e);
      out.write('\n');

      }

      out.write("\n       </td>\n       <td>\n");

      try {

      out.write("\n         ");
      out.print(lc.getConsumers());
      out.write('\n');

      } catch (Exception e) {

      out.write("\n         Exception: ");
      out.print(e);
      out.write('\n');

      }

      out.write("\n       </td>\n     </tr>\n     <tr>\n       <td>Writers:</td>\n       <td>\n");

      try {

      out.write("\n         ");
      out.print(lc.getFeature("Writers"));
      out.write('\n');

      } catch (Exception e) {

      out.write("\n         Exception: ");
      out.print(e);
      out.write('\n');

      }

      out.write("\n       </td>\n       <td>\n");

      try {

      out.write("\n         ");
      out.print(lc.getWriters());
      out.write('\n');

      } catch (Exception e) {

      out.write("\n         Exception: ");
      out.print(e);
      out.write('\n');

      }

      out.write("\n       </td>\n     </tr>\n     <tr>\n       <td>Dashboard:</td>\n       <td>\n");

      try {

      out.write("\n         ");
      out.print(lc.getFeature("Dashboard"));
      out.write('\n');

      } catch (Exception e) {

      out.write("\n         Exception: ");
      out.print(e);
      out.write('\n');

      }

      out.write("\n       </td>\n       <td>\n");

      try {

      out.write("\n         ");
      out.print(lc.getDashBoards());
      out.write('\n');

      } catch (Exception e) {

      out.write("\n         Exception: ");
      out.print(e);
      out.write('\n');

      }

      out.write("\n       </td>\n     </tr><tr>\n       <td>Server Cores:</td>\n       <td>\n");

      try {

      out.write("\n         ");
      out.print(lc.getFeature("ServerCores"));
      out.write('\n');

      } catch (Exception e) {

      out.write("\n         Exception: ");
      out.print(e);
      out.write('\n');

      }

      out.write("\n       </td>\n       <td>\n");

      try {

      out.write("\n         ");
      out.print(lc.getServerCores());
      out.write('\n');

      } catch (Exception e) {

      out.write("\n         Exception: ");
      out.print(e);
      out.write('\n');

      }

      out.write("\n       </td>\n     </tr>\n     <tr>\n       <td>Multicast:</td>\n       <td>\n");

      try {

      out.write("\n         ");
      out.print(lc.getFeature("MultiCast"));
      out.write('\n');

      } catch (Exception e) {

      out.write("\n         Exception: ");
      out.print(e);
      out.write('\n');

      }

      out.write("\n       </td>\n       <td>\n");

      try {

      out.write("\n         ");
      out.print(lc.getMulticasts());
      out.write("\n         (");
      // The count is followed by Enabled or Disabled, depending on hasMulticasts.
      out.print(lc.hasMulticasts() ? "Enabled" : "Disabled");
      out.write(')');
      out.write('\n');

      } catch (Exception e) {

      out.write("\n         Exception: ");
      out.print(e);
      out.write('\n');

      }

      out.write("\n       </td>\n    </tr>\n    <tr>\n       <td>Clients:</td>\n       <td>\n");

      try {

      out.write("\n         ");
      out.print(lc.getFeature("Clients"));
      out.write('\n');

      } catch (Exception e) {

      out.write("\n         Exception: ");
      out.print(e);
      out.write('\n');

      }

      out.write("\n       </td>\n       <td>\n");

      try {

      out.write("\n         ");
      out.print(lc.getClients());
      out.write('\n');

      } catch (Exception e) {

      out.write("\n         Exception: ");
      out.print(e);
      out.write('\n');

      }

      out.write("\n       </td>\n     </tr>\n\n     <tr>\n       <td>Concurrent Users:</td>\n       <td>\n");

      try {

      out.write("\n         ");
      out.print(lc.getFeature("ConcurrentUsers"));
      out.write('\n');

      } catch (Exception e) {

      out.write("\n         Exception: ");
      out.print(e);
      out.write('\n');

      }

      out.write("\n       </td>\n       <td>\n");

      try {

      out.write("\n         ");
      // Current concurrent users are taken from the session count, the same figure as the Current
      // Session Count row.
      out.print(SysSessionListener.getCurrentSessions());
      out.write('\n');

      } catch (Exception e) {

      out.write("\n         Exception: ");
      out.print(e);
      out.write('\n');

      }

      out.write("\n       </td>\n     </tr>\n       <tr>\n       <td>Concurrent Named Users:</td>\n       <td>\n");

      try {

      out.write("\n         ");
      out.print(lc.getFeature("NamedUsers"));
      out.write('\n');

      } catch (Exception e) {

      out.write("\n         Exception: ");
      out.print(e);
      out.write('\n');

      }

      out.write("\n       </td>\n       <td>\n");

      // The Current column for named users is always a dash; this block cannot throw.
      try {

      out.write("\n         -\n");

      } catch (Exception e) {

      out.write("\n         Exception: ");
      out.print(e);
      out.write('\n');

      }

      out.write("\n       </td>\n     </tr>\n     <tr>\n       <td>Concurrent User Mode:</td>\n       <td colspan=\"2\">\n");

      try {

      out.write("\n         ");
      out.print(lc.getFeature("ConcurrentMode"));
      out.write('\n');

      } catch (Exception e) {

      // Unlike the other cells, a failure here shows DISABLED instead of the exception.
      out.write("\n         ");
      out.print("DISABLED");
      out.write('\n');

      }

      out.write("\n       </td>\n   </tr> \n\n <tr>\n       <td>Restricted Functions:</td>\n       <td colspan=\"2\">&nbsp;\n");

      try {
          // Each disabled function goes on its own line; the leading &nbsp; keeps the cell from
          // collapsing when the list is empty.
          for (String p : lc.getDisabledFunctions()) {

      out.write(p + "<BR>");

          }
      } catch (Exception e) {

      out.write("\n         Exception: ");
      out.print(e);
      out.write('\n');

      }

      out.write("\n       </td>\n   </tr> \n\n   </table>\n");

    }

      out.write("\n\n   <h2>JDBC Drivers:</h2>\n   [<a href=\"javascript:toggle('drivers');\">Show Drivers</a>]<br />\n   <div id=\"drivers\" class=\"child\">\n   <table border=\"1\" cellpadding=\"2\" cellspacing=\"1\">\n");
      	
			// Drivers come from a context attribute; when it is absent or empty, a single None
			// Found row is shown.
			Map<String,DriverEntry> drivers = (Map<String,DriverEntry>) application.getAttribute("com.brinorix.jdbcdrivers");
			if (drivers == null || drivers.size() == 0) {

      out.write("\n     <tr>\n       <td>None Found</td>\n     </tr>\n");

			} 
			if (drivers != null) {
			    for (DriverEntry e : drivers.values()) {
					String group = null;
			    	// Drivers tied to a plugin group show that group's name and id; other drivers
			    	// are loaded by name to report the jar they came from. A failure of
			    	// Class.forName is not caught here and ends the page through the outer
			    	// handler.
			    	if (e.getGroupUUID() != null) {
				    	group = "<B>Plugin:</B> " + BinaryClassLoaderCache.getInstance().getGroupName(e.getGroupUUID()) + " ( " + e.getGroupUUID() + " )";
					} else {
				    	Class<?> d = Class.forName(e.getName());
				    	group = getJarLocation(d);
			    	}

      out.write("\n    \t\t\t  <tr>\n     \t\t\t\t <td>");
      out.print(e.getName());
      out.write("</td>\n       \t\t\t\t<td>");
      out.print(group);
      out.write("</td>\n    \t\t\t </tr>\n    \t\t\t");

			    }
			}

      out.write("\n   </table>\n   </div>\n\n   <h2>Path:</h2>\n   [<a href=\"javascript:toggle('path');\">Show Path</a>]<br />\n   <div id=\"path\" class=\"child\">\n   <table border=\"1\" cellpadding=\"2\" cellspacing=\"1\">\n");

      String path = System.getProperty("java.library.path");
      // Splits the library path on the platform separator, printing one row per entry.
      StringTokenizer tok = new StringTokenizer(path,File.pathSeparator);
      while (tok.hasMoreTokens()) {

      out.write("\n     <tr>\n       <td>");
      out.print(tok.nextToken());
      out.write("</td>\n     </tr>\n");

      }

      out.write("\n   </table>\n   </div>\n\n   <h2>JSP Classpath:</h2>\n");
// The classpath block appears only when the container has set this context attribute; otherwise
// the word null is printed.
String cp = (String)application.getAttribute("org.apache.catalina.jsp_classpath");
      if (cp != null) {

      out.write("\n   [<a href=\"javascript:toggle('classpath');\">Show Classpath</a>]<br />\n   <div id=\"classpath\" class=\"child\">\n   <table border=\"1\" cellpadding=\"2\" cellspacing=\"1\">\n     <tr>\n       <td>\n");
 tok = new StringTokenizer(cp,File.pathSeparator);
        while (tok.hasMoreTokens()) {

      out.write("\n     <tr>\n       <td>");
      out.print(tok.nextToken());
      out.write("</td>\n     </tr>\n");
}

      out.write("\n   </table>\n   </div>\n");
} else {

      out.write("\n   null\n");
}

      out.write("\n\n   <h2>Library Versions:</h2>\n   [<a href=\"javascript:toggle('libraries');\">Show Library Versions</a>]<br />\n   <div id=\"libraries\" class=\"child\">\n   <table border=\"1\" cellpadding=\"2\" cellspacing=\"1\">\n");
// WEB-INF/lib entries are sorted case-insensitively; only names ending in .jar, in any case, are
// read, and jars without the version attribute are left out.
Object[] paths = application.getResourcePaths("/WEB-INF/lib/").toArray();
    Comparator cmp = new Comparator() {
        public int compare(Object o1, Object o2) {
            return (((String) o1).compareToIgnoreCase((String) o2));
        }
    };
    UtilArray.sortArray(paths, cmp);
    for (int i = 0; i < paths.length; i++) {
        // path and version are reused here; their earlier values are no longer needed at this
        // point.
        path = (String) paths[i];
        if (path.toUpperCase().endsWith(".JAR")) {
            version = getVersion(application, path);
            if (version != null) {

      out.write("\n     <tr>\n       <td>");
      // Prints the file name without the /WEB-INF/lib/ prefix.
      out.print(path.substring("/WEB-INF/lib/".length()));
      out.write("</td>\n       <td>");
      out.print(version);
      out.write("</td>\n     </tr>\n");

            }
        }
    }

      out.write("\n   </table>\n   </div>\n\n");

    // The cluster section appears only when a ClusterManagement instance exists; the configuration
    // and size rows appear only for the DYNAMIC type.
    if (ClusterManagement.getInstance() != null) {
                                    ClusterManagement cm = ClusterManagement.getInstance();

      out.write("\n <h2>Cluster Information</h2>\n\n   <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\">\n     <tr>\n       <td nowrap>Cluster Type:</td>\n       <td>");
      out.print(cm.getClusterType());
      out.write("</td>\n     </tr>\n     ");
if ("DYNAMIC".equals(cm.getClusterType())) {
      out.write("\n     <tr>\n       <td nowrap>Cluster Configuration:</td>\n       <td>");
      out.print(cm.getClusterConfiguration());
      out.write("</td>\n     </tr>\n      <tr>\n       <td nowrap>Cluster Size:</td>\n       <td>");
      out.print(cm.getClusterSize());
      out.write("</td>\n     </tr>\n     ");
}
      out.write("\n      <tr>\n       <td nowrap>Node Name:</td>\n       <td>");
      out.print(cm.getSeverName());
      out.write("</td>\n     </tr>\n     <tr>\n       <td nowrap>Session Replication:</td>\n       <td>");
      out.print(cm.getSessionReplication());
      out.write("</td>\n     </tr>\n      <tr>\n       <td nowrap>Dynamic Task Delegation:</td>\n       <td>");
      out.print(cm.getDynamicTaskDelegation());
      out.write("</td>\n     </tr>\n   </table>\n");
}
      out.write('\n');
      out.write('\n');
      out.write('\n');
// gc was set at the top of the page, but the note is printed last.
if (gc) {
      out.write("\n\t<BR><B>Garbage Collected</B>\n");
}
      out.write("\n\n</body>\n</html>\n\n");
      out.write('\n');
    } catch (Throwable t) {
      // SkipPageException means the page asked to stop and is left alone; for anything else,
      // buffered output is discarded when a buffer exists, and the error goes to
      // handlePageException.
      if (!(t instanceof SkipPageException)) {
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null)
          _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Releases the page context on every path, including after an exception.
      if (_jspxFactory != null) 
        _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
}
