/*
 * Renders a page, opened from another window, where a user builds a pair of formula clauses named
 * 'when' and 'then'. On the server, _jspService reads the MIForm and SessionBean from the session.
 * It keeps the report field templates that may take part in calculations, sorts them, and writes
 * them into one JavaScript array that both client-side clauses share. The source's JDBCInfo
 * decides whether aggregate buttons are offered, and RefCodeList and Struts message tags supply
 * the visible labels. Tag handlers come from two pools created in _jspInit and released in
 * _jspDestroy; a helper that returns true makes _jspService return at once, while its finally
 * block still releases the page context.
 */
package com.brinorix.jsp;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportFieldTemplateBean;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.pool.DBConnectionManager;
import com.brinorix.pool.JDBCInfo;
import com.brinorix.util.RefCodeList;
import com.brinorix.util.UtilArray;
import com.brinorix.util.UtilComparator;
import com.brinorix.util.UtilString;
import com.brinorix.util.YFBaseTag;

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
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;

/**
 * Raw List and unchecked casts appear throughout (the Object[] of templates, the pooled tag
 * handlers), so both warning kinds are silenced for the whole class.
 */
@SuppressWarnings({"unused","unchecked"})
public final class mi_005fview_005ffields_005fwhen_jsp extends HttpJspBase implements JspSourceDependent {

    // Static, so every instance of this page class shares one value; nothing in this class assigns
    // it.
    private static List dependants;
	
    // Part of JspSourceDependent: the container asks the page for the sources it depends on, and
    // this returns the shared static field unchanged.
    public Object getDependants() {
        return dependants;
    }

    // Pool used only for the YFBaseTag handler in writeAppBaseTag; a handler is taken with get and
    // must be handed back with reuse after each use.
    private TagHandlerPool tagPoolAppBaseNobody;
    // Pool shared by all nine Struts message-tag helpers; since the helpers run one after another
    // in a single request, each takes a handler and returns it before the next helper runs.
    private TagHandlerPool tagPoolBeanMessageKeyNobody;

