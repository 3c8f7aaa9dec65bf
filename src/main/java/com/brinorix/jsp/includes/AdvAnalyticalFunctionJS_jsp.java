/*
 * Serves a JavaScript response that connects the client-side validate and pre-submit hooks of the
 * advanced analytical function editor to state held in the user's session. _jspService reads the
 * SessionBean and MIForm from the session. It resolves the edited field's template, the selected
 * analytical function and the field's converter, then writes fixed script text mixed with values
 * computed from them: the ajax action URL, a filtered list of function options, per-parameter date
 * and time assembly code, and type flags for aggregation checks. Localised strings come from
 * pooled Struts message tags, each wrapped in a helper that returns true when the tag asks to skip
 * the page, and _jspService then stops writing at once.
 */
package com.brinorix.jsp.includes;

import com.brinorix.data.RefCodeUtilBean;
import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.AdvancedAnalyticalFunctionAggregation;
import com.brinorix.mi.data.AdvancedAnalyticalFunctionType;
import com.brinorix.mi.data.ReportFieldBean;
import com.brinorix.mi.data.ReportFieldConverterBean;
import com.brinorix.mi.data.ReportFieldTemplateBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.interfaces.AnalyticalFunction;
import com.brinorix.mi.interfaces.Converter;
import com.brinorix.mi.interfaces.UserInputParameters;
import com.brinorix.mi.util.AnalyticalFunctionList;
import com.brinorix.mi.util.ConverterList;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.mi.web.viewmodels.AdvancedAnalyticalFunctionViewModel;
import com.brinorix.util.LanguageInfo;
import com.brinorix.util.RefCodeList;
import com.brinorix.util.SessionUtil;
import com.brinorix.util.UtilString;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

/**
 * Handles one request per _jspService call, with the tag pool set up in _jspInit and released in
 * _jspDestroy.
 */
