/*
 * Renders a two-position toggle switch from request parameters. Its value is held in a hidden
 * input, and a table row shows optional left and right labels around a clickable knob. A click
 * runs a toggleSwitch call with the property and both values, plus any onclick script the caller
 * passes. The hidden input is either written directly, when noForm is set, or drawn through the
 * Struts html:hidden tag bound to a form bean in scope. Message tags for the labels and the hidden
 * tag come from pools created in _jspInit and released in _jspDestroy.
 */
package com.brinorix.jsp.includes;

import com.brinorix.util.UtilString;

import java.io.IOException;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.MessageTag;
import org.apache.struts.taglib.html.HiddenTag;

/** 
 *  This page is used to create a toggle switch
 */
public final class ToggleSwitch_jsp extends HttpJspBase
        implements JspSourceDependent {

    private static List dependants;

    /**
     * Pool of HiddenTag handlers for the form-bound hidden input.
     */
    private TagHandlerPool _005fjspx_005ftagPool_005fhtml_005fhidden_0026_005fstyleId_005fstyleClass_005fproperty_005fname;
    /**
     * Pool of MessageTag handlers shared by the left and right label keys.
     */
    private TagHandlerPool _005fjspx_005ftagPool_005fhtml_005fmessage_0026_005fkey;

    public Object getDependants() {
        return dependants;
    }

    /**
     * String.valueOf turns a missing parameter into the text "null" before XML-escaping, so
     * xmlEscape never receives null. For example, a missing class parameter prints class="null".
     */
    private static String attributeValue(String value) {
        return UtilString.xmlEscape(String.valueOf(value), true);
    }

    /**
     * Like attributeValue, but escapes for a single-quoted JavaScript literal inside the generated
     * toggleSwitch call.
     */
    private static String scriptString(String value) {
        return UtilString.convertToJavaScriptString(String.valueOf(value), false);
    }

    public void _jspInit() {
        _005fjspx_005ftagPool_005fhtml_005fhidden_0026_005fstyleId_005fstyleClass_005fproperty_005fname = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _005fjspx_005ftagPool_005fhtml_005fmessage_0026_005fkey = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    public void _jspDestroy() {
        _005fjspx_005ftagPool_005fhtml_005fhidden_0026_005fstyleId_005fstyleClass_005fproperty_005fname.release();
        _005fjspx_005ftagPool_005fhtml_005fmessage_0026_005fkey.release();
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {
	
	String onclick, formName, property, propertyVal,
		leftValue, rightValue, leftTextKey, rightTextKey,
		leftText, rightText, className;
	boolean leftValueSelected, keepDefaultOnClick, setTableWidth, noForm;
	
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        JspWriter _jspx_out = null;
        PageContext _jspx_page_context = null;
        
        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html; charset=UTF-8");
            pageContext = _jspxFactory.getPageContext(this, request, response,
                    null, true, 8192, true);
            _jspx_page_context = pageContext;
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;
            
            out.write("\n\n\n\n\n\n\n");
            
            onclick = request.getParameter("onclick");
            property = request.getParameter("property");
            propertyVal = request.getParameter("value");
            className = request.getParameter("class");
            leftTextKey = request.getParameter("leftTextKey");
            rightTextKey = request.getParameter("rightTextKey");
            leftText = request.getParameter("leftText");
            rightText = request.getParameter("rightText");
            leftValue = request.getParameter("leftValue");
            rightValue = request.getParameter("rightValue");
            
            // Only the exact text "true" turns on noForm, defaultLeft and keepDefault. "TRUE", any
            // other value or a missing parameter leaves them false.
            noForm = "true".equals(request.getParameter("noForm"));	// If true -- don't have a form input field
            formName = request.getParameter("formName");
            
            leftValueSelected = "true".equals(request.getParameter("defaultLeft")); // Default to position to left value?
            keepDefaultOnClick = "true".equals(request.getParameter("keepDefault"));
            // The opposite default: the table width stays on unless the parameter is exactly
            // "false".
            setTableWidth = !"false".equals(request.getParameter("setTableWidth"));
            
            // With no values given, the switch toggles between "false" on the left and "true" on
            // the right.
            if (leftValue == null) {
                leftValue = "false";
            }
            if (rightValue == null) {
                rightValue = "true";
            }
            
            // Without an onclick, use the default toggleSwitch call;
            // with keepDefault, the default call is prepended to the given onclick
            if (onclick == null) {
                // With no caller script, the default toggleSwitch call is forced, so a click
                // always does something.
                onclick = "";
                keepDefaultOnClick = true;
            }
            
            String onclickFunction = onclick;
            if (keepDefaultOnClick) {
                // Example: property showAll, values false and true, and onclick refresh(); give
                // toggleSwitch('showAll', 'false', 'true');refresh(); The caller's script is
                // appended as it is.
                onclickFunction = "toggleSwitch('" + scriptString(property) + "', '" + scriptString(leftValue) + "', '" + scriptString(rightValue) + "');" + onclick;
            }
            
            // Assign correct property value based on left value selected
            if (propertyVal == null && leftValueSelected) {
                propertyVal = leftValue;
            } else if (propertyVal == null && !leftValueSelected) {
                propertyVal = rightValue;
            }
            
            out.write('\n');
            out.write('\n');
            
            // The id and name of the hidden input are both the property name, matching the styleId
            // the form branch uses.
            if (noForm) {
                // No form
                // just draw a hidden input field with provided name
                out.write("\n\t<input id=\"");
                out.print(attributeValue(property));
                out.write("\" class=\"");
                out.print(attributeValue(className));
                out.write("\" type=\"hidden\" name=\"");
                out.print(attributeValue(property));
                out.write("\" value=\"");
                out.print(attributeValue(propertyVal));
                out.write("\" />\n");
            } else {
                // Form exists - draw a hidden form input field
                if (formName == null) {
                    formName = "MIForm";
                }
                out.write("\n\t");
                
                // Draw the hidden form input
                HiddenTag _jspx_th_html_005fhidden_005f0 = (HiddenTag) _005fjspx_005ftagPool_005fhtml_005fhidden_0026_005fstyleId_005fstyleClass_005fproperty_005fname.get(HiddenTag.class);
                _jspx_th_html_005fhidden_005f0.setPageContext(_jspx_page_context);
                _jspx_th_html_005fhidden_005f0.setParent(null);
                _jspx_th_html_005fhidden_005f0.setName(formName);
                _jspx_th_html_005fhidden_005f0.setProperty(property);
                _jspx_th_html_005fhidden_005f0.setStyleClass(className);
                _jspx_th_html_005fhidden_005f0.setStyleId(property);
                _jspx_th_html_005fhidden_005f0.doStartTag();
                // The handler goes back to the pool before the page is skipped.
                if (_jspx_th_html_005fhidden_005f0.doEndTag() == Tag.SKIP_PAGE) {
                    _005fjspx_005ftagPool_005fhtml_005fhidden_0026_005fstyleId_005fstyleClass_005fproperty_005fname.reuse(_jspx_th_html_005fhidden_005f0);
                    return;
                }
                _005fjspx_005ftagPool_005fhtml_005fhidden_0026_005fstyleId_005fstyleClass_005fproperty_005fname.reuse(_jspx_th_html_005fhidden_005f0);
                out.write('\n');
            }
            
            out.write("\n\n<table cellpadding=\"0\" cellspacing=\"0\" ");
            // The table is fixed at 120 pixels wide unless setTableWidth is exactly "false".
            out.print(setTableWidth ? "width=\"120\"" : "");
            out.write(">\n\t<tr>\n");
            
            // Add text before toggle switch
            if (leftTextKey != null) {
                out.write("\n        <td style=\"padding-right: 5px;\">");
                
                MessageTag _jspx_th_html_005fmessage_005f0 = (MessageTag) _005fjspx_005ftagPool_005fhtml_005fmessage_0026_005fkey.get(MessageTag.class);
                _jspx_th_html_005fmessage_005f0.setPageContext(_jspx_page_context);
                _jspx_th_html_005fmessage_005f0.setParent(null);
                _jspx_th_html_005fmessage_005f0.setKey(leftTextKey);
                
                _jspx_th_html_005fmessage_005f0.doStartTag();
                if (_jspx_th_html_005fmessage_005f0.doEndTag() == Tag.SKIP_PAGE) {
                    _005fjspx_005ftagPool_005fhtml_005fmessage_0026_005fkey.reuse(_jspx_th_html_005fmessage_005f0);
                    return;
                }
                _005fjspx_005ftagPool_005fhtml_005fmessage_0026_005fkey.reuse(_jspx_th_html_005fmessage_005f0);
                out.write("</td>\n");
            } else if (leftText != null) {
                out.write("\n\t\t<td style=\"padding-right: 5px;\">");
                out.print(UtilString.xmlEscape(leftText, false));
                out.write("</td>\n");
            }
            
            // Element ids are derived from the property. Property showAll gives showAllToggle for
            // the div and showAllImage for the knob.
            out.write("\n\t\t<td>\n\t\t\t<div id=\"");
            out.print(attributeValue(property));
            out.write("Toggle\" class=\"selectWidget\" onclick=\"");
            out.print(attributeValue(onclickFunction));
            out.write("\">\n\t\t\t\t<img class=\"widgetToggleImage\" src=\"images/toggle_circle.png\" id=\"");
            out.print(attributeValue(property));
            out.write("Image\" ");
            // The knob position depends only on defaultLeft, not on the value actually held: -3px
            // from the left edge, or else -3px from the right.
            out.print(leftValueSelected ? "style=\"left:-3px;\"" : "style=\"right:-3px\"");
            out.write(" />\n\t\t\t</div>\n\t\t</td>\n");
            
            // Add text after toggle switch
            if (rightTextKey != null) {
                out.write("\n        <td style=\"padding-left: 5px;\">\n            <div>");
                
                MessageTag _jspx_th_html_005fmessage_005f1 = (MessageTag) _005fjspx_005ftagPool_005fhtml_005fmessage_0026_005fkey.get(MessageTag.class);
                _jspx_th_html_005fmessage_005f1.setPageContext(_jspx_page_context);
                _jspx_th_html_005fmessage_005f1.setParent(null);
                _jspx_th_html_005fmessage_005f1.setKey(rightTextKey);
                
                _jspx_th_html_005fmessage_005f1.doStartTag();
                if (_jspx_th_html_005fmessage_005f1.doEndTag() == Tag.SKIP_PAGE) {
                    _005fjspx_005ftagPool_005fhtml_005fmessage_0026_005fkey.reuse(_jspx_th_html_005fmessage_005f1);
                    return;
                }
                _005fjspx_005ftagPool_005fhtml_005fmessage_0026_005fkey.reuse(_jspx_th_html_005fmessage_005f1);
                out.write("</div>\n        </td>\n");
            } else if (rightText != null) {
                out.write("\n\t\t<td style=\"padding-left: 5px;\">\n\t\t\t<div>");
                out.print(UtilString.xmlEscape(rightText, false));
                out.write("</div>\n\t\t</td>\n");
            }
            
            out.write("\n\t</tr>\n</table>\n\n");

            
        } catch (Throwable t) {
            // SkipPageException only stops the page. Other failures throw away the buffered output
            // and go to the page's error handling.
            if (!(t instanceof SkipPageException)) {
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0) {
                    out.clearBuffer();
                }
                if (_jspx_page_context != null) {
                    _jspx_page_context.handlePageException(t);
                }
            }
        } finally {
            // Releases the page context on every exit, including the early returns after
            // SKIP_PAGE.
            if (_jspxFactory != null) {
                _jspxFactory.releasePageContext(_jspx_page_context);
            }
        }
    }
}
