/*
 * Renders the join editor for one report view element, using the MIForm and SessionData objects
 * held in the HTTP session: the parent is the form's selected view element and the relationship
 * being edited is the form's rvrb bean. _jspService first looks up column templates for both
 * sides. It then sorts the other view elements into candidates that do or do not share a
 * normalised data type with the parent, and trims the JOINTYPE reference list to the join kinds
 * the data source supports. Finally it writes HTML and client script whose actions post back
 * through hidden action and subAction fields. The join conditions are drawn as a bracket-indented
 * table whose cell spans come from running depth counters. Tag handlers are borrowed from pools
 * that _jspInit creates and _jspDestroy releases, and every _jspx_meth helper returns true when
 * its tag asks to skip the rest of the page, which makes the caller stop writing.
 */
package com.brinorix.jsp;

import com.brinorix.data.RefCodeUtilBean;
import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportFieldTemplateBean;
import com.brinorix.mi.data.ReportViewBean;
import com.brinorix.mi.data.ReportViewRltshpBean;
import com.brinorix.mi.data.ReportViewSourceBean;
import com.brinorix.mi.data.ViewElementWrapperBean;
import com.brinorix.mi.process.MIReportProcess;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.pool.DBConnectionManager;
import com.brinorix.pool.JDBCInfo;
import com.brinorix.tag.ButtonTag;
import com.brinorix.util.Const;
import com.brinorix.util.LanguageInfo;
import com.brinorix.util.OrgCache;
import com.brinorix.util.RefCodeList;
import com.brinorix.util.UtilArray;
import com.brinorix.util.UtilComparator;
import com.brinorix.util.UtilString;
import com.brinorix.util.YFBaseTag;

import java.io.IOException;
import java.util.ArrayList;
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
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.MessageTag;
import org.apache.struts.taglib.html.ErrorsTag;
import org.apache.struts.taglib.html.FormTag;
import org.apache.struts.taglib.html.MultiboxTag;
import org.apache.struts.taglib.html.OptionTag;
import org.apache.struts.taglib.html.OptionsTag;
import org.apache.struts.taglib.html.SelectTag;

/**
 * Page servlet for the join editor. Instances share the tag handler pools below, so request
 * handling relies on _jspInit having run first and on _jspDestroy running only after the last
 * request.
 */
