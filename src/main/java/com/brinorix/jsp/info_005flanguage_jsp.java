/*
 * Renders an HTML diagnostic page about locale and language settings for the current request and
 * session. It prints the JVM default locale, the request locale, the language list from
 * RefCodeList and a browser-side language probe. When a SessionBean is stored under "SessionData",
 * it adds the person's preferred language, the matched preferred language, the override language,
 * the multi-language flag and the org's "ISOLANGUAGE" values. A hidden table lists every locale
 * the JVM offers. The page ends by stating which locale UI text uses, picking the first source
 * that is set.
 */
package com.brinorix.jsp;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.process.TranslationProcess;
import com.brinorix.util.OrgCache;
import com.brinorix.util.RefCodeList;
import com.brinorix.util.UtilString;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

public final class info_005flanguage_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  private static java.util.List _jspx_dependants;

  public Object getDependants() {
    return _jspx_dependants;
  }

  /**
   * Handles one request. getPageContext is asked for a session, an 8192-byte buffer and autoflush,
   * so output is buffered until the buffer fills or the page ends.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;

    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The charset must be set before the writer is obtained from the page context, or the UTF-8
      // encoding would not apply to the page.
      response.setContentType("text/html; charset=UTF-8");
      pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n\n\n");

   // Null when no one has logged in; both the session section and the final locale decision branch
   // on this.
   SessionBean sessionBean = (SessionBean)session.getAttribute("SessionData");
   RefCodeList rcl = RefCodeList.getInstance();
   OrgCache ocache = OrgCache.getInstance();


      // The inline toggle(id) function flips an element between display block and none; the "Show
      // all locales" link below uses it to reveal the hidden locale table.
      out.write("\n<!DOCTYPE html>\n<html>\n<head>\n  <script type=\"text/javascript\">\n    function toggle(id) {\n       var el = document.getElementById(id);\n       if (el) {\n          if (el.style.display == 'block') {\n             el.style.display = 'none';\n          } else {\n             el.style.display = 'block';\n          }\n       }\n    }\n  </script>\n</head>\n<body>\n\n   <h2>Locale Information</h2>\n\n   <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\">\n      <tr>\n       <td nowrap>JVM Default Locale:</td>\n       <td>");
      // Prints the locale, then its language code in parentheses, for example en_US (en).
      out.print(Locale.getDefault());
      out.write(' ');
      out.write('(');
      out.print(Locale.getDefault().getLanguage());
      out.write(")</td>\n     </tr>\n     <tr>\n       <td nowrap>Request Locale:</td>\n       <td>\n");

         // Printed as the literal text null so that getLanguage is never called on a missing
         // locale.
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
// The RefCodeList lookup has its own catch, so any Throwable is shown as "Error: ..." inside this
// cell instead of ending the page.
try {
  ArrayList<String> reflangs = rcl.getLanguages();
  StringBuffer refLanguageList = new StringBuffer();
  // Joins with ", " between items only, so [en, fr, de] becomes "en, fr, de" and an empty list
  // prints nothing.
  for (int i=0; i<reflangs.size(); i++) {
    if (i > 0) {
      refLanguageList .append(", ");
    }
    refLanguageList.append(reflangs.get(i));
  }
      out.write("\n         ");
      out.print(refLanguageList.toString());
      out.write('\n');
} catch (Throwable t) {
      out.write("\n         Error: ");
      out.print(t);
      out.write('\n');
}
      out.write("\n       </td>\n     </tr>\n     <tr>\n       <td nowrap>Browser interface language:</td>\n       <td>\n         <script language=\"JavaScript\"><!--\n           document.write(navigator.userLanguage || navigator.language || 'Unknown');\n         // --></script>\n       </td>\n     </tr>\n     <tr>\n       <td colspan=\"2\">&nbsp;</td>\n     </tr>\n");
 
   // These keep their null or false values when logged out, which leaves the session rows out of
   // the page.
   boolean isMultiLanguage = false;
   String prsnLang = null;
   String preferredLang = null;
   String overrideLang = null;
   Set<String> availableLangs = null;

   if (sessionBean != null) {
     isMultiLanguage = TranslationProcess.getMultiLanguage(sessionBean.getPersonSearchIpOrg());
     if (sessionBean.getPrsnBean() != null) {
       prsnLang = sessionBean.getPrsnBean().getPreferredLanguageCode();
     }
     preferredLang = sessionBean.getPreferredLanguage();
     overrideLang = sessionBean.getYfOverrideLanguage();

      out.write("\n     <tr>\n       <td>Current session preferred language:</td>\n       <td>\n");

         // A blank or whitespace-only code is treated the same as a missing one.
         if (prsnLang == null || prsnLang.trim().length() == 0) {

      out.write("\n         <i>not set</i>\n");

         } else {

      out.write("\n         ");
      out.print(prsnLang);
      out.write('\n');

         }

      out.write("\n       </td>\n     </tr>\n     <tr>\n       <td>Current session matched preferred language:</td>\n       <td>");
      // out.print writes the text null when no matched preferred language is set.
      out.print(preferredLang);
      out.write("</td>\n     </tr>\n     <tr>\n       <td>Current session preferred language Locale:</td>\n       <td>");
      out.print(sessionBean.getPreferredLanguageLocale());
      out.write(' ');
      out.write('(');
      out.print(sessionBean.getPreferredLanguageLocale().getLanguage());
      out.write(")</td>\n     </tr>\n     <tr>\n       <td>Current session override language:</td>\n       <td>");
      out.print(overrideLang);
      out.write("</td>\n     </tr>\n     <tr>\n       <td>Multi-language deployment:</td>\n       <td>");
      out.print(isMultiLanguage);
      out.write("</td>\n     </tr>\n     <tr>\n       <td valign=\"top\">Available languages:</td>\n       <td valign=\"top\">\n");

         // The org parameter holds pipe-separated language codes; a missing parameter is treated
         // as an empty string, so no codes are listed.
         String parms = ocache.getOrgParm(sessionBean.getPersonSearchIpOrg(), "ISOLANGUAGE");
         if (parms == null) {
           parms = "";
         }
         // split takes a regular expression, so the pipe is escaped. "en|fr||de" yields en, fr, an
         // empty piece and de, and the empty piece is skipped below.
         String[] languages = parms.split("\\|");
         availableLangs = new HashSet<String>();
         for (String s : languages) {
           if (s.length() != 0) {
             availableLangs.add(s);

      out.write("\n         ");
      out.print(s);
      out.write("<br />\n         ");

           }
         }

      out.write("\n       </td>\n     </tr>\n     <tr>\n       <td colspan=\"2\">&nbsp;</td>\n     </tr>\n");

   }
 
      out.write("\n     \n     <tr>\n       <td colspan=\"2\">[<a href=\"javascript:toggle('locales');\">Show all locales</a>]</td>\n     </tr>\n   </table>\n   \n   <div id=\"locales\" style=\"display: none;\">\n   <table border=\"1\" cellpadding=\"2\" cellspacing=\"1\">\n     <tr>\n       <td>\n");

          // Writes every locale the JVM offers as a comma-separated list inside the hidden div.
          Locale[] avail = Locale.getAvailableLocales();
          for (int i=0; i<avail.length; i++) {
            if (i>0) {

      out.write("\n      ,\n");

            }

      out.write("\n      ");
      out.print(avail[i]);
      out.write(' ');
      out.write('(');
      out.print(avail[i].getLanguage());
      out.write(')');
      out.write('\n');
          }

      out.write("\n        </td>\n     </tr>\n    </table>\n    </div>\n    \n    <br />\n    <br />\n\n");

  // Logged out: the locale stored in the session under the Struts locale key takes priority over
  // the request locale.
  if (sessionBean == null) {

      out.write("\n    <p>You are not logged in.</p>\n");

      Locale uLocale = (Locale)session.getAttribute("org.apache.struts.action.LOCALE");
      if (uLocale == null) {
        uLocale = request.getLocale();

      out.write("\n    <p>UI text will be displayed using the locale ");
      out.print(uLocale);
      out.write(' ');
      out.write('(');
      out.print(uLocale.getLanguage());
      out.write(") - from request locale.</p>\n");
 
      } else {

      out.write("\n    <p>UI text will be displayed using the locale ");
      out.print(uLocale);
      out.write(' ');
      out.write('(');
      out.print(uLocale.getLanguage());
      out.write(") - from session locale.</p>\n");
 
      }

      out.write('\n');
 
  } else {

      out.write("\n    <p>You are logged in.</p>\n");
 
      // Priority is override language, then matched preferred language (only in a multi-language
      // deployment), then request locale, then JVM default. For example, override "fr" wins over
      // preferred "de". With no override and multi-language false, "de" is ignored and the request
      // locale is used.
      if (overrideLang != null && !"".equals(overrideLang)) {
        Locale uLocale = UtilString.generateLocaleFromString(overrideLang);

      out.write("\n    <p>UI text will be displayed using the locale ");
      out.print(uLocale);
      out.write(' ');
      out.write('(');
      out.print(uLocale.getLanguage());
      out.write(") - from session override language.</p>\n");
 
      } else if (isMultiLanguage && preferredLang != null && !"".equals(preferredLang)) {
        Locale uLocale = UtilString.generateLocaleFromString(preferredLang);

      out.write("\n    <p>Multi-language deployment enabled. UI text will be displayed using the locale ");
      out.print(uLocale);
      out.write(' ');
      out.write('(');
      out.print(uLocale.getLanguage());
      out.write(") - from session matched preferred language.</p>\n");
 
      } else if (request.getLocale() != null) {
        Locale uLocale = request.getLocale();

      out.write("\n    <p>UI text will be displayed using the locale ");
      out.print(uLocale);
      out.write(' ');
      out.write('(');
      out.print(uLocale.getLanguage());
      out.write(") - from browser preferred locale.</p>\n");
 
      } else {
        // Reached only when the session has no usable override or preferred language and the
        // request reports no locale.
        Locale uLocale = Locale.getDefault();

      out.write("\n    <p>UI text will be displayed using the locale ");
      out.print(uLocale);
      out.write(' ');
      out.write('(');
      out.print(uLocale.getLanguage());
      out.write(") - from system default locale.</p>\n");
 
      }

      out.write('\n');
 
  }

      out.write("\n</body>\n</html>\n");
    } catch (Throwable t) {
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every path so the page context is always handed back to the factory, even after an
      // error.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
}
