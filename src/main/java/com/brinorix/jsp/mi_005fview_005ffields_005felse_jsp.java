/*
 * Renders a popup page where the user builds the "else" clause of a calculated-field formula,
 * using the SessionBean and MIForm held in the HTTP session. _jspService sorts the form's field
 * templates by short description, writes JavaScript that registers each eligible field and a set
 * of buttons with YfFormulaBuilder, and then writes the markup those buttons attach to. Aggregate
 * buttons are added only when the form's data source reports calculation aggregation support.
 * Localised text comes from pooled Struts message tags; each helper method returns true when its
 * tag asks to skip the page, and _jspService then stops writing. The tag pools are created in
 * _jspInit and released in _jspDestroy.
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

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.Tag;

import org.apache.struts.taglib.bean.MessageTag;

public final class mi_005fview_005ffields_005felse_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  private static java.util.List _jspx_dependants;

  /**
   * Pool of app:base handlers, borrowed and returned by _jspx_meth_app_base_0 on each request.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_base;
  /**
   * Pool of bean:message handlers shared by all five message helpers; each one returns its handler
   * before returning.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_message;

  public Object getDependants() {
    return _jspx_dependants;
  }

  public void _jspInit() {
    // Both pools are built from the servlet config here, so _jspService must not run before this
    // init.
    _jspx_tagPool_app_base = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_message = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    _jspx_tagPool_app_base.release();
    _jspx_tagPool_bean_message.release();
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // No error page URL, the page joins the session, and output is buffered at 8192 characters
      // with autoflush on. The buffer is what lets the catch block below discard partial output.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n\n\n\n\n\n\n\n\n");

   // Both attributes must already be in the session; if MIForm is missing, form.getTemplateMap()
   // throws and the catch block handles the page exception.
   SessionBean sb = (SessionBean) session.getAttribute("SessionData");
   MIForm form = (MIForm) session.getAttribute("MIForm");
   // The template map values are copied to an array and sorted by ShortDescription ignoring case.
   // For example, "amount", "Balance", "cost" keep that order, and the field list in the popup
   // follows it.
   Object[] o = form.getTemplateMap().values().toArray();
   UtilComparator cmp = new UtilComparator("ShortDescription");
   cmp.setCaseSensitive(false);
   UtilArray.sortArray(o, cmp);
   ReportFieldTemplateBean rftb = null;
   RefCodeList.getInstance(sb);
   DBConnectionManager dbm = DBConnectionManager.getInstance();
   // Connection details for the report's source id; they are used only to decide whether aggregate
   // buttons are offered.
   JDBCInfo dbInfo = dbm.getJDBCInfo(form.getRvb().getSourceId());

      out.write("\n<!DOCTYPE html>\n<html>\n<head>\n");
  if (_jspx_meth_app_base_0(_jspx_page_context))
    return;
      out.write("\n<title>");
  if (_jspx_meth_bean_message_0(_jspx_page_context))
    return;
      out.write("</title>\n<link rel=\"stylesheet\" href=\"css/ie.css?");
      out.write("20170818");
      out.write("\" type=\"text/css\" />\n<link rel=\"shortcut icon\" type=\"image/vnd.microsoft.icon\" href=\"favicon.ico\">\n<script src=\"js/js.js?");
      out.write("20170818");
      out.write("\"></script>\n<script src=\"js/FormChek.js?");
      out.write("20170818");
      out.write("\"></script>\n<script src=\"js/formulabuilder.js?");
      out.write("20170818");
      out.write("\"></script>\n<script src=\"js/window.js?");
      out.write("20170818");
      // loader() runs from the body onload handler, so the select box and button spans written
      // later already exist when it builds the clause.
      out.write("\"></script>\n<script language=\"javascript\"><!--\n\nvar clauses = new Array();\n\nfunction loader() {\n\n   var fields = new Array();\n");

   // Each sorted template becomes one YfFormulaBuilder.Field entry in the JavaScript fields array,
   // but only if it passes the test below.
   for (int i=0; i < o.length; i++) {
      rftb = (ReportFieldTemplateBean) o[i];
      // A field qualifies only if its status is neither UNATTACHED nor DISCONNECTED, calculation
      // is permitted, it is not a FILTER field, its relationship type is not CALCFIELD, SQL or
      // CUSTOMFUNCTION, and its format is not GEOGRAPHY. The null check comes first because
      // comparing a null Boolean with true would unbox it and throw.
      if (!"UNATTACHED".equals(rftb.getStatusCode()) && !"DISCONNECTED".equals(rftb.getStatusCode()) && rftb.getCalculationPermitted() != null && rftb.getCalculationPermitted() == true && !"FILTER".equals(rftb.getFieldTypeCode()) && !"CALCFIELD".equals(rftb.getRefRltshpTypeCode()) && !"SQL".equals(rftb.getRefRltshpTypeCode()) && !"CUSTOMFUNCTION".equals(rftb.getRefRltshpTypeCode()) && !"GEOGRAPHY".equals(rftb.getFormatCode())) {

      out.write("   fields[fields.length] = new YfFormulaBuilder.Field('");
      out.print( rftb.getFieldTemplateId());
      out.write("', '");
      // The description is placed inside a single-quoted JavaScript literal, so it goes through
      // convertToJavaScriptString. The id and data type code are printed as they are.
      out.print( UtilString.convertToJavaScriptString(rftb.getShortDescription(), false));
      out.write("', '");
      out.print( rftb.getDataTypeCode());
      out.write("', '', 'FIELD');\n");

      }
   }

      // The localised "select field" text is written directly between the quotes of the textMap
      // entry that is passed to the clause.
      out.write("\n\n   var textMap = { 'mi.text.selectfield': '");
  if (_jspx_meth_bean_message_1(_jspx_page_context))
    return;
      // Every addButton call takes a name, an image prefix and the script to run on click. The
      // names and prefixes line up with the else<Name>Span ids and the <prefix>_dis.gif images
      // written in the markup below, and every button targets the clause named 'else'.
      out.write("' };\n\n   var c = new YfFormulaBuilder.Clause('else', 3, fields, textMap);\n   clauses[c.name] = c;\n\n   c.addButton('AddField', 'calc_adobj', 'YfFormulaBuilder.appendField(\\'else\\');');\n   c.addButton('AddValue', 'calc_adobj', 'YfFormulaBuilder.appendValue(\\'else\\');');\n   c.addButton('Clear', 'calc_clear', 'YfFormulaBuilder.clear(\\'else\\');');\n   c.addButton('Plus', 'calc_add', 'YfFormulaBuilder.appendArithmetic(\\'else\\', \\'+\\');');\n   c.addButton('Minus', 'calc_sub', 'YfFormulaBuilder.appendArithmetic(\\'else\\', \\'-\\');');\n   c.addButton('Multiply', 'calc_mult', 'YfFormulaBuilder.appendArithmetic(\\'else\\', \\'*\\');');\n   c.addButton('Divide', 'calc_div', 'YfFormulaBuilder.appendArithmetic(\\'else\\', \\'/\\');');\n   c.addButton('OpenBracket', 'calc_leftb', 'YfFormulaBuilder.appendSet(\\'else\\', \\'(\\');');\n   c.addButton('CloseBracket', 'calc_rightb', 'YfFormulaBuilder.appendSet(\\'else\\', \\')\\');');\n   c.addButton('Back', 'calc_undo', 'YfFormulaBuilder.goBack(\\'else\\');');\n\n");
   // When aggregation is unsupported, the Count to Min spans are still written but keep only their
   // disabled images. Each aggregate button appends its function and then an opening bracket.
   if (dbInfo.supportsCalculationAggregation()) {
      out.write("\n   c.addButton('Count', 'calc_count', 'YfFormulaBuilder.appendAggregate(\\'else\\', \\'COUNT\\');YfFormulaBuilder.appendSet(\\'else\\', \\'(\\');');\n   c.addButton('CountDist', 'calc_countdist', 'YfFormulaBuilder.appendAggregate(\\'else\\', \\'COUNTDISTINCT\\');YfFormulaBuilder.appendSet(\\'else\\', \\'(\\');');\n   c.addButton('Sum', 'calc_sum', 'YfFormulaBuilder.appendAggregate(\\'else\\', \\'SUM\\');YfFormulaBuilder.appendSet(\\'else\\', \\'(\\');');\n   c.addButton('Avg', 'calc_ave', 'YfFormulaBuilder.appendAggregate(\\'else\\', \\'AVG\\');YfFormulaBuilder.appendSet(\\'else\\', \\'(\\');');\n   c.addButton('Max', 'calc_max', 'YfFormulaBuilder.appendAggregate(\\'else\\', \\'MAX\\');YfFormulaBuilder.appendSet(\\'else\\', \\'(\\');');\n   c.addButton('Min', 'calc_min', 'YfFormulaBuilder.appendAggregate(\\'else\\', \\'MIN\\');YfFormulaBuilder.appendSet(\\'else\\', \\'(\\');');\n");
    }
      // finish() hands the serialised clause to the opener's onElseComplete only when an opener
      // exists and defines it. The window closes in every case.
      out.write("\n\n   c.refresh();\n\n   makeModal();\n\n}\n\nfunction finish() {\n   if (window.opener && window.opener.onElseComplete) {\n      window.opener.onElseComplete(clauses['else'].serialise());\n      window.opener.focus();\n   }\n   window.close();\n}\n\n// --></script>\n<style type=\"text/css\"><!--\ntr.row {\n/*   background-color: #e0f0a0; */\n}\n.i4outline {\n   width: 100%;\n   height: 100px;\n   border: 1px inset silver;\n   padding: 1px;\n   background-color: #ffffff;\n   cursor: text;\n}\n// --></style>\n<!-- Include custom css here. This should be after any other css includes. -->\n<link rel=\"stylesheet\" type=\"text/css\" href=\"css/CustomCSS.i4\" />\n</head>\n<body onload=\"loader();\">\n<form>\n<table width=\"500\" border=\"0\" cellpadding=\"2\" cellspacing=\"1\" style=\"border: 1px solid black\">\n  <tr class=\"row\">\n    <td>\n      <table width=\"100%\" border=\"0\" cellpadding=\"2\" cellspacing=\"1\">\n        <col width=\"230\" />\n        <col width=\"220\" />\n        <col width=\"36\" />\n        <tr>\n          <td class=\"i4bodytext\" colspan=\"3\">");
  if (_jspx_meth_bean_message_2(_jspx_page_context))
    return;
      out.write("</td>\n        </tr>\n        <tr>\n          <td class=\"i4bodytext\">\n            <select id=\"elseFieldSel\" class=\"i4med2box\">\n            </select>\n            <span id=\"elseAddFieldSpan\"><img src=\"images/calc_adobj_dis.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></span>\n          </td>\n          <td class=\"i4bodytext\">\n            <input type=\"text\" id=\"elseValBox\" class=\"i4medbox\" />\n            <span id=\"elseAddValueSpan\"><img src=\"images/calc_adobj_dis.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></span>\n          </td>\n          <td class=\"i4bodytext\">\n            <span id=\"elseClearSpan\"><img src=\"images/calc_clear_dis.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></span>\n          </td>\n        </tr>\n        <tr>\n          <td class=\"i4bodytext\">\n            <span id=\"elsePlusSpan\"><img src=\"images/calc_add_dis.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></span>\n            <span id=\"elseMinusSpan\"><img src=\"images/calc_sub_dis.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></span>\n            <span id=\"elseMultiplySpan\"><img src=\"images/calc_mult_dis.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></span>\n");
      out.write("            <span id=\"elseDivideSpan\"><img src=\"images/calc_div_dis.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></span>\n            <span id=\"elseOpenBracketSpan\"><img src=\"images/calc_leftb_dis.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></span>\n            <span id=\"elseCloseBracketSpan\"><img src=\"images/calc_rightb_dis.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></span>\n          </td>\n          <td class=\"i4bodytext\">\n            <span id=\"elseCountSpan\"><img src=\"images/calc_count_dis.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></span>\n            <span id=\"elseCountDistSpan\"><img src=\"images/calc_countdist_dis.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></span>\n            <span id=\"elseSumSpan\"><img src=\"images/calc_sum_dis.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></span>\n            <span id=\"elseAvgSpan\"><img src=\"images/calc_ave_dis.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></span>\n            <span id=\"elseMaxSpan\"><img src=\"images/calc_max_dis.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></span>\n            <span id=\"elseMinSpan\"><img src=\"images/calc_min_dis.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></span>\n");
      out.write("          </td>\n          <td class=\"i4bodytext\">\n            <span id=\"elseBackSpan\"><img src=\"images/calc_undo_dis.gif\" border=\"0\" align=\"absmiddle\" alt=\"\" /></span>\n          </td>\n        </tr>\n        <tr>\n          <td class=\"i4bodytext\" colspan=\"3\">\n            <div class=\"i4outline\" id=\"elseTextField\">\n            </div>\n          </td>\n        </tr>\n      </table>\n    </td>\n  </tr>\n</table>\n<table width=\"500\" border=\"0\" cellpadding=\"2\" cellspacing=\"1\">\n  <tr>\n    <td align=\"right\" class=\"i4bodytext\">\n      <a href=\"javascript:finish();\"><img border=\"0\" src=\"images/rpt_validate.gif\" alt=\"");
  // The OK image's alt text and the OK link text both use mi.text.ok, so the message helper is
  // called twice with the same key.
  if (_jspx_meth_bean_message_3(_jspx_page_context))
    return;
      out.write("\" align=\"absmiddle\" /></a>\n      <a href=\"javascript:finish();\">");
  if (_jspx_meth_bean_message_4(_jspx_page_context))
    return;
      out.write("</a>\n    </td>\n  </tr>\n</table>\n</form>\n</body>\n</html>\n");
    } catch (Throwable t) {
      // SkipPageException is passed over without output. Any other error clears the buffered page
      // before the page context handles it, so a half-written page is not sent.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on success, on early return and on error, giving the page context back to the
      // factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Borrows an app:base handler, runs it with no parent tag and returns it to the pool on both
   * paths. The result is true only when doEndTag returns SKIP_PAGE, which makes _jspService return
   * immediately.
   */
  private boolean _jspx_meth_app_base_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:base
    YFBaseTag _jspx_th_app_base_0 = (YFBaseTag) _jspx_tagPool_app_base.get(YFBaseTag.class);
    _jspx_th_app_base_0.setPageContext(_jspx_page_context);
    _jspx_th_app_base_0.setParent(null);
    _jspx_th_app_base_0.doStartTag();
    if (_jspx_th_app_base_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_app_base.reuse(_jspx_th_app_base_0);
      return true;
    }
    _jspx_tagPool_app_base.reuse(_jspx_th_app_base_0);
    return false;
  }

  /**
   * Writes the mi.text.else.clause message into the title element and follows the same borrow,
   * run, return and skip-check steps as the other message helpers.
   */
  private boolean _jspx_meth_bean_message_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_tagPool_bean_message.get(MessageTag.class);
    _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mi.text.else.clause");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message.reuse(_jspx_th_bean_message_0);
      return true;
    }
    _jspx_tagPool_bean_message.reuse(_jspx_th_bean_message_0);
    return false;
  }

  /**
   * Writes mi.text.selectfield into the textMap string in loader(); returning true here ends the
   * page before the rest of the script is written.
   */
  private boolean _jspx_meth_bean_message_1(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_1 = (MessageTag) _jspx_tagPool_bean_message.get(MessageTag.class);
    _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_1.setParent(null);
    _jspx_th_bean_message_1.setKey("mi.text.selectfield");
    _jspx_th_bean_message_1.doStartTag();
    if (_jspx_th_bean_message_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message.reuse(_jspx_th_bean_message_1);
      return true;
    }
    _jspx_tagPool_bean_message.reuse(_jspx_th_bean_message_1);
    return false;
  }

  /**
   * Writes mi.text.else.sql as the heading cell above the field selector and value box.
   */
  private boolean _jspx_meth_bean_message_2(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_2 = (MessageTag) _jspx_tagPool_bean_message.get(MessageTag.class);
    _jspx_th_bean_message_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_2.setParent(null);
    _jspx_th_bean_message_2.setKey("mi.text.else.sql");
    _jspx_th_bean_message_2.doStartTag();
    if (_jspx_th_bean_message_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message.reuse(_jspx_th_bean_message_2);
      return true;
    }
    _jspx_tagPool_bean_message.reuse(_jspx_th_bean_message_2);
    return false;
  }

  /**
   * Supplies mi.text.ok as the alt attribute of the validate image link that calls finish().
   */
  private boolean _jspx_meth_bean_message_3(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_3 = (MessageTag) _jspx_tagPool_bean_message.get(MessageTag.class);
    _jspx_th_bean_message_3.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_3.setParent(null);
    _jspx_th_bean_message_3.setKey("mi.text.ok");
    _jspx_th_bean_message_3.doStartTag();
    if (_jspx_th_bean_message_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message.reuse(_jspx_th_bean_message_3);
      return true;
    }
    _jspx_tagPool_bean_message.reuse(_jspx_th_bean_message_3);
    return false;
  }

  /**
   * Supplies mi.text.ok as the text of the second finish() link; its handler goes back to the
   * shared pool before the method returns.
   */
  private boolean _jspx_meth_bean_message_4(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_4 = (MessageTag) _jspx_tagPool_bean_message.get(MessageTag.class);
    _jspx_th_bean_message_4.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_4.setParent(null);
    _jspx_th_bean_message_4.setKey("mi.text.ok");
    _jspx_th_bean_message_4.doStartTag();
    if (_jspx_th_bean_message_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message.reuse(_jspx_th_bean_message_4);
      return true;
    }
    _jspx_tagPool_bean_message.reuse(_jspx_th_bean_message_4);
    return false;
  }
}
