package com.brinorix.jsp.includes;

import com.brinorix.data.RefCodeUtilBean;
import com.brinorix.data.SessionBean;
import com.brinorix.mi.custom.format.DateFormatter;
import com.brinorix.mi.custom.format.OrgRefCodeFormatter;
import com.brinorix.mi.data.ReportFieldBean;
import com.brinorix.mi.data.ReportFieldParameterBean;
import com.brinorix.mi.data.ReportFieldTemplateBean;
import com.brinorix.mi.data.ReportFilterBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.process.ReportFilterProcess;
import com.brinorix.mi.util.CustomFormatterList;
import com.brinorix.mi.util.TranslationCache;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.tag.ButtonTag;
import com.brinorix.util.Const;
import com.brinorix.util.DateTag;
import com.brinorix.util.OrgCache;
import com.brinorix.util.RefCodeList;
import com.brinorix.util.UtilString;

import java.io.IOException;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.MessageTag;
import org.json.JSONObject;

/**
 * This JSP file is the User Interface for the Report Filters
 * It is being used for filters AND parameters of reports
 */
public final class mi_005freport_005ffilter_005fvalue_jsp extends HttpJspBase
    implements JspSourceDependent {

  private static final String cvsId = "$Id: mi_report_filter_value.jsp,v 1.15 2014/11/14 00:47:58 devuser Exp $";
  
  private static List jspDependants;

  /**
   * Pool of Struts MessageTag handlers. Every _jspx_meth_app_005fmessage helper borrows from it
   * and returns its tag, so one pool serves all the localized labels on the page.
   */
  private TagHandlerPool _005fjspx_005ftagPool_005fapp_005fmessage_005fkey;
  /**
   * Pool of DateTag handlers for date inputs that carry a calendar popup. The per-row list date
   * helper and both calendar helpers for the start and end dates draw from it.
   */
  private TagHandlerPool _005fjspx_005ftagPool_005fhof_005fdate_003acal_005fonkeypress_005fonchange_005fifformat_005fcalid_005falign;
  /**
   * Pool of DateTag handlers for date inputs built with setCalendar(false). Only the two plain
   * date helpers used in the non-sysdate branch draw from it.
   */
  private TagHandlerPool _005fjspx_005ftagPool_005fhof_005fdate_003acalendar_005fyfield_005fvalue_005fonchange_005fonUpdate_005fmfield_005fifformat_005fdfield;
  /**
   * Pool of ButtonTag handlers for the highlighted submit button.
   */
  private TagHandlerPool _005fjspx_005ftagPool_005fhof_005fhighlighted_005fbutton_005fstyleId_005fonclick_005fkey_005fhighlight;
  /**
   * Pool of ButtonTag handlers for the plain cancel button. It is kept apart from the highlighted
   * pool because that button sets a different attribute set.
   */
  private TagHandlerPool _005fjspx_005ftagPool_005fhof_005fbutton_005fstyleId_005fonclick_005fkey;

  
  /**
   * Formats the year with the four-digit pattern. A new SimpleDateFormat is built on each call, so
   * no formatter is shared between request threads.
   */
  private String getYear(Date d){
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
    return sdf.format(d);
  }
  /**
   * Pattern "M" gives the month number without padding, so March yields "3" and November yields
   * "11".
   */
  private String getMonth(Date d){
    SimpleDateFormat sdf = new SimpleDateFormat("M");
    return sdf.format(d);
  }
  /**
   * Pattern "d" gives the day of month without padding, so the seventh yields "7".
   */
  private String getDay(Date d){
    SimpleDateFormat sdf = new SimpleDateFormat("d");
    return sdf.format(d);
  }
  /**
   * Pattern "h" gives the clock hour in the range 1 to 12. A time of 14:05 yields "2" and midnight
   * yields "12". The TIME branch pairs this value with getAM to pick the AM or PM option.
   */
  private String getHour(Date d){
    SimpleDateFormat sdf = new SimpleDateFormat("h");
    return sdf.format(d);
  }
  /**
   * Pattern "mm" always gives two digits, so 14:05 yields "05" and 09:00 yields "00". That suits
   * the two-character minute box.
   */
  private String getMinute(Date d){
    SimpleDateFormat sdf = new SimpleDateFormat("mm");
    return sdf.format(d);
  }
  /**
   * The marker text is always formatted in English. The result is true only when that marker reads
   * "AM", ignoring case.
   */
  private boolean getAM(Date d){
    SimpleDateFormat sdf = new SimpleDateFormat("a", Locale.ENGLISH);
    return "AM".equalsIgnoreCase(sdf.format(d));
  }
  
  public Object getDependants() {
    return jspDependants;
  }

  /**
   * Creates each tag pool from the servlet config. It must run before any request, because every
   * tag helper calls get on these fields and would throw NullPointerException on a null pool.
   */
  public void _jspInit() {
    _005fjspx_005ftagPool_005fapp_005fmessage_005fkey = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fhof_005fdate_003acal_005fonkeypress_005fonchange_005fifformat_005fcalid_005falign = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fhof_005fdate_003acalendar_005fyfield_005fvalue_005fonchange_005fonUpdate_005fmfield_005fifformat_005fdfield = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fhof_005fhighlighted_005fbutton_005fstyleId_005fonclick_005fkey_005fhighlight = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fhof_005fbutton_005fstyleId_005fonclick_005fkey = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases every pool's tag handlers when the servlet is taken out of service. After this the
   * pools must not be used again.
   */
  public void _jspDestroy() {
    _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.release();
    _005fjspx_005ftagPool_005fhof_005fdate_003acal_005fonkeypress_005fonchange_005fifformat_005fcalid_005falign.release();
    _005fjspx_005ftagPool_005fhof_005fdate_003acalendar_005fyfield_005fvalue_005fonchange_005fonUpdate_005fmfield_005fifformat_005fdfield.release();
    _005fjspx_005ftagPool_005fhof_005fhighlighted_005fbutton_005fstyleId_005fonclick_005fkey_005fhighlight.release();
    _005fjspx_005ftagPool_005fhof_005fbutton_005fstyleId_005fonclick_005fkey.release();
  }

  /**
   * Builds the whole fragment for one request. It reads the session state, derives type and
   * operator flags, writes filterSettings, and then walks a chain of if/else branches that emits
   * exactly one value editor. When any tag helper returns true the method returns at once, and the
   * finally block still releases the page context.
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
      // The content type is set before the page context is created, so the JspWriter it hands out
      // encodes the output as UTF-8.
      response.setContentType("text/html; charset=UTF-8");
      // Asks for a session, an 8192-character buffer and auto-flush. Output stays buffered until
      // that size is reached, which lets the error handler below discard a half-written fragment.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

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
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      // Get the session data value
      SessionBean sb = (SessionBean)session.getAttribute("SessionData");
      // The form must already be in the session. A missing MIForm fails at form.getRwb() with a
      // NullPointerException, which the catch block passes to the page's exception handling.
      MIForm form = (MIForm) session.getAttribute("MIForm");
      // RefCode list
      RefCodeList rcl = RefCodeList.getInstance(sb);
      // Holds the date string that is later handed to the date tags. It starts null and is set in
      // each date branch before a tag is run.
      String property = null;
      // Org cache singleton. Only the org ref code branch uses it, through getOrgRefCodes.
      OrgCache oc = OrgCache.getInstance();
      // Translation cache tied to the session bean. It supplies the translated field names shown
      // in the label cell.
      TranslationCache tc = TranslationCache.getInstance(sb);
      Integer subQueryReportId = null;
      // A missing or non-numeric parameter makes Integer.valueOf throw, and the exception is
      // swallowed. So "12" gives 12, while an absent value or "abc" leaves subQueryReportId null
      // and the main report stays in use.
      try{
        subQueryReportId = Integer.valueOf(request.getParameter("subQueryReportId"));
      }catch(Exception e){}
      // rwb starts as the form's main report. It is replaced only when the related-reports map
      // holds an entry for the requested id, so an unknown id keeps the main report.
      ReportWrapperBean rwb = form.getRwb();
      if(subQueryReportId != null){
        ReportWrapperBean child = (ReportWrapperBean)rwb.getRelatedReports().get(subQueryReportId);
        if(child != null) rwb = child;
      }
      // The filter being edited is taken from the form, not from the request. The caller must have
      // set it before this fragment is rendered.
      ReportFilterBean rfb = form.getEditFilter();
      // Determine whether the filter is date or not
      CustomFormatterList cfl = CustomFormatterList.getInstance();
      ReportFieldBean field = null;
      // A fieldId that is null or equal to Const.ZERO means the filter rests on a field template
      // alone. field then stays null, and the template's own type and formatter decide the editor.
      if(rfb.getFieldId() != null && !Const.ZERO.equals(rfb.getFieldId())){
        field = (ReportFieldBean)rwb.getFields().get(rfb.getFieldId());
      }
      // Use the sub query report the field is appended from, if any
      ReportWrapperBean fieldRwb = rwb;
      // When the report field was appended from a child report, fieldRwb switches to that
      // sub-query report. That way the template lookup below searches the report that actually
      // owns the field.
      if(field != null){
        // A null result means the field belongs to rwb itself, and fieldRwb is left unchanged.
        Integer fieldReportId = rwb.getAppendChildReportId(field.getFieldId());
        if(fieldReportId != null){
          fieldRwb = (ReportWrapperBean)rwb.getSubQueryReports().get(fieldReportId);
        }
      }
      // The template is looked up by the filter's template id in fieldRwb. A missing entry leaves
      // rftb null, and the next line then throws.
      ReportFieldTemplateBean rftb = (ReportFieldTemplateBean)fieldRwb.getReportFieldTemplates().get(rfb.getFieldTemplateId());
      // nativeType and formatter start from the template. They may be replaced by the report
      // field's values or by the COUNT rule further down.
      String nativeType = rftb.getConvertedDataType();
      String formatter = rftb.getCustomDataType();
      cfl.getCustomFormatter(formatter);
      // isDate is fixed from the template's converted type before the field override below. So a
      // report field of another type still counts as a date here when its template is DATE or
      // TIMESTAMP.
      boolean isDate = rftb.getConvertedDataType().equals("DATE") ||
                       rftb.getConvertedDataType().equals("TIMESTAMP");
      // formatAsDate compares the template's custom type with the DateFormatter class name, also
      // before any override. It sends list rows and the last branch to the date widgets even when
      // nativeType is not DATE.
      boolean formatAsDate = DateFormatter.class.getName().equals(formatter);
      
      // The report field's converted and custom types replace the template's values. Only
      // nativeType and formatter change; isDate and formatAsDate keep the template-based results.
      if(field != null){
        nativeType = field.getConvertedDataType();
        formatter = field.getCustomDataType();
      }
      // Count aggregations are always numeric
      if ("COUNT".equals(rfb.getGroupDescription()) || 
        "COUNTDISTINCT".equals(rfb.getGroupDescription())) {
        // This overrides even the field's type. For example, a COUNT over a TEXT field gets the
        // numeric input and the number formatting used in the NUMERIC branch.
        nativeType = "NUMERIC";
      }
      
      // refType stays null unless the org ref code formatter's parameters supply a REFTYPECODE
      // value. It is then passed to getOrgRefCodes to pick the code set.
      String refType = null;
      // The test uses formatter after the field override, so a report field's own formatter
      // decides whether its parameters are read.
      if(OrgRefCodeFormatter.class.getName().equals(formatter)){
        //RFPB - reporting fields
        Map map = null;
        //means we need to get the format provide by the template
        if(field == null){
          // With no report field, the parameters are read from the template, keyed by the
          // template's view id, the REFERENCEFIELDTEMPLATE-style owner name "REPORTFIELDTEMPLATE",
          // the template id and the formatter name.
          map = rwb.getReportFieldParameters(rftb.getViewId(), null, "REPORTFIELDTEMPLATE", rftb.getFieldTemplateId(), formatter);
        }else{
          // For a report field, the merged parameter map for that field id and formatter is used
          // instead.
          map = rwb.getMergedFieldParameters(field.getFieldId(), formatter);
        }
        // The map must not be null here. A missing REFTYPECODE entry leaves refType null rather
        // than failing.
        ReportFieldParameterBean rfpb = (ReportFieldParameterBean)map.get("REFTYPECODE");
        if(rfpb != null){
          refType = rfpb.getParameterValue();
        }
      }
      
      // Get the operator
      String opr = rfb.getColumnOperator();
      // bw is true for BETWEEN and NOTBETWEEN. It adds a second input, named input0b or with the
      // input0b prefix, to the numeric, time, timestamp and date editors, and it is also sent to
      // the client in filterSettings.
      boolean bw = "BETWEEN".equals(opr) || 
                   "NOTBETWEEN".equals(opr);
      // list is true for INLIST and NOTINLIST. It turns the org ref code select into a
      // multi-select and, for other types, chooses the editable rows of list entries.
      boolean list = "INLIST".equals(opr) ||
                     "NOTINLIST".equals(opr);
      
      // val1 and val2 hold the first and second stored values, and val3 holds the unit code. val3
      // selects the period option for both ends of a between range.
      String val1, val2, val3;
      //If the field is alert/variable && prompt at runtime is selected, ignore value on menu
      if(rfb.isUserPrompt(rftb, rwb) && rfb.getFieldId() == null){
        // The user-prompt case with no report field blanks all three values. The editors therefore
        // open empty instead of showing a stored menu value.
        val1=val2=val3 = ""; 
      }else{
        // nullToSpace followed by trim means later code can call startsWith, substring and equals
        // on these values without null checks.
        val1 = UtilString.nullToSpace(rfb.getValueDataOne()).trim();
        val2 = UtilString.nullToSpace(rfb.getValueDataTwo()).trim();
        val3 = UtilString.nullToSpace(rfb.getValueUnitCode()).trim();
      }
      
      // Primary org of the report
      Integer viewOrg = form.getRwb().getSource().getIpOrg();
      // Flag to say whether shown the date string
      boolean sysdateok = true;
      
      // Get the report field description
      String shortDescription = UtilString.convertToJavaScriptString(rftb.getShortDescription(),false);

      // Is refcode check necessary
      boolean refCodeCheck = !rfb.hasAggregation() && formatter != null && formatter.equals("com.brinorix.mi.custom.format.OrgRefCodeFormatter");
      
      //Conditional - the filter belongs to an alert
      boolean conditional = false;
      // A filter counts as conditional when it carries an alert id that is neither null nor
      // Const.ZERO. Conditional filters skip the access-filter editor and keep the custom date
      // panel visible.
      if(rfb.getAlertId() != null && !Const.ZERO.equals(rfb.getAlertId())){
        conditional = true;
      }
      
      // Every entry of this map becomes a property of the client-side filterSettings object. The
      // key names form a contract with the FilterLogicValues script, so renaming one changes what
      // the client reads.
      Map<String,Object> map = new HashMap<String,Object>();
      map.put("nativeType", nativeType);
      map.put("allowUserPrompt", form.isAllowUserPrompt());
      map.put("between", bw);
      map.put("shortDesc", shortDescription);
      map.put("list", list);
      map.put("formatter", formatter);
      map.put("refCodeCheck", refCodeCheck);
      map.put("isDate", isDate);
      map.put("freehandSQL", rwb.isDragDropSql());
      map.put("conditional", conditional);
      
      // JSONObject turns the Boolean values into JSON true or false and the strings into quoted
      // JSON strings. A null formatter is left out by the JSONObject map constructor.
      String json = new JSONObject(map).toString();
      out.write('\n');
      out.write("<script>\n");
      // Defines the page-global filterSettings. Every FilterLogicValues call emitted below passes
      // this variable, so it must be written before any of those handlers can fire.
      out.write("var filterSettings = ");
      out.print(json);
      out.write(";\n");
      out.write("</script>\n");
      out.write("<div class=\"reportFilterValues\" onload=\"on_load()\">\n");
      out.write("<p>\n");
      out.write("\n");
      out.write("  <span class=\"i4bodytext\">");
      // Every tag helper call follows this pattern: a true result means the tag returned
      // SKIP_PAGE. The method then returns at once, leaving the fragment unfinished, while the
      // finally block still releases the page context.
      if (_jspx_meth_app_005fmessage_005f0(_jspx_page_context))
        return;
      out.write(":</span><br />\n");
      out.write("</p>\n");
      out.write("\n");
      // These hidden inputs carry the names of the filter's value properties. Nothing in this page
      // gives them a value.
      out.write("<input type=\"hidden\" name=\"valueDataOne\" />\n");
      out.write("<input type=\"hidden\" name=\"valueDataTwo\" />\n");
      out.write("<input type=\"hidden\" name=\"valueUnitCode\"/>\n");
      out.write("\n");
      // Has a fixed id so that script can find it. The page sets no server-side value on it.
      out.write("<input type=\"hidden\" id=\"userPrompt\" name=\"userPrompt\" />\n");
      out.write("\n");
      out.write("<table width=\"100%\" border=\"0\" cellpadding=\"2\" cellspacing=\"1\">\n");
      //Make everything conditional on the user prompt if allowed
      boolean userPromptChecked = false;
      // The prompt-at-runtime row is only shown when the form allows user prompts. Otherwise
      // userPromptChecked stays false, and the SQL select below starts visible.
      if(form.isAllowUserPrompt()){
        out.write("\n");
        out.write("  <tr>\n");
        out.write("\t ");

          Object userPromptValue = null;
          String userPrompt = null;
          // Parameters read their stored USERPROMPT setting from the parameter format map, while
          // ordinary filters read it from the filter format map.
          if(rfb.isParameter()){
            userPromptValue = form.getParamFormatMap().get("USERPROMPT");
          }else{
            userPromptValue = form.getFormatMap().get("USERPROMPT");
          }
          // toString is used because the map values are untyped. A null entry leaves userPrompt
          // null, which the next check treats the same as an empty setting.
          if(userPromptValue != null){
            userPrompt = userPromptValue.toString();
          }
          //A missing or true setting checks the prompt if the filter is a user prompt
          userPromptChecked = (UtilString.isNullOrEmpty(userPrompt)|| Boolean.parseBoolean(userPrompt)) && rfb.isUserPrompt(rwb.getFilterContext());
          // The prompt radio hides the custom-date and predefined-date panels for single-value
          // date filters, or hides the SQL select for drag-and-drop SQL filters that are not
          // conditional. Other filters get no click handler.
          String onclick = "";
          if (isDate && !list) 
            onclick="onclick=\"hideDiv('customDate');hideDiv('predefDateDiv')\"";
          else if (rwb.isDragDropSql() && !conditional) {
            onclick="onclick=\"hideDiv('sqlValue');\"";  
          }
        out.write("\n");
        out.write("    <td class=\"i4bodytext\" width=\"25\"><input type=\"radio\" name=\"userPromptRadio\" value=\"true\" id=\"userPromptRadTrue\" ");
        // Pre-checked when the stored setting is missing or true and the filter is a user prompt
        // in the report's filter context. For example, a stored "false" leaves it unchecked
        // whatever the filter says.
        out.print(userPromptChecked ? "checked=\"checked\"" : "");
        out.write(' ');
        out.print(onclick);
        out.write(" /></td>\n");
        out.write("    <td class=\"i4bodytext\" colspan=\"2\"><label for=\"userPromptRadTrue\">");
        // Writes the label text for the user-prompt radio.
        if (_jspx_meth_app_005fmessage_005f1(_jspx_page_context))
          return;
        out.write("</label></td>\n");
        out.write("  </tr>\n");
      }
      out.write("\n");
      out.write("  <tr>\n");
      // The fixed-value radio is written only when user prompts are allowed or the filter is a
      // date. A plain non-date filter with prompts disallowed gets an empty cell and no radio.
      out.write("    <td class=\"i4bodytext\" width=\"25\" valign=\"top\">\n");
      //show this if user prompt is allowed OR if viewing a date
      if(form.isAllowUserPrompt() || isDate){
        //Let's check if the user prompt is false and this is not a date or it is not a predefined date (fixed date?)
        boolean checked = ( !rfb.isUserPrompt(rwb.getFilterContext()) || conditional ) && 
                          ( ( !rftb.getConvertedDataType().equals("DATE") && !rftb.getConvertedDataType().equals("TIMESTAMP") ) || rfb.getValueDataOne() == null || !rfb.getValueDataOne().startsWith("PREDEF") );
        // checked, computed above, needs the filter to be either not a user prompt or conditional,
        // and also needs the value not to be a predefined period. Take a DATE template whose first
        // value starts with PREDEF: checked is false, so the hardDate radio below can carry the
        // selection in the same userPromptRadio group.
        String onclick = "";
        // The fixed-value radio reverses the prompt radio's handler: it shows the custom-date
        // panel, or the SQL select, where the prompt radio hid it.
        if (isDate && !list) 
          onclick="onclick=\"showDiv('customDate');hideDiv('predefDateDiv')\"";
        else if (rwb.isDragDropSql() && !conditional) {
          onclick="onclick=\"showDiv('sqlValue');\"";
        }
        out.write("\n");
        // Shares the name userPromptRadio with the prompt radio and the hardDate radio, so the
        // browser lets only one of them stay selected.
        out.write("      <input type=\"radio\" name=\"userPromptRadio\" value=\"false\" id=\"userPromptRadFalse\" ");
        out.print(onclick);
        out.write(' ');
        out.print(checked ? "checked=\"checked\"" : "");
        out.write("/>\n");
      }
      out.write("\n");
      out.write("    </td>\n");
      out.write("    <td class=\"i4bodytext\" valign=\"top\" style=\"overflow:hidden; text-overflow:ellipsis; max-width:100px\">\n");
      //show this if user prompt is allowed OR if viewing a date
      if(form.isAllowUserPrompt() || isDate){
      out.write("\n");
      out.write("      <label for=\"userPromptRadFalse\">\n");
      }
      out.write('\n');
      out.write('\n');
      // A drag-and-drop SQL filter that is not conditional shows the access-filter caption instead
      // of the field name and operator.
      if(rwb.isDragDropSql() && !conditional){
      out.write("\n");
      out.write("      ");
      // Writes the access-filter caption text.
      if (_jspx_meth_app_005fmessage_005f2(_jspx_page_context))
        return;
      out.write('\n');
      }else{
      //Get the description of the fields, translations etc
      if(field != null){
        //Report field - use its translated column heading
        String reportUUID = rwb.getReportHeader().getPublishUUID();
        String viewUUID = rwb.getReportView().getPublishUUID();
        // A report field's caption comes from the translation cache, keyed by the report's and the
        // view's publish UUIDs. It is made HTML-safe before it is printed.
        String columnHeading = tc.getReportFieldName(reportUUID, field, rftb, viewUUID);
        out.write("\n");
        out.write("      ");
        out.print(UtilString.makeHtmlSafe(columnHeading));
        out.write('\n');
      }else{
        // For a template filter with a non-blank group function, that function's GROUPFUNCTION ref
        // code description comes first. For example, a filter grouped by SUM shows that
        // description ahead of the field name.
        if(rfb.getGroupDescription() != null && rfb.getGroupDescription().trim().length() > 0){
        out.write("\n");
        out.write("      ");
        out.print(rcl.getRefCodeDesc("GROUPFUNCTION", rfb.getGroupDescription()));
        out.write('\n');
        }
        out.write("\n");
        out.write("      ");
        // A template filter's caption is the view field name, looked up by the view's publish UUID
        // and the template id, with the short description passed in as well. It is escaped for
        // HTML.
        out.print(UtilString.makeHtmlSafe(tc.getViewFieldName(rwb.getReportView().getPublishUUID(), rftb.getFieldTemplateId(), rftb.getShortDescription())) );
        out.write('\n');  
      }
      out.write("\n");
      out.write("      ");
      // The operator's OPERATOR ref code description follows the field name, so the label reads as
      // field, operator.
      out.print(rcl.getRefCodeDesc("OPERATOR", opr));
      out.write('\n');
      }
      out.write('\n');
      // Closes the label using the same condition that opened it, which keeps the markup balanced.
      if(form.isAllowUserPrompt() || isDate){
      out.write("\n");
      out.write("      </label>\n");
      }
      out.write("\n");
      out.write("    </td>\n");
      out.write("    <td class=\"i4bodytext\" valign=\"top\" width=\"230\">\n");
      out.write("\n");
      // The drag-and-drop SQL editor takes precedence over every type-based editor. Only
      // conditional filters fall through to the org, list and type branches.
      if(rwb.isDragDropSql() && !conditional){
        val2 = val2.trim();
        // The access filters are listed for the form's primary org. Each entry supplies the option
        // value (value2) and the display text (value3).
        List<RefCodeUtilBean> srcFilters = rwb.getAccessFilters(form.getIpPrimaryOrg());
      out.write("\n");
      out.write("\n");
      out.write("      <div id=\"sqlValue\" ");
      // The container gets class child when the prompt radio starts checked, matching that radio's
      // onclick, which hides sqlValue.
      out.print(userPromptChecked ? "class=\"child\"" : "");
      out.write(">\n");
      out.write("            <div class=\"styledSelect\" style=\"width: 210px;\">\n");
      out.write("            <select name=\"input0b\" class=\"broadcastInput\" style=\"width: 240px;\" onchange=\"FilterLogicValues.dataentry(event, filterSettings);\">\n");
        // The preselected option is matched against val2, the second stored value, not val1.
        // Values are escaped for an attribute context and labels for an XML text context.
        for(RefCodeUtilBean rcub : srcFilters){
      out.write("\n");
      out.write("              <option value=\"");
      out.print(UtilString.escapeText(rcub.getValue2(), "xmlattr"));
      out.write('"');
      out.write(' ');
      out.print(val2.equals(rcub.getValue2())?"selected=\"selected\"":"");
      out.write('>');
      out.print(UtilString.escapeText(rcub.getValue3(), "xml"));
      out.write("</option>\n");
        }
        // With no access filters the select shows a single disabled placeholder, so there is still
        // a visible entry but nothing can be chosen.
        if(srcFilters.size() == 0){
      out.write("\n");
      out.write("              <option value=\"\" disabled=\"disabled\"> - ");
      // Writes the "none available" placeholder text.
      if (_jspx_meth_app_005fmessage_005f3(_jspx_page_context))
        return;
      out.write(" - </option>\n");
        }
      out.write("\n");
      out.write("            </select>\n");
      out.write("            </div>\n");
      out.write("      </div>\n");
      out.write("\n");
      }else if(OrgRefCodeFormatter.class.getName().equals(formatter) && !rfb.hasAggregation()){
        // The code list is read for viewOrg and refType. A null refType is passed on as it is.
        ArrayList al = oc.getOrgRefCodes(viewOrg, refType);
        RefCodeUtilBean rcub = null;
        HashMap<String,String> oldValues = new HashMap<String,String>();
        String token = null;
        // val1 may hold several codes separated by pipes. For example, "A|B|C" fills oldValues
        // with A, B and C, and empty pieces between adjacent pipes are skipped by StringTokenizer.
        StringTokenizer strtok = new StringTokenizer(val1, "|");
        while (strtok.hasMoreTokens()) {
          token = strtok.nextToken();
          oldValues.put(token, token);
        }
        //longbox array - use value3
        out.write("\n");
        out.write("      <div class=\"");
        // The INLIST and NOT IN LIST operators get a five-row multi-select so several codes can be
        // chosen. Other operators get a single select.
        out.print(list?"styledMultiSelect":"styledSelect");
        out.write("\">\n");
        out.write("\t      <select name=\"input0\" class=\"i4med2box\" onchange=\"FilterLogicValues.dataentry(event, filterSettings);\" ");
        out.print(list?"multiple size=\"5\"":"");
        out.write(">\n");
        out.write("\t");
        // Every org code becomes an option whose value is value2 and whose text and title are
        // value3, all XML-escaped.
        for(int i = 0; i < al.size(); i++){
            rcub = (RefCodeUtilBean)al.get(i);
        out.write("<option value=\"");
        out.write(UtilString.xmlEscape(rcub.getValue2(), true));
        out.write("\" ");
        // An option is pre-selected when its value2 was one of the pipe-separated codes in val1.
        if(oldValues.get(rcub.getValue2()) != null) out.write("selected=\"selected\" ");
        //title of org refcodes is value 3
        out.write(new StringBuilder(" title=\"").append(UtilString.xmlEscape(rcub.getValue3(), true)).append("\" ").toString());
        out.write(">");
        out.write(UtilString.xmlEscape(rcub.getValue3(), true));
        out.write("</option>\n");
        }
        out.write("\n");
        out.write("\t      </select>\n");
        out.write("      </div>\n");
      }else if(list){
      out.write("\n");
      out.write("      <table width=\"100%\" border=\"0\" cellpadding=\"2\" cellspacing=\"1\">\n");
      out.write("        <tbody  id=\"list-table\">     \n");
      ArrayList<String> elements = rfb.getListElements();
      int num = elements.size();
      // At least three rows are always drawn. For example, one stored element gives rows 0 to 2,
      // and rows 1 and 2 are empty.
      if(num < 3) num = 3;
      //variables to be used by the date tag
      String df=null, mf=null, yf=null, calid=null, val=null;
      for(int i = 0; i < num; i++){
      out.write("\n");
      // The row id listtd-i matches the index passed to deleteListEntry, so the client can remove
      // that row.
      out.write("         <tr id=\"listtd-");
      out.print(i);
      out.write("\">\n");
      out.write("          <td class=\"i4bodytext\">\n");
      out.write("            <a href=\"javascript:FilterLogicValues.deleteListEntry(");
      out.print(i);
      out.write(", filterSettings);\"><img src=\"images/Icon_delete.gif\" border=\"0\" alt=\"");
      // Writes the localized alt text for the row's delete icon.
      if (_jspx_meth_app_005fmessage_005f4(_jspx_page_context))
        return;
      out.write("\" /></a>\n");
      // A DATE native type or a DateFormatter template gets a day, month and year DateTag with a
      // calendar for each row.
      if("DATE".equals(nativeType) || formatAsDate){
        //okay, hook to date tag
        df = "input0-" + i + "-d";
        // Ids embed the row index. For example, row 2 uses input0-2-d, input0-2-m and input0-2-y,
        // with calendar cal0-2, so the rows' fields never share ids.
        mf = "input0-" + i + "-m";
        yf = "input0-" + i + "-y";
        calid = "cal0-" + i;
        // Rows beyond the stored elements get an empty value, so the padded rows open blank.
        val = i < elements.size() ? elements.get(i) : "";
        // The onUpdate callback resets the text color of the row's three date boxes after a
        // calendar pick.
        String onUpdate = new StringBuilder("function (cal) {getObj('").append(df).append("').style.color='000'; getObj('").append(mf).append("').style.color='000'; getObj('").append(yf).append("').style.color='000';}").toString();
        String onchange = "FilterLogicValues.dataentry(event, filterSettings);";
      out.write("\n");
      out.write("            ");
      // Runs the row's DateTag with the ids and handlers built above.
      if (_jspx_meth_hof_005fdate_005f0(_jspx_page_context, df, mf, yf, calid, val, onUpdate, onchange))
        return;
      out.write('\n');
      
      }else if("TIMESTAMP".equals(nativeType)){
      out.write('\n');
      out.write("\n");
      out.write("\n");
      // A TIMESTAMP list row uses a plain text box with id input0-i, paired with its own calendar
      // button calendar-i.
      out.write("            <input class=\"broadcastInput\" style=\"width:160px;\" type=\"text\" name=\"input0-");
      out.print(i);
      out.write("\" id=\"input0-");
      out.print(i);
      out.write("\" class=\"i4med2box\" value=\"");
      // Values are escaped for an attribute, and rows past the stored elements stay empty.
      out.print(i < elements.size()?UtilString.escapeText(String.valueOf(elements.get(i)), "xmlattr"):"");
      out.write("\" onkeypress=\"FilterLogicValues.dataentry(event, filterSettings);\" onchange=\"FilterLogicValues.dataentry(event, filterSettings);\" />\n");
      out.write("\n");
      out.write("            <img src=\"images/cf_calender1_r1_c1.gif\" id=\"calendar");
      out.print(i);
      out.write("\" width=\"34\" height=\"21\" style=\"cursor: pointer; border: 0;\" title=\"Calendar\" alt=\"");
      if (_jspx_meth_app_005fmessage_005f5(_jspx_page_context))
        return;
      out.write("\" align=\"absbottom\" />\n");
      out.write("            <script type=\"text/javascript\">\n");
      // The calendar writes timestamps as year-month-day hours:minutes:seconds on a 24-hour clock,
      // so the text typed in by hand should follow the same layout.
      out.write("              Calendar.setup({\n");
      out.write("                inputField : \"input0-");
      out.print(i);
      out.write("\", // ID of the input field\n");
      out.write("                ifFormat : \"%Y-%m-%d %H:%M:%S\", // the date format\n");
      out.write("                showsTime: true,\n");
      out.write("                button : \"calendar");
      out.print(i);
      out.write("\", // ID of the button\n");
      out.write("                timeFormat: \"24\",\n");
      out.write("                singleClick : true\n");
      out.write("              });\n");
      out.write("            </script>\n");
      }else{
      out.write('\n');
      out.write("\n");
      out.write("            <input class=\"broadcastInput\" style=\"width: 190px;\" type=\"text\" name=\"input0-");
      out.print(i);
      out.write("\" id=\"input0-");
      out.print(i);
      out.write("\" class=\"i4med2box\" value=\"");
      // Any other list type gets a free-text box. Its stored value is escaped for an attribute.
      out.print(i < elements.size()?UtilString.escapeText(String.valueOf(elements.get(i)), "xmlattr"):"");
      out.write("\" onkeypress=\"FilterLogicValues.dataentry(event, filterSettings);\" onchange=\"FilterLogicValues.dataentry(event, filterSettings);\" />\n");
      }
      out.write("\n");
      out.write("         \n");
      out.write("          </td>\n");
      out.write("        </tr>\n");
      }
      out.write("\n");
      out.write("        \n");
      out.write("        </tbody>\n");
      out.write("      </table>\n");
      out.write("      <table width=\"100%\" border=\"0\" cellpadding=\"2\" cellspacing=\"1\">\n");
      out.write("      \t<tr>\n");
      // The add link calls addListEntry with filterSettings, so new rows are created on the client
      // rather than by this page.
      out.write("          <td class=\"i4bodytext\"><a href=\"javascript:FilterLogicValues.addListEntry(filterSettings);\">");
      if (_jspx_meth_app_005fmessage_005f6(_jspx_page_context))
        return;
      out.write("</a></td>\n");
      out.write("        </tr>\n");
      out.write("      </table>\n");
      out.write("\n");
      }else if("TEXT".equals(nativeType)) {
      out.write("\n");
      // TEXT always takes a single box, even for between operators, and prints val1 escaped for an
      // attribute.
      out.write("      <input class=\"broadcastInput\" type=\"text\" name=\"input0\" class=\"i4med2box\" value=\"");
      out.print(UtilString.escapeText(val1, "xmlattr"));
      out.write("\" onblur=\"FilterLogicValues.dataentry(event, filterSettings);\" onchange=\"FilterLogicValues.dataentry(event, filterSettings);\" onkeypress=\"FilterLogicValues.dataentry(event, filterSettings);\" />\n");
      }else if("NUMERIC".equals(nativeType)) {
      out.write("\n");
      out.write("      <input class=\"broadcastInput\" type=\"text\" name=\"input0\" class=\"i4med2box\" value=\"");
      // NUMERIC shows val1 through formatRawNumberToDisplay. It is also the branch chosen for
      // COUNT and COUNTDISTINCT aggregations whatever the field's type.
      out.print(UtilString.formatRawNumberToDisplay(val1, false));
      out.write("\" onblur=\"FilterLogicValues.dataentry(event, filterSettings);\" onchange=\"FilterLogicValues.dataentry(event, filterSettings);\" onkeyup=\"FilterLogicValues.dataentry(event, filterSettings);\" />\n");
        // Between operators add a second numeric box, input0b, filled from val2.
        if(bw){ 
      out.write("\n");
      out.write("      <br />and<br />\n");
      out.write("      <input class=\"broadcastInput\" type=\"text\" name=\"input0b\" class=\"i4med2box\" value=\"");
      out.print(UtilString.formatRawNumberToDisplay(val2, false));
      out.write("\" onblur=\"FilterLogicValues.dataentry(event, filterSettings);\" onchange=\"FilterLogicValues.dataentry(event, filterSettings);\" onkeyup=\"FilterLogicValues.dataentry(event, filterSettings);\" />\n");
        }
      }else if(!"DATE".equals(nativeType) && !formatAsDate) {
        // The remaining non-date types are handled here: BOOLEAN, TIME and TIMESTAMP. Any other
        // native type that reaches this point writes no input at all.
        if("BOOLEAN".equals(nativeType)) {
      out.write("\n");
      out.write("      <input type=\"radio\" name=\"input0\" value=\"true\" id=\"blnRadTrue\" ");
      // Only the exact strings "true" and "false" pre-check a radio. Any other val1, including an
      // empty one, leaves both unchecked.
      out.print("true".equals(val1)?"checked=\"checked\" ":"");
      out.write(" onclick=\"FilterLogicValues.dataentry(event, filterSettings);\" /> <label for=\"blnRadTrue\">");
      if (_jspx_meth_app_005fmessage_005f21(_jspx_page_context))
        return;
      out.write("</label><br />\n");
      out.write("      <input type=\"radio\" name=\"input0\" value=\"false\" id=\"blnRadFalse\" ");
      // Writes the "false" radio, pre-checked only when val1 is exactly "false".
      out.print("false".equals(val1)?"checked=\"checked\" ":"");
      out.write(" onclick=\"FilterLogicValues.dataentry(event, filterSettings);\" /> <label for=\"blnRadFalse\">");
      if (_jspx_meth_app_005fmessage_005f22(_jspx_page_context))
        return;
      out.write("</label><br />\n");
        }else if("TIME".equals(nativeType)) {
        //attempt to parse it as a time
        Time t = null;
        // An unparsable or empty val1 leaves t null. The hour and minute boxes then open empty
        // with AM selected.
        try{ t = UtilString.timeValueOf(val1); }
        catch(Exception e){
          t = null;
        }
        String h = "";
        String m = "";
        boolean am = true;
        //means we got a time
        if(t != null){
          // For a parsed time of 14:05, h becomes "2", m becomes "05" and am becomes false, so PM
          // is selected.
          h = getHour(t);
          m = getMinute(t);
          am = getAM(t);
        }
      out.write("\n");
      out.write("\n");
      out.write("      <table border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n");
      out.write("        <tr>\n");
      out.write("          <td>\n");
      // The hour, minute and AM/PM controls are named input0-h, input0-m and input0-ampm. Their
      // values together describe the first time.
      out.write("            <input class=\"broadcastInput\" style=\"width:20px;\" type=\"text\" name=\"input0-h\" class=\"i4entryfield\" size=\"2\" maxlength=\"2\" value=\"");
      out.print(h);
      out.write("\" onkeypress=\"FilterLogicValues.dataentry(event, filterSettings);\" /> :\n");
      out.write("          </td>\n");
      out.write("          <td width=\"5\">&nbsp;</td>\n");
      out.write("          <td>\n");
      out.write("            <input class=\"broadcastInput\" style=\"width:20px;\" type=\"text\" name=\"input0-m\" class=\"i4entryfield\" size=\"2\" maxlength=\"2\" value=\"");
      out.print(m);
      out.write("\" onkeypress=\"FilterLogicValues.dataentry(event, filterSettings);\" />\n");
      out.write("          </td>\n");
      out.write("          <td width=\"5\">&nbsp;</td>\n");
      out.write("          <td>\n");
      out.write("            <div class=\"styledSelect\" style=\"width: 80px;\">\n");
      out.write("    \t      <select name=\"input0-ampm\" class=\"i4entryfield\" onchange=\"FilterLogicValues.dataentry(event, filterSettings);\" style=\"width: 110px;\">\n");
      out.write("    \t        <option value=\"AM\" ");
      // Exactly one of AM and PM is selected, and AM wins when parsing failed.
      out.print(am?"selected=\"selected\"":"");
      out.write(">AM</option>\n");
      out.write("    \t        <option value=\"PM\" ");
      out.print(am?"":"selected=\"selected\"");
      out.write(">PM</option>\n");
      out.write("    \t      </select>\n");
      out.write("    \t    </div>\n");
      out.write("    \t  </td>\n");
      out.write("    \t</table>\n");
      out.write("      </div>\n");
        // The second time in a between range repeats the parse for val2, resetting h, m and am
        // first so nothing carries over from the first value.
        if(bw){ 
        t = null;
        try{ t = UtilString.timeValueOf(val2); }
        catch(Exception e){
          t = null;
        }
        h = "";
        m = "";
        am = true;
        //means we got a time
        if(t != null){
          h = getHour(t);
          m = getMinute(t);
          am = getAM(t);
        }
      out.write("\n");
      out.write("      and<br />\n");
      out.write("      \n");
      out.write("      <table border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n");
      out.write("        <tr>\n");
      out.write("          <td>\n");
      // The end time uses the input0b-h, input0b-m and input0b-ampm names.
      out.write("            <input class=\"broadcastInput\" style=\"width:20px;\" type=\"text\" name=\"input0b-h\" class=\"i4entryfield\" size=\"2\" maxlength=\"2\" value=\"");
      out.print(h);
      out.write("\" onkeypress=\"FilterLogicValues.dataentry(event, filterSettings);\" /> :\n");
      out.write("          </td>\n");
      out.write("          <td width=\"5\">&nbsp;</td>\n");
      out.write("          <td>\n");
      out.write("            <input class=\"broadcastInput\" style=\"width:20px;\" type=\"text\" name=\"input0b-m\" class=\"i4entryfield\" size=\"2\" maxlength=\"2\" value=\"");
      out.print(m);
      out.write("\" onkeypress=\"FilterLogicValues.dataentry(event, filterSettings);\" />\n");
      out.write("          </td>\n");
      out.write("          <td width=\"5\">&nbsp;</td>\n");
      out.write("          <td>\n");
      out.write("            <div class=\"styledSelect\" style=\"width: 80px;\">\n");
      out.write("    \t      <select name=\"input0b-ampm\" class=\"i4entryfield\" onchange=\"FilterLogicValues.dataentry(event, filterSettings);\" style=\"width: 110px;\">\n");
      out.write("    \t        <option value=\"AM\" ");
      out.print(am?"selected=\"selected\"":"");
      out.write(">AM</option>\n");
      out.write("    \t        <option value=\"PM\" ");
      out.print(am?"":"selected=\"selected\"");
      out.write(">PM</option>\n");
      out.write("    \t      </select>\n");
      out.write("            </div>\n");
      out.write("          </td>\n");
      out.write("        </tr>\n");
      out.write("      </table>\n");
      out.write("\n");
      }
      out.write('\n');
      }else if("TIMESTAMP".equals(nativeType)) {
        // Timestamp
        Timestamp t = null;  
        // A value that starts with SYSTIME means the current time plus or minus an offset. The
        // fixed timestamp radio is then left unchecked and the current-time controls are filled
        // instead.
        boolean sysd = val1.startsWith("SYSTIME");
        String sdop = "+";
        String offs = "0";
        if(sysd){
          // Character 7 is the sign and the remainder is the offset. For example, "SYSTIME-3"
          // gives sdop "-" and offs "3". A value of just "SYSTIME" would make substring throw,
          // which the catch block hands to the page's error handling.
          sdop = val1.substring(7,8);
          offs = val1.substring(8);
        }
        // A value that timestampValueOf rejects, as may happen with a SYSTIME value, leaves t
        // null. The fixed timestamp box is then empty.
        try{ t = UtilString.timestampValueOf(val1); }
        catch(Exception e){
          t = null;
        }
        String timestampText = t == null?"":t.toString();
        
      out.write("\n");
      out.write("      \n");
      out.write("      <div id=\"customDate\" ");
      // && binds tighter than ||, so the panel has no class when the filter is conditional, or
      // when it is not a user prompt and its value is not a predefined period. For example, a DATE
      // template with first value PREDEF, no prompt and no alert gets class child.
      out.print(!rfb.isUserPrompt(rftb, rwb) && ( ( !rftb.getConvertedDataType().equals("DATE") && !rftb.getConvertedDataType().equals("TIMESTAMP") ) || rfb.getValueDataOne() == null || !rfb.getValueDataOne().startsWith("PREDEF") ) || conditional ? "" : "class=\"child\"");
      out.write(" >\n");
      out.write("    \t\t  <table width=\"100%\">\n");
      out.write("    \t\t  <tr>\n");
      out.write("    \t\t  <td>\n");
      // The two radios named sysDateRadioA are indexed in this order: [0] is the fixed timestamp
      // and [1] is current time with an offset. The key handlers below check them by these
      // indexes, so their order must not change.
      out.write("      <input type=\"radio\" name=\"sysDateRadioA\" value=\"false\" ");
      out.print(sysd ? "" : "checked=\"checked\"");
      out.write(" onclick=\"FilterLogicValues.dataentry(event, filterSettings);\" />\n");
      // Typing in the fixed timestamp box also checks sysDateRadioA[0], so editing the value
      // selects the option it belongs to.
      out.write("      <input class=\"broadcastInput\" type=\"text\" name=\"input0\" id=\"input0\" class=\"i4entryfield\" style=\"width: 70%\" value=\"");
      out.print(timestampText);
      out.write("\" onkeypress=\"FilterLogicValues.dataentry(event, filterSettings); document.MIForm.sysDateRadioA[0].checked = true;\" onchange=\"FilterLogicValues.dataentry(event, filterSettings);\" />\n");
      out.write("      <img src=\"images/cf_calender1_r1_c1.gif\" id=\"calendar3\" width=34 height=21 style=\"cursor: pointer; border: 0;\" title=\"Calendar\" alt=\"");
      // Writes the alt text for the start-timestamp calendar button.
      if (_jspx_meth_app_005fmessage_005f23(_jspx_page_context))
        return;
      out.write("\" align=\"absbottom\" />\n");
      out.write("      <script type=\"text/javascript\">\n");
      out.write("      Calendar.setup({\n");
      out.write("   \t  inputField : \"input0\", // ID of the input field\n");
      out.write("      ifFormat : \"%Y-%m-%d %H:%M:%S\", // the date format\n");
      out.write("      showsTime: true,\n");
      out.write("      button : \"calendar3\", // ID of the button\n");
      out.write("      timeFormat: \"24\",\n");
      out.write("      singleClick : true\n");
      out.write("      });\n");
      out.write("      </script>\n");
      out.write("      </td>\n");
      out.write("      </tr>  \n");
      out.write("\n");
      out.write("      <tr>\n");
      out.write("        <td class=\"i4bodytext\">\n");
      out.write("        \n");
      out.write("          <table border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n");
      out.write("            <tr>\n");
      out.write("              <td>\n");
      // The current-time option is pre-checked exactly when the stored value carries the SYSTIME
      // prefix.
      out.write("                <input type=\"radio\" name=\"sysDateRadioA\" value=\"true\" id=\"sysdRadATrue\" ");
      out.print(sysd ? "checked=\"checked\"" : "");
      out.write(" onclick=\"FilterLogicValues.dataentry(event, filterSettings);\" />\n");
      out.write("              </td>\n");
      out.write("              <td width=\"5\">&nbsp;</td>\n");
      out.write("              <td>\n");
      out.write("                <label for=\"sysdRadATrue\">");
      if (_jspx_meth_app_005fmessage_005f24(_jspx_page_context))
        return;
      out.write("</label>\n");
      out.write("              </td>\n");
      out.write("              <td width=\"5\">&nbsp;</td>\n");
      out.write("              <td>\n");
      out.write("                <div class=\"styledSelect\" style=\"width: 60px;\">\n");
      // Changing the sign also checks sysDateRadioA[1]. A SYSTIME value pre-selects its sign, and
      // any other value defaults to "+".
      out.write("\t\t\t      <select name=\"sysDateOprA\" class=\"i4entryfield\" onchange=\"FilterLogicValues.dataentry(event, filterSettings); document.MIForm.sysDateRadioA[1].checked = true;\" style=\"width: 90px;\">\n");
      out.write("\t\t\t        <option value=\"+\" ");
      out.print("+".equals(sdop)?" selected=\"selected\"":"");
      out.write(">+</option>\n");
      out.write("\t\t\t        <option value=\"-\" ");
      out.print("-".equals(sdop)?" selected=\"selected\"":"");
      out.write(">-</option>\n");
      out.write("\t\t\t      </select>\n");
      out.write("                </div>\n");
      out.write("              </td>\n");
      out.write("              <td width=\"5\">&nbsp;</td>\n");
      out.write("              <td>\n");
      out.write("                <input type=\"text\" name=\"sysDateOffA\" class=\"i4shortbox broadcastInput\" style=\"width: 25px;\" size=\"3\" value=\"");
      // The offset defaults to "0" and is escaped, because it is copied from the stored value.
      out.print(UtilString.escapeText(offs, "xmlattr"));
      out.write("\" onkeypress=\"FilterLogicValues.dataentry(event, filterSettings); document.MIForm.sysDateRadioA[1].checked = true;\" />\n");
      out.write("              </td>\n");
      out.write("              <td width=\"5\">&nbsp;</td>\n");
      out.write("              <td>\n");
      out.write("                <div class=\"styledSelect\" style=\"width: 100px;\">\n");
      // Besides recording the entry, a period change calls updateBetween with 1 for the start
      // value and the between flag.
      out.write("\t\t\t      <select name=\"sysDatePeriod\" class=\"i4entryfield\" onchange=\"FilterLogicValues.dataentry(event, filterSettings); document.MIForm.sysDateRadioA[1].checked = true; FilterLogicValues.updateBetween(1, ");
      out.print(bw);
      out.write(");\">\n");
      out.write("\t\t\t        <option value=\"SECONDS\" ");
      // The start period is chosen from val3, the single unit code the filter stores for both ends
      // of a range.
      out.print("SECONDS".equals(val3)?" selected=\"selected\"":"");
      out.write('>');
      if (_jspx_meth_app_005fmessage_005f25(_jspx_page_context))
        return;
      out.write("</option>\n");
      out.write("\t\t\t        <option value=\"MINUTES\" ");
      out.print("MINUTES".equals(val3)?" selected=\"selected\"":"");
      out.write('>');
      if (_jspx_meth_app_005fmessage_005f26(_jspx_page_context))
        return;
      out.write("</option>\n");
      out.write("\t\t\t        <option value=\"HOURS\" ");
      out.print("HOURS".equals(val3)?" selected=\"selected\"":"");
      out.write('>');
      if (_jspx_meth_app_005fmessage_005f27(_jspx_page_context))
        return;
      out.write("</option>\n");
      out.write("\t\t\t        <option value=\"DAYS\" ");
      out.print("DAYS".equals(val3)?" selected=\"selected\"":"");
      out.write('>');
      if (_jspx_meth_app_005fmessage_005f28(_jspx_page_context))
        return;
      out.write("</option>\n");
      out.write("\t\t\t        <option value=\"WEEKS\" ");
      out.print("WEEKS".equals(val3)?" selected=\"selected\"":"");
      out.write('>');
      if (_jspx_meth_app_005fmessage_005f29(_jspx_page_context))
        return;
      out.write("</option>\n");
      out.write("\t\t\t        <option value=\"MONTHS\" ");
      out.print("MONTHS".equals(val3)?" selected=\"selected\"":"");
      out.write('>');
      if (_jspx_meth_app_005fmessage_005f30(_jspx_page_context))
        return;
      out.write("</option>\n");
      out.write("\t\t\t        <option value=\"QUARTERS\" ");
      out.print("QUARTERS".equals(val3)?" selected=\"selected\"":"");
      out.write('>');
      if (_jspx_meth_app_005fmessage_005f31(_jspx_page_context))
        return;
      out.write("</option>\n");
      out.write("\t\t\t        <option value=\"YEARS\" ");
      out.print("YEARS".equals(val3)?" selected=\"selected\"":"");
      out.write('>');
      if (_jspx_meth_app_005fmessage_005f32(_jspx_page_context))
        return;
      out.write("</option>\n");
      out.write("                  </select>\n");
      out.write("                </div>\n");
      out.write("              </td>\n");
      out.write("            </tr>\n");
      out.write("          </table>\n");
      out.write("\n");
      out.write("        </td>\n");
      out.write("      </tr>\n");
      out.write("      \n");
      // The end row appears only for between operators. It repeats the SYSTIME split and the parse
      // for val2, resetting sdop and offs to "+" and "0" first.
      if(bw){
            sysd = val2.startsWith("SYSTIME");
            sdop = "+";
            offs = "0";
            if(sysd){
              // The same layout applies as for the start value: "SYSTIME+10" gives sign "+" and
              // offset "10".
              sdop = val2.substring(7,8);
              offs = val2.substring(8);
            }
            // Reuses t. A parse failure leaves the end box empty rather than keeping the start
            // timestamp.
            try{ t = UtilString.timestampValueOf(val2); }
            catch(Exception e){
              t = null;
            }
            timestampText = t == null?"":t.toString();
      out.write("\n");
      out.write("      \n");
      out.write("      <tr>\n");
      out.write("         <td class=\"i4bodytext\">and</td>\n");
      out.write("      </tr>   \n");
      out.write("      <tr>\n");
      out.write("\n");
      out.write("        <td class=\"i4bodytext\">\n");
      // sysDateRadioB mirrors sysDateRadioA for the end value, with [0] fixed and [1] current
      // time.
      out.write("        <input type=\"radio\" name=\"sysDateRadioB\" value=\"false\" ");
      out.print(sysd ? "" : "checked=\"checked\"");
      out.write(" onclick=\"FilterLogicValues.dataentry(event, filterSettings);\" />\n");
      out.write("        <input class=\"broadcastInput\" type=\"text\" name=\"input0b\" id=\"input0b\" class=\"i4entryfield\" style=\"width: 70%\" value=\"");
      out.print(timestampText);
      // Typing in the end box checks sysDateRadioB[0].
      out.write("\" onkeypress=\"FilterLogicValues.dataentry(event, filterSettings); document.MIForm.sysDateRadioB[0].checked = true;\" />\n");
      out.write("        <img src=\"images/cf_calender1_r1_c1.gif\" id=\"calendar4\" width=34 height=21 style=\"cursor: pointer; border: 0;\" title=\"Calendar\" alt=\"");
      // Writes the alt text for the end-timestamp calendar button.
      if (_jspx_meth_app_005fmessage_005f33(_jspx_page_context))
        return;
      out.write("\" align=\"absbottom\" />\n");
      out.write("        <script type=\"text/javascript\">\n");
      out.write("        Calendar.setup({\n");
      out.write("   \t    inputField : \"input0b\", // ID of the input field\n");
      out.write("        ifFormat : \"%Y-%m-%d %H:%M:%S\", // the date format\n");
      out.write("        button : \"calendar4\", // ID of the button\n");
      out.write("        showsTime: true,\n");
      out.write("        timeFormat: \"24\",\n");
      out.write("        singleClick : true\n");
      out.write("        });\n");
      out.write("        </script>\n");
      out.write("\n");
      out.write("        </td>\n");
      out.write("      </tr>\n");
      out.write("\n");
      out.write("      <tr>\n");
      out.write("        <td>\n");
      out.write("      \n");
      out.write("      <table border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n");
      out.write("        <tr>\n");
      out.write("          <td>\n");
      out.write("            <input type=\"radio\" name=\"sysDateRadioB\" value=\"true\" id=\"sysdRadBTrue\" ");
      out.print(sysd ? "checked=\"checked\"" : "");
      out.write(" onclick=\"FilterLogicValues.dataentry(event, filterSettings);\" />\n");
      out.write("          </td>\n");
      out.write("          <td width=\"5\">&nbsp;</td>\n");
      out.write("          <td>\n");
      out.write("            <label for=\"sysdRadBTrue\">");
      // Writes the current-time label for the end value.
      if (_jspx_meth_app_005fmessage_005f34(_jspx_page_context))
        return;
      out.write("</label>\n");
      out.write("          </td>\n");
      out.write("          <td width=\"5\">&nbsp;</td>\n");
      out.write("          <td>\n");
      out.write("            <div class=\"styledSelect\" style=\"width: 60px;\">\n");
      out.write("              <select name=\"sysDateOprB\" class=\"i4entryfield\" onchange=\"FilterLogicValues.dataentry(event, filterSettings); document.MIForm.sysDateRadioB[1].checked = true;\" style=\"width: 90px;\">\n");
      out.write("                <option value=\"+\" ");
      out.print("+".equals(sdop)?" selected=\"selected\"":"");
      out.write(">+</option>\n");
      out.write("                <option value=\"-\" ");
      out.print("-".equals(sdop)?" selected=\"selected\"":"");
      out.write(">-</option>\n");
      out.write("              </select>\n");
      out.write("            </div>\n");
      out.write("          </td>\n");
      out.write("          <td width=\"5\">&nbsp;</td>\n");
      out.write("          <td>\n");
      out.write("            <input type=\"text\" name=\"sysDateOffB\" class=\"i4shortbox broadcastInput\" style=\"width: 25px;\" size=\"3\" value=\"");
      out.print(UtilString.escapeText(offs, "xmlattr"));
      out.write("\" onkeypress=\"FilterLogicValues.dataentry(event, filterSettings); document.MIForm.sysDateRadioB[1].checked = true;\" />\n");
      out.write("          </td>\n");
      out.write("          <td width=\"5\">&nbsp;</td>\n");
      out.write("          <td>\n");
      out.write("            <div class=\"styledSelect\" style=\"width: 100px;\">\n");
      // The end period select reports position 2 to updateBetween.
      out.write("              <select name=\"sysDatePeriodB\" class=\"i4entryfield\" onchange=\"FilterLogicValues.dataentry(event, filterSettings); document.MIForm.sysDateRadioB[1].checked = true; FilterLogicValues.updateBetween(2, ");
      out.print(bw);
      out.write(");\">\n");
      out.write("    \t        <option value=\"SECONDS\" ");
      // The end period is pre-selected from the same val3 as the start, since only one unit code
      // is stored.
      out.print("SECONDS".equals(val3)?" selected=\"selected\"":"");
      out.write('>');
      if (_jspx_meth_app_005fmessage_005f35(_jspx_page_context))
        return;
      out.write("</option>\n");
      out.write("    \t        <option value=\"MINUTES\" ");
      out.print("MINUTES".equals(val3)?" selected=\"selected\"":"");
      out.write('>');
      if (_jspx_meth_app_005fmessage_005f36(_jspx_page_context))
        return;
      out.write("</option>\n");
      out.write("\t            <option value=\"HOURS\" ");
      out.print("HOURS".equals(val3)?" selected=\"selected\"":"");
      out.write('>');
      if (_jspx_meth_app_005fmessage_005f37(_jspx_page_context))
        return;
      out.write("</option>\n");
      out.write("\t            <option value=\"DAYS\" ");
      out.print("DAYS".equals(val3)?" selected=\"selected\"":"");
      out.write('>');
      if (_jspx_meth_app_005fmessage_005f38(_jspx_page_context))
        return;
      out.write("</option>\n");
      out.write("\t            <option value=\"WEEKS\" ");
      out.print("WEEKS".equals(val3)?" selected=\"selected\"":"");
      out.write('>');
      if (_jspx_meth_app_005fmessage_005f39(_jspx_page_context))
        return;
      out.write("</option>\n");
      out.write("\t            <option value=\"MONTHS\" ");
      out.print("MONTHS".equals(val3)?" selected=\"selected\"":"");
      out.write('>');
      if (_jspx_meth_app_005fmessage_005f40(_jspx_page_context))
        return;
      out.write("</option>\n");
      out.write("\t            <option value=\"QUARTERS\" ");
      out.print("QUARTERS".equals(val3)?" selected=\"selected\"":"");
      out.write('>');
      if (_jspx_meth_app_005fmessage_005f41(_jspx_page_context))
        return;
      out.write("</option>\n");
      out.write("\t            <option value=\"YEARS\" ");
      out.print("YEARS".equals(val3)?" selected=\"selected\"":"");
      out.write('>');
      if (_jspx_meth_app_005fmessage_005f42(_jspx_page_context))
        return;
      out.write("</option>\n");
      out.write("\t          </select>\n");
      out.write("            </div>\n");
      out.write("          </td>\n");
      out.write("        </tr>\n");
      out.write("      </table>\n");
      out.write("\n");
      out.write("\t</td>\n");
      out.write("\t</tr>\n");
      }
      out.write("\n");
      out.write("\n");
      out.write("</table>\n");
      out.write("</div>\n");
      out.write("\n");
        }
      }else{
        //Attempt to parse it as a two part date
        java.sql.Date d = null;
        // The value is first read as a date. If that fails it is read as a timestamp and narrowed
        // to a java.sql.Date, so a stored timestamp still fills the date boxes. If both fail, d
        // stays null and the boxes are empty.
        try{ d = UtilString.dateValueOf(val1); }
        catch(Exception e){
          try{
            Timestamp d2 = UtilString.timestampValueOf(val1);
            d = new java.sql.Date(d2.getTime());
          }catch(Exception e1){
            d = null;
          }
        }
        // The SYSDATE prefix works like SYSTIME: "SYSDATE-7" gives sign "-" and offset "7". The
        // substring call needs at least one character after the prefix.
        boolean sysd = val1.startsWith("SYSDATE");
        String sdop = "+";
        String offs = "0";
        if(sysd){
          sdop = val1.substring(7,8);
          offs = val1.substring(8);
        }
        
        // When true, the surrounding value cell and its table are closed first, and the date
        // editor is written as a separate customDate panel that contains both fixed-date and
        // current-date choices.
        if(sysdateok){
      out.write("\n");
      out.write("    &nbsp;</td>\n");
      out.write("  </tr>\n");
      out.write("</table>\n");
      out.write("\n");
      out.write("<div id=\"customDate\" ");
      // Uses the same visibility rule as the timestamp panel: no class when the filter is
      // conditional, or when it is neither a user prompt nor a predefined period.
      out.print(!rfb.isUserPrompt(rftb, rwb) && ( ( !rftb.getConvertedDataType().equals("DATE") && !rftb.getConvertedDataType().equals("TIMESTAMP") ) || rfb.getValueDataOne() == null || !rfb.getValueDataOne().startsWith("PREDEF") ) || conditional ? "" : "class=\"child\"");
      out.write(" >\n");
      out.write("<table border=\"0\" width=\"100%\" cellpadding=\"2\" cellspacing=\"1\">\n");
      out.write("  <tr>\n");
      out.write("    <td width=\"25\">&nbsp;</td>\n");
      out.write("    <td class=\"i4bodytext\" valign=\"top\" align=\"right\">\n");
      // Only a between range labels this first row as the start date. Otherwise the caption cell
      // holds a non-breaking space.
      if(bw){
      out.write("\n");
      out.write("      ");
      // Writes the start-date label.
      if (_jspx_meth_app_005fmessage_005f7(_jspx_page_context))
        return;
      out.write(":\n");
      }else{
      out.write("\n");
      out.write("      &nbsp;\n");
      }
      out.write("\n");
      out.write("    </td>\n");
      out.write("    <td class=\"i4bodytext\" valign=\"top\">\n");
      out.write("      <input type=\"radio\" name=\"sysDateRadioA\" value=\"false\" ");
      out.print(sysd ? "" : "checked=\"checked\"");
      out.write(" onclick=\"FilterLogicValues.dataentry(event, filterSettings);\" />\n");
      out.write("      ");
      // java.sql.Date.toString gives the yyyy-mm-dd form, which is handed to the date tag. An
      // unparsed value gives an empty string.
      property = d == null?"":d.toString();
      String onUpdate = "function (cal) {getObj('input0-d').style.color='000'; getObj('input0-m').style.color='000'; getObj('input0-y').style.color='000';}";
      
      out.write("\n");
      out.write("      ");
      // Draws the start day, month and year boxes with calendar cal0. Their change and key
      // handlers check sysDateRadioA[0].
      if (_jspx_meth_hof_005fcalendar_005f0(_jspx_page_context, property, onUpdate))
        return;
      out.write("\n");
      out.write("      <br />\n");
      out.write("      <table border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n");
      out.write("        <tr>\n");
      out.write("          <td>\n");
      // The current-date radio is pre-checked when the value carries the SYSDATE prefix, and its
      // sign and offset are filled from that prefix.
      out.write("            <input type=\"radio\" name=\"sysDateRadioA\" value=\"true\" id=\"sysdRadATrue\" ");
      out.print(sysd ? "checked=\"checked\"" : "");
      out.write(" onclick=\"FilterLogicValues.dataentry(event, filterSettings);\" />\n");
      out.write("          </td>\n");
      out.write("          <td width=\"5\">&nbsp;</td>\n");
      out.write("          <td>\n");
      out.write("            <label for=\"sysdRadATrue\">");
      // Writes the current-date label for the start value.
      if (_jspx_meth_app_005fmessage_005f8(_jspx_page_context))
        return;
      out.write("</label>\n");
      out.write("          </td>\n");
      out.write("          <td width=\"5\">&nbsp;</td>\n");
      out.write("          <td>\n");
      out.write("            <div class=\"styledSelect\" style=\"width: 60px;\">\n");
      out.write("\t          <select name=\"sysDateOprA\" class=\"i4entryfield\" onchange=\"FilterLogicValues.dataentry(event, filterSettings); document.MIForm.sysDateRadioA[1].checked = true;\" style=\"width: 90px;\">\n");
      out.write("\t            <option value=\"+\" ");
      out.print("+".equals(sdop)?" selected=\"selected\"":"");
      out.write(">+</option>\n");
      out.write("\t            <option value=\"-\" ");
      out.print("-".equals(sdop)?" selected=\"selected\"":"");
      out.write(">-</option>\n");
      out.write("\t          </select>\n");
      out.write("            </div>\n");
      out.write("          </td>\n");
      out.write("          <td width=\"5\">&nbsp;</td>\n");
      out.write("          <td>\n");
      out.write("            <input class=\"broadcastInput\" type=\"text\" name=\"sysDateOffA\" style=\"width: 25px;\" size=\"3\" class=\"i4shortbox\" value=\"");
      out.print(UtilString.escapeText(offs, "xmlattr"));
      out.write("\" onkeypress=\"FilterLogicValues.dataentry(event, filterSettings); document.MIForm.sysDateRadioA[1].checked = true;\" />\n");
      out.write("          </td>\n");
      out.write("          <td width=\"5\">&nbsp;</td>\n");
      out.write("          <td>\n");
      out.write("            <div class=\"styledSelect\" style=\"width:100px; display-inline:block\">\n");
      // Date offsets only offer days through years. The seconds, minutes and hours units are
      // listed only for timestamps.
      out.write("              <select name=\"sysDatePeriod\" class=\"i4entryfield\" onchange=\"FilterLogicValues.dataentry(event, filterSettings); document.MIForm.sysDateRadioA[1].checked = true; FilterLogicValues.updateBetween(1, ");
      out.print(bw);
      out.write(");\">\n");
      out.write("                <option value=\"DAYS\" ");
      out.print("DAYS".equals(val3)?" selected=\"selected\"":"");
      out.write('>');
      // Writes the days option label for the start date.
      if (_jspx_meth_app_005fmessage_005f9(_jspx_page_context))
        return;
      out.write("</option>\n");
      out.write("                <option value=\"WEEKS\" ");
      out.print("WEEKS".equals(val3)?" selected=\"selected\"":"");
      out.write('>');
      if (_jspx_meth_app_005fmessage_005f10(_jspx_page_context))
        return;
      out.write("</option>\n");
      out.write("                <option value=\"MONTHS\" ");
      out.print("MONTHS".equals(val3)?" selected=\"selected\"":"");
      out.write('>');
      if (_jspx_meth_app_005fmessage_005f11(_jspx_page_context))
        return;
      out.write("</option>\n");
      out.write("                <option value=\"QUARTERS\" ");
      out.print("QUARTERS".equals(val3)?" selected=\"selected\"":"");
      out.write('>');
      if (_jspx_meth_app_005fmessage_005f12(_jspx_page_context))
        return;
      out.write("</option>\n");
      out.write("                <option value=\"YEARS\" ");
      out.print("YEARS".equals(val3)?" selected=\"selected\"":"");
      out.write('>');
      if (_jspx_meth_app_005fmessage_005f13(_jspx_page_context))
        return;
      out.write("</option>\n");
      out.write("              </select>\n");
      out.write("            </div>\n");
      out.write("          </td>\n");
      out.write("        </tr>\n");
      out.write("      </table>\n");
      out.write("\n");
      out.write("    </td>\n");
      out.write("  </tr>\n");
      // For the end date only dateValueOf is tried, with no timestamp fallback. A value it rejects
      // leaves the end boxes empty.
      if(bw){
            d = null;
            try{
              d = UtilString.dateValueOf(val2);
            }catch(Exception e){
              d = null;
            }
            // The end value's SYSDATE prefix is split the same way, after sdop and offs are reset
            // so the start value's settings do not carry over.
            sysd = val2.startsWith("SYSDATE");
            sdop = "+";
            offs = "0";
            if(sysd){
              sdop = val2.substring(7,8);
              offs = val2.substring(8);
            }
      out.write("\n");
      out.write("\t<tr>\n");
      out.write("\t\t<td>&nbsp;</td>\n");
      out.write("\t\t<td colspan=\"2\">\n");
      // A separator line between the start and end halves of the range.
      out.write("\t\t\t<div class=\"reportFilterValuesline\"></div>\n");
      out.write("\t\t</td>\n");
      out.write("\t</tr>\n");
      out.write("  <tr>\n");
      out.write("    <td>&nbsp;</td>\n");
      out.write("    <td class=\"i4bodytext\" valign=\"top\" align=\"right\">");
      // Writes the end-date label.
      if (_jspx_meth_app_005fmessage_005f14(_jspx_page_context))
        return;
      out.write(":</td>\n");
      out.write("    <td class=\"i4bodytext\" valign=\"top\">\n");
      out.write("      <input type=\"radio\" name=\"sysDateRadioB\" value=\"false\" ");
      out.print(sysd ? "" : "checked=\"checked\"");
      out.write(" onclick=\"FilterLogicValues.dataentry(event, filterSettings);\" />\n");
      out.write("      ");
      property = d == null?"":d.toString();
      // The end boxes use the input0b prefix, and their calendar id is cal0b.
      onUpdate = "function (cal) {getObj('input0b-d').style.color='000'; getObj('input0b-m').style.color='000'; getObj('input0b-y').style.color='000';}";
      
      out.write("\n");
      out.write("      ");
      // Draws the end date boxes. Their handlers check sysDateRadioB[0].
      if (_jspx_meth_hof_005fcalendar_005f1(_jspx_page_context, property, onUpdate))
        return;
      out.write("\n");
      out.write("      <br />\n");
      out.write("      \n");
      out.write("      <table border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n");
      out.write("        <tr>\n");
      out.write("          <td>\n");
      out.write("            <input type=\"radio\" name=\"sysDateRadioB\" value=\"true\" id=\"sysdRadBTrue\" ");
      out.print(sysd ? "checked=\"checked\"" : "");
      out.write(" onclick=\"FilterLogicValues.dataentry(event, filterSettings);\" />\n");
      out.write("          </td>\n");
      out.write("          <td width=\"5\">&nbsp;</td>\n");
      out.write("          <td>\n");
      out.write("            <label for=\"sysdRadBTrue\">");
      // Writes the current-date label for the end value.
      if (_jspx_meth_app_005fmessage_005f15(_jspx_page_context))
        return;
      out.write("</label>\n");
      out.write("          </td>\n");
      out.write("          <td width=\"5\">&nbsp;</td>\n");
      out.write("          <td>\n");
      out.write("            <div class=\"styledSelect\" style=\"width:60px; display:inline-block;\">\n");
      out.write("\t          <select name=\"sysDateOprB\" class=\"i4entryfield\" onchange=\"FilterLogicValues.dataentry(event, filterSettings); document.MIForm.sysDateRadioB[1].checked = true;\" style=\"width: 90px;\">\n");
      out.write("\t            <option value=\"+\" ");
      out.print("+".equals(sdop)?" selected=\"selected\"":"");
      out.write(">+</option>\n");
      out.write("\t            <option value=\"-\" ");
      out.print("-".equals(sdop)?" selected=\"selected\"":"");
      out.write(">-</option>\n");
      out.write("\t          </select>\n");
      out.write("            </div>\n");
      out.write("          </td>\n");
      out.write("          <td width=\"5\">&nbsp;</td>\n");
      out.write("          <td>\n");
      out.write("            <input type=\"text\" name=\"sysDateOffB\" class=\"broadcastInput\" style=\"width: 25px;\" size=\"3\" value=\"");
      out.print(UtilString.escapeText(offs, "xmlattr"));
      out.write("\" onkeypress=\"FilterLogicValues.dataentry(event, filterSettings); document.MIForm.sysDateRadioB[1].checked = true;\" />\n");
      out.write("          </td>\n");
      out.write("          <td width=\"5\">&nbsp;</td>\n");
      out.write("          <td>\n");
      out.write("            <div class=\"styledSelect\" style=\"width:100px; display:inline-block;\">\n");
      // The end period select reports position 2 to updateBetween and is pre-selected from the
      // shared val3.
      out.write("      \t      <select name=\"sysDatePeriodB\" class=\"i4entryfield\" onchange=\"FilterLogicValues.dataentry(event, filterSettings); document.MIForm.sysDateRadioB[1].checked = true; FilterLogicValues.updateBetween(2, ");
      out.print(bw);
      out.write(");\">\n");
      out.write("      \t        <option value=\"DAYS\" ");
      out.print("DAYS".equals(val3)?" selected=\"selected\"":"");
      out.write('>');
      if (_jspx_meth_app_005fmessage_005f16(_jspx_page_context))
        return;
      out.write("</option>\n");
      out.write("      \t        <option value=\"WEEKS\" ");
      out.print("WEEKS".equals(val3)?" selected=\"selected\"":"");
      out.write('>');
      if (_jspx_meth_app_005fmessage_005f17(_jspx_page_context))
        return;
      out.write("</option>\n");
      out.write("      \t        <option value=\"MONTHS\" ");
      out.print("MONTHS".equals(val3)?" selected=\"selected\"":"");
      out.write('>');
      if (_jspx_meth_app_005fmessage_005f18(_jspx_page_context))
        return;
      out.write("</option>\n");
      out.write("      \t        <option value=\"QUARTERS\" ");
      out.print("QUARTERS".equals(val3)?" selected=\"selected\"":"");
      out.write('>');
      if (_jspx_meth_app_005fmessage_005f19(_jspx_page_context))
        return;
      out.write("</option>\n");
      out.write("      \t        <option value=\"YEARS\" ");
      out.print("YEARS".equals(val3)?" selected=\"selected\"":"");
      out.write('>');
      if (_jspx_meth_app_005fmessage_005f20(_jspx_page_context))
        return;
      out.write("</option>\n");
      out.write("\t          </select>\n");
      out.write("            </div>\n");
      out.write("          </td>\n");
      out.write("        </tr>\n");
      out.write("      </table>\n");
      out.write("      \n");
      }
        }else{
      // The plain date path writes day, month and year boxes without a calendar and without
      // current-date choices.
      property = d == null?"":d.toString();
      out.write("\n");
      out.write("      ");
      // Renders the first value's boxes, named with the input0 prefix.
      if (_jspx_meth_hof_005fdate_005f1(_jspx_page_context, property))
        return;
      out.write("\n");
      out.write("\n");
      out.write("      <br />\n");
      // Between operators add a second set of boxes with the input0b prefix, filled from val2, or
      // left empty when val2 is not a valid date.
      if(bw){
            d = null;
            try{
              d = UtilString.dateValueOf(val2);
            }catch(Exception e){
              d = null;
            }
            property = d == null?"":d.toString();
      out.write("\n");
      out.write("      and<br />\n");
      out.write("      ");
      if (_jspx_meth_hof_005fdate_005f2(_jspx_page_context, property))
        return;
      out.write("\n");
      out.write("      <br />\n");
      }
        }
      // Closes the table and the customDate div that the date branch opened.
      out.write(" </table>\n");
      out.write("</div>");
      }
      
      // Closes the value cell and the row of the outer table for the non-date editors.
      out.write("\n");
      out.write("</td>\n");
      out.write("</tr>\n");
      out.write("\n");
      out.write("  \n");
      out.write("  ");
      //don't show hard date unless it canUseBetweenDatePredef or canUseSingleDatePredef
      if(isDate && (rfb.canUseBetweenDatePredef() 
                    || rfb.canUseSingleDatePredef())){
        //check if the valueDataOne starts with PREDEF
        boolean isPredef = !rfb.isUserPrompt(rftb, rwb) && rfb.getValueDataOne() != null && rfb.getValueDataOne().startsWith("PREDEF");
      out.write("\n");
      // isPredef, computed above, is true when the filter is not a user prompt and its first value
      // starts with PREDEF. The whole predefined-period block gets class child for conditional
      // filters.
      out.write("  <table border=\"0\" width=\"100%\" cellpadding=\"2\" cellspacing=\"1\" class=\"");
      out.print(conditional?"child":"");
      out.write("\">\n");
      out.write("  <tr>\n");
      out.write("  \t<td class=\"i4bodytext\" width=\"25\">\n");
      // This radio joins the userPromptRadio group. Choosing it hides the custom date panel and
      // shows the predefined list, and it starts checked when isPredef is true.
      out.write("  \t\t<input type=\"radio\" name=\"userPromptRadio\" value=\"false\" id=\"hardDate\" onclick=\"hideDiv('customDate');showDiv('predefDateDiv');\" ");
      out.print(isPredef ? "checked=\"checked\"" : "");
      out.write("/>\n");
      out.write("  \t</td>\n");
      out.write("  \t<td class=\"i4bodytext\">\n");
      out.write("  \t\t<label for=\"hardDate\">");
      // Writes the predefined-period label.
      if (_jspx_meth_app_005fmessage_005f43(_jspx_page_context))
        return;
      out.write("</label>\n");
      out.write("  \t</td>\n");
      out.write("  </tr>\n");
      
      if(rfb.canUseBetweenDatePredef()
      || rfb.canUseSingleDatePredef()){
      out.write("\n");
      out.write(" \n");
      out.write("  <tr>\n");
      out.write("  \t<td></td>\n");
      out.write("  \t<td class=\"i4bodytext\">\n");
      // The predefined list starts hidden with class child unless the stored value is already a
      // predefined period.
      out.write("  \t\t<div id=\"predefDateDiv\" ");
      out.print(isPredef?"":"class=\"child\"");
      out.write(">\n");
      out.write("  \t\t\t<div class=\"styledSelect\">\n");
      // Picking a period also checks the hardDate radio, so the choice and its radio stay in step.
      out.write("\t  \t\t<select name=\"predefDate\" id=\"predefDate\" onchange=\"getObj('hardDate').checked=true\" class=\"i4longbox\">\n");
      out.write("      \t\t\t");
      // The option markup comes from ReportFilterProcess. It is given the form's primary org,
      // whether between periods apply, whether the template is a TIMESTAMP, and the current first
      // value.
      out.print(ReportFilterProcess.printAvailablePredefinedOptions(form.getIpPrimaryOrg(), rfb.canUseBetweenDatePredef(), "TIMESTAMP".equals(rftb.getConvertedDataType()), rfb.getValueDataOne(), false));
      out.write("\n");
      out.write("\t  \t\t</select>\n");
      out.write("\t  \t\t</div>\n");
      out.write("  \t\t</div>\n");
      out.write("  \t</td>\n");
      out.write("  </tr>\n");
      out.write("  </table>\n");
      }}
      out.write("\n");
      out.write("<table border=\"0\" width=\"100%\" cellpadding=\"2\" cellspacing=\"1\">\n");
      out.write("  <tr>\n");
      out.write("    <td colspan=\"3\" align=\"right\" class=\"i4bodytext\"> &nbsp; </td>\n");
      out.write("  </tr>\n");
      out.write("  <tr>\n");
      out.write("\t<td colspan=\"3\">\n");
      out.write("\t\t<div class=\"reportFilterValuesline\"></div>\n");
      out.write("\t</td>\n");
      out.write("  </tr>  \t\n");
      out.write("  <tr>\n");
      out.write("    <td colspan=\"3\" align=\"right\" class=\"i4bodytext\">\n");
      out.write("      \t<table class=\"buttonRow\">\n");
      out.write("      \t\t<tr>\n");
      out.write("      \t\t\t<td>\n");
      out.write("      \t\t\t\t");
      // Writes the highlighted submit button. Its click sends filterSettings to saveFilterValues.
      if (_jspx_meth_hof_005fhighlighted_005fbutton_005f0(_jspx_page_context))
        return;
      out.write("\n");
      out.write("      \t\t\t</td>\n");
      out.write("      \t\t\t<td>\n");
      out.write("      \t\t\t\t");
      // Writes the cancel button, which hides the lightbox without saving.
      if (_jspx_meth_hof_005fbutton_005f0(_jspx_page_context))
        return;
      out.write("\n");
      out.write("      \t\t\t</td>\n");
      out.write("      \t\t</tr>\n");
      out.write("      \t</table>      \n");
      out.write("    </td>\n");
      out.write("  </tr>\n");
      out.write("</table>\n");
      out.write("</div>\n");
    } catch (Throwable t) {
      // SkipPageException marks a deliberate stop and is ignored. Any other error discards output
      // still in the buffer and is passed to the page's error handling, so a half-built form is
      // not sent ahead of it.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit path, including the early returns after a tag asks to skip the page, so
      // the page context goes back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes the mi.text.selectfiltertext heading. Like every tag helper here, it takes a tag from
   * its pool, binds it to the current page context with no parent, runs its start and end, and
   * returns the tag to the pool on both paths. A true result means the tag asked to skip the rest
   * of the page.
   */
  private boolean _jspx_meth_app_005fmessage_005f0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_app_005fmessage_005f0 = (MessageTag) _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.get(MessageTag.class);
    _jspx_th_app_005fmessage_005f0.setPageContext(_jspx_page_context);
    _jspx_th_app_005fmessage_005f0.setParent(null);
    _jspx_th_app_005fmessage_005f0.setKey("mi.text.selectfiltertext");
    _jspx_th_app_005fmessage_005f0.doStartTag();
    if (_jspx_th_app_005fmessage_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f0);
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f0);
    return false;
  }

  /**
   * Writes the mi.text.userprompt label for the prompt-at-runtime radio. It returns true only when
   * the tag ends with SKIP_PAGE.
   */
  private boolean _jspx_meth_app_005fmessage_005f1(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_app_005fmessage_005f1 = (MessageTag) _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.get(MessageTag.class);
    _jspx_th_app_005fmessage_005f1.setPageContext(_jspx_page_context);
    _jspx_th_app_005fmessage_005f1.setParent(null);
    _jspx_th_app_005fmessage_005f1.setKey("mi.text.userprompt");
    _jspx_th_app_005fmessage_005f1.doStartTag();
    if (_jspx_th_app_005fmessage_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f1);
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f1);
    return false;
  }

  /**
   * Writes the mi.text.accessfilter caption shown in place of the field and operator for
   * drag-and-drop SQL filters.
   */
  private boolean _jspx_meth_app_005fmessage_005f2(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_app_005fmessage_005f2 = (MessageTag) _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.get(MessageTag.class);
    _jspx_th_app_005fmessage_005f2.setPageContext(_jspx_page_context);
    _jspx_th_app_005fmessage_005f2.setParent(null);
    _jspx_th_app_005fmessage_005f2.setKey("mi.text.accessfilter");
    _jspx_th_app_005fmessage_005f2.doStartTag();
    if (_jspx_th_app_005fmessage_005f2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f2);
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f2);
    return false;
  }

  /**
   * Writes the mi.text.none.available text inside the disabled placeholder option when no access
   * filters exist.
   */
  private boolean _jspx_meth_app_005fmessage_005f3(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_app_005fmessage_005f3 = (MessageTag) _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.get(MessageTag.class);
    _jspx_th_app_005fmessage_005f3.setPageContext(_jspx_page_context);
    _jspx_th_app_005fmessage_005f3.setParent(null);
    _jspx_th_app_005fmessage_005f3.setKey("mi.text.none.available");
    _jspx_th_app_005fmessage_005f3.doStartTag();
    if (_jspx_th_app_005fmessage_005f3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f3);
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f3);
    return false;
  }

  /**
   * Writes the mi.text.delete text used as the alt attribute of each list row's delete icon. It is
   * called once per row.
   */
  private boolean _jspx_meth_app_005fmessage_005f4(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_app_005fmessage_005f4 = (MessageTag) _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.get(MessageTag.class);
    _jspx_th_app_005fmessage_005f4.setPageContext(_jspx_page_context);
    _jspx_th_app_005fmessage_005f4.setParent(null);
    _jspx_th_app_005fmessage_005f4.setKey("mi.text.delete");
    _jspx_th_app_005fmessage_005f4.doStartTag();
    if (_jspx_th_app_005fmessage_005f4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f4);
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f4);
    return false;
  }

  /**
   * Writes the mi.text.dateselector text used as the alt attribute of each TIMESTAMP list row's
   * calendar icon.
   */
  private boolean _jspx_meth_app_005fmessage_005f5(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_app_005fmessage_005f5 = (MessageTag) _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.get(MessageTag.class);
    _jspx_th_app_005fmessage_005f5.setPageContext(_jspx_page_context);
    _jspx_th_app_005fmessage_005f5.setParent(null);
    _jspx_th_app_005fmessage_005f5.setKey("mi.text.dateselector");
    _jspx_th_app_005fmessage_005f5.doStartTag();
    if (_jspx_th_app_005fmessage_005f5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f5);
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f5);
    return false;
  }

  /**
   * Writes the mi.text.additem link text that adds a list row on the client.
   */
  private boolean _jspx_meth_app_005fmessage_005f6(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_app_005fmessage_005f6 = (MessageTag) _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.get(MessageTag.class);
    _jspx_th_app_005fmessage_005f6.setPageContext(_jspx_page_context);
    _jspx_th_app_005fmessage_005f6.setParent(null);
    _jspx_th_app_005fmessage_005f6.setKey("mi.text.additem");
    _jspx_th_app_005fmessage_005f6.doStartTag();
    if (_jspx_th_app_005fmessage_005f6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f6);
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f6);
    return false;
  }

  /**
   * Writes the mi.text.startdate caption, shown only when a date filter uses a between operator.
   */
  private boolean _jspx_meth_app_005fmessage_005f7(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_app_005fmessage_005f7 = (MessageTag) _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.get(MessageTag.class);
    _jspx_th_app_005fmessage_005f7.setPageContext(_jspx_page_context);
    _jspx_th_app_005fmessage_005f7.setParent(null);
    _jspx_th_app_005fmessage_005f7.setKey("mi.text.startdate");
    _jspx_th_app_005fmessage_005f7.doStartTag();
    if (_jspx_th_app_005fmessage_005f7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f7);
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f7);
    return false;
  }

  /**
   * Writes the mi.text.currentdate label beside the start value's current-date radio.
   */
  private boolean _jspx_meth_app_005fmessage_005f8(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_app_005fmessage_005f8 = (MessageTag) _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.get(MessageTag.class);
    _jspx_th_app_005fmessage_005f8.setPageContext(_jspx_page_context);
    _jspx_th_app_005fmessage_005f8.setParent(null);
    _jspx_th_app_005fmessage_005f8.setKey("mi.text.currentdate");
    _jspx_th_app_005fmessage_005f8.doStartTag();
    if (_jspx_th_app_005fmessage_005f8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f8);
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f8);
    return false;
  }

  /**
   * Writes the days option text for the start date's period select. The option value stays DAYS,
   * so only the visible label is localized.
   */
  private boolean _jspx_meth_app_005fmessage_005f9(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_app_005fmessage_005f9 = (MessageTag) _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.get(MessageTag.class);
    _jspx_th_app_005fmessage_005f9.setPageContext(_jspx_page_context);
    _jspx_th_app_005fmessage_005f9.setParent(null);
    _jspx_th_app_005fmessage_005f9.setKey("mi.text.period.days");
    _jspx_th_app_005fmessage_005f9.doStartTag();
    if (_jspx_th_app_005fmessage_005f9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f9);
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f9);
    return false;
  }

  /**
   * Writes the weeks option text for the start date's period select.
   */
  private boolean _jspx_meth_app_005fmessage_005f10(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_app_005fmessage_005f10 = (MessageTag) _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.get(MessageTag.class);
    _jspx_th_app_005fmessage_005f10.setPageContext(_jspx_page_context);
    _jspx_th_app_005fmessage_005f10.setParent(null);
    _jspx_th_app_005fmessage_005f10.setKey("mi.text.period.weeks");
    _jspx_th_app_005fmessage_005f10.doStartTag();
    if (_jspx_th_app_005fmessage_005f10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f10);
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f10);
    return false;
  }

  /**
   * Writes the months option text for the start date's period select.
   */
  private boolean _jspx_meth_app_005fmessage_005f11(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_app_005fmessage_005f11 = (MessageTag) _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.get(MessageTag.class);
    _jspx_th_app_005fmessage_005f11.setPageContext(_jspx_page_context);
    _jspx_th_app_005fmessage_005f11.setParent(null);
    _jspx_th_app_005fmessage_005f11.setKey("mi.text.period.months");
    _jspx_th_app_005fmessage_005f11.doStartTag();
    if (_jspx_th_app_005fmessage_005f11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f11);
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f11);
    return false;
  }

  /**
   * Writes the quarters option text for the start date's period select.
   */
  private boolean _jspx_meth_app_005fmessage_005f12(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_app_005fmessage_005f12 = (MessageTag) _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.get(MessageTag.class);
    _jspx_th_app_005fmessage_005f12.setPageContext(_jspx_page_context);
    _jspx_th_app_005fmessage_005f12.setParent(null);
    _jspx_th_app_005fmessage_005f12.setKey("mi.text.period.quarters");
    _jspx_th_app_005fmessage_005f12.doStartTag();
    if (_jspx_th_app_005fmessage_005f12.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f12);
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f12);
    return false;
  }

  /**
   * Writes the years option text for the start date's period select.
   */
  private boolean _jspx_meth_app_005fmessage_005f13(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_app_005fmessage_005f13 = (MessageTag) _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.get(MessageTag.class);
    _jspx_th_app_005fmessage_005f13.setPageContext(_jspx_page_context);
    _jspx_th_app_005fmessage_005f13.setParent(null);
    _jspx_th_app_005fmessage_005f13.setKey("mi.text.period.years");
    _jspx_th_app_005fmessage_005f13.doStartTag();
    if (_jspx_th_app_005fmessage_005f13.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f13);
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f13);
    return false;
  }

  /**
   * Writes the mi.text.enddate caption for the second half of a date range.
   */
  private boolean _jspx_meth_app_005fmessage_005f14(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_app_005fmessage_005f14 = (MessageTag) _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.get(MessageTag.class);
    _jspx_th_app_005fmessage_005f14.setPageContext(_jspx_page_context);
    _jspx_th_app_005fmessage_005f14.setParent(null);
    _jspx_th_app_005fmessage_005f14.setKey("mi.text.enddate");
    _jspx_th_app_005fmessage_005f14.doStartTag();
    if (_jspx_th_app_005fmessage_005f14.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f14);
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f14);
    return false;
  }

  /**
   * Writes the mi.text.currentdate label beside the end value's current-date radio. It uses the
   * same key as the start value's label.
   */
  private boolean _jspx_meth_app_005fmessage_005f15(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_app_005fmessage_005f15 = (MessageTag) _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.get(MessageTag.class);
    _jspx_th_app_005fmessage_005f15.setPageContext(_jspx_page_context);
    _jspx_th_app_005fmessage_005f15.setParent(null);
    _jspx_th_app_005fmessage_005f15.setKey("mi.text.currentdate");
    _jspx_th_app_005fmessage_005f15.doStartTag();
    if (_jspx_th_app_005fmessage_005f15.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f15);
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f15);
    return false;
  }

  /**
   * Writes the days option text for the end date's period select.
   */
  private boolean _jspx_meth_app_005fmessage_005f16(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_app_005fmessage_005f16 = (MessageTag) _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.get(MessageTag.class);
    _jspx_th_app_005fmessage_005f16.setPageContext(_jspx_page_context);
    _jspx_th_app_005fmessage_005f16.setParent(null);
    _jspx_th_app_005fmessage_005f16.setKey("mi.text.period.days");
    _jspx_th_app_005fmessage_005f16.doStartTag();
    if (_jspx_th_app_005fmessage_005f16.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f16);
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f16);
    return false;
  }

  /**
   * Writes the weeks option text for the end date's period select.
   */
  private boolean _jspx_meth_app_005fmessage_005f17(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_app_005fmessage_005f17 = (MessageTag) _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.get(MessageTag.class);
    _jspx_th_app_005fmessage_005f17.setPageContext(_jspx_page_context);
    _jspx_th_app_005fmessage_005f17.setParent(null);
    _jspx_th_app_005fmessage_005f17.setKey("mi.text.period.weeks");
    _jspx_th_app_005fmessage_005f17.doStartTag();
    if (_jspx_th_app_005fmessage_005f17.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f17);
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f17);
    return false;
  }

  /**
   * Writes the months option text for the end date's period select.
   */
  private boolean _jspx_meth_app_005fmessage_005f18(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_app_005fmessage_005f18 = (MessageTag) _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.get(MessageTag.class);
    _jspx_th_app_005fmessage_005f18.setPageContext(_jspx_page_context);
    _jspx_th_app_005fmessage_005f18.setParent(null);
    _jspx_th_app_005fmessage_005f18.setKey("mi.text.period.months");
    _jspx_th_app_005fmessage_005f18.doStartTag();
    if (_jspx_th_app_005fmessage_005f18.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f18);
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f18);
    return false;
  }

  /**
   * Writes the quarters option text for the end date's period select.
   */
  private boolean _jspx_meth_app_005fmessage_005f19(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_app_005fmessage_005f19 = (MessageTag) _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.get(MessageTag.class);
    _jspx_th_app_005fmessage_005f19.setPageContext(_jspx_page_context);
    _jspx_th_app_005fmessage_005f19.setParent(null);
    _jspx_th_app_005fmessage_005f19.setKey("mi.text.period.quarters");
    _jspx_th_app_005fmessage_005f19.doStartTag();
    if (_jspx_th_app_005fmessage_005f19.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f19);
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f19);
    return false;
  }

  /**
   * Writes the years option text for the end date's period select.
   */
  private boolean _jspx_meth_app_005fmessage_005f20(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_app_005fmessage_005f20 = (MessageTag) _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.get(MessageTag.class);
    _jspx_th_app_005fmessage_005f20.setPageContext(_jspx_page_context);
    _jspx_th_app_005fmessage_005f20.setParent(null);
    _jspx_th_app_005fmessage_005f20.setKey("mi.text.period.years");
    _jspx_th_app_005fmessage_005f20.doStartTag();
    if (_jspx_th_app_005fmessage_005f20.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f20);
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f20);
    return false;
  }

  /**
   * Writes the mi.text.yes label for the BOOLEAN radio whose submitted value is "true".
   */
  private boolean _jspx_meth_app_005fmessage_005f21(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_app_005fmessage_005f21 = (MessageTag) _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.get(MessageTag.class);
    _jspx_th_app_005fmessage_005f21.setPageContext(_jspx_page_context);
    _jspx_th_app_005fmessage_005f21.setParent(null);
    _jspx_th_app_005fmessage_005f21.setKey("mi.text.yes");
    _jspx_th_app_005fmessage_005f21.doStartTag();
    if (_jspx_th_app_005fmessage_005f21.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f21);
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f21);
    return false;
  }

  /**
   * Writes the mi.text.no label for the BOOLEAN radio whose submitted value is "false".
   */
  private boolean _jspx_meth_app_005fmessage_005f22(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_app_005fmessage_005f22 = (MessageTag) _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.get(MessageTag.class);
    _jspx_th_app_005fmessage_005f22.setPageContext(_jspx_page_context);
    _jspx_th_app_005fmessage_005f22.setParent(null);
    _jspx_th_app_005fmessage_005f22.setKey("mi.text.no");
    _jspx_th_app_005fmessage_005f22.doStartTag();
    if (_jspx_th_app_005fmessage_005f22.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f22);
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f22);
    return false;
  }

  /**
   * Writes the mi.text.dateselector alt text for the start timestamp's calendar button, calendar3.
   */
  private boolean _jspx_meth_app_005fmessage_005f23(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_app_005fmessage_005f23 = (MessageTag) _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.get(MessageTag.class);
    _jspx_th_app_005fmessage_005f23.setPageContext(_jspx_page_context);
    _jspx_th_app_005fmessage_005f23.setParent(null);
    _jspx_th_app_005fmessage_005f23.setKey("mi.text.dateselector");
    _jspx_th_app_005fmessage_005f23.doStartTag();
    if (_jspx_th_app_005fmessage_005f23.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f23);
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f23);
    return false;
  }

  /**
   * Writes the mi.text.currenttime label beside the start timestamp's current-time radio.
   */
  private boolean _jspx_meth_app_005fmessage_005f24(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_app_005fmessage_005f24 = (MessageTag) _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.get(MessageTag.class);
    _jspx_th_app_005fmessage_005f24.setPageContext(_jspx_page_context);
    _jspx_th_app_005fmessage_005f24.setParent(null);
    _jspx_th_app_005fmessage_005f24.setKey("mi.text.currenttime");
    _jspx_th_app_005fmessage_005f24.doStartTag();
    if (_jspx_th_app_005fmessage_005f24.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f24);
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f24);
    return false;
  }

  /**
   * Writes the seconds option text for the start timestamp's period select. Seconds, minutes and
   * hours exist only in the timestamp lists.
   */
  private boolean _jspx_meth_app_005fmessage_005f25(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_app_005fmessage_005f25 = (MessageTag) _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.get(MessageTag.class);
    _jspx_th_app_005fmessage_005f25.setPageContext(_jspx_page_context);
    _jspx_th_app_005fmessage_005f25.setParent(null);
    _jspx_th_app_005fmessage_005f25.setKey("mi.text.period.seconds");
    _jspx_th_app_005fmessage_005f25.doStartTag();
    if (_jspx_th_app_005fmessage_005f25.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f25);
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f25);
    return false;
  }

  /**
   * Writes the minutes option text for the start timestamp's period select.
   */
  private boolean _jspx_meth_app_005fmessage_005f26(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_app_005fmessage_005f26 = (MessageTag) _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.get(MessageTag.class);
    _jspx_th_app_005fmessage_005f26.setPageContext(_jspx_page_context);
    _jspx_th_app_005fmessage_005f26.setParent(null);
    _jspx_th_app_005fmessage_005f26.setKey("mi.text.period.minutes");
    _jspx_th_app_005fmessage_005f26.doStartTag();
    if (_jspx_th_app_005fmessage_005f26.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f26);
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f26);
    return false;
  }

  /**
   * Writes the hours option text for the start timestamp's period select.
   */
  private boolean _jspx_meth_app_005fmessage_005f27(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_app_005fmessage_005f27 = (MessageTag) _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.get(MessageTag.class);
    _jspx_th_app_005fmessage_005f27.setPageContext(_jspx_page_context);
    _jspx_th_app_005fmessage_005f27.setParent(null);
    _jspx_th_app_005fmessage_005f27.setKey("mi.text.period.hours");
    _jspx_th_app_005fmessage_005f27.doStartTag();
    if (_jspx_th_app_005fmessage_005f27.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f27);
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f27);
    return false;
  }

  /**
   * Writes the days option text for the start timestamp's period select.
   */
  private boolean _jspx_meth_app_005fmessage_005f28(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_app_005fmessage_005f28 = (MessageTag) _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.get(MessageTag.class);
    _jspx_th_app_005fmessage_005f28.setPageContext(_jspx_page_context);
    _jspx_th_app_005fmessage_005f28.setParent(null);
    _jspx_th_app_005fmessage_005f28.setKey("mi.text.period.days");
    _jspx_th_app_005fmessage_005f28.doStartTag();
    if (_jspx_th_app_005fmessage_005f28.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f28);
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f28);
    return false;
  }

  /**
   * Writes the weeks option text for the start timestamp's period select.
   */
  private boolean _jspx_meth_app_005fmessage_005f29(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_app_005fmessage_005f29 = (MessageTag) _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.get(MessageTag.class);
    _jspx_th_app_005fmessage_005f29.setPageContext(_jspx_page_context);
    _jspx_th_app_005fmessage_005f29.setParent(null);
    _jspx_th_app_005fmessage_005f29.setKey("mi.text.period.weeks");
    _jspx_th_app_005fmessage_005f29.doStartTag();
    if (_jspx_th_app_005fmessage_005f29.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f29);
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f29);
    return false;
  }

  /**
   * Writes the months option text for the start timestamp's period select.
   */
  private boolean _jspx_meth_app_005fmessage_005f30(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_app_005fmessage_005f30 = (MessageTag) _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.get(MessageTag.class);
    _jspx_th_app_005fmessage_005f30.setPageContext(_jspx_page_context);
    _jspx_th_app_005fmessage_005f30.setParent(null);
    _jspx_th_app_005fmessage_005f30.setKey("mi.text.period.months");
    _jspx_th_app_005fmessage_005f30.doStartTag();
    if (_jspx_th_app_005fmessage_005f30.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f30);
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f30);
    return false;
  }

  /**
   * Writes the quarters option text for the start timestamp's period select.
   */
  private boolean _jspx_meth_app_005fmessage_005f31(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_app_005fmessage_005f31 = (MessageTag) _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.get(MessageTag.class);
    _jspx_th_app_005fmessage_005f31.setPageContext(_jspx_page_context);
    _jspx_th_app_005fmessage_005f31.setParent(null);
    _jspx_th_app_005fmessage_005f31.setKey("mi.text.period.quarters");
    _jspx_th_app_005fmessage_005f31.doStartTag();
    if (_jspx_th_app_005fmessage_005f31.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f31);
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f31);
    return false;
  }

  /**
   * Writes the years option text for the start timestamp's period select.
   */
  private boolean _jspx_meth_app_005fmessage_005f32(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_app_005fmessage_005f32 = (MessageTag) _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.get(MessageTag.class);
    _jspx_th_app_005fmessage_005f32.setPageContext(_jspx_page_context);
    _jspx_th_app_005fmessage_005f32.setParent(null);
    _jspx_th_app_005fmessage_005f32.setKey("mi.text.period.years");
    _jspx_th_app_005fmessage_005f32.doStartTag();
    if (_jspx_th_app_005fmessage_005f32.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f32);
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f32);
    return false;
  }

  /**
   * Writes the mi.text.dateselector alt text for the end timestamp's calendar button, calendar4.
   */
  private boolean _jspx_meth_app_005fmessage_005f33(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_app_005fmessage_005f33 = (MessageTag) _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.get(MessageTag.class);
    _jspx_th_app_005fmessage_005f33.setPageContext(_jspx_page_context);
    _jspx_th_app_005fmessage_005f33.setParent(null);
    _jspx_th_app_005fmessage_005f33.setKey("mi.text.dateselector");
    _jspx_th_app_005fmessage_005f33.doStartTag();
    if (_jspx_th_app_005fmessage_005f33.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f33);
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f33);
    return false;
  }

  /**
   * Writes the mi.text.currenttime label beside the end timestamp's current-time radio.
   */
  private boolean _jspx_meth_app_005fmessage_005f34(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_app_005fmessage_005f34 = (MessageTag) _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.get(MessageTag.class);
    _jspx_th_app_005fmessage_005f34.setPageContext(_jspx_page_context);
    _jspx_th_app_005fmessage_005f34.setParent(null);
    _jspx_th_app_005fmessage_005f34.setKey("mi.text.currenttime");
    _jspx_th_app_005fmessage_005f34.doStartTag();
    if (_jspx_th_app_005fmessage_005f34.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f34);
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f34);
    return false;
  }

  /**
   * Writes the seconds option text for the end timestamp's period select.
   */
  private boolean _jspx_meth_app_005fmessage_005f35(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_app_005fmessage_005f35 = (MessageTag) _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.get(MessageTag.class);
    _jspx_th_app_005fmessage_005f35.setPageContext(_jspx_page_context);
    _jspx_th_app_005fmessage_005f35.setParent(null);
    _jspx_th_app_005fmessage_005f35.setKey("mi.text.period.seconds");
    _jspx_th_app_005fmessage_005f35.doStartTag();
    if (_jspx_th_app_005fmessage_005f35.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f35);
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f35);
    return false;
  }

  /**
   * Writes the minutes option text for the end timestamp's period select.
   */
  private boolean _jspx_meth_app_005fmessage_005f36(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_app_005fmessage_005f36 = (MessageTag) _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.get(MessageTag.class);
    _jspx_th_app_005fmessage_005f36.setPageContext(_jspx_page_context);
    _jspx_th_app_005fmessage_005f36.setParent(null);
    _jspx_th_app_005fmessage_005f36.setKey("mi.text.period.minutes");
    _jspx_th_app_005fmessage_005f36.doStartTag();
    if (_jspx_th_app_005fmessage_005f36.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f36);
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f36);
    return false;
  }

  /**
   * Writes the hours option text for the end timestamp's period select.
   */
  private boolean _jspx_meth_app_005fmessage_005f37(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_app_005fmessage_005f37 = (MessageTag) _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.get(MessageTag.class);
    _jspx_th_app_005fmessage_005f37.setPageContext(_jspx_page_context);
    _jspx_th_app_005fmessage_005f37.setParent(null);
    _jspx_th_app_005fmessage_005f37.setKey("mi.text.period.hours");
    _jspx_th_app_005fmessage_005f37.doStartTag();
    if (_jspx_th_app_005fmessage_005f37.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f37);
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f37);
    return false;
  }

  /**
   * Writes the days option text for the end timestamp's period select.
   */
  private boolean _jspx_meth_app_005fmessage_005f38(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_app_005fmessage_005f38 = (MessageTag) _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.get(MessageTag.class);
    _jspx_th_app_005fmessage_005f38.setPageContext(_jspx_page_context);
    _jspx_th_app_005fmessage_005f38.setParent(null);
    _jspx_th_app_005fmessage_005f38.setKey("mi.text.period.days");
    _jspx_th_app_005fmessage_005f38.doStartTag();
    if (_jspx_th_app_005fmessage_005f38.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f38);
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f38);
    return false;
  }

  /**
   * Writes the weeks option text for the end timestamp's period select.
   */
  private boolean _jspx_meth_app_005fmessage_005f39(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_app_005fmessage_005f39 = (MessageTag) _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.get(MessageTag.class);
    _jspx_th_app_005fmessage_005f39.setPageContext(_jspx_page_context);
    _jspx_th_app_005fmessage_005f39.setParent(null);
    _jspx_th_app_005fmessage_005f39.setKey("mi.text.period.weeks");
    _jspx_th_app_005fmessage_005f39.doStartTag();
    if (_jspx_th_app_005fmessage_005f39.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f39);
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f39);
    return false;
  }

  /**
   * Writes the months option text for the end timestamp's period select.
   */
  private boolean _jspx_meth_app_005fmessage_005f40(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_app_005fmessage_005f40 = (MessageTag) _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.get(MessageTag.class);
    _jspx_th_app_005fmessage_005f40.setPageContext(_jspx_page_context);
    _jspx_th_app_005fmessage_005f40.setParent(null);
    _jspx_th_app_005fmessage_005f40.setKey("mi.text.period.months");
    _jspx_th_app_005fmessage_005f40.doStartTag();
    if (_jspx_th_app_005fmessage_005f40.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f40);
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f40);
    return false;
  }

  /**
   * Writes the quarters option text for the end timestamp's period select.
   */
  private boolean _jspx_meth_app_005fmessage_005f41(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_app_005fmessage_005f41 = (MessageTag) _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.get(MessageTag.class);
    _jspx_th_app_005fmessage_005f41.setPageContext(_jspx_page_context);
    _jspx_th_app_005fmessage_005f41.setParent(null);
    _jspx_th_app_005fmessage_005f41.setKey("mi.text.period.quarters");
    _jspx_th_app_005fmessage_005f41.doStartTag();
    if (_jspx_th_app_005fmessage_005f41.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f41);
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f41);
    return false;
  }

  /**
   * Writes the years option text for the end timestamp's period select.
   */
  private boolean _jspx_meth_app_005fmessage_005f42(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_app_005fmessage_005f42 = (MessageTag) _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.get(MessageTag.class);
    _jspx_th_app_005fmessage_005f42.setPageContext(_jspx_page_context);
    _jspx_th_app_005fmessage_005f42.setParent(null);
    _jspx_th_app_005fmessage_005f42.setKey("mi.text.period.years");
    _jspx_th_app_005fmessage_005f42.doStartTag();
    if (_jspx_th_app_005fmessage_005f42.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f42);
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f42);
    return false;
  }

  /**
   * Writes the mi.text.predfinedperiod label for the hardDate radio. The key is used exactly as
   * spelled.
   */
  private boolean _jspx_meth_app_005fmessage_005f43(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_app_005fmessage_005f43 = (MessageTag) _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.get(MessageTag.class);
    _jspx_th_app_005fmessage_005f43.setPageContext(_jspx_page_context);
    _jspx_th_app_005fmessage_005f43.setParent(null);
    _jspx_th_app_005fmessage_005f43.setKey("mi.text.predfinedperiod");
    _jspx_th_app_005fmessage_005f43.doStartTag();
    if (_jspx_th_app_005fmessage_005f43.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f43);
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005fmessage_005fkey.reuse(_jspx_th_app_005fmessage_005f43);
    return false;
  }

  /**
   * Renders the highlighted submit button with id submitButton. Its click calls saveFilterValues
   * with the filterSettings object, and a true result means the button tag asked to skip the page.
   */
  private boolean _jspx_meth_hof_005fhighlighted_005fbutton_005f0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:button (highlighted)
    ButtonTag _jspx_th_hof_005fhighlighted_005fbutton_005f0 = (ButtonTag) _005fjspx_005ftagPool_005fhof_005fhighlighted_005fbutton_005fstyleId_005fonclick_005fkey_005fhighlight.get(ButtonTag.class);
    _jspx_th_hof_005fhighlighted_005fbutton_005f0.setPageContext(_jspx_page_context);
    _jspx_th_hof_005fhighlighted_005fbutton_005f0.setParent(null);
    _jspx_th_hof_005fhighlighted_005fbutton_005f0.setKey("mi.text.submit");
    _jspx_th_hof_005fhighlighted_005fbutton_005f0.setStyleId("submitButton");
    _jspx_th_hof_005fhighlighted_005fbutton_005f0.setOnclick("FilterLogicValues.saveFilterValues(filterSettings)");
    _jspx_th_hof_005fhighlighted_005fbutton_005f0.setHighlight(true);
    _jspx_th_hof_005fhighlighted_005fbutton_005f0.doStartTag();
    if (_jspx_th_hof_005fhighlighted_005fbutton_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fhof_005fhighlighted_005fbutton_005fstyleId_005fonclick_005fkey_005fhighlight.reuse(_jspx_th_hof_005fhighlighted_005fbutton_005f0);
      return true;
    }
    _005fjspx_005ftagPool_005fhof_005fhighlighted_005fbutton_005fstyleId_005fonclick_005fkey_005fhighlight.reuse(_jspx_th_hof_005fhighlighted_005fbutton_005f0);
    return false;
  }

  /**
   * Renders the cancel button with id cancelButton. Its click hides the filterValueLightbox
   * element, and nothing on this page is saved by it.
   */
  private boolean _jspx_meth_hof_005fbutton_005f0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:button
    ButtonTag _jspx_th_hof_005fbutton_005f0 = (ButtonTag) _005fjspx_005ftagPool_005fhof_005fbutton_005fstyleId_005fonclick_005fkey.get(ButtonTag.class);
    _jspx_th_hof_005fbutton_005f0.setPageContext(_jspx_page_context);
    _jspx_th_hof_005fbutton_005f0.setParent(null);
    _jspx_th_hof_005fbutton_005f0.setKey("mi.text.cancel");
    _jspx_th_hof_005fbutton_005f0.setStyleId("cancelButton");
    _jspx_th_hof_005fbutton_005f0.setOnclick("hideDiv('filterValueLightbox')");
    _jspx_th_hof_005fbutton_005f0.doStartTag();
    if (_jspx_th_hof_005fbutton_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fhof_005fbutton_005fstyleId_005fonclick_005fkey.reuse(_jspx_th_hof_005fbutton_005f0);
      return true;
    }
    _005fjspx_005ftagPool_005fhof_005fbutton_005fstyleId_005fonclick_005fkey.reuse(_jspx_th_hof_005fbutton_005f0);
    return false;
  }

  /**
   * Renders one list row's date boxes using the ids built by the caller. The same handler is set
   * for both change and key presses, and the calendar format "%d %m %Y" orders the fields as day,
   * month, year.
   */
  private boolean _jspx_meth_hof_005fdate_005f0(PageContext _jspx_page_context, String df, String mf, String yf, String calid, String val, String onUpdate, String onchange)
          throws Throwable {
    //  app:date
    DateTag _jspx_th_hof_005fdate_005f0 = (DateTag) _005fjspx_005ftagPool_005fhof_005fdate_003acal_005fonkeypress_005fonchange_005fifformat_005fcalid_005falign.get(DateTag.class);
    _jspx_th_hof_005fdate_005f0.setPageContext(_jspx_page_context);
    _jspx_th_hof_005fdate_005f0.setParent(null);
    _jspx_th_hof_005fdate_005f0.setDfield(df );
    _jspx_th_hof_005fdate_005f0.setMfield(mf);
    _jspx_th_hof_005fdate_005f0.setYfield(yf);
    _jspx_th_hof_005fdate_005f0.setCalid(calid);
    _jspx_th_hof_005fdate_005f0.setValue(val);
    _jspx_th_hof_005fdate_005f0.setOnUpdate(onUpdate);
    _jspx_th_hof_005fdate_005f0.setIfformat("%d %m %Y");
    _jspx_th_hof_005fdate_005f0.setOnchange(onchange);
    _jspx_th_hof_005fdate_005f0.setOnkeypress(onchange);
    _jspx_th_hof_005fdate_005f0.doStartTag();
    if (_jspx_th_hof_005fdate_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fhof_005fdate_003acal_005fonkeypress_005fonchange_005fifformat_005fcalid_005falign.reuse(_jspx_th_hof_005fdate_005f0);
      return true;
    }
    _005fjspx_005ftagPool_005fhof_005fdate_003acal_005fonkeypress_005fonchange_005fifformat_005fcalid_005falign.reuse(_jspx_th_hof_005fdate_005f0);
    return false;
  }

  /**
   * Renders the start date's boxes with fixed ids input0-d, input0-m and input0-y and calendar
   * cal0. Editing them checks sysDateRadioA[0], so the fixed-date option is selected.
   */
  private boolean _jspx_meth_hof_005fcalendar_005f0(PageContext _jspx_page_context, String property, String onUpdate)
          throws Throwable {
    //  app:date
    DateTag _jspx_th_hof_005fcalendar_005f0 = (DateTag) _005fjspx_005ftagPool_005fhof_005fdate_003acal_005fonkeypress_005fonchange_005fifformat_005fcalid_005falign.get(DateTag.class);
    _jspx_th_hof_005fcalendar_005f0.setPageContext(_jspx_page_context);
    _jspx_th_hof_005fcalendar_005f0.setParent(null);
    _jspx_th_hof_005fcalendar_005f0.setDfield("input0-d");
    _jspx_th_hof_005fcalendar_005f0.setMfield("input0-m");
    _jspx_th_hof_005fcalendar_005f0.setYfield("input0-y");
    _jspx_th_hof_005fcalendar_005f0.setCalid("cal0");
    _jspx_th_hof_005fcalendar_005f0.setValue(property);
    _jspx_th_hof_005fcalendar_005f0.setIfformat("%d %m %Y");
    _jspx_th_hof_005fcalendar_005f0.setOnUpdate(onUpdate);
    _jspx_th_hof_005fcalendar_005f0.setOnchange("FilterLogicValues.dataentry(event, filterSettings); document.MIForm.sysDateRadioA[0].checked = true;");
    _jspx_th_hof_005fcalendar_005f0.setOnkeypress("FilterLogicValues.dataentry(event, filterSettings); document.MIForm.sysDateRadioA[0].checked = true;");
    _jspx_th_hof_005fcalendar_005f0.doStartTag();
    if (_jspx_th_hof_005fcalendar_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fhof_005fdate_003acal_005fonkeypress_005fonchange_005fifformat_005fcalid_005falign.reuse(_jspx_th_hof_005fcalendar_005f0);
      return true;
    }
    _005fjspx_005ftagPool_005fhof_005fdate_003acal_005fonkeypress_005fonchange_005fifformat_005fcalid_005falign.reuse(_jspx_th_hof_005fcalendar_005f0);
    return false;
  }

  /**
   * Renders the end date's boxes with the input0b prefix and calendar cal0b. Editing them checks
   * sysDateRadioB[0].
   */
  private boolean _jspx_meth_hof_005fcalendar_005f1(PageContext _jspx_page_context, String property, String onUpdate)
          throws Throwable {
    //  app:date
    DateTag _jspx_th_hof_005fcalendar_005f1 = (DateTag) _005fjspx_005ftagPool_005fhof_005fdate_003acal_005fonkeypress_005fonchange_005fifformat_005fcalid_005falign.get(DateTag.class);
    _jspx_th_hof_005fcalendar_005f1.setPageContext(_jspx_page_context);
    _jspx_th_hof_005fcalendar_005f1.setParent(null);
    _jspx_th_hof_005fcalendar_005f1.setDfield("input0b-d");
    _jspx_th_hof_005fcalendar_005f1.setMfield("input0b-m");
    _jspx_th_hof_005fcalendar_005f1.setYfield("input0b-y");
    _jspx_th_hof_005fcalendar_005f1.setCalid("cal0b");
    _jspx_th_hof_005fcalendar_005f1.setOnUpdate(onUpdate);
    _jspx_th_hof_005fcalendar_005f1.setValue(property);
    _jspx_th_hof_005fcalendar_005f1.setIfformat("%d %m %Y");
    _jspx_th_hof_005fcalendar_005f1.setOnchange("FilterLogicValues.dataentry(event, filterSettings); document.MIForm.sysDateRadioB[0].checked = true;");
    _jspx_th_hof_005fcalendar_005f1.setOnkeypress("FilterLogicValues.dataentry(event, filterSettings); document.MIForm.sysDateRadioB[0].checked = true;");
    _jspx_th_hof_005fcalendar_005f1.doStartTag();
    if (_jspx_th_hof_005fcalendar_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fhof_005fdate_003acal_005fonkeypress_005fonchange_005fifformat_005fcalid_005falign.reuse(_jspx_th_hof_005fcalendar_005f1);
      return true;
    }
    _005fjspx_005ftagPool_005fhof_005fdate_003acal_005fonkeypress_005fonchange_005fifformat_005fcalid_005falign.reuse(_jspx_th_hof_005fcalendar_005f1);
    return false;
  }

  /**
   * Renders the start date's boxes with setCalendar(false), so no popup is attached. It is drawn
   * from the calendar-less pool and does not touch the sysDate radios.
   */
  private boolean _jspx_meth_hof_005fdate_005f1(PageContext _jspx_page_context, String property)
          throws Throwable {
    //  app:date without calendar
    DateTag _jspx_th_hof_005fdate_005f1 = (DateTag) _005fjspx_005ftagPool_005fhof_005fdate_003acalendar_005fyfield_005fvalue_005fonchange_005fonUpdate_005fmfield_005fifformat_005fdfield.get(DateTag.class);
    _jspx_th_hof_005fdate_005f1.setPageContext(_jspx_page_context);
    _jspx_th_hof_005fdate_005f1.setParent(null);
    _jspx_th_hof_005fdate_005f1.setDfield("input0-d");
    _jspx_th_hof_005fdate_005f1.setMfield("input0-m");
    _jspx_th_hof_005fdate_005f1.setYfield("input0-y");
    _jspx_th_hof_005fdate_005f1.setCalendar(false);
    _jspx_th_hof_005fdate_005f1.setValue(property);
    _jspx_th_hof_005fdate_005f1.setOnUpdate("function (cal) {getObj('input0-d').style.color='000'; getObj('input0-m').style.color='000'; getObj('input0-y').style.color='000';}");
    _jspx_th_hof_005fdate_005f1.setOnchange("FilterLogicValues.dataentry(event, filterSettings);");
    _jspx_th_hof_005fdate_005f1.setOnkeypress("FilterLogicValues.dataentry(event, filterSettings);");
    _jspx_th_hof_005fdate_005f1.doStartTag();
    if (_jspx_th_hof_005fdate_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fhof_005fdate_003acalendar_005fyfield_005fvalue_005fonchange_005fonUpdate_005fmfield_005fifformat_005fdfield.reuse(_jspx_th_hof_005fdate_005f1);
      return true;
    }
    _005fjspx_005ftagPool_005fhof_005fdate_003acalendar_005fyfield_005fvalue_005fonchange_005fonUpdate_005fmfield_005fifformat_005fdfield.reuse(_jspx_th_hof_005fdate_005f1);
    return false;
  }

  /**
   * Renders the end date's boxes, with the input0b prefix, without a calendar. Each change or key
   * press is reported through dataentry with filterSettings.
   */
  private boolean _jspx_meth_hof_005fdate_005f2(PageContext _jspx_page_context, String property)
          throws Throwable {
    //  app:date without calendar
    DateTag _jspx_th_hof_005fdate_005f2 = (DateTag) _005fjspx_005ftagPool_005fhof_005fdate_003acalendar_005fyfield_005fvalue_005fonchange_005fonUpdate_005fmfield_005fifformat_005fdfield.get(DateTag.class);
    _jspx_th_hof_005fdate_005f2.setPageContext(_jspx_page_context);
    _jspx_th_hof_005fdate_005f2.setParent(null);
    _jspx_th_hof_005fdate_005f2.setDfield("input0b-d");
    _jspx_th_hof_005fdate_005f2.setMfield("input0b-m");
    _jspx_th_hof_005fdate_005f2.setYfield("input0b-y");
    _jspx_th_hof_005fdate_005f2.setCalendar(false);
    _jspx_th_hof_005fdate_005f2.setValue(property);
    _jspx_th_hof_005fdate_005f2.setOnUpdate("function (cal) {getObj('input0b-d').style.color='000'; getObj('input0b-m').style.color='000'; getObj('input0b-y').style.color='000';}");
    _jspx_th_hof_005fdate_005f2.setOnchange("FilterLogicValues.dataentry(event, filterSettings);");
    _jspx_th_hof_005fdate_005f2.setOnkeypress("FilterLogicValues.dataentry(event, filterSettings);");
    _jspx_th_hof_005fdate_005f2.doStartTag();
    if (_jspx_th_hof_005fdate_005f2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fhof_005fdate_003acalendar_005fyfield_005fvalue_005fonchange_005fonUpdate_005fmfield_005fifformat_005fdfield.reuse(_jspx_th_hof_005fdate_005f2);
      return true;
    }
    _005fjspx_005ftagPool_005fhof_005fdate_003acalendar_005fyfield_005fvalue_005fonchange_005fonUpdate_005fmfield_005fifformat_005fdfield.reuse(_jspx_th_hof_005fdate_005f2);
    return false;
  }
}
