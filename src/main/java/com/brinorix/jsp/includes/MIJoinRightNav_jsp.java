/*
 * Renders the right-side panel used while editing a subquery that is combined with a master
 * report. It shows a heading naming the combination (union, append join, minus or intersect). For
 * append placements it adds a join editor that lists existing field pairs and offers selects for
 * adding one. A properties box follows with name, description, duplicate and drill options, and
 * access filters. The master report is form.getRwb() and the subquery is form.getEditRwb(), both
 * taken from the MIForm session attribute, and getImgSrc with getNumAggregates picks the icon
 * beside each joined field. Before listing joins, the service method prunes the form's join map to
 * pairs whose fields still exist and writes it back, so delete-link indexes match the stored map.
 */
package com.brinorix.jsp.includes;

import com.brinorix.data.RefCodeUtilBean;
import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportFieldBean;
import com.brinorix.mi.data.ReportFieldConverterBean;
import com.brinorix.mi.data.ReportFieldTemplateBean;
import com.brinorix.mi.data.ReportHeaderBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.process.MIReportProcess;
import com.brinorix.mi.util.CustomFunction;
import com.brinorix.mi.util.CustomFunctionList;
import com.brinorix.mi.util.ReportFieldComparator;
import com.brinorix.mi.util.TranslationCache;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.pool.DBConnectionManager;
import com.brinorix.pool.JDBCInfo;
import com.brinorix.tag.ButtonTag;
import com.brinorix.util.OrgCache;
import com.brinorix.util.UtilArray;
import com.brinorix.util.UtilString;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
import org.apache.struts.taglib.bean.MessageTag;
import org.apache.struts.taglib.html.HiddenTag;

/**
 * Page servlet whose single instance holds five tag handler pools shared by every request it
 * serves; the two static patterns are only used by getNumAggregates to read field expressions.
 */
public final class MIJoinRightNav_jsp extends HttpJspBase implements JspSourceDependent {
    /* class variables */
    private static final String cvsId = "$Id: ";

    /* Patterns */
    private static final Pattern CUSTOM_FUNCTION_PATTERN = Pattern.compile("^([^\\[]+)\\[(.*)\\]$");
    /**
     * Finds each keyword token such as FIELD[12] or AGGREGATE[SUM]; group 1 is the keyword and
     * group 2 the bracket body, which may contain a backslash-escaped closing bracket, so in
     * SET[a\]b] the body is a\]b instead of stopping at the first bracket.
     */
    private static final Pattern CALC_FIELD_PATTERN = Pattern.compile("(FIELD|FIELDID|VALUE|ARITHMETIC|OPERATOR|BOOLEAN|SET|CASE|AGGREGATE)\\[((?:\\\\\\]|[^\\]])*)\\]");

    /* dependants */
    private static List dependants;

    /* tag pools */
    private TagHandlerPool messageTagPool;
    /**
     * ButtonTag and HiddenTag each have two pools, one for handlers configured with the extra
     * attribute (highlight, or bean name) and one without, so each pool only hands back handlers
     * last set up with the same setters.
     */
    private TagHandlerPool buttonHighlightTagPool;
    private TagHandlerPool buttonTagPool;
    private TagHandlerPool hiddenNameTagPool;
    private TagHandlerPool hiddenTagPool;

    /**
     * Gets number of aggregates.
     */
    private int getNumAggregates(ReportFieldTemplateBean rftb) throws Exception {
        // Only custom-function and calculated-field templates can carry aggregates; any other
        // relationship type code, including null, falls through to 0.
        if ("CUSTOMFUNCTION".equals(rftb.getRefRltshpTypeCode()) || "CUSTOMFUNCTIONREPORT".equals(rftb.getRefRltshpTypeCode())) {
            // The validation function name must be a whole name[args] string, for example
            // MYFN[a,b] gives MYFN as group 1; a string that does not match counts as having no
            // aggregates.
            Matcher m = CUSTOM_FUNCTION_PATTERN.matcher(rftb.getValidationFunctionName());
            if (!m.matches()) {
                return 0;
            }
            // For a custom function the count is the size of the registered function's aggregate
            // list; a name with no registered function yields 0.
            CustomFunction cf = CustomFunctionList.getInstance().getFunction(m.group(1));
            if (cf == null) {
                return 0;
            } else {
                return cf.getAggregateList().size();
            }
        } else if ("CALCFIELD".equals(rftb.getRefRltshpTypeCode()) || "CALCFIELDSIMPLE".equals(rftb.getRefRltshpTypeCode())) {
            // For calculated fields the expression is first split, in order, into keyword and body
            // pairs; the aggregate scopes are then walked over that list.
            Matcher m = CALC_FIELD_PATTERN.matcher(rftb.getValidationFunctionName());
            Map unescapeMap = new HashMap();
            unescapeMap.put("\\\\\\]", "]");
            unescapeMap.put("\\\\\\\\", "\\\\");
            ArrayList al = new ArrayList();
            while (m.find()) {
                // Each pair keeps the keyword and the bracket body after UtilString.parseText
                // applies unescapeMap to it.
                al.add(new String[] { m.group(1) , UtilString.parseText(m.group(2), unescapeMap) });
            }

            // aggMap is used as a set, with each field reference as both key and value, so a field
            // named several times inside aggregates is counted once.
            Map aggMap = new HashMap();
            String[] arr = null;
            // aggStart marks being inside an AGGREGATE scope and brackets holds the depth of SET
            // parentheses within it; the scope closes when a SET token leaves the depth at 0.
            boolean aggStart = false;
            int brackets = 0;
            for (int i = 0; i < al.size(); i++) {
                arr = (String[])al.get(i);
                // Trace for FIELD[3] AGGREGATE[SUM] SET[(] FIELD[7] FIELD[7] SET[)] FIELD[9]:
                // FIELD[3] is outside a scope and ignored, AGGREGATE opens a scope, SET[(] makes
                // depth 1, both FIELD[7] add key 7, SET[)] returns depth to 0 and closes the
                // scope, FIELD[9] is ignored, result 1.
                if (aggStart) {
                    if ("SET".equals(arr[0])) {
                        if ("(".equals(arr[1])) {
                            brackets++;
                        } else if (")".equals(arr[1])) {
                            brackets--;
                        }
                        // A SET token whose body is not a parenthesis leaves the depth unchanged,
                        // so such a token seen at depth 0 right after AGGREGATE closes the scope
                        // at once.
                        if (brackets == 0) {
                            aggStart = false;
                        }
                    } else if ("FIELD".equals(arr[0]) || "FIELDID".equals(arr[0])) {
                        aggMap.put(arr[1], arr[1]);
                    }
                } else if ("AGGREGATE".equals(arr[0])) {
                    aggStart = true;
                    brackets = 0;
                }
            }

            // The result is the number of distinct fields referenced inside all aggregate scopes,
            // not the number of AGGREGATE tokens.
            return aggMap.size();
        }

        return 0;
    }