public final class AdvAnalyticalFunctionJS_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Returned as-is by getDependants.
   */
  private static java.util.List _jspx_dependants;

  /**
   * Shared by all nine message helpers, which take a MessageTag from it and hand it back through
   * reuse on both of their normal exits; created in _jspInit and released in _jspDestroy.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_message_key_nobody;

  
  /**
   * Get the native type
   */

  private String getNativeType (String dataType, LanguageInfo lang) throws Exception
  {
    // Get the ref code list
    RefCodeList rcl = RefCodeList.getInstance(lang);
    
    // Get the native type relationships for the data type
    ArrayList al = rcl.getRltshpList("PRIMARY", "DATATYPE", "NATIVETYPE", dataType);
    // Only the first relationship counts; an empty list yields null, which the caller prints into
    // the script as the text null, so no type check in _changeAggValidate matches and ok stays
    // false.
    if (al.size() == 0) {
       return null;
    }
    else {
      // Its value2 is the string that _changeAggValidate compares against BINARY, BOOLEAN, DATE,
      // NUMERIC, TEXT, TIME and TIMESTAMP.
      RefCodeUtilBean rcub = (RefCodeUtilBean) al.get(0);
      return rcub.getValue2();
    }
  }

  public Object getDependants() {
    return _jspx_dependants;
  }

  /**
   * Must run before any request, since every message helper calls get on this pool.
   */
  public void _jspInit() {
    _jspx_tagPool_bean_message_key_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * After release the pool must not serve further requests.
   */
  public void _jspDestroy() {
    _jspx_tagPool_bean_message_key_nobody.release();
  }

  /**
   * Builds the whole script in one pass, in this order: function API, function option list,
   * function pre-submit, aggregation check, converters list API, converter editor API. An early
   * return happens only when a message tag reports SKIP_PAGE, which leaves the script cut short.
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
      // The content type and its UTF-8 charset are set before the page context and writer are
      // taken, because the servlet API ignores a charset set after the response writer is
      // obtained.
      response.setContentType("text/javascript; charset=UTF-8");
      // Joins the session and uses an 8192-byte auto-flushing buffer; while output is still
      // buffered, the catch block can discard it.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");

  // Both attributes must be present; a missing form fails on its first dereference, and the catch
  // block passes that exception to handlePageException.
  SessionBean sb = (SessionBean)session.getAttribute("SessionData");
  MIForm form = (MIForm)session.getAttribute("MIForm");
  form.getRwb().getReportHeader();

  // Define a variable containing the path to the ajax action
  String ajaxAction = SessionUtil.encodeURL("MIAdvancedAjax.i4", response);
   
  // Ref codes are resolved for the session user; the same SessionBean is later passed to
  // getNativeType as its language source.
  RefCodeList rcl = RefCodeList.getInstance(sb);
  // rfb is the field being edited, and its template comes from the edit report wrapper by field
  // id; the template must exist because its data type code is read below.
  ReportFieldBean rfb = form.getRfb();
  ReportWrapperBean rwb = form.getEditRwb();
  ReportFieldTemplateBean rftb = rwb.getTemplateForField(rfb.getFieldId());
  AnalyticalFunctionList afl = AnalyticalFunctionList.getInstance();
  ConverterList cl = ConverterList.getInstance();
  AdvancedAnalyticalFunctionViewModel vm = form.getAdvAnalyticalFunctionViewModel();

   // Look up the native type relationships for the field's data type
   rcl.getRltshpList("PRIMARY", "DATATYPE",  "NATIVETYPE", rftb.getDataTypeCode());
   ReportFieldConverterBean rfcb = null;
    
   /*
    * Get the available functions
    */
   
   Collection<AnalyticalFunction> functions = vm.getAvailableFunctions(null);
   AnalyticalFunction af = null;
   // func may be null when the form holds no known class name; it supplies both the parameter list
   // and the class name written into the analyticalParams element names.
   AnalyticalFunction func = afl.getAnalyticalFunction(form.getAfClassName());
   // params is null when the selected function class is unknown. The function pre-submit below
   // then gets an empty body.
   List<UserInputParameters.Parameter> params = (func == null) ? null : func.getParameters();

    
   // Check which aggregation modes can be applied
   vm.isAggregationModeAvailable(AdvancedAnalyticalFunctionAggregation.SUM);
   vm.isAggregationModeAvailable(AdvancedAnalyticalFunctionAggregation.COUNT);
   vm.isAggregationModeAvailable(AdvancedAnalyticalFunctionAggregation.MAX);
   vm.isAggregationModeAvailable(AdvancedAnalyticalFunctionAggregation.MIN);
   vm.isAggregationModeAvailable(AdvancedAnalyticalFunctionAggregation.AVG);
   vm.isAggregationModeAvailable(AdvancedAnalyticalFunctionAggregation.NONE);
   
   // get the original native type for the column
   String originalNativeType = getNativeType(rftb.getDataTypeCode(), sb);

   // get which data types can be applied for the function
   boolean acceptBinary = vm.acceptsType(AdvancedAnalyticalFunctionType.BINARY);
   // Each flag is printed as a bare true or false literal inside _changeAggValidate, so the client
   // decides without another request.
   boolean acceptBoolean = vm.acceptsType(AdvancedAnalyticalFunctionType.BOOLEAN);
   boolean acceptDate = vm.acceptsType(AdvancedAnalyticalFunctionType.DATE);
   boolean acceptNumeric = vm.acceptsType(AdvancedAnalyticalFunctionType.NUMERIC);
   boolean acceptText = vm.acceptsType(AdvancedAnalyticalFunctionType.TEXT);
   boolean acceptTime = vm.acceptsType(AdvancedAnalyticalFunctionType.TIME);
   boolean acceptTimestamp = vm.acceptsType(AdvancedAnalyticalFunctionType.TIMESTAMP);


out.write('\n');
// The encoded URL is written inside single quotes and assigned to the API's _ajaxAction.
out.write("\n\n// Set the ajax action to call\nAdvAnalyticalFunctionAPI._ajaxAction = '");
out.print( ajaxAction );
out.write("';\n\n////////////////////////////\n// Functions API\n//////////////////////////// \n\t\nAdvAnalyticalFunctionAPI._validate = function(dest) {\n\n   var frm = document.MIForm;\n   var strMissingInfo = '';\n\n   if (dest=='add') {\n   \n      var source = dropdown_getOption( frm , 'rvrb.childColumnName');\n   \n     if (source==-1 || source==\"\"  ) {\n     \n       strMissingInfo+= \"Select a child column for the join\\n\";     \n     }\n   }\n\n   if (dest == 'deleteElements') {\n      if (AdvAnalyticalFunctionAPI.getNumChecked(frm.chk) == 0)\n         strMissingInfo += '   - Please select an item to delete\\n';\n   }\n\n   if (dest == 'moveup' || dest == 'movedown') {\n      if (AdvAnalyticalFunctionAPI.getNumChecked(frm.chk) == 0)\n         strMissingInfo += '   - Please select an item to move\\n';\n   }\n\n   if (strMissingInfo != '') {\n\n      strMissingInfo =\n         \"");
// The message tag writes its localised text straight into the open string literal; a true result
// means SKIP_PAGE, and the method returns with the script unfinished.
if (_jspx_meth_bean_message_0(_jspx_page_context))
 {
 return;
 }
out.write("\\n\" +\n         \"_____________________________\\n\\n\" +\n         strMissingInfo +\n         \"_____________________________\\n\" +\n         \"");
if (_jspx_meth_bean_message_1(_jspx_page_context))
 {
 return;
 }
out.write("\";\n      \n      alert(strMissingInfo);\n      return false;\n   }\n\n   return true;\n}\n\n// Build a list of all the available function options. This for\n// filtering using a user input based on function name & description.\nAdvAnalyticalFunctionAPI._funcOptions = [\n");
    // The group name arrives URL-encoded and is decoded before comparing; String.equals makes the
    // match exact and case-sensitive, and getCategory must not return null.
    String category = UtilString.URLDecode(form.getAnalyticalGroup());
    // Controls the separator: with matches A, B and C the output is {A} ,{B} ,{C}. Skipped
    // functions never clear first, so the array never starts with a comma.
    boolean first = true;
    for(AnalyticalFunction function: functions) 
    {
      if (!function.getCategory().equals(category))
        continue;
out.write("\n ");
out.print( !first ? "," : "" );
out.write("{ \n 'name' : '");
// Name and class name go inside single quotes and the description inside double quotes, each
// passed through convertToJavaScriptString first.
out.print(  UtilString.convertToJavaScriptString(function.getName(), false) );
out.write("', \n 'type' : '");
// The option's type is the function's concrete class name.
out.print(  UtilString.convertToJavaScriptString(function.getClass().getName(), false) );
out.write("',\n 'desc' : \"");
out.print( UtilString.convertToJavaScriptString(function.getDescription(), false) );
out.write("\" \n } ");

      first = false;
    } /* end for */
// _saved is written with an empty body.
out.write("\n];\n\nAdvAnalyticalFunctionAPI._saved = function() {\n");
out.write("\n}\n\nAdvAnalyticalFunctionAPI._preSubmit = function() {\n\n\t");

	   if (params != null) {
	      
out.write("\n\tvar frm = document.MIForm;\n\t");

	      UserInputParameters.Parameter param = null;
	      // The index i, not the parameter key, appears in the helper input names. For example,
	      // the third parameter (i = 2) with display type 8 reads uipdate-2-y, uipdate-2-m and
	      // uipdate-2-d and stores y-m-d in analyticalParams(<class>|<key>). Display types other
	      // than 8 and 9 emit nothing.
	      for (int i=0; i<params.size(); i++) {
	         param = params.get(i);   
	         // 8: date input
	         if (param.getDisplayType() == 8) {
	         
// The assignment is written without checking that the target element exists.
out.write("\n\t                  frm.elements['analyticalParams(");
out.print(  func.getClass().getName() );
out.write('|');
out.print(  param.getUniqueKey() );
out.write(")'].value =\n\t                     frm.elements['uipdate-");
out.print(  i );
out.write("-y'].value + '-' +\n\t                     frm.elements['uipdate-");
out.print(  i );
out.write("-m'].value + '-' +\n\t                     frm.elements['uipdate-");
out.print(  i );
out.write("-d'].value;\n\t");

	         }
	         // 9: time input
	         else if (param.getDisplayType() == 9) {
	         
out.write("\n\t                  frm.elements['analyticalParams(");
out.print(  func.getClass().getName() );
out.write('|');
out.print(  param.getUniqueKey() );
out.write(")'].value =\n\t                     frm.elements['uiptime-");
out.print(  i );
out.write("-h'].value + ':' +\n\t                     frm.elements['uiptime-");
out.print(  i );
out.write("-m'].value + ':' +\n\t                     frm.elements['uiptime-");
out.print(  i );
out.write("-s'].value;\n\t");

	         }  /* end if */
	      }
	   }
	   
// nt starts as the column's original native type; COUNT and COUNTDISTINCT force NUMERIC. Example:
// a DATE column with agg MAX and acceptDate false leaves ok false, so the confirm dialog is shown.
// When ok is true the function does nothing.
out.write("\n\n}\n\n\nAdvAnalyticalFunctionAPI._changeAggValidate = function(agg) {\n\n   var nt = '");
out.print( originalNativeType );
out.write("';\n   if (agg == 'COUNT' || agg == 'COUNTDISTINCT') nt = 'NUMERIC';\n   var ok = false;\n   if (nt == 'BINARY') ok = ");
out.print( acceptBinary );
out.write(";\n   if (nt == 'BOOLEAN') ok = ");
out.print( acceptBoolean );
out.write(";\n   if (nt == 'DATE') ok = ");
out.print( acceptDate );
out.write(";\n   if (nt == 'NUMERIC') ok = ");
out.print( acceptNumeric );
out.write(";\n   if (nt == 'TEXT') ok = ");
out.print( acceptText );
out.write(";\n   if (nt == 'TIME') ok = ");
out.print( acceptTime );
out.write(";\n   if (nt == 'TIMESTAMP') ok = ");
out.print( acceptTimestamp );
// Cancel restores the radio group to the field's current code, printed below. Confirm selects agg
// and submits changeAggregation. The dialog text and labels are fetched on the client through
// TemplateLocaliser.
out.write(";\n\n   var rad = document.MIForm.elements['rfb.groupFunctionCode'];\n   if (!ok) {\n  \t\tvar fnCallbackCancel = function() {\n\t   \t\tsetRadioButtonValue(rad, '");
out.print( rfb.getGroupFunctionCode() );
out.write("');\n   \t\t};\n   \t\t\n   \t\tvar fnCallbackConfirm = function() {\n   \t\t\tsetRadioButtonValue(rad, agg);\n   \t\t\tAdvAnalyticalFunctionAPI.on_submit('changeAggregation');\n   \t\t};\n   \t\t\n   \t\trequire(['js/TemplateLocaliser'], function(TemplateLocaliser) {\n\t\t\tConfirmDialog.showConfirmDialog({\n\t\t        message: TemplateLocaliser.getLocalisedText(\"mi.text.converter.agg.msg\"),\n\t\t        buttons: [\n\t\t           { label: TemplateLocaliser.getLocalisedText(\"mi.text.ok\"), callback: fnCallbackConfirm},\n\t\t           { label: TemplateLocaliser.getLocalisedText(\"mi.text.cancel\"), type: 'CANCEL', callback: fnCallbackCancel}\n\t\t        ],\n\t\t        focusBtnIndex: 0\n\t\t    });\n\t\t});\n   }\n}\n\n\n////////////////////////////\n// Converters list API\n//////////////////////////// \n\t\n");

// af stays null when no analytical function is attached to the field or its class name is unknown;
// it decides which delete confirmation the converters list shows.
rfcb = rwb.getAnalyticalFunction(rfb.getFieldId());
af = null;
	   if (rfcb != null)
	      af = afl.getAnalyticalFunction(rfcb.getClassName());
	   
out.write("\n\n\nAdvAnalyticalConvertersListAPI._validate = function(dest) {\n\t\n\tvar frm = document.MIForm;\n\t  var strMissingInfo = '';\n\t\n\t  if (dest == 'deleteConverters') {\n\t     var num = getNumChecked(frm.chk);\n\t     if (num == 0) {\n\t        strMissingInfo += '   - ");
// Used only when no row is checked, and written inside a single-quoted literal.
if (_jspx_meth_bean_message_2(_jspx_page_context))
 {
 return;
 }
out.write("\\n';\n\t     } else {\n\t");
 // The choice is made on the server, so the script carries only one message:
 // mi.text.converter.delete.msg when af is null, mi.text.converter.delete.adv.msg otherwise.
 if (af == null) { 
out.write("\n\t        var msg = '");
if (_jspx_meth_bean_message_3(_jspx_page_context))
 {
 return;
 }
out.write("';\n\t");
 } else { 
out.write("\n\t        var msg = '");
if (_jspx_meth_bean_message_4(_jspx_page_context))
 {
 return;
 }
out.write("';\n\t");
 } 
out.write("\n\t        if (!confirm(msg)) return false;\n\t     }\n\t  }\n\t\n\t\n\t  if (strMissingInfo != '') {\n\t\n\t     strMissingInfo =\n\t        \"");
// The same header and footer keys as the function validator frame the converters list alert.
if (_jspx_meth_bean_message_5(_jspx_page_context))
 {
 return;
 }
out.write("\\n\" +\n\t        \"_____________________________\\n\\n\" +\n\t        strMissingInfo +\n\t        \"_____________________________\\n\" +\n\t        \"");
if (_jspx_meth_bean_message_6(_jspx_page_context))
 {
 return;
 }
out.write("\";\n\t     \n\t     alert(strMissingInfo);\n\t     return false;\n\t  }\n\t\n\t  return true;\n}\n\n\n////////////////////////////\n// Converter editor API\n//////////////////////////// \n\n\n");

   // form.getRfcb() must be non-null here, since its class name is read at once. convParams is
   // null when the converter class is unknown, and the converter pre-submit then gets an empty body.
   rfcb = form.getRfcb();
   Converter conv = cl.getConverter(rfcb.getClassName());
   List<UserInputParameters.Parameter> convParams = (conv == null) ? null : conv.getParameters();

out.write("\n\nAdvAnalyticalConverterEditorAPI._validate = function(dest) {\n\n\tvar frm = document.MIForm;\n   var strMissingInfo = '';\n\n\n   if (strMissingInfo != '') {\n\n      strMissingInfo =\n         \"");
// strMissingInfo is never added to in this validator, so as written it returns true.
if (_jspx_meth_bean_message_7(_jspx_page_context))
 {
 return;
 }
out.write("\\n\" +\n         \"_____________________________\\n\\n\" +\n         strMissingInfo +\n         \"_____________________________\\n\" +\n         \"");
if (_jspx_meth_bean_message_8(_jspx_page_context))
 {
 return;
 }
out.write("\";\n      \n      alert(strMissingInfo);\n      return false;\n   }\n\n   return true;\n\n}\n\n\nAdvAnalyticalConverterEditorAPI._preSumbit = function() {\n\n\n");

   // Uses the same index-based naming as the function pre-submit, but each assignment is wrapped
   // in an existence check on the target element, so a missing analyticalParams field is skipped.
   if (convParams != null) {
   
out.write("\n      var frm = document.MIForm; \n      ");

      UserInputParameters.Parameter param = null;
      for (int i=0; i<convParams.size(); i++) {
         param = convParams.get(i);
         // 8: date input
         if (param.getDisplayType() == 8) {
         
out.write("\n      if (frm.elements['analyticalParams(");
// The converter's concrete class name prefixes the key, keeping converter parameters apart from
// function parameters of the same key.
out.print(  conv.getClass().getName() );
out.write('|');
out.print(  param.getUniqueKey() );
out.write(")']) {\n         frm.elements['analyticalParams(");
out.print(  conv.getClass().getName() );
out.write('|');
out.print(  param.getUniqueKey() );
out.write(")'].value =\n            frm.elements['uipdate-");
out.print(  i );
out.write("-y'].value + '-' +\n            frm.elements['uipdate-");
out.print(  i );
out.write("-m'].value + '-' +\n            frm.elements['uipdate-");
out.print(  i );
out.write("-d'].value;\n      }\n");

         }
         // 9: time input
         else if (param.getDisplayType() == 9) {
         
out.write("\n      if (frm.elements['analyticalParams(");
out.print(  conv.getClass().getName() );
out.write('|');
out.print(  param.getUniqueKey() );
out.write(")']) {\n         frm.elements['analyticalParams(");
out.print(  conv.getClass().getName() );
out.write('|');
out.print(  param.getUniqueKey() );
out.write(")'].value =\n            frm.elements['uiptime-");
out.print(  i );
out.write("-h'].value + ':' +\n            frm.elements['uiptime-");
out.print(  i );
out.write("-m'].value + ':' +\n            frm.elements['uiptime-");
out.print(  i );
out.write("-s'].value;\n      }\n");

         }  /* end if */
      }
   }
   
// Closes _preSumbit, the last function in the script.
out.write("\n\n}\n\n\n");
  } catch (Throwable t) {
    // SkipPageException means the page asked to stop, so it is not handled as an error.
    if (!(t instanceof SkipPageException)){
      out = _jspx_out;
      // Discards unflushed output so an error response does not start with partial script; a zero
      // buffer size means there is nothing to clear.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // handlePageException forwards to the configured error page or rethrows wrapped in a
      // ServletException.
      if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
    }
  } finally {
    // Runs on every exit, including the early returns after SKIP_PAGE, so the page context always
    // goes back to the factory.
    if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
  }
}

  /**
   * Writes the localised text for mi.text.correctfields, the alert header of
   * AdvAnalyticalFunctionAPI._validate. It returns true only when doEndTag returns SKIP_PAGE. If a
   * tag call throws, reuse is skipped and the throwable reaches the catch block in _jspService.
   */
  private boolean _jspx_meth_bean_message_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    // The page context must be set before the key and the start tag, since the tag writes through
    // it; a null parent marks it as a top-level tag.
    _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mi.text.correctfields");
    // The tag has no body, so the doStartTag result is not checked.
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      // The handler goes back to the pool before returning, on both the skip and normal paths.
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_0);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_0);
    return false;
  }

  /**
   * Same pattern with mi.text.correctfields2, the alert footer of
   * AdvAnalyticalFunctionAPI._validate.
   */
  private boolean _jspx_meth_bean_message_1(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_1 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_1.setParent(null);
    _jspx_th_bean_message_1.setKey("mi.text.correctfields2");
    _jspx_th_bean_message_1.doStartTag();
    if (_jspx_th_bean_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_1);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_1);
    return false;
  }

  /**
   * Same pattern with mi.text.selectdelete, the missing-selection line of the converters list
   * validator.
   */
  private boolean _jspx_meth_bean_message_2(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_2 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_2.setParent(null);
    _jspx_th_bean_message_2.setKey("mi.text.selectdelete");
    _jspx_th_bean_message_2.doStartTag();
    if (_jspx_th_bean_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_2);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_2);
    return false;
  }

  /**
   * Same pattern with mi.text.converter.delete.msg, chosen when no analytical function resolves
   * for the field.
   */
  private boolean _jspx_meth_bean_message_3(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_3 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_3.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_3.setParent(null);
    _jspx_th_bean_message_3.setKey("mi.text.converter.delete.msg");
    _jspx_th_bean_message_3.doStartTag();
    if (_jspx_th_bean_message_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_3);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_3);
    return false;
  }

  /**
   * Same pattern with mi.text.converter.delete.adv.msg, chosen when an analytical function is
   * found for the field.
   */
  private boolean _jspx_meth_bean_message_4(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_4 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_4.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_4.setParent(null);
    _jspx_th_bean_message_4.setKey("mi.text.converter.delete.adv.msg");
    _jspx_th_bean_message_4.doStartTag();
    if (_jspx_th_bean_message_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_4);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_4);
    return false;
  }

  /**
   * Same pattern, reusing mi.text.correctfields as the header of the converters list alert.
   */
  private boolean _jspx_meth_bean_message_5(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_5 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_5.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_5.setParent(null);
    _jspx_th_bean_message_5.setKey("mi.text.correctfields");
    _jspx_th_bean_message_5.doStartTag();
    if (_jspx_th_bean_message_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_5);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_5);
    return false;
  }

  /**
   * Same pattern, reusing mi.text.correctfields2 as the footer of the converters list alert.
   */
  private boolean _jspx_meth_bean_message_6(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_6 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_6.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_6.setParent(null);
    _jspx_th_bean_message_6.setKey("mi.text.correctfields2");
    _jspx_th_bean_message_6.doStartTag();
    if (_jspx_th_bean_message_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_6);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_6);
    return false;
  }

  /**
   * Same pattern, reusing mi.text.correctfields as the header of the converter editor alert.
   */
  private boolean _jspx_meth_bean_message_7(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_7 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_7.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_7.setParent(null);
    _jspx_th_bean_message_7.setKey("mi.text.correctfields");
    _jspx_th_bean_message_7.doStartTag();
    if (_jspx_th_bean_message_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_7);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_7);
    return false;
  }

  /**
   * Same pattern, reusing mi.text.correctfields2 as the footer of the converter editor alert.
   */
  private boolean _jspx_meth_bean_message_8(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_8 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_8.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_8.setParent(null);
    _jspx_th_bean_message_8.setKey("mi.text.correctfields2");
    _jspx_th_bean_message_8.doStartTag();
    if (_jspx_th_bean_message_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_8);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_8);
    return false;
  }
}
