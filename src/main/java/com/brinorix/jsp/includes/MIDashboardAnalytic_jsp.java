/*
 * Renders the analytic-linking setup panel for the current dashboard tab as HTML, driven by the
 * MIForm and SessionData objects held in the HTTP session. _jspService sorts the tab's reports by
 * row, column and sequence number and picks a parent report: the one recorded in the form, or else
 * the first. It lists every report as a thumbnail, then shows the parent's drill fields, prompt
 * filters, parameter prompts and the brushing, drill-linking and date-slider toggles, gathering
 * the usable link sources into a shared links list. With no child report selected it shows a table
 * of the other reports and their link status; with a child selected it shows, for each link
 * source, radio choices of link kind and drop-downs built by getMatchingFields, which are bound to
 * the form's dashChildDrillMap. The tag-handler pools created in _jspInit are shared by every
 * request and released in _jspDestroy.
 */
package com.brinorix.jsp.includes;

import com.brinorix.data.RefCodeUtilBean;
import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportFieldTemplateBean;
import com.brinorix.mi.data.ReportFilterBean;
import com.brinorix.mi.data.ReportGroupEntityBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.models.report.CustomValue;
import com.brinorix.mi.process.ReportFilterProcess;
import com.brinorix.mi.util.TranslationCache;
import com.brinorix.mi.web.form.DashboardTabForm;
import com.brinorix.util.OrgCache;
import com.brinorix.util.UtilString;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import com.brinorix.mi.charting.BrushingFilterArgument;
import com.brinorix.mi.charting.BrushingFilterInfo;
import com.brinorix.mi.data.ChartFieldBean;
import com.brinorix.mi.data.ReportFieldBean;
import com.brinorix.mi.data.ReportFormatBean;
import com.brinorix.mi.process.DashboardProcess;
import com.brinorix.mi.process.ReportChartProcess;
import com.brinorix.mi.util.DashboardLinkReportResultData;
import com.brinorix.mi.util.DashboardUtilObject;
import com.brinorix.mi.util.ReportThumbnailCache;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.mi.web.viewmodels.DashboardLinkedDataSetupViewModel;
import com.brinorix.util.Const;
import com.brinorix.util.RefCodeList;
import com.brinorix.util.UtilArray;
import com.brinorix.util.UtilComparator;
import java.io.IOException;
import java.util.Comparator;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.struts.taglib.bean.MessageTag;
import org.apache.struts.taglib.html.OptionTag;
import org.apache.struts.taglib.html.SelectTag;
import com.brinorix.tag.ButtonTag;
import com.brinorix.tag.ToggleInputTag;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.JspTag;
import org.apache.struts.taglib.html.OptionsTag;

/**
 * Page servlet: the container calls _jspInit once, then _jspService for every request, and
 * _jspDestroy at shutdown. The private helpers above _jspService hold no state of their own, so
 * only the pool fields are shared across concurrent requests.
 */
public final class MIDashboardAnalytic_jsp extends HttpJspBase implements JspSourceDependent {

    private final static String cvsId = "$Id: ";

    /**
     * Private and never assigned in this class, so it stays null and getDependants returns null.
     */
    private static java.util.List _jspx_dependants;

    /**
     * Pool for ButtonTag handlers that set styleId, onclick, key and highlight; it serves the
     * highlighted OK and Save buttons. A handler taken with get must go back through reuse on
     * every path, including the early SKIP_PAGE return.
     */
    private TagHandlerPool _005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fonclick_005fkey_005fhighlight_005fnobody;
    /**
     * Pool for ButtonTag handlers without the highlight attribute: the Close, Clear and Cancel
     * buttons. It is kept apart from the highlighted pool so that a reused handler never carries a
     * highlight setting it was not given.
     */
    private TagHandlerPool _005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fonclick_005fkey_005fnobody;
  /**
   * Holds com.brinorix.tag.MessageTag handlers. The struts MessageTag pool below must not serve this
   * tag, because get(...) is cast to the class each caller expects.
   */
    private TagHandlerPool _005fjspx_005ftagPool_005fapp_005fmessage_0026_005fkey_005fnobody;
    /**
     * Struts bean:message handlers that set only a key; most of the _jspx_meth_bean_005fmessage
     * helpers, both top-level and nested inside a select, draw from this single pool.
     */
    private TagHandlerPool _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody;
    /**
     * Struts message handlers that take a key plus arg0 and arg1; used once, for the heading that
     * names both the parent and the child report.
     */
    private TagHandlerPool _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005farg1_005farg0_005fnobody;
    /**
     * ToggleInputTag handlers that also set an inline style; shared by the brushing toggle and the
     * drill-linking toggle.
     */
    private TagHandlerPool _005fjspx_005ftagPool_005fapp_005ftoggleinput_0026_005fstyleId_005fstyle_005fproperty_005fincludeJavascript_005fform_005fcallback_005fnobody;
    /**
     * ToggleInputTag handlers without a style attribute; used only by the date-slider toggle,
     * which is bound to a dashDrillMap entry rather than to a tab property.
     */
    private TagHandlerPool _005fjspx_005ftagPool_005fapp_005ftoggleinput_0026_005fstyleId_005fproperty_005fincludeJavascript_005fform_005fcallback_005fnobody;
    /**
     * Message handlers with a key and a single arg0, used for the per-link labels in the child
     * view (drill field, filter and brushing field names).
     */
    private TagHandlerPool _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005farg0_005fnobody;
    /**
     * Struts SelectTag handlers bound to MIForm; all five drop-downs in the child view (drill-down
     * child field, drill filter levels, filter, slider and brushing) take and return handlers
     * here.
     */
    private TagHandlerPool _005fjspx_005ftagPool_005fhtml_005fselect_0026_005fstyleClass_005fproperty_005fonchange_005fname;
    /**
     * Struts OptionsTag handlers that read a collection from a page attribute; used only for the
     * drill-down child-field list stored under the attribute name FIELDS.
     */
    private TagHandlerPool _005fjspx_005ftagPool_005fhtml_005foptions_0026_005fproperty_005flabelProperty_005fcollection_005fnobody;
    /**
     * Struts OptionTag handlers with value and disabled set, one per entry of a getMatchingFields
     * result; disabled entries are the category header rows.
     */
    private TagHandlerPool _005fjspx_005ftagPool_005fhtml_005foption_0026_005fvalue_005fdisabled;

    /**
     * Kinds of filter operator, as decided by getOperatorType: LIST for the in-list pair, BETWEEN
     * for the range pair, NOPROMPT for null, empty-string and column-to-column comparisons that
     * need no user value, and STANDARD for everything else. A parent value can only feed a child
     * filter of the same kind.
     */
    private enum OperatorPromptType { LIST, BETWEEN, STANDARD, NOPROMPT }

    /**
     * True when the tab holds any saved association from the parent's report to the child's
     * report, checking the link types DRILLDOWN, DRILLFILTER, FILTER, SLIDERFILTER and BRUSHFILTER
     * in that order and stopping at the first non-empty list. Both indexes must point into the
     * same sorted entityList built in _jspService; the report-table loop uses the result to pick
     * the linked icon and to decide whether to list link types.
     */
    private boolean isLinked(DashboardTabForm dtf, ArrayList<ReportGroupEntityBean> entityList, int parentIndex, int childIndex)
    {
        ReportGroupEntityBean parent = entityList.get(parentIndex);
        ReportGroupEntityBean child = entityList.get(childIndex);
        // Report ids come from the tab's entity mapping, so the entities at both indexes must have
        // reports; _jspService only keeps such entities in entityList.
        Integer parentReportId = dtf.getReportIdForEntity(parent);
        Integer childReportId = dtf.getReportIdForEntity(child);
        if ((dtf.getAssociates("DRILLDOWN", parentReportId, childReportId)).size() > 0)
            return true;

        if((dtf.getAssociates("DRILLFILTER", parentReportId, childReportId)).size() > 0)
            return true;

        if ((dtf.getAssociates("FILTER", parentReportId, childReportId)).size() > 0)
            return true;

        if ((dtf.getAssociates("SLIDERFILTER", parentReportId, childReportId)).size() > 0)
            return true;

        if ((dtf.getAssociates("BRUSHFILTER", parentReportId, childReportId)).size() > 0)
            return true;

        return false;
    }

    /**
     * Narrower form of isLinked that looks only at BRUSHFILTER associations. The report table uses
     * it so that the brushing link type is listed only when a brush link to that report has
     * actually been saved, not merely offered by the parent.
     */
    private boolean checkHasCompletedBrushLink(DashboardTabForm dtf, ArrayList<ReportGroupEntityBean> entityList, int parentIndex, int childIndex)
    {
        ReportGroupEntityBean parent = entityList.get(parentIndex);
        ReportGroupEntityBean child = entityList.get(childIndex);
        Integer parentReportId = dtf.getReportIdForEntity(parent);
        Integer childReportId = dtf.getReportIdForEntity(child);
        if ((dtf.getAssociates("BRUSHFILTER", parentReportId, childReportId)).size() > 0)
            return true;

        return false;
    }

    /**
     * Maps an operator code to its OperatorPromptType by comparing against fixed literals; because
     * the literal is the receiver of equals, a null or unknown code falls through to STANDARD. For
     * example "NOTINLIST" gives LIST, "NOTBETWEEN" gives BETWEEN, "ISNULL" gives NOPROMPT and
     * "EQUAL" gives STANDARD.
     */
    private MIDashboardAnalytic_jsp.OperatorPromptType getOperatorType (String columnOperator)
    {
        if ("INLIST".equals(columnOperator) || "NOTINLIST".equals(columnOperator))
            return MIDashboardAnalytic_jsp.OperatorPromptType.LIST;

        if ("BETWEEN".equals(columnOperator) || "NOTBETWEEN".equals(columnOperator))
            return MIDashboardAnalytic_jsp.OperatorPromptType.BETWEEN;

        if ("ISNULL".equals(columnOperator) || "ISNOTNULL".equals(columnOperator) || "ISEMPTYSTRING".equals(columnOperator) || "ISNOTEMPTYSTRING".equals(columnOperator) ||
                "EQUALCOLUMN".equals(columnOperator) || "NOTEQUALCOLUMN".equals(columnOperator) || "LESSCOLUMN".equals(columnOperator) || "GREATERCOLUMN".equals(columnOperator) ||
                "LESSEQUALCOLUMN".equals(columnOperator) || "GREATEREQUALCOLUMN".equals(columnOperator))
            return MIDashboardAnalytic_jsp.OperatorPromptType.NOPROMPT;

        return MIDashboardAnalytic_jsp.OperatorPromptType.STANDARD;
    }

    /**
     * Decides whether a child field or filter can accept the parent's operator. For reports that
     * are not third-party it always returns true. For third-party reports it asks
     * ReportFilterProcess for the operators the field offers: ordinary links need parentOperator
     * itself in that list, and brushing links need both the keep and the exclude form of the
     * operator. parentOperator is dereferenced on the third-party path, so callers must pass a
     * non-null operator there.
     */
    private boolean fieldImplementsFilterOperation(ReportWrapperBean rwb, String parentOperator, ReportFilterBean filb, ReportFieldTemplateBean rftb, SessionBean sb, String function)
    {
        if (rwb.isThirdParty()) {

            ArrayList<CustomValue<String>> fieldAvailabeOperators = ReportFilterProcess.getCustomValueOperations(rwb, filb, rftb, sb, false, true);
            // function is the child link kind chosen by the user, such as "FILTER" or
            // "BRUSHINGFILTER"; only the brushing kind changes the rule.
            if (!"BRUSHINGFILTER".equals(function)) {

                for (CustomValue<String> o : fieldAvailabeOperators) {
                    if (parentOperator.equals(o.getValue()))
                        return true;
                }
                return false;
            } else {

                // brushing needs both the keep and the exclude variant of the operator
                boolean keepAvailable = false;
                boolean excludeAvailable = false;
                // The parent operator's kind selects which pair to look for. For a STANDARD or
                // NOPROMPT parent neither flag can be set, so brushing is refused. Example: parent
                // "INLIST" with available operators INLIST and EQUAL sets keepAvailable only, so
                // the result is false; adding NOTINLIST to the list would make it true.
                MIDashboardAnalytic_jsp.OperatorPromptType parentType = getOperatorType(parentOperator);
                for (CustomValue<String> o : fieldAvailabeOperators) {
                    if (parentType == MIDashboardAnalytic_jsp.OperatorPromptType.LIST) {
                        if ("INLIST".equals(o.getValue()))
                            keepAvailable = true;
                        else if ("NOTINLIST".equals(o.getValue()))
                            excludeAvailable = true;
                    } else if (parentType == MIDashboardAnalytic_jsp.OperatorPromptType.BETWEEN) {
                        if ("BETWEEN".equals(o.getValue()))
                            keepAvailable = true;
                        else if ("NOTBETWEEN".equals(o.getValue()))
                            excludeAvailable = true;
                    }
                }
                if (keepAvailable && excludeAvailable)
                    return true;
                return false;
            }
        }
        return true;
    }

    /**
     * Builds the option list for one child drop-down as maps with KEY, DESC and DISABLED entries.
     * First come the child's prompt filters of the same operator kind and data type, each keyed
     * "FILTER|id" under a disabled "existing filters" header. Unless the child has sub-queries,
     * matching view fields follow, grouped under disabled category headers; each is keyed
     * "FILTER|id" when a dashboard filter already exists on that template, otherwise
     * "TEMPLATE|id". A null parentField gives an empty list, leaving only the Select entry in the
     * drop-down.
     */
    private List<Map<String,String>> getMatchingFields (ReportFieldTemplateBean parentField, String aggregation, ReportWrapperBean child, String columnOperator, SessionBean lang, String function) throws Exception
    {
        List<Map<String,String>> matches = new ArrayList<Map<String,String>>();
        if (parentField == null)
            return matches;

        // The parent's effective type for the filter section: a COUNT or COUNTDISTINCT aggregation
        // makes it NUMERIC whatever the counted field's type, since the value passed on is a
        // count. Example: counting a STRING customer field matches NUMERIC child filters.
        String parentNativeType = parentField.getConvertedDataType();
        if ("COUNT".equals(aggregation) || "COUNTDISTINCT".equals(aggregation))
            parentNativeType = "NUMERIC";

        MIDashboardAnalytic_jsp.OperatorPromptType type = getOperatorType (columnOperator);
        Map<String,String> map = null;
        List<Map<String,String>> filterList = new ArrayList<Map<String,String>>();
        String nativeType = null;
        ReportFieldTemplateBean rftb = null;

        // existing prompt filters of the child with a matching operator type and data type
        for (ReportFilterBean filb : child.getPromptFilters()) {
            // Skips child filters whose operator kind differs from the requested one, since a
            // range filter cannot take a list value and the reverse.
            if (getOperatorType(filb.getColumnOperator()) != type)
                continue;

            // Filters without a field template in the child are skipped, because their data type
            // cannot be compared.
            rftb = child.getTemplateForFilter(filb.getFilterId());
            if (rftb == null)
                continue;

                nativeType = rftb.getConvertedDataType();
                // The same COUNT rule is applied to the child filter, so a counted child filter
                // compares as NUMERIC.
                if ("COUNT".equals(filb.getGroupDescription()) || "COUNTDISTINCT".equals(filb.getGroupDescription()))
                    nativeType = "NUMERIC";

                // All three checks must pass: a known type, equal to the parent's effective type,
                // and an operator the child field supports for this link kind.
                if (nativeType != null && nativeType.equals(parentNativeType) && fieldImplementsFilterOperation(child, columnOperator, filb, rftb, lang, function)) {
                    map = new HashMap<String,String>();
                    map.put("KEY", "FILTER|" + filb.getFilterId());
                    map.put("DESC", child.getFilterDescription(filb, lang));
                    map.put("DISABLED", "false");
                    filterList.add(map);
                }

        }

        // The disabled header row goes in only when at least one filter matched, so an empty
        // section adds nothing; its blank KEY can never equal a stored selection, because the
        // option loops skip disabled rows when picking the selected text.
        if (filterList.size() > 0) {
            map = new HashMap<String,String>();
            map.put("KEY", "");
            map.put("DESC", " - " + UtilString.getResourceString("mi.text.existing.filters") + " - ");
            map.put("DISABLED", "true");
            matches.add(map);

            matches.addAll(filterList);
        }

        // Children with sub-queries are offered only their existing prompt filters; their view
        // fields are never listed.
        if (child.getSubQueryList().size() != 0) {
            return matches;
        }

        // matching view fields, grouped by field category
        TranslationCache tc = TranslationCache.getInstance(lang);
        Map<String,List<Map<String,String>>> catMap = new HashMap<String,List<Map<String,String>>>();
        Map<String,String> map2;
        List<Map<String,String>> catList = null;
        ReportFilterBean filb;

        // Each template of the child view is checked against the parent field's own converted
        // type; the COUNT adjustment made above is not applied in this section.
        for (ReportFieldTemplateBean rftb2 : child.getReportFieldTemplates().values()) {

            nativeType = rftb2.getConvertedDataType();
            if (nativeType == null || ! nativeType.equals(parentField.getConvertedDataType()))
                continue;

            filb = null;
            // Looks for a dashboard filter already defined on this template with the same operator
            // kind; the first that also passes the type and operator checks is used, and the loop
            // stops there.
            for (ReportFilterBean filb2 : child.getDashFilters().values()) {

                if (filb2.getFieldTemplateId().equals(rftb2.getFieldTemplateId()) == false || getOperatorType(filb2.getColumnOperator()) != type)
                    continue;

                    nativeType = rftb2.getConvertedDataType();
                    if ("COUNT".equals(filb2.getGroupDescription()) || "COUNTDISTINCT".equals(filb2.getGroupDescription()))
                        nativeType = "NUMERIC";

                    if (nativeType != null && nativeType.equals(parentField.getConvertedDataType()) && fieldImplementsFilterOperation(child, columnOperator, filb2, rftb2, lang, function)) {
                        filb = filb2;
                        break;
                    }

            }


            map2 = new HashMap<String,String>();
            // With no reusable filter, the template is offered only if it supports the operator
            // itself (checked with a null filter); otherwise the template is left out entirely.
            if (filb == null) {
                if (!fieldImplementsFilterOperation(child, columnOperator, null, rftb2, lang, function))
                    continue;
                else
                    map2.put("KEY", "TEMPLATE|" + rftb2.getFieldTemplateId());
            } else
                map2.put("KEY", "FILTER|" + filb.getFilterId());
            // The label is the translated view field name, looked up by the child view's publish
            // UUID and falling back to the template's short description.
            map2.put("DESC", tc.getViewFieldName(child.getReportView().getPublishUUID(), rftb2.getFieldTemplateId(), rftb2.getShortDescription()));
            map2.put("DISABLED", "false");
            // Groups entries by the template's group code, creating each category list on first
            // use.
            catList = catMap.get(rftb2.getGroupCode());
            if (catList == null) {
                catList = new ArrayList<Map<String,String>>();
                catMap.put(rftb2.getGroupCode(), catList);
            }
            catList.add(map2);

        }

        OrgCache oc = OrgCache.getInstance();

        Integer ipOrg = child.getSource().getIpOrg();

        // Categories are emitted in the order of the org's FIELDCATEGORY reference codes, matched
        // on getValue2, each preceded by a disabled header with the translated category name.
        // Because catMap is a HashMap, that list alone sets the order, and templates whose group
        // code has no reference code are never shown.
        for (RefCodeUtilBean rcub : oc.getOrgRefCodes(ipOrg, "FIELDCATEGORY")) {
            catList = catMap.get(rcub.getValue2());
            if (catList != null && catList.size() != 0) {
                map = new HashMap<String,String>();
                map.put("KEY", "");
                map.put("DESC", " - " + tc.getFieldCategoryCode(rcub.getValue2(), ipOrg, rcub.getValue3()) + " - ");
                map.put("DISABLED", "true");
                matches.add(map);

                matches.addAll(catList);
            }
        }

        return matches;
    }

