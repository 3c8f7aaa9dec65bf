/*
 * Renders, as a JSP page servlet, the HTML panel where a user sets the parameters of the
 * analytical function chosen on the session's MIForm. _jspService looks up the function by the
 * form's class name and prints its name and description, or a localized message when none matches.
 * If the function has parameters, it then prints a header row and one row per required parameter,
 * each with an input control, an optional user-prompt toggle and a description. Each value comes
 * from the form's analyticalParams map, falling back to the parameter's default, and is then
 * written back into the function. Struts and custom tags are drawn from per-servlet handler pools
 * that are created in _jspInit and released in _jspDestroy.
 */
package com.brinorix.jsp.includes;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportFieldBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.interfaces.AnalyticalFunction;
import com.brinorix.mi.interfaces.UserInputParameters.Parameter;
import com.brinorix.mi.util.AnalyticalFunctionList;
import com.brinorix.mi.web.action.MIAdvancedAction;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.util.UtilString;

import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

public final class AdvAnalyticalFunctionParams_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  private static java.util.List dependants;

  public Object getDependants() {
    return dependants;
  }

  /**
   * Each pool serves one tag with one fixed attribute set. A handler is borrowed with get,
   * configured, run and handed back with reuse, so every helper must call all its setters again on
   * each use.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_message_key;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_hof_parameter_value_onchange_key_funcInterpreter_fields_formkey_fieldProperty_fieldLabelProperty_addSelect;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_hof_toggleInput_style_styleId_property_form_nobody;

  /**
   * Runs once before any request is served; the pools must exist before _jspService calls any tag
   * helper.
   */
  public void _jspInit() {
    _jspx_tagPool_bean_message_key = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_hof_parameter_value_onchange_key_funcInterpreter_fields_formkey_fieldProperty_fieldLabelProperty_addSelect = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_hof_toggleInput_style_styleId_property_form_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Runs when the servlet is taken out of service and returns the pooled handlers.
   */
  public void _jspDestroy() {
    _jspx_tagPool_bean_message_key.release();
    _jspx_tagPool_hof_parameter_value_onchange_key_funcInterpreter_fields_formkey_fieldProperty_fieldLabelProperty_addSelect.release();
    _jspx_tagPool_hof_toggleInput_style_styleId_property_form_nobody.release();
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    PageContext pageContext = null;
    HttpSession session = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;

    JspFactory _jspx_jspxFactory = null;
    try {
      _jspx_jspxFactory = JspFactory.getDefaultFactory();
      // The content type is set before the page context opens its writer, so the UTF-8 charset
      // applies to all output.
      response.setContentType("text/html; charset=UTF-8");
      // Opens the page with a session, an 8192-character buffer and autoflush. Because output is
      // buffered, the error path below can discard a partly written page.
      pageContext = _jspx_jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");

      // Neither session attribute is null-checked. If MIForm is missing, the lookup on the next
      // lines throws, and the catch block passes that exception to the page's error handling.
      MIForm form = (MIForm) session.getAttribute("MIForm");
      SessionBean sb = (SessionBean) session.getAttribute("SessionData");
      
      AnalyticalFunctionList afl = AnalyticalFunctionList.getInstance();
      AnalyticalFunction func = afl.getAnalyticalFunction(form.getAfClassName());
      // params stays null when no function matches the form's class name, and the parameter block
      // below is then skipped.
      List<Parameter> params = (func == null ? null : func.getParameters());
      ReportFieldBean rfb = form.getRfb();
      ReportWrapperBean rwb = form.getEditRwb();

      form.getAdvAnalyticalFunctionViewModel();

      out.write("\n\n<div id=\"advAnalyticalFunctionDesc\">\n");

   if (func != null) {

      out.write("\n   <span style=\"font-weight:bold;\">");
      out.print(UtilString.makeHtmlSafe(func.getName()));
      out.write("</span><br />\n   ");
      out.print(UtilString.makeHtmlSafe(func.getDescription()));
      out.write('\n');

   } else {

      out.write(" \n   ");
      // A true result means the message tag asked to skip the rest of the page, so rendering stops
      // here; the finally block still releases the page context.
      if (_jspx_meth_bean_message_0(_jspx_page_context))
        return;
      out.write('\n');

   }

      out.write("\n</div>\n\n\n");

// The parameter tables are written only for a found function with at least one parameter; an empty
// or null list leaves just the description block.
if(func != null && params != null && params.size() != 0){

      // These header widths (150, 250, 120, 200) match the four columns of each parameter row
      // below, so the separate tables line up as one grid.
      out.write("\n\n      <table width=\"100%\" cellspacing=\"1\" cellpadding=\"2\" border=\"0\" style=\"table-layout:fixed;\">\n         <tr>\n         \t<td class=\"advAnalyticalFuncBodyText\" width=\"150\" style=\"font-weight:bold;\">\n         \t\t");
      if (_jspx_meth_bean_message_1(_jspx_page_context))
        return;
      out.write("\n         \t</td>\n         \t<td class=\"advAnalyticalFuncBodyText\" width=\"250\" style=\"font-weight:bold;\">\n         \t\t");
      if (_jspx_meth_bean_message_2(_jspx_page_context))
        return;
      out.write("\n         \t</td>\n         \t<td class=\"advAnalyticalFuncBodyText\" width=\"120\" style=\"font-weight:bold;\">\n         \t\t");
      if (_jspx_meth_bean_message_3(_jspx_page_context))
        return;
      out.write("\n         \t</td>\n         \t<td class=\"advAnalyticalFuncBodyText\" width=\"200\" >\n         \t</td>\n         </tr>\n       </table>\n       \n       <br/>\n       <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"100%\" class=\"i4imgbox\"></table>\n       \n       \n");

 Object val = null;
 Parameter p = null;
 for(int i = 0; i < params.size(); i++ ){
   p = params.get(i);

   // Values are keyed by the function's class name and the parameter key. For example, class
   // pkg.Fn with key n gives "pkg.Fn|n", so two functions that share a parameter key keep separate
   // values.
   val = form.getAnalyticalParams().get(func.getClass().getName() + "|" + p.getUniqueKey());
   if(val == null){
     // The default is stored in the map as a string, while val keeps the original object for this
     // request. On the next request the map lookup returns that string instead.
     val = p.getDefaultValue();
     if(val != null){
       form.getAnalyticalParams().put(func.getClass().getName() + "|" + p.getUniqueKey(), val.toString());
     } 
   }

   // Parameters that are not required get no row, but they still fall through to setParameterValue
   // below.
   if(func.isParameterRequired(p.getUniqueKey())){
      List fields = MIAdvancedAction.getFields(rfb.getFieldId(), rwb, p, sb);
      pageContext.setAttribute("FIELDS", fields);

      out.write("\n               \n        <br/>\n        <table width=\"100%\" cellspacing=\"1\" cellpadding=\"2\" border=\"0\" style=\"table-layout:fixed;\">               \n        <tr>\n          <td class=\"advAnalyticalFuncBodyText\" width=\"150\" valign=\"middle\">\n            ");
      out.print(UtilString.makeHtmlSafe(p.getDisplayName()));
      out.write("\n          </td>\n          <td class=\"advAnalyticalFuncBodyText\" width=\"250\" valign=\"middle\">\n            ");
      if (_jspx_meth_hof_parameter_0(_jspx_page_context, i, p, func, val))
        return;
      out.write("\n          </td>\n          <td class=\"advAnalyticalFuncBodyText\" width=\"120\" valign=\"middle\">\n            ");

   
   // For i = 2 and key n, the toggle gets id toggleParamUserPrompt2 and is bound to
   // advAnalyticalFunctionViewModel.userPromptedParameter(n) on MIForm.
   if( func.isSuitableUserPromptParameter(p) ){
      String styleId = "toggleParamUserPrompt" + i;
      String toggleProperty = "advAnalyticalFunctionViewModel.userPromptedParameter(" + p.getUniqueKey() + ")";

      out.write("\n            <table cellspacing=\"0\" cellpadding=\"0\" border=\"0\">\n            \t<tr>\n            \t\t<td class=\"i4bodytext\" valign=\"top\">\n\t            \t\t");
      if (_jspx_meth_hof_toggleInput_0(_jspx_page_context, styleId, toggleProperty))
        return;
      out.write("\n            \t\t</td>\n            \t</tr>\n            </table>\n            ");

   }

            
      out.write("\n          </td>\n          <td class=\"advAnalyticalFuncBodyText\" width=\"200\" valign=\"middle\">\n           ");
      out.print(UtilString.makeHtmlSafe(p.getDescription()));
      out.write("\n          </td>\n        </tr>\n        </table>\n               <br/>\n       <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"100%\" class=\"i4imgbox\"></table>\n        \n");

   }

   // Runs for every parameter, required or not. val is null when neither the form map nor the
   // parameter supplies a value.
   func.setParameterValue(p.getUniqueKey(), val);
 }

      out.write("\n        \n        <br />\n");

}

      out.write('\n');
    } catch (Throwable t) {
      // A SkipPageException ends the page quietly. Any other throwable first clears the buffered
      // output so that the error page does not follow half-written HTML.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Releasing in finally returns the page context to the factory on every path, including the
      // early returns when a tag skips the page.
      if (_jspx_jspxFactory != null) _jspx_jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Prints the localized message for a missing function. This helper and the three below return
   * true only when doEndTag answers SKIP_PAGE, and in both branches the handler goes back to the
   * pool.
   */
  private boolean _jspx_meth_bean_message_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("errors.reports.analysis.nofunctionselected");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_0);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_0);
    return false;
  }

  /**
   * Prints the localized label for the first header column.
   */
  private boolean _jspx_meth_bean_message_1(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_1 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_1.setParent(null);
    _jspx_th_bean_message_1.setKey("mi.text.attribute");
    _jspx_th_bean_message_1.doStartTag();
    if (_jspx_th_bean_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_1);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_1);
    return false;
  }

  /**
   * Prints the localized label for the second header column, which holds the value inputs.
   */
  private boolean _jspx_meth_bean_message_2(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_2 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_2.setParent(null);
    _jspx_th_bean_message_2.setKey("mi.text.setting");
    _jspx_th_bean_message_2.doStartTag();
    if (_jspx_th_bean_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_2);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_2);
    return false;
  }

  /**
   * Prints the localized label for the third header column, which holds the user-prompt toggles.
   */
  private boolean _jspx_meth_bean_message_3(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_3 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_3.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_3.setParent(null);
    _jspx_th_bean_message_3.setKey("mi.text.userprompt");
    _jspx_th_bean_message_3.doStartTag();
    if (_jspx_th_bean_message_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_3);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_3);
    return false;
  }

  /**
   * Draws the input for one parameter. The tag receives the function, the parameter key, the
   * current value, the analyticalParams form key, the page attribute holding the field list and
   * the row index. A change calls the client script with 'refresh', so the panel is submitted
   * again and rebuilt.
   */
  private boolean _jspx_meth_hof_parameter_0(PageContext _jspx_page_context, int i, Parameter p, AnalyticalFunction func, Object val)
          throws Throwable {
    //  hof:parameter
    com.brinorix.util.ParameterTag _jspx_th_hof_parameter_0 = (com.brinorix.util.ParameterTag) _jspx_tagPool_hof_parameter_value_onchange_key_funcInterpreter_fields_formkey_fieldProperty_fieldLabelProperty_addSelect.get(com.brinorix.util.ParameterTag.class);
    _jspx_th_hof_parameter_0.setPageContext(_jspx_page_context);
    _jspx_th_hof_parameter_0.setParent(null);
    _jspx_th_hof_parameter_0.setInput(func);
    _jspx_th_hof_parameter_0.setKey(p.getUniqueKey());
    _jspx_th_hof_parameter_0.setValue(val);
    _jspx_th_hof_parameter_0.setFormkey("analyticalParams");
    _jspx_th_hof_parameter_0.setFields("FIELDS");
    _jspx_th_hof_parameter_0.setFieldProperty("fieldId");
    _jspx_th_hof_parameter_0.setFieldLabelProperty("columnHeading");
    _jspx_th_hof_parameter_0.setIndex(i);
    _jspx_th_hof_parameter_0.setOnchange("AdvAnalyticalFunctionAPI.on_submit('refresh');");
    _jspx_th_hof_parameter_0.setAddSelect(true);
    _jspx_th_hof_parameter_0.setForm("MIForm");
    _jspx_th_hof_parameter_0.doStartTag();
    if (_jspx_th_hof_parameter_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_hof_parameter_value_onchange_key_funcInterpreter_fields_formkey_fieldProperty_fieldLabelProperty_addSelect.reuse(_jspx_th_hof_parameter_0);
      return true;
    }
    _jspx_tagPool_hof_parameter_value_onchange_key_funcInterpreter_fields_formkey_fieldProperty_fieldLabelProperty_addSelect.reuse(_jspx_th_hof_parameter_0);
    return false;
  }

  /**
   * Draws the user-prompt toggle for one parameter, bound on MIForm to the property path built in
   * _jspService.
   */
  private boolean _jspx_meth_hof_toggleInput_0(PageContext _jspx_page_context, String styleId, String toggleProperty)
          throws Throwable {
    //  hof:toggleInput
    com.brinorix.tag.ToggleInputTag _jspx_th_hof_toggleInput_0 = (com.brinorix.tag.ToggleInputTag) _jspx_tagPool_hof_toggleInput_style_styleId_property_form_nobody.get(com.brinorix.tag.ToggleInputTag.class);
    _jspx_th_hof_toggleInput_0.setPageContext(_jspx_page_context);
    _jspx_th_hof_toggleInput_0.setParent(null);
    _jspx_th_hof_toggleInput_0.setStyleId(styleId);
    _jspx_th_hof_toggleInput_0.setProperty(toggleProperty);
    _jspx_th_hof_toggleInput_0.setForm("MIForm");
    _jspx_th_hof_toggleInput_0.setStyle("margin-top: 5px;");
    _jspx_th_hof_toggleInput_0.doStartTag();
    if (_jspx_th_hof_toggleInput_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_hof_toggleInput_style_styleId_property_form_nobody.reuse(_jspx_th_hof_toggleInput_0);
      return true;
    }
    _jspx_tagPool_hof_toggleInput_style_styleId_property_form_nobody.reuse(_jspx_th_hof_toggleInput_0);
    return false;
  }
}
