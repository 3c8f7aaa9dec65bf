/*
 * Writes a group of image-based radio buttons from request parameters. A hidden field holds the
 * chosen value, written either as a plain input or through the Struts hidden tag bound to a form
 * bean. Each option becomes an image and a label that both call toggleRadioButtons, and the option
 * matching the current value gets the checked image.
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
import org.apache.struts.taglib.html.HiddenTag;

/* 
 * This file is used to display radio buttons (option buttons) seperated
 * with | with a specified intials id
 */

public final class RadioButtons_jsp extends HttpJspBase implements
		JspSourceDependent {
	
	
	/**
	 * Never assigned in this class, so getDependants returns null.
	 */
	private static List _jspx_dependants;
	public Object getDependants() {
		return _jspx_dependants;
	}
	
	/**
	 * Makes text safe inside a quoted script string: backslash and both quotes get a leading
	 * backslash, and line breaks and the two Unicode separators become escapes, so it's becomes
	 * it\'s; null becomes "null".
	 */
	private static String jsText(String s) {
		final String text = String.valueOf(s);
		final StringBuilder sb = new StringBuilder(text.length());
		for (final char c : text.toCharArray()) {
			switch (c) {
				case '\\': case '\'': case '"': sb.append('\\').append(c); break;
				case '\n': sb.append("\\n"); break;
				case '\r': sb.append("\\r"); break;
				case '\u2028': sb.append("\\u2028"); break;
				case '\u2029': sb.append("\\u2029"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
	/**
	 * Created in _jspInit and released in _jspDestroy; the hidden-tag handler is returned with
	 * reuse on both exits.
	 */
	private TagHandlerPool _jspx_tagPool_html_hidden_styleId_property_name_nobody;
	
	public void _jspInit() {
		_jspx_tagPool_html_hidden_styleId_property_name_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
	}
	
	public void _jspDestroy() {
		_jspx_tagPool_html_hidden_styleId_property_name_nobody.release();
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
			pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
			_jspx_page_context = pageContext;
			pageContext.getServletContext();
			pageContext.getServletConfig();
			pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;
			
			
			
			out.write("\n\n\n\n\n\n\n");
			final String property = request.getParameter("property");
			String value = (String) request.getParameter("value");
			final String defaultValue = (String) request.getParameter("defaultValue");
			
			//if the the given value is Null or empty or equals "null" and default value is given then revert to default value
			
			if ((UtilString.isNullOrEmpty(value) || "null".equals(value)) && !UtilString.isNullOrEmpty(defaultValue)) {
				// E.g. value "null" with defaultValue "A" gives "A".
				value = defaultValue;		
			}
				
			final String options = request.getParameter("options");
			// A missing options parameter throws here into the catch block; "Yes=Y|No=N" gives
			// "Yes=Y" and "No=N".
			String[] xSplitOptions = options.split("\\|");
			String id = request.getParameter("id");
			String className = request.getParameter("className");
			if (id == null) { 
				id = "";
			}
			if (className == null) {
				className = "";
			}
			String onclick = request.getParameter("onclick");
			if (onclick == null) { 
				onclick = "";
			}
			
			// noForm and lineBreak need exactly "true", while parseBoolean also accepts "TRUE"; a
			// missing parameter is false for all three.
			final boolean noForm = "true".equals(request.getParameter("noForm"));
			final boolean lineBreak = "true".equals(request.getParameter("lineBreak"));
			final boolean rightAligned =  Boolean.parseBoolean(request.getParameter("rightAligned"));
			
			String onclickFunc = null;
			String formName = ((String) request.getParameter("formName"));
			if (formName == null) { 
				formName = "MIForm";
			}
			String divId = (String) request.getParameter("divId");
			// A blank divId is treated as absent, so the outer div gets no id attribute.
			if ((divId != null) && (divId.trim().length() == 0)) { 
				divId = null;
			}
			
			
			if (noForm) {
				/* If no form is present */
out.write("\n\t<input id=\"");
// A null property is printed as the text "null".
out.print( property == null ? null : UtilString.escapeText(property, "xmlattr") );
out.write("\" type=\"hidden\" name=\"");
out.print( property == null ? null : UtilString.escapeText(property, "xmlattr") );
out.write("\" value=\"");
out.print( value == null ? null : UtilString.escapeText(value, "xmlattr") );
out.write("\" />\n");

			} else {
				/* use the form's hidden field tag */
out.write('\n');
out.write('	');
//  html:hidden
HiddenTag _jspx_th_html_hidden_0 = (HiddenTag) _jspx_tagPool_html_hidden_styleId_property_name_nobody.get(HiddenTag.class);
_jspx_th_html_hidden_0.setPageContext(_jspx_page_context);
_jspx_th_html_hidden_0.setParent(null);
// Binds to the bean named formName ("MIForm" by default) and reuses the property name as the
// element id.
_jspx_th_html_hidden_0.setName( formName );
_jspx_th_html_hidden_0.setProperty( property );
_jspx_th_html_hidden_0.setStyleId( property );
_jspx_th_html_hidden_0.doStartTag();
// SKIP_PAGE ends the page without writing the buttons.
if (_jspx_th_html_hidden_0.doEndTag() == Tag.SKIP_PAGE) {
	_jspx_tagPool_html_hidden_styleId_property_name_nobody.reuse(_jspx_th_html_hidden_0);
	return;
}
_jspx_tagPool_html_hidden_styleId_property_name_nobody.reuse(_jspx_th_html_hidden_0);
out.write('\n');

			}
out.write("\n\n<div class=\"");
out.print(UtilString.escapeText(className, "xmlattr"));
out.write("\" ");
out.print(divId == null ? "" : "id=\"" + UtilString.escapeText(divId, "xmlattr") + "\"");
out.write(">\n\t<div style=\"postion:relative\">\n");

			/* Parse the remains of options --> value */
			String sOptionTitle = null;
			String sOptionValue = null;
			String[] xOption 	= null;
			for (int i=0; i<xSplitOptions.length; ++i) {
				// Split drops trailing empty strings, so "Yes=" is skipped like an entry without
				// "="; "a=b=c" gives title "a" and value "b".
				xOption = xSplitOptions[i].split("=");
				if (xOption.length < 2) { continue; }
				
				sOptionTitle = xOption[0];
				sOptionValue = xOption[1];
				final boolean isSelected = (sOptionValue.equals(value));
				/* Checked image for the selected option */
				String imgSrc = isSelected 	? "images/radio_checked.png" 
											: "images/radio_unchecked.png";
				
				// Arguments are script-escaped first, then the whole handler is attribute-escaped,
				// since the browser decodes the attribute before running it; the caller's onclick
				// is appended as script.
				onclickFunc = UtilString.escapeText("toggleRadioButtons('"+jsText(property)+"', '"+jsText(sOptionValue)+"', '"+jsText(id)+"', '"+jsText(defaultValue)+"'); "+onclick, "xmlattr");
				// E.g. id "pay" and value "Y" give "payYImg".
				final String optId = UtilString.escapeText(id + sOptionValue + "Img", "xmlattr");
out.write("\n\n\t<div style=\"height:24px; clear: both;\">\n\t\n\t\t<div class=\"");
out.print( rightAligned ? "radioImageRight" : "radioImage");
out.write("\">\n\t\t\t<img id=\"");
out.print( optId );
out.write("\" src=\"");
out.print( imgSrc );
out.write("\" onclick=\"");
out.print( onclickFunc );
out.write("\" /> \n\t\t</div>\n\t\n\t\t<div class=\"");
out.print( rightAligned ? "radioTextRight" : "radioText");
out.write("\" onclick=\"");
out.print( onclickFunc );
out.write("\">\n\t\t\t");
out.print( UtilString.escapeText(sOptionTitle, "xmlattr") );
out.write("\n\t\t</div>\n\t\n\t");
 if (lineBreak) { 
out.write("\n\t\t<br />\n\t");
}
out.write("\t\n\t</div>\n");

			}
out.write("\n	</div>\n</div>");
	
			
		} catch (Throwable t) {
			// Any failure but SkipPageException clears buffered output and goes to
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