    /**
     * Gets image source.
     */
    private String getImgSrc(ReportWrapperBean rwb, ReportFieldBean rfb) throws Exception {
        // The template is looked up in the given wrapper's own template map, so callers pass the
        // wrapper that owns rfb: the master for parent fields and the subquery for child fields.
        ReportFieldTemplateBean rftb = (ReportFieldTemplateBean)rwb.getReportFieldTemplates().get(rfb.getFieldTemplateId());
        String img = null;
        // A non-null converter means an analytical function is applied to this field; it takes
        // precedence over the group function when choosing the icon.
        ReportFieldConverterBean rfcb = rwb.getAnalyticalFunction(rfb.getFieldId());
        // Dimensions start from the plain dimension icon and switch to the function, count or
        // distinct-count icon; other group functions such as SUM keep the plain one.
        if ("DIMENSION".equals(rftb.getFieldTypeCode())) {
            img = "images/rpt_dim.png";
            if (rfcb != null) {
                // analytical function exists
                img = "images/rpt_fn_dim.png";
            } else if ("COUNT".equals(rfb.getGroupFunctionCode())) {
                img = "images/rpt_dim_count.png";
            } else if ("COUNTDISTINCT".equals(rfb.getGroupFunctionCode())) {
                img = "images/rpt_dim_count_dist.png";
            } else if ("CUSTOMFUNCTION".equals(rftb.getRefRltshpTypeCode()) || "CUSTOMFUNCTIONREPORT".equals(rftb.getRefRltshpTypeCode())) {
                int num = getNumAggregates(rftb);

                if (num > 0) {
                    img = "images/rpt_fn_dim.png";
                }
            }
        } else if ("MEASURE".equals(rftb.getFieldTypeCode())) {
            img = "images/rpt_metric.png";
            if (rfcb != null) {
                // analytical function exists
                img = "images/rpt_fn_metric.png";
            } else if ("SUM".equals(rfb.getGroupFunctionCode())) {
                img = "images/rpt_metric_sum.png";
            } else if ("COUNT".equals(rfb.getGroupFunctionCode())) {
                img = "images/rpt_metric_count.png";
            } else if ("COUNTDISTINCT".equals(rfb.getGroupFunctionCode())) {
                img = "images/rpt_metric_count_dist.png";
            } else if ("MAX".equals(rfb.getGroupFunctionCode())) {
                img = "images/rpt_metric_max.png";
            } else if ("MIN".equals(rfb.getGroupFunctionCode())) {
                img = "images/rpt_metric_min.png";
            } else if ("AVG".equals(rfb.getGroupFunctionCode())) {
                img = "images/rpt_metric_avg.png";
            } else if ("CUSTOMFUNCTION".equals(rftb.getRefRltshpTypeCode()) || "CUSTOMFUNCTIONREPORT".equals(rftb.getRefRltshpTypeCode())) {
                int num = getNumAggregates(rftb);

                if (num > 0) {
                    img = "images/rpt_fn_metric.png";
                }
            }
        } else if ("PARAMETER".equals(rftb.getFieldTypeCode())) {
            // Parameters use the function metric icon whatever their group function; any other
            // field type code leaves img null, and the callers then write no image tag.
            img = "images/rpt_fn_metric.png";
        }
        return img;
    }


    /* files this page depends on */
    public Object getDependants() {
      return dependants;
    }

