/*
 * Renders a search box whose element ids all begin with a key taken from the key parameter, so
 * several boxes can share one page. Each name in OPTIONS becomes a hidden input holding that
 * request parameter's value, or an empty value when the parameter is absent. The text field and
 * the empty results div follow.
 */
package com.brinorix.jsp.includes;

import com.brinorix.util.UtilString;

import java.io.IOException;
import java.util.List;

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
 * includes/SearchBox.jsp, included by mi_clients and UserAccessWidget (parameter key, and the
 * search options allowEmail, allowRecipientReports, restrictResults, includeLDAP, includeRoles,
 * peopleOnly, showAllPeople, allowClientGroups, showInactiveUsers, showInactiveWithEmailUsers):
 * the person and group search box: a text field &lt;key&gt;Text, the options as hidden fields
 * &lt;key&gt;_&lt;option&gt; that the script sends to MISearchBoxAjax.i4, and the box
 * &lt;key&gt;Results that receives includes/SearchBoxResults.jsp.
 */
public final class SearchBox_jsp extends HttpJspBase
    implements JspSourceDependent {

    /**
     * Never assigned, so getDependants returns null.
     */
    private static List dependants;

    /**
     * This order is the order of the hidden inputs; a name added here gets its hidden field with
     * no other change to this page.
     */
    private static final String[] OPTIONS = { "allowEmail", "allowRecipientReports", "restrictResults", "includeLDAP",
            "includeRoles", "peopleOnly", "showAllPeople", "allowClientGroups", "showInactiveUsers",
            "showInactiveWithEmailUsers" };

    public Object getDependants() {
        return dependants;
    }

    /**
     * Empty init and destroy hooks: the page keeps no state between requests.
     */
    public void _jspInit() {
    }

    public void _jspDestroy() {
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        JspWriter out = null;
        JspWriter _jspx_out = null;
        PageContext _jspx_page_context = null;

        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html; charset=UTF-8");
            pageContext = _jspxFactory.getPageContext(this, request, response,
                        null, true, 8192, true);
            _jspx_page_context = pageContext;
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

// A missing or empty key falls back to search, giving the ids searchSearchBox, searchText and
// searchResults.
String key = request.getParameter("key");
if (key == null || key.length() == 0)
   key = "search";
// The key is escaped once here and then reused in every id, including the option ids built from
// it.
key = UtilString.xmlEscape(key, true);

out.write("<div id=\"");
out.print( key );
out.write("SearchBox\" class=\"search-box\">\n");
for (String option : OPTIONS) {
   // For example, key user with allowEmail=true writes id user_allowEmail with value true. An
   // option missing from the request is written with an empty value rather than left out, so every
   // box has all ten fields.
   String value = request.getParameter(option);
out.write("\t<input type=\"hidden\" id=\"");
out.print( key + "_" + option );
out.write("\" value=\"");
out.print( UtilString.xmlEscape(value == null ? "" : value, true) );
out.write("\" />\n");
}
out.write("\t<input type=\"text\" id=\"");
out.print( key );
// autocomplete off turns off the browser's remembered entries for this field; the localized search
// text becomes the field's tooltip.
out.write("Text\" class=\"search-box-text\" autocomplete=\"off\" title=\"");
out.print( UtilString.xmlEscape(UtilString.getResourceString(request, "mi.text.search"), true) );
out.write("\" />\n\t<div id=\"");
out.print( key );
out.write("Results\" class=\"search-box-results\"></div>\n</div>\n");

        } catch (Throwable t) {
            // Apart from SkipPageException, clears the buffer and passes the failure to
            // handlePageException.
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
