/*
 * Serves a JavaScript file that defines window.SessionUtil, with per-session values fixed into it
 * when the file is served. Those values are the URL session string, the date format, numeric
 * separators, the unique-report-names flag, today's server date, the first day of the week, the
 * time-zone offset, the app name, browser details and a map key query fragment. Most of them come
 * from the SessionBean in the session and from OrgCache parameters looked up by the person-search
 * org. When the bean or a parameter is missing, a fixed default is used instead.
 */
package com.brinorix.jsp.includes;

import com.brinorix.data.SessionBean;
import com.brinorix.util.BrowserInfo;
import com.brinorix.util.OrgCache;
import com.brinorix.util.SessionUtil;
import com.brinorix.util.UtilString;
import com.brinorix.util.i4DateTime;

import java.text.SimpleDateFormat;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.SkipPageException;

import org.json.JSONObject;

public final class SessionUtilJS_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  private static java.util.List jspDependants;


  public Object getDependants() {
    return jspDependants;
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/javascript; charset=UTF-8");
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n\n\n\n\n\n\n\n\n");

    // Without a session bean, browser details are read from the request, and every org-dependent
    // value falls back to its default below.
    SessionBean sb = (SessionBean)session.getAttribute("SessionData");
    BrowserInfo browserInfo = (sb == null ? null : sb.getBrowserInfo());
    if (browserInfo == null) {
      browserInfo = new BrowserInfo(request);
    }

    // The compatibility key is written only for MSIE browsers.
    JSONObject browser = new JSONObject();
    browser.put("family", browserInfo.getFamily());
    browser.put("version", browserInfo.getVersionString());
    browser.put("os", browserInfo.getOperatingSystem());
    browser.put("msie", browserInfo.isMSIE());
    if (browserInfo.isMSIE()) {
      browser.put("compatibility", browserInfo.isCompatibilityMode() );
    }
    browser.put("mobile", browserInfo.isMobile());

    OrgCache oc = OrgCache.getInstance();

    String dateFormat = null;
    String dateFormatString = null;
    String tsep = null;
    String dsep = null;
    String rnames=null;
    Integer firstDayOfWeek = null;
    String userTimeZoneOffset=null;

    if (sb != null) {
       tsep = (String) oc.getOrgParm(sb.getPersonSearchIpOrg(), "THOUSANDSEPARATOR");
       dsep = (String) oc.getOrgParm(sb.getPersonSearchIpOrg(), "DECIMALSEPARATOR");
       dateFormat = sb.getDateFormat();
       // Any code other than YMD or MDY, including null, maps to dd/mm/yyyy.
       if ("YMD".equals(dateFormat)) {
          dateFormatString = "yyyy/mm/dd";
       } else if ("MDY".equals(dateFormat)) {
          dateFormatString = "mm/dd/yyyy";
       } else {
          dateFormatString = "dd/mm/yyyy";
       }
       rnames = (String)oc.getOrgParm(sb.getPersonSearchIpOrg(), "UNIQUEREPORTNAMES");
       String firstDayValue = (String)oc.getOrgParm(sb.getPersonSearchIpOrg(), "FIRSTDAYOFWEEK");
       // A missing or non-numeric value throws here and is ignored, which leaves firstDayOfWeek
       // null so that it defaults to 1 below.
       try {
          firstDayOfWeek = Integer.valueOf(firstDayValue) ;
       } catch (Exception e) {
       }
       // Without a session bean this stays null, and the script then returns the string 'null' for
       // userTimeZoneOffset.
       userTimeZoneOffset = i4DateTime.getTimeZoneOffset(sb.getUserLocalTimeZoneCode());
    }

    // The defaults are "," for thousands, "." for decimals, "OFF" for unique report names and 1
    // for the first day of the week.
    if (UtilString.isNullOrEmpty(tsep)) {
    	tsep = ",";
    }
    
    if (UtilString.isNullOrEmpty(dsep)) {
	     dsep = ".";
	  }
    if (UtilString.isNullOrEmpty(rnames)) {
  	  rnames= "OFF";
    }
    
    if (null==firstDayOfWeek) {
    	firstDayOfWeek = 1;
    }
    
    
    // With no GMAPKEY the result is just "key=". Otherwise the key is prefixed with "client=" when
    // GMAP_ISCLIENTID is "true" for the user's own org, and with "key=" when it is not. For
    // example, "abc" with the flag set gives "client=abc".
    String keyType = null;
    if (sb != null) {
    	keyType = (String) oc.getOrgParm(sb.getPersonSearchIpOrg(),"GMAPKEY");
    	if (keyType==null)
    		keyType = "key=";
    	else {
    		Boolean keyVal = "true".equals(oc.getOrgParm(sb.getOrgBean().getIpOrg(),"GMAP_ISCLIENTID"));
    		String clientKeyVal = "key=";
    		if (keyVal)
    			clientKeyVal = "client=";
    		keyType = clientKeyVal + keyType;
    	}
    }
    else {
    	keyType = "key=";
    }
    

      // getUrl places the session string between the path and the query, so "a/b?x=1" becomes
      // "a/b" + session string + "?x=1".
      out.write("\n\nwindow.SessionUtil = {\n\n   localTextMap: {}, // this will be overwritten by the appropriate text resource map\n\n   getSessionString: function() {\n      return '");
      out.print(SessionUtil.getSessionString(session, request) );
      out.write("'\n   },\n   \n   \n   getUrl: function(url) {\n     \n         var baseUrl, queryString;\n         var idx = url.indexOf('?');\n         if (idx >= 0) {\n            baseUrl = url.substring(0, idx);\n            queryString = url.substring(idx);\n         } else {\n            baseUrl = url;\n            queryString = '';\n         }\n         url = baseUrl + SessionUtil.getSessionString() + queryString;\n      \t return url;\n   },\n   \n   getLocalTextMap: function() {\n      return SessionUtil.localTextMap;\n   },\n   \n   getSessionOption: function(key) {\n      if (key == 'dateformat') {\n");

      	// A null format is emitted as a bare JavaScript null rather than a quoted string.
      	if (dateFormat == null) {

      out.write("\n         return null;\n");

      	} else {

      out.write("\n         return '");
      out.print(dateFormat );
      out.write("';\n");

      	}

      out.write("\n      } else if (key == 'dateFormatString') {\n");

      	if (dateFormatString == null) {

      out.write("\n         return null;\n");

      	} else {

      out.write("\n         return '");
      out.print(dateFormatString );
      out.write("';\n");

      	}

      out.write("\n      } else if (key == 'numericSeparators') {\n         return {\n            thousand: '");
      // Both separators are made safe for single-quoted JavaScript literals.
      out.print(UtilString.convertToJavaScriptString(tsep, false) );
      out.write("',\n            decimal: '");
      out.print(UtilString.convertToJavaScriptString(dsep, false) );
      out.write("'\n         };\n      } else if (key == 'uniqueReportNames') {\n         return '");
      out.print(rnames );
      out.write("';\n      } else if (key == 'currentserverdate') {\n         return new Date('");
      // The date is taken when the script is served, so the client sees the server's day in that
      // form.
      out.print(new SimpleDateFormat("yyyy/MM/dd").format(new java.util.Date()) );
      out.write("');\n      } else if (key == 'firstDayOfWeek') {\n         return ");
      out.print(firstDayOfWeek );
      out.write(";\n      } else if (key == 'userTimeZoneOffset') {\n         return '");
      out.print(userTimeZoneOffset );
      out.write("';\n      }\n      return null;\n   },\n\n   getAppName: function() {\n      return '");
      out.print(oc.getAppName() );
      out.write("';\n   },\n   \n   getBrowser: function() {\n      return ");
      // The browser details are embedded as a JSON object literal, not as a string.
      out.print(browser.toString() );
      out.write(";\n   },\n   \n   getGoogleMapAPIKey: function() {\n   \t  return '");
      out.print( keyType );
      out.write("';\n   }\n};\n");
    } catch (Throwable t) {
      // Follows the same error path as the other pages: a SkipPageException is ignored, and any
      // other error clears the buffer before it is handled.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
}