    /**
     * Returns the static dependants list, which is null here.
     */
    public Object getDependants() {
        return _jspx_dependants;
    }

    /**
     * Creates one tag-handler pool per tag and attribute combination from the servlet config.
     * Every tag helper reads these fields, so this must have run before any request reaches
     * _jspService.
     */
    public void _jspInit() {
        _005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fonclick_005fkey_005fhighlight_005fnobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fonclick_005fkey_005fnobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _005fjspx_005ftagPool_005fapp_005fmessage_0026_005fkey_005fnobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005farg1_005farg0_005fnobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _005fjspx_005ftagPool_005fapp_005ftoggleinput_0026_005fstyleId_005fstyle_005fproperty_005fincludeJavascript_005fform_005fcallback_005fnobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _005fjspx_005ftagPool_005fapp_005ftoggleinput_0026_005fstyleId_005fproperty_005fincludeJavascript_005fform_005fcallback_005fnobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005farg0_005fnobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _005fjspx_005ftagPool_005fhtml_005fselect_0026_005fstyleClass_005fproperty_005fonchange_005fname = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _005fjspx_005ftagPool_005fhtml_005foptions_0026_005fproperty_005flabelProperty_005fcollection_005fnobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _005fjspx_005ftagPool_005fhtml_005foption_0026_005fvalue_005fdisabled = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases every pool created in _jspInit; after this the pool fields must not be used again.
     */
    public void _jspDestroy() {
        _005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fonclick_005fkey_005fhighlight_005fnobody.release();
        _005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fonclick_005fkey_005fnobody.release();
        _005fjspx_005ftagPool_005fapp_005fmessage_0026_005fkey_005fnobody.release();
        _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.release();
        _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005farg1_005farg0_005fnobody.release();
        _005fjspx_005ftagPool_005fapp_005ftoggleinput_0026_005fstyleId_005fstyle_005fproperty_005fincludeJavascript_005fform_005fcallback_005fnobody.release();
        _005fjspx_005ftagPool_005fapp_005ftoggleinput_0026_005fstyleId_005fproperty_005fincludeJavascript_005fform_005fcallback_005fnobody.release();
        _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005farg0_005fnobody.release();
        _005fjspx_005ftagPool_005fhtml_005fselect_0026_005fstyleClass_005fproperty_005fonchange_005fname.release();
        _005fjspx_005ftagPool_005fhtml_005foptions_0026_005fproperty_005flabelProperty_005fcollection_005fnobody.release();
        _005fjspx_005ftagPool_005fhtml_005foption_0026_005fvalue_005fdisabled.release();
    }

  /**
   * Renders the whole panel for one request. It reads the form from the session, finds or chooses
   * the parent report, writes the thumbnail list, then the parent's options, and then either the
   * report table or the child-link editor. Any tag helper that reports SKIP_PAGE ends the method
   * at once, and every other throwable is routed to the page's error handling in the catch block.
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
      // Obtains the page context with a session, an 8192-character output buffer and auto-flush
      // on; the buffer is what lets the catch block clear partial output before error handling.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Keeps the original writer so it can be restored if an exception is thrown while a tag body
      // has pushed a different writer into out.
      _jspx_out = out;

      out.write("\n" );
      out.write("<!-- start analytic tab -->\n" );
      out.write("\n" );
      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");

	// Both session attributes are required: the form is dereferenced on the next lines, so a
	// missing MIForm raises an exception that the outer catch passes to handlePageException.
	SessionBean sb = (SessionBean) session.getAttribute("SessionData");
	RefCodeList.getInstance(sb);
	OrgCache.getInstance();
	MIForm form = (MIForm) session.getAttribute("MIForm");
	DashboardTabForm dtf = form.getCurrentTab();
	TranslationCache tc = TranslationCache.getInstance(sb);
	
	// Only entities that have a report are kept, so every later index into entityList has a
	// report; a tab with no reports leaves the list empty and takes the no-reports branch further
	// down.
	ArrayList<ReportGroupEntityBean> entityList = new ArrayList<ReportGroupEntityBean>();
	// if no reports, list will be empty
	for (ReportGroupEntityBean rgeb : dtf.getEntityList())
	{
		if (dtf.getReportForEntity(rgeb) != null)
			entityList.add(rgeb);
	}
	
	// Sorts by row, then column, then sequence number so that thumbnails appear in layout order;
	// parentIndex and every index handed to isLinked refer to this sorted order.
	Comparator<Object> cmp = new UtilComparator(new String [] {"RowNumber", "ColumnNumber", "SequenceNumber"});
	UtilArray.sortList(entityList, cmp);
	
	//find index for selected parent
	int parentIndex = -1;
	ReportGroupEntityBean rgeb = null;
	ReportWrapperBean parent = null;
	ReportWrapperBean child = null;
	Integer reportId = null;
	
	// One pass finds the parent's position and the parent and child report objects from the ids
	// recorded in the form. A recorded parent id that matches no report here leaves parentIndex at
	// -1, and a child id that matches none leaves child null.
	for (int i=0; i< entityList.size(); i++)
	{
		rgeb = entityList.get(i);
		reportId = dtf.getReportIdForEntity(rgeb);
		
		if (form.getRab().getParentReportId() != null && form.getRab().getParentReportId().equals(reportId))
		{
			parentIndex = i;
			parent = dtf.getReport(reportId);
		}
		
		if (form.getRab().getChildReportId() != null && form.getRab().getChildReportId().equals(reportId))
		{
			child = dtf.getReport(reportId);
		}
	}
	// if [parentIndex] not set select first
	if (parentIndex<0 && entityList.size() > 0)
	{
		parentIndex = 0;
		reportId = dtf.getReportIdForEntity(entityList.get(0));	
		parent = dtf.getReport(reportId);
		form.getRab().setParentReportId(reportId);
		
		Map<String, String> map = new HashMap<String, String>();
		DashboardProcess.setupAnalyticParentReport(dtf, parent, map);
		form.setDashDrillMap(map);
	}

      out.write("\n" );
      out.write("<div style=\"height:100%; overflow:hidden;\">\n" );
      out.write("<div id=\"dashboardEditAnalyticTitle\" style=\"height:42px;\">\n" );
      out.write("\t<div style=\"float:right; padding: 5px;\">\n" );
      out.write("\t\t<div style=\"float:left;\">\n" );
      out.write("\t\t\t");
      // Each tag helper returns true only when its tag's doEndTag asked to skip the rest of the
      // page; the method then returns without writing anything further.
      if (_jspx_meth_app_005fbutton_005f0((PageContext)_jspx_page_context))
        return;
      out.write("\n" );
      out.write("\t\t</div>\n" );
      out.write("\t\t<div style=\"float:left;\">\n" );
      out.write("\t\t\t");
      if (_jspx_meth_app_005fbutton_005f1((PageContext)_jspx_page_context))
        return;
      out.write("\n" );
      out.write("\t\t</div>\n" );
      out.write("\t</div>\n" );
      out.write("\n" );
      out.write("\t<div style=\"font-family: Arial, Helvetica, sans-serif;font-size: 18px;padding: 10px;\">\n" );
      out.write("\t\t");
      if (_jspx_meth_app_005fmessage_005f0((PageContext)_jspx_page_context))
        return;
      out.write("\n" );
      out.write("\t</div>\n" );
      out.write("</div>\n" );
      out.write("\n" );
      out.write("<div id=\"dashEditSettingsArea\" style=\"overflow:hidden;\">\n" );
      out.write("\n" );
      out.write("<div id=\"dashboardPopupLeft\">\n" );
      out.write("\n" );
      out.write("\t<div class=\"blueTableHeading i4bodytextwhiteheading\" id=\"editTabSubHeading\">\n" );
      out.write("\t\t");
      if (_jspx_meth_bean_005fmessage_005f0((PageContext)_jspx_page_context))
        return;
      out.write("\n" );
      out.write("\t</div>\n" );
      out.write("\t<div id=\"dashboardPopupLeftScroll\">\n" );

          ReportWrapperBean rwb = null;
          String url = null;
          String reportName = null;
          // Writes one thumbnail per report in sorted order. The parent's thumbnail has no click
          // handler and carries the selectedReport marker; every other one calls
          // updateDashboardEditPanel with selectAnalyticParentReport and its report id, which
          // makes it the new parent.
          for (int i=0; i< entityList.size(); i++)
          {
            rgeb = entityList.get(i);
            rwb = dtf.getReportForEntity(rgeb);
            reportName = tc.getReportName(rwb.getReportHeader().getPublishUUID(), rwb.getReportHeader().getReportName());

            // Thumbnails are requested at 95 by 56 pixels; the img style fixes the width at 95
            // pixels.
            url = ReportThumbnailCache.instance().getReportThumbnailURL(rwb.getReportHeader(), 95, 56);
            if (i == parentIndex)
            {
    		
      out.write("\n" );
      out.write("          <div class=\"analyticThumbSelect\" style=\"text-indent: 0; height:60px; width:220px; overflow:hidden;\">\n" );
      out.write("            <div class=\"imgDiv\">\n" );
      out.write("\t            <img src=\"");
      out.print(url);
      out.write("\" style=\"width:95px;\">\n" );
      out.write("\t\t\t</div>\n" );
      out.write("\t\t\t\t");

				// The translated report name is XML-escaped before printing, as for every name
				// written into the markup here.
				String name = UtilString.xmlEscape(reportName, false);
			
      out.write("\n" );
      out.write("            <div class=\"titleDiv\">\n" );
      out.write("\t          \t");
      out.print(name);
      out.write("\n" );
      out.write("\n" );
      out.write("    \t\t</div>\n" );
      out.write("          \t");
      out.write("   \t\t\n" );
      out.write("    \t\t<div class=\"selectedReport\"></div>\n" );
      out.write("          </div>\n" );

            }
            else
            {
  		
      out.write("\n" );
      out.write("          <div class=\"analyticThumbSelect\" onclick=\"updateDashboardEditPanel('selectAnalyticParentReport', ");
      out.print(rwb.getReportHeader().getReportId());
      out.write(");\">\n" );
      out.write("            <div class=\"imgDiv\">\n" );
      out.write("            \t<img src=\"");
      out.print(url);
      out.write("\" style=\"width:95px; overflow:hidden;\">\n" );
      out.write("            </div>\n" );
      out.write("            <div class=\"titleDiv\">\n" );
      out.write("            \t");
      out.print(UtilString.xmlEscape(reportName, false));
      out.write("\n" );
      out.write("            </div>\n" );
      out.write("          </div>\n" );

            }
			
      out.write('\n');
      out.write('\n');

          }
			
      out.write("\n" );
      out.write("\t</div>\n" );
      out.write("</div>\n" );
      out.write("\n" );
      out.write("\n" );
      out.write("\n" );
      out.write("<div id=\"dashboardPopupRightDiv\">\n" );

    // With no reports only a message is shown. Otherwise parentIndex is at least 0, because the
    // defaulting step above always selects the first report when the list is non-empty.
    if (entityList.size() == 0)
  	{
		
      out.write("\n" );
      out.write("\n" );
      out.write("\t<p class=\"i4bodytextgrey\">");
      if (_jspx_meth_bean_005fmessage_005f1((PageContext)_jspx_page_context))
        return;
      out.write("</p>\n" );
      out.write("\t\n" );

	}
	else
	{
		
      out.write("\n" );
      out.write("\n" );
      out.write("<div class=\"i4bodytextgreylarge lightGreyTableHeading\">\n" );
      out.write("\t");

		// From here rwb holds the parent's report. The brushing lookup, the linkable check and the
		// isBirt test in the child view all rely on that; the report-table loop further on
		// reassigns rwb, but only in the branch where the child view does not run.
		rgeb = entityList.get(parentIndex);
		rwb = dtf.getReportForEntity(rgeb);
    	
		reportName = tc.getReportName(rwb.getReportHeader().getPublishUUID(), rwb.getReportHeader().getReportName());
		
      out.write('\n');
      out.write('\t');

			// With a child selected the heading names both reports; otherwise it shows only the
			// parent's name.
			if (child != null)
			{
			
      out.write("\n" );
      out.write("          ");

			    String parentReportName = tc.getReportName(parent.getReportHeader().getPublishUUID(), parent.getReportHeader().getReportName());
			    String childReportName = tc.getReportName(child.getReportHeader().getPublishUUID(), child.getReportHeader().getReportName());
			
      out.write("\n" );
      out.write("          <div class=\"analyticHeading\">\n" );
      out.write("            ");
      // Takes a two-argument message handler from its pool, passes both report names already
      // XML-escaped, and returns the handler to the pool on both the SKIP_PAGE path and the normal
      // path.
      MessageTag _jspx_th_bean_005fmessage_005f2 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005farg1_005farg0_005fnobody.get(MessageTag.class);
      _jspx_th_bean_005fmessage_005f2.setPageContext(_jspx_page_context);
      _jspx_th_bean_005fmessage_005f2.setParent(null);
      _jspx_th_bean_005fmessage_005f2.setKey("mi.text.link.reports.msg");
      _jspx_th_bean_005fmessage_005f2.setArg0(UtilString.xmlEscape(parentReportName, false));
      _jspx_th_bean_005fmessage_005f2.setArg1(UtilString.xmlEscape(childReportName, false));
      _jspx_th_bean_005fmessage_005f2.doStartTag();
      // doEndTag() returning 5 (SKIP_PAGE) ends the page
      if (_jspx_th_bean_005fmessage_005f2.doEndTag() == 5) {
        _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005farg1_005farg0_005fnobody.reuse(_jspx_th_bean_005fmessage_005f2);
        return;
      }
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005farg1_005farg0_005fnobody.reuse(_jspx_th_bean_005fmessage_005f2);
      out.write("\n" );
      out.write("\t\t  </div>\n" );
      out.write("\t");

			}
			else
			{
			
      out.write('\n');
      out.write('\t');
      out.write('\t');
      out.print(UtilString.xmlEscape(reportName, false));
      out.write('\n');
      out.write('\t');

			}
		
      out.write("\n" );
      out.write("</div>\n" );
      out.write("<div id=\"dashboardPopupRightDivScroll\">\n" );
      out.write("\n" );
      out.write("<div style=\"");
      // With a child selected this section is hidden by CSS but still rendered, so the scriptlets
      // inside it still run and fill drillList, promptList and links, which the child view below
      // depends on.
      out.print(child != null?"display:none;":"");
      out.write("\">\n" );
      out.write("<div id=\"analyticSetupFilterSection\" class=\"whiteTableHeading\">\n" );

		// Drilldown
		ArrayList<Integer> drillList = new ArrayList<Integer>(); 
		// fields whose template has a child template can drill down
		if ("DRILLDOWN".equals(parent.getReportHeader().getDrillCode()))
		{
			ReportFieldBean rfb = null;
			ReportFieldTemplateBean rftb = null;
			
			for (Object o : parent.getFields().values())
			{
				rfb = (ReportFieldBean) o;
				rftb = (ReportFieldTemplateBean) parent.getReportFieldTemplates().get(rfb.getFieldTemplateId());
				if (rftb != null && rftb.getChildFieldTemplateId() != null && !Const.ZERO.equals(rftb.getChildFieldTemplateId()))
				{
					drillList.add(rfb.getFieldId());
				}
			}
		}
		
		// Prompt Filters
		ArrayList<Integer> promptList = new ArrayList<Integer>();
		ReportFilterBean filb = null;
		// load promptList with filters
		for (Object o : parent.getPromptFilters())
		{
			filb = (ReportFilterBean) o;
			promptList.add(filb.getFilterId());
		}
		
		
		ArrayList<Integer> paramList = new ArrayList<Integer>();
		// Parameter prompt filters are listed with checkboxes but are never added to links in this
		// page.
		for (ReportFilterBean filter: parent.getParamPromptFilters())
		{
			paramList.add(filter.getFilterId());
		}
		
		//determine if date range slider has been used
		boolean hasSlider = false;
		// The slider counts only when the parent's default chart is a time-series chart and the
		// CHART format SHOWDATESLIDER has the code YES; both conditions must hold.
		ReportFormatBean sldRfb = parent.getReportFormat("CHART", null, "SHOWDATESLIDER");
		String sliderFieldName = "";

		boolean isTimeSeries = parent.hasTimeSeriesChart(rwb.getDefaultChartId(), null);
		
		if (isTimeSeries && sldRfb != null && "YES".equals(sldRfb.getFormatCode()))
		{
			hasSlider = true;
		}
		
		// determine fieldName of slider
		if (hasSlider)
		{
			// The slider's label is the translated name of the first parent field placed on the X
			// axis of the default chart; the loop stops at the first match, and if none is found
			// the name stays empty.
			for (ReportFieldBean sRfb: (java.util.Collection<ReportFieldBean>) parent.getFields().values())
			{
				ChartFieldBean cfb = parent.getChartFieldByLocationFieldId(rwb.getDefaultChartId(), "X", sRfb.getFieldId());
				if (cfb == null || !"X".equals(cfb.getLocation()))
					continue;
				ReportFieldTemplateBean sRftb = parent.getTemplateForField(sRfb.getFieldId());
				sliderFieldName = tc.getReportFieldName(parent.getReportHeader().getPublishUUID(), sRfb, sRftb, parent.getReportView().getPublishUUID());
				break;
			}
		}
		
		// linkList  type, fieldId 
		ArrayList<String[]> links = new ArrayList<String []>();
		
      out.write(" \n" );
      out.write("\t<div class=\"i4bodytextgreymedium\">");
      if (_jspx_meth_bean_005fmessage_005f3((PageContext)_jspx_page_context))
        return;
      out.write("</div>\n" );
      out.write("\n" );

		// The message appears only when there are no drill fields, no prompt filters and no
		// parameter prompts; the brushing, drill-toggle and slider sections below are handled
		// separately and may still show.
		if (drillList.size() == 0 && promptList.size() == 0 && paramList.size() ==0)
		{

			
      out.write("\n" );
      out.write("\t\t<div class=\"i4bodytextgrey\">");
      if (_jspx_meth_bean_005fmessage_005f4((PageContext)_jspx_page_context))
        return;
      out.write("</div>\n" );

		}
		else
		{
		
      out.write("\n" );
      out.write("     <div class=\"analyticParent\">\n" );

			String key = null, property = null;

	 		// Drilldown --------------------------------------------------------------------------------
			if (drillList.size() > 0)
			{
			
      out.write("\n" );
      out.write("         <div class=\"analyticHolderDiv\">\n" );
      out.write("         \t\n" );
      out.write("         \t");

				// Height of the label column: 50px for one row, otherwise 30px per row, so three
				// drill fields give 90px and two give 60px.
				String height = "";
				if (drillList.size() == 1)
				{
					height = "50px";
				}
				else
				{
					height = String.valueOf((drillList.size()*30)) + "px";
				}
					
			
      out.write("\n" );
      out.write("\t         <div class=\"analyticLeftSide\" style=\"height: ");
      out.print(height);
      out.write("\">\n" );
      out.write("\t         \t");
      if (_jspx_meth_bean_005fmessage_005f5((PageContext)_jspx_page_context))
        return;
      out.write("\n" );
      out.write("\t         </div>\t\n" );
      out.write("\t         <div class=\"analyticRightSide\"> \n" );
      out.write("\t");

 					ReportFieldBean rfb = null;
					for (Integer id : drillList)
					{
				   		rfb = (ReportFieldBean) parent.getFields().get(id);
						// The checkbox state lives in dashDrillMap under "PROMPT|DRILL|<fieldId>";
						// property uses the mapped-property form dashDrillMap(key) so the posted
						// value lands on that entry.
						key = "PROMPT|DRILL|" + id;
						property = "dashDrillMap(" + key + ")";
						boolean b = "true".equals(form.getDashDrillMap().get(key));	
						// A drill field becomes a link source unless drill linking is exactly
						// "false" and its box is unchecked, so when the toggle is on or unset
						// every drill field is offered to the child.
						String linkDrill = dtf.getHasDrillLinking();
						if (!"false".equals(linkDrill) || b)
							links.add(new String [] {"DRILL", id.toString()});
						
						String reportUUID = parent.getReportHeader().getPublishUUID();
						String viewUUID = parent.getReportView().getPublishUUID();
						ReportFieldTemplateBean rftb = parent.getTemplateForField(rfb.getFieldId());
  					
      out.write("\n" );
      out.write("\t           <div class=\"analyticCheckboxRow\">\n" );
      out.write("\t\t            <div class=\"analyticCheckbox\">  \n" );
      out.write("\t\t\t          \t");
      // Includes the shared Checkbox.jsp with URL-encoded parameters; its onclick refreshes the
      // setup panel and reloads the analytic toolbar so the new choice is shown at once.
      JspRuntimeLibrary.include(request, response, "/includes/Checkbox.jsp" + "?" + JspRuntimeLibrary.URLEncode("property", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode(String.valueOf(property), request.getCharacterEncoding())+ "&" + JspRuntimeLibrary.URLEncode("checked", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode(String.valueOf(b), request.getCharacterEncoding())+ "&" + JspRuntimeLibrary.URLEncode("onclick", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode("updateDashboardEditPanel('refreshAnalyticSetup', '', options={reloadAnalyticToolbar:true});", request.getCharacterEncoding()), out, false);
      out.write("\n" );
      out.write("\t\t          \t</div>     \n" );
      out.write("\t\t          \t<div class=\"analyticText\">         \n" );
      out.write("\t\t            \t");
      out.print(UtilString.xmlEscape(tc.getReportFieldName(reportUUID, rfb, rftb, viewUUID), false));
      out.write("\n" );
      out.write("\t\t\t\t\t</div>\n" );
      out.write("\t\t\t\t</div>\n" );
      out.write("\t");
 
					}
			
      out.write("\n" );
      out.write("\t\t\t\t</div>\n" );
      out.write("\t\t</div>\n" );

			}
			
			// Prompt --------------------------------------------------
			if (promptList.size() > 0)
			{
			
      out.write("\n" );
      out.write("         <div class=\"analyticHolderDiv\">\n" );
      out.write("         \t");

				String height = "";
				if (promptList.size() == 1)
				{
					height = "50px";
				}
				else
				{
					height = String.valueOf((promptList.size()*30)) + "px";
				}
			
      out.write("       \n" );
      out.write("          <div class=\"analyticLeftSide\" style='height:");
      out.print(height);
      out.write("'>\n" );
      out.write("          \t");
      if (_jspx_meth_bean_005fmessage_005f6((PageContext)_jspx_page_context))
        return;
      out.write("\n" );
      out.write("          </div>\n" );
      out.write("\t\t<div class=\"analyticRightSide\">\n" );

				for (Integer id : promptList)
				{
			   		// Prompt filter checkboxes use the key "PROMPT|FILTER|<filterId>"; unlike
			   		// drill fields, a prompt filter is a link source only when its box is checked.
			   		key = "PROMPT|FILTER|" + id;
					property = "dashDrillMap(" + key + ")";
					boolean b = "true".equals(form.getDashDrillMap().get(key));
					
					if (b)
					{
						links.add(new String [] {"FILTER", id.toString()});
					}
					// The click handler carries the mapped property and filter id; it is passed to
					// Checkbox.jsp together with switchAsCallback=true.
					String onClickFunc = "onClickDrillThroughFilter({switchFn}, '" + property + "', " + id + ");";
					
			
      out.write("\n" );
      out.write("            <div class=\"analyticCheckboxRow\">\n" );
      out.write("\t            <div class=\"analyticCheckbox\">  \n" );
      out.write("\t\t          \t");
      JspRuntimeLibrary.include(request, response, "/includes/Checkbox.jsp" + "?" + JspRuntimeLibrary.URLEncode("property", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode(String.valueOf(property), request.getCharacterEncoding())+ "&" + JspRuntimeLibrary.URLEncode("checked", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode(String.valueOf(b), request.getCharacterEncoding())+ "&" + JspRuntimeLibrary.URLEncode("switchAsCallback", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode("true", request.getCharacterEncoding())+ "&" + JspRuntimeLibrary.URLEncode("onclick", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode(String.valueOf(onClickFunc), request.getCharacterEncoding()), out, false);
      out.write("\n" );
      out.write("\t          \t</div>    \n" );
      out.write("\t");

	                // Filters that may not be omitted get the mandatory flag image, whose tooltip
	                // comes from the mi.text.mandatory message.
	                if (parent.isAllowOmit(id) == false)
	                {
		
      out.write("\n" );
      out.write("\t\t        <div style=\"float:left;\">\n" );
      out.write("\t            \t<img src=\"images/mandate_flag.gif\" alt=\"\" border=\"0\" align=\"absmiddle\" title=\"");
      if (_jspx_meth_bean_005fmessage_005f7((PageContext)_jspx_page_context))
        return;
      out.write("\" />\n" );
      out.write("\t\t        </div> \n" );
      out.write("\t");

					}
			
		            // Looks the filter up through the parent's filter context; if none is found
		            // the row is written with an empty description rather than failing.
		            ReportFilterBean filterBeanForDesc = (ReportFilterBean) parent.getFilterContext().getFilter(id);
		            String filterDesc = "";
		            
		            if (filterBeanForDesc != null)
		            {
		            	filterDesc = parent.getFilterContext().getFilterDescription(filterBeanForDesc, sb);
		            }
		            
			
      out.write("\t          \t\n" );
      out.write("\t\t\t\t<div class=\"analyticText\">         \n" );
      out.write("\t\t            ");
      out.print(UtilString.xmlEscape(filterDesc, false));
      out.write("\n" );
      out.write("\t\t\t\t</div>\n" );
      out.write("            </div>\n" );

				}
			
      out.write("\n" );
      out.write("\t\t\t</div>\n" );
      out.write("\t\t</div>\n" );

			}
			
      out.write('\t');
      out.write('\t');
      out.write('\n');

			if (paramList.size() > 0)
			{
			
      out.write("\n" );
      out.write("         ");

				String height = "";
				if (paramList.size() == 1)
				{
					height = "50px";
				}
				else
				{
					height = String.valueOf((paramList.size()*30)) + "px";
				}
			
      out.write("       \n" );
      out.write("         \n" );
      out.write("         <div class=\"analyticHolderDiv\">\n" );
      out.write("\t\t\t<div class=\"analyticLeftSide\" style='height:");
      out.print(height);
      out.write(";'>\n" );
      out.write("\t\t\t\t");
      if (_jspx_meth_bean_005fmessage_005f8((PageContext)_jspx_page_context))
        return;
      out.write("\n" );
      out.write("\t\t\t</div>\n" );
      out.write("\n" );
      out.write("\t\t\t<div class=\"analyticRightSide\">\n" );

				for (Integer id : paramList)
				{
	           		// Parameter prompts use the key "PROMPT|PARAMETER|<id>" and are labelled
	           		// through makeHtmlSafe instead of xmlEscape.
	           		filb = (ReportFilterBean) parent.getParamPromptFilter(id);  
			   		key = "PROMPT|PARAMETER|" + id;
					property = "dashDrillMap(" + key + ")";
					parent.getTemplateForParamFilter(id);
					boolean b = "true".equals(form.getDashDrillMap().get(key));
					
					String onClickFunc = "onClickDrillThroughFilter({switchFn}, '" + property + "', " + id + ");";
			
      out.write("\n" );
      out.write("          \t<div class=\"analyticCheckboxRow\">\n" );
      out.write("\t          \t<div class=\"analyticCheckbox\">\n" );
      out.write("\t\t          \t");
      JspRuntimeLibrary.include(request, response, "/includes/Checkbox.jsp" + "?" + JspRuntimeLibrary.URLEncode("property", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode(String.valueOf(property), request.getCharacterEncoding())+ "&" + JspRuntimeLibrary.URLEncode("checked", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode(String.valueOf(b), request.getCharacterEncoding())+ "&" + JspRuntimeLibrary.URLEncode("switchAsCallback", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode("true", request.getCharacterEncoding())+ "&" + JspRuntimeLibrary.URLEncode("onclick", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode(String.valueOf(onClickFunc), request.getCharacterEncoding()), out, false);
      out.write("         \n" );
      out.write("\t          \t</div>\n" );
      out.write("\t          \t<div class=\"analyticText\">\n" );
      out.write("\t            \t");
      out.print(UtilString.makeHtmlSafe(parent.getFilterDescription(filb, sb)));
      out.write("\n" );
      out.write("\t\t\t\t</div>\n" );
      out.write("\t\t\t</div>\n" );
      out.write("\t");

			     }
			
      out.write("\n" );
      out.write("\t\t\t</div>\n" );
      out.write("\t\t</div>        \n" );
      out.write("         <div class=\"analyticHolderDiv\">\n" );
      out.write("            <div class=\"i4bodytextgreymedium\">");
      if (_jspx_meth_bean_005fmessage_005f9((PageContext)_jspx_page_context))
        return;
      out.write("</div>\n" );
      out.write("      \t</div>\n" );

			}
			
      out.write("\n" );
      out.write("\t</div>\n" );

		}
		
      out.write("\n" );
      out.write("</div>\t\n" );
      out.write("\n" );

                    // Brushing arguments come from the parent report's charts; the array may be
                    // empty, in which case the info object may carry a message explaining why
                    // brushing is unavailable.
                    BrushingFilterInfo bfi = ReportChartProcess.getLinkBrushFields(rwb);
                    BrushingFilterArgument [] brushFields = bfi.getArgs();
                    
                    HashMap<String, BrushingFilterArgument> brushingMap = new HashMap<String, BrushingFilterArgument>();
                    boolean brushLinkOn = false;
			
      out.write("\n" );
      out.write("<div id=\"linkedDataSetupContainer\">\n" );

			// A linked-data view model is kept per parent report id and created only when the
			// stored one is missing or of another type, so choices made earlier for the same
			// parent survive a refresh.
			Integer parentReportId = parent.getReportHeader().getReportId().intValue();
			if (!(form.getLinkedDataSetupViewModel(parentReportId) instanceof DashboardLinkedDataSetupViewModel))
			{
				form.setLinkedDataSetupViewModel(parentReportId, new DashboardLinkedDataSetupViewModel(sb, dtf, rwb));
			}
			
			// Marks this parent's model as current; the linkable check below and the linkedTargets
			// flag further on both read the current model, so this call must come first.
			form.setCurrentLinkedDataSetupViewModel(parentReportId);
			
	        // Linkable reports get the LinkedDataSetup.jsp section for this report id; for the
	        // rest linked-data setup is switched off on the current model, which makes
	        // linkedTargets false later.
	        if (DashboardLinkReportResultData.isLinkableReport(rwb))
	        {

			
      out.write("\n" );
      out.write("\t");
      JspRuntimeLibrary.include(request, response, "LinkedDataSetup.jsp" + "?" + JspRuntimeLibrary.URLEncode("linkedDataReportId", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode(String.valueOf(parent.getReportHeader().getReportId()), request.getCharacterEncoding()), out, false);
      out.write("\n" );
      out.write("\t\n" );
      out.write("\t");

	        }
	        else
	        {
	            form.getCurrentLinkedDataSetupViewModel().setLinkedDataSetupEnabled("false");	
	        }
			
      out.write("\n" );
      out.write("</div>\n" );
      out.write("\n" );
 	
        // The brushing section appears only when brushing fields exist and drill linking is not
        // "true". Brushing counts as on unless the tab's flag is exactly "false", and when on,
        // every brushing field becomes a link source and is stored in brushingMap under its field
        // id string, the same string the child view uses to look it up.
        if (brushFields.length > 0 && !"true".equals(dtf.getHasDrillLinking()))
        {
            // Brushing
            
            String sLinkOn = dtf.getHasBrushLinking();
            brushLinkOn = !"false".equals(sLinkOn);        
            
            // linkList - type, fieldId 
            if (brushLinkOn)
            {
            	for (BrushingFilterArgument bfa: brushFields)
		        {
					links.add(new String [] {"BRUSHING", bfa.getField().getFieldId().toString()});
					brushingMap.put(bfa.getField().getFieldId().toString(), bfa);
				}
            }
					
		
      out.write("\n" );
      out.write("\t<div id=\"analyticBrushingSection\" class=\"whiteTableHeading\">\n" );
      out.write("\t\t<div  style=\"overflow:hidden;\">\n" );
      out.write("\t\t\t<div style=\"width:204px; float:left;\" class=\"i4bodytextgrey\">\n" );
      out.write("\t\t\t\t<div class=\"i4bodytextgreymedium\">");
      if (_jspx_meth_bean_005fmessage_005f10((PageContext)_jspx_page_context))
        return;
      out.write("</div>\n" );
      out.write("\t  \t\t\t<br />\n" );
      out.write("\t  \t\t\t");
      if (_jspx_meth_bean_005fmessage_005f11((PageContext)_jspx_page_context))
        return;
      out.write("\n" );
      out.write("\t\t\t</div>\n" );
      out.write("\t\t\t<div style=\"width:50%; float:left\">\n" );
      out.write("\t          \t");
      if (_jspx_meth_app_005ftoggleinput_005f0((PageContext)_jspx_page_context))
        return;
      out.write("\n" );
      out.write("\t\t\t</div>\n" );
      out.write("\t\t</div>\n" );
      out.write("\t</div>\n" );
 
        } 
        else if (brushFields.length == 0 && bfi.getBrushNotAvailableMessage() != null && bfi.getBrushNotAvailableMessage().length() > 0)
        {
            
		
      out.write("\n" );
      out.write("\t<div id=\"analyticBrushingSection\" class=\"whiteTableHeading\" style=\"height:65px;\">\n" );
      out.write("\t\t<div style=\"width:204px; float:left;\" class=\"i4bodytextgrey\">\n" );
      out.write("\t\t\t<div class=\"i4bodytextgreymedium\">");
      if (_jspx_meth_bean_005fmessage_005f12((PageContext)_jspx_page_context))
        return;
      out.write(":</div>\n" );
      out.write("\t\t</div>\n" );
      out.write("\t\t<div style=\"width:50%; float:left\" class=\"i4bodytextgrey\">\n" );
      out.write("\t\t\t");
      out.print(bfi.getBrushNotAvailableMessage());
      out.write("\n" );
      out.write("\t\t</div>\n" );
      out.write("\t</div>\n" );

        }
    
		
      out.write('\n');
 

	 // Drill linking toggle
	 if (drillList.size() > 0 && ( !"true".equals(dtf.getHasBrushLinking()) || ("true".equals(dtf.getHasBrushLinking()) && "true".equals(dtf.getHasDrillLinking())) ))
	 {
			
      out.write("\n" );
      // Drill-toggle row: shown only when drill fields exist and brush linking is not "true", or
      // when both brush and drill linking are "true".
      out.write("\t<div id=\"drillList\" class=\"whiteTableHeading\" style=\"height:65px;\">\n" );
      out.write("\t\t<div style=\"width:204px; float:left;\" class=\"i4bodytextgrey\">\n" );
      out.write("\t\t\t<div class=\"i4bodytextgreymedium\">\n" );
      out.write("\t\t\t\t");
      if (_jspx_meth_bean_005fmessage_005f13((PageContext)_jspx_page_context))
        return;
      out.write(" \t\n" );
      out.write("\t\t\t</div>\n" );
      out.write("  \t\t\t<br />\n" );
      out.write("  \t\t\t");
      if (_jspx_meth_bean_005fmessage_005f14((PageContext)_jspx_page_context))
        return;
      out.write("\n" );
      out.write("\t\t</div>\n" );
      out.write("\t\t<div style=\"width:50%; float:left\">\n" );
      out.write("          \t");
      if (_jspx_meth_app_005ftoggleinput_005f1((PageContext)_jspx_page_context))
        return;
      out.write("\n" );
      out.write("\t\t</div>\t\t\n" );
      out.write("\t</div>\n" );
 	 }
	
      out.write('\n');
      out.write('\n');
  
 
	// Slider - Date Range
	if (hasSlider)
	{
		String key = null;
		boolean b = false;
		
      out.write("\n" );
      out.write("<div id=\"timeSliderSetupContainer\" class=\"whiteTableHeading\">\n" );
      out.write("\t<div style=\"overflow:hidden;\">\n" );
      out.write("\t\t");
 
			// The slider link is a source only when its dashDrillMap entry is exactly "true"; the
			// slider toggle below is bound to this same key.
			key = "PROMPT|FILTER|SLIDER";
			b = "true".equals(form.getDashDrillMap().get(key));
			if (b)
				links.add(new String [] {"SLIDER", "slider"});
		
      out.write("\n" );
      out.write("\n" );
      out.write("        <div class=\"analyticHolderDiv\">\n" );
      out.write("\t          <div class=\"analyticLeftSide\">\n" );
      out.write("\t          \t<div class=\"i4bodytextgreymedium\">");
      if (_jspx_meth_bean_005fmessage_005f15((PageContext)_jspx_page_context))
        return;
      out.write("</div>\n" );
      out.write("\t          \t<br />\n" );
      out.write("\t          \t<div>\n" );
      out.write("\t          \t\t");
      if (_jspx_meth_bean_005fmessage_005f16((PageContext)_jspx_page_context))
        return;
      out.write("\n" );
      out.write("\t          \t</div>\n" );
      out.write("\t          </div>\n" );
      out.write("\t\t\t\t<div class=\"analyticRightSide\" style=\"margin-left:8px;\">\t  \n" );
      out.write("         \t\t\t");
      if (_jspx_meth_app_005ftoggleinput_005f2((PageContext)_jspx_page_context))
        return;
      out.write("\n" );
      out.write("         \t\t</div>\n" );
      out.write("         \t\t\t\n" );
      out.write("\t\t</div>\n" );
      out.write("\n" );
      out.write("\t</div>\n" );
      out.write("</div>\n" );
      out.write("\t");
 
	}

      out.write("\n" );
      out.write("\n" );
      out.write("\n" );
      out.write("\n" );
      out.write("<div class=\"whiteTableHeading\" style=\"background-color:white;\">\n" );
      out.write("\t<div class=\"i4bodytextgreymedium\">");
      if (_jspx_meth_bean_005fmessage_005f17((PageContext)_jspx_page_context))
        return;
      out.write("</div>\n" );
      out.write("\t<div class=\"i4bodytextgrey\">");
      if (_jspx_meth_bean_005fmessage_005f18((PageContext)_jspx_page_context))
        return;
      out.write("</div>\n" );
      out.write("</div>\n" );
      out.write("</div>\n" );
      out.write('\n');

		// True only when the current linked-data view model has setup enabled; it widens what the
		// report table and child view treat as linkable beyond the links list.
		boolean linkedTargets = "true".equals(form.getCurrentLinkedDataSetupViewModel().getLinkedDataSetupEnabled());
		
      out.write("\n" );
      out.write("\n" );
      out.write("<div style=\"width:577px\">\n" );
      out.write("\n" );

	if (child == null)
	{
		// With no child there are no link targets, so any targets left in the form from an earlier
		// request are cleared.
		form.setLinkedDataTargets(null);
		
      out.write("\n" );
      out.write("\n" );
      out.write("\n" );
      out.write("      <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"577\">\n" );
      out.write("        <tr>\n" );
      out.write("          <td class=\"i4bodytextgreybold blueTableCellBackground\" width=\"50\">");
      if (_jspx_meth_bean_005fmessage_005f19((PageContext)_jspx_page_context))
        return;
      out.write("</td>\n" );
      out.write("          <td class=\"i4bodytextgreybold blueTableCellBackground\">");
      if (_jspx_meth_bean_005fmessage_005f20((PageContext)_jspx_page_context))
        return;
      out.write("</td>\n" );
      out.write("          <td class=\"i4bodytextgreybold blueTableCellBackground\">");
      if (_jspx_meth_bean_005fmessage_005f21((PageContext)_jspx_page_context))
        return;
      out.write("</td>\n" );
      out.write("        </tr>\n" );

		// One table row per report other than the parent, showing a linked icon, the report name
		// and the kinds of link saved to it.
		for (int i=0; i< entityList.size(); i++)
		{
			if (i == parentIndex)
				continue;
			
			rgeb = entityList.get(i);
			rwb = dtf.getReportForEntity(rgeb);
			reportName = tc.getReportName(rwb.getReportHeader().getPublishUUID(), rwb.getReportHeader().getReportName());
			
			// Circularity is checked for the parent alone, so it is the same for every row;
			// linkCount counts links from the parent to this row's report.
			boolean circular = DashboardLinkReportResultData.isCircular(dtf, parent.getReportHeader().getReportId());
			int linkCount = DashboardLinkReportResultData.getLinks(dtf, parent.getReportHeader().getReportId(), rwb.getReportHeader().getReportId()).size();
			
			
      out.write("\n" );
      out.write("        <tr>\n" );
      out.write("          <td class=\"i4bodytextgrey greyTableCellBackground\" align=\"center\">\n" );

	    	// With nothing to link the not-applicable icon is shown. Otherwise the yes icon
	    	// appears when an association is saved or data links to this report are usable (linked
	    	// targets on, not circular, at least one link), and the no icon appears in all
	    	// remaining cases.
	    	if (links.size() > 0 || linkedTargets)
	    	{
	    	    if (isLinked(dtf, entityList, parentIndex, i) || (linkedTargets && !circular && linkCount > 0))
	    		{
			            
      out.write("\n" );
      out.write("            <img src=\"images/icon_defpref.gif\" alt=\"\" title=\"");
      if (_jspx_meth_bean_005fmessage_005f22((PageContext)_jspx_page_context))
        return;
      out.write("\" align=\"absmiddle\" />\n" );

			    }
			    else
			    {
			    	  
      out.write("\n" );
      out.write("            <img src=\"images/icon_defnot.gif\" alt=\"\" title=\"");
      if (_jspx_meth_bean_005fmessage_005f23((PageContext)_jspx_page_context))
        return;
      out.write("\" align=\"absmiddle\" />\n" );

			    }
			    	
			    	
      out.write('\n');
	    	}
	    	else
	    	{
            
      out.write("\n" );
      out.write("            <img src=\"images/icon_pref.gif\" alt=\"\" title=\"");
      if (_jspx_meth_bean_005fmessage_005f24((PageContext)_jspx_page_context))
        return;
      out.write("\" align=\"absmiddle\" />\n" );

	        }
      out.write("\n" );
      out.write("          </td>\n" );
      out.write("          <td class=\"i4bodytextgrey greyTableCellBackground\">\n" );

	    	// The report name becomes a link only when something can be linked; clicking it
	    	// selects that report as the child through selectAnalyticChildReport.
	    	if (links.size() > 0 || linkedTargets)
    		{
	            
      out.write("\n" );
      out.write("            <a href=\"javascript:updateDashboardEditPanel('selectAnalyticChildReport', ");
      out.print(rwb.getReportHeader().getReportId());
      out.write(");\">");
      out.print(UtilString.xmlEscape(reportName, false));
      out.write("</a>\n" );

	    	}
	    	else
	    	{
	            
      out.write("\n" );
      out.write("            <span>");
      out.print(UtilString.xmlEscape(reportName, false));
      out.write("</span>\n" );

	        }
      out.write("\n" );
      out.write("          </td>\n" );
      out.write("          <td class=\"i4bodytextgrey greyTableCellBackground\">\n" );
      out.write("\t          ");

	     	// Builds the link-type text for a linked row. Brushing is listed when links has a
	     	// BRUSHING entry and a brush link to this report is saved; fields is listed when links
	     	// has any non-brushing entry; data is listed when linked targets are usable. Example:
	     	// links [DRILL 5, BRUSHING 7] with a saved brush link gives the brushing and fields
	     	// texts; with no saved brush link, only fields.
	     	List<String> linkTypes = new ArrayList<String>(); 
	    	if (links.size() > 0 || linkedTargets)
	    	{
		    	if (isLinked(dtf, entityList, parentIndex, i))
		    	{
	                // allBrushing starts true so that a links list made only of brushing entries,
	                // or an empty one, does not add the fields text.
	                boolean allBrushing = true;
	                boolean hasBrush = false;
	                
		    	    boolean brushLinkIsComplete = checkHasCompletedBrushLink(dtf, entityList, parentIndex, i);
	                
		    		for (String [] link : links)
		    		{
		                if ("BRUSHING".equals(link[0]))
		                {
				    		if (brushLinkIsComplete)
				    		{
				    		    hasBrush = true;
				    		}
		                }
		                else
		                {
		                    allBrushing = false;
		                }
		    		}
		    		if (hasBrush)
	    			{
		    		    linkTypes.add(UtilString.getResourceString("mi.text.brushing"));
	    			}
	    			
	    			if (!allBrushing)
	    			{
	    			    linkTypes.add(UtilString.getResourceString("mi.text.fields"));
	    			}
		    	}
		    	if (linkedTargets && !circular && linkCount > 0) {
		    	    linkTypes.add(UtilString.getResourceString("mi.text.data"));
		    	}
	    	}
	    	
	    	// Joins the collected texts with ", "; an empty list leaves fieldStr empty and the
	    	// cell blank.
	    	boolean first = true;
	    	String fieldStr = "";
	    	for (String linkType : linkTypes) {
	    	    if (!first) {
	    	        fieldStr += ", ";
	    	    }
	    	    first = false;
	    	    fieldStr += linkType;
	    	}
		
      out.write("\n" );
      out.write("\t\t\t  <span>");
      out.print(UtilString.xmlEscape(fieldStr, false));
      out.write("</span>\n" );
      out.write("          </td>\n" );
      out.write("        </tr>\n" );

		}
		
      out.write("\n" );
      out.write("      </table>\n" );
      out.write("\n" );

	}
	else
	{
		
      out.write("\n" );
      out.write("\t<div style=\"margin-left:15px;\">\n" );
	  // For a chosen child, circularity is tested for the specific parent-to-child pair; the
	  // result selects the warning shown at the end of this branch.
	  boolean circular = DashboardLinkReportResultData.willCreateCircularLink(dtf, parent.getReportHeader().getReportId(), child.getReportHeader().getReportId());
		
		// Target view models are built only when linked-data setup is enabled; otherwise the
		// form's targets are set to null.
		form.setLinkedDataTargets(linkedTargets
			? DashboardUtilObject.createLinkedDataTargetViewModels(sb, form, dtf, parent, child)
			: null);
		
      out.write(" \n" );
      out.write("\n" );
      out.write("      <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"100%\">\n" );
      out.write("        <tr>\n" );
      out.write("          <td class=\"i4bodytextgrey\">\n" );
      out.write("          ");
      out.write("\n" );
      out.write("          </td>\n" );
      out.write("        </tr>\n" );
      out.write("      </table>\n" );
		
	    if (links.size() > 0 || linkedTargets)
	    {
	        
      out.write("\n" );
      out.write("            <br/>\n" );

	    }
		
		ArrayList<ReportFieldBean> childDrillList = null;

		List<String[]> flist = null;
		String key = null, property = null, str = null;
		ReportFieldBean rfb = null;
		ReportFieldTemplateBean rftb = null;
		
		// Writes one table per link source. The user's choice of link kind is kept in
		// dashChildDrillMap under "<type>|<id>|LINKTO", and str holds that stored choice for this
		// pass.
		for (String [] sarr : links)
		{
		
			key = sarr[0] + "|" + sarr[1] + "|LINKTO";
			property = "dashChildDrillMap(" + key + ")";
			str = (String) form.getDashChildDrillMap().get(key);
			childDrillList = null;
			if ("DRILL".equals(sarr[0]))
	    	{
		    	// For drill sources any stored value other than DRILLDOWN or DRILLFILTER,
		    	// including null, is replaced by NONE and written back, so the radio buttons and
		    	// the later branches see a defined choice.
		    	if (!"DRILLDOWN".equals(str) && !"DRILLFILTER".equals(str))
		    	{
				    // set default to None
			        str = "NONE";
					form.getDashChildDrillMap().put(key, str);
			    }
			    
		    	// determine number of drilldowns for original
		    	int count = 0;
		    	rfb = (ReportFieldBean) parent.getFields().get(Integer.valueOf(sarr[1]));
		    	rftb = (ReportFieldTemplateBean) parent.getReportFieldTemplates().get(rfb.getFieldTemplateId());
		    	while (rftb != null)
		    	{
		    		count++;
			    	rftb = (ReportFieldTemplateBean) parent.getReportFieldTemplates().get(rftb.getChildFieldTemplateId());
		    	}
		    	
				childDrillList = new ArrayList<ReportFieldBean>();
		    	// Offers only child fields whose own drill chain is at least as deep as the
		    	// parent's, so every level of the parent drill has a counterpart. Each kept
		    	// field's column heading is overwritten with its translated name, because the
		    	// options tag below reads that property as its label.
		    	if ("DRILLDOWN".equals(child.getReportHeader().getDrillCode()))
		    	{
					for (Object o : child.getFields().values())
					{
						ReportFieldBean rfb2 = (ReportFieldBean) o;
						rftb = (ReportFieldTemplateBean) child.getReportFieldTemplates().get(rfb2.getFieldTemplateId());
				    	// keep child fields with at least as many drill levels
						int count2 = 0;
						while (rftb != null)
				    	{
				    		count2++;
					    	rftb = (ReportFieldTemplateBean) child.getReportFieldTemplates().get(rftb.getChildFieldTemplateId());
				    	}
						if (count2 >= count)
						{
							ReportFieldTemplateBean rftb2 = child.getTemplateForField(rfb2.getFieldId());
						    String fieldName = tc.getReportFieldName(child.getReportHeader().getPublishUUID(), rfb2, rftb2, child.getReportView().getPublishUUID());
							rfb2.setColumnHeading(fieldName);
							childDrillList.add(rfb2);
						}
					}
		    	}
	    	}
			else if ("FILTER".equals(sarr[0]))
			{
		    	// Filter sources accept only FILTER; anything else becomes NONE and is written
		    	// back. Slider and brushing sources keep whatever value is stored.
		    	if (!"FILTER".equals(str))
				{
				    // if not available, set to None
					str = "NONE";
					form.getDashChildDrillMap().put(key, str);
				}
			}
			
            // Drill rows are skipped when drill linking is "false" and the field's checkbox on the
            // parent is unchecked; this reads the same dashDrillMap key as the drill checkbox
            // section.
            if ("DRILL".equals(sarr[0])) 
            {
                String toggleDrillLink = dtf.getHasDrillLinking();
                String tempKey = "PROMPT|DRILL|" + sarr[1];
                boolean b = "true".equals(form.getDashDrillMap().get(tempKey));
                
                //If toggle off and the field wasn't selected on the parent dashboard skip the section
                if ("false".equals(toggleDrillLink) && !b) {
                    continue;
                }
                
            }
            
			
      out.write("\n" );
      out.write("\n" );
      out.write("            <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"100%\">\n" );
      out.write("              <tr>\n" );
      out.write("                <td class=\"i4bodytextgrey\" width=\"180\" valign=\"top\">\n" );

                    if ("DRILL".equals(sarr[0])) 
                    {
						// rfb and rftb are set to the parent drill field and its template here.
						// The DRILLDOWN and DRILLFILTER blocks further down use these values, so
						// this label step must stay ahead of them.
						rfb = (ReportFieldBean) parent.getFields().get(Integer.valueOf(sarr[1]));
						rftb = (ReportFieldTemplateBean) parent.getReportFieldTemplates().get(rfb.getFieldTemplateId());
					    String reportUUID = parent.getReportHeader().getPublishUUID();
					    String viewUUID = parent.getReportView().getPublishUUID();
					    String reportFieldName = tc.getReportFieldName(reportUUID, rfb, rftb, viewUUID);
					
      out.write("\n" );
      out.write("                  ");
      MessageTag _jspx_th_bean_005fmessage_005f25 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005farg0_005fnobody.get(MessageTag.class);
      _jspx_th_bean_005fmessage_005f25.setPageContext(_jspx_page_context);
      _jspx_th_bean_005fmessage_005f25.setParent(null);
      _jspx_th_bean_005fmessage_005f25.setKey("mi.text.dashboard.link.field.msg");
      _jspx_th_bean_005fmessage_005f25.setArg0(UtilString.makeHtmlSafe(reportFieldName));
      _jspx_th_bean_005fmessage_005f25.doStartTag();
      if (_jspx_th_bean_005fmessage_005f25.doEndTag() == 5) {
        _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005farg0_005fnobody.reuse(_jspx_th_bean_005fmessage_005f25);
        return;
      }
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005farg0_005fnobody.reuse(_jspx_th_bean_005fmessage_005f25);
      out.write('\n');
                	 }
                    else if ("FILTER".equals(sarr[0]))
                    {
				    	// Filter labels use the filter context's description and fall back to an
				    	// empty string when the filter is not found.
				    	ReportFilterBean dashLinkFilterBean = (ReportFilterBean) parent.getFilterContext().getFilter(Integer.valueOf(sarr[1]));
	            
	            		String filterDesc = "";	
			            if (dashLinkFilterBean != null)
			            {
			            	filterDesc = parent.getFilterContext().getFilterDescription(dashLinkFilterBean, sb);
			            }
                    		
      out.write("\n" );
      out.write("                  ");
      MessageTag _jspx_th_bean_005fmessage_005f26 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005farg0_005fnobody.get(MessageTag.class);
      _jspx_th_bean_005fmessage_005f26.setPageContext(_jspx_page_context);
      _jspx_th_bean_005fmessage_005f26.setParent(null);
      _jspx_th_bean_005fmessage_005f26.setKey("mi.text.dashboard.link.filter.msg");
      _jspx_th_bean_005fmessage_005f26.setArg0(UtilString.makeHtmlSafe(filterDesc));
      _jspx_th_bean_005fmessage_005f26.doStartTag();
      if (_jspx_th_bean_005fmessage_005f26.doEndTag() == 5) {
        _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005farg0_005fnobody.reuse(_jspx_th_bean_005fmessage_005f26);
        return;
      }
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005farg0_005fnobody.reuse(_jspx_th_bean_005fmessage_005f26);
      out.write('\n');
                	 }
		            else if ("SLIDER".equals(sarr[0]))
        		    {
        		        // label
        		        
      out.write("\n" );
      out.write("\t\t\t\t  ");
      if (_jspx_meth_bean_005fmessage_005f27((PageContext)_jspx_page_context))
        return;
      out.write('\n');

       			    	}
                         
                         else if ("BRUSHING".equals(sarr[0]))
                         {
                             // label
                             String fieldId = sarr[1];
                             // The brushing entry always exists here, because BRUSHING link
                             // sources are added to links and to brushingMap together.
                             BrushingFilterArgument bfa = brushingMap.get(fieldId);
							 ReportFieldBean bRfb = bfa.getField();
							 ReportFieldTemplateBean bRftb = (ReportFieldTemplateBean) parent.getTemplateForField(bRfb.getFieldId());
							 String bFieldName = tc.getReportFieldName(parent.getReportHeader().getPublishUUID(), bRfb, bRftb, parent.getReportView().getPublishUUID());
					
      out.write("\n" );
      out.write("\t\t\t\t  ");
      MessageTag _jspx_th_bean_005fmessage_005f28 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005farg0_005fnobody.get(MessageTag.class);
      _jspx_th_bean_005fmessage_005f28.setPageContext(_jspx_page_context);
      _jspx_th_bean_005fmessage_005f28.setParent(null);
      _jspx_th_bean_005fmessage_005f28.setKey("mi.text.dashboard.link.brush.msg");
      _jspx_th_bean_005fmessage_005f28.setArg0(UtilString.makeHtmlSafe(bFieldName));
      _jspx_th_bean_005fmessage_005f28.doStartTag();
      if (_jspx_th_bean_005fmessage_005f28.doEndTag() == 5) {
        _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005farg0_005fnobody.reuse(_jspx_th_bean_005fmessage_005f28);
        return;
      }
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005farg0_005fnobody.reuse(_jspx_th_bean_005fmessage_005f28);
      out.write('\n');
                	     }
                
		
      out.write("\n" );
      out.write("                </td>\n" );
      out.write("                <td class=\"i4bodytextgrey\" width=\"*\" valign=\"top\">\n" );
      out.write("\t\t");

				// Radio options are encoded as "<label>=<VALUE>|" pairs, with the no-link option
				// always first. A drill source whose child supports drill-down adds DRILLDOWN and
				// then DRILLFILTER; filter, slider and brushing sources add FILTER, SLIDERFILTER
				// and BRUSHINGFILTER respectively.
				String options = "";
				// The value is read back from the map after the normalisation above, so drill and
				// filter rows pass NONE rather than null when no valid choice was stored;
				// String.valueOf turns any remaining null into the text "null".
				String value = (String) form.getDashChildDrillMap().get(key);
	        
				// None
				options += UtilString.getResourceString("mi.text.no.link") + "=NONE|";
    	    
      out.write('\n');

        	if ("DRILL".equals(sarr[0]))
	        {
                // drill down to field
        		if ("DRILLDOWN".equals(child.getReportHeader().getDrillCode()))
        		{
        			options += UtilString.getResourceString("mi.text.drilldown.field") + "=DRILLDOWN|";
        		}

        		options += UtilString.getResourceString("mi.text.filters") + "=DRILLFILTER|";
	
      out.write("\n                 " );
      out.write('\n');
      out.write('\n');

	        }
        	else if ("FILTER".equals(sarr[0])) 
        	{
	        	options += UtilString.getResourceString("mi.text.filter") + "=FILTER|";
	
      out.write("\n                  " );
      out.write('\n');

	        }
	        else if ("SLIDER".equals(sarr[0])) 
	        {
	        	options += UtilString.getResourceString("mi.text.filter") + "=SLIDERFILTER|";
	
      out.write('\n');
      out.write('\n');

	        }
	        else if ("BRUSHING".equals(sarr[0])) 
	        {
	        	options += UtilString.getResourceString("mi.text.filter") + "=BRUSHINGFILTER|";
	
      out.write('\n');
      out.write('\n');

	        }
    	
      out.write('\n');
      out.write("            \n" );
      out.write("\t\t\t\t");
      // Includes RadioButtons.jsp with the encoded options, the current value, NONE as default and
      // the LINKTO key as id; clicking a choice calls refreshAnalyticSetup, so the drop-downs
      // below change to match the new link kind.
      JspRuntimeLibrary.include(request, response, "/includes/RadioButtons.jsp" + "?" + JspRuntimeLibrary.URLEncode("property", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode(String.valueOf(property), request.getCharacterEncoding())+ "&" + JspRuntimeLibrary.URLEncode("value", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode(String.valueOf(value), request.getCharacterEncoding())+ "&" + JspRuntimeLibrary.URLEncode("options", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode(String.valueOf(options), request.getCharacterEncoding())+ "&" + JspRuntimeLibrary.URLEncode("lineBreak", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode("true", request.getCharacterEncoding())+ "&" + JspRuntimeLibrary.URLEncode("onclick", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode("updateDashboardEditPanel('refreshAnalyticSetup');", request.getCharacterEncoding())+ "&" + JspRuntimeLibrary.URLEncode("id", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode(String.valueOf(key), request.getCharacterEncoding())+ "&" + JspRuntimeLibrary.URLEncode("defaultValue", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode("NONE", request.getCharacterEncoding()), out, false);
      out.write("\n" );
      out.write("\n" );
      out.write("                </td>\n" );
      out.write("              </tr>\n" );

        		// if Drilldown to field then get the list
        	if ("DRILLDOWN".equals(str))
					{
					// The chosen child field for a drill-down is stored under
					// "<type>|<id>|DRILLDOWN|CHILDFIELD".
					key = sarr[0] + "|" + sarr[1] + "|DRILLDOWN|CHILDFIELD";
					property = "dashChildDrillMap(" + key + ")";
		        	rftb = (ReportFieldTemplateBean) parent.getReportFieldTemplates().get(rfb.getFieldTemplateId());
				    String reportUUID = parent.getReportHeader().getPublishUUID();
				    String viewUUID = parent.getReportView().getPublishUUID();
				    String reportFieldName = tc.getReportFieldName(reportUUID, rfb, rftb, viewUUID);
		  	  		String val = (String) form.getDashChildDrillMap().get(key);
		  	  		String selectedDesc = null;
				  	
		  	  		// The visible text comes from the child field whose id matches the stored
		  	  		// value; if none matches, the localised Select placeholder is shown instead.
		  	  		for (ReportFieldBean fld : childDrillList)
		  	  		{
		  	  			if (fld.getFieldId().toString().equals(val))
		  	  			{
		  	  				selectedDesc = fld.getColumnHeading();
		  	  			}
		  	  		}
		  	  		
		  	  		if (selectedDesc == null) {
		  	            selectedDesc =" - - " + UtilString.getResourceString(request, "mi.text.select") + " - - ";
		  	        }
				
      out.write("\n" );
      out.write("              <tr>\n" );
      out.write("                <td class=\"i4bodytextgrey\">");
      out.print(UtilString.makeHtmlSafe(reportFieldName));
      out.write(":</td>\n" );
      out.write("                <td class=\"i4bodytextgrey\">\n" );
      out.write("                <div class=\"styledSelect customSelect\">\n" );
      out.write("                  <span>");
      out.print(UtilString.escapeText(selectedDesc, "xml"));
      out.write("</span>\n" );
      out.write("                  ");
      // Struts select bound to MIForm and the mapped property. When doStartTag asks for a buffered
      // body, out is redirected into a BodyContent and must be popped on the same path, or every
      // later write would go into the tag's body instead of the page.
      SelectTag _jspx_th_html_005fselect_005f0 = (SelectTag) _005fjspx_005ftagPool_005fhtml_005fselect_0026_005fstyleClass_005fproperty_005fonchange_005fname.get(SelectTag.class);
      _jspx_th_html_005fselect_005f0.setPageContext(_jspx_page_context);
      _jspx_th_html_005fselect_005f0.setParent(null);
      _jspx_th_html_005fselect_005f0.setName("MIForm");
      _jspx_th_html_005fselect_005f0.setProperty(property);
      _jspx_th_html_005fselect_005f0.setStyleClass("i4med2box");
      _jspx_th_html_005fselect_005f0.setOnchange("updateCustomSelect(this);");
      int _jspx_eval_html_005fselect_005f0 = _jspx_th_html_005fselect_005f0.doStartTag();
      // 0 = SKIP_BODY, 1 = EVAL_BODY_INCLUDE, 2 = EVAL_BODY_AGAIN
      if (_jspx_eval_html_005fselect_005f0 != 0) {
        if (_jspx_eval_html_005fselect_005f0 != 1) {
          out = _jspx_page_context.pushBody();
          _jspx_th_html_005fselect_005f0.setBodyContent((BodyContent) out);
          _jspx_th_html_005fselect_005f0.doInitBody();
        }
        int evalDoAfterBody;
        do {
          out.write("\n                    <option value=\"\"> - - ");
          if (_jspx_meth_bean_005fmessage_005f29(_jspx_th_html_005fselect_005f0, _jspx_page_context))
            return;
          out.write(" - - </option>\n");
          // The page attribute FIELDS is set inside the body, just before the options tag that
          // reads it, so that tag lists this row's childDrillList with fieldId as value and
          // columnHeading as label.
          pageContext.setAttribute("FIELDS", childDrillList);
          out.write("\n                    ");
          if (_jspx_meth_html_005foptions_005f0(_jspx_th_html_005fselect_005f0, _jspx_page_context))
            return;
          out.write("\n                  ");
          evalDoAfterBody = _jspx_th_html_005fselect_005f0.doAfterBody();
        } while (evalDoAfterBody == 2);
        if (_jspx_eval_html_005fselect_005f0 != 1) {
          out = _jspx_page_context.popBody();
        }
      }
      if (_jspx_th_html_005fselect_005f0.doEndTag() == 5) {
        _005fjspx_005ftagPool_005fhtml_005fselect_0026_005fstyleClass_005fproperty_005fonchange_005fname.reuse(_jspx_th_html_005fselect_005f0);
        return;
      }
      _005fjspx_005ftagPool_005fhtml_005fselect_0026_005fstyleClass_005fproperty_005fonchange_005fname.reuse(_jspx_th_html_005fselect_005f0);
      out.write("\n" );
      out.write("                  <div class=\"customSelectIcon\"></div>\n" );
      out.write("                  </div>\n" );
      out.write("                </td>\n" );
      out.write("              </tr>\n" );

					} // End Drilldown to Field
					
					// For DRILLFILTER, flist gets the parent field if its template has a child,
					// then each template along the chain that itself has a child; on reaching a
					// template with no child, one select is written per flist entry and the walk
					// stops. Example: Country, Region, City gives selects for Country and Region
					// only, so the leaf level gets none.
					if ("DRILLFILTER".equals(str))
					{
		        	    // determine the fields at the original that have a filter
		        	    // generate a drop-down for each with selections for the child
		        	    flist = new ArrayList<String[]>();
				        String reportUUID = parent.getReportHeader().getPublishUUID();
					    String viewUUID = parent.getReportView().getPublishUUID();
					    // make array for selects
						if (rftb.getChildFieldTemplateId() != null && !Const.ZERO.equals(rftb.getChildFieldTemplateId()))
						{
							String columnName = tc.getReportFieldName(reportUUID, rfb, rftb, viewUUID);			
							// use hierarchyLevel to determine which choice list to use
							flist.add(new String[] {columnName, rfb.getFieldTemplateId().toString(), rftb.getHierarchyLevel().toString()});
						}
						while (true)
						{
							rftb = (ReportFieldTemplateBean) parent.getReportFieldTemplates().get(rftb.getChildFieldTemplateId());
							String fieldName = rftb == null ? null : tc.getViewFieldName(viewUUID, rftb.getFieldTemplateId(), rftb.getShortDescription());
							
					    	if (rftb == null || rftb.getChildFieldTemplateId() == null || Const.ZERO.equals(rftb.getChildFieldTemplateId()))
					    	{
								// loop through options and build combos
								for (String[] farr : flist)
								{
									// Each drill level stores its child filter under a key holding
									// that level's hierarchy number, so levels of one drill field
									// never share an entry.
									key = sarr[0] + "|" + sarr[1] + "|DRILLFILTER|" + farr[2] + "|CHILDFILTER";
									property = "dashChildDrillMap(" + key + ")";
									rftb = (ReportFieldTemplateBean) parent.getReportFieldTemplates().get(Integer.valueOf(farr[1]));
									// Drill filters pass an equality value, so matching uses the
									// STANDARD operator kind with no aggregation, and the link
									// kind is passed so third-party children are checked
									// accordingly.
									List<Map<String, String>> matches = getMatchingFields(rftb, null, child, "EQUAL", sb, str);
									String selectedDesc = null;
			  	  					String val = (String) form.getDashChildDrillMap().get(key);

								
      out.write("\n" );
      out.write("              <tr>\n" );
      out.write("                <td class=\"i4bodytextgrey\">");
      out.print(UtilString.makeHtmlSafe(farr[0]));
      out.write(":</td>\n" );
      out.write("                <td class=\"i4bodytextgrey\">\n" );
      out.write("                <div class=\"styledSelect customSelect\">\n" );
      out.write("                  ");
      SelectTag _jspx_th_html_005fselect_005f1 = (SelectTag) _005fjspx_005ftagPool_005fhtml_005fselect_0026_005fstyleClass_005fproperty_005fonchange_005fname.get(SelectTag.class);
      _jspx_th_html_005fselect_005f1.setPageContext(_jspx_page_context);
      _jspx_th_html_005fselect_005f1.setParent(null);
      _jspx_th_html_005fselect_005f1.setName("MIForm");
      _jspx_th_html_005fselect_005f1.setProperty(property);
      _jspx_th_html_005fselect_005f1.setStyleClass("i4med2box");
      _jspx_th_html_005fselect_005f1.setOnchange("updateCustomSelect(this);");
      int _jspx_eval_html_005fselect_005f1 = _jspx_th_html_005fselect_005f1.doStartTag();
      if (_jspx_eval_html_005fselect_005f1 != 0) {
        if (_jspx_eval_html_005fselect_005f1 != 1) {
          out = _jspx_page_context.pushBody();
          _jspx_th_html_005fselect_005f1.setBodyContent((BodyContent) out);
          _jspx_th_html_005fselect_005f1.doInitBody();
        }
        // Body loop for the select: options are written once, and again only while doAfterBody
        // returns 2; before leaving, a buffered body is popped so out points back at the page
        // writer.
        while (true) {
          out.write("\n                    <option value=\"\"> - - ");
          if (_jspx_meth_bean_005fmessage_005f30(_jspx_th_html_005fselect_005f1, _jspx_page_context))
            return;
          out.write(" - - </option>\n");
          // key is reused for the option value; the select already received its own key through
          // property, and every later section recomputes key before using it.
          for (Map<String, String> match : matches) {
            key = match.get("KEY");
            String desc = match.get("DESC");
            // Disabled header rows can never become the selected text; any other row whose key
            // equals the stored value supplies the text shown in the styled span.
            boolean disabled = Boolean.parseBoolean(match.get("DISABLED"));
            if (!disabled && key.equals(val)) {
              selectedDesc = desc;
            }
            out.write("\n                    ");
            OptionTag _jspx_th_html_005foption_005f0 = (OptionTag) _005fjspx_005ftagPool_005fhtml_005foption_0026_005fvalue_005fdisabled.get(OptionTag.class);
            _jspx_th_html_005foption_005f0.setPageContext(_jspx_page_context);
            _jspx_th_html_005foption_005f0.setParent(_jspx_th_html_005fselect_005f1);
            _jspx_th_html_005foption_005f0.setValue(key);
            _jspx_th_html_005foption_005f0.setDisabled(disabled);
            int _jspx_eval_html_005foption_005f0 = _jspx_th_html_005foption_005f0.doStartTag();
            if (_jspx_eval_html_005foption_005f0 != 0) {
              if (_jspx_eval_html_005foption_005f0 != 1) {
                out = _jspx_page_context.pushBody();
                _jspx_th_html_005foption_005f0.setBodyContent((BodyContent) out);
                _jspx_th_html_005foption_005f0.doInitBody();
              }
              int evalDoAfterBody;
              do {
                out.print(UtilString.xmlEscape(desc, false));
                evalDoAfterBody = _jspx_th_html_005foption_005f0.doAfterBody();
              } while (evalDoAfterBody == 2);
              if (_jspx_eval_html_005foption_005f0 != 1) {
                out = _jspx_page_context.popBody();
              }
            }
            if (_jspx_th_html_005foption_005f0.doEndTag() == 5) {
              _005fjspx_005ftagPool_005fhtml_005foption_0026_005fvalue_005fdisabled.reuse(_jspx_th_html_005foption_005f0);
              return;
            }
            _005fjspx_005ftagPool_005fhtml_005foption_0026_005fvalue_005fdisabled.reuse(_jspx_th_html_005foption_005f0);
            out.write('\n');
          }
          out.write("\n                  ");
          int evalDoAfterBody = _jspx_th_html_005fselect_005f1.doAfterBody();
          if (evalDoAfterBody != 2) {
            if (_jspx_eval_html_005fselect_005f1 != 1) {
              out = _jspx_page_context.popBody();
            }
            break;
          }
        }
      }
      if (_jspx_th_html_005fselect_005f1.doEndTag() == 5) {
        _005fjspx_005ftagPool_005fhtml_005fselect_0026_005fstyleClass_005fproperty_005fonchange_005fname.reuse(_jspx_th_html_005fselect_005f1);
        return;
      }
      _005fjspx_005ftagPool_005fhtml_005fselect_0026_005fstyleClass_005fproperty_005fonchange_005fname.reuse(_jspx_th_html_005fselect_005f1);
      out.write('\n');

									if (selectedDesc == null) {
										selectedDesc = " - - " + UtilString.getResourceString(request, "mi.text.select") + " - - ";
									}
							  	
      out.write("\n" );
      out.write("                  <span>");
      out.print(UtilString.escapeText(selectedDesc, "xml"));
      out.write("</span>\n" );
      out.write("                  <div class=\"customSelectIcon\"></div>\n" );
      out.write("                 </div>\n" );
      out.write("                </td>\n" );
      out.write("              </tr>\n" );

								}
								break;
							}
				    		flist.add(new String[] { fieldName, rftb.getFieldTemplateId().toString(), rftb.getHierarchyLevel().toString() });
						}
	    		}

					// For a filter source the child choice is stored under
					// "FILTER|<id>|CHILDFILTER", and matching uses the parent filter's own
					// operator and its group description as aggregation.
					if ("FILTER".equals(str))
					{

	    		  		key = sarr[0] + "|" + sarr[1] + "|CHILDFILTER";
						property = "dashChildDrillMap(" + key + ")";

  		     			filb = (ReportFilterBean) parent.getPromptFilter(Integer.valueOf(sarr[1]));

	           	        // When rwb.isBirt() is true the template comes from
	           	        // getBirtTemplateForFilter instead; rwb still holds the parent report at
	           	        // this point.
	           	        rftb = parent.getTemplateForFilter(filb.getFilterId());
	           	        
		           	    // check if it's birt
				    	if (rwb.isBirt())
						{
							rftb = parent.getBirtTemplateForFilter(filb.getFilterId());
						}
						
						List<Map<String, String>> matches = getMatchingFields(rftb, filb.getGroupDescription(), child, filb.getColumnOperator(), sb, str);
						
						String columnName = null;
						
						//Find the correct filterName to show on the popup, add check to test if view is set 
						if (parent.getReportView() != null) {
						    columnName = tc.getViewFieldName(parent.getReportView().getPublishUUID(), rftb.getFieldTemplateId(), rftb.getShortDescription());
                        } else {
                            columnName = filb.getFilterAltDescription();
                        }
						
						String selectedDesc = null;
		  	  			String val = (String) form.getDashChildDrillMap().get(key);
		  	  			
		  	  		
      out.write("\n" );
      out.write("              <tr>\n" );
      out.write("                <td class=\"i4bodytextgrey\">");
      out.print(UtilString.makeHtmlSafe(columnName));
      out.write(":</td>\n" );
      out.write("                <td class=\"i4bodytextgrey\">\n" );
      out.write("                <div class=\"styledSelect customSelect\">\n" );
      out.write("                  ");
      SelectTag _jspx_th_html_005fselect_005f2 = (SelectTag) _005fjspx_005ftagPool_005fhtml_005fselect_0026_005fstyleClass_005fproperty_005fonchange_005fname.get(SelectTag.class);
      _jspx_th_html_005fselect_005f2.setPageContext(_jspx_page_context);
      _jspx_th_html_005fselect_005f2.setParent(null);
      _jspx_th_html_005fselect_005f2.setName("MIForm");
      _jspx_th_html_005fselect_005f2.setProperty(property);
      _jspx_th_html_005fselect_005f2.setStyleClass("i4med2box");
      _jspx_th_html_005fselect_005f2.setOnchange("updateCustomSelect(this);");
      int _jspx_eval_html_005fselect_005f2 = _jspx_th_html_005fselect_005f2.doStartTag();
      if (_jspx_eval_html_005fselect_005f2 != 0) {
        if (_jspx_eval_html_005fselect_005f2 != 1) {
          out = _jspx_page_context.pushBody();
          _jspx_th_html_005fselect_005f2.setBodyContent((BodyContent) out);
          _jspx_th_html_005fselect_005f2.doInitBody();
        }
        while (true) {
          out.write("\n                    <option value=\"\"> - - ");
          if (_jspx_meth_bean_005fmessage_005f31(_jspx_th_html_005fselect_005f2, _jspx_page_context))
            return;
          out.write(" - - </option>\n");
          for (Map<String, String> match : matches) {
            key = match.get("KEY");
            String desc = match.get("DESC");
            boolean disabled = Boolean.parseBoolean(match.get("DISABLED"));
            if (!disabled && key.equals(val)) {
              selectedDesc = desc;
            }
            out.write("\n                    ");
            OptionTag _jspx_th_html_005foption_005f1 = (OptionTag) _005fjspx_005ftagPool_005fhtml_005foption_0026_005fvalue_005fdisabled.get(OptionTag.class);
            _jspx_th_html_005foption_005f1.setPageContext(_jspx_page_context);
            _jspx_th_html_005foption_005f1.setParent(_jspx_th_html_005fselect_005f2);
            _jspx_th_html_005foption_005f1.setValue(key);
            _jspx_th_html_005foption_005f1.setDisabled(disabled);
            int _jspx_eval_html_005foption_005f1 = _jspx_th_html_005foption_005f1.doStartTag();
            if (_jspx_eval_html_005foption_005f1 != 0) {
              if (_jspx_eval_html_005foption_005f1 != 1) {
                out = _jspx_page_context.pushBody();
                _jspx_th_html_005foption_005f1.setBodyContent((BodyContent) out);
                _jspx_th_html_005foption_005f1.doInitBody();
              }
              int evalDoAfterBody;
              do {
                out.print(UtilString.xmlEscape(desc, false));
                evalDoAfterBody = _jspx_th_html_005foption_005f1.doAfterBody();
              } while (evalDoAfterBody == 2);
              if (_jspx_eval_html_005foption_005f1 != 1) {
                out = _jspx_page_context.popBody();
              }
            }
            if (_jspx_th_html_005foption_005f1.doEndTag() == 5) {
              _005fjspx_005ftagPool_005fhtml_005foption_0026_005fvalue_005fdisabled.reuse(_jspx_th_html_005foption_005f1);
              return;
            }
            _005fjspx_005ftagPool_005fhtml_005foption_0026_005fvalue_005fdisabled.reuse(_jspx_th_html_005foption_005f1);
            out.write('\n');
          }
          if (selectedDesc == null) {
            selectedDesc = " - - " + UtilString.getResourceString(request, "mi.text.select") + " - - ";
          }
          out.write("\n                  ");
          int evalDoAfterBody = _jspx_th_html_005fselect_005f2.doAfterBody();
          if (evalDoAfterBody != 2) {
            if (_jspx_eval_html_005fselect_005f2 != 1) {
              out = _jspx_page_context.popBody();
            }
            break;
          }
        }
      }
      if (_jspx_th_html_005fselect_005f2.doEndTag() == 5) {
        _005fjspx_005ftagPool_005fhtml_005fselect_0026_005fstyleClass_005fproperty_005fonchange_005fname.reuse(_jspx_th_html_005fselect_005f2);
        return;
      }
      _005fjspx_005ftagPool_005fhtml_005fselect_0026_005fstyleClass_005fproperty_005fonchange_005fname.reuse(_jspx_th_html_005fselect_005f2);
      out.write("\n" );
      out.write("                  <span>");
      out.print(UtilString.escapeText(selectedDesc, "xml"));
      out.write("</span>\n" );
      out.write("                  <div class=\"customSelectIcon\"></div>\n" );
      out.write("                 </div>\n" );
      out.write("                </td>\n" );
      out.write("              </tr>\n" );
					}
				
				  	else if ("SLIDERFILTER".equals(str)) 
					  	{
	
						  	// Builds the dashChildDrillMap key under which the slider's chosen
						  	// child filter is stored and from which val is read back below.
						  	key = sarr[0] + "|" + sarr[1] + "CHILDFILTER";
							property = "dashChildDrillMap(" + key + ")";
							
							// find the field on the chart's x-axis; its template is compared against the child's filters
							ReportFieldTemplateBean sliderTemplate = null;
							String aggregation = null;
							// The slider's value comes from the first parent field placed on the X
							// axis of the default chart; its template and group function decide
							// the data type. If no such field exists the template stays null and
							// the drop-down shows only the Select entry.
							for (ReportFieldBean rflb : (java.util.Collection<ReportFieldBean>) parent.getFields().values())
							{
								ChartFieldBean cfb = parent.getChartFieldByLocationFieldId(parent.getDefaultChartId(), "X", rflb.getFieldId());
								if (cfb != null && "X".equals(cfb.getLocation()))
								{
									sliderTemplate = parent.getTemplateForField(rflb.getFieldId());
									aggregation = rflb.getGroupFunctionCode();
									break;
								}
							}
							
							// The slider passes a range, so only BETWEEN-kind child filters and
							// fields are offered.
							List<Map<String, String>> matches = getMatchingFields(sliderTemplate, aggregation, child, "BETWEEN", sb, str);
    	    				
							String selectedDesc = null;
	        				String val = (String) form.getDashChildDrillMap().get(key);
	  	  		
					
      out.write("\n" );
      out.write("\t\t\t\t<tr>\n" );
      out.write("\t                <td class=\"i4bodytextgrey\">");
      if (_jspx_meth_bean_005fmessage_005f32((PageContext)_jspx_page_context))
        return;
      out.write(' ');
      out.write('(');
      out.print(UtilString.makeHtmlSafe(sliderFieldName));
      out.write("):</td>\n" );
      out.write("\t                <td class=\"i4bodytextgrey\">\n" );
      out.write("\t                <div class=\"styledSelect customSelect\">\n" );
      out.write("\t                  ");
      SelectTag _jspx_th_html_005fselect_005f3 = (SelectTag) _005fjspx_005ftagPool_005fhtml_005fselect_0026_005fstyleClass_005fproperty_005fonchange_005fname.get(SelectTag.class);
      _jspx_th_html_005fselect_005f3.setPageContext(_jspx_page_context);
      _jspx_th_html_005fselect_005f3.setParent(null);
      _jspx_th_html_005fselect_005f3.setName("MIForm");
      _jspx_th_html_005fselect_005f3.setProperty(property);
      _jspx_th_html_005fselect_005f3.setStyleClass("i4med2box");
      _jspx_th_html_005fselect_005f3.setOnchange("updateCustomSelect(this);");
      int _jspx_eval_html_005fselect_005f3 = _jspx_th_html_005fselect_005f3.doStartTag();
      if (_jspx_eval_html_005fselect_005f3 != 0) {
        if (_jspx_eval_html_005fselect_005f3 != 1) {
          out = _jspx_page_context.pushBody();
          _jspx_th_html_005fselect_005f3.setBodyContent((BodyContent) out);
          _jspx_th_html_005fselect_005f3.doInitBody();
        }
        while (true) {
          out.write("\n\t                    <option value=\"\"> - - ");
          if (_jspx_meth_bean_005fmessage_005f33(_jspx_th_html_005fselect_005f3, _jspx_page_context))
            return;
          out.write(" - - </option>\n");
          for (Map<String, String> match : matches) {
            key = match.get("KEY");
            String desc = match.get("DESC");
            boolean disabled = Boolean.parseBoolean(match.get("DISABLED"));
            if (!disabled && key.equals(val)) {
              selectedDesc = desc;
            }
            out.write("\n                        ");
            OptionTag _jspx_th_html_005foption_005f2 = (OptionTag) _005fjspx_005ftagPool_005fhtml_005foption_0026_005fvalue_005fdisabled.get(OptionTag.class);
            _jspx_th_html_005foption_005f2.setPageContext(_jspx_page_context);
            _jspx_th_html_005foption_005f2.setParent(_jspx_th_html_005fselect_005f3);
            _jspx_th_html_005foption_005f2.setValue(key);
            _jspx_th_html_005foption_005f2.setDisabled(disabled);
            int _jspx_eval_html_005foption_005f2 = _jspx_th_html_005foption_005f2.doStartTag();
            if (_jspx_eval_html_005foption_005f2 != 0) {
              if (_jspx_eval_html_005foption_005f2 != 1) {
                out = _jspx_page_context.pushBody();
                _jspx_th_html_005foption_005f2.setBodyContent((BodyContent) out);
                _jspx_th_html_005foption_005f2.doInitBody();
              }
              int evalDoAfterBody;
              do {
                out.print(UtilString.xmlEscape(desc, false));
                evalDoAfterBody = _jspx_th_html_005foption_005f2.doAfterBody();
              } while (evalDoAfterBody == 2);
              if (_jspx_eval_html_005foption_005f2 != 1) {
                out = _jspx_page_context.popBody();
              }
            }
            if (_jspx_th_html_005foption_005f2.doEndTag() == 5) {
              _005fjspx_005ftagPool_005fhtml_005foption_0026_005fvalue_005fdisabled.reuse(_jspx_th_html_005foption_005f2);
              return;
            }
            _005fjspx_005ftagPool_005fhtml_005foption_0026_005fvalue_005fdisabled.reuse(_jspx_th_html_005foption_005f2);
            out.write('\n');
          }
          if (selectedDesc == null) {
            selectedDesc = " - - " + UtilString.getResourceString(request, "mi.text.select") + " - - ";
          }
          out.write("\n\t                  ");
          int evalDoAfterBody = _jspx_th_html_005fselect_005f3.doAfterBody();
          if (evalDoAfterBody != 2) {
            if (_jspx_eval_html_005fselect_005f3 != 1) {
              out = _jspx_page_context.popBody();
            }
            break;
          }
        }
      }
      if (_jspx_th_html_005fselect_005f3.doEndTag() == 5) {
        _005fjspx_005ftagPool_005fhtml_005fselect_0026_005fstyleClass_005fproperty_005fonchange_005fname.reuse(_jspx_th_html_005fselect_005f3);
        return;
      }
      _005fjspx_005ftagPool_005fhtml_005fselect_0026_005fstyleClass_005fproperty_005fonchange_005fname.reuse(_jspx_th_html_005fselect_005f3);
      out.write("\n" );
      out.write("                     <span>");
      out.print(UtilString.escapeText(selectedDesc, "xml"));
      out.write("</span>\n" );
      out.write("                     <div class=\"customSelectIcon\"></div>\n" );
      out.write("\t                  </div>\n" );
      out.write("\t                </td>\n" );
      out.write("              \t</tr>\n" );
	
					}
				
					else if ("BRUSHINGFILTER".equals(str)) 
					{

				  		// Brushing choices are stored under "BRUSHING|<fieldId>|CHILDFILTER";
				  		// matching uses the brushing argument's own operator and passes
				  		// BRUSHINGFILTER, so third-party children must offer both the keep and the
				  		// exclude operator.
				  		String fieldId = sarr[1];
				  		key = sarr[0] + "|" + sarr[1] + "|CHILDFILTER";
						property = "dashChildDrillMap(" + key + ")";
						
						BrushingFilterArgument bfa = brushingMap.get(fieldId);
						ReportFieldBean bRfb = bfa.getField();
						ReportFieldTemplateBean bRftb = (ReportFieldTemplateBean) parent.getTemplateForField(bRfb.getFieldId());
						
						List<Map<String, String>> matches = getMatchingFields(bRftb, bRfb.getGroupFunctionCode(), child, bfa.getFieldOperator(), sb, str);
    	    				
    	    			String bFieldName = tc.getReportFieldName(parent.getReportHeader().getPublishUUID(), bRfb, bRftb, parent.getReportView().getPublishUUID());
	  	  			    
						String selectedDesc = null;
	        			String val = (String) form.getDashChildDrillMap().get(key);
	
						
      out.write("\n" );
      out.write("\t\t\t\t\t<tr>\n" );
      out.write("\t\t\t\t\t\t<td class=\"i4bodytextgrey\">");
      if (_jspx_meth_bean_005fmessage_005f34((PageContext)_jspx_page_context))
        return;
      out.write(' ');
      out.write('(');
      out.print(UtilString.makeHtmlSafe(bFieldName));
      out.write("): </td>\n" );
      out.write("\t\t\t\t\t\t<td class=\"i4bodytextgrey\">\n" );
      out.write("\t                \t\t<div class=\"styledSelect customSelect\">\n" );
      out.write("\t                  \t\t\t");
      SelectTag _jspx_th_html_005fselect_005f4 = (SelectTag) _005fjspx_005ftagPool_005fhtml_005fselect_0026_005fstyleClass_005fproperty_005fonchange_005fname.get(SelectTag.class);
      _jspx_th_html_005fselect_005f4.setPageContext(_jspx_page_context);
      _jspx_th_html_005fselect_005f4.setParent(null);
      _jspx_th_html_005fselect_005f4.setName("MIForm");
      _jspx_th_html_005fselect_005f4.setProperty(property);
      _jspx_th_html_005fselect_005f4.setStyleClass("i4med2box");
      _jspx_th_html_005fselect_005f4.setOnchange("updateCustomSelect(this);");
      int _jspx_eval_html_005fselect_005f4 = _jspx_th_html_005fselect_005f4.doStartTag();
      if (_jspx_eval_html_005fselect_005f4 != 0) {
        if (_jspx_eval_html_005fselect_005f4 != 1) {
          out = _jspx_page_context.pushBody();
          _jspx_th_html_005fselect_005f4.setBodyContent((BodyContent) out);
          _jspx_th_html_005fselect_005f4.doInitBody();
        }
        while (true) {
          out.write("\n\t                    \t\t\t<option value=\"\"> - - ");
          if (_jspx_meth_bean_005fmessage_005f35(_jspx_th_html_005fselect_005f4, _jspx_page_context))
            return;
          out.write(" - - </option>\n");
          for (Map<String, String> match : matches) {
            key = match.get("KEY");
            String desc = match.get("DESC");
            boolean disabled = Boolean.parseBoolean(match.get("DISABLED"));
            if (!disabled && key.equals(val)) {
              selectedDesc = desc;
            }
            out.write("\n                        \t\t\t\t");
            OptionTag _jspx_th_html_005foption_005f3 = (OptionTag) _005fjspx_005ftagPool_005fhtml_005foption_0026_005fvalue_005fdisabled.get(OptionTag.class);
            _jspx_th_html_005foption_005f3.setPageContext(_jspx_page_context);
            _jspx_th_html_005foption_005f3.setParent(_jspx_th_html_005fselect_005f4);
            _jspx_th_html_005foption_005f3.setValue(key);
            _jspx_th_html_005foption_005f3.setDisabled(disabled);
            int _jspx_eval_html_005foption_005f3 = _jspx_th_html_005foption_005f3.doStartTag();
            if (_jspx_eval_html_005foption_005f3 != 0) {
              if (_jspx_eval_html_005foption_005f3 != 1) {
                out = _jspx_page_context.pushBody();
                _jspx_th_html_005foption_005f3.setBodyContent((BodyContent) out);
                _jspx_th_html_005foption_005f3.doInitBody();
              }
              int evalDoAfterBody;
              do {
                out.print(UtilString.xmlEscape(desc, false));
                evalDoAfterBody = _jspx_th_html_005foption_005f3.doAfterBody();
              } while (evalDoAfterBody == 2);
              if (_jspx_eval_html_005foption_005f3 != 1) {
                out = _jspx_page_context.popBody();
              }
            }
            if (_jspx_th_html_005foption_005f3.doEndTag() == 5) {
              _005fjspx_005ftagPool_005fhtml_005foption_0026_005fvalue_005fdisabled.reuse(_jspx_th_html_005foption_005f3);
              return;
            }
            _005fjspx_005ftagPool_005fhtml_005foption_0026_005fvalue_005fdisabled.reuse(_jspx_th_html_005foption_005f3);
            out.write('\n');
          }
          if (selectedDesc == null) {
            selectedDesc = " - - " + UtilString.getResourceString(request, "mi.text.select") + " - - ";
          }
          out.write("\n\t                  \t\t\t");
          int evalDoAfterBody = _jspx_th_html_005fselect_005f4.doAfterBody();
          if (evalDoAfterBody != 2) {
            if (_jspx_eval_html_005fselect_005f4 != 1) {
              out = _jspx_page_context.popBody();
            }
            break;
          }
        }
      }
      if (_jspx_th_html_005fselect_005f4.doEndTag() == 5) {
        _005fjspx_005ftagPool_005fhtml_005fselect_0026_005fstyleClass_005fproperty_005fonchange_005fname.reuse(_jspx_th_html_005fselect_005f4);
        return;
      }
      _005fjspx_005ftagPool_005fhtml_005fselect_0026_005fstyleClass_005fproperty_005fonchange_005fname.reuse(_jspx_th_html_005fselect_005f4);
      out.write("\n" );
      out.write("                              <span>");
      out.print(UtilString.escapeText(selectedDesc, "xml"));
      out.write("</span>\n" );
      out.write("                              <div class=\"customSelectIcon\"></div>\n" );
      out.write("\t                  \t\t</div>\n" );
      out.write("\t                \t</td>\n" );
      out.write("\t\t\t\t\t</tr>\n" );
      out.write("\t\t\t");
					}
					

      out.write("\n" );
      out.write("            </table>\n" );
      out.write("            <br />\n" );
		
		}
		
      out.write("\n" );
      out.write("         ");

         String filePath = "LinkedDataTargets.jsp";
         // LinkedDataTargets.jsp is included for every child view, after all link-source tables
         // and before the no-links and circular-link messages.
         JspRuntimeLibrary.include(request, response, filePath, out, false);
      
      out.write('\n');

		// The no-filters message appears only when there are neither link sources nor usable
		// linked targets.
		if (links.size() == 0 && !linkedTargets)
		{
		
      out.write("\n" );
      out.write("            <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"100%\">\n" );
      out.write("              <tr>\n" );
      out.write("                <td class=\"i4bodytextgrey\">");
      if (_jspx_meth_bean_005fmessage_005f36((PageContext)_jspx_page_context))
        return;
      out.write("</td>\n" );
      out.write("              </tr>\n" );
      out.write("            </table>\n" );
      out.write("            <br />\n" );

		}
		
		// Uses the pair test computed when this child branch started; a link that would make a
		// cycle gets a bold warning.
		if (circular)
		{
		
      out.write("\n" );
      out.write("\t\t\t<table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"100%\">\n" );
      out.write("              <tr>\n" );
      out.write("                <td class=\"i4bodytextgrey\" style=\"font-weight:bold;\">");
      if (_jspx_meth_bean_005fmessage_005f37((PageContext)_jspx_page_context))
        return;
      out.write("</td>\n" );
      out.write("              </tr>\n" );
      out.write("            </table>\n" );
      out.write("            <br /> \n" );

		}
		
      out.write("\n" );
      out.write("\n" );
      out.write("\t</div>\n" );
      out.write("    ");
 
    }
    
    
      out.write("\n" );
      out.write("\t\t<table align=\"right\">\n" );
      out.write("\t\t\t<tr>\n" );
      out.write("          <td class=\"i4bodytextgrey\" align=\"right\">\n" );
      out.write("          ");
 
          	// Buttons appear only in the child view. Save and Clear are shown when there are link
          	// sources or linked-data targets; Cancel is always shown and closes the child view.
          	if (child != null)
          	{
            	
      out.write("\n" );
      out.write("          <table class=\"buttonRow\">\n" );
      out.write("          \t<tr>\n" );

				if (links.size() > 0 || form.getLinkedDataTargets().size() > 0)
				{ 
				
      out.write("\n" );
      out.write("\t\t\t<td>\n" );
      out.write("\t\t\t\t");
      if (_jspx_meth_app_005fbutton_005f2((PageContext)_jspx_page_context))
        return;
      out.write("\n" );
      out.write("\t\t\t</td>\n" );
      out.write("\n" );
      out.write("\t\t\t<td>\n" );
      out.write("\t\t\t\t");
      if (_jspx_meth_app_005fbutton_005f3((PageContext)_jspx_page_context))
        return;
      out.write("\n" );
      out.write("\t\t\t</td>\n" );

				} 
				
      out.write("\n" );
      out.write("\t\t\t<td>\n" );
      out.write("\t\t\t\t");
      if (_jspx_meth_app_005fbutton_005f4((PageContext)_jspx_page_context))
        return;
      out.write("\n" );
      out.write("\t\t\t</td>\n" );
      out.write("      ");
      out.write("\n" );
      out.write("\n" );
      out.write("\t\t\t</tr>\n" );
      out.write("\t\t\t</table>\n" );
      out.write("\t\t\t");
 
          	}
          
      out.write("\n" );
      out.write("          </td>\n" );
      out.write("          </tr>\t\t\n" );
      out.write("\t\t</table>\n" );
      out.write("</div>\n" );
      out.write("</div>\n" );
      out.write("\n" );
 
}

      out.write("\n" );
      out.write("\n" );
      out.write("</div>\n" );
      out.write("</div>\n" );
      out.write("</div>\n" );
      out.write('\n');
      out.write('\n');
      out.write("\n" );
      out.write("\n" );
      out.write("<!-- end analytic tab -->\n" );
    } catch (Throwable t) {
      // SkipPageException ends the page quietly. For any other throwable the page writer is
      // restored, buffered output is discarded when there is a buffer, and the error goes to the
      // page context's handler.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every path, including the early returns after SKIP_PAGE, so the page context is
      // always handed back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * OK button in the panel title: highlighted, id dashboardEditPanelOk, calling
   * acceptedDashboardAnalyticSetup(). Returns true only if the tag asked to skip the rest of the
   * page.
   */
  private boolean _jspx_meth_app_005fbutton_005f0(PageContext pageContext) throws Throwable {
    pageContext.getOut();
    ButtonTag okButton = (ButtonTag) _005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fonclick_005fkey_005fhighlight_005fnobody.get(ButtonTag.class);
    okButton.setPageContext(pageContext);
    okButton.setParent(null);
    okButton.setKey("mi.text.ok");
    okButton.setHighlight(true);
    okButton.setStyleId("dashboardEditPanelOk");
    okButton.setOnclick("acceptedDashboardAnalyticSetup()");
    okButton.doStartTag();
    if (okButton.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fonclick_005fkey_005fhighlight_005fnobody.reuse(okButton);
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fonclick_005fkey_005fhighlight_005fnobody.reuse(okButton);
    return false;
  }

  /**
   * Close button beside OK: calls refreshDashboardTab() and has no highlight, so it is taken from
   * the plain button pool.
   */
  private boolean _jspx_meth_app_005fbutton_005f1(PageContext pageContext) throws Throwable {
    pageContext.getOut();
    ButtonTag closeButton = (ButtonTag) _005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fonclick_005fkey_005fnobody.get(ButtonTag.class);
    closeButton.setPageContext(pageContext);
    closeButton.setParent(null);
    closeButton.setKey("mi.text.close");
    closeButton.setStyleId("dashboardEditPanelCancel");
    closeButton.setOnclick("refreshDashboardTab()");
    closeButton.doStartTag();
    if (closeButton.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fonclick_005fkey_005fnobody.reuse(closeButton);
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fonclick_005fkey_005fnobody.reuse(closeButton);
    return false;
  }

  /**
   * Panel title message. It uses the application's own MessageTag class from the dedicated pool,
   * since the Struts message pool holds the other class.
   */
  private boolean _jspx_meth_app_005fmessage_005f0(PageContext pageContext) throws Throwable {
    pageContext.getOut();
    com.brinorix.tag.MessageTag setupMessage = (com.brinorix.tag.MessageTag) _005fjspx_005ftagPool_005fapp_005fmessage_0026_005fkey_005fnobody
        .get(com.brinorix.tag.MessageTag.class);
    setupMessage.setPageContext(pageContext);
    setupMessage.setParent(null);
    setupMessage.setKey("mi.text.analytical.dashboard.setup");
    setupMessage.doStartTag();
    if (setupMessage.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fapp_005fmessage_0026_005fkey_005fnobody.reuse(setupMessage);
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005fmessage_0026_005fkey_005fnobody.reuse(setupMessage);
    return false;
  }

  /**
   * Heading above the thumbnail list, taken from the shared key-only message pool.
   */
  private boolean _jspx_meth_bean_005fmessage_005f0(PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag reportsMessage = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    reportsMessage.setPageContext(pageContext);
    reportsMessage.setParent(null);
    reportsMessage.setKey("mi.text.dashboard.reports");
    reportsMessage.doStartTag();
    if (reportsMessage.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(reportsMessage);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(reportsMessage);
    return false;
  }

  /**
   * Message shown in the right-hand area when the tab has no reports at all.
   */
  private boolean _jspx_meth_bean_005fmessage_005f1(PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag noReportsMessage = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    noReportsMessage.setPageContext(pageContext);
    noReportsMessage.setParent(null);
    noReportsMessage.setKey("mi.text.dashboard.noreports.msg");
    noReportsMessage.doStartTag();
    if (noReportsMessage.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(noReportsMessage);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(noReportsMessage);
    return false;
  }

  /**
   * Heading of the filter-display section on the parent's side, written before the drill, prompt
   * and parameter rows.
   */
  private boolean _jspx_meth_bean_005fmessage_005f3(PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag filterDisplayMessage = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    filterDisplayMessage.setPageContext(pageContext);
    filterDisplayMessage.setParent(null);
    filterDisplayMessage.setKey("mi.text.filter.display");
    filterDisplayMessage.doStartTag();
    if (filterDisplayMessage.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(filterDisplayMessage);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(filterDisplayMessage);
    return false;
  }

  /**
   * Message shown when the parent has no drill fields, prompt filters or parameter prompts.
   */
  private boolean _jspx_meth_bean_005fmessage_005f4(PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag noFiltersMessage = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    noFiltersMessage.setPageContext(pageContext);
    noFiltersMessage.setParent(null);
    noFiltersMessage.setKey("mi.text.nofiltersfound");
    noFiltersMessage.doStartTag();
    if (noFiltersMessage.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(noFiltersMessage);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(noFiltersMessage);
    return false;
  }

  /**
   * Left-hand label of the drill-field block; its height grows with the number of drill fields.
   */
  private boolean _jspx_meth_bean_005fmessage_005f5(PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag drillMessage = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    drillMessage.setPageContext(pageContext);
    drillMessage.setParent(null);
    drillMessage.setKey("mi.text.dashboard.drill.msg");
    drillMessage.doStartTag();
    if (drillMessage.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(drillMessage);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(drillMessage);
    return false;
  }

  /**
   * Left-hand label of the prompt-filter block.
   */
  private boolean _jspx_meth_bean_005fmessage_005f6(PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag promptMessage = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    promptMessage.setPageContext(pageContext);
    promptMessage.setParent(null);
    promptMessage.setKey("mi.text.dashboard.prompt.msg");
    promptMessage.doStartTag();
    if (promptMessage.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(promptMessage);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(promptMessage);
    return false;
  }

  /**
   * Tooltip text of the mandatory flag image; the caller writes it inside the title attribute.
   */
  private boolean _jspx_meth_bean_005fmessage_005f7(PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag mandatoryMessage = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    mandatoryMessage.setPageContext(pageContext);
    mandatoryMessage.setParent(null);
    mandatoryMessage.setKey("mi.text.mandatory");
    mandatoryMessage.doStartTag();
    if (mandatoryMessage.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(mandatoryMessage);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(mandatoryMessage);
    return false;
  }

  /**
   * Left-hand label of the parameter-prompt block.
   */
  private boolean _jspx_meth_bean_005fmessage_005f8(PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag paramMessage = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    paramMessage.setPageContext(pageContext);
    paramMessage.setParent(null);
    paramMessage.setKey("mi.text.dashboard.param.msg");
    paramMessage.doStartTag();
    if (paramMessage.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(paramMessage);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(paramMessage);
    return false;
  }

  /**
   * Note written after the parameter rows, shown only when the parent has parameter prompts.
   */
  private boolean _jspx_meth_bean_005fmessage_005f9(PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag paramLinkMessage = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    paramLinkMessage.setPageContext(pageContext);
    paramLinkMessage.setParent(null);
    paramLinkMessage.setKey("mi.text.dashboard.param.link.msg");
    paramLinkMessage.doStartTag();
    if (paramLinkMessage.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(paramLinkMessage);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(paramLinkMessage);
    return false;
  }

  /**
   * Title of the brushing section when brushing fields exist.
   */
  private boolean _jspx_meth_bean_005fmessage_005f10(PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag brushingLinkMessage = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    brushingLinkMessage.setPageContext(pageContext);
    brushingLinkMessage.setParent(null);
    brushingLinkMessage.setKey("mi.text.link.chart.brushing");
    brushingLinkMessage.doStartTag();
    if (brushingLinkMessage.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(brushingLinkMessage);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(brushingLinkMessage);
    return false;
  }

  /**
   * Explanatory text under the brushing title.
   */
  private boolean _jspx_meth_bean_005fmessage_005f11(PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag brushingLinkTextMessage = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    brushingLinkTextMessage.setPageContext(pageContext);
    brushingLinkTextMessage.setParent(null);
    brushingLinkTextMessage.setKey("mi.text.link.chart.brushing.text");
    brushingLinkTextMessage.doStartTag();
    if (brushingLinkTextMessage.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(brushingLinkTextMessage);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(brushingLinkTextMessage);
    return false;
  }

  /**
   * Brushing on/off toggle bound to the tab's hasBrushLinking property, calling
   * toggleBrushingCallback. Its value is read back through dtf.getHasBrushLinking, where only
   * "false" turns brushing off.
   */
  private boolean _jspx_meth_app_005ftoggleinput_005f0(PageContext pageContext) throws Throwable {
    pageContext.getOut();
    ToggleInputTag brushingToggle = (ToggleInputTag) _005fjspx_005ftagPool_005fapp_005ftoggleinput_0026_005fstyleId_005fstyle_005fproperty_005fincludeJavascript_005fform_005fcallback_005fnobody.get(ToggleInputTag.class);
    brushingToggle.setPageContext(pageContext);
    brushingToggle.setParent(null);
    brushingToggle.setStyleId("toggleHasBrushingLinks");
    brushingToggle.setProperty("currentTab.hasBrushLinking");
    brushingToggle.setStyle("margin-left: 7px;");
    brushingToggle.setForm("MIForm");
    brushingToggle.setCallback("toggleBrushingCallback");
    brushingToggle.setIncludeJavascript(false);
    brushingToggle.doStartTag();
    if (brushingToggle.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fapp_005ftoggleinput_0026_005fstyleId_005fstyle_005fproperty_005fincludeJavascript_005fform_005fcallback_005fnobody.reuse(brushingToggle);
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005ftoggleinput_0026_005fstyleId_005fstyle_005fproperty_005fincludeJavascript_005fform_005fcallback_005fnobody.reuse(brushingToggle);
    return false;
  }

  /**
   * Title of the brushing section in its unavailable form; the caller appends a colon and the
   * reason text from the brushing info.
   */
  private boolean _jspx_meth_bean_005fmessage_005f12(PageContext pageContext)
    throws Throwable {
    pageContext.getOut();
    MessageTag _jspx_th_mi_message_19 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody
        .get(MessageTag.class);
    _jspx_th_mi_message_19.setPageContext(pageContext);
    _jspx_th_mi_message_19.setParent(null);
    _jspx_th_mi_message_19.setKey("mi.text.link.chart.brushing");
    _jspx_th_mi_message_19.doStartTag();

    if (_jspx_th_mi_message_19.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_mi_message_19);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_mi_message_19);
    return false;
  }

  /**
   * Title of the drill-linking row.
   */
  private boolean _jspx_meth_bean_005fmessage_005f13(PageContext pageContext)
    throws Throwable {
    pageContext.getOut();
    MessageTag _jspx_th_mi_message_20 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody
        .get(MessageTag.class);
    _jspx_th_mi_message_20.setPageContext(pageContext);
    _jspx_th_mi_message_20.setParent(null);
    _jspx_th_mi_message_20.setKey("mi.text.link.chart.drill");
    _jspx_th_mi_message_20.doStartTag();

    if (_jspx_th_mi_message_20.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_mi_message_20);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_mi_message_20);
    return false;
  }

  /**
   * Explanatory text under the drill-linking title.
   */
  private boolean _jspx_meth_bean_005fmessage_005f14(PageContext pageContext)
    throws Throwable {
    pageContext.getOut();
    MessageTag _jspx_th_mi_message_21 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody
        .get(MessageTag.class);
    _jspx_th_mi_message_21.setPageContext(pageContext);
    _jspx_th_mi_message_21.setParent(null);
    _jspx_th_mi_message_21.setKey("mi.text.link.chart.drill.text");
    _jspx_th_mi_message_21.doStartTag();

    if (_jspx_th_mi_message_21.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_mi_message_21);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_mi_message_21);
    return false;
  }

  /**
   * Drill-linking toggle bound to the tab's hasDrillLinking property. When it is "false",
   * unchecked drill fields stop being link sources and their child rows are skipped.
   */
  private boolean _jspx_meth_app_005ftoggleinput_005f1(PageContext pageContext)
    throws Throwable {
    pageContext.getOut();
    ToggleInputTag _jspx_th_toggle_input_4 = (ToggleInputTag) _005fjspx_005ftagPool_005fapp_005ftoggleinput_0026_005fstyleId_005fstyle_005fproperty_005fincludeJavascript_005fform_005fcallback_005fnobody
        .get(com.brinorix.tag.ToggleInputTag.class);
    _jspx_th_toggle_input_4.setPageContext(pageContext);
    _jspx_th_toggle_input_4.setParent(null);
    _jspx_th_toggle_input_4.setStyleId("toggleLinkDrill");
    _jspx_th_toggle_input_4.setProperty("currentTab.hasDrillLinking");
    _jspx_th_toggle_input_4.setStyle("margin-left: 7px;");
    _jspx_th_toggle_input_4.setForm("MIForm");
    _jspx_th_toggle_input_4.setCallback("toggleLinkDrillCallback");
    _jspx_th_toggle_input_4.setIncludeJavascript(false);
    _jspx_th_toggle_input_4.doStartTag();

    if (_jspx_th_toggle_input_4.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fapp_005ftoggleinput_0026_005fstyleId_005fstyle_005fproperty_005fincludeJavascript_005fform_005fcallback_005fnobody.reuse(_jspx_th_toggle_input_4);
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005ftoggleinput_0026_005fstyleId_005fstyle_005fproperty_005fincludeJavascript_005fform_005fcallback_005fnobody.reuse(_jspx_th_toggle_input_4);
    return false;
  }

  /**
   * Title of the date-slider section.
   */
  private boolean _jspx_meth_bean_005fmessage_005f15(PageContext pageContext)
    throws Throwable {
    pageContext.getOut();
    MessageTag _jspx_th_mi_message_23 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody
        .get(MessageTag.class);
    _jspx_th_mi_message_23.setPageContext(pageContext);
    _jspx_th_mi_message_23.setParent(null);
    _jspx_th_mi_message_23.setKey("mi.text.link.chart.timeslider");
    _jspx_th_mi_message_23.doStartTag();

    if (_jspx_th_mi_message_23.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_mi_message_23);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_mi_message_23);
    return false;
  }

  /**
   * Explanatory text under the date-slider title.
   */
  private boolean _jspx_meth_bean_005fmessage_005f16(PageContext pageContext)
    throws Throwable {
    pageContext.getOut();
    MessageTag _jspx_th_mi_message_24 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody
        .get(MessageTag.class);
    _jspx_th_mi_message_24.setPageContext(pageContext);
    _jspx_th_mi_message_24.setParent(null);
    _jspx_th_mi_message_24.setKey("mi.text.link.chart.timeslider.text");
    _jspx_th_mi_message_24.doStartTag();

    if (_jspx_th_mi_message_24.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_mi_message_24);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_mi_message_24);
    return false;
  }

  /**
   * Slider toggle bound to the dashDrillMap entry PROMPT|FILTER|SLIDER, the same key _jspService
   * reads to decide whether the slider is a link source.
   */
  private boolean _jspx_meth_app_005ftoggleinput_005f2(PageContext pageContext)
    throws Throwable {
    pageContext.getOut();
    ToggleInputTag _jspx_th_toggle_input_5 = (ToggleInputTag) _005fjspx_005ftagPool_005fapp_005ftoggleinput_0026_005fstyleId_005fproperty_005fincludeJavascript_005fform_005fcallback_005fnobody
        .get(com.brinorix.tag.ToggleInputTag.class);
    _jspx_th_toggle_input_5.setPageContext(pageContext);
    _jspx_th_toggle_input_5.setParent(null);
    _jspx_th_toggle_input_5.setStyleId("toggleLinkTimeSlider");
    _jspx_th_toggle_input_5.setProperty("dashDrillMap(PROMPT|FILTER|SLIDER)");
    _jspx_th_toggle_input_5.setForm("MIForm");
    _jspx_th_toggle_input_5.setCallback("toggleTimeSliderCallback");
    _jspx_th_toggle_input_5.setIncludeJavascript(false);
    _jspx_th_toggle_input_5.doStartTag();

    if (_jspx_th_toggle_input_5.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fapp_005ftoggleinput_0026_005fstyleId_005fproperty_005fincludeJavascript_005fform_005fcallback_005fnobody.reuse(_jspx_th_toggle_input_5);
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005ftoggleinput_0026_005fstyleId_005fproperty_005fincludeJavascript_005fform_005fcallback_005fnobody.reuse(_jspx_th_toggle_input_5);
    return false;
  }

  /**
   * Heading of the linked-reports area that holds the report table or the child editor.
   */
  private boolean _jspx_meth_bean_005fmessage_005f17(PageContext pageContext)
    throws Throwable {
    pageContext.getOut();
    MessageTag _jspx_th_mi_message_26 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody
        .get(MessageTag.class);
    _jspx_th_mi_message_26.setPageContext(pageContext);
    _jspx_th_mi_message_26.setParent(null);
    _jspx_th_mi_message_26.setKey("mi.text.linked.reports");
    _jspx_th_mi_message_26.doStartTag();

    if (_jspx_th_mi_message_26.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_mi_message_26);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_mi_message_26);
    return false;
  }

  /**
   * Explanatory text under the linked-reports heading.
   */
  private boolean _jspx_meth_bean_005fmessage_005f18(PageContext pageContext)
    throws Throwable {
    pageContext.getOut();
    MessageTag _jspx_th_mi_message_27 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody
        .get(MessageTag.class);
    _jspx_th_mi_message_27.setPageContext(pageContext);
    _jspx_th_mi_message_27.setParent(null);
    _jspx_th_mi_message_27.setKey("mi.text.linked.reports.msg");
    _jspx_th_mi_message_27.doStartTag();

    if (_jspx_th_mi_message_27.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_mi_message_27);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_mi_message_27);
    return false;
  }

  /**
   * Header of the table's linked-icon column.
   */
  private boolean _jspx_meth_bean_005fmessage_005f19(PageContext pageContext)
    throws Throwable {
    pageContext.getOut();
    MessageTag _jspx_th_mi_message_28 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody
        .get(MessageTag.class);
    _jspx_th_mi_message_28.setPageContext(pageContext);
    _jspx_th_mi_message_28.setParent(null);
    _jspx_th_mi_message_28.setKey("mi.text.linked");
    _jspx_th_mi_message_28.doStartTag();

    if (_jspx_th_mi_message_28.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_mi_message_28);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_mi_message_28);
    return false;
  }

  /**
   * Header of the table's report-name column.
   */
  private boolean _jspx_meth_bean_005fmessage_005f20(PageContext pageContext)
    throws Throwable {
    pageContext.getOut();
    MessageTag _jspx_th_mi_message_29 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody
        .get(MessageTag.class);
    _jspx_th_mi_message_29.setPageContext(pageContext);
    _jspx_th_mi_message_29.setParent(null);
    _jspx_th_mi_message_29.setKey("mi.text.report");
    _jspx_th_mi_message_29.doStartTag();

    if (_jspx_th_mi_message_29.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_mi_message_29);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_mi_message_29);
    return false;
  }

  /**
   * Header of the table's link-type column.
   */
  private boolean _jspx_meth_bean_005fmessage_005f21(PageContext pageContext)
    throws Throwable {
    pageContext.getOut();
    MessageTag _jspx_th_mi_message_30 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody
        .get(MessageTag.class);
    _jspx_th_mi_message_30.setPageContext(pageContext);
    _jspx_th_mi_message_30.setParent(null);
    _jspx_th_mi_message_30.setKey("mi.text.related.linkage");
    _jspx_th_mi_message_30.doStartTag();

    if (_jspx_th_mi_message_30.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_mi_message_30);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_mi_message_30);
    return false;
  }

  /**
   * Tooltip for the linked icon, used when an association or usable data link exists.
   */
  private boolean _jspx_meth_bean_005fmessage_005f22(PageContext pageContext)
    throws Throwable {
    pageContext.getOut();
    MessageTag _jspx_th_mi_message_31 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody
        .get(MessageTag.class);
    _jspx_th_mi_message_31.setPageContext(pageContext);
    _jspx_th_mi_message_31.setParent(null);
    _jspx_th_mi_message_31.setKey("mi.text.yes");
    _jspx_th_mi_message_31.doStartTag();

    if (_jspx_th_mi_message_31.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_mi_message_31);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_mi_message_31);
    return false;
  }

  /**
   * Tooltip for the not-linked icon.
   */
  private boolean _jspx_meth_bean_005fmessage_005f23(PageContext pageContext)
    throws Throwable {
    pageContext.getOut();
    MessageTag _jspx_th_mi_message_32 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody
        .get(MessageTag.class);
    _jspx_th_mi_message_32.setPageContext(pageContext);
    _jspx_th_mi_message_32.setParent(null);
    _jspx_th_mi_message_32.setKey("mi.text.no");
    _jspx_th_mi_message_32.doStartTag();

    if (_jspx_th_mi_message_32.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_mi_message_32);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_mi_message_32);
    return false;
  }

  /**
   * Tooltip for the icon shown when the parent has nothing that could be linked.
   */
  private boolean _jspx_meth_bean_005fmessage_005f24(PageContext pageContext)
    throws Throwable {
    pageContext.getOut();
    MessageTag _jspx_th_mi_message_33 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody
        .get(MessageTag.class);
    _jspx_th_mi_message_33.setPageContext(pageContext);
    _jspx_th_mi_message_33.setParent(null);
    _jspx_th_mi_message_33.setKey("mi.text.na");
    _jspx_th_mi_message_33.doStartTag();

    if (_jspx_th_mi_message_33.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_mi_message_33);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_mi_message_33);
    return false;
  }

  /**
   * Label of a slider link row in the child view.
   */
  private boolean _jspx_meth_bean_005fmessage_005f27(PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag msgTag = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    msgTag.setPageContext(pageContext);
    msgTag.setParent(null);
    msgTag.setKey("mi.text.dashboard.link.slider.msg");
    msgTag.doStartTag();
    if (msgTag.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(msgTag);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(msgTag);
    return false;
  }

  /**
   * Select placeholder inside the drill-down child-field select; the select handler is passed as
   * parent so the message is written inside the select's body.
   */
  private boolean _jspx_meth_bean_005fmessage_005f29(JspTag parent0, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag msgTag = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    msgTag.setPageContext(pageContext);
    msgTag.setParent((Tag) parent0);
    msgTag.setKey("mi.text.select");
    msgTag.doStartTag();
    if (msgTag.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(msgTag);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(msgTag);
    return false;
  }

  /**
   * Writes one option per element of the FIELDS page attribute, using each field's fieldId as
   * value and columnHeading as label; the caller must set FIELDS first.
   */
  private boolean _jspx_meth_html_005foptions_005f0(JspTag parent0, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    OptionsTag h_optionstag = (OptionsTag) _005fjspx_005ftagPool_005fhtml_005foptions_0026_005fproperty_005flabelProperty_005fcollection_005fnobody.get(OptionsTag.class);
    h_optionstag.setPageContext(pageContext);
    h_optionstag.setParent((Tag) parent0);
    h_optionstag.setCollection("FIELDS");
    h_optionstag.setProperty("fieldId");
    h_optionstag.setLabelProperty("columnHeading");
    h_optionstag.doStartTag();
    if (h_optionstag.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fhtml_005foptions_0026_005fproperty_005flabelProperty_005fcollection_005fnobody.reuse(h_optionstag);
      return true;
    }
    _005fjspx_005ftagPool_005fhtml_005foptions_0026_005fproperty_005flabelProperty_005fcollection_005fnobody.reuse(h_optionstag);
    return false;
  }

  /**
   * Select placeholder for each drill-filter level drop-down, nested under that select.
   */
  private boolean _jspx_meth_bean_005fmessage_005f30(JspTag parent0, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag msgTag = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    msgTag.setPageContext(pageContext);
    msgTag.setParent((Tag) parent0);
    msgTag.setKey("mi.text.select");
    msgTag.doStartTag();
    if (msgTag.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(msgTag);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(msgTag);
    return false;
  }

  /**
   * Select placeholder for the filter drop-down, nested under its select.
   */
  private boolean _jspx_meth_bean_005fmessage_005f31(JspTag parent0, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag msgTag1 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    msgTag1.setPageContext(pageContext);
    msgTag1.setParent((Tag) parent0);
    msgTag1.setKey("mi.text.select");
    msgTag1.doStartTag();
    if (msgTag1.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(msgTag1);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(msgTag1);
    return false;
  }

  /**
   * Label of the slider row in the child view; the caller appends the slider field's name in
   * brackets.
   */
  private boolean _jspx_meth_bean_005fmessage_005f32(PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag msgTag = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    msgTag.setPageContext(pageContext);
    msgTag.setParent(null);
    msgTag.setKey("mi.text.dateslider");
    msgTag.doStartTag();
    if (msgTag.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(msgTag);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(msgTag);
    return false;
  }

  /**
   * Select placeholder for the slider drop-down.
   */
  private boolean _jspx_meth_bean_005fmessage_005f33(JspTag parent0, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag msgTag = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    msgTag.setPageContext(pageContext);
    msgTag.setParent((Tag) parent0);
    msgTag.setKey("mi.text.select");
    msgTag.doStartTag();
    if (msgTag.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(msgTag);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(msgTag);
    return false;
  }

  /**
   * Label of the brushing row; the caller appends the brushing field's name in brackets.
   */
  private boolean _jspx_meth_bean_005fmessage_005f34(PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag msgTag = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    msgTag.setPageContext(pageContext);
    msgTag.setParent(null);
    msgTag.setKey("mi.text.brushing");
    msgTag.doStartTag();
    if (msgTag.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(msgTag);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(msgTag);
    return false;
  }

  /**
   * Select placeholder for the brushing drop-down.
   */
  private boolean _jspx_meth_bean_005fmessage_005f35(JspTag parent0, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag msgTag_2 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    msgTag_2.setPageContext(pageContext);
    msgTag_2.setParent((Tag) parent0);
    msgTag_2.setKey("mi.text.select");
    msgTag_2.doStartTag();
    if (msgTag_2.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(msgTag_2);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(msgTag_2);
    return false;
  }

  /**
   * Message shown when the child view has no link sources and no linked-data targets.
   */
  private boolean _jspx_meth_bean_005fmessage_005f36(PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag msgTag = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    msgTag.setPageContext(pageContext);
    msgTag.setParent(null);
    msgTag.setKey("mi.text.dashboard.nofilters.msg");
    msgTag.doStartTag();
    if (msgTag.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(msgTag);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(msgTag);
    return false;
  }

  /**
   * Warning shown when linking the chosen parent to the chosen child would create a circular link.
   */
  private boolean _jspx_meth_bean_005fmessage_005f37(PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag msgTag = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    msgTag.setPageContext(pageContext);
    msgTag.setParent(null);
    msgTag.setKey("mi.text.linkedreportresultdata.invalid.circular");
    msgTag.doStartTag();
    if (msgTag.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(msgTag);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(msgTag);
    return false;
  }

  /**
   * Highlighted Save button of the child view; it calls saveAnalyticLink, which posts the choices
   * bound to dashChildDrillMap.
   */
  private boolean _jspx_meth_app_005fbutton_005f2(PageContext pageContext) throws Throwable {
    pageContext.getOut();
    ButtonTag appbuttonhightag = (ButtonTag) _005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fonclick_005fkey_005fhighlight_005fnobody.get(ButtonTag.class);
    appbuttonhightag.setPageContext(pageContext);
    appbuttonhightag.setParent(null);
    appbuttonhightag.setKey("mi.text.save");
    appbuttonhightag.setStyleId("saveAnalyticButton");
    appbuttonhightag.setOnclick("updateDashboardEditPanel('saveAnalyticLink');");
    appbuttonhightag.setHighlight(true);
    appbuttonhightag.doStartTag();
    if (appbuttonhightag.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fonclick_005fkey_005fhighlight_005fnobody.reuse(appbuttonhightag);
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fonclick_005fkey_005fhighlight_005fnobody.reuse(appbuttonhightag);
    return false;
  }

  /**
   * Clear button of the child view, calling resetAnalyticLinks(); shown together with Save.
   */
  private boolean _jspx_meth_app_005fbutton_005f3(PageContext pageContext) throws Throwable {
    pageContext.getOut();
    ButtonTag appbuttontag = (ButtonTag) _005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fonclick_005fkey_005fnobody.get(ButtonTag.class);
    appbuttontag.setPageContext(pageContext);
    appbuttontag.setParent(null);
    appbuttontag.setKey("mi.text.clear");
    appbuttontag.setStyleId("resetAnalyticLinksButtons");
    appbuttontag.setOnclick("resetAnalyticLinks();");
    appbuttontag.doStartTag();
    if (appbuttontag.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fonclick_005fkey_005fnobody.reuse(appbuttontag);
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fonclick_005fkey_005fnobody.reuse(appbuttontag);
    return false;
  }

  /**
   * Cancel button of the child view; closeAnalyticChildReport returns the panel to the report
   * table.
   */
  private boolean _jspx_meth_app_005fbutton_005f4(PageContext pageContext) throws Throwable {
    pageContext.getOut();
    ButtonTag appbuttontag = (ButtonTag) _005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fonclick_005fkey_005fnobody.get(ButtonTag.class);
    appbuttontag.setPageContext(pageContext);
    appbuttontag.setParent(null);
    appbuttontag.setKey("mi.text.cancel");
    appbuttontag.setStyleId("closeAnalyticChildReportButton");
    appbuttontag.setOnclick("updateDashboardEditPanel('closeAnalyticChildReport');");
    appbuttontag.doStartTag();
    if (appbuttontag.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fonclick_005fkey_005fnobody.reuse(appbuttontag);
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fonclick_005fkey_005fnobody.reuse(appbuttontag);
    return false;
  }
}