    // Runs once, before any request is served, so both pools exist when _jspService calls the tag
    // helpers. Each pool is built from the same servlet config.
    public void _jspInit() {
        tagPoolAppBaseNobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        tagPoolBeanMessageKeyNobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    // Counterpart of _jspInit, called when the page is taken out of service; it releases both
    // pools and the tag handlers they still hold.
    public void _jspDestroy() {
        tagPoolAppBaseNobody.release();
        tagPoolBeanMessageKeyNobody.release();
    }

    // Handles one request by writing the whole HTML page in a single pass. Server-side Java
    // decides the field list, the aggregate buttons and the operator labels. Every other part is
    // fixed text, including the client script. Any tag helper that reports SKIP_PAGE ends the
    // method early.
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        	throws IOException, ServletException {

        // Locals start as null so the catch and finally blocks can tell how far setup got before a
        // failure.
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        JspWriter out = null;
        JspWriter _jspx_out = null;
        PageContext _jspx_page_context = null;

        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html; charset=UTF-8");
            // The arguments ask for no error page URL, a session (so session below is not null),
            // an 8192-byte output buffer and auto-flush when that buffer fills.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            _jspx_page_context = pageContext;
            pageContext.getServletContext();
            pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // The writer is kept in a second variable so the catch block can clear the buffer of
            // the page's own writer.
            _jspx_out = out;

            out.write("\n\n\n\n\n\n\n\n\n\n\n\n");
 
// Both beans must already be in the session under these names. If MIForm is absent, the cast
// yields null, and the call on form below throws; the catch block then passes that exception to
// handlePageException.
MIForm form = (MIForm)session.getAttribute("MIForm");
SessionBean sb = (SessionBean)session.getAttribute("SessionData");

// The template map's values are copied into an array and sorted in place. An empty map leaves the
// loop below with nothing to write, so the client-side fields array stays empty.
Object[] templates = form.getTemplateMap().values().toArray();
// The comparator is keyed on "ShortDescription" with case sensitivity turned off. The order of
// entries in the fields array, and so in the page, follows this sort.
UtilComparator cmp = new UtilComparator("ShortDescription");
cmp.setCaseSensitive(false);
UtilArray.sortArray(templates, cmp);

ReportFieldTemplateBean rftb;

// The session bean is used only here, to obtain the reference-code list that later supplies the
// operator labels in the whenOpSel drop-down.
RefCodeList rcl = RefCodeList.getInstance(sb);

// Looked up by the source id of the form's Rvb. Its supportsCalculationAggregation result is read
// twice below, once for each clause, so both clauses always agree on whether aggregate buttons
// exist.
JDBCInfo dbInfo = DBConnectionManager.getInstance().getJDBCInfo(form.getRvb().getSourceId());

            out.write("\n<!DOCTYPE html>\n");
            out.write("<html>\n");
            out.write("<head>\n");

	// The base tag is written inside head before any link or script element. If it reports
	// SKIP_PAGE, the method stops here with only the head opened; the finally block still releases
	// the page context.
	if (writeAppBaseTag(_jspx_page_context)) return;
	out.write("\n");
            out.write("<title>");
            // Message text for key mi.text.when.clause becomes the page title.
            if (writeMessageWhenClause(_jspx_page_context)) return;
            out.write("</title>\n");
            out.write("<link rel=\"stylesheet\" href=\"css/ie.css?20170818\" type=\"text/css\" />\n");
            out.write("<link rel=\"shortcut icon\" type=\"image/vnd.microsoft.icon\" href=\"favicon.ico\">\n");
            out.write("<script src=\"js/js.js?20170818\"></script>\n");
            out.write("<script src=\"js/FormChek.js?20170818\"></script>\n");
            out.write("<script src=\"js/formulabuilder.js?20170818\"></script>\n");
            out.write("<script src=\"js/window.js?20170818\"></script>\n");
            // The script body sits inside an HTML comment marker, which the closing line near the
            // style block ends.
            out.write("<script language=\"javascript\"><!--\n\n");
            // Clause objects are stored under their own names. finish() reads them back as
            // clauses['when'] and clauses['then'], so those two names must match the names passed
            // to the Clause constructors.
            out.write("var clauses = new Array();\n\n");
            out.write("function loader() {\n\n");
            out.write("   var fields = new Array();\n");


// only usable, calculation-permitted fields are offered to the formula builder
for (int i=0;i < templates.length; i++){
	// Every value in the template map is cast to ReportFieldTemplateBean, so any other type there
	// would throw a ClassCastException here.
	rftb = (ReportFieldTemplateBean)templates[i];
	// All tests must pass for a field to be written. Status must be neither UNATTACHED nor
	// DISCONNECTED, and calculation must be permitted. Field type must not be FILTER, relationship
	// type none of CALCFIELD, SQL or CUSTOMFUNCTION, and format not GEOGRAPHY. The null check runs
	// before the Boolean is unboxed, so a null permission drops the field instead of throwing. The
	// constants sit on the left of equals, so a null code passes that test.
	if (!"UNATTACHED".equals(rftb.getStatusCode()) && !"DISCONNECTED".equals(rftb.getStatusCode()) &&
            (rftb.getCalculationPermitted()!=null && rftb.getCalculationPermitted()) && 
            !"FILTER".equals(rftb.getFieldTypeCode()) && !"CALCFIELD".equals(rftb.getRefRltshpTypeCode()) && 
            !"SQL".equals(rftb.getRefRltshpTypeCode()) && !"CUSTOMFUNCTION".equals(rftb.getRefRltshpTypeCode())
            && !"GEOGRAPHY".equals(rftb.getFormatCode())){

            // Each kept field becomes one JavaScript statement. For a field with id 42,
            // description Sales and data type code NUMBER, the output is fields[fields.length] =
            // new YfFormulaBuilder.Field('42', 'Sales', 'NUMBER', '', 'FIELD'); and appends it at
            // the end of the array.
            out.write("   fields[fields.length] = new YfFormulaBuilder.Field('");
            // The id goes through out.print as is; for an object, print writes String.valueOf, so
            // a null id would appear as null.
            out.print( rftb.getFieldTemplateId() );
            out.write("', '");
            // Only the description passes through convertToJavaScriptString before it is placed
            // between single quotes; the id and the data type code are written directly.
            out.print( UtilString.convertToJavaScriptString(rftb.getShortDescription(), false) );
            out.write("', '");
            out.print( rftb.getDataTypeCode() );
            out.write("', '', 'FIELD');\n");

    }
}                         
   
            out.write("\n\n");
            // The message for key mi.text.selectfield is written inside a single-quoted JavaScript
            // string, so the message text itself ends up in the script source.
            out.write("   var textMap = { 'mi.text.selectfield': '");
            if (writeMessageSelectField(_jspx_page_context)) return;
            out.write("' };\n\n");
            // Both clauses receive the same fields array and textMap, so they offer the same field
            // list.
            out.write("   var c = new YfFormulaBuilder.Clause('when', 3, fields, textMap);\n");
            out.write("   clauses[c.name] = c;\n\n");
            // Each button name matches a span in the markup below, for example AddField with
            // whenAddFieldSpan and Plus with whenPlusSpan. Each image prefix matches the disabled
            // image first placed in that span, such as calc_add with calc_add_dis.gif. Renaming
            // one side without the other breaks that match. The Java escape \\' writes \' into the
            // script, so each handler stays one single-quoted JavaScript string.
            out.write("   c.addButton('AddField', 'calc_adobj', 'YfFormulaBuilder.appendField(\\'when\\');');\n");
            out.write("   c.addButton('AddValue', 'calc_adobj', 'YfFormulaBuilder.appendValue(\\'when\\');');\n");
            out.write("   c.addButton('Clear', 'calc_clear', 'YfFormulaBuilder.clear(\\'when\\');');\n");
            out.write("   c.addButton('Plus', 'calc_add', 'YfFormulaBuilder.appendArithmetic(\\'when\\', \\'+\\');');\n");
            out.write("   c.addButton('Minus', 'calc_sub', 'YfFormulaBuilder.appendArithmetic(\\'when\\', \\'-\\');');\n");
            out.write("   c.addButton('Multiply', 'calc_mult', 'YfFormulaBuilder.appendArithmetic(\\'when\\', \\'*\\');');\n");
            out.write("   c.addButton('Divide', 'calc_div', 'YfFormulaBuilder.appendArithmetic(\\'when\\', \\'/\\');');\n");
            out.write("   c.addButton('OpenBracket', 'calc_leftb', 'YfFormulaBuilder.appendSet(\\'when\\', \\'(\\');');\n");
            out.write("   c.addButton('CloseBracket', 'calc_rightb', 'YfFormulaBuilder.appendSet(\\'when\\', \\')\\');');\n");
            out.write("   c.addButton('Comma', 'calc_comma', 'YfFormulaBuilder.appendSet(\\'when\\', \\',\\');');\n");
            // And, Or and AddOperator are added only to the 'when' clause; the 'then' markup below
            // has no spans or operator list for them.
            out.write("   c.addButton('And', 'calc_and', 'YfFormulaBuilder.appendBoolean(\\'when\\', \\'AND\\');');\n");
            out.write("   c.addButton('Or', 'calc_or', 'YfFormulaBuilder.appendBoolean(\\'when\\', \\'OR\\');');\n");
            out.write("   c.addButton('AddOperator', 'calc_adobj', 'YfFormulaBuilder.appendOperator(\\'when\\');');\n");
            out.write("   c.addButton('Back', 'calc_undo', 'YfFormulaBuilder.goBack(\\'when\\');');\n\n");


// Aggregate buttons are added only when the source's JDBCInfo allows calculation aggregation. The
// Count to Min spans are written into the markup in every case. Each aggregate handler appends the
// function name and then an opening bracket, so clicking Sum leaves SUM( in the clause.
if(dbInfo.supportsCalculationAggregation()){
            out.write("\n   c.addButton('Count', 'calc_count', 'YfFormulaBuilder.appendAggregate(\\'when\\', \\'COUNT\\');YfFormulaBuilder.appendSet(\\'when\\', \\'(\\');');\n");
            out.write("   c.addButton('CountDist', 'calc_countdist', 'YfFormulaBuilder.appendAggregate(\\'when\\', \\'COUNTDISTINCT\\');YfFormulaBuilder.appendSet(\\'when\\', \\'(\\');');\n");
            out.write("   c.addButton('Sum', 'calc_sum', 'YfFormulaBuilder.appendAggregate(\\'when\\', \\'SUM\\');YfFormulaBuilder.appendSet(\\'when\\', \\'(\\');');\n");
            out.write("   c.addButton('Avg', 'calc_ave', 'YfFormulaBuilder.appendAggregate(\\'when\\', \\'AVG\\');YfFormulaBuilder.appendSet(\\'when\\', \\'(\\');');\n");
            out.write("   c.addButton('Max', 'calc_max', 'YfFormulaBuilder.appendAggregate(\\'when\\', \\'MAX\\');YfFormulaBuilder.appendSet(\\'when\\', \\'(\\');');\n");
            out.write("   c.addButton('Min', 'calc_min', 'YfFormulaBuilder.appendAggregate(\\'when\\', \\'MIN\\');YfFormulaBuilder.appendSet(\\'when\\', \\'(\\');');\n");        
}
            // refresh is called only after all buttons, the aggregate ones included, have been
            // added. The variable c is then reused for the second clause, and the first clause
            // stays reachable through clauses['when'].
            out.write("\n\n   c.refresh();\n\n"); 
            // The 'then' clause gets the same field, value, clear, arithmetic, bracket and back
            // buttons, but no Comma, And, Or or AddOperator.
            out.write("   c = new YfFormulaBuilder.Clause('then', 3, fields, textMap);\n");
            out.write("   clauses[c.name] = c;\n\n");
            out.write("   c.addButton('AddField', 'calc_adobj', 'YfFormulaBuilder.appendField(\\'then\\');');\n");
            out.write("   c.addButton('AddValue', 'calc_adobj', 'YfFormulaBuilder.appendValue(\\'then\\');');\n");
            out.write("   c.addButton('Clear', 'calc_clear', 'YfFormulaBuilder.clear(\\'then\\');');\n");
            out.write("   c.addButton('Plus', 'calc_add', 'YfFormulaBuilder.appendArithmetic(\\'then\\', \\'+\\');');\n");
            out.write("   c.addButton('Minus', 'calc_sub', 'YfFormulaBuilder.appendArithmetic(\\'then\\', \\'-\\');');\n");
            out.write("   c.addButton('Multiply', 'calc_mult', 'YfFormulaBuilder.appendArithmetic(\\'then\\', \\'*\\');');\n");
            out.write("   c.addButton('Divide', 'calc_div', 'YfFormulaBuilder.appendArithmetic(\\'then\\', \\'/\\');');\n");
            out.write("   c.addButton('OpenBracket', 'calc_leftb', 'YfFormulaBuilder.appendSet(\\'then\\', \\'(\\');');\n");
            out.write("   c.addButton('CloseBracket', 'calc_rightb', 'YfFormulaBuilder.appendSet(\\'then\\', \\')\\');');\n");
            out.write("   c.addButton('Back', 'calc_undo', 'YfFormulaBuilder.goBack(\\'then\\');');\n\n");
 

// Same test as for the 'when' clause, which keeps the two clauses' aggregate buttons in step.
if(dbInfo.supportsCalculationAggregation()){
            out.write("\n   c.addButton('Count', 'calc_count', 'YfFormulaBuilder.appendAggregate(\\'then\\', \\'COUNT\\');YfFormulaBuilder.appendSet(\\'then\\', \\'(\\');');\n");
            out.write("   c.addButton('CountDist', 'calc_countdist', 'YfFormulaBuilder.appendAggregate(\\'then\\', \\'COUNTDISTINCT\\');YfFormulaBuilder.appendSet(\\'then\\', \\'(\\');');\n");
            out.write("   c.addButton('Sum', 'calc_sum', 'YfFormulaBuilder.appendAggregate(\\'then\\', \\'SUM\\');YfFormulaBuilder.appendSet(\\'then\\', \\'(\\');');\n");
            out.write("   c.addButton('Avg', 'calc_ave', 'YfFormulaBuilder.appendAggregate(\\'then\\', \\'AVG\\');YfFormulaBuilder.appendSet(\\'then\\', \\'(\\');');\n");
            out.write("   c.addButton('Max', 'calc_max', 'YfFormulaBuilder.appendAggregate(\\'then\\', \\'MAX\\');YfFormulaBuilder.appendSet(\\'then\\', \\'(\\');');\n");
            out.write("   c.addButton('Min', 'calc_min', 'YfFormulaBuilder.appendAggregate(\\'then\\', \\'MIN\\');YfFormulaBuilder.appendSet(\\'then\\', \\'(\\');');\n");
}

            out.write("\n\n   c.refresh();\n\n");
            out.write("   makeModal();\n\n");             
            out.write("}\n\n");
            // Only when the opener window exists and defines onWhenComplete does finish pass it
            // the serialised 'when' text first and the 'then' text second, then focus the opener.
            // The pop-up closes in every case, so without that callback the built clauses are
            // lost.
            out.write("function finish() {\n");
            out.write("   if (window.opener && window.opener.onWhenComplete) {\n");
            out.write("      window.opener.onWhenComplete(clauses['when'].serialise(), clauses['then'].serialise());\n");
            out.write("      window.opener.focus();\n");
            out.write("   }\n");
            out.write("   window.close();\n");
            out.write("}\n\n");
            out.write("// --></script>\n");
            out.write("<style type=\"text/css\"><!--\n");
            out.write("tr.row {\n");
            out.write("/*   background-color: #e0f0a0; */\n");
            out.write("}\n");
            out.write(".i4outline {\n");
            out.write("   width: 100%;\n");
            out.write("   height: 100px;\n");
            out.write("   border: 1px inset silver;\n");
            out.write("   padding: 1px;\n");
            out.write("   background-color: #ffffff;\n");
            out.write("   cursor: text;\n");
            out.write("}\n");
            out.write("// --></style>\n");
            out.write("<!-- Include custom css here. This should be after any other css includes. -->\n");
            out.write("<link rel=\"stylesheet\" type=\"text/css\" href=\"css/CustomCSS.i4\" />\n");
            out.write("</head>\n");
            // loader runs on body load, after the spans, selects and text areas below exist, so
            // the clause objects can find those elements by id.
            out.write("<body onload=\"loader();\">\n");
            out.write("<form>\n");
            out.write("<table width=\"500\" border=\"0\" cellpadding=\"2\" cellspacing=\"1\" style=\"border: 1px solid black\">\n");
            out.write("  <tr class=\"row\">\n");
            out.write("    <td>\n");
            out.write("      <table width=\"100%\" border=\"0\" cellpadding=\"2\" cellspacing=\"1\">\n");
            out.write("        <col width=\"230\" />\n");
            out.write("        <col width=\"220\" />\n");
            out.write("        <col width=\"36\" />\n");
            out.write("        <tr>\n");
            out.write("          <td colspan=\"3\" class=\"i4bodytext\">");
            if (writeMessageWhenSql(_jspx_page_context)) return;
            out.write("</td>\n");
            out.write("        </tr>\n");
            out.write("        <tr>\n");
            out.write("          <td class=\"i4bodytext\">\n");
            // Starts with no options; nothing in the server output fills it.
            out.write("            <select id=\"whenFieldSel\" class=\"i4med2box\">\n");
            out.write("            </select>\n");
            out.write("            <span id=\"whenAddFieldSpan\"><img src=\"images/calc_adobj_dis.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></span>\n");
            out.write("          </td>\n");
            out.write("          <td class=\"i4bodytext\">\n");
            out.write("            <input type=\"text\" id=\"whenValBox\" class=\"i4medbox\" />\n");
            out.write("            <span id=\"whenAddValueSpan\"><img src=\"images/calc_adobj_dis.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></span>\n");
            out.write("          </td>\n");
            out.write("          <td class=\"i4bodytext\">\n");
            out.write("            <span id=\"whenClearSpan\"><img src=\"images/calc_clear_dis.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></span>\n");
            out.write("          </td>\n");
            out.write("        </tr>\n");
            out.write("        <tr>\n");
            out.write("          <td class=\"i4bodytext\">\n");
            out.write("            <span id=\"whenPlusSpan\"><img src=\"images/calc_add_dis.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></span>\n");
            out.write("            <span id=\"whenMinusSpan\"><img src=\"images/calc_sub_dis.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></span>\n");
            out.write("            <span id=\"whenMultiplySpan\"><img src=\"images/calc_mult_dis.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></span>\n");
            out.write("            <span id=\"whenDivideSpan\"><img src=\"images/calc_div_dis.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></span>\n");
            out.write("            <span id=\"whenOpenBracketSpan\"><img src=\"images/calc_leftb_dis.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></span>\n");
            out.write("            <span id=\"whenCloseBracketSpan\"><img src=\"images/calc_rightb_dis.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></span>\n");
            out.write("            <span id=\"whenCommaSpan\"><img src=\"images/calc_comma_dis.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></span>\n");
            out.write("            <span id=\"whenAndSpan\"><img src=\"images/calc_and_dis.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></span>\n");
            out.write("            <span id=\"whenOrSpan\"><img src=\"images/calc_or_dis.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></span>\n");
            out.write("          </td>\n");
            out.write("          <td class=\"i4bodytext\">\n");
            out.write("            <span id=\"whenCountSpan\"><img src=\"images/calc_count_dis.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></span>\n");
            out.write("            <span id=\"whenCountDistSpan\"><img src=\"images/calc_countdist_dis.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></span>\n");
            out.write("            <span id=\"whenSumSpan\"><img src=\"images/calc_sum_dis.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></span>\n");
            out.write("            <span id=\"whenAvgSpan\"><img src=\"images/calc_ave_dis.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></span>\n");
            out.write("            <span id=\"whenMaxSpan\"><img src=\"images/calc_max_dis.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></span>\n");
            out.write("            <span id=\"whenMinSpan\"><img src=\"images/calc_min_dis.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></span>\n");
            out.write("          </td>\n");
            out.write("          <td class=\"i4bodytext\">\n");
            out.write("            <span id=\"whenBackSpan\"><img src=\"images/calc_undo_dis.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></span>\n");
            out.write("          </td>\n");
            out.write("        </tr>\n");
            out.write("        <tr>\n");
            out.write("          <td class=\"i4bodytext\">\n");
            // Option values are fixed operator codes; the option text comes from the message tag
            // for the blank first entry and for LIKE and NOTLIKE.
            out.write("            <select id=\"whenOpSel\" class=\"i4med2box\">\n");
            out.write("              <option value=\"\"> - - ");
            if (writeMessageSelectOperator(_jspx_page_context)) return;
            out.write(" - - </option>\n");
            out.write("              <option value=\"EQUAL\">");
            // Labels for the other operators are looked up in RefCodeList under the OPERATOR
            // group, one code per option, in the order shown.
            out.print( rcl.getRefCodeDesc("OPERATOR", "EQUAL") );
            out.write("</option>\n");
            out.write("              <option value=\"NOTEQUAL\">");
            out.print( rcl.getRefCodeDesc("OPERATOR", "NOTEQUAL") );
            out.write("</option>\n");
            out.write("              <option value=\"LESS\">");
            out.print( rcl.getRefCodeDesc("OPERATOR", "LESS") );
            out.write("</option>\n");
            out.write("              <option value=\"GREATER\">");
            out.print( rcl.getRefCodeDesc("OPERATOR", "GREATER") );
            out.write("</option>\n");
            out.write("              <option value=\"LESSEQUAL\">");
            out.print( rcl.getRefCodeDesc("OPERATOR", "LESSEQUAL") );
            out.write("</option>\n");
            out.write("              <option value=\"GREATEREQUAL\">");
            out.print( rcl.getRefCodeDesc("OPERATOR", "GREATEREQUAL") );
            out.write("</option>\n");
            out.write("              <option value=\"ISNULL\">");
            out.print( rcl.getRefCodeDesc("OPERATOR", "ISNULL") );
            out.write("</option>\n");
            out.write("              <option value=\"ISNOTNULL\">");
            out.print( rcl.getRefCodeDesc("OPERATOR", "ISNOTNULL") );
            out.write("</option>\n");
            out.write("              <option value=\"INLIST\">");
            out.print( rcl.getRefCodeDesc("OPERATOR", "INLIST") );
            out.write("</option>\n");
            out.write("              <option value=\"NOTINLIST\">");
            out.print( rcl.getRefCodeDesc("OPERATOR", "NOTINLIST") );
            out.write("</option>\n");
            out.write("              <option value=\"BETWEEN\">");
            out.print( rcl.getRefCodeDesc("OPERATOR", "BETWEEN") );
            out.write("</option>\n");
            out.write("              <option value=\"NOTBETWEEN\">");
            out.print( rcl.getRefCodeDesc("OPERATOR", "NOTBETWEEN") );
            out.write("</option>\n");
            out.write("              <option value=\"LIKE\">");
            // LIKE and NOTLIKE take their labels from message keys rather than from the OPERATOR
            // reference codes.
            if (writeMessageLike(_jspx_page_context)) return;
            out.write("</option>\n");
            out.write("              <option value=\"NOTLIKE\">");
            if (writeMessageNotLike(_jspx_page_context)) return;
            out.write("</option>\n");
            out.write("            </select>\n");
            out.write("            <span id=\"whenAddOperatorSpan\"><img src=\"images/calc_adobj_dis.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></span>\n");
            out.write("          </td>\n");
            out.write("          <td colspan=\"2\">&nbsp;</td>\n");
            out.write("        </tr>\n");
            out.write("        <tr>\n");
            out.write("          <td class=\"i4bodytext\" colspan=\"3\">\n");
            out.write("            <div class=\"i4outline\" id=\"whenTextField\">\n");
            out.write("            </div>\n");
            out.write("          </td>\n");
            out.write("        </tr>\n");
            out.write("      </table>\n");
            out.write("    </td>\n");
            out.write("  </tr>\n");
            out.write("  <tr class=\"row\">\n");
            out.write("    <td>\n");
            out.write("      <table width=\"100%\" border=\"0\" cellpadding=\"2\" cellspacing=\"1\">\n");
            out.write("        <col width=\"230\" />\n");
            out.write("        <col width=\"220\" />\n");
            out.write("        <col width=\"36\" />\n");
            out.write("        <tr>\n");
            out.write("          <td class=\"i4bodytext\" colspan=\"3\">");
            if (writeMessageThenSql(_jspx_page_context)) return;
            out.write("</td>\n");
            out.write("        </tr>\n");
            out.write("        <tr>\n");
            out.write("          <td class=\"i4bodytext\">\n");
            // The 'then' section repeats the field, value and clear row of the 'when' section with
            // then-prefixed ids, but has no comma, and or or spans and no operator list.
            out.write("            <select id=\"thenFieldSel\" class=\"i4med2box\">\n");
            out.write("            </select>\n");
            out.write("            <span id=\"thenAddFieldSpan\"><img src=\"images/calc_adobj_dis.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></span>\n");
            out.write("          </td>\n");
            out.write("          <td class=\"i4bodytext\">\n");
            out.write("            <input type=\"text\" id=\"thenValBox\" class=\"i4medbox\" />\n");
            out.write("            <span id=\"thenAddValueSpan\"><img src=\"images/calc_adobj_dis.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></span>\n");
            out.write("          </td>\n");
            out.write("          <td class=\"i4bodytext\">\n");
            out.write("            <span id=\"thenClearSpan\"><img src=\"images/calc_clear_dis.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></span>\n");
            out.write("          </td>\n");
            out.write("        </tr>\n");
            out.write("        <tr>\n");
            out.write("          <td class=\"i4bodytext\">\n");
            out.write("            <span id=\"thenPlusSpan\"><img src=\"images/calc_add_dis.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></span>\n");
            out.write("            <span id=\"thenMinusSpan\"><img src=\"images/calc_sub_dis.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></span>\n");
            out.write("            <span id=\"thenMultiplySpan\"><img src=\"images/calc_mult_dis.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></span>\n");
            out.write("            <span id=\"thenDivideSpan\"><img src=\"images/calc_div_dis.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></span>\n");
            out.write("            <span id=\"thenOpenBracketSpan\"><img src=\"images/calc_leftb_dis.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></span>\n");
            out.write("            <span id=\"thenCloseBracketSpan\"><img src=\"images/calc_rightb_dis.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></span>\n");
            out.write("          </td>\n");
            out.write("          <td class=\"i4bodytext\">\n");
            out.write("            <span id=\"thenCountSpan\"><img src=\"images/calc_count_dis.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></span>\n");
            out.write("            <span id=\"thenCountDistSpan\"><img src=\"images/calc_countdist_dis.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></span>\n");
            out.write("            <span id=\"thenSumSpan\"><img src=\"images/calc_sum_dis.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></span>\n");
            out.write("            <span id=\"thenAvgSpan\"><img src=\"images/calc_ave_dis.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></span>\n");
            out.write("            <span id=\"thenMaxSpan\"><img src=\"images/calc_max_dis.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></span>\n");
            out.write("            <span id=\"thenMinSpan\"><img src=\"images/calc_min_dis.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></span>\n");
            out.write("          </td>\n");
            out.write("          <td class=\"i4bodytext\">\n");
            out.write("            <span id=\"thenBackSpan\"><img src=\"images/calc_undo_dis.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></span>\n");
            out.write("          </td>\n");
            out.write("        </tr>\n");
            out.write("        <tr>\n");
            out.write("          <td class=\"i4bodytext\" colspan=\"3\">\n");
            out.write("            <div class=\"i4outline\" id=\"thenTextField\">\n");
            out.write("            </div>\n");
            out.write("          </td>\n");
            out.write("        </tr>\n");
            out.write("      </table>\n");
            out.write("    </td>\n");
            out.write("  </tr>\n");
            out.write("</table>\n");
            out.write("<table width=\"500\" border=\"0\" cellpadding=\"2\" cellspacing=\"1\">\n");
            out.write("  <tr>\n");
            out.write("    <td align=\"right\" class=\"i4bodytext\">\n");
            // Both the image and the text link call finish(); the image's alt text and the link
            // text use the same key, mi.text.ok, through two separate helpers.
            out.write("      <a href=\"javascript:finish();\"><img border=\"0\" src=\"images/rpt_validate.gif\" alt=\"");
            if (writeMessageOk(_jspx_page_context)) return;
            out.write("\" align=\"absmiddle\" /></a>\n");
            out.write("      <a href=\"javascript:finish();\">");
            if (writeMessageOkLink(_jspx_page_context)) return;
            out.write("</a>\n");
            out.write("    </td>\n");
            out.write("  </tr>\n");
            out.write("</table>\n");
            out.write("</form>\n");
            out.write("</body>\n");
            out.write("</html>\n");
        } catch (Throwable t) {
            // A SkipPageException means the page was asked to stop and is let go quietly. Any
            // other throwable first discards whatever output is still buffered, if there is a
            // buffer, and is then handed to the page context's exception handling.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Runs after normal completion, after an early return from a tag helper and after an
            // exception, so the page context is released exactly once in each case.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

    // Writes the YFBaseTag. It returns true only when the tag's doEndTag asks to skip the rest of
    // the page; in that case the caller stops writing.
    private boolean writeAppBaseTag(PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        pageContext.getOut();

        // com.brinorix.util.YFBaseTag
        YFBaseTag _jspx_th_YFBaseTag_0 = (YFBaseTag) tagPoolAppBaseNobody.get(YFBaseTag.class);
        // The tag has no enclosing tag, so its parent is null.
        _jspx_th_YFBaseTag_0.setPageContext(_jspx_page_context);
        _jspx_th_YFBaseTag_0.setParent(null);
        _jspx_th_YFBaseTag_0.doStartTag();
        // The handler goes back to its pool on both paths, so an early stop does not hold it.
        if (_jspx_th_YFBaseTag_0.doEndTag() == Tag.SKIP_PAGE) {
            tagPoolAppBaseNobody.reuse(_jspx_th_YFBaseTag_0);
            return true;
        }
        tagPoolAppBaseNobody.reuse(_jspx_th_YFBaseTag_0);
        return false;
    }

    // Writes the text for key mi.text.when.clause, used as the page title. It returns true if the
    // tag asks to skip the rest of the page.
    private boolean writeMessageWhenClause(PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        pageContext.getOut();

        // bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) tagPoolBeanMessageKeyNobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_0.setParent(null);
        // This key chooses the resource message the Struts message tag writes to the page output.
        _jspx_th_bean_message_0.setKey("mi.text.when.clause");
        _jspx_th_bean_message_0.doStartTag();
        if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
            tagPoolBeanMessageKeyNobody.reuse(_jspx_th_bean_message_0);
            return true;
        }
        tagPoolBeanMessageKeyNobody.reuse(_jspx_th_bean_message_0);
        return false;
    }

    // Writes the text for key mi.text.selectfield into the textMap of the client script. A true
    // result stops the page partway through that script.
    private boolean writeMessageSelectField(PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        pageContext.getOut();

        // bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_1 = (org.apache.struts.taglib.bean.MessageTag) tagPoolBeanMessageKeyNobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_1.setParent(null);
        _jspx_th_bean_message_1.setKey("mi.text.selectfield");
        _jspx_th_bean_message_1.doStartTag();
        if (_jspx_th_bean_message_1.doEndTag() == Tag.SKIP_PAGE) {
            tagPoolBeanMessageKeyNobody.reuse(_jspx_th_bean_message_1);
            return true;
        }
        tagPoolBeanMessageKeyNobody.reuse(_jspx_th_bean_message_1);
        return false;
    }

    // Writes the heading of the 'when' section, for key mi.text.when.sql. The boolean result
    // follows the same skip-page rule as the other helpers.
    private boolean writeMessageWhenSql(PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        pageContext.getOut();

        // bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_2 = (org.apache.struts.taglib.bean.MessageTag) tagPoolBeanMessageKeyNobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_2.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_2.setParent(null);
        _jspx_th_bean_message_2.setKey("mi.text.when.sql");
        _jspx_th_bean_message_2.doStartTag();
        if (_jspx_th_bean_message_2.doEndTag() == Tag.SKIP_PAGE) {
            tagPoolBeanMessageKeyNobody.reuse(_jspx_th_bean_message_2);
            return true;
        }
        tagPoolBeanMessageKeyNobody.reuse(_jspx_th_bean_message_2);
        return false;
    }

    // Writes the label of the empty first option of the operator list, for key
    // mi.text.selectoperator; the caller wraps it in the dashes shown in the option.
    private boolean writeMessageSelectOperator(PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        pageContext.getOut();

        // bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_3 = (org.apache.struts.taglib.bean.MessageTag) tagPoolBeanMessageKeyNobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_3.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_3.setParent(null);
        _jspx_th_bean_message_3.setKey("mi.text.selectoperator");
        _jspx_th_bean_message_3.doStartTag();
        if (_jspx_th_bean_message_3.doEndTag() == Tag.SKIP_PAGE) {
            tagPoolBeanMessageKeyNobody.reuse(_jspx_th_bean_message_3);
            return true;
        }
        tagPoolBeanMessageKeyNobody.reuse(_jspx_th_bean_message_3);
        return false;
    }

    // Writes the label of the LIKE option, for key mi.text.like. It returns true only if the
    // message tag ends with SKIP_PAGE.
    private boolean writeMessageLike(PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        pageContext.getOut();

        // bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_4 = (org.apache.struts.taglib.bean.MessageTag) tagPoolBeanMessageKeyNobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_4.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_4.setParent(null);
        _jspx_th_bean_message_4.setKey("mi.text.like");
        _jspx_th_bean_message_4.doStartTag();
        if (_jspx_th_bean_message_4.doEndTag() == Tag.SKIP_PAGE) {
            tagPoolBeanMessageKeyNobody.reuse(_jspx_th_bean_message_4);
            return true;
        }
        tagPoolBeanMessageKeyNobody.reuse(_jspx_th_bean_message_4);
        return false;
    }

    // Writes the label of the NOTLIKE option, for key mi.text.not.like. It uses the same pool and
    // the same return rule as the other message helpers.
    private boolean writeMessageNotLike(PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        pageContext.getOut();

        // bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_5 = (org.apache.struts.taglib.bean.MessageTag) tagPoolBeanMessageKeyNobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_5.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_5.setParent(null);
        _jspx_th_bean_message_5.setKey("mi.text.not.like");
        _jspx_th_bean_message_5.doStartTag();
        if (_jspx_th_bean_message_5.doEndTag() == Tag.SKIP_PAGE) {
            tagPoolBeanMessageKeyNobody.reuse(_jspx_th_bean_message_5);
            return true;
        }
        tagPoolBeanMessageKeyNobody.reuse(_jspx_th_bean_message_5);
        return false;
    }

    // Writes the heading of the 'then' section, for key mi.text.then.sql. The handler is returned
    // to the shared pool on both paths.
    private boolean writeMessageThenSql(PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        pageContext.getOut();

        // bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_6 = (org.apache.struts.taglib.bean.MessageTag) tagPoolBeanMessageKeyNobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_6.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_6.setParent(null);
        _jspx_th_bean_message_6.setKey("mi.text.then.sql");
        _jspx_th_bean_message_6.doStartTag();
        if (_jspx_th_bean_message_6.doEndTag() == Tag.SKIP_PAGE) {
            tagPoolBeanMessageKeyNobody.reuse(_jspx_th_bean_message_6);
            return true;
        }
        tagPoolBeanMessageKeyNobody.reuse(_jspx_th_bean_message_6);
        return false;
    }

    // Writes the OK text into the alt attribute of the finish image, for key mi.text.ok. Because
    // the text lands inside a double-quoted attribute, a double quote in the message would end the
    // attribute.
    private boolean writeMessageOk(PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        pageContext.getOut();

        // bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_7 = (org.apache.struts.taglib.bean.MessageTag) tagPoolBeanMessageKeyNobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_7.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_7.setParent(null);
        _jspx_th_bean_message_7.setKey("mi.text.ok");
        _jspx_th_bean_message_7.doStartTag();
        if (_jspx_th_bean_message_7.doEndTag() == Tag.SKIP_PAGE) {
            tagPoolBeanMessageKeyNobody.reuse(_jspx_th_bean_message_7);
            return true;
        }
        tagPoolBeanMessageKeyNobody.reuse(_jspx_th_bean_message_7);
        return false;
    }

    // Writes the same mi.text.ok message as writeMessageOk, this time as the visible text of the
    // finish link. A true result stops the page before the closing tags are written.
    private boolean writeMessageOkLink(PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        pageContext.getOut();

        // bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_8 = (org.apache.struts.taglib.bean.MessageTag) tagPoolBeanMessageKeyNobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_8.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_8.setParent(null);
        _jspx_th_bean_message_8.setKey("mi.text.ok");
        _jspx_th_bean_message_8.doStartTag();
        if (_jspx_th_bean_message_8.doEndTag() == Tag.SKIP_PAGE) {
            tagPoolBeanMessageKeyNobody.reuse(_jspx_th_bean_message_8);
            return true;
        }
        tagPoolBeanMessageKeyNobody.reuse(_jspx_th_bean_message_8);
        return false;
    }
}
