/*
 * Renders, for each linked data target held by the session form "MIForm", a block with a label, a
 * radio group of target types and a styled drop-down of the targets for the selected type. It also
 * emits a script whose LinkedDataTargets.setup function registers every option of every type, so
 * client code can refill the drop-down when the user picks another type. Both passes walk the same
 * list by index and build the same div id from that index, which ties the client-side options to
 * each rendered block. Tag handlers come from pools that are created in _jspInit and released in
 * _jspDestroy.
 */
package com.brinorix.jsp.includes;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.mi.web.viewmodels.LinkedDataTargetViewModel;
import com.brinorix.util.KeyValuePair;
import com.brinorix.util.UtilString;

import java.io.IOException;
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
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.MessageTag;
import org.apache.struts.taglib.html.OptionTag;
import org.apache.struts.taglib.html.SelectTag;

public final class LinkedDataTargets_jsp extends HttpJspBase
    implements JspSourceDependent {
  private static final String cvsId = "$Id: ";
  private static List _jspx_dependants;

  /**
   * One pool per tag and attribute combination; each handler is taken with get and handed back
   * with reuse after doEndTag, including on the early-return paths.
   */
  private TagHandlerPool _jspx_tagPool_bean_message_key_arg0_nobody;
  private TagHandlerPool _jspx_tagPool_html_select_property_onchange_name;
  private TagHandlerPool _jspx_tagPool_bean_message_key_nobody;
  private TagHandlerPool _jspx_tagPool_html_option_value_disabled;

  public Object getDependants() {
    return _jspx_dependants;
  }

  public void _jspInit() {
    _jspx_tagPool_bean_message_key_arg0_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_select_property_onchange_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_message_key_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_option_value_disabled = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    _jspx_tagPool_bean_message_key_arg0_nobody.release();
    _jspx_tagPool_html_select_property_onchange_name.release();
    _jspx_tagPool_bean_message_key_nobody.release();
    _jspx_tagPool_html_option_value_disabled.release();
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
      // Arguments request a session, an 8192-character buffer and autoflush, so output written
      // here can still be discarded by clearBuffer in the catch block until the buffer first
      // flushes.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n");


// retrieve form items we need
SessionBean sd = (SessionBean)session.getAttribute("SessionData");
// The rest of the page reads the linked targets from this session form and also changes it: a
// selected type with no options is reset to "NONE" further down.
MIForm miform = (MIForm)session.getAttribute("MIForm");

      out.write("\n\n<script>\n\n// Populate LinkedDataTargets selection options. Used to\n// update the selection box when the user changes the target type.\nLinkedDataTargets.setup = function(){\n\t\n\t");
// The div id built here must match the one built in the second loop, so the options registered by
// addOption attach to the right block, for example index 0 gives "linkedReportResultDataTarget0".
for (int l = 0; l < miform.getLinkedDataTargets().size(); l++) {
			LinkedDataTargetViewModel vm = (LinkedDataTargetViewModel) miform.getLinkedDataTargets().get(l);
			String  radioDivId = "linkedReportResultDataTarget" + l;
			Map<String, List<Map<String, String>>> optsByTargetType = vm.getAvailableOptions();
			
			for (String type : optsByTargetType.keySet()) {
				List<Map<String, String>> currentList = optsByTargetType.get(type);
				
				for (Map<String, String> o : currentList) {
					// Boolean.parseBoolean yields true only for the text "true" in any case, so a
					// missing or null "disabled" entry means enabled.
					boolean disabled = Boolean.parseBoolean(o.get("disabled"));
					String key = o.get("key");
					String value = o.get("value");
					
			      out.write("\n\t\t   \t\tLinkedDataTargets.addOption('");
      out.print( radioDivId );
      out.write("', '");
      // Type, key and description land inside single-quoted script literals, so each goes through
      // escapeJsString first.
      out.print(escapeJsString(type));
      out.write("', {\n\t\t   \t\t\tdisabled : ");
      out.print(disabled);
      out.write(",\n\t\t   \t\t\tkey : '");
      out.print(escapeJsString(key));
      out.write("',\n\t\t   \t\t\tdesc : '");
      out.print(escapeJsString(value));
      out.write("'\n\t\t   \t\t});\n\t\t   \t\t");

				}
			}
		}
		
      out.write("\n\t\n};\n\n</script>\n\n");

	for (int l = 0; l < miform.getLinkedDataTargets().size(); l++) {
		LinkedDataTargetViewModel vm = (LinkedDataTargetViewModel) miform.getLinkedDataTargets().get(l);
		String  radioOptions = "";
		String  selectedChartType = null;
		String  targetTypesName = "";
		String  selectTargetName = "";
		String  radioDivId = "";
		Map<String, List<Map<String, String>>> optsByTargetType = null;
		boolean bFirst = true;
		// Set when at least one type survives the filter below; "NONE" always survives, so a list
		// containing it always produces output.
		boolean bHasValidOptions = false;
		radioOptions = "";
		optsByTargetType = vm.getAvailableOptions();
    
		for (Iterator it = vm.getTargetTypes().iterator(); it.hasNext();) {
			KeyValuePair<String> targetType = (KeyValuePair<String>) it.next();
			// A type is kept if its key is "NONE" or its option list is non-empty. If the dropped
			// type was the selected one, the view model falls back to "NONE", which later hides
			// the drop-down.
			if (!"NONE".equals(targetType.getKey()) && optsByTargetType.get(targetType.getKey()).size() <= 0) {
				// remove types with no valid options from target type list
				if (vm.getSelectedTargetType().equals(targetType.getKey()))
					vm.setSelectedTargetType("NONE");
					
				continue;
			}
			
			// Pipe-separated "label=key" pairs for the radio include, for example types (NONE,
			// "None") and (CHART, "Chart") with chart options give "None=NONE|Chart=CHART".
			if (bFirst == false)  {
				radioOptions += "|";
			}
			bFirst = false;
			radioOptions += targetType.getValue() + "=" + targetType.getKey();
			bHasValidOptions = true;
		}
		
       
        // Only display html output if at least one target type is available
		if (bHasValidOptions == true) {
      

	selectedChartType = vm.getSelectedTargetType();
	// Indexed property paths such as "linkedDataTargets[0].selectedTarget" bind the submitted
	// fields back to the matching entry of the form's list.
	selectTargetName = "linkedDataTargets[" + l + "].selectedTarget";
	targetTypesName = "linkedDataTargets[" + l + "].selectedTargetType";
	radioDivId = "linkedReportResultDataTarget" + l;
	// For index 0 this yields "LinkedDataTargets.radioClicked('linkedReportResultDataTarget0',
	// 'linkedDataTargets[0].selectedTargetType');", used as the onclick of each radio button.
	String radioChangedFunction = "LinkedDataTargets.radioClicked('" + radioDivId + "', '" + targetTypesName + "');";
	String  selectedOptionText = null;

      out.write("\n<div id=\"");
      out.print( radioDivId );
      out.write("\">\n\t<table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"100%\" style=\"table-layout:fixed;\">\n\t\t<tr>\n\t\t\t<td width=\"180\" class=\"i4bodytextgrey\" valign=\"top\">\n\t\t\t");
      //  bean:message
      MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_tagPool_bean_message_key_arg0_nobody.get(MessageTag.class);
      _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
      _jspx_th_bean_message_0.setParent(null);
      _jspx_th_bean_message_0.setKey("mi.text.dashboard.link.data.msg");
      // The result field name is made HTML-safe before it is passed as the message's first
      // argument.
      _jspx_th_bean_message_0.setArg0(UtilString.makeHtmlSafe(vm.getResultFieldName()));
      _jspx_th_bean_message_0.doStartTag();
      // SKIP_PAGE means the rest of the page must not render, so the handler goes back to its pool
      // and the method returns at once.
      if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_bean_message_key_arg0_nobody.reuse(_jspx_th_bean_message_0);
        return;
      }
      _jspx_tagPool_bean_message_key_arg0_nobody.reuse(_jspx_th_bean_message_0);
      out.write("\n\t\t\t</td>\n\t\t\t<td valign=\"top\">\n\t\t\t\t<div class=\"i4bodytextgrey\">\n\t\t\t\t\t");
      // The constant path contains no '?', so the parameter list starts with '?'. Each name and
      // value is URL-encoded with the request's character encoding, and "NONE" is passed as the
      // default value.
      JspRuntimeLibrary.include(request, response, "/includes/RadioButtons.jsp" + (("/includes/RadioButtons.jsp").indexOf('?')>0? '&': '?') + JspRuntimeLibrary.URLEncode("property", request.getCharacterEncoding()) + "=" + JspRuntimeLibrary.URLEncode(String.valueOf(targetTypesName), request.getCharacterEncoding())+ "&" + JspRuntimeLibrary.URLEncode("value", request.getCharacterEncoding()) + "=" + JspRuntimeLibrary.URLEncode(String.valueOf(selectedChartType), request.getCharacterEncoding())+ "&" + JspRuntimeLibrary.URLEncode("options", request.getCharacterEncoding()) + "=" + JspRuntimeLibrary.URLEncode(String.valueOf(radioOptions), request.getCharacterEncoding())+ "&" + JspRuntimeLibrary.URLEncode("lineBreak", request.getCharacterEncoding()) + "=" + JspRuntimeLibrary.URLEncode("true", request.getCharacterEncoding())+ "&" + JspRuntimeLibrary.URLEncode("onclick", request.getCharacterEncoding()) + "=" + JspRuntimeLibrary.URLEncode(String.valueOf(radioChangedFunction), request.getCharacterEncoding())+ "&" + JspRuntimeLibrary.URLEncode("id", request.getCharacterEncoding()) + "=" + JspRuntimeLibrary.URLEncode(String.valueOf(radioDivId), request.getCharacterEncoding())+ "&" + JspRuntimeLibrary.URLEncode("defaultValue", request.getCharacterEncoding()) + "=" + JspRuntimeLibrary.URLEncode("NONE", request.getCharacterEncoding()), out, false);
      out.write("\n\t             </div>\n\t             <div class=\"customSelect styledSelect\" style='");
      // With "NONE" selected the drop-down wrapper is rendered hidden.
      out.print( "NONE".equals(selectedChartType) ? "display:none;" : "" );
      out.write("'>\n\t\t\t\t\t");
      //  html:select
      SelectTag _jspx_th_html_select_0 = (SelectTag) _jspx_tagPool_html_select_property_onchange_name.get(SelectTag.class);
      _jspx_th_html_select_0.setPageContext(_jspx_page_context);
      _jspx_th_html_select_0.setParent(null);
      _jspx_th_html_select_0.setProperty(selectTargetName);
      _jspx_th_html_select_0.setName("MIForm");
      _jspx_th_html_select_0.setOnchange("updateCustomSelect(this);");
      int _jspx_eval_html_select_0 = _jspx_th_html_select_0.doStartTag();
      // A buffered body start result makes pushBody redirect out into a BodyContent owned by the
      // select tag, so the option markup is captured by the tag; popBody restores the page writer.
      if (_jspx_eval_html_select_0 != Tag.SKIP_BODY) {
        if (_jspx_eval_html_select_0 != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_html_select_0.setBodyContent((BodyContent) out);
          _jspx_th_html_select_0.doInitBody();
        }
        do {
          out.write("\n\t\t\t\t\t   <option value=\"\"> - - ");
          // Renders the localized placeholder text inside the empty-value first option; a true
          // result means the page must stop.
          if (_jspx_meth_bean_message_1(_jspx_th_html_select_0, _jspx_page_context))
            return;
          out.write(" - - </option>\n\t\t\t\t\t   ");
     // Only the options of the currently selected type are rendered; the other types' options
     // reach the browser through the setup script.
     for(Map<String, String> o : optsByTargetType.get(selectedChartType))
 {
             
			boolean disabled = Boolean.parseBoolean(o.get("disabled"));
			String key = o.get("key");
			String value = o.get("value");
			
			// find selected option
			if (disabled == Boolean.FALSE && key.equals(vm.getSelectedTarget()))
				selectedOptionText = value;
                          
          out.write("\n\t\t\t\t\t   ");
          //  html:option
          OptionTag _jspx_th_html_option_0 = (OptionTag) _jspx_tagPool_html_option_value_disabled.get(OptionTag.class);
          _jspx_th_html_option_0.setPageContext(_jspx_page_context);
          _jspx_th_html_option_0.setParent(_jspx_th_html_select_0);
          _jspx_th_html_option_0.setValue(key);
          _jspx_th_html_option_0.setDisabled(disabled);
          int _jspx_eval_html_option_0 = _jspx_th_html_option_0.doStartTag();
          if (_jspx_eval_html_option_0 != Tag.SKIP_BODY) {
            if (_jspx_eval_html_option_0 != Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.pushBody();
              _jspx_th_html_option_0.setBodyContent((BodyContent) out);
              _jspx_th_html_option_0.doInitBody();
            }
            int evalDoAfterBody;
            do {
              // The option label is XML-escaped before it is written into the option body.
              out.print(UtilString.escapeText(value, "xml"));
              evalDoAfterBody = _jspx_th_html_option_0.doAfterBody();
            } while (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
            if (_jspx_eval_html_option_0 != Tag.EVAL_BODY_INCLUDE)
              out = _jspx_page_context.popBody();
          }
          if (_jspx_th_html_option_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_html_option_value_disabled.reuse(_jspx_th_html_option_0);
            return;
          }
          _jspx_tagPool_html_option_value_disabled.reuse(_jspx_th_html_option_0);
          out.write("\n\t                   ");
     } 
          out.write("\n\t\t\t\t\t");
          // The select body repeats only while the tag asks for EVAL_BODY_AGAIN; otherwise the
          // buffered writer is popped before leaving the loop.
          int evalDoAfterBody = _jspx_th_html_select_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) {
            if (_jspx_eval_html_select_0 != Tag.EVAL_BODY_INCLUDE)
              out = _jspx_page_context.popBody();
            break;
          }
        } while (true);
      }
      if (_jspx_th_html_select_0.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_html_select_property_onchange_name.reuse(_jspx_th_html_select_0);
        return;
      }
      _jspx_tagPool_html_select_property_onchange_name.reuse(_jspx_th_html_select_0);
      out.write('\n');
 
	        	// When no enabled option matches the selection, the span shows the
	        	// "mi.text.select" resource framed by " - - ", the same text as the placeholder
	        	// option.
	        	if (selectedOptionText == null) {
					selectedOptionText  = " - - " + UtilString.getResourceString(request, "mi.text.select") + " - - ";
					}

	        
      out.write("\n                 <span>");
      out.print( UtilString.escapeText(selectedOptionText, "xml") );
      out.write("</span>\n                 <div class=\"customSelectIcon\"></div>\n\t\t\t\t</div>\n\t\t\t</td>\n\t\t</tr>\n\t</table>\n</div>\n<br/>\n");
		} 
	}

    } catch (Throwable t) {
      // A SkipPageException just ends rendering. Any other error discards the uncommitted buffer
      // and is passed to the page context's error handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // The page context is released whether rendering finished, stopped early or failed.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  private static String escapeJsString(String s) {
    String str = String.valueOf(s);
    StringBuilder sb = new StringBuilder(str.length());
    for (int i = 0; i < str.length(); i++) {
      char c = str.charAt(i);
      if (c == '\\' || c == '\'' || c == '"' || c == '<' || c == '>' || c == '&'
          || c < 0x20 || c == '\u2028' || c == '\u2029') {
        sb.append(String.format("\\u%04x", (int) c));
      } else {
        sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * Renders the "mi.text.select" message as a child of the select tag and returns true when the
   * message tag asks to skip the rest of the page, so the caller can return.
   */
  private boolean _jspx_meth_bean_message_1(JspTag _jspx_th_html_select_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_1 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_1.setParent((Tag) _jspx_th_html_select_0);
    _jspx_th_bean_message_1.setKey("mi.text.select");
    _jspx_th_bean_message_1.doStartTag();
    if (_jspx_th_bean_message_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_1);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_1);
    return false;
  }
}
