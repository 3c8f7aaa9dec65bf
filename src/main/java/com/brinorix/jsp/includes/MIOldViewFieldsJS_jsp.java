/*
 * Serves a JavaScript file whose validate(dest) function checks the report field editor form
 * before it is submitted, along with a few helpers for switching field type and for selecting list
 * options. _jspService reads the MIForm and SessionData objects from the HTTP session and uses the
 * form's current page number, field template and converter parameters to decide which client-side
 * checks to write into the script. Each check adds a localized line to a missing-information
 * string; the label for each line comes from one of the _jspx_meth_fmt_message_N methods. Those
 * methods borrow a MessageTag from a pool that _jspInit creates and _jspDestroy releases. If any
 * of them reports SKIP_PAGE, the service method stops at once and writes nothing more.
 */
package com.brinorix.jsp.includes;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

/**
 * A servlet page, reached through the Jasper HttpJspBase service path, whose response body is the
 * script and not HTML. JspSourceDependent lets the runtime ask getDependants for the resources
 * this page relies on.
 */
public final class MIOldViewFieldsJS_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * The dependants list handed to the runtime by getDependants. It is static, so every instance of
   * this page shares it.
   */
  private static java.util.List _jspx_dependants;

  /**
   * A pool of MessageTag handlers shared by all requests to this servlet. It exists from _jspInit
   * until _jspDestroy. Every message method takes a handler from it and hands it back with reuse
   * on both of its return paths.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_fmt_message_key;

  /**
   * Maps a data type code to its native type by asking the language-specific reference code list
   * for PRIMARY relationships of kind DATATYPE to NATIVETYPE. The value2 of the first match is the
   * result, and no match gives null. For example, if the list for a date code holds one bean whose
   * value2 is DATE, the method returns DATE. The saveColGroup section treats null like any type
   * other than TEXT.
   */
  private String getNativeTypeForDataType(String dataType, com.brinorix.util.LanguageInfo lang) throws Exception {
    com.brinorix.util.RefCodeList rcl = com.brinorix.util.RefCodeList.getInstance(lang);
    java.util.ArrayList<com.brinorix.data.RefCodeUtilBean> al = rcl.getRltshpList("PRIMARY", "DATATYPE", "NATIVETYPE", dataType);
    // An empty relationship list means the code has no native type mapped for this language, so
    // callers get null and not an exception.
    if (al.size() == 0)
      return null;
    return al.get(0).getValue2();
  }

  /**
   * Required by JspSourceDependent. It hands back the shared static list as it stands.
   */
  public Object getDependants() {
    return _jspx_dependants;
  }

  /**
   * Builds the tag handler pool from the servlet config. It must run before any request, because
   * every message method reads the pool without a null check.
   */
  public void _jspInit() {
    _jspx_tagPool_fmt_message_key = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the pooled MessageTag handlers when the servlet is taken out of service. No message
   * method may run after this.
   */
  public void _jspDestroy() {
    _jspx_tagPool_fmt_message_key.release();
  }

  /**
   * Writes the validation script for one request. Server-side checks on form.getPage(), the field
   * template's relationship and field type codes, and the converter parameters decide which
   * JavaScript fragments go out. Text written into the script is static, a localized message, or a
   * value taken from the form. Any failure is handed to the page context's error handling, and the
   * page context is always released in finally.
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
      // Set before the page context and writer exist, so the browser treats the body as UTF-8
      // JavaScript.
      response.setContentType("text/javascript; charset=UTF-8");
      // Gets a page context with no error page URL, with session participation enabled, an
      // 8192-character buffer and auto-flush on. The buffer is what lets the catch block discard a
      // partly written script.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      // The session is required here; the form and session bean below are read from it.
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      // These newlines come before the script body and are harmless whitespace in JavaScript.
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write("\n\n\n\n\n\n");

	// The session bean is later passed to getNativeTypeForDataType as its language information, so
	// the SessionData attribute must be an object of that type. The MIForm attribute is
	// dereferenced without a null check, so the page only works while an MIForm is in the session;
	// otherwise the failure goes to the catch block.
	com.brinorix.data.SessionBean sb = (com.brinorix.data.SessionBean)session.getAttribute("SessionData");
	com.brinorix.mi.web.form.MIForm form = (com.brinorix.mi.web.form.MIForm)session.getAttribute("MIForm");

   com.brinorix.util.OrgCache.getInstance();

	// The custom function registry, used only for page 7 to look up the selected function and its
	// arguments.
	com.brinorix.mi.util.CustomFunctionList cfl = com.brinorix.mi.util.CustomFunctionList.getInstance();
	com.brinorix.mi.util.CustomFunction.Argument arg = null;
	com.brinorix.mi.util.CustomFunction cf = null;
	com.brinorix.mi.data.ReportFieldTemplateBean rftb = null;

	com.brinorix.mi.util.ConverterList cl = com.brinorix.mi.util.ConverterList.getInstance();


	// Finds the converter registered for the class name on the form's rfcb. A null converter is
	// allowed and simply leaves the parameter list empty.
	com.brinorix.mi.interfaces.Converter conv = cl.getConverter(form.getRfcb().getClassName());
	java.util.List<com.brinorix.mi.interfaces.UserInputParameters.Parameter> parameterList = null;
	if (conv != null)
	   parameterList = conv.getParameters();
	// Guarantees a non-null list for the saveConverter loop. Because the list can only be
	// non-empty when conv.getParameters() filled it, that loop never reaches conv.getClass() while
	// conv is null.
	if (parameterList == null)
	   parameterList = new java.util.ArrayList<com.brinorix.mi.interfaces.UserInputParameters.Parameter>();

	com.brinorix.mi.interfaces.UserInputParameters.Parameter param = null;

	// A missing or whitespace-only div parameter falls back to bookmarkDiv.
	String divName = request.getParameter("div");
	if (divName == null || divName.trim().length() == 0)
	   divName = "bookmarkDiv";

 	com.brinorix.util.SessionUtil.encodeURL("MIReportPreviewAjax.i4", response);
 	com.brinorix.util.SessionUtil.encodeURL("MISearchBoxAjax.i4", response);
 	
 	

      out.write('\n');
      out.write('\n');
      // Opens validate(dest). The script gathers problems in strMissingInfo as lines of the form
      // three spaces, a dash, a label and a newline, and at the end reports them all in one alert.
      // An edit request with no row checked in frm.chk adds the attribute-to-edit label.
      out.write("\nfunction validate(dest) {\n\t   var frm = document.MIForm;\n\t   var strMissingInfo = '';\n\t\n\t   if (dest == 'edit') {\n\t      var num = getNumChecked(frm.chk);\n\t      if (num == 0) {\n\t         strMissingInfo += '   - ");
      // Each message method returns true only when its tag ends with SKIP_PAGE. The service method
      // then returns at once, leaving validate unfinished in the response.
      if (_jspx_meth_fmt_message_0(_jspx_page_context))
        return;
      // A delete request needs at least one checked row.
      out.write("\\n';\n\t      }\n\t   } \n\t   \n\t   if (dest == 'delete') {\n\t      if (getNumChecked(frm.chk) == 0)\n\t         strMissingInfo += '   - ");
      if (_jspx_meth_fmt_message_1(_jspx_page_context))
        return;
      // For allowformat the user must confirm; cancelling returns from validate with no value, so
      // the caller gets undefined and not true.
      out.write("\\n';\n\t   }\n\t   \n\t   if (dest == 'allowformat') {\n\t      if (!confirm('");
      if (_jspx_meth_fmt_message_2(_jspx_page_context))
        return;
      // Moving rows up or down needs at least one checked row.
      out.write("')) return ;\n\t   }\n\t\n\t   if (dest == 'moveup' || dest == 'movedown') {\n\t      if (getNumChecked(frm.chk) == 0)\n\t         strMissingInfo += '   - ");
      if (_jspx_meth_fmt_message_3(_jspx_page_context))
        return;
      // The checks written for save, close and activateandsave depend on which editor page the
      // form is on. Only pages 0, 1, 2, 3, 4, 7 and 15 add anything here.
      out.write("\\n';\n\t   }\n\t   \n\t   if (dest == 'save' || dest == 'close' || dest == 'activateandsave') {\n\t");
   // Page 0: basic properties of the field template.
   if (form.getPage() == 0) {
      out.write("\n\t");
 // In multi-edit mode no short description or field type check is written.
 if (!form.isMultiEdit()) { 
      out.write("\n\t      if (!isFieldSet(frm, 'rftb.shortDescription'))\n\t         strMissingInfo += '   - ");
      if (_jspx_meth_fmt_message_4(_jspx_page_context))
        return;
      out.write("\\n';\n\t");
     // The field type check is written only when there is no template or the template is not a
     // PARAMETER relationship. In the browser it is skipped when rftb.fieldTypeCode is a hidden
     // input, and it fires only when no radio button is chosen.
     if (form.getRftb() == null || !"PARAMETER".equals(form.getRftb().getRefRltshpTypeCode())) { 
      out.write("\n\t      if (frm.elements['rftb.fieldTypeCode'].type != 'hidden' &&\n\t         getRadioButtonValue(frm.elements['rftb.fieldTypeCode']) == 'undefined')\n\t         strMissingInfo += '   - ");
      if (_jspx_meth_fmt_message_5(_jspx_page_context))
        return;
      out.write("\\n';\n\t");
     } 
      out.write("\n\t");
 } 
      out.write("\n\t");
// Java groups this test as "no template, or (not PARAMETER and not a view-level filter template)".
// The category and status checks are therefore written whenever rftb is null.
if (form.getRftb() == null || !"PARAMETER".equals(form.getRftb().getRefRltshpTypeCode())
    && !com.brinorix.mi.data.ViewLevelFilterTemplateBean.isViewLevelFilterTemplate(form.getRftb())) { 
      out.write("\n\t      if (!isFieldSet(frm, 'rftb.groupCode'))\n\t         strMissingInfo += '   - ");
      if (_jspx_meth_fmt_message_6(_jspx_page_context))
        return;
      // The status radio group must have a value chosen.
      out.write("\\n';\n\t      if (getRadioButtonValue(frm.elements['rftb.statusCode']) == 'undefined')\n\t         strMissingInfo += '   - ");
      if (_jspx_meth_fmt_message_7(_jspx_page_context))
        return;
      out.write("\\n';   \n\t");
     } 
      out.write("\n\n\t");
   } else if (form.getPage() == 1) {
      // Page 1 adds no checks to this block.
      out.write("\n\t      ");
      out.write("\n\t");
   } else if (form.getPage() == 2) {
      // Page 2: when access code inputs exist, at least one must be checked.
      out.write("\n\t      if (frm.elements['rftb.accessCode']) {\n\t         if (getNumChecked(frm, 'rftb.accessCode') == 0)\n\t            strMissingInfo += '   - ");
      if (_jspx_meth_fmt_message_8(_jspx_page_context))
        return;
      // The SECURE and RESTRICTEDSECURE access codes also require a SQL clause. The test reads
      // .value on the element collection, so it depends on how the browser resolves that for the
      // rendered inputs.
      out.write("\\n';\n\t         if (frm.elements['rftb.accessCode'].value == 'SECURE' ||\n\t            frm.elements['rftb.accessCode'].value == 'RESTRICTEDSECURE') {\n\t            if (!isFieldSet(frm, 'rftb.SQLClause'))\n\t               strMissingInfo += '   - ");
      if (_jspx_meth_fmt_message_9(_jspx_page_context))
        return;
      out.write("\\n';\n\t         }\n\t      }\n\t");
   } else if (form.getPage() == 3) {
      // Page 3: a child field template is required only when the drill radio is set to true.
      out.write("\n\t      if (getRadioButtonValue(frm.drillRadio) == 'true') {\n\t         if (!isFieldSet(frm, 'rftb.childFieldTemplateId'))\n\t            strMissingInfo += '   - ");
      if (_jspx_meth_fmt_message_10(_jspx_page_context))
        return;
      out.write("\\n';\n\t      }\n\t");
   } else if (form.getPage() == 4) {
      // Page 4 repeats the business name, category and status checks without the page 0
      // conditions.
      out.write("\n\t      if (!isFieldSet(frm, 'rftb.shortDescription'))\n\t         strMissingInfo += '   - ");
      if (_jspx_meth_fmt_message_11(_jspx_page_context))
        return;
      out.write("\\n';\n\t      if (!isFieldSet(frm, 'rftb.groupCode'))\n\t         strMissingInfo += '   - ");
      if (_jspx_meth_fmt_message_12(_jspx_page_context))
        return;
      out.write("\\n';\n\t      if (getRadioButtonValue(frm.elements['rftb.statusCode']) == 'undefined')\n\t         strMissingInfo += '   - ");
      if (_jspx_meth_fmt_message_13(_jspx_page_context))
        return;
      out.write("\\n';\n ");
     // A GROUPEDVALUES template with no associated field yet, meaning null or equal to Const.ZERO,
     // makes the user pick one. Once the template has one, no check is written.
     if ("GROUPEDVALUES".equals(form.getRftb().getRefRltshpTypeCode())) { 
     if (form.getRftb().getAssociatedFieldId() == null || com.brinorix.util.Const.ZERO.equals(form.getRftb().getAssociatedFieldId())) { 
      out.write("\n       if (!isFieldSet(frm, 'rftb.associatedFieldId'))\n          strMissingInfo += '   - ");
      if (_jspx_meth_fmt_message_14(_jspx_page_context))
        return;
      out.write("\\n';\n ");
     } } 
     // DATEHIERARCHY templates follow the same rule and show the same field label.
     if ("DATEHIERARCHY".equals(form.getRftb().getRefRltshpTypeCode())) { 
     if (form.getRftb().getAssociatedFieldId() == null || com.brinorix.util.Const.ZERO.equals(form.getRftb().getAssociatedFieldId())) { 
      out.write("\n       if (!isFieldSet(frm, 'rftb.associatedFieldId'))\n          strMissingInfo += '   - ");
      if (_jspx_meth_fmt_message_15(_jspx_page_context))
        return;
      out.write("\\n';\n ");
     } } 
      out.write("\n\t");
   } else if (form.getPage() == 7) {
         // Page 7: checks depend on the template's relationship type. Only CUSTOMFUNCTION writes
         // anything; CALCFIELD and SQL add nothing.
         com.brinorix.mi.util.CustomFunction selectedFunction;
         com.brinorix.mi.util.CustomFunction.Argument selectedArgument;

         if ("CUSTOMFUNCTION".equals(form.getRftb().getRefRltshpTypeCode())) {
            // Custom Function
            selectedFunction = cfl.getFunction(form.getFnName());

            // Every argument of the selected function must have a value in the form's argValues
            // map. Each missing one becomes an "Argument: name" line. For example, a two-argument
            // function whose map only has a value for index 0 yields one line, carrying the name
            // of the argument at index 1.
            for (int i=0; i<selectedFunction.getArguments().size(); i++) {
               selectedArgument = (com.brinorix.mi.util.CustomFunction.Argument) selectedFunction.getArguments().get(i);

               // The map is keyed by Integer, so the int index is boxed before the lookup.
               if (form.getArgValues().get(new Integer(selectedArgument.getIndex())) == null) {
      out.write("\n\t      strMissingInfo += '   - ");
      if (_jspx_meth_fmt_message_16(_jspx_page_context))
        return;
      out.write(':');
      out.write(' ');
      // The argument name is printed as it stands inside a single-quoted JavaScript string.
      out.print(selectedArgument.getName());
      out.write("\\n';\n\t");
               }
            }
         } else if ("CALCFIELD".equals(form.getRftb().getRefRltshpTypeCode())) {
            // Calculated field
         } else if ("SQL".equals(form.getRftb().getRefRltshpTypeCode())) {
            // SQL
         }
   } else if (form.getPage() == 15) {
         // Page 15: validation of the user prompt filter is handed to
         // ViewFilterJSAPI.savePromptFilters in the browser, for the filter id known here. Any
         // non-empty error text it returns is appended to the missing-information list.
         Integer filterId = form.getViewEditData().getUserPromptFilter().getFilterId();

      out.write("\n\t\t   var promptErrors = ViewFilterJSAPI.savePromptFilters('");
      out.print(filterId);
      out.write("');\n\t\t   if (promptErrors.length > 0) {\n\t\t\t   strMissingInfo += promptErrors;\n\t\t   }\n\t   ");
   }
      out.write("\n\t   }\n\t\n\t");
   // Page 5 adds a separate selectMethod check. That request needs a field type chosen.
   if (form.getPage() == 5) {
      out.write("\n\t   if (dest == 'selectMethod') {\n\t      if (getRadioButtonValue(frm.elements['rftb.fieldTypeCode']) == 'undefined')\n\t         strMissingInfo += '   - ");
      if (_jspx_meth_fmt_message_17(_jspx_page_context))
        return;
      out.write("\\n';\n\t");
 // Unless the template is a FILTER, a creation method must also be chosen. The CUSTOMFUNCTION
 // method additionally needs a function name.
 if (!"FILTER".equals(form.getRftb().getFieldTypeCode())) { 
      out.write("\n\t      var method = getRadioButtonValue(frm.elements['rftb.refRltshpTypeCode']);\n\t      if (method == 'undefined') {\n\t         strMissingInfo += '   - ");
      if (_jspx_meth_fmt_message_18(_jspx_page_context))
        return;
      out.write("\\n';\n\t      } else if (method == 'CUSTOMFUNCTION') {\n\t         if (!isFieldSet(frm, 'fnName'))\n\t            strMissingInfo += '   - ");
      if (_jspx_meth_fmt_message_19(_jspx_page_context))
        return;
      out.write("\\n';\n\t      }\n\t");
 } 
      out.write("\n\t   }\n\t");
   } 
 
	// A saveArgument block is written only on page 7 for a custom function with an argument
	// selected (argIndex of 0 or more) that the function actually has.
	if (form.getPage() == 7 && "CUSTOMFUNCTION".equals(form.getRftb().getRefRltshpTypeCode())) {
		// Custom Function
		if (form.getArgIndex() >= 0) {
			com.brinorix.mi.util.CustomFunction selectedFunction = cfl.getFunction(form.getFnName());
			com.brinorix.mi.util.CustomFunction.Argument selectedArgument = selectedFunction.getArgument(form.getArgIndex());
			if (selectedArgument != null) { 
      // In the browser, the chosen argument type decides the check: COLUMN needs a column name.
      out.write("\n\t   if (dest == 'saveArgument') {\n\t      var argType = getRadioButtonValue(frm.argType);\n\t      if (argType == 'COLUMN') {\n\t         if (!isFieldSet(frm, 'argColName'))\n\t            strMissingInfo += '   - ");
      if (_jspx_meth_fmt_message_20(_jspx_page_context))
        return;
      out.write("\\n';\n\t      } else if (argType == 'VALUE') {\n");
   // A VALUE for a numeric argument must be present and must also pass isSignedFloat. Only one of
   // the two messages can be added.
   if (selectedArgument.getDatatype() == com.brinorix.mi.util.CustomFunction.DataType.NUMERIC) { 
      out.write("\n\t         if (!isFieldSet(frm, 'argValue')) {\n\t            strMissingInfo += '   - ");
      if (_jspx_meth_fmt_message_21(_jspx_page_context))
        return;
      out.write("\\n';\n\t         } else if (!isSignedFloat(frm.argValue.value)) {\n\t            strMissingInfo += '   - ");
      if (_jspx_meth_fmt_message_22(_jspx_page_context))
        return;
      out.write("\\n';\n\t         }\n");
   } else if (selectedArgument.getDatatype() == com.brinorix.mi.util.CustomFunction.DataType.DATETIME || selectedArgument.getDatatype() == com.brinorix.mi.util.CustomFunction.DataType.DATE) { 
      // Date and datetime arguments are checked through their separate year, month and day inputs
      // with isDate.
      out.write("\n\t         if (!isDate(frm.elements['argDate.y'].value,\n\t            frm.elements['argDate.m'].value,\n\t            frm.elements['argDate.d'].value))\n\t            strMissingInfo += '   - ");
      if (_jspx_meth_fmt_message_23(_jspx_page_context))
        return;
      out.write("\\n';\n");
   } else if (selectedArgument.getDatatype() == com.brinorix.mi.util.CustomFunction.DataType.TEXT) { 
      // Text arguments only need a non-empty value.
      out.write("\n          if (!isFieldSet(frm, 'argValue'))\n             strMissingInfo += '   - ");
      if (_jspx_meth_fmt_message_24(_jspx_page_context))
        return;
      out.write("\\n';\n");
   } else if (selectedArgument.getDatatype() == com.brinorix.mi.util.CustomFunction.DataType.TIME) { 
      // Time arguments only need a non-empty value, with no format check.
      out.write("\n          if (!isFieldSet(frm, 'argValue'))\n             strMissingInfo += '   - ");
      if (_jspx_meth_fmt_message_25(_jspx_page_context))
        return;
      out.write("\\n';\n");
   } else if (selectedArgument.getDatatype() == com.brinorix.mi.util.CustomFunction.DataType.TIMESTAMP) { 
      // Timestamp arguments only need a non-empty value, with no format check.
      out.write("\n          if (!isFieldSet(frm, 'argValue'))\n             strMissingInfo += '   - ");
      if (_jspx_meth_fmt_message_26(_jspx_page_context))
        return;
      out.write("\\n';\n");
   } 
      // Any argument type other than COLUMN, VALUE or SYSDATE is an error, and that includes
      // 'undefined' when no radio is chosen.
      out.write("\n\t      } else if (argType != 'SYSDATE') {\n\t         strMissingInfo += '   - ");
      if (_jspx_meth_fmt_message_27(_jspx_page_context))
        return;
      out.write("\\n';\n\t      }\n\t   }\n\t");

			}
		}
	} 
      // Deleting a report asks for confirmation, and cancelling returns false straight away,
      // before any collected problems are shown.
      out.write("\n\t\n\t   if (dest == 'deleteReport') {\n\t      if (!confirm('");
      if (_jspx_meth_fmt_message_28(_jspx_page_context))
        return;
      out.write("'))\n\t         return false;\n\t   }\n\n ");
     // Page 8 with a DATE or TIMESTAMP converted data type checks the system date offset for every
     // dest except refresh. The operator must be - or +, and the offset must pass isSignedInteger.
     // On success the values are copied into paramop and paramdays; for example, + and 7 set
     // paramop to + and paramdays to 7. On failure it alerts on its own and returns false, without
     // the collected list.
     if (form.getPage() == 8 && ("DATE".equals(form.getRftb().getConvertedDataType()) || "TIMESTAMP".equals(form.getRftb().getConvertedDataType()))) { 
      out.write("\n    if (dest != 'refresh') {\n      var sdop = frm.elements['sysDateOprA'].value;\n      var offs = frm.elements['sysDateOffA'].value;\n      var msg = '';\n      var descr = 'Invalid Sysdate Input';\n      \n      if (sdop != '-' && sdop != '+') {\n        msg = '   - ' + descr + ' -   \\n';\n      } else if (!isSignedInteger(offs)) {\n        msg = '   - ' + descr + ' -   \\n';\n      } else {\n        frm.paramop.value = sdop;\n        frm.paramdays.value = offs;\n      }\n      if (msg != '') {\n        alert(msg);\n        return false;\n      }\n    }                      \n   ");
     } 
      // saveColGroup always needs a label. The remaining checks depend on the associated field's
      // native type and the chosen operator, both worked out here on the server.
      out.write("\n\n    if (dest == 'saveColGroup') {\n       if (!isFieldSet(frm, 'editColGroup(LABEL)'))\n          strMissingInfo += '   - ");
      if (_jspx_meth_fmt_message_29(_jspx_page_context))
        return;
      out.write("\\n';\n");

          // determine the native type (TEXT, DATE, NUMERIC) of the associated field
          com.brinorix.mi.data.ReportFieldTemplateBean associatedField = (com.brinorix.mi.data.ReportFieldTemplateBean) form.getTemplateMap().get(form.getRftb().getAssociatedFieldId());
          String nativeType = null;
          if (associatedField != null) {
             nativeType = getNativeTypeForDataType(associatedField.getDataTypeCode(), sb);
          }
          // An operator is required unless the native type is TEXT, so a null native type also
          // requires one.
          if (!"TEXT".equals(nativeType)) {
      out.write("\n       if (!isFieldSet(frm, 'editColGroup(OPERATOR)'))\n          strMissingInfo += '   - ");
      if (_jspx_meth_fmt_message_30(_jspx_page_context))
        return;
      out.write("\\n';\n");
          }
          // The operator comes from the value the form already holds, not from the one currently
          // selected in the browser. A changed operator is only reflected once the page is
          // rendered again.
          String op = (String) form.getEditColGroup().get("OPERATOR");

          // For INLIST and NOTINLIST the list of selected values must not be empty. Each option
          // value is URI-encoded and the values are joined with |, so options "a b" and "c" become
          // "a%20b|c" in VALUESTR. Encoding keeps a | inside a value from being read as a
          // separator.
          if ("INLIST".equals(op) || "NOTINLIST".equals(op)) {
      out.write("\n       if (frm.groupedValListSel.length == 0)\n          strMissingInfo += '   - ");
      if (_jspx_meth_fmt_message_31(_jspx_page_context))
        return;
      out.write("\\n';\n       var txt = '';\n       for (var i = 0; i < frm.groupedValListSel.options.length; i++) {\n          if (i > 0) txt += '|';\n          txt += encodeURIComponent(frm.groupedValListSel.options[i].value);\n       }\n       frm.elements['editColGroup(VALUESTR)'].value = txt;\n");
         } else if ("BETWEEN".equals(op) || "NOTBETWEEN".equals(op)) {
            // BETWEEN and NOTBETWEEN on a DATE field check both dates. Each set of year, month and
            // day inputs is joined with hyphens into VALUE1 or VALUE2, with no zero padding added.
            // The joined value is written even when isDate fails, but validate still returns false
            // in that case.
            if ("DATE".equals(nativeType)) {
      out.write("\n       if (!isDate(frm.groupedValDate1y.value,\n          frm.groupedValDate1m.value,\n          frm.groupedValDate1d.value))\n          strMissingInfo += '   - ");
      if (_jspx_meth_fmt_message_32(_jspx_page_context))
        return;
      out.write("\\n';\n       frm.elements['editColGroup(VALUE1)'].value = frm.groupedValDate1y.value + '-' + frm.groupedValDate1m.value + '-' + frm.groupedValDate1d.value;\n       if (!isDate(frm.groupedValDate2y.value,\n          frm.groupedValDate2m.value,\n          frm.groupedValDate2d.value))\n          strMissingInfo += '   - ");
      if (_jspx_meth_fmt_message_33(_jspx_page_context))
        return;
      out.write("\\n';\n       frm.elements['editColGroup(VALUE2)'].value = frm.groupedValDate2y.value + '-' + frm.groupedValDate2m.value + '-' + frm.groupedValDate2d.value;\n\n");
            } else {
      // Non-date ranges only require both bound fields to be filled.
      out.write("\n       if (!isFieldSet(frm, 'editColGroup(VALUE1)'))\n          strMissingInfo += '   - ");
      if (_jspx_meth_fmt_message_34(_jspx_page_context))
        return;
      out.write("\\n';\n       if (!isFieldSet(frm, 'editColGroup(VALUE2)'))\n          strMissingInfo += '   - ");
      if (_jspx_meth_fmt_message_35(_jspx_page_context))
        return;
      out.write("\\n';\n");
            }
      out.write('\n');
         } else {
            // Any other operator, including none, uses a single value: for a DATE field it is
            // built from the three date inputs, otherwise VALUE just has to be filled.
            if ("DATE".equals(nativeType)) {
      out.write("\n       if (!isDate(frm.groupedValDatey.value,\n          frm.groupedValDatem.value,\n          frm.groupedValDated.value))\n          strMissingInfo += '   - ");
      if (_jspx_meth_fmt_message_36(_jspx_page_context))
        return;
      out.write("\\n';\n       frm.elements['editColGroup(VALUE)'].value = frm.groupedValDatey.value + '-' + frm.groupedValDatem.value + '-' + frm.groupedValDated.value;\n");
            } else {
      out.write("\n       if (!isFieldSet(frm, 'editColGroup(VALUE)'))\n          strMissingInfo += '   - ");
      if (_jspx_meth_fmt_message_37(_jspx_page_context))
        return;
      out.write("\\n';\n");
            }
      out.write('\n');
         }
      // saveConverter does no checking; it only packs split date and time inputs into the
      // converter's parameter fields before submit.
      out.write("\n    }\n\n    if (dest == 'saveConverter') {\n\n");
 
   param = null;
   // The loop index i also names the browser inputs, so it must match the order the parameter
   // inputs were rendered in.
   for (int i=0; i<parameterList.size(); i++) {
      param = parameterList.get(i);

      // display type 8: date parameter
      if (param.getDisplayType() == 8) {
      // Display type 8 (date): if the fieldParameterMap input keyed by converter class name, a
      // pipe and the parameter's unique key exists, it gets year-month-day from the uipdate-i-y,
      // -m and -d inputs. For i equal to 2 these are uipdate-2-y, uipdate-2-m and uipdate-2-d.
      out.write("\n       if (frm.elements['fieldParameterMap(");
      out.print(conv.getClass().getName());
      out.write('|');
      out.print(param.getUniqueKey());
      out.write(")']) {\n          frm.elements['fieldParameterMap(");
      out.print(conv.getClass().getName());
      out.write('|');
      out.print(param.getUniqueKey());
      out.write(")'].value =\n             frm.elements['uipdate-");
      out.print(i);
      out.write("-y'].value + '-' +\n             frm.elements['uipdate-");
      out.print(i);
      out.write("-m'].value + '-' +\n             frm.elements['uipdate-");
      out.print(i);
      out.write("-d'].value;\n       }\n");
      // display type 9: time parameter
      } else if (param.getDisplayType() == 9) {
      // Display type 9 (time) does the same with the uiptime-i-h, -m and -s inputs, joined with
      // colons into hours:minutes:seconds. Other display types are left untouched.
      out.write("\n       if (frm.elements['fieldParameterMap(");
      out.print(conv.getClass().getName());
      out.write('|');
      out.print(param.getUniqueKey());
      out.write(")']) {\n          frm.elements['fieldParameterMap(");
      out.print(conv.getClass().getName());
      out.write('|');
      out.print(param.getUniqueKey());
      out.write(")'].value =\n             frm.elements['uiptime-");
      out.print(i);
      out.write("-h'].value + ':' +\n             frm.elements['uiptime-");
      out.print(i);
      out.write("-m'].value + ':' +\n             frm.elements['uiptime-");
      out.print(i);
      out.write("-s'].value;\n       }\n");
      } 
   }
      // Deleting a converter asks for confirmation; cancelling returns false.
      out.write("\n    }\n\n\n\t\tif (dest == 'deleteConverter') {\n     \tif (!confirm('");
      if (_jspx_meth_fmt_message_38(_jspx_page_context))
        return;
      // With at least one problem collected, the list goes between a localized header and footer
      // and their separator rules, is shown in one alert, and validate returns false. Otherwise it
      // returns true.
      out.write("')) return false;\n     }\n\n\t   if (strMissingInfo != '') {\n\t      strMissingInfo =\n\t         \"");
      if (_jspx_meth_fmt_message_39(_jspx_page_context))
        return;
      out.write("\\n\" +\n\t         \"_____________________________\\n\\n\" +\n\t         strMissingInfo +\n\t         \"_____________________________\\n\" +\n\t         \"");
      if (_jspx_meth_fmt_message_40(_jspx_page_context))
        return;
      // The field type and format codes as they were when the script was served. They let the
      // geography-switch cancel path restore the hidden inputs.
      out.write("\";\n\t      \n\t      alert(strMissingInfo);\n\t      return false;\n\t   }\n\t\n\t   return true;\n\t}\n\nvar originalFieldTypeCode = \"");
      out.print(form.getRftb().getFieldTypeCode());
      out.write("\";\nvar originalFormatCode = \"");
      out.print(form.getRftb().getFormatCode());
      // validateSwitchFromGeo shows a confirmation dialog. OK submits a refresh. Cancel re-checks
      // the GEOGRAPHY radio and puts back the original field type and format codes, undoing what
      // changeFieldTypeCode changed.
      out.write("\";\n\t\nfunction validateSwitchFromGeo() {\n\tvar confirmCallback = function() {\n\t\ton_submit('refresh');\n\t};\n\t\n\tvar cancelCallback = function() {\n\t\tvar radioNodes = document.MIForm.elements['fieldTypeCode'];\n\t\t\n\t\tfor (var i = 0; i < radioNodes.length; i++) {\n\t\t\tif (radioNodes.item(i).value == \"GEOGRAPHY\") {\n\t\t\t\tradioNodes.item(i).checked = true;\n\t\t\t\tbreak;\n\t\t\t}\n\t\t}\n\t\tdocument.MIForm.elements['rftb.fieldTypeCode'].value = originalFieldTypeCode;\n\t\tdocument.MIForm.elements['rftb.formatCode'].value = originalFormatCode;\n\t};\n\t\n\tConfirmDialog.showConfirmDialog({\n\t\tmessage: '");
      out.print(com.brinorix.util.UtilString.getResourceString("mi.text.geopack.change.warning"));
      out.write("',\n\t\tbuttons: [\n\t\t   { label : '");
      out.print(com.brinorix.util.UtilString.getResourceString("mi.text.ok"));
      out.write("', callback : confirmCallback },\n\t       { label : '");
      out.print(com.brinorix.util.UtilString.getResourceString("mi.text.cancel"));
      // changeFieldTypeCode stores GEOGRAPHY as the DIMENSION field type with a GEOGRAPHY format.
      // Any other type clears the format. Leaving geography goes through the confirmation dialog
      // instead of refreshing directly. selectAll and deselectAll pick the defInput or input
      // element by id, and only selectAll tolerates a missing element.
      out.write("', callback : cancelCallback }\n\t    ],\n\t    focusBtnIndex: 0\n\t});\n}\n\nfunction changeFieldTypeCode(newFieldTypeCode) {\n\tvar fieldTypeCode = document.MIForm.elements['rftb.fieldTypeCode'];\n\tvar fieldFormatCode = document.MIForm.elements['rftb.formatCode'];\n\t\n\tif(\"GEOGRAPHY\" == newFieldTypeCode) {\n\t\tfieldTypeCode.value = \"DIMENSION\";\n\t\tfieldFormatCode.value = newFieldTypeCode;\n\t} else {\n\t\tvar wasGeography = fieldFormatCode.value == \"GEOGRAPHY\";\n\t\tfieldTypeCode.value = newFieldTypeCode;\n\t\tfieldFormatCode.value = '';\n\t\tif(wasGeography) {\n\t\t\tvalidateSwitchFromGeo();\n\t\t\treturn;\n\t\t}\n\t}\n\ton_submit('refresh');\n\t\n}\n\nfunction selectAll(id, def) {\n   var el;\n   if (def) {\n      el = document.MIForm.elements['defInput' + id];\n   } else\n      el = document.MIForm.elements['input' + id];\n   if (el != null && el.options != null) {\n      for (var i = 0; i < el.options.length; i++) {\n         el.options[i].selected = true;\n      }\n   }\n}\n\nfunction deselectAll(id, def) {\n   var el;\n   if (def) {\n      el = document.MIForm.elements['defInput' + id];\n   } else\n      el = document.MIForm.elements['input' + id];\n   if (el.options != null) {\n      for (var i = 0; i < el.options.length; i++) {\n         el.options[i].selected = false;\n      }\n   }\n}\n");
 } catch (Throwable t) {
      // SkipPageException means the page stopped on purpose, so it is not treated as an error.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Clearing the buffer drops the partly written script, so an error page is not appended to
        // half a function. This only works while nothing has been flushed yet.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every path, including the early returns after SKIP_PAGE, so the page context
      // always goes back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes the localized label for an edit request with no attribute checked. Like every message
   * method, it takes a pooled MessageTag and binds it to this page with no parent tag. It asks for
   * js escaping, because the text lands inside a quoted JavaScript string, then sets the key and
   * runs the start and end tags. The handler goes back to the pool on both paths, and true is
   * returned only when the end tag asks to skip the rest of the page.
   */
  private boolean _jspx_meth_fmt_message_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_fmt_message_0 = (com.brinorix.tag.MessageTag) _jspx_tagPool_fmt_message_key.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_fmt_message_0.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_0.setParent(null);
    _jspx_th_fmt_message_0.setEscape("js");
    _jspx_th_fmt_message_0.setKey("mi.text.attributetoedit");
    _jspx_th_fmt_message_0.doStartTag();
    // The handler is reused before returning even on SKIP_PAGE, so a stopped page never leaks a
    // pooled tag.
    if (_jspx_th_fmt_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
       _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_0);
       return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_0);
    return false;
  }

  /**
   * Writes the label shown when delete is requested with no row checked.
   */
  private boolean _jspx_meth_fmt_message_1(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_fmt_message_1 = (com.brinorix.tag.MessageTag) _jspx_tagPool_fmt_message_key.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_fmt_message_1.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_1.setParent(null);
    _jspx_th_fmt_message_1.setEscape("js");
    _jspx_th_fmt_message_1.setKey("mi.text.attributetodelete");
    _jspx_th_fmt_message_1.doStartTag();
    if (_jspx_th_fmt_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
       _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_1);
       return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_1);
    return false;
  }

  /**
   * Writes the question for the allowformat confirm dialog. It sits inside the confirm call's
   * single-quoted argument.
   */
  private boolean _jspx_meth_fmt_message_2(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_fmt_message_2 = (com.brinorix.tag.MessageTag) _jspx_tagPool_fmt_message_key.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_fmt_message_2.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_2.setParent(null);
    _jspx_th_fmt_message_2.setEscape("js");
    _jspx_th_fmt_message_2.setKey("mi.text.allow.multiformat.confirm");
    _jspx_th_fmt_message_2.doStartTag();
    if (_jspx_th_fmt_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
       _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_2);
       return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_2);
    return false;
  }

  /**
   * Writes the label shown when moving up or down with no row checked.
   */
  private boolean _jspx_meth_fmt_message_3(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_fmt_message_3 = (com.brinorix.tag.MessageTag) _jspx_tagPool_fmt_message_key.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_fmt_message_3.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_3.setParent(null);
    _jspx_th_fmt_message_3.setEscape("js");
    _jspx_th_fmt_message_3.setKey("mi.text.selectattribute");
    _jspx_th_fmt_message_3.doStartTag();
    if (_jspx_th_fmt_message_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
       _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_3);
       return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_3);
    return false;
  }

  /**
   * Writes the business name label for the page 0 short description check.
   */
  private boolean _jspx_meth_fmt_message_4(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_fmt_message_4 = (com.brinorix.tag.MessageTag) _jspx_tagPool_fmt_message_key.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_fmt_message_4.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_4.setParent(null);
    _jspx_th_fmt_message_4.setEscape("js");
    _jspx_th_fmt_message_4.setKey("mi.text.businessname");
    _jspx_th_fmt_message_4.doStartTag();
    if (_jspx_th_fmt_message_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
       _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_4);
       return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_4);
    return false;
  }

  /**
   * Writes the field type label for the page 0 radio check.
   */
  private boolean _jspx_meth_fmt_message_5(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_fmt_message_5 = (com.brinorix.tag.MessageTag) _jspx_tagPool_fmt_message_key.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_fmt_message_5.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_5.setParent(null);
    _jspx_th_fmt_message_5.setEscape("js");
    _jspx_th_fmt_message_5.setKey("mi.text.fieldtype");
    _jspx_th_fmt_message_5.doStartTag();
    if (_jspx_th_fmt_message_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
       _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_5);
       return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_5);
    return false;
  }

  /**
   * Writes the category label for the page 0 group code check.
   */
  private boolean _jspx_meth_fmt_message_6(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_fmt_message_6 = (com.brinorix.tag.MessageTag) _jspx_tagPool_fmt_message_key.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_fmt_message_6.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_6.setParent(null);
    _jspx_th_fmt_message_6.setEscape("js");
    _jspx_th_fmt_message_6.setKey("mi.text.category");
    _jspx_th_fmt_message_6.doStartTag();
    if (_jspx_th_fmt_message_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
       _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_6);
       return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_6);
    return false;
  }

  /**
   * Writes the status label for the page 0 status radio check.
   */
  private boolean _jspx_meth_fmt_message_7(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_fmt_message_7 = (com.brinorix.tag.MessageTag) _jspx_tagPool_fmt_message_key.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_fmt_message_7.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_7.setParent(null);
    _jspx_th_fmt_message_7.setEscape("js");
    _jspx_th_fmt_message_7.setKey("mi.text.status");
    _jspx_th_fmt_message_7.doStartTag();
    if (_jspx_th_fmt_message_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
       _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_7);
       return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_7);
    return false;
  }

  /**
   * Writes the access code label for page 2 when no access code is checked.
   */
  private boolean _jspx_meth_fmt_message_8(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_fmt_message_8 = (com.brinorix.tag.MessageTag) _jspx_tagPool_fmt_message_key.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_fmt_message_8.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_8.setParent(null);
    _jspx_th_fmt_message_8.setEscape("js");
    _jspx_th_fmt_message_8.setKey("mi.text.accesscode");
    _jspx_th_fmt_message_8.doStartTag();
    if (_jspx_th_fmt_message_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
       _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_8);
       return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_8);
    return false;
  }

  /**
   * Writes the security clause label for page 2 when a secure access code has no SQL clause.
   */
  private boolean _jspx_meth_fmt_message_9(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_fmt_message_9 = (com.brinorix.tag.MessageTag) _jspx_tagPool_fmt_message_key.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_fmt_message_9.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_9.setParent(null);
    _jspx_th_fmt_message_9.setEscape("js");
    _jspx_th_fmt_message_9.setKey("mi.text.securityclause");
    _jspx_th_fmt_message_9.doStartTag();
    if (_jspx_th_fmt_message_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
       _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_9);
       return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_9);
    return false;
  }

  /**
   * Writes the drill target label for page 3 when drilling is on but no child template is chosen.
   */
  private boolean _jspx_meth_fmt_message_10(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_fmt_message_10 = (com.brinorix.tag.MessageTag) _jspx_tagPool_fmt_message_key.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_fmt_message_10.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_10.setParent(null);
    _jspx_th_fmt_message_10.setEscape("js");
    _jspx_th_fmt_message_10.setKey("mi.text.drillto");
    _jspx_th_fmt_message_10.doStartTag();
    if (_jspx_th_fmt_message_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
       _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_10);
       return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_10);
    return false;
  }

  /**
   * Writes the business name label for the page 4 short description check.
   */
  private boolean _jspx_meth_fmt_message_11(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_fmt_message_11 = (com.brinorix.tag.MessageTag) _jspx_tagPool_fmt_message_key.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_fmt_message_11.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_11.setParent(null);
    _jspx_th_fmt_message_11.setEscape("js");
    _jspx_th_fmt_message_11.setKey("mi.text.businessname");
    _jspx_th_fmt_message_11.doStartTag();
    if (_jspx_th_fmt_message_11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
       _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_11);
       return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_11);
    return false;
  }

  /**
   * Writes the category label for the page 4 group code check.
   */
  private boolean _jspx_meth_fmt_message_12(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_fmt_message_12 = (com.brinorix.tag.MessageTag) _jspx_tagPool_fmt_message_key.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_fmt_message_12.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_12.setParent(null);
    _jspx_th_fmt_message_12.setEscape("js");
    _jspx_th_fmt_message_12.setKey("mi.text.category");
    _jspx_th_fmt_message_12.doStartTag();
    if (_jspx_th_fmt_message_12.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
       _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_12);
       return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_12);
    return false;
  }

  /**
   * Writes the status label for the page 4 status radio check.
   */
  private boolean _jspx_meth_fmt_message_13(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_fmt_message_13 = (com.brinorix.tag.MessageTag) _jspx_tagPool_fmt_message_key.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_fmt_message_13.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_13.setParent(null);
    _jspx_th_fmt_message_13.setEscape("js");
    _jspx_th_fmt_message_13.setKey("mi.text.status");
    _jspx_th_fmt_message_13.doStartTag();
    if (_jspx_th_fmt_message_13.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
       _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_13);
       return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_13);
    return false;
  }

  /**
   * Writes the field label for a GROUPEDVALUES template that lacks an associated field.
   */
  private boolean _jspx_meth_fmt_message_14(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_fmt_message_14 = (com.brinorix.tag.MessageTag) _jspx_tagPool_fmt_message_key.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_fmt_message_14.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_14.setParent(null);
    _jspx_th_fmt_message_14.setEscape("js");
    _jspx_th_fmt_message_14.setKey("mi.text.field");
    _jspx_th_fmt_message_14.doStartTag();
    if (_jspx_th_fmt_message_14.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
       _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_14);
       return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_14);
    return false;
  }

  /**
   * Writes the field label for a DATEHIERARCHY template that lacks an associated field.
   */
  private boolean _jspx_meth_fmt_message_15(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_fmt_message_15 = (com.brinorix.tag.MessageTag) _jspx_tagPool_fmt_message_key.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_fmt_message_15.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_15.setParent(null);
    _jspx_th_fmt_message_15.setEscape("js");
    _jspx_th_fmt_message_15.setKey("mi.text.field");
    _jspx_th_fmt_message_15.doStartTag();
    if (_jspx_th_fmt_message_15.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
       _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_15);
       return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_15);
    return false;
  }

  /**
   * Writes the argument label placed before each unset custom function argument's name on page 7.
   */
  private boolean _jspx_meth_fmt_message_16(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_fmt_message_16 = (com.brinorix.tag.MessageTag) _jspx_tagPool_fmt_message_key.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_fmt_message_16.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_16.setParent(null);
    _jspx_th_fmt_message_16.setEscape("js");
    _jspx_th_fmt_message_16.setKey("mi.text.argument");
    _jspx_th_fmt_message_16.doStartTag();
    if (_jspx_th_fmt_message_16.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
       _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_16);
       return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_16);
    return false;
  }

  /**
   * Writes the field type label for the page 5 selectMethod check.
   */
  private boolean _jspx_meth_fmt_message_17(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_fmt_message_17 = (com.brinorix.tag.MessageTag) _jspx_tagPool_fmt_message_key.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_fmt_message_17.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_17.setParent(null);
    _jspx_th_fmt_message_17.setEscape("js");
    _jspx_th_fmt_message_17.setKey("mi.text.fieldtype");
    _jspx_th_fmt_message_17.doStartTag();
    if (_jspx_th_fmt_message_17.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
       _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_17);
       return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_17);
    return false;
  }

  /**
   * Writes the creation method label for page 5 when no method radio is chosen.
   */
  private boolean _jspx_meth_fmt_message_18(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_fmt_message_18 = (com.brinorix.tag.MessageTag) _jspx_tagPool_fmt_message_key.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_fmt_message_18.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_18.setParent(null);
    _jspx_th_fmt_message_18.setEscape("js");
    _jspx_th_fmt_message_18.setKey("mi.text.creationmethod");
    _jspx_th_fmt_message_18.doStartTag();
    if (_jspx_th_fmt_message_18.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
       _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_18);
       return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_18);
    return false;
  }

  /**
   * Writes the formula label for page 5 when a custom function is chosen without a function name.
   */
  private boolean _jspx_meth_fmt_message_19(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_fmt_message_19 = (com.brinorix.tag.MessageTag) _jspx_tagPool_fmt_message_key.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_fmt_message_19.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_19.setParent(null);
    _jspx_th_fmt_message_19.setEscape("js");
    _jspx_th_fmt_message_19.setKey("mi.text.formula");
    _jspx_th_fmt_message_19.doStartTag();
    if (_jspx_th_fmt_message_19.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
       _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_19);
       return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_19);
    return false;
  }

  /**
   * Writes the field label for a COLUMN argument with no column name.
   */
  private boolean _jspx_meth_fmt_message_20(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_fmt_message_20 = (com.brinorix.tag.MessageTag) _jspx_tagPool_fmt_message_key.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_fmt_message_20.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_20.setParent(null);
    _jspx_th_fmt_message_20.setEscape("js");
    _jspx_th_fmt_message_20.setKey("mi.text.field");
    _jspx_th_fmt_message_20.doStartTag();
    if (_jspx_th_fmt_message_20.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
       _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_20);
       return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_20);
    return false;
  }

  /**
   * Writes the value label for an empty numeric argument value.
   */
  private boolean _jspx_meth_fmt_message_21(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_fmt_message_21 = (com.brinorix.tag.MessageTag) _jspx_tagPool_fmt_message_key.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_fmt_message_21.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_21.setParent(null);
    _jspx_th_fmt_message_21.setEscape("js");
    _jspx_th_fmt_message_21.setKey("mi.text.value");
    _jspx_th_fmt_message_21.doStartTag();
    if (_jspx_th_fmt_message_21.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
       _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_21);
       return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_21);
    return false;
  }

  /**
   * Writes the label for a numeric argument value that fails isSignedFloat.
   */
  private boolean _jspx_meth_fmt_message_22(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_fmt_message_22 = (com.brinorix.tag.MessageTag) _jspx_tagPool_fmt_message_key.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_fmt_message_22.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_22.setParent(null);
    _jspx_th_fmt_message_22.setEscape("js");
    _jspx_th_fmt_message_22.setKey("mi.text.valuenumeric");
    _jspx_th_fmt_message_22.doStartTag();
    if (_jspx_th_fmt_message_22.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
       _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_22);
       return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_22);
    return false;
  }

  /**
   * Writes the invalid date label for date and datetime argument values.
   */
  private boolean _jspx_meth_fmt_message_23(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_fmt_message_23 = (com.brinorix.tag.MessageTag) _jspx_tagPool_fmt_message_key.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_fmt_message_23.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_23.setParent(null);
    _jspx_th_fmt_message_23.setEscape("js");
    _jspx_th_fmt_message_23.setKey("mi.text.valuenotvaliddate");
    _jspx_th_fmt_message_23.doStartTag();
    if (_jspx_th_fmt_message_23.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
       _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_23);
       return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_23);
    return false;
  }

  /**
   * Writes the value label for an empty text argument value.
   */
  private boolean _jspx_meth_fmt_message_24(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_fmt_message_24 = (com.brinorix.tag.MessageTag) _jspx_tagPool_fmt_message_key.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_fmt_message_24.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_24.setParent(null);
    _jspx_th_fmt_message_24.setEscape("js");
    _jspx_th_fmt_message_24.setKey("mi.text.value");
    _jspx_th_fmt_message_24.doStartTag();
    if (_jspx_th_fmt_message_24.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
       _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_24);
       return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_24);
    return false;
  }

  /**
   * Writes the value label for an empty time argument value.
   */
  private boolean _jspx_meth_fmt_message_25(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_fmt_message_25 = (com.brinorix.tag.MessageTag) _jspx_tagPool_fmt_message_key.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_fmt_message_25.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_25.setParent(null);
    _jspx_th_fmt_message_25.setEscape("js");
    _jspx_th_fmt_message_25.setKey("mi.text.value");
    _jspx_th_fmt_message_25.doStartTag();
    if (_jspx_th_fmt_message_25.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
       _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_25);
       return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_25);
    return false;
  }

  /**
   * Writes the value label for an empty timestamp argument value.
   */
  private boolean _jspx_meth_fmt_message_26(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_fmt_message_26 = (com.brinorix.tag.MessageTag) _jspx_tagPool_fmt_message_key.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_fmt_message_26.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_26.setParent(null);
    _jspx_th_fmt_message_26.setEscape("js");
    _jspx_th_fmt_message_26.setKey("mi.text.value");
    _jspx_th_fmt_message_26.doStartTag();
    if (_jspx_th_fmt_message_26.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
       _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_26);
       return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_26);
    return false;
  }

  /**
   * Writes the argument value label used when the argument type is not COLUMN, VALUE or SYSDATE.
   */
  private boolean _jspx_meth_fmt_message_27(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_fmt_message_27 = (com.brinorix.tag.MessageTag) _jspx_tagPool_fmt_message_key.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_fmt_message_27.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_27.setParent(null);
    _jspx_th_fmt_message_27.setEscape("js");
    _jspx_th_fmt_message_27.setKey("mi.text.argvalue");
    _jspx_th_fmt_message_27.doStartTag();
    if (_jspx_th_fmt_message_27.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
       _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_27);
       return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_27);
    return false;
  }

  /**
   * Writes the question for the deleteReport confirm dialog.
   */
  private boolean _jspx_meth_fmt_message_28(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_fmt_message_28 = (com.brinorix.tag.MessageTag) _jspx_tagPool_fmt_message_key.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_fmt_message_28.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_28.setParent(null);
    _jspx_th_fmt_message_28.setEscape("js");
    _jspx_th_fmt_message_28.setKey("mi.text.suredeletereport");
    _jspx_th_fmt_message_28.doStartTag();
    if (_jspx_th_fmt_message_28.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
       _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_28);
       return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_28);
    return false;
  }

  /**
   * Writes the label for a column group with no label.
   */
  private boolean _jspx_meth_fmt_message_29(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_fmt_message_29 = (com.brinorix.tag.MessageTag) _jspx_tagPool_fmt_message_key.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_fmt_message_29.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_29.setParent(null);
    _jspx_th_fmt_message_29.setEscape("js");
    _jspx_th_fmt_message_29.setKey("mi.text.label");
    _jspx_th_fmt_message_29.doStartTag();
    if (_jspx_th_fmt_message_29.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
       _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_29);
       return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_29);
    return false;
  }

  /**
   * Writes the operator label, used when a non-TEXT column group has no operator.
   */
  private boolean _jspx_meth_fmt_message_30(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_fmt_message_30 = (com.brinorix.tag.MessageTag) _jspx_tagPool_fmt_message_key.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_fmt_message_30.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_30.setParent(null);
    _jspx_th_fmt_message_30.setEscape("js");
    _jspx_th_fmt_message_30.setKey("mi.text.operator");
    _jspx_th_fmt_message_30.doStartTag();
    if (_jspx_th_fmt_message_30.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
       _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_30);
       return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_30);
    return false;
  }

  /**
   * Writes the group value label for an empty INLIST or NOTINLIST selection.
   */
  private boolean _jspx_meth_fmt_message_31(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_fmt_message_31 = (com.brinorix.tag.MessageTag) _jspx_tagPool_fmt_message_key.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_fmt_message_31.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_31.setParent(null);
    _jspx_th_fmt_message_31.setEscape("js");
    _jspx_th_fmt_message_31.setKey("mi.text.groupvalue");
    _jspx_th_fmt_message_31.doStartTag();
    if (_jspx_th_fmt_message_31.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
       _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_31);
       return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_31);
    return false;
  }

  /**
   * Writes the first value label for an invalid first date in a date range.
   */
  private boolean _jspx_meth_fmt_message_32(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_fmt_message_32 = (com.brinorix.tag.MessageTag) _jspx_tagPool_fmt_message_key.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_fmt_message_32.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_32.setParent(null);
    _jspx_th_fmt_message_32.setEscape("js");
    _jspx_th_fmt_message_32.setKey("mi.text.value.1");
    _jspx_th_fmt_message_32.doStartTag();
    if (_jspx_th_fmt_message_32.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
       _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_32);
       return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_32);
    return false;
  }

  /**
   * Writes the second value label for an invalid second date in a date range.
   */
  private boolean _jspx_meth_fmt_message_33(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_fmt_message_33 = (com.brinorix.tag.MessageTag) _jspx_tagPool_fmt_message_key.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_fmt_message_33.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_33.setParent(null);
    _jspx_th_fmt_message_33.setEscape("js");
    _jspx_th_fmt_message_33.setKey("mi.text.value.2");
    _jspx_th_fmt_message_33.doStartTag();
    if (_jspx_th_fmt_message_33.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
       _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_33);
       return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_33);
    return false;
  }

  /**
   * Writes the first value label for an empty first bound in a non-date range.
   */
  private boolean _jspx_meth_fmt_message_34(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_fmt_message_34 = (com.brinorix.tag.MessageTag) _jspx_tagPool_fmt_message_key.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_fmt_message_34.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_34.setParent(null);
    _jspx_th_fmt_message_34.setEscape("js");
    _jspx_th_fmt_message_34.setKey("mi.text.value.1");
    _jspx_th_fmt_message_34.doStartTag();
    if (_jspx_th_fmt_message_34.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
       _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_34);
       return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_34);
    return false;
  }

  /**
   * Writes the second value label for an empty second bound in a non-date range.
   */
  private boolean _jspx_meth_fmt_message_35(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_fmt_message_35 = (com.brinorix.tag.MessageTag) _jspx_tagPool_fmt_message_key.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_fmt_message_35.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_35.setParent(null);
    _jspx_th_fmt_message_35.setEscape("js");
    _jspx_th_fmt_message_35.setKey("mi.text.value.2");
    _jspx_th_fmt_message_35.doStartTag();
    if (_jspx_th_fmt_message_35.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
       _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_35);
       return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_35);
    return false;
  }

  /**
   * Writes the value label for an invalid single date value.
   */
  private boolean _jspx_meth_fmt_message_36(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_fmt_message_36 = (com.brinorix.tag.MessageTag) _jspx_tagPool_fmt_message_key.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_fmt_message_36.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_36.setParent(null);
    _jspx_th_fmt_message_36.setEscape("js");
    _jspx_th_fmt_message_36.setKey("mi.text.value");
    _jspx_th_fmt_message_36.doStartTag();
    if (_jspx_th_fmt_message_36.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
       _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_36);
       return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_36);
    return false;
  }

  /**
   * Writes the value label for an empty single non-date value.
   */
  private boolean _jspx_meth_fmt_message_37(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_fmt_message_37 = (com.brinorix.tag.MessageTag) _jspx_tagPool_fmt_message_key.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_fmt_message_37.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_37.setParent(null);
    _jspx_th_fmt_message_37.setEscape("js");
    _jspx_th_fmt_message_37.setKey("mi.text.value");
    _jspx_th_fmt_message_37.doStartTag();
    if (_jspx_th_fmt_message_37.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
       _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_37);
       return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_37);
    return false;
  }

  /**
   * Writes the question for the deleteConverter confirm dialog.
   */
  private boolean _jspx_meth_fmt_message_38(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_fmt_message_38 = (com.brinorix.tag.MessageTag) _jspx_tagPool_fmt_message_key.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_fmt_message_38.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_38.setParent(null);
    _jspx_th_fmt_message_38.setEscape("js");
    _jspx_th_fmt_message_38.setKey("mi.text.converter.delete2.msg");
    _jspx_th_fmt_message_38.doStartTag();
    if (_jspx_th_fmt_message_38.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
       _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_38);
       return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_38);
    return false;
  }

  /**
   * Writes the alert header placed above the collected problems. It sits inside a double-quoted
   * JavaScript string.
   */
  private boolean _jspx_meth_fmt_message_39(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_fmt_message_39 = (com.brinorix.tag.MessageTag) _jspx_tagPool_fmt_message_key.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_fmt_message_39.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_39.setParent(null);
    _jspx_th_fmt_message_39.setEscape("js");
    _jspx_th_fmt_message_39.setKey("mi.text.correctfields");
    _jspx_th_fmt_message_39.doStartTag();
    if (_jspx_th_fmt_message_39.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
       _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_39);
       return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_39);
    return false;
  }

  /**
   * Writes the alert footer placed below the collected problems. It is the last message method
   * validate calls before its closing return.
   */
  private boolean _jspx_meth_fmt_message_40(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_fmt_message_40 = (com.brinorix.tag.MessageTag) _jspx_tagPool_fmt_message_key.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_fmt_message_40.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_40.setParent(null);
    _jspx_th_fmt_message_40.setEscape("js");
    _jspx_th_fmt_message_40.setKey("mi.text.correctfields2");
    _jspx_th_fmt_message_40.doStartTag();
    if (_jspx_th_fmt_message_40.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
       _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_40);
       return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_40);
    return false;
  }
}
