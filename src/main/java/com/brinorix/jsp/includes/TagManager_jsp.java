/*
 * Renders the HTML tag box for a form bean held in the session. The form is looked up by its name,
 * and the bean parameter names a property read through PropertyUtils, expected to be a Map of
 * RefCodeUtilBean. One pooled entity button is rendered per tag, and its delete action calls
 * TagManager.removeTag. An add-tags link follows, and AddTagBox.jsp is included inside the
 * addTagBox div. A hidden tagStyle input carries the style parameter, which the script's
 * _ajaxSubmit sends back so the same style is kept on each reload. The tag handler pools are
 * created in _jspInit, borrowed and returned per use, and released in _jspDestroy.
 */
package com.brinorix.jsp.includes;

import com.brinorix.data.RefCodeUtilBean;
import com.brinorix.data.SessionBean;
import com.brinorix.tag.EntityButtonTag;
import com.brinorix.util.OrgCache;
import com.brinorix.util.UtilString;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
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
import javax.servlet.jsp.tagext.Tag;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.MessageTag;

public final class TagManager_jsp extends HttpJspBase
    implements JspSourceDependent {

    private static List dependants;

    /**
     * Pool of EntityButtonTag handlers, shared by every request to this page.
     */
    private TagHandlerPool _005fjspx_005ftagPool_005fhof_005fentityButton;
    /**
     * Pool of MessageTag handlers used by _jspx_meth_html_005fmessage_005f0.
     */
    private TagHandlerPool _005fjspx_005ftagPool_005fhtml_005fmessage_0026_005fkey;

    public Object getDependants() {
        return dependants;
    }

    /**
     * Must run before any request, because _jspService takes handlers from these pools.
     */
    public void _jspInit() {
        _005fjspx_005ftagPool_005fhof_005fentityButton = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _005fjspx_005ftagPool_005fhtml_005fmessage_0026_005fkey = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    public void _jspDestroy() {
        _005fjspx_005ftagPool_005fhof_005fentityButton.release();
        _005fjspx_005ftagPool_005fhtml_005fmessage_0026_005fkey.release();
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        JspWriter out = null;
        JspWriter _jspx_out = null;
        PageContext _jspx_page_context = null;


			SessionBean util = null;
			Map<String, RefCodeUtilBean> currentTags = null;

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

out.write("\n\n\n\n\n\n\n\n\n");

util = (SessionBean)session.getAttribute("SessionData");
String formName = request.getParameter("form");
if (formName == null) 
   formName = "MIForm";

// The form bean is stored in the session under its form name, for example MIForm. When it is
// absent, the return inside the try still passes through finally, so only the leading newlines are
// written.
Object formObject = session.getAttribute(formName);

// nothing to render without the form in the session
if (formObject == null) return;

String beanName = request.getParameter("bean");
if (beanName == null)
   beanName = "tags";

// Reads the property named by beanName, for example getTags() for "tags". If there is no such
// accessor, PropertyUtils throws and the catch block handles the error.
currentTags = (Map<String, RefCodeUtilBean>)PropertyUtils.getProperty(formObject, beanName);
OrgCache.getInstance();

// A null map becomes empty, so no buttons are drawn but the add link still appears.
if (currentTags == null) 
   currentTags = new HashMap();

// depending on which report is saved, the "tag" style will be different
String style = request.getParameter("style");
// A missing style becomes empty, which falls through to the plain tag-box class below.
if (style == null) 
	style = "";
   
String tagBoxStyle = null;

// The three report-saving styles and browseReportMetadata give rpt-tag-box. Anything else,
// including an empty string, gives tag-box.
if ("saveReport".equals(style) || "browseReportMetadata".equals(style))
	tagBoxStyle = "rpt-tag-box";
else if ("saveDashboard".equals(style))
	tagBoxStyle = "rpt-tag-box";
else if ("saveStoryboard".equals(style))
	tagBoxStyle = "rpt-tag-box";
else
	tagBoxStyle = "tag-box";

if (request.getParameter("showAdd") != null)
  new Boolean(request.getParameter("showAdd")).booleanValue();




out.write("\n<input type=\"hidden\" name=\"tagStyle\" value=\"");
// The style is escaped for the attribute. tagBoxStyle is always one of two literals, so it is
// printed as it is.
out.print( UtilString.xmlEscape(style, true) );
out.write("\" />\n<div class=\"");
out.print( tagBoxStyle );
out.write("\">\n\t<div class=\"tag-list\">\n\t");

String dlink = null;
String id = null;

// Buttons follow the map's own iteration order of values.
for (Iterator it = currentTags.values().iterator(); it.hasNext();) {
RefCodeUtilBean rcub = (RefCodeUtilBean)it.next();    
// getValue2 is the tag code, used for both the remove call and the element id. A value2 of 42
// gives TagManager.removeTag('42') and id tag-42.
dlink = "TagManager.removeTag('" + rcub.getValue2() + "')";
id ="tag-" + rcub.getValue2();

out.write("\n\t     ");
// A pooled handler can keep values from an earlier use, so every attribute is set again for each
// tag before doStartTag.
EntityButtonTag _jspx_th_hof_005fentityButton_005f0 = (EntityButtonTag) _005fjspx_005ftagPool_005fhof_005fentityButton.get(EntityButtonTag.class);
_jspx_th_hof_005fentityButton_005f0.setPageContext(_jspx_page_context);
_jspx_th_hof_005fentityButton_005f0.setParent(null);
_jspx_th_hof_005fentityButton_005f0.setName(rcub.getValue3());
_jspx_th_hof_005fentityButton_005f0.setDeleteonclick(dlink);
_jspx_th_hof_005fentityButton_005f0.setStyleId(id);
_jspx_th_hof_005fentityButton_005f0.doStartTag();
// The handler goes back to the pool before the page stops, so the pool does not lose it.
if (_jspx_th_hof_005fentityButton_005f0.doEndTag() == Tag.SKIP_PAGE) {
 _005fjspx_005ftagPool_005fhof_005fentityButton.reuse(_jspx_th_hof_005fentityButton_005f0);
 return;
}
 _005fjspx_005ftagPool_005fhof_005fentityButton.reuse(_jspx_th_hof_005fentityButton_005f0);
out.write("\n\t\n\t");
}
out.write("\n\t\t<div class=\"add-tag-link\" id=\"addTagLink\" onclick=\"TagManager.showAddTags();\">+ ");
// Prints the localized add-tags label, and stops the page when the message tag asks to skip it.
if (_jspx_meth_html_005fmessage_005f0(pageContext)) return;
out.write("</div>\n\t</div>\n\n</div>\n\n<div id=\"addTagBox\" class=\"add-tag-box-position\">\n\t");
      // With flush false, the included box's output goes into the current buffer inside the
      // addTagBox div.
      JspRuntimeLibrary.include(request, response, "AddTagBox.jsp", out, false);
out.write("\n</div>\n\n");

        } catch (Throwable t) {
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

  /**
   * Borrows a MessageTag, renders the key mi.text.add.tags, returns it to the pool, and returns
   * true only when the rest of the page must be skipped.
   */
  private boolean _jspx_meth_html_005fmessage_005f0(PageContext _jspx_page_context)
    throws Throwable {
    _jspx_page_context.getOut();
//  bean:message
    MessageTag _jspx_th_html_005fmessage_005f0 = (MessageTag) _005fjspx_005ftagPool_005fhtml_005fmessage_0026_005fkey.get(MessageTag.class);
    _jspx_th_html_005fmessage_005f0.setPageContext(_jspx_page_context);
    _jspx_th_html_005fmessage_005f0.setParent(null);
    _jspx_th_html_005fmessage_005f0.setKey("mi.text.add.tags");
    _jspx_th_html_005fmessage_005f0.doStartTag();
    if (_jspx_th_html_005fmessage_005f0.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fhtml_005fmessage_0026_005fkey.reuse(_jspx_th_html_005fmessage_005f0);
      return true;
    }
    _005fjspx_005ftagPool_005fhtml_005fmessage_0026_005fkey.reuse(_jspx_th_html_005fmessage_005f0);
    return false;
  }
}