    /* init any tag pools necessary for the dynamic content */
    public void _jspInit() {
      // Each pool is bound to this servlet's config and lives until _jspDestroy releases all five
      // together.
      messageTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
      buttonHighlightTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
      buttonTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
      hiddenNameTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
      hiddenTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    public void _jspDestroy() {
      // Releases the handlers held by each pool; the list must match the pools created in
      // _jspInit.
      messageTagPool.release();
      buttonHighlightTagPool.release();
      buttonTagPool.release();
      hiddenNameTagPool.release();
      hiddenTagPool.release();
    }

    /**
     * Writes the panel for one request; each early return after a SKIP_PAGE tag still passes
     * through the finally block that releases the page context.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
      JspFactory factory = null;
      PageContext pageContext = null;
      HttpSession session = null;
      JspWriter out = null;
      JspWriter bufferOut = null;
      PageContext jspPageContext = null;

      try {
        factory = JspFactory.getDefaultFactory();
        // The content type is set before the page context is created so that the writer obtained
        // from it encodes in UTF-8.
        response.setContentType("text/html; charset=UTF-8");
        // Arguments: no error page URL, a session is required, an 8192-character buffer, and
        // auto-flush on.
        pageContext = factory.getPageContext(this, request, response,
        null, true, 8192, true);
        jspPageContext = pageContext;
        pageContext.getServletContext();
        pageContext.getServletConfig();
        session = pageContext.getSession();
        out = pageContext.getOut();
        // bufferOut keeps the page writer so the catch block can clear output already buffered
        // before reporting an error.
        bufferOut = out;

        /* begin the response */
        out.write("\n<!-- Begin Join Reports Right Side Nav -->\n");
        out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");
        out.write('\n');
        out.write('\n');
        out.write('\n');
      // Precondition: the session must hold MIForm and SessionData; when either is missing the
      // resulting exception reaches the catch block and handlePageException.
      final MIForm form = (MIForm)session.getAttribute("MIForm");
    final SessionBean sb = (SessionBean)session.getAttribute("SessionData");
    final OrgCache oc = OrgCache.getInstance();
    final TranslationCache tc = TranslationCache.getInstance(sb);

    // rwb is the subquery being edited and supplies the child side of each join, while
    // form.getRwb() is the master report whose header mrhb drives the output, action family and
    // drill checks below.
    final ReportWrapperBean rwb = form.getEditRwb();
    final ReportHeaderBean rhb = rwb.getReportHeader();
    final ReportHeaderBean mrhb = form.getRwb().getReportHeader();
    form.getRwb().getSource();

    final boolean isDataOutputColumn = "ROW".equals(mrhb.getDataOutputCode()) ? true : false;
    final boolean isDataOutputRow =  "COLUMN".equals(mrhb.getDataOutputCode()) ? true : false;
    final boolean isDataOutputPivot = "PIVOT".equals(mrhb.getDataOutputCode()) ? true : false;
    // A missing grand-total flag counts as unchecked.
    final boolean rowGrandTotalChecked = mrhb.getRowGrandTotalFlag() == null ? false : mrhb.getRowGrandTotalFlag().booleanValue();
    final boolean colGrandTotalChecked = mrhb.getColumnGrandTotalFlag() == null ? false : mrhb.getColumnGrandTotalFlag().booleanValue();

    // Action family codes are read from the master header, not from the subquery header.
    final boolean isSql = "SQL".equals(mrhb.getActionFamilyCode());
    final boolean isDragDrop = form.getRwb().isDragDropSql();
    final boolean isStoredP = form.getRwb().isStoredProcedure();
    final boolean isJavaAction = "JAVA".equals(mrhb.getActionFamilyCode());
    final boolean isJasper =  "JASPER".equals(mrhb.getActionFamilyCode());
    final boolean isRelational =  form.getRvsb().isRelationalSource();
    final boolean isAdhoc = mrhb.isAdHoc();
    final boolean isKpi = "KPI".equals(mrhb.getRoleCode()) ? true : false;
    final boolean isExcel = "EXCEL".equals(mrhb.getActionFamilyCode());

    ReportWrapperBean masterwb = form.getRwb();
    // The report categories the user may update in the form's organisation are computed and stored
    // in page scope under RPTCATEGORY.
    ArrayList tempcats = new ArrayList(oc.getAccessList(sb, form.getIpOrg(), "REPORT", true, "UPDATE"));
    ArrayList cats = oc.getCategoryAccess(sb, form.getIpOrg(), "REPORT", tempcats, "UPDATE", true);

      pageContext.setAttribute("RPTCATEGORY", cats);

        // The hover and press handlers swap backgrounds by element id plus the suffixes Left, Mid
        // and Right, so a button with id X needs cells XLeft, XMid and XRight for its images to
        // change.
        out.write("\n<script src=\"js/buttons.js?20170818\"></script>\n<script language=\"javascript\">\nfunction mouseDownButtons(but, e) {\n\tif(but.id == 'addAppendJoin'){\n\t\tgetObj(but.id + 'Left').style.backgroundImage = \"url('images/but_join_click.png')\";\n\t\tgetObj(but.id + 'Mid').style.backgroundImage = \"url('images/but_bluemid_click.png')\";\n\t\tgetObj(but.id + 'Right').style.backgroundImage = \"url('images/but_blueright_click.png')\";\n\t} else if(but.id == 'refreshAppend') {\n\t\tgetObj(but.id + 'Left').style.backgroundImage = \"url('images/but_refresh_click.png')\";\n\t\tgetObj(but.id + 'Mid').style.backgroundImage = \"url('images/but_clickmid.gif')\";\n\t\tgetObj(but.id + 'Right').style.backgroundImage = \"url('images/but_clickright.gif')\";\n\t}\n}\n\nfunction mouseOverButtons(but, e) {\n\tif(but.id == 'addAppendJoin'){\n\t\tgetObj(but.id + 'Left').style.backgroundImage = \"url('images/but_join_over.png')\";\n\t\tgetObj(but.id + 'Mid').style.backgroundImage = \"url('images/but_bluemid_over.png')\";\n\t\tgetObj(but.id + 'Right').style.backgroundImage = \"url('images/but_blueright_over.png')\";\n");
        out.write("\t} else if(but.id == 'refreshAppend') {\n\t\tgetObj(but.id + 'Left').style.backgroundImage = \"url('images/but_refresh_over.png')\";\n\t\tgetObj(but.id + 'Mid').style.backgroundImage = \"url('images/but_mid_over.gif')\";\n\t\tgetObj(but.id + 'Right').style.backgroundImage = \"url('images/but_right_over.gif')\";\n\t}\n}\n\nfunction mouseOutButtons(but, e) {\n\tif(but.id == 'addAppendJoin') {\n\t\tgetObj(but.id + 'Left').style.backgroundImage = \"url('images/but_join.png')\";\n\t\tgetObj(but.id + 'Mid').style.backgroundImage = \"url('images/but_bluemid.png')\";\n\t\tgetObj(but.id + 'Right').style.backgroundImage = \"url('images/but_blueright.png')\";\n\t} else if(but.id == 'refreshAppend') {\n\t\tgetObj(but.id + 'Left').style.backgroundImage = \"url('images/but_refresh.png')\";\n\t\tgetObj(but.id + 'Mid').style.backgroundImage = \"url('images/but_mid.gif')\";\n\t\tgetObj(but.id + 'Right').style.backgroundImage = \"url('images/but_right.gif')\";\n\t} \n}\n\n\nvar operatorsForField=new Array();\n");

// For append placements operatorsForField maps 'i' plus each master field id to 1 for numeric or
// date fields and 0 otherwise; checkSelectedJoins uses it to choose between the two-operator and
// six-operator lists.
if("APPEND".equals(form.getRab().getPlacementCode()) || "APPENDLEFT".equals(form.getRab().getPlacementCode()) || "APPENDINNER".equals(form.getRab().getPlacementCode())) {
	Object[] o = form.getRwb().getFields().values().toArray();
	UtilArray.sortArray(o, new ReportFieldComparator());
	for(int i=0; i<o.length; i++) {
 		ReportFieldBean rfb = (ReportFieldBean)o[i];
 		ReportFieldTemplateBean rftb = (ReportFieldTemplateBean)form.getRwb().getReportFieldTemplates().get(rfb.getFieldTemplateId());
 		// Fields without a template get no entry, and the script then offers them the simple
 		// operators because the lookup is not 1.
 		if(rftb != null) {
			if(rftb.isNumeric() || rftb.isDate()) {
				out.write("operatorsForField['i"+rfb.getFieldId()+"'] = 1;");
			}
			else {
				out.write("operatorsForField['i"+rfb.getFieldId()+"'] = 0;");
			}
		}
	}

}

        // checkSelectedJoins shows joinButton only when both field selects hold a value, and when
        // asked to, refills appendOperator from the chosen master field's flag; the child select
        // passes false, so changing it keeps the operator list as it is.
        out.write("       \n        \nvar simpleOperators = new Array(\"('=', 'EQUAL', false, false)\",\n\t\t\"('!=', 'NOTEQUAL')\");\n\t\t\nvar complexOperators = new Array(\"('=', 'EQUAL', false, false)\",\n\"('!=', 'NOTEQUAL')\",\n\"('<', 'LESS')\",\n\"('>', 'GREATER')\",\n\"('>=', 'GREATEREQUAL')\",\n\"('<=', 'LESSEQUAL')\");\n\t\t\n\nfunction checkSelectedJoins(updateOperators) {\n\n\tif(getObj('appendMasterField').value != '' && getObj('appendChildField').value != ''){\n\t\tgetObj('joinButton').style.display = 'inline';\n\t}else{\n\t\tgetObj('joinButton').style.display = 'none';\n\t}\n\t\n\t// update operator \n\t\n\tif (updateOperators) {\n\t\n\t\tvar arr = simpleOperators;\n\t\t\n\t\tif (operatorsForField['i'+getObj('appendMasterField').value]==1) {\n\t\t\t\n\t\t\tarr = complexOperators;\n\t\t} \n\t\t\n\t\tpopulate_dropdown(document.MIForm, 'appendOperator', arr);\n\t\t\t\n\t}\n}\n</script>\n");
        out.write("<table width=\"410\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n  <tr>\n    <td class=\"i4rptbuild_tbl_title_bottomless\">\n  ");

// The heading names the set operation from the placement code; an unrecognised code shows only the
// subquery properties text written after this block.
if("UNION".equals(form.getRab().getPlacementCode()) || "UNIONALL".equals(form.getRab().getPlacementCode())) {

        out.write("\n  \t");
        {
          // Pattern used for every tag below: borrow a handler, give it this page context and no
          // parent, run start and end, and return it to its pool; if doEndTag asks to skip the
          // page, the handler is returned first and the request ends here.
          MessageTag tag = (MessageTag)messageTagPool.get(MessageTag.class);
          tag.setPageContext(jspPageContext);
          tag.setParent(null);
          tag.setKey("mi.text.union");
          tag.doStartTag();
          if(tag.doEndTag() == Tag.SKIP_PAGE) {
            messageTagPool.reuse(tag);
            return;
          }
          messageTagPool.reuse(tag);
        }
        out.write("\n  ");

} else if("APPEND".equals(form.getRab().getPlacementCode()) || "APPENDLEFT".equals(form.getRab().getPlacementCode())|| "APPENDINNER".equals(form.getRab().getPlacementCode())) {

        out.write("\n\t");
        {
          MessageTag tag = (MessageTag)messageTagPool.get(MessageTag.class);
          tag.setPageContext(jspPageContext);
          tag.setParent(null);
          tag.setKey("mi.text.append");
          tag.doStartTag();
          if(tag.doEndTag() == Tag.SKIP_PAGE) {
            messageTagPool.reuse(tag);
            return;
          }
          messageTagPool.reuse(tag);
        }
        out.write("\n  ");

} else if("MINUS".equals(form.getRab().getPlacementCode())) {

        out.write("\n\t");
        {
          MessageTag tag = (MessageTag)messageTagPool.get(MessageTag.class);
          tag.setPageContext(jspPageContext);
          tag.setParent(null);
          tag.setKey("mi.text.minus");
          tag.doStartTag();
          if(tag.doEndTag() == Tag.SKIP_PAGE) {
            messageTagPool.reuse(tag);
            return;
          }
          messageTagPool.reuse(tag);
        }
        out.write("\n  ");

} else if("INTERSECT".equals(form.getRab().getPlacementCode())) {

        out.write("\n\t");
        {
          MessageTag tag = (MessageTag)messageTagPool.get(MessageTag.class);
          tag.setPageContext(jspPageContext);
          tag.setParent(null);
          tag.setKey("mi.text.intersect");
          tag.doStartTag();
          if(tag.doEndTag() == Tag.SKIP_PAGE) {
            messageTagPool.reuse(tag);
            return;
          }
          messageTagPool.reuse(tag);
        }
        out.write("\n  ");

}

        out.write("\n  ");
        {
          MessageTag tag = (MessageTag)messageTagPool.get(MessageTag.class);
          tag.setPageContext(jspPageContext);
          tag.setParent(null);
          tag.setKey("mi.text.subquery.properties");
          tag.doStartTag();
          if(tag.doEndTag() == Tag.SKIP_PAGE) {
            messageTagPool.reuse(tag);
            return;
          }
          messageTagPool.reuse(tag);
        }
        out.write("</td>\n  </tr>\n</table>\n");

  // The box height is 524 pixels for JAVA action reports and 526 otherwise; the same value sizes
  // both the outer box and its scrolling inner div.
  int h = isJavaAction ? 524 : 526;

      String divName = "ReportProperties";
    // The saved toggle state for divReportProperties is written into a hidden input named after
    // that map key; with no saved entry String.valueOf turns the null into the text null.
    String display = (String)form.getToggleStatus().get("div" + divName);
    String hashKey = "toggleStatus(div" + divName + ")";

        out.write("\n<div id=\"rnavOuterDiv\" style=\"width:410px;\">\n<div id=\"rnavDiv\" class=\"i4box_home\" style=\"height: ");
        out.print(h);
        out.write("px; \">\n<div id=\"rnavInnerDiv\" style=\"height: ");
        out.print(h);
        out.write("px; overflow: auto;\">\n");
        out.write("\n<div id=\"div");
        out.print(divName);
        out.write("Outer\" style=\"overflow: hidden;\">\n\n<div id=\"div");
        out.print(divName);
        out.write("\" class=\"parent\">\n\n<input type=\"hidden\" name=\"");
        out.print(hashKey);
        out.write("\" id=\"");
        out.print(hashKey);
        out.write("\" value=\"");
        // escapeText with xmlattr stops quotes or markup in the stored value from breaking out of
        // the value attribute.
        out.print(UtilString.escapeText(String.valueOf(display), "xmlattr"));
        out.write("\" />\n<table width=\"100%\" height=\"100%\" border=\"0\" cellpadding=\"10\" cellspacing=\"0\" class=\"i4rptbuild_options_join\">\n\n");

// The join editor appears only for append placements: join-type radios, the list of existing
// joins, then selects and buttons for adding one.
if("APPEND".equals(form.getRab().getPlacementCode()) || "APPENDLEFT".equals(form.getRab().getPlacementCode())|| "APPENDINNER".equals(form.getRab().getPlacementCode())) {

        out.write("\n\n<tr>\n\t<td valign=\"top\">\n\t\t<table width=\"385\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\">\n            <tr>\n              <td width=\"12\"><img src=\"images/option_topleft_cnr.png\" width=\"12\" height=\"20\" border=\"0\" alt=\"\" style=\"display: block;\" /></td>\n              <td width=\"1%\" class=\"i4rptbuild_options_join_title\" nowrap>");
        {
          MessageTag tag = (MessageTag)messageTagPool.get(MessageTag.class);
          tag.setPageContext(jspPageContext);
          tag.setParent(null);
          tag.setKey("mi.text.jointype");
          tag.doStartTag();
          if(tag.doEndTag() == Tag.SKIP_PAGE) {
            messageTagPool.reuse(tag);
            return;
          }
          messageTagPool.reuse(tag);
        }
        out.write("</td>\n              <td width=\"99%\" style=\"background-image: url(images/option_top.png);\"></td>\n              <td width=\"12\"><img src=\"images/option_topright_cnr.png\" width=\"12\" height=\"20\" border=\"0\" alt=\"\" style=\"display: block;\" /></td>\n            </tr>\n\n\t\t\t<tr>\n\t\t\t\t<td style=\"background-image: url(images/option_left.png);\"></td>\n\t\t\t\t<td colspan=\"2\">\n\t\t\t\t\t<table width=\"100%\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\" class=\"i4rptbuild_options_join_box\">\n\t\t\t\t\t\t<tr>\n        \t\t\t\t\t<td>&nbsp;</td>        \n        \t\t\t\t\t<td>&nbsp;</td>\n    \t\t\t\t\t\t<td>&nbsp;</td>\n  \t\t\t\t\t\t</tr>\n  \t\t\t\t\t\t<tr>\n    \t\t\t\t\t\t<td>\n      \t\t\t\t\t\t\t<input type=\"radio\" name=\"appendJoinType\" value=\"LEFT\" id=\"appendJoinLeftRad\" ");
        // APPENDLEFT pre-checks the left outer radio, APPEND the full outer one and APPENDINNER
        // the inner one.
        out.print("APPENDLEFT".equals(form.getRab().getPlacementCode()) ? "checked=\"checked\"" : "");
        out.write(" />\n      \t\t\t\t\t\t\t<label for=\"appendJoinLeftRad\"><img src=\"images/join_left_outer.png\" border=\"0\" alt=\"LOJIMG\"/> ");
        {
          MessageTag tag = (MessageTag)messageTagPool.get(MessageTag.class);
          tag.setPageContext(jspPageContext);
          tag.setParent(null);
          tag.setKey("mi.text.left.outer.join");
          tag.doStartTag();
          if(tag.doEndTag() == Tag.SKIP_PAGE) {
            messageTagPool.reuse(tag);
            return;
          }
          messageTagPool.reuse(tag);
        }
        out.write("</label><br />\n");

  // If the JDBC info lookup throws, dbInfo stays null, and the full outer option then depends only
  // on whether the two reports use different sources.
  JDBCInfo dbInfo = null;
  try {
    dbInfo = DBConnectionManager.getInstance().getJDBCInfo(form.getRealView().getSourceId());
  } catch (Exception e) {
  }
  // Full outer join is offered when the subquery and master have different source ids, or when the
  // real view's database reports that it supports full outer joins.
  if (!rhb.getSourceId().equals(mrhb.getSourceId()) || (dbInfo != null && dbInfo.supportsFullOuterJoin())) {

        out.write("\n      \t\t\t\t\t\t\t\t<input type=\"radio\" name=\"appendJoinType\" value=\"FULL\" id=\"appendJoinFullRad\" ");
        out.print("APPEND".equals(form.getRab().getPlacementCode()) ? "checked=\"checked\"" : "");
        out.write(" />\n      \t\t\t\t\t\t\t\t<label for=\"appendJoinFullRad\"><img src=\"images/join_full_outer.png\" border=\"0\" alt=\"LOJIMG\"/> ");
        {
          MessageTag tag = (MessageTag)messageTagPool.get(MessageTag.class);
          tag.setPageContext(jspPageContext);
          tag.setParent(null);
          tag.setKey("mi.text.full.outer.join");
          tag.doStartTag();
          if(tag.doEndTag() == Tag.SKIP_PAGE) {
            messageTagPool.reuse(tag);
            return;
          }
          messageTagPool.reuse(tag);
        }
        out.write("</label><br />\n");

  }

        out.write("\n      \t\t\t\t\t\t\t<input type=\"radio\" name=\"appendJoinType\" value=\"INNER\" id=\"appendJoinInnerRad\" ");
        out.print("APPENDINNER".equals(form.getRab().getPlacementCode()) ? "checked=\"checked\"" : "");
        out.write(" />\n      \t\t\t\t\t\t\t<label for=\"appendJoinInnerRad\"><img src=\"images/join_inner1.png\" border=\"0\" alt=\"LOJIMG\"/> ");
        {
          MessageTag tag = (MessageTag)messageTagPool.get(MessageTag.class);
          tag.setPageContext(jspPageContext);
          tag.setParent(null);
          tag.setKey("mi.text.inner.join");
          tag.doStartTag();
          if(tag.doEndTag() == Tag.SKIP_PAGE) {
            messageTagPool.reuse(tag);
            return;
          }
          messageTagPool.reuse(tag);
        }
        out.write("</label><br />\n    \t\t\t\t\t\t</td>\n  \t\t\t\t\t\t</tr>\n  \t\t\t\t\t\t<tr>\n  \t\t\t\t\t\t\t<td>&nbsp;</td>\n  \t\t\t\t\t\t</tr>\n  \t\t\t\t\t</table>\n\t\t\t\t</td>\n\t\t\t\t<td style=\"background-image: url(images/option_right.png);\"></td>\n\t\t\t</tr>\n\n\t\t\t<tr>\n\t\t\t\t<td><img src=\"images/option_bottomleft_cnr.png\" width=\"12\" height=\"20\" border=\"0\" alt=\"\"></td>\n\t\t\t\t<td colspan=\"2\" style=\"background-image: url(images/option_bottom.png);\"></td>\n\t\t\t\t<td><img src=\"images/option_bottomright_cnr.png\" width=\"12\" height=\"20\" border=\"0\" alt=\"\"></td>\n\t\t\t</tr>\n\t\t</table>\n\t</td>\n</tr>\n\n<tr>\n\t<td valign=\"top\">\n\t\t<table width=\"385\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\">\n            <tr>\n              <td width=\"12\"><img src=\"images/option_topleft_cnr.png\" width=\"12\" height=\"20\" border=\"0\" alt=\"\" style=\"display: block;\" /></td>\n              <td width=\"1%\" class=\"i4rptbuild_options_join_title\" nowrap>");
        {
          MessageTag tag = (MessageTag)messageTagPool.get(MessageTag.class);
          tag.setPageContext(jspPageContext);
          tag.setParent(null);
          tag.setKey("mi.text.joins");
          tag.doStartTag();
          if(tag.doEndTag() == Tag.SKIP_PAGE) {
            messageTagPool.reuse(tag);
            return;
          }
          messageTagPool.reuse(tag);
        }
        out.write("</td>\n              <td width=\"99%\" style=\"background-image: url(images/option_top.png);\"></td>\n              <td width=\"12\"><img src=\"images/option_topright_cnr.png\" width=\"12\" height=\"20\" border=\"0\" alt=\"\" style=\"display: block;\" /></td>\n            </tr>\n\n\t\t\t<tr>\n\t\t\t\t<td style=\"background-image: url(images/option_left.png);\"></td>\n\t\t\t\t<td colspan=\"2\">\n\t\t\t\t\t<table width=\"100%\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\" class=\"i4rptbuild_options_join_box\" ");
        out.write(" >\n\t\t\t\t\t\t<tr>\n    \t\t\t\t\t\t<td width=\"15\">&nbsp;</td>\n    \t\t\t\t\t\t<td>&nbsp;</td>\n    \t\t\t\t\t\t<td>&nbsp;</td>\n    \t\t\t\t\t\t<td>&nbsp;</td>\n  \t\t\t\t\t\t</tr>\n  \t\t\t\t\t\t<tr>\n  \t\t  \t\t\t\t\t<td>&nbsp;</td>\n  \t\t\t\t\t\t\t<td>");
        {
          MessageTag tag = (MessageTag)messageTagPool.get(MessageTag.class);
          tag.setPageContext(jspPageContext);
          tag.setParent(null);
          tag.setKey("mi.text.master.queryfields");
          tag.doStartTag();
          if(tag.doEndTag() == Tag.SKIP_PAGE) {
            messageTagPool.reuse(tag);
            return;
          }
          messageTagPool.reuse(tag);
        }
        out.write("</td>\n  \t\t\t\t\t\t\t<td>&nbsp;</td>\n  \t\t\t\t\t\t\t<td>");
        {
          MessageTag tag = (MessageTag)messageTagPool.get(MessageTag.class);
          tag.setPageContext(jspPageContext);
          tag.setParent(null);
          tag.setKey("mi.text.subquery.fields");
          tag.doStartTag();
          if(tag.doEndTag() == Tag.SKIP_PAGE) {
            messageTagPool.reuse(tag);
            return;
          }
          messageTagPool.reuse(tag);
        }
        out.write("</td>\n  \t\t\t\t\t\t</tr>\n  \t\t\t\t\t\t<tr><td>&nbsp;</td></tr>\n\n");

// The join map holds NUMFIELDS plus FIELD|i|PARENT, FIELD|i|CHILD and FIELD|i|OPERATOR for i
// counting from 0; NUMFIELDS must be present, because unboxing a missing value throws.
Map subQueryFields = form.getSubQueryFields();
int numFields = (Integer)subQueryFields.get("NUMFIELDS");
ReportFieldBean rfb = null;
ReportFieldTemplateBean rftb = null;
Object[] o = null;
Integer[] join = null;
Map map = new HashMap();
int n = 0;
// Example: three stored joins where join 1's child field no longer exists in the subquery become
// entries 0 (old 0) and 1 (old 2), with NUMFIELDS set to 2.
for (int i=0; i<numFields; i++) {
    join = new Integer[2];
    join[0] = (Integer)subQueryFields.get("FIELD|"+i+"|PARENT");
    join[1] = (Integer)subQueryFields.get("FIELD|"+i+"|CHILD");

    if (form.getRwb().getFields().containsKey(join[0]) && rwb.getFields().containsKey(join[1])) {
        // keep only joins whose master and subquery fields still exist, renumbered from 0
        map.put("FIELD|" + n + "|PARENT", join[0]);
        map.put("FIELD|" + n + "|CHILD", join[1]);
        // The operator is copied as stored, even when null; the row display below treats a null
        // operator as EQUAL.
        map.put("FIELD|" + n + "|OPERATOR", subQueryFields.get("FIELD|" + i + "|OPERATOR"));

        n++;
    }
}
// now reset NUMFIELDS and re-load the subQueryFields map.
map.put("NUMFIELDS", new Integer(n));
numFields = n;

// The pruned map replaces the form's copy, so the indexes passed to deleteAppendJoin below match
// the entries the form now holds.
form.setSubQueryFields(map);
subQueryFields = map;

String style = null;
String img = null;
// One row per remaining join: delete link, master field, operator symbol, subquery field; both
// field lookups find an entry because pruning kept only pairs whose fields exist.
for(int i=0; i<numFields; i++) {
rfb = (ReportFieldBean)form.getRwb().getFields().get(subQueryFields.get("FIELD|" + i + "|PARENT"));
			rftb = (ReportFieldTemplateBean)form.getRwb().getReportFieldTemplates().get(rfb.getFieldTemplateId());


              style = "";
              // Every row gets a grey bottom border, and each row after the first drops its top
              // border so borders do not double up.
              if(i>0) style += "border-top: 0px; ";
              if(i<numFields) style += "border-bottom: 1px solid #c0c0c0; ";
              // The master field's icon is resolved against the master wrapper and the child's,
              // further down, against the subquery wrapper, matching where each field's template
              // lives.
              img = getImgSrc(form.getRwb(), rfb);

        // The delete link passes the renumbered index i, which lines up with the pruned map stored
        // in the form.
        out.write("\n              <tr>\n              <td><a href=\"javascript:deleteAppendJoin(");
        out.print(i);
        out.write(");\"><img src=\"images/icon_delete.png\" onMouseDown=\"MM_swapImage(this.id, '', 'images/icon_delete_click.png', 1);\" onMouseOut=\"MM_swapImgRestore();\" alt=\"\" id=\"deleteButton");
        out.print(i);
        out.write("\" title=\"");
        {
          MessageTag tag = (MessageTag)messageTagPool.get(MessageTag.class);
          tag.setPageContext(jspPageContext);
          tag.setParent(null);
          tag.setKey("mi.text.delete");
          tag.doStartTag();
          if(tag.doEndTag() == Tag.SKIP_PAGE) {
            messageTagPool.reuse(tag);
            return;
          }
          messageTagPool.reuse(tag);
        }
        out.write("\" border=\"0\" align=\"absmiddle\" /></a>&nbsp;</td>\n                <td class=\"i4bodytext\" style=\"");
        out.print(style);
        out.write("\">\n");
        if (img != null) {

        out.write("\n                  &nbsp;<img src=\"");
        out.print(img);
        out.write("\" alt=\"\" border=\"0\" align=\"absmiddle\" />&nbsp;&nbsp;\n");

        }

        out.write('\n');
 // The label is the translated field name for the master report's published view, falling back on
 // the template's short description as passed in.
 String masterDesc = tc.getViewFieldName(form.getRwb().getReportView().getPublishUUID(), rftb.getFieldTemplateId(), rftb.getShortDescription());
// Names longer than 24 characters are cut to 21 and given an ellipsis, so a 30-character name
// shows as 24 characters; HTML escaping happens after the cut.
if(masterDesc.length() > 24) {
	masterDesc = masterDesc.substring(0,21);
        out.write("\n\t\t\t\t\t");
        out.print(UtilString.makeHtmlSafe(masterDesc + "..."));
        out.write('\n');

}
else {

        out.write("\n\t\t\t\t\t");
        out.print(UtilString.makeHtmlSafe(masterDesc));
        out.write('\n');

}

        out.write("\n                </td>\n\t\t\t\t<td align=\"center\">\n\t\t\t\t\t");
 String operator = (String)subQueryFields.get("FIELD|" + i + "|OPERATOR");
	// A join stored without an operator is shown as equals; a code outside the six known ones
	// prints no symbol at all.
	if(operator == null) { 
		operator = "EQUAL";
	}

        out.write("\n\t\t\t\t\t");
 if ("EQUAL".equals(operator)) { 
        out.write('=');
}
if ("NOTEQUAL".equals(operator)) { 
        out.write('!');
        out.write('=');
}
if ("LESS".equals(operator)) { 
        // Less-than and greater-than signs are written as entities so the cell stays valid HTML.
        out.write("&lt;");
}
if ("GREATER".equals(operator)) { 
        out.write("&gt;");
}
if ("LESSEQUAL".equals(operator)) { 
        out.write("&lt;");
        out.write('=');
}
if ("GREATEREQUAL".equals(operator)) { 
        out.write("&gt;");
        out.write('=');
}
        out.write("\n\t\t\t\t</td>\n");

	// The child field is resolved against the subquery wrapper, since pruning checked its id
	// against rwb.
	rfb = (ReportFieldBean)rwb.getFields().get(subQueryFields.get("FIELD|" + i + "|CHILD"));
        rftb = (ReportFieldTemplateBean)rwb.getReportFieldTemplates().get(rfb.getFieldTemplateId());


              img = getImgSrc(rwb, rfb);

        out.write("\n                <td class=\"i4bodytext\" style=\"");
        out.print(style);
        out.write("\">\n");
        if (img != null) {

        out.write("\n                  &nbsp;<img src=\"");
        out.print(img);
        out.write("\" alt=\"\" border=\"0\" align=\"absmiddle\" />&nbsp;&nbsp;\n");

        }

        out.write('\n');
        out.write('\n');
 String subDesc = tc.getViewFieldName(rwb.getReportView().getPublishUUID(), rftb.getFieldTemplateId(), rftb.getShortDescription());
// Same 24-character rule as the master name: longer names become 21 characters plus an ellipsis.
if(subDesc.length() > 24) {
	subDesc = subDesc.substring(0,21);
        out.write("\n\t\t\t\t\t");
        out.print(UtilString.makeHtmlSafe(subDesc + "..."));
        out.write('\n');

}
else {

        out.write("\n\t\t\t\t\t");
        out.print(UtilString.makeHtmlSafe(subDesc));
        out.write('\n');

}

        out.write("\n              </tr>\n\n");

}
// A spacer row separates the existing joins from the add-join selects only when at least one join
// is listed.
if(numFields != 0) {

        out.write("\n              <tr><td>&nbsp;</td></tr>\n");

}

        // The master select calls checkSelectedJoins(true) on change so the operator list follows
        // the chosen field's type.
        out.write("\n              <tr>\n              <td>&nbsp;</td>\n                <td valign=\"top\">\n                  <select id=\"appendMasterField\" name=\"appendMasterField\" class=\"i4medbox\" style=\"width: 145px;\" onchange=\"javascript:checkSelectedJoins(true);\">\n                    <option value=\"\"> - - ");
        {
          MessageTag tag = (MessageTag)messageTagPool.get(MessageTag.class);
          tag.setPageContext(jspPageContext);
          tag.setParent(null);
          tag.setKey("mi.text.select");
          tag.doStartTag();
          if(tag.doEndTag() == Tag.SKIP_PAGE) {
            messageTagPool.reuse(tag);
            return;
          }
          messageTagPool.reuse(tag);
        }
        out.write(" - - </option>\n");

    // sort properly first
    o = form.getRwb().getFields().values().toArray();
    // Both selects list fields in ReportFieldComparator order, the same order used for the
    // operatorsForField entries.
    UtilArray.sortArray(o, new ReportFieldComparator());
    String head = null;

    for(int i=0; i<o.length; i++) {
        rfb = (ReportFieldBean)o[i];
        // Master fields already tied to an append child field are left out, so each master field
        // can be picked for at most one new join from this list.
        if (form.getRwb().getAppendChildFieldId(rfb.getFieldId()) == null) {
        rftb = (ReportFieldTemplateBean)form.getRwb().getReportFieldTemplates().get(rfb.getFieldTemplateId());
        // A field with a known group function gets its translated name as a prefix: a SUM field
        // shows the mi.text.sum text, a space, then the field name; any other code gets no prefix.
        if ("MAX".equals(rfb.getGroupFunctionCode())) {
            head = UtilString.getResourceString("mi.text.max") + " ";
        } else if ("MIN".equals(rfb.getGroupFunctionCode())){
            head = UtilString.getResourceString("mi.text.min") + " ";
        } else if ("AVG".equals(rfb.getGroupFunctionCode())) {
            head = UtilString.getResourceString("mi.text.avg") + " ";
        } else if ("COUNT".equals(rfb.getGroupFunctionCode())) {
            head = UtilString.getResourceString("mi.text.count") + " ";
        } else if ("COUNTDISTINCT".equals(rfb.getGroupFunctionCode())) {
            head = UtilString.getResourceString("mi.text.countdistinct") + " ";
        } else if ("SUM".equals(rfb.getGroupFunctionCode())) {
            head = UtilString.getResourceString("mi.text.sum") + " ";
        } else {
            head="";
        }

        out.write("\n                    <option value=\"");
        out.print(rfb.getFieldId());
        out.write("\">");
        out.print(head);

        out.write("\n                    \t");

                        // The option value is the raw field id that the server receives on submit,
                        // and the label is the translated view field name made HTML-safe.
                        out.print(UtilString.makeHtmlSafe(tc.getViewFieldName(form.getRwb().getReportView().getPublishUUID(), rftb.getFieldTemplateId(), rftb.getShortDescription())));

        out.write("</option>\n");

    }
    }

        out.write("\n                  </select>\n                </td>\n                ");
        // appendOperator starts with no options and is only filled by the script once a master
        // field is chosen.
        out.write("\n                <td>\n                \n                \t<select id=\"appendOperator\" name=\"appendOperator\" class=\"i4shortbox\">\n                    \t\n                   \t</select>\n                \n                </td>\n                \n                <td valign=\"top\" class=\"i4bodytext\">\n                  <select id=\"appendChildField\" name=\"appendChildField\" class=\"i4medbox\" style=\"width: 145px;\"onchange=\"javascript:checkSelectedJoins(false);\">\n                    <option value=\"\"> - - ");
        {
          MessageTag tag = (MessageTag)messageTagPool.get(MessageTag.class);
          tag.setPageContext(jspPageContext);
          tag.setParent(null);
          tag.setKey("mi.text.select");
          tag.doStartTag();
          if(tag.doEndTag() == Tag.SKIP_PAGE) {
            messageTagPool.reuse(tag);
            return;
          }
          messageTagPool.reuse(tag);
        }
        out.write(" - - </option>\n");

    // sort properly first
    o = rwb.getFields().values().toArray();
    UtilArray.sortArray(o, new ReportFieldComparator());

    // Unlike the master list, every subquery field is offered here, including ones already used in
    // a join.
    for(int i=0; i<o.length; i++) {
        rfb = (ReportFieldBean)o[i];
        rftb = (ReportFieldTemplateBean)rwb.getReportFieldTemplates().get(rfb.getFieldTemplateId());
if ("MAX".equals(rfb.getGroupFunctionCode())) {
            head = UtilString.getResourceString("mi.text.max") + " ";
        } else if ("MIN".equals(rfb.getGroupFunctionCode())){
            head = UtilString.getResourceString("mi.text.min") + " ";
        } else if ("AVG".equals(rfb.getGroupFunctionCode())) {
            head = UtilString.getResourceString("mi.text.avg") + " ";
        } else if ("COUNT".equals(rfb.getGroupFunctionCode())) {
            head = UtilString.getResourceString("mi.text.count") + " ";
        } else if ("COUNTDISTINCT".equals(rfb.getGroupFunctionCode())) {
            head = UtilString.getResourceString("mi.text.countdistinct") + " ";
        } else if ("SUM".equals(rfb.getGroupFunctionCode())) {
            head = UtilString.getResourceString("mi.text.sum") + " ";
        } else {

            head="";
        }
        out.write("\n                    <option value=\"");
        out.print(rfb.getFieldId());
        out.write("\">");
        out.print(head);

        out.print(UtilString.makeHtmlSafe(tc.getViewFieldName(rwb.getReportView().getPublishUUID(), rftb.getFieldTemplateId(), rftb.getShortDescription())));

        out.write("</option>\n");

}

        // The add-join button sits inside joinButton, which stays hidden until the script sees
        // both field selects filled.
        out.write("\n                  \t\t\t\t</select>\n                \t\t\t</td>\n              \t\t\t</tr>\n              \t\t\t<tr><td>&nbsp;</td></tr>\n                  \t\t<tr>\n                  \t\t\t<td>&nbsp;</td>\n                  \t\t\t<td>\n                  \t\t\t<div id=\"joinButton\" style=\"display: none;\">\n                  \t\t\t\t");
        {
          // Highlighted button taken from its own pool; clicking it submits the form with the
          // action addAppendJoin.
          ButtonTag tag = (ButtonTag)buttonHighlightTagPool.get(ButtonTag.class);
          tag.setPageContext(jspPageContext);
          tag.setParent(null);
          tag.setKey("link.text.addjoin");
          tag.setStyleId("addJoinButton");
          tag.setOnclick("on_submit('addAppendJoin')");
          tag.setHighlight(true);
          tag.doStartTag();
          if(tag.doEndTag() == Tag.SKIP_PAGE) {
            buttonHighlightTagPool.reuse(tag);
            return;
          }
          buttonHighlightTagPool.reuse(tag);
        }
        out.write("\n                        \t\t");
        out.write("\n                        \t</div>\n                  \t\t\t</td>\n                  \t\t\t<td>&nbsp;</td>\n                 \t\t\t<td align=\"right\">\n                 \t\t\t\t");
        {
          // The refresh button submits with the action refreshAppend and is shown whenever the
          // join editor is.
          ButtonTag tag = (ButtonTag)buttonTagPool.get(ButtonTag.class);
          tag.setPageContext(jspPageContext);
          tag.setParent(null);
          tag.setKey("mi.text.refresh");
          tag.setStyleId("refreshButton");
          tag.setOnclick("on_submit('refreshAppend')");
          tag.doStartTag();
          if(tag.doEndTag() == Tag.SKIP_PAGE) {
            buttonTagPool.reuse(tag);
            return;
          }
          buttonTagPool.reuse(tag);
        }
        out.write("\n                        \t\t");
        out.write("\n                  \t\t\t</td>\n              \t  \t\t</tr>\n  \t\t\t\t\t</table>\n\t\t\t\t</td>\n\t\t\t\t<td style=\"background-image: url(images/option_right.png);\"></td>\n\t\t\t</tr>\n\n\t\t\t<tr>\n\t\t\t\t<td><img src=\"images/option_bottomleft_cnr.png\" width=\"12\" height=\"20\" border=\"0\" alt=\"\"></td>\n\t\t\t\t<td colspan=\"2\" style=\"background-image: url(images/option_bottom.png);\"></td>\n\t\t\t\t<td><img src=\"images/option_bottomright_cnr.png\" width=\"12\" height=\"20\" border=\"0\" alt=\"\"></td>\n\t\t\t</tr>\n\t\t</table>\n\t</td>\n</tr>\n");

}

        // The properties box is written for every placement code, after the join editor when one
        // is shown.
        out.write("\n\n<tr>\n\t<td valign=\"top\">\n\t\t<table width=\"385\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\">\n            <tr>\n              <td width=\"12\"><img src=\"images/option_topleft_cnr.png\" width=\"12\" height=\"20\" border=\"0\" alt=\"\" style=\"display: block;\" /></td>\n              <td width=\"1%\" class=\"i4rptbuild_options_join_title\" nowrap>");
        {
          MessageTag tag = (MessageTag)messageTagPool.get(MessageTag.class);
          tag.setPageContext(jspPageContext);
          tag.setParent(null);
          tag.setKey("mi.text.properties");
          tag.doStartTag();
          if(tag.doEndTag() == Tag.SKIP_PAGE) {
            messageTagPool.reuse(tag);
            return;
          }
          messageTagPool.reuse(tag);
        }
        out.write("</td>\n              <td width=\"99%\" style=\"background-image: url(images/option_top.png);\"></td>\n              <td width=\"12\"><img src=\"images/option_topright_cnr.png\" width=\"12\" height=\"20\" border=\"0\" alt=\"\" style=\"display: block;\" /></td>\n            </tr>\n\n\t\t\t<tr>\n\t\t\t\t<td style=\"background-image: url(images/option_left.png);\"></td>\n\t\t\t\t<td colspan=\"2\">\n\t\t\t\t\t<table width=\"100%\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\" class=\"i4rptbuild_options_join_box\">\n\t\t\t\t\t  \t<tr>\n\t\t\t\t\t  \t\t<td>&nbsp;</td>\n\t\t\t\t\t  \t</tr>\n\t\t\t\t\t  \t<tr>\n    \t\t\t\t\t\t<td>");
        {
          MessageTag tag = (MessageTag)messageTagPool.get(MessageTag.class);
          tag.setPageContext(jspPageContext);
          tag.setParent(null);
          tag.setKey("mi.text.name");
          tag.doStartTag();
          if(tag.doEndTag() == Tag.SKIP_PAGE) {
            messageTagPool.reuse(tag);
            return;
          }
          messageTagPool.reuse(tag);
        }
        out.write(":</td>\n  \t\t\t\t\t\t</tr>\n\t\t\t\t\t\t<tr>\n");

	// The name field shows the subquery header's translated report name, escaped for use inside
	// the attribute.
	String reportName = tc.getReportName(rhb.getPublishUUID(), rhb.getReportName());

        out.write("\n  \t\t\t\t\t\t\t<td colspan=\"2\"><input type=\"text\" name=\"editReportName\" class=\"i4entryfield\" style=\"width: 100%\" value=\"");
        out.print(UtilString.escapeText(reportName, "xmlattr"));
        out.write("\" /></td>\n  \t\t\t\t\t\t</tr>\n\t\t\t\t\t  \t<tr>\n\t\t\t\t\t  \t\t<td>&nbsp;</td>\n\t\t\t\t\t  \t</tr>\n  \t\t\t\t\t\t<tr>\n    \t\t\t\t\t\t<td>");
        {
          MessageTag tag = (MessageTag)messageTagPool.get(MessageTag.class);
          tag.setPageContext(jspPageContext);
          tag.setParent(null);
          tag.setKey("mi.text.description");
          tag.doStartTag();
          if(tag.doEndTag() == Tag.SKIP_PAGE) {
            messageTagPool.reuse(tag);
            return;
          }
          messageTagPool.reuse(tag);
        }
        out.write(":</td>\n  \t\t\t\t\t\t</tr>\n  \t\t\t\t\t\t<tr>\n    \t\t\t\t\t\t<td colspan=\"2\"><textarea name=\"editReportDesc\" class=\"i4entryfield\" style=\"width: 100%\" rows=\"2\">\n    \t\t\t\t\t\t\t");
        // A null description gives an empty textarea; otherwise the translated description is made
        // HTML-safe before being written.
        out.print(rhb.getReportDescription() == null ? "" : UtilString.makeHtmlSafe(tc.getReportDescription(rhb.getPublishUUID(), rhb.getReportDescription())));
        out.write("</textarea></td>\n  \t\t\t\t\t\t</tr>\n  \t\t\t\t\t\t<tr>\n    \t\t\t\t\t\t<td>&nbsp;</td>\n  \t\t\t\t\t\t</tr>\n");

    // For unions the hidden showDupes field carries true for UNIONALL and false for UNION, and the
    // checkbox's click handler keeps it equal to the checked state.
    if("UNION".equals(form.getRab().getPlacementCode()) || "UNIONALL".equals(form.getRab().getPlacementCode())) {

        out.write("\n  \t\t\t\t\t\t\t<tr>\n    \t\t\t\t\t\t\t<td>\n      \t\t\t\t\t\t\t\t<input type=\"hidden\" name=\"showDupes\" value=\"");
        out.print("UNIONALL".equals(form.getRab().getPlacementCode()) ? "true" : "false");
        out.write("\" />\n      \t\t\t\t\t\t\t\t<input type=\"checkbox\" name=\"showDupesChk\" id=\"showDupesChk\" onclick=\"document.MIForm.showDupes.value = this.checked ? 'true' : 'false';\" ");
        out.print("UNIONALL".equals(form.getRab().getPlacementCode()) ? "checked=\"checked\"" : "");
        out.write(" />\n      \t\t\t\t\t\t\t\t<label for=\"showDupesChk\">");
        {
          MessageTag tag = (MessageTag)messageTagPool.get(MessageTag.class);
          tag.setPageContext(jspPageContext);
          tag.setParent(null);
          tag.setKey("mi.text.showduplicates");
          tag.doStartTag();
          if(tag.doEndTag() == Tag.SKIP_PAGE) {
            messageTagPool.reuse(tag);
            return;
          }
          messageTagPool.reuse(tag);
        }
        out.write("</label>\n   \t\t\t\t\t\t\t\t</td>\n  \t\t\t\t\t\t\t</tr>\n");

        // The apply-master-drill option appears only for unions whose master report has the drill
        // code DRILLDOWN.
        if("DRILLDOWN".equals(mrhb.getDrillCode())) {
            // new Boolean treats anything other than a case-insensitive true, including a missing
            // value, as false; writing the normalised text back before the hidden tag runs makes
            // that tag render exactly true or false.
            boolean applyDrill = new Boolean(rwb.getMappedFormat("REPORT||APPLYPARENTDRILLDOWN")).booleanValue();
            rwb.setMappedFormat("REPORT||APPLYPARENTDRILLDOWN", applyDrill ? "true" : "false");

        out.write("\n  \t\t\t\t\t\t\t<tr>\n    \t\t\t\t\t\t\t<td>\n      \t\t\t\t\t\t\t\t");
        {
          // The hidden field is bound to editRwb's mapped format entry, and the checkbox's click
          // handler writes true or false into it by that element name.
          HiddenTag tag = (HiddenTag)hiddenNameTagPool.get(HiddenTag.class);
          tag.setPageContext(jspPageContext);
          tag.setParent(null);
          tag.setName("MIForm");
          tag.setProperty("editRwb.mappedFormat(REPORT||APPLYPARENTDRILLDOWN)");
          tag.doStartTag();
          if(tag.doEndTag() == Tag.SKIP_PAGE) {
            hiddenNameTagPool.reuse(tag);
            return;
          }
          hiddenNameTagPool.reuse(tag);
        }
        out.write("\n      \t\t\t\t\t\t\t\t<input type=\"checkbox\" name=\"subDrillChk\" ");
        // The visible checkbox starts from the same normalised value that the hidden field
        // carries.
        out.print(applyDrill ? "checked=\"checked\"" : "");
        out.write(" value=\"true\" id=\"subDrillChk\" onclick=\"javascript:document.MIForm.elements['editRwb.mappedFormat(REPORT||APPLYPARENTDRILLDOWN)'].value = this.checked ? 'true' : 'false';\" />\n      \t\t\t\t\t\t\t\t<label for=\"subDrillChk\">");
        {
          MessageTag tag = (MessageTag)messageTagPool.get(MessageTag.class);
          tag.setPageContext(jspPageContext);
          tag.setParent(null);
          tag.setKey("mi.text.apply.master.drill");
          tag.doStartTag();
          if(tag.doEndTag() == Tag.SKIP_PAGE) {
            messageTagPool.reuse(tag);
            return;
          }
          messageTagPool.reuse(tag);
        }
        out.write("</label>\n   \t\t\t\t\t\t\t\t</td>\n  \t\t\t\t\t\t\t</tr>\n");

        }
    }

    // Access filters for the form's primary organisation are listed only when the current role has
    // the ACCESSFILTER function and at least one filter exists.
    ArrayList<RefCodeUtilBean> srcFilters = rwb.getAccessFilters(form.getIpPrimaryOrg());
    if (sb.getCurrRole().hasFunction("ACCESSFILTER") && srcFilters.size() > 0) { 

        out.write("\n                             <tr>\n                               <td><br />");
        {
          MessageTag tag = (MessageTag)messageTagPool.get(MessageTag.class);
          tag.setPageContext(jspPageContext);
          tag.setParent(null);
          tag.setKey("mi.text.accessfilter");
          tag.doStartTag();
          if(tag.doEndTag() == Tag.SKIP_PAGE) {
            messageTagPool.reuse(tag);
            return;
          }
          messageTagPool.reuse(tag);
        }
        out.write(":</td>\n                             </tr>\n                             <tr>\n                               <td>\n");
        out.write("                                 ");
        {
          // Hidden field bound to the property editRwb.reportHeader.accessFilterCode, written
          // before the checkboxes that show the same selection.
          HiddenTag tag = (HiddenTag)hiddenTagPool.get(HiddenTag.class);
          tag.setPageContext(jspPageContext);
          tag.setParent(null);
          tag.setProperty("editRwb.reportHeader.accessFilterCode");
          tag.doStartTag();
          if(tag.doEndTag() == Tag.SKIP_PAGE) {
            hiddenTagPool.reuse(tag);
            return;
          }
          hiddenTagPool.reuse(tag);
        }
out.write('\n');
 // The stored code is parsed into the list of selected filter values; a null result is replaced by
 // an empty list, so every checkbox then starts unchecked.
 List<String> accessFiltersSet = MIReportProcess.parseAccessFilterList(rwb.getReportHeader().getAccessFilterCode());
                             if (accessFiltersSet == null) {
                                accessFiltersSet = new ArrayList<String>();
                             }
                             // Each filter becomes a checkbox whose value and id suffix are
                             // value2, checked when value2 is already selected, with value3
                             // XML-escaped as its label.
                             for (RefCodeUtilBean rcub : srcFilters) {
                                 boolean hasValue = accessFiltersSet.contains(rcub.getValue2());

        out.write("\n                                 &nbsp;&nbsp;&nbsp;\n                                 <input name=\"accessFilters\" type=\"checkbox\" value=\"");
        out.print(rcub.getValue2());
        out.write('"');
        out.write(' ');
        out.print(hasValue ? "checked=\"checked\"" : "");
        out.write(" id=\"accessFilters");
        out.print(rcub.getValue2());
        out.write("\"/>\n                                 <label for=\"accessFilters");
        out.print(rcub.getValue2());
        out.write('"');
        out.write('>');
        out.print(UtilString.xmlEscape(rcub.getValue3(), false));
        out.write("</label><br />\n");

                             }

        out.write("\n                               </td>\n                             </tr>\n");

    }

        // Closes the properties box, the outer table and the five nested divs opened above, in
        // reverse order.
        out.write("\n\n  \t\t\t\t\t</table>\n\t\t\t\t</td>\n\t\t\t\t<td style=\"background-image: url(images/option_right.png);\"></td>\n\t\t\t</tr>\n\n\t\t\t<tr>\n\t\t\t\t<td><img src=\"images/option_bottomleft_cnr.png\" width=\"12\" height=\"20\" border=\"0\" alt=\"\"></td>\n\t\t\t\t<td colspan=\"2\" style=\"background-image: url(images/option_bottom.png);\"></td>\n\t\t\t\t<td><img src=\"images/option_bottomright_cnr.png\" width=\"12\" height=\"20\" border=\"0\" alt=\"\"></td>\n\t\t\t</tr>\n\t\t</table>\n\t</td>\n</tr>\n</table>\n</td>\n</tr>\n</table>\n</div> <!-- div");
        out.print(divName);
        out.write(" -->\n</div> <!-- div");
        out.print(divName);
        out.write("Outer -->\n</div> <!-- rnavInnerDiv -->\n</div> <!-- rnavDiv -->\n</div> <!-- rnavOuterDiv -->\n<!-- End Reports Right Side Nav -->\n");

      } catch (Throwable t) {
        // SkipPageException ends the page without reporting; any other error first discards
        // buffered output, when there is a buffer, and then goes to handlePageException.
        if (!(t instanceof SkipPageException)) {
          out = bufferOut;
          if (out != null && out.getBufferSize() != 0)
            out.clearBuffer();
          if (jspPageContext != null) jspPageContext.handlePageException(t);
        }
      } finally {
        // The page context is released on every path, including the early returns after SKIP_PAGE.
        if (factory != null) factory.releasePageContext(jspPageContext);
      }
    }
}