public final class mi_005fview_005fjoins_jsp extends HttpJspBase
    implements JspSourceDependent {


  private static final String cvsId =
      "$Id$"; //$NON-NLS-1$


    /**
     * Maps a SQL type name, spelled as in java.sql.Types, to a coarser format family: TEXT,
     * DECIMAL, INTEGER, DATE, TIMESTAMP, TIME or BOOLEAN. Each test is an exact, case-sensitive
     * equals on the constant, so null, lower-case names and types not listed (for example CLOB or
     * BLOB) all reach the final return. For example, BIGINT, SMALLINT and TINYINT all become
     * INTEGER, while NUMERIC, DOUBLE, FLOAT and REAL become DECIMAL.
     */
    private String getDataFormat(String dataType) {

        if ("VARCHAR".equals(dataType)) return "TEXT";
        if ("NUMERIC".equals(dataType)) return "DECIMAL";
        if ("INTEGER".equals(dataType)) return "INTEGER";
        if ("DATE".equals(dataType)) return "DATE";
        if ("TIMESTAMP".equals(dataType)) return "TIMESTAMP";
        if ("BIGINT".equals(dataType)) return "INTEGER";
        if ("BIT".equals(dataType)) return "BOOLEAN";
        if ("BOOLEAN".equals(dataType)) return "BOOLEAN";
        if ("CHAR".equals(dataType)) return "TEXT";
        if ("DECIMAL".equals(dataType)) return "DECIMAL";
        if ("DOUBLE".equals(dataType)) return "DECIMAL";
        if ("FLOAT".equals(dataType)) return "DECIMAL";
        if ("LONGVARCHAR".equals(dataType)) return "TEXT";
        if ("REAL".equals(dataType)) return "DECIMAL";
        if ("SMALLINT".equals(dataType)) return "INTEGER";
        if ("TIME".equals(dataType)) return "TIME";
        if ("TINYINT".equals(dataType)) return "INTEGER";

        // No family is known for this name, so callers must be ready for null.
        return null;
    }


    /**
     * Looks up the NATIVETYPE that the reference codes relate to the given DATATYPE code for the
     * caller's language, and returns value2 of the first relationship row. The service method
     * passes the session bean here as the LanguageInfo. The result becomes the key for the
     * operator lookup that fills the operator drop-down.
     */
    private String getNativeType(String dataType, LanguageInfo lang) throws Exception {

      RefCodeList rcl = RefCodeList.getInstance(lang);
      ArrayList al = rcl.getRltshpList("PRIMARY", "DATATYPE", "NATIVETYPE", dataType);

      // When no relationship row exists, null is returned instead of indexing into an empty list;
      // only the first row is ever used if there are several.
      if (al.size() == 0) return null;
      return ((RefCodeUtilBean)al.get(0)).getValue2();
    }


    /**
     * Decides whether a child column can be offered for the chosen parent column by reducing both
     * type names to a family and comparing the families. Types accepted by
     * MIReportProcess.isNumeric become NUMERIC, types accepted by isText become TEXT, DATE and
     * TIMESTAMP both become DATETIME, and any other name is kept as it is. For example, DATE
     * against TIMESTAMP gives DATETIME on both sides and so matches, while TIME against DATE
     * compares TIME with DATETIME and does not match.
     */
    private boolean dataTypeMatches(String pDataType, String cDataType) {

        // Replacing null with the empty string keeps the family tests and the final equals from
        // being handed null.
        if (pDataType == null) pDataType = "";
        // The numeric test runs before the text test, so a name accepted by both checks is treated
        // as numeric. The same order is used for the child type below, so both sides are
        // normalised by identical rules.
        if (MIReportProcess.isNumeric(pDataType))
            pDataType = "NUMERIC";
        else if (MIReportProcess.isText(pDataType))
            pDataType = "TEXT";
        else if ("DATE".equals(pDataType) || "TIMESTAMP".equals(pDataType))
            pDataType = "DATETIME";

        if (cDataType == null) cDataType = "";
        if (MIReportProcess.isNumeric(cDataType))
            cDataType = "NUMERIC";
        else if (MIReportProcess.isText(cDataType))
            cDataType = "TEXT";
        else if ("DATE".equals(cDataType) || "TIMESTAMP".equals(cDataType))
            cDataType = "DATETIME";

        // The comparison is on the normalised names, so two different raw types match whenever
        // they fall into the same family.
        return pDataType.equals(cDataType);
    }

  /**
   * Reported to the container through getDependants as the list of resources this page depends on.
   */
  private static List dependants;

  /**
   * One pool per tag class and attribute set. The service method and helpers get a handler, set
   * its page context, parent and attributes, run doStartTag and doEndTag, and then hand it back
   * with reuse. Handlers with the same attribute set share one pool.
   */
  private TagHandlerPool _jspx_tagPool_app_base_nobody;
  private TagHandlerPool _jspx_tagPool_bean_message_key_nobody;
  private TagHandlerPool _jspx_tagPool_app_button_style_id_onclick_key_nobody;
  private TagHandlerPool _jspx_tagPool_app_button_style_id_onclick_key_highlight_nobody;
  private TagHandlerPool _jspx_tagPool_html_form_action;
  private TagHandlerPool _jspx_tagPool_html_errors_nobody;
  private TagHandlerPool _jspx_tagPool_html_select_styleClass_property_onchange;
  private TagHandlerPool _jspx_tagPool_html_options_property_labelProperty_collection_nobody;
  private TagHandlerPool _jspx_tagPool_html_option_value;
  private TagHandlerPool _jspx_tagPool_app_message_key_nobody;
  private TagHandlerPool _jspx_tagPool_html_select_styleClass_property;
  private TagHandlerPool _jspx_tagPool_html_errors_property_nobody;
  private TagHandlerPool _jspx_tagPool_html_multibox_value_property_nobody;
  private TagHandlerPool _jspx_tagPool_app_button_style_id_redHighlightRollover_onclick_key_nobody;

  /**
   * Part of the JspSourceDependent contract; it returns the static dependants list unchanged.
   */
  public Object getDependants() {
    return dependants;
  }

  /**
   * Creates every tag handler pool from this servlet's configuration. This must happen before any
   * request is served, because each rendering path calls get on these fields.
   */
  public void _jspInit() {
    _jspx_tagPool_app_base_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_message_key_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_button_style_id_onclick_key_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_button_style_id_onclick_key_highlight_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_form_action = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_errors_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_select_styleClass_property_onchange = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_options_property_labelProperty_collection_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_option_value = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_message_key_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_select_styleClass_property = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_errors_property_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_multibox_value_property_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_button_style_id_redHighlightRollover_onclick_key_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the handlers held by each pool. No request may be rendered after this, since the
   * pools are no longer usable for get.
   */
  public void _jspDestroy() {
    _jspx_tagPool_app_base_nobody.release();
    _jspx_tagPool_bean_message_key_nobody.release();
    _jspx_tagPool_app_button_style_id_onclick_key_nobody.release();
    _jspx_tagPool_app_button_style_id_onclick_key_highlight_nobody.release();
    _jspx_tagPool_html_form_action.release();
    _jspx_tagPool_html_errors_nobody.release();
    _jspx_tagPool_html_select_styleClass_property_onchange.release();
    _jspx_tagPool_html_options_property_labelProperty_collection_nobody.release();
    _jspx_tagPool_html_option_value.release();
    _jspx_tagPool_app_message_key_nobody.release();
    _jspx_tagPool_html_select_styleClass_property.release();
    _jspx_tagPool_html_errors_property_nobody.release();
    _jspx_tagPool_html_multibox_value_property_nobody.release();
    _jspx_tagPool_app_button_style_id_redHighlightRollover_onclick_key_nobody.release();
  }

  /**
   * Writes the whole join editor for one request. The order is: read session state, derive
   * template maps and data type sets, filter the join types, then emit the head, script and form
   * in document order. Any helper returning true, or any tag whose doEndTag returns SKIP_PAGE,
   * ends the method early, and the finally block still releases the page context.
   */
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
      // Arguments are no error page, session required, an 8192-byte output buffer and auto-flush.
      // The buffer size matters in the catch block, which can clear only output that has not yet
      // been flushed.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write('\n');
      out.write('\n');
      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n");
 
      // Both session attributes are preconditions. The form is dereferenced at once and sb feeds
      // every reference code lookup, so rendering depends on an earlier request having stored
      // SessionData and MIForm in this session.
      SessionBean sb = (SessionBean) session.getAttribute("SessionData");  
      MIForm form = (MIForm) session.getAttribute("MIForm");
      RefCodeList rcl = RefCodeList.getInstance(sb);
      OrgCache.getInstance();
  
      // The parent side of the join is the view element keyed by the form's selected element. Its
      // available fields map column names to type names and drives every data type comparison
      // below.
      ViewElementWrapperBean vewb =
         (ViewElementWrapperBean) form.getViewElements().get(
            form.getSelectedElement());
  
      // The relationship bean being created or edited. Its relationshipTypeCode, childViewId,
      // cardinalityCode, parentColumnName, columnOperator and childColumnName are bound by name to
      // the rvrb.* select properties further down.
      ReportViewRltshpBean rvrb = form.getRvrb();
      // Stores the unfiltered JOINTYPE list as a page attribute. It is read back and replaced by
      // the filtered list before the join type select runs, because the options tag looks the
      // collection up by this attribute name at render time.
      pageContext.setAttribute("JOINTYPE", rcl.getRefCodes("JOINTYPE"));
      boolean edit = form.isInEdit();
  
        // Stays false unless the form has both a data source list and a report view bean, and the
        // source keyed by that view's source id reports the MSSQLSERVER database type code. It
        // later decides whether the EQUALSDATE operator is offered.
        boolean isSqlServer = false;
        if (form.getDataSourceList() != null && form.getRvb() != null) {
          ReportViewSourceBean rvsb =
             (ReportViewSourceBean) form.getDataSourceList().get(  form.getRvb().getSourceId());
          isSqlServer = rvsb != null && "MSSQLSERVER".equals(rvsb.getDatabaseTypeCode());
        }

        // These stay null when the table is unknown. Every description lookup checks for null and
        // falls back to the raw column name.
        Map childRftbMap = null;
        Map parentRftbMap = null;
  
            
        // Available tables are keyed by upper-cased table name, and each entry is itself a map.
        // Its COLUMN_TEMPLATES entry maps a column name to a ReportFieldTemplateBean, whose short
        // description replaces the raw column name on screen.
        if (vewb.getTableName() != null) {
           Map tbl = (Map) form.getAvailableTables().get(vewb.getTableName().toUpperCase());
           parentRftbMap = tbl == null ? null : (Map) tbl.get("COLUMN_TEMPLATES");
  
           // A child template map is looked up only when a child view is chosen, meaning the id is
           // non-null and not equal to Const.ZERO. View elements are keyed by the id's string
           // form, so the id is converted with toString before the lookup.
           if (rvrb.getChildViewId() != null && !Const.ZERO.equals(rvrb.getChildViewId())) {
              ViewElementWrapperBean child = (ViewElementWrapperBean)form.getViewElements().get(rvrb.getChildViewId().toString());
  
              if (child != null && child.getTableName() != null) {
                 tbl = (Map) form.getAvailableTables().get(child.getTableName().toUpperCase());
                 childRftbMap = tbl == null ? null : (Map) tbl.get("COLUMN_TEMPLATES");
              }
           }
        }
        out.write('\n');
        out.write("\n<!DOCTYPE html>\n<html>\n<head>\n");
      // From here on, a true result from any helper means its tag returned SKIP_PAGE. The method
      // then returns without writing anything further, and the finally block releases the page
      // context.
      if (_jspx_meth_app_base_0(_jspx_page_context))
        return;
      out.write("\n<title>\n");
   // The title names both views when editing an existing join and only the parent when creating
   // one. In edit mode the relationship's child view id must be set and present in the view
   // elements, because both are dereferenced without a check.
   if (edit) { 
        ViewElementWrapperBean child = (ViewElementWrapperBean) form.getViewElements().get(rvrb.getChildViewId().toString());
        out.write("\n      Join Details: ");
        // View descriptions are escaped before being placed in the title, so markup characters in
        // a description appear as text.
        out.print(UtilString.xmlEscape(vewb.getReportView().getViewDescription(), true));
        out.write(" to ");
        out.print(UtilString.xmlEscape(child.getReportView().getViewDescription(), true));
        out.write('\n');
     } else { 
        out.write("\n      New Join for ");
        out.print(UtilString.xmlEscape(vewb.getReportView().getViewDescription(), true));
        out.write('\n');
      }
        // Starts the client script. getNumChecked copes with three shapes of the chk field:
        // absent, a single checkbox without a length, or a collection. For example, two boxes of
        // which one is ticked give 1. Each message tag between the writes puts its text straight
        // into a single-quoted script string, so the confirm and alert texts come from the message
        // resources.
        out.write("\n</title>\n<link rel=\"stylesheet\" href=\"css/ie.css?20170818\" type=\"text/css\" />\n<link rel=\"shortcut icon\" type=\"image/vnd.microsoft.icon\" href=\"favicon.ico\">\n<script src=\"js/window.js?20170818\"></script>\n<script src=\"js/js.js?20170818\"></script>\n<script src=\"js/FormChek.js?20170818\"></script>\n<script src=\"js/buttons.js?20170818\"></script>\n<script language=\"Javascript\">\n<!--\n\nfunction getNumChecked(cbox) {\n   if (typeof cbox == 'undefined') return 0;\n   if (typeof cbox.length == 'undefined') return cbox.checked ? 1 : 0;\n   var num = 0;\n   for (var i = 0; i < cbox.length; i++) {\n      if (cbox[i].checked) num++;\n   }\n   return num;\n}\n\nfunction deleteElements() {\n\tvar frm = document.MIForm;\n\n\tif (getNumChecked(frm.chk) == 1) {\n\t\tif (!confirm('");
      if (_jspx_meth_bean_message_0(_jspx_page_context))
        return;
      // The singular confirm text is used for exactly one ticked row and the plural one for more
      // than one. With none ticked, no confirm is shown and validate rejects the deleteElements
      // action instead.
      out.write("')) {\n\t\t\treturn;\n\t\t}\n\t} else if (getNumChecked(frm.chk) > 1) {\n\t\tif (!confirm('");
      if (_jspx_meth_bean_message_1(_jspx_page_context))
        return;
      // validate collects one line per missing item for the action being submitted. 'add' needs
      // the parent column, operator and child column selects set; 'deleteElements', 'moveup' and
      // 'movedown' need at least one ticked row.
      out.write("')) {\n\t\t\treturn;\n\t\t}\n\t}\n\n\ton_submit('deleteElements');\n}\n\nfunction validate(dest) {\n\n   var frm = document.MIForm;\n   var strMissingInfo = '';\n\n   if (dest == 'add') {\n\n      if (!isFieldSet(frm, 'rvrb.parentColumnName'))\n         strMissingInfo += '   - ");
      if (_jspx_meth_bean_message_2(_jspx_page_context))
        return;
      out.write("\\n';\n\n      if (!isFieldSet(frm, 'rvrb.columnOperator'))\n         strMissingInfo += '   - ");
      if (_jspx_meth_bean_message_3(_jspx_page_context))
        return;
      out.write("\\n';\n\n      if (!isFieldSet(frm, 'rvrb.childColumnName'))\n         strMissingInfo += '   - ");
      if (_jspx_meth_bean_message_4(_jspx_page_context))
        return;
      out.write("\\n';\n\n   }\n\n   if (dest == 'deleteElements') {\n      if (getNumChecked(frm.chk) == 0)\n         strMissingInfo += '   - ");
      if (_jspx_meth_bean_message_5(_jspx_page_context))
        return;
      out.write("\\n';\n   }\n\n   if (dest == 'moveup' || dest == 'movedown') {\n      if (getNumChecked(frm.chk) == 0)\n         strMissingInfo += '   - ");
      if (_jspx_meth_bean_message_6(_jspx_page_context))
        return;
      // When anything is missing, the lines are framed by the header and footer messages and
      // separator rules, shown in one alert, and the submit is cancelled by returning false.
      out.write("\\n';\n   }\n\n   if (strMissingInfo != '') {\n\n      strMissingInfo =\n         \"");
      if (_jspx_meth_bean_message_7(_jspx_page_context))
        return;
      out.write("\\n\" +\n         \"_____________________________\\n\\n\" +\n         strMissingInfo +\n         \"_____________________________\\n\" +\n         \"");
      if (_jspx_meth_bean_message_8(_jspx_page_context))
        return;
      // on_submit runs validate, then copies the action name into the hidden action field and
      // submits. deleteElement, moveLeft and moveRight first put their key or row index into
      // subAction. loader calls makeModal(true) after a 100 ms timeout, and deleteJoin asks for
      // confirmation before submitting deleteJoin.
      out.write("\";\n      \n      alert(strMissingInfo);\n      return false;\n   }\n\n   return true;\n}\n\nfunction deleteElement(Key) {\n\n document.MIForm.subAction.value = Key;\n on_submit('delete');\n\n\n}\n\nfunction on_submit(dest) {\n   if (validate(dest)) {\n      document.MIForm.action.value = dest;\n      document.MIForm.submit();\n   }\n}\n\nfunction loader() {\n   MM_preloadImages(\n   );\n\n   var frm = document.MIForm;\n\n   setTimeout('makeModal(true)', 100);\n}\n\nfunction closePage() {\n   window.close();\n}\n\n\nfunction deleteJoin() {\n\n  if (!confirm(\"Delete this entire join?\")) return;\n  on_submit('deleteJoin');\n}\n\nfunction moveLeft(index) {\n   document.MIForm.subAction.value = index;\n   on_submit('moveLeft');\n}\n\nfunction moveRight(index) {\n   document.MIForm.subAction.value = index;\n   on_submit('moveRight');\n}\n\n//-->\n</script>\n<!-- Include custom css here. This should be after any other css includes. -->\n<link rel=\"stylesheet\" type=\"text/css\" href=\"css/CustomCSS.i4\" />\n</head>\n<body leftmargin=0 topmargin=0 onLoad=\"javascript:loader();\">\n<table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n");
      out.write("\t<tr>\n\t\t<td class=\"i4bodytext\" colspan=\"2\">&nbsp;</td>\n\t</tr>\n\t<tr>\n    \t<td align=\"right\" class=\"i4bodytext\">\n    \t\t<table class=\"buttonRow\">\n    \t\t\t<tr>\n    \t\t\t\t<td>\n    \t\t\t\t    ");
      // Top button row: delete the whole join, then save and close. Both buttons act through the
      // script functions written above.
      if (_jspx_meth_app_button_0(_jspx_page_context))
        return;
      out.write("\n    \t\t\t\t</td>\n    \t\t\t\t<td>\n    \t\t\t\t  \t");
      if (_jspx_meth_app_button_1(_jspx_page_context))
        return;
      out.write("\n    \t\t\t\t</td>\n    \t\t\t</tr>\n    \t\t</table>\n     \t</td>\n     \t<td width=\"20\" class=\"i4bodytext\">&nbsp;</td>\n\t</tr>\n</table>\n<table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n  <tr>\n    <td width=\"20\">&nbsp;</td>\n    <td width=\"*\" valign=\"top\">\n\n      ");
      //  html:form
      FormTag _jspx_th_html_form_0 = (FormTag) _jspx_tagPool_html_form_action.get(FormTag.class);
      // The form has no parent tag. It posts to MIViewJoins.i4, and the hidden action and
      // subAction inputs written just inside it carry whatever on_submit and the row functions
      // set.
      _jspx_th_html_form_0.setPageContext(_jspx_page_context);
      _jspx_th_html_form_0.setParent(null);
      _jspx_th_html_form_0.setAction("MIViewJoins.i4");
      int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
      // The form body is written directly to the page writer. The do loop repeats only if
      // doAfterBody returns EVAL_BODY_AGAIN, so the body is normally written once.
      if (_jspx_eval_html_form_0 != Tag.SKIP_BODY) {
        do {
          out.write("\n      <input type=\"hidden\" name=\"action\" />\n      <input type=\"hidden\" name=\"subAction\" />\n\n      <br />");
          if (_jspx_meth_html_errors_0(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write('\n');
          out.write('\n');
 
            // Collects the type families present in the parent's columns. A map is used as a set,
            // with each key equal to its value. Numeric and text types are collapsed, but, unlike
            // dataTypeMatches, DATE and TIMESTAMP stay separate entries.
            Map dataTypes = new HashMap();
            Iterator it = vewb.getAvailableFields().values().iterator();
            String dataType = null;
          
            while (it.hasNext()) {
              dataType = (String) it.next();
              if (MIReportProcess.isNumeric(dataType))
                 dataType = "NUMERIC";
              else if (MIReportProcess.isText(dataType))
                 dataType = "TEXT";
              dataTypes.put(dataType, dataType);
            }
          
            // Maps the view on the far side of every other relationship that touches the parent to
            // that relationship. Views in this map are already joined to the parent and are left
            // out of the candidate lists.
            Map joins = new HashMap();
          
            it = form.getViewElements().values().iterator();
            ViewElementWrapperBean child = null;
            Iterator it2 = null;
            ReportViewRltshpBean rvrb2 = null;
          
            while (it.hasNext()) {
              child = (ViewElementWrapperBean) it.next();
              it2 = child.getJoins().values().iterator();
          
              while (it2.hasNext()) {
                rvrb2 = (ReportViewRltshpBean) it2.next();
                // The relationship being edited is skipped by its id, so its own child view stays
                // a candidate and can still be picked or kept.
                if (rvrb2.getReportViewRltshpId().equals(rvrb.getReportViewRltshpId()))
                 continue;
                // A relationship counts whether the parent is on its parent side or its child
                // side; the key is always the opposite view's id. Relationships that involve
                // neither side of the parent are ignored.
                if (rvrb2.getParentViewId().equals(vewb.getReportView().getViewId()))
                  joins.put(rvrb2.getChildViewId(), rvrb2);
                else if (rvrb2.getChildViewId().equals(vewb.getReportView().getViewId()))
                  joins.put(rvrb2.getParentViewId(), rvrb2);
              } 
            }
          
            // tables holds candidate views with at least one column whose family also occurs in
            // the parent, and incompTables those with at least one column whose family does not. A
            // view with both kinds of column lands in both maps. childDataTypes collects the
            // shared families and later limits which parent columns are offered.
            Map tables = new HashMap();
            Map incompTables = new HashMap();
            Map childDataTypes = new HashMap();
          
            it = form.getViewElements().values().iterator();
            String columnName = null;
          
            while (it.hasNext()) {
              child = (ViewElementWrapperBean) it.next();
              // Skips elements whose change status is 3, views already joined to the parent, and
              // the parent itself, so none of them is offered as a join target.
              if (child.getEBChangeStat() == 3
                 || joins.containsKey(child.getReportView().getViewId())
                 || vewb.getReportView().getViewId().equals(child
                    .getReportView().getViewId()))
                 continue;
              it2 = child.getAvailableFields().keySet().iterator();
          
              while (it2.hasNext()) {
                columnName = (String) it2.next();
                dataType = (String) child.getAvailableFields().get(columnName);
                if (MIReportProcess.isNumeric(dataType))
                   dataType = "NUMERIC";
                else if (MIReportProcess.isText(dataType))
                   dataType = "TEXT";
                // For example, if the parent has NUMERIC and DATE families, a child INTEGER column
                // accepted by isNumeric becomes NUMERIC, which adds the child to tables and
                // NUMERIC to childDataTypes. A VARCHAR column accepted by isText becomes TEXT,
                // which is absent from the parent, so the same child is also put in incompTables.
                if (dataTypes.containsKey(dataType)) {
                   childDataTypes.put(dataType, dataType);
                   tables.put(child.getReportView().getViewId(), child.getReportView());
                } else {
                   incompTables.put(child.getReportView().getViewId(), child.getReportView());
                } 
              } 
            }
          
            // Builds the join types this screen may offer from the full JOINTYPE list. The JDBC
            // information comes from the data source of the form's current view source and
            // supplies the inner and left outer join support flags.
            ArrayList rcJoinAl = (ArrayList) pageContext.getAttribute("JOINTYPE");
            ArrayList realJoinList = new ArrayList();
            JDBCInfo dbInfo = DBConnectionManager.getInstance().getJDBCInfo(
               DBConnectionManager.loadSourceID(form.getRvsb().getSourceId()));
          
            for (int i = 0; i < rcJoinAl.size(); i++) {
              RefCodeUtilBean rcub = (RefCodeUtilBean) rcJoinAl.get(i);
              // An entry is dropped when its value2 is OUTERJOIN or INNERJOIN and no candidate
              // shares a type, when it is INNERJOIN and the source reports no inner join support,
              // or when it is OUTERJOIN and the source reports no left outer join support. Any
              // other code, such as CROSSJOIN, is always kept.
              if ((tables.size() <= 0 
                 && (rcub.getValue2().equals("OUTERJOIN") || rcub
                    .getValue2().equals("INNERJOIN")))
                 || (rcub.getValue2().equals("INNERJOIN") && !dbInfo
                       .supportsInnerJoin())
                 || (rcub.getValue2().equals("OUTERJOIN") && !dbInfo
                       .supportsLeftOuterJoin())) continue;
              realJoinList.add(rcub);
            }
            // Replaces the page attribute so that the join type select lists only the filtered
            // entries.
            pageContext.setAttribute("JOINTYPE", realJoinList);
            // When every candidate view shares no type with the parent, the relationship type is
            // forced to CROSSJOIN. This sets the bean held by the session form, not just the
            // display, so the value is still there when the form is next submitted.
            if (tables.size() == 0 && incompTables.size() > 0)
               rvrb.setRelationshipTypeCode("CROSSJOIN");
          
            // A new join whose candidates are all already joined to the parent leaves nothing to
            // pick. Only that case gets the already-joined message and a Close button. An empty
            // view list with no existing joins still falls through to the editor.
            if (!edit && tables.size() == 0 && joins.size() > 0 && incompTables.size() == 0) { 
          
          
              out.write("\n      <table width=\"500\" border=\"0\" cellpadding=\"2\" cellspacing=\"1\" class=\"i4imgbox\" align=\"center\">\n        <tr>\n          <td class=\"i4bodytext\" align=\"center\" style=\"font-weight:bold;\">\n            ");
              if (_jspx_meth_bean_message_9(_jspx_th_html_form_0, _jspx_page_context))
                return;
              out.write("\n          </td>\n        </tr>\n      </table>\n\n      <p>&nbsp;</p>\n\n      <table width=\"100%\" cellspacing=\"0\" cellpadding=\"0\" class=\"i4bodytext\">\n        <tr>\n          <td align=\"right\">\n          \t");
              if (_jspx_meth_app_button_2(_jspx_th_html_form_0, _jspx_page_context))
                return;
              out.write("\n          \t");
              out.write("\n          </td>\n        </tr>\n      </table>\n\n");
 } else { 
          
          
              // The main editor starts with a header row (join from, join type, join to) and a row
              // showing the parent description, the join type select and the child selector or
              // child name.
              out.write("\n      <table width=100% cellspacing=\"0\" cellpadding=\"0\" class=\"i4bodytext\">\n        <tr>\n          <td width=\"5%\"></td>\n          <td width=\"27%\" align=\"center\" style=\"font-weight:bold;\">");
              if (_jspx_meth_bean_message_10(_jspx_th_html_form_0, _jspx_page_context))
                return;
              out.write("</td>\n          <td width=\"26%\" align=\"center\" style=\"font-weight:bold;\">");
              if (_jspx_meth_bean_message_11(_jspx_th_html_form_0, _jspx_page_context))
                return;
              out.write("</td>\n          <td width=\"27%\" align=\"center\" style=\"font-weight:bold;\">");
              if (_jspx_meth_bean_message_12(_jspx_th_html_form_0, _jspx_page_context))
                return;
              out.write("</td>\n          <td width=\"5%\"></td>\n          <td width=\"10%\"></td>\n        </tr>\n        <tr>\n          <td></td>\n          <td align=\"center\">");
              // makeHtmlSafe is applied to the parent description here and to the child
              // descriptions below, while the title and condition rows use other escaping helpers.
              out.print(UtilString.makeHtmlSafe(vewb.getReportView().getViewDescription()));
              out.write("</td>\n          <td align=\"center\">\n            ");
              //  html:select
              SelectTag _jspx_th_html_select_0 = (SelectTag) _jspx_tagPool_html_select_styleClass_property_onchange.get(SelectTag.class);
              // Join type select bound to rvrb.relationshipTypeCode. Changing it submits
              // changeJoin, so the server can update the form and this page is drawn again with
              // the new type, for example hiding the condition section for CROSSJOIN.
              _jspx_th_html_select_0.setPageContext(_jspx_page_context);
              _jspx_th_html_select_0.setParent(_jspx_th_html_form_0);
              _jspx_th_html_select_0.setProperty("rvrb.relationshipTypeCode");
              _jspx_th_html_select_0.setStyleClass("i4medbox");
              _jspx_th_html_select_0.setOnchange("javascript:on_submit('changeJoin');");
              int _jspx_eval_html_select_0 = _jspx_th_html_select_0.doStartTag();
              // When doStartTag asks for a buffered body rather than EVAL_BODY_INCLUDE, output is
              // redirected into a BodyContent the tag reads. The matching popBody after the loop
              // restores the page writer before anything else is written.
              if (_jspx_eval_html_select_0 != Tag.SKIP_BODY) {
                if (_jspx_eval_html_select_0 != Tag.EVAL_BODY_INCLUDE) {
                  out = _jspx_page_context.pushBody();
                  _jspx_th_html_select_0.setBodyContent((BodyContent) out);
                  _jspx_th_html_select_0.doInitBody();
                }
                do {
                  out.write("\n              ");
                  if (_jspx_meth_html_options_0(_jspx_th_html_select_0, _jspx_page_context))
                    return;
                  out.write("\n            ");
                  int evalDoAfterBody = _jspx_th_html_select_0.doAfterBody();
                  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
                if (_jspx_eval_html_select_0 != Tag.EVAL_BODY_INCLUDE)
                  out = _jspx_page_context.popBody();
              }
              // On SKIP_PAGE the handler is still returned to its pool before the early return, so
              // the pool gets it back on both exits.
              if (_jspx_th_html_select_0.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_tagPool_html_select_styleClass_property_onchange.reuse(_jspx_th_html_select_0);
                return;
              }
              _jspx_tagPool_html_select_styleClass_property_onchange.reuse(_jspx_th_html_select_0);
              out.write("\n          \n          </td>\n          <td align=\"center\">\n");
 // The child view can be chosen only while creating a join that has no conditions yet. Once
 // conditions exist, or in edit mode, the child is shown as fixed text.
 if (!edit && form.getJoinList().size() <= 0) { 
              out.write("\n            ");
              //  html:select
              SelectTag _jspx_th_html_select_1 = (SelectTag) _jspx_tagPool_html_select_styleClass_property_onchange.get(SelectTag.class);
              _jspx_th_html_select_1.setPageContext(_jspx_page_context);
              _jspx_th_html_select_1.setParent(_jspx_th_html_form_0);
              // Bound to rvrb.childViewId. Changing it submits changeChild, so the child column
              // list and templates are rebuilt for the newly chosen view.
              _jspx_th_html_select_1.setProperty("rvrb.childViewId");
              _jspx_th_html_select_1.setStyleClass("i4med2box");
              _jspx_th_html_select_1.setOnchange("javascript:on_submit('changeChild');");
              int _jspx_eval_html_select_1 = _jspx_th_html_select_1.doStartTag();
              if (_jspx_eval_html_select_1 != Tag.SKIP_BODY) {
                if (_jspx_eval_html_select_1 != Tag.EVAL_BODY_INCLUDE) {
                  out = _jspx_page_context.pushBody();
                  _jspx_th_html_select_1.setBodyContent((BodyContent) out);
                  _jspx_th_html_select_1.doInitBody();
                }
                do {
                  out.write('\n');
                  // Compatible and incompatible candidates form one list. removeAll runs before
                  // the second addAll so that a view present in both maps appears once. For
                  // example, views A and B in tables and B and C in incompTables give A, B, C.
                  ArrayList allTables = new ArrayList();
                  allTables.addAll(tables.values());
                  allTables.removeAll(incompTables.values());
                  allTables.addAll(incompTables.values());
                  Object options[] = allTables.toArray();
                  // Options are sorted by the ViewDescription property through UtilComparator, so
                  // the list order does not depend on map iteration order.
                  UtilArray.sortArray(options, new UtilComparator("ViewDescription"));
                  ReportViewBean rvb = null;
              
                  for (int i = 0; i < options.length; i++) {
                    rvb = (ReportViewBean) options[i];
                  
                  	  out.write("\n              ");
                  	  //  html:option
                  	  OptionTag _jspx_th_html_option_0 = (OptionTag) _jspx_tagPool_html_option_value.get(OptionTag.class);
                  	  _jspx_th_html_option_0.setPageContext(_jspx_page_context);
                  	  _jspx_th_html_option_0.setParent(_jspx_th_html_select_1);
                  	  // The option value is the view id as a string, which is the same form used
                  	  // to key the view elements map when the choice comes back.
                  	  _jspx_th_html_option_0.setValue(rvb.getViewId().toString());
                  	  int _jspx_eval_html_option_0 = _jspx_th_html_option_0.doStartTag();
                  	  if (_jspx_eval_html_option_0 != Tag.SKIP_BODY) {
                  	    if (_jspx_eval_html_option_0 != Tag.EVAL_BODY_INCLUDE) {
                  	      out = _jspx_page_context.pushBody();
                  	      _jspx_th_html_option_0.setBodyContent((BodyContent) out);
                  	      _jspx_th_html_option_0.doInitBody();
                  	    }
                  	    do {
                  	      out.print(UtilString.makeHtmlSafe(rvb.getViewDescription()));
                  	      int evalDoAfterBody = _jspx_th_html_option_0.doAfterBody();
                  	      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                  	        break;
                  	    } while (true);
                  	    if (_jspx_eval_html_option_0 != Tag.EVAL_BODY_INCLUDE)
                  	      out = _jspx_page_context.popBody();
                  	  }
                  	  if (_jspx_th_html_option_0.doEndTag() == Tag.SKIP_PAGE) {
                  	    _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_0);
                  	    return;
                  	  }
                  	  _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_0);
                  	  out.write('\n');
                  
                  } 
                  out.write(" \n            ");
                  int evalDoAfterBody = _jspx_th_html_select_1.doAfterBody();
                  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
                if (_jspx_eval_html_select_1 != Tag.EVAL_BODY_INCLUDE)
                  out = _jspx_page_context.popBody();
              }
              if (_jspx_th_html_select_1.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_tagPool_html_select_styleClass_property_onchange.reuse(_jspx_th_html_select_1);
                return;
              }
              _jspx_tagPool_html_select_styleClass_property_onchange.reuse(_jspx_th_html_select_1);
              out.write('\n');
 } else { 
  // With the child fixed, its element is looked up by the string form of the relationship's child
  // view id. That id must therefore be set and present in the view elements.
  child = (ViewElementWrapperBean) form.getViewElements().get(rvrb.getChildViewId().toString());
              out.write("\n            ");
              out.print(UtilString.makeHtmlSafe(child.getReportView().getViewDescription()));
              out.write('\n');
 } 
              out.write("\n          </td>\n          <td></td>\n          <td>\n            ");
 // The flip link appears only when editing an existing OUTERJOIN, and it submits flipJoin.
 if (edit && form.getRvrb().getRelationshipTypeCode().equals("OUTERJOIN")) { 
          	out.write("\n          \t\t<a href=\"javascript:on_submit('flipJoin');\"><img border=\"0\" src=\"images/flipjoin.gif\" alt=\"\" align=\"absmiddle\" /></a>\n          \t\t<a href=\"javascript:on_submit('flipJoin');\">");
          	if (_jspx_meth_bean_message_13(_jspx_th_html_form_0, _jspx_page_context))
              return;
          	out.write("</a>\n          \t");
 } 
              out.write("\n          </td>\n        </tr>\n");
 // Cardinality is asked for only when the join type is not CROSSJOIN; the select itself is written
 // by the helper for cardinality codes.
 if (!"CROSSJOIN".equals(rvrb.getRelationshipTypeCode())) { 
              out.write("\n        <tr>\n          <td colspan=\"2\">&nbsp;</td>\n          <td align=\"center\" class=\"i4bodytext\" style=\"font-weight:bold;\">");
              if (_jspx_meth_app_message_0(_jspx_th_html_form_0, _jspx_page_context))
                return;
              out.write("</td>\n          <td colspan=\"3\">&nbsp;</td>\n        </tr>\n        <tr>\n          <td colspan=\"2\">&nbsp;</td>\n          <td class=\"i4bodytext\" align=\"center\">\n            ");
              if (_jspx_meth_html_select_2(_jspx_th_html_form_0, _jspx_page_context))
                return;
              out.write("\n          </td>\n          <td colspan=\"3\">&nbsp;</td>\n        </tr>\n");
 } 
              out.write("\n        <tr>\n          <td colspan=\"6\" height=\"40\" align=\"center\">\n          </td>\n        </tr>\n      </table>\n\n");
 // For CROSSJOIN the whole condition section is skipped: the join list, the row buttons and the
 // add row. The join logic description after it is written in both cases.
 if (!"CROSSJOIN".equals(rvrb.getRelationshipTypeCode())) { 
              out.write("\n      <table width=\"100%\" border=\"0\" cellpadding=\"2\" cellspacing=\"1\">\n        <tr>\n          <td class=\"i4tabletitle\">");
              if (_jspx_meth_bean_message_14(_jspx_th_html_form_0, _jspx_page_context))
                return;
              out.write("</td>\n        </tr>\n      </table>\n      \n      <table width=\"100%\" border=\"0\" cellpadding=\"2\" cellspacing=\"1\">\n");
  
                  // The first pass finds the deepest bracket nesting across the join list. For
                  // each entry it adds bracketsBefore, records the maximum, then subtracts
                  // bracketsAfter. For example, entries with (before, after) of (1,0), (1,1) and
                  // (0,1) reach depths 1, 2 and 1, so maxdepth is 2. Null bracket counts are
                  // treated as zero.
                  int maxdepth = 0;
                  int depth = 0;
              
                  for (int i = 0; i < form.getJoinList().size(); i++) {
                    rvrb2 = (ReportViewRltshpBean) form.getJoinList().get(i);
              
                    if (rvrb2.getBracketsBefore() != null)
                       depth += rvrb2.getBracketsBefore().intValue();
              
                    if (depth > maxdepth)
                       maxdepth = depth;
              
                    if (rvrb2.getBracketsAfter() != null)
                       depth -= rvrb2.getBracketsAfter().intValue();
                  }
              
                  // The second pass uses three counters. depth is the nesting of the current
                  // condition after its opening brackets. opdepth is the nesting just before them,
                  // which is where the AND/OR operator sits. prevdepth is the depth of the
                  // previous condition. All three start at zero for the first row.
                  depth = 0;
                  int opdepth = 0;
                  int prevdepth = 0;
                  String property = null;
                  String desc = null;
                  ReportFieldTemplateBean rftb = null;
              
                  for (int i = 0; i < form.getJoinList().size(); i++) {
                    rvrb2 = (ReportViewRltshpBean) form.getJoinList().get(i);
                    dataType = null;
              
                    // The parent column's raw type is read here, but it is reassigned at the start
                    // of each row.
                    if (rvrb2.getParentColumnName() != null)
                       dataType = (String) vewb.getAvailableFields().get(
                          rvrb2.getParentColumnName());
              
                    if (rvrb2.getBracketsBefore() != null)
                       depth += rvrb2.getBracketsBefore().intValue();
              
                    // Struts indexed property path, so the operator select writes back into
                    // element i of the form's join list on submit.
                    property = "joinList[" + i + "].whereClauseOperator";
                  
                    out.write("\n        <tr>\n");
 // Every level of nesting takes two table columns, so the operator row is indented by twice
 // opdepth.
 if (opdepth > 0) { 
                    out.write("\n          <td colspan=\"");
                    out.print(2 * opdepth);
                    out.write("\">&nbsp;</td>\n");
 } 
 // The first condition has no operator before it, so blank cells of the same widths stand in for
 // the arrow and AND/OR cells to keep the columns aligned.
 if (i == 0) { 
                    out.write("\n          <td width=\"24\">&nbsp;</td>\n          <td width=\"50\">&nbsp;</td>\n");
 } else { 
                    // Rows after the first get bracket arrows. Their links pass the row index
                    // through subAction with the moveRight or moveLeft action. The image names
                    // carry the index so each rollover swaps only its own row's image.
                    out.write("\n          <td class=\"i4tabledataedit\" rowspan=\"2\" width=\"24\">\n            <a href=\"javascript:moveRight(");
                    out.print(i);
                    out.write(");\" onMouseOut=\"MM_swapImgRestore()\" onMouseOver=\"MM_swapImage('right");
                    out.print(i);
                    out.write("','','images/rpt_bracket_right_over.gif',1)\"><img name=\"right");
                    out.print(i);
                    out.write("\" src=\"images/rpt_bracket_right.gif\" alt=\"");
                    if (_jspx_meth_bean_message_15(_jspx_th_html_form_0, _jspx_page_context))
                      return;
                    out.write("\" border=\"0\"></a><br />\n            <a href=\"javascript:moveLeft(");
                    out.print(i);
                    out.write(");\" onMouseOut=\"MM_swapImgRestore()\" onMouseOver=\"MM_swapImage('left");
                    out.print(i);
                    out.write("','','images/rpt_bracket_left_over.gif',1)\"><img name=\"left");
                    out.print(i);
                    out.write("\" src=\"images/rpt_bracket_left.gif\" alt=\"");
                    if (_jspx_meth_bean_message_16(_jspx_th_html_form_0, _jspx_page_context))
                      return;
                    out.write("\" border=\"0\"></a><br />\n          </td>\n          <td class=\"i4tabledataedit\" rowspan=\"2\" width=\"50\">\n            ");
                    //  html:select
                    SelectTag _jspx_th_html_select_3 = (SelectTag) _jspx_tagPool_html_select_styleClass_property.get(SelectTag.class);
                    _jspx_th_html_select_3.setPageContext(_jspx_page_context);
                    _jspx_th_html_select_3.setParent(_jspx_th_html_form_0);
                    // The AND/OR select for this row, bound to joinList[i].whereClauseOperator;
                    // its two options come from the AND and OR option helpers.
                    _jspx_th_html_select_3.setProperty(property);
                    _jspx_th_html_select_3.setStyleClass("i4entryfield");
                    int _jspx_eval_html_select_3 = _jspx_th_html_select_3.doStartTag();
                    if (_jspx_eval_html_select_3 != Tag.SKIP_BODY) {
                      if (_jspx_eval_html_select_3 != Tag.EVAL_BODY_INCLUDE) {
                        out = _jspx_page_context.pushBody();
                        _jspx_th_html_select_3.setBodyContent((BodyContent) out);
                        _jspx_th_html_select_3.doInitBody();
                      }
                      do {
                        out.write("\n              ");
                        if (_jspx_meth_html_option_5(_jspx_th_html_select_3, _jspx_page_context))
                          return;
                        out.write("\n              ");
                        if (_jspx_meth_html_option_6(_jspx_th_html_select_3, _jspx_page_context))
                          return;
                        out.write("\n            ");
                        int evalDoAfterBody = _jspx_th_html_select_3.doAfterBody();
                        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                          break;
                      } while (true);
                      if (_jspx_eval_html_select_3 != Tag.EVAL_BODY_INCLUDE)
                        out = _jspx_page_context.popBody();
                    }
                    if (_jspx_th_html_select_3.doEndTag() == Tag.SKIP_PAGE) {
                      _jspx_tagPool_html_select_styleClass_property.reuse(_jspx_th_html_select_3);
                      return;
                    }
                    _jspx_tagPool_html_select_styleClass_property.reuse(_jspx_th_html_select_3);
                    out.write("\n          </td>\n");
 } 
 // When the previous condition was nested deeper than this operator, the remaining two columns per
 // level are padded so the operator row spans the same width as the condition above it.
 if (prevdepth > opdepth) { 
                    out.write("\n          <td colspan=\"");
                    out.print(2 * (prevdepth - opdepth));
                    out.write("\">&nbsp;</td>\n");
 } 
 // For rows after the first, the arrow and operator cells span two rows, so the condition itself
 // starts a new table row beside them.
 if (i > 0) { 
                    out.write("\n        </tr>\n        <tr>\n");
 } 
 if (opdepth > 0) { 
                    out.write("\n          <td colspan=\"");
                    out.print(2 * opdepth);
                    out.write("\">&nbsp;</td>\n");
 } 
 // Indents the condition by the opening brackets it adds beyond the operator level. Together with
 // the opdepth padding, the total indentation is twice depth.
 if (depth > opdepth) { 
                    out.write("\n          <td colspan=\"");
                    out.print(2 * (depth - opdepth));
                    out.write("\">&nbsp;</td>\n");
 } 
                  
                    out.write("\n          <td class=\"i4tabledataedit\" rowspan=\"2\" colspan=\"");
                    // The condition cell fills what the indentation leaves, so every row is 1 + 2
                    // * maxdepth columns wide. For example, with maxdepth 2 and depth 1, two
                    // indent columns plus a span of 3 gives 5.
                    out.print(1 + 2 * (maxdepth - depth));
                    out.write("\" nowrap>\n");
              
                    // Errors are looked up under JOINELEMENT plus the row index, so a message
                    // attached to one condition shows beside that row only.
                    property = "JOINELEMENT" + i;
                  
                    out.write("\n            ");
                    //  html:errors
                    ErrorsTag _jspx_th_html_errors_1 = (ErrorsTag) _jspx_tagPool_html_errors_property_nobody.get(ErrorsTag.class);
                    _jspx_th_html_errors_1.setPageContext(_jspx_page_context);
                    _jspx_th_html_errors_1.setParent(_jspx_th_html_form_0);
                    _jspx_th_html_errors_1.setProperty(property);
                    _jspx_th_html_errors_1.doStartTag();
                    if (_jspx_th_html_errors_1.doEndTag() == Tag.SKIP_PAGE) {
                      _jspx_tagPool_html_errors_property_nobody.reuse(_jspx_th_html_errors_1);
                      return;
                    }
                    _jspx_tagPool_html_errors_property_nobody.reuse(_jspx_th_html_errors_1);
                    out.write("\n            ");
                    //  html:multibox
                    MultiboxTag _jspx_th_html_multibox_0 = (MultiboxTag) _jspx_tagPool_html_multibox_value_property_nobody.get(MultiboxTag.class);
                    _jspx_th_html_multibox_0.setPageContext(_jspx_page_context);
                    _jspx_th_html_multibox_0.setParent(_jspx_th_html_form_0);
                    // Every row's checkbox shares the chk property with the row index as its
                    // value. The delete and move actions read the ticked indices from it, and the
                    // script counts the same boxes before submitting.
                    _jspx_th_html_multibox_0.setProperty("chk");
                    _jspx_th_html_multibox_0.setValue(String.valueOf(i));
                    _jspx_th_html_multibox_0.doStartTag();
                    if (_jspx_th_html_multibox_0.doEndTag() == Tag.SKIP_PAGE) {
                      _jspx_tagPool_html_multibox_value_property_nobody.reuse(_jspx_th_html_multibox_0);
                      return;
                    }
                    _jspx_tagPool_html_multibox_value_property_nobody.reuse(_jspx_th_html_multibox_0);
                    out.write('\n');
                    out.write('\n');
              
                    // The parent column is shown by its template short description when the parent
                    // template map has one, otherwise by its raw name. Either way the text is
                    // escaped for XML.
                    desc = rvrb2.getParentColumnName();
                    if (parentRftbMap != null) {
                       rftb = (ReportFieldTemplateBean) parentRftbMap.get(desc);
                       if (rftb != null) desc = rftb.getShortDescription();
                    }
                  
                    out.write("\n            ");
                    out.print(UtilString.escapeText(desc, "xml"));
                    out.write("\n            ");
                    // The operator is shown through its description in the OPERATOR reference
                    // codes, not as the stored code.
                    out.print(rcl.getRefCodeDesc("OPERATOR", rvrb2.getColumnOperator()));
                    out.write('\n');
                    out.write('\n');
              
                    // The child column uses the same template fallback as the parent column, but
                    // against the child template map.
                    desc = rvrb2.getChildColumnName();
                    if (childRftbMap != null) {
                       rftb = (ReportFieldTemplateBean) childRftbMap.get(desc);
                       if (rftb != null) desc = rftb.getShortDescription();
                    }
                  
                    out.write("\n            ");
                    out.print(UtilString.escapeText(desc, "xml"));
                    out.write("\n          </td>\n        </tr>\n");
 // After the last row, and only when there are at least two conditions, a spacer row 2 * (depth +
 // 1) columns wide closes the table.
 if (i == form.getJoinList().size() - 1 && form.getJoinList().size() > 1) { 
                    out.write("\n        <tr>\n          <td colspan=\"");
                    out.print(2 * (depth + 1));
                    out.write("\">&nbsp;</td>\n        </tr>\n");
 } 
              
                    // Counters are advanced only after the row is drawn. The next operator level
                    // takes this row's opening brackets, and both depth and opdepth drop by its
                    // closing brackets. For example, with (1,0) then (0,1), the second row is
                    // drawn at depth 1 with opdepth 1, and afterwards both return to 0.
                    prevdepth = depth;
              
                    if (rvrb2.getBracketsBefore() != null)
                       opdepth += rvrb2.getBracketsBefore().intValue();
              
                    if (rvrb2.getBracketsAfter() != null) {
                       depth -= rvrb2.getBracketsAfter().intValue();
                       opdepth -= rvrb2.getBracketsAfter().intValue();
                    }
                  }
                  out.write("\n      </table>\n");
 // With no conditions yet, a none-found message is shown with a link that submits detectJoins.
 if (form.getJoinList().size() == 0) { 
                  out.write("\n      <table width=\"100%\" border=\"0\" cellpadding=\"2\" cellspacing=\"1\">\n        <tr>\n          <td class=\"i4tabledata\">");
                  if (_jspx_meth_bean_message_19(_jspx_th_html_form_0, _jspx_page_context))
                    return;
                  out.write(".  <a href=\"javascript:on_submit('detectJoins');\">");
                  if (_jspx_meth_bean_message_20(_jspx_th_html_form_0, _jspx_page_context))
                    return;
                  out.write("</a></td>\n        </tr>\n      </table>\n");
 } 
                  // With at least one condition, the delete, move up and move down buttons act on
                  // the ticked rows. With none, the no-joins note appears only when the form
                  // reports that a detection has just run.
                  if (form.getJoinList().size() > 0) { 
                  out.write("\n      <table width=\"100%\" border=\"0\" cellpadding=\"2\" cellspacing=\"1\">\n        <tr>\n          <td align=\"right\" class=\"i4bodytext\">\n          \t<table class=\"buttonRow\">\n          \t\t<tr>\n          \t\t\t<td>\n          \t\t\t\t");
                  if (_jspx_meth_app_button_3(_jspx_th_html_form_0, _jspx_page_context))
                    return;
                  out.write("\n          \t\t\t</td>\n          \t\t\t<td>\n          \t\t\t\t");
                  if (_jspx_meth_app_button_4(_jspx_th_html_form_0, _jspx_page_context))
                    return;
                  out.write("\n          \t\t\t</td>\n          \t\t\t<td>\n          \t\t\t    ");
                  if (_jspx_meth_app_button_5(_jspx_th_html_form_0, _jspx_page_context))
                    return;
                  out.write("\n          \t\t\t</td>\n          \t\t</tr>\n          \t</table>\n           ");
                  out.write("\n          </td>\n        </tr>\n      </table>\n");
 } else if (form.getJustDetected()) { 
                  out.write("\n\t\t<table width=\"100%\" border=\"0\" cellpadding=\"2\" cellspacing=\"1\">\n\t\t\t<tr>\n\t\t\t\t<td class=\"i4bodytext\">\n\t\t\t\t\t");
                  if (_jspx_meth_bean_message_21(_jspx_th_html_form_0, _jspx_page_context))
                    return;
                  out.write("\n\t\t\t\t</td>\n\t\t\t</tr>\n\t\t</table>\n");
 } 
                  // The add row: parent column, operator and child column selects plus the Add
                  // button. It only puts values into the rvrb bean; nothing is added until 'add'
                  // is submitted.
                  out.write("\n      <table width=\"100%\" border=\"0\" cellpadding=\"2\" cellspacing=\"1\">\n        <tr>\n          <td class=\"i4bodytext\">\n            ");
                  //  html:select
                  SelectTag _jspx_th_html_select_4 = (SelectTag) _jspx_tagPool_html_select_styleClass_property_onchange.get(SelectTag.class);
                  _jspx_th_html_select_4.setPageContext(_jspx_page_context);
                  _jspx_th_html_select_4.setParent(_jspx_th_html_form_0);
                  // Bound to rvrb.parentColumnName. Changing it submits changeColumn, so the
                  // operator list and the child columns are rebuilt for the new column's type. The
                  // first option has an empty value, which validate treats as unset.
                  _jspx_th_html_select_4.setProperty("rvrb.parentColumnName");
                  _jspx_th_html_select_4.setStyleClass("i4longbox");
                  _jspx_th_html_select_4.setOnchange("javascript:on_submit('changeColumn');");
                  int _jspx_eval_html_select_4 = _jspx_th_html_select_4.doStartTag();
                  if (_jspx_eval_html_select_4 != Tag.SKIP_BODY) {
                    if (_jspx_eval_html_select_4 != Tag.EVAL_BODY_INCLUDE) {
                      out = _jspx_page_context.pushBody();
                      _jspx_th_html_select_4.setBodyContent((BodyContent) out);
                      _jspx_th_html_select_4.doInitBody();
                    }
                    do {
                      out.write("\n              <option value=\"\"> - - ");
                      if (_jspx_meth_bean_message_22(_jspx_th_html_select_4, _jspx_page_context))
                        return;
                      out.write(" - - </option>\n");
 
                          // Offers each parent column whose normalised family appears in
                          // childDataTypes, which means at least one candidate view has a column
                          // of the same family. The label is the template short description when
                          // one exists.
                          it = vewb.getAvailableFields().keySet().iterator();
                          while (it.hasNext()) {
                             columnName = (String) it.next();
                             dataType = (String) vewb.getAvailableFields().get(columnName);
  
            	            if (MIReportProcess.isNumeric(dataType))
                              dataType = "NUMERIC";
                            else if (MIReportProcess.isText(dataType))
                              dataType = "TEXT";
  
                            desc = columnName;
                            if (parentRftbMap != null) {
                               rftb = (ReportFieldTemplateBean) parentRftbMap.get(columnName);
                               if (rftb != null) desc = rftb.getShortDescription();
                            }
  
            	            // Columns that MIReportProcess classes as CLOB or binary are never
            	            // offered for joining. The test runs on the name after numeric and
            	            // text normalisation.
            	            if (MIReportProcess.isClob(dataType) || MIReportProcess.isBinary(dataType))
                               continue;
  
            	            // For example, a DATE parent column is skipped when no candidate view
            	            // has a DATE column, even though the parent's own type set contains
            	            // DATE.
            	            if (!childDataTypes.containsKey(dataType))
                               continue;
                      
                      	  out.write("\n              \t\t");
                      	  //  html:option
                      	  OptionTag _jspx_th_html_option_7 = (OptionTag) _jspx_tagPool_html_option_value.get(OptionTag.class);
                      	  _jspx_th_html_option_7.setPageContext(_jspx_page_context);
                      	  _jspx_th_html_option_7.setParent(_jspx_th_html_select_4);
                      	  // The option value is the raw column name, while the label may be its
                      	  // template description.
                      	  _jspx_th_html_option_7.setValue(columnName);
                      	  int _jspx_eval_html_option_7 = _jspx_th_html_option_7.doStartTag();
                      	  if (_jspx_eval_html_option_7 != Tag.SKIP_BODY) {
                      	    if (_jspx_eval_html_option_7 != Tag.EVAL_BODY_INCLUDE) {
                      	      out = _jspx_page_context.pushBody();
                      	      _jspx_th_html_option_7.setBodyContent((BodyContent) out);
                      	      _jspx_th_html_option_7.doInitBody();
                      	    }
                      	    do {
                      	      out.print(UtilString.escapeText(desc, "xml"));
                      	      int evalDoAfterBody = _jspx_th_html_option_7.doAfterBody();
                      	      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                      	        break;
                      	    } while (true);
                      	    if (_jspx_eval_html_option_7 != Tag.EVAL_BODY_INCLUDE)
                      	      out = _jspx_page_context.popBody();
                      	  }
                      	  if (_jspx_th_html_option_7.doEndTag() == Tag.SKIP_PAGE) {
                      	    _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_7);
                      	    return;
                      	  }
                      	  _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_7);
                      	  out.write('\n');
                      
                          }
                      
                      out.write("\n            ");
                      int evalDoAfterBody = _jspx_th_html_select_4.doAfterBody();
                      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                    if (_jspx_eval_html_select_4 != Tag.EVAL_BODY_INCLUDE)
                      out = _jspx_page_context.popBody();
                  }
                  if (_jspx_th_html_select_4.doEndTag() == Tag.SKIP_PAGE) {
                    _jspx_tagPool_html_select_styleClass_property_onchange.reuse(_jspx_th_html_select_4);
                    return;
                  }
                  _jspx_tagPool_html_select_styleClass_property_onchange.reuse(_jspx_th_html_select_4);
                  out.write("\n          </td>\n");
 // The operator and child column selects, and the Add button, appear only after a parent column
 // has been chosen. Until then an empty cell spans their three columns.
 if (rvrb.getParentColumnName() != null) { 
  
              // The parent column's raw type is read again, so the operator lookup below uses the
              // type of the chosen column.
              dataType = null;
  
              if (rvrb.getParentColumnName() != null)
                  dataType = (String) vewb.getAvailableFields().get(
                      rvrb.getParentColumnName());
  
              // Finds the operators the reference codes allow for the parent column's native type,
              // resolved through getNativeType. The result is copied into a new list so the
              // removals below change only this copy.
              ArrayList al = new ArrayList(rcl.getRltshpList("PRIMARY",
                  "NATIVETYPE", "OPERATOR", getNativeType(dataType, sb)));
              RefCodeUtilBean rcub = null;
  
              // Walks from the end so that removing entry i does not shift entries not yet
              // visited.
              for (int i = al.size() - 1; i >= 0; i--) {
                  rcub = (RefCodeUtilBean) al.get(i);
  
                  // Keeps only EQUAL, GREATER, GREATEREQUAL, LESS, LESSEQUAL and NOTEQUAL.
                  // EQUALSDATE is kept as well when the source's database type is MSSQLSERVER;
                  // every other operator code is removed.
                  if (!"EQUAL".equals(rcub.getValue2()) &&
                      !"GREATER".equals(rcub.getValue2()) &&
                      !"GREATEREQUAL".equals(rcub.getValue2()) &&
                      !"LESS".equals(rcub.getValue2()) &&
                      !"LESSEQUAL".equals(rcub.getValue2()) &&
                      !"NOTEQUAL".equals(rcub.getValue2()) &&
                      !("EQUALSDATE".equals(rcub.getValue2()) && isSqlServer))
                      al.remove(i);
              }
              // Published under the name the operator options helper reads, so it must be set
              // before the operator select renders.
              pageContext.setAttribute("OPERATOR", al);
  
                  out.write("\n          <td class=\"i4bodytext\">\n            ");
                  //  html:select
                  SelectTag _jspx_th_html_select_5 = (SelectTag) _jspx_tagPool_html_select_styleClass_property.get(SelectTag.class);
                  _jspx_th_html_select_5.setPageContext(_jspx_page_context);
                  _jspx_th_html_select_5.setParent(_jspx_th_html_form_0);
                  // Bound to rvrb.columnOperator, with an empty placeholder first so validate can
                  // detect that no operator was chosen.
                  _jspx_th_html_select_5.setProperty("rvrb.columnOperator");
                  _jspx_th_html_select_5.setStyleClass("i4med2box");
                  int _jspx_eval_html_select_5 = _jspx_th_html_select_5.doStartTag();
                  if (_jspx_eval_html_select_5 != Tag.SKIP_BODY) {
                    if (_jspx_eval_html_select_5 != Tag.EVAL_BODY_INCLUDE) {
                      out = _jspx_page_context.pushBody();
                      _jspx_th_html_select_5.setBodyContent((BodyContent) out);
                      _jspx_th_html_select_5.doInitBody();
                    }
                    do {
                      out.write("\n              <option value=\"\"> - - ");
                      if (_jspx_meth_bean_message_23(_jspx_th_html_select_5, _jspx_page_context))
                        return;
                      out.write(" - - </option>\n              ");
                      if (_jspx_meth_html_options_1(_jspx_th_html_select_5, _jspx_page_context))
                        return;
                      out.write("\n            ");
                      int evalDoAfterBody = _jspx_th_html_select_5.doAfterBody();
                      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                    if (_jspx_eval_html_select_5 != Tag.EVAL_BODY_INCLUDE)
                      out = _jspx_page_context.popBody();
                  }
                  if (_jspx_th_html_select_5.doEndTag() == Tag.SKIP_PAGE) {
                    _jspx_tagPool_html_select_styleClass_property.reuse(_jspx_th_html_select_5);
                    return;
                  }
                  _jspx_tagPool_html_select_styleClass_property.reuse(_jspx_th_html_select_5);
                  out.write("\n          </td>\n          <td class=\"i4bodytext\">\n            ");
                  //  html:select
                  SelectTag _jspx_th_html_select_6 = (SelectTag) _jspx_tagPool_html_select_styleClass_property.get(SelectTag.class);
                  _jspx_th_html_select_6.setPageContext(_jspx_page_context);
                  _jspx_th_html_select_6.setParent(_jspx_th_html_form_0);
                  _jspx_th_html_select_6.setProperty("rvrb.childColumnName");
                  _jspx_th_html_select_6.setStyleClass("i4longbox");
                  int _jspx_eval_html_select_6 = _jspx_th_html_select_6.doStartTag();
                  if (_jspx_eval_html_select_6 != Tag.SKIP_BODY) {
                    if (_jspx_eval_html_select_6 != Tag.EVAL_BODY_INCLUDE) {
                      out = _jspx_page_context.pushBody();
                      _jspx_th_html_select_6.setBodyContent((BodyContent) out);
                      _jspx_th_html_select_6.doInitBody();
                    }
                    do {
                      out.write("\n              <option value=\"\"> - - ");
                      if (_jspx_meth_bean_message_24(_jspx_th_html_select_6, _jspx_page_context))
                        return;
                      out.write(" - - </option>\n");
 
                        // Child columns are listed only when a child view id is set. The child
                        // element is fetched by the id's string form and must exist in the view
                        // elements.
                        if (rvrb.getChildViewId() != null) {
         
		            // When no parent column is chosen, pDataType stays null and dataTypeMatches
		            // treats it as the empty string.
		            String pDataType = null;
  
                            if (rvrb.getParentColumnName() != null) { 
  	                       pDataType = (String) vewb.getAvailableFields().get(rvrb.getParentColumnName());
                            } 
  
                            child = (ViewElementWrapperBean) form.getViewElements().get(rvrb.getChildViewId().toString());
        
                            it = child.getAvailableFields().keySet().iterator();
                            while (it.hasNext()) {
                               columnName = (String) it.next();
                               dataType = (String) child.getAvailableFields().get(columnName);
  
	                       desc = columnName;
                               if (childRftbMap != null) {
                                  rftb = (ReportFieldTemplateBean) childRftbMap.get(columnName);
                                  if (rftb != null) desc = rftb.getShortDescription();
                               }
              
                               // A child column is offered only when its family matches the parent
                               // column's under dataTypeMatches. For example, a TIMESTAMP child
                               // column is offered for a DATE parent because both become DATETIME.
                               if (!dataTypeMatches(pDataType, dataType))
                                  continue;
                	       
                	  out.write("\n              ");
                	  //  html:option
                	  OptionTag _jspx_th_html_option_8 = (OptionTag) _jspx_tagPool_html_option_value.get(OptionTag.class);
                	  _jspx_th_html_option_8.setPageContext(_jspx_page_context);
                	  _jspx_th_html_option_8.setParent(_jspx_th_html_select_6);
                	  // The value is the child's raw column name, which rvrb.childColumnName
                	  // receives on submit.
                	  _jspx_th_html_option_8.setValue(columnName);
                	  int _jspx_eval_html_option_8 = _jspx_th_html_option_8.doStartTag();
                	  if (_jspx_eval_html_option_8 != Tag.SKIP_BODY) {
                	    if (_jspx_eval_html_option_8 != Tag.EVAL_BODY_INCLUDE) {
                	      out = _jspx_page_context.pushBody();
                	      _jspx_th_html_option_8.setBodyContent((BodyContent) out);
                	      _jspx_th_html_option_8.doInitBody();
                	    }
                	    do {
                	      out.print(UtilString.escapeText(desc, "xml"));
                	      int evalDoAfterBody = _jspx_th_html_option_8.doAfterBody();
                	      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                	        break;
                	    } while (true);
                	    if (_jspx_eval_html_option_8 != Tag.EVAL_BODY_INCLUDE)
                	      out = _jspx_page_context.popBody();
                	  }
                	  if (_jspx_th_html_option_8.doEndTag() == Tag.SKIP_PAGE) {
                	    _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_8);
                	    return;
                	  }
                	  _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_8);
                	  out.write('\n');
                              }
                        }
                      out.write("\n            ");
                      int evalDoAfterBody = _jspx_th_html_select_6.doAfterBody();
                      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                    if (_jspx_eval_html_select_6 != Tag.EVAL_BODY_INCLUDE)
                      out = _jspx_page_context.popBody();
                  }
                  if (_jspx_th_html_select_6.doEndTag() == Tag.SKIP_PAGE) {
                    _jspx_tagPool_html_select_styleClass_property.reuse(_jspx_th_html_select_6);
                    return;
                  }
                  _jspx_tagPool_html_select_styleClass_property.reuse(_jspx_th_html_select_6);
                  out.write("\n          </td>\n          <td class=\"i4bodytext\" nowrap>\n          \t");
                  // The Add button submits 'add', which validate allows only once the parent
                  // column, operator and child column are all set.
                  if (_jspx_meth_app_button_6(_jspx_th_html_form_0, _jspx_page_context))
                    return;
                  out.write("\n            ");
                  out.write("\n          </td>\n         ");
 } else { 
                  // This empty cell keeps the add row the same width when the three selects are
                  // not shown.
                  out.write("\n          <td colspan=\"3\"></td>\n         ");
 } 
                  out.write(" \n        </tr>\n      </table>\n");
 } 
                  out.write("\n\n      <br />\n\n      <table align=\"center\" width=\"80%\" cellpadding=\"2\">\n        <tr>\n          <td class=\"i4tabletitle\">");
                  if (_jspx_meth_bean_message_25(_jspx_th_html_form_0, _jspx_page_context))
                    return;
                  out.write("</td>\n        </tr>\n        <tr>\n          <td class=\"i4tabledata\">\n   \n   ");
                  // Shows the join logic for this relationship as produced by
                  // MIReportProcess.generateJoinSQLDescription from the form, the relationship id,
                  // a true flag and the session bean. The result is printed as returned.
                  out.print(MIReportProcess.generateJoinSQLDescription(form, rvrb.getReportViewRltshpId(), true, sb));
                  out.write("\n\t\t \n          </td>\n        </tr>\n      </table>\n");
 } 
                  out.write("\n      ");
                  // The form body normally runs once; a second pass would happen only if the form
                  // tag asked for EVAL_BODY_AGAIN.
                  int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
                  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
              }
              // On SKIP_PAGE the form handler goes back to its pool and the closing markup is not
              // written.
              if (_jspx_th_html_form_0.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_tagPool_html_form_action.reuse(_jspx_th_html_form_0);
                return;
              }
              _jspx_tagPool_html_form_action.reuse(_jspx_th_html_form_0);
              out.write("\n    </td>\n    <td width=\"20\">&nbsp;</td>\n  </tr>\n</table>\n</body>\n</html>\n");
    } catch (Throwable t) {
      // A SkipPageException ends the page silently. Any other error discards the buffered output,
      // if a buffer exists, and is passed to handlePageException. Output already flushed from the
      // 8192-byte buffer cannot be withdrawn.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every path, including the early returns after SKIP_PAGE, so the page context taken
      // at the start is always handed back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Runs the app:base tag with no parent inside the head. Returns true only when its doEndTag asks
   * to skip the page, which makes the service method stop writing.
   */
  private boolean _jspx_meth_app_base_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:base
    YFBaseTag _jspx_th_app_base_0 = (YFBaseTag) _jspx_tagPool_app_base_nobody.get(YFBaseTag.class);
    _jspx_th_app_base_0.setPageContext(_jspx_page_context);
    _jspx_th_app_base_0.setParent(null);
    _jspx_th_app_base_0.doStartTag();
    if (_jspx_th_app_base_0.doEndTag() == Tag.SKIP_PAGE) {
      // The handler is returned with reuse on both exits; every helper below follows the same
      // pattern so no pooled handler stays checked out.
      _jspx_tagPool_app_base_nobody.reuse(_jspx_th_app_base_0);
      return true;
    }
    _jspx_tagPool_app_base_nobody.reuse(_jspx_th_app_base_0);
    return false;
  }

  /**
   * Writes the confirm text for deleting one ticked condition into the deleteElements script
   * function. It has no parent because it sits in the head, outside the form.
   */
  private boolean _jspx_meth_bean_message_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mi.text.viewjoindeleteelement");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_0);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_0);
    return false;
  }

  /**
   * Writes the confirm text used when more than one condition is ticked for deletion.
   */
  private boolean _jspx_meth_bean_message_1(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_1 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_1.setParent(null);
    _jspx_th_bean_message_1.setKey("mi.text.viewjoindeleteelements");
    _jspx_th_bean_message_1.doStartTag();
    if (_jspx_th_bean_message_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_1);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_1);
    return false;
  }

  /**
   * Writes the missing-field line for the parent column into validate's check for the 'add'
   * action.
   */
  private boolean _jspx_meth_bean_message_2(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_2 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_2.setParent(null);
    _jspx_th_bean_message_2.setKey("mi.text.parent.column");
    _jspx_th_bean_message_2.doStartTag();
    if (_jspx_th_bean_message_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_2);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_2);
    return false;
  }

  /**
   * Writes the missing-field line for the operator into validate's check for the 'add' action.
   */
  private boolean _jspx_meth_bean_message_3(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_3 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_3.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_3.setParent(null);
    _jspx_th_bean_message_3.setKey("mi.text.operator");
    _jspx_th_bean_message_3.doStartTag();
    if (_jspx_th_bean_message_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_3);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_3);
    return false;
  }

  /**
   * Writes the missing-field line for the child column into validate's check for the 'add' action.
   */
  private boolean _jspx_meth_bean_message_4(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_4 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_4.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_4.setParent(null);
    _jspx_th_bean_message_4.setKey("mi.text.child.column");
    _jspx_th_bean_message_4.doStartTag();
    if (_jspx_th_bean_message_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_4);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_4);
    return false;
  }

  /**
   * Writes the line validate reports when deleteElements is submitted with no row ticked.
   */
  private boolean _jspx_meth_bean_message_5(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_5 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_5.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_5.setParent(null);
    _jspx_th_bean_message_5.setKey("mi.text.selectdelete");
    _jspx_th_bean_message_5.doStartTag();
    if (_jspx_th_bean_message_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_5);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_5);
    return false;
  }

  /**
   * Writes the line validate reports when moveup or movedown is submitted with no row ticked.
   */
  private boolean _jspx_meth_bean_message_6(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_6 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_6.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_6.setParent(null);
    _jspx_th_bean_message_6.setKey("mi.text.selectmove");
    _jspx_th_bean_message_6.doStartTag();
    if (_jspx_th_bean_message_6.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_6);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_6);
    return false;
  }

  /**
   * Writes the alert header placed above the list of missing fields.
   */
  private boolean _jspx_meth_bean_message_7(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_7 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_7.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_7.setParent(null);
    _jspx_th_bean_message_7.setKey("mi.text.correctfields");
    _jspx_th_bean_message_7.doStartTag();
    if (_jspx_th_bean_message_7.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_7);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_7);
    return false;
  }

  /**
   * Writes the alert footer placed below the list of missing fields.
   */
  private boolean _jspx_meth_bean_message_8(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_8 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_8.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_8.setParent(null);
    _jspx_th_bean_message_8.setKey("mi.text.correctfields2");
    _jspx_th_bean_message_8.doStartTag();
    if (_jspx_th_bean_message_8.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_8);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_8);
    return false;
  }

  /**
   * Delete-join button in the top row. Its onclick calls deleteJoin, which asks for confirmation
   * before submitting deleteJoin. It shares a pool with the Close button, since both set the same
   * attributes.
   */
  private boolean _jspx_meth_app_button_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:button
    ButtonTag _jspx_th_app_button_0 = (ButtonTag) _jspx_tagPool_app_button_style_id_onclick_key_nobody.get(ButtonTag.class);
    _jspx_th_app_button_0.setPageContext(_jspx_page_context);
    _jspx_th_app_button_0.setParent(null);
    _jspx_th_app_button_0.setKey("mi.text.deletejoin");
    _jspx_th_app_button_0.setStyleId("deleteButton");
    _jspx_th_app_button_0.setOnclick("deleteJoin();");
    _jspx_th_app_button_0.doStartTag();
    if (_jspx_th_app_button_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_app_button_style_id_onclick_key_nobody.reuse(_jspx_th_app_button_0);
      return true;
    }
    _jspx_tagPool_app_button_style_id_onclick_key_nobody.reuse(_jspx_th_app_button_0);
    return false;
  }

  /**
   * Save-and-close button, highlighted, which submits 'submit' through on_submit. It shares the
   * highlight pool with the move and add buttons.
   */
  private boolean _jspx_meth_app_button_1(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:button
    ButtonTag _jspx_th_app_button_1 = (ButtonTag) _jspx_tagPool_app_button_style_id_onclick_key_highlight_nobody.get(ButtonTag.class);
    _jspx_th_app_button_1.setPageContext(_jspx_page_context);
    _jspx_th_app_button_1.setParent(null);
    _jspx_th_app_button_1.setKey("mi.text.saveandclose");
    _jspx_th_app_button_1.setStyleId("saveButton");
    _jspx_th_app_button_1.setOnclick("on_submit('submit')");
    _jspx_th_app_button_1.setHighlight(true);
    _jspx_th_app_button_1.doStartTag();
    if (_jspx_th_app_button_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_app_button_style_id_onclick_key_highlight_nobody.reuse(_jspx_th_app_button_1);
      return true;
    }
    _jspx_tagPool_app_button_style_id_onclick_key_highlight_nobody.reuse(_jspx_th_app_button_1);
    return false;
  }

  /**
   * Writes the form-level errors just inside the form, with the form tag as parent. Per-row errors
   * are written separately through a property-filtered errors tag.
   */
  private boolean _jspx_meth_html_errors_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  html:errors
    ErrorsTag _jspx_th_html_errors_0 = (ErrorsTag) _jspx_tagPool_html_errors_nobody.get(ErrorsTag.class);
    _jspx_th_html_errors_0.setPageContext(_jspx_page_context);
    _jspx_th_html_errors_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_errors_0.doStartTag();
    if (_jspx_th_html_errors_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_errors_nobody.reuse(_jspx_th_html_errors_0);
      return true;
    }
    _jspx_tagPool_html_errors_nobody.reuse(_jspx_th_html_errors_0);
    return false;
  }

  /**
   * Message shown instead of the editor when every candidate view is already joined to the parent.
   */
  private boolean _jspx_meth_bean_message_9(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_9 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_9.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_9.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_9.setKey("mi.text.alreadyjoined");
    _jspx_th_bean_message_9.doStartTag();
    if (_jspx_th_bean_message_9.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_9);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_9);
    return false;
  }

  /**
   * Close button shown with the already-joined message; it submits 'close'.
   */
  private boolean _jspx_meth_app_button_2(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:button
    ButtonTag _jspx_th_app_button_2 = (ButtonTag) _jspx_tagPool_app_button_style_id_onclick_key_nobody.get(ButtonTag.class);
    _jspx_th_app_button_2.setPageContext(_jspx_page_context);
    _jspx_th_app_button_2.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_app_button_2.setKey("mi.text.close");
    _jspx_th_app_button_2.setStyleId("closeButton");
    _jspx_th_app_button_2.setOnclick("on_submit('close')");
    _jspx_th_app_button_2.doStartTag();
    if (_jspx_th_app_button_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_app_button_style_id_onclick_key_nobody.reuse(_jspx_th_app_button_2);
      return true;
    }
    _jspx_tagPool_app_button_style_id_onclick_key_nobody.reuse(_jspx_th_app_button_2);
    return false;
  }

  /**
   * Header text for the parent column of the editor.
   */
  private boolean _jspx_meth_bean_message_10(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_10 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_10.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_10.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_10.setKey("mi.text.joinfrom");
    _jspx_th_bean_message_10.doStartTag();
    if (_jspx_th_bean_message_10.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_10);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_10);
    return false;
  }

  /**
   * Header text for the join type column.
   */
  private boolean _jspx_meth_bean_message_11(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_11 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_11.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_11.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_11.setKey("mi.text.jointype");
    _jspx_th_bean_message_11.doStartTag();
    if (_jspx_th_bean_message_11.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_11);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_11);
    return false;
  }

  /**
   * Header text for the child view column.
   */
  private boolean _jspx_meth_bean_message_12(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_12 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_12.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_12.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_12.setKey("mi.text.jointo");
    _jspx_th_bean_message_12.doStartTag();
    if (_jspx_th_bean_message_12.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_12);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_12);
    return false;
  }

  /**
   * Fills the join type select from the JOINTYPE page attribute, which holds the filtered list by
   * the time this runs. Each RefCodeUtilBean supplies the option value from value2 and the label
   * from value3.
   */
  private boolean _jspx_meth_html_options_0(JspTag _jspx_th_html_select_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  html:options
    OptionsTag _jspx_th_html_options_0 = (OptionsTag) _jspx_tagPool_html_options_property_labelProperty_collection_nobody.get(OptionsTag.class);
    _jspx_th_html_options_0.setPageContext(_jspx_page_context);
    _jspx_th_html_options_0.setParent((Tag) _jspx_th_html_select_0);
    _jspx_th_html_options_0.setCollection("JOINTYPE");
    _jspx_th_html_options_0.setProperty("value2");
    _jspx_th_html_options_0.setLabelProperty("value3");
    _jspx_th_html_options_0.doStartTag();
    if (_jspx_th_html_options_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_options_property_labelProperty_collection_nobody.reuse(_jspx_th_html_options_0);
      return true;
    }
    _jspx_tagPool_html_options_property_labelProperty_collection_nobody.reuse(_jspx_th_html_options_0);
    return false;
  }

  /**
   * Link text for flipping an outer join, shown next to the flip image.
   */
  private boolean _jspx_meth_bean_message_13(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_13 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_13.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_13.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_13.setKey("mi.text.flipjoin");
    _jspx_th_bean_message_13.doStartTag();
    if (_jspx_th_bean_message_13.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_13);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_13);
    return false;
  }

  /**
   * Cardinality heading, written with the application's own message tag class rather than the
   * Struts one, so it uses a separate pool.
   */
  private boolean _jspx_meth_app_message_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_0 = (com.brinorix.tag.MessageTag) _jspx_tagPool_app_message_key_nobody.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_0.setPageContext(_jspx_page_context);
    _jspx_th_app_message_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_app_message_0.setKey("mi.text.cardinality");
    _jspx_th_app_message_0.doStartTag();
    if (_jspx_th_app_message_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_nobody.reuse(_jspx_th_app_message_0);
      return true;
    }
    _jspx_tagPool_app_message_key_nobody.reuse(_jspx_th_app_message_0);
    return false;
  }

  /**
   * Writes the cardinality select bound to rvrb.cardinalityCode with four fixed options: 1TO1,
   * 1TON, NTO1 and NTON. The local writer is swapped for the body content when the tag buffers its
   * body, and a true result from any option helper is passed straight up so the page stops.
   */
  private boolean _jspx_meth_html_select_2(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:select
    SelectTag _jspx_th_html_select_2 = (SelectTag) _jspx_tagPool_html_select_styleClass_property.get(SelectTag.class);
    _jspx_th_html_select_2.setPageContext(_jspx_page_context);
    _jspx_th_html_select_2.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_select_2.setProperty("rvrb.cardinalityCode");
    _jspx_th_html_select_2.setStyleClass("i4medbox");
    int _jspx_eval_html_select_2 = _jspx_th_html_select_2.doStartTag();
    if (_jspx_eval_html_select_2 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_select_2 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_select_2.setBodyContent((BodyContent) out);
        _jspx_th_html_select_2.doInitBody();
      }
      do {
        out.write("\n              ");
        if (_jspx_meth_html_option_1(_jspx_th_html_select_2, _jspx_page_context))
          return true;
        out.write("\n              ");
        if (_jspx_meth_html_option_2(_jspx_th_html_select_2, _jspx_page_context))
          return true;
        out.write("\n              ");
        if (_jspx_meth_html_option_3(_jspx_th_html_select_2, _jspx_page_context))
          return true;
        out.write("\n              ");
        if (_jspx_meth_html_option_4(_jspx_th_html_select_2, _jspx_page_context))
          return true;
        out.write("\n            ");
        int evalDoAfterBody = _jspx_th_html_select_2.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_select_2 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_select_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_select_styleClass_property.reuse(_jspx_th_html_select_2);
      return true;
    }
    _jspx_tagPool_html_select_styleClass_property.reuse(_jspx_th_html_select_2);
    return false;
  }

  /**
   * Option with value 1TO1, labelled by a nested application message. The body is pushed when the
   * tag buffers it, and popped before the end tag runs.
   */
  private boolean _jspx_meth_html_option_1(JspTag _jspx_th_html_select_2, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:option
    OptionTag _jspx_th_html_option_0 = (OptionTag) _jspx_tagPool_html_option_value.get(OptionTag.class);
    _jspx_th_html_option_0.setPageContext(_jspx_page_context);
    _jspx_th_html_option_0.setParent((Tag) _jspx_th_html_select_2);
    _jspx_th_html_option_0.setValue("1TO1");
    int _jspx_eval_html_option_0 = _jspx_th_html_option_0.doStartTag();
    if (_jspx_eval_html_option_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_option_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_option_0.setBodyContent((BodyContent) out);
        _jspx_th_html_option_0.doInitBody();
      }
      do {
        if (_jspx_meth_app_message_1(_jspx_th_html_option_0, _jspx_page_context))
          return true;
        int evalDoAfterBody = _jspx_th_html_option_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_option_0 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_option_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_0);
      return true;
    }
    _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_0);
    return false;
  }

  /**
   * Label for the 1TO1 cardinality option, written inside the option tag's body.
   */
  private boolean _jspx_meth_app_message_1(JspTag _jspx_th_html_option_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_1 = (com.brinorix.tag.MessageTag) _jspx_tagPool_app_message_key_nobody.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_1.setPageContext(_jspx_page_context);
    _jspx_th_app_message_1.setParent((Tag) _jspx_th_html_option_0);
    _jspx_th_app_message_1.setKey("mi.text.cardinality.1to1");
    _jspx_th_app_message_1.doStartTag();
    if (_jspx_th_app_message_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_nobody.reuse(_jspx_th_app_message_1);
      return true;
    }
    _jspx_tagPool_app_message_key_nobody.reuse(_jspx_th_app_message_1);
    return false;
  }

  /**
   * Option with value 1TON, labelled by a nested application message.
   */
  private boolean _jspx_meth_html_option_2(JspTag _jspx_th_html_select_2, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:option
    OptionTag _jspx_th_html_option_1 = (OptionTag) _jspx_tagPool_html_option_value.get(OptionTag.class);
    _jspx_th_html_option_1.setPageContext(_jspx_page_context);
    _jspx_th_html_option_1.setParent((Tag) _jspx_th_html_select_2);
    _jspx_th_html_option_1.setValue("1TON");
    int _jspx_eval_html_option_1 = _jspx_th_html_option_1.doStartTag();
    if (_jspx_eval_html_option_1 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_option_1 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_option_1.setBodyContent((BodyContent) out);
        _jspx_th_html_option_1.doInitBody();
      }
      do {
        if (_jspx_meth_app_message_2(_jspx_th_html_option_1, _jspx_page_context))
          return true;
        int evalDoAfterBody = _jspx_th_html_option_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_option_1 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_option_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_1);
      return true;
    }
    _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_1);
    return false;
  }

  /**
   * Label for the 1TON cardinality option.
   */
  private boolean _jspx_meth_app_message_2(JspTag _jspx_th_html_option_1, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_2 = (com.brinorix.tag.MessageTag) _jspx_tagPool_app_message_key_nobody.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_2.setPageContext(_jspx_page_context);
    _jspx_th_app_message_2.setParent((Tag) _jspx_th_html_option_1);
    _jspx_th_app_message_2.setKey("mi.text.cardinality.1ton");
    _jspx_th_app_message_2.doStartTag();
    if (_jspx_th_app_message_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_nobody.reuse(_jspx_th_app_message_2);
      return true;
    }
    _jspx_tagPool_app_message_key_nobody.reuse(_jspx_th_app_message_2);
    return false;
  }

  /**
   * Option with value NTO1, labelled by a nested application message.
   */
  private boolean _jspx_meth_html_option_3(JspTag _jspx_th_html_select_2, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:option
    OptionTag _jspx_th_html_option_2 = (OptionTag) _jspx_tagPool_html_option_value.get(OptionTag.class);
    _jspx_th_html_option_2.setPageContext(_jspx_page_context);
    _jspx_th_html_option_2.setParent((Tag) _jspx_th_html_select_2);
    _jspx_th_html_option_2.setValue("NTO1");
    int _jspx_eval_html_option_2 = _jspx_th_html_option_2.doStartTag();
    if (_jspx_eval_html_option_2 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_option_2 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_option_2.setBodyContent((BodyContent) out);
        _jspx_th_html_option_2.doInitBody();
      }
      do {
        if (_jspx_meth_app_message_3(_jspx_th_html_option_2, _jspx_page_context))
          return true;
        int evalDoAfterBody = _jspx_th_html_option_2.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_option_2 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_option_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_2);
      return true;
    }
    _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_2);
    return false;
  }

  /**
   * Label for the NTO1 cardinality option.
   */
  private boolean _jspx_meth_app_message_3(JspTag _jspx_th_html_option_2, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_3 = (com.brinorix.tag.MessageTag) _jspx_tagPool_app_message_key_nobody.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_3.setPageContext(_jspx_page_context);
    _jspx_th_app_message_3.setParent((Tag) _jspx_th_html_option_2);
    _jspx_th_app_message_3.setKey("mi.text.cardinality.nto1");
    _jspx_th_app_message_3.doStartTag();
    if (_jspx_th_app_message_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_nobody.reuse(_jspx_th_app_message_3);
      return true;
    }
    _jspx_tagPool_app_message_key_nobody.reuse(_jspx_th_app_message_3);
    return false;
  }

  /**
   * Option with value NTON, labelled by a nested application message.
   */
  private boolean _jspx_meth_html_option_4(JspTag _jspx_th_html_select_2, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:option
    OptionTag _jspx_th_html_option_3 = (OptionTag) _jspx_tagPool_html_option_value.get(OptionTag.class);
    _jspx_th_html_option_3.setPageContext(_jspx_page_context);
    _jspx_th_html_option_3.setParent((Tag) _jspx_th_html_select_2);
    _jspx_th_html_option_3.setValue("NTON");
    int _jspx_eval_html_option_3 = _jspx_th_html_option_3.doStartTag();
    if (_jspx_eval_html_option_3 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_option_3 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_option_3.setBodyContent((BodyContent) out);
        _jspx_th_html_option_3.doInitBody();
      }
      do {
        if (_jspx_meth_app_message_4(_jspx_th_html_option_3, _jspx_page_context))
          return true;
        int evalDoAfterBody = _jspx_th_html_option_3.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_option_3 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_option_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_3);
      return true;
    }
    _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_3);
    return false;
  }

  /**
   * Label for the NTON cardinality option.
   */
  private boolean _jspx_meth_app_message_4(JspTag _jspx_th_html_option_3, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_message_4 = (com.brinorix.tag.MessageTag) _jspx_tagPool_app_message_key_nobody.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_4.setPageContext(_jspx_page_context);
    _jspx_th_app_message_4.setParent((Tag) _jspx_th_html_option_3);
    _jspx_th_app_message_4.setKey("mi.text.cardinality.nton");
    _jspx_th_app_message_4.doStartTag();
    if (_jspx_th_app_message_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_nobody.reuse(_jspx_th_app_message_4);
      return true;
    }
    _jspx_tagPool_app_message_key_nobody.reuse(_jspx_th_app_message_4);
    return false;
  }

  /**
   * Title over the table of join conditions.
   */
  private boolean _jspx_meth_bean_message_14(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_14 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_14.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_14.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_14.setKey("mi.text.joindetails");
    _jspx_th_bean_message_14.doStartTag();
    if (_jspx_th_bean_message_14.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_14);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_14);
    return false;
  }

  /**
   * Alt text for the right bracket arrow on each condition row after the first.
   */
  private boolean _jspx_meth_bean_message_15(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_15 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_15.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_15.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_15.setKey("mi.text.moveright");
    _jspx_th_bean_message_15.doStartTag();
    if (_jspx_th_bean_message_15.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_15);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_15);
    return false;
  }

  /**
   * Alt text for the left bracket arrow on each condition row after the first.
   */
  private boolean _jspx_meth_bean_message_16(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_16 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_16.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_16.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_16.setKey("mi.text.moveleft");
    _jspx_th_bean_message_16.doStartTag();
    if (_jspx_th_bean_message_16.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_16);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_16);
    return false;
  }

  /**
   * Option with value AND for a row's operator select; its label comes from the nested AND
   * message.
   */
  private boolean _jspx_meth_html_option_5(JspTag _jspx_th_html_select_3, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:option
    OptionTag _jspx_th_html_option_4 = (OptionTag) _jspx_tagPool_html_option_value.get(OptionTag.class);
    _jspx_th_html_option_4.setPageContext(_jspx_page_context);
    _jspx_th_html_option_4.setParent((Tag) _jspx_th_html_select_3);
    _jspx_th_html_option_4.setValue("AND");
    int _jspx_eval_html_option_4 = _jspx_th_html_option_4.doStartTag();
    if (_jspx_eval_html_option_4 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_option_4 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_option_4.setBodyContent((BodyContent) out);
        _jspx_th_html_option_4.doInitBody();
      }
      do {
        if (_jspx_meth_bean_message_17(_jspx_th_html_option_4, _jspx_page_context))
          return true;
        int evalDoAfterBody = _jspx_th_html_option_4.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_option_4 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_option_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_4);
      return true;
    }
    _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_4);
    return false;
  }

  /**
   * Label text for the AND operator option.
   */
  private boolean _jspx_meth_bean_message_17(JspTag _jspx_th_html_option_4, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_17 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_17.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_17.setParent((Tag) _jspx_th_html_option_4);
    _jspx_th_bean_message_17.setKey("mi.text.and");
    _jspx_th_bean_message_17.doStartTag();
    if (_jspx_th_bean_message_17.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_17);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_17);
    return false;
  }

  /**
   * Option with value OR for a row's operator select; its label comes from the nested OR message.
   */
  private boolean _jspx_meth_html_option_6(JspTag _jspx_th_html_select_3, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:option
    OptionTag _jspx_th_html_option_5 = (OptionTag) _jspx_tagPool_html_option_value.get(OptionTag.class);
    _jspx_th_html_option_5.setPageContext(_jspx_page_context);
    _jspx_th_html_option_5.setParent((Tag) _jspx_th_html_select_3);
    _jspx_th_html_option_5.setValue("OR");
    int _jspx_eval_html_option_5 = _jspx_th_html_option_5.doStartTag();
    if (_jspx_eval_html_option_5 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_option_5 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_option_5.setBodyContent((BodyContent) out);
        _jspx_th_html_option_5.doInitBody();
      }
      do {
        if (_jspx_meth_bean_message_18(_jspx_th_html_option_5, _jspx_page_context))
          return true;
        int evalDoAfterBody = _jspx_th_html_option_5.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_option_5 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_option_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_5);
      return true;
    }
    _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_5);
    return false;
  }

  /**
   * Label text for the OR operator option.
   */
  private boolean _jspx_meth_bean_message_18(JspTag _jspx_th_html_option_5, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_18 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_18.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_18.setParent((Tag) _jspx_th_html_option_5);
    _jspx_th_bean_message_18.setKey("mi.text.or");
    _jspx_th_bean_message_18.doStartTag();
    if (_jspx_th_bean_message_18.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_18);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_18);
    return false;
  }

  /**
   * Text shown when the join list is empty, followed by the detect link.
   */
  private boolean _jspx_meth_bean_message_19(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_19 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_19.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_19.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_19.setKey("mi.text.nonefound");
    _jspx_th_bean_message_19.doStartTag();
    if (_jspx_th_bean_message_19.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_19);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_19);
    return false;
  }

  /**
   * Link text that submits detectJoins when no conditions exist yet.
   */
  private boolean _jspx_meth_bean_message_20(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_20 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_20.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_20.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_20.setKey("mi.text.detect.joins");
    _jspx_th_bean_message_20.doStartTag();
    if (_jspx_th_bean_message_20.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_20);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_20);
    return false;
  }

  /**
   * Delete button for ticked condition rows, drawn with the red rollover. It calls deleteElements,
   * which asks for confirmation and then submits. It is the only handler drawn from this pool,
   * because it is the only one that sets redHighlightRollover.
   */
  private boolean _jspx_meth_app_button_3(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:button
    ButtonTag _jspx_th_app_button_3 = (ButtonTag) _jspx_tagPool_app_button_style_id_redHighlightRollover_onclick_key_nobody.get(ButtonTag.class);
    _jspx_th_app_button_3.setPageContext(_jspx_page_context);
    _jspx_th_app_button_3.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_app_button_3.setKey("mi.text.delete");
    _jspx_th_app_button_3.setStyleId("deleteElements");
    _jspx_th_app_button_3.setOnclick("deleteElements()");
    _jspx_th_app_button_3.setRedHighlightRollover(true);
    _jspx_th_app_button_3.doStartTag();
    if (_jspx_th_app_button_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_app_button_style_id_redHighlightRollover_onclick_key_nobody.reuse(_jspx_th_app_button_3);
      return true;
    }
    _jspx_tagPool_app_button_style_id_redHighlightRollover_onclick_key_nobody.reuse(_jspx_th_app_button_3);
    return false;
  }

  /**
   * Move-up button; it submits moveup, which validate allows only with at least one ticked row.
   */
  private boolean _jspx_meth_app_button_4(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:button
    ButtonTag _jspx_th_app_button_4 = (ButtonTag) _jspx_tagPool_app_button_style_id_onclick_key_highlight_nobody.get(ButtonTag.class);
    _jspx_th_app_button_4.setPageContext(_jspx_page_context);
    _jspx_th_app_button_4.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_app_button_4.setKey("mi.text.moveup");
    _jspx_th_app_button_4.setStyleId("moveUpButton");
    _jspx_th_app_button_4.setOnclick("on_submit('moveup')");
    _jspx_th_app_button_4.setHighlight(true);
    _jspx_th_app_button_4.doStartTag();
    if (_jspx_th_app_button_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_app_button_style_id_onclick_key_highlight_nobody.reuse(_jspx_th_app_button_4);
      return true;
    }
    _jspx_tagPool_app_button_style_id_onclick_key_highlight_nobody.reuse(_jspx_th_app_button_4);
    return false;
  }

  /**
   * Move-down button; it submits movedown, under the same ticked-row rule as move up.
   */
  private boolean _jspx_meth_app_button_5(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:button
    ButtonTag _jspx_th_app_button_5 = (ButtonTag) _jspx_tagPool_app_button_style_id_onclick_key_highlight_nobody.get(ButtonTag.class);
    _jspx_th_app_button_5.setPageContext(_jspx_page_context);
    _jspx_th_app_button_5.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_app_button_5.setKey("mi.text.movedown");
    _jspx_th_app_button_5.setStyleId("moveDownButton");
    _jspx_th_app_button_5.setOnclick("on_submit('movedown')");
    _jspx_th_app_button_5.setHighlight(true);
    _jspx_th_app_button_5.doStartTag();
    if (_jspx_th_app_button_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_app_button_style_id_onclick_key_highlight_nobody.reuse(_jspx_th_app_button_5);
      return true;
    }
    _jspx_tagPool_app_button_style_id_onclick_key_highlight_nobody.reuse(_jspx_th_app_button_5);
    return false;
  }

  /**
   * Note shown when the form reports a detection has just run but the join list is still empty.
   */
  private boolean _jspx_meth_bean_message_21(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_21 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_21.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_21.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_21.setKey("mi.text.nojoins");
    _jspx_th_bean_message_21.doStartTag();
    if (_jspx_th_bean_message_21.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_21);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_21);
    return false;
  }

  /**
   * Placeholder label for the empty first option of the parent column select.
   */
  private boolean _jspx_meth_bean_message_22(JspTag _jspx_th_html_select_4, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_22 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_22.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_22.setParent((Tag) _jspx_th_html_select_4);
    _jspx_th_bean_message_22.setKey("mi.text.selectcolumn");
    _jspx_th_bean_message_22.doStartTag();
    if (_jspx_th_bean_message_22.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_22);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_22);
    return false;
  }

  /**
   * Placeholder label for the empty first option of the operator select.
   */
  private boolean _jspx_meth_bean_message_23(JspTag _jspx_th_html_select_5, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_23 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_23.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_23.setParent((Tag) _jspx_th_html_select_5);
    _jspx_th_bean_message_23.setKey("mi.text.selectoperator");
    _jspx_th_bean_message_23.doStartTag();
    if (_jspx_th_bean_message_23.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_23);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_23);
    return false;
  }

  /**
   * Fills the operator select from the OPERATOR page attribute, which holds the filtered list for
   * the chosen column's native type. Option values come from value2 and labels from value3.
   */
  private boolean _jspx_meth_html_options_1(JspTag _jspx_th_html_select_5, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  html:options
    OptionsTag _jspx_th_html_options_1 = (OptionsTag) _jspx_tagPool_html_options_property_labelProperty_collection_nobody.get(OptionsTag.class);
    _jspx_th_html_options_1.setPageContext(_jspx_page_context);
    _jspx_th_html_options_1.setParent((Tag) _jspx_th_html_select_5);
    _jspx_th_html_options_1.setCollection("OPERATOR");
    _jspx_th_html_options_1.setProperty("value2");
    _jspx_th_html_options_1.setLabelProperty("value3");
    _jspx_th_html_options_1.doStartTag();
    if (_jspx_th_html_options_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_options_property_labelProperty_collection_nobody.reuse(_jspx_th_html_options_1);
      return true;
    }
    _jspx_tagPool_html_options_property_labelProperty_collection_nobody.reuse(_jspx_th_html_options_1);
    return false;
  }

  /**
   * Placeholder label for the empty first option of the child column select; it uses the same key
   * as the parent column placeholder.
   */
  private boolean _jspx_meth_bean_message_24(JspTag _jspx_th_html_select_6, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_24 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_24.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_24.setParent((Tag) _jspx_th_html_select_6);
    _jspx_th_bean_message_24.setKey("mi.text.selectcolumn");
    _jspx_th_bean_message_24.doStartTag();
    if (_jspx_th_bean_message_24.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_24);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_24);
    return false;
  }

  /**
   * Add button, highlighted, which submits 'add' after validate has checked all three parts of the
   * new condition.
   */
  private boolean _jspx_meth_app_button_6(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:button
    ButtonTag _jspx_th_app_button_6 = (ButtonTag) _jspx_tagPool_app_button_style_id_onclick_key_highlight_nobody.get(ButtonTag.class);
    _jspx_th_app_button_6.setPageContext(_jspx_page_context);
    _jspx_th_app_button_6.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_app_button_6.setKey("mi.text.add");
    _jspx_th_app_button_6.setStyleId("addButton");
    _jspx_th_app_button_6.setOnclick("on_submit('add')");
    _jspx_th_app_button_6.setHighlight(true);
    _jspx_th_app_button_6.doStartTag();
    if (_jspx_th_app_button_6.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_app_button_style_id_onclick_key_highlight_nobody.reuse(_jspx_th_app_button_6);
      return true;
    }
    _jspx_tagPool_app_button_style_id_onclick_key_highlight_nobody.reuse(_jspx_th_app_button_6);
    return false;
  }

  /**
   * Title over the join logic description at the foot of the form.
   */
  private boolean _jspx_meth_bean_message_25(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_25 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_25.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_25.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_25.setKey("mi.text.joinlogic");
    _jspx_th_bean_message_25.doStartTag();
    if (_jspx_th_bean_message_25.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_25);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_25);
    return false;
  }
}
