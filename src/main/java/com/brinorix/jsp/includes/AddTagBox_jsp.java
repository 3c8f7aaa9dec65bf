/*
 * Renders the add-tag box of the tag manager. It takes the organisation from the SessionBean and
 * finds the form object in the session under the "form" parameter (default MIForm). It reads that
 * form's tag map from the property named by "bean" (default tags). It then writes a text box whose
 * prompt clears on focus, an add button, and one clickable entry for each TAG reference code of
 * the organisation that is not already a key of that map.
 */
package com.brinorix.jsp.includes;

import com.brinorix.data.RefCodeUtilBean;
import com.brinorix.data.SessionBean;
import com.brinorix.util.OrgCache;
import com.brinorix.util.UtilString;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;

/**
 * includes/AddTagBox.jsp, included by TagManager.jsp (same request parameters form and bean):
 * the box that adds a tag, listing the organisation's tags that the item does not have yet
 * (TagManager.addTag) and a text box that creates a new tag (TagManager.insertTag).
 */
public final class AddTagBox_jsp extends HttpJspBase
    implements JspSourceDependent {

    private static List dependants;

    public Object getDependants() {
        return dependants;
    }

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
            // The page context is taken with a session, an 8192-byte buffer and auto-flush, so
            // output stays buffered and can be discarded if an error follows.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                        null, true, 8192, true);
            _jspx_page_context = pageContext;
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

SessionBean util = (SessionBean)session.getAttribute("SessionData");
// Without a session bean or organisation nothing is written; the finally block still releases the
// page context.
if (util == null || util.getOrgBean() == null) return;

String formName = request.getParameter("form");
if (formName == null)
   formName = "MIForm";
String beanName = request.getParameter("bean");
if (beanName == null)
   beanName = "tags";

Map<String, RefCodeUtilBean> currentTags = null;
// PropertyUtils.getProperty reads the named property through its getter, so bean=tags calls
// getTags(). A form without that property throws, and the page's error handling takes over.
Object formObject = session.getAttribute(formName);
if (formObject != null)
   currentTags = (Map<String, RefCodeUtilBean>)PropertyUtils.getProperty(formObject, beanName);

// The prompt is the box's initial value. For the attribute it is escaped once; for the onfocus
// call it is first made a JavaScript string and then escaped, so quotes survive both layers.
String prompt = UtilString.getResourceString(request, "mi.text.new.tag");

out.write("\n<div class=\"addtag-box\">\n\t<input type=\"text\" class=\"addtag-add-box\" value=\"");
out.print( UtilString.xmlEscape(prompt, true) );
out.write("\" onfocus=\"TagManager.clearAddTagBox('");
out.print( UtilString.xmlEscape(UtilString.convertToJavaScriptString(prompt, false), true) );
out.write("');\" />\n\t<span class=\"addtag-insert\" onclick=\"TagManager.insertTag('addtag-new');\">");
out.print( UtilString.textToHtml(UtilString.getResourceString(request, "mi.text.add")) );
out.write("</span>\n\t<div class=\"addtag-list\">\n");

for (RefCodeUtilBean tag : OrgCache.getInstance().getOrgRefCodes(util.getOrgBean().getIpOrg(), "TAG")) {
   // Tags are matched by value2 against the map keys. When no form is found or the map is null,
   // every tag of the organisation is listed.
   if (currentTags != null && currentTags.containsKey(tag.getValue2())) continue;
   // The element id is "addtag-" followed by the escaped code; the roll-over handlers receive it
   // as this.id.
   String id = "addtag-" + UtilString.xmlEscape(tag.getValue2(), true);
out.write("\t\t<div id=\"");
out.print( id );
out.write("\" class=\"addtag-text\" onmouseover=\"TagManager.rollOverAddTagBox(this.id);\" onmouseout=\"TagManager.rollOutAddTagBox(this.id);\" onclick=\"TagManager.addTag('");
out.print( UtilString.xmlEscape(UtilString.convertToJavaScriptString(tag.getValue2(), false), true) );
out.write("');\">");
out.print( UtilString.textToHtml(tag.getValue3()) );
out.write("</div>\n");
}
out.write("\t</div>\n</div>\n");

        } catch (Throwable t) {
            // Any failure other than SkipPageException discards the buffered output and passes the
            // error to the page context's error handling.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // The page context is released in every outcome, including the early return.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }
}
